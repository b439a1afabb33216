/*
 * Plain holder for one older question row, filled through setters with every column as text.
 * Nothing is parsed or checked here, so the order, the answer key and the locked flag are compared
 * as strings by whatever reads them.
 */
package com.mivavik.nursingprep.data.db.model;

/**
 * Older 21-column question row: options A to H, answer key, rationale, tips, the cn, cns, cl, ip
 * and np tags, and locked ("1" when locked). Every field is kept as text.
 */
public class Question {

    private String categoryId;
    /**
     * order is text, so sorting on it as a string puts "10" before "2"; it must be parsed to sort
     * by number.
     */
    private String order;
    /**
     * questionType is free text, and this class defines no fixed set of values for it.
     */
    private String questionType;
    private String question;
    /**
     * There are eight option fields, A to H. Any option a question does not use stays null unless
     * set.
     */
    private String optionA;
    private String optionB;
    private String optionC;
    private String optionD;
    private String optionE;
    private String optionF;
    private String optionG;
    private String optionH;
    /**
     * answerKey is text, and this class keeps no link between it and the option fields.
     */
    private String answerKey;
    private String rationale;
    private String tips;
    private String cn;
    private String cns;
    private String cl;
    private String ip;
    private String np;
    /**
     * locked is text, so the "1" test must use equals, not ==. A null value does not equal "1".
     */
    private String locked;

    /**
     * The empty constructor leaves all 21 fields null until their setters run.
     */
    public Question() {

    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getQuestionType() {
        return questionType;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getOptionA() {
        return optionA;
    }

    public void setOptionA(String optionA) {
        this.optionA = optionA;
    }

    public String getOptionB() {
        return optionB;
    }

    public void setOptionB(String optionB) {
        this.optionB = optionB;
    }

    public String getOptionC() {
        return optionC;
    }

    public void setOptionC(String optionC) {
        this.optionC = optionC;
    }

    public String getOptionD() {
        return optionD;
    }

    public void setOptionD(String optionD) {
        this.optionD = optionD;
    }

    public String getOptionE() {
        return optionE;
    }

    public void setOptionE(String optionE) {
        this.optionE = optionE;
    }

    public String getOptionF() {
        return optionF;
    }

    public void setOptionF(String optionF) {
        this.optionF = optionF;
    }

    public String getOptionG() {
        return optionG;
    }

    public void setOptionG(String optionG) {
        this.optionG = optionG;
    }

    public String getOptionH() {
        return optionH;
    }

    public void setOptionH(String optionH) {
        this.optionH = optionH;
    }

    public String getAnswerKey() {
        return answerKey;
    }

    public void setAnswerKey(String answerKey) {
        this.answerKey = answerKey;
    }

    public String getRationale() {
        return rationale;
    }

    public void setRationale(String rationale) {
        this.rationale = rationale;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setCn(String cn) {
        this.cn = cn;
    }

    public String getCns() {
        return cns;
    }

    public void setCns(String cns) {
        this.cns = cns;
    }

    public String getCl() {
        return cl;
    }

    public void setCl(String cl) {
        this.cl = cl;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getNp() {
        return np;
    }

    public void setNp(String np) {
        this.np = np;
    }

    public String getLocked() {
        return locked;
    }

    public void setLocked(String locked) {
        this.locked = locked;
    }
}
