/*
 * Configures FwTableDAO for RP_EXT_INDV_ELIG_HOSPICE_A, sharing RpExtIndvEligHospiceCargo with the
 * RP_EXT_INDV_ELIG_HOSPICE DAO; no members are added.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RpExtIndvEligHospiceCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table RP_EXT_INDV_ELIG_HOSPICE_A (history type 1, key ROWID).
 */
public class RpExtIndvEligHospiceAGenDAO extends FwTableDAO<RpExtIndvEligHospiceCargo>
{
	public RpExtIndvEligHospiceAGenDAO()
	{
		// Unlike the base-table DAO, this passes no key column; the eight-name column list is
		// identical to it.
		super(RpExtIndvEligHospiceCargo.class, "RP_EXT_INDV_ELIG_HOSPICE_A", 1,
				new String[] { },
				new String[] { "RP_EXT_SEQ_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
