/*
 * Gives IN_PARIS_FEDERAL_MATCH a table DAO typed on InParisFederalMatchCargo, keyed on
 * FEDERAL_SEQ_NUM. Unlike the plain DAOs, its constructor makes a second call after super that
 * pairs the key column with a named database sequence. Everything else comes from FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InParisFederalMatchCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_PARIS_FEDERAL_MATCH (history type 0, key FEDERAL_SEQ_NUM).
 */
public class InParisFederalMatchGenDAO extends FwTableDAO<InParisFederalMatchCargo>
{
	/**
	 * Takes no arguments, so each instance gets the same columns and the same sequence pairing.
	 */
	public InParisFederalMatchGenDAO()
	{
		// FEDERAL_SEQ_NUM is the key and first column. PARIS_SEQ_NUM, CLAIM_NUM and SSN are
		// ordinary columns, and the address is spread over ADDR_LINE1 to ADDR_LINE6 plus CITY,
		// STATE_CD, ZIP5 and ZIP4.
		super(InParisFederalMatchCargo.class, "IN_PARIS_FEDERAL_MATCH", 0,
				new String[] { "FEDERAL_SEQ_NUM" },
				new String[] { "FEDERAL_SEQ_NUM", "ADDR_LINE1", "ADDR_LINE2", "ADDR_LINE3", "ADDR_LINE4", "ADDR_LINE5",
						"ADDR_LINE6", "AGENCY_CD", "BASIC_SALARY_AMT", "CATEGORY_CD", "CITY", "CLAIM_NUM",
						"CLIENT_DOB_DT", "CLIENT_FIRST_NAME", "CLIENT_LAST_NAME", "CLIENT_LOCATOR_CD", "COMMENT1",
						"COMMENT2", "COMMENT3", "COMMENT4", "DEPENDENTS_NUM", "DISBURSING_DT", "DOB_DT",
						"EMP_STATUS_CD", "FED_TAX_WAGES_AMT", "FED_TAX_WITHHELD_AMT", "FILE_DT", "FIRST_NAME",
						"GENDER_CD", "GROSS_PAYABLE_AMT", "LAST_NAME", "MAIL_ADDR_EFF_CALENDAR_DT",
						"MARITAL_STATUS_CD", "MIDDLE_NAME", "OFF_DUTY_MILITARY_CD", "PARIS_SEQ_NUM",
						"PAY_BASIC_CD", "PAY_GRADE", "PAY_PERIOD_END_DT", "PAY_PLAN_CD", "PAY_STATUS_CD",
						"PAY_STEP_NUM", "PAYROLL_OFFICE", "PER_OFFICE_ID", "RECORD_TYPE_CD", "RESIDENCY_STATE_CD",
						"RETIRED_PAY_ENT_EFF_DT", "SSN", "STATE_CD", "STATE_TAX_WAGES_AMT", "SUFFIX_NAME",
						"TOTAL_BASE_PAY_DRILLS_NUM", "UNIT_CD", "WELFARE_TO_WORK_HIRE_CD", "ZIP4", "ZIP5",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
		// Comes after super because Java requires the superclass constructor call to be the first
		// statement. It pairs the same FEDERAL_SEQ_NUM named in the key array with
		// IN_PARIS_FEDERAL_MATCH_SEQ, so renaming the key means changing both places.
		sequence("FEDERAL_SEQ_NUM", "IN_PARIS_FEDERAL_MATCH_SEQ");
	}
}
