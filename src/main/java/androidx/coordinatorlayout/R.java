package androidx.coordinatorlayout;

public final class R {
    private R() {
    }

    public static final class style {
        public static final int Widget_Support_CoordinatorLayout = 2132018769;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] Capability;
        public static final int[] ColorStateListItem;
        public static final int[] CoordinatorLayout;
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;
        public static final int[] CoordinatorLayout_Layout;
        public static final int CoordinatorLayout_Layout_layout_anchor = 1;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 2;
        public static final int CoordinatorLayout_Layout_layout_behavior = 3;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;
        public static final int CoordinatorLayout_Layout_layout_keyline = 6;
        public static final int CoordinatorLayout_keylines = 0;
        public static final int CoordinatorLayout_statusBarBackground = 1;
        public static final int[] FontFamily;
        public static final int[] FontFamilyFont;
        public static final int[] GradientColor;
        public static final int[] GradientColorItem;

        static {
            int[] attrs = new int[2];
            attrs[0] = 2130969346;
            attrs[1] = 2130969387;
            Capability = attrs;
            attrs = new int[5];
            attrs[0] = 16843173;
            attrs[1] = 16843551;
            attrs[2] = 16844359;
            attrs[3] = 2130968624;
            attrs[4] = 2130969124;
            ColorStateListItem = attrs;
            CoordinatorLayout = new int[]{2130969123, 2130969438};
            attrs = new int[7];
            attrs[0] = 16842931;
            attrs[1] = 2130969132;
            attrs[2] = 2130969133;
            attrs[3] = 2130969134;
            attrs[4] = 2130969137;
            attrs[5] = 2130969138;
            attrs[6] = 2130969139;
            CoordinatorLayout_Layout = attrs;
            attrs = new int[7];
            attrs[0] = 2130969024;
            attrs[1] = 2130969025;
            attrs[2] = 2130969026;
            attrs[3] = 2130969027;
            attrs[4] = 2130969028;
            attrs[5] = 2130969029;
            attrs[6] = 2130969030;
            FontFamily = attrs;
            attrs = new int[10];
            attrs[0] = 16844082;
            attrs[1] = 16844083;
            attrs[2] = 16844095;
            attrs[3] = 16844143;
            attrs[4] = 16844144;
            attrs[5] = 2130969022;
            attrs[6] = 2130969031;
            attrs[7] = 2130969032;
            attrs[8] = 2130969033;
            attrs[9] = 2130969749;
            FontFamilyFont = attrs;
            attrs = new int[12];
            attrs[0] = 16843165;
            attrs[1] = 16843166;
            attrs[2] = 16843169;
            attrs[3] = 16843170;
            attrs[4] = 16843171;
            attrs[5] = 16843172;
            attrs[6] = 16843265;
            attrs[7] = 16843275;
            attrs[8] = 16844048;
            attrs[9] = 16844049;
            attrs[10] = 16844050;
            attrs[11] = 16844051;
            GradientColor = attrs;
            attrs = new int[2];
            attrs[0] = 16843173;
            attrs[1] = 16844052;
            GradientColorItem = attrs;
        }

        private styleable() {
        }
    }
}
