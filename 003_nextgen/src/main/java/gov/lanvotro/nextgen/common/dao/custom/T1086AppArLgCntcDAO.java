/*
 * Looks up rows of the table behind the generated superclass by application number, either as
 * direct column filters or as a prebuilt SQL condition. Each finder builds a map and hands it to
 * getReturnCargo, which calls the inherited getAll and returns the rows as an array. The
 * individual sequence parameters are matched against AUTH_REP_SEQ_NUM. Exceptions are wrapped in
 * GenericRunTimeException with the original message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.T1086AppArLgCntcCargo;
import gov.lanvotro.nextgen.common.dao.generated.T1086AppArLgCntcGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class T1086AppArLgCntcDAO extends T1086AppArLgCntcGenDAO
{

    /**
     * Copies the inherited getAll result into an array of matching size; no rows gives an empty
     * array.
     */
    private T1086AppArLgCntcCargo[] getReturnCargo(Map<String, Object> map)
            throws Exception {
        Collection<T1086AppArLgCntcCargo> coll = this.getAll(map);
        T1086AppArLgCntcCargo[] ret = new T1086AppArLgCntcCargo[coll.size()];
        coll.toArray(ret);
        return ret;
    }

    public T1086AppArLgCntcCargo[] findByAppNumIndvSeqNum(int maxRows, List columnList, String appNum, long indvSeqNum) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap();
        try {
            map.put("APP_NUM", appNum);
            // The indvSeqNum argument filters the AUTH_REP_SEQ_NUM column.
            map.put("AUTH_REP_SEQ_NUM", indvSeqNum);

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public T1086AppArLgCntcCargo[] findByAppNum(int maxRows, List columnList, String appNum) throws GenericRunTimeException {
        T1086AppArLgCntcCargo[] colrows = null;
        Map<String, Object> map = new HashMap();
        try {
            map.put("APP_NUM", appNum);
            colrows = getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        return colrows;
    }


    public T1086AppArLgCntcCargo[] findByAppNumForLooping(int maxRows, T1086AppArLgCntcCargo cargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap();
        try {
            StringBuffer clause = new StringBuffer(" APP_NUM LIKE ");
            // Quotes in the app number are doubled to keep it inside the literal; a null app
            // number is written as 'null'. The second condition skips rows whose IS_MAPPED is 'Y'.
            clause.append("'").append(String.valueOf(cargo.getAppNum()).replace("'", "''")).append("'");
            clause.append(" AND  (IS_MAPPED!='Y' OR IS_MAPPED is null) ");
            map.put("READY_WHERE_CLAUSE", clause.toString());

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    public T1086AppArLgCntcCargo[] findByAdhocParam(int maxRows, T1086AppArLgCntcCargo cargo) throws GenericRunTimeException {
        // The " 1=1 " seed lets each optional filter be appended with a leading AND; an empty
        // cargo leaves a clause that matches every row.
        StringBuilder whereClause = (new StringBuilder(" 1=1 ")).append("");
        Map<String, Object> map = new HashMap();
        try {
                if (cargo.getAppNum() != null) {
                    whereClause.append(" AND APP_NUM LIKE ").append("'").append(String.valueOf(cargo.getAppNum()).replace("'", "''")).append("' ");
                }
                // A sequence number of zero or less is treated as not set. String filters apply
                // only when non-null, and their quotes are doubled.
                if (cargo.getAuthRepSeqNum() > 0) {
                    whereClause.append(" AND AUTH_REP_SEQ_NUM =").append(cargo.getAuthRepSeqNum()).append(" ");
                }
                if (cargo.getHelpIndvCd() != null) {
                    whereClause.append(" AND HELP_INDV_CD =").append("'").append(String.valueOf(cargo.getHelpIndvCd()).replace("'", "''")).append("' ");
                }
                if (cargo.getAgencyName() != null) {
                    whereClause.append(" AND AGENCY_NAME =").append("'").append(String.valueOf(cargo.getAgencyName()).replace("'", "''")).append("' ");
                }

            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Builds the same two-key filter as findByAppNumIndvSeqNum above.
     */
    public T1086AppArLgCntcCargo[] findByAppNumIndvSeqNumRecordNum(int maxRows, List columnList, String appNum, long indvSeqNum) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap();
        try {
            map.put("APP_NUM", appNum);
            map.put("AUTH_REP_SEQ_NUM", indvSeqNum);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

}
