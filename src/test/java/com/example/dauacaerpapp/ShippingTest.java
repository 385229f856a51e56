/*
 * Drives the 安排发货 and 合包 screens under Robolectric against the stub ERP tables held in erp,
 * checking what each screen shows and which rows it changes. A test starts a screen with start,
 * follows the Intent it launched with next, and clicks buttons inside row views. It then asserts
 * toasts, visibility and the tables send_sendbatch, send_sendbox and send_packagebox. The scan
 * tests call scanRules first, because they open the check screen directly and the main screen
 * normally sets those flags when it loads. Many indices and counts follow the seeded rows, so
 * changing that data moves the expected values.
 */
package com.example.dauacaerpapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.Spinner;

import com.app.capture.MipcaActivityCapture;
import com.app.data.UserinfoData;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** 安排发货 (batches, goods waiting and to ship, boxes not loaded, the scan check) and 合包. */
public class ShippingTest extends ErpTestCase {

	@Test
	public void theShippingTileOpensTheBatchesForErpVersion0AndTheScanCheckOtherwise() throws Exception {
		MainActivity main = start(MainActivity.class);
		assertEquals(AnPaiFH_PCActivity.class.getName(), openTile(main, "安排发货"));
		// The version is changed in SysConfig, then a new main screen is started so that it loads
		// the changed value before the tile is tried again.
		erp.find("SysConfig", "paracode", "ERPBanBen").put("value", "1");
		main = start(MainActivity.class);
		assertEquals(AnPaiFH_JYBActivity.class.getName(), openTile(main, "安排发货"));
		assertEquals(HeBaoActivity.class.getName(), openTile(main, "合包"));
	}

	@Test
	public void batchesGetAVehicleAndAreConfirmedOrDeleted() throws Exception {
		AnPaiFH_PCActivity pc = start(AnPaiFH_PCActivity.class);
		// Two unsent batches are seeded, and their order fixes which row later clicks reach: row 0
		// is PC20240603001 and row 1 is PC20240603002.
		assertEquals(Arrays.asList("PC20240603001", "PC20240603002"), batches(pc));
		Spinner vehicles = (Spinner) pc.findViewById(R.id.dyaca_anpaifh_pc_sp_vehicleNum);
		// Index 1 is the vehicle 鲁A67890, which the new batch and its row must carry.
		assertEquals(2, vehicles.getCount());
		vehicles.setSelection(1);
		type(pc, R.id.dyaca_anpaifh_pc_txt_startDate, "15:30");
		// The memo holds &, #, + and %, which must reach the server as typed, as the stored remark
		// shows.
		type(pc, R.id.dyaca_anpaifh_pc_txt_memo, "下午加班&装车 #2+1%");
		click(pc, R.id.dyaca_anpaifh_pc_btn_add);
		assertEquals("提交成功", toast());
		// The table holds three batches before the add (the refused-vehicle test counts them), so
		// index 3 is the new row.
		Map<String, Object> added = rows("send_sendbatch").get(3);
		assertEquals(added.get("sendbatchno"), batches(pc).get(2));
		assertEquals("鲁A67890", added.get("vehicleNum"));
		assertEquals("下午加班&装车 #2+1%", added.get("remark"));
		// Only a time is typed, so the stored sendtime ends with " 15:30" after whatever date the
		// screen puts in front.
		assertTrue(added.get("sendtime").toString().endsWith(" 15:30"));
		assertEquals("鲁A67890", text(row(pc, 2), R.id.dyaca_anpaifh_pc_lb_txt_vehicleNum));

		// Confirming row 1 marks PC20240603002 as sent; deleting row 0 then removes PC20240603001
		// and clears the batch number of box 4, which belonged to it.
		click(pc, row(pc, 1), R.id.dyaca_anpaifh_pc_lb_btn_qrfh);
		assertEquals(true, erp.find("send_sendbatch", "sendbatchno", "PC20240603002").get("sendfinish"));
		click(pc, row(pc, 0), R.id.dyaca_anpaifh_pc_lb_btn_cxpc);
		assertEquals(null, erp.find("send_sendbatch", "sendbatchno", "PC20240603001"));
		assertEquals("", erp.find("send_sendbox", "sendboxserial", 4).get("sendbatchno"));
		// Both seeded batches leave the list, the sent one as well as the deleted one.
		assertEquals(Arrays.asList(added.get("sendbatchno")), batches(pc));
	}

	@Test
	public void aVehicleArrangementWithNoVehicleIsRefused() throws Exception {
		// Department 2 has no batches and no vehicle, so the list load shows the empty toast and
		// the spinner stays empty.
		UserinfoData.setDepid("2");
		AnPaiFH_PCActivity pc = start(AnPaiFH_PCActivity.class);
		assertEquals("暂无数据！", toast());
		click(pc, R.id.dyaca_anpaifh_pc_btn_add);
		// With nothing selected the vehicle sent is null and the server refuses it; the toast
		// keeps the quotes around the server message.
		assertEquals("\"车辆null不存在\"", toast());
		assertEquals(3, rows("send_sendbatch").size());
	}

	@Test
	public void goodsWaitingAreAddedToTheBatchUntilNoneOfTheCarrierIsLeftAndReachTheReceiptsWhenSent() throws Exception {
		AnPaiFH_PCActivity pc = start(AnPaiFH_PCActivity.class);
		// Row 1 is PC20240603002; its dfjl button lists the carriers that still have goods
		// waiting, 德邦物流 with two and the other with one.
		click(pc, row(pc, 1), R.id.dyaca_anpaifh_pc_lb_btn_dfjl);
		AnPaiFH_HZActivity hz = next(pc, AnPaiFH_HZActivity.class);
		assertEquals(2, list(hz).getChildCount());
		assertEquals("德邦物流", text(row(hz, 0), R.id.dyaca_anpaifh_hz_lb_txt_transplanname));
		assertEquals("2", text(row(hz, 0), R.id.dyaca_anpaifh_hz_lb_txt_sendcount));
		assertEquals("1", text(row(hz, 1), R.id.dyaca_anpaifh_hz_lb_txt_sendcount));

		click(hz, row(hz, 0), R.id.dyaca_anpaifh_hz_lb_btn_fhxx);
		// The Intent is peeked, not taken, so next can still start the screen from it and a result
		// can be handed back for it later.
		Intent toFh = shadowOf(hz).peekNextStartedActivity();
		AnPaiFH_FHActivity fh = next(hz, AnPaiFH_FHActivity.class);
		assertEquals(2, list(fh).getChildCount());
		assertEquals("济南宏达汽配", text(row(fh, 0), R.id.dyaca_anpaifh_fh_lb_txt_accname));
		assertEquals("济南市历下区经十路100号", text(row(fh, 0), R.id.dyaca_anpaifh_fh_lb_txt_ADDRESS));
		// Each tjdpc click adds the shipment in row 0 to the batch and drops it from the list: box
		// 1, then box 2.
		click(fh, row(fh, 0), R.id.dyaca_anpaifh_fh_lb_btn_tjdpc);
		assertEquals("提交成功", toast());
		assertEquals("PC20240603002", erp.find("send_sendbox", "sendboxserial", 1).get("sendbatchno"));
		assertEquals(1, list(fh).getChildCount());
		click(fh, row(fh, 0), R.id.dyaca_anpaifh_fh_lb_btn_tjdpc);
		assertEquals("PC20240603002", erp.find("send_sendbox", "sendboxserial", 2).get("sendbatchno"));
		// Once the carrier's last shipment is added the list is empty and the screen finishes
		// itself.
		assertTrue(fh.isFinishing());

		// Even a cancelled result makes the carrier list reload, and the carrier with nothing left
		// waiting is gone.
		shadowOf(hz).receiveResult(toFh, Activity.RESULT_CANCELED, null);
		settle(hz);
		assertEquals(1, list(hz).getChildCount());
		assertEquals("青岛专线", text(row(hz, 0), R.id.dyaca_anpaifh_hz_lb_txt_transplanname));

		// The ckxx button lists what is already arranged for the batch: only 德邦物流, with the two
		// shipments just added.
		click(pc, row(pc, 1), R.id.dyaca_anpaifh_pc_lb_btn_ckxx);
		WuLiuInfo_HZActivity arranged = next(pc, WuLiuInfo_HZActivity.class);
		assertEquals(1, list(arranged).getChildCount());
		assertEquals("德邦物流", text(row(arranged, 0), R.id.dyaca_wuliu_hz_txt_transplanname));
		row(arranged, 0).findViewById(R.id.dyaca_wuliu_hz_btn_mx).performClick();
		WuLiuInfoActivity shipments = next(arranged, WuLiuInfoActivity.class);
		assertEquals(2, list(shipments).getChildCount());
		assertEquals("济南宏达汽配", text(row(shipments, 1), R.id.dyaca_wuliu_txt_accname));

		// Once the batch is confirmed as sent it appears among the receipts; pchz switches that
		// list to grouping by batch.
		click(pc, row(pc, 1), R.id.dyaca_anpaifh_pc_lb_btn_qrfh);
		WuLiuInfo_HZActivity receipts = open("回执录入", WuLiuInfo_HZActivity.class);
		click(receipts, R.id.dyaca_wuliu_txt_pchz);
		assertEquals("PC20240603002", text(row(receipts, 1), R.id.dyaca_wuliu_hz_txt_sendbatchno));
	}

	@Test
	public void boxesOfABatchNotYetLoadedShowTheirGoods() throws Exception {
		AnPaiFH_PCActivity pc = start(AnPaiFH_PCActivity.class);
		click(pc, row(pc, 0), R.id.dyaca_anpaifh_pc_lb_btn_wzxh);
		AnPaiFH_WZXActivity wzx = next(pc, AnPaiFH_WZXActivity.class);
		ListView boxes = (ListView) wzx.findViewById(R.id.dyaca_anpaifh_linebox_main);
		assertEquals(2, boxes.getCount());
		View first = boxes.getAdapter().getView(0, null, boxes);
		assertEquals("XH0005", text(first, R.id.dyaca_anpaifh_num));
		assertEquals("石家庄路安汽配", text(first, R.id.dyaca_anpaifh_name));
		// Clicking a box loads its goods into the second list, which is read only after settle.
		boxes.performItemClick(first, 0, 0);
		settle(wzx);
		ListView goods = (ListView) wzx.findViewById(R.id.dyaca_anpaifh_lineinfo_main);
		assertEquals(2, goods.getCount());
		View line = goods.getAdapter().getView(1, null, goods);
		assertEquals("机油滤清器", text(line, R.id.dyaca_anpaifh_text_fittingsname));
		assertEquals("10", text(line, R.id.dyaca_anpaifh_text_packcount));
	}

	@Test
	public void aCameraScanCountsTheBoxAndShipsTheScannedOnesAhead() throws Exception {
		// ERP version 1, partial delivery allowed, direct send off.
		scanRules("1", "1", "0");
		AnPaiFH_JYBActivity jyb = start(AnPaiFH_JYBActivity.class);
		click(jyb, R.id.dyaca_checkpdu_btn_select);
		assertEquals("请输入箱号", toast());
		click(jyb, R.id.dyaca_checkpdu_btn_saoma);
		// The camera Intent is taken here, and the same Intent carries "XH0004" back in the
		// "result" extra.
		Intent camera = shadowOf(jyb).getNextStartedActivity();
		assertEquals(MipcaActivityCapture.class.getName(), camera.getComponent().getClassName());
		shadowOf(jyb).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("result", "XH0004"));
		settle(jyb);
		// XH0004 belongs to a customer with two boxes; one scan counts row 0 while XH0008 in row 1
		// stays at 0, so the full-load button stays hidden.
		assertEquals(1L, pack("XH0004").get("scancount"));
		assertEquals("青岛顺通汽修共[2]件货", text(jyb, R.id.dyaca_checkpdu_txt_accname_packages));
		assertEquals("1", text(row(jyb, 0), R.id.dyaca_checkpdu_lv_txt_scancount));
		assertEquals("0", text(row(jyb, 1), R.id.dyaca_checkpdu_lv_txt_scancount));
		assertEquals(View.GONE, jyb.findViewById(R.id.dyaca_checkpdu_btn_ok).getVisibility());

		// With partial delivery allowed, partok marks only the scanned box for advance shipment,
		// and only its row shows the yfh marker.
		click(jyb, R.id.dyaca_checkpdu_btn_partok);
		assertEquals(true, pack("XH0004").get("AdvanceShipment"));
		assertEquals(false, pack("XH0008").get("AdvanceShipment"));
		assertEquals(View.VISIBLE, row(jyb, 0).findViewById(R.id.dyaca_checkpdu_lv_txt_yfh).getVisibility());
		assertEquals(View.GONE, row(jyb, 1).findViewById(R.id.dyaca_checkpdu_lv_txt_yfh).getVisibility());
	}

	@Test
	public void thePhonesReaderCountsEachBoxOnceAndTheFullShipmentJoinsTheBatch() throws Exception {
		// ERP version 0, partial delivery allowed, direct send off.
		scanRules("0", "1", "0");
		// The model is set before the screens are created; this test gives codes only through the
		// reader broadcasts that scan sends.
		ShadowBuild.setModel("UBX i6310A");
		AnPaiFH_PCActivity pc = start(AnPaiFH_PCActivity.class);
		click(pc, row(pc, 1), R.id.dyaca_anpaifh_pc_lb_btn_smfh);
		AnPaiFH_JYBActivity jyb = next(pc, AnPaiFH_JYBActivity.class);
		// The activity manager is made to report the check screen as the top activity of the
		// running task.
		ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
		top.topActivity = new ComponentName(jyb, AnPaiFH_JYBActivity.class);
		shadowOf((ActivityManager) jyb.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Arrays.asList(top));

		// The first code carries extra text after a space yet counts XH0001, so the plain repeat
		// is refused with a toast and the count stays 1.
		scan(jyb, "XH0001 1");
		scan(jyb, "XH0001");
		assertEquals("XH0001已完成扫码", toast());
		assertEquals(1L, pack("XH0001").get("scancount"));
		assertEquals(View.GONE, jyb.findViewById(R.id.dyaca_checkpdu_btn_ok).getVisibility());
		// Counting XH0002 completes every box, which shows the full-load button and hides partok.
		scan(jyb, "XH0002");
		assertEquals("1", text(row(jyb, 1), R.id.dyaca_checkpdu_lv_txt_scancount));
		assertEquals(View.VISIBLE, jyb.findViewById(R.id.dyaca_checkpdu_btn_ok).getVisibility());
		assertEquals(View.GONE, jyb.findViewById(R.id.dyaca_checkpdu_btn_partok).getVisibility());

		// The shipment joins PC20240603002, the batch whose smfh button opened the screen, and the
		// screen clears its list and box field.
		click(jyb, R.id.dyaca_checkpdu_btn_ok);
		assertEquals("完成装车成功", toast());
		assertEquals("PC20240603002", erp.find("send_sendbox", "sendboxserial", 1).get("sendbatchno"));
		assertEquals(0, list(jyb).getChildCount());
		assertEquals("", text(jyb, R.id.dyaca_checkpdu_edittext_packboxno));
	}

	@Test
	public void withoutPartialDeliveryTheShipmentLoadsOnlyWhenEveryBoxIsCountedAndThenNoLongerWaits() throws Exception {
		// ERP version 1, partial delivery not allowed, direct send off, so partok stays hidden
		// throughout.
		scanRules("1", "0", "0");
		AnPaiFH_JYBActivity jyb = start(AnPaiFH_JYBActivity.class);
		type(jyb, R.id.dyaca_checkpdu_edittext_packboxno, "XH0004");
		click(jyb, R.id.dyaca_checkpdu_btn_select);
		assertEquals(0L, pack("XH0004").get("scancount"));
		assertEquals(View.GONE, jyb.findViewById(R.id.dyaca_checkpdu_btn_partok).getVisibility());
		assertEquals(View.GONE, jyb.findViewById(R.id.dyaca_checkpdu_btn_ok).getVisibility());
		for (int i = 0; i < 2; i++) {
			Thread.sleep(600); // the row button takes a click once each 0.5 s of the real clock
			click(jyb, row(jyb, i), R.id.dyaca_checkpdu_lv_btn_ok);
		}
		assertEquals(1L, pack("XH0008").get("scancount"));
		assertEquals(View.VISIBLE, jyb.findViewById(R.id.dyaca_checkpdu_btn_ok).getVisibility());
		// Cancelling row 1 lowers its count back to 0, and the full-load button hides until every
		// box is counted again.
		click(jyb, row(jyb, 1), R.id.dyaca_checkpdu_lv_btn_cancel);
		assertEquals(0L, pack("XH0008").get("scancount"));
		assertEquals("0", text(row(jyb, 1), R.id.dyaca_checkpdu_lv_txt_scancount));
		assertEquals(View.GONE, jyb.findViewById(R.id.dyaca_checkpdu_btn_ok).getVisibility());

		Thread.sleep(600);
		click(jyb, row(jyb, 1), R.id.dyaca_checkpdu_lv_btn_ok);
		click(jyb, R.id.dyaca_checkpdu_btn_ok);
		assertEquals("完成装车成功", toast());
		// After loading, the merge list holds two boxes instead of the three the merge test sees,
		// so a loaded box no longer waits.
		HeBaoActivity hebao = start(HeBaoActivity.class);
		assertEquals(2, ((ListView) hebao.findViewById(R.id.dyaca_hebao_lv_info)).getCount());
	}

	@Test
	public void tickedBoxesMergeIntoOneThatSplitsBackAndNoneTickedIsRefused() throws Exception {
		HeBaoActivity hebao = start(HeBaoActivity.class);
		ListView lv = (ListView) hebao.findViewById(R.id.dyaca_hebao_lv_info);
		// Three boxes wait; merging with none ticked is refused with the quoted server message.
		assertEquals(3, lv.getCount());
		click(hebao, R.id.dyaca_hebao_btn_qrhb);
		assertEquals("\"请选择两个以上的发货箱\"", toast());

		for (int i = 0; i < 2; i++) {
			((CheckBox) lv.getAdapter().getView(i, null, lv).findViewById(R.id.dyaca_hebao_lv_cb_ischecked)).setChecked(true);
		}
		click(hebao, R.id.dyaca_hebao_btn_qrhb);
		assertEquals("提交成功", toast());
		// The merge makes box 5 with 3 packages, and box 2 now points to it through
		// unitesendboxserial.
		Map<String, Object> united = erp.find("send_sendbox", "sendboxserial", 5);
		assertEquals(3L, united.get("packages"));
		assertEquals(5L, erp.find("send_sendbox", "sendboxserial", 2).get("unitesendboxserial"));
		// The two merged boxes give way to one row marked 是, its bill sum shown to two decimals.
		assertEquals(2, lv.getCount());
		View merged = lv.getAdapter().getView(1, null, lv);
		assertEquals("是", text(merged, R.id.dyaca_hebao_lv_txt_unite));
		assertEquals("2280.50", text(merged, R.id.dyaca_hebao_lv_txt_billsum));
		assertEquals("总部仓库", text(merged, R.id.dyaca_hebao_lv_txt_sendware));

		// Splitting deletes box 5, resets box 2's link to 0 and restores three rows; a row that
		// was never merged has no split button.
		merged.findViewById(R.id.dyaca_hebao_lv_btn_caibao).performClick();
		settle(hebao);
		assertEquals(null, erp.find("send_sendbox", "sendboxserial", 5));
		assertEquals(0, erp.find("send_sendbox", "sendboxserial", 2).get("unitesendboxserial"));
		assertEquals(3, lv.getCount());
		assertEquals(View.GONE, lv.getAdapter().getView(0, null, lv).findViewById(R.id.dyaca_hebao_lv_btn_caibao).getVisibility());
	}

	@Test
	public void withNoBoxesLoadedSelectAllAndMergeSendNothing() throws Exception {
		// With no active network the list load fails with a toast, leaving no boxes.
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		HeBaoActivity hebao = start(HeBaoActivity.class);
		assertEquals("网络异常,请检查！", toast());
		hebao.findViewById(R.id.dyaca_cb_all).performClick();
		click(hebao, R.id.dyaca_hebao_btn_qrhb);
		// Selecting all of an empty list and merging starts no task, so mCurrentTask stays null.
		assertEquals(null, hebao.mCurrentTask);
	}

	@Test
	public void aBoxRowChangesItsPackagesAndCarriage() throws Exception {
		HeBaoActivity hebao = start(HeBaoActivity.class);
		ListView lv = (ListView) hebao.findViewById(R.id.dyaca_hebao_lv_info);
		// Row 2 is box 3; the one edit field serves both the package count and the carriage, each
		// sent by its own button.
		View box = lv.getAdapter().getView(2, null, lv);
		type(box, R.id.dyaca_hebao_lv_edit_num, "3");
		box.findViewById(R.id.dyaca_hebao_lv_btn_xgjs).performClick();
		settle(hebao);
		assertEquals("提交成功", toast());
		type(box, R.id.dyaca_hebao_lv_edit_num, "48.5");
		box.findViewById(R.id.dyaca_hebao_lv_btn_xgyf).performClick();
		settle(hebao);
		Map<String, Object> row = erp.find("send_sendbox", "sendboxserial", 3);
		assertEquals(3L, row.get("packages"));
		assertEquals(48.5, row.get("carriage"));
		View shown = lv.getAdapter().getView(2, null, lv);
		assertEquals("3", text(shown, R.id.dyaca_hebao_lv_txt_packages));
		assertEquals("48.50", text(shown, R.id.dyaca_hebao_lv_txt_carriage));
		// Reusing the edited view for row 0 empties its edit field, so typed text does not carry
		// over to another row.
		assertEquals("", text(lv.getAdapter().getView(0, box, lv), R.id.dyaca_hebao_lv_edit_num));
	}

	private String openTile(MainActivity main, String label) {
		// Takes the Intent a tile click started and returns its class name; the Intent is
		// consumed, so each call needs a new click.
		return shadowOf(tile(main, label)).getNextStartedActivity().getComponent().getClassName();
	}

	/** Settings the main screen loads: ERP version, partial delivery, direct send. */
	private static void scanRules(String erpVersion, String partialDelivery, String directSend) {
		UserinfoData.ERP_Banben = erpVersion;
		UserinfoData.AllowPartialDelivery = partialDelivery;
		UserinfoData.DirectSend = directSend;
	}

	/** The phone's reader hands a code to the screen as its broadcast. */
	private void scan(AnPaiFH_JYBActivity jyb, String code) throws Exception {
		// The code goes as UTF-8 bytes with its length and a type byte, the extras of the
		// ACTION_DECODE_DATA broadcast.
		byte[] bytes = code.getBytes("UTF-8");
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent("android.intent.ACTION_DECODE_DATA")
				.putExtra("barcode", bytes).putExtra("length", bytes.length).putExtra("barcodeType", (byte) 1));
		// Idling the main looper delivers the broadcast to the screen's receiver before settle.
		shadowOf(Looper.getMainLooper()).idle();
		settle(jyb);
	}

	private static List<String> batches(AnPaiFH_PCActivity pc) {
		List<String> nos = new ArrayList<String>();
		// Only laid-out rows are read, as the loop is bounded by the list's child count.
		for (int i = 0; i < list(pc).getChildCount(); i++) {
			nos.add(text(row(pc, i), R.id.dyaca_anpaifh_pc_lb_txt_sendbatchno));
		}
		return nos;
	}

	private Map<String, Object> pack(String packboxno) {
		return erp.find("send_packagebox", "packboxno", packboxno);
	}
}
