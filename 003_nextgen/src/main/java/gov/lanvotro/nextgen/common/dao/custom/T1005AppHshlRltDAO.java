package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.T1005AppHshlRltCargo;
import gov.lanvotro.nextgen.common.dao.generated.T1005AppHshlRltGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * This class contains custom methods to retrieve
 * Household Relationship Information.
 */
public class T1005AppHshlRltDAO extends T1005AppHshlRltGenDAO {

    /**
     * Runs the query for the given criteria and returns the rows as an array.
     *
     * @param map
     * @return T1005AppHshlRltCargo[]
     * @throws Exception
     */
    private T1005AppHshlRltCargo[] getReturnCargo(Map<String, Object> map) throws Exception {
        // Sizing the array to the collection lets toArray fill this same array in place. An empty
        // collection gives a zero-length array.
        Collection<T1005AppHshlRltCargo> coll = getAll(map);
        T1005AppHshlRltCargo[] colrows = new T1005AppHshlRltCargo[coll.size()];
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
     * This method fetches the records based on the AppNum.
     *
     * @param maxRows
     * @param appNum
     * @return T1005AppHshlRltCargo[]
     * @throws GenericRunTimeException
     */
    public T1005AppHshlRltCargo[] findByAppNum(int maxRows, String appNum)
        throws GenericRunTimeException
    {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            // The criteria map is keyed by column name, with one entry for each condition.
            map.put("APP_NUM", appNum);
            return getReturnCargo(map);
        } catch (Exception e) {
            // Any failure, checked or unchecked, is rethrown as GenericRunTimeException with the
            // original message and cause kept.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This method fetches the records based on the AppNum & Source Individual Sequence Number.
     *
     * @param maxRows
     * @param cargo
     * @return T1005AppHshlRltCargo[]
     * @throws GenericRunTimeException
     */
        public T1005AppHshlRltCargo[] findByAppNumIndvSeqNum(int maxRows, T1005AppHshlRltCargo cargo)
        throws GenericRunTimeException
    {
            try {
                Map<String, Object> map = new HashMap<String, Object>();
                // The cargo is read inside the try, so a null cargo surfaces as
                // GenericRunTimeException rather than a bare NullPointerException.
                map.put("APP_NUM", cargo.getAppNum());
                // This filters on SRC_INDV_SEQ_NUM, not INDV_SEQ_NUM.
                map.put("SRC_INDV_SEQ_NUM", cargo.getSrcIndvSeqNum());
                return getReturnCargo(map);
            } catch (Exception e) {
                throw new GenericRunTimeException(e.getMessage(), e);
            }
    }


    /**
     * This method fetches the records based on the AppNum & Source Individual Sequence Number.
     *
     * @param maxRows
     * @param columnList
     * @param appNum
     * @param indvSeqNum
     * @return T1005AppHshlRltCargo[]
     * @throws GenericRunTimeException
     */
    public T1005AppHshlRltCargo[] findByAppNumIndvSeqNum(int maxRows, List columnList, String appNum, long indvSeqNum)
        throws GenericRunTimeException
    {
        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
            map.put("APP_NUM", appNum);
            // The map holds objects, so the primitive sequence number is boxed before it is
            // stored.
            map.put("SRC_INDV_SEQ_NUM", new Long(indvSeqNum));
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    /**
     * This method fetches the records based on the AppNum.
     *
     * @param maxRows
     * @param cargo
     * @return T1005AppHshlRltCargo[]
     * @throws GenericRunTimeException
     */
        public T1005AppHshlRltCargo[] findByAppNum(int maxRows, T1005AppHshlRltCargo cargo)
        throws GenericRunTimeException
    {
        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
            map.put("APP_NUM", cargo.getAppNum());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    /**
     * This method fetches the records based on the AppNum.
     *
     * @param maxRows
     * @param columnList
     * @param appNum
     * @return T1005AppHshlRltCargo[]
     * @throws GenericRunTimeException
     */
    public T1005AppHshlRltCargo[] findByAppNum(int maxRows, List columnList, String appNum)
        throws GenericRunTimeException
    {
        try
        {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("APP_NUM", appNum);
            return getReturnCargo(map);
        } catch (GenericRunTimeException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

     /**
     * This method fetches the records based on the AppNum.
     *
     * @param maxRows
     * @param cargo
     * @return T1005AppHshlRltCargo[]
     * @throws GenericRunTimeException
     */
    public T1005AppHshlRltCargo[] findByAppNumForLooping(int maxRows, T1005AppHshlRltCargo cargo)
        throws GenericRunTimeException
    {
        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
            StringBuilder clause = new StringBuilder(" APP_NUM LIKE ");
            // LIKE is used with no wildcards added, so the app number matches as given unless it
            // contains % or _ itself. Example: A'1 yields APP_NUM LIKE 'A''1'.
            clause.append("'").append(escapeLiteral(cargo.getAppNum())).append("'");
            // READY_WHERE_CLAUSE carries finished condition text instead of a column value, so the
            // quoting and escaping added above are all the value gets.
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
     * @return T1005AppHshlRltCargo[]
     * @throws GenericRunTimeException
     */

    public T1005AppHshlRltCargo[] findByAppNumIndvSeqNumRecordNum(int maxRows, List columnList, String appNum, long indvSeqNum, long SeqNum)
            throws GenericRunTimeException
    {
        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
            map.put("APP_NUM", appNum);
            // Unlike the other finders in this class, this one filters on INDV_SEQ_NUM rather than
            // SRC_INDV_SEQ_NUM, and it narrows further by SEQ_NUM.
            map.put("INDV_SEQ_NUM", new Long(indvSeqNum));
            map.put("SEQ_NUM", new Long(SeqNum));
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This method dynamically fetches the records based on the input parameters.
     * The clause starts with 1=1 so that the appended AND conditions always form valid SQL;
     * with no search criteria all records of the table are returned.
     *
     * @param maxRows
     * @param cargo
     * @return T1005AppHshlRltCargo[]
     * @throws GenericRunTimeException
     */
    public T1005AppHshlRltCargo[] findByAdhocParam(int maxRows, T1005AppHshlRltCargo cargo)
        throws GenericRunTimeException
    {
            StringBuilder whereClause = new StringBuilder(" 1=1 ");
            Map<String, Object> map = new HashMap<String, Object>();
            try
            {
                if(cargo.getAppNum() != null)
                {
                    whereClause.append(" AND APP_NUM LIKE ").append("'").append(escapeLiteral(cargo.getAppNum())).append("' ");
                }
                // Example: app number A1 gives the clause " 1=1  AND APP_NUM LIKE 'A1' ".
                map.put("READY_WHERE_CLAUSE",whereClause.toString());
                return getReturnCargo(map);
            } catch (Exception e) {
                throw new GenericRunTimeException(e.getMessage(), e);
            }

    } // End of the findByAdhocParam method
}
