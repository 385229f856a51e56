/*
 * Builds one inflated row per UrgentPurchaseData inside a LinearLayout owned by
 * KuFangYeWuActivity, and wires each row's buttons back to that activity. createPriceList clears
 * the container and adds rows in list order, giving each row its position. Later, the confirm
 * button uses that position to find its own row's quantity box by child index. Confirming a
 * pickup, sending back a cancelled pickup, or deleting an out-of-stock item each opens an
 * AlertDialog whose positive button calls a method on the activity. The copy button puts a text
 * summary on the clipboard, and tapping the phone field starts a call.
 */
package com.example.dyaca.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;
import android.widget.Toast;

import com.app.data.CaiGouPayData;
import com.app.data.UrgentPurchaseData;
import com.example.dauacaerpapp.KuFangYeWuActivity;
import com.example.dauacaerpapp.R;

import java.lang.reflect.Method;
import java.util.List;

public class KuFangYeWuAdapter {

	/**
	 * Fetched again each time createPriceListItem builds a row, so this field only holds the
	 * latest lookup.
	 */
	LayoutInflater mInflater;

	private LinearLayout myListView;

	/**
	 * Holds one row's views while that row is filled in. A new holder is made for every row and is
	 * not kept on the view, which is tagged with its data instead.
	 */
	class ViewHolder {
		TextView txt_fittingscoding; // 编码
		TextView txt_oemcode; // oe
		TextView txt_fittingsname;// 配件名称
		TextView txt_carmodel;// 车型
		TextView txt_brandclass;// 品牌
		TextView txt_buycount;// 数量
		TextView txt_buyprice;// 单价

		TextView txt_accname;
		TextView txt_producingarea;// 产地
		TextView txt_factoryclass;// 厂家
		TextView txt_name;// 客户名称
		TextView txt_phone;

		TextView txt_cz;
		TextView txt_remark;// 备注
		TextView txt_registtime;
		TextView txt_transplanname;// 调运
		TextView txt_sendtime;// 发货时间
		TextView txt_agentremark;// 理货员备注
		EditText edit_buycount;// 取货量

		TextView txt_address;// 地址
	}

	private KuFangYeWuActivity activity;

	/**
	 * listrootView must be a LinearLayout or the cast throws ClassCastException. Rows go straight
	 * into it, and btnOnClick finds rows by child index, so it should hold nothing but these rows.
	 */
	public KuFangYeWuAdapter(View listrootView, View headerView,
			KuFangYeWuActivity activity) {
		this.activity = activity;

		myListView = (LinearLayout) listrootView;

	}

	public void removeAllViews() {
		myListView.removeAllViews();
	}

	public void loadData(List<UrgentPurchaseData> dataList) {
		createPriceList(dataList);
	}

	@SuppressLint("NewApi")
	public View createPriceListItem(UrgentPurchaseData data, int index) {
		// Inflated with a null parent, so layout_ attributes on the item layout's root are not
		// applied; the row takes the container's default params when addView adds it.
		mInflater = (LayoutInflater) this.activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View itemView = mInflater.inflate(R.layout.dyaca_kufangyewu_lv_item,
				null);
		itemView.setTag(data);
		final ViewHolder view = new ViewHolder();

		view.txt_fittingscoding = (TextView) itemView
				.findViewById(R.id.dyaca_kufangyewu_txt_fittingscoding); // 编码
		view.txt_oemcode = (TextView) itemView
				.findViewById(R.id.dyaca_kufangyewu_txt_oemcode); // oe
		view.txt_fittingsname = (TextView) itemView
				.findViewById(R.id.dyaca_kufangyewu_txt_fittingsname);// 配件名称
		view.txt_carmodel = (TextView) itemView
				.findViewById(R.id.dyaca_kufangyewu_txt_carmodel);// 车型
		view.txt_brandclass = (TextView) itemView
				.findViewById(R.id.dyaca_kufangyewu_txt_brandclass);// 品牌
		view.txt_buyprice = (TextView) itemView
				.findViewById(R.id.dyaca_kufangyewu_txt_buyprice);// 单价
		view.txt_buycount = (TextView) itemView
				.findViewById(R.id.dyaca_kufangyewu_txt_buycount);// 数量
		view.txt_accname = (TextView) itemView
				.findViewById(R.id.dyaca_kufangyewu_txt_accname);
		view.txt_producingarea = (TextView) itemView
				.findViewById(R.id.dyaca_kufangyewu_txt_producingarea);// 产地
		view.txt_name = (TextView) itemView
				.findViewById(R.id.dyaca_kufangyewu_txt_name);// 客户名称
		view.txt_phone = (TextView) itemView
				.findViewById(R.id.dyaca_kufangyewu_txt_phone);// 电话

		view.txt_cz = (TextView) itemView
				.findViewById(R.id.dyaca_kufangyewu_txt_cz);
		view.txt_remark = (TextView) itemView
				.findViewById(R.id.dyaca_kufangyewu_txt_remark);// 备注
		view.txt_registtime = (TextView) itemView
				.findViewById(R.id.dyaca_kufangyewu_txt_registtime);// 登记时间
		view.txt_transplanname = (TextView) itemView
				.findViewById(R.id.dyaca_kufangyewu_txt_transplanname);// 调运
		view.txt_sendtime = (TextView) itemView
				.findViewById(R.id.dyaca_kufangyewu_txt_sendtime); // 发货时间
		view.txt_factoryclass = (TextView) itemView
				.findViewById(R.id.dyaca_kufangyewu_txt_factoryclass); // 厂家编号
		view.txt_agentremark = (TextView) itemView
				.findViewById(R.id.dyaca_kufangyewu_txt_agentremark); // 理货说明

		view.edit_buycount = (EditText) itemView
				.findViewById(R.id.dyaca_kufangyewu_edit_buycount);
		// 地址
		view.txt_address = (TextView) itemView
				.findViewById(R.id.dyaca_kufangyewu_txt_address);

		// --赋值
		view.txt_fittingscoding.setText(data.fittingscoding);// 编码
		view.txt_oemcode.setText(data.oemcode); // oe
		view.txt_fittingsname.setText(data.fittingsname);// 配件名称
		view.txt_carmodel.setText(data.carmodel);// 车型
		view.txt_brandclass.setText(data.brandclass);// 品牌
		view.txt_buycount.setText(data.buycount);// 数量
		// Shows the price with two decimals, e.g. 12.5 shows as 12.50. String.format without a
		// locale uses the default locale's decimal mark.
		view.txt_buyprice.setText(String.format("%.2f", Double.valueOf(data.buyprice)));// 单价
		view.txt_accname.setText(data.accname);
		view.txt_producingarea.setText(data.producingarea);// 产地
		view.txt_name.setText(data.Name);// 客户名称
		view.txt_phone.setText(data.phone);// 电话
		view.txt_remark.setText(data.remark);// 备注
		view.txt_registtime.setText(data.registtime);// 登记时间
		view.txt_transplanname.setText(data.transplanname);// 调运
		view.txt_sendtime.setText(data.sendtime); // 发货时间
		view.txt_agentremark.setText(data.agentremark); // 理货说明

		view.txt_address.setText(data.address);
		view.txt_factoryclass.setText(data.factoryclass);
		// The pickup-quantity box starts at the ordered quantity. btnOnClick reads whatever the
		// box holds when the dialog is confirmed.
		view.edit_buycount.setText(data.buycount);

		Button btnOk = (Button) itemView
				.findViewById(R.id.dyaca_kufangyewu_btn_ok);
		btnOk.setOnClickListener(btnOnClick);
		// Two tags under separate resource keys: this tag holds the row's data, and the next holds
		// its position, which btnOnClick passes to getChildAt to reach this row's quantity box.
		btnOk.setTag(R.id.tag_first, data);
		btnOk.setTag(R.id.tag_second, index);

		Button btn_weigou = (Button) itemView
				.findViewById(R.id.dyaca_kufangyewu_btn_weigou);
		btn_weigou.setOnClickListener(btnWuHuoOnClick);
		// Only the data tag is needed here, because the no-stock handler never looks up the row.
		btn_weigou.setTag(R.id.tag_first, data);

		Button btn_fuzhi = (Button) itemView
				.findViewById(R.id.dyaca_kufangyewu_btn_fuzhi);
		btn_fuzhi.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// 获取剪贴板管理服务
				ClipboardManager cm = (ClipboardManager) activity
						.getSystemService(Context.CLIPBOARD_SERVICE);
				// Writes one label:value line per field, separated by CRLF with no break after the
				// last. String concatenation turns a null field into the text null.
				String strInfo = "";
				strInfo += "配件编码:" + data.fittingscoding + "\r\n";
				strInfo += "配件名称:" + data.fittingsname + "\r\n";
				strInfo += "厂家编码:" + data.factoryclass + "\r\n";
				strInfo += "OEM:" + data.oemcode + "\r\n";
				strInfo += "品牌:" + data.brandclass + "\r\n";
				strInfo += "数量:" + data.buycount+"\r\n";
				strInfo += "产地:" + data.producingarea+"\r\n";
				strInfo += "车型:" + data.carmodel;
				// 类似我们通常用的键值对
				ClipData mClipData = ClipData.newPlainText("Label", strInfo);
				// 把键值对放入剪贴板管理里面
				cm.setPrimaryClip(mClipData);
				Toast.makeText(
						activity,
						"已复制到粘贴板！", Toast.LENGTH_SHORT)
						.show();
			}
		});

		// A cancelled pickup only changes the status text and button label here. btnOnClick reads
		// the same flag to choose the send-back call instead of the pickup call.
		if (data.cancelpickup) {
			view.txt_cz.setTextColor(Color.RED);
			view.txt_cz.setText("取货已撤销！");
			btnOk.setText("取货已撤销,确认送回");
		}
		
		view.txt_phone.setOnClickListener(new OnClickListener(){
	        @Override
	        public void onClick(View v) {
	            // ACTION_CALL dials at once instead of opening the dialer. It needs the CALL_PHONE
	            // permission; without it, startActivity throws SecurityException.
	            Intent myIntentDial = new Intent( 
	                    Intent.ACTION_CALL,Uri.parse("tel:"+data.phone));
	            activity.startActivity(myIntentDial);
	        }});

		return itemView;
	}
	
	
	OnClickListener btnOnClick = new OnClickListener() {

		@Override
		public void onClick(View v) {
			final UrgentPurchaseData data = (UrgentPurchaseData) v
					.getTag(R.id.tag_first);
			// The position tag is stored as an Integer and read back through toString and
			// Integer.valueOf. It matches the child index only while the container holds exactly
			// the rows createPriceList added, in order.
			final EditText edit_buycount = (EditText) myListView.getChildAt(
					Integer.valueOf(v.getTag(R.id.tag_second).toString()))
					.findViewById(R.id.dyaca_kufangyewu_edit_buycount);

			// An empty quantity box shows no dialog and does nothing. Any other text passes,
			// because the value is not checked as a number here.
			if (!(edit_buycount.getText() + "").equals("")) {
				String msg = "";
				if (data.cancelpickup) {
					msg = "配件：" + data.fittingsname + ",已撤销取货，是否确认送还？";
				} else {
					msg = "配件：" + data.fittingsname + ",确认取货已完成，是否提交？";
				}
				AlertDialog.Builder alert = new AlertDialog.Builder(activity)
						.setTitle(msg)
						.setNegativeButton("取消",
								new DialogInterface.OnClickListener() {
									// An empty handler still closes the dialog, since AlertDialog
									// buttons dismiss by default.
									@Override
									public void onClick(
											DialogInterface dialog, int which) {
									}
								})
						.setPositiveButton("确认",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(
											DialogInterface dialog, int which) {
										try {
											if (data.cancelpickup) {
												// The send-back path passes only prepserial; any
												// quantity in the box is ignored.
												activity.DelBuy_agentbuyindent(data.prepserial);
											} else {
												// The box is read only when confirm is pressed. The
												// entered quantity goes as text alongside the
												// ordered quantity and price, all keyed by
												// prepserial.
												activity.Execbuy_agentbuyindent(
														edit_buycount.getText()
																+ "",
														data.prepserial,
														data.buycount,
														data.buyprice);
											}
										} catch (Exception ex) {
											// Failures are only logged: the dialog closes and
											// nothing is shown to the user here.
											Log.e("dyaca", ex.getMessage());
										}
									}
								});
				AlertDialog alertDialog = alert.create();
				alertDialog.show();
			}
		}
	};

	/**
	 * Same confirm-dialog pattern as btnOnClick, but without the quantity check, and its positive
	 * button always calls the out-of-stock delete.
	 */
	OnClickListener btnWuHuoOnClick = new OnClickListener() {

		@Override
		public void onClick(View v) {
			final UrgentPurchaseData data = (UrgentPurchaseData) v
					.getTag(R.id.tag_first);

			String msg = "";
			msg = "配件：" + data.fittingsname + ",无货未购，确认删除取货吗？";
			AlertDialog.Builder alert = new AlertDialog.Builder(activity)
					.setTitle(msg)
					.setNegativeButton("取消",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
								}
							})
					.setPositiveButton("确认",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									try {
										activity.DelBuy_agentbuyindentWH(data.prepserial);
									} catch (Exception ex) {
										Log.e("dyaca", ex.getMessage());
									}
								}
							});
			AlertDialog alertDialog = alert.create();
			alertDialog.show();
		}
	};

	OnEditorActionListener editOnEditor = new OnEditorActionListener() {
		@Override
		public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
			if (actionId == EditorInfo.IME_ACTION_DONE
					|| actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
				new AlertDialog.Builder(activity).setMessage("提交全部动点?")
						.setPositiveButton("否", null)
						.setNegativeButton("是", dialogclick).show();
				Toast.makeText(activity, "按下了完成", Toast.LENGTH_SHORT).show();
			}

			CaiGouPayData pd = (CaiGouPayData) v.getTag(R.id.tag_first);
			int cur_index = Integer.valueOf(v.getTag(R.id.tag_second)
					.toString());
			View rc = myListView.getChildAt(cur_index);
			try {
				Method m = activity.getClass().getMethod("upPdTaskCheck",
						String.class, String.class);
				m.invoke(activity, pd.getSerial(), v.getText().toString());
			} catch (Exception ex) {
				Log.e("dyaca", ex.getMessage());
			}

			return false;
		}
	};

	DialogInterface.OnClickListener dialogclick = new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int which) {
			try {
				Method m = activity.getClass().getMethod("savealltask");
				m.invoke(activity);
			} catch (Exception ex) {
				Log.e("dyaca", ex.getMessage());
			}

		}
	};

	/**
	 * Clearing first means each call rebuilds from scratch, with positions restarting at zero.
	 * Each row receives its list position i, which btnOnClick relies on to find the row again.
	 */
	public void createPriceList(List<UrgentPurchaseData> dataModelList) {
		myListView.removeAllViews();

		for (int i = 0; i < dataModelList.size(); i++) {
			final UrgentPurchaseData data = dataModelList.get(i);

			View itemView = createPriceListItem(data, i);

			myListView.addView(itemView);
		}

	}

	/**
	 * Sizes the text in dp, so it scales with screen density but not with the user's font-scale
	 * setting.
	 */
	public static TextView createDataTextView(String title, Activity context) {
		TextView view = new TextView(context);
		view.setText(title);
		view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13.0f);
		view.setGravity(Gravity.CENTER);
		view.setTextColor(Color.BLACK);
		// 返回textview
		return view;
	}
}
