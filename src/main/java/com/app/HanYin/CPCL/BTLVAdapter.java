/*
 * Shows a list of Bluetooth devices as list-view rows, each with the device name and address. A
 * click on a row passes that row's position to the owning activity's starBT method. Each row view
 * is inflated once and then reused: a ViewHolder kept in the view's tag saves the findViewById
 * lookups when a recycled row is bound again.
 */
package com.app.HanYin.CPCL;

import android.bluetooth.BluetoothDevice;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.dauacaerpapp.R;

import java.util.List;

public class BTLVAdapter extends BaseAdapter{
	int tag = 0;
	private LayoutInflater mInflater; 
	private BTActivity context;
	private List<BluetoothDevice> list;

	public BTLVAdapter(BTActivity context,List<BluetoothDevice> list) {
		this.mInflater = LayoutInflater.from(context);
		this.context = context;
		this.list = list;
	}

	public List<BluetoothDevice> getList() {
		return list;
	}

	public void setList(List<BluetoothDevice> list) {
		this.list = list;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the list view asks for no rows.
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list == null ? null: list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return list == null ? null: position;
	}

	class ViewHolder {
		TextView txt_name; 
		TextView txt_address; 
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View view = null;
		ViewHolder holder = null; 
		// With an empty list no row is built and the method returns null.
		if(list.size()!=0)
		{
			// Inflate and look up views only when no recycled view is offered; otherwise reuse the
			// holder stored in its tag.
			if (convertView == null) { 

				convertView = mInflater.inflate(R.layout.activity_bt_lvitem, null);

				holder = new ViewHolder(); 

				holder.txt_name = (TextView) convertView.findViewById(R.id.dyaca_bt_txt_name); 
				holder.txt_address = (TextView) convertView.findViewById(R.id.dyaca_bt_txt_address); 

				convertView.setTag(holder); 
			} else { 
				holder = (ViewHolder) convertView.getTag(); 
			}
			final BluetoothDevice data = list.get(position);

			// A null entry skips binding, so a recycled row keeps the text and click listener it
			// had before.
			if(data!=null)
			{
                                holder.txt_name.setText(data.getName());
                                holder.txt_address.setText(data.getAddress());

				// The listener is set again on every bind, so a recycled row reports its current
				// position and not the one it was first built for.
				convertView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						context.starBT(position);
					}
				});
			}
			view = convertView;
		}

		return view;
	}
}
