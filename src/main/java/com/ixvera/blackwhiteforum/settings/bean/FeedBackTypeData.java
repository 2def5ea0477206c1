/*
 * Serializable wrapper that holds a list of FeedbackTypeBean entries in types.
 */
package com.ixvera.blackwhiteforum.settings.bean;

import java.io.Serializable;
import java.util.List;

public class FeedBackTypeData implements Serializable {

    public List<FeedbackTypeBean> types;

}
