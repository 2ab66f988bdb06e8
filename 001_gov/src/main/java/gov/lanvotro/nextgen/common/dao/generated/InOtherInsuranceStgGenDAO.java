/*
 * Gives IN_OTHER_INSURANCE_STG a table DAO typed on InOtherInsuranceStgCargo, with no behaviour
 * beyond its constructor arguments.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InOtherInsuranceStgCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_OTHER_INSURANCE_STG (history type 0, key ROWID).
 */
public class InOtherInsuranceStgGenDAO extends FwTableDAO<InOtherInsuranceStgCargo>
{
	public InOtherInsuranceStgGenDAO()
	{
		// No key column is given. INDV_ID and POLICY_NUMBER are mapped as ordinary columns
		// alongside the coverage indicators and the reason coverage ended.
		super(InOtherInsuranceStgCargo.class, "IN_OTHER_INSURANCE_STG", 0,
				new String[] {  },
				new String[] { "COV_TYPE", "INDV_ID", "INSURANCE_NAME", "OTHER_COV6_IND", "OTHER_ENROLL_IND",
						"POLICY_NUMBER", "REASON_COV_ENDED", "STATE_EMP_BEN_PLAN_IND", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
