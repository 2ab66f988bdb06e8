/*
 * Fetches No Supplement Details rows for one case whose trace ids fall in a given set. The case
 * number and the id array are spliced into a where clause string, which is passed to the inherited
 * getAll. The returned collection is copied into an array, and any exception is rethrown as
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdNoSupplementDtlsCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdNoSupplementDtlsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This DAO class is used to hold custom SQL for No Supplement Details Table.
 *
 */
public class EdNoSupplementDtlsDAO
    extends EdNoSupplementDtlsGenDAO {
  /**
   * This method will find by EdgTraceIds.
   * @param maxRows int
   * @param alParams List
   * @throws GenericRunTimeException
   * @return EdNoSupplementDtlsCargo[]
   */
  public EdNoSupplementDtlsCargo[] findByEdgTraceIds(int maxRows, List alParams) throws
      GenericRunTimeException {
    Debug.println("findByEdgTraceIds maxRows= " + maxRows);
    Map<String, Object> map = new HashMap<String, Object> ();
    StringBuffer sqlString = new StringBuffer();
    int i = 0;
    int ilen = 0;
    long[] edgTraceIds = null;
    Long caseNum = null;
    try {
      // alParams must carry a Long at index 0 and a long[] at index 1; any other type fails the
      // cast and is wrapped in the catch below.
      caseNum = (Long) alParams.get(0);
      edgTraceIds = (long[]) alParams.get(1);
      ilen = edgTraceIds.length;

      //where
      sqlString.append(" CASE_NUM = " + caseNum.longValue());
      //add edgTraceIds
      sqlString.append(" AND EDG_TRACE_ID IN(");
      // Only the last id gets no trailing comma. With case 40 and ids {2, 3}, the clause reads "
      // CASE_NUM = 40 AND EDG_TRACE_ID IN(2,3)".
      for (i = 0; i < ilen; i++) {
        if (i != (ilen - 1)) {
          sqlString.append(edgTraceIds[i] + ",");
        }
        else {
          sqlString.append(edgTraceIds[i]);
        }
      }
      //end where
      sqlString.append(")");
      // This clause is the map's sole entry, so getAll receives no other filter.
      map.put("READY_WHERE_CLAUSE", sqlString.toString());
      Collection<EdNoSupplementDtlsCargo> coll = getAll(map);
      EdNoSupplementDtlsCargo[] colrows = new EdNoSupplementDtlsCargo[coll.
          size()];
      coll.toArray(colrows);
      return (colrows);
    }
    catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
}
