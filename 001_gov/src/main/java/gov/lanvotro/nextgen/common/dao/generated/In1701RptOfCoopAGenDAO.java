/*
 * Describes IN1701_RPT_OF_COOP_A with history type 1, sharing In1701RptOfCoopCargo and its column
 * list with In1701RptOfCoopGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.In1701RptOfCoopCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table IN1701_RPT_OF_COOP_A (history type 1, key ROWID).
 */
public class In1701RptOfCoopAGenDAO extends FwTableDAO<In1701RptOfCoopCargo>
{
	public In1701RptOfCoopAGenDAO()
	{
		// The key array is empty, while the sibling keys on CHILD_TRACE_ID. The 12 columns end
		// with UNIQUE_TRANS_ID, HISTORY_SEQ and ARCHIVE_DT.
		super(In1701RptOfCoopCargo.class, "IN1701_RPT_OF_COOP_A", 1,
				new String[] { },
				new String[] { "CHILD_TRACE_ID", "CASE_NUM", "EDG_NUM", "EFF_BEGIN_DT", "INDV_ID", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
