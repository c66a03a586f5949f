package com.lorderel.api.data;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.util.HashMap;

/**
 * One file of a multipart upload: the form fields sent with it, and the file itself as a path, a
 * bitmap or a content uri (read through the context), with its name, size and kind (0 = image).
 */
public class UploadData {
    private HashMap<String, String> boundaryData;
    private String path;
    private String fileName;
    private long size;
    private int type;
    private Bitmap photo;
    private Uri mUri;
    private Context context;

    public HashMap<String, String> getBoundaryData() {
        return boundaryData;
    }

    public void setBoundaryData(HashMap<String, String> boundaryData) {
        this.boundaryData = boundaryData;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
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

    public Bitmap getPhoto() {
        return photo;
    }

    public void setPhoto(Bitmap photo) {
        this.photo = photo;
    }

    public Uri getmUri() {
        return mUri;
    }

    public void setmUri(Uri mUri) {
        this.mUri = mUri;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
