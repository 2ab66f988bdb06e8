package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_DISABILITY (history type 0, key ROWID).
 */
public class DcDisabilityGenDAO extends FwTableDAO<DcDisabilityCargo>
{
	public DcDisabilityGenDAO()
	{
		super(DcDisabilityCargo.class, "DC_DISABILITY", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
