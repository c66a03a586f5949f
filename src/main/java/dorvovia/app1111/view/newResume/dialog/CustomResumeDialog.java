/*
 * Builds a modal resume dialog whose content and buttons depend on a mode: a title and message or
 * a caller-supplied view (0), an open-date notice (1), a URL-copy notice (2), a password entry of
 * 6 to 14 characters (3) or an open-resume tip (4). A newInstance factory stores the settings in
 * static fields, show adds the fragment, and onCreateView reads those fields to reveal the
 * matching layout section and wire the buttons. Because the settings are static, every newInstance
 * call replaces what all instances read, so the most recent call decides what the next created
 * view shows. Confirm runs the mode callback, then the plain callback, then dismisses. An optional
 * width argument is applied to the window on every resume.
 */
package dorvovia.app1111.view.newResume.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCallBack;

import dorvovia.app1111.R;
import dorvovia.app1111.core_lib.helper.LanguageHelper;


public class CustomResumeDialog extends DialogFragment{

	/**
	 * Tag used by the one-argument show, so FragmentManager lookups by this string find the
	 * dialog.
	 */
	public final static String TAG = "CustomAlertDialogNew";
	/**
	 * Mode values compared with mType in onCreateView and in the confirm listener; mode 3 is also
	 * tested as a literal when labelling the cancel button.
	 */
	public static final int MODE_DEFAULT = 0;
	public static final int MODE_OPEN_DATE = 1;
	public static final int MODE_URL_COPY = 2;
	public static final int MODE_SET_PASSWORD = 3;
	public static final int MODE_OPEN_RESUME_TIP = 4;
	/**
	 * Only the width overload of newInstance writes this key; onResume reads it.
	 */
	public static final String DIALOG_WIDTH = "dialog_width"; // 對話框寬度參數常量

	/**
	 * Shared by all instances; each factory overwrites it, and onCreateView uses it to show or
	 * hide the cancel button and the gap beside it.
	 */
	private static boolean mCancelBtnView = true;

	/**
	 * mUrl is set only through setUrl and is shown only in MODE_URL_COPY, so setUrl must run
	 * before the view is created.
	 */
	private static String mMessage, mTitle, mBtnOKstring, mUrl;
	private static int mType;
	private static View mCustomView;

	private static ResumeDialogCallBack mCallback;
	private static ResumeDialogCancelCallBack mCancelCallBack;
	private static CustomDialogCallBack mCustomDialogCallBack;

	private RelativeLayout relativeLayout;
	/**
	 * These layouts are static although they are looked up again from each new root view in
	 * onCreateView.
	 */
	private static LinearLayout layoutMessage, openDateLayout, copyUrlLayout, passwordLayout, openTipLayout;
	private TextView dialogTitle, dialogMessage, dateMessage, urlMessage, passwordMessage;
	private TextView tvUrl, openDate;
	private EditText etPassword;
	private ImageButton hidePassword; // 密碼可見性切換按鈕
	private Button mCheckButton;
	
	// 設置 Dialog 監聽的 callback
	public interface ResumeDialogCallBack{
		void dataCallBack();
	}

	// 設置 Dialog 取消監聽的 callback
	public interface ResumeDialogCancelCallBack{
		void cancelCallBack();
	}
	
	// create dialog with custom view
	public static CustomResumeDialog newInstance(Context context, View mCustomView, boolean mCancelBtnView, String mBtnOKstring, ResumeDialogCallBack mCallback) {
		// Forces mode 0 so onCreateView takes the custom-view branch; mTitle and mMessage keep
		// earlier values but that branch never shows them.
		CustomResumeDialog fragment = new CustomResumeDialog();
		// Back presses and outside taps do not close the dialog; only the two buttons do.
		fragment.setDialogCancelable(false);
		mType = 0;
		fragment.mCustomView = mCustomView;
		fragment.mCancelBtnView = mCancelBtnView;
		fragment.mCallback = mCallback;
		fragment.mBtnOKstring = mBtnOKstring;
		mCancelCallBack = null;
		return fragment;
	}

	// create dialog with custom view
	public static CustomResumeDialog newInstance(Context context, View mCustomView, boolean mCancelBtnView, String mBtnOKstring, ResumeDialogCallBack mCallback, int dialogWidth) {
		CustomResumeDialog fragment = newInstance(context, mCustomView, mCancelBtnView, mBtnOKstring, mCallback);

		// 存储对话框宽度到接收的 Bundle 参数中
		Bundle bundle = new Bundle();
		// Example: dialogWidth 900 makes onResume size the window to 900 pixels wide with
		// wrap-content height.
		bundle.putInt(DIALOG_WIDTH, dialogWidth);
		// Arguments must be set before the fragment is added, so this overload is meant to be
		// called before show.
		fragment.setArguments(bundle);

		return fragment;
	}
	
	
	// 正常監聽
	public static CustomResumeDialog newInstance(
			Context context, 
			String mTitle, 
			String mMessage, 
			boolean mCancelBtnView, 
			String  mBtnOKstring, 
			ResumeDialogCallBack mCallback) {

		// Title and message variant in mode 0; clearing mCustomView makes onCreateView show the
		// text layout instead of a stale custom view.
		CustomResumeDialog fragment = new CustomResumeDialog();
		fragment.setDialogCancelable(false);
		mType = 0;
		fragment.mCancelBtnView = mCancelBtnView;
		fragment.mTitle = mTitle;
		fragment.mMessage = mMessage;
		fragment.mBtnOKstring = mBtnOKstring;
		fragment.mCallback = mCallback;
		fragment.mCustomView = null;
		fragment.mCancelCallBack = null;
		return fragment;
	}

	// 正常監聽
	public static CustomResumeDialog newInstance(
			Context context,
			int mType,
			String mTitle,
			String mMessage,
			boolean mCancelBtnView,
			String  mBtnOKstring,
			ResumeDialogCallBack mCallback) {

		// Same as the title and message factory but with a caller-chosen mode, so the
		// mode-specific layout is revealed.
		CustomResumeDialog fragment = new CustomResumeDialog();
		fragment.setDialogCancelable(false);
		fragment.mType = mType;
		fragment.mCancelBtnView = mCancelBtnView;
		fragment.mTitle = mTitle;
		fragment.mMessage = mMessage;
		fragment.mBtnOKstring = mBtnOKstring;
		fragment.mCallback = mCallback;
		fragment.mCustomView = null;
		fragment.mCancelCallBack = null;
		return fragment;
	}


	// 正常監聽and取消監聽
	public static CustomResumeDialog newInstance(
			Context context,
			int mType,
			String mTitle,
			String mMessage,
			boolean mCancelBtnView,
			String  mBtnOKstring,
			CustomDialogCallBack mCustomDialogCallBack,
			ResumeDialogCancelCallBack mCancelCallBack) {

		// Confirm reaches mCustomDialogCallBack for modes 1 to 3, and cancel reaches
		// mCancelCallBack after dismissing.
		CustomResumeDialog fragment = new CustomResumeDialog();
		fragment.setDialogCancelable(false);
		fragment.mType = mType;
		fragment.mCancelBtnView = mCancelBtnView;
		fragment.mTitle = mTitle;
		fragment.mMessage = mMessage;
		fragment.mBtnOKstring = mBtnOKstring;
		fragment.mCustomDialogCallBack = mCustomDialogCallBack;
		fragment.mCancelCallBack = mCancelCallBack;
		fragment.mCustomView = null;
		return fragment;
	}

	/**
	 * Same as the previous factory but clears the cancel callback, so cancelling only dismisses.
	 */
	public static CustomResumeDialog newInstance(
			Context context,
			int mType,
			String mTitle,
			String mMessage,
			boolean mCancelBtnView,
			String  mBtnOKstring,
			CustomDialogCallBack mCustomDialogCallBack) {

		CustomResumeDialog fragment = new CustomResumeDialog();
		fragment.setDialogCancelable(false);
		fragment.mType = mType;
		fragment.mCancelBtnView = mCancelBtnView;
		fragment.mTitle = mTitle;
		fragment.mMessage = mMessage;
		fragment.mBtnOKstring = mBtnOKstring;
		fragment.mCustomDialogCallBack = mCustomDialogCallBack;
		fragment.mCustomView = null;
		fragment.mCancelCallBack = null;
		return fragment;
	}

	public void show(FragmentManager fragmentManager)
	{
		show(fragmentManager, TAG);
	}

	@Override
	public void show(FragmentManager manager, String tag)
	{
		super.show(manager, tag);
	}
	
	//----------------------------------------------- 監聽 button -----------------------------------------------
	private View.OnClickListener dialogCallBack = new View.OnClickListener() {
		// Shared confirm handler: the mode callback fires first, then mCallback if set, and the
		// dialog is dismissed in every case.
		@Override
		public void onClick(View view) {
			if (mCustomDialogCallBack != null) {
				switch (mType) {
					case MODE_OPEN_DATE: {
						// In open-date mode the text of the password field is passed.
						mCustomDialogCallBack.dataCallBack(etPassword.getText().toString());
						break;
					}
					case MODE_URL_COPY: {
						mCustomDialogCallBack.dataCallBack();
						break;
					}
					case MODE_SET_PASSWORD: {
						// Repeats the 6 to 14 rule from the text watcher, so a length outside the
						// range dismisses the dialog without delivering any text.
						if (etPassword != null && etPassword.getText().length() >= 6 && etPassword.getText().length() <= 14) {
							mCustomDialogCallBack.dataCallBack(etPassword.getText().toString());
						}
						// Hides the keyboard for the password field before dismissing.
						hideKeyboard(requireContext(), etPassword);
						break;
					}
				}
			}

			if (mCallback != null) {
				mCallback.dataCallBack();
			}

			dismiss();
		}
	};

	public static void togglePasswordVisibility(CustomResumeDialog dialog, View view) {
		dialog.onPasswordToggleClick(view);
	}

	//----------------------------------------------- Getter/Setter -----------------------------------------------
	public static EditText getEtPassword(CustomResumeDialog dialog) {
		return dialog.etPassword;
	}

	public static Button getCheckButton(CustomResumeDialog dialog) {
		return dialog.mCheckButton;
	}

	/**
	 * These static getters expose the shared settings; they return whatever the most recent
	 * factory call stored.
	 */
	public static ResumeDialogCallBack getCallback() {
		return mCallback;
	}

	public static ResumeDialogCancelCallBack getCancelCallBack() {
		return mCancelCallBack;
	}

	public static CustomDialogCallBack getCustomDialogCallBack() {
		return mCustomDialogCallBack;
	}

	public static int getType() {
		return mType;
	}

	private static void hideKeyboardFrom(Context context, View view) {
		// Uses the view's window token, so the view must be attached for the keyboard to be
		// hidden; flags 0 means no special hide behaviour.
		InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(),0);
	}

	public static void hideKeyboard(Context context, EditText editText) {
		hideKeyboardFrom(context, editText);
	}
	//----------------------------------------------- private -----------------------------------------------
	/**
	 * 切換密碼可見性
	 */
	private void onPasswordToggleClick(View view) {
		// The selected state of the eye button records which input type is active; each click
		// flips it and swaps the icon.
		if (!hidePassword.isSelected()) {
			hidePassword.setSelected(true);
			etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
			hidePassword.setImageResource(R.drawable.icon_view_22_gray_eye);
		}
		else {
			hidePassword.setSelected(false);
			// Text class combined with the password variation gives the masked input again.
			etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
			hidePassword.setImageResource(R.drawable.icon_view_22_gray_eye2);
		}
	}

	//----------------------------------------------- Override Function -----------------------------------------------
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// Inflates without attaching, since the DialogFragment places the returned view in its own
		// window.
		super.onCreateView(inflater, container, savedInstanceState);
		
		View rootView = inflater.inflate(R.layout.custom_resume_dialog, container, false);
		
		try{
			// A transparent window background lets the layout's own shapes show; any failure here
			// is ignored.
			if (getDialog().getWindow() != null) {
				getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
			}
		} catch (Exception e){
			e.getStackTrace();
		}
		
		relativeLayout = rootView.findViewById(R.id.resume_hint_dialog_view);
		layoutMessage = rootView.findViewById(R.id.layout_message);
		openDateLayout = rootView.findViewById(R.id.resume_open_date_layout);
		copyUrlLayout = rootView.findViewById(R.id.resume_copy_url_layout);
		passwordLayout = rootView.findViewById(R.id.resume_password_layout);
		openTipLayout = rootView.findViewById(R.id.resume_open_tip_layout);
		
		dialogTitle = rootView.findViewById(R.id.dialog_title);
		dialogMessage = rootView.findViewById(R.id.dialog_message);
		dateMessage = rootView.findViewById(R.id.dialog_date_message);
		urlMessage = rootView.findViewById(R.id.dialog_url_message);
		passwordMessage = rootView.findViewById(R.id.dialog_password_message);
		tvUrl = rootView.findViewById(R.id.text_url_address);
		etPassword = rootView.findViewById(R.id.password_edit);
		hidePassword = rootView.findViewById(R.id.show_password);
		openDate = rootView.findViewById(R.id.resume_open_date_text);
		
		// 取消按鈕
		Button mCancelButton = rootView.findViewById(com.lorderel.CustomLib.R.id.dialog_dismiss);
		// This label is replaced right away by the mode check below.
		mCancelButton.setText(LanguageHelper.getINSTANCE().getTranslatedText(core_lib.R.string.g_cancel));
		// 密碼設定模式下取消按鈕顯示"未設定"，其餘顯示"取消"
		if (mType == 3) {
			mCancelButton.setText(getText(R.string.no_setting));
		} else {
			mCancelButton.setText(LanguageHelper.getINSTANCE().getTranslatedText(core_lib.R.string.g_cancel));
		}
		mCancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Dismisses before notifying, so the callback runs after the dialog has started
				// closing.
				dismiss();
				if (getCancelCallBack() != null) {
					getCancelCallBack().cancelCallBack();
				}
			}
		});
		
		// The gap view hides together with the cancel button so the confirm button is not offset
		// by an empty space.
		if (mCancelBtnView) {
			mCancelButton.setVisibility(View.VISIBLE);
			rootView.findViewById(R.id.dialog_btn_gap).setVisibility(View.VISIBLE);
		} else {
			mCancelButton.setVisibility(View.GONE);
			rootView.findViewById(R.id.dialog_btn_gap).setVisibility(View.GONE);
		}

		mCheckButton = rootView.findViewById(com.lorderel.CustomLib.R.id.dialog_enter);
		mCheckButton.setText(LanguageHelper.getINSTANCE().getTranslatedText(core_lib.R.string.g_sure));
		// Setting a click listener makes the button clickable, which is why password mode disables
		// it afterwards.
		mCheckButton.setOnClickListener(dialogCallBack);

		// A non-empty custom label replaces the translated default; null or empty keeps it.
		if (mBtnOKstring != null && !mBtnOKstring.isEmpty()) {
			mCheckButton.setText(mBtnOKstring);
		}

		switch (mType) {
			case MODE_OPEN_RESUME_TIP:{
				dialogMessage.setVisibility(View.GONE);
				openTipLayout.setVisibility(View.VISIBLE);
				if (mTitle != null) {
					// Titles and messages are parsed as HTML, so markup in them is rendered rather
					// than shown as text.
					dialogTitle.setText(Html.fromHtml(mTitle));
				}
				// The open-tip message is set as plain text, not parsed as HTML, and null is
				// passed straight through.
				openDate.setText(mMessage);
				break;
			}
			case MODE_OPEN_DATE: {
				dialogMessage.setVisibility(View.GONE);
				openDateLayout.setVisibility(View.VISIBLE);
				if (mTitle != null) {
					dialogTitle.setText(Html.fromHtml(mTitle));
				}
				if (mMessage != null) {
					dateMessage.setText(Html.fromHtml(mMessage));
				}
				break;
			}
			case MODE_SET_PASSWORD:{
				// Starts greyed out and not clickable until the watcher sees a valid length; this
				// must follow the setOnClickListener call above or the button would be clickable
				// again.
				mCheckButton.setTextColor(ContextCompat.getColor(this.requireContext(), com.lorderel.CustomLib.R.color.notnowtab));
				mCheckButton.setClickable(false);
				dialogMessage.setVisibility(View.GONE);
				passwordLayout.setVisibility(View.VISIBLE);
				if (mTitle != null) {
					dialogTitle.setText(Html.fromHtml(mTitle));
				}
				if (mMessage != null) {
					passwordMessage.setText(Html.fromHtml(mMessage));
				}

				// 設定眼睛監聽
				hidePassword.setOnClickListener(this::onPasswordToggleClick);

				// 設定 Text Changed 事件
				etPassword.addTextChangedListener(new TextWatcher() {
					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {

					}

					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {
						// Reads the field rather than s. Example: 5 characters keep it grey and
						// disabled, 6 enables it in button_color, 15 disables it again.
						int passwordLength = etPassword.getText().length();
						// 長度 6 ~ 14
						if (passwordLength >= 6 && passwordLength <= 14) {
							mCheckButton.setClickable(true);
							mCheckButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.button_color));
						} else {
							mCheckButton.setTextColor(ContextCompat.getColor(requireContext(), com.lorderel.CustomLib.R.color.notnowtab));
							mCheckButton.setClickable(false);
						}
					}

					@Override
					public void afterTextChanged(Editable s) {

					}
				});

				break;
			}
			case MODE_URL_COPY: {
				dialogMessage.setVisibility(View.GONE);
				copyUrlLayout.setVisibility(View.VISIBLE);
				if (mTitle != null) {
					dialogTitle.setText(Html.fromHtml(mTitle));
				}
				if (mMessage != null) {
					urlMessage.setText(Html.fromHtml(mMessage));
				}
				// Shows the static URL set by setUrl; if setUrl was never called the text is null.
				tvUrl.setText(mUrl);
				// The confirm button is only recoloured grey here; it stays clickable.
				mCheckButton.setTextColor(ContextCompat.getColor(this.requireContext(), com.lorderel.CustomLib.R.color.notnowtab));
				break;
			}
			case MODE_DEFAULT:{
				if (mCustomView != null) {
					relativeLayout.setVisibility(View.VISIBLE);
					// Clears any previous child before adding; the custom view is first detached
					// from any earlier parent, since addView throws otherwise.
					relativeLayout.removeAllViews();
					if (mCustomView.getParent() instanceof ViewGroup) {
						((ViewGroup) mCustomView.getParent()).removeView(mCustomView);
					}
					relativeLayout.addView(mCustomView);
					layoutMessage.setVisibility(View.GONE);
				}
				else {
					relativeLayout.setVisibility(View.GONE);
					layoutMessage.setVisibility(View.VISIBLE);
					if (mTitle != null) {
						dialogTitle.setText(Html.fromHtml(mTitle));
					}
					if (mMessage != null) {
						dialogMessage.setText(Html.fromHtml(mMessage));
					}
				}
				break;
			}
		}
		
		return rootView;
	}

	/**
	 * 设置对话框固定宽度
	 *
	 * @param dialogWidth 对话框宽度（像素）
	 */
	private void setDialogWidth(int dialogWidth) {
		// Does nothing if the dialog or its window does not exist yet, which is why it is called
		// from onResume.
		Dialog dialog = getDialog();
		if (dialog != null) {
			Window window = dialog.getWindow();
			if (window != null) {
				// 设置宽度
				window.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// 检查是否传递了宽度参数，如果有，则应用
		if (getArguments() != null && getArguments().containsKey(DIALOG_WIDTH)) {
			// Reapplied on every resume.
			int dialogWidth = getArguments().getInt(DIALOG_WIDTH);
			setDialogWidth(dialogWidth);
		}
	}
	//----------------------------------------------- public -----------------------------------------------
	public void setUrl(String mUrl) {
		// Writes the static field through the class, so the value is shared by every instance.
		CustomResumeDialog.mUrl = mUrl;
	}

	public void setDialogCancelable(boolean boo){
	 // Wraps setCancelable and only prints any exception.
	 try{
	  this.setCancelable(boo);
	 }catch(Exception e){
	  e.printStackTrace();
	 }
	}



}
