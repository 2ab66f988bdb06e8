/*
 * Maps DcCaretakerCargo onto DC_CARETAKER_A; DcCaretakerGenDAO passes the same cargo class,
 * history type and column list for DC_CARETAKER.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaretakerCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_CARETAKER_A (history type 1, key ROWID).
 */
public class DcCaretakerAGenDAO extends FwTableDAO<DcCaretakerCargo>
{
	public DcCaretakerAGenDAO()
	{
		// Keep these column names in step with DcCaretakerGenDAO, since both DAOs fill the same
		// cargo type.
		super(DcCaretakerCargo.class, "DC_CARETAKER_A", 1,
				new String[] { },
				new String[] { "ASSISTANCE_REQ90_DAY_SW", "EFF_BEGIN_DT", "EFF_END_DT", "INDV_ID", "REPORT_DT",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}
