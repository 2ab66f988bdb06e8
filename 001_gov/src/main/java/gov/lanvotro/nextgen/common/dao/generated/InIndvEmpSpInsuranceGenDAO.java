/*
 * Extends FwTableDAO for InIndvEmpSpInsuranceCargo and table IN_INDV_EMP_SP_INSURANCE, and
 * declares no member but its constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InIndvEmpSpInsuranceCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_INDV_EMP_SP_INSURANCE (history type 0, key ROWID).
 */
public class InIndvEmpSpInsuranceGenDAO extends FwTableDAO<InIndvEmpSpInsuranceCargo>
{
	public InIndvEmpSpInsuranceGenDAO()
	{
		// No key column is passed. The six data columns are in alphabetical order, so
		// ESI_COV_END_DT comes before ESI_COV_START_DT, and the create and update columns follow
		// them.
		super(InIndvEmpSpInsuranceCargo.class, "IN_INDV_EMP_SP_INSURANCE", 0,
				new String[] {  },
				new String[] { "COV_OFFERED_JOB_IND", "EMPLOYEE_STATUS", "EMPLOYER_NM", "ESI_COV_END_DT",
						"ESI_COV_START_DT", "INDV_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
