/*
 * Renders a salesperson summary table into a LinearLayout, one inflated row per SalerSummaryData,
 * with alternating background colours. The data carries its amounts as strings, which are parsed
 * to double and formatted for display. loadData builds the rows and then keeps the list for
 * getDataList.
 */
package com.example.dyaca.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.data.SalerSummaryData;
import com.example.dauacaerpapp.BaseActivity;
import com.example.dauacaerpapp.R;

import java.text.DecimalFormat;
import java.util.List;

public class XiaoShouTJAdapter {
	private LinearLayout myListView;
	private Activity activity;
	private List<SalerSummaryData> mydataList;

	/**
	 * Returns the list from the most recent loadData, or null before the first load.
	 */
	public List<SalerSummaryData> getDataList() {
		return mydataList;
	}
	public XiaoShouTJAdapter(View listrootView,
			BaseActivity activity) {
		this.activity = activity;
		myListView = (LinearLayout) listrootView;
	}

	public void removeAllViews() {
		myListView.removeAllViews();
	}

	/**
	 * Rows are built before the list is stored, so a failure while building leaves the previous
	 * list in place.
	 */
	public void loadData(List<SalerSummaryData> dataList) {
		createList(dataList);
		mydataList=dataList;
	}


	/**
	 * index is the row's position in the list and only decides the background colour: even
	 * positions use the first row colour, odd positions the second.
	 */
	public View createListItem(final SalerSummaryData data,int index) {
		View convertView = this.activity.getLayoutInflater().inflate(
				R.layout.dyaca_xiaoshoutj_lv_item, null);
		convertView.setTag(data);
		ViewHolder holder = new ViewHolder();
		holder.txt_billername = (TextView) convertView.findViewById(R.id.dyaca_xstj_billername);
		holder.txt_billcount = (TextView) convertView.findViewById(R.id.dyaca_xstj_billcount);
		holder.txt_fittingcount = (TextView) convertView.findViewById(R.id.dyaca_xstj_fittingcount);
		holder.txt_sellsum = (TextView) convertView.findViewById(R.id.dyaca_xstj_sellsum);
		holder.txt_costsum = (TextView) convertView.findViewById(R.id.dyaca_xstj_costsum);
		holder.txt_gainsumtotal = (TextView) convertView.findViewById(R.id.dyaca_xstj_gainsumtotal);
		holder.txt_sumejected = (TextView) convertView.findViewById(R.id.dyaca_xstj_sumejected);
		//根据奇偶行，设置背景颜色
		if((index%2)==0){
			convertView.setBackgroundColor(
					activity.getResources().getColor(R.color.biaoge_row1_left));
		}else{
			convertView.setBackgroundColor(
					activity.getResources().getColor(R.color.biaoge_row2_left));
		}
		
		// ",###,###" groups thousands and shows no decimals, so 1234567.6 becomes "1,234,568";
		// "0.0" keeps one decimal for the percentages.
		DecimalFormat df = new DecimalFormat(",###,###");
		DecimalFormat df1 = new DecimalFormat("0.0");
		holder.txt_billername.setText(data.billername);
		holder.txt_billcount.setText(data.billcount);
		holder.txt_fittingcount.setText(data.fittingcount);
		// The second line under the sales sum is sales plus the rejected sum, so sellsum "1000"
		// and sumejected "200" show "1,000" over "1,200". Each parse throws on a null or
		// non-numeric string, which stops createList with only the earlier rows added.
		Double sx=Double.parseDouble(data.sellsum)+Double.parseDouble(data.sumejected);
		holder.txt_sellsum.setText(df.format(Double.parseDouble(data.sellsum))+"\n"+df.format(sx));
		holder.txt_costsum.setText(df.format(Double.parseDouble(data.costsum))+" ");
		// The ratio fields are fractions scaled by 100, so a gainPercent of "0.256" shows as
		// "25.6%".
		holder.txt_gainsumtotal.setText(df.format(Double.parseDouble(data.gainsumtotal))+"\n"+df1.format(Double.parseDouble(data.gainPercent)*100)+"%");
		
		holder.txt_sumejected.setText(df.format(Double.parseDouble(data.sumejected))+"\n"+df1.format(Double.parseDouble(data.perejected)*100)+"%");
	
		
		return convertView;
	}

	/**
	 * Clears the container before appending, so repeated loads replace rows; n is passed through
	 * as the row index for the striping.
	 */
	public void createList(List<SalerSummaryData> dataModelList) {
		myListView.removeAllViews();
		
		for (int n = 0; n < dataModelList.size(); n++) {
			SalerSummaryData data = dataModelList.get(n);
			View convertView = createListItem(data,n);
			myListView.addView(convertView);
		}
	}
	class ViewHolder {
		TextView txt_billername ;
		TextView txt_billcount ;
		TextView txt_fittingcount ;
		TextView txt_sellsum ;
		TextView txt_costsum ;
		TextView txt_gainsumtotal ;
		TextView txt_perejected ;
		TextView txt_sumejected ;
	}

}
