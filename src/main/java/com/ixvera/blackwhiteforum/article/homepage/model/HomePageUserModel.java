package com.ixvera.blackwhiteforum.article.homepage.model;

import java.io.Serializable;

/**
 * The is* switches are boxed, so a missing value is null, and unboxing it throws.
 */
public class HomePageUserModel implements Serializable {
    public String id;
    public String gradeId;
    public String gradeName;
    public String nickName;
    public String avatar;
    public String message;
    public Integer sex;
    public Integer age;      //年龄
    public String showId; //查询 ID
    public Integer isMessage; // 签名显示开关
    public Integer isAge;    //年龄显示开关
    public Integer isSearchCell;    //查询手机显示开关
    public Integer isSearchId;    // 查询 ID 显示开关
    /**
     * 1 means yes and 0 means no for this flag and the three below.
     */
    public Integer isCertification;  // 是否认证（1:是 0:否）
    public Integer isAttention;  // 是否关注（1:是 0:否）
    public Integer isTwoAttention;  // 是否互相关注（1:是 0:否）
    public Integer isFans;  // 关注了某人（1:是 0:否）
    public Integer isFocus;  // 是否关注他人（1:是 0:否）
    public Integer attentionNum;  // 关注数
    public Integer fansNum;  // 粉丝数
}
