package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InTopReconExtractCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_TOP_RECON_EXTRACT (history type 0, key ROWID: the agency id is the same on every row).
 */
public class InTopReconExtractGenDAO extends FwTableDAO<InTopReconExtractCargo>
{
	public InTopReconExtractGenDAO()
	{
		super(InTopReconExtractCargo.class, "IN_TOP_RECON_EXTRACT", 0,
				new String[] {  },
				new String[] { "AGENCY_ID", "INDV_ID", "LEGACY_IND", "PROCESS_SW", "SPACES_CLAIM_AMT",
						"SPACES_DELINQUENT_DT", "SPACES_LIABLE_CLAIMS_COUNT", "SPACES_TOP_INDICATOR", "STATE_CD",
						"TOP_ACTION_CD", "TOP_BUSINESS_INDV_IND", "TOP_CLAIM_AMT", "TOP_CLAIM_ID",
						"TOP_DELINQUENT_DT", "TOP_FIRST_NAME", "TOP_LAST_NAME", "TOP_MID_NAME", "TOP_SSN",
						"TOP_STATUS_CD", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
