/*
 * Lists the ways to respond to a job, one row per label in mItemArray, and passes the tapped label
 * to a JobInterViewBottomHandle. mItemArray and mNumber are parallel lists indexed by the same
 * position. For each label the adapter chooses an icon and shows the matching contact text from
 * mNumber.
 */
package dorvovia.app1111.view.JobDetail.DetailAdapter;

import android.app.Service;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dorvovia.app1111.InterViewCallback.JobInterViewBottomHandle;
import dorvovia.app1111.R;

import java.util.ArrayList;

public class JobInterViewAdapter extends RecyclerView.Adapter<JobInterViewAdapter.viewHolder> {
    private Context mContext;
    private JobInterViewBottomHandle mHandle;
    private ArrayList<String> mItemArray = new ArrayList<>();
    /**
     * Must have at least as many entries as mItemArray, because it is read at the same position
     * for every recognised label.
     */
    private ArrayList<String> mNumber = new ArrayList<>();
    private LayoutInflater mInflater;

    public JobInterViewAdapter(Context context, ArrayList<String> arrayItem,ArrayList<String> Number,JobInterViewBottomHandle handle) {
        mInflater = (LayoutInflater)context.getSystemService(Service.LAYOUT_INFLATER_SERVICE);
        this.mItemArray = arrayItem;
        this.mNumber = Number;
        this.mContext = context;
        this.mHandle=handle;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new viewHolder(mInflater.inflate(R.layout.item_job_interview,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder myHolder, final int position) {
        // The label is compared with localised string resources to pick the mail, telephone or
        // mobile icon. Labels that match none of these are given no icon or text here.
        if(mItemArray.get(position).equals(mContext.getString(R.string.resume_btn_send_email))){
            myHolder.imageView.setImageResource(R.drawable.icon_inputs_mail);
            myHolder.textView.setText(mNumber.get(position));
        }else if(mItemArray.get(position).equals(mContext.getString(R.string.resume_btn_tel_call))){
            myHolder.imageView.setImageResource(R.drawable.ic_telphone);
            myHolder.textView.setText(mNumber.get(position));
        }else if(mItemArray.get(position).equals(mContext.getString(R.string.resume_btn_phone_call))){
            myHolder.imageView.setImageResource(R.drawable.icon_inputs_phone);
            myHolder.textView.setText(mNumber.get(position));
        }
        myHolder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time and sends the label itself, not the
                // number, so the handler branches on the label text.
                mHandle.OnBottomItemClick(mItemArray.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItemArray.size();
    }
    public class viewHolder extends RecyclerView.ViewHolder{
        ImageView imageView;
        RelativeLayout relativeLayout;
        TextView textView;
        public viewHolder(View itemView){
            super(itemView);
            relativeLayout=(RelativeLayout) itemView.findViewById(R.id.item_layout);
            imageView=(ImageView) itemView.findViewById(R.id.img_resume);
            textView=(TextView) itemView.findViewById(R.id.text_resume);
        }
    }
}
