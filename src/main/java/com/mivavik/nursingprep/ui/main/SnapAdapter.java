/*
 * Feeds a vertical list whose rows are either Snap sections or other items. Each Snap row shows a
 * heading, a subheading that depends on whether dataManager reports the app as purchased or free
 * for 24 hours, and a nested RecyclerView. That nested list gets its own Adapter, snap helper and
 * an orientation taken from the Snap's gravity. Other items get a TopChartsViewHolder. Each
 * position beyond the furthest one reached so far plays a scale-in animation, and taps on a
 * section header go to the HomeInterface set through setHomeInterface.
 */
package com.mivavik.nursingprep.ui.main;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Layout;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper;
import com.mivavik.nursingprep.R;
import com.mivavik.nursingprep.data.DataManager;
import com.mivavik.nursingprep.data.db.model.MainCategory;
import com.mivavik.nursingprep.data.db.model.Snap;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SnapAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements GravitySnapHelper.SnapListener {

    /**
     * Snap callbacks are only logged, with the snapped position as the message.
     */
    @Override
    public void onSnap(int position) {
        Log.d("Snapped: ", position + "");
    }

    /**
     * Asks the parent not to intercept the gesture so an inner scrolling view keeps it. Returning
     * false lets the touched view handle the event as usual.
     */
    private View.OnTouchListener mTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        }
    };

    /**
     * Holds mixed item types: a Snap becomes a HORIZONTAL row and any other object becomes a FIRST
     * row.
     */
    private ArrayList<Object> mSnaps = new ArrayList<>();
    /**
     * Highest position animated so far. Starting at -1 lets position 0 animate on its first bind.
     */
    private int lastPosition = -1;
    public static final int HORIZONTAL = 1;
    public static final int FIRST = 0;

    DataManager dataManager;

    public SnapAdapter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    private HomeInterface homeInterface;

    public HomeInterface getHomeInterface() {
        return homeInterface;
    }

    public void setHomeInterface(HomeInterface homeInterface) {
        this.homeInterface = homeInterface;
    }

    /**
     * Neither add method notifies the adapter, so the caller must trigger a refresh after adding
     * items.
     */
    public void addSnap(Object snap) {
        mSnaps.add(snap);
    }

    public void addSnaps(List<Snap> snaps) {
        mSnaps.addAll(snaps);
    }

    @Override
    public int getItemViewType(int position) {
        if (mSnaps.get(position) instanceof Snap) {
            return HORIZONTAL;
        } else {
            return FIRST;
        }
    }

    /**
     * Both view types inflate the same layout. TopChartsViewHolder looks up no child views, so its
     * first and second buttons stay null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HORIZONTAL) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_snap, parent, false);
            return new ViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_snap, parent, false);
            return new TopChartsViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == HORIZONTAL) {
            final ViewHolder viewHolder = (ViewHolder) holder;
            final Snap snap = (Snap) mSnaps.get(position);
            viewHolder.snapTextView.setText(snap.getText());

            // In this branch the subheading shows the item count. For example, total "12" gives
            // "12 in total", while "" or "0" hides the subheading. Integer.valueOf throws
            // NumberFormatException if total is not numeric.
            if (dataManager.isAppPurchasedOrFreeFor24Hour()) {
                String total = snap.getTotal();
                if (total.isEmpty() || Integer.valueOf(total) <= 0) {
                    viewHolder.subheading.setVisibility(View.GONE);
                } else {
                    viewHolder.subheading.setText(snap.getTotal() + " in total");
                    // The check waits for a global layout so that getLayout() reflects the
                    // measured width. If the last line is ellipsized, subheading2, which holds the
                    // same text, replaces the first view.
                    viewHolder.subheading.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                        Layout layout = viewHolder.subheading.getLayout();
                        viewHolder.subheading2.setText(snap.getTotal() + " in total");
                        if (layout != null) {
                            int lines = layout.getLineCount();
                            if (lines > 0) {
                                // Switch to the second text view when the last line is ellipsized
                                if (layout.getEllipsisCount(lines - 1) > 0) {
                                    viewHolder.subheading.setVisibility(View.GONE);
                                    viewHolder.subheading2.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    });
                }
            } else {
                // In this branch the Snap's own subheading text is shown, with the same ellipsis
                // swap to subheading2 after layout.
                viewHolder.subheading.setText(snap.getSubHeading());
                ViewTreeObserver viewTreeObserver = viewHolder.subheading.getViewTreeObserver();
                viewHolder.subheading2.setText(snap.getSubHeading());
                viewTreeObserver.addOnGlobalLayoutListener(() -> {
                    Layout layout = viewHolder.subheading.getLayout();
                    if (layout != null) {
                        int lines = layout.getLineCount();
                        if (lines > 0) {
                            // Switch to the second text view when the last line is ellipsized
                            if (layout.getEllipsisCount(lines - 1) > 0) {
                                viewHolder.subheading.setVisibility(View.GONE);
                                viewHolder.subheading2.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
            }
            // The fling listener is cleared because a recycled holder already has a
            // LinearSnapHelper attached, and attaching another snap helper while a fling listener
            // is set throws IllegalStateException.
            viewHolder.recyclerView.setOnFlingListener(null);
            // homeInterface must be set before a header is tapped; otherwise this click
            // dereferences null.
            viewHolder.top.setOnClickListener(view -> homeInterface.onViewAllClick(snap.getText(), snap.getApps()));
            // Only CENTER_HORIZONTAL gives a horizontal list; any other gravity, including START
            // and END, gives a vertical one.
            viewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(viewHolder.recyclerView.getContext(), snap.getGravity() == Gravity.CENTER_HORIZONTAL ? LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL, false));
            new LinearSnapHelper().attachToRecyclerView(viewHolder.recyclerView);
            // A new inner Adapter is built on every bind. Its second argument is true for START,
            // END or CENTER_HORIZONTAL, and its third is true only for CENTER.
            viewHolder.recyclerView.setAdapter(new Adapter(dataManager, snap.getGravity() == Gravity.START || snap.getGravity() == Gravity.END || snap.getGravity() == Gravity.CENTER_HORIZONTAL, snap.getGravity() == Gravity.CENTER, snap.getApps()));
        } else {
            final TopChartsViewHolder vh = (TopChartsViewHolder) holder;
            // With the layout as inflated above these buttons are null, so both click setups are
            // skipped.
            if (vh.second != null) {
                vh.second.setOnClickListener(view -> {
                });
            }
            if (vh.first != null) {
                vh.first.setOnClickListener(view -> {
                    Toast.makeText(vh.first.getContext(), "not yet ready!!", Toast.LENGTH_SHORT).show();
                });
            }
        }
        setAnimation(holder.itemView, position);
    }

    /**
     * Scales the row from zero to full size around its centre. Only forward progress animates:
     * after positions 0 to 5 have been bound, scrolling back to 2 leaves it static. nextInt(501)
     * gives 0 to 500 ms, and 0 means the row appears at once.
     */
    private void setAnimation(View viewToAnimate, int position) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition) {

            ScaleAnimation anim = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            anim.setDuration(new Random().nextInt(501));//to make duration random number between [0,501)
            viewToAnimate.startAnimation(anim);
            lastPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        return mSnaps.size();
    }

    /**
     * Receives a section's heading and its category list when the section header is tapped.
     */
    public interface HomeInterface {
        void onViewAllClick(String heading, List<MainCategory> mainCategories);
    }

    /**
     * Views for a Snap row. viewAll is looked up but not used in the binding shown.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout top;
        public TextView snapTextView;
        public TextView subheading,subheading2;
        public RecyclerView recyclerView;
        public TextView viewAll;

        public ViewHolder(View v) {
            super(v);
            top = v.findViewById(R.id.top);
            snapTextView = v.findViewById(R.id.snapTextView);
            viewAll = v.findViewById(R.id.viewAll);
            subheading = v.findViewById(R.id.subheading);
            subheading2 = v.findViewById(R.id.subheading2);
            recyclerView = v.findViewById(R.id.recyclerView);
        }
    }

    public static class TopChartsViewHolder extends RecyclerView.ViewHolder {
        public Button first;
        public Button second;

        public TopChartsViewHolder(View v) {
            super(v);
        }
    }

    /**
     * Returns the live backing list, so changes made through it also skip adapter notification.
     */
    public ArrayList<Object> getmSnaps() {
        return mSnaps;
    }
}
