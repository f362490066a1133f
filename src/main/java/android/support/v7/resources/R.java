package android.support.v7.resources;

public final class R {
    private R() {
    }

    public static final class styleable {
        public static final int[] AnimatedStateListDrawableCompat;
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 3;
        public static final int AnimatedStateListDrawableCompat_android_dither = 0;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 4;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 5;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 2;
        public static final int AnimatedStateListDrawableCompat_android_visible = 1;
        public static final int[] AnimatedStateListDrawableItem;
        public static final int AnimatedStateListDrawableItem_android_drawable = 1;
        public static final int AnimatedStateListDrawableItem_android_id = 0;
        public static final int[] AnimatedStateListDrawableTransition;
        public static final int AnimatedStateListDrawableTransition_android_drawable = 0;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 2;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 3;
        public static final int AnimatedStateListDrawableTransition_android_toId = 1;
        public static final int[] Capability;
        public static final int[] ColorStateListItem;
        public static final int[] FontFamily;
        public static final int[] FontFamilyFont;
        public static final int[] GradientColor;
        public static final int[] GradientColorItem;
        public static final int[] StateListDrawable;
        public static final int[] StateListDrawableItem;

        static {
            int[] attrs = new int[6];
            attrs[0] = 16843036;
            attrs[1] = 16843156;
            attrs[2] = 16843157;
            attrs[3] = 16843158;
            attrs[4] = 16843532;
            attrs[5] = 16843533;
            StateListDrawable = attrs;
            StateListDrawableItem = new int[]{16843161};
            attrs = new int[6];
            attrs[0] = 16843036;
            attrs[1] = 16843156;
            attrs[2] = 16843157;
            attrs[3] = 16843158;
            attrs[4] = 16843532;
            attrs[5] = 16843533;
            AnimatedStateListDrawableCompat = attrs;
            attrs = new int[2];
            attrs[0] = 16842960;
            attrs[1] = 16843161;
            AnimatedStateListDrawableItem = attrs;
            int[] moreAttrs = new int[4];
            moreAttrs[0] = 16843161;
            moreAttrs[1] = 16843849;
            moreAttrs[2] = 16843850;
            moreAttrs[3] = 16843851;
            AnimatedStateListDrawableTransition = moreAttrs;
            moreAttrs = new int[2];
            moreAttrs[0] = 2130969346;
            moreAttrs[1] = 2130969387;
            Capability = moreAttrs;
            attrs = new int[5];
            attrs[0] = 16843173;
            attrs[1] = 16843551;
            attrs[2] = 16844359;
            attrs[3] = 2130968624;
            attrs[4] = 2130969124;
            ColorStateListItem = attrs;
            moreAttrs = new int[7];
            moreAttrs[0] = 2130969024;
            moreAttrs[1] = 2130969025;
            moreAttrs[2] = 2130969026;
            moreAttrs[3] = 2130969027;
            moreAttrs[4] = 2130969028;
            moreAttrs[5] = 2130969029;
            moreAttrs[6] = 2130969030;
            FontFamily = moreAttrs;
            moreAttrs = new int[10];
            moreAttrs[0] = 16844082;
            moreAttrs[1] = 16844083;
            moreAttrs[2] = 16844095;
            moreAttrs[3] = 16844143;
            moreAttrs[4] = 16844144;
            moreAttrs[5] = 2130969022;
            moreAttrs[6] = 2130969031;
            moreAttrs[7] = 2130969032;
            moreAttrs[8] = 2130969033;
            moreAttrs[9] = 2130969749;
            FontFamilyFont = moreAttrs;
            moreAttrs = new int[12];
            moreAttrs[0] = 16843165;
            moreAttrs[1] = 16843166;
            moreAttrs[2] = 16843169;
            moreAttrs[3] = 16843170;
            moreAttrs[4] = 16843171;
            moreAttrs[5] = 16843172;
            moreAttrs[6] = 16843265;
            moreAttrs[7] = 16843275;
            moreAttrs[8] = 16844048;
            moreAttrs[9] = 16844049;
            moreAttrs[10] = 16844050;
            moreAttrs[11] = 16844051;
            GradientColor = moreAttrs;
            moreAttrs = new int[2];
            moreAttrs[0] = 16843173;
            moreAttrs[1] = 16844052;
            GradientColorItem = moreAttrs;
        }

        private styleable() {
        }
    }

    public static final class drawable {
        public static final int abc_vector_test = 2131230863;

        private drawable() {
        }
    }
}
