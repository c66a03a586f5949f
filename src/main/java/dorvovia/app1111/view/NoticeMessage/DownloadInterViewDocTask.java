/*
 * Downloads a document in the background. It POSTs a request body with a bearer token, streams the
 * response into the shared Downloads folder under the given file name, and reports the percentage
 * to a progress dialog. A partial wake lock is held from onPreExecute until onPostExecute. On
 * success, onPostExecute opens the file through a FileProvider URI in any app that can view it.
 * pathString and fileName are set on the worker thread and read afterwards on the main thread.
 */
package dorvovia.app1111.view.NoticeMessage;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.PowerManager;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import dorvovia.app1111.R;
import dorvovia.app1111.Utils.Utils;
import dorvovia.app1111.UtilsView.dialog.PromptMessageDialog;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The arguments are, in order, the URL, the request body, the bearer token and the file name. The
 * result is null on success and an error text otherwise. onPostExecute acts only on whether the
 * result is null.
 */
public class DownloadInterViewDocTask extends AsyncTask<String, Integer, String> {

    private Context context;
    private PowerManager.WakeLock mWakeLock;
    private ProgressDialog mProgressDialog;
    private String pathString;
    private FragmentManager fragmentManager;
    private String fileName;

    public DownloadInterViewDocTask(Context context, FragmentManager fragmentManager) {

        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public String doInBackground(String... sUrl) {

        InputStream input = null;
        OutputStream output = null;
        HttpURLConnection connection = null;

        try {

            URL url = new URL(sUrl[0]);
            String data = sUrl[1];
            String token = sUrl[2];
            // fileName is kept in a field because the no-app dialog in onPostExecute shows it
            // later.
            fileName = sUrl[3];

            connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            connection.addRequestProperty("Authorization", "Bearer " + token);
            connection.setRequestMethod("POST");
            connection.setDoInput(true);
            connection.setDoOutput(true);

            // writeBytes writes only the low byte of each char, so the body string is expected to
            // be single-byte text.
            DataOutputStream wr = new DataOutputStream(connection.getOutputStream());
            wr.writeBytes(data);
            wr.flush();
            wr.close();

            connection.connect();

            // expect HTTP 200 OK, so we don't mistakenly save error report instead of the file
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                // Returning here still runs the finally block, which disconnects the connection.
                return "Server returned HTTP " + connection.getResponseCode()
                        + " " + connection.getResponseMessage();
            }

            // this will be useful to display download percentage
            // might be -1: server did not report the length
            int fileLength = connection.getContentLength();

            // download the file
            input = connection.getInputStream();

            File downloadDir = new File(Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_DOWNLOADS);
            File target = new File(downloadDir, sUrl[3]);
            // Canonical paths resolve "..", so a name such as "../x" that lands outside Downloads
            // is refused before any file is opened. The added separator also rejects a sibling
            // folder whose name merely begins with the Downloads path.
            if (!target.getCanonicalPath().startsWith(downloadDir.getCanonicalPath() + File.separator)) {
                return "Invalid file name";
            }
            // pathString is written here on the worker thread and read in onPostExecute, which
            // runs only after this method returns.
            pathString = target.getPath();
            output = new FileOutputStream(pathString);

            byte data2[] = new byte[4096];
            long total = 0;
            int count;
            while ((count = input.read(data2)) != -1) {
                // stop if the task was cancelled
                if (isCancelled()) {
                    input.close();
                    // When the task is cancelled, AsyncTask calls onCancelled instead of
                    // onPostExecute, so this null is not taken as a success.
                    return null;
                }
                // total is a long, so total * 100 cannot overflow on large files. For example,
                // with 2048 of 8192 bytes read, the progress is 25.
                total += count;
                // publishing the progress....
                if (fileLength > 0) // only if total length is known
                    publishProgress((int) (total * 100 / fileLength));
                output.write(data2, 0, count);
            }
        } catch (Exception e) {
            // Any failure, such as a malformed URL or too few arguments, becomes the exception
            // text. onPostExecute treats that text as a failed download.
            return e.toString();
        } finally {
            try {
                if (output != null)
                    output.close();
                if (input != null)
                    input.close();
            } catch (IOException ignored) {
            }

            if (connection != null)
                connection.disconnect();
        }
        return null;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        // The dialog starts indeterminate because the size may be unknown. The first percentage
        // switches it to a determinate bar.
        mProgressDialog = new ProgressDialog(context);
        mProgressDialog.setMessage(context.getString(R.string.downloading));
        mProgressDialog.setIndeterminate(true);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setOnCancelListener(dialog -> cancelTask(this, dialog));

        // take CPU lock to prevent CPU from going off if the user
        // presses the power button during download
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                getClass().getName());
        // The wake lock is acquired with no timeout. It is released at the start of onPostExecute.
        mWakeLock.acquire();
        mProgressDialog.show();
    }


    @Override
    public void onProgressUpdate(Integer... progress) {
        // This runs only when the content length was known, because doInBackground publishes
        // nothing otherwise.
        super.onProgressUpdate(progress);
        // if we get here, length is known, now set indeterminate to false
        mProgressDialog.setIndeterminate(false);
        mProgressDialog.setMax(100);
        mProgressDialog.setProgress(progress[0]);
    }


    @Override
    public void onPostExecute(String resultString) {

        mWakeLock.release();
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }

        // Both the toast and the early return below depend only on whether the result is null,
        // never on its text.
        if (resultString != null) {
            Toast.makeText(context, context.getString(R.string.fail_download), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(context, context.getString(R.string.download_finish), Toast.LENGTH_SHORT).show();
        }
        // nothing to open when the download failed
        if (resultString != null) {
            return;
        }
        File file = new File(pathString);

        // The authority is the package name plus ".provider". A FileProvider with that authority
        // must be registered and must cover the Downloads path, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(
                context,
                context.getApplicationContext()
                        .getPackageName() + ".provider", file);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, Utils.getMimeType(file.getName()));
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The read grant lets the chosen viewer open the content URI without any storage
        // permission of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        if (resultString == null) {
            try {
                context.startActivity(intent);

            } catch (android.content.ActivityNotFoundException anfe) {

                // When no installed app handles this file type, a prompt names the file instead of
                // opening it.
                PromptMessageDialog dialog = PromptMessageDialog.newInstanceWithDefaultStyle(
                        context,
                        context.getString(R.string.dialog_title_tip),
                        context.getString(R.string.no_find_app_can_open) + "　" + fileName + "　" + context.getString(R.string.file) + "！",
                        "",
                        "",
                        context.getString(R.string.confirm),
                        true,
                        false);

                dialog.show(fragmentManager);
            }
        }
    }

    /**
     * This static bridge is called by the progress dialog's cancel listener. cancel(true) also
     * interrupts the worker thread, and the download loop checks isCancelled after each chunk it
     * reads.
     */
    public static void cancelTask(DownloadInterViewDocTask downloaderTask, DialogInterface dialog){

        downloaderTask.cancelDownload(dialog);
    }

    private void cancelDownload(DialogInterface dialog){

        cancel(true);
    };
}
