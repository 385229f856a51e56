package erpstub;

/** The ERP stand-in's methods for the urgent pick-up and logistics receipt screens. */
class WarehouseMethods {

	static void register(final ErpServer erp) {
	}
}
