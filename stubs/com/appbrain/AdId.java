// Stand-in for the AppBrain ad SDK: only the members this app calls.
package com.appbrain;

public enum AdId {
    DEFAULT
}
