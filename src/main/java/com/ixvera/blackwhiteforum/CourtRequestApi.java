/*
 * Holds the server paths for grade bills, grade counts and top grades, and for tribunal cases,
 * appeals, discussions, votes and logs.
 */
package com.ixvera.blackwhiteforum;

import com.ixvera.blackwhiteforum.base.app.BaseRequestApi;

public class CourtRequestApi extends BaseRequestApi {

    /**
     * These two paths match FractionRequestApi's constants of the same names but are defined
     * separately.
     */
    public static final String URL_GRADE_BILL = "/api/v1/bill/gradeBill/list";
    public static final String URL_GRADE_NUM = "/api/v1/bill/gradeBill/getGradeNum";
    public static final String URL_TOP_GRADE_LIST = "/api/v1/grade/topGradeList";
    // 获取我记录
    public static final String URL_MY_LOG_LIST = "/api/v1/tribunal/tribunalLog/myLogList";

    public static final String URL_TRIBUNAL_BILL = "/api/v1/tribunal/tribunal/list";
    public static final String URL_TRIBUNAL_APPEAL = "/api/v1/tribunal/tribunal/appeal";
    /**
     * Two lookups of one tribunal record: the plain queryById path and a syncQueryById variant.
     */
    public static final String URL_TRIBUNAL_DEATLIS = "/api/v1/tribunal/tribunal/queryById";
    public static final String URL_TRIBUNAL_DEATLIS_SYNC = "/api/v1/tribunal/tribunal/syncQueryById";
    public static final String URL_TRIBUNAL_DISCUSS_LIST = "/api/v1/tribunal/tribunal/discussList";
    public static final String URL_TRIBUNAL_VOTE_ADD = "/api/v1/tribunal/tribunalVote/add";
    public static final String URL_VOTE_LIST = "/api/v1/tribunal/tribunalVote/voteList";
    public static final String URL_VOTE_RESULT = "/api/v1/tribunal/tribunalVote/voteResult";
    public static final String URL_WIN_SAY = "/api/v1/tribunal/tribunalLog/winSay";

    /**
     * Same path as HomeRequestApi.URL_ABOUT_US.
     */
    public static final String URL_ABOUT_US = "/api/v1/60d9aaf19f356";

}
