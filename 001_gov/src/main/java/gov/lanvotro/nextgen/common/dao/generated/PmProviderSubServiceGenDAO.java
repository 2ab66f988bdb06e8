/*
 * Maps PmProviderSubServiceCargo rows to PM_PROVIDER_SUB_SERVICE by passing fixed table metadata
 * to FwTableDAO; the class adds no members beyond its constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmProviderSubServiceCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PM_PROVIDER_SUB_SERVICE (history type 0, key PROVIDER_SERVICE_SEQ_NUM).
 */
public class PmProviderSubServiceGenDAO extends FwTableDAO<PmProviderSubServiceCargo>
{
	public PmProviderSubServiceGenDAO()
	{
		// Seven columns are passed. The key is PROVIDER_SERVICE_SEQ_NUM, and PROVIDER_ID follows
		// it as an ordinary column.
		super(PmProviderSubServiceCargo.class, "PM_PROVIDER_SUB_SERVICE", 0,
				new String[] { "PROVIDER_SERVICE_SEQ_NUM" },
				new String[] { "PROVIDER_SERVICE_SEQ_NUM", "PROVIDER_ID", "SUB_SERVICE_TYPE_CODE", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
