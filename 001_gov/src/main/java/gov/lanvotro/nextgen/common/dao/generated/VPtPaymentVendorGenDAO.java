/*
 * Configures the inherited FwTableDAO for VPtPaymentVendorCargo under V_PT_PAYMENT_VENDOR, with
 * the single column PAYMENT_ID as its key.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VPtPaymentVendorCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_PT_PAYMENT_VENDOR (history type 0, key PAYMENT_ID).
 */
public class VPtPaymentVendorGenDAO extends FwTableDAO<VPtPaymentVendorCargo>
{
	public VPtPaymentVendorGenDAO()
	{
		// PAYMENT_ID is both the only key and the first of eight listed columns, and three data
		// columns sit between it and the four audit columns.
		super(VPtPaymentVendorCargo.class, "V_PT_PAYMENT_VENDOR", 0,
				new String[] { "PAYMENT_ID" },
				new String[] { "PAYMENT_ID", "CASE_FIPS_CD", "PAYMENT_STATUS_CD", "PROVIDER_ID", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
