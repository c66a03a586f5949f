/*
 * Serializable body carrying eRole, Opened, Status and Keyword; only Keyword has accessors. The
 * shorter constructors set Keyword to "" and leave Status at 0 when it is not passed.
 */
package com.lorderel.api.data.TalentPost;

import java.io.Serializable;

public class EmpPost implements Serializable{
    private int eRole;
    private int Opened;
    private int Status;
    private String Keyword;

    public EmpPost(int eRole, int Opened){
        Keyword = "";
        this.eRole = eRole;
        this.Opened = Opened;
    }

    public EmpPost(int eRole, int Opened, int Status) {
        Keyword = "";
        this.eRole = eRole;
        this.Opened = Opened;
        this.Status = Status;
    }

    /**
     * Unlike the other constructors, stores Keyword as given, so it may be null.
     */
    public EmpPost(int eRole, int Opened, int Status, String Keyword){

        this.eRole = eRole;
        this.Opened = Opened;
        this.Status = Status;
        this.Keyword = Keyword;
    }

    public String getKeyword() {
        return Keyword;
    }

    public void setKeyword(String keyword) {
        Keyword = keyword;
    }
}
