package com.ixvera.blackwhiteforum.settings.bean;

/** One row of the permission manager: a name, what it is for, and the permissions of its group. */
public class PermissionItem {
    private String name, description;
    private String[] permissionGroup;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String[] getPermissionGroup() {
        return permissionGroup;
    }

    public void setPermissionGroup(String[] permissionGroup) {
        this.permissionGroup = permissionGroup;
    }
}
