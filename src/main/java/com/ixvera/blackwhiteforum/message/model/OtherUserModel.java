/*
 * Profile data of another user as shown to the current user, kept in public fields; the boxed
 * Integer flags stay null when no value was set.
 */
package com.ixvera.blackwhiteforum.message.model;

import java.io.Serializable;

public class OtherUserModel implements Serializable {

    public Integer age;
    public Integer isAge;
    public Integer attentionNum;
    public String avatar;
    public Integer fansNum;
    /**
     * A String here, while the message models hold gradeId as Integer.
     */
    public String gradeId;
    public String gradeName;
    public String id;
    public Integer isAttention;
    public Integer isCertification;
    public Integer isFans;
    public Integer isFocus;
    public Integer isMessage;
    public Integer isSearchCell;
    public Integer isSearchId;
    public String nickName;
    public Integer sex;
    public String showId;
    public String message;
}
