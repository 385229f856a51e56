/*
 * Lists quote lines for a customer's sales bill, one inflated row per quote, showing codes, stock
 * and status text, counts and three prices. Each row has a button that asks the activity to add
 * the quoted item to the bill: the click passes a TaskConstants tag and a wcfData payload built
 * from the quote's billno and quoteserial to activity.taskRequst. Apart from that button the rows
 * are display-only, and the list is rebuilt from scratch on each load.
 */
package com.example.dyaca.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.data.sale_billdetailquoteData;
import com.app.net.TaskConstants;
import com.app.net.wcfData;
import com.example.dauacaerpapp.R;
import com.example.dauacaerpapp.SaleBill_KHLBActivity;

import java.util.List;

public class SaleBill_KHLBLVAdapter
{
	private List<sale_billdetailquoteData> mydataList;

	public List<sale_billdetailquoteData> getDataList()
	{
		return mydataList;
	}

	private SaleBill_KHLBActivity activity;
	private LinearLayout myListView;

	// Constructor
	public SaleBill_KHLBLVAdapter(View rootView, View header,
			SaleBill_KHLBActivity listActivity)
	{
		this.activity = listActivity;
		myListView = (LinearLayout) rootView;
	}

	// 删除所有元素
	public void removeAllViews()
	{
		myListView.removeAllViews();
	}

	// 加载list
	public void loadData(List<sale_billdetailquoteData> datalist)
	{
		createList(datalist);
		mydataList = datalist;
	}

	// 生成新子项
	public View createListItem(final sale_billdetailquoteData data)
	{
		// 得到一个ListItem的布局文件的View视图item
		View item = activity.getLayoutInflater().inflate(
				R.layout.dyaca_salebill_khlb_lvitem, null);

		// The record stays reachable from the row through its tag.
		item.setTag(data);

		// 得到各个控件的对象
		final ViewHolder view = new ViewHolder();
		view.txt_fittingscoding = (TextView) item
				.findViewById(R.id.dyaca_salekh_lb_txt_fittingscoding);
		view.txt_fittingsname = (TextView) item
				.findViewById(R.id.dyaca_salekh_lb_txt_fittingsname);
		view.txt_maysellamount = (TextView) item
				.findViewById(R.id.dyaca_salekh_lb_txt_maysellamount);
		view.txt_warestatus = (TextView) item
				.findViewById(R.id.dyaca_salekh_lb_txt_warestatus);
		view.txt_quotecount = (TextView) item
				.findViewById(R.id.dyaca_salekh_lb_txt_quotecount);
		view.txt_price = (TextView) item
				.findViewById(R.id.dyaca_salekh_lb_txt_price);
		view.txt_quoteprice = (TextView) item
				.findViewById(R.id.dyaca_salekh_lb_txt_quoteprice);
		view.txt_lastPrice = (TextView) item
				.findViewById(R.id.dyaca_salekh_lb_txt_lastPrice);
		view.txt_carmodel = (TextView) item
				.findViewById(R.id.dyaca_salekh_lb_txt_carmodel);
		view.btn_zkd = (Button) item
				.findViewById(R.id.dyaca_salekh_lb_btn_zkd);

		
		view.txt_fittingscoding.setText(data.fittingscoding);
		view.txt_fittingsname.setText(data.fittingsname);
		// Counts are converted by plain string concatenation, so they show without number
		// formatting.
		view.txt_maysellamount.setText(data.maysellamount+"");
		view.txt_warestatus.setText(data.warestatus);
		view.txt_quotecount.setText(data.quotecount+"");
		// Prices are rounded to two decimals in the default locale, so 3.456 shows as "3.46";
		// format throws if a field is not a floating-point type.
		view.txt_price.setText(String.format("%.2f", data.price));
		view.txt_quoteprice.setText(String.format("%.2f", data.quoteprice));
		view.txt_lastPrice.setText(String.format("%.2f", data.lastPrice));
		view.txt_carmodel.setText(data.carmodel);
		
		// Visibility is left as the layout defines it, so each tap sends a new request and
		// repeated taps send repeated requests.
		view.btn_zkd.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) {

				// The bill number and quote serial come from the record captured when this row was
				// built.
				activity.taskRequst(TaskConstants.Tagupsale_InsertBillDetailFromQuote, wcfData.upsale_InsertBillDetailFromQuote(data.billno,data.quoteserial));
			}
		});
		
		return item;
	}

	// 内部类，用于包含View的重要组件
	class ViewHolder
	{
		TextView txt_fittingscoding;
		TextView txt_fittingsname;
		TextView txt_maysellamount;
		TextView txt_warestatus;
		TextView txt_quotecount;
		TextView txt_price;
		TextView txt_quoteprice;
		TextView txt_lastPrice;
		TextView txt_carmodel;
		Button btn_zkd;
		
	}

	// 生成listview
	public void createList(List<sale_billdetailquoteData> dataList)
	{
		// Clearing first keeps a reload from appending rows after the previous ones.
		myListView.removeAllViews();
		for (int i = 0; i < dataList.size(); i++)
		{
			final sale_billdetailquoteData data = dataList.get(i);
			View item = createListItem(data);
			myListView.addView(item);

		}

	}

}
