/*
 * Serializable public-field holder for an article on a homepage: author, title and content, cover
 * and images, visibility flags, counters, location and audit fields. Its gradeId is an Integer,
 * while FansFollowModel keeps gradeId as a String.
 */
package com.ixvera.blackwhiteforum.article.homepage.model;

import java.io.Serializable;

public class HomePageArtiveModel implements Serializable {

    public String id;
    public String userName;
    public String userAvatar;
    public String title;
    public String content;


    public String typeId;
    public String userId;
    public Integer isOpen;
    public Integer isTop;
    public Integer isRecommend;
    public Integer isAnonymity;

    /**
     * A primitive int, so it reads 0 when unset, unlike the nullable Integer flags above.
     */
    public int coverType;
    public String images;
    public String cover;


    public Integer gradeId;
    public String gradeName;
    /**
     * Counters here are strings, whereas ArtiveDetailModel holds likeNum, treadNum and
     * discussCount as int.
     */
    public String likeNum;
    public String treadNum;
    public String discussCount;
    public String transmitCount;
    public String friends;

    public String provinceName;
    public String cityName;
    public String areaName;

    public String createBy;
    public String createTime;
    public String updateBy;
    public String updateTime;


    /**
     * 纬度
     */
    public String addressLat;

    /**
     * 经度
     */
    public String addressLng;

    /**
     * 地址
     */
    public String address;

}
