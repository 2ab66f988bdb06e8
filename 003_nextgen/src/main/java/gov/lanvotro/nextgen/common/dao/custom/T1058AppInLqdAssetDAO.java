/*
 * Fetches T1058AppInLqdAssetCargo rows by application number, individual sequence number and
 * record sequence number, or for rows not yet marked as mapped. Each finder fills a map of column
 * names to values, sometimes with WHERE text under READY_WHERE_CLAUSE. It then calls
 * getReturnCargo, which runs the inherited getAll and copies the collection into an array of the
 * same size. No matching rows gives a zero-length array, and any exception, including one from a
 * null cargo, is rethrown as GenericRunTimeException with the original message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.T1058AppInLqdAssetCargo;
import gov.lanvotro.nextgen.common.dao.generated.T1058AppInLqdAssetGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class T1058AppInLqdAssetDAO extends T1058AppInLqdAssetGenDAO{

    /**
     * Shared by every finder. Exceptions pass through unwrapped, and each public method's catch
     * turns them into GenericRunTimeException.
     */
    private T1058AppInLqdAssetCargo[] getReturnCargo(Map<String, Object> map) throws Exception{
        Collection<T1058AppInLqdAssetCargo> coll = getAll(map);
        T1058AppInLqdAssetCargo[] colrows = new T1058AppInLqdAssetCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    public T1058AppInLqdAssetCargo[] findByAppNum(int maxRows, ArrayList columnList, String appNum)
                                                                                                  throws GenericRunTimeException {
          try {

              Map<String, Object> map = new HashMap<String, Object>();
              map.put("APP_NUM", appNum);
              return getReturnCargo(map);
            } catch (Exception e) {
                throw new GenericRunTimeException(e.getMessage(), e);
            }
      }

    /**
     * Both keys come from the cargo, and a zero indvSeqNum is still put into the map as a value,
     * unlike findByAdhocParam, which skips it.
     */
    public T1058AppInLqdAssetCargo[] findByAppNumAndIndvId(int maxRows, T1058AppInLqdAssetCargo cargo)
                                                                                                   throws GenericRunTimeException {
    
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("APP_NUM", cargo.getAppNum());
        map.put("INDV_SEQ_NUM", cargo.getIndvSeqNum());
        return getReturnCargo(map);
        } catch (Exception e) {
                throw new GenericRunTimeException(e.getMessage(), e);
            }
    }



    public T1058AppInLqdAssetCargo[] findByAppNumForLooping(int maxRows, T1058AppInLqdAssetCargo cargo )
    throws GenericRunTimeException{
T1058AppInLqdAssetCargo[] colrows = null;
    Map<String, Object> map = new HashMap<String, Object>();
    try{
        StringBuffer clause = new StringBuffer(" APP_NUM LIKE ?");
        // The null test is needed because in SQL a NULL IS_MAPPED makes != 'Y' unknown, so rows
        // that were never mapped would otherwise be left out.
        clause.append(" AND  (IS_MAPPED!='Y' OR IS_MAPPED is null) ");
        map.put("APP_NUM", cargo.getAppNum());
        map.put("READY_WHERE_CLAUSE",clause.toString());
        return getReturnCargo(map);
    }
    catch(Exception e){
        throw new GenericRunTimeException(e.getMessage(), e);
    }

}
      public T1058AppInLqdAssetCargo[] findByAdhocParam(int maxRows, T1058AppInLqdAssetCargo cargo)
                                                                                                  throws GenericRunTimeException {
              // Starting with " 1=1 " lets each optional filter begin with AND. With no filters
              // set, the clause stays " 1=1 ", which is always true.
              StringBuilder whereClause = new StringBuilder(" 1=1 ");
              Map<String, Object> map = new HashMap<String, Object>();
                try {
                    if (cargo.getAppNum() != null) {
                        whereClause.append(" AND APP_NUM LIKE ? ");
                        map.put("APP_NUM", cargo.getAppNum());
                    }
                    // Zero or negative sequence numbers add no condition. Positive ones go into
                    // the clause text, so APP_NUM is the only possible placeholder. For example,
                    // appNum set, indvSeqNum 0 and seqNum 5 give " 1=1  AND APP_NUM LIKE ?  AND
                    // SEQ_NUM =5 ".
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


    public T1058AppInLqdAssetCargo[] findByAppNumIndvSeqNumRecordNum(int maxRows, List columnList, String appNum, long indvSeqNum, long SeqNum)                                                                  throws GenericRunTimeException{

      Map<String, Object> map = new HashMap<String, Object>();
        try {
            map.put("APP_NUM", appNum);
            // The longs are autoboxed to Long, and a zero SeqNum is stored as a value rather than
            // being skipped.
            map.put("INDV_SEQ_NUM", indvSeqNum);
            map.put("SEQ_NUM", SeqNum);
            return getReturnCargo(map);

        } catch (Exception e) { throw new GenericRunTimeException(e.getMessage(), e); }

    }


}
