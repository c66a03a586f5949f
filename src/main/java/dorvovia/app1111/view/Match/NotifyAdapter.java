/*
 * A RecyclerView adapter that shows a list of menu options as rows and highlights one. The
 * highlighted row is the option whose getNo() equals the resume's match value. Tapping a row
 * writes that option's number into the shared ResumeData, passes the resume to the MatchCallback
 * and redraws every row. setClickable can switch row taps off for rows bound afterwards.
 */
package dorvovia.app1111.view.Match;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lorderel.api.data.JobData.ResumeData;
import com.lorderel.api.data.JobPost.BaseMenuType;

import dorvovia.app1111.InterViewCallback.MatchCallback;
import dorvovia.app1111.R;

import java.util.ArrayList;

public class NotifyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty, so getItemCount returns 0 before setData. setData stores the caller's list
     * itself rather than a copy.
     */
    private ArrayList<BaseMenuType> arrayList = new ArrayList<>();
    private MatchCallback callback;
    private Context context;
    /**
     * Holds an option number from getNo(), not a row position. It stays -1 until a resume or a tap
     * sets it.
     */
    private int clickPos = -1;
    private ResumeData resumeData;
    private boolean clickable = true;

    /**
     * A null resume leaves clickPos at its previous value, and taps then do nothing because the
     * click handler needs both resumeData and callback.
     */
    public void setData(Context context, ArrayList<BaseMenuType> arrayList, ResumeData data,  MatchCallback callback) {
        this.context = context;
        this.arrayList = arrayList;
        this.resumeData = data;
        this.callback = callback;
        if (data != null) {
            this.clickPos = data.getResumeMatch();
        }
    }

    @Override
    public int getItemCount() {
        return this.arrayList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MyHolder viewHolder = (MyHolder) holder;
        viewHolder.title.setText(this.arrayList.get(position).getDes());
        // Example: with clickPos 3, the row whose option number is 3 gets the green frame and blue
        // text, and every other row gets the unselected frame and black text.
        viewHolder.itemLayout.setBackgroundResource(this.clickPos == this.arrayList.get(position).getNo() ? R.drawable.view_outerframe_green : R.drawable.view_outerframe_not_selected);
        viewHolder.title.setTextColor(ContextCompat.getColor(this.context, this.clickPos == this.arrayList.get(position).getNo() ? R.color.blue_color_3 : R.color.black));
        viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (!(callback == null || resumeData == null)) {
                    clickPos = arrayList.get(position).getNo();
                    resumeData.setResumeMatch(clickPos);
                    callback.ClickCallback(resumeData);
                    // Rebinding every row clears the old highlight and draws the new one, since
                    // each row's look depends only on clickPos.
                    notifyDataSetChanged();
                }
            }
        });
        // Must follow setOnClickListener, because setting a listener marks the view clickable
        // again and would override a false flag.
        viewHolder.itemLayout.setClickable(this.clickable);
    }

    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new MyHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.match_notify_adapter, viewGroup, false));
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        private RelativeLayout itemLayout;
        private TextView title;

        public MyHolder(View view) {
            super(view);
            this.itemLayout = (RelativeLayout) view.findViewById(R.id.item_layout);
            this.title = (TextView) view.findViewById(R.id.title);
        }
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }
}
