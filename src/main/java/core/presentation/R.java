package core.presentation;

public final class R {
    private R() {}

    public static final class drawable {
        public static int bg_activity_sheet = 2131230982;
        public static int bg_activity_sheet_button = 2131230983;

        private drawable() {}
    }

    public static final class id {
        public static int civActivities = 2131362368;
        public static int clButton = 2131362380;
        public static int clIndicator = 2131362397;
        public static int imgBanner = 2131363255;
        public static int imgClose = 2131363261;
        public static int imgLeftArrow = 2131363285;
        public static int imgRightArrow = 2131363321;
        public static int root = 2131364751;
        public static int rvActivities = 2131364763;
        public static int spaceButton = 2131365041;
        public static int tvContent = 2131365467;
        public static int tvLeftButton = 2131365541;
        public static int tvRightButton = 2131365626;
        public static int tvTitle = 2131365672;

        private id() {}
    }

    public static final class layout {
        public static int dialog_fragment_activity_sheet = 2131558543;
        public static int item_activity = 2131558693;

        private layout() {}
    }

    public static final class string {
        public static int hello_blank_fragment = 2131953492;

        private string() {}
    }
}
