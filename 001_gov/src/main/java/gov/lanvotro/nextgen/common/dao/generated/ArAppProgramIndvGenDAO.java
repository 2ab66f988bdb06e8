/*
 * Configures FwTableDAO for ArAppProgramIndvCargo rows under AR_APP_PROGRAM_INDV; the class
 * declares only its constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.ArAppProgramIndvCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table AR_APP_PROGRAM_INDV (history type 1, key ROWID).
 */
public class ArAppProgramIndvGenDAO extends FwTableDAO<ArAppProgramIndvCargo>
{
	/**
	 * Takes no arguments.
	 */
	public ArAppProgramIndvGenDAO()
	{
		// Sixteen columns: the history DAO's fifteen plus ARCHIVE_DT after VOID_SW; the key array
		// is empty.
		super(ArAppProgramIndvCargo.class, "AR_APP_PROGRAM_INDV", 1,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ",
						"AID_REQUEST_SW", "APP_NUM", "INDV_ID", "MA_FORM_CD", "PRIOR_CCAP_CD", "PRIOR_MEDICAID_CD",
						"PROGRAM_CD", "REQUEST_DT", "VOID_SW", "ARCHIVE_DT" });
	}
}
