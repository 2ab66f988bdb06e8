/*
 * Reads and deletes AL_CASE_ASSIGNMENTS rows keyed by case number, alert type, program code and
 * type of assistance code. Most finders hand a map to the inherited getAll, either with column
 * names mapped to values or with a ready where-clause string whose caller values are quoted
 * through escapeQuotes and toQuotedList. The Batch finders instead write SQL with ? placeholders
 * and fill a params list in the same order. They run it as an SQLCommand and copy each returned
 * row map into a new cargo with a DefaultPropertyPopulator using CargoPropertyMapper. Every public
 * method wraps any exception in GenericRunTimeException with the original message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.Command;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.AlCaseAssignmentsCargo;
import gov.lanvotro.nextgen.common.dao.generated.AlCaseAssignmentsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlCaseAssignmentsDAO extends AlCaseAssignmentsGenDAO {

	public AlCaseAssignmentsDAO() {
		super();
	}

	public AlCaseAssignmentsCargo[] findByCaseEmployee(int maxRows, AlCaseAssignmentsCargo cargo)
			throws GenericRunTimeException {
		AlCaseAssignmentsCargo[] colrows = null;
		try{
			Map<String,Object> map = new HashMap<String,Object>();
			// Keys are column names paired with the values to match, unlike the READY_WHERE_CLAUSE
			// form used by other finders.
			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("ALERT_TYPE_CD", cargo.getAlertTypeCd());
			Collection<AlCaseAssignmentsCargo> coll = getAll(map);
			colrows = new AlCaseAssignmentsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
			
		}
	}

	public AlCaseAssignmentsCargo[] findByCaseEmployeeBatch(int maxRows, AlCaseAssignmentsCargo cargo)
			throws GenericRunTimeException {

		try {
			final String findByCaseNumAlertTypeSQL = "SELECT * FROM AL_CASE_ASSIGNMENTS WHERE 1=1 AND ((CASE_NUM = ?)  AND ALERT_TYPE_CD = ?)";
			List<Object> params = new ArrayList<Object>();
			// Parameters must be added in placeholder order: the case number as a Long first, then
			// the alert type code.
			params.add(Long.valueOf(cargo.getCaseNum()));
			params.add(cargo.getAlertTypeCd());
			SQLCommand command = getSqlCommandForUpdate(findByCaseNumAlertTypeSQL, params, 1);
			Collection<Map<String, Object>> results = command.execute();

			List<AlCaseAssignmentsCargo> resultList = new ArrayList<AlCaseAssignmentsCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			// Each row map is copied onto a fresh cargo, while the single cargoPopulator and its
			// mapper are reused for every row.
			for (Map<String, Object> result : results) {
				AlCaseAssignmentsCargo newCargo = new AlCaseAssignmentsCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			AlCaseAssignmentsCargo[] colrows = new AlCaseAssignmentsCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public AlCaseAssignmentsCargo[] findByCaseNumTpCd(int maxRows, AlCaseAssignmentsCargo cargo, String aTpCodes,
			String aProgramCd) throws GenericRunTimeException {

		
		String whereClause = null;
		AlCaseAssignmentsCargo[] colrows = null;
		String tpCodes = aTpCodes;
		try {

			// A null or empty aTpCodes chooses the second clause, which filters by the aProgramCd
			// list and does not use the cargo's own program code.
			if (tpCodes != null && !tpCodes.isEmpty()) {
				// For case 7, alert A, program P and aTpCodes X,'Y' the clause reads CASE_NUM =7
				// AND ALERT_TYPE_CD = 'A' AND PROGRAM_CD = 'P' AND TYPE_OF_ASSISTANCE_CD
				// IN('X','Y') ORDER BY PROGRAM_CD DESC, so the sort travels inside the where text.
				whereClause = " CASE_NUM =" + cargo.getCaseNum() + " AND ALERT_TYPE_CD = '" + escapeQuotes(cargo.getAlertTypeCd())
						+ "' AND PROGRAM_CD = '" + escapeQuotes(cargo.getProgramCd()) + "' AND TYPE_OF_ASSISTANCE_CD IN(" + toQuotedList(aTpCodes)
						+ ") ORDER BY PROGRAM_CD DESC";
			} else {
				// With aProgramCd null, toQuotedList yields NULL, so the clause ends PROGRAM_CD
				// IN(NULL), which no row satisfies under SQL comparison rules.
				whereClause = " CASE_NUM =" + cargo.getCaseNum() + " AND ALERT_TYPE_CD = '" + escapeQuotes(cargo.getAlertTypeCd())
						+ "' AND PROGRAM_CD IN(" + toQuotedList(aProgramCd) + ") ORDER BY PROGRAM_CD DESC";
			}

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<AlCaseAssignmentsCargo> coll = getAll(map);
			colrows = new AlCaseAssignmentsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public AlCaseAssignmentsCargo[] findByCaseNumTpCdBatch(int maxRows, AlCaseAssignmentsCargo cargo, String aTpCodes,
			String aProgramCd) throws GenericRunTimeException {

		String tpCodes = aTpCodes;
		String whereClause = null;
		try {

			List<Object> params = new ArrayList<Object>();
			// The fixed values go into params before inList is given the list, so they line up
			// with the first three placeholders in the clause.
			if (tpCodes != null && !tpCodes.isEmpty()) {
				params.add(Long.valueOf(cargo.getCaseNum()));
				params.add(cargo.getAlertTypeCd());
				params.add(cargo.getProgramCd());
				whereClause = " CASE_NUM =? AND ALERT_TYPE_CD = ? AND PROGRAM_CD = ? AND TYPE_OF_ASSISTANCE_CD IN("
						+ inList(params, aTpCodes) + ") ORDER BY PROGRAM_CD DESC";
			} else {
				params.add(Long.valueOf(cargo.getCaseNum()));
				params.add(cargo.getAlertTypeCd());
				whereClause = " CASE_NUM =? AND ALERT_TYPE_CD = ? AND PROGRAM_CD IN(" + inList(params, aProgramCd)
						+ ") ORDER BY PROGRAM_CD DESC";
			}
			// 1=1 is always true, so the rows selected depend only on the appended whereClause.
			String findByCaseNumTpCdSQL = "SELECT * FROM AL_CASE_ASSIGNMENTS WHERE 1=1 AND " + whereClause;
			SQLCommand command = getSqlCommandForUpdate(findByCaseNumTpCdSQL, params, 1);
			Collection<Map<String, Object>> results = command.execute();
			List<AlCaseAssignmentsCargo> resultList = new ArrayList<AlCaseAssignmentsCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				AlCaseAssignmentsCargo newCargo = new AlCaseAssignmentsCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			AlCaseAssignmentsCargo[] colrows = new AlCaseAssignmentsCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public AlCaseAssignmentsCargo[] findByCaseNumAndProgramCd(int maxRows,
			AlCaseAssignmentsCargo cargo) throws GenericRunTimeException {
	    
		Collection<AlCaseAssignmentsCargo> coll = null;
		String programCd = cargo.getProgramCd();
		String tpCode = cargo.getTypeOfAssistanceCd();
		AlCaseAssignmentsCargo[] colrows = null;
		Map<String,Object> map = null;
		try{
			// The filter narrows with each non-null code: case only, then case plus program, then
			// case, program and type of assistance; a type of assistance code is not used when the
			// program code is null.
			if (programCd != null){
				if (tpCode != null){
					map = new HashMap<String,Object>();
				
					map.put("CASE_NUM", cargo.getCaseNum());
					map.put("PROGRAM_CD", cargo.getProgramCd());
					map.put("TYPE_OF_ASSISTANCE_CD", cargo.getTypeOfAssistanceCd());
					coll = getAll(map);
				}
				else{
					map = new HashMap<String,Object>();
			    	 
				    map.put("CASE_NUM", cargo.getCaseNum());
				    map.put("PROGRAM_CD", cargo.getProgramCd());
				    coll = getAll(map);
				}
			}
			else {
				map = new HashMap<String,Object>();
				map.put("CASE_NUM", cargo.getCaseNum());
				coll = getAll(map);
			}
			 colrows = new AlCaseAssignmentsCargo[coll.size()];
	         coll.toArray(colrows);
			 return colrows;
		}
		catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public AlCaseAssignmentsCargo[] findByDeleteAssigments(int maxRows, AlCaseAssignmentsCargo aCargo)
			throws GenericRunTimeException {

		final String DELETE_ASSIGNMENT_SQL = " DELETE FROM AL_CASE_ASSIGNMENTS WHERE CASE_NUM = ? AND ALERT_TYPE_CD = ?";
		List<Object> params = new ArrayList<Object>();

		try {
			params.add(Long.valueOf(aCargo.getCaseNum()));
			params.add(aCargo.getAlertTypeCd());
			Command command = this.getSqlCommandForUpdate(DELETE_ASSIGNMENT_SQL, params);
			// The first row of the result is read for the affected-row count under RESULTS; if the
			// list is empty, get(0) throws and the catch wraps it.
			List<Map<String, Object>> results = (ArrayList) command.execute();
			List<AlCaseAssignmentsCargo> resultList = new ArrayList<AlCaseAssignmentsCargo>();

			int rows = (Integer) results.get(0).get("RESULTS");
			// The return is a one-element array holding a blank cargo when at least one row was
			// deleted and an empty array otherwise, so only its length carries meaning.
			if (rows > 0) {
				AlCaseAssignmentsCargo newCargo = new AlCaseAssignmentsCargo();
				resultList.add(newCargo);
			}
			AlCaseAssignmentsCargo[] colrows = new AlCaseAssignmentsCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	/*
	 * Finds assignments by case number and alert type, ordered by
	 * PROGRAM_CD descending.
	 */

	public AlCaseAssignmentsCargo[] findByCaseAlertTypeCC(int maxRows, AlCaseAssignmentsCargo cargo)
			throws GenericRunTimeException {
		AlCaseAssignmentsCargo[] colrows = null;
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("ALERT_TYPE_CD", cargo.getAlertTypeCd());
			map.put("ORDER_BY_CLAUSE", " ORDER BY PROGRAM_CD DESC");
			Collection<AlCaseAssignmentsCargo> coll = getAll(map);

			colrows = new AlCaseAssignmentsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public void deleteByCaseNumber(int maxRows, long aCaseNum) throws GenericRunTimeException {
		// aCaseNum is a long, so the statement holds only digits, e.g. WHERE CASE_NUM = 1234, and
		// every assignment row for that case is removed whatever its alert type.
		final String DELETE_ASSIGNMENT_SQL = " DELETE FROM AL_CASE_ASSIGNMENTS WHERE CASE_NUM = " + aCaseNum;
		try {
			Command command = this.getSqlCommand(DELETE_ASSIGNMENT_SQL);
			// No row count is returned; the caller learns of failure only through the wrapped
			// exception.
			command.execute();

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	// Doubles single quotes so a value cannot end the SQL string literal it is placed in
	private static String escapeQuotes(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	// Turns a comma separated list of codes (quoted or not) into a list of quoted SQL string literals
	private static String toQuotedList(String values) {
		// A null list becomes the bare SQL NULL rather than a quoted value.
		if (values == null) {
			return "NULL";
		}
		StringBuilder sb = new StringBuilder();
		// Each item is trimmed and loses one pair of surrounding quotes before it is re-quoted, so
		// A, 'B',O'K becomes 'A','B','O''K', and an empty string yields the single literal ''.
		for (String v : values.split(",")) {
			String item = v.trim();
			// The length check keeps a lone quote from counting as both the opening and the
			// closing quote, so it is escaped and wrapped as '''' instead.
			if (item.length() >= 2 && item.startsWith("'") && item.endsWith("'")) {
				item = item.substring(1, item.length() - 1);
			}
			if (sb.length() > 0) {
				sb.append(',');
			}
			sb.append('\'').append(escapeQuotes(item)).append('\'');
		}
		return sb.toString();
	}

}
