/*
 * Drives each approval screen from its main-menu tile and checks both what it lists and what it
 * writes to the ERP tables. open starts a screen by its tile title, and column reads one text from
 * every row of the screen's dyaca_linear_lv. row, click, type and toast act on a row and read the
 * latest message. After each action the changed record is read with erp.find, and its status,
 * remark and operator are checked; the operator fields hold "admin".
 */
package com.example.dauacaerpapp;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;


import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The approval tiles: purchase payment, department, expense payment, rebate, salary, low price, over-limit, bank. */
public class ApprovalTest extends ErpTestCase {

	@Test
	public void purchasePaymentListsTheDepartmentPickedAndRefusesOneWithARemark() throws Exception {
		// The department spinner has three entries; the first is selected on open and lists two
		// requests, the first asking 12800.00.
		CaiGouPayActivity pay = open("采购付款", CaiGouPayActivity.class);
		Spinner deps = (Spinner) pay.findViewById(R.id.dyaca_cgfk_sp_dep);
		assertEquals(3, deps.getCount());
		assertEquals(asList("济南恒通汽配", "青岛大众配件行"), column(pay, R.id.dyaca_caigoupay_txt_accname));
		assertEquals("12800.00", text(row(pay, 0), R.id.dyaca_caigoupay_txt_askmoney));
		// The third department has no requests, so the empty answer shows the toast and clears the
		// rows; the second department has one.
		pick(pay, deps, 2);
		assertEquals("暂无数据！", toast());
		assertEquals(0, column(pay, R.id.dyaca_caigoupay_txt_accname).size());
		pick(pay, deps, 1);
		assertEquals(asList("潍坊华东轴承厂"), column(pay, R.id.dyaca_caigoupay_txt_accname));
		pick(pay, deps, 0);

		// The remark holds "%" and "#", which must reach the ERP unchanged, as the later check of
		// submitremark shows.
		type(row(pay, 0), R.id.dyaca_caigoupay_edit_remark, "按合同付95%#");
		click(pay, row(pay, 0), R.id.dyaca_caigoupay_btn_bty);
		// A refused request leaves the list, so only the second one remains.
		assertEquals(asList("青岛大众配件行"), column(pay, R.id.dyaca_caigoupay_txt_accname));
		Map<String, Object> refused = erp.find("cash_askpaycheck", "serial", 1);
		assertEquals("未通过", refused.get("applystatus"));
		assertEquals("按合同付95%#", refused.get("submitremark"));
		assertEquals("admin", refused.get("managersubmit"));

		// The filter button opens a popup whose title_list has four entries.
		pay.findViewById(R.id.dyaca_movingpoint_imgbtn_shaixuan).performClick();
		PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(menu.isShowing());
		assertEquals(4, ((ListView) menu.getContentView().findViewById(R.id.title_list)).getAdapter().getCount());
	}

	@Test
	public void departmentApprovalPassesOneAndRefusesAnotherOnlyWithAReason() throws Exception {
		BuMenShenPiActivity dep = open("部门审批", BuMenShenPiActivity.class);
		assertEquals(asList("BX20240501", "BX20240502"), column(dep, R.id.dyaca_baoxiao_txt_BXno));
		// Passing needs no reason: it shows the success toast and the report leaves the list.
		click(dep, row(dep, 0), R.id.dyaca_baoxiao_btn_ok);
		assertEquals("审批成功！", toast());
		assertEquals(asList("BX20240502"), column(dep, R.id.dyaca_baoxiao_txt_BXno));

		// Refusing without a reason is stopped on the phone: the toast shows and applystatus stays
		// empty.
		click(dep, row(dep, 0), R.id.dyaca_baoxiao_btn_bty);
		assertEquals("审批原因不能为空！", toast());
		assertEquals("", erp.find("BXinfo", "BXno", "BX20240502").get("applystatus"));
		type(row(dep, 0), R.id.dyaca_baoxiao_edittext_submitremark, "无加油票");
		click(dep, row(dep, 0), R.id.dyaca_baoxiao_btn_bty);
		assertEquals(0, column(dep, R.id.dyaca_baoxiao_txt_BXno).size());
		assertEquals("已通过", erp.find("BXinfo", "BXno", "BX20240501").get("applystatus"));
		Map<String, Object> refused = erp.find("BXinfo", "BXno", "BX20240502");
		// A refusal stores submitresult false together with the reason and the approver.
		assertEquals(false, refused.get("submitresult"));
		assertEquals("无加油票", refused.get("submitremark"));
		assertEquals("admin", refused.get("depsubmit"));
	}

	@Test
	public void aReportsDetailPagesApproveALineInFullOrByAnAmount() throws Exception {
		BuMenShenPiActivity dep = open("部门审批", BuMenShenPiActivity.class);
		// Clicking a row opens its detail screen with one page per line, here two.
		row(dep, 0).performClick();
		BuMenShenPiDetailActivity detail = next(dep, BuMenShenPiDetailActivity.class);
		assertEquals(2, detail.viewpage.getAdapter().getCount());
		View first = detail.viewPageAdapter.mListViews.get(0);
		View second = detail.viewPageAdapter.mListViews.get(1);
		assertEquals("高铁票", text(first, R.id.dyaca_baoxiaoDetail_txt_BXremark));
		assertEquals("640.50", text(second, R.id.dyaca_baoxiaoDetail_txt_BXmoney));

		// Approving by amount with the amount field still empty shows the prompt.
		click(detail, second, R.id.dyaca_baoxiaoDetail_btn_shenpijinertj);
		assertEquals("请输入审批金额！", toast());
		type(second, R.id.dyaca_baoxiaoDetail_edittest_spjiner, ".");
		type(second, R.id.dyaca_baoxiaoDetail_edittest_spyijian, "住宿超标部分自理");
		// Old toasts are cleared so the next assertion can only pass on a new prompt; "." is not a
		// number and is refused the same way.
		ShadowToast.reset();
		click(detail, second, R.id.dyaca_baoxiaoDetail_btn_shenpijinertj);
		assertEquals("请输入审批金额！", toast());
		type(second, R.id.dyaca_baoxiaoDetail_edittest_spjiner, "600");
		click(detail, second, R.id.dyaca_baoxiaoDetail_btn_shenpijinertj);
		assertEquals("审批成功！", toast());
		// 600 is stored and shown as a double, hence "600.0" on the page.
		assertEquals("600.0", text(second, R.id.dyaca_baoxiaoDetail_txt_audingmoney));
		assertEquals(600.0, erp.find("BXreprot", "serial", 2).get("audingmoney"));
		assertEquals("住宿超标部分自理", erp.find("BXreprot", "serial", 2).get("submitremark"));
		// The full-amount button on the first page approves that line's whole amount, 620.0, and
		// records the examiner.
		click(detail, first, R.id.dyaca_baoxiaoDetail_btn_jinerok);
		assertEquals(620.0, erp.find("BXreprot", "serial", 1).get("audingmoney"));
		assertEquals("admin", erp.find("BXreprot", "serial", 1).get("examiner"));
	}

	@Test
	public void expensePaymentPaysOneAndTheListReloadsWithoutIt() throws Exception {
		BaoXiaoZhiFuActivity pay = open("报销支付", BaoXiaoZhiFuActivity.class);
		// Three claims are listed, the first to be paid 1000.00.
		assertEquals(asList("赵销售", "周经理", "孙司机"), column(pay, R.id.dyaca_baoxiaozhifu_txt_BXer));
		assertEquals("1000.00", text(row(pay, 0), R.id.dyaca_baoxiaozhifu_txt_factpaysum));
		type(row(pay, 0), R.id.dyaca_baoxiaozhifu_edittext_yijian, "已核对");
		click(pay, row(pay, 0), R.id.dyaca_baoxiaozhifu_btn_ok);
		assertEquals(asList("周经理", "孙司机"), column(pay, R.id.dyaca_baoxiaozhifu_txt_BXer));
		// PaymentExamination is looked up by a text serial, unlike the numeric serials used for
		// the other tables.
		Map<String, Object> paid = erp.find("PaymentExamination", "serial", "1");
		assertEquals("已通过", paid.get("applystatus"));
		assertEquals("已核对", paid.get("submitremark"));
		assertEquals("admin", paid.get("checker"));
	}

	@Test
	public void rebateApprovalPaysTheAmountTypedAndSalaryApprovalRefusesOne() throws Exception {
		FanLiCheckActivity rebate = open("返利审批", FanLiCheckActivity.class);
		assertEquals(asList("济南顺达汽修厂", "淄博路通汽配"), column(rebate, R.id.dyaca_caigoupay_txt_accname));
		// The rebate amount is editable and starts at the asked 3000.00; the typed 2800 is what
		// gets stored, as text.
		assertEquals("3000.00", text(row(rebate, 0), R.id.dyaca_caigoupay_edit_paysum));
		type(row(rebate, 0), R.id.dyaca_caigoupay_edit_paysum, "2800");
		type(row(rebate, 0), R.id.dyaca_caigoupay_edit_remark, "按实际结算");
		click(rebate, row(rebate, 0), R.id.dyaca_caigoupay_btn_ok);
		assertEquals(asList("淄博路通汽配"), column(rebate, R.id.dyaca_caigoupay_txt_accname));
		Map<String, Object> paid = erp.find("cash_askpaycheck", "serial", 11);
		assertEquals("已通过", paid.get("applystatus"));
		assertEquals("2800", paid.get("paysum"));
		assertEquals("按实际结算", paid.get("submitremark"));

		XinZiCheckActivity salary = open("薪资审批", XinZiCheckActivity.class);
		assertEquals(asList("仓库组", "销售组"), column(salary, R.id.dyaca_caigoupay_txt_accname));
		// Refusing the second salary row leaves only the first.
		click(salary, row(salary, 1), R.id.dyaca_caigoupay_btn_bty);
		assertEquals(asList("仓库组"), column(salary, R.id.dyaca_caigoupay_txt_accname));
		assertEquals("未通过", erp.find("cash_askpaycheck", "serial", 22).get("applystatus"));
	}

	@Test
	public void withoutDepartmentsRebateAndSalaryApprovalRefreshToNothing() throws Exception {
		// All departments are removed before either screen opens, so a refresh yields no rows and
		// the empty toast.
		rows("Dep").clear();
		FanLiCheckActivity rebate = open("返利审批", FanLiCheckActivity.class);
		rebate.onRefresh();
		XinZiCheckActivity salary = open("薪资审批", XinZiCheckActivity.class);
		salary.onRefresh();
		assertEquals("暂无数据！", toast());
		assertEquals(0, column(salary, R.id.dyaca_caigoupay_txt_accname).size());
	}

	@Test
	public void lowPriceApprovalAgreesToALineOfABillAndTheBillLeavesTheList() throws Exception {
		DiJiaShenPiActivity bills = open("低价审批", DiJiaShenPiActivity.class);
		assertEquals(asList("XS20240506001", "XS20240507003"), column(bills, R.id.dyaca_dijiashenpi_txt_billno));
		assertEquals(asList("不含税", "含税"), column(bills, R.id.dyaca_dijiashenpi_txt_invoicetype));
		// The details button starts the lines screen for a result.
		row(bills, 0).findViewById(R.id.dyaca_dijiashenpi_btn_xx).performClick();
		ShadowActivity.IntentForResult started = shadowOf(bills).peekNextStartedActivityForResult();
		assertEquals(0, started.requestCode); // a result is asked for, so the list reloads on return
		Intent opened = started.intent;
		DiJiaShenPiDetailActivity lines = next(bills, DiJiaShenPiDetailActivity.class);
		assertEquals(asList("前刹车片", "机油滤清器"), column(lines, R.id.dyaca_dijiashenpidetail_txt_fittingsname));
		assertEquals("100.00", text(row(lines, 0), R.id.dyaca_dijiashenpidetail_txt_cost));
		// The second line shows no approve button.
		assertEquals(View.GONE, row(lines, 1).findViewById(R.id.dyaca_dijiashenpidetail_btn_ok).getVisibility());

		// Agreeing the first line updates its status text and hides its button in place, and
		// stores agreelowsell "1" along with the approver.
		click(lines, row(lines, 0), R.id.dyaca_dijiashenpidetail_btn_ok);
		assertEquals("提交成功！", toast());
		assertEquals("已审批-同意", text(row(lines, 0), R.id.dyaca_dijiashenpidetail_txt_zt));
		assertEquals(View.GONE, row(lines, 0).findViewById(R.id.dyaca_dijiashenpidetail_btn_ok).getVisibility());
		assertEquals("1", erp.find("PriceAnalysisDetail", "billserial", "1").get("agreelowsell"));
		assertEquals("admin", erp.find("PriceAnalysisDetail", "billserial", "1").get("agreelowseller"));
		// Even a cancelled result reloads the bills, and the bill whose line was agreed is no
		// longer listed.
		shadowOf(bills).receiveResult(opened, Activity.RESULT_CANCELED, null);
		settle(bills);
		assertEquals(asList("XS20240507003"), column(bills, R.id.dyaca_dijiashenpi_txt_billno));
	}

	@Test
	public void creditOverLimitIsAffirmedAndLeavesTheList() throws Exception {
		GuaZhangCXSPActivity credit = open("挂账超限审批", GuaZhangCXSPActivity.class);
		assertEquals(asList("济南顺达汽修厂", "淄博路通汽配"), column(credit, R.id.dyaca_gzcxsp_txt_accname));
		assertEquals("85000.00", text(row(credit, 0), R.id.dyaca_gzcxsp_txt_fee));
		// Affirming the first request, whose fee is 85000.00, removes it from the list and records
		// status and affirmer.
		click(credit, row(credit, 0), R.id.dyaca_gzcxsp_btn_ok);
		assertEquals(asList("淄博路通汽配"), column(credit, R.id.dyaca_gzcxsp_txt_accname));
		assertEquals("已通过", erp.find("Guaranty", "serial", 1).get("applystatus"));
		assertEquals("admin", erp.find("Guaranty", "serial", 1).get("affirmer"));
	}

	@Test
	public void loanOverLimitIsPaidOnlyWithAnAmount() throws Exception {
		JieKuanSPActivity loan = open("借款超限审批", JieKuanSPActivity.class);
		assertEquals(asList("张销售", "周经理"), column(loan, R.id.dyaca_jiekuansp_txt_askerName));
		assertEquals("急", text(row(loan, 0), R.id.dyaca_jiekuansp_txt_instancy));
		assertTrue(((CheckBox) row(loan, 0).findViewById(R.id.dyaca_jiekuansp_cb_returnStaging)).isChecked());
		// With an empty amount the pass does nothing: the status stays empty.
		type(row(loan, 0), R.id.dyaca_jiekuansp_edit_paymoney, "");
		click(loan, row(loan, 0), R.id.dyaca_jiekuansp_btn_ok);
		assertEquals("", erp.find("OtherAsk", "serial", 1).get("applystatus"));
		// "." is refused by both the pass and the refuse button with the same prompt, and still
		// nothing is written.
		type(row(loan, 0), R.id.dyaca_jiekuansp_edit_paymoney, ".");
		for (int id : new int[] { R.id.dyaca_jiekuansp_btn_ok, R.id.dyaca_jiekuansp_btn_bty }) {
			ShadowToast.reset();
			click(loan, row(loan, 0), id);
			assertEquals("请输入正确的金额", toast());
		}
		assertEquals("", erp.find("OtherAsk", "serial", 1).get("applystatus"));

		// 7000 passes: the success toast shows, the row leaves, and paymoney is stored as 7000.0.
		type(row(loan, 0), R.id.dyaca_jiekuansp_edit_paymoney, "7000");
		click(loan, row(loan, 0), R.id.dyaca_jiekuansp_btn_ok);
		assertEquals("提交成功", toast());
		assertEquals(asList("周经理"), column(loan, R.id.dyaca_jiekuansp_txt_askerName));
		assertEquals("已通过", erp.find("OtherAsk", "serial", 1).get("applystatus"));
		assertEquals(7000.0, erp.find("OtherAsk", "serial", 1).get("paymoney"));
	}

	@Test
	public void bankBalancesAreListed() throws Exception {
		CashBankActivity bank = open("银行余额", CashBankActivity.class);
		// Three accounts are listed; the first shows a remit of 356800.50.
		assertEquals(asList("工商银行历下支行", "建设银行市中支行", "库存现金"), column(bank, R.id.dyaca_cashbank_txt_bankname));
		assertEquals("356800.50", text(row(bank, 0), R.id.dyaca_cashbank_txt_remit));
	}

	/** Without the manager's authority a pass over the approver's limit waits for the manager. */
	@Test
	public void withoutManagerAuthorityAPassOverTheLimitWaitsForTheManager() throws Exception {
		// managerAuthority is stored as the text "false", not a boolean.
		for (Map<String, Object> row : rows("ManagerSubmit")) {
			row.put("managerAuthority", "false");
		}
		FanLiCheckActivity rebate = open("返利审批", FanLiCheckActivity.class);
		// The second row is passed before the first, so index 0 still names the first request
		// after the list reloads.
		click(rebate, row(rebate, 1), R.id.dyaca_caigoupay_btn_ok);
		click(rebate, row(rebate, 0), R.id.dyaca_caigoupay_btn_ok);
		// Both requests leave the list, yet only serial 11 is passed; serial 12 waits.
		assertEquals(0, column(rebate, R.id.dyaca_caigoupay_txt_accname).size());
		assertEquals("已通过", erp.find("cash_askpaycheck", "serial", 11).get("applystatus"));
		assertWaitsForManager(erp.find("cash_askpaycheck", "serial", 12));

		XinZiCheckActivity salary = open("薪资审批", XinZiCheckActivity.class);
		click(salary, row(salary, 1), R.id.dyaca_caigoupay_btn_ok);
		assertEquals(asList("仓库组"), column(salary, R.id.dyaca_caigoupay_txt_accname));
		assertWaitsForManager(erp.find("cash_askpaycheck", "serial", 22));

		JieKuanSPActivity loan = open("借款超限审批", JieKuanSPActivity.class);
		click(loan, row(loan, 1), R.id.dyaca_jiekuansp_btn_ok);
		assertEquals(asList("张销售"), column(loan, R.id.dyaca_jiekuansp_txt_askerName));
		assertWaitsForManager(erp.find("OtherAsk", "serial", 2));

		BaoXiaoZhiFuActivity pay = open("报销支付", BaoXiaoZhiFuActivity.class);
		assertEquals(asList("赵销售", "孙司机"), column(pay, R.id.dyaca_baoxiaozhifu_txt_BXer));
	}

	@Test
	public void aRequestDecidedMeanwhileShowsTheErpsAnswer() throws Exception {
		GuaZhangCXSPActivity credit = open("挂账超限审批", GuaZhangCXSPActivity.class);
		// The record is decided behind the screen, so its row is still shown when clicked.
		erp.find("Guaranty", "serial", 2).put("applystatus", "已通过");
		click(credit, row(credit, 1), R.id.dyaca_gzcxsp_btn_ok);
		// The ERP's answer is shown as the toast text unchanged, quotes included; the list keeps
		// both rows and no affirmer is written.
		assertEquals("\"单据不存在或已审批\"", toast());
		assertEquals(2, column(credit, R.id.dyaca_gzcxsp_txt_accname).size());
		assertNull(erp.find("Guaranty", "serial", 2).get("affirmer"));
	}

	private static void assertWaitsForManager(Map<String, Object> request) {
		// Waiting means the status is still empty and checklevel has been raised to 2.
		assertEquals("", request.get("applystatus"));
		assertEquals(2, request.get("checklevel"));
	}

	private void pick(BaseActivity activity, Spinner spinner, int position) throws Exception {
		spinner.setSelection(position);
		// settle lets the list request started by the selection answer before the rows are read.
		settle(activity);
	}

	private static List<String> column(Activity activity, int id) {
		// The rows are children of a LinearLayout, so every row, not only the visible ones, is
		// read in order; with no rows the result is an empty list.
		LinearLayout list = (LinearLayout) activity.findViewById(R.id.dyaca_linear_lv);
		List<String> texts = new ArrayList<String>();
		for (int i = 0; i < list.getChildCount(); i++) {
			texts.add(text(list.getChildAt(i), id));
		}
		return texts;
	}
}
