/*
 * Static helpers for a persistent counter kept in the application's integer store, dp and sp to
 * pixel conversion using the application context's density, and parsing a bracketed comma list.
 */
package com.pelletro.poemscollection.Handle;

import android.content.Context;

import com.pelletro.poemscollection.PoemsApplication;

import java.util.ArrayList;
import java.util.List;

public class HandleData {

  /**
   * Adds one to the stored value and saves it, so a stored 4 returns 5; if saving throws, the key
   * is reset and 0 is returned.
   */
  public static int count(String key) {
    int k;
    int i = PoemsApplication.getInstance().getIntegerData(key) + 1;
    try {
      PoemsApplication.getInstance().setIntegerData(key, i);
      k = i;
    } catch (Exception e1) {
      e1.printStackTrace();
      PoemsApplication.getInstance().setIntegerData(key, 0);
      k = 0;
    }
    return k;
  }
  //像素单位
  public static int dp(float v){
    Context context= PoemsApplication.getContext();
    // The cast truncates toward zero, so 10dp at density 2.75 gives 27.5, returned as 27.
    return (int) (v*context.getResources().getDisplayMetrics().density);
  }
  public static int dp(Context context,float v){
    context=PoemsApplication.getContext();
    return (int) (v*context.getResources().getDisplayMetrics().density);
  }
  //字符串转list
  public static List<String> StringToList(String str) {
    // Drops the first and last characters, then splits on commas without trimming, so "[a, b]"
    // gives "a" and " b" and "[]" gives one empty string; a null or one-character input throws.
    String[] item = str.substring(1, str.length() - 1).split(",");              // 以逗号切分StrList
    List<String> list = new ArrayList<>();
    for (String i : item) {                       // 遍历item,存储到List集合
      list.add(i);
    }
    return list;    // 返回该List集合
  }

  public static float Sp(float v){
    Context context= PoemsApplication.getContext();
    // Returns the unrounded float; scaledDensity also follows the user's font size setting.
    return v*context.getResources().getDisplayMetrics().scaledDensity;
  }

}
