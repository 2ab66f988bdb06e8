/*
 * Serves employer lookup records: name-prefix searches for auto-suggest, lookups by sequence
 * number, FEIN, history sequence or employer id, and generation of new employer ids. The key-based
 * finders put column values in a map and go through getReturnCargo, which calls getAll and copies
 * the result into an array. The name searches build a ready where clause and repeat that copy
 * inline. generateEmpId issues its own SQL through SQLCommand with an
 * ApplicationConnectionFactory. Checked failures reach callers as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.EmployerLookupCargo;
import gov.lanvotro.nextgen.common.dao.generated.EmployerLookupGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class EmployerLookupDAO extends EmployerLookupGenDAO 
{
	/**
	 * An empty result gives a zero-length array.
	 */
	private EmployerLookupCargo[] getReturnCargo(Map map) throws CheckedApplicationException
	{
		EmployerLookupCargo[] colrows;
		Collection coll = getAll(map);
		colrows = new EmployerLookupCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
    
	@SuppressWarnings("unchecked")
	public EmployerLookupCargo[] findbyEmplyrName(int maxRows,EmployerLookupCargo cargo, String autoSuggestRows)throws GenericRunTimeException
	{
		
		try
		{
			// single quotes are doubled so the name stays a literal inside the clause
			String empName = String.valueOf(cargo.getEmpName()).replace("'", "''");
			StringBuilder whereClause=new StringBuilder();
			whereClause.append(" UPPER(EMP_NAME) LIKE UPPER('"+empName+"%')");
			// Integer.valueOf throws NumberFormatException for a null or non-numeric
			// autoSuggestRows, and the catch below wraps it. ROWNUM < n yields at most n−1 rows,
			// so "10" returns up to 9 names.
			whereClause.append(" AND ROWNUM <"+Integer.valueOf(autoSuggestRows));
			Map map= new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			EmployerLookupCargo[] colrows;
			Collection coll = getAll(map);
			colrows = new EmployerLookupCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}	
		catch (Exception exe)
		{
			throw new GenericRunTimeException(exe.getMessage(), exe);
		}
	}

    public EmployerLookupCargo[] findbyEmplyrNameforAjax(int maxRows,EmployerLookupCargo cargo, String autoSuggestRows)throws GenericRunTimeException
	{
		
		try
		{
			// single quotes are doubled so the name stays a literal inside the clause
			String empName = String.valueOf(cargo.getEmpName()).replace("'", "''");
			StringBuilder whereClause=new StringBuilder();
			whereClause.append(" UPPER(EMP_NAME) LIKE UPPER('"+empName+"%')");
			whereClause.append(" AND ROWNUM <"+Integer.valueOf(autoSuggestRows));
			// This is the only difference from findbyEmplyrName: rows are also restricted to a
			// HIST_NAV_IND of S or P.
			whereClause.append(" AND HIST_NAV_IND IN ('S','P') ");

			Map map= new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			EmployerLookupCargo[] colrows;
			Collection coll = getAll(map);
			colrows = new EmployerLookupCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}	
		catch (Exception exe)
		{
			throw new GenericRunTimeException(exe.getMessage(), exe);
		}
	}

	public EmployerLookupCargo[] findPreviousRecord(int maxRows,
			EmployerLookupCargo cargo) throws GenericRunTimeException
	{
		Debug.println("findPreviousRecord maxRows= " + maxRows + " cargo="
				+ cargo);

		Map map = new HashMap();
		try
		{
			// The previous and next finders differ only in sort direction; ascending puts the
			// earliest EFF_BEGIN_DT first.
			map.put("SEQUENCE_NUM", cargo.getSequenceNum());
			map.put("ORDER_BY_CLAUSE", " ORDER BY EFF_BEGIN_DT ASC ");
			return getReturnCargo(map);
		}
		catch (Exception exe)
		{

			throw new GenericRunTimeException(exe);
		}
	}

	public EmployerLookupCargo[] findNextRecord(int maxRows,
			EmployerLookupCargo cargo) throws GenericRunTimeException
	{
		Debug.println("findNextRecord maxRows= " + maxRows + " cargo=" + cargo);
		Map map = new HashMap();
		try
		{
			map.put("SEQUENCE_NUM", cargo.getSequenceNum());
			// Descending puts the latest EFF_BEGIN_DT first.
			map.put("ORDER_BY_CLAUSE", " ORDER BY EFF_BEGIN_DT DESC ");
			return getReturnCargo(map);
		}
		catch (Exception exe)
		{

			throw new GenericRunTimeException(exe);
		}
	}

	/**
	 * Finds employer lookup records by FEIN and history sequence.
	 */
	public EmployerLookupCargo[] findByFeinAndHistSequenceNumber(int maxRows,
			EmployerLookupCargo cargo) throws GenericRunTimeException
	{
		Debug.println(" findByFeinAndHistSequenceNumber" + " maxRows="
				+ maxRows + "cargo" + "=" + cargo);
		try
		{
			Map map = new HashMap();
			// Both values go in as keys, so rows must match the FEIN and the history sequence
			// together.
			map.put("FEIN", cargo.getFein());
			map.put("HISTORY_SEQ", cargo.getHistorySeq());
			return this.getReturnCargo(map);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds employer lookup records by sequence number and history sequence.
	 */
	public EmployerLookupCargo[] findBySequenceNumAndHistSequenceNumber(int maxRows,
			EmployerLookupCargo cargo) throws GenericRunTimeException
	{
		Debug.println(" findBySequenceNumAndHistSequenceNumber" + " maxRows="
				+ maxRows + "cargo" + "=" + cargo);
		try
		{
			Map map = new HashMap();
			map.put("SEQUENCE_NUM", cargo.getSequenceNum());
			map.put("HISTORY_SEQ", cargo.getHistorySeq());
			return this.getReturnCargo(map);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Generates the next employer id.
	 * @param appRegCargo
	 * @return EmpId
	 * @throws GenericRunTimeException
	 */
	public String generateEmpId(EmployerLookupCargo appRegCargo) throws GenericRunTimeException {
		String appNum=null;
		Connection conn = null;
		String empId="";
		try {
			// Delegates to the private overload that reads the database sequence; any exception
			// coming from it is wrapped again in a new GenericRunTimeException.
			empId =generateEmpId(conn, appRegCargo);
		}catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} 
		return empId;
	} 
	
	/**
	 * Reads the next employer id from the employer lookup sequence.
	 * @param conn
	 * @param appRegCargo
	 * @return the new employer id
	 * @throws GenericRunTimeException
	 */
	private String generateEmpId(Connection conn, EmployerLookupCargo appRegCargo) throws GenericRunTimeException {
		String appNum = null;
		try {
			// The next sequence value is left-padded with zeros to 7 characters behind the EMP
			// prefix, e.g. 42 becomes EMP0000042. Each call consumes a sequence value, even if the
			// id is never stored.
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
					"SELECT 'EMP'||LPAD(EMPLOYER_LOOKUP_1SQ.NEXTVAL,7,'0') AS EMP_ID FROM DUAL");
			ArrayList<Map<String, Object>> result = (ArrayList) command.execute();
			// A select from DUAL returns one row, so the first row's EMP_ID holds the id; the cast
			// expects the column to arrive as a String.
			String nextval = (String)result.get(0).get("EMP_ID");
			return nextval;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public EmployerLookupCargo[] findByEmpId(int maxRows, EmployerLookupCargo cargo)
			throws GenericRunTimeException
	 {
	   Debug.println("findNextRecord maxRows= " + maxRows + " cargo=" + cargo);
	   Map map = new HashMap();
	   try
	   {
	     // The employer id is the only criterion.
	     map.put("EMP_ID", cargo.getEmpId());
	     return getReturnCargo(map);
	   }
	   catch (Exception exe)
	   {
	     throw new GenericRunTimeException(exe);
	   }
	 } 
	public EmployerLookupCargo[] findByFein(int maxRows, EmployerLookupCargo cargo)
			throws GenericRunTimeException
	{
		Debug.println(" findByFein" + " maxRows="
				+ maxRows + "cargo" + "=" + cargo);
		try
		{
			Map map = new HashMap();
			// Unlike findByFeinAndHistSequenceNumber, no history sequence is given, so rows are
			// not narrowed by it.
			map.put("FEIN", cargo.getFein());
			return this.getReturnCargo(map);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
