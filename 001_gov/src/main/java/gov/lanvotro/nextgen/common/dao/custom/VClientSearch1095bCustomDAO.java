/*
 * Builds one parameterized query on V_CLIENT_SEARCH_1095B from whichever search fields are set in
 * the cargo. The base SQL ends in WHERE 1=1, so each criterion can append " AND ..." without
 * tracking whether it is the first. Every criterion that adds a "?" also adds its value to params
 * at the same moment, which keeps placeholder and value positions aligned. getCargoArray then runs
 * the text with params and maps the rows to VClientSearch1095bCargo.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VClientSearch1095bCargo;
import gov.lanvotro.nextgen.common.dao.generated.VClientSearch1095bGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.List;

/**
 * This is custom class for V_CLIENT_SEARCH_1095B view entity. Implemented
 * method-{find By Search Criteria} to search by criteria, matching names
 * case-insensitively.
 * 
 */
public class VClientSearch1095bCustomDAO extends VClientSearch1095bGenDAO {
	/**
	 * Every fragment starts with " AND " because it follows the base WHERE 1=1. The three name
	 * fragments leave UPPER( open; the "?)" added at each call site closes it.
	 */
	private static final String strLiteralAndCasenumber = " AND CASE_NUMBER = ";
	private static final String strLiteralAndSOURCEIndvid = " AND SOURCE_INDV_ID = ";
	private static final String strLiteralAndssn = " AND SSN = ";
	private static final String strLiteralAndUpperlastnameLike = " AND UPPER(LAST_NAME) LIKE UPPER(";
	private static final String strLiteralAndUpperfirstnameLike = " AND UPPER(FIRST_NAME) LIKE UPPER(";
	private static final String strLiteralAndUppermiddlenameLike = " AND UPPER(MIDDLE_NAME) LIKE UPPER(";
	private static final String strLiteralAndSuffix = " AND SUFFIX = ";
	private static final String strLiteralAndDateOfBirth = " AND BIRTH_DT = ";
	private static final String strLiteralAndApplicableYear = " AND APPLICABLE_YEAR = ";
	private static final String strLiteralFindBysearchcriteriaSQL = "findBySearchCriteria SQL: ";

	// Main select statement for the custom method.
	private final static String SEARCH_SELECT_SQL = "select case_number, source_indv_id, ssn, first_name, middle_name, last_name, applicable_year,  suffix, birth_dt,  address, co_id, latest_co_id from V_CLIENT_SEARCH_1095B WHERE 1=1 ";

	/**
	 * Rules for "not given": zero for case number, individual id and applicable year; null for SSN
	 * and birth date; null or empty for the three names and the suffix. With nothing set, only 1=1
	 * applies and the whole view is selected.
	 */
	public VClientSearch1095bCargo[] findBySearchCriteria(int maxRows, VClientSearch1095bCargo cargo) throws GenericRunTimeException {

		VClientSearch1095bCargo[] resultList;
		List params = new ArrayList();
		StringBuffer sbfSearchClause = new StringBuffer(SEARCH_SELECT_SQL);
		try {
			if (cargo.getCaseNumber() != 0) {
				sbfSearchClause.append(strLiteralAndCasenumber + "?");
				params.add(Long.valueOf(cargo.getCaseNumber()));
			}

			if (cargo.getSourceIndvId() != 0) {
				sbfSearchClause.append(strLiteralAndSOURCEIndvid + "?");
				params.add(Long.valueOf(cargo.getSourceIndvId()));
			}
			// Only null skips this condition, so an empty SSN string still adds it and is bound as
			// the value.
			if (cargo.getSsn() != null) {
				sbfSearchClause.append(strLiteralAndssn + "?");
				params.add(cargo.getSsn());
			}
			// Name criteria are prefix matches bound as parameters.
			if (cargo.getFirstName() != null && !("".equals(cargo.getFirstName()))) {
				sbfSearchClause.append(strLiteralAndUpperfirstnameLike + "?)");
				// Example: first name "jo" binds "jo%". UPPER on both sides then matches stored
				// names such as "JOHN" or "Joan".
				params.add(cargo.getFirstName() + "%");
			}

			if (cargo.getMiddleName() != null && !("".equals(cargo.getMiddleName()))) {
				sbfSearchClause.append(strLiteralAndUppermiddlenameLike + "?)");
				params.add(cargo.getMiddleName() + "%");
			}
			if (cargo.getLastName() != null && !("".equals(cargo.getLastName()))) {
				sbfSearchClause.append(strLiteralAndUpperlastnameLike + "?)");
				params.add(cargo.getLastName() + "%");
			}
			if (cargo.getSuffix() != null && !("".equals(cargo.getSuffix()))) {
				sbfSearchClause.append(strLiteralAndSuffix + "?");
				params.add(cargo.getSuffix());
			}
			if (cargo.getBirthDt() != null) {
				// The birth date is formatted by DateFormatter straight into the SQL text, not
				// bound. It therefore adds no entry to params and does not shift the positions of
				// the later "?" values.
				sbfSearchClause.append((cargo.getBirthDt() != null && !("".equals(cargo.getBirthDt()))) ? strLiteralAndDateOfBirth + DateFormatter.getDateForWhereClause(cargo.getBirthDt())
								: "");
			}
			if (cargo.getApplicableYear() != 0) {
				sbfSearchClause.append(strLiteralAndApplicableYear + "?");
				params.add(Long.valueOf(cargo.getApplicableYear()));
			}
			// sbfSearchClause already begins with SEARCH_SELECT_SQL, so this log line prints the
			// base select twice before the conditions.
			Debug.println(strLiteralFindBysearchcriteriaSQL + SEARCH_SELECT_SQL + sbfSearchClause.toString());
			// params must stay in the same order as the "?" marks appended above; adding a
			// criterion elsewhere in the sequence needs its value added at the same point.
			resultList = getCargoArray(sbfSearchClause.toString(), params, VClientSearch1095bCargo.class);
			return resultList;
		} 
		catch (Exception e) {
			// Every exception, including one from date formatting, is rewrapped with its message
			// and cause.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}  
}
