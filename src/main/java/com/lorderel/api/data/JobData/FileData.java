/*
 * Describes a file the user picked: an android Uri, a name, a size and an int kind, each with a
 * getter and a setter, so it is filled field by field.
 */
package com.lorderel.api.data.JobData;

import android.net.Uri;
import java.io.Serializable;

/**
 * A file the user picked: its uri, name, size and kind.
 */
public class FileData implements Serializable {
    private Uri uri;
    private String name;
    /**
     * A long, so sizes past the int range fit.
     */
    private long size;
    private int type;

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
