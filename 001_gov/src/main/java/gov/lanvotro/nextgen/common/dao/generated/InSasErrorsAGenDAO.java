/*
 * Binds InSasErrorsCargo to IN_SAS_ERRORS_A, the same cargo type that InSasErrorsGenDAO binds to
 * IN_SAS_ERRORS.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InSasErrorsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table IN_SAS_ERRORS_A (history type 1, key ROWID).
 */
public class InSasErrorsAGenDAO extends FwTableDAO<InSasErrorsCargo>
{
	public InSasErrorsAGenDAO()
	{
		// The ten columns end with UNIQUE_TRANS_ID and HISTORY_SEQ. Unlike the other lists that
		// pass 1, there is no ARCHIVE_DT.
		super(InSasErrorsCargo.class, "IN_SAS_ERRORS_A", 1,
				new String[] { },
				new String[] { "ERR_SEQ_NUM", "CASE_NUM", "SAS_TRXN_ID", "VOID_SW", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
