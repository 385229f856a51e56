/*
 * Builds the parts list for a sale bill inside a LinearLayout owned by SaleFit_LBActivity, one row
 * per part, from loadData through createList and createListItem. Each row shows codes, stock,
 * several prices and the car model, and pre-fills a quantity and a unit price. Its order button
 * sends an insert-bill-detail request for activity.billno through the activity's taskRequst. Three
 * labels each switch between two price figures in place, and the image button opens
 * FitImgActivity. The toggles and typed values exist only in the row views, so rebuilding the list
 * resets them.
 */
package com.example.dyaca.adapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.data.UserinfoData;
import com.app.data.sellFitData;
import com.app.net.TaskConstants;
import com.app.net.wcfData;
import com.example.dauacaerpapp.FitImgActivity;
import com.example.dauacaerpapp.R;
import com.example.dauacaerpapp.SaleFit_LBActivity;

import java.util.List;

public class SaleFit_LBLVAdapter
{
	public List<sellFitData> getDataList()
	{
		return mydataList;
	}

	private LinearLayout myListView;
	private SaleFit_LBActivity activity;
	private List<sellFitData> mydataList;

	public SaleFit_LBLVAdapter(View listrootView, View headerView,
			SaleFit_LBActivity activity)
	{
		// 初始化
		this.activity = activity;
		// listrootView must be a LinearLayout, or this cast throws.
		myListView = (LinearLayout) listrootView;
	}

	public void removeAllViews()
	{
		myListView.removeAllViews();
	}

	public void loadData(List<sellFitData> dataList)
	{
		createList(dataList);
		// The rows are built before the list is stored, so if createList throws, getDataList still
		// returns the previous list.
		mydataList = dataList;
	}

	public View createListItem(final sellFitData data)
	{
		View itemView = activity.getLayoutInflater().inflate(
				R.layout.dyaca_salefit_lb_lvitem, null);
		itemView.setTag(data);
		ViewHolder view = new ViewHolder();
		view.txt_fittingscoding = (TextView) itemView
				.findViewById(R.id.dyaca_salefit_lb_txt_fittingscoding);
		view.txt_fittingsname = (TextView) itemView
				.findViewById(R.id.dyaca_salefit_lb_txt_fittingsname);
		view.txt_brandclass = (TextView) itemView
				.findViewById(R.id.dyaca_salefit_lb_txt_brandclass);
		view.txt_producingarea = (TextView) itemView
				.findViewById(R.id.dyaca_salefit_lb_txt_producingarea);
		view.txt_wareall = (TextView) itemView
				.findViewById(R.id.dyaca_salefit_lb_txt_wareall);
		view.txt_price = (TextView) itemView
				.findViewById(R.id.dyaca_salefit_lb_txt_price);
		view.txt_Specification = (TextView) itemView
				.findViewById(R.id.dyaca_salefit_lb_txt_Specification);
		view.txt_warealldep = (TextView) itemView
				.findViewById(R.id.dyaca_salefit_lb_txt_warealldep);
		view.txt_batchprice = (TextView) itemView
				.findViewById(R.id.dyaca_salefit_lb_txt_batchprice);
		view.txt_carmodel = (TextView) itemView
				.findViewById(R.id.dyaca_salefit_lb_txt_carmodel);
		//最低
		view.txt_zuidi = (TextView) itemView
				.findViewById(R.id.dyaca_salefit_lb_txt_zuidi);
		view.txt_lowprice = (TextView) itemView
				.findViewById(R.id.dyaca_salefit_lb_txt_lowprice);
		//指导
		view.txt_zhidao = (TextView) itemView
				.findViewById(R.id.dyaca_salefit_lb_txt_zhidao);
		view.txt_guideprice = (TextView) itemView
				.findViewById(R.id.dyaca_salefit_lb_txt_guideprice);
		//客户售价
		view.txt_accprice_title = (TextView) itemView
				.findViewById(R.id.dyaca_salefit_lb_txt_accprice_title);
		view.txt_accprice = (TextView) itemView
				.findViewById(R.id.dyaca_salefit_lb_txt_accprice);
		view.btn_fitimg = (Button) itemView
				.findViewById(R.id.dyaca_salefit_lb_btn_fitimg);
		view.btn_kaidan = (Button) itemView
				.findViewById(R.id.dyaca_salefit_lb_btn_kaidan);
		view.edit_num = (EditText) itemView
				.findViewById(R.id.dyaca_salefit_lb_edit_num);
		view.edit_price = (EditText) itemView
				.findViewById(R.id.dyaca_salefit_lb_edit_price);
		view.txt_fittingscoding.setText(data.fittingscoding);
		view.txt_fittingsname.setText(data.fittingsname);
		view.txt_brandclass.setText(data.brandclass);
		view.txt_producingarea.setText(data.producingarea);

		// Stock counts use plain string conversion, while prices are fixed to two decimals in the
		// default locale.
		view.txt_wareall.setText(data.wareall+"");
		view.txt_price.setText(String.format("%.2f", data.price));
		view.txt_Specification.setText(data.Specification);
		view.txt_warealldep.setText(data.warealldep+"");
		view.txt_lowprice.setText(String.format("%.2f", data.lowprice));
		view.txt_guideprice.setText(String.format("%.2f", data.guideprice));
		view.txt_batchprice.setText(String.format("%.2f", data.batchprice));
		view.txt_accprice.setText(String.format("%.2f", data.accprice));

		// With the clientLastPrice setting at "1", the price field takes the first nonzero of the
		// client's last price, the account price and the base price; e.g. clientLastPrice 0,
		// accprice 12.5, price 15 gives "12.5". Otherwise only accprice and then price are tried.
		// These values use plain string conversion, not the two-decimal format.
		if(UserinfoData.clientLastPrice.equals("1")){
			view.edit_price.setText(data.clientLastPrice == 0 ? data.accprice == 0 ?data.price+"":data.accprice+"" :data.clientLastPrice+"");
		}else{
			view.edit_price.setText(data.accprice == 0 ? data.price+"" :data.accprice+"");
		}
		view.txt_carmodel.setText(data.carmodel);
		// Tapping the car model shows the brand class as a toast and the full car model in a
		// dialog; the dialog's button only closes it.
		view.txt_carmodel.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Toast.makeText(activity, data.brandclass, Toast.LENGTH_SHORT).show();
				AlertDialog alertDialog2 = new AlertDialog.Builder(activity)
                        .setTitle("车型")
                        .setMessage(data.carmodel)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialogInterface, int i) {
                            }
                        })
                        .create();
                alertDialog2.show();
			}
		});
		// The quantity defaults to fitbasecount, or "1" when that is zero.
		view.edit_num
				.setText(data.fitbasecount == 0 ? "1" : data.fitbasecount + "");

		view.btn_kaidan.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// The quantity and price are read when the button is tapped and passed on exactly
				// as typed, together with the part and the activity's current billno.
				String sells=view.edit_num.getText()+"";
				String sellprice=view.edit_price.getText()+"";
				activity.taskRequst(
						TaskConstants.Tagupsale_InsertBillDetail,
						wcfData.upsale_InsertBillDetail(activity.billno,
								sells,sellprice,data));

			}
		});

		view.btn_fitimg.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Any exception thrown while starting the image screen is caught and dropped, so
				// the tap then has no visible effect.
				try
				{
					Intent it = new Intent();
					Bundle bundle = new Bundle();
					it.setClass(activity, FitImgActivity.class);
					// The part code is passed as a String under "fitid".
					bundle.putSerializable("fitid", data.fittingscoding + "");
					it.putExtras(bundle);
					activity.startActivity(it);
				}
				catch (Exception e)
				{
				}
			}
		});

		//最低成本切换
		view.txt_zuidi.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// The label text is the only toggle state: "最低:" switches to costall, and any
				// other text switches back to lowprice and the "最低:" label.
				if((view.txt_zuidi.getText()+"").equals("最低:"))
				{
					view.txt_zuidi.setText("成本:");
					view.txt_lowprice.setText(String.format("%.2f", data.costall));
				}
				else
				{
					view.txt_zuidi.setText("最低:");
					view.txt_lowprice.setText(String.format("%.2f", data.lowprice));
				}
			}
		});

		//指导最后切换
		view.txt_zhidao.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Same text-based toggle: "指导:" switches to lastinprice, and any other text
				// restores guideprice.
				if((view.txt_zhidao.getText()+"").equals("指导:"))
				{
					view.txt_zhidao.setText("最后:");
					view.txt_guideprice.setText(String.format("%.2f", data.lastinprice));
				}
				else
				{
					view.txt_zhidao.setText("指导:");
					view.txt_guideprice.setText(String.format("%.2f", data.guideprice));
				}
			}
		});

		//客户售价最后售价切换
		view.txt_accprice.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// The value and its title share one toggle, since this listener and the title's
				// listener run the same check; tapping either one switches the pair between
				// accprice and clientLastPrice.
				if((view.txt_accprice_title.getText()+"").equals("客户售价:"))
				{
					view.txt_accprice_title.setText("最后售价:");
					view.txt_accprice.setText(String.format("%.2f", data.clientLastPrice));
				}
				else
				{
					view.txt_accprice_title.setText("客户售价:");
					view.txt_accprice.setText(String.format("%.2f", data.accprice));
				}
			}
		});

		// Same toggle as the value's listener above, so the title is also a tap target.
		view.txt_accprice_title.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if((view.txt_accprice_title.getText()+"").equals("客户售价:"))
				{
					view.txt_accprice_title.setText("最后售价:");
					view.txt_accprice.setText(String.format("%.2f", data.clientLastPrice));
				}
				else
				{
					view.txt_accprice_title.setText("客户售价:");
					view.txt_accprice.setText(String.format("%.2f", data.accprice));
				}
			}
		});

		return itemView;
	}

	public void createList(List<sellFitData> dataModelList)
	{
		myListView.removeAllViews();
		for (int i = 0; i < dataModelList.size(); i++)
		{
			sellFitData mdata = dataModelList.get(i);
			final sellFitData data = mdata;
			View itemView = createListItem(data);
			// A tap on the row itself runs an empty listener and does nothing; every action comes
			// from the row's own buttons and labels.
			itemView.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
				}
			});
			myListView.addView(itemView);
		}
	}

	/**
	 * Holds the row's views; the local holder is captured by the click listeners above, which read
	 * and change these views after the row is built.
	 */
	class ViewHolder
	{
		TextView dyaca_brandclass;
		TextView txt_fittingscoding;
		TextView txt_fittingsname;
		TextView txt_brandclass;
		TextView txt_producingarea;
		TextView txt_wareall;
		TextView txt_price;
		TextView txt_Specification;
		TextView txt_warealldep;
		TextView txt_batchprice;
		TextView txt_carmodel;
		EditText edit_num;
		EditText edit_price;
		Button btn_kaidan;
		Button btn_fitimg;

		TextView txt_zuidi;
		TextView txt_lowprice;
		TextView txt_zhidao;
		TextView txt_guideprice;
		//客户售价
		TextView txt_accprice_title;
		TextView txt_accprice;
	}
}
