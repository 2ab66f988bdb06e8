/*
 * Configures FwTableDAO for ArApplicationForAidCargo rows under AR_APPLICATION_FOR_AID with
 * APP_NUM as its one key column; only the constructor is declared.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table AR_APPLICATION_FOR_AID (history type 1, key APP_NUM).
 */
public class ArApplicationForAidGenDAO extends FwTableDAO<ArApplicationForAidCargo>
{
	/**
	 * Takes no arguments.
	 */
	public ArApplicationForAidGenDAO()
	{
		// Unlike the other keyed DAOs here, the key column is not first: APP_NUM sits sixth among
		// the 27 columns, after COMPANY_ID and four other application fields.
		super(ArApplicationForAidCargo.class, "AR_APPLICATION_FOR_AID", 1,
				new String[] { "APP_NUM" },
				new String[] { "COMPANY_ID", "AGENCY_NAME", "APP_DET_BY_CD", "APP_FORAID_SW", "APP_MODE_CD", "APP_NUM",
						"APP_RECVD_DT", "APP_SIGNED_SW", "APP_TYPE_CD", "APPLICATION_STATUS_CD",
						"APPLICATION_STATUS_DT", "AUTH_REP_SW", "CASE_NUM", "EMP_ID", "EXPEDITED_SW",
						"FICTITIOUS_SW", "OFFICE_NUM", "PROGRAM_ADD_IND", "SAVERR_APP_NUM", "SCHEDULED_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
