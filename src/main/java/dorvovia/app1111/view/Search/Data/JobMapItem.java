package dorvovia.app1111.view.Search.Data;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;
import com.lorderel.api.data.JobData.JobData;

/**
 * A job placed on the search map: its coordinates, the job title and company name the marker
 * shows, and the job it stands for.
 */
public class JobMapItem implements ClusterItem {
    private final LatLng mPosition;
    private final String mTitle;
    private final String mSnippet;
    private final JobData jobData;

    public JobMapItem(double lat, double lng, String title, String snippet, JobData jobData) {
        mPosition = new LatLng(lat, lng);
        mTitle = title;
        mSnippet = snippet;
        this.jobData = jobData;
    }

    @Override
    public LatLng getPosition() {
        return mPosition;
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    @Override
    public String getSnippet() {
        return mSnippet;
    }

    @Override
    public Float getZIndex() {
        return null;
    }

    public JobData getJobData() {
        return jobData;
    }
}
