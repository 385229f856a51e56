/*
 * Drives the report screens under Robolectric against the rows held by the ErpServer, and asserts
 * what each screen renders as plain strings. Most tests open a screen, expect the date prompt
 * toast, then call query, which types both dates and taps the select button. cells flattens each
 * list row into the texts of chosen views joined by "|", with the id arrays below fixing the
 * column order. group reaches the nested list inside one department row. Some tests change server
 * rows between taps to show that each select reads the data again.
 */
package com.example.dauacaerpapp;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.Spinner;

import com.app.data.SummaryData;
import com.example.dyaca.adapter.RiShouYinLVAdapter1;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import erpstub.ErpServer;

/** The report tiles: daily cash, salespeople, unfinished bills, business summary, sales business. */
public class ReportTest extends ErpTestCase {

	/**
	 * Column order for the settlement-way rows under a department: way name, sum, then three
	 * figures that the assertions show as counts of accounts, part codes and bills.
	 */
	private static final int[] RSY = { R.id.dyaca_rsy_billwayname, R.id.dyaca_rsy_sellsum, R.id.dyaca_rsy_accids,
			R.id.dyaca_rsy_fittingscodings, R.id.dyaca_rsy_billnos };
	/**
	 * Salesperson columns; the sales, profit and returns cells each hold two lines separated by a
	 * newline.
	 */
	private static final int[] XSTJ = { R.id.dyaca_xstj_billername, R.id.dyaca_xstj_billcount,
			R.id.dyaca_xstj_fittingcount, R.id.dyaca_xstj_sellsum, R.id.dyaca_xstj_costsum,
			R.id.dyaca_xstj_gainsumtotal, R.id.dyaca_xstj_sumejected };
	private static final int[] WWC = { R.id.dyaca_wwcdj_billtypename, R.id.dyaca_wwcdj_billno,
			R.id.dyaca_wwcdj_accids, R.id.dyaca_wwcdj_billsum };
	/**
	 * Part search columns; the last one packs every warehouse stock as "name:amount" pairs
	 * separated by spaces.
	 */
	private static final int[] XSYW = { R.id.dyaca_xiaoshouyewu_txt_fittingscoding,
			R.id.dyaca_xiaoshouyewu_txt_fittingsname, R.id.dyaca_xiaoshouyewu_txt_brandclassname,
			R.id.dyaca_xiaoshouyewu_txt_price, R.id.dyaca_xiaoshouyewu_txt_oemcode,
			R.id.dyaca_xiaoshouyewu_txt_carmodel, R.id.dyaca_xiaoshouyewu_txt_wareamount };

	@Test
	public void dailyCashSumsEachDepartmentsSettlementWaysBetweenTheDates() throws Exception {
		// Opening a screen with no dates entered already raises the prompt toast that the next
		// line reads.
		RiShouYinActivity rsy = open("日收银", RiShouYinActivity.class);
		assertEquals("请输入查询日期！", toast());
		query(rsy, "2024-05-06", "2024-05-07");
		assertEquals(Arrays.asList("济南总部", "青岛分部"), cells(list(rsy), R.id.dyaca_rsy_depname));
		// In the first group, cash reads 840 with 2 accounts, 3 parts and 3 bills; figures carry
		// thousands separators, no decimals and a trailing space.
		assertEquals(Arrays.asList("现金|840 |2|3|3", "挂账|1,500 |1|1|1"), cells(group(rsy, 0), RSY));
		assertEquals(Arrays.asList("现金|220 |1|1|1"), cells(group(rsy, 1), RSY));

		// The added row is in department 2, on the end date and paid in cash, with account, part
		// and bill not yet counted there.
		rows("SellDetail").add(ErpServer.row("billno", "XS0008", "billdate", "2024-05-07 12:00", "depid", "2",
				"billway", "1", "billwayname", "现金", "accid", 101, "fittingscoding", "JL-0001", "sells", 3,
				"sellsum", 90.4, "costsum", 63));
		click(rsy, R.id.dyaca_btn_select);
		// After the select tap, cash goes from 220 to 310 (220 + 90.4, shown as a whole number),
		// and each count goes from 1 to 2.
		assertEquals(Arrays.asList("现金|310 |2|2|2"), cells(group(rsy, 1), RSY));
	}

	@Test
	public void theGridBlocksShowEachDepartmentUpToALastOneOfASingleRow() throws Exception {
		RiShouYinActivity rsy = start(RiShouYinActivity.class);
		// Three summaries for two departments come out as two rows, with the repeated department
		// merged and first-seen order kept.
		new RiShouYinLVAdapter1(list(rsy), null, rsy).loadData(Arrays.asList(summary("青岛分部", "220"),
				summary("青岛分部", "320"), summary("济南总部", "1500")));
		assertEquals(Arrays.asList("青岛分部", "济南总部"), cells(list(rsy), R.id.dyaca_rishouyin_txt_depname));
		ListAdapter last = ((GridView) row(rsy, 1).findViewById(R.id.dyaca_rishouyin_gv)).getAdapter();
		// The last department's grid adapter reports 10 cells, and position 7 holds that
		// department's formatted sum.
		assertEquals(10, last.getCount());
		assertEquals("1,500 ", text(last.getView(7, null, list(rsy)), R.id.dyaca_gv_item_txt));
	}

	@Test
	public void salespeopleShowTheirDepartmentsSalesCostsProfitAndReturns() throws Exception {
		XiaoShouTjActivity xstj = open("销售员", XiaoShouTjActivity.class);
		// Clears the toast raised on open so that the next assertion sees only the one caused by
		// the single-date query.
		ShadowToast.reset();
		type(xstj, R.id.dyaca_txt_selectDate1, "2024-05-06");
		click(xstj, R.id.dyaca_btn_select);
		assertEquals("请输入查询日期！", toast());
		// With only the start date filled in, the query is refused and no rows appear.
		assertEquals(0, list(xstj).getChildCount());
		query(xstj, "2024-05-06", "2024-05-08");
		// Profit is sales minus cost (840 - 610 = 230), and both percentages are over the first
		// sales figure: 230/840 = 27.4% and 60/840 = 7.1%. The second sales figure equals sales
		// plus returns (840 + 60 = 900).
		assertEquals(Arrays.asList("张伟|3|15|840\n900|610 |230\n27.4%|60\n7.1%",
				"李强|1|20|1,500\n1,500|1,100 |400\n26.7%|0\n0.0%"), cells(list(xstj), XSTJ));
	}

	@Test
	public void unfinishedBillsAreListedPerDepartmentUntilTheyAreCompleted() throws Exception {
		WeiWanChengDjActivity wwc = open("未完单据", WeiWanChengDjActivity.class);
		assertEquals("请输入查询日期！", toast());
		query(wwc, "2024-05-06", "2024-05-08");
		assertEquals(Arrays.asList("济南总部", "青岛分部"), cells(list(wwc), R.id.dyaca_rsy_depname));
		assertEquals(Arrays.asList("销售单|XS0002|102|1,500 ", "采购单|CG0001|201|5,000 ", "预付单|YF0001|201|1,000 "),
				cells(group(wwc, 0), WWC));
		assertEquals(Arrays.asList("预收单|YS0001|102|500 "), cells(group(wwc, 1), WWC));

		// Marking the purchase bill complete on the server removes it from the next query; the
		// other bills in the group keep their order.
		erp.find("Bill", "billno", "CG0001").put("complete", true);
		click(wwc, R.id.dyaca_btn_select);
		assertEquals(Arrays.asList("销售单|XS0002|102|1,500 ", "预付单|YF0001|201|1,000 "), cells(group(wwc, 0), WWC));
	}

	@Test
	public void businessSummaryHasAColumnPerDepartmentAndARowPerFigure() throws Exception {
		JingYingQingKuangTJActivity jy = open("经营情况", JingYingQingKuangTJActivity.class);
		assertEquals("请输入查询日期！", toast());
		query(jy, "2024-05-06", "2024-05-08");
		// grid reads 4 columns per line: a header line with an empty corner cell, then one figure
		// per line. The return rate is returns over sales, so 60/2400 gives 2.50%.
		assertEquals(Arrays.asList("|济南总部|青岛分部|石家庄分部", "销售金额|2,400|540|0", "销售利润|630|170|0",
				"退货金额|60|0|0", "退货率|2.50%|0.00%|0.00%", "采购金额|5,000|3,000|0", "库存总额|7,695|696|1,080",
				"应收总额|800|0|0", "账户余额|3,800|500|0", "预到账金额|0|500|0", "预支出金额|1,000|0|0"), grid(jy, 4));
	}

	@Test
	public void salesBusinessListsTheMatchingPartsWithTheStockOfEachWarehouse() throws Exception {
		XiaoShouYeWuActivity xsyw = open("销售业务", XiaoShouYeWuActivity.class);
		assertEquals("请输入查询条件！", toast());
		type(xsyw, R.id.dyaca_xiaoshouyewu_edittext_fittingsname, "机油");
		click(xsyw, R.id.dyaca_xiaoshouyewu_btn_select);
		assertEquals(Arrays.asList("JL-0001|机油滤清器|博世|28.00|04152-YZZA1|丰田卡罗拉|济南总库:40 青岛库:12",
				"JL-0002|机油滤清器|曼牌|35.00|90915-YZZE1|丰田凯美瑞|济南总库:25"), cells(list(xsyw), XSYW));
	}

	@Test
	public void dateRangesTakeBothWholeDaysAndAnEmptyRangeClearsTheList() throws Exception {
		RiShouYinActivity rsy = start(RiShouYinActivity.class);
		// The same date at both ends still covers that whole day, so the one on-account bill from
		// that day is found.
		query(rsy, "2024-05-08", "2024-05-08");
		assertEquals(Arrays.asList("青岛分部"), cells(list(rsy), R.id.dyaca_rsy_depname));
		assertEquals(Arrays.asList("挂账|320 |1|1|1"), cells(group(rsy, 0), RSY));
		query(rsy, "2024-06-01", "2024-06-30");
		// A range with no data gives the no-data toast and leaves the list with no children.
		assertEquals("暂无数据！", toast());
		assertEquals(0, list(rsy).getChildCount());
	}

	@Test
	public void theAccountManagerClerkTypeGroupsByTheCustomersManager() throws Exception {
		XiaoShouTjActivity xstj = start(XiaoShouTjActivity.class);
		((Spinner) xstj.findViewById(R.id.dyaca_xiaoshoutj_spinner)).setSelection(1);
		query(xstj, "2024-05-06", "2024-05-08");
		assertEquals(Arrays.asList("王芳|3|30|2,140\n2,200|1,560 |580\n27.1%|60\n2.8%",
				"赵磊|1|5|200\n200|150 |50\n25.0%|0\n0.0%"), cells(list(xstj), XSTJ));
	}

	@Test
	public void eachSearchFieldNarrowsThePartsAndNoMatchClearsTheList() throws Exception {
		XiaoShouYeWuActivity xsyw = start(XiaoShouYeWuActivity.class);
		// The lower-case fragment still finds the upper-case part code SC-0101.
		type(xsyw, R.id.dyaca_xiaoshouyewu_edittext_fittingscoding, "sc-01");
		click(xsyw, R.id.dyaca_xiaoshouyewu_btn_select);
		assertEquals(Arrays.asList("SC-0101|前刹车片|博世|180.00|04465-02220|丰田卡罗拉|济南总库:10 石家庄库:6"),
				cells(list(xsyw), XSYW));
		// Each field is emptied before the next one is tried, so only the intended filter applies.
		type(xsyw, R.id.dyaca_xiaoshouyewu_edittext_fittingscoding, "");
		type(xsyw, R.id.dyaca_xiaoshouyewu_edittext_fittingcode, "90919");
		click(xsyw, R.id.dyaca_xiaoshouyewu_btn_select);
		assertEquals("HH-0301", cells(list(xsyw), XSYW[0]).get(0));
		type(xsyw, R.id.dyaca_xiaoshouyewu_edittext_fittingcode, "");
		type(xsyw, R.id.dyaca_xiaoshouyewu_edittext_carmodel, "凯美瑞");
		// Two filled fields must both match, which narrows the result to one part.
		type(xsyw, R.id.dyaca_xiaoshouyewu_edittext_brandclassname, "曼牌");
		click(xsyw, R.id.dyaca_xiaoshouyewu_btn_select);
		assertEquals(Arrays.asList("JL-0002"), cells(list(xsyw), XSYW[0]));
		type(xsyw, R.id.dyaca_xiaoshouyewu_edittext_brandclassname, "马勒");
		click(xsyw, R.id.dyaca_xiaoshouyewu_btn_select);
		assertEquals("暂无数据！", toast());
		assertEquals(0, list(xsyw).getChildCount());
	}

	/**
	 * Fills both date fields before tapping select; the screens tested here read both at the tap.
	 */
	private void query(BaseActivity activity, String from, String to) throws Exception {
		type(activity, R.id.dyaca_txt_selectDate1, from);
		type(activity, R.id.dyaca_txt_selectDate2, to);
		click(activity, R.id.dyaca_btn_select);
	}

	/**
	 * Sets only the department name and the sum; other SummaryData fields keep their defaults.
	 */
	private static SummaryData summary(String depname, String sellsum) {
		SummaryData row = new SummaryData();
		row.depname = depname;
		row.sellsum = sellsum;
		return row;
	}

	/**
	 * Finds the nested settlement list inside the department row at position i; it takes the
	 * list's current children, so i must be a row that is laid out.
	 */
	private static ViewGroup group(BaseActivity activity, int i) {
		return (ViewGroup) list(activity).getChildAt(i).findViewById(R.id.dyaca_rsy_itemlv);
	}

	/** Each child row's texts of the views named, joined by "|". */
	private static List<String> cells(ViewGroup rows, int... ids) {
		List<String> out = new ArrayList<String>();
		for (int i = 0; i < rows.getChildCount(); i++) {
			StringBuilder sb = new StringBuilder();
			for (int k = 0; k < ids.length; k++) {
				// The separator goes before every column except the first, so one id gives the
				// bare text.
				sb.append(k > 0 ? "|" : "").append(text(rows.getChildAt(i), ids[k]));
			}
			out.add(sb.toString());
		}
		return out;
	}

	/** The summary grid's cells, a line a row of the columns given. */
	private static List<String> grid(BaseActivity activity, int columns) {
		GridView grid = (GridView) activity.findViewById(R.id.data_jingyingqingkuangtj_gridview);
		ListAdapter adapter = grid.getAdapter();
		List<String> out = new ArrayList<String>();
		// Steps one display row at a time. Each line reads columns cells starting at i, so the 44
		// cells of the summary give 11 lines.
		for (int i = 0; i < adapter.getCount(); i += columns) {
			StringBuilder sb = new StringBuilder();
			for (int j = i; j < i + columns; j++) {
				// Builds each cell fresh from the adapter without a recycled view, so cells that
				// are off screen are read too.
				View cell = adapter.getView(j, null, grid);
				sb.append(j > i ? "|" : "").append(text(cell, R.id.dyaca_gv_item_txt));
			}
			out.add(sb.toString());
		}
		return out;
	}
}
