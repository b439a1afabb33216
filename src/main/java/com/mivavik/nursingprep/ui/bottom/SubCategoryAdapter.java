/*
 * Lists main categories below a header that holds a quick-start button. Position 0 is the header,
 * and position p shows category p - 1. Each category row shows a lock icon when its free-question
 * count is the string "0". Tapping a locked row opens the purchase screen. Tapping an unlocked row
 * passes the category's name and id to the listener set through setSubCategoryItemClickListener.
 * addAll appends rows and calls notifyDataSetChanged, so the list redraws after each load.
 */
package com.mivavik.nursingprep.ui.bottom;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.FragmentManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mivavik.nursingprep.R;
import com.mivavik.nursingprep.data.db.model.MainCategory;
import com.mivavik.nursingprep.model.CategoryInfo;
import com.mivavik.nursingprep.model.CategoryInfoHolder;
import com.mivavik.nursingprep.model.ProgressMeter;
import com.mivavik.nursingprep.ui.custom_components.ProgressRing;
import com.mivavik.nursingprep.ui.purchases.PurchaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SubCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private CategoryInfoHolder mCategoryInfoHolder;
    private CategoryInfo mCategoryInfo;
    /**
     * Holds the rows below the header, so list index i appears at adapter position i + 1.
     */
    private ArrayList<MainCategory> mCategories = new ArrayList<>();
    private boolean mShowSimpleFilters;

    private LayoutInflater mLayoutInflater;
    private FragmentManager mFragmentManager;
    private Context mContext;
    /**
     * Receives taps on unlocked rows. It must be set before such a row is tapped, because the
     * click handler calls it without a null check.
     */
    private SubCategoryItemClickListener subCategoryItemClickListener ;

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_HEADER = 1;

    /**
     * The inflater is taken from the given context. mShowSimpleFilters starts as true.
     */
    public SubCategoryAdapter(Context context,
                       FragmentManager fragmentManager,
                       CategoryInfo categoryInfo) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        mFragmentManager = fragmentManager;
        mCategoryInfo = categoryInfo;
        mShowSimpleFilters = true;
    }

    /**
     * Appends the categories and keeps duplicates, then notifies RecyclerView that every row may
     * have changed.
     */
    public void addAll(List<MainCategory> categories) {
        mCategories.addAll(categories);
        notifyDataSetChanged();
    }

    /**
     * Called with the tapped category's name first and its id second.
     */
    public interface SubCategoryItemClickListener {
        public void onSubCategoryId(String subCategoryName, String categoryId);
    }

    public void setSubCategoryItemClickListener(SubCategoryItemClickListener  subCategoryItemClickListener) {
        this.subCategoryItemClickListener =  subCategoryItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {

        // The header gets category_list_header and a StatsHolder. Items get category_row and a
        // CategoryHolder.
        switch (viewType) {
            case TYPE_ITEM:
                View categoryView = mLayoutInflater.inflate(R.layout.category_row, parent, false);
                return new CategoryHolder(categoryView);
            case TYPE_HEADER:
                View headerView = mLayoutInflater.inflate(R.layout.category_list_header, parent, false);
                return new StatsHolder(headerView);
        }

        // getItemViewType only returns the two types handled above, so this line is reached only
        // for some other type value.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Branches on the type the holder was created with, so each cast matches the holder class
        // built for that type.
        switch (holder.getItemViewType()) {
            case TYPE_ITEM:
                bindCategoryView((CategoryHolder) holder, position);
                break;
            case TYPE_HEADER:
                bindStatsView((StatsHolder) holder);
                break;
            default:
                break;
        }
    }

    // binds data to the stats section of the adapter
    private void bindStatsView(StatsHolder holder) {

        // The quick-start button only shows a short toast. Its listener is set again on each
        // rebind of the header, which replaces the previous one.
        holder.btn_quick_start.setOnClickListener(view -> {
            Toast.makeText(mContext, "Under Development Part of Module-2", Toast.LENGTH_SHORT).show();
        });
    }

    // binds data to category items; categories without free questions are locked and open the purchase screen
    private void bindCategoryView(CategoryHolder holder, int position) {

        // Position 0 is the header, so position 1 reads index 0. getFreeQuestions is compared with
        // equals, so it must not return null.
        MainCategory categoryInfo = mCategories.get(position -1);
        holder.mCategoryName.setText(categoryInfo.getCategoryName());
        holder.status.setText(categoryInfo.getDescription());
        // Only the exact string "0" locks the row. Any other value, such as "5" or "00", leaves it
        // unlocked.
        if (categoryInfo.getFreeQuestions().equals("0")) {
            holder.btn_lock.setVisibility(View.VISIBLE);
        } else {
            holder.btn_lock.setVisibility(View.GONE);
        }
        holder.btn_lock.setImageResource(R.drawable.icon_lock);
        holder.arrowIcon.setImageResource(R.drawable.icon_arrow_more);

        // This listener replaces the one CategoryHolder registered in its constructor, so taps
        // reach this lambda. The lambda captures the category bound at this point, and a later
        // rebind replaces it.
        holder.itemView.setOnClickListener(view -> {
            if (!categoryInfo.getFreeQuestions().equals("0")) {
                subCategoryItemClickListener.onSubCategoryId(categoryInfo.getCategoryName(), categoryInfo.getCategoryId());
            } else {
                // The purchase intent is started from the row view's own context.
                holder.itemView.getContext().startActivity(PurchaseActivity.Companion.getStartingIntent(holder.itemView.getContext()));
            }
        });


    }

    /**
     * Builds an int animator from start to end that rewrites the TextView on each frame. The
     * animator is returned without a duration or a start, so the caller must start it.
     */
    private Animator animateValue(final int start, final int end, final TextView text, final String format) {

        final ValueAnimator anim = ValueAnimator.ofInt(start, end);
        anim.addUpdateListener(animation -> text.setText(String.format("", animation.getAnimatedValue())));
        return anim;
    }

    @Override
    public int getItemCount() {
        // The extra 1 counts the header. An empty list still yields one row.
        return mCategories.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {

        return position == 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    /**
     * Looks up the row's views once per holder so that binding does not search the view tree
     * again.
     */
    private class CategoryHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView mCategoryName;
        TextView status;
        ImageView btn_lock;
        ImageView arrowIcon;
        ProgressMeter mBar;


        private CategoryHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            mCategoryName = (TextView) itemView.findViewById(R.id.category);
            status = (TextView) itemView.findViewById(R.id.status);
            mBar = (ProgressMeter) itemView.findViewById(R.id.bar);
            btn_lock = (ImageView) itemView.findViewById(R.id.btn_lock);
            arrowIcon = (ImageView) itemView.findViewById(R.id.arrow);
        }

        @Override
        public void onClick(View v) {

        }
    }

    /**
     * Looks up the header's views once. The findViewById results are used without null checks, so
     * category_list_header must define every id used here.
     */
    private class StatsHolder extends RecyclerView.ViewHolder {
        TextView mIncorrect;
        TextView mCorrect;
        TextView mUnanswered;
        TextView mDontknow;
        TextView mSomewhatknow;
        TextView mKnow;
        TextView mFavorite;
        Button btn_quick_start;
        ProgressRing mProgressRing;
        TextView mPercentComplete;
        TextView mStreak;
        TextView mTimeMinutes;
        TextView mTimeSeconds;
        TextView mAnsweredCorrectly;
        TextView mTotalAnswered;

        private StatsHolder(View view) {
            super(view);

            // clear the tag section backgrounds
            LinearLayout incorrect = (LinearLayout) view.findViewById(R.id.tags_incorrect_section);
            LinearLayout correct = (LinearLayout) view.findViewById(R.id.tags_correct_section);
            LinearLayout dontknow = (LinearLayout) view.findViewById(R.id.tags_dontknow_section);
            LinearLayout somewhatknow = (LinearLayout) view.findViewById(R.id.tags_somewhatknow_section);
            LinearLayout know = (LinearLayout) view.findViewById(R.id.tags_know_section);
            btn_quick_start = (Button) view.findViewById(R.id.btn_quick_start);

            // Removes the background from each tag section and both filter buttons. The tag images
            // are then set explicitly below.
            incorrect.setBackground(null);
            correct.setBackground(null);
            dontknow.setBackground(null);
            somewhatknow.setBackground(null);
            know.setBackground(null);
            view.findViewById(R.id.btn_filter_know).setBackground(null);
            view.findViewById(R.id.btn_filter_bookmark).setBackground(null);

            mIncorrect = (TextView) view.findViewById(R.id.tag_text_incorrect);
            mCorrect = (TextView) view.findViewById(R.id.tag_text_correct);
            mUnanswered = (TextView) view.findViewById(R.id.tag_text_unanswered);
            mDontknow = (TextView) view.findViewById(R.id.tag_text_dont_know);
            mSomewhatknow = (TextView) view.findViewById(R.id.tag_text_somewhat_know);
            mKnow = (TextView) view.findViewById(R.id.tag_text_know);
            mFavorite = (TextView) view.findViewById(R.id.tag_text_bookmark);
            mProgressRing = (ProgressRing) view.findViewById(R.id.total_progress);

            mPercentComplete = (TextView) view.findViewById(R.id.lbl_percent_correct);
            mStreak = (TextView) view.findViewById(R.id.lbl_longest_streak);
            mTimeMinutes = (TextView) view.findViewById(R.id.lbl_time_minutes);
            mTimeSeconds = (TextView) view.findViewById(R.id.lbl_time_seconds);

            mAnsweredCorrectly = (TextView) view.findViewById(R.id.lbl_answered_correctly);
            mTotalAnswered = (TextView) view.findViewById(R.id.lbl_total_answered);

            ((ImageView) view.findViewById(R.id.graphic_unanswered)).setImageResource(R.drawable.btn_tag);
            ((ImageView) view.findViewById(R.id.tag_correct_section)).setImageResource(R.drawable.btn_tag);
            ((ImageView) view.findViewById(R.id.icon_radio_incorrect)).setImageResource(R.drawable.btn_tag);
            ((ImageView) view.findViewById(R.id.btn_tag_somewhat)).setImageResource(R.drawable.btn_tag);
            ((ImageView) view.findViewById(R.id.btn_foreground_know)).setImageResource(R.drawable.btn_tag);
            ((ImageView) view.findViewById(R.id.btn_bookmark)).setImageResource(R.drawable.btn_bookmark);
        }
    }
}
