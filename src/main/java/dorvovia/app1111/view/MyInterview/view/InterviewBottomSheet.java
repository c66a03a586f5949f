/*
 * Shows an interview's contact options in a bottom-sheet dialog: a company phone row, a contact
 * mobile row, a contact landline row and a mail row. The constructor stores the data and the
 * callback and builds the views at once, so the sheet is filled in before show is called. Each
 * phone row appears only when its value is non-empty. Tapping a phone row closes the sheet and
 * passes the raw number to the callback's phone method. The mail row always passes the whole data
 * object. The context must be a BaseActivity, because init casts it to one.
 */
package dorvovia.app1111.view.MyInterview.view;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import com.lorderel.CustomLib.framework.BaseActivity;
import com.lorderel.api.data.JobData.InterviewDataNew;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import dorvovia.app1111.R;
import dorvovia.app1111.view.MyInterview.InterviewCallback;

import java.util.Objects;

public class InterviewBottomSheet extends BottomSheetDialog {

    private android.content.Context mContext;
    private InterviewDataNew jobMailData;
    private InterviewCallback mInterviewCallback;

    public InterviewBottomSheet(android.content.Context context, InterviewDataNew jobMailData, InterviewCallback mInterviewCallback) {
        super(context);

        this.mContext = context;
        this.jobMailData = jobMailData;
        this.mInterviewCallback = mInterviewCallback;
        init();
    }

    private void init() {
        setContentView(R.layout.view_interview_bottom_sheet);

        // Background settings
        View bottomSheetInternal = getDelegate().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        bottomSheetInternal.setBackgroundColor(ContextCompat.getColor(mContext, com.lorderel.CustomLib.R.color.transparent));


        DisplayMetrics metrics = new DisplayMetrics();
        ((BaseActivity) mContext).getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // requireNonNull makes a layout without closeBtn fail here with an exception, rather than
        // leave the sheet with no close button.
        ImageButton closeBtn = (ImageButton) findViewById(com.lorderel.CustomLib.R.id.closeBtn);
        Objects.requireNonNull(closeBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        LinearLayout companyTel_layout = (LinearLayout) findViewById(R.id.companyTel_layout);
        LinearLayout call_mobile_layout = (LinearLayout) findViewById(R.id.call_mobile_layout);
        LinearLayout call_tel_layout = (LinearLayout) findViewById(R.id.call_tel_layout);
        LinearLayout call_mail_layout = (LinearLayout) findViewById(R.id.call_mail_layout);
        TextView txt_companyTel = (TextView) findViewById(R.id.txt_companyTel);
        TextView txt_contact_mobile = (TextView) findViewById(R.id.txt_contact_mobile);
        TextView txt_contact_tel = (TextView) findViewById(R.id.txt_contact_tel);
        TextView txt_contact_mail = (TextView) findViewById(R.id.txt_contact_mail);

        // All three phone rows follow the same pattern. A row whose views are missing from the
        // layout is left alone. A row whose value is empty is set to GONE, so it takes no space in
        // the sheet.
        if (companyTel_layout != null) {
            if (txt_companyTel != null && !jobMailData.getCompanytel().isEmpty()) {
                String companytel = jobMailData.getCompanytel();
                // The HR name is display text only. With a phone of 0212345678 and a name X, the
                // row reads "0212345678 (X)", but the click handler below still passes just
                // 0212345678.
                if (jobMailData.getHrname() != null && !jobMailData.getHrname().isEmpty()) {
                    companytel = companytel + " (" + jobMailData.getHrname() + ")";
                }
                txt_companyTel.setText(companytel);
                companyTel_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The sheet is dismissed first, so it is already closing when the callback
                        // starts its call or mail action.
                        dismiss();
                        mInterviewCallback.OnPhoneCallBack(jobMailData.getCompanytel());
                    }
                });
            } else {
                companyTel_layout.setVisibility(View.GONE);
            }
        }

        if (call_mobile_layout != null) {
            if (txt_contact_mobile != null && !jobMailData.getContactmobile().isEmpty()) {
                txt_contact_mobile.setText(jobMailData.getContactmobile());
                call_mobile_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        mInterviewCallback.OnPhoneCallBack(jobMailData.getContactmobile());
                    }
                });
            } else {
                call_mobile_layout.setVisibility(View.GONE);
            }
        }

        if (call_tel_layout != null) {
            if (txt_contact_tel != null && !jobMailData.getContacttel().isEmpty()) {
                txt_contact_tel.setText(jobMailData.getContacttel());
                call_tel_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        mInterviewCallback.OnPhoneCallBack(jobMailData.getContacttel());
                    }
                });
            } else {
                call_tel_layout.setVisibility(View.GONE);
            }
        }

        // Only the three phone rows get the telephone icon; the mail row keeps whatever icon its
        // layout defines.
        setIcon((ImageView) findViewById(R.id.img_companyTel_icon));
        setIcon((ImageView) findViewById(R.id.img_mobile_icon));
        setIcon((ImageView) findViewById(R.id.img_tel_icon));

        // Unlike the phone rows, the mail row is never hidden and checks no address before it is
        // tapped.
        if (call_mail_layout != null) {
            call_mail_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    mInterviewCallback.OnMailCallBack(jobMailData);

                }
            });
        }
    }

    /**
     * Applies the telephone drawable with a gray tint. A null view is skipped, so a layout that
     * lacks one of these icon views does not fail here.
     */
    private void setIcon(ImageView view) {

        if (view != null) {
            view.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_telphone));
            ImageViewCompat.setImageTintList(view, AppCompatResources.getColorStateList(mContext, R.color.gray));
        }
    }

}
