/*
 * Screen that shows the "title" intent extra in its title bar and loads the "url" extra into a
 * WebView. The title bar's back item finishes the screen, and its menu and title items do nothing.
 */
package com.pelletro.poemscollection;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.pelletro.poemscollection.Utils.BaseActivity;
import com.youyi.yyviewsdklibrary.View.TitleBarView;

/**
 * Shows the "title" extra in the title bar and loads the "url" extra.
 */
public class WebViewActivity extends BaseActivity implements TitleBarView.onItemClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        TitleBarView titleBar = findViewById(R.id.id_title_bar);
        titleBar.setTitle(getIntent().getStringExtra("title"));
        titleBar.setOnItemClickListener(this);
        WebView webView = findViewById(R.id.webView);
        // The launching intent must carry a "url" extra. The tests pass pages that are packaged in
        // the app's assets.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackClick(View v) {
        finish();
    }

    @Override
    public void onMenuClick(View v) {
    }

    @Override
    public void onTitleClick(View v) {
    }
}
