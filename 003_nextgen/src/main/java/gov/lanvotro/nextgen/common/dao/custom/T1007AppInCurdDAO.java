package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.T1007AppInCurdCargo;
import gov.lanvotro.nextgen.common.dao.generated.T1007AppInCurdGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * This class contains custom methods to retrieve
 * T1007AppInCurd records.
 */
public class T1007AppInCurdDAO extends T1007AppInCurdGenDAO{

    /**
     * Runs the query for the given criteria and returns the rows in an array sized to the result.
     * An empty collection gives a zero-length array.
     */
    private T1007AppInCurdCargo[] getReturnCargo(Map<String, Object> map) throws Exception{
        Collection<T1007AppInCurdCargo> coll = getAll(map);
        T1007AppInCurdCargo[] colrows = new T1007AppInCurdCargo[coll.size()];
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
     * This method fetches the records based on the AppNum & Individual Sequence Number.
     *
     * @param maxRows
     * @param columnList
     * @param appNum
     * @param indvSeqNum
     *
     * @return T1007AppInCurdCargo[]
     * @throws GenericRunTimeException
     */
    public T1007AppInCurdCargo[] findByAppNumIndvSeqNum(int maxRows, List columnList, String appNum, long indvSeqNum)
            throws GenericRunTimeException
    {
        try
        {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("APP_NUM", appNum);
            // The map holds objects, so the primitive sequence number is boxed before it is
            // stored.
            map.put("INDV_SEQ_NUM", new Long(indvSeqNum));
            return getReturnCargo(map);
        } catch (Exception e) {
            // Any failure, checked or unchecked, is rethrown as GenericRunTimeException with the
            // original message and cause kept.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

        /**
     * This method fetches the records based on the AppNum & Individual Seq number.
     *
     * @param maxRows
     * @param t1007AppInCurdCargo
     * @return T1007AppInCurdCargo[]
     * @throws GenericRunTimeException
     */
    public T1007AppInCurdCargo[] findByAppNumAndIndvSeqNum(int maxRows,T1007AppInCurdCargo t1007AppInCurdCargo)
            throws GenericRunTimeException {

        try {
            Map<String, Object> map = new HashMap<String, Object>();
            // This builds the same criteria as findByAppNumIndvSeqNum(int, T1007AppInCurdCargo).
            map.put("APP_NUM", t1007AppInCurdCargo.getAppNum());
            map.put("INDV_SEQ_NUM", t1007AppInCurdCargo.getIndvSeqNum());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    } // End of the findByAppNumAndIndvSeqNum method

   /**
     * This method fetches the records based on the AppNum.
     *
     * @param maxRows
     * @param columnList
     * @param appNum
     * @return T1007AppInCurdCargo[]
     * @throws GenericRunTimeException
     */
   public T1007AppInCurdCargo[] findByAppNum(int maxRows,List columnList,String appNum)throws GenericRunTimeException {
        try{
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("APP_NUM", appNum);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
  }// End of the findByAppNum method

  
    /**
     * Fetches the rows that match the cargo's app number and individual sequence number. A null
     * cargo fails inside the try and is rethrown as GenericRunTimeException.
     */
    public T1007AppInCurdCargo[] findByAppNumIndvSeqNum(int maxRows, T1007AppInCurdCargo cargo)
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
    * This method fetches the not yet mapped records based on the AppNum and, when set, the Individual sequence number.
    *
    * @param maxRows
    * @param cargo for the search parameters
    * @return an array of T1007AppInCurdCargo containing the record or an empty array if no record is found
    * @throws GenericRunTimeException if a general error occurs
    */
  public T1007AppInCurdCargo[] findByAppNumAndIndvSeqForLooping(int maxRows, T1007AppInCurdCargo cargo)
        throws GenericRunTimeException
    {
        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
            StringBuffer clause = new StringBuffer(" APP_NUM LIKE ");
            clause.append("'").append(escapeLiteral(cargo.getAppNum())).append("'");

            // Any non-zero value, negative ones included, adds the condition. findByAdhocParam
            // filters only on values above zero.
            if(cargo.getIndvSeqNum()!= 0)
            {
                // The sequence number is compared with LIKE as a quoted literal with no wildcards.
                // Example: sequence 2 gives INDV_SEQ_NUM LIKE '2'.
                clause.append(" AND INDV_SEQ_NUM LIKE ");
                clause.append("'").append(cargo.getIndvSeqNum()).append("'");
            }

            // The null test keeps rows that were never mapped, since IS_MAPPED != 'Y' is not true
            // when the column is null.
            clause.append(" AND  (IS_MAPPED!='Y' OR IS_MAPPED is null) ");

            // READY_WHERE_CLAUSE carries finished condition text instead of a column value.
            map.put("READY_WHERE_CLAUSE", clause.toString());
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
     * @return T1007AppInCurdCargo[]
     * @throws GenericRunTimeException
     */
    public T1007AppInCurdCargo[] findByAppNumForLooping(int maxRows, T1007AppInCurdCargo cargo)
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

     /**
     * This method dynamically fetches the records based on the input parameters.
     *
     * The clause starts with 1=1 so that the appended AND conditions always form valid SQL;
     * with no search criteria all records of the table are returned.
     *
     * @param maxRows
     * @param cargo - provides the values for the search parameters
     * @return an array of T1007AppInCurdCargo containing the record or an empty array if no record is found
     * @throws GenericRunTimeException if a general error occurs
     */
  public T1007AppInCurdCargo[] findByAdhocParam(int maxRows, T1007AppInCurdCargo cargo) throws GenericRunTimeException{
    StringBuilder whereClause = new StringBuilder(" 1=1 ");
    Map<String, Object> map = new HashMap<String, Object>();
    try{
        if(cargo.getAppNum() != null) {
            whereClause.append(" AND APP_NUM LIKE ").append("'").append(escapeLiteral(cargo.getAppNum())).append("' ");
        }

        // A sequence number of zero or below is treated as not set and adds no condition.
        if(cargo.getIndvSeqNum() > 0) {
            whereClause.append(" AND INDV_SEQ_NUM =").append(cargo.getIndvSeqNum()).append(" ");
        }

        // Example: app number A1 with sequence 2 gives " 1=1  AND APP_NUM LIKE 'A1'  AND
        // INDV_SEQ_NUM =2 ".
        map.put("READY_WHERE_CLAUSE",whereClause.toString());
        return getReturnCargo(map);
    }catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);
    }
  } // End of the findByAdhocParam method

   /**
     * This method fetches the records based on the AppNum, Individual Sequence Number, Sequence Number.
     *
     * @param maxRows
     * @param columnList
     * @param appNum
     * @param indvSeqNum
     * @param SeqNum
     * @return T1007AppInCurdCargo[]
     * @throws GenericRunTimeException
     */
    public T1007AppInCurdCargo[] findByAppNumIndvSeqNumRecordNum(int maxRows, List columnList, String appNum, long indvSeqNum, long SeqNum)
            throws GenericRunTimeException
    {
         Map<String, Object> map = new HashMap<String, Object>();
         try
         {
             // This filters on all three columns, and SEQ_NUM narrows the match past the app and
             // individual.
             map.put("APP_NUM", appNum);
             map.put("INDV_SEQ_NUM", new Long(indvSeqNum));
             map.put("SEQ_NUM", new Long(SeqNum));
             return getReturnCargo(map);
         } catch (Exception e) {
              throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
