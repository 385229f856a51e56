/*
 * Drives the sales bill screens under Robolectric against the ErpServer tables: the bill list, a
 * bill's detail with its pickers, the part search, and the quote list. A picker flow goes open,
 * tap a row, then back, which checks that the picker finished and hands its result intent to the
 * opener, just as the framework would. pick wraps that whole sequence, and bill reads the stored
 * sale_sellbill row so a test can check what the screens saved. UserinfoData switches are static,
 * so each test that depends on one sets it first.
 */
package com.example.dauacaerpapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.app.data.UserinfoData;
import com.example.dyaca.adapter.BindPagerAdapter;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.Map;

/** 销售开单: the bill list, a bill with its pickers and lines, parts and quoted lines onto a bill. */
public class SalesBillTest extends ErpTestCase {

	/** Hands what the picker (finished) returns back to the screen that opened it. */
	private void back(BaseActivity from, BaseActivity picker) throws Exception {
		// The picker must have finished itself before its result is taken; a picker still open
		// would mean no row was chosen.
		assertTrue(picker.isFinishing());
		// Replays the picker's start intent, result code and result intent into the opener's
		// onActivityResult.
		shadowOf(from).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
		// Lets the opener finish any follow-up work, such as saving the picked value, before
		// assertions run.
		settle(from);
	}

	/** Opens the picker that the tap starts, picks one of its rows and hands it back. */
	private <T extends BaseActivity> T pick(BaseActivity from, int id, Class<T> cls, int i) throws Exception {
		click(from, id);
		T picker = next(from, cls);
		// Tapping the row makes the picker set its result and finish, and settle runs what that
		// posts.
		row(picker, i).performClick();
		settle(picker);
		back(from, picker);
		return picker;
	}

	private SaleBill_DetailActivity open(String billno) throws Exception {
		// The detail screen loads the bill named by the billno extra.
		return start(SaleBill_DetailActivity.class, new Intent().putExtra("billno", billno));
	}

	private Map<String, Object> bill(String billno) {
		// Returns null once the bill row has been deleted, which the cancel test relies on.
		return erp.find("sale_sellbill", "billno", billno);
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void billListConfirmsABillWithLinesAndShowsThePayCodeOfACashBill() throws Exception {
		UserinfoData.UseWebChatPay = "1";
		SaleBill_LBActivity bills = start(SaleBill_LBActivity.class);
		assertEquals(3, list(bills).getChildCount());
		assertEquals("XS000003", text(row(bills, 2), R.id.dyaca_salebill_lb_txt_billno));
		click(bills, row(bills, 2), R.id.dyaca_salebill_lb_btn_qrkd);
		// A bill with no lines is refused, and its status stays "0".
		assertEquals("没有开单明细的单据，不允许确认开单！", toast());
		assertEquals("0", bill("XS000003").get("status"));

		assertEquals("235.00", text(row(bills, 0), R.id.dyaca_salebill_lb_txt_billsum));
		click(bills, row(bills, 0), R.id.dyaca_salebill_lb_btn_qrkd);
		assertEquals("确认开单成功", toast());
		// Confirming sets the status to "1". The row then relabels its edit button to the detail
		// label and hides the confirm button.
		assertEquals("1", bill("XS000001").get("status"));
		View confirmed = row(bills, 0);
		assertEquals("单据明细", text(confirmed, R.id.dyaca_salebill_lb_btn_xg));
		assertEquals(View.GONE, confirmed.findViewById(R.id.dyaca_salebill_lb_btn_qrkd).getVisibility());
		click(bills, confirmed, R.id.dyaca_salebill_lb_btn_skm);
		SingleImgActivity code = next(bills, SingleImgActivity.class);
		Bitmap qr = ((BitmapDrawable) ((ImageView) code.findViewById(R.id.dyava_img_photoview)).getDrawable()).getBitmap();
		// Copies the code image's ARGB pixels row by row for zxing to read.
		int[] px = new int[qr.getWidth() * qr.getHeight()];
		qr.getPixels(px, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
		// The decoded text carries the bill number of the row tapped.
		assertEquals("weixin://wxpay/bizpayurl?pr=XS000001", new QRCodeReader().decode(new BinaryBitmap(
				new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), px)))).getText());
		// Showing the pay code leaves the bill's status unchanged.
		assertEquals("1", bill("XS000001").get("status"));
	}

	@Test
	public void payCodeShowsOnlyForConfirmedCashBillsWhereTheErpTakesWeChatPay() throws Exception {
		UserinfoData.UseWebChatPay = "0";
		SaleBill_LBActivity bills = start(SaleBill_LBActivity.class);
		// Row 1 is the confirmed bill; with the switch at "0" its pay code button stays hidden.
		assertEquals(View.GONE, row(bills, 1).findViewById(R.id.dyaca_salebill_lb_btn_skm).getVisibility());
		UserinfoData.UseWebChatPay = "1";
		// The list reads the switch again only on refresh, so onRefresh and settle come before
		// each check.
		bills.onRefresh();
		settle(bills);
		assertEquals(View.VISIBLE, row(bills, 1).findViewById(R.id.dyaca_salebill_lb_btn_skm).getVisibility());
		// Billway "1" takes the bill out of the pay code case, even with the switch on.
		bill("XS000002").put("billway", "1");
		bills.onRefresh();
		settle(bills);
		assertEquals(View.GONE, row(bills, 1).findViewById(R.id.dyaca_salebill_lb_btn_skm).getVisibility());
		// Row 0 is still unconfirmed here, so it shows no pay code button either.
		assertEquals(View.GONE, row(bills, 0).findViewById(R.id.dyaca_salebill_lb_btn_skm).getVisibility());
	}

	@Test
	public void newBillTakesItsCustomerReceiverAndSettlementFromThePickers() throws Exception {
		SaleBill_LBActivity bills = start(SaleBill_LBActivity.class);
		click(bills, R.id.dyaca_salebill_lb_txt_add);
		SaleBill_DetailActivity bill = next(bills, SaleBill_DetailActivity.class);
		click(bill, R.id.dyaca_salebill_detail_btn_tj);
		// Submitting before a customer is picked leaves the table at four rows; the new bill is
		// created after a customer is chosen, as XS000005.
		assertEquals(4, rows("sale_sellbill").size());

		click(bill, R.id.dyaca_salebill_detail_txt_accname);
		SaleBill_ClientActivity clients = next(bill, SaleBill_ClientActivity.class);
		click(clients, R.id.dyaca_salefit_btn_select);
		assertEquals(3, list(clients).getChildCount());
		type(clients, R.id.dyaca_salefit_edit_accname, "宏达");
		click(clients, R.id.dyaca_salefit_btn_select);
		// An empty search lists all three customers, and the name fragment narrows them to one.
		assertEquals(1, list(clients).getChildCount());
		row(clients, 0).performClick();
		back(bill, clients);
		assertEquals("新增单成功=XS000005", toast());
		// Picking the customer fills in the settlement way, department and first contact from that
		// customer's data.
		assertEquals("济南宏达汽配", text(bill, R.id.dyaca_salebill_detail_txt_accname));
		assertEquals("挂账", text(bill, R.id.dyaca_salebill_detail_txt_billwayname));
		assertEquals("济南总库", text(bill, R.id.dyaca_salebill_detail_txt_depname));
		assertEquals("王经理：13805310001", text(bill, R.id.dyaca_salebill_detail_txt_buyerTelephone));

		// pick returns the picker, so the test can read the text of the row it tapped, here row 0.
		assertEquals("现款", text(pick(bill, R.id.dyaca_salebill_detail_txt_billwayname, SaleBill_PubActivity.class, 0),
				R.id.dyaca_salebill_pub_txt_dataname));
		SaleBill_ClientTelActivity tels = pick(bill, R.id.dyaca_salebill_detail_txt_buyerTelephone, SaleBill_ClientTelActivity.class, 1);
		// The contact picker for this customer lists two contacts, and row 1 replaces the default
		// one.
		assertEquals(2, list(tels).getChildCount());
		assertEquals("李会计：13805310011", text(bill, R.id.dyaca_salebill_detail_txt_buyerTelephone));
		// The remark mixes a space, "&", "#", "+" and "%"; the saved row must hold it byte for
		// byte.
		type(bill, R.id.dyaca_salebill_detail_edit_remark, "下午 送货&卸货#3+5%");
		click(bill, R.id.dyaca_salebill_detail_btn_tj);
		assertEquals("修改单据成功", toast());
		Map<String, Object> saved = bill("XS000005");
		// The settlement picked from row 0 saves as billway "0", while the status stays at draft
		// "0".
		assertEquals("101|admin|0|0|现款|李会计|13805310011|下午 送货&卸货#3+5%", saved.get("accid") + "|" + saved.get("biller") + "|"
				+ saved.get("status") + "|" + saved.get("billway") + "|" + saved.get("billwayname") + "|" + saved.get("buyer")
				+ "|" + saved.get("telephone") + "|" + saved.get("remark"));
		assertEquals("现款", text(bill, R.id.dyaca_salebill_detail_txt_billwayname));

		click(bill, R.id.dyaca_salebill_detail_txt_accname);
		clients = next(bill, SaleBill_ClientActivity.class);
		click(clients, R.id.dyaca_salefit_btn_select);
		row(clients, 1).performClick();
		back(bill, clients);
		// On an existing bill, changing the customer is written to the server at once, before any
		// submit.
		assertEquals("青岛顺通汽修", bill("XS000005").get("accname"));
		assertEquals("青岛顺通汽修", text(bill, R.id.dyaca_salebill_detail_txt_accname));
		bill.finish();
		// Finishing the detail and handing it back makes the list reload and show the new bill as
		// its fourth row.
		back(bills, bill);
		assertEquals("XS000005", text(row(bills, 3), R.id.dyaca_salebill_lb_txt_billno));
	}

	@Test
	public void aBillThatCouldNotLoadOpensNoPickerAndStaysOpen() throws Exception {
		// With no active network, loading the bill fails with the network toast.
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		SaleBill_DetailActivity bill = open("XS000001");
		assertEquals("网络异常,请检查！", toast());
		bill.findViewById(R.id.dyaca_salebill_detail_cb_daefat).performClick();
		bill.findViewById(R.id.dyaca_salebill_detail_txt_transplanname).performClick();
		bill.findViewById(R.id.dyaca_salebill_detail_btn_xzdz).performClick();
		// None of the three taps may start a screen while the bill has not loaded.
		assertEquals(null, shadowOf(bill).getNextStartedActivity());
	}

	@Test
	public void aPulledPickerListReloads() throws Exception {
		SaleBill_PubActivity ways = start(SaleBill_PubActivity.class, new Intent().putExtra("key", "billway"));
		assertEquals(3, list(ways).getChildCount());
		// Removing a settlement way on the server shows up only after a pull refresh.
		rows("pub_datacontent").remove(erp.find("pub_datacontent", "dataname", "挂账"));
		ways.onRefresh();
		settle(ways);
		assertEquals(2, list(ways).getChildCount());
		// The loading dialog must be closed once the refreshed list is shown.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void billLinesChangeAndGoWhileTheBillIsADraft() throws Exception {
		SaleBill_DetailActivity bill = open("XS000001");
		assertEquals("总项数:2", text(bill, R.id.dyaca_salebill_detail_txt_fitnum));
		View line = row(bill, 0);
		// A quantity that is not a number is rejected, and the stored quantity (a long) stays 1.
		type(line, R.id.dyaca_salebill_detail_edit_sells, "两");
		click(bill, line, R.id.dyaca_salebill_detail_btn_xg);
		assertTrue(toast().startsWith("操作失败-"));
		assertEquals(1L, erp.find("sale_billdetailsell", "billserial", 1).get("sells"));

		type(line, R.id.dyaca_salebill_detail_edit_sells, "2");
		click(bill, line, R.id.dyaca_salebill_detail_btn_xg);
		assertEquals("提交成功", toast());
		// Quantity 2 gives a line sum of 250.00, so the unit price is 125. The bill total of 360.0
		// leaves 110 for the other line.
		assertEquals("250.00", text(row(bill, 0), R.id.dyaca_salebill_detail_txt_sellsum));
		assertEquals("总金额:360.0", text(bill, R.id.dyaca_salebill_detail_txt_billsum));
		click(bill, row(bill, 1), R.id.dyaca_salebill_detail_btn_del);
		assertEquals("总项数:1", text(bill, R.id.dyaca_salebill_detail_txt_fitnum));
		assertEquals(250.0, bill("XS000001").get("billsum"));

		SaleBill_DetailActivity confirmed = open("XS000002");
		// A confirmed bill hides each line's edit button, and cancelling it fails while the screen
		// stays open.
		assertEquals(View.GONE, row(confirmed, 0).findViewById(R.id.dyaca_salebill_detail_btn_xg).getVisibility());
		click(confirmed, R.id.dyaca_salebill_detail_btn_quxiao);
		assertTrue(toast().startsWith("撤销单据失败-"));
		assertFalse(confirmed.isFinishing());

		SaleBill_DetailActivity empty = open("XS000003");
		click(empty, R.id.dyaca_salebill_detail_btn_quxiao);
		assertEquals("撤销单据成功", toast());
		// Cancelling a draft with no lines deletes the bill row and closes the screen.
		assertTrue(empty.isFinishing());
		assertEquals(null, bill("XS000003"));
	}

	@Test
	public void carrierPickerLeavesOutTheUnknownPlanForCashOnDeliveryAndDropShipTakesAnAddress() throws Exception {
		SaleBill_DetailActivity bill = open("XS000001");
		click(bill, R.id.dyaca_salebill_detail_txt_transplanname);
		SaleBill_TransportActivity plans = next(bill, SaleBill_TransportActivity.class);
		// Under the bill's current settlement way, the carrier picker lists three plans; choosing
		// one enables the freight payer box.
		assertEquals(3, list(plans).getChildCount());
		row(plans, 0).performClick();
		back(bill, plans);
		assertEquals("德邦物流济南线", text(bill, R.id.dyaca_salebill_detail_txt_transplanname));
		assertTrue(bill.findViewById(R.id.dyaca_salebill_detail_cb_plantransferpayer).isEnabled());

		pick(bill, R.id.dyaca_salebill_detail_txt_billwayname, SaleBill_PubActivity.class, 2);
		assertEquals("代收货款", text(bill, R.id.dyaca_salebill_detail_txt_billwayname));
		click(bill, R.id.dyaca_salebill_detail_txt_transplanname);
		plans = next(bill, SaleBill_TransportActivity.class);
		// After switching to the way in picker row 2, the carrier list shrinks to two.
		assertEquals(2, list(plans).getChildCount());
		click(plans, R.id.dyaca_imgbtn_finish);
		back(bill, plans);
		// Leaving the carrier picker with its close button clears the plan and disables the payer
		// box.
		assertEquals("", text(bill, R.id.dyaca_salebill_detail_txt_transplanname));
		assertFalse(bill.findViewById(R.id.dyaca_salebill_detail_cb_plantransferpayer).isEnabled());

		bill.findViewById(R.id.dyaca_salebill_detail_cb_daefat).performClick();
		// Ticking drop ship shows the address section, whose button opens the address picker.
		assertEquals(View.VISIBLE, bill.findViewById(R.id.dyaca_salebill_detail_ll_daifa).getVisibility());
		SaleBill_JHDZActivity places = pick(bill, R.id.dyaca_salebill_detail_btn_xzdz, SaleBill_JHDZActivity.class, 1);
		assertEquals(2, list(places).getChildCount());
		assertEquals("山东省淄博市维修厂张店区华光路8号", text(bill, R.id.dyaca_salebill_detail_edit_daefatadress));
		// Picking an address stores its contact on the bill at once, before the submit below.
		assertEquals("张师傅", bill("XS000001").get("DaefatLinkman"));
		click(bill, R.id.dyaca_salebill_detail_btn_tj);
		assertEquals("修改单据成功", toast());
		Map<String, Object> saved = bill("XS000001");
		// Transport serial "0" here follows from the cleared plan, and Daefat holds the ticked
		// drop ship box.
		assertEquals("2|0|true|13805330022", saved.get("billway") + "|" + saved.get("transportserial") + "|"
				+ saved.get("Daefat") + "|" + saved.get("DaefatTelephone"));
	}

	@Test
	public void partsGoOntoTheBillFromTheSearchWithTheirPictures() throws Exception {
		SaleBill_DetailActivity bill = open("XS000003");
		click(bill, R.id.dyaca_salebill_detail_txt_addFit);
		SaleFit_LBActivity fits = next(bill, SaleFit_LBActivity.class);
		click(fits, R.id.dyaca_salefit_btn_select);
		// A search with no text finds no parts, and the loading dialog still closes.
		assertEquals(0, list(fits).getChildCount());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		erp.find("sellFit", "fittingscoding", "JL-1001").put("fittingsname", "前刹车片&盘套装");
		// The query holds a space and an "&", and after the rename only that part matches it.
		type(fits, R.id.dyaca_salefit_edit_fit, "JL 刹车片&盘");
		click(fits, R.id.dyaca_salefit_btn_select);
		assertEquals(1, list(fits).getChildCount());
		type(fits, R.id.dyaca_salefit_edit_fit, "JL");
		click(fits, R.id.dyaca_salefit_btn_select);
		assertEquals(3, list(fits).getChildCount());
		fits.findViewById(R.id.dyaca_salefit_cb_inwares).performClick();
		click(fits, R.id.dyaca_salefit_btn_select);
		// Ticking the in-stock box drops one of the three JL parts.
		assertEquals(2, list(fits).getChildCount());
		View fit = row(fits, 0);
		assertEquals("130.0", text(fit, R.id.dyaca_salefit_lb_edit_price));
		type(fit, R.id.dyaca_salefit_lb_edit_num, "2");
		click(fits, fit, R.id.dyaca_salefit_lb_btn_kaidan);
		assertEquals("提交成功", toast());
		Map<String, Object> line = erp.find("sale_billdetailsell", "billno", "XS000003");
		// The line saves price times quantity: 130.0 × 2 = 260.0.
		assertEquals("JL-1001|2|260.0", line.get("fittingscoding") + "|" + line.get("sells") + "|" + line.get("sellsum"));

		click(fits, fit, R.id.dyaca_salefit_lb_btn_fitimg);
		FitImgActivity imgs = next(fits, FitImgActivity.class);
		ViewPager pager = (ViewPager) imgs.findViewById(R.id.dyaca_fitimg_viewpage);
		assertEquals(2, pager.getAdapter().getCount());
		ImageView img = (ImageView) ((BindPagerAdapter) pager.getAdapter()).mListViews.get(1);
		// The second picture loads off the main thread; this polls for at most 200 rounds of 20
		// ms, running the main looper each round so the posted image can land.
		for (int i = 0; i < 200 && img.getDrawable() == null; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(32, ((BitmapDrawable) img.getDrawable()).getBitmap().getWidth());

		fits.finish();
		back(bill, fits);
		assertEquals("总项数:1", text(bill, R.id.dyaca_salebill_detail_txt_fitnum));
		// Handing the search back makes the bill reload its one line and its total.
		assertEquals("总金额:260.0", text(bill, R.id.dyaca_salebill_detail_txt_billsum));
	}

	@Test
	public void quotedLinesGoOntoTheBillOnce() throws Exception {
		SaleBill_LBActivity bills = start(SaleBill_LBActivity.class);
		click(bills, row(bills, 0), R.id.dyaca_salebill_lb_btn_khzd);
		SaleBill_KHLBActivity quotes = next(bills, SaleBill_KHLBActivity.class);
		assertEquals(2, list(quotes).getChildCount());
		click(quotes, row(quotes, 0), R.id.dyaca_salekh_lb_btn_zkd);
		assertEquals("提交成功", toast());
		click(quotes, row(quotes, 0), R.id.dyaca_salekh_lb_btn_zkd);
		// A quote line that has already been moved onto the bill is refused, and the toast text
		// keeps its quote marks.
		assertEquals("\"该报价分录已调入单据\"", toast());
		// Only one line is added: two lines before plus the quoted one makes three.
		assertEquals(3, erp.select("sale_billdetailsell", Collections.singletonMap("billno", "XS000001"), "billno").size());
		quotes.finish();
		back(bills, quotes);
		// The list total goes from 235.00 to 425.00, so the quoted line is worth 190.
		assertEquals("425.00", text(row(bills, 0), R.id.dyaca_salebill_lb_txt_billsum));
	}

	@Test
	public void partPriceFallsBackFromTheLastSaleToTheCustomerPriceToTheListPrice() throws Exception {
		// The extras give the part search its bill, department, settlement way, customer and
		// invoice flag, without a bill screen opening it.
		Intent intent = new Intent().putExtra("billno", "XS000001").putExtra("depidw", "1").putExtra("billway", "0")
				.putExtra("accid", 101).putExtra("invoicefavour", false);
		// With last-sale pricing on, row 0 takes its last sale price (118.0), row 1 the customer
		// price (98.0) and row 2 the list price (25.0).
		UserinfoData.clientLastPrice = "1";
		SaleFit_LBActivity fits = start(SaleFit_LBActivity.class, intent);
		type(fits, R.id.dyaca_salefit_edit_fit, "JL");
		click(fits, R.id.dyaca_salefit_btn_select);
		assertEquals("118.0|98.0|25.0", text(row(fits, 0), R.id.dyaca_salefit_lb_edit_price) + "|"
				+ text(row(fits, 1), R.id.dyaca_salefit_lb_edit_price) + "|" + text(row(fits, 2), R.id.dyaca_salefit_lb_edit_price));
		assertEquals("1|4", text(row(fits, 1), R.id.dyaca_salefit_lb_edit_num) + "|" + text(row(fits, 2), R.id.dyaca_salefit_lb_edit_num));
		View fit = row(fits, 0);
		// Tapping the price label shows the last sale price, and tapping the low-price label shows
		// the cost, 97.50.
		fit.findViewById(R.id.dyaca_salefit_lb_txt_accprice).performClick();
		assertEquals("最后售价:118.00", text(fit, R.id.dyaca_salefit_lb_txt_accprice_title) + text(fit, R.id.dyaca_salefit_lb_txt_accprice));
		fit.findViewById(R.id.dyaca_salefit_lb_txt_zuidi).performClick();
		assertEquals("成本:97.50", text(fit, R.id.dyaca_salefit_lb_txt_zuidi) + text(fit, R.id.dyaca_salefit_lb_txt_lowprice));

		UserinfoData.clientLastPrice = "0";
		click(fits, R.id.dyaca_salefit_btn_select);
		// With last-sale pricing off, row 0 falls back to 120.0 on the next search.
		assertEquals("120.0", text(row(fits, 0), R.id.dyaca_salefit_lb_edit_price));
	}
}
