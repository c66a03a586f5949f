/*
 * Dispatches a tap on a selected image by type: the card tap in ImagePreviewAdapter (ignored for an
 * empty image), or the select or remove tap in SelectImageResumeAdapter, each passing the image to
 * the callback.
 */
package dorvovia.app1111.view.newResume.adapter;

import android.net.Uri;
import android.view.View;

import dorvovia.app1111.Data.ImageResumeData;

import kotlin.jvm.functions.Function1;

public final class SelectedImageClickListener implements View.OnClickListener {

    public final Function1 callback;
    public final ImageResumeData.SelectedImage image;
    public final int type;

    public SelectedImageClickListener(ImageResumeData.SelectedImage image, int type, Function1 callback){
        this.type = type;
        this.callback = callback;
        this.image = image;

    }

    /**
     * Fixes type at 0, so listeners built this way always run the preview card handler.
     */
    public SelectedImageClickListener(ImageResumeData.SelectedImage image, Function1 callback){
        this.type = 0;
        this.image = image;
        this.callback = callback;
    }

    @Override
    public final void onClick(View it){
        // Code 1 runs the select handler; any value other than 0 and 1, such as 2, runs the remove
        // handler.
        switch (this.type){
            case 0:
                if (!Uri.EMPTY.equals(image.getUri()) && callback != null) callback.invoke(image);
                return;
            case 1:
                if (callback != null) callback.invoke(image);
                return;
        }
        if (callback != null) callback.invoke(image);
    }
}
