/*
 * Binds IN_DATABROKER_A to InDatabrokerCargo, also bound by InDatabrokerGenDAO to IN_DATABROKER,
 * with history type 1, no key columns and the same column list.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InDatabrokerCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table IN_DATABROKER_A (history type 1, key ROWID).
 */
public class InDatabrokerAGenDAO extends FwTableDAO<InDatabrokerCargo>
{
	public InDatabrokerAGenDAO()
	{
		// DB_SEQUENCE_NUM is listed but is neither in the key array nor tied to a sequence here.
		super(InDatabrokerCargo.class, "IN_DATABROKER_A", 1,
				new String[] { },
				new String[] { "CASE_NUM", "DB_SEQUENCE_NUM", "EMP_NUM", "INDV_ID", "NO_CREDIT_REPORT_SW", "RECEIVED_DT",
						"REPORT_LINK", "REQUESTED_DT", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
