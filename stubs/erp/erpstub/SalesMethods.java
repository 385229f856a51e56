package erpstub;

/** The ERP stand-in's methods for the sales bill screens. */
class SalesMethods {

	static void register(final ErpServer erp) {
	}
}
