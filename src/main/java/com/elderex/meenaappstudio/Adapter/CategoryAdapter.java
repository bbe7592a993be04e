/*
 * Shows each string of a list as a padded text row, and passes a tapped row's string to the one
 * listener set through the setter.
 */
package com.elderex.meenaappstudio.Adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnCategoryClickListener {
        void onCategoryClick(String category);
    }

    private final List<String> categoryNames;
    private OnCategoryClickListener onCategoryClickListener;

    public CategoryAdapter(List<String> categoryNames) {
        this.categoryNames = categoryNames;
    }

    /**
     * Must be called before any row is tapped, because the click handler calls this listener
     * without a null check.
     */
    public void setOnCategoryClickListener(OnCategoryClickListener listener) {
        onCategoryClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        // Padding values are pixels: 32 left and right, 24 top and bottom.
        textView.setPadding(32, 24, 32, 24);
        return new RecyclerView.ViewHolder(textView) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String category = categoryNames.get(position);
        ((TextView) holder.itemView).setText(category);
        // The field is read at tap time, so a listener set after binding still receives taps.
        holder.itemView.setOnClickListener(view -> onCategoryClickListener.onCategoryClick(category));
    }

    @Override
    public int getItemCount() {
        return categoryNames.size();
    }
}
