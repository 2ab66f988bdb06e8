/*
 * Extends FwTableDAO for table IN_LOCKIN_ACTIVITY_A with InLockinActivityCargo, the cargo class
 * that InLockinActivityGenDAO also uses.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InLockinActivityCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table IN_LOCKIN_ACTIVITY_A (history type 1, key ROWID).
 */
public class InLockinActivityAGenDAO extends FwTableDAO<InLockinActivityCargo>
{
	public InLockinActivityAGenDAO()
	{
		// The eleven columns match InLockinActivityGenDAO's list exactly and add
		// PROV_ACTIVITY_TYPE to the lock-in columns. A column added to one list is not picked up
		// by the other.
		super(InLockinActivityCargo.class, "IN_LOCKIN_ACTIVITY_A", 1,
				new String[] { },
				new String[] { "EFF_BEGIN_DT", "EFF_END_DT", "INDV_ID", "PROV_ACTIVITY_TYPE", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
