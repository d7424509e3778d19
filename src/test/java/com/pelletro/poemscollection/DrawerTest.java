/*
 * Robolectric tests for the home screen's drawer list. Each test starts MainActivity, taps a
 * set_items row by position, then checks what that tap started. Row 0 copies a feedback address
 * and starts a mail draft with device details. Row 1 opens an app market, or shows a toast when
 * none resolves. Rows 2 and 3 open WebViewActivity on policy pages bundled as assets, rows 4 and 5
 * show list dialogs, and a long press rebinds the six rows.
 */
package com.pelletro.poemscollection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    private MainActivity home;

    @Before
    public void start() {
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void tapRow(int position) {
        Ui.row(home.findViewById(R.id.set_items), position).performClick();
    }

    @Test
    public void feedbackCopiesTheAddressAndWritesAMail() {
        tapRow(0);
        // The feedback row first shows a dialog; only its positive button copies the address and
        // starts the mail.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Drains the main looper before the clipboard, toast and started intent are checked.
        ShadowLooper.idleMainLooper();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("feedback@poems.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("邮箱地址复制成功！", ShadowToast.getTextOfLatestToast());
        Intent mail = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:feedback@poems.example", mail.getDataString());
        // The subject and the end of the body carry the device brand and Android release read from
        // Build.
        assertEquals("《诗词集》" + Build.BRAND, mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).endsWith("Android" + Build.VERSION.RELEASE + "\n【问题描述】："));
    }

    @Test
    public void checkUpdateOpensTheMarketOrToastsWithoutOne() {
        // checkActivities(true) makes a start fail when no activity resolves the intent. That
        // failure is what produces the 搜索失败 toast on the first tap.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tapRow(1);
        assertEquals("搜索失败", ShadowToast.getTextOfLatestToast());

        // Registers a store activity for the market scheme, so the second tap resolves and starts
        // it.
        IntentFilter market = new IntentFilter(Intent.ACTION_VIEW);
        market.addCategory(Intent.CATEGORY_DEFAULT);
        market.addDataScheme("market");
        ComponentName store = new ComponentName("store.example", "store.example.Market");
        shadowOf(home.getPackageManager()).addActivityIfNotPresent(store);
        shadowOf(home.getPackageManager()).addIntentFilterForActivity(store, market);
        tapRow(1);
        assertEquals(Uri.parse("market://details?id=com.pelletro.poemscollection"), shadowOf(home).getNextStartedActivity().getData());

        // A different manufacturer switches the request from a details page for this package to a
        // search by app name.
        ShadowBuild.setManufacturer("Xiaomi");
        tapRow(1);
        assertEquals(Uri.parse("market://search?q=诗词集"), shadowOf(home).getNextStartedActivity().getData());
    }

    @Test
    public void policyRowsShowTheShippedPages() throws Exception {
        // Each entry is the row position, the expected title-bar text and the asset page name.
        String[][] rows = {{"2", "《隐私政策》", "private.html"}, {"3", "《服务协议》", "server.html"}};
        for (String[] row : rows) {
            tapRow(Integer.parseInt(row[0]));
            Intent page = shadowOf(home).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
            // The started intent is replayed into a real WebViewActivity, to check the title and
            // URL that the row gave it.
            WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
            assertEquals(row[1], ((TextView) Ui.bar(web.findViewById(R.id.id_title_bar), 1)).getText().toString());
            String url = shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
            assertEquals("file:///android_asset/poems/" + row[2], url);
            // Opening the asset by the URL's path shows the page ships with the app and has a
            // non-zero first byte.
            try (InputStream shipped = web.getAssets().open(url.substring("file:///android_asset/".length()))) {
                assertTrue(shipped.read() > 0);
            }
            Ui.bar(web.findViewById(R.id.id_title_bar), 0).performClick();
            assertTrue(web.isFinishing());
        }
    }

    @Test
    public void listRowsShowTheSdkPages() {
        // Rows 4 and 5 open dialogs, which are identified here only by their titles.
        tapRow(4);
        assertEquals("个人信息收集清单", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        tapRow(5);
        assertEquals("第三方信息共享清单", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void aLongPressRebindsTheSameRows() {
        RecyclerView rows = home.findViewById(R.id.set_items);
        // A long press must leave the list as it was: all six rows are rebound and row 0 still
        // reads 问题反馈 in its child 1.
        Ui.row(rows, 0).performLongClick();
        Ui.waitUntil(() -> rows.findViewHolderForAdapterPosition(5) != null);
        assertEquals(6, rows.getAdapter().getItemCount());
        assertEquals("问题反馈", ((TextView) ((ViewGroup) Ui.row(rows, 0)).getChildAt(1)).getText().toString());
    }
}
