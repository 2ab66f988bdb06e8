/*
 * Finds lump-sum resource rows for individuals, either by running a full SQL statement or by
 * handing a WHERE clause to the inherited getAll. The direct-SQL finders run the statement through
 * getSqlCommand and copy each result row into a new cargo with an ObjectPopulator. The other
 * finders build clause text, store it under the "READY_WHERE_CLAUSE" key of a map and pass that
 * map to getAll, mostly through getReturnCargo. The history finders read their inputs by position
 * from a List, and when the void switch is true they also run the same map against the audit DAO
 * and append those rows.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcLumpSumResourcesCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcLumpSumResourcesGenDAO;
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
import java.util.List;
import java.util.Map;

public class DcLumpSumResourcesDAO extends DcLumpSumResourcesGenDAO {
	/**
	 * Turns a comma-separated id string into the inner part of an IN list. Each token is trimmed,
	 * one leading and one trailing single quote are stripped, and the rest is parsed with
	 * Long.parseLong, so only the parsed number is written, never the token text. Ids are joined
	 * by quote + "," + quote, and the caller adds the outer quotes. For example, "'12', 34"
	 * becomes "12,34" with an empty quote and "12','34" with "'". An empty string, or any token
	 * that is not a number, throws NumberFormatException.
	 */
	private static String toIdList(String sIndvList, String quote) {
		StringBuffer ids = new StringBuffer();
		String[] tokens = sIndvList.split(",");
		for (int i = 0; i < tokens.length; i++) {
			String token = tokens[i].trim();
			if (token.startsWith("'")) {
				token = token.substring(1);
			}
			if (token.endsWith("'")) {
				token = token.substring(0, token.length() - 1);
			}
			if (i > 0) {
				ids.append(quote).append(",").append(quote);
			}
			ids.append(Long.parseLong(token.trim()));
		}
		return ids.toString();
	}

	/**
	 * Runs the inherited getAll with the prepared clause map and copies the resulting collection
	 * into an array of the same size. An empty result gives a zero-length array, not null.
	 */
	private DcLumpSumResourcesCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
		Collection<DcLumpSumResourcesCargo> coll = getAll(map);
		DcLumpSumResourcesCargo[] colrows = new DcLumpSumResourcesCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}


    /**
     * Joins DC_CASE_INDIVIDUAL on INDV_ID to find every individual on case lCaseNum. It keeps only
     * periods that start on or before tsBegDate and end on or after tsEndDate, or that have no
     * end, so a row must cover the whole window. A row that starts after tsBegDate is left out
     * even if it overlaps the window. ROWID is selected along with all columns.
     */
    public DcLumpSumResourcesCargo[] findByCaseIndv(int maxRows, java.sql.Timestamp tsBegDate, java.sql.Timestamp tsEndDate, long lCaseNum) throws GenericRunTimeException {
    	try{
        	StringBuffer SQL = new StringBuffer();
        	SQL.append("Select A.*, A.ROWID " +
        			" from DC_LUMP_SUM_RESOURCES A, DC_CASE_INDIVIDUAL B " +
        			" Where B.CASE_NUM = " + lCaseNum +
        			" AND A.INDV_ID = B.INDV_ID  " +
        			" AND A.EFF_BEGIN_DT  <=  " + gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereClauseAnsi(tsBegDate) +
        			" AND (A.EFF_END_DT >=  " + gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereClauseAnsi(tsEndDate) +
        			" OR  A.EFF_END_DT is Null ) " + " ");

    		List<DcLumpSumResourcesCargo> resultList = new ArrayList<DcLumpSumResourcesCargo>();
    		SQLCommand command = getSqlCommand(SQL.toString());
    		List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
    		ObjectPopulator populator;
    		// One populator, with the cargo property mapper set, is reused for every row, while a
    		// fresh cargo is created for each result map.
    		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
    		cargoPopulator.setMapper(new CargoPropertyMapper());
    		DcLumpSumResourcesCargo theObject;
    		for (Map<String, Object> obj : results) {
    			theObject = new DcLumpSumResourcesCargo();
    			populator = new ObjectPopulator(obj, theObject, cargoPopulator);
    			populator.execute();
    			resultList.add(theObject);
    		}

    		DcLumpSumResourcesCargo[] colrows = new DcLumpSumResourcesCargo[resultList.size()];
    		resultList.toArray(colrows);
    		return colrows;
    	} catch (CheckedApplicationException e) {
    		throw new GenericRunTimeException(e.getMessage(), e);
    	} catch (Exception e) {
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }



    /**
     * Same case join and covering-window filter as findByCaseIndv, limited to rows whose TYPE_CD
     * is 'MW'. Each string fragment ends or begins with a space, so the concatenated clauses stay
     * separated.
     */
    public DcLumpSumResourcesCargo[] findByMakeAWishAnnual(int maxRows, java.sql.Timestamp tsBegDate, java.sql.Timestamp tsEndDate, long lCaseNum) throws GenericRunTimeException {
    	try{
        	StringBuffer SQL = new StringBuffer();
        	SQL.append("Select A.*, A.ROWID " +
        			" from DC_LUMP_SUM_RESOURCES A, DC_CASE_INDIVIDUAL B " +
        			" Where B.CASE_NUM = " + lCaseNum +
        			" AND A.INDV_ID = B.INDV_ID  " +
        			"AND A.TYPE_CD = 'MW' " +

        			"AND A.EFF_BEGIN_DT  <=  " + gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereClauseAnsi(tsBegDate) +
        			" AND (A.EFF_END_DT >=  " + gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereClauseAnsi(tsEndDate) +
        			" OR  A.EFF_END_DT is Null ) " + " ");

    		List<DcLumpSumResourcesCargo> resultList = new ArrayList<DcLumpSumResourcesCargo>();
    		SQLCommand command = getSqlCommand(SQL.toString());
    		List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
    		ObjectPopulator populator;
    		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
    		cargoPopulator.setMapper(new CargoPropertyMapper());
    		DcLumpSumResourcesCargo theObject;
    		for (Map<String, Object> obj : results) {
    			theObject = new DcLumpSumResourcesCargo();
    			populator = new ObjectPopulator(obj, theObject, cargoPopulator);
    			populator.execute();
    			resultList.add(theObject);
    		}

    		DcLumpSumResourcesCargo[] colrows = new DcLumpSumResourcesCargo[resultList.size()];
    		resultList.toArray(colrows);
    		return colrows;
    	} catch (CheckedApplicationException e) {
    		throw new GenericRunTimeException(e.getMessage(), e);
    	} catch (Exception e) {
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }

  /**
   * Builds an IN list from the numeric ids and keeps only rows whose HIST_NAV_IND is 'S' or 'P',
   * ordered by INDV_ID. The ORDER BY is part of the clause text itself. An empty array produces
   * "INDV_ID IN ()" with nothing between the parentheses.
   */
  public DcLumpSumResourcesCargo[] findByIndividualsInCase(int maxRows,long[] indvId) throws GenericRunTimeException{
	  Debug.println("findByIndividualsInCase maxRows= "+maxRows);
    try {
      Map map = new HashMap();
      StringBuffer tempStr = new StringBuffer();
      tempStr.append(" INDV_ID IN (");
      for(int i=0;i<indvId.length;i++){
        tempStr.append(indvId[i]);
        if((i+1)!=indvId.length){
          tempStr.append(",");
        }
      }
      tempStr.append(")");
      tempStr.append(" AND DC_LUMP_SUM_RESOURCES.HIST_NAV_IND IN ('S','P') ");
      tempStr.append(" ORDER BY INDV_ID");

      map.put("READY_WHERE_CLAUSE",tempStr);

      return getReturnCargo(map);
    }
    catch (CheckedApplicationException e) {
    	Debug.println("ex-");
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }


  /**
   * Finds the rows of the cargo's individual that have no ARCHIVE_DT. A null cargo fails at
   * getIndvId with a NullPointerException, which is not caught here, so it reaches the caller
   * unwrapped.
   */
  public DcLumpSumResourcesCargo[] findByArchivalData(int maxRows,DcLumpSumResourcesCargo cargo)  throws GenericRunTimeException{
	  Debug.println(" findByArchivalData  maxRows= " + maxRows + " cargo=" + cargo );
      try {
        Map map = new HashMap();
        StringBuffer tempStr = new StringBuffer();
        tempStr.append(" INDV_ID = " + cargo.getIndvId() + " AND ARCHIVE_DT IS NULL");
        map.put("READY_WHERE_CLAUSE",tempStr);
        return getReturnCargo(map);
      } catch (CheckedApplicationException e){
      	Debug.println("ex-");
        throw new GenericRunTimeException(e.getMessage(), e);
      }
  }

  /**
   * args must hold, in this order: long[] individual ids, the lower and upper EFF_BEGIN_DT bounds
   * as Timestamps, and a Boolean void switch. The casts happen before the try block, so a wrong
   * type throws ClassCastException unwrapped.
   */
  public DcLumpSumResourcesCargo[] findByHistory(int maxRows,List args) throws GenericRunTimeException {
	    Debug.println("findByHistoryRecordsInCase maxRows= "+maxRows);
	    long[] indvId = ((long[])args.get(0));
	    java.sql.Timestamp effBeginFromDate = (java.sql.Timestamp)args.get(1);
	    java.sql.Timestamp effBeginToDate = (java.sql.Timestamp)args.get(2);
	    Boolean voidSw = (Boolean)args.get(3);
	    // The framework calendar's current date is used as the upper bound when only a start date
	    // is given.
	    FwCalendar calendar = FwCalendar.getInstance();
	    FwDate date = calendar.getDate();
	    java.sql.Timestamp currDate = date.getTimestamp();
	    try {
	      Map map = new HashMap();
	      StringBuffer tempStr = new StringBuffer();
	      tempStr.append(" INDV_ID IN (");
	      for(int i=0;i<indvId.length;i++){
	        tempStr.append(indvId[i]);
	        if((i+1)!=indvId.length){
	          tempStr.append(",");
	        }
	      }
	      tempStr.append(")");


	      // When an upper bound is given, the range is [from, to] inclusive, and from is formatted
	      // whatever its value.
	      if(effBeginToDate!=null){
	        tempStr.append(" AND (EFF_BEGIN_DT >= "+DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate)+" AND EFF_BEGIN_DT <= "+DateFormatter.getDateForWhereClauseAnsi(effBeginToDate)+" )");
	      }
	      // When only a from date is given, the range runs up to the current date. When both
	      // bounds are null, no EFF_BEGIN_DT filter is added at all.
	      if(effBeginFromDate != null && effBeginToDate == null){
	        tempStr.append(" AND ( EFF_BEGIN_DT >= "+DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate)+" AND EFF_BEGIN_DT <= "+DateFormatter.getDateForWhereClauseAnsi(currDate)+" ) ");
	      }

	      map.put("READY_WHERE_CLAUSE",tempStr);
	      // voidSw is unboxed here, inside the try, so a null switch becomes a
	      // NullPointerException that the catch below wraps.
	      if(!voidSw){
	      return getReturnCargo(map);

	      }
	      else{
	        // also include the matching rows from the audit table
	        Collection<DcLumpSumResourcesCargo> coll = getAll(map);
	          // The audit DAO is looked up by the cargo's TYPE, so a throwaway cargo instance is
	          // created just to read it.
	          DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType((new DcLumpSumResourcesCargo()).getTYPE());
	          Collection<DomainObject> coll1 = auditDAO.getAll(map);
	          for (DomainObject dObj : coll1) {
	            coll.add((DcLumpSumResourcesCargo) dObj);
	          }
	          DcLumpSumResourcesCargo[] colrows = new DcLumpSumResourcesCargo[coll.size()];
	          coll.toArray(colrows);
	          return colrows;
	      }

	    }
	    catch (CheckedApplicationException e) {
	      Debug.println("Exception in findByNextRecord in VehiclesDAO"+e);

	      throw new GenericRunTimeException(e.getMessage(), e);
	    } catch (Exception e) {
	    	throw new GenericRunTimeException(e.getMessage(), e);
	    }


	  }
  /**
   * args must hold: Long individual id, Long sequence number, Timestamp effective begin date,
   * Boolean void switch. Unboxing and casts run before the try, so a null or wrongly typed entry
   * throws unwrapped. Returns that individual's rows for the same sequence that begin strictly
   * after the given date.
   */
  public DcLumpSumResourcesCargo[] findByNextRecord(int maxRows, List args) throws GenericRunTimeException
  {
	  Debug.println("findByIndvId maxRows= " + maxRows);
    long indvId = (Long)args.get(0);
    long seqNum = (Long)args.get(1);
    java.sql.Timestamp effBeginDate = (java.sql.Timestamp)args.get(2);
    boolean voidSw = (Boolean)args.get(3);
    try
    {
      Map map = new HashMap();
      StringBuffer tempStr = new StringBuffer();

      tempStr.append(" (INDV_ID = " + indvId + ")  AND (SEQUENCE_NUM = " + seqNum + " )  " + " AND EFF_BEGIN_DT > " + DateFormatter.getDateForWhereClauseAnsi(effBeginDate)   );
      // Ordering by begin date, then update date, puts the nearest following period first. Rows
      // with equal begin dates are ordered by when they were updated.
      tempStr.append("  ORDER BY EFF_BEGIN_DT,UPDATE_DT ");
      map.put("READY_WHERE_CLAUSE", tempStr);

      if (!voidSw){
        return getReturnCargo(map);
      }
      else{
          // With the void switch on, the same clause is run against the audit table and those rows
          // are appended. The combined array is therefore not ordered as a whole.
          Collection<DcLumpSumResourcesCargo> coll = getAll(map);
          DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType((new DcLumpSumResourcesCargo()).getTYPE());
          Collection<DomainObject> coll1 = auditDAO.getAll(map);
          for (DomainObject dObj : coll1) {
            coll.add((DcLumpSumResourcesCargo) dObj);
          }
          DcLumpSumResourcesCargo[] colrows = new DcLumpSumResourcesCargo[coll.size()];
          coll.toArray(colrows);
          return colrows;

      }
    } catch (CheckedApplicationException e){
      Debug.println("Exception in findByNextRecord in VehiclesDAO"+e);
      throw new GenericRunTimeException(e.getMessage(), e);
    } catch (Exception e){
      throw new GenericRunTimeException(e.getMessage(), e
    		  );
    }
  }

  /**
   * Takes the same four positional arguments as findByNextRecord and returns the rows for that
   * individual and sequence that begin before a cutoff, ordered by begin then update date.
   */
  public DcLumpSumResourcesCargo[] findByPreviousRecord(int maxRows, List args) throws GenericRunTimeException
  {
	  Debug.println("findByIndvId maxRows= " + maxRows);
	    long indvId = (Long)args.get(0);
	    long seqNum = (Long)args.get(1);
	    java.sql.Timestamp effBeginDate = (java.sql.Timestamp)args.get(2);
	    boolean voidSw = (Boolean)args.get(3);

	    FwCalendar calendar = FwCalendar.getInstance();
	    FwDate date = calendar.getDate();
	    java.sql.Timestamp currDate = date.getTimestamp();
	    // The cutoff is the earlier of today and the given begin date. If the begin date lies in
	    // the future, only periods starting before today are returned. A null begin date fails in
	    // compareTo before the try block.
	    java.sql.Timestamp temp = (currDate.compareTo(effBeginDate)<0)?currDate:effBeginDate;

	    try
	    {
	      Map map = new HashMap();
	      StringBuffer tempStr = new StringBuffer();
	      // The extra parentheses group the individual, sequence and date tests so the ORDER BY
	      // stays outside them.
	      tempStr.append(" ( (INDV_ID = " + indvId + ")  AND (SEQUENCE_NUM = " + seqNum + " ) " + "AND (EFF_BEGIN_DT < " + DateFormatter.getDateForWhereClauseAnsi(temp) + " )" +"" +
	          ")" +" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");

	      map.put("READY_WHERE_CLAUSE", tempStr);

	      if (!voidSw){
	        return getReturnCargo(map);
	      }

	      else{
	          Collection<DcLumpSumResourcesCargo> coll = getAll(map);
	          DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType((new DcLumpSumResourcesCargo()).getTYPE());
	          Collection<DomainObject> coll1 = auditDAO.getAll(map);
	          for (DomainObject dObj : coll1) {
	            coll.add((DcLumpSumResourcesCargo) dObj);
	          }
	          DcLumpSumResourcesCargo[] colrows = new DcLumpSumResourcesCargo[coll.size()];
	          coll.toArray(colrows);
	          return colrows;

	      }
	    } catch (CheckedApplicationException e){
	      Debug.println("Exception in findByNextRecord in VehiclesDAO"+e);
	      throw new GenericRunTimeException(e.getMessage(), e);
	    } catch (Exception e){
	      throw new GenericRunTimeException(e.getMessage(), e
	          );
	    }
  }
  /**
   * Takes the four arguments of findByNextRecord plus a fifth Timestamp fromDate. Returns periods
   * for that individual and sequence with fromDate <= EFF_BEGIN_DT < effBeginDate, ordered only by
   * begin date.
   */
  public DcLumpSumResourcesCargo[] findByPreviousDate(int maxRows, List args) throws GenericRunTimeException
  {
	  Debug.println("findByIndvId maxRows= " + maxRows);
	    long indvId = (Long)args.get(0);
	    long seqNum = (Long)args.get(1);
	    java.sql.Timestamp effBeginDate = (java.sql.Timestamp)args.get(2);
	    boolean voidSw = (Boolean)args.get(3);
	    java.sql.Timestamp fromDate = (java.sql.Timestamp)args.get(4);

	    try
	    {
	      Map map = new HashMap();
	      StringBuffer tempStr = new StringBuffer();
	      tempStr.append("  INDV_ID = " + indvId + " AND SEQUENCE_NUM = " + seqNum + " AND EFF_BEGIN_DT < "  + DateFormatter.getDateForWhereClauseAnsi(effBeginDate)+ " AND EFF_BEGIN_DT >= " + DateFormatter.getDateForWhereClauseAnsi(fromDate) + " ORDER BY EFF_BEGIN_DT ");

	      map.put("READY_WHERE_CLAUSE", tempStr);

	      if (!voidSw){
	        return getReturnCargo(map);
	      }

	      else{
	          // With the void switch on, the audit rows matching the same bounds are appended
	          // after the main rows.
	          Collection<DcLumpSumResourcesCargo> coll = getAll(map);
	          DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType((new DcLumpSumResourcesCargo()).getTYPE());
	          Collection<DomainObject> coll1 = auditDAO.getAll(map);
	          for (DomainObject dObj : coll1) {
	            coll.add((DcLumpSumResourcesCargo) dObj);
	          }
	          DcLumpSumResourcesCargo[] colrows = new DcLumpSumResourcesCargo[coll.size()];
	          coll.toArray(colrows);
	          return colrows;

	      }
	    } catch (CheckedApplicationException e){
	      Debug.println("Exception in findByNextRecord in VehiclesDAO" + e);
	      throw new GenericRunTimeException(e.getMessage(), e);
	    } catch (Exception e){
	      throw new GenericRunTimeException(e.getMessage(), e
	          );
	    }
  }
  /**
   * Takes the four findByNextRecord arguments, a fifth fromDate and an optional sixth toDate.
   * Returns periods that begin after effBeginDate and no later than an upper bound, and that are
   * still open or end on or after fromDate.
   */
  public DcLumpSumResourcesCargo[] findByNextDate(int maxRows, List args) throws GenericRunTimeException
  {
	  Debug.println("findByIndvId maxRows= " + maxRows);
	    long indvId = (Long)args.get(0);
	    long seqNum = (Long)args.get(1);
	    java.sql.Timestamp effBeginDate = (java.sql.Timestamp)args.get(2);
	    boolean voidSw = (Boolean)args.get(3);
	    java.sql.Timestamp fromDate = (java.sql.Timestamp)args.get(4);
	    java.sql.Timestamp toDate = null;

	    // The sixth element is read only when the list has exactly six entries. With five entries
	    // the upper bound stays the current date.
	    if(args.size()==6){
	      toDate = (java.sql.Timestamp)args.get(5);
	    }

	    FwCalendar calendar = FwCalendar.getInstance();
	    FwDate date = calendar.getDate();
	    java.sql.Timestamp currDate = date.getTimestamp();
	    // For example, with toDate given the range is (effBeginDate, toDate], and without it the
	    // range is (effBeginDate, today].
	    java.sql.Timestamp temp = currDate;
	    if(toDate!=null){
	      temp = toDate;
	    }

	    try
	    {
	      Map map = new HashMap();
	      StringBuffer tempStr = new StringBuffer();
	      tempStr.append("  " + "(INDV_ID = " + indvId + ") AND (SEQUENCE_NUM = " + seqNum + " )  " + "AND (EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(temp) + " AND EFF_BEGIN_DT > " + DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + " )" );
	      tempStr.append(" AND (EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(fromDate) + " OR EFF_END_DT IS NULL)");

	      tempStr.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
	      map.put("READY_WHERE_CLAUSE", tempStr);

	      if (!voidSw){
	        return getReturnCargo(map);
	      }
	      else{
	          Collection<DcLumpSumResourcesCargo> coll = getAll(map);
	          DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType((new DcLumpSumResourcesCargo()).getTYPE());
	          Collection<DomainObject> coll1 = auditDAO.getAll(map);
	          for (DomainObject dObj : coll1) {
	            coll.add((DcLumpSumResourcesCargo) dObj);
	          }
	          DcLumpSumResourcesCargo[] colrows = new DcLumpSumResourcesCargo[coll.size()];
	          coll.toArray(colrows);
	          return colrows;

	      }

	    }
	    catch (CheckedApplicationException e)
	    {
	      Debug.println("Exception in findByNextRecord in VehiclesDAO" + e);
	      throw new GenericRunTimeException(e.getMessage(), e);
	    }
	    catch (Exception e)
	    {
	      throw new GenericRunTimeException(e.getMessage(), e
	          );
	    }
  }

  /**
   * Checks, for the given individuals taken together, whether no open 'S'/'P' row exists while an
   * ended one does. The id list is built once and written into both subqueries.
   */
  public DcLumpSumResourcesCargo[] findForYesHistoricalRecs(int maxRows, long[] indvId) throws GenericRunTimeException
  {
    Debug.println("findAll maxRows= " + maxRows);
    try {
    	StringBuffer sIndvid = new StringBuffer();
    	for(int i=0;i<indvId.length;i++){
    		sIndvid.append(indvId[i]);
    		if((i+1)!=indvId.length){
    			sIndvid.append(",");
    		}
		}

    	// yields a row only when the individuals have no open record but do have ended ones
    	StringBuffer SQL = new StringBuffer();
    	// DAOSqlHelper supplies the single-row source for the database in use. The query selects
    	// the constant 1, so the result has at most one row.
    	SQL.append(" SELECT 1 AS IND_ID " + DAOSqlHelper.getANSIDual() + " " +
    			"WHERE NOT EXISTS (SELECT 1 FROM DC_LUMP_SUM_RESOURCES " +
    			"WHERE INDV_ID IN (");
    	SQL.append(sIndvid);
    	SQL.append(")");
    			SQL.append(" AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NULL " +
    					") " +
    					"AND EXISTS (SELECT 1 FROM DC_LUMP_SUM_RESOURCES " +
    					"WHERE INDV_ID IN (");
    	SQL.append(sIndvid);
    	SQL.append(") AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NOT NULL)" +
    					" "
    					);


		List<DcLumpSumResourcesCargo> resultList = new ArrayList<DcLumpSumResourcesCargo>();
		SQLCommand command = getSqlCommand(SQL.toString());
		List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
		// When the condition holds, one cargo is returned with its indvId set to the constant 1,
		// not a real individual id. Otherwise the array is empty. The value is cast to Long, so
		// the command must return that column as a Long.
		if (results != null && !results.isEmpty()) {
			DcLumpSumResourcesCargo theObject;
			theObject = new DcLumpSumResourcesCargo();
			theObject.setIndvId(((Long)(results.get(0).get("IND_ID"))));
			resultList.add(theObject);
		}
		DcLumpSumResourcesCargo[] colrows = new DcLumpSumResourcesCargo[resultList.size()];
		resultList.toArray(colrows);
		return colrows;

    }
    catch (CheckedApplicationException e)
    {
      throw new GenericRunTimeException(e.getMessage(), e
    		  );
    }
  }

  /**
   * Works like the case-based make-a-wish finder, but takes the individuals directly as a
   * comma-separated string instead of joining on a case. Ids are written unquoted because toIdList
   * gets an empty quote.
   */
  public DcLumpSumResourcesCargo[] findByMakeAWishAnnual(int maxRows, java.sql.Timestamp tsBegDate, java.sql.Timestamp tsEndDate, String sIndvList) throws GenericRunTimeException
  {
    try
    {
      Map map = new HashMap();
      StringBuffer whereClause = new StringBuffer();
      whereClause.append(" INDV_ID IN ( ");
      whereClause.append(toIdList(sIndvList, ""));
      // The descending begin date within each individual and sequence puts the latest qualifying
      // period first. The window test matches findByCaseIndv: the row must start by tsBegDate and
      // be open or end on or after tsEndDate.
      whereClause.append(" ) " + "AND TYPE_CD = 'MW' " + "AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(tsBegDate) + "  AND (EFF_END_DT IS NULL or EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(tsEndDate) + ") " + " ORDER BY INDV_ID, SEQUENCE_NUM, EFF_BEGIN_DT DESC ");
      map.put("READY_WHERE_CLAUSE", whereClause);

      return getReturnCargo(map);
    }
    catch (CheckedApplicationException e)
    {
      Debug.println("Exception in findByNextRecord in VehiclesDAO" + e);
      throw new GenericRunTimeException(e.getMessage(), e);
    }
    catch (Exception e)
    {
      throw new GenericRunTimeException(e.getMessage(), e
          );
    }

  }

  /**
   * Returns every resource type for the listed individuals under the same covering-window filter
   * and ordering as the string-based make-a-wish finder, with each id written as a quoted literal.
   */
  public DcLumpSumResourcesCargo[] findByCaseIndv(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, String sIndvList) throws GenericRunTimeException
  {
	    try
	    {
	      Map map = new HashMap();
	      StringBuffer whereClause = new StringBuffer();
	      // The quoting is split across three places: the opening quote here, "','" between ids
	      // from toIdList, and the closing quote on the next append. For example, "5, '7'" becomes
	      // INDV_ID IN ( '5','7' ).
	      whereClause.append(" INDV_ID IN ( '");
	      whereClause.append(toIdList(sIndvList, "'"));
	      whereClause.append("' )  "  + " AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(tsBegDate) + "  AND (EFF_END_DT IS NULL or EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(tsEndDate) + ") " + " ORDER BY INDV_ID, SEQUENCE_NUM, EFF_BEGIN_DT DESC ");
	      map.put("READY_WHERE_CLAUSE", whereClause);

	      return getReturnCargo(map);
	    }
	    catch (CheckedApplicationException e)
	    {
	      Debug.println("Exception in findByNextRecord in VehiclesDAO" + e);
	      throw new GenericRunTimeException(e.getMessage(), e);
	    }
	    catch (Exception e)
	    {
	      throw new GenericRunTimeException(e.getMessage(), e
	          );
	    }

	  }

}
