package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdOnlineTriggerCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdOnlineTriggerGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * This class is used to handle table specific data access for
 * ED_ONLINE_TRIGGER.
 *
 */
public class EdOnlineTriggerDAO
    extends EdOnlineTriggerGenDAO {


	/**
	    * This method will find the rows of the case with its highest sequence
	    * number; SqNum is not used.
	    * @param maxRows
	    * @param caseNum long 
	    * @param SqNum long
	    * @throws GenericRunTimeException
	    * @return EdOnlineTriggerCargo[]
	   */
  public EdOnlineTriggerCargo[] findByCaseSeqNum(int maxRows, long caseNum,
                                                 long SqNum) throws
      GenericRunTimeException {
    Map<String, Object> map = new HashMap<String, Object> ();
    try {
      // The subquery takes the highest SEQ_NUM for the same case. Every row sharing that number is
      // returned, not just one. For example, sequences 1, 2 and 3 give the rows with 3. A case
      // with no rows gives an empty array.
      String whereCluase = " CASE_NUM = " + caseNum +
          " AND SEQ_NUM in (SELECT MAX(SEQ_NUM) from ED_ONLINE_TRIGGER WHERE CASE_NUM = " +
          caseNum + ")";
      map.put("READY_WHERE_CLAUSE", whereCluase);
      Collection<EdOnlineTriggerCargo> coll = getAll(map);
      EdOnlineTriggerCargo[] colrows = new EdOnlineTriggerCargo[coll.size()];
      coll.toArray(colrows);
      return (colrows);
    }
    catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  
  
  /**
   *  This method will find by case number and sequence number.
   * @param maxRows
   * @param caseNum long
   * @param SqNum long
   * @throws GenericRunTimeException
   * @return EdOnlineTriggerCargo[]
  **/
  
  public EdOnlineTriggerCargo[] findByCaseCurSeqNumber(int maxRows, long caseNum,
                                                 long SqNum) throws
      GenericRunTimeException {
    Map<String, Object> map = new HashMap<String, Object> ();
    try {
      // Both keys are column names, so the case and exact sequence number must both match.
      map.put("CASE_NUM",caseNum);
      map.put("SEQ_NUM",SqNum);
      Collection<EdOnlineTriggerCargo> coll = getAll(map);
      EdOnlineTriggerCargo[] colrows = new EdOnlineTriggerCargo[coll.size()];
      coll.toArray(colrows);
      return (colrows);
    }
    catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

}
