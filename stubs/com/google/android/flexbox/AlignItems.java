// Stand-in for Flexbox (com.google.android.flexbox): AlignItems constants.
package com.google.android.flexbox;

public final class AlignItems {
    public static final int STRETCH = 4;
}
