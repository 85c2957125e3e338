package com.utilities.ebbillcalculator;

public final class R {
    private R() {}

    public static final class anim {
        public static int slide_in_animation = 0x7f01002a;
        public static int slide_out_animation = 0x7f01002b;

        private anim() {}
    }

    public static final class color {
        public static int black = 0x7f050021;
        public static int boltyellow = 0x7f050022;
        public static int buttonback = 0x7f05002f;
        public static int cream = 0x7f05003f;
        public static int dviolet = 0x7f05006a;
        public static int ic_launcher_background = 0x7f050071;
        public static int lightblue = 0x7f050072;
        public static int navblue = 0x7f05027b;
        public static int white = 0x7f050295;
        public static int yellow = 0x7f050296;

        private color() {}
    }

    public static final class drawable {
        public static int _541890_house_damage_icon = 0x7f07002b;
        public static int _859773_craft_yarn_thread_sewing_tailor_icon = 0x7f07002c;
        public static int avd_anim = 0x7f07007e;
        public static int baseline_bolt_24 = 0x7f070081;
        public static int baseline_bungalow_24 = 0x7f070082;
        public static int baseline_factory_24 = 0x7f070083;
        public static int baseline_receipt_long_24 = 0x7f070084;
        public static int baseline_share_24 = 0x7f070085;
        public static int baseline_temple_hindu_24 = 0x7f070086;
        public static int dialog_bkg = 0x7f0700ad;
        public static int gradient = 0x7f0700b0;
        public static int gradientu = 0x7f0700b1;
        public static int ic_launcher_background = 0x7f0700b6;
        public static int ic_launcher_foreground = 0x7f0700b7;
        public static int language_button = 0x7f0700c1;
        public static int language_section_bg = 0x7f0700c2;
        public static int navblue = 0x7f0700fd;
        public static int navblue1 = 0x7f0700fe;
        public static int navbluecentre = 0x7f0700ff;
        public static int noun_andhra_pradesh_state_map_3177623 = 0x7f07010d;
        public static int noun_karnataka_3177602 = 0x7f07010e;
        public static int noun_kerala_map_3177610 = 0x7f07010f;
        public static int noun_tamil_nadu_3177621 = 0x7f070110;
        public static int power_loom = 0x7f070111;
        public static int square = 0x7f070112;
        public static int squareripple = 0x7f070113;
        public static int star1 = 0x7f070114;
        public static int star2 = 0x7f070115;
        public static int starcircle = 0x7f070116;
        public static int starrate = 0x7f070117;
        public static int underline = 0x7f07011b;

        private drawable() {}
    }

    public static final class id {
        public static int Domestic = 0x7f080004;
        public static int Hut = 0x7f080006;
        public static int adView = 0x7f080049;
        public static int appNameText = 0x7f080056;
        public static int bottomCard = 0x7f080065;
        public static int cc_new_subsidy = 0x7f080075;
        public static int cc_new_subsidy_tv = 0x7f080076;
        public static int cc_subsidy = 0x7f080077;
        public static int cc_subsidy_tv = 0x7f080078;
        public static int connectionTypeText = 0x7f08008d;
        public static int connection_type = 0x7f08008e;
        public static int connection_type_tv = 0x7f08008f;
        public static int consumed_units_tv = 0x7f080091;
        public static int dialog_root_view = 0x7f0800ad;
        public static int editTextNumber = 0x7f0800c2;
        public static int fab = 0x7f0800ce;
        public static int fabshare = 0x7f0800cf;
        public static int fabview = 0x7f0800d0;
        public static int lang = 0x7f080102;
        public static int net_current_charges = 0x7f080151;
        public static int net_current_charges_tv = 0x7f080152;
        public static int receiptCloseButton = 0x7f080177;
        public static int receiptShareButton = 0x7f080178;
        public static int receipt_tv = 0x7f080179;
        public static int result = 0x7f08017b;
        public static int tn = 0x7f0801f2;
        public static int total_amount_tv = 0x7f0801f6;
        public static int total_current_charge = 0x7f0801f7;
        public static int total_current_charge_tv = 0x7f0801f8;
        public static int units = 0x7f080204;
        public static int unitsTextInput = 0x7f080205;

        private id() {}
    }

    public static final class layout {
        public static int activity_main = 0x7f0b001c;
        public static int bottomsheet_layout = 0x7f0b001e;

        private layout() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f0d0000;
        public static int ic_launcher_foreground = 0x7f0d0001;
        public static int ic_launcher_round = 0x7f0d0002;

        private mipmap() {}
    }

    public static final class string {
        public static int ap_state = 0x7f0f001c;
        public static int app_name = 0x7f0f001d;
        public static int card_connection_type = 0x7f0f0025;
        public static int cc_new_subsidy = 0x7f0f0026;
        public static int cc_subsidy = 0x7f0f0027;
        public static int checkthisapp = 0x7f0f002b;
        public static int coming_soon = 0x7f0f002d;
        public static int connectdescription = 0x7f0f0040;
        public static int connection_type = 0x7f0f0041;
        public static int connecttittle = 0x7f0f0042;
        public static int domestic = 0x7f0f0044;
        public static int fabdescription = 0x7f0f004a;
        public static int fabsharedescription = 0x7f0f004b;
        public static int fabsharetittle = 0x7f0f004c;
        public static int fabtittle = 0x7f0f004d;
        public static int fabviewdescription = 0x7f0f004e;
        public static int fabviewtittle = 0x7f0f004f;
        public static int hello_blank_fragment = 0x7f0f0053;
        public static int home = 0x7f0f0055;
        public static int hut = 0x7f0f0056;
        public static int industry = 0x7f0f0058;
        public static int ka_state = 0x7f0f005a;
        public static int kl_state = 0x7f0f005b;
        public static int langdescription = 0x7f0f005c;
        public static int langttittle = 0x7f0f005d;
        public static int language = 0x7f0f005e;
        public static int net_charges = 0x7f0f00c1;
        public static int pay = 0x7f0f00d1;
        public static int place_worship = 0x7f0f00d2;
        public static int powerlooms = 0x7f0f00d3;
        public static int receipt = 0x7f0f00d4;
        public static int rupees = 0x7f0f00d5;
        public static int state = 0x7f0f00e3;
        public static int tn_state = 0x7f0f00e5;
        public static int total_charges = 0x7f0f00e6;
        public static int units = 0x7f0f00e7;
        public static int units_consumed = 0x7f0f00e8;

        private string() {}
    }

    public static final class style {
        public static int Base_Theme_TNEBBILL = 0x7f100075;
        public static int DialogAnimation = 0x7f100124;
        public static int Theme_TNEBBILL = 0x7f100274;

        private style() {}
    }

    public static final class xml {
        public static int backup_rules = 0x7f120000;
        public static int data_extraction_rules = 0x7f120001;
        public static int file_paths = 0x7f120002;

        private xml() {}
    }
}
