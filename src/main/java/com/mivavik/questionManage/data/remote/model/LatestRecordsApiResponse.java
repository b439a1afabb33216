/*
 * Gson fills this class from the JSON reply, matching each field to the key in its SerializedName.
 * A key that is missing from a record leaves that field null. Every field is kept as the server's
 * string, numbers and flags included, so values are neither converted nor checked here.
 */
package com.mivavik.questionManage.data.remote.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of latest_records.php: the content records changed since the posted lastUpdated date.
 */
public class LatestRecordsApiResponse {

    @SerializedName("result")
    private List<Result> result;

    /**
     * Null, not an empty list, when the body has no result key.
     */
    public List<Result> getResult() {
        return result;
    }

    /**
     * One changed record. nursingupdate names its table: question, quiz, terminology, link or
     * bullet.
     */
    public static class Result {
        /**
         * Server category id of the record; Constants.getType reads such ids by their first dotted
         * part.
         */
        @SerializedName("CategoryId")
        private String categoryId;
        @SerializedName("OrderId")
        private String orderId;
        @SerializedName("nursingupdate")
        private String nursingupdate;
        /**
         * Question and option texts stay raw; any parsing of type, answer key or lock flag is up
         * to the reader.
         */
        @SerializedName("QuestionType")
        private String questionType;
        @SerializedName("Question")
        private String question;
        @SerializedName("OptionA")
        private String optionA;
        @SerializedName("OptionB")
        private String optionB;
        @SerializedName("OptionC")
        private String optionC;
        @SerializedName("OptionD")
        private String optionD;
        @SerializedName("OptionE")
        private String optionE;
        @SerializedName("AnswerKey")
        private String answerKey;
        @SerializedName("Rationale")
        private String rationale;
        /**
         * Kept as sent, so its values are not checked or turned into a boolean here.
         */
        @SerializedName("IsLocked")
        private String isLocked;

        public String getCategoryId() {
            return categoryId;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getNursingupdate() {
            return nursingupdate;
        }

        public String getQuestionType() {
            return questionType;
        }

        public String getQuestion() {
            return question;
        }

        public String getOptionA() {
            return optionA;
        }

        public String getOptionB() {
            return optionB;
        }

        public String getOptionC() {
            return optionC;
        }

        public String getOptionD() {
            return optionD;
        }

        public String getOptionE() {
            return optionE;
        }

        public String getAnswerKey() {
            return answerKey;
        }

        public String getRationale() {
            return rationale;
        }

        public String getIsLocked() {
            return isLocked;
        }

        @Override
        public String toString() {
            // Short label for logs, e.g. quiz 2.1/7 followed by the question text; null fields
            // print as the word null.
            return nursingupdate + " " + categoryId + "/" + orderId + ": " + question;
        }
    }
}
