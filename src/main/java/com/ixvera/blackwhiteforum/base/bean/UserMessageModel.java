/*
 * Serializable holder of several int counters, each zero by default, plus one user name string.
 */
package com.ixvera.blackwhiteforum.base.bean;

import java.io.Serializable;

public class UserMessageModel implements Serializable {

    public int aittaNum;
    public int argumentNum;
    public int evaluateNum;
    public String newUserName;
    public int noticetNum;
    public int replyNum;
}
