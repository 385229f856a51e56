/*
 * Shows the detail rows of one inbound request, identified by the accid intent extra, and submits
 * the rows the user selects. On creation, Request loads the rows with a call chosen from
 * UserinfoData.AgentBuyProcess. The confirm button opens a JJCG_RKQRPopupWindow. rkqr_qy or
 * rkqr_jy then gathers the selected rows from the adapter, submits them and dismisses that popup.
 * onTaskComplete binds loaded lists and, after any submit tag, reloads the rows when the server
 * answers "1".
 */
package com.example.dauacaerpapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.app.data.Constants;
import com.app.data.JJCG_RKData;
import com.app.data.UserinfoData;
import com.app.net.wcfData;
import com.app.widget.JJCG_RKQRPopupWindow;
import com.example.dyaca.adapter.JiJianCG_RKXXLBLVAdapter;

import java.util.List;

/**
 * 急件采购--入库申请--详情
 */
public class JiJianCG_RKXXLBActivity extends BaseActivity {
	JiJianCG_RKXXLBLVAdapter _LVAdapter;
	LinearLayout listrootView;
	JJCG_RKQRPopupWindow rkPopWindow;
	String accid;// 请求的Id当是入库详情时，是接单统一编号，当列表时，直接读取intent携带的入库申请单号

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dyaca_jijiancg_rkxxlb_activity);
		listrootView = (LinearLayout) findViewById(R.id.dyaca_linear_lv);
		_LVAdapter = new JiJianCG_RKXXLBLVAdapter(listrootView, null, this);
		// getStringExtra yields null when the extra is absent. The value is read once here and
		// passed unchanged to every detail and submit call.
		accid = getIntent().getStringExtra("accid");
		SetBtnClick();
		Request(0);
	}

	void SetBtnClick() {
		ImageButton btnfinish = (ImageButton) findViewById(R.id.dyaca_imgbtn_finish);
		btnfinish.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		Button btn_rkqr = (Button) findViewById(R.id.dyaca_jjcg_btn_rkqr);
		btn_rkqr.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// A new popup is created on each click and stored in rkPopWindow, which rkqr_qy
				// and rkqr_jy dismiss after submitting. Those methods therefore rely on this click
				// having happened first.
				rkPopWindow = new JJCG_RKQRPopupWindow(
						JiJianCG_RKXXLBActivity.this);
				rkPopWindow.showAtLocation(
						(View) JiJianCG_RKXXLBActivity.this
								.findViewById(R.id.dyaca_linear_lv),
						Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
				// The dismiss listener does nothing, so the rows are refreshed only from
				// onTaskComplete after a submit succeeds.
				rkPopWindow
						.setOnDismissListener(new PopupWindow.OnDismissListener() {
							@Override
							public void onDismiss() {

							}
						});
			}
		});
	}

	/**
	 * Joins the prepserial of every row whose isSelected is true into a string that ends in a
	 * comma. For example, selecting rows with serials 12 and 15 gives "12,15,". A null isSelected
	 * counts as not selected. If nothing is selected, no request is sent and the popup stays open.
	 */
	public void rkqr_qy(String indenture, String remark, double packagefee,
			int askpaytype, double tranfee) {
		String agentserial = "";
		for (JJCG_RKData content : _LVAdapter.getDataList()) {
			if (content.isSelected != null && content.isSelected) {
				agentserial = agentserial + content.prepserial + ",";
			}
		}
		// stocked is fixed at 1 here, while rkqr_jy takes stocked from its caller.
		int stocked = 1;// 1，入库 2，冻结
		if (!agentserial.equals(""))
		{
			taskRequst(TagupJJCG_RK_QY_DJCGD,
					wcfData.upJJCG_RK_QY_DJCGD(accid, indenture, remark,
							agentserial, stocked, packagefee, askpaytype,
							tranfee));
			// 确认入库
			rkPopWindow.dismiss();

		}

	}

	/**
	 * Uses the same selection rule as rkqr_qy, but joins acceptserial values instead. It sends
	 * them with a fixed invoicetype of "0" and the caller's stocked value.
	 */
	public void rkqr_jy(String indenture, String remark, int stocked) {

		String acceptserialstr = "";
		for (JJCG_RKData content : _LVAdapter.getDataList()) {
			if (content.isSelected != null && content.isSelected) {
				acceptserialstr = acceptserialstr + content.acceptserial + ",";
			}
		}
		String invoicetype = "0";// 0纸票，1电票，2无发票
		if (!acceptserialstr.equals(""))
		{
			taskRequst(
					TagupJJCG_RK_JY_DJCGD,
					wcfData.upJJCG_RK_JY_DJCGD(acceptserialstr, accid,
							invoicetype, indenture, remark, stocked));
			// 确认入库
			rkPopWindow.dismiss();

		}

	}

	public void BindListView(List<JJCG_RKData> dataList) {
		_LVAdapter.loadData(dataList);
	}

	void Request(int key) {
		startWaitDialog();
		if (!isNetworkConnected(this)) {
			this.finishWaitDialog();
			Toast.makeText(this, "网络异常,请检查！", Toast.LENGTH_SHORT).show();
		} else {
			switch (key) {
			case 0:
				// 根据不同的角色获取不同的入库申请
				if (!UserinfoData.AgentBuyProcess.equals("0")
						&& !UserinfoData.AgentBuyProcess.equals("2")) {

					// 旺店/PDA入库申请列表
					taskRequst(TagGetJJCG_RK_JY_MX,
							wcfData.GetJJCG_RK_JY_MX(accid));
				} else {

					// ERP入库申请列表
					taskRequst(TagGetJJCG_RK_QY_MX,
							wcfData.GetJJCG_RK_QY_MX(accid));
				}
				break;

			default:
				break;
			}
		}

	}

	@SuppressWarnings("unchecked")
	public void onTaskComplete(int flags, Object obj) {
		this.finishWaitDialog();
		// The shared timeout flag is reset so later replies are handled normally, and the reply of
		// this call is dropped.
		if (Constants.timeout) {
			Constants.timeout = false;
			Toast.makeText(this, "网络超时", Toast.LENGTH_SHORT).show();
		} else {
			switch (flags) {
			// Both detail tags bind the same way. A null result leaves the rows untouched, and an
			// empty list also shows a no-data toast.
			case TagGetJJCG_RK_QY_MX:
				// 根据不同的角色获取不同的入库申请
			case TagGetJJCG_RK_JY_MX:
				if (obj != null) {
					// 列表赋值
					BindListView((List<JJCG_RKData>) obj);
					if (((List<JJCG_RKData>) obj).size() == 0) {
						Toast.makeText(JiJianCG_RKXXLBActivity.this, "暂无数据！",
								Toast.LENGTH_SHORT).show();
					}
				}
				break;

			// All six submit tags share one outcome. A reply equal to the string "1" counts as
			// success and reloads the detail rows through Request(0). Any other reply is shown as
			// text in a dialog.
			case TagupJJCG_RK_QY_XGSL:
			case TagupJJCG_RK_QY_DJCGD:
			case TagupJJCG_RK_JY_XGSL:
			case TagupJJCG_RK_JY_DJCGD:
			case TagupJJCG_RK_QY_CX:
			case TagupJJCG_RK_JY_CX:
				if (obj.equals("1")) {
					Toast.makeText(JiJianCG_RKXXLBActivity.this, "提交成功",
							Toast.LENGTH_SHORT).show();
					Request(0);
				} else {
					ShowDialog(obj.toString());
				}
				break;
			default:
				break;
			}

		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

}
