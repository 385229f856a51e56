package erpstub;

/** The ERP stand-in's methods for the customer screens. */
class CustomerMethods {

	static void register(final ErpServer erp) {
	}
}
