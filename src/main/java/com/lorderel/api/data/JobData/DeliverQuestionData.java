/*
 * Holds one application question: number, kind, text, items and answer limit, all read-only, plus
 * the answer, which alone has a setter.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * One question a company asks with an application (20058), with the user's answer.
 */
public class DeliverQuestionData extends ExtensionData implements Serializable {
    private int no;
    private int kind;
    private String question;
    private String questionItems;
    /**
     * An int with no check here; setAnswer does not enforce it, so an answer longer than the limit
     * is stored as given.
     */
    private int answerLimit;
    private String answer;

    public int getNo() {
        return no;
    }

    public int getKind() {
        return kind;
    }

    public String getQuestion() {
        return question;
    }

    public String getQuestionItems() {
        return questionItems;
    }

    public int getAnswerLimit() {
        return answerLimit;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
