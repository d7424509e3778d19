// Stand-in for com.youyi.yyviewsdklibrary (not served by any registry): the confirm dialog, and
// plain stand-in pages for the SDK's own information-collection and third-party-sharing lists.
package com.youyi.yyviewsdklibrary;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;

import com.youyi.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.youyi.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;

public class YYSDK {

    private static final YYSDK instance = new YYSDK();
    private Context context;

    public static YYSDK getInstance() {
        return instance;
    }

    public void init(Application application) {
        context = application.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    public void showSure(Context context, String title, String message, String cancelText, String sureText,
                         boolean cancelable, boolean cancelOnTouchOutside,
                         OnConfirmListener onConfirm, OnCancelListener onCancel) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(cancelText, (d, which) -> onCancel.onCancel())
                .setPositiveButton(sureText, (d, which) -> onConfirm.onConfirm())
                .setCancelable(cancelable)
                .create();
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        dialog.show();
    }

    public void jumpShareList(Context context) {
        showPage(context, "个人信息收集清单");
    }

    public void jumpShareSDK(Context context) {
        showPage(context, "第三方信息共享清单");
    }

    private void showPage(Context context, String title) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(title + "（示例页）")
                .setPositiveButton("关闭", null)
                .show();
    }
}
