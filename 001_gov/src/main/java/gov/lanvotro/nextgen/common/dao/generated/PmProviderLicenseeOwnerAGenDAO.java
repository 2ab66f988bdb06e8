/*
 * Maps PM_PROVIDER_LICENSEE_OWNER_A rows onto PmProviderLicenseeOwnerCargo, the cargo type that
 * PmProviderLicenseeOwnerGenDAO uses for the base table.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmProviderLicenseeOwnerCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table PM_PROVIDER_LICENSEE_OWNER_A (history type 0, key ROWID).
 */
public class PmProviderLicenseeOwnerAGenDAO extends FwTableDAO<PmProviderLicenseeOwnerCargo>
{
	public PmProviderLicenseeOwnerAGenDAO()
	{
		// Unlike the other _A DAOs here, it passes history flag 0, as its base DAO does, and its
		// nine columns have no UNIQUE_TRANS_ID or HISTORY_SEQ. Only the empty key array differs
		// from PmProviderLicenseeOwnerGenDAO.
		super(PmProviderLicenseeOwnerCargo.class, "PM_PROVIDER_LICENSEE_OWNER_A", 0,
				new String[] { },
				new String[] { "LICENSEE_OWNER_SEQ_NUM", "EFF_BEGIN_DT", "LICENSEE_SEQ_NUM", "PROVIDER_LIC_NAME",
						"SSN", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
