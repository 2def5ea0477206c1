/*
 * Empty marker type with no fields; its class alone carries meaning.
 */
package com.ixvera.blackwhiteforum.base.event;

public class SearchWordEvent {
}
