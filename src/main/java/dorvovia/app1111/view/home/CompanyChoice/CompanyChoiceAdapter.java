/*
 * Shows famous companies in a RecyclerView, one row for every entry in the list. Binding sets the
 * row's margins first, then fills the name, logo and job count, and attaches a click handler. The
 * click handler gives the company's FamousCompanyData to the OnChoiceItemCallback. An optional
 * OnBindViewHolderListener is told about each company after its row is bound. The list is held by
 * reference, so the caller must change it and notify the adapter together.
 */
package dorvovia.app1111.view.home.CompanyChoice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorderel.api.data.JobData.FamousCompanyData;

import core_lib.R;

import dorvovia.app1111.InterViewCallback.OnChoiceItemCallback;
import dorvovia.app1111.Utils.Utils;
import dorvovia.app1111.core_lib.helper.LanguageHelper;
import dorvovia.app1111.view.CustomView.LogoView;

import java.util.ArrayList;

public class CompanyChoiceAdapter extends RecyclerView.Adapter<CompanyChoiceAdapter.ViewHolder>{
    private static final int pageCount = 8;
    private Context mContext;
    private LayoutInflater inflater;
    private ArrayList<FamousCompanyData> mDataList;
    private OnChoiceItemCallback mCallBack;

    public CompanyChoiceAdapter(Context context, ArrayList<FamousCompanyData> datas, OnChoiceItemCallback mCallBack){
        this.mContext = context;
        this.mDataList = datas;
        this.mCallBack = mCallBack;
        // The inflater is fetched once from the constructor's context and reused for every view
        // holder.
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getItemCount() {
        // Unlike the other choice adapters, this one has no cap: every company in the list gets a
        // row.
        return mDataList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(dorvovia.app1111.R.layout.company_item, parent,false));
    }

    /**
     * Optional and null until set. If set, it runs at the end of every bind of a non-null company.
     */
    private OnBindViewHolderListener onBindViewHolderListener;

    @Override
    public void onBindViewHolder(final @NonNull ViewHolder holder, final int position) {

        final FamousCompanyData data = mDataList.get(position);

        RelativeLayout.LayoutParams lpParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        // Only the first row gets a 15dp left margin, so the list starts inset. Every row gets a
        // 15dp right margin and a 1.5dp bottom margin. For example, position 0 gets margins (15dp,
        // 0, 15dp, 1.5dp), and position 2 gets (0, 0, 15dp, 1.5dp).
        lpParams.setMargins(position == 0 ? Utils.getdp(mContext, 15f) :0 , 0
                , Utils.getdp(mContext, 15f), Utils.getdp(mContext, 1.5f));

        holder.mainLayout.setLayoutParams(lpParams);
        holder.mainLayout.setElevation(3);

        // A null entry still gets its margins and elevation, but its content and click handler are
        // left as they were.
        if (data == null) {
            return;
        }

        try {


            // If the company name is null or empty, the title is cleared so the row does not keep a
            // previous company's name.
            if(data.getCompanyName() != null && !data.getCompanyName().isEmpty()){
                holder.title.setText(data.getCompanyName());
                holder.image.setText(data.getCompanyName());
            } else {
                holder.title.setText("");
            }
            // With no logo, the icon's background is cleared, and the name is still set on the
            // LogoView.
            if(data.getCompanyLogo() == null || data.getCompanyLogo().isEmpty()){
                holder.image.setBackground(null);
            }



            holder.image.setText(data.getCompanyName());
            holder.image.setImage(data.getCompanyLogo(), 2);

            // The label appears only when the count is positive. For example, a count of 12 shows
            // the translated job-count label, a space and "12". A count of 0 leaves the text
            // unchanged but hides the view.
            if (data.getTotalCount() > 0) {
                holder.context.setText(LanguageHelper.getINSTANCE().getTranslatedText(R.string.home_jobCount) + " " + data.getTotalCount());
            }

            holder.context.setVisibility(data.getTotalCount() > 0 ? View.VISIBLE : View.GONE);

            // The click handler captures the FamousCompanyData bound here, so each click reports
            // that row's company.
            holder.mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCallBack.onChoiceCompanyItemCallback(data);
                }
            });

        }catch (Exception e){
            e.getStackTrace();
        }

        // This is outside the try block, so it runs even if filling the row threw an exception.
        if (onBindViewHolderListener != null) {
            onBindViewHolderListener.onBindViewHolder(data);
        }
    }

    public interface OnBindViewHolderListener{

        void onBindViewHolder(FamousCompanyData data);
    }

    public void setOnBindViewHolderListener(OnBindViewHolderListener onBindViewHolderListener) {
        this.onBindViewHolderListener = onBindViewHolderListener;
    }


    /**
     * Looks up the four row views once when the holder is created, so binding does not search the
     * layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout mainLayout;
        private LogoView image;
        private TextView title;
        private TextView context;

        public ViewHolder(View v) {
            super(v);

            mainLayout = v.findViewById(dorvovia.app1111.R.id.company_item_layout);
            image = v.findViewById(dorvovia.app1111.R.id.company_item_icon);
            title = v.findViewById(dorvovia.app1111.R.id.company_item_title);
            context = v.findViewById(dorvovia.app1111.R.id.company_context);
        }
    }


}
