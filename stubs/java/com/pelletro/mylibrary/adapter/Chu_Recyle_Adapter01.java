// Stand-in for com.pelletro.mylibrary (not served by any registry): settings rows of an icon, two
// texts and an arrow icon on a background drawable.
package com.pelletro.mylibrary.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelletro.mylibrary.Enity.Chu_Recyle01;

import java.util.List;

public class Chu_Recyle_Adapter01 extends RecyclerView.Adapter<Chu_Recyle_Adapter01.Holder> {

    private final Context context;
    private List<Chu_Recyle01> list;
    private boolean showArrow;
    private final int background;
    private int lineSize;
    private int color1 = Color.BLACK;
    private int color2 = Color.GRAY;
    private onChu_Recyle01Listner click;
    private OnChu_Recyle01ImgListner02 imgClick;

    public Chu_Recyle_Adapter01(Context context, List<Chu_Recyle01> list, boolean showArrow, int background) {
        this.context = context;
        this.list = list;
        this.showArrow = showArrow;
        this.background = background;
    }

    /** Row height in dp; 0 wraps the content. */
    public void set_linsize(int lineSize) {
        this.lineSize = lineSize;
        notifyDataSetChanged();
    }

    public void textcolor(int color1, int color2) {
        this.color1 = color1;
        this.color2 = color2;
        notifyDataSetChanged();
    }

    public void setImgClick(OnChu_Recyle01ImgListner02 imgClick) {
        this.imgClick = imgClick;
    }

    public void setClick(onChu_Recyle01Listner click) {
        this.click = click;
    }

    /** Replaces the rows, or adds them after the current ones; hideArrow hides the arrow icons. */
    public void setData(List<Chu_Recyle01> list, boolean append, boolean hideArrow) {
        if (append) {
            this.list.addAll(list);
        } else {
            this.list = list;
        }
        if (hideArrow) {
            showArrow = false;
        }
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(new LinearLayout(context));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Chu_Recyle01 item = list.get(position);
        float density = context.getResources().getDisplayMetrics().density;
        holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                lineSize > 0 ? (int) (lineSize * density) : ViewGroup.LayoutParams.WRAP_CONTENT));
        holder.itemView.setBackgroundResource(background);
        bindImage(holder.img, item.getImg(), true);
        bindImage(holder.arrow, item.getArrowImg(), showArrow);
        holder.t1.setText(item.getT1());
        holder.t1.setTextColor(color1);
        holder.t2.setText(item.getT2());
        holder.t2.setTextColor(color2);
    }

    private static void bindImage(ImageView view, int res, boolean show) {
        view.setVisibility(show && res != 0 ? View.VISIBLE : View.GONE);
        if (res != 0) {
            view.setImageResource(res);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        final ImageView img;
        final TextView t1;
        final TextView t2;
        final ImageView arrow;

        Holder(LinearLayout row) {
            super(row);
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, 0, pad, 0);
            img = new ImageView(context);
            t1 = new TextView(context);
            t1.setPadding(pad, 0, pad, 0);
            t2 = new TextView(context);
            arrow = new ImageView(context);
            row.addView(img, pad * 2, pad * 2);
            row.addView(t1, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            row.addView(t2);
            row.addView(arrow, pad * 2, pad * 2);
            row.setOnClickListener(v -> {
                if (click != null) {
                    click.click(getAdapterPosition());
                }
            });
            row.setOnLongClickListener(v -> {
                if (click != null) {
                    click.longclick();
                }
                return true;
            });
            View.OnClickListener onImage = v -> {
                if (imgClick != null) {
                    imgClick.click(getAdapterPosition(), v);
                }
            };
            img.setOnClickListener(onImage);
            arrow.setOnClickListener(onImage);
        }
    }

    public interface onChu_Recyle01Listner {
        void click(int i);

        void checkclick(boolean c, int i);

        void longclick();
    }

    public interface OnChu_Recyle01ImgListner02 {
        void click(int i, View imginit);
    }
}
