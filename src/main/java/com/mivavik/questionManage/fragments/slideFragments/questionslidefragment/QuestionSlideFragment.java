/*
 * Shows one question as a flip card inside the slides pager and records how well the user rates
 * their own knowledge of it. The front lets the user pick answers and submit. The back shows the
 * graded options, the explanation HTML and three rating buttons. onCreate restores the question
 * from the arguments, and onCreateView binds the views before wiring their listeners. Front
 * selections are copied into the back adapter, whose pass/fail callback sets the correctness flag.
 * A rating adjusts counters on the host SlidesActivity when its filter is "unAnswered", stores
 * ranking, correctness and bookmark flag in the background, then finishes the activity or moves to
 * the next page.
 */
package com.mivavik.questionManage.fragments.slideFragments.questionslidefragment;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.mivavik.nursingprep.R;
import com.mivavik.nursingprep.data.DataManager;
import com.mivavik.nursingprep.data.db.model.questions.Question;
import com.mivavik.nursingprep.ui.base.BaseActivity;
import com.mivavik.nursingprep.ui.base.MvpView;
import com.mivavik.nursingprep.ui.bottom.DataProvider;
import com.mivavik.nursingprep.ui.purchases.PurchaseActivity;
import com.mivavik.questionManage.activities.ViewImageActivity;
import com.mivavik.questionManage.activities.slideActivity.SlidesActivity;
import com.mivavik.questionManage.adapters.ChoicesAdapter;
import com.mivavik.questionManage.customViews.SwipeControlViewPager;
import com.mivavik.questionManage.customViews.clickableWebView.ClickableWebView;
import com.mivavik.questionManage.data.preferences.AppPreferences;
import com.mivavik.questionManage.data.remote.VolleySingleton;
import com.mivavik.questionManage.dialogFragments.ReportMistakeDialog;
import com.mivavik.questionManage.dialogFragments.TipBottomDialog;
import com.mivavik.questionManage.fragments.slideFragments.QuizSlideFragment;
import com.mivavik.questionManage.fragments.slideFragments.baseFragment.BaseSlideFragment;
import com.mivavik.questionManage.utils.Bindings;
import com.wajahatkarim3.easyflipview.EasyFlipView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One question per instance. The host must be a SlidesActivity (it is cast directly to reach the
 * pager and counters) and a BaseActivity (it is cast for injection).
 */
public class QuestionSlideFragment extends BaseSlideFragment implements MvpView, View.OnClickListener {

    public static final String TAG = QuestionSlideFragment.class.getSimpleName();

    /**
     * Holds both faces of the card. Submitting flips it to the back, and a rating flips it to the
     * front again before the pager advances.
     */
    private EasyFlipView efvQuestions;

    //region Views
    private Question question;
    private RecyclerView rvOptions;
    private TextView tvQuestionStatement;
    private ClickableWebView cwvQuestionStatement;
    private TextView tvQuestion;
    private ImageView ivPrevQuestion, ivNextQuestion;
    private Button bSubmitAnswer;
    private ChoicesAdapter choicesAdapter;
    /**
     * Set to 1 or 0 only by the back adapter's pass/fail callback and sent as the "answered" value
     * with each rating. It stays 0 if that callback never fires.
     */
    private int flag_answeredCorrect = 0;
    private LinearLayout llTipsAncher;

    private FrameLayout flReport;
    private ImageView ivShareWhatsapp, ivShareFacebook, ivBookmark;



    //region Back Views
    private TextView tvQuestionStatement_Back;
    private ClickableWebView cwvQuestionStatement_Back;
    private TextView tvQuestion_Back;
    private RecyclerView rvOptions_Back;
    private LinearLayout llExplanationsLockedView;
    private LinearLayout llExplanationsLockedView_box;
    private View vExplanationsLockedView_overlay;
    private LinearLayout llAnswerIncorrectView;
    private LinearLayout llAnswerCorrectView;
    private LinearLayout llViewQuestion;
    private TextView tvExpandQuestion;
    private ImageView ivQuestionDropIcon;
    private ExpandableLayout elQuestion;
    private ClickableWebView webExplainations;

    private LinearLayout llDontKnow;
    private LinearLayout llSomeWhatKnow;
    private LinearLayout llKnow;
    private ChoicesAdapter choicesBackAdapter;
    private TextView tvExplanation;
    private Button bUnlockNow;
    //endregion
    //endregion

    private static final int INT_DONT_KNOW = 1;
    /**
     * Ranking codes compared against the parsed stored ranking. Any other parsed value, such as 0,
     * takes the default branch in handleBackViewBottomBarButtons and counts as a first rating.
     */
    private static final int INT_SOME_WHAT_KNOW = 2;
    private static final int INT_KNOW = 3;

    /**
     * 1 when bookmarked, 0 when not. It is loaded once from stored progress, guarded by
     * bookmarkLoaded, and afterwards changed only by handleBookmarkAction.
     */
    private int flag_bookmarked = 0;
    private boolean bookmarkLoaded = false;
    /**
     * Captured in onPrepareOptionsMenu. The star icon's click handler looks up the bookmark item
     * here, so the menu must have been prepared before that click.
     */
    private Menu menu;

    /**
     * Filled by the activity component in onCreateView and read only when building a report, to
     * find the current user's email.
     */
    @Inject
    DataManager dataManager;

    /**
     * Replaced wholesale by the list the front adapter passes on each checkbox change. Together
     * with selectedRadioOption it is pushed into the back adapter, and -1 means no radio choice
     * yet.
     */
    private ArrayList<Integer> selectedCheckBoxes = new ArrayList<>();
    private int selectedRadioOption = -1;

    /**
     * Fragments need a public no-argument constructor so the system can recreate them. Callers
     * should use newInstance so the question lands in the arguments.
     */
    public QuestionSlideFragment() {
    }

    /**
     * Adds nothing to the base behaviour; it only delegates.
     */
    @Override
    public void clearLastSlide() {
        super.clearLastSlide();
    }

    /**
     * The question also goes into the arguments bundle, so a fragment that the system recreates
     * gets it back in onCreate.
     */
    public static QuestionSlideFragment newInstance(Question question) {

        QuestionSlideFragment fragment = new QuestionSlideFragment();
        // Setting the field here only matters before onCreate runs, because onCreate reloads the
        // question from the bundle.
        fragment.question = question;
        Bundle args = new Bundle();
        args.putSerializable("question", question);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Looks up every front and back view once. It must run before initQuestionsSlide and setInfo,
     * which use these fields without null checks.
     */
    private void getInfo(View parentView) {

        llTipsAncher = parentView.findViewById(R.id.llTipsAncher);

        efvQuestions = parentView.findViewById(R.id.efvQuestions);
        tvQuestionStatement = parentView.findViewById(R.id.tvQuestionStatement);
        cwvQuestionStatement = parentView.findViewById(R.id.cwvQuestionStatement);
        tvQuestion = parentView.findViewById(R.id.tvQuestion);
        rvOptions = parentView.findViewById(R.id.rvOptions);
        ivPrevQuestion = parentView.findViewById(R.id.ivPrevQuestion);
        ivNextQuestion = parentView.findViewById(R.id.ivNextQuestion);
        bSubmitAnswer = parentView.findViewById(R.id.bSubmitAnswer);


        flReport = parentView.findViewById(R.id.flReport);
        ivShareWhatsapp = parentView.findViewById(R.id.ivShareWhatsapp);
        ivShareFacebook = parentView.findViewById(R.id.ivShareFacebook);
        ivBookmark = parentView.findViewById(R.id.ivBookmark);

        //region Back Views
        tvQuestionStatement_Back = parentView.findViewById(R.id.tvQuestionStatement_Back);
        cwvQuestionStatement_Back = parentView.findViewById(R.id.cwvQuestionStatement_Back);
        tvQuestion_Back = parentView.findViewById(R.id.tvQuestion_Back);
        llExplanationsLockedView = parentView.findViewById(R.id.llExplanationsLockedView);
        llAnswerIncorrectView = parentView.findViewById(R.id.llAnswerIncorrectView);
        llAnswerCorrectView = parentView.findViewById(R.id.llAnswerCorrectView);
        llViewQuestion = parentView.findViewById(R.id.llViewQuestion);
        tvExpandQuestion = parentView.findViewById(R.id.tvExpandQuestion);
        webExplainations = parentView.findViewById(R.id.webExplainations);
        tvExplanation = parentView.findViewById(R.id.tvExplanation);
        ivQuestionDropIcon = parentView.findViewById(R.id.ivQuestionDropIcon);
        elQuestion = parentView.findViewById(R.id.elQuestion);
        rvOptions_Back = parentView.findViewById(R.id.rvOptions_Back);
        llDontKnow = parentView.findViewById(R.id.llDontKnow);
        llSomeWhatKnow = parentView.findViewById(R.id.llSomeWhatKnow);
        llKnow = parentView.findViewById(R.id.llKnow);
        vExplanationsLockedView_overlay = parentView.findViewById(R.id.vExplanationsLockedView_overlay);
        llExplanationsLockedView_box = parentView.findViewById(R.id.llExplanationsLockedView_box);
        bUnlockNow = parentView.findViewById(R.id.bUnlockNow);
        //endregion

    }

    /**
     * The first and last flags come from the base class. INVISIBLE hides the arrow but keeps its
     * space, so the other arrow does not shift.
     */
    private void initQuestionsSlide() {
        if (BOOL_FIRST_SLIDE)
            ivPrevQuestion.setVisibility(View.INVISIBLE);
        if (BOOL_LAST_SLIDE)
            ivNextQuestion.setVisibility(View.INVISIBLE);
    }

    /**
     * Wires both faces of the card. The order matters only for construction: the front listener
     * calls choicesBackAdapter, which is assigned further down, but that listener runs only on a
     * user tap after this method has returned.
     */
    private void setInfo() {

        //region Front Views
        bSubmitAnswer.setOnClickListener(this);
        // Submit stays disabled until the front adapter reports a selection.
        bSubmitAnswer.setEnabled(false);

        // The font size is set before the statement HTML is loaded into the view.
        cwvQuestionStatement.getSettings().setDefaultFontSize(20);
        Bindings.setWebViewData(cwvQuestionStatement, question.getQuestion());
        setQuestionDetails(tvQuestion);

        // Front adapter. The back adapter below differs only in its third flag, which is true
        // there and makes it the one that reports pass/fail.
        choicesAdapter = new ChoicesAdapter(context, false, false, false, question);
        choicesAdapter.setOnOptionSelectedListener(new ChoicesAdapter.OnOptionSelectedListener() {
            @Override
            public void onRadioSelected(int position, String key) {

                Log.e(TAG, "onRadioSelected -> position : " + String.valueOf(position));
                Log.e(TAG, "onRadioSelected -> selectedKey : " + key);

                showSwipeHandTipsDialog();

                // For a single-choice question, the tapped position becomes the answer and submit
                // is enabled. Nothing on this path disables it again.
                selectedRadioOption = position;

                bSubmitAnswer.setEnabled(true);

                choicesBackAdapter.setData(selectedCheckBoxes,selectedRadioOption);

            }

            @Override
            public void onCheckBoxSelected(int position, ArrayList<String> keys, ArrayList<Integer> intArray) {

                Log.e(TAG, "onCheckBoxSelected -> position : " + String.valueOf(position));
                Log.e(TAG, "onCheckBoxSelected -> Keys size : " + String.valueOf(keys.size()));
                Log.e(TAG, "onCheckBoxSelected -> Integers size : " + String.valueOf(intArray.size()));

                showSwipeHandTipsDialog();

                // For multi-select, submit follows the current key count. Checking two boxes and
                // then unchecking both leaves keys empty and disables submit again.
                if (keys.size() > 0) {
                    bSubmitAnswer.setEnabled(true);
                } else {
                    bSubmitAnswer.setEnabled(false);
                }

                // The adapter's own integer list is kept by reference and forwarded with the
                // current radio position.
                selectedCheckBoxes = intArray;

                choicesBackAdapter.setData(selectedCheckBoxes,selectedRadioOption);
            }
        });
        rvOptions.setLayoutManager(new LinearLayoutManager(context));
        rvOptions.setAdapter(choicesAdapter);


        ivPrevQuestion.setOnClickListener(this);
        ivNextQuestion.setOnClickListener(this);

        // For a locked question the overlay gets a no-op click listener, so taps on it while it is
        // visible are swallowed instead of reaching the views beneath.
        if (question.getIsLocked().equalsIgnoreCase("1")) {
            vExplanationsLockedView_overlay.setOnClickListener(v -> {
            });
        }

        // All three locked-explanation views start hidden whatever the lock value is.
        llExplanationsLockedView.setVisibility(View.GONE);
        llExplanationsLockedView_box.setVisibility(View.GONE);
        vExplanationsLockedView_overlay.setVisibility(View.GONE);
        //endregion

        //region Back Views
        Bindings.setWebViewData(cwvQuestionStatement_Back, question.getQuestion());
        setQuestionDetails(tvQuestion_Back);
        setExplanationsData();

        // The back adapter grades the copied selection and calls back with the result. That result
        // chooses which of the correct and incorrect panels is shown and sets
        // flag_answeredCorrect.
        choicesBackAdapter = new ChoicesAdapter(context, false, false, true, question);
        choicesBackAdapter.setQuestionPassedListener(isPassed -> {
            if (isPassed) {
                flag_answeredCorrect = 1;
                //Correct Answer
                llAnswerIncorrectView.setVisibility(View.GONE);
                llAnswerCorrectView.setVisibility(View.VISIBLE);
            } else {
                flag_answeredCorrect = 0;
                //InCorrect Answer
                llAnswerIncorrectView.setVisibility(View.VISIBLE);
                llAnswerCorrectView.setVisibility(View.GONE);
            }
        });
        rvOptions_Back.setLayoutManager(new LinearLayoutManager(context));
        rvOptions_Back.setAdapter(choicesBackAdapter);

        llViewQuestion.setOnClickListener(this);

        // Only the final COLLAPSED and EXPANDED states change the label and arrow. Mid-animation
        // states leave them as they are, so the label switches once per toggle.
        elQuestion.setOnExpansionUpdateListener((expansionFraction, state) -> {
            switch (state) {
                case ExpandableLayout.State.COLLAPSED:
                    tvExpandQuestion.setText(R.string.title_view_question);
                    ivQuestionDropIcon.setRotation(0);
                    break;
                case ExpandableLayout.State.COLLAPSING:
                    break;
                case ExpandableLayout.State.EXPANDING:
                    break;
                case ExpandableLayout.State.EXPANDED:
                    tvExpandQuestion.setText(getString(R.string.title_hide_question));
                    ivQuestionDropIcon.setRotation(180);
                    break;
            }
        });

        llDontKnow.setOnClickListener(this);
        llSomeWhatKnow.setOnClickListener(this);
        llKnow.setOnClickListener(this);

        bUnlockNow.setOnClickListener(this);
        //endregion

        flReport.setOnClickListener(this);
        ivShareWhatsapp.setOnClickListener(this);
        ivShareFacebook.setOnClickListener(this);
        ivBookmark.setOnClickListener(this);

    }



    /**
     * Joins seven question fields with HTML line breaks into one document. Java string
     * concatenation writes a null field as the text "null".
     */
    private void setExplanationsData() {


        String rationalText =
                question.getRational() + " <br> " +
                        question.getTips() + " <br> " +
                        question.getCN() + " <br> " +
                        question.getCNS() + " <br> " +
                        question.getCL() + " <br> " +
                        question.getIP() + " <br> " +
                        question.getNP();


        // Posting defers the setup until the view's message queue runs it, so the settings and
        // content are applied together on the UI thread.
        webExplainations.post(() -> {
            webExplainations.getSettings().setJavaScriptEnabled(true);
            // A tap on an image in the explanation opens ViewImageActivity with that image's URL.
            webExplainations.setOnWebViewClickListener(imageURL -> {
                Intent intent = new Intent(context, ViewImageActivity.class);
                intent.putExtra("imageURL", imageURL);
                context.startActivity(intent);
            });


            // Content that refers to local files needs a base URL so that relative paths can
            // resolve. Otherwise there is no base URL.
            if (rationalText.toLowerCase().contains("file:///")) {
                // Doubled quotes collapse to one, so "" becomes ". Then the drawable prefix is
                // stripped from the image paths so they become relative names.
                String offlineData = rationalText.replace("\"\"", "\"");

                // remove video offline data space
                offlineData = offlineData.replace("/img ", "img");

                // remove image offline data replace
                offlineData = offlineData.replace("file:///android_res/drawable/", "");

                String videoLocation = "file:///android_res/drawable/";
                if((rationalText.toLowerCase().contains(".mp4"))){
                    videoLocation = "file:///android_asset/videos/";
                }

                webExplainations.loadDataWithBaseURL( videoLocation, offlineData, "text/html", "UTF-8", null);

            } else {
                // Content with no local file references is loaded without a base URL.
                webExplainations.loadDataWithBaseURL(null, rationalText, "text/html", "UTF-8", null);
            }

        });
    }

    /**
     * "mcq" hides the label and "sata" shows the select-all hint, matching either case. Any other
     * type leaves the label as the layout defines it.
     */
    private void setQuestionDetails(TextView tvQuestionType) {

        if (question.getQuestionType().equalsIgnoreCase("mcq"))
            tvQuestionType.setVisibility(View.GONE);
        else if (question.getQuestionType().equalsIgnoreCase("sata"))
            tvQuestionType.setText("Select all that apply");

    }

    /**
     * Injection runs before the views are bound and wired, so dataManager is set before any click
     * handler can build a report.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        final View rootView = inflater.inflate(R.layout.fragment_question_slide, container, false);

        ((BaseActivity) getActivity()).getActivityComponent().inject(this);

        getInfo(rootView);

        initQuestionsSlide();

        setInfo();

        return rootView;

    }

    /**
     * Routes every click registered in setInfo. Ids without a case do nothing.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // Submitting locks pager swipes, so the user must use a rating button or an arrow to
            // leave. It also flips the card to its back.
            case R.id.bSubmitAnswer:
                ((SlidesActivity) context).binding.vpQuestions.setAllowedSwipeDirection(SwipeControlViewPager.SwipeDirection.NONE);
                efvQuestions.flipTheView();
                // The tip shows while the stored count is 0, 1 or 2. The count is incremented
                // before the delayed check, so it is bumped even if the dialog is then skipped.
                if (AppPreferences.from(context).getTipShownCount() < 3) {
                    AppPreferences.from(context).incrementTipsShownCount();
                    // The 1500 ms delay lets the flip animation run before the dialog covers the
                    // card. A user who has left the screen by then gets no dialog.
                    new Handler().postDelayed(() -> {
                        if (isResumed()) TipBottomDialog.newInstance().show(getChildFragmentManager(), TipBottomDialog.TAG);
                    }, 1500);
                }
                break;

            // Opens the purchase screen using the intent built by that activity's companion.
            case R.id.bUnlockNow:
                context.startActivity(PurchaseActivity.Companion.getStartingIntent(context));
                break;

            case R.id.flReport:
                // The dialog takes the category and order, and its callback passes the user's
                // message and suggested answer to makeReportRequest.
                ReportMistakeDialog.newInstance(question.getCategoryId(), question.getOrder(), (message, correctAnswer) -> makeReportRequest(message, correctAnswer))
                        .show(getChildFragmentManager(), ReportMistakeDialog.TAG);
                break;
            // Shares through a specific app package, giving a display name for that target.
            case R.id.ivShareWhatsapp:
                QuizSlideFragment.shareAction(getActivity(), "com.whatsapp", "WhatsApp");
                break;
            case R.id.ivShareFacebook:
                QuizSlideFragment.shareAction(getActivity(), "com.facebook.katana", "Facebook");
                break;
            // The icon's tag carries the current state, "yes" or "no", which handleBookmarkAction
            // inverts.
            case R.id.ivBookmark:
                //toggle bookmark
                handleBookmarkAction(String.valueOf(ivBookmark.getTag()), menu.findItem(R.id.action_bookmark));
                break;
            // Moves the pager one page back. The arrow is hidden on the first slide, so the index
            // stays in range.
            case R.id.ivPrevQuestion:
                ((SlidesActivity) context).binding.vpQuestions.setCurrentItem(((SlidesActivity) context).binding.vpQuestions.getCurrentItem() - 1);
                break;
            case R.id.ivNextQuestion:
                ((SlidesActivity) context).binding.vpQuestions.setCurrentItem(((SlidesActivity) context).binding.vpQuestions.getCurrentItem() + 1);
                break;

            case R.id.llViewQuestion:
                // Toggles the question panel with animation. The expansion listener then updates
                // the label and arrow.
                elQuestion.setExpanded(!elQuestion.isExpanded(), true);
                break;

            // All three ratings clear the selections in both adapters before the rating is
            // recorded and the pager moves on.
            case R.id.llDontKnow:
            case R.id.llSomeWhatKnow:
            case R.id.llKnow:
                choicesAdapter.clearSelections();
                choicesBackAdapter.clearSelections();
                handleBackViewBottomBarButtons(v);
                break;
        }

    }


    /**
     * handle bookmark action
     * call from click (bookmark icon or menu item)
     * add/remove bookmarked to question
     */
    private void handleBookmarkAction(String tag, MenuItem item) {
        // A "yes" tag means the question is bookmarked now, so it is removed. Any other value,
        // including "no", adds the bookmark. The icon, tag and menu item change together, and the
        // new flag is sent with order and category on the calling thread.
        if (tag.equals("yes")) {
            item.setTitle("no");
            flag_bookmarked = 0;
            ivBookmark.setTag("no");
            ivBookmark.setImageResource(R.drawable.ic_star_outline_black_50);
            item.setIcon(R.drawable.ic_star_border_white_24dp);
        } else {
            item.setTitle("yes");
            flag_bookmarked = 1;
            ivBookmark.setTag("yes");
            ivBookmark.setImageResource(R.drawable.ic_star_filled_black);
            item.setIcon(R.drawable.ic_star_white);
        }

        HashMap<String, String> info = new HashMap<>();
        info.put("order", question.getOrder());
        info.put("categoryId", question.getCategoryId());
        info.put("flag_bookmarked", String.valueOf(flag_bookmarked));

        DataProvider.bookmarkQuestion(context, info);
    }

    private void handleBackViewBottomBarButtons(View v) {
        // The stored ranking string is parsed as the previous rating, for example "2" gives 2. A
        // non-numeric string throws NumberFormatException. The same value is written straight
        // back, so nothing changes here.
        int progress = Integer.parseInt(question.getProgress().getRanking());
        question.getProgress().setRanking(String.valueOf(progress));
        switch (v.getId()) {
            case R.id.llDontKnow:
                // In "unAnswered" mode one count moves from the old bucket to the new one. Rating
                // again with the same value changes nothing, and an unrated question only
                // increments. For example, a previous ranking of 3 followed by a tap on don't know
                // gives know -1 and doNotKnow +1.
                if (((SlidesActivity) context).filterType.equals("unAnswered")) {
                    switch (progress) {
                        case INT_DONT_KNOW:
                            break;

                        case INT_SOME_WHAT_KNOW:
                            ((SlidesActivity) context).someWhatKnow -= 1;
                            ((SlidesActivity) context).doNotKnow += 1;
                            break;

                        case INT_KNOW:
                            ((SlidesActivity) context).know -= 1;
                            ((SlidesActivity) context).doNotKnow += 1;
                            break;

                        default:
                            ((SlidesActivity) context).doNotKnow += 1;
                            break;
                    }
                }
                // The rating is stored in every filter mode. The local progress variable then
                // takes the new value for the progress bar update below.
                updateProgressInDatabase(INT_DONT_KNOW, flag_answeredCorrect, flag_bookmarked);
                progress = INT_DONT_KNOW;

                break;

            case R.id.llSomeWhatKnow:
                if (((SlidesActivity) context).filterType.equals("unAnswered")) {
                    switch (progress) {
                        case INT_DONT_KNOW:
                            ((SlidesActivity) context).someWhatKnow += 1;
                            ((SlidesActivity) context).doNotKnow -= 1;
                            break;

                        case INT_SOME_WHAT_KNOW:
                            break;

                        case INT_KNOW:
                            ((SlidesActivity) context).know -= 1;
                            ((SlidesActivity) context).someWhatKnow += 1;
                            break;

                        default:
                            ((SlidesActivity) context).someWhatKnow += 1;
                            break;
                    }
                }
                updateProgressInDatabase(INT_SOME_WHAT_KNOW, flag_answeredCorrect, flag_bookmarked);
                progress = INT_SOME_WHAT_KNOW;
                break;

            case R.id.llKnow:
                if (((SlidesActivity) context).filterType.equals("unAnswered")) {
                    switch (progress) {
                        case INT_DONT_KNOW:
                            ((SlidesActivity) context).know += 1;
                            ((SlidesActivity) context).doNotKnow -= 1;
                            break;

                        case INT_SOME_WHAT_KNOW:
                            ((SlidesActivity) context).know += 1;
                            ((SlidesActivity) context).someWhatKnow -= 1;
                            break;

                        case INT_KNOW:
                            break;

                        default:
                            ((SlidesActivity) context).know += 1;
                            break;
                    }
                }
                updateProgressInDatabase(INT_KNOW, flag_answeredCorrect, flag_bookmarked);
                progress = INT_KNOW;
                break;
        }

        // Only in "unAnswered" mode is the in-memory ranking replaced and the host's progress bar
        // told the new ranking.
        if (((SlidesActivity) context).filterType.equals("unAnswered")) {
            question.getProgress().setRanking(String.valueOf(progress));
            ((SlidesActivity) context).updateProgressBar(TAG, String.valueOf(progress));
        }

        // On the last slide the activity finishes and nothing else runs. Otherwise swipes are
        // allowed again, the card turns back to its front, and the pager advances by one.
        if (BOOL_LAST_SLIDE) {
            ((SlidesActivity) context).finish();
            return;
        }

        ((SlidesActivity) context).binding.vpQuestions.setAllowedSwipeDirection(SwipeControlViewPager.SwipeDirection.ALL);
        efvQuestions.flipTheView(false);
        ((SlidesActivity) context).binding.vpQuestions.setCurrentItem(((SlidesActivity) context).binding.vpQuestions.getCurrentItem() + 1);

    }

    /**
     * update question progress
     */
    private void updateProgressInDatabase(final int rankingType, final int answeredType, final int bookmarkedType) {
        // The database write runs on a background thread and nothing waits for it. The map is
        // built there from the question and the captured values.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                HashMap<String, String> info = new HashMap<>();
                info.put("order", question.getOrder());
                info.put("categoryId", question.getCategoryId());
                info.put("ranking", String.valueOf(rankingType));
                info.put("answered", String.valueOf(answeredType));
                info.put("flag_bookmarked", String.valueOf(bookmarkedType));
                DataProvider.updateQuestionProgress(context, info);
                return null;
            }
        }.execute();
    }

    //region Menu Handling
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reloads the question put in the arguments by newInstance. This also covers recreation by
        // the system, where the field set in newInstance is lost.
        question = (Question) getArguments().getSerializable("question");
        // Without this the fragment would receive no options-menu callbacks and menu would never
        // be set.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_slides_fragment, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        this.menu = menu;

        // The bookmark state comes from the stored progress the first time the menu is prepared;
        // later toggles keep flag_bookmarked. The icon and tag are set only when it is bookmarked,
        // leaving the defaults otherwise.
        if (!bookmarkLoaded) {
            if (question.getProgress().getBookmarked().equalsIgnoreCase("1"))
                flag_bookmarked = 1;
            else
                flag_bookmarked = 0;
            bookmarkLoaded = true;
        }

        if (flag_bookmarked == 1) {
            ivBookmark.setImageResource(R.drawable.ic_star_filled_black);
            ivBookmark.setTag("yes");
            menu.findItem(R.id.action_bookmark).setIcon(R.drawable.ic_star_white);
            menu.findItem(R.id.action_bookmark).setTitle("yes");
        }

        // The menu item's title mirrors the icon tag, "yes" or "no", so either control toggles
        // from the same current state.
        menu.findItem(R.id.action_bookmark).setOnMenuItemClickListener(item -> {
            handleBookmarkAction(item.getTitle().toString(), item);
            return true;
        });
        super.onPrepareOptionsMenu(menu);
    }
    //endregion

    //region API Request to send report
    private void makeReportRequest(String message, String correctAnswer) {

        // Posts the report with Volley. A successful response is parsed as JSON and its "message"
        // is shown as a toast, and a JSON parse failure is only printed. A network error shows the
        // error's message as a toast.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://reports.example/api/feedback_api.php",
                response -> {
                    try {

                        String msg = new JSONObject(response).getString("message");
                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                },
                error -> Toast.makeText(context, error.getMessage(), Toast.LENGTH_SHORT).show()) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();

                String userMail = null;
                if (dataManager == null || dataManager.getCurrentUser() == null)
                    userMail = null;
                else
                    userMail = dataManager.getCurrentUser().getEmail();

                // When there is no data manager, no current user or an empty email, a fixed
                // fallback address is sent as the user id.
                if (userMail == null || userMail.isEmpty()) {
                    userMail = "test@mail.example";
                }

                params.put("UserId", userMail);
                params.put("CategoryId", question.getCategoryId());
                params.put("OrderId", question.getOrder());
                params.put("Message", message);
                params.put("CorrectAnswer", correctAnswer);
                // The app name is sent as well, read from resources when the request is built.
                params.put("AppName", getString(R.string.app_name));
                Log.e(TAG, "Report API -> getParams: " + params.toString());
                return params;
            }
        };
        //add request to queue
        VolleySingleton.getInstance(context).addToRequestQueue(stringRequest);
    }
    //endregion
}
