/*
 * Robolectric tests for MainActivity: the 15-period grid and the 6-row drawer, and the import
 * dialog that fills the poem table before the first period opens. They also cover direct opening
 * once isinit is set, the title bar's drawer, support-menu and back handling, and exit finishing
 * every registered screen before ending the process. ADSDK.mIsGDT and the security manager are
 * global, so the tests that change them restore them in finally blocks.
 */
package com.pelletro.poemscollection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pelletro.poemscollection.AD.ADSDK;
import com.pelletro.poemscollection.Enity.Poems;
import com.pelletro.poemscollection.Page.ArticleShow;

import java.security.Permission;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity home;

    @Before
    public void start() {
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private RecyclerView grid() {
        return home.findViewById(R.id.poems_custom);
    }

    @Test
    public void homeShowsThePeriodGridAndTheDrawerRows() {
        // Grid position 5 is 唐朝 and position 14 is 当代; these labels are later sent as the dynasty
        // extra.
        assertEquals(15, grid().getAdapter().getItemCount());
        assertEquals("唐朝", ((android.widget.Button) Ui.row(grid(), 5)).getText().toString());
        RecyclerView drawer = home.findViewById(R.id.set_items);
        assertEquals(6, drawer.getAdapter().getItemCount());
    }

    @Test
    public void firstImportFillsTheTableAndOpensTheTappedPeriod() {
        Ui.row(grid(), 5).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Confirming runs the import, and the ArticleShow start follows it. The test therefore
        // waits until an activity has been started instead of checking right after the tap.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Ui.waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);

        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ArticleShow.class.getName(), next.getComponent().getClassName());
        assertEquals("唐朝", next.getStringExtra("dynasty"));
        assertTrue(PoemsApplication.getInstance().getBooleanData("isinit"));
        // Two poems for each of the 15 periods give 30 rows, and two of them belong to 唐朝.
        assertEquals(30, PoemsApplication.getInstance().queryAll(Poems.class).size()); // 15 periods, 清朝 included

        ArticleShow list = Robolectric.buildActivity(ArticleShow.class, next).setup().get();
        RecyclerView rows = list.findViewById(R.id.as_allpoems);
        Ui.waitUntil(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("加载成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancelingTheImportDialogImportsNothing() {
        Ui.row(grid(), 0).performClick();
        // Cancelling must leave isinit false and the table empty, and start no screen even after a
        // second of looper time.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(shadowOf(home).getNextStartedActivity());
        assertFalse(PoemsApplication.getInstance().getBooleanData("isinit"));
        assertEquals(0, PoemsApplication.getInstance().queryAll(Poems.class).size());
    }

    @Test
    public void afterTheImportATapOpensThePeriodAtOnce() {
        // With isinit set the dialog is skipped, so the tap starts ArticleShow with no waiting.
        PoemsApplication.getInstance().setBooleanData("isinit", true);
        Ui.row(grid(), 14).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ArticleShow.class.getName(), next.getComponent().getClassName());
        assertEquals("当代", next.getStringExtra("dynasty"));
    }

    @Test
    public void theTitleBarBackButtonOpensTheDrawer() {
        DrawerLayout drawer = home.findViewById(R.id.poems_drawer_layout);
        Ui.bar(home.findViewById(R.id.poems_titlebar), 0).performClick();
        // The drawer opens by animation. Each step advances the looper 16 ms and lets the drawer
        // scroll, giving up after 100 steps (1.6 s).
        for (int i = 0; i < 100 && !drawer.isDrawerOpen(GravityCompat.START); i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void theSupportMenuThanksAndHidesWhileGdtAdsRun() {
        View menu = Ui.bar(home.findViewById(R.id.poems_titlebar), 2);
        menu.performClick();
        assertEquals("感谢支持！", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, menu.getVisibility());
        // The flag must be set before creation for the new MainActivity to hide the menu item.
        // Because it is static, the finally block resets it so later tests see the default.
        ADSDK.mIsGDT = true;
        try {
            MainActivity gdt = Robolectric.buildActivity(MainActivity.class).setup().get();
            assertFalse(Ui.bar(gdt.findViewById(R.id.poems_titlebar), 2).isShown());
        } finally {
            ADSDK.mIsGDT = false;
        }
    }

    @Test
    public void backOnceWarnsAndTwiceLeaves() {
        // The first back press only warns with a toast; the second finishes the activity.
        home.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void exitFinishesEveryScreenAndEndsTheProcess() {
        // A second screen is created to show that exit finishes screens other than the one whose
        // button was pressed.
        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] exitStatus = {-1};
        // This security manager turns System.exit into a SecurityException that records the
        // status, so the JVM running the tests survives. checkPermission is overridden so every
        // other permission check passes.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                exitStatus[0] = status;
                throw new SecurityException("exit");
            }
        });
        try {
            // set_b1 triggers exit, which must finish both screens and request status 0.
            home.findViewById(R.id.set_b1).performClick();
        } finally {
            System.setSecurityManager(null);
        }
        assertEquals(0, exitStatus[0]);
        assertTrue(home.isFinishing());
        assertTrue(second.isFinishing());
    }
}
