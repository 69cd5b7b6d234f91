package com.calvizo.chat;

public final class R {

    private R() {}

    public static final class array {

        public static final int com_calvizo_chat_phone_patterns = 0x7f030000;

        private array() {}
    }

    public static final class attr {

        public static final int background_fail_download_file_warning = 0x7f040059;

        public static final int background_operator_file_message_download = 0x7f04005a;

        public static final int background_search_switch = 0x7f04005b;

        public static final int background_success_download_file_warning = 0x7f04005c;

        public static final int background_user_file_message_download = 0x7f04005d;

        public static final int color_barrier_operator_replied_message = 0x7f04014f;

        public static final int color_barrier_user_replied_message = 0x7f040150;

        public static final int color_bg_operator_action = 0x7f040151;

        public static final int color_bg_operator_media_file_message = 0x7f040152;

        public static final int color_bg_operator_message = 0x7f040153;

        public static final int color_bg_operator_selected_action = 0x7f040154;

        public static final int color_bg_user_media_file_message = 0x7f040155;

        public static final int color_bg_user_message = 0x7f040156;

        public static final int color_borders_operator_action = 0x7f040157;

        public static final int color_company = 0x7f040158;

        public static final int color_current_select_search_text = 0x7f040159;

        public static final int color_fail_download_file_warning = 0x7f04015a;

        public static final int color_feedback_star = 0x7f04015b;

        public static final int color_feedback_title = 0x7f04015c;

        public static final int color_file_name = 0x7f04015d;

        public static final int color_file_size = 0x7f04015e;

        public static final int color_main = 0x7f04015f;

        public static final int color_negative_text_operator_button = 0x7f040160;

        public static final int color_negative_text_operator_selected_button = 0x7f040161;

        public static final int color_operator_file_message_download = 0x7f040162;

        public static final int color_operator_file_message_time = 0x7f040163;

        public static final int color_operator_file_name = 0x7f040164;

        public static final int color_operator_file_size = 0x7f040165;

        public static final int color_operator_gif_message_time = 0x7f040166;

        public static final int color_operator_image_message_time = 0x7f040167;

        public static final int color_operator_message_time = 0x7f040168;

        public static final int color_operator_replied_file_name = 0x7f040169;

        public static final int color_operator_replied_file_size = 0x7f04016a;

        public static final int color_operator_text_message_time = 0x7f04016b;

        public static final int color_operator_widget_message_time = 0x7f04016c;

        public static final int color_primary_text_operator_button = 0x7f04016d;

        public static final int color_primary_text_operator_selected_button = 0x7f04016e;

        public static final int color_search_bottom = 0x7f04016f;

        public static final int color_search_coincidence_text = 0x7f040170;

        public static final int color_search_top = 0x7f040171;

        public static final int color_secondary_text_operator_button = 0x7f040172;

        public static final int color_secondary_text_operator_selected_button = 0x7f040173;

        public static final int color_select_search_text = 0x7f040174;

        public static final int color_success_download_file_warning = 0x7f040175;

        public static final int color_text_date_grouping = 0x7f040176;

        public static final int color_text_link_operator_message = 0x7f040177;

        public static final int color_text_link_user_message = 0x7f040178;

        public static final int color_text_operator_action = 0x7f040179;

        public static final int color_text_operator_button = 0x7f04017a;

        public static final int color_text_operator_message = 0x7f04017b;

        public static final int color_text_operator_message_author = 0x7f04017c;

        public static final int color_text_operator_replied_message = 0x7f04017d;

        public static final int color_text_operator_selected_action = 0x7f04017e;

        public static final int color_text_operator_selected_button = 0x7f04017f;

        public static final int color_text_phone_operator_message = 0x7f040180;

        public static final int color_text_phone_user_message = 0x7f040181;

        public static final int color_text_user_message = 0x7f040182;

        public static final int color_text_user_message_author = 0x7f040183;

        public static final int color_text_user_replied_message = 0x7f040184;

        public static final int color_text_warning = 0x7f040185;

        public static final int color_user_file_message_download = 0x7f040186;

        public static final int color_user_file_message_status = 0x7f040187;

        public static final int color_user_file_message_time = 0x7f040188;

        public static final int color_user_file_name = 0x7f040189;

        public static final int color_user_file_size = 0x7f04018a;

        public static final int color_user_gif_message_status = 0x7f04018b;

        public static final int color_user_gif_message_time = 0x7f04018c;

        public static final int color_user_image_message_status = 0x7f04018d;

        public static final int color_user_image_message_time = 0x7f04018e;

        public static final int color_user_message_status = 0x7f04018f;

        public static final int color_user_message_time = 0x7f040190;

        public static final int color_user_replied_file_name = 0x7f040191;

        public static final int color_user_replied_file_size = 0x7f040192;

        public static final int color_user_text_message_status = 0x7f040193;

        public static final int color_user_text_message_time = 0x7f040194;

        public static final int company_name = 0x7f040196;

        public static final int delay_download_document = 0x7f0401f7;

        public static final int delay_feedback_screen_appears = 0x7f0401f8;

        public static final int delay_voice_input_between_recurring_warnings = 0x7f0401f9;

        public static final int delay_voice_input_post_recording = 0x7f0401fa;

        public static final int drawable_attach_file = 0x7f040222;

        public static final int drawable_document_downloaded_icon = 0x7f040223;

        public static final int drawable_document_downloading_icon = 0x7f040224;

        public static final int drawable_document_not_downloaded_icon = 0x7f040225;

        public static final int drawable_progress_indeterminate = 0x7f040226;

        public static final int drawable_reply_message = 0x7f040227;

        public static final int drawable_send_message = 0x7f040228;

        public static final int drawable_voice_input_mic_off = 0x7f040229;

        public static final int drawable_voice_input_mic_on = 0x7f04022a;

        public static final int enable_auto_search = 0x7f040249;

        public static final int enable_search = 0x7f04024a;

        public static final int feedback_title_block_entering_message = 0x7f040294;

        public static final int height_elongated_item_operator_file_preview_message = 0x7f0402e6;

        public static final int height_elongated_item_operator_file_preview_message_in_percent = 0x7f0402e7;

        public static final int height_elongated_item_user_file_preview_message = 0x7f0402e8;

        public static final int height_elongated_item_user_file_preview_message_in_percent = 0x7f0402e9;

        public static final int horizontal_spacing_operator_button = 0x7f0402ff;

        public static final int layout_item_info_message = 0x7f0403a1;

        public static final int layout_item_operator_file_message = 0x7f0403a2;

        public static final int layout_item_operator_gif_message = 0x7f0403a3;

        public static final int layout_item_operator_image_message = 0x7f0403a4;

        public static final int layout_item_operator_sticker_message = 0x7f0403a5;

        public static final int layout_item_operator_text_message = 0x7f0403a6;

        public static final int layout_item_operator_union_message = 0x7f0403a7;

        public static final int layout_item_transfer_message = 0x7f0403a8;

        public static final int layout_item_user_file_message = 0x7f0403a9;

        public static final int layout_item_user_gif_message = 0x7f0403aa;

        public static final int layout_item_user_image_message = 0x7f0403ab;

        public static final int layout_item_user_text_message = 0x7f0403ac;

        public static final int layout_item_user_union_message = 0x7f0403ad;

        public static final int layout_item_widget_message = 0x7f0403ae;

        public static final int margin_bottom_media_file = 0x7f0403dc;

        public static final int margin_end_media_file = 0x7f0403dd;

        public static final int margin_start_media_file = 0x7f0403de;

        public static final int margin_top_media_file = 0x7f0403df;

        public static final int media_file_download_mode = 0x7f040425;

        public static final int reply_enable = 0x7f0404cf;

        public static final int resource_bg_operator_button = 0x7f0404d0;

        public static final int resource_bg_operator_message = 0x7f0404d1;

        public static final int resource_bg_operator_selected_button = 0x7f0404d2;

        public static final int resource_bg_user_message = 0x7f0404d3;

        public static final int resource_font_family_all_text = 0x7f0404d4;

        public static final int resource_font_family_file_info = 0x7f0404d5;

        public static final int resource_font_family_message_author = 0x7f0404d6;

        public static final int resource_font_family_message_date = 0x7f0404d7;

        public static final int resource_font_family_message_time = 0x7f0404d8;

        public static final int resource_font_family_operator_action = 0x7f0404d9;

        public static final int resource_font_family_operator_button = 0x7f0404da;

        public static final int resource_font_family_operator_message = 0x7f0404db;

        public static final int resource_font_family_user_message = 0x7f0404dc;

        public static final int resource_negative_bg_operator_button = 0x7f0404dd;

        public static final int resource_negative_bg_operator_selected_button = 0x7f0404de;

        public static final int resource_primary_bg_operator_button = 0x7f0404df;

        public static final int resource_primary_bg_operator_selected_button = 0x7f0404e0;

        public static final int resource_secondary_bg_operator_button = 0x7f0404e1;

        public static final int resource_secondary_bg_operator_selected_button = 0x7f0404e2;

        public static final int rounded_bottom_left_operator_gif_file_preview_message = 0x7f0404e9;

        public static final int rounded_bottom_left_operator_media_file_preview_message = 0x7f0404ea;

        public static final int rounded_bottom_left_user_gif_file_preview_message = 0x7f0404eb;

        public static final int rounded_bottom_left_user_media_file_preview_message = 0x7f0404ec;

        public static final int rounded_bottom_right_operator_gif_file_preview_message = 0x7f0404ed;

        public static final int rounded_bottom_right_operator_media_file_preview_message = 0x7f0404ee;

        public static final int rounded_bottom_right_user_gif_file_preview_message = 0x7f0404ef;

        public static final int rounded_bottom_right_user_media_file_preview_message = 0x7f0404f0;

        public static final int rounded_gif_file_preview_message = 0x7f0404f1;

        public static final int rounded_media_file_preview_message = 0x7f0404f2;

        public static final int rounded_top_left_operator_gif_file_preview_message = 0x7f0404f3;

        public static final int rounded_top_left_operator_media_file_preview_message = 0x7f0404f4;

        public static final int rounded_top_left_user_gif_file_preview_message = 0x7f0404f5;

        public static final int rounded_top_left_user_media_file_preview_message = 0x7f0404f6;

        public static final int rounded_top_right_operator_gif_file_preview_message = 0x7f0404f7;

        public static final int rounded_top_right_operator_media_file_preview_message = 0x7f0404f8;

        public static final int rounded_top_right_user_gif_file_preview_message = 0x7f0404f9;

        public static final int rounded_top_right_user_media_file_preview_message = 0x7f0404fa;

        public static final int show_chat_state = 0x7f040548;

        public static final int show_company_name = 0x7f040549;

        public static final int show_internet_connection_state = 0x7f04054a;

        public static final int show_starting_progress = 0x7f04054b;

        public static final int show_upper_limiter = 0x7f04054c;

        public static final int show_user_message_author = 0x7f04054d;

        public static final int show_user_message_status = 0x7f04054e;

        public static final int show_voice_input = 0x7f04054f;

        public static final int size_feedback_title = 0x7f04055b;

        public static final int size_file_name = 0x7f04055c;

        public static final int size_file_size = 0x7f04055d;

        public static final int size_info = 0x7f04055e;

        public static final int size_operator_action = 0x7f04055f;

        public static final int size_operator_button = 0x7f040560;

        public static final int size_operator_file_message_download = 0x7f040561;

        public static final int size_operator_file_name = 0x7f040562;

        public static final int size_operator_file_size = 0x7f040563;

        public static final int size_operator_message = 0x7f040564;

        public static final int size_operator_message_author = 0x7f040565;

        public static final int size_operator_message_author_preview = 0x7f040566;

        public static final int size_operator_message_time = 0x7f040567;

        public static final int size_operator_replied_file_name = 0x7f040568;

        public static final int size_operator_replied_file_size = 0x7f040569;

        public static final int size_operator_replied_message = 0x7f04056a;

        public static final int size_text_date_grouping = 0x7f04056b;

        public static final int size_text_search_coincidence = 0x7f04056c;

        public static final int size_user_file_message_download = 0x7f04056d;

        public static final int size_user_file_name = 0x7f04056e;

        public static final int size_user_file_size = 0x7f04056f;

        public static final int size_user_message = 0x7f040570;

        public static final int size_user_message_author = 0x7f040571;

        public static final int size_user_message_time = 0x7f040572;

        public static final int size_user_replied_file_name = 0x7f040573;

        public static final int size_user_replied_file_size = 0x7f040574;

        public static final int size_user_replied_message = 0x7f040575;

        public static final int size_warning = 0x7f040576;

        public static final int timeDelayed = 0x7f040651;

        public static final int title_fail_download_file_warning = 0x7f040665;

        public static final int title_success_download_file_warning = 0x7f040666;

        public static final int vertical_spacing_operator_button = 0x7f04069e;

        public static final int width_elongated_item_operator_file_preview_message = 0x7f0406b4;

        public static final int width_elongated_item_operator_file_preview_message_in_percent = 0x7f0406b5;

        public static final int width_elongated_item_user_file_preview_message = 0x7f0406b6;

        public static final int width_elongated_item_user_file_preview_message_in_percent = 0x7f0406b7;

        public static final int width_item_operator_file_icon_message = 0x7f0406b8;

        public static final int width_item_operator_file_icon_message_in_percent = 0x7f0406b9;

        public static final int width_item_operator_file_preview_warning_message = 0x7f0406ba;

        public static final int width_item_operator_file_preview_warning_message_in_percent = 0x7f0406bb;

        public static final int width_item_operator_text_message = 0x7f0406bc;

        public static final int width_item_operator_text_message_in_percent = 0x7f0406bd;

        public static final int width_item_user_file_icon_message = 0x7f0406be;

        public static final int width_item_user_file_icon_message_in_percent = 0x7f0406bf;

        public static final int width_item_user_file_preview_warning_message = 0x7f0406c0;

        public static final int width_item_user_file_preview_warning_message_in_percent = 0x7f0406c1;

        public static final int width_item_user_text_message = 0x7f0406c2;

        public static final int width_item_user_text_message_in_percent = 0x7f0406c3;

        private attr() {}
    }

    public static final class color {

        public static final int com_calvizo_chat_black = 0x7f060047;

        public static final int com_calvizo_chat_black_translucent = 0x7f060048;

        public static final int com_calvizo_chat_blue_005cb2 = 0x7f060049;

        public static final int com_calvizo_chat_color_download_file = 0x7f06004a;

        public static final int com_calvizo_chat_default_color_barrier_replied_message = 0x7f06004b;

        public static final int com_calvizo_chat_default_color_barrier_replied_preview_message = 0x7f06004c;

        public static final int com_calvizo_chat_default_color_bg_server_action = 0x7f06004d;

        public static final int com_calvizo_chat_default_color_bg_server_button = 0x7f06004e;

        public static final int com_calvizo_chat_default_color_bg_server_message = 0x7f06004f;

        public static final int com_calvizo_chat_default_color_bg_user_message = 0x7f060050;

        public static final int com_calvizo_chat_default_color_borders_server_action = 0x7f060051;

        public static final int com_calvizo_chat_default_color_info = 0x7f060052;

        public static final int com_calvizo_chat_default_color_main = 0x7f060053;

        public static final int com_calvizo_chat_default_color_text_link_server_message = 0x7f060054;

        public static final int com_calvizo_chat_default_color_text_link_user_message = 0x7f060055;

        public static final int com_calvizo_chat_default_color_text_phone_server_message = 0x7f060056;

        public static final int com_calvizo_chat_default_color_text_phone_user_message = 0x7f060057;

        public static final int com_calvizo_chat_default_color_text_server_action = 0x7f060058;

        public static final int com_calvizo_chat_default_color_text_server_message = 0x7f060059;

        public static final int com_calvizo_chat_default_color_text_user_message = 0x7f06005a;

        public static final int com_calvizo_chat_default_color_text_user_replied_message = 0x7f06005b;

        public static final int com_calvizo_chat_default_color_text_warning = 0x7f06005c;

        public static final int com_calvizo_chat_default_color_title = 0x7f06005d;

        public static final int com_calvizo_chat_error = 0x7f06005e;

        public static final int com_calvizo_chat_gray = 0x7f06005f;

        public static final int com_calvizo_chat_gray_707070 = 0x7f060060;

        public static final int com_calvizo_chat_gray_8d8d8d = 0x7f060061;

        public static final int com_calvizo_chat_gray_bdbdbd = 0x7f060062;

        public static final int com_calvizo_chat_gray_f5f5f5 = 0x7f060063;

        public static final int com_calvizo_chat_orange_ffb300 = 0x7f060064;

        public static final int com_calvizo_chat_success = 0x7f060065;

        public static final int com_calvizo_chat_white = 0x7f060066;

        public static final int com_calvizo_chat_white_transparent_75 = 0x7f060067;

        public static final int com_calvizo_chat_yellow_ffeb3b = 0x7f060068;

        private color() {}
    }

    public static final class dimen {

        public static final int com_calvizo_chat_default_margin_bottom_media_file = 0x7f07005e;

        public static final int com_calvizo_chat_default_margin_end_media_file = 0x7f07005f;

        public static final int com_calvizo_chat_default_margin_start_media_file = 0x7f070060;

        public static final int com_calvizo_chat_default_margin_top_media_file = 0x7f070061;

        public static final int com_calvizo_chat_default_rounded_gif_file_preview = 0x7f070062;

        public static final int com_calvizo_chat_default_rounded_media_file_preview = 0x7f070063;

        public static final int com_calvizo_chat_default_size_author = 0x7f070064;

        public static final int com_calvizo_chat_default_size_author_preview = 0x7f070065;

        public static final int com_calvizo_chat_default_size_download = 0x7f070066;

        public static final int com_calvizo_chat_default_size_feedback_title = 0x7f070067;

        public static final int com_calvizo_chat_default_size_info = 0x7f070068;

        public static final int com_calvizo_chat_default_size_search_coincidence = 0x7f070069;

        public static final int com_calvizo_chat_default_size_server_action = 0x7f07006a;

        public static final int com_calvizo_chat_default_size_server_button = 0x7f07006b;

        public static final int com_calvizo_chat_default_size_server_message = 0x7f07006c;

        public static final int com_calvizo_chat_default_size_time = 0x7f07006d;

        public static final int com_calvizo_chat_default_size_title = 0x7f07006e;

        public static final int com_calvizo_chat_default_size_user_message = 0x7f07006f;

        public static final int com_calvizo_chat_default_size_user_replied_message = 0x7f070070;

        public static final int com_calvizo_chat_default_size_warning = 0x7f070071;

        public static final int com_calvizo_chat_download_btn_margin_top = 0x7f070072;

        public static final int com_calvizo_chat_horizontal_spacing_operator_button = 0x7f070073;

        public static final int com_calvizo_chat_max_height_entry_field_message = 0x7f070074;

        public static final int com_calvizo_chat_message_content_padding_bottom = 0x7f070075;

        public static final int com_calvizo_chat_message_content_padding_end = 0x7f070076;

        public static final int com_calvizo_chat_message_content_padding_start = 0x7f070077;

        public static final int com_calvizo_chat_message_content_padding_top = 0x7f070078;

        public static final int com_calvizo_chat_message_info_margin_top = 0x7f070079;

        public static final int com_calvizo_chat_message_margin_bottom = 0x7f07007a;

        public static final int com_calvizo_chat_message_margin_end = 0x7f07007b;

        public static final int com_calvizo_chat_message_margin_start = 0x7f07007c;

        public static final int com_calvizo_chat_message_margin_top = 0x7f07007d;

        public static final int com_calvizo_chat_message_replied_content_barrier_indent_bottom = 0x7f07007e;

        public static final int com_calvizo_chat_message_replied_content_barrier_indent_end = 0x7f07007f;

        public static final int com_calvizo_chat_message_replied_content_barrier_indent_start = 0x7f070080;

        public static final int com_calvizo_chat_message_replied_content_barrier_indent_top = 0x7f070081;

        public static final int com_calvizo_chat_message_replied_content_padding_bottom = 0x7f070082;

        public static final int com_calvizo_chat_message_replied_content_padding_end = 0x7f070083;

        public static final int com_calvizo_chat_message_replied_content_padding_start = 0x7f070084;

        public static final int com_calvizo_chat_message_replied_content_padding_top = 0x7f070085;

        public static final int com_calvizo_chat_padding_message = 0x7f070086;

        public static final int com_calvizo_chat_vertical_spacing_operator_button = 0x7f070087;

        private dimen() {}
    }

    public static final class drawable {

        public static final int com_calvizo_chat_background_bottom_item_action = 0x7f0800c7;

        public static final int com_calvizo_chat_background_count_unread_message = 0x7f0800c8;

        public static final int com_calvizo_chat_background_download_file = 0x7f0800c9;

        public static final int com_calvizo_chat_background_error_field_auth_form = 0x7f0800ca;

        public static final int com_calvizo_chat_background_item_action = 0x7f0800cb;

        public static final int com_calvizo_chat_background_item_button = 0x7f0800cc;

        public static final int com_calvizo_chat_background_item_media_message_placeholder = 0x7f0800cd;

        public static final int com_calvizo_chat_background_item_selected_button = 0x7f0800ce;

        public static final int com_calvizo_chat_background_item_simple_server_message = 0x7f0800cf;

        public static final int com_calvizo_chat_background_item_simple_user_message = 0x7f0800d0;

        public static final int com_calvizo_chat_background_normal_field_auth_form = 0x7f0800d1;

        public static final int com_calvizo_chat_background_search_input_field = 0x7f0800d2;

        public static final int com_calvizo_chat_background_sign_in_auth_form = 0x7f0800d3;

        public static final int com_calvizo_chat_background_single_item_action = 0x7f0800d4;

        public static final int com_calvizo_chat_background_top_item_action = 0x7f0800d5;

        public static final int com_calvizo_chat_background_upload_history = 0x7f0800d6;

        public static final int com_calvizo_chat_ic_arrow_back = 0x7f0800d7;

        public static final int com_calvizo_chat_ic_arrow_down = 0x7f0800d8;

        public static final int com_calvizo_chat_ic_attach_file = 0x7f0800d9;

        public static final int com_calvizo_chat_ic_camera = 0x7f0800da;

        public static final int com_calvizo_chat_ic_check = 0x7f0800db;

        public static final int com_calvizo_chat_ic_circle_warning = 0x7f0800dc;

        public static final int com_calvizo_chat_ic_close = 0x7f0800dd;

        public static final int com_calvizo_chat_ic_db_check = 0x7f0800de;

        public static final int com_calvizo_chat_ic_document = 0x7f0800df;

        public static final int com_calvizo_chat_ic_file = 0x7f0800e0;

        public static final int com_calvizo_chat_ic_file_download = 0x7f0800e1;

        public static final int com_calvizo_chat_ic_file_download_done = 0x7f0800e2;

        public static final int com_calvizo_chat_ic_file_downloaded = 0x7f0800e3;

        public static final int com_calvizo_chat_ic_file_downloading = 0x7f0800e4;

        public static final int com_calvizo_chat_ic_folder = 0x7f0800e5;

        public static final int com_calvizo_chat_ic_hourglass = 0x7f0800e6;

        public static final int com_calvizo_chat_ic_image = 0x7f0800e7;

        public static final int com_calvizo_chat_ic_operator = 0x7f0800e8;

        public static final int com_calvizo_chat_ic_refresh = 0x7f0800e9;

        public static final int com_calvizo_chat_ic_reply_message = 0x7f0800ea;

        public static final int com_calvizo_chat_ic_scroll_down = 0x7f0800eb;

        public static final int com_calvizo_chat_ic_search = 0x7f0800ec;

        public static final int com_calvizo_chat_ic_search_bottom = 0x7f0800ed;

        public static final int com_calvizo_chat_ic_search_close = 0x7f0800ee;

        public static final int com_calvizo_chat_ic_search_top = 0x7f0800ef;

        public static final int com_calvizo_chat_ic_send = 0x7f0800f0;

        public static final int com_calvizo_chat_ic_star = 0x7f0800f1;

        public static final int com_calvizo_chat_ic_star_outline = 0x7f0800f2;

        public static final int com_calvizo_chat_ic_voice_mic_off = 0x7f0800f3;

        public static final int com_calvizo_chat_ic_voice_mic_on = 0x7f0800f4;

        public static final int com_calvizo_chat_ic_warning = 0x7f0800f5;

        public static final int com_calvizo_chat_spinner_ring = 0x7f0800f6;

        private drawable() {}
    }

    public static final class font {

        public static final int com_calvizo_chat_ubuntu_light = 0x7f090001;

        public static final int com_calvizo_chat_ubuntu_medium = 0x7f090002;

        public static final int com_calvizo_chat_ubuntu_regular = 0x7f090003;

        private font() {}
    }

    public static final class id {

        public static final int All_PLACES = 0x7f0a0002;

        public static final int ONLY_IN_CHAT = 0x7f0a0016;

        public static final int ONLY_IN_VIEWER = 0x7f0a0017;

        public static final int action_text = 0x7f0a00f5;

        public static final int actions_list = 0x7f0a00f8;

        public static final int auth_form = 0x7f0a0137;

        public static final int author_name = 0x7f0a0138;

        public static final int author_preview = 0x7f0a0139;

        public static final int barrier_attach_bottom = 0x7f0a0165;

        public static final int barrier_attach_top = 0x7f0a0166;

        public static final int barrier_content_bottom = 0x7f0a0169;

        public static final int barrier_content_end = 0x7f0a016a;

        public static final int barrier_content_start = 0x7f0a016b;

        public static final int barrier_gif_bottom = 0x7f0a016c;

        public static final int barrier_gif_end = 0x7f0a016d;

        public static final int barrier_gif_start = 0x7f0a016e;

        public static final int barrier_image_bottom = 0x7f0a016f;

        public static final int barrier_image_end = 0x7f0a0170;

        public static final int barrier_image_start = 0x7f0a0171;

        public static final int border = 0x7f0a0189;

        public static final int border_content_bottom = 0x7f0a018b;

        public static final int border_content_end = 0x7f0a018c;

        public static final int border_content_start = 0x7f0a018d;

        public static final int br_chat_state = 0x7f0a019e;

        public static final int button_text = 0x7f0a01c8;

        public static final int buttons_list = 0x7f0a01cd;

        public static final int camera = 0x7f0a01d2;

        public static final int chatOffMessage = 0x7f0a020b;

        public static final int chat_layout = 0x7f0a020c;

        public static final int chat_place = 0x7f0a020d;

        public static final int close_feedback = 0x7f0a022c;

        public static final int company_name = 0x7f0a0238;

        public static final int content_container = 0x7f0a0250;

        public static final int count_unread_message = 0x7f0a025b;

        public static final int date = 0x7f0a027c;

        public static final int description = 0x7f0a029d;

        public static final int document = 0x7f0a02c3;

        public static final int download_file = 0x7f0a02c5;

        public static final int entry_field = 0x7f0a02fe;

        public static final int feedback_star_1 = 0x7f0a0323;

        public static final int feedback_star_2 = 0x7f0a0324;

        public static final int feedback_star_3 = 0x7f0a0325;

        public static final int feedback_star_4 = 0x7f0a0326;

        public static final int feedback_star_5 = 0x7f0a0327;

        public static final int feedback_title = 0x7f0a0328;

        public static final int file_icon = 0x7f0a032a;

        public static final int file_info = 0x7f0a032b;

        public static final int file_name = 0x7f0a032c;

        public static final int file_size = 0x7f0a032d;

        public static final int first_name_user = 0x7f0a034b;

        public static final int gif_download = 0x7f0a0382;

        public static final int gif_navigate_back = 0x7f0a0383;

        public static final int gif_show = 0x7f0a0384;

        public static final int icon = 0x7f0a03e8;

        public static final int icon_warning = 0x7f0a03f5;

        public static final int image = 0x7f0a03fa;

        public static final int image_download = 0x7f0a0408;

        public static final int image_navigate_back = 0x7f0a040d;

        public static final int image_show = 0x7f0a0410;

        public static final int include_date = 0x7f0a0423;

        public static final int include_message_info = 0x7f0a042c;

        public static final int infoChatState = 0x7f0a043a;

        public static final int info_message = 0x7f0a0440;

        public static final int item_action = 0x7f0a045d;

        public static final int item_button = 0x7f0a045f;

        public static final int item_buttons = 0x7f0a0460;

        public static final int last_name_user = 0x7f0a0487;

        public static final int list = 0x7f0a04b9;

        public static final int list_with_message = 0x7f0a04c0;

        public static final int loading = 0x7f0a04fb;

        public static final int lower_limit = 0x7f0a0508;

        public static final int phone_user = 0x7f0a0655;

        public static final int progress_download = 0x7f0a06a8;

        public static final int replied_barrier = 0x7f0a0702;

        public static final int replied_file_info = 0x7f0a0703;

        public static final int replied_media_file = 0x7f0a0704;

        public static final int replied_media_file_warning = 0x7f0a0705;

        public static final int replied_message = 0x7f0a0706;

        public static final int replied_message_container = 0x7f0a0707;

        public static final int reply_preview = 0x7f0a0708;

        public static final int reply_preview_close = 0x7f0a0709;

        public static final int scroll_to_down = 0x7f0a0756;

        public static final int search = 0x7f0a075a;

        public static final int search_bottom = 0x7f0a0760;

        public static final int search_cancel = 0x7f0a0762;

        public static final int search_coincidence = 0x7f0a0768;

        public static final int search_input = 0x7f0a0775;

        public static final int search_place = 0x7f0a077e;

        public static final int search_switch_place = 0x7f0a0782;

        public static final int search_top = 0x7f0a0783;

        public static final int send_message = 0x7f0a0795;

        public static final int server_gif = 0x7f0a0797;

        public static final int server_gif_warning = 0x7f0a0798;

        public static final int server_image = 0x7f0a0799;

        public static final int server_image_warning = 0x7f0a079a;

        public static final int server_media = 0x7f0a079b;

        public static final int server_media_warning = 0x7f0a079c;

        public static final int server_message = 0x7f0a079d;

        public static final int server_sticker = 0x7f0a079e;

        public static final int server_sticker_warning = 0x7f0a079f;

        public static final int sign_in = 0x7f0a07ba;

        public static final int state_action_operator = 0x7f0a080b;

        public static final int status = 0x7f0a080e;

        public static final int time = 0x7f0a0883;

        public static final int toolbar = 0x7f0a089a;

        public static final int top_limit = 0x7f0a08a1;

        public static final int upload_history_btn = 0x7f0a0923;

        public static final int upload_history_loading = 0x7f0a0924;

        public static final int upper_limiter = 0x7f0a0925;

        public static final int user_feedback = 0x7f0a092b;

        public static final int user_gif = 0x7f0a092c;

        public static final int user_gif_warning = 0x7f0a092d;

        public static final int user_image = 0x7f0a092e;

        public static final int user_image_warning = 0x7f0a092f;

        public static final int user_media = 0x7f0a0931;

        public static final int user_media_warning = 0x7f0a0932;

        public static final int user_message = 0x7f0a0933;

        public static final int user_sticker = 0x7f0a0934;

        public static final int voice_input = 0x7f0a0953;

        public static final int warning = 0x7f0a0955;

        public static final int warningConnection = 0x7f0a0956;

        public static final int warning_description = 0x7f0a095a;

        public static final int warning_icon = 0x7f0a095b;

        public static final int warning_input_container_cl = 0x7f0a095c;

        public static final int warning_loading = 0x7f0a095d;

        public static final int warning_refresh = 0x7f0a095e;

        public static final int warning_snackbar_container = 0x7f0a095f;

        public static final int warning_snackbar_description = 0x7f0a0960;

        public static final int warning_snackbar_title = 0x7f0a0961;

        public static final int warning_title = 0x7f0a0962;

        public static final int widget_container = 0x7f0a096d;

        private id() {}
    }

    public static final class layout {

        public static final int activity_show_media_dialog2 = 0x7f0d0025;

        public static final int com_calvizo_chat_bottom_sheet_file_viewer = 0x7f0d003f;

        public static final int com_calvizo_chat_bottom_sheet_file_viewer_item = 0x7f0d0040;

        public static final int com_calvizo_chat_bottom_sheet_show_gif = 0x7f0d0041;

        public static final int com_calvizo_chat_bottom_sheet_show_image = 0x7f0d0042;

        public static final int com_calvizo_chat_include_date_message = 0x7f0d0043;

        public static final int com_calvizo_chat_include_file_info = 0x7f0d0044;

        public static final int com_calvizo_chat_include_media_warning = 0x7f0d0045;

        public static final int com_calvizo_chat_include_replied_message = 0x7f0d0046;

        public static final int com_calvizo_chat_include_reply_preview = 0x7f0d0047;

        public static final int com_calvizo_chat_include_search = 0x7f0d0048;

        public static final int com_calvizo_chat_include_search_switch = 0x7f0d0049;

        public static final int com_calvizo_chat_include_server_message_info = 0x7f0d004a;

        public static final int com_calvizo_chat_include_user_message_info = 0x7f0d004b;

        public static final int com_calvizo_chat_item_action = 0x7f0d004c;

        public static final int com_calvizo_chat_item_button = 0x7f0d004d;

        public static final int com_calvizo_chat_item_buttons = 0x7f0d004e;

        public static final int com_calvizo_chat_item_default_message = 0x7f0d004f;

        public static final int com_calvizo_chat_item_default_widget = 0x7f0d0050;

        public static final int com_calvizo_chat_item_info_message = 0x7f0d0051;

        public static final int com_calvizo_chat_item_server_file_message = 0x7f0d0052;

        public static final int com_calvizo_chat_item_server_gif_message = 0x7f0d0053;

        public static final int com_calvizo_chat_item_server_image_message = 0x7f0d0054;

        public static final int com_calvizo_chat_item_server_sticker_message = 0x7f0d0055;

        public static final int com_calvizo_chat_item_server_text_message = 0x7f0d0056;

        public static final int com_calvizo_chat_item_server_union_message = 0x7f0d0057;

        public static final int com_calvizo_chat_item_server_widget_message = 0x7f0d0058;

        public static final int com_calvizo_chat_item_transfer_message = 0x7f0d0059;

        public static final int com_calvizo_chat_item_user_file_message = 0x7f0d005a;

        public static final int com_calvizo_chat_item_user_gif_message = 0x7f0d005b;

        public static final int com_calvizo_chat_item_user_image_message = 0x7f0d005c;

        public static final int com_calvizo_chat_item_user_sticker_message = 0x7f0d005d;

        public static final int com_calvizo_chat_item_user_text_message = 0x7f0d005e;

        public static final int com_calvizo_chat_item_user_union_message = 0x7f0d005f;

        public static final int com_calvizo_chat_layout_auth = 0x7f0d0060;

        public static final int com_calvizo_chat_layout_chat = 0x7f0d0061;

        public static final int com_calvizo_chat_layout_user_feedback = 0x7f0d0062;

        public static final int com_calvizo_chat_layout_warning = 0x7f0d0063;

        public static final int com_calvizo_chat_layout_warning_snackbar = 0x7f0d0064;

        public static final int com_calvizo_chat_view_host = 0x7f0d0065;

        public static final int com_calvizo_chat_view_warning_snackbar = 0x7f0d0066;

        private layout() {}
    }

    public static final class menu {

        public static final int com_calvizo_chat_options = 0x7f0f0001;

        private menu() {}
    }

    public static final class string {

        public static final int com_calvizo_chat_auth_sign_in = 0x7f140146;

        public static final int com_calvizo_chat_auth_user_first_name = 0x7f140147;

        public static final int com_calvizo_chat_auth_user_introduction = 0x7f140148;

        public static final int com_calvizo_chat_auth_user_phone = 0x7f140149;

        public static final int com_calvizo_chat_auth_user_surname_name = 0x7f14014a;

        public static final int com_calvizo_chat_bottom_sheet_file_viewer_document_from_gallery = 0x7f14014b;

        public static final int com_calvizo_chat_bottom_sheet_file_viewer_image_from_camera = 0x7f14014c;

        public static final int com_calvizo_chat_bottom_sheet_file_viewer_image_from_gallery = 0x7f14014d;

        public static final int com_calvizo_chat_bottom_sheet_file_viewer_warning = 0x7f14014e;

        public static final int com_calvizo_chat_coincidence = 0x7f14014f;

        public static final int com_calvizo_chat_coincidence_not_found = 0x7f140150;

        public static final int com_calvizo_chat_default_country = 0x7f140151;

        public static final int com_calvizo_chat_default_language = 0x7f140152;

        public static final int com_calvizo_chat_download = 0x7f140153;

        public static final int com_calvizo_chat_download_file_fail = 0x7f140154;

        public static final int com_calvizo_chat_download_file_success = 0x7f140155;

        public static final int com_calvizo_chat_entry_field_hint = 0x7f140156;

        public static final int com_calvizo_chat_entry_field_hint_chat_off = 0x7f140157;

        public static final int com_calvizo_chat_feedback_title = 0x7f140158;

        public static final int com_calvizo_chat_file_size_Gb = 0x7f140159;

        public static final int com_calvizo_chat_file_size_Kb = 0x7f14015a;

        public static final int com_calvizo_chat_file_size_Mb = 0x7f14015b;

        public static final int com_calvizo_chat_file_size_byte = 0x7f14015c;

        public static final int com_calvizo_chat_internet_connection_warning = 0x7f14015d;

        public static final int com_calvizo_chat_message_join = 0x7f14015e;

        public static final int com_calvizo_chat_name_company = 0x7f14015f;

        public static final int com_calvizo_chat_open_file_fail = 0x7f140160;

        public static final int com_calvizo_chat_requested_permission_camera = 0x7f140161;

        public static final int com_calvizo_chat_requested_permission_download = 0x7f140162;

        public static final int com_calvizo_chat_requested_permission_storage = 0x7f140163;

        public static final int com_calvizo_chat_russian_phone_format = 0x7f140164;

        public static final int com_calvizo_chat_search_cancel = 0x7f140165;

        public static final int com_calvizo_chat_search_hint = 0x7f140166;

        public static final int com_calvizo_chat_state_action_operator = 0x7f140167;

        public static final int com_calvizo_chat_stete_synchronization = 0x7f140168;

        public static final int com_calvizo_chat_string_chooser_open_file_action_view = 0x7f140169;

        public static final int com_calvizo_chat_upload_history = 0x7f14016a;

        public static final int com_calvizo_chat_voice_input_entry_field_hint = 0x7f14016b;

        public static final int com_calvizo_chat_voice_input_failed_attempt_warning_title = 0x7f14016c;

        public static final int com_calvizo_chat_voice_input_instruction_warning_title = 0x7f14016d;

        public static final int com_calvizo_chat_voice_input_network_warning_title = 0x7f14016e;

        public static final int com_calvizo_chat_voice_input_permission_warning_title = 0x7f14016f;

        public static final int com_calvizo_chat_voice_input_service_warning_title = 0x7f140170;

        public static final int com_calvizo_chat_warning_loading_gif = 0x7f140171;

        public static final int com_calvizo_chat_warning_loading_image = 0x7f140172;

        public static final int com_calvizo_chat_warning_loading_media_file = 0x7f140173;

        public static final int com_calvizo_chat_warning_reload = 0x7f140174;

        public static final int com_calvizo_chat_warning_snackbar_large_description = 0x7f140175;

        public static final int com_calvizo_chat_warning_snackbar_large_title = 0x7f140176;

        public static final int com_calvizo_chat_warning_snackbar_not_support_type_description = 0x7f140177;

        public static final int com_calvizo_chat_warning_snackbar_not_support_type_title = 0x7f140178;

        public static final int com_calvizo_chat_warning_title = 0x7f140179;

        public static final int default_web_client_id = 0x7f1401af;

        public static final int firebase_database_url = 0x7f14023f;

        public static final int gcm_defaultSenderId = 0x7f14024a;

        public static final int google_api_key = 0x7f14025f;

        public static final int google_app_id = 0x7f140260;

        public static final int google_crash_reporting_api_key = 0x7f140261;

        public static final int google_storage_bucket = 0x7f140264;

        public static final int project_id = 0x7f14049f;

        private string() {}
    }

    public static final class style {

        public static final int ThemeFullscreen = 0x7f1502ff;

        private style() {}
    }

    public static final class styleable {

        public static final int ChatView_background_fail_download_file_warning = 0x00000000;

        public static final int ChatView_background_operator_file_message_download = 0x00000001;

        public static final int ChatView_background_search_switch = 0x00000002;

        public static final int ChatView_background_success_download_file_warning = 0x00000003;

        public static final int ChatView_background_user_file_message_download = 0x00000004;

        public static final int ChatView_color_barrier_operator_replied_message = 0x00000005;

        public static final int ChatView_color_barrier_user_replied_message = 0x00000006;

        public static final int ChatView_color_bg_operator_action = 0x00000007;

        public static final int ChatView_color_bg_operator_media_file_message = 0x00000008;

        public static final int ChatView_color_bg_operator_message = 0x00000009;

        public static final int ChatView_color_bg_operator_selected_action = 0x0000000a;

        public static final int ChatView_color_bg_user_media_file_message = 0x0000000b;

        public static final int ChatView_color_bg_user_message = 0x0000000c;

        public static final int ChatView_color_borders_operator_action = 0x0000000d;

        public static final int ChatView_color_company = 0x0000000e;

        public static final int ChatView_color_current_select_search_text = 0x0000000f;

        public static final int ChatView_color_fail_download_file_warning = 0x00000010;

        public static final int ChatView_color_feedback_star = 0x00000011;

        public static final int ChatView_color_feedback_title = 0x00000012;

        public static final int ChatView_color_file_name = 0x00000013;

        public static final int ChatView_color_file_size = 0x00000014;

        public static final int ChatView_color_main = 0x00000015;

        public static final int ChatView_color_negative_text_operator_button = 0x00000016;

        public static final int ChatView_color_negative_text_operator_selected_button = 0x00000017;

        public static final int ChatView_color_operator_file_message_download = 0x00000018;

        public static final int ChatView_color_operator_file_message_time = 0x00000019;

        public static final int ChatView_color_operator_file_name = 0x0000001a;

        public static final int ChatView_color_operator_file_size = 0x0000001b;

        public static final int ChatView_color_operator_gif_message_time = 0x0000001c;

        public static final int ChatView_color_operator_image_message_time = 0x0000001d;

        public static final int ChatView_color_operator_message_time = 0x0000001e;

        public static final int ChatView_color_operator_replied_file_name = 0x0000001f;

        public static final int ChatView_color_operator_replied_file_size = 0x00000020;

        public static final int ChatView_color_operator_text_message_time = 0x00000021;

        public static final int ChatView_color_operator_widget_message_time = 0x00000022;

        public static final int ChatView_color_primary_text_operator_button = 0x00000023;

        public static final int ChatView_color_primary_text_operator_selected_button = 0x00000024;

        public static final int ChatView_color_search_bottom = 0x00000025;

        public static final int ChatView_color_search_coincidence_text = 0x00000026;

        public static final int ChatView_color_search_top = 0x00000027;

        public static final int ChatView_color_secondary_text_operator_button = 0x00000028;

        public static final int ChatView_color_secondary_text_operator_selected_button = 0x00000029;

        public static final int ChatView_color_select_search_text = 0x0000002a;

        public static final int ChatView_color_success_download_file_warning = 0x0000002b;

        public static final int ChatView_color_text_date_grouping = 0x0000002c;

        public static final int ChatView_color_text_link_operator_message = 0x0000002d;

        public static final int ChatView_color_text_link_user_message = 0x0000002e;

        public static final int ChatView_color_text_operator_action = 0x0000002f;

        public static final int ChatView_color_text_operator_button = 0x00000030;

        public static final int ChatView_color_text_operator_message = 0x00000031;

        public static final int ChatView_color_text_operator_message_author = 0x00000032;

        public static final int ChatView_color_text_operator_replied_message = 0x00000033;

        public static final int ChatView_color_text_operator_selected_action = 0x00000034;

        public static final int ChatView_color_text_operator_selected_button = 0x00000035;

        public static final int ChatView_color_text_phone_operator_message = 0x00000036;

        public static final int ChatView_color_text_phone_user_message = 0x00000037;

        public static final int ChatView_color_text_user_message = 0x00000038;

        public static final int ChatView_color_text_user_message_author = 0x00000039;

        public static final int ChatView_color_text_user_replied_message = 0x0000003a;

        public static final int ChatView_color_text_warning = 0x0000003b;

        public static final int ChatView_color_user_file_message_download = 0x0000003c;

        public static final int ChatView_color_user_file_message_status = 0x0000003d;

        public static final int ChatView_color_user_file_message_time = 0x0000003e;

        public static final int ChatView_color_user_file_name = 0x0000003f;

        public static final int ChatView_color_user_file_size = 0x00000040;

        public static final int ChatView_color_user_gif_message_status = 0x00000041;

        public static final int ChatView_color_user_gif_message_time = 0x00000042;

        public static final int ChatView_color_user_image_message_status = 0x00000043;

        public static final int ChatView_color_user_image_message_time = 0x00000044;

        public static final int ChatView_color_user_message_status = 0x00000045;

        public static final int ChatView_color_user_message_time = 0x00000046;

        public static final int ChatView_color_user_replied_file_name = 0x00000047;

        public static final int ChatView_color_user_replied_file_size = 0x00000048;

        public static final int ChatView_color_user_text_message_status = 0x00000049;

        public static final int ChatView_color_user_text_message_time = 0x0000004a;

        public static final int ChatView_company_name = 0x0000004b;

        public static final int ChatView_delay_download_document = 0x0000004c;

        public static final int ChatView_delay_feedback_screen_appears = 0x0000004d;

        public static final int ChatView_delay_voice_input_between_recurring_warnings = 0x0000004e;

        public static final int ChatView_delay_voice_input_post_recording = 0x0000004f;

        public static final int ChatView_drawable_attach_file = 0x00000050;

        public static final int ChatView_drawable_document_downloaded_icon = 0x00000051;

        public static final int ChatView_drawable_document_downloading_icon = 0x00000052;

        public static final int ChatView_drawable_document_not_downloaded_icon = 0x00000053;

        public static final int ChatView_drawable_progress_indeterminate = 0x00000054;

        public static final int ChatView_drawable_reply_message = 0x00000055;

        public static final int ChatView_drawable_send_message = 0x00000056;

        public static final int ChatView_drawable_voice_input_mic_off = 0x00000057;

        public static final int ChatView_drawable_voice_input_mic_on = 0x00000058;

        public static final int ChatView_enable_auto_search = 0x00000059;

        public static final int ChatView_enable_search = 0x0000005a;

        public static final int ChatView_feedback_title_block_entering_message = 0x0000005b;

        public static final int ChatView_height_elongated_item_operator_file_preview_message = 0x0000005c;

        public static final int ChatView_height_elongated_item_operator_file_preview_message_in_percent = 0x0000005d;

        public static final int ChatView_height_elongated_item_user_file_preview_message = 0x0000005e;

        public static final int ChatView_height_elongated_item_user_file_preview_message_in_percent = 0x0000005f;

        public static final int ChatView_horizontal_spacing_operator_button = 0x00000060;

        public static final int ChatView_layout_item_info_message = 0x00000061;

        public static final int ChatView_layout_item_operator_file_message = 0x00000062;

        public static final int ChatView_layout_item_operator_gif_message = 0x00000063;

        public static final int ChatView_layout_item_operator_image_message = 0x00000064;

        public static final int ChatView_layout_item_operator_sticker_message = 0x00000065;

        public static final int ChatView_layout_item_operator_text_message = 0x00000066;

        public static final int ChatView_layout_item_operator_union_message = 0x00000067;

        public static final int ChatView_layout_item_transfer_message = 0x00000068;

        public static final int ChatView_layout_item_user_file_message = 0x00000069;

        public static final int ChatView_layout_item_user_gif_message = 0x0000006a;

        public static final int ChatView_layout_item_user_image_message = 0x0000006b;

        public static final int ChatView_layout_item_user_text_message = 0x0000006c;

        public static final int ChatView_layout_item_user_union_message = 0x0000006d;

        public static final int ChatView_layout_item_widget_message = 0x0000006e;

        public static final int ChatView_margin_bottom_media_file = 0x0000006f;

        public static final int ChatView_margin_end_media_file = 0x00000070;

        public static final int ChatView_margin_start_media_file = 0x00000071;

        public static final int ChatView_margin_top_media_file = 0x00000072;

        public static final int ChatView_media_file_download_mode = 0x00000073;

        public static final int ChatView_reply_enable = 0x00000074;

        public static final int ChatView_resource_bg_operator_button = 0x00000075;

        public static final int ChatView_resource_bg_operator_message = 0x00000076;

        public static final int ChatView_resource_bg_operator_selected_button = 0x00000077;

        public static final int ChatView_resource_bg_user_message = 0x00000078;

        public static final int ChatView_resource_font_family_all_text = 0x00000079;

        public static final int ChatView_resource_font_family_file_info = 0x0000007a;

        public static final int ChatView_resource_font_family_message_author = 0x0000007b;

        public static final int ChatView_resource_font_family_message_date = 0x0000007c;

        public static final int ChatView_resource_font_family_message_time = 0x0000007d;

        public static final int ChatView_resource_font_family_operator_action = 0x0000007e;

        public static final int ChatView_resource_font_family_operator_button = 0x0000007f;

        public static final int ChatView_resource_font_family_operator_message = 0x00000080;

        public static final int ChatView_resource_font_family_user_message = 0x00000081;

        public static final int ChatView_resource_negative_bg_operator_button = 0x00000082;

        public static final int ChatView_resource_negative_bg_operator_selected_button = 0x00000083;

        public static final int ChatView_resource_primary_bg_operator_button = 0x00000084;

        public static final int ChatView_resource_primary_bg_operator_selected_button = 0x00000085;

        public static final int ChatView_resource_secondary_bg_operator_button = 0x00000086;

        public static final int ChatView_resource_secondary_bg_operator_selected_button = 0x00000087;

        public static final int ChatView_rounded_bottom_left_operator_gif_file_preview_message = 0x00000088;

        public static final int ChatView_rounded_bottom_left_operator_media_file_preview_message = 0x00000089;

        public static final int ChatView_rounded_bottom_left_user_gif_file_preview_message = 0x0000008a;

        public static final int ChatView_rounded_bottom_left_user_media_file_preview_message = 0x0000008b;

        public static final int ChatView_rounded_bottom_right_operator_gif_file_preview_message = 0x0000008c;

        public static final int ChatView_rounded_bottom_right_operator_media_file_preview_message = 0x0000008d;

        public static final int ChatView_rounded_bottom_right_user_gif_file_preview_message = 0x0000008e;

        public static final int ChatView_rounded_bottom_right_user_media_file_preview_message = 0x0000008f;

        public static final int ChatView_rounded_gif_file_preview_message = 0x00000090;

        public static final int ChatView_rounded_media_file_preview_message = 0x00000091;

        public static final int ChatView_rounded_top_left_operator_gif_file_preview_message = 0x00000092;

        public static final int ChatView_rounded_top_left_operator_media_file_preview_message = 0x00000093;

        public static final int ChatView_rounded_top_left_user_gif_file_preview_message = 0x00000094;

        public static final int ChatView_rounded_top_left_user_media_file_preview_message = 0x00000095;

        public static final int ChatView_rounded_top_right_operator_gif_file_preview_message = 0x00000096;

        public static final int ChatView_rounded_top_right_operator_media_file_preview_message = 0x00000097;

        public static final int ChatView_rounded_top_right_user_gif_file_preview_message = 0x00000098;

        public static final int ChatView_rounded_top_right_user_media_file_preview_message = 0x00000099;

        public static final int ChatView_show_chat_state = 0x0000009a;

        public static final int ChatView_show_company_name = 0x0000009b;

        public static final int ChatView_show_internet_connection_state = 0x0000009c;

        public static final int ChatView_show_starting_progress = 0x0000009d;

        public static final int ChatView_show_upper_limiter = 0x0000009e;

        public static final int ChatView_show_user_message_author = 0x0000009f;

        public static final int ChatView_show_user_message_status = 0x000000a0;

        public static final int ChatView_show_voice_input = 0x000000a1;

        public static final int ChatView_size_feedback_title = 0x000000a2;

        public static final int ChatView_size_file_name = 0x000000a3;

        public static final int ChatView_size_file_size = 0x000000a4;

        public static final int ChatView_size_info = 0x000000a5;

        public static final int ChatView_size_operator_action = 0x000000a6;

        public static final int ChatView_size_operator_button = 0x000000a7;

        public static final int ChatView_size_operator_file_message_download = 0x000000a8;

        public static final int ChatView_size_operator_file_name = 0x000000a9;

        public static final int ChatView_size_operator_file_size = 0x000000aa;

        public static final int ChatView_size_operator_message = 0x000000ab;

        public static final int ChatView_size_operator_message_author = 0x000000ac;

        public static final int ChatView_size_operator_message_author_preview = 0x000000ad;

        public static final int ChatView_size_operator_message_time = 0x000000ae;

        public static final int ChatView_size_operator_replied_file_name = 0x000000af;

        public static final int ChatView_size_operator_replied_file_size = 0x000000b0;

        public static final int ChatView_size_operator_replied_message = 0x000000b1;

        public static final int ChatView_size_text_date_grouping = 0x000000b2;

        public static final int ChatView_size_text_search_coincidence = 0x000000b3;

        public static final int ChatView_size_user_file_message_download = 0x000000b4;

        public static final int ChatView_size_user_file_name = 0x000000b5;

        public static final int ChatView_size_user_file_size = 0x000000b6;

        public static final int ChatView_size_user_message = 0x000000b7;

        public static final int ChatView_size_user_message_author = 0x000000b8;

        public static final int ChatView_size_user_message_time = 0x000000b9;

        public static final int ChatView_size_user_replied_file_name = 0x000000ba;

        public static final int ChatView_size_user_replied_file_size = 0x000000bb;

        public static final int ChatView_size_user_replied_message = 0x000000bc;

        public static final int ChatView_size_warning = 0x000000bd;

        public static final int ChatView_timeDelayed = 0x000000be;

        public static final int ChatView_title_fail_download_file_warning = 0x000000bf;

        public static final int ChatView_title_success_download_file_warning = 0x000000c0;

        public static final int ChatView_vertical_spacing_operator_button = 0x000000c1;

        public static final int ChatView_width_elongated_item_operator_file_preview_message = 0x000000c2;

        public static final int ChatView_width_elongated_item_operator_file_preview_message_in_percent = 0x000000c3;

        public static final int ChatView_width_elongated_item_user_file_preview_message = 0x000000c4;

        public static final int ChatView_width_elongated_item_user_file_preview_message_in_percent = 0x000000c5;

        public static final int ChatView_width_item_operator_file_icon_message = 0x000000c6;

        public static final int ChatView_width_item_operator_file_icon_message_in_percent = 0x000000c7;

        public static final int ChatView_width_item_operator_file_preview_warning_message = 0x000000c8;

        public static final int ChatView_width_item_operator_file_preview_warning_message_in_percent = 0x000000c9;

        public static final int ChatView_width_item_operator_text_message = 0x000000ca;

        public static final int ChatView_width_item_operator_text_message_in_percent = 0x000000cb;

        public static final int ChatView_width_item_user_file_icon_message = 0x000000cc;

        public static final int ChatView_width_item_user_file_icon_message_in_percent = 0x000000cd;

        public static final int ChatView_width_item_user_file_preview_warning_message = 0x000000ce;

        public static final int ChatView_width_item_user_file_preview_warning_message_in_percent = 0x000000cf;

        public static final int ChatView_width_item_user_text_message = 0x000000d0;

        public static final int ChatView_width_item_user_text_message_in_percent = 0x000000d1;

        public static final int[] ChatView = {
                attr.background_fail_download_file_warning,
                attr.background_operator_file_message_download,
                attr.background_search_switch,
                attr.background_success_download_file_warning,
                attr.background_user_file_message_download,
                attr.color_barrier_operator_replied_message,
                attr.color_barrier_user_replied_message,
                attr.color_bg_operator_action,
                attr.color_bg_operator_media_file_message,
                attr.color_bg_operator_message,
                attr.color_bg_operator_selected_action,
                attr.color_bg_user_media_file_message,
                attr.color_bg_user_message,
                attr.color_borders_operator_action,
                attr.color_company,
                attr.color_current_select_search_text,
                attr.color_fail_download_file_warning,
                attr.color_feedback_star,
                attr.color_feedback_title,
                attr.color_file_name,
                attr.color_file_size,
                attr.color_main,
                attr.color_negative_text_operator_button,
                attr.color_negative_text_operator_selected_button,
                attr.color_operator_file_message_download,
                attr.color_operator_file_message_time,
                attr.color_operator_file_name,
                attr.color_operator_file_size,
                attr.color_operator_gif_message_time,
                attr.color_operator_image_message_time,
                attr.color_operator_message_time,
                attr.color_operator_replied_file_name,
                attr.color_operator_replied_file_size,
                attr.color_operator_text_message_time,
                attr.color_operator_widget_message_time,
                attr.color_primary_text_operator_button,
                attr.color_primary_text_operator_selected_button,
                attr.color_search_bottom,
                attr.color_search_coincidence_text,
                attr.color_search_top,
                attr.color_secondary_text_operator_button,
                attr.color_secondary_text_operator_selected_button,
                attr.color_select_search_text,
                attr.color_success_download_file_warning,
                attr.color_text_date_grouping,
                attr.color_text_link_operator_message,
                attr.color_text_link_user_message,
                attr.color_text_operator_action,
                attr.color_text_operator_button,
                attr.color_text_operator_message,
                attr.color_text_operator_message_author,
                attr.color_text_operator_replied_message,
                attr.color_text_operator_selected_action,
                attr.color_text_operator_selected_button,
                attr.color_text_phone_operator_message,
                attr.color_text_phone_user_message,
                attr.color_text_user_message,
                attr.color_text_user_message_author,
                attr.color_text_user_replied_message,
                attr.color_text_warning,
                attr.color_user_file_message_download,
                attr.color_user_file_message_status,
                attr.color_user_file_message_time,
                attr.color_user_file_name,
                attr.color_user_file_size,
                attr.color_user_gif_message_status,
                attr.color_user_gif_message_time,
                attr.color_user_image_message_status,
                attr.color_user_image_message_time,
                attr.color_user_message_status,
                attr.color_user_message_time,
                attr.color_user_replied_file_name,
                attr.color_user_replied_file_size,
                attr.color_user_text_message_status,
                attr.color_user_text_message_time,
                attr.company_name,
                attr.delay_download_document,
                attr.delay_feedback_screen_appears,
                attr.delay_voice_input_between_recurring_warnings,
                attr.delay_voice_input_post_recording,
                attr.drawable_attach_file,
                attr.drawable_document_downloaded_icon,
                attr.drawable_document_downloading_icon,
                attr.drawable_document_not_downloaded_icon,
                attr.drawable_progress_indeterminate,
                attr.drawable_reply_message,
                attr.drawable_send_message,
                attr.drawable_voice_input_mic_off,
                attr.drawable_voice_input_mic_on,
                attr.enable_auto_search,
                attr.enable_search,
                attr.feedback_title_block_entering_message,
                attr.height_elongated_item_operator_file_preview_message,
                attr.height_elongated_item_operator_file_preview_message_in_percent,
                attr.height_elongated_item_user_file_preview_message,
                attr.height_elongated_item_user_file_preview_message_in_percent,
                attr.horizontal_spacing_operator_button,
                attr.layout_item_info_message,
                attr.layout_item_operator_file_message,
                attr.layout_item_operator_gif_message,
                attr.layout_item_operator_image_message,
                attr.layout_item_operator_sticker_message,
                attr.layout_item_operator_text_message,
                attr.layout_item_operator_union_message,
                attr.layout_item_transfer_message,
                attr.layout_item_user_file_message,
                attr.layout_item_user_gif_message,
                attr.layout_item_user_image_message,
                attr.layout_item_user_text_message,
                attr.layout_item_user_union_message,
                attr.layout_item_widget_message,
                attr.margin_bottom_media_file,
                attr.margin_end_media_file,
                attr.margin_start_media_file,
                attr.margin_top_media_file,
                attr.media_file_download_mode,
                attr.reply_enable,
                attr.resource_bg_operator_button,
                attr.resource_bg_operator_message,
                attr.resource_bg_operator_selected_button,
                attr.resource_bg_user_message,
                attr.resource_font_family_all_text,
                attr.resource_font_family_file_info,
                attr.resource_font_family_message_author,
                attr.resource_font_family_message_date,
                attr.resource_font_family_message_time,
                attr.resource_font_family_operator_action,
                attr.resource_font_family_operator_button,
                attr.resource_font_family_operator_message,
                attr.resource_font_family_user_message,
                attr.resource_negative_bg_operator_button,
                attr.resource_negative_bg_operator_selected_button,
                attr.resource_primary_bg_operator_button,
                attr.resource_primary_bg_operator_selected_button,
                attr.resource_secondary_bg_operator_button,
                attr.resource_secondary_bg_operator_selected_button,
                attr.rounded_bottom_left_operator_gif_file_preview_message,
                attr.rounded_bottom_left_operator_media_file_preview_message,
                attr.rounded_bottom_left_user_gif_file_preview_message,
                attr.rounded_bottom_left_user_media_file_preview_message,
                attr.rounded_bottom_right_operator_gif_file_preview_message,
                attr.rounded_bottom_right_operator_media_file_preview_message,
                attr.rounded_bottom_right_user_gif_file_preview_message,
                attr.rounded_bottom_right_user_media_file_preview_message,
                attr.rounded_gif_file_preview_message,
                attr.rounded_media_file_preview_message,
                attr.rounded_top_left_operator_gif_file_preview_message,
                attr.rounded_top_left_operator_media_file_preview_message,
                attr.rounded_top_left_user_gif_file_preview_message,
                attr.rounded_top_left_user_media_file_preview_message,
                attr.rounded_top_right_operator_gif_file_preview_message,
                attr.rounded_top_right_operator_media_file_preview_message,
                attr.rounded_top_right_user_gif_file_preview_message,
                attr.rounded_top_right_user_media_file_preview_message,
                attr.show_chat_state,
                attr.show_company_name,
                attr.show_internet_connection_state,
                attr.show_starting_progress,
                attr.show_upper_limiter,
                attr.show_user_message_author,
                attr.show_user_message_status,
                attr.show_voice_input,
                attr.size_feedback_title,
                attr.size_file_name,
                attr.size_file_size,
                attr.size_info,
                attr.size_operator_action,
                attr.size_operator_button,
                attr.size_operator_file_message_download,
                attr.size_operator_file_name,
                attr.size_operator_file_size,
                attr.size_operator_message,
                attr.size_operator_message_author,
                attr.size_operator_message_author_preview,
                attr.size_operator_message_time,
                attr.size_operator_replied_file_name,
                attr.size_operator_replied_file_size,
                attr.size_operator_replied_message,
                attr.size_text_date_grouping,
                attr.size_text_search_coincidence,
                attr.size_user_file_message_download,
                attr.size_user_file_name,
                attr.size_user_file_size,
                attr.size_user_message,
                attr.size_user_message_author,
                attr.size_user_message_time,
                attr.size_user_replied_file_name,
                attr.size_user_replied_file_size,
                attr.size_user_replied_message,
                attr.size_warning,
                attr.timeDelayed,
                attr.title_fail_download_file_warning,
                attr.title_success_download_file_warning,
                attr.vertical_spacing_operator_button,
                attr.width_elongated_item_operator_file_preview_message,
                attr.width_elongated_item_operator_file_preview_message_in_percent,
                attr.width_elongated_item_user_file_preview_message,
                attr.width_elongated_item_user_file_preview_message_in_percent,
                attr.width_item_operator_file_icon_message,
                attr.width_item_operator_file_icon_message_in_percent,
                attr.width_item_operator_file_preview_warning_message,
                attr.width_item_operator_file_preview_warning_message_in_percent,
                attr.width_item_operator_text_message,
                attr.width_item_operator_text_message_in_percent,
                attr.width_item_user_file_icon_message,
                attr.width_item_user_file_icon_message_in_percent,
                attr.width_item_user_file_preview_warning_message,
                attr.width_item_user_file_preview_warning_message_in_percent,
                attr.width_item_user_text_message,
                attr.width_item_user_text_message_in_percent};

        private styleable() {}
    }
}
