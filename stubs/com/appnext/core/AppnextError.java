// Stand-in for the AppNext ad SDK: the error a banner reports.
package com.appnext.core;

public class AppnextError {
}
