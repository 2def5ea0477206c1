/*
 * Collects the string paths used as ARouter route keys for the app's activities and fragments, so
 * callers navigate by constant. Every path has exactly two segments, and by ARouter's convention
 * the first one is the group, so pages sharing a prefix such as /settings or /wallet share a group
 * even when they are listed under different headings here.
 */
package com.ixvera.blackwhiteforum.base;

/**
 * ARouter
 */
public class RoutePathCommon {

    /**底部按钮（主内容）**/
    public static final String ACTIVITY_MAIN= "/main/main";//主页
    /**
     * This activity route sits in the /message group, along with the message fragment, the notice
     * page and the message-center pages below, though it is declared among the bottom-tab entries.
     */
    public static final String ACTIVITY_MESSAGE="/message/messageActivity";//消息
    //登录
    public static final String ACTIVITY_LOGIN="/login/login";//登录
    public static final String ACTIVITY_REGISTER="/login/register";//注册
    public static final String ACTIVITY_FORGET_PWD="/login/forget";//忘记密码
    /**
     * This route shares the login comment with ACTIVITY_LOGIN but has its own path, so the two are
     * separate route keys.
     */
    public static final String ACTIVITY_LOGIN_ONE="/login/login_one";//登录
    /**
     * Location picking is routed under the /map group even though it is listed with the login
     * pages.
     */
    public static final String ACTIVITY_SELECT_LOCATION="/map/select";//选择地址

    //注册
    public static final String ACTIVITY_MEMBER= "/member/select";//选择会员
    public static final String ACTIVITY_MEMBER_CARD= "/member/card";//选择会员卡
    //首页
    public static final String FRAGMENT_HOME= "/home/home_fragment";//首页
    //分数
    public static final String FRAGMENT_FRACTION= "/fraction/fraction";//分数
    //法庭
    public static final String FRAGMENT_COURT= "/court/court";//法庭
    //消息
    public static final String FRAGMENT_MESSAGE= "/message/message";//消息
    public static final String ACTIVITY_NOTICE="/message/notice";//通知公告
    public static final String FRAGMENT_MESSAGE_CENTER= "/message/fragment_message_center";//消息
    public static final String ACTIVITY_MESSAGE_CENTER= "/message/activity_message_center";//消息

    //我的
    public static final String FRAGMENT_MINE= "/mine/mine";//我的
    /**
     * The wallet, recharge and withdrawal pages use the /wallet group rather than /mine, although
     * they are listed under the mine heading.
     */
    public static final String ACTIVITY_USER_WALLET="/wallet/wallet"; //用户钱包
    public static final String ACTIVITY_USER_WALLET_DETAIL="/wallet/activity_user_wallet_detail"; //用户钱包
    public static final String ACTIVITY_RECHARGE="/wallet/activity_recharge"; //用户充值
    public static final String ACTIVITY_SUBMIT_REVIEW="/wallet/activity_submit_review"; //钱包提现申请
    public static final String ACTIVITY_WITHDRAW="/wallet/activity_withdraw"; //钱包提现申请记录
    public static final String ACTIVITY_WITHDRAW_DETAIL="/wallet/activity_withdraw_detail"; //钱包提现记录详情
    public static final String ACTIVITY_USER="/user/user"; //用户主页

    public static final String ACTIVITY_SETTINGS="/settings/settings";//设置
    public static final String ACTIVITY_ABOUT_US="/settings/about";//关于我们
    public static final String ACTIVITY_MODIFY_PWD="/settings/modifyPwd";//修改登录密码
    public static final String ACTIVITY_ACCOUNT_SAFE="/settings/safe";//账户安全
    public static final String ACTIVITY_MODIFY_OLD="/settings/modify_old";//修改登录密码——输入原密码
    /**
     * This route is described as the shared password-changing page; ACTIVITY_MODIFY_PWD,
     * ACTIVITY_MODIFY_OLD and ACTIVITY_MODIFY_PASSWORD are separate paths for the other
     * login-password steps.
     */
    public static final String ACTIVITY_MODIFY="/settings/change_password";//修改密码——修改密码通用页面
    public static final String ACTIVITY_MODIFY_PHONE="/settings/modifyPhone";//修改手机号码
    public static final String ACTIVITY_MODIFY_PWD_PAY="/settings/activity_modify_pwd_pay";//修改支付密码
    public static final String ACTIVITY_MODIFY_PASSWORD="/settings/modify_password";//重置登录密码
    public static final String ACTIVITY_FEEDBACK="/settings/feed_back";//意见反馈
    public static final String ACTIVITY_Feedback_Record="/settings/feedback_record";//反馈记录

    //帖子
    public static final String ACTIVITY_ARTICLE="/article/article";
    /**
     * Payment success has two routes, this one under /article and ACTIVITY_SUCCESSFUL under /mine;
     * they are different keys.
     */
    public static final String ACTIVITY_PAYMENT_RESULTS="/article/payment_results";//支付成功
    public static final String ACTIVITY_HOME_PAGE="/article/home_page";//帖子主页
    public static final String ACTIVITY_SPEAKING_RULE="/article/speaking_rule";//封面发言规则

    //法庭
    public static final String ACTIVITY_DEMONSTRATE="/court/demonstrate";//游行示威

    //我的
    public static final String ACTIVITY_PERSON_DETAIL="/mine/person_detail";//个人资料
    public static final String ACTIVITY_SUCCESSFUL="/mine/successf";//支付成功
}
