// Stand-in for Flexbox (com.google.android.flexbox): FlexWrap constants.
package com.google.android.flexbox;

public final class FlexWrap {
    public static final int NOWRAP = 0;
    public static final int WRAP = 1;
}
