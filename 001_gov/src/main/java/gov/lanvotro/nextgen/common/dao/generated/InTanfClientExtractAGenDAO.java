/*
 * Describes the history table IN_TANF_CLIENT_EXTRACT_A to FwTableDAO. It shares
 * InTanfClientExtractCargo and an identical column list with InTanfClientExtractGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InTanfClientExtractCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table IN_TANF_CLIENT_EXTRACT_A (history type 1, key ROWID).
 */
public class InTanfClientExtractAGenDAO extends FwTableDAO<InTanfClientExtractCargo>
{
	public InTanfClientExtractAGenDAO()
	{
		// History type 1 with an empty key array. The list ends with UNIQUE_TRANS_ID, HISTORY_SEQ
		// and ARCHIVE_DT.
		super(InTanfClientExtractCargo.class, "IN_TANF_CLIENT_EXTRACT_A", 1,
				new String[] { },
				new String[] { "EDG_NUM", "INDV_ID", "PROCESS_DT", "TYPE_PROGRAM_CD", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
