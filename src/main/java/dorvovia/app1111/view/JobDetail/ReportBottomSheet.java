/*
 * The report sheet of a job or company page: a single-choice list of reasons (ReportAdapter), the
 * date the problem happened (picked with a date dialog) and a description. The caller sets the
 * height, listens on the right text view (submit) and reads the subject, happen time and question;
 * checkBoxIsEmpty tells whether something the report needs is still missing.
 */
package dorvovia.app1111.view.JobDetail;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import dorvovia.app1111.InterViewCallback.ItemLstener;
import dorvovia.app1111.R;
import dorvovia.app1111.databinding.ReportLayoutBinding;
import dorvovia.app1111.view.JobDetail.DetailAdapter.ReportAdapter;

public class ReportBottomSheet extends BottomSheetDialog implements ItemLstener {
    private final ReportLayoutBinding binding;
    private final ArrayList<String> reportList;
    private int selectedPos = -1;
    private String happenTime;

    public ReportBottomSheet(@NonNull Context context) {
        super(context);
        binding = ReportLayoutBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        reportList = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.report_reasons)));
        binding.reportRecyclerview.setLayoutManager(new LinearLayoutManager(context));
        binding.reportRecyclerview.setAdapter(new ReportAdapter(context, reportList, this));
        binding.bottomtitle.setText(R.string.instantMessage_report);
        binding.txtHappenTimeTitle.setText(R.string.q5_report_happen_time);
        binding.questionTitle.setText(R.string.description);
        binding.rightTextView.setText(R.string.q5_report_send);
        binding.closeBtn.setOnClickListener(v -> dismiss());
        binding.txtHappenTime.setOnClickListener(v -> pickHappenTime(context));
    }

    public void setHeight(int height) {
        binding.getRoot().setMinimumHeight(height);
        getBehavior().setPeekHeight(height);
    }

    public TextView getRightTextView() {
        return binding.rightTextView;
    }

    public String getSubject() {
        return selectedPos >= 0 ? reportList.get(selectedPos) : null;
    }

    public String getQuestion() {
        return binding.question.getText().toString();
    }

    public String getHappenTime() {
        return happenTime;
    }

    /**
     * True while a reason, the happen time or a question of at least five characters is missing.
     */
    public boolean checkBoxIsEmpty() {
        return TextUtils.isEmpty(getSubject()) || TextUtils.isEmpty(happenTime) || getQuestion().length() < 5;
    }

    private void pickHappenTime(Context context) {
        Calendar now = Calendar.getInstance();
        new DatePickerDialog(context, (view, year, month, day) -> {
            happenTime = String.format(Locale.US, "%04d/%02d/%02d", year, month + 1, day);
            binding.txtHappenTime.setText(happenTime);
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public void ItemListener(int pos, String text) {
        selectedPos = selectedPos == pos ? -1 : pos;
    }

    @Override
    public void ItemDelivery(int pos, String text) {
    }
}
