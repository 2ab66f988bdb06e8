/*
 * Pairs BiExtCcdmiIssuanceCargo with BI_EXT_CCDMI_ISSUANCE, using the same cargo type, column list
 * and third argument as BiExtCcdmiIssuanceAGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.BiExtCcdmiIssuanceCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table BI_EXT_CCDMI_ISSUANCE (history type 1, key ROWID).
 */
public class BiExtCcdmiIssuanceGenDAO extends FwTableDAO<BiExtCcdmiIssuanceCargo>
{
	public BiExtCcdmiIssuanceGenDAO()
	{
		// The key array is empty and no business column is listed. Only the audit columns and the
		// three history columns describe the table.
		super(BiExtCcdmiIssuanceCargo.class, "BI_EXT_CCDMI_ISSUANCE", 1,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
