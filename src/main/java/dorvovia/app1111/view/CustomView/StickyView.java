/*
 * Combines a vertical RecyclerView with an overlay header view and its TextView, and keeps that
 * header in step with the list through a sticky-header decoration. Construction inflates the
 * layout, looks up the three children, and installs a divider plus a
 * WrapContentLinearLayoutManager. Callers then pass an adapter through one of the setter
 * overloads, each of which adds a StickHeaderDecoration sharing the same header view and text
 * before attaching the adapter.
 */
package dorvovia.app1111.view.CustomView;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dorvovia.app1111.R;
import dorvovia.app1111.Utils.WrapContentLinearLayoutManager;
import dorvovia.app1111.view.Search.SearchAdapter.StickyHeaderProvider;
import dorvovia.app1111.view.Search.SearchAdapter.StickyViewAdapter;
import dorvovia.app1111.view.Search.SearchAdapter.StickyViewDiffAdapter;
import dorvovia.app1111.view.Search.SearchList.StickHeaderDecoration;

public class StickyView extends RelativeLayout  {

    private RecyclerView mRecyclerView;

    private RelativeLayout stickyView;

    private TextView stickyText;
    /**
     * Every constructor sets this before init(), because initView() reads it for the layout
     * manager, divider and drawable.
     */
    Context context;


    public RecyclerView getmRecyclerView() {
        return mRecyclerView;
    }

    // The first decoration is the divider added in initView()
    public void hideDivider(){
        // Removes whatever decoration sits at index 0; that is the divider only while it has not
        // already been removed.
        if(mRecyclerView.getItemDecorationCount()>0)
            mRecyclerView.removeItemDecorationAt(0);
    }

    public void scrollToPosition(int position,int offset){
        // The cast holds because initView() installs a LinearLayoutManager subclass; negative
        // positions are ignored, and offset is the pixel gap from the list's top edge.
        if( mRecyclerView.getLayoutManager()!=null && position>=0 )
            ((LinearLayoutManager)mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(position,offset);
    }

    /**
     * The overloads differ only in which constructor slot of StickHeaderDecoration receives the
     * adapter; each call adds one more decoration, and a null adapter changes nothing.
     */
    public void setStickyViewAdapter(StickyViewAdapter adapter){
        if( adapter!=null ) {
            mRecyclerView.addItemDecoration(new StickHeaderDecoration(context,stickyView,stickyText,adapter,null,null));
            mRecyclerView.setAdapter(adapter);

        }
    }

    public void setStickyViewAdapter(RecyclerView.Adapter<?> adapter, StickyHeaderProvider stickHeaderProvider){
        // Both arguments are required, so the decoration always has a header provider.
        if( adapter!=null && stickHeaderProvider!=null ) {
            mRecyclerView.addItemDecoration(new StickHeaderDecoration(context,stickyView,stickyText,null,null,stickHeaderProvider));
            mRecyclerView.setAdapter(adapter);

        }
    }

    public void setStickyViewDiffAdapter(StickyViewDiffAdapter adapter){
        if( adapter!=null ) {
            mRecyclerView.addItemDecoration(new StickHeaderDecoration(context,stickyView,stickyText,null,adapter,null));
            mRecyclerView.setAdapter(adapter);

        }
    }

    public RelativeLayout getStickyView() {
        return stickyView;
    }

    public StickyView(Context context) {
        super(context);
        this.context=context;
        init();
    }

    public StickyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        init();
    }

    public StickyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        init();
    }

    private void init() {
        // Passing this as root attaches the inflated children, so the findViewById lookups in
        // initView() succeed.
        inflate(getContext(), R.layout.sticky_layout, this);
        initView();
    }

    private void initView(){
        mRecyclerView=findViewById(R.id.rv_list);
        stickyView=findViewById(R.id.sticky_view);
        stickyText=findViewById(R.id.sticky_text);

        LinearLayoutManager linearLayoutManager=new WrapContentLinearLayoutManager(context,LinearLayoutManager.VERTICAL,false);
        DividerItemDecoration dividerItemDecoration=new DividerItemDecoration(context,linearLayoutManager.getOrientation());
        Drawable divider=ContextCompat.getDrawable(context,R.drawable.recyclerview_divider);
        if(divider!=null){
            dividerItemDecoration.setDrawable(divider);
        }
        // Added before any sticky decoration, which puts it at index 0 for hideDivider().
        mRecyclerView.addItemDecoration(dividerItemDecoration);
        mRecyclerView.setLayoutManager(linearLayoutManager);
    }
}
