package erpstub;

/** The ERP stand-in's methods for the approval tiles. */
class ApprovalMethods {

	static void register(final ErpServer erp) {
	}
}
