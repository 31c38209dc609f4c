package com.control.remote;

/**
 * Each constant is a 32-bit resource id laid out as 0xPPTTEEEE: package byte 0x7f, type byte 0x0e
 * for strings, then a 16-bit entry index. Resources finds a string by this exact number. A value
 * that drifts from the packaged resource table either throws Resources.NotFoundException or
 * quietly returns another string. Every field is static final with a constant initializer, so
 * javac copies the number into each class that reads it, and those classes keep the old number
 * until they are recompiled.
 */
public final class R$string {
  /**
   * Indices start at 0x0000 and run without a gap up to 0x00dd, so the table holds 222 string ids.
   * Names are in ASCII order, which is why these uppercase names lead: 'C' (0x43) sorts before any
   * lowercase letter. Field names are unique within the class, and javac rejects a duplicate.
   */
  public static final int COM_AD_SDK_VERSION = 0x7f0e0000;

  /**
   * A field holds an id, not text; read the text at runtime through Context.getString or
   * Resources.getString, which also picks the variant for the current locale.
   */
  public static final int COM_SDK_VERSION = 0x7f0e0001;

  public static final int abc_action_bar_home_description = 0x7f0e0002;

  public static final int abc_action_bar_up_description = 0x7f0e0003;

  public static final int abc_action_menu_overflow_description = 0x7f0e0004;

  public static final int abc_action_mode_done = 0x7f0e0005;

  public static final int abc_activity_chooser_view_see_all = 0x7f0e0006;

  /**
   * Ordering goes by character code, not by word. The preceding name wins at the first difference
   * because '_' (0x5f) is lower than 'c' (0x63), so it takes index 6 and this one index 7.
   */
  public static final int abc_activitychooserview_choose_application = 0x7f0e0007;

  public static final int abc_capital_off = 0x7f0e0008;

  public static final int abc_capital_on = 0x7f0e0009;

  public static final int abc_menu_alt_shortcut_label = 0x7f0e000a;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f0e000b;

  public static final int abc_menu_delete_shortcut_label = 0x7f0e000c;

  public static final int abc_menu_enter_shortcut_label = 0x7f0e000d;

  public static final int abc_menu_function_shortcut_label = 0x7f0e000e;

  public static final int abc_menu_meta_shortcut_label = 0x7f0e000f;

  public static final int abc_menu_shift_shortcut_label = 0x7f0e0010;

  public static final int abc_menu_space_shortcut_label = 0x7f0e0011;

  public static final int abc_menu_sym_shortcut_label = 0x7f0e0012;

  public static final int abc_prepend_shortcut_label = 0x7f0e0013;

  public static final int abc_search_hint = 0x7f0e0014;

  public static final int abc_searchview_description_clear = 0x7f0e0015;

  public static final int abc_searchview_description_query = 0x7f0e0016;

  public static final int abc_searchview_description_search = 0x7f0e0017;

  public static final int abc_searchview_description_submit = 0x7f0e0018;

  public static final int abc_searchview_description_voice = 0x7f0e0019;

  public static final int abc_shareactionprovider_share_with = 0x7f0e001a;

  public static final int abc_shareactionprovider_share_with_application = 0x7f0e001b;

  public static final int abc_toolbar_collapse_description = 0x7f0e001c;

  /**
   * Worked example: 0x7f0e001d splits into package 0x7f, type 0x0e and entry 0x001d, which is 29
   * and makes this the thirtieth name. It follows every abc_ name because 'b' sorts before 'c' at
   * the second character.
   */
  public static final int ac_control_title = 0x7f0e001d;

  public static final int ac_details_btn_auto = 0x7f0e001e;

  public static final int ac_details_btn_dehumidifiction = 0x7f0e001f;

  public static final int ac_details_btn_hot = 0x7f0e0020;

  public static final int ac_details_btn_refrigeration = 0x7f0e0021;

  public static final int ac_details_btn_sweep = 0x7f0e0022;

  public static final int ac_details_btn_ventilation = 0x7f0e0023;

  public static final int ac_details_speed = 0x7f0e0024;

  public static final int add_control_tip = 0x7f0e0025;

  /**
   * Index 0x26 is 38. Like every entry, its number depends on all the names sorted before it, so
   * adding or renaming any earlier string moves it.
   */
  public static final int app_name = 0x7f0e0026;

  public static final int appbar_scrolling_view_behavior = 0x7f0e0027;

  public static final int automatic_ccc_build_channels = 0x7f0e0028;

  public static final int bottom_sheet_behavior = 0x7f0e0029;

  public static final int brvah_load_complete = 0x7f0e002a;

  public static final int brvah_load_end = 0x7f0e002b;

  public static final int brvah_load_failed = 0x7f0e002c;

  public static final int brvah_loading = 0x7f0e002d;

  public static final int btn_copy_email = 0x7f0e002e;

  public static final int character_counter_content_description = 0x7f0e002f;

  public static final int character_counter_pattern = 0x7f0e0030;

  public static final int connect_equipment_tip_btn_text = 0x7f0e0031;

  public static final int connect_equipment_tip_title = 0x7f0e0032;

  public static final int connect_infrared_equip_get_equip = 0x7f0e0033;

  public static final int connect_infrared_equip_title = 0x7f0e0034;

  public static final int connect_perip_tip = 0x7f0e0035;

  public static final int connect_us = 0x7f0e0036;

  public static final int continue_play = 0x7f0e0037;

  public static final int copy_email_success = 0x7f0e0038;

  public static final int dialog_connect_scan_btn = 0x7f0e0039;

  public static final int dialog_connect_scan_title = 0x7f0e003a;

  public static final int dialog_video_lock_brand = 0x7f0e003b;

  public static final int dialog_video_lock_btn = 0x7f0e003c;

  public static final int dialog_video_lock_equip = 0x7f0e003d;

  public static final int dialog_video_lock_title2 = 0x7f0e003e;

  public static final int ef_control_title = 0x7f0e003f;

  public static final int ef_details_btn_power = 0x7f0e0040;

  public static final int ef_details_btn_sweep = 0x7f0e0041;

  public static final int emoticon_fragment_title = 0x7f0e0042;

  public static final int empty_data_text = 0x7f0e0043;

  public static final int equipment_match_tip = 0x7f0e0044;

  public static final int error_message = 0x7f0e0045;

  public static final int fab_transformation_scrim_behavior = 0x7f0e0046;

  public static final int fab_transformation_sheet_behavior = 0x7f0e0047;

  public static final int feedback_contact_empty_tip = 0x7f0e0048;

  public static final int feedback_contact_hint = 0x7f0e0049;

  public static final int feedback_content_empty_tip = 0x7f0e004a;

  public static final int feedback_content_hint = 0x7f0e004b;

  public static final int feedback_submit_text = 0x7f0e004c;

  public static final int get_equipment_error = 0x7f0e004d;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f0e004e;

  public static final int home_list_item_ac = 0x7f0e004f;

  public static final int home_list_item_ef = 0x7f0e0050;

  public static final int home_list_item_tv = 0x7f0e0051;

  public static final int home_list_title = 0x7f0e0052;

  public static final int ijkplayer_dummy = 0x7f0e0053;

  public static final int item_local_control_list_power_close = 0x7f0e0054;

  public static final int item_local_control_list_power_open = 0x7f0e0055;

  /**
   * Names sharing a prefix form one contiguous index run because sorting keeps them adjacent; the
   * ksad_ run spans 0x56 through 0x75.
   */
  public static final int ksad_ad_default_username_normal = 0x7f0e0056;

  public static final int ksad_card_tips_interested = 0x7f0e0057;

  public static final int ksad_card_tips_pre = 0x7f0e0058;

  public static final int ksad_click_immediate = 0x7f0e0059;

  public static final int ksad_data_error_toast = 0x7f0e005a;

  public static final int ksad_deep_link_dialog_content = 0x7f0e005b;

  public static final int ksad_default_no_more_tip_or_toast_txt = 0x7f0e005c;

  public static final int ksad_download_kwai_waiting = 0x7f0e005d;

  public static final int ksad_half_page_loading_error_tip = 0x7f0e005e;

  public static final int ksad_install_tips = 0x7f0e005f;

  public static final int ksad_launch_tips = 0x7f0e0060;

  public static final int ksad_leave_persist = 0x7f0e0061;

  public static final int ksad_left_slide_to_next = 0x7f0e0062;

  public static final int ksad_network_error_toast = 0x7f0e0063;

  public static final int ksad_no_title_common_dialog_negativebtn_title = 0x7f0e0064;

  public static final int ksad_no_title_common_dialog_positivebtn_title = 0x7f0e0065;

  public static final int ksad_page_load_no_more_tip = 0x7f0e0066;

  public static final int ksad_page_loading_data_error_sub_title = 0x7f0e0067;

  public static final int ksad_page_loading_data_error_title = 0x7f0e0068;

  public static final int ksad_page_loading_error_retry = 0x7f0e0069;

  public static final int ksad_page_loading_network_error_sub_title = 0x7f0e006a;

  public static final int ksad_page_loading_network_error_title = 0x7f0e006b;

  public static final int ksad_request_install_content = 0x7f0e006c;

  public static final int ksad_request_install_nagative = 0x7f0e006d;

  public static final int ksad_request_install_positive = 0x7f0e006e;

  public static final int ksad_request_install_title = 0x7f0e006f;

  public static final int ksad_reward_playable_load_error_toast = 0x7f0e0070;

  public static final int ksad_reward_success_tip = 0x7f0e0071;

  public static final int ksad_right_slide_to_return = 0x7f0e0072;

  public static final int ksad_see_detail = 0x7f0e0073;

  public static final int ksad_skip_text = 0x7f0e0074;

  public static final int ksad_watch_continue = 0x7f0e0075;

  public static final int match_fail_tip_dialog_btn_text = 0x7f0e0076;

  public static final int match_fail_tip_dialog_content = 0x7f0e0077;

  /**
   * The match_fail_tip_dialog_ names precede match_infrared_last_tip because 'f' sorts before 'i'.
   * Within that group btn_text, content and title take indices 0x76 through 0x78 in that order.
   */
  public static final int match_fail_tip_dialog_title = 0x7f0e0078;

  public static final int match_infrared_last_tip = 0x7f0e0079;

  public static final int match_tip_dialog_no = 0x7f0e007a;

  public static final int match_tip_dialog_title = 0x7f0e007b;

  public static final int match_tip_dialog_yes = 0x7f0e007c;

  public static final int mine_item_feedback = 0x7f0e007d;

  public static final int mine_item_privacy_policy = 0x7f0e007e;

  public static final int mine_item_user_agreement = 0x7f0e007f;

  public static final int mine_item_vibration = 0x7f0e0080;

  public static final int mine_item_volume = 0x7f0e0081;

  public static final int mine_list_title = 0x7f0e0082;

  public static final int mine_setting_title = 0x7f0e0083;

  public static final int mtrl_chip_close_icon_content_description = 0x7f0e0084;

  public static final int no_wifi_tip = 0x7f0e0085;

  public static final int password_toggle_content_description = 0x7f0e0086;

  public static final int path_password_eye = 0x7f0e0087;

  public static final int path_password_eye_mask_strike_through = 0x7f0e0088;

  public static final int path_password_eye_mask_visible = 0x7f0e0089;

  public static final int path_password_strike_through = 0x7f0e008a;

  public static final int privacy_policy_agreement = 0x7f0e008b;

  public static final int privacy_policy_content = 0x7f0e008c;

  public static final int privacy_policy_privacy_policy = 0x7f0e008d;

  public static final int private_policy_url = 0x7f0e008e;

  public static final int retry = 0x7f0e008f;

  public static final int search_menu_title = 0x7f0e0090;

  public static final int select_brand_search_hint = 0x7f0e0091;

  public static final int select_brand_title = 0x7f0e0092;

  public static final int status_bar_notification_info_overflow = 0x7f0e0093;

  public static final int tab_activity_title = 0x7f0e0094;

  public static final int tab_emoticon_title = 0x7f0e0095;

  public static final int tab_home_title = 0x7f0e0096;

  public static final int tab_info_title = 0x7f0e0097;

  public static final int tab_mine_title = 0x7f0e0098;

  public static final int tao_bao_url_empty_tip = 0x7f0e0099;

  public static final int tt_appdownloader_button_cancel_download = 0x7f0e009a;

  public static final int tt_appdownloader_button_queue_for_wifi = 0x7f0e009b;

  public static final int tt_appdownloader_button_start_now = 0x7f0e009c;

  public static final int tt_appdownloader_download_percent = 0x7f0e009d;

  public static final int tt_appdownloader_download_remaining = 0x7f0e009e;

  public static final int tt_appdownloader_download_unknown_title = 0x7f0e009f;

  public static final int tt_appdownloader_duration_hours = 0x7f0e00a0;

  public static final int tt_appdownloader_duration_minutes = 0x7f0e00a1;

  public static final int tt_appdownloader_duration_seconds = 0x7f0e00a2;

  public static final int tt_appdownloader_jump_unknown_source = 0x7f0e00a3;

  public static final int tt_appdownloader_label_cancel = 0x7f0e00a4;

  public static final int tt_appdownloader_label_cancel_directly = 0x7f0e00a5;

  public static final int tt_appdownloader_label_ok = 0x7f0e00a6;

  public static final int tt_appdownloader_label_reserve_wifi = 0x7f0e00a7;

  public static final int tt_appdownloader_notification_download = 0x7f0e00a8;

  public static final int tt_appdownloader_notification_download_complete_open = 0x7f0e00a9;

  public static final int tt_appdownloader_notification_download_complete_with_install = 0x7f0e00aa;

  public static final int tt_appdownloader_notification_download_complete_without_install = 0x7f0e00ab;

  public static final int tt_appdownloader_notification_download_continue = 0x7f0e00ac;

  public static final int tt_appdownloader_notification_download_delete = 0x7f0e00ad;

  public static final int tt_appdownloader_notification_download_failed = 0x7f0e00ae;

  public static final int tt_appdownloader_notification_download_install = 0x7f0e00af;

  public static final int tt_appdownloader_notification_download_open = 0x7f0e00b0;

  public static final int tt_appdownloader_notification_download_pause = 0x7f0e00b1;

  public static final int tt_appdownloader_notification_download_restart = 0x7f0e00b2;

  public static final int tt_appdownloader_notification_download_resume = 0x7f0e00b3;

  public static final int tt_appdownloader_notification_download_space_failed = 0x7f0e00b4;

  public static final int tt_appdownloader_notification_download_waiting_net = 0x7f0e00b5;

  public static final int tt_appdownloader_notification_download_waiting_wifi = 0x7f0e00b6;

  public static final int tt_appdownloader_notification_downloading = 0x7f0e00b7;

  public static final int tt_appdownloader_notification_install_finished_open = 0x7f0e00b8;

  public static final int tt_appdownloader_notification_insufficient_space_error = 0x7f0e00b9;

  public static final int tt_appdownloader_notification_need_wifi_for_size = 0x7f0e00ba;

  public static final int tt_appdownloader_notification_no_internet_error = 0x7f0e00bb;

  public static final int tt_appdownloader_notification_no_wifi_and_in_net = 0x7f0e00bc;

  public static final int tt_appdownloader_notification_paused_in_background = 0x7f0e00bd;

  public static final int tt_appdownloader_notification_pausing = 0x7f0e00be;

  public static final int tt_appdownloader_notification_prepare = 0x7f0e00bf;

  public static final int tt_appdownloader_notification_request_btn_no = 0x7f0e00c0;

  public static final int tt_appdownloader_notification_request_btn_yes = 0x7f0e00c1;

  public static final int tt_appdownloader_notification_request_message = 0x7f0e00c2;

  public static final int tt_appdownloader_notification_request_title = 0x7f0e00c3;

  public static final int tt_appdownloader_notification_waiting_download_complete_handler = 0x7f0e00c4;

  public static final int tt_appdownloader_resume_in_wifi = 0x7f0e00c5;

  public static final int tt_appdownloader_tip = 0x7f0e00c6;

  public static final int tt_appdownloader_wifi_recommended_body = 0x7f0e00c7;

  public static final int tt_appdownloader_wifi_recommended_title = 0x7f0e00c8;

  public static final int tt_appdownloader_wifi_required_body = 0x7f0e00c9;

  public static final int tt_appdownloader_wifi_required_title = 0x7f0e00ca;

  public static final int tt_mediation_format_adapter_name = 0x7f0e00cb;

  public static final int tt_mediation_format_error_msg = 0x7f0e00cc;

  public static final int tt_mediation_format_no_ad_error_msg = 0x7f0e00cd;

  public static final int tt_mediation_format_setting_error_msg = 0x7f0e00ce;

  public static final int tt_mediation_format_show_success_msg = 0x7f0e00cf;

  public static final int tt_mediation_format_success_msg = 0x7f0e00d0;

  public static final int tt_mediation_label_cancel = 0x7f0e00d1;

  public static final int tt_mediation_label_ok = 0x7f0e00d2;

  public static final int tt_mediation_permission_denied = 0x7f0e00d3;

  public static final int tt_mediation_request_permission_descript_external_storage = 0x7f0e00d4;

  public static final int tt_mediation_request_permission_descript_location = 0x7f0e00d5;

  public static final int tt_mediation_request_permission_descript_read_phone_state = 0x7f0e00d6;

  public static final int tv_control_title = 0x7f0e00d7;

  public static final int tv_details_btn_menu = 0x7f0e00d8;

  public static final int tv_details_btn_mute = 0x7f0e00d9;

  public static final int tv_details_btn_return = 0x7f0e00da;

  public static final int user_agreement_url = 0x7f0e00db;

  public static final int wait_play = 0x7f0e00dc;

  /**
   * Last entry, index 0x00dd (221). A new name sorting after this one would take 0x7f0e00de. One
   * sorting anywhere earlier pushes this and every later index up by one, so an id number kept
   * from an earlier build would then name a different string.
   */
  public static final int wifi_tip = 0x7f0e00dd;
}
