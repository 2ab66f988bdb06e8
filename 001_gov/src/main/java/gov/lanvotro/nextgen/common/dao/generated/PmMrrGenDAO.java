/*
 * Maps PM_MRR rows onto PmMrrCargo through FwTableDAO, declaring nothing but the constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmMrrCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PM_MRR (history type 0, key MRR_ID).
 */
public class PmMrrGenDAO extends FwTableDAO<PmMrrCargo>
{
	public PmMrrGenDAO()
	{
		// MRR_ID is the lone key entry and the first column. Seven code and amount columns follow
		// in alphabetical order, before the audit columns.
		super(PmMrrCargo.class, "PM_MRR", 0,
				new String[] { "MRR_ID" },
				new String[] { "MRR_ID", "CARE_LEVEL_CD", "CHILD_CARE_TYPE_CD", "COUNTY_CD", "RATE_FTM_AMT",
						"RATE_LEVEL_CD", "RATE_PT_AMT", "SCH_TYPE_CD", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
