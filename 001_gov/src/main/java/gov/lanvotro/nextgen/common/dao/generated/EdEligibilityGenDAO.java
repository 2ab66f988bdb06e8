package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table ED_ELIGIBILITY (history type 0, key ROWID).
 */
public class EdEligibilityGenDAO extends FwTableDAO<EdEligibilityCargo>
{
	public EdEligibilityGenDAO()
	{
		super(EdEligibilityCargo.class, "ED_ELIGIBILITY", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
