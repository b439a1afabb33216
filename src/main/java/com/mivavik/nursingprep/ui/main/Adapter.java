/*
 * Fills RecyclerView rows from a list of MainCategory records and sends each row tap to the screen
 * for its category type. Binding shows a row's name, either a question count or a description
 * depending on purchase or trial state, a bundled image chosen from the record's image file name,
 * and a lock icon on content that is neither purchased nor free. A tap first checks purchase
 * state, then switches on the type that Constants.getType derives from the parent category id.
 * Quiz data loads in an AsyncTask and Questions data in an RxJava Single, and each ends in a
 * dialog or a new activity; the other types start SlidesActivity or DetailsActivity directly. Data
 * for the next screen often goes through static fields on ResourceManager (quizzes,
 * lastSelectedQuestions, terminologies), so each is assigned before startActivity is called. The
 * shared CLICKED flag ignores further Quiz and Questions taps while one of those loads is running.
 */
package com.mivavik.nursingprep.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.mivavik.nursingprep.R;
import com.mivavik.nursingprep.data.DataManager;
import com.mivavik.nursingprep.data.db.model.MainCategory;
import com.mivavik.nursingprep.data.db.model.questions.Bullet;
import com.mivavik.nursingprep.data.db.model.questions.Link;
import com.mivavik.nursingprep.data.db.model.questions.Question;
import com.mivavik.nursingprep.data.db.model.questions.Quiz;
import com.mivavik.nursingprep.ui.bottom.BottomTabsActivity;
import com.mivavik.nursingprep.ui.bottom.DataProvider;
import com.mivavik.nursingprep.ui.purchases.PurchaseActivity;
import com.mivavik.questionManage.activities.DetailsActivity;
import com.mivavik.questionManage.activities.slideActivity.SlidesActivity;
import com.mivavik.questionManage.dialogFragments.ShouldReviewQuizDialog;
import com.mivavik.questionManage.dialogFragments.ShouldStartOverQuizDialog;
import com.mivavik.questionManage.model.More;
import com.mivavik.questionManage.utils.Constants;
import com.mivavik.questionManage.utils.ResourceManager;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {
    /**
     * Supplies the purchase or 24-hour trial state, which is read again on every bind and every
     * tap, so a change in that state appears once rows rebind.
     */
    DataManager dataManager;
    /**
     * Shared by every row of this adapter. The Quiz and Questions branches set it to true when
     * they start a load and clear it when the load ends, in onPostExecute or doFinally, so rapid
     * taps on any row cannot start a second load.
     */
    boolean CLICKED = false;
    private boolean mHorizontal;
    /**
     * Picks which row layout onCreateViewHolder inflates for all rows; the adapter has no per-row
     * choice.
     */
    private boolean mPager;
    /**
     * Backing list, stored as passed and not copied. The Help, More and default branches cast it
     * to ArrayList for their intents, so the list given to the constructor must be an ArrayList
     * instance or those taps throw ClassCastException.
     */
    private List<MainCategory> mApps;


    /**
     * Keeps the caller's list reference, so later changes to that list show up only after the
     * caller notifies the adapter.
     */
    public Adapter(DataManager dataManager, boolean horizontal, boolean pager, List<MainCategory> apps) {
        this.dataManager = dataManager;
        mHorizontal = horizontal;
        mApps = apps;
        mPager = pager;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both layouts must define nameTextView, descrption, img and lock, because ViewHolder
        // looks up all four ids whichever layout is inflated.
        if (mPager) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_pager, parent, false));
        } else {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position comes from the bind call and is also captured by the click lambda below, so it
        // can go stale if items move without a rebind.
        MainCategory data = this.mApps.get(position);
        holder.nameTextView.setText(data.getCategoryName());

        // Purchased or trial users see a count, and others see the record's description text.
        if (dataManager.isAppPurchasedOrFreeFor24Hour()) {
            String totalQuestions = data.getTotalQuestions();
            // The isEmpty check runs first so Integer.valueOf never sees an empty string; any
            // other non-numeric value would throw NumberFormatException. For example "25" shows
            // "25 in total", while "0" or "" hides the view.
            if (!totalQuestions.isEmpty() && Integer.valueOf(totalQuestions) > 0) {
                holder.descrption.setText(data.getTotalQuestions() + " in total");
            } else {
                holder.descrption.setVisibility(View.GONE);
            }
        } else {
            holder.descrption.setText(data.getDescription());
        }

        // getImage always returns a drawable id, so Glide gets ic_app_default for unknown names
        // and never an id of zero.
        Glide.with(holder.descrption.getContext())
                .load(getImage(data.getImageFile()))
                .into(holder.img);


        // The lock shows only when the user is not purchased and the free-question count is
        // exactly the string "0"; a record with any free questions stays unlocked.
        if (!dataManager.isAppPurchasedOrFreeFor24Hour() && data.getFreeQuestions().equals("0")) {
            holder.lockIcon.setVisibility(View.VISIBLE);
        } else {
            holder.lockIcon.setVisibility(View.GONE);
        }

        /* item Clicked **/
        holder.itemView.setOnClickListener(v -> {
            data.getCategoryId();
            // The variable is true when the record's field equals "0". That path dispatches on
            // category type, and any other value goes to the detail screens in the final else
            // branch.
            boolean subCategoryExists = data.getSubCategoryExists().equals("0");
            if (subCategoryExists) {

                // Same test as the lock icon, here with equalsIgnoreCase, so a locked row opens
                // the purchase screen instead of its content.
                if (!dataManager.isAppPurchasedOrFreeFor24Hour() && data.getFreeQuestions().equalsIgnoreCase("0")) {
                    holder.itemView.getContext().startActivity(PurchaseActivity.Companion.getStartingIntent(holder.itemView.getContext()));
                } else {
                    // The switch uses this type string. Any value not listed falls into the
                    // default case, which passes it as the requestType extra.
                    final String categoryType = Constants.getType(data.getParentCategoryId());
                    Context context = holder.itemView.getContext();
                    switch (categoryType) {
                        case "Quiz":

                            // Skips the tap while an earlier Quiz or Questions load is still
                            // running.
                            if (!CLICKED) {
                                CLICKED = true;

                                // doInBackground reads quiz data off the main thread.
                                // onPostExecute runs on the main thread, where it shows dialogs,
                                // which need the context to be a BottomTabsActivity for its
                                // fragment manager.
                                new AsyncTask<Void, Void, Void>() {


                                    // Written in doInBackground and read in onPostExecute and the
                                    // dialog callbacks, which AsyncTask orders after the
                                    // background work.
                                    ArrayList<Quiz> quizzes;
                                    private boolean QUIZ_ATTEMPTED = false, ALL_ATTEMPTED = false;
                                    // Index where a continued quiz resumes. It stays 0 when no
                                    // quiz has the marker the loop below looks for.
                                    private int lastLeftPosition = 0;
                                    String categoryTitle;

                                    @Override
                                    protected Void doInBackground(Void... voids) {
                                        quizzes = DataProvider.getQuizzes(context, data.getCategoryId());
                                        categoryTitle = DataProvider.getCategoryTitle(context, data.getCategoryId());
                                        // Published right away so that both the review path and
                                        // the continue path read the full list unless a branch
                                        // below replaces it.
                                        ResourceManager.quizzes = quizzes;
                                        // Equivalent to a non-empty list check. The last quiz sets
                                        // ALL_ATTEMPTED and the first sets QUIZ_ATTEMPTED; either
                                        // counts as done when attempted is "1", or when attempted
                                        // is "0" but userTime is not "0". Example: first quiz
                                        // attempted "1", last quiz attempted "0" with userTime "0"
                                        // gives QUIZ_ATTEMPTED true and ALL_ATTEMPTED false.
                                        if (quizzes.size() - 1 != -1) {
                                            if (quizzes.get(quizzes.size() - 1).getAttempted().equals("1")) {
                                                ALL_ATTEMPTED = true;
                                            } else if (quizzes.get(quizzes.size() - 1).getAttempted().equals("0")) {
                                                if (!quizzes.get(quizzes.size() - 1).getUserTime().equals("0")) {
                                                    ALL_ATTEMPTED = true;
                                                }
                                            }

                                            if (quizzes.get(0).getAttempted().equals("1")) {
                                                QUIZ_ATTEMPTED = true;
                                            } else if (quizzes.get(0).getAttempted().equals("0")) {
                                                if (!quizzes.get(0).getUserTime().equals("0")) {
                                                    QUIZ_ATTEMPTED = true;
                                                }
                                            }
                                        }

                                        //find the position of left quiz
                                        for (int i = 0; i < quizzes.size(); i++) {
                                            if (quizzes.get(i).getUsersAnsweres().equals("z")) {
                                                lastLeftPosition = i;
                                                break;
                                            }
                                        }
                                        return null;
                                    }

                                    @Override
                                    protected void onPostExecute(Void aVoid) {
                                        super.onPostExecute(aVoid);
                                        // Three outcomes: every quiz done gives the review or
                                        // start-over dialog; partly done gives one of two dialogs
                                        // based on the first left quiz; nothing started opens a
                                        // fresh quiz.
                                        if (QUIZ_ATTEMPTED) {
                                            if (ALL_ATTEMPTED) {
                                                // Review here uses the full list that doInBackground
                                                // placed in ResourceManager.quizzes.
                                                ShouldReviewQuizDialog.newInstance(new ShouldReviewQuizDialog.OnItemClickedListener() {
                                                    @Override
                                                    public void onReviewClicked() {
                                                        //Go for review
                                                        context.startActivity(DetailsActivity.getStartIntentQuizReview(context, data.getCategoryName(), "QuizReview", categoryTitle, position));
                                                    }

                                                    @Override
                                                    public void onStartOverClicked() {
                                                        startOverQuiz(data, categoryTitle, context);
                                                    }
                                                }).show(((BottomTabsActivity) context).getSupportFragmentManager(), ShouldReviewQuizDialog.TAG);
                                            } else {
                                                //there are some left quiz so if all are selected intentionally then show review dialog sheet
                                                if (quizzes.get(lastLeftPosition).getUserTime().equalsIgnoreCase("-1")) {
                                                    int finalQuizPosition = lastLeftPosition;
                                                    ShouldReviewQuizDialog.newInstance(new ShouldReviewQuizDialog.OnItemClickedListener() {
                                                        @Override
                                                        public void onReviewClicked() {

                                                            //If user selected all the rows as unanswered, then nothing to review.
                                                            if (finalQuizPosition == 0) {
                                                                Toast.makeText(context, "No review available!", Toast.LENGTH_SHORT).show();
                                                                return;
                                                            }

                                                            // Collects only quizzes whose attempted value is
                                                            // "1". doFinally then swaps that filtered list into
                                                            // ResourceManager.quizzes and opens the review once
                                                            // the stream has ended.
                                                            ArrayList<Quiz> alteredQuizzes = new ArrayList<>();
                                                            Observable.fromIterable(quizzes)
                                                                    .filter(new Predicate<Quiz>() {
                                                                        @Override
                                                                        public boolean test(Quiz quiz) throws Exception {
                                                                            return quiz.getAttempted().equalsIgnoreCase("1");
                                                                        }
                                                                    })
                                                                    .observeOn(Schedulers.io())
                                                                    .subscribeOn(AndroidSchedulers.mainThread())
                                                                    .doOnNext(alteredQuizzes::add)

                                                                    .doFinally(new Action() {
                                                                        @Override
                                                                        public void run() throws Exception {
                                                                            ResourceManager.quizzes = alteredQuizzes;
                                                                            context.startActivity(DetailsActivity.getStartIntentQuizReview(context, data.getCategoryName(), "QuizReview", categoryTitle, position));
                                                                        }
                                                                    }).subscribe();


                                                        }

                                                        @Override
                                                        public void onStartOverClicked() {
                                                            startOverQuiz(data, categoryTitle, context);
                                                        }
                                                    }).show(((BottomTabsActivity) context).getSupportFragmentManager(), ShouldReviewQuizDialog.TAG);
                                                } else {
                                                    // Copied into a final local so the anonymous
                                                    // listener can capture it, since lastLeftPosition is
                                                    // a mutable field.
                                                    int finalQuizPosition1 = lastLeftPosition;
                                                    ShouldStartOverQuizDialog.newInstance(new ShouldStartOverQuizDialog.OnItemClickedListener() {
                                                        @Override
                                                        public void onStartOverClicked() {
                                                            startOverQuiz(data, categoryTitle, context);
                                                        }

                                                        @Override
                                                        public void onContinueClicked() {
                                                            // Assigned again because the review path above can
                                                            // replace the static with a filtered list, and
                                                            // continuing needs the full list indexed by
                                                            // finalQuizPosition1.
                                                            ResourceManager.quizzes = quizzes;
                                                            context.startActivity(SlidesActivity.getStartIntentContinueQuiz(context, finalQuizPosition1, data.getCategoryName(), "Quiz", false));
                                                        }
                                                    }).show(((BottomTabsActivity) context).getSupportFragmentManager(), ShouldStartOverQuizDialog.TAG);
                                                }
                                            }
                                        } else {
                                            // An empty list shows a toast with the category id,
                                            // and a non-empty one starts the quiz from the
                                            // beginning.
                                            if (quizzes.size() > 0) {
                                                // There are quizzes but not attempted
                                                if (quizzes.get(0).getAttempted().equals("1")) {
                                                    if (quizzes.get(0).getUserTime().equalsIgnoreCase("-1")) {
                                                        Toast.makeText(context, R.string.warn_out_of_time, Toast.LENGTH_SHORT).show();
                                                    } else {
                                                        context.startActivity(SlidesActivity.getStartIntentQuiz(context, data.getCategoryName(), categoryTitle, "Quiz"));
                                                    }
                                                } else
                                                    context.startActivity(SlidesActivity.getStartIntentQuiz(context, data.getCategoryName(), categoryTitle, "Quiz"));

                                            } else {
                                                Toast.makeText(context, "No quizzes found! " + data.getCategoryId(), Toast.LENGTH_SHORT).show();
                                            }
                                        }

                                        //reset the flag
                                        CLICKED = false;

                                    }
                                }.execute();

                            }


                            break;
                        case "Questions":
                            if (!CLICKED) {
                                CLICKED = true;


                                // Wraps the blocking question query in a Single. doFinally clears
                                // CLICKED whether the query succeeds or fails.
                                Single.create((SingleOnSubscribe<ArrayList<Question>>) emitter -> {
                                    // The third argument is the string "0" for purchased or trial
                                    // users and the record's free-question count for everyone
                                    // else.
                                    ArrayList<Question> questions = DataProvider.getAllQuestionsWithPagination(context, data.getCategoryId(), dataManager.isAppPurchasedOrFreeFor24Hour() ? "0" : data.getFreeQuestions(), "", "0", "0");
                                    emitter.onSuccess(questions);

                                }).observeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).doFinally(() ->
                                       CLICKED = false ).doOnSuccess(lastSelectedQuestions -> {
                                    // Must be set before startActivity, since the slides screen
                                    // gets the questions through this static and only their count
                                    // through the intent.
                                    ResourceManager.lastSelectedQuestions = lastSelectedQuestions;
                                    context.startActivity(SlidesActivity.getStartQuestionsWithPaginationIntent(context, data.getCategoryName(), "Questions", "unAnswered", data.getCategoryId(), lastSelectedQuestions.size(), -1, ""));

                                }).subscribe();

                            }

                            break;

                        case "Mnemonics":
                            // Loaded on the main thread and passed inside the intent, unlike the
                            // quiz and question data.
                            ArrayList<Link> links = DataProvider.getMnemonics(context, data.getCategoryId());
                            context.startActivity(SlidesActivity.getStartIntentMnemonics(context, data.getCategoryName(), 0, "Mnemonics", links));
                            break;
                        case "Terminology":
                            // The total is parsed from the description. Example: "Learn 20 free of
                            // 150" lowercases and splits on "free of " into "learn 20 " and "150",
                            // so total is 150. The description must contain that phrase followed
                            // only by an integer, or the indexing or Integer.valueOf throws.
                            ResourceManager.terminologies = DataProvider.getTerminology(context, data.getCategoryId(), "");
                            String tempArrayStr[] = data.getDescription().toLowerCase().split("free of ");
                            int total = Integer.valueOf(tempArrayStr[1]);
                            context.startActivity(SlidesActivity.getStartIntentTerminology(context, data.getCategoryName(), 0, "Terminology", data.getCategoryId(), total, "UNANSWERED", ""));
                            break;

                        case "Bullet":

                            // The record's table name is passed to pick which bullet data is read.
                            ArrayList<Bullet> bullets = DataProvider.getNursingBullets(context, data.getCategoryId(), data.getTableName());
                            context.startActivity(SlidesActivity.getStartIntentNursingBullets(context, data.getCategoryName(), 0, "Bullet", bullets));

                            break;

                        case "Multimedia":
                            // The expand data is loaded on the main thread and passed in the
                            // intent.
                            context.startActivity(DetailsActivity.getStartIntentExpand(context, DataProvider.getExpands(context, data.getCategoryId()), data.getCategoryName(), "Multimedia"));
                            break;
                        case "Help":
                            // Passes the whole category list and this row's position, so the help
                            // screen can move between sibling categories.
                            context.startActivity(SlidesActivity.getStartIntentHelp(context, DataProvider.getHelpSlidesData(context, data.getParentCategoryId()), (ArrayList<MainCategory>) mApps, position, "Help", "Resources"));
                            break;

                        case "More":
                            // For rows from the "link" table, the index passed on is this row's
                            // rank among link rows, not its adapter position.
                            ArrayList<More> moreSlideData = DataProvider.getMoreSlideData(context, data.getParentCategoryId(), data.getTableName());
                            int linkPosition = -1;
                            boolean linkTable = data.getTableName().equalsIgnoreCase("link");
                            if (linkTable) {
                                // Counts link rows up to and including this one, starting from -1,
                                // so the result is zero-based. Rows link, video, link(this) go -1,
                                // 0, 0, 1 and stop at 1. Other rows pass their adapter position.
                                for (int i = 0; i < mApps.size(); i++) {
                                    if (mApps.get(i).getTableName().equalsIgnoreCase("link")) {
                                        linkPosition++;
                                    }
                                    if (mApps.get(i).getCategoryId().equals(data.getCategoryId())) {
                                        break;
                                    }
                                }
                            }

                            context.startActivity(SlidesActivity.getStartIntentMore(context, moreSlideData, (ArrayList<MainCategory>) this.mApps, linkTable ? linkPosition : position, "More", "More"));
                            break;

                        case "Dictionary":
                            context.startActivity(DetailsActivity.getStartIntent(context, data.getCategoryId(), data.getCategoryName(), data.getTableName(), "Dictionarydetails"));
                            break;

                        // Sends the type and all identifying data as extras. Passing the
                        // MainCategory and the list as extras compiles only because they are
                        // Serializable or Parcelable.
                        default:
                            Intent intent = new Intent(context, SlidesActivity.class);
                            intent.putExtra("requestType", categoryType);
                            intent.putExtra("parentCategoryID", data.getParentCategoryId());
                            intent.putExtra("categoryID", data.getCategoryId());
                            intent.putExtra("categoryName", data.getCategoryName());
                            intent.putExtra("mainCategory", data);
                            intent.putExtra("mainCategories", (ArrayList<MainCategory>) mApps);
                            intent.putExtra("selectedPosition", position);
                            context.startActivity(intent);
                    }
                }


            } else {

                // Taken when the field checked above is not "0". Multimedia rows keep the purchase
                // gate, Dictionary rows open directly, and any other type opens the large-data
                // detail screen.
                Context context = holder.itemView.getContext();
                if (Constants.getType(data.getParentCategoryId()).equalsIgnoreCase("Multimedia")) {

                    if (!dataManager.isAppPurchasedOrFreeFor24Hour() && data.getFreeQuestions().equalsIgnoreCase("0")) {
                        holder.itemView.getContext().startActivity(PurchaseActivity.Companion.getStartingIntent(holder.itemView.getContext()));
                    } else {
                        context.startActivity(DetailsActivity.getStartIntentExpandTooMuch(context, data.getCategoryName(), "Multimedia", data.getCategoryId()));
                    }
                } else if (Constants.getType(data.getParentCategoryId()).equalsIgnoreCase("Dictionary")) {
                    context.startActivity(DetailsActivity.getStartIntentForExpand(context, data.getCategoryId(), data.getCategoryName(), "Dictionary"));
                } else {
                    final String categoryType = Constants.getType(data.getParentCategoryId());

                    // Skips opening while a quiz or question load started from any row is still
                    // pending.
                    if (!CLICKED) {
                        CLICKED = false;
                        context.startActivity(DetailsActivity.getStartIntentWithTooMuchData(context, data.getCategoryName(), categoryType, data.getCategoryId()));
                    }
                }


            }
        });


    }

    /**
     * Resets the category's stored progress first, then reloads the quizzes so the static list
     * shows the reset state before the quiz restarts. Reversing these calls would publish the old
     * progress. It runs on the thread of the dialog callback that calls it.
     */
    final void startOverQuiz(MainCategory data, String categoryTitle, Context context) {
        DataProvider.updatedAllQuizProgress(context, data.getCategoryId());
        ResourceManager.quizzes = DataProvider.getQuizzes(context, data.getCategoryId());
        context.startActivity(SlidesActivity.getStartIntentQuiz(context, data.getCategoryName(), categoryTitle, "Quiz"));
    }


    /**
     * Maps an image file name to a bundled drawable by exact, case-sensitive comparison. The first
     * matching branch wins, so repeated names later in the chain never change the result. A null
     * name throws NullPointerException at the first equals call.
     */
    private int getImage(String imageName) {
        int drawableResourceId = 0;
        if (imageName.equals("aiims.jpg")) {
            drawableResourceId = R.drawable.aiims;
        } else if (imageName.equals("esic.jpg")) {
            drawableResourceId = R.drawable.esic;
        } else if (imageName.equals("rrb.jpg")) {
            drawableResourceId = R.drawable.rrb;
        } else if (imageName.equals("keralapsc.jpg")) {
            drawableResourceId = R.drawable.keralapsc;
        } else if (imageName.equals("dsssb.jpg")) {
            drawableResourceId = R.drawable.dsssb;
        } else if (imageName.equals("banaras.jpg")) {
            drawableResourceId = R.drawable.banaras;
        } else if (imageName.equals("jipmer.jpg")) {
            drawableResourceId = R.drawable.jipmer;
        } else if (imageName.equals("exams.jpg")) {
            drawableResourceId = R.drawable.exams;
        } else if (imageName.equals("obggynec.jpg")) {
            drawableResourceId = R.drawable.obggynec;
        } else if (imageName.equals("community.jpg")) {
            drawableResourceId = R.drawable.community;
        } else if (imageName.equals("medicalsurgical.jpg")) {
            drawableResourceId = R.drawable.medicalsurgical;
        } else if (imageName.equals("pediatric.jpg")) {
            drawableResourceId = R.drawable.pediatric;
        } else if (imageName.equals("fundamentals.jpg")) {
            drawableResourceId = R.drawable.fundamentals;
        } else if (imageName.equals("pharmacology3.jpg")) {
            drawableResourceId = R.drawable.pharmacology3;
        } else if (imageName.equals("psychiatric.jpg")) {
            drawableResourceId = R.drawable.psychiatric;
        } else if (imageName.equals("research.jpg")) {
            drawableResourceId = R.drawable.research;
        } else if (imageName.equals("microbiology.jpg")) {
            drawableResourceId = R.drawable.microbiology;
        } else if (imageName.equals("medicalsurgical1.jpg")) {
            drawableResourceId = R.drawable.medicalsurgical1;
        } else if (imageName.equals("mcq.jpg")) {
            drawableResourceId = R.drawable.mcq;
        } else if (imageName.equals("rntype.jpg")) {
            drawableResourceId = R.drawable.rntype;
        } else if (imageName.equals("test.jpg")) {
            drawableResourceId = R.drawable.test;
        } else if (imageName.equals("anatomy.jpg")) {
            drawableResourceId = R.drawable.anatomy;
        } else if (imageName.equals("physiology.jpg")) {
            drawableResourceId = R.drawable.physiology;
        } else if (imageName.equals("test7.jpg")) {
            drawableResourceId = R.drawable.test7;
        } else if (imageName.equals("fundamentals1.jpg")) {
            drawableResourceId = R.drawable.fundamentals1;
        } else if (imageName.equals("mcq1.jpg")) {
            drawableResourceId = R.drawable.mcq1;
        } else if (imageName.equals("test1.jpg")) {
            drawableResourceId = R.drawable.test1;
        } else if (imageName.equals("midwifery.jpg")) {
            drawableResourceId = R.drawable.midwifery;
        } else if (imageName.equals("obestrics.jpg")) {
            drawableResourceId = R.drawable.obestrics;
        } else if (imageName.equals("gynecology.jpg")) {
            drawableResourceId = R.drawable.gynecology;
        } else if (imageName.equals("test8.jpg")) {
            drawableResourceId = R.drawable.test8;
        } else if (imageName.equals("community.jpg")) {
            drawableResourceId = R.drawable.community;
        } else if (imageName.equals("mcq2.jpg")) {
            drawableResourceId = R.drawable.mcq2;
        } else if (imageName.equals("test2.jpg")) {
            drawableResourceId = R.drawable.test2;
        } else if (imageName.equals("pediatric1.jpg")) {
            drawableResourceId = R.drawable.pediatric1;
        } else if (imageName.equals("test9.jpg")) {
            drawableResourceId = R.drawable.test9;
        } else if (imageName.equals("mcq3.jpg")) {
            drawableResourceId = R.drawable.mcq3;
        } else if (imageName.equals("pediatric2.jpg")) {
            drawableResourceId = R.drawable.pediatric2;
        } else if (imageName.equals("pharmacology.jpg")) {
            drawableResourceId = R.drawable.pharmacology;
        } else if (imageName.equals("pharmacology1.jpg")) {
            drawableResourceId = R.drawable.pharmacology1;
        } else if (imageName.equals("mcq5.jpg")) {
            drawableResourceId = R.drawable.mcq5;
        } else if (imageName.equals("nutrition.jpg")) {
            drawableResourceId = R.drawable.nutrition;
        } else if (imageName.equals("biochemistry.jpg")) {
            drawableResourceId = R.drawable.biochemistry;
        } else if (imageName.equals("test3.jpg")) {
            drawableResourceId = R.drawable.test3;
        } else if (imageName.equals("mcq4.jpg")) {
            drawableResourceId = R.drawable.mcq4;
        } else if (imageName.equals("test4.jpg")) {
            drawableResourceId = R.drawable.test4;
        } else if (imageName.equals("microbiology.jpg")) {
            drawableResourceId = R.drawable.microbiology;
        } else if (imageName.equals("immunology.jpg")) {
            drawableResourceId = R.drawable.immunology;
        } else if (imageName.equals("test5.jpg")) {
            drawableResourceId = R.drawable.test5;
        } else if (imageName.equals("psychology.jpg")) {
            drawableResourceId = R.drawable.psychology;
        } else if (imageName.equals("pathology.jpg")) {
            drawableResourceId = R.drawable.pathology;
        } else if (imageName.equals("sociology.jpg")) {
            drawableResourceId = R.drawable.sociology;
        } else if (imageName.equals("genetics.jpg")) {
            drawableResourceId = R.drawable.genetics;
        } else if (imageName.equals("test6.jpg")) {
            drawableResourceId = R.drawable.test6;
        } else if (imageName.equals("trend.jpg")) {
            drawableResourceId = R.drawable.trend;
        } else if (imageName.equals("education.jpg")) {
            drawableResourceId = R.drawable.education;
        } else if (imageName.equals("research1.jpg")) {
            drawableResourceId = R.drawable.research1;
        } else if (imageName.equals("administration.jpg")) {
            drawableResourceId = R.drawable.administration;
        } else if (imageName.equals("fundamentals.jpg")) {
            drawableResourceId = R.drawable.fundamentals;
        } else if (imageName.equals("medicalsurgical.jpg")) {
            drawableResourceId = R.drawable.medicalsurgical;
        } else if (imageName.equals("psychiatric.jpg")) {
            drawableResourceId = R.drawable.psychiatric;
        } else if (imageName.equals("obestrics.jpg")) {
            drawableResourceId = R.drawable.obestrics;
        } else if (imageName.equals("pediatric.jpg")) {
            drawableResourceId = R.drawable.pediatric;
        } else if (imageName.equals("education.jpg")) {
            drawableResourceId = R.drawable.education;
        } else if (imageName.equals("research1.jpg")) {
            drawableResourceId = R.drawable.research1;
        } else if (imageName.equals("psychology.jpg")) {
            drawableResourceId = R.drawable.psychology;
        } else if (imageName.equals("adult.jpg")) {
            drawableResourceId = R.drawable.adult;
        } else if (imageName.equals("neonatal.jpg")) {
            drawableResourceId = R.drawable.neonatal;
        } else if (imageName.equals("pediatric1.jpg")) {
            drawableResourceId = R.drawable.pediatric1;
        } else if (imageName.equals("psychiatric1.jpg")) {
            drawableResourceId = R.drawable.psychiatric1;
        } else if (imageName.equals("pharmacology1.jpg")) {
            drawableResourceId = R.drawable.pharmacology1;
        } else if (imageName.equals("safety.jpg")) {
            drawableResourceId = R.drawable.safety;
        } else if (imageName.equals("nurse2.jpg")) {
            drawableResourceId = R.drawable.nurse2;
        } else if (imageName.equals("prefix.jpg")) {
            drawableResourceId = R.drawable.prefix;
        } else if (imageName.equals("nurse1.jpg")) {
            drawableResourceId = R.drawable.nurse1;
        } else if (imageName.equals("anatomy.jpg")) {
            drawableResourceId = R.drawable.anatomy;
        } else if (imageName.equals("pharmacology.jpg")) {
            drawableResourceId = R.drawable.pharmacology;
        } else if (imageName.equals("medicalsurgical1.jpg")) {
            drawableResourceId = R.drawable.medicalsurgical1;
        } else if (imageName.equals("psychology.jpg")) {
            drawableResourceId = R.drawable.psychology;
        } else if (imageName.equals("fundamentals1.jpg")) {
            drawableResourceId = R.drawable.fundamentals1;
        } else if (imageName.equals("neonatal.jpg")) {
            drawableResourceId = R.drawable.neonatal;
        } else if (imageName.equals("fluid.jpg")) {
            drawableResourceId = R.drawable.fluid;
        } else if (imageName.equals("pediatric1.jpg")) {
            drawableResourceId = R.drawable.pediatric1;
        } else if (imageName.equals("genetics.jpg")) {
            drawableResourceId = R.drawable.genetics;
        } else if (imageName.equals("research1.jpg")) {
            drawableResourceId = R.drawable.research1;
        } else if (imageName.equals("dictionary.jpg")) {
            drawableResourceId = R.drawable.dictionary;
        } else if (imageName.equals("aiims.jpg")) {
            drawableResourceId = R.drawable.aiims;
        } else if (imageName.equals("nhm.jpg")) {
            drawableResourceId = R.drawable.nhm;
        } else if (imageName.equals("nurse.jpg")) {
            drawableResourceId = R.drawable.nurse;
        } else if (imageName.equals("esic.jpg")) {
            drawableResourceId = R.drawable.esic;
        } else if (imageName.equals("rrb.jpg")) {
            drawableResourceId = R.drawable.rrb;
        } else if (imageName.equals("dsssb.jpg")) {
            drawableResourceId = R.drawable.dsssb;
        } else if (imageName.equals("banaras.jpg")) {
            drawableResourceId = R.drawable.banaras;
        } else if (imageName.equals("jipmer.jpg")) {
            drawableResourceId = R.drawable.jipmer;
        } else if (imageName.equals("benefits.jpg")) {
            drawableResourceId = R.drawable.benefits;
        } else if (imageName.equals("faq.jpg")) {
            drawableResourceId = R.drawable.faq;
        } else if (imageName.equals("exams1.jpg")) {
            drawableResourceId = R.drawable.exams1;
        } else if (imageName.equals("about.jpg")) {
            drawableResourceId = R.drawable.about;
        } else if (imageName.equals("exams1.jpg")) {
            drawableResourceId = R.drawable.exams1;
        } else if (imageName.equals("syllabus.jpg")) {
            drawableResourceId = R.drawable.syllabus;
        } else if (imageName.equals("notes.jpg")) {
            drawableResourceId = R.drawable.notes;
        } else if (imageName.equals("examdate.jpg")) {
            drawableResourceId = R.drawable.examdate;
        } else if (imageName.equals("website.jpg")) {
            drawableResourceId = R.drawable.website;
        } else if (imageName.equals("viewebooks.jpg")) {
            drawableResourceId = R.drawable.viewebooks;
        } else if (imageName.equals("howto.jpg")) {
            drawableResourceId = R.drawable.howto;
        } else {
            // Any name not listed, including an empty one, gets the app's default image.
            drawableResourceId = R.drawable.ic_app_default;
        }

        return drawableResourceId;
    }


    /**
     * Every row uses one view type; the layout choice is made for the whole adapter through
     * mPager.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // Reads the live size of the shared list, so callers must notify the adapter after
        // changing it.
        return mApps.size();
    }


    public static void onError() {
    }

    /**
     * Caches the four row views so binding avoids repeated findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView nameTextView;
        public TextView descrption;
        public ImageView img, lockIcon;


        public ViewHolder(View itemView) {
            super(itemView);
            // The listener set in onBindViewHolder replaces this one, so row taps are handled by
            // the bind-time lambda.
            itemView.setOnClickListener(this);

            // The casts require these ids to point at TextView and ImageView elements in both row
            // layouts.
            nameTextView = (TextView) itemView.findViewById(R.id.nameTextView);
            descrption = (TextView) itemView.findViewById(R.id.descrption);
            img = (ImageView) itemView.findViewById(R.id.img);
            lockIcon = (ImageView) itemView.findViewById(R.id.lock);
        }

        @Override
        public void onClick(View view) {


        }
    }
}
