/*
 * Request body for a paged mail-list query; Gson writes each field under its SerializedName, such
 * as currentPage as "Page". Every constructor ends in the twelve-argument one, which fills the
 * filters a caller leaves out with defaults. A caller can change the page and some filters on one
 * instance through the setters and reuse it for later requests.
 */
package com.lorderel.api.data.TalentPost;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NoticeMailListPost implements Serializable {

    @SerializedName("ReplyType")
    private int replyType;

    @SerializedName("Page")
    private int currentPage;

    @SerializedName("PageSize")
    private int pageSize;

    @SerializedName("MailType")
    private int mailType;

    @SerializedName("tName")
    private String tName;

    @SerializedName("uNo")
    private int uNo;

    @SerializedName("WishMessage")
    private int wishMessage;     //0: 全部 1: 只看認識留言

    @SerializedName("DateStart")
    private String dateStart;    //YYYYMMDD

    @SerializedName("DateEnd")
    private String dateEnd;      //YYYYMMDD

    @SerializedName("Readed")
    private int readed;          //0=全部 1=未讀

    @SerializedName("EmpNo")
    private int empNo;           //0=查全部EmpNo

    /**
     * Every constructor chains to the full one and assigns dateSelect there, so this initializer
     * value never survives construction; it only mirrors the default 2.
     */
    @SerializedName("DateSelect")
    private int dateSelect = 2;  //1=通知日 2=應徵日

    /**
     * Trace for (1, 20, 3, 0): it becomes (1, 20, 3, 0, "", 0, 0, "", "") and then adds readed 0,
     * empNo 0 and dateSelect 2.
     */
    public NoticeMailListPost(int currentPage, int pageSize, int mailType, int replyType) {
        this(currentPage, pageSize, mailType, replyType, "", 0, 0, "", "");
    }

    public NoticeMailListPost(int currentPage, int pageSize, int mailType, int replyType, String tName, int uNo, int wishMessage, String dateStart, String dateEnd) {
        this(currentPage, pageSize, mailType, replyType, tName, uNo, wishMessage, dateStart, dateEnd, 0, 0, 2);
    }

    /**
     * Same as the four-argument form with replyType 0.
     */
    public NoticeMailListPost(int currentPage, int pageSize, int mailType) {
        this(currentPage, pageSize, mailType, 0);
    }

    /**
     * Stores each argument as given, with no range or format checks, so a zero pageSize or a date
     * not in YYYYMMDD form is kept unchanged.
     */
    public NoticeMailListPost(int currentPage, int pageSize, int mailType, int replyType, String tName, int uNo, int wishMessage, String dateStart, String dateEnd, int readed, int empNo, int dateSelect) {
        this.currentPage = currentPage;
        this.pageSize = pageSize;
        this.mailType = mailType;
        this.replyType = replyType;
        this.tName = tName;
        this.uNo = uNo;
        this.wishMessage = wishMessage;
        this.dateStart = dateStart;
        this.dateEnd = dateEnd;
        this.readed = readed;
        this.empNo = empNo;
        this.dateSelect = dateSelect;
    }

    public int getReplyType() {
        return replyType;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getMailType() {
        return mailType;
    }

    public String gettName() {
        return tName;
    }

    public int getuNo() {
        return uNo;
    }

    public int getWishMessage() {
        return wishMessage;
    }

    public String getDateStart() {
        return dateStart;
    }

    public String getDateEnd() {
        return dateEnd;
    }

    public int getReaded() {
        return readed;
    }

    public int getEmpNo() {
        return empNo;
    }

    public int getDateSelect() {
        return dateSelect;
    }

    /**
     * Lets one instance step through pages. pageSize, replyType, readed, empNo and dateSelect have
     * no setters and keep their constructed values.
     */
    public void setCurrentPage(final int currentPage) {
        this.currentPage = currentPage;
    }

    public void setMailType(final int mailType) {
        this.mailType = mailType;
    }

    public void settName(final String tName) {
        this.tName = tName;
    }

    public void setuNo(final int uNo) {
        this.uNo = uNo;
    }

    public void setWishMessage(final int wishMessage) {
        this.wishMessage = wishMessage;
    }

    public void setDateStart(final String dateStart) {
        this.dateStart = dateStart;
    }

    public void setDateEnd(final String dateEnd) {
        this.dateEnd = dateEnd;
    }
}
