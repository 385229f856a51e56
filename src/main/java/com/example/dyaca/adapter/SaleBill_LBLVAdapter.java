/*
 * Builds the sale-bill list by hand inside a LinearLayout: loadData passes the bills to
 * createList, which clears the container and inflates one row per bill through createListItem.
 * Each row shows the bill number, account, department and sum. Its buttons open the detail,
 * SaleBill_KHLBActivity or SingleImgActivity screen with the bill number as the "billno" extra, or
 * ask the owning activity to send a confirm-bill request. Every screen is started for result with
 * R.id.salebill_lb as the request code, so results come back to SaleBill_LBActivity under that
 * code.
 */
package com.example.dyaca.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.data.UserinfoData;
import com.app.data.sale_sellbillData;
import com.app.net.TaskConstants;
import com.app.net.wcfData;
import com.example.dauacaerpapp.R;
import com.example.dauacaerpapp.SaleBill_DetailActivity;
import com.example.dauacaerpapp.SaleBill_KHLBActivity;
import com.example.dauacaerpapp.SaleBill_LBActivity;
import com.example.dauacaerpapp.SingleImgActivity;

import java.util.List;

public class SaleBill_LBLVAdapter
{
	/**
	 * Returns the list given to the latest loadData call, or null before the first load.
	 */
	public List<sale_sellbillData> getDataList()
	{
		return mydataList;
	}

	private LinearLayout myListView;
	/**
	 * The owning screen: it inflates the rows, starts the follow-up screens and sends the network
	 * requests.
	 */
	private SaleBill_LBActivity activity;
	private List<sale_sellbillData> mydataList;

	/**
	 * listrootView must be a LinearLayout, or the cast below throws ClassCastException.
	 */
	public SaleBill_LBLVAdapter(View listrootView, View headerView,
			SaleBill_LBActivity activity)
	{
		// 初始化
		this.activity = activity;
		myListView = (LinearLayout) listrootView;
	}

	public void removeAllViews()
	{
		myListView.removeAllViews();
	}

	/**
	 * The rows are built before the list is stored, so if createList throws, getDataList still
	 * returns the previous list.
	 */
	public void loadData(List<sale_sellbillData> dataList)
	{
		createList(dataList);
		mydataList = dataList;
	}

	public View createListItem(final sale_sellbillData data)
	{
		// The row is inflated with no parent, so it gets its layout params only when createList
		// adds it; the bill is kept as the row's tag.
		View itemView = activity.getLayoutInflater().inflate(
				R.layout.dyaca_salebill_lb_lvitem, null);
		itemView.setTag(data);
		ViewHolder view = new ViewHolder();
		view.txt_billno = (TextView) itemView
				.findViewById(R.id.dyaca_salebill_lb_txt_billno);
		view.txt_accname = (TextView) itemView
				.findViewById(R.id.dyaca_salebill_lb_txt_accname);
		view.txt_depname = (TextView) itemView
				.findViewById(R.id.dyaca_salebill_lb_txt_depname);
		view.txt_billsum = (TextView) itemView
				.findViewById(R.id.dyaca_salebill_lb_txt_billsum);
		view.btn_xg = (Button) itemView
				.findViewById(R.id.dyaca_salebill_lb_btn_xg);
		view.btn_qrkd = (Button) itemView
				.findViewById(R.id.dyaca_salebill_lb_btn_qrkd);
		view.btn_khzd = (Button) itemView
				.findViewById(R.id.dyaca_salebill_lb_btn_khzd);
        view.btn_skm = (Button) itemView
                .findViewById(R.id.dyaca_salebill_lb_btn_skm);
		view.txt_billno.setText(data.billno);
		view.txt_accname.setText(data.accname);
		// The sum always shows two decimals in the default locale, e.g. 1234.5 becomes "1234.50".
		view.txt_billsum.setText(String.format("%.2f", data.billsum));
		view.txt_depname.setText(data.depname);

        //status为0时单据可修改、可确认开单
		if (data.status.equals("0"))
		{
			view.btn_khzd.setVisibility(View.VISIBLE);
			view.btn_qrkd.setVisibility(View.VISIBLE);
            view.btn_skm.setVisibility(View.GONE);
			view.btn_xg.setText("修改单据");
		}
		else
		{
			view.btn_khzd.setVisibility(View.GONE);
			view.btn_qrkd.setVisibility(View.GONE);
			view.btn_xg.setText("单据明细");
            // In any other status, btn_skm is made visible only when UseWebChatPay is "1" and
            // billway is "0"; otherwise it keeps the visibility set by the layout.
            if(UserinfoData.UseWebChatPay.equals("1")){
                if(data.billway.equals("0"))
                    view.btn_skm.setVisibility(View.VISIBLE);

            }
		}
        // Opens SingleImgActivity for this bill, passing only its bill number.
        view.btn_skm.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                Intent _intent = new Intent();
                _intent.setClass(activity, SingleImgActivity.class);
                Bundle _bundle = new Bundle();
                _bundle.putString("billno", data.billno);
                _intent.putExtras(_bundle);
                activity.startActivityForResult(_intent,
                        R.id.salebill_lb);
            }
        });
		view.btn_xg.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{

				Intent _intent = new Intent();
				_intent.setClass(activity, SaleBill_DetailActivity.class);
				Bundle _bundle = new Bundle();
				_bundle.putString("billno", data.billno);
				_intent.putExtras(_bundle);
				activity.startActivityForResult(_intent,
						R.id.salebill_lb);
			}
		});
		view.btn_khzd.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{

				Intent _intent = new Intent();
				_intent.setClass(activity, SaleBill_KHLBActivity.class);
				Bundle _bundle = new Bundle();
				_bundle.putString("billno", data.billno);
				_intent.putExtras(_bundle);
				activity.startActivityForResult(_intent,
						R.id.salebill_lb);
			}
		});

		view.btn_qrkd.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				//单据明细>0，才允许确认开单
				if(data.billcount>0){
					activity.taskRequst(TaskConstants.Tagupsale_SellAffirmBill,wcfData.upsale_SellAffirmBill(data.billno,data.billway));
				}
				else{
					activity.showToast("没有开单明细的单据，不允许确认开单！");
				}
			}
		});

		return itemView;
	}

	public void createList(List<sale_sellbillData> dataModelList)
	{
		// Old rows are cleared first so a reload replaces them instead of appending; an empty list
		// leaves the container empty.
		myListView.removeAllViews();
		for (int i = 0; i < dataModelList.size(); i++)
		{
			sale_sellbillData mdata = dataModelList.get(i);
			final sale_sellbillData data = mdata;
			View itemView = createListItem(data);
			// A tap anywhere else on the row opens the same detail screen as btn_xg.
			itemView.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{

					Intent _intent = new Intent();
					_intent.setClass(activity, SaleBill_DetailActivity.class);
					Bundle _bundle = new Bundle();
					_bundle.putString("billno", data.billno);
					_intent.putExtras(_bundle);
					activity.startActivityForResult(_intent,
							R.id.salebill_lb);
				}
			});
			myListView.addView(itemView);
		}
	}

	/**
	 * Groups the views found in the row being built so the setup code can reach them by name.
	 */
	class ViewHolder
	{
		TextView txt_accname;
		TextView txt_billno;
		TextView txt_depname;
		TextView txt_billsum;
		Button btn_khzd;
		Button btn_xg;
		Button btn_qrkd;
        Button btn_skm;

	}
}
