/*
 * Extends FwTableDAO for InLockinCargo and table IN_LOCKIN, passing 1 and an empty key array.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InLockinCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_LOCKIN (history type 1, key ROWID).
 */
public class InLockinGenDAO extends FwTableDAO<InLockinCargo>
{
	public InLockinGenDAO()
	{
		// The ten columns are InLockinActivityGenDAO's list without PROV_ACTIVITY_TYPE, and they
		// match InLockinAGenDAO's list.
		super(InLockinCargo.class, "IN_LOCKIN", 1,
				new String[] {  },
				new String[] { "EFF_BEGIN_DT", "EFF_END_DT", "INDV_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
