/*
 * Looks up an employee's county assignment rows by building raw SQL WHERE text and handing it to
 * the inherited getAll under the READY_WHERE_CLAUSE key. Each finder returns the matches as a
 * MoEmployeeCountiesCargo array. The date-based finders compare COUNTY_BEGIN_DT and COUNTY_END_DT
 * against dateStr. dateStr is the current date formatted MM/dd/yyyy, fixed once when the instance
 * is built, so one long-lived instance keeps using that same day. findOverlaps instead compares
 * stored ranges with the begin and end dates carried in the cargo.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCountiesCargo;
import gov.lanvotro.nextgen.common.dao.generated.MoEmployeeCountiesGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

public class MoEmployeeCountiesDAO extends MoEmployeeCountiesGenDAO
 {
	// Current date, captured when this DAO instance is created
	Calendar calendar = new GregorianCalendar();
	Date date = calendar.getTime();
	SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
	/**
	 * Computed once during field initialization, so every query made through this instance uses
	 * the same day.
	 */
	String dateStr = sdf.format(date);
	
	/**
	 * private getReturnCargo Method
	 * 
	 * @param map
	 * @return MoEmployeeCountiesCargo[] 
	 */
	private MoEmployeeCountiesCargo[] getReturnCargo(Map map) throws CheckedApplicationException 
	{
		// Converts the inherited getAll result into an array of exactly that size; no matches
		// gives a zero-length array.
		Collection<MoEmployeeCountiesCargo> coll = getAll(map);
		MoEmployeeCountiesCargo[] colrows = new MoEmployeeCountiesCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;

	}

	public MoEmployeeCountiesCargo[] findBySearchCriteria(int maxRows, MoEmployeeCountiesCargo cargo)
	 			throws GenericRunTimeException 
	 		{
	 		Debug.println("findBySearchCriteria maxRows= " + maxRows + " cargo=" + cargo);
	 		
	 		MoEmployeeCountiesCargo[] colrows = null;
	 		try {
	 			Map<String, Object> map = new HashMap<>();
	 	 		
	 	 		StringBuffer clause = new StringBuffer();
				// The "OR id = 0" test makes zero a wildcard: with empId 0 it reads 0 = 0, true
				// for every row, and with 42 only EMP_ID 42 passes. Rows must also be current on
				// dateStr, meaning they began on or before that day and end on or after it, or
				// have no end date.
				clause.append("(EMP_ID=" + cargo.getEmpId() + " OR "+ cargo.getEmpId() + " = 0 )" 
							+ " AND (COUNTY_BEGIN_DT <= TRUNC(CAST('" );
				clause.append(dateStr);
				clause.append("' as date))) AND (COUNTY_END_DT >= TRUNC(CAST('" );
				clause.append(dateStr);
				clause.append("' as date)) OR COUNTY_END_DT IS NULL)");
				
	 	 		Debug.println(clause.toString());
				// The whole condition travels as one string under READY_WHERE_CLAUSE for getAll to
				// apply.
				map.put("READY_WHERE_CLAUSE", clause.toString());
				
	 			return getReturnCargo(map);
	 			
	  		} catch (CheckedApplicationException e) {
	 			throw new GenericRunTimeException(e.getMessage(), e);
	 		}
	 	}	
	
// method findByArchivalData
 
	public MoEmployeeCountiesCargo[] findByArchivalData(int maxRows, MoEmployeeCountiesCargo cargo)
			throws GenericRunTimeException 
		{
		Debug.println(" findByArchivalData  maxRows= " + maxRows + " cargo=" + cargo);
		
		MoEmployeeCountiesCargo[] colrows = null;
		try 
			{
			
			Map<String, Object> map = new HashMap<>();
			StringBuffer clause = new StringBuffer();
			// Unlike findBySearchCriteria, zero is not a wildcard here. Rows with an ARCHIVE_DT
			// set are excluded, and the same current-on-dateStr test applies.
			clause.append(" EMP_ID = "+ cargo.getEmpId() + " AND ARCHIVE_DT IS NULL AND (COUNTY_BEGIN_DT <= TRUNC(CAST('" );
			clause.append(dateStr);
			clause.append("' as date))) AND (COUNTY_END_DT >= TRUNC(CAST('" );
			clause.append(dateStr);
			clause.append("' as date)) OR COUNTY_END_DT IS NULL)");
			
			Debug.println(clause.toString());
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
			
			} 
		catch (CheckedApplicationException e) 
			{
			throw new GenericRunTimeException(e.getMessage(), e);
			}
	}
	
	public MoEmployeeCountiesCargo[] findByEmpId(int maxRows, MoEmployeeCountiesCargo cargo)
 			throws GenericRunTimeException 
 	{
 		Debug.println("findByEmpId maxRows= " + maxRows + " cargo=" + cargo);
 		
 		MoEmployeeCountiesCargo[] colrows = null;
 		
 		try 
 			{
 			Map<String, Object> map = new HashMap<>();
 	 		
 	 		StringBuffer clause = new StringBuffer();
 	 			
 	 		// Filters only by employee, with no date test; empId 0 returns every row.
 	 		clause.append("(EMP_ID=  " + cargo.getEmpId() + " OR  " + cargo.getEmpId() + " = 0 ) ");
				
 	 		Debug.println(clause.toString());
			map.put("READY_WHERE_CLAUSE", clause.toString());
			
 			return getReturnCargo(map);
	} 
 		
 		catch (CheckedApplicationException e) {
 			throw new GenericRunTimeException(e.getMessage(), e);
 		}
 	}	
 	
	public MoEmployeeCountiesCargo[] findOverlaps(int maxRows, MoEmployeeCountiesCargo cargo) 
 	throws GenericRunTimeException
 	{
 		Debug.println("findOverlaps maxRows= " + maxRows + " cargo=" + cargo);
		
		MoEmployeeCountiesCargo[] colrows = null;
		String endDate = null;
		// CountyBeginDt is formatted unconditionally, so callers must set it. CountyEndDt may be
		// null, meaning the new range is open-ended.
		String beginDate = new java.text.SimpleDateFormat("MM/dd/yyyy").format(cargo.getCountyBeginDt());
	 	 		
 		if((cargo.getCountyEndDt())!= null){endDate = new java.text.SimpleDateFormat("MM/dd/yyyy").format(cargo.getCountyEndDt());}
 	 	
				try 
				{
				Map<String, Object> map = new HashMap<>();
				StringBuffer overlapSQL = new StringBuffer();
				
				// A missing end date becomes a bare NULL, so CAST(NULL as date) compares as
				// unknown and "IS NULL" on it is true.
				String endDateSql = (endDate == null) ? "NULL" : "'" + endDate + "'";
				overlapSQL.append("(EMP_ID= " + cargo.getEmpId() + " ) "+ "AND COUNTY_CD = " +cargo.getCountyCd() + " ");
				// The four OR branches catch any overlap. With an existing range of days 1–20 and
				// a new one of days 15–30, the first branch matches because day 15 falls inside
				// the existing range. The third branch catches stored open-ended ranges, and the
				// fourth catches an open-ended new range starting before a stored one.
				overlapSQL.append(" AND (  (COUNTY_BEGIN_DT <= CAST('" + beginDate + "' as date) AND COUNTY_END_DT >= CAST('" + beginDate +"' as date) ) "); 
				overlapSQL.append(" OR (COUNTY_BEGIN_DT >= CAST('" + beginDate + "' as date) AND COUNTY_BEGIN_DT <= CAST(" + endDateSql + " as date) ) ");
				overlapSQL.append(" OR (COUNTY_END_DT IS NULL AND ( COUNTY_BEGIN_DT <= CAST(" + endDateSql + " as date) OR CAST(" + endDateSql + " as date) IS NULL ) ) ");
				overlapSQL.append(" OR (COUNTY_BEGIN_DT > CAST('" + beginDate + "' as date) AND CAST(" + endDateSql + " as date) IS NULL )) ");
					 	 		
						// Excludes the row being edited so that an update is not reported as
						// overlapping itself.
						if(cargo.getRowid() != null ){
						overlapSQL.append(" AND NOT (rowid = '" + cargo.getRowid() + "') ");
						}				
					 	
				map.put("READY_WHERE_CLAUSE", overlapSQL.toString());
				return getReturnCargo(map);
				
				} 
				catch (CheckedApplicationException e) 
				{
				throw new GenericRunTimeException(e.getMessage(), e);
				}
		}
		

	public MoEmployeeCountiesCargo[] findByEffEndDate(int maxRows, MoEmployeeCountiesCargo cargo) 
				throws GenericRunTimeException
		{
	 		Debug.println("findByEffEndDate maxRows= " + maxRows + " cargo=" + cargo);
	 	
	 		MoEmployeeCountiesCargo[] colrows = null; 
	 		
	 		String endDate = null;
	 		
	 		// With no end date, to_date(NULL) makes the greater-than test unknown, so only rows
	 		// with a null COUNTY_END_DT match.
	 		if((cargo.getCountyEndDt())!= null){endDate = new java.text.SimpleDateFormat("MM/dd/yyyy").format(cargo.getCountyEndDt());}
	 	 		
			try {
				Map<String, Object> map = new HashMap<>();
		 		
		 		StringBuffer clause = new StringBuffer();
		 		// Keeps rows ending after the cargo's end date or not ended at all; empId 0 again
		 		// matches every employee.
		 		clause.append("(EMP_ID= " + cargo.getEmpId() + " OR " + cargo.getEmpId()+ " = 0 )"
						+ " AND (COUNTY_END_DT > TRUNC(to_date(" );
		
		 		clause.append(endDate == null ? "NULL" : "' " + endDate + "'");							
				clause.append(" ,'mm/dd/yyyy')) OR COUNTY_END_DT IS NULL)");
							
				Debug.println(clause.toString());
				map.put("READY_WHERE_CLAUSE", clause.toString());
				return getReturnCargo(map);
			
		 		} 
			catch (CheckedApplicationException e) 
			{
		 		throw new GenericRunTimeException(e.getMessage(), e);
		 	}

		}
	}
