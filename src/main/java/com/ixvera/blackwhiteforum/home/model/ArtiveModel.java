/*
 * Serializable record of one post as it arrives in the list responses, holding author, location,
 * counter, media and audit fields as public members for the adapters to read.
 */
package com.ixvera.blackwhiteforum.home.model;

import java.io.Serializable;

public class ArtiveModel implements Serializable {

    /**
     * 分类
     */
    public String typeId;

    /**
     * 用户id
     */
    public String userId;

    /**
     * 是否匿名
     */
    public Integer isAnonymity;
    /**
     * 省
     */
    public String provinceName;
    /**
     * 市
     */
    public String cityName;
    /**
     * 区
     */
    public String areaName;
    /**
     * 位置
     */
    public String address;
    /**
     * 位置
     */
    public String addressLat;
    /**
     * 位置
     */
    public String addressLng;

    public Integer gradeId;

    public Integer isOpen;

    /**
     * Post id; the list screens put it in the id extra when routing to the article screen.
     */
    public String id;
    /**
     * 题目
     */
    public String title;

    /**
     * Counts such as likes, forwards and comments are kept as strings, not numbers, while
     * coverType is a primitive int that reads 0 when absent.
     */
    public String likeNum;
    /**
     * 踩
     */
    public String treadNum;
    /**
     * 转发数
     */
    public String transmitCount;

    public String friends;
    /**
     * 图片
     */
    public String cover;
    /**
     * 图片类型
     */
    public int coverType;
    /**
     * 图片
     */
    public String images;
    /**
     * 是否推荐
     */
    public Integer isRecommend;
    /**
     * 是否置顶
     */
    public Integer isTop;

    public String discussCount;
    /**
     * 描述
     */
    public String content;
    /**
     * 创建人
     */
    public String createBy;
    /**
     * 创建时间
     */
    public String createTime;
    /**
     * 更新人
     */
    public String updateBy;
    /**
     * 更新时间
     */
    public String updateTime;


    public String userAvatar;
    public String userName;
    public String gradeName;
}
