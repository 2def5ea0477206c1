package com.ixvera.blackwhiteforum.fraction.model;

/** One smart score bill entry: what it was for, when, and the points gained (inOut 1) or taken (inOut -1). */
public class SmartSubModel {
    public String message;
    public String createTime;
    public int inOut;
    public int number;
}
