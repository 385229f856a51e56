/*
 * Stores device and display details in private fields that are reachable only through their
 * getters and setters, which pass values through unchanged; unlike most classes in this package,
 * it is not Serializable. The Strings start null and the three pixel and density ints start at 0,
 * so a reader cannot assume they were filled.
 */
package com.app.data;

public class DeviceInfo {
	/**
	 * Each field name starts with a capital and each setter parameter has the same name, so the
	 * this qualifier is what stores the argument; without it, the parameter would be assigned to
	 * itself.
	 */
	private String DeviceId;
	private String SimCountryIso;
	private String SimSerialNumber;
	private String SimState;
	private String DeviceSoftwareVersion;
	private String NetworkOperator;
	private String NetworkOperatorName;
	private String sdk;
	private String Model;
	private String SystemNumber;
	/**
	 * WidthPixels, HeightPixels and DensityDpi are ints set as given with no check, so zero or
	 * negative values are accepted. Constants keeps a shared instance in deviceInfo alongside its
	 * own size fields, and these setters do not update those fields.
	 */
	private int WidthPixels;
	private int HeightPixels;
	private int DensityDpi;

	public String getDeviceId() {
		return DeviceId;
	}

	public void setDeviceId(String DeviceId) {
		this.DeviceId = DeviceId;
	}

	public String getSimCountryIso() {
		return SimCountryIso;
	}

	public void setSimCountryIso(String SimCountryIso) {
		this.SimCountryIso = SimCountryIso;
	}

	public String getSimSerialNumber() {
		return SimSerialNumber;
	}

	public void setSimSerialNumber(String SimSerialNumber) {
		this.SimSerialNumber = SimSerialNumber;
	}

	public String getSimState() {
		return SimState;
	}

	public void setSimState(String SimState) {
		this.SimState = SimState;
	}

	public String getDeviceSoftwareVersion() {
		return DeviceSoftwareVersion;
	}

	public void setDeviceSoftwareVersion(String DeviceSoftwareVersion) {
		this.DeviceSoftwareVersion = DeviceSoftwareVersion;
	}

	public String getNetworkOperator() {
		return NetworkOperator;
	}

	public void setNetworkOperator(String NetworkOperator) {
		this.NetworkOperator = NetworkOperator;
	}

	public String getNetworkOperatorName() {
		return NetworkOperatorName;
	}

	public void setNetworkOperatorName(String NetworkOperatorName) {
		this.NetworkOperatorName = NetworkOperatorName;
	}

	public String getSdk() {
		return sdk;
	}

	public void setSdk(String sdk) {
		this.sdk = sdk;
	}

	public String getModel() {
		return Model;
	}

	public void setModel(String Model) {
		this.Model = Model;
	}

	public String getSystemNumber() {
		return SystemNumber;
	}

	public void setSystemNumber(String SystemNumber) {
		this.SystemNumber = SystemNumber;
	}

	public int getWidthPixels() {
		return WidthPixels;
	}

	public void setWidthPixels(int WidthPixels) {
		this.WidthPixels = WidthPixels;
	}

	public int getHeightPixels() {
		return HeightPixels;
	}

	public void setHeightPixels(int HeightPixels) {
		this.HeightPixels = HeightPixels;
	}

	public int getDensityDpi() {
		return DensityDpi;
	}

	public void setDensityDpi(int DensityDpi) {
		this.DensityDpi = DensityDpi;
	}

}
