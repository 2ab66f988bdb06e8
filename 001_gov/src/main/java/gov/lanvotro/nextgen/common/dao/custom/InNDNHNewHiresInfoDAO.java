/*
 * Reads rows of the IN_NDNH_NEW_HIRE_INFO table and returns them as arrays of
 * InNdnhNewHireInfoCargo. The first two finders start from the shared column list in
 * employerSelectSql, append " AND ..." conditions with ? placeholders, and add each bind value to
 * a list in the same order as its placeholder, then pass both to the inherited getCargoArray.
 * findByDistinctResponse builds its own DISTINCT query, runs it through an SQLCommand and fills
 * each cargo with ObjectPopulator. The checkForNullAndConstructQuery helper turns one field into
 * either an equality test or an IS NULL test. Each method logs an exception it catches and
 * rethrows it wrapped in GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InNdnhNewHireInfoCargo;
import gov.lanvotro.nextgen.common.dao.generated.InNdnhNewHireInfoGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Adds search queries that the inherited generated DAO does not provide; getCargoArray and
 * getSqlCommandForUpdate come from that parent.
 */
public class InNDNHNewHiresInfoDAO extends InNdnhNewHireInfoGenDAO {

	private static final Logger LOGGER = Logger.getLogger(InNDNHNewHiresInfoDAO.class);

	/**
	 * Followed by "?" in findByEmployeeAndEmployer when a W4 processed date is supplied;
	 * strLiteralAndEmployeeDateOfHire below is used the same way for the hire date.
	 */
	private static final String strLiteralAndW4ProcessedDate = " AND W4_PROCESSED_DATE = "; //$NON-NLS-1$

	private static final String strLiteralAndEmployeeDateOfHire = " AND EMPLOYEE_DATE_OF_HIRE = "; //$NON-NLS-1$

	private static final String strLiteralAndFederalId = " AND FEDERAL_ID = "; //$NON-NLS-1$

	private static final String strLiteralAndStateId = " AND STATE_ID = "; //$NON-NLS-1$

	/**
	 * Prefix for the debug line written by findByEmployeeAndEmployerDetails.
	 */
	private static final String strLiteralFindBysearchcriteriaSQL = "findBySearchCriteria SQL: "; //$NON-NLS-1$

	/**
	 * Each column is aliased to its name with the underscores removed, for example FIRST_NAME AS
	 * FIRSTNAME, and ROWID is selected as well. The trailing "where 1=1" lets every caller append
	 * each condition as " AND ..." without checking whether it is the first one.
	 */
	private static final String employerSelectSql = "select "+
			" CREATE_USER_ID AS "+ "CREATEUSERID"+ //$NON-NLS-1$ //$NON-NLS-2$
			", CREATE_DT AS "+ "CREATEDT"+ //$NON-NLS-1$ //$NON-NLS-2$
			", UNIQUE_TRANS_ID AS "+ "UNIQUETRANSID"+ //$NON-NLS-1$ //$NON-NLS-2$
			", HISTORY_SEQ AS "+ "HISTORYSEQ"+ //$NON-NLS-1$ //$NON-NLS-2$
			", FIRST_NAME AS "+ "FIRSTNAME"+ //$NON-NLS-1$ //$NON-NLS-2$
			", MIDDLE_NAME AS "+ "MIDDLENAME"+ //$NON-NLS-1$ //$NON-NLS-2$
			", LAST_NAME AS "+ "LASTNAME"+ //$NON-NLS-1$ //$NON-NLS-2$
			", SSN AS "+ "SSN"+ //$NON-NLS-1$ //$NON-NLS-2$
			", SOURCE_INDV_ID AS "+ "SOURCEINDVID"+ //$NON-NLS-1$ //$NON-NLS-2$
			", DOB_DT AS "+ "DOBDT"+ //$NON-NLS-1$ //$NON-NLS-2$
			", DATE_RECEIVED AS "+ "DATERECEIVED"+ //$NON-NLS-1$ //$NON-NLS-2$
			", W4_PROCESSED_DATE AS "+ "W4PROCESSEDDATE"+ //$NON-NLS-1$ //$NON-NLS-2$
			", EMPLOYEE_FIRST_NAME AS "+ "EMPLOYEEFIRSTNAME"+ //$NON-NLS-1$ //$NON-NLS-2$
			", EMPLOYEE_MIDDLE_NAME AS "+ "EMPLOYEEMIDDLENAME"+ //$NON-NLS-1$ //$NON-NLS-2$
			", EMPLOYEE_LAST_NAME AS "+ "EMPLOYEELASTNAME"+ //$NON-NLS-1$ //$NON-NLS-2$
			", EMPLOYEE_ADDR_1 AS "+ "EMPLOYEEADDR1"+ //$NON-NLS-1$ //$NON-NLS-2$
			", EMPLOYEE_ADDR_2 AS "+ "EMPLOYEEADDR2"+ //$NON-NLS-1$ //$NON-NLS-2$
			", EMPLOYEE_ADDR_3 AS "+ "EMPLOYEEADDR3"+ //$NON-NLS-1$ //$NON-NLS-2$
			", EMPLOYEE_CITY AS "+ "EMPLOYEECITY"+ //$NON-NLS-1$ //$NON-NLS-2$
			", EMPLOYEE_STATE_CD AS "+ "EMPLOYEESTATECD"+ //$NON-NLS-1$ //$NON-NLS-2$
			", EMPLOYEE_ZIP_CD AS "+ "EMPLOYEEZIPCD"+ //$NON-NLS-1$ //$NON-NLS-2$
			", EMPLOYEE_ZIP_CD_4 AS "+ "EMPLOYEEZIPCD4"+ //$NON-NLS-1$ //$NON-NLS-2$
			", EMPLOYEE_F_COUNTRY_CD AS "+ "EMPLOYEEFCOUNTRYCD"+ //$NON-NLS-1$ //$NON-NLS-2$
			", EMPLOYEE_F_COUNTRY_NAME AS "+ "EMPLOYEEFCOUNTRYNAME"+ //$NON-NLS-1$ //$NON-NLS-2$
			", EMPLOYEE_F_ZIP_CD AS "+ "EMPLOYEEFZIPCD"+ //$NON-NLS-1$ //$NON-NLS-2$
			", EMPLOYEE_DATE_OF_HIRE AS "+ "EMPLOYEEDATEOFHIRE"+ //$NON-NLS-1$ //$NON-NLS-2$
			", EMPLOYEE_STATE_OF_HIRE_CD AS "+ "EMPLOYEESTATEOFHIRECD"+ //$NON-NLS-1$ //$NON-NLS-2$
			", FEDERAL_ID AS "+ "FEDERALID"+ //$NON-NLS-1$ //$NON-NLS-2$
			", STATE_ID AS "+ "STATEID"+ //$NON-NLS-1$ //$NON-NLS-2$
			", EMPLOYER_NAME AS "+ "EMPLOYERNAME"+ //$NON-NLS-1$ //$NON-NLS-2$
			", EMPLOYER_ADDR_1 AS "+ "EMPLOYERADDR1"+ //$NON-NLS-1$ //$NON-NLS-2$
			", EMPLOYER_ADDR_2 AS "+ "EMPLOYERADDR2"+ //$NON-NLS-1$ //$NON-NLS-2$
			", EMPLOYER_ADDR_3 AS "+ "EMPLOYERADDR3"+ //$NON-NLS-1$ //$NON-NLS-2$
			", EMPLOYER_CITY AS "+ "EMPLOYERCITY"+ //$NON-NLS-1$ //$NON-NLS-2$
			", EMPLOYER_STATE_CD AS "+ "EMPLOYERSTATECD"+ //$NON-NLS-1$ //$NON-NLS-2$
			", EMPLOYER_ZIP_CD AS "+ "EMPLOYERZIPCD"+ //$NON-NLS-1$ //$NON-NLS-2$
			", EMPLOYER_ZIP_CD_4 AS "+ "EMPLOYERZIPCD4"+ //$NON-NLS-1$ //$NON-NLS-2$
			", IDENTIFIER_CD AS "+ "IDENTIFIERCD"+ //$NON-NLS-1$ //$NON-NLS-2$
			", RECORD_CD AS "+ "RECORDCD"+ //$NON-NLS-1$ //$NON-NLS-2$
			", VERIFY_CD AS "+ "VERIFYCD"+ //$NON-NLS-1$ //$NON-NLS-2$
			", DOD_CD AS "+ "DODCD"+ //$NON-NLS-1$ //$NON-NLS-2$
			", EMPLOYER_F_COUNTRY_CD AS "+ "EMPLOYERFCOUNTRYCD"+ //$NON-NLS-1$ //$NON-NLS-2$
			", EMPLOYER_F_COUNTRY_NAME AS "+ "EMPLOYERFCOUNTRYNAME"+ //$NON-NLS-1$ //$NON-NLS-2$
			", EMPLOYER_F_ZIP_CD AS "+ "EMPLOYERFZIPCD"+ //$NON-NLS-1$ //$NON-NLS-2$
			", EMPLOYER_OPTL_ADDR_1 AS "+ "EMPLOYEROPTLADDR1"+ //$NON-NLS-1$ //$NON-NLS-2$
			", EMPLOYER_OPTL_ADDR_2 AS "+ "EMPLOYEROPTLADDR2"+ //$NON-NLS-1$ //$NON-NLS-2$
			", EMPLOYER_OPTL_ADDR_3 AS "+ "EMPLOYEROPTLADDR3"+ //$NON-NLS-1$ //$NON-NLS-2$
			", EMPLOYER_OPTL_CITY AS "+ "EMPLOYEROPTLCITY"+ //$NON-NLS-1$ //$NON-NLS-2$
			", EMPLOYER_OPTL_STATE_CD AS "+ "EMPLOYEROPTLSTATECD"+ //$NON-NLS-1$ //$NON-NLS-2$
			", EMPLOYER_OPTL_ZIP_CD AS "+ "EMPLOYEROPTLZIPCD"+ //$NON-NLS-1$ //$NON-NLS-2$
			", EMPLOYER_OPTL_ZIP_CD_4 AS "+ "EMPLOYEROPTLZIPCD4"+ //$NON-NLS-1$ //$NON-NLS-2$
			", EMPLOYER_OPTL_COUNTRY_CD AS "+ "EMPLOYEROPTLCOUNTRYCD"+ //$NON-NLS-1$ //$NON-NLS-2$
			", EMPLOYER_OPTL_F_COUNTRY_NAME AS "+ "EMPLOYEROPTLFCOUNTRYNAME"+ //$NON-NLS-1$ //$NON-NLS-2$
			", EMPLOYER_OPTL_F_COUNTRY_ZIP_CD AS "+ "EMPLOYEROPTLFCOUNTRYZIPCD"+ //$NON-NLS-1$ //$NON-NLS-2$
			", PASSBACK_TXT AS "+ "PASSBACKTXT"+ //$NON-NLS-1$ //$NON-NLS-2$
			", MATCH_CD AS "+ "MATCHCD"+ //$NON-NLS-1$ //$NON-NLS-2$
			", SAME_STATE_CD AS "+ "SAMESTATECD"+ //$NON-NLS-1$ //$NON-NLS-2$
			", FROM_DATE AS "+ "FROMDATE"+ //$NON-NLS-1$ //$NON-NLS-2$
			", THRU_DATE AS "+ "THRUDATE"+ //$NON-NLS-1$ //$NON-NLS-2$
			", TRANSMITTING_AGENCY_CD AS "+ "TRANSMITTINGAGENCYCD"+ //$NON-NLS-1$ //$NON-NLS-2$
			", TRANSMITTING_STATE_CD AS "+ "TRANSMITTINGSTATECD"+ //$NON-NLS-1$ //$NON-NLS-2$
			", TRANSMITTING_STATE_NAME AS "+ "TRANSMITTINGSTATENAME"+ //$NON-NLS-1$ //$NON-NLS-2$
			", ARCHIVE_DT AS "+ "ARCHIVEDT"+ //$NON-NLS-1$ //$NON-NLS-2$
			", ROWID "+ "from IN_NDNH_NEW_HIRE_INFO where 1=1"; //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Looks for rows that match the given cargo exactly on every employer field, the SSN and both
	 * dates. A null or empty field in the cargo does not mean "any value": it becomes IS NULL, so
	 * it only matches rows where that column is null.
	 */
	public InNdnhNewHireInfoCargo[] findByEmployeeAndEmployer(int maxRows, InNdnhNewHireInfoCargo cargo) throws GenericRunTimeException {

		List<Object> params = new ArrayList<>();

		StringBuffer sbfSearchClause = new StringBuffer(employerSelectSql);

		InNdnhNewHireInfoCargo[] resultList = null;
		try {

			// Java evaluates the + operands from left to right, so each helper call adds its bind
			// value just after the previous one. This keeps params aligned with the placeholders;
			// reordering the calls changes both together. The SSN is converted with Long.toString,
			// which never yields null or empty text, so it always produces "SSN = ?" with a string
			// bind value, for example "123456789".
			sbfSearchClause.append(checkForNullAndConstructQuery(cargo.getFederalId(),"FEDERAL_ID", params ) +
					checkForNullAndConstructQuery(cargo.getStateId(),"STATE_ID", params) +
					checkForNullAndConstructQuery(cargo.getEmployerName(),"EMPLOYER_NAME", params) +
					checkForNullAndConstructQuery(cargo.getEmployerAddr1(),"EMPLOYER_ADDR_1", params) +
					checkForNullAndConstructQuery(cargo.getEmployerAddr2(),"EMPLOYER_ADDR_2", params) +
					checkForNullAndConstructQuery(cargo.getEmployerAddr3(),"EMPLOYER_ADDR_3", params) +
					checkForNullAndConstructQuery(cargo.getEmployerCity(),"EMPLOYER_CITY", params) +
					checkForNullAndConstructQuery(cargo.getEmployerStateCd(),"EMPLOYER_STATE_CD", params) +
					checkForNullAndConstructQuery(cargo.getEmployerZipCd(),"EMPLOYER_ZIP_CD", params) +
					checkForNullAndConstructQuery(cargo.getEmployerZipCd4(),"EMPLOYER_ZIP_CD_4", params) +
					checkForNullAndConstructQuery(cargo.getEmployerFCountryCd(),"EMPLOYER_F_COUNTRY_CD", params) +
					checkForNullAndConstructQuery(cargo.getEmployerFCountryName(),"EMPLOYER_F_COUNTRY_NAME", params) +
					checkForNullAndConstructQuery(cargo.getEmployerFZipCd(),"EMPLOYER_F_ZIP_CD", params) +
					checkForNullAndConstructQuery(cargo.getEmployerOptlAddr1(),"EMPLOYER_OPTL_ADDR_1", params) +
					checkForNullAndConstructQuery(cargo.getEmployerOptlAddr2(),"EMPLOYER_OPTL_ADDR_2", params) +
					checkForNullAndConstructQuery(cargo.getEmployerOptlAddr3(),"EMPLOYER_OPTL_ADDR_3", params) +
					checkForNullAndConstructQuery(cargo.getEmployerOptlCity(),"EMPLOYER_OPTL_CITY", params) +
					checkForNullAndConstructQuery(cargo.getEmployerOptlStateCd(),"EMPLOYER_OPTL_STATE_CD" , params) +
					checkForNullAndConstructQuery(cargo.getEmployerOptlZipCd(),"EMPLOYER_OPTL_ZIP_CD", params) +
					checkForNullAndConstructQuery(cargo.getEmployerOptlZipCd4(),"EMPLOYER_OPTL_ZIP_CD_4", params) +
					checkForNullAndConstructQuery(cargo.getEmployerOptlCountryCd(),"EMPLOYER_OPTL_COUNTRY_CD", params) +
					checkForNullAndConstructQuery(cargo.getEmployerOptlFCountryName(),"EMPLOYER_OPTL_F_COUNTRY_NAME", params) +
					checkForNullAndConstructQuery(cargo.getEmployerOptlFCountryZipCd(),"EMPLOYER_OPTL_F_COUNTRY_ZIP_CD", params) +
					checkForNullAndConstructQuery(Long.toString(cargo.getSsn()), "SSN", params));

			// A missing W4 processed date matches only rows whose date is null. A present date is
			// bound through DateFormatter.getDateForWhereNoCast.
			if (null == cargo.getW4ProcessedDate()) {
				sbfSearchClause.append(" AND W4_PROCESSED_DATE IS NULL ");
			}
			else {
				sbfSearchClause.append(strLiteralAndW4ProcessedDate + "?");

				params.add(DateFormatter.getDateForWhereNoCast(cargo.getW4ProcessedDate()));

			}

			// The hire date follows the same rule as the W4 processed date: null gives IS NULL,
			// otherwise a bound value.
			if (null == cargo.getEmployeeDateOfHire()) {
				sbfSearchClause.append(" AND EMPLOYEE_DATE_OF_HIRE IS NULL ");
			}
			else {
				sbfSearchClause.append(strLiteralAndEmployeeDateOfHire + "?");

				params.add(DateFormatter.getDateForWhereNoCast(cargo.getEmployeeDateOfHire()));

			}

			// Runs the assembled SQL with the bind values collected above and maps each row into a
			// new cargo.
			resultList = getCargoArray(sbfSearchClause.toString(), params,
					InNdnhNewHireInfoCargo.class);		

		} catch (Exception e) {
			// Logs only the message at level 4; the wrapped exception still carries the original
			// as its cause.
			FwLogger4J.getInstance().log("exception", 4, e.getMessage());
			throw new  GenericRunTimeException(e);
		}

		return resultList;
	}

	/**
	 * Fetches the rows that share one HISTORY_SEQ value, using the same full column list as
	 * findByEmployeeAndEmployer.
	 */
	public InNdnhNewHireInfoCargo[] findByEmployeeAndEmployerDetails(int maxRows, long histSeqNum)throws GenericRunTimeException {

		List<Object> params = new ArrayList<>();

		StringBuilder sbfSearchClause = new StringBuilder(employerSelectSql);

		InNdnhNewHireInfoCargo[] resultList = null;
		try {

			sbfSearchClause.append(" AND HISTORY_SEQ = ? ");

			// Bound as a Long to match the single placeholder appended above.
			params.add(Long.valueOf(histSeqNum));

			// The builder already begins with employerSelectSql, so the logged text contains the
			// select list twice.
			Debug.println(strLiteralFindBysearchcriteriaSQL + employerSelectSql +
					sbfSearchClause.toString());

			resultList = getCargoArray(sbfSearchClause.toString(),
					params, InNdnhNewHireInfoCargo.class);		

		} catch (Exception e) {
			FwLogger4J.getInstance().log("exception", 4, e.getMessage());
			throw new  GenericRunTimeException(e);
		}

		return resultList;
	}

	/**
	 * Gets the distinct employee details , which are having same response
	 * 
	 * @param maxRows
	 * @param paramCargo
	 
	 * @return employee details
	 * @throws GenericRunTimeException
	 */
	public InNdnhNewHireInfoCargo[] findByDistinctResponse(int maxRows, final InNdnhNewHireInfoCargo paramCargo) throws GenericRunTimeException {

		// Bind values are added in the same order as the ? markers appended to customSQL.
		final List<Object> parms = new ArrayList<>();
		try {
			// main query to list out unique records
			String customSQL = "SELECT DISTINCT a.HISTORY_SEQ,a.DATE_RECEIVED, a.FIRST_NAME,a.LAST_NAME,a.SSN,a.DOB_DT,a.W4_PROCESSED_DATE,a.EMPLOYEE_DATE_OF_HIRE,a.FEDERAL_ID,a.STATE_ID"; //$NON-NLS-1$
			customSQL +=  " FROM IN_NDNH_NEW_HIRE_INFO a WHERE 1=1 "; //$NON-NLS-1$

			// first name, unless it is the "%" wildcard
			if (!"%".equalsIgnoreCase(paramCargo.getFirstName())) { //$NON-NLS-1$

				// Both sides are upper-cased, so the LIKE match ignores case. Any wildcards in the
				// name come from the caller. For example, first name "j%" is bound as "J%".
				customSQL += " AND UPPER(a.FIRST_NAME) LIKE ?"; //$NON-NLS-1$
				// Any first name other than "%" is upper-cased here, so it must not be null.
				parms.add(paramCargo.getFirstName().toUpperCase());

			}
			// last name, unless it is the "%" wildcard
			if (!"%".equalsIgnoreCase(paramCargo.getLastName()) && "%".equalsIgnoreCase(paramCargo.getFirstName())) { //$NON-NLS-1$ //$NON-NLS-2$

				customSQL += " AND UPPER(a.LAST_NAME) LIKE ?"; //$NON-NLS-1$
				parms.add(paramCargo.getLastName().toUpperCase());
			} else if (!"%".equalsIgnoreCase(paramCargo.getLastName())) { //$NON-NLS-1$

				customSQL += " AND UPPER(a.LAST_NAME) LIKE ?"; //$NON-NLS-1$
				parms.add(paramCargo.getLastName().toUpperCase());

			}

			// source individual id, when one is given
			if ("%".equalsIgnoreCase(paramCargo.getLastName()) && "%".equalsIgnoreCase(paramCargo.getFirstName()) && paramCargo.getSourceIndvId() >= 0) { //$NON-NLS-1$ //$NON-NLS-2$

				// Both branches add this filter exactly when the source individual id is zero or
				// more, so a negative id means no filter on that column.
				customSQL += " AND a.SOURCE_INDV_ID = ?"; //$NON-NLS-1$
				parms.add(Long.valueOf(paramCargo.getSourceIndvId()));
			} else if (paramCargo.getSourceIndvId() >= 0) {

				customSQL += " AND a.SOURCE_INDV_ID = ?"; //$NON-NLS-1$
				parms.add(Long.valueOf(paramCargo.getSourceIndvId()));

			}

			// ssn, when one is given
			if ("%".equalsIgnoreCase(paramCargo.getLastName()) && "%".equalsIgnoreCase(paramCargo.getFirstName()) && paramCargo.getSsn() >= 0) { //$NON-NLS-1$ //$NON-NLS-2$

				// A negative SSN leaves SSN unfiltered; zero or more is bound as a Long.
				customSQL += " AND a.SSN = ?"; //$NON-NLS-1$
				parms.add(Long.valueOf(paramCargo.getSsn()));
			} else if (paramCargo.getSsn() >= 0) {
				customSQL += " AND a.SSN = ?"; //$NON-NLS-1$
				parms.add(Long.valueOf(paramCargo.getSsn()));

			}

			// date of birth, when one is given
			if ("%".equalsIgnoreCase(paramCargo.getLastName()) && "%".equalsIgnoreCase(paramCargo.getFirstName()) && null != paramCargo.getDobDt()) { //$NON-NLS-1$ //$NON-NLS-2$

				// A null date of birth leaves DOB_DT unfiltered; otherwise the cargo's value is
				// bound as it is.
				customSQL += " AND a.DOB_DT = ?"; //$NON-NLS-1$
				parms.add(paramCargo.getDobDt());
			} else if (null != paramCargo.getDobDt()) {
				customSQL += " AND a.DOB_DT = ?"; //$NON-NLS-1$
				parms.add(paramCargo.getDobDt());

			}

			// Worked case: first "J%", last "%", source id -1, SSN -1, DOB null. This produces one
			// condition, UPPER(a.FIRST_NAME) LIKE ?, bound to "J%", followed by this ordering.
			customSQL += " ORDER BY a.DATE_RECEIVED,a.FIRST_NAME,a.LAST_NAME,a.SSN,a.DOB_DT "; //$NON-NLS-1$

			// Gets a command for the SQL with parms attached. DISTINCT applies across all ten
			// selected columns, so rows that differ only in HISTORY_SEQ are all returned.
			SQLCommand command = getSqlCommandForUpdate(customSQL, parms);

			// Each result is a map from column name to value for one row.
			Collection<Map<String, Object>> results = command.execute();

			List<InNdnhNewHireInfoCargo> resultList = new ArrayList<>();
			// The mapper links column names to cargo properties. Only the ten selected columns can
			// be set; every other property of each new cargo keeps its default.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {

				// A fresh cargo for each row, so no row shares an object with another.
				InNdnhNewHireInfoCargo newCargo = new InNdnhNewHireInfoCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			// The array is sized to the row count, so toArray fills it in place. An empty result
			// yields a zero-length array, not null.
			InNdnhNewHireInfoCargo[]  colrows= new InNdnhNewHireInfoCargo[resultList.size()];
			colrows = resultList.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {

			// Only CheckedApplicationException is caught here; runtime exceptions from the query
			// or the population leave the method unwrapped.
			FwLogger4J.getInstance().log("exception", 4, e.getMessage());
			throw new  GenericRunTimeException(e);

		}

	}
	/**
	 * Returns one condition for fieldName and, only for the equality form, adds fieldValue to
	 * params. For example, ("123", "STATE_ID") gives " AND STATE_ID = ? " and adds "123", while
	 * (null, "STATE_ID") gives " AND STATE_ID IS NULL" and adds nothing.
	 */
	private String checkForNullAndConstructQuery(String fieldValue, String fieldName, List<Object> params){

		String clause = "";

		// Only null and the zero-length string count as absent. Whitespace such as " " is bound as
		// a value and compared with =.
		if (null != fieldValue && !fieldValue.equalsIgnoreCase("")){
			clause = " AND " + fieldName + " = ? ";
			params.add(fieldValue);
		}
		else {
			clause = " AND " + fieldName + " IS NULL";
		}

		return clause;
	}

}
