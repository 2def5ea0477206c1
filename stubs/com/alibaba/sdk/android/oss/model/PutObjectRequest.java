// Stand-in for the Alibaba OSS client's upload request (com.alibaba.sdk.android.oss): a small working replacement.
package com.alibaba.sdk.android.oss.model;

public class PutObjectRequest {
    private final String objectKey, uploadFilePath;

    public PutObjectRequest(String bucketName, String objectKey, String uploadFilePath) {
        this.objectKey = objectKey;
        this.uploadFilePath = uploadFilePath;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public String getUploadFilePath() {
        return uploadFilePath;
    }
}
