/*
 * Shows education entries as rows with a translated level title, a school name and an optional
 * date range, and switches all rows between a detail mode and a delete mode. Labels go through
 * LanguageHelper. When a level or school is missing, the row falls back to a "label：not filled"
 * text. Stored dates use yyyy/MM/dd, are filtered by Utils.excludeDefaultEducationDate and are
 * re-rendered with the pattern from R.string.workexp_date. edit and reSetAdapter rebind every row,
 * while setShow takes effect only on the next bind.
 */
package dorvovia.app1111.view.newResume.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lorderel.api.data.JobPost.EducationInfo;
import com.lorderel.api.data.JobPost.ExtraExpInfo;

import dorvovia.app1111.InterViewCallback.EducationListener;
import dorvovia.app1111.R;
import dorvovia.app1111.Utils.Utils;
import dorvovia.app1111.core_lib.helper.LanguageHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class EducationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * When true, each row shows its delete icon, hides the detail arrow and stops taking row taps.
     * Changed through edit, which rebinds all rows.
     */
    private boolean isDelete = false;
    /**
     * Outside delete mode, decides whether the detail arrow is visible. setShow does not notify,
     * so it belongs before binding or before a rebind.
     */
    private boolean isShow = true;
    private LayoutInflater inflater = null;
    private EducationListener educationListener;
    private ArrayList<EducationInfo> educationInfoArrayList;
    private ArrayList<ExtraExpInfo> extraExpInfoArrayList;
    private Context context;
    /**
     * Parses the stored date strings, so a stored value looks like "2020/09/01".
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
    /**
     * Built from a string resource in the constructor, so the displayed date pattern comes from
     * the app's resources.
     */
    private SimpleDateFormat displayDateFormat;

    /** Get translated text */
    private String getTranslatedText(String key) {
        return LanguageHelper.getINSTANCE().getTranslatedText(key);
    }

    /**
     * Resource-id overload, used here for the fallback labels when a field is empty.
     */
    private String getTranslatedText(int resId) {
        return LanguageHelper.getINSTANCE().getTranslatedText(resId);
    }

    public EducationAdapter(Context context, ArrayList<EducationInfo> educationInfoArrayList, EducationListener educationListener) {
        displayDateFormat = new SimpleDateFormat(context.getString(R.string.workexp_date), Locale.getDefault());
        this.context = context;
        this.educationInfoArrayList = educationInfoArrayList;
        this.educationListener = educationListener;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    private String setTextString(String inputString) {
        if (inputString == null || inputString.isEmpty())
            return context.getString(R.string.not_write);
        return inputString;
    }

    public void edit(boolean isDelete) {
        this.isDelete = isDelete;
        // Rebinds every row because icon visibility and row clickability depend on this flag.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return educationInfoArrayList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyHolder holder1 = (MyHolder) holder;
        // Final so the click listeners created below capture this row's entry.
        final EducationInfo finalEducationInfo = educationInfoArrayList.get(position);
        int education = finalEducationInfo.getEducation();
        String certnote = "";
        if (education >= 2 && education <= 6 || education == 9) {
            String[] major = finalEducationInfo.getMajor().split(",");
            String[] majordes = finalEducationInfo.getMajorDes().split(",");
            String[] majorn = finalEducationInfo.getMajorN().split(",");
            StringBuilder stringBuilder = new StringBuilder(certnote);
            for (int i = 0; i < major.length; i++) {
                if (!major[i].equals("0")) {
                    try {
                        stringBuilder.append(majorn[i]).append(" / ");
                    } catch (ArrayIndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }

                    try {
                        stringBuilder.append(majordes[i]);
                    } catch (ArrayIndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                    if (i < major.length - 1 && !major[major.length - 1].equals("0")) {
                        stringBuilder.append("\n");
                    }
                }
                certnote = stringBuilder.toString();
            }
        }
        String levelTitle;
        // A present EducationN is translated and then followed by the translated EducationUpN in
        // parentheses, giving "level (upper)". When EducationN is missing, the title becomes the
        // translated level label, a full-width colon and the "not filled yet" text, with no
        // parenthesis.
        if (finalEducationInfo.getEducationN() != null && !finalEducationInfo.getEducationN().isEmpty()) {
            levelTitle = getTranslatedText(finalEducationInfo.getEducationN());
        } else {
            levelTitle = getTranslatedText(core_lib.R.string.g_educationLevel) + "：" + getTranslatedText(core_lib.R.string.resume_notFillYet);
        }
        if (finalEducationInfo.getEducationN() != null && !finalEducationInfo.getEducationN().isEmpty()) {
            levelTitle = levelTitle + " (" + getTranslatedText(finalEducationInfo.getEducationUpN()) + ")";
        }
        holder1.tvLevelTitle.setText(levelTitle);

        // Uses the same fallback as the level title: the translated school name, or "school
        // name：not filled yet" when the school is null or empty.
        holder1.tvSchoolName.setText(finalEducationInfo.getSchool() != null && !finalEducationInfo.getSchool().isEmpty() ? getTranslatedText(finalEducationInfo.getSchool()) : getTranslatedText(core_lib.R.string.g_schoolName) + "：" + getTranslatedText(core_lib.R.string.resume_notFillYet));

        // Both dates are filtered first, and the range is shown only when both results are
        // non-empty.
        String startDate = Utils.excludeDefaultEducationDate(finalEducationInfo.getEducation_sdate());
        String endDate = Utils.excludeDefaultEducationDate(finalEducationInfo.getEducation_edate());

        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
            // Each date is parsed with the fixed storage pattern and then formatted with the
            // display pattern.
            Calendar startCalendar = Utils.getUtils(context).getCalendar(startDate, dateFormat);
            String startString = Utils.getUtils(context).getCalendarString(startCalendar, displayDateFormat);

            Calendar endCalendar = Utils.getUtils(context).getCalendar(endDate, dateFormat);
            String endString = Utils.getUtils(context).getCalendarString(endCalendar, displayDateFormat);

            // Joins the two rendered dates with " ~ ", for example "start ~ end".
            String dateRange = "" + startString + " ~ " + endString;
            holder1.tvDateRange.setVisibility(View.VISIBLE);
            holder1.tvDateRange.setText(dateRange);
        } else {
            //起訖日期任一為空時不顯示
            holder1.tvDateRange.setVisibility(View.GONE);
        }
        if (isDelete) {
            // Turning clickability off keeps a click listener left from an earlier non-delete bind
            // of this recycled row from firing.
            holder1.educationLayout.setClickable(false);
            holder1.ivDelete.setVisibility(View.VISIBLE);
            holder1.goDetail.setVisibility(View.GONE);
            holder1.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the entry itself, not its position, so the listener can find the item
                    // to remove.
                    educationListener.EducationDeleteListener(finalEducationInfo);
                }
            });
        } else {
            holder1.ivDelete.setVisibility(View.GONE);
            if (isShow) {
                holder1.goDetail.setVisibility(View.VISIBLE);
            } else {
                holder1.goDetail.setVisibility(View.GONE);
            }
            // setOnClickListener makes the row clickable again, undoing setClickable(false) from
            // an earlier delete-mode bind of the same recycled view.
            holder1.educationLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    educationListener.EducationListener(finalEducationInfo, position);
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(inflater.inflate(R.layout.item_education_shortdes, parent, false));
    }

    public void reSetAdapter(ArrayList<EducationInfo> educationInfoArrayList, ArrayList<ExtraExpInfo> extraExpInfoArrayList) {
        // Both list references are replaced without copying, and only the education list
        // determines the rows.
        this.educationInfoArrayList = educationInfoArrayList;
        this.extraExpInfoArrayList = extraExpInfoArrayList;
        notifyDataSetChanged();
    }

    public void setShow(boolean show) {
        this.isShow = show;
    }

    /**
     * Holds the row's views, found once when the row is inflated, so each bind reuses them without
     * new lookups.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        private TextView tvLevelTitle;
        private TextView tvSchoolName;
        private TextView tvDateRange;
        private ImageView ivDelete;
        private ImageView goDetail;
        private ConstraintLayout educationLayout;

        public MyHolder(View itemView) {
            super(itemView);
            tvLevelTitle = itemView.findViewById(R.id.education_level_title);
            tvSchoolName = itemView.findViewById(R.id.education_schoolname);
            tvDateRange = itemView.findViewById(R.id.education_daterange);
            ivDelete = itemView.findViewById(R.id.education_item_delete);
            goDetail = itemView.findViewById(R.id.education_item_right);
            educationLayout = itemView.findViewById(R.id.education_layout);
        }
    }
}
