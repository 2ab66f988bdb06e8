/*
 * Maps PM_PROVIDER_CDC_TRN_EXCP rows onto PmProviderCdcTrnExcpCargo through FwTableDAO, declaring
 * nothing but the constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmProviderCdcTrnExcpCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PM_PROVIDER_CDC_TRN_EXCP (history type 0, key ROWID).
 */
public class PmProviderCdcTrnExcpGenDAO extends FwTableDAO<PmProviderCdcTrnExcpCargo>
{
	public PmProviderCdcTrnExcpGenDAO()
	{
		// The key array is empty, and only the four audit columns are named.
		super(PmProviderCdcTrnExcpCargo.class, "PM_PROVIDER_CDC_TRN_EXCP", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
