/*
 * Shows a block of text that is cut to a maximum number of lines, with a toggle button when the
 * text needs more lines than that. setText and setMaxLine store their values, and they only
 * measure once the content view has a width. Until the first layout gives it a width, a one-shot
 * layout listener holds the stored text back and then replays it. toggleExpansionStatus switches
 * between unlimited lines and the limit, and setText resets the view to collapsed.
 */
package com.pelletro.poemscollection.CustomView;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelletro.poemscollection.R;

public class ExpandableTextView extends LinearLayout {

  private TextView mContentTextView;
  private TextView mExpansionButton;

  /**
   * Line limit used both to decide whether the toggle appears and as the collapsed height.
   */
  private int mMaxLine = 3;
  /**
   * Last text passed to setText, kept so the layout listener and setMaxLine can apply it again
   * later.
   */
  private CharSequence mContent;
  private boolean mIsExpansion;

  public ExpandableTextView(Context context) {
    super(context);
    init(context, null);
  }

  public ExpandableTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs);
  }

  private void init(Context context, AttributeSet attrs) {
    setOrientation(VERTICAL);
    LayoutInflater.from(context).inflate(R.layout.view_expandable, this);
    mContentTextView = findViewById(R.id.tv_content);
    mExpansionButton = findViewById(R.id.v_expansion);
    // getLineCount needs a real width, so this waits for the first layout with a nonzero width,
    // removes itself so it runs once, then replays the stored text.
    mContentTextView.getViewTreeObserver()
        .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override
          public void onGlobalLayout() {
            if (mContentTextView.getWidth() == 0) {
              return;
            }
            mContentTextView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

            setText(mContent);
          }
        });
    mExpansionButton.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        toggleExpansionStatus();
      }
    });
    // Stays hidden until setText finds more lines than mMaxLine.
    mExpansionButton.setVisibility(GONE);
  }

  //Toggle展开和缩回状态
  private void toggleExpansionStatus() {
    mIsExpansion = !mIsExpansion;
    if (mIsExpansion) {
      mExpansionButton.setText("收起");
      mContentTextView.setMaxLines(Integer.MAX_VALUE);
    } else {
      mExpansionButton.setText("全文");
      mContentTextView.setMaxLines(mMaxLine);
    }
  }

  //最大行数
  public void setMaxLine(int maxLine) {
    mMaxLine = maxLine;

    // Reapplies the text so truncation and toggle visibility follow the new limit; before the
    // first layout it only stores the value.
    setText(mContent);
  }

  public void setText(CharSequence content) {
    mContent = content;

    if (mContentTextView.getWidth() == 0) {
      return;
    }

    //为了使用TextView.getLineCount()，必须先setMaxLines()为最大整数
    //然后setText()，最后判断行数是否大于最大行数

    mContentTextView.setMaxLines(Integer.MAX_VALUE);
    mContentTextView.setText(content);
    Log.d("测试", "测试在此ww"+mContent);

    // With mMaxLine 3, text that wraps to 5 lines shows "全文" and is clipped to 3 lines; text of 3
    // lines hides the button and keeps unlimited lines.
    if (mContentTextView.getLineCount() > mMaxLine) {   //大于时才显示展开按钮
      mExpansionButton.setVisibility(VISIBLE);
      mExpansionButton.setText("全文");
      mContentTextView.setMaxLines(mMaxLine);
      mIsExpansion = false;
    } else {
      mExpansionButton.setVisibility(GONE);
    }
  }
}
