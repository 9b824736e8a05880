package com.jalvivio.schoolapp.management.noticepublish;

/**
 * Contract of the notice writing screen: publish a notice to the chosen audience.
 */
public interface NoticePublishContractor {

    interface View {
        void onNoticePublished(String message);

        void onNoticePublishError(String message);
    }

    interface Presenter {
        void publishNotice(String roleid, String classid, String sectionid, String title, String description,
                           String file, String previousfile, String noticeid, String rolename, String idcollection);
    }
}
