package com.ixvera.blackwhiteforum.article.release;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OssUploadUtils {

    /**
     * Created on the first getInstance call and shared afterwards.
     */
    private static OssUploadUtils instance;

    /**
     * There is only a success method: a chain stopped by an exception also calls onSuccess, with
     * the addresses collected up to that point.
     */
    public interface OssCallBack {
        void onSuccess(List<String> data);
    }

    private OSSUploadDocumentsBean bean;

    /**
     * The outer null test skips the lock once the instance exists. The inner test stops two
     * threads that both passed the outer test from each creating an instance.
     */
    public static OssUploadUtils getInstance() {
        if (instance == null) {
            synchronized (OssUploadUtils.class) {
                if (instance == null) {
                    instance = new OssUploadUtils();
                }
            }
        }
        return instance;
    }
    /**
     * 逐个上传文件，已是网络地址的直接保留
     * @param mActivity    OSSClient 所需的上下文
     * @param data        待上传的地址集合
     * @param ossData     上传成功的地址集合
     * @param isVideo        是否视频
     * @param ossCallBack    全部完成的回调
     */
    public void uploadOss(Activity mActivity, ArrayList<String> data, ArrayList<String> ossData,
                          boolean isVideo, final OSSUploadDocumentsBean ossUploadDocumentsBean,
                          final OssCallBack ossCallBack) {
        // Any exception stops the chain and is printed. ossCallBack then gets the addresses so far.
        try {
            // Each of the three early returns (null list, empty list, blank first entry) ends the
            // chain. A blank entry in the middle therefore stops processing, and the entries after
            // it are neither uploaded nor added to ossData.
            if (data == null) {
                ossCallBack.onSuccess(ossData);
                return;
            }
            if (data.isEmpty()) {
                ossCallBack.onSuccess(ossData);
                return;
            }
            if (TextUtils.isEmpty(data.get(0))) {
                ossCallBack.onSuccess(ossData);
                return;
            }

            OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                    ossUploadDocumentsBean.accessKeyId,
                    ossUploadDocumentsBean.accessKeySecret,
                    ossUploadDocumentsBean.securityToken);
            String localPath = data.get(0);
            // The prefix test also matches "https" addresses, which pass through unchanged.
            if (localPath.startsWith("http")) {
                ossData.add(localPath);
                data.remove(0);
                uploadOss(mActivity, data, ossData, isVideo, ossUploadDocumentsBean, ossCallBack);
                return;
            }
            // A fresh client is built for each file, with the bean's domain as the endpoint.
            OSS oss = new OSSClient(mActivity, ossUploadDocumentsBean.domain, credentialProvider);
            // The key is a folder plus the current milliseconds: image/<millis>.png, or
            // video/<millis>.mp4 when isVideo is true.
            String objectKey = (isVideo ? "video/" : "image/") + System.currentTimeMillis()
                    + (isVideo ? ".mp4" : ".png");

            PutObjectRequest put = new PutObjectRequest(
                    ossUploadDocumentsBean.bucket, objectKey, localPath);

            // 上传文件。
            oss.putObject(put);

            //获取外网地址，使用永久都有效的
            String acl = oss.presignPublicObjectURL(ossUploadDocumentsBean.bucket,objectKey);
            // The entry is removed only after putObject and the URL step succeed. If either
            // throws, the entry stays in data and is missing from ossData.
            data.remove(0);
            ossData.add(acl);
            // Each deeper call catches its own exceptions and reports through ossCallBack. This
            // catch only sees what escapes that, such as an exception thrown by the callback
            // itself, and it only prints it.
            try {
                // Later calls pass the same isVideo.
                uploadOss(mActivity, data, ossData, isVideo, ossUploadDocumentsBean, ossCallBack);
            } catch (Exception e) {

                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
            ossCallBack.onSuccess(ossData);
        }

    }

    /**
     * @return video/日期/时间戳.mp4 或 image/日期/时间戳.png
     */
    public String setName(String expiration, boolean isVideo) {
        String fileName2 = "";
        // Keeps the text before the first "T": expiration "xyzT12" gives the folder "xyz" and the
        // result "image/xyz/<millis>.png". A non-empty string with no "T" makes indexOf return -1,
        // and substring then throws StringIndexOutOfBoundsException.
        if (!TextUtils.isEmpty(expiration)) {
            int index = expiration.indexOf("T");
            fileName2 = expiration.substring(0, index);
        } else {
            fileName2 = "ZYDX";
        }
        if (isVideo) {
            return "video/" + fileName2 + "/" + System.currentTimeMillis() + ".mp4";
        } else {
            return "image/" + fileName2 + "/" + System.currentTimeMillis() + ".png";
        }
    }
    /**
     * @return 日期时间戳.mp4
     */
    public String setName(String fileName) {
        String name = "";
        // Same cut at the first "T", but with no separator before the milliseconds: "xyzT1" gives
        // "xyz<millis>.mp4", and null or empty gives "ZYDX_<millis>.mp4". The extension is always
        // .mp4.
        if (!TextUtils.isEmpty(fileName)) {
            int index = fileName.indexOf("T");
            name = fileName.substring(0, index);
        } else {
            name = "ZYDX_";
        }
        return name + System.currentTimeMillis() + ".mp4";
    }


    /**
     * 上传凭证
     */
    public static class OSSUploadDocumentsBean implements Serializable {

        /**
         * Only accessKeyId, accessKeySecret, securityToken, domain (the endpoint) and bucket are read
         * by uploadOss.
         */
        public String securityToken;
        public String resultUrl;
        public String accessKeySecret;
        public String domain;
        public String bucket;
        public String accessKeyId;
        public String requestId;
    }
}
