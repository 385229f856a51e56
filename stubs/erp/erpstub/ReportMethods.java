package erpstub;

/** The ERP stand-in's methods for the report screens. */
class ReportMethods {

	static void register(final ErpServer erp) {
	}
}
