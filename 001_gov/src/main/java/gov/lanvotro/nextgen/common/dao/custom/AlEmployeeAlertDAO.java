/*
 * Reads and changes rows of the AL_EMPLOYEE_ALERT table, adding many finders, some updates and two
 * deletes to the generated DAO it extends. Most finders build only the body of a WHERE clause as
 * text, put it in a map under READY_WHERE_CLAUSE, pass the map to the inherited getAll and copy
 * the returned collection into an array sized to match. The other methods write a whole statement
 * and run it through getSqlCommandForUpdate, getSqlCommand or getCargoArray, then fill one new
 * cargo per returned row map with ObjectPopulator and a CargoPropertyMapper; two open a JDBC
 * connection from getDataSource themselves. Text values are spliced in through escapeLiteral and
 * numeric strings through numberLiteral or numberList, while some statements bind values to ?
 * placeholders instead. The object keeps no state between calls beyond a logger and constant SQL
 * fragments, so methods can be called in any order.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.Command;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo;
import gov.lanvotro.nextgen.common.dao.generated.AlEmployeeAlertGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.StringUtils;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each public method builds its own clause, map and result list on every call, and nearly all wrap
 * failures raised inside their try block in a GenericRunTimeException that carries the cause's
 * message and the cause itself.
 */
public class AlEmployeeAlertDAO extends AlEmployeeAlertGenDAO {

	/**
	 * Used by the two head-of-household lookups at the end of the class, which open their own JDBC
	 * connection, to record a failure while closing the result set, the statement or the
	 * connection.
	 */
	private ILog logger = FwServiceFactory.getInstance().create( ILog.class );

	/**
	 * Reusable SQL fragments. Each begins with a space or a newline so it can follow a value
	 * already written without running into it; fragments that end in "=" or in an opening quote
	 * expect the caller to append the value next, and to close the quote where one was opened.
	 */
	private final String strLiteralAndempid = " AND EMP_ID = ";
	private final String strLiteralCasenum1 = " CASE_NUM = ";
	/**
	 * Closes the LIKE pattern opened by strLiteralandAlerttextlike: with the text abc the pair
	 * gives " AND ALERT_TEXT LIKE '%abc%' ", which matches any text that contains abc.
	 */
	private final String strLiteralPercentage = "%' ";
	private final String strLiteralAndprocessedDtisnull = " AND PROCESSED_DT IS NULL";
	/**
	 * The newline variants are interchangeable with the space variants as far as SQL is concerned;
	 * they only start the clause on a fresh line when the text is printed.
	 */
	private final String strLiteralCasenumisnull = "\n CASE_NUM IS NULL";
	private final String strLiteralCasenum = "\n CASE_NUM = ";
	private final String strLiteralAndappnumisNull = " AND APP_NUM IS NULL";
	/**
	 * Opens a quoted literal, so the caller has to append the escaped application number and then
	 * a closing "'", as every caller in this class does.
	 */
	private final String strLiteralAndappnum = " AND APP_NUM = '";
	private final String strLiteralAndalertId = " AND ALERT_ID = ";
	private final String strLiteralIndvId = " INDV_ID = ";
	private final String strLiteralandAlerttextlike = " AND ALERT_TEXT LIKE '%";
	private final String strLiteralEmpid = " EMP_ID = ";
	private final String strLiteralIssuedtbetween = " ISSUE_DT BETWEEN ";
	private final String strLiteralAlertduedtBetween = " ALERT_DUE_DT BETWEEN ";
	private final String strLiteralAnd = " AND ";
	private final String strLiteralandCasenum = " AND CASE_NUM = ";
	private final String strLiteralclparenthesis = "' ) ";
	/**
	 * Opens a quoted literal for the escalation employee. Every caller closes the quote and then
	 * appends strLiteralandEscalateIndE, so filtering by escalation employee always also requires
	 * ESCALATE_IND to be 'E'.
	 */
	private final String strLiteralandEscalateempId = " AND ESCALATE_EMP_ID = '";
	private final String strLiteralandEscalateIndE = " AND ESCALATE_IND = 'E' ";
	/**
	 * Applied last by the search finders so the alerts due latest come first.
	 */
	private final String strLiteralOrderbyAlertdueDt = " ORDER BY ALERT_DUE_DT DESC ";
	private final String strLiteralAndIndvId = " AND INDV_ID = ";

	/**
	 * Doubles every single quote so the value cannot close the surrounding quoted literal early:
	 * it's becomes it''s. The value goes through String.valueOf first, so a null argument comes
	 * back as the four letters null and a number comes back as its decimal text.
	 */
	private static String escapeLiteral(Object value) {
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * Parses the trimmed text as a long and prints it again, so " 0042 " becomes "42" and only
	 * plain digits with an optional sign can reach the SQL. Text that is not a number throws
	 * NumberFormatException, and inside a finder's try block that becomes a
	 * GenericRunTimeException. Null passes through as null.
	 */
	private static String numberLiteral(String value) {
		return value == null ? null : String.valueOf(Long.parseLong(value.trim()));
	}

	/**
	 * Normalises a comma-separated list of longs for use inside an IN (...) list, one element at a
	 * time.
	 */
	private static String numberList(String values) {
		if (values == null) {
			return null;
		}
		StringBuilder list = new StringBuilder();
		// Each element is trimmed and parsed, so "12, 7 ,3" becomes "12,7,3". An empty string
		// splits into one empty element and fails in parseLong, as does any element that is not a
		// number.
		for (String value : values.split(",")) {
			// Writes a comma only before the second and later elements, so the list never starts
			// or ends with a comma.
			if (list.length() > 0) {
				list.append(',');
			}
			list.append(Long.parseLong(value.trim()));
		}
		return list.toString();
	}

	/**
	 * Fetches alerts processed on or before the cargo's processed date and archived on its archive date.
	 */
	public gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] findByArchiveData(int maxRows,gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		// Both dates come from the cargo: PROCESSED_DT is bounded from above (inclusive) while
		// ARCHIVE_DT has to equal the archive date exactly.
		gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] colrows = null;
		try
		{
			// getDateForWhereClauseAnsi turns each cargo date into a date expression that is
			// spliced straight into the clause text.
			String READY_WHERE = " PROCESSED_DT <= "+gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereClauseAnsi(cargo.getProcessedDt()) +" AND ARCHIVE_DT = "+ gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereClauseAnsi(cargo.getArchiveDt());
			Map<String,Object>map= new HashMap<String,Object>();
			map.put("READY_WHERE_CLAUSE", READY_WHERE);
			// getAll is given only the ready-made clause; the generated superclass decides how it
			// is run and how the rows become cargo objects.
			Collection<AlEmployeeAlertCargo>coll = getAll(map);
			// Sizing the array to the collection lets toArray fill it in place, so an empty result
			// gives a zero-length array rather than null. The same pattern closes most finders
			// below.
			colrows = new gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo [coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			// Any failure, including one raised by the date formatting, reaches the caller as a
			// GenericRunTimeException with the original message and cause.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The list holds the case numbers (Long[]) at index 0 and the alert type at index 1.
	 */
	public gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] findByCaseList(int maxRows,List list) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		// The cast runs before the try block, so a list whose first element is not a Long[] fails
		// with a ClassCastException that is not wrapped. The array should hold at least one case
		// number, because the loop below writes nothing between the brackets when it is empty.
		Long[] caseNum = ((Long []) list.get(0));
		gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo [] colrows = null;
		String whereClause = null;
		try {
			//build where clause
			StringBuffer clause = new StringBuffer(" CASE_NUM IN (");
			
			// Writes the case numbers separated by commas, leaving out the comma after the last
			// one: {5, 9} gives " CASE_NUM IN (5,9".
			for (int i=0; i<caseNum.length; i++) {
				clause.append(caseNum[i].longValue());
				if (i < caseNum.length -1) 
					clause.append(","); 
			}

			// A null alert type becomes the always-true 1=1, so the AND that follows stays valid.
			// With type UG the full clause reads " CASE_NUM IN (5,9) AND (ALERT_TYPE = 'UG') ORDER
			// BY CASE_NUM", and the ordering travels inside the clause itself.
			clause.append(") AND ("+(list.get(1) == null ? "1=1" : "ALERT_TYPE = '"+escapeLiteral((String)list.get(1))+"'")+") ORDER BY CASE_NUM");
			whereClause = clause.toString();
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<AlEmployeeAlertCargo> coll = getAll(map);
			colrows =  new gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo [coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Fetches unprocessed alerts for the given case and employee whose alert id
	 * is in the given list.
	 * 
	 * @param maxRows
	 *            int
	 * @param alParams
	 *            String[] case number, employee id and a comma separated list of alert ids
	 * @return AlEmployeeAlertCargo[] containing the matching alerts
	 * @exception gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	 *                findByOutstandingAlertsForRecoupmentSpecialist failed to
	 *                retrieve data
	 */
	public AlEmployeeAlertCargo[] findByOutstandingAlertsForRecoupmentSpecialist(
			int maxRows, String[] alParams) throws GenericRunTimeException {
		AlEmployeeAlertCargo[] colrows = null;
		long caseNum = 0;
		long empId =  0;
		// Both ids are parsed before the try block, so a null or non-numeric case number or
		// employee id throws NumberFormatException straight to the caller instead of a
		// GenericRunTimeException.
		caseNum = Long.valueOf(alParams[0]).longValue();
		empId = Long.valueOf(alParams[1]).longValue();
		String whereClause = null;
		try {
			StringBuffer cause = new StringBuffer();
			// The third element is normalised by numberList, so "3, 4" becomes "3,4"; a null third
			// element makes numberList return null and leaves the word null inside the IN
			// brackets.
			cause.append(" CASE_NUM = "+caseNum+" AND EMP_ID = "+empId+" AND ALERT_ID in  (" +
					numberList(alParams[2]) + ") AND PROCESSED_DT IS NULL");
			whereClause = cause.toString();
			Map<String,Object>map= new HashMap<String,Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<AlEmployeeAlertCargo>coll = getAll(map);
			colrows = new AlEmployeeAlertCargo [coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] findByCaseEdgAlertId(int maxRows,gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] colrows = null;
		try
		{
			// Unlike the other finders, the criteria here are passed as column-name keys instead
			// of a ready clause. How getAll turns the keys, including the explicit null under
			// PROCESSED_DT, into conditions is decided by the generated superclass.
			Map<String,Object>map= new HashMap<String,Object>();
			map.put("CASE_NUM",cargo.getCaseNum());
			map.put("EDG_NUM",cargo.getEdgNum());
			map.put("ALERT_ID",cargo.getAlertId());
			map.put("PROCESSED_DT", null);

			Collection<AlEmployeeAlertCargo>coll = getAll(map);
			colrows = new gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo [coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] findByCaseClaimId(int maxRows,gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] colrows = null;
		try
		{
			// The four alert ids are fixed in the query, and the cargo's alert text only has to
			// appear somewhere inside ALERT_TEXT because it is wrapped in % on both sides. Only
			// unprocessed rows qualify.
			String READY_WHERE = " CASE_NUM = "+cargo.getCaseNum()+" AND ALERT_ID IN(1048,1049,1050,1051) AND ALERT_TEXT LIKE '%"+escapeLiteral(cargo.getAlertText())+ "%' " +strLiteralAndprocessedDtisnull;
			Map<String,Object>map= new HashMap<String,Object>();
			map.put("READY_WHERE_CLAUSE", READY_WHERE);
			Collection<AlEmployeeAlertCargo>coll = getAll(map);
			colrows = new gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo [coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] findByCaseAlertId(int maxRows,gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] colrows = null;
		String whereClause = null;
		StringBuffer clause = new StringBuffer();
		try
		{
			// A case number of 0 is taken to mean no case, so the clause asks for CASE_NUM IS NULL
			// rather than comparing against 0. The individual id and the application number below
			// follow the same rule, with 0 or null becoming IS NULL.
			if (cargo.getCaseNum() == 0) {
				clause.append(strLiteralCasenumisnull);
			} else {
				clause.append(strLiteralCasenum);
				clause.append(cargo.getCaseNum());
			}

			if (cargo.getIndvId() == 0) {
				// For example, case 0, individual 77, no application and alert 5 give "\n CASE_NUM
				// IS NULL\n AND INDV_ID = 77 AND APP_NUM IS NULL AND ALERT_ID = 5", which finds
				// only alerts tied to that individual alone.
				clause.append("\n AND INDV_ID IS NULL");
			} else {
				clause.append("\n AND INDV_ID = ");
				clause.append(cargo.getIndvId());
			}

			if (cargo.getAppNum() == null) {
				clause.append(strLiteralAndappnumisNull);
			} else {
				clause.append(strLiteralAndappnum);
				clause.append(escapeLiteral(cargo.getAppNum()));
				clause.append("'");
			}

			clause.append(strLiteralAndalertId);
			clause.append(cargo.getAlertId());
			whereClause = clause.toString();
			Map<String,Object>map= new HashMap<String,Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<AlEmployeeAlertCargo>coll = getAll(map);
			colrows = new gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo [coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] findByCaseNumAppNumIntakeId(int maxRows,gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] colrows = null;
		String whereClause = null;
		// Starting from the always-true 1=1 lets each optional filter begin with AND whether or
		// not an earlier filter was written; with none of them set, only the alert id restricts
		// the rows.
		StringBuffer clause = new StringBuffer("1=1");
		try
		{
			if (cargo.getIntakeId() != 0) {
				// The intake id is written inside quotes, so it is compared as a text literal even
				// though the cargo holds it as a number; 0 means no intake filter.
				clause.append(" AND INTAKE_ID ='");
				clause.append(cargo.getIntakeId());
				clause.append("'");
			}
			
			if (cargo.getCaseNumCs() != null) {
				clause.append(" AND CASE_NUM_CS ='");
				clause.append(escapeLiteral(cargo.getCaseNumCs()));
				clause.append("'");
			}

			if (cargo.getAppNumCs() != null) {
				clause.append(" AND APP_NUM_CS='");
				clause.append(escapeLiteral(cargo.getAppNumCs()));
				clause.append("'");
			}

			// The alert id is always applied and needs no quotes; it is the only filter that does
			// not depend on the cargo.
			clause.append(strLiteralAndalertId);
			clause.append(cargo.getAlertId());
			whereClause = clause.toString();
			Map<String,Object>map= new HashMap<String,Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<AlEmployeeAlertCargo>coll = getAll(map);
			colrows = new gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo [coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] findBySystemCaseAlertId(int maxRows,gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] colrows = null;
		String whereClause = null;
		StringBuffer clause = new StringBuffer();
		try
		{
			// Builds the same null-aware case, individual and application filters as
			// findByCaseAlertId, then narrows the result to system rows.
			if (cargo.getCaseNum() == 0) {
				clause.append(strLiteralCasenumisnull);
			} else {
				clause.append(strLiteralCasenum);
				clause.append(cargo.getCaseNum());
			}

			if (cargo.getIndvId() == 0) {
				clause.append("\n AND INDV_ID IS NULL");
			} else {
				clause.append("\n AND INDV_ID = ");
				clause.append(cargo.getIndvId());
			}

			if (cargo.getAppNum() == null) {
				clause.append(strLiteralAndappnumisNull);
			} else {
				clause.append(strLiteralAndappnum);
				clause.append(escapeLiteral(cargo.getAppNum()));
				clause.append("'");
			}

			clause.append(strLiteralAndalertId);
			clause.append(cargo.getAlertId());
			clause.append(" AND COALESCE(ALERT_TYPE,'XX') NOT IN('UG')");
			// Only rows whose DELETE_IND is 'S' are returned, which sets this finder apart from
			// findByCaseAlertId.
			clause.append(" AND DELETE_IND = 'S'");
			whereClause = clause.toString();
			Map<String,Object>map= new HashMap<String,Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<AlEmployeeAlertCargo>coll = getAll(map);
			colrows = new gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo [coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] findByCaseAlertIdText(int maxRows,gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] colrows = null;
		try
		{
			// The text is matched as a substring and only unprocessed rows count: case 10, alert 5
			// and text abc give " CASE_NUM = 10 AND ALERT_ID = 5 AND ALERT_TEXT LIKE '%abc%'  AND
			// PROCESSED_DT IS NULL".
			String READY_WHERE = " CASE_NUM = "+cargo.getCaseNum()+ " AND ALERT_ID = "+cargo.getAlertId()+ strLiteralandAlerttextlike+escapeLiteral(cargo.getAlertText())+ strLiteralPercentage + strLiteralAndprocessedDtisnull;
			Map<String,Object>map= new HashMap<String,Object>();
			map.put("READY_WHERE_CLAUSE", READY_WHERE);
			Collection<AlEmployeeAlertCargo>coll = getAll(map);
			colrows = new gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo [coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/*
	 * Fetches unprocessed system alerts by case, alert id and text.
	 */
	public gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] findBySystemCaseAlertIdText(int maxRows,gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] colrows = null;
		try
		{
			// Same clause as findByCaseAlertIdText, with the 'UG' exclusion (nulls kept through
			// COALESCE) and the DELETE_IND = 'S' restriction added at the end.
			String READY_WHERE = " CASE_NUM = "+cargo.getCaseNum()+ " AND ALERT_ID = "+cargo.getAlertId()+ strLiteralandAlerttextlike+escapeLiteral(cargo.getAlertText())+ strLiteralPercentage + strLiteralAndprocessedDtisnull + " AND COALESCE(ALERT_TYPE,'XX') NOT IN('UG')" + " AND DELETE_IND = 'S'";
			Map<String,Object>map= new HashMap<String,Object>();
			map.put("READY_WHERE_CLAUSE", READY_WHERE);
			Collection<AlEmployeeAlertCargo>coll = getAll(map);
			colrows = new gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo [coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] findByMyalerts(int maxRows,gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] colrows = null;
		try
		{
			// Every unprocessed alert assigned to the cargo's employee, with no date, type or
			// deletion filter and no ordering.
			String READY_WHERE = strLiteralEmpid+cargo.getEmpId()+ strLiteralAndprocessedDtisnull;
			Map<String,Object>map= new HashMap<String,Object>();
			map.put("READY_WHERE_CLAUSE", READY_WHERE);
			Collection<AlEmployeeAlertCargo>coll = getAll(map);
			colrows = new gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo [coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/*
	 * Fetches unprocessed alerts of the given alert types for a case or application.
	 */
	public gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] findByCaseAlertType(int maxRows,gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] colrows = null;
		String whereClause = null;
		try
		{
			StringBuffer clause = new StringBuffer();
			// A case number of 0 and a null application number both become IS NULL tests, so an
			// alert tied to neither can also be found.
			if (cargo.getCaseNum() == 0) {
				clause.append(strLiteralCasenumisnull);
			} else {
				clause.append(strLiteralCasenum);
				clause.append(cargo.getCaseNum());
			}
			if (cargo.getAppNum() == null) {
				clause.append(strLiteralAndappnumisNull);
			} else {
				clause.append(strLiteralAndappnum);
				clause.append(escapeLiteral(cargo.getAppNum()));
				clause.append("'");
			}
			// The cargo's alert type is written into the IN brackets without quoting or escaping,
			// so it must already be a list of quoted values such as 'UG','RP'.
			clause.append(strLiteralAndprocessedDtisnull + " AND ALERT_TYPE IN (");
			clause.append(cargo.getAlertType());
			clause.append(")");
			whereClause = clause.toString();
			Map<String,Object>map= new HashMap<String,Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<AlEmployeeAlertCargo>coll = getAll(map);
			colrows = new gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo [coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/*
	 * Fetches alerts archived on or before the cargo's archive date.
	 */
	 public gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] findByPurgeData(int maxRows,gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	 {
		 gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] colrows = null;
		 try
		 {
			 // An upper bound only: every row archived on or before the cargo's archive date
			 // qualifies, processed or not.
			 String READY_WHERE = " ARCHIVE_DT <= "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getArchiveDt());
			 Map<String,Object>map= new HashMap<String,Object>();
			 map.put("READY_WHERE_CLAUSE", READY_WHERE);
			 Collection<AlEmployeeAlertCargo>coll = getAll(map);
			 colrows = new gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo [coll.size()];
			 coll.toArray(colrows);
			 return colrows;
		 }
		 catch (Exception e)
		 {
			 throw new GenericRunTimeException(e.getMessage(), e);
		 }
	 }

	/*
	 * Fetches unprocessed, not yet escalated 'UG' alerts due on or before the cargo's due date.
	 */
	 public gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] findByAlertIdEscalateInd(int maxRows,gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	 {
		 gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] colrows = null;
		 try
		 {
			 // Finds 'UG' alerts that are unprocessed, have no escalation indicator yet and are
			 // due on or before the cargo's due date; the bound is inclusive.
			 String READY_WHERE = " ALERT_TYPE = 'UG' AND ESCALATE_IND IS NULL AND PROCESSED_DT IS NULL AND ALERT_DUE_DT <=" +gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereClauseAnsi(cargo.getAlertDueDt());
			 Map<String,Object>map= new HashMap<String,Object>();
			 map.put("READY_WHERE_CLAUSE", READY_WHERE);
			 Collection<AlEmployeeAlertCargo>coll = getAll(map);
			 colrows = new gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo [coll.size()];
			 coll.toArray(colrows);
			 return colrows;
		 }
		 catch (Exception e)
		 {
			 throw new GenericRunTimeException(e.getMessage(), e);
		 }
	 }

	public gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] findByDuplicates(int maxRows,gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] colrows = null;
		String whereClause = null;
		try
		{

			StringBuffer sqlStmt = new StringBuffer();
			// A case number of 0, an individual id of 0 and a null application number each become
			// IS NULL tests, so a duplicate must match the cargo on all three, including their
			// absence.
			if (cargo.getCaseNum() == 0) {
				sqlStmt.append(strLiteralCasenumisnull);
			} else {
				sqlStmt.append(strLiteralCasenum);
				sqlStmt.append(cargo.getCaseNum());
			}

			if (cargo.getIndvId() == 0) {
				sqlStmt.append("\n AND INDV_ID IS NULL");
			} else {
				sqlStmt.append("\n AND INDV_ID = ");
				sqlStmt.append(cargo.getIndvId());
			}

			if (cargo.getAppNum() == null) {
				sqlStmt.append(strLiteralAndappnumisNull);
			} else {
				sqlStmt.append(strLiteralAndappnum);
				sqlStmt.append(escapeLiteral(cargo.getAppNum()));
				sqlStmt.append("'");
			}

			// The text is trimmed before the test, so a null alert text throws here; the
			// NullPointerException reaches the caller wrapped in a GenericRunTimeException.
			if (cargo.getAlertText().trim().equals("")) {
				// A blank cargo text matches rows whose text is NULL or whose first character is a
				// space, since ASCII returns the code of a string's first character.
				sqlStmt.append(" AND (ALERT_TEXT IS NULL OR ASCII(ALERT_TEXT) = 32 ) ");
			} else {
				//compare ignoring leading and trailing blanks
				sqlStmt.append(" AND TRIM(ALERT_TEXT) = TRIM('");
				// Otherwise both sides are trimmed in SQL, so "  abc " in the cargo matches a
				// stored "abc".
				sqlStmt.append(escapeLiteral(cargo.getAlertText()));
				sqlStmt.append("')");
			}

			sqlStmt.append(strLiteralAndalertId);
			sqlStmt.append(cargo.getAlertId());

			// The alert id and the employee id are always required, so the same alert held by a
			// different employee is not counted as a duplicate.
			sqlStmt.append(strLiteralAndempid);
			sqlStmt.append(cargo.getEmpId());


			//only alerts with the same issue dt count as duplicates
			if (cargo.getIssueDt() != null)
			{
				sqlStmt.append(" AND ISSUE_DT = " + gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereClauseAnsi(cargo.getIssueDt()));
			}

			sqlStmt.append(strLiteralAndprocessedDtisnull);
			// Newest first, so element 0 of the result is the most recently created duplicate.
			sqlStmt.append(" ORDER BY CREATE_DT DESC");

			whereClause = sqlStmt.toString();
			Map<String,Object>map= new HashMap<String,Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<AlEmployeeAlertCargo>coll = getAll(map);
			colrows = new gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo [coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}	

			public  gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] findByDuplicatesBatch(int maxRows,gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
			{
				String whereClause = null;
				try
				{

					StringBuffer sqlStmt = new StringBuffer();
					// Builds exactly the clause of findByDuplicates; changes to one copy have to
					// be made to the other to keep both finding the same rows.
					if (cargo.getCaseNum() == 0) {
						sqlStmt.append(strLiteralCasenumisnull);
					} else {
						sqlStmt.append(strLiteralCasenum);
						sqlStmt.append(cargo.getCaseNum());
					}

					if (cargo.getIndvId() == 0) {
						sqlStmt.append("\n AND INDV_ID IS NULL");
					} else {
						sqlStmt.append("\n AND INDV_ID = ");
						sqlStmt.append(cargo.getIndvId());
					}

					if (cargo.getAppNum() == null) {
						sqlStmt.append(strLiteralAndappnumisNull);
					} else {
						sqlStmt.append(strLiteralAndappnum);
						sqlStmt.append(escapeLiteral(cargo.getAppNum()));
						sqlStmt.append("'");
					}

					// As in findByDuplicates, a null alert text throws when it is trimmed, and a
					// blank one matches NULL or text that starts with a space.
					if (cargo.getAlertText().trim().equals("")) {
						sqlStmt.append(" AND (ALERT_TEXT IS NULL OR ASCII(ALERT_TEXT) = 32 ) ");
					} else {
						//compare ignoring leading and trailing blanks
						sqlStmt.append(" AND TRIM(ALERT_TEXT) = TRIM('");
						sqlStmt.append(escapeLiteral(cargo.getAlertText()));
						sqlStmt.append("')");
					}

					sqlStmt.append(strLiteralAndalertId);
					sqlStmt.append(cargo.getAlertId());

					sqlStmt.append(strLiteralAndempid);
					sqlStmt.append(cargo.getEmpId());


					//only alerts with the same issue dt count as duplicates
					if (cargo.getIssueDt() != null)
					{
						sqlStmt.append(" AND ISSUE_DT = " + gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereClauseAnsi(cargo.getIssueDt()));
					}

					sqlStmt.append(strLiteralAndprocessedDtisnull);
					sqlStmt.append(" ORDER BY CREATE_DT DESC");

					whereClause = sqlStmt.toString();
					// The statement is written here instead of going through getAll. The clause's
					// ORDER BY stays at its end, so the rows still come newest first.
					String findByDuplicatesSQL = "SELECT * FROM AL_EMPLOYEE_ALERT WHERE 1=1 AND " + whereClause;
					// The third argument, 1, is passed through unchanged to
					// getSqlCommandForUpdate, whose meaning for it is defined in the superclass.
					SQLCommand command = getSqlCommandForUpdate(findByDuplicatesSQL, new ArrayList<Object>(), 1);
					Collection<Map<String, Object>> results = command.execute();
					List<AlEmployeeAlertCargo>resultList = new ArrayList<AlEmployeeAlertCargo>();
					DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
					cargoPopulator.setMapper( new CargoPropertyMapper() );
					// Each row map is copied into a new cargo by ObjectPopulator, with the
					// CargoPropertyMapper linking column names to cargo properties.
					for (Map<String, Object> result : results) {
						AlEmployeeAlertCargo newCargo = new AlEmployeeAlertCargo();
						ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
						populator.execute();
						resultList.add(newCargo);
					}
					gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] colrows = new gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[resultList.size()];
					resultList.toArray(colrows);
					return colrows;
				}
				catch (Exception e)
				{
					throw new GenericRunTimeException(e.getMessage(), e);
				}
			}

	public AlEmployeeAlertCargo[] findByProcessedAlerts(int maxRows, String[] alParams)
			throws GenericRunTimeException {
		AlEmployeeAlertCargo[] colrows = null;
		String whereClause = null;
		try {
			StringBuffer sqlStmt = new StringBuffer();
			//"ID" at index 9 selects a search by issue date instead of due date
			if(alParams != null && alParams.length == 10 && "ID".equals(alParams[9])){			
			sqlStmt.append(strLiteralIssuedtbetween);
			}
			else{
			sqlStmt.append(strLiteralAlertduedtBetween);
			}
			// Both dates are required: the range is always closed on both ends and inclusive,
			// whichever column it applies to.
			sqlStmt.append(DateFormatter.getDateForWhereClauseAnsi(alParams[1]));
			sqlStmt.append(strLiteralAnd);
			sqlStmt.append(DateFormatter.getDateForWhereClauseAnsi(alParams[2]));

			// Unlike the outstanding-alert searches, only processed alerts are returned.
			sqlStmt.append(" AND PROCESSED_DT IS NOT NULL");
			if (alParams[0] != null) {
				sqlStmt.append(strLiteralAndempid);
				// The employee and case ids go through numberLiteral, so an empty string at index
				// 0 or 3 fails to parse; only null skips those filters.
				sqlStmt.append(numberLiteral(alParams[0]));
			}

			if (alParams[3] != null) {
				sqlStmt.append(strLiteralandCasenum);
				sqlStmt.append(numberLiteral(alParams[3]));
			}

			if (alParams[4] != null) {
				sqlStmt.append(strLiteralAndappnum);
				// The application number is quoted and escaped; an empty string here still adds a
				// filter on APP_NUM = ''.
				sqlStmt.append(escapeLiteral(alParams[4]));
				sqlStmt.append("'");
			}

			// Alert type, disposition and category are matched through the code table RT_ALERT_MV:
			// an alert qualifies when its ALERT_ID is a code whose ALERTTYPE, DELETEIND or
			// CATEGORY column equals the given value. An empty string skips each of these filters.
			if (alParams[5] != null && !alParams[5].equalsIgnoreCase("")) {
				sqlStmt.append(" AND ALERT_ID IN (SELECT CODE FROM RT_ALERT_MV WHERE ALERTTYPE= '");
				sqlStmt.append(escapeLiteral(alParams[5]));
				sqlStmt.append("' ) ");
			}

			if (alParams[6] != null && !alParams[6].equalsIgnoreCase("")) {
				sqlStmt.append(" AND ALERT_ID IN (SELECT CODE FROM RT_ALERT_MV WHERE DELETEIND= '");
				sqlStmt.append(escapeLiteral(alParams[6]));
				sqlStmt.append("' ) ");
			}
			if (alParams[7] != null && !alParams[7].equalsIgnoreCase("")) {
				sqlStmt.append(strLiteralandEscalateempId);
				sqlStmt.append(escapeLiteral(alParams[7]));
				sqlStmt.append("'");
				sqlStmt.append(strLiteralandEscalateIndE);
			}
			if(alParams[8] != null && !alParams[8].equalsIgnoreCase("")){
				sqlStmt.append(" AND ALERT_ID IN (SELECT CODE FROM RT_ALERT_MV WHERE CATEGORY= '"); 
				sqlStmt.append(escapeLiteral(alParams[8]));
				sqlStmt.append("' ) ");
			}
			
			// Drops 'ED' alerts. Under SQL's NOT IN rules, rows with a null ALERT_TYPE are left
			// out as well.
			sqlStmt.append(" AND ALERT_TYPE NOT IN ('ED')");
			sqlStmt.append(strLiteralOrderbyAlertdueDt);
			whereClause = sqlStmt.toString();
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<AlEmployeeAlertCargo> coll = getAll(map);
			colrows = new AlEmployeeAlertCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] findByOutstandingAlerts(int maxRows, String[] alParams) throws GenericRunTimeException {
		gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo [] colrows = null;
		List<Object>params = new ArrayList<Object>();
		List<AlEmployeeAlertCargo>resultList = new ArrayList<AlEmployeeAlertCargo>();
		try {
			StringBuffer sqlStmt = new StringBuffer();
			// The first column is an office name, returned under the alias PROCESS_ID: the office
			// comes from the alert's case, or from its application when the case lookup yields
			// null.
			sqlStmt.append("SELECT (SELECT OFFICE_NAME");
			// Numbering the offices by name and keeping row numbers below 2 picks one office per
			// office number, the first by name, should several rows share it.
			sqlStmt.append("          FROM (select office_name, office_num, row_number() over (order by office_name) as rn from MO_OFFICES) ");
			sqlStmt.append("         WHERE OFFICE_NUM =");
			sqlStmt.append("               (COALESCE((SELECT DC.OFFICE_NUM");
			sqlStmt.append("                      FROM DC_CASES DC");
			sqlStmt.append("                     WHERE DC.CASE_NUM = AL.CASE_NUM),");
			sqlStmt.append("                    (SELECT AR.OFFICE_NUM");
			sqlStmt.append("                       FROM AR_APPLICATION_FOR_AID AR");
			sqlStmt.append("                      WHERE AR.APP_NUM = AL.APP_NUM)))");
			sqlStmt.append("           AND rn < 2) PROCESS_ID,");
			sqlStmt.append("       CREATE_USER_ID, PROCESSED_DT, EMP_ID, ESCALATE_EMP_ID, ALERT_TYPE,");
			sqlStmt.append("       ARCHIVE_DT, CREATE_DT, SEQ_NUM, EDG_NUM, TYPE_OF_ASSISTANCE_CD,");
			sqlStmt.append("       PRIORITY_CD, CASE_NUM, ISSUE_DT, DISPOSITION_REASON_CD, ALERT_DUE_DT,");
			sqlStmt.append("       UPDATE_DT, UPDATE_USER_ID, APP_NUM, UNIQUE_TRANS_ID, DELETE_IND,");
			// ROWID is Oracle's physical row address, selected along with the table's columns for
			// each alert.
			sqlStmt.append("       ALERT_ID, ROWID, ALERT_TEXT, ESCALATE_IND, INDV_ID, STATUS, ACTIONTAKEN, OVERUNDER, DIFF_AMOUNT, FFM_REFERRAL");
			sqlStmt.append("  FROM AL_EMPLOYEE_ALERT AL");

			//"ID" at index 10 selects a search by issue date instead of due date
			if(alParams != null && alParams.length == 12 && "ID".equals(alParams[10])){
				sqlStmt.append(" WHERE ISSUE_DT BETWEEN ");
				sqlStmt.append(DateFormatter.getDateForWhereClauseAnsi(alParams[1]));
				sqlStmt.append(" AND ");
				sqlStmt.append(DateFormatter.getDateForWhereClauseAnsi(alParams[2]));
			}
			else{
				/**
				 * Dates come either as yyyy-MM-dd or as yyyyMMdd; the latter
				 * are converted to yyyy-MM-dd.
				 */
				String param1=null;String param2=null;

				// Dates may arrive as yyyy-MM-dd or as yyyyMMdd. A hyphen at position 4 marks the
				// first form; otherwise substring(0,4), substring(4,6) and substring(6) are joined
				// with hyphens. A non-blank date shorter than five characters throws at charAt(4).
				if( alParams[2] != null && !"".equals(alParams[2].trim())){
					//input is already in yyyy-MM-dd format.
					if(alParams[2].charAt(4) == '-'){
						param2=alParams[2];
					}
					else{//input is in yyyyMMdd format.
						param2=alParams[2].substring(0,4)+"-"+alParams[2].substring(4,6)+"-"+alParams[2].substring(6);

					}
				}

				//Start and end dates are given.
				if(alParams[1] != null && !alParams[1].isEmpty() && alParams[2] != null && !alParams[2].isEmpty()){

					//input is already in yyyy-MM-dd format.
					if(alParams[1].charAt(4) == '-'){
						param1=alParams[1];
					}
					else{//input is in yyyyMMdd format.
						param1=alParams[1].substring(0,4)+"-"+alParams[1].substring(4,6)+"-"+alParams[1].substring(6);

					}
					// Formatting the due date as day, month and two-digit year and parsing it back
					// drops the time of day, so a date range compares whole days.
					sqlStmt.append(" WHERE to_date(to_char(ALERT_DUE_DT,'DD-MM-YY'),'DD-MM-YY') BETWEEN " );
					sqlStmt.append(DateFormatter.getDateForWhereClauseAnsi(param1));
					sqlStmt.append(" AND ");
					sqlStmt.append(DateFormatter.getDateForWhereClauseAnsi(param2));
					// The processed filter is left off only when element 11 is set, which lets
					// deleted-alert searches return processed rows too.
					if(alParams.length < 12 || alParams[11] == null){
					sqlStmt.append(strLiteralAndprocessedDtisnull);
					}
				}
				//Only an end date is given.
				else if(param2 != null && !"".equals(param2.trim())){

					// Only an end date: every alert due on or before that day, with the same rule
					// for the processed filter.
					sqlStmt.append(" WHERE to_date(to_char(ALERT_DUE_DT,'DD-MM-YY'),'DD-MM-YY') <= " );
					sqlStmt.append(DateFormatter.getDateForWhereClauseAnsi(param2));
					if(alParams.length < 12 || alParams[11] == null){
					sqlStmt.append(strLiteralAndprocessedDtisnull);
					}

				}
				//Only a start date is given.
				else if(alParams[1] != null && !"".equals(alParams[1].trim())){
					//input is already in yyyy-MM-dd format.
					if(alParams[1].charAt(4) == '-'){
						param1=alParams[1];
					}
					else{
						//input is in yyyyMMdd format.
						param1=alParams[1].substring(0,4)+"-"+alParams[1].substring(4,6)+"-"+alParams[1].substring(6);

					}
					// Only a start date: every alert due on or after that day.
					sqlStmt.append(" WHERE to_date(to_char(ALERT_DUE_DT,'DD-MM-YY'),'DD-MM-YY') >= " );
					sqlStmt.append(DateFormatter.getDateForWhereClauseAnsi(param1));
					if(alParams.length < 12 || alParams[11] == null){
					sqlStmt.append(strLiteralAndprocessedDtisnull);
					}
				}
			}
			// The date branch opens the WHERE whenever index 1 or 2 is non-blank. Otherwise the
			// employee filter opens it, or WHERE 1=1 does when there is no employee either, so
			// every later filter can begin with AND.
			if (alParams[0] != null) {

				if((alParams[1] != null && !"".equals(alParams[1].trim())) || (alParams[2] != null && !"".equals(alParams[2].trim()))){
					sqlStmt.append(" AND EMP_ID = ?");
					// From here on values are bound to ? placeholders. Each params.add must run
					// right after the placeholder it fills is appended, because the values bind in
					// list order.
					params.add(alParams[0]);

				}
				else{
				sqlStmt.append(" WHERE EMP_ID = ?");
				params.add(alParams[0]);
				}

			}
			else if((alParams[1] == null || "".equals(alParams[1].trim())) && (alParams[2] == null || "".equals(alParams[2].trim()))){
				sqlStmt.append(" WHERE 1=1");
			}
			
			//a value at index 11 selects the deleted alerts
			if(alParams.length > 11 && alParams[11] != null)
			{
				sqlStmt.append(" AND DELETE_IND = 'S' ");
			}
			else{sqlStmt.append(" AND NVL(DELETE_IND,' ') <> 'S' ");
			}

			if (alParams[3] != null) {
				sqlStmt.append(" AND CASE_NUM = ? ");
				params.add(alParams[3]);
			}
			if (alParams[4] != null) {
				sqlStmt.append(" AND APP_NUM = ? ");
				params.add(alParams[4]);
			}
			if (alParams[5] != null && !alParams[5].equalsIgnoreCase("")) {
				// "UG" ignoring case binds the value and asks for that type; any other non-empty
				// type, such as "RP", asks for every type except 'UG'.
				if(alParams[5].equalsIgnoreCase("UG")){
					sqlStmt.append(" AND ALERT_TYPE = ?");
					params.add(alParams[5]);
				}
				else{
					sqlStmt.append(" AND ALERT_TYPE <> 'UG'");
				}
			}
			if (alParams[6] != null && !alParams[6].equalsIgnoreCase("")) {
				sqlStmt.append(" AND CREATE_USER_ID = ? ");
				params.add(alParams[6]);
			}
			if (alParams[7] != null && !alParams[7].equalsIgnoreCase("")) {
				sqlStmt.append(" AND ESCALATE_EMP_ID = ?");
				params.add(alParams[7]);
				sqlStmt.append(strLiteralandEscalateIndE);
			}
			if(alParams[8] != null && !alParams[8].equalsIgnoreCase("")){
				sqlStmt.append(" AND ALERT_ID IN (SELECT CODE FROM RT_ALERT_MV WHERE CATEGORY= ?"); 
				params.add(alParams[8]);
				sqlStmt.append(" ) ");
			}
			
			// The office filter applies only when index 5 is "RP". The alert must belong to a case
			// or an application of that office, and the office number is parsed as a long and
			// bound twice, once for each EXISTS test. A non-numeric office number makes the whole
			// call fail.
			if (alParams[9] != null && !alParams[9].equalsIgnoreCase("") && alParams[5] != null && alParams[5].equalsIgnoreCase("RP")) {
				sqlStmt.append("   AND (EXISTS (SELECT NULL");
				sqlStmt.append("                 FROM DC_CASES DCC");
				sqlStmt.append("                WHERE DCC.OFFICE_NUM = ?");
				params.add(Long.parseLong(alParams[9]));
				sqlStmt.append("                  AND AL.CASE_NUM = DCC.CASE_NUM) OR EXISTS");
				sqlStmt.append("       (SELECT NULL");
				sqlStmt.append("          FROM AR_APPLICATION_FOR_AID ARR");
				sqlStmt.append("         WHERE ARR.OFFICE_NUM = ?");
				params.add(Long.parseLong(alParams[9]));
				sqlStmt.append("           AND AL.APP_NUM = ARR.APP_NUM))");
			}

			sqlStmt.append(strLiteralOrderbyAlertdueDt);
			// Only the statement and its ordered parameters go to getSqlCommandForUpdate, which
			// runs them; each returned row map is then copied into a new cargo.
			SQLCommand command = getSqlCommandForUpdate(sqlStmt.toString(), params);
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper( new CargoPropertyMapper() );
			for (Map<String, Object> result : results) {
				AlEmployeeAlertCargo newCargo = new AlEmployeeAlertCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			colrows = new gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}


	public gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] findByMyWorkerAlerts(int maxRows,Long []empID,String beginDate,String endDate,String caseNum,
			String appNum,String alertType,String dispType,String escalatedEmpId,String category,String dateOption) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] colrows = null;
		String whereClause = null;
		try
		{
			StringBuffer sqlStmt = new StringBuffer();
			// "ID" switches the range to issue date; any other value, including null, uses the due
			// date. Both dates are required and the range is inclusive.
			if("ID".equals(dateOption))
			sqlStmt.append(strLiteralIssuedtbetween);
			else
			sqlStmt.append(strLiteralAlertduedtBetween);
			sqlStmt.append(DateFormatter.getDateForWhereClauseAnsi(beginDate));
			sqlStmt.append(strLiteralAnd);
			sqlStmt.append(DateFormatter.getDateForWhereClauseAnsi(endDate));
			sqlStmt.append(strLiteralAndprocessedDtisnull);
			// A null or empty employee array applies no employee filter. Otherwise the ids are
			// joined with commas and the bracket closes after the last one: {4, 8} gives " AND
			// EMP_ID IN ( 4,8)".
			if(empID != null && empID.length > 0)
			{
				sqlStmt.append(" AND EMP_ID IN ( ");
				for(int i = 0 ; i< empID.length ; i++)
				{
					sqlStmt.append(empID[i]);
				  if (i == empID.length - 1) sqlStmt.append(")"); else sqlStmt.append(",");
				}
			}

			// An empty string counts as absent for every optional filter here; a non-empty case
			// number goes through numberLiteral and has to be numeric.
			if (caseNum != null && !caseNum.equalsIgnoreCase("")) {
				sqlStmt.append(strLiteralandCasenum);
				sqlStmt.append(numberLiteral(caseNum));
			}
			if (appNum != null && !appNum.equalsIgnoreCase("")) {
				sqlStmt.append(strLiteralAndappnum);
				sqlStmt.append(escapeLiteral(appNum));
				sqlStmt.append("'");
			}

			// Alert type, disposition and category filter through the RT_ALERT_MV code table, as
			// in findByProcessedAlerts.
			if (alertType != null && !alertType.equalsIgnoreCase("")) {
				sqlStmt.append(" AND ALERT_ID IN (SELECT CODE FROM RT_ALERT_MV WHERE ALERTTYPE= '");
				sqlStmt.append(escapeLiteral(alertType));
				sqlStmt.append("' ) ");
			}
			if (dispType != null && !dispType.equalsIgnoreCase("")) {
				sqlStmt.append(" AND ALERT_ID IN (SELECT CODE FROM RT_ALERT_MV WHERE DELETEIND= '");
				sqlStmt.append(escapeLiteral(dispType));
				sqlStmt.append("' ) ");
			}
			if (escalatedEmpId != null && !escalatedEmpId.equalsIgnoreCase("")) {
				sqlStmt.append(strLiteralandEscalateempId);
				sqlStmt.append(escapeLiteral(escalatedEmpId));
				sqlStmt.append("'");
				sqlStmt.append(strLiteralandEscalateIndE);
			}
			if(category != null && !category.equalsIgnoreCase("")){
				sqlStmt.append(" AND ALERT_ID IN (SELECT CODE FROM RT_ALERT_MV WHERE CATEGORY= '"); 
				sqlStmt.append(escapeLiteral(category));
				sqlStmt.append("' ) ");
			}
			
			sqlStmt.append(strLiteralOrderbyAlertdueDt);
			whereClause = sqlStmt.toString();
			Map<String,Object>map= new HashMap<String,Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<AlEmployeeAlertCargo>coll = getAll(map);
			colrows = new gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo [coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] findByDuplicateAlerts(int maxRows,String[] alParams) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] colrows = null;
		String whereClause = null;
		try
		{
			// Expects four ranges, all inclusive: [0]-[1] employee ids, [2]-[3] due dates, [4]-[5]
			// case numbers and [6]-[7] application numbers. A row must fall inside the employee
			// and date ranges, be unprocessed, and fall inside either the case range or the
			// application range. Every element is required: a null numeric bound makes the call
			// fail, and a null application bound becomes the text 'null'.
			whereClause = "((EMP_ID BETWEEN "+numberLiteral(alParams[0])+" AND "+numberLiteral(alParams[1])+" AND ALERT_DUE_DT "+" BETWEEN "+DateFormatter.getDateForWhereClauseAnsi(alParams[2])+" AND "+ DateFormatter.getDateForWhereClauseAnsi(alParams[3])+
				strLiteralAndprocessedDtisnull+" AND (CASE_NUM BETWEEN "+numberLiteral(alParams[4])+" AND "+numberLiteral(alParams[5])+" OR APP_NUM BETWEEN '"+escapeLiteral(alParams[6])+"' AND '"+escapeLiteral(alParams[7])+"'))"+")";
			Map<String,Object>map= new HashMap<String,Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<AlEmployeeAlertCargo>coll = getAll(map);
			colrows = new gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo [coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] findByCaseNum(int maxRows,gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] colrows = null;
		try
		{
			// Unprocessed alerts of the case, with a zero case number compared as 0 rather than
			// treated as absent.
			String READY_WHERE = strLiteralCasenum1+cargo.getCaseNum()+ strLiteralAndprocessedDtisnull;
			Map<String,Object>map= new HashMap<String,Object>();
			map.put("READY_WHERE_CLAUSE", READY_WHERE);
			Collection<AlEmployeeAlertCargo>coll = getAll(map);
			colrows = new gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo [coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public  gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] findByIndvId(int maxRows,gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] colrows = null;
		try
		{
			// All alerts of the individual, processed or not; a 0 id is compared as 0.
			String READY_WHERE = strLiteralIndvId+cargo.getIndvId();
			Map<String,Object>map= new HashMap<String,Object>();
			map.put("READY_WHERE_CLAUSE", READY_WHERE);
			Collection<AlEmployeeAlertCargo>coll = getAll(map);
			colrows = new gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo [coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * @param maxRows int
	 * @param caseNumbers String comma separated case numbers
	 * @return AlEmployeeAlertCargo[] the distinct case numbers having unprocessed alerts
	 * @exception gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	 */
	public gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] findByCaseNumbersBatch(int maxRows, String caseNumbers)
	throws GenericRunTimeException
	{
		gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] colrows = null;
		List<Object> params = new ArrayList<Object>();
		List<AlEmployeeAlertCargo>resultList = new ArrayList<AlEmployeeAlertCargo>();
		try
		{

			// Only the distinct case numbers are selected, so each returned cargo carries nothing
			// but CASE_NUM: one cargo per case that has at least one unprocessed alert. The list
			// is normalised by numberList first, and the parameter list stays empty because
			// nothing is bound.
			String sqlString = "SELECT DISTINCT CASE_NUM FROM AL_EMPLOYEE_ALERT WHERE CASE_NUM IN ("+ 
			numberList(caseNumbers)  + ") AND PROCESSED_DT IS NULL";

			SQLCommand command = getSqlCommandForUpdate(sqlString,
					params
			);
			Collection<Map<String, Object>> results = command.execute();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper( new CargoPropertyMapper() );
			for (Map<String, Object> result : results) {
				AlEmployeeAlertCargo newCargo = new AlEmployeeAlertCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			colrows = new AlEmployeeAlertCargo[resultList.size()];
			resultList.toArray(colrows);
			// The trace message names findByCaseNumbers, the same text findByCaseNumbers prints.
			Debug.println("Exit method findByCaseNumbers");
			return colrows;
		}
		catch (Exception er)
		{
			throw new GenericRunTimeException(er.getMessage(),er);
		}
	}

	/**
	 * @param maxRows int
	 * @param caseNumbers String
	 * @param alertId String
	 * @return AlEmployeeAlertCargo[] case numbers having unprocessed alerts with the given alert id
	 * @exception gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	 */
	public AlEmployeeAlertCargo[] findByCaseNumbersAndAlertIdBatch(int maxRows,
			String caseNumbers, String alertId)
			throws GenericRunTimeException {
		AlEmployeeAlertCargo[] colrows = null;
		List<Object> params = new ArrayList<Object>();
		List<AlEmployeeAlertCargo> resultList = new ArrayList<AlEmployeeAlertCargo>();
		try {
			// Without DISTINCT, a case number appears once for every unprocessed alert it has with
			// this alert id. The IN list text comes from idList, which also receives the parameter
			// list.
			String sqlString = "SELECT CASE_NUM FROM AL_EMPLOYEE_ALERT WHERE CASE_NUM IN (" + idList(caseNumbers, params) + ") AND PROCESSED_DT IS NULL AND ALERT_ID = ?";
			// The alert id is added to params last because its placeholder is the last one in the
			// statement.
			params.add(alertId);
			SQLCommand command = getSqlCommandForUpdate(sqlString, params);
			Collection<Map<String, Object>> results = command.execute();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				AlEmployeeAlertCargo newCargo = new AlEmployeeAlertCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			colrows = new AlEmployeeAlertCargo[resultList.size()];
			resultList.toArray(colrows);
			Debug.println("Exit method findByCaseNumbers");
			return colrows;
		} catch (Exception er) {
			throw new GenericRunTimeException(er.getMessage(), er);
		}
	}

	public gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] findByAppNum(int maxRows,gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] colrows = null;
		String whereClause = null;
		try
		{
			// Unprocessed alerts of the application, compared as a quoted, escaped string.
			whereClause = " APP_NUM = '"+escapeLiteral(cargo.getAppNum())+ "' AND PROCESSED_DT IS NULL";
			Map<String,Object>map= new HashMap<String,Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<AlEmployeeAlertCargo>coll = getAll(map);
			colrows = new gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo [coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/*
	 *  System Alerts
	 */
	public gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] findBySystemAppNum(int maxRows,gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] colrows = null;
		String whereClause = null;
		try
		{
			// Adds the 'UG' exclusion, with null types kept through COALESCE, and the DELETE_IND =
			// 'S' restriction to the findByAppNum clause.
			whereClause = " APP_NUM = '"+escapeLiteral(cargo.getAppNum())+ "' AND PROCESSED_DT IS NULL AND COALESCE(ALERT_TYPE,'XX') NOT IN('UG') AND DELETE_IND = 'S'";
			Map<String,Object>map= new HashMap<String,Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<AlEmployeeAlertCargo>coll = getAll(map);
			colrows = new gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo [coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] findByMyalertsHomePage(int maxRows,gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		try
		{
			List params = new ArrayList();
			
			// Each column is given an alias without underscores, and getCargoArray builds the
			// cargos from those names. The employee id is the only bound value.
			StringBuffer sqlString = new StringBuffer("select  EMP_ID AS EMPID, SEQ_NUM AS SEQNUM, ALERT_ID AS ALERTID, ALERT_DUE_DT AS ALERTDUEDT, ALERT_TEXT AS ALERTTEXT, ISSUE_DT AS ISSUEDT, PRIORITY_CD AS PRIORITYCD, ALERT_TYPE AS ALERTTYPE, PROCESSED_DT AS PROCESSEDDT, APP_NUM AS APPNUM, CASE_NUM AS CASENUM, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, PROCESS_ID AS PROCESSID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, DELETE_IND AS DELETEIND, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, EDG_NUM AS EDGNUM, ESCALATE_EMP_ID AS ESCALATEEMPID, ESCALATE_IND AS ESCALATEIND, DISPOSITION_REASON_CD AS DISPOSITIONREASONCD, INDV_ID AS INDVID, INTAKE_ID AS INTAKEID, CASE_NUM_CS AS CASENUMCS, APP_NUM_CS AS APPNUMCS, ACTIONTAKEN AS ACTIONTAKEN, OVERUNDER AS OVERUNDER, DIFF_AMOUNT AS DIFFAMOUNT, FFM_REFERRAL AS FFMREFERRAL, STATUS AS STATUS, ROWID from AL_EMPLOYEE_ALERT WHERE EMP_ID =  ? ");
			params.add(Long.valueOf(cargo.getEmpId()));
			
			// Rows whose DELETE_IND or STATUS is null fail these <> tests under SQL's NULL rules
			// and are left out, unlike searches that wrap DELETE_IND in NVL. Latest due date
			// first.
			sqlString.append(" AND PROCESSED_DT IS NULL AND DELETE_IND <> 'S' AND STATUS <> 'IN' ORDER BY ALERT_DUE_DT DESC");
			AlEmployeeAlertCargo[] resultCargo = getCargoArray(sqlString.toString(),params,AlEmployeeAlertCargo.class); 		
			return resultCargo;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] findByEmpalerts(int maxRows,gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] colrows = null;
		String whereClause = null;
		try
		{
			// The same condition as findByMyalerts.
			whereClause = strLiteralEmpid+cargo.getEmpId()+ " AND PROCESSED_DT IS NULL";
			Map<String,Object>map= new HashMap<String,Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<AlEmployeeAlertCargo>coll = getAll(map);
			colrows = new gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo [coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	 public boolean updateByEmpId( gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo cargo, long oldEmpId )
	 throws GenericRunTimeException
	 {


		 //now call the update
		 int rowCount = 0;
		 try
		 {
			 // Moves the unprocessed alerts of one case from oldEmpId to the cargo's employee,
			 // stamping the database's current time and the escaped update user. Processed alerts
			 // keep their old employee.
			 String UPD_SQL = "UPDATE AL_EMPLOYEE_ALERT SET EMP_ID = "+cargo.getEmpId()+", UPDATE_DT = CURRENT_TIMESTAMP, UPDATE_USER_ID = '"+escapeLiteral(cargo.getUpdateUserId()) +"' WHERE EMP_ID = "+oldEmpId+" AND CASE_NUM = "+cargo.getCaseNum() + strLiteralAndprocessedDtisnull;
			 Command command = getSqlCommandForUpdate(UPD_SQL, new ArrayList<Object>() ) ;
			 List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
			 // The row count is read from the RESULTS entry of the first returned map.
			 rowCount = (Integer)results.get( 0 ).get( "RESULTS" );

			 // Zero updated rows counts as a failure. The exception thrown here is caught by the
			 // block below and wrapped again, so callers see a GenericRunTimeException whose
			 // message is still "No records updated".
			 if ( rowCount == 0 )
				 throw new GenericRunTimeException("No records updated");
			 else
				 return true;
		 }
		 catch ( Exception e )
		 {
			 throw new GenericRunTimeException( e.getMessage(), e);
		 }

	 }

	public boolean updateForSaveSelectedAlerts( long caseNum,String seqNums,
			String updateUser) throws GenericRunTimeException
	{
		try{
			String UPD_SQL = "UPDATE AL_EMPLOYEE_ALERT SET PROCESSED_DT = CURRENT_TIMESTAMP, UPDATE_DT = CURRENT_TIMESTAMP, "
				+" UPDATE_USER_ID = '"+updateUser +"' WHERE CASE_NUM = "+caseNum ;
			if(seqNums != null && seqNums.length() > 0)
			{
				UPD_SQL = UPD_SQL+" AND SEQ_NUM NOT IN ( "+seqNums+")";
			}

			UPD_SQL=UPD_SQL+ " AND PROCESSED_DT IS NULL";

			Debug.println("Update Query in DAO : "+UPD_SQL);
			return(true);

		}
		catch ( Exception e )
		{
			throw new GenericRunTimeException( e.getMessage(), e);
		}
	}

	public void deleteByCaseNumber(int maxRows, long aCaseNum) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {

		// The case number is bound, and every alert of the case is removed whatever its state.
		String DELETE_ASSIGNMENT_SQL = " DELETE FROM AL_EMPLOYEE_ALERT WHERE CASE_NUM = ? ";
		List<Object>params = new ArrayList<Object>();
		try {

			params.add(Long.valueOf(aCaseNum));
			Command command = this.getSqlCommandForUpdate(DELETE_ASSIGNMENT_SQL, params);
			Collection<?> results =  command.execute();
			// Prints the returned collection itself to the debug log; the code does not read a row
			// count from it.
			gov.lanvotro.nextgen.framework.util.Debug.println("<Number of Rows updated>" + results);
		} catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);

		}
	}

	 public boolean updateByEmpIdBatch( gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo cargo, long oldEmpId ) throws GenericRunTimeException
	 {
		 //now call the update
		 int rowCount = 0;
		 try
		 {
			 // Same as updateByEmpId but with no case filter: every unprocessed alert of oldEmpId
			 // moves to the new employee, and zero moved rows again raises "No records updated".
			 String UPD_SQL = "UPDATE AL_EMPLOYEE_ALERT SET EMP_ID = "+cargo.getEmpId()+", UPDATE_DT = CURRENT_TIMESTAMP, UPDATE_USER_ID = '"+escapeLiteral(cargo.getUpdateUserId()) +"' WHERE EMP_ID = "+oldEmpId + strLiteralAndprocessedDtisnull;
			 Command command = getSqlCommandForUpdate(UPD_SQL, new ArrayList<Object>() ) ;
			 List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
			 rowCount = (Integer)results.get( 0 ).get( "RESULTS" );
			 if ( rowCount == 0 )
				 throw new GenericRunTimeException("No records updated");
			 else
				 return true;
		 }
		 catch ( Exception e )
		 {
			 throw new GenericRunTimeException( e.getMessage(), e);
		 }

	 }

	 /**
	 * @param maxRows int
	 * @param caseNumbers String comma separated case numbers
	 * @return AlEmployeeAlertCargo[] the distinct case numbers having unprocessed alerts
	 * @exception gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	 */
	public gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] findByCaseNumbers(int maxRows, String caseNumbers)
	throws GenericRunTimeException
	{

		gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] colrows = null;

        List<Object>params = new ArrayList<Object>();
		List<AlEmployeeAlertCargo>resultList = new ArrayList<AlEmployeeAlertCargo>();
		try
		{
			// The list is normalised before use, so "5, 9" becomes "5,9"; an empty or non-numeric
			// list fails inside the try and is wrapped.
			caseNumbers = numberList(caseNumbers);
			String sqlString = "SELECT DISTINCT CASE_NUM FROM AL_EMPLOYEE_ALERT WHERE CASE_NUM IN ("+
																	 caseNumbers  + ") AND PROCESSED_DT IS NULL";

			SQLCommand command = this.getSqlCommandForUpdate(sqlString,
					params
			);
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper( new CargoPropertyMapper() );
			for (Map<String, Object> result : results) {
				AlEmployeeAlertCargo newCargo = new AlEmployeeAlertCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();

				resultList.add(newCargo);
			}
				 colrows = new gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[resultList.size()];
				resultList.toArray(colrows);
				Debug.println("Exit method findByCaseNumbers");
				return colrows;

		}
		catch (Exception er)
		{
			throw new GenericRunTimeException(er.getMessage(),er);
		}

	}

	/**
	 * @param maxRows int
	 * @param officeNum long
	 * @return AlEmployeeAlertCargo[]
	 * @exception gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	 *  This method fetches the case numbers with unprocessed alerts
	 *  among the ongoing cases of the given office
	 */

	public gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] findByOfficeNum(int maxRows, long officeNum)
	throws GenericRunTimeException
	{
		gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] colrows = null;
		List<Object> params = new ArrayList<Object>();
		List<AlEmployeeAlertCargo>resultList = new ArrayList<AlEmployeeAlertCargo>();
		try
		{
			StringBuffer sqlBuff = new StringBuffer();
			// Returns the distinct case numbers that have unprocessed alerts, limited to cases of
			// the given office whose CASE_MODE_CD is 'OG'; the office number is bound.
			sqlBuff.append(" SELECT DISTINCT CASE_NUM FROM AL_EMPLOYEE_ALERT ")
			.append("WHERE CASE_NUM IN (SELECT CASE_NUM FROM DC_CASES ")
			.append("WHERE OFFICE_NUM = ? AND CASE_MODE_CD = 'OG' ) AND ")
			.append("PROCESSED_DT IS NULL ");

			params.add(Long.valueOf(officeNum));

			SQLCommand command = getSqlCommandForUpdate(sqlBuff.toString(), params);
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper( new CargoPropertyMapper() );
			for (Map<String, Object> result : results) {
				AlEmployeeAlertCargo newCargo = new AlEmployeeAlertCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			colrows = new gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[resultList.size()];
			resultList.toArray(colrows) ;
			Debug.println("Exiting method findByOfficeNum");
			return colrows;
		}
		catch (Exception er)
		{
			throw new GenericRunTimeException(er.getMessage(),er);
		}
	}

	/**
	 * @param maxRows int
	 * @param unitNum long
	 * @return AlEmployeeAlertCargo[]
	 * @exception gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	 *  This method fetches the case numbers with unprocessed alerts
	 *  among the ongoing cases assigned within the given unit
	 */


	public gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] findByUnitNum(int maxRows, long unitNum)
	throws GenericRunTimeException
	{

		gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] colrows = null;
		List<Object> params = new ArrayList<Object>();
		List<AlEmployeeAlertCargo>resultList = new ArrayList<AlEmployeeAlertCargo>();
		try
		{
			Debug.println("Inside method findByUnitNum");
            StringBuffer sqlBuff = new StringBuffer();
			// The candidate cases come from the employee-case view, limited to 'OG' cases whose
			// assignment has not ended and whose unit is the bound unit number.
			sqlBuff.append(" SELECT DISTINCT CASE_NUM FROM AL_EMPLOYEE_ALERT ")
			 .append("WHERE CASE_NUM IN (SELECT DISTINCT T1_CASE_NUM FROM ")
			 .append("V_MO_EMP_EMPCASES_DCCASES WHERE CASE_MODE_CD = 'OG' ")
			 .append("AND ASSIGN_END_DT IS NULL AND UNIT_NUM = ? ) ")
			 .append("AND PROCESSED_DT IS NULL ");

			params.add(Long.valueOf(unitNum));
			SQLCommand command = getSqlCommandForUpdate(sqlBuff.toString(), params);
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper( new CargoPropertyMapper() );
			for (Map<String, Object> result : results) {
				AlEmployeeAlertCargo newCargo = new AlEmployeeAlertCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			colrows = new gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[resultList.size()];
			resultList.toArray(colrows) ;
			// The exit message names findByOfficeNum although this is findByUnitNum, so the trace
			// cannot tell the two apart.
			Debug.println("Exiting method findByOfficeNum");
			return colrows;
		}
		catch (Exception er)
		{
			throw new GenericRunTimeException(er.getMessage(),er);
		}
	}


	/**
	 * @param maxRows int
	 * @param empIds String comma separated employee ids
	 * @return AlEmployeeAlertCargo[]
	 * @exception gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	 *  This method fetches the case numbers with unprocessed alerts
	 *  among the ongoing cases assigned to the passed employees
	 */
	public AlEmployeeAlertCargo[] findByEmployeeCases(int maxRows, String empIds)
	throws GenericRunTimeException
	{

		gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] colrows = null;
		List<Object> params = new ArrayList<Object>();
		List<AlEmployeeAlertCargo>resultList = new ArrayList<AlEmployeeAlertCargo>();

		try
		{
			Debug.println("Inside method findByEmployeeCases");
			// The employee ids are normalised by numberList and written into the IN list; only
			// open assignments to 'OG' cases count, and each distinct case number with an
			// unprocessed alert comes back once.
			String sqlString = new StringBuilder()
			.append("SELECT DISTINCT CASE_NUM FROM AL_EMPLOYEE_ALERT WHERE CASE_NUM IN (SELECT DISTINCT T1_CASE_NUM FROM V_MO_EMP_EMPCASES_DCCASES WHERE T3_EMP_ID IN (")
			.append(numberList(empIds)).append(") AND ASSIGN_END_DT IS NULL AND ")
			.append("CASE_MODE_CD = 'OG') AND PROCESSED_DT IS NULL").toString();

		SQLCommand command = getSqlCommandForUpdate(sqlString.toString(), params);
		Collection<Map<String, Object>> results = command.execute();
		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		cargoPopulator.setMapper( new CargoPropertyMapper() );
		for (Map<String, Object> result : results) {
			AlEmployeeAlertCargo newCargo = new AlEmployeeAlertCargo();
			ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
			populator.execute();
			resultList.add(newCargo);
		}
			colrows = new AlEmployeeAlertCargo[resultList.size()];
			resultList.toArray(colrows) ;
			Debug.println("Exiting method findByOfficeNum");
			return colrows;
		}
		catch (Exception er)
		{
			throw new GenericRunTimeException(er.getMessage(),er);
		}
	}

	public gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] findByCaseAlertText(int maxRows,gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] colrows = null;
		String whereClause = null;
		try
		{
			// Substring match on the text within the case, with no processed or deletion filter,
			// so finished alerts are found as well.
			whereClause = "CASE_NUM = "+cargo.getCaseNum()+" "+ strLiteralandAlerttextlike+escapeLiteral(cargo.getAlertText())+strLiteralPercentage;
			Map<String,Object>map= new HashMap<String,Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<AlEmployeeAlertCargo>coll = getAll(map);
			colrows = new gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo [coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] findByEmpIdAlertId(int maxRows,gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] colrows = null;
		String whereClause = null;
		try
		{
			// Unprocessed alerts of one employee with one alert id.
			whereClause = strLiteralEmpid+cargo.getEmpId()+
			strLiteralAndalertId+cargo.getAlertId()+strLiteralAndprocessedDtisnull;
			Map<String,Object>map= new HashMap<String,Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<AlEmployeeAlertCargo>coll = getAll(map);
			colrows = new gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo [coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[]
	                                           findByMyAlerts(int maxRows,		java.sql.Timestamp beginDate,		java.sql.Timestamp endDate,	 long empId,
							 long caseNum,		java.lang.String appNum,	java.lang.String alertType, java.lang.String dispositionType, long escalateFromEmpId)
	throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] colrows = null;
		String whereClause = null;

		try
		{
			StringBuffer WHERE_CLAUSE = new StringBuffer();

			// The employee is always required, and the due-date range is inclusive on both ends.
			WHERE_CLAUSE.append(strLiteralEmpid+ empId);
			WHERE_CLAUSE.append(" AND ALERT_DUE_DT BETWEEN "+ DateFormatter.getDateForWhereClauseAnsi(beginDate) + strLiteralAnd+ DateFormatter.getDateForWhereClauseAnsi(endDate) +" ");
			WHERE_CLAUSE.append(strLiteralAndprocessedDtisnull +"  ");
			// Zero means no case filter, and an empty or null application number means no
			// application filter. The application number goes through numberLiteral and is written
			// unquoted, so it must be numeric.
			if (caseNum != 0) {
				WHERE_CLAUSE.append(" AND CASE_NUM = " + caseNum);
			}

			if (appNum != null && !appNum.equalsIgnoreCase("")) {
				WHERE_CLAUSE.append(" AND APP_NUM = " + numberLiteral(appNum));
			}
			// The string "0" means no filter for alert type and disposition. A null in either
			// throws here, and the exception is wrapped by the catch below.
			if (!alertType.equalsIgnoreCase("0")) {
                WHERE_CLAUSE.append(" AND ALERT_ID IN (SELECT CODE FROM RT_ALERT_MV WHERE ALERTTYPE= '"+escapeLiteral(alertType)+"')");
			}

			if (!dispositionType.equalsIgnoreCase("0")) {
                WHERE_CLAUSE.append(" AND ALERT_ID IN (SELECT CODE FROM RT_ALERT_MV WHERE DELETEIND= '"+escapeLiteral(dispositionType)+"' )");
			}

			// Zero means no escalation filter. Results are sorted by earliest due date first,
			// unlike most finders here.
			if (escalateFromEmpId != 0) {
				WHERE_CLAUSE.append(" AND ESCALATE_EMP_ID = " + escalateFromEmpId);
			}

			WHERE_CLAUSE.append(" ORDER BY ALERT_DUE_DT ");

			whereClause = WHERE_CLAUSE.toString();
			Map<String,Object>map= new HashMap<String,Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<AlEmployeeAlertCargo>coll = getAll(map);
			colrows = new gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo [coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] findByMyTasksAndReminders(int maxRows, AlEmployeeAlertCargo cargo) throws
	gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] colrows = null;
		List<Object> params = new ArrayList<Object>();

		List<AlEmployeeAlertCargo>resultList = new ArrayList<AlEmployeeAlertCargo>();

		try
		{
			//case alerts, application alerts and alerts with neither, for the same employee
			String clause = " SELECT * FROM (SELECT "+
			"/*+ first_rows*/ "+
			" a.processed_dt, a.emp_id, a.escalate_emp_id, a.alert_type, a.seq_num, a.edg_num, a.type_of_assistance_cd, a.priority_cd, a.case_num, "+
			"a.issue_dt, a.disposition_reason_cd, a.alert_due_dt, a.app_num, " +
			"a.delete_ind, a.alert_id, a.alert_text, a.escalate_ind, b.user_id, d.first_name, d.last_name "+
			" FROM al_employee_alert a LEFT OUTER JOIN mo_employees b ON (b.emp_id = a.escalate_emp_id AND b.eff_end_dt IS NULL) "+
			"RIGHT OUTER JOIN v_dc_indv_case_hoh d ON (a.case_num = d.t2_case_num AND d.hoh_end_dt IS NULL ) "+
			"WHERE a.emp_id = ? AND processed_dt IS NULL  AND a.case_num IS NOT NULL " +
			" UNION ALL " +
			" SELECT " +
			" /*+ first_rows*/ "+
			"a.processed_dt, a.emp_id, a.escalate_emp_id, a.alert_type, a.seq_num,  a.edg_num, a.type_of_assistance_cd, a.priority_cd, a.case_num,  a.issue_dt, a.disposition_reason_cd, a.alert_due_dt, a.app_num,  a.delete_ind, a.alert_id, a.alert_text, a.escalate_ind, b.user_id,  d.first_name, d.last_name "+
			" FROM al_employee_alert a LEFT OUTER JOIN mo_employees b ON (b.emp_id = a.escalate_emp_id AND b.eff_end_dt IS NULL ) LEFT OUTER JOIN v_ar_application_indv d ON (a.app_num = d.t1_app_num AND d.head_of_household_sw = 'Y') WHERE a.emp_id = ? AND processed_dt IS NULL  AND a.app_num IS NOT NULL " +
			" UNION ALL " +
			" SELECT " +
			" /*+ first_rows*/ "+
			"a.processed_dt, a.emp_id, a.escalate_emp_id, a.alert_type, a.seq_num,     a.edg_num, a.type_of_assistance_cd, a.priority_cd, a.case_num, "+
			"    a.issue_dt, a.disposition_reason_cd, a.alert_due_dt, a.app_num,    "+
			" a.delete_ind, a.alert_id, a.alert_text, a.escalate_ind, b.user_id,    "+
			" null, null "+
			" FROM al_employee_alert a LEFT OUTER JOIN mo_employees b ON(b.emp_id = a.escalate_emp_id  AND b.eff_end_dt IS NULL) WHERE a.emp_id = ? AND ( a.case_num is null Or a.case_num = 0 )  AND a.app_num is null  AND processed_dt IS NULL ) ORDER BY alert_due_dt DESC" ;

			// Each branch has one placeholder, so the employee id is added three times, once per
			// branch in order.
			params.add(Long.valueOf(cargo.getEmpId()));
			params.add(Long.valueOf(cargo.getEmpId()));
			params.add(Long.valueOf(cargo.getEmpId()));

			SQLCommand command = getSqlCommandForUpdate(clause, params );
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper( new CargoPropertyMapper() );
			for (Map<String, Object> result : results) {
				AlEmployeeAlertCargo newCargo = new AlEmployeeAlertCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();

				resultList.add(newCargo);
			}
			colrows = new gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[resultList.size()];
			resultList.toArray(colrows);

			return( colrows );

		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] findByMySupervisorAlerts(int maxRows,gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] colrows = null;
		// The escalated employee number is parsed before the try block, so a null or non-numeric
		// value throws straight to the caller instead of a GenericRunTimeException.
		long esc = Long.parseLong(cargo.getEscalatedEmpNum().trim());
		try
		{
			// Matches the escalation employee, the alert id and an exact issue date.
			String READY_WHERE = " ESCALATE_EMP_ID = "+ esc +
			strLiteralAndalertId+cargo.getAlertId() + " AND ISSUE_DT ="
			+ DateFormatter.getDateForWhereClauseAnsi(cargo.getIssueDt());

			// A non-null application number takes precedence and is written unquoted after
			// numberLiteral. The case number is used only when there is no application and it is
			// above 0; with neither, alerts of every case and application match.
			if (cargo.getAppNum() != null) {

				READY_WHERE += " AND APP_NUM="+numberLiteral(cargo.getAppNum());

			} else {

				if (cargo.getCaseNum() > 0) {

					READY_WHERE += " AND CASE_NUM="+cargo.getCaseNum();

				}

			}

			if (cargo.getAlertText() != null && !cargo.getAlertText().equals("")) {

				READY_WHERE += "AND ALERT_TEXT='"+escapeLiteral(cargo.getAlertText())+"'";
			}

			Map<String,Object>map= new HashMap<String,Object>();
			map.put("READY_WHERE_CLAUSE", READY_WHERE);
			Collection<AlEmployeeAlertCargo>coll = getAll(map);
			colrows = new gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo [coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] findByEDGAlerts(int maxRows,gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] colrows = null;

		try
		{
			// Returns processed alerts of the case and EDG whose alert id is one of the two fixed
			// ids.
			String READY_WHERE = " CASE_NUM = "+ cargo.getCaseNum() +" AND EDG_NUM = "+ cargo.getEdgNum() +  " AND ALERT_ID in (110,1143) AND " + "PROCESSED_DT IS not null";
			Map<String,Object>map= new HashMap<String,Object>();
			map.put("READY_WHERE_CLAUSE", READY_WHERE);
			Collection<AlEmployeeAlertCargo>coll = getAll(map);
			colrows = new gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo [coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	 public gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] findByCaseAlertSeqNumbers(int maxRows,gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	 {
		 gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] colrows = null;
		 String whereClause = null;
		 try
		 {
			 // Unprocessed alert with one sequence number within a case; the case and the sequence
			 // number are both required.
			 whereClause = strLiteralCasenum1+ cargo.getCaseNum() +" AND SEQ_NUM = "+ cargo.getSeqNum() + strLiteralAndprocessedDtisnull;
			 Map<String,Object>map= new HashMap<String,Object>();
			 map.put("READY_WHERE_CLAUSE", whereClause);
			 Collection<AlEmployeeAlertCargo>coll = getAll(map);
			 colrows = new gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo [coll.size()];
			 coll.toArray(colrows);
			 return colrows;
		 }
		 catch (Exception e)
		 {
			 throw new GenericRunTimeException(e.getMessage(), e);
		 }
	 }

	public gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] findByCaseNumberAlerts(int maxRows,String[] alParams) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] colrows = null;
		String whereClause = null;
		try
		{
			StringBuffer sqlStmt = new StringBuffer();
			//"ID" at index 10 selects a search by issue date instead of due date
			if(alParams != null && alParams.length == 11 && "ID".equals(alParams[10])){
			sqlStmt.append(strLiteralIssuedtbetween);
			sqlStmt.append(DateFormatter.getDateForWhereClauseAnsi(alParams[1]));
			sqlStmt.append(strLiteralAnd);
			sqlStmt.append(DateFormatter.getDateForWhereClauseAnsi(alParams[2]));
			}
			else if ( alParams[1] != null && !alParams[1].trim().isEmpty()&&alParams[2] !=null && !alParams[2].trim().isEmpty() )
			{
			sqlStmt.append(strLiteralAlertduedtBetween);
			sqlStmt.append(DateFormatter.getDateForWhereClauseAnsi(alParams[1]));
			sqlStmt.append(strLiteralAnd);
			sqlStmt.append(DateFormatter.getDateForWhereClauseAnsi(alParams[2]));
			if(alParams[11] == null){
			sqlStmt.append(strLiteralAndprocessedDtisnull);
			}
			}
			else if(alParams[2] != null && !alParams[2].trim().isEmpty())
			{
				sqlStmt.append(" to_date(to_char(ALERT_DUE_DT,'DD-MM-YY'),'DD-MM-YY') <= ");
				sqlStmt.append(DateFormatter.getDateForWhereClauseAnsi(alParams[2]));
				if(alParams[11] == null){
				sqlStmt.append(strLiteralAndprocessedDtisnull);
				}

			}
			else if(alParams[1] != null && !alParams[1].trim().isEmpty())
			{
				sqlStmt.append(" to_date(to_char(ALERT_DUE_DT,'DD-MM-YY'),'DD-MM-YY') >= ");
				sqlStmt.append(DateFormatter.getDateForWhereClauseAnsi(alParams[1]));
				if(alParams[11] == null){
				sqlStmt.append(strLiteralAndprocessedDtisnull);
				}
			}
			// The case filter starts with AND only when a date condition was written before it.
			// The case number is quoted and escaped, not parsed, so it is compared as text.
			if (alParams[3] != null) {
				if((alParams[1] != null && !alParams[1].trim().isEmpty()) || (alParams[2] != null && !alParams[2].trim().isEmpty()))
					sqlStmt.append(" AND CASE_NUM = '");
					else
					sqlStmt.append(" CASE_NUM = '");
				sqlStmt.append(escapeLiteral(alParams[3]));
				sqlStmt.append("'");
			}
			// A value at index 11 asks for rows with DELETE_IND 'S'; otherwise a null DELETE_IND
			// counts as blank and stays in the result.
			if(alParams.length > 11 && alParams[11] != null){
				sqlStmt.append(" AND DELETE_IND = 'S' ");
			}
			else{sqlStmt.append(" AND NVL(DELETE_IND,' ') <> 'S' ");
			}
			if (alParams[4] != null) {
				sqlStmt.append(strLiteralAndappnum);
				sqlStmt.append(escapeLiteral(alParams[4]));
				sqlStmt.append("'");
			}
			if (alParams[5] != null && !alParams[5].equalsIgnoreCase("")) {
				// Only a value equal to UG ignoring case reaches this append unescaped; any other
				// type asks for every type except 'UG', and both forms are closed by the quote
				// that follows.
				if(alParams[5].equalsIgnoreCase("UG")){
					sqlStmt.append(" AND ALERT_TYPE = '");
					sqlStmt.append(alParams[5]);
				}
				else{
					sqlStmt.append(" AND ALERT_TYPE <> 'UG");
				}
				sqlStmt.append("'");
			}
			if (alParams[6] != null && !alParams[6].equalsIgnoreCase("")) {
				sqlStmt.append(" AND CREATE_USER_ID = '");
				sqlStmt.append(escapeLiteral(alParams[6]));
				sqlStmt.append("'");
			}
			if (alParams[7] != null && !alParams[7].equalsIgnoreCase("")) {
				sqlStmt.append(strLiteralandEscalateempId);
				sqlStmt.append(escapeLiteral(alParams[7]));
				sqlStmt.append("'");
				sqlStmt.append(strLiteralandEscalateIndE);
			}
			if(alParams[8] != null && !alParams[8].equalsIgnoreCase("")){
				sqlStmt.append(" AND ALERT_ID IN (SELECT CODE FROM RT_ALERT_MV WHERE CATEGORY= '"); 
				sqlStmt.append(escapeLiteral(alParams[8]));
				sqlStmt.append("' ) ");
			}
			
			sqlStmt.append(strLiteralOrderbyAlertdueDt);
			whereClause = sqlStmt.toString();
			Map<String,Object>map= new HashMap<String,Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<AlEmployeeAlertCargo>coll = getAll(map);
			colrows = new gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo [coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] findByPersonAlerts(int maxRows,String[] alParams) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] colrows = null;
		String whereClause = null;
		try
		{
			StringBuffer sqlStmt = new StringBuffer();
			//"ID" at index 10 selects a search by issue date instead of due date
			if(alParams != null && alParams.length == 11 && "ID".equals(alParams[10])){
			sqlStmt.append(" ISSUE_DT BETWEEN ");
			sqlStmt.append(DateFormatter.getDateForWhereClauseAnsi(alParams[1]));
			sqlStmt.append(strLiteralAnd);
			sqlStmt.append(DateFormatter.getDateForWhereClauseAnsi(alParams[2]));
			}
			else if (alParams[1] != null && !alParams[1].isEmpty() && alParams[2] != null && !alParams[2].isEmpty()){
			sqlStmt.append(" ALERT_DUE_DT BETWEEN ");
			sqlStmt.append(DateFormatter.getDateForWhereClauseAnsi(alParams[1]));
			sqlStmt.append(strLiteralAnd);
			sqlStmt.append(DateFormatter.getDateForWhereClauseAnsi(alParams[2]));
			if(alParams[11] == null){
			sqlStmt.append(strLiteralAndprocessedDtisnull);
			}
			}
			else if(alParams[2] != null && !alParams[2].isEmpty()){
				sqlStmt.append(" to_date(to_char(ALERT_DUE_DT,'DD-MM-YY'),'DD-MM-YY') <= ");
				sqlStmt.append(DateFormatter.getDateForWhereClauseAnsi(alParams[2]));
				if(alParams[11] == null){
				sqlStmt.append(strLiteralAndprocessedDtisnull);
				}

			}
			else if(alParams[1] != null && !alParams[1].isEmpty()){
				sqlStmt.append(" to_date(to_char(ALERT_DUE_DT,'DD-MM-YY'),'DD-MM-YY') >= ");
				sqlStmt.append(DateFormatter.getDateForWhereClauseAnsi(alParams[1]));
				if(alParams[11] == null){
				sqlStmt.append(strLiteralAndprocessedDtisnull);
				}
			}
			// The individual id is normalised by numberLiteral and compared as a number; AND is
			// added only when a date condition came first.
			if (alParams[3] != null) {
				if((alParams[1] != null && !alParams[1].isEmpty()) || (alParams[2] != null && !alParams[2].isEmpty()))
				sqlStmt.append(" AND INDV_ID = ");
				else
				sqlStmt.append(" INDV_ID = ");
				sqlStmt.append(numberLiteral(alParams[3]));
			}

			//a value at index 11 selects the deleted alerts
			if(alParams.length > 11 && alParams[11] != null)
			{
				sqlStmt.append(" AND DELETE_IND = 'S' ");
			}
			else{sqlStmt.append(" AND NVL(DELETE_IND,' ') <> 'S' ");
			}
			if (alParams[4] != null) {
				sqlStmt.append(strLiteralAndappnum);
				sqlStmt.append(escapeLiteral(alParams[4]));
				sqlStmt.append("'");
			}
			if (alParams[5] != null && !alParams[5].equalsIgnoreCase("")) {
				// UG ignoring case selects that type; any other non-empty value selects every type
				// except 'UG'.
				if(alParams[5].equalsIgnoreCase("UG")){
					sqlStmt.append(" AND ALERT_TYPE = '");
					sqlStmt.append(alParams[5]);
				}
				else{
					sqlStmt.append(" AND ALERT_TYPE <> 'UG");
				}
				sqlStmt.append("'");
			}
			if (alParams[6] != null && !alParams[6].equalsIgnoreCase("")) {
				sqlStmt.append(" AND CREATE_USER_ID = '");
				sqlStmt.append(escapeLiteral(alParams[6]));
				sqlStmt.append("'");
			}
			if (alParams[7] != null && !alParams[7].equalsIgnoreCase("")) {
				sqlStmt.append(" AND ESCALATE_EMP_ID = '");
				sqlStmt.append(escapeLiteral(alParams[7]));
				sqlStmt.append("'");
				sqlStmt.append(" AND ESCALATE_IND = 'E' ");
			}
			if(alParams[8] != null && !alParams[8].equalsIgnoreCase("")){
				sqlStmt.append(" AND ALERT_ID IN (SELECT CODE FROM RT_ALERT_MV WHERE CATEGORY= '"); 
				sqlStmt.append(escapeLiteral(alParams[8]));
				sqlStmt.append("' ) ");
			}
			
			sqlStmt.append(strLiteralOrderbyAlertdueDt);
			whereClause = sqlStmt.toString();
			Map<String,Object>map= new HashMap<String,Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<AlEmployeeAlertCargo>coll = getAll(map);
			colrows = new gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo [coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/*
	 *  Variation of findByPersonAlerts: fetches the unprocessed alerts of the
	 *  individual id given at index 3.
	 */
	public gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] findByPersonAlertsForDCDIS(int maxRows,String[] alParams) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] colrows = null;
		String whereClause = null;
		try
		{
			StringBuffer sqlStmt = new StringBuffer();
			// Only the individual id at index 3 is used, and all other slots are ignored. The rows
			// must be unprocessed and come back latest due date first.
			if (alParams[3] != null) {
				sqlStmt.append(strLiteralIndvId);
				sqlStmt.append(numberLiteral(alParams[3]));
			}

			sqlStmt.append(strLiteralAndprocessedDtisnull);
			sqlStmt.append(strLiteralOrderbyAlertdueDt);
			whereClause = sqlStmt.toString();
			Map<String,Object>map= new HashMap<String,Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<AlEmployeeAlertCargo>coll = getAll(map);
			colrows = new gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo [coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] findByEmpId(int maxRows, long empId)
	throws GenericRunTimeException
	{
		gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] colrows = null;
		List<Object>params = new ArrayList<Object>();
		List<AlEmployeeAlertCargo>resultList = new ArrayList<AlEmployeeAlertCargo>();
		try
		{
			// Returns a few columns of each unprocessed alert of the employee, along with the
			// alert's description looked up by code in RT_ALERT_MV under the alias alert_desc.
			StringBuffer query = new StringBuffer(
					" select alert_id, "
			);
			query.append(
					" (select description from rt_alert_mv where code = alert_id) alert_desc, "
			);
			query.append(
					" issue_dt, alert_due_dt, app_num,case_num"
			);
			query.append(
					" from al_employee_alert where emp_id = ?  and processed_dt is null ");

			params.add(Long.valueOf(empId));

			SQLCommand command = getSqlCommandForUpdate(query.toString(), params);
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper( new CargoPropertyMapper() );
			for (Map<String, Object> result : results) {
				AlEmployeeAlertCargo newCargo = new AlEmployeeAlertCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			colrows = new AlEmployeeAlertCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;
		}
		catch (Exception er)
		{
			throw new GenericRunTimeException(er.getMessage(),er);
		}
	}

	public gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] findByWageMatchEscalatedAlerts(int maxRows,gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] colrows = null;
		List<Object>params = new ArrayList<Object>();
		List<AlEmployeeAlertCargo>resultList = new ArrayList<AlEmployeeAlertCargo>();
		try
		{
			// The inner set b lists, for unprocessed alerts with alert id 1131, each employee
			// paired with the first ten characters of the alert text, taken with getANSISubstring
			// and named quarter_date.
			String query = new StringBuilder()
			.append("select a.emp_id, a.seq_num from al_employee_alert a, (select distinct emp_id, ")
			.append(DAOSqlHelper.getANSISubstring("alert_text", 1, 10)).append(" quarter_date")
			.append(" from al_employee_alert")
			.append(" where alert_id = 1131")
			.append(" and processed_dt is null")

			/*-- Additional filter criteria to remove processed clients.*/
			.append(" AND  NOT EXISTS  (")
			.append(" select m.emp_id, CAST(w.begin_dt as varchar(10)) ")
			.append(" from dc_case_individual ci INNER JOIN dc_dleg_wage_match w ON (ci.indv_id = w.indv_id) INNER JOIN mo_employee_cases m ON (ci.case_num = m.case_num)")
			.append(" where")
			.append(" m.assign_end_dt is null")
			.append(" and ci.EFF_END_DT is null")
			.append(" and w.DLEG_DISPOSITION_STATUS_CD = ' ')) b")

			.append(" where")
			.append(" a.emp_id = b.emp_id")
			.append(" and ")
			.append(DAOSqlHelper.getANSISubstring("a.alert_text", 1, 10))
			.append(" = b.quarter_date")
			.append(" and a.alert_id = 1131")
			.append(" and a.processed_dt is null")
			.append(" and (a.escalate_emp_id is null or")
			.append(" not exists (")
			.append(" select 1 from al_employee_alert a2 where a.escalate_emp_id = a2.emp_id")
			.append(" and a.alert_text = a2.alert_text and a2.processed_dt is null))").toString();

			SQLCommand command = getSqlCommandForUpdate(query.toString(), params);
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper( new CargoPropertyMapper() );
			for (Map<String, Object> result : results) {
				AlEmployeeAlertCargo newCargo = new AlEmployeeAlertCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			colrows = new AlEmployeeAlertCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;
		}
		catch (Exception er)
		{
			throw new GenericRunTimeException(er.getMessage(),er);
		}

	}

	public gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] findByCaseAlertIdTypeProcessDt (int maxRows,gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] colrows = null;
		String whereClause = null;
		try
		{
			// ALERT_TYPE is matched with LIKE, so a caller can pass % wildcards in the type.
			// PROCESSED_DT must be strictly earlier than the cargo's processed date, so
			// unprocessed rows with a null date never match.
			whereClause = " CASE_NUM = "+cargo.getCaseNum()
					+ " AND ALERT_ID = "+cargo.getAlertId()
					+ " AND ALERT_TYPE LIKE '"+escapeLiteral(cargo.getAlertType())
					+"' AND PROCESSED_DT < "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getProcessedDt());
			Map<String,Object>map= new HashMap<String,Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<AlEmployeeAlertCargo>coll = getAll(map);
			colrows = new gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo [coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] findByCaseAlertIdTypeTextProcessDt (int maxRows,gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] colrows = null;
		String whereClause = null;
		try
		{
			// TRUNC drops the time from PROCESSED_DT, so any moment of the given processed day
			// matches. The text is a substring match and the type a LIKE pattern.
			whereClause =  " CASE_NUM = "+ cargo.getCaseNum() +"  AND ALERT_ID = " + cargo.getAlertId()+ " AND ALERT_TYPE LIKE '"+ escapeLiteral(cargo.getAlertType())+
			"' AND ALERT_TEXT LIKE '%"+escapeLiteral(cargo.getAlertText())+ "%' " + " AND TRUNC(PROCESSED_DT) = "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getProcessedDt());
			Map<String,Object>map= new HashMap<String,Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<AlEmployeeAlertCargo>coll = getAll(map);
			colrows = new gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo [coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] findByCasePorcessedDate(int maxRows,gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] colrows = null;
		try
		{
			// Both sides are truncated to the day, so alerts of the case and type processed at any
			// time on the cargo's processed day match.
			String READY_WHERE = strLiteralCasenum1+cargo.getCaseNum()+" AND "
			+ "ALERT_TYPE = '"+escapeLiteral(cargo.getAlertType())+"' AND TRUNC(PROCESSED_DT) ="
			+ "TRUNC("+DateFormatter.getDateForWhereClauseAnsi(cargo.getProcessedDt())+")";
			Map<String,Object>map= new HashMap<String,Object>();
			map.put("READY_WHERE_CLAUSE", READY_WHERE);
			Collection<AlEmployeeAlertCargo>coll = getAll(map);
			colrows = new gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo [coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] findByCaseNumAlertId(int maxRows,gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] colrows = null;
		try
		{
			// A null alert text leaves out the text filter; a non-null one, even an empty one,
			// adds a substring match.
			String READY_WHERE = strLiteralCasenum1+cargo.getCaseNum()+
			strLiteralAndalertId+cargo.getAlertId()+ strLiteralAndprocessedDtisnull +" ";
			if (cargo.getAlertText() != null) {
				READY_WHERE += strLiteralandAlerttextlike+escapeLiteral(cargo.getAlertText())+"%' ";
			}
			Map<String,Object>map= new HashMap<String,Object>();
			map.put("READY_WHERE_CLAUSE", READY_WHERE);
			Collection<AlEmployeeAlertCargo>coll = getAll(map);
			colrows = new gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo [coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/*
	 * Fetches unprocessed alerts of the individual with the given alert id and, if set, alert text.
	 */
	public gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] findByAlertIdIndvId(int maxRows,gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] colrows = null;
		try
		{
			// Same shape as findByCaseNumAlertId, but keyed by the individual id instead of the
			// case number.
			String READY_WHERE = strLiteralIndvId+cargo.getIndvId()+
			strLiteralAndalertId+cargo.getAlertId()+ " AND PROCESSED_DT IS NULL ";
			if (cargo.getAlertText() != null) {
				READY_WHERE += strLiteralandAlerttextlike+escapeLiteral(cargo.getAlertText())+"%' ";
			}
			Map<String,Object>map= new HashMap<String,Object>();
			map.put("READY_WHERE_CLAUSE", READY_WHERE);
			Collection<AlEmployeeAlertCargo>coll = getAll(map);
			colrows = new gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo [coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


	public gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[]
	                                                                   findByAlertSeqNumber(int maxRows, long alertSeqNumber) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] colrows = null;
		try
		{
          // Unprocessed alert with the given sequence number; a processed alert with that number
          // gives an empty array.
          String READY_WHERE =  " SEQ_NUM = "+alertSeqNumber+ strLiteralAndprocessedDtisnull;
          Map<String,Object>map= new HashMap<String,Object>();
          map.put("READY_WHERE_CLAUSE", READY_WHERE);
          Collection<AlEmployeeAlertCargo>coll = getAll(map);
          colrows = new gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo [coll.size()];
          coll.toArray(colrows);
           return colrows;
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


	/*
	 * Fetches unprocessed alerts for the case or application, alert id and employee
	 * that are due on or before the cargo's issue date.
	 */
	public gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] findByCaseAppNumAlertIdEmpId (int maxRows, gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {

		gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] colrows = null;
		String whereClause = null;
		try {

			StringBuffer sqlStmt = new StringBuffer();

			// A case number of 0 and a null application number become IS NULL tests. A present
			// application number goes through numberLiteral and is written unquoted, so it must be
			// numeric.
			if (cargo.getCaseNum() == 0) {
				sqlStmt.append(" CASE_NUM IS NULL");
			} else {
				sqlStmt.append(" CASE_NUM = " + cargo.getCaseNum());
			}

			if (cargo.getAppNum() == null) {
				sqlStmt.append(" AND APP_NUM IS NULL");
			} else {
				sqlStmt.append(" AND APP_NUM = " + numberLiteral(cargo.getAppNum()));
			}

			sqlStmt.append(" AND ALERT_ID = " + cargo.getAlertId());
			sqlStmt.append( " AND EMP_ID = " + cargo.getEmpId());
			// The alert must be due on or before the cargo's issue date, truncated to the day, and
			// be unprocessed.
			sqlStmt.append(" AND ALERT_DUE_DT <= TRUNC("+gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereClauseAnsi(cargo.getIssueDt())+")");
			sqlStmt.append( " AND PROCESSED_DT IS NULL" );

			whereClause = sqlStmt.toString();
			Map<String,Object>map= new HashMap<String,Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<AlEmployeeAlertCargo>coll = getAll(map);
			colrows = new gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo [coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


	/**
	 * Same as findByCaseAppNumAlertIdEmpId, but matches any application of the given case.
	 */
	public gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] findByCaseAppNumAlertIdEmpId (int maxRows, gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo cargo, long caseNum) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {

		gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] colrows = null;
		String whereClause = null;
		try {

			StringBuffer sqlStmt = new StringBuffer();

			if (cargo.getCaseNum() == 0) {
				sqlStmt.append(" CASE_NUM IS NULL");
			} else {
				sqlStmt.append(" CASE_NUM = " + cargo.getCaseNum());
			}

			if (cargo.getAppNum() == null) {
				sqlStmt.append(" AND APP_NUM IS NULL");
			} else {
				// Only whether the cargo has an application number matters here: when it does, any
				// application listed for caseNum in AR_APPLICATION_FOR_AID matches, and the
				// cargo's own value is not compared.
				sqlStmt.append(" AND APP_NUM IN ( SELECT APP_NUM FROM AR_APPLICATION_FOR_AID WHERE CASE_NUM = " + caseNum+")");
			}

			sqlStmt.append(" AND ALERT_ID = " + cargo.getAlertId());
			sqlStmt.append( " AND EMP_ID = " + cargo.getEmpId());
			sqlStmt.append(" AND ALERT_DUE_DT <= TRUNC("+gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereClauseAnsi(cargo.getIssueDt())+")");
			sqlStmt.append( " AND PROCESSED_DT IS NULL" );

			whereClause = sqlStmt.toString();
			Map<String,Object>map= new HashMap<String,Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<AlEmployeeAlertCargo>coll = getAll(map);
			colrows = new gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo [coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}



	public gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] findByEscalateEmpId (int maxRows, gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {

		gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] colrows = null;
		String whereClause = null;
		try {

			StringBuffer sqlStmt = new StringBuffer();

			// The same case and application tests as findByCaseAppNumAlertIdEmpId, followed by the
			// escalation fields instead of the assigned employee.
			if (cargo.getCaseNum() == 0) {
				sqlStmt.append(" CASE_NUM IS NULL");
			} else {
				sqlStmt.append(" CASE_NUM = " + cargo.getCaseNum());
			}

			if (cargo.getAppNum() == null) {
				sqlStmt.append(" AND APP_NUM IS NULL");
			} else {
				sqlStmt.append(" AND APP_NUM = " + numberLiteral(cargo.getAppNum()));
			}

			sqlStmt.append(" AND ALERT_ID = " + cargo.getAlertId());

			sqlStmt.append( " AND ESCALATE_EMP_ID = " + cargo.getEscalateEmpId());

			// The escalation indicator is a char written inside quotes, and the issue date must
			// match the cargo's issue date truncated to the day.
			sqlStmt.append(" AND ESCALATE_IND = '" +String.valueOf(cargo.getEscalateInd()) + "'");

			sqlStmt.append(" AND ISSUE_DT = TRUNC("+gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereClauseAnsi(cargo.getIssueDt())+")");

			sqlStmt.append( " AND PROCESSED_DT IS NULL" );

			whereClause = sqlStmt.toString();
			Map<String,Object>map= new HashMap<String,Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<AlEmployeeAlertCargo>coll = getAll(map);
			colrows = new gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo [coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


	public gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] findByEscalateEmpIdBatch (int maxRows, gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {

		String whereClause = null;
		try {

			StringBuffer sqlStmt = new StringBuffer();

			// Builds exactly the clause of findByEscalateEmpId and runs it as its own SELECT, the
			// same way findByDuplicatesBatch does.
			if (cargo.getCaseNum() == 0) {
				sqlStmt.append(" CASE_NUM IS NULL");
			} else {
				sqlStmt.append(" CASE_NUM = " + cargo.getCaseNum());
			}

			if (cargo.getAppNum() == null) {
				sqlStmt.append(" AND APP_NUM IS NULL");
			} else {
				sqlStmt.append(" AND APP_NUM = " + numberLiteral(cargo.getAppNum()));
			}

			sqlStmt.append(" AND ALERT_ID = " + cargo.getAlertId());

			sqlStmt.append( " AND ESCALATE_EMP_ID = " + cargo.getEscalateEmpId());

			sqlStmt.append(" AND ESCALATE_IND = '" +String.valueOf(cargo.getEscalateInd()) + "'");

			sqlStmt.append(" AND ISSUE_DT = TRUNC("+gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereClauseAnsi(cargo.getIssueDt())+")");

			sqlStmt.append( " AND PROCESSED_DT IS NULL" );

			whereClause = sqlStmt.toString();

			// The clause follows "WHERE 1=1 AND " and contains no ORDER BY, so the row order is
			// not fixed.
			String findByEscalateEmpIdSQL = "SELECT * FROM AL_EMPLOYEE_ALERT WHERE 1=1 AND " + whereClause;
			SQLCommand command = getSqlCommandForUpdate(findByEscalateEmpIdSQL, new ArrayList<Object>(), 1);
			Collection<Map<String, Object>> results = command.execute();
			List<AlEmployeeAlertCargo>resultList = new ArrayList<AlEmployeeAlertCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper( new CargoPropertyMapper() );
			for (Map<String, Object> result : results) {
				AlEmployeeAlertCargo newCargo = new AlEmployeeAlertCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			AlEmployeeAlertCargo[] colrows = new AlEmployeeAlertCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}



	/**
	 * To find existing alerts for the given Individual Id
	 */

	public gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[]
	                                                                   findAlertsByIndvId(int maxRows, long indvId) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		try
		{
			StringBuffer cause = new StringBuffer();
			// All alerts of the individual, in any state.
			cause.append(strLiteralIndvId+indvId+"");
			String READY_WHERE =	cause.toString();
            Map<String,Object>map= new HashMap<String,Object>();
 		   map.put("READY_WHERE_CLAUSE", READY_WHERE);
 		   Collection<AlEmployeeAlertCargo>coll = getAll(map);
 		   gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] colrows = null;
 		  colrows = new gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo [coll.size()];
 		   coll.toArray(colrows);
 		   return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

   public gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[]
                                                                      findAlertsByIndvIdAlertId(int maxRows, long indvId,long alertId) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
   {
   	try
   	{
         StringBuffer cause = new StringBuffer();
         // All alerts of the individual with this alert id, in any state.
         cause.append(strLiteralIndvId+indvId+"");
         cause.append(strLiteralAndalertId+alertId+"");
         String READY_WHERE =	cause.toString();
        Map<String,Object>map= new HashMap<String,Object>();
  	   map.put("READY_WHERE_CLAUSE", READY_WHERE);
  	   Collection<AlEmployeeAlertCargo>coll = getAll(map);
  	 gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] colrows = null;
		colrows = new gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo [coll.size()];
  	   coll.toArray(colrows);
  	   return colrows;
   	}
   	catch (Exception e)
   	{
   		throw new GenericRunTimeException(e.getMessage(), e);
   	}
   }
   public gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[]
                                                                      findAlertsCaseNumAlertId(int maxRows, long caseNum,long alertId) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
   {
   	try
   	{
         StringBuffer cause = new StringBuffer();
         // Alerts of the case with this alert id, processed or not.
         cause.append(" ALERT_ID = "+alertId+"");
         cause.append("AND CASE_NUM = "+caseNum+"");
         String READY_WHERE =	cause.toString();
        Map<String,Object>map= new HashMap<String,Object>();
  	   map.put("READY_WHERE_CLAUSE", READY_WHERE);
  	   Collection<AlEmployeeAlertCargo>coll = getAll(map);
  	   gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] colrows = null;
  		colrows = new gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo [coll.size()];
  	   coll.toArray(colrows);
  	   return colrows;
   	}
   	catch (Exception e)
   	{
   		throw new GenericRunTimeException(e.getMessage(), e);
   	}
   }
   /**
	 * @exception gov.lanvotro.nextgen.framework.exception.GenericRunTimeException it is thrown if the query is wrong or database connection issue
	 * @input cargo which is AlEmployeeAlertCargo, has the new empID and the case number
	 * to update AL_EMPLOYEE_ALERT table; returns null when no row was updated
	 */

	public gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo [] updateAlEmployeeAlert(int maxRows, gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo cargo) throws GenericRunTimeException
	{
		try
		{


			// Reassigns the case's unprocessed alerts to the cargo's employee and records the
			// update user; alerts with alert id 1103 keep their current employee. UPDATE_DT is not
			// changed by this statement.
			String query = new StringBuilder()
                .append( "update al_employee_alert   set emp_id=" )
                .append( cargo.getEmpId() )
                .append( ",update_user_id='" )
                .append( escapeLiteral(cargo.getUpdateUserId()) )
                .append( "' where CASE_NUM = " )
                .append( cargo.getCaseNum() )
                .append( strLiteralAndprocessedDtisnull )
                .append( " AND ALERT_ID <> 1103" )
                .toString();


			List<Object>params = new ArrayList<Object>();


			SQLCommand command = getSqlCommandForUpdate(query, params );
		  ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

		  	// The updated-row count is read from the RESULTS entry of the first returned map.
		  	Integer i = (Integer)results.get( 0 ).get( "RESULTS" );

			// No updated rows gives null instead of an exception, which sets this method apart
			// from updateByEmpId.
			if(i <= 0){
				return null;
			}

			// A one-element array holding an empty cargo signals that at least one row changed; it
			// carries no data from the table.
			AlEmployeeAlertCargo[] cargos = new AlEmployeeAlertCargo[1];
			cargos[0] = new AlEmployeeAlertCargo();
			return cargos;
		}
		catch ( Exception e )
		{
			throw new GenericRunTimeException( e.getMessage(), e );
		}

	}

	public gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] findByWhereClause(int maxRows,String whereClause) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException, CheckedApplicationException
	{
		try
		{
			// The caller's text is appended directly after the table name, so it has to start with
			// a space and include the WHERE keyword itself, for example " WHERE CASE_NUM = 5". The
			// column aliases drop the underscores, as in findByMyalertsHomePage.
			String sqlString = "select  EMP_ID AS EMPID, SEQ_NUM AS SEQNUM, ALERT_ID AS ALERTID, ALERT_DUE_DT AS ALERTDUEDT, ALERT_TEXT AS ALERTTEXT, ISSUE_DT AS ISSUEDT, PRIORITY_CD AS PRIORITYCD, ALERT_TYPE AS ALERTTYPE, PROCESSED_DT AS PROCESSEDDT, APP_NUM AS APPNUM, CASE_NUM AS CASENUM, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, PROCESS_ID AS PROCESSID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, DELETE_IND AS DELETEIND, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, EDG_NUM AS EDGNUM, ESCALATE_EMP_ID AS ESCALATEEMPID, ESCALATE_IND AS ESCALATEIND, DISPOSITION_REASON_CD AS DISPOSITIONREASONCD, INDV_ID AS INDVID, INTAKE_ID AS INTAKEID, CASE_NUM_CS AS CASENUMCS, APP_NUM_CS AS APPNUMCS, ACTIONTAKEN AS ACTIONTAKEN, OVERUNDER AS OVERUNDER, DIFF_AMOUNT AS DIFFAMOUNT, FFM_REFERRAL AS FFMREFERRAL, STATUS AS STATUS, ROWID from AL_EMPLOYEE_ALERT"+ whereClause;
			gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] erccArray = getCargoArray(sqlString, AlEmployeeAlertCargo.class);
			return erccArray;
		}
		catch(CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}


  /**
  * This method retrieves the overdue alerts data from AL_EMPLOYEE_ALERT
  * @param maxRows
  * @param alEmployeeAlertCargo  This object will have the user id
  * @return gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] list of overdue alerts
  * @throws GenericRunTimeException   if any run time error occurs
  */
  public gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] findOverDueAlerts(int maxRows,gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo alEmployeeAlertCargo )
  throws GenericRunTimeException {

	  // The cutoff is the framework calendar's current date and time, not the database clock.
	  FwCalendar calendar = FwCalendar.getInstance();
	  FwDate date = calendar.getDate();
	  Timestamp sysDate = date.getTimestamp();
	  StringBuffer whereClause = new StringBuffer("1=1");
	  if(alEmployeeAlertCargo.getUserId()!=null){
		 whereClause.append(" AND CREATE_USER_ID= '");
		 whereClause.append(escapeLiteral(alEmployeeAlertCargo.getUserId()));
		 whereClause.append("'");
	  }
	  // Strictly before now: alerts due in the past, processed or not, optionally limited to those
	  // created by the cargo's user id.
	  whereClause.append(" AND ALERT_DUE_DT< ");
	  Map<String, Object> map = new HashMap<String, Object>();
	  try{
		  whereClause.append(DateFormatter.getDateForWhereClauseAnsi(sysDate));
		  // ROWNUM below 50 is Oracle's way of capping the result at 49 rows; there is no ORDER
		  // BY, so which 49 are returned is not fixed.
		  whereClause.append(" AND ROWNUM<50");
		  map.put("READY_WHERE_CLAUSE",whereClause.toString());
	    return getReturnCargo(map);

	  }catch(CheckedApplicationException e){
		  throw new GenericRunTimeException(e);
	  }catch (Exception e)
	  {
		  throw new GenericRunTimeException(e);
	  }

  }


  /**
	   * This method retrieves today's alerts data from AL_EMPLOYEE_ALERT
	   * @param maxRows
	   * @param alEmployeeAlertCargo This object will have the user id
	   * @return gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] list of today's alerts
	   * @throws GenericRunTimeException   if any run time error occurs
	   */
  public gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] findTodaysAlerts(int maxRows, gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo alEmployeeAlertCargo )
  throws GenericRunTimeException {

	  try{

		  FwCalendar calendar = FwCalendar.getInstance();
		  FwDate date = calendar.getDate();
		  Timestamp sysDate = date.getTimestamp();


		  List params = new ArrayList();
		  StringBuffer sqlString = new StringBuffer("select  EMP_ID AS EMPID, SEQ_NUM AS SEQNUM, ALERT_ID AS ALERTID, ALERT_DUE_DT AS ALERTDUEDT, ALERT_TEXT AS ALERTTEXT, ISSUE_DT AS ISSUEDT, PRIORITY_CD AS PRIORITYCD, ALERT_TYPE AS ALERTTYPE, PROCESSED_DT AS PROCESSEDDT, APP_NUM AS APPNUM, CASE_NUM AS CASENUM, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, PROCESS_ID AS PROCESSID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, DELETE_IND AS DELETEIND, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, EDG_NUM AS EDGNUM, ESCALATE_EMP_ID AS ESCALATEEMPID, ESCALATE_IND AS ESCALATEIND, DISPOSITION_REASON_CD AS DISPOSITIONREASONCD, INDV_ID AS INDVID, INTAKE_ID AS INTAKEID, CASE_NUM_CS AS CASENUMCS, APP_NUM_CS AS APPNUMCS, ACTIONTAKEN AS ACTIONTAKEN, OVERUNDER AS OVERUNDER, DIFF_AMOUNT AS DIFFAMOUNT, FFM_REFERRAL AS FFMREFERRAL, STATUS AS STATUS, ROWID from AL_EMPLOYEE_ALERT WHERE 1=1");
		  // Bound values follow placeholder order: the user id first when present, then the date
		  // text for the CAST.
		  if(alEmployeeAlertCargo.getUserId()!=null){
	         sqlString.append(" AND CREATE_USER_ID=?");
	         params.add(alEmployeeAlertCargo.getUserId());
	       }
	         // Equality on the cast date, so only alerts whose due date equals today's date value
	         // match, capped at 49 rows.
	         sqlString.append(" AND ALERT_DUE_DT = CAST( ? AS DATE )");
	       params.add(DateFormatter.getDateForWhereNoCast(sysDate));
	       sqlString.append(" AND ROWNUM<50");
	       gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] cargo = getCargoArray(sqlString.toString(),params, AlEmployeeAlertCargo.class);
	       return cargo;

	   }catch(CheckedApplicationException e){
		   throw new GenericRunTimeException(e);
	   }
	   catch (Exception e)
	   {
		   throw new GenericRunTimeException(e);
	   }
  }



  /**
   * This method retrieves the week one pending alerts for the logged in user
   * @param maxRows
   * @param alCsWorkerAlertCargo This object will have the user id
   * @return gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] list of week one pending alerts
   * @throws GenericRunTimeException   if any run time error occurs
   */
  public gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] findWeekOneAlerts(int maxRows, gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo alCsWorkerAlertCargo )
  throws GenericRunTimeException {

	  // The calendar is read twice for two separate date objects; only toDate is shifted, by
	  // add(5,7), so the range runs from now to that shifted point.
	  FwCalendar calendar = FwCalendar.getInstance();
	  FwDate toDate = calendar.getDate();
	  FwDate fromDate = calendar.getDate();
	  toDate.add(5,7);
      Timestamp sysFromDate = fromDate.getTimestamp();
      Timestamp sysToDate = toDate.getTimestamp();
      Map<String, Object> map = new HashMap<String, Object>();
	  StringBuffer whereClause = new StringBuffer("1=1");
	  if(alCsWorkerAlertCargo.getUserId()!=null){
		  // Placeholders stay in the clause while their values go into the map under
		  // CREATE_USER_ID, DATE1 and DATE2; how getAll binds them is up to the generated
		  // superclass.
		  whereClause.append(" AND CREATE_USER_ID= ?");
		  map.put("CREATE_USER_ID", alCsWorkerAlertCargo.getUserId());
	  }
	  whereClause.append(" AND ALERT_DUE_DT between ");
	  try{
		  whereClause.append("CAST(? AS DATE)");
		  map.put("DATE1", DateFormatter.getDateForWhereNoCast(sysFromDate));

		  whereClause.append(" AND CAST(? AS DATE)");
		  map.put("DATE2",DateFormatter.getDateForWhereNoCast(sysToDate));

	       whereClause.append(" AND ROWNUM<50");
	       map.put("READY_WHERE_CLAUSE", whereClause.toString());
		    return getReturnCargo(map);
	  }catch(CheckedApplicationException e){
		  throw new GenericRunTimeException(e);
	  }
	  catch (Exception e)
	  {
		  throw new GenericRunTimeException(e);
	  }
  }

  /**
   * This method retrieves the week two pending alerts for the logged in user
   * @param maxRows
   * @param alCsWorkerAlertCargo This object will have the user id
   * @return gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] list of week two pending alerts
   * @throws GenericRunTimeException   if any run time error occurs
   */
  public gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] findWeekTwoAlerts(int maxRows, gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo alCsWorkerAlertCargo )
  throws GenericRunTimeException {

	  FwCalendar calendar = FwCalendar.getInstance();
	  FwDate toDate = calendar.getDate();
	  FwDate fromDate = calendar.getDate();
	  // fromDate moves by add(5,7) and toDate by add(5,14), so this window starts where the
	  // week-one window ends; both bounds are inclusive, so a due date on the shared boundary
	  // shows in both.
	  fromDate.add(5,7);
	  toDate.add(5,14);
	  Timestamp sysFromDate = fromDate.getTimestamp();
      Timestamp sysToDate = toDate.getTimestamp();
	  StringBuffer whereClause = new StringBuffer("1=1");
	  if(alCsWorkerAlertCargo.getUserId()!=null){
		  whereClause.append(" AND CREATE_USER_ID= '");
		  whereClause.append(escapeLiteral(alCsWorkerAlertCargo.getUserId()));
		  whereClause.append("'");
	  }
	  whereClause.append(" AND ALERT_DUE_DT between ");
	  Map<String, Object> map = new HashMap<String, Object>();
	  try{
		    whereClause.append(DateFormatter.getDateForWhereClauseAnsi(sysFromDate));
		    whereClause.append(" AND ").append(DateFormatter.getDateForWhereClauseAnsi(sysToDate));
		    whereClause.append(" AND ROWNUM<50");
		    map.put("READY_WHERE_CLAUSE",whereClause.toString());
		    return getReturnCargo(map);
	  }catch(CheckedApplicationException e){
		  throw new GenericRunTimeException(e);
	  }
	  catch (Exception e)
	  {
		  throw new GenericRunTimeException(e);
	  }
  }

  /**
   * This method retrieves the week three pending alerts for the logged in user
   * @param maxRows
   * @param alCsWorkerAlertCargo This object will have the user id
   * @return gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] list of week three pending alerts
   * @throws GenericRunTimeException   if any run time error occurs
   */
  public gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] findWeekThreeAlerts(int maxRows, gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo alCsWorkerAlertCargo )
  throws GenericRunTimeException {

	  FwCalendar calendar = FwCalendar.getInstance();
	  FwDate toDate = calendar.getDate();
	  FwDate fromDate = calendar.getDate();
	  // fromDate moves by add(5,14) and toDate by add(5,21), continuing the same series of
	  // windows; the dates are spliced in as literals rather than bound.
	  fromDate.add(5,14);
	  toDate.add(5,21);
	  Timestamp sysFromDate = fromDate.getTimestamp();
      Timestamp sysToDate = toDate.getTimestamp();
	  StringBuffer whereClause = new StringBuffer("1=1");
	  if(alCsWorkerAlertCargo.getUserId()!=null){
		  whereClause.append(" AND CREATE_USER_ID= '");
		  whereClause.append(escapeLiteral(alCsWorkerAlertCargo.getUserId()));
		  whereClause.append("'");
	  }
	  whereClause.append(" AND ALERT_DUE_DT between ");
	  Map<String, Object> map = new HashMap<String, Object>();
	  try{
		    whereClause.append(DateFormatter.getDateForWhereClauseAnsi(sysFromDate));
		    whereClause.append(" AND ").append(DateFormatter.getDateForWhereClauseAnsi(sysToDate));
		    whereClause.append(" AND ROWNUM<50");
		    map.put("READY_WHERE_CLAUSE",whereClause.toString());
		    return getReturnCargo(map);
	  }catch(CheckedApplicationException e){
		  throw new GenericRunTimeException(e);
	  }
	  catch (Exception e)
	  {
		  throw new GenericRunTimeException(e);
	  }
  }

  /**
   * This method retrieves the alerts created by the logged in user within an issue date range.
   * The cargo's case number and emp id hold the day offsets of the range.
   * @param maxRows
   * @param alCsWorkerAlertCargo This object will have the user id
   * @return gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] list of  alerts
   * @throws GenericRunTimeException   if any run time error occurs
   */
  public gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] findActivitySummaryAlerts(int maxRows, gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo alCsWorkerAlertCargo )
  throws GenericRunTimeException {

	  FwCalendar calendar = FwCalendar.getInstance();
	  FwDate curDate = calendar.getDate();
	  FwDate toDate = calendar.getDate();
	  FwDate fromDate = calendar.getDate();
	  // The cargo's employee id and case number are reused as offsets: toDate moves back by the
	  // employee-id value and fromDate by the case-number value. Going through String and Integer
	  // makes a value outside the int range throw NumberFormatException, and that happens before
	  // the try block.
	  toDate.add(5,- Integer.valueOf(String.valueOf(alCsWorkerAlertCargo.getEmpId())).intValue());
	  fromDate.add(5,-Integer.valueOf(String.valueOf(alCsWorkerAlertCargo.getCaseNum())).intValue());
	  Timestamp sysFromDate = fromDate.getTimestamp();
      Timestamp sysToDate = toDate.getTimestamp();
      Timestamp sysCurDate = curDate.getTimestamp();
	  StringBuilder whereClause = new StringBuilder("1=1");
	  Map<String, Object> map = new HashMap<String, Object>();
	  try{
		  if(alCsWorkerAlertCargo.getUserId()!=null){
		   	  whereClause.append(" AND CREATE_USER_ID = ? ");
		      map.put("CREATE_USER_ID", alCsWorkerAlertCargo.getUserId());
		  }

		  // A case number of 0 asks for alerts issued from now onward. An employee id of exactly
		  // 60 asks for everything issued up to the shifted fromDate. Any other pair gives an
		  // inclusive range between the two shifted dates.
		  if(alCsWorkerAlertCargo.getCaseNum()==0){
	            whereClause.append(" AND ISSUE_DT >= CAST(? AS DATE)");
	            map.put("DATE1", DateFormatter.getDateForWhereNoCast(sysCurDate));
		  }else if(alCsWorkerAlertCargo.getEmpId() == 60L){
			    whereClause.append(" AND ISSUE_DT <= CAST(? AS DATE)");
	            map.put("DATE1", DateFormatter.getDateForWhereNoCast(sysFromDate));
		  }else{
		         whereClause.append(" AND ISSUE_DT BETWEEN CAST(? AS DATE) AND CAST(? AS DATE)");
		         map.put("DATE1", DateFormatter.getDateForWhereNoCast(sysFromDate));
		         map.put("DATE2",DateFormatter.getDateForWhereNoCast(sysToDate));
		  }
		    map.put("READY_WHERE_CLAUSE",whereClause.toString());
		    return getReturnCargo(map);
	  }catch(CheckedApplicationException e){
		  throw new GenericRunTimeException(e);
	  }
	  catch (Exception e)
	  {
		  throw new GenericRunTimeException(e);
	  }
  }


  /**
   * Runs getAll with the given criteria map and returns the rows as an array.
   * @param map the criteria, including the where clause
   * @return gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] list of  alerts
   * @throws CheckedApplicationException   if the query fails
   */
  private gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] getReturnCargo(Map<String, Object> map) throws CheckedApplicationException {

	    // Uses the same getAll-to-array conversion as the finders, but lets
	    // CheckedApplicationException through so each calling method can wrap it.
	    Collection<AlEmployeeAlertCargo>coll = getAll(map);
		gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] cargos = new AlEmployeeAlertCargo[coll.size()];
		coll.toArray(cargos);
		return cargos;
  }


	public gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] findExistingAlert(int maxRows, gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] colrows = null;
		String whereClause = null;
		Map<String, Object> map = new HashMap<String, Object>();

		try {
	      // Alerts with this alert id on the case, in any state.
	      whereClause = " ALERT_ID = "+cargo.getAlertId()+" AND CASE_NUM = "
					+ cargo.getCaseNum();
	      map.put("READY_WHERE_CLAUSE", whereClause);
		  Collection<AlEmployeeAlertCargo>coll = getAll(map);
		  colrows = new gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo [coll.size()];
		  coll.toArray(colrows);
		  return colrows;
		}
		catch (Exception e)
		{
	      throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

		public gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo [] findByFfmReferralAlerts(int maxRows,
	gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
			gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] colrows = null;
			gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo row = null;
			List<Object>params = new ArrayList<Object>();
			List<AlEmployeeAlertCargo>resultList = new ArrayList<AlEmployeeAlertCargo>();
			try
			{
				// Returns alerts with alert id 70 and an FFM_REFERRAL of DE or EI that were
				// updated on the cargo's update day, with the time dropped by TRUNC. The alert id
				// is written as a quoted literal.
				String query = "SELECT AL.* FROM AL_EMPLOYEE_ALERT AL WHERE FFM_REFERRAL IN ('DE','EI' ) AND ALERT_ID = '70' AND TRUNC(UPDATE_DT) = "
					+gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereClauseAnsi(cargo.getUpdateDt());

				 SQLCommand command = getSqlCommandForUpdate(query.toString(), params);
				 Collection<Map<String, Object>> results = command.execute();
				 DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				 cargoPopulator.setMapper( new CargoPropertyMapper() );
				 for (Map<String, Object> result : results) {
								AlEmployeeAlertCargo newCargo = new AlEmployeeAlertCargo();
								ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
								populator.execute();
								resultList.add(newCargo);
				  }
				   colrows = new gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[resultList.size()];
				  resultList.toArray(colrows);
				    return colrows;
			}
			catch (Exception e)
			{
				throw new GenericRunTimeException(e.getMessage(), e);
			}

	}


	public gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] findExistingAlertByAppNum(int maxRows, gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] colrows = null;
		String whereClause = null;
		Map<String, Object> map = new HashMap<String, Object>();

		try {
		      // Any alert with this id for the application and individual, in any state; the
		      // application number is quoted and escaped.
		      whereClause = " ALERT_ID = "+cargo.getAlertId()+" AND APP_NUM = '"
						+ escapeLiteral(cargo.getAppNum())+"' AND INDV_ID = "+cargo.getIndvId();

		      map.put("READY_WHERE_CLAUSE", whereClause);
			  Collection<AlEmployeeAlertCargo>coll = getAll(map);
			  colrows = new gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo [coll.size()];
			  coll.toArray(colrows);
			  return colrows;
			}
			catch (Exception e)
			{
		      throw new GenericRunTimeException(e.getMessage(), e);
			}

	}

	/**
	 * Fetches unprocessed alerts for the case, alert id and individual issued
	 * at most 60 days before the cargo's issue date.
	 */
	public gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] findByCaseNumIndvId(int maxRows,gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] colrows = null;
		try
		{

			// The issue date expression minus 60 uses Oracle date arithmetic, which counts in
			// days, so only alerts issued on or after that point match.
			String READY_WHERE = " CASE_NUM = "+ cargo.getCaseNum() +" AND ALERT_ID = "+ cargo.getAlertId() +
			" AND INDV_ID = "+cargo.getIndvId()+" AND PROCESSED_DT IS NULL "+" AND ( ISSUE_DT >= "
			+DateFormatter.getDateForWhereClauseAnsi(cargo.getIssueDt())+"- 60 )";

			Map<String,Object>map= new HashMap<String,Object>();
			map.put("READY_WHERE_CLAUSE", READY_WHERE);
			Collection<AlEmployeeAlertCargo>coll = getAll(map);
			colrows = new gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo [coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns the current head of household of the case, if any.
	 */
	public gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] findIndvIdFromCaseNum(int maxRows, gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		java.util.ArrayList resultArray = new ArrayList();
		ResultSet rs = null;
		Connection conn;
		try {
			// The connection is taken outside the main try block, so a failure to get it throws
			// its own "Unable to get Connection." exception and leaves nothing to close.
			conn = getDataSource().getConnection();
		}
		catch (SQLException e1) {
			throw new GenericRunTimeException("Unable to get Connection.", e1);
		}

		PreparedStatement statement = null;
		gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] colrows = null;
		long indvId = 0;
		try
		{

		   String SQL_STR = "select indv_id from dc_head_of_household where case_num = ? and hoh_end_dt is null ";

		   // prepareCall returns a CallableStatement, which is also a PreparedStatement, so the
		   // case number can be bound to the single placeholder.
		   statement = conn.prepareCall(SQL_STR);

		   statement.setLong(1 ,cargo.getCaseNum());

		   rs = statement.executeQuery();


			// Only the first matching row is read, so the result holds at most one cargo, whose
			// only field set is the individual id; an empty array means the case has no current
			// head of household.
			if(rs.next()){
				indvId = rs.getLong("indv_id");
				AlEmployeeAlertCargo row =new AlEmployeeAlertCargo();
				row.setIndvId(indvId);

				resultArray.add(row);
			}

			colrows = new AlEmployeeAlertCargo[resultArray.size()];
			resultArray.toArray(colrows) ;
			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}finally {
			// Closing the result set and the statement sits in its own try block, so a failure
			// there is logged and the connection is still closed below.
			try {
			if (rs != null)rs.close();
			if (statement != null)statement.close();
			}catch (SQLException e){
				logger.log(this, 4,"Error while closing statement and resultset connection : " + e.getMessage());
			}
			try {
			if (conn != null)conn.close();
			}catch(SQLException e){
				logger.log(this, 4,"Error while closing database connection : "+e.getMessage(),e);
			}
	   }
	}


	/**
	 * Returns the head of household of the application, if any.
	 */
	public gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] findIndvIdFromAppNum(int maxRows, gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		java.util.ArrayList resultArray = new ArrayList();
		ResultSet rs = null;
		Connection conn;
		try {
			 conn = getDataSource().getConnection();
		} catch (SQLException e1) {

			throw new GenericRunTimeException("Unable to get Connection.", e1);
		}

		PreparedStatement statement = null;
		gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] colrows = null;
		long indvId = 0;
		try
		{
			String SQL_STR = "select indv_id from ar_app_indv where app_num = ? and head_of_household_sw = 'Y' ";
			statement = conn.prepareCall(SQL_STR);
			// The application number is bound as a string, and as with the case lookup only the
			// first head-of-household row is returned.
			statement.setString(1 ,cargo.getAppNum());

		    rs = statement.executeQuery();

			if(rs.next()){
				indvId = rs.getLong("indv_id");

				AlEmployeeAlertCargo row =new AlEmployeeAlertCargo();
				row.setIndvId(indvId);
				resultArray.add(row);

			}
				colrows = new AlEmployeeAlertCargo[resultArray.size()];
				resultArray.toArray(colrows) ;
				return colrows;

		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}finally {

			// The three JDBC resources are closed in reverse order of opening, and a failure on
			// one is logged without stopping the others from closing.
			try {// Close Resultset and Statement.
			if (rs != null)rs.close();
			if (statement != null)statement.close();
			}catch (SQLException e){
				logger.log(this, 4,"Error while closing statement and resultset connection : " + e.getMessage());
			}
			//Close Connection.
			try {
				if (conn != null)conn.close();
			} catch(SQLException e) {
				logger.log(this, 4,
				"Error while closing database connection : " + e.getMessage(),
				e);
			}
	   }
	}

	public void deleteByCaseNumberforGoodCauseAlert(int maxRows, long casenum) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {

		// Deletes only the alerts with ids 82, 83 and 84 on the case, whatever their state; the
		// case number is bound.
		String DELETE_ASSIGNMENT_SQL = " DELETE FROM AL_EMPLOYEE_ALERT WHERE CASE_NUM = ? AND ALERT_ID in (82,83,84)";
		List<Object>params = new ArrayList<Object>();
		try {

			params.add(Long.valueOf(casenum));
			Command command = this.getSqlCommandForUpdate(DELETE_ASSIGNMENT_SQL, params);
			Collection<?> results = command.execute();
			gov.lanvotro.nextgen.framework.util.Debug.println("<Number of Rows updated>" + results);
		} catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);

		}
	}

	public void deleteByCaseNumberforGoodCauseAlert(int maxRows, gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {

		String DELETE_ASSIGNMENT_SQL = " DELETE FROM AL_EMPLOYEE_ALERT WHERE CASE_NUM = ? AND ALERT_ID in (82,83,84)";
		List<Object>params = new ArrayList<Object>();
		try {


			// Same delete as the overload above, taking the case number from the cargo.
			params.add(Long.valueOf(cargo.getCaseNum()));
			Command command = this.getSqlCommandForUpdate(DELETE_ASSIGNMENT_SQL, params);
			Collection<?> results = command.execute();
			gov.lanvotro.nextgen.framework.util.Debug.println("<Number of Rows updated>" + results);
		} catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);

		}
	}

	public gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[]
	                                                                 findByCaseNumIndvIdForSH(int maxRows,gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo cargo)
	                                                                  throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {

		gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] colrows = null;
		try
		{

			// Same as findByCaseNumIndvId without the processed filter, so processed alerts inside
			// the window are found as well.
			String READY_WHERE = " CASE_NUM = "+ cargo.getCaseNum() +" AND ALERT_ID = "+ cargo.getAlertId() +
			" AND INDV_ID = "+cargo.getIndvId()+" "+" AND ( ISSUE_DT >= "
			+DateFormatter.getDateForWhereClauseAnsi(cargo.getIssueDt())+"- 60 )";

			Map<String,Object>map= new HashMap<String,Object>();
			map.put("READY_WHERE_CLAUSE", READY_WHERE);
			Collection<AlEmployeeAlertCargo>coll = getAll(map);
			colrows = new gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo [coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * @param maxRows
	 * @param cargo
	 * @return AlEmployeeAlertCargo[]
	 * method findBySearchCriteria only Dynamically Built with not null values
	 *
	 */
	public AlEmployeeAlertCargo[] findBySearchCriteria(int maxRows, AlEmployeeAlertCargo cargo)
			throws GenericRunTimeException {
		// Builds the statement from the criteria the cargo actually has: 0 for numbers, the null
		// character for chars and null or empty for strings mean a criterion is unset.
		new HashMap<String, Object>();
		StringBuffer sb = new StringBuffer("");
		try {
			sb.append("SELECT * FROM AL_EMPLOYEE_ALERT");
			sb.append(" WHERE 1=1 ");
			if (0 != cargo.getCaseNum()) {
				// Numbers are written inside quotes and brackets, as in AND CASE_NUM = ('5'), so
				// they are compared as text literals.
				sb.append("  AND CASE_NUM = ('" + cargo.getCaseNum());
				sb.append("')");
			}
			if (0 != cargo.getEmpId()) {
				sb.append("  AND EMP_ID = ('" + cargo.getEmpId());
				sb.append("')");
			}
			if (StringUtils.isNotEmpty(cargo.getAppNum())) {
				sb.append(" AND APP_NUM = ('" + escapeLiteral(cargo.getAppNum()));
				sb.append("')");
			}
			if (0 != cargo.getIndvId()) {
				sb.append(" AND INDV_ID = ('" + cargo.getIndvId());
				sb.append("')");
			}
			if (StringUtils.isNotEmpty(cargo.getAlertType())) {
				sb.append("  AND ALERT_TYPE = ('" + escapeLiteral(cargo.getAlertType()));
				sb.append("')");
			}
			if (StringUtils.isNotEmpty(cargo.getCreateUserId())) {
				// The creating user matches as a substring, so "ab" also finds "xaby".
				sb.append("  AND CREATE_USER_ID like ('%" + escapeLiteral(cargo.getCreateUserId())+"%");
				sb.append("')");
			}
			if (null != cargo.getAlertDueDtFrom()) {

				// Both due-date bounds are inclusive and compare whole days, because ALERT_DUE_DT
				// is truncated before the comparison.
				sb.append("  AND trunc(ALERT_DUE_DT) >= ('"
						+ DateFormatter.getDateForWhereNoCast(cargo
								.getAlertDueDtFrom()));
				sb.append("')");
			}
			if (null != cargo.getAlertDueDtTo()) {

				sb.append("  AND trunc(ALERT_DUE_DT) <= ('"
						+ DateFormatter.getDateForWhereNoCast(cargo
								.getAlertDueDtTo()));
				sb.append("')");
			}
			if ((char) 0 != cargo.getPriorityCd()) {
				sb.append(" AND PRIORITY_CD =  ('" + cargo.getPriorityCd());
				sb.append("')");
			}
			// Only an indicator of 'Y' widens the search to DELETE_IND values M and S; any other
			// value, set or not, restricts it to M.
			if ((char) 0 != cargo.getDeleteInd()&&cargo.getDeleteInd()=='Y') {
				sb.append("  AND DELETE_IND in ('M','S') ");
			}else{
				sb.append("  AND DELETE_IND ='M' ");
			}
			List<AlEmployeeAlertCargo> resultList = new ArrayList<AlEmployeeAlertCargo>();
			// getSqlCommand gets the finished statement with no parameter list, since every value
			// is already spliced into the text.
			SQLCommand command = getSqlCommand(sb.toString());
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command
					.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> obj : results) {
				AlEmployeeAlertCargo theObject = new AlEmployeeAlertCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject,
						cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
			AlEmployeeAlertCargo[] colrows = new AlEmployeeAlertCargo[resultList
					.size()];
			resultList.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			Debug
					.println(
							"***** Exception occurred in findBySearchCriteria() from AlEmployeeAlertDAO*****",
							e);
			throw new GenericRunTimeException(e.getMessage(), e);

		}
	}

	public gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[]
	                                                                  findByCaseNumIndvIdAlertId(int maxRows,gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo cargo)
	                                                                  throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] colrows = null;
		try
		{
			// Matches case, alert id and individual, and excludes rows with DELETE_IND 'S'; under
			// SQL's NULL rules rows with a null DELETE_IND are excluded too. A non-null alert text
			// adds a substring match.
			String READY_WHERE = strLiteralCasenum1+cargo.getCaseNum()+
			strLiteralAndalertId+cargo.getAlertId()+strLiteralAndIndvId+cargo.getIndvId()+" AND DELETE_IND != 'S'";
			if (cargo.getAlertText() != null) {
				READY_WHERE += strLiteralandAlerttextlike+escapeLiteral(cargo.getAlertText())+"%' ";
			}
			Map<String,Object>map= new HashMap<String,Object>();
			map.put("READY_WHERE_CLAUSE", READY_WHERE);
			Collection<AlEmployeeAlertCargo>coll = getAll(map);
			colrows = new gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo [coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/*  
	 *  Fetches data from AL_EMPLOYEE_ALERT for the given Case Number and Alert Id
	 *  that are not processed yet.
	 */
	public gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[]findByCaseAlertIdProcessDT(int maxRows,gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo cargo)throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException{                                                 

		gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[]colrows=null;
		
		try{
			Map <String,Object>map=new HashMap<String,Object>();
 			// Keeps only unprocessed alerts whose DELETE_IND is 'M'; the alert id is quoted, so it
 			// is compared as a text literal.
 			String whereClause = "CASE_NUM="+cargo.getCaseNum()+"AND ALERT_ID='"+cargo.getAlertId()+"' AND PROCESSED_DT IS NULL AND DELETE_IND='M'";
           	map.put("READY_WHERE_CLAUSE", whereClause);
          	Collection<AlEmployeeAlertCargo> coll=getAll(map);
        	colrows = new gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[coll.size()]; 
        	coll.toArray (colrows);
				
           	return colrows;
			
		} catch(Exception e)
		   { throw new GenericRunTimeException(e.getMessage(), e);
		   }	
	}
}
