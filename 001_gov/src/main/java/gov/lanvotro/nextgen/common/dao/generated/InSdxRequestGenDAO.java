/*
 * Binds InSdxRequestCargo to IN_SDX_REQUEST by configuring FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InSdxRequestCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_SDX_REQUEST (history type 0, key ROWID).
 */
public class InSdxRequestGenDAO extends FwTableDAO<InSdxRequestCargo>
{
	public InSdxRequestGenDAO()
	{
		// The key array is empty. The five columns are REQUEST_DT and the CREATE_ and UPDATE_
		// columns.
		super(InSdxRequestCargo.class, "IN_SDX_REQUEST", 0,
				new String[] {  },
				new String[] { "REQUEST_DT", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
