/*
 * Maps DcCasualtyInformationCargo onto DC_CASUALTY_INFORMATION through the generic table DAO base.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcCasualtyInformationCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_CASUALTY_INFORMATION (history type 1, key CASUALTY_SEQ_NUM).
 */
public class DcCasualtyInformationGenDAO extends FwTableDAO<DcCasualtyInformationCargo>
{
	public DcCasualtyInformationGenDAO()
	{
		// CASUALTY_SEQ_NUM is the single key and the first column. UNIQUE_TRANS_ID and HISTORY_SEQ
		// follow the audit columns, matching the _A DAO.
		super(DcCasualtyInformationCargo.class, "DC_CASUALTY_INFORMATION", 1,
				new String[] { "CASUALTY_SEQ_NUM" },
				new String[] { "CASUALTY_SEQ_NUM", "INDV_ID", "VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
