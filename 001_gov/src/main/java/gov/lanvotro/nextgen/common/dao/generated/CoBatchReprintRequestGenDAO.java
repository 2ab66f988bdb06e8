/*
 * Ties CoBatchReprintRequestCargo to CO_BATCH_REPRINT_REQUEST with constant metadata handed to
 * FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CoBatchReprintRequestCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CO_BATCH_REPRINT_REQUEST (history type 0, key ROWID).
 */
public class CoBatchReprintRequestGenDAO extends FwTableDAO<CoBatchReprintRequestCargo>
{
	public CoBatchReprintRequestGenDAO()
	{
		// No key column is passed; FILE_NAME, REQUEST_DT and STATUS_CD are the only columns
		// besides the four create and update audit ones.
		super(CoBatchReprintRequestCargo.class, "CO_BATCH_REPRINT_REQUEST", 0,
				new String[] {  },
				new String[] { "FILE_NAME", "REQUEST_DT", "STATUS_CD", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
