package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmCcapProvidersCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PM_CCAP_PROVIDERS (history type 0, key ROWID).
 */
public class PmCcapProvidersGenDAO extends FwTableDAO<PmCcapProvidersCargo>
{
	public PmCcapProvidersGenDAO()
	{
		super(PmCcapProvidersCargo.class, "PM_CCAP_PROVIDERS", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
