package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InNpaddTriggerCargo;
import gov.lanvotro.nextgen.common.dao.generated.InNpaddTriggerGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Concrete <CODE>InNpaddTriggerDAO</CODE> class provides database operations
 * for table: IN_NPADD_TRIGGER in database.
 */
public class InNpaddTriggerDAO extends InNpaddTriggerGenDAO {

	 private InNpaddTriggerCargo[] getReturnCargo(Map map) throws Exception {
			Collection coll = getAll(map);
			InNpaddTriggerCargo[] colrows = new InNpaddTriggerCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;	
	 }

     /**
      * Returns the object(s) by  specified Case Number, Seq Number and IND ID.
      *
      * @param paramInNpaddTriggerCargo in search value.
      */
     public InNpaddTriggerCargo[] findByCaseNumSeqNum(int maxRows, InNpaddTriggerCargo paramInNpaddTriggerCargo)
					      throws GenericRunTimeException {        
		Map map=new HashMap();  
		try {		
			String whereClause =
			  "ABSENT_PARENT_SEQ_NUM = " + paramInNpaddTriggerCargo.getAbsentParentSeqNum()
			  + " AND  CASE_NUM = " + paramInNpaddTriggerCargo.getCaseNum() + " AND INDV_ID = " + paramInNpaddTriggerCargo.getIndvId();
		 
			map.put("READY_WHERE_CLAUSE", whereClause); 
			return getReturnCargo(map); 
	  } catch (Exception e ){
			throw new GenericRunTimeException(e.getMessage(),e);
	  }

    }
}
