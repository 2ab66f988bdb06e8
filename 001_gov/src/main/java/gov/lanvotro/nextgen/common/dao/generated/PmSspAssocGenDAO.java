/*
 * Maps PmSspAssocCargo rows to PM_SSP_ASSOC by passing fixed table metadata to FwTableDAO; the
 * class adds no members beyond its constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmSspAssocCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PM_SSP_ASSOC (history type 0, key PROVIDER_ID).
 */
public class PmSspAssocGenDAO extends FwTableDAO<PmSspAssocCargo>
{
	public PmSspAssocGenDAO()
	{
		// Five columns are passed: the key PROVIDER_ID plus the four audit columns.
		super(PmSspAssocCargo.class, "PM_SSP_ASSOC", 0,
				new String[] { "PROVIDER_ID" },
				new String[] { "PROVIDER_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
