/*
 * Describes CI_APP_INDV_A to FwTableDAO using CiAppIndvCargo, the cargo class of the CI_APP_INDV
 * DAO, so rows from both tables map to one object type through the inherited methods.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CiAppIndvCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table CI_APP_INDV_A (history type 1, key ROWID).
 */
public class CiAppIndvAGenDAO extends FwTableDAO<CiAppIndvCargo>
{
	public CiAppIndvAGenDAO()
	{
		// History type 1, an empty key and the same 26 columns as CI_APP_INDV, with
		// UNIQUE_TRANS_ID and HISTORY_SEQ last.
		super(CiAppIndvCargo.class, "CI_APP_INDV_A", 1,
				new String[] { },
				new String[] { "MEMBER_ID", "ASST_TYPE_CD", "BIRTH_CITY", "BIRTH_COUNTRY_CD", "BIRTH_STATE_CD", "BOW_SW",
						"DEATH_CITY", "DEATH_STATE_CD", "FATHER_FIRST_NAME", "FATHER_LAST_NAME", "FATHER_MID_NAME",
						"FATHER_SUFX_NAME_CD", "MEMBER_ROLE", "MEMBER_TYPE", "MOTHER_FIRST_NAME",
						"MOTHER_LAST_NAME", "MOTHER_MID_NAME", "MOTHER_SUFX_NAME_CD", "PE_RES_EVID", "UNKNOWN_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}
