/*
 * Binds InSdxMasterCargo to IN_SDX_MASTER by configuring FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InSdxMasterCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_SDX_MASTER (history type 0, key ROWID).
 */
public class InSdxMasterGenDAO extends FwTableDAO<InSdxMasterCargo>
{
	public InSdxMasterGenDAO()
	{
		// The key array is empty. The six columns are SSN, SYSTEM_IND and the CREATE_ and UPDATE_
		// columns.
		super(InSdxMasterCargo.class, "IN_SDX_MASTER", 0,
				new String[] {  },
				new String[] { "SSN", "SYSTEM_IND", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
