/*
 * Supplies ListView rows for uniteSendboxData records, reusing inflated rows through a ViewHolder
 * kept in each view's tag. getView binds the record's fields as text and restores its checkbox
 * without firing the old listener. It then wires listeners that write the checked state back into
 * the record. Three buttons send requests through HeBaoActivity.taskRequst, each keyed by the
 * record's sendboxserial. Two of them also send whatever number is typed in the row's edit box at
 * the moment of the click.
 */
package com.example.dyaca.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.app.data.uniteSendboxData;
import com.app.net.TaskConstants;
import com.app.net.wcfData;
import com.example.dauacaerpapp.HeBaoActivity;
import com.example.dauacaerpapp.R;

import java.util.List;

public class HeBaoLVAdapter extends BaseAdapter {

	private List<uniteSendboxData> list;
	private LayoutInflater mInflater;
	private HeBaoActivity context;

	public HeBaoLVAdapter(HeBaoActivity context, List<uniteSendboxData> list) {
		super();
		this.mInflater = LayoutInflater.from(context);
		this.context = context;
		this.list = list;
	}

	public List<uniteSendboxData> getList() {
		return list;
	}

	/**
	 * Swaps the backing list without notifying the ListView, so the caller must call
	 * notifyDataSetChanged to redraw.
	 */
	public void setList(List<uniteSendboxData> list) {
		this.list = list;
	}

	@Override
	public int getCount() {
		// A null list counts as zero rows, so the ListView requests no row views.
		return (list == null) ? 0 : list.size();

	}

	@Override
	public Object getItem(int position) {
		// Position must be within the list, or list.get throws IndexOutOfBoundsException.
		return (list == null) ? null : list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return (list == null) ? null : position;
	}
	/**
	 * Cached child lookups for one inflated row, so findViewById runs only when a row is first
	 * created.
	 */
	static class ViewHolder {
		CheckBox cb_ischecked;
		TextView txt_accname;
		TextView txt_transplanname;
		TextView txt_billsum;
		TextView txt_remark;
		TextView txt_ADDRESS;
		TextView txt_sendtime;

		TextView txt_sendware;
		TextView txt_carriage;
		TextView txt_unite;
		TextView txt_snrc;
		TextView txt_packages;
		EditText edit_num;
		Button btn_xgjs;
		Button btn_xgyf;
		Button btn_caibao;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (list.size() == 0)
			return null;
		
		final ViewHolder rowHolder;
		
		// A null convertView means there is no row to recycle, so a new one is inflated and its
		// holder built.
		if (convertView == null) {
			convertView = mInflater
					.inflate(R.layout.dyaca_hebao_lv_item_layout, null);
			rowHolder = new ViewHolder();

			rowHolder.txt_accname = (TextView) convertView
					.findViewById(R.id.dyaca_hebao_lv_txt_accname);

			rowHolder.txt_transplanname = (TextView) convertView
					.findViewById(R.id.dyaca_hebao_lv_txt_transplanname);

			rowHolder.txt_billsum = (TextView) convertView
					.findViewById(R.id.dyaca_hebao_lv_txt_billsum);

			rowHolder.txt_remark = (TextView) convertView
					.findViewById(R.id.dyaca_hebao_lv_txt_remark);

			rowHolder.txt_ADDRESS = (TextView) convertView
					.findViewById(R.id.dyaca_hebao_lv_txt_ADDRESS);

			rowHolder.txt_sendtime = (TextView) convertView
					.findViewById(R.id.dyaca_hebao_lv_txt_sendtime);

			rowHolder.txt_sendware = (TextView) convertView
					.findViewById(R.id.dyaca_hebao_lv_txt_sendware);

			rowHolder.txt_carriage = (TextView) convertView
					.findViewById(R.id.dyaca_hebao_lv_txt_carriage);

			rowHolder.txt_unite = (TextView) convertView
					.findViewById(R.id.dyaca_hebao_lv_txt_unite);

			rowHolder.txt_snrc = (TextView) convertView
					.findViewById(R.id.dyaca_hebao_lv_txt_snrc);

			rowHolder.txt_packages = (TextView) convertView
					.findViewById(R.id.dyaca_hebao_lv_txt_packages);

			rowHolder.edit_num = (EditText) convertView
					.findViewById(R.id.dyaca_hebao_lv_edit_num);

			rowHolder.btn_xgjs = (Button) convertView
					.findViewById(R.id.dyaca_hebao_lv_btn_xgjs);
			
			rowHolder.btn_xgyf = (Button) convertView
					.findViewById(R.id.dyaca_hebao_lv_btn_xgyf);
			
			rowHolder.btn_caibao = (Button) convertView
					.findViewById(R.id.dyaca_hebao_lv_btn_caibao);
			
			rowHolder.cb_ischecked = (CheckBox) convertView
					.findViewById(R.id.dyaca_hebao_lv_cb_ischecked);


			// The tag carries the holder so a recycled row can skip its lookups.
			convertView.setTag(rowHolder);

		} else {
			rowHolder = (ViewHolder) convertView.getTag();
		}
		final uniteSendboxData data = list.get(position);
		if (null != data) {
			rowHolder.txt_accname.setText(data.accname);

			rowHolder.txt_transplanname.setText(data.transplanname);

			rowHolder.txt_billsum.setText(String.format("%.2f", data.billsum));

			rowHolder.txt_remark.setText(data.remark);

			rowHolder.txt_ADDRESS.setText(data.ADDRESS);

			rowHolder.txt_sendtime.setText(data.sendtime);

			rowHolder.txt_sendware.setText(data.sendware);

			rowHolder.txt_carriage
					.setText(String.format("%.2f", data.carriage));

			// Maps the boolean flag to one of two fixed labels; the next line does the same for
			// snrc.
			rowHolder.txt_unite.setText(data.unite ? "是" : "否");

			rowHolder.txt_snrc.setText(data.snrc?"已通知":"未通知");
			// Concatenating with "" yields a CharSequence, so setText never treats the number as a
			// resource id.
			rowHolder.txt_packages.setText(data.packages+"");
			// the number typed in a recycled row belongs to the previous item
			rowHolder.edit_num.setText("");
			
			// Both branches set visibility because a recycled row may keep the state left by its
			// previous item. GONE also removes the button's space.
			if(data.unite)
				rowHolder.btn_caibao.setVisibility(View.VISIBLE);
			else	rowHolder.btn_caibao.setVisibility(View.GONE);

			// Null is normalised to false in the record itself, so the listener below always
			// starts from a definite value.
			if(data.isChecked == null)data.isChecked =false; 
			// a recycled row still carries the previous item's listener
			rowHolder.cb_ischecked.setOnCheckedChangeListener(null);
			// This runs while no listener is attached, so restoring the state does not write back
			// into any record.
			rowHolder.cb_ischecked.setChecked(data.isChecked == null ? false
					: data.isChecked);
			
			// Checked state lives in the record, not the row, so it survives scrolling and
			// recycling.
			rowHolder.cb_ischecked.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				
				@Override
				public void onCheckedChanged(CompoundButton buttonView,
						boolean isChecked) {
					data.isChecked = isChecked;
				}
			});
			
			// The number is read when the button is clicked, not when the row is bound. After the
			// reset above, an untouched box sends an empty string.
			rowHolder.btn_xgjs.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					String num = rowHolder.edit_num.getText().toString();
					context.taskRequst(
							TaskConstants.Tagupsend_ModifySendBoxPackages, wcfData.upsend_ModifySendBoxPackages(data.sendboxserial, num));
				}
			});
			
			// Uses the same typed number as the packages button but builds a different request
			// under a different tag.
			rowHolder.btn_xgyf.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					String num = rowHolder.edit_num.getText().toString();
					context.taskRequst(
							TaskConstants.TagupSendbox, wcfData.upSendbox(data.sendboxserial, num));
				}
			});
			
			// Clickable only when the button is visible, which means the record's unite is true.
			// The request carries the serial and no number.
			rowHolder.btn_caibao.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					context.taskRequst(
							TaskConstants.Tagupsend_SplitSendbox, wcfData.upsend_SplitSendbox(data.sendboxserial));
				}
			});
		}

		return convertView;
	}

}
