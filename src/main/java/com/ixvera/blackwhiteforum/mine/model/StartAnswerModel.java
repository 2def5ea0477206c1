/*
 * Serializable holder for an answer session: a serial id plus answer and surplus durations, issue
 * count and issue score as nullable Integers.
 */
package com.ixvera.blackwhiteforum.mine.model;

import java.io.Serializable;

public class StartAnswerModel implements Serializable {

    /**
     * serialId : 0
     * answerDuration : 0
     * surplusDuration : 0
     * issueNum : 0
     * issueScore : 0
     */

    public String serialId;
    public Integer answerDuration;
    public Integer surplusDuration;
    public Integer issueNum;
    public Integer issueScore;

}
