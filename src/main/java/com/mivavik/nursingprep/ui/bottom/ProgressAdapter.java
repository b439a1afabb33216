/*
 * Shows progress as a vertical list: row 0 is a stats header and each later row is one HomePage
 * category from an internal list. getItemViewType picks the header type for position 0 and the
 * item type for every other position. onCreateViewHolder inflates the matching layout for that
 * type, and onBindViewHolder sends the holder to the matching bind method. The stats header is
 * filled with zero values only when the category list is empty. Category rows map adapter position
 * p to list index p - 1.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivavik.nursingprep.R;
import com.mivavik.nursingprep.data.db.model.HomePage;
import com.mivavik.nursingprep.model.CategoryInfo;
import com.mivavik.nursingprep.model.CategoryInfoHolder;
import com.mivavik.nursingprep.model.ProgressMeter;
import com.mivavik.nursingprep.ui.custom_components.ProgressRing;

import java.util.ArrayList;
import java.util.List;

public class ProgressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	
    private CategoryInfoHolder mCategoryInfoHolder;
	private CategoryInfo mCategoryInfo;
	/**
	 * Holds the rows shown below the header, so list index i appears at adapter position i + 1.
	 */
	private ArrayList<HomePage> mCategories = new ArrayList<>();
	private boolean mShowSimpleFilters;
	
	private LayoutInflater mLayoutInflater;
    private FragmentManager mFragmentManager;
    private Context mContext;

    /**
     * The header and item type constants must differ, because getItemViewType, onCreateViewHolder
     * and onBindViewHolder all branch on them.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_HEADER = 1;

    /**
     * The inflater is taken from the given context. mShowSimpleFilters starts as true.
     */
    public ProgressAdapter(Context context,
                    FragmentManager fragmentManager,
                    CategoryInfo categoryInfo) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        mFragmentManager = fragmentManager;
        mCategoryInfo = categoryInfo;
        mShowSimpleFilters = true;
    }

    /**
     * Appends to the existing rows and keeps duplicates. Rows are never removed, so calling this
     * twice shows both lists.
     */
    public void addAll(List<HomePage> categories) {
        mCategories.addAll(categories);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
            int viewType) {

        // The header gets fragment_progress_header and a StatsHolder. Items get
        // progress_category_row and a CategoryHolder.
        switch (viewType) {
            case TYPE_ITEM:
                View categoryView = mLayoutInflater.inflate(R.layout.progress_category_row, parent,false);
                return new CategoryHolder(categoryView);
            case TYPE_HEADER:
                View headerView = mLayoutInflater.inflate(R.layout.fragment_progress_header, parent,false);
                return new StatsHolder(headerView);
        }

        // getItemViewType only returns the two types handled above, so this line is reached only
        // for some other type value.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Branches on the type the holder was created with. That type always matches the cast,
        // because each holder class is built for exactly one type.
        switch (holder.getItemViewType()) {
            case TYPE_ITEM:
                bindCategoryView((CategoryHolder)holder, position);
                break;
            case TYPE_HEADER:
                bindStatsView((StatsHolder)holder);
                break;
            default:
                break;
        }
    }

    // binds data to the stats section of the adapter
    private void bindStatsView(StatsHolder holder) {

        // An item count of 1 means only the header exists, so the category list is empty. In that
        // case every stat label shows a zero value. With one or more categories, the labels are
        // left unchanged.
        if (getItemCount() == 1) {

            holder.mPercentComplete.setText(mContext.getString(R.string.value_percent, 0));
            holder.mAnsweredCorrectly.setText(mContext.getString(R.string.correct_slash, 0));
            holder.mTotalAnswered.setText(mContext.getString(R.string.total_correct, 0));
            holder.mTimeMinutes.setText(mContext.getString(R.string.time_minutes, 0));
            holder.mTimeSeconds.setText(mContext.getString(R.string.time_seconds, 0));
            holder.mStreak.setText(mContext.getString(R.string.number_questions, 0));
        }
    }

    // binds data to category items, only the first one shows its strength label
    private void bindCategoryView(CategoryHolder holder, int position) {

        // The header takes position 0, so the category index is one less than the position. For
        // example, position 1 reads index 0 and position 3 reads index 2.
        HomePage categoryInfo = mCategories.get(holder.getAdapterPosition() - 1);
        holder.mCategoryName.setText(categoryInfo.getHeading());
        holder.mMore.setImageResource(R.drawable.icon_arrow_more);

        // The visibility is set in both branches, so a recycled row that once showed the label
        // hides it again when bound to a later position.
        if (holder.getAdapterPosition() == 1)
            holder.mStrength.setVisibility(View.VISIBLE);
        else
            holder.mStrength.setVisibility(View.GONE);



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
     * Looks up the category row's views once per holder so that binding does not search the view
     * tree again. The holder registers itself as the row's click listener.
     */
    private class CategoryHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView mCategoryName;
        ImageView mMore;
        TextView mStrength;
        TextView mPercentComplete;
        ProgressMeter mBar;

        private CategoryHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            mCategoryName = (TextView)itemView.findViewById(R.id.category);
            mStrength = (TextView)itemView.findViewById(R.id.strength);
            mMore = (ImageView)itemView.findViewById(R.id.more);
            mBar = (ProgressMeter)itemView.findViewById(R.id.bar);
            mPercentComplete = (TextView) itemView.findViewById(R.id.lbl_percent_complete);
        }

        @Override
        public void onClick(View v) {
        }
    }

    /**
     * Looks up the header's views once. The findViewById results are used without null checks, so
     * the header layout must define every id used here.
     */
    private class StatsHolder extends RecyclerView.ViewHolder {
        TextView mIncorrect;
        TextView mCorrect;
        TextView mUnanswered;
        TextView mDontknow;
        TextView mSomewhatknow;
        TextView mKnow;
        TextView mFavorite;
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
            LinearLayout incorrect = (LinearLayout)view.findViewById(R.id.tags_incorrect_section);
            LinearLayout correct = (LinearLayout)view.findViewById(R.id.tags_correct_section);
            LinearLayout dontknow = (LinearLayout)view.findViewById(R.id.tags_dontknow_section);
            LinearLayout somewhatknow = (LinearLayout)view.findViewById(R.id.tags_somewhatknow_section);
            LinearLayout know = (LinearLayout)view.findViewById(R.id.tags_know_section);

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

            ((ImageView)view.findViewById(R.id.graphic_unanswered)).setImageResource(R.drawable.btn_tag);
            ((ImageView)view.findViewById(R.id.tag_correct_section)).setImageResource(R.drawable.btn_tag);
            ((ImageView)view.findViewById(R.id.icon_radio_incorrect)).setImageResource(R.drawable.btn_tag);
            ((ImageView)view.findViewById(R.id.btn_tag_somewhat)).setImageResource(R.drawable.btn_tag);
            ((ImageView)view.findViewById(R.id.btn_foreground_know)).setImageResource(R.drawable.btn_tag);
            ((ImageView)view.findViewById(R.id.btn_bookmark)).setImageResource(R.drawable.btn_bookmark);
        }
    }
}
