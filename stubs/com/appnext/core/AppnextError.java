// Stand-in for the AppNext ad SDK.
package com.appnext.core;

public class AppnextError {
}
