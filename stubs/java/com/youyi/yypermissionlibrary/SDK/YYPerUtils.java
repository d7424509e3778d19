// Stand-in for com.youyi.yypermissionlibrary (not served by any registry).
package com.youyi.yypermissionlibrary.SDK;

import android.content.Context;
import android.os.Build;

public class YYPerUtils {

    /** Nothing here needs the context. */
    public static void initContext(Context context) {
    }

    public static boolean isXiaoMi() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
