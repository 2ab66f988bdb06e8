package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseNotesAmendCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcCaseNotesAmendGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**********************************************************************************************************
* DAO for DcCaseNotesAmend. Used for querying records from the database
**********************************************************************************************************/
public class DcCaseNotesAmendDAO extends DcCaseNotesAmendGenDAO {

	/*Queries the case notes amendments matching the given criteria.
	  Parameters:
	  caseSeqnum    - String (case notes sequence number)
	  caseNum       - String (case number)
	  narrativeType - String (narrative type)
	  Returns: array of matching amendments*/

	public DcCaseNotesAmendCargo[] findAmendmentsBySuppParams(int maxRows, String caseSeqnum,String caseNum,String narrativeType) throws GenericRunTimeException 
	{
		// Filters on case number, narrative type and case notes sequence number together.
		Map<String,Object> map = new HashMap<String,Object>();
		try 
		{
			map.put("CASE_NUM", caseNum);
			map.put("NARRATIVE_TYPE", narrativeType);
			map.put("CASE_NOTES_SEQ_NUM", caseSeqnum);
			return getReturnCargo(map);
		} 
		catch (Exception e) 
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/*Queries the case notes amendments by amendment sequence number.
	  Parameters:
	  amendSeqnum - String (amendment sequence number; no filter is applied when null or empty)
	  Returns: array of matching amendments*/

	public DcCaseNotesAmendCargo[] findAmendmentsByAmendSeqNum(int maxRows, String amendSeqnum) throws GenericRunTimeException 
	{
		try 
		{
			Map<String,Object> map = new HashMap<String,Object>();
			// With no amendment sequence number, the empty clause is passed on as it is.
			String whereClause ="";
			//Filter only when an amendment sequence number is given.
			if(amendSeqnum!=null && ! amendSeqnum.equalsIgnoreCase(""))
				whereClause += " CASE_NOTES_AMEND_SEQ_NUM = " +"'" + amendSeqnum.replace("'", "''") + "'"; 
			
			map.put("READY_WHERE_CLAUSE", whereClause);
		    return getReturnCargo(map);
		} 
		catch (Exception e) 
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/*This method is called from the methods that query data.
	 It returns the search results.
	*/

private DcCaseNotesAmendCargo[] getReturnCargo(Map<String,Object> map) throws Exception
{
	// Copies the results into a typed array. An empty result gives a zero-length array.
	Collection<DcCaseNotesAmendCargo> coll = (Collection)getAll(map);
	DcCaseNotesAmendCargo colrows[] = new DcCaseNotesAmendCargo[coll.size()];
	coll.toArray(colrows);
	return colrows;
}
}
