package com.lorderel.api.data.JobData;

import java.io.Serializable;
import java.util.ArrayList;

import dorvovia.app1111.Type.ResumeMenuType;

/**
 * The option lists of the resume screens (20089, or the bundled JSON); stored whole for later use.
 */
public class AllResumeMenuTypeData extends ExtensionData implements Serializable {
    /** Every resume menu's entries (type, no, des, unit), all menu types in one list. */
    private ArrayList<ResumeMenuType> resumeMenu;

    /** The salary types of a job on the work-experience page (CorpSalaryType numbers). */
    private ArrayList<SalaryTypeData> resumeSalaryType;

    public ArrayList<ResumeMenuType> getResumeMenu() {
        return resumeMenu;
    }

    public ArrayList<SalaryTypeData> getResumeSalaryType() {
        return resumeSalaryType;
    }
}
