/*
 * Lists a resume's education entries and lets the user open an entry for editing, add one while
 * fewer than five exist, or switch into a delete mode and remove entries. The data arrives as a
 * fragment argument and is held as the result of CopyData.copyEducationData. Edits come back
 * through EducationDetailListener from the EditEducationFragment this page opens. Deletions are
 * sent through ApiManager and confirmed in onResult. After either kind of change, the current data
 * is serialized to JSON and published to the parent fragment manager under the "UPDATE_DATA" key
 * so the previous page can refresh.
 */
package dorvovia.app1111.view.newResume;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorderel.CustomLib.framework.DataManager;
import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCallBack;
import com.lorderel.api.ApiManager;
import com.lorderel.api.data.JobData.BasicInfoData;
import com.lorderel.api.data.JobData.EducationData;
import com.lorderel.api.data.JobData.JobConditionsData;
import com.lorderel.api.data.JobData.UserData;
import com.lorderel.api.data.JobPost.EducationInfo;
import com.lorderel.api.data.JobPost.ExtraExpInfo;
import com.lorderel.function.connect.ResultHttpData;
import com.lorderel.newapi.element.masaLog.CatchLogEvent;
import com.google.gson.Gson;

import dorvovia.app1111.DataEnum.EdgeToEdgeType;
import dorvovia.app1111.InterViewCallback.EducationListListener;
import dorvovia.app1111.InterViewCallback.EducationListener;
import dorvovia.app1111.InterViewCallback.ResumeNeedWriteListener;
import dorvovia.app1111.R;
import dorvovia.app1111.Utils.DataManagerKey;
import dorvovia.app1111.Utils.Utils;
import dorvovia.app1111.core_lib.extension.ViewExtensionKt;
import dorvovia.app1111.databinding.EducationLayoutBinding;
import dorvovia.app1111.manager.FirebaseAnalyticsManager;
import dorvovia.app1111.view.newResume.adapter.EducationAdapter;
import dorvovia.app1111.view.newResume.data.CopyData;
import dorvovia.app1111.view.newResume.resumeOptions.EditEducationFragment;

/**
 *  學歷類別列表
 */


public class EducationDetailFragment extends ResumeBaseFragment
    implements EducationListener, EducationListListener, ResumeNeedWriteListener {

    private RecyclerView recyclerView;
    private EducationData educationData;
    private EducationAdapter educationAdapter;
    private String resumeGuid;
    private UserData userData;
    private boolean isAdd = false;
    /**
     * Index of the entry last opened for editing, recorded by EducationListener.
     */
    private int pos;
    /**
     * Entry removed while a delete request is pending, and its former index, so it can be put
     * back if the server does not confirm the delete.
     */
    private EducationInfo deletedEducationInfo;
    private int deletedEducationIndex;
    private RelativeLayout addLayout;
    private TextView title;

    /**
     * This button doubles as a mode flag: the class decides whether delete mode is active by
     * comparing its text with the translated delete and cancel strings.
     */
    private TextView edit;
    private final static String RESUME_GUID = "RESUME_GUID";
    /**
     * Serves both as the argument key for the Serializable input data and as the result-bundle key
     * for the JSON sent back to the parent.
     */
    private final static String EDUCATION_DATA = "EDUCATION_DATA";



    /**
     * One listener serves the back arrow, the delete/cancel toggle and the add row; the branch is
     * chosen by the clicked view's id.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if(v.getId() == R.id.title_back) {
                gotoBack();
            }

            else if(v.getId() == R.id.edit){
                // The label shows what the next tap will do. Reading delete means normal mode, so
                // this tap enters delete mode and the label becomes cancel; reading cancel
                // switches back to normal mode.
                if(edit.getText().equals(getTranslatedText(core_lib.R.string.g_delete))){
                    // 刪除
                    FirebaseAnalyticsManager.INSTANCE.sendEvent(getString(R.string.event_my_resume_look_all_edu_list_edit), CatchLogEvent.CLICK);
                    edit.setText(getTranslatedText(core_lib.R.string.g_cancel));
                    educationAdapter.edit(true);
                }
                else{
                    // 取消
                    edit.setText(getTranslatedText(core_lib.R.string.g_delete));
                    educationAdapter.edit(false);
                }

                /**
                 * 設置新增相關
                 */
                setAddLayout();

            }

            else if(v.getId() == R.id.resume_neweducation) {
                if(Utils.canClickAgain()){
                    // 新增學歷
                    isAdd = true;
                    FirebaseAnalyticsManager.INSTANCE.sendEvent(getString(R.string.event_my_resume_look_all_edu_add), CatchLogEvent.CLICK);
                    DataManager.getInstance(getBaseActivity()).setData(DataManagerKey.FIREBASE_FROM, 1);
                    // A new entry is opened with position -1 and FIREBASE_FROM set to 1. The edit
                    // path in EducationListener passes the tapped row's index and sets
                    // FIREBASE_FROM to 2.
                    EditEducationFragment editEducationFragment = EditEducationFragment.newInstance(resumeGuid, educationData,-1);
                    editEducationFragment.setResumeNeedWriteListener(EducationDetailFragment.this);
                    gotoNextPage(editEducationFragment, null, true);
                }
            }
        }
    };

    private EducationLayoutBinding binding;

    /**
     * Must run after onCreateView, because it writes through both the cached title view and
     * binding.
     */
    private void initView() {
        title.setText(getTranslatedText(core_lib.R.string.resume_educationInfo));
        binding.edit.setText(getTranslatedText(core_lib.R.string.g_delete));
        binding.addName.setText(getTranslatedText(core_lib.R.string.resume_addEducation));
    }

    /**
     * The GUID and data travel in the argument bundle so they survive fragment re-creation;
     * onCreate reads them back.
     */
    public static EducationDetailFragment newInstance(String resumeguid, EducationData educationData) {
        EducationDetailFragment educationDetailFragment = new EducationDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString(RESUME_GUID, resumeguid);
        bundle.putSerializable(EDUCATION_DATA, educationData);
        educationDetailFragment.setArguments(bundle);
        return educationDetailFragment;
    }

    //設置新增相關
    private void setAddLayout() {
        // An empty list hides the delete button and resets its label to delete, which leaves
        // delete mode. The add row shows only when there are fewer than five entries outside
        // delete mode: 4 entries in normal mode shows it, while 5 entries, or 3 entries in delete
        // mode, hide it.
        if(educationData.getDetailEducation().size()==0) {
            edit.setText(getTranslatedText(core_lib.R.string.g_delete));
            edit.setVisibility(View.GONE);
        }
        else {
            edit.setVisibility(View.VISIBLE);
        }
        if(educationData.getDetailEducation().size() < 5 && !edit.getText().equals(getTranslatedText(core_lib.R.string.g_cancel)) ) {
            addLayout.setVisibility(View.VISIBLE);
        }
        else {
            addLayout.setVisibility(View.GONE);
        }
    }

    private void setList(){
        // Without data there is nothing to list, so the page returns to the previous screen
        // instead of building an adapter.
        if(educationData==null || educationData.getDetailEducation() == null){
            gotoBack();
        }
        else{
            // A new adapter is built on every call, which is how EducationDetailListener swaps in
            // edited data.
            educationAdapter = new EducationAdapter(getBaseActivity(), educationData.getDetailEducation(), this);
            recyclerView.setAdapter(educationAdapter);
            setAddLayout();
        }
    }


    /**
     *  將學歷資料回傳給上層頁面
     * */
    private void updateDataToResumeDetail( ResultHttpData resultHttpData ,EducationData educationData  ){
        // Only the education data is published, as a JSON string under EDUCATION_DATA.
        // setFragmentResult on the parent manager delivers it to whatever listener the parent
        // registered for UPDATE_DATA.
        Bundle bundle = new Bundle();
        bundle.putString(EDUCATION_DATA,new Gson().toJson(educationData));
        getParentFragmentManager().setFragmentResult("UPDATE_DATA", bundle);
    }


    //刪除
    @Override
    public void EducationDeleteListener(EducationInfo educationInfo) {
        // A null entry is ignored; otherwise deletion waits until the user confirms in the dialog.
        if(educationInfo != null){
            showCustomDialog(
                    getTranslatedText(core_lib.R.string.g_delete),
                    getBaseActivity().getString(R.string.sure_to_del_education),
                    new CustomDialogCallBack() {
                        @Override
                        public void dataCallBack(String data) {
                        }

                        @Override
                        public void dataCallBack() {
                            // remove in educationData
                            deletedEducationIndex = educationData.getDetailEducation().indexOf(educationInfo);
                            if(educationData.getDetailEducation().remove(educationInfo)){
                                deletedEducationInfo = educationInfo;
                            }
                            showProgressView();
                            FirebaseAnalyticsManager.INSTANCE.sendEvent(getString(R.string.event_my_resume_look_all_edu_list_edit_delete), CatchLogEvent.CLICK);
                            // 20068 is the action code that onResult checks to recognise the reply
                            // to this request. This fragment is passed as the callback that
                            // receives that reply.
                            ApiManager.getInstance().sendResumeEducationData(
                                    20068,
                                    educationData,
                                    resumeGuid,
                                    userData,
                                    EducationDetailFragment.this);
                        }
                    });
        }
    }

    @Override
    public void EducationListener(EducationInfo educationInfo, int pos) {
        // pos is stored even when educationInfo is null, but the editor opens only for a non-null
        // entry.
        this.pos = pos;
        if(educationInfo != null){
            isAdd = false;
            DataManager.getInstance(getBaseActivity()).setData(DataManagerKey.FIREBASE_FROM, 2);
            EditEducationFragment editEducationFragment = EditEducationFragment.newInstance(resumeGuid, educationData, pos);
            editEducationFragment.setResumeNeedWriteListener(this);
            gotoNextPage(editEducationFragment, null, true);
        }
    }


    @Override
    public void EducationDetailListener(ResultHttpData resultHttpData ,EducationData educationData) {
        // The parent receives the incoming object first. The stored data is then replaced by the
        // CopyData result, and the list is rebuilt from it.
        updateDataToResumeDetail(resultHttpData,educationData);
        this.educationData = CopyData.getInstance().copyEducationData(educationData);
        setList();
    }



    @Override
    public void EducationListChange(EducationInfo educationInfo) {

    }

    @Override
    public void JobConditionlListener(ResultHttpData jobConditionsResult, JobConditionsData educationData) {

    }

    /** 基本資料 */
    @Override
    public void ResumePersonalListener(ResultHttpData personalResult, BasicInfoData personalData) {

    }

    @Override
    public void ExtraExpListChange(ExtraExpInfo extraExpInfo) {

    }

    @Override
    public EdgeToEdgeType getEdgeToEdgeType() {
        return EdgeToEdgeType.HOST_FULL_BLEED_NO_IME;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(getArguments() != null) {
            // A missing GUID becomes an empty string. A missing data object leaves educationData
            // null, which makes setList go back.
            resumeGuid = getArguments().getString(RESUME_GUID, "");
            EducationData tempEducationData = (EducationData) getArguments().getSerializable(EDUCATION_DATA);
            if(tempEducationData != null){
                // The field keeps what CopyData.copyEducationData returns rather than the argument
                // object itself.
                educationData = CopyData.getInstance().copyEducationData(tempEducationData);
            }
        }

        // Read once here and sent with every delete request.
        userData = getUserData();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = EducationLayoutBinding.inflate(inflater, container, false);
        recyclerView = binding.listEducation;
        addLayout = binding.resumeNeweducation;
        View headLayout = binding.titleBack;

        title = binding.title;
        edit = binding.edit;

        recyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));

        // Runs before the click listeners are attached, and may already call gotoBack when there
        // is no data.
        setList();

        headLayout.setOnClickListener(onClickListener);
        addLayout.setOnClickListener(onClickListener);
        edit.setOnClickListener(onClickListener);

        FirebaseAnalyticsManager.INSTANCE.sendScreenName(getBaseActivity(), getString(R.string.event_my_resume_look_all_edu_list));

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onResult(@Nullable ResultHttpData resultHttpData) {
        super.onResult(resultHttpData);
        // Only a 200 reply to action 20068, the delete request, is handled here; other results go
        // only to the base class.
        if(resultHttpData != null && resultHttpData.getRtnCode() == 200 && resultHttpData.getAction() == 20068){
            // 如果進來代表刪除成功
            deletedEducationInfo = null;
            if(edit.getText().equals(getTranslatedText(core_lib.R.string.g_delete))){
                gotoBack();
            }
            // Redraws from the list that already had the entry removed in EducationDeleteListener.
            educationAdapter.reSetAdapter(educationData.getDetailEducation(), null);
            updateDataToResumeDetail(resultHttpData,educationData);
            // Rechecks the button and the add row; for example, deleting the last entry hides the
            // delete button and leaves delete mode.
            setAddLayout();
            dismissProgressView();
        }
        else if(deletedEducationInfo != null && (resultHttpData == null || resultHttpData.getAction() == 20068)){
            // The delete was not confirmed, so the entry is put back where it was.
            educationData.getDetailEducation().add(deletedEducationIndex, deletedEducationInfo);
            deletedEducationInfo = null;
            educationAdapter.reSetAdapter(educationData.getDetailEducation(), null);
            setAddLayout();
            dismissProgressView();
        }
    }

    @Override
    public void onSystemBarsChanged(@NonNull Insets statusBars, @NonNull Insets navigationBars) {
        // The title bar extends under the status bar: it is padded by the status-bar insets, and
        // its height becomes the action-bar size plus the top inset, e.g. 147 + 63 = 210 px.
        binding.resumeTitleBar.setPadding(statusBars.left,statusBars.top,statusBars.right,0);
        binding.resumeTitleBar.getLayoutParams().height = ViewExtensionKt.getActionBarSize(requireContext())
                + statusBars.top;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the stored UPDATE_DATA result keeps an unconsumed result from being delivered
        // after this view is gone. binding is nulled so the destroyed view hierarchy is not
        // retained.
        getParentFragmentManager().clearFragmentResult("UPDATE_DATA");
        binding = null;
    }


}
