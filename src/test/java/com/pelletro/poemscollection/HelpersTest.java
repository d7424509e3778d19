/*
 * Robolectric tests for helpers on PoemsApplication, HandleData, HandleFunction01 and
 * ReadWriteFile. They cover SDK start-up, sharing, the generic DAO wrappers, the stored counter
 * and unit conversions, starts with or without a new task, time formatting, bitmap capture and
 * file round trips. Each test calls a helper directly and checks a visible result, such as a
 * started intent, a toast, stored data or file contents.
 */
package com.pelletro.poemscollection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.pelletro.poemscollection.Enity.Poems;
import com.pelletro.poemscollection.Handle.HandleData;
import com.pelletro.poemscollection.Handle.HandleFunction01;
import com.pelletro.poemscollection.Utils.ReadWriteFile;
import com.pelletro.poemscollection.greenDao.PoemsDao;
import com.tencent.bugly.Bugly;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    public void startInitRunsBuglyAndUmengAndKeepsTheirExceptions() {
        // UMeng's classes are instrumented (robolectric.properties): a VerifyError would escape here.
        PoemsApplication.getInstance().startInit();
        // startInit is expected to hand Bugly the application context.
        assertSame(PoemsApplication.getContext(), Bugly.applicationContext);
    }

    @Test
    public void sharingTextOrAnImageGoesThroughAChooser() {
        PoemsApplication app = PoemsApplication.getInstance();
        // Share_txt starts a chooser, and the text is read back as EXTRA_TEXT from the intent
        // wrapped under EXTRA_INTENT.
        app.Share_txt(app, "床前明月光");
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("床前明月光", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        // An empty image path must show 分享失败！ and start nothing.
        app.Share_img(app, "");
        assertEquals("分享失败！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void genericDaoCallsInsertQueryAndDelete() {
        PoemsApplication app = PoemsApplication.getInstance();
        Poems poems = ArticleShowTest.poem("梅花", "宋", "王安石", "墙角数枝梅。", "宋朝");
        // insertData returns the new row id, which must be positive. A query by title returns that
        // same id, and deleting the row leaves the table empty.
        long id = app.insertData(poems);
        assertTrue(id > 0);
        List<Poems> found = app.query(PoemsDao.Properties.Poems_title.eq("梅花"), Poems.class);
        assertEquals(Long.valueOf(id), found.get(0).getId());
        app.deleteData(found.get(0));
        assertEquals(0, app.queryAll(Poems.class).size());
    }

    @Test
    @Config(qualifiers = "440dpi")
    public void countStoresTheNextValueAndDpTruncates() {
        // count returns the stored value plus one and stores it. With nothing stored it gives 1;
        // after 4 is set it returns and stores 5.
        assertEquals(1, HandleData.count("open"));
        PoemsApplication.getInstance().setIntegerData("open", 4);
        assertEquals(5, HandleData.count("open"));
        assertEquals(5, (int) PoemsApplication.getInstance().getIntegerData("open"));
        assertEquals(27, HandleData.dp(10f));
        assertEquals(27.5f, HandleData.Sp(10f), 0.001f);
        // StringToList strips the brackets and splits on the comma only, so the space before b
        // survives.
        assertEquals(Arrays.asList("a", " b"), HandleData.StringToList("[a, b]"));
    }

    @Test
    public void jumpCommonAddsNewTaskOnlyOutsideAnActivity() {
        PoemsApplication app = PoemsApplication.getInstance();
        // From the application context, Jump_Common must add FLAG_ACTIVITY_NEW_TASK, which the
        // platform requires for a start outside an activity. From an activity, it must not.
        HandleFunction01.Jump_Common(app, WebViewActivity.class);
        assertTrue((shadowOf(app).getNextStartedActivity().getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        HandleFunction01.Jump_Common(home, WebViewActivity.class);
        assertEquals(0, shadowOf(home).getNextStartedActivity().getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        // Here openUrlInBrowser is expected to start no activity.
        HandleFunction01.openUrlInBrowser(home, "https://example.com");
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void timeFormatPadsHoursMinutesSecondsAndHundredths() {
        // 3723456 ms is 1 h 2 min 3 s 456 ms, so the hundredths are 45 and the last 6 ms are
        // dropped. 360000000 ms is 100 h, so hours are not capped at two digits, and 70 ms pads to
        // 07 hundredths.
        StringBuilder[] times = HandleFunction01.getTimeFormat(3723456L);
        assertEquals("01:02:03", times[0].toString());
        assertEquals("45", times[1].toString());
        assertEquals("100:00:00", HandleFunction01.getTimeFormat(360000000L)[0].toString());
        assertEquals("07", HandleFunction01.getTimeFormat(70L)[1].toString());
    }

    @Test
    public void bitmapHelpersCaptureViewsAndReadSavedFiles() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        View grid = home.findViewById(R.id.poems_custom);
        Bitmap shot = HandleFunction01.convertImageViewToBitmap(grid);
        assertEquals(grid.getWidth(), shot.getWidth());
        // loadBitmapFromView is expected to size the bitmap to PoemsApplication.mWidth rather than
        // to the view's own width.
        assertEquals(PoemsApplication.mWidth, HandleFunction01.loadBitmapFromView(grid).getWidth());
        // The saved file is loaded back from its path to check that the image survives with its
        // height.
        String path = PoemsApplication.getInstance().saveBitmpToAPPFile(shot, "temp", "grid");
        assertEquals(shot.getHeight(), HandleFunction01.convertBitmapTo(path).getHeight());
    }

    @Test
    public void readWriteFileRoundTrips() throws Exception {
        File dir = PoemsApplication.getContext().getFilesDir();
        String txt = new File(dir, "a.txt").getPath();
        // saveToFile takes a string or a list of lines. readTxt returns lines, and an empty list
        // for a missing file.
        ReadWriteFile.saveToFile("第一行\n第二行", txt);
        assertEquals(Arrays.asList("第一行", "第二行"), ReadWriteFile.readTxt(txt));
        assertEquals(0, ReadWriteFile.readTxt(new File(dir, "none.txt").getPath()).size());

        ReadWriteFile.saveToFile(Arrays.asList("x y", "z"), txt);
        // readTxt_ drops spaces inside lines, so "x y" reads as xy; only the first two entries are
        // compared.
        assertEquals(Arrays.asList("xy", "z"), ReadWriteFile.readTxt_(txt).subList(0, 2));
        assertEquals(0, ReadWriteFile.readTxt_(new File(dir, "none.txt").getPath()).size());
        // StringToList01 strips every bracket and space, so "[[a], b c]" gives a and bc.
        assertEquals(Arrays.asList("a", "bc"), ReadWriteFile.StringToList01("[[a], b c]"));

        String[] written = new String[1];
        // The callback joins ok and path, so substring(4) skips "true" to recover the path of the
        // JSON file written under the files/datas directory.
        ReadWriteFile.write(Arrays.asList("甲", "乙"), (ok, path) -> written[0] = ok + path);
        assertTrue(written[0].startsWith("true" + dir + "/datas/"));
        assertEquals("[\"甲\",\"乙\"]", new String(Files.readAllBytes(new File(written[0].substring(4)).toPath()), StandardCharsets.UTF_8));
    }
}
