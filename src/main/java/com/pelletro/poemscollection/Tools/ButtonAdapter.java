/*
 * Fills a RecyclerView with one button per string in the given list. Tapping a button sends the
 * holder's current adapter position to the listener set through setClick. The listener can be set
 * or replaced at any time after construction.
 */
package com.pelletro.poemscollection.Tools;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.pelletro.poemscollection.R;

import java.util.List;

/**
 * Home grid cells: one button per label; a tap reports the cell's position.
 */
public class ButtonAdapter extends RecyclerView.Adapter<ButtonAdapter.ViewHolder> {

    /**
     * Only the reference is stored, so the caller's later changes to this list show only after the
     * adapter is notified.
     */
    private final List<String> list;
    private onChu_Recyle01Listner click;

    public ButtonAdapter(List<String> list) {
        this.list = list;
    }

    public void setClick(onChu_Recyle01Listner click) {
        this.click = click;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder((Button) LayoutInflater.from(parent.getContext()).inflate(R.layout.button_view, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mVbB1.setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final Button mVbB1;

        ViewHolder(Button view) {
            super(view);
            mVbB1 = view.findViewById(R.id.vb_b1);
            // The listener is read at tap time rather than when the holder is built, so a listener
            // set after the rows exist still gets taps. getAdapterPosition may be
            // RecyclerView.NO_POSITION (-1) while a layout is pending.
            mVbB1.setOnClickListener(v -> {
                if (click != null) {
                    click.click(getAdapterPosition());
                }
            });
        }
    }

    public interface onChu_Recyle01Listner {
        void click(int i);
    }
}
