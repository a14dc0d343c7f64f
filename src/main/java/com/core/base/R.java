package com.core.base;

public final class R {
    public static final class attr {
        public static final int dashGap = 0x7f040240;
        public static final int dashLength = 0x7f040241;
        public static final int dashThickness = 0x7f040242;
        public static final int divider_line_color = 0x7f04025d;
        public static final int divider_orientation = 0x7f04025e;
        public static final int max = 0x7f0403ba;
        public static final int roundColor = 0x7f04045f;
        public static final int roundProgressColor = 0x7f040461;
        public static final int roundWidth = 0x7f040462;
        public static final int startAngle = 0x7f040519;
        public static final int style = 0x7f04052a;
        public static final int sweepAngle = 0x7f040539;
        public static final int textIsDisplayable = 0x7f04057f;
        public static final int txtColor = 0x7f0405cb;
        public static final int txtSize = 0x7f0405cc;

        private attr() {}
    }

    public static final class color {
        public static final int colorAccent = 0x7f060036;
        public static final int colorPrimary = 0x7f060037;
        public static final int colorPrimaryDark = 0x7f060038;
        public static final int white = 0x7f060108;

        private color() {}
    }

    public static final class dimen {
        public static final int halfPageMargin = 0x7f0700b7;
        public static final int peekOffset = 0x7f0701b9;

        private dimen() {}
    }

    public static final class drawable {
        public static final int ic_back_black = 0x7f0800be;
        public static final int ic_back_white = 0x7f0800bf;
        public static final int ic_base_empty = 0x7f0800c0;
        public static final int ic_dialog_close = 0x7f0800d6;
        public static final int ic_note_logo = 0x7f08012c;
        public static final int ic_note_photo = 0x7f08012e;
        public static final int ic_player_collect_nor = 0x7f08013f;
        public static final int ic_player_collect_pre = 0x7f080140;
        public static final int ic_player_lock = 0x7f080141;
        public static final int ic_player_pause = 0x7f080142;
        public static final int ic_player_play = 0x7f080143;
        public static final int ic_player_small_pause = 0x7f080144;
        public static final int ic_player_small_play = 0x7f080145;
        public static final int ic_player_speed = 0x7f080146;
        public static final int ic_player_unlock = 0x7f080147;
        public static final int ic_welcome_bg = 0x7f08016b;
        public static final int mpen_player_seek_progress = 0x7f080197;
        public static final int mpen_player_seek_thumb = 0x7f080198;
        public static final int window_global_bg = 0x7f08020d;
        public static final int window_transparent_bg = 0x7f08020e;

        private drawable() {}
    }

    public static final class id {
        public static final int FILL = 0x7f0a0008;
        public static final int STROKE = 0x7f0a0013;
        public static final int back = 0x7f0a006f;
        public static final int current = 0x7f0a00c5;
        public static final int horizontal = 0x7f0a0164;
        public static final int iv_collect = 0x7f0a018d;
        public static final int iv_empty = 0x7f0a0195;
        public static final int iv_play = 0x7f0a01ad;
        public static final int layout_bottom = 0x7f0a01d5;
        public static final int layout_top = 0x7f0a01d8;
        public static final int lock_screen = 0x7f0a0204;
        public static final int progress = 0x7f0a0278;
        public static final int start = 0x7f0a02f9;
        public static final int surface_container = 0x7f0a0309;
        public static final int thumb = 0x7f0a0335;
        public static final int thumbImage = 0x7f0a0336;
        public static final int total = 0x7f0a0347;
        public static final int tv_catalog = 0x7f0a035e;
        public static final int tv_content = 0x7f0a0364;
        public static final int tv_next_video = 0x7f0a038a;
        public static final int tv_speed = 0x7f0a03ac;
        public static final int vertical = 0x7f0a03e0;

        private id() {}
    }

    public static final class layout {
        public static final int dialog_offline = 0x7f0d0067;
        public static final int empty_pager = 0x7f0d0073;
        public static final int view_mpen_video = 0x7f0d0113;

        private layout() {}
    }

    public static final class style {
        public static final int AppTheme_AppBarOverlay = 0x7f120009;
        public static final int NoteTheme = 0x7f120114;
        public static final int TransparentTheme = 0x7f120231;
        public static final int WelcomeTheme = 0x7f120232;

        private style() {}
    }

    public static final class styleable {
        public static final int DividerView_dashGap = 0x00000000;
        public static final int DividerView_dashLength = 0x00000001;
        public static final int DividerView_dashThickness = 0x00000002;
        public static final int DividerView_divider_line_color = 0x00000003;
        public static final int DividerView_divider_orientation = 0x00000004;
        public static final int RoundProgressBar_max = 0x00000000;
        public static final int RoundProgressBar_roundColor = 0x00000001;
        public static final int RoundProgressBar_roundProgressColor = 0x00000002;
        public static final int RoundProgressBar_roundWidth = 0x00000003;
        public static final int RoundProgressBar_startAngle = 0x00000004;
        public static final int RoundProgressBar_style = 0x00000005;
        public static final int RoundProgressBar_sweepAngle = 0x00000006;
        public static final int RoundProgressBar_textIsDisplayable = 0x00000007;
        public static final int RoundProgressBar_txtColor = 0x00000008;
        public static final int RoundProgressBar_txtSize = 0x00000009;

        public static final int[] DividerView = {
                0x7f040240, 0x7f040241, 0x7f040242, 0x7f04025d,
                0x7f04025e
        };
        public static final int[] RoundProgressBar = {
                0x7f0403ba, 0x7f04045f, 0x7f040461, 0x7f040462,
                0x7f040519, 0x7f04052a, 0x7f040539, 0x7f04057f,
                0x7f0405cb, 0x7f0405cc
        };

        private styleable() {}
    }
}
