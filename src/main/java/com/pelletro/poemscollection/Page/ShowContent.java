/*
 * Shows one poem decoded from the "content" JSON extra: its title, a "dynasty·author" line, and
 * the body broken into one line per "。" sentence. A checkbox adds gray pinyin at 0.6 size above
 * each body line, the title and the author; unchecking it puts back the plain text built at start.
 * The menu button renders two views to bitmaps on a background thread, stacks them into one image
 * and saves it to an app file. It then shares that file's path on the main thread after a short
 * delay.
 */
package com.pelletro.poemscollection.Page;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pelletro.mylibrary.CustomView.svprogresshud.SVProgressHUD;
import com.pelletro.poemscollection.Enity.Poems;
import com.pelletro.poemscollection.Handle.HandleFunction01;
import com.pelletro.poemscollection.PoemsApplication;
import com.pelletro.poemscollection.R;
import com.pelletro.poemscollection.Utils.BaseActivity;
import com.google.gson.Gson;
import com.rnkrsoft.bopomofo4j.Bopomofo4j;
import com.youyi.yyviewsdklibrary.Dialog.util.BackgroundExecutor;
import com.youyi.yyviewsdklibrary.View.TitleBarView;

public class ShowContent extends BaseActivity implements TitleBarView.onItemClickListener {

    private TitleBarView mPshowTitlebar;
    private TextView mPshowTitle;
    private TextView mPshowAuthor;
    private TextView mPshowContent;
    private LinearLayout mPshowLin01;
    private ScrollView mPshowScro01;
    private CheckBox mPshowPinyin;
    /**
     * Set once in onCreate from the intent JSON; every text built in init reads from it.
     */
    private Poems poems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.p_show_content);
        String want = getIntent().getStringExtra("content");
        // The poem must be parsed before init, which dereferences it right away.
        poems = new Gson().fromJson(want, Poems.class);
        init();
    }

    /*
    初始化控件
     */
    public void init() {
        mPshowTitlebar = findViewById(R.id.pshow_titlebar);
        mPshowTitle = findViewById(R.id.pshow_title);
        mPshowAuthor = findViewById(R.id.pshow_author);
        mPshowContent = findViewById(R.id.pshow_content);
        mPshowLin01 = findViewById(R.id.pshow_lin01);
        mPshowScro01 = findViewById(R.id.pshow_scro01);
        mPshowPinyin = findViewById(R.id.pshow_pinyin);
        mPshowTitlebar.setOnItemClickListener(this);

        mPshowTitle.setText(poems.getPoems_title());
        mPshowAuthor.setText(poems.getPoems_dynasty() + "·" + poems.getPoems_author());


        StringBuilder Content = new StringBuilder();
        String[] content = poems.getPoems_content().split("。");
        for (String s : content) {
            Content.append(s);
            Content.append("。\n");
        }
        Content.deleteCharAt(Content.length() - 1);

        mPshowContent.setText(Content);

        // The same content array is reused here, but each pinyin line keeps its trailing "。\n",
        // unlike the plain Content text.
        mPshowPinyin.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Log.d("测试", "测试在此ssss");
            if (isChecked) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                for (String s : content) {

                    // The pinyin for a single sentence goes on its own shrunk, gray line, followed
                    // by the original sentence with its "。" restored.
                    String pinyin01 = Bopomofo4j.pinyin(s, 0, false, false, null);
                    SpannableString spano = new SpannableString(pinyin01);
                    spano.setSpan(new RelativeSizeSpan(0.6f), 0, pinyin01.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//子字体为原来的0.6倍
                    spano.setSpan(new ForegroundColorSpan(Color.GRAY), 0, pinyin01.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置颜色
                    spannableStringBuilder.append(spano);
                    spannableStringBuilder.append("\n");
                    spannableStringBuilder.append(s);
                    spannableStringBuilder.append("。\n");
                }
                mPshowContent.setText(spannableStringBuilder);
                // The checkbox label turns white while pinyin is on and is set back to gray in the
                // else branch.
                mPshowPinyin.setTextColor(Color.WHITE);


                // The author and title are read back from their TextViews. This only works because
                // unchecking resets them to plain text, so a second check does not stack pinyin on
                // top of pinyin.
                String authorname = mPshowAuthor.getText().toString();
                SpannableStringBuilder spannableStringBuilder1 = new SpannableStringBuilder();
                String pinyinauthor = Bopomofo4j.pinyin(authorname, 0, false, false, null);
                SpannableString spannauthor = new SpannableString(pinyinauthor);
                spannauthor.setSpan(new RelativeSizeSpan(0.6f), 0, pinyinauthor.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//子字体为原来的0.6倍
                spannauthor.setSpan(new ForegroundColorSpan(Color.GRAY), 0, pinyinauthor.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置颜色
                spannableStringBuilder1.append(spannauthor);
                spannableStringBuilder1.append("\n");
                spannableStringBuilder1.append(authorname);
                mPshowAuthor.setText(spannableStringBuilder1);

                String title = mPshowTitle.getText().toString();
                SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
                String pinyintitle = Bopomofo4j.pinyin(title, 0, false, false, null);
                SpannableString spantitle = new SpannableString(pinyintitle);
                spantitle.setSpan(new RelativeSizeSpan(0.6f), 0, pinyintitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//子字体为原来的0.6倍
                spantitle.setSpan(new ForegroundColorSpan(Color.GRAY), 0, pinyintitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置颜色
                spannableStringBuilder2.append(spantitle);
                spannableStringBuilder2.append("\n");
                spannableStringBuilder2.append(title);
                mPshowTitle.setText(spannableStringBuilder2);

            } else {
                // Content is not changed after init, so it restores exactly the original sentence
                // layout.
                mPshowContent.setText(Content);
                mPshowTitle.setText(poems.getPoems_title());
                mPshowAuthor.setText(poems.getPoems_dynasty() + "·" + poems.getPoems_author());
                mPshowPinyin.setTextColor(Color.GRAY);
            }
        });
    }

    @Override
    public void onBackClick(View view) {
        finish();
    }

    @Override
    public void onMenuClick(View view) {
        // The HUD covers the image work until the delayed main-thread task dismisses it.
        SVProgressHUD.showWithStatus(ShowContent.this, "正在生成图片，请稍后...");
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // The linear layout's bitmap becomes the upper part of the image and the scroll
                // view's bitmap goes below it, because combineBitmaps draws its first argument at
                // the top.
                Bitmap bottomBitmap = HandleFunction01.convertImageViewToBitmap(mPshowLin01);
                Bitmap topBitmap = HandleFunction01.loadBitmapFromView(mPshowScro01);
                Bitmap combinedBitmap = combineBitmaps(bottomBitmap, topBitmap);
                // The saved file's path is held in a local so the main-thread task below can share
                // it.
                String path = PoemsApplication.getInstance().saveBitmpToAPPFile(combinedBitmap, "temp", "ye");
                runOnUiThread(() -> {
                    // This Handler is made on the main thread. Sharing starts 122 ms after the HUD
                    // is dismissed.
                    new Handler().postDelayed(() -> {
                        SVProgressHUD.dismiss();
                        PoemsApplication.getInstance().Share_img(ShowContent.this, path);
                    }, 122);
                });

            }
        });

    }


    /**
     * Stacks the first bitmap above the second in a new ARGB_8888 bitmap; the width is the larger
     * of the two and the height is their sum. For example, 1080x200 and 1000x1500 give 1080x1700,
     * with the second drawn at y=200. Its right 80 pixels keep the new bitmap's initial
     * transparent pixels.
     */
    public static Bitmap combineBitmaps(Bitmap bottomBitmap, Bitmap topBitmap) {
        int width = Math.max(bottomBitmap.getWidth(), topBitmap.getWidth());
        int height = bottomBitmap.getHeight() + topBitmap.getHeight();

        Bitmap combinedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(combinedBitmap);

        canvas.drawBitmap(bottomBitmap, 0f, 0f, null);
        canvas.drawBitmap(topBitmap, 0f, bottomBitmap.getHeight(), null);

        return combinedBitmap;
    }

    @Override
    public void onTitleClick(View view) {

    }
}
