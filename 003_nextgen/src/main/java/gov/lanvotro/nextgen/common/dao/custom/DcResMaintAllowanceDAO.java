/*
 * Reads rows of the DC_RES_MAINT_ALLOWANCE table, filtered by individual, residence sequence
 * number, community spouse or effective dates, and returns them as arrays of
 * DcResMaintAllowanceCargo. Most finders build a where-clause text from cargo or argument values
 * and put it into a map under "READY_WHERE_CLAUSE". They pass that map to getReturnCargo, which
 * runs the inherited getAll and copies the collection into an array. The two history finders can
 * also query the audit DAO with the same map and append its rows, each marked with voidSw 'Y'. Two
 * methods instead run a full SQL statement through SQLCommand. Checked failures are rethrown as
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcResMaintAllowanceCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcResMaintAllowanceGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adds hand-written finders to the generated DAO; each call builds its own map, so no query state
 * is kept between calls.
 */
public class DcResMaintAllowanceDAO extends DcResMaintAllowanceGenDAO {
  
    /**
     * Shared by every instance; only some finders log a failure before wrapping it.
     */
    private static ILog logger = FwLogger4J.getInstance();
    
  /**
   * 
   * generate return cargo.
   * 
   * @param Map which contains the where clause for the query
   * @return The DcResMaintAllowanceCargo[]
   * @exception CheckedApplicationException
   */
  private DcResMaintAllowanceCargo[] getReturnCargo(Map map)
      throws CheckedApplicationException {
    // The map's where clause is the whole filter here, and getAll does the query. The array is
    // sized to the collection, so toArray fills it in place, and an empty collection gives a
    // zero-length array.
    Collection<DcResMaintAllowanceCargo> coll = getAll(map);
    DcResMaintAllowanceCargo colrows[] = new DcResMaintAllowanceCargo[coll
        .size()];
    coll.toArray(colrows);
    return colrows;
  }

  /**
   * Rebuilds a comma separated list of individual ids from its numeric values.
   */
  private static String toIdList(String ids) {
    // Each piece is trimmed and parsed as a long, then written back in decimal, so " 12, 007"
    // becomes "12,7". A piece that is not a number, including an empty input string, throws
    // NumberFormatException.
    String[] parts = ids.split(",");
    StringBuilder list = new StringBuilder();
    for (int i = 0; i < parts.length; i++) {
      if (i > 0) {
        list.append(",");
      }
      list.append(Long.parseLong(parts[i].trim()));
    }
    return list.toString();
  }
  
  /**
   * Return the cargo based on the Individual Id.
   * 
   * @param maxRows
   * @param DcResMaintAllowanceCargo cargo
   */
  public DcResMaintAllowanceCargo[] findByIndvIDOnly(int maxRows,
      DcResMaintAllowanceCargo cargo) throws GenericRunTimeException {
    Map<String,Object> map = new HashMap<String,Object>();
    try {
      
      // Has no HIST_NAV_IND condition, unlike findByIndvId, so it returns every row for the
      // individual whatever its history flag.
      String whereClause = " INDV_ID = " + cargo.getIndvId();

      map.put("READY_WHERE_CLAUSE", whereClause);

      return getReturnCargo(map);
    }
    catch (CheckedApplicationException e) {

      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  
  /**
   * Return the cargo based on the Individual Id.
   * 
   * @param maxRows
   * @param DcResMaintAllowanceCargo cargo which has individual Id.
   * @throws GenericRunTimeException
   */
  public DcResMaintAllowanceCargo[] findByIndvId(int maxRows,
      DcResMaintAllowanceCargo cargo) throws GenericRunTimeException {
    Map<String,Object> map = new HashMap<String,Object>();
    try {

      // Limits the rows to HIST_NAV_IND values S and P, the same filter the other individual and
      // residence finders use.
      String whereClause = " INDV_ID = " + cargo.getIndvId()
          + " AND HIST_NAV_IND in ('S','P')";

      map.put("READY_WHERE_CLAUSE", whereClause);

      return getReturnCargo(map);
    }
    catch (CheckedApplicationException e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }



  public DcResMaintAllowanceCargo[] findByResSeqNum(int maxRows, long resSeqNum)
      throws GenericRunTimeException {
    Map<String,Object> map = new HashMap<String,Object>();
    try {

      // Same filter as findByIndvId, but keyed on the residence sequence number instead of the
      // individual.
      String whereClause = " RES_SEQ_NUM = " + resSeqNum
          + " AND HIST_NAV_IND in ('S','P')";
      map.put("READY_WHERE_CLAUSE", whereClause);

      return getReturnCargo(map);
    }
    catch (CheckedApplicationException e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }


  /**
   * Return the cargo for the History navigation.
   * 
   * @param maxRows
   * @param args which contains from date, todate, void pattern and
   *          the res seq num.
   * @throws GenericRunTimeException
   */

  public DcResMaintAllowanceCargo[] findHistoryByResSeqNum(int maxRows,
      List args) throws GenericRunTimeException {

    // retrieve the args
    Timestamp effBeginFromDate = (Timestamp)args.get(0);
    Timestamp effBeginToDate = (Timestamp)args.get(1);
    Boolean voidSw = (Boolean)args.get(2);

    // Index 3 must hold a Long. A different type fails the cast before the try block, so that
    // ClassCastException reaches the caller unwrapped.
    long resSeqNum = ((Long)args.get(3)).longValue();

    FwCalendar.getInstance();
    Map<String,Object> map = new HashMap<String,Object>();
    try {
      StringBuffer clause = new StringBuffer();
      clause.append(" RES_SEQ_NUM = ");
      clause.append(resSeqNum);


      // Keeps rows that end after the from date or have no end date. With a from date in March, a
      // row that ended in February is dropped and an open-ended row is kept.
      if (effBeginFromDate != null) {
        clause.append(" AND ( EFF_END_DT >");
        clause.append(DateFormatter
            .getDateForWhereClauseAnsi(effBeginFromDate));
        clause.append(" OR  EFF_END_DT IS NULL) ");
      }

      // Keeps rows that start on or before the to date. Together with the check above, only rows
      // that overlap the window remain. A null bound skips its own condition.
      if (effBeginToDate != null) {
        clause.append(" AND EFF_BEGIN_DT <=");
        clause.append(DateFormatter.getDateForWhereClauseAnsi(effBeginToDate));
      }

      // The ORDER BY goes into the same where-clause string, so it must stay the last thing
      // appended. Any condition added after it would fall inside the ordering.
      clause.append(" ORDER BY   EFF_BEGIN_DT ,UPDATE_DT ASC");

      String whereClause = clause.toString();
      map.put("READY_WHERE_CLAUSE", whereClause);

      /* is the audit aware check is made */
      if (voidSw == false) {
        // With voidSw false only live rows are returned. A null voidSw throws on unboxing, and the
        // catch below wraps it.
        return getReturnCargo(map);
      }
      else {
        // Live rows are fetched first. The same map is then run against the audit DAO for this
        // cargo type, and each audit row is set to voidSw 'Y' and appended. The result lists live
        // rows in date order followed by audit rows, and it is not sorted again.
        Collection<DcResMaintAllowanceCargo> coll = getAll(map);
        //the audit records for the same clause are added and flagged as voided
        DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcResMaintAllowanceCargo().getTYPE());
        Collection<DomainObject> coll1 = auditDAO.getAll(map);
        for (DomainObject dObj : coll1) {
          ((DcResMaintAllowanceCargo)dObj).setVoidSw('Y');
          coll.add((DcResMaintAllowanceCargo)dObj);
        }

        DcResMaintAllowanceCargo colrows[] = new DcResMaintAllowanceCargo[coll
            .size()];
        coll.toArray(colrows);
        return colrows;
      }
    }
    catch (Exception e) {
      // Catches every exception, including cast failures on the audit rows, and rethrows it as a
      // runtime exception.
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  
  public DcResMaintAllowanceCargo[] findByEffDateRange(int maxRows,
      DcResMaintAllowanceCargo cargo) throws GenericRunTimeException {
    Map<String,Object> map = new HashMap<String,Object>();
    try {
      // Selects rows of the individual that overlap the cargo's span: they begin by rmaEndDt and
      // end on or after effBeginDt, or are open-ended. If rmaEndDt formats to null, the test
      // becomes EFF_BEGIN_DT <= EFF_BEGIN_DT, so there is no upper bound for rows with a begin
      // date. The end test uses RMA_END_DT, not EFF_END_DT.
      String whereClause = " INDV_ID = " + cargo.getIndvId()
          + "  AND (EFF_BEGIN_DT <= "
          + (((DateFormatter.getDateForWhereClause(cargo.getRmaEndDt())) != null) ? (DateFormatter
              .getDateForWhereClause(cargo.getRmaEndDt())) : "EFF_BEGIN_DT")
          + " AND (RMA_END_DT >= "
          + DateFormatter.getDateForWhereClause(cargo.getEffBeginDt())
          + " OR RMA_END_DT IS NULL)) "; 
      map.put("READY_WHERE_CLAUSE", whereClause);
      return getReturnCargo(map);
    }
    catch (CheckedApplicationException e) {
      // Both catch blocks wrap the same way, so callers always see GenericRunTimeException.
      throw new GenericRunTimeException(e.getMessage(), e);
    }
    catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  
  /**
  method name : findByNextCsrmaRecord <br>
  description : get the next dc_res_maint_allowance record  <br>
  arguments   : maxRows,DcResMaintAllowanceCargo<br>
  return type : DcResMaintAllowanceCargo[]<br>
  exception   : GenericRunTimeException<br>
  */
  public DcResMaintAllowanceCargo[] findByNextCsrmaRecord(int maxRows,DcResMaintAllowanceCargo cargo)  
  throws GenericRunTimeException{
    Map<String,Object> map = new HashMap<String,Object>();
    try { 
        StringBuffer clause = new StringBuffer();
        clause.append(" indv_id =");
        clause.append(cargo.getIndvId());
        clause.append(" and res_seq_num = ");
        clause.append(cargo.getResSeqNum()); 
        // Takes rows that begin strictly after the cargo's begin date, in ascending order, so the
        // nearest later record is at index 0.
        clause.append(" and eff_begin_dt >");
        clause.append(DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()));
        clause.append(" order by eff_begin_dt,update_dt");
        // The StringBuffer itself goes into the map here, where other finders store a String.
        map.put("READY_WHERE_CLAUSE", clause);
        return getReturnCargo(map);
    }catch (Exception e) {
        logger.log("exception",4,e);
        throw new GenericRunTimeException(e.getMessage(), e); 
    }
    }

  /**
  method name : findByPreviousCsrmaRecord <br>
  description : to get the previous dc_res_maint_allowance record <br>
  arguments   : maxRows,DcResMaintAllowanceCargo<br>
  return type : DcResMaintAllowanceCargo[]<br>
  exception   : GenericRunTimeException<br>
  */

  public DcResMaintAllowanceCargo[] findByPreviousCsrmaRecord(int maxRows,DcResMaintAllowanceCargo cargo)  
  throws GenericRunTimeException{  
    Map<String,Object> map = new HashMap<String,Object>();
    try { 
        StringBuffer clause = new StringBuffer();
        clause.append(" indv_id =");
        clause.append(cargo.getIndvId());
        clause.append(" and res_seq_num = ");
        clause.append(cargo.getResSeqNum()); 
        // Takes rows that begin strictly before the cargo's begin date, still in ascending order,
        // so the nearest earlier record is the last element, not the first.
        clause.append(" and eff_begin_dt <");
        clause.append(DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()));
        clause.append(" order by eff_begin_dt,update_dt");
        map.put("READY_WHERE_CLAUSE", clause);
        return getReturnCargo(map);
    }catch (Exception e) {
        logger.log("exception",4,e);
        throw new GenericRunTimeException(e.getMessage(), e); 
    }
    }


  public DcResMaintAllowanceCargo[] findByIndividualsInCase(int maxRows,
      long[] indvId) throws GenericRunTimeException {

    Debug.println("findByIndividualsInCase maxRows= " + maxRows);
    try {
      Map<String,Object> map = new HashMap<String,Object>();
      StringBuffer clause = new StringBuffer();
      clause.append(" INDV_ID IN (");

      // Joins the ids with commas and no trailing comma: {5,9} gives "5,9". An empty array leaves
      // the IN list empty.
      for (int i = 0; i < indvId.length; i++) {

        clause.append(indvId[i]);

        if (i + 1 != indvId.length) {
          clause.append(",");
        }
      }

        // Only S and P history rows are kept, sorted so that rows for the same individual sit
        // together.
        clause.append(") AND HIST_NAV_IND IN ('S','P') ");
        clause.append(" ORDER BY INDV_ID");

        Debug.println(clause.toString());

        map.put("READY_WHERE_CLAUSE", clause.toString());

        return getReturnCargo(map);
    }
    catch (CheckedApplicationException e) {

      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }


  public DcResMaintAllowanceCargo[] findHistoryRecsByIndividualsInCase(
      int maxRows, List args) throws GenericRunTimeException {

    Debug.println("findHistoryRecsByIndividualsInCase maxRows= " + maxRows);

    // retrieve the args
    try {

      Timestamp effBeginFromDate = (Timestamp)args.get(0);
      Timestamp effBeginToDate = (Timestamp)args.get(1);
      Boolean voidSw = (Boolean)args.get(2);

      // Here index 3 is a comma-separated String of ids, not a Long. It goes through toIdList, so
      // only parsed numbers reach the clause, and a parse failure is wrapped by the catch below.
      String indvId = (String)args.get(3);

      Map<String,Object> map = new HashMap<String,Object>();
      StringBuffer clause = new StringBuffer();
      clause.append(" INDV_ID IN (");
      clause.append(toIdList(indvId));
      clause.append(") ");


      // The date filters work as in findHistoryByResSeqNum: the from date drops rows that ended on
      // or before it, and the to date drops rows that start after it.
      if (effBeginFromDate != null) {
        clause.append(" AND ( EFF_END_DT >");
        clause.append(DateFormatter
            .getDateForWhereClauseAnsi(effBeginFromDate));
        clause.append(" OR  EFF_END_DT IS NULL) ");
      }

      if (effBeginToDate != null) {
        clause.append(" AND EFF_BEGIN_DT <=");
        clause.append(DateFormatter.getDateForWhereClauseAnsi(effBeginToDate));
      }

      // Sorted only by individual. Unlike the single-residence history finder, rows of one
      // individual are not ordered by date.
      clause.append(" ORDER BY INDV_ID");

      Debug.println(clause.toString());

      map.put("READY_WHERE_CLAUSE", clause.toString());

      /* is the audit aware check is made */
      if (voidSw == false) {
        return getReturnCargo(map);
      }
      else {
        // The audit merge is the same as in findHistoryByResSeqNum: audit rows come after live
        // rows and are flagged voidSw 'Y'.
        Collection<DcResMaintAllowanceCargo> coll = getAll(map);
        //the audit records for the same clause are added and flagged as voided
        DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcResMaintAllowanceCargo().getTYPE());
        Collection<DomainObject> coll1 = auditDAO.getAll(map);
        for (DomainObject dObj : coll1) {
          ((DcResMaintAllowanceCargo)dObj).setVoidSw('Y');
          coll.add((DcResMaintAllowanceCargo)dObj);
        }

        DcResMaintAllowanceCargo colrows[] = new DcResMaintAllowanceCargo[coll
            .size()];
        coll.toArray(colrows);
        return colrows;
      }
    }
    catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  /**
   * Method to return the records whose community spouse individual id matches
   * and which are effective between edm and the last day of edm.
   * @return DcResMaintAllowanceCargo
   * @throws GenericRunTimeException
   */
  public DcResMaintAllowanceCargo[] findByCaseIndvForMA(int maxRows, long indivId, Timestamp lastDayOfEdm, Timestamp edm)
     throws GenericRunTimeException {
      EDBCLogger.debug("DcCSRMADAO#findByCaseIndvForMA START for person id : " + indivId);
      try {          
          Map<String,Object> map = new HashMap<String,Object>();

          StringBuffer whereClause = new StringBuffer();
          // Matches the community spouse column, not INDV_ID, so the id passed is the spouse's.
          whereClause.append(" INDV_ID_SEQ_COMM_SPOUSE =  " );
          whereClause.append(indivId) ;
          
          // Keeps rows that begin by lastDayOfEdm and have not ended before edm. For a March
          // month, a row starting mid-March and open-ended is kept, and one that ended in February
          // is dropped. Newest begin date comes first within each individual.
          whereClause.append(" AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClause(lastDayOfEdm) +
                  "  AND (EFF_END_DT IS NULL or EFF_END_DT >= "+ DateFormatter.getDateForWhereClause(edm) + ") "+
                  " ORDER BY INDV_ID, EFF_BEGIN_DT DESC ");
          
          //add where claues to Map for further execution
          map.put("READY_WHERE_CLAUSE", whereClause);
          
          // Logged once the clause is built but before the query runs, so an END entry does not
          // mean the query succeeded.
          EDBCLogger.debug("DcCSRMADAO#findByCaseIndvForMA END for person id : " + indivId);
          
        return getReturnCargo(map);
        
      }catch (CheckedApplicationException e){
          Debug.println("Exception in findByNextRecord in DcCSRMADAO" + e);
          throw new GenericRunTimeException(e.getMessage(), e);
    }catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }


/**
  * Returns an array with one empty slot when none of the individuals has an
  * open-ended record but at least one has an end-dated record, otherwise an
  * empty array.
  * 
  * @param maxRows
  * @param indvId the individual ids.
  * @throws GenericRunTimeException
  */
  public DcResMaintAllowanceCargo[] findForYesHistoricalRecs(int maxRows,long[] indvId)
     throws GenericRunTimeException {
     Debug.println("findAll maxRows= " + maxRows);
    try {
      StringBuffer indvIdsStr = new StringBuffer();
      // The id list is built once and reused in both subqueries, so both test the same set of
      // individuals.
      for (int i = 0; i < indvId.length; i++) {
        indvIdsStr.append(indvId[i]);

        if (i + 1 != indvId.length) {
          indvIdsStr.append(",");
        }
      }

      StringBuffer clause = new StringBuffer();
      
      // DUAL yields one row only when none of the individuals has an S/P row with a null end date
      // and at least one has an S/P row with an end date. For example, ids {5,9} where 5 has only
      // end-dated rows and 9 has none gives one row. If 9 had an open-ended row, it gives none.
      clause.append(" SELECT 1 FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM dc_res_maint_allowance WHERE INDV_ID IN (");
      clause.append(indvIdsStr);
      clause.append(")");
      clause.append(" AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NULL ) AND EXISTS (SELECT 1 FROM dc_res_maint_allowance " +
                      "WHERE INDV_ID IN (");
      clause.append(indvIdsStr);
      clause.append(") AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NOT NULL) ");
      
      SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause.toString());
      ArrayList<Map<String, Object>> results = (ArrayList)command.execute();
      // Only the row count is used. The array has length 0 or 1 and its slot stays null, so
      // callers can test only its length.
      DcResMaintAllowanceCargo cargos[] = new DcResMaintAllowanceCargo[results.size()];  
      return (cargos);  
    }
    catch (CheckedApplicationException e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Return the cargo based on the Individual Id and resSeqNum.
   * 
   * @param maxRows
   * @param DcResMaintAllowanceCargo cargo which has individual Id.
   * @throws GenericRunTimeException
   */
  public DcResMaintAllowanceCargo[] findResSeqAndIndvId(int maxRows, DcResMaintAllowanceCargo cargo)
         throws GenericRunTimeException {
        Map<String,Object> map = new HashMap<String,Object>();
        try {
       
           StringBuffer clause = new StringBuffer();
           // Needs both individual and residence sequence number to match, and keeps only S and P
           // history rows.
           clause.append(" indv_id =");
           clause.append(cargo.getIndvId());
           clause.append(" and res_seq_num = ");
           clause.append(cargo.getResSeqNum());
           clause.append(" and hist_nav_ind in ('S','P')");
           map.put("READY_WHERE_CLAUSE", clause);
           return getReturnCargo(map);
       }catch (Exception e) {
            logger.log("exception",4,e);
            throw new GenericRunTimeException(e.getMessage(), e);
       }
  }

  
  /**
   * Return the open-ended records of the individual.
   * 
   * @param maxRows
   * @param cargo which has individual Id.
   * @return the matching records
   * @throws GenericRunTimeException
   */
  public DcResMaintAllowanceCargo[] findopenEndedRecord(int maxRows, DcResMaintAllowanceCargo cargo)
  		   throws GenericRunTimeException {
        Map<String,Object> map = new HashMap<String,Object>();
		try {
      
       		// A null EFF_END_DT marks the open-ended record. Only S and P rows are searched.
       		String whereClause = "INDV_ID = "+ cargo.getIndvId()+ " AND EFF_END_DT IS NULL " 
       			+ " AND HIST_NAV_IND IN ('S','P') ";
       		
			map.put("READY_WHERE_CLAUSE", whereClause);
       		return getReturnCargo(map);
		}
		catch ( CheckedApplicationException e )
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}
  }
  
  /**
   * Return the records of the individual effective on the given date.
   * 
   * @param maxRows
   * @param indvIds the individual Id.
   * @param date the date to check
   * @return the matching records
   * @throws GenericRunTimeException
   */
  public DcResMaintAllowanceCargo[] findByIndvIDForNotice(int maxRows, long indvIds, String date)
  		   throws GenericRunTimeException {
       
		try {
			// quotes are doubled so the date stays a single SQL literal
			String safeDate = date == null ? null : date.replace("'", "''");
			StringBuilder clause = new StringBuilder();
			// Bypasses getAll and selects every column directly, so the rows are turned into cargo
			// objects by hand below.
			clause.append("SELECT * FROM DC_RES_MAINT_ALLOWANCE WHERE ");
			// A row counts on the given date if it began on or before it and either has no end or
			// ends after it. On its end date a row no longer counts. The text is cast with
			// CAST(... AS DATE), so it must be in a format the database accepts.
			clause.append(" EFF_BEGIN_DT <= CAST('" + safeDate + "' AS DATE) AND (EFF_END_DT IS NULL OR EFF_END_DT > CAST('" +safeDate + "' AS DATE))");
			clause.append("   AND INDV_ID = ").append(indvIds);

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause.toString());
			Collection<Map<String, Object>> results =  command.execute();
			List<DcResMaintAllowanceCargo> resultList = new ArrayList<DcResMaintAllowanceCargo>();
			// One populator, with a CargoPropertyMapper that maps result columns to cargo
			// properties, is shared by all rows. Each row still gets a fresh cargo.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {
				DcResMaintAllowanceCargo newCargo = new DcResMaintAllowanceCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				// Copies the row map's values into newCargo before it is added to the list.
				populator.execute();

				resultList.add(newCargo);
			}

			DcResMaintAllowanceCargo colrows[] = new DcResMaintAllowanceCargo[resultList
					.size()];
			resultList.toArray(colrows);
			return colrows;
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
  }
  
  /**
   * Return the cargo based on the Individual Id and Commm Spouse Indv Id.
   * 
   * @param maxRows
   * @param DcResMaintAllowanceCargo cargo which has individual Id.
   * @throws GenericRunTimeException
   */
  public DcResMaintAllowanceCargo[] findByIndvIDCommSpouseIndvOnly(int maxRows,
      DcResMaintAllowanceCargo cargo) throws GenericRunTimeException {
    Map<String,Object> map = new HashMap<String,Object>();
    try {
      
      // Requires both the individual and the community spouse id to match, with no history-flag or
      // date filter.
      String whereClause = " INDV_ID = " + cargo.getIndvId() +
      						" AND INDV_ID_SEQ_COMM_SPOUSE = " + cargo.getIndvIdSeqCommSpouse();

      map.put("READY_WHERE_CLAUSE", whereClause);

      return getReturnCargo(map);
    }
    catch (CheckedApplicationException e) {

      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Rows of the individual in effect on the reference date (values: indvId, refDate); as findByIndvIDForNotice.
   */
  public DcResMaintAllowanceCargo[] getDcResMaintAllowance(int maxRows, long indvId, String refDate) throws GenericRunTimeException {
    // Delegates with the same arguments, so the results and exceptions match
    // findByIndvIDForNotice.
    return findByIndvIDForNotice(maxRows, indvId, refDate);
  }
}
