package erpstub;

/** The ERP stand-in's methods for the shipping arrangement and package merging screens. */
class ShippingMethods {

	static void register(final ErpServer erp) {
	}
}
