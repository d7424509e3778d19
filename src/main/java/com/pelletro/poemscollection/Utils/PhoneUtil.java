/*
 * Returns the device model, OS release and brand straight from android.os.Build, with no caching
 * or formatting.
 */
package com.pelletro.poemscollection.Utils;

import android.os.Build;

//手机信息
public class PhoneUtil {

  //手机型号
  public static String getModel() {
    return Build.MODEL;
  }

  //系统版本
  public static String getSystemVersion() {
    return Build.VERSION.RELEASE;
  }

  //手机品牌
  public static String getBrand() {
    return Build.BRAND;
  }
}
