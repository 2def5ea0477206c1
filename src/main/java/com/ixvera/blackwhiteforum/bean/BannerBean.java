package com.ixvera.blackwhiteforum.bean;

import java.util.List;

/** The whole answer of the banner list (/api/v1/5c94aa1a043e7): code, msg and the banners of the asked typeid. */
public class BannerBean {
    public String code;
    public String msg;
    public List<Banner> data;

    public static class Banner {
        public String id;
        public String typeid;
        public String title;
        public String image;
        public String url;
    }
}
