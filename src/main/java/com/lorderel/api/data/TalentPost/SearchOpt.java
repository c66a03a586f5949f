/*
 * Holds a title, sNo and tRole that nothing here assigns, so they stay null and 0 unless filled
 * reflectively, for example by Gson.
 */
package com.lorderel.api.data.TalentPost;

/**
 * 查詢人才頁-搜尋結果
 */

class SearchOpt {
    private String title;
    private int sNo;
    private int tRole;    //0: 全部職類


    public SearchOpt(){}


    public String getTitle() {
        return title;
    }

    public int getsNo() {
        return sNo;
    }

    public int gettRole() {
        return tRole;
    }
}
