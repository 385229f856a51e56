/*
 * Exercises the urgent pick-up screens and the logistics receipt screens under Robolectric against
 * the stub tables in erp. The phone's outside parts are acted out here. phone() runs before each
 * test, mounting storage, setting the ERP version and pay flag and registering Media as the media
 * store. photo writes a JPEG, blank or holding a QR code, to the file named by the camera Intent
 * the screen started. scan feeds a preview frame holding a QR code to MipcaActivityCapture and
 * returns its result. confirm presses the positive button of the latest alert dialog, so the
 * screen must have shown one first.
 */
package com.example.dauacaerpapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.hardware.Camera;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.app.capture.MipcaActivityCapture;
import com.app.data.UserinfoData;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.util.Base64;
import java.util.Map;

import javax.imageio.ImageIO;

import jxl.Sheet;
import jxl.Workbook;

/** 库房业务 (urgent pick-up) and 回执录入 (logistics receipts). */
public class WarehouseTest extends ErpTestCase {

	@Before
	public void phone() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// ERP version 0 and UseWebChatPay "0" are what each test starts from unless it sets them
		// again.
		UserinfoData.ERP_Banben = "0";
		UserinfoData.UseWebChatPay = "0";
		// Media-store calls under MediaStore.AUTHORITY now reach Media.
		Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
	}

	/** The phone's media provider, as far as a camera Intent for a file (targetSdk 19) needs it: the file stays the target. */
	public static class Media extends ContentProvider {
		/**
		 * Answers every call with the file Uri of the path in arg under EXTRA_STREAM, so the
		 * camera's target stays that file.
		 */
		public Bundle call(String method, String arg, Bundle extras) {
			Bundle out = new Bundle();
			out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
			return out;
		}

		public boolean onCreate() {
			return true;
		}

		/**
		 * The remaining operations serve nothing and return null or 0.
		 */
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			return null;
		}

		public String getType(Uri uri) {
			return null;
		}

		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	@Test
	public void pickingUpAnUrgentPurchaseFromTheTileLowersTheMainScreensCount() throws Exception {
		MainActivity main = start(MainActivity.class);
		// The task count before the pick-up, compared after the final poll.
		int count = Integer.parseInt(StartTest.badge(main, "库房业务"));
		KuFangYeWuListActivity suppliers = next(tile(main, "库房业务"), KuFangYeWuListActivity.class);
		LinearLayout lv = (LinearLayout) suppliers.findViewById(R.id.dyaca_linear_lv);
		// Two suppliers have waiting purchases, the first with two.
		assertEquals(2, lv.getChildCount());
		assertEquals("济南恒通汽配城", text(lv.getChildAt(0), R.id.dyaca_kufangyewulist_txt_accname));
		assertEquals("2", text(lv.getChildAt(0), R.id.dyaca_kufangyewulist_txt_num));
		// Filtering by 鑫源 leaves one supplier; a blank filter restores both, so row 0 is again the
		// first supplier.
		type(suppliers, R.id.dyaca_kufangyewu_edittext_shangjia, "鑫源");
		click(suppliers, R.id.dyaca_kufangyewu_btn_select);
		assertEquals(1, lv.getChildCount());
		type(suppliers, R.id.dyaca_kufangyewu_edittext_shangjia, "");
		click(suppliers, R.id.dyaca_kufangyewu_btn_select);

		lv.getChildAt(0).findViewById(R.id.dyaca_kufangyewulist_btn_ok).performClick();
		ShadowActivity.IntentForResult started = shadowOf(suppliers).peekNextStartedActivityForResult();
		assertEquals(0, started.requestCode); // a result is asked for, so the list reloads on return
		Intent opened = started.intent;
		KuFangYeWuActivity lines = next(suppliers, KuFangYeWuActivity.class);
		// The supplier rows are kept to check their count after returning.
		LinearLayout supplierList = lv;
		lv = (LinearLayout) lines.findViewById(R.id.dyaca_linear_lv);
		assertEquals(2, lv.getChildCount());
		View line = lv.getChildAt(0);
		assertEquals("机油滤清器", text(line, R.id.dyaca_kufangyewu_txt_fittingsname));
		assertEquals("22.50", text(line, R.id.dyaca_kufangyewu_txt_buyprice));
		// With an empty buy count the ok button shows no dialog.
		type(lines, R.id.dyaca_kufangyewu_edit_buycount, "");
		line.findViewById(R.id.dyaca_kufangyewu_btn_ok).performClick();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		// With a count of 8 it asks to confirm, naming the part, then marks the purchase picked up
		// by admin, stores the count as the text "8" and drops the line.
		type(lines, R.id.dyaca_kufangyewu_edit_buycount, "8");
		line.findViewById(R.id.dyaca_kufangyewu_btn_ok).performClick();
		assertEquals("配件：机油滤清器,确认取货已完成，是否提交？", confirm(lines));
		assertEquals("取货提交成功", toast());
		assertEquals(1, lv.getChildCount());
		Map<String, Object> row = erp.find("UrgentPurchase", "prepserial", "P240601001");
		assertEquals(true, row.get("ispickup"));
		assertEquals("8", row.get("buycount"));
		assertEquals("admin", row.get("pickuper"));
		// Returning reloads the supplier list, and its first supplier now shows 1.
		shadowOf(suppliers).receiveResult(opened, Activity.RESULT_CANCELED, null);
		settle(suppliers);
		assertEquals("1", text(supplierList.getChildAt(0), R.id.dyaca_kufangyewulist_txt_num));

		main.Request(2);
		settle(main);
		assertEquals(String.valueOf(count - 1), StartTest.badge(main, "库房业务"));
	}

	@Test
	public void aCancelledPickUpIsSentBackAndVanishedPurchasesAreReported() throws Exception {
		KuFangYeWuActivity lines = start(KuFangYeWuActivity.class, new Intent().putExtra("accname", "济南鑫源汽车配件"));
		LinearLayout lv = (LinearLayout) lines.findViewById(R.id.dyaca_linear_lv);
		assertEquals(2, lv.getChildCount());
		// Row 1 is a cancelled pick-up: its button sends the part back, and confirming deletes
		// P240601004.
		View cancelled = lv.getChildAt(1);
		assertEquals("取货已撤销！", text(cancelled, R.id.dyaca_kufangyewu_txt_cz));
		assertEquals("取货已撤销,确认送回", text(cancelled, R.id.dyaca_kufangyewu_btn_ok));
		cancelled.findViewById(R.id.dyaca_kufangyewu_btn_ok).performClick();
		assertEquals("配件：火花塞,已撤销取货，是否确认送还？", confirm(lines));
		assertEquals("撤销取货提交成功", toast());
		assertNull(erp.find("UrgentPurchase", "prepserial", "P240601004"));
		assertEquals(1, lv.getChildCount());

		// The purchase is removed after the click and before the confirm, so the server reports it
		// missing in a quoted toast.
		lv.getChildAt(0).findViewById(R.id.dyaca_kufangyewu_btn_weigou).performClick();
		rows("UrgentPurchase").remove(erp.find("UrgentPurchase", "prepserial", "P240601003"));
		confirm(lines);
		assertTrue(ShadowToast.showedToast("\"采购单P240601003不存在\""));

		// A purchase that vanishes behind the other supplier's ok button is reported as an alert
		// dialog title instead of a toast.
		KuFangYeWuActivity other = start(KuFangYeWuActivity.class, new Intent().putExtra("accname", "济南恒通汽配城"));
		View line = ((LinearLayout) other.findViewById(R.id.dyaca_linear_lv)).getChildAt(1);
		line.findViewById(R.id.dyaca_kufangyewu_btn_ok).performClick();
		rows("UrgentPurchase").remove(erp.find("UrgentPurchase", "prepserial", "P240601002"));
		confirm(other);
		assertEquals("采购单P240601002不存在", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
	}

	@Test
	public void aReceiptIsEnteredFromTheTileWithAScannedNumber() throws Exception {
		WuLiuInfo_HZActivity carriers = start(WuLiuInfo_HZActivity.class, new Intent().putExtra("status", "1"));
		LinearLayout lv = (LinearLayout) carriers.findViewById(R.id.dyaca_linear_lv);
		// Three carriers have shipments, and with status "1" the export button is hidden.
		assertEquals(3, lv.getChildCount());
		assertEquals("德邦物流", text(lv.getChildAt(0), R.id.dyaca_wuliu_hz_txt_transplanname));
		assertEquals(View.GONE, lv.getChildAt(0).findViewById(R.id.dyaca_wuliu_hz_btn_dc).getVisibility());
		lv.getChildAt(0).findViewById(R.id.dyaca_wuliu_hz_btn_mx).performClick();
		WuLiuInfoActivity list = next(carriers, WuLiuInfoActivity.class);
		lv = (LinearLayout) list.findViewById(R.id.dyaca_linear_lv);
		assertEquals(2, lv.getChildCount());
		assertEquals("淄博顺达汽修厂", text(lv.getChildAt(0), R.id.dyaca_wuliu_txt_accname));
		assertEquals("李红", text(lv.getChildAt(1), R.id.dyaca_wuliu_txt_DaefatLinkman));

		lv.getChildAt(0).findViewById(R.id.dyaca_wuliu_btn_fhjgdj).performClick();
		// Peeked, so next can still start the form while the Intent is kept for the result handed
		// back later.
		Intent opened = shadowOf(list).peekNextStartedActivity();
		WuLiuInfoXXActivity receipt = next(list, WuLiuInfoXXActivity.class);
		// ERP version 0 shows the car number and hides the pack fee.
		assertEquals(View.VISIBLE, receipt.findViewById(R.id.ln_carnumber).getVisibility());
		assertEquals(View.GONE, receipt.findViewById(R.id.ln_dabaofei).getVisibility());
		assertEquals("回执拍照", text(receipt, R.id.dyaca_wuliuxx_btn_img));
		// pjsm opens the capture screen, and the scanned code fills the waybill number.
		click(receipt, R.id.dyaca_wuliu_btn_pjsm);
		scan(receipt, "DBL00098765");
		assertEquals("DBL00098765", text(receipt, R.id.dyaca_wuliu_edittext_consignmentnumber));
		type(receipt, R.id.dyaca_wuliu_edittext_carnumber, "鲁A12345");
		// Packages is left empty yet the stored row reads 1; carriage is stored as the text "45".
		type(receipt, R.id.dyaca_wuliu_edittext_packages, "");
		type(receipt, R.id.dyaca_wuliu_edittext_carriage, "45");
		click(receipt, R.id.dyaca_wuliuxx_btn_ok);
		assertEquals("确认完成提交回执录入吗？", confirm(receipt));
		assertEquals("提交物流发货信息成功！", toast());
		assertTrue(receipt.isFinishing());
		Map<String, Object> row = erp.find("T_Logistics", "resultserial", "501");
		assertEquals("2", row.get("status"));
		assertEquals("DBL00098765", row.get("consignmentnumber"));
		assertEquals("鲁A12345", row.get("carnumber"));
		assertEquals(1L, row.get("packages"));
		assertEquals("45", row.get("carriage"));
		assertEquals("10", row.get("facthandlingcharge"));

		// A RESULT_OK return reloads the list without the shipment just entered.
		shadowOf(list).receiveResult(opened, Activity.RESULT_OK, null);
		settle(list);
		assertEquals(1, lv.getChildCount());
		assertEquals("潍坊通利汽配", text(lv.getChildAt(0), R.id.dyaca_wuliu_txt_accname));
	}

	@Test
	public void otherErpVersionsSendThePackFeeAndSenderAndOwnDeliveryCompletesFromTheList() throws Exception {
		// With ERP version 1 the form hides the car number and the generate button and shows the
		// pack fee; payer1 stores payer true.
		UserinfoData.ERP_Banben = "1";
		WuLiuInfoXXActivity receipt = start(WuLiuInfoXXActivity.class, new Intent().putExtra("T_LogisticsData", logistics(503)));
		assertEquals(View.GONE, receipt.findViewById(R.id.ln_carnumber).getVisibility());
		assertEquals(View.VISIBLE, receipt.findViewById(R.id.ln_dabaofei).getVisibility());
		assertEquals(View.GONE, receipt.findViewById(R.id.dyaca_wuliu_txt_scydh).getVisibility());
		type(receipt, R.id.dyaca_wuliu_edittext_factpackfee, "12");
		click(receipt, R.id.dyaca_wuliu_rb_payer1);
		click(receipt, R.id.dyaca_wuliuxx_btn_ok);
		confirm(receipt);
		Map<String, Object> row = erp.find("T_Logistics", "resultserial", "503");
		assertEquals("12", row.get("factpackfee"));
		assertEquals("张师傅", row.get("sender"));
		assertEquals(true, row.get("payer"));
		assertEquals(4L, row.get("packages"));

		// An empty sendbatchno with transerial "13" lists own deliveries; their button completes
		// at once with no form, setting status "2" and payer true and emptying the list.
		WuLiuInfoActivity list = start(WuLiuInfoActivity.class, new Intent().putExtra("sendbatchno", "")
				.putExtra("transerial", "13").putExtra("status", "1"));
		View own = ((LinearLayout) list.findViewById(R.id.dyaca_linear_lv)).getChildAt(0);
		assertEquals("完成送货", text(own, R.id.dyaca_wuliu_btn_fhjgdj));
		own.findViewById(R.id.dyaca_wuliu_btn_fhjgdj).performClick();
		settle(list);
		assertTrue(ShadowToast.showedToast("提交物流发货信息成功！"));
		assertEquals("2", erp.find("T_Logistics", "resultserial", "504").get("status"));
		assertEquals(true, erp.find("T_Logistics", "resultserial", "504").get("payer"));
		assertEquals(0, ((LinearLayout) list.findViewById(R.id.dyaca_linear_lv)).getChildCount());
	}

	@Test
	public void aShipmentCollectedOnDeliveryShowsItsPayCode() throws Exception {
		// With pay on and billway "3" on shipment 502, only its row shows the pay-code button,
		// which opens an image for that resultserial.
		UserinfoData.UseWebChatPay = "1";
		erp.find("T_Logistics", "resultserial", "502").put("billway", "3");
		WuLiuInfoActivity list = start(WuLiuInfoActivity.class, new Intent().putExtra("sendbatchno", "FH20240603001")
				.putExtra("transerial", "11").putExtra("status", "1"));
		assertEquals(View.GONE, row(list, 0).findViewById(R.id.dyaca_wuliu_btn_fkm).getVisibility());
		click(list, row(list, 1), R.id.dyaca_wuliu_btn_fkm);
		SingleImgActivity code = next(list, SingleImgActivity.class);
		assertEquals("502", code.getIntent().getStringExtra("resultserial"));
		assertNotNull(((ImageView) code.findViewById(R.id.dyava_img_photoview)).getDrawable());
	}

	@Test
	public void aWaybillNumberIsGeneratedAndCancelledAndTheReceiptPhotoUploadedSmaller() throws Exception {
		WuLiuInfoXXActivity receipt = start(WuLiuInfoXXActivity.class, new Intent().putExtra("T_LogisticsData", logistics(501)));
		// The button toggles: the first click stores DBL00000001 and relabels itself, and the
		// second clears the number on screen and in the row.
		click(receipt, R.id.dyaca_wuliu_txt_scydh);
		assertEquals("DBL00000001", text(receipt, R.id.dyaca_wuliu_edittext_consignmentnumber));
		assertEquals("取消运单号", text(receipt, R.id.dyaca_wuliu_txt_scydh));
		assertEquals("DBL00000001", erp.find("T_Logistics", "resultserial", "501").get("consignmentnumber"));
		click(receipt, R.id.dyaca_wuliu_txt_scydh);
		assertEquals("", text(receipt, R.id.dyaca_wuliu_edittext_consignmentnumber));
		assertEquals("生成运单号", text(receipt, R.id.dyaca_wuliu_txt_scydh));
		assertEquals("", erp.find("T_Logistics", "resultserial", "501").get("consignmentnumber"));

		click(receipt, R.id.dyaca_wuliuxx_btn_img);
		// A 2000×1500 photo is uploaded as jpg scaled by 0.512 to 1024×768, keeping its 4:3 shape,
		// as base64 in GpsImg under serial 501.
		photo(receipt, 2000, 1500);
		assertEquals("已拍照", text(receipt, R.id.dyaca_wuliuxx_btn_img));
		Map<String, Object> img = erp.find("GpsImg", "serial", "501");
		assertEquals("jpg", img.get("imgType"));
		BufferedImage kept = ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode((String) img.get("picture"))));
		assertEquals(1024, kept.getWidth());
		assertEquals(768, kept.getHeight());
	}

	@Test
	public void anUnreadableReceiptPhotoIsRefused() throws Exception {
		WuLiuInfo_HZActivity carriers = start(WuLiuInfo_HZActivity.class, new Intent().putExtra("status", "1"));
		click(carriers, R.id.dyaca_wlfh_btn_hzll);
		// A blank photo holds no code, so the screen reports failure, yet the picture is still
		// stored with serial "-1".
		photo(carriers, 1600, 1200);
		assertEquals("图片识别失败", toast());
		assertEquals("-1", rows("GpsImg").get(0).get("serial"));
	}

	@Test
	public void aReceiptCodeFindsItsShipmentAmongTheCarriersShownAndOneNamingNoCarrierIsRefused() throws Exception {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo net = cm.getActiveNetworkInfo();
		// The list loads with no network and shows no carriers; the network is restored before the
		// scan.
		shadowOf(cm).setActiveNetworkInfo(null);
		WuLiuInfo_HZActivity carriers = start(WuLiuInfo_HZActivity.class, new Intent().putExtra("status", "1"));
		shadowOf(cm).setActiveNetworkInfo(net);
		click(carriers, R.id.dyaca_wlfh_btn_hzll);
		// A code whose first field is 11 finds no shipment among no carriers and opens nothing.
		photo(carriers, 600, 600, "11|13953300001|DBL00012345|45");
		assertNull(shadowOf(carriers).getNextStartedActivity());

		// After a refresh the carriers are shown; a code starting DBL names none and is refused,
		// while the one starting 11 opens the receipt form.
		carriers.onRefresh();
		settle(carriers);
		click(carriers, R.id.dyaca_wlfh_btn_hzll);
		photo(carriers, 600, 600, "DBL|13953300001|DBL00012345|45");
		assertEquals("图片识别失败", toast());
		click(carriers, R.id.dyaca_wlfh_btn_hzll);
		photo(carriers, 600, 600, "11|13953300001|DBL00012345|45");
		assertEquals(WuLiuInfoXXActivity.class.getName(), shadowOf(carriers).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void aBatchBeingArrangedIsExportedSharedAndABoxTakenOut() throws Exception {
		WuLiuInfo_HZActivity carriers = start(WuLiuInfo_HZActivity.class, new Intent()
				.putExtra("status", "0").putExtra("sendbatchno", "FH20240604001"));
		LinearLayout lv = (LinearLayout) carriers.findViewById(R.id.dyaca_linear_lv);
		assertEquals(2, lv.getChildCount());
		View debang = lv.getChildAt(0);
		debang.findViewById(R.id.dyaca_wuliu_hz_btn_dc).performClick();
		settle(carriers);
		// The export shares an xls through a chooser; its sheet holds a header row and two
		// shipments.
		Intent chooser = shadowOf(carriers).getNextStartedActivity();
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		File xls = new File(((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
		Sheet sheet = Workbook.getWorkbook(xls).getSheet(0);
		assertEquals(3, sheet.getRows());
		assertEquals("客户名称", sheet.getCell(1, 0).getContents());
		assertEquals("德州华宇汽配", sheet.getCell(1, 1).getContents());
		assertEquals("13953400007", sheet.getCell(3, 2).getContents());
		assertEquals("320.0", sheet.getCell(7, 2).getContents());
		// Returning from the chooser deletes the exported file.
		shadowOf(carriers).receiveResult(chooser, Activity.RESULT_OK, null);
		assertFalse(xls.exists());

		// fhxx shares the shipments as numbered text with CRLF line ends.
		debang.findViewById(R.id.dyaca_wuliu_hz_btn_fhxx).performClick();
		settle(carriers);
		String text = ((Intent) shadowOf(carriers).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT))
				.getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(text, text.startsWith("[1]到货地:德州市德城区\r\n货运:德邦物流济南天桥营业部\r\n客户:德州华宇汽配"));
		assertTrue(text, text.contains("运费:提付 70\r\n贷款:4200\r\n"));

		// pchz switches to grouping by batch, and its label then names the other grouping.
		click(carriers, R.id.dyaca_wuliu_txt_pchz);
		assertEquals("按货站", text(carriers, R.id.dyaca_wuliu_txt_pchz));
		assertEquals("FH20240604001", text(lv.getChildAt(0), R.id.dyaca_wuliu_hz_txt_sendbatchno));
		lv.getChildAt(0).findViewById(R.id.dyaca_wuliu_hz_btn_mx).performClick();
		WuLiuInfoActivity list = next(carriers, WuLiuInfoActivity.class);
		lv = (LinearLayout) list.findViewById(R.id.dyaca_linear_lv);
		assertEquals(3, lv.getChildCount());
		// With status "0" the receipt button is hidden; cxfh takes the shipment out, removing 505
		// from T_Logistics and sendPackagebox.
		assertEquals(View.GONE, lv.getChildAt(0).findViewById(R.id.dyaca_wuliu_btn_fhjgdj).getVisibility());
		lv.getChildAt(0).findViewById(R.id.dyaca_wuliu_btn_cxfh).performClick();
		settle(list);
		assertEquals(2, lv.getChildCount());
		assertNull(erp.find("T_Logistics", "resultserial", "505"));
		assertNull(erp.find("sendPackagebox", "resultserial", "505"));
	}

	// ---- helpers ----

	/** Clicks the positive button of the dialog the screen shows and returns its title. */
	private String confirm(BaseActivity activity) throws Exception {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		String title = String.valueOf(shadowOf(dialog).getTitle());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		settle(activity);
		return title;
	}

	private com.app.data.T_LogisticsData logistics(int resultserial) {
		// Copies the stub row through JSON into the T_LogisticsData the receipt form takes as its
		// Intent extra.
		return new com.google.gson.Gson().fromJson(erpstub.ErpServer.json(erp.find("T_Logistics", "resultserial", resultserial)),
				com.app.data.T_LogisticsData.class);
	}

	/** Acts as the phone's camera: writes a blank photo, or one of the code given, where the screen asked. */
	private void photo(BaseActivity activity, int width, int height, String... code) throws Exception {
		// The screen must have just started an image capture Intent, which is taken here.
		Intent camera = shadowOf(activity).getNextStartedActivity();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		// Only the first code is used, and its QR matrix is sized to the whole photo.
		BitMatrix qr = code.length == 0 ? null : new QRCodeWriter().encode(code[0], BarcodeFormat.QR_CODE, width, height);
		// Index i walks the photo row by row: for width 600, i = 1205 is x 5, y 2. With no code
		// the loop does not run and the pixels keep their initial black.
		for (int i = 0; qr != null && i < width * height; i++) {
			image.setRGB(i % width, i / width, qr.get(i % width, i / width) ? 0 : 0xffffff);
		}
		// The JPEG goes to the path in EXTRA_OUTPUT, before the OK result tells the screen to read
		// it.
		ImageIO.write(image, "jpg", new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
		shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
		settle(activity);
	}

	/** Scans a QR code with the capture screen the activity opened, and hands its result back. */
	private void scan(BaseActivity activity, String code) throws Exception {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		MipcaActivityCapture capture = Robolectric.buildActivity(MipcaActivityCapture.class, intent).setup().get();
		// surfaceCreated is called by hand, as no real surface exists; the camera is then read
		// from the private field "camera".
		capture.surfaceCreated(((SurfaceView) capture.findViewById(R.id.preview_view)).getHolder());
		Field field = MipcaActivityCapture.class.getDeclaredField("camera");
		field.setAccessible(true);
		// A 640×480 YUV 4:2:0 frame is 307200 luma bytes then 153600 chroma bytes, with luma white
		// at 255 and chroma neutral at 128.
		byte[] frame = new byte[640 * 480 * 3 / 2];
		java.util.Arrays.fill(frame, (byte) 255);
		java.util.Arrays.fill(frame, 640 * 480, frame.length, (byte) 128);
		// The 300×300 code is drawn black in the luma plane at x 170, y 90, which centres it:
		// (640−300)/2 = 170 and (480−300)/2 = 90.
		BitMatrix qr = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 300, 300);
		for (int y = 0; y < 300; y++) {
			for (int x = 0; x < 300; x++) {
				if (qr.get(x, y)) {
					frame[(90 + y) * 640 + 170 + x] = 0;
				}
			}
		}
		// The frame goes through the shadow camera's preview callback, and decoding it must finish
		// the capture screen.
		shadowOf((Camera) field.get(capture)).invokePreviewCallback(frame);
		assertTrue(capture.isFinishing());
		// The capture screen's result code and Intent go back to the activity as its result.
		shadowOf(activity).receiveResult(intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
	}
}
