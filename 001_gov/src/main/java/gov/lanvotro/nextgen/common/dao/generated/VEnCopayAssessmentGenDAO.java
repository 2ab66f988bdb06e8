/*
 * Binds table V_EN_COPAY_ASSESSMENT to VEnCopayAssessmentCargo using the inherited FwTableDAO
 * methods.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VEnCopayAssessmentCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_EN_COPAY_ASSESSMENT (history type 0, key ENRLMNT_ID).
 */
public class VEnCopayAssessmentGenDAO extends FwTableDAO<VEnCopayAssessmentCargo>
{
	public VEnCopayAssessmentGenDAO()
	{
		// ENRLMNT_ID is the single key and first column, and CASE_NUM is the only other data
		// column before the create and update user and date fields.
		super(VEnCopayAssessmentCargo.class, "V_EN_COPAY_ASSESSMENT", 0,
				new String[] { "ENRLMNT_ID" },
				new String[] { "ENRLMNT_ID", "CASE_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
