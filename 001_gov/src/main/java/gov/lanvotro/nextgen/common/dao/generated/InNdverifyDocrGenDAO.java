/*
 * Gives IN_NDVERIFY_DOCR a table DAO typed on InNdverifyDocrCargo, keyed on REQUEST_SEQ_NUM. The
 * subclass adds nothing but the arguments passed to FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InNdverifyDocrCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_NDVERIFY_DOCR (history type 0, key REQUEST_SEQ_NUM).
 */
public class InNdverifyDocrGenDAO extends FwTableDAO<InNdverifyDocrCargo>
{
	/**
	 * Takes no arguments, so each instance maps this table identically.
	 */
	public InNdverifyDocrGenDAO()
	{
		// REQUEST_SEQ_NUM fills the key array and leads the column list. The REQUEST_ prefixed
		// name, birth date and SSN columns are mapped apart from the unprefixed FIRST_NAME,
		// LAST_NAME, BIRTH_DT and SSN. The parole and work-release groups each have their own
		// start and end dates.
		super(InNdverifyDocrCargo.class, "IN_NDVERIFY_DOCR", 0,
				new String[] { "REQUEST_SEQ_NUM" },
				new String[] { "REQUEST_SEQ_NUM", "ADDRESS", "ADMISSION_DT", "ALIAS", "BIRTH_DT", "CITY",
						"CURRENT_AS_OF_DT", "DATE_SEARCHED", "DISCHARGE_DT", "FIRST_NAME", "GENDER", "INDV_ID",
						"LAST_NAME", "MIDDLE_NAME", "PAROLE_END_DT", "PAROLE_OFFICER", "PAROLE_OFFICER_EMAIL",
						"PAROLE_OFFICER_PHONE", "PAROLE_PHONE", "PAROLE_START_DT", "PRISONER_ID", "RANK",
						"RECORD_TYPE", "REQUEST_DOB_DT", "REQUEST_FIRST_NAME", "REQUEST_LAST_NAME", "REQUEST_SSN",
						"RESULT_RETURNED", "SEARCHED_BY", "SEQUENCE_NUM", "SOURCE_ID", "SSN", "STATE",
						"WORK_RELEASE_DESC", "WORK_RELEASE_END_DT", "WORK_RELEASE_START_DT", "ZIP_CODE",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
