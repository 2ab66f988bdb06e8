/*
 * Runs read queries against SH_APPOINTMENTS, sometimes joined with group membership, program,
 * employee schedule and unit tables, and turns each result row into an ShAppointmentsCargo. Most
 * finders fill a map with column-name keys or a ready WHERE text under READY_WHERE_CLAUSE and pass
 * it to getReturnCargo, which calls the inherited getAll. The others build a full statement, run
 * it through getSqlCommand, DAOSqlHelper, a direct SQLCommand or getCargoArray, and map the rows
 * by hand or with ObjectPopulator. Values written straight into SQL text go through
 * escapeSqlLiteral for quoted strings, Long.parseLong for numbers, or sqlLiteralList for comma
 * separated lists. Caught exceptions are rethrown as GenericRunTimeException with the original as
 * cause. When no rows match, the map-based and populator-based finders return an empty array,
 * while the hand-mapped finders that test isEmpty return null.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.ShAppointmentsCargo;
import gov.lanvotro.nextgen.common.dao.generated.ShAppointmentsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 *
 * DAO methods for table SH_APPOINTMENTS
 *
 */
public class ShAppointmentsDAO extends ShAppointmentsGenDAO {

  /**
   * The logger is named by a plain string and is used only in the catch block of
   * findLatestSchReschInterviewByCaseNumber, which logs the exception at debug level before
   * rethrowing it.
   */
  private static Logger logger = Logger.getLogger( "ShAppointmentsDAO" );

  /**
   * Shared tail of the map-based finders: the map goes unchanged to the inherited getAll, filled
   * either with column-name keys such as APPT_ID and CASE_NUM or with a READY_WHERE_CLAUSE text
   * that already carries its own ORDER BY. Exceptions are not caught here; each calling finder
   * wraps them in GenericRunTimeException.
   */
  private ShAppointmentsCargo[] getReturnCargo( Map aMap )
    throws Exception
  {
    Collection coll = getAll( aMap );

    // The array is sized to the collection, so toArray fills this same array and its return value
    // is not needed. An empty collection gives a zero-length array, never null.
    ShAppointmentsCargo[] colrows = new ShAppointmentsCargo[coll.size()];

    coll.toArray( colrows );

    return colrows;
  }

  /**
   * Doubles single quotes so the value can be placed inside a quoted SQL
   * literal. A null value is returned unchanged.
   */
  private static String escapeSqlLiteral( String value )
  {
    // Example: ab'c becomes ab''c. Inside a quoted literal the database then reads the doubled
    // quote as one quote character instead of as the end of the literal.
    return value == null ? null : value.replace( "'", "''" );
  }

  /**
   * Rebuilds a comma separated list of SQL literals, each either a number or
   * a single quoted string, so it can be placed in an IN list or after an
   * equals sign. A null value is returned as NULL.
   */
  private static String sqlLiteralList( String list )
  {
    // A null list is written as NULL, so a caller's IN (NULL) or = NULL matches no row under SQL
    // null comparison. In findByCaseNumbers, for example, this leads to an empty result and a null
    // return.
    if (list == null)
    {
      return "NULL";
    }
    StringBuilder out = new StringBuilder();
    // i is one cursor shared by all steps. Each pass of the outer loop reads one item, either a
    // quoted string or a number, and then expects a comma or the end of the text. Trace for " 12 ,
    // 'O''B' ,7": skip the space, read "12 " up to the comma, trim it and parse it as 12, then the
    // comma; skip the space, read the quoted O'B and unescape the doubled quote, skip the space,
    // then the comma; read 7 and reach the end. The result is 12,'O''B',7.
    int i = 0;
    int n = list.length();
    while (true)
    {
      while (i < n && Character.isWhitespace( list.charAt( i ) ))
      {
        i++;
      }
      // Quoted item: the opening quote is consumed, and characters are then collected up to a lone
      // closing quote. A pair of quotes stands for one quote inside the value.
      if (i < n && list.charAt( i ) == '\'')
      {
        StringBuilder value = new StringBuilder();
        i++;
        while (true)
        {
          // Running out of text before the closing quote, as in 'abc, throws
          // IllegalArgumentException, which the calling finder wraps.
          if (i >= n)
          {
            throw new IllegalArgumentException( "Unterminated literal: " + list );
          }
          char c = list.charAt( i++ );
          if (c != '\'')
          {
            value.append( c );
          }
          else if (i < n && list.charAt( i ) == '\'')
          {
            // Two quotes in a row inside the literal, as in 'a''b', add one quote to the value and
            // skip both, so the value read is a'b.
            value.append( '\'' );
            i++;
          }
          else
          {
            break;
          }
        }
        // The collected value is escaped again and quoted again, so each string item leaves in one
        // fixed form whatever spacing surrounded it in the input.
        out.append( '\'' ).append( escapeSqlLiteral( value.toString() ) ).append( '\'' );
      }
      else
      {
        // Unquoted item: everything up to the next comma or the end of the text is taken, trimmed
        // and parsed as a long. Bare text such as x, an inner space as in "1 2", an empty item as
        // in "1,,2", a trailing comma, or an empty list all throw NumberFormatException. The
        // number is written back in its parsed form, so 007 becomes 7 and -3 stays -3.
        int start = i;
        while (i < n && list.charAt( i ) != ',')
        {
          i++;
        }
        out.append( Long.parseLong( list.substring( start, i ).trim() ) );
      }
      // Spaces after an item are skipped before the separator test, so "'a' ,'b'" is accepted.
      while (i < n && Character.isWhitespace( list.charAt( i ) ))
      {
        i++;
      }
      if (i >= n)
      {
        break;
      }
      // Any other character after an item, as in 'a'b, throws IllegalArgumentException.
      if (list.charAt( i ) != ',')
      {
        throw new IllegalArgumentException( "Invalid literal list: " + list );
      }
      // The comma is written with no spaces. The loop then requires another item, which is why a
      // trailing comma fails on the following pass.
      out.append( ',' );
      i++;
    }
    return out.toString();
  }

  /**
   *
   * Retrieves all appointments for a staff member with an appointment beginning
   * date falling between the dates corresponding to start date and end date.
   * Sorted on appt_beg_datetime in ascending order. User determines the
   * interviewerid and date for which the query has to be fired.
   */

  public ShAppointmentsCargo[] findByEmpIdApptBegDt( int maxRows, String empId, java.sql.Date bDate,
    java.sql.Date eDate )
      throws GenericRunTimeException
  {

    try
    {

      // The FROM clause names both tables separated by a comma, but only the second OR branch
      // joins them on APPT_ID. In the first branch each matching appointment pairs with every
      // SH_GRP_APPT_EMPLOYEE row. DISTINCT folds those pairs back to one row per appointment,
      // because every selected column, rowid included, comes from SH_APPOINTMENTS.
      String sel_sql =
        "SELECT  "
        + " DISTINCT  "
        + "   SH_APPOINTMENTS.UPDATE_DT ,  "
        + "   SH_APPOINTMENTS.CREATE_DT ,  "
        + "   SH_APPOINTMENTS.EMP_ID ,  "
        + "   SH_APPOINTMENTS.APP_NUM ,  "
        + "   SH_APPOINTMENTS.ARCHIVE_DT , SH_APPOINTMENTS.rowid , SH_APPOINTMENTS.COMMENTS,"
        + "SH_APPOINTMENTS.OFFICE_NUM ,  "
        + "   SH_APPOINTMENTS.UNIQUE_TRANS_ID ,  "
        + "   SH_APPOINTMENTS.APPT_SERIES_ID ,  "
        + "    SH_APPOINTMENTS.APPT_STATUS_CD ,  "
        + "   SH_APPOINTMENTS.APPT_ID ,  "
        + "   SH_APPOINTMENTS.IS_GRP_APPT_SW ,  "
        + "   SH_APPOINTMENTS.UPDATE_USER_ID ,  "
        + "   SH_APPOINTMENTS.CASE_NUM ,  "
        + "   SH_APPOINTMENTS.APPT_TYPE_CD ,  "
        + "   SH_APPOINTMENTS.APPT_BEG_DATETIME ,  "
        + "   SH_APPOINTMENTS.UNIT_NUM ,  "
        + "   SH_APPOINTMENTS.APPT_MODE_CD ,  "
        + "   SH_APPOINTMENTS.CREATE_USER_ID ,  "
        + "   SH_APPOINTMENTS.APPT_END_DATETIME "
        + " FROM   "
        + "SH_APPOINTMENTS,  "
        + "   SH_GRP_APPT_EMPLOYEE";

      // empId goes through Long.parseLong in both places, so text such as 12a throws
      // NumberFormatException before any SQL runs and reaches the caller as
      // GenericRunTimeException. Branch one keeps the employee's own SC and SH appointments.
      // Branch two keeps appointments with EMP_ID 0 that this employee is linked to by a group row
      // whose EXISTS_SW is not N; a null EXISTS_SW also fails the <> test. In both branches the
      // begin datetime and the two bounds pass through the same CAST to VARCHAR(10) and back to
      // DATE, and BETWEEN includes both end values.
      String sqlString = sel_sql + " WHERE (SH_APPOINTMENTS.EMP_ID ="
        + Long.parseLong( empId )
        + " AND SH_APPOINTMENTS.APPT_STATUS_CD IN ('SC','SH') "
        + " AND (CAST(CAST(SH_APPOINTMENTS" +
        ".APPT_BEG_DATETIME AS VARCHAR(10)) AS DATE) "
        + " BETWEEN CAST(CAST("
        + DateFormatter.getDateForWhereClauseAnsi( bDate )
        + " AS VARCHAR(10)) AS DATE)"
        + " AND CAST(CAST(" + DateFormatter.getDateForWhereClauseAnsi( eDate )
        + " AS VARCHAR(10)) AS DATE))) " + " OR (SH_APPOINTMENTS.EMP_ID=0 "
        + "AND       SH_APPOINTMENTS.APPT_STATUS_CD IN ('SC','SH') "
        + " AND SH_GRP_APPT_EMPLOYEE.EXISTS_SW<>'N'"
        + " AND       SH_GRP_APPT_EMPLOYEE.EMP_ID="
        + Long.parseLong( empId ) + " AND "
        + "SH_APPOINTMENTS.APPT_ID = SH_GRP_APPT_EMPLOYEE.APPT_ID AND  "
        + " (CAST(CAST(SH_APPOINTMENTS"
        + ".APPT_BEG_DATETIME AS VARCHAR(10)) AS DATE) "
        + " BETWEEN CAST(CAST("
        + DateFormatter.getDateForWhereClauseAnsi( bDate )
        + " AS VARCHAR(10)) AS DATE) AND  "
        + " CAST(CAST(" + DateFormatter.getDateForWhereClauseAnsi( eDate )
        + " AS VARCHAR(10)) AS DATE))) "
        + "ORDER BY SH_APPOINTMENTS.APPT_BEG_DATETIME ";

      // execute statement
      SQLCommand command = getSqlCommand( sqlString );

      Collection<Map<String, Object>> results = command.execute();
      List<ShAppointmentsCargo> resultList
        = new ArrayList<ShAppointmentsCargo>();
      // One DefaultPropertyPopulator with a CargoPropertyMapper is built once and shared across
      // rows. Each row gets a fresh cargo and a fresh ObjectPopulator that copies the row map into
      // it. No rows give an empty array.
      DefaultPropertyPopulator cargoPopulator
        = new DefaultPropertyPopulator();
      cargoPopulator.setMapper( new CargoPropertyMapper() );

      for (Map<String, Object> result : results)
      {
        ShAppointmentsCargo newCargo = new ShAppointmentsCargo();
        ObjectPopulator populator
          = new ObjectPopulator( result, newCargo,
            cargoPopulator );
        populator.execute();
        resultList.add( newCargo );
      }
      ShAppointmentsCargo[] colrows =
        new ShAppointmentsCargo[resultList.size()];
      resultList.toArray( colrows );

      return colrows;

    }
      catch (Exception e)
      {
        throw new GenericRunTimeException( e.getMessage(), e );
      }

  }

  /**
   *
   * Retrieves all scheduled and shown appointments for a staff member with an
   * appointment beginning date falling between the start and end date strings.
   * Sorted on appt_beg_datetime in ascending order.
   */

  public ShAppointmentsCargo[] findByEmpIdApptBegDtStatusCd( int maxRows, String empId, String bDate,
    String eDate )
      throws GenericRunTimeException
  {
    Map map = new HashMap();

    try
    {
      // Both bounds must be MM/dd/yyyy text; they are rewritten as yyyy-MM-dd before DateFormatter
      // turns them into where-clause literals.
      String bDateStr = DateFormatter.getSrcToDestDtAnsi( bDate, "MM/dd/yyyy",
        "yyyy-MM-dd" );
      String eDateStr = DateFormatter.getSrcToDestDtAnsi( eDate, "MM/dd/yyyy",
        "yyyy-MM-dd" );

      // TRUNC drops the time of day from APPT_BEG_DATETIME, so an appointment late on the end day
      // still falls inside BETWEEN. The ORDER BY travels inside the READY_WHERE_CLAUSE text. A
      // non-numeric empId throws NumberFormatException, which is then wrapped.
      String whereClause = "EMP_ID =" + Long.parseLong( empId )
        + " AND APPT_STATUS_CD IN ('SC','SH') "
        + " AND TRUNC(APPT_BEG_DATETIME) BETWEEN  "
        + DateFormatter.getDateForWhereClauseAnsi( bDateStr ) + " AND "
        + DateFormatter.getDateForWhereClauseAnsi( eDateStr )
        + " ORDER BY APPT_BEG_DATETIME ";

      map.put( "READY_WHERE_CLAUSE", whereClause );

      return getReturnCargo( map );

    }
      catch (Exception e)
      {
        throw new GenericRunTimeException( e.getMessage(), e );
      }
  }

  /**
   *
   * Retrieves the scheduled and shown appointments of a staff member that were
   * created by the SHSCHEDCTC user and begin between the start and end date
   * strings. Sorted on appt_beg_datetime in ascending order.
   */

  public ShAppointmentsCargo[] findByEmpIdUserIdApptBegDt( int maxRows, String empId,
    String currentDate, String bDate,
    String eDate )
      throws GenericRunTimeException
  {
    Map map = new HashMap();

    try
    {
      String bDateStr = DateFormatter.getSrcToDestDtAnsi( bDate, "MM/dd/yyyy",
        "yyyy-MM-dd" );
      String eDateStr = DateFormatter.getSrcToDestDtAnsi( eDate, "MM/dd/yyyy",
        "yyyy-MM-dd" );

      // This is the same filter as findByEmpIdApptBegDtStatusCd, with one more condition:
      // CREATE_USER_ID must equal SHSCHEDCTC exactly. The date strings go through the same
      // MM/dd/yyyy to yyyy-MM-dd rewrite, and BETWEEN includes both days.
      String whereClause = "EMP_ID =" + Long.parseLong( empId )
        + " AND APPT_STATUS_CD IN ('SC','SH') "
        + "AND (CREATE_USER_ID = 'SHSCHEDCTC') "
        + " AND ( TRUNC(APPT_BEG_DATETIME) BETWEEN "
        + DateFormatter.getDateForWhereClauseAnsi( bDateStr ) + " AND "
        + DateFormatter.getDateForWhereClauseAnsi( eDateStr ) + ")"
        + " ORDER BY APPT_BEG_DATETIME ";

      map.put( "READY_WHERE_CLAUSE", whereClause );

      return getReturnCargo( map );

    }
      catch (Exception e)
      {
        throw new GenericRunTimeException( e.getMessage(), e );
      }
  }

  /**
   *
   * Retrieves all appointments with the given status that begin at the given
   * date and time for a case or application number.
   */
  public ShAppointmentsCargo[] findByCaseStatusApptBegDt( int maxRows, String date,
    String status,
    String caseAppNum )
      throws GenericRunTimeException
  {
    Map map = new HashMap();

    String dateAnsi = "";
    String dateAnsiStr = "";

    try
    {

      // The first ten characters must be MM/dd/yyyy and are reformatted as dd-MMM-yyyy. Characters
      // 10 to 21 are then appended exactly as they stand, so the string needs at least 22
      // characters; a shorter one throws StringIndexOutOfBoundsException, which is wrapped. A null
      // date skips the conversion entirely.
      if (date != null)
      {
        dateAnsi = DateFormatter.getSrcToDestDtAnsi( date.substring( 0, 10 ),
          "MM/dd/yyyy", "dd-MMM-yyyy" );
        dateAnsiStr = dateAnsi + date.substring( 10, 22 );
      }

      StringBuffer whereClause = new StringBuffer();

      whereClause.append( "cast(APPT_BEG_DATETIME as timestamp)= cast( '" );
      // The rebuilt date-time text is escaped and placed in quotes, then cast to timestamp. The
      // match is equality on the full timestamp, so the time part of the input has to agree
      // exactly with the stored begin time.
      whereClause.append( escapeSqlLiteral( dateAnsiStr ) );
      whereClause.append( "'" );
      whereClause.append( " as timestamp) " );
      // The status goes through sqlLiteralList, so it must be written as a quoted literal such as
      // 'SC', which comes out as 'SC'. A bare SC would reach Long.parseLong and fail. A null
      // status yields = NULL, which matches no row.
      whereClause.append( " AND APPT_STATUS_CD =" + sqlLiteralList( status ) );

      // An upper-case T prefix marks an application number, written as a quoted, escaped literal.
      // Any other text is parsed as a long case number, and non-numeric text throws
      // NumberFormatException. A null caseAppNum throws NullPointerException here; every one of
      // these is wrapped.
      if (caseAppNum.startsWith( "T" ))
      {
        whereClause.append( " AND APP_NUM ='" + escapeSqlLiteral( caseAppNum ) + "'" );
      }
      else
      {
        whereClause.append( " AND CASE_NUM =" + Long.parseLong( caseAppNum ) );
      }

      map.put( "READY_WHERE_CLAUSE", whereClause.toString() );

      return getReturnCargo( map );

    }
      catch (Exception e)
      {
        throw new GenericRunTimeException( e.getMessage(), e );
      }
  }

  /**
   *
   * Retrieves all scheduled individual/group appointments with an appointment
   * begin date on or before the given current date.
   */

  public ShAppointmentsCargo[] findByApptBegDtIsGroupSw( int maxRows, String currentDateStr,
    String isGroupApptSw )
      throws GenericRunTimeException
  {
    Map map = new HashMap();

    String whereClause = null;

    try
    {

      // The switch is compared without regard to case, but its text is inserted into the SQL as
      // passed, so callers pass upper-case N or Y to match stored values. Any other value, or a
      // null switch (which throws NullPointerException), leaves no clause built here.
      // currentDateStr has to fit the MM/DD/YYYY mask that TO_DATE applies to it.
      if (isGroupApptSw.equalsIgnoreCase( "N" ))
      {
        // individual appointments
        whereClause = "APPT_STATUS_CD = 'SC' AND IS_GRP_APPT_SW = '"
          + isGroupApptSw + "' AND EMP_ID IS NOT NULL AND "
          + " TO_DATE( TO_CHAR( APPT_BEG_DATETIME, 'MM/DD/YYYY' ), 'MM/DD/YYYY' )"
          + " <= TO_DATE( '" + escapeSqlLiteral( currentDateStr ) + "' , 'MM/DD/YYYY' )";
      }
      else if (isGroupApptSw.equalsIgnoreCase( "Y" ))
      {
        // group appointments

        whereClause =
          "TO_DATE( TO_CHAR( APPT_BEG_DATETIME, 'MM/DD/YYYY' ), 'MM/DD/YYYY' )"
          + " <= TO_DATE( '" + escapeSqlLiteral( currentDateStr ) + "' , 'MM/DD/YYYY' )"
          + " AND APPT_STATUS_CD = 'SC' AND (" + "IS_GRP_APPT_SW = '"
          + isGroupApptSw + "' AND IS_GRP_APPT_SW IS NOT NULL" + ")";
      }

      map.put( "READY_WHERE_CLAUSE", whereClause );

      return getReturnCargo( map );

    }
      catch (Exception e)
      {
        throw new GenericRunTimeException( e.getMessage(), e );
      }
  }

  /**
   *
   * Returns list of Appointments based on input Appointment ID and status of
   * Appointment.
   */
  public ShAppointmentsCargo[] findByAppointmentIDandStatusCD( int maxRows, ShAppointmentsCargo cargo )
      throws GenericRunTimeException
  {
    Map map = new HashMap();

    try
    {
      // The keys are column names and there is no READY_WHERE_CLAUSE entry, so getAll receives
      // only the appointment id and the cargo's status code as criteria.
      map.put( "APPT_ID", cargo.getApptId() );
      map.put( "APPT_STATUS_CD", cargo.getApptStatusCd() );

      return getReturnCargo( map );
    }
      catch (Exception e)
      {
        throw new GenericRunTimeException( e.getMessage(), e );
      }

  }

  /**
   *
   * Returns the group and individual appointments of an employee at an office
   * on the given day, for the office calendar.
   */
  public ShAppointmentsCargo[] findOfficeCalendar( int maxRows, String empid, String officeNum,
    Date todayDate )
      throws GenericRunTimeException
  {

    ShAppointmentsCargo[] colrows = null;
    try
    {
      // First half: group appointments (switch Y) that the employee belongs to through
      // sh_grp_appt_employee, with no status filter. Second half: the employee's own non-group
      // appointments in statuses SH, NS, SC, SA, SF, RS or TR. A null IS_GRP_APPT_SW fails <> 'Y',
      // so such rows are left out of the second half. empid and officeNum are written as quoted,
      // escaped literals. UNION also removes exact duplicate rows across the two halves.
      String sqlSelect = "select appt_id,appt_beg_datetime,appt_end_datetime,"
        + "appt_status_cd,is_grp_appt_sw,app_num,case_num from SH_APPOINTMENTS"
        + " where appt_id"
        + " in (Select appt_id "
        + "from sh_grp_appt_employee"
        + " where emp_id ='" + escapeSqlLiteral( empid ) + "')"
        + " and office_num ='" + escapeSqlLiteral( officeNum ) + "' and (cast(cast(sh_appointments"
        + ".APPT_BEG_DATETIME as varchar(10)) "
        + "as date) = cast(cast("
        + DateFormatter.getDateForWhereClauseAnsi( todayDate )
        + " as varchar(10)) as date)) "
        + "and is_grp_appt_sw = 'Y'"
        + " UNION"
        + " select appt_id,appt_beg_datetime,appt_end_datetime,"
        + "appt_status_cd,is_grp_appt_sw,app_num,case_num from SH_APPOINTMENTS"
        + " where emp_id ='" + escapeSqlLiteral( empid ) + "'" + " and office_num ='"
        + escapeSqlLiteral( officeNum ) + "'"
        + " and (cast(cast(sh_appointments.APPT_BEG_DATETIME as varchar(10)) "
        + "as date) = cast(cast(" + DateFormatter.getDateForWhereClauseAnsi( todayDate )
        + "as varchar(10)) as date)) and is_grp_appt_sw <> 'Y'"
        + " and (appt_status_cd='SH' or appt_status_cd='NS' "
        + "or appt_status_cd='SC' or appt_status_cd='SA'"
        + " or appt_status_cd='SF' or appt_status_cd='RS' or appt_status_cd='TR')";

      SQLCommand command = getSqlCommand( sqlSelect );

      // The cast assumes execute returns an ArrayList at runtime; any other collection type throws
      // ClassCastException, which is wrapped.
      ArrayList<Map<String, Object>> results
        = (ArrayList) command.execute();

      ArrayList<ShAppointmentsCargo> v = new ArrayList<ShAppointmentsCargo>();

      // When the query finds nothing, colrows stays null, so callers of this method receive null
      // rather than an empty array.
      if (!results.isEmpty())
      {

        for (Map<String, Object> result : results )
        {
          // Each row needs a non-null appt_id and an is_grp_appt_sw of at least one character;
          // otherwise the whole call fails with GenericRunTimeException. A null case_num is
          // skipped. The numbers pass through their string form, so they must be whole.
          Timestamp rs1 = (Timestamp) result.get( "appt_beg_datetime" );
          Timestamp rs2 = (Timestamp) result.get( "appt_end_datetime" );
          String rs3 = (String) result.get( "appt_status_cd" );
          String rs4 = (String) result.get( "app_num" );
          BigDecimal rs5 = (BigDecimal) result.get( "case_num" );
          char rs6 = ( (String) result.get( "is_grp_appt_sw" ) ).charAt( 0 );
          BigDecimal rs7 = (BigDecimal) result.get( "appt_id" );

          ShAppointmentsCargo row = new ShAppointmentsCargo();

          row.setApptBegDatetime( rs1 );
          row.setApptEndDatetime( rs2 );
          row.setApptStatusCd( rs3 );
          row.setAppNum( rs4 );
          if (rs5 != null)
          {
            row.setCaseNum( Long.parseLong( rs5.toString() ) );
          }
          row.setIsGrpApptSw( rs6 );
          row.setApptId( Long.parseLong( rs7.toString() ) );
          v.add( row );
        }
        colrows = new ShAppointmentsCargo[v.size()];
        v.toArray( colrows );
      }

      return colrows;
    }
      catch (Exception e)
      {
        throw new GenericRunTimeException( e.getMessage(), e );

      }
  }

  /**
   *
   * Returns the group and individual appointments of an employee at an office
   * on the given day, for the office calendar.
   */
  public ShAppointmentsCargo[] findOfficeCalendar( int maxRows, String empid, String officeNum,
    Timestamp todayDate )
      throws GenericRunTimeException
  {

    ShAppointmentsCargo[] colrows = null;
    try
    {
      // This is the same query and row mapping as the java.sql.Date overload; only the overload of
      // getDateForWhereClauseAnsi differs, taking the Timestamp here.
      String sqlSelect = "select appt_id,appt_beg_datetime,appt_end_datetime,"
        + "appt_status_cd,is_grp_appt_sw,app_num,case_num from SH_APPOINTMENTS"
        + " where appt_id"
        + " in (Select appt_id "
        + "from sh_grp_appt_employee"
        + " where emp_id ='" + escapeSqlLiteral( empid ) + "')"
        + " and office_num ='" + escapeSqlLiteral( officeNum ) + "' and (cast(cast(sh_appointments"
        + ".APPT_BEG_DATETIME as varchar(10)) "
        + "as date) = cast(cast("
        + DateFormatter.getDateForWhereClauseAnsi( todayDate )
        + " as varchar(10)) as date)) "
        + "and is_grp_appt_sw = 'Y'"
        + " UNION"
        + " select appt_id,appt_beg_datetime,appt_end_datetime,"
        + "appt_status_cd,is_grp_appt_sw,app_num,case_num from SH_APPOINTMENTS"
        + " where emp_id ='" + escapeSqlLiteral( empid ) + "'" + " and office_num ='"
        + escapeSqlLiteral( officeNum ) + "'"
        + " and (cast(cast(sh_appointments.APPT_BEG_DATETIME as varchar(10)) "
        + "as date) = cast(cast(" + DateFormatter.getDateForWhereClauseAnsi( todayDate )
        + " as varchar(10)) as date)) and is_grp_appt_sw <> 'Y'"
        + " and (appt_status_cd='SH' or appt_status_cd='NS' "
        + "or appt_status_cd='SC' or appt_status_cd='SA'"
        + " or appt_status_cd='SF' or appt_status_cd='RS' or appt_status_cd='TR')";

      SQLCommand command = getSqlCommand( sqlSelect );

      ArrayList<Map<String, Object>> results
        = (ArrayList) command.execute();

      ArrayList<ShAppointmentsCargo> v = new ArrayList<ShAppointmentsCargo>();

      // With no rows the method returns null. Each row needs a non-null appt_id and a non-empty
      // is_grp_appt_sw, otherwise the whole call fails.
      if (!results.isEmpty())
      {

        for (Map<String, Object> result : results )
        {
          Timestamp rs1 = (Timestamp) result.get( "appt_beg_datetime" );
          Timestamp rs2 = (Timestamp) result.get( "appt_end_datetime" );
          String rs3 = (String) result.get( "appt_status_cd" );
          String rs4 = (String) result.get( "app_num" );
          BigDecimal rs5 = (BigDecimal) result.get( "case_num" );
          // Only the first character of the switch is kept; a null or empty value throws inside
          // the loop and no rows are returned.
          char rs6 = ( (String) result.get( "is_grp_appt_sw" ) ).charAt( 0 );
          BigDecimal rs7 = (BigDecimal) result.get( "appt_id" );

          ShAppointmentsCargo row = new ShAppointmentsCargo();

          row.setApptBegDatetime( rs1 );
          row.setApptEndDatetime( rs2 );
          row.setApptStatusCd( rs3 );
          row.setAppNum( rs4 );
          if (rs5 != null)
          {
            row.setCaseNum( Long.parseLong( rs5.toString() ) );
          }
          row.setIsGrpApptSw( rs6 );
          row.setApptId( Long.parseLong( rs7.toString() ) );
          v.add( row );
        }
        colrows = new ShAppointmentsCargo[v.size()];
        v.toArray( colrows );
      }

      return colrows;

    }
      catch (Exception e)
      {
        throw new GenericRunTimeException( e.getMessage(), e );

      }
  }

  /**
   *
   * Returns the begin and end times of the group appointments of an employee
   * at an office on the day of the given timestamp.
   */
  public ShAppointmentsCargo[] findByEmpIdOfficeAndDate( int maxRows, String empid,
    Timestamp apptBegDate,
    String officeNum )
      throws GenericRunTimeException
  {

    ShAppointmentsCargo[] colrows = null;
    try
    {
      // apptBegDate is turned into a java.sql.Date holding the same milliseconds, so the Date form
      // of getDateForWhereClauseAnsi is used. A null apptBegDate throws NullPointerException,
      // which is wrapped. Only group appointments of the employee at the office are read, with no
      // status filter.
      String sqlSelect = "select appt_beg_datetime,appt_end_datetime"
        + " from SH_APPOINTMENTS"
        + " where appt_id"
        + " in (Select appt_id "
        + "from sh_grp_appt_employee"
        + " where emp_id ='" + escapeSqlLiteral( empid ) + "')"
        + " and office_num ='" + escapeSqlLiteral( officeNum ) + "' and (cast(cast(sh_appointments"
        + ".APPT_BEG_DATETIME as varchar(10)) "
        + "as date) = cast(cast("
        + DateFormatter.getDateForWhereClauseAnsi( new Date( apptBegDate.getTime() ) )
        + " as varchar(10)) as date)) "
        + "and is_grp_appt_sw = 'Y' ";

      SQLCommand command = getSqlCommand( sqlSelect );

      ArrayList<Map<String, Object>> results
        = (ArrayList) command.execute();

      ArrayList<ShAppointmentsCargo> v = new ArrayList<ShAppointmentsCargo>();

      if (!results.isEmpty())
      {

        for (Map<String, Object> result : results )
        {
          // Only the begin and end times are selected, so every other field of each returned cargo
          // keeps its default value. No rows give null.
          Timestamp rs1 = (Timestamp) result.get( "appt_beg_datetime" );
          Timestamp rs2 = (Timestamp) result.get( "appt_end_datetime" );

          ShAppointmentsCargo row = new ShAppointmentsCargo();

          row.setApptBegDatetime( rs1 );
          row.setApptEndDatetime( rs2 );

          v.add( row );
        }
        colrows = new ShAppointmentsCargo[v.size()];
        v.toArray( colrows );
      }

      return colrows;
    }
      catch (Exception e)
      {
        throw new GenericRunTimeException( e.getMessage(), e );
      }
  }

  /**
   *
   * Returns ShAppointmentsCargo object given the <CODE>caseNum</CODE> and <CODE>
   * </CODE>apptStatusCd attribute of the ShAppointmentsEntity
   *
   */
  public ShAppointmentsCargo[] findByCaseNumber( int maxRows, ShAppointmentsCargo cargo )
      throws GenericRunTimeException
  {
    Map map = new HashMap();
    try
    {
      // The cargo's case number and status become equality criteria under their column keys. A
      // cargo with no status set passes whatever getApptStatusCd returns.
      map.put( "CASE_NUM", cargo.getCaseNum() );
      map.put( "APPT_STATUS_CD", cargo.getApptStatusCd() );

      return getReturnCargo( map );
    }
      catch (Exception e)
      {
        throw new GenericRunTimeException( e.getMessage(), e );
      }
  }

  /**
   *
   * Returns the other appointments of the same series as the given
   * appointment, in descending order of appointment id.
   */

  public ShAppointmentsCargo[] findByMissedAppointments( int maxRows, ShAppointmentsCargo cargo )
      throws GenericRunTimeException
  {
    Map map = new HashMap();

    try
    {
      // The subquery finds the series of the given appointment, and the outer condition removes
      // that appointment itself. Example: appointment 42 in series 7 returns every other
      // appointment of series 7, highest appt_id first. If appointment 42 has a null series id, IN
      // finds no match and the result is empty. The id is a number written straight into the text.
      String whereClause = "APPT_SERIES_ID in "
        + "(SELECT APPT_SERIES_ID" + " from sh_appointments "
        + " where appt_id =" + cargo.getApptId()
        + " ) and  appt_id <>" + cargo.getApptId()
        + " order by appt_id desc ";

      map.put( "READY_WHERE_CLAUSE", whereClause );

      return getReturnCargo( map );
    }
      catch (Exception e)
      {
        throw new GenericRunTimeException( e.getMessage(), e );
      }

  }

  /**
   * Retrieves all appointments for a case or application number with appt date
   * less than or equal to the given date and status shown or no show. Sorted
   * on appointment begin date in descending order.
   */
  public ShAppointmentsCargo[] findByApptBegDt( int maxRows, String caseAppNum, Timestamp aEdbcRunDt )
      throws GenericRunTimeException
  {

    Map map = new HashMap();

    try
    {
      // build the where clause
      StringBuffer sbfSql = new StringBuffer();
      // The one caseAppNum string is tested two ways: against CASE_NUM cast to text, and against
      // APP_NUM. Only shown (SH) and no-show (NS) appointments are kept. TRUNC makes the whole day
      // of aEdbcRunDt count as on or before.
      sbfSql.append( "  ((CAST(CASE_NUM AS VARCHAR(10))) ='" + escapeSqlLiteral( caseAppNum )
        + "'" );
      sbfSql.append( " OR APP_NUM='" + escapeSqlLiteral( caseAppNum ) + "')" );
      sbfSql.append( " AND (APPT_STATUS_CD IN('SH','NS'))" );
      sbfSql.append( " AND TRUNC(APPT_BEG_DATETIME) <="
        + DateFormatter.getDateForWhereClauseAnsi( aEdbcRunDt ) );
      sbfSql.append( " ORDER BY APPT_BEG_DATETIME DESC" );

      map.put( "READY_WHERE_CLAUSE", sbfSql.toString() );

      return getReturnCargo( map );
    }
      catch (Exception e)
      {
        throw new GenericRunTimeException( e.getMessage(), e );
      }
  }

  /**
   * Retrieves all SC appointments scheduled for the employee at the given
   * office.
   */
  public ShAppointmentsCargo[] findByEmpOffice( int maxRows, ShAppointmentsCargo cargo )
      throws GenericRunTimeException
  {
    Map map = new HashMap();
    try
    {
      // The status criterion is fixed at SC, so any status already on the cargo is ignored.
      map.put( "EMP_ID", cargo.getEmpId() );
      map.put( "OFFICE_NUM", cargo.getOfficeNum() );
      map.put( "APPT_STATUS_CD", "SC" );

      return getReturnCargo( map );
    }
      catch (Exception e)
      {
        throw new GenericRunTimeException( e.getMessage(), e );
      }
  }

  /**
   * Retrieves all SC appointments at the given office that belong to the
   * employee or to no employee, in descending order of begin time.
   */
  public ShAppointmentsCargo[] findByEmpOfficeForCalendarWidget( int maxRows, ShAppointmentsCargo cargo )
      throws GenericRunTimeException
  {
    Map map = new HashMap();

    try
    {
      // build the where clause
      StringBuffer sbfSql = new StringBuffer();
      // EMP_ID is compared with the cargo's value written inside quotes, and rows whose EMP_ID is
      // null are accepted as well. OR is kept in parentheses so that the office and status
      // conditions apply to both cases.
      sbfSql.append( " (EMP_ID='" + cargo.getEmpId() + "'" );
      sbfSql.append( " OR EMP_ID IS NULL)" );
      sbfSql.append( " AND OFFICE_NUM='" + cargo.getOfficeNum() + "'" );
      sbfSql.append( " AND (APPT_STATUS_CD IN('SC'))" );
      sbfSql.append( " ORDER BY APPT_BEG_DATETIME DESC" );

      map.put( "READY_WHERE_CLAUSE", sbfSql.toString() );

      return getReturnCargo( map );
    }
      catch (Exception e)
      {
        throw new GenericRunTimeException( e.getMessage(), e );
      }
  }

  /**
   * This method retrieves all individual and group appointment Ids
   * which are scheduled for an employee for a particular office and from the
   * currentDate.
   *
   * @param cargo has all the required field to identify the appointments
   * @return ShAppointmentsCargo[] has the list of appointments that are
   * retrieved based on the input values assigned to cargo object.
   * @throws GenericRunTimeException
   */
  public ShAppointmentsCargo[] findByEmpOfficeForCalendarWidgetWithGroupAppt( int maxRows, ShAppointmentsCargo cargo )
      throws GenericRunTimeException
  {
    Map map = new HashMap();
    ShAppointmentsCargo[] colrows = null;
    try
    {

      // The outer SELECT * wraps the UNION so that one ORDER BY sorts the combined rows, newest
      // first. First half: the employee's own SC appointments. Second half: SC group appointments
      // with a null EMP_ID, joined to the member row for this employee. Both halves keep only
      // begin times strictly after today's date as cast.
      StringBuffer sbfSql = new StringBuffer();
      sbfSql.append( "select * from" );
      sbfSql.append(
        " (select appt_id,appt_beg_datetime from sh_appointments where EMP_ID= ? "
        + " AND OFFICE_NUM = ? AND APPT_STATUS_CD = 'SC' " );
      sbfSql.append(
        " and appt_beg_datetime > CAST( ? AS DATE)" );

      sbfSql.append(
        " UNION select ap.appt_id,ap.appt_beg_datetime from " );
      sbfSql.append(
          " (select * from sh_appointments  where EMP_ID IS NULL AND "
          + "OFFICE_NUM = ? AND "
          + "APPT_STATUS_CD = 'SC' and is_grp_appt_sw = 'Y' and "
          + "appt_beg_datetime > CAST( ? AS DATE)) ap "
          + " ");
      sbfSql.append( "join  sh_grp_appt_employee grp on (ap.appt_id = "
        + "grp.appt_id and grp.emp_id = ?) ");

      sbfSql.append( " ORDER BY APPT_BEG_DATETIME DESC) " );

      // The six ? markers are bound by position in this order: employee, office, today, office,
      // today, employee. Any reordering of the SQL text must reorder these adds to match. getEmpId
      // and getOfficeNum are boxed as Long.
      List params = new ArrayList();
      params.add( Long.valueOf( cargo.getEmpId() ) );
      params.add( Long.valueOf( cargo.getOfficeNum() ) );
      // Today's timestamp is read from FwCalendar separately for each date marker and formatted by
      // getDateForWhereNoCast before binding.
      params.add(
        DateFormatter.getDateForWhereNoCast(
          FwCalendar.getInstance().getDate().getTimestamp() ) );
      params.add( Long.valueOf( cargo.getOfficeNum() ) );
      params.add( DateFormatter.getDateForWhereNoCast( FwCalendar.getInstance()
        .getDate().getTimestamp() ) );
      params.add( Long.valueOf( cargo.getEmpId() ) );

      // DAOSqlHelper builds a command that binds params against this DAO's data source. Only the
      // row mapping below depends on the two selected columns.
      DAOSqlHelper dsh = new DAOSqlHelper();
      SQLCommand command = dsh.getSqlCommandForUpdate( getDataSource(),
            sbfSql
              .toString(),
            params );

      Collection<Map<String, Object>> results = command.execute();
      List<ShAppointmentsCargo> resultList
        = new ArrayList<ShAppointmentsCargo>();

      for (Map<String, Object> rs : results )
      {
        ShAppointmentsCargo row = new ShAppointmentsCargo();

        // Only APPT_ID and APPT_BEG_DATETIME are read, and a null column leaves that cargo field
        // at its default. No rows give an empty array here, not null.
        if (null != rs.get( "APPT_ID" ))
        {
          row
            .setApptId( ( (BigDecimal) rs.get( "APPT_ID" ) ).longValue() );
        }
        if (null != rs.get( "APPT_BEG_DATETIME" ))
        {
          row.setApptBegDatetime( (Timestamp) rs
            .get( "APPT_BEG_DATETIME" ) );
        }
        resultList.add( row );
      }
      colrows = new ShAppointmentsCargo[resultList.size()];

      resultList.toArray( colrows );
      return colrows;
    }
      catch (Exception e)
      {
        throw new GenericRunTimeException( e.getMessage(), e );
      }

  }

  /**
   *
   * Returns list of Appointments given application number whose delay reason
   * date falls between the cargo's begin and end datetimes.
   */
  public ShAppointmentsCargo[] findByAppNum( int maxRows, ShAppointmentsCargo cargo )
      throws GenericRunTimeException
  {
    Map map = new HashMap();

    try
    {
      // The cargo's begin and end datetimes serve as the bounds for delay_reason_dt, not for the
      // appointment time, and both bounds are inclusive. Rows with a null delay_reason_cd are
      // excluded. The application number is written as an escaped, quoted literal.
      String whereClause = "APP_NUM ='" + escapeSqlLiteral( cargo.getAppNum() ) + "'"
        + " and delay_reason_cd is not null " + " and delay_reason_dt >="
        + DateFormatter.getDateForWhereClauseAnsi( cargo.getApptBegDatetime() )
        + " and delay_reason_dt <="
        + DateFormatter.getDateForWhereClauseAnsi(
          cargo.getApptEndDatetime() );

      map.put( "READY_WHERE_CLAUSE", whereClause );

      return getReturnCargo( map );
    }
      catch (Exception e)
      {
        throw new GenericRunTimeException( e.getMessage(), e );
      }
  }

  /**
   *
   * Returns list of Appointments based on input Appointment ID
   */
  public ShAppointmentsCargo[] findByAppointmentID( int maxRows, ShAppointmentsCargo cargo )
      throws GenericRunTimeException
  {
    Map map = new HashMap();

    try
    {
      // The only criterion is the appointment id, so every status of that appointment is returned.
      map.put( "APPT_ID", cargo.getApptId() );
      return getReturnCargo( map );
    }
      catch (Exception e)
      {
        throw new GenericRunTimeException( e.getMessage(), e );
      }
  }

  /**
   *
   * Returns the earliest appointment begin time based on input
   * CASE_NUM^APPT_BEG_DATETIME^APPT_STATUS_CD
   */
  public ShAppointmentsCargo[] findAppointmentTimeByCaseNum( int maxRows, ShAppointmentsCargo cargo )
      throws GenericRunTimeException
  {
    try
    {
      StringBuffer sqlStmt = new StringBuffer();
      // MIN collapses all matching rows into a single row. When nothing matches, that row still
      // exists and holds a null, so the returned one-element array carries a cargo whose begin
      // time is null.
      sqlStmt.append( "SELECT MIN(APPT_BEG_DATETIME) AS APPT_BEG_DATETIME " );
      sqlStmt.append( "FROM   SH_APPOINTMENTS\n" );
      // The case number is written as a bare number. Timestamp.toString begins with yyyy-mm-dd, so
      // substring(0, 10) keeps only the date part, and APPT_BEG_DATETIME must be greater than that
      // date literal. A null begin time on the cargo throws NullPointerException, which is
      // wrapped.
      sqlStmt.append( "WHERE  CASE_NUM =" + cargo.getCaseNum() + " AND\n" );
      sqlStmt.append( "       APPT_BEG_DATETIME > "
        + DateFormatter.getDateForWhereClauseAnsi( cargo.getApptBegDatetime()
          .toString().substring( 0, 10 ) ) + " AND\n" );

      sqlStmt.append( "       APPT_STATUS_CD IN ('SH', 'RS')" );

      ArrayList<ShAppointmentsCargo> v = new ArrayList<ShAppointmentsCargo>();
      SQLCommand command = getSqlCommand( sqlStmt.toString() );

      ArrayList<Map<String, Object>> results
        = (ArrayList) command.execute();

      // get(0) relies on the aggregate always returning one row, as described above.
      Map<String, Object> result = results.get( 0 );

      Timestamp rs = (Timestamp) result.get( "APPT_BEG_DATETIME" );

      ShAppointmentsCargo row = new ShAppointmentsCargo();

      row.setApptBegDatetime( rs );
      v.add( row );
      ShAppointmentsCargo[] colrows
        = new ShAppointmentsCargo[v.size()];
      v.toArray( colrows );

      return colrows;
    }
      catch (Exception e)
      {
        throw new GenericRunTimeException( e.getMessage(), e );
      }
  }

  /**
   *
   * Returns the earliest appointment begin time based on input
   * APP_NUM^APPT_BEG_DATETIME^APPT_STATUS_CD
   */
  public ShAppointmentsCargo[] findAppointmentTimeByAppNum( int maxRows, ShAppointmentsCargo cargo )
      throws GenericRunTimeException
  {
      try
    {
      StringBuffer sqlStmt = new StringBuffer();
      sqlStmt.append( "SELECT MIN(APPT_BEG_DATETIME) AS APPT_BEG_DATETIME " );
      sqlStmt.append( "FROM   SH_APPOINTMENTS\n" );
      // Same as the case-number version, except that the application number is written as an
      // escaped, quoted literal. Only SH and RS statuses count toward the minimum.
      sqlStmt.append( "WHERE  APP_NUM ='" + escapeSqlLiteral( cargo.getAppNum() ) + "' AND\n" );
      sqlStmt.append( "       APPT_BEG_DATETIME > "
        + DateFormatter.getDateForWhereClauseAnsi( cargo.getApptBegDatetime()
          .toString().substring( 0, 10 ) ) + " AND\n" );
      sqlStmt.append( "       APPT_STATUS_CD IN ('SH', 'RS')" );

      ArrayList<ShAppointmentsCargo> v = new ArrayList<ShAppointmentsCargo>();
      SQLCommand command = getSqlCommand( sqlStmt.toString() );

      ArrayList<Map<String, Object>> results
        = (ArrayList) command.execute();

      Map<String, Object> result = results.get( 0 );

      Timestamp rs = (Timestamp) result.get( "APPT_BEG_DATETIME" );
      ShAppointmentsCargo row = new ShAppointmentsCargo();
      row.setApptBegDatetime( rs );
      v.add( row );
      ShAppointmentsCargo[] colrows
        = new ShAppointmentsCargo[v.size()];
      v.toArray( colrows );

      return colrows;
    }
      catch (Exception e)
      {
        throw new GenericRunTimeException( e.getMessage(), e );
      }
  }

  /**
   * Retrieves all individual and group SC appointments of the employee that
   * begin on or after the provided date.
   */

  public ShAppointmentsCargo[] findByEmpIdDate( int maxRows, long empId, String strDate )
      throws GenericRunTimeException
  {

    try
    {
      // strDate must be MM/dd/yyyy text; it is rewritten as yyyy-MM-dd before it becomes a
      // literal.
      String strDateAnsi = DateFormatter.getSrcToDestDtAnsi( strDate,
        "MM/dd/yyyy", "yyyy-MM-dd" );
      // Two OR branches, both requiring SC status and a begin day on or after strDate. The
      // individual branch needs the employee's EMP_ID and IS_GRP_APPT_SW != 'Y', so a null switch
      // is excluded there. The group branch needs EMP_ID 0, switch Y and a membership row for the
      // employee. There is no ORDER BY, so row order is whatever the database returns.
      String sqlString = "SELECT SH_APPOINTMENTS.UPDATE_DT ,SH_APPOINTMENTS.CREATE_DT ,"
        + "SH_APPOINTMENTS.EMP_ID ,APP_NUM ,SH_APPOINTMENTS.ARCHIVE_DT ,"
        + "OFFICE_NUM ,SH_APPOINTMENTS.UNIQUE_TRANS_ID ,APPT_SERIES_ID "
        + ",APPT_STATUS_CD ,SH_APPOINTMENTS.APPT_ID ,IS_GRP_APPT_SW ,"
        + "SH_APPOINTMENTS.UPDATE_USER_ID ,CASE_NUM ,APPT_TYPE_CD ,"
        + "APPT_BEG_DATETIME ,UNIT_NUM ,APPT_MODE_CD ,SH_APPOINTMENTS"
        + ".CREATE_USER_ID ,APPT_END_DATETIME "
        + " FROM SH_APPOINTMENTS "
        + "WHERE (TRUNC(APPT_BEG_DATETIME) >= "
        + DateFormatter.getDateForWhereClauseAnsi( strDateAnsi )
        + "AND SH_APPOINTMENTS.EMP_ID =" + empId + " "
        + " AND SH_APPOINTMENTS.IS_GRP_APPT_SW != 'Y' AND "
        + "SH_APPOINTMENTS.APPT_STATUS_CD='SC') "
        + "OR (TRUNC(APPT_BEG_DATETIME) >= "
        + DateFormatter.getDateForWhereClauseAnsi( strDateAnsi )
        + " " + "AND SH_APPOINTMENTS.APPT_ID IN (SELECT SH_GRP_APPT_EMPLOYEE.APPT_ID FROM SH_GRP_APPT_EMPLOYEE "
        +
        "WHERE SH_GRP_APPT_EMPLOYEE.EMP_ID =" + empId + ")"
        + " AND SH_APPOINTMENTS.EMP_ID = 0 AND "
        + "SH_APPOINTMENTS.IS_GRP_APPT_SW = 'Y' "
        + "AND SH_APPOINTMENTS.APPT_STATUS_CD='SC') ";

      SQLCommand command = getSqlCommand( sqlString );

      Collection<Map<String, Object>> results = command.execute();
      List<ShAppointmentsCargo> resultList
        = new ArrayList<ShAppointmentsCargo>();
      DefaultPropertyPopulator cargoPopulator
        = new DefaultPropertyPopulator();
      // Rows are copied into fresh cargos through the shared populator and mapper, as in
      // findByEmpIdApptBegDt; no rows give an empty array.
      cargoPopulator.setMapper( new CargoPropertyMapper() );

      for (Map<String, Object> result : results)
      {
        ShAppointmentsCargo newCargo = new ShAppointmentsCargo();
        ObjectPopulator populator
          = new ObjectPopulator( result, newCargo,
            cargoPopulator );
        populator.execute();
        resultList.add( newCargo );
      }
      ShAppointmentsCargo[] colrows =
        new ShAppointmentsCargo[resultList.size()];
      resultList.toArray( colrows );

      return colrows;

    }
      catch (Exception e)
      {
        throw new GenericRunTimeException( e.getMessage(), e );
      }
  }

  /**
   *
   * Retrieves all appointments for a case, ordered by APPT_BEG_DATETIME in
   * descending order.
   */
  public ShAppointmentsCargo[] findByCaseNumber( int maxRows, long aCaseNum )
      throws GenericRunTimeException
  {

    Map map = new HashMap();
    try
    {
      // build the where clause
      String whereClause = "(CASE_NUM = ? ) ORDER BY APPT_BEG_DATETIME DESC";
      map.put( "CASE_NUM", aCaseNum );
      map.put( "READY_WHERE_CLAUSE", whereClause );

      return getReturnCargo( map );
    }
      catch (Exception e)
      {
        throw new GenericRunTimeException( e.getMessage(), e );
      }
  }

  /**
   * Retrieves all appointments for an application or case number with appt
   * date less than or equal to the given date and status shown, no show or
   * rescheduled. Sorted on appointment begin date in descending order.
   */
  public ShAppointmentsCargo[] findByApptDate( int maxRows, String aAppNum, long aCaseNum,
    Timestamp aDate )
      throws GenericRunTimeException
  {
    Map map = new HashMap();
    try
    {
      // CASE_NUM is compared with the case number written inside quotes, and APP_NUM with the
      // escaped application number; a row matching either one qualifies. TRUNC lets the whole day
      // of aDate count. Statuses SH, NS and RS are kept.
      String whereClause = "(APP_NUM ='" + escapeSqlLiteral( aAppNum ) + "' OR CASE_NUM ='" + aCaseNum
        +
        "') AND APPT_STATUS_CD IN('SH','NS','RS') AND TRUNC(APPT_BEG_DATETIME) "
        + "<=" + DateFormatter.getDateForWhereClauseAnsi( aDate )
        + " ORDER BY APPT_BEG_DATETIME DESC";
      map.put( "READY_WHERE_CLAUSE", whereClause );

      return getReturnCargo( map );
    }
      catch (Exception e)
      {
        throw new GenericRunTimeException( e.getMessage(), e );
      }
  }

  /***
   * Assigns the next value of the appointment sequence as the appointment Id
   * when the cargo has none yet.
   */
  private void setPrimaryKeys( ShAppointmentsCargo cb )
      throws GenericRunTimeException
  {
      try
      {
          // Each call reads the next value of SH_APPOINTMENTS_1SQ, so the sequence advances even
          // when the cargo already has an id. The value is assigned only when apptId is 0.
          SQLCommand command = getSqlCommandForSequence( "SH_APPOINTMENTS_1SQ" );

          ArrayList<Map<String, Object>> result
            = (ArrayList) command.execute();
          // The sequence command is expected to return one row whose NEXTVAL column holds a whole
          // number; it is converted through its string form to a long.
          BigDecimal nextval = (BigDecimal) ( result.get( 0 ) ).get( "NEXTVAL" );

          if (cb.getApptId() == 0)
          {
            cb.setApptId( Long.parseLong( nextval.toString() ) );
          }
      }
        catch (Exception e)
        {
          throw new GenericRunTimeException( e.getMessage(), e );
        }
  }

  /***
   * Finds unique appointment Id for New Appointment and returns the cargo
   * with it.
   */
  public ShAppointmentsCargo[] findNewApptId( int maxRows, ShAppointmentsCargo cargo )
      throws GenericRunTimeException
  {
      try
      {
          // The cargo is changed in place and returned as the only element of a new array, so the
          // caller's own object now carries the new id.
          setPrimaryKeys( cargo );

          ShAppointmentsCargo[] shArr = new ShAppointmentsCargo[1];
          shArr[0] = cargo;
          return shArr;
    }
      catch (Exception e)
      {
        throw new GenericRunTimeException( e.getMessage(), e );
      }
  }

  /**
   * Finder to retrive the ShAppointments for employees with appointment
   * scheduled.
   */
  public ShAppointmentsCargo[] findByEmpIdScheduledStatusCD( int maxRows, ShAppointmentsCargo cargo )
      throws GenericRunTimeException
  {
      Map map = new HashMap();
      try
      {
          // Criteria are the cargo's employee id and a fixed SC status; the status on the cargo is
          // ignored.
          map.put( "EMP_ID", cargo.getEmpId() );
          map.put( "APPT_STATUS_CD", "SC" );
          return getReturnCargo( map );
      }
        catch (Exception e)
        {
          throw new GenericRunTimeException( e.getMessage(), e );
        }
  }

  /**
   * Retrieves all appointments of the case or of any of the application
   * numbers, in descending order of begin time.
   *
   */
  public ShAppointmentsCargo[] findByAppNumsh( int maxRows, long caseNumb, String[] appNums )
      throws GenericRunTimeException
  {
      Map map = new HashMap();

      try
      {

          // Trace: case 5 with application numbers T1 and T2 gives " CASE_NUM = 5 OR APP_NUM IN
          // ('T1','T2')  ORDER BY APPT_BEG_DATETIME DESC". The loop writes a separator between
          // elements but not after the last one. A null element is appended as the text null
          // inside the quotes. A null array throws NullPointerException, which is wrapped.
          String clause = " CASE_NUM = " + caseNumb + " OR APP_NUM IN ('";

          for (int i = 0; i < appNums.length; i++)
          {
              clause += escapeSqlLiteral( appNums[i] );

              if (( i + 1 ) != appNums.length)
              {
                clause += "','";
              }
          }
          clause += "') ";
          clause += " ORDER BY APPT_BEG_DATETIME DESC";
          map.put( "READY_WHERE_CLAUSE", clause );
          return getReturnCargo( map );
        }
        catch (Exception e)
        {
          throw new GenericRunTimeException( e.getMessage(), e );
        }
  }

  /*
   * Get all future scheduled appts based on empid
   */
  public ShAppointmentsCargo[] findByEmpIdStatusCd( int maxRows, ShAppointmentsCargo cargo )
      throws GenericRunTimeException
  {
    Map map = new HashMap();

    try
    {
      // Only appointments that begin strictly after the database's CURRENT_TIMESTAMP are kept, in
      // ascending order. LIKE 'SC' has no wildcard, so it behaves as equality.
      String whereClause = "(EMP_Id =" + cargo.getEmpId() + ")"
        + " AND APPT_STATUS_CD like 'SC'" + " AND APPT_BEG_DATETIME > CURRENT_TIMESTAMP" + " ORDER BY APPT_BEG_DATETIME";

      map.put( "READY_WHERE_CLAUSE", whereClause );

      return getReturnCargo( map );

    }
      catch (Exception e)
      {
        throw new GenericRunTimeException( e.getMessage(), e );
      }
  }

  /**
   * This method retrieves all individual and group appointments which are
   * scheduled for an employee for a particular office and day.
   *
   * @param param has the cargo with required values(employeeId, officeNum,
   * timestamp) to retrieve the appointments.
   * @return ShAppointmentsCargo[] has the list of appointments that are
   * retrieved based on the input values assigned to cargo object.
   * @throws GenericRunTimeException
   */
  public ShAppointmentsCargo[] findByEmployeeAppointments( int maxRows, Map param )
      throws GenericRunTimeException
  {

    StringBuffer clause = new StringBuffer();

    // These reads sit outside the try block, so a missing cargo entry throws a plain
    // NullPointerException instead of GenericRunTimeException. The map keys must be spelled cargo
    // and TimeStamp.
    ShAppointmentsCargo cargo = (ShAppointmentsCargo) param.get( "cargo" );
    long empId = cargo.getEmpId();
    long officeNum = cargo.getOfficeNum();
    Timestamp TimeStamp = (Timestamp) param.get( "TimeStamp" );
    List params = new ArrayList();

    try
    {
      // The extra computed column joins the hour and minute of the begin time as plain numbers
      // around a colon, with no zero padding, so 9:05 comes out as 9:5. Both halves of the UNION
      // list the same columns in the same order.
      clause.append(
        "SELECT COMMENTS "
        + ",CREATE_USER_ID "
        + ",APPOINTMENT_DESCRIPTION "
        + ",APPT_STATUS_CD "
        + ",APP_NUM "
        + ",EMP_ID "
        + ",UNIQUE_TRANS_ID "
        + ",OFFICE_NUM "
        + ",APPT_MODE_CD "
        + ",CREATE_DT "
        + ",ARCHIVE_DT "
        + ",HISTORY_SEQ "
        + ",APPT_SERIES_ID "
        + ",APPT_ID "
        + ",APPT_TYPE_CD "
        + ",CASE_NUM "
        + ",APPT_END_DATETIME "
        + ",rowid "
        + ",APPT_BEG_DATETIME "
        + ",UNIT_NUM "
        + ",UPDATE_DT "
        + ",UPDATE_USER_ID "
        + ",RECUR_SEQ_NUM "
        + ",EXTRACT(HOUR FROM CAST(APPT_BEG_DATETIME AS "
        + "TIMESTAMP)) "
        + " || ':' || "
        + "EXTRACT(MINUTE FROM CAST(APPT_BEG_DATETIME AS TIMESTAMP)) "
        + ",IS_GRP_APPT_SW "
        + " FROM SH_APPOINTMENTS" );
      clause.append( " WHERE APPT_ID IN" );
      clause.append( " (Select appt_id from sh_grp_appt_employee where "
        + "emp_id = " );
      clause.append( " ? " );

      // Six markers are bound by position in this order: employee, office, day, employee, office,
      // day. Each add sits next to the marker it fills, so the text and the list stay in step when
      // edited together.
      params.add( Long.valueOf( empId ) );

      clause.append( ")" );
      clause.append( " AND OFFICE_NUM = " );

      clause.append( " ? " );
      params.add( Long.valueOf( officeNum ) );

      clause.append( " AND cast(cast(APPT_BEG_DATETIME as varchar(10)) " +
        "as date) = CAST( ? AS DATE)" );
      // The same TimeStamp, formatted by getDateForWhereNoCast, is bound for both halves' day
      // comparison.
      params.add( DateFormatter.getDateForWhereNoCast( TimeStamp ) );
      clause.append( " AND IS_GRP_APPT_SW = 'Y' " );
      clause.append( "AND APPT_STATUS_CD IN ('SC','SH','NS')" );
      clause.append( " UNION " );

      clause.append(
        "SELECT COMMENTS "
        + ",CREATE_USER_ID "
        + ",APPOINTMENT_DESCRIPTION "
        + ",APPT_STATUS_CD "
        + ",APP_NUM "
        + ",EMP_ID "
        + ",UNIQUE_TRANS_ID "
        + ",OFFICE_NUM "
        + ",APPT_MODE_CD "
        + ",CREATE_DT "
        + ",ARCHIVE_DT "
        + ",HISTORY_SEQ "
        + ",APPT_SERIES_ID "
        + ",APPT_ID "
        + ",APPT_TYPE_CD "
        + ",CASE_NUM "
        + ",APPT_END_DATETIME "
        + ",rowid "
        + ",APPT_BEG_DATETIME "
        + ",UNIT_NUM "
        + ",UPDATE_DT "
        + ",UPDATE_USER_ID "
        + ",RECUR_SEQ_NUM "
        + ",EXTRACT(HOUR FROM CAST(APPT_BEG_DATETIME AS "
        + "TIMESTAMP)) "
        + " || ':' || "
        + "EXTRACT(MINUTE FROM CAST(APPT_BEG_DATETIME AS TIMESTAMP)) "
        + ",IS_GRP_APPT_SW "
        + " FROM SH_APPOINTMENTS" );

      clause.append( " WHERE EMP_ID = " );
      clause.append( " ? " );
      params.add( Long.valueOf( empId ) );

      clause.append( " AND OFFICE_NUM = " );
      clause.append( " ? " );
      params.add( Long.valueOf( officeNum ) );

      clause.append( " AND cast(cast(APPT_BEG_DATETIME as varchar(10)) " +
        "as date) = CAST( ? AS DATE)" );
      params.add( DateFormatter.getDateForWhereNoCast( TimeStamp ) );

      // The individual half accepts a null switch explicitly, unlike a plain <> test, which would
      // drop it. Both halves keep statuses SC, SH and NS.
      clause.append(
        " AND (IS_GRP_APPT_SW is NULL or CAST(IS_GRP_APPT_SW AS "
        + "VARCHAR(1)) <> 'Y') " );
      clause.append( "AND APPT_STATUS_CD IN ('SC','SH','NS')" );
      // ORDER BY applies to the whole UNION result, earliest first. UNION also removes duplicate
      // rows.
      clause.append( " ORDER BY APPT_BEG_DATETIME ASC " );

      DAOSqlHelper dsh = new DAOSqlHelper();
      SQLCommand command = dsh.getSqlCommandForUpdate( getDataSource(),
            clause
              .toString(), params );

      Collection<Map<String, Object>> results = command.execute();
      List<ShAppointmentsCargo> resultList
        = new ArrayList<ShAppointmentsCargo>();
      DefaultPropertyPopulator cargoPopulator
        = new DefaultPropertyPopulator();
      cargoPopulator.setMapper( new CargoPropertyMapper() );

      for (Map<String, Object> result : results)
      {
        ShAppointmentsCargo newCargo = new ShAppointmentsCargo();
        ObjectPopulator populator
          = new ObjectPopulator( result, newCargo,
            cargoPopulator );
        populator.execute();
        resultList.add( newCargo );
      }
      ShAppointmentsCargo[] colrows =
        new ShAppointmentsCargo[resultList.size()];
      resultList.toArray( colrows );

      return colrows;

    }
      catch (Exception e)
      {
        throw new GenericRunTimeException( e.getMessage(), e );
      }

  }

  /**
   *
   * Returns the group and individual appointments of an employee at an office
   * on the given day, for the calendar.
   */
  public ShAppointmentsCargo[] findCalendarAppointments( int maxRows, String empid, String officeNum,
    Timestamp todayDate )
      throws GenericRunTimeException
  {

    ShAppointmentsCargo[] colrows = null;

    try
    {
      // Same union as findOfficeCalendar, but neither half filters on status, so appointments in
      // every status for that day are returned. Rows must have a non-null appt_id and a non-empty
      // switch; no rows give null.
      String sqlSelect = "select appt_id,appt_beg_datetime,"
        + "appt_end_datetime,appt_status_cd,is_grp_appt_sw,app_num,case_num"
        + " from SH_APPOINTMENTS where appt_id in (Select appt_id from "
        + "sh_grp_appt_employee where emp_id ='" + escapeSqlLiteral( empid ) + "')"
        + " and office_num ='" + escapeSqlLiteral( officeNum )
        + "' and (CAST(CAST(sh_appointments.APPT_BEG_DATETIME "
        + "AS VARCHAR(10)) AS DATE) = CAST(CAST("
        + DateFormatter.getDateForWhereClauseAnsi( todayDate ) + " AS VARCHAR(10)) AS DATE)) "
        + "and is_grp_appt_sw = 'Y' "
        + "UNION select appt_id,appt_beg_datetime,"
        + "appt_end_datetime,appt_status_cd,is_grp_appt_sw,app_num,"
        + "case_num from "
        + "SH_APPOINTMENTS where emp_id ='" + escapeSqlLiteral( empid ) + "' and office_num ='"
        + escapeSqlLiteral( officeNum ) + "'" + " and (CAST(CAST(sh_appointments.APPT_BEG_DATETIME AS "
        + "VARCHAR(10)) AS DATE) = CAST(CAST(" + DateFormatter
          .getDateForWhereClauseAnsi( todayDate )
        + " AS VARCHAR(10)) AS DATE)) and is_grp_appt_sw <> 'Y'";

      SQLCommand command = getSqlCommand( sqlSelect );
      ArrayList<Map<String, Object>> results
        = (ArrayList) command.execute();
      ArrayList<ShAppointmentsCargo> v = new ArrayList<ShAppointmentsCargo>();

      if (!results.isEmpty())
      {

        for (Map<String, Object> result : results )
        {
          Timestamp rs1 = (Timestamp) result.get( "appt_beg_datetime" );
          Timestamp rs2 = (Timestamp) result.get( "appt_end_datetime" );
          String rs3 = (String) result.get( "appt_status_cd" );
          String rs4 = (String) result.get( "app_num" );
          BigDecimal rs5 = (BigDecimal) result.get( "case_num" );
          // Only the first character of is_grp_appt_sw is stored; a null or empty value throws and
          // fails the whole call.
          char rs6 = ( (String) result.get( "is_grp_appt_sw" ) ).charAt( 0 );
          BigDecimal rs7 = (BigDecimal) result.get( "appt_id" );

          ShAppointmentsCargo row = new ShAppointmentsCargo();
          row.setApptBegDatetime( rs1 );
          row.setApptEndDatetime( rs2 );
          row.setApptStatusCd( rs3 );
          row.setAppNum( rs4 );
          if (rs5 != null)
          {
            row.setCaseNum( Long.parseLong( rs5.toString() ) );
          }
          row.setIsGrpApptSw( rs6 );
          row.setApptId( Long.parseLong( rs7.toString() ) );

          v.add( row );
        }

        colrows = new ShAppointmentsCargo[v.size()];
        v.toArray( colrows );

      }

      return colrows;
    }
      catch (Exception e)
      {
        throw new GenericRunTimeException( e.getMessage(), e );
      }
  }

  /**
   *
   * Returns distinct case numbers from appointments table which have
   * appointments scheduled.
   */
  public ShAppointmentsCargo[] findByCaseNumbers( int maxRows, String caseNumbers )
      throws GenericRunTimeException
  {

    ShAppointmentsCargo[] colrows = null;
    try
    {

      // caseNumbers is rebuilt by sqlLiteralList; for example "101, 102" becomes 101,102. Only
      // cases that have at least one SC appointment are returned, each once. A null list yields IN
      // (NULL), so no rows match and the method returns null.
      String clause = "SELECT DISTINCT CASE_NUM FROM SH_APPOINTMENTS WHERE CASE_NUM IN ("
        + sqlLiteralList( caseNumbers ) + ") "
        + "AND  APPT_STATUS_CD = 'SC'";

      ArrayList<ShAppointmentsCargo> v = new ArrayList<ShAppointmentsCargo>();
      SQLCommand command = getSqlCommand( clause );

      ArrayList<Map<String, Object>> results
        = (ArrayList) command.execute();

      if (!results.isEmpty())
      {

        for (Map<String, Object> result : results )
        {

          BigDecimal rs = (BigDecimal) result.get( "CASE_NUM" );
          ShAppointmentsCargo row = new ShAppointmentsCargo();
          row.setCaseNum( Long.parseLong( rs.toString() ) );
          v.add( row );

        }
        colrows = new ShAppointmentsCargo[v.size()];
        v.toArray( colrows );
      }
      return colrows;

    }
      catch (Exception e)
      {
        throw new GenericRunTimeException( e.getMessage(), e );
      }
  }

  /**
   *
   * Returns distinct case numbers of ongoing cases of the office which have
   * appointments scheduled.
   */

  public ShAppointmentsCargo[] findByOfficeNum( int maxRows, long officeNum )
      throws GenericRunTimeException
  {

    ShAppointmentsCargo[] colrows = null;
    try
    {

      StringBuffer queryBuff = new StringBuffer();
      // The case numbers come from the V_MO_EMP_EMPCASES_DCCASES view, limited to case mode OG in
      // the given office. Only those that also have an SC appointment are returned, one cargo per
      // case, with only caseNum set. No rows give null.
      queryBuff
        .append( "SELECT DISTINCT CASE_NUM FROM SH_APPOINTMENTS " )
        .append( "WHERE CASE_NUM IN (SELECT DISTINCT T1_CASE_NUM FROM " )
        .append( "V_MO_EMP_EMPCASES_DCCASES WHERE CASE_MODE_CD = 'OG' " )
        .append( "AND OFFICE_NUM =" + officeNum + " ) "
          + "AND  APPT_STATUS_CD = 'SC'" );
      ArrayList<ShAppointmentsCargo> v = new ArrayList<ShAppointmentsCargo>();
      SQLCommand command = getSqlCommand( queryBuff.toString() );
      ArrayList<Map<String, Object>> results
        = (ArrayList) command.execute();

      if (!results.isEmpty())
      {
        for (Map<String, Object> result : results )
        {
          BigDecimal rs = (BigDecimal) result.get( "CASE_NUM" );

          ShAppointmentsCargo row = new ShAppointmentsCargo();

          row.setCaseNum( Long.parseLong( rs.toString() ) );
          v.add( row );
        }
        colrows = new ShAppointmentsCargo[v.size()];
        v.toArray( colrows );
      }

      return colrows;

    }
      catch (Exception e)
      {
        throw new GenericRunTimeException( e.getMessage(), e );
      }
  }

  /**
   *
   * Returns distinct case numbers from SH_APPOINTMENTS database table which
   * have assigned to particular unit.
   */

  public ShAppointmentsCargo[] findByUnitNum( int maxRows, long unitNum )
      throws GenericRunTimeException
  {

    ShAppointmentsCargo[] colrows = null;
    try
    {

      StringBuffer queryBuff = new StringBuffer();
      // Same as findByOfficeNum, but the view is filtered by unit and requires ASSIGN_END_DT to be
      // null, meaning the assignment is still open.
      queryBuff
        .append( "SELECT DISTINCT CASE_NUM FROM SH_APPOINTMENTS " )
        .append( "WHERE CASE_NUM IN (SELECT DISTINCT T1_CASE_NUM FROM " )
        .append( "V_MO_EMP_EMPCASES_DCCASES WHERE CASE_MODE_CD = 'OG' " )
        .append(
          "AND ASSIGN_END_DT IS NULL AND UNIT_NUM = " + unitNum + " ) " )
        .append( "AND APPT_STATUS_CD = 'SC'" );
      ArrayList<ShAppointmentsCargo> v = new ArrayList<ShAppointmentsCargo>();
      SQLCommand command = getSqlCommand( queryBuff.toString() );
      ArrayList<Map<String, Object>> results
        = (ArrayList) command.execute();

      if (!results.isEmpty())
      {
        for (Map<String, Object> result : results )
        {
          BigDecimal rs = (BigDecimal) result.get( "CASE_NUM" );

          ShAppointmentsCargo row = new ShAppointmentsCargo();

          row.setCaseNum( Long.parseLong( rs.toString() ) );
          v.add( row );
        }
        colrows = new ShAppointmentsCargo[v.size()];
        v.toArray( colrows );
      }

      return colrows;

    }
      catch (Exception e)
      {
        throw new GenericRunTimeException( e.getMessage(), e );
      }
  }

  /**
   *
   * Returns distinct case numbers from appointments table which have
   * appointments scheduled for an employee for which the employees are case
   * assigned.
   */

  public ShAppointmentsCargo[] findByEmployeeCases( int maxRows, String empIds )
      throws GenericRunTimeException
  {

    ShAppointmentsCargo[] colrows = null;
    try
    {
      // empIds is rebuilt by sqlLiteralList, so "12, 34" becomes 12,34; quoted entries stay
      // quoted. Cases come from open OG assignments in the view for those employees, and only
      // cases with an SC appointment are returned, each once.
      String clause = "SELECT DISTINCT CASE_NUM "
        + "FROM SH_APPOINTMENTS WHERE CASE_NUM "
        + "IN (SELECT DISTINCT T1_CASE_NUM FROM V_MO_EMP_EMPCASES_DCCASES WHERE T3_EMP_ID IN ("
        + sqlLiteralList( empIds ) + ")  AND ASSIGN_END_DT IS NULL AND CASE_MODE_CD = 'OG') "
        + "AND  APPT_STATUS_CD = 'SC'";
      ArrayList<ShAppointmentsCargo> v = new ArrayList<ShAppointmentsCargo>();
      SQLCommand command = getSqlCommand( clause );
      ArrayList<Map<String, Object>> results
        = (ArrayList) command.execute();
      if (!results.isEmpty())
      {

        for (Map<String, Object> result : results )
        {

          BigDecimal rs = (BigDecimal) result.get( "CASE_NUM" );

          ShAppointmentsCargo row = new ShAppointmentsCargo();
          row.setCaseNum( Long.parseLong( rs.toString() ) );
          v.add( row );
        }
        colrows = new ShAppointmentsCargo[v.size()];
        v.toArray( colrows );
      }
      return colrows;
    }
      catch (Exception e)
      {
        throw new GenericRunTimeException( e.getMessage(), e );
      }
  }

  /**
   *
   * Retrieves all appointments based on recurence seq no from
   * SH_APPOINTMENTS table
   */

  public ShAppointmentsCargo[] findByRecId( int maxRows, ShAppointmentsCargo cargo )
      throws GenericRunTimeException
  {
      // The cargo is read before the try block, so a null cargo throws an unwrapped
      // NullPointerException. The only criterion is the recurrence sequence number.
      long recId = cargo.getRecurSeqNum();
      Map map = new HashMap();
      try
      {
          map.put( "RECUR_SEQ_NUM", recId );

          return getReturnCargo( map );

      }
        catch (Exception e)
        {
          throw new GenericRunTimeException( e.getMessage(), e );
        }
  }

  /**
   *
   * Builds scheduled unit appointments for the employee from the
   * SH_UNIT_APPOINTMENTS rows of the cargo's unit.
   */

  public ShAppointmentsCargo[] delInsertAppt( int maxRows, ShAppointmentsCargo shCargo )
      throws GenericRunTimeException
  {

    ShAppointmentsCargo[] colrows = null;
    try
    {
      // This method only reads: each SH_UNIT_APPOINTMENTS row of the cargo's unit becomes a new,
      // unsaved cargo in memory. The unit number is written as a bare number.
      String sqlSelect = " Select  event_begin_datetime,event_end_datetime, "
        + "recur_seq_num  from "
        + "sh_unit_appointments where unit_num = " + shCargo.getUnitNum();

      SQLCommand command = getSqlCommand( sqlSelect );
      ArrayList<Map<String, Object>> results
        = (ArrayList) command.execute();
      ArrayList<ShAppointmentsCargo> v = new ArrayList<ShAppointmentsCargo>();

      if (!results.isEmpty())
      {

        for (Map<String, Object> result : results )
        {
          Timestamp rs1 = (Timestamp) result.get( "event_begin_datetime" );
          Timestamp rs2 = (Timestamp) result.get( "event_end_datetime" );
          // A null recur_seq_num makes the parse below throw, which fails the whole call.
          BigDecimal rs3 = (BigDecimal) result.get( "RECUR_SEQ_NUM" );

          ShAppointmentsCargo row = new ShAppointmentsCargo();

          // Employee, office and unit come from the input cargo, and times and recurrence come
          // from the row. The remaining fields are fixed: series 0, switch N, status SC, type O,
          // and the description Unit Appointment.
          row.setEmpId( shCargo.getEmpId() );
          row.setApptBegDatetime( rs1 );
          row.setApptEndDatetime( rs2 );
          row.setOfficeNum( shCargo.getOfficeNum() );
          row.setApptSeriesId( 0 );
          row.setUnitNum( shCargo.getUnitNum() );
          row.setIsGrpApptSw( 'N' );
          row.setApptStatusCd( "SC" );
          row.setApptTypeCd( "O" );
          row.setRecurSeqNum( Long.parseLong( rs3.toString() ) );
          row.setAppointmentDescription( "Unit Appointment" );
          v.add( row );
        }
        colrows = new ShAppointmentsCargo[v.size()];
        v.toArray( colrows );
      }

      return colrows;
    }
      catch (Exception e)
      {
        throw new GenericRunTimeException( e.getMessage(), e );
      }
  }

  /**
   *
   * Retrieves the non-recurring appointments of the employee in the unit from
   * SH_APPOINTMENTS
   */

  public ShAppointmentsCargo[] findApptByEmpIDupdate( int maxRows, ShAppointmentsCargo cargo )
      throws GenericRunTimeException
  {
      Map map = new HashMap();
      try
      {
          // This is the complement of findApptByEmpID: same employee and unit, but only rows with
          // no recurrence sequence number. Together the two finders cover every appointment of
          // that employee and unit.
          String whereClause = "emp_id = " + cargo.getEmpId() + " and unit_num= "
            + cargo.getUnitNum() + " and recur_seq_num is null";

          map.put( "READY_WHERE_CLAUSE", whereClause );

          return getReturnCargo( map );
    }
      catch (Exception e)
      {
        throw new GenericRunTimeException( e.getMessage(), e );
      }
  }

  /**
   *
   * Retrieves the recurring appointments of the employee in the unit from
   * SH_APPOINTMENTS
   */

  public ShAppointmentsCargo[] findApptByEmpID( int maxRows, ShAppointmentsCargo cargo )
      throws GenericRunTimeException
  {
      Map map = new HashMap();
      try
      {
          // Only rows that have a recurrence sequence number are kept; employee and unit are
          // written as bare numbers.
          String whereClause = "emp_id = " + cargo.getEmpId() + " and unit_num= "
            + cargo.getUnitNum() + " and recur_seq_num is not null";

          map.put( "READY_WHERE_CLAUSE", whereClause );

          return getReturnCargo( map );
    }
      catch (Exception e)
      {
        throw new GenericRunTimeException( e.getMessage(), e );
      }
  }

  /**
   *
   * Returns the appointments of the case and employee from SH_APPOINTMENTS,
   * newest first
   */

  public ShAppointmentsCargo[] findInsertedEmpId( int maxrows, ShAppointmentsCargo cargo )
      throws GenericRunTimeException
  {
      Map map = new HashMap();
      try
      {
          // Case and employee are written as bare numbers, and rows come back newest created
          // first, so the first element is the most recently inserted row.
          String whereClause = "case_num = " + cargo.getCaseNum() + "  and EMP_ID = " +
            cargo.getEmpId() + " order by create_dt desc";

          map.put( "READY_WHERE_CLAUSE", whereClause );

          return getReturnCargo( map );
    }
      catch (Exception e)
      {
        throw new GenericRunTimeException( e.getMessage(), e );
      }
  }

  /**
   * Finder for SH_APPOINTMENTS based on RecSeq No and begin and end date.
   *
   * @param maxRows maximum no of rows
   * @param cargo holds the recurrence sequence number and the begin and end
   * timestamps
   * @return ShAppointmentsCargo[] array of ShAppointmentsCargo objects
   */

  public ShAppointmentsCargo[] findByRecIdAndDate( int maxRows, ShAppointmentsCargo cargo )
      throws GenericRunTimeException
  {

      // The cargo is read before the try block, so a null cargo throws an unwrapped
      // NullPointerException.
      long recId = cargo.getRecurSeqNum();
      Timestamp beginDate = cargo.getApptBegDatetime();
      Timestamp endDate = cargo.getApptEndDatetime();
      Map map = new HashMap();
      try
      {
          // Both the begin and end datetimes are cast to VARCHAR(10) and back to DATE, and each is
          // compared for equality with the matching cargo value. A row must match the recurrence
          // number on both days.
          String whereClause = "RECUR_SEQ_NUM =" + recId
            + " AND cast(cast(APPT_BEG_DATETIME as varchar(10)) as date) = "
            + DateFormatter.getDateForWhereClauseAnsi( beginDate )
            + "AND cast(cast(APPT_END_DATETIME as varchar(10)) as date) = "
            + DateFormatter.getDateForWhereClauseAnsi( endDate );

          map.put( "READY_WHERE_CLAUSE", whereClause );

          return getReturnCargo( map );

    }
      catch (Exception e)
      {
        throw new GenericRunTimeException( e.getMessage(), e );
      }
  }

  /**
   * Retrieves all SC appointments of the employee that begin between the
   * cargo's begin and end datetimes, ordered by begin time.
   *
   * @param maxRows maximum no of rows
   * @param cargo of appointments
   * @return ShAppointmentsCargo[] array of ShAppointmentsCargo objects
   */
  public ShAppointmentsCargo[] findApptsByRedetDateAndEmpId( int maxRows, ShAppointmentsCargo cargo )
      throws GenericRunTimeException
  {
      // Only the employee's SC appointments are kept, with begin times between the cargo's begin
      // and end datetimes inclusive, in ascending order. LIKE 'SC' acts as equality because it has
      // no wildcard.
      Map map = new HashMap();
      try
      {
          // build the where clause
          String whereClause = "(EMP_Id =" + cargo.getEmpId() + ")"
            + " AND APPT_STATUS_CD like 'SC'" + " AND APPT_BEG_DATETIME >="
            + DateFormatter.getDateForWhereClauseAnsi( cargo.getApptBegDatetime() )
            + " AND APPT_BEG_DATETIME <="
            + DateFormatter.getDateForWhereClauseAnsi( cargo
              .getApptEndDatetime() )
            + " ORDER BY APPT_BEG_DATETIME";

          map.put( "READY_WHERE_CLAUSE", whereClause );

          return getReturnCargo( map );
    }
      catch (Exception e)
      {
        throw new GenericRunTimeException( e.getMessage(), e );
      }
  }

  /**
   * Retrieves all appointments for a case and appointmentstatuscd order by
   * APPT_BEG_DATETIME.
   *
   * @param maxRows maximum no of rows
   * @param cargo of appointments
   * @return ShAppointmentsCargo[] array of ShAppointmentsCargo objects
   */
  public ShAppointmentsCargo[] findByCaseNumStatusOrderByBeginTime( int maxRows, ShAppointmentsCargo cargo )
      throws GenericRunTimeException
  {
      Map map = new HashMap();
      // The status is written as a quoted literal with its single quotes doubled, so SC becomes
      // 'SC'.
      try
      {
          // build the where clause
          String whereClause = "CASE_NUM =" + cargo.getCaseNum() +
            " and APPT_STATUS_CD ='"
            + escapeSqlLiteral( cargo.getApptStatusCd() ) + "' ORDER BY APPT_BEG_DATETIME";

          // The case number is written as a bare number, and results come in ascending begin
          // order, so the first element is the earliest.
          map.put( "READY_WHERE_CLAUSE", whereClause );

          return getReturnCargo( map );
    }
      catch (Exception e)
      {
        throw new GenericRunTimeException( e.getMessage(), e );
      }
  }

  /**
   * For an interviewer, returns the begin and end times of his scheduled
   * appointments that overlap his schedule blocks at the office. The window
   * that is scanned is 90 days from today.
   *
   * @param maxRows maximum no of rows
   * @param cargo of appointments
   * @return ShAppointmentsCargo[] array of ShAppointmentsCargo objects
   */
  public ShAppointmentsCargo[] findByBookedApptsForSched( int maxRows, ShAppointmentsCargo cargo )
      throws GenericRunTimeException
  {
      // The scanned window runs from the current FwCalendar timestamp to 90 days after it. The
      // copy is made with clone so that setDate does not change currTimeStamp.
      final FwCalendar calendar = FwCalendar.getInstance();
      FwDate fwDate = calendar.getDate();
      Timestamp currTimeStamp = fwDate.getTimestamp();
      Timestamp afterTimeStamp = (Timestamp) currTimeStamp.clone();
      // setDate adds 90 to the day of the month, and the lenient calendar carries the overflow
      // into later months; for example, day 20 plus 90 gives day 110, which rolls forward to the
      // matching date about three months on.
      afterTimeStamp.setDate( currTimeStamp.getDate() + 90 );
      ShAppointmentsCargo[] colrows = null;
      try
      {
          // Appointment B and block A overlap when each begins before the other ends. Touching
          // intervals do not count: a block ending at 12:00 and an appointment starting at 12:00
          // fail B.beg < A.end. Only blocks with Block_Cd A and Reason_Cd A whose begin falls
          // inside the window are used. An appointment overlapping two blocks appears once for
          // each block. No rows give null.
          String sqlSelect =
            "select B.Appt_Beg_Datetime as appt_beg_datetime," +
            "B.Appt_End_Datetime as appt_end_datetime "
            + " from sh_employee_schedule  A, sh_appointments B "
            + " where A.emp_id = B.emp_Id and A.Office_Num = b.office_num "
            +
            " and A.Block_Cd='A' and A.Reason_Cd='A' and B.Appt_Status_Cd='SC' "
            + " and B.Appt_Beg_Datetime< A.Event_End_Datetime "
            + " and A.Event_Begin_Datetime< B.Appt_End_Datetime "
            + " and A.Emp_Id =" +
            cargo.getEmpId() + " " + " and A.Office_Num ="
            + cargo.getOfficeNum() + " "
            + " and A.Event_Begin_Datetime<="
            + DateFormatter.getDateForWhereClauseAnsi( afterTimeStamp ) +
            " and " + " A.Event_Begin_Datetime >="
            +
            DateFormatter.getDateForWhereClauseAnsi( currTimeStamp ) +
            " order by B.appt_beg_datetime";
          SQLCommand command = getSqlCommand( sqlSelect );
          ArrayList<Map<String, Object>> results
            = (ArrayList) command.execute();
          ArrayList<ShAppointmentsCargo> v = new ArrayList<ShAppointmentsCargo>();
          if (!results.isEmpty())
          {
              for (Map<String, Object> result : results )
              {
                Timestamp rs1 = (Timestamp) result.get( "appt_beg_datetime" );
                Timestamp rs2 =
                  (Timestamp) result.get( "appt_end_datetime" );
                ShAppointmentsCargo row = new ShAppointmentsCargo();
                row.setApptBegDatetime( rs1 );
                row.setApptEndDatetime( rs2 );
                v.add( row );
              }
              colrows = new ShAppointmentsCargo[v.size()];
              v.toArray( colrows );
        }
          return colrows;
    }
      catch (Exception e)
      {
        throw new GenericRunTimeException( e.getMessage(), e );
      }
  }

  /**
   * Find the list of scheduled appointments whose AppNum is in the given list,
   * ordered by Begin Time
   *
   * @param appNums list of application numbers
   * @return ShAppointmentsCargo[] has the list of appointments
   * @throws GenericRunTimeException
   */
  public ShAppointmentsCargo[] findByAppStatusOrderByBeginTime( int maxRows, String appNums )
      throws GenericRunTimeException
  {
      // appNums is rebuilt by sqlLiteralList, so application numbers must be quoted, as in
      // 'T1','T2'; a bare T1 would reach Long.parseLong and fail. Only SC appointments are kept,
      // earliest first.
      Map map = new HashMap();
      try
      {
          // build the where clause
          String whereClause = "APP_NUM in (" + sqlLiteralList( appNums ) + ") "
            + "and appt_status_cd = 'SC' ORDER BY appt_beg_datetime";

          map.put( "READY_WHERE_CLAUSE", whereClause );

          return getReturnCargo( map );
    }
      catch (Exception e)
      {
        throw new GenericRunTimeException( e.getMessage(), e );
      }
  }

  /**
   * Retrieves all appointments for an application number and
   * appointmentstatuscd.
   *
   * @param maxRows maximum no of rows
   * @param cargo of appointments
   * @return ShAppointmentsCargo[] array of ShAppointmentsCargo objects
   */
  public ShAppointmentsCargo[] findByAppNumAndStatus( int maxRows, ShAppointmentsCargo cargo )
      throws GenericRunTimeException
  {

      List parms = new ArrayList();
      String whereClause = null;

      try
      {
          // build the where clause
          whereClause = " WHERE app_num = ? and appt_status_cd = ? ";
          // Bound by position: first the application number, then the status. The column aliases
          // drop the underscores, and getCargoArray is given ShAppointmentsCargo.class as the row
          // type.
          parms.add( cargo.getAppNum() );
          parms.add( cargo.getApptStatusCd() );
          return getCargoArray(
            "select  EMP_ID AS EMPID, APPT_ID AS APPTID, "
            + "APPT_BEG_DATETIME AS APPTBEGDATETIME, APPT_END_DATETIME AS APPTENDDATETIME, OFFICE_NUM AS OFFICENUM, "
            + "APP_NUM AS APPNUM, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, "
            + "UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, APPT_SERIES_ID AS APPTSERIESID, UNIT_NUM AS UNITNUM, "
            + "CASE_NUM AS CASENUM, IS_GRP_APPT_SW AS ISGRPAPPTSW, APPT_MODE_CD AS APPTMODECD, APPT_STATUS_CD AS APPTSTATUSCD, "
            + "APPT_TYPE_CD AS APPTTYPECD, ARCHIVE_DT AS ARCHIVEDT, COMMENTS AS COMMENTS, HISTORY_SEQ AS HISTORYSEQ, "
            + "RECUR_SEQ_NUM AS RECURSEQNUM, APPOINTMENT_DESCRIPTION AS APPOINTMENTDESCRIPTION, QUEUE_CD AS QUEUECD, "
            + "INDV_ID AS INDVID, RESCHEDULE_RSN_CD AS RESCHEDULERSNCD, CLIENT_REQUESTED AS CLIENTREQUESTED, ROWID from SH_APPOINTMENTS"
            + whereClause, parms, ShAppointmentsCargo.class );

    }
      catch (CheckedApplicationException e)
      {
        throw new GenericRunTimeException( e.getMessage(), e );
      }
  }

  /**
   * Retrieves all appointments for a employee with the cargo's status.
   *
   * @param maxRows maximum no of rows
   * @param cargo of appointments
   * @return ShAppointmentsCargo[] array of ShAppointmentsCargo objects
   */
  public ShAppointmentsCargo[] findByEmpIDAndStatus( int maxRows, ShAppointmentsCargo cargo )
      throws GenericRunTimeException
  {

      List parms = new ArrayList();
      String whereClause = null;

      try
      {
          // build the where clause
          whereClause = " WHERE emp_id = ? and appt_status_cd = ? ";
          // The employee id is boxed as Long and bound first, then the status code. Only
          // CheckedApplicationException is caught in this method.
          parms.add( Long.valueOf( cargo.getEmpId() ) );
          parms.add( cargo.getApptStatusCd() );
          return getCargoArray(
            "select  EMP_ID AS EMPID, APPT_ID AS APPTID, "
            + "APPT_BEG_DATETIME AS APPTBEGDATETIME, APPT_END_DATETIME AS APPTENDDATETIME, OFFICE_NUM AS OFFICENUM, "
            + "APP_NUM AS APPNUM, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, "
            + "UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, APPT_SERIES_ID AS APPTSERIESID, UNIT_NUM AS UNITNUM, "
            + "CASE_NUM AS CASENUM, IS_GRP_APPT_SW AS ISGRPAPPTSW, APPT_MODE_CD AS APPTMODECD, APPT_STATUS_CD AS APPTSTATUSCD, "
            + "APPT_TYPE_CD AS APPTTYPECD, ARCHIVE_DT AS ARCHIVEDT, COMMENTS AS COMMENTS, HISTORY_SEQ AS HISTORYSEQ, "
            + "RECUR_SEQ_NUM AS RECURSEQNUM, APPOINTMENT_DESCRIPTION AS APPOINTMENTDESCRIPTION, QUEUE_CD AS QUEUECD, "
            + "INDV_ID AS INDVID, RESCHEDULE_RSN_CD AS RESCHEDULERSNCD, CLIENT_REQUESTED AS CLIENTREQUESTED, ROWID from SH_APPOINTMENTS"
            + whereClause, parms, ShAppointmentsCargo.class );

    }
      catch (CheckedApplicationException e)
      {
        throw new GenericRunTimeException( e.getMessage(), e );
      }
  }

  /**
   * Find appointment by Queue cd, office number and day.
   *
   * @param maxRows
   * @param cargo holds the queue code, office number and day
   * @return ShAppointmentsCargo from the the DB
   */

  public ShAppointmentsCargo[] findByQueueSchedule( int maxRows, ShAppointmentsCargo cargo )
      throws GenericRunTimeException
  {
      List parms = new ArrayList();
      StringBuffer clause = new StringBuffer();

      try
      {
          // TRUNC reduces APPT_BEG_DATETIME to midnight before comparing it with the bound
          // timestamp, so rows match only when the cargo's begin datetime is itself at midnight of
          // the wanted day. Markers are bound in this order: queue code, office, timestamp.
          clause
            .append(
            " WHERE QUEUE_CD = ? AND OFFICE_NUM = ? AND trunc(APPT_BEG_DATETIME) = ? Order by APPT_BEG_DATETIME" );

          String sqlString
            = "select  EMP_ID AS EMPID, APPT_ID AS APPTID, APPT_BEG_DATETIME AS " +
            "APPTBEGDATETIME, APPT_END_DATETIME AS APPTENDDATETIME, OFFICE_NUM " +
            "AS OFFICENUM, APP_NUM AS APPNUM, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, " +
            "CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID " +
            "AS UNIQUETRANSID, APPT_SERIES_ID AS APPTSERIESID, UNIT_NUM AS " +
            "UNITNUM, CASE_NUM AS CASENUM, IS_GRP_APPT_SW AS ISGRPAPPTSW, " +
            "APPT_MODE_CD AS APPTMODECD, APPT_STATUS_CD AS APPTSTATUSCD, APPT_TYPE_CD " +
            "AS APPTTYPECD, ARCHIVE_DT AS ARCHIVEDT, COMMENTS AS COMMENTS, HISTORY_SEQ " +
            "AS HISTORYSEQ, RECUR_SEQ_NUM AS RECURSEQNUM, APPOINTMENT_DESCRIPTION " +
            "AS APPOINTMENTDESCRIPTION, QUEUE_CD AS QUEUECD, INDV_ID AS INDVID, " +
            "RESCHEDULE_RSN_CD AS RESCHEDULERSNCD, CLIENT_REQUESTED " +
            "AS CLIENTREQUESTED, ROWID from SH_APPOINTMENTS " + clause.toString();

          parms.add( cargo.getQueueCd() );
          parms.add( Long.valueOf( cargo.getOfficeNum() ) );
          parms.add( cargo.getApptBegDatetime() );
          return getCargoArray( sqlString, parms,
            ShAppointmentsCargo.class );
    }
      catch (Exception ee)
      {
        throw new GenericRunTimeException( ee.getMessage(), ee );
      }
  }

  /**
   * This method retrieves all individual and group appointments which are
   * scheduled for a queue for a particular office and day.
   *
   * @param param has the cargo with required values(QueueCode, officeNum,
   * timestamp) to retrieve the appointments.
   * @return ShAppointmentsCargo[] has the list of appointments that are
   * retrieved based on the input values assigned to cargo object.
   */
  public ShAppointmentsCargo[] findByQueueAppointments( int maxRows, Map param )
      throws GenericRunTimeException
  {
      StringBuffer clause = new StringBuffer();
      try
      {
          // Unlike findByEmployeeAppointments, the cargo is read inside the try block, so a
          // missing cargo entry is wrapped in GenericRunTimeException.
          ShAppointmentsCargo cargo = (ShAppointmentsCargo) param.get(
              "cargo" );
          String queueCd = cargo.getQueueCd();
          long officeNum = cargo.getOfficeNum();
          Timestamp TimeStamp = (Timestamp) param.get( "TimeStamp" );
          clause.append(
            "SELECT INDV_ID,COMMENTS "
            + ",QUEUE_CD,RESCHEDULE_RSN_CD, CREATE_USER_ID "
            + ",APPOINTMENT_DESCRIPTION "
            + ",APPT_STATUS_CD "
            + ",APP_NUM "
            + ",EMP_ID "
            + ",UNIQUE_TRANS_ID "
            + ",OFFICE_NUM "
            + ",APPT_MODE_CD "
            + ",CREATE_DT "
            + ",ARCHIVE_DT "
            + ",HISTORY_SEQ "
            + ",APPT_SERIES_ID "
            + ",APPT_ID "
            + ",APPT_TYPE_CD "
            + ",CASE_NUM "
            + ",APPT_END_DATETIME "
            + ",rowid "
            + ",APPT_BEG_DATETIME "
            + ",UNIT_NUM "
            + ",UPDATE_DT "
            + ",UPDATE_USER_ID "
            + ",RECUR_SEQ_NUM "
            + ",EXTRACT(HOUR FROM CAST(APPT_BEG_DATETIME AS "
            + "TIMESTAMP)) "
            + " || ':' || "
            + "EXTRACT(MINUTE FROM CAST(APPT_BEG_DATETIME AS TIMESTAMP)) "
            + ",IS_GRP_APPT_SW "
            + " FROM SH_APPOINTMENTS" );

          // First half: group appointments linked through sh_grp_appt_employee rows for this queue
          // code. The queue code is written as an escaped, quoted literal and the office as a bare
          // number.
          clause.append( " WHERE APPT_ID IN" );
          clause.append( " (Select appt_id from sh_grp_appt_employee where "
            + "QUEUE_CD = " );
          clause.append( "'" + escapeSqlLiteral( queueCd ) + "' " );
          clause.append( ")" );
          clause.append( " AND OFFICE_NUM = " );
          clause.append( officeNum );
          clause.append(
            " AND cast(cast(APPT_BEG_DATETIME as varchar(10)) as date) =" );
          clause.append( DateFormatter.getDateForWhereClauseAnsi( TimeStamp ) );
          clause.append( " AND IS_GRP_APPT_SW = 'Y' " );
          clause.append( "AND APPT_STATUS_CD IN ('SC','SH','NS')" );
          clause.append( " UNION " );
          // The second half builds its time column with to_char HH24:MI while the first uses
          // EXTRACT. Counting INDV_ID as column 1, both halves still place APPT_BEG_DATETIME at
          // position 22, which is what the ORDER BY refers to.
          clause.append(
            "SELECT INDV_ID, COMMENTS "
            + ",QUEUE_CD,RESCHEDULE_RSN_CD,CREATE_USER_ID "
            + ",APPOINTMENT_DESCRIPTION "
            + ",APPT_STATUS_CD "
            + ",APP_NUM "
            + ",EMP_ID "
            + ",UNIQUE_TRANS_ID "
            + ",OFFICE_NUM "
            + ",APPT_MODE_CD "
            + ",CREATE_DT "
            + ",ARCHIVE_DT "
            + ",HISTORY_SEQ "
            + ",APPT_SERIES_ID "
            + ",APPT_ID "
            + ",APPT_TYPE_CD "
            + ",CASE_NUM "
            + ",APPT_END_DATETIME "
            + ",rowid "
            + ",APPT_BEG_DATETIME "
            + ",UNIT_NUM "
            + ",UPDATE_DT "
            + ",UPDATE_USER_ID "
            + ",RECUR_SEQ_NUM "
            + ",to_char(APPT_BEG_DATETIME,'HH24:MI'),IS_GRP_APPT_SW "
            + " FROM SH_APPOINTMENTS" );
          clause.append( " WHERE QUEUE_CD =" );
          clause.append( "'" + escapeSqlLiteral( queueCd ) + "' " );
          clause.append( " AND OFFICE_NUM = " );
          clause.append( officeNum );
          clause.append(
            " AND cast(cast(APPT_BEG_DATETIME as varchar(10)) as date) =" );
          clause.append( DateFormatter.getDateForWhereClauseAnsi( TimeStamp ) );
          // The individual half accepts a null switch explicitly; both halves keep statuses SC, SH
          // and NS for the same day.
          clause.append(
            " AND (IS_GRP_APPT_SW is NULL or CAST(IS_GRP_APPT_SW AS VARCHAR"
            + "(1)) <> 'Y') " );
          clause.append( "AND APPT_STATUS_CD IN ('SC','SH','NS')" );
          // ORDER BY 22 names the 22nd select column by position. Adding, removing or moving a
          // column before it in either half changes the sort key. For the UNION, both halves must
          // also keep the same number of columns in the same order.
          clause.append( " ORDER BY 22 ASC " );
          String sqlString = clause.toString();

          return getCargoArray( sqlString,
            ShAppointmentsCargo.class );
    }
      catch (Exception e)
      {
        throw new GenericRunTimeException( e.getMessage(), e );
      }
  }

  /*
   * Retrieves records from SH_APPOINTMENTS table based upon caseNum,
   * individual id and apptTypeCd that begin on or after the cargo's begin
   * datetime.
   */
  public ShAppointmentsCargo[] findByCaseNumApptTypeCd( int maxRows, ShAppointmentsCargo cargo )
      throws GenericRunTimeException
  {
      List parms = new ArrayList();
      try
      {
          String query = "";

          query = "select  EMP_ID AS EMPID, APPT_ID AS APPTID, "
            + "APPT_BEG_DATETIME AS APPTBEGDATETIME, APPT_END_DATETIME AS APPTENDDATETIME, OFFICE_NUM AS OFFICENUM, "
            + "APP_NUM AS APPNUM, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, "
            + "UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, APPT_SERIES_ID AS APPTSERIESID, UNIT_NUM AS UNITNUM, "
            + "CASE_NUM AS CASENUM, IS_GRP_APPT_SW AS ISGRPAPPTSW, APPT_MODE_CD AS APPTMODECD, APPT_STATUS_CD AS APPTSTATUSCD, "
            + "APPT_TYPE_CD AS APPTTYPECD, ARCHIVE_DT AS ARCHIVEDT, COMMENTS AS COMMENTS, HISTORY_SEQ AS HISTORYSEQ, "
            + "RECUR_SEQ_NUM AS RECURSEQNUM, APPOINTMENT_DESCRIPTION AS APPOINTMENTDESCRIPTION, QUEUE_CD AS QUEUECD, "
            + "INDV_ID AS INDVID, RESCHEDULE_RSN_CD AS RESCHEDULERSNCD, CLIENT_REQUESTED AS CLIENTREQUESTED, ROWID from SH_APPOINTMENTS  " +
            " WHERE (( CASE_NUM = ?  "
            + "AND INDV_ID = ? AND APPT_TYPE_CD IN ('W','S','I','O') "
            + " AND APPT_BEG_DATETIME >= ?))";

          parms.add( Long.valueOf( cargo.getCaseNum() ) );
          parms.add( cargo.getIndvId() );
          parms.add( cargo.getApptBegDatetime() );

          return getCargoArray( query, parms,
            ShAppointmentsCargo.class );
    }
      catch (Exception e)
      {
        throw new GenericRunTimeException( e.getMessage(), e );
      }
  }

  /*
   * Fetch appointments which were marked as Missed Interview for a particular
   * case number, in descending order of appointment_id.
   */
  public ShAppointmentsCargo[] findLatestMissedInterviewByCaseNumber( int maxRows, ShAppointmentsCargo cargo )
      throws GenericRunTimeException
  {
      ShAppointmentsCargo[] colrows = null;
      try
      {
          //Retrieve all records from Appointments table, where the record is
          //marked as Missed Interview for a particular case number and the
          //appointment is made under the SN or FS program. Order the records
          //by descending order of appointment_id.

          String clause = "SELECT SA.* from SH_APPOINTMENTS SA, "
            + "SH_APPT_PROGRAM SAP "
            + "WHERE SA.APPT_ID = SAP.APPT_ID "
            + " AND SA.CASE_NUM = " + cargo.getCaseNum() + " AND "
            + "SA.APPT_STATUS_CD = 'NS' AND SAP.PROGRAM_CD IN ('SN','FS')"
            + " ORDER BY SA.APPT_ID DESC";
          // The command is built directly on a new ApplicationConnectionFactory instead of through
          // getSqlCommand. The join with SH_APPT_PROGRAM has no DISTINCT, so an appointment with
          // both SN and FS program rows appears twice.
          SQLCommand command = new SQLCommand( new ApplicationConnectionFactory(),
            clause.toString() );

          Collection<Map<String, Object>> results = command.execute();
          List<ShAppointmentsCargo> resultList
            = new ArrayList<ShAppointmentsCargo>();
          DefaultPropertyPopulator cargoPopulator
            = new DefaultPropertyPopulator();
          cargoPopulator.setMapper( new CargoPropertyMapper() );

          // Each row is copied into a fresh cargo through the shared populator; the first element
          // is the highest appointment id.
          for (Map<String, Object> result : results)
          {
            ShAppointmentsCargo newCargo = new ShAppointmentsCargo();
            ObjectPopulator populator
              = new ObjectPopulator( result, newCargo,
                cargoPopulator );
            populator.execute();

            resultList.add( newCargo );
          }
          colrows = new ShAppointmentsCargo[resultList.size()];
          resultList.toArray( colrows );
          return colrows;
    }
      catch (Exception e)
      {
        throw new GenericRunTimeException( e.getMessage(), e );
      }
  }

  /*
   * Fetch individual and group appointments which were marked as
   * schedule/reschedule Interview for a particular case number, in descending
   * order of appointment_id.
   */
  public ShAppointmentsCargo[] findLatestSchReschInterviewByCaseNumber( int maxRows, ShAppointmentsCargo cargo )
      throws GenericRunTimeException
  {
      ShAppointmentsCargo[] colrows = null;
      try
      {
          // First half: the case's own SC or RS appointments. Second half: group appointments
          // linked to the case through SH_GRP_APPT_CASEAPPS. Both halves require a program row in
          // SN, FS, TF or MA. UNION removes duplicate rows, so an appointment with several
          // qualifying programs, or one found by both halves, appears once. The outer query sorts
          // the result by appt_id descending.
          String clause = "SELECT * FROM "
            + "(SELECT SA.* FROM SH_APPOINTMENTS SA, SH_APPT_PROGRAM SAP "
            + "WHERE SA.APPT_ID = SAP.APPT_ID AND "
            + "SA.CASE_NUM =" + cargo.getCaseNum() + " "
            + "AND SA.APPT_STATUS_CD IN ('SC','RS') "
            + "AND SAP.PROGRAM_CD IN ('SN','FS','TF','MA') "
            + "UNION SELECT SA.* from SH_APPOINTMENTS SA, "
            + "SH_GRP_APPT_CASEAPPS SC, SH_APPT_PROGRAM SAP "
            + "WHERE SA.APPT_ID = SAP.APPT_ID AND "
            + "SA.APPT_ID = SC.APPT_ID AND "
            + "SA.IS_GRP_APPT_SW = 'Y' AND "
            + "SC.CASE_NUM =" + cargo.getCaseNum() + " "
            + "AND SA.APPT_STATUS_CD IN ('SC','RS') "
            + "AND SAP.PROGRAM_CD IN "
            + "('SN','FS','TF','MA')) order by appt_id desc ";

          SQLCommand command = new SQLCommand( new ApplicationConnectionFactory(),
            clause.toString() );

          Collection<Map<String, Object>> results = command.execute();
          List<ShAppointmentsCargo> resultList
            = new ArrayList<ShAppointmentsCargo>();
          DefaultPropertyPopulator cargoPopulator
            = new DefaultPropertyPopulator();
          cargoPopulator.setMapper( new CargoPropertyMapper() );

          for (Map<String, Object> result : results)
          {
            ShAppointmentsCargo newCargo = new ShAppointmentsCargo();
            ObjectPopulator populator
              = new ObjectPopulator( result, newCargo,
                cargoPopulator );
            populator.execute();
            resultList.add( newCargo );
          }
          colrows = new ShAppointmentsCargo[resultList.size()];
          resultList.toArray( colrows );
          return colrows;
    }
      catch (Exception e)
      {
        // This is the only method that logs; the exception is logged at debug level and then
        // rethrown wrapped.
        logger.debug( "inside findLatestSchReschInterviewByCaseNumber method", e );

        throw new GenericRunTimeException( e.getMessage(), e );
      }
  }

  /**
   * The scheduled ('SC') and rescheduled ('RS') appointments of the case or application, latest APPT_BEG_DATETIME first
   * (the caller takes the first as the latest): APP_NUM = ? for a number starting with T, else CASE_NUM = ?, as
   * findByCaseStatusApptBegDt tells them apart (values: case or application number).
   */
  public ShAppointmentsCargo[] getScheduledReScheduledFromShAppointment( int maxRows, String caseAppNum )
      throws GenericRunTimeException
  {
    try
    {
      // The number is trimmed before the T test, so leading spaces do not hide an application
      // number; this differs from findByCaseStatusApptBegDt, which tests the text untrimmed.
      String number = caseAppNum.trim();
      if (number.startsWith( "T" ))
      {
        return findWhere( "APP_NUM = ? AND APPT_STATUS_CD IN ('SC', 'RS') ORDER BY APPT_BEG_DATETIME DESC", number );
      }
      return findWhere( "CASE_NUM = ? AND APPT_STATUS_CD IN ('SC', 'RS') ORDER BY APPT_BEG_DATETIME DESC", toLong( number ) );
    }
    catch (CheckedApplicationException e)
    {
      throw new GenericRunTimeException( e.getMessage(), e );
    }
  }
}
