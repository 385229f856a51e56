package erpstub;

/** The ERP stand-in's methods for the customer order, cashier check, electronic and self-service order screens. */
class OrderMethods {

	static void register(final ErpServer erp) {
	}
}
