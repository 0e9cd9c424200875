package butterknife.runtime;

public final class R {
  private R() {
  }

  public static final class attr {
    public static final int alpha = 2130968632;

    public static final int font = 2130969133;

    public static final int fontProviderAuthority = 2130969135;

    public static final int fontProviderCerts = 2130969136;

    public static final int fontProviderFetchStrategy = 2130969138;

    public static final int fontProviderFetchTimeout = 2130969139;

    public static final int fontProviderPackage = 2130969140;

    public static final int fontProviderQuery = 2130969141;

    public static final int fontStyle = 2130969143;

    public static final int fontVariationSettings = 2130969144;

    public static final int fontWeight = 2130969145;

    public static final int ttcIndex = 2130969953;

    private attr() {
    }
  }

  public static final class color {
    public static final int notification_action_color_filter = 2131100451;

    public static final int notification_icon_bg_color = 2131100452;

    public static final int ripple_material_light = 2131100466;

    public static final int secondary_text_default_material_light = 2131100469;

    private color() {
    }
  }

  public static final class dimen {
    public static final int compat_button_inset_horizontal_material = 2131165932;

    public static final int compat_button_inset_vertical_material = 2131165933;

    public static final int compat_button_padding_horizontal_material = 2131165934;

    public static final int compat_button_padding_vertical_material = 2131165935;

    public static final int compat_control_corner_material = 2131165936;

    public static final int compat_notification_large_icon_max_height = 2131165937;

    public static final int compat_notification_large_icon_max_width = 2131165938;

    public static final int notification_action_icon_size = 2131166628;

    public static final int notification_action_text_size = 2131166629;

    public static final int notification_big_circle_margin = 2131166630;

    public static final int notification_content_margin_start = 2131166631;

    public static final int notification_large_icon_height = 2131166632;

    public static final int notification_large_icon_width = 2131166633;

    public static final int notification_main_column_padding_top = 2131166634;

    public static final int notification_media_narrow_margin = 2131166635;

    public static final int notification_right_icon_size = 2131166636;

    public static final int notification_right_side_padding_top = 2131166637;

    public static final int notification_small_icon_background_padding = 2131166638;

    public static final int notification_small_icon_size_as_large = 2131166639;

    public static final int notification_subtext_size = 2131166640;

    public static final int notification_top_pad = 2131166641;

    public static final int notification_top_pad_large_text = 2131166642;

    private dimen() {
    }
  }

  public static final class drawable {
    public static final int notification_action_background = 2131231279;

    public static final int notification_bg = 2131231280;

    public static final int notification_bg_low = 2131231281;

    public static final int notification_bg_low_normal = 2131231282;

    public static final int notification_bg_low_pressed = 2131231283;

    public static final int notification_bg_normal = 2131231284;

    public static final int notification_bg_normal_pressed = 2131231285;

    public static final int notification_icon_background = 2131231287;

    public static final int notification_template_icon_bg = 2131231289;

    public static final int notification_template_icon_low_bg = 2131231290;

    public static final int notification_tile_bg = 2131231291;

    public static final int notify_panel_notification_icon_bg = 2131231292;

    private drawable() {
    }
  }

  public static final class id {
    public static final int action_container = 2131361855;

    public static final int action_divider = 2131361857;

    public static final int action_image = 2131361858;

    public static final int action_text = 2131361864;

    public static final int actions = 2131361865;

    public static final int async = 2131361919;

    public static final int blocking = 2131361946;

    public static final int chronometer = 2131361992;

    public static final int forever = 2131362187;

    public static final int icon = 2131362249;

    public static final int icon_group = 2131362251;

    public static final int info = 2131362267;

    public static final int italic = 2131362275;

    public static final int line1 = 2131362300;

    public static final int line3 = 2131362301;

    public static final int normal = 2131362464;

    public static final int notification_background = 2131362471;

    public static final int notification_main_column = 2131362472;

    public static final int notification_main_column_container = 2131362473;

    public static final int right_icon = 2131362608;

    public static final int right_side = 2131362609;

    public static final int tag_transition_group = 2131362771;

    public static final int tag_unhandled_key_event_manager = 2131362772;

    public static final int tag_unhandled_key_listeners = 2131362773;

    public static final int text = 2131362779;

    public static final int text2 = 2131362780;

    public static final int time = 2131362809;

    public static final int title = 2131362811;

    private id() {
    }
  }

  public static final class integer {
    public static final int status_bar_notification_info_maxnum = 2131427399;

    private integer() {
    }
  }

  public static final class layout {
    public static final int notification_action = 2131558634;

    public static final int notification_action_tombstone = 2131558635;

    public static final int notification_template_custom_big = 2131558643;

    public static final int notification_template_icon_group = 2131558644;

    public static final int notification_template_part_chronometer = 2131558648;

    public static final int notification_template_part_time = 2131558649;

    private layout() {
    }
  }

  public static final class string {
    public static final int status_bar_notification_info_overflow = 2131952135;

    private string() {
    }
  }

  public static final class style {
    public static final int TextAppearance_Compat_Notification = 2132017650;

    public static final int TextAppearance_Compat_Notification_Info = 2132017651;

    public static final int TextAppearance_Compat_Notification_Line2 = 2132017653;

    public static final int TextAppearance_Compat_Notification_Time = 2132017656;

    public static final int TextAppearance_Compat_Notification_Title = 2132017658;

    public static final int Widget_Compat_NotificationActionContainer = 2132018023;

    public static final int Widget_Compat_NotificationActionText = 2132018024;

    private style() {
    }
  }

  public static final class styleable {
    public static final int[] ColorStateListItem = {
      16843173, 16843551, 16844359, 2130968632, 2130969248
    };

    public static final int ColorStateListItem_alpha = 3;

    public static final int ColorStateListItem_android_alpha = 1;

    public static final int ColorStateListItem_android_color = 0;

    public static final int ColorStateListItem_android_lStar = 2;

    public static final int ColorStateListItem_lStar = 4;

    public static final int[] FontFamily = {
      2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142
    };

    public static final int[] FontFamilyFont = {
      16844082, 16844083, 16844095, 16844143, 16844144, 2130969133, 2130969143, 2130969144, 2130969145, 2130969953
    };

    public static final int FontFamilyFont_android_font = 0;

    public static final int FontFamilyFont_android_fontStyle = 2;

    public static final int FontFamilyFont_android_fontVariationSettings = 4;

    public static final int FontFamilyFont_android_fontWeight = 1;

    public static final int FontFamilyFont_android_ttcIndex = 3;

    public static final int FontFamilyFont_font = 5;

    public static final int FontFamilyFont_fontStyle = 6;

    public static final int FontFamilyFont_fontVariationSettings = 7;

    public static final int FontFamilyFont_fontWeight = 8;

    public static final int FontFamilyFont_ttcIndex = 9;

    public static final int FontFamily_fontProviderAuthority = 0;

    public static final int FontFamily_fontProviderCerts = 1;

    public static final int FontFamily_fontProviderFallbackQuery = 2;

    public static final int FontFamily_fontProviderFetchStrategy = 3;

    public static final int FontFamily_fontProviderFetchTimeout = 4;

    public static final int FontFamily_fontProviderPackage = 5;

    public static final int FontFamily_fontProviderQuery = 6;

    public static final int FontFamily_fontProviderSystemFontFamily = 7;

    public static final int[] GradientColor = {
      16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051
    };

    public static final int[] GradientColorItem = {
      16843173, 16844052
    };

    public static final int GradientColorItem_android_color = 0;

    public static final int GradientColorItem_android_offset = 1;

    public static final int GradientColor_android_centerColor = 7;

    public static final int GradientColor_android_centerX = 3;

    public static final int GradientColor_android_centerY = 4;

    public static final int GradientColor_android_endColor = 1;

    public static final int GradientColor_android_endX = 10;

    public static final int GradientColor_android_endY = 11;

    public static final int GradientColor_android_gradientRadius = 5;

    public static final int GradientColor_android_startColor = 0;

    public static final int GradientColor_android_startX = 8;

    public static final int GradientColor_android_startY = 9;

    public static final int GradientColor_android_tileMode = 6;

    public static final int GradientColor_android_type = 2;

    private styleable() {
    }
  }
}
