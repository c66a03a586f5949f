/*
 * Shows a single system notice. newInstance stores the SystemActData in the arguments bundle, and
 * onCreate reads it back into mData. onCreateView then inflates the layout, finds the three text
 * views, points the back icon at gotoBack, and fills the text views through setupView.
 */
package dorvovia.app1111.view.NoticeMessage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorderel.api.data.JobData.SystemActData;

import dorvovia.app1111.JobBaseFragment;
import dorvovia.app1111.R;

public class NoticeSystemFragment extends JobBaseFragment {
    private static final String SYSTEM_ACT_DATA="system_act_data";
    private SystemActData mData;
    private TextView mTitle,mTime,mCotent;

    private void handleBackPress(View view) {
        gotoBack();
    }


    /**
     * The data goes through setArguments rather than a field, so it survives the fragment being
     * recreated by the system: onCreate always rereads it from the bundle.
     */
    public static NoticeSystemFragment newInstance(SystemActData data) {
        NoticeSystemFragment fragment = new NoticeSystemFragment();
        Bundle args = new Bundle();
        args.putSerializable(SYSTEM_ACT_DATA, data);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arg= getArguments();
        // If the bundle or the key is missing, mData stays null, and setupView then leaves all
        // three text views unset.
        if (null != arg && arg.containsKey(SYSTEM_ACT_DATA)){
            mData=(SystemActData) arg.getSerializable(SYSTEM_ACT_DATA);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater,container,savedInstanceState);
        View view = inflater.inflate(R.layout.notice_system_layout, container, false);
        mTitle=(TextView)view.findViewById(R.id.system_title);
        mTime=(TextView)view.findViewById(R.id.system_date);
        mCotent=(TextView)view.findViewById(R.id.system_content);
        ImageView reIcon=(ImageView)view.findViewById(R.id.back_press_icon);
        reIcon.setOnClickListener(v -> handleBackPress(v));

        // setupView must run after the findViewById lookups above, because it writes into mTitle,
        // mTime and mCotent.
        setupView();
        return view;
    }


    private void setupView() {
        if (mData ==null)return;
        try {
            mTitle.setText(mData.getTitle());
            mTime.setText(mData.getTime());
            mCotent.setText(mData.getContent());
        }catch (Exception e){
            e.getStackTrace();
        }

    }


    @Override
    public void onResume() {
        super.onResume();
    }

}
