/*
 * Holds the paths for messages, posts and topics, search history, followed users, hot posts, hot
 * searches and the about page.
 */
package com.ixvera.blackwhiteforum;

import com.ixvera.blackwhiteforum.base.app.BaseRequestApi;

public class HomeRequestApi extends BaseRequestApi {
    public static final String URL_USER_MESSAGE = "/api/v1/userMessage/getMain";
    public static final String URL_INVITATION_LIST = "/api/v1/invitation/list";
    public static final String URL_INVITATION_TYPE = "/api/v1/invitation/invitationType/list";
    public static final String URL_USER_SEARCH_HISTORY = "/api/v1/user/userSearchHistory/list";
    public static final String URL_USER_SEARCH_DELETE = "/api/v1/user/userSearchHistory/delete";
    /**
     * Unlike the single delete path above, this path is for batch deletes.
     */
    public static final String URL_USER_SEARCH_DELETE_BATCH = "/api/v1/user/userSearchHistory/deleteBatch";
    public static final String URL_USER_FOCUS_LIST = "/api/v1/user/userFocusList";
    public static final String URL_HOT_INVITATION_HOT = "/api/v1/invitation/invitationHot/list";
    public static final String URL_HOT_INVITATION_LIST = "/api/v1/invitation/invitationHot/hotInvitationList";
    /**
     * Shares this path with CourtRequestApi.URL_ABOUT_US.
     */
    public static final String URL_ABOUT_US = "/api/v1/60d9aaf19f356";
    public static final String URL_HOT_SEARCH_LIST = "/api/v1/hotsearch/getHotSearchList";
}
