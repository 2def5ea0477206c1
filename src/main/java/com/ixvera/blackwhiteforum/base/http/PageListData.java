/*
 * Paging fields plus two item lists, data and rows; holds no logic.
 */
package com.ixvera.blackwhiteforum.base.http;

import java.io.Serializable;
import java.util.List;

public class PageListData<T> implements Serializable {

    public int per_page;
    public int current_page;
    public List<T> data;
    public List<T> rows;
    public int last_page;
    public int total;
}
