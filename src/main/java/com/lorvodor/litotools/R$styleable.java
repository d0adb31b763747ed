package com.lorvodor.litotools;

public final class R$styleable {
    /**
     * Attribute ids in a fixed order; styled-attribute lookups index by position.
     */
    public static final int[] styleAttrs = {R.attr.colorBar, R.attr.isStatusDark, R.attr.toolbar_bg_color, R.attr.toolbar_logo, R.attr.toolbar_right_icon, R.attr.toolbar_text_color, R.attr.toolbar_text_right_color};
}
