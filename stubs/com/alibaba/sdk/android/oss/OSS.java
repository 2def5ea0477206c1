// Stand-in for the Alibaba OSS client (com.alibaba.sdk.android.oss): a small working replacement, see OSSClient.
package com.alibaba.sdk.android.oss;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import java.io.IOException;

public interface OSS {
    void putObject(PutObjectRequest request) throws IOException;

    String presignPublicObjectURL(String bucketName, String objectKey);
}
