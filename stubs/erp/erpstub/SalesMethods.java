package erpstub;

/** The ERP stand-in's methods for the sales screens. */
class SalesMethods {

	static void register(final ErpServer erp) {
	}
}
