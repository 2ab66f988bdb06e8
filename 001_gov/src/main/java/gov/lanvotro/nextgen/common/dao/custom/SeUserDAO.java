/*
 * Looks up user rows in SE_USER and returns them as SeUserCargo arrays, extending the generated
 * DAO. There are two routes. The simpler finders fill a map, with either a ready-made where text
 * under READY_WHERE_CLAUSE or column-name keys, and hand it to getReturnCargo, which calls the
 * inherited getAll. The others build a full SELECT and run it through SQLQuery with bound ?
 * parameters or through getSqlCommand with values inlined. They then copy each row map onto a new
 * SeUserCargo with ObjectPopulator and CargoPropertyMapper. User ids are lower-cased before
 * matching, name filters are upper-cased and wrapped in %, and inlined text values go through
 * escapeSqlLiteral.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.persistence.SQLQuery;

import gov.lanvotro.nextgen.common.cargo.custom.SeUserCargo;
import gov.lanvotro.nextgen.common.dao.generated.SeUserGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Manage database selects for the SeUserDAO model.
 */
public class SeUserDAO extends SeUserGenDAO
{
  

  // ===================== Literal Constants ==========================

	  private static final String strLiteralclparenthesis   = " ) ";

  private static final String strLiteralWhereAuserid   = " WHERE A.USER_ID ='";

  /**
   * Label placed before the cargo's text in the debug line that the search finders print on entry.
   */
  private static final String strLiteralcargo   = " cargo=";

  /**
   * Label placed before the maxRows value in the same debug line.
   */
  private static final String strLiteralMaxrows   = " maxRows= ";

  /**
   * Opening word of the entry debug line printed by findBySearchCriteria and the later search
   * finders.
   */
  private static final String strLiteralFindbysearchcriteria   = "findBySearchCriteria";

  /**
   * Used only in findBySearchCriteria to close the user type literal and open a second copy of it,
   * producing A.USER_TYPE_CD = 'x' OR 'x' IS NULL.
   */
  private static final String strLiteralOr   = "' OR '";

  /**
   * Appended last by findBySearchCriteria, so its rows come back sorted by user id.
   */
  private static final String strLiteralOrderbyAuserid   = " ORDER BY A.USER_ID";

  private static final String strLiteralandUpperAfirstname   = " AND (UPPER(A.FIRST_NAME) LIKE '";

  private static final String strLiteralandUpperAmidname   = " AND (UPPER(A.MID_NAME) LIKE '";

  private static final String strLiteralandUpperAlastname   = " AND (UPPER(A.LAST_NAME) LIKE '";

  private static final String strLiteralandAusertypeCd   = " AND (A.USER_TYPE_CD ='";

  // Doubles single quotes so a value can sit inside a quoted SQL literal.
  private static String escapeSqlLiteral(String value) {
    // Doubling each quote keeps the value inside its literal: O'Brien becomes O''Brien, which the
    // database reads back as O'Brien between the surrounding quotes. A null input returns null,
    // and callers that concatenate it get the word null inside their own quotes.
    return value == null ? null : value.replace("'", "''");
  }

  // Gives a quoted SQL literal, or the bare word NULL when the value is null.
  private static String toSqlLiteralOrNull(String value) {
    // Lets findBySearchCriteria write optional filters as column test OR literal IS NULL. Example:
    // null gives NULL, so NULL IS NULL is true and that filter matches every row; Smith gives
    // 'Smith', and 'Smith' IS NULL is false, so only the column test counts.
    return value == null ? "NULL" : "'" + escapeSqlLiteral(value) + "'";
  }

  // Rebuilds a comma separated list of values, quoted or not, as quoted SQL literals.
  private static String toSqlInList(String values) {
    // A null list gives the bare NULL, so the caller's USER_ID IN (NULL) matches no row.
    if (values == null) {
      return "NULL";
    }
    StringBuilder list = new StringBuilder();
    // Each comma-separated token is trimmed. A token already wrapped in quotes has them stripped
    // and its doubled quotes undone before re-escaping, so quoted and bare input give the same
    // literal. Example: "'a', b" becomes 'a','b'.
    for (String token : values.split(",")) {
      String value = token.trim();
      // The length check keeps a lone quote character, which both starts and ends with a quote,
      // from being treated as wrapped; substring(1, 0) on it would throw.
      if (value.length() >= 2 && value.startsWith("'") && value.endsWith("'")) {
        value = value.substring(1, value.length() - 1).replace("''", "'");
      }
      // A comma goes before every value except the first, so no trailing comma is left.
      if (list.length() > 0) {
        list.append(",");
      }
      list.append("'").append(escapeSqlLiteral(value)).append("'");
    }
    return list.toString();
  }

/**
 * Hands the criteria map to the inherited getAll and copies the collection it returns into an
 * array sized to it, so an empty collection gives a zero-length array rather than null.
 */
private SeUserCargo[] getReturnCargo(Map map) throws Exception   {

    Collection<SeUserCargo> coll = this.getAll(map);
    SeUserCargo[] colrows = new SeUserCargo[coll.size()];
    coll.toArray(colrows);

    return colrows;
  }

  /**
   * Finds rows that share the cargo's id code and whose effective period has not ended before the
   * cargo's begin date. It can leave out the cargo's own user id, and it keeps only rows with
   * history flag S or P and status AC or IN.
   */
  public SeUserCargo[] findByIdCodeEffectiveDates(int maxRows, SeUserCargo cargo) throws GenericRunTimeException  {

    Map<String, Object> map = new HashMap<String, Object>();

    try   {
        StringBuffer whereClause = new StringBuffer();
        String idCode = cargo.getIdCode();
             
        // The end-date test is open-ended: a row with a null EFF_END_DT always passes, and a row
        // passes otherwise only if it ends on or after the cargo's begin date.
        whereClause.append(" ID_CODE ='"+escapeSqlLiteral(idCode) + "' and  ( EFF_END_DT is  null ");
        whereClause.append(" or EFF_END_DT >=" + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + " ) ");
        // When the cargo carries a non-empty user id, that id's rows are left out, so the result
        // holds only other users with the same id code. A null or empty id keeps every match.
        if(null != cargo.getUserId() && !"".equals(cargo.getUserId())){
          whereClause.append(" and user_id !='"+escapeSqlLiteral(cargo.getUserId())+"' ");
        }
              // findByIdCodeEffDates builds the same text but also allows status CL, and
              // findByIdCodeForActiveUsers allows only AC.
              whereClause.append(" AND hist_nav_ind in ('S','P') ");
              whereClause.append(" AND active_status_cd  in ('AC','IN') ");
        // The text starts straight with the condition, without WHERE, and is handed over as one
        // string under READY_WHERE_CLAUSE.
        map.put("READY_WHERE_CLAUSE", whereClause.toString());
        return getReturnCargo(map);
    }
    catch (Exception e)   {
      // Any failure, including one from getAll, is rethrown as GenericRunTimeException with the
      // original as its cause; every finder in this class ends with the same wrapping.
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }


  /**
   * Returns every row for the user id, with no date or status filter, sorted by begin date newest
   * first, so element 0 is the most recent period when any rows exist.
   */
  public SeUserCargo[] findByUserIdNoEffectiveDateslatestRecord(int maxRows, SeUserCargo cargo) throws GenericRunTimeException   {

    Map<String, Object> map = new HashMap<String, Object>();

    try   {
        String userId = cargo.getUserId();
        // User ids are compared in lower case throughout this class; a null id stays null and
        // reaches escapeSqlLiteral unchanged.
        if (userId != null) {
          userId = userId.toLowerCase();
        }  
        // The ORDER BY is carried inside the where text, so nothing can be appended after it.
        String whereClause = "USER_ID ='" + escapeSqlLiteral(userId) + "' ORDER BY EFF_BEGIN_DT DESC ";              

        map.put("READY_WHERE_CLAUSE", whereClause);
        return this.getReturnCargo(map);
    }
    catch (Exception e)   {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  /**
   * Same lookup as the latest-record finder but sorted by begin date ascending, so element 0 is
   * the earliest period.
   */
  public SeUserCargo[] findByUserIdNoEffectiveDates(int maxRows, SeUserCargo cargo) throws GenericRunTimeException   {

    Map<String, Object> map = new HashMap<String, Object>();

    try   {
        String userId = cargo.getUserId();
        if (userId != null) {
          userId = userId.toLowerCase();
        }  
        String whereClause = "USER_ID ='" + escapeSqlLiteral(userId) + "' ORDER BY EFF_BEGIN_DT ";              

        map.put("READY_WHERE_CLAUSE", whereClause);
        return this.getReturnCargo(map);
    }
    catch (Exception e)   {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Returns the user's rows flagged S or P in HIST_NAV_IND, with no date filter and no ordering.
   */
  public SeUserCargo[] findByUserIdByHistNavIndicator(int maxRows, SeUserCargo cargo) throws GenericRunTimeException   {

    Map<String, Object> map = new HashMap<String, Object>();

    try   {
        String userId = cargo.getUserId();
        if (userId != null) {
          userId = userId.toLowerCase();
        }
        String whereClause = "USER_ID ='" + escapeSqlLiteral(userId) + "' AND HIST_NAV_IND in ('S','P') ";

        map.put("READY_WHERE_CLAUSE", whereClause);
        return this.getReturnCargo(map);
    }
    catch (Exception e)   {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public SeUserCargo[] findByUserId(int maxRows, SeUserCargo cargo)  throws GenericRunTimeException     {
	  
	  //create a date with no time portion
	  String thisDateStr = FwCalendar.getInstance().getDate().getFormattedDate();
      // The formatted date is parsed back with MM/dd/yyyy to get midnight of the current day. A
      // string that does not parse raises ParseException, which is rethrown with only its class
      // name and message.
      DateFormat df = new SimpleDateFormat("MM/dd/yyyy");
      Date thisDate = null;
      try   {
    	  thisDate = df.parse(thisDateStr);
      }
      catch (ParseException pe)   {
    	  throw new GenericRunTimeException(pe.getClass().getName()+" "+pe.getMessage());
      }
      // Midnight today as a Timestamp; the defaults below take their value from it.
      Timestamp ts = new Timestamp(thisDate.getTime());
      
      //default effEndDt if both are null
      if (cargo.getEffBeginDt() == null && cargo.getEffEndDt() == null)   {
    	  cargo.setEffEndDt(ts);
      }
      
      //default effBeginDt if null
      if (cargo.getEffBeginDt() == null)   {
    	  cargo.setEffBeginDt(ts);
      }

      String userId = cargo.getUserId();
      if (userId != null) {
    	  userId = userId.toLowerCase();
      }
             
      try   {
    	  // Left-joins SE_USER_STATE so the failed-login count comes from the state table;
    	  // COALESCE turns a missing state row into 0.
    	  String selectQuery = 
    		  "SELECT A.FIRST_NAME ,A.HIST_NAV_IND ,A.UPDATE_DT ,A.SUFX_NAME ,A.PREFIX_NAME ,A.CREATE_DT ,A.USER_ID ,A.PH_NUM ,A.MID_NAME " +
    		  ",COALESCE(B.UNSUCC_LOGIN_ATTEMPTS, 0) AS UNSUCC_LOGIN_ATTEMPTS" +
    		  ", A.ARCHIVE_DT ,A.rowid ,A.HISTORY_SEQ ,A.UNIQUE_TRANS_ID ,A.LAST_NAME ,A.UPDATE_USER_ID ,A.EFF_BEGIN_DT ,A.EMAIL ,A.GLOBAL_SEC_ADMIN " +
    		  ",A.DEFAULT_LOC_ID ,A.CONTRACTOR_SW ,A.ALLOW_MULTIPLE_LOGIN_SW ,A.EFF_END_DT ,A.USER_TYPE_CD ,A.ACTIVE_STATUS_CD" +
    		  ",A.CREATE_USER_ID, A.ID_CODE, A.ISIM_REQ_ID, A.ISIM_USER_EXIST, A.ISIM_REQ_STATUS " +
    		  "FROM SE_USER A LEFT OUTER JOIN SE_USER_STATE B " +
    		  "ON (A.USER_ID = B.USER_ID)";
    	  
    	  String whereClause = 
    		  "WHERE A.USER_ID = ? " +
    		  "AND   A.EFF_BEGIN_DT <= CAST( ? AS DATE) ";
    	  
    	  // Bind values follow the ? marks in order: user id, then begin date, then the end date
    	  // only when the extra clause is appended.
    	  List parms = new ArrayList<>();
    	  parms.add(userId);
    	  parms.add(DateFormatter.getDateForWhereNoCast(cargo.getEffBeginDt()));
          
          // Because begin is never null after the defaults, this test reduces to whether an end
          // date is set. Example: both dates null on input gives begin = end = today, returning
          // rows in force today. A begin date with no end date adds no end test.
          if (cargo.getEffBeginDt() == null || (cargo.getEffBeginDt() != null && cargo.getEffEndDt() != null))   {
        	  whereClause += " AND (A.EFF_END_DT IS NULL OR A.EFF_END_DT >= CAST( ? AS DATE)) ";
        	  parms.add(DateFormatter.getDateForWhereNoCast(cargo.getEffEndDt()));
          }
          
          //execute query
          String finalQuery = selectQuery + whereClause;
          
          // Runs the query with bound values through SQLQuery on this DAO's data source instead of
          // the inherited getAll.
          SQLQuery sqlQuery = new SQLQuery();
          sqlQuery.setDataSource(this.getDataSource());
          List<Map<String, Object>> results = (List<Map<String, Object>>)sqlQuery.getQueryResults(finalQuery, parms);
          
          //populate results
          List<SeUserCargo> resultList = new ArrayList<>();
          // A single populator with CargoPropertyMapper serves every row; each result map is
          // copied onto a fresh SeUserCargo, so the array holds one cargo per row in the order the
          // rows arrive.
          DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
          cargoPopulator.setMapper(new CargoPropertyMapper());
          for (Map<String, Object> result : results)   {
      		  SeUserCargo newCargo = new SeUserCargo();
      		  ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
      		  populator.execute();
      		  resultList.add(newCargo);
      	  }
          SeUserCargo[] colrows = new SeUserCargo[resultList.size()];
          resultList.toArray(colrows);

          return colrows;

    	  
      }
      catch (Exception e)   {
    	  throw new GenericRunTimeException(e.getMessage(), e);
      }
  

  }

  
  /**
   * Same as findByUserId, including the change to the cargo's dates and the binding order, except
   * that it returns only rows with ACTIVE_STATUS_CD AC.
   */
  public SeUserCargo[] findByUserIdregular(int maxRows, SeUserCargo cargo)  throws GenericRunTimeException     {
	  
	  //create a date with no time portion
	  String thisDateStr = FwCalendar.getInstance().getDate().getFormattedDate();
      DateFormat df = new SimpleDateFormat("MM/dd/yyyy");
      Date thisDate = null;
      try   {
    	  thisDate = df.parse(thisDateStr);
      }
      catch (ParseException pe)   {
    	  throw new GenericRunTimeException(pe.getClass().getName()+" "+pe.getMessage());
      }
      Timestamp ts = new Timestamp(thisDate.getTime());
      
      //default effEndDt if both are null
      if (cargo.getEffBeginDt() == null && cargo.getEffEndDt() == null)   {
    	  cargo.setEffEndDt(ts);
      }
      
      //default effBeginDt if null
      if (cargo.getEffBeginDt() == null)   {
    	  cargo.setEffBeginDt(ts);
      }

      String userId = cargo.getUserId();
      if (userId != null) {
    	  userId = userId.toLowerCase();
      }
             
      try   {
    	  String selectQuery = 
    		  "SELECT A.FIRST_NAME ,A.HIST_NAV_IND ,A.UPDATE_DT ,A.SUFX_NAME ,A.PREFIX_NAME ,A.CREATE_DT ,A.USER_ID ,A.PH_NUM ,A.MID_NAME " +
    		  ",COALESCE(B.UNSUCC_LOGIN_ATTEMPTS, 0) AS UNSUCC_LOGIN_ATTEMPTS" +
    		  ", A.ARCHIVE_DT ,A.rowid ,A.HISTORY_SEQ ,A.UNIQUE_TRANS_ID ,A.LAST_NAME ,A.UPDATE_USER_ID ,A.EFF_BEGIN_DT ,A.EMAIL ,A.GLOBAL_SEC_ADMIN " +
    		  ",A.DEFAULT_LOC_ID ,A.CONTRACTOR_SW ,A.ALLOW_MULTIPLE_LOGIN_SW ,A.EFF_END_DT ,A.USER_TYPE_CD ,A.ACTIVE_STATUS_CD" +
    		  ",A.CREATE_USER_ID, A.ID_CODE, A.ISIM_REQ_ID, A.ISIM_USER_EXIST, A.ISIM_REQ_STATUS " +
    		  "FROM SE_USER A LEFT OUTER JOIN SE_USER_STATE B " +
    		  "ON (A.USER_ID = B.USER_ID)";
    	  
    	  // The status condition is fixed text, so it adds no bind value; the parameter list stays
    	  // user id, begin date, then optional end date.
    	  String whereClause = 
    		  "WHERE A.USER_ID = ? " +
    		  "AND   A.EFF_BEGIN_DT <= CAST( ? AS DATE) "+
              "and A.ACTIVE_STATUS_CD ='AC'  ";
    	  
    	  List parms = new ArrayList<>();
    	  parms.add(userId);
    	  parms.add(DateFormatter.getDateForWhereNoCast(cargo.getEffBeginDt()));
          
          // As in findByUserId, after the defaults this appends the end-date test whenever the
          // cargo has an end date.
          if (cargo.getEffBeginDt() == null || (cargo.getEffBeginDt() != null && cargo.getEffEndDt() != null))   {
        	  whereClause += " AND (A.EFF_END_DT IS NULL OR A.EFF_END_DT >= CAST( ? AS DATE) ) ";
        	  parms.add(DateFormatter.getDateForWhereNoCast(cargo.getEffEndDt()));
          }
          
          //execute query
          String finalQuery = selectQuery + whereClause;
          
          SQLQuery sqlQuery = new SQLQuery();
          sqlQuery.setDataSource(this.getDataSource());
          List<Map<String, Object>> results = (List<Map<String, Object>>)sqlQuery.getQueryResults(finalQuery, parms);
          
          //populate results
          List<SeUserCargo> resultList = new ArrayList<>();
          DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
          cargoPopulator.setMapper(new CargoPropertyMapper());
          for (Map<String, Object> result : results)   {
      		  SeUserCargo newCargo = new SeUserCargo();
      		  ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
      		  populator.execute();
      		  resultList.add(newCargo);
      	  }
          SeUserCargo[] colrows = new SeUserCargo[resultList.size()];
          resultList.toArray(colrows);

          return colrows;

    	  
      }
      catch (Exception e)   {
    	  throw new GenericRunTimeException(e.getMessage(), e);
      }
  

  }

  /**
   * Fills the map with column-name keys instead of READY_WHERE_CLAUSE, giving getAll the
   * lower-cased user id and the history sequence to match.
   */
  public SeUserCargo[] findByUserIdAndHistorySeqNum(int maxRows, SeUserCargo cargo) throws GenericRunTimeException   {

    Map<String, Object> map = new HashMap<String, Object>();

    try   {
      String userId = cargo.getUserId();
      if (userId != null) {
        userId = userId.toLowerCase();
      }
      map.put("USER_ID", userId);
      map.put("HISTORY_SEQ", cargo.getHistorySeq());
      return this.getReturnCargo(map);
    }
    catch (Exception e)   {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Every filter except user type and status is written as test OR literal IS NULL. A null input
   * renders as NULL IS NULL, which is true, so that filter matches all rows. Empty strings are not
   * skipped: an empty name becomes '%%', which matches any non-null name.
   */
  public SeUserCargo[] findBySearchCriteria(int maxRows, SeUserCargo cargo) throws GenericRunTimeException   {
    Debug.println(strLiteralFindbysearchcriteria+strLiteralMaxrows + maxRows + strLiteralcargo + cargo);

    String whereClause = null;

    String firstName = cargo.getFirstName();
    String midName = cargo.getMidName();
    String lastName = cargo.getLastName();
    String userId = cargo.getUserId();

	// Example: smi becomes %SMI% and is compared with UPPER of the column, so the match ignores
	// case and can fall anywhere in the name.
	if (firstName != null) {
	   firstName = firstName.toUpperCase();		
       firstName = "%" + firstName + "%";
    }
    if (midName != null) {
		midName = midName.toUpperCase();	
	   midName = "%" + midName + "%";
    }
    if (lastName != null) {
		lastName = lastName.toUpperCase();
       lastName = "%" + lastName + "%";
    }

    if (userId != null) {
    	userId = userId.toLowerCase();
      }
    try   {

    	// Reads UNSUCC_LOGIN_ATTEMPTS from SE_USER itself rather than from SE_USER_STATE as
    	// findByUserId does, and applies no effective-date filter.
    	String CUSTOM_SELECT = "SELECT A.FIRST_NAME ,A.HIST_NAV_IND ,A.UPDATE_DT ,A.SUFX_NAME ,A.PREFIX_NAME ,A.CREATE_DT ,A.USER_ID ,A.PH_NUM " +
        ",A.MID_NAME ,COALESCE(A.UNSUCC_LOGIN_ATTEMPTS,0) AS UNSUCC_LOGIN_ATTEMPTS,A.ARCHIVE_DT ,A.rowid ,A.HISTORY_SEQ ,A.UNIQUE_TRANS_ID " +
        ",A.LAST_NAME ,A.UPDATE_USER_ID ,A.EFF_BEGIN_DT ,A.EMAIL ,A.GLOBAL_SEC_ADMIN ,A.DEFAULT_LOC_ID ,A.CONTRACTOR_SW ,A.ALLOW_MULTIPLE_LOGIN_SW " +
        ",A.EFF_END_DT ,A.USER_TYPE_CD ,A.ACTIVE_STATUS_CD,A.CREATE_USER_ID, A.ID_CODE "+
        " FROM SE_USER A";
        
		/*  Added check for null userId for performance issues.
		 */
		whereClause = " WHERE ((A.USER_ID =" + toSqlLiteralOrNull(userId) + " OR " + toSqlLiteralOrNull(userId) + " IS NULL ) AND (UPPER(A.FIRST_NAME) LIKE " + toSqlLiteralOrNull(firstName)
        + " OR " + toSqlLiteralOrNull(firstName) + " IS NULL )AND (UPPER(A.MID_NAME) LIKE " + toSqlLiteralOrNull(midName) + " OR " + toSqlLiteralOrNull(midName) + " IS NULL )"
        + "AND (UPPER(A.LAST_NAME) LIKE " + toSqlLiteralOrNull(lastName) + " OR " + toSqlLiteralOrNull(lastName) + " IS NULL ) ) ";
		

		// A char of 0 or a space means no user type was given. The literal in the OR part is a
		// single non-null character, so that part is never true and the clause acts as equality.
		if (cargo.getUserTypeCd() != 0 && cargo.getUserTypeCd() != ' ') {
    	  whereClause += " AND (A.USER_TYPE_CD = '" + escapeSqlLiteral(String.valueOf(cargo.getUserTypeCd())) + strLiteralOr + escapeSqlLiteral(String.valueOf(cargo.getUserTypeCd()))
          + "' IS NULL)";
      }

      // The attempts filter is added only when the cargo holds exactly 3; any other count,
      // including 0, adds nothing.
      if (cargo.getUnsuccLoginAttempts() == 3) {
		  whereClause += "AND A.UNSUCC_LOGIN_ATTEMPTS = " + cargo.getUnsuccLoginAttempts();
      }

      // Status is compared only when non-null and non-empty. The column is written without the A
      // alias, which works here because SE_USER is the only table.
      if (cargo.getActiveStatusCd() != null && !cargo.getActiveStatusCd().equals(""))
          whereClause += " And ACTIVE_STATUS_CD ='" + escapeSqlLiteral(cargo.getActiveStatusCd()) + "'";
		
       whereClause += strLiteralOrderbyAuserid;
      
       String finalQuery =  CUSTOM_SELECT+whereClause;
       // The full text, with every value inlined, is run through getSqlCommand; no parameters are
       // bound.
       SQLCommand command = getSqlCommand(finalQuery);
	         
       Collection<Map<String, Object>> results = command.execute();
       List<SeUserCargo> resultList = new ArrayList<>();
       DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
   	   cargoPopulator.setMapper(new CargoPropertyMapper());
   	   for (Map<String, Object> result : results)   {
       		   SeUserCargo newCargo = new SeUserCargo();
       		   ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
       		   populator.execute();
       		   resultList.add(newCargo);
       	  }
       
       SeUserCargo[] colrows = new SeUserCargo[resultList.size()];
       resultList.toArray(colrows);

       return colrows; 
 
     } catch (Exception e)   {
       throw new GenericRunTimeException(e.getMessage(), e);
     }
   }

   /**
    * History flag S or P is always required, and each other filter is added only when its value is
    * non-null and non-empty. The base text ends in WHERE, so the first clause is written without
    * AND.
    */
   public SeUserCargo[] findBySearchCriteriaHistIND(int maxRows, SeUserCargo cargo) throws GenericRunTimeException   {
	    Debug.println(strLiteralFindbysearchcriteria+strLiteralMaxrows + maxRows + strLiteralcargo + cargo);
	 
	    String firstName = cargo.getFirstName();
	    String midName = cargo.getMidName();
	    String lastName = cargo.getLastName();
	    String userId = cargo.getUserId();

	    if (userId != null) {
	    	userId = userId.toLowerCase();
	      }
	    try   {

	    	String CUSTOM_SELECT = "SELECT A.FIRST_NAME ,A.HIST_NAV_IND ,A.UPDATE_DT ,A.SUFX_NAME ,A.PREFIX_NAME ,A.CREATE_DT ,A.USER_ID ,A.PH_NUM " +
	        ",A.MID_NAME ,COALESCE(A.UNSUCC_LOGIN_ATTEMPTS,0) AS UNSUCC_LOGIN_ATTEMPTS,A.ARCHIVE_DT ,A.rowid ,A.HISTORY_SEQ ,A.UNIQUE_TRANS_ID " +
	        ",A.LAST_NAME ,A.UPDATE_USER_ID ,A.EFF_BEGIN_DT ,A.EMAIL ,A.GLOBAL_SEC_ADMIN ,A.DEFAULT_LOC_ID ,A.CONTRACTOR_SW ,A.ALLOW_MULTIPLE_LOGIN_SW " +
	        ",A.EFF_END_DT ,A.USER_TYPE_CD ,A.ACTIVE_STATUS_CD,A.CREATE_USER_ID, A.ID_CODE "+
	        " FROM SE_USER A WHERE";
					
			StringBuffer whereClse = new StringBuffer();
			whereClse.append(" A.HIST_NAV_IND in ('S','P') ");
				
				
			// Unlike findBySearchCriteria, empty strings add no filter here, so an empty name does
			// not become LIKE '%%'.
			if (userId != null && !userId.isEmpty()) {
                userId = userId.toLowerCase();
                whereClse.append(" AND  (A.USER_ID ='" + escapeSqlLiteral(userId) + "') ");
             }
			
			if (firstName != null && !firstName.isEmpty()) {
                firstName = firstName.toUpperCase();
                firstName = "%" + firstName + "%";
			whereClse.append(" AND (UPPER(A.FIRST_NAME) LIKE '" + escapeSqlLiteral(firstName) + "')");
			}
			
            if (midName != null && !midName.isEmpty()) {
                midName = midName.toUpperCase();
			midName = "%" + midName + "%";
                whereClse.append(" AND (UPPER(A.MID_NAME) LIKE '" + escapeSqlLiteral(midName) + "')");
             }
			
            if (lastName != null && !lastName.isEmpty()) {
                lastName = lastName.toUpperCase();
			lastName = "%" + lastName + "%";
                whereClse.append(" AND (UPPER(A.LAST_NAME) LIKE '" + escapeSqlLiteral(lastName) + "')");
			}
			
            // User type is a plain equality here; 0 or a space leaves it out.
            if (cargo.getUserTypeCd() != 0 && cargo.getUserTypeCd() != ' ') {
                whereClse.append(" AND (A.USER_TYPE_CD ='" + escapeSqlLiteral(String.valueOf(cargo.getUserTypeCd())) + "')");
			}

            // Same rule as the other searches: only a count of exactly 3 adds the filter.
            if (cargo.getUnsuccLoginAttempts() == 3) {
                whereClse.append(" AND A.UNSUCC_LOGIN_ATTEMPTS =" + cargo.getUnsuccLoginAttempts());
			}
			
            if (cargo.getActiveStatusCd() != null && !cargo.getActiveStatusCd().equals(""))
                whereClse.append(" And A.ACTIVE_STATUS_CD ='" + escapeSqlLiteral(cargo.getActiveStatusCd()) + "'");
			
            // Always appended last, after every optional filter.
            whereClse.append(" ORDER BY A.USER_ID");
			
		    String finalQuery = CUSTOM_SELECT+whereClse.toString();
		    SQLCommand command = getSqlCommand(finalQuery);
			        
            Collection<Map<String, Object>> results = command.execute();
            List<SeUserCargo> resultList = new ArrayList<>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result : results)   {
            		   SeUserCargo newCargo = new SeUserCargo();
            		   ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
            		   populator.execute();
            		   resultList.add(newCargo);
            	  }
			
            SeUserCargo[] colrows = new SeUserCargo[resultList.size()];
            resultList.toArray(colrows);
 
            return colrows; 
 
     } catch (Exception e)   {
       throw new GenericRunTimeException(e.getMessage(), e);
     }
   }

   /**
    * Returns the rows in force at the current calendar timestamp for any of the given ids, sorted
    * by user id. Example: {"Ab", "cd"} produces USER_ID IN ('ab','cd'), because each id is
    * lower-cased and escaped.
    */
   public SeUserCargo[] findByUserIdArray(int maxRows, String[] userId) throws GenericRunTimeException   {

     StringBuffer clause = new StringBuffer();

     Map<String, Object> map = new HashMap<String, Object>();

     FwCalendar cal = FwCalendar.getInstance();
     FwDate fWDate = cal.getDate();

      try   {
          clause.append(" USER_ID IN (");

        for (int i = 0; i < userId.length; i++) {
          clause.append("'").append(escapeSqlLiteral(userId[i].toLowerCase())).append("'");
          // A comma follows every id except the last.
          if (i + 1 != userId.length) {
            clause.append(",");
          }
        }

        // Both bounds use the same moment: begin on or before now, and end null or on or after
        // now.
        clause.append(") AND  (EFF_BEGIN_DT <=" + DateFormatter.getDateForWhereClauseAnsi(new Timestamp(fWDate.getTimestamp().getTime())) + ")  AND  (EFF_END_DT is null or EFF_END_DT >="
                          + DateFormatter.getDateForWhereClauseAnsi(new Timestamp(fWDate.getTimestamp().getTime())) + ")  ORDER BY USER_ID");

        String whereClause = clause.toString();

        map.put("READY_WHERE_CLAUSE", whereClause);
        return this.getReturnCargo(map);
    }
    catch (Exception e)   {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * The location id is inlined as a number. Rows pass when they begin on or before the cargo's
   * begin date and either have no end or end on or after the cargo's end date.
   */
  public SeUserCargo[] findByLocationId(int maxRows, SeUserCargo cargo) throws GenericRunTimeException   {

    Map<String, Object> map = new HashMap<String, Object>();

    try   {
        String whereClause =" ( DEFAULT_LOC_ID =" + cargo.getDefaultLocId() + " ) AND ";
        whereClause += "  (EFF_BEGIN_DT <=" + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + ")  AND ";
        whereClause += " (EFF_END_DT is null OR EFF_END_DT >="
                          + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()) + ")";
         map.put("READY_WHERE_CLAUSE", whereClause);

        return this.getReturnCargo(map);
    }
    catch (Exception e)   {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Puts only the location id in the map as a column key, so getAll gets no date condition.
   */
  public SeUserCargo[] findByLocationIdNoEffectiveDates(int maxRows, SeUserCargo cargo) throws GenericRunTimeException   {

    Map<String, Object> map = new HashMap<String, Object>();

    try   {
         map.put("DEFAULT_LOC_ID", cargo.getDefaultLocId());
         
    return getReturnCargo(map);
    }
    catch (Exception e)   {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

	/**
	 * Matches rows for the user that begin on or after the cargo's begin date and whose end date
	 * matches the cargo's end date exactly.
	 */
	public SeUserCargo[] findByUserIdForEffectiveDatesForTab(int maxRows, SeUserCargo cargo) throws GenericRunTimeException {

		String userId = cargo.getUserId();
		if (userId != null) {
			userId = userId.toLowerCase();
		}
		try {
			StringBuffer selectQueryBuff = new StringBuffer(
					"SELECT A.FIRST_NAME ,A.HIST_NAV_IND ,A.UPDATE_DT ,A.SUFX_NAME "
							+ ",A.PREFIX_NAME ,A.CREATE_DT ,A.USER_ID ,A.PH_NUM ,A.MID_NAME "
							+ ",COALESCE(B.UNSUCC_LOGIN_ATTEMPTS, 0) AS UNSUCC_LOGIN_ATTEMPTS"
							+ ", A.ARCHIVE_DT ,A.rowid ,A.HISTORY_SEQ ,A.UNIQUE_TRANS_ID ,A.LAST_NAME "
							+ ",A.UPDATE_USER_ID ,A.EFF_BEGIN_DT ,A.EMAIL ,A.GLOBAL_SEC_ADMIN "
							+ ",A.DEFAULT_LOC_ID ,A.CONTRACTOR_SW ,A.ALLOW_MULTIPLE_LOGIN_SW "
							+ ",A.EFF_END_DT ,A.USER_TYPE_CD ,A.ACTIVE_STATUS_CD"
							+ ",A.CREATE_USER_ID, A.ID_CODE "
							+ " FROM SE_USER A LEFT OUTER JOIN SE_USER_STATE B "
							+ "ON (A.USER_ID = B.USER_ID)"
						);
			// Uses >= on the begin date, where findByUserId uses <=, so it finds periods starting
			// at or after the given day.
			selectQueryBuff.append("WHERE A.USER_ID = ? "
					+ "AND   A.EFF_BEGIN_DT >= CAST( ? AS DATE) ");

			// Bind order: user id, begin date, and then the end date only in the non-null branch
			// below.
			List parms = new ArrayList();
			parms.add(userId);
			parms.add(DateFormatter.getDateForWhereNoCast(cargo.getEffBeginDt()));

			// A null end date in the cargo matches only open-ended rows, not rows with any end
			// date.
			if (cargo.getEffEndDt() == null) {

				selectQueryBuff.append(" AND A.EFF_END_DT IS NULL ");
			}

			else {

				// An end date adds a third ? and an exact match on it; a row with a null end date
				// is then excluded.
				selectQueryBuff.append(" AND A.EFF_END_DT = CAST( ? AS DATE)");

				parms.add(DateFormatter
						.getDateForWhereNoCast(cargo.getEffEndDt()));
			}

			SQLQuery sqlQuery = new SQLQuery();
			sqlQuery.setDataSource(this.getDataSource());
			List<Map<String, Object>> results = (List) sqlQuery.getQueryResults(
					selectQueryBuff.toString(), parms);

			List<SeUserCargo> resultList = new ArrayList<>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				SeUserCargo newCargo = new SeUserCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo,
						cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			SeUserCargo[] colrows = new SeUserCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Matches rows whose begin date equals the cargo's begin date and whose end date equals the
	 * cargo's, or is null when the cargo's is null.
	 */
	public SeUserCargo[] findByUserIdForGivenEffectiveDates(int maxRows, SeUserCargo cargo)
            throws GenericRunTimeException {

        String userId = cargo.getUserId();
        if (userId != null) {
            userId = userId.toLowerCase();
        }
        try {
            StringBuffer selectQueryBuff = new StringBuffer(
                    "SELECT A.FIRST_NAME ,A.HIST_NAV_IND ,A.UPDATE_DT ,A.SUFX_NAME "
                            + ",A.PREFIX_NAME ,A.CREATE_DT ,A.USER_ID ,A.PH_NUM ,A.MID_NAME "
						+ ",COALESCE(B.UNSUCC_LOGIN_ATTEMPTS, 0) AS UNSUCC_LOGIN_ATTEMPTS"
                            + ", A.ARCHIVE_DT ,A.rowid ,A.HISTORY_SEQ ,A.UNIQUE_TRANS_ID ,A.LAST_NAME "
                            + ",A.UPDATE_USER_ID ,A.EFF_BEGIN_DT ,A.EMAIL ,A.GLOBAL_SEC_ADMIN "
						+ ",A.DEFAULT_LOC_ID ,A.CONTRACTOR_SW ,A.ALLOW_MULTIPLE_LOGIN_SW "
						+ ",A.EFF_END_DT ,A.USER_TYPE_CD ,A.ACTIVE_STATUS_CD"
						+ ",A.CREATE_USER_ID, A.ID_CODE "
						+ " FROM SE_USER A LEFT OUTER JOIN SE_USER_STATE B "
						+ "ON (A.USER_ID = B.USER_ID)");
            // The where text begins with WHERE right after the closing parenthesis of the join
            // condition; the SQL reads correctly without a space.
            selectQueryBuff.append("WHERE A.USER_ID = ? "
                    + " AND   A.EFF_BEGIN_DT = CAST( ? AS DATE)");

            List parms = new ArrayList();
            parms.add(userId);
            // Bind order is the same as in the tab finder: user id, begin date, then the end date
            // only when one is set.
            parms.add(DateFormatter
                    .getDateForWhereNoCast(cargo.getEffBeginDt()));

            if (cargo.getEffEndDt() == null) {

                selectQueryBuff.append(" AND A.EFF_END_DT IS NULL ");
            }

            else {

                selectQueryBuff
                        .append(" AND A.EFF_END_DT = CAST( ? AS DATE)");

                parms.add(DateFormatter
                        .getDateForWhereNoCast(cargo.getEffEndDt()));
            }

            SQLQuery sqlQuery = new SQLQuery();
            sqlQuery.setDataSource(this.getDataSource());
            List<Map<String, Object>> results = (List) sqlQuery.getQueryResults(
                    selectQueryBuff.toString(), parms);

            List<SeUserCargo> resultList = new ArrayList<>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result : results) {
                SeUserCargo newCargo = new SeUserCargo();
                ObjectPopulator populator = new ObjectPopulator(result,
                        newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            SeUserCargo[] colrows = new SeUserCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }
  
	/**
	 * Builds a search over SE_USER that, when a role is given, also joins the role and assignment
	 * tables. The result can then repeat a user once per matching assignment. Filters are added
	 * only for non-null, non-empty values.
	 */
	public SeUserCargo[] findByUserIdsSearch(int maxRows, SeUserCargo cargo, long[] arrLocations) throws GenericRunTimeException   {
	    Debug.println(strLiteralFindbysearchcriteria+strLiteralMaxrows + maxRows + strLiteralcargo + cargo);
	 
	    String firstName = cargo.getFirstName();
	    String midName = cargo.getMidName();
	    String lastName = cargo.getLastName();
	    String userId = cargo.getUserId();

	    try   {

	    	String CUSTOM_SELECT = "SELECT A.FIRST_NAME ,A.HIST_NAV_IND ,A.UPDATE_DT ,A.SUFX_NAME ,A.PREFIX_NAME ,A.CREATE_DT ,A.USER_ID ,A.PH_NUM " +
	        ",A.MID_NAME ,COALESCE(A.UNSUCC_LOGIN_ATTEMPTS,0) AS UNSUCC_LOGIN_ATTEMPTS,A.ARCHIVE_DT ,A.rowid ,A.HISTORY_SEQ ,A.UNIQUE_TRANS_ID " +
	        ",A.LAST_NAME ,A.UPDATE_USER_ID ,A.EFF_BEGIN_DT ,A.EMAIL ,A.GLOBAL_SEC_ADMIN ,A.DEFAULT_LOC_ID ,A.CONTRACTOR_SW ,A.ALLOW_MULTIPLE_LOGIN_SW " +
	        ",A.EFF_END_DT ,A.USER_TYPE_CD ,A.ACTIVE_STATUS_CD,A.CREATE_USER_ID, A.ID_CODE "+
	        " FROM SE_USER A WHERE ";
					
			StringBuffer whereClse = new StringBuffer();
	        // With a positive role id the base text already ends in join conditions, so the
	        // history filter starts with AND; otherwise the base ends in WHERE and the filter
	        // starts bare.
	        if (cargo.getRoleId() > 0) {
				CUSTOM_SELECT = "SELECT A.FIRST_NAME ,A.HIST_NAV_IND ,A.UPDATE_DT ,A.SUFX_NAME ,A.PREFIX_NAME ,A.CREATE_DT ,A.USER_ID ,A.PH_NUM "
						+ ",A.MID_NAME ,COALESCE(A.UNSUCC_LOGIN_ATTEMPTS,0) AS UNSUCC_LOGIN_ATTEMPTS,A.ARCHIVE_DT ,A.rowid ,A.HISTORY_SEQ ,A.UNIQUE_TRANS_ID "
						+ ",A.LAST_NAME ,A.UPDATE_USER_ID ,A.EFF_BEGIN_DT ,A.EMAIL ,A.GLOBAL_SEC_ADMIN ,A.DEFAULT_LOC_ID ,A.CONTRACTOR_SW ,A.ALLOW_MULTIPLE_LOGIN_SW "
						+ ",A.EFF_END_DT ,A.USER_TYPE_CD ,A.ACTIVE_STATUS_CD,A.CREATE_USER_ID, A.ID_CODE "
						+ " FROM SE_USER A, SE_ROLE R, SE_USER_ASSIGNMENTS S WHERE S.ROLE_ID = R.ROLE_ID AND S.USER_ID = A.USER_ID";
				whereClse.append(" AND A.HIST_NAV_IND in ('S','P') ");
			} else {
			whereClse.append(" A.HIST_NAV_IND in ('S','P') ");
			}
				
				
			// The user id is lower-cased only here, inside the non-empty check.
			if (userId != null && !userId.isEmpty()) {
                userId = userId.toLowerCase();
                whereClse.append(" AND  (A.USER_ID ='" + escapeSqlLiteral(userId) + "') ");
             }
			
			if (firstName != null && !firstName.isEmpty()) {
                firstName = firstName.toUpperCase();
                firstName = "%" + firstName + "%";
			whereClse.append(" AND (UPPER(A.FIRST_NAME) LIKE '" + escapeSqlLiteral(firstName) + "')");
			}
			
            if (midName != null && !midName.isEmpty()) {
                midName = midName.toUpperCase();
			midName = "%" + midName + "%";
                whereClse.append(" AND (UPPER(A.MID_NAME) LIKE '" + escapeSqlLiteral(midName) + "')");
             }
			
            if (lastName != null && !lastName.isEmpty()) {
                lastName = lastName.toUpperCase();
			lastName = "%" + lastName + "%";
                whereClse.append(" AND (UPPER(A.LAST_NAME) LIKE '" + escapeSqlLiteral(lastName) + "')");
			}
			
            if (cargo.getUserTypeCd() != 0 && cargo.getUserTypeCd() != ' ') {
                whereClse.append(" AND (A.USER_TYPE_CD ='" + escapeSqlLiteral(String.valueOf(cargo.getUserTypeCd())) + "')");
			}

            if (cargo.getUnsuccLoginAttempts() == 3) {
                whereClse.append(" AND A.UNSUCC_LOGIN_ATTEMPTS =" + cargo.getUnsuccLoginAttempts());
			}
			
            if (cargo.getActiveStatusCd() != null && !cargo.getActiveStatusCd().equals(""))
                whereClse.append(" AND A.ACTIVE_STATUS_CD ='" + escapeSqlLiteral(cargo.getActiveStatusCd()) + "'");
			
	        // The alias S comes from the join chosen above for a positive role id; the role id is
	        // written as a quoted literal.
	        if (cargo.getRoleId() != 0) {
	            whereClse.append(" AND S.ROLE_ID ='" + cargo.getRoleId() + "'");
	        }

	        // Skipped when the array is null or empty, or when its first element is 0; otherwise
	        // every element is written as a number. Example: {12, 40} gives A.DEFAULT_LOC_ID in (
	        // 12,40 ).
	        if (arrLocations != null && arrLocations.length > 0 && arrLocations[0] != 0) {
	            whereClse.append(" AND  A.DEFAULT_LOC_ID in ( ");
	            for (int i = 0; i < arrLocations.length; i++) {
	                whereClse.append(arrLocations[i]);

	                if (arrLocations.length > (i + 1)) {
	                    whereClse.append(",");
	                }
	            }
	            whereClse.append(" ) ");
	        }
			
            whereClse.append(" ORDER BY A.USER_ID");
			
		    String finalQuery = CUSTOM_SELECT+whereClse.toString();
		    SQLCommand command = getSqlCommand(finalQuery);
			                   
            Collection<Map<String, Object>> results = command.execute();
            List<SeUserCargo> resultList = new ArrayList<>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
			
            for (Map<String, Object> result : results)   {
            		   SeUserCargo newCargo = new SeUserCargo();
            		   ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
            		   populator.execute();
            		   resultList.add(newCargo);
            	  }
            SeUserCargo[] colrows = new SeUserCargo[resultList.size()];
            resultList.toArray(colrows);
 
            return colrows; 
 
     } catch (Exception e)   {
       throw new GenericRunTimeException(e.getMessage(), e);
     }
   }
		
  public SeUserCargo[] findByIndvId(int maxRows, String indvIdStr) throws GenericRunTimeException   {

    Map<String, Object> map = new HashMap<String, Object>();

    try   {
        // The ids are rebuilt by toSqlInList and, unlike the other finders, are not lower-cased.
        // Example: "a, 'b'" gives USER_ID IN ('a','b') ORDER BY FIRST_NAME.
        String whereClause = "USER_ID IN (" + toSqlInList(indvIdStr) + ") ORDER BY FIRST_NAME ";
        map.put("READY_WHERE_CLAUSE", whereClause);
        return getReturnCargo(map);
    }

  catch (Exception e)
  {
      throw new GenericRunTimeException(e.getMessage(), e);
  }
}
    
      /**
      * Finds by Id Code Effective Dates.
      * @param maxRows
      * @param cargo
      * @return SeUserCargo[]
      * @throws GenericRunTimeException
      */
    public SeUserCargo[] findByIdCodeEffDates(int maxRows,SeUserCargo cargo) throws GenericRunTimeException {
           Map<String, Object> map = new HashMap<String, Object>();
           
           StringBuffer whereClause = new StringBuffer();
           String idCode = cargo.getIdCode();
           
        try   {             
              // Same conditions as findByIdCodeEffectiveDates, except that the text has no leading
              // space and status CL is also allowed.
              whereClause.append("ID_CODE ='"+escapeSqlLiteral(idCode) +"' and  ( EFF_END_DT is  null ");
               whereClause.append(" or EFF_END_DT >=" + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +" ) ");
            if(null != cargo.getUserId() && !"".equals(cargo.getUserId())){
                  whereClause.append(" and user_id !='"+escapeSqlLiteral(cargo.getUserId())+"' ");
           }
              whereClause.append(" AND hist_nav_ind in ('S','P') ");
               // Status CL is accepted here in addition to AC and IN.
               whereClause.append(" AND active_status_cd  in ('AC','IN','CL') ");
            // The buffer itself goes into the map under READY_WHERE_CLAUSE, not its String form.
            map.put("READY_WHERE_CLAUSE", whereClause);
            
            return getReturnCargo(map);
       }
           catch (Exception e)
      {
          throw new GenericRunTimeException(e.getMessage(), e);
      }
       
       
           
    }
    
    public SeUserCargo[] findByIdCodeForActiveUsers(int maxRows, SeUserCargo cargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();

        StringBuffer whereClause = new StringBuffer();
        
        try {
       
            // Same id-code and end-date test and the same exclusion of the cargo's own user id as
            // the other id-code finders.
            whereClause.append(" ID_CODE ='" + escapeSqlLiteral(cargo.getIdCode()) + "' and  ( EFF_END_DT is  null ");
            whereClause.append(" or EFF_END_DT >=" + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + " ) ");

            if (null != cargo.getUserId() && !"".equals(cargo.getUserId())) {
                whereClause.append(" and user_id !='" + escapeSqlLiteral(cargo.getUserId()) + "' ");
            }

            whereClause.append(" AND hist_nav_ind in ('S','P') ");
            // Only status AC passes, the narrowest of the three id-code finders.
            whereClause.append(" AND active_status_cd = 'AC' ");

            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        }

        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
	
	//no HashMap
	public SeUserCargo[] findBySearchCriteriaHistINDRole(int maxRows, SeUserCargo cargo) throws GenericRunTimeException   {
	    // Searches user assignments joined to users, roles and locations, adding the user's
	    // location name, preferred name and last login time. A user with several assignments
	    // appears once for each of them.
	    Debug.println(strLiteralFindbysearchcriteria+strLiteralMaxrows + maxRows + strLiteralcargo + cargo);
	 
	    String firstName = cargo.getFirstName();
	    String midName = cargo.getMidName();
	    String lastName = cargo.getLastName();
	    String userId = cargo.getUserId();
	    
	    String preferredName = cargo.getPreferredName();
	    
	    if (userId != null) {
	    	userId = userId.toLowerCase();
	      }
		
	    try   {

	    	// The WHERE requires A.default_loc_id to equal a location id, so assignments with no
	    	// matching user or location drop out despite the left joins.
	    	String CUSTOM_SELECT = "SELECT A.FIRST_NAME ,A.HIST_NAV_IND ,A.UPDATE_DT ,A.SUFX_NAME ,A.PREFIX_NAME ,A.CREATE_DT ,A.USER_ID ,A.PH_NUM " +
	        ",A.MID_NAME ,COALESCE(A.UNSUCC_LOGIN_ATTEMPTS,0) AS UNSUCC_LOGIN_ATTEMPTS,A.ARCHIVE_DT ,A.rowid ,A.HISTORY_SEQ ,A.UNIQUE_TRANS_ID " +
	        ",A.LAST_NAME ,A.UPDATE_USER_ID ,A.EFF_BEGIN_DT ,A.EMAIL ,A.GLOBAL_SEC_ADMIN ,A.DEFAULT_LOC_ID ,A.CONTRACTOR_SW ,A.ALLOW_MULTIPLE_LOGIN_SW " +
	        ",A.EFF_END_DT ,A.USER_TYPE_CD ,A.ACTIVE_STATUS_CD,A.CREATE_USER_ID, A.ID_CODE, A.preferred_name,A.LAST_LOGIN_TIME,se_locations.loc_name "+ 
	        " FROM se_locations, se_user_assignments LEFT OUTER JOIN SE_USER  A ON (A.user_id   = se_user_assignments.user_id) " +
	        "LEFT OUTER JOIN se_role " +
	        "ON (se_user_assignments.role_id = se_role.role_id) " +
	        "WHERE    A.default_loc_id = se_locations.loc_id ";
					
			StringBuffer whereClse = new StringBuffer();
	        
			// Starts with AND because the base text already ends in the location join condition.
			whereClse.append(" AND A.HIST_NAV_IND in ('S','P') ");
				
				
			if (userId != null && !userId.isEmpty()) {
                userId = userId.toLowerCase();
                whereClse.append(" AND  (A.USER_ID ='" + escapeSqlLiteral(userId) + "') ");
             }
			
			if (firstName != null && !firstName.isEmpty()) {
                firstName = firstName.toUpperCase();
                firstName = "%" + firstName + "%";
			whereClse.append(" AND (UPPER(A.FIRST_NAME) LIKE '" + escapeSqlLiteral(firstName) + "')");
			}
			
            if (midName != null && !midName.isEmpty()) {
                midName = midName.toUpperCase();
			midName = "%" + midName + "%";
                whereClse.append(" AND (UPPER(A.MID_NAME) LIKE '" + escapeSqlLiteral(midName) + "')");
             }
			
            //preffered
            if (preferredName != null && !preferredName.isEmpty()) {
                preferredName = preferredName.toUpperCase();
                preferredName = "%" + preferredName + "%";
                whereClse.append(" AND (UPPER(A.PREFERRED_NAME) LIKE '" + escapeSqlLiteral(preferredName) + "')");
            }
			
            if (lastName != null && !lastName.isEmpty()) {
                lastName = lastName.toUpperCase();
			lastName = "%" + lastName + "%";
                whereClse.append(" AND (UPPER(A.LAST_NAME) LIKE '" + escapeSqlLiteral(lastName) + "')");
			}
			
            if (cargo.getUserTypeCd() != 0 && cargo.getUserTypeCd() != ' ') {
                whereClse.append(" AND (A.USER_TYPE_CD ='" + escapeSqlLiteral(String.valueOf(cargo.getUserTypeCd())) + "')");
			}

            if (cargo.getUnsuccLoginAttempts() == 3) {
                whereClse.append(" AND A.UNSUCC_LOGIN_ATTEMPTS =" + cargo.getUnsuccLoginAttempts());
			}
			
            if (cargo.getActiveStatusCd() != null && !cargo.getActiveStatusCd().equals(""))
                whereClse.append(" AND A.ACTIVE_STATUS_CD ='" + escapeSqlLiteral(cargo.getActiveStatusCd()) + "'");
			
	        // Only a positive role id filters on the assignment's role.
	        if (cargo.getRoleId() > 0 ) {
	            whereClse.append(" AND se_user_assignments.role_id ='" + cargo.getRoleId() + "'");
	        }

			
            whereClse.append(" ORDER BY A.USER_ID");
			
		    String finalQuery = CUSTOM_SELECT+whereClse.toString();
		    SQLCommand command = getSqlCommand(finalQuery);
			                   
            Collection<Map<String, Object>> results = command.execute();
            List<SeUserCargo> resultList = new ArrayList<>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
			
            for (Map<String, Object> result : results)   {
            		   SeUserCargo newCargo = new SeUserCargo();
            		   ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
            		   populator.execute();
            		   resultList.add(newCargo);
            	  }
            SeUserCargo[] colrows = new SeUserCargo[resultList.size()];
            resultList.toArray(colrows);
 
            return colrows; 
 
     } catch (Exception e)   {
       throw new GenericRunTimeException(e.getMessage(), e);
     }
   }
	
	public SeUserCargo[] findByUserIdsSearchWithRoleAndLocation(int maxRows, SeUserCargo cargo, long[] arrLocations) throws GenericRunTimeException   {
	    Debug.println(strLiteralFindbysearchcriteria+strLiteralMaxrows + maxRows + strLiteralcargo + cargo);
	 
	    String firstName = cargo.getFirstName();
	    String midName = cargo.getMidName();
	    String lastName = cargo.getLastName();
	    String userId = cargo.getUserId();

	    try   {

	    	String CUSTOM_SELECT = "";
	        // A non-zero role id selects a query with outer joins, written with (+), to
	        // assignments and roles. Zero selects a query over users and locations only, capped at
	        // 1000 rows.
	        if (cargo.getRoleId() != 0) {
	    	CUSTOM_SELECT = "SELECT A.FIRST_NAME ,A.HIST_NAV_IND ,A.UPDATE_DT ,A.SUFX_NAME ,A.PREFIX_NAME ,A.CREATE_DT ,A.USER_ID ,A.PH_NUM " +
	        ",A.MID_NAME ,COALESCE(A.UNSUCC_LOGIN_ATTEMPTS,0) AS UNSUCC_LOGIN_ATTEMPTS,A.ARCHIVE_DT ,A.rowid ,A.HISTORY_SEQ ,A.UNIQUE_TRANS_ID " +
	        ",A.LAST_NAME ,A.UPDATE_USER_ID ,A.EFF_BEGIN_DT ,A.EMAIL ,A.GLOBAL_SEC_ADMIN ,A.DEFAULT_LOC_ID ,A.CONTRACTOR_SW ,A.ALLOW_MULTIPLE_LOGIN_SW " +
	        ",A.EFF_END_DT ,A.USER_TYPE_CD ,A.ACTIVE_STATUS_CD,A.CREATE_USER_ID, A.ID_CODE, A.preferred_name,A.LAST_LOGIN_TIME,se_locations.loc_name"+ 
	        " FROM SE_USER  A , se_user_assignments, se_role,se_locations "+
	        " WHERE A.user_id   = se_user_assignments.user_id(+)  AND se_user_assignments.role_id = se_role.role_id(+)  AND A.default_loc_id = se_locations.loc_id ";
	        }
	        else
	        {
	    	// ROWNUM is assigned as matching rows are fetched, before ORDER BY, so the cap takes
	    	// up to 1000 rows that pass every appended filter and only then sorts them.
	    	CUSTOM_SELECT = "SELECT A.FIRST_NAME ,A.HIST_NAV_IND ,A.UPDATE_DT ,A.SUFX_NAME ,A.PREFIX_NAME ,A.CREATE_DT ,A.USER_ID ,A.PH_NUM " +
	    	        ",A.MID_NAME ,COALESCE(A.UNSUCC_LOGIN_ATTEMPTS,0) AS UNSUCC_LOGIN_ATTEMPTS,A.ARCHIVE_DT ,A.rowid ,A.HISTORY_SEQ ,A.UNIQUE_TRANS_ID " +
	    	        ",A.LAST_NAME ,A.UPDATE_USER_ID ,A.EFF_BEGIN_DT ,A.EMAIL ,A.GLOBAL_SEC_ADMIN ,A.DEFAULT_LOC_ID ,A.CONTRACTOR_SW ,A.ALLOW_MULTIPLE_LOGIN_SW " +
	    	        ",A.EFF_END_DT ,A.USER_TYPE_CD ,A.ACTIVE_STATUS_CD,A.CREATE_USER_ID, A.ID_CODE, A.preferred_name,A.LAST_LOGIN_TIME,se_locations.loc_name"+ 
	    	        " FROM SE_USER  A , se_locations "+ 
	    	        " WHERE A.default_loc_id = se_locations.loc_id "+
	    	        " AND ROWNUM <= 1000 ";
	        }
					
			StringBuffer whereClse = new StringBuffer();
	       
	        // Every clause from here on starts with AND because both base queries end in a join
	        // condition or the ROWNUM cap.
	        whereClse.append(" AND  A.HIST_NAV_IND in ('S','P') ");
			
				
			if (userId != null && !userId.isEmpty()) {
                userId = userId.toLowerCase();
                whereClse.append(" AND  (A.USER_ID ='" + escapeSqlLiteral(userId) + "') ");
             }
			
			
			if (firstName != null && !firstName.isEmpty()) {
                firstName = firstName.toUpperCase();
                firstName = "%" + firstName + "%";
			whereClse.append(" AND (UPPER(A.FIRST_NAME) LIKE '" + escapeSqlLiteral(firstName) + "')");
			}
			
            if (midName != null && !midName.isEmpty()) {
                midName = midName.toUpperCase();
			midName = "%" + midName + "%";
                whereClse.append(" AND (UPPER(A.MID_NAME) LIKE '" + escapeSqlLiteral(midName) + "')");
             }
			
            if (lastName != null && !lastName.isEmpty()) {
                lastName = lastName.toUpperCase();
			lastName = "%" + lastName + "%";
                whereClse.append(" AND (UPPER(A.LAST_NAME) LIKE '" + escapeSqlLiteral(lastName) + "')");
			}
			
			
            if (cargo.getUserTypeCd() != 0 && cargo.getUserTypeCd() != ' ') {
                whereClse.append(" AND (A.USER_TYPE_CD ='" + escapeSqlLiteral(String.valueOf(cargo.getUserTypeCd())) + "')");
			}

			
            if (cargo.getUnsuccLoginAttempts() == 3) {
                whereClse.append(" AND A.UNSUCC_LOGIN_ATTEMPTS =" + cargo.getUnsuccLoginAttempts());
			}
		
			
            if (cargo.getActiveStatusCd() != null && !cargo.getActiveStatusCd().equals(""))
                whereClse.append(" AND A.ACTIVE_STATUS_CD ='" + escapeSqlLiteral(cargo.getActiveStatusCd()) + "'");
			
	        if (cargo.getRoleId() != 0) {
	            // Filters on the assignment's role; the table is in the FROM list only in the
	            // non-zero role branch, which this same test selects.
	            whereClse.append(" AND SE_USER_ASSIGNMENTS.ROLE_ID ='" + cargo.getRoleId() + "'");
	        }

	        // Same location rule as findByUserIdsSearch: a null or empty array, or a first element
	        // of 0, adds nothing.
	        if (arrLocations != null && arrLocations.length > 0 && arrLocations[0] != 0) {
	            whereClse.append(" AND  A.DEFAULT_LOC_ID in ( ");
	            for (int i = 0; i < arrLocations.length; i++) {
	                whereClse.append(arrLocations[i]);

	                if (arrLocations.length > (i + 1)) {
	                    whereClse.append(",");
	                }
	            }
	            whereClse.append(" ) ");
	        }
	        // The two date filters keep rows whose period lies inside the given window: begin on
	        // or after the cargo's begin date, and end on or before the cargo's end date or
	        // open-ended.
	        if (cargo.getEffBeginDt() != null) {
                whereClse.append(" AND A.EFF_BEGIN_DT >=" + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()));
            }
            if (cargo.getEffEndDt() != null) {
                whereClse.append(" AND (A.EFF_END_DT <=" + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()) +" OR A.EFF_END_DT IS NULL)");
            }
            whereClse.append(" ORDER BY A.USER_ID");
			
		    String finalQuery = CUSTOM_SELECT+whereClse.toString();
		    SQLCommand command = getSqlCommand(finalQuery);
     
            Collection<Map<String, Object>> results = command.execute();
            List<SeUserCargo> resultList = new ArrayList<>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
			
            for (Map<String, Object> result : results)   {
            		   SeUserCargo newCargo = new SeUserCargo();
            		   ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
            		   populator.execute();
            		   resultList.add(newCargo);
            	  }
            SeUserCargo[] colrows = new SeUserCargo[resultList.size()];
            resultList.toArray(colrows);
 
            return colrows; 
 
     } catch (Exception e)   {
       throw new GenericRunTimeException(e.getMessage(), e);
     }
   }
    
  //TO GET THE USER DETAILS USING USER ID
    public SeUserCargo[] findByUserIdNoDate(SeUserCargo cargo) throws GenericRunTimeException   {

        FwCalendar.getInstance().getDate().getFormattedDate();
        // Returns every row for the lower-cased user id across all periods and statuses, with the
        // same joined columns as findByUserId but no date condition.
        String userId = cargo.getUserId();
        if (userId != null) {
    	  userId = userId.toLowerCase();
        }
               
        try   {
      	  String selectQuery = 
      		  "SELECT A.FIRST_NAME ,A.HIST_NAV_IND ,A.UPDATE_DT ,A.SUFX_NAME ,A.PREFIX_NAME ,A.CREATE_DT ,A.USER_ID ,A.PH_NUM " +
      		  ",A.MID_NAME ,COALESCE(B.UNSUCC_LOGIN_ATTEMPTS, 0) AS UNSUCC_LOGIN_ATTEMPTS" +
      		  ", A.ARCHIVE_DT ,A.rowid ,A.HISTORY_SEQ ,A.UNIQUE_TRANS_ID ,A.LAST_NAME ,A.UPDATE_USER_ID ,A.EFF_BEGIN_DT ,A.EMAIL ,A.GLOBAL_SEC_ADMIN " +
      		  ",A.DEFAULT_LOC_ID ,A.CONTRACTOR_SW ,A.ALLOW_MULTIPLE_LOGIN_SW ,A.EFF_END_DT ,A.USER_TYPE_CD ,A.ACTIVE_STATUS_CD" +
      		  ",A.CREATE_USER_ID, A.ID_CODE, A.ISIM_REQ_ID, A.ISIM_USER_EXIST, A.ISIM_REQ_STATUS " +
      		  "FROM SE_USER A LEFT OUTER JOIN SE_USER_STATE B " +
      		  "ON (A.USER_ID = B.USER_ID)";
      	  
      	  // The id is inlined after escaping and run through getSqlCommand, not bound as in
      	  // findByUserId.
      	  String whereClause =
                  " WHERE A.USER_ID ='"+escapeSqlLiteral(userId)+"'";
            
            //execute query
            String finalQuery = selectQuery + whereClause;
            
            SQLCommand command = getSqlCommand(finalQuery);
         	         
            Collection<Map<String, Object>> results = command.execute();
            List<SeUserCargo> resultList = new ArrayList<>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            // Each row map is copied onto a new cargo with the shared populator, as in the other
            // hand-built finders.
            for (Map<String, Object> result : results)   {
            		   SeUserCargo newCargo = new SeUserCargo();
            		   ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
            		   populator.execute();
            		   resultList.add(newCargo);
            	  }
            SeUserCargo[] colrows = new SeUserCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;

      	  
        }
        catch (Exception e)   {
      	  throw new GenericRunTimeException(e.getMessage(), e);
        }
    
    
    }

}
