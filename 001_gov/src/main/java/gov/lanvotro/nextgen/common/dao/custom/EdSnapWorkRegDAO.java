/*
 * Looks up EdSnapWorkReg records of one case through the inherited getAll and returns them as
 * EdSnapWorkRegCargo arrays. Each finder puts the case number under CASE_NUM in a criteria map.
 * One also adds READY_WHERE_CLAUSE text that orders rows by form-sent date, newest first. Caught
 * exceptions are rethrown as GenericRunTimeException with the original cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.EdSnapWorkRegCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdSnapWorkRegGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class EdSnapWorkRegDAO extends EdSnapWorkRegGenDAO {

	 /**
	  * Copies getAll's collection into an exactly sized array, so no match gives a zero-length
	  * array rather than null.
	  */
	 private EdSnapWorkRegCargo[] getReturnCargo(Map map) throws CheckedApplicationException
	   {
			Collection <EdSnapWorkRegCargo>coll = getAll(map);

			EdSnapWorkRegCargo[] colrows = new EdSnapWorkRegCargo[coll.size()];
			 coll.toArray(colrows);

		    return colrows;
	   }
	 
	public EdSnapWorkRegCargo[] findByCaseNumber(int maxRows, EdSnapWorkRegCargo cargo) throws GenericRunTimeException
	{
	    Debug.println("findByCaseNum "+ " maxRows= " + maxRows + " cargo=" + cargo);
	    Map map = new HashMap();
			try
	        {
				// Only CheckedApplicationException is wrapped here. A runtime exception, such as
				// from a null cargo, propagates as is.
				map.put("CASE_NUM",cargo.getCaseNum());
				return getReturnCargo(map);
	        
	        }
	        catch(CheckedApplicationException e)
	        { 
	            throw new GenericRunTimeException(e.getMessage(),e);
	        }   	
	}
	
    /**
     * To get EdSnapWorkReg records for a case
     * @param maxRows
     * @param lCaseNum
     * @return EdSnapWorkRegCargo array
     * @throws GenericRunTimeException
     */
	public gov.lanvotro.nextgen.common.cargo.custom.EdSnapWorkRegCargo[] findByCaseNum(int maxRows, long lCaseNum) throws GenericRunTimeException
	{
			try
	        {
				Map map = new HashMap();
				
				// This is the same lookup as findByCaseNumber but from a plain long boxed to Long.
				// It wraps any Exception, not only checked application ones.
				map.put("CASE_NUM", lCaseNum);
				
				Collection <EdSnapWorkRegCargo>coll = getAll(map);

				EdSnapWorkRegCargo[] colrows = new EdSnapWorkRegCargo[coll.size()];
				 coll.toArray(colrows);

				return colrows;
	        }
	        catch(Exception e)
	        {
	            throw new GenericRunTimeException(e.getMessage(),e);
	        }    	
	}


	/**
	 * To get EdSnapWorkReg records for a case, newest form sent date first
	 * @param maxRows
	 * @param cargo
	 * @return EdSnapWorkRegCargo[]
	 * @throws GenericRunTimeException
	 */
	public EdSnapWorkRegCargo[] findByFormSentDtDesc(int maxRows, EdSnapWorkRegCargo cargo) throws GenericRunTimeException
	  {
		  Debug.println("findByCaseNum "+ " maxRows= " + maxRows + " cargo=" + cargo);
		  Map map = new HashMap();
		  try
		  {
			 StringBuffer clause = new StringBuffer();
		      // The clause carries one ? and the descending ET_FORM_SENT_DT order. The case number
		      // goes into the map under CASE_NUM beside it.
		      clause.append(" CASE_NUM =?  ORDER BY ET_FORM_SENT_DT DESC ");
	
			  map.put("CASE_NUM",cargo.getCaseNum());
			  map.put("READY_WHERE_CLAUSE", clause.toString());
			  return getReturnCargo(map);
	 
		  }
		  catch(CheckedApplicationException e)
		  {
			  throw new GenericRunTimeException(e.getMessage(),e);
		  }
	  }
	
}
