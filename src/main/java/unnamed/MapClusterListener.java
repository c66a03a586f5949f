/*
 * Forwards both cluster clicks and single-item clicks from a ClusterManager to static handlers on
 * one MapJobFragment. Each handler's boolean result is returned to the ClusterManager unchanged,
 * so the fragment alone decides the outcome of the click.
 */
package unnamed;

import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import dorvovia.app1111.view.Search.Data.JobMapItem;
import dorvovia.app1111.view.Search.Map.MapJobFragment;

public final class MapClusterListener
        implements ClusterManager.OnClusterItemClickListener,
                ClusterManager.OnClusterClickListener {
    public final MapJobFragment fragment;

    public MapClusterListener(MapJobFragment mapJobFragment) {
        this.fragment = mapJobFragment;
    }

    @Override // com.google.maps.android.clustering.ClusterManager.OnClusterClickListener
    public boolean onClusterClick(Cluster cluster) {
        return MapJobFragment.onClusterClicked(this.fragment, cluster);
    }

    @Override // com.google.maps.android.clustering.ClusterManager.OnClusterItemClickListener
    public boolean onClusterItemClick(ClusterItem clusterItem) {
        // Every item in the ClusterManager must be a JobMapItem, because any other ClusterItem
        // throws ClassCastException at this cast.
        return MapJobFragment.onClusterItemClicked(this.fragment, (JobMapItem) clusterItem);
    }
}
