/*
 * Runs a forgotten-password flow inside one fragment by showing one of four page layouts at a
 * time: account check, choice of delivery channel, verification by name, birthday and phone or
 * email, and setting a new password with a temporary one. A Stack of ForgetPasswordPage records
 * the visited pages. gotoNextPage pushes a page and shows it, and gotoBackPage pops and shows the
 * new top. Whether GET_PASSWORD_WAY is in that stack decides if requests name the user by account
 * ID or by the phone or email held in methodcontent. Requests go through ForgetPasswordViewModel
 * and come back through three LiveData observers, each of which hides the progress view first. A
 * successful password update logs in with the new password, saves the user data to preferences and
 * leaves the fragment.
 */
package dorvovia.app1111.view.Login.ForgetPassword;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.lorderel.CustomLib.view.CustomBottomSheet.CustomBottomSheet;
import com.lorderel.api.data.JobData.ContactMethodData;
import com.lorderel.api.data.JobData.UserData;
import com.lorderel.function.connect.ResultHttpData;
import com.lorderel.newapi.element.masaLog.CatchLogEvent;
import com.lorderel.newapi.model.InterimPasswordResponse;
import com.lorderel.newapi.model.UpdatePasswordResponse;
import com.google.gson.Gson;

import dorvovia.app1111.Data.SnackBarType;
import dorvovia.app1111.DataEnum.EdgeToEdgeType;
import dorvovia.app1111.InterViewCallback.LoginSuccessCallBack;
import dorvovia.app1111.InterViewCallback.TextWatcherCallBack;
import dorvovia.app1111.R;
import dorvovia.app1111.Utils.DataManagerKey;
import dorvovia.app1111.Utils.Utils;
import dorvovia.app1111.UtilsView.dialog.PromptMessageDialog;
import dorvovia.app1111.core_lib.helper.PreferenceHelper;
import dorvovia.app1111.core_lib.utils.TextMethod;
import dorvovia.app1111.databinding.ForgetFragmentBinding;
import dorvovia.app1111.databinding.ForgetPage22Binding;
import dorvovia.app1111.manager.FirebaseAnalyticsManager;
import dorvovia.app1111.view.CustomView.ChoseItemView;
import dorvovia.app1111.view.CustomView.CustomDatePicker;
import dorvovia.app1111.view.CustomView.CustomEditText;
import dorvovia.app1111.view.CustomView.CustomResumeEditText;
import dorvovia.app1111.view.CustomView.CustomStepLayout;
import dorvovia.app1111.view.Login.LoginBaseFragment;
import dorvovia.app1111.view.Login.Register.RegisterFragment;

import java.util.Stack;

import org.koin.android.compat.ViewModelCompat;

/**
 * Progress view, snack bars, translated text, login and navigation all come from inherited helpers
 * of LoginBaseFragment, and this class calls them without qualification.
 */
public class ForgetFirstFragment extends LoginBaseFragment {
    private ForgetFragmentBinding binding;
    private ForgetPasswordViewModel viewModel;
    /**
     * The top of the stack is the page on screen. An empty stack means the flow is finished and
     * the fragment should close. The same page is never pushed twice in a row, but a page can
     * appear again further down.
     */
    private Stack<ForgetPasswordPage> pageStack = new Stack<>();
    private LinearLayout page1, page2_1, page2_2, page3;
    private TextView stepText2, stepText3;
    private TextView mCheckIDButton;
    private CustomEditText mEditId;
    private TextView mStatusText;
    private TextView registerNow;
    private ChoseItemView chosePhone, choseMail, choseOther;
    /**
     * Holds the phone or email that the temporary password goes to. It is empty until a channel
     * item is tapped or page 2_2 is submitted. It is then reused for resending, for updatePassword
     * and for the login when the route skipped GET_PASSWORD_WAY.
     */
    private String methodcontent = "";
    private TextView changePassword;
    private CustomEditText newPassword;
    private CustomEditText checkPassword;
    private TextView newPasswordMsg;
    private TextView checkPasswordMsg;
    private TextView contactService;
    private TextView regetBtn;
    private TextView login;

    private CustomStepLayout customStepLayout;
    private EditText regetPassword;
    private LinearLayout regetPasswordLayout;
    private TextView regetTitle;
    private View regetLine;
    /**
     * Set on every focus event from focusChangeListener, whether focus was gained or lost. The
     * login click clears its focus first, so the focus listener applies its validation styling
     * before the checks run.
     */
    private View focusView;

    /**
     * Passed to startToLogin in updatePasswordSuccess. Both outcomes hide the progress view that
     * was shown just before the login call.
     */
    private LoginSuccessCallBack loginCallBack = new LoginSuccessCallBack() {
        @Override
        public void OnLoginFail() {
            dismissProgressView();
        }

        @Override
        public void OnLoginSuccess(UserData userData) {
            dismissProgressView();
            //儲存使用者帳號到本地
            Gson gson = new Gson();
            String json = gson.toJson(userData);
            // The whole UserData is stored as one Gson JSON string, so whoever reads it must
            // deserialise the same type.
            PreferenceHelper.INSTANCE.setUserData(json);
            //新增搜尋紀錄目標對象
            getPersonalSearchHelper().updatePersonalSearchParam(userData.getUserID(), "", "", "");

            // The back stack is cleared before gotoBack leaves, so the forget-password screens are
            // not left on the stack behind the logged-in state.
            clearBackstack();
            gotoBack();
        }
    };
    /**
     * One listener serves the buttons of all four pages and branches on the view ID. A button that
     * is not wired in onViewCreated never reaches this method.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.forget_back) {
                // The header back button goes through the activity's back dispatcher, the same
                // path as the system back key, so both step back one page at a time.
                if (getActivity() != null) getActivity().getOnBackPressedDispatcher().onBackPressed();
            } else if (id == R.id.forget_next_button) {
                // The comparison with the demo account is exact and case-sensitive. Any other
                // text, including an empty one, goes to checkIdStatus.
                String editContent = mEditId.getEditTextContent();
                if (editContent.equals("demo1111")) { // the demo account skips the account check
                } else {
                    checkIdStatus();
                }
            } else if (id == R.id.other_verify_method) {
                // Opens page 2_2 straight from page 1, so GET_PASSWORD_WAY is never in the stack
                // on this route. Later requests then send name, birthday and methodcontent instead
                // of the account ID.
                gotoNextPage(ForgetPasswordPage.PHONE_EMAIL_VERIFY);
            } else if (id == R.id.register_now) {
                // Uses the inherited fragment overload of gotoNextPage, not the page-stack version
                // below, so pageStack does not change.
                gotoNextPage(new RegisterFragment());
            } else if (id == R.id.chose_other || id == R.id.contact_service) {
                onCallPhoneClick();
            } else if (id == R.id.reget_btn) {
                // Resends to the channel stored in methodcontent, using the same route rule as the
                // first request.
                getNewPassword(methodcontent);
            } else if (id == R.id.login) {
                if (focusView != null) {
                    focusView.clearFocus();
                }
                // A new password must reach the minimum length first. Only then is the
                // confirmation compared, and only when both pass is updatePassword sent.
                if (checkPasswordText()) {
                    if (checkPasswordOk()) {
                        checkPasswordMsg.setText("");
                        checkPasswordfinish();
                    } else {
                        checkPassword.setEditBackgroundError();
                        checkPasswordMsg.setText(getTranslatedText(core_lib.R.string.foregetPassword_passwordErrorMatchNewPassword));
                        showBaseSnackBar(getTranslatedText(core_lib.R.string.foregetPassword_newPasswordCannotBeSameAsCurrent));
                    }
                } else {
                    newPassword.setEditBackgroundError();
                }
            } else if (id == R.id.edBirthday) {
                // Birthday is text-only and filled from a date picker seeded with the current
                // value. Picker type 0 tells setDateBottomSheet to write the result back into the
                // birthday field.
                CustomDatePicker datePicker = getDatePicker(binding.layoutPage22.edBirthday.getValueText(), 0);
                setDateBottomSheet(datePicker, 0);
            } else if (id == R.id.tvGetTempPasswordBtn) {
                // All three fields must pass validation. Only then is the typed phone or email
                // stored in methodcontent and the temporary-password request sent.
                if (checkPhoneOrEmailInfo()) {
                    methodcontent = binding.layoutPage22.edPhoneOrEmail.getEditTextContent();
                    getNewPassword(methodcontent);
                }
            } else if (id == R.id.tvContractServiceBtn) {
                onCallPhoneClick();
            }
        }
    };
    /**
     * Attached only to the account ID field. Any edit clears the not-registered state that
     * checkIdStatus or setStatus left behind.
     */
    private TextWatcherCallBack textCallBack = new TextWatcherCallBack() {
        @Override
        public void onTextChanged(CustomResumeEditText speText, CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(View speText, Editable s) {
            // Re-enables the next button only if it was disabled, so ordinary typing does not keep
            // resetting the drawable.
            if (!mCheckIDButton.isClickable()) {
                mCheckIDButton.setClickable(true);
                mCheckIDButton.setBackground(ContextCompat.getDrawable(getBaseActivity(), R.drawable.btn_gradient));
            }
        }

        @Override
        public void beforeTextChanged(View speText, CharSequence s, int start, int count, int after) {

        }

        // This is the overload that CustomEditText fields call. It restores the neutral ID hint,
        // marks the field as editing and hides the register link.
        @Override
        public void onTextChanged(CustomEditText speText, CharSequence s, int start, int before, int count) {
            speText.setEditBackgroundEditing();
            mStatusText.setTextColor(ContextCompat.getColor(getBaseActivity(), R.color.normal_text_color));
            mStatusText.setText(getTranslatedText(core_lib.R.string.foregetPassword_taiwanNationalityIdNumberOtherNationalityPassportOrResidentOrWorkPermit));
            registerNow.setVisibility(View.GONE);
        }
    };
    /**
     * Shared by the temporary-password field and both new-password fields. The focus flag is
     * ignored, and every event restyles all three according to which view sent it.
     */
    private View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean b) {
            // Remembers the sender so the login click can clear its focus and force this styling
            // to run once more.
            focusView = view;
            if (view.equals(regetPassword)) {
                regetPasswordLayout.setBackgroundColor(ContextCompat.getColor(getBaseActivity(),R.color.on_text_changeing));
                regetTitle.setTextColor(ContextCompat.getColor(getBaseActivity(), R.color.checkbox_green_color));
                regetLine.setBackgroundColor(ContextCompat.getColor(getBaseActivity(), R.color.blue_color));
            } else {
                regetPasswordLayout.setBackgroundColor(ContextCompat.getColor(getBaseActivity(),R.color.transparent));
                regetTitle.setTextColor(ContextCompat.getColor(getBaseActivity(), R.color.text_defult_color));
                regetLine.setBackgroundColor(ContextCompat.getColor(getBaseActivity(), com.lorderel.CustomLib.R.color.divider_color));
            }
            if (view.equals(newPassword.getEditText())) {
                newPassword.setEditBackgroundEditing();
            } else {
                // An empty field stays normal rather than red, so fields the user has not touched
                // do not show errors. Only a non-empty password shorter than 6 characters is
                // marked.
                if (!newPassword.getEditTextContent().equals("") && !checkPasswordText()) {
                    newPassword.setEditBackgroundError();
                } else {
                    newPassword.setEditBackgroundNormal();
                }
            }
            if (view.equals(checkPassword.getEditText())) {
                checkPassword.setEditBackgroundEditing();
            } else {
                // The confirmation is judged only when it is non-empty. A mismatch turns it red
                // and writes the message under it. A match or an empty field clears that message.
                if (!checkPassword.getEditTextContent().equals("") && !checkPasswordOk()) {
                    checkPassword.setEditBackgroundError();
                    checkPasswordMsg.setText(getTranslatedText(core_lib.R.string.foregetPassword_passwordErrorMatchNewPassword));
                    showBaseSnackBar(getTranslatedText(core_lib.R.string.foregetPassword_newPasswordCannotBeSameAsCurrent));

                } else {
                    checkPassword.setEditBackgroundNormal();
                    checkPasswordMsg.setText("");
                }
            }
        }
    };

    @Override
    public EdgeToEdgeType getEdgeToEdgeType() {
        return EdgeToEdgeType.HOST_CLIP_TOP_RESIZE_IME;
    }

    /**
     * Back first pops the current page. The fragment itself closes only when that leaves the stack
     * empty, that is, on back from the first page. This relies on onViewCreated having pushed at
     * least one page.
     */
    @Override
    public void handleOnBackPressed() {
        gotoBackPage();
        if (pageStack.isEmpty()) {
            gotoBack();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = ForgetFragmentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped with the view. The page-2_2 listeners and helpers read binding
        // directly, so they must only run while the view exists.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is resolved through Koin and tied to this fragment.
        viewModel = ViewModelCompat.getViewModel(this, ForgetPasswordViewModel.class, null, null);
        // Labels are filled and observers registered before any listener is wired. This way no
        // request can be started before its result has somewhere to go.
        translatedTextOnView();
        setObserver();
        View backBtn = binding.forgetBack;
        customStepLayout = binding.customStepLayout;
        // Three step labels. showPage recolours steps 2 and 3 from the page's index.
        customStepLayout.setStepCount(3);
        stepText2 = binding.step2;
        stepText3 = binding.step3;
        backBtn.setOnClickListener(mOnClickListener);
        page1 = binding.layoutPage1.getRoot();
        mEditId = binding.layoutPage1.forgetEditId;
        mStatusText = binding.layoutPage1.forgetStatusText;
        registerNow = binding.layoutPage1.registerNow;
        mCheckIDButton = binding.layoutPage1.forgetNextButton;
        mCheckIDButton.setOnClickListener(mOnClickListener);
        registerNow.setOnClickListener(mOnClickListener);
        binding.layoutPage1.otherVerifyMethod.setOnClickListener(mOnClickListener);
        //選擇密碼取回方式
        page2_1 = binding.layoutPage21.getRoot();
        chosePhone = binding.layoutPage21.chosePhone;
        choseMail = binding.layoutPage21.choseEmail;
        choseOther = binding.layoutPage21.choseOther;
        choseOther.setOnClickListener(mOnClickListener);
        //以手機及電子郵件方式認證
        page2_2 = binding.layoutPage22.getRoot();
        // The phone-or-email field takes plain text because one field accepts either kind of
        // value.
        binding.layoutPage22.edRealName.getEditText().setInputType(InputType.TYPE_CLASS_TEXT);
        binding.layoutPage22.edPhoneOrEmail.getEditText().setInputType(InputType.TYPE_CLASS_TEXT);
        // The 30-character cap matches the upper bound that checkPhoneOrEmailInfo uses for the
        // name.
        binding.layoutPage22.edRealName.setEditTextMaxCount(30);
        // The birthday field accepts no typing, so its value only comes from the date picker.
        binding.layoutPage22.edBirthday.setOnlyText(true);
        binding.layoutPage22.edRealName.setOnTextChangeListener(phoneOrEmailInfoWatcher);
        binding.layoutPage22.edBirthday.setOnTextChangeListener(phoneOrEmailInfoWatcher);
        binding.layoutPage22.edPhoneOrEmail.setOnTextChangeListener(phoneOrEmailInfoWatcher);
        binding.layoutPage22.edRealName.getEditText().setOnFocusChangeListener(phoneOrEmailInfoFocusChangeListener);
        binding.layoutPage22.edPhoneOrEmail.getEditText().setOnFocusChangeListener(phoneOrEmailInfoFocusChangeListener);
        binding.layoutPage22.edBirthday.setOnClickListener(mOnClickListener);
        binding.layoutPage22.tvGetTempPasswordBtn.setOnClickListener(mOnClickListener);
        binding.layoutPage22.tvContractServiceBtn.setOnClickListener(mOnClickListener);
        //重設密碼
        page3 = binding.layoutPage3.getRoot();
        regetPasswordLayout = binding.layoutPage3.regetPasswordLayout;
        regetTitle = binding.layoutPage3.regetTitle;
        regetLine = binding.layoutPage3.regetPasswordLine;
        regetPassword = binding.layoutPage3.regetPassword;
        changePassword = binding.layoutPage3.changePasswordText;
        newPassword = binding.layoutPage3.newPassword;
        checkPassword = binding.layoutPage3.checkPassword;
        newPasswordMsg = binding.layoutPage3.newPasswordMsg;
        checkPasswordMsg = binding.layoutPage3.checkPasswordMsg;
        contactService = binding.layoutPage3.contactService;
        contactService.setOnClickListener(mOnClickListener);
        regetBtn = binding.layoutPage3.regetBtn;
        regetBtn.setOnClickListener(mOnClickListener);
        login = binding.layoutPage3.login;
        login.setOnClickListener(mOnClickListener);
        // Page 3 labels and password fields are set up before the first page is shown.
        setPage3();
        // Pushing the first page makes the stack non-empty for as long as the view is shown, which
        // gotoBackPage needs.
        gotoNextPage(ForgetPasswordPage.IDENTITY_VERIFY);
        setupEditIDText();
    }

    /**以下為private資料**/
    private void setupEditIDText() {
        mEditId.setEditTitle(getTranslatedText(core_lib.R.string.login_userAccount));
        mEditId.setEditHint(getTranslatedText(core_lib.R.string.foregetPassword_enterYourRegisteredAccount));
        mEditId.setOnTextChangeListener(textCallBack);
    }

    /**
     * Observers use the view lifecycle owner, so they stop when the view is destroyed and are
     * added again on the next onViewCreated without duplicates.
     */
    private void setObserver() {
        viewModel.getCheckAccountState().observe(getViewLifecycleOwner(), this::handleCheckAccountState);
        viewModel.getInterimPasswordState().observe(getViewLifecycleOwner(), this::handleInterimPasswordState);
        viewModel.getUpdatePasswordState().observe(getViewLifecycleOwner(), this::handleUpdatePasswordState);
    }

    /**
     * A null result only hides the progress view. Otherwise the base class handles the result
     * first. The account is then judged by setStatus only when the returned data is present.
     */
    private void handleCheckAccountState(ResultHttpData data) {
        dismissProgressView();
        if (data != null) {
            super.onResult(data);
            ContactMethodData methodData = (ContactMethodData) data.getRtnData();
            if (methodData != null) {
                setStatus(methodData);
            }
        }
    }

    /**
     * If the cast fails, result stays null, so only the progress view is hidden and the current
     * page stays as it is.
     */
    private void handleInterimPasswordState(ResultHttpData data) {
        dismissProgressView();
        if (data != null) {
            super.onResult(data);
            InterimPasswordResponse result = null;
            try {
                result = (InterimPasswordResponse) data.getRtnData();
            } catch (Exception ignored) {
                // the returned data is not an interim password response
            }
            if (result != null) {
                getNewPasswordSuccess(result);
            }
        }
    }

    private void handleUpdatePasswordState(ResultHttpData data) {
        dismissProgressView();
        if (data != null) {
            super.onResult(data);
            UpdatePasswordResponse result = null;
            try {
                result = (UpdatePasswordResponse) data.getRtnData();
            } catch (Exception ignored) {
                // the returned data is not an update password response
            }
            if (result != null) {
                updatePasswordSuccess(result);
            }
        }
    }

    /**
     * The null guard covers calls made before onViewCreated has assigned the field.
     */
    private void checkIdStatus() {
        if (mEditId == null) {
            return;
        }

        // Accounts shorter than 5 characters are rejected on the device without a request. For
        // example "abcd" shows the not-registered state and disables the next button, while
        // "abcde" sends checkAccountState.
        String checkId = mEditId.getEditTextContent();
        // 帳號至少5碼
        if (checkId.length() >= 5) {
            showProgressView();
            viewModel.checkAccountState(checkId);
            // The status line is reset to the neutral hint while the request is running. setStatus
            // decides the final state when the answer arrives.
            setStatusTextColor(getTranslatedText(core_lib.R.string.foregetPassword_taiwanNationalityIdNumberOtherNationalityPassportOrResidentOrWorkPermit), true);
        } else {
            setStatusTextColor(getTranslatedText(core_lib.R.string.foregetPassword_notRegistered1111Member), false);
            registerNow.setVisibility(View.VISIBLE);
            mCheckIDButton.setClickable(false);
            mCheckIDButton.setBackground(ContextCompat.getDrawable(getBaseActivity(),R.drawable.button_unclickble));
        }
    }

    /**
     * With isExist true the status text uses the normal colour and the ID field the normal
     * background. With false the text turns red and the field shows its error background.
     */
    private void setStatusTextColor(String status, boolean isExist) {
        if (isExist) {
            mStatusText.setTextColor(ContextCompat.getColor(getBaseActivity(), R.color.normal_text_color));
            mEditId.setEditBackgroundNormal();
        } else {
            mStatusText.setTextColor(ContextCompat.getColor(getBaseActivity(), R.color.red));
            mEditId.setEditBackgroundError();
        }
        mStatusText.setText(status);
    }

    /**
     * An account counts as found when either the mobile or the email is non-empty, even if the
     * other is missing. The channel items are then filled in and page 2_1 is shown. With both null
     * or empty it is treated as not registered.
     */
    private void setStatus(ContactMethodData methodData) {
        if ((methodData.getMobile() != null && (!methodData.getMobile().isEmpty())) || (methodData.getEmail() != null && (!methodData.getEmail().isEmpty()))) {
            String message = getTranslatedText(core_lib.R.string.foregetPassword_taiwanNationalityIdNumberOtherNationalityPassportOrResidentOrWorkPermit);
            setStatusTextColor(message, true);
            mCheckIDButton.setClickable(true);
            mCheckIDButton.setBackground(ContextCompat.getDrawable(getBaseActivity(), R.drawable.btn_gradient));
            setChoseItemContext(methodData);
            gotoNextPage(ForgetPasswordPage.GET_PASSWORD_WAY);
        } else {
            String message = getTranslatedText(core_lib.R.string.foregetPassword_notRegistered1111Member);
            setStatusTextColor(message, false);
            registerNow.setVisibility(View.VISIBLE);
            mCheckIDButton.setClickable(false);
            mCheckIDButton.setBackground(ContextCompat.getDrawable(getBaseActivity(), R.drawable.button_unclickble));
        }
    }

    /**
     * Exactly one of the four layouts stays visible and the keyboard is hidden on every page
     * change.
     */
    private void showPage(ForgetPasswordPage page) {
        customStepLayout.seleteCount(page.getIndex(), false);
        Utils.hideKeyboard(getBaseActivity());
        page1.setVisibility(page == ForgetPasswordPage.IDENTITY_VERIFY ? View.VISIBLE : View.GONE);
        page2_1.setVisibility(page == ForgetPasswordPage.GET_PASSWORD_WAY ? View.VISIBLE : View.GONE);
        page2_2.setVisibility(page == ForgetPasswordPage.PHONE_EMAIL_VERIFY ? View.VISIBLE : View.GONE);
        page3.setVisibility(page == ForgetPasswordPage.CHANGE_PASSWORD ? View.VISIBLE : View.GONE);

        // Step index 0 clears both page 2_2 inputs and page 3 inputs, and index 1 clears only page
        // 3. Stepping back therefore never shows stale values typed on a later page.
        boolean isStep1 = page.getIndex() == 0;
        boolean isStep2 = page.getIndex() == 1;
        boolean isStep3 = page.getIndex() == 2;

        stepText2.setTextColor(ContextCompat.getColor(getBaseActivity(), isStep2 ? R.color.blue_color : R.color.gray));
        stepText3.setTextColor(ContextCompat.getColor(getBaseActivity(), isStep3 ? R.color.blue_color : R.color.gray));
        // Despite its name, resetPage2_1State clears the page 2_2 fields.
        if (isStep1) {
            resetPage2_1State();
            resetPage3State();

        }
        if (isStep2) {
            resetPage3State();
        }
    }

    /**
     * Nothing is pushed when the page is already on top. For example, a successful resend on page
     * 3 calls gotoNextPage(CHANGE_PASSWORD) again, which neither adds a second entry nor resets
     * the fields.
     */
    private void gotoNextPage(ForgetPasswordPage page) {
        if (pageStack.isEmpty() || pageStack.peek() != page) {
            pageStack.push(page);
            showPage(page);
        }
    }

    /**
     * Pops first. If the stack is then empty it returns without showing anything, and
     * handleOnBackPressed closes the fragment instead.
     */
    private void gotoBackPage() {
        pageStack.pop();
        if (pageStack.isEmpty()) {
            return;
        }
        showPage(pageStack.peek());
    }

    /**
     * Only the minimum length of 6 is checked here. The limit of 14 comes from
     * setEditTextMaxCount(14) in setPasswordView. Any exception counts as a failure.
     */
    private boolean checkPasswordText() {  //密碼格式限制(6~14個字母數字)
        try {
            if (newPassword.getEditTextContent().length() >= 6 ) {
                return true;
            } else {
                return false;
            }
        } catch (Exception ignored) {
            ignored.getStackTrace();
            return false;
        }
    }

    /**
     * Uses exact, case-sensitive equality. Two empty strings would match, but the login click
     * checks the minimum length first.
     */
    private boolean checkPasswordOk() {  //確認密碼
        try {
            if (checkPassword.getEditTextContent().equals(newPassword.getEditTextContent())) {
                return true;
            } else {
                return false;
            }
        } catch (Exception ignored) {
            ignored.getStackTrace();
            return false;
        }
    }

    /**
     * Sends the account ID when the route went through the channel choice, otherwise the phone or
     * email in methodcontent. The temporary password is trimmed, while the new password is sent as
     * typed.
     */
    private void checkPasswordfinish() {
        showProgressView();
        boolean isGetPasswordWay = pageStack.contains(ForgetPasswordPage.GET_PASSWORD_WAY);
        String id = mEditId.getEditTextContent();
        // regetPassword is a plain EditText, so its text is read directly rather than through
        // getEditTextContent.
        String verifyPassword = regetPassword.getText().toString().trim();
        String password = newPassword.getEditTextContent();
        viewModel.updatePassword(isGetPasswordWay ? id : methodcontent, verifyPassword, password);
    }

    /**
     * The seven-days phrase inside the reminder is shown in blue by
     * TextMethod.changeColorFromText.
     */
    private void setPage3() {
        changePassword.setText(TextMethod.changeColorFromText(getTranslatedText(core_lib.R.string.foregetPassword_temporaryPasswordReminderValid7DaysOldPasswordInvalid)
                , getTranslatedText(core_lib.R.string.foregetPassword_sevenDays)
                , ContextCompat.getColor(getBaseActivity(), R.color.blue)));

        newPassword.setEditTitle(getTranslatedText(core_lib.R.string.foregetPassword_newPassword));
        newPassword.setEditHint(getTranslatedText(core_lib.R.string.regis_setPassword));
        setPasswordView(newPassword);
        // The fixed range is wrapped in a font tag so Html.fromHtml shows it in colour, and a tab
        // separates it from the translated description.
        String setPasswordmessage = "<font color=\"#58C1C0\">6~14</font>" + "\t"+ getTranslatedText(core_lib.R.string.foregetPassword_charactersAcceptedDigitsLowercaseLettersSymbols);

        newPasswordMsg.setText(Html.fromHtml(setPasswordmessage));

        checkPassword.setEditTitle(getTranslatedText(core_lib.R.string.foregetPassword_confirmNewPassword));
        checkPassword.setEditHint(getTranslatedText(core_lib.R.string.foregetPassword_reEnterPasswordMatchAbove));
        setPasswordView(checkPassword);

        regetPassword.setOnFocusChangeListener(focusChangeListener);
    }

    /**
     * Masks the input, caps it at 14 characters, enables the visibility toggle, and hooks up the
     * shared focus listener.
     */
    private void setPasswordView(CustomEditText speText) {
        speText.getEditText().setTextSize(17);
        speText.setEditTextMaxCount(14);
        speText.showVisibility(true);
        speText.getEditText().setTransformationMethod(PasswordTransformationMethod.getInstance());
        speText.setOnFocusChangeListener(focusChangeListener);
    }

    /**
     * With GET_PASSWORD_WAY in the stack, the request sends the account ID and empty birthday and
     * name. Otherwise it sends an empty ID, the birthday with slashes turned into dashes (for
     * example "1990/05/01" becomes "1990-05-01") and the real name. The channel value in str is
     * sent either way.
     */
    private void getNewPassword(final String str) {
        try {
            showProgressView();
            boolean isGetPasswordWay = pageStack.contains(ForgetPasswordPage.GET_PASSWORD_WAY);
            String id = mEditId.getEditTextContent();
            String birthday = binding.layoutPage22.edBirthday.getValueText();
            String name = binding.layoutPage22.edRealName.getEditTextContent();
            viewModel.getInterimPassword(str,
                    isGetPasswordWay ? id : "",
                    isGetPasswordWay ? "" : birthday.replace("/", "-"),
                    isGetPasswordWay ? "" : name );
        } catch (Exception ignored) {
            ignored.getStackTrace();
        }
    }

    /**
     * Status 1 means the temporary password was sent. The flow then logs an analytics event, moves
     * to page 3 and shows the server's message. Any other status logs the error event and shows
     * the server's message in a dialog with a single confirm button.
     */
    private void getNewPasswordSuccess(InterimPasswordResponse result) {
        if (result.getStatus() == 1) {
            FirebaseAnalyticsManager.INSTANCE.sendEvent(getBaseActivity().getString(R.string.event_login_get_psw), CatchLogEvent.CLICK);

            gotoNextPage(ForgetPasswordPage.CHANGE_PASSWORD);
            showBaseSnackBar(result.getMessage());
        } else {
            FirebaseAnalyticsManager.INSTANCE.sendEvent(getBaseActivity().getString(R.string.event_login_get_psw_error), CatchLogEvent.CLICK);

            PromptMessageDialog.newInstanceWithDefaultStyle(requireContext(),
                    getTranslatedText(core_lib.R.string.g_systemMessage),
                    result.getMessage(),
                    "",
                    "",
                    getTranslatedText(core_lib.R.string.g_sure),
                    true,
                    false).show(getChildFragmentManager());
        }
    }

    /**
     * Status 1 stores 0 under SING_IN_WAY and logs in with the same identifier that updatePassword
     * used plus the new password. loginCallBack then finishes the flow. Any other status marks the
     * temporary-password field red and shows the server's message.
     */
    private void updatePasswordSuccess(UpdatePasswordResponse result) {
        if (result.getStatus() == 1) {
            dataManager.setData(DataManagerKey.SING_IN_WAY, 0, true);
            boolean isGetPasswordWay = pageStack.contains(ForgetPasswordPage.GET_PASSWORD_WAY);
            String id = mEditId.getEditTextContent();
            String password = newPassword.getEditTextContent();
            showProgressView();
            startToLogin(isGetPasswordWay ? id : methodcontent, password, loginCallBack);
            showBaseSnackBar(getTranslatedText(core_lib.R.string.foregetPassword_passwordChangeSuccess), SnackBarType.SUCCESS);
        } else {
            regetPasswordLayout.setBackgroundColor(ContextCompat.getColor(getBaseActivity(), R.color.error_edit_red));
            regetTitle.setTextColor(ContextCompat.getColor(getBaseActivity(), R.color.error_line_red));
            regetLine.setBackgroundColor(ContextCompat.getColor(getBaseActivity(), R.color.error_line_red));
            showBaseSnackBar(result.getMessage());
        }
    }

    /**
     * Attached to the three page 2_2 fields. The field that changed is marked as editing.
     */
    private final TextWatcherCallBack phoneOrEmailInfoWatcher = new TextWatcherCallBack() {
        @Override
        public void onTextChanged(CustomResumeEditText speText, CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(View speText, Editable s) { }

        @Override
        public void beforeTextChanged(View speText, CharSequence s, int start, int count, int after) { }

        @Override
        public void onTextChanged(CustomEditText speText, CharSequence s, int start, int before, int count) {
            CustomEditText edName = binding.layoutPage22.edRealName;
            CustomEditText edBirthday = binding.layoutPage22.edBirthday;
            CustomEditText edPhoneOrEmail = binding.layoutPage22.edPhoneOrEmail;

            // 將觸發 TextChanged 的 View 的 Background 狀態為 Editing
            speText.setEditBackgroundEditing();

            // The birthday only changes through the date picker, so when it does, the two text
            // fields are set back to normal.
            if (speText==edBirthday) {
                edName.setEditBackgroundNormal();
                edPhoneOrEmail.setEditBackgroundNormal();
            }
        }
    };

    /**
     * Gaining or losing focus on the name or phone-or-email field marks that field as editing and
     * sets the birthday back to normal. A field that did not send the event is set to normal. The
     * focus flag is not used.
     */
    private final View.OnFocusChangeListener phoneOrEmailInfoFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean b) {
            CustomEditText edName = binding.layoutPage22.edRealName;
            CustomEditText edBirthday = binding.layoutPage22.edBirthday;
            CustomEditText edPhoneOrEmail = binding.layoutPage22.edPhoneOrEmail;

            if (view.equals(edName.getEditText())) {
                edName.setEditBackgroundEditing();
                edBirthday.setEditBackgroundNormal();
            } else {
                edName.setEditBackgroundNormal();
            }

            if (view.equals(edPhoneOrEmail.getEditText())) {
                edPhoneOrEmail.setEditBackgroundEditing();
                edBirthday.setEditBackgroundNormal();
            } else {
                edPhoneOrEmail.setEditBackgroundNormal();
            }
        }
    };

    /**
     * Every field is checked without stopping at the first failure, so all errors show at once.
     */
    private boolean checkPhoneOrEmailInfo() {
        CustomEditText edName = binding.layoutPage22.edRealName;
        CustomEditText edBirthday = binding.layoutPage22.edBirthday;
        CustomEditText edPhoneOrEmail = binding.layoutPage22.edPhoneOrEmail;
        String nameText = edName.getEditTextContent();
        boolean result = true;

        // The name must have 2 to 30 characters: "A" fails and "Amy" passes. Birthday and
        // phone-or-email are only checked for emptiness.
        if (!TextUtils.isEmpty(nameText) && nameText.length() >= 2 && nameText.length() <= 30) {
            togglePhoneOrEmailInfoErrorState(edName, false,  "");
        } else {
            togglePhoneOrEmailInfoErrorState(edName, true,  getTranslatedText(core_lib.R.string.foregetPassword_inputRealName));
            result = false;
        }
        if (TextUtils.isEmpty(edBirthday.getValueText())) {
            togglePhoneOrEmailInfoErrorState(edBirthday, true,  getTranslatedText(core_lib.R.string.foregetPassword_inputBirthday));
            result = false;
        } else {
            togglePhoneOrEmailInfoErrorState(edBirthday, false,  "");
        }
        if (TextUtils.isEmpty(edPhoneOrEmail.getEditTextContent())) {
            togglePhoneOrEmailInfoErrorState(edPhoneOrEmail, true,  getTranslatedText(core_lib.R.string.foregetPassword_phoneOrEmailFormatError));
            result = false;
        } else {
            togglePhoneOrEmailInfoErrorState(edPhoneOrEmail, false,  "");
        }

        return result;
    }

    /**
     * Picks the error label by identity of the view. Any view other than name or birthday gets the
     * phone-or-email label.
     */
    private void togglePhoneOrEmailInfoErrorState(CustomEditText view, Boolean isError, String errorText) {
        ForgetPage22Binding page22View = binding.layoutPage22;
        TextView textView;

        if (view == page22View.edRealName) {
            textView = page22View.tvRealNameErrorText;
        } else if (view == page22View.edBirthday) {
            textView = page22View.tvBirthdayErrorText;
        } else {
            textView = page22View.tvPhoneOrEmailErrorText;
        }

        if (isError) {
            view.setEditBackgroundError();
        } else {
            view.setEditBackgroundNormal();
        }
        textView.setText(errorText);
        textView.setVisibility(isError ? View.VISIBLE : View.GONE);
    }

    /**
     * Fills the three channel items from the account check result. A missing phone or email hides
     * its item and leaves it without a click listener.
     */
    private void setChoseItemContext(ContactMethodData methodData) {
        if (methodData.getMobile() != null && (!methodData.getMobile().isEmpty())) {
            StringBuffer phoneNumder = new StringBuffer(methodData.getMobile());
            // Keeps the first 4 and last 3 characters and stars the rest. For example "0912345678"
            // becomes "0912***678". A number of 7 characters or fewer is shown unchanged.
            for (int x = 0; x < phoneNumder.length(); x++) {
                if (x > 3 && x < phoneNumder.length() - 3) {
                    phoneNumder.setCharAt(x, '*');
                }
            }
            chosePhone.setItem(R.drawable.icon_inputs_phone, getTranslatedText(core_lib.R.string.foregetPassword_sms) + " : " + phoneNumder, getTranslatedText(core_lib.R.string.foregetPassword_smsLimitReminderTwoPerDay));
            // The label is masked, but the full unmasked number is stored in methodcontent and
            // sent.
            chosePhone.setOnClickListener(v -> {
                methodcontent = methodData.getMobile();
                getNewPassword(methodcontent);
            });
        } else {
            chosePhone.setItem(R.drawable.icon_inputs_phone, getTranslatedText(core_lib.R.string.foregetPassword_sms), getTranslatedText(core_lib.R.string.foregetPassword_noPhoneBoundToAccount));
            chosePhone.setHide();
        }
        if (methodData.getEmail() != null && (!methodData.getEmail().isEmpty())) {
            String emailCodeStar = "";
            int y = methodData.getEmail().indexOf("@");
            for (int j = 0; j < methodData.getEmail().length(); j++) {
                if (j > 0 && j < y) {
                    emailCodeStar = emailCodeStar.concat("*");
                } else {
                    emailCodeStar = emailCodeStar + methodData.getEmail().charAt(j);
                }
            }
            choseMail.setItem(R.drawable.icon_inputs_mail, getTranslatedText(core_lib.R.string.resume_companyEmail) + " : " + emailCodeStar, "");
            choseMail.setOnClickListener(v -> {
                methodcontent = methodData.getEmail();
                getNewPassword(methodcontent);
            });
        } else {
            choseMail.setItem(R.drawable.icon_inputs_mail, getTranslatedText(core_lib.R.string.resume_companyEmail), getTranslatedText(core_lib.R.string.foregetPassword_noEmailBoundToAccount));
            choseMail.setHide();
        }

        // The third item always appears, and its click is wired in onViewCreated to
        // onCallPhoneClick.
        choseOther.setItem(R.drawable.icon_30_people, getTranslatedText(core_lib.R.string.foregetPassword_notMyInfoOrPhoneAndEmailChanged), getTranslatedText(core_lib.R.string.g_PhoneNumber1111));
    }

    /**
     * Empties the page 2_2 inputs, hides their error labels and restores normal backgrounds.
     */
    private void resetPage2_1State() {
        binding.layoutPage22.edRealName.getEditText().setText("");
        binding.layoutPage22.edBirthday.setValueText("");
        binding.layoutPage22.edPhoneOrEmail.getEditText().setText("");
        togglePhoneOrEmailInfoErrorState(binding.layoutPage22.edRealName, false, "");
        togglePhoneOrEmailInfoErrorState(binding.layoutPage22.edBirthday, false, "");
        togglePhoneOrEmailInfoErrorState(binding.layoutPage22.edPhoneOrEmail, false, "");
        binding.layoutPage22.edRealName.setEditBackgroundNormal();
        binding.layoutPage22.edBirthday.setEditBackgroundNormal();
        binding.layoutPage22.edPhoneOrEmail.setEditBackgroundNormal();
    }

    /**
     * Empties the temporary and new password fields and the mismatch message, and restores the
     * neutral colours of the temporary-password row.
     */
    private void resetPage3State() {
        binding.layoutPage3.regetPassword.setText("");
        binding.layoutPage3.newPassword.getEditText().setText("");
        binding.layoutPage3.checkPassword.getEditText().setText("");
        binding.layoutPage3.checkPasswordMsg.setText("");
        binding.layoutPage3.regetPasswordLayout.setBackgroundColor(ContextCompat.getColor(getBaseActivity(), R.color.transparent));
        binding.layoutPage3.regetTitle.setTextColor(ContextCompat.getColor(getBaseActivity(), R.color.text_defult_color));
        binding.layoutPage3.regetPasswordLine.setBackgroundColor(ContextCompat.getColor(getBaseActivity(), com.lorderel.CustomLib.R.color.divider_color));
        binding.layoutPage3.newPassword.setEditBackgroundNormal();
        binding.layoutPage3.checkPassword.setEditBackgroundNormal();
    }

    /**
     * The check button is shown as selected from the start. Picker type 0 writes the chosen date
     * into the birthday field, and any other type just closes the sheet.
     */
    private void setDateBottomSheet(CustomDatePicker datePicker, final int pickerType) {
        CustomBottomSheet fragment = new CustomBottomSheet(getBaseActivity(), 0, datePicker);
        fragment.getCheckButton().setSelected(true);
        fragment.getCheckButton().setOnClickListener(v -> {
            String selectDate = datePicker.getSelectDate();
            // The date is written as the picker formats it. getNewPassword later turns its slashes
            // into dashes.
            if (pickerType == 0) {
                binding.layoutPage22.edBirthday.setValueText(selectDate);
            }
            fragment.dismiss();
        });
        fragment.getRightTextView().setVisibility(View.INVISIBLE);
        // 顯示彈出視窗
        fragment.show();

    }

    /**
     * Fills the fixed labels, titles and hints of all four pages with translated strings.
     * onViewCreated runs it once, before the listeners are wired.
     */
    private void translatedTextOnView() {
        /////////// page1 ///////////
        binding.tvTitle.setText(getTranslatedText(core_lib.R.string.login_forgotPassword));
        binding.step1.setText(getTranslatedText(core_lib.R.string.foregetPassword_idVerification));
        binding.step2.setText(getTranslatedText(core_lib.R.string.foregetPassword_getPassword));
        binding.step3.setText(getTranslatedText(core_lib.R.string.foregetPassword_changePassword));
        binding.layoutPage1.forgetStatusText.setText(getTranslatedText(core_lib.R.string.foregetPassword_taiwanNationalityIdNumberOtherNationalityPassportOrResidentOrWorkPermit));
        binding.layoutPage1.registerNow.setText(getTranslatedText(core_lib.R.string.login_registerNow));
        binding.layoutPage1.forgetNextButton.setText(getTranslatedText(core_lib.R.string.searchResult_nextStep));

        binding.layoutPage1.otherVerifyMethod.setText(getTranslatedText(core_lib.R.string.foregetPassword_otherVerifyWay));

        /////////// page21 ///////////
        binding.layoutPage21.tvGetPswTitle.setText(getTranslatedText(core_lib.R.string.search_selectPasswordRetrievalMethod));
        
        /////////// page22 ///////////
        binding.layoutPage22.tvTitleText.setText(getTranslatedText(core_lib.R.string.foregetPassword_byPhoneOrEmailVerify));
        binding.layoutPage22.edRealName.setEditTitle(getTranslatedText(core_lib.R.string.foregetPassword_realName));
        binding.layoutPage22.edRealName.setEditHint(getTranslatedText(core_lib.R.string.foregetPassword_inputRealName));
        binding.layoutPage22.edBirthday.setEditTitle(getTranslatedText(core_lib.R.string.foregetPassword_birthday));
        binding.layoutPage22.edBirthday.setValueHint(getTranslatedText(core_lib.R.string.foregetPassword_inputBirthday));
        binding.layoutPage22.edPhoneOrEmail.setEditTitle(getTranslatedText(core_lib.R.string.foregetPassword_phoneAndEmail));
        binding.layoutPage22.edPhoneOrEmail.setEditHint(getTranslatedText(core_lib.R.string.foregetPassword_inputPhoneOrEmail));
        binding.layoutPage22.tvGetTempPasswordBtn.setText(getTranslatedText(core_lib.R.string.foregetPassword_getTemporaryPassword));
        binding.layoutPage22.tvContractServiceBtn.setText(getTranslatedText(core_lib.R.string.foregetPassword_contactSupport));

        /////////// page3 ///////////
        binding.layoutPage3.changePasswordText.setText(TextMethod.changeColorFromText(getTranslatedText(core_lib.R.string.foregetPassword_temporaryPasswordReminderValid7DaysOldPasswordInvalid)
                , getTranslatedText(core_lib.R.string.foregetPassword_sevenDays)
                , ContextCompat.getColor(getBaseActivity(), R.color.blue)));

        binding.layoutPage3.regetTitle.setText(getTranslatedText(core_lib.R.string.foregetPassword_temporaryPassword));
        binding.layoutPage3.regetPassword.setHint(getTranslatedText(core_lib.R.string.foregetPassword_enterTemporaryPassword));
        binding.layoutPage3.regetBtn.setText(getTranslatedText(core_lib.R.string.regis_resendCode));
        binding.layoutPage3.tvSendPasswordForYou.setText(getTranslatedText(core_lib.R.string.foregetPassword_passwordSentToPhoneOrEmail));
        
        binding.layoutPage3.login.setText(getTranslatedText(core_lib.R.string.home_login));
        binding.layoutPage3.contactService.setText(getTranslatedText(core_lib.R.string.foregetPassword_contactSupport));
    }
}
