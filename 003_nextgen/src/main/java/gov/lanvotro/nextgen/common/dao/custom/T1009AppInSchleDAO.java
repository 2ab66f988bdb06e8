package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.T1009AppInSchleCargo;
import gov.lanvotro.nextgen.common.dao.generated.T1009AppInSchleGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * This class contains custom methods to retrieve
 * T1009AppInSchle records.
 */
public class T1009AppInSchleDAO extends T1009AppInSchleGenDAO{
        
    /**
     * Runs the query for the given criteria and returns the rows as an array.
     *
     * @param map
     * @return T1009AppInSchleCargo[]
     * @throws Exception
     */
    private T1009AppInSchleCargo[] getReturnCargo(Map<String, Object> map) throws Exception{
        Collection<T1009AppInSchleCargo> coll = getAll(map);
        // Sizing the array to the collection lets toArray fill this same array in place. An empty
        // collection gives a zero-length array.
        T1009AppInSchleCargo[] colrows = new T1009AppInSchleCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }// End of the method definition getReturnCargo

    /**
     * Doubles single quotes so the value can be embedded in a quoted SQL literal.
     */
    private static String escapeLiteral(Object value) {
        // Example: O'Brien becomes O''Brien. A null value is returned as null. Other characters,
        // including % and _, are left as they are.
        return value == null ? null : value.toString().replace("'", "''");
    }
    
    /**
     * Fetches every row for the app number. Checked failures and runtime errors alike are rethrown
     * as GenericRunTimeException.
     */
    public T1009AppInSchleCargo[] findByAppNum(int maxRows, List columnList, String appNum)
            throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("APP_NUM", appNum);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }// End of the method findByAppNum

    
    /**
     * Filters on the cargo's APP_NUM and INDV_SEQ_NUM. A null cargo fails inside the try and is
     * rethrown as GenericRunTimeException.
     */
    public T1009AppInSchleCargo[] findByAppNumIndvId(int maxRows, T1009AppInSchleCargo cargo)
        throws GenericRunTimeException
    {
        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
             map.put("APP_NUM", cargo.getAppNum());
             map.put("INDV_SEQ_NUM", cargo.getIndvSeqNum());
            
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }// end of the method definition 'findByAppNumIndvId'
    
    /**
     * This method fetches the not yet mapped records based on the AppNum.
     *
     * @param maxRows
     * @param cargo
     * @return T1009AppInSchleCargo[]
     * @throws GenericRunTimeException
     */
     public T1009AppInSchleCargo[] findByAppNumForLooping(int maxRows, T1009AppInSchleCargo cargo)
        throws GenericRunTimeException
    {
        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
            StringBuffer clause = new StringBuffer(" APP_NUM LIKE ");
            clause.append("'").append(escapeLiteral(cargo.getAppNum())).append("'");
            // The null test keeps rows that were never mapped, since IS_MAPPED != 'Y' is not true
            // when the column is null.
            clause.append(" AND  (IS_MAPPED!='Y' OR IS_MAPPED is null) ");            
            // READY_WHERE_CLAUSE carries finished condition text instead of a column value.
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }// end of the method findByAppNumForLooping

     /**
     * This method dynamically fetches the records based on the input parameters.
     *
     * The clause starts with 1=1 so that the appended AND conditions always form valid SQL;
     * with no search criteria all records of the table are returned.
     *
     * @param maxRows
     * @param cargo
     * @return T1009AppInSchleCargo[]
     * @throws GenericRunTimeException
     */
    public T1009AppInSchleCargo[] findByAdhocParam(int maxRows, T1009AppInSchleCargo cargo) throws GenericRunTimeException{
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
     * @return T1009AppInSchleCargo[]
     * @throws GenericRunTimeException
     */

    public T1009AppInSchleCargo[] findByAppNumIndvSeqNumRecordNum(int maxRows, List columnList, String appNum, long indvSeqNum, long SeqNum)
            throws GenericRunTimeException
    {
        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
            map.put("APP_NUM", appNum);
            // The map holds objects, so the primitive sequence numbers are boxed before they are
            // stored.
            map.put("INDV_SEQ_NUM", new Long(indvSeqNum));
            map.put("SEQ_NUM", new Long(SeqNum));
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    /**
     * This method fetches the records based on the AppNum & Individual Sequence Number.
     *
     * @param maxRows
     * @param columnList
     * @param appNum
     * @param indvSeqNum
     * @return T1009AppInSchleCargo[]
     * @throws GenericRunTimeException
     */
     public T1009AppInSchleCargo[] findByAppNumIndvSeqNum(int maxRows, List columnList, String appNum, long indvSeqNum) 
             throws GenericRunTimeException
     {
            Map<String, Object> map = new HashMap<String, Object>();
            try {
                map.put("APP_NUM", appNum);
                map.put("INDV_SEQ_NUM", new Long(indvSeqNum));
                return getReturnCargo(map);
            }catch (Exception e) {
                // Any failure is rethrown as GenericRunTimeException with the original message and
                // cause kept.
                throw new GenericRunTimeException(e.getMessage(), e);
            }
    } // end of the method findByAppNumIndvSeqNum

         /**
     * This method fetches the not yet mapped records based on the AppNum, Individual Sequence Number
     *
     * @param maxRows
     * @param cargo
     * @return T1009AppInSchleCargo[]
     * @throws GenericRunTimeException
     */
    public T1009AppInSchleCargo[] findByAppNumAndIndvSeqForLooping(int maxRows, T1009AppInSchleCargo cargo)
            throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            StringBuffer clause = new StringBuffer(" APP_NUM LIKE ");
            clause.append("'").append(escapeLiteral(cargo.getAppNum())).append("'");
            // The sequence number is always added, even when it is zero, and it is written as a
            // quoted literal. Example: 3 gives INDV_SEQ_NUM = '3'.
            clause.append(" AND INDV_SEQ_NUM = '").append(cargo.getIndvSeqNum()).append("'");
            clause.append(" AND  (IS_MAPPED!='Y' OR IS_MAPPED is null) ");
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    

}// end of the class 'T1009AppInSchleDAO'
