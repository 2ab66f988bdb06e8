/*
 * Describes table IN_SVES_PHIST to FwTableDAO so that its rows map onto InSvesPhistCargo. Only the
 * constructor is declared.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InSvesPhistCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_SVES_PHIST (history type 0, key ROWID).
 */
public class InSvesPhistGenDAO extends FwTableDAO<InSvesPhistCargo>
{
	public InSvesPhistGenDAO()
	{
		// History type 0 and an empty key array. The payment history columns, with _CD flag names,
		// precede the CREATE_/UPDATE_ columns.
		super(InSvesPhistCargo.class, "IN_SVES_PHIST", 0,
				new String[] {  },
				new String[] { "INDV_ID", "PHIST_PAY_DT", "PHIST_PAYMENT_FLAG1_CD", "PHIST_PAYMENT_FLAG2_CD", "SEQ_NUM",
						"SSI_MNTH_ASST_AMT", "STATE_SUPP_AMT", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
