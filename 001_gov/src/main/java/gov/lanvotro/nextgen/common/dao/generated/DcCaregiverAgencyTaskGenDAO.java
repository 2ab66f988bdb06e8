/*
 * Maps DcCaregiverAgencyTaskCargo onto DC_CAREGIVER_AGENCY_TASK through the generic table DAO
 * base, supplying only configuration.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaregiverAgencyTaskCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_CAREGIVER_AGENCY_TASK (history type 0, key CARE_GIVER_AGENCY_SEQ_NUM).
 */
public class DcCaregiverAgencyTaskGenDAO extends FwTableDAO<DcCaregiverAgencyTaskCargo>
{
	public DcCaregiverAgencyTaskGenDAO()
	{
		// CARE_GIVER_AGENCY_SEQ_NUM is passed both as the sole key and as the first column, so
		// renaming it means editing both arrays.
		super(DcCaregiverAgencyTaskCargo.class, "DC_CAREGIVER_AGENCY_TASK", 0,
				new String[] { "CARE_GIVER_AGENCY_SEQ_NUM" },
				new String[] { "CARE_GIVER_AGENCY_SEQ_NUM", "FAS_SEQ_NUM", "INDV_ID", "TASK_CD", "VOID_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
