package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.T1006AppInPermdCargo;
import gov.lanvotro.nextgen.common.dao.generated.T1006AppInPermdGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * This class contains custom methods to retrieve
 * T1006AppInPermd records.
 */
public class T1006AppInPermdDAO extends T1006AppInPermdGenDAO{

    /**
     * Runs the query for the given criteria and returns the rows as an array.
     *
     * @param map
     * @return T1006AppInPermdCargo[]
     * @throws Exception
     */
    private T1006AppInPermdCargo[] getReturnCargo(Map<String, Object> map) throws Exception{
        Collection<T1006AppInPermdCargo> coll = getAll(map);
        // Sizing the array to the collection lets toArray fill this same array in place. An empty
        // collection gives a zero-length array.
        T1006AppInPermdCargo[] colrows = new T1006AppInPermdCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * Doubles single quotes so the value can be embedded in a quoted SQL literal.
     */
    private static String escapeLiteral(Object value) {
        // Example: O'Brien becomes O''Brien. A null value is returned as null. Other characters,
        // including % and _, are left as they are.
        return value == null ? null : value.toString().replace("'", "''");
    }


  /**
   * This method fetches the records based on the AppNum & Individual Seq number.
   *
   * @param maxRows
   * @param columnList
   * @param appNum
   * @param indvSeqNum
   * @return T1006AppInPermdCargo[]
   * @throws GenericRunTimeException
   */
  public T1006AppInPermdCargo[] findByAppNumIndvSeqNum(int maxRows,List columnList,String appNum,long indvSeqNum)throws GenericRunTimeException {

     Map<String, Object> map = new HashMap<String, Object>();
     try {
        map.put("APP_NUM", appNum);
        // The map holds objects, so the primitive sequence number is boxed before it is stored.
        map.put("INDV_SEQ_NUM", new Long(indvSeqNum));
        return getReturnCargo(map);
     } catch (Exception e) {
        // Any failure is rethrown as GenericRunTimeException with the original message and cause
        // kept.
        throw new GenericRunTimeException(e.getMessage(), e);

     }
  } // End of the findByAppNumIndvSeqNum method

    /**
     * This method fetches the records based on the AppNum and an Individual Sequence Number of 1.
     *
     * @param maxRows
     * @param columnList
     * @param appNum
     * @return T1006AppInPermdCargo[]
     * @throws GenericRunTimeException
     */
    public T1006AppInPermdCargo[] findByAppNum(int maxRows, List columnList, String appNum)throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try{
            map.put("APP_NUM", appNum);
            // Only rows with individual sequence 1 are returned. The value is stored as an
            // Integer, while the other finders here store a Long.
            map.put("INDV_SEQ_NUM",new Integer(1));
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }// End of the findByAppNum method


        /**
         * Fetches the rows that match the cargo's app number and individual sequence number. A
         * null cargo fails inside the try and is rethrown as GenericRunTimeException.
         */
        public T1006AppInPermdCargo[] findByAppNumIndvSeqNum(int maxRows, T1006AppInPermdCargo cargo)
        throws GenericRunTimeException
    {
            try {
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("APP_NUM", cargo.getAppNum());
                map.put("INDV_SEQ_NUM", cargo.getIndvSeqNum());
                return getReturnCargo(map);
            } catch (Exception e) {
                throw new GenericRunTimeException(e.getMessage(), e);
            }
    }



  /**
   * This method dynamically fetches the records based on the input parameters.
   *
   * The clause starts with 1=1 so that the appended AND conditions always form valid SQL;
   * with no search criteria all records of the table are returned.
   *
   * @param maxRows
   * @param t1006AppInPermdCargo
   * @return T1006AppInPermdCargo[]
   * @throws GenericRunTimeException
   */
  public T1006AppInPermdCargo[] findByAdhocParam(int maxRows, T1006AppInPermdCargo t1006AppInPermdCargo) throws GenericRunTimeException{
    StringBuilder whereClause = new StringBuilder(" 1=1 ");
    Map<String, Object> map = new HashMap<String, Object>();
    try{
        if(t1006AppInPermdCargo.getAppNum() != null)
            whereClause.append(" AND APP_NUM LIKE ").append("'").append(escapeLiteral(t1006AppInPermdCargo.getAppNum())).append("' ");

        // A sequence number of zero or below is treated as not set and adds no condition.
        if(t1006AppInPermdCargo.getIndvSeqNum() > 0)
            whereClause.append(" AND INDV_SEQ_NUM =").append(t1006AppInPermdCargo.getIndvSeqNum()).append(" ");

        // Example: app number A1 with sequence 2 gives " 1=1  AND APP_NUM LIKE 'A1'  AND
        // INDV_SEQ_NUM =2 ".
        map.put("READY_WHERE_CLAUSE",whereClause.toString());
        return getReturnCargo(map);
    }catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);
    }
  } // End of the findByAdhocParam method

    /**
     * This method fetches the not yet mapped records based on the AppNum, Individual Sequence Number
     *
     * @param maxRows
     * @param cargo
     * @return T1006AppInPermdCargo[]
     * @throws GenericRunTimeException
     */
    public T1006AppInPermdCargo[] findByAppNumAndIndvSeqForLooping(int maxRows, T1006AppInPermdCargo cargo)
            throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            StringBuffer clause = new StringBuffer(" APP_NUM LIKE ");
            clause.append("'").append(escapeLiteral(cargo.getAppNum())).append("'");
            // Here the sequence number is always added, even when it is zero, and it is written as
            // a quoted literal.
            clause.append(" AND INDV_SEQ_NUM = '").append(cargo.getIndvSeqNum()).append("'");
            // The explicit null test is needed because IS_MAPPED != 'Y' is unknown, not true, when
            // the column is null, and would otherwise drop rows that were never mapped.
            clause.append(" AND  (IS_MAPPED!='Y' OR IS_MAPPED is null) ");
            // READY_WHERE_CLAUSE holds finished condition text instead of a column value.
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    /**
     * This method fetches the records based on the AppNum, Individual Sequence Number, Sequence Number.
     *
     * @param maxRows
     * @param columnList
     * @param appNum
     * @param indvSeqNum
     * @param SeqNum
     * @return T1006AppInPermdCargo[]
     * @throws GenericRunTimeException
     */

    public T1006AppInPermdCargo[] findByAppNumIndvSeqNumRecordNum(int maxRows, List columnList, String appNum, long indvSeqNum, long SeqNum)
            throws GenericRunTimeException
    {
        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
            map.put("APP_NUM", appNum);
            map.put("INDV_SEQ_NUM", new Long(indvSeqNum));
            map.put("SEQ_NUM", new Long(SeqNum));
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

          /**
     * This method fetches the not yet mapped records based on the AppNum.
     *
     * @param maxRows
     * @param cargo
     * @return T1006AppInPermdCargo[]
     * @throws GenericRunTimeException
     */
    public T1006AppInPermdCargo[] findByAppNumForLooping(int maxRows, T1006AppInPermdCargo cargo)
        throws GenericRunTimeException
    {
        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
            StringBuffer clause = new StringBuffer(" APP_NUM LIKE ");
            clause.append("'").append(escapeLiteral(cargo.getAppNum())).append("'");

            // This is the same unmapped filter: rows with a null IS_MAPPED are kept and rows
            // marked 'Y' are left out.
            clause.append(" AND  (IS_MAPPED!='Y' OR IS_MAPPED is null) ");

            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
