/*
 * Main menu screen shown after login. It loads per-user settings and approval rights from the
 * server into UserinfoData statics, builds a grid of function tiles from the permission list,
 * opens an activity for each tile, and alerts when the urgent task count rises. Each request goes
 * out through Request, which maps a flag to a tagged taskRequst call. Every reply comes back to
 * onTaskComplete, which switches on that tag. The task-count reply always triggers the menu
 * request, so the grid is built only after a count has arrived. A background PollingThread repeats
 * the task-count request every minute until onDestroy interrupts it.
 */
package com.example.dauacaerpapp;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.data.AuthorityAppData;
import com.app.data.Constants;
import com.app.data.MainItemData;
import com.app.data.ManagerSubmitData;
import com.app.data.TaskCountData;
import com.app.data.UserinfoData;
import com.app.net.wcfData;
import com.app.unit.PollingService;
import com.app.unit.PollingUtils;
import com.app.unit.SysApplication;
import com.app.widget.BadgeView;
import com.example.dyaca.adapter.BindAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends BaseActivity {

	GridView gvMain;
	BindAdapter _adapter;
	TextView txtuserinfo;
	Button btnFinish;
	/**
	 * Backing list handed to _adapter in BindGrid. BindData clears and refills this same list in
	 * place, so the adapter keeps seeing the current tiles without being recreated.
	 */
	List<MainItemData> plGridItem = new ArrayList<MainItemData>();
	int i = 0;

	/**
	 * Last task-count reply. GetGridItem reads it for the badge on tag 39. Flag 0 is only
	 * requested from the TagGetTaskCount handler, so this is assigned before any grid is built.
	 */
	TaskCountData myTaskCountData;

	PollingThread pollingThread;

	private static final int SCANNIN_GREQUEST_CODE = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		txtuserinfo = (TextView) findViewById(R.id.dyaca_main_txt_userinfo);
		txtuserinfo.setText("登入id-" + UserinfoData.getUsername());

		btnFinish = (Button) findViewById(R.id.dyaca_main_btn_zhuxiao1);
		btnFinish.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				cancel();

			}
		});

		// BindGrid has to run before the requests, because it assigns gvMain and _adapter, which
		// BindData uses when the menu reply arrives.
		BindGrid();
		// These are the startup requests, and their replies are handled in onTaskComplete by tag.
		// Flag 2 is the task count, and its handler sends flag 0 for the menu. Flag 3 sends two
		// requests, and flag 9 also sends the flag 10 request by falling through.
		Request(3);
		Request(4);
		Request(2);
		Request(1);
		Request(5);
		Request(6);
		Request(8);
		Request(9);
		Request(10);

		// The thread starts after the first requests are queued. Its first poll comes one minute
		// later.
		pollingThread = new PollingThread(this);
		pollingThread.start();

	}

	/**
	 * Logs out by clearing the username both in the saved preferences and in UserinfoData. It then
	 * opens LoginActivity through myIntent and finishes this screen.
	 */
	private void cancel() {
		SharedPreferences sp = getSharedPreferences("dyaca_erp_app_sp", MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit(); // 获取编辑器
		editor.putString("username", "");
		editor.commit(); // 提交修改
		UserinfoData.setUsername("");
		myIntent(MainActivity.this, LoginActivity.class, null, null);
		finish();
	}

	void BindGrid() {
		gvMain = (GridView) findViewById(R.id.gv_main);
		// 去掉默认点击效果
		gvMain.setSelector(new ColorDrawable(0));
		_adapter = new BindAdapter(plGridItem, this);
		gvMain.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				MainItemData item = (MainItemData) _adapter.getItem(position);

				// The tile's drawable id picks the screen to open. Each drawable that GetGridItem
				// assigns needs a matching case here, or tapping that tile does nothing.
				switch (item.getImgindex()) {
				case R.drawable.dy_wwdj:
					myIntent(MainActivity.this, WeiWanChengDjActivity.class, null, null);
					break; // 未完单据
				case R.drawable.dy_xsy:
					myIntent(MainActivity.this, XiaoShouTjActivity.class, null, null);
					break; // 销售员
				case R.drawable.dy_cgfk:
					myIntent(MainActivity.this, CaiGouPayActivity.class, null, null);
					break; // 采购付款
				case R.drawable.dy_bmsp:
					myIntent(MainActivity.this, BuMenShenPiActivity.class, null, null);
					break; // 部门审批
				case R.drawable.dy_bxzf:
					myIntent(MainActivity.this, BaoXiaoZhiFuActivity.class, null, null);
					break; // 报销支付
				case R.drawable.dy_rsy:
					myIntent(MainActivity.this, RiShouYinActivity.class, null, null);
					break; // 日收银
				case R.drawable.dy_kfyw:
					myIntent(MainActivity.this, KuFangYeWuListActivity.class, null, null);
					break; // 库房业务
				case R.drawable.dy_khdd:
					myIntent(MainActivity.this, KeHuOrder_LBActivity.class, null, null);
					break; // 客户订单
				case R.drawable.dy_xskd:
					myIntent(MainActivity.this, SaleBill_LBActivity.class, null, null);
					break; // 销售开单
				case R.drawable.dy_xsyw:
					myIntent(MainActivity.this, XiaoShouYeWuActivity.class, null, null);
					break;
				case R.drawable.dy_jyqk:
					myIntent(MainActivity.this, JingYingQingKuangTJActivity.class, null, null);
					break;
				case R.drawable.dy_syyd:
					myIntent(MainActivity.this, ShouYinYD_LBActivity.class, null, null);
					break;
				case R.drawable.dbyh:
					// ERP_Banben is filled from the TagGetERPBanBen reply. A value of "0" opens
					// the PC variant and any other value opens the other one.
					if (UserinfoData.ERP_Banben.equals("0")) {
						myIntent(MainActivity.this, AnPaiFH_PCActivity.class, null, null);
					} else {
						myIntent(MainActivity.this, AnPaiFH_JYBActivity.class, null, null);
					}

					break;
				case R.drawable.dy_xskd1:
					myIntent(MainActivity.this, XTTSActivity.class, null, null);
					break;
				case R.drawable.dy_kdwh:
					myIntent(MainActivity.this, CustomerArchivesActivity.class, null, null);
					break;
				case R.drawable.dyaca_yhye:
					myIntent(MainActivity.this, CashBankActivity.class, null, null);
					break;
				case R.drawable.dyaca_jkcxsp:
					myIntent(MainActivity.this, JieKuanSPActivity.class, null, null);
					break;
				case R.drawable.dyaca_gzcxsp:
					myIntent(MainActivity.this, GuaZhangCXSPActivity.class, null, null);
					break;
				case R.drawable.dyaca_jjcg:
					myIntent(MainActivity.this, JiJianCG_LBActivity.class, null, null);
					break;
				case R.drawable.dyaca_hebao:
					myIntent(MainActivity.this, HeBaoActivity.class, null, null);
					break;
				case R.drawable.dyaca_flsp:
					myIntent(MainActivity.this, FanLiCheckActivity.class, null, null);
					break;
				case R.drawable.dyaca_xzsp:
					myIntent(MainActivity.this, XinZiCheckActivity.class, null, null);
					break;

				case R.drawable.dyaca_djsp:
					myIntent(MainActivity.this, DiJiaShenPiActivity.class, null, null);
					break;
				case R.drawable.dzdd:
					myIntent(MainActivity.this, Dzdd_LBActivity.class, null, null);
					break;
				case R.drawable.wlfh:
					try {

						Intent it = new Intent(); // 跳转
						Bundle bundle = new Bundle(); // 传值
						it.setClass(MainActivity.this, WuLiuInfo_HZActivity.class);
						// This tile passes a status of "1" in the extras. Any exception while
						// starting the activity is swallowed, so the tap just has no effect.
						bundle.putString("status", "1");
						it.putExtras(bundle);
						startActivity(it);
					} catch (Exception e) {
						e.getMessage();
					}
					break;
				case R.drawable.zzkd:
					myIntent(MainActivity.this, Zzkd_LBActivity.class, null, null);
					break;
				}
			}
		});

	}

	/**
	 * Called with each menu reply. It replaces the tiles and sets the adapter again so the grid
	 * redraws from the refilled list.
	 */
	void BindData(List<AuthorityAppData> data) {
		plGridItem.clear();
		plGridItem.addAll(GetGridItem(data));
		gvMain.setAdapter(_adapter);

	}

	/**
	 * Gets the "{9}" marker appended when the menu contains tag 39. checkTaskData counts urgent
	 * purchases only when that marker is present.
	 */
	String AppTagQxStr = "";

	List<MainItemData> GetGridItem(List<AuthorityAppData> pldata) {
		List<MainItemData> pl = new ArrayList<MainItemData>();

		// Maps each AppTag to one tile, in the order the server returned them. Tags not listed are
		// skipped, and a duplicate tag adds a duplicate tile. The third argument is the tile's
		// sequence string and the fourth is its badge text.
		for (AuthorityAppData item : pldata) {
			if (item.AppTag.equals("31"))
				pl.add(new MainItemData("采购付款", R.drawable.dy_cgfk, "1", ""));
			else if (item.AppTag.equals("32"))
				pl.add(new MainItemData("部门审批", R.drawable.dy_bmsp, "2", ""));
			else if (item.AppTag.equals("33"))
				pl.add(new MainItemData("报销支付", R.drawable.dy_bxzf, "3", ""));
			else if (item.AppTag.equals("34"))
				pl.add(new MainItemData("日收银", R.drawable.dy_rsy, "4", ""));
			else if (item.AppTag.equals("35"))
				pl.add(new MainItemData("销售员", R.drawable.dy_xsy, "5", ""));
			else if (item.AppTag.equals("36"))
				pl.add(new MainItemData("未完单据", R.drawable.dy_wwdj, "6", ""));
			else if (item.AppTag.equals("37"))
				pl.add(new MainItemData("经营情况", R.drawable.dy_jyqk, "7", ""));
			else if (item.AppTag.equals("999"))
				pl.add(new MainItemData("销售业务", R.drawable.dy_xsyw, "8", ""));
			else if (item.AppTag.equals("39")) {
				// Only this tile carries a badge, set to the current urgent purchase count. Each
				// poll re-requests the menu, so the badge is refreshed every minute.
				pl.add(new MainItemData("库房业务", R.drawable.dy_kfyw, "9", myTaskCountData.getUrgentPurchase_Num() + "")); // 角标赋值
				AppTagQxStr += "{9}急件取货|";
			} else if (item.AppTag.equals("40"))
				pl.add(new MainItemData("回执录入", R.drawable.wlfh, "10", ""));
			else if (item.AppTag.equals("41"))
				pl.add(new MainItemData("低价审批", R.drawable.dyaca_djsp, "11", ""));
			else if (item.AppTag.equals("42"))
				pl.add(new MainItemData("银行余额", R.drawable.dyaca_yhye, "12", ""));
			else if (item.AppTag.equals("43"))
				pl.add(new MainItemData("返利审批", R.drawable.dyaca_flsp, "13", ""));
			else if (item.AppTag.equals("44"))
				pl.add(new MainItemData("薪资审批", R.drawable.dyaca_xzsp, "14", ""));
			else if (item.AppTag.equals("45"))
				pl.add(new MainItemData("销售开单", R.drawable.dy_xskd, "15", ""));
			else if (item.AppTag.equals("46"))
				pl.add(new MainItemData("客户订单", R.drawable.dy_khdd, "16", ""));
			else if (item.AppTag.equals("47"))
				pl.add(new MainItemData("收银验单", R.drawable.dy_syyd, "17", ""));
			else if (item.AppTag.equals("48"))
				pl.add(new MainItemData("安排发货", R.drawable.dbyh, "18", ""));
			else if (item.AppTag.equals("49"))
				pl.add(new MainItemData("合包", R.drawable.dyaca_hebao, "19", ""));
			else if (item.AppTag.equals("50"))
				pl.add(new MainItemData("急件采购", R.drawable.dyaca_jjcg, "20", ""));
			else if (item.AppTag.equals("51"))
				pl.add(new MainItemData("挂账超限审批", R.drawable.dyaca_gzcxsp, "21", ""));
			else if (item.AppTag.equals("52"))
				pl.add(new MainItemData("借款超限审批", R.drawable.dyaca_jkcxsp, "22", ""));
			else if (item.AppTag.equals("53"))
				pl.add(new MainItemData("电子订单", R.drawable.dzdd, "23", ""));
			else if (item.AppTag.equals("54"))
				pl.add(new MainItemData("自助开单", R.drawable.zzkd, "24", ""));

			else if (item.AppTag.equals("55"))
				pl.add(new MainItemData("系统调试", R.drawable.dy_xskd1, "25", ""));
			else if (item.AppTag.equals("56"))
				pl.add(new MainItemData("客档维护", R.drawable.dy_kdwh, "26", ""));
		}
		return pl;
	}

	/**
	 * Highest urgent count reported so far. An alert fires only when a reply exceeds it.
	 */
	int _oldNum = 0;

	/**
	 * Returns true only when the count rises above the previous maximum. For example, with _oldNum
	 * at 0, a count of 3 gives true and stores 3. A later 3 gives false. A drop to 1 gives false
	 * and keeps 3, and so does a following 2. The first reply at startup comes before the menu
	 * adds "{9}", so newNum is 0 and no alert fires.
	 */
	Boolean checkTaskData(TaskCountData data) {
		// 此处进行提示消息处理
		int newNum = 0;
		if (AppTagQxStr.contains("{9}")) {
			newNum += data.getUrgentPurchase_Num();
		}
		Boolean result = false;
		if (newNum > _oldNum) {
			result = true;
			_oldNum = newNum;
		}
		return result;
	}

	void SetBadge() {
		Button btnAnim1 = (Button) findViewById(R.id.btntest);
		badge3 = new BadgeView(this, btnAnim1);
		badge3.setText("999");

		btnAnim1.setOnClickListener(new View.OnClickListener() {
			// 控件监听事件
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(MainActivity.this, MainActivity.class);
				startActivity(intent);

			}
		});

	}

	BadgeView badge3;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			exitBy2Click(); // 调用双击退出函数
		}
		return false;
	}

	/**
	 * 双击退出函数
	 */
	private static Boolean isExit = false;

	/**
	 * Back-to-exit logic. The first press sets the static isExit and shows a hint, and a Timer
	 * clears it after 2000 ms. A second press inside those two seconds takes the else branch.
	 * Because isExit is static, it is shared by every instance of this activity.
	 */
	private void exitBy2Click() {
		Timer tExit = null;
		if (isExit == false) {
			isExit = true; // 准备退出
			Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
			tExit = new Timer();
			tExit.schedule(new TimerTask() {
				@Override
				public void run() {
					isExit = false; // 取消退出
				}
			}, 2000); // 2秒后重置退出标志

		} else {

			// The polling service is stopped before the app-wide exit, so it does not keep running
			// after the screens close.
			PollingUtils.stopPollingService(MainActivity.this, PollingService.class, "com.app.unit.PollingService");
			finish();
			SysApplication.getInstance().exit();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Interrupting the thread wakes it from its sleep with an InterruptedException, which
		// makes run return. Without this, the thread would keep requesting through the destroyed
		// activity.
		pollingThread.interrupt();
	}

	/**
	 * Sends the request or requests for one flag. The tag passed to taskRequst decides which
	 * onTaskComplete case handles the reply. Unknown flags send nothing. An exception while
	 * building or sending shows the network toast, and later flags are unaffected.
	 */
	void Request(int flags) {
		try {
			switch (flags) {
			case 0:
				taskRequst(TagGetAppMenuType, wcfData.GetAppMenuType());
				break; // GetAppMenuType
			case 1:
				taskRequst(TagGetManagerSubmit, wcfData.GetManagerSubmit());
				break; // 获取审批权限
			case 2:
				taskRequst(TagGetTaskCount, wcfData.GetTaskCount());
				break; // 获取业务申请数据
			case 3:
				taskRequst(TagGetERPBanBen, wcfData.GetERPBanBen());
				taskRequst(TagGetAgentBuyProcess, wcfData.GetAgentBuyProcess());
				break; // ERP版本号
			case 4:
				taskRequst(TagGetClientLastPrice, wcfData.GetClientLastPrice());
				break;
			case 5:
				taskRequst(TagGetSysConfigDecimal_invoicepoint, wcfData.GetSysConfigDecimal("invoicepoint", 0.0));
				break;
			case 6:
				taskRequst(TagGetSysConfigDecimal_BuyUSellPriceAlter, wcfData.GetSysConfigDecimal("BuyUSellPriceAlter", 3.0));
				break;
			case 7:
				taskRequst(TagGetAPPReceiptRegistType, wcfData.GetAPPReceiptRegistType());
				break; // 获取APPReceiptRegistType标志位
			case 8:
				taskRequst(TagGetSysConfig, wcfData.GetSysConfig("UseWebChatPay"));
				break; // UseWebChatPay微信标志位
			case 9:
				// There is no break here, so flag 9 also sends the DirectSend request of flag 10.
				taskRequst(TagGetPubSelldepConfigAllowPartialDelivery, wcfData.GetPubSelldepConfig("AllowPartialDelivery"));
				// 继续请求 DirectSend
			case 10:
				taskRequst(TagGetPubSelldepConfigDirectSend, wcfData.GetPubSelldepConfig("DirectSend"));
				break;
			}
		} catch (Exception e) {
			Toast.makeText(MainActivity.this, "网络异常,请检查！", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Handles the reply for each tagged request. A null obj marks a failed load: most handlers
	 * show a toast for it and keep the old UserinfoData value.
	 */
	@Override
	public void onTaskComplete(int flags, Object obj) {
		finishWaitDialog();
		// The timeout flag is shared through Constants. When it is set, it is cleared and the
		// reply is dropped whatever its tag. A timed-out task count therefore sends no menu
		// request for that round.
		if (Constants.timeout) {
			Constants.timeout = false;
			Toast.makeText(MainActivity.this, "网络超时", Toast.LENGTH_SHORT).show();
		} else {
			switch (flags) {
			case TagGetAgentBuyProcess:
				if (obj != null) {
					UserinfoData.AgentBuyProcess = obj.toString();
				} else {
					Toast.makeText(MainActivity.this, "采购流程版本加载失败！", Toast.LENGTH_SHORT).show();
				}
				break;
			case TagGetTaskCount:
				myTaskCountData = (TaskCountData) obj;
				if (checkTaskData(myTaskCountData)) {
					try {
						wakeAndUnlock(true);
						addNotificactionPending();
						Toast.makeText(MainActivity.this, "有新任务", Toast.LENGTH_SHORT).show();
						soundRing();
					} catch (Exception e) {
						Log.e("dyaca", e.getMessage());
					}
				}
				// Sending flag 0 from here is what makes the grid build after the count is known,
				// and rebuild after every poll.
				Request(0);
				break;
			case TagGetAppMenuType:
				if (obj != null) {
					BindData((List<AuthorityAppData>) obj);
				} else {
					Toast.makeText(MainActivity.this, "页面限加载失败！", Toast.LENGTH_SHORT).show();
				}
				break;
			case TagGetERPBanBen:
				if (obj != null) {
					UserinfoData.ERP_Banben = obj.toString();
				} else {
					Toast.makeText(MainActivity.this, "ERP版本流程加载失败！", Toast.LENGTH_SHORT).show();
				}
				break;
			case TagGetManagerSubmit:

				if (obj != null) {
					List<ManagerSubmitData> plqx = (List<ManagerSubmitData>) obj;

					for (ManagerSubmitData item : plqx) {
						// submitcode must parse as an integer. Codes other than 2, 3, 4, 5, 7 and
						// 8 are ignored, and a later item with the same code overwrites an earlier
						// one.
						switch (Integer.valueOf(item.submitcode)) {
						case 2:
							UserinfoData.managerAuthority_cgfk = "true".equals(item.managerAuthority) ? "1" : "0";
							UserinfoData.depauthority_cgfk = item.depauthority;
							break;
						case 3:
							UserinfoData.managerAuthority_bmsp = "true".equals(item.managerAuthority) ? "1" : "0";
							UserinfoData.depauthority_bmsp = item.depauthority;
							break;
						case 4:
							UserinfoData.managerAuthority_zfsp = "true".equals(item.managerAuthority) ? "1" : "0";
							UserinfoData.depauthority_zfsp = item.depauthority;
							UserinfoData.submitlimit_zfsp = item.submitlimit;
							break;
						case 5:
							// Unlike the other codes, code 5 stores "2" for true and "1"
							// otherwise.
							UserinfoData.managerAuthority_jksp = "true".equals(item.managerAuthority) ? "2" : "1";
							UserinfoData.depauthority_jksp = item.depauthority;
							UserinfoData.submitlimit_jksp = item.submitlimit;
							break;
						case 7:
							UserinfoData.managerAuthority_fanli = "true".equals(item.managerAuthority) ? "1" : "0";
							UserinfoData.depauthority_fanli = item.depauthority;
							UserinfoData.submitlimit_fanli = item.submitlimit;
							break;
						case 8:
							UserinfoData.managerAuthority_xinzi = "true".equals(item.managerAuthority) ? "1" : "0";
							UserinfoData.depauthority_xinzi = item.depauthority;
							UserinfoData.submitlimit_xinzi = item.submitlimit;
							break;

						}
					}
					Toast.makeText(MainActivity.this, "审批权限加载成功！", Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(MainActivity.this, "接口返回值为空，审批权限加载失败！", Toast.LENGTH_SHORT).show();
				}
				break;
			case TagGetClientLastPrice:
				if (obj != null) {
					UserinfoData.clientLastPrice = obj.toString();
				} else {
					Toast.makeText(MainActivity.this, "clientLastPrice参数加载失败！", Toast.LENGTH_SHORT).show();
				}
				break;
			case TagGetSysConfigDecimal_invoicepoint: // invoicepoint
				try {
					if (obj != null) {
						// A reply that Double.valueOf cannot parse is caught below and reported
						// with the same toast as a null reply.
						UserinfoData.invoicepoint = Double.valueOf(obj.toString());
					} else {
						Toast.makeText(MainActivity.this, "invoicepoint参数加载失败！", Toast.LENGTH_SHORT).show();
					}
				} catch (Exception ex) {
					Toast.makeText(MainActivity.this, "invoicepoint参数加载失败！", Toast.LENGTH_SHORT).show();
				}
				break;
			case TagGetSysConfigDecimal_BuyUSellPriceAlter:// BuyUSellPriceAlter
				try {
					if (obj != null) {
						UserinfoData.BuyUSellPriceAlter = Double.valueOf(obj.toString());
					} else {
						Toast.makeText(MainActivity.this, "BuyUSellPriceAlter参数加载失败！", Toast.LENGTH_SHORT).show();
					}
				} catch (Exception ex) {
					Toast.makeText(MainActivity.this, "BuyUSellPriceAlter参数加载失败！", Toast.LENGTH_SHORT).show();
				}
				break;
			case TagGetAPPReceiptRegistType:
				if (obj != null) {
					UserinfoData.APPReceiptRegistType = obj.toString();
				} else {
					Toast.makeText(MainActivity.this, "模式标志位加载失败！", Toast.LENGTH_SHORT).show();
				}
				break;
			case TagGetSysConfig:
				if (obj != null) {
					UserinfoData.UseWebChatPay = obj.toString();
				} else {
					Toast.makeText(MainActivity.this, "UseWebChatPay参数加载失败！", Toast.LENGTH_SHORT).show();
				}
				break;

			case TagGetPubSelldepConfigAllowPartialDelivery:
				if (obj != null) {
					// Double quotes are stripped from the reply before it is stored, so a quoted
					// value such as "1" is kept as 1.
					UserinfoData.AllowPartialDelivery = obj.toString().replace("\"", "");
				} else {
					Toast.makeText(MainActivity.this, "AllowPartialDelivery参数加载失败！", Toast.LENGTH_SHORT).show();
				}
				break;
			case TagGetPubSelldepConfigDirectSend:
				if (obj != null) {
					UserinfoData.DirectSend = obj.toString().replace("\"", "");
				} else {
					Toast.makeText(MainActivity.this, "DirectSend参数加载失败！", Toast.LENGTH_SHORT).show();
				}

				break;
			}
		}
	}

	/**
	 * Re-requests the task count (flag 2) once a minute until onDestroy interrupts it. It keeps a
	 * reference to the activity. Looper.prepare lets the request code run on this thread if it
	 * needs a Looper.
	 */
	class PollingThread extends Thread {

		MainActivity _mainActivity;

		public PollingThread(MainActivity _Context) {
			this._mainActivity = _Context;
		}

		@Override
		public void run() {
			Looper.prepare();
			while (true) {
				try {
					// 60000 ms is one minute between polls. An interrupt ends the loop; any other
					// exception is swallowed and the loop goes on.
					Thread.sleep(60000);// 休眠1分钟
					_mainActivity.Request(2);
				} catch (InterruptedException ex) {
					// Only an interrupt ends the loop. Any other exception from a request is
					// ignored, and polling continues after the next sleep.
					return;
				} catch (Exception ex) {

				}
			}
		}
	}

}
