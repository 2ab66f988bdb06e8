/*
 * Looks up pregnancy rows in DC_PREGNANCIES by individual, case, application or date window, and
 * returns them as DcPregnanciesCargo arrays. Most finders build an SQL condition string, store it
 * under READY_WHERE_CLAUSE in a map, and pass it through getReturnCargo to the getAll inherited
 * from DcPregnanciesGenDAO. The rest write full SQL with ? placeholders, run it through
 * getSqlCommandForUpdate or getSqlCommand, and copy each result row into a new cargo with
 * ObjectPopulator and CargoPropertyMapper. Finders that take a void switch also call the audit DAO
 * from HistoryPersisterHelper with the same map and append its rows after the live ones. Each call
 * builds its own map, buffers and parameter list, so the only shared state is the static logger.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcPregnanciesCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcPregnanciesAGenDAO;
import gov.lanvotro.nextgen.common.dao.generated.DcPregnanciesGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IEntitiesValueObject;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.helperclasses.DateComparisons;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Subclass of the generated pregnancy DAO. It adds custom finders and relies on the inherited
 * getAll, getSqlCommandForUpdate, getSqlCommand and getCargoArray. Failures reach callers as
 * GenericRunTimeException, which wraps the original exception and its message.
 */
public class DcPregnanciesDAO extends DcPregnanciesGenDAO
{
  /**
   * Used only by findAllPregRecOnCaseActive, which logs a warning with the exception before
   * rethrowing it wrapped.
   */
  private static final Logger LOGGER = Logger.getLogger(DcPregnanciesDAO.class.getName());
  /**
   * Turns a comma-separated id string into a normalised list of longs for an IN clause. For
   * example, " 12, 34" becomes "12,34".
   */
  private static String toIndvIdList(String ids) {
    StringBuilder list = new StringBuilder();
    // split drops trailing empty tokens but keeps inner ones. An empty input still yields one
    // empty token, so parseLong fails on it.
    for (String token : ids.split(",")) {
      if (list.length() > 0) {
        list.append(",");
      }
      // Each token is trimmed and parsed as a long, so only digits with an optional sign get into
      // the SQL. A token that does not parse throws NumberFormatException, which is unchecked and
      // passes through the CheckedApplicationException handlers of findByIndvs and
      // findByPregnantIndvIds without being wrapped.
      list.append(Long.parseLong(token.trim()));
    }
    return list.toString();
  }

  /**
   * Shared tail of the where-clause finders: it runs getAll with the given map and copies the
   * resulting collection into a typed array, which is empty when no rows match.
   */
  private DcPregnanciesCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
    Collection<DcPregnanciesCargo> coll = getAll(map);
    // toArray fills the pre-sized array in the collection's own iteration order, so the order set
    // by any ORDER BY inside the clause is kept.
    DcPregnanciesCargo[] colrows = new DcPregnanciesCargo[coll.size()];
    coll.toArray(colrows);
    return colrows;
  }

  /**
   * Finds pregnancy rows for every individual on case lCaseNum whose effective span covers the
   * whole window. A row matches when it began on or before tsBegDate and either has no end date or
   * ends on or after tsEndDate.
   */
  public DcPregnanciesCargo[] findByCaseIndv(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, long lCaseNum) throws GenericRunTimeException
  {
    try
    {
      // DC_CASE_INDIVIDUAL is joined on INDV_ID, and only its S or P history-navigation rows take
      // part. An individual with several such case rows can therefore return the same pregnancy
      // row more than once.
      String sqlString = "Select A.*, A.rowid " + 
                         "from DC_PREGNANCIES A, DC_CASE_INDIVIDUAL B " + 
                         "Where B.CASE_NUM = ? " + 
                         "AND A.INDV_ID = B.INDV_ID " + 
                         " AND A.EFF_BEGIN_DT  <= CAST( ? AS DATE)" + 
                         "AND (A.EFF_END_DT >= CAST( ? AS DATE) OR      A.EFF_END_DT is Null ) " + 
                         "AND B.HIST_NAV_IND IN ('S','P') ";
      // Parameters are added in placeholder order: case number, then begin date, then end date.
      // Reordering these adds would shift the dates onto the wrong comparisons.
      List<Object> parms = new ArrayList<Object>();
      parms.add(Long.valueOf(lCaseNum));
      parms.add(DateFormatter.getDateForWhereNoCast(tsBegDate));
      parms.add(DateFormatter.getDateForWhereNoCast(tsEndDate));
      SQLCommand command = getSqlCommandForUpdate(sqlString.toString(), parms);
      Collection<Map<String, Object>> results = command.execute();
      List<DcPregnanciesCargo> resultList = new ArrayList<DcPregnanciesCargo>();
      
      // One populator, with its property mapper, is reused for all rows. A fresh cargo is created
      // per result row, so no state carries over between rows.
      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());

      for(Map<String, Object> result : results)
      {
        DcPregnanciesCargo newCargo = new DcPregnanciesCargo();
        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
        populator.execute();
        resultList.add(newCargo);
      }
      
      DcPregnanciesCargo[] colrows = new DcPregnanciesCargo[resultList.size()];
      resultList.toArray(colrows);
      return colrows;
    }
    catch(Exception e)
    {
         // This catch takes any Exception, including failures from the populator, and rethrows it
         // as GenericRunTimeException keeping the cause.
         throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  
  /**
   * Returns the S and P history rows for all given individuals. The earliest calculated conception
   * date comes first, because the sort is on elapsed time since conception, descending.
   */
  public DcPregnanciesCargo[] findByIndividualsInCase(int maxRows, long[] indvId) throws GenericRunTimeException
  {
    Debug.println("findByIndividualsInCase maxRows= " + maxRows);
    
    try
    {
      Map<String, Object> map = new HashMap<String, Object>();
      StringBuffer clause=new StringBuffer();
      clause.append(" INDV_ID IN (");
      // Writes the ids comma-separated without a trailing comma. For example, {5, 7} gives "
      // INDV_ID IN (5,7".
      for(int i=0;i<indvId.length;i++)
      {
        clause.append(indvId[i]);
        if(((i+1)!=indvId.length))
        {
          clause.append(",");
        }
      }
      clause.append(") AND DC_PREGNANCIES.HIST_NAV_IND IN ('S','P') ");
      // SYSDATE minus CAL_CONCEPTION_DT grows as the conception date gets older, so descending
      // order puts the oldest conception first.
      clause.append(" ORDER BY SYSDATE - CAL_CONCEPTION_DT DESC");
      Debug.println(clause.toString());
      // The READY_WHERE_CLAUSE entry carries a finished condition, including the ORDER BY, for
      // getAll to apply.
      map.put("READY_WHERE_CLAUSE", clause.toString());  
      return getReturnCargo(map);
    }
    catch(CheckedApplicationException e)
    {
        throw new GenericRunTimeException(e.getMessage(), e);
    }

  }
  
  /**
   * Collects every row for one individual from both the live table and the audit store, live rows
   * first. Audit rows are not flagged as void here.
   */
  public IEntitiesValueObject[] findByIndv(long indvId) throws GenericRunTimeException {
    try {
      Map<String, Object> map = new HashMap<String, Object>();
      // The same single-entry map, keyed by column name INDV_ID, is given to both getAll calls, so
      // both stores are filtered the same way.
      map.put("INDV_ID", indvId);
      Collection<DcPregnanciesCargo> coll=this.getAll(map);
      // A throwaway cargo instance is created only to supply the TYPE that selects the matching
      // audit DAO.
      DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcPregnanciesCargo().getTYPE());
      Collection<DomainObject> coll1 = auditDAO.getAll(map);
      for (DomainObject dObj : coll1) {
        {
            // Audit objects are cast to DcPregnanciesCargo and added to the collection returned by
            // getAll, so that collection must accept additions.
            coll.add((DcPregnanciesCargo)dObj);
        }
      }
      DcPregnanciesCargo[] colrows = new DcPregnanciesCargo[coll.size()];
      coll.toArray(colrows);
      return (IEntitiesValueObject[]) colrows;      
    }
    catch(CheckedApplicationException e)
    {
        throw new GenericRunTimeException(e.getMessage(), e);
    }  
  }
  
  /**
   * Returns the individual's current rows, those with no effective end date, through an explicit
   * select list run by getCargoArray.
   */
  public DcPregnanciesCargo[] findByIndvID(int maxRows, DcPregnanciesCargo cargo) throws GenericRunTimeException {
        Debug.println("findByIndvID maxRows= " + maxRows);
        Map<String, Object> map = new HashMap<String, Object>();    
        try
        {
          List params = new ArrayList();
          DcPregnanciesCargo resultCargo[];
          // Each column is aliased to its name without underscores, and rowid is selected last.
          // Only the individual id is bound, through the single placeholder.
          StringBuffer sqlString = new StringBuffer("select " + " INDV_ID AS INDVID," + " HISTORY_SEQ AS HISTORYSEQ," + " CREATE_USER_ID AS CREATEUSERID," + " UPDATE_USER_ID AS UPDATEUSERID," + " CREATE_DT AS CREATEDT," + " UNIQUE_TRANS_ID AS UNIQUETRANSID," + " EFF_BEGIN_DT AS EFFBEGINDT," + " EFF_END_DT AS EFFENDDT," + " HIST_NAV_IND AS HISTNAVIND," + " START_DT AS STARTDT," + " DUE_DT AS DUEDT," + " NBR_OF_BIRTHS_EXPECTED AS NBROFBIRTHSEXPECTED," + " PREGNANCY_VRF_CD AS PREGNANCYVRFCD," + " REPORT_DT AS REPORTDT," + " DISCOVERY_DT AS DISCOVERYDT," + " TIMELY_SW AS TIMELYSW," + " ARCHIVE_DT AS ARCHIVEDT," + " VERF_RECEIVED_DT AS VERFRECEIVEDDT," + " PREG_SEQ_NUM AS PREGSEQNUM," + " CAL_THIRD_TRIM_BEGIN_DT AS CALTHIRDTRIMBEGINDT," + " CAL_CONCEPTION_DT AS CALCONCEPTIONDT," + " rowid from DC_PREGNANCIES" + " WHERE INDV_ID = ? ");
          params.add(Long.valueOf(cargo.getIndvId()));
          // Appended after the WHERE text, so it is ANDed with the individual filter.
          sqlString.append(" and eff_end_dt is null ");
          // getCargoArray gets the SQL, the parameter list and the cargo class to build the result
          // array.
          resultCargo = getCargoArray(sqlString.toString(), params, DcPregnanciesCargo.class);
          return resultCargo;
        }
        catch(CheckedApplicationException e)
        {
          throw new GenericRunTimeException(e.getMessage(), e);
        }  
  }
  
  /**
   * Finds rows whose effective span overlaps the window from beginDate to endDate. A row matches
   * when it starts on or before endDate and is open or ends on or after beginDate. For example,
   * with a window of days 10–20, a row covering days 5–12 matches, and one starting on day 21 does
   * not.
   */
  public DcPregnanciesCargo[] findByIndividualId(int maxRows, long indvId, Timestamp beginDate, Timestamp endDate) throws GenericRunTimeException {
    Map<String, Object> map = new HashMap<String, Object>();
    
    try {
        // The dates are written into the SQL text as literals by getDateForWhereClauseAnsi, not
        // bound. The id is concatenated as a long.
        String whereClause = " (INDV_ID = " + indvId + " " + "AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(endDate) + " " + "AND (EFF_END_DT IS NULL " + "OR EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(beginDate) + ") " + "" + " )";
        map.put("READY_WHERE_CLAUSE", whereClause);
        return getReturnCargo(map);
    } catch (CheckedApplicationException e) {
        throw new GenericRunTimeException(e.getMessage(), e);
    } catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);
    }
  }  
  
  /**
   * Returns the individual's current rows, with no effective end date, that are in the S or P
   * history state.
   */
  public DcPregnanciesCargo[] findByPregnantIndvId(int maxRows, DcPregnanciesCargo cargo) throws GenericRunTimeException {
    Map<String, Object> map = new HashMap<String, Object>();
    
    try {
        // getIndvId is concatenated directly, so the cargo's id value becomes part of the SQL
        // text.
        String whereClause =  " INDV_ID = " + cargo.getIndvId() + " " + 
                         " AND EFF_END_DT  is Null " + 
                         " AND HIST_NAV_IND IN ('S','P') ";
        map.put("READY_WHERE_CLAUSE", whereClause);
        return getReturnCargo(map);
    } catch (CheckedApplicationException e) {
        throw new GenericRunTimeException(e.getMessage(), e);
    }
 
  }

  /**
   * Finds the individual's rows that fully cover the cargo's effective span. A row must begin on
   * or before the cargo's begin date and either be open or end on or after the cargo's end date.
   */
  public DcPregnanciesCargo[] findByEffDateRange(int maxRows, DcPregnanciesCargo pregnancyCargo)
            throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        
        try {
            // Both cargo dates are turned into SQL literals. Any failure in formatting or in the
            // query is wrapped by the catch blocks.
            String whereClause =
                " INDV_ID = " + pregnancyCargo.getIndvId() + "  AND " +
                                "(EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(pregnancyCargo.getEffBeginDt()) +" AND " +
                                "(EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(pregnancyCargo.getEffEndDt()) + 
                                " OR EFF_END_DT IS NULL)) ";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        
    }

  /**
   * Returns every row for the individual that has no archive date, whatever its history state or
   * effective dates.
   */
  public DcPregnanciesCargo[] findByArchivalData(int maxRows, DcPregnanciesCargo cargo) throws GenericRunTimeException {
    
    Debug.println(" findByArchivalData  maxRows= " + maxRows + " cargo=" + cargo);
    Map<String, Object> map = new HashMap<String, Object>();
 
    try {
        String whereClause =  "INDV_ID= " + cargo.getIndvId() + " " +
                         "AND ARCHIVE_DT IS NULL";
        map.put("READY_WHERE_CLAUSE", whereClause);            
        return getReturnCargo(map);
    } catch (CheckedApplicationException e) {
        throw new GenericRunTimeException(e.getMessage(), e);
    }
    
  }
  
  /**
   * Builds a history view for several individuals over an optional effective-begin window. When
   * the void switch is on, audit rows are added and each one is marked void with 'Y'.
   */
  public DcPregnanciesCargo[] findByHistory(int maxRows, List args) throws GenericRunTimeException {
    Debug.println("findByHistory maxRows= " + maxRows);  
    // args is read by position: 0 is long[] ids, 1 is from date, 2 is to date, 3 is Boolean void
    // switch. These casts run before the try, so a wrong type or a short list throws unwrapped.
    long[] indvId = (long[])args.get(0);
    Timestamp effBeginFromDate = (Timestamp)args.get(1);
    Timestamp effBeginToDate = (Timestamp)args.get(2);
    Boolean voidSw = (Boolean)args.get(3);
    // The current date comes from FwCalendar. It is only used as the upper bound when a from date
    // is given without a to date.
    FwCalendar calendar = FwCalendar.getInstance();
    FwDate date = calendar.getDate();
    Timestamp currDate = date.getTimestamp();
    
    try
    {
      StringBuffer clause=new StringBuffer();
      clause.append(" INDV_ID IN (");
      for(int i=0;i<indvId.length;i++)
      {
        clause.append(indvId[i]);
        if(((i+1)!=indvId.length))
        {
          clause.append(",");
        }
      }
      clause.append(")");
        

      // When a to date is present, both bounds are written into the SQL, and the from date is
      // formatted whether or not it is null.
      if(effBeginToDate != null) {
        clause.append(" AND (EFF_BEGIN_DT >= " + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) + " AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(effBeginToDate) + " )");
      }

      // With only a from date, the range ends today. With neither date, no date filter is added
      // and all rows for the ids match.
      if((effBeginFromDate != null) && (effBeginToDate == null)){
        clause.append(" AND ( EFF_BEGIN_DT >= " + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) +" AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(currDate)+" ) ");
      } 
      // Results are grouped by individual and then by effective begin. In the void branch, this
      // order holds within the live part and within the audit part, not across the two.
      clause.append(" ORDER BY INDV_ID, EFF_BEGIN_DT ASC");
      Map<String, Object> map = new HashMap<String, Object>();
      map.put("READY_WHERE_CLAUSE", clause.toString());
      
      // Auto-unboxing a null void switch throws NullPointerException inside the try, so it reaches
      // the caller as GenericRunTimeException.
      if (!voidSw){
        	return getReturnCargo(map); 
      } else {
        Collection<DcPregnanciesCargo> coll = getAll(map);
  
        // The audit DAO receives the same map, ORDER BY included, so the audit rows are filtered
        // and sorted the same way.
        DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcPregnanciesCargo().getTYPE());
        Collection<DomainObject> coll1 = auditDAO.getAll(map);
  
        for (DomainObject dObj : coll1) {
          ((DcPregnanciesCargo)dObj).setVoidSw('Y');
          coll.add((DcPregnanciesCargo)dObj);
        }
        DcPregnanciesCargo[] colrows = new DcPregnanciesCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;      
      }
    }
		catch(CheckedApplicationException e)
		{
		  throw new GenericRunTimeException(e.getMessage(), e);
		}
      catch(Exception e)
		{
		  throw new GenericRunTimeException(e.getMessage(), e);
		}
  }

  /**
   * Finds later versions of one pregnancy: rows with the same individual and PREG_SEQ_NUM whose
   * effective begin is strictly after the given date, oldest first.
   */
  public DcPregnanciesCargo[] findByNextRecord(int maxRows, List args) throws GenericRunTimeException {
    Debug.println("findByIndvId maxRows= " + maxRows);
    
    // Positions in args: 0 is Long individual id, 1 is Timestamp begin date, 2 is Boolean void
    // switch, 3 is Long pregnancy sequence. These are read outside the try, so cast or index
    // errors are not wrapped.
    long indvId=((Long)args.get(0)).longValue();
    Timestamp effBeginDate=(Timestamp)args.get(1);
    boolean voidSw=((Boolean)args.get(2)).booleanValue();
    Debug.println("args.get(3): " + args.get(3));
    long pregSeqNum=(long)((Long)args.get(3));
    
    try
    {
      StringBuffer clause=new StringBuffer();
      // The begin-date test is a strict greater-than, so the row whose begin equals effBeginDate
      // is never included.
      clause.append("  ((INDV_ID = " + indvId + ") AND " +
              "(EFF_BEGIN_DT > " + DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + " AND " +
                                                        "(PREG_SEQ_NUM = " + pregSeqNum + ")))" + 
                                                        "");

      clause.append ("  ORDER BY EFF_BEGIN_DT ");
      Map<String, Object> map=new HashMap<String, Object>();
      map.put("READY_WHERE_CLAUSE", clause.toString());  
      // In this branch audit rows are appended as they are, without setting their void switch,
      // unlike findByHistory.
      if (!voidSw) {
        	return getReturnCargo(map); 
      } else {
        Collection<DcPregnanciesCargo> coll = getAll(map);
        DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcPregnanciesCargo().getTYPE());
        Collection<DomainObject> coll1 = auditDAO.getAll(map);
        for (DomainObject dObj : coll1) {      
            coll.add((DcPregnanciesCargo)dObj);
        }
        DcPregnanciesCargo[] colrows = new DcPregnanciesCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;      
      }
    }
    catch(CheckedApplicationException e)
    {
        throw new GenericRunTimeException(e.getMessage(), e);
    }
    catch(Exception e)
    {
        throw new GenericRunTimeException(e.getMessage(), e);
    }
   }
  /**
   * Mirror of findByNextRecord: it returns rows of the same individual and pregnancy sequence
   * whose effective begin is strictly before the given date, oldest first.
   */
  public DcPregnanciesCargo[] findByPreviousRecord(int maxRows, List args) throws GenericRunTimeException {
    Debug.println("findByIndvId maxRows= " + maxRows);
    
    long indvId=((Long)args.get(0)).longValue();
    Timestamp effBeginDate=(Timestamp)args.get(1);
    boolean voidSw=((Boolean)args.get(2)).booleanValue();
    long pregSeqNum=(long)((Long)args.get(3));
    
    StringBuffer clause = new StringBuffer();    
    try
    {
      // The ORDER BY is part of the clause text, so getAll receives it together with the
      // condition.
      clause.append( " ( (INDV_ID = " + indvId + ") AND" + "(EFF_BEGIN_DT < " + DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + 
                     " AND (PREG_SEQ_NUM = " + pregSeqNum + ")))" + 
        " " + "  ORDER BY EFF_BEGIN_DT ");
      Map<String, Object> map=new HashMap<String, Object>();
      map.put("READY_WHERE_CLAUSE", clause.toString());  
      if (!voidSw) {
        	return getReturnCargo(map);    
      } else {
        Collection<DcPregnanciesCargo> coll=this.getAll(map);
        // The void branch reads audit rows from a new DcPregnanciesAGenDAO instance instead of the
        // HistoryPersisterHelper lookup used by the other finders. It adds them with addAll,
        // without changing their void switch.
        DcPregnanciesAGenDAO adao = new DcPregnanciesAGenDAO();
        Collection<DcPregnanciesCargo> coll1=adao.getAll(map);
        coll.addAll(coll1);
        DcPregnanciesCargo[] colrows = new DcPregnanciesCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;      
      }
    }
    catch(CheckedApplicationException e)
    {
        throw new GenericRunTimeException(e.getMessage(), e);
    }
    catch(Exception e)
    {
        throw new GenericRunTimeException(e.getMessage(), e);
    }
    
   }

  /**
   * Finds the individual's rows that began before effBeginDate and were still effective on or
   * after fromDate, whatever the pregnancy sequence, oldest first.
   */
  public DcPregnanciesCargo[] findByPreviousDate(int maxRows, List args) throws GenericRunTimeException {
    Debug.println("findByIndvId maxRows= " + maxRows);

    // args positions used here are 0 for the id, 1 for the begin date, 2 for the void switch and 4
    // for the from date. Position 3 is not read, but the list must still hold at least five
    // entries.
    long indvId=((Long)args.get(0)).longValue();
    boolean voidSw=((Boolean)args.get(2)).booleanValue();
    Timestamp effBeginDate=(Timestamp)(args.get(1));    
    Timestamp fromDate=(Timestamp)(args.get(4));   
    List<DcPregnanciesCargo> pregFullCargoArray=new ArrayList<DcPregnanciesCargo>();
    StringBuffer clause = new StringBuffer();    
    try
    {
      clause.append( " (INDV_ID = " + indvId + ") ");
      clause.append(" AND (EFF_BEGIN_DT < " + DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + ") "); 
      // An open row, with null EFF_END_DT, always passes the fromDate test.
      clause.append(" AND (EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(fromDate) + " OR EFF_END_DT IS NULL)");
      clause.append(" ORDER BY EFF_BEGIN_DT  ");
      Map<String, Object> map=new HashMap<String, Object>();
      map.put("READY_WHERE_CLAUSE", clause.toString());  
      if (!voidSw) {
        	return getReturnCargo(map);        		        
      } else {
        Collection<DcPregnanciesCargo> coll = getAll(map);
        DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcPregnanciesCargo().getTYPE());
        Collection<DomainObject> coll1 = auditDAO.getAll(map);
        for (DomainObject dObj : coll1) {
            coll.add((DcPregnanciesCargo)dObj);
        }
        DcPregnanciesCargo[] colrows = new DcPregnanciesCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;      
      }
   } catch(CheckedApplicationException e) {
     throw new GenericRunTimeException(e.getMessage(), e);
   } catch(Exception e) {
     throw new GenericRunTimeException(e.getMessage(), e);
   }
  }

  /**
   * Finds the individual's rows that began after effBeginDate, and optionally no later than a to
   * date, and that were still effective on or after fromDate, oldest first.
   */
  public DcPregnanciesCargo[] findByNextDate(int maxRows, List args) throws GenericRunTimeException {
    Debug.println("findByIndvId maxRows= " + maxRows);    

    long indvId=((Long)args.get(0)).longValue();
    boolean voidSw=((Boolean)args.get(2)).booleanValue();
    Timestamp effBeginDate=(Timestamp)(args.get(1));    
    Timestamp fromDate=(Timestamp)(args.get(4));    
    Timestamp toDate= null;

    // The to date is read only when args has exactly six entries. With five, the clause has no
    // upper bound on effective begin. With seven or more, position 5 is ignored.
    if (args.size() == 6 ) {
      toDate=(Timestamp)(args.get(5));
    }

    StringBuffer clause = new StringBuffer();    
    try
    {
        // The optional upper bound goes inside the same parentheses as the lower bound. With a to
        // date this gives "(EFF_BEGIN_DT <= to AND EFF_BEGIN_DT > begin)", otherwise just
        // "(EFF_BEGIN_DT > begin)".
        clause.append("  (INDV_ID = " + indvId + ") AND (");
        if (toDate != null) {
          clause.append("EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(toDate) + " AND ");
        }
        clause.append("EFF_BEGIN_DT > " + DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + ") "); 
        clause.append(" AND (EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(fromDate) + " OR EFF_END_DT IS NULL)");
        clause.append(" ORDER BY EFF_BEGIN_DT  ");
        Map<String, Object> map=new HashMap<String, Object>();
        map.put("READY_WHERE_CLAUSE", clause.toString()); 
        if (!voidSw) {
          	return getReturnCargo(map);        		        
        } else {
          Collection<DcPregnanciesCargo> coll=this.getAll(map);
          DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcPregnanciesCargo().getTYPE());
          Collection<DomainObject> coll1 = auditDAO.getAll(map);
          for (DomainObject dObj : coll1) {
              coll.add((DcPregnanciesCargo)dObj);
          }
          DcPregnanciesCargo[] colrows = new DcPregnanciesCargo[coll.size()];
          coll.toArray(colrows);
          return colrows;      
        }
       }
       catch(CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
  }
  
   /**
    * Returns all rows for the individual: live rows in every history state and with any effective
    * dates.
    */
   public DcPregnanciesCargo[] findByTdhEligIndv(int maxRows, DcPregnanciesCargo cargo) throws GenericRunTimeException {
      Map<String, Object> map = new HashMap<String, Object>();    
      try {
          String whereClause =  "( INDV_ID = " +
                           cargo.getIndvId() + " ) ";
          map.put("READY_WHERE_CLAUSE", whereClause);
          return getReturnCargo(map);
      } catch(CheckedApplicationException e) {
          throw new GenericRunTimeException(e.getMessage(), e);
      } catch(Exception e) {
          throw new GenericRunTimeException(e.getMessage(), e);
      }
    }
  /**
   * Like findByIndividualsInCase, but it keeps only S or P rows that have no pregnancy
   * verification code, sorted by individual id.
   */
  public DcPregnanciesCargo[] findByNVIndividualsInCase(int maxRows, long[] indvId) throws GenericRunTimeException
  {
    Debug.println("findByIndividualsInCase maxRows= " + maxRows);

    try
    {
      Map<String, Object> map = new HashMap<String, Object>();
      StringBuffer clause=new StringBuffer();
      clause.append("INDV_ID IN (");
      for(int i=0;i<indvId.length;i++)
      {
        clause.append(indvId[i]);
        if(((i+1)!=indvId.length))
        {
          clause.append(",");
        }
      }
      // A null PREGNANCY_VRF_CD is the only verification state selected, so rows with any code are
      // excluded.
      clause.append(") AND HIST_NAV_IND IN ('S','P') "+
                " AND PREGNANCY_VRF_CD IS NULL "+
                " ORDER BY INDV_ID ");
      map.put("READY_WHERE_CLAUSE", clause.toString());
      return getReturnCargo(map);
    }
    catch(CheckedApplicationException e)
    {
        throw new GenericRunTimeException(e.getMessage(), e);
    }

  }
  
  /**
   * Returns the individual's S and P history rows. An empty array means no such row exists.
   */
  public DcPregnanciesCargo[] findIfIndvIdExists(int maxRows, DcPregnanciesCargo cargo) throws GenericRunTimeException
  {
    Map<String, Object> map = new HashMap<String, Object>();    
    try {
      String whereClause = " INDV_ID = " + cargo.getIndvId() + " " +  
                           " AND HIST_NAV_IND IN ('S','P') ";
      map.put("READY_WHERE_CLAUSE", whereClause);           
      return getReturnCargo(map);
    }
    catch(CheckedApplicationException e) {
        throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  
  /**
   * Returns the individual's current rows whose due date is on or after the cargo's due date, or
   * whose due date is unset.
   */
  public DcPregnanciesCargo[] findByIndvPregnant(int maxRows, DcPregnanciesCargo cargo) throws GenericRunTimeException {
      Map<String, Object> map = new HashMap<String, Object>();    
      try {
          // The due date comparison and the EFF_END_DT test are grouped so that both apply
          // together after the individual filter.
          String whereClause = "INDV_ID = " +
                           cargo.getIndvId() +  "  AND " +
                                "( (DUE_DT >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getDueDt()) + " "+
                                "OR DUE_DT IS NULL) AND EFF_END_DT IS NULL)";
          map.put("READY_WHERE_CLAUSE", whereClause);
          return getReturnCargo(map);
      } catch(CheckedApplicationException e) {
          throw new GenericRunTimeException(e.getMessage(), e);
      } catch(Exception e) {
          throw new GenericRunTimeException(e.getMessage(), e);
      }
    }
    
  /**
   * Returns every row, in any state, for all the given individual ids. The comma list is built
   * first and then wrapped in the IN clause.
   */
  public DcPregnanciesCargo[] findAllPregRecOnCase(int maxRows, long[] indvId) throws GenericRunTimeException
  {
    Debug.println("findAll maxRows= " + maxRows);
    try
    {
      StringBuffer indvIdsStr = new StringBuffer();
      for(int i=0;i<indvId.length;i++)
      {
        indvIdsStr.append(indvId[i]);
        if(((i+1)!=indvId.length))
        {
          indvIdsStr.append(",");
        }
      }
      Map<String, Object> map = new HashMap<String, Object>();    
      
      StringBuffer clause = new StringBuffer();
          clause.append(" INDV_ID IN (");
          clause.append(indvIdsStr);
          clause.append(")");
      
        map.put("READY_WHERE_CLAUSE", clause.toString());
        return getReturnCargo(map);             
    }
    catch(CheckedApplicationException e)
    {
        throw new GenericRunTimeException(e.getMessage(), e);
    }
    catch(Exception e)
    {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  
  /**
   * Finds current, unterminated rows whose due date falls in a month range derived from
   * currentDatePlus90Days. The same string is spliced into SQL date expressions and also parsed
   * with the pattern YYYY-MM.
   */
  public DcPregnanciesCargo[] findCaseNumByPregnants (int maxRows, String currentDatePlus90Days) throws GenericRunTimeException
  {
    StringBuffer sqlWhereClause = new StringBuffer();
    try
    {
      Map<String, Object> map = new HashMap<String, Object>();  
      sqlWhereClause.append(" DUE_DT IS NOT NULL");
      
      // The lower bound is text built in SQL from the year, a dash and the zero-padded month of
      // the given value. Months below 10 get a leading '0'.
      sqlWhereClause.append(" AND DUE_DT BETWEEN concat(extract(year from " + currentDatePlus90Days + " )||'-'||case when extract(month from"+
                                                        currentDatePlus90Days+" ) < 10 then '0' else '' end|| cast(extract(month from"+
                                                        currentDatePlus90Days+" ) as varchar(2)))");
   
      try {
          // The upper bound re-formats the value from YYYY-MM to MM-YYYY and then adds one month
          // minus one day in SQL. If parsing fails, the ParseException is only logged, and this
          // fragment is left out of the clause.
          sqlWhereClause.append("AND cast(01-"+DateFormatter.convSrcToDestinationDtFormat(currentDatePlus90Days,"YYYY-MM","MM-YYYY")+" as DATE +INTERVAL '1' month - INTERVAL '1' DAY )");
      } catch (ParseException e) {
          Debug.println("Exception in findCaseNumByPregnants ::" + e.getMessage());
      }
      
      // Both filters keep only open rows, with no effective end, that have no termination date.
      sqlWhereClause.append(" AND EFF_END_DT IS NULL");
      sqlWhereClause.append(" AND TERMINATION_DT IS NULL");
      
      // Logs the full select this clause is meant to complete. Only the where text is actually
      // passed on through the map.
      Debug.println("clause = select " + 
                         " INDV_ID AS INDVID," + 
                         " HISTORY_SEQ AS HISTORYSEQ," + 
                         " CREATE_USER_ID AS CREATEUSERID," + 
                         " UPDATE_USER_ID AS UPDATEUSERID," + 
                         " CREATE_DT AS CREATEDT," + 
                         " UNIQUE_TRANS_ID AS UNIQUETRANSID," + 
                         " EFF_BEGIN_DT AS EFFBEGINDT," + 
                         " EFF_END_DT AS EFFENDDT," + 
                         " HIST_NAV_IND AS HISTNAVIND," + 
                         " START_DT AS STARTDT," + 
                         " DUE_DT AS DUEDT," + 
                         " NBR_OF_BIRTHS_EXPECTED AS NBROFBIRTHSEXPECTED," + 
                         " PREGNANCY_VRF_CD AS PREGNANCYVRFCD," + 
                         " REPORT_DT AS REPORTDT," + 
                         " DISCOVERY_DT AS DISCOVERYDT," + 
                         " TIMELY_SW AS TIMELYSW," + 
                         " ARCHIVE_DT AS ARCHIVEDT," + 
                         " VERF_RECEIVED_DT AS VERFRECEIVEDDT," + 
                         " PREG_SEQ_NUM AS PREGSEQNUM," + 
                         " CAL_THIRD_TRIM_BEGIN_DT AS CALTHIRDTRIMBEGINDT," + 
                         " CAL_CONCEPTION_DT AS CALCONCEPTIONDT," + 
                         " rowid from DC_PREGNANCIES"+sqlWhereClause.toString());
      
      // getAll applies the where clause; the column list shown in the log line above is not part
      // of the map.
      map.put("READY_WHERE_CLAUSE", sqlWhereClause.toString());  
  
      return getReturnCargo(map);
    }
    catch(CheckedApplicationException e)
    {
        throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  
  /**
   * Accepts an id list with or without surrounding parentheses and returns the rows for those ids,
   * sorted by individual.
   */
  public DcPregnanciesCargo[] findByIndvs(int maxRows, StringBuffer indvList) throws GenericRunTimeException {
      Map<String, Object> map = new HashMap<String, Object>();    
      try {
          String list = indvList.toString().trim();
          // Only one outer pair is removed. For example, "(3, 4)" becomes "3, 4" and then "3,4"
          // after toIndvIdList.
          if (list.startsWith("(") && list.endsWith(")")) {
              list = list.substring(1, list.length() - 1);
          }
          String whereClause = "INDV_ID IN (" + toIndvIdList(list) + ") ORDER BY INDV_ID ";
          map.put("READY_WHERE_CLAUSE", whereClause);
          return getReturnCargo(map);
      } catch(CheckedApplicationException e) {
          throw new GenericRunTimeException(e.getMessage(), e);
      }
  }
  
  /**
   * Finds open, unterminated pregnancies for all individuals on a case whose due date is on or
   * after asOfDate or unset, using an explicit column list that includes EXEMPT_FOR_WORKING_CD,
   * IS_PROBLEM_PREGNANCY_SW and TERMINATION_DT.
   */
  public DcPregnanciesCargo[] findByCaseNumEndDt(int maxRows, long caseNum, Timestamp asOfDate) throws GenericRunTimeException
  {
    try
    {
      // The join with DC_CASE_INDIVIDUAL has no history-state filter on the case table, so every
      // case row for an individual takes part.
      String SELECT_CUS_SQL = " SELECT A.CREATE_USER_ID, A.INDV_ID, A.UNIQUE_TRANS_ID, A.HIST_NAV_IND, " +
                              "A.CREATE_DT, A.ARCHIVE_DT, A.EXEMPT_FOR_WORKING_CD, " +
                              " A.NBR_OF_BIRTHS_EXPECTED, A.HISTORY_SEQ, A.EFF_END_DT, " +
                              "A.VERF_RECEIVED_DT, A.TIMELY_SW, A.DUE_DT, A.DISCOVERY_DT, " +
                              " A.START_DT, A.rowid, A.EFF_BEGIN_DT, A.PREGNANCY_VRF_CD, " +
                              "A.IS_PROBLEM_PREGNANCY_SW, A.REPORT_DT, " +
                              " A.UPDATE_USER_ID, A.TERMINATION_DT " +
                              "FROM DC_PREGNANCIES A, DC_CASE_INDIVIDUAL B " +
                              " WHERE A.INDV_ID = B.INDV_ID " + " " +
                              "AND B.CASE_NUM = ? " +
                              " AND (A.DUE_DT >= ? OR A.DUE_DT IS NULL) AND A.EFF_END_DT IS NULL " +
                              " AND TERMINATION_DT IS NULL ";


      List<Object> parms = new ArrayList<Object>();
 

      parms.add(Long.valueOf(caseNum));
      // asOfDate is bound as the Timestamp itself, not run through DateFormatter as in
      // findByCaseIndv.
      parms.add(asOfDate);
      
      
      SQLCommand command = getSqlCommandForUpdate(SELECT_CUS_SQL, parms);
      Collection<Map<String, Object>> results = command.execute();
      List<DcPregnanciesCargo> resultList = new ArrayList<DcPregnanciesCargo>();
      
      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());

      for(Map<String, Object> result : results)
      {
        DcPregnanciesCargo newCargo = new DcPregnanciesCargo();
        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
        populator.execute();
        resultList.add(newCargo);
      }
      
      DcPregnanciesCargo[] colrows = new DcPregnanciesCargo[resultList.size()];
      resultList.toArray(colrows);
 
      return colrows;

    }
    catch(CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
    }
     
  }
  
  /**
   * Same filter as findByCaseNumEndDt, but the individuals come from AR_APP_INDV for one
   * application number, and all pregnancy columns are selected.
   */
  public DcPregnanciesCargo[] findByAppnumIndv(int maxRows, Timestamp appDate, String appNum) throws GenericRunTimeException
  {
    try
    {
      String sqlString = "Select A.*, A.rowid " + 
                         "from DC_PREGNANCIES A, AR_APP_INDV B " + 
                         "Where B.APP_NUM = ? " + 
                         "AND A.INDV_ID = B.INDV_ID " + 
                         "  AND (A.DUE_DT >= ? OR A.DUE_DT IS NULL) AND A.EFF_END_DT IS NULL " + 
                         " AND TERMINATION_DT IS NULL ";



      List<Object> parms = new ArrayList<Object>();
 

      // The application number is bound as a String, in the first placeholder, and the date
      // follows in the second.
      parms.add(appNum);
      parms.add(appDate);
      
      SQLCommand command = getSqlCommandForUpdate(sqlString, parms);
      Collection<Map<String, Object>> results = command.execute();
      List<DcPregnanciesCargo> resultList = new ArrayList<DcPregnanciesCargo>();
      
      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());

      for(Map<String, Object> result : results)
      {
        DcPregnanciesCargo newCargo = new DcPregnanciesCargo();
        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
        populator.execute();
        resultList.add(newCargo);
      }
 
      DcPregnanciesCargo[] colrows = new DcPregnanciesCargo[resultList.size()];
      resultList.toArray(colrows);

      return colrows;
      
    }
    catch(CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
    }
     
  }  

  /**
   * Runs a gated query over pregnancies and their fetuses for the given ids. It returns at most
   * maxRows cargos, each holding only the fetus TERMINATION_DT in its start-date field.
   */
  public DcPregnanciesCargo[] findForYesHistoricalRecs(int maxRows, long[] indvId) throws GenericRunTimeException
  {
    Debug.println("findAll maxRows= " + maxRows);
    try
    {
      StringBuffer indvIdsStr = new StringBuffer();
      for(int i=0;i<indvId.length;i++)
      {
        indvIdsStr.append(indvId[i]);
        if(((i+1)!=indvId.length))
        {
          indvIdsStr.append(",");
        }
      }
      StringBuffer clause = new StringBuffer();
      // Neither subquery refers to the outer rows, so together they act as a single gate. The
      // joined S or P rows come back only when no matching fetus is still open and at least one
      // has a termination or delivery date; otherwise no rows come back. The text from getANSIDual
      // is placed just before the table list.
      clause.append("SELECT a.*, b.DELIVERY_DT,  b.TERMINATION_DT   "+DAOSqlHelper.getANSIDual()+", dc_pregnancies a, dc_preg_fetuses b  "+
      "WHERE NOT EXISTS ( "+
      "          SELECT d.indv_id AS indvid, d.history_seq AS historyseq, "+
      "                 d.create_user_id AS createuserid, "+
      "                 d.update_user_id AS updateuserid, "+
      "d.create_dt AS createdt, "+
      "                 d.unique_trans_id AS uniquetransid, d.eff_begin_dt AS effbegindt, "+
      "                 d.eff_end_dt AS effenddt, d.hist_nav_ind AS histnavind, "+
      "                 d.start_dt AS startdt, d.due_dt AS duedt, "+
      "                 nbr_of_births_expected AS nbrofbirthsexpected, "+
      "                 pregnancy_vrf_cd AS pregnancyvrfcd, report_dt AS reportdt, "+
      "                 discovery_dt AS discoverydt, timely_sw AS timelysw, "+
      "                 d.archive_dt AS archivedt, verf_received_dt AS verfreceiveddt, "+
      "                 d.preg_seq_num AS pregseqnum, "+
      "                 cal_third_trim_begin_dt AS calthirdtrimbegindt, "+
      "                 cal_conception_dt AS calconceptiondt, "+
      "                 d.ROWID "+
      "           FROM dc_pregnancies d, dc_preg_fetuses f "+
      "           WHERE d.indv_id IN ("+indvIdsStr+") "+
      "            AND d.PREG_SEQ_NUM = f.PREG_SEQ_NUM "+
      "             AND d.hist_nav_ind IN ('S', 'P') "+
      "              AND (f.termination_dt IS NULL and f.delivery_dt IS NULL))    "+
      "AND EXISTS ( "+
      "          SELECT d.indv_id AS indvid, d.history_seq AS historyseq, "+
      "                 d.create_user_id AS createuserid, "+
      "                 d.update_user_id AS updateuserid, d.create_dt AS createdt, "+
      "                 d.unique_trans_id AS uniquetransid, d.eff_begin_dt AS effbegindt, "+
      "                 d.eff_end_dt AS effenddt, d.hist_nav_ind AS histnavind, "+
      "                 start_dt AS startdt, due_dt AS duedt, "+
      "                 nbr_of_births_expected AS nbrofbirthsexpected, "+
      "                 pregnancy_vrf_cd AS pregnancyvrfcd, report_dt AS reportdt, "+
      "                 discovery_dt AS discoverydt, timely_sw AS timelysw, "+
      "                 d.archive_dt AS archivedt, verf_received_dt AS verfreceiveddt, "+
      "                 d.preg_seq_num AS pregseqnum, "+
      "                 cal_third_trim_begin_dt AS calthirdtrimbegindt, "+
      "                 cal_conception_dt AS calconceptiondt, "+
      "                  d.ROWID "+
      "            FROM dc_pregnancies d, dc_preg_fetuses f "+
      "           WHERE d.indv_id IN ("+indvIdsStr+") "+
      "             AND d.PREG_SEQ_NUM = f.PREG_SEQ_NUM and d.indv_id=f.indv_id "+
      "            AND hist_nav_ind IN ('S', 'P') "+
      "             AND (f.termination_dt IS NOT NULL OR f.delivery_dt IS NOT NULL))    "+
      "AND a.indv_id IN ("+indvIdsStr+")"+
      "    AND A.PREG_SEQ_NUM = b.PREG_SEQ_NUM  and A.indv_id=b.indv_id  AND a.hist_nav_ind IN ('S', 'P')");
      
      
      
      // getSqlCommand is given no parameter list, because the ids are already written into the SQL
      // three times.
      SQLCommand command = getSqlCommand(clause.toString());
      ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
      List<DcPregnanciesCargo> resultList = new ArrayList<DcPregnanciesCargo>();
      int listSize = results.size();
      int cnt = 0;
      // cnt is checked before the increment, so with maxRows 2 the loop admits rows at cnt 0 and 1
      // and stops at 2. A maxRows of 0 or less returns an empty array.
      for (int i = 0; i < listSize && cnt++ < maxRows; i++) {          
        DcPregnanciesCargo row = new DcPregnanciesCargo();
        // Only TERMINATION_DT is copied from each result map; the other selected columns are not
        // read.
        row.setStartDt((Timestamp)(results.get(i)).get("TERMINATION_DT"));
        resultList.add(row);
      }

      DcPregnanciesCargo[] colrows = new DcPregnanciesCargo[resultList.size()];
      resultList.toArray(colrows);

      return colrows;

    }
    catch(CheckedApplicationException e)
		{
			Debug.println(e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
  }

  /**
   * Finds open, unterminated pregnancies due between the two bound dates, inclusive, for
   * individuals with an open FS or TF eligibility record.
   */
  public DcPregnanciesCargo[] findPregnantDueIndividuals(int maxRows, Timestamp firstDayOfMonth, Timestamp lastDayOfMonth) throws GenericRunTimeException
  {
    StringBuffer sqlClause = new StringBuffer();
    try
    {
      sqlClause
                     .append("select " +
                             " INDV_ID AS INDVID," + 
                             " HISTORY_SEQ AS HISTORYSEQ," + 
                             " CREATE_USER_ID AS CREATEUSERID," + 
                             " UPDATE_USER_ID AS UPDATEUSERID," + 
                             " CREATE_DT AS CREATEDT," + 
                             " UNIQUE_TRANS_ID AS UNIQUETRANSID," + 
                             " EFF_BEGIN_DT AS EFFBEGINDT," + 
                             " EFF_END_DT AS EFFENDDT," + 
                             " HIST_NAV_IND AS HISTNAVIND," + 
                             " START_DT AS STARTDT," + 
                             " DUE_DT AS DUEDT," + 
                             " NBR_OF_BIRTHS_EXPECTED AS NBROFBIRTHSEXPECTED," + 
                             " PREGNANCY_VRF_CD AS PREGNANCYVRFCD," + 
                             " REPORT_DT AS REPORTDT," + 
                             " DISCOVERY_DT AS DISCOVERYDT," + 
                             " TIMELY_SW AS TIMELYSW," + 
                             " ARCHIVE_DT AS ARCHIVEDT," + 
                             " VERF_RECEIVED_DT AS VERFRECEIVEDDT," + 
                             " PREG_SEQ_NUM AS PREGSEQNUM," + 
                             " CAL_THIRD_TRIM_BEGIN_DT AS CALTHIRDTRIMBEGINDT," + 
                             " CAL_CONCEPTION_DT AS CALCONCEPTIONDT," + 
                             " rowid from DC_PREGNANCIES");
      // The alias dp is appended right after the table name in the select text, giving the dp.*
      // references below their target.
      sqlClause.append(" dp WHERE dp.termination_dt IS NULL ");
      sqlClause.append(" AND dp.eff_end_dt IS NULL ");
      sqlClause.append(" AND dp.due_dt >= ? ");
      sqlClause.append(" AND dp.due_dt <= ? ");
      // EXISTS with SELECT 1 only tests for a matching eligibility row, so several matches do not
      // duplicate a pregnancy.
      sqlClause.append(" AND EXISTS ( ");
      sqlClause.append("\t SELECT 1 ");
      sqlClause.append("     FROM cv_ed_mci_edg_individual CV ");
      sqlClause.append(" \t\tWHERE CV.indv_id = dp.indv_id ");
      sqlClause.append(" \t\tAND CV.program_cd IN ('FS', 'TF') ");
      sqlClause.append(" \t\tAND CV.elig_eff_end_dt IS NULL ) ");

      Debug.println("findPregnantDueIndividuals clause = " + 
                         sqlClause.toString());
      List<Object> parms = new ArrayList<Object>();
      // firstDayOfMonth fills the lower due-date placeholder and lastDayOfMonth the upper one, in
      // that order.
      parms.add(firstDayOfMonth);
      parms.add(lastDayOfMonth);
      SQLCommand command = getSqlCommandForUpdate(sqlClause.toString(), parms);
      ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
      List<DcPregnanciesCargo> resultList = new ArrayList<DcPregnanciesCargo>();
      
      DefaultPropertyPopulator cargoPopulator =
        new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());

      for (Map<String, Object> result : results) {
        DcPregnanciesCargo newCargo = new DcPregnanciesCargo();
        ObjectPopulator populator =
          new ObjectPopulator(result, newCargo, cargoPopulator);
        populator.execute();

        resultList.add(newCargo);
      }

      DcPregnanciesCargo[] colrows =
        new DcPregnanciesCargo[resultList.size()];
      resultList.toArray(colrows);

      return colrows;
    }
    catch(CheckedApplicationException e)
    {
          throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  
  /**
   * Lists open, unterminated pregnancies due on or before the end of the month given by nextMonth,
   * with their case numbers, for individuals with active MA TP40 eligibility on that case.
   */
  public DcPregnanciesCargo[] findCaseNumByDueDtActiveIndvs(int maxRows, String nextMonth) throws GenericRunTimeException
  {
    StringBuffer sqlClause = new StringBuffer();
    try
    {
      sqlClause.append("SELECT /*+ parallel(dcp 4)*/");
      // CASE_NUM is aliased as UNIQUE_TRANS_ID, so the populator receives the case number under
      // that column name. Only that field, INDV_ID and DUE_DT are filled.
      sqlClause.append(" dcin.CASE_NUM UNIQUE_TRANS_ID, dcp.INDV_ID, dcp.DUE_DT");
      sqlClause.append("  FROM DC_PREGNANCIES dcp, DC_CASE_INDIVIDUAL_B dcin");
      sqlClause.append(" WHERE dcin.INDV_ID = dcp.INDV_ID");
      sqlClause.append("   AND dcp.DUE_DT IS NOT NULL");
      // The bound value is a first-of-month date. Adding one month and subtracting one day gives
      // that month's last day, and there is no lower bound, so earlier due dates also match.
      sqlClause.append("   AND dcp.DUE_DT <= (cast(? as DATE) + INTERVAL '1' MONTH - INTERVAL '1' DAY) ");
      sqlClause.append("   AND dcp.EFF_END_DT IS NULL");
      sqlClause.append("   AND dcp.TERMINATION_DT IS NULL"); 
      sqlClause.append("   AND EXISTS");
      sqlClause.append(" (SELECT NULL");
      sqlClause.append("          FROM CV_ED_MCI_EDG_INDIVIDUAL cv");
      sqlClause.append("         WHERE cv.INDV_ID = dcin.INDV_ID");
      sqlClause.append("           AND cv.CASE_NUM = dcin.CASE_NUM");
      sqlClause.append("           AND cv.PROGRAM_CD = 'MA'");
      sqlClause.append("           AND cv.TYPE_OF_ASSISTANCE_CD = 'TP40'");
      sqlClause.append("           AND cv.PART_STATUS_CD IN ('EA','EC')");
      sqlClause.append("           AND cv.ELIG_EFF_END_DT IS NULL)");
            
      Debug.println("SQL Clause = " + sqlClause.toString());
      List<Object> parms = new ArrayList<Object>();
      
      try{
      // nextMonth in YYYY-MM is rewritten as MM-YYYY and prefixed with "01-". On ParseException
      // the message is only logged, and parms stays empty.
      parms.add("01-" + DateFormatter.convSrcToDestinationDtFormat(nextMonth,"YYYY-MM","MM-YYYY"));
      } catch (ParseException e) {
          Debug.println("Exception in findCaseNumByDueDtActiveIndvs ::" + e.getMessage());
      }
      
      SQLCommand command = getSqlCommandForUpdate(sqlClause.toString(), parms);
      ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
      List<DcPregnanciesCargo> resultList = new ArrayList<DcPregnanciesCargo>();
      
      DefaultPropertyPopulator cargoPopulator =
        new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());

      for (Map<String, Object> result : results) {
        DcPregnanciesCargo newCargo = new DcPregnanciesCargo();
        ObjectPopulator populator =
          new ObjectPopulator(result, newCargo, cargoPopulator);
        populator.execute();

        resultList.add(newCargo);
      }

      DcPregnanciesCargo[] colrows =
        new DcPregnanciesCargo[resultList.size()];
      resultList.toArray(colrows);

      return colrows;
    }
    catch(CheckedApplicationException e)
    {
        throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
   /**
    * Finds rows for one individual and history sequence, narrowed to one pregnancy sequence unless
    * the cargo's PREG_SEQ_NUM is 0.
    */
   public DcPregnanciesCargo[] findByIndvIdPregHistSeqNum(int maxRows, DcPregnanciesCargo pregnancyCargo)
            throws GenericRunTimeException {
        Debug.println("findByIndvIdPregHistSeqNum ---> maxRows= " + maxRows);
        Map<String, Object> map = new HashMap<String, Object>();
        
        try {
            StringBuffer whereClause =
            		new StringBuffer();
            		whereClause.append("INDV_ID =");
            		whereClause.append(pregnancyCargo.getIndvId());
            // 0 means any pregnancy. For example, individual 9, preg 0 and history 3 give "INDV_ID
            // =9 and HISTORY_SEQ =3".
            if (pregnancyCargo.getPregSeqNum() != 0) {
            	whereClause.append(" and PREG_SEQ_NUM =");
                whereClause.append(pregnancyCargo.getPregSeqNum());
            }
            
            whereClause.append(" and HISTORY_SEQ =");
            whereClause.append(pregnancyCargo.getHistorySeq());
            
            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        
    }
   /**
    * Same clause as findByIndvIdPregHistSeqNum, but it reads only the audit store and marks every
    * returned row with void switch 'Y'.
    */
   public DcPregnanciesCargo[] findByIndvIdPregHistSeqNumVoid(int maxRows, DcPregnanciesCargo pregnancyCargo)
           throws GenericRunTimeException {
       Debug.println("findByIndvIdPregHistSeqNum ---> maxRows= " + maxRows);
       Map<String, Object> map = new HashMap<String, Object>();
       
       try {
           StringBuffer whereClause =
           		new StringBuffer();
           		whereClause.append("INDV_ID =");
           		whereClause.append(pregnancyCargo.getIndvId());
           if (pregnancyCargo.getPregSeqNum() != 0) {
           	whereClause.append(" and PREG_SEQ_NUM =");
               whereClause.append(pregnancyCargo.getPregSeqNum());
           }
           
           whereClause.append(" and HISTORY_SEQ =");
           whereClause.append(pregnancyCargo.getHistorySeq());
           
           map.put("READY_WHERE_CLAUSE", whereClause.toString());
    	   // No live-table query is made here, so the result contains audit rows only.
    	   DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcPregnanciesCargo().getTYPE());
	       Collection<DomainObject> coll1 = auditDAO.getAll(map);
	       for (DomainObject dObj : coll1) {
	             ((DcPregnanciesCargo)dObj).setVoidSw('Y');
	             }
	       DcPregnanciesCargo[] colrows = new DcPregnanciesCargo[coll1.size()];
	       coll1.toArray(colrows);
        	return colrows;
       } catch (CheckedApplicationException e) {
           throw new GenericRunTimeException(e.getMessage(), e);
       }
       
   }
    
    /**
     * Finds the individual's rows that are active at the cargo's begin date or ended within the
     * two months before it. The ? placeholders have their values stored in the map as INDV_ID,
     * DATE1, DATE2 and DATE3.
     */
    public DcPregnanciesCargo[] getAllPregByCaseIndvAndEdmByMA(int maxRows, DcPregnanciesCargo cargo)
            throws GenericRunTimeException {
          
          Map<String, Object> map = new HashMap<String, Object>();
          try {
              // Because AND binds tighter than OR, the first branch is "begin <= DATE1 AND end IS
              // NULL" or "end >= DATE2". The HIST_NAV_IND test limits only the add_months branch,
              // where the end date plus two months reaches DATE3.
              String whereClause =
                  "INDV_ID = ? " + " AND (" +
                                  "(EFF_BEGIN_DT  <= CAST(? AS DATE) AND EFF_END_DT IS NULL OR EFF_END_DT>= CAST(? AS DATE) ) OR "+
                                  "(add_months(EFF_END_DT ,2) >= CAST(? AS DATE))"+
                                  "AND HIST_NAV_IND IN ('S','P')" + ") ";
              
              map.put("READY_WHERE_CLAUSE", whereClause);
              map.put("INDV_ID", cargo.getIndvId());
              // DATE1 is whatever DateComparisons.getLastDayOfDate returns for the cargo's begin
              // date. DATE2 and DATE3 are that begin date unchanged.
              map.put("DATE1", DateFormatter.getDateForWhereNoCast(DateComparisons.getLastDayOfDate(cargo.getEffBeginDt())));
              map.put("DATE2", DateFormatter.getDateForWhereNoCast(cargo.getEffBeginDt()));
              map.put("DATE3", DateFormatter.getDateForWhereNoCast(cargo.getEffBeginDt()));
          
              return getReturnCargo(map);
              
              } catch (Exception e) {
                  throw new GenericRunTimeException(e.getMessage(), e);
              }
      }    
  
   /**
    * Variant with explicit grouping: it requires begin <= DATE1 and then an open row, an end on or
    * after DATE2, or an end whose two-month extension reaches DATE3. It has no history filter and
    * returns the newest begin first.
    */
   public DcPregnanciesCargo[] getAllPregByCaseIndvAndEdmByMAForED(int maxRows, DcPregnanciesCargo cargo)
         throws GenericRunTimeException {
     
     Map<String, Object> map = new HashMap<String, Object>();
     try {
         // For example, a row ending one month before the cargo's begin date passes through the
         // add_months test even though its end date is before DATE2.
         String whereClause =
             "INDV_ID = ? " +
                               " AND (EFF_BEGIN_DT  <= CAST(? AS DATE) AND " +
                                            "(EFF_END_DT IS NULL OR (EFF_END_DT>= CAST(? AS DATE) OR "+
                                               "(add_months(EFF_END_DT ,2) >= CAST(? AS DATE))))" + ") " +
                                                                   "ORDER BY EFF_BEGIN_DT DESC ";
         
         map.put("READY_WHERE_CLAUSE", whereClause);
         map.put("INDV_ID", cargo.getIndvId());
         map.put("DATE1", DateFormatter.getDateForWhereNoCast(DateComparisons.getLastDayOfDate(cargo.getEffBeginDt())));
         map.put("DATE2", DateFormatter.getDateForWhereNoCast(cargo.getEffBeginDt()));
         map.put("DATE3", DateFormatter.getDateForWhereNoCast(cargo.getEffBeginDt()));
     
         return getReturnCargo(map);
         
         } catch (Exception e) {
             throw new GenericRunTimeException(e.getMessage(), e);
         }
 }
   
   /**
    * Returns the current rows, with no effective end date, for all given individuals, in any
    * history state.
    */
   public DcPregnanciesCargo[] findAllPregRecOnCaseActive(int maxRows, long[] indvId) throws GenericRunTimeException {
       Debug.println("findAll maxRows= " + maxRows);
       try {
           StringBuffer indvIdsStr = new StringBuffer();
           for(int i = 0;i<indvId.length ;i++) {
               indvIdsStr.append(indvId[i]);
               if(((i+1)!=indvId.length)) {
                   indvIdsStr.append(",");
               }
           }
           Map<String, Object> map = new HashMap<String, Object>();    
          
           StringBuffer clause = new StringBuffer();
               clause.append(" INDV_ID IN (");
               clause.append(indvIdsStr);
               clause.append(") AND EFF_END_DT IS NULL");
               
           map.put("READY_WHERE_CLAUSE", clause.toString());
           return getReturnCargo(map);
       }
       catch(CheckedApplicationException e) {
         // Both handlers log the exception at WARNING before wrapping it, so failures are recorded
         // here even if the caller swallows them.
         LOGGER.log(Level.WARNING, "CheckedApplicationException in findAllPregRecOnCaseActive method of DcPregnanciesDAO", e);
           throw new GenericRunTimeException(e.getMessage(), e);
       }
       catch(Exception e) {
         LOGGER.log(Level.WARNING, "Exception in findAllPregRecOnCaseActive method of DcPregnanciesDAO", e);
         throw new GenericRunTimeException(e.getMessage(), e);
       }
   }
   
   /**
    * Comma-string version of findByPregnantIndvId: it returns current S or P rows for every listed
    * id, after toIndvIdList has checked that each id parses as a number.
    */
   public DcPregnanciesCargo[] findByPregnantIndvIds(int maxRows, String indvIds) throws GenericRunTimeException {
       Map<String, Object> map = new HashMap<String, Object>();    
       try {
           String whereClause = " INDV_ID IN (" + toIndvIdList(indvIds) + ")"+
                           " AND EFF_END_DT  is Null " + 
                           " AND HIST_NAV_IND IN ('S','P') ";
           map.put("READY_WHERE_CLAUSE", whereClause);
           return getReturnCargo(map);
       } catch(CheckedApplicationException e) {
           throw new GenericRunTimeException(e.getMessage(), e);
       }
   }

   /**
    * Finds rows for the individual where benMonth lies between the third-trimester start month and
    * the due month, inclusive. benMonth is compared as YYYYMM text.
    */
   public DcPregnanciesCargo[] checkForPregWomanOnlyCase(int maxRows, long indvId , String benMonth) throws GenericRunTimeException{
       StringBuffer sqlClause = new StringBuffer();
       try{
           sqlClause.append(" select * from DC_PREGNANCIES A where ");
           sqlClause.append(" A.indv_id = ?");  
           // Both sides are six-digit YYYYMM strings, so text order matches calendar order. A row
           // with a null third-trimester date or due date gives a null to_char and never matches.
           sqlClause.append(" AND to_char(A.CAL_THIRD_TRIM_BEGIN_DT,'YYYYMM')<= ?");
           sqlClause.append(" AND to_char(A.DUE_DT,'YYYYMM') >= ?");
           List<Object> parms = new ArrayList<Object>();
           parms.add(Long.valueOf(indvId));
           // benMonth is bound twice, once for each month comparison.
           parms.add(benMonth);
           parms.add(benMonth);
           SQLCommand command = getSqlCommandForUpdate(sqlClause.toString(), parms);
           ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
           List<DcPregnanciesCargo> resultList = new ArrayList<DcPregnanciesCargo>();
           
           DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
           cargoPopulator.setMapper(new CargoPropertyMapper());

           for(Map<String, Object> result : results)
           {
             DcPregnanciesCargo newCargo = new DcPregnanciesCargo();
             ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
             populator.execute();
             resultList.add(newCargo);
           }
           
           DcPregnanciesCargo[] colrows = new DcPregnanciesCargo[resultList.size()];
           resultList.toArray(colrows);

           return colrows;
       }       
       catch(Exception e)
       {
            throw new GenericRunTimeException(e.getMessage(), e);
       }
   }
}
