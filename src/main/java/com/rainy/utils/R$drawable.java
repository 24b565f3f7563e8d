/*
 * Holds integer identifiers for drawable resources as public static final int constants, with no
 * methods and no state beyond them. Callers read a constant by name and pass the number to
 * whatever lookup they use; nothing here resolves or checks an identifier. Every value shares the
 * upper sixteen bits 0x7f08 and differs only in the lower sixteen, which rise strictly in
 * declaration order, so each name maps to its own distinct number.
 */
package com.rainy.utils;

/** drawable
        */
public final class R$drawable {
      /**
       * These are compile-time constants, so Java copies their values into every class that reads
       * them. A changed number here reaches a caller only after that caller is recompiled as well.
       * This first entry, 0x7f08009d, is the smallest value in the class.
       */
      public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08009d;

      /**
       * Because the high byte is 0x7f, below 0x80, every value is a positive int. Signed
       * comparisons and sorting therefore give the same order as declaration order, and none of
       * the constants equals 0.
       */
      public static final int abc_action_bar_item_background_material = 0x7f08009e;

      public static final int abc_btn_borderless_material = 0x7f08009f;

      public static final int abc_btn_check_material = 0x7f0800a0;

      public static final int abc_btn_check_material_anim = 0x7f0800a1;

      /**
       * This entry and the next sit on adjacent numbers, 0x7f0800a2 and 0x7f0800a3. That adjacency
       * comes only from how the entries are ordered, and nothing in the class promises it, so one
       * identifier should not be derived from another by adding an offset.
       */
      public static final int abc_btn_check_to_on_mtrl_000 = 0x7f0800a2;

      public static final int abc_btn_check_to_on_mtrl_015 = 0x7f0800a3;

      public static final int abc_btn_colored_material = 0x7f0800a4;

      public static final int abc_btn_default_mtrl_shape = 0x7f0800a5;

      public static final int abc_btn_radio_material = 0x7f0800a6;

      public static final int abc_btn_radio_material_anim = 0x7f0800a7;

      public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f0800a8;

      public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f0800a9;

      /**
       * The suffixes 00001 and 00012 are parts of the names only. The values themselves are still
       * consecutive, 0x7f0800aa and 0x7f0800ab.
       */
      public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f0800aa;

      public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f0800ab;

      public static final int abc_cab_background_internal_bg = 0x7f0800ac;

      public static final int abc_cab_background_top_material = 0x7f0800ad;

      public static final int abc_cab_background_top_mtrl_alpha = 0x7f0800ae;

      public static final int abc_control_background_material = 0x7f0800af;

      public static final int abc_dialog_material_background = 0x7f0800b0;

      public static final int abc_edit_text_material = 0x7f0800b1;

      public static final int abc_ic_ab_back_material = 0x7f0800b2;

      public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f0800b3;

      public static final int abc_ic_clear_material = 0x7f0800b4;

      public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f0800b5;

      public static final int abc_ic_go_search_api_material = 0x7f0800b6;

      public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f0800b7;

      public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f0800b8;

      public static final int abc_ic_menu_overflow_material = 0x7f0800b9;

      public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f0800ba;

      public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f0800bb;

      public static final int abc_ic_menu_share_mtrl_alpha = 0x7f0800bc;

      public static final int abc_ic_search_api_material = 0x7f0800bd;

      public static final int abc_ic_voice_search_api_material = 0x7f0800be;

      public static final int abc_item_background_holo_dark = 0x7f0800bf;

      public static final int abc_item_background_holo_light = 0x7f0800c0;

      public static final int abc_list_divider_material = 0x7f0800c1;

      public static final int abc_list_divider_mtrl_alpha = 0x7f0800c2;

      public static final int abc_list_focused_holo = 0x7f0800c3;

      public static final int abc_list_longpressed_holo = 0x7f0800c4;

      public static final int abc_list_pressed_holo_dark = 0x7f0800c5;

      public static final int abc_list_pressed_holo_light = 0x7f0800c6;

      public static final int abc_list_selector_background_transition_holo_dark = 0x7f0800c7;

      public static final int abc_list_selector_background_transition_holo_light = 0x7f0800c8;

      public static final int abc_list_selector_disabled_holo_dark = 0x7f0800c9;

      public static final int abc_list_selector_disabled_holo_light = 0x7f0800ca;

      public static final int abc_list_selector_holo_dark = 0x7f0800cb;

      public static final int abc_list_selector_holo_light = 0x7f0800cc;

      public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f0800cd;

      public static final int abc_popup_background_mtrl_mult = 0x7f0800ce;

      public static final int abc_ratingbar_indicator_material = 0x7f0800cf;

      public static final int abc_ratingbar_material = 0x7f0800d0;

      public static final int abc_ratingbar_small_material = 0x7f0800d1;

      public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f0800d2;

      public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f0800d3;

      public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f0800d4;

      public static final int abc_scrubber_primary_mtrl_alpha = 0x7f0800d5;

      public static final int abc_scrubber_track_mtrl_alpha = 0x7f0800d6;

      public static final int abc_seekbar_thumb_material = 0x7f0800d7;

      public static final int abc_seekbar_tick_mark_material = 0x7f0800d8;

      public static final int abc_seekbar_track_material = 0x7f0800d9;

      public static final int abc_spinner_mtrl_am_alpha = 0x7f0800da;

      public static final int abc_spinner_textfield_background_material = 0x7f0800db;

      public static final int abc_star_black_48dp = 0x7f0800dc;

      public static final int abc_star_half_black_48dp = 0x7f0800dd;

      public static final int abc_switch_thumb_material = 0x7f0800de;

      public static final int abc_switch_track_mtrl_alpha = 0x7f0800df;

      public static final int abc_tab_indicator_material = 0x7f0800e0;

      public static final int abc_tab_indicator_mtrl_alpha = 0x7f0800e1;

      public static final int abc_text_cursor_material = 0x7f0800e2;

      public static final int abc_text_select_handle_left_mtrl = 0x7f0800e3;

      public static final int abc_text_select_handle_middle_mtrl = 0x7f0800e4;

      public static final int abc_text_select_handle_right_mtrl = 0x7f0800e5;

      public static final int abc_textfield_activated_mtrl_alpha = 0x7f0800e6;

      public static final int abc_textfield_default_mtrl_alpha = 0x7f0800e7;

      public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f0800e8;

      public static final int abc_textfield_search_default_mtrl_alpha = 0x7f0800e9;

      public static final int abc_textfield_search_material = 0x7f0800ea;

      /**
       * This entry ends the unbroken run that starts at 0x7f08009d. 0x7f0800eb minus 0x7f08009d is
       * 0x4e, or 78, so the run holds 79 constants with no gaps, one for each line from the first
       * field down to here.
       */
      public static final int abc_vector_test = 0x7f0800eb;

      /**
       * The numbering jumps here from 0x7f0800eb to 0x7f080197, so the lower sixteen bits are not
       * a dense index. An array sized by the number of constants cannot be indexed by these values
       * directly.
       */
      public static final int avd_hide_password = 0x7f080197;

      public static final int avd_show_password = 0x7f080198;

      public static final int btn_checkbox_checked_mtrl = 0x7f0801af;

      public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0801b0;

      public static final int btn_checkbox_unchecked_mtrl = 0x7f0801b1;

      public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0801b2;

      /**
       * 0x7f0801b3 is skipped between the previous entry, 0x7f0801b2, and this one, 0x7f0801b4.
       * Code that walks the range one step at a time would hit a value no name here holds.
       */
      public static final int btn_radio_off_mtrl = 0x7f0801b4;

      public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0801b5;

      public static final int btn_radio_on_mtrl = 0x7f0801b6;

      public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0801b7;

      /**
       * Another gap sits before this entry, from 0x7f0801b7 to 0x7f0801c1, which leaves nine
       * values without a name.
       */
      public static final int design_fab_background = 0x7f0801c1;

      public static final int design_ic_visibility = 0x7f0801c2;

      public static final int design_ic_visibility_off = 0x7f0801c3;

      public static final int design_password_eye = 0x7f0801c4;

      public static final int design_snackbar_background = 0x7f0801c5;

      public static final int ic_clock_black_24dp = 0x7f0801de;

      /**
       * The step from 0x7f0801de to 0x7f0801f5 is 0x17, or 23. This is a further reason not to
       * treat these numbers as positions in a list.
       */
      public static final int ic_keyboard_black_24dp = 0x7f0801f5;

      public static final int ic_m3_chip_check = 0x7f080200;

      public static final int ic_m3_chip_checked_circle = 0x7f080201;

      public static final int ic_m3_chip_close = 0x7f080202;

      public static final int ic_mtrl_checked_circle = 0x7f080210;

      public static final int ic_mtrl_chip_checked_black = 0x7f080211;

      public static final int ic_mtrl_chip_checked_circle = 0x7f080212;

      public static final int ic_mtrl_chip_close_circle = 0x7f080213;

      /**
       * The largest jump in the class falls here, from 0x7f080213 to 0x7f080366, a difference of
       * 0x153, or 339.
       */
      public static final int m3_appbar_background = 0x7f080366;

      public static final int m3_popupmenu_background_overlay = 0x7f080367;

      public static final int m3_radiobutton_ripple = 0x7f080368;

      public static final int m3_selection_control_ripple = 0x7f080369;

      public static final int m3_tabs_background = 0x7f08036a;

      public static final int m3_tabs_line_indicator = 0x7f08036b;

      public static final int m3_tabs_rounded_line_indicator = 0x7f08036c;

      public static final int m3_tabs_transparent_background = 0x7f08036d;

      public static final int material_cursor_drawable = 0x7f08036e;

      public static final int material_ic_calendar_black_24dp = 0x7f08036f;

      public static final int material_ic_clear_black_24dp = 0x7f080370;

      public static final int material_ic_edit_black_24dp = 0x7f080371;

      public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080372;

      public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080373;

      public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080374;

      public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080375;

      public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080376;

      public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080377;

      /**
       * Two values, 0x7f080378 and 0x7f080379, are skipped before this entry.
       */
      public static final int mtrl_dialog_background = 0x7f08037a;

      public static final int mtrl_dropdown_arrow = 0x7f08037b;

      public static final int mtrl_ic_arrow_drop_down = 0x7f08037c;

      public static final int mtrl_ic_arrow_drop_up = 0x7f08037d;

      public static final int mtrl_ic_cancel = 0x7f08037e;

      public static final int mtrl_ic_error = 0x7f08037f;

      public static final int mtrl_navigation_bar_item_background = 0x7f080380;

      public static final int mtrl_popupmenu_background = 0x7f080381;

      public static final int mtrl_popupmenu_background_overlay = 0x7f080382;

      public static final int mtrl_tabs_default_indicator = 0x7f080383;

      /**
       * The step from 0x7f080383 to 0x7f080389 leaves five values unnamed. The step from this
       * entry to the next, 0x7f08038b, skips one more.
       */
      public static final int navigation_empty_icon = 0x7f080389;

      public static final int notification_action_background = 0x7f08038b;

      public static final int notification_bg = 0x7f08038c;

      public static final int notification_bg_low = 0x7f08038d;

      public static final int notification_bg_low_normal = 0x7f08038e;

      public static final int notification_bg_low_pressed = 0x7f08038f;

      public static final int notification_bg_normal = 0x7f080390;

      public static final int notification_bg_normal_pressed = 0x7f080391;

      public static final int notification_icon_background = 0x7f080392;

      public static final int notification_template_icon_bg = 0x7f080393;

      public static final int notification_template_icon_low_bg = 0x7f080394;

      public static final int notification_tile_bg = 0x7f080395;

      public static final int notify_panel_notification_icon_bg = 0x7f080396;

      /**
       * The step from 0x7f080396 to 0x7f08039a leaves three values unnamed before this entry.
       */
      public static final int permissionx_default_dialog_bg = 0x7f08039a;

      public static final int permissionx_ic_alert = 0x7f08039b;

      public static final int permissionx_ic_install = 0x7f08039c;

      public static final int permissionx_ic_notification = 0x7f08039d;

      public static final int permissionx_ic_setting = 0x7f08039e;

      /**
       * The numbering jumps from 0x7f08039e to 0x7f0803f7 here, which skips 88 values.
       */
      public static final int test_custom_background = 0x7f0803f7;

      public static final int test_level_drawable = 0x7f0803f8;

      /**
       * 0x7f0803f9 through 0x7f0803fb are skipped before this entry.
       */
      public static final int tooltip_frame_dark = 0x7f0803fc;

      /**
       * This last entry, 0x7f0803fd, is the largest value. The 153 constants spread across the 865
       * values from 0x7f08009d to 0x7f0803fd, so a lookup table keyed by value needs a map or a
       * sparse structure rather than a contiguous array.
       */
      public static final int tooltip_frame_light = 0x7f0803fd;

}
