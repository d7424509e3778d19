package com.pelletro.poemscollection.Utils;

import android.app.Activity;
import android.os.Bundle;

import com.pelletro.poemscollection.PoemsApplication;

/**
 * Registers each screen with PoemsApplication while it lives, so that exit() can finish it.
 */
public class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PoemsApplication.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        PoemsApplication.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
