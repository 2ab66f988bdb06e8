package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RmDemographicsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table RM_DEMOGRAPHICS (history type 0, key ROWID).
 */
public class RmDemographicsGenDAO extends FwTableDAO<RmDemographicsCargo>
{
	public RmDemographicsGenDAO()
	{
		super(RmDemographicsCargo.class, "RM_DEMOGRAPHICS", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
