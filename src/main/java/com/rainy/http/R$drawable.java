/*
 * Holds a fixed table of named int constants and nothing else: every field is a public static
 * final int set from a literal, and the class has no methods beyond an empty constructor. Because
 * each field is a compile-time constant, javac copies its value straight into any class that reads
 * it, so editing a number here does not reach callers until they are recompiled too. The values
 * strictly ascend from top to bottom and no two are equal, so each name maps to its own number and
 * a number maps back to at most one name.
 */
package com.rainy.http;

/**
 * Declared final, so it cannot be subclassed; all members are static and are read as
 * R$drawable.name without an instance. Since every field is a constant expression, the values can
 * be used as case labels in a switch, and the compiler would reject two labels with the same
 * value. Keeping the values distinct therefore matters for any such switch.
 */
public final class R$drawable {
    /**
     * This first block is gap-free: each line is one more than the line above. That runs from
     * 2131230877 here to abc_vector_test at 2131230955, which is 79 fields and 2131230877 + 78.
     * Inserting or renumbering a field inside this block would shift that arithmetic and could
     * collide with a neighbour's value.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230877;
    public static final int abc_action_bar_item_background_material = 2131230878;
    public static final int abc_btn_borderless_material = 2131230879;
    public static final int abc_btn_check_material = 2131230880;
    public static final int abc_btn_check_material_anim = 2131230881;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230882;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230883;
    public static final int abc_btn_colored_material = 2131230884;
    public static final int abc_btn_default_mtrl_shape = 2131230885;
    public static final int abc_btn_radio_material = 2131230886;
    public static final int abc_btn_radio_material_anim = 2131230887;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230888;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230889;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230890;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230891;
    public static final int abc_cab_background_internal_bg = 2131230892;
    public static final int abc_cab_background_top_material = 2131230893;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230894;
    public static final int abc_control_background_material = 2131230895;
    public static final int abc_dialog_material_background = 2131230896;
    public static final int abc_edit_text_material = 2131230897;
    public static final int abc_ic_ab_back_material = 2131230898;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230899;
    public static final int abc_ic_clear_material = 2131230900;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230901;
    public static final int abc_ic_go_search_api_material = 2131230902;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230903;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230904;
    public static final int abc_ic_menu_overflow_material = 2131230905;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230906;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230907;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230908;
    public static final int abc_ic_search_api_material = 2131230909;
    public static final int abc_ic_voice_search_api_material = 2131230910;
    public static final int abc_item_background_holo_dark = 2131230911;
    public static final int abc_item_background_holo_light = 2131230912;
    public static final int abc_list_divider_material = 2131230913;
    public static final int abc_list_divider_mtrl_alpha = 2131230914;
    public static final int abc_list_focused_holo = 2131230915;
    public static final int abc_list_longpressed_holo = 2131230916;
    public static final int abc_list_pressed_holo_dark = 2131230917;
    public static final int abc_list_pressed_holo_light = 2131230918;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230919;
    public static final int abc_list_selector_background_transition_holo_light = 2131230920;
    public static final int abc_list_selector_disabled_holo_dark = 2131230921;
    public static final int abc_list_selector_disabled_holo_light = 2131230922;
    public static final int abc_list_selector_holo_dark = 2131230923;
    public static final int abc_list_selector_holo_light = 2131230924;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230925;
    public static final int abc_popup_background_mtrl_mult = 2131230926;
    public static final int abc_ratingbar_indicator_material = 2131230927;
    public static final int abc_ratingbar_material = 2131230928;
    public static final int abc_ratingbar_small_material = 2131230929;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230930;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230931;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230932;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230933;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230934;
    public static final int abc_seekbar_thumb_material = 2131230935;
    public static final int abc_seekbar_tick_mark_material = 2131230936;
    public static final int abc_seekbar_track_material = 2131230937;
    public static final int abc_spinner_mtrl_am_alpha = 2131230938;
    public static final int abc_spinner_textfield_background_material = 2131230939;
    public static final int abc_star_black_48dp = 2131230940;
    public static final int abc_star_half_black_48dp = 2131230941;
    public static final int abc_switch_thumb_material = 2131230942;
    public static final int abc_switch_track_mtrl_alpha = 2131230943;
    public static final int abc_tab_indicator_material = 2131230944;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230945;
    public static final int abc_text_cursor_material = 2131230946;
    public static final int abc_text_select_handle_left_mtrl = 2131230947;
    public static final int abc_text_select_handle_middle_mtrl = 2131230948;
    public static final int abc_text_select_handle_right_mtrl = 2131230949;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230950;
    public static final int abc_textfield_default_mtrl_alpha = 2131230951;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230952;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230953;
    public static final int abc_textfield_search_material = 2131230954;
    public static final int abc_vector_test = 2131230955;
    /**
     * The numbering jumps here from 2131230955 to 2131231127, so code must not assume the whole
     * file forms one contiguous range. For example, it cannot compute an index as value minus the
     * first constant.
     */
    public static final int avd_hide_password = 2131231127;
    public static final int avd_show_password = 2131231128;
    /**
     * These four run 2131231151 to 2131231154. The next group starts at 2131231156, so no field in
     * this file has the value 2131231155.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231151;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231152;
    public static final int btn_checkbox_unchecked_mtrl = 2131231153;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231154;
    public static final int btn_radio_off_mtrl = 2131231156;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231157;
    public static final int btn_radio_on_mtrl = 2131231158;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231159;
    /**
     * Five consecutive values, 2131231169 through 2131231173, follow a gap after 2131231159.
     */
    public static final int design_fab_background = 2131231169;
    public static final int design_ic_visibility = 2131231170;
    public static final int design_ic_visibility_off = 2131231171;
    public static final int design_password_eye = 2131231172;
    public static final int design_snackbar_background = 2131231173;
    /**
     * These two single constants are separated from their neighbours by gaps. The value 2131231198
     * is followed by 2131231221, and the chip group that follows begins at 2131231232.
     */
    public static final int ic_clock_black_24dp = 2131231198;
    public static final int ic_keyboard_black_24dp = 2131231221;
    /**
     * Two short consecutive runs appear here. The first is 2131231232 to 2131231234, and the
     * second is 2131231248 to 2131231251.
     */
    public static final int ic_m3_chip_check = 2131231232;
    public static final int ic_m3_chip_checked_circle = 2131231233;
    public static final int ic_m3_chip_close = 2131231234;
    public static final int ic_mtrl_checked_circle = 2131231248;
    public static final int ic_mtrl_chip_checked_black = 2131231249;
    public static final int ic_mtrl_chip_checked_circle = 2131231250;
    public static final int ic_mtrl_chip_close_circle = 2131231251;
    /**
     * The values run 2131231590 to 2131231607 with no gaps. That covers eighteen fields, checked
     * as 2131231590 + 17 = 2131231607.
     */
    public static final int m3_appbar_background = 2131231590;
    public static final int m3_popupmenu_background_overlay = 2131231591;
    public static final int m3_radiobutton_ripple = 2131231592;
    public static final int m3_selection_control_ripple = 2131231593;
    public static final int m3_tabs_background = 2131231594;
    public static final int m3_tabs_line_indicator = 2131231595;
    public static final int m3_tabs_rounded_line_indicator = 2131231596;
    public static final int m3_tabs_transparent_background = 2131231597;
    public static final int material_cursor_drawable = 2131231598;
    public static final int material_ic_calendar_black_24dp = 2131231599;
    public static final int material_ic_clear_black_24dp = 2131231600;
    public static final int material_ic_edit_black_24dp = 2131231601;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231602;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231603;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231604;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231605;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231606;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231607;
    /**
     * The values run 2131231610 to 2131231619 with no gaps, ten fields in all, after skipping
     * 2131231608 and 2131231609.
     */
    public static final int mtrl_dialog_background = 2131231610;
    public static final int mtrl_dropdown_arrow = 2131231611;
    public static final int mtrl_ic_arrow_drop_down = 2131231612;
    public static final int mtrl_ic_arrow_drop_up = 2131231613;
    public static final int mtrl_ic_cancel = 2131231614;
    public static final int mtrl_ic_error = 2131231615;
    public static final int mtrl_navigation_bar_item_background = 2131231616;
    public static final int mtrl_popupmenu_background = 2131231617;
    public static final int mtrl_popupmenu_background_overlay = 2131231618;
    public static final int mtrl_tabs_default_indicator = 2131231619;
    /**
     * This single value, 2131231625, stands between two gaps. The block below starts at
     * 2131231627, so no field here holds 2131231626.
     */
    public static final int navigation_empty_icon = 2131231625;
    /**
     * The values run 2131231627 to 2131231638 with no gaps. That covers twelve fields, checked as
     * 2131231627 + 11 = 2131231638.
     */
    public static final int notification_action_background = 2131231627;
    public static final int notification_bg = 2131231628;
    public static final int notification_bg_low = 2131231629;
    public static final int notification_bg_low_normal = 2131231630;
    public static final int notification_bg_low_pressed = 2131231631;
    public static final int notification_bg_normal = 2131231632;
    public static final int notification_bg_normal_pressed = 2131231633;
    public static final int notification_icon_background = 2131231634;
    public static final int notification_template_icon_bg = 2131231635;
    public static final int notification_template_icon_low_bg = 2131231636;
    public static final int notification_tile_bg = 2131231637;
    public static final int notify_panel_notification_icon_bg = 2131231638;
    /**
     * The last four values come as two pairs, 2131231735 to 2131231736 and 2131231740 to
     * 2131231741. The value 2131231741 on the final field is the largest in the table.
     */
    public static final int test_custom_background = 2131231735;
    public static final int test_level_drawable = 2131231736;
    public static final int tooltip_frame_dark = 2131231740;
    public static final int tooltip_frame_light = 2131231741;

    /**
     * Takes no arguments and sets nothing, because the class has no instance fields. An object
     * built with it carries no data, and every constant is reached through the class itself.
     */
    public R$drawable() {
    }
}
