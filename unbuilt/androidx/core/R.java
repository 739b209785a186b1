package androidx.core;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int alpha;
        public static final int font = 2130968784;
        public static final int fontProviderAuthority = 2130968786;
        public static final int fontProviderCerts = 2130968787;
        public static final int fontProviderFetchStrategy = 2130968788;
        public static final int fontProviderFetchTimeout = 2130968789;
        public static final int fontProviderPackage = 2130968790;
        public static final int fontProviderQuery = 2130968791;
        public static final int fontStyle = 2130968792;
        public static final int fontVariationSettings = 2130968793;
        public static final int fontWeight = 2130968794;
        public static final int ttcIndex = 2130969039;

        static {
            alpha = 2130968615;
        }

        private attr() {
        }
    }
    public static final class color {
        public static final int notification_action_color_filter;
        public static final int notification_icon_bg_color = 2131099766;
        public static final int ripple_material_light = 2131099777;
        public static final int secondary_text_default_material_light = 2131099779;

        static {
            notification_action_color_filter = 2131099765;
        }

        private color() {
        }
    }
    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165267;
        public static final int compat_button_inset_vertical_material = 2131165268;
        public static final int compat_button_padding_horizontal_material = 2131165269;
        public static final int compat_button_padding_vertical_material = 2131165270;
        public static final int compat_control_corner_material = 2131165271;
        public static final int compat_notification_large_icon_max_height;
        public static final int compat_notification_large_icon_max_width;
        public static final int notification_action_icon_size = 2131165384;
        public static final int notification_action_text_size = 2131165385;
        public static final int notification_big_circle_margin;
        public static final int notification_content_margin_start = 2131165387;
        public static final int notification_large_icon_height = 2131165388;
        public static final int notification_large_icon_width;
        public static final int notification_main_column_padding_top = 2131165390;
        public static final int notification_media_narrow_margin = 2131165391;
        public static final int notification_right_icon_size;
        public static final int notification_right_side_padding_top = 2131165393;
        public static final int notification_small_icon_background_padding;
        public static final int notification_small_icon_size_as_large;
        public static final int notification_subtext_size;
        public static final int notification_top_pad;
        public static final int notification_top_pad_large_text;

        static {
            compat_notification_large_icon_max_height = 2131165272;
            compat_notification_large_icon_max_width = 2131165273;
            notification_big_circle_margin = 2131165386;
            notification_large_icon_width = 2131165389;
            notification_right_icon_size = 2131165392;
            notification_small_icon_background_padding = 2131165398;
            notification_small_icon_size_as_large = 2131165399;
            notification_subtext_size = 2131165400;
            notification_top_pad = 2131165403;
            notification_top_pad_large_text = 2131165404;
        }

        private dimen() {
        }
    }
    public static final class drawable {
        public static final int notification_action_background = 2131230880;
        public static final int notification_bg;
        public static final int notification_bg_low;
        public static final int notification_bg_low_normal = 2131230883;
        public static final int notification_bg_low_pressed = 2131230884;
        public static final int notification_bg_normal = 2131230885;
        public static final int notification_bg_normal_pressed = 2131230886;
        public static final int notification_icon_background;
        public static final int notification_template_icon_bg;
        public static final int notification_template_icon_low_bg;
        public static final int notification_tile_bg = 2131230890;
        public static final int notify_panel_notification_icon_bg = 2131230891;

        static {
            notification_bg = 2131230881;
            notification_bg_low = 2131230882;
            notification_icon_background = 2131230887;
            notification_template_icon_bg = 2131230888;
            notification_template_icon_low_bg = 2131230889;
        }

        private drawable() {
        }
    }
    public static final class id {
        public static final int action_container;
        public static final int action_divider;
        public static final int action_image;
        public static final int action_text;
        public static final int actions;
        public static final int async = 2131296291;
        public static final int blocking = 2131296295;
        public static final int chronometer;
        public static final int forever = 2131296385;
        public static final int icon;
        public static final int icon_group = 2131296393;
        public static final int info;
        public static final int italic = 2131296398;
        public static final int line1;
        public static final int line3;
        public static final int normal = 2131296456;
        public static final int notification_background;
        public static final int notification_main_column;
        public static final int notification_main_column_container;
        public static final int right_icon;
        public static final int right_side;
        public static final int tag_transition_group;
        public static final int tag_unhandled_key_event_manager;
        public static final int tag_unhandled_key_listeners;
        public static final int text;
        public static final int text2;
        public static final int time;
        public static final int title;

        static {
            action_container = 2131296270;
            action_divider = 2131296272;
            action_image = 2131296273;
            action_text = 2131296279;
            actions = 2131296281;
            chronometer = 2131296343;
            icon = 2131296392;
            info = 2131296397;
            line1 = 2131296419;
            line3 = 2131296420;
            notification_background = 2131296457;
            notification_main_column = 2131296458;
            notification_main_column_container = 2131296459;
            right_icon = 2131296478;
            right_side = 2131296479;
            tag_transition_group = 2131296547;
            tag_unhandled_key_event_manager = 2131296548;
            tag_unhandled_key_listeners = 2131296549;
            text = 2131296551;
            text2 = 2131296553;
            time = 2131296563;
            title = 2131296564;
        }

        private id() {
        }
    }
    public static final class integer {
        public static final int status_bar_notification_info_maxnum;

        static {
            status_bar_notification_info_maxnum = 2131361806;
        }

        private integer() {
        }
    }
    public static final class layout {
        public static final int notification_action;
        public static final int notification_action_tombstone;
        public static final int notification_template_custom_big;
        public static final int notification_template_icon_group = 2131492939;
        public static final int notification_template_part_chronometer = 2131492943;
        public static final int notification_template_part_time = 2131492944;

        static {
            notification_action = 2131492930;
            notification_action_tombstone = 2131492931;
            notification_template_custom_big = 2131492938;
        }

        private layout() {
        }
    }
    public static final class string {
        public static final int status_bar_notification_info_overflow;

        static {
            status_bar_notification_info_overflow = 2131689787;
        }

        private string() {
        }
    }
    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131755291;
        public static final int TextAppearance_Compat_Notification_Info = 2131755292;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131755294;
        public static final int TextAppearance_Compat_Notification_Time = 2131755297;
        public static final int TextAppearance_Compat_Notification_Title = 2131755299;
        public static final int Widget_Compat_NotificationActionContainer = 2131755469;
        public static final int Widget_Compat_NotificationActionText = 2131755470;

        private style() {
        }
    }
    public static final class styleable {
        public static final int ColorStateListItem_alpha;
        public static final int ColorStateListItem_android_alpha;
        public static final int ColorStateListItem_android_color;
        public static final int FontFamilyFont_android_font;
        public static final int FontFamilyFont_android_fontStyle;
        public static final int FontFamilyFont_android_fontVariationSettings;
        public static final int FontFamilyFont_android_fontWeight;
        public static final int FontFamilyFont_android_ttcIndex;
        public static final int FontFamilyFont_font;
        public static final int FontFamilyFont_fontStyle;
        public static final int FontFamilyFont_fontVariationSettings;
        public static final int FontFamilyFont_fontWeight;
        public static final int FontFamilyFont_ttcIndex;
        public static final int FontFamily_fontProviderAuthority;
        public static final int FontFamily_fontProviderCerts;
        public static final int FontFamily_fontProviderFetchStrategy;
        public static final int FontFamily_fontProviderFetchTimeout;
        public static final int FontFamily_fontProviderPackage;
        public static final int FontFamily_fontProviderQuery;
        public static final int GradientColorItem_android_color;
        public static final int GradientColorItem_android_offset;
        public static final int GradientColor_android_centerColor;
        public static final int GradientColor_android_centerX;
        public static final int GradientColor_android_centerY;
        public static final int GradientColor_android_endColor;
        public static final int GradientColor_android_endX;
        public static final int GradientColor_android_endY;
        public static final int GradientColor_android_gradientRadius;
        public static final int GradientColor_android_startColor;
        public static final int GradientColor_android_startX;
        public static final int GradientColor_android_startY;
        public static final int GradientColor_android_tileMode;
        public static final int GradientColor_android_type;
        public static final int[] ColorStateListItem = {16843173, 16843551, R.attr.alpha};
        public static final int[] FontFamily = {R.attr.fontProviderAuthority, R.attr.fontProviderCerts, R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage, R.attr.fontProviderQuery};
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, R.attr.font, R.attr.fontStyle, R.attr.fontVariationSettings, R.attr.fontWeight, R.attr.ttcIndex};
        public static final int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] GradientColorItem = {16843173, 16844052};

        static {
            ColorStateListItem_alpha = 2;
            ColorStateListItem_android_alpha = 1;
            ColorStateListItem_android_color = 0;
            FontFamilyFont_android_font = 0;
            FontFamilyFont_android_fontStyle = 2;
            FontFamilyFont_android_fontVariationSettings = 4;
            FontFamilyFont_android_fontWeight = 1;
            FontFamilyFont_android_ttcIndex = 3;
            FontFamilyFont_font = 5;
            FontFamilyFont_fontStyle = 6;
            FontFamilyFont_fontVariationSettings = 7;
            FontFamilyFont_fontWeight = 8;
            FontFamilyFont_ttcIndex = 9;
            FontFamily_fontProviderAuthority = 0;
            FontFamily_fontProviderCerts = 1;
            FontFamily_fontProviderFetchStrategy = 2;
            FontFamily_fontProviderFetchTimeout = 3;
            FontFamily_fontProviderPackage = 4;
            FontFamily_fontProviderQuery = 5;
            GradientColorItem_android_color = 0;
            GradientColorItem_android_offset = 1;
            GradientColor_android_centerColor = 7;
            GradientColor_android_centerX = 3;
            GradientColor_android_centerY = 4;
            GradientColor_android_endColor = 1;
            GradientColor_android_endX = 10;
            GradientColor_android_endY = 11;
            GradientColor_android_gradientRadius = 5;
            GradientColor_android_startColor = 0;
            GradientColor_android_startX = 8;
            GradientColor_android_startY = 9;
            GradientColor_android_tileMode = 6;
            GradientColor_android_type = 2;
        }

        private styleable() {
        }
    }
}
