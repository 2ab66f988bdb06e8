/*
 * Ties CmCaseQProfileCargo to CM_CASE_Q_PROFILE by handing FwTableDAO constant table metadata.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CmCaseQProfileCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CM_CASE_Q_PROFILE (history type 0, key ROWID).
 */
public class CmCaseQProfileGenDAO extends FwTableDAO<CmCaseQProfileCargo>
{
	public CmCaseQProfileGenDAO()
	{
		// The key array is empty and CASE_NUM leads the list; the thirteen _SW columns after it
		// are the same as in CiIntakeProfileGenDAO, whose list starts with INTAKE_ID instead.
		super(CmCaseQProfileCargo.class, "CM_CASE_Q_PROFILE", 0,
				new String[] {  },
				new String[] { "CASE_NUM", "EMPLOYMENT_SW", "FINANCIAL_ASSETS_SW", "INCARCERATED_SW", "INCOME_SW",
						"INSURANCE_SW", "MEMBER_ADDITIONAL_FIN_NEED_SW", "MEMBER_CHILD_CARE_EXPENSE_SW",
						"MEMBER_CHILD_SS_BENFITS_SW", "MEMBER_EXPENSE_SW", "MEMBER_MEDICAL_EXPENSE_SW",
						"MEMBER_MORTGAGE_EXPENSE_SW", "REAL_ESTATE_ASSETS_SW", "VEHICLE_ASSETS_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
