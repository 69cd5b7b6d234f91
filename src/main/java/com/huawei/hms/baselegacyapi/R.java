package com.huawei.hms.baselegacyapi;

public final class R {

    private R() {
    }

    public static final class color {

        private color() {
        }

        public static final int emui_color_gray_1 = 2131099819;

        public static final int emui_color_gray_10 = 2131099820;

        public static final int emui_color_gray_7 = 2131099821;
    }

    public static final class id {

        private id() {
        }

        public static final int enable_service_text = 2131362548;
    }

    public static final class layout {

        private layout() {
        }

        public static final int activity_endisable_service = 2131558431;
    }

    public static final class string {

        private string() {
        }

        public static final int hms_apk_not_installed_hints = 2132017778;

        public static final int hms_bindfaildlg_message = 2132017779;

        public static final int hms_bindfaildlg_title = 2132017780;

        public static final int hms_confirm = 2132017781;

        public static final int hms_is_spoof = 2132017782;

        public static final int hms_spoof_hints = 2132017784;
    }

    public static final class style {

        private style() {
        }

        public static final int Base_Translucent = 2132082986;
    }
}
