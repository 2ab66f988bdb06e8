/*
 * Pairs BiExtCcdmiReturnedCargo with BI_EXT_CCDMI_RETURNED. The arguments match
 * BiExtCcdmiReturnedAGenDAO's apart from the table name.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.BiExtCcdmiReturnedCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table BI_EXT_CCDMI_RETURNED (history type 1, key ROWID).
 */
public class BiExtCcdmiReturnedGenDAO extends FwTableDAO<BiExtCcdmiReturnedCargo>
{
	public BiExtCcdmiReturnedGenDAO()
	{
		// With 1 passed third, the list ends in the history columns UNIQUE_TRANS_ID, HISTORY_SEQ
		// and ARCHIVE_DT.
		super(BiExtCcdmiReturnedCargo.class, "BI_EXT_CCDMI_RETURNED", 1,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
