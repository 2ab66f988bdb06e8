/*
 * Provides read-only lookups on SE_FUNCTION_ASSIGNMENTS, with one of them also joining
 * SE_PAGE_ASSIGNMENTS, and every public method returns an array of SeFunctionAssignmentsCargo.
 * Some finders put criteria in a map and pass it through getReturnCargo to the inherited getAll.
 * The rest build SQL text and run it through an SQLCommand or an SQLQuery, then copy the
 * BigDecimal columns into new cargos. Two helpers supply the SQL pieces: rolePlaceholders produces
 * bound role markers and locIdList produces a numeric location list. Most methods wrap any
 * exception in GenericRunTimeException, while findByWhereClause wraps only
 * CheckedApplicationException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.SQLQuery;

import gov.lanvotro.nextgen.common.cargo.custom.SeFunctionAssignmentsCargo;
import gov.lanvotro.nextgen.common.dao.generated.SeFunctionAssignmentsGenDAO;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adds hand-written finders to the inherited DAO. It holds no fields, so each call builds its own
 * SQL, parameter list and result list, and the methods can be called in any order.
 */
public class SeFunctionAssignmentsDAO extends SeFunctionAssignmentsGenDAO {

  /**
   * Builds the "?" list for a ROLE_ID IN clause and appends the matching role values to params in
   * the same order, so a caller's later markers must be added to params after this call. Each
   * entry before the last is kept only when it is a non-null String with non-blank text, and the
   * last entry is always added without that check. Example: roles ["10", " ", "12"] gives "?,?"
   * and params gains "10" and "12". A null list gives an empty string and adds nothing.
   */
  private String rolePlaceholders(List roles, List params) {
    StringBuffer placeholders = new StringBuffer();
    if(roles != null)
    {
      // Index of the last role. The loop stops before it so that the last role can be appended
      // without a trailing comma.
      int currCntrSize = roles.size() - 1;
      for(int i=0; i<currCntrSize; i++)
      {
        if(roles.get(i) != null && ((String)roles.get(i)).trim().length() > 0){
          placeholders.append("?,");
          params.add(roles.get(i));
        }
      }
      // The final marker has no comma after it, which keeps the list well formed however many
      // earlier entries were skipped.
      placeholders.append("?");
      params.add(roles.get(currCntrSize));
    }
    return placeholders.toString();
  }

  /**
   * Turns a comma-separated location string into a numeric SQL list by parsing each trimmed piece
   * as a long, so only numbers and commas reach the SQL text. Example: "5, 7,12" becomes "5,7,12".
   * A null input gives the literal text null, so the caller's clause reads LOC_ID in (null). A
   * piece that is not a whole number throws NumberFormatException, which the caller wraps.
   */
  private String locIdList(String aLocs) {
    if (aLocs == null) {
      return "null";
    }
    StringBuilder locs = new StringBuilder();
    String[] parts = aLocs.split(",");
    for (int i = 0; i < parts.length; i++) {
      if (i != 0) {
        locs.append(",");
      }
      locs.append(Long.parseLong(parts[i].trim()));
    }
    return locs.toString();
  }

  /**
   * Hands the criteria map unchanged to the inherited getAll and copies the returned collection
   * into an array whose length equals the collection's size.
   */
  private SeFunctionAssignmentsCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
    Collection<SeFunctionAssignmentsCargo> coll = this.getAll(map);
    SeFunctionAssignmentsCargo[] colrows = new SeFunctionAssignmentsCargo[coll.size()];
    coll.toArray(colrows);
    return colrows;
  }

  /**
   * Looks up assignments whose ROLE_ID, LOC_ID and BUS_FN_ID equal the cargo's values by passing
   * those three keys to getReturnCargo. Any failure, including one from getAll, surfaces as
   * GenericRunTimeException carrying the original message and cause.
   */
  public SeFunctionAssignmentsCargo[] findByRoleLocationBusFunction (int maxRows, SeFunctionAssignmentsCargo aCargo) throws GenericRunTimeException{
    try
    {
      Map<String, Object> map = new HashMap<String, Object>();
      map.put("ROLE_ID", aCargo.getRoleId());
      map.put("LOC_ID", aCargo.getLocId());
      map.put("BUS_FN_ID", aCargo.getBusFnId());
      return getReturnCargo(map);
    }
    catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * For each business function assigned at the location to any of the given roles, returns the
   * highest AUTH_LEVEL_CD among those roles. Each result cargo carries only busFnId and
   * authLevelCd. Example: roles 3 and 4 holding function 9 at levels 1 and 2 yield one row,
   * function 9 with level 2.
   */
  public SeFunctionAssignmentsCargo[] findByRolesandLocation(int maxRows, List roles, String LOC_ID, String VOID_SW) throws GenericRunTimeException {
    String CUSTOM_SELECT_SQL = "SELECT BUS_FN_ID ,max(AUTH_LEVEL_CD) as AUTH_LEVEL_CD FROM SE_FUNCTION_ASSIGNMENTS " ;
    try
    {

      List params = new ArrayList();
      String csvString = rolePlaceholders(roles, params);

      // LOC_ID is parsed to a long before it is concatenated, so a null or non-numeric value
      // throws NumberFormatException here and is wrapped below. The role values go in as bound
      // parameters.
      String SQL = CUSTOM_SELECT_SQL + " WHERE LOC_ID =  " +  Long.parseLong(LOC_ID) + " and  ROLE_ID IN (  " + csvString + "  ) GROUP BY BUS_FN_ID ";

      List<SeFunctionAssignmentsCargo> resultList = new ArrayList<SeFunctionAssignmentsCargo>();

      DAOSqlHelper dsh = new DAOSqlHelper();
      // params already holds the role values in marker order from rolePlaceholders, and this
      // statement has no other markers.
      SQLCommand command = dsh.getSqlCommandForUpdate(getDataSource(), SQL, params);

      // execute returns one map per row, keyed by column name or alias, and the cast expects an
      // ArrayList.
      List<Map<String, Object>> results = (ArrayList) command.execute();

      DefaultPropertyPopulator populator = new DefaultPropertyPopulator();

      for(Map<String, Object> rs : results)
      {
        SeFunctionAssignmentsCargo row = new SeFunctionAssignmentsCargo();

        // The populator copies the raw column value into the named cargo property, so no
        // BigDecimal cast is written here, unlike in the later methods.
        populator.populate(row, rs.get("BUS_FN_ID"), "busFnId");

        populator.populate(row, rs.get("AUTH_LEVEL_CD"), "authLevelCd");
        resultList.add(row);
      }

      SeFunctionAssignmentsCargo[] colrows = new SeFunctionAssignmentsCargo[resultList.size()];
      resultList.toArray(colrows);
      return colrows;
    }
    catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Works like findByRolesandLocation but also keeps only rows whose AVAILABLE_MODE_IND equals
   * ENV_MODE or is 'B'. Every value, the location included, is bound as a parameter. Unlike
   * rolePlaceholders, the role loop here keeps every entry, whether blank or null.
   */
  public SeFunctionAssignmentsCargo[] findByRolesLocationandMode(int maxRows, List roles, String LOC_ID, String VOID_SW,String ENV_MODE) throws GenericRunTimeException {

   List params = new ArrayList();
   String CUSTOM_SELECT_SQL = "SELECT BUS_FN_ID ,max(AUTH_LEVEL_CD) as AUTH_LEVEL_CD FROM SE_FUNCTION_ASSIGNMENTS WHERE LOC_ID = ? " ;
   StringBuffer sqlString = new StringBuffer(CUSTOM_SELECT_SQL);
    try
    {
      StringBuffer csvString = new StringBuffer();
      // LOC_ID must be added to params first because its marker is the first in the statement.
      // Parsing it here makes a non-numeric value fail before any SQL runs.
      params.add(Long.parseLong(LOC_ID));
      
     sqlString.append(" AND ROLE_ID IN (  ");
     // Appends one marker per role with commas between them. Example: roles [3, 4], LOC_ID "20"
     // and ENV_MODE "R" give LOC_ID = ? AND ROLE_ID IN ( ?,?) AND AVAILABLE_MODE_IND IN ( ? ,'B' )
     // with params [20, 3, 4, "R"].
     for (int i = 0; i < roles.size(); i++)
     {
       sqlString.append("?");
       params.add(roles.get(i));
       if((i + 1) != roles.size())
       {
         sqlString.append(",");
       }
     }
     sqlString.append(")");

     sqlString.append(" AND AVAILABLE_MODE_IND IN ( ? ,'B' ) GROUP BY BUS_FN_ID ");
     // The mode is added last to match the last marker. A null ENV_MODE throws
     // NullPointerException here, which is wrapped.
     params.add(ENV_MODE.toString());

      List<SeFunctionAssignmentsCargo> resultList = new ArrayList<SeFunctionAssignmentsCargo>();
      DAOSqlHelper dsh = new DAOSqlHelper();
      SQLCommand command = dsh.getSqlCommandForUpdate(getDataSource(), sqlString.toString(), params);

      List<Map<String, Object>> results = (ArrayList) command.execute();

      for(Map<String, Object> rs : results)
      {
        SeFunctionAssignmentsCargo row = new SeFunctionAssignmentsCargo();
        // Numeric columns are read as BigDecimal and narrowed to long. A null column value throws
        // NullPointerException and a value of another type throws ClassCastException, and both are
        // wrapped.
        row.setBusFnId(((BigDecimal)rs.get("BUS_FN_ID")).longValue());
        row.setAuthLevelCd(((BigDecimal)rs.get("AUTH_LEVEL_CD")).longValue());
        resultList.add(row);
      }

      SeFunctionAssignmentsCargo[] colrows = new SeFunctionAssignmentsCargo[resultList.size()];
      resultList.toArray(colrows);
      return colrows;
    }
    catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  /**
   * Returns every assignment of the cargo's role that has AUTH_LEVEL_CD above zero. The condition
   * is passed to getAll as ready text under READY_WHERE_CLAUSE rather than as separate column
   * keys.
   */
  public SeFunctionAssignmentsCargo[] findByRoleId(int maxRows, SeFunctionAssignmentsCargo cargo) throws GenericRunTimeException {
    StringBuffer whereClause = new StringBuffer();
    whereClause.append(" ROLE_ID = " + cargo.getRoleId() + " AND   AUTH_LEVEL_CD > 0 " );
    try
    {
      Map<String, Object> map = new HashMap<String, Object>();
      map.put("READY_WHERE_CLAUSE", whereClause.toString());
      return this.getReturnCargo(map);
    }
    catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Follows the same pattern keyed on the cargo's business function, returning all assignments of
   * that function with AUTH_LEVEL_CD above zero, whatever their role or location.
   */
  public SeFunctionAssignmentsCargo[] findByBusinessFunctionIdWithActiveAccessLevel(int maxRows, SeFunctionAssignmentsCargo cargo) throws GenericRunTimeException {
    StringBuffer whereClause = new StringBuffer();
    whereClause.append(" BUS_FN_ID = " + cargo.getBusFnId() + " AND AUTH_LEVEL_CD > 0 " );
    try
    {
      Map<String, Object> map = new HashMap<String, Object>();
      map.put("READY_WHERE_CLAUSE", whereClause.toString());
      return this.getReturnCargo(map);
    }
    catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Returns the cargo role's assignments at any location listed in aLocs, which locIdList turns
   * into a numeric IN list. Example: role 7 with "5,12" gives ROLE_ID = 7 AND LOC_ID in (5,12).
   */
  public SeFunctionAssignmentsCargo[] findByRoleAndLocations(int maxRows, String aLocs, SeFunctionAssignmentsCargo aCargo) throws GenericRunTimeException {
       try
       {
         String clause = " ROLE_ID = " + aCargo.getRoleId() + " AND  LOC_ID in (" + locIdList(aLocs) + ") ";
         Map<String, Object> map = new HashMap<String, Object>();
         map.put("READY_WHERE_CLAUSE", clause);
         return this.getReturnCargo(map);
       }
       catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
       }
     }
     
     /**
      * Returns every assignment at the cargo's location, filtering only on LOC_ID through
      * getReturnCargo.
      */
     public SeFunctionAssignmentsCargo[] findByLocId(int maxRows, SeFunctionAssignmentsCargo aCargo) throws GenericRunTimeException {
       try
       {
         Map<String, Object> map = new HashMap<String, Object>();
         map.put("LOC_ID", aCargo.getLocId());
         return getReturnCargo(map);
       }
       catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
       }
     }
     
     /**
      * Returns each distinct role that holds AUTH_LEVEL_CD 2 on the cargo's business function at
      * any location, with only roleId set on the result cargos. The statement runs through the
      * inherited getSqlCommand with no bound parameters.
      */
     public SeFunctionAssignmentsCargo[] findRolesByBusinessFunction(int maxRows, SeFunctionAssignmentsCargo aCargo) throws GenericRunTimeException {
       try
       {
         String clause = " WHERE BUS_FN_ID = "+ aCargo.getBusFnId() +" and AUTH_LEVEL_CD = 2 ";
         String SQL = " SELECT distinct(ROLE_ID) FROM SE_FUNCTION_ASSIGNMENTS   " + clause + "   ";
         List<SeFunctionAssignmentsCargo> resultList = new ArrayList<SeFunctionAssignmentsCargo>();
         SQLCommand command = getSqlCommand(SQL);
         List<Map<String, Object>> results = (ArrayList) command.execute();
         for(Map<String, Object> rs : results)
         {
           SeFunctionAssignmentsCargo row = new SeFunctionAssignmentsCargo();
           row.setRoleId(((BigDecimal)rs.get("ROLE_ID")).longValue());
           resultList.add(row);
         }
         SeFunctionAssignmentsCargo[] colrows = new SeFunctionAssignmentsCargo[resultList.size()];
         resultList.toArray(colrows);
         return colrows;
       }
       catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
       }
     }
     
     /**
      * Adds a location filter and an optional mode filter to the role search above. The mode test
      * looks only at the last character of envType. A value ending in S keeps rows marked S or B,
      * and one ending in R keeps R or B. Null or any other ending adds no mode condition, so rows
      * of every mode match. Example: envType "XR" yields AVAILABLE_MODE_IND in ('R','B').
      */
     public SeFunctionAssignmentsCargo[] findRolesByBusinessFunctionAndLocation(int maxRows, SeFunctionAssignmentsCargo aCargo, String envType) throws GenericRunTimeException {
       StringBuffer clause = new StringBuffer();
       try
       {
         clause.append(" WHERE BUS_FN_ID = "+ aCargo.getBusFnId() +" and LOC_ID = "+ aCargo.getLocId() +" and AUTH_LEVEL_CD = 2 ");
         
         if (envType != null && envType.endsWith("S"))
         {  
           clause.append(" and AVAILABLE_MODE_IND in ('S','B') ");
         }
         else if (envType != null && envType.endsWith("R"))
         {
           clause.append(" and AVAILABLE_MODE_IND in ('R','B') ");
         }
         
         String SQL = " SELECT distinct(ROLE_ID) FROM SE_FUNCTION_ASSIGNMENTS   " + clause + "   ";
         List<SeFunctionAssignmentsCargo> resultList = new ArrayList<SeFunctionAssignmentsCargo>();
         SQLCommand command = getSqlCommand(SQL);
         List<Map<String, Object>> results = (ArrayList) command.execute();
         for(Map<String, Object> rs : results)
         {
           SeFunctionAssignmentsCargo row = new SeFunctionAssignmentsCargo();
           row.setRoleId(((BigDecimal)rs.get("ROLE_ID")).longValue());
           resultList.add(row);
         }
         SeFunctionAssignmentsCargo[] colrows = new SeFunctionAssignmentsCargo[resultList.size()];
         resultList.toArray(colrows);
         return colrows;
       }
       catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
       }
     }
     
     /**
      * Returns the role and business function pairs that hold AUTH_LEVEL_CD 2 at the cargo's
      * location for any of the given function ids, using the same last-character mode filter as
      * above. GROUP BY on both columns leaves one row per pair, and each result cargo carries
      * roleId and busFnId.
      */
     public SeFunctionAssignmentsCargo[] findRolesByBusinessFunctionAndLoc(int maxRows, SeFunctionAssignmentsCargo aCargo, String envType, long businessFunctionIDs[]) throws GenericRunTimeException
     {
     StringBuffer clause = new StringBuffer();
       try
       {
       
         StringBuilder functionIdBuilder = new StringBuilder();
       functionIdBuilder.append("(");
       // Writes the ids as a comma list inside parentheses. Example: {4, 9} becomes (4,9).
       for(int i=0;i<businessFunctionIDs.length;i++)
       {
         if(i!=0)
           functionIdBuilder.append(",");
         functionIdBuilder.append(businessFunctionIDs[i]);
       }
       functionIdBuilder.append(")");
       String busFunction = functionIdBuilder.toString();
       clause.append(" WHERE BUS_FN_ID IN "+busFunction+" and LOC_ID = "+ aCargo.getLocId() +" and AUTH_LEVEL_CD = 2 ");
       
       if (envType != null && envType.endsWith("S"))
       {  
         clause.append(" and AVAILABLE_MODE_IND in ('S','B') ");
       }
       else if (envType != null && envType.endsWith("R"))
       {
         clause.append(" and AVAILABLE_MODE_IND in ('R','B') ");
       }
      
       clause = clause.append(" GROUP BY ROLE_ID,BUS_FN_ID ");
       String SQL = " SELECT ROLE_ID,BUS_FN_ID FROM SE_FUNCTION_ASSIGNMENTS   " + clause + "   ";
       List<SeFunctionAssignmentsCargo> resultList = new ArrayList<SeFunctionAssignmentsCargo>();
         SQLCommand command = getSqlCommand(SQL);
         List<Map<String, Object>> results = (ArrayList) command.execute();
         for(Map<String, Object> rs : results)
         {
           SeFunctionAssignmentsCargo row = new SeFunctionAssignmentsCargo();
           row.setRoleId(((BigDecimal)rs.get("ROLE_ID")).longValue());
           row.setBusFnId(((BigDecimal)rs.get("BUS_FN_ID")).longValue());
           resultList.add(row);
         }
         SeFunctionAssignmentsCargo[] colrows = new SeFunctionAssignmentsCargo[resultList.size()];
         resultList.toArray(colrows);
         return colrows;
       }
       catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
       }
     }
     
     /**
      * Returns the distinct roles with AUTH_LEVEL_CD 1 or 2 on the cargo's business function at
      * its location, using the same mode filter as the other role searches. The location and
      * function are bound as parameters through an SQLQuery on this DAO's data source rather than
      * concatenated.
      */
     public SeFunctionAssignmentsCargo[] findRRWRolesByBusinessFunctionAndLocation(int maxRows, SeFunctionAssignmentsCargo aCargo, String envType) throws GenericRunTimeException {
       StringBuffer clause = new StringBuffer();
       try {
         clause.append(" WHERE LOC_ID = ?  and BUS_FN_ID = ?  and AUTH_LEVEL_CD in(1, 2) ");
         
         if (envType != null && envType.endsWith("S"))
         {  
           clause.append(" and AVAILABLE_MODE_IND in ('S','B') ");
         }
         else if (envType != null && envType.endsWith("R"))
         {
           clause.append(" and AVAILABLE_MODE_IND in ('R','B') ");
         }
         
         String SQL = " SELECT distinct(ROLE_ID) FROM SE_FUNCTION_ASSIGNMENTS   " + clause + "   ";
         List<SeFunctionAssignmentsCargo> resultList = new ArrayList<SeFunctionAssignmentsCargo>();
         List parms = new ArrayList();
         // LOC_ID must come first and BUS_FN_ID second to match the order of the two markers in
         // the clause.
         parms.add(Long.valueOf(aCargo.getLocId()));
         parms.add(Long.valueOf(aCargo.getBusFnId()));
         SQLQuery sqlQuery = new com.priritra.common.persistence.SQLQuery();
         sqlQuery.setDataSource(this.getDataSource());
         List<Map<String, Object>> results = (List) sqlQuery.getQueryResults(SQL,parms);
         
         for(Map<String, Object> rs : results) {
           SeFunctionAssignmentsCargo row = new SeFunctionAssignmentsCargo();
           row.setRoleId(((BigDecimal)rs.get("ROLE_ID")).longValue());
           resultList.add(row);
         }
         SeFunctionAssignmentsCargo[] colrows = new SeFunctionAssignmentsCargo[resultList.size()];
         resultList.toArray(colrows);
         
         return colrows;
       }
       catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
       }
     }
     
     
	  /**
	   * Overload without envType that runs the same distinct-role search for AUTH_LEVEL_CD 2 at
	   * the cargo's function and location, with no AVAILABLE_MODE_IND condition.
	   */
	  public SeFunctionAssignmentsCargo[] findRolesByBusinessFunctionAndLocation(int maxRows, SeFunctionAssignmentsCargo aCargo) throws GenericRunTimeException {
		       StringBuffer clause = new StringBuffer();
		       try
		       {
		          clause.append(" WHERE BUS_FN_ID = "+ aCargo.getBusFnId() +" and LOC_ID =  " +  aCargo.getLocId() +" and AUTH_LEVEL_CD = 2 ");
		
		          String SQL = " SELECT distinct(ROLE_ID) FROM SE_FUNCTION_ASSIGNMENTS   " + clause.toString() + "   ";
		          List<SeFunctionAssignmentsCargo> resultList = new ArrayList<SeFunctionAssignmentsCargo>();
		          SQLCommand command = getSqlCommand(SQL);
		          List<Map<String, Object>> results = (ArrayList) command.execute();
		          for(Map<String, Object> rs : results)
		          {
		             SeFunctionAssignmentsCargo row = new SeFunctionAssignmentsCargo();
		             row.setRoleId(((BigDecimal)rs.get("ROLE_ID")).longValue());
		             resultList.add(row);
		          }
		          SeFunctionAssignmentsCargo[] colrows = new SeFunctionAssignmentsCargo[resultList.size()];
		          resultList.toArray(colrows);
		          return colrows;
		       }
		       catch (Exception e) {
		          throw new GenericRunTimeException(e.getMessage(), e);
		       }
	  }

     /**
      * Returns BUS_FN_ID for assignments of the cargo's function that have AUTH_LEVEL_CD 2 and
      * mode R or B, optionally narrowed by location and by role. With no DISTINCT or GROUP BY, the
      * result holds one cargo per matching row, so the same function id can repeat once per
      * matching role or location.
      */
     public SeFunctionAssignmentsCargo[] findBusFucFromLocAndRoleList(int maxRows,long[] roleArr,SeFunctionAssignmentsCargo aCargo) throws GenericRunTimeException {
         StringBuffer clause = new StringBuffer();
         StringBuffer SQ1 = new StringBuffer();
         String stmtSQL = "";
         try {
           SQ1.append("  SELECT BUS_FN_ID FROM SE_FUNCTION_ASSIGNMENTS ");
           // The 1=1 term lets each optional condition below begin with "and", whichever of them
           // are added.
           clause.append(" WHERE  1=1 and BUS_FN_ID = "+ aCargo.getBusFnId());


           // A location id of 0 adds no location filter, so every location matches.
           if(aCargo.getLocId()!=0){
             clause.append(" and LOC_ID =  " +  aCargo.getLocId());
           }

           // A null or empty role array adds no role condition. Otherwise the ids are written as a
           // comma list, so {3, 8} gives ROLE_ID in ( 3,8 ).
           if(roleArr!=null && roleArr.length>0){
             clause.append(" and ROLE_ID in ( ");
             for(int i=0;i<roleArr.length;i++){
               clause.append(roleArr[i]);
               if(i< (roleArr.length-1)){
                 clause.append(",");
               }
             }
             clause.append(" ) ");
           }

           // Unlike in the envType searches, the mode set here is fixed to R and B.
           clause.append(" and AUTH_LEVEL_CD = 2 and AVAILABLE_MODE_IND in ('R','B') ");

           stmtSQL = SQ1.toString()+clause.toString();

           List<SeFunctionAssignmentsCargo> resultList = new ArrayList<SeFunctionAssignmentsCargo>();

           SQLCommand command = getSqlCommand(stmtSQL);

           List<Map<String, Object>> results = (ArrayList) command.execute();

           DefaultPropertyPopulator populator = new DefaultPropertyPopulator();

           for(Map<String, Object> rs : results)
           {
             SeFunctionAssignmentsCargo row = new SeFunctionAssignmentsCargo();

             populator.populate(row, rs.get("BUS_FN_ID"), "busFnId");

             resultList.add(row);
           }

           SeFunctionAssignmentsCargo[] colrows = new SeFunctionAssignmentsCargo[resultList.size()];
           resultList.toArray(colrows);
           return colrows;
         }
         catch (Exception e) {
           throw new GenericRunTimeException(e.getMessage(), e);
         }
     }

     /**
      * Joins page assignments to function assignments on BUS_FN_ID. For each function and page
      * pair at the location, it returns the highest AUTH_LEVEL_CD among the given roles in the
      * given mode. Roles are bound through rolePlaceholders, while the location is parsed to a
      * long and concatenated.
      */
     public SeFunctionAssignmentsCargo[] findByRolesLocationPageId(int maxRows, List roles, String LOC_ID, String ENV_MODE) throws GenericRunTimeException {
       String CUSTOM_SELECT_SQL = "SELECT a.PAGE_ID as PAGE_ID, b.BUS_FN_ID as BUS_FN_ID, max(AUTH_LEVEL_CD) as AUTH_LEVEL_CD FROM SE_PAGE_ASSIGNMENTS a, SE_FUNCTION_ASSIGNMENTS b";
       try
       {
        
         List params = new ArrayList();
         String csvString = rolePlaceholders(roles, params);
  
         // quotes in the mode are doubled so it stays inside the SQL literal
         String SQL = CUSTOM_SELECT_SQL + " WHERE a.BUS_FN_ID = b.BUS_FN_ID AND b.LOC_ID =  " +  Long.parseLong(LOC_ID) + " and  b.ROLE_ID IN (  " + csvString + "  ) and b.AVAILABLE_MODE_IND IN ('" + ENV_MODE.toString().replace("'", "''") + "','B' ) GROUP BY b.BUS_FN_ID, a.PAGE_ID ";
  
         List<SeFunctionAssignmentsCargo> resultList = new ArrayList<SeFunctionAssignmentsCargo>();
  
         DAOSqlHelper dsh = new DAOSqlHelper();
         SQLCommand command = dsh.getSqlCommandForUpdate(getDataSource(), SQL, params);
         // Logs the command through Debug before it runs.
         Debug.println("findByRolesLocationPageId:"+command);
         List<Map<String, Object>> results = (ArrayList) command.execute();
  
         for(Map<String, Object> rs : results)
         {
           SeFunctionAssignmentsCargo row = new SeFunctionAssignmentsCargo();
  
           // PAGE_ID comes back as text in createUserId, so callers read the page id from that
           // field. Calling toString on a null PAGE_ID throws NullPointerException, which is
           // wrapped.
           row.setCreateUserId(rs.get("PAGE_ID").toString());
           row.setBusFnId(((BigDecimal)rs.get("BUS_FN_ID")).longValue());
           row.setAuthLevelCd(((BigDecimal)rs.get("AUTH_LEVEL_CD")).longValue());
           resultList.add(row);
         }
  
         SeFunctionAssignmentsCargo[] colrows = new SeFunctionAssignmentsCargo[resultList.size()];
         resultList.toArray(colrows);
         return colrows;
       }
       catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
       }
     }
     
     /**
      * Runs the role-and-mode search of findByRolesLocationPageId for a single business function
      * without the page join. GROUP BY on a fixed BUS_FN_ID returns at most one row: that function
      * with the highest AUTH_LEVEL_CD among the given roles at the location.
      */
     public SeFunctionAssignmentsCargo[] findByRolesLocBusFnId(int maxRows, List roles, String LOC_ID, String ENV_MODE, long bus_fun_id) throws GenericRunTimeException {
         String CUSTOM_SELECT_SQL = "SELECT BUS_FN_ID as BUS_FN_ID, max(AUTH_LEVEL_CD) as AUTH_LEVEL_CD FROM SE_FUNCTION_ASSIGNMENTS" ;
         try
         {

           List params = new ArrayList();
           String csvString = rolePlaceholders(roles, params);

           // quotes in the mode are doubled so it stays inside the SQL literal
           String SQL = CUSTOM_SELECT_SQL + " WHERE BUS_FN_ID = " + bus_fun_id + " AND LOC_ID =  " +  Long.parseLong(LOC_ID) + " and  ROLE_ID IN (  " + csvString + "  ) and AVAILABLE_MODE_IND IN ('" + ENV_MODE.toString().replace("'", "''") + "','B' ) GROUP BY BUS_FN_ID";

           List<SeFunctionAssignmentsCargo> resultList = new ArrayList<SeFunctionAssignmentsCargo>();

           DAOSqlHelper dsh = new DAOSqlHelper();
           SQLCommand command = dsh.getSqlCommandForUpdate(getDataSource(), SQL, params);
           Debug.println("findByRolesLocBusFnId:"+command);
           List<Map<String, Object>> results = (ArrayList) command.execute();

           for(Map<String, Object> rs : results)
           {
             SeFunctionAssignmentsCargo row = new SeFunctionAssignmentsCargo();

             row.setBusFnId(((BigDecimal)rs.get("BUS_FN_ID")).longValue());
             row.setAuthLevelCd(((BigDecimal)rs.get("AUTH_LEVEL_CD")).longValue());
             resultList.add(row);
           }

           SeFunctionAssignmentsCargo[] colrows = new SeFunctionAssignmentsCargo[resultList.size()];
           resultList.toArray(colrows);
           return colrows;
         }
         catch (Exception e) {
           throw new GenericRunTimeException(e.getMessage(), e);
         }
       }
     /**
      * Finds database records using an arbitrary where clause, e.g. "where cargo.attr1 = val1 and
      * cargo.attr2 = val2 <p/> The where clause can be empty, in which case all records will be
      * returned.
      *
      * @param maxRows - not used
      * @param whereClause - where clause for query, appended directly after the table name
      * @return an array of cargos
      * @throws GenericRunTimeException
      * @throws CheckedApplicationException
      */
     public SeFunctionAssignmentsCargo[] findByWhereClause(int maxRows, String whereClause) throws GenericRunTimeException,
         CheckedApplicationException {

       try {

         // Each column is aliased to its name without underscores, such as LOC_ID AS LOCID, and
         // rowid is selected too. whereClause is appended straight after the table name with no
         // separator, so it must begin with a space, as in " where ROLE_ID = 7".
         String sqlString = "select " + " LOC_ID AS LOCID," + " ROLE_ID AS ROLEID," + " BUS_FN_ID AS BUSFNID,"
             + " HISTORY_SEQ AS HISTORYSEQ," + " AUTH_LEVEL_CD AS AUTHLEVELCD," + " CREATE_DT AS CREATEDT,"
             + " CREATE_USER_ID AS CREATEUSERID," + " UNIQUE_TRANS_ID AS UNIQUETRANSID," + " ARCHIVE_DT AS ARCHIVEDT,"
             + " AVAILABLE_MODE_IND AS AVAILABLEMODEIND," + " rowid from SE_FUNCTION_ASSIGNMENTS" + whereClause;

         // getCargoArray is inherited and turns the rows of these aliased columns into an array of
         // the given cargo class.
         SeFunctionAssignmentsCargo erccArray[] = this.getCargoArray(sqlString, SeFunctionAssignmentsCargo.class);
         return erccArray;

       } catch (CheckedApplicationException e) {

         // Only CheckedApplicationException is caught and wrapped here, so runtime exceptions pass
         // through unchanged.
         throw new GenericRunTimeException(e.getMessage(), e);

       }
     }
     
     /**
      * Returns the distinct roles that hold AUTH_LEVEL_CD 2 at the cargo's location on any
      * business function outside the given ids, using the same last-character mode filter as
      * findRolesByBusinessFunctionAndLoc. Example: ids {4, 9} give BUS_FN_ID NOT IN (4,9), so a
      * role whose only level-2 functions there are 4 and 9 is left out.
      */
     public SeFunctionAssignmentsCargo[] findRolesByLocationNotInBusinessFunction(int maxRows, SeFunctionAssignmentsCargo aCargo, String envType, long businessFunctionIDs[]) throws GenericRunTimeException
     {
     StringBuffer clause = new StringBuffer();
       try
       {
       
         StringBuilder functionIdBuilder = new StringBuilder();
       functionIdBuilder.append("(");
       for(int i=0;i<businessFunctionIDs.length;i++)
       {
         if(i!=0)
           functionIdBuilder.append(",");
         functionIdBuilder.append(businessFunctionIDs[i]);
       }
       functionIdBuilder.append(")");
       String busFunction = functionIdBuilder.toString();
       clause.append(" WHERE BUS_FN_ID NOT IN "+busFunction+" and LOC_ID = "+ aCargo.getLocId() +" and AUTH_LEVEL_CD = 2 ");
       
       if (envType != null && envType.endsWith("S"))
       {  
         clause.append(" and AVAILABLE_MODE_IND in ('S','B') ");
       }
       else if (envType != null && envType.endsWith("R"))
       {
         clause.append(" and AVAILABLE_MODE_IND in ('R','B') ");
       }
      
       String SQL = " SELECT distinct(ROLE_ID) FROM SE_FUNCTION_ASSIGNMENTS   " + clause + "   ";
         List<SeFunctionAssignmentsCargo> resultList = new ArrayList<SeFunctionAssignmentsCargo>();
         SQLCommand command = getSqlCommand(SQL);
         List<Map<String, Object>> results = (ArrayList) command.execute();
         for(Map<String, Object> rs : results)
         {
           SeFunctionAssignmentsCargo row = new SeFunctionAssignmentsCargo();
           row.setRoleId(((BigDecimal)rs.get("ROLE_ID")).longValue());
           resultList.add(row);
         }
         SeFunctionAssignmentsCargo[] colrows = new SeFunctionAssignmentsCargo[resultList.size()];
         resultList.toArray(colrows);
         return colrows;
       }
       catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
       }
     }
     
}
