/*
 * Configures the inherited FwTableDAO for VTcExtendedBenefitsDetailsCargo under the table name
 * V_TC_EXTENDED_BENEFITS_DETAILS, with no key column.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VTcExtendedBenefitsDetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_TC_EXTENDED_BENEFITS_DETAILS (history type 0, key ROWID).
 */
public class VTcExtendedBenefitsDetailsGenDAO extends FwTableDAO<VTcExtendedBenefitsDetailsCargo>
{
	public VTcExtendedBenefitsDetailsGenDAO()
	{
		// CASE_NUM, EMP_ID and RE_EVALUATION_DT come before the four audit columns, seven names in
		// all. None of them is passed as a key.
		super(VTcExtendedBenefitsDetailsCargo.class, "V_TC_EXTENDED_BENEFITS_DETAILS", 0,
				new String[] {  },
				new String[] { "CASE_NUM", "EMP_ID", "RE_EVALUATION_DT", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
