package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InUiInfoCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_UI_INFO (history type 0, key ROWID).
 */
public class InUiInfoGenDAO extends FwTableDAO<InUiInfoCargo>
{
	public InUiInfoGenDAO()
	{
		super(InUiInfoCargo.class, "IN_UI_INFO", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
