/*
 * Maps each layout name to a fixed int identifier, the value that Android calls such as
 * Activity.setContentView or LayoutInflater.inflate take to choose a layout. Each value follows
 * the platform's resource ID form 0xPPTTEEEE: package byte 0x7f, type byte 0x03 for this table,
 * and a 16-bit entry index in the low half. The index rises by exactly one per line, from 0x0000
 * on the first field to 0x01b7 on the last, so the table holds 440 entries with no gaps or
 * repeats. Only static final int constants live here, with no state and no call order to respect;
 * callers simply read a field.
 */
package com.belvatro.smarthome.android.app;

/**
 * Every field is a compile-time constant, and Java copies such values into each class that reads
 * them when that class is compiled. Editing a number here therefore changes nothing for an already
 * compiled caller until it is rebuilt; until then that caller still passes the old number, which
 * may now name a different layout or none.
 */
public final class R$layout {
    /**
     * Index 0x0000, so 0x7f030000 doubles as the base of the table: in decimal it is 2130903040,
     * as printing the int shows, and every other field here equals this base plus its own index.
     */
    public static final int about=0x7f030000;
    /**
     * Fields with the abs__ prefix fill indices 0x0001 through 0x0015, twenty-one entries in a
     * row; several of these names recur later without the prefix, and those are separate entries
     * with their own numbers, not aliases of these.
     */
    public static final int abs__action_bar_home=0x7f030001;
    public static final int abs__action_bar_tab=0x7f030002;
    public static final int abs__action_bar_tab_bar_view=0x7f030003;
    public static final int abs__action_bar_title_item=0x7f030004;
    public static final int abs__action_menu_item_layout=0x7f030005;
    public static final int abs__action_menu_layout=0x7f030006;
    public static final int abs__action_mode_bar=0x7f030007;
    public static final int abs__action_mode_close_item=0x7f030008;
    public static final int abs__activity_chooser_view=0x7f030009;
    public static final int abs__activity_chooser_view_list_item=0x7f03000a;
    /**
     * Index 0x000b, decimal 2130903051. The unprefixed list_menu_item_checkbox sits at 0x7f0300dc,
     * index 220, so which of the two layouts is used depends only on which field the caller reads;
     * the icon and radio pairs split the same way, 0x0c against 0xdd and 0x0d against 0xdf.
     */
    public static final int abs__list_menu_item_checkbox=0x7f03000b;
    public static final int abs__list_menu_item_icon=0x7f03000c;
    public static final int abs__list_menu_item_radio=0x7f03000d;
    /**
     * Index 0x000e here, while popup_menu_item_layout without the prefix is 0x7f030124, index 292;
     * the two ints differ by 0x116, or 278 positions, so swapping one field for the other swaps
     * the layout even though the names differ only by the prefix.
     */
    public static final int abs__popup_menu_item_layout=0x7f03000e;
    public static final int abs__screen_action_bar=0x7f03000f;
    public static final int abs__screen_action_bar_overlay=0x7f030010;
    public static final int abs__screen_simple=0x7f030011;
    public static final int abs__screen_simple_overlay_action_mode=0x7f030012;
    public static final int abs__search_dropdown_item_icons_2line=0x7f030013;
    public static final int abs__search_view=0x7f030014;
    /**
     * Last of the abs__ run at index 0x0015 (21); its unprefixed twin simple_dropdown_hint is
     * 0x7f03017f, index 383, further down.
     */
    public static final int abs__simple_dropdown_hint=0x7f030015;
    /**
     * Counting resumes at 0x0016, index 22, straight after the prefixed run, so each field's
     * number follows from its place in the sequence; inserting an entry above a field without
     * shifting the later numbers would leave two fields sharing one value.
     */
    public static final int activities_summary_header=0x7f030016;
    /**
     * The activity_ fields span 0x0017 to 0x0062, which is 0x62 minus 0x17 plus one, or 76
     * consecutive entries ending at activity_voice_call.
     */
    public static final int activity_activities_communication_conner=0x7f030017;
    public static final int activity_activities_management=0x7f030018;
    public static final int activity_activities_members=0x7f030019;
    public static final int activity_activities_show_signature=0x7f03001a;
    public static final int activity_activity=0x7f03001b;
    public static final int activity_add_activities_summary=0x7f03001c;
    public static final int activity_add_contact=0x7f03001d;
    public static final int activity_ai_chat=0x7f03001e;
    public static final int activity_apply_or_introduce_list=0x7f03001f;
    public static final int activity_atme=0x7f030020;
    public static final int activity_baidumap=0x7f030021;
    public static final int activity_binding_enterprise=0x7f030022;
    public static final int activity_black_list=0x7f030023;
    public static final int activity_chat=0x7f030024;
    public static final int activity_chat_main=0x7f030025;
    public static final int activity_comment=0x7f030026;
    public static final int activity_diagnose=0x7f030027;
    public static final int activity_dynamic_details=0x7f030028;
    public static final int activity_employ_list=0x7f030029;
    public static final int activity_employ_list_search=0x7f03002a;
    public static final int activity_enterprise_add_product_or_job=0x7f03002b;
    public static final int activity_enterprise_address_modify=0x7f03002c;
    public static final int activity_enterprise_apply=0x7f03002d;
    public static final int activity_enterprise_commit=0x7f03002e;
    public static final int activity_enterprise_description_modify=0x7f03002f;
    public static final int activity_enterprise_details=0x7f030030;
    public static final int activity_enterprise_logo_modify=0x7f030031;
    public static final int activity_enterprise_manager=0x7f030032;
    public static final int activity_enterprise_product_details=0x7f030033;
    public static final int activity_enterprise_product_details_header=0x7f030034;
    public static final int activity_enterprise_product_details_insteaded=0x7f030035;
    public static final int activity_enterprise_products_or_jobs_manage=0x7f030036;
    public static final int activity_enterprise_require_or_provide_modify=0x7f030037;
    public static final int activity_entreprise_modify_contact=0x7f030038;
    /**
     * Index 0x0039, 57. Three different login layouts exist side by side: this one, fragment_login
     * at 0x7f0300b2 (178) and login at 0x7f0300e1 (225); each int picks only its own entry.
     */
    public static final int activity_fragment_login=0x7f030039;
    public static final int activity_gallery=0x7f03003a;
    public static final int activity_group_details=0x7f03003b;
    public static final int activity_group_pick_contacts=0x7f03003c;
    public static final int activity_group_simle_details=0x7f03003d;
    public static final int activity_introduce_details=0x7f03003e;
    public static final int activity_job_details=0x7f03003f;
    public static final int activity_login=0x7f030040;
    public static final int activity_main=0x7f030041;
    public static final int activity_main_wraper=0x7f030042;
    public static final int activity_my_activity=0x7f030043;
    public static final int activity_my_activity_new=0x7f030044;
    public static final int activity_my_comments=0x7f030045;
    public static final int activity_my_homepage=0x7f030046;
    public static final int activity_my_share=0x7f030047;
    public static final int activity_myfriends=0x7f030048;
    public static final int activity_nearby_enterprise=0x7f030049;
    public static final int activity_new_friends_msg=0x7f03004a;
    public static final int activity_new_group=0x7f03004b;
    public static final int activity_other_homepage=0x7f03004c;
    public static final int activity_personal_details=0x7f03004d;
    public static final int activity_personal_homepage=0x7f03004e;
    public static final int activity_pick_contact_no_checkbox=0x7f03004f;
    public static final int activity_public_groups=0x7f030050;
    public static final int activity_register=0x7f030051;
    public static final int activity_request_introduce=0x7f030052;
    public static final int activity_request_introduce_list=0x7f030053;
    public static final int activity_search_grobal=0x7f030054;
    public static final int activity_secrelation=0x7f030055;
    public static final int activity_security_settings=0x7f030056;
    public static final int activity_shake_alias=0x7f030057;
    public static final int activity_share_comment=0x7f030058;
    public static final int activity_share_dispatch=0x7f030059;
    public static final int activity_show_big_image=0x7f03005a;
    public static final int activity_show_file=0x7f03005b;
    public static final int activity_show_subitem_thing=0x7f03005c;
    public static final int activity_society=0x7f03005d;
    public static final int activity_stranger_setting=0x7f03005e;
    public static final int activity_system_message=0x7f03005f;
    public static final int activity_view_dynamic_details=0x7f030060;
    public static final int activity_view_me=0x7f030061;
    /**
     * Index 0x0062, 98, closes the activity_ run; the next field, adapter_image_upload, takes
     * 0x0063.
     */
    public static final int activity_voice_call=0x7f030062;
    public static final int adapter_image_upload=0x7f030063;
    public static final int add_friend_popview_item=0x7f030064;
    public static final int alert_dialog=0x7f030065;
    public static final int alert_dialog_holo=0x7f030066;
    public static final int alert_dialog_progress_holo=0x7f030067;
    public static final int apply_approve=0x7f030068;
    public static final int apply_approve_fabu=0x7f030069;
    public static final int apply_approve_re=0x7f03006a;
    public static final int apply_friends_list_item=0x7f03006b;
    public static final int area_update=0x7f03006c;
    public static final int at_me_list_item=0x7f03006d;
    public static final int attention_dynamic=0x7f03006e;
    public static final int attention_dynamic_item=0x7f03006f;
    public static final int auth_page_item=0x7f030070;
    public static final int authority_sub_item=0x7f030071;
    public static final int baoming_dialog=0x7f030072;
    public static final int biz_detail=0x7f030073;
    public static final int biz_detail_header=0x7f030074;
    public static final int biz_list_item=0x7f030075;
    public static final int biz_search_v3=0x7f030076;
    public static final int bizs_search_result_v3=0x7f030077;
    public static final int bookmark_picker_list_item=0x7f030078;
    public static final int breadcrumbs_in_fragment=0x7f030079;
    public static final int button_list_item=0x7f03007a;
    public static final int calendar_view=0x7f03007b;
    /**
     * Index 0x007c, 124. A field named capture also exists in the menu table at 0x7f100000; the
     * two values share the package byte but differ in the type byte, 0x03 against 0x10, so the
     * same name never yields the same int, and each value names a resource of its own type only.
     */
    public static final int capture=0x7f03007c;
    public static final int chat_item_left=0x7f03007d;
    public static final int chat_item_right=0x7f03007e;
    public static final int chat_neterror_item=0x7f03007f;
    public static final int choose_griditem=0x7f030080;
    public static final int choose_login_regedit=0x7f030081;
    public static final int column_edit_items=0x7f030082;
    public static final int column_edit_layout=0x7f030083;
    public static final int comment_list_item=0x7f030084;
    public static final int comment_reply=0x7f030085;
    public static final int commom_back_btn=0x7f030086;
    public static final int context_menu_for_image=0x7f030087;
    public static final int context_menu_for_location=0x7f030088;
    public static final int context_menu_for_text=0x7f030089;
    public static final int context_menu_for_video=0x7f03008a;
    public static final int context_menu_for_voice=0x7f03008b;
    public static final int corner_context_pop=0x7f03008c;
    public static final int date_picker_dialog=0x7f03008d;
    public static final int date_picker_holo=0x7f03008e;
    public static final int demo_page_item=0x7f03008f;
    public static final int dialog_communication_top_issue=0x7f030090;
    public static final int dialog_regedit=0x7f030091;
    public static final int dialog_report_issue=0x7f030092;
    public static final int dialog_selection_item=0x7f030093;
    public static final int dynamic_item_details=0x7f030094;
    public static final int education_info=0x7f030095;
    /**
     * Index 0x0096, 150; the menu table's encode field is 0x7f100004, another same-name pair kept
     * apart by the type byte.
     */
    public static final int encode=0x7f030096;
    public static final int event_baoming_list_item=0x7f030097;
    public static final int event_baoming_list_layout=0x7f030098;
    public static final int event_export_baoming_list=0x7f030099;
    public static final int event_huodong_list_item=0x7f03009a;
    public static final int event_search_v3=0x7f03009b;
    public static final int expandable_list_content=0x7f03009c;
    public static final int expanded_menu_layout=0x7f03009d;
    public static final int expression_gridview=0x7f03009e;
    public static final int fabu_biz_layout=0x7f03009f;
    public static final int fabu_event_layout=0x7f0300a0;
    public static final int fabu_share_layout=0x7f0300a1;
    public static final int face=0x7f0300a2;
    public static final int feedback=0x7f0300a3;
    public static final int find_pwd=0x7f0300a4;
    public static final int focus_gallery=0x7f0300a5;
    public static final int focus_gallery_item=0x7f0300a6;
    public static final int found=0x7f0300a7;
    public static final int fragment_bread_crumb_item=0x7f0300a8;
    public static final int fragment_bread_crumbs=0x7f0300a9;
    public static final int fragment_contact_list=0x7f0300aa;
    public static final int fragment_conversation_history=0x7f0300ab;
    public static final int fragment_conversation_settings=0x7f0300ac;
    public static final int fragment_drawer=0x7f0300ad;
    public static final int fragment_enterprise=0x7f0300ae;
    public static final int fragment_enterprise_search_list=0x7f0300af;
    public static final int fragment_groups=0x7f0300b0;
    public static final int fragment_listview=0x7f0300b1;
    public static final int fragment_login=0x7f0300b2;
    public static final int fragment_other_personal_details=0x7f0300b3;
    public static final int fragment_other_personal_details_new=0x7f0300b4;
    public static final int fragment_secrelation=0x7f0300b5;
    public static final int fragment_unlogin=0x7f0300b6;
    public static final int fragment_user_home=0x7f0300b7;
    public static final int fragment_user_share=0x7f0300b8;
    public static final int friend_profile_layout=0x7f0300b9;
    public static final int friends_popu=0x7f0300ba;
    public static final int gallery_item=0x7f0300bb;
    public static final int good_at_update=0x7f0300bc;
    public static final int grid=0x7f0300bd;
    public static final int grid_content=0x7f0300be;
    public static final int grid_subitem=0x7f0300bf;
    public static final int grid_subitem_search=0x7f0300c0;
    public static final int gridview_event_canyu=0x7f0300c1;
    public static final int gridview_event_canyu_items=0x7f0300c2;
    /**
     * Index 0x00c3. To map a decimal ID back to a name, subtract the base: 2130903235 minus
     * 2130903040 is 195, which is 0xc3, this field.
     */
    public static final int gridview_item=0x7f0300c3;
    public static final int hangy=0x7f0300c4;
    public static final int header=0x7f0300c5;
    public static final int header_detail=0x7f0300c6;
    public static final int header_myfriends=0x7f0300c7;
    public static final int header_mymsg=0x7f0300c8;
    public static final int header_search_global=0x7f0300c9;
    public static final int header_secrelation_info=0x7f0300ca;
    public static final int header_share_tool=0x7f0300cb;
    public static final int help=0x7f0300cc;
    public static final int history_list_item=0x7f0300cd;
    public static final int honor_info=0x7f0300ce;
    public static final int image_detail_fragment=0x7f0300cf;
    public static final int image_detail_pager=0x7f0300d0;
    public static final int image_grid_fragment=0x7f0300d1;
    public static final int image_zoom_dialog=0x7f0300d2;
    public static final int improve_influence=0x7f0300d3;
    public static final int industry_fragment=0x7f0300d4;
    public static final int industry_fragment_list=0x7f0300d5;
    public static final int item_employ_info=0x7f0300d6;
    public static final int item_image_thumbnail=0x7f0300d7;
    public static final int item_share_content=0x7f0300d8;
    public static final int item_with_readpoint=0x7f0300d9;
    public static final int list_content=0x7f0300da;
    public static final int list_item=0x7f0300db;
    public static final int list_menu_item_checkbox=0x7f0300dc;
    public static final int list_menu_item_icon=0x7f0300dd;
    public static final int list_menu_item_layout=0x7f0300de;
    public static final int list_menu_item_radio=0x7f0300df;
    public static final int listview_footer=0x7f0300e0;
    /**
     * Index 0x00e1, decimal 2130903265, the third of the login-named layouts listed at
     * activity_fragment_login.
     */
    public static final int login=0x7f0300e1;
    public static final int logout_actionsheet=0x7f0300e2;
    public static final int main_alert_dialog=0x7f0300e3;
    public static final int main_radio=0x7f0300e4;
    public static final int merge_vertical_bar=0x7f0300e5;
    public static final int mine_fragment_new=0x7f0300e6;
    public static final int more=0x7f0300e7;
    public static final int my_at_comment_list_item=0x7f0300e8;
    public static final int my_at_my=0x7f0300e9;
    public static final int my_attention=0x7f0300ea;
    public static final int my_attention_list_item=0x7f0300eb;
    public static final int my_barcode=0x7f0300ec;
    public static final int my_black_list_item=0x7f0300ed;
    public static final int my_blacklist=0x7f0300ee;
    public static final int my_business=0x7f0300ef;
    public static final int my_business_list_item=0x7f0300f0;
    public static final int my_canyu_event_list_item=0x7f0300f1;
    public static final int my_chat_message_list_item=0x7f0300f2;
    public static final int my_comment=0x7f0300f3;
    public static final int my_comment_list_item=0x7f0300f4;
    public static final int my_fans=0x7f0300f5;
    public static final int my_fans_list_item=0x7f0300f6;
    public static final int my_fans_qx=0x7f0300f7;
    public static final int my_fans_qx_list_item=0x7f0300f8;
    public static final int my_fav_list=0x7f0300f9;
    public static final int my_fav_list_item=0x7f0300fa;
    public static final int my_friend_apply_v3_list_item=0x7f0300fb;
    public static final int my_friend_list_item=0x7f0300fc;
    public static final int my_friend_search_list_item=0x7f0300fd;
    public static final int my_friends_apply=0x7f0300fe;
    /**
     * Index 0x00ff, 255, the last value whose low byte alone holds the index; the next field moves
     * to 0x0100.
     */
    public static final int my_home_cert_data=0x7f0300ff;
    /**
     * Index 0x0100, 256. The carry goes into the third byte of the ID, which is still part of the
     * 16-bit entry field, so the type byte stays 0x03; that field can reach 0xffff, far above the
     * 0x01b7 used here.
     */
    public static final int my_home_doingbusiness=0x7f030100;
    public static final int my_home_fixed_header=0x7f030101;
    public static final int my_home_interest=0x7f030102;
    public static final int my_home_myhonor=0x7f030103;
    public static final int my_home_society=0x7f030104;
    public static final int my_pub_event_layout=0x7f030105;
    public static final int my_pub_event_list_item=0x7f030106;
    public static final int my_share=0x7f030107;
    public static final int name_sex_update=0x7f030108;
    public static final int new_fans=0x7f030109;
    public static final int new_fans_list_item=0x7f03010a;
    public static final int new_footer=0x7f03010b;
    public static final int news_detail=0x7f03010c;
    public static final int news_header_detail=0x7f03010d;
    public static final int news_layout=0x7f03010e;
    public static final int news_layout_new=0x7f03010f;
    public static final int news_list_item=0x7f030110;
    public static final int news_list_photos_item=0x7f030111;
    public static final int news_search_result_v3=0x7f030112;
    public static final int news_search_v3=0x7f030113;
    public static final int niming_share_list_item=0x7f030114;
    public static final int no_simple_spinner_item=0x7f030115;
    public static final int null_adapter=0x7f030116;
    public static final int number_picker_with_selector_wheel=0x7f030117;
    public static final int page_auth=0x7f030118;
    public static final int page_customer=0x7f030119;
    public static final int page_demo=0x7f03011a;
    public static final int page_get_access_token=0x7f03011b;
    public static final int page_get_user_info=0x7f03011c;
    public static final int page_show_user_info=0x7f03011d;
    public static final int page_wechate=0x7f03011e;
    public static final int party_detail_header_layout=0x7f03011f;
    public static final int party_detail_layout=0x7f030120;
    public static final int personal_header=0x7f030121;
    public static final int personal_itm_jump=0x7f030122;
    public static final int popup_alert_dialog=0x7f030123;
    public static final int popup_menu_item_layout=0x7f030124;
    public static final int popup_select_dialog=0x7f030125;
    public static final int popwindow_map_address=0x7f030126;
    public static final int popwindow_map_address_list=0x7f030127;
    public static final int popwindow_my_position=0x7f030128;
    public static final int popwindow_other_interaction=0x7f030129;
    /**
     * Index 0x012a, 298. This layout is distinct from the XML resource preferences at 0x7f060000;
     * the names differ by one letter and the type bytes by 0x03 against 0x06.
     */
    public static final int preference=0x7f03012a;
    public static final int preference_category=0x7f03012b;
    public static final int preference_category_holo=0x7f03012c;
    public static final int preference_child_holo=0x7f03012d;
    public static final int preference_dialog_edittext=0x7f03012e;
    public static final int preference_dialog_numberpicker=0x7f03012f;
    public static final int preference_dialog_seekbar=0x7f030130;
    public static final int preference_dialog_seekbar_widget=0x7f030131;
    public static final int preference_header_item=0x7f030132;
    public static final int preference_holo=0x7f030133;
    public static final int preference_information_holo=0x7f030134;
    public static final int preference_list_content=0x7f030135;
    public static final int preference_list_content_single=0x7f030136;
    public static final int preference_list_fragment=0x7f030137;
    public static final int preference_widget_checkbox=0x7f030138;
    public static final int preference_widget_seekbar=0x7f030139;
    public static final int preference_widget_switch=0x7f03013a;
    public static final int product_info=0x7f03013b;
    public static final int product_info_head=0x7f03013c;
    public static final int progress_dialog_holo=0x7f03013d;
    public static final int pull_to_refresh_head=0x7f03013e;
    public static final int pull_to_refresh_header_horizontal=0x7f03013f;
    public static final int pull_to_refresh_header_vertical=0x7f030140;
    public static final int read_sys_mess=0x7f030141;
    public static final int recommend_friends=0x7f030142;
    public static final int recommend_friends_list_item=0x7f030143;
    public static final int recorder_activity=0x7f030144;
    public static final int register=0x7f030145;
    public static final int register_problems=0x7f030146;
    public static final int resolve_list_item=0x7f030147;
    public static final int resolver_grid=0x7f030148;
    public static final int row_add_group=0x7f030149;
    public static final int row_chat_history=0x7f03014a;
    public static final int row_contact=0x7f03014b;
    public static final int row_contact_with_checkbox=0x7f03014c;
    public static final int row_expression=0x7f03014d;
    public static final int row_group=0x7f03014e;
    public static final int row_invite_msg=0x7f03014f;
    /**
     * Received rows occupy 0x0150 to 0x0156 and sent rows 0x0157 to 0x015d, seven each in the same
     * suffix order, so the sent twin of a received row is its index plus 7: row_received_picture
     * at 0x0153 plus 7 gives 0x015a, row_sent_picture.
     */
    public static final int row_received_file=0x7f030150;
    public static final int row_received_location=0x7f030151;
    public static final int row_received_message=0x7f030152;
    public static final int row_received_picture=0x7f030153;
    public static final int row_received_video=0x7f030154;
    public static final int row_received_voice=0x7f030155;
    public static final int row_received_voice_call=0x7f030156;
    public static final int row_sent_file=0x7f030157;
    public static final int row_sent_location=0x7f030158;
    public static final int row_sent_message=0x7f030159;
    public static final int row_sent_picture=0x7f03015a;
    public static final int row_sent_video=0x7f03015b;
    public static final int row_sent_voice=0x7f03015c;
    public static final int row_sent_voice_call=0x7f03015d;
    public static final int save_cancel=0x7f03015e;
    public static final int search_bar=0x7f03015f;
    public static final int search_bar_with_padding=0x7f030160;
    public static final int search_biz=0x7f030161;
    public static final int search_book_contents=0x7f030162;
    public static final int search_book_contents_header=0x7f030163;
    public static final int search_book_contents_list_item=0x7f030164;
    public static final int search_event=0x7f030165;
    public static final int search_header=0x7f030166;
    public static final int search_myfriend_layout=0x7f030167;
    public static final int search_share_layout=0x7f030168;
    public static final int search_title_v3=0x7f030169;
    public static final int security_sub_item_read=0x7f03016a;
    public static final int seen_me=0x7f03016b;
    public static final int seen_me_list_item=0x7f03016c;
    public static final int select_dialog_holo=0x7f03016d;
    public static final int select_dialog_item_holo=0x7f03016e;
    public static final int select_dialog_multichoice_holo=0x7f03016f;
    public static final int select_dialog_singlechoice_holo=0x7f030170;
    /**
     * Index 0x0171, 369. The XML table also has a field named set, at 0x7f060001; the layout and
     * the XML resource share a name but not a value.
     */
    public static final int set=0x7f030171;
    public static final int setting=0x7f030172;
    public static final int share=0x7f030173;
    public static final int share_detail_layout=0x7f030174;
    public static final int share_detail_layout_list_header=0x7f030175;
    public static final int share_friend_list_layout_shenghuo=0x7f030176;
    public static final int share_list_item=0x7f030177;
    public static final int share_list_item_new=0x7f030178;
    public static final int share_news_item=0x7f030179;
    public static final int share_search_result_v3=0x7f03017a;
    public static final int share_search_v3=0x7f03017b;
    public static final int sherlock_spinner_dropdown_item=0x7f03017c;
    public static final int sherlock_spinner_item=0x7f03017d;
    public static final int showvideo_activity=0x7f03017e;
    public static final int simple_dropdown_hint=0x7f03017f;
    public static final int simple_dropdown_item_1line=0x7f030180;
    public static final int simple_list_item_1=0x7f030181;
    public static final int simple_list_item_2=0x7f030182;
    public static final int simple_list_item_2_single_choice=0x7f030183;
    public static final int simple_list_item_activated_1=0x7f030184;
    public static final int simple_list_item_activated_2=0x7f030185;
    public static final int simple_list_item_checked=0x7f030186;
    public static final int simple_list_item_multiple_choice=0x7f030187;
    public static final int simple_list_item_single_choice=0x7f030188;
    public static final int simple_spinner_dropdown_item=0x7f030189;
    /**
     * Index 0x018a, 394; no_simple_spinner_item at 0x0115 (277) is a separate entry despite the
     * shared tail of its name.
     */
    public static final int simple_spinner_item=0x7f03018a;
    public static final int sj_friend_share_list_item=0x7f03018b;
    public static final int splash=0x7f03018c;
    public static final int splash_main=0x7f03018d;
    public static final int subitem_activities_communication_corner=0x7f03018e;
    public static final int subitem_common_friends=0x7f03018f;
    public static final int subitem_dealwith_friend_apply_directly=0x7f030190;
    public static final int subitem_dealwith_friend_introduce=0x7f030191;
    public static final int subitem_dealwith_friend_request_introduce=0x7f030192;
    public static final int subitem_follow_enterprise=0x7f030193;
    public static final int subitem_jobs=0x7f030194;
    public static final int subitem_myactivities_attent=0x7f030195;
    public static final int subitem_myactivities_pub=0x7f030196;
    public static final int subitem_myhonor=0x7f030197;
    public static final int subitem_product=0x7f030198;
    public static final int subitem_product_comment=0x7f030199;
    public static final int subitem_product_detail_subcomments=0x7f03019a;
    public static final int subitem_product_public=0x7f03019b;
    public static final int subitem_search_enterprise=0x7f03019c;
    public static final int subitem_secrelation=0x7f03019d;
    public static final int subitem_share_details_v2=0x7f03019e;
    public static final int sys_message=0x7f03019f;
    public static final int sys_message_activity=0x7f0301a0;
    public static final int sys_message_left=0x7f0301a1;
    public static final int sys_message_right=0x7f0301a2;
    public static final int tab_swipe=0x7f0301a3;
    public static final int tab_with_redpoint=0x7f0301a4;
    public static final int tabpage_indicator=0x7f0301a5;
    public static final int time_picker_dialog=0x7f0301a6;
    public static final int time_picker_holo=0x7f0301a7;
    public static final int titlebar=0x7f0301a8;
    public static final int umeng_common_download_notification=0x7f0301a9;
    public static final int umeng_update_dialog=0x7f0301aa;
    public static final int update_progress=0x7f0301ab;
    public static final int update_pwd=0x7f0301ac;
    public static final int user_account_number=0x7f0301ad;
    public static final int user_certify_data=0x7f0301ae;
    public static final int user_more_popview_item=0x7f0301af;
    public static final int user_profile_detail_layout=0x7f0301b0;
    public static final int user_profile_layout_list_header=0x7f0301b1;
    public static final int user_profile_layout_new=0x7f0301b2;
    public static final int user_profile_update=0x7f0301b3;
    public static final int user_set=0x7f0301b4;
    public static final int view_user_header=0x7f0301b5;
    public static final int xlistview_footer=0x7f0301b6;
    /**
     * Last field, index 0x01b7, 439, decimal 2130903479; with 440 entries counted from 0, an added
     * layout would take 0x01b8 as the next free index.
     */
    public static final int xlistview_header=0x7f0301b7;
    
}
