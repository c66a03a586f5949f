/*
 * Bottom-sheet dialog shell whose list content is supplied by callers. The constructor inflates
 * the layout and wires a close button, a vertical list with dividers and a title. Callers then
 * fill the list through getRecyclerView and set the heading through setTitle. Because setup runs
 * inside the constructor, both the getter and setTitle work as soon as the object exists.
 */
package dorvovia.app1111.view.newResume;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorderel.CustomLib.framework.BaseActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import dorvovia.app1111.R;

public class CropPhotoBottomSheet extends BottomSheetDialog {


    private Context mContext;
    private ImageButton closeButton;
    private BaseActivity baseActivity;
    private RecyclerView recyclerView;

    private TextView title;

    /**
     * Used by the built-in close button and also handed out by getColoseBtnListener, so any view
     * given this listener dismisses the dialog.
     */
    private View.OnClickListener mColoseBtnListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            dismiss();
        }
    };

    public CropPhotoBottomSheet(BaseActivity baseActivity,Context context) {
        super(context);
        this.baseActivity = baseActivity;
        this.mContext = context;
        setupView();
    }

    private void setupView() {
        // 加載基本布局
        setContentView(R.layout.view_cropphotobottomsheet);
        // The material bottom-sheet container is made transparent so that only the inflated
        // layout's own background shows.
        View bottomSheetView = getDelegate().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        bottomSheetView.setBackgroundColor(ContextCompat.getColor(mContext, com.lorderel.CustomLib.R.color.transparent));

        closeButton = findViewById(com.lorderel.CustomLib.R.id.closeBtn);
        closeButton.setOnClickListener(mColoseBtnListener);
        // No adapter is set here; the list stays empty until a caller sets one on the view
        // returned by getRecyclerView.
        recyclerView = findViewById(com.lorderel.CustomLib.R.id.bottom_sheet_recyclerview);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);

        // 添加分隔線
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                baseActivity, DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(dividerItemDecoration);

        title = findViewById(R.id.bottomtitle);

    }

    public View.OnClickListener getColoseBtnListener(){
        return mColoseBtnListener;
    }

    public RecyclerView getRecyclerView(){
        return recyclerView;
    }

    public void setTitle(String titleString) {
        title.setText(titleString);
    }

}
