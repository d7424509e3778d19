/*
 * Static helpers shared across screens. One path handles feedback: a dialog, then a copied address
 * and a prefilled mail intent. Other helpers send the user to the in-app web page, the app store
 * or another activity. The bitmap helpers draw a view, re-laid out to screen width or at its
 * current size, onto a canvas, or decode a file. There is also a browser opener and a splitter
 * that turns milliseconds into a clock string and hundredths.
 */
package com.pelletro.poemscollection.Handle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import com.pelletro.poemscollection.PoemsApplication;
import com.pelletro.poemscollection.R;
import com.pelletro.poemscollection.Utils.PhoneUtil;
import com.pelletro.poemscollection.WebViewActivity;
import com.youyi.yypermissionlibrary.SDK.YYPerUtils;
import com.youyi.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.youyi.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.youyi.yyviewsdklibrary.Dialog.util.ToastUtil;
import com.youyi.yyviewsdklibrary.YYSDK;

//通用功能放置
public class HandleFunction01 {

  //联系我们
  public static void feedback(Context context) {
    // Only the confirm button does anything; the cancel callback is empty.
    YYSDK.getInstance().showSure(context,"联系我们",
        "我们的邮箱：feedback@poems.example"
        ,"取消",
        "现在去发邮件",
        true,
        true, new OnConfirmListener() {
          @Override
          public void onConfirm() {
            sendMail(context);
          }
        }, new OnCancelListener() {
          @Override
          public void onCancel() {

          }
        });
  }
  //发邮件
  private static void sendMail(Context context) {
    try {
      // The address is copied first, so the user still has it if no mail app opens; any exception
      // here, including a failed start, shows a warning toast.
      PoemsApplication.getInstance().CopyToClipboard("feedback@poems.example");
      ToastUtil.success("邮箱地址复制成功！");

      // ACTION_SENDTO with a mailto: URI offers only apps that handle email.
      Intent data=new Intent(Intent.ACTION_SENDTO);
      String content="【手机品牌】" + PhoneUtil.getModel() + "\n"
          + "【手机版本】: Android" + PhoneUtil.getSystemVersion()+"\n"+
          PoemsApplication.getContext().getString(R.string.qsn);
      data.setData(Uri.parse("mailto:"+"feedback@poems.example"));
      // The subject is the app name wrapped in 《》 followed by the device brand.
      data.putExtra(Intent.EXTRA_SUBJECT,getString(R.string.app_name)+ PhoneUtil.getBrand());
      data.putExtra(Intent.EXTRA_TEXT,content);
      // NEW_TASK lets this start from a context that is not an Activity.
      data.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      context.startActivity(data);
    }catch (Exception e){
      ToastUtil.warning("出错了");
      e.printStackTrace();
    }
  }

  private static String getString(int str){
    return "《"+PoemsApplication.getContext().getString(str)+"》";
  }

  //网页跳转
  public static void Jump_web(Context context,String title,String url){
    // The target screen gets the "title" and "url" extras; unlike Jump_Common, no NEW_TASK flag is
    // added.
    Intent intent=new Intent(context, WebViewActivity.class);
    intent.putExtra("title",title);
    intent.putExtra("url",url);
    context.startActivity(intent);
  }

  //在应用市场中打开本应用
  public static void go_new(Context context) {
    // When YYPerUtils.isXiaoMi() is true, the store is searched by app name; otherwise the details
    // page is opened by package id.
    if (YYPerUtils.isXiaoMi()) {
      try {
        Intent intent =
            new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=" +
                context.getString(R.string.app_name)));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
      } catch (Exception e) {
        e.printStackTrace();
        // Both branches only toast on failure, for example when no app handles market: URIs.
        ToastUtil.err("搜索失败");
      }
    } else {
      try {
        Intent intent =
            new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" +
                context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
      } catch (Exception e2) {
        e2.printStackTrace();
        ToastUtil.err("搜索失败");
      }
    }
  }

  //页面跳转
  public static <T> void Jump_Common(Context context,Class<T> tClass){
    Intent intent=new Intent(context,tClass);
    // Starting an activity from a non-Activity context needs NEW_TASK.
    if (!(context instanceof Activity)){
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(intent);
  }

  //按屏幕宽度重新布局后将view转为bitmap，再恢复原布局
  public static Bitmap loadBitmapFromView(View v) {
    // The original bounds are saved so the view can go back to its on-screen position after
    // drawing.
    int left=v.getLeft(),top=v.getTop(),right=v.getRight(),bottom=v.getBottom();
    layoutView(v);
    // The size comes from the relayout, so the bitmap is screen width by measured content height.
    Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
        Bitmap.Config.ARGB_8888);
    Canvas c = new Canvas(bitmap);
    c.drawColor(Color.TRANSPARENT);
    v.draw(c);
    v.layout(left, top, right, bottom);
    return bitmap;
  }

  /**
   * 设置布局
   */
  private static void layoutView(View v) {
    int width = PoemsApplication.mWidth;
    // The view is measured at exactly the screen width and at most 10000 px tall, then laid out at
    // that size, so content taller than 10000 px is clipped.
    v.layout(0, 0, width, PoemsApplication.mHeight);
    int measuredWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
    int measuredHeight = View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST);
    v.measure(measuredWidth, measuredHeight);
    v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
  }

  //path转bitmap
  public static Bitmap convertBitmapTo(String path) {
    // decodeFile returns null when the file is missing or cannot be decoded.
    Bitmap bitmap = BitmapFactory.decodeFile(path);
    return bitmap;
  }

  public static Bitmap convertImageViewToBitmap(View view){
    // Uses the current size, so a view that has not been laid out has width 0, and createBitmap
    // throws.
    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(),view.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas c=new Canvas(bitmap);
    c.drawColor(Color.TRANSPARENT);
    view.draw(c);
    return bitmap;
  }


  //便捷打开浏览器
  public static void openUrlInBrowser(Context context, String url) {
    Uri uri = Uri.parse(url);
    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
    // Starts only when some app can handle the URI; otherwise it does nothing, with no message.
    if (intent.resolveActivity(context.getPackageManager()) != null) {
      context.startActivity(intent);
    }
  }

  //时间格式化
  public static StringBuilder[] getTimeFormat(long ms) {
    // Returns [0] as "HH:MM:SS" and [1] as two-digit hundredths; 3723450 ms gives s 3, m 2, h 1,
    // so "01:02:03" and "45".
    int s, h, m;

    s = (int) ((ms / 1000) % 60);
    m = (int) ((ms / 1000) / 60 % 60);
    // Hours do not wrap at 24, and values of 10 or more get no padding, so 100 hours prints "100".
    h = (int) ((ms / 1000) / 3600);

    int mss = (int) ((ms / 10) % 100);

    StringBuilder[] times = new StringBuilder[2];
    times[0] = new StringBuilder();
    times[1] = new StringBuilder();

    if (h < 10) {
      times[0].append('0');
      times[0].append(String.valueOf(h));
    } else {
      times[0].append(String.valueOf(h));
    }

    times[0].append(':');

    if (m < 10) {
      times[0].append('0');
      times[0].append(String.valueOf(m));
    } else {
      times[0].append(String.valueOf(m));
    }

    times[0].append(':');

    if (s < 10) {
      times[0].append('0');
      times[0].append(String.valueOf(s));
    } else {
      times[0].append(String.valueOf(s));
    }

    // Hundredths come from ms/10 mod 100, so 7 ms rounds down to "00".
    if (mss < 10) {
      times[1].append('0');
      times[1].append(mss);
    } else {
      times[1].append(mss);
    }

    return times;
  }

}
