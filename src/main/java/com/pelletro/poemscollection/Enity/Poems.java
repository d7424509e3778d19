package com.pelletro.poemscollection.Enity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

//诗词实体类
@Entity
public class Poems {
  @Id(autoincrement =true)
  private Long id;
  //时间
  private String inittime;
  //题目
  private String poems_title;
  //内容
  private String poems_content;
  //作者
  private String poems_author;
  //朝代
  private String poems_dynasty;
  //是否收藏
  private boolean is_collect;
  //种类
  private String poems_type;
  //标签
  private String poems_tags;
  //封面图
  private String poems_img;

  //备用属性
  private String Data01;
  private String Data02;
  private String Data03;
  private String Data04;

  @Generated(hash = 548380040)
  public Poems(Long id, String inittime, String poems_title, String poems_content,
      String poems_author, String poems_dynasty, boolean is_collect,
      String poems_type, String poems_tags, String poems_img, String Data01,
      String Data02, String Data03, String Data04) {
    this.id = id;
    this.inittime = inittime;
    this.poems_title = poems_title;
    this.poems_content = poems_content;
    this.poems_author = poems_author;
    this.poems_dynasty = poems_dynasty;
    this.is_collect = is_collect;
    this.poems_type = poems_type;
    this.poems_tags = poems_tags;
    this.poems_img = poems_img;
    this.Data01 = Data01;
    this.Data02 = Data02;
    this.Data03 = Data03;
    this.Data04 = Data04;
  }

  @Generated(hash = 1441971033)
  public Poems() {
  }

  public Long getId() {
    return this.id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public String getInittime() {
    return this.inittime;
  }

  public void setInittime(String inittime) {
    this.inittime = inittime;
  }

  public String getPoems_title() {
    return this.poems_title;
  }

  public void setPoems_title(String poems_title) {
    this.poems_title = poems_title;
  }

  public String getPoems_content() {
    return this.poems_content;
  }

  public void setPoems_content(String poems_content) {
    this.poems_content = poems_content;
  }

  public String getPoems_author() {
    return this.poems_author;
  }

  public void setPoems_author(String poems_author) {
    this.poems_author = poems_author;
  }

  public String getPoems_dynasty() {
    return this.poems_dynasty;
  }

  public void setPoems_dynasty(String poems_dynasty) {
    this.poems_dynasty = poems_dynasty;
  }

  public boolean getIs_collect() {
    return this.is_collect;
  }

  public void setIs_collect(boolean is_collect) {
    this.is_collect = is_collect;
  }

  public String getPoems_type() {
    return this.poems_type;
  }

  public void setPoems_type(String poems_type) {
    this.poems_type = poems_type;
  }

  public String getPoems_tags() {
    return this.poems_tags;
  }

  public void setPoems_tags(String poems_tags) {
    this.poems_tags = poems_tags;
  }

  public String getPoems_img() {
    return this.poems_img;
  }

  public void setPoems_img(String poems_img) {
    this.poems_img = poems_img;
  }

  public String getData01() {
    return this.Data01;
  }

  public void setData01(String Data01) {
    this.Data01 = Data01;
  }

  public String getData02() {
    return this.Data02;
  }

  public void setData02(String Data02) {
    this.Data02 = Data02;
  }

  public String getData03() {
    return this.Data03;
  }

  public void setData03(String Data03) {
    this.Data03 = Data03;
  }

  public String getData04() {
    return this.Data04;
  }

  public void setData04(String Data04) {
    this.Data04 = Data04;
  }
}
