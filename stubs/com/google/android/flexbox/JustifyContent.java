// Stand-in for Flexbox (com.google.android.flexbox): JustifyContent constants.
package com.google.android.flexbox;

public final class JustifyContent {
    public static final int FLEX_START = 0;
}
