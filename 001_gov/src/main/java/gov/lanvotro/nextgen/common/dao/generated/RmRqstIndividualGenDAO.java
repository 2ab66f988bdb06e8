/*
 * Configures FwTableDAO for RM_RQST_INDIVIDUAL with RmRqstIndividualCargo.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RmRqstIndividualCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table RM_RQST_INDIVIDUAL (history type 0, key RMC_TRACK_ID).
 */
public class RmRqstIndividualGenDAO extends FwTableDAO<RmRqstIndividualCargo>
{
	public RmRqstIndividualGenDAO()
	{
		// RMC_TRACK_ID alone is the key, the same single key RmRqstGenDAO passes. INDV_NUM and
		// INDV_ID follow it, then the audit columns.
		super(RmRqstIndividualCargo.class, "RM_RQST_INDIVIDUAL", 0,
				new String[] { "RMC_TRACK_ID" },
				new String[] { "RMC_TRACK_ID", "INDV_NUM", "INDV_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
