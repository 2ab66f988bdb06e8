/*
 * Describes the history table IN_TANF_EXTRACT_A to FwTableDAO. It shares InTanfExtractCargo and an
 * identical column list with InTanfExtractGenDAO, differing only by table name.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InTanfExtractCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table IN_TANF_EXTRACT_A (history type 1, key ROWID).
 */
public class InTanfExtractAGenDAO extends FwTableDAO<InTanfExtractCargo>
{
	public InTanfExtractAGenDAO()
	{
		// History type 1 with an empty key array. The extract columns come first, then the
		// CREATE_/UPDATE_ columns, UNIQUE_TRANS_ID, HISTORY_SEQ and ARCHIVE_DT.
		super(InTanfExtractCargo.class, "IN_TANF_EXTRACT_A", 1,
				new String[] { },
				new String[] { "CASE_NUM", "CATEGORY", "EDG_NUM", "EDG_STS_CD", "ELIGIBILITY_END_DT", "FORM_EFF_DT",
						"PROCESS_DT", "PROGRAM_CD", "TYPE_PROGRAM_CD", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
