// Stand-in for the AppBrain ad SDK.
package com.appbrain;

import android.content.Context;

public class AppBrain {
    /**
     * The body is empty here, while AppBrain's init starts its SDK.
     */
    public static void init(Context context) {
    }
}
