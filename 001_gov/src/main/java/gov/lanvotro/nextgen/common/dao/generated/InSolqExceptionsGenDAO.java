/*
 * Describes table IN_SOLQ_EXCEPTIONS to FwTableDAO so that its rows map onto
 * InSolqExceptionsCargo. No members are declared beyond the constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InSolqExceptionsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_SOLQ_EXCEPTIONS (history type 0, key IN_SOLQ_SEQ_NUM).
 */
public class InSolqExceptionsGenDAO extends FwTableDAO<InSolqExceptionsCargo>
{
	public InSolqExceptionsGenDAO()
	{
		// History type 0 with one key column, IN_SOLQ_SEQ_NUM, which also heads the column list,
		// ahead of ROWID.
		super(InSolqExceptionsCargo.class, "IN_SOLQ_EXCEPTIONS", 0,
				new String[] { "IN_SOLQ_SEQ_NUM" },
				new String[] { "IN_SOLQ_SEQ_NUM", "ERROR_MSG", "INDV_ID", "ROWID", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
