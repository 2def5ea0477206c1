/*
 * Message counters and latest-entry summary; not Serializable.
 */
package com.ixvera.blackwhiteforum.message.model;

public class MessageNumModel {

    public Integer aittaNum;
    public Integer argumentNum;
    public Integer evaluateNum;
    public String newTime;
    public String newTitle;
    public String newUserName;
    /**
     * Primitive int defaults to 0; the Integer counters stay null when unset.
     */
    public int noticetNum;
    public Integer replyNum;
}
