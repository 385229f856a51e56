/*
 * Shows the lines of a sales bill, one inflated row per line, with quantity and actual price as
 * editable fields and the other values read-only. Each row's delete and modify buttons appear only
 * while activity.myBillData.status is "0". Their clicks send requests through activity.taskRequst,
 * pairing a TaskConstants tag with a payload that wcfData builds from the line's billserial.
 * Neither click changes the row's data object or redraws the list here.
 */
package com.example.dyaca.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.data.sale_billdetailsellFitData;
import com.app.net.TaskConstants;
import com.app.net.wcfData;
import com.example.dauacaerpapp.R;
import com.example.dauacaerpapp.SaleBill_DetailActivity;

import java.util.List;

public class SaleBill_DetailLVAdapter
{
	private List<sale_billdetailsellFitData> mydataList;

	public List<sale_billdetailsellFitData> getDataList()
	{
		return mydataList;
	}

	private SaleBill_DetailActivity activity;
	private LinearLayout myListView;

	// Constructor
	public SaleBill_DetailLVAdapter(View rootView, View header,
			SaleBill_DetailActivity listActivity)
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
	public void loadData(List<sale_billdetailsellFitData> datalist)
	{
		createList(datalist);
		mydataList = datalist;
	}

	// 生成新子项
	public View createListItem(final sale_billdetailsellFitData data)
	{
		// 得到一个ListItem的布局文件的View视图item
		View item = activity.getLayoutInflater().inflate(
				R.layout.dyaca_salebill_detail_lvitem, null);

		item.setTag(data);

		// 得到各个控件的对象
		final ViewHolder view = new ViewHolder();
		view.txt_fittingscoding = (TextView) item
				.findViewById(R.id.dyaca_salebill_lb_txt_fittingscoding);
		view.txt_fittingsname = (TextView) item
				.findViewById(R.id.dyaca_salebill_detail_txt_fittingsname);
		view.txt_brandclass = (TextView) item
				.findViewById(R.id.dyaca_salebill_detail_txt_brandclass);
		view.txt_producingarea = (TextView) item
				.findViewById(R.id.dyaca_salebill_detail_txt_producingarea);
		view.txt_unit = (TextView) item
				.findViewById(R.id.dyaca_salebill_detail_txt_unit);

		view.edit_sells = (EditText) item
				.findViewById(R.id.dyaca_salebill_detail_edit_sells);
		
		view.edit_factprice = (EditText) item
				.findViewById(R.id.dyaca_salebill_detail_edit_factprice);
		
		
	
		view.txt_sellsum = (TextView) item
				.findViewById(R.id.dyaca_salebill_detail_txt_sellsum);
		view.txt_carmodel = (TextView) item
				.findViewById(R.id.dyaca_salebill_detail_txt_carmodel);

		view.txt_wares = (TextView) item
				.findViewById(R.id.dyaca_salebill_detail_txt_wares);
		view.txt_agentcounts = (TextView) item
				.findViewById(R.id.dyaca_salebill_detail_txt_agentcounts);
		view.txt_dispatchs = (TextView) item
				.findViewById(R.id.dyaca_salebill_detail_txt_dispatchs);
		view.txt_warehouse = (TextView) item
				.findViewById(R.id.dyaca_salebill_lb_txt_warehouse);
		
		
		view.btn_del = (Button) item
				.findViewById(R.id.dyaca_salebill_detail_btn_del);
		view.btn_xg = (Button) item
				.findViewById(R.id.dyaca_salebill_detail_btn_xg);
		
		// Status is read once while the row is built: status "0" shows both buttons, and any other
		// value hides them with GONE so they take no space.
		if (activity.myBillData.status.equals("0"))
		{
			view.btn_del.setVisibility(View.VISIBLE);
			view.btn_xg.setVisibility(View.VISIBLE);
		}
		else
		{
			view.btn_del.setVisibility(View.GONE);
			view.btn_xg.setVisibility(View.GONE);
		}
		
		view.txt_fittingscoding.setText(data.fittingscoding);
		view.txt_fittingsname.setText(data.fittingsname);
		view.txt_brandclass.setText(data.brandclass);
		view.txt_producingarea.setText(data.producingarea);
		view.txt_unit.setText(data.unit);
		// Quantity is shown by plain string conversion, while the prices below get two decimals.
		view.edit_sells.setText(data.sells+"");
		// %.2f rounds to two places in the default locale, so 12.5 shows as "12.50"; the field
		// must hold a floating-point value or format throws.
		view.edit_factprice.setText(String.format("%.2f", data.factprice));
		view.txt_sellsum.setText(String.format("%.2f", data.sellsum));
		view.txt_carmodel.setText(data.carmodel);
		view.txt_wares.setText(data.wares+"");
		view.txt_agentcounts.setText(data.agentcounts+"");
		view.txt_dispatchs.setText(data.dispatchs+"");
		view.txt_warehouse.setText(data.warehouse+"");
		
		
		view.btn_del.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) {
				// Checked again at click time because a row built earlier may still be on screen
				// after the bill's status has changed.
				if (activity.myBillData.status.equals("0"))
				{
					// Identifies the line only by billserial; the row stays on screen until the
					// list is rebuilt.
					activity.taskRequst(TaskConstants.Tagupsale_DeleteBillDetail,wcfData.upsale_DeleteBillDetail(data.billserial));	
				}
			}
		});
		
		
		view.btn_xg.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) {
				if (activity.myBillData.status.equals("0"))
				{
					// Reads whatever is in the fields at the moment of the tap and sends it as
					// strings, so an empty or non-numeric entry reaches the request exactly as
					// typed.
					String newamount = view.edit_sells.getText()+"";
					String newprice = view.edit_factprice.getText()+"";
					activity.taskRequst(TaskConstants.Tagupsale_ModifySellAmountPrice,wcfData.upsale_ModifySellAmountPrice(data.billserial,newamount,newprice));
				}
			}
		});
		

		
		
		return item;
	}

	// 内部类，用于包含View的重要组件
	class ViewHolder
	{
		TextView txt_fittingscoding;
		TextView txt_fittingsname;
		TextView txt_brandclass;
		TextView txt_producingarea;
		TextView txt_unit;
		EditText edit_sells;
		EditText edit_factprice;
		TextView txt_sellsum;
		TextView txt_carmodel;
		TextView txt_wares;
		TextView txt_agentcounts;
		TextView txt_dispatchs;
		TextView txt_warehouse;
		Button btn_del;
		Button btn_xg;
		
		
	}

	// 生成listview
	public void createList(List<sale_billdetailsellFitData> dataList)
	{
		myListView.removeAllViews();
		for (int i = 0; i < dataList.size(); i++)
		{
			// Each record gets its own row in list order; an empty list leaves the container
			// empty.
			final sale_billdetailsellFitData data = dataList.get(i);
			View item = createListItem(data);
			myListView.addView(item);

		}

	}

}
