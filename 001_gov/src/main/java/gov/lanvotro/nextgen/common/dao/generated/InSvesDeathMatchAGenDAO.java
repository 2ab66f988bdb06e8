/*
 * Describes the history table IN_SVES_DEATH_MATCH_A to FwTableDAO. It shares InSvesDeathMatchCargo
 * and an identical column list with InSvesDeathMatchGenDAO, so only the table name tells the two
 * DAOs apart.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InSvesDeathMatchCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table IN_SVES_DEATH_MATCH_A (history type 1, key ROWID).
 */
public class InSvesDeathMatchAGenDAO extends FwTableDAO<InSvesDeathMatchCargo>
{
	public InSvesDeathMatchAGenDAO()
	{
		// History type 1 with an empty key array. The match columns come first, then the
		// CREATE_/UPDATE_ columns, UNIQUE_TRANS_ID and HISTORY_SEQ.
		super(InSvesDeathMatchCargo.class, "IN_SVES_DEATH_MATCH_A", 1,
				new String[] { },
				new String[] { "CAT_OF_ASSIST_CD", "DATE_OF_DEATH", "DATE_OF_WTPY_RESPONSE", "INPUT_CLIENTID",
						"INPUT_DOB", "INPUT_GENDER_CD", "INPUT_GIVENNAME", "INPUT_MIDDLEINITIAL", "INPUT_SURNAME",
						"RECORD_TYPE", "REQUEST_DATE", "SSN", "TITLE_II_STATUS", "TITLE_XVI_STATUS", "VER_CD",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}
