// Stand-in for the Bluetooth label printer's SDK (cpcl.PrinterHelper), which no registry serves.
// It opens no real port: it builds each label's CPCL command lines from the calls, and Print hands
// the finished label to the static list "labels", where a run or a test reads what was printed.
package cpcl;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class PrinterHelper {
	public static final String LEFT = "LEFT";
	public static final String TEXT = "TEXT";
	public static final String BARCODE = "BARCODE";
	public static final String code128 = "128";

	/** The printer's address while a port is open, else null. */
	public static String address;
	/** Every label printed, in order: its CPCL lines, each ended by CR LF. */
	public static final List<String> labels = new ArrayList<String>();
	static String speed = "";
	static StringBuilder label = new StringBuilder();

	/** Opens the port to the printer at the given address: 0 when done, -1 for a bad address. */
	public static int portOpenBT(Context context, String bdAddress) {
		if (!BluetoothAdapter.checkBluetoothAddress(bdAddress))
			return -1;
		address = bdAddress;
		return 0;
	}

	static void line(String s) {
		label.append(s).append("\r\n");
	}

	public static void Speed(String value) {
		speed = value;
	}

	/** Starts a new label with its header line. */
	public static void printAreaSize(String offset, String hRes, String vRes, String height, String qty) {
		label = new StringBuilder();
		line("! " + offset + " " + hRes + " " + vRes + " " + height + " " + qty);
		line("SPEED " + speed);
	}

	public static void Align(String align) {
		line(align);
	}

	public static void SetMag(String wide, String high) {
		line("SETMAG " + wide + " " + high);
	}

	public static void SetBold(String bold) {
		line("SETBOLD " + bold);
	}

	public static void Barcode(String command, String type, String width, String ratio, String height, String x,
			String y, boolean underText, String offset, String font, String size, String data) {
		if (underText)
			line("BARCODE-TEXT " + font + " " + size + " " + offset);
		line(command + " " + type + " " + width + " " + ratio + " " + height + " " + x + " " + y + " " + data);
		if (underText)
			line("BARCODE-TEXT OFF");
	}

	public static void PrintQR(String command, String x, String y, String model, String unit, String data) {
		line(command + " QR " + x + " " + y + " M " + model + " U " + unit);
		line("MA," + data);
		line("ENDQR");
	}

	public static void Text(String command, String font, String size, String x, String y, String data) {
		line(command + " " + font + " " + size + " " + x + " " + y + " " + data);
	}

	public static void Form() {
		line("FORM");
	}

	/** Ends the label and sends it to the open port. */
	public static void Print() {
		if (address == null)
			throw new IllegalStateException("printer port not open");
		line("PRINT");
		labels.add(label.toString());
		label = new StringBuilder();
	}
}
