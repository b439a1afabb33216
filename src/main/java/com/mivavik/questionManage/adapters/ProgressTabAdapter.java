/*
 * Shows one row per progress item: a strength label, the category heading, a percentage and a
 * segmented progress bar built from the item's per-answer counts. Each holder copies its item's
 * fields into its own state in init before bindView reads them. A click on a row sends that row's
 * HomeCategory through the default RxBus instance, but in sub-category mode only when the
 * category's progress is "1".
 */
package com.mivavik.questionManage.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivavik.nursingprep.R;
import com.mivavik.nursingprep.data.db.model.search.HomeCategory;
import com.mivavik.nursingprep.databinding.ProgressCategoryBinding;
import com.mivavik.questionManage.customViews.multiProgressBar.ProgressItem;
import com.mivavik.questionManage.fragments.progressTabFragment.model.ProgressTabItem;
import com.mivavik.questionManage.utils.rxBus.RxBus;

import java.util.ArrayList;

public class ProgressTabAdapter  extends RecyclerView.Adapter<ProgressTabAdapter.ViewHolder> {

    private Context context ;
    private ArrayList<ProgressTabItem> progressTabItems ;

    /**
     * Set once in the constructor; it decides whether row clicks are filtered by the category's
     * progress value.
     */
    private boolean forSubCategories=false;

    public ProgressTabAdapter(Context context, ArrayList<ProgressTabItem> progressTabItems,boolean forSubCategories) {
        this.context = context;
        this.forSubCategories=forSubCategories;
        this.progressTabItems = progressTabItems;
    }


    @Override
    public ProgressTabAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ProgressCategoryBinding.inflate(LayoutInflater.from(this.context)));
    }

    @Override
    public void onBindViewHolder(ProgressTabAdapter.ViewHolder holder, int position) {
        holder.bindView(position);
    }

    @Override
    public int getItemCount() {
        return progressTabItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ProgressCategoryBinding binding;

        /**
         * Stays -1 until the holder is first bound.
         */
        private int selectedPosition = -1;

        private HomeCategory homeCategory;

        /**
         * The counts are kept as floats so the divisions in initProgressBar give fractional
         * percentages instead of truncating.
         */
        private float totalSlides =0;
        private float doNotKnow = 0;
        private float someWhatKnow=0;
        private float know=0;
        private float bookmarked=0;

        public ViewHolder(ProgressCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        /**
         * Copies the bound item's category and counts into the holder so bindView and
         * initProgressBar can read them without another list lookup.
         */
        private void init(int selectedPosition) {
            this.selectedPosition = selectedPosition;

            this.homeCategory=progressTabItems.get(this.selectedPosition).getHomeCategory();

            this.totalSlides=progressTabItems.get(this.selectedPosition).getTotalSlides();
            this.doNotKnow=progressTabItems.get(this.selectedPosition).getDoNotKnow();
            this.someWhatKnow=progressTabItems.get(this.selectedPosition).getSomeWhatKnow();
            this.know=progressTabItems.get(this.selectedPosition).getKnow();
            this.bookmarked=progressTabItems.get(this.selectedPosition).getBookmarked();

        }

        public void bindView(int selectedPosition) {
            init(selectedPosition);

            // 0 = strongest, 1 = average, 2 = weakest
            switch (progressTabItems.get(selectedPosition).getType()) {

                // Types 0 and 2 both make the label visible and set its text, so a recycled
                // holder does not keep the label of its previous row.
                case ProgressTabItem.TYPE_STRONGEST :
                    binding.tvStrength.setVisibility(View.VISIBLE);
                    binding.tvStrength.setText("STRONGEST");
                    break;
                case ProgressTabItem.TYPE_AVERAGE :
                    binding.tvStrength.setVisibility(View.GONE);
                    break;
                case ProgressTabItem.TYPE_WEAKEST :
                    binding.tvStrength.setVisibility(View.VISIBLE);
                    binding.tvStrength.setText("WEAKEST");
                    break;
                default:
                    binding.tvStrength.setVisibility(View.GONE);
            }

            binding.tvTitle.setText(this.homeCategory.getHeading());
            // The item's percentage is shown as given, with a "%" appended, e.g. 75 becomes "75%".
            binding.tvPercentage.setText( progressTabItems.get(selectedPosition).getPercentage()+"%");

            // The listener looks up the row through getAdapterPosition when the click happens, not
            // the position captured at bind time, so it uses the row's current place in the list.
            binding.llHolder.setOnClickListener(view -> {
                HomeCategory t=progressTabItems.get(getAdapterPosition()).getHomeCategory();
                if(forSubCategories){
                    // In sub-category mode, only categories whose progress string equals "1" (case
                    // ignored) are sent; any other value makes the click do nothing.
                    if(t.getProgress().equalsIgnoreCase("1")){
                        RxBus.defaultInstance().send(t);
                    }
                }else{
                    RxBus.defaultInstance().send(t);
                }
            });


            // A zero total would make every segment divide by zero, so such rows skip building the
            // bar.
            if(totalSlides!=0)
                initProgressBar(totalSlides,doNotKnow,someWhatKnow,know,bookmarked);
        }

        /**
         * The values arrive in this order: doNotKnow, someWhatKnow, know, bookmarked. Each becomes
         * a share of totalSlides, e.g. 5 of 20 gives 25.
         */
        private void initProgressBar(float totalSlides, float... values) {

            ArrayList<ProgressItem> progressItemList = new ArrayList<>();

                ProgressItem progressItem1 = new ProgressItem();
                progressItem1.progressItemPercentage = (values[0]/totalSlides)*100;
                progressItem1.color = R.color.accent_two;
                progressItemList.add(progressItem1);

                ProgressItem progressItem2 = new ProgressItem();
                progressItem2.progressItemPercentage = (values[1]/totalSlides)*100;
                progressItem2.color = R.color.accent_three;
                progressItemList.add(progressItem2);

                ProgressItem progressItem3 = new ProgressItem();
                progressItem3.progressItemPercentage = (values[2]/totalSlides)*100;
                progressItem3.color = R.color.accent_four;
                progressItemList.add(progressItem3);

                ProgressItem progressItem4 = new ProgressItem();
                progressItem4.progressItemPercentage = (values[3]/totalSlides)*100;
                progressItem4.color = R.color.accent_five;
                progressItemList.add(progressItem4);

                ProgressItem progressItem5 = new ProgressItem();
                // This white segment is fixed at 100 whatever the other four counts are.
                progressItem5.progressItemPercentage = 100;
                progressItem5.color = R.color.white;
                progressItemList.add(progressItem5);

                // The bar is given the new segment list and then invalidated so it redraws with
                // it.
                binding.mpbProgress.initData(progressItemList);
                binding.mpbProgress.invalidate();


        }



    }
}
