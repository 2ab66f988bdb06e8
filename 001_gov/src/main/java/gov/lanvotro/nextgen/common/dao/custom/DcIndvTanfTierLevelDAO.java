/*
 * Reads TANF tier level rows for individuals from DC_INDV_TANF_TIER_LEVEL, adding finders by case,
 * by date window, by history range and by neighbouring record on top of the generated DAO. Most
 * finders build a WHERE text, hand it to the inherited getAll under the READY_WHERE_CLAUSE key and
 * copy the returned collection into an array. A few instead run a parameterized SQLCommand and
 * fill a new cargo from each result map through an ObjectPopulator. The history and previous/next
 * finders take a positional List of arguments and, when its void switch is set, also query the
 * audit DAO with the same map and append those rows. Failures inside the try blocks are rethrown
 * as GenericRunTimeException with the original exception as cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvTanfTierLevelCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcIndvTanfTierLevelGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Inherits getAll and its handling of the READY_WHERE_CLAUSE key from the generated DAO; the class
 * declares no fields, so each finder builds its query from its own arguments alone and calls do
 * not depend on one another's order.
 */
public class DcIndvTanfTierLevelDAO extends DcIndvTanfTierLevelGenDAO {


  /**
   * method to find the tier level records of the individuals in a case
   *
   * @param maxRows Max number of records
   * @param tsBegDate
   * @param tsEndDate
   * @param lCaseNum
   * @return array of DcIndvTanfTierLevelCargo
   * @throws GenericRunTimeException
   */
  public DcIndvTanfTierLevelCargo[] findByCaseIndv(int maxRows,java.sql.Timestamp tsBegDate,java.sql.Timestamp tsEndDate,long lCaseNum )throws GenericRunTimeException {
    // Bind values collected here must match the three ? placeholders in order: case number, then
    // tsBegDate, then tsEndDate; resultList gathers one new cargo per returned row.
    List<Object> params = new ArrayList<Object>();
    List<DcIndvTanfTierLevelCargo> resultList = new ArrayList<DcIndvTanfTierLevelCargo>();

    try {
      StringBuffer sqlQuery = new StringBuffer();
      // Joins each tier row to DC_CASE_INDIVIDUAL on INDV_ID so the rows of every individual on
      // the case are read in one query; A.rowid is selected alongside the tier columns.
      sqlQuery.append("Select A.*, A.rowid from DC_INDV_TANF_TIER_LEVEL A, DC_CASE_INDIVIDUAL B");
      // Keeps a row only when it begins on or before tsBegDate and ends on or after tsEndDate or
      // has no end, so it must cover the whole window; with a window of day 5 to day 20, a row
      // from day 1 with no end matches but one starting day 10 does not. The HIST_NAV_IND filter
      // applies to the case-individual rows, not to the tier rows.
      sqlQuery.append(" Where B.CASE_NUM = ? AND A.INDV_ID = B.INDV_ID AND A.EFF_BEGIN_DT  <=  ? AND (A.EFF_END_DT >=  ? OR A.EFF_END_DT is Null ) AND B.HIST_NAV_IND IN ('S','P') ");

      // Order of these adds is the order of the placeholders above; swapping the two dates would
      // reverse the covering test.
      params.add(lCaseNum);   
      params.add(DateFormatter.getDateForWhereClause(tsBegDate));   
      params.add(DateFormatter.getDateForWhereClause(tsEndDate));   
      
      // Each element of the executed command's result is a map for one row, which the loop below
      // turns into a cargo.
      SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlQuery.toString(),params);
      Collection<Map<String, Object>> results = command.execute();
      DcIndvTanfTierLevelCargo newCargo = null;
      // One DefaultPropertyPopulator, given a CargoPropertyMapper once, is shared by every per-row
      // ObjectPopulator; only the ObjectPopulator is built per row because it ties one result map
      // to one new cargo.
      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());
      ObjectPopulator populator = null;
      for (Map<String, Object> result : results) {
        newCargo = new DcIndvTanfTierLevelCargo();
        populator = new ObjectPopulator(result, newCargo, cargoPopulator);
        populator.execute();
        resultList.add(newCargo);
      }

      // Sized from the list so toArray fills and returns this same array; no matching rows gives a
      // zero-length array, not null.
      DcIndvTanfTierLevelCargo[] colrows = new DcIndvTanfTierLevelCargo[resultList.size()];
      resultList.toArray(colrows);
      return colrows;
    } catch (Exception e) {
      // Any failure while building, running or populating is wrapped with its message and the
      // original exception as cause.
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * method to find Records
   *
   * @param maxrows Max number of records
   * @param indvId
   * @param beginDate
   * @param endDate
   * @return
   * @throws GenericRunTimeException
   */
  public DcIndvTanfTierLevelCargo[] findByIndvId(int maxrows, long indvId, java.sql.Timestamp beginDate, java.sql.Timestamp endDate)throws
      GenericRunTimeException {

    try {

      // Overlap test: a row matches when it starts on or before endDate and ends on or after
      // beginDate or has no end; with a window of day 10 to day 20, rows day 15 to day 30 and day
      // 1 to day 12 both match, a row ending day 9 does not. The id and formatted dates are
      // written into the text, not bound.
      String terminateEffEndDt =  " INDV_ID = " + indvId + " AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClause(endDate) +"AND ( EFF_END_DT IS NULL OR EFF_END_DT >= " + DateFormatter.getDateForWhereClause(beginDate) + ")";

      Map<String, Object> map = new HashMap<String, Object>();
      // The READY_WHERE_CLAUSE key passes the finished condition to the inherited getAll; most
      // finders here use this same key.
      map.put("READY_WHERE_CLAUSE",terminateEffEndDt);
      Collection<DcIndvTanfTierLevelCargo>  coll = getAll(map);

      DcIndvTanfTierLevelCargo[] colrows = new DcIndvTanfTierLevelCargo[coll.size()];
      coll.toArray(colrows);
      return colrows;
    }
    catch (Exception e) {
      // Logs before wrapping so the message appears in the debug output even if the caller
      // discards the exception.
      Debug.println("Exception in findByIndvId ::" + e.getMessage());
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }


  /**
   * method to find Records
   *
   */
  public DcIndvTanfTierLevelCargo[] findByIndvId(int maxrows, DcIndvTanfTierLevelCargo cargo)throws GenericRunTimeException {
    // Only getIndvId is read from the passed cargo; its dates and other fields play no part in the
    // query.
    Debug.println("findByIndvId maxRows= " + maxrows + " cargo=" + cargo);

    try {

      StringBuffer clause = new StringBuffer();
      // Rows with no end date only, that is the open rows for the individual;
      // findByCurrentTierLevel and getIndividualTimeLimitsFromDC both reach their result through
      // this query.
      clause.append("INDV_ID = " + cargo.getIndvId()+" AND EFF_END_DT IS NULL" );

      Map<String, Object> map = new HashMap<String, Object>();
      map.put("READY_WHERE_CLAUSE", clause.toString());
      Collection<DcIndvTanfTierLevelCargo> coll = getAll(map);

      DcIndvTanfTierLevelCargo[] colrows = new DcIndvTanfTierLevelCargo[coll.size()];
      coll.toArray(colrows);
      return colrows;
    }
    catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * method to find Records
   *
   * @param maxrows Max number of records
   * @param indvId
   * @param beginDate
   * @return
   * @throws GenericRunTimeException
   */
  public DcIndvTanfTierLevelCargo[] findByIndvIdEffDate(int maxrows, long indvId, java.sql.Timestamp beginDate)throws GenericRunTimeException {

    try {

      // Rows that ended strictly before beginDate; rows with a null end date drop out because a
      // comparison with null is not true in SQL. ORDER BY CREATE_DT rides inside the where text,
      // so the earliest-created closed row comes first.
      String terminateEffEndDt =  " INDV_ID = " + indvId + " AND EFF_END_DT < " + DateFormatter.getDateForWhereClause(beginDate) + " ORDER BY CREATE_DT";

      Map<String, Object> map = new HashMap<String, Object>();
      map.put("READY_WHERE_CLAUSE",terminateEffEndDt);
      Collection<DcIndvTanfTierLevelCargo>  coll = getAll(map);

      DcIndvTanfTierLevelCargo[] colrows = new DcIndvTanfTierLevelCargo[coll.size()];
      coll.toArray(colrows);
      return colrows;
    }
    catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * method to find Records
   *
   * @param maxrows
   * @param indvId
   * @throws GenericRunTimeException
   */
  public DcIndvTanfTierLevelCargo[] findByIndividualsInCase(int maxrows, Long[] indvId)throws GenericRunTimeException {

    // Kept outside the try so the finished clause is held in one variable before being placed in
    // the map.
    String whereClause = null;
    try {

      StringBuffer clause = new StringBuffer();
      // Builds a comma-separated id list with commas only between elements; ids 5 and 9 give
      // INDV_ID IN (5,9).
      clause.append(" INDV_ID IN (");
      for (int i = 0; i < indvId.length; i++) {
        clause.append(indvId[i].longValue());
        if (i + 1 != indvId.length) //If not last element
        {
          clause.append(",");
        }
      }
      // HIST_NAV_IND is qualified with the table name and limits the tier rows to the S and P
      // indicators.
      clause.append(") AND DC_INDV_TANF_TIER_LEVEL.HIST_NAV_IND IN ('S','P') ");

      // Rows come back grouped by individual, then by begin date, then by update date, so for two
      // rows with the same begin date the later-updated one comes last.
      whereClause = clause.toString() +" ORDER BY INDV_ID, EFF_BEGIN_DT,UPDATE_DT ASC";    
  	  
      Map<String, Object> map = new HashMap<String, Object>();
      map.put("READY_WHERE_CLAUSE", whereClause);
      Collection<DcIndvTanfTierLevelCargo> coll = getAll(map);

      DcIndvTanfTierLevelCargo[] colrows = new DcIndvTanfTierLevelCargo[coll.size()];
      coll.toArray(colrows);
      return colrows;
    }
    catch (Exception e) {
      Debug.println("Exception in findByIndividualsInCase ::" + e.getMessage());
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  
  /**
   * Same overlap test as findByIndvId with a begin and end date: a row matches when it starts on
   * or before aEndDate and ends on or after aBeginDate or has no end; toArray's return value is
   * returned directly.
   */
  public DcIndvTanfTierLevelCargo[] findByIndvIDDetails(int maxrows, long aIndvID,java.sql.Timestamp  aBeginDate,java.sql.Timestamp  aEndDate) throws GenericRunTimeException {
    try {
	    String whereClause =  " INDV_ID = " + aIndvID + " AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClause(aEndDate) +
	    		"AND ( EFF_END_DT IS NULL OR EFF_END_DT >= " + DateFormatter.getDateForWhereClause(aBeginDate) + ")";
	  
	  Map<String, Object> map = new HashMap<String, Object>();
	  map.put("READY_WHERE_CLAUSE",whereClause);
	  Collection<DcIndvTanfTierLevelCargo> coll = getAll(map);
	  DcIndvTanfTierLevelCargo[] colrows = new DcIndvTanfTierLevelCargo[coll.size()];
      return coll.toArray(colrows);        
  }
  catch (Exception e) {
      Debug.println("Exception in findByIndvIDDetails ::" + e.getMessage());
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * method to find Records for IQ
   */
  public DcIndvTanfTierLevelCargo[] findByIndvIdForIQ(int maxrows, DcIndvTanfTierLevelCargo cargo)throws GenericRunTimeException {
    // Prefix for the trace line below, naming the class and method.
    String sb = "DcIndvTanfTierLevelDAO-findByIndvIdForIQ() : ";

    try {

      // Open rows of the individual (no end date) whose HIST_NAV_IND is S or P; only getIndvId is
      // read from the cargo.
      String whereClause = new StringBuilder().append(" INDV_ID = ").append(cargo.getIndvId()).append(" AND EFF_END_DT IS NULL").append(" AND HIST_NAV_IND IN ('S', 'P')").toString();
     
	  // Traces a readable SELECT with the where text appended; this string is only printed, and
	  // the query actually run is the one getAll builds from the map below.
	  Debug.println(new StringBuilder(sb).append("SQL : ").append("select " + " INDV_ID AS INDVID, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, ARCHIVE_DT AS ARCHIVEDT, CHOICES_STATUS_CD AS CHOICESSTATUSCD, CHOICES_OPEN_DT AS CHOICESOPENDT, CHOICES_CLOSE_DT AS CHOICESCLOSEDT, ASSESSMENT_DT AS ASSESSMENTDT, VOLUNTEER_STATUS_CD AS VOLUNTEERSTATUSCD, LITERACY_LEVEL_CD AS LITERACYLEVELCD, CHOICES_NOTIFICATION_DT AS CHOICESNOTIFICATIONDT, TANF_TIER_LEVEL AS TANFTIERLEVEL, EDUCATION_LEVEL_CD AS EDUCATIONLEVELCD, WORK_HISTORY_NUM_MTHS AS WORKHISTORYNUMMTHS, DATA_CORRECTION_SW AS DATACORRECTIONSW, VERF_RECEIVED_DT AS VERFRECEIVEDDT, rowid from DC_INDV_TANF_TIER_LEVEL").append(whereClause).toString());
	
      Map<String, Object> map = new HashMap<String, Object>();
      map.put("READY_WHERE_CLAUSE", whereClause);
      Collection<DcIndvTanfTierLevelCargo> coll = getAll(map);

      DcIndvTanfTierLevelCargo[] colrows = new DcIndvTanfTierLevelCargo[coll.size()];
      coll.toArray(colrows);
      return colrows;
    }
    catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * method to find Records
   *
   * @param maxrows Max Number of records
   * @param cargo
   * @return         the current effective occurrence for individual
   * @throws GenericRunTimeException
   */
  public DcIndvTanfTierLevelCargo[] findByIndvIdCurRow(int maxrows, DcIndvTanfTierLevelCargo cargo)throws
      GenericRunTimeException {
    // Traces the requested size and the cargo, relying on the cargo's toString.
    Debug.println("findByIndvIdCurRow maxRows= " + maxrows + " cargo=" + cargo);

    try {

      // Uses the cargo's own dates as the window with a covering test: the row must begin on or
      // before getEffBeginDt and end on or after getEffEndDt or be open. With both cargo dates set
      // to day 10, this returns the rows effective on day 10.
      String terminateEffEndDt =   " INDV_ID = " + cargo.getIndvId()+ " AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()) +"AND ( EFF_END_DT IS NULL OR EFF_END_DT >= " + DateFormatter.getDateForWhereClause(cargo.getEffEndDt()) + ")";

      Map<String, Object> map = new HashMap<String, Object>();
      map.put("READY_WHERE_CLAUSE",terminateEffEndDt);
      Collection<DcIndvTanfTierLevelCargo>  coll = getAll(map);

      DcIndvTanfTierLevelCargo[] colrows = new DcIndvTanfTierLevelCargo[coll.size()];
      return coll.toArray(colrows);
    }
    catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }



  /**
   *
   * method to retrieve DcIndvTanfTierLevelCargo details for a specific date range
   * @param maxrows Max Number of records
   * @param List args
   * @return array of DcIndvTanfTierLevelCargo
   * @throws GenericRunTimeException
   */
  public DcIndvTanfTierLevelCargo[] findByHistory(int maxrows, List args)throws GenericRunTimeException {
    // Traces the requested size; the arguments are unpacked from the list right after.
    Debug.println("findByHistory maxRows= " + maxrows);

   // Positional arguments: index 0 a long array of individual ids, 1 the lower begin-date bound, 2
   // the upper bound or null, 3 the void switch as a Boolean. These casts run before the try
   // block, so a wrong type here is not wrapped in GenericRunTimeException.
   long[] indvId = (long[]) args.get(0);
    Timestamp effBeginFromDate = (Timestamp) args.get(1);
    Timestamp effBeginToDate = (Timestamp) args.get(2);
    
    boolean voidSw = (Boolean) args.get(3);
    // Today's timestamp, used as the upper bound when only a from-date is given.
    FwCalendar calendar = FwCalendar.getInstance();
    FwDate date = calendar.getDate();
    Timestamp currDate = date.getTimestamp();

    Collection<DcIndvTanfTierLevelCargo> coll=null;
    String whereClause = null;

    try {

      StringBuffer clause = new StringBuffer();
      clause.append(" INDV_ID IN (");
      // Same comma-separated id list as in findByIndividualsInCase, written from primitive longs.
      for (int i = 0; i < indvId.length; i++) {
        clause.append(indvId[i]);
        if (i + 1 != indvId.length) //If not last element
        {
          clause.append(",");
        }
      }
      clause.append(")");



      // With a to-date, EFF_BEGIN_DT must lie between the from-date and the to-date, both
      // inclusive.
      if (effBeginToDate != null) {
        clause.append(" AND (EFF_BEGIN_DT >= " + DateFormatter.getDateForWhereClause(effBeginFromDate) + " AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClause(effBeginToDate) +  " )");

      }

      // With only a from-date, the range is closed at today; from day 5 with today day 20 keeps
      // rows beginning day 5 to day 20. With neither date no date filter is added, so every row of
      // the listed individuals is returned.
      if (effBeginFromDate != null && effBeginToDate == null) {
        clause.append(" AND (EFF_BEGIN_DT >= " + DateFormatter.getDateForWhereClause(effBeginFromDate) + " AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClause(currDate) +  " )");

      }

      // Ordering is part of the where text, so it is carried into both the main and the audit
      // query in void mode.
      clause.append(" ORDER BY INDV_ID, EFF_BEGIN_DT ,UPDATE_DT ASC");

      whereClause = clause.toString();

      Map<String, Object> map = new HashMap<String, Object>();
      map.put("READY_WHERE_CLAUSE", whereClause);
      // Check Void option
      Debug.println(clause.toString());

      // Void switch off: only the main tier table is read.
      if (!voidSw) { //getAll from DcIndvTanfTierLevel
    	coll=getAll(map);
        DcIndvTanfTierLevelCargo[] colrows = new DcIndvTanfTierLevelCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
      }  //getAll from DcIndvTanfTierLevel and Audit tables
      else{
    	// Void switch on: main-table rows are read first, then the audit rows for this cargo's
    	// TYPE are appended, so the ORDER BY holds within each part but not across the joined
    	// result.
    	coll=getAll(map);
        DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcIndvTanfTierLevelCargo().getTYPE());
        // The same map, where text and ORDER BY included, is run against the audit DAO.
        Collection<DomainObject> coll1 = auditDAO.getAll(map);
        for (DomainObject dObj:coll1) {
            // Each audit object is cast to the tier cargo; an object of another type fails here
            // inside the try and is wrapped.
            coll.add((DcIndvTanfTierLevelCargo)dObj);
        }      
        DcIndvTanfTierLevelCargo[] colrows = new DcIndvTanfTierLevelCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
      }
    }
    catch (Exception e) {
      // Logs the exception itself, not just its message, before wrapping it.
      Debug.println("********* Exception in findByHistory in DcIndvTanfTierLevel DAO ***********" + e);
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }


  /**
   * method to get the details of the immediately next record
   * of the current record for the first scenario
   *
   * @param maxrows
   * @param List args
   * @return        array of DcIndvTanfTierLevelCargos
   * @throws GenericRunTimeException
   */
  public DcIndvTanfTierLevelCargo[] findByNextRecordForFirstSce(int maxrows, List args)throws GenericRunTimeException {
	    Debug.println("findByNextRecordForFirstSce maxRows= " + maxrows);

	    // Positional arguments: index 0 the individual id as a Long, 1 the current record's begin
	    // date, 2 the void switch as a Boolean.
	    long indvId = (Long) args.get(0);
	    Timestamp effBeginDate = (Timestamp) args.get(1);
	    boolean voidSw = (Boolean) args.get(2);
	    // Today's timestamp serves as the exclusive upper bound on begin dates.
	    FwCalendar calendar = FwCalendar.getInstance();
	    FwDate date = calendar.getDate();
	    Timestamp currDate = date.getTimestamp();
	    
	    Collection<DcIndvTanfTierLevelCargo> coll=null;
	    StringBuffer clause = new StringBuffer();
	    String whereClause = null;


    try {


     // Rows beginning strictly after effBeginDate and strictly before today, earliest first, so
     // the first element is the nearest later record; with the current record beginning day 10 and
     // today day 30, rows beginning day 11 to day 29 qualify.
     clause.append(" ((INDV_ID = " + indvId + ") " +
                    "AND(EFF_BEGIN_DT < " + DateFormatter.getDateForWhereClause(currDate) + 
                    " AND EFF_BEGIN_DT > " + DateFormatter.getDateForWhereClause(effBeginDate) + 
                    ")) ORDER BY EFF_BEGIN_DT,UPDATE_DT ");
      

      whereClause = clause.toString();
      Map<String, Object> map = new HashMap<String, Object>();
      map.put("READY_WHERE_CLAUSE", whereClause);

      //Check Void Option
      if (!voidSw) { //getAll from DcIndvTanfTierLevel
      // Void switch off: only the main tier table is read.
      coll=getAll(map);
      DcIndvTanfTierLevelCargo[] colrows = new DcIndvTanfTierLevelCargo[coll.size()];
      coll.toArray(colrows);
      return colrows;
     }
    //getAll from DcIndvTanfTierLevel and Audit tables
    else{
      // Void switch on: the audit rows matching the same where text are appended after the main
      // rows, so ordering does not span both parts.
      coll=getAll(map);
      DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcIndvTanfTierLevelCargo().getTYPE());
      Collection<DomainObject> coll1 = auditDAO.getAll(map);
      for (DomainObject dObj:coll1) {
          // Each audit object is cast to the tier cargo; another type fails inside the try and is
          // wrapped.
          coll.add((DcIndvTanfTierLevelCargo)dObj);
      }      
      DcIndvTanfTierLevelCargo[] colrows = new DcIndvTanfTierLevelCargo[coll.size()];
      coll.toArray(colrows);
      return colrows;
     }
    }
    catch (Exception e) {
      Debug.println("**** Exception in findByNextRecordForFirstSce in DcIndvTanfTierLevel DAO ***** " + e);
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * method to get the details of the immediately previous record
   * of the current record for the first scenario
   *
   * @param maxrows
   * @param List args
   * @return        array of DcIndvTanfTierLevelCargos
   * @throws GenericRunTimeException
   */
  public DcIndvTanfTierLevelCargo[] findByPreviousRecordForFirstSce(int maxrows, List args)throws GenericRunTimeException {
    Debug.println("findByPreviousRecordForFirstSce maxRows= " + maxrows);

   // Positional arguments: index 0 the individual id as a Long, 1 the current record's begin date,
   // 2 the void switch as a Boolean; these casts run outside the try.
   long indvId = (Long) args.get(0);
    Timestamp effBeginDate = (Timestamp) args.get(1);    
    boolean voidSw = (Boolean) args.get(2);
	FwCalendar calendar = FwCalendar.getInstance();
	FwDate date = calendar.getDate();
    Timestamp currDate = date.getTimestamp();

    StringBuffer clause = new StringBuffer();    
    Collection<DcIndvTanfTierLevelCargo> coll=null;

    // the earlier of the current date and the effective begin date
    Timestamp temp = null;      
    // Takes the earlier of today and effBeginDate; a begin date of day 40 with today day 30 uses
    // day 30, so future-dated records do not widen the search. When the two are equal,
    // effBeginDate is used, which is the same value.
    if (currDate.compareTo(effBeginDate) < 0) {   
	    temp = currDate;
	  } else {
	    temp = effBeginDate;
	  }	

    
    clause.append(" INDV_ID = ? AND EFF_BEGIN_DT < ? ORDER BY EFF_BEGIN_DT,UPDATE_DT ");


    // The filter is passed as column-keyed INDV_ID and EFF_BEGIN_DT entries plus an
    // ORDER_BY_CLAUSE string rather than a ready where clause, and this same map is reused for the
    // audit query in void mode.
    Map<String, Object> map = new HashMap<String, Object>();
    map.put("INDV_ID",indvId);
    map.put("EFF_BEGIN_DT",temp);
    map.put("ORDER_BY_CLAUSE"," ORDER BY EFF_BEGIN_DT,UPDATE_DT");

    try {
    //check Void option
    if (!voidSw) { //getAll from DcIndvTanfTierLevel
    // Void switch off: only the main tier table is read.
    coll = getAll(map);
    DcIndvTanfTierLevelCargo[] colrows = new DcIndvTanfTierLevelCargo[coll.size()];
    coll.toArray(colrows);
    return colrows;
     }
    //getAll from DcIndvTanfTierLevel and Audit tables
    else{
    // Void switch on: audit rows for this cargo's TYPE are appended after the main rows.
    coll=getAll(map);
    DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcIndvTanfTierLevelCargo().getTYPE());
    Collection<DomainObject> coll1 = auditDAO.getAll(map);
    for (DomainObject dObj:coll1) {
        // Each audit object is cast to the tier cargo; another type fails inside the try and is
        // wrapped.
        coll.add((DcIndvTanfTierLevelCargo)dObj);
    }      
    DcIndvTanfTierLevelCargo[] colrows = new DcIndvTanfTierLevelCargo[coll.size()];
    coll.toArray(colrows);
    return colrows;
    }
  }
    catch (Exception e) {
       Debug.println("****** Exception in findByPreviousRecordForFirstSce in DcIndvTanfTierLevel DAO ******" + e);
       throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * method to retrieve immediately previous record of the current record
   * for the second scenario
   *
   * @param maxrows
   * @param List    args
   * @return array of DcIndvTanfTierLevelCargos
   * @throws GenericRunTimeException
   */
  public DcIndvTanfTierLevelCargo[] findByPreviousRecordForSeconSec(int maxrows, List args)throws GenericRunTimeException {
    Debug.println("findByPreviousRecordForSeconSec maxRows= " + maxrows);

    // Positional arguments: index 0 the id as a Long, 1 the current record's begin date, 2 the
    // void switch as a Boolean, 3 the from-date; index 1 is read after index 2 here, which does
    // not change the layout.
    long indvId = (Long) args.get(0);
    boolean voidSw = (Boolean) args.get(2);
    Timestamp effBeginDate = (Timestamp) args.get(1);
    Timestamp fromDate = (Timestamp) args.get(3);
    Timestamp toDate = null;

    // The to-date at index 4 is read only when the list has exactly five entries; otherwise it
    // stays null and only today and effBeginDate bound the search.
    if (args.size() == 5) {
      toDate = (Timestamp) args.get(4);
    }

    String whereClause = null;

    Collection<DcIndvTanfTierLevelCargo> coll=null;
    FwCalendar calendar = FwCalendar.getInstance();
    FwDate date = calendar.getDate();
    Timestamp currDate = date.getTimestamp();
    StringBuffer clause = new StringBuffer();
    // the earlier of the current date and the effective begin date
    Timestamp temp = null;
    // Earlier of today and effBeginDate, so a future begin date is capped at today.
    if (currDate.compareTo(effBeginDate) < 0) { 
    	temp = currDate;
    } else {
    	temp = effBeginDate;
    }
    Timestamp lesserTemp = temp;

    if (toDate != null) {
      // Further capped by the to-date when one is given; with today day 30, begin date day 25 and
      // to-date day 20, the bound becomes day 20.
      lesserTemp = (temp.compareTo(toDate) < 0) ? temp : toDate;
    }


    try {

      // Rows beginning strictly before the capped bound; ordered by begin then update date, the
      // last element is the nearest earlier record.
      clause.append("  (INDV_ID = " + indvId + ") "
          + "AND(EFF_BEGIN_DT < " + DateFormatter.getDateForWhereClause(lesserTemp) + ")  ");
      
      // Also drops rows that ended before fromDate, keeping rows still in effect on or after it or
      // with no end.
      clause.append(" AND (EFF_END_DT >= " + DateFormatter.getDateForWhereClause(fromDate) + " OR EFF_END_DT IS NULL)");
        
      clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");

      whereClause = clause .toString();
      Map<String, Object> map = new HashMap<String, Object>();
      map.put("READY_WHERE_CLAUSE", whereClause);
      //check Void option
      if (!voidSw) {//VOID_SW=N query DcIndvTanfTierLevel table
        // Void switch off: only the main tier table is read.
        coll = getAll(map);
        DcIndvTanfTierLevelCargo[] colrows = new DcIndvTanfTierLevelCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
       } 
      else {                //VOID_SW=Y query DcIndvTanfTierLevel and Audit tables
      // Void switch on: audit rows for this cargo's TYPE matching the same where text are appended
      // after the main rows.
      coll=getAll(map);
      DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcIndvTanfTierLevelCargo().getTYPE());
      Collection<DomainObject> coll1 = auditDAO.getAll(map);
      for (DomainObject dObj:coll1) {
          // Each audit object is cast to the tier cargo; another type fails inside the try and is
          // wrapped.
          coll.add((DcIndvTanfTierLevelCargo)dObj);
      }      
      DcIndvTanfTierLevelCargo[] colrows = new DcIndvTanfTierLevelCargo[coll.size()];
      coll.toArray(colrows);
      return colrows;
    }
  }

    catch (Exception e) {
      Debug.println("******* Exception in findByPreviousRecordForSeconSec in DcIndvTanfTierLevel DAO ******" +e);
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   *  method to retrieve immediately next record of the current record
   *  for the second scenario
   *
   *	@param maxrows
   *	@param List    args
   *
   *	@return array of DcIndvTanfTierLevelCargos
   *
   *@throws GenericRunTimeException
   */
  public DcIndvTanfTierLevelCargo[] findByNextRecordForSeconSec(int maxrows, List args)throws GenericRunTimeException {
    Debug.println("findByNextRecordForSeconSec maxRows= " + maxrows);

    // Same argument layout as findByPreviousRecordForSeconSec: id, begin date, void switch,
    // from-date and an optional to-date at index 4.
    long indvId = (Long) args.get(0);
    boolean voidSw = (Boolean) args.get(2);
    Timestamp effBeginDate = (Timestamp) args.get(1);
    Timestamp fromDate = (Timestamp) args.get(3);
    Timestamp toDate = null;
    if (args.size() == 5) {
    	toDate  = (Timestamp) args.get(4);
    }

    
    StringBuffer clause = new StringBuffer();
    String whereClause = null;

    Collection<DcIndvTanfTierLevelCargo> coll=null;
    FwCalendar calendar = FwCalendar.getInstance();
    FwDate date = calendar.getDate();
    Timestamp currDate = date.getTimestamp();

    // Upper bound starts at today and drops to the to-date when that is earlier; to-date day 20
    // with today day 30 gives day 20.
    Timestamp temp = currDate;
    if (toDate != null) {
        temp = (currDate.compareTo(toDate) < 0) ? currDate : toDate;
      }

    try {
    	
      // Rows beginning after effBeginDate (exclusive) and no later than the bound (inclusive),
      // unlike the first-scenario finder, which excludes today; with begin day 10 and bound day
      // 20, rows beginning day 11 to day 20 qualify.
      clause.append(" (INDV_ID = " + indvId + ") AND(EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClause(temp) + " AND EFF_BEGIN_DT > " + DateFormatter.getDateForWhereClause(effBeginDate) + " )  ");  
      // Also requires the row to be in effect on or after fromDate or to have no end.
      clause.append(" AND (EFF_END_DT >= " + DateFormatter.getDateForWhereClause(fromDate) + " OR EFF_END_DT IS NULL)");
      clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");

      whereClause = clause.toString();
      Map<String, Object> map = new HashMap<String, Object>();
      map.put("READY_WHERE_CLAUSE", whereClause);

      //Check VoidOption
      if (!voidSw) {//VOID_SW=N query DcIndvTanfTierLevel table
        // Void switch off: only the main tier table is read.
        coll = getAll(map);
        DcIndvTanfTierLevelCargo[] colrows = new DcIndvTanfTierLevelCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
      } 
      else {
	      //getAll from DcIndvTanfTierLevel and Audit tables
	      coll=getAll(map);
	      // Void switch on: audit rows for this cargo's TYPE are appended after the main rows, so
	      // ordering holds within each part only.
	      DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcIndvTanfTierLevelCargo().getTYPE());
	      Collection<DomainObject> coll1 = auditDAO.getAll(map);
	      for (DomainObject dObj:coll1) {
	          // Each audit object is cast to the tier cargo; another type fails inside the try and
	          // is wrapped.
	          coll.add((DcIndvTanfTierLevelCargo)dObj);
	      }      
	      DcIndvTanfTierLevelCargo[] colrows = new DcIndvTanfTierLevelCargo[coll.size()];
	      coll.toArray(colrows);
	      return colrows;
      }
    }
    catch (Exception e) {
      Debug.println("****** Exception in findByNextRecordForSeconSec in DcIndvTanfTierLevel DAO ******" + e);
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  
  /**
  *
  * method to retrieve the current DcIndvTanfTierLevelCargo details of an individual
  * @param maxrows Max Number of records
  * @param cargo
  * @return array of DcIndvTanfTierLevelCargo
  * @throws GenericRunTimeException
  */
  public DcIndvTanfTierLevelCargo[] findByCurrentTierLevel(int maxrows, DcIndvTanfTierLevelCargo cargo)throws GenericRunTimeException {
      // Returns the individual's open rows, those with no end date, by reusing findByIndvId with
      // the same cargo.
      return findByIndvId(maxrows, cargo);
  }
    
  
  /**
   *
   * method to retrieve the current DcIndvTanfTierLevelCargo details for a case
   * @param maxrows Max Number of records
   * @param cargo
   * @return array of DcIndvTanfTierLevelCargo
   * @throws GenericRunTimeException
   */
  public DcIndvTanfTierLevelCargo[] findByCaseNum(int maxrows, DcIndvTanfTierLevelCargo cargo) throws GenericRunTimeException{
      DcIndvTanfTierLevelCargo[] colrows=null;    
      List<Object> params = new ArrayList<Object>();
      List<DcIndvTanfTierLevelCargo> resultList = new ArrayList<DcIndvTanfTierLevelCargo>();
      
      try {
                StringBuffer sqlQuery = new StringBuffer();
                // Joins case individuals to tier rows on INDV_ID and returns the tier columns with
                // B.ROWID.
                sqlQuery.append("Select B.*, B.ROWID FROM DC_CASE_INDIVIDUAL A, DC_INDV_TANF_TIER_LEVEL B WHERE A.CASE_NUM = ? AND A.INDV_ID = B.INDV_ID");
                // Both the case-individual row and the tier row must be open, so closed
                // memberships and closed tier rows are both left out.
                sqlQuery.append("  AND A.EFF_END_DT IS NULL AND B.EFF_END_DT IS NULL");

                params.add(cargo.getIndvId());

                SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlQuery.toString(),params); 
                Collection<Map<String, Object>> results = command.execute();
                DcIndvTanfTierLevelCargo newCargo = null;
                DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
                cargoPopulator.setMapper(new CargoPropertyMapper());
                ObjectPopulator populator = null;
                for (Map<String, Object> result : results) 
                {
                    newCargo = new DcIndvTanfTierLevelCargo();
                    populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                    populator.execute();
                    resultList.add(newCargo);
                }
                //convert it into an array
               colrows = new DcIndvTanfTierLevelCargo[resultList.size()];
                resultList.toArray(colrows);
           
        return colrows;
    } 
    catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  
 
    /**
     *
     * method to retrieve DcIndvTanfTierLevelCargo details for a specific date range
     * @param maxrows Max Number of records
     * @param cargo
     * @return array of DcIndvTanfTierLevelCargo
     * @throws GenericRunTimeException
     */
    public DcIndvTanfTierLevelCargo[] findByIndvIdINExt(int maxrows, DcIndvTanfTierLevelCargo cargo) throws GenericRunTimeException{
        DcIndvTanfTierLevelCargo[] colrows=null;    
        List<Object> params = new ArrayList<Object>();
        List<DcIndvTanfTierLevelCargo> resultList = new ArrayList<DcIndvTanfTierLevelCargo>();
        
        try {
                  StringBuffer sqlQuery = new StringBuffer();
                  // Selects only TANF_TIER_LEVEL, so each returned cargo carries just that value.
                  // Covering test: the row must begin on or before the cargo's begin date and end
                  // on or after its end date or be open; the dates are bound through
                  // getDateForWhereNoCast and turned into dates by CAST in SQL.
                  sqlQuery.append("SELECT TANF_TIER_LEVEL FROM DC_INDV_TANF_TIER_LEVEL WHERE INDV_ID = ? AND EFF_BEGIN_DT <= CAST( ? AS DATE) AND (EFF_END_DT IS NULL OR EFF_END_DT >= CAST( ? AS DATE)) ");

                  // Bind order matches the placeholders: id, then begin date, then end date.
                  params.add(cargo.getIndvId());
                  params.add(DateFormatter.getDateForWhereNoCast(cargo.getEffBeginDt()));
                  params.add(DateFormatter.getDateForWhereNoCast(cargo.getEffEndDt()));

                  SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlQuery.toString(),params); 
                  Collection<Map<String, Object>> results = command.execute();
                  DcIndvTanfTierLevelCargo newCargo = null;
                  DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
                  cargoPopulator.setMapper(new CargoPropertyMapper());
                  ObjectPopulator populator = null;
                  for (Map<String, Object> result : results) {
                    newCargo = new DcIndvTanfTierLevelCargo();
                    populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                    populator.execute();
                    resultList.add(newCargo);
                  }
                  //convert it into an array
                  colrows = new DcIndvTanfTierLevelCargo[resultList.size()];
                  resultList.toArray(colrows);
              
          return colrows;
      } 
      catch (Exception e) {
          throw new GenericRunTimeException(e.getMessage(), e);
      }
    }  

    /**
     *
     * method to retrieve DcIndvTanfTierLevelCargo details for a specific date range
     * @param maxrows Max Number of records
     * @param cargo
     * @return array of DcIndvTanfTierLevelCargo
     * @throws GenericRunTimeException
     */
    public DcIndvTanfTierLevelCargo[] findByTierLevelGivenMonth(int maxrows, DcIndvTanfTierLevelCargo cargo) throws GenericRunTimeException{
        DcIndvTanfTierLevelCargo[] colrows=null;    
        String whereClause = null;
        
        try {
                  // Rows with CHOICES_STATUS_CD 'O' that cover the cargo's window: ending on or
                  // after the cargo's end date or open, and beginning on or before its begin date.
                  // With cargo dates of day 1 and day 31, only a row effective over that whole
                  // span is returned.
                  whereClause  = new StringBuilder().append( 
                                                             " INDV_ID = " )
                                                             .append( cargo.getIndvId( ) )
                                                             .append("AND CHOICES_STATUS_CD = 'O'")
                                                             .append("AND ( EFF_END_DT IS NULL OR EFF_END_DT >= ")
                                                             .append( DateFormatter.getDateForWhereClause( cargo.getEffEndDt( ) ) )
                                                             .append( ") AND EFF_BEGIN_DT <=" )
                                                             .append( DateFormatter.getDateForWhereClause( cargo.getEffBeginDt( ) ))
                                                             .append( " " )
                                                             .toString( );

                  Map<String, Object> map = new HashMap<String, Object>();
                  map.put("READY_WHERE_CLAUSE",whereClause);
                  Collection<DcIndvTanfTierLevelCargo>  coll = getAll(map);
                  // Sized from the collection so toArray fills this array; empty when nothing
                  // matches.
                  colrows = new DcIndvTanfTierLevelCargo[coll.size()];
                  coll.toArray(colrows);
              
          return colrows;
      } 
      catch (Exception e) {
          throw new GenericRunTimeException(e.getMessage(), e);
      }    
    }
    /**
     *
     * method to retrieve DcIndvTanfTierLevelCargo details for a specific date range
     * @param maxrows Max Number of records
     * @param cargo
     * @return array of DcIndvTanfTierLevelCargo
     * @throws GenericRunTimeException
     */
    public DcIndvTanfTierLevelCargo[] findByTierLevel(int maxrows, DcIndvTanfTierLevelCargo cargo) throws GenericRunTimeException{
        DcIndvTanfTierLevelCargo[] colrows=null;    
        String whereClause = null;
        
        try {
                  // Like findByTierLevelGivenMonth but with no begin-date bound: any 'O' status
                  // row ending on or after the cargo's end date, or open, matches regardless of
                  // when it started.
                  whereClause  = new StringBuilder().append( 
                                                             " INDV_ID = " )
                                                             .append( cargo.getIndvId( ) )
                                                             .append("AND CHOICES_STATUS_CD = 'O'")
                                                             .append("AND ( EFF_END_DT IS NULL OR EFF_END_DT >= ")
                                                             .append( DateFormatter.getDateForWhereClause( cargo.getEffEndDt( ) ) )
                                                             .append( ")" )
                                                             .toString( );
                                 
                  Map<String, Object> map = new HashMap<String, Object>();
                  map.put("READY_WHERE_CLAUSE",whereClause);
                  Collection<DcIndvTanfTierLevelCargo>  coll = getAll(map);
                  // Sized from the collection so toArray fills this array; empty when nothing
                  // matches.
                  colrows = new DcIndvTanfTierLevelCargo[coll.size()];
                  coll.toArray(colrows);
              
          return colrows;
      } 
      catch (Exception e) {
          throw new GenericRunTimeException(e.getMessage(), e);
      }    
    }
    /**
     * method to find Records
     *
     * @param maxrows Max Number of records
     * @param cargo
     * @return         the current effective occurrence for individual
     * @throws GenericRunTimeException
     */
    public DcIndvTanfTierLevelCargo[] findByIndvIdCurRowExtract( int maxRows, DcIndvTanfTierLevelCargo cargo ) throws GenericRunTimeException
    {
        // Traces the requested size and the cargo, relying on the cargo's toString.
        Debug.println( "findByIndvIdCurRowExtract maxRows= " + maxRows + " cargo=" + cargo );

        List<Object> params = new ArrayList<Object>( );
        List<DcIndvTanfTierLevelCargo> resultList = new ArrayList<DcIndvTanfTierLevelCargo>( );

        try {
            
            StringBuffer sqlQuery = new StringBuffer( );
            // Selects only TANF_TIER_LEVEL, so the returned cargos carry just that value.
            sqlQuery.append("SELECT TANF_TIER_LEVEL FROM DC_INDV_TANF_TIER_LEVEL" );
            sqlQuery.append(" WHERE ( INDV_ID = ? " );
            // Covering test again: the row begins on or before the cargo's begin date and ends on
            // or after its end date or is open; here the formatted dates are bound as parameters
            // instead of written into the text.
            sqlQuery.append(" AND EFF_BEGIN_DT<=? AND (EFF_END_DT IS NULL OR EFF_END_DT >=?))" );

            // Bind order matches the placeholders: id, then begin date, then end date.
            params.add(cargo.getIndvId( ));
            params.add(DateFormatter.getDateForWhereClause( cargo.getEffBeginDt( ) ));
            params.add(DateFormatter.getDateForWhereClause( cargo.getEffEndDt( ) ));


            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlQuery.toString(), params);

            Collection<Map<String, Object>> results = command.execute( );
            DcIndvTanfTierLevelCargo newCargo = null;
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator( );
            cargoPopulator.setMapper( new CargoPropertyMapper( ) );
            ObjectPopulator populator = null;
            for ( Map<String, Object> result : results ) {
                newCargo = new DcIndvTanfTierLevelCargo( );
                populator = new ObjectPopulator( result, newCargo, cargoPopulator );
                populator.execute( );
                resultList.add( newCargo );
            }

            // Zero-length when nothing matches; toArray fills this same array.
            DcIndvTanfTierLevelCargo[] colrows = new DcIndvTanfTierLevelCargo[resultList.size( )];
            resultList.toArray( colrows );
            return colrows;
        }
        catch ( Exception e ) {
            throw new GenericRunTimeException( e.getMessage( ), e );
        }
    }
    /**
     *
     * method to retrieve DcIndvTanfTierLevelCargo details for a Current Tier Level
     * @param maxrows Max Number of records
     * @param cargo
     * @return array of DcIndvTanfTierLevelCargo
     * @throws GenericRunTimeException
     */
    public DcIndvTanfTierLevelCargo[] findCurrTierLevelByIndvId(int maxrows, DcIndvTanfTierLevelCargo cargo) throws GenericRunTimeException{
      DcIndvTanfTierLevelCargo[] colrows=null;    
        List<Object> params = new ArrayList<Object>();
        List<DcIndvTanfTierLevelCargo> resultList = new ArrayList<DcIndvTanfTierLevelCargo>();
        
        try {
                  StringBuffer sqlQuery = new StringBuffer();
                  // Reads four columns from the individual's open rows only; other cargo fields
                  // stay unpopulated.
                  sqlQuery.append("SELECT CHOICES_STATUS_CD, CHOICES_NOTIFICATION_DT, ASSESSMENT_DT, TANF_TIER_LEVEL FROM DC_INDV_TANF_TIER_LEVEL WHERE INDV_ID = ? AND EFF_END_DT IS NULL");

                  // The single placeholder takes the cargo's individual id; nothing else from the
                  // cargo is used.
                  params.add(cargo.getIndvId());                 

                  SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlQuery.toString(),params); 
                  Collection<Map<String, Object>> results = command.execute();
                  DcIndvTanfTierLevelCargo newCargo = null;
                  DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
                  cargoPopulator.setMapper(new CargoPropertyMapper());
                  ObjectPopulator populator = null;
                  for (Map<String, Object> result : results) {
                    newCargo = new DcIndvTanfTierLevelCargo();
                    populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                    populator.execute();
                    resultList.add(newCargo);
                  }
                  //convert it into an array
                  colrows = new DcIndvTanfTierLevelCargo[resultList.size()];
                  resultList.toArray(colrows);
              
          return colrows;
      } 
      catch (Exception e) {
          throw new GenericRunTimeException(e.getMessage(), e);
      }
    }

  /**
   * The individual's open (EFF_END_DT IS NULL) tier level rows (values: indvId); as findByIndvId(int, cargo).
   */
  public DcIndvTanfTierLevelCargo[] getIndividualTimeLimitsFromDC(int maxRows, long indvId) throws GenericRunTimeException {
    // A fresh cargo carries only the id, which is the one field the delegate reads, so callers
    // with a bare id need not build one.
    DcIndvTanfTierLevelCargo cargo = new DcIndvTanfTierLevelCargo();
    cargo.setIndvId(indvId);
    return findByIndvId(maxRows, cargo);
  }
}
