// Stand-in for com.youyi.yyviewsdklibrary (not served by any registry).
package com.youyi.yyviewsdklibrary.Dialog.interfaces;

public interface OnCancelListener {
    void onCancel();
}
