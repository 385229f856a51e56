/*
 * Covers the customer archive and the screens it opens: the list with its search and filter popup,
 * the add and change forms, and each customer's sales strategies and contacts. Helpers read a
 * ListView by building every row from its adapter, pick a spinner entry by name, click a button
 * inside a row, and hand a finished form's result back to the screen that opened it so that screen
 * reloads. Each test checks the screen first and then the stored rows, through rows, erp.find,
 * values and column.
 */
package com.example.dauacaerpapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.app.widget.MyPopWindow;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** 客档维护: the customer list, add and change, sales strategies and contacts. */
public class CustomerTest extends ErpTestCase {

	/** Each row of a list as its texts joined by "|". */
	private static List<String> rows(ListView list, int... ids) {
		List<String> rows = new ArrayList<String>();
		// Rows are built by getView with no recycled view, so rows off screen are read too; a list
		// with no adapter yet gives an empty result.
		for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			StringBuilder sb = new StringBuilder();
			for (int id : ids) {
				// Texts are joined by "|" with nothing before the first, so three ids give
				// "a|b|c".
				sb.append(sb.length() == 0 ? "" : "|").append(text(row, id));
			}
			rows.add(sb.toString());
		}
		return rows;
	}

	private static List<String> strategies(CustomerSaleActivity sale) {
		return rows((ListView) sale.findViewById(R.id.dyaca_customersale_lv_main), R.id.dyaca_customersale_txt_carseriesname,
				R.id.dyaca_customersale_txt_floatpoint, R.id.dyaca_customersale_txt_boundstype, R.id.dyaca_customersale_txt_pointalter,
				R.id.dyaca_customersale_txt_altertime);
	}

	private static List<String> contacts(CustomerLinkActivity link) {
		return rows((ListView) link.findViewById(R.id.dyaca_customlink_lv_main), R.id.dyaca_customerlink_txt_ReceiverName,
				R.id.dyaca_customerlink_txt_ContactBody, R.id.dyaca_customerlink_txt_permitlogon);
	}

	private static String time(long ms) {
		// Formatted in the JVM's default time zone, so the expected text follows the machine's
		// zone.
		return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(ms));
	}

	/** Clicks a button of a list's row. */
	private void row(BaseActivity a, int list, int position, int button) throws Exception {
		ListView lv = (ListView) a.findViewById(list);
		// The row is built afresh from the adapter and its button clicked; settle then lets the
		// request it starts answer.
		lv.getAdapter().getView(position, null, lv).findViewById(button).performClick();
		settle(a);
	}

	/** Hands the closed form's result back to the screen that opened it. */
	private void back(BaseActivity from, Activity form) throws Exception {
		// The form's own intent is passed as the intent that was started; that is how the result
		// is matched to its startActivityForResult call and request code.
		shadowOf(from).receiveResult(form.getIntent(), shadowOf(form).getResultCode(), null);
		settle(from);
	}

	/** The columns of each row of a stand-in table. */
	private String column(String table, String... columns) {
		List<String> values = new ArrayList<String>();
		for (Map<String, Object> row : rows(table)) {
			// Brackets and commas are removed, so each row reads as its values joined by spaces,
			// such as "101 DZ", and the table becomes a bracketed list of these.
			values.add(values(row, columns).replaceAll("[\\[\\],]", ""));
		}
		return values.toString();
	}

	private static String values(Map<String, Object> row, String... columns) {
		List<String> values = new ArrayList<String>();
		for (String c : columns) {
			// Each cell is turned into text by ErpServer.text, and a missing cell shows as "null",
			// as in "[1, null, null]".
			values.add(erpstub.ErpServer.text(row.get(c)));
		}
		return values.toString();
	}

	private static List<String> customers(CustomerArchivesActivity a) {
		return rows((ListView) a.findViewById(R.id.dyaca_custom_lv_main), R.id.dyaca_customer_txt_accname,
				R.id.dyaca_customer_txt_clientclime, R.id.dyaca_customer_txt_province, R.id.dyaca_customer_txt_areacode);
	}

	/** Picks the entry of that name in a spinner of the screen or the popup, and lets what it loads arrive. */
	private void pick(BaseActivity a, View root, int id, String name) throws Exception {
		Spinner spinner = (Spinner) root.findViewById(id);
		// Every entry is checked, so with a duplicate name the last one is selected; the final
		// assert fails if the name is absent.
		for (int i = 0; i < spinner.getCount(); i++) {
			if (name.equals(spinner.getItemAtPosition(i))) {
				spinner.setSelection(i);
			}
		}
		settle(a);
		assertEquals(name, spinner.getSelectedItem());
	}

	private CustomerArchivesActivity archives() throws Exception {
		return open("客档维护", CustomerArchivesActivity.class);
	}

	@Test
	public void customersAreFoundByNameOrFilterWithClimeProvinceAndArea() throws Exception {
		CustomerArchivesActivity a = archives();
		// Three customers are listed, each read as name, clime, province and area.
		assertEquals("[济南宏达汽配|维修厂|山东省|济南市, 青岛顺通汽修|汽配店|山东省|青岛市, 石家庄路安汽配|维修厂|河北省|石家庄市]", customers(a).toString());

		type(a, R.id.dyaca_customer_edittext_select, "青岛");
		click(a, R.id.dyaca_customer_btn_select);
		assertEquals("[青岛顺通汽修|汽配店|山东省|青岛市]", customers(a).toString());
		// A search that matches nothing shows the empty toast and clears the list.
		type(a, R.id.dyaca_customer_edittext_select, "上海");
		click(a, R.id.dyaca_customer_btn_select);
		assertEquals("暂无数据！", toast());
		assertTrue(customers(a).isEmpty());

		click(a, R.id.dyaca_customer_imgbtn_shaixuan);
		View pop = MyPopWindow.popupView;
		pick(a, pop, R.id.dyaca_cusadd_spinner_clientclime, "维修厂");
		pick(a, pop, R.id.dyaca_cusadd_spinner_province, "山东省");
		pick(a, pop, R.id.dyaca_cusadd_spinner_areacode, "济南市");
		// Selecting closes the popup and lists only the customers matching all three picks.
		pop.findViewById(R.id.dyaca_cusadd_btn_select).performClick();
		settle(a);
		assertFalse(MyPopWindow.popupWindow.isShowing());
		assertEquals("[济南宏达汽配|维修厂|山东省|济南市]", customers(a).toString());
		click(a, R.id.dyaca_customer_imgbtn_shaixuan);
		((TextView) MyPopWindow.popupView.findViewById(R.id.dyaca_cusadd_edit_phone)).setText("0003");
		MyPopWindow.popupView.findViewById(R.id.dyaca_cusadd_btn_select).performClick();
		settle(a);
		assertEquals("[石家庄路安汽配|维修厂|河北省|石家庄市]", customers(a).toString());
	}

	@Test
	public void aCustomerAddedWithTheErpsListsIsFoundInTheList() throws Exception {
		CustomerArchivesActivity a = archives();
		click(a, R.id.dyaca_customer_btn_add);
		CustomerAddActivity add = next(a, CustomerAddActivity.class);
		View form = add.getWindow().getDecorView();
		// A new form starts on the clime list's default entry and with no province list; provinces
		// appear only after a clime is picked.
		assertEquals("未定义", ((Spinner) form.findViewById(R.id.dyaca_customer_spinner_clientclime)).getSelectedItem());
		assertEquals(null, ((Spinner) form.findViewById(R.id.dyaca_customer_spinner_province)).getAdapter());
		type(add, R.id.dyaca_customer_edittext_accname, "唐山利达汽配");
		type(add, R.id.dyaca_customer_edittext_acccode, "KH0101");
		type(add, R.id.dyaca_customer_edittext_accsimplecode, "TSLD");
		type(add, R.id.dyaca_customer_edittext_teleareacode, "0315");
		type(add, R.id.dyaca_customer_edittext_address, "唐山市路北区建设路9号");
		type(add, R.id.dyaca_customer_edittext_linkphone, "13603150004");
		type(add, R.id.dyaca_customer_edittext_operphone, "03152220004");
		pick(add, form, R.id.dyaca_customer_spinner_clientclime, "汽配店");
		pick(add, form, R.id.dyaca_customer_spinner_province, "河北省");
		pick(add, form, R.id.dyaca_customer_spinner_areacode, "唐山市");
		pick(add, form, R.id.dyaca_customer_spinner_billway, "挂账");
		pick(add, form, R.id.dyaca_customer_spinner_invoicetype, "增值税专用发票");
		pick(add, form, R.id.dyaca_customer_spinner_guesttype, "重点客户");
		pick(add, form, R.id.dyaca_customer_spinner_delivermodality, "物流发运");
		pick(add, form, R.id.dyaca_customer_spinner_waredepid, "石家庄分部");
		click(add, R.id.dyaca_customer_checkbox_changeinvoice);
		// A code that already exists is refused by the ERP: its message is shown, the form stays
		// open and no row is added.
		click(add, R.id.dyaca_cusdetail_btn_submit);
		assertEquals("error:客户编码已存在", toast());
		assertFalse(add.isFinishing());
		assertEquals(3, rows("client").size());

		type(add, R.id.dyaca_customer_edittext_acccode, "KH0104");
		click(add, R.id.dyaca_cusdetail_btn_submit);
		// A new code succeeds: the form finishes with RESULT_OK, and the stored row holds the code
		// of every picked name.
		assertTrue(add.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
		Map<String, Object> row = erp.find("client", "acccode", "KH0104");
		assertEquals("[104, 唐山利达汽配, TSLD, 0315, 2, 13, 1302, 13603150004, 03152220004, 1, 0, 2, 1, 2, 2, 3, 1, admin]",
				values(row, "accid", "accname", "accsimplecode", "teleareacode", "clientclime", "province", "areacode", "linkphone",
						"operphone", "billway", "changebillway", "invoicetype", "changeinvoice", "guesttype", "delivermodality",
						"waredepid", "depid", "_operator"));
		// Once the result is handed back, the list reloads and the new customer comes fourth.
		back(a, add);
		assertEquals("唐山利达汽配|汽配店|河北省|唐山市", customers(a).get(3));
	}

	@Test
	public void anAreaPickedIsNotSentWithAnotherClime() throws Exception {
		CustomerAddActivity add = start(CustomerAddActivity.class);
		View form = add.getWindow().getDecorView();
		type(add, R.id.dyaca_customer_edittext_acccode, "KH0105");
		pick(add, form, R.id.dyaca_customer_spinner_clientclime, "汽配店");
		pick(add, form, R.id.dyaca_customer_spinner_province, "河北省");
		pick(add, form, R.id.dyaca_customer_spinner_areacode, "唐山市");
		// Changing the clime after an area was picked resets the area to its prompt entry, so the
		// customer is stored with the new clime and no province or area.
		pick(add, form, R.id.dyaca_customer_spinner_clientclime, "维修厂");
		assertEquals("请选择", ((Spinner) form.findViewById(R.id.dyaca_customer_spinner_areacode)).getSelectedItem());
		click(add, R.id.dyaca_cusdetail_btn_submit);
		assertEquals("[1, null, null]", values(erp.find("client", "acccode", "KH0105"), "clientclime", "province", "areacode"));
	}

	@Test
	public void aChangedCustomerShowsTheChangeInTheList() throws Exception {
		CustomerArchivesActivity a = archives();
		row(a, R.id.dyaca_custom_lv_main, 0, R.id.dyaca_customer_btn_modify);
		CustomerDetailsActivity edit = next(a, CustomerDetailsActivity.class);
		View form = edit.getWindow().getDecorView();
		// The change form opens filled from the customer, with its spinners on the stored choices.
		assertEquals("13805310001", text(edit, R.id.dyaca_customer_edittext_linkphone));
		assertEquals("济南市", ((Spinner) form.findViewById(R.id.dyaca_customer_spinner_areacode)).getSelectedItem());
		assertEquals("普通客户", ((Spinner) form.findViewById(R.id.dyaca_customer_spinner_guesttype)).getSelectedItem());
		type(edit, R.id.dyaca_customer_edittext_accname, "济南宏达汽配城");
		type(edit, R.id.dyaca_customer_edittext_linkphone, "13805319999");
		pick(edit, form, R.id.dyaca_customer_spinner_clientclime, "4S店");
		pick(edit, form, R.id.dyaca_customer_spinner_province, "山东省");
		pick(edit, form, R.id.dyaca_customer_spinner_areacode, "烟台市");
		click(edit, R.id.dyaca_cusdetail_btn_submit);
		assertTrue(edit.isFinishing());
		// Both the area code and its name are stored from the picks, and the fields left alone
		// keep their values.
		assertEquals("[101, 济南宏达汽配城, KH0101, JNHD, 3, 4S店, 3706, 烟台市, 13805319999, 1, 0]", values(erp.find("client", "accid", 101),
				"accid", "accname", "acccode", "accsimplecode", "clientclime", "clientclimename", "areacode", "areaname", "linkphone",
				"changebillway", "changeinvoice"));
		back(a, edit);
		assertEquals("济南宏达汽配城|4S店|山东省|烟台市", customers(a).get(0));
	}

	@Test
	public void salesStrategiesAreAddedChangedAndDeleted() throws Exception {
		CustomerArchivesActivity a = archives();
		row(a, R.id.dyaca_custom_lv_main, 0, R.id.dyaca_customer_btn_xscl);
		CustomerSaleActivity sale = next(a, CustomerSaleActivity.class);
		// Two strategies of customer 101 are listed; the time column is built with time() so it
		// matches in any time zone.
		assertEquals("[大众|3|按金额积分|admin|" + time(1709256600000L) + ", 丰田|-2|不积分|admin|" + time(1709344800000L) + "]",
				strategies(sale).toString());

		click(sale, R.id.dyaca_customersale_btn_add);
		View pop = MyPopWindow.popupView;
		// The popup's account field holds the customer's id.
		assertEquals("101", text(pop, R.id.dyaca_customersaleadd_txt_accid));
		pick(sale, pop, R.id.dyaca_customersaleadd_spinner_carseries, "丰田");
		pick(sale, pop, R.id.dyaca_customersaleadd_spinner_boundstype, "按数量积分");
		pop.findViewById(R.id.dyaca_customersaleadd_btn_submit).performClick();
		// An empty float point is refused before any request is sent.
		assertEquals("请输入浮动点数！", toast());
		((TextView) pop.findViewById(R.id.dyaca_customersaleadd_txt_floatpoint)).setText("4");
		pop.findViewById(R.id.dyaca_customersaleadd_btn_submit).performClick();
		settle(sale);
		// The ERP refuses a second strategy for a car series the customer already has; its message
		// shows and the popup stays open for another pick.
		assertEquals("该客户此车系已有策略", toast());
		assertTrue(MyPopWindow.popupWindow.isShowing());
		pick(sale, pop, R.id.dyaca_customersaleadd_spinner_carseries, "本田");
		pop.findViewById(R.id.dyaca_customersaleadd_btn_submit).performClick();
		settle(sale);
		assertFalse(MyPopWindow.popupWindow.isShowing());
		// A new car series is accepted, the popup closes, and the strategy is listed third.
		assertTrue(strategies(sale).get(2).startsWith("本田|4|按数量积分|admin|20"));

		Map<String, Object> dz = rows("ClientFloatPoint").get(0);
		// The provisional columns of the first strategy are saved so the update can be shown to
		// leave them untouched.
		String kept = values(dz, "ProvisionalType", "ProvisionalTime", "ProvisionalMoney", "ProvisionalPoint", "ProvisionalAlterTime");
		row(sale, R.id.dyaca_customersale_lv_main, 0, R.id.dyaca_customersale_btn_modify);
		CustomerSale_UpdateActivity update = next(sale, CustomerSale_UpdateActivity.class);
		assertEquals("3", text(update, R.id.dyaca_customersaleadd_txt_floatpoint));
		// "-" alone is not a number, so the update is refused and its form stays open.
		type(update, R.id.dyaca_customersaleadd_txt_floatpoint, "-");
		click(update, R.id.dyaca_customersaleadd_btn_submit);
		assertEquals("请输入浮动点数！", toast());
		assertFalse(update.isFinishing());
		type(update, R.id.dyaca_customersaleadd_txt_floatpoint, "6");
		pick(update, update.getWindow().getDecorView(), R.id.dyaca_customersaleadd_spinner_boundstype, "不积分");
		click(update, R.id.dyaca_customersaleadd_btn_submit);
		assertTrue(update.isFinishing());
		assertEquals(kept, values(dz, "ProvisionalType", "ProvisionalTime", "ProvisionalMoney", "ProvisionalPoint", "ProvisionalAlterTime"));
		back(sale, update);
		assertTrue(strategies(sale).get(0).startsWith("大众|6|不积分|admin|20"));

		row(sale, R.id.dyaca_customersale_lv_main, 1, R.id.dyaca_customersale_btn_delete);
		// Delete asks for confirmation first; only the positive button sends it.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		settle(sale);
		assertEquals(2, strategies(sale).size());
		// The second strategy is gone from the table, while the other customer's strategy is kept.
		assertEquals("[101 DZ, 102 DZ, 101 BT]", column("ClientFloatPoint", "accid", "carseriescode"));
	}

	@Test
	public void contactsAreAddedChangedDeletedAndPermittedToLogOn() throws Exception {
		CustomerArchivesActivity a = archives();
		row(a, R.id.dyaca_custom_lv_main, 0, R.id.dyaca_customer_btn_link);
		CustomerLinkActivity link = next(a, CustomerLinkActivity.class);
		// Two contacts are listed, each read as name, number and whether log-on is permitted.
		assertEquals("[王经理|13805310001|不允许, 李会计|13805310011|不允许]", contacts(link).toString());

		click(link, R.id.dyaca_customerlink_btn_add);
		CustomerLink_AddActivity add = next(link, CustomerLink_AddActivity.class);
		// These are the ClientContact columns compared after the add and after the change.
		String[] fields = { "ContactId", "accid", "ContactType", "teleareacode", "ContactBody", "ReceiverName", "ReceiverMemo",
				"telType", "defaulttel", "permitlogon", "LimitedComputer", "SendInfoType" };
		View form = add.getWindow().getDecorView();
		type(add, R.id.dyaca_customerlinkadd_txt_teleareacode, "0531");
		type(add, R.id.dyaca_customerlinkadd_txt_phone, "13805310022");
		type(add, R.id.dyaca_customerlinkadd_txt_ReceiverName, "张采购");
		type(add, R.id.dyaca_customerlinkadd_edittext_remark, "下午在店");
		pick(add, form, R.id.dyaca_customerlinkadd_spinner_ContactType, "电话");
		pick(add, form, R.id.dyaca_customerlinkadd_spinner_telType, "座机");
		pick(add, form, R.id.dyaca_customerlinkadd_spinner_SendInfoType, "微信");
		click(add, R.id.dyaca_customerlinkadd_checkbox_permitlogon);
		click(add, R.id.radiogroup_3);
		click(add, R.id.dyaca_customersaleadd_btn_submit);
		assertTrue(add.isFinishing());
		// The new contact gets ContactId 4 and stores the picked names as codes; radiogroup_3
		// stores LimitedComputer 2 and the ticked box stores permitlogon true.
		assertEquals("[4, 101, 1, 0531, 13805310022, 张采购, 下午在店, 2, false, true, 2, 2]", values(rows("ClientContact").get(3), fields));
		back(link, add);
		assertEquals("张采购|13805310022|允许", contacts(link).get(2));

		row(link, R.id.dyaca_customlink_lv_main, 2, R.id.dyaca_customerlink_btn_modify);
		CustomerLink_UpdateActivity update = next(link, CustomerLink_UpdateActivity.class);
		// The change form shows the contact id and keeps every other field, so only the phone and
		// defaulttel differ afterwards.
		assertEquals("4", text(update, R.id.dyaca_customerslinkadd_txt_ContactId));
		type(update, R.id.dyaca_customerlinkadd_txt_phone, "13805310033");
		click(update, R.id.dyaca_customerlinkadd_checkbox_defaulttel);
		click(update, R.id.dyaca_customersaleadd_btn_submit);
		assertTrue(update.isFinishing());
		assertEquals("[4, 101, 1, 0531, 13805310033, 张采购, 下午在店, 2, true, true, 2, 2]", values(rows("ClientContact").get(3), fields));
		back(link, update);
		assertEquals("张采购|13805310033|允许", contacts(link).get(2));

		row(link, R.id.dyaca_customlink_lv_main, 0, R.id.dyaca_customerlink_btn_islogin);
		// Submitting the log-on popup without a number shows a prompt and changes nothing.
		MyPopWindow.popupView.findViewById(R.id.dyaca_customerlogin_btn_submit).performClick();
		settle(link);
		assertEquals("请输入接收短信的号码", toast());
		row(link, R.id.dyaca_customlink_lv_main, 0, R.id.dyaca_customerlink_btn_islogin);
		((TextView) MyPopWindow.popupView.findViewById(R.id.dyaca_customerlogin_edittext_password)).setText("13805310001");
		MyPopWindow.popupView.findViewById(R.id.dyaca_customerlogin_btn_submit).performClick();
		settle(link);
		assertEquals("王经理|13805310001|允许", contacts(link).get(0));
		assertEquals("[1 13805310001]", column("KHDLogonPermit", "ContactId", "pwd"));

		row(link, R.id.dyaca_customlink_lv_main, 1, R.id.dyaca_customerlink_btn_delete);
		// Deleting the second contact, after confirming, removes ContactId 2 and keeps the other
		// customer's contact.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		settle(link);
		assertEquals(2, contacts(link).size());
		assertEquals("[1 101, 3 102, 4 101]", column("ClientContact", "ContactId", "accid"));
	}
}
