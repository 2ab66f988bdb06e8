/*
 * Maps BI_SSI_PAYMENT_TRIGGER rows onto BiSsiPaymentTriggerCargo through FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.BiSsiPaymentTriggerCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table BI_SSI_PAYMENT_TRIGGER (history type 0, key INDV_ID).
 */
public class BiSsiPaymentTriggerGenDAO extends FwTableDAO<BiSsiPaymentTriggerCargo>
{
	public BiSsiPaymentTriggerGenDAO()
	{
		// INDV_ID is the one key column, followed by ISSUANCE_AMT, PROCESS_SW and the four audit
		// columns, seven in all.
		super(BiSsiPaymentTriggerCargo.class, "BI_SSI_PAYMENT_TRIGGER", 0,
				new String[] { "INDV_ID" },
				new String[] { "INDV_ID", "ISSUANCE_AMT", "PROCESS_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
