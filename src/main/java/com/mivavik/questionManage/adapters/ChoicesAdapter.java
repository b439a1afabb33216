/*
 * Renders the answer choices of one question as a RecyclerView list, from either a standalone
 * Question or a Quiz item. Type "mcq" gives radio buttons and any other type gives checkboxes. On
 * the front view the user picks options, and each pick goes to OnOptionSelectedListener. On the
 * back view (backView true) the rows are marked correct or incorrect against the answer key, and
 * binding the last row reports a pass flag through QuestionPassedListener. Selection state lives
 * in lastCheckedPosition, selectedRadioOption and selectedCheckBoxes, and option letters A–H map
 * to positions 0–7 through getSelectedOptionInt and getSelectedOption. Options whose text contains
 * "<img" are shown as HTML in a ClickableWebView, and clicking an image opens ViewImageActivity.
 */
package com.mivavik.questionManage.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.BlurMaskFilter;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.mivavik.nursingprep.R;
import com.mivavik.nursingprep.data.db.model.questions.Question;
import com.mivavik.nursingprep.data.db.model.questions.Quiz;
import com.mivavik.questionManage.activities.ViewImageActivity;
import com.mivavik.questionManage.customViews.clickableWebView.ClickableWebView;

import java.util.ArrayList;

/**
 * For the back view, setQuestionPassedListener must be called before rows are bound, because
 * binding the last row calls that listener.
 */
public class ChoicesAdapter extends RecyclerView.Adapter<ChoicesAdapter.ViewHolder> {

    private static final int TEXT_SIZE_LARGE = 18;
    private static final int TEXT_SIZE_SMALL = 16;
    /**
     * Position of the checked radio row on the front view, or -1 when none. It is set by a row
     * click or restored from a quiz's stored answer.
     */
    private int lastCheckedPosition = -1;
    /**
     * Positions of the checked boxes, kept in the order they were added. setData replaces this
     * reference with the caller's list, so later toggles change that list too.
     */
    private ArrayList<Integer> selectedCheckBoxes = new ArrayList<>();
    /**
     * Radio answer used only when grading a Question on the back view. It arrives through setData,
     * and -1 means none.
     */
    private int selectedRadioOption = -1;
    /**
     * Fixed at construction from the option count. getItemCount returns it, so later changes to
     * the option list do not change the row count.
     */
    private int totalOptions = 0;
    /**
     * Accumulates the pass or fail result across the row binds of one pass. It is reset to true
     * once the last row reports, so the next full rebind starts clean.
     */
    private boolean FLAG_PASSED = true;
    /**
     * Set by clearSelections() and read only in bindViewForQuestions, which resets each row's
     * widgets and clears the flag again when the last option is bound.
     */
    private boolean clearSelections = false;

    private Context context;
    private Question question;
    private Boolean showExplanation;
    private Boolean blurExplanation;
    private Boolean backView;
    private Boolean radioAnswers;
    private OnOptionSelectedListener onOptionSelectedListener;
    private QuestionPassedListener questionPassedListener;
    private Quiz quiz;

    /**
     * Question constructor. It restores no previous answer, so selections start empty unless
     * setData supplies them.
     */
    public ChoicesAdapter(Context context, Boolean showExplanation, Boolean blurExplanation, Boolean backView, Question question) {
        this.context = context;
        this.question = question;
        this.showExplanation = showExplanation;
        this.blurExplanation = blurExplanation;
        this.backView = backView;
        // The type check ignores case: "MCQ" also gives radio rows, and every other type, "sata"
        // included, gives checkboxes.
        radioAnswers = question.getQuestionType().equalsIgnoreCase("mcq") ? true : false;
        totalOptions = question.getOptions().size();
    }

    /**
     * Quiz constructor. Besides storing the flags, it rebuilds the user's previous selection from
     * the quiz's stored answer string.
     */
    public ChoicesAdapter(Context context, Boolean showExplanation, Boolean blurExplanation, Boolean backView, Quiz quiz) {
        this.context = context;
        this.quiz = quiz;
        this.showExplanation = showExplanation;
        this.blurExplanation = blurExplanation;
        this.backView = backView;
        radioAnswers = quiz.getQuestionType().equalsIgnoreCase("mcq") ? true : false;
        totalOptions = quiz.getOptions().size();


        // "z" is the value that means no stored answer, so selections stay empty. For a "sata"
        // answer "A!C", selectedCheckBoxes becomes [0, 2]. For a single answer "B",
        // lastCheckedPosition becomes 1. A letter outside A–H maps to -1.
        if (!quiz.getUsersAnsweres().equals("z")) {
            if (quiz.getQuestionType().equalsIgnoreCase("sata")) {
                // multiple answers are stored as option letters separated by '!'
                for (String s : quiz.getUsersAnsweres().split("!")) {
                    selectedCheckBoxes.add(getSelectedOptionInt(s));
                }
            } else {
                lastCheckedPosition = getSelectedOptionInt(quiz.getUsersAnsweres());
            }
        }
    }

    public void setQuestionPassedListener(QuestionPassedListener questionPassedListener) {
        this.questionPassedListener = questionPassedListener;
    }

    /**
     * When an attempted quiz ("1") is attached, the restored selection is replayed to the new
     * listener right away, with position -1 marking it as a replay rather than a click. A restored
     * radio answer of -1 is sent as key "N/A".
     */
    public void setOnOptionSelectedListener(OnOptionSelectedListener onOptionSelectedListener) {
        this.onOptionSelectedListener = onOptionSelectedListener;

        if (quiz != null && quiz.getAttempted().equalsIgnoreCase("1")) {
            if (quiz.getQuestionType().equalsIgnoreCase("sata")) {
                onOptionSelectedListener.onCheckBoxSelected(-1, getSelectedKeys(), selectedCheckBoxes);
            } else {
                onOptionSelectedListener.onRadioSelected(-1, getSelectedOption(lastCheckedPosition));
            }
        }
    }

    /**
     * Replaces both selection states and rebinds every row. For a Question, this is how the back
     * view learns what the user chose.
     */
    public void setData(ArrayList<Integer> checkBoxes, int radio) {
        selectedCheckBoxes = checkBoxes;
        selectedRadioOption = radio;
        notifyDataSetChanged();
    }

    /**
     * For radio rows, both radio fields are reset. For checkboxes, the list is emptied in place,
     * so a list handed in by setData is emptied as well. notifyDataSetChanged then rebinds the
     * rows so the widgets match.
     */
    public void clearSelections() {
        clearSelections = true;
        if (radioAnswers) {
            selectedRadioOption = -1;
            lastCheckedPosition = -1;
        } else {
            selectedCheckBoxes.removeAll(selectedCheckBoxes);
        }
        notifyDataSetChanged();
    }

    /**
     * Picks one of four row layouts from the two fixed flags, radio or checkbox and front or back.
     * All rows therefore share one layout.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (radioAnswers) {
            if (backView) {
                return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.rv_item_radio_choices_back, parent, false));
            } else {
                return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.rv_item_radio_choices, parent, false));
            }
        } else {
            if (backView) {
                return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.rv_item_choices_back, parent, false));
            } else {
                return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.rv_item_choices, parent, false));
            }
        }
    }

    /**
     * A Question takes precedence. The Quiz path runs only when no Question was given.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (question != null) {
            bindViewForQuestions(holder, position);
        } else if (quiz != null) {
            bindViewForQuizzes(holder, position);
        }
    }

    /**
     * Binds one quiz row: explanation visibility, then the option content, then either grading
     * (back view) or selection styling (front view).
     */
    private void bindViewForQuizzes(ViewHolder holder, int position) {
        setExplainationVisibility(holder);

        if (radioAnswers) {

            // The "<img" test ignores case because the text is lower-cased first. Such options go
            // to the web view, and plain text goes to the radio label with the web view hidden.
            if (quiz.getOptions().get(position).toLowerCase().contains("<img")) {
                holder.setWebViewChoice(holder.cwvRadioTitle, quiz.getOptions().get(position));
            } else {
                holder.cwvRadioTitle.setVisibility(View.GONE);
                holder.rTitle.setText(quiz.getOptions().get(position));
            }

            if (backView) {
                holder.rTitle.setClickable(false);
                holder.rTitle.setButtonDrawable(R.drawable.icon_radio_unselected);

                // Example: answer key "C", stored answer "A". Row 2 matches the key and gets the
                // correct icon, and the flag becomes false because the stored answer points at 0.
                // Row 0 then gets the incorrect icon in the next check.
                if (quiz.getAnswerKey().equalsIgnoreCase(getSelectedOption(position))) {
                    holder.rTitle.setButtonDrawable(R.drawable.icon_radio_correct);
                    if (getSelectedOptionInt(quiz.getUsersAnsweres()) != position)
                        FLAG_PASSED = false;
                    holder.rTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    holder.rTitle.setTextSize(TEXT_SIZE_LARGE);
                    holder.llBackground.setBackgroundResource(R.color.selected_choice_bg_color);
                }

                if (getSelectedOptionInt(quiz.getUsersAnsweres()) == position
                        && !quiz.getUsersAnsweres().equalsIgnoreCase(quiz.getAnswerKey())) {
                    holder.rTitle.setButtonDrawable(R.drawable.icon_radio_incorrect);
                    // Marks the question failed only when the user's stored letter points at this
                    // row and differs from the answer key. The correct row clears the flag when the
                    // user's stored letter does not point at it.
                    FLAG_PASSED = false;
                }

                // the result is reported once the last option has been bound
                if (position == quiz.getOptions().size() - 1) {
                    // The flag covers only the rows bound since the previous report. It is
                    // complete only when rows 0 to the last were all bound in that span.
                    questionPassedListener.onQuestionPassed(FLAG_PASSED);
                    FLAG_PASSED = true;
                }

            } else {
                // Front view: the checked row is styled bold, large and highlighted, and every
                // other row is explicitly reset, because a recycled holder may still carry the
                // checked look.
                if (position == lastCheckedPosition) {
                    holder.rTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    holder.rTitle.setTextSize(TEXT_SIZE_LARGE);
                    holder.llBackground.setBackgroundResource(R.color.selected_choice_bg_color);
                } else {
                    holder.rTitle.setTypeface(null, Typeface.NORMAL);
                    holder.rTitle.setTextSize(TEXT_SIZE_SMALL);
                    holder.llBackground.setBackground(null);
                }

                holder.rTitle.setChecked(position == lastCheckedPosition);
            }

        } else {

            if (quiz.getOptions().get(position).toLowerCase().contains("<img")) {
                holder.setWebViewChoice(holder.cwvCheckBoxTitle, quiz.getOptions().get(position));
            } else {
                holder.cwvCheckBoxTitle.setVisibility(View.GONE);
                holder.cbTitle.setText(quiz.getOptions().get(position));
            }

            if (backView) {
                holder.cbTitle.setClickable(false);
                holder.cbTitle.setButtonDrawable(R.drawable.icon_checkbox_unselected);

                // Example: key "A!C", checked positions [1, 2]. Row 1 is not in the key but is
                // checked, so it gets the incorrect icon and fails. Row 0 is in the key but
                // unchecked, so it fails. Row 2 passes on its own.
                boolean flagCorrect = false;

                for (String key : quiz.getAnswerKey().split("!")) {
                    if (getSelectedOption(position).equalsIgnoreCase(key)) {
                        flagCorrect = true;
                        holder.cbTitle.setButtonDrawable(R.drawable.icon_checkbox_correct);
                        holder.cbTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        holder.cbTitle.setTextSize(TEXT_SIZE_LARGE);
                        holder.llBackground.setBackgroundResource(R.color.selected_choice_bg_color);
                        if (!selectedCheckBoxes.contains(position))
                            FLAG_PASSED = false;
                        break;
                    }
                }

                if (!flagCorrect) {
                    if (selectedCheckBoxes.contains(position)) {
                        holder.cbTitle.setButtonDrawable(R.drawable.icon_checkbox_incorrect);
                        FLAG_PASSED = false;
                    }
                }

                if (position == quiz.getOptions().size() - 1) {
                    questionPassedListener.onQuestionPassed(FLAG_PASSED);
                    FLAG_PASSED = true;
                }

            } else {

                // Detaching the listener first keeps setChecked on a recycled holder from firing
                // the old lambda, which would add or remove a position the user never touched.
                holder.cbTitle.setOnCheckedChangeListener(null);
                holder.cbTitle.setChecked(selectedCheckBoxes.contains(position));

                // The lambda captures the position at bind time. The listener receives the clicked
                // position, the letters of every checked box and the raw position list.
                holder.cbTitle.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        selectedCheckBoxes.add(position);
                        holder.cbTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        holder.cbTitle.setTextSize(TEXT_SIZE_LARGE);
                        holder.llBackground.setBackgroundResource(R.color.selected_choice_bg_color);
                    } else {
                        // The cast makes remove delete the value rather than the index. With [3,
                        // 1], removing position 1 leaves [3], whereas remove(1) would delete the
                        // second element.
                        selectedCheckBoxes.remove((Integer) position);
                        holder.cbTitle.setTypeface(null, Typeface.NORMAL);
                        holder.cbTitle.setTextSize(TEXT_SIZE_SMALL);
                        holder.llBackground.setBackground(null);
                    }
                    onOptionSelectedListener.onCheckBoxSelected(position, getSelectedKeys(), selectedCheckBoxes);
                });
            }
        }
    }

    /**
     * Binds one Question row. It applies a pending clear first, grades checkbox rows on the back
     * view, then fills in the content and styling.
     */
    private void bindViewForQuestions(ViewHolder holder, int position) {
        if (clearSelections) {
            holder.llBackground.setBackground(null);

            // Radio layouts may have no cbTitle view, so findViewById left it null. The null check
            // keeps the typeface reset from failing on those rows.
            if (holder.cbTitle != null) {
                holder.cbTitle.setTypeface(null, Typeface.NORMAL);
            }

            if (radioAnswers) {
                holder.rTitle.setChecked(false);
            } else {
                holder.cbTitle.setChecked(false);

            }

            // The clear pass ends when the last option is bound. Rows bound after that keep their
            // styling.
            if (position == question.getOptions().size() - 1) {
                clearSelections = false;
            }
        }

        // Checkbox grading for a Question follows the same rules as the quiz path, but it compares
        // against selectedCheckBoxes as given by setData or by user toggles.
        if (backView && !radioAnswers) {
            holder.cbTitle.setClickable(false);
            holder.cbTitle.setButtonDrawable(R.drawable.icon_checkbox_unselected);

            boolean flagCorrect = false;

            for (String key : question.getAnswerKey().split("!")) {
                if (getSelectedOption(position).equalsIgnoreCase(key)) {
                    flagCorrect = true;
                    holder.cbTitle.setButtonDrawable(R.drawable.icon_checkbox_correct);
                    holder.cbTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    holder.cbTitle.setTextSize(TEXT_SIZE_LARGE);
                    holder.llBackground.setBackgroundResource(R.color.selected_choice_bg_color);
                    if (!selectedCheckBoxes.contains(position))
                        FLAG_PASSED = false;
                    break;
                }
            }

            if (!flagCorrect) {
                if (selectedCheckBoxes.contains(position)) {
                    holder.cbTitle.setButtonDrawable(R.drawable.icon_checkbox_incorrect);
                    FLAG_PASSED = false;
                }
            }

            if (position == question.getOptions().size() - 1) {
                questionPassedListener.onQuestionPassed(FLAG_PASSED);
                FLAG_PASSED = true;
            }
        }

        setExplainationVisibility(holder);

        if (radioAnswers) {

            if (question.getOptions().get(position).toLowerCase().contains("<img")) {
                holder.setWebViewChoice(holder.cwvRadioTitle, question.getOptions().get(position));
            } else {
                holder.cwvRadioTitle.setVisibility(View.GONE);
                holder.rTitle.setText(question.getOptions().get(position));
            }

            if (backView) {
                holder.rTitle.setClickable(false);
                holder.rTitle.setButtonDrawable(R.drawable.icon_radio_unselected);

                // Back-view radio grading compares against selectedRadioOption, not
                // lastCheckedPosition, so it reflects what setData supplied.
                if (question.getAnswerKey().equalsIgnoreCase(getSelectedOption(position))) {
                    holder.rTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    holder.rTitle.setTextSize(TEXT_SIZE_LARGE);
                    holder.llBackground.setBackgroundResource(R.color.selected_choice_bg_color);
                    holder.rTitle.setButtonDrawable(R.drawable.icon_radio_correct);
                    if (selectedRadioOption != position)
                        FLAG_PASSED = false;
                } else {
                    if (selectedRadioOption == position) {
                        holder.rTitle.setButtonDrawable(R.drawable.icon_radio_incorrect);
                        FLAG_PASSED = false;
                    }
                }

                if (position == question.getOptions().size() - 1) {
                    questionPassedListener.onQuestionPassed(FLAG_PASSED);
                    FLAG_PASSED = true;
                }

            } else {
                // Front view: the checked state and the styling both follow lastCheckedPosition,
                // so that after a click's rebind only one row appears selected.
                holder.rTitle.setChecked(position == lastCheckedPosition);

                if (position == lastCheckedPosition) {
                    holder.rTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    holder.rTitle.setTextSize(TEXT_SIZE_LARGE);
                    holder.llBackground.setBackgroundResource(R.color.selected_choice_bg_color);
                } else {
                    holder.rTitle.setTypeface(null, Typeface.NORMAL);
                    holder.rTitle.setTextSize(TEXT_SIZE_SMALL);
                    holder.llBackground.setBackground(null);
                }
            }

        } else {

            if (question.getOptions().get(position).toLowerCase().contains("<img")) {
                holder.setWebViewChoice(holder.cwvCheckBoxTitle, question.getOptions().get(position));
            } else {
                holder.cwvCheckBoxTitle.setVisibility(View.GONE);
                holder.cbTitle.setText(question.getOptions().get(position));
            }

            // On the front view, each toggle adds or removes the captured position, restyles the
            // row and reports the full selection. On the back view no listener is attached here.
            if (!backView) {
                holder.cbTitle.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        selectedCheckBoxes.add(position);
                        holder.cbTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        holder.cbTitle.setTextSize(TEXT_SIZE_LARGE);
                        holder.llBackground.setBackgroundResource(R.color.selected_choice_bg_color);
                    } else {
                        selectedCheckBoxes.remove((Integer) position);
                        holder.cbTitle.setTypeface(null, Typeface.NORMAL);
                        holder.cbTitle.setTextSize(TEXT_SIZE_SMALL);
                        holder.llBackground.setBackground(null);
                    }
                    onOptionSelectedListener.onCheckBoxSelected(position, getSelectedKeys(), selectedCheckBoxes);
                });
            }
        }
    }

    /**
     * Explanation text is hidden when showExplanation is false. Otherwise it is blurred when
     * blurExplanation is set. The software layer is needed because BlurMaskFilter is not drawn by
     * hardware-accelerated rendering. The radius is a third of the text size, so 48px text gives a
     * 16px blur.
     */
    private void setExplainationVisibility(ViewHolder holder) {
        if (!showExplanation) {
            holder.tvInformation.setVisibility(View.GONE);
        } else {
            if (blurExplanation) {
                holder.tvInformation.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                float radius = holder.tvInformation.getTextSize() / 3;
                BlurMaskFilter filter = new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL);
                holder.tvInformation.getPaint().setMaskFilter(filter);
            }
        }
    }

    @Override
    public int getItemCount() {
        return totalOptions;
    }


    /**
     * Looks up the shared row views once per holder. The radio views and the click handler are set
     * up only for radio layouts.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private CheckBox cbTitle;
        private RadioButton rTitle;
        private TextView tvInformation;
        private LinearLayout llBackground;
        private ClickableWebView cwvCheckBoxTitle;
        private ClickableWebView cwvRadioTitle;

        public ViewHolder(View view) {
            super(view);

            llBackground = view.findViewById(R.id.llBackground);
            cbTitle = view.findViewById(R.id.cbTitle);
            cwvCheckBoxTitle = view.findViewById(R.id.cwvCheckBoxTitle);
            tvInformation = view.findViewById(R.id.tvInformation);

            if (radioAnswers) {
                rTitle = view.findViewById(R.id.rTitle);
                cwvRadioTitle = view.findViewById(R.id.cwvRadioTitle);
                // A click records the holder's current adapter position, sends its letter to the
                // listener and rebinds all rows, so the previously checked row gets unchecked.
                rTitle.setOnClickListener(v -> {
                    lastCheckedPosition = getAdapterPosition();
                    onOptionSelectedListener.onRadioSelected(getAdapterPosition(), getSelectedOption(getAdapterPosition()));
                    notifyDataSetChanged();
                });
            }
        }

        /**
         * Enables JavaScript and loads the option's HTML with no base URL. A click on an image
         * starts ViewImageActivity, passing the image URL in the "imageURL" extra.
         */
        public void setWebViewChoice(ClickableWebView webView, String choiceContent) {
            final Context c = webView.getContext();
            webView.getSettings().setJavaScriptEnabled(true);

            webView.setOnWebViewClickListener(imageURL -> {
                Intent intent = new Intent(c, ViewImageActivity.class);
                intent.putExtra("imageURL", imageURL);
                c.startActivity(intent);
            });

            webView.loadDataWithBaseURL(null, choiceContent, "text/html", "UTF-8", null);
        }
    }

    /**
     * Converts the checked positions to letters in list order, so [2, 0] gives ["C", "A"].
     */
    private ArrayList<String> getSelectedKeys() {
        ArrayList<String> options = new ArrayList<>();

        for (int i = 0; i < selectedCheckBoxes.size(); i++) {
            options.add(getSelectedOption(selectedCheckBoxes.get(i)));
        }

        return options;
    }

    /**
     * Maps "A" through "H", ignoring case, to 0 through 7. Anything else, including a multi-letter
     * string, gives -1.
     */
    private int getSelectedOptionInt(String key) {

        if (key.equalsIgnoreCase("A")) {
            return 0;

        } else if (key.equalsIgnoreCase("B")) {
            return 1;

        } else if (key.equalsIgnoreCase("C")) {
            return 2;

        } else if (key.equalsIgnoreCase("D")) {
            return 3;

        } else if (key.equalsIgnoreCase("E")) {
            return 4;

        } else if (key.equalsIgnoreCase("F")) {
            return 5;

        } else if (key.equalsIgnoreCase("G")) {
            return 6;

        } else if (key.equalsIgnoreCase("H")) {
            return 7;

        } else {
            return -1;
        }
    }

    /**
     * Inverse of getSelectedOptionInt: 0 through 7 give "A" through "H", and any other position,
     * including -1, gives "N/A".
     */
    public static String getSelectedOption(int position) {
        switch (position) {
            case 0:
                return "A";

            case 1:
                return "B";

            case 2:
                return "C";

            case 3:
                return "D";

            case 4:
                return "E";

            case 5:
                return "F";

            case 6:
                return "G";

            case 7:
                return "H";
        }

        return "N/A";
    }

    /**
     * Receives the back view's grading result once per bind pass, when the last row is bound.
     */
    public interface QuestionPassedListener {
        void onQuestionPassed(boolean flag_passed);
    }

    /**
     * Position -1 marks a replay of a restored quiz answer rather than a user click.
     */
    public interface OnOptionSelectedListener {
        void onRadioSelected(int position, String key);

        void onCheckBoxSelected(int position, ArrayList<String> selections, ArrayList<Integer> checkBoxOptions);
    }
}
