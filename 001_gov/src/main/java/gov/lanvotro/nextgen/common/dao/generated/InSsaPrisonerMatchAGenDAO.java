/*
 * Describes the history table IN_SSA_PRISONER_MATCH_A to FwTableDAO. It shares
 * InSsaPrisonerMatchCargo with InSsaPrisonerMatchGenDAO, and both DAOs pass identical column
 * lists. They differ in the table name and in the key array.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InSsaPrisonerMatchCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table IN_SSA_PRISONER_MATCH_A (history type 1, key ROWID).
 */
public class InSsaPrisonerMatchAGenDAO extends FwTableDAO<InSsaPrisonerMatchCargo>
{
	public InSsaPrisonerMatchAGenDAO()
	{
		// History type 1 with an empty key array, where InSsaPrisonerMatchGenDAO passes
		// FACILITY_SEQ_NUM. The list ends with UNIQUE_TRANS_ID and HISTORY_SEQ.
		super(InSsaPrisonerMatchCargo.class, "IN_SSA_PRISONER_MATCH_A", 1,
				new String[] { },
				new String[] { "FACILITY_SEQ_NUM", "CONFINEMENT_DT", "GENDER_CD", "INDV_ID", "PRISONER_DOB_DT",
						"PRISONER_FIRST_NAME", "PRISONER_ID", "PRISONER_LAST_NAME", "PRISONER_MIDDLE_NAME",
						"PRISONER_SUFFIX", "RECEIVE_DT", "RELEASE_DT", "REPORTER_NAME", "REQUEST_DATE",
						"REQUEST_NAME", "REQUEST_SSN", "SSA_REPORT_DT", "SSN", "STATUS_CODE", "SVES_PRISONER_SSN",
						"SVES_PRISONER_STATE_CD", "SVES_PRISONER_WELFARE_ID", "SVES_RESPONSE_DATE",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}
