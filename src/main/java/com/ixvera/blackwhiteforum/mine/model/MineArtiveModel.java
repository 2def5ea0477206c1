/*
 * Serializable record of a user's article entry with author, grade, text, images and cover,
 * location, counts and audit fields.
 */
package com.ixvera.blackwhiteforum.mine.model;

import java.io.Serializable;

public class MineArtiveModel implements Serializable {

    public String id;
    public String title;
    public String userId;
    public String typeId;
    public Integer gradeId;
    public String gradeName;
    public String content;
    public String images;
    public String cover;
    public String friends;
    /**
     * coverType is a primitive int, so it can never be null, unlike Integer flags such as isOpen
     * and isTop, which must be null-checked before unboxing.
     */
    public int coverType;
    public Integer isOpen;
    public Integer isTop;
    public String userAvatar;
    public String userName;
    public Integer isRecommend;
    public String areaName;
    public String cityName;
    public String provinceName;
    public String address;
    public String discussCount;
    public String transmitCount;
    public String addressLat;
    public String addressLng;
    public Integer isAnonymity;
    public String createBy;
    public String createTime;
    public String updateBy;
    public String updateTime;
}
