/*
 * Gives IN_NDVERIFY_EDRS a table DAO typed on InNdverifyEdrsCargo, keyed on RESPONSE_SEQ_NUM. The
 * constructor only passes settings to FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InNdverifyEdrsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_NDVERIFY_EDRS (history type 0, key RESPONSE_SEQ_NUM).
 */
public class InNdverifyEdrsGenDAO extends FwTableDAO<InNdverifyEdrsCargo>
{
	/**
	 * Takes no arguments, so every instance is set up the same way.
	 */
	public InNdverifyEdrsGenDAO()
	{
		// RESPONSE_SEQ_NUM is the single key and heads the column list. This table uses
		// RESULTS_RETURNED and SEARCHED_DT, so code that reads these fields must use exactly those
		// names. ALIAS_NAME and ALIAS2 through ALIAS5 are separate columns.
		super(InNdverifyEdrsCargo.class, "IN_NDVERIFY_EDRS", 0,
				new String[] { "RESPONSE_SEQ_NUM" },
				new String[] { "RESPONSE_SEQ_NUM", "ALIAS2", "ALIAS3", "ALIAS4", "ALIAS5", "ALIAS_NAME", "ALT_ID",
						"ALT_ID_ISSUE_COUNTRY", "ALT_ID_TYPE", "CITY", "COUNTY_CONTACT", "CURRENT_AS_OF_DT",
						"DECISION_DT", "DISQUALIFICATION_LENGTH", "DISQUALIFICATION_NUM", "DOB_DT", "FIRST_NAME",
						"GENDER", "INDV_ID", "LAST_NAME", "LOCALITY", "MIDDLE_NAME", "OFFENSE", "ORGANIZATION",
						"RECORD_TYPE", "RESULTS_RETURNED", "SEARCHED_BY", "SEARCHED_DT", "SOURCE_ID", "SSN",
						"START_DT", "STATE", "SUFFIX", "TELEPHONE", "TELEPHONE_EXT", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
