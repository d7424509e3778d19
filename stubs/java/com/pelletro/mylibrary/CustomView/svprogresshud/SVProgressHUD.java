// Stand-in for com.pelletro.mylibrary (not served by any registry): a modal progress dialog.
package com.pelletro.mylibrary.CustomView.svprogresshud;

import android.app.ProgressDialog;
import android.content.Context;

public class SVProgressHUD {

    private static ProgressDialog dialog;

    public static void showWithStatus(Context context, String status) {
        dismiss();
        dialog = new ProgressDialog(context);
        dialog.setMessage(status);
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void dismiss(Context context) {
        dismiss();
    }

    public static void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
