/*
 * Request path constants under /api/v1. Each is handed to the getUrl inherited from BaseRequestApi
 * to build a request URL, as MainActivity.loadUser does with URL_USER_MESSAGE. The trailing
 * comments are the only stated purpose of each path.
 */
package com.ixvera.blackwhiteforum;

import com.ixvera.blackwhiteforum.base.app.BaseRequestApi;

public class MineRequestApi extends BaseRequestApi {
    /**
     * MainActivity.loadUser GETs this path and caches the reply as the UserInfo that its publish
     * checks read.
     */
    public static final String URL_USER_MESSAGE = "/api/v1/userExtend/getUserMessage";//获取用户信息
    /**
     * Same string as MessageRequestApi.URL_USER_MESSAGE, so either constant reaches the same
     * endpoint.
     */
    public static final String URL_USER_MAIN_MESSAGE = "/api/v1/userMessage/getMain";
    public static final String URL_ISSUE_MATTER = "/api/v1/issue/matter";//答题注意事项页面
    public static final String URL_START_ANSWER = "/api/v1/issue/startAnswer";//开始答题
    public static final String URL_ISSUE_SUBMIT_ANSWER = "/api/v1/issue/submitAnswer";//提交答案
    public static final String URL_ISSUE_LIST = "/api/v1/issue/getIssueList";
    public static final String URL_USER_ATTENTION = "/api/v1/user/userFocus/attention";//关注
    public static final String URL_KF_MESSAGE = "/api/v1/kf/getKfMessage";
    public static final String URL_INVITATION_OPEN = "/api/v1/invitation/isOpen";//获取邀请码是否打开接口
    public static final String URL_BIND_INVITATION = "/api/v1/userExtend/bindInvitation";//绑定邀请码接口
    public static final String URL_INVITE_MESSAGE = "/api/v1/userExtend/getInviteMessage";
    public static final String URL_MY_FRIEND = "/api/v1/userExtend/myFriend";//我的好友
    public static final String URL_INVITATION_LIST = "/api/v1/invitation/list";//获取当前用户邀请码
    public static final String URL_RECOGNITION_RESULT = "/api/v1/userExtend/recognitionResult";//实名认证状态
    public static final String URL_FACE_RECOGNITION = "/api/v1/userExtend/faceRecognition";//实名认证
    public static final String URL_QUERY_CONFIG = "/api/v1/config/queryConfig";//获取app配置


}
