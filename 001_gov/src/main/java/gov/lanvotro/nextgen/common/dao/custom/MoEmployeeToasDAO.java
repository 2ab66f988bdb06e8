/*
 * Looks up rows of the MO_EMPLOYEE_TOAS table for one employee, or for every employee when the ID
 * is 0 in the finders that allow it, and returns them as MoEmployeeToasCargo arrays. Most finders
 * build an SQL condition as text and put it in a map under READY_WHERE_CLAUSE. Some also put a
 * full select under ROWNUM_QUERY. The map then goes to getReturnCargo, which calls the inherited
 * getAll and copies the collection into an array. Several finders compare against dateStr, a
 * "today" string fixed once per DAO instance. findByDistinctPgms instead runs its own
 * parameterized SQLCommand, and checked failures from the database call or date conversion are
 * rethrown as GenericRunTimeException with the original as cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeToasCargo;
import gov.lanvotro.nextgen.common.dao.generated.MoEmployeeToasGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoEmployeeToasDAO extends MoEmployeeToasGenDAO{
	// Today's date as a yyyy-MM-dd string, used in the date range conditions
	
	Calendar calendar = new GregorianCalendar();
	Date date = calendar.getTime();
	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
	/**
	 * The value is computed once, when the DAO object is built, not on each query. An instance
	 * kept across midnight keeps filtering on the day it was created.
	 */
	String dateStr = sdf.format(date);
	
	
	
	/**
	 * Runs the inherited getAll with the prepared map and copies the collection into an array of
	 * exactly its size. No matches give a zero-length array.
	 */
	private MoEmployeeToasCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
		Collection<MoEmployeeToasCargo> coll = getAll( map );
		MoEmployeeToasCargo[] colrows = new MoEmployeeToasCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
	
	public gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeToasCargo[] findBySearchCriteria(int maxRows, MoEmployeeToasCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
		Debug.println("findBySearchCriteria maxRows= " + maxRows + " cargo=" + cargo);
		gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeToasCargo[] colrows = null;
		Map<String, Object> map = new HashMap<String, Object>();
		try{
			// Keeps rows active today: begun on or before today, and either ending on or after
			// today or open-ended. The "OR id = 0" term turns an ID of 0 into a wildcard. For
			// example, ID 0 yields "(EMP_ID= 0 OR 0 = 0)", which is true for every row.
			String whereClause = "(EMP_ID= "
					+ cargo.getEmpId()
					+ " OR "
					+ cargo.getEmpId()
					+ " = 0 ) AND (TOA_BEGIN_DT <= TRUNC(" + DateFormatter.getDateForWhereClauseAnsi(dateStr) + ")) AND "
					+ "(TOA_END_DT >= TRUNC(" + DateFormatter.getDateForWhereClauseAnsi(dateStr) + ") OR TOA_END_DT IS NULL)";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}catch(CheckedApplicationException e) {
			// Rethrown unchecked, keeping the message and the original as cause. The
			// ParseException branch does the same for a failed date conversion.
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (ParseException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
	}
	
	public gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeToasCargo[] findByArchivalData(int maxRows, MoEmployeeToasCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
		Debug.println(" findByArchivalData  maxRows= " + maxRows + " cargo=" + cargo);
		gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeToasCargo[] colrows = null;
		Map<String, Object> map = new HashMap<String, Object>();
		try{
			// Uses the same today window as findBySearchCriteria, but for exactly one employee,
			// with no 0 wildcard, and only for rows that have no archive date.
			String whereClause = "EMP_ID = "
					+ cargo.getEmpId()
					+ " AND ARCHIVE_DT IS NULL AND (TOA_BEGIN_DT <= TRUNC(" + DateFormatter.getDateForWhereClauseAnsi(dateStr) + ")) AND "
					+ "(TOA_END_DT >= TRUNC(" + DateFormatter.getDateForWhereClauseAnsi(dateStr) + ") OR TOA_END_DT IS NULL)";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}catch(CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (ParseException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
	}
	
	public gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeToasCargo[] findByEmpId(int maxRows, MoEmployeeToasCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
		Debug.println("findByEmpId maxRows= " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeToasCargo[] colrows = null;
		try{
			// No date filter is applied. The result is every row of the employee, or of all
			// employees when the ID is 0.
			String whereClause = "(EMP_ID= "
					+ cargo.getEmpId()
					+ " OR "
					+ cargo.getEmpId()
					+ " = 0 )";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch(CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
	}
	
	public gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeToasCargo[] findOverlaps(int maxRows, MoEmployeeToasCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
		Debug.println("findOverlaps maxRows= " + maxRows + " cargo=" + cargo);
		try{
			// The begin date is formatted without a null check, so callers must set it. The end
			// date may be absent; it then stays null and is handed to the formatter as such.
			String beginDate = new SimpleDateFormat("yyyy-MM-dd").format(cargo.getToaBeginDt());
			String endDate = null;
			if (cargo.getToaEndDt() != null) {
				endDate = new SimpleDateFormat("yyyy-MM-dd").format(cargo.getToaEndDt());
			}

			Map<String, Object> map = new HashMap<String, Object>();
			
			StringBuffer overlapSQL = new StringBuffer();
			// This select names every column with an alias and includes rowid. It is stored under
			// ROWNUM_QUERY before the buffer is reused.
			overlapSQL.append("select " +
					" EMP_ID AS EMPID," +
					" TOA_SEQ AS TOASEQ," +
					" HISTORY_SEQ AS HISTORYSEQ," +
					" TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD," +
					" TOA_BEGIN_DT AS TOABEGINDT," +
					" TOA_END_DT AS TOAENDDT," +
					" CREATE_USER_ID AS CREATEUSERID," +
					" CREATE_DT AS CREATEDT," +
					" UNIQUE_TRANS_ID AS UNIQUETRANSID," +
					" ARCHIVE_DT AS ARCHIVEDT," +
					" PROGRAM_CD AS PROGRAMCD," +
					" rowid from MO_EMPLOYEE_TOAS");
			map.put("ROWNUM_QUERY", overlapSQL.toString());
			// Clearing the buffer does not change the stored select, because toString already
			// copied it into the map.
			overlapSQL.setLength(0);
			// Only rows with the same employee and the same type-of-assistance code are compared.
			overlapSQL.append(" (EMP_ID= "+cargo.getEmpId()+" ) AND TYPE_OF_ASSISTANCE_CD = '"+cargo.getTypeOfAssistanceCd()+"' ");
			// A stored row overlaps when any of four things holds. It covers the new begin date.
			// It starts by the new end and ends on or after the new begin. It is open-ended and
			// starts by the new end, or the new range has no end. Or it starts after the new begin
			// while the new range is open-ended. Example: a new range of day 10 to 20 and a stored
			// range of day 15 to 25 match the second branch, since 15 <= 20 and 25 >= 10.
			overlapSQL.append(" AND (  (TOA_BEGIN_DT <= "+DateFormatter.getDateForWhereClauseAnsi(beginDate) +" AND TOA_END_DT >= "+ DateFormatter.getDateForWhereClauseAnsi(beginDate) +") ");
			overlapSQL.append(" OR (TOA_BEGIN_DT <="+DateFormatter.getDateForWhereClauseAnsi(endDate)+" AND TOA_END_DT >= "+DateFormatter.getDateForWhereClauseAnsi(beginDate)+" ) ");
			overlapSQL.append(" OR (TOA_END_DT IS NULL AND ( TOA_BEGIN_DT <= "+DateFormatter.getDateForWhereClauseAnsi(endDate)+" OR "+DateFormatter.getDateForWhereClauseAnsi(endDate)+" IS NULL ) ) ");
			overlapSQL.append(" OR (TOA_BEGIN_DT > "+DateFormatter.getDateForWhereClauseAnsi(beginDate)+" AND "+DateFormatter.getDateForWhereClauseAnsi(endDate)+" IS NULL )) ");
			// A cargo that carries a rowid has that rowid excluded, so its own stored row is not
			// reported as overlapping itself.
			if(cargo.getRowid() != null){
				overlapSQL.append(" AND NOT (rowid = '"+cargo.getRowid()+"') "); 
				
			}
			map.put("READY_WHERE_CLAUSE", overlapSQL.toString());
			return getReturnCargo(map);
			
		} catch(CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (ParseException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
		
	}
	
	public gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeToasCargo[] findByEffEndDate(int maxRows, MoEmployeeToasCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
		Debug.println("findByEffEndDate maxRows= " + maxRows + " cargo=" + cargo);
		String endDate = null;
		if (cargo.getToaEndDt() != null) {
			endDate = new SimpleDateFormat("yyyy-MM-dd").format(cargo.getToaEndDt());
		}

		Map<String, Object> map = new HashMap<String, Object>();
		gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeToasCargo[] colrows = null;
		try{
			// Returns rows ending strictly after the cargo's end date, plus open-ended rows. An ID
			// of 0 again selects every employee.
			String whereClause = "(EMP_ID= "+cargo.getEmpId()+ " OR "
					+ cargo.getEmpId()
					+ " = 0 ) AND (TOA_END_DT > TRUNC("+DateFormatter.getDateForWhereClauseAnsi(endDate)+") OR TOA_END_DT IS NULL)";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch(CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (ParseException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeToasCargo[] findByDistinctPgms(int maxRows, MoEmployeeToasCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
		Debug.println("findByDistinctPgms maxRows= " + maxRows + " cargo=" + cargo);
		gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeToasCargo[] colrows = null;
		ArrayList v = new ArrayList();
		try{
			// Unlike the other finders, the employee ID is bound to the "?" from parms, and the
			// query runs through an SQLCommand rather than getAll.
			String sql = "SELECT DISTINCT PROGRAM_CD FROM MO_EMPLOYEE_TOAS WHERE ("
					+ "EMP_ID= ? " 
					+ " AND (TOA_BEGIN_DT <= TRUNC(" + DateFormatter.getDateForWhereClauseAnsi(dateStr) + ")) AND "  
					+ "(TOA_END_DT >= TRUNC(" + DateFormatter.getDateForWhereClauseAnsi(dateStr) + ") OR TOA_END_DT IS NULL)  ) ";
			List<Object> parms = new ArrayList<Object>();
			parms.add(Long.valueOf(cargo.getEmpId()));
			SQLCommand command = getSqlCommandForUpdate(sql,parms);
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
			// Each result map is read by its PROGRAM_CD key. Every returned cargo carries only a
			// program code, one per distinct code active today.
			for ( Map<String, Object>  result : results) {
				String aprogramCd = (String) result.get("PROGRAM_CD");
				MoEmployeeToasCargo row = new MoEmployeeToasCargo();
				row.setProgramCd(aprogramCd);
				v.add(row);
			}
			colrows = new MoEmployeeToasCargo[v.size()];
			v.toArray(colrows);
			
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeToasCargo[] findByEmpIdTPList(int maxRows, long empId, String tpList) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();
		try{

			// tpList is inserted into IN (...) exactly as given. Callers must pass it already
			// written as an SQL list, such as 'A','B'. No date filter applies.
			String whereClause = "EMP_ID= "
					+ empId
					+ " "
					+" AND TYPE_OF_ASSISTANCE_CD IN ("+tpList+")"; 
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch(CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeToasCargo[] findByBatchEmpId(int maxRows, MoEmployeeToasCargo cargo, String BatchdateStr)
	throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
Debug.println("findBySearchCriteria maxRows= " + maxRows + " cargo=" + cargo);
gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeToasCargo[] colrows = null;
Map<String, Object> map = new HashMap<String, Object>();
try{
// The batch date arrives as MM/dd/yyyy and is converted to yyyy-MM-dd, the form the other finders
// pass to getDateForWhereClauseAnsi. Rows are kept when they are active on the batch date rather
// than today.
String batchDt = DateFormatter.convSrcToDestinationDtFormat(BatchdateStr, "MM/dd/yyyy", "yyyy-MM-dd");

String whereClause = "(EMP_ID= "+cargo.getEmpId()+ " ) AND (TOA_BEGIN_DT <= TRUNC("+DateFormatter.getDateForWhereClauseAnsi(batchDt)+")) AND "
		+ "(TOA_END_DT >= TRUNC("+DateFormatter.getDateForWhereClauseAnsi(batchDt)+") OR TOA_END_DT IS NULL)";
map.put("READY_WHERE_CLAUSE", whereClause);
return getReturnCargo(map);
} catch(CheckedApplicationException e) {
throw new GenericRunTimeException(e.getMessage(), e);
} catch (ParseException e) {
throw new GenericRunTimeException(e.getMessage(), e);
}
}
	
	
	public gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeToasCargo[] findByEmployeeId(int maxRows, MoEmployeeToasCargo cargo)
			throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
		Debug.println("findByEmployeeId maxRows= " + maxRows + " cargo=" + cargo);
	
		gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeToasCargo[] colrows = null;
		Map<String, Object> map = new HashMap<String, Object>();
		try {
		
			
			// Only open-ended rows of this employee are returned. An ID of 0 is not a wildcard
			// here.
			String whereClause ="EMP_ID= " + cargo.getEmpId() + " AND TOA_END_DT IS NULL"; 
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
			
		} catch(CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeToasCargo[] findByEmpIdTOA(int maxRows, MoEmployeeToasCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
		Debug.println("findByEmpIdTOA maxRows= " + maxRows + " cargo=" + cargo);
		gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeToasCargo[] colrows = null;
		Map<String, Object> map = new HashMap<String, Object>();
		try{
			StringBuffer clause = new StringBuffer();
			// The condition picks the employee's rows of the given assistance type that are active
			// today. It is embedded in the inner query below.
			clause.append("  EMP_ID= "+cargo.getEmpId()+"  AND type_of_assistance_cd = '"+cargo.getTypeOfAssistanceCd() + "' " );
			clause.append(" AND TOA_BEGIN_DT <= " +DateFormatter.getDateForWhereClauseAnsi(dateStr));
			clause.append(" AND (TOA_END_DT >= " +DateFormatter.getDateForWhereClauseAnsi(dateStr)  + " OR TOA_END_DT IS NULL)");
			Debug.println(clause.toString());
			// Numbers the rows so that only the first match (rn < 2) is returned
			map.put("ROWNUM_QUERY", " SELECT EMP_ID AS EMPID,TOA_SEQ AS TOASEQ,HISTORY_SEQ AS HISTORYSEQ,TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD,TOA_BEGIN_DT AS TOABEGINDT,TOA_END_DT AS TOAENDDT,CREATE_USER_ID AS CREATEUSERID,CREATE_DT AS CREATEDT,UNIQUE_TRANS_ID AS UNIQUETRANSID,ARCHIVE_DT AS ARCHIVEDT,PROGRAM_CD AS PROGRAMCD,rowid FROM (select ROW_NUMBER() over (order by rowid) as rn, MO_EMPLOYEE_TOAS.* from MO_EMPLOYEE_TOAS where " + clause.toString() + ")");
			map.put("READY_WHERE_CLAUSE", " rn < 2");
			return getReturnCargo(map);
		} catch(CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (ParseException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
