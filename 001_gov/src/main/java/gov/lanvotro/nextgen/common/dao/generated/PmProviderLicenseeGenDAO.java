/*
 * Maps PM_PROVIDER_LICENSEE rows onto PmProviderLicenseeCargo through FwTableDAO, declaring
 * nothing but the constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmProviderLicenseeCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PM_PROVIDER_LICENSEE (history type 0, key LICENSEE_SEQ_NUM).
 */
public class PmProviderLicenseeGenDAO extends FwTableDAO<PmProviderLicenseeCargo>
{
	public PmProviderLicenseeGenDAO()
	{
		// LICENSEE_SEQ_NUM is the lone key entry and the first column. The effective dates,
		// LICENSEE_ID and LICENSEE_TAX_ID come before the audit columns.
		super(PmProviderLicenseeCargo.class, "PM_PROVIDER_LICENSEE", 0,
				new String[] { "LICENSEE_SEQ_NUM" },
				new String[] { "LICENSEE_SEQ_NUM", "EFF_BEGIN_DT", "EFF_END_DT", "LICENSEE_ID", "LICENSEE_TAX_ID",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
