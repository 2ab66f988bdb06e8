/*
 * Searches users by composing a ready-made where clause from the cargo's user id, name, type,
 * lockout and status fields and passing it to the inherited getAll under the READY_WHERE_CLAUSE
 * key. Names are upper-cased and wrapped in % for substring matching, and the user id is
 * lower-cased for an exact match. Text values go through escapeSql, and the id and names are then
 * quoted by sqlLiteral.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VSeUserSearchCargo;
import gov.lanvotro.nextgen.common.dao.generated.VSeUserSearchGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * DAO class holding the custom methods added on top of the generated code.
 */
public class VSeUserSearchDAO extends VSeUserSearchGenDAO {

   public VSeUserSearchCargo[] findBySearchCriteria(int maxRows, VSeUserSearchCargo cargo) throws GenericRunTimeException {
      String whereClause = null;
      Map<String, Object> map = new HashMap();

      String firstName = cargo.getFirstName();
      String midName = cargo.getMidName();
      String lastName = cargo.getLastName();
      String userId = cargo.getT2UserId();
      // For example, "ann" becomes "%ANN%", so UPPER(FIRST_NAME) LIKE '%ANN%' also matches
      // "Joanna".
      if(firstName!=null){
          firstName = firstName.toUpperCase();
          firstName = "%" +firstName+ "%";
      }
      if(midName!=null){
          midName = midName.toUpperCase();
          midName = "%" +midName+ "%";
      }
      if(lastName != null){
          lastName = lastName.toUpperCase();
          lastName = "%" +lastName+ "%";
      }
      if(userId != null){
        userId = userId.toLowerCase();
      }
      // Quotes are doubled after the wildcards are added, so "O'Neil" ends up as the literal
      // '%O''NEIL%'.
      firstName = escapeSql(firstName);
      midName = escapeSql(midName);
      lastName = escapeSql(lastName);
      userId = escapeSql(userId);
      try {
           // A null criterion renders as NULL, so its "NULL IS NULL" branch is true and that field
           // stops filtering. The session condition keeps users with no session start, and
           // otherwise only the row for their latest SESN_START_DT.
           whereClause = " ((T2_USER_ID = " + sqlLiteral(userId) + " OR " + sqlLiteral(userId) + " IS NULL ) "+
                    " AND (UPPER(FIRST_NAME) LIKE " + sqlLiteral(firstName) + " OR " + sqlLiteral(firstName) + " IS NULL )"+
                    " AND (UPPER(MID_NAME) LIKE " + sqlLiteral(midName) + " OR " + sqlLiteral(midName) + " IS NULL ) "+
                    " AND (UPPER(LAST_NAME) LIKE " + sqlLiteral(lastName) + " OR " + sqlLiteral(lastName) + " IS NULL ) )"  +
                    " AND (SESN_START_DT IS NULL OR SESN_START_DT = (SELECT MAX(SESN_START_DT) " +
                    " FROM FW_SESSION_MANAGER WHERE FW_SESSION_MANAGER.USER_ID = V_SE_USER_SEARCH.T2_USER_ID))";

           // A space for the user type adds no filter.
           if (cargo.getUserTypeCd() != ' ') {
                whereClause = whereClause +" AND (USER_TYPE_CD = '"+escapeSql(String.valueOf(cargo.getUserTypeCd())) +"'"+
                        " OR '" + escapeSql(String.valueOf(cargo.getUserTypeCd())) + "' IS NULL)";
           }

           // Only a count of exactly 3 adds this filter; any other count leaves login attempts
           // unfiltered.
           if (cargo.getT3UnsuccLoginAttempts() == 3) {
               whereClause = whereClause + " AND T3_UNSUCC_LOGIN_ATTEMPTS = "+cargo.getT3UnsuccLoginAttempts();
           }

           // A null, empty or whitespace-only status adds no filter.
           if (cargo.getActiveStatusCd() != null && !cargo.getActiveStatusCd().trim().equals("")) {
               whereClause = whereClause + " AND ACTIVE_STATUS_CD = '"+escapeSql(cargo.getActiveStatusCd())+"'";
           }

           whereClause = whereClause + " and hist_nav_ind in ('S','P') ";

           // ORDER BY is appended last so that it follows every condition in the clause.
           whereClause = whereClause + " ORDER BY T2_USER_ID";

           map.put("READY_WHERE_CLAUSE", whereClause);

           Collection<VSeUserSearchCargo> coll = this.getAll(map);
           VSeUserSearchCargo[] colrows = new VSeUserSearchCargo[coll.size()];
           coll.toArray(colrows);
           return colrows;
      } catch (Exception e) {
        // Any failure is rethrown as GenericRunTimeException, which keeps the cause.
        throw new GenericRunTimeException(e.getMessage(), e);
      }
   }

   /** Doubles single quotes so a value cannot break out of its SQL string literal. */
   private static String escapeSql(String value) {
      return value == null ? null : value.replace("'", "''");
   }

   /** Returns the value as a quoted SQL literal, or the keyword NULL when it is null. */
   private static String sqlLiteral(String value) {
      return value == null ? "NULL" : "'" + value + "'";
   }
}
