/*
 * Holds the enums that feed the settings list, the notice kinds and the function options. Each
 * settings entry or function option carries a display label, and settings entries also carry an
 * icon id.
 */
package com.pelletro.poemscollection.Enity;

import com.pelletro.mylibrary.R;

public class Custom_Enums {

  /**
   * Settings entries: label plus a drawable id from com.pelletro.mylibrary; the last two carry 0
   * instead of a drawable.
   */
  public enum Set_Enity {
    Set_Enity1("问题反馈",R.drawable.set_feedback),
    Set_Enity2("检测更新",R.drawable.set_update),
    Set_Enity3("隐私政策",R.drawable.set_proli),
    Set_Enity4("服务协议",R.drawable.set_server),

    Set_Enity7("个人信息收集清单",0),
    Set_Enity8("第三方信息共享清单",0);

    private String label;
    private int imgs;

    /**
     * The label and icon id are fixed by each constant's declaration.
     */
    Set_Enity(String label,int imgs) {
      this.label = label;
      this.imgs=imgs;
    }

    public String getT1() {
      return label;
    }

    /**
     * Enum constants are single shared instances, so this changes the label for every reader of
     * that constant for the rest of the process.
     */
    public void setT1(String label) {
      this.label = label;
    }

    public int getImgs() {
      return imgs;
    }

    public void setImgs(int imgs) {
      this.imgs = imgs;
    }
  }

  /**
   * These constants carry no label or icon, only their identity.
   */
  public enum Set_Notice {
    Feedback,Version,Pri_Poli_Agreen,Set
  }

  /*功能选项*/
  public enum Function {
    /**
     * Each option is a fixed label; the order here is the declaration order returned by values().
     */
    Function1("二维码识别"),Function2("分享"),Function3("保存"),
    Function4("文字识别"),Function5("截图复制"),
    Function6("译为中"),Function7("译为英"),
    Function8("译为韩"),Function9("译为日");
    private String label;

    public String getT1() {
      return label;
    }

    public void setT1(String label) {
      this.label = label;
    }

    Function(String label) {
      this.label = label;
    }
  }

}
