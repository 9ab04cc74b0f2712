package androidx.core;

public final class R {

    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int alpha = 2130903082;
        public static final int font = 2130903266;
        public static final int fontProviderAuthority = 2130903268;
        public static final int fontProviderCerts = 2130903269;
        public static final int fontProviderFetchStrategy = 2130903270;
        public static final int fontProviderFetchTimeout = 2130903271;
        public static final int fontProviderPackage = 2130903272;
        public static final int fontProviderQuery = 2130903273;
        public static final int fontStyle = 2130903274;
        public static final int fontVariationSettings = 2130903275;
        public static final int fontWeight = 2130903276;
        public static final int ttcIndex = 2130903578;
    }

    public static final class color {
        private color() {
        }

        public static final int notification_action_color_filter;
        public static final int notification_icon_bg_color = 2131034299;
        public static final int ripple_material_light = 2131034310;
        public static final int secondary_text_default_material_light = 2131034312;

        static {
            notification_action_color_filter = 2131034298;
        }
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int compat_button_inset_horizontal_material = 2131099751;
        public static final int compat_button_inset_vertical_material = 2131099752;
        public static final int compat_button_padding_horizontal_material = 2131099753;
        public static final int compat_button_padding_vertical_material = 2131099754;
        public static final int compat_control_corner_material = 2131099755;
        public static final int compat_notification_large_icon_max_height;
        public static final int compat_notification_large_icon_max_width;
        public static final int notification_action_icon_size = 2131099889;
        public static final int notification_action_text_size = 2131099890;
        public static final int notification_big_circle_margin;
        public static final int notification_content_margin_start = 2131099892;
        public static final int notification_large_icon_height = 2131099893;
        public static final int notification_large_icon_width;
        public static final int notification_main_column_padding_top = 2131099895;
        public static final int notification_media_narrow_margin = 2131099896;
        public static final int notification_right_icon_size;
        public static final int notification_right_side_padding_top = 2131099898;
        public static final int notification_small_icon_background_padding;
        public static final int notification_small_icon_size_as_large;
        public static final int notification_subtext_size;
        public static final int notification_top_pad;
        public static final int notification_top_pad_large_text;

        static {
            compat_notification_large_icon_max_height = 2131099756;
            compat_notification_large_icon_max_width = 2131099757;
            notification_big_circle_margin = 2131099891;
            notification_large_icon_width = 2131099894;
            notification_right_icon_size = 2131099897;
            notification_small_icon_background_padding = 2131099899;
            notification_small_icon_size_as_large = 2131099900;
            notification_subtext_size = 2131099901;
            notification_top_pad = 2131099902;
            notification_top_pad_large_text = 2131099903;
        }
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int notification_action_background = 2131165410;
        public static final int notification_bg;
        public static final int notification_bg_low;
        public static final int notification_bg_low_normal = 2131165413;
        public static final int notification_bg_low_pressed = 2131165414;
        public static final int notification_bg_normal = 2131165415;
        public static final int notification_bg_normal_pressed = 2131165416;
        public static final int notification_icon_background;
        public static final int notification_template_icon_bg;
        public static final int notification_template_icon_low_bg;
        public static final int notification_tile_bg = 2131165420;
        public static final int notify_panel_notification_icon_bg = 2131165421;

        static {
            notification_bg = 2131165411;
            notification_bg_low = 2131165412;
            notification_icon_background = 2131165417;
            notification_template_icon_bg = 2131165418;
            notification_template_icon_low_bg = 2131165419;
        }
    }

    public static final class id {
        private id() {
        }

        public static final int action_container;
        public static final int action_divider;
        public static final int action_image;
        public static final int action_text;
        public static final int actions;
        public static final int async = 2131230776;
        public static final int blocking = 2131230787;
        public static final int chronometer;
        public static final int forever = 2131230891;
        public static final int icon;
        public static final int icon_group = 2131230926;
        public static final int info;
        public static final int italic = 2131230937;
        public static final int line1;
        public static final int line3;
        public static final int normal = 2131230976;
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
            action_container = 2131230739;
            action_divider = 2131230741;
            action_image = 2131230742;
            action_text = 2131230748;
            actions = 2131230749;
            chronometer = 2131230818;
            icon = 2131230924;
            info = 2131230933;
            line1 = 2131230946;
            line3 = 2131230947;
            notification_background = 2131230978;
            notification_main_column = 2131230979;
            notification_main_column_container = 2131230980;
            right_icon = 2131231024;
            right_side = 2131231025;
            tag_transition_group = 2131231105;
            tag_unhandled_key_event_manager = 2131231106;
            tag_unhandled_key_listeners = 2131231107;
            text = 2131231108;
            text2 = 2131231109;
            time = 2131231125;
            title = 2131231126;
        }
    }

    public static final class integer {
        private integer() {
        }

        public static final int status_bar_notification_info_maxnum;

        static {
            status_bar_notification_info_maxnum = 2131296281;
        }
    }

    public static final class layout {
        private layout() {
        }

        public static final int notification_action;
        public static final int notification_action_tombstone;
        public static final int notification_template_custom_big;
        public static final int notification_template_icon_group = 2131427460;
        public static final int notification_template_part_chronometer = 2131427464;
        public static final int notification_template_part_time = 2131427465;

        static {
            notification_action = 2131427451;
            notification_action_tombstone = 2131427452;
            notification_template_custom_big = 2131427459;
        }
    }

    public static final class string {
        private string() {
        }

        public static final int status_bar_notification_info_overflow;

        static {
            status_bar_notification_info_overflow = 2131755322;
        }
    }

    public static final class style {
        private style() {
        }

        public static final int TextAppearance_Compat_Notification = 2131820863;
        public static final int TextAppearance_Compat_Notification_Info = 2131820864;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131820866;
        public static final int TextAppearance_Compat_Notification_Time = 2131820869;
        public static final int TextAppearance_Compat_Notification_Title = 2131820871;
        public static final int Widget_Compat_NotificationActionContainer = 2131821039;
        public static final int Widget_Compat_NotificationActionText = 2131821040;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] ColorStateListItem;

        static {
            ColorStateListItem = new int[]{16843173, 16843551, 2130903082};
            ColorStateListItem_alpha = 2;
            ColorStateListItem_android_alpha = 1;
            ColorStateListItem_android_color = 0;
        }

        public static final int[] FontFamily;

        static {
            FontFamily = new int[]{2130903268, 2130903269, 2130903270, 2130903271, 2130903272, 2130903273};
            FontFamily_fontProviderAuthority = 0;
            FontFamily_fontProviderCerts = 1;
            FontFamily_fontProviderFetchStrategy = 2;
            FontFamily_fontProviderFetchTimeout = 3;
            FontFamily_fontProviderPackage = 4;
            FontFamily_fontProviderQuery = 5;
        }

        public static final int[] FontFamilyFont;

        static {
            FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130903266, 2130903274, 2130903275, 2130903276, 2130903578};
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
        }

        public static final int[] GradientColor;

        static {
            GradientColor = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,16844048, 16844049, 16844050, 16844051};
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

        public static final int[] GradientColorItem;

        static {
            GradientColorItem = new int[]{16843173, 16844052};
            GradientColorItem_android_color = 0;
            GradientColorItem_android_offset = 1;
        }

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
    }
}
