/*
 * Fetches T1059AppInVehAssetCargo rows by application number, individual sequence number and
 * record sequence number, or for rows not yet marked as mapped. Each finder fills a map of column
 * names to values, sometimes adding WHERE text under READY_WHERE_CLAUSE. It then calls
 * getReturnCargo, which runs the inherited getAll and copies the collection into an array of the
 * same size. No matching rows gives a zero-length array, and any failure, including one from a
 * null cargo, is rethrown as GenericRunTimeException with the original message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.T1059AppInVehAssetCargo;
import gov.lanvotro.nextgen.common.dao.generated.T1059AppInVehAssetGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class T1059AppInVehAssetDAO extends T1059AppInVehAssetGenDAO{

      /**
       * Shared by every finder in this class. Exceptions pass through unwrapped, and each caller
       * wraps them.
       */
      private T1059AppInVehAssetCargo[] getReturnCargo(Map<String, Object> map) throws Exception{
        Collection<T1059AppInVehAssetCargo> coll = getAll(map);
        T1059AppInVehAssetCargo[] colrows = new T1059AppInVehAssetCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

      public T1059AppInVehAssetCargo[] findByAppNum(int maxRows, ArrayList columnList, String appNum)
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
       * Both keys come from the cargo, and a zero indvSeqNum still goes into the map as a value,
       * unlike findByAdhocParam, which skips it.
       */
      public T1059AppInVehAssetCargo[] findByAppNumAndIndvId(int maxRows, T1059AppInVehAssetCargo cargo)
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

      public T1059AppInVehAssetCargo[] findByAppNumForLooping(int maxRows, T1059AppInVehAssetCargo cargo )
      throws GenericRunTimeException{
  T1059AppInVehAssetCargo[] colrows = null;
    Map<String, Object> map = new HashMap<String, Object>();
      try{
          StringBuffer clause = new StringBuffer(" APP_NUM LIKE ?");
          // The null test keeps rows whose IS_MAPPED is NULL, because in SQL NULL != 'Y' is
          // unknown, not true.
          clause.append(" AND  (IS_MAPPED!='Y' OR IS_MAPPED is null) ");
          map.put("APP_NUM", cargo.getAppNum());
          map.put("READY_WHERE_CLAUSE",clause.toString());
          return getReturnCargo(map);
      }
      catch(Exception e){
          throw new GenericRunTimeException(e.getMessage(), e);
      }

  }

public T1059AppInVehAssetCargo[] findByAdhocParam(int maxRows, T1059AppInVehAssetCargo cargo)
                                                                                                throws GenericRunTimeException {
        // Starting with " 1=1 " lets every optional filter begin with AND. If the cargo sets none,
        // the clause stays " 1=1 ", which is always true.
        StringBuilder whereClause = new StringBuilder(" 1=1 ");
        Map<String, Object> map = new HashMap<String, Object>();
          try {
              if (cargo.getAppNum() != null) {
                  whereClause.append(" AND APP_NUM LIKE ? ");
                  map.put("APP_NUM", cargo.getAppNum());
              }
              // Only positive sequence numbers add a condition, and they are written into the
              // text, so APP_NUM is the only possible placeholder. For example, appNum set,
              // indvSeqNum 1 and seqNum 2 give " 1=1  AND APP_NUM LIKE ?  AND INDV_SEQ_NUM =1  AND
              // SEQ_NUM =2 ".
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



      public T1059AppInVehAssetCargo[] findByAppNumIndvSeqNumRecordNum(int maxRows, List columnList, String appNum, long indvSeqNum, long SeqNum)                                                                  throws GenericRunTimeException{

        Map<String, Object> map = new HashMap<String, Object>();
          try {
              map.put("APP_NUM", appNum);
              // The longs are autoboxed to Long, and zero values go into the map as they are
              // rather than being skipped.
              map.put("INDV_SEQ_NUM", indvSeqNum);
              map.put("SEQ_NUM", SeqNum);
              return getReturnCargo(map);

          } catch (Exception e) { throw new GenericRunTimeException(e.getMessage(), e); }

      }



}
