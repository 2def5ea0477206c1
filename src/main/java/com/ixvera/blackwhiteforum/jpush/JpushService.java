package com.ixvera.blackwhiteforum.jpush;

import cn.jpush.android.service.JCommonService;

/**
 * 极光 service
 */
public class JpushService extends JCommonService {
}
