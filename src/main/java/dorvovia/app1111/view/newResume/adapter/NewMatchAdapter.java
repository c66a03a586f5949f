/*
 * Shows a list of resumes as rows that each show either a copy layout with a built label or a
 * new-resume layout, and reports the tapped row's ResumeData to the ResumeListListener. The
 * adapter reads the caller's list directly, inflates rows with a LayoutInflater taken from the
 * given Context, and takes its display text from the Fragment, so the Fragment must be attached
 * while rows are created and bound.
 */
package dorvovia.app1111.view.newResume.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorderel.api.data.JobData.ResumeData;

import dorvovia.app1111.InterViewCallback.ResumeListListener;
import dorvovia.app1111.R;

import java.util.ArrayList;

public class NewMatchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater inflater = null;
    /**
     * Held by reference, not copied, so row count and contents always follow whatever the caller's
     * list holds at bind time.
     */
    ArrayList<ResumeData> resumeDataList;
    ResumeListListener resumeListListener;
    Fragment fragment;

    public NewMatchAdapter(Context context , ArrayList<ResumeData> resumeDatas ,ResumeListListener
            resumeListListenerInput , Fragment fragmentInput){
        resumeDataList = resumeDatas;
        resumeListListener = resumeListListenerInput;
        fragment =fragmentInput;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public int getItemCount() {
        return resumeDataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyHolder myholder = (MyHolder) holder;
        ResumeData resumeData = resumeDataList.get(position);
        // A row shows the copy layout only when it has a name and a non-empty GUID; a row with a
        // name but a null or empty GUID falls to the else branch and shows the new-resume layout.
        if(resumeData.getResumeName() != null && resumeData.getResumeGuid() != null && !resumeData.getResumeGuid().isEmpty()) {
            // The two resource texts and the resume name are joined by string concatenation, so
            // the label becomes a plain String of prefix, name and suffix.
            String resumename = fragment.getText(R.string.copy_match) +  resumeData.getResumeName()  +  fragment.getText(R.string.copy_match_condition);
            myholder.resumeName.setText(resumename);
            // Both layouts are set on every bind because holders are recycled; setting only one
            // would leave the other's visibility from a previously bound row.
            myholder.newResumeLayout.setVisibility(View.GONE);
            myholder.copyResumeLayout.setVisibility(View.VISIBLE);

        }else{
            myholder.newResumeLayout.setVisibility(View.VISIBLE);
            myholder.copyResumeLayout.setVisibility(View.GONE);
        }


        myholder.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener receives the same ResumeData object held in the list, whichever
                // layout the row shows.
                resumeListListener.onDataCallback(resumeData);
            }
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(inflater.inflate(R.layout.item_add_resumelist, parent, false));
    }

    public class MyHolder extends RecyclerView.ViewHolder{
        TextView resumeName , newEmpty;
        LinearLayout newResumeLayout , copyResumeLayout ;
        RelativeLayout mainLayout;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            newEmpty = itemView.findViewById(R.id.add_new);
            resumeName = itemView.findViewById(R.id.resume_name);
            mainLayout = itemView.findViewById(R.id.main_layout);
            newResumeLayout = itemView.findViewById(R.id.new_resume_layout);
            copyResumeLayout = itemView.findViewById(R.id.copy_resume_layout);
            // The empty-row text never varies, so it is set once per holder here rather than on
            // each bind.
            newEmpty.setText(fragment.getText(R.string.empty_match));
        }
    }
}
