/*
 * Serializable record of one issue entry: content and image, options and right options kept as
 * strings, and the user's result, score and sort order.
 */
package com.ixvera.blackwhiteforum.mine.model;

import java.io.Serializable;

public class IssueListModel implements Serializable {

    public String id;
    public String issueId;
    public String content;
    public Integer contentType;
    public String image;
    public Integer type;
    public String options;
    public String rightOptions;
    public String serialId;
    public String userId;
    public String result;
    public Integer score;
    public Integer sort;

}
