/*
 * Loads the list of inbound requests that matches the current user and shows it through the list
 * adapter. Request picks one of two server calls from UserinfoData.AgentBuyProcess and runs it
 * with taskRequst. The reply comes back to onTaskComplete under the tag that was sent, and
 * onTaskComplete hands the list to BindListView. The wait dialog opened in Request is closed
 * either when the device is offline or when onTaskComplete runs.
 */
package com.example.dauacaerpapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.data.Constants;
import com.app.data.JJCG_RKData;
import com.app.data.UserinfoData;
import com.app.net.wcfData;
import com.example.dyaca.adapter.JiJianCG_RKLBLVAdapter;

import java.util.List;

public class JiJianCG_RKLBActivity extends BaseActivity {
	JiJianCG_RKLBLVAdapter _LVAdapter;
	LinearLayout listrootView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dyaca_jijiancg_rklb_activity);
		listrootView = (LinearLayout) findViewById(R.id.dyaca_linear_lv);
		// The adapter is built before Request is called, so BindListView always has a target when
		// the reply arrives.
		_LVAdapter = new JiJianCG_RKLBLVAdapter(listrootView, null, this);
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
		TextView btnXJ = (TextView) findViewById(R.id.jjcg_txt_jjxj);
		btnXJ.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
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
			// Any AgentBuyProcess value other than "0" or "2" (for example "1") takes the first
			// branch, and "0" and "2" take the second. Each branch sends its own tag so the reply
			// can be routed in onTaskComplete.
			case 0:
				// 根据不同的角色获取不同的入库申请
				if (!UserinfoData.AgentBuyProcess.equals("0")
						&& !UserinfoData.AgentBuyProcess.equals("2")) {

					// 旺店/PDA入库申请列表
					taskRequst(TagGetJJCG_RK_JY_Accid,
							wcfData.GetJJCG_RK_JY_Accid());
				} else {

					// ERP入库申请列表
					taskRequst(TagGetJJCG_RK_QY_Accid,
							wcfData.GetJJCG_RK_QY_Accid());
				}
				break;

			default:
				break;
			}
		}

	}

	public void onTaskComplete(int flags, Object obj) {
		this.finishWaitDialog();
		// Constants.timeout is a shared flag. It is cleared here so the next reply is not also
		// reported as a timeout, and the result object of this call is ignored.
		if (Constants.timeout) {
			Constants.timeout = false;
			Toast.makeText(this, "网络超时", Toast.LENGTH_SHORT).show();
		} else {
			switch (flags) {
			case TagGetJJCG_RK_JY_Accid:
				// 根据不同的角色获取不同的入库申请
			case TagGetJJCG_RK_QY_Accid:
				// Both tags fall through to the same binding code. A null result leaves the
				// current rows as they are. An empty list is still passed to BindListView and also
				// brings up a no-data toast.
				if (obj != null) {
					// 列表赋值
					BindListView((List<JJCG_RKData>) obj);
					if (((List<JJCG_RKData>) obj).size() == 0) {
						Toast.makeText(JiJianCG_RKLBActivity.this, "暂无数据！",
								Toast.LENGTH_SHORT).show();
					}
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
