/*
 * Draws job markers on a Google map as a pin image with a centred count label, using the map utils
 * clustering renderer. The constructor builds two icon generators through setupIconGen, each a
 * TextView laid over a pin drawable. Single items always get the blue pin labelled "1". Clusters
 * get the blue pin labelled with their size, capped as "99+".
 */
package dorvovia.app1111.view.Search.Map;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.ui.IconGenerator;

import dorvovia.app1111.R;
import dorvovia.app1111.Utils.Utils;
import dorvovia.app1111.view.Search.Data.JobMapItem;

public class JobMapRenderer extends DefaultClusterRenderer<JobMapItem> {

	/**
	 * Each generator draws its text over the matching drawable, and must be set up by setupIconGen
	 * before makeIcon is called.
	 */
	private final IconGenerator mClusterIconGeneratorBlue;
	private final IconGenerator mClusterIconGeneratorWhite;
	private final Drawable clusterIconBlue;
	private final Drawable clusterIconWhite;
	private Context mContext;

	public JobMapRenderer(Context context, GoogleMap map, ClusterManager<JobMapItem> clusterManager) {
		super(context, map, clusterManager);
		mContext = context;
		mClusterIconGeneratorBlue = new IconGenerator(mContext);
		mClusterIconGeneratorWhite = new IconGenerator(mContext);
		clusterIconBlue = ContextCompat.getDrawable(mContext, R.drawable.button_pin_normal);
		clusterIconWhite = ContextCompat.getDrawable(mContext, R.drawable.button_pin_focus);
		setupIconGen(mClusterIconGeneratorBlue, clusterIconBlue, mContext);
		setupIconGen(mClusterIconGeneratorWhite, clusterIconWhite, mContext);
	}

	/**
	 * Makes a TextView the generator's content. IconGenerator looks up the amu_text id to place
	 * the text given to makeIcon, so without that id the label would not show. Sizing the view to
	 * the drawable's intrinsic size makes the icon match the pin image, and the 15dp bottom
	 * padding shifts the centred number upward.
	 */
	private void setupIconGen(IconGenerator iconGen, Drawable drawable, Context context) {

		TextView textView = new TextView(context);
		textView.setTextAppearance(context, R.style.ClusterTextReadStyle);
		textView.setId(com.google.maps.android.R.id.amu_text);
		textView.setGravity(Gravity.CENTER);
		textView.setPadding(0, 0, 0, Utils.getdp(mContext, 15f));
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		textView.setLayoutParams(params);
		iconGen.setContentView(textView);
		iconGen.setBackground(drawable);
	}

	@Override
	public void onBeforeClusterItemRendered(JobMapItem item, MarkerOptions markerOptions) {
		super.onBeforeClusterItemRendered(item, markerOptions);
		markerOptions.icon(BitmapDescriptorFactory.fromBitmap(mClusterIconGeneratorBlue.makeIcon("1")));
	}

	@Override
	public void onBeforeClusterRendered(Cluster<JobMapItem> cluster, MarkerOptions markerOptions) {
		super.onBeforeClusterRendered(cluster, markerOptions);

		int num = cluster.getSize();
		// Sizes above 99 show as "99+" so the label fits the pin: 150 items gives "99+", and 42
		// gives "42".
		markerOptions.icon(BitmapDescriptorFactory.fromBitmap(num > 99 ? mClusterIconGeneratorBlue.makeIcon("99+")
		                                                               : mClusterIconGeneratorBlue.makeIcon(String.valueOf(cluster.getSize()))));
	}

	@Override
	public void setMinClusterSize(int minClusterSize) {
		super.setMinClusterSize(minClusterSize);
	}

	@Override
	public void setOnClusterClickListener(ClusterManager.OnClusterClickListener<JobMapItem> listener) {
		super.setOnClusterClickListener(listener);
	}

}
