package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table ED_INDV_ELIGIBILITY (history type 0, key ROWID).
 */
public class EdIndvEligibilityGenDAO extends FwTableDAO<EdIndvEligibilityCargo>
{
	public EdIndvEligibilityGenDAO()
	{
		super(EdIndvEligibilityCargo.class, "ED_INDV_ELIGIBILITY", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
