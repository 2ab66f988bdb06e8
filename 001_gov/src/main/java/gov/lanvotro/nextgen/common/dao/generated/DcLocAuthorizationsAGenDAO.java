/*
 * Supplies FwTableDAO with DC_LOC_AUTHORIZATIONS_A and DcLocAuthorizationsCargo;
 * DcLocAuthorizationsGenDAO passes the same column names but uses MMIS_PROVIDER_ID as the key,
 * where this class passes none.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcLocAuthorizationsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_LOC_AUTHORIZATIONS_A (history type 1, key ROWID).
 */
public class DcLocAuthorizationsAGenDAO extends FwTableDAO<DcLocAuthorizationsCargo>
{
	public DcLocAuthorizationsAGenDAO()
	{
		// The columns cover the authorization begin and end dates, case and EDG numbers, copay,
		// level-of-care codes and provider county, followed by the audit and history fields.
		super(DcLocAuthorizationsCargo.class, "DC_LOC_AUTHORIZATIONS_A", 1,
				new String[] { },
				new String[] { "MMIS_PROVIDER_ID", "AUTH_BEGIN_DT", "AUTH_END_DT", "CASE_NUM", "COPAY_AMT", "EDG_NUM",
						"INDV_ID", "LEVEL_OF_CARE_CD", "LOC_SUB_CD", "OVERRIDE_SW", "PRE_CONVERSION_SW",
						"PROVIDER_COUNTY_CD", "SEQ_NUM", "VOID_SW", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
