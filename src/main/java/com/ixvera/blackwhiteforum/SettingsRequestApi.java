/*
 * Request path constants under /api/v1 for the settings, account, upload, report and feedback
 * calls, each meant to be passed to the getUrl inherited from BaseRequestApi. Some paths end in an
 * opaque identifier instead of a descriptive segment, so the trailing comment is the only hint of
 * their purpose. Several constants share a path, so changing one string does not move the others.
 */
package com.ixvera.blackwhiteforum;

import com.ixvera.blackwhiteforum.base.app.BaseRequestApi;

public class SettingsRequestApi extends BaseRequestApi {
    /**
     * A different path from MineRequestApi.URL_USER_MESSAGE, which MainActivity.loadUser uses to
     * fetch the cached user record.
     */
    public static final String URL_USER_INFORMATION = "/api/v1/5c78c4772da97";//获取用户信息
    public static final String URL_SORT_GOODS = "/api/v1/5db113922d297";//获取商品分类
    public static final String URL_UPDATE_USER_EXTEND = "/api/v1/userExtend/updateUserExtend";//修改用户基本资料
    public static final String URL_ACCOUNT_SUBMIT = "/api/v1/user/getCancelApplyStatus";//账户安全-申请注销
    public static final String URL_CLEAR_ACCOUNT_SUBMIT = "/api/v1/user/cancelApply";//申请注销
    public static final String URL_CHANGE_PASSWORD = "/api/v1/user/changePwd";//用户修改密码
    public static final String URL_MODIFY_PWD = "/api/v1/5f69dfd20a8c5";//设置,修改登录密码
    public static final String URL_MODIFY_PWD_PAY = "/api/v1/5f69e1b6a9b68";
    public static final String URL_SET_MODIFY_PWD_PAY = "/api/v1/5f69e0271835d";//设置修改支付密码
    public static final String URL_CHECK_PAY_PWD = "/api/v1/5fa2520e05528";//校验支付密码是否正确
    public static final String URL_USER_BLOCK_LIST = "/api/v1/userExtend/blockList";//获取黑名单列表
    public static final String URL_USER_BLOCK = "/api/v1/userExtend/isBlock";//设置用户是否拉黑
    public static final String URL_CHECK_UPDATE = "/api/v1/version/getNewVersion";//app检查更新
    public static final String URL_AGREEMENT = "/api/v1/61035c65a39a3";//获取平台的各种协议
    public static final String URL_PASSWORD_STATUS = "/api/v1/604f064040df0";//获取登录密码和交易密码的状态
    public static final String URL_AGREEMENT_REASON = "/api/v1/617a6b5c470b8";//获取申请注销协议
    public static final String URL_AGREEMENT_REGISTER = "/api/v1/config/getAgreement";//获取用户协议和隐私政策
    public static final String URL_ABOUT_US = "/api/v1/60d9aaf19f356";//获取关于我们
    public static final String URL_USER_HELP = "/api/v1/641046466b9bf";//获取商户帮助分类
    public static final String URL_USER_HELP_DETAIL = "/api/v1/6411243b12980";//获取商户帮助详情
    public static final String URL_ACCOUNT_DATA = "/api/v1/61e53ff1f2406";//安全中心
    public static final String URL_UPLOAD_IMG = "/api/v1/62ddf0e4eadde";//上传图片文件
    /**
     * Same path as URL_CONTACT_US, so both constants reach one endpoint.
     */
    public static final String URL_OSS_ACCESS_TO_UPLOAD_DOCUMENTS = "/api/v1/60e02e247b18e";//通过OSS上传文件
    public static final String URL_USER_EXTEND = "/api/v1/userExtend/getUserExtend";
    public static final String URL_CODE = "/api/v1/sms/aliSend";//获取短信验证码
    public static final String URL_CHECK = "/api/v1/sms/checkSend";//验证码校验
    /**
     * Same path as URL_UPLOAD_IMG; editing either string splits them apart.
     */
    public static final String URL_FILE_UPLOAD = "/api/v1/62ddf0e4eadde";//文件上传
    public static final String URL_REPOTR_TO = "/api/v1/report/report";//举报
    public static final String URL_REPORT_TYPE = "/api/v1/report/queryReportReason";//举报分类
    public static final String URL_FEEDBACK_TO = "/api/v1/feedback/addFeedback";//意见反馈
    /**
     * URL_FEEDBACK_TO, URL_FEEDBACK_TYPE and URL_FEEDBACK_RECORD share one trailing comment but
     * point at three distinct feedback paths, so choose by the path, not the comment.
     */
    public static final String URL_FEEDBACK_TYPE = "/api/v1/feedback/queryFeedbackType";//意见反馈
    public static final String URL_FEEDBACK_RECORD = "/api/v1/feedback/queryFeedbackList";//意见反馈
    public static final String URL_FORGET_PWD = "/api/v1/5caeeba9866aa";//忘记密码
    public static final String URL_MODIFY_PHONE = "/api/v1/user/changeMobile";//修改手机号
    /**
     * Same path as URL_OSS_ACCESS_TO_UPLOAD_DOCUMENTS even though its comment names another
     * purpose.
     */
    public static final String URL_CONTACT_US = "/api/v1/60e02e247b18e";//联系我们
}
