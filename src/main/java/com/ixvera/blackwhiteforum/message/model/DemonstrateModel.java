/*
 * Data holder for one review message entry, field for field the same as SystemModel, with no logic
 * and Serializable for passing through a Bundle.
 */
package com.ixvera.blackwhiteforum.message.model;

import java.io.Serializable;

/**
 * <p>-----------------------------------------------------------------<p>
 * <p>@ description：士庶点评
 * <p>-----------------------------------------------------------------<p>
 **/
public class DemonstrateModel implements Serializable {

    public String avatar;
    public String content;
    public String createBy;
    public String createTime;
    public Integer delFlag;
    public Integer gradeId;
    public String gradeName;
    public String id;
    public String imgUrl;
    public String intro;
    public String messageId;
    public Integer readFlag;
    public String title;
    public Integer type;
    public String updateBy;
    /**
     * Typed String here, while AtModel, PostModel and WinnerEvaluationModel use Object.
     */
    public String updateTime;
    public String userId;
    public String userName;
}
