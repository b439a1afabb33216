/*
 * Renders one of several category lists in a RecyclerView, with the display mode fixed by
 * CALL_TYPE when the adapter is built. Each constructor fills a different backing list:
 * mainCategories, questionListItems or multimedia. onCreateViewHolder picks a layout and holder
 * class from the mode, and onBindViewHolder sends each row to the binder for the same mode.
 * getItemCount decides which list sizes the view. Row taps are passed to an OnItemClickListener
 * set after construction. Multimedia rows load a YouTube thumbnail with Glide and open the video
 * through a view intent.
 */
package com.mivavik.questionManage.adapters;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mivavik.nursingprep.R;
import com.mivavik.nursingprep.data.DataManager;
import com.mivavik.nursingprep.data.db.model.MainCategory;
import com.mivavik.nursingprep.data.db.model.questions.Multimedia;
import com.mivavik.nursingprep.ui.purchases.PurchaseActivity;
import com.mivavik.questionManage.customViews.multiProgressBar.MultiProgressBar;
import com.mivavik.questionManage.customViews.multiProgressBar.ProgressItem;
import com.mivavik.questionManage.fragments.questionsDetailsFragment.model.QuestionListItem;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holder classes form a small hierarchy: both specialised holders extend ViewHolder, so the
 * adapter's single holder type can carry any of them, and binders cast back to the subclass the
 * mode created.
 */
public class SubCategoriesAdapter extends RecyclerView.Adapter<SubCategoriesAdapter.ViewHolder> {


    /**
     * Mode values for CALL_TYPE; TYPE_MNEMONICS, TYPE_BULLETS, TYPE_HELP, TYPE_MORE and any
     * unlisted value all take the final else branches, so they share the mnemonic layout and
     * binder.
     */
    public static final int TYPE_TERMINOLOGY = 0;
    public static final int TYPE_QUESTIONS = 1;
    public static final int TYPE_QUIZ = 2;
    public static final int TYPE_MULTIMEDIA_ITEMS = 3;
    public static final int TYPE_MULTIMEDIA_DETAILS = 4;
    public static final int TYPE_MNEMONICS = 5;
    public static final int TYPE_BULLETS = 6;
    public static final int TYPE_HELP = 7;
    public static final int TYPE_MORE = 8;
    /**
     * Consulted only for the purchase or free-period check that decides lock icons and, in
     * mnemonic mode, whether a tap opens the purchase screen.
     */
    DataManager dataManager;
    private Context context;
    private OnItemClickListener onItemClickListener;
    /**
     * Only one list is normally set, depending on the constructor; questionListItems starts empty
     * so the questions-mode item count reads zero rather than failing when another constructor was
     * used.
     */
    private ArrayList<MainCategory> mainCategories;
    private ArrayList<QuestionListItem> questionListItems = new ArrayList<>();
    private ArrayList<Multimedia> multimedia;
    /**
     * Never changes after construction, so onCreateViewHolder and onBindViewHolder always agree on
     * the holder type they cast to.
     */
    private int CALL_TYPE;

    /**
     * Builds an adapter with no data list; unless the mode is TYPE_QUESTIONS, getItemCount then
     * falls through to five filler rows.
     */
    public SubCategoriesAdapter(Context context, DataManager dataManager, int CALL_TYPE) {
        this.context = context;
        this.dataManager = dataManager;

        this.CALL_TYPE = CALL_TYPE;
    }

    /**
     * Takes CALL_TYPE before the list, which keeps this signature distinct from the mainCategories
     * constructor.
     */
    public SubCategoriesAdapter(Context context, DataManager dataManager, int CALL_TYPE, ArrayList<Multimedia> multimedia) {
        this.context = context;
        this.dataManager = dataManager;
        this.multimedia = multimedia;

        this.CALL_TYPE = CALL_TYPE;
    }

    /**
     * Lists of different element types erase to the same ArrayList, so this constructor and the
     * next are told apart only by the int versus String type of CALL_TYPE.
     */
    public SubCategoriesAdapter(Context context, DataManager dataManager, ArrayList<MainCategory> mainCategories, int CALL_TYPE) {
        this.context = context;
        this.dataManager = dataManager;
        this.mainCategories = mainCategories;

        this.CALL_TYPE = CALL_TYPE;
    }

    /**
     * The mode arrives as text and is parsed with Integer.valueOf, which throws
     * NumberFormatException for a non-numeric string such as "questions".
     */
    public SubCategoriesAdapter(Context context, DataManager dataManager, ArrayList<QuestionListItem> questionListItems, String CALL_TYPE) {
        this.context = context;
        this.dataManager = dataManager;
        this.questionListItems = questionListItems;
        this.CALL_TYPE = Integer.valueOf(CALL_TYPE);
    }

    /**
     * Rows bound with real data call this listener on tap, so it needs to be set before the user
     * can interact with the list.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * viewType is ignored; the layout depends only on CALL_TYPE, so every row in one adapter uses
     * the same layout.
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (CALL_TYPE == TYPE_QUESTIONS || CALL_TYPE == TYPE_TERMINOLOGY) {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.rv_item_question_sub_catagories, parent, false));
        } else if (CALL_TYPE == TYPE_QUIZ) {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.rv_item_quiz_sub_catagories, parent, false));
        } else if (CALL_TYPE == TYPE_MULTIMEDIA_ITEMS) {
            return new MultiMediaViewHolder(LayoutInflater.from(context).inflate(R.layout.rv_item_multimedia_sub_catagories, parent, false));
        } else if (CALL_TYPE == TYPE_MULTIMEDIA_DETAILS) {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.rv_item_multimedia_details, parent, false));
        } else {
            // Falls through for mnemonics and every higher mode, producing the MnemonicViewHolder
            // that the matching bind branch casts to.
            return new MnemonicViewHolder(LayoutInflater.from(context).inflate(R.layout.rv_item_mnemonics_sub_catagories, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        if (CALL_TYPE == TYPE_QUESTIONS) {
            setForQuestionsView(holder, position);
        } else if (CALL_TYPE == TYPE_TERMINOLOGY) {
            setForTerminologyView(holder, position);
        } else if (CALL_TYPE == TYPE_QUIZ) {
            setForQuizView(holder, position);
        } else if (CALL_TYPE == TYPE_MULTIMEDIA_ITEMS) {
            setForMultiMediaView(holder, position);
        } else if (CALL_TYPE == TYPE_MULTIMEDIA_DETAILS) {
            setForMultiMediaDetailsView(holder, position);
        } else {
            // The cast holds because onCreateViewHolder built a MnemonicViewHolder for exactly the
            // same set of CALL_TYPE values.
            setForMnemonicsView((MnemonicViewHolder) holder, position);
        }
    }

    /**
     * Binds a category name and description; the progress bar receives the list size as its total
     * and zero for every count, so only the closing white segment has a nonzero share.
     */
    private void setForTerminologyView(ViewHolder holder, int position) {
        if (mainCategories != null && mainCategories.size() > 0) {
            MainCategory mainCategory = mainCategories.get(position);

            holder.tvCatagoryTitle.setText(mainCategory.getCategoryName());
            holder.tvCount.setText(mainCategory.getDescription());
            // Unlike the other modes, the lock here depends only on the free-question count being
            // "0" and ignores the purchase state.
            if (mainCategory.getFreeQuestions().equals("0"))
                holder.ivLock.setVisibility(View.VISIBLE);
            else
                holder.ivLock.setVisibility(View.GONE);
            // Reading getAdapterPosition at tap time rather than the bound position reports the
            // row's current index if items moved after binding.
            holder.llSubcategory.setOnClickListener(v -> {
                onItemClickListener.onItemClicked(mainCategories.get(holder.getAdapterPosition()), holder.getAdapterPosition());
            });
            // An exception while reading the counts or building the bar is printed, and the row
            // keeps the text and lock already set.
            try {
                float totalQuestions = mainCategories.size();
                float doNotKnow = 0;
                float someWhatKnow = 0;
                float know = 0;
                float bookmarked = 0;
                // A zero total would make every float ratio Infinity or NaN, so the bar is left
                // untouched in that case.
                if (totalQuestions != 0)
                    initProgressBar(holder.mpbProgress, totalQuestions, doNotKnow, someWhatKnow, know, bookmarked);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            holder.tvCatagoryTitle.setText("Title No " + position);
            holder.tvCount.setText(position + " Items");
            holder.llSubcategory.setOnClickListener(v -> Toast.makeText(context, "Under Development", Toast.LENGTH_SHORT).show());
        }
    }

    private void setForQuestionsView(ViewHolder holder, int position) {
        if (questionListItems != null && questionListItems.size() > 0) {
            QuestionListItem questionListItem = questionListItems.get(position);
            MainCategory mainCategory = questionListItem.getMainCategory();

            holder.tvCatagoryTitle.setText(mainCategory.getCategoryName());
            holder.tvCount.setText("Items " + mainCategory.getTotalQuestions());
            // Locked only when the app is neither purchased nor in its free period and the
            // category offers no free questions.
            if (!dataManager.isAppPurchasedOrFreeFor24Hour() && mainCategory.getFreeQuestions().equals("0"))
                holder.ivLock.setVisibility(View.VISIBLE);
            else
                holder.ivLock.setVisibility(View.GONE);
            holder.llSubcategory.setOnClickListener(v -> {
                onItemClickListener.onItemClicked(questionListItems.get(holder.getAdapterPosition()).getMainCategory(), holder.getAdapterPosition());
            });
            try {
                // The counts are widened to float so initProgressBar divides with fractions
                // instead of integer truncation.
                float totalQuestions = questionListItem.getTotalSlides();
                float doNotKnow = questionListItem.getDoNotKnow();
                float someWhatKnow = questionListItem.getSomeWhatKnow();
                float know = questionListItem.getKnow();
                float bookmarked = questionListItem.getBookmarked();
                if (totalQuestions != 0)
                    initProgressBar(holder.mpbProgress, totalQuestions, doNotKnow, someWhatKnow, know, bookmarked);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            holder.tvCatagoryTitle.setText("Title No " + position);
            holder.tvCount.setText(position + " Items");
            holder.llSubcategory.setOnClickListener(v -> Toast.makeText(context, "Under Development", Toast.LENGTH_SHORT).show());
        }
    }

    /**
     * Builds five segments, each a percentage of totalQuestions: for total 20 with doNotKnow 5,
     * someWhatKnow 3, know 10 and bookmarked 2, the segments are 25, 15, 50, 10 and a final 100.
     * Callers must pass a nonzero total. initData is given the list and invalidate requests a
     * redraw.
     */
    private void initProgressBar(MultiProgressBar mpbProgress, float totalQuestions, float doNotKnow, float someWhatKnow, float know, float bookmarked) {
        ArrayList<ProgressItem> mitems = new ArrayList<>();
        ProgressItem progressItem = new ProgressItem();
        progressItem.progressItemPercentage = (doNotKnow / totalQuestions) * 100;
        progressItem.color = R.color.accent_two;
        mitems.add(progressItem);

        progressItem = new ProgressItem();
        progressItem.progressItemPercentage = (someWhatKnow / totalQuestions) * 100;
        progressItem.color = R.color.accent_three;
        mitems.add(progressItem);

        progressItem = new ProgressItem();
        progressItem.progressItemPercentage = (know / totalQuestions) * 100;
        progressItem.color = R.color.accent_four;
        mitems.add(progressItem);

        progressItem = new ProgressItem();
        progressItem.progressItemPercentage = (bookmarked / totalQuestions) * 100;
        progressItem.color = R.color.accent_five;
        mitems.add(progressItem);

        // A closing white segment always set to 100, independent of the counts.
        progressItem = new ProgressItem();
        progressItem.progressItemPercentage = 100;
        progressItem.color = R.color.white;
        mitems.add(progressItem);
        mpbProgress.initData(mitems);
        mpbProgress.invalidate();
    }

    /**
     * With data, the title is coloured by whether the description contains "SCORE"; without data,
     * numbered filler text reads for example "IN PROGRESS - 3 of 15 COMPLETED" at position 3.
     */
    private void setForQuizView(ViewHolder holder, int position) {
        if (mainCategories != null && mainCategories.size() > 0) {
            MainCategory mainCategory = mainCategories.get(position);

            holder.tvCatagoryTitle.setText(mainCategory.getCategoryName());
            holder.tvCount.setText(mainCategory.getDescription());

            // Both branches set a colour, so a recycled holder never keeps the previous row's
            // title colour.
            if (mainCategory.getDescription().contains("SCORE"))
                holder.tvCatagoryTitle.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
            else
                holder.tvCatagoryTitle.setTextColor(context.getResources().getColor(R.color.text_secondary));

            if (!dataManager.isAppPurchasedOrFreeFor24Hour() && mainCategory.getFreeQuestions().equals("0"))
                holder.ivLock.setVisibility(View.VISIBLE);
            else
                holder.ivLock.setVisibility(View.GONE);
            holder.llSubcategory.setOnClickListener(v -> {
                onItemClickListener.onItemClicked(mainCategories.get(holder.getAdapterPosition()), holder.getAdapterPosition());
            });
        } else {
            holder.tvCatagoryTitle.setText("Title No " + position);
            holder.tvCount.setText("IN PROGRESS - " + position + " of 15 COMPLETED");
            holder.llSubcategory.setOnClickListener(v -> Toast.makeText(context, "Under Development", Toast.LENGTH_SHORT).show());
        }
    }

    /**
     * Binds only when the multimedia list has entries, casting to the MultiMediaViewHolder created
     * for TYPE_MULTIMEDIA_ITEMS.
     */
    private void setForMultiMediaView(ViewHolder holder, int position) {
        MultiMediaViewHolder multiMediaHolder = (MultiMediaViewHolder) holder;
        if (multimedia != null && multimedia.size() > 0) {
            Multimedia multimediaItem = multimedia.get(position);
            String videoURL = multimediaItem.getLink().getLinkURL();
            // A null thumbnail URL means no YouTube id was found in the link, so a bundled
            // drawable is loaded instead.
            String thumbURL = getYoutubeThumbnailUrlFromVideoUrl(videoURL);
            if (thumbURL != null) {
                Glide.with(context).load(thumbURL).apply(new RequestOptions().centerCrop()).into(multiMediaHolder.ivThumb);
            } else {
                Glide.with(context).load(R.drawable.material_bg_2).apply(new RequestOptions().centerCrop()).into(multiMediaHolder.ivThumb);
            }
            multiMediaHolder.tvAudioTitle.setText(multimediaItem.getExpand().getSubCategoryName());
            // The duration text is cleared so a recycled holder shows no stale value.
            multiMediaHolder.tvDuration.setText("");
            multiMediaHolder.llMultimediaItem.setOnClickListener(v -> {
                // The host test is case-insensitive; links that match open in a browser, and all
                // others are treated as YouTube links.
                if (videoURL.toLowerCase().contains("hltcorp"))
                    watchBrowserVideo(context, videoURL);
                else
                    watchYoutubeVideo(context, videoURL);
            });
        }
    }

    /**
     * Like the other routines an absent or empty list falls back to numbered filler text;
     * getItemCount returns the list size when mainCategories is set, and otherwise the five
     * filler rows are bound here.
     */
    private void setForMultiMediaDetailsView(ViewHolder holder, int position) {
        if (mainCategories == null || mainCategories.size() == 0) {
            holder.tvCatagoryTitle.setText("Title No " + position);
            holder.tvCount.setText(position + " Items");
            holder.llSubcategory.setOnClickListener(v -> Toast.makeText(context, "Under Development", Toast.LENGTH_SHORT).show());
            return;
        }
        MainCategory mainCategory = mainCategories.get(position);

        holder.tvCatagoryTitle.setText(mainCategory.getCategoryName());
        holder.tvCount.setText(mainCategory.getDescription());
        if (!dataManager.isAppPurchasedOrFreeFor24Hour() && mainCategory.getFreeQuestions().equals("0"))
            holder.ivLock.setVisibility(View.VISIBLE);
        else
            holder.ivLock.setVisibility(View.GONE);
        // The position is read at tap time, as in the other binders.
        holder.llSubcategory.setOnClickListener(v -> {
            onItemClickListener.onItemClicked(mainCategories.get(holder.getAdapterPosition()), holder.getAdapterPosition());
        });
    }

    /**
     * Mnemonic rows show only a title and lock; a locked tap opens the purchase screen instead of
     * notifying the listener.
     */
    private void setForMnemonicsView(MnemonicViewHolder holder, int i) {
        if (mainCategories != null && mainCategories.size() > 0) {
            MainCategory mainCategory = mainCategories.get(i);

            // holder is typed as MnemonicViewHolder, so this reaches that class's own ivLock field
            // rather than the base one, which is looked up in the mnemonic layout as well.
            if (!dataManager.isAppPurchasedOrFreeFor24Hour() && mainCategory.getFreeQuestions().equalsIgnoreCase("0"))
                holder.ivLock.setVisibility(View.VISIBLE);
            else
                holder.ivLock.setVisibility(View.GONE);

            holder.tvTitle.setText(mainCategory.getCategoryName());
            holder.llMnemonicItem.setOnClickListener(v -> {
                // The lock condition is evaluated again at tap time, so a purchase made after
                // binding lets the tap reach the listener.
                if (!dataManager.isAppPurchasedOrFreeFor24Hour() && mainCategory.getFreeQuestions().equalsIgnoreCase("0")) {
                    context.startActivity(PurchaseActivity.Companion.getStartingIntent(context));
                } else
                    onItemClickListener.onItemClicked(mainCategories.get(holder.getAdapterPosition()), holder.getAdapterPosition());
            });
        } else {
            holder.tvTitle.setText("Test title" + " : " + String.valueOf(i));
            holder.llMnemonicItem.setOnClickListener(v -> onItemClickListener.onItemClicked(mainCategories.get(holder.getAdapterPosition()), holder.getAdapterPosition()));
        }
    }

    /**
     * TYPE_QUESTIONS always counts questionListItems; every other mode takes the first non-null
     * list, mainCategories before multimedia.
     */
    @Override
    public int getItemCount() {
        if (CALL_TYPE == TYPE_QUESTIONS) {
            return questionListItems.size();
        } else if (mainCategories != null) {
            return mainCategories.size();
        } else if (multimedia != null) {
            return multimedia.size();
        } else {
            // With no list, five placeholder rows are shown, bound by each mode's fallback text.
            return 5;
        }
    }

    /**
     * The id is taken from the link twice, once for the app URI and once for the web URI.
     */
    private static void watchYoutubeVideo(Context context, String id) {
        Intent appIntent, webIntent;
        appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + getYoutubeVideoIdFromUrl(id)));
        webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=" + getYoutubeVideoIdFromUrl(id)));
        // Tries the YouTube app scheme first and opens the web watch page only when no activity
        // handles that scheme.
        try {
            context.startActivity(appIntent);
        } catch (ActivityNotFoundException ex) {
            context.startActivity(webIntent);
        }
    }

    private static void watchBrowserVideo(Context context, String url) {
        if (!url.startsWith("http://") && !url.startsWith("https://"))
            url = "http://" + url;
        Intent openUrlIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        context.startActivity(openUrlIntent);
    }

    private static String getYoutubeThumbnailUrlFromVideoUrl(String url) {
        if (getYoutubeVideoIdFromUrl(url) == null)
            return null;
        else
            return "http://img.youtube.com/vi/" + getYoutubeVideoIdFromUrl(url) + "/0.jpg";
    }

    private static String getYoutubeVideoIdFromUrl(String url) {
        if (url.toLowerCase().contains("youtu.be"))
            return url.substring(url.lastIndexOf("/") + 1);
        String pattern = "(?<=watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*";
        Pattern compiledPattern = Pattern.compile(pattern);
        Matcher matcher = compiledPattern.matcher(url);
        // find takes the first match only; a link matching none of the prefixes yields null.
        if (matcher.find())
            return matcher.group();
        else
            return null;
    }

    public String getYoutubeVideoLength(String videoURL) {
        String lengthTime = videoURL.split("t=")[1];
        return lengthTime;
    }

    /**
     * Receives the tapped category and its current adapter position; in questions mode the
     * category is unwrapped from its QuestionListItem first.
     */
    public interface OnItemClickListener {
        void onItemClicked(MainCategory mainCategory, int position);
    }

    /**
     * Holds the views of the layout used for mnemonics and every later mode.
     */
    public class MnemonicViewHolder extends ViewHolder {
        private LinearLayout llMnemonicItem;
        private TextView tvTitle;
        private ImageView ivLock;

        MnemonicViewHolder(View view) {
            super(view);
            llMnemonicItem = view.findViewById(R.id.llMnemonicItem);
            tvTitle = view.findViewById(R.id.tvTitle);
            ivLock = view.findViewById(R.id.ivLock);
        }
    }

    public class MultiMediaViewHolder extends ViewHolder {
        private LinearLayout llMultimediaItem;
        private TextView tvAudioTitle;
        private TextView tvDuration;
        private ImageView ivThumb;

        public MultiMediaViewHolder(View view) {
            super(view);
            llMultimediaItem = view.findViewById(R.id.llMultimediaItem);
            tvAudioTitle = view.findViewById(R.id.tvAudioTitle);
            tvDuration = view.findViewById(R.id.tvDuration);
            ivThumb = view.findViewById(R.id.ivThumb);
        }
    }

    /**
     * The base constructor looks up all five ids in whatever layout it is given, and findViewById
     * returns null for any id that layout lacks.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvCatagoryTitle;
        private TextView tvCount;
        private LinearLayout llSubcategory;
        private MultiProgressBar mpbProgress;
        private ImageView ivLock;
        private float totalQuestions = 0;
        private float doNotKnow = 0;
        private float someWhatKnow = 0;
        private float know = 0;
        private float bookmarked = 0;

        public ViewHolder(View view) {
            super(view);
            llSubcategory = view.findViewById(R.id.llSubcategory);
            tvCatagoryTitle = view.findViewById(R.id.tvCatagoryTitle);
            tvCount = view.findViewById(R.id.tvCount);
            ivLock = view.findViewById(R.id.ivLock);
            mpbProgress = view.findViewById(R.id.mpbProgress);
        }
    }
}
