/*
 * Shows a list of poems whose Data01 value matches the "dynasty" intent extra and opens the tapped
 * poem in ShowContent. The query runs on a background thread behind a progress HUD; the result is
 * kept whole in poems_article, while filterlist holds what the adapter currently shows. Search
 * text rebuilds filterlist from poems_article on every change, and closing the search restores the
 * full list. Click positions index filterlist, so the adapter must always be given that same list.
 */
package com.pelletro.poemscollection.Page;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelletro.mylibrary.CustomView.svprogresshud.SVProgressHUD;
import com.pelletro.mylibrary.Utils01.DefaultItemDecoration;
import com.pelletro.poemscollection.Enity.Poems;
import com.pelletro.poemscollection.Handle.HandleData;
import com.pelletro.poemscollection.PoemsApplication;
import com.pelletro.poemscollection.R;
import com.pelletro.poemscollection.Tools.ContentAdapter;
import com.pelletro.poemscollection.Utils.BaseActivity;
import com.pelletro.poemscollection.greenDao.PoemsDao;
import com.google.gson.Gson;
import com.youyi.yyviewsdklibrary.Dialog.util.BackgroundExecutor;
import com.youyi.yyviewsdklibrary.Dialog.util.ToastUtil;
import com.youyi.yyviewsdklibrary.View.TitleBarView;
import com.youyi.yyviewsdklibrary.View.searchview.YYTitleSearchView;

import java.util.ArrayList;
import java.util.List;

public class ArticleShow extends BaseActivity implements TitleBarView.onItemClickListener {

    private TitleBarView mAsTitlebar;
    private RecyclerView mAsAllpoems;
    private YYTitleSearchView mAsSearchView;
    /**
     * The full query result for the chosen dynasty. It starts empty, is replaced on the background
     * thread, and is the source that every search filter starts from.
     */
    private List<Poems> poems_article = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.p_article_show);
        init();

    }


    /*
    初始化控件
     */
    public void init() {
        mAsTitlebar = findViewById(R.id.as_titlebar);
        mAsAllpoems = findViewById(R.id.as_allpoems);
        mAsSearchView = findViewById(R.id.as_search_view);
        mAsTitlebar.setOnItemClickListener(this);

        // A grid with one column, so the rows stack as a single vertical list.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        mAsAllpoems.setLayoutManager(layoutManager);
        // Divider in gap_color; the two margins are 5dp each, converted to pixels.
        DefaultItemDecoration decoration = new DefaultItemDecoration(getResources().getColor(R.color.gap_color), HandleData.dp(5), HandleData.dp(5), 99);
        mAsAllpoems.addItemDecoration(decoration);
        // The adapter is built on the list that is still empty; the loaded poems arrive later
        // through setData.
        ContentAdapter mAdapter = new ContentAdapter(poems_article);
        mAsAllpoems.setAdapter(mAdapter);
        mAdapter.setClick(new ContentAdapter.onChu_Recyle01Listner() {
            @Override
            public void click(int position) {
                // Search focus and the soft keyboard are dropped before the detail screen opens.
                mAsSearchView.clearFocus();
                hideKeyboard(ArticleShow.this, mAsSearchView);
                Intent intent = new Intent(ArticleShow.this, ShowContent.class);
                // The tapped poem is taken from filterlist, not poems_article, so the position
                // matches the filtered rows on screen. ShowContent parses this JSON back into a
                // Poems.
                intent.putExtra("content", new Gson().toJson(filterlist.get(position)));
                startActivity(intent);

            }
        });
        // The HUD stays up until the delayed UI task below dismisses it.
        SVProgressHUD.showWithStatus(ArticleShow.this, "正在加载数据...");
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // This runs off the main thread. It selects the poems whose Data01 equals the
                // "dynasty" extra and replaces the empty initial list.
                poems_article = PoemsApplication.getInstance().query(PoemsDao.Properties.Data01.eq(getIntent().getStringExtra("dynasty")), Poems.class);
                Log.d("测试", "测试在此" + poems_article.size());
                runOnUiThread(() -> {
                    // The Handler is created inside runOnUiThread, so it posts to the main looper.
                    // The result is applied 230 ms later: the HUD is closed, filterlist is filled
                    // and passed to the adapter.
                    new Handler().postDelayed(() -> {
                        SVProgressHUD.dismiss();
                        filterlist.addAll(poems_article);
                        ToastUtil.success("加载成功");
                        mAdapter.setData(filterlist);
                    }, 230);
                });
            }
        });


        mAsSearchView.setOnSearchViewListener(new YYTitleSearchView.SearchViewListener() {
            @Override
            public void onSearchViewShown() {

            }

            @Override
            public void onSearchViewClosed() {
                // Closing the search refills filterlist with every loaded poem and passes an empty
                // query to the adapter.
                filterlist.clear();
                filterlist.addAll(poems_article);
                mAdapter.setData(filterlist, "");

            }

            @Override
            public void onSearchViewShownAnimation() {

            }

            @Override
            public void onSearchViewClosedAnimation() {

            }
        });
        mAsSearchView.setOnQueryTextListener(new YYTitleSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // A fresh list is built from poems_article on each change, so widening the query
                // as well as narrowing it brings rows back.
                filterlist = new ArrayList<>();
                for (Poems poems : poems_article) {
                    // A poem is kept when the query appears in its author, content, title or
                    // dynasty. An empty query is contained in every string, so clearing the text
                    // keeps all poems.
                    if (poems.getPoems_author().contains(query) || poems.getPoems_content().contains(query) || poems.getPoems_title().contains(query) || poems.getPoems_dynasty().contains(query) || poems.equals(query)) {
                        filterlist.add(poems);
                    }
                }
                mAdapter.setData(filterlist, query);

                return false;
            }

            @Override
            public boolean onQueryTextCleared() {
                return false;
            }
        });

    }

    @Override
    public void onBackClick(View view) {
        finish();
    }

    @Override
    public void onMenuClick(View view) {
        // The title bar's menu button is the way into the search view.
        mAsSearchView.showSearch();

    }

    @Override
    public void onTitleClick(View view) {

    }

    /*
    销毁回调
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();


    }


    /**
     * 隐藏软键盘
     */
    public static void hideKeyboard(Context context, View view) {
        // Hides the soft keyboard attached to the given view's window, with no flags.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    /**
     * The rows currently shown. Each setData call passes this list, which keeps click positions
     * aligned with the rows.
     */
    private List<Poems> filterlist = new ArrayList<>();


}
