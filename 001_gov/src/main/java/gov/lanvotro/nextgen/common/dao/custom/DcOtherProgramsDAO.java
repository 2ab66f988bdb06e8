package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcOtherProgramsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcOtherProgramsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.DcLogger;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

	/**
	 * Custom finders over DC_OTHER_PROGRAMS on top of the generated DAO. Most finders build a
	 * where clause and pass it to getAll under READY_WHERE_CLAUSE. The rest run full SQL and
	 * populate cargos from the result maps.
	 */
	public class DcOtherProgramsDAO extends DcOtherProgramsGenDAO {
			
	/**
	 * Created in the constructor and used only to log failures in findByIndvIdCurRow.
	 */
	private DcLogger logger = null;
		
	/**
	 * Constructor.
	 */
	public DcOtherProgramsDAO() {
		super();
		logger = new DcLogger();
	}
	
	/**
	 * Transforms the Collection to an Array of Cargos.
	 * @param map consists of the search criteria
	 * @return DcOtherProgramsCargo[]
	 * @throws CheckedApplicationException - system error
	 */
	private DcOtherProgramsCargo[] getReturnCargo(Map<String, Object>  map) throws CheckedApplicationException {
		Collection<DcOtherProgramsCargo> coll = getAll(map);
		// The array is sized from the collection, so an empty result gives an empty array, never
		// null.
		DcOtherProgramsCargo[] colrows = new DcOtherProgramsCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * Rebuilds a comma separated list of numeric Ids as numeric literals.
	 * @param list comma separated Ids, optionally quoted
	 * @return the list of numeric literals
	 */
	private static String toNumericList(String list) {
		// A null list becomes the SQL literal null, so an IN (null) test matches no row, because a
		// comparison with NULL is never true.
		if (list == null) {
			return "null";
		}
		StringBuilder sb = new StringBuilder();
		// Each token is parsed to a long and written back, so only digits and an optional minus
		// sign reach the SQL text. For example "'12', 034" becomes "12,34".
		for (String token : list.split(",")) {
			String value = token.trim();
			// Quotes are stripped only when a token both starts and ends with one and is longer
			// than one character. A lone quote is left in place and then fails to parse.
			if (value.length() > 1 && value.startsWith("'") && value.endsWith("'")) {
				value = value.substring(1, value.length() - 1).trim();
			}
			if (sb.length() > 0) {
				sb.append(",");
			}
			try {
				sb.append(Long.parseLong(value));
			} catch (NumberFormatException e) {
				// An empty list, an empty token such as the middle of "1,,2", or any non-numeric
				// value aborts the whole query rather than being skipped.
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}
		return sb.toString();
	}

	
	/**
	 * Checks whether the given individuals have only ended open/pending records.
	 * @param maxRows is the max rows to return
	 * @param indvId is an array of individual Ids
	 * @return one cargo per result row, or null when nothing matches
	 * @throws GenericRunTimeException
	 */
	public DcOtherProgramsCargo[] findForYesHistoricalRecs(int maxRows, long[] indvId) throws GenericRunTimeException
	{
		Debug.println("findAll maxRows= " + maxRows);
		DcOtherProgramsCargo[] colrows=null;
		try 
		 {
			StringBuffer indvIdsStr = new StringBuffer();
            // indvId must hold at least one Id, since an empty array leaves the IN list empty.
            for(int i=0; i<indvId.length; i++){             
				indvIdsStr.append(indvId[i]);
                if((i+1)!=indvId.length)
                	indvIdsStr.append(",");                
            }  
			StringBuffer clause= new StringBuffer();
			// The query yields one row only when none of the individuals has an S or P record
			// without an end date and at least one has an S or P record with an end date.
			// Otherwise it yields no row.
			clause.append (" SELECT 1 " + DAOSqlHelper.getANSIDual() + " WHERE NOT EXISTS (SELECT 1 FROM DC_OTHER_PROGRAMS WHERE INDV_ID IN (");
			clause.append(indvIdsStr);
			clause.append(")");
			clause.append(" AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NULL ) AND EXISTS (SELECT 1 FROM DC_OTHER_PROGRAMS WHERE INDV_ID IN (");
			clause.append(indvIdsStr);
			clause.append(") AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NOT NULL) ");

			ArrayList<DcOtherProgramsCargo> v=new ArrayList<DcOtherProgramsCargo>();
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause.toString()); 
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
			if (!results.isEmpty())
			{
				for (Map<String, Object> result: results) 
				{
					// The single column is read by the key "1", so the returned cargo carries the
					// constant 1 in its individual Id rather than an Id from the table.
					BigDecimal rs=(BigDecimal)result.get("1"); 
					DcOtherProgramsCargo row = new DcOtherProgramsCargo();
					row.setIndvId(Long.parseLong(rs.toString()));
					v.add(row);
				}
				colrows = new DcOtherProgramsCargo[v.size()];
				v.toArray(colrows);
			}
			// Null, not an empty array, means the condition did not hold.
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
	}
	
	public DcOtherProgramsCargo[] findByCaseIndv(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, long lCaseNum) throws GenericRunTimeException
	{
		StringBuffer SQL= new StringBuffer();
		
		try
		{
			// Each program row appears once for every matching case-individual row. An individual
			// listed more than once with S or P for the case therefore yields repeated rows.
			SQL.append("Select A.*, A.ROWID from DC_OTHER_PROGRAMS A, DC_CASE_INDIVIDUAL B Where B.CASE_NUM =  ");
			SQL.append(lCaseNum);
			// A record qualifies only if it starts on or before tsBegDate and ends on or after
			// tsEndDate or is open, so it must cover the whole span.
			SQL.append(" AND A.INDV_ID = B.INDV_ID  AND A.EFF_BEGIN_DT  <=   ");
			SQL.append(DateFormatter.getDateForWhereClauseAnsi(tsBegDate));
			SQL.append(" AND (A.EFF_END_DT >=  ");
			SQL.append(DateFormatter.getDateForWhereClauseAnsi(tsEndDate));
			// The S/P filter applies to the case-individual row, not to the program row, so
			// program rows of any history state are returned.
			SQL.append(" OR A.EFF_END_DT is Null ) AND B.HIST_NAV_IND IN ('S','P') ");
			List<DcOtherProgramsCargo> resultList = new ArrayList<DcOtherProgramsCargo>();

			SQLCommand command = getSqlCommand(SQL.toString());
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> obj : results) {
				DcOtherProgramsCargo theObject = new DcOtherProgramsCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject,cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
			DcOtherProgramsCargo[] colrows = new DcOtherProgramsCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;	
				
		} catch (CheckedApplicationException e)
		{
		    throw new GenericRunTimeException(e.getMessage(), e);
		}
		catch (Exception e)
		{
		    throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * This method retrieves the records of the cargo's individual that are
	 * in effect from the cargo's begin date through its end date.
	 * @param maxRows is the max rows to return
	 * @param cargo is the DcOtherProgramsCargo entity.
	 * @return DcOtherProgramsCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcOtherProgramsCargo[] findByIndvIdCurRow(int maxRows, DcOtherProgramsCargo cargo) throws GenericRunTimeException  
	{
		try 
		{
			String whereClause =
				   " INDV_ID = " + cargo.getIndvId() +
				   "  AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())  +
				   "  AND ( EFF_END_DT IS NULL OR EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()) + ")" +
				   " ORDER BY EFF_BEGIN_DT  ";
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			
			return getReturnCargo(map);
		}
		catch (CheckedApplicationException e)
		{
			logger.log(7, "CheckedApplicationException in findByIndvIdCurRow() : ", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}	
		catch (Exception e)
		{
		    throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/** 
	 * This method is used to find the open/pending other programs of the
	 * given individuals.
	 *
	 * @param maxRows 
	 * @param indvId is an array of individual Ids
	 * @return DcOtherProgramsCargo - Other Programs cargoflow object
	 * @throws GenericRunTimeException
	 */
	public DcOtherProgramsCargo[] findIndividualsInCase(int maxRows, long[] indvId) throws GenericRunTimeException 
	{
		Debug.println ("findByIndividualsInCase maxRows= " + maxRows);
		try 
		{
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuffer clause = new StringBuffer(" INDV_ID IN (");
			// indvId must not be empty, since no Ids leave the IN list empty.
			for(int i=0; i<indvId.length; i++)
			{				
				clause.append(indvId[i]);
				if((i+1)!=indvId.length)
					clause.append(",");									
	        }		
			clause.append(")");
			clause.append (" AND DC_OTHER_PROGRAMS.HIST_NAV_IND IN ('S','P') ");			
			// This is logged before ORDER BY is appended, so the logged text is the filter part
			// only.
			Debug.println (clause.toString());
			clause.append(" ORDER BY INDV_ID");			
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
		
	/** 
	 * This method retrieves one page of the given individuals' open/pending
	 * Other Programs, ranked by creation date.
	 * @param maxRows 
	 * @param indvId is an array of Individual Id's
	 * @param firstCount is the first rank to return
	 * @param lastCount is the last rank to return
	 * @return DcOtherProgramsCargo[] 
	 * @throws GenericRunTimeException
	 */
	public DcOtherProgramsCargo[] findIndividualsOtherPrograms(int maxRows, long[] indvId, 
			int currentRecordSetValue, long firstCount, long lastCount) throws GenericRunTimeException 
	{
		Debug.println("findIndividualsOtherPrograms maxRows= " + maxRows);
		try 
		{
			StringBuffer clause = new StringBuffer(" SELECT *  FROM (");
			clause.append(" SELECT  INDV_ID, SEQUENCE_NUM, HISTORY_SEQ, CREATE_USER_ID, CREATE_DT, UNIQUE_TRANS_ID, EFF_BEGIN_DT, HIST_NAV_IND, TIMELY_SW, ARCHIVE_DT, EFF_END_DT, REPORT_DT,"); 
			clause.append(" DISCOVERY_DT, VERF_RECEIVED_DT, OTHER_PROGRAM_CD, UIB_REASON_CD, NOTICE_APP_DT, INCOME_DVP_DT ,APPLIED_DT, REFUSE_TO_APPLY_SW,");  			
			// Ties on create date are broken by rowid, so every row gets a distinct rank starting
			// at 1. That makes the window firstCount..lastCount a stable page; for example 11 and
			// 20 give the second page of ten.
			clause.append(" RANK() OVER (ORDER BY create_dt DESC,rowid DESC) date_rank FROM DC_OTHER_PROGRAMS  WHERE  HIST_NAV_IND IN ('S','P')  ");
			clause.append(" AND  INDV_ID IN (");							
			for(int i=0; i<indvId.length; i++)
			{				
				clause.append(indvId[i]);
				if((i+1)!=indvId.length)
					clause.append(",");									
	        }		
			clause.append(") ) ");
			// Both rank bounds are inclusive.
			clause.append(" WHERE DATE_RANK >= ");
			clause.append(firstCount);
			clause.append(" AND DATE_RANK <= ");
			clause.append(lastCount);			
			Debug.println (clause.toString());
			List<DcOtherProgramsCargo> resultList = new ArrayList<DcOtherProgramsCargo>();

			SQLCommand command = getSqlCommand(clause.toString());
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> obj : results) {
			    DcOtherProgramsCargo theObject = new DcOtherProgramsCargo();
			    ObjectPopulator populator = new ObjectPopulator(obj, theObject,cargoPopulator);
			    populator.execute();
		        resultList.add(theObject);
			}
			DcOtherProgramsCargo[] colrows = new DcOtherProgramsCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}		
	}
	
	/** 
	 * This method counts the open/pending Other Programs records of the
	 * given individuals.
	 * @param maxRows 
	 * @param indvId is an array of Individual Id's
	 * @return DcOtherProgramsCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcOtherProgramsCargo[] findIndividualsCount(int maxRows, long[] indvId) throws GenericRunTimeException 
	{
		Debug.println("findIndividualsCount maxRows= " + maxRows);
		try 
		{
			StringBuffer clause = new StringBuffer(" SELECT count(INDV_ID) AS COUNT FROM DC_OTHER_PROGRAMS WHERE  HIST_NAV_IND IN ('S','P')  ");
			clause.append(" AND  INDV_ID IN (");							
			for(int i=0; i<indvId.length; i++)
			{				
				clause.append(indvId[i]);
				if((i+1)!=indvId.length)
					clause.append(",");									
	        }		
			clause.append(")  ");			
			Debug.println (clause.toString());
			List<DcOtherProgramsCargo> resultList = new ArrayList<DcOtherProgramsCargo>();

			SQLCommand command = getSqlCommand(clause.toString());
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
			DcOtherProgramsCargo theObject = new DcOtherProgramsCargo();
			DcRowCount row = new DcRowCount();
			DefaultPropertyPopulator populator = new DefaultPropertyPopulator();
			// A count aggregate always returns exactly one row, even when nothing matches, so
			// get(0) does not fail on an empty match.
			populator.populate(row,results.get(0).get("COUNT"),"count");
			theObject.setHistorySeq(row.getCount().longValue());
   			resultList.add(theObject);
			DcOtherProgramsCargo[] colrows = new DcOtherProgramsCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}		
	}
												
	/**
	 * This method finds Other programs records based on the individuals' IDs
	 * and the begin date range specified, optionally including audit records.
	 * @param maxRows limit of results to return
	 * @param args individual Id array, begin from date, begin to date and void switch
	 * @return DcOtherProgramsCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcOtherProgramsCargo[] findByHistory(int maxRows, java.util.List args) throws GenericRunTimeException  {
		Debug.println("findByHistory maxRows= " + maxRows);
		long[] indvId = ((long[]) args.get(0));
		Timestamp effBeginFromDate = (Timestamp) args.get(1);
		Timestamp effBeginToDate = (Timestamp) args.get(2);
		// The void switch must not be null. Unboxing it below fails and is rethrown as
		// GenericRunTimeException.
		Boolean voidSw = (Boolean) args.get(3);
		// Today's date is taken once, before the clause is built, and is used only as the upper
		// bound when no to date is given.
		FwCalendar calendar = FwCalendar.getInstance();		
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();
		try {
			StringBuffer clause = new StringBuffer();
			clause.append(" INDV_ID IN (");
			for (int i = 0; i < indvId.length; i++) {
				clause.append(indvId[i]);

				if ((i + 1) != indvId.length)
					clause.append(",");
			}

			clause.append(")");

			// With a to date, the range runs from the from date through the to date. With only a
			// from date, it runs through today. With neither, no date filter is added.
			if (effBeginToDate != null) {
				clause.append(" AND (EFF_BEGIN_DT >= " + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) 
						+ " AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(effBeginToDate) + " )");
			}

			if (effBeginFromDate != null && effBeginToDate == null) {
				clause.append(" AND ( EFF_BEGIN_DT >= "+DateFormatter.getDateForWhereClause(effBeginFromDate)+
										   " AND EFF_BEGIN_DT <= "+DateFormatter.getDateForWhereClauseAnsi(currDate)+" ) ");
			}

			clause.append(" ORDER BY INDV_ID, EFF_BEGIN_DT ,UPDATE_DT ASC");

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", clause);
			
			// Without the void switch only current rows are returned. With it, audit rows matching
			// the same clause are appended after them.
			if (!voidSw.booleanValue())
				return getReturnCargo(map);
				
			Collection<DcOtherProgramsCargo> coll = getAll(map);
			DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcOtherProgramsCargo().getTYPE());
			
			Collection<DomainObject> coll1 = auditDAO.getAll(map);
			// Audit rows follow all current rows and are not re-sorted, so the ORDER BY holds
			// within each group only.
			for (DomainObject dObj : coll1) {
				((DcOtherProgramsCargo) dObj).setVoidSw('Y');
				coll.add((DcOtherProgramsCargo) dObj);
			}

			DcOtherProgramsCargo[] colrows = new DcOtherProgramsCargo[coll.size()];
			coll.toArray(colrows);

			return colrows;

		} catch (CheckedApplicationException e) {
			Debug.println(
				"Exception in findByHistory in Medicare Claim DAO" + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}	
		catch (Exception e)
		{
		    throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * This method retrieves the Other Programs records
	 * that are next/after the record that has been supplied.
	 * @param maxRows is the max rows to return
	 * @param args list of objects search criteria
	 * @return DcOtherProgramsCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcOtherProgramsCargo[] findByNextRecord(int maxRows, java.util.List args) throws GenericRunTimeException 
	{
		Debug.println("findByIndvId maxRows= " + maxRows);
		
		// Arguments are positional: individual Id, sequence number, begin date, void switch. A
		// missing or mistyped entry fails before any query runs.
		long indvId = ((Long) args.get(0)).longValue();
		long seqNum = ((Long) args.get(1)).longValue();
		Timestamp effBeginDate = (Timestamp) args.get(2);
		boolean voidSw = ((Boolean) args.get(3)).booleanValue();
		try 
		{
			Map<String, Object> map = new HashMap<String, Object>();
			String clause =      "( (INDV_ID = "+indvId+") " +
								 "AND (SEQUENCE_NUM = "+seqNum+" ) " +
                                 "AND(EFF_BEGIN_DT > " + DateFormatter.getDateForWhereClauseAnsi(effBeginDate)+" )" +
								 ")" +
					 			 " ORDER BY EFF_BEGIN_DT,UPDATE_DT  ";
			map.put("READY_WHERE_CLAUSE", clause);
			
			if (!voidSw)
				return getReturnCargo(map);
				
			Collection<DcOtherProgramsCargo> coll = getAll(map);
			DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcOtherProgramsCargo().getTYPE());
			
			Collection<DomainObject> coll1 = auditDAO.getAll(map);
			// Unlike findByHistory, audit rows appended here are not marked with the void switch.
			for (DomainObject dObj : coll1) {
				coll.add((DcOtherProgramsCargo) dObj);
			}

			DcOtherProgramsCargo[] colrows = new DcOtherProgramsCargo[coll.size()];
			coll.toArray(colrows);

			return colrows;

		} catch (CheckedApplicationException e) {
			Debug.println(
				"Exception in findByHistory in Medicare Claim DAO" + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		catch (Exception e)
		{
		    throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/** 
	 * This method finds  the other programs record prior to the specified date
	 * @param maxRows is the max rows to return	
	 * @param args list with search criteria
	 * @return DcOtherProgramsCargo[] 
	 * @exception GenericRunTimeException is an application exception
	 */
	public DcOtherProgramsCargo[] findByPreviousRecord(int maxRows, java.util.List args) throws GenericRunTimeException
	{
		Debug.println(" findByPreviousRecord findByIndvId maxRows= " + maxRows);
		
		long indvId = ((Long) args.get(0)).longValue();
		long seqNum = ((Long) args.get(1)).longValue();
		Timestamp effBeginDate = (Timestamp) args.get(2);
		boolean voidSw = ((Boolean) args.get(3)).booleanValue();
		try 
		{
			Map<String, Object> map = new HashMap<String, Object>();
			String clause =      "( (INDV_ID = "+indvId+") " +
								 "AND (SEQUENCE_NUM = "+seqNum+" ) " +
                                 "AND(EFF_BEGIN_DT < " + DateFormatter.getDateForWhereClauseAnsi(effBeginDate)+" )" +
								 ")" +
					 			 " ORDER BY EFF_BEGIN_DT,UPDATE_DT  ";
			map.put("READY_WHERE_CLAUSE", clause);
			
			if (!voidSw)
				return getReturnCargo(map);
				
			Collection<DcOtherProgramsCargo> coll = getAll(map);
			DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcOtherProgramsCargo().getTYPE());
			
			Collection<DomainObject> coll1 = auditDAO.getAll(map);
			for (DomainObject dObj : coll1) {
				coll.add((DcOtherProgramsCargo) dObj);
			}

			DcOtherProgramsCargo[] colrows = new DcOtherProgramsCargo[coll.size()];
			coll.toArray(colrows);

			return colrows;

		} catch (CheckedApplicationException e) {
			Debug.println(
				"Exception in findByHistory in Medicare Claim DAO" + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		catch (Exception e)
		{
		    throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/** 
	 * This method finds the records that start before the given date
	 * and are still open on or after the from date.
	 * @param maxRows related to max number of records to retrieve
	 * @param args individual Id, effective begin date (index 2), void switch (index 3) and from date (index 4)
	 * @return DcOtherProgramsCargo
	 * @throws GenericRunTimeException
	 */
	public DcOtherProgramsCargo[] findByPreviousDate(int maxRows, java.util.List args) throws GenericRunTimeException {
		Debug.println("findByPreviousDate");
		// Arguments are read from indexes 0, 2, 3 and 4; index 1 is not read.
		long indvId = ((Long) args.get(0)).longValue();
		Timestamp effBegDt = (Timestamp) args.get(2);
		Timestamp fromDate = (Timestamp) args.get(4);
		boolean voidSw = ((Boolean) args.get(3)).booleanValue();

		StringBuffer clause = new StringBuffer();
		try {
			clause.append ("  (INDV_ID = " +indvId+")");
			// A record qualifies if it starts before the begin date and is still open on or after
			// the from date.
			clause.append (" AND(EFF_BEGIN_DT < " + DateFormatter.getDateForWhereClauseAnsi(effBegDt) + ") ");
			clause.append (" AND(EFF_END_DT >= "+ DateFormatter.getDateForWhereClauseAnsi(fromDate) + " OR EFF_END_DT IS NULL)");
			clause.append (" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
			
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", clause);
			
			if (!voidSw)
				return getReturnCargo(map);
				
			Collection<DcOtherProgramsCargo> coll = getAll(map);
			DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcOtherProgramsCargo().getTYPE());
			
			Collection<DomainObject> coll1 = auditDAO.getAll(map);
			for (DomainObject dObj : coll1) {
				coll.add((DcOtherProgramsCargo) dObj);
			}

			DcOtherProgramsCargo[] colrows = new DcOtherProgramsCargo[coll.size()];
			coll.toArray(colrows);

			return colrows;

		} catch (CheckedApplicationException e) {
			Debug.println(
				"Exception in findByHistory in Medicare Claim DAO" + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		catch (Exception e)
		{
		    throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * This method finds the other programs record for Individual that starts
	 * after the given begin date and no later than the to date. 
	 * @param maxRows is the max rows to return 
	 * @param args individual Id, effective begin date, void switch, from date and optional to date
	 * @return DcOtherProgramsCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcOtherProgramsCargo[] findByNextDate(int maxRows, java.util.List args) throws GenericRunTimeException 
	{
		Debug.println("findByIndvId maxRows= " + maxRows);
		
		Debug.println(" findByNextDate  maxRows= " + maxRows);
		// The argument order differs from findByPreviousDate. The begin date is at index 1, the
		// void switch at 2 and the from date at 3. The to date is at 4, and only when the list has
		// five entries.
		long indvId = ((Long) args.get(0)).longValue();
		boolean voidSw = ((Boolean) args.get(2)).booleanValue();
		Timestamp effBeginDate = (Timestamp) args.get(1);
		Timestamp fromDate = (Timestamp) args.get(3);
		Timestamp toDate = null;		
		  if (args.size() == 5){
		    toDate = (Timestamp) args.get(4);
		  }
		
		StringBuffer clause = new StringBuffer();
		try 
		{
			// The begin date bound is exclusive and the to date bound, when given, inclusive.
			clause.append("  (INDV_ID = " + indvId+ " ) AND (");
			if (toDate != null)
				clause.append("EFF_BEGIN_DT <= "+ DateFormatter.getDateForWhereClauseAnsi(toDate) +" AND ");
			clause.append("EFF_BEGIN_DT > "+ DateFormatter.getDateForWhereClauseAnsi(effBeginDate)+" )");
	        clause.append(" AND(EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(fromDate) + " OR EFF_END_DT IS NULL)");
	        clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
			
			Map<String, Object>  map = new HashMap<String, Object> ();
			
			map.put("READY_WHERE_CLAUSE", clause);
		
			if (!voidSw)
				return getReturnCargo(map);
				
			Collection<DcOtherProgramsCargo> coll = getAll(map);
			DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcOtherProgramsCargo().getTYPE());
			
			Collection<DomainObject> coll1 = auditDAO.getAll(map);
		
			for (DomainObject dObj : coll1) {
				coll.add((DcOtherProgramsCargo) dObj);
			}
			DcOtherProgramsCargo[] colrows = new DcOtherProgramsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
			
		}
		catch (CheckedApplicationException e) 
		{
			Debug.println("Exception in findByHistory in Medicare Claim DAO" + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		catch (Exception e)
		{
		    throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Returns only the open/pending records of the given individuals.
	 *         
	 * @param maxRows 
	 * @param indvId is an array of Eligible Individual Id's
	 * @return DcOtherProgramsCargo[] - Other Programs cargoflow object
	 * @throws GenericRunTimeException
	 */ 
	public DcOtherProgramsCargo[] findByIndvsForBusinessRule(int maxRows, long[] indvId) throws GenericRunTimeException
	{
		Debug.println ("findByIndvsForBusinessRule maxRows= " + maxRows);
		try
		{
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuffer clause = new StringBuffer(" INDV_ID IN (");
			for (int i=0; i<indvId.length; i++)
			{
				clause.append (indvId[i]);
				if ((i+1) != indvId.length)
					clause.append (",");
			}
			clause.append (")");
			// Only S and P rows are kept, ordered by individual so each individual's rows are
			// adjacent.
			clause.append("  AND HIST_NAV_IND IN ('S', 'P') ");
			clause.append (" ORDER BY INDV_ID");
			map.put ("READY_WHERE_CLAUSE", clause);
			
			return getReturnCargo (map);
		} catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException (e.getMessage(), e);
		}
	}

	/**
	 * This method will retrieve all other benefits for a individual
	 * @param maxRows     Specifies the maximum number of rows that be returned
	 * @param cargo       is the search criteria
	 * @return Cargoflow object
	 * @throws GenericRunTimeException
	 */
	public DcOtherProgramsCargo[] findByIndvId(int maxRows, DcOtherProgramsCargo cargo) throws GenericRunTimeException{
	    Debug.println(" findByIndvId  maxRows= " + maxRows + " cargo="+cargo);
	    try {
			Map<String, Object> map = new HashMap<String, Object>();
			// The Id is passed as a column criterion with no S/P or date filter, so all of the
			// individual's rows come back.
			map.put("INDV_ID", cargo.getIndvId());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	/**
	 * This method finds Other Programs records of the given individuals where
	 * the eff begin date is less than or equal to the management month and the
	 * eff end date is greater than or equal to the management month or is
	 * still open.
	 * 
	 * @param maxRows Specifies the maximum number of rows that be returned
	 * @param indvIdsArr (individual id array)
	 * @param mgmtMonth management month
	 * @return DcOtherProgramsCargo[]
	 * @throws GenericRunTimeException - GenericRunTimeException
	 */
	
	public DcOtherProgramsCargo[] findByMgmtMonth(int maxRows, long[] indvIdsArr, Timestamp mgmtMonth) throws GenericRunTimeException, Exception {
		Debug.println("DcNonFinOtherProgramsDAO-findByMgmtMonth() : maxRows : " + maxRows);

		// 125 is only the starting capacity; the buffer grows as needed.
		StringBuffer clauseSb = new StringBuffer(125);
		
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			
			clauseSb.append(" INDV_ID IN (");
			if (indvIdsArr != null) {
				int len = indvIdsArr.length;

				for (int i = 0; i < len; i++) {
					// A separator goes before every Id but the first. For example {3, 7} gives "
					// INDV_ID IN (3 , 7 ) ".
					if (i != 0)
						clauseSb.append(" , ");

					Debug.println("DcNonFinOtherProgramsDAO-findByMgmtMonth() : sent indvIdsArr[i] : " + indvIdsArr[i]);

					clauseSb.append(indvIdsArr[i]);

				}
			}
			clauseSb.append(" ) ");

			// The same management month bounds both ends, so a record qualifies when its span
			// contains that date.
			clauseSb.append(" AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(mgmtMonth) + " AND ( EFF_END_DT IS NULL" + " OR EFF_END_DT  >= " + DateFormatter.getDateForWhereClauseAnsi(mgmtMonth) + " )");


			Debug.println("DcNonFinOtherProgramsDAO-findByMgmtMonth() : WHERE-clauseSb : " + clauseSb);

			map.put("READY_WHERE_CLAUSE", clauseSb);

			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	/**
	 * Finds the records of the cargo's individual.
	 * @param maxRows is the max rows to return
	 * @param cargo carries the individual Id
	 * @return DcOtherProgramsCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcOtherProgramsCargo[] findByIndvClaimNumber(int maxRows, DcOtherProgramsCargo cargo) throws GenericRunTimeException {
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuffer sqlStmt = new StringBuffer();
			sqlStmt.append(" INDV_ID = ");
			sqlStmt.append(cargo.getIndvId());
			
			Debug.println(" DcOtherPrograms findByIndvClaimNumber" + sqlStmt.toString());
			map.put("READY_WHERE_CLAUSE", sqlStmt);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) 
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	public DcOtherProgramsCargo[] findBySeqNum(int maxRows, String seqNumList, long caseNum) throws GenericRunTimeException{
		try {
			// Only current program rows are returned, and only for individuals whose case
			// membership has no end date. Sequence numbers pass through toNumericList, so a null
			// list matches nothing.
			String WHERE_SQL = " SEQUENCE_NUM IN  (" +toNumericList(seqNumList)+") AND INDV_ID in ( select INDV_ID from dc_case_individual where CASE_NUM = " 
					+caseNum+ " and EFF_END_DT is null ) AND EFF_END_DT IS NULL "; 
			
			List<DcOtherProgramsCargo> resultList = new ArrayList<DcOtherProgramsCargo>();

			SQLCommand command = getSqlCommand("select  INDV_ID AS INDVID, EFF_BEGIN_DT AS EFFBEGINDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, SEQUENCE_NUM AS SEQUENCENUM, OTHER_PROGRAM_CD AS OTHERPROGRAMCD, UIB_REASON_CD AS UIBREASONCD, NOTICE_APP_DT AS NOTICEAPPDT, INCOME_DVP_DT AS INCOMEDVPDT, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, VERF_RECEIVED_DT AS VERFRECEIVEDDT, TIMELY_SW AS TIMELYSW, APPLIED_DT AS APPLIEDDT, REFUSE_TO_APPLY_SW AS REFUSETOAPPLYSW, ROWID from DC_OTHER_PROGRAMS WHERE"+WHERE_SQL);
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> obj : results) {
			    DcOtherProgramsCargo theObject = new DcOtherProgramsCargo();
			    ObjectPopulator populator = new ObjectPopulator(obj,theObject,cargoPopulator);
			    populator.execute();
		        resultList.add(theObject);
			}
			DcOtherProgramsCargo[] colrows = new DcOtherProgramsCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;			
			
			
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
	}
	/**
	 * Finds the open record with the cargo's individual Id and sequence number.
	 * @param maxRows is the max rows to return
	 * @param cargo carries the individual Id and sequence number
	 * @return DcOtherProgramsCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcOtherProgramsCargo[] findByPaidForIndvID(int maxRows, DcOtherProgramsCargo cargo) throws GenericRunTimeException{
		try {			
			// Only the row without an end date for this individual and sequence number matches.
			String WHERE_SQL = " INDV_ID = " +cargo.getIndvId()+ 
			                    "   AND SEQUENCE_NUM = " +cargo.getSequenceNum()+ 
			                    " AND EFF_END_DT IS NULL "; 
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", WHERE_SQL);
			return getReturnCargo(map);
			}
		catch(CheckedApplicationException ce){
			throw new GenericRunTimeException(ce.getMessage(), ce);			
			}
	}
		
	
	/**
	 * Finds the current and audit records matching the cargo's individual Id,
	 * history sequence and sequence number; audit records are marked void.
	 * @param maxRows is the max rows to return
	 * @param cargo is the search criteria
	 * @return DcOtherProgramsCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcOtherProgramsCargo[] findByHistoryVoid(int maxRows, DcOtherProgramsCargo cargo) throws GenericRunTimeException {
		Debug.println("findByIndividualId maxRows= " + maxRows+ " cargo="+cargo);

		try {

			Map map = new HashMap();
			map.put("INDV_ID", cargo.getIndvId());
			// The same criteria map is passed to the audit DAO, so current and audit rows share
			// individual, history sequence and sequence number.
			map.put("HISTORY_SEQ", cargo.getHistorySeq());
			map.put("SEQUENCE_NUM", cargo.getSequenceNum());
			
			Collection<DcOtherProgramsCargo> coll = getAll(map);
			DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcOtherProgramsCargo().getTYPE());
			
			Collection<DomainObject> coll1 = auditDAO.getAll(map);
			for (DomainObject dObj : coll1) {
				((DcOtherProgramsCargo) dObj).setVoidSw('Y');
				coll.add((DcOtherProgramsCargo) dObj);
			}

			DcOtherProgramsCargo[] colrows = new DcOtherProgramsCargo[coll
					.size()];
			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			Debug.println("Exception in findByHistoryVoid ::" + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	@SuppressWarnings("unchecked")
	public DcOtherProgramsCargo[] findByIndvId(int maxRows, String indvList) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Ids are rebuilt as numbers, so the list may be quoted or unquoted. For example
			// "'5','6'" gives INDV_ID IN(5,6).
			String whereClause = "INDV_ID IN(" + toNumericList(indvList) + ")";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcOtherProgramsCargo[] findByCaseNum(int maxRows, long lCaseNum) throws GenericRunTimeException
	{
		StringBuffer SQL= new StringBuffer();
		
		try
		{
			SQL.append("Select A.*, A.ROWID from DC_OTHER_PROGRAMS A, DC_CASE_INDIVIDUAL B Where B.CASE_NUM =  ");
			SQL.append(lCaseNum);
			// Rows are limited only by case and by S/P case-individual rows; there is no date
			// condition.
			SQL.append(" AND A.INDV_ID = B.INDV_ID  AND B.HIST_NAV_IND IN ('S','P') ");
			List<DcOtherProgramsCargo> resultList = new ArrayList<DcOtherProgramsCargo>();

			SQLCommand command = getSqlCommand(SQL.toString());
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> obj : results) {
				DcOtherProgramsCargo theObject = new DcOtherProgramsCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject,cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
			DcOtherProgramsCargo[] colrows = new DcOtherProgramsCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;				
				
		} catch (CheckedApplicationException e)
		{
		    throw new GenericRunTimeException(e.getMessage(), e);
		}
		catch (Exception e)
		{
		    throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Finds the RLR, GRP, SS and VA records of the case's active individuals
	 * that are in effect across the given dates.
	 * @param maxRows is the max rows to return
	 * @param tsBegDate is the begin date
	 * @param tsEndDate is the end date
	 * @param lCaseNum is the case number
	 * @return DcOtherProgramsCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcOtherProgramsCargo[] findBenefitsForHHComposition(int maxRows,  Timestamp tsBegDate, Timestamp tsEndDate, long lCaseNum) throws GenericRunTimeException 	{
		StringBuffer SQL= new StringBuffer();		
		
		try{
			SQL.append("SELECT A.*, A.ROWID from DC_OTHER_PROGRAMS A, DC_CASE_INDIVIDUAL B ");
			// Placeholders are bound in the order the params are added: case number, begin date,
			// end date. Keep both in step when editing either.
			SQL.append("WHERE A.INDV_ID = B.INDV_ID AND B.CASE_NUM = ?");
			SQL.append(" AND A.EFF_BEGIN_DT  <=  ?");
		
			SQL.append(" AND (A.EFF_END_DT >= ? ");
			// Only individuals flagged active in the case count, and only the four listed program
			// codes.
			SQL.append(" OR A.EFF_END_DT is null ) AND B.HIST_NAV_IND IN ('S','P') AND B.ACTIVE_IN_CASE_SW ='Y' ");
			SQL.append(" AND A.OTHER_PROGRAM_CD IN ('RLR','GRP','SS','VA') ");
			List<Object> params = new ArrayList<Object>();
			params.add(Long.valueOf(lCaseNum));
			params.add(java.sql.Date.valueOf(tsBegDate.toLocalDateTime().toLocalDate()));
			params.add(java.sql.Date.valueOf(tsEndDate.toLocalDateTime().toLocalDate()));			
			
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SQL.toString(), params);
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			
			List<DcOtherProgramsCargo> resultList = new ArrayList<DcOtherProgramsCargo>();
			for (Map<String, Object> obj : results) {
				DcOtherProgramsCargo theObject = new DcOtherProgramsCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject,cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
			
			DcOtherProgramsCargo[] colrows = new DcOtherProgramsCargo[resultList.size()];
			resultList.toArray(colrows);			
            return colrows;
        } catch (CheckedApplicationException e){
            throw new GenericRunTimeException(e.getMessage(), e);
        }catch (Exception e) {
		    throw new GenericRunTimeException(e.getMessage(), e);
		}		
	}
}
