/*
 * Edits one referee entry of a resume: six CustomResumeEditText fields are filled from a
 * ReferenceData, checked when Save is tapped, then written back into that same ReferenceData,
 * which is passed to the ReferenceListListener. The two-argument constructor stores the data and
 * listener; the no-argument one, used when the fragment manager recreates the page, leaves both
 * null. onCreateView inflates the binding and onViewCreated runs initView, which sets labels, length
 * limits, hints and error texts and prefills the fields. onSystemBarsChanged pads the title and
 * bottom bars for the insets, and the save button runs handleSave, which saves only if checkInput
 * accepts the fields. Name, organisation and job title are required within length ranges; at least
 * one of cellphone, company phone or email must be filled, and each filled one must pass its own
 * check.
 */
package dorvovia.app1111.view.newResume;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.Insets;

import com.lorderel.api.data.JobData.ReferenceData;

import dorvovia.app1111.DataEnum.EdgeToEdgeType;
import dorvovia.app1111.InterViewCallback.ReferenceListListener;
import dorvovia.app1111.R;
import dorvovia.app1111.Utils.Utils;
import dorvovia.app1111.core_lib.extension.ViewExtensionKt;
import dorvovia.app1111.databinding.ResumeRefererLayoutBinding;
import dorvovia.app1111.view.CustomView.CustomResumeEditText;


public class ResumeRefererDetailFragment extends ResumeBaseFragment {

    /**
     * Holds the inflated views only between onCreateView and onDestroyView, so every method that
     * touches it must run while the view exists.
     */
    private ResumeRefererLayoutBinding binding;
    /**
     * The caller's object, not a copy: handleSave and checkDataCanSave write straight into it, and
     * initView replaces it with a new empty instance when it is null.
     */
    private ReferenceData referenceData;
    /**
     * Called by handleSave only after checkInput has accepted every field; it receives the edited
     * referenceData. It is null in a fragment the fragment manager recreated, which has no caller to
     * report to.
     */
    private ReferenceListListener referenceListListener;
    /**
     * Read by checkDataCanSave to pick which single contact field to check; showMode is the only
     * method that changes it, so it stays 0 until that runs.
     */
    private int type = 0;  // 0:CellPhone common, 1: CompanyTel ,2: Email

    private TextView contactInfoTitle;
    private TextView saveButton;

    private CustomResumeEditText layoutName;
    private CustomResumeEditText layoutCompany;
    private CustomResumeEditText layoutJobTitle;
    private CustomResumeEditText layoutCellphone;
    private CustomResumeEditText layoutTelephone;
    private CustomResumeEditText layoutEmail;

    /**
     * Used by the fragment manager to recreate the page; it starts with no data and no listener.
     */
    public ResumeRefererDetailFragment() {
    }

    /**
     * Keeps the references as given, so edits made here show up in the caller's ReferenceData
     * object.
     */
    public ResumeRefererDetailFragment(ReferenceData referenceData, ReferenceListListener referenceListListener) {
        this.referenceData = referenceData;
        this.referenceListListener = referenceListListener;
    }

    @Override
    public EdgeToEdgeType getEdgeToEdgeType() {
        return EdgeToEdgeType.HOST_FULL_BLEED_RESIZE_IME;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment returns the root and the fragment manager
        // attaches it.
        binding = ResumeRefererLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onSystemBarsChanged(Insets systemInsets, Insets imeInsets) {
        // Left, top and right system insets become padding, so the bar's background can sit behind
        // the status bar while its contents start below it; bottom padding stays 0.
        binding.resumeTitleBar.setPadding(
            systemInsets.left,
            systemInsets.top,
            systemInsets.right,
            0
        );
        // The bar height is the action bar size plus the top inset, so the content area keeps its
        // full height; for example, a 168 px action bar with a 72 px status bar gives 240 px.
        binding.resumeTitleBar.getLayoutParams().height = ViewExtensionKt.getActionBarSize(requireContext()) + systemInsets.top;
        // While the keyboard is up (IME bottom > 0) the bottom padding is 0, since the IME inset
        // already moves the bar; otherwise it takes the navigation bar inset, for example 48 px.
        binding.bottomLayout.getRoot().setPadding(0, 0, 0, imeInsets.bottom > 0 ? 0 : systemInsets.bottom);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references so the destroyed view hierarchy can be freed while the
        // fragment itself is kept.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initView() {
        // All visible labels come from getTranslatedText rather than being set straight from
        // resources.
        binding.title.setText(getTranslatedText(core_lib.R.string.resume_recommender));
        binding.requiredItemHeader.setText(getTranslatedText(core_lib.R.string.resume_requiredItems));
        binding.bottomLayout.saveButton.setText(getTranslatedText(core_lib.R.string.resume_save));

        View title_back = binding.titleBack;
        saveButton = binding.bottomLayout.saveButton;

        // The back arrow goes through the shared onClickListener, which dispatches on view id;
        // save is wired directly to handleSave.
        title_back.setOnClickListener(onClickListener);
        saveButton.setOnClickListener(view -> handleSave(view));

        //Referrer Name
        layoutName = binding.layoutReferrerName;
        layoutName.setEditTitleHtml(getTranslatedText(core_lib.R.string.resume_name));
        // This 20-character limit matches the upper bound in isRefererNameValid and
        // checkDataCanSave, so the three must be changed together; the same holds for 50, 30, 15,
        // 25 and 42 below.
        layoutName.setMaxCount(20);
        layoutName.setEditHint(getTranslatedText(core_lib.R.string.resume_pleaseEnterReferrerName));
        layoutName.setErrText(getTranslatedText(core_lib.R.string.resume_fillRefereeNameTips));

        //Referrer Company
        layoutCompany = binding.layoutReferrerCompany;
        layoutCompany.setEditTitleHtml(getTranslatedText(core_lib.R.string.resume_servicePart));
        layoutCompany.setMaxCount(50);
        layoutCompany.setEditHint(getTranslatedText(core_lib.R.string.resume_pleaseEnterReferrerServiceUnit));
        layoutCompany.setErrText(getTranslatedText(core_lib.R.string.resume_enterRefereeUnit));

        //標題
        layoutJobTitle = binding.layoutReferrerJobtitle;
        layoutJobTitle.setEditTitleHtml(getTranslatedText(core_lib.R.string.resume_positionTitle));
        layoutJobTitle.setMaxCount(30);
        layoutJobTitle.setEditHint(getTranslatedText(core_lib.R.string.resume_pleaseEnterTitleOfRecommender));
        layoutJobTitle.setErrText(getTranslatedText(core_lib.R.string.resume_fillRefereeTitleTips));

        //Contact info
        contactInfoTitle = binding.contactInfoTitle;
        // Joins the translated label, a space and a formatted resource string that embeds the
        // "select one" text, then parses the result as HTML so markup in those strings is rendered
        // instead of shown literally.
        contactInfoTitle.setText(Html.fromHtml(getTranslatedText(core_lib.R.string.resume_contactMethod) + " " +
          getBaseActivity().getString(R.string.resume_contact_info_select_one,
            getTranslatedText(core_lib.R.string.resume_requiredSelectOne)), Html.FROM_HTML_MODE_LEGACY));

        //CellPhone
        layoutCellphone = binding.layoutReferrerCellphone;
        layoutCellphone.setEditTitleHtml(getTranslatedText(core_lib.R.string.resume_cellphone));
        layoutCellphone.setMaxCount(15);
        layoutCellphone.setEditHint(getTranslatedText(core_lib.R.string.resume_fillRefereePhoneNumber));
        layoutCellphone.setErrText(getTranslatedText(core_lib.R.string.resume_enterRefereePhone));

        //CompanyTel
        layoutTelephone = binding.layoutReferrerTelephone;
        layoutTelephone.setEditTitleHtml(getTranslatedText(core_lib.R.string.resume_companyTelNumber));
        layoutTelephone.setMaxCount(25);
        layoutTelephone.setEditHint(getTranslatedText(core_lib.R.string.resume_fillRefereePhoneTelNumber));
        layoutTelephone.setErrText(getTranslatedText(core_lib.R.string.resume_filleCorrectTelNumberTips));


        //Email
        layoutEmail = binding.layoutReferrerEmail;
        layoutEmail.setEditTitleHtml(getTranslatedText(core_lib.R.string.resume_companyEmail));
        layoutEmail.setMaxCount(42);
        layoutEmail.setEditHint(getTranslatedText(core_lib.R.string.resume_fillRefereeEmail));
        layoutEmail.setErrText(getTranslatedText(core_lib.R.string.resume_enterValidEmail));

        // A null entry is treated as a new referee; an empty object lets the prefill and save code
        // below run without null checks.
        if (referenceData == null) {
            referenceData = new ReferenceData();
        }

        // Null values leave the field blank so its hint shows; the three contact fields below also
        // skip empty strings.
        if (!(referenceData.getProposeName() == null)) {
            layoutName.getEditText().setText(referenceData.getProposeName());
        }
        if (!(referenceData.getProposeOrgan() == null)) {
            layoutCompany.getEditText().setText(referenceData.getProposeOrgan());
        }
        if (!(referenceData.getProposeTitle() == null)) {
            layoutJobTitle.getEditText().setText(referenceData.getProposeTitle());
        }

        if (!(referenceData.getProposeMobile() == null) && !(referenceData.getProposeMobile().isEmpty())) {
            layoutCellphone.getEditText().setText(referenceData.getProposeMobile());
        }

        if (!(referenceData.getProposeTel() == null) && !(referenceData.getProposeTel().isEmpty())) {
            layoutTelephone.getEditText().setText(referenceData.getProposeTel());
        }

        if (!(referenceData.getProposeEmail() == null) && !(referenceData.getProposeEmail().isEmpty())) {
            layoutEmail.getEditText().setText(referenceData.getProposeEmail());
        }

        layoutName.getEditText().addTextChangedListener(mTextWatcher);
        layoutCompany.getEditText().addTextChangedListener(mTextWatcher);
        layoutJobTitle.getEditText().addTextChangedListener(mTextWatcher);
        layoutCellphone.getEditText().addTextChangedListener(mTextWatcher);
        layoutTelephone.getEditText().addTextChangedListener(mTextWatcher);
        layoutEmail.getEditText().addTextChangedListener(mTextWatcher);
    }

    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Accepts 2 to 20 characters of the field's text; for example, "A" (1) fails, and so does any
     * 21-character name.
     */
    private boolean isRefererNameValid() {
        int countType = layoutName.getText().length();

        if (countType < 2 || countType > 20) {
            return false;
        }

        return true;
    }

    /**
     * Accepts an organisation of 2 to 50 characters.
     */
    private boolean isRefererCompanyValid() {
        int countType = layoutCompany.getText().length();

        if (countType < 2 || countType > 50) {
            return false;
        }

        return true;
    }

    /**
     * Accepts a job title of 2 to 30 characters.
     */
    private boolean isRefererJobTitleValid() {
        int countType = layoutJobTitle.getText().length();

        if (countType < 2 || countType > 30) {
            return false;
        }

        return true;
    }

    /**
     * Only the count is checked, not which characters are used: 10 to 15 passes, so a 9-character
     * number fails.
     */
    private boolean isPhoneValid() {
        int countType = layoutCellphone.getText().length();

        if (countType < 10 || countType > 15) {
            return false;
        }

        return true;
    }

    /**
     * Accepts a company phone of 6 to 25 characters, with no check on which characters are used.
     */
    private boolean isCompanyTelValid() {
        int countType = layoutTelephone.getText().length();

        if (countType < 6 || countType > 25) {
            return false;
        }

        return true;
    }

    /**
     * Email format is judged entirely by Utils.checkEmailValid; there is no length range here.
     */
    private boolean isEmailValid() {
        return Utils.checkEmailValid(layoutEmail.getText());
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // title_back is the only view given this listener, so the id check just guards the
            // back navigation.
            if (v.getId() == R.id.title_back) {
                gotoBack();
            }
        }
    };

    /**
     * Every field is evaluated rather than stopping at the first failure, so all invalid fields
     * show their error background at once; returns true only when all six checks pass.
     */
    private boolean checkInput() {
        boolean checkStatus = true;

        boolean isRefererNameOK = isRefererNameValid();
        boolean isRefererCompanyOK = isRefererCompanyValid();
        boolean isRefererJobTitleOK = isRefererJobTitleValid();
        if (isRefererNameOK) {
            layoutName.setEditBackgroundNormal();
        } else {
            layoutName.setErrText(getTranslatedText(core_lib.R.string.resume_fillRefereeNameTips));
            layoutName.setEditBackgroundError();
        }
        if (isRefererCompanyOK) {
            layoutCompany.setEditBackgroundNormal();
        } else {
            layoutCompany.setErrText(getTranslatedText(core_lib.R.string.resume_enterRefereeUnit));
            layoutCompany.setEditBackgroundError();
        }
        if (isRefererJobTitleOK) {
            layoutJobTitle.setEditBackgroundNormal();
        } else {
            layoutJobTitle.setErrText(getTranslatedText(core_lib.R.string.resume_fillRefereeTitleTips));
            layoutJobTitle.setEditBackgroundError();
        }

        String phoneNumber = layoutCellphone.getText();
        String companyNumber = layoutTelephone.getText();
        String email = layoutEmail.getText();

        boolean isPhoneNumberOK = false;
        boolean isCompanyTelOK = false;
        boolean isEmailOK = false;
        // With all three contact fields empty, the "select one" rule fails: all three are flagged
        // and their OK flags stay false, so checkInput returns false.
        if (phoneNumber.length() == 0 && companyNumber.length() == 0 && email.length() == 0) {
            setPhoneErrorVisible();
            setCompanyTelErrorVisible();
            setEmailErrorVisible();
        } else {
            // Backgrounds are reset first so a field flagged by an earlier all-empty attempt
            // clears once any contact field is filled; an empty contact field counts as OK. For
            // example, phone empty and tel "12345" (5 characters) flags only the telephone.
            layoutCellphone.setEditBackgroundNormal();
            layoutTelephone.setEditBackgroundNormal();
            layoutEmail.setEditBackgroundNormal();
            // Only filled-in contact fields are validated
            if (phoneNumber.length() > 0) {
                isPhoneNumberOK = isPhoneValid();
                if (isPhoneNumberOK == false) {
                    setPhoneErrorVisible();
                }
            } else {
                isPhoneNumberOK = true;
            }

            if (companyNumber.length() > 0) {
                isCompanyTelOK = isCompanyTelValid();
                if (isCompanyTelOK == false) {
                    setCompanyTelErrorVisible();
                }
            } else {
                isCompanyTelOK = true;
            }

            if (email.length() > 0) {
                isEmailOK = isEmailValid();
                if (isEmailOK == false) {
                    setEmailErrorVisible();
                }
            } else {
                isEmailOK = true;
            }
        }

        // Combines the required fields with the contact results; any single false makes the save
        // fail.
        if (!(isRefererNameOK && isRefererCompanyOK && isRefererJobTitleOK && isPhoneNumberOK && isCompanyTelOK && isEmailOK)) {
            checkStatus = false;
        }
        return checkStatus;
    }

    private View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            setCustomResumeEditTextColor(v, layoutName, 2, 20);
            setCustomResumeEditTextColor(v, layoutCompany, 2, 50);
            setCustomResumeEditTextColor(v, layoutJobTitle, 2, 30);
            setCustomResumeEditTextColor(v, layoutCellphone, 10, 15);
            setCustomResumeEditTextColor(v, layoutTelephone, 6, 25);
            setCustomResumeEditTextColor(v, layoutEmail, 8, 42);
        }
    };

    /**
     * The field that now has focus (view equals its EditText) gets the editing look. For other
     * fields, empty is normal; a length below min is an error, and so is a length above max when
     * max is not 0, so a max of 0 turns off the upper bound. For example, min 10 and max 15 with
     * "12345" shows an error.
     */
    private void setCustomResumeEditTextColor(View view, CustomResumeEditText layout, int min, int max) {
        if (view.equals(layout.getEditText())) {
            layout.setEditBackgroundEditing();
        } else {
            if (layout.getEditText().getText().toString().isEmpty()) {
                layout.setEditBackgroundNormal();
            } else {
                if (layout.getEditText().getText().length() < min) {
                    layout.setEditBackgroundError();
                } else if (max != 0 && layout.getEditText().getText().length() > max) {
                    layout.setEditBackgroundError();
                } else {
                    layout.setEditBackgroundNormal();
                }
            }
        }
    }

    /**
     * Shows only the contact field chosen by type (0 cellphone, 1 company phone, 2 email), hides
     * the other two with GONE, and records the choice for checkDataCanSave.
     */
    private void showMode(int type) {
        this.type = type;
        layoutCellphone.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        layoutTelephone.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        layoutEmail.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
    }

    private void setPhoneErrorVisible() {
        // Replaces the error text set in initView (resume_enterRefereePhone) with a different
        // message before the error background is shown.
        layoutCellphone.setErrText(getTranslatedText(core_lib.R.string.resume_filleCorrectPhoneNumberTips));
        layoutCellphone.setEditBackgroundError();
    }

    private void setCompanyTelErrorVisible() {
        // Sets the telephone error text again before showing the error background, so the field
        // always shows this message in its error state.
        layoutTelephone.setErrText(getTranslatedText(core_lib.R.string.resume_filleCorrectTelNumberTips));
        layoutTelephone.setEditBackgroundError();
    }

    private void setEmailErrorVisible() {
        layoutEmail.setErrText(getTranslatedText(core_lib.R.string.resume_enterValidEmail));
        layoutEmail.setEditBackgroundError();
    }

    /**
     * Stops at the first required field that fails and shows its message in a dialog. Fields that
     * passed before that point are already written into referenceData. Only the contact field
     * chosen by type is checked, and all three contact values are stored only when that check
     * passes.
     */
    private boolean checkDataCanSave() {
        boolean result = true;
        if (layoutName.getEditText().getText().toString().length() < 2 || layoutName.getEditText().getText().toString().length() > 20) {
            showErrDialog(getTranslatedText(core_lib.R.string.resume_fillRefereeNameTips));
            return false;
        } else {
            referenceData.setProposeName(layoutName.getEditText().getText().toString());
        }

        if (layoutCompany.getEditText().getText().toString().length() < 2 || layoutCompany.getEditText().getText().toString().length() > 50) {
            showErrDialog(getTranslatedText(core_lib.R.string.resume_enterRefereeUnit));
            return false;
        } else {
            referenceData.setProposeOrgan(layoutCompany.getEditText().getText().toString());
        }

        if (layoutJobTitle.getEditText().getText().toString().length() < 2 || layoutJobTitle.getEditText().getText().toString().length() > 30) {
            showErrDialog(getTranslatedText(core_lib.R.string.resume_fillRefereeTitleTips));
            return false;
        } else {
            referenceData.setProposeTitle(layoutJobTitle.getEditText().getText().toString());
        }

        // Contact lengths here mirror the validators: cellphone 10 to 15 and telephone 6 to 25;
        // email is held to 8 to 42 characters instead of Utils.checkEmailValid.
        if (type == 0 && (layoutCellphone.getEditText().getText().toString().length() < 10 || layoutCellphone.getEditText().getText().toString().length() > 15)) {
            showErrDialog(getTranslatedText(core_lib.R.string.resume_enterRefereePhone));
            result = false;
        } else if (type == 1 && (layoutTelephone.getEditText().getText().toString().length() < 6 || layoutTelephone.getEditText().getText().toString().length() > 25)) {
            showErrDialog(getTranslatedText(core_lib.R.string.resume_filleCorrectTelNumberTips));
            result = false;
        } else if (type == 2 && (layoutEmail.getEditText().getText().toString().length() < 8 || layoutEmail.getEditText().getText().toString().length() > 42)) {
            showErrDialog(getTranslatedText(core_lib.R.string.resume_enterValidEmail));
            result = false;
        } else {
            referenceData.setProposeMobile(layoutCellphone.getEditText().getText().toString());
            referenceData.setProposeTel(layoutTelephone.getEditText().getText().toString());
            referenceData.setProposeEmail(layoutEmail.getEditText().getText().toString());
        }

        return result;
    }

    /**
     * Nothing is written unless checkInput passes, so a rejected save leaves referenceData
     * unchanged.
     */
    private void handleSave(View view) {
        if (!checkInput()) {
            return;
        }
        // A recreated page has no caller to hand the entry to, so it only goes back.
        if (referenceListListener == null) {
            gotoBack();
            return;
        }
        // All six values are copied, including empty contact fields, so clearing a field and
        // saving stores an empty value.
        referenceData.setProposeName(layoutName.getText());
        referenceData.setProposeOrgan(layoutCompany.getText());
        referenceData.setProposeTitle(layoutJobTitle.getText());
        referenceData.setProposeMobile(layoutCellphone.getText());
        referenceData.setProposeTel(layoutTelephone.getText());
        referenceData.setProposeEmail(layoutEmail.getText());
        // Hands back the same object that was passed in, or the new instance created in initView;
        // this method does not navigate away itself.
        referenceListListener.ReferenceListListener(referenceData);
    }

}
