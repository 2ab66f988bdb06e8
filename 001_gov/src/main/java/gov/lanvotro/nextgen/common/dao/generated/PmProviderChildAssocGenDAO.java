package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmProviderChildAssocCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PM_PROVIDER_CHILD_ASSOC (history type 0, key ROWID).
 */
public class PmProviderChildAssocGenDAO extends FwTableDAO<PmProviderChildAssocCargo>
{
	public PmProviderChildAssocGenDAO()
	{
		super(PmProviderChildAssocCargo.class, "PM_PROVIDER_CHILD_ASSOC", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
