/*
 * Maps CR_CRITERIA rows to CrCriteriaCargo through FwTableDAO, keyed on CRITERIA_ID.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CrCriteriaCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CR_CRITERIA (history type 0, key CRITERIA_ID).
 */
public class CrCriteriaGenDAO extends FwTableDAO<CrCriteriaCargo>
{
	public CrCriteriaGenDAO()
	{
		// History type 0. The key leads the column array, followed by two switch columns,
		// DESCRIPTION and the audit columns.
		super(CrCriteriaCargo.class, "CR_CRITERIA", 0,
				new String[] { "CRITERIA_ID" },
				new String[] { "CRITERIA_ID", "ACTIVE_SW", "CREATE_COMPLETE_SW", "DESCRIPTION", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
