/*
 * Builds the device list once in onCreate and hands that same list to BTLVAdapter, so a row
 * position from the adapter is also the index that starBT uses.
 */
package com.app.HanYin.CPCL;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import com.example.dauacaerpapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the phone's paired Bluetooth devices; the tapped row's address goes back to the caller
 * as "SelectedBDAddress" with result code 0x00.
 */
public class BTActivity extends Activity {
	List<BluetoothDevice> list = new ArrayList<BluetoothDevice>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bt);
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		// A null adapter means the phone has no Bluetooth. The list then stays empty and the toast
		// below is shown.
		if (adapter != null && adapter.getBondedDevices() != null)
			list.addAll(adapter.getBondedDevices());
		if (list.size() == 0)
			Toast.makeText(this, "没有已配对的蓝牙设备", Toast.LENGTH_SHORT).show();
		ListView lv = (ListView) findViewById(R.id.dyaca_lv_main);
		lv.setAdapter(new BTLVAdapter(this, list));
	}

	/**
	 * position must be a valid index into list, or list.get throws IndexOutOfBoundsException. The
	 * result code 0x00 is the value of RESULT_CANCELED, so the caller has to test for 0 rather
	 * than RESULT_OK.
	 */
	public void starBT(int position) {
		Intent intent = new Intent();
		intent.putExtra("SelectedBDAddress", list.get(position).getAddress());
		setResult(0x00, intent);
		finish();
	}
}
