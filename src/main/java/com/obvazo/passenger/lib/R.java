package com.obvazo.passenger.lib;

public final class R {
    private R() {}

    public static final class font {
        public static int hanjingroupsans_bold_a = 2131296256;
        public static int hanjingroupsans_light_a = 2131296257;
        public static int hanjingroupsans_regular_a = 2131296258;
        public static int koreanairsans_font = 2131296259;

        private font() {}
    }
}
