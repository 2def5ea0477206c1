/*
 * Holds the paths for grade bills, grade counts, extended user data and grade lists;
 * URL_GRADE_LIST matches ArticleRequestApi's.
 */
package com.ixvera.blackwhiteforum;

import com.ixvera.blackwhiteforum.base.app.BaseRequestApi;

public class FractionRequestApi extends BaseRequestApi {
    public static final String URL_GRADE_BILL = "/api/v1/bill/gradeBill/list";
    public static final String URL_GRADE_NUM = "/api/v1/bill/gradeBill/getGradeNum";

    public static final String URL_USER_EXTEND = "/api/v1/userExtend/getUserExtend";

    //获取用户等级
    public static final String URL_GRADE_LIST = "/api/v1/grade/gradeList";

    //查询上级所属用户的等级列表
    public static final String URL_GETP_GRADE_LIST = "/api/v1/grade/getpGradeList";
}
