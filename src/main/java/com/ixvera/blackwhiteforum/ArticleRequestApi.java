/*
 * Holds the server paths that the article feature uses: posts, topics, comments and replies,
 * anonymous and paid-reply permissions, upload credentials, friends, follows, grades and user home
 * pages. Each value is a relative path under /api/v1 with no host, so the code that sends a
 * request must supply the base address.
 */
package com.ixvera.blackwhiteforum;

import com.ixvera.blackwhiteforum.base.app.BaseRequestApi;

/**
 * All members are static constants, so no instance is needed.
 */
public class ArticleRequestApi extends BaseRequestApi {
    /**
     * Same path as HomeRequestApi.URL_INVITATION_LIST; the two are separate constants, so changing
     * one doesn't change the other.
     */
    public static final String URL_INVITATION_LIST = "/api/v1/invitation/list";
    /**
     * Path of the sensitive-word configuration endpoint under the config group.
     */
    public static final String URL_SENSITIVE_WORD_DETECTION = "/api/v1/config/sensitiveWord";
    //话题列表
    public static final String URL_INVITATION_TYPE = "/api/v1/invitation/invitationType/list";
    //点赞帖子
    public static final String URL_INVITATION_LIKE = "/api/v1/invitation/isLike";
    //收藏帖子
    public static final String URL_INVITATION_COLLECT = "/api/v1/invitation/isCollect";
    //转发帖子
    public static final String URL_INVITATION_TRANSMIT = "/api/v1/invitation/transmit";
    //帖子评论
    public static final String URL_INVITATION_DISCUSS = "/api/v1/invitation/invitationDiscuss/list";
    //帖子回复
    public static final String URL_INVITATION_REPLY = "/api/v1/invitation/invitationDiscuss/twoList";
    //帖子评论匿名
    public static final String URL_INVITATION_ANONYMITY = "/api/v1/invitation/invitationDiscuss/isAnonymity";
    //帖子查询单个
    public static final String URL_QUERY_BY_ID = "/api/v1/invitation/queryById";
    //获取oss临时凭证
    public static final String URL_QUERY_BY_CONFIG_GROUP = "/api/v1/config/getStsSignature";
    //评论
    public static final String URL_RELEASE_DISCUSS = "/api/v1/invitation/invitationDiscuss/releaseDiscuss";
    //匿名权限
    public static final String URL_INVITATION_FRIST_SAY = "/api/v1/invitation/invitationDiscuss/isFristSay";
    //匿名评论
    public static final String URL_ANONYMITY_REPLY = "/api/v1/recharge/anonymityReply";
    //问答发布评论付费权限
    public static final String URL_LEAPFROG_SAY = "/api/v1/recharge/leapfrogSay";
    //问答回复评论付费权限
    public static final String URL_REPLY_LEAPFROG_SAY = "/api/v1/recharge/replyLeapfrogSay";
    //发布匿名帖
    public static final String URL_ANONYMITY_POSTED = "/api/v1/recharge/anonymityPosted";
    //我的朋友
    public static final String URL_MY_FRIEND = "/api/v1/userExtend/myFriend";
    //我的关注
    public static final String URL_MY_FOCUS = "/api/v1/user/userFocus/getFocus";
    //查询用户是否拉黑(返回yes/no)
    public static final String URL_USER_BLOCK = "/api/v1/userExtend/isBlock";
    //添加朋友
    public static final String URL_USER_FRIEND = "/api/v1/userExtend/userFriend";
    //查询用户对应等级法力
    public static final String URL_GRADE_LIST = "/api/v1/grade/gradeList";
    //获取用户首页信息
    public static final String URL_USER_HOME_PAGE = "/api/v1/userExtend/getUserHomePage";
    //发布集市内容
    public static final String URL_RELEASE = "/api/v1/invitation/release";
}
