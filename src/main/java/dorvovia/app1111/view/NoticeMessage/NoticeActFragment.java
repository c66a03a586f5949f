/*
 * Lists activity notices (isActivity) or system announcements under date headers with
 * NoticeActAdapter. setData must run before the fragment is shown: the first list given is shown,
 * else the second. A tap on a declaration notice opens NoticeSystemFragment; a tap on any other
 * notice runs the link of its first action (a web link opens as a web page, a page code opens
 * that page). The edit button of the title bar switches to edit mode, where notices are ticked
 * (or all at once) and the read button marks the ticked ones read.
 */
package dorvovia.app1111.view.NoticeMessage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorderel.api.data.JobData.DeclarationData;
import com.lorderel.api.data.JobData.SystemActData;

import java.util.ArrayList;

import dorvovia.app1111.InterViewCallback.NoticeActionCallBack;
import dorvovia.app1111.JobBaseFragment;
import dorvovia.app1111.R;
import dorvovia.app1111.databinding.NoticeActLayoutBinding;
import dorvovia.app1111.helper.DeepLinkHelper;
import dorvovia.app1111.view.NoticeMessage.adapter.NoticeActAdapter;

public class NoticeActFragment extends JobBaseFragment implements NoticeActionCallBack {
    private final ArrayList<SystemActData> mDataList = new ArrayList<>();
    private final ArrayList<String> mReadList = new ArrayList<>();
    private boolean isActivity;
    private boolean isEdit;
    private NoticeActLayoutBinding binding;
    private NoticeActAdapter mAdapter;
    private TextView editButton;

    public void setData(ArrayList<SystemActData> actData, ArrayList<SystemActData> systemData, boolean isActivity) {
        this.isActivity = isActivity;
        mDataList.clear();
        if (actData != null) {
            mDataList.addAll(actData);
        } else if (systemData != null) {
            mDataList.addAll(systemData);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = NoticeActLayoutBinding.inflate(inflater, container, false);
        View view = setEditMenu(binding.getRoot(), container, inflater);
        TextView title = view.findViewById(R.id.title_name);
        title.setText(getString(isActivity ? R.string.home_eventNotifications : R.string.home_systemAnnouncements));
        editButton = view.findViewById(R.id.clear_btn);
        editButton.setOnClickListener(v -> setEditMode(!isEdit));

        mAdapter = new NoticeActAdapter(getContext(), mDataList, this);
        binding.noticeActRecycler.setStickyViewAdapter(mAdapter);
        binding.choseAll.setOnClickListener(v -> mAdapter.setAll(binding.choseAll.isChecked()));
        binding.readButtonText.setOnClickListener(v -> readChecked());
        setEditMode(false);
        return view;
    }

    private void setEditMode(boolean edit) {
        isEdit = edit;
        mReadList.clear();
        binding.choseAll.setChecked(false);
        binding.editLayout.setVisibility(edit ? View.VISIBLE : View.GONE);
        binding.editElevation.setVisibility(edit ? View.VISIBLE : View.GONE);
        editButton.setText(getString(edit ? R.string.g_cancel : R.string.edit));
        binding.readButtonText.setEnabled(false);
        mAdapter.setEdit(edit);
    }

    private void readChecked() {
        for (SystemActData data : mDataList) {
            if (mReadList.contains(data.getUniqeID())) data.setLocalRead(true);
        }
        setEditMode(false);
    }

    @Override
    public void onActionDeclartCallBack(SystemActData data) {
        gotoNextPage(NoticeSystemFragment.newInstance(data));
    }

    @Override
    public void onActionCallBack(ArrayList<?> actions, String uniqeID) {
        String link = ((DeclarationData.action) actions.get(0)).getData();
        if (TextUtils.isEmpty(link)) return;
        if (link.contains("://") || link.startsWith("www.")) {
            DeepLinkHelper.getINSTANCE().openWebLink(this, link);
        } else {
            declaration(link);
        }
    }

    @Override
    public void onActionReadBack(ArrayList<String> uniqeIDList) {
        mReadList.clear();
        mReadList.addAll(uniqeIDList);
        binding.readButtonText.setEnabled(!mReadList.isEmpty());
        binding.choseAll.setChecked(!mDataList.isEmpty() && mReadList.size() == mDataList.size());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
