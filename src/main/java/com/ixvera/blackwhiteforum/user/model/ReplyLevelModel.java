/*
 * Serializable public-field holder: an int id, five String values including prices, and a boolean
 * isSelect selection flag.
 */
package com.ixvera.blackwhiteforum.user.model;

import java.io.Serializable;

public class ReplyLevelModel implements Serializable {
    public int id;
    //等级名称
    public String name;
    //小智数
    public String minWisdom;
    //过片费原价
    public String appealOriginalPrice;
    //过片费
    public String appealRealPrice;

    public String sayPrice;
    public boolean isSelect;
}
