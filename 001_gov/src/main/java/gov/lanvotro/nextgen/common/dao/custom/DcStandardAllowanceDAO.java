/*
 * Reads DC_STANDARD_ALLOWANCE rows for one case number. Most finders build a bare condition
 * string, put it in a map under READY_WHERE_CLAUSE and hand it to the inherited getAll, then copy
 * the resulting collection into a cargo array. Several finders choose rows by effective-date
 * windows measured against a caller's date and the current calendar date, and sort by EFF_BEGIN_DT
 * then UPDATE_DT. When the caller's void switch is set, the same clause is also run through the
 * audit DAO for this cargo type, and those rows are appended after the main ones. One finder binds
 * its values as query parameters instead, and another only reports whether a case has closed
 * records but no open one.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcStandardAllowanceCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcStandardAllowanceGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DcStandardAllowanceDAO extends DcStandardAllowanceGenDAO {

  public DcStandardAllowanceDAO() {
    super();
  }

  /**
   * Runs getAll with the given criteria map and copies the collection into an array sized to
   * match, so an empty collection gives a zero-length array. Shared by every finder that does not
   * merge audit rows.
   */
  private DcStandardAllowanceCargo[] getReturnCargo(Map map)
      throws CheckedApplicationException {

    Collection coll = getAll(map);
    DcStandardAllowanceCargo colrows[] = new DcStandardAllowanceCargo[coll.size()];
    coll.toArray(colrows);
    return colrows;
  }

  /**
   * Selects every row for the cargo's case number whose HIST_NAV_IND is S or P, with no date
   * filter. The string holds only conditions, which getAll receives under READY_WHERE_CLAUSE.
   */
  public DcStandardAllowanceCargo[] findByCaseNumber(int maxRows,
      DcStandardAllowanceCargo cargo) throws GenericRunTimeException {
    Map map = new HashMap();

    try {
      String whereClause = " (CASE_NUM =" + cargo.getCaseNum()
          + ") AND DC_STANDARD_ALLOWANCE.HIST_NAV_IND IN " + "('S','P')";

      map.put("READY_WHERE_CLAUSE", whereClause);
      return getReturnCargo(map);
    }
    catch (Exception e) {
      // Any failure, checked or unchecked, is rethrown as GenericRunTimeException with the
      // original as its cause, so callers handle only that one type.
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  /**
   * Same filter as findByCaseNumber, but it also keeps only rows still in effect: an end date at
   * or after the database's CURRENT_TIMESTAMP, or no end date at all.
   */
  public DcStandardAllowanceCargo[] findByCaseNumberEffEndDate(int maxRows,
	      DcStandardAllowanceCargo cargo) throws GenericRunTimeException {
	Debug.println("findBycaseNum maxRows= " + maxRows + " cargo=" + cargo);
    Map map = new HashMap();

    try {
      String whereClause = new StringBuilder().append(" (CASE_NUM = ").append(
				cargo.getCaseNum()).append(
				") AND (EFF_END_DT >= CURRENT_TIMESTAMP OR EFF_END_DT IS NULL ) ").append(
				"AND DC_STANDARD_ALLOWANCE.HIST_NAV_IND IN ('S','P') ").toString();
		

      map.put("READY_WHERE_CLAUSE", whereClause);
      return getReturnCargo(map);
    }
    catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  
  /**
   * Unlike the string-built finders, this one binds its three values as parameters and selects
   * ROWID as R alongside every column, through the command from getSqlCommandForUpdate. A row
   * matches when it began on or before tsBegDate and ends on or after tsEndDate or never ends. A
   * row covering the whole span therefore matches, but one starting after tsBegDate does not.
   */
  public DcStandardAllowanceCargo[] findByCaseNum(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate ,long lCaseNum)
		  throws GenericRunTimeException {
	  try {

		  String sqlString = "Select A.*, A.ROWID AS R from DC_STANDARD_ALLOWANCE A Where CASE_NUM = ? AND A.EFF_BEGIN_DT  <=  ? AND (A.EFF_END_DT >=  ? OR A.EFF_END_DT is Null ) ";
		  List<Object> parms = new ArrayList<Object>();
		  	// The order must follow the ? placeholders: case number, then the begin bound, then
		  	// the end bound.
		  	parms.add(lCaseNum);
		  	parms.add(tsBegDate);
		  	parms.add(tsEndDate);
		  	
		SQLCommand command = getSqlCommandForUpdate(sqlString, parms);
		Collection<Map<String, Object>> results = command.execute();
		List<DcStandardAllowanceCargo> resultList = new ArrayList<DcStandardAllowanceCargo>();
		// One property populator with a CargoPropertyMapper is reused for all rows. Each result
		// map is copied onto a fresh cargo by its own ObjectPopulator.
		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		cargoPopulator.setMapper(new CargoPropertyMapper());

		for (Map<String, Object> result : results) {
			DcStandardAllowanceCargo newCargo = new DcStandardAllowanceCargo();
			ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
			populator.execute();
			resultList.add(newCargo);	
		}

		DcStandardAllowanceCargo colrows[] = new DcStandardAllowanceCargo[resultList.size()];
		resultList.toArray(colrows);
    	return colrows;
    }

    catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }

  }
  /**
   * Applies the same conditions as findByCaseNumber, case number plus HIST_NAV_IND of S or P, but
   * writes HIST_NAV_IND without the table prefix and inside the parentheses.
   */
  public DcStandardAllowanceCargo[] findByCaseRecords(int maxRows,	DcStandardAllowanceCargo cargo) throws GenericRunTimeException {
	    Debug.println("findByCaseRecords maxRows= " + maxRows + " cargo=" + cargo);
	    Map map = new HashMap();
	    
	    try {
	    	String whereClause = " (CASE_NUM =" + cargo.getCaseNum() + " AND HIST_NAV_IND IN('S','P')  ) ";
	      map.put("READY_WHERE_CLAUSE", whereClause);
	      return getReturnCargo(map);
	    }
	    catch (Exception e) {
	      throw new GenericRunTimeException(e.getMessage(), e);
	    }

	  }

  /**
   * args must hold, in order: the case number as a Long, the from and to begin bounds as
   * Timestamps, and the void switch as a Boolean. These casts run before the try block, so a wrong
   * type surfaces as a ClassCastException rather than a GenericRunTimeException.
   */
  public DcStandardAllowanceCargo[] findByHistory(int maxRows, List args)
      throws GenericRunTimeException {

  	  long caseNum = ( (Long) args.get(0)).longValue();
      Timestamp effBeginFromDate = (Timestamp) args.get(1);
      Timestamp effBeginToDate = (Timestamp) args.get(2);
      Boolean voidSw = (Boolean) args.get(3);
      FwCalendar calendar = FwCalendar.getInstance();
      FwDate date = calendar.getDate();
      Timestamp currDate = date.getTimestamp();
      Map map = new HashMap();

      try {
        StringBuffer clause = new StringBuffer();
        clause.append(" CASE_NUM IN (");
        clause.append(caseNum);
        clause.append(")");

        // With a from date, the upper bound on EFF_BEGIN_DT is the earlier of now and
        // effBeginToDate, so rows beginning in the future are excluded. For example, when
        // effBeginToDate lies after now, temp is now. Rows qualify when they began by that bound
        // and end strictly after the from date, or have no end date.
        if (effBeginFromDate != null){
        	Timestamp temp = (currDate.compareTo(effBeginToDate) < 0) ? currDate
        			: effBeginToDate;
        	
        	clause.append(" AND EFF_BEGIN_DT <=" + DateFormatter.getDateForWhereClauseAnsi(temp) +" AND ( EFF_END_DT > " + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate)+
        	                        " OR  EFF_END_DT IS NULL) ");
        }

        else{
        	// Without a from date, every row that began by now is taken, whatever its end date.
        	clause.append(" AND EFF_BEGIN_DT <= "+ DateFormatter.getDateForWhereClauseAnsi(currDate));
        }
        // ORDER BY is appended to the condition string itself, so the value stored as the where
        // clause also sets the sort order for both the main and audit reads.
        clause.append(" ORDER BY CASE_NUM, EFF_BEGIN_DT "+",UPDATE_DT ASC");
        map.put("READY_WHERE_CLAUSE", clause.toString());
        // With the switch off, only the main table is read. Otherwise the audit DAO for the
        // cargo's TYPE runs the same clause, and its rows follow the main rows, so the combined
        // array is ordered within each part but not as a whole.
        if (voidSw == false) {
          return getReturnCargo(map);
        }
        else {
          Collection coll = getAll(map);
          DataAccessObject auditDAO = HistoryPersisterHelper.
              getAuditDAOForType(new DcStandardAllowanceCargo().getTYPE());
          Collection coll1 = auditDAO.getAll(map);
          for (Iterator iter = coll1.iterator(); iter.hasNext(); ) {
            DomainObject dObj = (DomainObject) iter.next();
            coll.add( (DcStandardAllowanceCargo) dObj);
          }
          DcStandardAllowanceCargo colrows[] = new DcStandardAllowanceCargo[
              coll.size()];
          coll.toArray(colrows);
          return colrows;
        }
      }
      catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);
      }
    }
    
    /**
     * args hold the case number, a begin date and the void switch. Returns rows that began
     * strictly after that date, with no upper bound and no HIST_NAV_IND filter, sorted by begin
     * date then update date.
     */
    public DcStandardAllowanceCargo[] findByNextRecordForFirstSce(int maxRows,
  	      List args) throws GenericRunTimeException {
  	    Debug.println("findByNextRecordForFirstSce maxRows= " + maxRows);
  	    long caseNum = ( (Long) args.get(0)).longValue();
  	    Timestamp effBeginDate = (Timestamp) args.get(1);
  	    boolean voidSw = ( (Boolean) args.get(2)).booleanValue();

  	    Map map = new HashMap();

  	    try {
  	      StringBuffer clause = new StringBuffer(); 
  	      clause.append(" ( (CASE_NUM =" + caseNum + ")" +" AND EFF_BEGIN_DT >" +DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + ")" 
  	                  + " ORDER BY EFF_BEGIN_DT,UPDATE_DT ");
  	 
  	      map.put("READY_WHERE_CLAUSE", clause.toString());

  	      // Same void-switch handling as findByHistory: the audit rows for this cargo type are
  	      // appended after the main rows.
  	      if (voidSw == false) {
  	        return getReturnCargo(map);
  	      }
  	      else {
  	        Collection coll = getAll(map);
  	        DataAccessObject auditDAO = HistoryPersisterHelper.
  	            getAuditDAOForType(new DcStandardAllowanceCargo().getTYPE());
  	        Collection coll1 = auditDAO.getAll(map);
  	        for (Iterator iter = coll1.iterator(); iter.hasNext(); ) {
  	          DomainObject dObj = (DomainObject) iter.next();
  	          coll.add( (DcStandardAllowanceCargo) dObj);
  	        }
  	        DcStandardAllowanceCargo colrows[] = new DcStandardAllowanceCargo[
  	            coll.size()];
  	        coll.toArray(colrows);
  	        return colrows;
  	      }
  	    }
  	    catch (Exception e) {
  	      throw new GenericRunTimeException(e.getMessage(), e);
  	    }

  	  }


    /**
     * Takes the same args as findByNextRecordForFirstSce and returns the rows that began strictly
     * before a cutoff, oldest first.
     */
    public DcStandardAllowanceCargo[] findByPreviousRecordForFirstSce(int maxRows,
  	      List args) throws GenericRunTimeException {
  	    Debug.println("findByPreviousRecordForFirstSce maxRows= " + maxRows);

  	    long caseNum = ( (Long) args.get(0)).longValue();
  	    Timestamp effBeginDate = (Timestamp) args.get(1);
  	    boolean voidSw = ( (Boolean) args.get(2)).booleanValue();
  	    FwCalendar calendar = FwCalendar.getInstance();
  	    FwDate date = calendar.getDate();
  	    Timestamp currDate = date.getTimestamp();

  	    // The cutoff is the earlier of now and the given begin date. For example, a begin date in
  	    // the future makes now the cutoff, so rows starting later than today never appear.
  	    Timestamp temp = (currDate.compareTo(effBeginDate) < 0) ? currDate
  	        : effBeginDate;

  	    Map map = new HashMap();
  	    
  	    try {
  	      StringBuffer clause = new StringBuffer();
  	      clause.append(" ( (CASE_NUM =" + caseNum + ") AND(EFF_BEGIN_DT <" +DateFormatter.getDateForWhereClauseAnsi(temp) + "))" + " ORDER BY EFF_BEGIN_DT,UPDATE_DT "); 
  	      map.put("READY_WHERE_CLAUSE", clause.toString());

  	      if (voidSw == false) {
  	        return getReturnCargo(map);
  	      }
  	      else {
  	        Collection coll = getAll(map);
  	        DataAccessObject auditDAO = HistoryPersisterHelper.
  	            getAuditDAOForType(new DcStandardAllowanceCargo().getTYPE());
  	        Collection coll1 = auditDAO.getAll(map);
  	        for (Iterator iter = coll1.iterator(); iter.hasNext(); ) {
  	          DomainObject dObj = (DomainObject) iter.next();
  	          coll.add( (DcStandardAllowanceCargo) dObj);
  	        }
  	        DcStandardAllowanceCargo colrows[] = new DcStandardAllowanceCargo[
  	            coll.size()];
  	        coll.toArray(colrows);
  	        return colrows;
  	      }
  	    }
  	    catch (Exception e) {
  	      throw new GenericRunTimeException(e.getMessage(), e);
  	    }
  	  }

  	  /**
  	   * args are the case number, the begin date, the void switch, a from date and an optional
  	   * fifth to date. The to date is read only when the list has exactly five entries.
  	   */
  	  public DcStandardAllowanceCargo[] findByPreviousRecordForSeconSec(int maxRows,
  	      List args) throws GenericRunTimeException {
  	    Debug.println("findByPreviousRecordForSeconSec maxRows= " + maxRows);
  	    long caseNum = ( (Long) args.get(0)).longValue();
  	    boolean voidSw = ( (Boolean) args.get(2)).booleanValue();
  	    Timestamp effBeginDate = (Timestamp) args.get(1);
  	    Timestamp fromDate = (Timestamp) args.get(3);
  	    Timestamp toDate = null; 
  	    if (args.size() == 5) {
  	      toDate = (Timestamp) args.get(4);
  	    }
  	    FwCalendar calendar = FwCalendar.getInstance();
  	    FwDate date = calendar.getDate();
  	    Timestamp currDate = date.getTimestamp();

  	    Timestamp temp = (currDate.compareTo(effBeginDate) < 0) ? currDate
  	        : effBeginDate;
  	    // lesserTemp starts as the earlier of now and the begin date, and drops to toDate only
  	    // when a to date is given and is earlier still. For example, a to date before both of them
  	    // becomes the cutoff.
  	    Timestamp lesserTemp = temp; 
  	    if (toDate != null) {
  	      lesserTemp = (temp.compareTo(toDate) < 0) ? temp : toDate;
  	    }
  	    Map map = new HashMap();
  	    try {
  	      StringBuffer clause = new StringBuffer();
  	   
  	      clause.append(" (CASE_NUM =" + caseNum + ") AND(EFF_BEGIN_DT <" +DateFormatter.getDateForWhereClauseAnsi(lesserTemp) + ")  ");

  	      // Besides starting strictly before the cutoff, a row must end on or after the from date
  	      // or have no end date, so only rows overlapping the from date onward qualify.
  	      clause.append(" AND (EFF_END_DT >=" +DateFormatter.getDateForWhereClauseAnsi(fromDate) + " OR EFF_END_DT IS NULL)");

  	      clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
  	      
  	      map.put("READY_WHERE_CLAUSE", clause.toString());

  	      if (voidSw == false) {
  	        return getReturnCargo(map);
  	      }
  	      else {
  	        Collection coll = getAll(map);
  	        DataAccessObject auditDAO = HistoryPersisterHelper.
  	            getAuditDAOForType(new DcStandardAllowanceCargo().getTYPE());
  	        Collection coll1 = auditDAO.getAll(map);
  	        for (Iterator iter = coll1.iterator(); iter.hasNext(); ) {
  	          DomainObject dObj = (DomainObject) iter.next();
  	          coll.add( (DcStandardAllowanceCargo) dObj);
  	        }
  	        DcStandardAllowanceCargo colrows[] = new DcStandardAllowanceCargo[
  	            coll.size()];
  	        coll.toArray(colrows);
  	        return colrows;
  	      }
  	    }
  	    catch (Exception e) {
  	      throw new GenericRunTimeException(e.getMessage(), e);
  	    }
  	  }

    /**
     * Takes the same args as findByPreviousRecordForSeconSec but looks forward from the begin date
     * instead of backward.
     */
    public DcStandardAllowanceCargo[] findByNextRecordForSeconSec(int maxRows,
  	      List args) throws GenericRunTimeException {
  	    Debug.println("findByNextRecordForSeconSec maxRows= " + maxRows);
  	    long caseNum = ( (Long) args.get(0)).longValue();
  	    boolean voidSw = ( (Boolean) args.get(2)).booleanValue();
  	    Timestamp effBeginDate = (Timestamp) args.get(1);
  	    Timestamp fromDate = (Timestamp) args.get(3);
  	    Timestamp toDate = null;
  	    if (args.size() == 5) {
  	      toDate = (Timestamp) args.get(4);
  	    }
  	    FwCalendar calendar = FwCalendar.getInstance();
  	    FwDate date = calendar.getDate();
  	    Timestamp currDate = date.getTimestamp();

  	    // The upper bound is now, or the earlier of now and toDate when a to date is given. The
  	    // begin date plays no part in this bound.
  	    Timestamp temp = currDate;
  	    if (toDate != null) {
  	      temp = (currDate.compareTo(toDate) < 0) ? currDate : toDate;
  	    }

  	    Map map = new HashMap();
  	    try {
  	      StringBuffer clause = new StringBuffer();
  	        // Rows must begin strictly after the begin date and no later than temp. When the begin
  	        // date is at or after temp, the window is empty and no rows come back.
  	        clause.append(" (CASE_NUM =" + caseNum + ") AND(EFF_BEGIN_DT <=" +DateFormatter.getDateForWhereClauseAnsi(temp) + " AND EFF_BEGIN_DT > " + DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + " )  ");
  	 
  	      // As in the previous-record variant, rows must also end on or after the from date or
  	      // have no end date.
  	      clause.append(" AND (EFF_END_DT >= " +DateFormatter.getDateForWhereClauseAnsi(fromDate) + " OR EFF_END_DT IS NULL)");

  	       clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
  	
  	      map.put("READY_WHERE_CLAUSE", clause.toString());

  	      if (voidSw == false) {
  	        return getReturnCargo(map);
  	      }
  	      else {
  	        Collection coll = getAll(map);
  	        DataAccessObject auditDAO = HistoryPersisterHelper.
  	            getAuditDAOForType(new DcStandardAllowanceCargo().getTYPE());
  	        Collection coll1 = auditDAO.getAll(map);
  	        for (Iterator iter = coll1.iterator(); iter.hasNext(); ) {
  	          DomainObject dObj = (DomainObject) iter.next();
  	          coll.add( (DcStandardAllowanceCargo) dObj);
  	        }
  	        DcStandardAllowanceCargo colrows[] = new DcStandardAllowanceCargo[
  	            coll.size()];
  	        coll.toArray(colrows);
  	        return colrows;
  	      }
  	    }
  	    catch (Exception e) {
  	      throw new GenericRunTimeException(e.getMessage(), e);
  	    }
  	  } 

  /**
   * Answers whether the case has closed S or P rows (end date set) but no open one. The query
   * selects a constant from the dual-style source that DAOSqlHelper supplies, and returns one row
   * when both conditions hold and none otherwise.
   */
  public DcStandardAllowanceCargo[] findForYesHistoricalRecs(int maxRows, DcStandardAllowanceCargo cargo)
			throws GenericRunTimeException {
		Debug.println("findByCaseRecords maxRows= " + maxRows + " cargo=" + cargo);
		List<DcStandardAllowanceCargo> v = new ArrayList<DcStandardAllowanceCargo>();

		try {
			String caseNum = String.valueOf(cargo.getCaseNum());
			StringBuffer clause = new StringBuffer();
			clause.append(" SELECT 1 ").append(DAOSqlHelper.getANSIDual())
					.append(" WHERE NOT EXISTS (SELECT 1 FROM DC_STANDARD_ALLOWANCE WHERE CASE_NUM =  ").append(caseNum)
					.append(" AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NULL ) ")
					.append("AND EXISTS (SELECT 1 FROM DC_STANDARD_ALLOWANCE WHERE CASE_NUM = ").append(caseNum)
					.append(" AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NOT NULL) ");

			SQLCommand command = this.getSqlCommand(clause.toString());
			ArrayList<Map<String, Object>> result = (ArrayList<Map<String, Object>>) command.execute();

			int listSize = result.size();

			// Variable to track number of rows returned
			int cnt = 0;

			// cnt is compared before it is incremented, so at most maxRows cargos are built. A
			// maxRows of zero or less gives an empty array even when the condition holds.
			for (int i = 0; i < listSize; i++) {
				if (cnt++ >= maxRows)
				break;
				DcStandardAllowanceCargo row = new DcStandardAllowanceCargo();
				// The case number is set to the constant 1, not taken from the input cargo.
				// Callers learn the answer from the array length: one element for yes, zero for
				// no.
				row.setCaseNum(1);
				v.add(row);
			}
			DcStandardAllowanceCargo colrows[] = new DcStandardAllowanceCargo[v.size()];
			v.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
