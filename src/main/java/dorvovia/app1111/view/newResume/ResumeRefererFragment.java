/*
 * Shows the recommender list held in the Detail1Propose list of an AutobiographyData, lets the
 * user add, edit or delete entries, and saves the whole autobiography to the server with action
 * 20076 after each change. Two copies of the data are kept. mAutobiographyData is edited in place,
 * and deAutobiographyData is the last version the server accepted. Adds and edits happen on a
 * ResumeRefererDetailFragment that reports back through ReferenceListListener, while deletes come
 * from the adapter through ReferenceDataDelete. After a save is handled, the working data is
 * published as JSON to the parent fragment manager under "UPDATE_DATA".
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

import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCallBack;
import com.lorderel.api.ApiManager;
import com.lorderel.api.data.JobData.AutobiographyData;
import com.lorderel.api.data.JobData.ReferenceData;
import com.lorderel.api.data.JobData.ResumeStatusResult;
import com.lorderel.api.data.JobData.UserData;
import com.lorderel.function.connect.ResultHttpData;
import com.google.gson.Gson;

import dorvovia.app1111.DataEnum.EdgeToEdgeType;
import dorvovia.app1111.InterViewCallback.ReferenceDataListener;
import dorvovia.app1111.InterViewCallback.ReferenceListListener;
import dorvovia.app1111.R;
import dorvovia.app1111.core_lib.extension.ViewExtensionKt;
import dorvovia.app1111.databinding.FragmentResumeRefererBinding;
import dorvovia.app1111.view.newResume.adapter.ResumeRecommAdapter;
import dorvovia.app1111.view.newResume.data.CopyData;

import unnamed.AppHelpers;

public class ResumeRefererFragment extends ResumeBaseFragment implements ReferenceDataListener, ReferenceListListener {

    private static final String RESUME_GUID = "RESUME_GUID";
    public static final String AUTOBIOGRAPHY_DATA = "autobiography_data";
    private String resumeGuid;
    private UserData userData;

    /**
     * Working copy that add, edit and delete change before each save.
     */
    private AutobiographyData mAutobiographyData;
    /**
     * Baseline copy, restored into the working copy when the server refuses a save and refreshed
     * from it when a save is accepted.
     */
    private AutobiographyData deAutobiographyData;

    private RecyclerView recyclerView;
    private TextView edit;
    private RelativeLayout addLayout;

    private ResumeRecommAdapter resumeRecommAdapter;
    /**
     * True when the detail page was opened to add an entry, so the callback inserts without
     * removing anything.
     */
    private boolean isAddList = false;
    /**
     * Index of the entry being edited, set by ReferenceDataUpdate; -1 until an edit starts.
     */
    private int pos = -1;
    /**
     * True after an add or edit, so a handled save leaves this page; deletes set it false so the
     * list stays shown.
     */
    private boolean isBack = false;
    private FragmentResumeRefererBinding binding;

    public ResumeRefererFragment() {
        // Required empty public constructor
    }

    public static ResumeRefererFragment newInstance(String guid, AutobiographyData autobiographyData) {
        ResumeRefererFragment fragment = new ResumeRefererFragment();
        Bundle args = AppHelpers.createBundle(RESUME_GUID, guid);
        args.putString(AUTOBIOGRAPHY_DATA, new Gson().toJson(autobiographyData));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public EdgeToEdgeType getEdgeToEdgeType() {
        return EdgeToEdgeType.HOST_FULL_BLEED_NO_IME;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            resumeGuid = getArguments().getString(RESUME_GUID, "");
            if (getArguments().containsKey(AUTOBIOGRAPHY_DATA)) {
                String json = getArguments().getString(AUTOBIOGRAPHY_DATA);
                mAutobiographyData = new Gson().fromJson(json, AutobiographyData.class);
                // Parsing the same JSON a second time gives a separate object, so edits to the
                // working copy leave the baseline untouched.
                deAutobiographyData = new Gson().fromJson(json, AutobiographyData.class);
            }
        }
        userData = getUserData();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view;
        binding = FragmentResumeRefererBinding.inflate(inflater, container, false);
        recyclerView = binding.listEducation;
        addLayout = binding.resumeNeweducation;
        TextView title = binding.title;
        edit = binding.edit;
        TextView addName = binding.addName;
        view = binding.titleBack;
        title.setText(getTranslatedText(core_lib.R.string.resume_recommender));
        addName.setText(getTranslatedText(core_lib.R.string.resume_addRecommended));
        recyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        setList();
        view.setOnClickListener(onClickListener);
        addLayout.setOnClickListener(onClickListener);
        edit.setOnClickListener(onClickListener);
        return binding.getRoot();
    }

    @Override
    public void onResult(ResultHttpData result) {
        super.onResult(result);
        // Only replies with return code 200 are handled, and only action 20076 does anything
        // below.
        if (result == null || result.getRtnCode() != 200) return;
        if (result.getAction() == 20076) {
            dismissProgressView();
            if (result.getRtnData() != null) {
                ResumeStatusResult resumeStatusResult = (ResumeStatusResult) result.getRtnData();
                // A refused status shows the server message and rolls the working copy back from
                // the baseline, so the entry just added, edited or deleted disappears again.
                if (!resumeStatusResult.isStatus()) {
                    showErrDialog(resumeStatusResult.getMessage());
                    mAutobiographyData = CopyData.getInstance().copyAutobiographyData(deAutobiographyData);
                    if (resumeRecommAdapter != null) {
                        // The rollback replaced the working object, so the adapter is pointed at
                        // the restored list before redrawing.
                        resumeRecommAdapter.setReferenceData(mAutobiographyData.getDetail1Propose());
                        resumeRecommAdapter.notifyDataSetChanged();
                    }
                    setAddLayout();
                    return;
                }

                // An accepted save makes the baseline a copy of the working data.
                deAutobiographyData = CopyData.getInstance().copyAutobiographyData(mAutobiographyData);
                if (resumeRecommAdapter != null) resumeRecommAdapter.notifyDataSetChanged();
                setAddLayout();
            }

            // This also runs when the reply carries no data, and then the baseline is not
            // refreshed.
            passUpdatedDataToResumeBonusFragment(result);
            if (isBack) gotoBack();
        }
    }

    @Override
    public void onSystemBarsChanged(@NonNull Insets systemBarsPadding, @NonNull Insets systemBarsMargin) {
        // The title bar takes the left, top and right system insets as padding with no bottom
        // padding.
        binding.resumeTitleBar.setPadding(
                systemBarsPadding.left,
                systemBarsPadding.top,
                systemBarsPadding.right,
                0);
        int top = systemBarsPadding.top;
        // The height grows by the top inset so the content keeps a full action bar height; for
        // example, a 56 px bar with a 24 px inset gives 80 px.
        binding.resumeTitleBar.getLayoutParams().height = ViewExtensionKt.getActionBarSize(requireContext()) + top;
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int id = view.getId();

            if (id == R.id.title_back) {
                gotoBack();

            } else if (id == R.id.edit) {
                // The button toggles delete mode by comparing its label with the translated delete
                // text: "delete" enters delete mode and relabels the button to "cancel", and
                // "cancel" leaves it.
                if (edit.getText().equals(getTranslatedText(core_lib.R.string.g_delete))) {
                    edit.setText(getTranslatedText(core_lib.R.string.g_cancel));
                    resumeRecommAdapter.edit(true);
                } else {
                    edit.setText(getTranslatedText(core_lib.R.string.g_delete));
                    resumeRecommAdapter.edit(false);
                }
                setAddLayout();

            } else if (id == R.id.resume_neweducation) {
                // Opening the detail page with an empty ReferenceData marks add mode, so pos is
                // ignored when the result comes back.
                isAddList = true;
                ResumeBaseFragment gotofragment = new ResumeRefererDetailFragment(new ReferenceData(), ResumeRefererFragment.this);
                gotoNextPage(gotofragment,null, true);

            }
        }
    };

    private void initView() {
        edit.setText(getTranslatedText(core_lib.R.string.g_delete));
    }

    /**
     * Hides the delete button and resets its label when the list is empty. Hides the add row when
     * the button is visible and either two or more entries exist or delete mode is on. For
     * example, 0 or 1 entries out of delete mode show the add row, while 2 entries hide it, so
     * this screen offers adding only up to two recommenders.
     */
    private void setAddLayout() {
        if (mAutobiographyData.getDetail1Propose().size() == 0) {
            edit.setVisibility(View.GONE);
            edit.setText(getTranslatedText(core_lib.R.string.g_delete));
        } else {
            edit.setVisibility(View.VISIBLE);
        }

        if (edit.getVisibility() == View.VISIBLE && (mAutobiographyData.getDetail1Propose().size() >= 2 || edit.getText().equals(getTranslatedText(core_lib.R.string.g_cancel)))) {
            addLayout.setVisibility(View.GONE);
        } else {
            addLayout.setVisibility(View.VISIBLE);
        }
    }

    private void setList() {
        // The adapter is given the working list; later inserts and removals are followed by
        // notifyDataSetChanged.
        resumeRecommAdapter = new ResumeRecommAdapter(getBaseActivity(), mAutobiographyData.getDetail1Propose(), this, true);
        recyclerView.setAdapter(resumeRecommAdapter);
        setAddLayout();
    }

    @Override
    public void ReferenceDataDelete(final ReferenceData referenceData, int index) {
        // Only the no-argument callback (the confirm action) removes the entry, and it removes by
        // object rather than by index, then saves at once.
        showCustomDialog(getTranslatedText(core_lib.R.string.g_delete), getTranslatedText(core_lib.R.string.resume_confirmDeleteReferee, referenceData.getProposeName()), new CustomDialogCallBack() {
            @Override
            public void dataCallBack(String Data) {

            }

            @Override
            public void dataCallBack() {
                mAutobiographyData.getDetail1Propose().remove(referenceData);
                if (resumeRecommAdapter != null) resumeRecommAdapter.notifyDataSetChanged();
                setAddLayout();
                isBack = false;
                save();
            }
        });
    }

    @Override
    public void ReferenceDataUpdate(ReferenceData referenceData, int index) {
        // Remembers which entry the detail page will replace when it reports back.
        pos = index;
        isAddList = false;
        ResumeBaseFragment gotofragment = new ResumeRefererDetailFragment(referenceData, ResumeRefererFragment.this);
        gotoNextPage(gotofragment,null, true);
    }

    @Override
    public void ReferenceListListener(ReferenceData referenceData) {
        if (mAutobiographyData.getDetail1Propose() != null) {
            // In edit mode the old entry at pos is removed before the new one is inserted at the
            // front, so an edited entry moves to the top. For example, editing index 1 of [A, B]
            // gives [B', A], and adding N to [A] gives [N, A].
            if (mAutobiographyData.getDetail1Propose().size() > 0 && !isAddList) {
                if (pos >= 0) {
                    mAutobiographyData.getDetail1Propose().remove(pos);
                }
            }
            mAutobiographyData.getDetail1Propose().add(0, referenceData);
            isBack = true;
            save();
        }
    }

    /**
     * Sends the whole working autobiography; the reply arrives in onResult with action 20076.
     */
    private void save() {
        showProgressView();
        ApiManager.getInstance().sendResumeAutobiographyData(20076, mAutobiographyData, resumeGuid, userData, this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The delete label is set here, after onCreateView has already run setAddLayout with the
        // layout's default label.
        initView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops any "UPDATE_DATA" result that has not yet been delivered once this view is gone.
        getParentFragmentManager().clearFragmentResult("UPDATE_DATA");
        binding = null;
    }

    private void passUpdatedDataToResumeBonusFragment(ResultHttpData result) {
        Bundle bundle = new Bundle();
        bundle.putString("RECOMMEND_DATA", new Gson().toJson(mAutobiographyData));
        getParentFragmentManager().setFragmentResult("UPDATE_DATA", bundle);
    }
}
