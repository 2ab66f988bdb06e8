/*
 * Reads the special indicator rows of a case. findByCaseNum and findByVisuallyImpairedCaseNum pass
 * criteria maps to the inherited getAll through getReturnCargo. findBySplInd runs its own
 * parameterized SQL and returns cargo that carries only SP_IND_CD.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseSpIndCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcCaseSpIndGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DcCaseSpIndDAO extends DcCaseSpIndGenDAO{
	
	
	private DcCaseSpIndCargo[] getReturnCargo(Map map)
			throws CheckedApplicationException {
		// Copies the rows getAll returns into a typed array sized to match. An empty collection
		// gives a zero-length array.
		Collection<DcCaseSpIndCargo> coll = getAll(map);
		DcCaseSpIndCargo[] colrows = new DcCaseSpIndCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;

	}
	
	/**
	 * This method searches for Case detail belonging to input Case Number
	 */
	 
	 public DcCaseSpIndCargo[] findByCaseNum(int maxRows,DcCaseSpIndCargo cargo)throws GenericRunTimeException
	{
	 
	Map<String, Object> map = new HashMap<String, Object>();
	try {
	map.put("CASE_NUM", cargo.getCaseNum());
	 
	

	return getReturnCargo(map);

	} catch (CheckedApplicationException e) {
	throw new GenericRunTimeException(e.getMessage(),e);
	}

	}
	 
	 public DcCaseSpIndCargo[] findBySplInd(int maxRows,DcCaseSpIndCargo cargo)throws GenericRunTimeException {
	  
	  SQLCommand command=null;
	  DcCaseSpIndCargo[] colrows  = null;  
	  
	  try {
	   // Both CASE_NUM and SP_IND_CD are fixed by binds, so DISTINCT leaves at most one row, whose
	   // code equals the requested one. The result therefore shows whether the case has that
	   // indicator.
	   String clause = "SELECT DISTINCT(SP_IND_CD) AS SP_IND_CD FROM DC_CASE_SP_IND WHERE CASE_NUM = ? AND SP_IND_CD = ?  ";
	      
	   List<Object> parms = new ArrayList<Object>();
	   
	   // The values are added in the order of the two placeholders: case number first, then
	   // indicator code.
	   parms.add(cargo.getCaseNum());
	   parms.add(cargo.getSpIndCd());
	   
	   ArrayList<DcCaseSpIndCargo> v = new ArrayList<DcCaseSpIndCargo>();
	   
	   command = new SQLCommand(new ApplicationConnectionFactory(),
	     clause.toString(),parms);
	   
	   ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command
	     .execute();
	   
	   // no rows leaves the result null
	   if(!results.isEmpty()){
	    
	    for(Iterator<Map<String, Object>> iter = results.iterator(); iter.hasNext(); )
	    { 
	     Map<String, Object> result = iter.next();
	     String spIndCd = (String) result.get("SP_IND_CD");
	     // Only spIndCd is set on each returned cargo, and its other fields keep their defaults.
	     DcCaseSpIndCargo row = new DcCaseSpIndCargo();
	     row.setSpIndCd(spIndCd);
	     v.add(row);
	     }
	    
	    colrows  = new DcCaseSpIndCargo[v.size()];
	    v.toArray(colrows);
 
	   }  
	    
	  } catch (CheckedApplicationException e) {
	   // Only CheckedApplicationException is wrapped, so runtime exceptions from the command
	   // propagate unchanged.
	   throw new GenericRunTimeException(e.getMessage(),e);
	  }
	  return colrows;
	 }
	 
	 /**
		 * This method searches for visually impaired Case detail belonging to input Case Number
		 */
		 
		 public DcCaseSpIndCargo[] findByVisuallyImpairedCaseNum(int maxRows,DcCaseSpIndCargo cargo)throws GenericRunTimeException
		{
		 
		Map<String, Object> map = new HashMap<String, Object>();
		try {
		map.put("CASE_NUM", cargo.getCaseNum());
		// Adds indicator code 14 as an Integer criterion next to the case number. Otherwise the
		// search is the same as in findByCaseNum.
		map.put("SP_IND_CD", 14);
		 
		

		return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
		throw new GenericRunTimeException(e.getMessage(),e);
		}

		}

}
