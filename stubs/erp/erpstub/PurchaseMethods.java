package erpstub;

/** The ERP stand-in's methods for the purchase screens. */
class PurchaseMethods {

	static void register(final ErpServer erp) {
	}
}
