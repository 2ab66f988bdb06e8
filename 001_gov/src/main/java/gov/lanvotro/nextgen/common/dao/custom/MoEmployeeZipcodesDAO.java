/*
 * Finds rows holding an employee's five-digit ZIP code with begin, end and archive dates, and
 * returns them as MoEmployeeZipcodesCargo arrays. Each finder writes its SQL condition into a map
 * under READY_WHERE_CLAUSE and passes it to getReturnCargo. getReturnCargo runs the inherited
 * getAll and copies the result into an array. The "today" filters use dateStr, which is fixed when
 * the DAO instance is created. CheckedApplicationException is rethrown as GenericRunTimeException,
 * while findOverlaps and findByEffEndDate declare ParseException to their callers instead.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeZipcodesCargo;
import gov.lanvotro.nextgen.common.dao.generated.MoEmployeeZipcodesGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

public class MoEmployeeZipcodesDAO extends MoEmployeeZipcodesGenDAO  {
	Calendar calendar = new GregorianCalendar();
	Date date = calendar.getTime();
	SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
	/**
	 * The month name in dd-MMM-yyyy follows the JVM's default locale. The string goes into the SQL
	 * as cast('...' as date), not through DateFormatter, and is computed once per instance.
	 */
	String dateStr = sdf.format(date);
	
	/**
	 * Copies getAll's collection into an array of its exact size. An empty result gives a
	 * zero-length array.
	 */
	private MoEmployeeZipcodesCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
		Collection<MoEmployeeZipcodesCargo> coll = getAll( map );
		MoEmployeeZipcodesCargo[] colrows = new MoEmployeeZipcodesCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
	
	public gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeZipcodesCargo[] findBySearchCriteria(int maxRows, MoEmployeeZipcodesCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
		Debug.println("findBySearchCriteria maxRows= " + maxRows + " cargo=" + cargo);		
			Map<String, Object> map = new HashMap<String, Object>();
			try {
				// Matches rows active today for one employee, or for all employees when the ID is
				// 0. TRUNC drops any time part of the cast date.
				String whereClause  = "(EMP_ID="+cargo.getEmpId()+" OR "+cargo.getEmpId()+"= 0) AND (ZIP_BEGIN_DT <= TRUNC(cast('"+dateStr+"' as date))) AND (ZIP_END_DT >= TRUNC(cast('"+dateStr+"' as date)) OR ZIP_END_DT IS NULL)";
				map.put("READY_WHERE_CLAUSE", whereClause);
				return getReturnCargo(map);
			} catch (CheckedApplicationException e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			} 
		
	}
	public gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeZipcodesCargo[] findByArchivalData(int maxRows, MoEmployeeZipcodesCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
		Debug.println(" findByArchivalData  maxRows= " + maxRows + " cargo=" + cargo);		
			try {
				Map<String, Object> map = new HashMap<String, Object>();
				// Matches only unarchived rows of exactly this employee that are active today.
				String whereClause = "EMP_ID = " + cargo.getEmpId() + " AND ARCHIVE_DT IS NULL AND (ZIP_BEGIN_DT <= TRUNC(cast('"+dateStr+"' as date))) AND "
						+ "(ZIP_END_DT >= TRUNC(cast('"+dateStr+"' as date)) OR ZIP_END_DT IS NULL)";
				map.put("READY_WHERE_CLAUSE", whereClause);
				return getReturnCargo(map);
			} catch (CheckedApplicationException e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			} 
		
	}
	public gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeZipcodesCargo[] findByEmpId(int maxRows, MoEmployeeZipcodesCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
		Debug.println("findByEmpId maxRows= " + maxRows + " cargo=" + cargo);
			try{
				// Returns all rows for the employee, with no date filter and no 0 wildcard.
				String  whereClause  = "(EMP_ID=" + cargo.getEmpId() + ")"; 
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("READY_WHERE_CLAUSE", whereClause);
				return getReturnCargo(map);
			} catch (CheckedApplicationException e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			} 
		
	}
	public gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeZipcodesCargo[] findOverlaps(int maxRows, MoEmployeeZipcodesCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException, ParseException {
		Debug.println("findOverlaps maxRows= " + maxRows + " cargo=" + cargo);
		gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeZipcodesCargo[] colrows = null;
		try {
			StringBuffer overlapSQL = new StringBuffer();
			// EMP_ZIP5 is compared without quotes, so the ZIP value is written into the SQL as a
			// bare number.
			overlapSQL.append("(EMP_ID="+cargo.getEmpId()+" ) AND EMP_ZIP5 = "+cargo.getEmpZip5()+"");
			// Matches stored rows that cover the new begin date, lie wholly inside the new range,
			// or are open-ended and start by the new end (or the new range has no end). It also
			// matches rows starting after the new begin when the new range is open-ended. Example:
			// a new range of day 10 to 20 and a stored range of day 12 to 18 match the second
			// branch, since 12 >= 10 and 18 <= 20.
			overlapSQL.append(" AND (  (ZIP_BEGIN_DT <= "+DateFormatter.getDateForWhereClauseAnsi(cargo.getZipBeginDt())+" AND ZIP_END_DT >= "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getZipBeginDt())+" ) ");
			overlapSQL.append(" OR (ZIP_BEGIN_DT >= "+DateFormatter.getDateForWhereClauseAnsi(cargo.getZipBeginDt())+" AND ZIP_END_DT <= "+DateFormatter.getDateForWhereClauseAnsi(cargo.getZipEndDt())+" ) ");
			overlapSQL.append(" OR (ZIP_END_DT IS NULL AND ( ZIP_BEGIN_DT <= "+DateFormatter.getDateForWhereClauseAnsi(cargo.getZipEndDt())+" OR "+DateFormatter.getDateForWhereClauseAnsi(cargo.getZipEndDt())+" IS NULL ) ) ");
			overlapSQL.append(" OR (ZIP_BEGIN_DT > "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getZipBeginDt())+" AND "+DateFormatter.getDateForWhereClauseAnsi(cargo.getZipEndDt())+" IS NULL )) ");
			// A cargo with a rowid has that row excluded, so it is not reported as overlapping
			// itself.
			if(cargo.getRowid() != null){
				overlapSQL.append(" AND NOT (rowid ='"+cargo.getRowid()+"') "); 
				
			}
			
			Map map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", overlapSQL.toString());
			// The result is held in colrows and returned after the try. A ParseException from the
			// date formatter is not caught and reaches the caller.
			colrows = getReturnCargo(map);
			} catch (CheckedApplicationException e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			} 
		 
		return colrows;
	}
	
	public gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeZipcodesCargo[] findByEffEndDate(int maxRows, MoEmployeeZipcodesCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException, ParseException {
		Debug.println("findByEffEndDate maxRows= " + maxRows + " cargo=" + cargo);		
		gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeZipcodesCargo[] colrows = null;
		
			try {
				// Matches rows ending strictly after the cargo's ZIP end date, or open-ended rows.
				// An ID of 0 matches every employee.
				String whereClause = " ( EMP_ID= "+ cargo.getEmpId()+" OR "+cargo.getEmpId()+" = 0 ) AND (ZIP_END_DT > TRUNC("+DateFormatter.getDateForWhereClauseAnsi(cargo.getZipEndDt())+") OR ZIP_END_DT IS NULL)";
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("READY_WHERE_CLAUSE", whereClause);
				return getReturnCargo(map);
			} catch (CheckedApplicationException e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			} 
		
	}
}
