/*
 * Maps PM_PROVIDER_LICENSEE_OWNER rows onto PmProviderLicenseeOwnerCargo, a cargo type shared with
 * PmProviderLicenseeOwnerAGenDAO for the _A table.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmProviderLicenseeOwnerCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PM_PROVIDER_LICENSEE_OWNER (history type 0, key LICENSEE_OWNER_SEQ_NUM).
 */
public class PmProviderLicenseeOwnerGenDAO extends FwTableDAO<PmProviderLicenseeOwnerCargo>
{
	public PmProviderLicenseeOwnerGenDAO()
	{
		// LICENSEE_OWNER_SEQ_NUM is the lone key entry and the first column, while
		// LICENSEE_SEQ_NUM, the key column of PmProviderLicenseeGenDAO, is an ordinary column. The
		// nine columns match the _A DAO in content and order.
		super(PmProviderLicenseeOwnerCargo.class, "PM_PROVIDER_LICENSEE_OWNER", 0,
				new String[] { "LICENSEE_OWNER_SEQ_NUM" },
				new String[] { "LICENSEE_OWNER_SEQ_NUM", "EFF_BEGIN_DT", "LICENSEE_SEQ_NUM", "PROVIDER_LIC_NAME",
						"SSN", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
