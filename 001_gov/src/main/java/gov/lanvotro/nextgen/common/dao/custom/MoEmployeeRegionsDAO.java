/*
 * Builds SQL WHERE clauses for employee region assignments and runs them through the inherited
 * getAll, always returning the rows as a MoEmployeeRegionsCargo array. Each finder takes its
 * filter values from the cargo, writes the finished clause into a map under READY_WHERE_CLAUSE,
 * and hands the map to getReturnCargo. The "today" finders all read the shared dateStr field.
 * findOverlaps instead uses the cargo's own begin and end dates to detect ranges that collide with
 * an existing region for the same employee and region code.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeRegionsCargo;
import gov.lanvotro.nextgen.common.dao.generated.MoEmployeeRegionsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

public class MoEmployeeRegionsDAO extends MoEmployeeRegionsGenDAO
{

	/**
	 * These four fields form a chain, so their order matters: each one is built from the one above
	 * it. The result, dateStr, holds the current date as yyyy-MM-dd and is captured once, when the
	 * DAO is created, rather than on each call.
	 */
	Calendar calendar = new GregorianCalendar();
	Date date = calendar.getTime(); 
	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
	String dateStr = sdf.format(date);
	 /**
	  * Copies the collection from getAll into an array of the same size. An empty result gives a
	  * zero-length array rather than null.
	  */
	 private MoEmployeeRegionsCargo[] getReturnCargo(Map map) throws CheckedApplicationException
	{
		Collection coll = getAll(map);
		MoEmployeeRegionsCargo[] colrows = new MoEmployeeRegionsCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
	
	/**
	 * This method is used to find a record using the search criteria
	 *
	 *
	 * @param cargo MoEmployeeRegionsCargo
	 * @return MoEmployeeRegionsCargo[]
	 * @throws GenericRunTimeException
	 */

	public MoEmployeeRegionsCargo[] findBySearchCriteria(int maxRows,MoEmployeeRegionsCargo cargo) throws GenericRunTimeException, Exception {
		Debug.println("findBySearchCriteria maxRows= "+maxRows + " cargo="+cargo);
		MoEmployeeRegionsCargo[] colrows = null;
		Map map = new HashMap();
		try{	
		  StringBuffer clause = new StringBuffer();
			
	    // An empId of 0 turns the first group into a match-all, for example "(EMP_ID= 0 OR 0 =
	    // 0)". The two date groups then keep rows whose range contains dateStr, with a null end
	    // date counted as open-ended.
	    clause.append(" (EMP_ID= "
			+cargo.getEmpId()
			+" OR "
			+cargo.getEmpId()
			+" = 0 ) "
				+"AND (REGION_BEGIN_DT <= TRUNC("
				)
				.append(DateFormatter.getDateForWhereClauseAnsi(dateStr))
				.append(" )) "
				+"AND (REGION_END_DT >= TRUNC(")
				.append(DateFormatter.getDateForWhereClauseAnsi(dateStr))
				.append(" ) OR REGION_END_DT IS NULL)");
		  
		 
		    
		
			Debug.println(clause.toString());
			map.put("READY_WHERE_CLAUSE",clause.toString());
			
			return(getReturnCargo(map));
		}
		catch(CheckedApplicationException e)
		{
			// Only CheckedApplicationException is wrapped here. Other checked exceptions, such as
			// those from date formatting, leave the method through its declared Exception.
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	/**
	 * This method is used to find the current, non-archived records of an employee
	 * @param cargo
	 * @return MoEmployeeRegionsCargo[]
	 */

	public MoEmployeeRegionsCargo[] findByArchivalData(int maxRows,MoEmployeeRegionsCargo cargo)
			throws GenericRunTimeException, Exception {
		Debug.println(" findByArchivalData "+" maxRows= "+maxRows + " cargo="+cargo);
		MoEmployeeRegionsCargo[] colrows = null;
		try{
			Map map = new HashMap();

			StringBuffer clause = new StringBuffer();
			// Unlike findBySearchCriteria, this clause has no 0 wildcard, so it matches one
			// employee only. It also drops archived rows before applying the same active-today
			// date test.
			clause.append("EMP_ID = "
					+cargo.getEmpId()
					+" AND ARCHIVE_DT IS NULL AND (REGION_BEGIN_DT <= TRUNC("				
				)
				.append(DateFormatter.getDateForWhereClauseAnsi(dateStr))
				.append(" )) AND (REGION_END_DT >= TRUNC(")
				.append(DateFormatter.getDateForWhereClauseAnsi(dateStr))
				.append(" ) OR REGION_END_DT IS NULL)");

			Debug.println(clause.toString());
			map.put("READY_WHERE_CLAUSE",clause.toString());

			return(getReturnCargo(map));
		}
		catch(CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	/**
	 * This method is used to find a record using the employee id
	 * @param cargo
	 * @return MoEmployeeRegionsCargo[]
	 * @throws GenericRunTimeException
	 */

	public MoEmployeeRegionsCargo[] findByEmpId(int maxRows,MoEmployeeRegionsCargo cargo) throws GenericRunTimeException{
		Debug.println("findByEmpId maxRows= "+maxRows + " cargo="+cargo);
		MoEmployeeRegionsCargo[] colrows = null;
		try{
			Map map = new HashMap();
		
			StringBuffer clause = new StringBuffer();
			// The same 0 wildcard applies here, but there is no date filter, so an empId of 0
			// returns every row in the table.
			clause.append("(EMP_ID= "
					+cargo.getEmpId()
					+" OR "
					+cargo.getEmpId()
					+" = 0 ) ");
		
					
			Debug.println(clause.toString());
			map.put("READY_WHERE_CLAUSE",clause.toString());

			return(getReturnCargo(map));
		}
		catch(CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}
		
	}


	
	public MoEmployeeRegionsCargo[] findOverlaps(int maxRows,MoEmployeeRegionsCargo cargo) throws GenericRunTimeException, Exception {
		Debug.println("findOverlaps maxRows= "+maxRows + " cargo="+cargo);
		MoEmployeeRegionsCargo[] colrows = null;
		Map map = new HashMap();
		try{
			
			// A begin date is required. Only the end date is null-checked, and endDate stays null
			// for an open-ended range.
			String beginDate =   new SimpleDateFormat("yyyy-MM-dd").format(cargo.getRegionBeginDt()) ;
			String endDate = null;
			
			if(cargo.getRegionEndDt() != null)
			 endDate = new SimpleDateFormat("yyyy-MM-dd").format(cargo.getRegionEndDt());
				
			StringBuffer overlapSQL = new StringBuffer();
			
			overlapSQL.append(" (EMP_ID= "
					+cargo.getEmpId()
					+" ) ");
			
			overlapSQL.append("AND REGION_CD = '"+ cargo.getRegionCd()+"' ");
			// The first branch matches an existing row that already covers the new begin date. For
			// example, a new range from day 10 to day 20 and an existing range from day 5 to day
			// 12 match because 5 <= 10 and 12 >= 10.
			overlapSQL.append(" AND ( "+
					" (REGION_BEGIN_DT <= "
					+ DateFormatter.getDateForWhereClauseAnsi(beginDate)
					+ " AND REGION_END_DT >= " 
					+DateFormatter.getDateForWhereClauseAnsi(beginDate)+" ) ");
			
			// The second branch matches an existing row that starts inside the new range, even if
			// it ends after it.
			overlapSQL.append(" OR (REGION_BEGIN_DT >=  "
					+ DateFormatter.getDateForWhereClauseAnsi(beginDate)
					+" AND REGION_BEGIN_DT <= "
					+DateFormatter.getDateForWhereClauseAnsi(endDate)
					+" ) "
					);
			
			// The last two branches test the formatted end date with IS NULL. They therefore
			// handle open-ended rows and an open-ended new range according to what the formatter
			// yields for a null end date.
			overlapSQL.append(" OR (REGION_END_DT IS NULL AND ( REGION_BEGIN_DT <= "+ DateFormatter.getDateForWhereClauseAnsi(endDate)
					+" OR "+DateFormatter.getDateForWhereClauseAnsi(endDate)+" IS NULL ) ) "
					);
			overlapSQL.append(" OR (REGION_BEGIN_DT > "+ DateFormatter.getDateForWhereClauseAnsi(beginDate)
					+" AND "+DateFormatter.getDateForWhereClauseAnsi(endDate)+" IS NULL )) ");
			
			
			// This leaves out the row whose rowid the cargo carries, so that row is not reported
			// as overlapping itself.
			if(cargo.getRowid() != null)
				overlapSQL.append(" AND NOT (rowid = '"+cargo.getRowid()+"') ");
			
			
			
			map.put("READY_WHERE_CLAUSE", overlapSQL.toString());		
			
			return(getReturnCargo(map));
		}
		catch(CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	
	//Finds the regions of the employee still active after the given end date
	public MoEmployeeRegionsCargo[] findByEffEndDate(int maxRows,MoEmployeeRegionsCargo cargo) throws GenericRunTimeException, Exception {
		Debug.println("findByEffEndDate maxRows= "+maxRows + " cargo="+cargo);
		MoEmployeeRegionsCargo[] colrows = null;
	
		String endDate = null;
		if(cargo.getRegionEndDt() != null)
		 endDate = new SimpleDateFormat("yyyy-MM-dd").format(cargo.getRegionEndDt());
			
		
		try{
			Map map = new HashMap();

			StringBuffer clause = new StringBuffer();

			// This keeps regions ending strictly after the given end date, plus open-ended ones. A
			// region ending on that same day is excluded. The 0 wildcard on EMP_ID still applies.
			clause.append(" (EMP_ID= "
			+cargo.getEmpId()
			+" OR "
			+cargo.getEmpId()
			+" = 0 ) "
			+"AND (REGION_END_DT > TRUNC("
			)
			.append(DateFormatter.getDateForWhereClauseAnsi(endDate))
			.append(") OR REGION_END_DT IS NULL) ");

		    
		
			Debug.println(clause.toString());
			map.put("READY_WHERE_CLAUSE",clause.toString());

			return(getReturnCargo(map));
		}
		catch(CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

}
