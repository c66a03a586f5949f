/*
 * Carries only the attachment list. The getter returns the stored reference, which is null if
 * nothing filled it.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A resume's link attachments (20203).
 */
public class LinkAttachmentDataResponse extends ExtensionData implements Serializable {
    private ArrayList<LinkAttachmentItem> linkAttachmentItem;

    public ArrayList<LinkAttachmentItem> getLinkAttachmentItem() {
        return linkAttachmentItem;
    }
}
