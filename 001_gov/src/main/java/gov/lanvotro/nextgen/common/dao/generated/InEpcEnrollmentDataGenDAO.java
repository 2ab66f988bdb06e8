/*
 * Binds InEpcEnrollmentDataCargo to IN_EPC_ENROLLMENT_DATA through FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InEpcEnrollmentDataCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_EPC_ENROLLMENT_DATA (history type 0, key INDV_PROVIDER_ID).
 */
public class InEpcEnrollmentDataGenDAO extends FwTableDAO<InEpcEnrollmentDataCargo>
{
	public InEpcEnrollmentDataGenDAO()
	{
		// INDV_PROVIDER_ID is the single key and leads eight columns. Three data columns follow
		// it, then the four CREATE_ and UPDATE_ columns.
		super(InEpcEnrollmentDataCargo.class, "IN_EPC_ENROLLMENT_DATA", 0,
				new String[] { "INDV_PROVIDER_ID" },
				new String[] { "INDV_PROVIDER_ID", "EPC_ACCOUNT_NUM", "INDV_PROVIDER_FLAG", "PROGRAM_CD",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
