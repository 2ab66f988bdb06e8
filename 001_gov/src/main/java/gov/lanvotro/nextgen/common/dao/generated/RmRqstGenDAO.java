/*
 * Configures FwTableDAO for RM_RQST with RmRqstCargo.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RmRqstCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table RM_RQST (history type 0, key RMC_TRACK_ID).
 */
public class RmRqstGenDAO extends FwTableDAO<RmRqstCargo>
{
	public RmRqstGenDAO()
	{
		// RMC_TRACK_ID is the sole key and the first of six columns. STATUS_CD is the only other
		// non-audit column.
		super(RmRqstCargo.class, "RM_RQST", 0,
				new String[] { "RMC_TRACK_ID" },
				new String[] { "RMC_TRACK_ID", "STATUS_CD", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
