/*
 * Taps on activity notices: a declaration notice, the actions of any other notice with its id,
 * and the ids marked read.
 */
package dorvovia.app1111.InterViewCallback;

import java.util.ArrayList;
import com.lorderel.api.data.JobData.SystemActData;

public interface NoticeActionCallBack {
    void onActionDeclartCallBack(SystemActData data);
    void onActionCallBack(ArrayList<?> actions, String uniqeID);
    void onActionReadBack(ArrayList<String> uniqeIDList);
}
