/*
 * Binds GlSupportCalculationCargo to GL_SUPPORT_CALCULATION. Only a constructor is declared, so
 * all behaviour comes from FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.GlSupportCalculationCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table GL_SUPPORT_CALCULATION (history type 0, key ROWID).
 */
public class GlSupportCalculationGenDAO extends FwTableDAO<GlSupportCalculationCargo>
{
	public GlSupportCalculationGenDAO()
	{
		// No key columns are passed, and SEQ_NUM appears only as an ordinary column. The twelve
		// data columns run alphabetically ahead of the audit ones.
		super(GlSupportCalculationCargo.class, "GL_SUPPORT_CALCULATION", 0,
				new String[] {  },
				new String[] { "ADDITIONAL_FAM", "ADDITIONAL_NEED", "CASE_NUM", "CHILD_CARE", "CUST_TYPE",
						"INSURANCE_PREMIUM", "MEDICAL", "MONTHLY_SUPPORT", "SEQ_NUM", "SHARED_TIME", "SS_BENEFITS",
						"SUPPORT_TYPE", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
