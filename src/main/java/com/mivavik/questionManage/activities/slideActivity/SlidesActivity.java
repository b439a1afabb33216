/*
 * Shows one kind of learning content (questions, quiz items, mnemonics, terminology, nursing
 * bullets, help, "more" pages or dictionary entries) as swipeable fragment slides in a ViewPager.
 * onCreate binds the layout and calls setInfo. setInfo reads the launch Intent and the static
 * lists in ResourceManager through getInfo, titles the toolbar, then builds the slide list for the
 * requested type and hands it to the pager adapter. A page listener updates the "n of m" counter
 * and progress bars, and for questions and terminology fetches the next page from DataProvider
 * when the last loaded slide is reached. Quizzes run a countdown whose remaining seconds are saved
 * through DataProvider when the activity is destroyed, and static builders pack the extras each
 * slide type expects.
 */
package com.mivavik.questionManage.activities.slideActivity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.mivavik.nursingprep.R;
import com.mivavik.nursingprep.data.DataManager;
import com.mivavik.nursingprep.data.db.model.HelpSlide;
import com.mivavik.nursingprep.data.db.model.MainCategory;
import com.mivavik.nursingprep.data.db.model.Snap;
import com.mivavik.nursingprep.data.db.model.questions.Bullet;
import com.mivavik.nursingprep.data.db.model.questions.Link;
import com.mivavik.nursingprep.data.db.model.questions.Question;
import com.mivavik.nursingprep.data.db.model.questions.Quiz;
import com.mivavik.nursingprep.data.db.model.questions.Terminology;
import com.mivavik.nursingprep.data.db.model.subCategoryItems.Progress;
import com.mivavik.nursingprep.databinding.ActivitySlidesBinding;
import com.mivavik.nursingprep.di.component.ActivityComponent;
import com.mivavik.nursingprep.ui.base.BaseActivity;
import com.mivavik.nursingprep.ui.bottom.DataProvider;
import com.mivavik.questionManage.activities.DetailsActivity;
import com.mivavik.questionManage.adapters.fragmentStatePagerAdapters.SlidesPagerAdapter;
import com.mivavik.questionManage.customViews.SwipeControlViewPager;
import com.mivavik.questionManage.customViews.multiProgressBar.ProgressItem;
import com.mivavik.questionManage.fragments.dictionary.model.Dictionary;
import com.mivavik.questionManage.fragments.dictionary.model.DictionarySlideFragment;
import com.mivavik.questionManage.fragments.slideFragments.HelpSlideFragment;
import com.mivavik.questionManage.fragments.slideFragments.MnemonicsSlideFragment;
import com.mivavik.questionManage.fragments.slideFragments.MoreSlideFragment;
import com.mivavik.questionManage.fragments.slideFragments.NursingBulletSlideFragment;
import com.mivavik.questionManage.fragments.slideFragments.QuizSlideFragment;
import com.mivavik.questionManage.fragments.slideFragments.TerminologySlideFragment;
import com.mivavik.questionManage.fragments.slideFragments.questionslidefragment.QuestionSlideFragment;
import com.mivavik.questionManage.fragments.terminologyDetailsFragment.TerminologyDetailsFragment;
import com.mivavik.questionManage.model.Help;
import com.mivavik.questionManage.model.More;
import com.mivavik.questionManage.utils.ResourceManager;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class SlidesActivity extends BaseActivity implements SlideView {

    public ActivitySlidesBinding binding;
    public String title;
    public String filterType;
    /**
     * Counters filled by updateSlidesProgressBar: bookmarked counts progress entries flagged "1",
     * and unAnswered counts entries whose answered-correct flag is "1". Both are passed on to
     * initProgressBar.
     */
    public float bookmarked;
    public float unAnswered;
    @Inject
    DataManager dataManager;
    /**
     * Bookmark filter passed to DataProvider.getDictionaries for "Dictionary" slides; getInfo
     * replaces it with the "bookmarded" extra.
     */
    String dictionaryBookmarked = "0";
    public static final String TAG = SlidesActivity.class.getSimpleName();
    private static final int TEMP_FRAGMENTS_TO_SHOW = 4;
    public static final String ARRAYLIST_MAIN_CATEGORIES = "mainCategories";
    public static final String TERMINOLOGY_CATEGORY_ID = "categoryId";
    private static final String DICTIONARY_CATEGORY_ID = "dictionaryCategoryTitle";
    public static final String TERMINOLOGY_TOTAL_COUNT = "totalCount";
    public static final String TERMINOLOGY_VIEW_TYPE = "type";
    public static final String QUESTION_CATEGORY_ID = "questionCategoryId";
    public static final String QUESTIONS_TOTAL_COUNT = "questionsTotalCount";
    private static final String CATEGORY_TITLE = "categoryTitle";
    public static final String FLAG_FOR_REVIEW = "forReview";
    public static final String LINKS_ARRAY_LIST = "linksArrayList";
    public static final String TERMINOLOGIES_ARRAYLIST = "Terminologies_arraylist";
    private static final String HELP_ARRAYLIST = "help_arraylist";
    private static final String NURSING_BULLET_ARRAYLIST = "nursing_bullet_arraylist";
    private static final String MORE_ARRAYLIST = "more_arraylist";
    private static final String TITLE = "title";
    String terminologyCategoryId = "";
    String terminologyViewType = "";
    String questionCategoryId = "";
    int terminologyTotalCount = 0;
    /**
     * Request values read once in getInfo. CALL_TYPE selects which slide builder runs and which
     * progress bar is shown. It must be non-null, because initViewPagerAdapter switches on it.
     */
    private String CALL_TYPE, CATEGORY_ID, CATEGORY_NAME, PARENT_CATEGORY_ID;
    private ArrayList<MainCategory> mApps = new ArrayList<>();
    /**
     * Index of the page to open. getHelpSlideFragments rewrites it from a category index to a
     * slide index, and for quizzes it also tracks the quiz on screen.
     */
    private int selectedPosition = 0;
    private SlidesPagerAdapter slidesPagerAdapter;
    int questionsTotalCount = 0;
    public String categoryTitle = "";
    private ArrayList<ProgressItem> progressItemList;
    private ProgressItem mProgressItem;
    /**
     * Every question loaded so far, starting from ResourceManager.lastSelectedQuestions and grown
     * by filterQuestions; its size is the offset for the next page.
     */
    private ArrayList<Question> questions = new ArrayList<>();
    /**
     * Only the questions that got a slide, in slide order, so index i matches pager position i
     * when updateProgressBar sets a ranking.
     */
    private ArrayList<Question> slideQuestions = new ArrayList<>();
    public ArrayList<Quiz> quizzes = new ArrayList<>();
    private boolean flag_ForReview = false;
    public ArrayList<Link> links = new ArrayList<>();
    public ArrayList<Terminology> terminologies = new ArrayList<>();
    public ArrayList<Bullet> bullets = new ArrayList<>();
    public ArrayList<HelpSlide> helpSlides = new ArrayList<>();
    public ArrayList<More> mores = new ArrayList<>();
    /**
     * Raw list of the fragments given to SlidesPagerAdapter; pagination appends to it in place and
     * then notifies the adapter.
     */
    public ArrayList slides;
    private long totalTime = 0L;  //remaining time for all quiz slides
    public long remainingTime = 0L; //remaining time in seconds
    private Quiz selectedQuiz;
    /**
     * Index of the quiz whose time and attempted flag are written by updateQuizUserTime;
     * onPageSelected moves it only to quizzes that have no stored user time.
     */
    public int currentUnAttemptedQuizPos = 0;
    /**
     * Public flag read when the quiz time is saved: true marks the quiz attempted "1", unless the
     * timer ran out.
     */
    public boolean finishForFragment = false;
    private MainCategory mainCategory;
    /**
     * Created only by initQuizTimer, so onDestroy treats non-null as the sign that a timed quiz is
     * running.
     */
    private CountDownTimer countDownTimer;
    /**
     * Counts of rankings "1", "2" and "3" from updateSlidesProgressBar; updateProgressBar clamps
     * them at 0 before redrawing.
     */
    public float doNotKnow = 0.f;
    public float someWhatKnow = 0.f;
    public float know = 0.f;

    /**
     * Copies each launch extra into fields. The questions, quizzes and terminologies lists come
     * from ResourceManager's static fields, not from the Intent. The quiz and terminology fields
     * hold the same list objects as those statics, so changes such as setQuizAttempted are visible
     * through them. Extras the chosen builder did not put stay null or 0.
     */
    private void getInfo() {
        ActivityComponent component = getActivityComponent();
        // Injection is guarded against a null component; onCreate has already injected once before
        // this runs.
        if (component != null) {
            component.inject(this);
        }
        CALL_TYPE = getIntent().getStringExtra("requestType");
        CATEGORY_ID = getIntent().getStringExtra("categoryID");
        CATEGORY_NAME = getIntent().getStringExtra("categoryName");
        PARENT_CATEGORY_ID = getIntent().getStringExtra("parentCategoryID");
        mApps = getIntent().getParcelableArrayListExtra(ARRAYLIST_MAIN_CATEGORIES);
        mainCategory = getIntent().getParcelableExtra("mainCategory");
        selectedPosition = getIntent().getIntExtra("selectedPosition", 0);
        dictionaryBookmarked = getIntent().getStringExtra("bookmarded");
        title = getIntent().getStringExtra("title");
        categoryTitle = getIntent().getStringExtra(CATEGORY_TITLE);
        questions = ResourceManager.lastSelectedQuestions;
        filterType = getIntent().getStringExtra("filterType");
        questionCategoryId = getIntent().getStringExtra(QUESTION_CATEGORY_ID);
        questionsTotalCount = getIntent().getIntExtra(QUESTIONS_TOTAL_COUNT, 0);
        terminologyViewType = getIntent().getStringExtra(TERMINOLOGY_VIEW_TYPE);
        // A missing filter falls back to "unAnswered", so getQuestionSlideFragments then keeps
        // only ranking "0" items.
        if (filterType == null) {
            filterType = "unAnswered";
        }
        // Terminology callers pass TerminologyDetailsFragment's filter labels; the slides use these names.
        switch (filterType) {
            case TerminologyDetailsFragment.FILTER_UNANSWERED: filterType = "unAnswered"; break;
            case TerminologyDetailsFragment.FILTER_DONT_KNOW: filterType = "dontKnow"; break;
            case TerminologyDetailsFragment.FILTER_SOME_WHAT_KNOW: filterType = "someWhatKnow"; break;
            case TerminologyDetailsFragment.FILTER_KNOW: filterType = "know"; break;
            case TerminologyDetailsFragment.FILTER_BOOKMARKED: filterType = "bookmarked"; break;
        }
        quizzes = ResourceManager.quizzes;
        flag_ForReview = getIntent().getBooleanExtra(FLAG_FOR_REVIEW, false);
        links = getIntent().getParcelableArrayListExtra(LINKS_ARRAY_LIST);
        terminologies = ResourceManager.terminologies;
        terminologyCategoryId = getIntent().getStringExtra(TERMINOLOGY_CATEGORY_ID);
        terminologyTotalCount = getIntent().getIntExtra(TERMINOLOGY_TOTAL_COUNT, 0);
        bullets = getIntent().getParcelableArrayListExtra(NURSING_BULLET_ARRAYLIST);
        helpSlides = getIntent().getParcelableArrayListExtra(HELP_ARRAYLIST);
        mores = getIntent().getParcelableArrayListExtra(MORE_ARRAYLIST);
        // Mnemonic launches carry links; with at least one link the progressView is hidden.
        if (links != null && links.size() > 0) {
            binding.progressView.setVisibility(View.GONE);
        }
    }

    private void setInfo() {
        // The empty listener makes vProgressClickDummy consume taps, so they do not reach views
        // beneath it.
        binding.vProgressClickDummy.setOnClickListener(v -> {
            //to avoid click event
        });
        // getInfo must come first: initToolbar needs title, and initViewPagerAdapter needs
        // CALL_TYPE and the lists.
        getInfo();
        initToolbar(title);
        initViewPagerAdapter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is assigned before setInfo, which reads and writes views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_slides);
        getActivityComponent().inject(this);
        setInfo();
    }

    @Override
    protected void setUp() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling first stops further ticks from changing remainingTime before its value is
        // saved.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            updateQuizUserTime();
        }
    }

    /**
     * Saves the quiz at currentUnAttemptedQuizPos with its order, category id and remaining
     * seconds. attempted is "1" only when finishForFragment is true and time did not run out;
     * remainingTime is -1 after the timer's onFinish. On a timeout, onFinish sets -1 and calls
     * finish(). onDestroy then calls here, the quiz is saved with userTime "-1" and attempted "0",
     * the out-of-time toast shows and the review screen starts.
     */
    private void updateQuizUserTime() {
        HashMap<String, String> map = new HashMap<>();
        Quiz quiz = quizzes.get(currentUnAttemptedQuizPos);
        map.put("order", quiz.getOrder());
        map.put("categoryId", quiz.getCategoryId());
        map.put("userTime", String.valueOf(remainingTime));
        if (!finishForFragment || remainingTime == -1) {
            map.put("attempted", "0");
        } else {
            map.put("attempted", "1");
        }
        DataProvider.updateQuizUserTime(this, map);
        if (remainingTime == -1) {
            Toast.makeText(this, R.string.warn_out_of_time, Toast.LENGTH_SHORT).show();
            startQuizReviewActivity();
        }
    }

    /**
     * Replaces the shared quiz list with the attempted quizzes of the selected quiz's category,
     * and opens the review only when that list is non-empty.
     */
    private void startQuizReviewActivity() {
        ResourceManager.quizzes = DataProvider.getAttemptedQuizzes(this, selectedQuiz.getCategoryId());
        if (ResourceManager.quizzes.size() > 0) {
            startActivity(DetailsActivity.getStartIntentQuizReview(this, title, "QuizReview", categoryTitle, 0));
        }
    }

    private void initViewPagerAdapter() {

        // requestType must be present, because a switch on a null String throws
        // NullPointerException. Each case builds one fragment per item.
        switch (CALL_TYPE) {
            case "Questions": {
                slides = getQuestionSlideFragments(questions);
                break;
            }
            case "Quiz": {
                slides = getQuizSlideFragments();
                if (flag_ForReview) { //user can move in both ways in case of quiz review
                    binding.vpQuestions.setAllowedSwipeDirection(SwipeControlViewPager.SwipeDirection.ALL);
                } else {
                    // Outside review the pager starts limited to the LEFT direction;
                    // onPageSelected loosens it per quiz.
                    binding.vpQuestions.setAllowedSwipeDirection(SwipeControlViewPager.SwipeDirection.LEFT);
                }
                break;
            }
            case "Mnemonics": {
                slides = getMnemonicsSlideFragments();
                break;
            }
            case "Terminology": {
                slides = getTerminologySlideFragments(terminologies);
                break;
            }
            case "Bullet": {
                slides = getNursingBulletSlideFragments();
                break;
            }
            case "Help": {
                slides = getHelpSlideFragments();
                break;
            }
            case "More": {
                slides = getMoreSlideFragments();
                break;
            }
            case "Dictionary": {
                slides = new ArrayList<>();
                // Dictionary entries are loaded here directly, using the category id, "query" and
                // bookmark extras.
                for (Dictionary dictionary : DataProvider.getDictionaries(this,
                        getIntent().getStringExtra(DICTIONARY_CATEGORY_ID), getIntent().getStringExtra("query"), dictionaryBookmarked)) {
                    slides.add(DictionarySlideFragment.getInstance(dictionary));
                }
                break;
            }
            default: {
                // Callers of other types (a category's own card or sub-category list) hand over only
                // the parent id: the slides are that parent's help slides.
                if (helpSlides == null) {
                    helpSlides = DataProvider.getHelpSlidesData(this, PARENT_CATEGORY_ID);
                }
                slides = getHelpSlideFragments();
            }
        }
        // With no slides, the empty-state view expands and the screen backs out by itself after
        // 2500 ms, posted on the current thread's looper.
        if (slides.size() > 0) {
            updateSlidesPagerAdapter(slides);
        } else {
            binding.elNoItemsWarning.expand(true);
            new Handler(Looper.myLooper()).postDelayed(() -> onBackPressed(), 2500);
        }
    }

    /**
     * Called only for a quiz not in review. One countdown covers the whole quiz list: totalTime
     * sums every quiz's timer string, parsed with Integer.valueOf, so a non-numeric value throws.
     * A selected quiz with a stored user time resumes from that many seconds; otherwise it starts
     * from the total. Example: timers "60", "90" and "30" with user time "0" give 180 s, a 180000
     * ms timer ticking every 1000 ms.
     */
    private void initQuizTimer() {
        binding.tvRemainingQuizTime.setVisibility(View.VISIBLE);
        selectedQuiz = quizzes.get(selectedPosition);
        currentUnAttemptedQuizPos = selectedPosition;
        totalTime = 0L;
        for (Quiz quiz : quizzes) {
            totalTime += Integer.valueOf(quiz.getTimer());
        }
        if (!selectedQuiz.getUserTime().equals("0")) {
            remainingTime = Long.valueOf(selectedQuiz.getUserTime());
        } else {
            remainingTime = totalTime;
        }
        countDownTimer = new CountDownTimer(remainingTime * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Each tick takes one second off remainingTime on the view's thread, instead of
                // reading millisUntilFinished, then formats it as hh:mm:ss. Example: 3725 leaves
                // second 5 after 62 minutes have been counted, and the inner loop folds minute 60
                // into hour 1, giving 01:02:05.
                binding.tvRemainingQuizTime.post(() -> {
                    remainingTime -= 1;
                    long second, minute, hour;
                    second = minute = hour = 0;
                    second = remainingTime;
                    while (second > 59) {
                        second -= 60;
                        minute++;
                        while (minute > 59) {
                            minute -= 60;
                            hour++;
                        }
                    }
                    binding.tvRemainingQuizTime.setText(((hour < 10) ? ("0" + hour) : hour) + ":" + ((minute < 10) ? ("0" + minute) : minute) + ":" + ((second < 10) ? ("0" + second) : second));
                });
            }

            @Override
            public void onFinish() {
                binding.tvRemainingQuizTime.post(() -> binding.tvRemainingQuizTime.setText("0:00"));
                // -1 marks that time ran out; finish() leads to onDestroy, which saves it and
                // opens the review.
                remainingTime = -1;
                finish();
            }
        };
        countDownTimer.start();
    }

    /**
     * Marks the quiz at selectedPosition attempted "1" in the shared list; onPageSelected reads
     * that flag to allow free swiping on the quiz.
     */
    public void setQuizAttempted() {
        quizzes.get(selectedPosition).setAttempted("1");
    }

    /**
     * Attaches the slides, starts the quiz timer when needed, sets the counter and chooses the
     * progress bar. The first "of" total is the server-side total for paginated Terminology and
     * Questions, and the slide count for every other type.
     */
    private void updateSlidesPagerAdapter(ArrayList slides) {
        slidesPagerAdapter = new SlidesPagerAdapter(getSupportFragmentManager(), slides);
        binding.vpQuestions.setAdapter(slidesPagerAdapter);
        if (CALL_TYPE.equalsIgnoreCase("Quiz") && !flag_ForReview) {
            initQuizTimer();
        }
        if (CALL_TYPE.equalsIgnoreCase("Terminology")) {
            binding.tvCount.setText("1 of " + terminologyTotalCount);
        } else if (CALL_TYPE.equalsIgnoreCase("Questions")) {
            binding.tvCount.setText("1 of " + questionsTotalCount);
        } else {
            binding.tvCount.setText("1 of " + slides.size());
        }
        binding.pbCount.setMax(slides.size());

        // These types show the plain pbCount bar, whose maximum is the slide count. The rest
        // (Questions, Terminology, Dictionary and the default help path) show the multi-segment
        // mpbCount filled by initProgressBar.
        if (CALL_TYPE.equalsIgnoreCase("Quiz") || CALL_TYPE.equalsIgnoreCase("Mnemonics") ||
                CALL_TYPE.equalsIgnoreCase("Help") || CALL_TYPE.equalsIgnoreCase("Bullet")
                || CALL_TYPE.equalsIgnoreCase("More")) {
            binding.pbCount.setVisibility(View.VISIBLE);
            binding.mpbCount.setVisibility(View.GONE);
            binding.pbCount.setProgress(1);
        } else {
            binding.pbCount.setVisibility(View.GONE);
            binding.mpbCount.setVisibility(View.VISIBLE);
        }

        binding.vpQuestions.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pagination is checked on every selection, but it acts only when the selected
                // slide is flagged as the last one loaded.
                handlePaginationEvents(position, slides);

                // In a live quiz, swiping in every direction is allowed only on a quiz marked
                // attempted "1" whose stored answers are not "z"; any other quiz allows only LEFT.
                // The check is posted to the pager's queue, so it runs after this callback
                // returns.
                if (!flag_ForReview && CALL_TYPE.equalsIgnoreCase("Quiz")) {
                    selectedPosition = position;
                    selectedQuiz = quizzes.get(position);
                    // Quiz maps a stored NULL user time to "0": no time kept yet, so not yet done.
                    if (selectedQuiz.getUserTime().equals("0")) {
                        currentUnAttemptedQuizPos = selectedPosition;
                    }
                    binding.vpQuestions.post(() -> {
                        if (quizzes.get(selectedPosition).getAttempted().equalsIgnoreCase("1") &&
                                !quizzes.get(selectedPosition).getUsersAnsweres().equals("z")) {
                            binding.vpQuestions.setAllowedSwipeDirection(SwipeControlViewPager.SwipeDirection.ALL);
                        } else {
                            binding.vpQuestions.setAllowedSwipeDirection(SwipeControlViewPager.SwipeDirection.LEFT);
                        }
                    });
                }

                // After a page change the counter shows position + 1 against the number of slides
                // loaded; for example, position 4 of 20 slides reads "5 of 20".
                binding.tvCount.post(() -> {
                    binding.tvCount.setText((position + 1) + " of " + String.valueOf(slides.size()));
                });
                if (CALL_TYPE.equalsIgnoreCase("Quiz") || CALL_TYPE.equalsIgnoreCase("Mnemonics") ||
                        CALL_TYPE.equalsIgnoreCase("Help") || CALL_TYPE.equalsIgnoreCase("Bullet")
                        || CALL_TYPE.equalsIgnoreCase("More")) {
                    binding.pbCount.post(() -> {
                        binding.pbCount.setProgress((position + 1));
                    });
                }
            }
        });
        // Set after the listener is added, so opening at a non-zero position goes through
        // onPageSelected, including the quiz and counter updates.
        binding.vpQuestions.setCurrentItem(selectedPosition);
    }

    /**
     * One slide per bullet, in the given order.
     */
    private ArrayList<NursingBulletSlideFragment> getNursingBulletSlideFragments() {
        ArrayList<NursingBulletSlideFragment> bulletSlideFragments = new ArrayList<>();
        for (Bullet bullet : bullets) {
            bulletSlideFragments.add(NursingBulletSlideFragment.newInstance(bullet));
        }
        return bulletSlideFragments;
    }

    /**
     * Orders "More" slides by main category, then by their order in mores, and drops pages of
     * categories whose free questions are "0". Each kept More gets its title overwritten with the
     * category name, which changes the object inside the passed list.
     */
    private ArrayList<MoreSlideFragment> getMoreSlideFragments() {
        ArrayList<MoreSlideFragment> moreSlideFragments = new ArrayList<>();
        for (MainCategory mainCategory : mApps) {
            for (final More more : mores) {
                if (more.getParentCategoryId().equals(mainCategory.getCategoryId())) {

                    if (!mainCategory.getFreeQuestions().equalsIgnoreCase("0")) {
                        more.setTitle(mainCategory.getCategoryName()); //substitute MainCategory name
                        moreSlideFragments.add(MoreSlideFragment.newInstance(more));
                    }

                }
            }
        }
        return moreSlideFragments;
    }

    private ArrayList<HelpSlideFragment> getHelpSlideFragments() {
        ArrayList<HelpSlideFragment> helpSlideFragments = new ArrayList<>();
        // Help slides follow main category order and skip categories whose free question count is
        // "0". The caller's position is the tapped category's index: it opens on that one's first slide.
        int category = 0, page = selectedPosition;
        for (MainCategory mainCategory : mApps) {
            if (category++ == selectedPosition) {
                page = helpSlideFragments.size();
            }
            for (final HelpSlide helpSlide : helpSlides) {
                if (helpSlide.getParentCategoryId().equals(mainCategory.getCategoryId())) {
                    if (!mainCategory.getFreeQuestions().equalsIgnoreCase("0")) {
                        Help help = new Help();
                        help.setCategoryName(mainCategory.getCategoryName());
                        help.setData(helpSlide.getText());
                        help.setCategoryId(helpSlide.getId());
                        helpSlideFragments.add(HelpSlideFragment.newInstance(help));
                    }

                }

            }
        }
        // Writes the slide index back, so updateSlidesPagerAdapter opens on it.
        selectedPosition = page;
        return helpSlideFragments;
    }

    /**
     * One slide per term; the progress bar is computed from exactly these terms, with their count
     * as the total.
     */
    private ArrayList<TerminologySlideFragment> getTerminologySlideFragments(
            ArrayList<Terminology> terminologies) {
        ArrayList<TerminologySlideFragment> terminologySlideFragments = new ArrayList<>();
        ArrayList<Progress> progresses = new ArrayList<>();
        for (Terminology terminology : terminologies) {
            terminologySlideFragments.add(TerminologySlideFragment.newInstance(terminology));
            progresses.add(terminology.getProgress());
        }
        updateSlidesProgressBar(terminologySlideFragments.size(), progresses);
        return terminologySlideFragments;
    }

    /**
     * Each mnemonic slide gets the screen title along with its link.
     */
    private ArrayList<MnemonicsSlideFragment> getMnemonicsSlideFragments() {
        ArrayList<MnemonicsSlideFragment> mnemonicsSlideFragments = new ArrayList<>();
        for (Link link : links) {
            mnemonicsSlideFragments.add(MnemonicsSlideFragment.newInstance(link, title));
        }
        return mnemonicsSlideFragments;
    }

    /**
     * Review mode is passed to each quiz slide.
     */
    private ArrayList<QuizSlideFragment> getQuizSlideFragments() {
        ArrayList<QuizSlideFragment> quizSlideFragments = new ArrayList<>();
        for (Quiz quiz : quizzes) {
            quizSlideFragments.add(QuizSlideFragment.newInstance(quiz, flag_ForReview));
        }
        return quizSlideFragments;
    }

    /**
     * Keeps only questions matching filterType: ranking "0" to "3" for unAnswered, dontKnow,
     * someWhatKnow and know, and bookmark "1" for bookmarked. Any other filter yields no slides.
     */
    private ArrayList<QuestionSlideFragment> getQuestionSlideFragments(ArrayList<Question> questions) {
        ArrayList<QuestionSlideFragment> questionSlideFragments = new ArrayList<>();
        Progress progress;
        for (Question question : questions) {
            progress = question.getProgress();
            // count is the slide count before this question. A larger size afterwards means it got
            // a slide, so it is added to slideQuestions to keep slide and question indexes
            // aligned.
            int count = questionSlideFragments.size();
            switch (filterType) {
                case "unAnswered": {
                    if (progress.getRanking().equals("0")) {
                        questionSlideFragments.add(QuestionSlideFragment.newInstance(question));
                    }
                    break;
                }
                case "dontKnow": {
                    if (progress.getRanking().equals("1")) {
                        questionSlideFragments.add(QuestionSlideFragment.newInstance(question));
                    }
                    break;
                }
                case "someWhatKnow": {
                    if (progress.getRanking().equals("2")) {
                        questionSlideFragments.add(QuestionSlideFragment.newInstance(question));
                    }
                    break;
                }
                case "know": {
                    if (progress.getRanking().equals("3")) {
                        questionSlideFragments.add(QuestionSlideFragment.newInstance(question));
                    }
                    break;
                }
                case "bookmarked": {
                    if (progress.getBookmarked().equals("1")) {//1 means bookmarked
                        questionSlideFragments.add(QuestionSlideFragment.newInstance(question));
                    }
                    break;
                }
            }
            if (questionSlideFragments.size() > count) {
                slideQuestions.add(question);
            }
        }

        //Update progress bar
        ArrayList<Progress> ranks = new ArrayList<>();
        // The bar counts ranks over all passed questions, kept or not, against the number of
        // slides kept as the total. Items are observed on the io scheduler, so collection and the
        // redraw call run there, and initProgressBar posts the view update back to the bar.
        Observable.fromIterable(questions)
                .observeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnNext(question -> {
                    ranks.add(question.getProgress());
                })
                .doFinally(() -> {
                    updateSlidesProgressBar(questionSlideFragments.size(), ranks);
                })
                .subscribe();
        return questionSlideFragments;
    }

    /**
     * Recounts all five counters from scratch. unAnswered counts entries whose answered-correct
     * flag is "1"; bookmarks are counted apart from ranking; ranking "0" or any other value adds
     * to no counter. Example: rankings 1, 1, 2, 3, 0 with one bookmark give doNotKnow 2,
     * someWhatKnow 1, know 1 and bookmarked 1. With fullSize 10 and filter "unAnswered", the bar
     * shows 20, 10, 10 and 10 percent.
     */
    public void updateSlidesProgressBar(float fullSize, ArrayList<Progress> progresses) {
        bookmarked = 0.0f;
        know = 0.0f;
        someWhatKnow = 0.0f;
        doNotKnow = 0.0f;
        unAnswered = 0.0f;
        Progress progress;
        for (int i = 0; i < progresses.size(); i++) {
            progress = progresses.get(i);
            if (progress.getAnsweredCorrect().equals("1")) { //Answered correct
                unAnswered++;
            }
            if (progress.getBookmarked().equals("1")) { //bookmarked
                bookmarked++;
            }
            switch (progress.getRanking()) {
                case "1": {
                    doNotKnow++;
                    break;
                }
                case "2": {
                    someWhatKnow++;
                    break;
                }
                case "3": {
                    know++;
                    break;
                }
            }
        }
        // Argument order matters: args[0] is unAnswered, args[1] to args[3] are the three
        // rankings, and args[4] is bookmarked.
        initProgressBar(fullSize, unAnswered, doNotKnow, someWhatKnow, know, bookmarked);
    }

    /**
     * Clamps negative counters to 0, records the new ranking on the item of the current slide, and
     * redraws. The tag picks between the question and the terminology lists.
     */
    public void updateProgressBar(String tag, String ranking) {
        // The pager position is read here on the calling thread. The AsyncTask body then indexes
        // slideQuestions or terminologies with it, which lines up because both lists are in slide
        // order. The counters are only clamped; the new ranking does not change them.
        int position = binding.vpQuestions.getCurrentItem();
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                if (doNotKnow < 0) {
                    doNotKnow = 0;
                }
                if (someWhatKnow < 0) {
                    someWhatKnow = 0;
                }
                if (know < 0) {
                    know = 0;
                }
                if (tag.equalsIgnoreCase(QuestionSlideFragment.TAG)) {
                    slideQuestions.get(position).getProgress().setRanking(ranking);
                    // Question bars use every loaded question as the denominator, and terminology
                    // bars every loaded term.
                    initProgressBar(questions.size(), unAnswered, doNotKnow, someWhatKnow, know, bookmarked);
                } else {
                    terminologies.get(position).getProgress().setRanking(ranking);
                    initProgressBar(terminologies.size(), unAnswered, doNotKnow, someWhatKnow, know, bookmarked);
                }
                return null;
            }

        }.execute();
    }

    /**
     * Builds colored segments as a percentage of totalQuestions. The "unAnswered" filter gets four
     * segments (the three rankings and bookmarked); each other filter gets only its own segment. A
     * trailing white segment of 0 percent always follows, and args[0] is never read. Example:
     * args[2] = 3 with a total of 12 gives 25 percent. A total of 0 makes the float division
     * produce NaN or infinity instead of throwing.
     */
    private void initProgressBar(final float totalQuestions, float... args) {
        progressItemList = new ArrayList<>();
        switch (filterType) {
            case "unAnswered": {
                mProgressItem = new ProgressItem();
                mProgressItem.progressItemPercentage = ((args[1]) / totalQuestions) * 100;
                mProgressItem.color = R.color.accent_two;
                progressItemList.add(mProgressItem);
                mProgressItem = new ProgressItem();
                mProgressItem.progressItemPercentage = ((args[2]) / totalQuestions) * 100;
                mProgressItem.color = R.color.accent_three;
                progressItemList.add(mProgressItem);
                mProgressItem = new ProgressItem();
                mProgressItem.progressItemPercentage = ((args[3]) / totalQuestions) * 100;
                mProgressItem.color = R.color.accent_four;
                progressItemList.add(mProgressItem);
                mProgressItem = new ProgressItem();
                mProgressItem.progressItemPercentage = ((args[4]) / totalQuestions) * 100;
                mProgressItem.color = R.color.accent_five;
                progressItemList.add(mProgressItem);
                break;
            }
            case "dontKnow": {
                mProgressItem = new ProgressItem();
                mProgressItem.progressItemPercentage = ((args[1]) / totalQuestions) * 100;
                mProgressItem.color = R.color.accent_two;
                progressItemList.add(mProgressItem);
                break;
            }
            case "someWhatKnow": {
                mProgressItem = new ProgressItem();
                mProgressItem.progressItemPercentage = ((args[2]) / totalQuestions) * 100;
                mProgressItem.color = R.color.accent_three;
                progressItemList.add(mProgressItem);
                break;
            }
            case "know": {
                mProgressItem = new ProgressItem();
                mProgressItem.progressItemPercentage = ((args[3]) / totalQuestions) * 100;
                mProgressItem.color = R.color.accent_four;
                progressItemList.add(mProgressItem);
                break;
            }
            case "bookmarked": {
                mProgressItem = new ProgressItem();
                mProgressItem.progressItemPercentage = ((args[4]) / totalQuestions) * 100;
                mProgressItem.color = R.color.accent_five;
                progressItemList.add(mProgressItem);
                break;
            }
            default: {
                break;
            }
        }

        mProgressItem = new ProgressItem();
        float percentage = ((0) / totalQuestions) * 100;
        mProgressItem.progressItemPercentage = percentage;
        mProgressItem.color = R.color.white;
        progressItemList.add(mProgressItem);

        // Posted to the bar so initData and invalidate run on its UI thread, since callers reach
        // here from io and AsyncTask threads.
        binding.mpbCount.post(() -> {
            binding.mpbCount.initData(progressItemList);
            binding.mpbCount.invalidate();
        });
    }

    private void initToolbar(String title) {
        // The toolbar must be set as the support action bar before getSupportActionBar returns it;
        // clicks on the up arrow are left to super.onOptionsItemSelected.
        binding.tbQuestions.setNavigationIcon(R.drawable.ic_arrow_back);
        setSupportActionBar(binding.tbQuestions);
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Casts the selected slide to the type's fragment. If it carries BOOL_LAST_SLIDE while fewer
     * items are loaded than the total, it requests the next page with the loaded count as offset.
     * Example: with 20 of 45 terms loaded, reaching slide 20 loads from offset 20.
     */
    private void handlePaginationEvents(int position, ArrayList slides) {
        if (CALL_TYPE.equalsIgnoreCase("Terminology")) {
            if (((TerminologySlideFragment) slides.get(position)).BOOL_LAST_SLIDE &&
                    terminologies.size() < terminologyTotalCount) { //Hit the next page call
                loadMoreTerminologies(terminologies.size());
            }
        } else if (CALL_TYPE.equalsIgnoreCase("Questions")) {
            if (((QuestionSlideFragment) slides.get(position)).BOOL_LAST_SLIDE &&
                    questions.size() < questionsTotalCount) { //Hit the next page call
                loadMoreQuestions(questions.size());
            }
        }
    }

    /**
     * Converts filterType into the ranking and bookmark query arguments: ranking "1", "2" or "3"
     * for the three knowledge filters, bookmark "1" for bookmarked, and "0" for both otherwise.
     * The query runs inside Single.create, subscribed on the main thread, and its result is
     * delivered on the io scheduler to filterTerminologies. Errors only print a stack trace.
     */
    private void loadMoreTerminologies(int offset) {
        String ranking = "0";//Not evaluated
        String bookmarked = "0";//Not bookmarked
        switch (filterType) {
            case "dontKnow": {
                ranking = "1";
                break;
            }
            case "someWhatKnow": {
                ranking = "2";
                break;
            }
            case "know": {
                ranking = "3";
                break;
            }
            case "bookmarked": {
                bookmarked = "1";
                break;
            }
        }
        // Copies are needed because lambdas capture only effectively final locals.
        String finalRanking = ranking;
        String finalBookmarked = bookmarked;
        Single.create(emitter -> emitter.onSuccess(
                terminologyViewType.equalsIgnoreCase("quick") ?
                        DataProvider.getAllTerminologiesWithPagination(this, terminologyCategoryId,
                                "" + offset, finalRanking, finalBookmarked) :
                        DataProvider.getAllTerminologiesWithPagination(this, terminologyCategoryId, "" + offset,
                                finalRanking, finalBookmarked)))
                .observeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    filterTerminologies((ArrayList<Terminology>) result, filterType);
                }, Throwable::printStackTrace);
    }

    /**
     * Re-applies the same ranking or bookmark rule to the fetched page. doFinally sits after
     * observeOn(mainThread), so the list, adapter and ResourceManager updates run on the main
     * thread once filtering ends. An empty result changes nothing: the last slide keeps its flag,
     * so selecting it again repeats the request at the same offset.
     */
    private void filterTerminologies(ArrayList<Terminology> terminologies, String filterType) {
        ArrayList<Terminology> terminologyArrayList = new ArrayList<>();
        Observable.fromIterable(terminologies)
                .filter(terminology -> {
                    Progress progress = terminology.getProgress();
                    switch (filterType) {
                        case "unAnswered": {
                            if (progress.getRanking().equals("0")) {
                                return true;
                            } else {
                                return false;
                            }
                        }
                        case "dontKnow": {
                            if (progress.getRanking().equals("1")) {
                                return true;
                            } else {
                                return false;
                            }
                        }
                        case "someWhatKnow": {
                            if (progress.getRanking().equals("2")) {
                                return true;
                            } else {
                                return false;
                            }
                        }
                        case "know": {
                            if (progress.getRanking().equals("3")) {
                                return true;
                            } else {
                                return false;
                            }
                        }
                        case "bookmarked": {
                            if (progress.getBookmarked().equals("1")) {
                                return true;
                            } else {
                                return false;
                            }
                        }
                    }
                    return false;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (terminologyArrayList.size() < 1) {
                        return;
                    }
                    // The shared static now holds only this page. The old last slide loses its
                    // flag before new slides are appended, so only the newest last slide triggers
                    // the next load.
                    ResourceManager.terminologies = terminologyArrayList;
                    ((TerminologySlideFragment) slides.get(slides.size() - 1)).clearLastSlide();
                    this.terminologies.addAll(terminologyArrayList);
                    // getTerminologySlideFragments also recomputes the progress bar, but only from
                    // this new page, so it is recomputed below from all loaded terms.
                    slides.addAll(getTerminologySlideFragments(terminologyArrayList));
                    ArrayList<Progress> progresses = new ArrayList<>();
                    for (Terminology terminology : this.terminologies) {
                        progresses.add(terminology.getProgress());
                    }
                    updateSlidesProgressBar(slides.size(), progresses);
                    // The adapter is told of the grown list only after both the slides and the
                    // terms are appended.
                    slidesPagerAdapter.notifyDataSetChanged();
                })
                .subscribe(terminologyArrayList::add,
                        Throwable::printStackTrace);
    }

    /**
     * Uses the same filter-to-argument mapping and threading as loadMoreTerminologies. For the
     * "quick" view type, the category id is lowercased and stripped of "mcq" and every "h" before
     * the query, so "MCQ12H" becomes "12"; otherwise it is passed unchanged. The third query
     * argument is always empty.
     */
    private void loadMoreQuestions(int offset) {
        String ranking = "0";//Not evaluated
        String bookmarked = "0";//Not bookmarked
        switch (filterType) {
            case "dontKnow": {
                ranking = "1";
                break;
            }
            case "someWhatKnow": {
                ranking = "2";
                break;
            }
            case "know": {
                ranking = "3";
                break;
            }
            case "bookmarked": {
                bookmarked = "1";
                break;
            }
        }
        String finalRanking = ranking;
        String finalBookmarked = bookmarked;
        Single.create(emitter -> emitter.onSuccess(
                terminologyViewType.equalsIgnoreCase("quick") ?
                        DataProvider.getAllQuestionsWithPagination(this,
                                questionCategoryId.toLowerCase().replace("mcq", "").replace("h", ""),
                                "" + offset, "", finalRanking, finalBookmarked) :
                        DataProvider.getAllQuestionsWithPagination(this, questionCategoryId, "" + offset,
                                "", finalRanking, finalBookmarked)))
                .observeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    filterQuestions((ArrayList<Question>) result, filterType);
                }, Throwable::printStackTrace);
    }

    /**
     * Uses the same filtering and main-thread doFinally as filterTerminologies. The new page
     * becomes ResourceManager.lastSelectedQuestions and is appended to questions.
     * getQuestionSlideFragments then filters it again, appends the matching questions to
     * slideQuestions, and redraws the bar from this page alone.
     */
    private void filterQuestions(ArrayList<Question> questions, String filterType) {
        ArrayList<Question> questionArrayList = new ArrayList<>();
        Observable.fromIterable(questions)
                .filter(question -> {
                    Progress progress = question.getProgress();
                    switch (filterType) {
                        case "unAnswered": {
                            if (progress.getRanking().equals("0")) {
                                return true;
                            } else {
                                return false;
                            }
                        }
                        case "dontKnow": {
                            if (progress.getRanking().equals("1")) {
                                return true;
                            } else {
                                return false;
                            }
                        }
                        case "someWhatKnow": {
                            if (progress.getRanking().equals("2")) {
                                return true;
                            } else {
                                return false;
                            }
                        }
                        case "know": {
                            if (progress.getRanking().equals("3")) {
                                return true;
                            } else {
                                return false;
                            }
                        }
                        case "bookmarked": {
                            if (progress.getBookmarked().equals("1")) {
                                return true;
                            } else {
                                return false;
                            }
                        }
                    }
                    return false;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (questionArrayList.size() < 1) {
                        return;
                    }
                    ResourceManager.lastSelectedQuestions = questionArrayList;
                    ((QuestionSlideFragment) slides.get(slides.size() - 1)).clearLastSlide();
                    this.questions.addAll(questionArrayList);
                    slides.addAll(getQuestionSlideFragments(questionArrayList));
                    slidesPagerAdapter.notifyDataSetChanged();
                })
                .subscribe(questionArrayList::add,
                        Throwable::printStackTrace);
    }

    /**
     * SlideView callbacks that only log the list size at error level.
     */
    @Override
    public void homePagesReceived(List<Snap> homePageResponse) {
        Log.e(TAG, "homePagesReceived :  " + String.valueOf(homePageResponse.size()));
    }

    @Override
    public void receiveHelpSlides(List<HelpSlide> helpSlides) {
        Log.e(TAG, "Lucky Day : " + String.valueOf(helpSlides.size()));
    }

    /**
     * A selectedPosition of -1 is left out, so getInfo's default of 0 applies. Questions launched
     * this way take their list from ResourceManager.lastSelectedQuestions.
     */
    public static Intent getStartIntent(Context context, String title, String requestType, String filterType,
                                        int selectedPosition) {
        Intent intent = new Intent(context, SlidesActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra("requestType", requestType);
        intent.putExtra("filterType", filterType);
        if (selectedPosition != -1) {
            intent.putExtra("selectedPosition", selectedPosition);
        }
        return intent;
    }


    /**
     * Puts no position extra, so the quiz opens at 0; the quizzes themselves come from
     * ResourceManager.quizzes.
     */
    public static Intent getStartIntentQuiz(Context context, String title, String categoryTitle, String requestType) {
        Intent intent = new Intent(context, SlidesActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(CATEGORY_TITLE, categoryTitle);
        intent.putExtra("requestType", requestType);
        return intent;
    }


    /**
     * forReview true lets the quiz pager swipe in every direction and skips the timer.
     */
    public static Intent getStartIntentContinueQuiz(Context context, int selectedPosition, String title,
                                                    String requestType, boolean forReview) {
        Intent intent = new Intent(context, SlidesActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra("selectedPosition", selectedPosition);
        intent.putExtra("requestType", requestType);
        intent.putExtra(FLAG_FOR_REVIEW, forReview);
        return intent;
    }

    /**
     * The links travel in the Intent; a non-empty list hides the progress view.
     */
    public static Intent getStartIntentMnemonics(Context context, String title, int selectedPosition,
                                                 String requestType, ArrayList<Link> links) {
        Intent intent = new Intent(context, SlidesActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra("selectedPosition", selectedPosition);
        intent.putExtra("requestType", requestType);
        intent.putExtra(LINKS_ARRAY_LIST, links);
        return intent;
    }

    /**
     * Terms come from ResourceManager.terminologies. The category id, total, filter label and view
     * type drive the counter and the later page loads.
     */
    public static Intent getStartIntentTerminology(Context context, String title, int selectedPosition,
                                                   String requestType, String categoryId, int totalCount, String filterType,
                                                   String type) {
        Intent intent = new Intent(context, SlidesActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra("selectedPosition", selectedPosition);
        intent.putExtra("requestType", requestType);
        intent.putExtra(TERMINOLOGY_CATEGORY_ID, categoryId);
        intent.putExtra(TERMINOLOGY_TOTAL_COUNT, totalCount);
        intent.putExtra("filterType", filterType);
        intent.putExtra(TERMINOLOGY_VIEW_TYPE, type);
        return intent;
    }

    public static Intent getStartIntentNursingBullets(Context context, String title, int selectedPosition,
                                                      String requestType, ArrayList<Bullet> nursingBullets) {
        Intent intent = new Intent(context, SlidesActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra("selectedPosition", selectedPosition);
        intent.putExtra("requestType", requestType);
        intent.putExtra(NURSING_BULLET_ARRAYLIST, nursingBullets);
        return intent;
    }

    public static Intent getStartIntentDictionary(Context context, String title, String requestType,
                                                  String categoryTitle, int selectedPosition, String dictionaryBookmarked) {
        Intent intent = new Intent(context, SlidesActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra("requestType", requestType);
        // The dictionary's parent category id, from which the "Dictionary" slides are loaded.
        intent.putExtra(DICTIONARY_CATEGORY_ID, categoryTitle);
        intent.putExtra("selectedPosition", selectedPosition);
        intent.putExtra("bookmarded", dictionaryBookmarked);
        return intent;
    }


    /**
     * Both help slides and main categories are needed, since getHelpSlideFragments walks the
     * categories to place each slide.
     */
    public static Intent getStartIntentHelp(Context context, ArrayList<HelpSlide> helpSlides,
                                            ArrayList<MainCategory> mainCategories, int selectedPosition,
                                            String requestType, String title) {
        Intent intent = new Intent(context, SlidesActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra("selectedPosition", selectedPosition);
        intent.putExtra("requestType", requestType);
        intent.putExtra(HELP_ARRAYLIST, helpSlides);
        intent.putExtra(ARRAYLIST_MAIN_CATEGORIES, mainCategories);
        return intent;
    }

    /**
     * viewType decides whether loadMoreQuestions shortens the category id. A position of -1 is
     * left out, as in getStartIntent.
     */
    public static Intent getStartQuestionsWithPaginationIntent(Context context, String title,
                                                               String requestType, String filterType,
                                                               String questionCategoryId,
                                                               int questionsTotalCount,
                                                               int selectedPosition, String viewType) {
        Intent intent = new Intent(context, SlidesActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra("requestType", requestType);
        intent.putExtra("filterType", filterType);
        intent.putExtra(QUESTION_CATEGORY_ID, questionCategoryId);
        intent.putExtra(QUESTIONS_TOTAL_COUNT, questionsTotalCount);
        intent.putExtra(TERMINOLOGY_VIEW_TYPE, viewType);
        if (selectedPosition != -1) {
            intent.putExtra("selectedPosition", selectedPosition);
        }
        return intent;
    }

    /**
     * Mores are matched against the main categories the same way as help slides, so both lists are
     * needed.
     */
    public static Intent getStartIntentMore(Context context, ArrayList<More> mores,
                                            ArrayList<MainCategory> mainCategories, int selectedPosition,
                                            String requestType, String title) {
        Intent intent = new Intent(context, SlidesActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra("selectedPosition", selectedPosition);
        intent.putExtra("requestType", requestType);
        intent.putExtra(MORE_ARRAYLIST, mores);
        intent.putExtra(ARRAYLIST_MAIN_CATEGORIES, mainCategories);

        return intent;
    }
}
