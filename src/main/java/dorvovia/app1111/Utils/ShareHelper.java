/*
 * Builds a plain-text share message and opens the system share chooser from the given Activity.
 */
package dorvovia.app1111.Utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.lorderel.CustomLib.utils.LogInfo;

public class ShareHelper {

    private String subject, body, url_link;
    private Activity activity;

    public ShareHelper(Activity activity, String subject){
        this(activity, subject, "", "");
    }

    public ShareHelper(Activity activity, String subject, String body, String url_link){
        this.activity = activity;
        this.subject = subject;
        this.body = body;
        this.url_link = url_link;
    }

    private String getShareMessage(){
        String share_msg = "" + subject + (!TextUtils.isEmpty(body) ? "\n" + body :"");
        // The link gets "?app=1" added. For example, subject "A", empty body and link "L" give
        // "A\nL?app=1".
        share_msg += (!TextUtils.isEmpty(url_link) ? "\n"+ url_link + "?app=1" :"");
        LogInfo.d(ShareHelper.class, "Share msg:" + share_msg);
        return share_msg;
    }

    public void share () {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, getShareMessage());
        // Request code 301 lets the Activity recognise the result in onActivityResult.
        activity.startActivityForResult(Intent.createChooser(intent, null), 301);
    }

}
