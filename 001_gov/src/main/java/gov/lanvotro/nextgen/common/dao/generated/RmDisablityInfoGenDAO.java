/*
 * Hands FwTableDAO the table name RM_DISABLITY_INFO, spelled exactly as the database name is
 * passed, together with RmDisablityInfoCargo. The inherited methods then work on that table with
 * this cargo type.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RmDisablityInfoCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table RM_DISABLITY_INFO (history type 0, key ROWID).
 */
public class RmDisablityInfoGenDAO extends FwTableDAO<RmDisablityInfoCargo>
{
	public RmDisablityInfoGenDAO()
	{
		// No key column is given. The four audit columns come first, followed by data columns that
		// include INDV_ID, DISABILITY_SEQ_NUM, RMC_TRACK_ID and RMC_CHANGE_SEQ_NUM.
		super(RmDisablityInfoCargo.class, "RM_DISABLITY_INFO", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"ACTION_CD", "COMPLETION_STATUS_CD", "CONF_TO_SSA_SW", "CONF_TO_SSI_SW",
						"DISABILITY_BEGIN_DT", "DISABILITY_END_DT", "DISABILITY_SEQ_NUM", "DISABILITY_TYPE_CD",
						"INDV_ID", "RMC_CHANGE_SEQ_NUM", "RMC_TRACK_ID" });
	}
}
