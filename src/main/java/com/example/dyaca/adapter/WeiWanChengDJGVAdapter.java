/*
 * Fills a LinearLayout with one row per UncompleteData record, and every row takes the background
 * colour resource given at construction. loadData calls createList, which clears the container and
 * adds a row per record from createListItem, then stores the list. WeiWanChengDJLVAdapter builds
 * one of these for each department row and passes that row's colour.
 */
package com.example.dyaca.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.data.UncompleteData;
import com.example.dauacaerpapp.BaseActivity;
import com.example.dauacaerpapp.R;

import java.text.DecimalFormat;
import java.util.List;

public class WeiWanChengDJGVAdapter{
	
	private Activity activity;
    private LinearLayout myListView;
    private List<UncompleteData> mydataList;
    /**
     * A colour resource id, resolved through getResources().getColor each time a row is built.
     */
    private int bg_colorid;
    
	public List<UncompleteData> getDataList(){
		return mydataList;
	}
	
	public WeiWanChengDJGVAdapter(View listrootView, BaseActivity context, int colorid) {
		activity = context;
		bg_colorid = colorid;
		myListView = (LinearLayout) listrootView ;
	}
	
	public void removeAllViews(){
		myListView.removeAllViews();
	}
	
	public void loadData(List<UncompleteData> dataList) {
		createList(dataList);
		mydataList = dataList;
	}

	public View createListItem(final UncompleteData data) {
		//从xml中加载一个View  
		final View itemView = activity.getLayoutInflater().inflate(R.layout.dyaca_weiwanchengdj_gv_item, null);
		itemView.setTag(data);
		// Each row is painted individually, so all rows of one adapter share one colour.
		itemView.setBackgroundColor(activity.getResources().getColor(bg_colorid));
		
        ViewHolder view = new ViewHolder(); 
        view.txt_billtypename = (TextView) itemView.findViewById(R.id.dyaca_wwcdj_billtypename);
        view.txt_billno = (TextView) itemView.findViewById(R.id.dyaca_wwcdj_billno);
        view.txt_accids = (TextView) itemView.findViewById(R.id.dyaca_wwcdj_accids);
        view.txt_billsum = (TextView) itemView.findViewById(R.id.dyaca_wwcdj_billsum);
        
        // The ",###,###" pattern groups thousands and shows no decimals, rounding half-even. For
        // example, "1234567.6" is shown as "1,234,568 " with a trailing space. A non-numeric
        // billsum throws NumberFormatException, and a null one throws NullPointerException.
        DecimalFormat df = new DecimalFormat(",###,###");
        view.txt_billsum.setText(df.format(Double.parseDouble(data.billsum)) + " ");
        view.txt_accids.setText(data.accids);
        view.txt_billno.setText(data.billno);
        view.txt_billtypename.setText(data.billtypename);
		return itemView;   
    } 
	
	//循环创建列表子项并填充相应的数据  
    public void createList(List<UncompleteData> dataModelList) {
    	// Clearing first makes repeated loads replace the rows.
    	myListView.removeAllViews();
    	for(int j= 0; j<dataModelList.size(); j++) {
    		UncompleteData data = dataModelList.get(j);
            View itemView = createListItem(data);
            myListView.addView(itemView);
    	}    	
	}
    
    class ViewHolder { 
    	TextView txt_billtypename; 
    	TextView txt_billno; 
    	TextView txt_accids; 
    	TextView txt_billsum; 
    }

}
