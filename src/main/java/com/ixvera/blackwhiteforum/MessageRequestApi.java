/*
 * Request path constants under /api/v1 that callers pass to the getUrl inherited from
 * BaseRequestApi.
 */
package com.ixvera.blackwhiteforum;

import com.ixvera.blackwhiteforum.base.app.BaseRequestApi;

public class MessageRequestApi extends BaseRequestApi {
    public static final String URL_USER_HOME_PAGE = "/api/v1/userExtend/getUserHomePage";
    public static final String URL_USER_FOCUS_LIST = "/api/v1/user/userFocusList";
    public static final String URL_MY_LOG_LIST = "/api/v1/tribunal/tribunalLog/myLogList";
    public static final String URL_UNREAD_MESSAGE = "/api/v1/userMessage/getUnreadMessage";
    public static final String URL_READ_MESSAGE = "/api/v1/userMessage/readMessage";
    /**
     * Same string as MineRequestApi.URL_USER_MAIN_MESSAGE, so both names reach one endpoint.
     */
    public static final String URL_USER_MESSAGE = "/api/v1/userMessage/getMain";
}
