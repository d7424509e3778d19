/*
 * Application subclass that sets up the shared services when the process starts. In onCreate it
 * stores static references to itself and its context, measures the screen, and opens the greenDAO
 * database whose session backs every query, insert and delete method below. It also offers a
 * registry of activities for a full exit, clipboard and system-share helpers, a PNG writer whose
 * returned path feeds Share_img, and int and boolean preferences in one private file. MainActivity
 * relies on these through getInstance(), including the "isinit" flag and the bulk poems insert and
 * delete.
 */
package com.pelletro.poemscollection;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import androidx.core.content.FileProvider;

import com.pelletro.poemscollection.Enity.Poems;
import com.pelletro.poemscollection.greenDao.DaoMaster;
import com.pelletro.poemscollection.greenDao.DaoSession;
import com.tencent.bugly.Bugly;
import com.umeng.commonsdk.UMConfigure;
import com.youyi.yypermissionlibrary.SDK.YYPerUtils;
import com.youyi.yyviewsdklibrary.Dialog.util.ToastUtil;
import com.youyi.yyviewsdklibrary.YYSDK;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.WhereCondition;

public class PoemsApplication extends Application {
    /**
     * Screen size in pixels, measured once at startup and not updated on rotation.
     */
    public static int mWidth;
    public static int mHeight;

    /**
     * Both statics are set in onCreate, so they are null until the Application has been created.
     */
    private static Context mContext;
    private static PoemsApplication instance;

    /**
     * Only activities passed to addActivity are here, so exit() finishes only those.
     */
    private List<Activity> activityList = new LinkedList<>();
    private DaoSession daoSession;

    private static final String TAG = "PoemsApplication";

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        mContext = getApplicationContext();
        YYSDK.getInstance().init(this);
        YYPerUtils.initContext(this);
        setWidthAndHeight();
        // The database must be open before any activity calls the query or insert methods, which
        // is why it is opened here in onCreate.
        initGreenDao();
        Log.d("测试","测试在此初始化");
    }

    public void init(){
        // onCreate does not call this method; the SDKs start only when startInit() is called. Any
        // exception from either SDK is printed and ignored.
        try {
            //bugly初始化
            Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
            //友盟初始化
            UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static Context getContext() {
        return mContext;
    }

    /**
     * 获取屏幕的宽度和高度
     */
    private void setWidthAndHeight() {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        // Deprecated Display getters that return the default display's size in pixels.
        mHeight = display.getHeight();
        mWidth = display.getWidth();
    }

    /**
     * 单例模式中获取唯一的PoemsApplication实例
     */
    public static PoemsApplication getInstance() {

        // Returns the instance stored in onCreate; it returns null if called before then.
        return instance;
    }


    /**
     * 添加Activity到容器中
     *
     * @param activity
     */
    public void addActivity(Activity activity) {
        activityList.add(activity);
    }

    /**
     * 从容器中移除Activity
     */
    public void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    /**
     * 遍历所有Activity并finish，然后退出进程
     */
    public void exit() {
        try {
            // Finishes each registered activity, then ends the process with status 0.
            for (Activity activity : activityList) {
                activity.finish();
            }
            System.exit(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 复制内容到剪切板
     *
     * @param copyStr 复制的内容
     */
    public void CopyToClipboard(String copyStr) {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        cm.setPrimaryClip(ClipData.newPlainText("simple text", copyStr));
    }

    /**
     * 调用系统分享方式，分享文字
     *
     * @param context
     * @param text
     */
    public void Share_txt(Context context, String text) {
        Intent share_intent = new Intent();
        share_intent.setAction(Intent.ACTION_SEND);//设置分享行为
        share_intent.putExtra(Intent.EXTRA_TEXT, text);//添加分享内容
        share_intent.setType("text/plain");//设置分享内容的类型
        //创建分享的Dialog
        share_intent = Intent.createChooser(share_intent, "分享标题");
        // NEW_TASK lets this start from a non-Activity context such as the application context;
        // CLEAR_TOP is added too.
        context.startActivity(share_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
    }


    /**
     * Description：使用greenDAO 第一步 初始化数据库以及获取到daoSession对象来操作表
     */
    private void initGreenDao() {
        //创建数据库aserbao3.db
        //DaoMaster.OpenHelper实现了数据库的创建，我们通过继承DaoMaster.OpenHelper，实现其onUpgrade，就可以执行增删表与数据的逻辑。
        DaoMaster.OpenHelper helper = new DaoMaster.OpenHelper(this, "aserbao3.db") {
            @Override
            public void onUpgrade(Database db, int oldVersion, int newVersion) {
                // Keeps the stored poems and only creates tables that are missing.
                DaoMaster.createAllTables(db, true);
            }
        };
        //获取一个可读写的数据库
        SQLiteDatabase db = helper.getWritableDatabase();
        //获取数据库对象
        DaoMaster daoMaster = new DaoMaster(db);
        //获取Dao对象管理者
        daoSession = daoMaster.newSession();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * Description：查询所有，返回List
     */
    public <T> List<T> queryAll(Class<T> entityClass) {
        // Loads every row of the entity's table with no filter or ordering.
        return daoSession.loadAll(entityClass);
    }

    /**
     * Description：按条件查询
     */
    public <T> List<T> query(WhereCondition whereCondition, Class<T> entityClass) {
        return getDaoSession().queryBuilder(entityClass).where(whereCondition).list();
    }


    public <T> Long insertData(T entity) {
        // insertOrReplace returns the row id. Any id above 0 is passed back, and anything else
        // becomes 0.
        Long result = getDaoSession().insertOrReplace(entity);
        if (result > 0) {
            return result;
        }
        return 0L;
    }

    public boolean insertAll(List<Poems> poems) {
        // insertInTx writes the whole list in one transaction. The method always returns true, so
        // failures surface only as exceptions.
        getDaoSession().getPoemsDao().insertInTx(poems);
        return true;
    }

    /**
     * Description : 删除该实体
     */
    public <T> void deleteData(T entity) {
        getDaoSession().delete(entity);
    }


    public boolean deletAll() {
        // Removes every row in the poems table; other tables are left alone.
        getDaoSession().getPoemsDao().deleteAll();
        return true;
    }
    /**
     * Name of the preferences file shared by the four getters and setters below.
     */
    private static final String PREF_NAME = "DataUtil_1";

    public void setIntegerData(String keyint, Integer valint) {
        SharedPreferences settings = getContext().getSharedPreferences(PREF_NAME, Activity.MODE_PRIVATE);
        // commit() writes synchronously before returning; its success result is not checked.
        settings.edit().putInt(keyint, valint).commit();
    }

    public Integer getIntegerData(String keyint) {
        SharedPreferences settings = getContext().getSharedPreferences(PREF_NAME, Activity.MODE_PRIVATE);
        // A missing key reads as 0.
        int idint = settings.getInt(keyint, 0);
        return idint;
    }

    public void setBooleanData(String keyint, boolean valint) {
        SharedPreferences settings = getContext().getSharedPreferences(PREF_NAME, Activity.MODE_PRIVATE);
        settings.edit().putBoolean(keyint, valint).commit();
    }


    public boolean getBooleanData(String keyint) {
        SharedPreferences settings = getContext().getSharedPreferences(PREF_NAME, Activity.MODE_PRIVATE);
        // A missing key reads as false, which is why "isinit" starts false on a fresh install.
        boolean idint = settings.getBoolean(keyint, false);
        return idint;
    }
    public String saveBitmpToAPPFile(Bitmap bitmap, String path, String filename) {
        String imgpath = "";
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream(); //初始化一个流对象
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos); //把bitmap100%高质量压缩 到 output对象里
            //开始读取流并写入字节数组
            InputStream input = new ByteArrayInputStream(baos.toByteArray());// 把 output里的 数据写入 input

            // The file is written to filesDir/path/filename.png, for example
            // filesDir/share/poem.png for path "share" and filename "poem".
            File output = new File(getContext().getFilesDir() + "/" + path, filename + ".png");

            // Missing parent folders are created first; an existing file is overwritten by the
            // stream below.
            if (!output.exists()) {
                new File(output.getParent()).mkdirs();
                output.createNewFile();
            }
            try (FileOutputStream outputStream = new FileOutputStream(output)) {
                byte[] buffer = new byte[10];
                int byteCount = 0;
                ByteArrayOutputStream clearoutput = new ByteArrayOutputStream();
                // Copies the PNG bytes 10 at a time into a second buffer, then writes them to the
                // file in one call.
                while ((byteCount = input.read(buffer)) != -1) {
                    clearoutput.write(buffer, 0, byteCount);
                }
                outputStream.write(clearoutput.toByteArray());
                clearoutput.close();
                input.close();
                outputStream.flush();
                // The path is set only after the write succeeds. Any exception leaves it as "",
                // which Share_img treats as a failure.
                imgpath = output.getAbsolutePath();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imgpath;
    }
    public void Share_img(Context context, String imgfile) {
        // An empty path, as returned by saveBitmpToAPPFile on failure, shows an error toast and
        // shares nothing.
        if (TextUtils.isEmpty(imgfile)) {
            ToastUtil.err("分享失败！");
            return;
        }
        Uri imifile_url = Uri.fromFile(new File(imgfile));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imifile_url = FileProvider.getUriForFile(mContext, context.getPackageName() + ".fileprovider",
                    new File(imgfile));
        }
        Intent share_intent = new Intent();
        share_intent.setAction(Intent.ACTION_SEND);//设置分享行为
        //添加分享内容
        share_intent.putExtra(Intent.EXTRA_STREAM, imifile_url);
        share_intent.setType("image/*");//设置分享内容的类型
        //创建分享的Dialog
        share_intent = Intent.createChooser(share_intent, "分享到");
        // The same flags as Share_txt, so the chooser can start from any context.
        context.startActivity(share_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
    }


    public void startInit(){
        // Public entry that runs the deferred SDK initialisation in init().
        init();
    }
}
