/*
 * One file of a multipart upload and the form fields sent with it. HttpConnect writes the bytes
 * from the bitmap if there is one, else from the content URI (read through the context), else
 * from the file at path; an entry without a path sends no file part. Type 0 entries of a list go
 * under the ImageFiles field, the others under UploadFiles.
 */
package com.lorderel.api.data;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.util.HashMap;

public class UploadData {
    private HashMap<String, String> boundaryData;
    private Bitmap photo;
    private String path;
    private String fileName;
    private long size;
    private int type;
    private Uri mUri;
    private Context context;

    public HashMap<String, String> getBoundaryData() {
        return boundaryData;
    }

    public void setBoundaryData(HashMap<String, String> boundaryData) {
        this.boundaryData = boundaryData;
    }

    public Bitmap getPhoto() {
        return photo;
    }

    public void setPhoto(Bitmap photo) {
        this.photo = photo;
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
