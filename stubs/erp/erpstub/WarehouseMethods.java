package erpstub;

/** The ERP stand-in's methods for the warehouse screens. */
class WarehouseMethods {

	static void register(final ErpServer erp) {
	}
}
