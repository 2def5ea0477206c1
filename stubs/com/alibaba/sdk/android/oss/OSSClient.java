// Stand-in for the Alibaba OSS client (com.alibaba.sdk.android.oss): a small working replacement. putObject
// PUTs the file's bytes to <host>/oss/<objectKey>, host = System property "forum.host" or else the endpoint.
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;

public class OSSClient implements OSS {
    private final String endpoint;
    private final OSSStsTokenCredentialProvider credentials;

    public OSSClient(Context context, String endpoint, OSSStsTokenCredentialProvider credentialProvider) {
        this.endpoint = endpoint;
        this.credentials = credentialProvider;
    }

    private String base() {
        String host = System.getProperty("forum.host");
        if (host == null || host.isEmpty()) host = endpoint.startsWith("http") ? endpoint : "https://" + endpoint;
        return host.endsWith("/") ? host.substring(0, host.length() - 1) : host;
    }

    @Override
    public void putObject(PutObjectRequest request) throws IOException {
        byte[] body = Files.readAllBytes(Paths.get(request.getUploadFilePath()));
        // Unlike the real client, the PUT is not signed with the access key; only the security
        // token header goes along.
        HttpURLConnection c = (HttpURLConnection) new URL(base() + "/oss/" + request.getObjectKey()).openConnection();
        try {
            c.setRequestMethod("PUT");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/octet-stream");
            if (credentials.getSecurityToken() != null) c.setRequestProperty("x-oss-security-token", credentials.getSecurityToken());
            c.setFixedLengthStreamingMode(body.length);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body);
            }
            int code = c.getResponseCode();
            if (code < 200 || code >= 300) throw new IOException("OSS put " + request.getObjectKey() + " failed: HTTP " + code);
        } finally {
            c.disconnect();
        }
    }

    @Override
    public String presignPublicObjectURL(String bucketName, String objectKey) {
        // The bucket name is ignored here; the real client puts it in the host name.
        return base() + "/oss/" + objectKey;
    }
}
