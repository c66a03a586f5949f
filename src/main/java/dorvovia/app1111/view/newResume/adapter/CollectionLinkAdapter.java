/*
 * Lists link attachments, showing each item's exhibit name and file URL. The current
 * CollectLinkViewType decides which of the next arrow, edit and delete icons each row shows. Three
 * optional listeners, each installed through its own setter, receive the tapped item. A listener
 * is attached to a row only if it was already set when that row was bound, so setters belong
 * before the list is shown or before a rebind. setCollectLinkViewType and updateData both rebind
 * every row.
 */
package dorvovia.app1111.view.newResume.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lorderel.api.data.JobData.LinkAttachmentItem;

import dorvovia.app1111.DataEnum.CollectLinkViewType;
import dorvovia.app1111.R;

import java.util.List;

public class CollectionLinkAdapter extends RecyclerView.Adapter<CollectionLinkAdapter.MyHolder> {
    /**
     * Kept by reference and replaced as a whole by updateData; the row count always follows
     * whichever list is current.
     */
    private List<LinkAttachmentItem> linkAttachmentDataArrayList;
    /**
     * Read on every bind and again on every row click. It must not be null, because the switch
     * over it in onBindViewHolder would throw.
     */
    private CollectLinkViewType collectLinkViewType;
    private OnItemClickListener onItemClickListener;
    private OnEditImageClickListener onEditImageClickListener;
    private OnDeleteImageClickListener onDeleteImageClickListener;

    public CollectionLinkAdapter(List<LinkAttachmentItem> linkAttachmentDataArrayList, CollectLinkViewType collectLinkViewType) {
        this.linkAttachmentDataArrayList = linkAttachmentDataArrayList;
        this.collectLinkViewType = collectLinkViewType;
    }

    // Item clicks are ignored while in edit mode
    private void performItemClick(LinkAttachmentItem item, View v) {
        // The mode is checked when the click happens, not when the row was bound. A row bound in
        // VIEW mode therefore stops forwarding clicks as soon as the mode becomes EDIT, even
        // before the rebind.
        if (collectLinkViewType != CollectLinkViewType.EDIT) {
            onItemClickListener.onClick(item);
        }
    }

    private void performEditClick(LinkAttachmentItem item, View v) {
        // Reached only through a click listener that onBindViewHolder installs while this field is
        // non-null.
        onEditImageClickListener.onClick(item);
    }

    private void performDeleteClick(LinkAttachmentItem item, View v) {
        onDeleteImageClickListener.onClick(item);
    }

    @Override
    public int getItemCount() {
        return linkAttachmentDataArrayList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // Captured per bind, so each lambda below reports the item that was at this position when
        // the row was bound.
        LinkAttachmentItem linkAttachmentData = linkAttachmentDataArrayList.get(position);
        holder.linkName.setText(linkAttachmentData.getExhibitName());
        holder.linkAddress.setText(linkAttachmentData.getFileUrl());

        // Every case sets all three icons so a recycled row never keeps the previous mode's icons.
        // itemIcon visibility and the address text colour are set only in the ICON case; no other
        // case resets them.
        switch (collectLinkViewType) {
            case EDIT:
                holder.imgNext.setVisibility(View.GONE);
                holder.edit.setVisibility(View.VISIBLE);
                holder.linkDelete.setVisibility(View.VISIBLE);
                break;
            case DELETE:
                holder.imgNext.setVisibility(View.GONE);
                holder.edit.setVisibility(View.GONE);
                holder.linkDelete.setVisibility(View.VISIBLE);
                break;
            case VIEW:
                holder.imgNext.setVisibility(View.VISIBLE);
                holder.edit.setVisibility(View.GONE);
                holder.linkDelete.setVisibility(View.GONE);
                break;
            case EMPTY:
                holder.imgNext.setVisibility(View.GONE);
                holder.edit.setVisibility(View.GONE);
                holder.linkDelete.setVisibility(View.GONE);
                break;
            case ICON:
                holder.imgNext.setVisibility(View.VISIBLE);
                holder.edit.setVisibility(View.GONE);
                holder.linkDelete.setVisibility(View.GONE);
                holder.itemIcon.setVisibility(View.VISIBLE);
                holder.linkAddress.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.normal_text_color));
                break;
        }

        // Each listener is wired only when it is set at bind time. A setter called after rows are
        // bound affects only rows bound later.
        if (onItemClickListener != null) {
            holder.collectLayout.setOnClickListener(v -> performItemClick(linkAttachmentData, v));
        }

        if (onEditImageClickListener != null) {
            holder.edit.setOnClickListener(v -> performEditClick(linkAttachmentData, v));
        }

        if (onDeleteImageClickListener != null) {
            holder.linkDelete.setOnClickListener(v -> performDeleteClick(linkAttachmentData, v));
        }
    }

    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context, so the adapter needs no stored Context.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_collections_link, parent, false);
        return new MyHolder(itemView);
    }

    public void setCollectLinkViewType(CollectLinkViewType collectLinkViewType) {
        this.collectLinkViewType = collectLinkViewType;
        // Rebinds every row so icon visibility and item-click filtering follow the new mode.
        notifyDataSetChanged();
    }

    public void setOnDeleteImageClickListener(OnDeleteImageClickListener onDeleteImageClickListener) {
        this.onDeleteImageClickListener = onDeleteImageClickListener;
    }

    public void setOnEditImageClickListener(OnEditImageClickListener onEditImageClickListener) {
        this.onEditImageClickListener = onEditImageClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void updateData(List<LinkAttachmentItem> linkAttachmentDatas) {
        // Swaps the list reference instead of copying into the old list, so later edits to the
        // passed list reach the adapter directly.
        this.linkAttachmentDataArrayList = linkAttachmentDatas;
        notifyDataSetChanged();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        private TextView linkName;
        private TextView linkAddress;
        private ImageView linkDelete;
        private ImageView imgNext;
        private ImageView edit;
        private RelativeLayout collectLayout;
        private ImageView itemIcon;

        public MyHolder(View itemView) {
            super(itemView);
            linkName = itemView.findViewById(R.id.item_linkname);
            linkAddress = itemView.findViewById(R.id.link_address);
            linkDelete = itemView.findViewById(R.id.item_delete);
            imgNext = itemView.findViewById(R.id.img_next);
            edit = itemView.findViewById(R.id.item_edit);
            collectLayout = itemView.findViewById(R.id.collect_layout);
            itemIcon = itemView.findViewById(R.id.item_icon);
        }
    }

    /**
     * The three click interfaces share one shape but stay separate types, so each kind of tap can
     * be set on its own.
     */
    public interface OnItemClickListener {
        void onClick(LinkAttachmentItem linkAttachmentData);
    }

    public interface OnEditImageClickListener {
        void onClick(LinkAttachmentItem linkAttachmentData);
    }

    public interface OnDeleteImageClickListener {
        void onClick(LinkAttachmentItem linkAttachmentData);
    }

}
