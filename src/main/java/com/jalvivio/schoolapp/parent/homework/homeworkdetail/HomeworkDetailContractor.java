/*
 * Declares the two sides of the homework detail screen: the presenter takes a homework record to
 * look up, and the view receives the resulting list of resources.
 */
package com.jalvivio.schoolapp.parent.homework.homeworkdetail;

import com.jalvivio.schoolapp.objects.HomeworkResourceObject;
import com.jalvivio.schoolapp.parent.home.homeworktoday.HomeworkParentObject;

import java.util.List;

public interface HomeworkDetailContractor {
    interface View{
        void onHomeworksResponse(List<HomeworkResourceObject>list);
    }

    interface Presenter{
        void requestHomeworkResources(HomeworkParentObject obj);
    }
}
