/*
 * Gives access to DC_DISABILITY_APP_INFO_A rows as DcDisabilityAppInfoCargo objects through
 * FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityAppInfoCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_DISABILITY_APP_INFO_A (history type 1, key ROWID).
 */
public class DcDisabilityAppInfoAGenDAO extends FwTableDAO<DcDisabilityAppInfoCargo>
{
	public DcDisabilityAppInfoAGenDAO()
	{
		// The 15 column names end with UNIQUE_TRANS_ID and HISTORY_SEQ and match
		// DcDisabilityAppInfoGenDAO's list. Both DAOs pass an empty first array.
		super(DcDisabilityAppInfoCargo.class, "DC_DISABILITY_APP_INFO_A", 1,
				new String[] { },
				new String[] { "APP_DATE", "DIS_STATUS", "DISABILITY_TYPE_CD", "DISCOVERY_DT", "EFF_BEGIN_DT",
						"EFF_END_DT", "INDV_ID", "REPORT_DT", "VERF_RECEIVED_DT", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
