/*
 * Fetches T1057AppInLifInsCvrgCargo rows, either for one application number or for any mix of
 * application, individual and record sequence numbers. Both finders pass a map to getReturnCargo,
 * which calls the inherited getAll and copies the result into an array of the same size. Failures
 * are rethrown as GenericRunTimeException with the original message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.T1057AppInLifInsCvrgCargo;
import gov.lanvotro.nextgen.common.dao.generated.T1057AppInLifInsCvrgGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class T1057AppInLifInsCvrgDAO extends T1057AppInLifInsCvrgGenDAO{
    /**
     * An empty collection gives a zero-length array. Exceptions are left for the calling finder to
     * wrap.
     */
    private T1057AppInLifInsCvrgCargo[] getReturnCargo(Map<String, Object> map) throws Exception{
        Collection<T1057AppInLifInsCvrgCargo> coll = getAll(map);
        T1057AppInLifInsCvrgCargo[] colrows = new T1057AppInLifInsCvrgCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    public T1057AppInLifInsCvrgCargo[] findByAppNum(int maxRows, ArrayList columnList, String appNum)
                                                                                                    throws GenericRunTimeException {

          try {

              Map<String, Object> map = new HashMap<String, Object>();
              map.put("APP_NUM", appNum);
              return getReturnCargo(map);
            } catch (Exception e) {
                throw new GenericRunTimeException(e.getMessage(), e);
            }
      }


      public T1057AppInLifInsCvrgCargo[] findByAdhocParam(int maxRows,
      T1057AppInLifInsCvrgCargo cargo) throws GenericRunTimeException {
      // Starting with " 1=1 " lets each optional filter begin with AND, and if no filter is set it
      // leaves an always-true clause.
      StringBuilder whereClause = new StringBuilder(" 1=1 ");
      Map<String, Object> map = new HashMap<String, Object>();
        try {
            if (cargo.getAppNum() != null) {
            whereClause.append(" AND APP_NUM LIKE ? ");
            map.put("APP_NUM", cargo.getAppNum());
            }
            // Only positive values add a condition, and they are written into the clause text. For
            // example, a null appNum, indvSeqNum 4 and seqNum 0 give " 1=1  AND INDV_SEQ_NUM =4 ",
            // with no placeholder and no APP_NUM entry.
            if (cargo.getIndvSeqNum() > 0) {
            whereClause.append(" AND INDV_SEQ_NUM =").append(cargo.getIndvSeqNum()).append(" ");
            }
            if (cargo.getSeqNum() > 0) {
            whereClause.append(" AND SEQ_NUM =").append(cargo.getSeqNum()).append(" ");
            }
          map.put("READY_WHERE_CLAUSE",whereClause.toString());
            return getReturnCargo(map);
        } catch (Exception e) {
          throw new GenericRunTimeException(e.getMessage(), e);
        }
        
      }
}
