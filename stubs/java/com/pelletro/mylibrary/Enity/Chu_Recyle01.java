// Stand-in for com.pelletro.mylibrary (not served by any registry): one settings row.
package com.pelletro.mylibrary.Enity;

public class Chu_Recyle01 {

    private final int img;
    private final int arrowImg;
    private final String t1;
    private final String t2;

    public Chu_Recyle01(int img, int arrowImg, String t1, String t2) {
        this.img = img;
        this.arrowImg = arrowImg;
        this.t1 = t1;
        this.t2 = t2;
    }

    public int getImg() {
        return img;
    }

    public int getArrowImg() {
        return arrowImg;
    }

    public String getT1() {
        return t1;
    }

    public String getT2() {
        return t2;
    }
}
