package ir.talrolor.cars;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int ListSelection=0x7f050006;
        public static final int btn_press_color=0x7f050004;
        public static final int btn_unpress_color=0x7f050005;
        public static final int dialog_bg=0x7f050003;
        public static final int divider_color=0x7f050001;
        public static final int expandtext1=0x7f050009;
        public static final int expandtext2=0x7f05000a;
        public static final int msg_color=0x7f050002;
        public static final int text1=0x7f050007;
        public static final int text2=0x7f050008;
        public static final int text_color=0x7f050000;
    }
    public static final class dimen {
        public static final int dialog_padding=0x7f060000;
    }
    public static final class drawable {
        public static final int btn_press=0x7f020000;
        public static final int btn_selector=0x7f020001;
        public static final int btn_unpress=0x7f020002;
        public static final int dialog_bg=0x7f020003;
        public static final int error=0x7f020004;
        public static final int ic_check_box=0x7f020005;
        public static final int ic_favorite=0x7f020006;
        public static final int ic_local_cafe=0x7f020007;
        public static final int ic_local_offer=0x7f020008;
        public static final int ic_open_in_browser=0x7f020009;
        public static final int icon=0x7f02000a;
        public static final int placeholder=0x7f02000b;
        public static final int rectangle=0x7f02000c;
        public static final int selected=0x7f02000d;
        public static final int selector=0x7f02000e;
        public static final int toast_dark=0x7f02000f;
        public static final int unselected=0x7f020010;
    }
    public static final class id {
        public static final int alertTitle=0x7f080005;
        public static final int button=0x7f080010;
        public static final int button1=0x7f08000a;
        public static final int button2=0x7f08000b;
        public static final int check1=0x7f080011;
        public static final int contentPanel=0x7f080007;
        public static final int customPanel=0x7f080009;
        public static final int icon=0x7f080004;
        public static final int imageView=0x7f08000c;
        public static final int listview_background_shape=0x7f080012;
        public static final int main=0x7f080000;
        public static final int message=0x7f080008;
        public static final int parentPanel=0x7f080001;
        public static final int select=0x7f08000d;
        public static final int text1=0x7f08000e;
        public static final int text2=0x7f08000f;
        public static final int titleDivider=0x7f080006;
        public static final int title_template=0x7f080003;
        public static final int topPanel=0x7f080002;
    }
    public static final class layout {
        public static final int dialog_layout=0x7f030000;
        public static final int imgviewelayout=0x7f030001;
        public static final int layout_button_center=0x7f030002;
        public static final int layout_button_left=0x7f030003;
        public static final int layout_button_right=0x7f030004;
        public static final int layout_button_right2=0x7f030005;
        public static final int layout_expandable=0x7f030006;
        public static final int layout_image_center=0x7f030007;
        public static final int layout_image_left=0x7f030008;
        public static final int layout_image_right=0x7f030009;
        public static final int layout_with_checkbox=0x7f03000a;
        public static final int simple_layout=0x7f03000b;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070004;
        public static final int DialogWindowTitle=0x7f070000;
        public static final int dialog_tran=0x7f070001;
        public static final int dialog_untran=0x7f070002;
        public static final int dialog_btn=0x7f070003;
    }
    public static final class anim {
        public static final int scale=0x7f040000;
        public static final int scale1=0x7f040001;
    }
}
