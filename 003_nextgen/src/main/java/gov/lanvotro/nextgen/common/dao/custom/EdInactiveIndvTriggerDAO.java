package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdInactiveIndvTriggerCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdInactiveIndvTriggerGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * EdInactiveIndvTriggerDAO is the custom Add Data Access Object that extends EdInactiveIndvTriggerGenDAO class.
 * It inherits all property setter/getter methods and SQL methods.
 * It contains all customized query logic methods.
 *
 */
public class EdInactiveIndvTriggerDAO extends EdInactiveIndvTriggerGenDAO{

  /**
   * Finds all records whose PROCESS_SW value matches the passed in 
   * cargo's PROCESS_SW value
   * @param maxRows int
   * @param edInactiveIndvTriggerCargo EdInactiveIndvTriggerCargo
   * @return EdInactiveIndvTriggerCargo[]
   * @throws GenericRunTimeException 
   */
  public EdInactiveIndvTriggerCargo[] findByProcessSw( int maxRows, EdInactiveIndvTriggerCargo edInactiveIndvTriggerCargo ) throws GenericRunTimeException {
    Map<String, Object> map = new HashMap<String, Object>();
    try {
    	// The switch is matched in its String form.
    	map.put("PROCESS_SW",String.valueOf(edInactiveIndvTriggerCargo.getProcessSw() ));
    	//
    	// Order the data by case first, 
    	// then by individual within each case.
    	//
    	map.put("ORDER_BY_CLAUSE", " ORDER BY CASE_NUM, INDV_ID");
    	
      // With the ORDER BY set above, all rows of one case come back together in INDV_ID order, so
      // a caller can handle each case as one run. Failures are wrapped in GenericRunTimeException.
      Collection<EdInactiveIndvTriggerCargo> coll = getAll(map);
      EdInactiveIndvTriggerCargo[] colrows = new EdInactiveIndvTriggerCargo[coll.size()];
      coll.toArray(colrows);
      return colrows;
    } catch(Exception e) {
      throw new GenericRunTimeException( e.getMessage(), e);
    }
  }
}
