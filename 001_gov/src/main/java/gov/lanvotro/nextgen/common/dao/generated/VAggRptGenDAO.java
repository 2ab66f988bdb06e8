package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VAggRptCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_AGG_RPT (history type 0, key ROWID).
 */
public class VAggRptGenDAO extends FwTableDAO<VAggRptCargo>
{
	public VAggRptGenDAO()
	{
		super(VAggRptCargo.class, "V_AGG_RPT", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
