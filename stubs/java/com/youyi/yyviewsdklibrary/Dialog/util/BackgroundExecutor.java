// Stand-in for com.youyi.yyviewsdklibrary (not served by any registry): runs work off the UI thread.
package com.youyi.yyviewsdklibrary.Dialog.util;

public class BackgroundExecutor {

    public static void execute(Runnable task) {
        new Thread(task).start();
    }
}
