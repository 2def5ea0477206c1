/*
 * Plain option item tied to an issue id, with a selection flag.
 */
package com.ixvera.blackwhiteforum.mine.model;

public class OptionsModel {
    public String optionItem;
    public String issueId;
    public boolean isSelect;
}
