/*
 * Describes table IN_ST_OVERPAYMENT_BALANCE to FwTableDAO so that its rows map onto
 * InStOverpaymentBalanceCargo. Only the constructor is declared.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InStOverpaymentBalanceCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_ST_OVERPAYMENT_BALANCE (history type 0, key ROWID).
 */
public class InStOverpaymentBalanceGenDAO extends FwTableDAO<InStOverpaymentBalanceCargo>
{
	public InStOverpaymentBalanceGenDAO()
	{
		// History type 0 and an empty key array. Only the four CREATE_/UPDATE_ user and date
		// columns are listed.
		super(InStOverpaymentBalanceCargo.class, "IN_ST_OVERPAYMENT_BALANCE", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
