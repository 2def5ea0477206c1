/*
 * Relative endpoint paths, each starting with "/" and carrying no host, for reading and editing
 * user profile, extended info and grade settings.
 */
package com.ixvera.blackwhiteforum;

import com.ixvera.blackwhiteforum.base.app.BaseRequestApi;

public class UserRequestApi extends BaseRequestApi {
    public static final String URL_USER_INFO = "/api/v1/userExtend/getUserMessage";//个人信息
    public static final String URL_GRADE_LIST = "/api/v1/grade/gradeList";//等级列表
    /**
     * Sets the lowest grade a user needs in order to reply to posts.
     */
    public static final String URL_REPLY_GRADE = "/api/v1/userExtend/setReplyGrade";//设置回帖的最低等级
    public static final String URL_EDIT_USER_INFO = "/api/v1/user/saveUserInfo";//修改用户信息
    public static final String URL_EDIT_USER_EXTEND = "/api/v1/userExtend/setMessage";//修改用户扩展信息
}
