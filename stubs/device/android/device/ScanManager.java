/*
 * Stand-in for the scanner phones' SDK (android.device.ScanManager on the i6200/i6300/i6310
 * models), which no registry serves. On those phones the reader sends each code it reads as the
 * android.intent.ACTION_DECODE_DATA broadcast (extras "barcode", "length", "barcodeType"); this
 * stand-in drives no reader and reports no custom action, so BaseActivity listens for that one.
 */
package android.device;

public class ScanManager {

	private boolean opened = false;
	private int outputMode = 0;

	public boolean openScanner() {
		opened = true;
		return true;
	}

	public boolean switchOutputMode(int mode) {
		outputMode = mode;
		return opened;
	}

	/**
	 * One value per asked id; none is set, so the callers keep their defaults.
	 */
	public String[] getParameterString(int[] ids) {
		return new String[ids.length];
	}

	public boolean stopDecode() {
		return opened;
	}
}
