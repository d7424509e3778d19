/*
 * Shows a three-column grid of fifteen dynasty labels and a drawer with a settings list. Tapping a
 * label opens ArticleShow for that label once the "isinit" preference is true. Until then, tapping
 * asks for confirmation, clears the poems table and re-imports one spreadsheet per label on a
 * background thread, then opens the label. The label list in init and the one in all_init must
 * match, because the tapped label is passed to ArticleShow as "dynasty" and the import stores each
 * label in data01. The activity also handles the title bar's drawer and menu buttons, a double
 * back-press exit, and the menu icon's visibility on resume.
 */
package com.pelletro.poemscollection;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelletro.mylibrary.CustomView.svprogresshud.SVProgressHUD;
import com.pelletro.mylibrary.Enity.Chu_Recyle01;
import com.pelletro.mylibrary.Utils01.DefaultItemDecoration;
import com.pelletro.mylibrary.Utils01.TimeUtils;
import com.pelletro.mylibrary.adapter.Chu_Recyle_Adapter01;
import com.pelletro.poemscollection.AD.ADSDK;
import com.pelletro.poemscollection.Enity.Custom_Enums;
import com.pelletro.poemscollection.Enity.Poems;
import com.pelletro.poemscollection.Handle.HandleData;
import com.pelletro.poemscollection.Handle.HandleFunction01;
import com.pelletro.poemscollection.Page.ArticleShow;
import com.pelletro.poemscollection.Tools.ButtonAdapter;
import com.pelletro.poemscollection.Tools.NewSDK;
import com.pelletro.poemscollection.Utils.BaseActivity;
import com.youyi.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.youyi.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.youyi.yyviewsdklibrary.Dialog.util.BackgroundExecutor;
import com.youyi.yyviewsdklibrary.Dialog.util.ToastUtil;
import com.youyi.yyviewsdklibrary.View.TitleBarView;
import com.youyi.yyviewsdklibrary.YYSDK;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import jxl.read.biff.BiffException;

public class MainActivity extends BaseActivity implements View.OnClickListener, TitleBarView.onItemClickListener {

    private TitleBarView mPoemsTitlebar;
    private DrawerLayout mPoemsDrawerLayout;
    private RecyclerView mPoemsCustom;
    /**
     * Time of the back press that started the exit window. It starts at 0, so the first press
     * after launch always starts the window and never exits.
     */
    private long backPressedTime;
    /**
     * Length of the exit window, in milliseconds, for the second back press.
     */
    private static final int EXIT_TIMEOUT = 888;
    private RecyclerView mSetItems;
    private Button mSetB1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        try {
            init();
        } catch (BiffException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void init() throws BiffException, IOException {
        init_set();
        mPoemsTitlebar = findViewById(R.id.poems_titlebar);
        mPoemsDrawerLayout = findViewById(R.id.poems_drawer_layout);
        mPoemsCustom = findViewById(R.id.poems_custom);
        mPoemsTitlebar.setOnItemClickListener(this);
        // A grid position indexes this list, so the order here decides which label a cell opens.
        List<String> list = new ArrayList<>();
        list.add("秦朝");
        list.add("汉朝");
        list.add("晋朝");
        list.add("南北朝");
        list.add("隋朝");
        list.add("唐朝");
        list.add("宋朝");
        list.add("辽朝");
        list.add("金朝");
        list.add("元朝");
        list.add("明朝");
        list.add("清朝");
        list.add("近现代");
        list.add("民国");
        list.add("当代");

        // Three columns: the fifteen labels fill five rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mPoemsCustom.setLayoutManager(gridLayoutManager);
        // Uses the gap colour with 8 dp horizontal and vertical spacing, both converted to pixels
        // by HandleData.dp.
        DefaultItemDecoration itemDecoration = new DefaultItemDecoration(getResources().getColor(R.color.gap_color), HandleData.dp(8f), HandleData.dp(8f), 99);
        mPoemsCustom.addItemDecoration(itemDecoration);
        ButtonAdapter adapter = new ButtonAdapter(list);

        mPoemsCustom.setAdapter(adapter);
        adapter.setClick(new ButtonAdapter.onChu_Recyle01Listner() {
            @Override
            public void click(int i) {
                // The preference defaults to false, so on a fresh install the first tap on any
                // label always goes through the import dialog.
                if (PoemsApplication.getInstance().getBooleanData("isinit")) {
                    Intent intent = new Intent(MainActivity.this, ArticleShow.class);
                    if (!(MainActivity.this instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    // The label itself, not its position, is what ArticleShow receives.
                    intent.putExtra("dynasty", list.get(i));
                    startActivity(intent);
                }else{
                    // The cancel listener below is empty, so declining only closes the dialog and
                    // the flag stays false.
                    YYSDK.getInstance().showSure(MainActivity.this, "温馨提示", "首次使用需要花35秒种左右下载资源，是否下载资源？", "取消", "确定", true, true, new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            SVProgressHUD.showWithStatus(MainActivity.this, "正在初始化数据，请稍后...");

                            // 在后台清空并重新导入全部诗词数据，完成后再打开所选朝代
                            BackgroundExecutor.execute(()->{
                                // Deleting first means a retry after a partial import does not
                                // keep duplicate rows from the labels that were already inserted.
                                PoemsApplication.getInstance().deletAll();
                                boolean imported = all_init();
                                // The progress dialog and the activity start are UI work, so they
                                // run back on the main thread.
                                runOnUiThread(()->{
                                    SVProgressHUD.dismiss(MainActivity.this);
                                    // About 333 ms after the dialog closes, this stores the import
                                    // result and opens the tapped label. It opens the label even
                                    // when the import returned false.
                                    new Handler().postDelayed(()->{
                                        // The flag is set only after all_init imports every
                                        // label. If a sheet fails or the process dies mid-import,
                                        // "isinit" stays false and the next tap deletes and
                                        // imports again from scratch.
                                        PoemsApplication.getInstance().setBooleanData("isinit",imported);
                                        Intent intent = new Intent(MainActivity.this, ArticleShow.class);
                                        if (!(MainActivity.this instanceof Activity)) {
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        }
                                        intent.putExtra("dynasty", list.get(i));
                                        startActivity(intent);
                                    },333);

                                });
                            });

                        }
                    }, new OnCancelListener() {
                        @Override
                        public void onCancel() {

                        }
                    });
                }
            }
        });
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
            }
        });

    }

    /**
     * Imports one spreadsheet per label, in list order. An IOException or BiffException ends the
     * whole loop. Labels already inserted stay in the table, the labels after it are skipped, and
     * it returns false.
     */
    private boolean all_init() {
        try {
            // Same fifteen labels in the same order as in init; each one names the spreadsheet to
            // read.
            List<String> list = new ArrayList<>();
            list.add("秦朝");
            list.add("汉朝");
            list.add("晋朝");
            list.add("南北朝");
            list.add("隋朝");
            list.add("唐朝");
            list.add("宋朝");
            list.add("辽朝");
            list.add("金朝");
            list.add("元朝");
            list.add("明朝");
            list.add("清朝");
            list.add("近现代");
            list.add("民国");
            list.add("当代");

            for (String s : list) {
                // One list of cell strings per spreadsheet row for this label.
                List<List<String>> excelData = NewSDK.getExcelData(s);
                // 第一行为表头
                excelData.remove(0);
                List<Poems> list0 = new ArrayList<>();
                // Column 0 is the title, 1 the dynasty, 2 the author and 3 the content.
                // Concatenating with "" turns a null cell into the text "null".
                excelData.stream().forEach(it -> {
                    Poems poems = new Poems();
                    // Each row is stamped with the time its object is built, so rows in one import
                    // can differ slightly.
                    poems.setInittime(TimeUtils.getCurrentTimeByDate(new Date()));
                    poems.setPoems_title("" + it.get(0));
                    poems.setPoems_content("" + it.get(3));
                    poems.setPoems_author("" + it.get(2));
                    poems.setPoems_dynasty("" + it.get(1));
                    // The label tag is what ties a row to the grid cell that was tapped.
                    poems.setData01(s);
                    list0.add(poems);
                });
                // Each label's rows go in as one greenDAO transaction, so a label is either fully
                // inserted or not at all.
                PoemsApplication.getInstance().insertAll(list0);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (BiffException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onTitleClick(View v) {
    }

    @Override
    public void onClick(View v) {
        // Only the exit button in the drawer is handled; other ids fall through.
        switch (v.getId()) {
            case R.id.set_b1:
                PoemsApplication.getInstance().exit();
                break;
        }
    }

    private void init_set() {
        mSetItems = findViewById(R.id.set_items);
        mSetB1 = findViewById(R.id.set_b1);
        mSetB1.setOnClickListener(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(PoemsApplication.getContext(), 1);
        mSetItems.setLayoutManager(gridLayoutManager);
        DefaultItemDecoration itemDecoration = new DefaultItemDecoration(getResources().getColor(com.youyi.yyviewsdklibrary.R.color.maincolor), 5, 20, 99);
        mSetItems.addItemDecoration(itemDecoration);
        // One settings row per Set_Enity constant, in declaration order. Each row has the
        // constant's image and title, the shared arrow drawable and an empty second text.
        List<Chu_Recyle01> setlist = Arrays.stream(Custom_Enums.Set_Enity.values()).map(it -> {
            return new Chu_Recyle01(it.getImgs(), com.pelletro.mylibrary.R.drawable.set_go, it.getT1(), "");
        }).collect(Collectors.toList());
        Chu_Recyle_Adapter01 setmAdapter = new Chu_Recyle_Adapter01(PoemsApplication.getContext(), setlist, true, R.drawable.bianhua01);
        setmAdapter.set_linsize(45);
        mSetItems.setAdapter(setmAdapter);
        setmAdapter.textcolor(Color.parseColor("#FAFAF2"), Color.parseColor("#FAFAF2"));
        setmAdapter.setImgClick(new Chu_Recyle_Adapter01.OnChu_Recyle01ImgListner02() {
            @Override
            public void click(int i, View imginit) {
                // Positions follow the enum order: 0 feedback, 1 go_new, 2 and 3 web pages built
                // from ADSDK.HOST and appFlag, 4 and 5 the two share screens. Adding or reordering
                // constants shifts these actions.
                switch (i) {
                    case 0:
                        HandleFunction01.feedback(MainActivity.this);
                        break;
                    case 1:
                        HandleFunction01.go_new(MainActivity.this);
                        break;
                    case 2:
                        HandleFunction01.Jump_web(MainActivity.this, "《隐私政策》", ADSDK.HOST + "/" + ADSDK.appFlag + "/private.html");
                        break;
                    case 3:
                        HandleFunction01.Jump_web(MainActivity.this, "《服务协议》", ADSDK.HOST + "/" + ADSDK.appFlag + "/server.html");
                        break;
                    case 4:
                        YYSDK.getInstance().jumpShareList(MainActivity.this);
                        break;
                    case 5:
                        YYSDK.getInstance().jumpShareSDK(MainActivity.this);
                        break;
                }
            }
        });
        setmAdapter.setClick(new Chu_Recyle_Adapter01.onChu_Recyle01Listner() {
            @Override
            public void click(int i) {
                // Same mapping as the image handler above, so tapping the row or its image does
                // the same thing.
                switch (i) {
                    case 0:
                        HandleFunction01.feedback(MainActivity.this);
                        break;
                    case 1:
                        HandleFunction01.go_new(MainActivity.this);
                        break;
                    case 2:
                        HandleFunction01.Jump_web(MainActivity.this, "《隐私政策》", ADSDK.HOST + "/" + ADSDK.appFlag + "/private.html");
                        break;
                    case 3:
                        HandleFunction01.Jump_web(MainActivity.this, "《服务协议》", ADSDK.HOST + "/" + ADSDK.appFlag + "/server.html");
                        break;
                    case 4:
                        YYSDK.getInstance().jumpShareList(MainActivity.this);
                        break;
                    case 5:
                        YYSDK.getInstance().jumpShareSDK(MainActivity.this);
                        break;
                }

            }

            @Override
            public void checkclick(boolean c, int i) {

            }

            @Override
            public void longclick() {
                // A long press reloads the same list, with both flags false.
                setmAdapter.setData(setlist, false, false);
            }
        });
    }

    @Override
    public void onBackClick(View v) {
        // The title bar's back button opens the settings drawer from the start edge.
        mPoemsDrawerLayout.openDrawer(Gravity.START);
    }

    @Override
    public void onMenuClick(View v) {
        // The thank-you toast appears whatever the ad result is.
        ADSDK.getInstance().showAD(this, false, new ADSDK.OnADFinishListener() {
            @Override
            public void result(boolean isResult) {
                ToastUtil.info("感谢支持！");
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Example: a press at t=10,000 ms starts the window and shows the toast. A press at 10,500
        // ms is 500 ms later, within 888 ms, so it goes back. A press at 11,000 ms instead is
        // 1,000 ms later, so the window restarts.
        if (System.currentTimeMillis() - backPressedTime > EXIT_TIMEOUT) {
            //重新开始计时
            backPressedTime = System.currentTimeMillis();
            ToastUtil.warning("再按一次退出程序");
        } else {
            super.onBackPressed();//调用父类继续完成系统回退按钮,从而关闭应用程序
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so a change to ADSDK.mIsGDT made elsewhere is shown when the
        // user returns here.
        if (ADSDK.mIsGDT) {
            mPoemsTitlebar.showIvMenu(false);
        } else {
            mPoemsTitlebar.showIvMenu(true);
        }

    }
}
