/*
 * Describes table IN_ST_OVERPAYMENT_TRIGGER to FwTableDAO so that its rows map onto
 * InStOverpaymentTriggerCargo. Only the constructor is declared.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InStOverpaymentTriggerCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_ST_OVERPAYMENT_TRIGGER (history type 0, key CLAIM_ID).
 */
public class InStOverpaymentTriggerGenDAO extends FwTableDAO<InStOverpaymentTriggerCargo>
{
	public InStOverpaymentTriggerGenDAO()
	{
		// History type 0 with CLAIM_ID as the single key column. The list holds CLAIM_ID, ACTION
		// and the CREATE_/UPDATE_ columns.
		super(InStOverpaymentTriggerCargo.class, "IN_ST_OVERPAYMENT_TRIGGER", 0,
				new String[] { "CLAIM_ID" },
				new String[] { "CLAIM_ID", "ACTION", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
