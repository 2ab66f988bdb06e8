/*
 * Describes table IN_SOLQ_PHIST to FwTableDAO so that its rows map onto InSolqPhistCargo. Only the
 * constructor is declared.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InSolqPhistCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_SOLQ_PHIST (history type 0, key ROWID).
 */
public class InSolqPhistGenDAO extends FwTableDAO<InSolqPhistCargo>
{
	public InSolqPhistGenDAO()
	{
		// History type 0 and an empty key array. The four CREATE_/UPDATE_ columns lead, followed
		// by the payment history columns.
		super(InSolqPhistCargo.class, "IN_SOLQ_PHIST", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"IN_SOLQ_SEQ_NUM", "INDV_ID", "PAY_HIST_PAY_DT", "PHIST_PAYMENT_FLAG1",
						"PHIST_PAYMENT_FLAG2", "SSI_MNTH_ASST_AMT", "STATE_SUPP_AMT" });
	}
}
