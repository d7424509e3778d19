package com.pelletro.poemscollection;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int black = 0x7f050044;
        public static final int color01 = 0x7f050052;
        public static final int colorAccent = 0x7f050053;
        public static final int colorPrimary = 0x7f050055;
        public static final int colorPrimaryDark = 0x7f050056;
        public static final int purple_200 = 0x7f0500f6;
        public static final int purple_500 = 0x7f0500f7;
        public static final int purple_700 = 0x7f0500f8;
        public static final int teal_200 = 0x7f05010a;
        public static final int teal_700 = 0x7f05010b;
        public static final int white = 0x7f050120;

        private color() {
        }
    }

    public static final class drawable {
        public static final int bac01 = 0x7f07006f;
        public static final int bac02 = 0x7f070070;
        public static final int bac03 = 0x7f070071;
        public static final int bac04 = 0x7f070072;
        public static final int bianhua01 = 0x7f070077;
        public static final int bianhua02 = 0x7f070078;
        public static final int bianhua03 = 0x7f070079;
        public static final int border01 = 0x7f07007b;
        public static final int border02 = 0x7f07007c;
        public static final int click_ = 0x7f07009e;
        public static final int content = 0x7f0700a0;
        public static final int poem_author = 0x7f0700e4;
        public static final int sel_text_touch = 0x7f0700e5;
        public static final int select = 0x7f0700e6;
        public static final int share = 0x7f0700ee;
        public static final int view_button = 0x7f07010d;

        private drawable() {
        }
    }

    public static final class id {
        public static final int as_allpoems = 0x7f080052;
        public static final int as_search_view = 0x7f080053;
        public static final int as_titlebar = 0x7f080054;
        public static final int drawer_view = 0x7f0800d4;
        public static final int id_content = 0x7f08010c;
        public static final int id_title_bar = 0x7f080127;
        public static final int msg = 0x7f08017a;
        public static final int poems_articlename = 0x7f0801ba;
        public static final int poems_content = 0x7f0801bb;
        public static final int poems_custom = 0x7f0801bc;
        public static final int poems_drawer_layout = 0x7f0801bd;
        public static final int poems_dynasty = 0x7f0801be;
        public static final int poems_title = 0x7f0801bf;
        public static final int poems_titlebar = 0x7f0801c0;
        public static final int pshow_author = 0x7f0801c8;
        public static final int pshow_content = 0x7f0801c9;
        public static final int pshow_lin01 = 0x7f0801ca;
        public static final int pshow_pinyin = 0x7f0801cb;
        public static final int pshow_scro01 = 0x7f0801cc;
        public static final int pshow_title = 0x7f0801cd;
        public static final int pshow_titlebar = 0x7f0801ce;
        public static final int set_b1 = 0x7f080200;
        public static final int set_image = 0x7f080201;
        public static final int set_items = 0x7f080202;
        public static final int set_login = 0x7f080203;
        public static final int splash_container = 0x7f080216;
        public static final int start_dialog01_check01 = 0x7f080224;
        public static final int textView10 = 0x7f080245;
        public static final int tv_cancel = 0x7f08027f;
        public static final int tv_content = 0x7f080281;
        public static final int tv_sure = 0x7f080289;
        public static final int tv_title = 0x7f08028b;
        public static final int v_expansion = 0x7f080292;
        public static final int vb_b1 = 0x7f080298;
        public static final int webView = 0x7f0802a2;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_main = 0x7f0b0042;
        public static final int activity_webview = 0x7f0b0043;
        public static final int ad_reward_tt = 0x7f0b0045;
        public static final int ad_splash_tt = 0x7f0b0046;
        public static final int button_view = 0x7f0b0047;
        public static final int dialog_xy_agreement = 0x7f0b0069;
        public static final int p_article_show = 0x7f0b009d;
        public static final int p_show_content = 0x7f0b009e;
        public static final int poems = 0x7f0b009f;
        public static final int set = 0x7f0b00a6;
        public static final int view_expandable = 0x7f0b00c3;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int icon = 0x7f0d0000;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 0x7f10001b;
        public static final int bbh = 0x7f10001d;
        public static final int qsn = 0x7f100075;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_PoemsCollection = 0x7f1101e3;
        public static final int map_button = 0x7f1102f0;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 0x7f130000;
        public static final int data_extraction_rules = 0x7f130001;
        public static final int file_paths = 0x7f130002;

        private xml() {
        }
    }
}
