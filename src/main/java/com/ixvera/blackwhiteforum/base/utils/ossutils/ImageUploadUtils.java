/*
 * Uploads a list of local image paths to the server in one request under the "file[]" field, and
 * hands the returned image records back through a CommonBack callback. getInstance lazily creates
 * one shared instance. That instance holds no other state, so each imageUplad call is independent.
 */
package com.ixvera.blackwhiteforum.base.utils.ossutils;

import android.app.Activity;

import com.ixvera.blackwhiteforum.base.app.BaseRequestApi;
import com.ixvera.blackwhiteforum.base.http.MyBaseResponse;
import com.ixvera.blackwhiteforum.base.interfaces.CommonBack;
import com.ixvera.blackwhiteforum.base.utils.ossutils.bean.ImageBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;

import java.util.HashMap;
import java.util.List;

public class ImageUploadUtils {
    private static ImageUploadUtils instance = null;

    /**
     * Creates the instance on first use. The inner null check stops a thread that waited on the
     * lock from creating a second instance after another thread already made one.
     */
    public static ImageUploadUtils getInstance() {
        if (instance == null) {
            synchronized (ImageUploadUtils.class) {
                if (instance == null) {
                    instance = new ImageUploadUtils();
                }
            }
        }

        return instance;
    }

    public void imageUplad(Activity mActivity, List<String> paths, final CommonBack<List<ImageBean>> commonBack) {
        HashMap<String, List<String>> map = new HashMap<>();
        map.put("file[]", paths);
        ProRequest.get(mActivity)
                .setUrl(BaseRequestApi.getUrl("/api/v1/5d5fa8984f0c2"))
                .upLoadImages(map)
                .build().uploadFiles(new ICallback<MyBaseResponse<List<ImageBean>>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<List<ImageBean>> tMyBaseResponse) {
                        // A null response reaches neither getSucc nor getError, so the caller gets
                        // no callback in that case.
                        if (null!=tMyBaseResponse){
                            commonBack.getSucc(tMyBaseResponse.data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // The network layer's code and message are passed through unchanged.
                        commonBack.getError(code,msg);
                    }
                });
    }
}
