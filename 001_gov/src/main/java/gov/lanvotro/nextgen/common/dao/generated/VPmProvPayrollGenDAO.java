/*
 * Maps VPmProvPayrollCargo onto V_PM_PROV_PAYROLL. The constructor, its only member, passes this
 * configuration to FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VPmProvPayrollCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_PM_PROV_PAYROLL (history type 0, key CORRESPONDENCE_TO_ADDR_SEQ_NUM).
 */
public class VPmProvPayrollGenDAO extends FwTableDAO<VPmProvPayrollCargo>
{
	public VPmProvPayrollGenDAO()
	{
		// CORRESPONDENCE_TO_ADDR_SEQ_NUM is the key. T1_PROVIDER_ID, PAYMENT_TO_ADDR_SEQ_NUM and
		// PROVIDER_SERVICE_SEQ_NUM are ordinary columns among the 26, and RECEIVED4_C_DT is
		// spelled exactly as shown.
		super(VPmProvPayrollCargo.class, "V_PM_PROV_PAYROLL", 0,
				new String[] { "CORRESPONDENCE_TO_ADDR_SEQ_NUM" },
				new String[] { "CORRESPONDENCE_TO_ADDR_SEQ_NUM", "ACCOUNT_NUM_INDICATOR_SW", "CLOSURE_DT",
						"CLOSURE_REASON_CD", "EFT_SW", "FUEL_TYPE_CD", "INDV_FIRST_NAME", "INDV_LAST_NAME",
						"INDV_SSN", "LICENSE_NUM", "MAIN_MAIL_CODE", "ORG_FEIN", "ORG_NAME",
						"PAYMENT_TO_ADDR_SEQ_NUM", "PROVIDER_SERVICE_SEQ_NUM", "RECEIVED4_C_DT",
						"SERVICE_BEGIN_DT", "SERVICE_END_DT", "SERVICE_STATUS_CD", "SERVICE_TYPE_CD",
						"T1_PROVIDER_ID", "TAX_IND", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
