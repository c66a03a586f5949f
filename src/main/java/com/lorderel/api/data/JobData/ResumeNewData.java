/*
 * Holds the settings of one resume as read-only fields: an id, a title, a password lock, an open
 * window and style strings.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * The settings of a resume as sent with 50004.
 */
public class ResumeNewData implements Serializable {
    private String id;
    private String title;
    /**
     * password_lock and password are separate fields, so a lock flag of true says nothing about
     * whether password is non-null.
     */
    private boolean password_lock;
    private String password;
    /**
     * open_start and open_end are kept as text, and nothing here checks that the start comes
     * before the end.
     */
    private boolean open;
    private String open_start;
    private String open_end;
    private String style;
    private String meta;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isPassword_lock() {
        return password_lock;
    }

    public String getPassword() {
        return password;
    }

    public boolean isOpen() {
        return open;
    }

    public String getOpen_start() {
        return open_start;
    }

    public String getOpen_end() {
        return open_end;
    }

    public String getStyle() {
        return style;
    }

    public String getMeta() {
        return meta;
    }
}
