/*
 * Serializable holder for a selectable option with an id, a name and price fields, and with
 * isSelect for its selection state.
 */
package com.ixvera.blackwhiteforum.article.model;

import java.io.Serializable;

public class ReplyModel implements Serializable {

    public int id;
    public String name;
    public String minWisdom;
    public String sayPrice;
    public String appealOriginalPrice;
    public String appealRealPrice;
    public boolean isSelect;

}
