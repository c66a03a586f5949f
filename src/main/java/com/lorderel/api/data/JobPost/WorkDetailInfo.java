/*
 * Holds one job entry as a flat set of fields: int codes each followed by a string of the same
 * name plus N, free texts such as organization, position and description, date strings and a group
 * of int salary values. Every field has a getter and a setter that store the value unchanged. No
 * method checks or links the fields, so an int code and its N string can disagree unless the
 * caller sets both.
 */
package com.lorderel.api.data.JobPost;

import java.io.Serializable;

/**
 * One job of a resume's work-experience section.
 */
public class WorkDetailInfo implements Serializable {
    /**
     * Every String field starts as the empty string, so getters on a fresh object return non-null.
     * A setter given null replaces that default, and the getter then returns null.
     */
    private String corp_id = "";
    /**
     * Int fields start at 0, so a fresh entry cannot tell an unset code from a real 0.
     */
    private int corp_role;
    private String corp_roleN = "";
    private int corp_onjob;
    private String corp_onjobN = "";
    private int corp_hidden;
    private String corp_hiddenN = "";
    private String corp_organ = "";
    private int corp_trade;
    private String corp_tradeN = "";
    /**
     * corp_city and corp_duty are strings, unlike the other coded fields, and each still has its
     * own N string beside it.
     */
    private String corp_city = "";
    private String corp_cityN = "";
    private String corp_position = "";
    private String corp_duty = "";
    private String corp_dutyN = "";
    /**
     * A string, while corp_salary_months further down is an int; the two are separate fields, and
     * nothing here derives one from the other.
     */
    private String corp_month = "";
    /**
     * Start and end dates are plain strings with no format or ordering check, so an end date
     * before the start is stored as given.
     */
    private String corp_sdate = "";
    private String corp_edate = "";
    /**
     * Each salary value is an int, limited to 2,147,483,647, and nothing here combines them. A
     * caller multiplying two in int arithmetic, say 100,000,000 by 30, gets 3,000,000,000 wrapped
     * to -1,294,967,296.
     */
    private int corp_salary;
    private int corp_salary_year;
    /**
     * An int code with its own N string beside it, separate from the amounts around it.
     */
    private int corp_salary_hidden;
    private String corp_salary_hiddenN = "";
    /**
     * Free text of any length; nothing here trims or limits it.
     */
    private String corp_descript = "";
    private int corp_scale;
    private String corp_scaleN = "";
    private int corp_staff;
    private String corp_staffN = "";
    private int corp_salary_type;
    private int corp_salary_months;
    /**
     * The last of the salary group; like the rest, it reads 0 until set.
     */
    private int corp_salary_bonus;

    /**
     * Getters and setters use the field names as written, underscores included, so getCorp_id
     * pairs with corp_id.
     */
    public String getCorp_id() {
        return corp_id;
    }

    public void setCorp_id(String corp_id) {
        this.corp_id = corp_id;
    }

    public int getCorp_role() {
        return corp_role;
    }

    public void setCorp_role(int corp_role) {
        this.corp_role = corp_role;
    }

    public String getCorp_roleN() {
        return corp_roleN;
    }

    public void setCorp_roleN(String corp_roleN) {
        this.corp_roleN = corp_roleN;
    }

    public int getCorp_onjob() {
        return corp_onjob;
    }

    public void setCorp_onjob(int corp_onjob) {
        this.corp_onjob = corp_onjob;
    }

    public String getCorp_onjobN() {
        return corp_onjobN;
    }

    public void setCorp_onjobN(String corp_onjobN) {
        this.corp_onjobN = corp_onjobN;
    }

    public int getCorp_hidden() {
        return corp_hidden;
    }

    public void setCorp_hidden(int corp_hidden) {
        this.corp_hidden = corp_hidden;
    }

    public String getCorp_hiddenN() {
        return corp_hiddenN;
    }

    public void setCorp_hiddenN(String corp_hiddenN) {
        this.corp_hiddenN = corp_hiddenN;
    }

    public String getCorp_organ() {
        return corp_organ;
    }

    public void setCorp_organ(String corp_organ) {
        this.corp_organ = corp_organ;
    }

    public int getCorp_trade() {
        return corp_trade;
    }

    public void setCorp_trade(int corp_trade) {
        this.corp_trade = corp_trade;
    }

    public String getCorp_tradeN() {
        return corp_tradeN;
    }

    public void setCorp_tradeN(String corp_tradeN) {
        this.corp_tradeN = corp_tradeN;
    }

    public String getCorp_city() {
        return corp_city;
    }

    public void setCorp_city(String corp_city) {
        this.corp_city = corp_city;
    }

    public String getCorp_cityN() {
        return corp_cityN;
    }

    public void setCorp_cityN(String corp_cityN) {
        this.corp_cityN = corp_cityN;
    }

    public String getCorp_position() {
        return corp_position;
    }

    public void setCorp_position(String corp_position) {
        this.corp_position = corp_position;
    }

    public String getCorp_duty() {
        return corp_duty;
    }

    public void setCorp_duty(String corp_duty) {
        this.corp_duty = corp_duty;
    }

    public String getCorp_dutyN() {
        return corp_dutyN;
    }

    public void setCorp_dutyN(String corp_dutyN) {
        this.corp_dutyN = corp_dutyN;
    }

    public String getCorp_month() {
        return corp_month;
    }

    public void setCorp_month(String corp_month) {
        this.corp_month = corp_month;
    }

    public String getCorp_sdate() {
        return corp_sdate;
    }

    public void setCorp_sdate(String corp_sdate) {
        this.corp_sdate = corp_sdate;
    }

    public String getCorp_edate() {
        return corp_edate;
    }

    public void setCorp_edate(String corp_edate) {
        this.corp_edate = corp_edate;
    }

    public int getCorp_salary() {
        return corp_salary;
    }

    public void setCorp_salary(int corp_salary) {
        this.corp_salary = corp_salary;
    }

    public int getCorp_salary_year() {
        return corp_salary_year;
    }

    public void setCorp_salary_year(int corp_salary_year) {
        this.corp_salary_year = corp_salary_year;
    }

    public int getCorp_salary_hidden() {
        return corp_salary_hidden;
    }

    public void setCorp_salary_hidden(int corp_salary_hidden) {
        this.corp_salary_hidden = corp_salary_hidden;
    }

    public String getCorp_salary_hiddenN() {
        return corp_salary_hiddenN;
    }

    public void setCorp_salary_hiddenN(String corp_salary_hiddenN) {
        this.corp_salary_hiddenN = corp_salary_hiddenN;
    }

    public String getCorp_descript() {
        return corp_descript;
    }

    public void setCorp_descript(String corp_descript) {
        this.corp_descript = corp_descript;
    }

    public int getCorp_scale() {
        return corp_scale;
    }

    public void setCorp_scale(int corp_scale) {
        this.corp_scale = corp_scale;
    }

    public String getCorp_scaleN() {
        return corp_scaleN;
    }

    public void setCorp_scaleN(String corp_scaleN) {
        this.corp_scaleN = corp_scaleN;
    }

    public int getCorp_staff() {
        return corp_staff;
    }

    public void setCorp_staff(int corp_staff) {
        this.corp_staff = corp_staff;
    }

    public String getCorp_staffN() {
        return corp_staffN;
    }

    public void setCorp_staffN(String corp_staffN) {
        this.corp_staffN = corp_staffN;
    }

    public int getCorp_salary_type() {
        return corp_salary_type;
    }

    public void setCorp_salary_type(int corp_salary_type) {
        this.corp_salary_type = corp_salary_type;
    }

    public int getCorp_salary_months() {
        return corp_salary_months;
    }

    public void setCorp_salary_months(int corp_salary_months) {
        this.corp_salary_months = corp_salary_months;
    }

    public int getCorp_salary_bonus() {
        return corp_salary_bonus;
    }

    public void setCorp_salary_bonus(int corp_salary_bonus) {
        this.corp_salary_bonus = corp_salary_bonus;
    }
}
