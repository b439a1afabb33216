/*
 * Lists quizzes, each row showing the question text cut off at any embedded image tag and an icon
 * for whether it was answered correctly. Clicks are passed, with the quiz and its position, to a
 * listener supplied through setOnItemClickedListener.
 */
package com.mivavik.questionManage.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivavik.nursingprep.R;
import com.mivavik.nursingprep.data.db.model.questions.Quiz;

import java.util.ArrayList;

public class QuizAnswersAdapter extends RecyclerView.Adapter<QuizAnswersAdapter.ViewHolder> {

    private Context context ;
    private ArrayList<Quiz> quizzes ;
    /**
     * Must be set through the setter before any row is clicked, since the click handler calls it
     * directly.
     */
    private OnItemClickedListener onItemClickedListener ;

    public QuizAnswersAdapter(Context context, ArrayList<Quiz> quizzes) {
        this.context = context;
        this.quizzes = quizzes;
    }

    public void setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }

    @NonNull
    @Override
    public QuizAnswersAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.rv_item_quiz_answers, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull QuizAnswersAdapter.ViewHolder holder, int position) {
        holder.bindData(this.quizzes.get(position));
    }

    @Override
    public int getItemCount() {
        return this.quizzes.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout llItem ;
        private TextView tvData ;
        private ImageView ivStatus ;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            this.llItem = itemView.findViewById(R.id.llItem);
            this.tvData = itemView.findViewById(R.id.tvData);
            this.ivStatus = itemView.findViewById(R.id.ivStatus);
        }

        private void bindData(Quiz quiz) {
            // Only the text before the first "<img" is shown, e.g. "Which drug?<img src=...>"
            // shows "Which drug?".
            if(quiz.getQuestion().contains("<img")){
                this.tvData.setText(quiz.getQuestion().split("<img")[0]);
            }else{
                this.tvData.setText(quiz.getQuestion());
            }

            // Only the value "0" shows the incorrect icon; any other value shows the correct icon.
            if(quiz.getAnsweredCorrect().equalsIgnoreCase("0"))
                this.ivStatus.setImageResource(R.drawable.icon_radio_incorrect);
            else
                this.ivStatus.setImageResource(R.drawable.icon_radio_correct);

            this.llItem.setOnClickListener(v -> {
                // The position is read when the click happens, so it reflects the row's current
                // place in the list.
                onItemClickedListener.onItemClicked(quiz, getAdapterPosition());
            });
        }
    }

    public interface OnItemClickedListener {
        void onItemClicked(Quiz quiz, int position);
    }

}
