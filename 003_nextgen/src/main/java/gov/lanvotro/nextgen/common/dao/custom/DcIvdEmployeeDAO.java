package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcIvdEmployeeCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcIvdEmployeeGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 
 * <p>
 * This class finds records based on pased list of IVD_EMPLOYEE_SEQ_NUM.
 * 
 * <p>
 */

public class DcIvdEmployeeDAO extends DcIvdEmployeeGenDAO {
    	
    	/**
    	 *  This method finds all the EMPLOYEE records for the passed in IVD Employee Seq Numbers.
    	 * @param maxRows
    	 *            - an integer
    	 * @param empSeqNumList
    	 *            - list of String sequence numbers to get
    	 * @return DcIvdEmployeeCargo[] - Cargo Array of the objects that matall the
    	 *         criteria
    	 */
         public DcIvdEmployeeCargo[] findByIVDEmpSeqNumLists(int maxRows,List empSeqNumList)
		throws GenericRunTimeException{
         	
        	DcIvdEmployeeCargo[] colrows = null;
		// The clause is built outside the try, so a non-String element raises ClassCastException
		// directly rather than GenericRunTimeException.
		if (empSeqNumList.isEmpty()) {
			return new DcIvdEmployeeCargo[0];
		}
		String whereClause = buildWhereClause(empSeqNumList);
		  try
		  {  
		      Map parmap = new HashMap();
		      parmap.put("READY_WHERE_CLAUSE", whereClause);
    
		      Collection coll = getAll(parmap);
		      colrows = new DcIvdEmployeeCargo[coll.size()];
		      coll.toArray(colrows);
		    
		      return colrows;
		   }
		   catch (Exception e) {
		       throw new GenericRunTimeException(e.getMessage(), e);
		   }
	  }
	
	
	// Splits the sequence numbers into several IN lists joined by OR to keep each list short.
	private String buildWhereClause(List empSeqNumList){
		// The counter i is the position within the current IN list. When it reaches 999 a new list
		// opens, so each list holds at most 998 values; 1000 ids become lists of 998 and 2. An
		// empty list yields "IN ( )".
		StringBuffer buffer = new StringBuffer(" IVD_EMPLOYEE_SEQ_NUM IN ( ");
		int i = 1;
		String strElement;
		Object element;
		for (Iterator iterator = empSeqNumList.iterator(); iterator.hasNext();) {
			
			if(i == 999 ){
				buffer.append(" ) OR IVD_EMPLOYEE_SEQ_NUM IN ( ");
				i = 1;
			}
			
			if(i > 1) buffer.append(",");
			element = iterator.next();
			strElement = (String) element;
			// Single quotes are doubled so that a quote stays inside the literal; O'B becomes
			// 'O''B'. A null element becomes the text 'null'.
			buffer.append("'").append(String.valueOf(strElement).replace("'", "''")).append("'");
			i++;
		}
		buffer.append(")");
		return buffer.toString();
	}


	/**
 * This method finds all the employee records for the passed in employee id.
 * 
 * @param maxRows
 *            - an integer
 * @param ivdCargo
 *            - A Cargo Object to get
 * @return DcIvdEmployeeCargo[] - Cargo Array of the objects that match the
 *         criteria
 */
public DcIvdEmployeeCargo[] findByEmployeeId(int maxRows, DcIvdEmployeeCargo ivdCargo)
		throws GenericRunTimeException {
	  try
	  {  
	      Map parmap = new HashMap();
	      // The employee id must match exactly. An unknown id returns an empty array.
	      parmap.put("IVD_EMPLOYEE_ID", ivdCargo.getIvdEmployeeId());
	
	      Collection coll = getAll(parmap);
	      DcIvdEmployeeCargo[] colrows = new DcIvdEmployeeCargo[coll.size()];
	      coll.toArray(colrows);
	      
	      return colrows;
	   }
	   catch (Exception e) {
	       throw new GenericRunTimeException(e.getMessage(), e);
	   }
}
}
