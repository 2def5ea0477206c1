/*
 * Serializable holder of like and tread counts with their two flags, all defaulting to 0.
 */
package com.ixvera.blackwhiteforum.article.model;

import java.io.Serializable;

public class LikeTreadModel implements Serializable {

    public int likeNum;
    public int treadNum;
    public int isLike;
    public int isTread;

}
