/*
 * Data holder for winner evaluation messages with exactly the same fields and types as PostModel,
 * public and mutable, no logic; Serializable so an instance can be stored in a Bundle.
 */
package com.ixvera.blackwhiteforum.message.model;

import java.io.Serializable;

/**
 * <p>-----------------------------------------------------------------<p>
 * <p>@ description：评阶优胜
 * <p>-----------------------------------------------------------------<p>
 **/
public class WinnerEvaluationModel implements Serializable {

    public String avatar;
    public String createBy;
    public String createTime;
    public Integer delFlag;
    public Integer gradeId;
    public String gradeName;
    public String id;
    public String imgUrl;
    public String messageId;
    public Integer readFlag;
    public String title;
    public Integer type;
    public String updateBy;
    /**
     * Object-typed; check its runtime type before reading it as text.
     */
    public Object updateTime;
    public String userId;
    public String userName;
}
