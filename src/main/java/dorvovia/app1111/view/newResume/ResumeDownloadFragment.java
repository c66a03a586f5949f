/*
 * Downloads the resume PDF for the GUID given in the arguments and opens it in a PDF viewer.
 * newInstance stores the GUID, and onCreate reads it, caches the user data and registers the
 * permission launcher. A click on download needs the checkbox ticked. Below Android 10 the
 * storage-write permission is requested first and handlePermissionResult goes on; otherwise
 * downloadResume runs directly. The API callback handleDownloadResult writes the bytes with one of
 * the two createPdf methods and hands the returned Uri to openPdf.
 */
package dorvovia.app1111.view.newResume;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.lorderel.api.data.JobData.UserData;
import com.lorderel.function.connect.ResultHttpData;
import com.lorderel.newapi.core.ApiRepository;
import com.lorderel.newapi.element.masaLog.CatchLogEvent;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import dorvovia.app1111.R;
import dorvovia.app1111.Utils.Utils;
import dorvovia.app1111.extension.UserDataExtensionKt;
import dorvovia.app1111.manager.FirebaseAnalyticsManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Calendar;

import kotlin.Lazy;

import okhttp3.ResponseBody;

import org.koin.java.KoinJavaComponent;

/**
 * Resume下載畫面
 */
public class ResumeDownloadFragment extends ResumeBaseFragment {

    /**
     * Bundle key written by newInstance and read back in onCreate.
     */
    private static final String RESUME_GUID = "RESUME_GUID";

    /**
     * Empty string when the arguments lack the key, and null when the fragment has no arguments at
     * all.
     */
    private String resumeGuid;
    /**
     * Read once in onCreate; both the click handler and handlePermissionResult use this cached
     * value rather than fetching it again.
     */
    private UserData userData;

    /**
     * Resolved through Koin on the first getValue() call in downloadResume, not at construction.
     */
    private final Lazy<ApiRepository> apiRepository = KoinJavaComponent.inject(ApiRepository.class);

    public static ResumeDownloadFragment newInstance(String resumeGuid) {
        ResumeDownloadFragment fragment = new ResumeDownloadFragment();
        Bundle bundle = new Bundle();
        bundle.putString(RESUME_GUID, resumeGuid);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.resume_download_fragment, container, false);
        ImageView backButton = view.findViewById(R.id.title_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoBack();
            }
        });


        //下載按鈕
        CheckBox checkBox = view.findViewById(R.id.check_box);
        final TextView download = view.findViewById(R.id.delete_button_text);
        download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clickability also follows the checkbox, but this check keeps the download gated
                // on consent regardless of how the click arrives.
                if (checkBox.isChecked()) {

                    FirebaseAnalyticsManager.INSTANCE.sendEvent(getString(R.string.event_member_resume_download_download), CatchLogEvent.CLICK);

                    UserData userData = ResumeDownloadFragment.this.userData;
                    if (userData != null) {
                        // Before Android 10 writing to the public Downloads folder needs
                        // WRITE_EXTERNAL_STORAGE, so the request goes through the launcher; from
                        // 10 on, the MediaStore insert in createPdf(byte[]) needs no such
                        // permission.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            downloadResumeLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        } else {
                            downloadResume(ResumeDownloadFragment.this.userData);
                        }
                    } else {
                        Toast.makeText(getBaseActivity(), getString(R.string.download_fail), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getBaseActivity(), "請勾選同意", Toast.LENGTH_SHORT).show();
                }
            }
        });


        // This runs after setOnClickListener, which makes a view clickable, so the order matters
        // for the button to start disabled and gray.
        if (!checkBox.isChecked()) {
            download.setClickable(false);
            download.setBackgroundResource(R.drawable.button_circle_gray);
        }

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if (b) {
                    download.setClickable(true);
                    download.setBackgroundResource(R.drawable.btn_gradient);
                } else {
                    download.setClickable(false);
                    download.setBackgroundResource(R.drawable.button_circle_gray);
                }
            }
        });

        return view;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // registerForActivityResult has to be called before the fragment is started, which is why
        // it is done here and not in the click handler.
        downloadResumeLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), this::handlePermissionResult);
        if (getArguments() != null) {
            resumeGuid = getArguments().getString(RESUME_GUID, "");
        }
        userData = getUserData();
    }

    private ActivityResultLauncher<String> downloadResumeLauncher;

    /**
     * A grant continues the same download as the Android 10+ path; a denial shows an indefinite
     * snackbar whose action opens the app settings.
     */
    private void handlePermissionResult(Boolean result) {

        if (result) {
            // With null userData a granted permission ends here without any message.
            if (userData != null) {
                downloadResume(userData);
            }
        } else {
            Snackbar snackbar = Utils.showPermissionSnackBar(requireView(), R.string.permission_needed_permission_file, BaseTransientBottomBar.LENGTH_INDEFINITE, R.string.tips_sel_to_granded, this::handleSettingsClick);
            Utils.setSnackbar(snackbar);
        }

    }

    private void handleSettingsClick(View it) {
        // The snackbar action can fire after the fragment has left its activity, so startActivity
        // is only called while it is still attached.
        if (getActivity() != null && !isDetached()) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_SETTINGS);
            startActivity(intent);
            Toast.makeText(getBaseActivity(), R.string.btn_enter_app_set, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Callback of resumeDownload: onResult runs first and the progress view is dismissed for every
     * outcome. Only code 200 with a non-null body is written and opened; body.bytes() reads the
     * whole response into memory.
     */
    private void handleDownloadResult(ResultHttpData it) {
        onResult(it);
        dismissProgressView();
        try {
            if (it.getRtnCode() == 200) {
                Uri path = null;
                // The cast relies on rtnData holding the raw response body for this call.
                ResponseBody body = (ResponseBody) it.getRtnData();
                if (body != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {//10以上
                        path = createPdf(body.bytes());
                    } else {
                        path = createPdf(getBaseActivity(), body.bytes());
                    }
                    openPdf(path);
                }
            } else {
                Toast.makeText(getBaseActivity(), getString(R.string.download_fail), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
        }
    }

    private void downloadResume(UserData userData) {
        // Paired with dismissProgressView in handleDownloadResult, which runs only once the
        // request has been issued.
        showProgressView();
        String accessToken = UserDataExtensionKt.getAccessToken(userData);
        if (!TextUtils.isEmpty(accessToken)) {
            apiRepository.getValue().resumeDownload(accessToken, resumeGuid, this::handleDownloadResult);


        }
    }

    /**
     * Android 9 and below: writes into the public Downloads folder and returns a content Uri from
     * FileProvider, whose authority is the package name plus ".provider" and must match a declared
     * provider. The Uri is returned even when the write threw.
     */
    private Uri createPdf(Context context, byte[] byteArray) {
        File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File file = new File(directory, getResumeFileName());

        try {
            FileOutputStream fos = new FileOutputStream(file);

            fos.write(byteArray);
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return FileProvider.getUriForFile(context,
                context.getPackageName() + ".provider", file);
    }


    /**
     * Android 10 and up: inserts a Downloads row with a timestamped name and a PDF MIME type, then
     * streams the bytes into it. Returns null if the insert gives no Uri or the write throws.
     */
    private Uri createPdf(byte[] byteArray) {
        Uri collection = MediaStore.Downloads.EXTERNAL_CONTENT_URI;

        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, getResumeFileName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf");

        // 使用 ContentResolver 寫入檔案
        Uri itemUri = getBaseActivity().getContentResolver().insert(collection, values);
        if (itemUri != null) {
            try {
                OutputStream outputStream = getBaseActivity().getContentResolver().openOutputStream(itemUri);
                if (outputStream != null) {
                    outputStream.write(byteArray);
                    outputStream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
                itemUri = null;
            }
        }
        return itemUri;
    }

    /**
     * A time of 1700000000000 ms gives resume_1700000000000.pdf, so downloads made at different
     * milliseconds never overwrite each other.
     */
    private String getResumeFileName() {
        Calendar calendar = Calendar.getInstance();
        long timestamp = calendar.getTimeInMillis(); // 获取当前时间戳
        return "resume_" + timestamp + ".pdf";
    }

    private void openPdf(Uri path) {
        Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
        pdfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The ClipData carries the Uri so that the read grant below also applies to it, letting
        // the viewer open a FileProvider or MediaStore Uri it does not own.
        pdfIntent.setClipData(ClipData.newRawUri("", path));
        pdfIntent.setDataAndType(path, "application/pdf");
        pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        try {
            // With no app able to show PDFs the exception is caught and nothing is shown to the
            // user.
            startActivity(pdfIntent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
