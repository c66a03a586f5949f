/*
 * Lists reference entries by name and organisation and switches each row between an edit mode that
 * reports deletions and a normal mode that reports taps for updating. The mode comes from
 * isDelete, which edit() sets before redrawing every row, while isShow, fixed in the constructor,
 * only decides whether the detail arrow appears in normal mode. All row taps go to the
 * ReferenceDataListener; when that listener is null, rows show their text but get no click action
 * or icon changes.
 */
package dorvovia.app1111.view.newResume.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorderel.api.data.JobData.ReferenceData;

import dorvovia.app1111.InterViewCallback.ReferenceDataListener;
import dorvovia.app1111.R;

import java.util.ArrayList;

public class ResumeRecommAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<ReferenceData> referenceDataArrayList;
    private ReferenceDataListener referenceDataListener;
    private Context context;
    private LayoutInflater inflater = null;
    /**
     * Starts false, so rows open in normal mode until edit(true) is called.
     */
    private boolean isDelete = false;
    private boolean isShow;
    public ResumeRecommAdapter(Context context, ArrayList<ReferenceData> referenceDataArrayList
            , ReferenceDataListener referenceDataListener , boolean isShow ) {
        this.context = context;
        this.referenceDataArrayList = referenceDataArrayList;
        this.referenceDataListener = referenceDataListener;
        this.isShow = isShow;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        private RelativeLayout resumeRecommLayout;
        private TextView recommName;
        private TextView companyName;
        private ImageView ivDelete , goDetail;


        public MyHolder(@NonNull View itemView) {
            super(itemView);
            resumeRecommLayout = itemView.findViewById(R.id.resume_recomm_layout);
            recommName = itemView.findViewById(R.id.resume_recomm_name);
            companyName = itemView.findViewById(R.id.company_name);
            ivDelete = itemView.findViewById(R.id.item_delete);
            goDetail = itemView.findViewById(R.id.item_right);
        }
    }


    /**
     * Replaces the list reference without notifying the RecyclerView, so the caller must trigger a
     * refresh for the new rows to be drawn.
     */
    public void setReferenceData(ArrayList<ReferenceData> referenceDataArrayList){
        this.referenceDataArrayList = referenceDataArrayList;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(inflater.inflate(R.layout.resume_recomm_layout, parent, false));
    }

    @Override
    public int getItemCount() {
        return referenceDataArrayList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MyHolder myholder = (MyHolder) holder;
        myholder.recommName.setText(referenceDataArrayList.get(position).getProposeName());
        myholder.companyName.setText(referenceDataArrayList.get(position).getProposeOrgan());
        // With a null listener the icon visibilities keep whatever the inflated layout or an
        // earlier bind left on the recycled holder.
        if(referenceDataListener!=null) {
            if (isDelete) {
                myholder.ivDelete.setVisibility(View.VISIBLE);
                myholder.goDetail.setVisibility(View.GONE);
                myholder.resumeRecommLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The delete callback gets a one-based index, so the first row reports 1,
                        // while the update callback below passes the zero-based position, so the
                        // same row reports 0.
                        referenceDataListener.ReferenceDataDelete(referenceDataArrayList.get(position), position + 1);
                    }
                });
            } else {
                myholder.ivDelete.setVisibility(View.GONE);
                // The arrow appears only in normal mode and only when isShow was passed as true.
                if(isShow){
                    myholder.goDetail.setVisibility(View.VISIBLE);
                }else{
                    myholder.goDetail.setVisibility(View.GONE);
                }
                myholder.resumeRecommLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        referenceDataListener.ReferenceDataUpdate(referenceDataArrayList.get(position), position);
                    }
                });
            }
        }
    }


    /**
     * Sets the mode and redraws all rows so every visible holder rebinds with the matching icons
     * and click action.
     */
    public  void edit(boolean bol) {
        isDelete = bol;
        notifyDataSetChanged();
    }
}
