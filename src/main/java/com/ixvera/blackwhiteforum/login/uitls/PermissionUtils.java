/*
 * Static helper whose signature takes an activity, a request code and any number of permission
 * names.
 */
package com.ixvera.blackwhiteforum.login.uitls;

import android.app.Activity;

public class PermissionUtils {
    public static void checkAndRequestPermissions(Activity context, int requestCode, String... eachPermission){
    }

}
