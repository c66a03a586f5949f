/*
 * Shows a fixed set of home-screen shortcut tiles, each bound from one TreasureData entry, and
 * turns a tap on a tile into an analytics event plus a navigation. RecyclerView calls
 * onCreateViewHolder to inflate a tile and cache its views, then onBindViewHolder to fill it and
 * attach a click handler. The handler reads the tile's position from the tag set during binding.
 * That position chooses both the event name and the target: position 2 opens an in-app screen, and
 * every other position opens the entry's URL as a web link.
 */
package dorvovia.app1111.view.home.Treasure;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorderel.CustomLib.framework.BaseActivity;
import com.lorderel.newapi.element.masaLog.CatchLogEvent;

import dorvovia.app1111.JobBaseFragment;
import dorvovia.app1111.R;
import dorvovia.app1111.core_lib.helper.PreferenceHelper;
import dorvovia.app1111.helper.DeepLinkHelper;
import dorvovia.app1111.manager.FirebaseAnalyticsManager;
import dorvovia.app1111.manager.FragmentSwitchManager;
import dorvovia.app1111.view.CStar.StarMainFragment;
import dorvovia.app1111.view.CustomView.CustomImageView;
import dorvovia.app1111.view.Login.LoginFragment;

import java.util.ArrayList;

public class TreasureBoxAdapter extends RecyclerView.Adapter<TreasureBoxAdapter.ViewHolder> {

    /**
     * Used only to look up the analytics event strings; navigation goes through jobBaseFragment
     * instead.
     */
    private BaseActivity mContext;
    private ArrayList<TreasureData> mDataList;
    private JobBaseFragment jobBaseFragment;
    private LayoutInflater inflter;

    public TreasureBoxAdapter(BaseActivity mContext, ArrayList<TreasureData> data, JobBaseFragment jobBaseFragment) {
        this.mContext = mContext;
        this.mDataList = data;
        this.jobBaseFragment = jobBaseFragment;
        // The inflater is fetched once here and reused for every tile that onCreateViewHolder
        // creates.
        inflter = (LayoutInflater) mContext
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A null entry returns before any view is set, so a recycled holder keeps the title, text
        // and image from its previous binding.
        final TreasureData data = mDataList.get(position);
        if (data == null) {
            return;
        }
        holder.getTitle().setText(data.getTitle());
        holder.getContent().setText(data.getValue());
        // FIT_XY stretches the image to the view's bounds and ignores its aspect ratio.
        holder.getImageView().setScaleType(ImageView.ScaleType.FIT_XY);
        try {

            // An image ID of 0 means the entry has no drawable, so the tile falls back to the
            // no_infonews_pic placeholder.
            if (data.getImageID() != 0) {
                holder.getImageView().setImageResource(data.getImageID());
            } else
                holder.getImageView().setImageResource(R.drawable.no_infonews_pic);


            // The tag and the listener are set again on every bind, so a recycled tile always
            // carries the position it currently shows.
            holder.getMainLayout().setTag(position);
            holder.getMainLayout().setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A tap does nothing unless the entry has both a title and a URL, and
                            // this holds even for position 2, which never uses the URL.
                            if (data.getTitle() != null && data.getUrl() != null) {
                                String eventTitle = "";
                                // Positions 0 to 3 each pick an event string resource; any other
                                // position leaves eventTitle empty, and that empty name is still
                                // sent below.
                                switch ((int)view.getTag()){
                                    case 0:
                                        eventTitle = mContext.getString(R.string.event_home_box_resume);
                                        break;
                                    case 1:
                                        eventTitle = mContext.getString(R.string.event_home_box_salary);
                                        break;
                                    case 2:
                                        eventTitle = mContext.getString(R.string.event_home_box_nine);
                                        break;
                                    case 3:
                                        eventTitle = mContext.getString(R.string.event_home_box_test);
                                        break;
                                }
                                // The click event is logged before navigating, so it is recorded
                                // whichever branch runs next.
                                FirebaseAnalyticsManager.INSTANCE.sendEvent(eventTitle, CatchLogEvent.CLICK);

                                // Position 2 opens StarMainFragment for a logged-in user and
                                // LoginFragment otherwise.
                                if ((int) view.getTag() == 2) {
                                    if (PreferenceHelper.INSTANCE.isLogin()) {
                                        FragmentSwitchManager.gotoNextPage(jobBaseFragment.getBaseActivity(), new StarMainFragment());
                                    } else {
                                        FragmentSwitchManager.gotoNextPage(jobBaseFragment.getBaseActivity(), new LoginFragment());
                                    }
                                } else {
                                    // Every position except 2 opens the entry's URL with its title
                                    // as a web link; the last argument is false.
                                    DeepLinkHelper.getINSTANCE().openWebLink(jobBaseFragment, data.getUrl(), data.getTitle(), false);
                                }
                            }
                        }
                    });

        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflter.inflate(R.layout.treasure_box_item, parent, false);
        return new ViewHolder(v);
    }

    /**
     * Finds the tile's child views once when it is created; the casts must match the view types in
     * treasure_box_item.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout mainLayout;
        private TextView title;
        private TextView content;
        private CustomImageView imageView;

        public ViewHolder(View view) {
            super(view);
            mainLayout = (LinearLayout) view.findViewById(R.id.treasure_item_main);
            imageView = (CustomImageView) view.findViewById(R.id.treasure_item_image);
            title = (TextView) view.findViewById(R.id.box_title);
            content = (TextView) view.findViewById(R.id.box_title_content);

        }

        private LinearLayout getMainLayout() {
            return this.mainLayout;
        }

        public TextView getTitle() {
            return title;
        }

        private TextView getContent() {
            return content;
        }

        private CustomImageView getImageView() {
            return this.imageView;
        }
    }
}
