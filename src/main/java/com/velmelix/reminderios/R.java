package com.velmelix.reminderios;

public final class R {
  private R() {}

  public static final class anim {
    public static final int slide_in_left = 2130772015;

    public static final int slide_in_right = 2130772016;

    public static final int slide_in_up = 2130772017;

    public static final int slide_out_down = 2130772018;

    public static final int slide_out_left = 2130772019;

    public static final int slide_out_right = 2130772020;

    public static final int slide_out_up = 2130772021;

    private anim() {}
  }

  public static final class color {
    public static final int black = 2131099681;

    public static final int click_light2 = 2131099699;

    public static final int colorCyan = 2131099701;

    public static final int colorDark = 2131099702;

    public static final int colorDark2 = 2131099703;

    public static final int colorGreen = 2131099704;

    public static final int colorLight = 2131099705;

    public static final int colorLightBg = 2131099706;

    public static final int colorLineStrokeDark = 2131099707;

    public static final int colorOrange = 2131099708;

    public static final int colorPrimary = 2131099709;

    public static final int colorRed = 2131099710;

    public static final int colorRed2 = 2131099711;

    public static final int colorTextDark = 2131099712;

    public static final int colorTextLight = 2131099713;

    public static final int colorTextLight24 = 2131099714;

    public static final int colorTextLight64 = 2131099715;

    public static final int colorTransparent = 2131099716;

    public static final int colorYellow = 2131099718;

    public static final int dialogBackground = 2131099768;

    public static final int example_3_blue = 2131099775;

    public static final int ic_launcher_background = 2131099780;

    public static final int main_color = 2131099781;

    public static final int red = 2131099879;

    public static final int tranfarent = 2131099905;

    public static final int transparentWhite20 = 2131099906;

    public static final int white = 2131099907;

    private color() {}
  }

  public static final class drawable {
    public static final int back_ads = 2131230811;

    public static final int background_ads2 = 2131230812;

    public static final int background_dark = 2131230813;

    public static final int background_rate2 = 2131230814;

    public static final int background_white = 2131230815;

    public static final int background_white_bottom = 2131230816;

    public static final int background_white_top = 2131230817;

    public static final int backround_button_rate = 2131230818;

    public static final int bg_all_reminder = 2131230821;

    public static final int bg_circle = 2131230822;

    public static final int bg_menu_all = 2131230823;

    public static final int bg_radio_button = 2131230824;

    public static final int bg_radius_1000 = 2131230825;

    public static final int bg_radius_12 = 2131230826;

    public static final int bg_radius_4 = 2131230827;

    public static final int bg_radius_8 = 2131230828;

    public static final int bg_selected_circle = 2131230829;

    public static final int bg_text_dark_mode = 2131230830;

    public static final int bg_text_time = 2131230831;

    public static final int button_selector_light = 2131230840;

    public static final int button_selector_light_bottom = 2131230841;

    public static final int button_selector_light_top = 2131230842;

    public static final int color_item_popup = 2131230843;

    public static final int custom_background_radio_dialog = 2131230865;

    public static final int example_3_selected_bg = 2131230875;

    public static final int example_3_today_bg = 2131230876;

    public static final int ic_add_reminder = 2131230879;

    public static final int ic_back = 2131230880;

    public static final int ic_bg_current_day = 2131230881;

    public static final int ic_bg_scheduled = 2131230882;

    public static final int ic_complete_hide = 2131230886;

    public static final int ic_date = 2131230887;

    public static final int ic_delete_d = 2131230888;

    public static final int ic_dongho2 = 2131230889;

    public static final int ic_ellipse_16 = 2131230891;

    public static final int ic_eye_on = 2131230892;

    public static final int ic_ghiam2 = 2131230893;

    public static final int ic_ghichu = 2131230894;

    public static final int ic_info = 2131230895;

    public static final int ic_maytinh2 = 2131230897;

    public static final int ic_menu = 2131230898;

    public static final int ic_more_right = 2131230899;

    public static final int ic_next = 2131230904;

    public static final int ic_next_date = 2131230905;

    public static final int ic_next_date_24 = 2131230906;

    public static final int ic_pen = 2131230908;

    public static final int ic_prev_date = 2131230909;

    public static final int ic_radio_check = 2131230910;

    public static final int ic_radio_un_check = 2131230911;

    public static final int ic_radio_uncheck_d = 2131230912;

    public static final int ic_reminder = 2131230914;

    public static final int ic_remove_reminder = 2131230915;

    public static final int ic_repeat = 2131230916;

    public static final int ic_search = 2131230917;

    public static final int ic_select = 2131230918;

    public static final int ic_sort = 2131230919;

    public static final int ic_storage = 2131230921;

    public static final int ic_tick = 2131230922;

    public static final int ic_time = 2131230923;

    public static final int ic_unselect = 2131230926;

    public static final int ic_updown = 2131230927;

    public static final int line = 2131230930;

    public static final int round_bg_ads = 2131230963;

    public static final int thumb = 2131230973;

    private drawable() {}
  }

  public static final class font {
    public static final int font = 2131296258;

    private font() {}
  }

  public static final class id {
    public static final int action_exitFragment_to_settingFragment = 2131361851;

    public static final int action_homeFragment_to_allReminderFragment = 2131361852;

    public static final int action_homeFragment_to_exitFragment = 2131361853;

    public static final int action_homeFragment_to_itemDetaiFragment = 2131361854;

    public static final int action_homeFragment_to_newReminderFragment = 2131361855;

    public static final int action_homeFragment_to_scheduledFragment = 2131361856;

    public static final int action_homeFragment_to_settingFragment = 2131361857;

    public static final int action_homeFragment_to_todayFragment = 2131361858;

    public static final int action_settingFragment_to_removeAdsFr = 2131361865;

    public static final int ad_choices_container = 2131361869;

    public static final int ad_unit = 2131361870;

    public static final int ads_all = 2131361874;

    public static final int allReminderFragment = 2131361879;

    public static final int bgBottomHome = 2131362553;

    public static final int bgEdtSearch = 2131361893;

    public static final int bgEdtSearch2 = 2131361894;

    public static final int bgRcvCategory = 2131361895;

    public static final int bgRcvGroup = 2131361896;

    public static final int bgRcvPriority = 2131361897;

    public static final int bgRcvRepeat = 2131361898;

    public static final int bgToolbarHome = 2131362554;

    public static final int bottom = 2131361900;

    public static final int bottomHome = 2131361901;

    public static final int bottom_wraper = 2131361902;

    public static final int btnAddDetail = 2131361909;

    public static final int btnAddDetailAll = 2131361910;

    public static final int btnAddList = 2131361911;

    public static final int btnAddReminder = 2131361912;

    public static final int btnBackList = 2131361913;

    public static final int btnCancel = 2131361914;

    public static final int btnCancelList = 2131361915;

    public static final int btnCancelReminder = 2131361916;

    public static final int btnDeleteReminder = 2131361918;

    public static final int btnDetail = 2131361919;

    public static final int btnEditHome = 2131361920;

    public static final int btnInfo = 2131361921;

    public static final int btnList = 2131361922;

    public static final int btnMoreMenuAll = 2131361923;

    public static final int btnMoreMenuItemDetail = 2131361924;

    public static final int btnMoreMenuScheduled = 2131361925;

    public static final int btnMoreMenuToday = 2131361926;

    public static final int btnNewReminder = 2131361927;

    public static final int btnPriority = 2131361928;

    public static final int btnPriorityAll = 2131361929;

    public static final int btnRemoveReminder = 2131361931;

    public static final int btnRepeat = 2131361932;

    public static final int btnRepeatAll = 2131361933;

    public static final int btnSetting = 2131361934;

    public static final int btnShortCategory = 2131361935;

    public static final int btnShortGroup = 2131361936;

    public static final int btnUpgrade = 2131361937;

    public static final int btn_buy = 2131361938;

    public static final int btn_no2 = 2131361939;

    public static final int btn_yes2 = 2131361940;

    public static final int calendarDate = 2131361945;

    public static final int calendarDateAll = 2131361946;

    public static final int card1 = 2131361949;

    public static final int card2 = 2131361950;

    public static final int card3 = 2131361951;

    public static final int card4 = 2131361952;

    public static final int cardView = 2131361953;

    public static final int cbUse = 2131361954;

    public static final int check_damua = 2131361960;

    public static final int clDate = 2131361970;

    public static final int clSearch = 2131361971;

    public static final int clToolbar = 2131361972;

    public static final int cp_pbar = 2131361988;

    public static final int edtNoteReminder = 2131362023;

    public static final int edtNoteReminderAll = 2131362024;

    public static final int edtSearch = 2131362025;

    public static final int edtSearch2 = 2131362026;

    public static final int edtTitleList = 2131362027;

    public static final int edtTitleReminder = 2131362028;

    public static final int edtTitleReminderAll = 2131362029;

    public static final int exThreeDayText = 2131362038;

    public static final int exThreeDotView = 2131362039;

    public static final int exitFragment = 2131362040;

    public static final int fragment2 = 2131362055;

    public static final int homeFragment = 2131362075;

    public static final int iap_click = 2131362078;

    public static final int ic_ad_2 = 2131362079;

    public static final int imgBottomHome = 2131362087;

    public static final int imgCategory = 2131362088;

    public static final int imgColor = 2131362089;

    public static final int imgGroup = 2131362090;

    public static final int imgList = 2131362091;

    public static final int imgMoreCategory = 2131362092;

    public static final int imgMoreList = 2131362093;

    public static final int imgPreviewList = 2131362094;

    public static final int imgSelected = 2131362095;

    public static final int imgSelectedList = 2131362096;

    public static final int imgShortGroup = 2131362097;

    public static final int img_next = 2131362098;

    public static final int img_next2 = 2131362099;

    public static final int img_next5 = 2131362100;

    public static final int img_next51 = 2131362101;

    public static final int img_next6 = 2131362102;

    public static final int img_next7 = 2131362103;

    public static final int img_next72 = 2131362104;

    public static final int img_next8 = 2131362105;

    public static final int img_next81 = 2131362106;

    public static final int itemDetaiFragment = 2131362115;

    public static final int ivAddReminder = 2131362117;

    public static final int ivBackAll = 2131362118;

    public static final int ivBackDetail = 2131362119;

    public static final int ivBackDetailAll = 2131362120;

    public static final int ivBackItemDetail = 2131362121;

    public static final int ivBackPriority = 2131362122;

    public static final int ivBackRepeat = 2131362123;

    public static final int ivBackScheduled = 2131362124;

    public static final int ivBackToday = 2131362125;

    public static final int ivChoose = 2131362126;

    public static final int ivColor = 2131362127;

    public static final int ivCompleteAll = 2131362128;

    public static final int ivDate = 2131362129;

    public static final int ivMore = 2131362131;

    public static final int ivMoreAll = 2131362132;

    public static final int ivNextDate = 2131362133;

    public static final int ivNextDateAll = 2131362134;

    public static final int ivPreDate = 2131362135;

    public static final int ivPreDateAll = 2131362136;

    public static final int ivRepeat = 2131362137;

    public static final int ivTime = 2131362143;

    public static final int layoutAds = 2131362156;

    public static final int legendLayout = 2131362162;

    public static final int legendText1 = 2131362163;

    public static final int legendText2 = 2131362164;

    public static final int legendText3 = 2131362165;

    public static final int legendText4 = 2131362166;

    public static final int legendText5 = 2131362167;

    public static final int legendText6 = 2131362168;

    public static final int legendText7 = 2131362169;

    public static final int lineCategory = 2131362173;

    public static final int lineList = 2131362174;

    public static final int lineRepeat = 2131362175;

    public static final int lineShortCategory = 2131362176;

    public static final int lineShortGroup = 2131362177;

    public static final int lineVerticalShortCategory = 2131362178;

    public static final int linearLayoutHolder = 2131362180;

    public static final int ll1 = 2131362183;

    public static final int ll2 = 2131362184;

    public static final int ll_back = 2131362185;

    public static final int ll_exit = 2131362186;

    public static final int ll_root = 2131362187;

    public static final int menuComplete = 2131362209;

    public static final int menuDelete = 2131362210;

    public static final int menuSort = 2131362211;

    public static final int native_ad_body = 2131362247;

    public static final int native_ad_call_to_action = 2131362248;

    public static final int native_ad_icon = 2131362249;

    public static final int native_ad_media = 2131362250;

    public static final int native_ad_sponsored_label = 2131362251;

    public static final int native_ad_title = 2131362252;

    public static final int nav_graph = 2131362254;

    public static final int newReminderFragment = 2131362258;

    public static final int price_piap = 2131362284;

    public static final int price_piap_fake = 2131362285;

    public static final int privacy_app = 2131362286;

    public static final int progress_showad = 2131362289;

    public static final int rate_app = 2131362292;

    public static final int rate_app2 = 2131362293;

    public static final int rcvCategory = 2131362295;

    public static final int rcvChooseColor = 2131362296;

    public static final int rcvGroup = 2131362297;

    public static final int rcvList = 2131362298;

    public static final int rcvPriority = 2131362299;

    public static final int rcvRepeat = 2131362300;

    public static final int rcvSearch = 2131362301;

    public static final int removeAdsFr = 2131362305;

    public static final int rlHome = 2131362312;

    public static final int rlNewReminder = 2131362313;

    public static final int rlNewReminder2 = 2131362314;

    public static final int rlSetting = 2131362315;

    public static final int rl_feedback = 2131362316;

    public static final int rootExit = 2131362317;

    public static final int root_ads = 2131362318;

    public static final int root_setting = 2131362319;

    public static final int rvAllReminder = 2131362322;

    public static final int rvItemReminder = 2131362323;

    public static final int rvItemReminderAll = 2131362324;

    public static final int rvScheduledReminder = 2131362325;

    public static final int rvTodayReminder = 2131362326;

    public static final int scheduledFragment = 2131362331;

    public static final int scrollerHome = 2131362338;

    public static final int setting = 2131362352;

    public static final int setting2 = 2131362353;

    public static final int settingFragment = 2131362354;

    public static final int share = 2131362355;

    public static final int sortMaturity = 2131362369;

    public static final int sortPriority = 2131362370;

    public static final int sortTitle = 2131362371;

    public static final int swDate = 2131362394;

    public static final int swDateAll = 2131362395;

    public static final int swTime = 2131362396;

    public static final int swTimeAll = 2131362397;

    public static final int swipe = 2131362398;

    public static final int tbListReminder = 2131362413;

    public static final int text_pro = 2131362429;

    public static final int to_policy = 2131362443;

    public static final int todayFragment = 2131362444;

    public static final int tv = 2131362457;

    public static final int tvAdvertisement = 2131362458;

    public static final int tvBackAll = 2131362459;

    public static final int tvBackDetail = 2131362460;

    public static final int tvBackDetailAll = 2131362461;

    public static final int tvBackItemDetail = 2131362462;

    public static final int tvBackPriority = 2131362463;

    public static final int tvBackRepeat = 2131362464;

    public static final int tvBackScheduled = 2131362465;

    public static final int tvBackToday = 2131362466;

    public static final int tvCancel = 2131362467;

    public static final int tvCancel_confirm = 2131362468;

    public static final int tvCateggoryNameAll = 2131362469;

    public static final int tvCategory = 2131362470;

    public static final int tvCategoryName = 2131362471;

    public static final int tvCategorySize = 2131362472;

    public static final int tvChoose = 2131362473;

    public static final int tvContent = 2131362474;

    public static final int tvCurrentDay = 2131362476;

    public static final int tvD = 2131362477;

    public static final int tvDate = 2131362478;

    public static final int tvDateAll = 2131362479;

    public static final int tvDateDetail = 2131362480;

    public static final int tvDateDetailAll = 2131362481;

    public static final int tvDeleteAll = 2131362482;

    public static final int tvDetail = 2131362483;

    public static final int tvDetailAll = 2131362484;

    public static final int tvExit = 2131362485;

    public static final int tvGroupName = 2131362486;

    public static final int tvGroupSize = 2131362487;

    public static final int tvItemCategory = 2131362488;

    public static final int tvList = 2131362489;

    public static final int tvListName = 2131362490;

    public static final int tvListReminder = 2131362491;

    public static final int tvMyList = 2131362492;

    public static final int tvNextRepeat = 2131362493;

    public static final int tvNoteAll = 2131362494;

    public static final int tvPriority = 2131362495;

    public static final int tvRepeat = 2131362497;

    public static final int tvRepeatAll = 2131362498;

    public static final int tvRepeatName = 2131362499;

    public static final int tvRepeatStatus = 2131362500;

    public static final int tvRepeatStatusAll = 2131362501;

    public static final int tvShortCategoryName = 2131362502;

    public static final int tvShortCurrentDay = 2131362503;

    public static final int tvShortGroupName = 2131362504;

    public static final int tvStatusPriority = 2131362505;

    public static final int tvStatusPriorityAll = 2131362506;

    public static final int tvThemeMode = 2131362507;

    public static final int tvTime = 2131362508;

    public static final int tvTimeAll = 2131362509;

    public static final int tvTimeDetail = 2131362510;

    public static final int tvTimeDetailAll = 2131362511;

    public static final int tvTimePick = 2131362512;

    public static final int tvTimePickAll = 2131362513;

    public static final int tvTitle = 2131362514;

    public static final int tvTitleAll = 2131362515;

    public static final int tvTitleNewList = 2131362516;

    public static final int tvTitleNewReminder = 2131362517;

    public static final int tvTitleReminder = 2131362518;

    public static final int tvYes = 2131362519;

    public static final int tvYes_confirm = 2131362520;

    public static final int tv_2 = 2131362521;

    public static final int tv_ads1 = 2131362522;

    public static final int tv_exit = 2131362523;

    public static final int tv_policy = 2131362524;

    public static final int tv_policy1 = 2131362525;

    public static final int tv_rate = 2131362526;

    public static final int tv_rate2 = 2131362527;

    public static final int tv_rate_us = 2131362528;

    public static final int tv_share_app = 2131362529;

    public static final int tv_share_app1 = 2131362530;

    public static final int tv_title_dialog_reset = 2131362531;

    public static final int view1 = 2131362538;

    public static final int view10 = 2131362539;

    public static final int view2 = 2131362540;

    public static final int view2All = 2131362541;

    public static final int view3 = 2131362542;

    public static final int view4 = 2131362543;

    public static final int view4All = 2131362544;

    public static final int view8 = 2131362545;

    public static final int view81 = 2131362546;

    public static final int view82 = 2131362547;

    public static final int view85 = 2131362548;

    public static final int view9 = 2131362549;

    public static final int viewAllChild = 2131362550;

    public static final int viewNew = 2131362551;

    public static final int viewUpdate = 2131362552;

    private id() {}
  }

  public static final class layout {
    public static final int activity_main = 2131558428;

    public static final int calendar_day = 2131558432;

    public static final int calendar_day_legend = 2131558433;

    public static final int calendar_header = 2131558434;

    public static final int dialog_confirm = 2131558451;

    public static final int fan_native = 2131558454;

    public static final int fragment_add_list = 2131558455;

    public static final int fragment_all_reminder = 2131558456;

    public static final int fragment_detail = 2131558457;

    public static final int fragment_detail_all = 2131558458;

    public static final int fragment_exit = 2131558459;

    public static final int fragment_home = 2131558460;

    public static final int fragment_item_detai = 2131558461;

    public static final int fragment_list_reminder = 2131558462;

    public static final int fragment_new_reminder = 2131558463;

    public static final int fragment_priority = 2131558464;

    public static final int fragment_remove_ads = 2131558465;

    public static final int fragment_repeat = 2131558466;

    public static final int fragment_scheduled = 2131558467;

    public static final int fragment_select_list = 2131558468;

    public static final int fragment_setting = 2131558469;

    public static final int fragment_today = 2131558470;

    public static final int item_category = 2131558471;

    public static final int item_child_category_all = 2131558472;

    public static final int item_color = 2131558473;

    public static final int item_edit_category = 2131558474;

    public static final int item_group_home = 2131558475;

    public static final int item_list = 2131558476;

    public static final int item_parent_category_all = 2131558477;

    public static final int item_repeat = 2131558478;

    public static final int item_short_group_home = 2131558479;

    public static final int progress_dialog_view = 2131558539;

    public static final int yesno_dialog = 2131558561;

    private layout() {}
  }

  public static final class menu {
    public static final int menu_all = 2131623938;

    public static final int menu_item = 2131623939;

    public static final int menu_sort = 2131623940;

    public static final int menu_today = 2131623941;

    private menu() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 2131689472;

    public static final int ic_launcher_foreground = 2131689473;

    public static final int ic_launcher_round = 2131689474;

    private mipmap() {}
  }

  public static final class navigation {
    public static final int nav_graph = 2131755008;

    private navigation() {}
  }

  public static final class raw {
    public static final int xsmaxsound = 2131886081;

    private raw() {}
  }

  public static final class string {
    public static final int ad_show = 2131951643;

    public static final int add = 2131951644;

    public static final int add_list = 2131951645;

    public static final int all = 2131951646;

    public static final int app_name = 2131951648;

    public static final int biweekly = 2131951650;

    public static final int cancel = 2131951653;

    public static final int channel_notifications = 2131951654;

    public static final int choose_images = 2131951659;

    public static final int close_app = 2131951661;

    public static final int com_crashlytics_android_build_id = 2131951662;

    public static final int daily = 2131951682;

    public static final int dark_mode_off = 2131951683;

    public static final int dark_mode_on = 2131951684;

    public static final int date = 2131951685;

    public static final int date_of_maturity = 2131951686;

    public static final int day_after_tomorrow = 2131951687;

    public static final int default_web_client_id = 2131951688;

    public static final int delete = 2131951690;

    public static final int delete_list = 2131951691;

    public static final int detail = 2131951692;

    public static final int details = 2131951693;

    public static final int do_you_want_to_exit = 2131951694;

    public static final int done = 2131951695;

    public static final int edit = 2131951696;

    public static final int every_3_months = 2131951698;

    public static final int every_6_months = 2131951699;

    public static final int feedback = 2131951707;

    public static final int fri = 2131951708;

    public static final int gcm_defaultSenderId = 2131951709;

    public static final int get_data = 2131951711;

    public static final int google_api_key = 2131951712;

    public static final int google_app_id = 2131951713;

    public static final int google_crash_reporting_api_key = 2131951714;

    public static final int google_storage_bucket = 2131951715;

    public static final int hide_completed_reminder = 2131951717;

    public static final int high = 2131951718;

    public static final int list = 2131951730;

    public static final int low = 2131951731;

    public static final int medium = 2131951747;

    public static final int mon = 2131951748;

    public static final int monthly = 2131951749;

    public static final int more_ios_app_from_us = 2131951750;

    public static final int my_lists = 2131951786;

    public static final int never = 2131951792;

    public static final int new_list = 2131951793;

    public static final int new_reminder = 2131951794;

    public static final int no = 2131951795;

    public static final int none = 2131951796;

    public static final int note = 2131951797;

    public static final int priority = 2131951813;

    public static final int project_id = 2131951814;

    public static final int rate_gp = 2131951815;

    public static final int rate_now = 2131951816;

    public static final int rateapp = 2131951817;

    public static final int rename_appearance = 2131951818;

    public static final int repeat = 2131951819;

    public static final int sat = 2131951827;

    public static final int scheduled = 2131951828;

    public static final int search = 2131951829;

    public static final int select_reminder = 2131951831;

    public static final int settingxl = 2131951832;

    public static final int share_app = 2131951833;

    public static final int show_completed_reminder = 2131951834;

    public static final int sort = 2131951838;

    public static final int sun = 2131951840;

    public static final int thank_you_for_using_app = 2131951841;

    public static final int the_application_cannot_work_if_you_do_not_grant_this_permission = 2131951842;

    public static final int thu = 2131951843;

    public static final int time = 2131951844;

    public static final int title = 2131951845;

    public static final int today = 2131951846;

    public static final int tomorrow = 2131951847;

    public static final int tue = 2131951848;

    public static final int upgrade = 2131951849;

    public static final int web = 2131951851;

    public static final int weekly = 2131951852;

    public static final int yearly = 2131951853;

    public static final int yes = 2131951854;

    public static final int yesterday = 2131951855;

    public static final int you_have_to_choose_the_time_details = 2131951856;

    private string() {}
  }

  public static final class style {
    public static final int CustomDialogTheme = 2132017381;

    public static final int Dialog_FullScreen = 2132017382;

    public static final int Dialog_FullScreenAnim = 2132017383;

    public static final int MyPopupMenu = 2132017396;

    public static final int Theme_BaseClean = 2132017576;

    public static final int itemTextStyle_AppTheme = 2132017885;

    public static final int myPopupMenuTextAppearanceLarge = 2132017886;

    public static final int myPopupMenuTextAppearanceSmall = 2132017887;

    private style() {}
  }

  public static final class xml {
    public static final int network_security_config = 2132148225;

    private xml() {}
  }
}
