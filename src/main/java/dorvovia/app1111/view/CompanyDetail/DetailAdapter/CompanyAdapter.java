/*
 * Shows a company's places in a RecyclerView, one tile each, where an item is either a still image
 * or a video thumbnail. The isMore flag decides two things: whether every place is listed or only
 * the first five, and which row layout is inflated. Image taps go to an optional
 * OnImageClickListener. Video taps open a YoutubeFragment through FragmentSwitchManager.
 */
package dorvovia.app1111.view.CompanyDetail.DetailAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorderel.CustomLib.framework.BaseActivity;
import com.lorderel.CustomLib.utils.ImageUtils;
import com.lorderel.api.data.JobData.CompanyDetail;

import dorvovia.app1111.R;
import dorvovia.app1111.UtilsView.YoutubeFragment;
import dorvovia.app1111.manager.FragmentSwitchManager;
import dorvovia.app1111.view.CustomView.CustomImageView;

import java.util.ArrayList;

public class CompanyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list is kept by reference. A null list gives zero items rather than an error.
     */
    ArrayList<CompanyDetail.Place> mImgarraylist;
    Context mConText;

    private boolean isMore;
    private OnImageClickListener onImageClickListener;

    private LayoutInflater mInflater;

    /**
     * The context is cast to BaseActivity when a video is tapped, so it must be an activity of
     * that type and not an application context.
     */
    public CompanyAdapter(Context mConText, ArrayList<CompanyDetail.Place> phobeList, boolean is) {

        this.mConText = mConText;
        this.mImgarraylist = phobeList;
        this.isMore = is;

        mInflater = (LayoutInflater) mConText.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getItemCount() {

        if (mImgarraylist == null)
            return 0;

        if (isMore) {
            return mImgarraylist.size();
        } else {
            // With isMore false and eight places, this returns 5 and only positions 0 to 4 are
            // bound.
            return Math.min(mImgarraylist.size(), 5);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        MyViewHolder mViewholder = (MyViewHolder) holder;

        final CompanyDetail.Place img = mImgarraylist.get(position);

        // getLinkKind is compared directly, so it must not be null. "Image" hides the play overlay
        // that a recycled video row may have left visible.
        if (img.getLinkKind().equals("Image")) {

            mViewholder.mVideoButton.setVisibility(View.GONE);

            ImageUtils.getInstance(mConText).display(mViewholder.mImageView, img.getLinkImg(), "chosen_recommend_" + img.getLinkImg());
            // The listener field is read when the tap happens, so setOnImageClickListener can be
            // called after rows are bound.
            mViewholder.mImageView.setOnClickListener(v -> {
                if (onImageClickListener != null) {
                    onImageClickListener.onImageClick(img);
                }
            });
        } else if (img.getLinkKind().equals("Youtube") || img.getLinkKind().equals(mConText.getString(R.string.job_video)) || img.getLinkKind().equals(mConText.getString(R.string.company_video))) {
            // A row counts as a video if its kind is the literal "Youtube" or matches one of the
            // two localized video labels.
            mViewholder.mVideoButton.setVisibility(View.VISIBLE);

            // Video thumbnails are keyed on the link string, while still images are keyed on the
            // image URL.
            ImageUtils.getInstance(mConText).display(mViewholder.mImageView, img.getLinkImg(), "chosen_recommend_" + img.getLinkStr());
            mViewholder.mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = img.getLinkStr();

                    // For the localized kinds the URL keeps only what follows "&v=", or "?v=" when
                    // there is no "&v=". For example,
                    // "watch?x=1&v=abc" has the match at index 9, and substring(12) gives "abc".
                    // "Youtube" links are passed on unchanged.
                    if (img.getLinkKind().equals(mConText.getString(R.string.job_video)) || img.getLinkKind().equals(mConText.getString(R.string.company_video))) {
                        int index = url.indexOf("&v=");
                        if (index < 0) {
                            index = url.indexOf("?v=");
                        }

                        url = url.substring(index + 3);
                    }

                    FragmentSwitchManager.gotoNextPage((BaseActivity) mConText, YoutubeFragment.newInstance(url), true);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int layer) {
        // The expanded list and the preview strip use different row layouts, but both must contain
        // company_image and video_Image for MyViewHolder.
        if (isMore) {
            return new MyViewHolder(mInflater.inflate(R.layout.company_place_adapter, parent, false));
        } else {
            return new MyViewHolder(mInflater.inflate(R.layout.image_item, parent, false));
        }
    }

    public void setOnImageClickListener(OnImageClickListener imageClick) {
        this.onImageClickListener = imageClick;
    }

    public interface OnImageClickListener {
        void onImageClick(CompanyDetail.Place apply);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        CustomImageView mImageView;

        TextView imageTitle;
        ImageView mVideoButton;

        public MyViewHolder(View itemView) {
            super(itemView);

            mImageView = (CustomImageView) itemView.findViewById(R.id.company_image);
            mVideoButton = (ImageView) itemView.findViewById(R.id.video_Image);

            imageTitle = (TextView) itemView.findViewById(R.id.image_title);
        }

    }
}
