/*
 * Drives four order screens through Robolectric against the ERP server the base class starts. It
 * checks what each list and detail screen shows, then what a submission writes to the server's
 * tables. Each test starts a list, taps a row button, opens the detail with next() and submits. It
 * then reads rows back through erp.find and rows(). Each submission is repeated from a detail
 * rebuilt from the same Intent, to check the server's refusal and that the screen stays open.
 * Finally the list gets a cancelled result, so it reloads without the handled order.
 */
package com.example.dauacaerpapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.app.data.pub_datacontentData;

import org.junit.Test;

import java.util.Map;

/** 客户订单, 收银验单, 电子订单 and 自助开单: from the tile's list to the order's detail and its result. */
public class OrderTest extends ErpTestCase {

	/** The list screen gets back from the screen it opened last, and reloads. */
	private void back(BaseActivity list, Intent opened) throws Exception {
		// Delivers a cancelled result with no data for the Intent the list used. settle then waits
		// for the reload this starts, so row counts read afterwards are the reloaded ones.
		shadowOf(list).receiveResult(opened, Activity.RESULT_CANCELED, null);
		settle(list);
	}

	private Map<String, Object> bill(String billno) {
		return erp.find("sale_sellbill", "billno", billno);
	}

	/** The sum of a bill's lines. */
	private double sum(String billno) {
		double sum = 0;
		for (Map<String, Object> line : rows("sale_billdetailsell")) {
			// Adds sellsum only for lines of this bill, reading it through Number so integer and
			// floating values both sum; e.g. lines of 240.0 and 270.0 give 510.0.
			sum += billno.equals(line.get("billno")) ? ((Number) line.get("sellsum")).doubleValue() : 0;
		}
		return sum;
	}

	/**
	 * Matches through value.equals, so the boxed type must match the stored one: 101L matches a
	 * Long column, but an Integer 101 would count nothing.
	 */
	private int count(String table, String column, Object value) {
		int n = 0;
		for (Map<String, Object> row : rows(table)) {
			n += value.equals(row.get(column)) ? 1 : 0;
		}
		return n;
	}

	@Test
	public void aCustomerOrderTurnsIntoABillThatOpensInTheBillScreen() throws Exception {
		// start() has already settled the list's first request, so its rows are laid out when
		// read.
		KeHuOrder_LBActivity orders = start(KeHuOrder_LBActivity.class);
		assertEquals(2, list(orders).getChildCount());
		assertEquals("DD20240506001", text(row(orders, 0), R.id.dyaca_kehuorder_lb_txt_quoteno));
		assertEquals("济南宏达汽配", text(row(orders, 0), R.id.dyaca_kehuorder_lb_txt_accname));
		assertEquals("2024-05-06", text(row(orders, 0), R.id.dyaca_kehuorder_lb_txt_inserttime));
		assertEquals("青岛顺通汽修", text(row(orders, 1), R.id.dyaca_kehuorder_lb_txt_accname));

		click(orders, row(orders, 0), R.id.dyaca_kehuorder_lb_btn_ckxx);
		// peek leaves the Intent queued, so next() can still take it. The kept copy is reused to
		// rebuild the detail screen and to send the result back.
		Intent opened = shadowOf(orders).peekNextStartedActivity();
		KeHuOrderDetail_LBActivity detail = next(orders, KeHuOrderDetail_LBActivity.class);
		assertEquals(2, list(detail).getChildCount());
		assertEquals("前刹车片", text(row(detail, 1), R.id.dyaca_khorder_lb_txt_fittingsname));
		assertEquals("5", text(row(detail, 1), R.id.dyaca_khorder_lb_txt_buycounts));
		assertEquals("126.00", text(row(detail, 1), R.id.dyaca_khorder_lb_txt_price));
		// The line total is count times price, 5 × 126.00 = 630.00, shown with two decimals.
		assertEquals("630.00", text(row(detail, 1), R.id.dyaca_khorder_lb_txt_buysum));

		// Counted before the conversion, so the check below does not depend on how many rows the
		// server starts with.
		int quoted = count("sale_billdetailquote", "accid", 101L);
		// Confirming writes a sales bill under the order's number, with the signed-in user as
		// biller, and the detail screen finishes on success.
		click(detail, R.id.dyaca_khorder_lb_txt_qrzd);
		assertEquals("提交成功！", toast());
		assertTrue(detail.isFinishing());
		Map<String, Object> bill = bill("DD20240506001");
		assertEquals("济南宏达汽配", bill.get("accname"));
		assertEquals("0", bill.get("status"));
		assertEquals("admin", bill.get("biller"));
		// Two more rows, one for each line the detail listed.
		assertEquals(quoted + 2, count("sale_billdetailquote", "accid", 101L));

		// the same order a second time: the ERP's answer is shown and the screen stays
		detail = start(KeHuOrderDetail_LBActivity.class, opened);
		// A second conversion is refused. The toast keeps the double quotes around the server's
		// message, the screen stays open and no further rows are written.
		click(detail, R.id.dyaca_khorder_lb_txt_qrzd);
		assertEquals("\"该订单已转单\"", toast());
		assertFalse(detail.isFinishing());
		assertEquals(quoted + 2, count("sale_billdetailquote", "accid", 101L));

		// After the reload both orders are still listed. Tapping the row itself, not its button,
		// opens the sales bill screen with the bill number as an extra.
		back(orders, opened);
		assertEquals(2, list(orders).getChildCount());
		row(orders, 0).performClick();
		Intent toBill = shadowOf(orders).getNextStartedActivity();
		assertEquals(SaleBill_DetailActivity.class.getName(), toBill.getComponent().getClassName());
		assertEquals("DD20240506001", toBill.getStringExtra("billno"));
	}

	@Test
	public void theCashierAffirmsACashBillWithTheAdvanceAndAPickedCashAccount() throws Exception {
		ShouYinYD_LBActivity bills = start(ShouYinYD_LBActivity.class);
		assertEquals(2, list(bills).getChildCount());
		assertEquals("XS20240506011", text(row(bills, 0), R.id.dyaca_shouyinyd_lb_txt_billno));
		// The list shows money with two decimals, while the detail below shows the raw double
		// form, 1280.0.
		assertEquals("1280.00", text(row(bills, 0), R.id.dyaca_shouyinyd_lb_txt_billsum));
		assertEquals("30.00", text(row(bills, 0), R.id.dyaca_shouyinyd_lb_txt_transportfee));
		assertEquals("货到付款", text(row(bills, 1), R.id.dyaca_shouyinyd_lb_txt_billwayName));

		click(bills, row(bills, 0), R.id.dyaca_shouyinyd_lb_btn_yd);
		Intent opened = shadowOf(bills).peekNextStartedActivity();
		ShouYinYD_DetailActivity check = next(bills, ShouYinYD_DetailActivity.class);
		assertEquals("1280.0", text(check, R.id.dyaca_shyd_txt_billsum));
		// This bill shows the advance section with its advance filled in, and its adjustment box
		// is disabled. The cash-on-delivery test checks the opposite state.
		assertEquals(View.VISIBLE, check.findViewById(R.id.dyaca_ln_xianxiao).getVisibility());
		assertEquals("500.00", text(check, R.id.dyaca_shyd_edit_advance));
		assertFalse(check.findViewById(R.id.dyaca_shyd_edit_adjust).isEnabled());

		// The cash-account box opens the shared picker with key cashbank. The pick comes back as
		// RESULT_OK with the same key and a pub_datacontentData; its datavalue is submitted and
		// its dataname is shown.
		check.findViewById(R.id.dyaca_salebill_detail_txt_cashbank).performClick();
		Intent picker = shadowOf(check).getNextStartedActivity();
		assertEquals(SaleBill_PubActivity.class.getName(), picker.getComponent().getClassName());
		assertEquals("cashbank", picker.getStringExtra("key"));
		pub_datacontentData account = new pub_datacontentData();
		account.datavalue = "1001";
		account.dataname = "总部现金";
		shadowOf(check).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("key", "cashbank").putExtra("data", account));
		assertEquals("总部现金", text(check, R.id.dyaca_salebill_detail_txt_cashbank));
		// Picking a cash account fills the cash box with the whole bill sum.
		assertEquals("1280.0", text(check, R.id.dyaca_shyd_edit_cash));

		// Cash is cut to 780, so cash plus the 500 advance makes the 1280 bill sum. The server
		// records both amounts separately, with account 1001 and the signed-in user as casher.
		type(check, R.id.dyaca_shyd_edit_cash, "780");
		type(check, R.id.dyaca_shyd_edit_remark, "现金加预付款");
		click(check, R.id.dyaca_shyd_btn_tj);
		assertEquals("提交验单成功", toast());
		Map<String, Object> bill = erp.find("cash_CashBillSearch", "billno", "XS20240506011");
		assertEquals("admin", bill.get("casher"));
		assertEquals(780.0, bill.get("cash"));
		assertEquals(500.0, bill.get("advance"));
		assertEquals("1001", bill.get("cashbank"));
		assertEquals("现金加预付款", bill.get("remark"));

		// submitted twice: the ERP's answer is shown
		click(check, R.id.dyaca_shyd_btn_tj);
		assertEquals("\"单据不存在或已验单\"", toast());

		// An affirmed bill leaves the list, so the reload shows only the second bill.
		back(bills, opened);
		assertEquals(1, list(bills).getChildCount());
		assertEquals("XS20240507012", text(row(bills, 0), R.id.dyaca_shouyinyd_lb_txt_billno));
	}

	@Test
	public void aCashOnDeliveryBillHasNoAdvanceTakesAnAdjustmentAndCountsBlankBoxesAsNothing() throws Exception {
		ShouYinYD_LBActivity bills = start(ShouYinYD_LBActivity.class);
		click(bills, row(bills, 1), R.id.dyaca_shouyinyd_lb_btn_yd);
		ShouYinYD_DetailActivity check = next(bills, ShouYinYD_DetailActivity.class);
		assertEquals(View.GONE, check.findViewById(R.id.dyaca_ln_xianxiao).getVisibility());
		assertEquals("", text(check, R.id.dyaca_shyd_edit_advance));
		assertTrue(check.findViewById(R.id.dyaca_shyd_edit_adjust).isEnabled());

		// Picking a bank account fills the bank-check box with the bill sum, 860.5, and leaves the
		// cash account blank.
		check.findViewById(R.id.dyaca_salebill_detail_txt_bankcode).performClick();
		Intent picker = shadowOf(check).getNextStartedActivity();
		assertEquals("bankcode", picker.getStringExtra("key"));
		pub_datacontentData account = new pub_datacontentData();
		account.datavalue = "2002";
		account.dataname = "工行济南支行";
		shadowOf(check).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("key", "bankcode").putExtra("data", account));
		assertEquals("860.5", text(check, R.id.dyaca_shyd_edit_bankcheck));
		assertEquals("", text(check, R.id.dyaca_salebill_detail_txt_cashbank));

		// A lone minus sign is not an amount, so the submit is stopped on the screen with a prompt
		// for a correct amount.
		type(check, R.id.dyaca_shyd_edit_adjust, "-");
		click(check, R.id.dyaca_shyd_btn_tj);
		assertEquals("请输入正确的金额", toast());
		type(check, R.id.dyaca_shyd_edit_adjust, "-0.5");
		click(check, R.id.dyaca_shyd_btn_tj);
		assertEquals("提交验单成功", toast());
		Map<String, Object> bill = erp.find("cash_CashBillSearch", "billno", "XS20240507012");
		assertEquals(-0.5, bill.get("adjust"));
		assertEquals(860.5, bill.get("bankcheck"));
		// Cash and advance were left blank and reach the server as 0.0.
		assertEquals(0.0, bill.get("cash"));
		assertEquals(0.0, bill.get("advance"));
		assertEquals("2002", bill.get("bankcode"));
	}

	@Test
	public void anElectronicOrderTurnsIntoASalesBillFromItsDetailOrFromTheList() throws Exception {
		Dzdd_LBActivity orders = start(Dzdd_LBActivity.class);
		assertEquals(2, list(orders).getChildCount());
		assertEquals("DZ20240506101", text(row(orders, 0), R.id.dyaca_dzdd_lb_txt_quoteno));
		assertEquals("2024-05-08", text(row(orders, 1), R.id.dyaca_dzdd_lb_txt_inserttime));

		click(orders, row(orders, 0), R.id.dyaca_dzdd_lb_btn_ckxx);
		Intent opened = shadowOf(orders).peekNextStartedActivity();
		Dzddxx_LBActivity detail = next(orders, Dzddxx_LBActivity.class);
		assertEquals(2, list(detail).getChildCount());
		assertEquals("10(个)", text(row(detail, 0), R.id.dyaca_dzddxx_lb_txt_buycounts_unit));
		assertEquals("24.00", text(row(detail, 0), R.id.dyaca_dzddxx_lb_txt_price));
		assertEquals("雨刮片", text(row(detail, 1), R.id.dyaca_dzddxx_lb_txt_fittingsname));

		// Conversion writes the new bill number onto the order row, and the toast repeats that
		// number after its fixed prefix.
		click(detail, R.id.dyaca_dzddxx_btn_zxxd);
		String billno = (String) erp.find("dzdd", "quoteno", "DZ20240506101").get("billno");
		assertEquals("转单成功-ok:" + billno, toast());
		assertTrue(detail.isFinishing());
		assertEquals("济南宏达汽配", bill(billno).get("accname"));
		// Compared with zero tolerance. There is one bill line per order line, and the first line
		// found carries its warehouse location.
		assertEquals(510.0, sum(billno), 0);
		assertEquals(2, count("sale_billdetailsell", "billno", billno));
		assertEquals("B-03-02", erp.find("sale_billdetailsell", "billno", billno).get("warehouse"));

		// the same order again from its old detail screen
		detail = start(Dzddxx_LBActivity.class, opened);
		click(detail, R.id.dyaca_dzddxx_btn_zxxd);
		assertEquals("订单不存在或已转单", toast());
		assertFalse(detail.isFinishing());

		// Only the second order remains. Converting it from its row button empties the list, and
		// the empty reload raises the no-data toast.
		back(orders, opened);
		assertEquals(1, list(orders).getChildCount());
		click(orders, row(orders, 0), R.id.dyaca_dzdd_lb_btn_zxxd);
		assertEquals("暂无数据！", toast());
		assertEquals(0, list(orders).getChildCount());
		billno = (String) erp.find("dzdd", "quoteno", "DZ20240508102").get("billno");
		assertEquals(504.0, sum(billno), 0);
	}

	@Test
	public void aSelfServiceOrderIsReceivedFromItsDetailOrFromTheList() throws Exception {
		Zzkd_LBActivity orders = start(Zzkd_LBActivity.class);
		assertEquals(2, list(orders).getChildCount());
		assertEquals("ZZ20240507201", text(row(orders, 0), R.id.dyaca_zzkd_lb_txt_billno));
		assertEquals("缺货请电话联系", text(row(orders, 1), R.id.dyaca_zzkd_lb_txt_ExceptionRemark));
		assertEquals("2024-05-08", text(row(orders, 1), R.id.dyaca_zzkd_lb_txt_billtime));

		click(orders, row(orders, 0), R.id.dyaca_zzkd_lb_btn_ckxx);
		Intent opened = shadowOf(orders).peekNextStartedActivity();
		Zzkdxx_LBActivity detail = next(orders, Zzkdxx_LBActivity.class);
		assertEquals(2, list(detail).getChildCount());
		assertEquals("6", text(row(detail, 1), R.id.dyaca_zzkdxx_lb_txt_sells));
		assertEquals("4", text(row(detail, 1), R.id.dyaca_zzkdxx_lb_txt_dispatchs));
		assertEquals("228.00", text(row(detail, 1), R.id.dyaca_zzkdxx_lb_txt_sellsum));

		// Receiving stamps the signed-in user as receiver on the order and closes the detail
		// screen.
		click(detail, R.id.dyaca_zzkdxx_btn_js);
		assertEquals("接收成功", toast());
		assertTrue(detail.isFinishing());
		assertEquals("admin", erp.find("zzkd", "billno", "ZZ20240507201").get("receiver"));

		detail = start(Zzkdxx_LBActivity.class, opened);
		click(detail, R.id.dyaca_zzkdxx_btn_js);
		assertEquals("订单不存在或已接收", toast());
		assertFalse(detail.isFinishing());

		back(orders, opened);
		assertEquals(1, list(orders).getChildCount());
		// Receiving the last order from its row button empties the list, so the reload raises the
		// no-data toast. That order is stamped as received too.
		click(orders, row(orders, 0), R.id.dyaca_zzkd_lb_btn_js);
		assertEquals("暂无数据！", toast());
		assertEquals(0, list(orders).getChildCount());
		assertEquals("admin", erp.find("zzkd", "billno", "ZZ20240508202").get("receiver"));
	}
}
