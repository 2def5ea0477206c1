/*
 * Checks every raw network response string by parsing it as a BaseResponse. When the code is 2 or
 * -202 it logs the account out and then runs the login check against the current top activity. A
 * response that parses to null, or that has any other code, is left alone.
 */
package com.ixvera.blackwhiteforum.intercept;

import com.ixvera.base.utils.JSONUtils;
import com.ixvera.blackwhiteforum.base.manager.AccountManger;
import com.ixvera.network.bean.BaseResponse;
import com.ixvera.network.core.NetworkInterceptor;
import com.blankj.utilcode.util.ActivityUtils;

public class TokenInterceptor implements NetworkInterceptor {
    @Override
    public void interceptor(String result) {
        BaseResponse response = JSONUtils.parseObject(result, BaseResponse.class);

        if (response!=null){
            //这两个返回码都退出登录并跳转登录
            if (response.code==2){
                AccountManger.getInstance().logout();
                AccountManger.getInstance().checkLogin(ActivityUtils.getTopActivity());
            }else if (response.code==-202){
                AccountManger.getInstance().logout();
                AccountManger.getInstance().checkLogin(ActivityUtils.getTopActivity());
            }
        }
    }
}
