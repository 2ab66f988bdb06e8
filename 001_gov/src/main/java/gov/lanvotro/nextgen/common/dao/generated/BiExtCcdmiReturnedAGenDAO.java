/*
 * Pairs BiExtCcdmiReturnedCargo with the history table BI_EXT_CCDMI_RETURNED_A, passing no key
 * columns and sharing its cargo type with BiExtCcdmiReturnedGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.BiExtCcdmiReturnedCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table BI_EXT_CCDMI_RETURNED_A (history type 1, key ROWID).
 */
public class BiExtCcdmiReturnedAGenDAO extends FwTableDAO<BiExtCcdmiReturnedCargo>
{
	public BiExtCcdmiReturnedAGenDAO()
	{
		// The column list is identical to the base table's: four audit columns, then
		// UNIQUE_TRANS_ID, HISTORY_SEQ and ARCHIVE_DT.
		super(BiExtCcdmiReturnedCargo.class, "BI_EXT_CCDMI_RETURNED_A", 1,
				new String[] { },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
