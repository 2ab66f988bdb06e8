/*
 * Looks up case and person records by building SQL text, binding positional parameters, and
 * turning each returned row map into a VCmbPersonalInformationCargo. Each finder follows the same
 * path: it joins SQL fragments, adds parameters in the same order as their placeholders, runs an
 * SQLCommand on a new ApplicationConnectionFactory, fills one new cargo per row through
 * ObjectPopulator with a CargoPropertyMapper, and returns the list as an array. Any exception
 * raised inside a finder's try block is rethrown as GenericRunTimeException with the original
 * message and cause. The finders share no state, so they can be called in any order.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.VCmbPersonalInformationCargo;
import gov.lanvotro.nextgen.common.dao.generated.VCmbPersonalInformationGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * This DAO is used to interact with the database on a common basis. Its
 * purpose is to make database interaction more object oriented.
 */
public class VCmbPersonalInformationDAO extends VCmbPersonalInformationGenDAO {

	/**
	 * @param map
	 *             the map of values to build the cargo objects from
	 * @return VCmbPersonalInformationCargo[]
	 *             the cargo object
	 * @throws GenericRunTimeException
	 *             the run time exception
	 */
	private VCmbPersonalInformationCargo[] getReturnCargo(Map<String, Object> map) throws GenericRunTimeException {
		// Delegates row loading to getAll from the generated parent class and only reshapes the
		// collection it returns.
		try {
			// get a collection of <CargoObjects> constructed from the map
			Collection<VCmbPersonalInformationCargo> coll = getAll(map);
			// generate an array of <CargoObjects> to return
			VCmbPersonalInformationCargo[] colrows = new VCmbPersonalInformationCargo[coll.size()];
			// The array is sized to the collection, so toArray fills it in place, and an empty
			// collection yields a zero-length array rather than null.
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Joins cases to their program-individual rows and then to individuals, returning one cargo
	 * per distinct combination of case number, individual, program code, name and gender for the
	 * given case.
	 */
	public VCmbPersonalInformationCargo[] findByCaseNum(int maxrows, String caseNum) throws GenericRunTimeException {

		final String LOCAL_SELECT_SQL = "SELECT DISTINCT DC_CASES.CASE_NUM,DC_INDV.INDV_ID , DC_CASE_PROGRAM_INDV.PROG_CD , DC_INDV.FIRST_NAME , DC_INDV.LAST_NAME , DC_INDV.GENDER_CD ";
		final String LOCAL_FROM_SQL = " FROM DC_CASES JOIN DC_CASE_PROGRAM_INDV ON DC_CASE_PROGRAM_INDV.CASE_NUM = DC_CASES.CASE_NUM JOIN DC_INDV ON DC_INDV.INDV_ID = DC_CASE_PROGRAM_INDV.INDV_ID  ";
		final String LOCAL_WHERE_CLAUSE = " AND DC_CASES.CASE_NUM = ?";
		// The buffer is never appended to; the query is built by string concatenation instead.
		StringBuffer buf = new StringBuffer();

		try {
			List<Object> parms = new ArrayList<Object>();
			// The single parameter binds the one placeholder, which is in the CASE_NUM comparison.
			parms.add(caseNum);
			// create the SQL Command
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
					LOCAL_SELECT_SQL + LOCAL_FROM_SQL + LOCAL_WHERE_CLAUSE, parms);

			// get the collection of map objects from the datasource
			Collection<Map<String, Object>> results = command.execute();
			List<VCmbPersonalInformationCargo> resultList = new ArrayList<VCmbPersonalInformationCargo>();
			// One populator and mapper pair is created per call and reused for every row of the
			// result.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				// construct the cargo object
				VCmbPersonalInformationCargo newCargo = new VCmbPersonalInformationCargo();
				// set the properties on the object
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				// execute the population of the data
				populator.execute();
				// add the object to the collection
				resultList.add(newCargo);
			}
			// Rows keep the order of the collection that command.execute returned; no rows gives
			// an empty array.
			VCmbPersonalInformationCargo[] colrows = new VCmbPersonalInformationCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds case, individual and program rows for one case whose individual matches the given
	 * name, birth date and SSN, keeping only program rows whose HIST_NAV_IND is P or S.
	 */
	public VCmbPersonalInformationCargo[] findCaseNum(int maxrows, String firstName, String lastName, String dob,
			String ssn, String caseNumber) throws GenericRunTimeException {

		final String LOCAL_SELECT_SQL = "SELECT  DC_CASE_INDIVIDUAL.CASE_NUM,DC_CASE_INDIVIDUAL.INDV_ID,DC_CASE_PROGRAM.PROG_CD,DC_CASE_INDIVIDUAL.HEAD_OF_HOUSEHOLD_SW ";
		final String LOCAL_FROM_SQL = " FROM DC_CASE_INDIVIDUAL JOIN DC_CASE_PROGRAM ON DC_CASE_PROGRAM.CASE_NUM = DC_CASE_INDIVIDUAL.CASE_NUM";
		final String LOCAL_WHERE_CLAUSE = " WHERE DC_CASE_INDIVIDUAL.CASE_NUM =? AND  DC_CASE_INDIVIDUAL.INDV_ID IN (SELECT DC_INDV.INDV_ID FROM DC_INDV WHERE ";
		final String WHERE_CLAUSE = "DC_INDV.FIRST_NAME LIKE ? AND ";
		// Holds the last name, DOB and SSN placeholders, closes the DC_INDV subquery and adds the
		// HIST_NAV_IND filter, so every variant of the query ends with these three bindings.
		final String WHERE_CLAUSE_2 = "DC_INDV.LAST_NAME LIKE ? AND DC_INDV.DOB_DT LIKE ? AND DC_INDV.SSN = ? ) AND (DC_CASE_PROGRAM.HIST_NAV_IND='P' OR DC_CASE_PROGRAM.HIST_NAV_IND='S')";
		final String HEAD_OF_HOUSEHOLD = " AND DC_CASE_INDIVIDUAL.HEAD_OF_HOUSEHOLD_SW = 'Y' ";

		String FINAL_SQL = "";
		// An empty first name drops the FIRST_NAME LIKE condition and instead limits rows to heads
		// of household. A null firstName throws NullPointerException here, outside the try, so it
		// is not wrapped.
		if (firstName.equalsIgnoreCase("")) {
			FINAL_SQL = LOCAL_SELECT_SQL + LOCAL_FROM_SQL + LOCAL_WHERE_CLAUSE + WHERE_CLAUSE_2 + HEAD_OF_HOUSEHOLD;
		} else {
			// With a first name present there is no head-of-household filter, so every matching
			// individual on the case is returned.
			FINAL_SQL = LOCAL_SELECT_SQL + LOCAL_FROM_SQL + LOCAL_WHERE_CLAUSE + WHERE_CLAUSE + WHERE_CLAUSE_2;
		}

		try {
			List<Object> parms = new ArrayList<Object>();
			parms.add(caseNumber);
			// Keeps the parameter count matching the SQL. With no first name there are four
			// placeholders (case, last name, DOB, SSN); otherwise there are five, with the first
			// name second.
			if (!firstName.equalsIgnoreCase("")) {
				parms.add(firstName);
			}
			parms.add(lastName);
			parms.add(dob);
			parms.add(ssn);
			// create the SQL Command
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), FINAL_SQL, parms);

			// get the collection of map objects from the datasource
			Collection<Map<String, Object>> results = command.execute();
			List<VCmbPersonalInformationCargo> resultList = new ArrayList<VCmbPersonalInformationCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				// construct the cargo object
				VCmbPersonalInformationCargo newCargo = new VCmbPersonalInformationCargo();
				// set the properties on the object
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				// execute the population of the data
				populator.execute();
				// add the object to the collection
				resultList.add(newCargo);
			}
			VCmbPersonalInformationCargo[] colrows = new VCmbPersonalInformationCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns case and program rows for an individual whose ID, date of birth and SSN all match.
	 */
	public VCmbPersonalInformationCargo[] findByIndvID(int maxrows, String indvID, String dob, String ssn)
			throws GenericRunTimeException {

		final String LOCAL_SELECT_SQL = "SELECT  DC_CASE_INDIVIDUAL.CASE_NUM,DC_CASE_PROGRAM.PROG_CD,DC_CASE_INDIVIDUAL.INDV_ID";
		final String LOCAL_FROM_SQL = " FROM DC_CASE_INDIVIDUAL JOIN DC_CASE_PROGRAM ON DC_CASE_PROGRAM.CASE_NUM = DC_CASE_INDIVIDUAL.CASE_NUM";

		StringBuffer buf = new StringBuffer();

		try {
			List<Object> parms = new ArrayList<Object>();
			// dob must be in MM/dd/yyyy form or parse throws ParseException, which the catch below
			// wraps. SimpleDateFormat is lenient by default, so "13/01/2000" rolls over to January
			// 2001 instead of failing.
			Date monthandYear = new SimpleDateFormat("MM/dd/yyyy").parse(dob);
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			// For example, "03/15/1980" becomes "1980-03-15" before it goes to DateFormatter.
			String dateStr = sdf.format(monthandYear);
			// Only two values are bound, the ID and then the SSN, because the date is written into
			// the SQL text rather than passed as a parameter.
			parms.add(indvID);
			parms.add(ssn);
			final String LOCAL_WHERE_CLAUSE = " WHERE DC_CASE_INDIVIDUAL.INDV_ID IN (SELECT DC_INDV.INDV_ID FROM DC_INDV WHERE DC_INDV.INDV_ID = ? AND DC_INDV.DOB_DT LIKE "
					+ DateFormatter.getDateForWhereClauseAnsi(dateStr) + " AND DC_INDV.SSN = ? )";
			// create the SQL Command
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
					LOCAL_SELECT_SQL + LOCAL_FROM_SQL + LOCAL_WHERE_CLAUSE, parms);
			// get the collection of map objects from the datasource
			Collection<Map<String, Object>> results = command.execute();
			List<VCmbPersonalInformationCargo> resultList = new ArrayList<VCmbPersonalInformationCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				// construct the cargo object
				VCmbPersonalInformationCargo newCargo = new VCmbPersonalInformationCargo();
				// set the properties on the object
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				// execute the population of the data
				populator.execute();
				// add the object to the collection
				resultList.add(newCargo);
			}
			VCmbPersonalInformationCargo[] colrows = new VCmbPersonalInformationCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns each individual on the matched cases together with the case status and program, plus
	 * a computed HEAD_OF_HOUSEHOLD_SW. It matches by case number when one is given; otherwise it
	 * first finds the cases of the person who matches the name, DOB and SSN.
	 */
	public VCmbPersonalInformationCargo[] findPIByCaseNum(int maxrows, String firstName, String lastName, String dob,
			String ssn, String caseNum) throws GenericRunTimeException {
		// HEAD_OF_HOUSEHOLD_SW is 'Y' only when the row's individual is the current head of
		// household found by derived table a; every other individual gets 'N'.
		final String LOCAL_SELECT_SQL = "SELECT DISTINCT DC_CASES.CASE_NUM,DC_CASE_INDIVIDUAL.INDV_ID,a.FIRST_NAME,a.LAST_NAME,DC_CASE_PROGRAM_INDV.PROG_CD, DC_CASES.CASE_STATUS_CD,(CASE WHEN A.indv_id = DC_INDV.INDV_ID THEN 'Y' ELSE 'N' END) AS HEAD_OF_HOUSEHOLD_SW ";
		// Derived table a keeps heads of household whose begin date is on or before the current
		// date and whose end date is on or after it or is null.
		final String LOCAL_FROM_SQL_1 = "FROM DC_CASE_PROGRAM_INDV, DC_INDV, DC_CASE_INDIVIDUAL, DC_CASES "
				+ ",( select dc_indv.indv_id, dc_indv.first_name, dc_indv.last_name, dc_head_of_household.case_num from dc_indv,DC_HEAD_OF_HOUSEHOLD  where "
				+ " DC_INDV.INDV_ID = DC_HEAD_OF_HOUSEHOLD.INDV_ID AND TO_DATE(DC_HEAD_OF_HOUSEHOLD.HOH_BEGIN_DT,'dd/mm/rrrr')  <= TO_DATE(CURRENT_DATE,'dd/mm/rrrr') AND "
				+ "(TO_DATE(DC_HEAD_OF_HOUSEHOLD.HOH_END_DT,'dd/mm/rrrr') >= TO_DATE(CURRENT_DATE,'dd/mm/rrrr') OR DC_HEAD_OF_HOUSEHOLD.HOH_END_DT IS null )";
		final String CASE_NUM_CONDITION1 = " AND  DC_HEAD_OF_HOUSEHOLD.CASE_NUM = ?";
		final String CASE_NUM_CONDITION2 = " AND  DC_HEAD_OF_HOUSEHOLD.CASE_NUM IN (select DC_CASE_INDIVIDUAL.case_num FROM DC_CASE_INDIVIDUAL,DC_INDV "
				+ "where DC_INDV.INDV_ID = DC_CASE_INDIVIDUAL.INDV_ID AND DC_CASE_INDIVIDUAL.INDV_ID IN "
				+ "(SELECT DC_INDV.INDV_ID FROM DC_INDV WHERE lower(DC_INDV.FIRST_NAME) LIKE ? AND lower(DC_INDV.LAST_NAME) LIKE ? AND DC_INDV.DOB_DT LIKE ?AND DC_INDV.SSN = ? ))";
		final String LOCAL_FROM_SQL_2 = ") a ";
		final String LOCAL_WHERE_CLAUSE1 = "WHERE DC_INDV.INDV_ID = DC_CASE_PROGRAM_INDV.INDV_ID " + "AND DC_INDV.INDV_ID = DC_CASE_INDIVIDUAL.INDV_ID  "
				+ "AND DC_CASE_INDIVIDUAL.INDV_ID IN (SELECT DC_INDV.INDV_ID FROM DC_INDV WHERE lower(DC_INDV.FIRST_NAME) LIKE ? AND lower(DC_INDV.LAST_NAME) LIKE ? AND DC_INDV.DOB_DT LIKE ? ";
		final String SSN_CLAUSE = "AND DC_INDV.SSN = ? ";
		final String LOCAL_WHERE_CLAUSE2 = ") " + "AND DC_CASE_INDIVIDUAL.Case_Num=DC_CASES.CASE_NUM " + "AND DC_CASE_PROGRAM_INDV.Case_Num = DC_CASE_INDIVIDUAL.Case_Num";
		final String CASE_NUM_WHERE_CLAUSE1 = " AND DC_CASES.CASE_NUM = ?";
		final String CASE_NUM_WHERE_CLAUSE2 = " AND DC_CASE_INDIVIDUAL.CASE_NUM = A.CASE_NUM";

		try {
			List<Object> parms = new ArrayList<Object>();
			// Parameters are added in the order their placeholders are appended below. With a case
			// number: case number, first name, last name, DOB, optional SSN, then the case number
			// again. Without one: the four name, DOB and SSN values for CASE_NUM_CONDITION2, then
			// first name, last name, DOB and optional SSN.
			if (StringUtils.isNotEmpty(caseNum)) {
				parms.add(caseNum);
			} else {
				parms.add(firstName);
				parms.add(lastName);
				parms.add(dob);
				parms.add(ssn);
			}
			parms.add(firstName);
			parms.add(lastName);
			parms.add(dob);

			// An empty SSN leaves out SSN_CLAUSE, so its parameter must be left out too or the
			// bindings shift.
			if (StringUtils.isNotEmpty(ssn)) {
				parms.add(ssn);
			}

			if (StringUtils.isNotEmpty(caseNum)) {
				parms.add(caseNum);
			}
			StringBuilder sqlQuery = new StringBuilder();
			sqlQuery.append(LOCAL_SELECT_SQL).append(LOCAL_FROM_SQL_1);

			if (StringUtils.isNotEmpty(caseNum)) {
				sqlQuery.append(CASE_NUM_CONDITION1);
			} else {
				sqlQuery.append(CASE_NUM_CONDITION2);
			}
			sqlQuery.append(LOCAL_FROM_SQL_2).append(LOCAL_WHERE_CLAUSE1);
			if (StringUtils.isNotEmpty(ssn)) {
				sqlQuery.append(SSN_CLAUSE);
			}
			sqlQuery.append(LOCAL_WHERE_CLAUSE2);
			if (StringUtils.isNotEmpty(caseNum)) {
				sqlQuery.append(CASE_NUM_WHERE_CLAUSE1);
			} else {
				// Without a case number, rows are tied to the cases found by derived table a
				// instead of to a bound value, so this branch adds no parameter.
				sqlQuery.append(CASE_NUM_WHERE_CLAUSE2);
			}
			// create the SQL Command
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlQuery.toString(), parms);
			// get the collection of map objects from the datasource
			Collection<Map<String, Object>> results = command.execute();
			List<VCmbPersonalInformationCargo> resultList = new ArrayList<VCmbPersonalInformationCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				// construct the cargo object
				VCmbPersonalInformationCargo newCargo = new VCmbPersonalInformationCargo();
				// set the properties on the object
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				try {
					// The computed switch is set straight from the row map before
					// populator.execute runs. A non-String value fails the cast and is wrapped as
					// GenericRunTimeException.
					newCargo.setHeadOfHouseholdSw((String) result.get("HEAD_OF_HOUSEHOLD_SW"));
				} catch (Exception e) {
					throw new GenericRunTimeException(e.getMessage(), e);
				}

				// execute the population of the data
				populator.execute();
				// add the object to the collection
				resultList.add(newCargo);
			}
			// Because of DISTINCT, an individual appears once per distinct program and
			// head-of-household combination on each matched case.
			VCmbPersonalInformationCargo[] colrows = new VCmbPersonalInformationCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
