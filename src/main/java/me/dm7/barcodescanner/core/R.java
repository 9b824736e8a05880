package me.dm7.barcodescanner.core;

public final class R {

    public static final class integer {
        public static final int viewfinder_border_length = 2131296272;
        public static final int viewfinder_border_width = 2131296273;
    }

    public static final class layout {
        public static final int merge_camera_preview_view_finder = 2131427645;
    }

    public static final class id {
        public static final int camera_preview = 2131230838;
        public static final int view_finder_view = 2131232133;
    }

    public static final class color {
        public static final int viewfinder_border = 2131034404;
        public static final int viewfinder_laser = 2131034405;
        public static final int viewfinder_mask = 2131034406;
    }
}
