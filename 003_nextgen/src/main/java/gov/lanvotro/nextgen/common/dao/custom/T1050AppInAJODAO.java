/*
 * Reads T1050 rows as T1050AppInAJOCargo arrays. Each public finder builds either a key map or a
 * where clause stored under READY_WHERE_CLAUSE, passes it to the inherited getAll through one of
 * two private array helpers, and rethrows failures as GenericRunTimeException. findJointOwnerShip
 * differs from the others: it also keeps its result in an instance field, and it catches only
 * CheckedApplicationException. String values spliced into clauses are quote-doubled first.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.T1050AppInAJOCargo;
import gov.lanvotro.nextgen.common.dao.generated.T1050AppInAJOGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class T1050AppInAJODAO extends T1050AppInAJOGenDAO {

    /**
     * Holds the array from the most recent findJointOwnerShip call, and each call overwrites it;
     * no other method here reads or writes it.
     */
    T1050AppInAJOCargo[] t1050AppInAJOCargoArray;

    // Doubles single quotes so a value cannot end the SQL string literal it is placed in.
    private static String escapeQuotes(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Matches on APP_NUM, INDV_SEQ_NUM, JNT_OWN_SEQ_NUM and ASET_TYP together, and all four
     * conditions are always present.
     */
    public T1050AppInAJOCargo[] findJointOwnerShip(int maxRows, T1050AppInAJOCargo t1050AppInAJOCargo)
            throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        String appNum = "";
        long indvSeqNum = 0;
        long seqNum = 0;
        String asetType = "";

        // A null cargo does not throw; the query runs with the defaults set above instead.
        if (t1050AppInAJOCargo != null) {
            appNum = t1050AppInAJOCargo.getAppNum();
            indvSeqNum = t1050AppInAJOCargo.getIndvSeqNum();
            seqNum = t1050AppInAJOCargo.getJntOwnSeqNum();
            asetType = t1050AppInAJOCargo.getAsetTyp();

        }
        try {
            StringBuilder clause = new StringBuilder();
            // Example: app A1, individual 2, joint owner number 3 and asset type X give
            // APP_NUM='A1' and INDV_SEQ_NUM=2 and JNT_OWN_SEQ_NUM=3 and ASET_TYP='X'.
            clause.append("APP_NUM='" + escapeQuotes(appNum) + "' and INDV_SEQ_NUM=" + indvSeqNum + " and JNT_OWN_SEQ_NUM=" + seqNum
                    + " and ASET_TYP='" + escapeQuotes(asetType) + "'");
            map.put("READY_WHERE_CLAUSE", clause.toString());
            t1050AppInAJOCargoArray = getAppInAJOCargos(map);
        } catch (CheckedApplicationException cae) {
            throw new GenericRunTimeException(cae.getMessage(), cae);
        }
        return t1050AppInAJOCargoArray;
    }

    /**
     * Declares only CheckedApplicationException, which lets findJointOwnerShip narrow its catch to
     * that type. Runtime exceptions from getAll then pass out of findJointOwnerShip unwrapped.
     */
    private T1050AppInAJOCargo[] getAppInAJOCargos(Map<String, Object> map) throws CheckedApplicationException {
        Collection<T1050AppInAJOCargo> coll = getAll(map);
        T1050AppInAJOCargo[] colrows = new T1050AppInAJOCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * Unlike findByAdhocParam, this method always adds every condition, so a zero individual
     * number filters on INDV_SEQ_NUM = 0.
     */
    public T1050AppInAJOCargo[] findByAppNumIndvSeqNum(int maxRows, T1050AppInAJOCargo cargo)
            throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            StringBuilder whereClause = new StringBuilder();
            whereClause.append(" APP_NUM LIKE '").append(escapeQuotes(cargo.getAppNum())).append("' ");
            whereClause.append(" AND INDV_SEQ_NUM =").append(cargo.getIndvSeqNum());
            whereClause.append(" AND ASET_TYP ='").append(escapeQuotes(cargo.getAsetTyp())).append("' ");
            // Excludes rows whose JNT_OWN_LAST_NAM is 'Y'. Under SQL comparison rules, rows with
            // NULL there are excluded too, because NULL != 'Y' is not true.
            whereClause.append(" AND JNT_OWN_LAST_NAM !='Y'");
            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Does the same conversion as getAppInAJOCargos but declares Exception, which suits the
     * finders that catch Exception.
     */
    private T1050AppInAJOCargo[] getReturnCargo(Map<String, Object> map) throws Exception {
        Collection<T1050AppInAJOCargo> coll = getAll(map);
        T1050AppInAJOCargo[] colrows = new T1050AppInAJOCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * Adds a condition only for a non-null app number or a positive individual, sequence or joint
     * owner number. Example: appNum A1 and seqNum 4 alone give " 1=1  AND APP_NUM LIKE 'A1'  AND
     * SEQ_NUM =4 ".
     */
    public T1050AppInAJOCargo[] findByAdhocParam(int maxRows, T1050AppInAJOCargo cargo) throws GenericRunTimeException {
        StringBuilder whereClause = new StringBuilder(" 1=1 ");
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            if (cargo.getAppNum() != null) {
                whereClause.append(" AND APP_NUM LIKE '").append(escapeQuotes(cargo.getAppNum())).append("' ");
            }
            if (cargo.getIndvSeqNum() > 0) {
                whereClause.append(" AND INDV_SEQ_NUM =").append(cargo.getIndvSeqNum()).append(" ");
            }
            if (cargo.getSeqNum() > 0) {
                whereClause.append(" AND SEQ_NUM =").append(cargo.getSeqNum()).append(" ");
            }
            // This condition takes its value from getJntIndvSeqNum, whereas findJointOwnerShip
            // uses getJntOwnSeqNum for the same column.
            if (cargo.getJntIndvSeqNum() > 0) {
                whereClause.append(" AND JNT_OWN_SEQ_NUM =").append(cargo.getJntIndvSeqNum()).append(" ");
            }
            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns the rows keyed on the given APP_NUM alone.
     */
    @SuppressWarnings("unchecked")
    public T1050AppInAJOCargo[] findByAppNum(int maxRows, List columnList, String appNum) throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("APP_NUM", appNum);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Adds SEQ_NUM to the app and individual keys; the long values are autoboxed into the map.
     */
    public T1050AppInAJOCargo[] findByAppNumIndvSeqNumRecordNum(int maxRows, List columnList, String appNum,
            long indvSeqNum, long SeqNum) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            map.put("APP_NUM", appNum);
            map.put("INDV_SEQ_NUM", indvSeqNum);
            map.put("SEQ_NUM", SeqNum);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

}
