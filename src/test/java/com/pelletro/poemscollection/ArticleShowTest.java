/*
 * Robolectric tests for the period list screen. Before each test, three poems are stored, two of
 * them labelled 唐朝, and ArticleShow is opened for that label. The tests check row text and
 * three-line collapsing, then search filtering and highlighting through the search bar. They also
 * check that a row tap starts ShowContent with the poem as JSON and that the title bar's back item
 * finishes the page.
 */
package com.pelletro.poemscollection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pelletro.poemscollection.Enity.Poems;
import com.pelletro.poemscollection.Page.ArticleShow;
import com.pelletro.poemscollection.Page.ShowContent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ArticleShowTest {

    private ArticleShow page;
    private RecyclerView rows;

    /**
     * Builds an unsaved Poems. data01 holds the period label; the tests expect only poems whose
     * label equals the "dynasty" extra to be listed. HelpersTest reuses this builder.
     */
    static Poems poem(String title, String dynasty, String author, String content, String label) {
        Poems poems = new Poems();
        poems.setPoems_title(title);
        poems.setPoems_dynasty(dynasty);
        poems.setPoems_author(author);
        poems.setPoems_content(content);
        poems.setData01(label);
        return poems;
    }

    @Before
    public void open() {
        // 长歌行 has dynasty 汉 but label 唐朝, so it still lists under 唐朝. Its long content is the text
        // that needs the 全文 toggle, while 静夜思 fits in three lines.
        PoemsApplication.getInstance().insertAll(Arrays.asList(
                poem("静夜思", "唐", "李白", "床前明月光，疑是地上霜。举头望明月，低头思故乡。", "唐朝"),
                poem("长歌行", "汉", "汉乐府", "青青园中葵，朝露待日晞。阳春布德泽，万物生光辉。常恐秋节至，焜黄华叶衰。百川东到海，何时复西归。少壮不努力，老大徒伤悲。", "唐朝"),
                poem("梅花", "宋", "王安石", "墙角数枝梅，凌寒独自开。", "宋朝")));
        page = Robolectric.buildActivity(ArticleShow.class, new Intent().putExtra("dynasty", "唐朝")).setup().get();
        rows = page.findViewById(R.id.as_allpoems);
        // The second condition makes row 1's view reachable by the tests, not just counted.
        Ui.waitUntil(() -> rows.getAdapter().getItemCount() == 2 && rows.findViewHolderForAdapterPosition(1) != null);
    }

    private String text(int row, int child) {
        return ((TextView) ((ViewGroup) Ui.row(rows, row)).getChildAt(child)).getText().toString();
    }

    /**
     * The search field is child 0 of the search view. Setting its text filters the list at once,
     * with no submit step.
     */
    private void search(String query) {
        ((EditText) ((ViewGroup) page.findViewById(R.id.as_search_view)).getChildAt(0)).setText(query);
    }

    @Test
    public void showsThePeriodsPoemsCollapsedToThreeLines() {
        assertEquals("加载成功", ShadowToast.getTextOfLatestToast());
        assertEquals("静夜思", text(0, 0));
        assertEquals("唐·李白", text(0, 1));
        // Child 2 of a row is the collapsible content. Its child 0 is the text, and its child 1 is
        // the 全文/收起 toggle.
        ViewGroup content = (ViewGroup) ((ViewGroup) Ui.row(rows, 1)).getChildAt(2);
        TextView more = (TextView) content.getChildAt(1);
        Ui.waitUntil(() -> more.getVisibility() == View.VISIBLE);
        assertEquals("全文", more.getText().toString());
        assertEquals(3, ((TextView) content.getChildAt(0)).getMaxLines());
        more.performClick();
        assertEquals("收起", more.getText().toString());
        // The short first poem fits in three lines, so its toggle stays hidden.
        assertEquals(View.GONE, ((ViewGroup) ((ViewGroup) Ui.row(rows, 0)).getChildAt(2)).getChildAt(1).getVisibility());
    }

    @Test
    public void searchFiltersEachFieldMarksTheQueryAndClosingRestores() {
        // Title bar item 2 opens the search view.
        Ui.bar(page.findViewById(R.id.as_titlebar), 2).performClick();
        assertTrue(page.findViewById(R.id.as_search_view).isShown());
        // Each pair is a query and the expected number of rows among the two 唐朝 poems. Author,
        // content, title and dynasty all match. 梅花 belongs to another period and is not found. An
        // empty query shows both poems again.
        String[][] cases = {{"李白", "1"}, {"园中葵", "1"}, {"长歌", "1"}, {"汉", "1"}, {"梅花", "0"}, {"", "2"}};
        for (String[] c : cases) {
            search(c[0]);
            assertEquals(c[0], Integer.parseInt(c[1]), rows.getAdapter().getItemCount());
        }
        search("明月");
        Ui.waitUntil(() -> rows.findViewHolderForAdapterPosition(0) != null);
        ViewGroup content = (ViewGroup) ((ViewGroup) Ui.row(rows, 0)).getChildAt(2);
        Ui.waitUntil(() -> ((TextView) content.getChildAt(0)).getText().length() > 0);
        Spanned marked = (Spanned) ((TextView) content.getChildAt(0)).getText();
        ForegroundColorSpan[] spans = marked.getSpans(0, marked.length(), ForegroundColorSpan.class);
        // 明月 occurs twice in 静夜思's content, at 2 and 15, so there are two spans, and the first
        // starts at 2.
        assertEquals(2, spans.length);
        assertEquals(2, marked.toString().indexOf("明月"));
        assertEquals(2, marked.getSpanStart(spans[0]));

        ((ViewGroup) page.findViewById(R.id.as_search_view)).getChildAt(1).performClick();
        // Closing search through child 1 of the search view must bring back both rows and hide the
        // bar.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals(View.GONE, page.findViewById(R.id.as_search_view).getVisibility());
    }

    @Test
    public void aRowOpensThePoemAndBackLeaves() {
        Ui.row(rows, 0).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(ShowContent.class.getName(), next.getComponent().getClassName());
        // The poem is passed as a Gson JSON string under "content", so it must round-trip through
        // Gson.
        Poems poems = new Gson().fromJson(next.getStringExtra("content"), Poems.class);
        assertEquals("静夜思", poems.getPoems_title());
        // Title bar item 0 is the back button.
        Ui.bar(page.findViewById(R.id.as_titlebar), 0).performClick();
        assertTrue(page.isFinishing());
    }
}
