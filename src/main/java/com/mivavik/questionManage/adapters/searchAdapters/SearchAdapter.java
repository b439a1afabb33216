/*
 * Lists search results in a RecyclerView, showing either questions or terminology entries
 * depending on the mode string given at construction. Callers fill the rows with setQuestions or
 * setTerminologies, and only the list that matches the mode is counted, bound and clicked. Each
 * row shows the category name and the item text. That text is rendered as HTML in a
 * ClickableWebView when it holds a paragraph tag, and as plain text otherwise. Locked questions
 * show a lock icon and open the purchase screen when tapped, while other taps go to the
 * OnItemClicked callback with the current list and the row index.
 */
package com.mivavik.questionManage.adapters.searchAdapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivavik.nursingprep.R;
import com.mivavik.nursingprep.data.DataManager;
import com.mivavik.nursingprep.data.db.model.questions.Question;
import com.mivavik.nursingprep.data.db.model.questions.Terminology;
import com.mivavik.nursingprep.ui.purchases.PurchaseActivity;
import com.mivavik.questionManage.customViews.clickableWebView.ClickableWebView;
import com.mivavik.questionManage.utils.Bindings;

import java.util.ArrayList;

import javax.inject.Inject;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {
    private Context context;
    private DataManager dataManager;
    /**
     * Both lists start empty, so getItemCount returns 0 before any setter runs.
     */
    private ArrayList<Question> questions = new ArrayList<>();
    private ArrayList<Terminology> terminologies = new ArrayList<>();
    /**
     * Compared case-insensitively with "Questions"; any other value selects terminology mode.
     */
    private String CALL_TYPE;
    private OnItemClicked onItemClicked;

    @Inject
    public SearchAdapter(Context context,
                         String CALL_TYPE,
                         DataManager dataManager,
                         OnItemClicked onItemClicked) {
        this.context = context;
        this.CALL_TYPE = CALL_TYPE;
        this.onItemClicked = onItemClicked;
        this.dataManager = dataManager;
    }

    /**
     * Replaces the list reference and redraws every row; in questions mode the new list is stored
     * but not shown.
     */
    public void setTerminologies(ArrayList<Terminology> terminologies) {
        this.terminologies = terminologies;
        notifyDataSetChanged();
    }

    public void setQuestions(ArrayList<Question> questions) {
        this.questions = questions;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows of both modes use the same layout, so one holder type serves either list.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.rv_item_quiz_sub_catagories, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // bindView finds its item through getAdapterPosition instead of the position argument.
        holder.bindView();
    }

    @Override
    public int getItemCount() {
        if (CALL_TYPE.equalsIgnoreCase("Questions")) {
            return questions.size();
        } else {
            return terminologies.size();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView tvCatagoryTitle, tvCount;
        private ClickableWebView cwvSubtitle;
        private ImageView ivLock;
        private LinearLayout llSubcategory;

        public ViewHolder(View itemView) {
            super(itemView);
            tvCatagoryTitle = (TextView) itemView.findViewById(R.id.tvCatagoryTitle);
            tvCount = (TextView) itemView.findViewById(R.id.tvCount);
            cwvSubtitle = (ClickableWebView) itemView.findViewById(R.id.cwvSubtitle);
            ivLock = (ImageView) itemView.findViewById(R.id.ivLock);
            llSubcategory = (LinearLayout) itemView.findViewById(R.id.llSubcategory);
        }

        private void bindView() {
            // The holder itself handles taps on the whole row container; onClick re-reads the mode
            // and the position at tap time.
            llSubcategory.setOnClickListener(this);
            if (CALL_TYPE.equalsIgnoreCase("Questions")) {
                Question data = questions.get(getAdapterPosition());
                tvCatagoryTitle.setText(data.getCategoryName());
                // Text containing "<p" is treated as HTML. The two text views are always switched
                // as a pair, because a recycled holder may still carry the visibility left by
                // another row.
                if (data.getQuestion().contains("<p")) {
                    tvCount.setVisibility(View.GONE);
                    cwvSubtitle.setVisibility(View.VISIBLE);
                    Bindings.setWebViewData(cwvSubtitle, data.getQuestion());
                }
                else {
                    tvCount.setVisibility(View.VISIBLE);
                    cwvSubtitle.setVisibility(View.GONE);
                    if(data.getQuestion().contains("<img")) {
                        // Only the part before the first "<img" is shown: for "Define X<img
                        // src=a>" the first split piece is "Define X". Text that starts with
                        // "<img" yields an empty first piece, so the row shows no text.
                        String[] imgsp= data.getQuestion().split("<img");
                        tvCount.setText(imgsp[0]);
                    } else {
                        tvCount.setText(data.getQuestion());
                    }

                }
                // The icon appears only when buildInIf reports the question as locked for the
                // current user.
                ivLock.setVisibility(buildInIf(data.getIsLocked()) ? View.VISIBLE : View.GONE);
            }
            else {
                Terminology data = terminologies.get(getAdapterPosition());
                tvCatagoryTitle.setText(data.getCategoryName());
                if (data.getTerm().contains("<p")) {
                    tvCount.setVisibility(View.GONE);
                    cwvSubtitle.setVisibility(View.VISIBLE);
                    Bindings.setWebViewData(cwvSubtitle, data.getTerm());
                }
                else {
                    tvCount.setVisibility(View.VISIBLE);
                    cwvSubtitle.setVisibility(View.GONE);
                    tvCount.setText(data.getTerm());
                }
                // Terminology rows never show the lock, and their taps never lead to the purchase
                // screen.
                ivLock.setVisibility(View.GONE);
            }
        }

        /**
         * True only when dataManager.isAppPurchasedOrFreeFor24Hour() returns false and the flag
         * equals "1" ignoring case. A flag of "0" or any other value leaves the row unlocked.
         */
        private boolean buildInIf(String isLocked) {
            return !dataManager.isAppPurchasedOrFreeFor24Hour() && isLocked.equalsIgnoreCase("1");
        }


        @Override
        public void onClick(View view) {
            if (CALL_TYPE.equalsIgnoreCase("Questions")) {
                Question question = questions.get(getAdapterPosition());
                // Uses the same test as the lock icon, so a row that shows the lock opens the
                // purchase screen instead of the callback.
                if (buildInIf(question.getIsLocked())) {
                    Intent intent = PurchaseActivity.Companion.getStartingIntent(context);
                    context.startActivity(intent);
                } else {
                    // Passes the whole current list and the tapped index, not just the single
                    // item.
                    onItemClicked.onQuestionClicked(questions, getAdapterPosition());
                }
            } else {
                onItemClicked.onTerminologyClicked(terminologies, getAdapterPosition());
            }
        }
    }

    /**
     * Receives taps that are not redirected to purchase; each method gets the list for its mode
     * and the adapter position of the tapped row.
     */
    public interface OnItemClicked {
        void onTerminologyClicked(ArrayList<Terminology> terminologyList, int position);
        void onQuestionClicked(ArrayList<Question> categoryList, int position);
    }

}
