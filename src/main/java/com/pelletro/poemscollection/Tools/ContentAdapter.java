/*
 * Binds poems to rows that show the title, "dynasty·author" and the collapsible content. Each text
 * passes through mark, which colours every non-overlapping occurrence of the current query red.
 * setData swaps the list and query together and redraws every row, and its one-argument form keeps
 * the previous query. A row tap sends the adapter position to the listener from setClick, which is
 * read at tap time.
 */
package com.pelletro.poemscollection.Tools;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelletro.poemscollection.CustomView.ExpandableTextView;
import com.pelletro.poemscollection.Enity.Poems;
import com.pelletro.poemscollection.R;

import java.util.List;

/**
 * Poem rows: title, "dynasty·author" and the collapsible content, with every occurrence of the
 * search query marked in colour.
 */
public class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.ViewHolder> {

    private List<Poems> list;
    /**
     * Starts empty, so rows show unmarked until setData supplies a query. A null query would make
     * mark throw on isEmpty, so callers must pass a string.
     */
    private String query = "";
    private onChu_Recyle01Listner click;

    public ContentAdapter(List<Poems> list) {
        this.list = list;
    }

    public void setClick(onChu_Recyle01Listner click) {
        this.click = click;
    }

    public void setData(List<Poems> list) {
        setData(list, query);
    }

    public void setData(List<Poems> list, String query) {
        this.list = list;
        this.query = query;
        // Rebinding every visible row is what re-applies mark with the new query, so the
        // highlighting changes along with the rows.
        notifyDataSetChanged();
    }

    // 标记所有查询词
    private CharSequence mark(String text) {
        SpannableString span = new SpannableString(text);
        // This early return is required. With an empty query, indexOf("", i) returns i and the
        // next index is i + 0, so the loop below would never end.
        if (query.isEmpty()) {
            return span;
        }
        // Each search resumes after the end of the previous match, so matches never overlap. The
        // query "aa" in "aaaa" marks 0 and 2 only. The query "明月" in 静夜思's content marks 2 and 15.
        for (int i = text.indexOf(query); i >= 0; i = text.indexOf(query, i + query.length())) {
            span.setSpan(new ForegroundColorSpan(Color.RED), i, i + query.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.poems, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Poems poems = list.get(position);
        holder.mPoemsTitle.setText(mark(poems.getPoems_title()));
        // Dynasty and author are joined before marking, so a query that spans the separator, such
        // as "唐·李", is also coloured.
        holder.mPoemsDynasty.setText(mark(poems.getPoems_dynasty() + "·" + poems.getPoems_author()));
        holder.mPoemsContent.setText(mark(poems.getPoems_content()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mPoemsTitle;
        final TextView mPoemsDynasty;
        final ExpandableTextView mPoemsContent;

        ViewHolder(View view) {
            super(view);
            mPoemsTitle = view.findViewById(R.id.poems_title);
            mPoemsDynasty = view.findViewById(R.id.poems_dynasty);
            mPoemsContent = view.findViewById(R.id.poems_content);
            view.setOnClickListener(v -> {
                if (click != null) {
                    click.click(getAdapterPosition());
                }
            });
        }
    }

    public interface onChu_Recyle01Listner {
        void click(int position);
    }
}
