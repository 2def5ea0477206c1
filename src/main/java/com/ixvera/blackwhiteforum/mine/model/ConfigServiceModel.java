/*
 * Serializable holder for one configuration entry: title, name, group and value strings.
 */
package com.ixvera.blackwhiteforum.mine.model;

import java.io.Serializable;

public class ConfigServiceModel implements Serializable {

    public String title;
    public String configName;
    public String configGroup;
    public String configValue;

}
