/*
 * Binds EdTriggerFfmEligibilityCargo to ED_TRIGGER_FFM_ELIGIBILITY and leaves all behaviour to the
 * inherited FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdTriggerFfmEligibilityCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table ED_TRIGGER_FFM_ELIGIBILITY (history type 0, key ROWID).
 */
public class EdTriggerFfmEligibilityGenDAO extends FwTableDAO<EdTriggerFfmEligibilityCargo>
{
	public EdTriggerFfmEligibilityGenDAO()
	{
		// The key array is empty. BEGIN_DT, CASE_NUM and TRIGGER_CD are the data columns placed
		// ahead of the audit ones.
		super(EdTriggerFfmEligibilityCargo.class, "ED_TRIGGER_FFM_ELIGIBILITY", 0,
				new String[] {  },
				new String[] { "BEGIN_DT", "CASE_NUM", "TRIGGER_CD", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
