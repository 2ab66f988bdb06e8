/*
 * Reads case profile rows and counts rows in other tables for a case or for a set of individuals.
 * Finder methods put column criteria in a map and pass it through getReturnCargo to the inherited
 * getAll. A READY_WHERE_CLAUSE entry carries a prewritten condition instead of a column value.
 * Count methods build a SELECT COUNT(*) string and run it through a new SQLCommand on a fresh
 * ApplicationConnectionFactory. They copy the COUNT column of the first result row into a
 * DcRowCount through DefaultPropertyPopulator and return it as a boxed Integer. Both paths rethrow
 * CheckedApplicationException as GenericRunTimeException with the same message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcCaseProfileGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DcCaseProfileDAO extends DcCaseProfileGenDAO {

	/**
	 * Turns a comma-separated code string into a list of "?" placeholders and appends each code to
	 * params in the same order, so each placeholder lines up with its value. Each piece is
	 * trimmed, then one leading and one trailing single quote are removed, so both A,B and 'A','B'
	 * bind the same values. For example, "'01', '02'" yields "?,?" and adds "01" and "02". A null
	 * codes string throws NullPointerException at split.
	 */
	private static String bindCodeList(String codes, List<Object> params) {
		StringBuilder marks = new StringBuilder();
		for (String code : codes.split(",")) {
			String value = code.trim();
			if (value.startsWith("'")) {
				value = value.substring(1);
			}
			if (value.endsWith("'")) {
				value = value.substring(0, value.length() - 1);
			}
			// Writes a comma only between placeholders, so the list has no leading or trailing
			// comma.
			if (marks.length() > 0) {
				marks.append(",");
			}
			marks.append("?");
			params.add(value);
		}
		return marks.toString();
	}

	/**
	 * Runs the inherited getAll with the criteria map and copies the returned collection into a
	 * typed array of the same size. An empty collection gives a zero-length array, not null.
	 */
	private DcCaseProfileCargo[] getReturnCargo(Map map)
			throws CheckedApplicationException {
		Collection<DcCaseProfileCargo> coll = getAll(map);
		DcCaseProfileCargo[] colrows = new DcCaseProfileCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * This method searches for disabled Case detail belonging to input Case Number
	 */

	public DcCaseProfileCargo[] findByCaseNumberDisable(int maxRows,
			DcCaseProfileCargo cargo) throws GenericRunTimeException {
		// Passes two criteria to getAll, the case number and DISABLED_SW "Y", whereas
		// findByCaseNumber passes only the case number.
		Debug.println(" findByPurgeData  maxRows= " + maxRows + " cargo="
				+ cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("DISABLED_SW", "Y");

			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(
					e.getMessage(), e);
		}

	}


	/**
	 * Counts the rows of tableName whose INDV_ID is any of the given ids. The ids are written into
	 * the SQL as literals, so {5,7} gives " WHERE INDV_ID IN (5,7)". Callers must pass at least
	 * one id, because with none the loop writes nothing between the parentheses.
	 */
	public Object findByForCaseProfileUpdate(int maxRows, long[] indvId,
			String tableName) throws GenericRunTimeException {
		try {

			String SEL_SQL = "Select COUNT(*) AS COUNT from "+tableName;
			StringBuffer clause = new StringBuffer();
			clause.append(" WHERE INDV_ID IN (");
			for (int i = 0; i < indvId.length; i++) {
				clause.append(indvId[i]);
				// Adds a comma after every id except the last one.
				if ((i + 1) != indvId.length) {
					clause.append(",");
				}
			}
			clause.append(")");			
			String whereClause = SEL_SQL + clause.toString();			
			SQLCommand command = new SQLCommand(
					new ApplicationConnectionFactory(), whereClause);
			// COUNT(*) without GROUP BY returns exactly one row, so get(0) is always the count
			// row.
			ArrayList<Map<String, Object>> results = (ArrayList) command.execute();
			Map<String, Object> result = results.get(0);
			DcRowCount row = new DcRowCount();
			com.priritra.common.objects.DefaultPropertyPopulator populator = new com.priritra.common.objects.DefaultPropertyPopulator();
			// Copies the raw COUNT value into the count property of DcRowCount. The getCount call
			// below then narrows it with intValue.
			populator.populate(row, result.get("COUNT"), "count");

			Integer caseCnt = row.getCount().intValue();		
			// The count is returned as a boxed Integer typed as Object, so callers must cast it.
			Object obj = caseCnt;
		
			return obj;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Counts the rows of tableName for one case, with the case number written into the SQL as a
	 * literal.
	 */
	public Object findByCaseProfileUpdate(int maxRows, long caseNum,
			String tableName) throws GenericRunTimeException {
		try {

			StringBuffer clause = new StringBuffer();
			clause.append(" Select COUNT(*) AS COUNT from " + tableName
					+ " WHERE CASE_NUM =" + caseNum);

			SQLCommand command = new SQLCommand(
					new ApplicationConnectionFactory(), clause.toString());
			ArrayList<Map<String, Object>> results = (ArrayList) command
					.execute();
			Map<String, Object> result = results.get(0);
			DcRowCount row = new DcRowCount();
			com.priritra.common.objects.DefaultPropertyPopulator populator = new com.priritra.common.objects.DefaultPropertyPopulator();
			populator.populate(row, result.get("COUNT"), "count");

			Integer caseCnt = row.getCount().intValue();			
			Object obj = caseCnt;			
			return obj;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Counts rows for the first individual only, and indvId[0] throws
	 * ArrayIndexOutOfBoundsException on an empty array. For any table other than the three named
	 * below, the count is also limited to HIST_NAV_IND 'S' or 'P', qualified by the table name.
	 */
	public Object findByForIndvProfileUpdate(int maxRows, long[] indvId,
			String tableName)
			throws GenericRunTimeException {
		try {
			String SEL_SQL = "Select COUNT(*) AS COUNT from  " + tableName;
			StringBuffer clause = new StringBuffer();
			clause.append("  WHERE (indv_id =" + indvId[0] + ")");
			// these tables are counted without the HIST_NAV_IND filter
			if(!tableName.equalsIgnoreCase("DC_INDV_NON_COOPERATION") && !tableName.equalsIgnoreCase("DC_CASUALTY_INFORMATION") && !tableName.equalsIgnoreCase("DC_ADDITIONAL_EXPENSE_DTLS")){
				// The closing parenthesis of the indv_id condition already separates the tokens,
				// so AND needs no leading space.
				clause.append("AND  ");
				clause.append(tableName);
				clause.append(".HIST_NAV_IND IN ('S','P')");
			}			
			String whereClause = SEL_SQL
					+ clause.toString();			
			SQLCommand command = new SQLCommand(
					new ApplicationConnectionFactory(), whereClause);
			ArrayList<Map<String, Object>> results = (ArrayList) command
					.execute();
			Map<String, Object> result = results.get(0);
			DcRowCount row = new DcRowCount();
			com.priritra.common.objects.DefaultPropertyPopulator populator = new com.priritra.common.objects.DefaultPropertyPopulator();
			populator.populate(row, result.get("COUNT"), "count");

			Integer caseCnt = row.getCount().intValue();	
			Object obj = caseCnt;
						
			return obj;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method searches for not yet archived Case detail belonging to input Case Number
	 */
	public DcCaseProfileCargo[] findByArchivalData(int maxRows,
			DcCaseProfileCargo cargo) throws GenericRunTimeException {
		Debug.println(" findByArchivalData  maxRows= " + maxRows + " cargo="
				+ cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// The case number is written into the ready clause as a literal, so this map holds no
			// separate CASE_NUM entry.
			String whereClause = "CASE_NUM = " + cargo.getCaseNum()
			+ " AND ARCHIVE_DT IS NULL";
			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(
					e.getMessage(), e);
		}
	}

	/**
	 * This method searches for Case detail archived on or before the input Archive Date
	 */
	public DcCaseProfileCargo[] findByPurgeData(int maxRows,
			DcCaseProfileCargo cargo) throws GenericRunTimeException {
		Debug.println(" findByPurgeData  maxRows= " + maxRows + " cargo="
				+ cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// The archive date is bound as a parameter, and rows archived on that date are included.
			String whereClause = "ARCHIVE_DT <= ?";
			map.put("ARCHIVE_DT", cargo.getArchiveDt());
			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(
					e.getMessage(), e);
		}

	}
	

	/**
	 * This method searches for Case detail belonging to input Case Number
	 */
	public DcCaseProfileCargo[] findByCaseNumber(int maxRows,
			DcCaseProfileCargo cargo) throws GenericRunTimeException {
		// Passes only CASE_NUM, with no DISABLED_SW criterion, unlike findByCaseNumberDisable.
		Debug.println(" findByPurgeData  maxRows= " + maxRows + " cargo="
				+ cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			map.put("CASE_NUM", cargo.getCaseNum());

			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(
					e.getMessage(), e);
		}

	}

	/**
	 * This method searches for Case detail belonging to input Case Number
	 */
	public DcCaseProfileCargo[] findByCaseNum(int maxRows,
			 long lCaseNum) throws GenericRunTimeException {
		// Takes the case number directly instead of from a cargo, and it is autoboxed to Long in
		// the map.
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			map.put("CASE_NUM", lCaseNum);

			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(
					e.getMessage(), e);
		}

	}

	/**
	 * Counts rows for the first individual only, and it has no HIST_NAV_IND filter for any table,
	 * unlike findByForIndvProfileUpdate. An empty indvId array throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Object findByIndvProfileForDelete(int maxRows, 
			long[] indvId, String tableName)
			throws GenericRunTimeException {
		try {

			String SEL_SQL = "Select COUNT(*) AS COUNT from  " + tableName;
			String whereClause = SEL_SQL
					+ "  WHERE (INDV_ID =" + indvId[0] + ")";			
			SQLCommand command = new SQLCommand(
					new ApplicationConnectionFactory(), whereClause);
			ArrayList<Map<String, Object>> results = (ArrayList) command
					.execute();
			Map<String, Object> result = results.get(0);
			DcRowCount row = new DcRowCount();
			com.priritra.common.objects.DefaultPropertyPopulator populator = new com.priritra.common.objects.DefaultPropertyPopulator();
			populator.populate(row, result.get("COUNT"), "count");

			Integer caseCnt = row.getCount().intValue();			
			Object obj = caseCnt;		
			return obj;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method counts the rows of the given table belonging to the input individual ids
	 */
	public Object findByCaseProfileForDelete(int maxRows,long[] indvId,
			String tableName) throws GenericRunTimeException {
		try {

			// Builds the same literal INDV_ID IN list as findByForCaseProfileUpdate, so the array
			// must hold at least one id.
			String SEL_SQL = "Select count(*) AS COUNT from " + tableName;
			StringBuffer clause = new StringBuffer();
			clause.append(" WHERE INDV_ID IN (");
			for (int i = 0; i < indvId.length; i++) {
				clause.append(indvId[i]);
				if ((i + 1) != indvId.length) {
					clause.append(",");
				}
			}
			clause.append(")");		
			String whereClause = SEL_SQL + clause.toString();			
			SQLCommand command = new SQLCommand(
					new ApplicationConnectionFactory(), whereClause);
			ArrayList<Map<String, Object>> results = (ArrayList) command
					.execute();
			Map<String, Object> result = results.get(0);
			DcRowCount row = new DcRowCount();
			com.priritra.common.objects.DefaultPropertyPopulator populator = new com.priritra.common.objects.DefaultPropertyPopulator();
			populator.populate(row, result.get("COUNT"), "count");

			Integer caseCnt = row.getCount().intValue();		
			Object obj = caseCnt;		
			return obj;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method searches for CO case profile belonging to input IV-D Case Num
	 */
	public DcCaseProfileCargo[] findByCoCaseNumber(int maxRows,
			DcCaseProfileCargo cargo) throws GenericRunTimeException {
		// Passes the same single CASE_NUM criterion as findByCaseNumber.
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			map.put("CASE_NUM", cargo.getCaseNum());

			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(
					e.getMessage(), e);
		}

	}

	/**
	 * 
	 * This method searches for case profile belonging to Case_Num
	 */
	public DcCaseProfileCargo[] findCaseProfile(int maxRows,
			DcCaseProfileCargo cargo) throws GenericRunTimeException {
		// Passes the same single CASE_NUM criterion as findByCaseNumber and findByCoCaseNumber.
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			map.put("CASE_NUM", cargo.getCaseNum());

			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(
					e.getMessage(), e);
		}

	}

	/**
	 * This method counts the rows of the given table belonging to the first
	 * input individual whose non-coop type code is in the given list.
	 */

	public Object findByForIndvProfileNonCoop(int maxRows,
			long[] indvId, String tableName,String coopTyp) throws GenericRunTimeException {
		try {

			// The first individual id is written as a literal, while the non-coop codes are bound
			// through bindCodeList. The params list goes to SQLCommand so the placeholders are
			// filled in the order the codes were added.
			String SEL_SQL = "Select COUNT(*) AS COUNT from  " + tableName;
			StringBuffer clause = new StringBuffer();
			List<Object> params = new ArrayList<Object>();
			// bindCodeList fills params as it builds the placeholders, so params must be created
			// before this line and passed to the command after it.
			clause.append("  WHERE (indv_id =" + indvId[0] + ") and NON_COOP_TYPE_CD in ("+bindCodeList(coopTyp, params)+")");			
			String whereClause = SEL_SQL + clause.toString();			
			SQLCommand command = new SQLCommand(
					new ApplicationConnectionFactory(), whereClause, params);
			ArrayList<Map<String, Object>> results = (ArrayList) command
					.execute();
			Map<String, Object> result = results.get(0);
			DcRowCount row = new DcRowCount();
			com.priritra.common.objects.DefaultPropertyPopulator populator = new com.priritra.common.objects.DefaultPropertyPopulator();
			populator.populate(row, result.get("COUNT"), "count");

			Integer caseCnt = row.getCount().intValue();			
			Object obj = caseCnt;		
			return obj;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


	public Object findByForCaseProfileUpdateNonCoop(int maxRows,long[] indvId,
			String tableName,String coopTyp) throws GenericRunTimeException {
		try {
			// Combines the literal INDV_ID IN list with bound NON_COOP_TYPE_CD codes. An input of
			// {5,7} with "A,B" gives " WHERE INDV_ID IN (5,7) and NON_COOP_TYPE_CD in (?,?)", with
			// params ["A","B"].
			String SEL_SQL = "Select COUNT(*) AS COUNT from " + tableName;
			StringBuffer clause = new StringBuffer();
			clause.append(" WHERE INDV_ID IN (");
			for (int i = 0; i < indvId.length; i++) {
				clause.append(indvId[i]);
				if ((i + 1) != indvId.length) {
					clause.append(",");
				}
			}
			// The ids are literals, so params holds only the codes, and every placeholder sits
			// inside the NON_COOP_TYPE_CD list.
			List<Object> params = new ArrayList<Object>();
			// The leading ")" closes the INDV_ID list that the loop left open.
			clause.append(") and NON_COOP_TYPE_CD in ("+bindCodeList(coopTyp, params)+")");
			String whereClause = SEL_SQL + clause.toString();			
			SQLCommand command = new SQLCommand(
					new ApplicationConnectionFactory(), whereClause, params);
			ArrayList<Map<String, Object>> results = (ArrayList) command
					.execute();
			Map<String, Object> result = results.get(0);
			DcRowCount row = new DcRowCount();
			com.priritra.common.objects.DefaultPropertyPopulator populator = new com.priritra.common.objects.DefaultPropertyPopulator();
			populator.populate(row, result.get("COUNT"), "count");

			Integer caseCnt = row.getCount().intValue();			
			Object obj = caseCnt;			
			return obj;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


	/**
	 * Counts rows of tableName for one case whose NON_COOP_TYPE_CD is one of the bound codes. The
	 * case number is written as a literal.
	 */
	public Object findByNonCoopCaseProfileUpdate(int maxRows, long caseNum,
			String tableName,String coopTyp) throws GenericRunTimeException {
		try {

			StringBuffer clause = new StringBuffer();
			clause.append(" Select COUNT(*) AS COUNT from " + tableName
					+ " WHERE CASE_NUM =" + caseNum);
			List<Object> params = new ArrayList<Object>();
			clause.append(" and NON_COOP_TYPE_CD in (" + bindCodeList(coopTyp, params) + ")");

			SQLCommand command = new SQLCommand(
					new ApplicationConnectionFactory(), clause.toString(), params);
			ArrayList<Map<String, Object>> results = (ArrayList) command
					.execute();
			Map<String, Object> result = results.get(0);
			DcRowCount row = new DcRowCount();
			com.priritra.common.objects.DefaultPropertyPopulator populator = new com.priritra.common.objects.DefaultPropertyPopulator();
			populator.populate(row, result.get("COUNT"), "count");

			Integer caseCnt = row.getCount().intValue();		
			Object obj = caseCnt;			
			return obj;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
