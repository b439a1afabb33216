/*
 * Shows a score summary for a finished quiz list, with the performance label, correct count,
 * longest streak, an animated percentage ring and a row per question. onCreateView calls setInfo,
 * which scores the list before the ring and the streak text read the results. Tapping a row puts
 * the list in ResourceManager.quizzes and reopens the slides at that question.
 */
package com.mivavik.questionManage.fragments.quizDetailsFragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivavik.nursingprep.R;
import com.mivavik.nursingprep.data.db.model.questions.Quiz;
import com.mivavik.nursingprep.databinding.FragmentQuizReviewBinding;
import com.mivavik.questionManage.activities.slideActivity.SlidesActivity;
import com.mivavik.questionManage.adapters.QuizAnswersAdapter;
import com.mivavik.questionManage.utils.ResourceManager;

import java.util.ArrayList;
import java.util.Locale;

public class QuizReviewFragment extends Fragment {

    public final static String TAG = QuizReviewFragment.class.getSimpleName();

    private Context context;
    private FragmentQuizReviewBinding binding;
    private ArrayList<Quiz> quizzes = new ArrayList<>();
    private int correctCount = 0;
    private int streakCount = 0;
    private int longestStreak = 0;
    private String title;
    private String subtitle;

    public QuizReviewFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * The list, title and subtitle are kept in fields rather than arguments; the list is the
     * caller's own reference.
     */
    public static QuizReviewFragment newInstance(ArrayList<Quiz> quizzes, String title, String subtitle) {
        QuizReviewFragment fragment = new QuizReviewFragment();
        fragment.quizzes = quizzes;
        fragment.title = title;
        fragment.subtitle = subtitle;
        return fragment;
    }

    public static String getPerformanceText(int correctCount, int totalQuizzes) {
        // 7 correct of 10 gives 70, which is "Very Good"; exactly 20 is still "Below Average".
        // With 0 of 0 the value is NaN, every comparison fails and the result is "N/A".
        float percentage = correctCount / (float) totalQuizzes * 100f;

        // Below Average => up to 20%
        // Average => 21% - 40%
        // Good => 41% - 60%
        // Very Good => 61% - 80%
        // Excellent => 81% - 100%

        String result;
        if (percentage <= 20) {
            result = "Below Average";
        } else if (percentage > 20 && percentage <= 40) {
            result = "Average";
        } else if (percentage > 40 && percentage <= 60) {
            result = "Good";
        } else if (percentage > 60 && percentage <= 80) {
            result = "Very Good";
        } else if (percentage > 80) {
            result = "Excellent";
        } else {
            result = "N/A";
        }

        return result;
    }

    /**
     * The order matters: setOverAllScore fills correctCount and longestStreak before the streak
     * text and the progress ring use them.
     */
    private void setInfo() {
        binding.tvTitle.setText(title);
        binding.tvSubTitle.setText(subtitle);

        //Set OverAll Score
        setOverAllScore();

        binding.tvLongestStreak.setText(longestStreak + " Questions");
        // Set circular progress
        setCircularProgressBar();
        // Set Recyclerview adapter
        initRecyclerViewAdapter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_quiz_review, container, false);
        setInfo();
        return binding.getRoot();
    }

    private void setOverAllScore() {
        // Only correctCount is reset here; streakCount and longestStreak keep their values from
        // any earlier pass.
        correctCount = 0;
        // Set total score and streak
        for (Quiz quiz : quizzes) {
            // A run of correct answers raises the streak and a wrong one ends it; answers
            // 1,1,0,1,1,1 give a longest streak of 3.
            if (quiz.getAnsweredCorrect().equalsIgnoreCase("1")) {
                correctCount++;
                streakCount++;
                if (streakCount > longestStreak) {
                    longestStreak = streakCount;
                }
            } else {
                streakCount = 0;
            }
        }
        binding.tvPerformance.setText(getPerformanceText(correctCount, quizzes.size()));
        binding.tvTotalCorrectCount.setText(String.valueOf(correctCount) + "/" + String.valueOf(quizzes.size()) + " Correct");
    }

    private void setCircularProgressBar() {
        // This is the same ratio the performance label uses, scaled to a percentage; 2 of 3
        // animates to about 66.67 over 1000 ms.
        float progressValue = ((float) correctCount / (float) quizzes.size()) * 100f;
        binding.cpbProgress.setProgressWithAnimation(progressValue, 1000);

        binding.cpbProgress.setOnProgressChangedListener(progress -> {
            // US locale keeps a dot as the decimal separator, so every tick shows text like
            // "66.67%".
            binding.tvProgress.setText(String.format(Locale.US,"%.2f",progress) + "%");
        });
    }

    private void initRecyclerViewAdapter() {
        QuizAnswersAdapter adapter = new QuizAnswersAdapter(context, quizzes);
        adapter.setOnItemClickedListener((quiz, position) -> {
            Log.e(TAG, "onItemClicked: -> position : " + String.valueOf(position));
            Log.e(TAG, "onItemClicked: -> quizQuestion : " + quiz.getQuestion());
            // The full reviewed list is handed over, and the tapped position is where the slides
            // open.
            ResourceManager.quizzes = quizzes;
            startActivity(SlidesActivity.getStartIntentContinueQuiz(context, position, title, "Quiz", true));
        });

        binding.rvQuizAnswers.setLayoutManager(new LinearLayoutManager(context));
        binding.rvQuizAnswers.setAdapter(adapter);
        binding.rvQuizAnswers.setNestedScrollingEnabled(false);

        // Asks for focus on the title 500 ms later, on the handler of the thread running this
        // code.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.tvTitle.requestFocus();
            }
        },500);
    }
}
