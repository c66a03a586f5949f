/*
 * Lists the school-society entries held in one EducationData and saves each add, edit or delete to
 * the server. The fragment keeps two copies of the data: mEducationData takes the user's edits,
 * and deEducationData holds the last state the server accepted. saveSchool sends the working copy
 * with action 20068. onResult then either updates the snapshot or rolls the working copy back to
 * it, before it refreshes the adapter and the add/delete buttons. Adds and edits go through
 * EditSocietyFragment, which calls ExtraExpListChange back; deletes go through a confirm dialog.
 * After a successful save, the updated data is posted to the parent fragment manager under
 * "UPDATE_DATA".
 */
package dorvovia.app1111.view.newResume;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorderel.CustomLib.framework.DataManager;
import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCallBack;
import com.lorderel.api.ApiManager;
import com.lorderel.api.data.JobData.EducationData;
import com.lorderel.api.data.JobData.ResumeStatusResult;
import com.lorderel.api.data.JobData.UserData;
import com.lorderel.api.data.JobPost.EducationInfo;
import com.lorderel.api.data.JobPost.ExtraExpInfo;
import com.lorderel.function.connect.ResultHttpData;
import com.google.gson.Gson;

import dorvovia.app1111.DataEnum.EdgeToEdgeType;
import dorvovia.app1111.InterViewCallback.EducationListListener;
import dorvovia.app1111.InterViewCallback.ExtraExpListener;
import dorvovia.app1111.R;
import dorvovia.app1111.Utils.DataManagerKey;
import dorvovia.app1111.core_lib.extension.ViewExtensionKt;
import dorvovia.app1111.databinding.FragmentSchoolDetailBinding;
import dorvovia.app1111.view.newResume.adapter.SchoolExperienceAdapter;
import dorvovia.app1111.view.newResume.data.CopyData;
import dorvovia.app1111.view.newResume.resumeOptions.EditSocietyFragment;

import unnamed.AppHelpers;

public class SchoolDetailFragment extends ResumeBaseFragment implements ExtraExpListener, EducationListListener {

    /**
     * Argument key for the JSON form of the EducationData this page edits; newInstance writes it
     * and onCreate reads it.
     */
    public static final String EDUCATION_DATA = "education_data";
    private static final String RESUME_GUID = "RESUME_GUID";
    private FragmentSchoolDetailBinding binding;
    private SchoolExperienceAdapter schoolExperienceAdapter;
    /**
     * Working copy that every add, edit and delete changes before the save is sent.
     */
    private EducationData mEducationData;
    /**
     * Last state the server accepted; onResult copies it back into mEducationData when a save is
     * rejected.
     */
    private EducationData deEducationData;
    private UserData userData;
    /**
     * Index of the row last opened for editing; it starts at -1, so a change that arrives before
     * any row was tapped is only inserted and removes nothing.
     */
    private int pos = -1;
    private String resumeGuid;
    /**
     * Set only by ExtraExpListChange, so that a successful save from the editor calls gotoBack
     * once; deletes leave it false and stay on this page.
     */
    private boolean isBack = false;

    /**
     * The data travels as a Gson JSON string so that onCreate can parse it twice.
     */
    public static SchoolDetailFragment newInstance(String resumeGuid, EducationData educationData) {
        SchoolDetailFragment fragment = new SchoolDetailFragment();
        Bundle args = AppHelpers.createBundle(RESUME_GUID, resumeGuid);
        args.putString(EDUCATION_DATA, new Gson().toJson(educationData));
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sends the current working copy as JSON under SCHOOL_EXPERIENCE_DATA to whichever fragment
     * listens for the "UPDATE_DATA" request key.
     */
    private void passUpdatedDataToResumeBonusFragment(ResultHttpData resultHttpData) {
        Bundle bundle = new Bundle();
        bundle.putString("SCHOOL_EXPERIENCE_DATA", new Gson().toJson(mEducationData));
        getParentFragmentManager().setFragmentResult("UPDATE_DATA", bundle);
    }

    @Override
    public void onSystemBarsChanged(Insets systemBars, Insets ime) {
        // The title bar takes the top inset as padding and grows by the same amount, so its
        // contents keep a full action-bar height; for example, 56 px plus a 24 px status bar gives
        // 80 px.
        binding.resumeTitleBar.setPadding(
                systemBars.left,
                systemBars.top,
                systemBars.right,
                0
        );
        binding.resumeTitleBar.getLayoutParams().height = ViewExtensionKt.getActionBarSize(requireContext()) + systemBars.top;
    }

    @Override
    public EdgeToEdgeType getEdgeToEdgeType() {
        return EdgeToEdgeType.HOST_FULL_BLEED_NO_IME;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The same JSON string is parsed once for the working copy and once for the snapshot,
            // so the later rollback has its own state to restore from.
            if (arguments.containsKey(EDUCATION_DATA)) {
                String strEducationData = arguments.getString(EDUCATION_DATA);
                mEducationData = new Gson().fromJson(strEducationData, EducationData.class);
                deEducationData = new Gson().fromJson(strEducationData, EducationData.class);
            }
            // A missing guid becomes an empty string, and that value is what saveSchool sends.
            resumeGuid = arguments.getString(RESUME_GUID,"");
        }
        userData = getUserData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentSchoolDetailBinding.inflate(getLayoutInflater());
        return  binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        translatedTextOnView();
        binding.listEducation.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        // setList and setAddLayout call size() on mEducationData.getDetailExtraExp(), so the
        // EDUCATION_DATA argument must be present and its list non-null.
        setList();
        binding.titleBack.setOnClickListener(onClickListener);
        binding.resumeNeweducation.setOnClickListener(onClickListener);
        binding.edit.setOnClickListener(onClickListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops any "UPDATE_DATA" result still stored in the parent manager that no listener has
        // taken yet.
        getParentFragmentManager().clearFragmentResult("UPDATE_DATA");
        binding = null;
    }

    @Override
    public void onResult(ResultHttpData result) {
        super.onResult(result);
        // Only replies to action 20068 (the save sent by saveSchool) are handled here; a non-200
        // one rolls back like a rejected save. Everything else reaches only the superclass.
        if (result != null && result.getRtnCode() == 200) {
            if (result.getAction() == 20068) {
                dismissProgressView();
                if (result.getRtnData() != null) {
                    ResumeStatusResult resumeStatusResult = (ResumeStatusResult) result.getRtnData();
                    // On success the snapshot becomes a copy of the working data. On failure the
                    // working data is restored from the snapshot; for example, [A, B] with B
                    // deleted and rejected goes back to [A, B].
                    if (resumeStatusResult.isStatus()) {
                        deEducationData = CopyData.getInstance().copyEducationData(mEducationData);
                    } else {
                        showErrDialog(resumeStatusResult.getMessage());
                        mEducationData = CopyData.getInstance().copyEducationData(deEducationData);
                    }
                    // The adapter is reset in both cases, so a rolled-back list is redrawn with
                    // its old rows.
                    if (schoolExperienceAdapter != null) {
                        schoolExperienceAdapter.reSetAdapter(mEducationData.getDetailExtraExp());
                    }
                    setAddLayout();

                    // A rejected save stops here: no navigation and no update posted to the
                    // parent.
                    if (!resumeStatusResult.isStatus()) {
                        return;
                    }
                }

                // When getRtnData is null the snapshot is left as it was, but the code still goes
                // back and posts the result.
                if (isBack) {
                    isBack = false;
                    gotoBack();
                }

                passUpdatedDataToResumeBonusFragment(result);
            }
        } else if (result != null && result.getAction() == 20068) {
            dismissProgressView();
            mEducationData = CopyData.getInstance().copyEducationData(deEducationData);
            if (schoolExperienceAdapter != null) {
                schoolExperienceAdapter.reSetAdapter(mEducationData.getDetailExtraExp());
            }
            setAddLayout();
        }
    }

    private void translatedTextOnView() {
        binding.title.setText(getTranslatedText(core_lib.R.string.resume_schoolSociety));
        binding.edit.setText(getTranslatedText(core_lib.R.string.g_delete));
        binding.addName.setText(getTranslatedText(core_lib.R.string.resume_addSchoolExperience));
    }

    private void setList() {
        schoolExperienceAdapter = new SchoolExperienceAdapter(mEducationData.getDetailExtraExp(), this);
        binding.listEducation.setAdapter(schoolExperienceAdapter);

        setAddLayout();
    }

    /**
     * The delete/cancel toggle is hidden when the list is empty, and its label is reset to delete,
     * so the next entry starts outside delete mode.
     */
    private void setAddLayout() {
        int size = mEducationData.getDetailExtraExp().size();
        if (size == 0) {
            binding.edit.setVisibility(View.GONE);
            binding.edit.setText(getTranslatedText(core_lib.R.string.g_delete));
        } else {
            binding.edit.setVisibility(View.VISIBLE);
        }

        // The add button is hidden while the toggle is visible and either there are 4 or more
        // entries or delete mode is on (the label reads cancel). With 4 entries it is hidden; with
        // 2 entries in delete mode it is hidden; with 0 entries it is shown.
        if (binding.edit.getVisibility() == View.VISIBLE &&
                (mEducationData.getDetailExtraExp().size() >= 4 ||
                        binding.edit.getText().equals(getTranslatedText(core_lib.R.string.g_cancel)))) {
            binding.resumeNeweducation.setVisibility(View.GONE);
        } else {
            binding.resumeNeweducation.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void ExtraExpListChange(ExtraExpInfo extra) {
        if (mEducationData.getDetailExtraExp() != null) {
            if (mEducationData.getDetailExtraExp().size() > 0 && pos >=0) {
                mEducationData.getDetailExtraExp().remove(pos);
            }
            mEducationData.getDetailExtraExp().add(0, extra);
            isBack = true;
            saveSchool();
        }
    }

    @Override
    public void ExtraExpListener(ExtraExpInfo extra, int pos) {
        this.pos = pos;
        DataManager.getInstance(getBaseActivity()).setData(DataManagerKey.RESUME_SOCIETY, extra);
        EditSocietyFragment userSocietyFragment = new EditSocietyFragment();
        userSocietyFragment.setEducationListListener(this);
        gotoNextPage(userSocietyFragment, null, true);
    }

    @Override
    public void EducationListChange(EducationInfo educationInfo) {

    }

    @Override
    public void EducationDeleteListener(ExtraExpInfo extra) {
        // On confirm, the entry is removed by object from the working list and the buttons update
        // right away, before the save reply arrives. If the server rejects the save, onResult puts
        // the entry back.
        showCustomDialog(
                getTranslatedText(core_lib.R.string.g_delete),
                getTranslatedText(core_lib.R.string.resume_confirmDeleteSchoolExperience), new CustomDialogCallBack() {
                    @Override
                    public void dataCallBack() {
                        mEducationData.getDetailExtraExp().remove(extra);
                        setAddLayout();
                        saveSchool();
                    }

                    @Override
                    public void dataCallBack(String type) {
                    }
                });
    }

    /**
     * The edit button is a two-state toggle whose state lives only in its label: the delete label
     * means normal mode and the cancel label means delete mode. setAddLayout reads the same label.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.title_back) {
                gotoBack();
            } else if (v.getId() == R.id.edit) {
                if (binding.edit.getText().equals(getTranslatedText(core_lib.R.string.g_delete))) {
                    binding.edit.setText(getTranslatedText(core_lib.R.string.g_cancel));
                    schoolExperienceAdapter.edit(true);
                } else {
                    binding.edit.setText(getTranslatedText(core_lib.R.string.g_delete));
                    schoolExperienceAdapter.edit(false);
                }
                setAddLayout();
            } else if (v.getId() == R.id.resume_neweducation) {
                // A blank entry goes to the editor through the same RESUME_SOCIETY slot that an
                // edit uses.
                pos = -1;
                ExtraExpInfo extraExpInfo=new ExtraExpInfo();
                DataManager.getInstance(getBaseActivity()).setData(DataManagerKey.RESUME_SOCIETY, extraExpInfo);
                EditSocietyFragment userSocietyFragment = new EditSocietyFragment();
                userSocietyFragment.setEducationListListener(SchoolDetailFragment.this);
                gotoNextPage(userSocietyFragment, null, true);
            }
        }
    };

    /**
     * Sends the whole working EducationData, not just the changed entry. Because this fragment is
     * passed as the listener, the reply arrives in onResult under action 20068.
     */
    private void saveSchool() {
        showProgressView();
        ApiManager.getInstance().sendResumeEducationData(20068, mEducationData, resumeGuid, userData, SchoolDetailFragment.this);
    }

}
