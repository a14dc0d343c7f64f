package com.quararo.user;

public final class R {

    public static final class layout {
        public static final int activity_login = 2131558458;
        public static final int fragment_mine = 2131558529;

        private layout() {
        }
    }

    public static final class id {
        public static final int cb_agree = 2131361936;
        public static final int cl_menu = 2131361963;
        public static final int cl_set = 2131361965;
        public static final int et_code = 2131362044;
        public static final int et_phone = 2131362046;
        public static final int iv_collect = 2131362189;
        public static final int iv_down = 2131362195;
        public static final int iv_edit = 2131362196;
        public static final int iv_new_word = 2131362214;
        public static final int iv_photo = 2131362220;
        public static final int iv_set = 2131362235;
        public static final int line_area_code = 2131362275;
        public static final int line_code = 2131362276;
        public static final int line_phone = 2131362277;
        public static final int refresh_layout = 2131362451;
        public static final int tv_and = 2131362648;
        public static final int tv_and_two = 2131362649;
        public static final int tv_area_code = 2131362650;
        public static final int tv_child_privacy_agreement = 2131362656;
        public static final int tv_collect = 2131362658;
        public static final int tv_grade = 2131362678;
        public static final int tv_id = 2131362681;
        public static final int tv_login = 2131362690;
        public static final int tv_new_word = 2131362696;
        public static final int tv_nickname = 2131362699;
        public static final int tv_privacy_agreement = 2131362718;
        public static final int tv_second = 2131362725;
        public static final int tv_send_code = 2131362727;
        public static final int tv_start = 2131362733;
        public static final int tv_user_agreement = 2131362752;

        private id() {
        }
    }

    public static final class drawable {
        public static final int ic_area_code_down = 2131230909;
        public static final int ic_login_agree_nor = 2131230982;
        public static final int ic_login_agree_pre = 2131230983;
        public static final int ic_mine_camera = 2131231009;
        public static final int ic_mine_collect = 2131231010;
        public static final int ic_mine_edit = 2131231011;
        public static final int ic_mine_new_word = 2131231012;
        public static final int ic_mine_next = 2131231013;
        public static final int ic_mine_set = 2131231014;

        private drawable() {
        }
    }
}
