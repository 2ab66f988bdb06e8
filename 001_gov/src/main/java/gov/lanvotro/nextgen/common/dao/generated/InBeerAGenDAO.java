/*
 * Binds the archive table IN_BEER_A to InBeerCargo, the same cargo class InBeerGenDAO binds to
 * IN_BEER, so one cargo type serves both tables. The column list matches IN_BEER's entry for
 * entry, including UNIQUE_TRANS_ID, HISTORY_SEQ and ARCHIVE_DT.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InBeerCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table IN_BEER_A (history type 1, key ROWID).
 */
public class InBeerAGenDAO extends FwTableDAO<InBeerCargo>
{
	public InBeerAGenDAO()
	{
		// Passes history type 1 and an empty key array; keep this column list in step with
		// InBeerGenDAO's, as both describe InBeerCargo.
		super(InBeerCargo.class, "IN_BEER_A", 1,
				new String[] { },
				new String[] { "CATEGORY_OF_ASSISTANCE_CD", "COMMUNICATION_CD", "DIRECT_WIRE_INPUT_CD", "DOB_PROOF_CD",
						"EMPLOYER_ADDR_LINE1", "EMPLOYER_ADDR_LINE2", "EMPLOYER_ADDR_LINE3", "EMPLOYER_ADDR_LINE4",
						"EMPLOYER_ADDR_LINE5", "EMPLOYER_ID_NUM_EIN", "EMPLOYER_NAME", "INDV_ID", "PROCESS_DT",
						"PROCESS_FLAG", "RESPONSE_RECEIVED_DT", "SEQ_NUM", "SOURCE_CD", "SSA_COMPENSATION_AMT",
						"SSA_CREDIT_INDICATOR_CD", "SSA_REMARKS", "SSA_REPORTING_TYPE", "SSA_SECOND_NAME",
						"SSA_SSN", "SSA_YEAR_OF_REPORTING", "STATE_AGENCY_CD", "STATE_BIC_CD", "STATE_DOB_DT",
						"STATE_FIRST_NAME", "STATE_GENDER_CD", "STATE_LAST_NAME", "STATE_MIDDLE_INITIAL",
						"STATE_SSN", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
