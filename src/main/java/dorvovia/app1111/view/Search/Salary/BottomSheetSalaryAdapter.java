/*
 * Lists salary types as a horizontal single-choice row and reports the chosen position to a
 * SalaryTypeCallback. lastPos is the one selected position. Each bind clears the selected state
 * and re-applies it only to lastPos, and a click moves lastPos and rebinds every row.
 */
package dorvovia.app1111.view.Search.Salary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorderel.api.data.JobData.SalaryTypeData;

import dorvovia.app1111.R;

import java.util.ArrayList;

public class BottomSheetSalaryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private LayoutInflater inflater = null;
	Context context;
	SalaryTypeCallback salaryTypeCallback;

	public class MyHolder extends RecyclerView.ViewHolder {

		TextView itemText;
		RelativeLayout layout;

		public MyHolder(View view) {
			super(view);
			itemText = view.findViewById(R.id.quickly_search_list_item_text);
			layout = view.findViewById(R.id.quickly_search_item_layout);
		}

	}

	/**
	 * Index of the selected row; it starts at 0, the first entry.
	 */
	int lastPos = 0;
	ArrayList<SalaryTypeData> salaryTypeData;

	public BottomSheetSalaryAdapter(Context context, ArrayList<SalaryTypeData> salaryTypeData, SalaryTypeCallback callback) {

		this.context = context;
		this.salaryTypeData = salaryTypeData;
		salaryTypeCallback = callback;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getItemCount() {
		return salaryTypeData.size();
	}

	@Override
	public long getItemId(int pos) {
		return pos;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		final MyHolder myHolder = (MyHolder) holder;
		myHolder.itemText.setText(salaryTypeData.get(position).getDes());
		myHolder.itemText.setSelected(false);
		myHolder.layout.setSelected(false);
		if (position == lastPos) {
			myHolder.itemText.setSelected(true);
			myHolder.layout.setSelected(true);
			// Fires on every bind of the selected row, not only on a click, so the callback may
			// receive the same position repeatedly, for example after each notifyDataSetChanged.
			salaryTypeCallback.salaryTypeCallback(position);
		}
		myHolder.layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clicking the row that is already selected does nothing. Otherwise the full
				// rebind clears the old row and, through the bind step above, reports the new
				// position.
				if (!myHolder.itemText.isSelected()) {
					myHolder.itemText.setSelected(true);
					myHolder.layout.setSelected(true);
					lastPos = position;
					notifyDataSetChanged();
				}
			}
		});
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		View view = inflater.inflate(R.layout.salary_type_item, viewGroup, false);
		return new MyHolder(view);
	}

	/**
	 * Does not notify the adapter, so the new selection shows on the next bind.
	 */
	public void setLastPos(int pos) {
		lastPos = pos;
	}

}
