/*
 * Sets up a FwTableDAO for VDcEdPayeeEligibilityCargo rows of V_DC_ED_PAYEE_ELIGIBILITY, with an
 * empty key array.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VDcEdPayeeEligibilityCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_DC_ED_PAYEE_ELIGIBILITY (history type 0, key ROWID).
 */
public class VDcEdPayeeEligibilityGenDAO extends FwTableDAO<VDcEdPayeeEligibilityCargo>
{
	public VDcEdPayeeEligibilityGenDAO()
	{
		// Nine names; the case and EDG numbers carry the T1_ prefix, while the name and payee-type
		// columns do not.
		super(VDcEdPayeeEligibilityCargo.class, "V_DC_ED_PAYEE_ELIGIBILITY", 0,
				new String[] {  },
				new String[] { "FIRST_NAME", "LAST_NAME", "PAYEE_TYPE_CD", "T1_CASE_NUM", "T1_EDG_NUM", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
