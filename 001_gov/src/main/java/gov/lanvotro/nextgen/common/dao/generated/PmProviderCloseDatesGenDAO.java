/*
 * Maps PM_PROVIDER_CLOSE_DATES rows onto PmProviderCloseDatesCargo through FwTableDAO, declaring
 * nothing but the constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmProviderCloseDatesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PM_PROVIDER_CLOSE_DATES (history type 0, key PROVIDER_ID).
 */
public class PmProviderCloseDatesGenDAO extends FwTableDAO<PmProviderCloseDatesCargo>
{
	public PmProviderCloseDatesGenDAO()
	{
		// PROVIDER_ID is the lone key entry and the first column. FROM_DT is the only other column
		// besides the audit columns.
		super(PmProviderCloseDatesCargo.class, "PM_PROVIDER_CLOSE_DATES", 0,
				new String[] { "PROVIDER_ID" },
				new String[] { "PROVIDER_ID", "FROM_DT", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
