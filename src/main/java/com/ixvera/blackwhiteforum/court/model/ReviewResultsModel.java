/*
 * Serializable result holder; the two vote counts are primitive ints defaulting to 0, the rest
 * nullable Integers.
 */
package com.ixvera.blackwhiteforum.court.model;

import java.io.Serializable;

public class ReviewResultsModel implements Serializable {

    public Integer isWin;
    public Integer wimType;
    public Integer getGrade;
    public int accusedVoteNum;
    public int plaintiffVoteNum;
}
