/*
 * Data holder for one mention message entry with public mutable fields and no logic; Serializable,
 * so a whole instance can be stored in a Bundle or Intent.
 */
package com.ixvera.blackwhiteforum.message.model;

import java.io.Serializable;

/**
 * <p>-----------------------------------------------------------------<p>
 * <p>@ description：@我的消息
 * <p>-----------------------------------------------------------------<p>
 **/
public class AtModel implements Serializable {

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
     * Typed Object, unlike createTime, so check its runtime type before treating it as text.
     */
    public Object updateTime;
    public String userId;
    public String userName;
}
