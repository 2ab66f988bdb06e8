/*
 * Reads burial-space item rows for individuals and returns them as cargo arrays, filtering by
 * individual id, sequence number, effective begin and end dates, and history flags. Most finders
 * build a ready-made WHERE/ORDER text, store it under the READY_WHERE_CLAUSE key, and pass it to
 * getReturnCargo, which runs the inherited getAll and copies the rows into an array.
 * findByCaseIndv instead runs its own bound-parameter join against DC_BURIAL_RESOURCES and fills
 * the cargos itself. When a finder's void switch is true, the same clause map is also run through
 * the audit DAO for the cargo type, and those rows are appended after the live rows. Each finder
 * wraps a CheckedApplicationException in GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcBurialSpaceItemsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcBurialSpaceItemsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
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

/**
 * Builds on the generated DAO, whose getAll(map) and getSqlCommandForUpdate the finders rely on;
 * unchecked warnings are suppressed because that API is used through raw Map and Collection types.
 */
@SuppressWarnings("unchecked")
public class DcBurialSpaceItemsDAO extends DcBurialSpaceItemsGenDAO {

  /**
   * Runs getAll with the criteria map and copies the result into an array of exactly the
   * collection's size, so no match gives a zero-length array rather than null; each element must
   * be a DcBurialSpaceItemsCargo or toArray throws ArrayStoreException.
   */
  private DcBurialSpaceItemsCargo[] getReturnCargo(Map map) throws CheckedApplicationException {

    Collection coll = this.getAll(map);

    DcBurialSpaceItemsCargo[] colrows = new DcBurialSpaceItemsCargo[coll.size()];
    coll.toArray(colrows);
    return colrows;

  }

  /**
   * Find by case indv.
   *
   * @param maxRows Max number of rows
   * @param tsBegDate the ts beg date
   * @param tsEndDate the ts end date
   * @param sIndvList the s indv list
   * @return the dc burial space items cargo[]
   */
  public DcBurialSpaceItemsCargo[] findByCaseIndv(  int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, String sIndvList )
    throws GenericRunTimeException {
    
    try {
    
      
      // The size of this list sets how many placeholders marks adds to the IN list, so the bound
      // values and the placeholders stay equal in number.
      List<Object> indvIds = toIndvIds(sIndvList);
      // Joins each item to the resource row with the same individual and sequence, keeping
      // resources begun on or before tsBegDate and open or ending on or after tsEndDate; for
      // example, tsBegDate of March 1 and tsEndDate of March 31 keeps resources active across all
      // of March. Rows come grouped by individual and sequence, newest begin date first, and
      // A.rowid is selected so each result map also carries the row locator.
      String sqlString = "Select A.*, A.rowid  FROM DC_BURIAL_SPACE_ITEMS "
                         + "A, DC_BURIAL_RESOURCES B  "
                         + "WHERE     B.INDV_ID = A.INDV_ID "
                         + " AND A.SEQUENCE_NUM = B.SEQUENCE_NUM   "
                         + " AND B.EFF_BEGIN_DT  <=  ? "
                         + " AND (B.EFF_END_DT IS NULL or B.EFF_END_DT >= ? ) "
                         + " AND A.INDV_ID IN (" + marks(indvIds.size()) + ") "
                         + " ORDER BY A.INDV_ID, A.SEQUENCE_NUM, A.EFF_BEGIN_DT DESC ";
                         
      // Bound in order: the first placeholder (EFF_BEGIN_DT <=) takes tsBegDate, the second
      // (EFF_END_DT >=) takes tsEndDate, then one per individual of the list.
      List<Object> params = new ArrayList<Object>();
      params.add(tsBegDate);
      params.add(tsEndDate);
      params.addAll(indvIds);
      
      // The command takes the SQL and the ordered parameter list; execute returns one
      // column-name-to-value map per row, in the query's order.
      SQLCommand command = this.getSqlCommandForUpdate(sqlString,params);
      //For Execution of Query.
      Collection<Map<String,Object>> results = command.execute();
      
      List<DcBurialSpaceItemsCargo> resultList = new ArrayList<DcBurialSpaceItemsCargo>();
      ObjectPopulator populator = null;
      // One property populator with the cargo mapper is shared by all rows, while each row gets a
      // fresh cargo and ObjectPopulator that copies the map's values onto it.
      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());
      
      for (Map<String,Object> result: results) {
        DcBurialSpaceItemsCargo newCargo = new DcBurialSpaceItemsCargo();
        populator = new ObjectPopulator(result,newCargo,cargoPopulator);
        populator.execute();
        resultList.add(newCargo);
      }
      
      // The list keeps the SQL ordering, so the returned array is still sorted by individual,
      // sequence and descending begin date.
      DcBurialSpaceItemsCargo[] colrows = new DcBurialSpaceItemsCargo[resultList.size()];
      resultList.toArray(colrows);
      return colrows;
       
    }
    catch (CheckedApplicationException e) {
      throw new GenericRunTimeException(e.getMessage(), e);    
    }


  }

  /**
   * Find by individuals in case.
   *
   * @param maxRows Max number of rows
   * @param indvId the indv ids
   * @return the dc burial space items cargo[]
   */
  public DcBurialSpaceItemsCargo[] findByIndividualsInCase( int maxRows, Long[] indvId )
    throws GenericRunTimeException {
    Map map = new HashMap();
    try {
      // Individual ids are written into the clause as literal numbers, with a comma added only
      // between elements; for {101, 205} the text is "INDV_ID IN (101,205)". A null element throws
      // NullPointerException at longValue, which is not wrapped.
      StringBuffer clause = new StringBuffer();
      clause.append("INDV_ID IN (");
        for (int i = 0; i < indvId.length; i++) {
            clause.append(indvId[i].longValue());
            if (i + 1 != indvId.length) {
                clause.append(",");
            }
        }
        clause.append(")");
      // Keeps only rows whose history flag is S or P, qualified with the table name, and orders
      // them by individual, then begin date, then update date.
      clause.append(" AND DC_BURIAL_SPACE_ITEMS.HIST_NAV_IND IN ('S','P') ORDER BY INDV_ID, EFF_BEGIN_DT ,UPDATE_DT ASC ");
      map.put("READY_WHERE_CLAUSE", clause.toString());
      return getReturnCargo(map);
    }
    catch (CheckedApplicationException e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  /**
   * Looks up one key's current history rows; the match on individual and sequence is used unless
   * the cargo carries a rowid, in which case that rowid alone replaces it.
   */
  public DcBurialSpaceItemsCargo[] findByPartialPrimaryKey(int maxRows, DcBurialSpaceItemsCargo key) throws GenericRunTimeException {
    Map map = new HashMap();
    try
      {
        // For individual 7 and sequence 2 this gives "(( INDV_ID =7 AND  SEQUENCE_NUM =2))".
        String clause = "(( INDV_ID =" + key.getIndvId() +" AND  SEQUENCE_NUM =" + key.getSequenceNum() + "))";
        if (key.getRowid() != null) {
          clause = "ROWID = '" + key.getRowid() + "'";
        }
        // The history filter is appended to whichever match was chosen, so a rowid lookup still
        // returns nothing if that row is not S or P. The clause has no ORDER BY, so row order is
        // left to the database.
        String whereClause = clause + " AND HIST_NAV_IND IN ('S','P')   " ;
        map.put("READY_WHERE_CLAUSE", whereClause.toString());
        return getReturnCargo(map);
      }
    catch (CheckedApplicationException e)
      {
      throw new GenericRunTimeException(e.getMessage(), e);
      }

  }
/**
   * This method finds the Burial Space Items whose effective begin date is before
   * the given date (or the current date, whichever is earlier)
   *
   * @param maxRows  Max number of rows
   * @param args   List of arguments
   * @return An array of DcBurialSpaceItemsCargo objects
   * @throws GenericRunTimeException
   */
  public DcBurialSpaceItemsCargo[] findByPreviousRecord(int maxRows, java.util.List args) throws GenericRunTimeException {
        Debug.println("findByIndvId" + " maxRows= " + maxRows);
        Map map = new HashMap();
        // Expects args as individual id (Long), sequence number (Long), begin date (Timestamp),
        // void switch (Boolean). These casts run outside the try, so a wrong type or short list
        // throws ClassCastException or IndexOutOfBoundsException unwrapped.
        long indvId = ((Long) args.get(0)).longValue();
        long seqNum = ((Long) args.get(1)).longValue();
        Timestamp effBeginDate = (Timestamp) args.get(2);
        boolean voidSw = ((Boolean) args.get(3)).booleanValue();

        FwCalendar  calendar = FwCalendar.getInstance();
         FwDate date = calendar.getDate();
         Timestamp currDate = date.getTimestamp();

        // Takes the earlier of now and the given date. With now at March 10, a given date of April
        // 1 yields March 10, while February 1 yields February 1; on a tie the given date is used.
        Timestamp temp = (currDate.compareTo(effBeginDate)<0)?currDate:effBeginDate;

    try
      {
                // The strict less-than excludes a record starting exactly at the cutoff; ascending
                // order by begin and update date puts the latest earlier record last among the
                // live rows.
                String whereClause = "( (INDV_ID =" +   indvId +")  "
                                              + "AND (SEQUENCE_NUM =" + seqNum + " ) "
                                              + "AND(EFF_BEGIN_DT < " + DateFormatter.getDateForWhereClauseAnsi(temp)
                                              + " )) ORDER BY EFF_BEGIN_DT,UPDATE_DT  ";

                map.put("READY_WHERE_CLAUSE", whereClause);
        if (!voidSw)
      {
        return getReturnCargo(map);
      }
    else
      {
          // Uses getAll rather than getReturnCargo so the audit rows can be added to the same
          // collection before it becomes an array; this requires the returned collection to accept
          // add.
          Collection coll = getAll(map);
          // The audit DAO is chosen by the cargo's TYPE and runs the same clause map, so its rows
          // meet the same filter. They are appended after the live rows without re-sorting or
          // removing duplicates.
          DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(
                              (new DcBurialSpaceItemsCargo()).getTYPE());
                 Collection coll1 = auditDAO.getAll(map);
                 for (DomainObject dObj : (Collection<DomainObject>) coll1)
                  {
                     coll.add(dObj);
                  }
              DcBurialSpaceItemsCargo[] colrows = new DcBurialSpaceItemsCargo[coll.size()];
              coll.toArray(colrows);
              return colrows;
        }

        }
            catch (CheckedApplicationException e) {
              throw new GenericRunTimeException(e.getMessage(), e);
            }
            catch (Exception e) {
              throw new GenericRunTimeException(e.getMessage(), e);
            }


  }


  /**
   *   This method finds the Burial Space Items whose effective begin date is on or after
   *   the from date and before the given date
   *
   * @param maxRows  Max number of rows
   * @param args   List of arguments
   * @return An array of DcBurialSpaceItemsCargo objects
   * @throws GenericRunTimeException
   */
  public DcBurialSpaceItemsCargo[] findByPreviousDate(int maxRows, java.util.List args) throws GenericRunTimeException {

        Map map = new HashMap();
        // Same argument layout as findByPreviousRecord plus a fifth element, the from date, at
        // index 4; these casts also sit outside the try.
        long indvId = ((Long) args.get(0)).longValue();
        long seqNum = ((Long) args.get(1)).longValue();
        Timestamp effBeginDate = (Timestamp) args.get(2);
        boolean voidSw = ((Boolean) args.get(3)).booleanValue();
        Timestamp fromDate = (Timestamp) args.get(4);
        try
             {
                      // Keeps begin dates in the half-open range [fromDate, effBeginDate); for
                      // example, a from date of January 1 and a given date of March 1 keeps
                      // records begun from January 1 up to just before March 1. Unlike most
                      // finders here there is no history-flag filter, and ordering is by begin
                      // date only.
                      String whereClause = "INDV_ID =" + indvId
                                 +  " AND SEQUENCE_NUM =" + seqNum
                                 + " AND EFF_BEGIN_DT <" + DateFormatter.getDateForWhereClauseAnsi(effBeginDate)
                                 +  " AND EFF_BEGIN_DT >= " + DateFormatter.getDateForWhereClauseAnsi(fromDate)
                                 + " ORDER BY EFF_BEGIN_DT ";
                     map.put("READY_WHERE_CLAUSE", whereClause);
             if (!voidSw)
                   {
                       return getReturnCargo(map);
                   }
             else
                   {
                       Collection coll = getAll(map);
                       DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(
                           (new DcBurialSpaceItemsCargo()).getTYPE());
                        Collection coll1 = auditDAO.getAll(map);
                        for (DomainObject dObj : (Collection<DomainObject>) coll1)
                             {
                                coll.add(dObj);
                             }
                       DcBurialSpaceItemsCargo[] colrows = new DcBurialSpaceItemsCargo[coll.size()];
                       coll.toArray(colrows);
                       return colrows;
                 }
              }
        catch (CheckedApplicationException e)
            {
            throw new GenericRunTimeException(e.getMessage(), e);
             }
        catch (Exception e)
             {
             throw new GenericRunTimeException(e.getMessage(), e);
             }

  }

  /**
   *  This method finds the Burial Space Items whose effective begin date is after the given date
   *
   * @param maxRows  Max number of rows
   * @param args    List of arguments
   * @return An array of DcBurialSpaceItemsCargo objects
   * @throws GenericRunTimeException
   */
  public DcBurialSpaceItemsCargo[] findByNextRecord(int maxRows, java.util.List args) throws GenericRunTimeException {

        // Same four-element argument layout as findByPreviousRecord.
        Debug.println("findByIndvId" + " maxRows= " + maxRows);
        long indvId = ((Long) args.get(0)).longValue();
        long seqNum = ((Long) args.get(1)).longValue();
        Timestamp effBeginDate = (Timestamp) args.get(2);
        boolean voidSw = ((Boolean) args.get(3)).booleanValue();

        Map map = new HashMap();
      try
      {

          // Keeps the key's records beginning strictly after the given date, with no upper bound
          // and no history-flag filter, earliest first.
          String whereClause = "( (INDV_ID =" +   indvId +")  "
                          + "AND (SEQUENCE_NUM =" + seqNum + " ) "
                          + " AND EFF_BEGIN_DT >" + DateFormatter.getDateForWhereClauseAnsi(effBeginDate)
                          + " )"
                          + " ORDER BY EFF_BEGIN_DT,UPDATE_DT ";

          map.put("READY_WHERE_CLAUSE", whereClause);
        if (!voidSw)
        {
          return getReturnCargo(map);
        }
        else
        {

           // Live rows come first in begin/update order, then the audit rows for the same clause.
           Collection coll = getAll(map);
           DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(
               (new DcBurialSpaceItemsCargo()).getTYPE());
           Collection coll1 = auditDAO.getAll(map);
           for (DomainObject dObj : (Collection<DomainObject>) coll1)
            {
               coll.add(dObj);
            }
          DcBurialSpaceItemsCargo[] colrows = new DcBurialSpaceItemsCargo[coll.size()];
          coll.toArray(colrows);
          return colrows;
        }

      }
    catch (CheckedApplicationException e)
      {
      throw new GenericRunTimeException(e.getMessage(), e);
      }
    catch (Exception e)
      {
      throw new GenericRunTimeException(e.getMessage(), e);
      }


  }

  public DcBurialSpaceItemsCargo[] findByNextDate(int maxRows, java.util.List args) throws GenericRunTimeException {
    Debug.println("findByIndvId" + " maxRows= " + maxRows);
    // Arguments are individual id, sequence, begin date, void switch, from date, and an optional
    // sixth element, a to date, read only when the list has exactly six entries.
    long indvId = ((Long) args.get(0)).longValue();
    long seqNum = ((Long) args.get(1)).longValue();
    Timestamp effBeginDate = (Timestamp) args.get(2);
    boolean voidSw = ((Boolean) args.get(3)).booleanValue();
    Timestamp fromDate = (Timestamp) args.get(4);
    Timestamp toDate = null;
    if(args.size() == 6){
      toDate = (Timestamp) args.get(5);
    }
    StringBuffer clause = new StringBuffer();

    FwCalendar calendar = FwCalendar.getInstance();
    FwDate date = calendar.getDate();
    Timestamp currDate = date.getTimestamp();

    // The upper bound is the to date when one is given, even if it lies after now; otherwise it is
    // the current timestamp.
    Timestamp temp = currDate;
    if(toDate!=null){
    	temp = toDate;
    }
    Map map = new HashMap();
    try
      {

        clause.append("(INDV_ID =" + indvId + ")  ");
        clause.append( "AND (SEQUENCE_NUM =" + seqNum + " )  ");
        // Begin dates fall in (effBeginDate, upper bound], exclusive below and inclusive above.
        // With a given date of February 1 and no to date, records begun after February 1 up to now
        // are kept.
        clause.append("AND(EFF_BEGIN_DT <=" + DateFormatter.getDateForWhereClauseAnsi(temp)
                      + " AND EFF_BEGIN_DT >" + DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + " )  ");
        // Also requires the record to be open-ended or to end on or after the from date, so
        // records that closed before the from date are dropped.
        clause.append(" AND (EFF_END_DT >=" + DateFormatter.getDateForWhereClauseAnsi(fromDate) + " OR EFF_END_DT IS NULL)");

        clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");

        String whereClause = clause.toString();

        map.put("READY_WHERE_CLAUSE", whereClause);
        if (!voidSw)
          {
            return getReturnCargo(map);
          }
        else {

           // With the void switch on, audit rows matching the same clause are appended after the
           // live ones.
           Collection coll = getAll(map);
           DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(
               (new DcBurialSpaceItemsCargo()).getTYPE());
           Collection coll1 = auditDAO.getAll(map);
           for (DomainObject dObj : (Collection<DomainObject>) coll1) {
               coll.add(dObj);
           }
          DcBurialSpaceItemsCargo[] colrows = new DcBurialSpaceItemsCargo[coll.size()];
          coll.toArray(colrows);
          return colrows;
        }

      }
    catch (CheckedApplicationException e)
      {
      throw new GenericRunTimeException(e.getMessage(), e);
      }
    catch (Exception e)
      {
      throw new GenericRunTimeException(e.getMessage(), e);
      }

  }
/**
 * Find the unoccupied plot (burial item) records by indv id and seq num
 *
 * @param maxRows The maximum number of rows
 * @param cargo The DcBurialSpaceItemsCargo
 * @return An array of DcBurialSpaceItemsCargo
 * @throws GenericRunTimeException
 */
  public DcBurialSpaceItemsCargo[] findNumberOfBurialSpacesByIndvIdAndSeqNum(int maxRows, DcBurialSpaceItemsCargo cargo) throws GenericRunTimeException {

    Map map = new HashMap();

    try
    {
      StringBuffer sqlStmt = new StringBuffer();

      // Timestamp.toString begins with yyyy-mm-dd, so the first ten characters keep only the day.
      // A null begin date throws NullPointerException here, and it is not caught by either
      // handler.
      String sqlDate = cargo.getEffBeginDt().toString().substring(0,10);

      sqlStmt.append("INDV_ID =" + cargo.getIndvId() + " AND\n");
      sqlStmt.append("       SEQUENCE_NUM =" + cargo.getSequenceNum() + " AND\n");
      // Both date columns are cast to date so the comparison is by calendar day; a record is kept
      // if it is in effect on that day, ending that day or later, or open-ended.
      sqlStmt.append("       cast(EFF_BEGIN_DT as date) <= " + DateFormatter.getDateForWhereClauseAnsi(sqlDate) + " AND\n");
      sqlStmt.append("       (cast(EFF_END_DT as date) >= " + DateFormatter.getDateForWhereClauseAnsi(sqlDate) + " OR EFF_END_DT IS NULL) AND\n");
      sqlStmt.append("       HIST_NAV_IND IN ('S', 'P') AND\n");
      sqlStmt.append("       \n");
      // Only unoccupied plot items (code PL, occupied switch N) among current S or P history rows
      // are returned; callers get the rows themselves, so the count is the array length.
      sqlStmt.append("       ITEM_CD = 'PL' AND\n");
      sqlStmt.append("       OCCUPIED_SW = 'N'");

      map.put("READY_WHERE_CLAUSE", sqlStmt.toString());

      return getReturnCargo(map);

    }
    catch (CheckedApplicationException e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
    catch (ParseException e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

	public DcBurialSpaceItemsCargo[] findByHistory(int maxRows, List args) throws GenericRunTimeException {
		Map map = new HashMap();

    // Here the ids arrive as a primitive long[] at index 0, followed by from date, to date and a
    // Boolean void switch; the unboxing of that Boolean on the next test throws
    // NullPointerException if it is null.
    long[] indvId = (long[]) args.get(0);
    Timestamp effBeginFromDate = (Timestamp) args.get(1);
		Timestamp effBeginToDate = (Timestamp) args.get(2);
		Boolean voidSw = (Boolean) args.get(3);

    FwCalendar calendar = FwCalendar.getInstance();
    FwDate date = calendar.getDate();
    Timestamp currDate = date.getTimestamp();

    try {
			StringBuffer clause = new StringBuffer();
			clause.append("INDV_ID IN (");
            for (int i = 0; i < indvId.length; i++) {
                clause.append(indvId[i]);
                if (i + 1 != indvId.length) {
                    clause.append(",");
                }
            }
            clause.append(")");
			// With the void switch off only spaces are added; this finder never queries the audit
			// DAO for either value of the switch.
			if(!voidSw){
                clause.append("  ");
            }
			// With a to date, begin dates must fall between from and to inclusive. With only a
			// from date, the range runs from it up to the current timestamp; for example, from
			// January 1 means January 1 through now. With neither date, no date filter is added.
			if (effBeginToDate != null) {
				clause.append (" AND (EFF_BEGIN_DT >=" + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) + "AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(effBeginToDate) + ")");
            }
			if (effBeginFromDate != null && effBeginToDate == null) {
				clause.append(
					" AND ( EFF_BEGIN_DT >="
						+ DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate)
						+ " AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(currDate) + " ) ");
            }

            // No ORDER BY is appended, so row order is left to the database.
            map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);

        } catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
        } catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
  /**
   * This method finds the Burial Space Items of an individual whose effective begin date is
   * before the given date (or the current date, whichever is earlier)
   *
   * @param maxRows  Max number of rows
   * @param args   List of arguments
   * @return An array of DcBurialSpaceItemsCargo objects
   * @throws GenericRunTimeException
   */
    public DcBurialSpaceItemsCargo[] findByPreviousRecordForFirstSce(int maxRows, java.util.List args) throws GenericRunTimeException {

    Debug.println("findByPreviousRecordForFirstSce" + " maxRows= " + maxRows);
    // Arguments are individual id, begin date and void switch; unlike findByPreviousRecord there
    // is no sequence number, so records of every sequence for the individual are searched.
    long indvId = ((Long) args.get(0)).longValue();
    Timestamp effBeginDate = (Timestamp) args.get(1);
    boolean voidSw = ((Boolean) args.get(2)).booleanValue();

    FwCalendar calendar = FwCalendar.getInstance();
    FwDate date = calendar.getDate();
    Timestamp currDate = date.getTimestamp();


    // Cutoff is the earlier of now and the given date, worked the same way as in
    // findByPreviousRecord.
    Timestamp temp = (currDate.compareTo(effBeginDate)<0)?currDate:effBeginDate;
    Map map = new HashMap();

    try {
      String whereClause = "( (INDV_ID =" +   indvId +") "
                          + "AND(EFF_BEGIN_DT <" + DateFormatter.getDateForWhereClauseAnsi(temp)
                          + ")) ORDER BY EFF_BEGIN_DT,UPDATE_DT";

      map.put("READY_WHERE_CLAUSE", whereClause);
      if (!voidSw) {
        return getReturnCargo(map);
      }else{
           Collection coll = getAll(map);
           DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType((new DcBurialSpaceItemsCargo()).getTYPE());
           Collection coll1 = auditDAO.getAll(map);
           for (DomainObject dObj : (Collection<DomainObject>) coll1) {
               coll.add(dObj);
           }
          DcBurialSpaceItemsCargo[] colrows = new DcBurialSpaceItemsCargo[coll.size()];
          coll.toArray(colrows);
          return colrows;
        }
    } catch (CheckedApplicationException e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  
  /**
   * This method finds the Burial Space Items of an individual whose effective begin date is
   * before the earliest of the given date, the current date and the to date, and which
   * end on or after the from date
   *
   * @param maxRows  Max number of rows
   * @param args   List of arguments
   * @return An array of DcBurialSpaceItemsCargo objects
   * @throws GenericRunTimeException
   */

  public DcBurialSpaceItemsCargo[] findByPreviousRecordForSeconSec(int maxRows, java.util.List args) throws GenericRunTimeException {

    Debug.println("findByPreviousRecordForSeconSec" + " maxRows= " + maxRows);
    // The argument order differs from the other finders: index 0 is the individual, 1 the begin
    // date, 2 the void switch, 3 the from date, and an optional index 4 the to date, read only
    // when the list holds exactly five entries.
    long indvId = ((Long) args.get(0)).longValue();
    boolean voidSw = ((Boolean) args.get(2)).booleanValue();
    Timestamp effBeginDate = (Timestamp) args.get(1);
    Timestamp fromDate = (Timestamp) args.get(3);

    Timestamp toDate = null;
    if(args.size() == 5){
      toDate = (Timestamp) args.get(4);
    }

    FwCalendar calendar = FwCalendar.getInstance();
    FwDate date = calendar.getDate();
    Timestamp currDate = date.getTimestamp();
    
    StringBuffer clause = new StringBuffer();
    // The cutoff is the earliest of now, the given date and, if present, the to date. For example,
    // with now at March 10, a given date of April 1 and a to date of February 15, the result is
    // February 15.
    Timestamp temp = (currDate.compareTo(effBeginDate)<0)?currDate:effBeginDate;
    Timestamp lesserTemp = temp;
    if (toDate != null){
      lesserTemp = (temp.compareTo(toDate)<0)?temp:toDate;
    }
    Map map = new HashMap();

    try {
      clause.append("(INDV_ID =" + indvId + ") ");
      // Begin dates must be strictly before that cutoff, and the record must be open-ended or end
      // on or after the from date.
      clause.append(" AND(EFF_BEGIN_DT < "+ DateFormatter.getDateForWhereClauseAnsi(lesserTemp) + ") ");
      clause.append(" AND(EFF_END_DT >=" + DateFormatter.getDateForWhereClauseAnsi(fromDate)
                    + " OR EFF_END_DT IS NULL)");
      clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
      String whereClause = clause.toString();
      map.put("READY_WHERE_CLAUSE", whereClause);
      if (!voidSw) {
        return getReturnCargo(map);
      }
      else{
           // Live rows first, then audit rows for the same clause, each part in its own
           // begin/update order.
           Collection coll = getAll(map);
           DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType((new DcBurialSpaceItemsCargo()).getTYPE());
           Collection coll1 = auditDAO.getAll(map);
           for (DomainObject dObj : (Collection<DomainObject>) coll1) {
               coll.add(dObj);
           }
          DcBurialSpaceItemsCargo[] colrows = new DcBurialSpaceItemsCargo[coll.size()];
          coll.toArray(colrows);
          return colrows;
        }
    } catch (CheckedApplicationException e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * This method finds the Burial Space Items of an individual whose effective begin date is
   * after the given date and before the current date
   *
   * @param maxRows  Max number of rows
   * @param args   list of arguments
   * @return An array of DcBurialSpaceItemsCargo objects
   * @throws GenericRunTimeException
   */

  public DcBurialSpaceItemsCargo[] findByNextRecordForFirstSce(int maxRows, java.util.List args) throws GenericRunTimeException {

    Debug.println("findByNextRecordForFirstSce" + " maxRows= " + maxRows);
    // Arguments are individual id, begin date and void switch, with no sequence filter.
    long indvId = ((Long) args.get(0)).longValue();
    Timestamp effBeginDate = (Timestamp) args.get(1);
    boolean voidSw = ((Boolean) args.get(2)).booleanValue();

    FwCalendar calendar = FwCalendar.getInstance();
    FwDate date = calendar.getDate();
    Timestamp currDate = date.getTimestamp();

    Map map = new HashMap();
    try {
      // Both bounds are exclusive, so a record beginning exactly at the given date or at the
      // current timestamp is not returned.
      String whereClause = "( (INDV_ID =" +   indvId +") "
                          + "AND(EFF_BEGIN_DT <" + DateFormatter.getDateForWhereClauseAnsi(currDate) + " AND EFF_BEGIN_DT > "
                          + DateFormatter.getDateForWhereClauseAnsi(effBeginDate)
                          + ")) ORDER BY EFF_BEGIN_DT,UPDATE_DT ";
      map.put("READY_WHERE_CLAUSE", whereClause);
      if (!voidSw) {
        return getReturnCargo(map);
      }else{
           Collection coll = getAll(map);
           DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType((new DcBurialSpaceItemsCargo()).getTYPE());
           Collection coll1 = auditDAO.getAll(map);
           for (DomainObject dObj : (Collection<DomainObject>) coll1) {
               coll.add(dObj);
           }
          DcBurialSpaceItemsCargo[] colrows = new DcBurialSpaceItemsCargo[coll.size()];
          coll.toArray(colrows);
          return colrows;
        }
    } catch (CheckedApplicationException e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * This method finds the Burial Space Items of an individual whose effective begin date is
   * after the given date and not after the current date (or the to date, whichever is earlier),
   * and which end on or after the from date
   *
   * @param maxRows  Max number of rows
   * @param args   List of arguments
   * @return An array of DcBurialSpaceItemsCargo objects
   * @throws GenericRunTimeException
   */

  public DcBurialSpaceItemsCargo[] findByNextRecordForSeconSec(int maxRows, java.util.List args) throws GenericRunTimeException {

    Debug.println("findByNextRecordForSeconSec" + " maxRows= " + maxRows);
    // Same five-element layout as findByPreviousRecordForSeconSec, with the optional to date at
    // index 4.
    long indvId = ((Long) args.get(0)).longValue();
    boolean voidSw = ((Boolean) args.get(2)).booleanValue();
    Timestamp effBeginDate = (Timestamp) args.get(1);
    Timestamp fromDate = (Timestamp) args.get(3);

    Timestamp toDate = null;
    if(args.size() == 5){
      toDate = (Timestamp) args.get(4);
    }
    StringBuffer clause = new StringBuffer();


    FwCalendar calendar = FwCalendar.getInstance();
    FwDate date = calendar.getDate();
    Timestamp currDate = date.getTimestamp();

    // Unlike findByNextDate, the upper bound here is the earlier of now and the to date. With now
    // at March 10 and a to date of April 1, March 10 is used.
    Timestamp temp = currDate;
    if(toDate != null){
      temp = (currDate.compareTo(toDate)<0)?currDate:toDate;
    }

    Map map = new HashMap();
    try {
      clause.append("(INDV_ID =" + indvId + ") ");
      // Begin dates fall in (effBeginDate, upper bound], and records must be open-ended or end on
      // or after the from date, earliest first.
      clause.append("AND(EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(temp)
                    + " AND EFF_BEGIN_DT > " + DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + " )  ");
      clause.append(" AND (EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(fromDate) + " OR EFF_END_DT IS NULL)");
      clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
      String whereClause = clause.toString();
      map.put("READY_WHERE_CLAUSE", whereClause);
      if (!voidSw) {
        return getReturnCargo(map);
      }else{
           // With the void switch on, audit rows meeting the same clause are appended after the
           // live rows.
           Collection coll = getAll(map);
           DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType((new DcBurialSpaceItemsCargo()).getTYPE());
           Collection coll1 = auditDAO.getAll(map);
           for (DomainObject dObj : (Collection<DomainObject>) coll1) {
               coll.add(dObj);
           }
          DcBurialSpaceItemsCargo[] colrows = new DcBurialSpaceItemsCargo[coll.size()];
          coll.toArray(colrows);
          return colrows;
        }
    } catch (CheckedApplicationException e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

}
