/*
 * Maps PmVendorCaseAssocCargo rows to PM_VENDOR_CASE_ASSOC by passing fixed table metadata to
 * FwTableDAO; the class adds no members beyond its constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmVendorCaseAssocCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PM_VENDOR_CASE_ASSOC (history type 0, key SPACES_VENDOR_ID).
 */
public class PmVendorCaseAssocGenDAO extends FwTableDAO<PmVendorCaseAssocCargo>
{
	public PmVendorCaseAssocGenDAO()
	{
		// Twenty-seven columns are passed, the widest list among these DAOs. SPACES_VENDOR_ID is
		// the only key and the first column. VENDOR_CASE_ASSOC_ID, CASE_NUM and INDV_ID are
		// ordinary columns, and the date, vendor and service-type columns come before the four
		// audit columns.
		super(PmVendorCaseAssocCargo.class, "PM_VENDOR_CASE_ASSOC", 0,
				new String[] { "SPACES_VENDOR_ID" },
				new String[] { "SPACES_VENDOR_ID", "APPROVED_FUEL_TYPE", "ASSIGN_BEG_DT", "ASSIGN_END_DT", "AUTH_PERIOD",
						"BILLING_NUMBER", "CASE_NUM", "EFF_BEGIN_DT", "EMERGENCY_SERVICE_TYPE", "FISCAL_YEAR",
						"INDV_ID", "LIHEAP_SERVICE_TYPE", "NAME", "PAYMENT_TYPE", "PREMIUM_SERVICE_TYPE",
						"REFERRAL_SW", "VENDOR_CASE_ASSOC_ID", "VENDOR_FIRST_NAME", "VENDOR_LAST_NAME",
						"VENDOR_NAME", "VENDOR_TYPE", "WORK_END_DT", "WORK_START_DT", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
