/*
 * Describes the history table IN_TANF_MONEY_EXTRACT_A to FwTableDAO so that its rows map onto
 * InTanfMoneyExtractCargo. Only the constructor is declared.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InTanfMoneyExtractCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table IN_TANF_MONEY_EXTRACT_A (history type 1, key ROWID).
 */
public class InTanfMoneyExtractAGenDAO extends FwTableDAO<InTanfMoneyExtractCargo>
{
	public InTanfMoneyExtractAGenDAO()
	{
		// History type 1 with an empty key array. EDG_NUM, MONEY_CD, PROCESS_DT and
		// TYPE_PROGRAM_CD come first; the list ends with UNIQUE_TRANS_ID, HISTORY_SEQ and
		// ARCHIVE_DT.
		super(InTanfMoneyExtractCargo.class, "IN_TANF_MONEY_EXTRACT_A", 1,
				new String[] { },
				new String[] { "EDG_NUM", "MONEY_CD", "PROCESS_DT", "TYPE_PROGRAM_CD", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
