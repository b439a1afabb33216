/*
 * Shows sub-category entries as rows of one layout. Each row carries the main category's name, a
 * hidden lock icon, an arrow and a fixed icon. Tapping a row passes its entry to the registered
 * listener. Entries arrive through addAll and are kept in one list that backs the count, the
 * binding and the clicks.
 */
package com.mivavik.nursingprep.ui.resources;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivavik.nursingprep.R;
import com.mivavik.nursingprep.data.db.model.subCategoryItems.SubCategoryView;

import java.util.ArrayList;
import java.util.List;

public class ResourcesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Starts empty, so the list shows nothing until addAll is called.
     */
    List<SubCategoryView> values = new ArrayList<>();
    ItemClickListener itemClickListener;

    public ResourcesAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    public ItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Appends after any earlier items rather than replacing them. No change notification is sent
     * here.
     */
    public void addAll(ArrayList<SubCategoryView> data) {
        values.addAll(data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.category_monographs_category, parent, false);
        return new CategoryHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryHolder categoryHolder = (CategoryHolder) holder;
        // Reads the name through the entry's main category, so an entry must carry one.
        categoryHolder.name.setText(values.get(categoryHolder.getAdapterPosition()).getMainCategory().getCategoryName());
        categoryHolder.btn_lock.setImageResource(R.drawable.icon_lock);
        categoryHolder.btn_lock.setVisibility(View.GONE);
        categoryHolder.arrow.setImageResource(R.drawable.icon_arrow_more);
        categoryHolder.checkbox.setImageResource(R.drawable.nav_icon_12);

        // The listener and the position are both read at click time, not at bind time, so the
        // entry passed is the one at the row's current position. With no listener set, a tap
        // throws a NullPointerException.
        categoryHolder.itemView.setOnClickListener(v -> itemClickListener.onResourceItemClick(values.get(categoryHolder.getAdapterPosition())));
    }

    @Override
    public int getItemCount() {
        return values.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row its own view type, so holders are not reused
        // between positions. onCreateViewHolder ignores the type and inflates the same layout for
        // every row.
        return position;
    }

    private class CategoryHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView btn_lock;
        ImageView arrow;
        ImageView checkbox;

        private CategoryHolder(View view) {
            super(view);
            name = view.findViewById(R.id.category);
            btn_lock = view.findViewById(R.id.btn_lock);
            arrow = view.findViewById(R.id.arrow);
            checkbox = view.findViewById(R.id.checkbox);
        }
    }

    interface ItemClickListener {
        void onResourceItemClick(SubCategoryView subCategoryView);
    }
}
