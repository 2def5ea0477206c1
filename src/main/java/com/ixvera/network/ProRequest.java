/*
 * Collects a request's URL, headers, parameters, image paths and loading options in a fluent
 * builder. build passes the builder itself to NoHttpRequestImpl. Headers start from the map that
 * NetSetting provides, and addHeader creates a new map only when that one is null.
 */
package com.ixvera.network;

import android.app.Activity;

import com.ixvera.network.core.NetSetting;
import com.ixvera.network.impl.NoHttpRequestImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProRequest {

    public static RequestBuilder get(Activity context) {
        return new RequestBuilder(context);
    }

    public static final class RequestBuilder {
        public String mUrl;
        public Activity mContext;
        public boolean isLoading;
        public String mLoadingMessage;
        public Map<String, Object> header;
        public Map<String, Object> params;
        public Map<String, List<String>> images;

        private RequestBuilder(Activity context) {
            mContext = context;
            params = new HashMap<>();
            images = new HashMap<>();
            // addHeader writes into whatever map this call returns. A null result is handled there
            // by creating a new map.
            this.header = NetSetting.getInstance().getHeaders();
        }

        public RequestBuilder setUrl(String mUrl) {
            this.mUrl = mUrl;
            return this;
        }

        public RequestBuilder setLoading(boolean loading) {
            isLoading = loading;
            return this;
        }

        public RequestBuilder setLoadingMessage(String LoadingMessage) {
            mLoadingMessage = LoadingMessage;
            return this;
        }

        public RequestBuilder addHeader(String key,Object  object) {
            if (header==null){
                header=new HashMap<>();
            }
            header.put(key, object);
            return this;
        }

        public RequestBuilder addParams(Map<String, Object> params) {
            // Replaces the whole map instead of merging it. Later addParam calls write into the
            // supplied map, or into a new one if it is null.
            this.params = params;
            return this;
        }

        public RequestBuilder addParam(String key, Object object) {
            // Null values are skipped, so the key is left out rather than sent as null. Empty
            // strings and zero are kept.
            if (object==null){
                return this;
            }
            if (this.params==null){
                this.params=new HashMap<>();
            }
            this.params.put(key, object);
            return this;
        }


        public RequestBuilder upLoadImage(String key, String filePath) {
            // Any earlier list under the same key is replaced by a list holding just this one
            // path.
            List<String> file = new ArrayList<>();
            file.add(filePath);
            images.put(key, file);
            return this;
        }

        public RequestBuilder upLoadImages(Map<String, List<String>> files) {
            // Replaces the whole image map, discarding paths added earlier with upLoadImage.
            this.images = files;
            return this;
        }

        public NoHttpRequestImpl build() {
            // Each call creates a new request object from the builder's current state.
            return new NoHttpRequestImpl(this);
        }
    }
}
