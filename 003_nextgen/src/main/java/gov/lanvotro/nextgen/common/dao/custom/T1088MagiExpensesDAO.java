/*
 * Retrieves expense rows of the table behind the generated superclass for an application, with
 * optional individual and record sequence filters. Finders put column filters, or a whole
 * condition under READY_WHERE_CLAUSE, into a map that getReturnCargo sends to the inherited getAll
 * and returns as an array. The row limit and column list arguments are accepted but not read by
 * these methods. Any exception reaches the caller as GenericRunTimeException with the original
 * cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.T1088MagiExpensesCargo;
import gov.lanvotro.nextgen.common.dao.generated.T1088MagiExpensesGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class T1088MagiExpensesDAO extends T1088MagiExpensesGenDAO
{

    /**
     * Sized from the collection, so the array is empty, never null, when nothing matches.
     */
    private T1088MagiExpensesCargo[] getReturnCargo(Map<String, Object> map)
            throws Exception {
        Collection<T1088MagiExpensesCargo> coll = this.getAll(map);
        T1088MagiExpensesCargo[] ret = new T1088MagiExpensesCargo[coll.size()];
        coll.toArray(ret);
        return ret;
    }

    public T1088MagiExpensesCargo[] findByAppNum(int maxRows, List columnList, String appNum) throws GenericRunTimeException {
        T1088MagiExpensesCargo[] ret = null;
        Map<String, Object> map = new HashMap();
        try {
            map.put("APP_NUM", appNum);


            ret = this.getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        return ret;
    }

    public T1088MagiExpensesCargo[] findByAppNumAndIndvId(int maxRows, T1088MagiExpensesCargo cargo) throws GenericRunTimeException {
        T1088MagiExpensesCargo[] ret = null;
        Map<String, Object> map = new HashMap();
        try {
            map.put("APP_NUM", cargo.getAppNum());
            // The sequence number from the cargo is added as an INDV_SEQ_NUM filter whatever its
            // value.
            map.put("INDV_SEQ_NUM", cargo.getIndvSeqNum());

            ret = getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        return ret;
    }

    public T1088MagiExpensesCargo[] findByAppNumForLooping(int maxRows, T1088MagiExpensesCargo cargo) throws GenericRunTimeException {
        T1088MagiExpensesCargo[] ret = null;
        Map<String, Object> map = new HashMap();
        try {
            // Rows count only while IS_MAPPED is null or anything other than 'Y'. The app number
            // is quoted with inner quotes doubled, so A'1 becomes 'A''1'.
            StringBuilder whereClause = new StringBuilder("  ( IS_MAPPED IS NULL OR IS_MAPPED != 'Y') ");
            whereClause.append(" AND APP_NUM LIKE ").append("'").append(String.valueOf(cargo.getAppNum()).replace("'", "''")).append("' ");

            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            ret = getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        return ret;
    }

    public T1088MagiExpensesCargo[] findByAdhocParam(int maxRows, T1088MagiExpensesCargo cargo) throws GenericRunTimeException {
        // Starting from " 1=1 " means any mix of the optional filters below can be joined with
        // AND; with none set, every row matches.
        StringBuilder whereClause = new StringBuilder(" 1=1 ");
        Map<String, Object> map = new HashMap<>();
        try {
                if (cargo.getAppNum() != null) {
                    whereClause.append(" AND APP_NUM LIKE ").append("'").append(String.valueOf(cargo.getAppNum()).replace("'", "''")).append("' ");
                }
                // Sequence numbers of zero or below are read as unset and skipped.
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

    public T1088MagiExpensesCargo[] findByAppNumIndvSeqNumRecordNum(int maxRows, List columnList, String appNum, long indvSeqNum, long SeqNum) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap();
        try {
            map.put("APP_NUM", appNum);
            map.put("INDV_SEQ_NUM", indvSeqNum);
            // All three values go in as separate column filters.
            map.put("SEQ_NUM", SeqNum);

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


}
