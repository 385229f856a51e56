/*
 * Covers the urgent-purchase screens, their stock-in and label-print screens, and system
 * debugging. Each screen is started through the base class and checked by what it shows, the
 * toasts it raises and the rows it writes. A @Before resets the sign-in flags these screens read
 * and PrinterHelper's static fields. Purchase-list tests go through purchaseList, which queries a
 * fixed range and can hand back a supplier as the client picker would. Label tests go through
 * labelScreen, and printer output is read from the labels PrinterHelper collects.
 */
package com.example.dauacaerpapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.app.HanYin.CPCL.BTActivity;
import com.app.data.UserinfoData;
import com.app.data.clientData;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowActivity;

import java.util.Collections;
import java.util.Map;

import cpcl.PrinterHelper;

/** Urgent purchase, its stock queries, stock-in, label print and system debugging. */
public class PurchaseTest extends ErpTestCase {

	@Before
	public void asTheMainScreenLeavesIt() {
		// With 1, stock-in bills list acceptance serials; the ERP-purchase test sets 0 and gets
		// prepserials instead.
		UserinfoData.AgentBuyProcess = "1";
		// For an untaxed supplier a price of 100 is stored as 113, with 100 kept as the untaxed
		// price, and 500 becomes the 565.00 quoted in the cap message.
		UserinfoData.invoicepoint = 13;
		UserinfoData.BuyUSellPriceAlter = 3;
		UserinfoData.selectedBDAddress = "";
		// These are static, so they are reset to keep one test's labels and connection out of the
		// next.
		PrinterHelper.labels.clear();
		PrinterHelper.address = null;
	}

	private static int rowCount(BaseActivity activity) {
		return list(activity).getChildCount();
	}

	/** The urgent purchase list for 1 to 2 March, with the supplier picked as the client picker returns it. */
	private JiJianCG_LBActivity purchaseList(int accid, String supplyinvoicetype) throws Exception {
		JiJianCG_LBActivity list = start(JiJianCG_LBActivity.class);
		type(list, R.id.dyaca_txt_selectDate1, "2025-03-01");
		type(list, R.id.dyaca_txt_selectDate2, "2025-03-02");
		click(list, R.id.dyaca_jijiancg_btn_cxjjcg);
		// An accid of 0 skips the supplier pick.
		if (accid == 0)
			return list;
		// The test fills a clientData from the server's client row instead of running the picker.
		click(list, R.id.dyaca_jijiancg_txt_accname);
		ShadowActivity.IntentForResult pick = shadowOf(list).getNextStartedActivityForResult();
		assertEquals(SaleBill_ClientActivity.class.getName(), pick.intent.getComponent().getClassName());
		assertEquals("client", pick.intent.getStringExtra("key"));
		Map<String, Object> row = erp.find("client", "accid", accid);
		clientData client = new clientData();
		client.accid = accid;
		client.accname = (String) row.get("accname");
		client.supplyinvoicetype = supplyinvoicetype;
		client.changesupplyinvoice = false;
		// Result code 1 is delivered with the client as data. settle waits for anything the pick
		// sends.
		shadowOf(list).receiveResult(pick.intent, 1, new Intent().putExtra("data", client).putExtra("key", "client"));
		settle(list);
		return list;
	}

	@Test
	public void urgentPurchaseListsTheRequestsAndBuysARowFromThePickedSupplier() throws Exception {
		// Without a supplier the list still loads, but buying a row is stopped with a prompt to
		// pick one.
		JiJianCG_LBActivity list = purchaseList(0, null);
		assertEquals(2, rowCount(list));
		assertEquals("机油滤清器", text(row(list, 0), R.id.dyaca_jijiancg_lb_txt_fittingsname));
		assertEquals("前刹车片", text(row(list, 1), R.id.dyaca_jijiancg_lb_txt_fittingsname));
		type(list, R.id.dyaca_jijiancg_edit_agentprice, "40");
		click(list, row(list, 0), R.id.dyaca_jijiancg_lb_btn_tjcg);
		assertEquals("请选择供货商", toast());

		list = purchaseList(101, "1");
		assertEquals("济南宏达汽配", text(list, R.id.dyaca_jijiancg_txt_accname));
		View first = row(list, 0);
		// A lone dot is not a valid price, so the row is refused even with a count of 6.
		type(list, R.id.dyaca_jijiancg_edit_agentprice, ".");
		((TextView) first.findViewById(R.id.dyaca_jijiancg_edit_agentamount)).setText("6");
		click(list, first, R.id.dyaca_jijiancg_lb_btn_tjcg);
		assertEquals("请输入正确的数量和价格", toast());
		// At price 40 the row is bought. The row shows 4 and 6, and the server holds an order for
		// request 1 with supplier 101, count 6 and price 40.
		type(list, R.id.dyaca_jijiancg_edit_agentprice, "40");
		click(list, first, R.id.dyaca_jijiancg_lb_btn_tjcg);
		assertEquals("确认开单成功", toast());
		assertEquals("4", text(row(list, 0), R.id.dyaca_jijiancg_lb_txt_stockbuy));
		assertEquals("6", text(row(list, 0), R.id.dyaca_jijiancg_lb_txt_buied));
		Map<String, Object> bought = erp.find("buy_agentbuyindent", "applyserial", 1L);
		assertEquals(101L, bought.get("accid"));
		assertEquals(6L, bought.get("buycount"));
		assertEquals(40.0, bought.get("buyprice"));
	}

	@Test
	public void aRequestsStockQueriesShowItsSalesAndEachDepartmentsStock() throws Exception {
		JiJianCG_LBActivity list = purchaseList(0, null);
		// The sales-info button opens the request's past sales, where an untaxed sale is shown in
		// red.
		row(list, 0).findViewById(R.id.dyaca_jijiancg_btn_jyxx).performClick();
		JiJianCG_JY_LBActivity sales = next(list, JiJianCG_JY_LBActivity.class);
		assertEquals(2, rowCount(sales));
		assertEquals("济南宏达汽配", text(row(sales, 0), R.id.dyaca_jjcg_jy_lb_txt_accname));
		TextView untaxed = (TextView) row(sales, 1).findViewById(R.id.dyaca_jjcg_jy_lb_txt_invoicetype);
		assertEquals("不含税", untaxed.getText().toString());
		assertEquals(Color.RED, untaxed.getCurrentTextColor());
		assertEquals("42.50", text(row(sales, 1), R.id.dyaca_jjcg_jy_lb_txt_factprice));

		row(list, 0).findViewById(R.id.dyaca_jijiancg_btn_kcxx).performClick();
		JiJianCG_KC_LBActivity stock = next(list, JiJianCG_KC_LBActivity.class);
		assertEquals(2, rowCount(stock));
		assertEquals("青岛分部", text(row(stock, 1), R.id.dyaca_jjcg_kc_lb_txt_depname));
		assertEquals("5", text(row(stock, 1), R.id.dyaca_jjcg_kc_lb_txt_wareamount));
	}

	@Test
	public void aPurchasePriceIsTakenWithoutTaxForSuchASupplierAndIsCappedBySalePrice() throws Exception {
		// Supplier 102 with invoice type 0 is untaxed, so tapping the invoice box only raises a
		// dialog refusing the change.
		JiJianCG_LBActivity list = purchaseList(102, "0");
		View second = row(list, 1);
		assertEquals("不含税", text(second, R.id.dyaca_jijiancg_txt_invoice));
		second.findViewById(R.id.dyaca_jijiancg_txt_invoice).performClick();
		assertEquals("当前客户不允许修改发票", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		((TextView) second.findViewById(R.id.dyaca_jijiancg_edit_agentamount)).setText("1");
		((TextView) second.findViewById(R.id.dyaca_jijiancg_edit_agentprice)).setText("500");
		// 500 is grossed up to 500 × 1.13 = 565.00, which is above the 180.00 sale price, so no
		// order for request 2 is written.
		click(list, second, R.id.dyaca_jijiancg_lb_btn_tjcg);
		assertTrue(toast().startsWith("请重新确定'3502100-K00'价格,报价 565.00 大于销售价 180.00"));
		assertNull(erp.find("buy_agentbuyindent", "applyserial", 2L));

		((TextView) second.findViewById(R.id.dyaca_jijiancg_edit_agentprice)).setText("100");
		// At 100 the grossed-up 113 passes, and the server keeps 113 as buyprice and 100 as
		// Uninvoiceprice.
		click(list, second, R.id.dyaca_jijiancg_lb_btn_tjcg);
		Map<String, Object> bought = erp.find("buy_agentbuyindent", "applyserial", 2L);
		assertEquals(113.0, (Double) bought.get("buyprice"), 1e-9);
		assertEquals(100.0, (Double) bought.get("Uninvoiceprice"), 1e-9);
		assertEquals("0", bought.get("invoice"));
	}

	@Test
	public void stockInChangesAndWithdrawsLinesThenTakesTheSelectedLineIn() throws Exception {
		JiJianCG_LBActivity purchase = start(JiJianCG_LBActivity.class);
		click(purchase, R.id.jjcg_txt_jjrk);
		JiJianCG_RKLBActivity suppliers = next(purchase, JiJianCG_RKLBActivity.class);
		assertEquals(2, rowCount(suppliers));
		assertEquals("青岛顺通汽修", text(row(suppliers, 0), R.id.dyaca_jjcg_lb_txt_accname));
		row(suppliers, 0).findViewById(R.id.dyaca_jjcg_btn_xz).performClick();
		JiJianCG_RKXXLBActivity lines = next(suppliers, JiJianCG_RKXXLBActivity.class);
		assertEquals(2, rowCount(lines));
		assertEquals("-", text(row(lines, 0), R.id.dyaca_jjcg_lb_txt_checkcount));
		assertEquals("260.00", text(row(lines, 0), R.id.dyaca_jjcg_lb_txt_price));

		((TextView) row(lines, 0).findViewById(R.id.dyaca_jjcg_edit_num)).setText("40000000000");
		// 40000000000 does not fit in an int, so it is rejected with a prompt for a correct count.
		click(lines, row(lines, 0), R.id.dyaca_jjcg_lb_btn_tj);
		assertEquals("请输入正确的数量", toast());
		((TextView) row(lines, 0).findViewById(R.id.dyaca_jjcg_edit_num)).setText("4");
		click(lines, row(lines, 0), R.id.dyaca_jjcg_lb_btn_tj);
		assertEquals("提交成功", toast());
		assertEquals("4", text(row(lines, 0), R.id.dyaca_jjcg_lb_txt_count));
		// Withdrawing the second line removes it from the list and deletes acceptance row 22 on
		// the server.
		click(lines, row(lines, 1), R.id.dyaca_jjcg_btn_sc);
		assertEquals(1, rowCount(lines));
		assertNull(erp.find("buy_accept", "acceptserial", 22L));

		click(lines, R.id.dyaca_jjcg_btn_rkqr);
		View pop = lines.rkPopWindow.getContentView();
		assertEquals(View.GONE, pop.findViewById(R.id.dyaca_jjcg_linear_qy_fy).getVisibility());
		// Confirming with no line checked keeps the popup open and writes no stock bill.
		pop.findViewById(R.id.dyaca_jjcg_btn_rkqr).performClick();
		assertTrue(lines.rkPopWindow.isShowing());
		assertTrue(rows("buy_stockbill").isEmpty());

		((CheckBox) row(lines, 0).findViewById(R.id.dyaca_jjcg_cb_xz)).setChecked(true);
		((TextView) pop.findViewById(R.id.dyaca_jjcg_edit_indenture)).setText("年度协议");
		((CheckBox) pop.findViewById(R.id.dyaca_jjcg_cb_ydh)).setChecked(true);
		pop.findViewById(R.id.dyaca_jjcg_btn_rkqr).performClick();
		settle(lines);
		assertFalse(lines.rkPopWindow.isShowing());
		assertEquals(0, rowCount(lines));
		Map<String, Object> bill = rows("buy_stockbill").get(0);
		// Serials are joined, each followed by a comma, so one line gives 21,. The acceptance row
		// gets the new bill number 1.
		assertEquals("21,", bill.get("acceptserialstr"));
		assertEquals("102", bill.get("accid"));
		assertEquals("年度协议", bill.get("indenture"));
		assertEquals("1", bill.get("stocked"));
		assertEquals("0", bill.get("invoicetype"));
		assertEquals(1L, erp.find("buy_accept", "acceptserial", 21L).get("billno"));
	}

	@Test
	public void theErpPurchaseProcessTakesLinesInByPrepserialWithTheirFees() throws Exception {
		// 0 switches to the ERP purchase flow, whose lines carry a checked count and are keyed by
		// prepserial.
		UserinfoData.AgentBuyProcess = "0";
		JiJianCG_RKLBActivity suppliers = start(JiJianCG_RKLBActivity.class);
		assertEquals(2, rowCount(suppliers));
		row(suppliers, 0).findViewById(R.id.dyaca_jjcg_btn_xz).performClick();
		JiJianCG_RKXXLBActivity lines = next(suppliers, JiJianCG_RKXXLBActivity.class);
		assertEquals(2, rowCount(lines));
		assertEquals("6", text(row(lines, 0), R.id.dyaca_jjcg_lb_txt_checkcount));
		assertEquals("38.50", text(row(lines, 0), R.id.dyaca_jjcg_lb_txt_price));
		// Submitting without typing a count records a buy count of 1.
		click(lines, row(lines, 1), R.id.dyaca_jjcg_lb_btn_tj);
		assertEquals(1L, erp.find("buy_agentbuyindent", "prepserial", 12L).get("buycount"));

		for (int i = 0; i < 2; i++)
			((CheckBox) row(lines, i).findViewById(R.id.dyaca_jjcg_cb_xz)).setChecked(true);
		click(lines, R.id.dyaca_jjcg_btn_rkqr);
		View pop = lines.rkPopWindow.getContentView();
		assertEquals(View.GONE, pop.findViewById(R.id.dyaca_jjcg_linear_jy_ydh).getVisibility());
		((TextView) pop.findViewById(R.id.dyaca_jjcg_edit_packagefee)).setText("15");
		((TextView) pop.findViewById(R.id.dyaca_jjcg_edit_tranfee)).setText("30.5");
		// The third pay-type radio is stored as 2. The typed fees come back as strings, so 15
		// becomes 15.0.
		pop.findViewById(R.id.dyaca_jjcg_radio_askpaytype3).performClick();
		pop.findViewById(R.id.dyaca_jjcg_btn_rkqr).performClick();
		settle(lines);
		Map<String, Object> bill = rows("buy_stockbill").get(0);
		assertEquals("11,12,", bill.get("agentserial"));
		assertEquals("101", bill.get("accid"));
		assertEquals("15.0", bill.get("packagefee"));
		assertEquals("30.5", bill.get("tranfee"));
		assertEquals("2", bill.get("askpaytype"));
		assertEquals(0, rowCount(lines));
		// A fresh supplier list no longer shows the supplier whose lines were taken in.
		suppliers = start(JiJianCG_RKLBActivity.class);
		assertEquals(1, rowCount(suppliers));
		assertEquals("青岛顺通汽修", text(row(suppliers, 0), R.id.dyaca_jjcg_lb_txt_accname));
	}

	/** The label screen a stock-in line opens, for its part and the count typed on the line. */
	private fitPrintActivity labelScreen(String accid, String printNum) throws Exception {
		// Starts the lines screen from an accid extra, types the print count into the first row
		// and opens its label screen.
		JiJianCG_RKXXLBActivity lines = start(JiJianCG_RKXXLBActivity.class, new Intent().putExtra("accid", accid));
		((TextView) row(lines, 0).findViewById(R.id.dyaca_jjcg_edit_num)).setText(printNum);
		row(lines, 0).findViewById(R.id.dyaca_jjcg_lb_btn_dytmt).performClick();
		return next(lines, fitPrintActivity.class);
	}

	@Test
	public void aStockInLinePrintsItsBarcodeLabelsOnThePrinterPicked() throws Exception {
		fitPrintActivity print = labelScreen("102", "2");
		// With no printer connected, printing only raises a toast and produces no labels.
		assertEquals("未连接", text(print, R.id.dyaca_fitprint_txt_dyj));
		assertEquals("1601200-K00", text(print, R.id.dyaca_fhck_edit_fhcw));
		click(print, R.id.dyaca_fitprint_btn_dytm);
		assertEquals("未连接打印机", toast());
		assertTrue(PrinterHelper.labels.isEmpty());

		// A bonded device is put on the shadow adapter, so the device picker has one row to list.
		BluetoothAdapter ad = BluetoothAdapter.getDefaultAdapter();
		BluetoothDevice d = ad.getRemoteDevice("00:11:22:33:44:55");
		shadowOf(d).setName("HM-A300");
		shadowOf(ad).setBondedDevices(Collections.singleton(d));
		click(print, R.id.dyaca_fitprint_btn_ljdyj);
		Intent pick = shadowOf(print).getNextStartedActivityForResult().intent;
		BTActivity bt = Robolectric.buildActivity(BTActivity.class, pick).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		ListView devices = (ListView) bt.findViewById(R.id.dyaca_lv_main);
		View device = devices.getAdapter().getView(0, null, devices);
		assertEquals("HM-A300", text(device, R.id.dyaca_bt_txt_name));
		device.performClick();
		// The picker's own result Intent is passed back to the label screen with result code 0.
		shadowOf(print).receiveResult(pick, 0, shadowOf(bt).getResultIntent());
		// The status changes only after other threads work, so the loop sleeps and drains the main
		// looper up to 500 times, about five seconds.
		for (int i = 0; i < 500 && !text(print, R.id.dyaca_fitprint_txt_dyj).equals("连接成功"); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals("连接成功", text(print, R.id.dyaca_fitprint_txt_dyj));
		assertEquals("00:11:22:33:44:55", PrinterHelper.address);

		click(print, R.id.dyaca_fitprint_btn_dytm);
		// Print count 2 gives two labels. Each is a set of CPCL commands ending in CRLF: a Code
		// 128 barcode of the part code, the part name and department as text, then FORM and PRINT.
		assertEquals(2, PrinterHelper.labels.size());
		String label = PrinterHelper.labels.get(0);
		assertTrue(label, label.contains("BARCODE 128 2 1 60 0 0 1601200-K00\r\n"));
		assertTrue(label, label.contains("TEXT 3 0 10 132 离合器片\r\n"));
		assertTrue(label, label.contains("TEXT 3 0 210 171 济南总部\r\n"));
		assertTrue(label.endsWith("FORM\r\nPRINT\r\n"));
	}

	@Test
	public void theLabelTemplateSetInTheErpPrintsAQrLabelWithNamesCutBesideTheCode() throws Exception {
		// Setting FitBarPrintType to 1 in the server's config switches the label to the QR
		// template.
		erp.find("SysConfig", "paracode", "FitBarPrintType").put("value", "1");
		UserinfoData.selectedBDAddress = "00:11:22:33:44:55";
		// The printer is opened before the screen starts, so the screen comes up connected.
		PrinterHelper.portOpenBT(RuntimeEnvironment.getApplication(), UserinfoData.selectedBDAddress);
		// A blank print count still prints one label.
		fitPrintActivity print = labelScreen("103", "");
		assertEquals("连接成功", text(print, R.id.dyaca_fitprint_txt_dyj));
		type(print, R.id.dyaca_fhck_edit_fhcw, "3502100-K00");
		click(print, R.id.dyaca_fitprint_btn_dytm);
		assertEquals(1, PrinterHelper.labels.size());
		String label = PrinterHelper.labels.get(0);
		// The QR carries the part code typed into the box, and the part and car names are cut to
		// fit beside it on their own text lines.
		assertTrue(label, label.contains("BARCODE QR 400 0 M 4 U 6\r\nMA,3502100-K00\r\nENDQR\r\n"));
		assertTrue(label, label.contains("TEXT 3 0 10 70 前刹车片总成（陶瓷\r\n"));
		assertTrue(label, label.contains("TEXT 3 0 10 105 哈弗H6运动版20\r\n"));
		assertFalse(label.contains("BARCODE 128"));
	}

	@Test
	public void systemDebuggingRunsAfterTheSignInCheckAndIsRecorded() throws Exception {
		XTTSActivity xtts = start(XTTSActivity.class);
		click(xtts, R.id.dyaca_xtts_btn_ts);
		View pop = xtts.rkPopWindow.getContentView();
		((TextView) pop.findViewById(R.id.dyaca_xtts_edit_username)).setText("admin");
		((TextView) pop.findViewById(R.id.dyaca_xtts_edit_pwd)).setText("654321");
		// A wrong password brings up no confirmation dialog.
		pop.findViewById(R.id.dyaca_xtts_btn_ercqr).performClick();
		settle(xtts);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		((TextView) pop.findViewById(R.id.dyaca_xtts_edit_pwd)).setText("123456");
		// The base class's password brings up the confirmation. Accepting it writes one SysDebug
		// row carrying the base class's app key.
		pop.findViewById(R.id.dyaca_xtts_btn_ercqr).performClick();
		settle(xtts);
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("系统调试期间将暂停所有业务！！确认需要进行系统调试吗？", shadowOf(confirm).getMessage().toString());
		confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		settle(xtts);
		assertEquals("提交成功", toast());
		assertEquals(1, rows("SysDebug").size());
		assertEquals("key-admin", rows("SysDebug").get(0).get("appKey"));
	}
}
