/*
 * Binds table V_ITRH_ANSWERS to VItrhAnswersCargo, with data access inherited from FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VItrhAnswersCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_ITRH_ANSWERS (history type 0, key INSS_APPL_SEQ).
 */
public class VItrhAnswersGenDAO extends FwTableDAO<VItrhAnswersCargo>
{
	public VItrhAnswersGenDAO()
	{
		// INSS_APPL_SEQ is the key, the same key column that VInstitutionStaysGenDAO uses, and
		// INSS_ID_SEQ is a plain column beside the return-home date and indicator fields.
		super(VItrhAnswersCargo.class, "V_ITRH_ANSWERS", 0,
				new String[] { "INSS_APPL_SEQ" },
				new String[] { "INSS_APPL_SEQ", "EXPECTED_RETURN_HOME_DT", "INSS_ID_SEQ", "RETURN30_DAY_IND",
						"RETURN_HOME_INTENT_IND", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
