/*
 * Tests timed quiz slides for category "2.1". Answering saves each pick and its correctness. The
 * last submit opens the QuizReview summary in DetailsActivity. Leaving keeps the time left,
 * continuing resumes it, and running out of time opens the review. The quiz list's status follows
 * all of this. The helpers share state through the static ResourceManager.quizzes, which must be
 * filled before SlidesActivity is built. They check results by rereading stored rows from
 * DataProvider instead of trusting in-memory objects.
 */
package com.mivavik.questionManage.activities.slideActivity;

import static com.mivavik.questionManage.Screens.next;
import static com.mivavik.questionManage.Screens.tapRow;
import static com.mivavik.questionManage.activities.DetailsActivityTest.tapDialog;
import static com.mivavik.questionManage.activities.slideActivity.SlidesActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mivavik.nursingprep.R;
import com.mivavik.nursingprep.data.db.model.questions.Quiz;
import com.mivavik.nursingprep.ui.bottom.DataProvider;
import com.mivavik.questionManage.Screens;
import com.mivavik.questionManage.activities.DetailsActivity;
import com.mivavik.questionManage.utils.ResourceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

/** Timed quizzes, their score summary and the answer review. */
@RunWith(RobolectricTestRunner.class)
public class QuizSlidesTest {

    /** As the quiz list does for a set that is not started. */
    static ActivityController<SlidesActivity> startQuiz(String categoryId) {
        // The static list is filled before the activity is built, because the intent carries only
        // titles and types, not the quizzes.
        ResourceManager.quizzes = DataProvider.getQuizzes(app(), categoryId);
        ActivityController<SlidesActivity> quiz = Robolectric.buildActivity(SlidesActivity.class,
                SlidesActivity.getStartIntentQuiz(app(), "Practice Quiz", "Quizzes", "Quiz")).setup();
        // Runs pending main-looper work so the pager's pages exist before a test reaches into
        // them.
        idle();
        return quiz;
    }

    /**
     * Picks the option at index option on page slide by clicking its title, then submits. Options
     * are counted in list order, so option 1 is the one stored as "B".
     */
    static void answer(SlidesActivity quiz, int slide, int option) {
        View page = page(quiz, slide);
        ((RecyclerView) page.findViewById(R.id.rvOptions)).getChildAt(option).findViewById(R.id.rTitle).performClick();
        // Submit only takes effect after a pick, because the button is disabled until then, as the
        // first test asserts.
        page.findViewById(R.id.bSubmitAnswer).performClick();
        idle();
    }

    static Quiz stored(String categoryId, int index) {
        // Reads the database again on each call, so it sees what the activity saved rather than
        // the list it was handed.
        return DataProvider.getQuizzes(app(), categoryId).get(index);
    }

    @Test
    public void quiz_timedAnswersAreSaved_lastSubmitOpensTheScore() {
        SlidesActivity quiz = startQuiz("2.1").get();
        // Two quizzes of 60 s each; the clock ticks once at the start.
        assertEquals("00:01:59", quiz.binding.tvRemainingQuizTime.getText().toString());
        // Five simulated seconds move the clock from 00:01:59 to 00:01:54.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("00:01:54", quiz.binding.tvRemainingQuizTime.getText().toString());
        assertFalse(page(quiz, 0).findViewById(R.id.bSubmitAnswer).isEnabled());
        answer(quiz, 0, 1);
        // A submit moves the pager on to the next slide.
        assertEquals(1, quiz.binding.vpQuestions.getCurrentItem());
        assertEquals("B", stored("2.1", 0).getUsersAnsweres());
        assertEquals("1", stored("2.1", 0).getAnsweredCorrect());
        answer(quiz, 1, 0);
        // Submitting the last of the two slides finishes the activity.
        assertTrue(quiz.isFinishing());

        Intent score = shadowOf(quiz).getNextStartedActivity();
        assertEquals("QuizReview", score.getStringExtra("requestType"));
        DetailsActivity summary = Robolectric.buildActivity(DetailsActivity.class, score).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // One of two answers is correct, so the summary reads 1/2, 50.00% and "Good". The longest
        // streak is 1 because only the first answer was right.
        assertEquals("1/2 Correct", text(summary.getWindow().getDecorView(), R.id.tvTotalCorrectCount));
        assertEquals("Good", text(summary.getWindow().getDecorView(), R.id.tvPerformance));
        assertEquals("50.00%", text(summary.getWindow().getDecorView(), R.id.tvProgress));
        assertEquals("1 Questions", text(summary.getWindow().getDecorView(), R.id.tvLongestStreak));
        // The summary has one answer row per quiz.
        assertEquals(2, ((RecyclerView) summary.findViewById(R.id.rvQuizAnswers)).getChildCount());
    }

    @Test
    public void review_rowOpensTheAnswerFlippedWithResultAndRationale() {
        // Only the first quiz is answered, with option 0, which the review then marks incorrect.
        answer(startQuiz("2.1").get(), 0, 0);
        // The review works on the attempted quizzes only.
        ResourceManager.quizzes = DataProvider.getAttemptedQuizzes(app(), "2.1");
        DetailsActivity summary = Robolectric.buildActivity(DetailsActivity.class,
                DetailsActivity.getStartIntentQuizReview(app(), "Practice Quiz", "QuizReview", "Quizzes", 0)).setup().get();
        idle();
        ((RecyclerView) summary.findViewById(R.id.rvQuizAnswers)).getChildAt(0).performClick();
        Intent row = shadowOf(summary).getNextStartedActivity();
        SlidesActivity review = start(row);
        View back = page(review, 0);
        // The card opens flipped, with its back showing.
        assertEquals(View.VISIBLE, back.findViewById(R.id.back_layout).getVisibility());
        assertEquals(View.VISIBLE, back.findViewById(R.id.llAnswerIncorrectView).getVisibility());
        assertTrue(loaded(back.findViewById(R.id.webExplainations)).startsWith("A resting adult heart beats 60 to 100"));
        // The review has no clock.
        assertEquals(View.GONE, review.binding.tvRemainingQuizTime.getVisibility());
        back.findViewById(R.id.bNext).performClick();
        // Next on the only review slide ends the review.
        assertTrue(review.isFinishing());
    }

    @Test
    public void leavingKeepsTheTimeOnTheQuizLeftAt_continueResumesIt_timeoutOpensTheReview() throws Exception {
        ActivityController<SlidesActivity> first = startQuiz("2.1");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        answer(first.get(), 0, 1);
        // The time left is read after the answer, which is also after the 10 idle seconds.
        long left = first.get().remainingTime;
        first.pause().stop().destroy();
        // The time is stored on quiz 1, the first unanswered one. The test waits for the save
        // instead of assuming it is done once the activity is destroyed.
        waitFor(() -> stored("2.1", 1).getUserTime().equals(String.valueOf(left)));
        assertEquals("1", stored("2.1", 0).getAttempted());

        // As the quiz list's "Continue" does: from the first unanswered quiz.
        ResourceManager.quizzes = DataProvider.getQuizzes(app(), "2.1");
        ActivityController<SlidesActivity> again = Robolectric.buildActivity(SlidesActivity.class,
                SlidesActivity.getStartIntentContinueQuiz(app(), 1, "Practice Quiz", "Quiz", false)).setup();
        idle();
        // Resumed from the time left, not the full time; the clock may have ticked once or twice.
        assertTrue(again.get().remainingTime < left && again.get().remainingTime >= left - 2);
        // Idling for left seconds runs the resumed clock down to zero.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(left));
        assertTrue(again.get().isFinishing());
        again.pause().stop().destroy();
        idle();
        assertEquals("You are out of time for this quiz.", ShadowToast.getTextOfLatestToast());
        assertEquals("QuizReview", shadowOf(again.get()).getNextStartedActivity().getStringExtra("requestType"));
        assertEquals(1, ResourceManager.quizzes.size());
        // After the timeout the stored time becomes "-1", while quiz 0 keeps its attempt.
        waitFor(() -> stored("2.1", 1).getUserTime().equals("-1"));
        assertEquals("1", stored("2.1", 0).getAttempted());
    }

    @Test
    public void quizList_followsPlay_andStartOverResetsIt() throws Exception {
        ActivityController<SlidesActivity> left = startQuiz("2.1");
        answer(left.get(), 0, 1);
        left.pause().stop().destroy();
        DetailsActivity list = Screens.start(DetailsActivity.getStartIntent(app(), "2", "Quizzes", "expand", "Quiz"));
        // After one answer the set shows 0/2 and IN-PROGRESS, and the Mock Exam set is still
        // untouched.
        waitFor(() -> Screens.text(list).contains("| 0/2 | Practice Quiz | IN-PROGRESS | Mock Exam | NOT-STARTED"));

        tapRow(list, R.id.rvSubCatagories, 0, R.id.llSubcategory);
        // An in-progress set asks whether to start over; the test chooses Continue.
        tapDialog(list, "ShouldStartOverQuizDialog", R.id.tvContinue);
        ActivityController<SlidesActivity> rest = Robolectric.buildActivity(SlidesActivity.class, next(list)).setup();
        idle();
        // Answers the second quiz, slide 1, with option 0, which completes the set at 1/2.
        answer(rest.get(), 1, 0);
        rest.pause().stop().destroy();
        waitFor(() -> Screens.text(list).contains("| 1/2 | Practice Quiz | COMPLETED"));

        // A completed set offers its review; start over instead.
        tapRow(list, R.id.rvSubCatagories, 0, R.id.llSubcategory);
        tapDialog(list, "ShouldReviewQuizDialog", R.id.tvStartOver);
        // Starting over resets both the count and the status.
        waitFor(() -> Screens.text(list).contains("| 0/2 | Practice Quiz | NOT-STARTED"));

        ActivityController<SlidesActivity> timed = startQuiz("2.1");
        answer(timed.get(), 0, 1);
        // 120 seconds is the whole allowance for two 60-second quizzes, so the clock expires with
        // one quiz answered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120));
        timed.pause().stop().destroy();
        waitFor(() -> Screens.text(list).contains("| 1/2 | Practice Quiz | OUT-OF-TIME"));
    }
}
