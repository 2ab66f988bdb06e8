/*
 * Fetches T1056AppInDeductionCargo rows by application number, individual sequence number and
 * record sequence number. Each finder fills a map of column names to values, sometimes adding
 * WHERE text under READY_WHERE_CLAUSE. It then calls getReturnCargo, which runs the inherited
 * getAll and copies the collection into an array of the same size. A lookup with no matching rows
 * returns a zero-length array, and any exception, including one from a null cargo, is rethrown as
 * GenericRunTimeException with the original message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.T1056AppInDeductionCargo;
import gov.lanvotro.nextgen.common.dao.generated.T1056AppInDeductionGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class T1056AppInDeductionDAO extends T1056AppInDeductionGenDAO{

    /**
     * Shared by every finder here. Exceptions pass through as they are, and each public method
     * wraps them in its own catch.
     */
    private T1056AppInDeductionCargo[] getReturnCargo(Map<String, Object> map) throws Exception{
        Collection<T1056AppInDeductionCargo> coll = getAll(map);
        T1056AppInDeductionCargo[] colrows = new T1056AppInDeductionCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    public T1056AppInDeductionCargo[] findByAppNum(int maxRows, ArrayList columnList, String appNum)
                                                                                                throws GenericRunTimeException {
          try {
              Map<String, Object> map = new HashMap<String, Object>();
              map.put("APP_NUM", appNum);
              return getReturnCargo(map);
            } catch (Exception e) {
                throw new GenericRunTimeException(e.getMessage(), e);
            }
      }

  public
      T1056AppInDeductionCargo[] findByAppNumIndvSeqNum(int maxRows,
                                                         ArrayList columnList,
                                                         String appNum,
                                                         long indvSeqNum) throws
      GenericRunTimeException {

          Map<String, Object> map = new HashMap<String, Object>();

        try {
          map.put("APP_NUM", appNum);
        // The long is autoboxed to Long, so an indvSeqNum of 0 still goes into the map as a value
        // rather than being skipped.
        map.put("INDV_SEQ_NUM", indvSeqNum);
          return getReturnCargo(map);

        } catch (Exception e) { throw new GenericRunTimeException(e.getMessage(), e); }

    }


  /**
   * This overload takes both keys from the cargo and builds the same two-entry map as the overload
   * that takes a string and a long.
   */
  public
      T1056AppInDeductionCargo[] findByAppNumIndvSeqNum(int maxRows,
                                                           T1056AppInDeductionCargo t1056AppInDeductionCargo) throws
      GenericRunTimeException {

        Map<String, Object> map = new HashMap<String, Object>();

        try {
            map.put("APP_NUM",
                    t1056AppInDeductionCargo.getAppNum());
            map.put("INDV_SEQ_NUM",
                    t1056AppInDeductionCargo.getIndvSeqNum());
          return getReturnCargo(map);

        } catch (Exception e) { throw new GenericRunTimeException(e.getMessage(), e); }

    }

      public T1056AppInDeductionCargo[] findByAdhocParam(int maxRows, T1056AppInDeductionCargo cargo)
                                                                                                  throws GenericRunTimeException {
              // Starting with " 1=1 " lets each optional filter start with AND. With no filters
              // set, the clause stays " 1=1 ", which is always true.
              StringBuilder whereClause = new StringBuilder(" 1=1 ");
              Map<String, Object> map = new HashMap<String, Object>();
                try {
                    if (cargo.getAppNum() != null) {
                        whereClause.append(" AND APP_NUM LIKE ? ");
                        map.put("APP_NUM", cargo.getAppNum());
                    }
                    // A zero or negative sequence number means "no filter". A positive one is
                    // written into the text, so APP_NUM is the only possible placeholder. For
                    // example, appNum set, indvSeqNum 3 and seqNum 7 give " 1=1  AND APP_NUM LIKE
                    // ?  AND INDV_SEQ_NUM =3  AND SEQ_NUM =7 ".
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
      public T1056AppInDeductionCargo[] findByAppNumForLooping(int maxRows, T1056AppInDeductionCargo cargo)
                throws GenericRunTimeException {

                Map<String, Object> map = new HashMap<String, Object>();

        try {
            // The null test keeps rows whose IS_MAPPED is NULL, because in SQL NULL != 'Y' is
            // unknown, not true. Putting this condition before APP_NUM changes only the text, and
            // the clause's one placeholder still pairs with APP_NUM.
            StringBuilder whereClause = new StringBuilder("    (IS_MAPPED !='Y' OR IS_MAPPED is null)  ");
            whereClause.append(" AND APP_NUM LIKE ? ");
            map.put("APP_NUM", cargo.getAppNum());
            map.put("READY_WHERE_CLAUSE", whereClause.toString());
          return getReturnCargo(map);

        } catch (Exception e) { throw new GenericRunTimeException(e.getMessage(), e); }

        }




    public T1056AppInDeductionCargo[] findByAppNumIndvSeqNumRecordNum(int maxRows, List columnList, String appNum, long indvSeqNum, long SeqNum)                                                                  throws GenericRunTimeException{

      Map<String, Object> map = new HashMap<String, Object>();
        try {
            map.put("APP_NUM", appNum);
            // Unlike findByAdhocParam, a zero indvSeqNum or SeqNum is put into the map as a value
            // rather than being left out.
            map.put("INDV_SEQ_NUM", indvSeqNum);
            map.put("SEQ_NUM", SeqNum);
            return getReturnCargo(map);

        } catch (Exception e) { throw new GenericRunTimeException(e.getMessage(), e); }

    }





}
