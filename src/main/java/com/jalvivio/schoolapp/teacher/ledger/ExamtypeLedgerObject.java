/*
 * Gson model for a response whose "examTypes" array becomes a list of ExamTypeObject. Only fields
 * marked with Expose are read when Gson is configured to require that annotation.
 */
package com.jalvivio.schoolapp.teacher.ledger;

import com.jalvivio.schoolapp.objects.ExamTypeObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExamtypeLedgerObject {
    @SerializedName("examTypes")
    @Expose
    List<ExamTypeObject> examTypeObjectList;

    public ExamtypeLedgerObject(List<ExamTypeObject> examTypeObjectList) {
        this.examTypeObjectList = examTypeObjectList;
    }

    public List<ExamTypeObject> getExamTypeObjectList() {
        return examTypeObjectList;
    }

    public void setExamTypeObjectList(List<ExamTypeObject> examTypeObjectList) {
        this.examTypeObjectList = examTypeObjectList;
    }
}
