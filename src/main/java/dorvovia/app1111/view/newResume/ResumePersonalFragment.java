/*
 * Edits the basic personal section of a resume and saves it back to the server. The flow starts in
 * onViewCreated, where callApiBasicInfo loads the data. handleBasicInfoResult parses it into
 * mBasicInfoData, and personalViewSet fills the views from it. Pickers, dialogs and callbacks
 * change mBasicInfoData directly. On save, getPeraonalBasicInfoData copies the text fields back
 * into the same object, and callApiSendBasicInfo sends it. Server checks on the phone, the e-mail
 * and renames come back through onResult and are routed by request tag. Changing the avatar runs
 * through activity-result launchers in this order: pick or shoot, then crop, then upload. These
 * launchers must be registered in onCreate.
 */
package dorvovia.app1111.view.newResume;

import static core_lib.R.string.*;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.graphics.drawable.DrawableCompat;

import com.lorderel.CustomLib.framework.DataManager;
import com.lorderel.CustomLib.utils.DimensionUtil;
import com.lorderel.CustomLib.utils.ImageUtils;
import com.lorderel.CustomLib.view.CustomBottomSheet.CustomBottomSheet;
import com.lorderel.CustomLib.view.CustomDialog.CustomAlertDialogNew;
import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCallBack;
import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCancelCallBack;
import com.lorderel.CustomLib.view.MultiPicker.MultiListData;
import com.lorderel.api.ApiManager;
import com.lorderel.api.data.JobData.BasicInfoData;
import com.lorderel.api.data.JobData.BasicInfoDataWrite;
import com.lorderel.api.data.JobData.CheckIsValidData;
import com.lorderel.api.data.JobData.CollectResult;
import com.lorderel.api.data.JobData.HttpResultData;
import com.lorderel.api.data.JobData.ResumeStatusResult;
import com.lorderel.api.data.JobData.SearchData;
import com.lorderel.api.data.JobData.UserData;
import com.lorderel.api.data.JobPost.BaseMenuType;
import com.lorderel.api.data.JobPost.BaseOptionType;
import com.lorderel.function.connect.ResultHttpData;
import com.lorderel.newapi.core.ApiRepository;
import com.lorderel.newapi.element.masaLog.CatchLogEvent;
import com.lorderel.newapi.model.UploadAvatarState;
import com.google.gson.Gson;

import dorvovia.app1111.Data.SelectedMilitaryData;
import dorvovia.app1111.Data.SnackBarType;
import dorvovia.app1111.DataEnum.EdgeToEdgeType;
import dorvovia.app1111.DataEnum.MilitaryService;
import dorvovia.app1111.DataEnum.PhotoBottomType;
import dorvovia.app1111.InterViewCallback.OnCheckAgeStateListener;
import dorvovia.app1111.InterViewCallback.SearchCallback;
import dorvovia.app1111.InterViewCallback.SpecialInfoCallback;
import dorvovia.app1111.R;
import dorvovia.app1111.Utils.DataManagerKey;
import dorvovia.app1111.Utils.SearchConditionManager;
import dorvovia.app1111.Utils.Utils;
import dorvovia.app1111.UtilsView.CropImageActivity;
import dorvovia.app1111.UtilsView.dialog.PromptMessageDialog;
import dorvovia.app1111.core_lib.extension.ViewExtensionKt;
import dorvovia.app1111.core_lib.helper.LanguageHelper;
import dorvovia.app1111.databinding.ResumeBaseLayoutBinding;
import dorvovia.app1111.extension.ListExtensionKt;
import dorvovia.app1111.extension.UserDataExtensionKt;
import dorvovia.app1111.helper.ResumeHelper;
import dorvovia.app1111.helper.ResumePersonalHelper;
import dorvovia.app1111.manager.FirebaseAnalyticsManager;
import dorvovia.app1111.prefs.UserPreference;
import dorvovia.app1111.view.CustomView.CustomDatePicker;
import dorvovia.app1111.view.CustomView.CustomImageView;
import dorvovia.app1111.view.CustomView.CustomResumeEditText;
import dorvovia.app1111.view.CustomView.PickerView;
import dorvovia.app1111.view.Search.Area.SearchJobAreaFragment;
import dorvovia.app1111.view.home.setting.verifyPhoneAndEmail.BindingPhoneEmailFragment;
import dorvovia.app1111.view.newResume.adapter.PhotoSelectAdapter;
import dorvovia.app1111.view.newResume.data.CopyData;
import dorvovia.app1111.view.newResume.dialog.CustomResumeDialog;
import dorvovia.app1111.view.newResume.resumeOptions.EditSpecialInfoFragment;

import java.io.InputStream;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Unit;

import org.koin.java.KoinJavaComponent;

/**
 * Implements SearchCallback so the area page can return the chosen residential area through
 * searchPosition. Implements SpecialInfoCallback so the special-info page can return the edited
 * data through specialCallback.
 */
public class ResumePersonalFragment extends ResumeBaseFragment implements SearchCallback, SpecialInfoCallback {

    /**
     * Argument key for the resume guid, read in onCreate into resumeGuid. callApiBasicInfo reads
     * the same key by its literal string.
     */
    private static final String RESUME_GUID = "resume_guid";

    /**
     * The GUID travels in the argument bundle under RESUME_GUID, where setAddLayout and the basic
     * info request read it back.
     */
    public static ResumePersonalFragment newInstance(String resumeGuid) {
        ResumePersonalFragment fragment = new ResumePersonalFragment();
        Bundle bundle = new Bundle();
        bundle.putString(RESUME_GUID, resumeGuid);
        fragment.setArguments(bundle);
        return fragment;
    }
    private static final String KEY_IMAGE_URI = "image_url";
    /**
     * Assigned in onCreateView and cleared in onDestroyView. personalViewSet returns early while
     * it is null, so data that arrives with no view in place is not applied to any widget.
     */
    private ResumeBaseLayoutBinding binding;

    /**
     * Shown whenever there is no member photo. It is hidden after a successful upload and shown
     * again after a delete.
     */
    private ImageView iconRed;
    private CustomImageView memberPhoto;
    private TextView memberName;
    private TextView memberNumber;
    private String resumeGuid;
    /**
     * Written by handleCameraPermissionResult just before the camera starts and read by
     * handleCameraResult afterwards. The field carries the output location across the two
     * callbacks, because the camera writes to this Uri and the result intent is never read.
     */
    private Uri takePhotoUri;
    /**
     * Taken once in onCreate. It supplies the access token for avatar calls, the age used by the
     * military-date rules, and the name and photo shown in the header. The rename and save
     * handlers change it and store it again with setUserData.
     */
    private UserData userData;

    /**
     * The five launchers below are created in onCreate through the contracts* helpers. The
     * Activity Result API requires registration before the fragment is started, so they cannot be
     * created lazily in click handlers.
     */
    private ActivityResultLauncher<String[]> permissionsCaller;
    private ActivityResultLauncher<String> chooserPhotoCaller;
    private ActivityResultLauncher<Intent> cropImageCaller;
    private ActivityResultLauncher<Intent> openCameraCaller;
    private ActivityResultLauncher<String[]> workAreaPermissionLauncher;

    private ImageView titleBack;
    private TextView saveButton;
    private TextView inputMyname;
    private TextView inputMysex;
    private CustomResumeEditText phoneEditText;
    private CustomResumeEditText emailEditText;
    private TextView inputMyBirthday;
    private EditText inputLocalcallsArea;
    private EditText inputLocalcallsNumber;
    private PickerView contactAreaView;
    private CustomResumeEditText contactTime;
    private CustomResumeEditText contactAddress;
    private RelativeLayout itemBirthday;
    private LinearLayout itemBirthdayHint;
    private TextView inputSoldierStatus;
    private TextView inputDriver;
    private TextView inputCar;
    private TextView inputOtherStatus;
    private TextView nameReviewText;
    private CustomResumeEditText layoutResumeOthercontact;
    private CustomResumeEditText layoutResumeHeight;
    private CustomResumeEditText layoutResumeWeight;
    private View lineLocCall;
    private TextView contactLocalcalls;
    private TextView localcallErrText;
    private RelativeLayout localcallsLayout;
    private RadioGroup marryGroup;
    /**
     * Stays null until the military sheet is first opened, which seeds it from the loaded data.
     * While it is null, getPeraonalBasicInfoData leaves the military code and date exactly as they
     * were loaded.
     */
    private SelectedMilitaryData selectedMilitaryData;
    /**
     * Filled from the DataManager cache in onCreateView when the area map is already loaded.
     * Otherwise it keeps this empty map.
     */
    private HashMap<String, MultiListData> listDataHashMap = new HashMap<>();
    /**
     * setPhone and setEmail set these flags from the server's answer. checkTextCount starts a new
     * server check whenever the matching field is non-empty and its flag is still false.
     */
    private boolean isCheckPh = false;
    private boolean isCheckEm = false;
    /**
     * Becomes true the first time the address field gains focus. Until then, losing focus never
     * marks the address as too short or too long, so a loaded address is not flagged before the
     * user touches it.
     */
    private boolean contactAddressChanged = false;
    /**
     * Holds the name sent with the rename request (tag 20040) so that onResult can apply it once
     * the server accepts the change.
     */
    private String updateName = "";
    // Tags of the checkIsValid requests
    private final int API_JOB_ACTION_CHECKISVALID_PHONE = 1;
    /**
     * The *_CHECK tags are sent from checkTextCount, and the plain phone tag is sent from the
     * focus listener. onResult dispatches on these values, so each one must stay distinct from
     * every other tag it handles, including 20040.
     */
    private final int API_JOB_ACTION_CHECKISVALID_PHONE_CHECK = 2;
    private final int API_JOB_ACTION_CHECKISVALID_EMAIL = 3;
    private final int API_JOB_ACTION_CHECKISVALID_EMAIL_CHECK = 4;

    /**
     * Inclusive length range for a non-empty contact address. For example, "ab" (2 characters)
     * fails and "abc" passes. The focus listener, checkTextCount, the error text and the field's
     * max count all use these bounds, so changing them keeps all four in agreement.
     */
    public final static int CONTACT_ADDRESS_MIN_COUNT = 3;
    public final static int CONTACT_ADDRESS_MAX_COUNT = 140;

    /**
     * The single model that every part of the screen reads and writes. handleBasicInfoResult,
     * setData and specialCallback replace it. The pickers, radio groups and
     * getPeraonalBasicInfoData change it in place. callApiSendBasicInfo sends this same instance.
     */
    private BasicInfoData mBasicInfoData = new BasicInfoData();

    // True while the views are being filled from data
    private boolean isSetting = true;
    /**
     * Decided in personalViewSet and true only when the loaded sex is 0 (not set). It chooses
     * between the gender selection flow and the contact-service dialog when the sex row is tapped.
     */
    private boolean canUpdateGender = false;
    /**
     * Resolved from Koin on the first getValue call, which happens only in the avatar upload and
     * delete paths.
     */
    private final Lazy<ApiRepository> apiRepository = KoinJavaComponent.inject(ApiRepository.class);


    //Call the API for the basic resume info
    private void callApiBasicInfo() {
        showProgressView();
        // Reads the guid from the arguments instead of the resumeGuid field. The response arrives
        // in handleBasicInfoResult, which stops the progress view, replaces mBasicInfoData and
        // fills the views.
        if (getArguments() != null)
            ApiManager.getInstance().getResumeBasicInfo(20065, getArguments().getString("resume_guid"), userData, this::handleBasicInfoResult);
    }

    //Send the basic resume info to the API
    private void callApiSendBasicInfo() {
        // Copies the current input fields into mBasicInfoData and returns that same object.
        // Whatever is stored or sent below therefore reflects the screen at the moment save was
        // pressed.
        BasicInfoData basicInfoData = getPeraonalBasicInfoData();

        showProgressView();
        FirebaseAnalyticsManager.INSTANCE.sendEvent(getBaseActivity().getString(R.string.event_my_resume_base_save), CatchLogEvent.CLICK);

        // Stores the outgoing data under RESUME_RSTEP_1 before the request, so it is in the shared
        // DataManager whether or not the save succeeds.
        dataManager.setData(DataManagerKey.RESUME_RSTEP_1, basicInfoData);

        showProgressView();
        // The lambda captures basicInfoData so that handleSendBasicInfoResult can read the birth
        // date that was actually sent and post it to the parent.
        ApiManager.getInstance().sendResumeBasicInfo(20066, basicInfoData, resumeGuid, userData,
                resultHttpData -> handleSendBasicInfoResult(basicInfoData, resultHttpData));
    }

    /**
     * GetContent opens the system content picker. The chosen Uri goes to handleChosenPhoto, which
     * always forwards it to the crop screen.
     */
    private ActivityResultLauncher<String> contractsChooserPhoto() {
        return registerForActivityResult(
                new ActivityResultContracts.GetContent(),
                this::handleChosenPhoto);
    }

    /**
     * The crop screen returns the cropped image Uri in the result intent's data.
     * handleCropActivityResult decodes it and uploads it.
     */
    private ActivityResultLauncher<Intent> contractsCropImage() {
        return registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::handleCropActivityResult);
    }

    /**
     * The camera writes the image to takePhotoUri through EXTRA_OUTPUT. For that reason
     * handleCameraResult looks only at the result code and ignores the returned intent.
     */
    private ActivityResultLauncher<Intent> contractsOpenCamera() {
        return registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::handleCameraResult);
    }

    /**
     * The result map is keyed by permission name. handleCameraPermissionResult reads only the
     * CAMERA entry.
     */
    private ActivityResultLauncher<String[]> contractsPermissionResult() {
        return registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                this::handleCameraPermissionResult);
    }

    /**
     * Used for the location icon on the residential-area row. handleWorkAreaPermission continues
     * if any requested permission was granted.
     */
    private ActivityResultLauncher<String[]> contractsWorkAreaPermission() {
        return registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                this::handleWorkAreaPermission);
    }

    /**
     * Deletes the avatar on the server. The request is sent only when a login password is stored,
     * userData is present and an access token can be taken from it. A missing password shows a
     * warning snackbar. A missing userData or token silently does nothing.
     */
    private void deletePhotoImage() {

        if (UserPreference.getLoginSourcePassword() == null) {
            showBaseSnackBar(getBaseActivity().getString(R.string.error_api_request_password_param) + "[ApiAction:20105]"
                    , SnackBarType.WARNING);
            return;
        }

        if (userData != null) {

            String token = UserDataExtensionKt.getAccessToken(userData);
            if (token != null) {
                apiRepository.getValue()
                        .deleteAvatar(token, this::handleDeletePhotoResult);
            }
        }
    }

    /**
     * Both checks run before either branch, so a bad phone and a bad e-mail are marked at the same
     * time instead of one after the other. The data is sent only when both pass. For example, a
     * 9-digit phone is marked and nothing is sent, while 10 to 15 digits together with a valid
     * e-mail lead to callApiSendBasicInfo.
     */
    private void checkInput() {
        boolean isPhoneValid = isPhoneValid();
        boolean isEmailValid = isEmailValid();

        if (isPhoneValid) {
            phoneEditText.setEditBackgroundNormal();
        } else {
            phoneEditText.setErrText(getTranslatedText(resume_filleCorrectPhoneNumberTips));
            phoneEditText.setEditBackgroundError();
        }

        if (isEmailValid) {
            emailEditText.setEditBackgroundNormal();
        } else {
            emailEditText.setErrText(getTranslatedText(resume_filleCorrectEmailTips));
            emailEditText.setEditBackgroundError();
        }

        if (isPhoneValid && isEmailValid) {
            callApiSendBasicInfo();
        }
    }

    /**
     * Updates the background state of the input fields when the focus changes
     */
    private View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // One listener is shared by several fields, and every focus change re-evaluates all of
            // them. Each block asks whether v is its own field: if so, it shows the editing style;
            // if not, it validates the field. A field already in the error state is skipped until
            // it is focused again.
            if (v.equals(phoneEditText.getEditText())) {

                // A verified mobile keeps its verified look. In that state setInputCellphone also
                // removes this listener from the phone input, so this branch only runs for
                // unverified numbers.
                if (!mBasicInfoData.isMobileValid()) {
                    phoneEditText.setEditBackgroundEditing();
                }
            } else if (!phoneEditText.isStatusError()) {
                // A non-empty phone outside 10 to 15 characters is marked at once without asking
                // the server. For example, 8 digits become an error, while an empty field falls
                // through to the normal style.
                if (!phoneEditText.getEditText().getText().toString().isEmpty() && (phoneEditText.getEditText().getText().toString().length() < 10 || phoneEditText.getEditText().getText().toString().length() > 15)) {
                    phoneEditText.setErrText(getTranslatedText(resume_filleCorrectPhoneNumberTips));
                    phoneEditText.setEditBackgroundError();

                } else if (!phoneEditText.getEditText().getText().toString().isEmpty() && phoneEditText.getEditText().getText().toString().length() >= 10 && phoneEditText.getEditText().getText().toString().length() <= 15) {
                    // A phone with a valid length is sent to the server with tag
                    // API_JOB_ACTION_CHECKISVALID_PHONE, and onResult hands the answer to
                    // setPhone. This happens on every focus change that leaves the phone field
                    // without an error, not only when the phone field loses focus.
                    showProgressView();
                    ApiManager.getInstance().checkIsValid(API_JOB_ACTION_CHECKISVALID_PHONE, 2, phoneEditText.getEditText().getText().toString(), ResumePersonalFragment.this);
                } else {
                    phoneEditText.setEditBackgroundNormal();
                }
            }

            // The area-code and number inputs share one layout. Focus on either part styles the
            // whole row as editing.
            if (v.equals(inputLocalcallsArea) || v.equals(inputLocalcallsNumber)) {
                setEditBackgroundEditing(localcallsLayout, contactLocalcalls, lineLocCall, localcallErrText);

            } else {
                // Only the number part is length-checked here: a non-empty number must be 6 to 23
                // characters. An empty area code is caught later, by checkHomePhone and
                // checkTextCount.
                if (!inputLocalcallsNumber.getText().toString().isEmpty() && (inputLocalcallsNumber.getText().toString().length() < 6 || inputLocalcallsNumber.getText().toString().length() > 23)) {
                    setEditBackgroundError(localcallsLayout, contactLocalcalls, lineLocCall, localcallErrText);
                } else {
                    setEditBackgroundNormal(localcallsLayout, contactLocalcalls, lineLocCall, localcallErrText);
                }
            }

            if (v.equals(contactTime.getEditText())) {
                contactTime.setEditBackgroundEditing();

            } else if (!contactTime.isStatusError()) {
                // A non-empty contact time must be 2 to 30 characters. A single character is an
                // error, which matches the max count of 30 set in personalViewSet.
                if (contactTime.getEditText().getText().toString().length() > 0 && (contactTime.getEditText().getText().toString().length() < 2 || contactTime.getEditText().getText().toString().length() > 30)) {
                    contactTime.setEditBackgroundError();

                } else {
                    contactTime.setEditBackgroundNormal();
                }
            }

            if (v.equals(contactAddress.getEditText())) {
                contactAddress.setEditBackgroundEditing();

                // Marks the address as touched, so later focus losses start enforcing
                // CONTACT_ADDRESS_MIN_COUNT and CONTACT_ADDRESS_MAX_COUNT.
                contactAddressChanged = true;

            } else if (!contactAddress.isStatusError()) {
                String str = contactAddress.getEditText().getText().toString();

                // The condition reads as touched and (non-empty and shorter than 3, or longer than
                // 140). For example, "ab" after editing is an error, an empty address is accepted,
                // and an untouched loaded address is never flagged.
                if (contactAddressChanged && (!str.isEmpty() && str.length() < CONTACT_ADDRESS_MIN_COUNT || str.length() > CONTACT_ADDRESS_MAX_COUNT)) {
                    contactAddress.setEditBackgroundError();

                } else {
                    contactAddress.setEditBackgroundNormal();
                }
            }

            if (v.equals(layoutResumeHeight.getEditText())) {
                layoutResumeHeight.setEditBackgroundEditing();

            } else if (!layoutResumeHeight.isStatusError()) {
                // Height must be 100 to 230 when filled. Integer.valueOf is safe here because the
                // digits-only key listener and the 3-character length filter keep the text numeric
                // and short. For example, "99" is an error and "175" is normal.
                if (layoutResumeHeight.getEditText().getText().toString().length() > 4 || (!layoutResumeHeight.getEditText().getText().toString().isEmpty() && Integer.valueOf(layoutResumeHeight.getEditText().getText().toString()) < 100) || (!layoutResumeHeight.getEditText().getText().toString().isEmpty() && Integer.valueOf(layoutResumeHeight.getEditText().getText().toString()) > 230)) {
                    layoutResumeHeight.setEditBackgroundError();

                } else {
                    layoutResumeHeight.setEditBackgroundNormal();
                }
            }

            if (v.equals(layoutResumeWeight.getEditText())) {
                layoutResumeWeight.setEditBackgroundEditing();

            } else if (!layoutResumeWeight.isStatusError()) {
                // Weight follows the same pattern with the range 30 to 200. For example, "25" is
                // an error and "60" is normal.
                if (layoutResumeWeight.getEditText().getText().toString().length() > 4 || (!layoutResumeWeight.getEditText().getText().toString().isEmpty() && Integer.valueOf(layoutResumeWeight.getEditText().getText().toString()) < 30) || (!layoutResumeWeight.getEditText().getText().toString().isEmpty() && Integer.valueOf(layoutResumeWeight.getEditText().getText().toString()) > 200)) {
                    layoutResumeWeight.setEditBackgroundError();

                } else {
                    layoutResumeWeight.setEditBackgroundNormal();
                }
            }

            // Other contact info has no content rule. Only its background switches between the
            // editing and normal styles.
            if (v.equals(layoutResumeOthercontact.getEditText())) {
                layoutResumeOthercontact.setEditBackgroundEditing();

            } else {
                layoutResumeOthercontact.setEditBackgroundNormal();
            }
        }
    };

    private View.OnClickListener personalOnclick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The click handler shared by the name, sex, birthday hint, military, licence, car,
            // special-info and bind-code rows. The branch is chosen by view id.
            int id = v.getId();

            if (id == R.id.layout_resume_other) {

                // "0" means nothing selected; the special info page expects no value then
                if (TextUtils.equals(mBasicInfoData.getCharacter(), "0")) {
                    mBasicInfoData.setCharacter(null);
                }

                // Passes this fragment as the SpecialInfoCallback, so the edited data returns
                // through specialCallback. That callback replaces mBasicInfoData and rebuilds the
                // character text.
                EditSpecialInfoFragment specialInfoFragment = new EditSpecialInfoFragment(mBasicInfoData, ResumePersonalFragment.this);
                gotoNextPage(specialInfoFragment, null, true);

            } else if (id == R.id.layout_resume_name) {
                showRenameDialog();

            } else if (id == R.id.layout_resume_sex) {
                // Only a profile whose sex was unset at load time can pick a gender here.
                // Otherwise the user is directed to contact service.
                if (canUpdateGender) {
                    showResetGenderDialog();

                } else {
                    showWantToResetGenderDialog();
                }

            } else if (id == R.id.item_birthdayhint) {
                if (mBasicInfoData != null) {
                    // The dialog body is the server-supplied birth message. Its action button
                    // calls onCallPhoneClick. Nothing is shown when mBasicInfoData is null.
                    CustomResumeDialog.newInstance(getBaseActivity(), getTranslatedText(g_contactService), mBasicInfoData.getBirthMsg(), true, getTranslatedText(g_makeAPhoneCall),
                            new CustomResumeDialog.ResumeDialogCallBack() {
                                @Override
                                public void dataCallBack() {
                                    onCallPhoneClick();
                                }
                            }).show(getFragmentManager());
                }
            } else if (id == R.id.item_soldier) {
                // Nothing opens when the military type list is empty, so the row does nothing
                // until those options are available.
                ArrayList<BaseMenuType> militaryTypesList = getMMilitaryTypes();
                if (mBasicInfoData != null && !militaryTypesList.isEmpty()) {
                    // The first open seeds the selection from the loaded code, translated name and
                    // date. Later opens reuse the last choice made in the sheet.
                    if (selectedMilitaryData == null) {
                        selectedMilitaryData = new SelectedMilitaryData(mBasicInfoData.getMilitary(), getTranslatedMilitaryName(mBasicInfoData), mBasicInfoData.getMilitary_date());
                    }

                    int militaryCode = selectedMilitaryData.getMilitaryCode();
                    ArrayList<BaseMenuType> selectedMilitaryStatusData = new ArrayList<>();
                    ArrayList<BaseMenuType> translatedTypesList = ListExtensionKt.menuTranslate(militaryTypesList);

                    // The entries matching the current code become the sheet's preselection. An
                    // empty result means nothing is preselected, which also disables the automatic
                    // jump below.
                    selectedMilitaryStatusData = getDeslist(militaryCode, translatedTypesList);

                    // onClickListener is the confirm handler. It either stores a plain status or
                    // moves on to the date picker.
                    setCustomBottomViewSheet(getTranslatedText(resume_veteranStatus), onClickListener, translatedTypesList, selectedMilitaryStatusData, true);
                    CustomBottomSheet datesBottomSheet = getCustomBottomSheet();
                    datesBottomSheet.show();

                    // Statuses that need a date jump straight to the date picker
                    if (selectedMilitaryStatusData.size() > 0 && ((selectedMilitaryData.getMilitaryCode() == MilitaryService.COMPLETED.getValue() && userData != null && userData.getAge() < 36) || selectedMilitaryData.getMilitaryCode() == MilitaryService.ABOUT_TO_BE_COMPLETED.getValue())) {
                        // Clicking the confirm button programmatically runs onClickListener with
                        // the preselected status. The user therefore lands directly on the date
                        // picker for a status that needs a date, for example completed service at
                        // age 35.
                        datesBottomSheet.getCheckButton().callOnClick();
                    }
                }

            } else if (id == R.id.item_carlicense) {
                // Rebuilds the preselection from the stored comma-separated numbers by matching
                // each one to a type's getNo. For example, "1,3" preselects the types numbered 1
                // and 3, and numbers without a matching type are skipped.
                ArrayList<BaseMenuType> selectdlist = new ArrayList<>();
                ArrayList<BaseMenuType> carLicenseTypesList = getMCarlicenseTypes();

                if (mBasicInfoData.getCarLisence() != null && !mBasicInfoData.getCarLisence().isEmpty()) {
                    for (String carLisenceNo : mBasicInfoData.getCarLisence().split(",")) {
                        for (int i = 0; i < carLicenseTypesList.size(); i++) {
                            BaseMenuType list2 = carLicenseTypesList.get(i);
                            if (Integer.valueOf(carLisenceNo) == list2.getNo()) {
                                selectdlist.add(list2);
                                break;
                            }
                        }

                    }
                }

                setCustomBottomSheet(carLicenseTypesList, selectdlist, false, 1);
                CustomBottomSheet datesBottomSheet = getCustomBottomSheet();
                datesBottomSheet.getRightTextView().setVisibility(View.VISIBLE);
                datesBottomSheet.setBottomSheetTitle(getTranslatedText(resume_holdCarLicense));

                datesBottomSheet.getCheckButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty selection stores "0" with the "please select" label and clears
                        // the visible text. "0" is the stored form of no licence, and the parsing
                        // loop above treats it like any other number.
                        if (bottomSheetCheckBoxAdapter.getDes() != null && bottomSheetCheckBoxAdapter.getDes().size() > 0) {
                            // Numbers and descriptions are stored as two parallel strings built
                            // from the same selection, so their order matches.
                            mBasicInfoData.setCarLisence(getDataNos(bottomSheetCheckBoxAdapter.getDes()));
                            mBasicInfoData.setCarLisenceN(getDataDes(bottomSheetCheckBoxAdapter.getDes()));
                            inputDriver.setText(getChangeCommaText(mBasicInfoData.getCarLisenceN()));
                        } else {
                            mBasicInfoData.setCarLisence("0");
                            mBasicInfoData.setCarLisenceN(getTranslatedText(g_pleaseSelect));
                            inputDriver.setText("");
                        }

                        datesBottomSheet.dismiss();
                    }
                });
                datesBottomSheet.show();


            } else if (id == R.id.item_car) {
                // Same preselection rebuild as the licence row, using the stored car numbers.
                ArrayList<BaseMenuType> selectdlist = new ArrayList<>();
                ArrayList<BaseMenuType> carTypesList = getMCarTypes();

                if (mBasicInfoData.getCar() != null && !mBasicInfoData.getCar().isEmpty()) {
                    for (String carNo : mBasicInfoData.getCar().split(",")) {
                        for (int i = 0; i < carTypesList.size(); i++) {
                            BaseMenuType lis2 = carTypesList.get(i);
                            if (Integer.valueOf(carNo) == lis2.getNo()) {
                                selectdlist.add(lis2);
                                break;
                            }
                        }

                    }
                }

                setCustomBottomSheet(carTypesList, selectdlist, false, 1);
                CustomBottomSheet datesBottomSheet = getCustomBottomSheet();
                datesBottomSheet.getRightTextView().setVisibility(View.VISIBLE);
                datesBottomSheet.getRightTextView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The right-hand text clears all checked items in the car sheet before
                        // confirming.
                        bottomSheetCheckBoxAdapter.clear();
                    }
                });

                datesBottomSheet.setBottomSheetTitle(getTranslatedText(resume_ownCar));
                datesBottomSheet.getCheckButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // As with licences, an empty selection stores "0" and the "please select"
                        // label and clears the field.
                        if (bottomSheetCheckBoxAdapter.getDes() != null && bottomSheetCheckBoxAdapter.getDes().size() > 0) {
                            mBasicInfoData.setCar(getDataNos(bottomSheetCheckBoxAdapter.getDes()));
                            mBasicInfoData.setCarN(getDataDes(bottomSheetCheckBoxAdapter.getDes()));
                            inputCar.setText(getTranslatedText(getChangeCommaText(mBasicInfoData.getCarN())));
                        } else {
                            mBasicInfoData.setCar("0");
                            mBasicInfoData.setCarN(getTranslatedText(g_pleaseSelect));
                            inputCar.setText("");
                        }

                        datesBottomSheet.dismiss();
                    }
                });
                datesBottomSheet.show();

            } else if (id == R.id.get_bind_code) {
                // Builds the write data from the current fields, which also updates
                // mBasicInfoData, so the binding page receives the e-mail and mobile currently
                // typed.
                BasicInfoDataWrite writeData = getPeraonalBasicInfoData();
                gotoNextPage(BindingPhoneEmailFragment.newInstance(BindingPhoneEmailFragment.DisplayMode.ALL,
                        getUserId(), writeData.getEmail(), writeData.getMobile(), null), null);

                // Kept so the entered data can be restored after verification
                dataManager.setData(DataManagerKey.RESUME_RSTEP_1_PHONE_EMAIL, writeData);
            }
        }
    };

    /**
     * Confirms the military status chosen in the bottom sheet
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The sheet is single-select, so only the first checked item counts. Confirming with
            // nothing checked leaves the sheet open and changes nothing.
            if (bottomSheetCheckBoxAdapter.getDes() != null && bottomSheetCheckBoxAdapter.getDes().size() > 0) {
                BaseMenuType selecdata = bottomSheetCheckBoxAdapter.getDes().get(0);
                int choosemilitaryCode = selecdata.getNo();

                // A status that never needs a date is stored and displayed at once, and the sheet
                // closes. Completed service falls through to the check below.
                if (choosemilitaryCode != MilitaryService.COMPLETED.getValue() && choosemilitaryCode != MilitaryService.ABOUT_TO_BE_COMPLETED.getValue()) {
                    selectedMilitaryData = new SelectedMilitaryData(selecdata.getNo(), selecdata.getDes(), null);
                    inputSoldierStatus.setText(selectedMilitaryData.getMilitaryName());
                    customBottomSheet.dismiss();
                }

                // A date is asked for completed service under 36 and for service about to be completed
                if ((((choosemilitaryCode == MilitaryService.COMPLETED.getValue() && userData != null && userData.getAge() < 36)) || choosemilitaryCode == MilitaryService.ABOUT_TO_BE_COMPLETED.getValue())) {
                    CustomDatePicker datePicker;
                    String title = getTranslatedText(resume_militaryDate);

                    if (choosemilitaryCode == MilitaryService.ABOUT_TO_BE_COMPLETED.getValue()) {
                        // Service about to be completed opens picker type 3, starting from the
                        // previously selected date. showMilitaryDateSheet then stores the picked
                        // date.
                        datePicker = getDatePicker(selectedMilitaryData.getMilitaryDate(), 3);
                        showMilitaryDateSheet(title, customBottomSheet, datePicker, 3, selecdata.getDes());
                        return;
                    }

                    // For completed service: dateCalendar is the initial selection (the stored
                    // military date if it parses, otherwise now), daysAgoCalendar is the earliest
                    // allowed date, and militaryDateCalendar stays at now. All three go to
                    // getDatePicker.
                    DateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
                    Calendar dateCalendar = Calendar.getInstance();
                    Calendar daysAgoCalendar = Calendar.getInstance();
                    Calendar militaryDateCalendar = Calendar.getInstance();

                    try {
                        String dataString = selectedMilitaryData.getMilitaryDate();

                        if (dataString != null) {
                            Date date = sdf.parse(dataString);
                            if (date != null)
                                dateCalendar.setTime(date);
                        }
                    } catch (ParseException e) {
                        // An unparsable stored date leaves dateCalendar at the current time, so
                        // the picker opens on today.
                        e.printStackTrace();
                    }

                    // Earliest selectable date: January 1st of the year the user turned 18
                    try {
                        // Worked example: a birth date in year Y gives January 1 of year Y + 18,
                        // dropping the birth month and day. If the birth date cannot be parsed,
                        // the lower bound stays at now.
                        Date date = sdf.parse(mBasicInfoData.getBirth());
                        if (date != null) {
                            daysAgoCalendar.setTime(date);
                            daysAgoCalendar.add(Calendar.YEAR, 18);

                            daysAgoCalendar.set(Calendar.MONTH, Calendar.JANUARY);
                            daysAgoCalendar.set(Calendar.DAY_OF_MONTH, 1);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    datePicker = getDatePicker(daysAgoCalendar, militaryDateCalendar, dateCalendar);
                    // Type 1 makes showMilitaryDateSheet store the result as COMPLETED and show
                    // the full date.
                    showMilitaryDateSheet(title, customBottomSheet, datePicker, 1, selecdata.getDes());
                    return;
                }

                // Reached only for completed service when the age is 36 or more or userData is
                // missing. The status is stored without a date, and getPeraonalBasicInfoData later
                // sends the fixed date for it.
                selectedMilitaryData = new SelectedMilitaryData(selecdata.getNo(), selecdata.getDes(), null);
                inputSoldierStatus.setText(selectedMilitaryData.getMilitaryName());
                customBottomSheet.dismiss();
            }
        }
    };

    private RadioGroup.OnCheckedChangeListener marryOnclick = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // The numbers 0, 1 and 2 must match the child order of marryGroup, because
            // changeMarryTag uses the value as a child index.
            int type = 0;
            if (checkedId == R.id.notprivided) {
                type = 0;
            } else if (checkedId == R.id.unmarried) {
                type = 1;
            } else if (checkedId == R.id.married) {
                type = 2;
            }

            // RadioGroup.check ignores an id that is already checked, so calling changeMarryTag
            // from inside this listener does not fire the listener again.
            changeMarryTag(type);
        }
    };

    private TextWatcher personalContact = new TextWatcher() {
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
     * Moves the focus to the number field once the area code has 5 digits
     */
    private TextWatcher personalContactPhone = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Reads the area field rather than s, and runs only when not filling from data.
            // Without the isSetting guard, loading a 5-digit area code would pull focus into the
            // number field.
            if (!isSetting && inputLocalcallsArea.getText().toString().length() == 5) {
                inputLocalcallsArea.clearFocus();
                inputLocalcallsNumber.requestFocus();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    private void setInputCellphone() {
        // A null mobile becomes an empty field, which then counts as unverified below.
        String mobile = mBasicInfoData.getMobile() != null ? mBasicInfoData.getMobile() : "";
        phoneEditText.getEditText().setText(mobile);
        // Hidden first and shown again only in the unverified branch, so refilling never leaves a
        // stale button on a verified number.
        phoneEditText.getBindCode().setVisibility(View.GONE);

        // A number counts as verified only when the flag is set and the number is non-empty. A
        // verified flag on an empty number still shows the unverified layout.
        if (mBasicInfoData.isMobileValid() && !TextUtils.isEmpty(mBasicInfoData.getMobile())) {
            String status = getBaseActivity().getString(R.string.cellphone_check,
                    getTranslatedText(resume_cellphone),
                    getTranslatedText(resume_verified));
            phoneEditText.setEditTitleHtml(status);

            Drawable tick = ContextCompat.getDrawable(getContext(), R.drawable.icon_11_tick).mutate();
            DrawableCompat.setTint(tick, ContextCompat.getColor(getContext(), R.color.blue_green));
            phoneEditText.getTitleImg().setImageDrawable(tick);

            // A verified number can only be changed in the settings
            phoneEditText.getEditText().setFocusable(false);
            // Dropping the focus listener stops the local and server checks. Because the field is
            // no longer focusable, the click listener below is the only way in, and it leads to
            // toSetting.
            phoneEditText.getEditText().setOnFocusChangeListener(null);
            phoneEditText.getEditText().setOnClickListener(this::handleCellphoneClick);

        } else {
            String status = getBaseActivity().getString(R.string.cellphone_uncheck,
                    getTranslatedText(resume_cellphone),
                    getTranslatedText(resume_notVerified));

            phoneEditText.setEditTitleHtml(status);
            phoneEditText.setTitleImg(R.drawable.icon_11_warning);

            // The bind-code button uses personalOnclick, whose get_bind_code branch opens the
            // binding page with the typed values.
            phoneEditText.getBindCode().setVisibility(View.VISIBLE);
            phoneEditText.getBindCode().setText(getTranslatedText(resume_getVerifiedCode));
            phoneEditText.getBindCode().setOnClickListener(personalOnclick);
        }
    }

    private void setInputMail() {
        // Same verified/unverified split as setInputCellphone, applied to the e-mail field.
        String email = mBasicInfoData.getEmail() != null ? mBasicInfoData.getEmail() : "";
        emailEditText.getEditText().setText(email);
        emailEditText.getBindCode().setVisibility(View.GONE);


        if (mBasicInfoData.isEmailValid() && !TextUtils.isEmpty(mBasicInfoData.getEmail())) {
            String status = getBaseActivity().getString(R.string.email_check,
                    getTranslatedText(g_email),
                    getTranslatedText(resume_verified));

            emailEditText.setEditTitleHtml(status);
            Drawable tick = ContextCompat.getDrawable(getContext(), R.drawable.icon_11_tick).mutate();
            DrawableCompat.setTint(tick, ContextCompat.getColor(getContext(), R.color.blue_green));
            emailEditText.getTitleImg().setImageDrawable(tick);

            // A verified e-mail can only be changed in the settings
            emailEditText.getEditText().setFocusable(false);
            emailEditText.getEditText().setOnFocusChangeListener(null);
            // A verified e-mail can only be tapped, which opens the dialog that leads to the
            // binding page.
            emailEditText.getEditText().setOnClickListener(this::handleMailClick);


        } else {
            emailEditText.setEditTitleHtml(getBaseActivity().getString(R.string.email_uncheck,
                    getTranslatedText(g_email),
                    getTranslatedText(resume_notVerified)));
            emailEditText.setTitleImg(R.drawable.icon_11_warning);

            emailEditText.getBindCode().setVisibility(View.VISIBLE);
            emailEditText.getBindCode().setText(getTranslatedText(resume_getVerifiedCode));
            emailEditText.getBindCode().setOnClickListener(personalOnclick);
        }
    }

    // Splits a "(area)number" home phone into its two fields
    private void setupTelPhone(String value) {
        // Empty input clears both fields, which is also what the "()" written by
        // getPeraonalBasicInfoData for an empty phone amounts to.
        if (TextUtils.isEmpty(value)) {
            inputLocalcallsArea.setText("");
            inputLocalcallsNumber.setText("");
            return;
        }

        // Worked example: "(12)3456" gives area "12" and number "3456". Any text before "(" is
        // dropped. A missing bracket, or ")" appearing before "(", clears both fields.
        int start = value.indexOf("(");
        int end = value.indexOf(")");

        if (start != -1 && end != -1 && end > start) {
            String areaCode = value.substring(start + 1, end);
            String number = value.substring(end + 1);

            inputLocalcallsArea.setText(areaCode);
            inputLocalcallsNumber.setText(number);
        } else {
            inputLocalcallsArea.setText("");
            inputLocalcallsNumber.setText("");
        }
    }

    private void setPhone(CheckIsValidData data, boolean isRegistered) {
        if (data != null && data.getResult() != null) {

            // A failed server check counts only when a stored mobile exists and differs from the
            // typed one. The user's own saved number is therefore accepted even if the server
            // reports it as taken. A null response or null result counts as valid.
            if (!data.getResult().getStatus() && mBasicInfoData.getMobile() != null && !mBasicInfoData.getMobile().equals(phoneEditText.getEditText().getText().toString())) {
                phoneEditText.setErrText(data.getResult().getMessage());
                phoneEditText.setEditBackgroundError();
                isCheckPh = false;

            } else {
                phoneEditText.setEditBackgroundNormal();
                isCheckPh = true;
            }
        } else {
            phoneEditText.setEditBackgroundNormal();
            isCheckPh = true;
        }
    }

    private void setEmail(CheckIsValidData data, boolean isRegistered) {
        if (data != null && data.getResult() != null) {

            // Same rule as setPhone: a failure is shown only when the typed e-mail differs from
            // the stored, non-null e-mail.
            if (!data.getResult().getStatus() && mBasicInfoData.getEmail() != null && !mBasicInfoData.getEmail().equals(emailEditText.getEditText().getText().toString())) {
                emailEditText.setErrText(data.getResult().getMessage());
                emailEditText.setEditBackgroundError();

                isCheckEm = false;
            } else {
                emailEditText.setEditBackgroundNormal();
                isCheckEm = true;
            }
        } else {
            emailEditText.setEditBackgroundNormal();
            isCheckEm = true;
        }
    }

    private String getOutputStr(String text) {
        if (text == null) {
            return "";
        }

        return text;
    }

    private String getTranslatedMilitaryName(BasicInfoData basicInfoData) {
        // Translates the stored military name. Null data gives an empty string.
        return basicInfoData != null ? LanguageHelper.getINSTANCE().getTranslatedText(basicInfoData.getMilitaryN()) : "";
    }

    // Height/weight as text, empty when not set
    private String setHWText(int height) {
        try {
            // 0 is the stored form of an unset height or weight, so it shows as an empty field
            // instead of "0".
            return height != 0 ? String.valueOf(height) : "";
        } catch (Exception e) {
            e.getMessage();
        }

        return "";
    }

    private void setTextChangedListener() {
        layoutResumeHeight.getEditText().addTextChangedListener(personalContact);
        layoutResumeWeight.getEditText().addTextChangedListener(personalContact);
        inputLocalcallsNumber.addTextChangedListener(personalContact);
        contactTime.getEditText().addTextChangedListener(personalContact);
        contactAreaView.addContentTextChangedListener(personalContact);

        // Only the area-code field gets the auto-advance watcher. setTextChangedListener runs at
        // the end of personalViewSet, so the first fill happens before any watcher is attached.
        inputLocalcallsArea.addTextChangedListener(personalContactPhone);
    }

    /**
     * Binds the views and fills them from the basic info data
     */
    private void personalViewSet() {
        // Also reached through setData, which may run when no view exists. In that case nothing is
        // bound.
        if (null == binding) {
            return;
        }

        // Stays true until setData, handleBasicInfoResult or onResume clears it. Text set during
        // the fill therefore does not trigger the auto-advance in personalContactPhone.
        isSetting = true;

        titleBack = binding.titleBack;
        titleBack.setOnClickListener(this::handleBackClick);
        saveButton = binding.bottomLayout.saveButton;
        saveButton.setOnClickListener(this::handleSubmitClick);

        this.inputMyname = binding.inputMyname;
        binding.layoutResumeName.setOnClickListener(personalOnclick);

        binding.layoutResumeSex.setOnClickListener(personalOnclick);
        this.inputMysex = binding.inputMysex;

        this.phoneEditText = binding.phoneEdittext;
        // Digits only, so isPhoneValid needs only a length check.
        this.phoneEditText.getEditText().setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        this.phoneEditText.setEditHint(getTranslatedText(resume_pleaseFillin));
        // A 15-character cap matches the upper bound of the 10 to 15 rule.
        this.phoneEditText.setMaxCount(15);

        this.emailEditText = binding.emailEdittext;
        this.emailEditText.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        this.emailEditText.setEditHint(getTranslatedText(resume_pleaseFillin));

        this.inputMyBirthday = binding.inputMybirthday;
        this.itemBirthday = binding.layoutResumeBirthday;
        this.itemBirthdayHint = binding.itemBirthdayhint;
        this.itemBirthdayHint.setOnClickListener(personalOnclick);

        layoutResumeHeight = binding.layoutResumeHeight;
        layoutResumeHeight.getEditText().setKeyListener(DigitsKeyListener.getInstance("0123456789"));

        layoutResumeHeight.setEditTitle(getTranslatedText(resume_bodyHeight));
        layoutResumeHeight.setEditHint(getTranslatedText(resume_pleaseFillin));
        // The 3-digit cap bounds height at 999 before the range check, so Integer.valueOf cannot
        // overflow.
        layoutResumeHeight.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        layoutResumeHeight.getEditText().setText(setHWText(mBasicInfoData.getMyHeight()));
        layoutResumeHeight.setErrText(getTranslatedText(resume_checkTextCorrect));
        layoutResumeHeight.setOnFocusChangeListener(focusChangeListener);

        layoutResumeWeight = binding.layoutResumeWeight;
        layoutResumeWeight.getEditText().setKeyListener(DigitsKeyListener.getInstance("0123456789"));

        layoutResumeWeight.setEditTitle(getTranslatedText(resume_bodyWeight));
        layoutResumeWeight.setEditHint(getTranslatedText(resume_pleaseFillin));
        layoutResumeWeight.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        layoutResumeWeight.getEditText().setText(setHWText(mBasicInfoData.getMyWeight()));
        layoutResumeWeight.setErrText(getTranslatedText(resume_checkTextCorrect));
        layoutResumeWeight.setOnFocusChangeListener(focusChangeListener);

        View itemSoldier = binding.itemSoldier;
        itemSoldier.setOnClickListener(personalOnclick);
        View personalLine4 = binding.personalLine4;

        // The military status is only shown for men aged 18 or older
        if (mBasicInfoData.getSex() != 1 || !is18OrOlder(mBasicInfoData.getBirth())) {
            itemSoldier.setVisibility(View.GONE);
            personalLine4.setVisibility(View.GONE);
        }
        this.inputSoldierStatus = binding.inputSoldierStatus;

        this.localcallsLayout = binding.localcallsLayout;
        this.contactLocalcalls = binding.tvContactLocalcalls;
        this.inputLocalcallsArea = binding.inputContactLocalcallsArea;
        this.inputLocalcallsNumber = binding.inputContactLocalcallsNumber;
        this.lineLocCall = binding.personalLine12;
        this.localcallErrText = binding.localcallErrText;
        this.nameReviewText = binding.tvNameReviewHint;

        this.inputLocalcallsArea.setOnFocusChangeListener(focusChangeListener);
        this.inputLocalcallsNumber.setOnFocusChangeListener(focusChangeListener);

        this.contactTime = binding.layoutResumeContacttime;
        this.contactTime.getEditText().setText(getOutputStr(mBasicInfoData.getTimeCall()));

        contactAreaView = binding.contactArea;
        // The stored city number is turned into a translated name. checkTextCount and
        // checkNeedWrite treat empty display text as no area.
        contactAreaView.setContent(ResumeHelper.getTranslatedCityName(mBasicInfoData.getCity()));
        contactAreaView.setOnClickListener(this::handleJobAreaClick);
        // The right icon asks for location permission and may fill the area from the current
        // position.
        contactAreaView.setOnRightIconClickListener(this::handleWorkAreaClick);


        contactAddress = binding.contactAddress;
        contactAddress.getEditText().setText(getOutputStr(mBasicInfoData.getAddress()));

        layoutResumeOthercontact = binding.layoutResumeOthercontact;
        // Other contact info is capped at 32 characters. Before sending, getPeraonalBasicInfoData
        // passes it through removeN.
        layoutResumeOthercontact.setMaxCount(32);
        layoutResumeOthercontact.getEditText().setText(getOutputStr(mBasicInfoData.getOtherContactInfo()));
        layoutResumeOthercontact.getEditText().addTextChangedListener(personalContact);
        layoutResumeOthercontact.setEditTitle(getTranslatedText(resume_otherContactMethod));
        layoutResumeOthercontact.setEditHint(getTranslatedText(resume_canTextInternationalPhone));
        layoutResumeOthercontact.setOnFocusChangeListener(focusChangeListener);

        binding.itemCarlicense.setOnClickListener(personalOnclick);
        inputDriver = binding.inputCarlicense;

        inputDriver.setText(getChangeCommaText(ResumeHelper.getTranslatedOptionsText(mBasicInfoData.getCarLisenceN())));

        binding.itemCar.setOnClickListener(personalOnclick);
        inputCar = binding.inputCar;

        inputCar.setText(getTranslatedText(getChangeCommaText(ResumeHelper.getTranslatedOptionsText(mBasicInfoData.getCarN()))));

        this.marryGroup = binding.marryGroup;
        this.marryGroup.setOnCheckedChangeListener(marryOnclick);

        View layoutResumeOther = binding.layoutResumeOther;
        inputOtherStatus = binding.inputOtherStatus;
        layoutResumeOther.setOnClickListener(personalOnclick);

        inputMyname.setText(mBasicInfoData.getName());
        nameReviewText.setText(mBasicInfoData.getNameMsg());
        // The "want to change" hint appears only once a sex is set.
        binding.itemSexhint.setVisibility(mBasicInfoData.getSex() == 0 ? View.GONE : View.VISIBLE);
        inputMysex.setText(getTranslatedText(mBasicInfoData.getSexN()));

        // The public radio is checked only when showField is 0 and a sex is set. An unset sex
        // checks "hide" and, on the next line, disables both radios.
        boolean isCheckPublicGender = (mBasicInfoData.getShowField() == 0 && mBasicInfoData.getSex() != 0);
        toggleRadioGenderState(isCheckPublicGender);

        boolean isEnableRadioGender = (mBasicInfoData.getSex() != 0);
        toggleRadioGenderEnabled(isEnableRadioGender);

        // Taken from the loaded data. handleGenderSelected does not change it, so the choice of
        // dialog stays as loaded until the next fill.
        canUpdateGender = mBasicInfoData.getSex() == 0;

        inputMyBirthday.setText(mBasicInfoData.getBirth());

        // Completed service under 36 shows the full date, service about to be completed only MM/dd
        if ((mBasicInfoData.getMilitary() == MilitaryService.COMPLETED.getValue() && userData != null && userData.getAge() < 36) || mBasicInfoData.getMilitary() == MilitaryService.ABOUT_TO_BE_COMPLETED.getValue()) {
            if (mBasicInfoData.getMilitary() == MilitaryService.COMPLETED.getValue()) {
                inputSoldierStatus.setText(getTranslatedMilitaryName(mBasicInfoData) + "; " + mBasicInfoData.getMilitary_date());

            } else {
                // The stored date is "yyyy/MM/dd". substring(5) drops the "yyyy/" prefix and
                // leaves "MM/dd" for service about to be completed.
                String userSelectDate = mBasicInfoData.getMilitary_date().substring(5);
                inputSoldierStatus.setText(getTranslatedMilitaryName(mBasicInfoData) + "; " + userSelectDate);
            }

        } else {
            // Code 0 is shown as "not provided". Any other code without a date shows just its
            // translated name.
            if (mBasicInfoData.getMilitary() == 0) {
                inputSoldierStatus.setText(getTranslatedText(resume_notProvided));
            } else {
                inputSoldierStatus.setText(getTranslatedMilitaryName(mBasicInfoData));
            }

        }

        // An editable birth date hides the contact-service hint and opens a warning dialog. Its
        // confirm button opens the type-0 date picker, which writes the birth date.
        if (mBasicInfoData.isBirthCanEdit()) {
            itemBirthdayHint.setVisibility(View.GONE);
            itemBirthday.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showCustomTwoDialog(getTranslatedText(g_remind), getTranslatedText(resume_birthdayChangeTips), new CustomDialogCallBack() {

                        @Override
                        public void dataCallBack(String newWord) {

                        }

                        @Override
                        public void dataCallBack() {
                            CustomDatePicker datePicker = getDatePicker(mBasicInfoData.getBirth(), 0);
                            setDateBottomSheet(datePicker, 0);
                        }
                    });
                }
            });
        }

        contactTime.setEditTitle(getTranslatedText(resume_contactMethod));
        contactTime.setEditHint(getTranslatedText(resume_contactTimeTips));
        contactTime.setErrText(getTranslatedText(resume_filleIncontactTimeTips));
        // A 30-character cap matches the upper bound of the contact-time rule.
        contactTime.setMaxCount(30);
        contactTime.setOnFocusChangeListener(focusChangeListener);

        contactAddress.getTitle().setVisibility(View.GONE);
        contactAddress.setEditHint(getTranslatedText(resume_enterAddress));

        // The error text is formatted with the same bounds that the checks enforce.
        contactAddress.setErrText(getTranslatedText(resume_fillCorrectAddressTips, CONTACT_ADDRESS_MIN_COUNT, CONTACT_ADDRESS_MAX_COUNT));
        contactAddress.setMaxCount(CONTACT_ADDRESS_MAX_COUNT);

        inputOtherStatus.setText(ResumeHelper.getTranslatedOptionsText(mBasicInfoData.getCharacterN()));

        // Marriage is used as a child index of marryGroup, so the stored value must be 0, 1 or 2.
        changeMarryTag(mBasicInfoData.getMarriage());
        setInputCellphone();
        setupTelPhone(mBasicInfoData.getTelHome());
        setInputMail();
        setTextChangedListener();
    }

    // Joins the descriptions of the selected characters with commas
    private String checkCharacter() {
        String strings = "";
        if (mBasicInfoData.getCharacter() != null) {
            // Each stored character number is parsed with Integer.parseInt, so the stored string
            // must hold only numbers after splitting.
            String[] charactersList = getStringArray(mBasicInfoData.getCharacter());

            ArrayList<Integer> selectList = new ArrayList<>();
            for (String value : charactersList) {
                selectList.add(Integer.parseInt(value));
            }
            ArrayList<BaseMenuType> characterTypes = getCharacterTypes();
            if (characterTypes != null) {
                // Descriptions follow the stored selection order. For example, "2,5" becomes the
                // description of type 2, then a comma, then that of type 5. Numbers without a type
                // are skipped, and a null type list gives "".
                for (int i = 0; i < selectList.size(); i++) {
                    for (int j = 0; j < characterTypes.size(); j++) {

                        if (selectList.get(i) != null && characterTypes.get(j) != null) {
                            if (characterTypes.get(j).getNo() == selectList.get(i)) {
                                if (strings.length() != 0) {
                                    strings += ",";
                                }
                                strings += characterTypes.get(j).getDes();

                            }
                        }
                    }
                }
            }
        }
        return strings;
    }

    private boolean checkCellPhone() {
        // When both home-phone parts are filled, the mobile is optional but must be 10 to 15
        // characters if present. Otherwise the mobile is required. For example, an empty mobile
        // with area and number filled passes, while an empty mobile with no home phone fails.
        if (!inputLocalcallsArea.getText().toString().isEmpty() && !inputLocalcallsNumber.getText().toString().isEmpty()) {
            if (!phoneEditText.getEditText().getText().toString().isEmpty() && (phoneEditText.getEditText().getText().toString().length() < 10 || phoneEditText.getEditText().getText().toString().length() > 15)) {
                return false;
            }
        } else {
            if (phoneEditText.getEditText().getText().toString().isEmpty() || phoneEditText.getEditText().getText().toString().length() < 10 || phoneEditText.getEditText().getText().toString().length() > 15) {
                return false;
            }
        }

        return true;
    }

    private boolean checkHomePhone() {
        // With no mobile, the home phone is required: area non-empty and number 6 to 23
        // characters. With a mobile, the home phone is optional, but once either part is typed
        // both must be valid. For example, mobile present, area "12", number "345" fails.
        if (phoneEditText.getEditText().getText().toString().isEmpty()) {
            if (inputLocalcallsArea.getText().toString().isEmpty()) {
                return false;
            } else {
                if (inputLocalcallsNumber.getText().toString().isEmpty() || inputLocalcallsNumber.getText().toString().length() < 6 || inputLocalcallsNumber.getText().toString().length() > 23) {
                    return false;
                }
            }
        } else {
            if (!inputLocalcallsArea.getText().toString().isEmpty() || !inputLocalcallsNumber.getText().toString().isEmpty()) {
                if (inputLocalcallsNumber.getText().toString().length() < 6 || inputLocalcallsNumber.getText().toString().length() > 23) {
                    return false;
                }
                if (inputLocalcallsArea.getText().toString().isEmpty()) {
                    return false;
                }
            }
        }


        return true;
    }

    // An unparsable birth date counts as 18 or older
    private boolean is18OrOlder(String birth) {
        DateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        try {
            Date date = sdf.parse(birth);
            if (date != null) {
                // Age is computed by the helper from the parsed date. Only a parse failure reaches
                // the fallback below.
                return ResumePersonalHelper.INSTANCE.is18OrOlder(date);
            }
        } catch (ParseException ignored) {
        }

        return true;
    }

    private boolean isEmailValid() {
        String email = emailEditText.getEditText().getText().toString();
        return Utils.checkEmailValid(email);
    }

    private boolean isPhoneValid() {
        String phone = phoneEditText.getEditText().getText().toString();
        int phoneLength = phone.length();

        // Length only: 10 to 15 characters. The key listener already limits the field to digits.
        return phoneLength >= 10 && phoneLength <= 15;
    }

    // type 0: birthday, 1 and 3: military date
    private void setDateBottomSheet(CustomDatePicker datePicker, int type) {
        // A fresh sheet built around the given picker. Confirming writes the picked date into
        // mBasicInfoData by type and closes the sheet.
        CustomBottomSheet datesBottomSheet = new CustomBottomSheet(getBaseActivity(), 0, datePicker);
        datesBottomSheet.getCheckButton().setSelected(true);
        datesBottomSheet.getCheckButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String selectDate = datePicker.getSelectDate();

                switch (type) {

                    case 1:
                    case 3:
                        // Writes only mBasicInfoData. When selectedMilitaryData is set,
                        // getPeraonalBasicInfoData overwrites this date with the selection's date.
                        mBasicInfoData.setMilitary_date(selectDate);
                        break;

                    case 0:
                        mBasicInfoData.setBirth(selectDate);
                        // The birth date is applied to the model and the label at once.
                        // checkUnderageState is then run with listeners that react to neither
                        // outcome.
                        inputMyBirthday.setText(mBasicInfoData.getBirth());

                        SimpleDateFormat myTest = new SimpleDateFormat("yyyy/MM/dd");
                        checkUnderageState(new OnCheckAgeStateListener() {
                            @Override
                            public void underageState() {
                            }

                            @Override
                            public void adultState() {
                            }
                        });
                        break;
                }
                datesBottomSheet.dismiss();
            }
        });
        datesBottomSheet.getRightTextView().setVisibility(View.INVISIBLE);
        datesBottomSheet.show();
    }

    // type 1: service completed, 3: service about to be completed
    private void showMilitaryDateSheet(String title, CustomBottomSheet customBottomSheet, CustomDatePicker datePicker, int type, String militaryName) {
        // Reuses the open military sheet. It adds the picker with its own confirm listener, so the
        // picked date and status are stored together.
        customBottomSheet.getCheckButton().setVisibility(View.VISIBLE);
        customBottomSheet.getCheckButton().setSelected(true);

        customBottomSheet.addView(title, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String selectDate = datePicker.getSelectDate();

                switch (type) {
                    case 1:
                        // Replaces the selection with COMPLETED, the chosen name and the full
                        // date, and shows "name; yyyy/MM/dd".
                        selectedMilitaryData = new SelectedMilitaryData(MilitaryService.COMPLETED.getValue(), militaryName, selectDate);
                        inputSoldierStatus.setText(militaryName + "; " + selectDate);
                        break;

                    case 3:
                        selectedMilitaryData = new SelectedMilitaryData(MilitaryService.ABOUT_TO_BE_COMPLETED.getValue(), militaryName, selectDate);

                        // Service about to be completed keeps the full date in the selection but
                        // displays only "MM/dd", as personalViewSet does.
                        String userSelectDate = selectDate.substring(5);
                        inputSoldierStatus.setText(militaryName + "; " + userSelectDate);
                        break;

                    default:
                        break;
                }
                customBottomSheet.dismiss();
            }
        }, militaryName, datePicker, true);
        customBottomSheet.getRightTextView().setVisibility(View.INVISIBLE);
        customBottomSheet.show();
    }

    private void changeMarryTag(int tag) {
        // The tag is a child index. A value outside the group's children makes getChildAt return
        // null and the cast radio button fails.
        RadioButton radioButton = (RadioButton) marryGroup.getChildAt(tag);
        marryGroup.check(radioButton.getId());

        if (this.mBasicInfoData != null) {
            this.mBasicInfoData.setMarriage(tag);
        }

    }

    private void handleSendBasicInfoResult(BasicInfoData basicInfoData, ResultHttpData resultHttpData) {
        dismissProgressView();
        // onResult runs first, so any tag-based handling and the base class handling happen before
        // the save-specific steps below.
        onResult(resultHttpData);

        if (resultHttpData.getRtnCode() == 200) {
            dismissProgressView();
            // After a successful save the birthday hint is shown again, and the birthday row is
            // locked when the server says the birth date is not editable.
            setBirthday();

            SimpleDateFormat myTest = new SimpleDateFormat("yyyy/MM/dd");
            try {
                if (basicInfoData != null && basicInfoData.getBirth() != null) {
                    Date date = myTest.parse(basicInfoData.getBirth());
                    int diffDay = Utils.getUtils(getBaseActivity()).getDayLinterval(date);
                    // The value from getDayLinterval for the sent birth date is stored as the
                    // user's age and saved with setUserData. An unparsable birth date leaves the
                    // age unchanged.
                    userData.setAge(diffDay);
                    setUserData(userData);
                }

            } catch (ParseException e) {
                e.getMessage();
            }

            if (basicInfoData != null) {
                Bundle bundle = new Bundle();
                bundle.putString("BASIC_INFO_DATA", new Gson().toJson(basicInfoData));
                // The parent fragment manager delivers the sent data as JSON under
                // "BASIC_INFO_DATA" to whatever listens for "UPDATE_DATA".
                getParentFragmentManager().setFragmentResult("UPDATE_DATA", bundle);
            }

            ResumeStatusResult statusData = (ResumeStatusResult) resultHttpData.getRtnData();
            // The screen closes only when the response carries a resume step. Otherwise the user
            // stays on the page.
            if (statusData.getResumeStep() != null) {
                gotoBack();
            }
        }
    }

    private void handleBasicInfoResult(ResultHttpData resultHttpData) {
        dismissProgressView();
        onResult(resultHttpData);
        if (resultHttpData.getRtnCode() == 200) {
            HttpResultData httpResultData = (HttpResultData) resultHttpData.getRtnData();
            httpResultData.setResultStr(resultHttpData.getRtnDataString());
            // The raw response string is parsed into BasicInfoData, which replaces the whole model
            // before personalViewSet refills every view.
            httpResultData.setData(new Gson().fromJson(httpResultData.getResultStr(), BasicInfoData.class));
            mBasicInfoData = (BasicInfoData) httpResultData.getData();

            personalViewSet();
            isSetting = false;
        }
    }

    private void handleChosenPhoto(Uri imageUri) {
        // Passes the picked Uri straight to the crop screen through cropImageCaller.
        cropImageCaller.launch(CropImageActivity.newIntent(getBaseActivity(), imageUri));
    }

    // Result of the avatar upload
    private void handleCropResult(ResultHttpData resultHttpData) {
        onResult(resultHttpData);
        if (resultHttpData.getRtnCode() == 200 && resultHttpData.getRtnData() != null) {
            // A 1.5 dp inset frames an uploaded photo. handleDeletePhotoResult sets the padding
            // back to zero for the default image.
            int paddingPixel = DimensionUtil.dip2px(getBaseActivity(), 1.5f);
            memberPhoto.setPadding(paddingPixel, paddingPixel, paddingPixel, paddingPixel);

            UploadAvatarState state = (UploadAvatarState) resultHttpData.getRtnData();
            String imageUrl = state.getResult();

            // The new URL is stored through saveUserPhotoData and displayed under the cache key
            // "mSelfPhotoImage". The delete path and setMemberPhoto use the same key.
            saveUserPhotoData(imageUrl);
            ImageUtils.getInstance(getBaseActivity())
                    .display(true, memberPhoto, imageUrl, "mSelfPhotoImage");
            iconRed.setVisibility(View.GONE);

            Toast.makeText(getBaseActivity(), R.string.tips_upload_photo_success, Toast.LENGTH_SHORT).show();
            FirebaseAnalyticsManager.INSTANCE.sendEvent(getString(R.string.event_upload_image_success), CatchLogEvent.CLICK);

        } else {
            String errMsg = resultHttpData.getRtnDataString();
            // A null error text becomes an empty toast instead of a null string.
            errMsg = errMsg != null ? errMsg : "";
            Toast.makeText(getBaseActivity(), errMsg, Toast.LENGTH_SHORT).show();
        }
    }

    // Uploads the cropped image as the new avatar
    private void handleCropActivityResult(ActivityResult result) {
        // A cancelled crop or a missing result intent ends here without a message.
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            Uri resultUri = result.getData().getData();
            if (resultUri != null) {
                try (InputStream inputStream = getBaseActivity().getContentResolver().openInputStream(resultUri)) {
                    // The cropped image is decoded into a Bitmap, and uploadAvatar sends that
                    // Bitmap. A stream that cannot be decoded sends nothing.
                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    if (bitmap != null) {

                        // Same guards as deletePhotoImage: a missing password shows a warning, and
                        // missing userData or a missing token sends nothing.
                        if (UserPreference.getLoginSourcePassword() == null) {
                            showBaseSnackBar(getBaseActivity().getString(R.string.error_api_request_password_param) + "[ApiAction:20105]"
                                    , SnackBarType.WARNING);
                            return;
                        }

                        if (userData != null) {

                            String token = UserDataExtensionKt.getAccessToken(userData);
                            if (token != null) {
                                apiRepository.getValue()
                                        .uploadAvatar(token, bitmap, this::handleCropResult);
                            }
                        }
                    }

                    if (inputStream != null) {
                        inputStream.close();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void handleCameraResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            // Crops the file the camera wrote to takePhotoUri. A cancelled capture does nothing.
            cropImageCaller.launch(CropImageActivity.newIntent(getBaseActivity(), takePhotoUri));
        }
    }

    private void handleCameraPermissionResult(Map<String, Boolean> result) {
        Boolean isCameraGranted = result.get(Manifest.permission.CAMERA);
        if (Boolean.TRUE.equals(isCameraGranted)) {
            // A new output Uri is created for every capture, then passed as EXTRA_OUTPUT so that
            // handleCameraResult can find the file.
            takePhotoUri = Utils.getOutputMediaFileUri(getBaseActivity());
            Intent camIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            camIntent.putExtra(MediaStore.EXTRA_OUTPUT, takePhotoUri);
            openCameraCaller.launch(camIntent);
        }
    }


    private void handleWorkAreaPermission(Map<String, Boolean> permissions) {
        // Any one granted entry, for example coarse location alone, is enough. A null or fully
        // denied result shows the permission dialog.
        if (permissions != null && permissions.containsValue(true)) {
            updateAreaFromCurrentLocation();
        } else {
            displayLocationPermissionDialog();
        }
    }

    private void handleDeletePhotoResult(ResultHttpData resultHttpData) {
        onResult(resultHttpData);

        String errMsg = "";
        if (resultHttpData.getRtnCode() == 200 && resultHttpData.getRtnData() != null) {

            // On success the stored photo URL is cleared, the cached icon is deleted and the
            // default picture is shown with the red icon. This reverses handleCropResult.
            saveUserPhotoData("");
            ImageUtils.getInstance(getBaseActivity()).deleteIcon("mSelfPhotoImage");

            memberPhoto.setPadding(0, 0, 0, 0);
            memberPhoto.setImageResource(R.drawable.pho_default_pic_rectangle);
            iconRed.setVisibility(View.VISIBLE);

            Toast.makeText(getBaseActivity(), R.string.tips_delete_photo_success, Toast.LENGTH_SHORT).show();

        } else {
            errMsg = resultHttpData.getRtnDataString();
            errMsg = errMsg != null ? errMsg : "";
            Toast.makeText(getBaseActivity(), errMsg, Toast.LENGTH_SHORT).show();
        }
    }

    private void handlePhotoClick(View v) {
        // Utils.canClickAgain gates rapid repeat taps so that only one photo sheet opens.
        if (Utils.canClickAgain()) {
            setPhotoBottomSheet();
        }
    }

    private void handleBackClick(View v) {
        gotoBack();
    }

    private void handleSubmitClick(View v) {
        // Save runs the phone and e-mail checks in checkInput, which sends the data only if both
        // pass.
        checkInput();
    }

    private void handleJobAreaClick(View v) {
        openSearchJobAreaFragment();
    }

    private void handleWorkAreaClick(View v) {
        // Asks for the location permissions. handleWorkAreaPermission then fills the area from the
        // current position.
        workAreaPermissionLauncher.launch(getLocationPermissions());
    }

    private void handleCellphoneClick(View v) {
        // The phone field is clickable only once verified, and the click explains that changes are
        // made on the binding page.
        toSetting();
    }

    private void handleMailClick(View v) {
        toSetting();
    }

    private void handleNameReviewResult(ResultHttpData resultHttpData) {
        // Only the name message is taken from the fresh data. mBasicInfoData is not replaced, so
        // unsaved edits on screen are kept. The progress view closes whatever the result code.
        if (resultHttpData.getRtnCode() == 200) {
            HttpResultData httpResultData = (HttpResultData) resultHttpData.getRtnData();
            httpResultData.setResultStr(resultHttpData.getRtnDataString());
            httpResultData.setData(new Gson().fromJson(httpResultData.getResultStr(), BasicInfoData.class));
            BasicInfoDataWrite basicInfoData = (BasicInfoData) httpResultData.getData();
            nameReviewText.setText(basicInfoData.getNameMsg());
        }
        dismissProgressView();
    }

    /**
     * Returns Unit for the Kotlin listener type. The sheet is dismissed in every branch, including
     * after opening the delete confirmation.
     */
    private Unit handlePhotoTypeSelected(CropPhotoBottomSheet bottomSheet, PhotoBottomType type) {
        if (type == PhotoBottomType.PHOTO_SELECTION) {
            chooserPhotoCaller.launch("image/*");
        } else if (type == PhotoBottomType.CAMERA) {
            // The camera starts only after CAMERA is granted, in handleCameraPermissionResult.
            permissionsCaller.launch(new String[]{Manifest.permission.CAMERA});
        } else if (type == PhotoBottomType.DELETE) {
            PromptMessageDialog messageDialog = PromptMessageDialog.newInstanceWithDefaultStyle(
                    requireContext(),
                    getTranslatedText(g_systemMessage),
                    getTranslatedText(resume_confirmDeletePhotoTips),
                    "",
                    getTranslatedText(g_cancel),
                    getTranslatedText(g_sure),
                    false,
                    true
            );

            messageDialog.setCallback(new PromptMessageDialog.PromptMessageCallback() {
                @Override
                public void onSingleButton(boolean isSingleButton) {
                }

                @Override
                public void onConfirm(boolean isSingleButton) {
                    // log firebase event
                    FirebaseAnalyticsManager.INSTANCE.sendEvent(getString(R.string.event_delete_image), CatchLogEvent.CLICK);

                    // Deletion happens only after the user confirms in the dialog. Cancel and
                    // dismiss do nothing.
                    deletePhotoImage();
                }

                @Override
                public void onCancel(boolean isSingleButton) {
                }

                @Override
                public void onDismiss() {

                }
            });
            messageDialog.show(getChildFragmentManager());
        } else {
            bottomSheet.dismiss();
        }
        bottomSheet.dismiss();
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Loads the area list when it is not cached yet. Otherwise it reuses the cached map from
        // DataManager.
        if (DataManager.getInstance(getBaseActivity()).getData(DataManagerKey.SEARCH_AREA_HASHMAP) == null) {
            SearchConditionManager.loadarealist(getContext());
        } else {
            listDataHashMap = (HashMap<String, MultiListData>) DataManager.getInstance(getBaseActivity()).getData(DataManagerKey.SEARCH_AREA_HASHMAP);
        }

        binding = ResumeBaseLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: the header views must be bound before setMemberPhoto uses them. initView
        // sets the static labels before the data request fills the values.
        iconRed = binding.icRed;
        memberPhoto = binding.memberPhoto;
        memberName = binding.memberName;
        memberNumber = binding.memberNumber;

        initView();
        memberPhoto.setOnClickListener(this::handlePhotoClick);
        callApiBasicInfo();
        setMemberPhoto();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding makes a late personalViewSet return early instead of using a view
        // that no longer exists.
        binding = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registering every launcher here satisfies the Activity Result API rule that registration
        // happens before the fragment starts. userData is read once for the fragment's lifetime.
        userData = getUserData();
        permissionsCaller = contractsPermissionResult();
        chooserPhotoCaller = contractsChooserPhoto();
        cropImageCaller = contractsCropImage();
        openCameraCaller = contractsOpenCamera();
        workAreaPermissionLauncher = contractsWorkAreaPermission();

        if (getArguments() != null) {
            // Defaults to an empty guid when the key is missing. setNameReviewHint sends this
            // value.
            resumeGuid = getArguments().getString(RESUME_GUID, "");
        }
    }

    @Override
    public EdgeToEdgeType getEdgeToEdgeType() {
        return EdgeToEdgeType.HOST_FULL_BLEED_RESIZE_IME;
    }

    private void initView() {
        // Sets only translated static labels and hints. Values come later from personalViewSet.
        binding.title.setText(getTranslatedText(resume_normalInfo));

        binding.requiredItemHeader.setText(getTranslatedText(resume_requiredItems));

        binding.tvBaseName.setText(getTranslatedText(g_realName));

        binding.tvBaseSex.setText(getTranslatedText(resume_sex));

        binding.tvSexhint.setText(getTranslatedText(resume_wantToChange));

        binding.tvBaseBirthday.setText(getTranslatedText(resume_bornDate));

        binding.tvPublicGenderTitle.setText(getTranslatedText(resume_publicGenderOrNot));

        binding.rbPublicGender.setText(getTranslatedText(g_public));

        binding.rbHideGender.setText(getTranslatedText(g_notPublic));

        binding.tvBirthdayhint.setText(getTranslatedText(resume_wantToChange));

        binding.contactArea.setTitle(getTranslatedText(resume_residentialArea));

        binding.optionItemHeader.setText(getTranslatedText(resume_optionalItems));

        binding.tvContactLocalcalls.setText(getTranslatedText(resume_livingPhoneNumber));

        binding.titleInternshiptime.setText(getTranslatedText(resume_veteranStatus));

        binding.tvBaseOther.setText(getTranslatedText(resume_otherIdentity));

        binding.tvDriver.setText(getTranslatedText(resume_holdCarLicense));

        binding.tvCar.setText(getTranslatedText(resume_ownCar));

        binding.tvBaseMarry.setText(getTranslatedText(resume_marriedStatus));

        binding.notprivided.setText(getTranslatedText(resume_notProvided));

        binding.unmarried.setText(getTranslatedText(resume_single));

        binding.married.setText(getTranslatedText(resume_married));

        binding.inputContactLocalcallsArea.setHint(getTranslatedText(resume_telephoneCode));
        binding.inputContactLocalcallsNumber.setHint(getTranslatedText(resume_telephone));

        binding.inputOtherStatus.setHint(getTranslatedText(g_pleaseSelect));

        binding.inputCarlicense.setHint(getTranslatedText(g_pleaseSelect));

        binding.inputCar.setHint(getTranslatedText(g_pleaseSelect));

        binding.bottomLayout.saveButton.setText(getTranslatedText(resume_save));
    }

    private void setMemberPhoto() {

        // Reads the photo, name and number from userData, not from the resume data. An empty photo
        // URL shows the default image and the red icon.
        if (!TextUtils.isEmpty(userData.getPhotoUrl())) {
            iconRed.setVisibility(View.GONE);
            int paddingPixel = DimensionUtil.dip2px(getBaseActivity(), 1.5f);
            memberPhoto.setPadding(paddingPixel, paddingPixel, paddingPixel, paddingPixel);
            ImageUtils.getInstance(getBaseActivity())
                    .squareDisplay(true, memberPhoto, userData.getPhotoUrl(), "mSelfPhotoImage");

        } else {
            memberPhoto.setPadding(0, 0, 0, 0);
            iconRed.setVisibility(View.VISIBLE);
            memberPhoto.setImageResource(R.drawable.pho_default_pic_rectangle);
        }

        memberName.setText(userData.getName());
        // The member number is shown after the translated label and a fixed separator character.
        memberNumber.setText(getTranslatedText(resume_memberNumber) + "\uff1a" + userData.getTalentNo());
    }

    // Reloads the basic info to show the name review message
    private void setNameReviewHint() {
        showProgressView();
        // Re-requests the basic info with the resumeGuid field. handleNameReviewResult updates
        // only the name message.
        ApiManager.getInstance().getResumeBasicInfo(20065, resumeGuid,
                userData, this::handleNameReviewResult);
    }

    private void setPhotoBottomSheet() {
        CropPhotoBottomSheet bottomSheet = new CropPhotoBottomSheet(getBaseActivity(), getBaseActivity());
        // The sheet offers pick, camera and delete in that order. Each choice is handled by
        // handlePhotoTypeSelected.
        PhotoSelectAdapter adapter = new PhotoSelectAdapter(new PhotoBottomType[]{PhotoBottomType.PHOTO_SELECTION, PhotoBottomType.CAMERA, PhotoBottomType.DELETE});
        bottomSheet.getRecyclerView().setAdapter(adapter);
        bottomSheet.show();

        adapter.addOnItemSelectedListener(type -> handlePhotoTypeSelected(bottomSheet, type));
    }


    private void openSearchJobAreaFragment() {
        // The current city is looked up in the city list and, if found, stored under
        // RESUME_CONTACT_AREA as the preselection for the area page. The chosen area comes back
        // through searchPosition.
        String lastContactAreaNo = mBasicInfoData.getCity();
        SearchData searchData = new SearchData();
        ArrayList<BaseOptionType> areas = new ArrayList<>();
        ArrayList<BaseOptionType> cities = getMCityTypes();
        for (int i = 0; i < cities.size(); i++) {
            int cityNo = cities.get(i).getNo();
            if (String.valueOf(cityNo).equals(lastContactAreaNo)) {
                areas.add(cities.get(i));
                break;
            }
        }

        if (areas.size() > 0) {
            searchData.setAreaList(areas);
            DataManager.getInstance(getBaseActivity()).setData(DataManagerKey.RESUME_CONTACT_AREA, searchData);
        }

        SearchJobAreaFragment searchJobAreaFragment = new SearchJobAreaFragment();
        // Passes this fragment as the SearchCallback together with the DataManager key that the
        // area page reads.
        searchJobAreaFragment.newInstance(this, DataManagerKey.RESUME_CONTACT_AREA);
        gotoNextPage(searchJobAreaFragment, null, true);
    }

    /**
     * Validates the contact fields and shows an error dialog for the first problem found
     */
    public boolean checkTextCount() {
        // The outer test passes when at least one of the mobile or home phone is acceptable. The
        // checks below then run in order (mobile, home phone, contact time, e-mail, area, address,
        // server checks, height, weight), and the first failure shows its dialog and returns
        // false.
        if (checkCellPhone() || checkHomePhone()) {

            // With a mobile given, the home phone may still be invalid, and the reverse. This
            // re-check pinpoints which one to report.
            if (!checkCellPhone()) {
                String errMsg = getTranslatedText(resume_filleCorrectPhoneNumberTips);
                showErrDialog(errMsg);
                return false;
            }

            if (!checkHomePhone()) {
                if (inputLocalcallsArea.getText().toString().isEmpty()) {
                    String errMsg = getTranslatedText(resume_fillCorrectAreaCodeTips);
                    showErrDialog(errMsg);
                    return false;
                } else if (inputLocalcallsNumber.getText().toString().isEmpty() || inputLocalcallsNumber.getText().toString().length() < 6 || inputLocalcallsNumber.getText().toString().length() > 23) {
                    String errMsg = getTranslatedText(resume_fillCorrectTelNumberTips);
                    showErrDialog(errMsg);
                    return false;
                }
                return false;
            }

            if (contactTime.getEditText().getText().toString().length() > 0 && (contactTime.getEditText().getText().toString().length() < 2 || contactTime.getEditText().getText().toString().length() > 30)) {
                String errMsg = getTranslatedText(resume_filleIncontactTimeTips);
                showErrDialog(errMsg);
                contactTime.setEditBackgroundError();
                return false;
            }
            String email = emailEditText.getEditText().getText().toString();
            if (!TextUtils.isEmpty(email)) {
                boolean check = Utils.checkEmailValid(email);
                int emailLength = email.length();

                // A non-empty e-mail must pass the format check and be 8 to 42 characters. For
                // example, a 7-character address fails even if it is well formed.
                if (!check || emailLength < 8 || emailLength > 42) {
                    String errMsg = getTranslatedText(resume_filleCorrectEmailTips);
                    showErrDialog(errMsg);
                    return false;
                }
            }

            if (contactAreaView.getContent().isEmpty()) {
                String str = getTranslatedText(resume_pleaseLivingArea);
                contactAreaView.setError(str);
                showErrDialog(getBaseActivity().getString(R.string.please_check_area));

                return false;
            }
            // Clears an area error left from an earlier failed check.
            contactAreaView.setError(null);

            String addressValue = contactAddress.getEditText().getText().toString();
            int length = addressValue.length();
            if (length != 0 && (length < CONTACT_ADDRESS_MIN_COUNT || length > CONTACT_ADDRESS_MAX_COUNT)) {
                showErrDialog(getTranslatedText(resume_fillCorrectAddressTips, CONTACT_ADDRESS_MIN_COUNT, CONTACT_ADDRESS_MAX_COUNT));
                contactAddress.setEditBackgroundError();
                return false;
            }

            // The phone and e-mail still have to be checked by the server
            if (!phoneEditText.getEditText().getText().toString().isEmpty() && !isCheckPh)

            {
                showProgressView();
                // The check is asynchronous, so false is returned now. The answer sets isCheckPh
                // through setPhone, and a later call passes this step.
                ApiManager.getInstance().checkIsValid(API_JOB_ACTION_CHECKISVALID_PHONE_CHECK, 2, phoneEditText.getEditText().getText().toString(), ResumePersonalFragment.this);
                return false;
            }

            if (!emailEditText.getEditText().getText().toString().isEmpty() && !isCheckEm) {
                showProgressView();
                ApiManager.getInstance().checkIsValid(API_JOB_ACTION_CHECKISVALID_EMAIL_CHECK, 1, emailEditText.getEditText().getText().toString(), ResumePersonalFragment.this);
                return false;
            }

            // Repeats the focus listener's height and weight ranges, so a value never blurred is
            // still caught before saving.
            if (!layoutResumeHeight.getEditText().getText().toString().isEmpty() && (Integer.valueOf(layoutResumeHeight.getEditText().getText().toString()) < 100 || Integer.valueOf(layoutResumeHeight.getEditText().getText().toString()) > 230)) {
                layoutResumeHeight.setEditBackgroundError();
                showErrDialog(getTranslatedText(resume_confirmBodyHeightCorrect));
                return false;
            }

            if (!layoutResumeWeight.getEditText().getText().toString().isEmpty() && (Integer.valueOf(layoutResumeWeight.getEditText().getText().toString()) < 30 || Integer.valueOf(layoutResumeWeight.getEditText().getText().toString()) > 200)) {
                layoutResumeWeight.setEditBackgroundError();
                showErrDialog(getTranslatedText(resume_confirmBodyWeightCorrect));
                return false;
            }

        } else {
            // Neither phone is acceptable. The message is chosen by what was typed: a number
            // without an area code, an area code with a missing or bad number, or nothing usable
            // at all.
            if (!inputLocalcallsNumber.getText().toString().isEmpty() && inputLocalcallsArea.getText().toString().isEmpty()) {
                String errMsg = getTranslatedText(resume_fillCorrectAreaCodeTips);
                showErrDialog(errMsg);
            } else if (!inputLocalcallsArea.getText().toString().isEmpty() && (inputLocalcallsNumber.getText().toString().isEmpty() || inputLocalcallsNumber.getText().toString().length() < 6 || inputLocalcallsNumber.getText().toString().length() > 23)) {
                String errMsg = getTranslatedText(resume_fillCorrectTelNumberTips);
                showErrDialog(errMsg);
            } else {
                String errMsg = getTranslatedText(resume_fillContactInfo);
                showErrDialog(errMsg);
            }

            return false;
        }

        return true;
    }

    /**
     * Whether the required fields are filled in
     */
    public boolean checkNeedWrite() {
        // Name, sex and birth date must be non-empty, height and weight must be in range, and an
        // area must be chosen. The later phone rule means an empty mobile with a valid e-mail
        // needs both home-phone parts, and every other combination passes.
        if (inputMyname != null && inputMyname.getText().toString().isEmpty()) {
            return false;

        } else if (inputMysex != null && inputMysex.getText().toString().isEmpty()) {
            return false;

        } else if (inputMyBirthday != null && inputMyBirthday.getText().toString().isEmpty()) {
            return false;

        } else if (!layoutResumeHeight.getEditText().getText().toString().isEmpty() && (Integer.valueOf(layoutResumeHeight.getEditText().getText().toString()) < 100 || Integer.valueOf(layoutResumeHeight.getEditText().getText().toString()) > 230)) {
            return false;

        } else if (!layoutResumeWeight.getEditText().getText().toString().isEmpty() && (Integer.valueOf(layoutResumeWeight.getEditText().getText().toString()) < 30 || Integer.valueOf(layoutResumeWeight.getEditText().getText().toString()) > 200)) {
            return false;

        } else if (contactAreaView.getContent().isEmpty()) {
            return false;
        }

        else {

            if ((phoneEditText.getEditText() == null || phoneEditText.getEditText().getText().toString().isEmpty())
                    && Utils.checkEmailValid(emailEditText.getEditText().getText().toString())) {
                if (inputLocalcallsArea != null && !inputLocalcallsArea.getText().toString().isEmpty()) {
                    if (inputLocalcallsNumber != null && !inputLocalcallsNumber.getText().toString().isEmpty()) {
                        return true;

                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }
    }

    // Copies the input fields into the basic info data
    public BasicInfoData getPeraonalBasicInfoData() {
        if (binding.rbPublicGender.isChecked()) {
            // 0 means the gender is public and 1 means hidden. When neither radio is checked, the
            // loaded showField is kept.
            mBasicInfoData.setShowField(0);
        } else if (binding.rbHideGender.isChecked()) {
            mBasicInfoData.setShowField(1);
        }

        if (contactAddress.getEditText() != null) {
            mBasicInfoData.setAddress(contactAddress.getEditText().getText().toString());
        }
        if (layoutResumeHeight.getEditText() != null) {
            if (layoutResumeHeight.getEditText().getText().toString().isEmpty()) {
                mBasicInfoData.setMyHeight(0);
            } else {
                // Safe to parse because the field accepts at most 3 digits.
                mBasicInfoData.setMyHeight(Integer.valueOf(layoutResumeHeight.getEditText().getText().toString()));
            }
        }
        if (layoutResumeWeight.getEditText() != null) {
            if (layoutResumeWeight.getEditText().getText().toString().isEmpty()) {
                mBasicInfoData.setMyWeight(0);
            } else {
                mBasicInfoData.setMyWeight(Integer.valueOf(layoutResumeWeight.getEditText().getText().toString()));
            }
        }

        if (inputLocalcallsArea != null && inputLocalcallsNumber != null) {
            // Always written as "(area)number", so empty inputs produce "()". setupTelPhone reads
            // that back as two empty fields.
            String s = "(" + inputLocalcallsArea.getText().toString() + ")" + inputLocalcallsNumber.getText().toString();
            mBasicInfoData.setTelHome(s);
        }
        if (layoutResumeOthercontact.getEditText() != null && !layoutResumeOthercontact.getEditText().getText().toString().isEmpty()) {
            mBasicInfoData.setOtherContactInfo(removeN(layoutResumeOthercontact.getEditText().getText().toString()));
        } else {
            mBasicInfoData.setOtherContactInfo("");
        }

        if (phoneEditText.getEditText() != null) {
            mBasicInfoData.setMobile(phoneEditText.getEditText().getText().toString());
        }
        if (emailEditText.getEditText() != null) {
            mBasicInfoData.setEmail(emailEditText.getEditText().getText().toString());
        }
        if (contactTime.getEditText() != null) {
            mBasicInfoData.setTimeCall(contactTime.getEditText().getText().toString());
        }

        if (selectedMilitaryData != null) {
            // Only an explicit selection overwrites the military code and date. An untouched row
            // keeps what was loaded.
            mBasicInfoData.setMilitary(selectedMilitaryData.getMilitaryCode());

            // Statuses without a date are sent with a placeholder date
            if ((selectedMilitaryData.getMilitaryCode() == MilitaryService.COMPLETED.getValue() && userData != null && userData.getAge() < 36) || selectedMilitaryData.getMilitaryCode() == MilitaryService.ABOUT_TO_BE_COMPLETED.getValue()) {
                // Uses the date from the selection, which is null when the status was stored
                // without one.
                mBasicInfoData.setMilitary_date(selectedMilitaryData.getMilitaryDate());
            } else {
                mBasicInfoData.setMilitary_date("1911/01/01");
            }
        }

        // "0" stands for no character selected
        if (TextUtils.isEmpty(mBasicInfoData.getCharacter())) {
            mBasicInfoData.setCharacter("0");
        }

        // Returns mBasicInfoData itself, so callers that change the result also change the
        // fragment's model.
        return mBasicInfoData != null ? mBasicInfoData : new BasicInfoData();
    }


    public void setBirthday() {
        // Shows the birthday hint. The row stops responding to taps when the server marks the
        // birth date as not editable.
        if (null != itemBirthdayHint) {
            itemBirthdayHint.setVisibility(View.VISIBLE);
        }

        if (!mBasicInfoData.isBirthCanEdit()) {
            itemBirthday.setClickable(false);
        }
    }

    public void setData(BasicInfoData data) {
        // Works on a copy of the given data, so edits here do not change the caller's object.
        this.mBasicInfoData = CopyData.getInstance().copyBasicInfo(data);

        // Data saved before leaving for phone/e-mail verification takes precedence
        if (dataManager != null && dataManager.getData(DataManagerKey.RESUME_RSTEP_1_PHONE_EMAIL) != null) {
            BasicInfoData basicInfoDataFromPhoneOrEmail = (BasicInfoData) dataManager.getData(DataManagerKey.RESUME_RSTEP_1_PHONE_EMAIL);
            this.mBasicInfoData = CopyData.getInstance().copyBasicInfo(basicInfoDataFromPhoneOrEmail);
            // Removed after use, so the saved phone/e-mail data overrides only the first setData
            // after returning from the binding page.
            dataManager.removeData(DataManagerKey.RESUME_RSTEP_1_PHONE_EMAIL);
        }

        personalViewSet();
        // Cleared only after the fill, so the auto-advance watcher ignores the text set by
        // personalViewSet.
        isSetting = false;
    }

    @Override
    public void searchPosition(int callerType, ArrayList<BaseOptionType> jobAreaList) {
        if (callerType == 1002) {
            String cityN = getHasNameBText(jobAreaList);
            // The city is the first returned area's number, or -1 when the list is null or empty.
            // The display is then rebuilt from that number.
            int city = -1;
            if (jobAreaList != null && jobAreaList.size() > 0) {
                city = jobAreaList.get(0).getNo();
            }
            mBasicInfoData.setCity(String.valueOf(city));
            mBasicInfoData.setCityN(cityN);
            contactAreaView.setContent(ResumeHelper.getTranslatedCityName(mBasicInfoData.getCity()));
        }
    }

    @Override
    public void specialCallback(BasicInfoData basicInfoData) {
        // The special-info page was given mBasicInfoData, and the returned object replaces the
        // model. The character labels are then rebuilt from its character numbers.
        this.mBasicInfoData = basicInfoData;
        inputOtherStatus.setText(checkCharacter());
        mBasicInfoData.setCharacterN(checkCharacter());
    }

    @Override
    public void onResult(ResultHttpData resultHttpData) {
        // The base class sees every result first. A null result only closes the progress view.
        super.onResult(resultHttpData);

        if (resultHttpData == null) {
            dismissProgressView();
            return;
        }

        if (resultHttpData.getRtnCode() == 200) {
            // Tags tell apart results that share this callback: the four checkIsValid requests and
            // the rename request sent with 20040 in showRenameDialog.
            int tag = resultHttpData.getTag();

            switch (tag) {
                case API_JOB_ACTION_CHECKISVALID_PHONE:
                    dismissProgressView();
                    if (resultHttpData.getRtnCode() == 200 && resultHttpData.getRtnData() != null) {
                        CheckIsValidData checkIsValidData = (CheckIsValidData) resultHttpData.getRtnData();
                        setPhone(checkIsValidData, false);
                    }
                    break;

                case API_JOB_ACTION_CHECKISVALID_PHONE_CHECK:
                    dismissProgressView();
                    if (resultHttpData.getRtnCode() == 200 && resultHttpData.getRtnData() != null) {
                        CheckIsValidData checkIsValidData = (CheckIsValidData) resultHttpData.getRtnData();
                        setPhone(checkIsValidData, true);
                    }
                    break;

                case API_JOB_ACTION_CHECKISVALID_EMAIL:
                    dismissProgressView();
                    if (resultHttpData.getRtnCode() == 200 && resultHttpData.getRtnData() != null) {
                        CheckIsValidData checkIsValidData = (CheckIsValidData) resultHttpData.getRtnData();
                        setEmail(checkIsValidData, false);
                    }
                    break;

                case API_JOB_ACTION_CHECKISVALID_EMAIL_CHECK:
                    dismissProgressView();
                    if (resultHttpData.getRtnCode() == 200 && resultHttpData.getRtnData() != null) {
                        CheckIsValidData checkIsValidData = (CheckIsValidData) resultHttpData.getRtnData();
                        setEmail(checkIsValidData, true);
                    }
                    break;

                // Result of the rename request
                case 20040:

                    dismissProgressView();
                    if (resultHttpData.getRtnCode() == 200 && resultHttpData.getRtnData() != null) {
                        CollectResult rpData = (CollectResult) resultHttpData.getRtnData();
                        int renameStatus = rpData.getRenameStatus();
                        if (rpData.getStatus()) {
                            String content = "";

                            // 0: renamed right away, 1: waiting for review
                            if (renameStatus == 0) {
                                // An immediate rename updates the label, the model and the cached
                                // user data, so the header shows the same name elsewhere.
                                inputMyname.setText(updateName);
                                mBasicInfoData.setName(updateName);

                                userData.setName(updateName);
                                setUserData(userData);

                                content = getTranslatedText(resume_alreadtModify);

                            } else if (renameStatus == 1) {
                                content = getTranslatedText(resume_checking);
                                // A pending rename reloads the basic info to show the server's
                                // name-status message.
                                setNameReviewHint();
                            }

                            CustomResumeDialog.newInstance(getBaseActivity(), getTranslatedText(g_remind), content, false, ""
                                    , new CustomResumeDialog.ResumeDialogCallBack() {
                                        @Override
                                        public void dataCallBack() {
                                        }
                                    }).show(getFragmentManager());

                        } else {
                            // On refusal the server's message is shown. Confirm reopens the rename
                            // dialog, and the second button calls service.
                            String renameMessage = rpData.getRenameMessage();
                            showCustomDialog(getTranslatedText(g_remind), renameMessage, getTranslatedText(g_sure),
                                    new CustomDialogCallBack() {
                                        @Override
                                        public void dataCallBack(String newWord) {
                                        }

                                        @Override
                                        public void dataCallBack() {
                                            showRenameDialog();
                                        }
                                    }, getTranslatedText(g_contactService), new CustomDialogCancelCallBack() {
                                        @Override
                                        public void cancelCallBack() {
                                            onCallPhoneClick();
                                        }
                                    });
                        }
                    } else {
                        if (resultHttpData.getRtnCode() != -1)
                        {
                            CustomResumeDialog.newInstance(getBaseActivity(), getTranslatedText(g_remind), "\u7db2\u8def\u901f\u5ea6\u4e0d\u7a69", false, "",
                                    new CustomResumeDialog.ResumeDialogCallBack() {
                                        @Override
                                        public void dataCallBack() {

                                        }
                                    }).show(getFragmentManager());

                        } else if (resultHttpData.getRtnCode() != -2) {
                            showResultFailDialog(resultHttpData.getRtnCode());
                        }
                    }
                    break;
            }
        } else {
            dismissProgressView();
        }
    }

    public void setBasicInfoDataEdited(boolean isEdit) {

    }

    public boolean isBasicInfoDataEdited() {
        return false;
    }

    @Override
    public void onResume() {
        String eventName = getString(R.string.event_my_resume_base);
        // The analytics event name is set before super.onResume, presumably so the base class can
        // log it during resume.
        setMFireBaseEvent(eventName);

        super.onResume();
        // From here on, typing 5 digits in the area code moves focus to the number field.
        isSetting = false;
    }

    @Override
    public void onSystemBarsChanged(Insets systemBars, Insets ime) {
        // The title bar grows by the top inset so its content sits below the status bar. The
        // bottom padding is dropped while the keyboard is open, because the IME resize mode
        // already lifts the layout.
        binding.resumeTitleBar.setPadding(systemBars.left, systemBars.top, systemBars.right, 0);
        binding.resumeTitleBar.getLayoutParams().height= ViewExtensionKt.getActionBarSize(requireContext())+ systemBars.top;
        binding.bottomLayout.getRoot().setPadding(0, 0, 0, ime.bottom > 0 ? 0 : systemBars.bottom);
    }

    private void showResetGenderDialog() {
        // A warning that gender can be changed only once. Confirm opens the gender sheet.
        PromptMessageDialog messageDialog = PromptMessageDialog.newInstanceWithDefaultStyle(
                requireContext(),
                getTranslatedText(g_tips),
                getTranslatedText(resume_genderOnlyResetOnceHint),
                "",
                getTranslatedText(g_cancel),
                getTranslatedText(g_sure),
                false,
                false
        );

        messageDialog.setCallback(new PromptMessageDialog.PromptMessageCallback() {
            @Override
            public void onSingleButton(boolean b) {

            }

            @Override
            public void onConfirm(boolean b) {
                showGenderSelectBottomSheet();
            }

            @Override
            public void onCancel(boolean b) {

            }

            @Override
            public void onDismiss() {

            }
        });

        messageDialog.show(getChildFragmentManager());
    }

    private void showWantToResetGenderDialog() {
        // Shown when gender cannot be changed here. Confirm calls onCallPhoneClick.
        PromptMessageDialog messageDialog = PromptMessageDialog.newInstanceWithDefaultStyle(
                requireContext(),
                getTranslatedText(g_contactService),
                getTranslatedText(resume_changeSexTips),
                "",
                getTranslatedText(g_cancel),
                getTranslatedText(g_makeAPhoneCall),
                false,
                false
        );

        messageDialog.setCallback(new PromptMessageDialog.PromptMessageCallback() {
            @Override
            public void onSingleButton(boolean b) {

            }

            @Override
            public void onConfirm(boolean b) {
                onCallPhoneClick();
            }

            @Override
            public void onCancel(boolean b) {

            }

            @Override
            public void onDismiss() {

            }
        });

        messageDialog.show(getChildFragmentManager());
    }

    private void showGenderSelectBottomSheet() {
        ArrayList<BaseMenuType> list = new ArrayList<>();
        ArrayList<BaseMenuType> selectdlist = new ArrayList<>();
        // Offers numbers 1 and 2 and preselects the current sex by number.
        list.add(new BaseMenuType(1, getTranslatedText(g_man), null, ""));
        list.add(new BaseMenuType(2, getTranslatedText(g_woman), null, ""));
        selectdlist.add(new BaseMenuType(mBasicInfoData.getSex(), mBasicInfoData.getSexN(), null, ""));

        setCustomBottomViewSheet(getTranslatedText(resume_sex), this::handleGenderSelected, list, selectdlist, true);

        customBottomSheet.show();
    }

    private void handleGenderSelected(View view) {
        int choosedType;

        if (bottomSheetCheckBoxAdapter.getDes() != null && !bottomSheetCheckBoxAdapter.getDes().isEmpty()) {
            BaseMenuType selecdata = bottomSheetCheckBoxAdapter.getDes().get(0);
            choosedType = selecdata.getNo();

            // The choice updates the model and the label, then enables the gender radios with
            // "public" checked, as for any newly set gender.
            mBasicInfoData.setSex(choosedType);
            mBasicInfoData.setSexN(selecdata.getDes());
            inputMysex.setText(selecdata.getDes());

            boolean isCheckPublicGender = true;
            toggleRadioGenderState(isCheckPublicGender);

            boolean isEnableRadioGender = true;
            toggleRadioGenderEnabled(isEnableRadioGender);
            customBottomSheet.dismiss();
        }
    }

    private void toggleRadioGenderEnabled(Boolean isEnabled) {
        // Both radios are enabled or disabled together. They are disabled while no gender is set.
        binding.rbPublicGender.setEnabled(isEnabled);
        binding.rbHideGender.setEnabled(isEnabled);
    }

    private void toggleRadioGenderState(Boolean isPublic) {
        // The two radios are always set to opposite states.
        binding.rbPublicGender.setChecked(isPublic);
        binding.rbHideGender.setChecked(!isPublic);
    }

    // Verified phone numbers and e-mails are changed on the binding page
    private void toSetting() {
        showCustomDialog(getTranslatedText(g_tips), getTranslatedText(resume_changePhoneAndEmailTips),
                getTranslatedText(resume_goToModify), new CustomDialogCallBack() {
                    @Override
                    public void dataCallBack(String newWord) {
                    }

                    @Override
                    public void dataCallBack() {
                        // Opens the binding page without prefilled e-mail or mobile.
                        gotoNextPage(BindingPhoneEmailFragment.newInstance(BindingPhoneEmailFragment.DisplayMode.ALL,
                                getUserId(), null, null, null), null, true);
                    }
                }, getTranslatedText(g_cancel), null);
    }

    private void showRenameDialog() {
        String updateNameTips = getTranslatedText(resume_changeNameTipsColor);
        // The highlighted phrase is wrapped in a red font tag inside the full tip text, so the
        // translated tip must contain that phrase for the colour to show.
        String str = getTranslatedText(resume_changeNameTips).replace(getTranslatedText(resume_changeNameTipsColor), "<font color='#FF0000'>" + updateNameTips + "</font>");

        CustomAlertDialogNew dialog = showCustomDialog(getTranslatedText(resume_changeName), str, true, "",
                null, new CustomDialogCallBack() {
                    @Override
                    public void dataCallBack() {

                    }

                    @Override
                    public void dataCallBack(String result) {
                        // The same name is rejected. Names shorter than 2 characters get the
                        // length message, and the dialog caps input at 15, giving the 2 to 15
                        // range.
                        if (result.equals(mBasicInfoData.getName())) {
                            String errMsg = getTranslatedText(resume_dontFillTheSameName);
                            showErrDialog(errMsg);
                            return;
                        }

                        if (result.length() >= 2) {
                            updateName = result;
                            showProgressView();
                            // Sent with tag 20040, and updateName holds the new name until
                            // onResult applies it.
                            ApiManager.getInstance().updateName(20040, userData.getUserID(), updateName, ResumePersonalFragment.this);

                            Toast.makeText(getBaseActivity(), result, Toast.LENGTH_SHORT).show();

                        } else {
                            String errMsg = getTranslatedText(resume_limit2To15Chars);
                            showErrDialog(errMsg);
                        }
                    }
                }, null, null);

        dialog.setMaxCount(15);
        dialog.setmEditTextHint(getTranslatedText(resume_pleaseEnterNewName));
    }

    private void updateAreaFromCurrentLocation() {
        // Permission is checked again because the launcher result only says some permission was
        // granted.
        if (!checkLocationPermission()) {
            displayLocationPermissionDialog();
            return;
        }

        getCurrentLocation(this::showAreaSheet, null);
    }

    // Shows the area found for the current location and stores the matching city
    private Unit showAreaSheet(BaseOptionType areaData) {
        String areaA = areaData.getNameB();
        String areaB = areaData.getNameA();

        // Shows the translated nameB, then nameA. The city is then matched on the untranslated
        // nameA, and if nothing matches, the display changes while the stored city stays the same.
        contactAreaView.setContent(getTranslatedText(areaA) + " " + getTranslatedText(areaB));

        ArrayList<BaseOptionType> list = getMCityTypes();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getName().equals(areaB)) {
                // The stored city name is the display text built above, not the list entry's name.
                mBasicInfoData.setCity(String.valueOf(list.get(i).getNo()));
                mBasicInfoData.setCityN(contactAreaView.getContent());
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
