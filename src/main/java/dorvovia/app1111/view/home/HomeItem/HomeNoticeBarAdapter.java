package dorvovia.app1111.view.home.HomeItem;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lorderel.CustomLib.framework.DataManager;

import core_lib.R;

import dorvovia.app1111.InterViewCallback.ItemLstener;
import dorvovia.app1111.Utils.DataManagerKey;
import dorvovia.app1111.Utils.Utils;
import dorvovia.app1111.core_lib.helper.LanguageHelper;
import dorvovia.app1111.core_lib.helper.PreferenceHelper;
import dorvovia.app1111.databinding.HomeNoticeBarItemBinding;
import dorvovia.app1111.helper.CompanyCollectHelper;
import dorvovia.app1111.helper.JobCollectHelper;
import dorvovia.app1111.view.home.homeNotice.HomeNoticeDataModel;

import java.util.ArrayList;

public class HomeNoticeBarAdapter extends RecyclerView.Adapter<HomeNoticeBarAdapter.ViewHolder> {

	private Context context;
	private boolean isLogin;
	private ArrayList<HomeNoticeDataModel> choseDataList = new ArrayList<>();
	private int unReadWork = 0;
	private DataManager dataManager;

    private ItemLstener itemLstener;
	public HomeNoticeBarAdapter (Context context, ArrayList<HomeNoticeDataModel> data,
	                             boolean isLogin, ItemLstener mlistener) {
		this.context = context;
		this.isLogin = isLogin;
		if (data != null) {
			this.choseDataList = data;
		}
		itemLstener = mlistener;
		dataManager = DataManager.getInstance(context);
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder (@NonNull ViewGroup parent, int viewType) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
		return new ViewHolder(HomeNoticeBarItemBinding.inflate(inflater, parent, false));
	}
	@Override
	public void onBindViewHolder (@NonNull ViewHolder viewHolder, int position) {
		HomeNoticeDataModel model = choseDataList.get(viewHolder.getBindingAdapterPosition());
		viewHolder.title.setText(LanguageHelper.getINSTANCE().getTranslatedText((model.getTitleRes())));
		viewHolder.title.setTextColor(ContextCompat.getColor(context, isLogin? dorvovia.app1111.R.color.black:dorvovia.app1111.R.color.gray));
		viewHolder.imageView.setImageResource(model.getImageRes());

		if (!isLogin) {
			viewHolder.imageView.setColorFilter(ContextCompat.getColor(context, dorvovia.app1111.R.color.home_item_bar_gray), PorterDuff.Mode.SRC_IN);
            viewHolder.homeItemCountLayout.setVisibility(View.GONE);
		} else {
            setUnReadCount(viewHolder.title,
                    viewHolder.homeItemCountLayout,
                    viewHolder.unReadCount,
                    viewHolder.redBg,
                    viewHolder.centerCountText);
        }

		viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick (View view) {
				getItemListener().ItemListener(position, "");
            }
		});
	}

	@Override
	public int getItemCount () {
		return choseDataList.size();
	}

	private void setUnReadCount(TextView title, View Count, TextView unReadCount, View redBg, TextView centerCountText) {
		RelativeLayout.LayoutParams params;
		int countTotal = 0;
        boolean center = false;
		centerCountText.setVisibility(View.GONE);
		if (getTranslatedText(R.string.home_applicationHistory).equals(title.getText())) {
            dataManager.getData(DataManagerKey.DeliverCount);
		} else if (getTranslatedText(R.string.home_companyNotifications).equals(title.getText())) {
            if (dataManager.getData(DataManagerKey.MailCount) != null) {
                countTotal = (Integer) dataManager.getData(DataManagerKey.MailCount);
            }
		} else if (getTranslatedText(R.string.home_whoViewedMe).equals(title.getText())) {
            if (dataManager.getData(DataManagerKey.ViewedCount) != null) {
                countTotal = (Integer) dataManager.getData(DataManagerKey.ViewedCount);
            }
		} else if (getTranslatedText(R.string.home_instantMessenger).equals(title.getText())) {
            if (dataManager.getData(DataManagerKey.ChatCount) != null) {
                countTotal = (Integer) dataManager.getData(DataManagerKey.ChatCount);
            }
		} else if (getTranslatedText(R.string.home_jobNotifications).equals(title.getText())) {
		    if (unReadWork > 0) {
                center = true;
            }
		} else if (getTranslatedText(R.string.home_jobAlert).equals(title.getText())) {
		    if (PreferenceHelper.INSTANCE.getNewJobMatchNotify()) {
                if (dataManager.getData(DataManagerKey.MATCH_NEW_COUNT) != null) {
                    countTotal = (Integer) dataManager.getData(DataManagerKey.MATCH_NEW_COUNT);
                }
            }
		} else if (getTranslatedText(R.string.home_eventNotifications).equals(title.getText())) {
            if (PreferenceHelper.INSTANCE.getNewActBadgeCount() > 0) {
                countTotal = PreferenceHelper.INSTANCE.getNewActBadgeCount();
            }
		} else if (getTranslatedText(R.string.home_systemAnnouncements).equals(title.getText())) {
            if (PreferenceHelper.INSTANCE.getNewSystemBadgeCount() > 0)
                countTotal = PreferenceHelper.INSTANCE.getNewSystemBadgeCount();
		} else if (getTranslatedText(R.string.home_myFavorites).equals(title.getText())) { // 我的最愛
            int size1 = JobCollectHelper.getINSTANCE().getCollectJobIds().size();
		    int size2 = CompanyCollectHelper.getINSTANCE().getCollectCompanyIds().size();
		    int total = size1 + size2;
		    if (total > 0) {
                centerCountText.setVisibility(View.VISIBLE);
                centerCountText.setText(total > 99 ? "99+" : String.valueOf(total));
            }
        }

        if (center) {
            Count.setVisibility(View.VISIBLE);
            unReadCount.setText("");
            params = new RelativeLayout.LayoutParams(Utils.getdp(context, 14), Utils.getdp(context, 14));
        } else {
            if (countTotal > 0 && isLogin) {
                Count.setVisibility(View.VISIBLE);
                if (countTotal<99) {
                    unReadCount.setText(String.valueOf(countTotal));
                } else {
                    unReadCount.setText("99+");
                }
            } else {
                Count.setVisibility(View.GONE);
            }
            params = new RelativeLayout.LayoutParams(Utils.getdp(context, 24), Utils.getdp(context, 14));
        }

		params.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
		redBg.setLayoutParams(params);
	}

	private ItemLstener getItemListener() {
		return itemLstener;
	}
	private String getTranslatedText(int txt) {
		return LanguageHelper.getINSTANCE().getTranslatedText((txt));
	}

	public class ViewHolder extends RecyclerView.ViewHolder {
		private RelativeLayout homeItemCountLayout;
		private TextView unReadCount, title;
        private TextView centerCountText;
        private ImageView imageView;
        private View redBg;

		public ViewHolder(HomeNoticeBarItemBinding binding) {
			super(binding.getRoot());
			imageView = binding.homeItemImage;
			homeItemCountLayout = binding.homeItemCountLayout;
			unReadCount = binding.homeItemCount;
			title = binding.homeItemText;
			redBg = binding.redBg;
			centerCountText = binding.centerCountText;
		}
	}

    public void setUnReadWork(int unReadWork) {
        this.unReadWork = unReadWork;
        notifyDataSetChanged();
    }
}
