/*
 * Shows one quiz question as a two-faced flip view: the front lets the user pick one or more
 * options and submit, and the back shows the answer, a result banner, share buttons and a report
 * action. Picks from the front adapter keep userAnswers and flag_answeredCorrect current, and
 * updateQuizInDatabase writes them through DataProvider when submit is pressed. Paging and closing
 * go through the hosting SlidesActivity, so context must be that activity. onCreateView has to
 * read the arguments and inject before setInfo runs, and setInfo runs init first to apply the
 * first-slide, last-slide and review-mode tweaks.
 */
package com.mivavik.questionManage.fragments.slideFragments;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.mivavik.nursingprep.R;
import com.mivavik.nursingprep.data.DataManager;
import com.mivavik.nursingprep.data.db.model.questions.Quiz;
import com.mivavik.nursingprep.databinding.FragmentQuizSlideBinding;
import com.mivavik.nursingprep.ui.base.BaseActivity;
import com.mivavik.nursingprep.ui.bottom.DataProvider;
import com.mivavik.nursingprep.ui.purchases.PurchaseActivity;
import com.mivavik.questionManage.activities.DetailsActivity;
import com.mivavik.questionManage.activities.slideActivity.SlidesActivity;
import com.mivavik.questionManage.adapters.ChoicesAdapter;
import com.mivavik.questionManage.data.remote.VolleySingleton;
import com.mivavik.questionManage.dialogFragments.ReportMistakeDialog;
import com.mivavik.questionManage.fragments.slideFragments.baseFragment.BaseSlideFragment;
import com.mivavik.questionManage.utils.ResourceManager;

import net.cachapa.expandablelayout.ExpandableLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Displays a single {@link Quiz} as a flippable slide.
 */

public class QuizSlideFragment extends BaseSlideFragment implements View.OnClickListener {

    /**
     * Used as the log tag for the report request parameters.
     */
    public static final String TAG = QuizSlideFragment.class.getSimpleName();

    /**
     * Set by newInstance; when true, init flips the slide to its back face so the stored
     * answer and result are shown instead of the question form.
     */
    private boolean flag_ForReview = false;
    /**
     * 1 when the current selection matches the answer key, else 0. It is set by front-face picks
     * and by onQuestionPassed from the back adapter, and saved as a string on submit.
     */
    private int flag_answeredCorrect = 0;

    private Quiz quiz;
    private FragmentQuizSlideBinding binding;
    /**
     * Latest pick in the stored form: a single answer for radio choices, or options joined with
     * '!' for checkboxes. It stays null until the user picks something.
     */
    private String userAnswers;

    /**
     * Filled in by the activity component in onCreateView; makeReportRequest reads the current
     * user's email from it.
     */
    @Inject
    DataManager dataManager;

    /**
     * Uses the inherited first-slide and last-slide flags: it hides both previous arrows on the
     * first slide and relabels both forward buttons on the last slide.
     */
    private void init() {

        if (BOOL_FIRST_SLIDE) {
            binding.frontLayout.ivPrevQuiz.setVisibility(View.INVISIBLE);
            binding.backLayout.ivPrevQuiz.setVisibility(View.INVISIBLE);
        }

        if (BOOL_LAST_SLIDE) {
            binding.backLayout.bNext.setText(R.string.done);
            binding.frontLayout.bSubmitAnswer.setText(R.string.done);
        }

        if (flag_ForReview) binding.efvQuestions.flipTheView(false);
    }

    /**
     * Binds the quiz to both faces, routes every clickable view to onClick, and attaches two
     * separate ChoicesAdapters. The front adapter reports picks and the back adapter reports
     * correctness. It needs binding and quiz to be set already.
     */
    private void setInfo() {

        init();

        /* ******************* Following code is for front view of the flipView ******************* */

        binding.frontLayout.setQuiz(quiz);

        // A stored answer of "z" starts with submit disabled until an option is picked; any other
        // stored value leaves submit enabled from the start.
        if (quiz.getUsersAnsweres().equals("z")) binding.frontLayout.bSubmitAnswer.setEnabled(false);
        else binding.frontLayout.bSubmitAnswer.setEnabled(true);

        binding.frontLayout.ivPrevQuiz.setOnClickListener(this);
        binding.frontLayout.bSubmitAnswer.setOnClickListener(this);

        ChoicesAdapter adapter = new ChoicesAdapter(context, false, false, false, quiz);
        // Every pick rewrites userAnswers and flag_answeredCorrect, so submit always saves the
        // current selection rather than an earlier one.
        adapter.setOnOptionSelectedListener(new ChoicesAdapter.OnOptionSelectedListener() {
            @Override
            public void onRadioSelected(int radioId, String answer) {
                binding.frontLayout.bSubmitAnswer.setEnabled(true);

                // The whole radio answer is compared case-insensitively with the whole key; for
                // example, answer "b" with key "B" sets 1.
                if (answer.equalsIgnoreCase(quiz.getAnswerKey())) flag_answeredCorrect = 1;
                else flag_answeredCorrect = 0;

                userAnswers = answer;
            }

            @Override
            public void onCheckBoxSelected(int radioId, ArrayList<String> answers, ArrayList<Integer> selectedPositions) {
                // Submit is enabled only while at least one box is ticked. Unticking every box
                // disables it again, and setUserAnswers then leaves an empty string rather than
                // null.
                if (answers.size() > 0) {
                    binding.frontLayout.bSubmitAnswer.setEnabled(true);
                } else {
                    binding.frontLayout.bSubmitAnswer.setEnabled(false);
                }
                // Both helpers run on every change, so the stored string and the correctness flag
                // always reflect the full current set of ticks.
                setUserAnswers(selectedPositions);
                getAnsweredCorrectForCheckBoxes(answers);
            }
        });
        binding.frontLayout.rvOptions.setLayoutManager(new LinearLayoutManager(context));
        binding.frontLayout.rvOptions.setAdapter(adapter);

        /* ******************* Following code is for back view of the flipView ******************* */

        binding.backLayout.setQuizBack(quiz);

        binding.backLayout.ivPrevQuiz.setOnClickListener(this);
        binding.backLayout.bNext.setOnClickListener(this);
        binding.backLayout.llViewQuestion.setOnClickListener(this);
        binding.backLayout.bUnlockNow.setOnClickListener(this);
        binding.backLayout.ivShareWhatsapp.setOnClickListener(this);
        binding.backLayout.ivShareFacebook.setOnClickListener(this);
        binding.backLayout.flReport.setOnClickListener(this);

        // Only the fully collapsed and fully expanded states update the label and arrow;
        // intermediate animation states are ignored.
        binding.backLayout.elQuestion.setOnExpansionUpdateListener((expansionFraction, state) -> {
            switch (state) {
                case ExpandableLayout.State.COLLAPSED:
                    binding.backLayout.tvExpandQuestion.setText(R.string.title_view_question);
                    binding.backLayout.ivQuestionDropIcon.setRotation(0);
                    break;

                case ExpandableLayout.State.EXPANDED:
                    binding.backLayout.tvExpandQuestion.setText(getString(R.string.title_hide_question));
                    binding.backLayout.ivQuestionDropIcon.setRotation(180);
                    break;
            }
        });

        // The back adapter differs from the front one only in its third flag (true). It reports
        // the result through onQuestionPassed, which switches the banners.
        ChoicesAdapter adapter1 = new ChoicesAdapter(context, false, false, true, quiz);
        adapter1.setQuestionPassedListener(this::onQuestionPassed);
        binding.backLayout.rvOptionsBack.setLayoutManager(new LinearLayoutManager(context));
        binding.backLayout.rvOptionsBack.setAdapter(adapter1);
    }

    /**
     * Correct only when the '!'-separated key and the selection have the same count and every key
     * part appears in the selection, compared case-insensitively, so order does not matter. For
     * example, key "A!C" with selection [c, a] gives 1, while [A] fails on count and [A, B] misses
     * C, so both give 0.
     */
    private void getAnsweredCorrectForCheckBoxes(ArrayList<String> answers) {
        String[] answerKeys = quiz.getAnswerKey().split("!");

        if (answerKeys.length == answers.size()) {

            // Holds whether the key part being checked was found; a miss breaks the outer loop
            // while it is still false.
            boolean flag_found = false;

            for (String answerKey : answerKeys) {
                flag_found = false;
                for (int j = 0; j < answers.size(); j++) {
                    if (answerKey.equalsIgnoreCase(answers.get(j))) {
                        flag_found = true;
                        break;
                    }
                }

                if (!flag_found) {
                    flag_answeredCorrect = 0;
                    break;
                }
            }

            // Reached with flag_found true only when no key part was missing.
            if (flag_found) flag_answeredCorrect = 1;
        } else {
            flag_answeredCorrect = 0;
        }
    }

    /**
     * Maps each selected position through ChoicesAdapter.getSelectedOption and joins the results
     * with '!'. Three positions give "p1!p2!p3", and an empty list gives "".
     */
    private void setUserAnswers(ArrayList<Integer> selectedPositions) {
        userAnswers = null;

        StringBuilder stringBuilder = new StringBuilder();

        for (int i = 0; i < selectedPositions.size(); i++) {
            // The last item is appended without a separator before the loop ends, so '!' appears
            // only between items.
            if (i == selectedPositions.size() - 1) {
                stringBuilder.append(ChoicesAdapter.getSelectedOption(selectedPositions.get(i)));
                break;
            }
            stringBuilder.append(ChoicesAdapter.getSelectedOption(selectedPositions.get(i)));
            stringBuilder.append("!");
        }

        userAnswers = stringBuilder.toString();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_quiz_slide, container, false);
        // Both values are read back from the arguments instead of relying on the fields set in
        // newInstance, so a fragment the system recreates still has them.
        quiz = getArguments().getParcelable("quiz");
        flag_ForReview = getArguments().getBoolean("flag_ForReview");
        ((BaseActivity) getActivity()).getActivityComponent().inject(QuizSlideFragment.this);

        // Must come after the inflate, the argument reads and injection, because setInfo uses
        // binding and quiz straight away.
        setInfo();

        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // Handles clicks from both faces by view id. The two previous arrows share the id
        // ivPrevQuiz, so one case serves both.
        switch (v.getId()) {
            case R.id.bNext:
            // Submit on the front and next on the back share the advance logic. Only submit saves
            // first, so the answer is stored before the pager moves or the activity closes.
            case R.id.bSubmitAnswer:

                if (v.getId() == R.id.bSubmitAnswer) {
                    updateQuizInDatabase();
                }

                // The last slide has no next page. Submit loads the category's attempted quizzes
                // into ResourceManager, opens the review screen and closes the host; next only
                // closes it.
                if (BOOL_LAST_SLIDE) {

                    if (v.getId() == R.id.bSubmitAnswer) {
                        // Done pressed from Front Layout, this means user answered for the last question just before clicking done.

                        ResourceManager.quizzes = DataProvider.getAttemptedQuizzes(context, quiz.getCategoryId());

                        startActivity(DetailsActivity.getStartIntentQuizReview(context, ((SlidesActivity) context).title,
                                "QuizReview", ((SlidesActivity) context).categoryTitle, 0));

                        ((SlidesActivity) context).finishForFragment = true;

                        ((SlidesActivity) context).finish();

                    } else ((SlidesActivity) context).finish();

                    break;
                }

                ((SlidesActivity) context).binding.vpQuestions.setCurrentItem(((SlidesActivity) context).binding.vpQuestions.getCurrentItem() + 1);

                break;

            // Moves the pager back one page. init hides this arrow on the first slide, so it
            // cannot be used there.
            case R.id.ivPrevQuiz:
                ((SlidesActivity) context).binding.vpQuestions.setCurrentItem(((SlidesActivity) context).binding.vpQuestions.getCurrentItem() - 1);
                break;

            case R.id.llViewQuestion:
                // Toggles the question panel on the back face with animation; the expansion
                // listener updates the label and arrow once it is fully open or closed.
                binding.backLayout.elQuestion.setExpanded(!binding.backLayout.elQuestion.isExpanded(), true);
                break;

            case R.id.bUnlockNow:
                startActivity(PurchaseActivity.Companion.getStartingIntent(context));
                break;

            // Both share buttons go through shareAction with a fixed target package and the app
            // name used in the not-installed toast.
            case R.id.ivShareWhatsapp:
                shareAction(getActivity(), "com.whatsapp", "WhatsApp");
                break;

            case R.id.ivShareFacebook:
                shareAction(getActivity(), "com.facebook.katana", "Facebook");
                break;

            case R.id.flReport:
                // The dialog passes the user's message and suggested answer to makeReportRequest.
                // It is shown with the child fragment manager, so it is tied to this fragment.
                ReportMistakeDialog.newInstance(quiz.getCategoryId(), quiz.getOrder(), this::makeReportRequest)
                        .show(getChildFragmentManager(), ReportMistakeDialog.TAG);
                break;
        }
    }

    /**
     * Called by the back adapter. It overwrites the correctness flag left by the front face and
     * shows exactly one of the two result banners.
     */
    private void onQuestionPassed(boolean isCorrect) {
        if (isCorrect) {
            flag_answeredCorrect = 1;
            binding.backLayout.llAnswerIncorrectView.setVisibility(View.GONE);
            binding.backLayout.llAnswerCorrectView.setVisibility(View.VISIBLE);
        } else {
            flag_answeredCorrect = 0;
            binding.backLayout.llAnswerIncorrectView.setVisibility(View.VISIBLE);
            binding.backLayout.llAnswerCorrectView.setVisibility(View.GONE);
        }
    }

    /**
     * Fixed promotional text with the store link, sent as EXTRA_TEXT by shareAction.
     */
    static String getShareMessage() {
        return "Let me recommend you the gold standard for all Nursing competitive exams like " +
                "NORCET, AIIMS, JIPMER, DSSSB, Kerala PSC DME & DHS, MOH, HAAD, Prometric, Pgimer, " +
                "Staff Nurse, Nursing Officer, MSc Nursing Entrance and similar exam Preparation. " +
                "It has 50000 High yield MCQs with Rationale, 1000+ IBQs, 110 Solved question papers, " +
                "110 Model Tests, 10000 Golden Points, 10000 Nursing Terminology, Detailed Study Notes " +
                "and 50 EBOOKS FREE Download. " +
                "https://play.google.com/store/apps/details?id=com.mivavik.nursingprep";
    }

    /**
     * Sends plain text to one app chosen by its package. If no activity there handles ACTION_SEND,
     * startActivity throws and a toast says the app is not installed; any other exception shows
     * the same toast. It is static and takes any Context.
     */
    public static void shareAction(Context context, String pkgName, String appName) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.setPackage(pkgName);

        shareIntent.putExtra(Intent.EXTRA_TEXT, getShareMessage());

        try {
            context.startActivity(shareIntent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(context, appName + " not installed.", Toast.LENGTH_SHORT).show();
        } catch (Exception ex) {
            Toast.makeText(context, appName + " not installed.", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * POSTs a mistake report as form parameters through the shared Volley queue. On success the
     * server's JSON "message" field is shown as a toast, a body that lacks it only prints a stack
     * trace, and a network error shows the error's message.
     */
    private void makeReportRequest(String message, String correctAnswer) {

        final String url = "https://reports.example/api/feedback_api.php";

        StringRequest request = new StringRequest(Request.Method.POST, url, response -> {
            try {
                JSONObject jsonObject = new JSONObject(response);
                String msg = jsonObject.getString("message");

                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> Toast.makeText(context, error.getMessage(), Toast.LENGTH_SHORT).show()) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley calls getParams when it builds the request body, so the email and quiz
                // fields are read at send time. The email falls back to a fixed address when
                // dataManager, its current user or the email is missing or empty.
                String email = dataManager != null && dataManager.getCurrentUser() != null
                        ? dataManager.getCurrentUser().getEmail()
                        : null;
                if (email == null || email.isEmpty()) {
                    email = "test@gmail.com";
                }

                Map<String, String> params = new HashMap<>();
                params.put("UserId", email);
                params.put("CategoryId", quiz.getCategoryId());
                params.put("OrderId", quiz.getOrder());
                params.put("Message", message); // Comes from the report dialog
                params.put("CorrectAnswer", correctAnswer); // Comes from the report dialog
                params.put("AppName", getString(R.string.app_name));

                Log.e(TAG, "Report API -> getParams: CategoryId=" + quiz.getCategoryId()
                        + ", OrderId=" + quiz.getOrder());

                return params;
            }
        };

        // Queued on the app-wide singleton, so the request continues after this method returns;
        // the callbacks show their toasts through this fragment's context.
        VolleySingleton.getInstance(context).addToRequestQueue(request);
    }

    /**
     * Stores the chosen answer, its correctness and the remaining time for this quiz,
     * then marks the quiz as attempted in the activity.
     */
    private void updateQuizInDatabase() {

        // Every value is sent as a string. If the user submitted without selecting anything,
        // userAnswers is still null and the stored progress is kept. userTime is the activity's
        // remaining time at the moment of submission.
        HashMap<String, String> params = new HashMap<>();
        // Taken as it stands at submit time, meaning the value from the last front-face pick.
        params.put("answeredCorrect", String.valueOf(flag_answeredCorrect));
        params.put("order", quiz.getOrder());
        params.put("categoryId", quiz.getCategoryId());
        params.put("userTime", "" + ((SlidesActivity)context).remainingTime);
        params.put("usersAnswers", userAnswers);
        params.put("attempted", "1");

        if (userAnswers != null) DataProvider.updatedQuizProgress(context, params);

        ((SlidesActivity)context).setQuizAttempted();
    }

    /**
     * Quiz and review mode also go into the arguments bundle, so a fragment that the system
     * recreates gets them back in onCreateView.
     */
    public static QuizSlideFragment newInstance(Quiz quiz, boolean flag_ForReview) {
        QuizSlideFragment quizSlideFragment = new QuizSlideFragment();
        // The fields are also set directly here, but onCreateView reloads both from the arguments.
        quizSlideFragment.quiz = quiz;
        quizSlideFragment.flag_ForReview = flag_ForReview;
        Bundle args = new Bundle();
        args.putParcelable("quiz", quiz);
        args.putBoolean("flag_ForReview", flag_ForReview);
        quizSlideFragment.setArguments(args);

        return quizSlideFragment;
    }
}
