/*
 * Public-field data holder; prices are kept as strings, and isSelect is a primitive flag
 * defaulting to false.
 */
package com.ixvera.blackwhiteforum.court.model;

public class UserLVModel {

    public String name;
    public Integer maxWisdom;
    public String appealOriginalPrice;
    public Integer id;
    public String appealRealPrice;
    public Integer minWisdom;
    public String sayPrice;
    public boolean isSelect;
}
