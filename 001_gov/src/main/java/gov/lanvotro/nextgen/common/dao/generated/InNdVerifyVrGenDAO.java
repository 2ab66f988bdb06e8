/*
 * Gives IN_ND_VERIFY_VR a table DAO typed on InNdVerifyVrCargo, with an empty key array. The
 * constructor is the only code, and it hands the table's settings to FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InNdVerifyVrCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_ND_VERIFY_VR (history type 0, key ROWID).
 */
public class InNdVerifyVrGenDAO extends FwTableDAO<InNdVerifyVrCargo>
{
	/**
	 * Takes no arguments, so every instance targets the same table.
	 */
	public InNdVerifyVrGenDAO()
	{
		// The B_ prefixed columns and the D_ prefixed columns are separate groups, each with its
		// own names, dates and SSN-related fields. CURRENT_AS_OF, DATE_SEARCHED, INDV_ID,
		// RESULT_RETURNED, SEARCHED_BY and SOURCE follow before the audit columns.
		super(InNdVerifyVrCargo.class, "IN_ND_VERIFY_VR", 0,
				new String[] {  },
				new String[] { "B_BIRTH_CITY", "B_BIRTH_COUNTY", "B_BIRTH_DATE", "B_BIRTH_PARENTS_MARITAL_STATUS",
						"B_BIRTH_STATE", "B_CLAIM_STATUS", "B_FATHERS_NAME", "B_FILING_DATE", "B_FIRST_NAME",
						"B_GENDER", "B_LAST_NAME", "B_MIDDLE_NAME", "B_MOTHERS_COUNTY_RESIDENCE",
						"B_MOTHERS_MAIDEN_NAME", "B_MOTHERS_STATE_RESIDENCE", "B_PAY_STATUS", "B_RANK",
						"B_SSN_APPLIED_FOR", "CURRENT_AS_OF", "D_BIRTH_DATE", "D_DEATH_DATE", "D_FIRST_NAME",
						"D_LAST_NAME", "D_SSN", "DATE_SEARCHED", "INDV_ID", "RESULT_RETURNED", "SEARCHED_BY",
						"SOURCE", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
