package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VSeUserSessionCargo;
import gov.lanvotro.nextgen.common.dao.generated.VSeUserSessionGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Date;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * DAO class holding the custom methods added on top of the generated code.
 */
public class VSeUserSessionDAO extends VSeUserSessionGenDAO {

    /**
     * Same pattern as the user search: a literal clause passed via READY_WHERE_CLAUSE. The user id
     * is upper-cased and compared with upper(T2_USER_ID), so the match ignores case. Names use an
     * upper-cased contains match.
     */
    public VSeUserSessionCargo[] findBySearchCriteria(int maxRows, VSeUserSessionCargo cargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap();
        // java.sql.Date.toString yields yyyy-mm-dd for today in the JVM's default time zone, which
        // the SQL then casts back to a date.
        java.sql.Date currentDt = new Date(new java.util.Date().getTime());
        String curDt = currentDt.toString();

        String whereClause = null;
        String firstName = cargo.getFirstName();
        String lastName = cargo.getLastName();
        String userId = cargo.getT2UserId();
        /**Turning the provided data to upper case.**/
        if (firstName != null) {
            firstName = firstName.toUpperCase();
            firstName = "%" + firstName + "%";
        }
        if (lastName != null) {
            lastName = lastName.toUpperCase();
            lastName = "%" + lastName + "%";
        }
        if (userId != null) {
            userId = userId.toUpperCase();
        }
        // Escaping runs after the % wrapping, so only quotes from the input are doubled.
        firstName = escapeSql(firstName);
        lastName = escapeSql(lastName);
        userId = escapeSql(userId);
        try {
            whereClause = " ((upper(T2_USER_ID) = '" + userId + "' OR " + isNullSql(userId) + " ) " +
                    " AND (UPPER(FIRST_NAME) LIKE '" + firstName + "' OR " + isNullSql(firstName) + " )" +
                    " AND (UPPER(LAST_NAME) LIKE '" + lastName + "' OR " + isNullSql(lastName) + " ) " +
                    " AND (CAST(CAST(EFF_BEGIN_DT as date) as date) <= CAST('" + curDt + "' as date)) " +
                    " AND (CAST(CAST(EFF_END_DT as date)as date) >= CAST('" + curDt + "' as date) OR EFF_END_DT is null))";

            map.put("READY_WHERE_CLAUSE", whereClause);

            Collection<VSeUserSessionCargo> coll = this.getAll(map);
            VSeUserSessionCargo[] colrows = new VSeUserSessionCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /** Doubles single quotes so a value cannot break out of its SQL string literal. */
    private static String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /** Yields a condition that is true when the given criterion was not provided (null or empty, as in Oracle). */
    private static String isNullSql(String value) {
        return value == null || value.isEmpty() ? "1=1" : "1=0";
    }
}
