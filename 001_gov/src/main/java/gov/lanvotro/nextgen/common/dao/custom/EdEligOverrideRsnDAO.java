/*
 * Fetches override reason rows for one case across several trace ids. It writes a finished WHERE
 * clause, with the numbers placed in the text, and passes it to the inherited getAll under the
 * READY_WHERE_CLAUSE key.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligOverrideRsnCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdEligOverrideRsnGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 ** ED_ELIG_OVERRIDE_RSN DAO.
 *            
 */

public class EdEligOverrideRsnDAO extends EdEligOverrideRsnGenDAO {
    

  /**
   *THIS METHOD IS USED TO GET MULTIPLE EDG TRACE IDs
   * @param int maxRows, long caseNum, Long[] edgTraceId
   * @return EdEligOverrideRsnCargo[]
   * @throws GenericRunTimeException
   */
  @SuppressWarnings("unchecked")
  public EdEligOverrideRsnCargo[] findByCaseEdgTraceId(
      int maxRows, long caseNum, Long[] edgTraceId)
      throws GenericRunTimeException {

    Debug.println("findByCaseEdgTraceId maxRows= " + maxRows);
    Map<String, Object> map = new HashMap<String, Object>();
    
    try {
      // An empty array returns at once, since "IN ()" is not valid SQL. A null array throws
      // NullPointerException, which is wrapped below.
      if (edgTraceId.length == 0) {
        return new EdEligOverrideRsnCargo[0];
      }
      StringBuffer clause = new StringBuffer();
      clause.append(" CASE_NUM = " + caseNum + " AND EDG_TRACE_ID IN (");
      // A comma follows every id except the last. For example, case 12 with ids {5,7,9} gives "
      // CASE_NUM = 12 AND EDG_TRACE_ID IN (5,7,9)". A null element fails in longValue and is
      // wrapped.
      for (int i = 0; i < edgTraceId.length; i++) {
        clause.append(edgTraceId[i].longValue());
        if (i+1 != edgTraceId.length) {
          clause.append(",");
        }
      } 
      clause.append(")   ");

      // Rows come back in ascending trace id order.
      clause.append(" ORDER BY EDG_TRACE_ID");
      
      map.put("READY_WHERE_CLAUSE", clause.toString());
      
      Collection<EdEligOverrideRsnCargo> coll = this.getAll(map);
      EdEligOverrideRsnCargo[] colrows = new EdEligOverrideRsnCargo[coll.size()];
      coll.toArray(colrows);
      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }

  }
}
