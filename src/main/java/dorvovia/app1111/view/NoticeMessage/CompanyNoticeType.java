/*
 * Holds the integer codes for two filter menus and builds their labelled entries from string
 * resources. One set, ALL_TYPE through IS_COMPANY_FIND, filters resume and to-do lists by status.
 * The other set, GENERAL_NOTICE through ALL_NOTICE, filters company notices by type. The two sets
 * overlap in value; for example, ALL_TYPE and GENERAL_NOTICE are both 0, so a code has meaning
 * only together with the menu it came from.
 */
package dorvovia.app1111.view.NoticeMessage;

import android.content.Context;

import com.lorderel.api.data.JobPost.BaseMenuType;
import com.lorderel.api.data.JobPost.BaseMenuTypeKt;

import dorvovia.app1111.R;

import java.util.ArrayList;

public class CompanyNoticeType {

    public static final int ALL_TYPE = 0;
    //我的履歷未讀或已讀
    public static final int WAIT_REPLY = 1;
    public static final int IS_REPLY = 2;
    //求職待辦事項我的最愛/推薦
    public static final int IS_STAR = 3;
    public static final int IS_COMPANY_FIND = 4;

    //我的廣播信
    public static final int GENERAL_NOTICE = 0;
    public static final int INTERVIEW_INVITATION = 1;
    public static final int NOT_SUCCESS = 5;
    public static final int ARRIVAL_CONFIRMATION = 6;
    public static final int INTERVIEW_CHANGE = 8;
    public static final int ALL_NOTICE = -1;

    /**
     * Entries are added in display order, with replied listed before waiting. IS_COMPANY_FIND has
     * a code but no entry in this menu.
     */
    public static ArrayList<BaseMenuType> getNotifyStatus(Context context){

        ArrayList<BaseMenuType> msgList = new ArrayList<>();
        msgList.add(BaseMenuTypeKt.newBaseMenuType(ALL_TYPE, context.getString(R.string.all)));
        msgList.add(BaseMenuTypeKt.newBaseMenuType(IS_REPLY, context.getString(R.string.is_reply)));
        msgList.add(BaseMenuTypeKt.newBaseMenuType(WAIT_REPLY, context.getString(R.string.wait_reply)));
        msgList.add(BaseMenuTypeKt.newBaseMenuType(IS_STAR, context.getString(R.string.star)));

        return msgList;
    }

    public static ArrayList<BaseMenuType> getNotifyTypes(Context context){

        ArrayList<BaseMenuType> msgList = new ArrayList<>();
        // The "all" entry uses -1, which is kept apart from every real type code in this list.
        // GENERAL_NOTICE has no entry in this menu.
        msgList.add(BaseMenuTypeKt.newBaseMenuType(ALL_NOTICE, context.getString(R.string.all_company_notice)));
        msgList.add(BaseMenuTypeKt.newBaseMenuType(INTERVIEW_INVITATION, context.getString(R.string.interview_invitation)));
        msgList.add(BaseMenuTypeKt.newBaseMenuType(INTERVIEW_CHANGE, context.getString(R.string.interview_change)));
        msgList.add(BaseMenuTypeKt.newBaseMenuType(ARRIVAL_CONFIRMATION, context.getString(R.string.arrival_confirmation)));
        msgList.add(BaseMenuTypeKt.newBaseMenuType(NOT_SUCCESS, context.getString(R.string.not_success_mail)));

        return msgList;
    }

    /**
     * Rebuilds the notice-type menu on every call and scans all of it. For example, 8 returns the
     * interview_change label. A code with no entry, such as GENERAL_NOTICE 0, returns an empty
     * string.
     */
    public static String getNotifyTypeString(int notifyType, Context context){

        ArrayList<BaseMenuType> areas = getNotifyTypes(context);
        String notifyTypeName = "";
        if (areas != null){
            for (BaseMenuType item : areas) {
                if (item.getNo() == notifyType) {
                    notifyTypeName = item.getDes();
                }
            }
        }

        return notifyTypeName;
    }
}
