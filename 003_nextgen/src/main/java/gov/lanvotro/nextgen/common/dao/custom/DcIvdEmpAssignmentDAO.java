package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcIvdEmpAssignmentCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcIvdEmpAssignmentGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * 
 * <p>
 * 
 * This class finds a record from DC_IVD_EMP_ASSIGNMENT </p>
 * 
 * <p>
 */

public class DcIvdEmpAssignmentDAO extends DcIvdEmpAssignmentGenDAO {
	
	  /**
	  * This method finds the employee assignments for the passed in absent parent,
	  * child and custodial parent.
	  * 
	  * @param maxRows
	  *            - an integer
	  * @param cargo
	  *            - A Cargo Object to get
	  * @return DcIvdEmpAssignmentCargo[] - Cargo Array of the objects that matchs the
	  *         criteria
	  */
	  public DcIvdEmpAssignmentCargo[] findByAPCustParentChild(int maxRows, DcIvdEmpAssignmentCargo cargo)
				throws GenericRunTimeException {
		DcIvdEmpAssignmentCargo[] colrows = null;
		try 
		  {
			StringBuffer clause = new StringBuffer();
			// The absent parent, the child and the custodial parent must all match. Values are
			// concatenated into the clause as they are.
			clause.append(" ABSENT_PARENT_SEQ_NUM = "+ cargo.getAbsentParentSeqNum() + 
					       " AND CHILD_INDV_ID = "+ cargo.getChildIndvId() + 
					       " AND CUSTODIAL_PARENT_INDV_ID = " + cargo.getCustodialParentIndvId() + " " );
		
			String whereClause = clause.toString();
	            		
			Map parmap = new HashMap();
			parmap.put("READY_WHERE_CLAUSE", whereClause);
	       		
			// When no assignment matches, the result is an empty array, not null.
			Collection coll = getAll(parmap);
			colrows = new DcIvdEmpAssignmentCargo[coll.size()];
			coll.toArray(colrows);
	  	 	
			return colrows;
		}
			catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	  }
}
