/*
 * Gives IN_ND_VERIFY_NH a table DAO typed on InNdVerifyNhCargo, naming RESPONSE_SEQ_NUM as its one
 * key column; everything else is inherited from FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InNdVerifyNhCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_ND_VERIFY_NH (history type 0, key RESPONSE_SEQ_NUM).
 */
public class InNdVerifyNhGenDAO extends FwTableDAO<InNdVerifyNhCargo>
{
	/**
	 * Takes no arguments, so every instance is set up the same way for this one table.
	 */
	public InNdVerifyNhGenDAO()
	{
		// RESPONSE_SEQ_NUM both fills the key array and leads the column list. The NH_ prefixed
		// fields sit between DATE_SEARCHED and INDV_ID on one side and RESULT_RETURNED,
		// SEARCHED_BY and SEQUENCE_NUM on the other.
		super(InNdVerifyNhCargo.class, "IN_ND_VERIFY_NH", 0,
				new String[] { "RESPONSE_SEQ_NUM" },
				new String[] { "RESPONSE_SEQ_NUM", "DATE_SEARCHED", "INDV_ID", "NH_ACTIVITY_DATE", "NH_ADDRESS",
						"NH_CITY", "NH_CURRENT_AS_OF", "NH_EMPLOYER_NAME", "NH_FIRST_NAME", "NH_HIRED_DATE",
						"NH_INSURANCE_DESC", "NH_INSURANCE_IND", "NH_LAST_NAME", "NH_MIDDLE_NAME",
						"NH_OTHER_ADDRESS", "NH_OTHER_CITY", "NH_OTHER_STATE", "NH_OTHER_ZIP_CODE", "NH_SOURCE_ID",
						"NH_SSN", "NH_STATE", "NH_WORKERID_REQUEST", "NH_ZIP_CODE", "RESULT_RETURNED",
						"SEARCHED_BY", "SEQUENCE_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
