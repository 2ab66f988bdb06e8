/*
 * Describes table IN_SOLQ_MBC to FwTableDAO so that its rows map onto InSolqMbcCargo. Only the
 * constructor is declared.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InSolqMbcCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_SOLQ_MBC (history type 0, key ROWID).
 */
public class InSolqMbcGenDAO extends FwTableDAO<InSolqMbcCargo>
{
	public InSolqMbcGenDAO()
	{
		// History type 0 and an empty key array. The CREATE_ and UPDATE_ columns come first, then
		// the MBC data.
		super(InSolqMbcCargo.class, "IN_SOLQ_MBC", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"IN_SOLQ_SEQ_NUM", "INDV_ID", "MBC_AMT", "MBC_DT", "MBC_TYPE" });
	}
}
