/*
 * Binds EpIssuanceCdCombinationCargo to EP_ISSUANCE_CD_COMBINATION through inherited FwTableDAO
 * behaviour.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EpIssuanceCdCombinationCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table EP_ISSUANCE_CD_COMBINATION (history type 0, key ROWID).
 */
public class EpIssuanceCdCombinationGenDAO extends FwTableDAO<EpIssuanceCdCombinationCargo>
{
	public EpIssuanceCdCombinationGenDAO()
	{
		// No key columns are passed. LICENSE_CATEGORY, LICENSE_TYPE and ORGANISATION_TYPE come
		// before the audit columns.
		super(EpIssuanceCdCombinationCargo.class, "EP_ISSUANCE_CD_COMBINATION", 0,
				new String[] {  },
				new String[] { "LICENSE_CATEGORY", "LICENSE_TYPE", "ORGANISATION_TYPE", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
