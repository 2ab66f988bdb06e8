/*
 * Builds SQL WHERE clauses for employee special skills and runs them through the inherited getAll,
 * returning MoEmployeeSpSkillsCargo arrays. Most finders pass the clause in a map under
 * READY_WHERE_CLAUSE to getReturnCargo. Dates come from the shared dateStr field, from cargo
 * dates, or from the database's CURRENT_TIMESTAMP. findByPurgeData also queries the audit store
 * obtained from HistoryPersisterHelper and merges those rows into the result. Errors are rethrown
 * as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeSpSkillsCargo;
import gov.lanvotro.nextgen.common.dao.generated.MoEmployeeSpSkillsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

public class MoEmployeeSpSkillsDAO extends MoEmployeeSpSkillsGenDAO
{
	
	/**
	 * This field chain must stay in order, since each field is built from the one above it.
	 * dateStr is today's date as yyyy-MM-dd, fixed when the DAO instance is created.
	 */
	Calendar calendar = new GregorianCalendar();
	Date date = calendar.getTime(); 
	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
	String dateStr = sdf.format(date);
	/**
	 * Sizes the array to the collection, so an empty query yields a zero-length array.
	 */
	private MoEmployeeSpSkillsCargo[] getReturnCargo(Map map) throws CheckedApplicationException
	{
		Collection coll = getAll(map);
		MoEmployeeSpSkillsCargo[] colrows = new MoEmployeeSpSkillsCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
	
	/**
	 * This method is used to find a record using the search criteria
	 *
	 *
	 * @param cargo MoEmployeeSpSkillsCargo
	 * @return MoEmployeeSpSkillsCargo[]
	 * @throws GenericRunTimeException
	 */

	public MoEmployeeSpSkillsCargo[] findBySearchCriteria(int maxRows,MoEmployeeSpSkillsCargo cargo) throws GenericRunTimeException  {
		Debug.println("findBySearchCriteria maxRows= "+maxRows + " cargo="+cargo);
		MoEmployeeSpSkillsCargo[] colrows = null;
		Map map = new HashMap();
		try{	
		    // Employee 0 matches every employee. The date groups keep skills whose begin is on or
		    // before dateStr and whose end is on or after it or null.
		    String whereClause ="(EMP_ID= "
		    	+cargo.getEmpId()
				+" OR "
				+cargo.getEmpId()
				+" = 0 ) "
					+"AND (SKILL_BEGIN_DT <= TRUNC("
					+DateFormatter.getDateForWhereClauseAnsi(dateStr)
					+" )) "
					+"AND (SKILL_END_DT >= TRUNC("
					+DateFormatter.getDateForWhereClauseAnsi(dateStr)+") OR SKILL_END_DT IS NULL)";
		
			map.put("READY_WHERE_CLAUSE",whereClause);
				
			return(getReturnCargo(map));
		}
		catch(CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}catch(ParseException e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	/**
	 * This method is used to find the current, non-archived records of an employee
	 * @param cargo
	 * @return MoEmployeeSpSkillsCargo[]
	 * @throws GenericRunTimeException
	 */

	public MoEmployeeSpSkillsCargo[] findByArchivalData(int maxRows,MoEmployeeSpSkillsCargo cargo)
			throws GenericRunTimeException {
		Debug.println(" findByArchivalData "+" maxRows= "+maxRows + " cargo="+cargo);
		MoEmployeeSpSkillsCargo[] colrows = null;
		Map map = new HashMap();
		try{
			// This is an exact employee match with archived rows excluded, using the same
			// active-on-dateStr test as findBySearchCriteria.
			String whereClause ="EMP_ID = "
				+cargo.getEmpId()
				+"  AND ARCHIVE_DT IS NULL AND (SKILL_BEGIN_DT <= TRUNC("				
				+ DateFormatter.getDateForWhereClauseAnsi(dateStr)							
				+")) AND (SKILL_END_DT >= TRUNC("
				+ DateFormatter.getDateForWhereClauseAnsi(dateStr)
				+" ) OR SKILL_END_DT IS NULL)";
			map.put("READY_WHERE_CLAUSE",whereClause);
				return(getReturnCargo(map));
		}
		catch(CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}catch(ParseException e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	/**
	 * This method is used to find a record using the criteria for purge
	 * @param cargo
	 * @return MoEmployeeSpSkillsCargo[]
	 * @throws GenericRunTimeException
	 */
	public MoEmployeeSpSkillsCargo[] findByPurgeData(int maxRows,MoEmployeeSpSkillsCargo cargo)
		throws GenericRunTimeException {
		Debug.println(" findByPurgeData "+" maxRows= "+maxRows + " cargo="+cargo);
		try{
			StringBuffer clause = new StringBuffer();
			// Selects rows archived on or before the cargo's archive date, so a later date sweeps
			// in more rows.
			clause.append(" ARCHIVE_DT <= "
					+DateFormatter.getDateForWhereClauseAnsi(cargo.getArchiveDt())
					+" ");
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE",clause.toString());
			
			Collection<MoEmployeeSpSkillsCargo> coll = getAll(map) ;
			// The same map, and so the same ARCHIVE_DT clause, is run against the audit store for
			// this cargo type. Each audit row is then appended to the main result, giving one
			// combined array.
			DataAccessObject <DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new MoEmployeeSpSkillsCargo().getTYPE());
			Collection<DomainObject> coll1 = auditDAO.getAll(map);
			// Each audit DomainObject must be a MoEmployeeSpSkillsCargo. A different type raises
			// ClassCastException, which the catch below wraps.
			for(DomainObject dObj:coll1)
				coll.add((MoEmployeeSpSkillsCargo)dObj);
			MoEmployeeSpSkillsCargo[] colrows = new MoEmployeeSpSkillsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch(Exception e)
		{
			// Any failure, whether from the query, the audit lookup, or a cast, reaches the caller
			// as GenericRunTimeException.
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	/**
	 * This method is used to find a record using the employee id
	 * @param cargo
	 * @return MoEmployeeSpSkillsCargo[]
	 * @throws GenericRunTimeException
	 */

	public MoEmployeeSpSkillsCargo[] findByEmpId(int maxRows,MoEmployeeSpSkillsCargo cargo) throws GenericRunTimeException{
		Debug.println("findByEmpId maxRows= "+maxRows + " cargo="+cargo);
		MoEmployeeSpSkillsCargo[] colrows = null;
		Map map = new HashMap();
		try{
		    // With empId 0 the clause reduces to "(EMP_ID= 0 OR 0= 0)", which returns every row
		    // with no date filter.
		    String whereClause ="(EMP_ID= "
		    	+cargo.getEmpId()
				+" OR "
				+cargo.getEmpId()
				+"= 0 )";
			map.put("READY_WHERE_CLAUSE",whereClause);
			return(getReturnCargo(map));
		}
		catch(CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}

	}



	public MoEmployeeSpSkillsCargo[] findOverlaps(int maxRows,MoEmployeeSpSkillsCargo cargo) throws GenericRunTimeException{
		Debug.println("findOverlaps maxRows= "+maxRows + " cargo="+cargo);
		MoEmployeeSpSkillsCargo[] colrows = null;
		Map map = new HashMap();
		try{
			StringBuffer overlapSQL = new StringBuffer();
			// The clause holds positional markers instead of literal values. There are ten in all,
			// eleven when a rowid is present, ordered as employee, skill code, eight dates, then
			// rowid. The dates use the MM/DD/YYYY pattern.
			overlapSQL.append("(EMP_ID= ? "
					+") AND SPECIAL_SKILL_CD = ? ");
			overlapSQL.append(" AND (  (SKILL_BEGIN_DT <= TO_DATE(?,'MM/DD/YYYY') AND SKILL_END_DT >= TO_DATE(?,'MM/DD/YYYY') ) ");
       // Unlike the regions version, this second branch matches an existing skill lying wholly
       // inside the new range, with its begin after the new begin and its end before the new end.
       overlapSQL.append(" OR (SKILL_BEGIN_DT >= "
					  + "TO_DATE(?,'MM/DD/YYYY')"
					  +" AND SKILL_END_DT <= "
					  +"TO_DATE(?,'MM/DD/YYYY')"
					  +" ) ");
	
		// The third branch catches open-ended existing skills starting on or before the new end.
		// The fourth catches existing skills starting after the new begin when the new end marker
		// is null.
		overlapSQL.append(" OR (SKILL_END_DT IS NULL AND ( SKILL_BEGIN_DT <= TO_DATE(?,'MM/DD/YYYY') "
					  +"OR "
					  + "TO_DATE(?,'MM/DD/YYYY')"
					  +" IS NULL ) ) "
					  );
		overlapSQL.append(" OR (SKILL_BEGIN_DT > "
					  + "TO_DATE(?,'MM/DD/YYYY')"
					  + " AND "
					  + "TO_DATE(?,'MM/DD/YYYY')"
					  +" IS NULL )) ");
				// The optional rowid marker excludes one row, and it adds the eleventh marker to
				// the count.
				if(cargo.getRowid() != null)
				overlapSQL.append(" AND NOT (rowid = ?) ");




				map.put("READY_WHERE_CLAUSE", overlapSQL.toString());

			return(getReturnCargo(map));
		}
		catch(CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	public MoEmployeeSpSkillsCargo[] findByEffEndDate(int maxRows,MoEmployeeSpSkillsCargo cargo) throws GenericRunTimeException {
		Debug.println("findByEffEndDate maxRows= "+maxRows + " cargo="+cargo);

		String endDate = null;
		if(cargo.getSkillEndDt() != null)
		 endDate = new SimpleDateFormat("yyyy-MM-dd").format(cargo.getSkillEndDt());
		
		MoEmployeeSpSkillsCargo[] colrows = null;
		Map map = new HashMap();
	
		try{
			
			// This uses >=, so a skill ending exactly on the given end date is kept, unlike the
			// regions finder, which uses a strict >. Employee 0 acts as a wildcard.
			String whereClause = "(EMP_ID= "
				+cargo.getEmpId()
				+" OR "
				+cargo.getEmpId()
				+" = 0 ) "
				+"AND (SKILL_END_DT >= TRUNC("
				+DateFormatter.getDateForWhereClauseAnsi(endDate)
				+") OR SKILL_END_DT IS NULL) ";

		    
			map.put("READY_WHERE_CLAUSE",whereClause);
		 
			return(getReturnCargo(map));
		}
		catch(CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}catch(ParseException e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	//Returns the current Special Skills for the employee
	public MoEmployeeSpSkillsCargo[] findByEmpIdForAppAssign(int maxRows,MoEmployeeSpSkillsCargo cargo) throws GenericRunTimeException {
		Debug.println("findByEmpId maxRows= "+maxRows + " cargo="+cargo);
		MoEmployeeSpSkillsCargo[] colrows = null;
		Map map = new HashMap();
	
		try{
			 // "Today" is evaluated by the database through trunc(CURRENT_TIMESTAMP) at query
			 // time, not taken from dateStr. The employee match is exact, and archived rows are
			 // not filtered out.
			 String whereClause = "EMP_ID = "
					  +cargo.getEmpId()
					  + "  AND skill_begin_dt <= trunc(CURRENT_TIMESTAMP) AND (skill_end_dt IS NULL OR skill_end_dt >= trunc(CURRENT_TIMESTAMP))";

				map.put("READY_WHERE_CLAUSE",whereClause);
			    return(getReturnCargo(map));
		}
		catch(CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}

	}
	
	public MoEmployeeSpSkillsCargo[] findByEmpIdAndSplSkillCd(int maxRows,MoEmployeeSpSkillsCargo cargo) throws GenericRunTimeException {
		Debug.println("findByEmpId maxRows= "+maxRows + " cargo="+cargo);
		MoEmployeeSpSkillsCargo[] colrows = null;
		Map map = new HashMap();
	
		try{
			 // Adds the skill code to the exact employee match and applies the same database-side
			 // active-today test as findByEmpIdForAppAssign.
			 String whereClause = "EMP_ID = "
					  +cargo.getEmpId()
					  +" AND SPECIAL_SKILL_CD = "
					  +cargo.getSpecialSkillCd()
					  + " AND skill_begin_dt <= trunc(CURRENT_TIMESTAMP) AND (skill_end_dt IS NULL OR skill_end_dt >= trunc(CURRENT_TIMESTAMP))";

				map.put("READY_WHERE_CLAUSE",whereClause);
			    return(getReturnCargo(map));
		}
		catch(CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}

	}


}
