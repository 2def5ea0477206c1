/*
 * Serializable holder of configuration strings: default wording texts, image paths and a video
 * duration limit.
 */
package com.ixvera.blackwhiteforum.base.bean;

import java.io.Serializable;

public class SystemConfigBean implements Serializable {

    public String business_license_img;//营业执照
    public String comment_default_word;
    public String id_card_black_img;
    public String id_card_font_img;
    public String index_default_word;//首页默认介绍
    /**
     * Kept as a string, so it needs parsing before numeric use.
     */
    public String limit_video_duration;//发话题视频允许选取最长时长
    public String official_word;//官方话术
    public String operation_letter_img;//运营信函
    public String source_default_word;//来源默认介绍
}
