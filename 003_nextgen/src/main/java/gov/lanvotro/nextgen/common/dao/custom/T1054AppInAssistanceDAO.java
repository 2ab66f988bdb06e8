/*
 * Fetches T1054AppInAssistanceCargo rows by application number, individual sequence number and
 * record sequence number. Each finder builds a map of column names to values, sometimes with WHERE
 * text under READY_WHERE_CLAUSE. It then calls getReturnCargo, which runs the inherited getAll and
 * copies the result into an array of exactly the same size. Exceptions from either step are
 * rethrown as GenericRunTimeException with the original message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.T1054AppInAssistanceCargo;
import gov.lanvotro.nextgen.common.dao.generated.T1054AppInAssistanceGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class T1054AppInAssistanceDAO extends T1054AppInAssistanceGenDAO{

    /**
     * Shared by every finder in this class. An empty collection gives a zero-length array, and
     * exceptions pass through unwrapped so that each caller can wrap them.
     */
    private T1054AppInAssistanceCargo[] getReturnCargo(Map<String, Object> map) throws Exception{
        Collection<T1054AppInAssistanceCargo> coll = getAll(map);
        T1054AppInAssistanceCargo[] colrows = new T1054AppInAssistanceCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    public T1054AppInAssistanceCargo[] findByAppNum(int maxRows, ArrayList columnList, String appNum)
                                                                                                    throws GenericRunTimeException {
          try {
              Map<String, Object> map = new HashMap<String, Object>();
              map.put("APP_NUM", appNum);
              return getReturnCargo(map);
            } catch (Exception e) {
                throw new GenericRunTimeException(e.getMessage(), e);
            }
      }

    public T1054AppInAssistanceCargo[] findByAppNumForLooping(int maxRows, T1054AppInAssistanceCargo cargo )
    throws GenericRunTimeException{
T1054AppInAssistanceCargo[] colrows = null;
    Map<String, Object> map = new HashMap<String, Object>();
    try{
        StringBuffer clause = new StringBuffer(" APP_NUM LIKE ?");
        // The explicit null test is needed because in SQL a NULL IS_MAPPED makes != 'Y' unknown
        // rather than true, so rows that were never mapped would otherwise drop out.
        clause.append(" AND  (IS_MAPPED!='Y' OR IS_MAPPED is null) ");
        // The application number is bound to the LIKE placeholder unchanged, so any % or _
        // characters in the value act as wildcards.
        map.put("APP_NUM", cargo.getAppNum());
        map.put("READY_WHERE_CLAUSE",clause.toString());
        return getReturnCargo(map);
    }
    catch(Exception e){
        throw new GenericRunTimeException(e.getMessage(), e);
    }

}

    public T1054AppInAssistanceCargo[] findByAppNumIndvSeqNumRecordNum(int maxRows, List columnList, String appNum, long indvSeqNum, long SeqNum)                                                                  throws GenericRunTimeException{

      Map<String, Object> map = new HashMap<String, Object>();
        try {
            map.put("APP_NUM", appNum);
            // The long sequence numbers are autoboxed to Long as they go into the map, and a zero
            // is stored as a value rather than skipped.
            map.put("INDV_SEQ_NUM", indvSeqNum);
            map.put("SEQ_NUM", SeqNum);
            return getReturnCargo(map);

        } catch (Exception e) { throw new GenericRunTimeException(e.getMessage(), e); }

    }



    public
      T1054AppInAssistanceCargo[] findByAppNumIndvSeqNum(int maxRows,
                                                         List columnList,
                                                         String appNum,
                                                         long indvSeqNum) throws
      GenericRunTimeException {

          Map<String, Object> map = new HashMap<String, Object>();

        try {
          map.put("APP_NUM", appNum);
          map.put("INDV_SEQ_NUM", indvSeqNum);
          return getReturnCargo(map);

        } catch (Exception e) { throw new GenericRunTimeException(e.getMessage(), e); }

    }

      public T1054AppInAssistanceCargo[] findByAdhocParam(int maxRows, T1054AppInAssistanceCargo cargo)
                                                                                                    throws GenericRunTimeException {
              // Starting with " 1=1 " lets every optional filter begin with AND. If the cargo sets
              // no filter, the clause stays " 1=1 ", which is always true.
              StringBuilder whereClause = new StringBuilder(" 1=1 ");
              Map<String, Object> map = new HashMap<String, Object>();
                try {
                    if (cargo.getAppNum() != null) {
                        whereClause.append(" AND APP_NUM LIKE ? ");
                        map.put("APP_NUM", cargo.getAppNum());
                    }
                    // A zero or negative sequence number counts as unset and adds no condition. A
                    // positive one is written into the clause text, so APP_NUM is the only
                    // placeholder. For example, with appNum set, indvSeqNum 2 and seqNum 0, the
                    // clause becomes " 1=1  AND APP_NUM LIKE ?  AND INDV_SEQ_NUM =2 ".
                    if (cargo.getIndvSeqNum() > 0) {
                        whereClause.append(" AND INDV_SEQ_NUM =").append(cargo.getIndvSeqNum()).append(" ");
                    }
                    if (cargo.getSeqNum() > 0) {
                        whereClause.append(" AND SEQ_NUM =").append(cargo.getSeqNum()).append(" ");
                    }
                    map.put("READY_WHERE_CLAUSE", whereClause.toString());
                    return getReturnCargo(map);
                } catch (Exception e) {
                    throw new GenericRunTimeException(e.getMessage(), e);
                }

      }
}
