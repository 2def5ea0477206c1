/*
 * Serializable public-field holder for an article's detail: author and grade, content and media,
 * forwarding data, reaction state, counters, location and audit fields. Two inner classes hang off
 * it. TransmitModel repeats most of the same fields in boxed form, and InvitationTransmit holds
 * only ids, content and image.
 */
package com.ixvera.blackwhiteforum.article.model;

import java.io.Serializable;
import java.util.List;

public class ArtiveDetailModel implements Serializable {

    public String id;
    public String userId;
    public String userName;
    public String userAvatar;
    public int gradeId;
    public String gradeName;
    public int coverType;
    public String cover;
    public String title;
    /**
     * The wildcard element type means items read from this list come back as Object.
     */
    public List<?> invitationDiscussList;
    /**
     * InvitationTransmit and TransmitModel are non-static inner classes. Each instance therefore
     * holds a reference to an enclosing ArtiveDetailModel, needs one to be created, and drags that
     * outer object along when serialized.
     */
    public InvitationTransmit invitationTransmit;
    public TransmitModel transmitInvitation;
    public String content;
    public String images;
    public String friends;
    /**
     * Primitive ints such as transmitCount, isLike and likeNum cannot hold null and read 0 when
     * unset.
     */
    public int transmitCount;
    public String addressLng;
    public String addressLat;
    public String address;

    public int isLike;
    public int isCollect;
    public int isTread;
    public int isFocus;
    public int isRecommend;
    public String typeId;

    public int userGradeId;
    public String userGradeName;
    public int userSex;
    public String time;

    public String replyGradeName;
    public int replyGradeId;



    public int likeNum;
    public int treadNum;
    public int discussCount;

    public String friendNames;
    public String provinceName;
    public String cityName;
    public String areaName;

    public String createBy;
    public String createTime;
    public String updateBy;
    public String updateTime;

    public int isTop;
    public int isOpen;
    public int isAnonymity;



    /**
     * Most numeric fields here are boxed Integer and may be null, unlike the outer class's
     * primitive ints. userGradeId and userSex stay primitive and default to 0.
     */
    public class TransmitModel implements Serializable {

        public String content;
        public Integer isTread;
        public String gradeName;
        public String friends;
        public Integer isCollect;
        public Integer likeNum;
        public Integer isAnonymity;
        public Integer replyGradeId;
        public String createBy;
        public String createTime;
        public String images;
        public String userGradeName;
        public String addressLng;
        public Integer discussCount;
        public String typeId;
        public String address;
        public Integer isLike;
        public Integer treadNum;
        public Integer isTop;
        public String provinceName;
        public String friendNames;
        public String addressLat;
        public Integer isFocus;
        public String areaName;
        public Integer transmitCount;
        public String title;
        public String replyGradeName;
        /**
         * Typed Object, so a nested forwarded item carries no structure at this level.
         */
        public Object transmitInvitation;
        public int userGradeId;
        public Integer isRecommend;
        public String updateBy;
        public String cover;
        public Integer gradeId;
        public Integer coverType;
        public String userId;
        public int userSex;
        public Integer isOpen;
        public String updateTime;
        public String cityName;
        public String userName;
        public String id;
        public String userAvatar;
    }

    /**
     * Carries only ids, content and image, with no counters or user details.
     */
    public class InvitationTransmit implements Serializable {
        public String id;
        public String content;
        public String image;
        public String invitationId;
        public String toInvitationId;
        public String userId;

    }
}
