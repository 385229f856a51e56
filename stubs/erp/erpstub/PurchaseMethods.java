package erpstub;

/** The ERP stand-in's methods for the urgent purchase, stock-in, label print and system debugging screens. */
class PurchaseMethods {

	static void register(final ErpServer erp) {
	}
}
