/*
 * Robolectric tests of the poem detail page ShowContent. Each test opens the page with one poem,
 * serialized by Gson into the "content" extra. Some tests read the title, author and content
 * TextViews and toggle the pinyin checkbox. One taps the title bar's menu control to share an
 * image, and one calls the static bitmap combiner directly. GraphicsMode NATIVE makes Robolectric
 * run real Android graphics, which the image tests rely on.
 */
package com.pelletro.poemscollection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pelletro.poemscollection.Page.ShowContent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowContentTest {

    private ShowContent page;

    /**
     * Text of the TextView with this id on the opened page; a view that is not a TextView fails
     * the cast.
     */
    private String text(int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Before
    public void open() {
        String json = new Gson().toJson(ArticleShowTest.poem("静夜思", "唐", "李白", "床前明月光，疑是地上霜。举头望明月，低头思故乡。", "唐朝"));
        // setup() takes the activity through create, start and resume, so every view is filled
        // before a test runs.
        page = Robolectric.buildActivity(ShowContent.class, new Intent().putExtra("content", json)).setup().get();
    }

    @Test
    public void showsTheTitleAuthorAndOneSentenceToALine() {
        assertEquals("静夜思", text(R.id.pshow_title));
        assertEquals("唐·李白", text(R.id.pshow_author));
        // One sentence per line: a line break follows each full stop "。" but not the comma.
        assertEquals("床前明月光，疑是地上霜。\n举头望明月，低头思故乡。", text(R.id.pshow_content));
    }

    @Test
    public void pinyinGoesAboveEachSentenceTheTitleAndTheAuthor() {
        CheckBox pinyin = page.findViewById(R.id.pshow_pinyin);
        pinyin.performClick();
        String[] lines = text(R.id.pshow_content).split("\n");
        // Pinyin turns two sentence lines into four: a pinyin line, then its sentence, so lines[0]
        // is pinyin and lines[1] the first sentence.
        assertEquals(4, lines.length);
        // Only lowercase letters, tone-marked vowels, spaces and the full-width comma may appear;
        // the line itself is the failure message.
        assertTrue(lines[0], lines[0].matches("[a-zàáǎāèéěēìíǐīòóǒōùúǔūǖǘǚǜü ，]+"));
        assertTrue(lines[0], lines[0].contains("chuáng"));
        assertEquals("床前明月光，疑是地上霜。", lines[1]);
        // Title and author also get a pinyin line above them, so each ends with a line break and
        // then its plain text.
        assertTrue(text(R.id.pshow_title).endsWith("\n静夜思"));
        assertTrue(text(R.id.pshow_author).endsWith("\n唐·李白"));
        // Unchecking must restore every text exactly.
        pinyin.performClick();
        assertEquals("床前明月光，疑是地上霜。\n举头望明月，低头思故乡。", text(R.id.pshow_content));
        assertEquals("静夜思", text(R.id.pshow_title));
        assertEquals("唐·李白", text(R.id.pshow_author));
    }

    @Test
    public void shareSavesTheImageAndOffersItThroughTheFileProvider() {
        // Control 2 is the menu control. The share result is awaited by running the main looper
        // until an activity start is recorded (up to 20 s). peek leaves that start in place, and
        // get then takes it.
        Ui.bar(page.findViewById(R.id.pshow_titlebar), 2).performClick();
        Ui.waitUntil(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The FileProvider path temp/ye.png must map to files/temp/ye.png, the file checked next.
        assertEquals(Uri.parse("content://com.pelletro.poemscollection.fileprovider/temp/ye.png"), send.getParcelableExtra(Intent.EXTRA_STREAM));
        File image = new File(page.getFilesDir(), "temp/ye.png");
        assertTrue(image.length() > 0);
    }

    @Test
    public void combineBitmapsStacksTheTwoImages() {
        // The height is 200 + 1500 = 1700, the two images stacked; the width of 720 belongs to the
        // first image, which is also the wider one.
        Bitmap combined = ShowContent.combineBitmaps(Bitmap.createBitmap(720, 200, Bitmap.Config.ARGB_8888),
                Bitmap.createBitmap(700, 1500, Bitmap.Config.ARGB_8888));
        assertEquals(720, combined.getWidth());
        assertEquals(1700, combined.getHeight());
    }
}
