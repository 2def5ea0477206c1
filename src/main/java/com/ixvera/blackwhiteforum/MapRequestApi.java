/*
 * Empty BaseRequestApi subclass that declares no endpoint paths of its own.
 */
package com.ixvera.blackwhiteforum;

import com.ixvera.blackwhiteforum.base.app.BaseRequestApi;

public class MapRequestApi extends BaseRequestApi {
}
