/*
 * Serializable record of one feedback entry, held as public string fields.
 */
package com.ixvera.blackwhiteforum.settings.bean;

import java.io.Serializable;

public class FeedbackRecordBean implements Serializable {

    public String id;
    public String userId;
    public String type;
    public String avatar;
    public String nickName;
    public String content;
    public String image;
    public String createTime;
    public String contactWay;
    public String mobile;
    public String handleFlag;
    public String handleContent;
    /**
     * Declared as Object, so it can hold a value of any type; callers must check or cast it before
     * use.
     */
    public Object handleTime;
}
