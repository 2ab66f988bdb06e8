/*
 * Reads agency and county mapping rows for an office by building SQL where-clause text and passing
 * it to the inherited getAll under the READY_WHERE_CLAUSE key. Each finder appends its conditions
 * to its own fresh StringBuffer, so no query state is shared between calls. The matching rows are
 * copied into an array, which is empty rather than null when nothing matches. Program filters come
 * either from the fixed BEST and JOBS values or from caller strings, which go through escapeQuotes
 * first. Any exception is rethrown as GenericRunTimeException carrying the original message and
 * cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.AgencyCountyMappingCargo;
import gov.lanvotro.nextgen.common.dao.generated.AgencyCountyMappingGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class AgencyCountyMappingDAO extends AgencyCountyMappingGenDAO {
	/**
	 * Program values spliced in as quoted literals: BEST is the filter of getAgencyCdFromOfficeNum
	 * and getOfficeNumFromProgram and is excluded by getAgencyList, while JOBS serves
	 * getAgencyCdFromOfficeNumForJobs.
	 */
	private final String strBest = "BEST";
	private final String strJobs = "JOBS";
	
	public AgencyCountyMappingDAO() {
		super();
	}
	public gov.lanvotro.nextgen.common.cargo.custom.AgencyCountyMappingCargo[] getAgencyCdFromOfficeNum(int maxRows, long officeNum) throws GenericRunTimeException{
		Debug.println("getAgencyCdFromOfficeNum Start of Method");
		Map<String,Object> map = new HashMap<String,Object>();
		StringBuffer whereClause = new StringBuffer();
		try {
			
			// officeNum is a long, so it appends as bare digits; for office 42 the clause becomes
			// OFFICE_NUM =42 AND PROGRAM='BEST'.
			whereClause.append("OFFICE_NUM =");
			whereClause.append(officeNum);
			whereClause.append(" AND PROGRAM='");
			whereClause.append(strBest);
			whereClause.append("'");
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<AgencyCountyMappingCargo> coll = getAll(map);
			// The array is sized from the collection before toArray, so its length equals the
			// number of rows found, zero included.
			AgencyCountyMappingCargo[] colrows = new AgencyCountyMappingCargo[coll.size()];
			coll.toArray(colrows);
			Debug.println("getAgencyCdFromOfficeNum End of Method");
			return colrows;
		}
		catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}		
	}
	
	public gov.lanvotro.nextgen.common.cargo.custom.AgencyCountyMappingCargo[] getAgencyCdFromOfficeNumForJobs(int maxRows, long officeNum) throws GenericRunTimeException{
		
		Debug.println("getAgencyCdFromOfficeNumForJobs Start of Method");
		Map<String,Object> map = new HashMap<String,Object>();
		StringBuffer whereClause = new StringBuffer();
		try {
			
			// Same clause as getAgencyCdFromOfficeNum except that the program literal is JOBS,
			// e.g. OFFICE_NUM =42 AND PROGRAM='JOBS'.
			whereClause.append("OFFICE_NUM =");
			whereClause.append(officeNum);
			whereClause.append(" AND PROGRAM='");
			whereClause.append(strJobs);
			whereClause.append("'");
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<AgencyCountyMappingCargo> coll = getAll(map);
			AgencyCountyMappingCargo[] colrows = new AgencyCountyMappingCargo[coll.size()];
			coll.toArray(colrows);
			Debug.println("getAgencyCdFromOfficeNumForJobs End of Method");
			return colrows;
		}
		catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}		
	}
	public gov.lanvotro.nextgen.common.cargo.custom.AgencyCountyMappingCargo[] getProgramFromOfficeNumAndAgency(int maxRows, long officeNum, String agencyCd) throws GenericRunTimeException{
		Debug.println("getProgramFromOfficeNumAndAgency Start of Method");
		Map<String,Object> map = new HashMap<String,Object>();
		StringBuffer whereClause = new StringBuffer();
		try {
			
			whereClause.append("OFFICE_NUM =");
			whereClause.append(officeNum);
			whereClause.append(" AND AGENCY_CD='");
			// A null agencyCd comes back null from escapeQuotes and is appended as the text null,
			// giving AGENCY_CD='null'.
			whereClause.append(escapeQuotes(agencyCd));
			whereClause.append("'");
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<AgencyCountyMappingCargo> coll = getAll(map);
			AgencyCountyMappingCargo[] colrows = new AgencyCountyMappingCargo[coll.size()];
			coll.toArray(colrows);
			Debug.println("getProgramFromOfficeNumAndAgency End of Method");
			return colrows;
		}
		catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}		
	}

	public AgencyCountyMappingCargo[] getOfficeNumFromProgram(int maxRows,long officeNum) throws GenericRunTimeException{
		Debug.println("getOfficeNumFromProgram Start of Method");
		Map<String,Object> map = new HashMap<String,Object>();
		StringBuffer whereClause = new StringBuffer();
		try {
			
			// Only the program is filtered here, so the clause PROGRAM='BEST' matches BEST rows
			// for every office whatever officeNum holds.
			whereClause.append("PROGRAM='");
			whereClause.append(strBest);
			whereClause.append("'");
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<AgencyCountyMappingCargo> coll = getAll(map);
			AgencyCountyMappingCargo[] colrows = new AgencyCountyMappingCargo[coll.size()];
			coll.toArray(colrows);
			Debug.println("getOfficeNumFromProgram End of Method");
			return colrows;
		}
		catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}		
	}
	public AgencyCountyMappingCargo[] getAgencyList(int maxRows,
			long officeNum) throws GenericRunTimeException {
		Debug.println("getAgencyList Start of Method");
		Map<String,Object> map = new HashMap<String,Object>();
		StringBuffer whereClause = new StringBuffer();
		try {
			
			whereClause.append("OFFICE_NUM =");
			whereClause.append(officeNum);
			// Rows whose PROGRAM is NULL do not satisfy != under SQL comparison rules, so they are
			// left out along with the BEST rows.
			whereClause.append(" AND PROGRAM !='");
			whereClause.append(strBest);
			whereClause.append("'");
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<AgencyCountyMappingCargo> coll = getAll(map);
			AgencyCountyMappingCargo[] colrows = new AgencyCountyMappingCargo[coll.size()];
			coll.toArray(colrows);
			Debug.println("getAgencyList End of Method");
			return colrows;
		}
		catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}		
	}
	public AgencyCountyMappingCargo[] findAgencyForCountyAndProgram(
			int maxRows, long officeNum, String program) throws GenericRunTimeException {
		Debug.println("ACM BO findAgencyForCountyAndProgram Start of Method");
		Map<String,Object> map = new HashMap<String,Object>();
		StringBuffer whereClause = new StringBuffer();
		try {
			
			whereClause.append("OFFICE_NUM =");
			whereClause.append(officeNum);
			whereClause.append(" AND PROGRAM ='");
			// Quotes are doubled first, so a program such as O'X is sent as PROGRAM ='O''X'.
			whereClause.append(escapeQuotes(program));
			whereClause.append("'");
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<AgencyCountyMappingCargo> coll = getAll(map);
			AgencyCountyMappingCargo[] colrows = new AgencyCountyMappingCargo[coll.size()];
			coll.toArray(colrows);
			Debug.println("ACM BO findAgencyForCountyAndProgram  End of Method");
			return colrows;
		}
		catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}	
	}

	// Doubles single quotes so a value cannot end the SQL string literal it is placed in
	private static String escapeQuotes(String value) {
		return value == null ? null : value.replace("'", "''");
	}

}
