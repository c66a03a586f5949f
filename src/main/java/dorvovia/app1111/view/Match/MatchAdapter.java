/*
 * Shows a list of ResumeData as rows in a RecyclerView. Each row has the resume name, a subtitle
 * cut from the resume message, a radio button and a nested row of notify options that cannot be
 * clicked. A radio button click only reports the row position to the MatchReplaceCallback. The
 * checked state is read from each item's getSelected() on every bind, so the caller must update
 * the data and call setData to move the selection.
 */
package dorvovia.app1111.view.Match;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorderel.api.data.JobData.ResumeData;
import com.lorderel.api.data.JobPost.BaseMenuType;
import com.lorderel.api.data.JobPost.BaseMenuTypeKt;

import dorvovia.app1111.InterViewCallback.MatchReplaceCallback;
import dorvovia.app1111.R;
import dorvovia.app1111.Utils.Utils;

import java.util.ArrayList;

import unnamed.DefaultUtils;

public class MatchAdapter extends RecyclerView.Adapter< RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater inflater = null;
    private MatchReplaceCallback callback;
    private ArrayList<ResumeData> pairArray = new ArrayList<>();
    /**
     * Keeps the caller's list by reference, replacing the empty list from the field initializer.
     */
    public MatchAdapter(Context context, ArrayList<ResumeData> pairArray, MatchReplaceCallback callback) {
        this.pairArray = pairArray;
        this.context = context;
        this.callback = callback;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Only the position reaches the callback; the clicked view is not passed on.
     */
    private void onItemClick(int position, View view) {
        callback.callback(position);
    }

    @Override
    public int getItemCount() {
        return pairArray.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ResumeData data = pairArray.get(position);
        MyViewHolder viewHolder = (MyViewHolder) holder;
        // The three options are rebuilt on every bind, pairing codes 1, 2 and 0 with their strings
        // in that display order.
        final ArrayList<BaseMenuType> notifies = new ArrayList<>();
        notifies.add(BaseMenuTypeKt.newBaseMenuType(1, context.getString(R.string.everyday_notify)));
        notifies.add(BaseMenuTypeKt.newBaseMenuType(2, context.getString(R.string.week_notify)));
        notifies.add(BaseMenuTypeKt.newBaseMenuType(0, context.getString(R.string.no_notify)));
        NotifyAdapter notifyAdapter = new NotifyAdapter();
        // The nested adapter is made non-clickable before it gets the row's ResumeData, so the
        // options are shown but cannot be picked here.
        notifyAdapter.setClickable(false);
        notifyAdapter.setData(context, notifies, data, null);
        viewHolder.rvNotify.setAdapter(notifyAdapter);
        DefaultUtils.enableDefaultItemAnimator(viewHolder.rvNotify);
        // The span count equals the option count, 3, so all options sit on one line.
        viewHolder.rvNotify.setLayoutManager(new GridLayoutManager(context, notifies.size()));
        Utils.setRecyclerViewPadding(viewHolder.rvNotify, notifyAdapter, 1, 10, 0);
        // Hides the notify, edit, delete, tag, condition and job count widgets of the shared
        // resume_item layout, leaving the name, subtitle, notify row and radio button.
        viewHolder.notify_checkbox.setVisibility(View.GONE);
        viewHolder.notify_text.setVisibility(View.GONE);
        viewHolder.img_edit.setVisibility(View.GONE);
        viewHolder.img_trash.setVisibility(View.GONE);
        viewHolder.simple_resume_tag.setVisibility(View.GONE);
        viewHolder.txt_condition.setVisibility(View.GONE);
        viewHolder.txt_job_count.setVisibility(View.GONE);
        viewHolder.value.setText(data.getResumeName());
        // Uses the not_write text when the role or message is empty, when the message is shorter
        // than four chars, or when the role is exactly one char shorter than the message. For
        // example, a role of length 2 and a message of length 3 match that case.
        if (data.getResumeRole().length() == 0 || data.getResumeMsg().length() ==0 || data.getResumeMsg().length() < 4 || data.getResumeRole().length() == data.getResumeMsg().length() - 1) {
            viewHolder.subTitle.setText(context.getString(R.string.not_write));
        } else {
            // Drops the first three chars and the last char of the message. A message of length 10
            // gives chars 3 to 8, and one of length 4 gives an empty string.
            String subTitle = data.getResumeMsg().substring(3,data.getResumeMsg(). length() - 1);
            if(subTitle.isEmpty())
                subTitle = context.getString(R.string.not_write);
            viewHolder.subTitle.setText(subTitle);
        }
        viewHolder.radioButton.setVisibility(View.VISIBLE);
        // The lambda keeps the position passed to this bind.
        viewHolder.radioButton.setOnClickListener((v) -> onItemClick(position,v));
        viewHolder.radioButton.setChecked(data.getSelected());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(inflater.inflate(R.layout.resume_item, parent, false));
    }

    /**
     * Swaps in the new list reference and rebinds every row.
     */
    public void setData(ArrayList<ResumeData> array) {
        pairArray = array;
        notifyDataSetChanged();
    }

    /**
     * Looks up the resume_item views once, when the holder is created, for reuse on each bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView value;
        private TextView subTitle;
        private RadioButton radioButton;
        private RecyclerView rvNotify;
        private CheckBox notify_checkbox;
        private TextView notify_text;
        private ImageView img_edit;
        private ImageView img_trash;
        private TextView simple_resume_tag;
        private TextView txt_condition;
        private TextView txt_job_count;
        public MyViewHolder(View itemView) {
            super(itemView);
            value = itemView.findViewById(R.id.txt_resume_name);
            subTitle = itemView.findViewById(R.id.txt_resume_sub);
            radioButton = itemView.findViewById(R.id.radio_button);
            rvNotify = itemView.findViewById(R.id.notify_recycler_view);
            notify_checkbox = itemView.findViewById(R.id.notify_checkbox);
            notify_text = itemView.findViewById(R.id.notify_text);
            img_edit = itemView.findViewById(R.id.img_edit);
            img_trash = itemView.findViewById(R.id.img_trash);
            simple_resume_tag = itemView.findViewById(R.id.simple_resume_tag);
            txt_condition = itemView.findViewById(R.id.txt_condition);
            txt_job_count = itemView.findViewById(R.id.txt_job_count);
        }
    }
}
