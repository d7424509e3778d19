// Stand-in for com.youyi.yyviewsdklibrary (not served by any registry): a title bar with a back
// control, a title and a menu control, their texts set from the layout's attributes.
package com.youyi.yyviewsdklibrary.View;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.youyi.yyviewsdklibrary.R;

public class TitleBarView extends LinearLayout {

    private final TextView title;
    private final TextView menu;
    private onItemClickListener listener;

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(getResources().getColor(R.color.maincolor));
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBarView);
        TextView back = addText(a.getString(R.styleable.TitleBarView_backText), 0);
        title = addText(a.getString(R.styleable.TitleBarView_titleText), 1);
        menu = addText(a.getString(R.styleable.TitleBarView_menuText), 0);
        a.recycle();
        back.setOnClickListener(v -> {
            if (listener != null) {
                listener.onBackClick(v);
            }
        });
        title.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTitleClick(v);
            }
        });
        menu.setOnClickListener(v -> {
            if (listener != null) {
                listener.onMenuClick(v);
            }
        });
    }

    private TextView addText(String text, float weight) {
        TextView view = new TextView(getContext());
        int pad = (int) (14 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setTextSize(weight > 0 ? 18 : 15);
        view.setText(text);
        addView(view, new LayoutParams(weight > 0 ? 0 : LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, weight));
        return view;
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    public void showIvMenu(boolean show) {
        menu.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    public interface onItemClickListener {
        void onBackClick(View v);

        void onMenuClick(View v);

        void onTitleClick(View v);
    }
}
