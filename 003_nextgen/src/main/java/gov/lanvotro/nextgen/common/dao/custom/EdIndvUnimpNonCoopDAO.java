package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvUnimpNonCoopCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdIndvUnimpNonCoopGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * This class is used to handle table specific data access for
 * ED_INDV_UNIMP_NON_COOP.
 *
 */
public class EdIndvUnimpNonCoopDAO
    extends EdIndvUnimpNonCoopGenDAO {
  /** This method will find by case number and Edg trace id.
   * @param maxRows
   * @param cargo EdIndvUnimpNonCoopCargo
   * @throws GenericRunTimeException
   * @return EdIndvUnimpNonCoopCargo[]
   */
  public EdIndvUnimpNonCoopCargo[] findByCaseNumEdgTraceId(int maxRows,
      EdIndvUnimpNonCoopCargo cargo) throws
      GenericRunTimeException {
    Map<String, Object> map = new HashMap<String, Object> ();

    try {
      // Both keys are column names, so only rows with this case number and this trace id are
      // returned.
      map.put("CASE_NUM", cargo.getCaseNum());
      map.put("EDG_TRACE_ID", cargo.getEdgTraceId());

      Collection<EdIndvUnimpNonCoopCargo> coll = getAll(map);
      EdIndvUnimpNonCoopCargo[] colrows = new EdIndvUnimpNonCoopCargo[
          coll.size()];
      // An empty result gives a zero-length array.
      coll.toArray(colrows);

      return (colrows);
    }
    catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

 /**
  * This method will find by case number and a list of Edg trace ids.
  * @param maxRows
  * @param alParams List holding the case number and a long[] of trace ids
  * @throws GenericRunTimeException
  * @return EdIndvUnimpNonCoopCargo[]
  */
 public EdIndvUnimpNonCoopCargo[] findByEdgTraceIds(int maxRows, List alParams) throws 
      GenericRunTimeException {
    Debug.println("findByEdgTraceIds maxRows= " + maxRows);
    Map<String, Object> map = new HashMap<String, Object> ();
    StringBuffer sqlString = new StringBuffer();
    int i=0;
    int ilen=0;
    long[] edgTraceIds = null;
    Long caseNum = null;
    try{
        // Slot 0 must be a Long case number and slot 1 a long[] of trace ids. A wrong type fails
        // the cast and is rethrown as GenericRunTimeException.
        caseNum = (Long) alParams.get(0);
        edgTraceIds = (long[])alParams.get(1);
        ilen = edgTraceIds.length;
        //where
        sqlString.append(" CASE_NUM = "+caseNum.longValue());
        //add edgTraceIds
        sqlString.append(" AND EDG_TRACE_ID IN(");
        // Commas go between ids only. For example, {5,7} gives IN(5,7).
        for (i=0; i<ilen; i++) {
            if(i != (ilen-1))
                sqlString.append(edgTraceIds[i] + ",");
            else
                sqlString.append(edgTraceIds[i]);
         }
        //end where 
        sqlString.append(")");
        // Values are written straight into this text instead of being bound as parameters.
        map.put("READY_WHERE_CLAUSE", sqlString.toString());
        Collection<EdIndvUnimpNonCoopCargo> coll = getAll(map);
        EdIndvUnimpNonCoopCargo[] colrows = new EdIndvUnimpNonCoopCargo[coll.
                size()];
        coll.toArray(colrows);
        return (colrows);
    }catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);
    }
    
}


}
