/*
 * Groups UncompleteData records by department name and shows one row per non-empty name, in the
 * order each name first appears. Each row shows the name in a coloured cell and nests a
 * WeiWanChengDJGVAdapter that lists that department's records. Rows alternate between two colour
 * pairs.
 */
package com.example.dyaca.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.data.UncompleteData;
import com.example.dauacaerpapp.BaseActivity;
import com.example.dauacaerpapp.R;

import java.util.ArrayList;
import java.util.List;

public class WeiWanChengDJLVAdapter{
	
	private BaseActivity activity;
    private LinearLayout myListView;
    private List<UncompleteData> mydataList;
    
	public List<UncompleteData> getDataList(){
		return mydataList;
	}
	
	public WeiWanChengDJLVAdapter(View listrootView, BaseActivity context) {
		activity = context;
		myListView = (LinearLayout) listrootView ;
	}
	
	public void removeAllViews(){
		myListView.removeAllViews();
	}
	
	public void loadData(List<UncompleteData> dataList) {
		createList(dataList);
		// The stored list is the ungrouped input, not the per-department groups.
		mydataList = dataList;
	}

	/**
	 * index counts only the rows actually added, so skipped empty names leave no gap in the
	 * alternating colours.
	 */
	public View createListItem(final ViewData data, int index) {
		int bg_colorid_lv = 0;
		//从xml中加载一个View  
		final View itemView = activity.getLayoutInflater().inflate(R.layout.dyaca_rishouyin_lv_item, null);
        
        TextView txt_depName  = (TextView) itemView.findViewById(R.id.dyaca_rsy_depname);
        txt_depName.setText(data.depName);
        // Even rows use the row1 pair and odd rows use the row2 pair. The left colour paints the
        // name cell, and the right colour goes to the nested adapter as its row background.
        if (index % 2 == 0) {
        	txt_depName.setBackgroundColor(activity.getResources().getColor(R.color.biaoge_row1_left));
        	bg_colorid_lv = R.color.biaoge_row1_right;
        } else {
        	txt_depName.setBackgroundColor(activity.getResources().getColor(R.color.biaoge_row2_left));
        	bg_colorid_lv = R.color.biaoge_row2_right;
        }
        LinearLayout lnitem = (LinearLayout) itemView.findViewById(R.id.dyaca_rsy_itemlv);
        // The nested adapter is not kept; its rows stay in lnitem and are dropped when this row is
        // removed.
        final WeiWanChengDJGVAdapter _WeiWanChengDJGVAdapter = new WeiWanChengDJGVAdapter(lnitem, activity, bg_colorid_lv);
        _WeiWanChengDJGVAdapter.loadData(data.itemList);
        return itemView;   
    } 
	
	//循环创建列表子项并填充相应的数据  
    public void createList(List<UncompleteData> dataModelList) {
    	myListView.removeAllViews();
    	// Collects distinct names in first-seen order, e.g. records named A, B, A give [A, B].
    	// Every record needs a non-null depname, because isEmpty and equals below throw
    	// NullPointerException on null.
    	List<String> strList = new ArrayList<String>();
    	for(UncompleteData item : dataModelList) {
    		if (strList.indexOf(item.depname)==-1) {
    			strList.add(item.depname);
    		}
    	}
    	int index=0;
        for(String item : strList) {
        	// Records whose department name is empty are left out of the list entirely.
        	if (!item.isEmpty()) {
        		ViewData _dataItem = new ViewData();
        		_dataItem.depName = item;
        		_dataItem.itemList = new ArrayList<UncompleteData>();
        		// Rescans the whole input for each name, so each group keeps the records' original
        		// order.
        		for(UncompleteData _mod : dataModelList) {
            		if (_mod.depname.equals(item)) {
            			_dataItem.itemList.add(_mod);
            		}
            	}
        		View itemView = createListItem(_dataItem, index);
        		myListView.addView(itemView);
        		index++;
        	}
        }
	}
    
    class ViewData {
    	String depName;
    	List<UncompleteData> itemList;
    }
    
    class ViewHolder { 
    	TextView txt_depName;
    	LinearLayout lnItem;
    }
}
