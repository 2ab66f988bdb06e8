/*
 * Reads rows of DC_CHILD_SUPP_NON_COOP (and, for some finders, its audit counterpart) and returns
 * them as arrays of DcChildSuppNonCoopCargo. Most finders build a map and pass it to the inherited
 * getAll via getReturnCargo: either column-name keys with values, or a single READY_WHERE_CLAUSE
 * entry holding a complete condition string, sometimes with an ORDER BY tail. The others write
 * full SQL, run it through an SQLCommand, and copy each result-row map into a fresh cargo with
 * ObjectPopulator. The class has no fields, so every call builds its own map or parameter list and
 * no call order is required. Caught failures are rethrown as GenericRunTimeException with the
 * original as cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcChildSuppNonCoopCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcChildSuppNonCoopGenDAO;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * DAO class for table DC_CHILD_SUPP_NON_COOP.
 */
public class DcChildSuppNonCoopDAO extends DcChildSuppNonCoopGenDAO {

	/**
	 * Turns a comma-separated list into JDBC placeholders and appends each trimmed item to params
	 * as a String. For example, "101, 102 ,103" returns "?,?,?" and adds "101", "102", "103".
	 * Callers must add any later bind values after this call so the params order matches the
	 * positional markers in the SQL.
	 */
	private String appendInParams(String list, ArrayList<Object> params) {
		StringBuilder placeholders = new StringBuilder();
		String[] items = list.split(",");
		for (int i = 0; i < items.length; i++) {
			if (i > 0) {
				placeholders.append(",");
			}
			placeholders.append("?");
			// Items are bound as strings, not parsed to numbers, so the database does the
			// comparison or conversion.
			params.add(items[i].trim());
		}
		return placeholders.toString();
	}

	/**
	 * Shared tail for the map-based finders. The map goes to the inherited getAll, and the
	 * returned collection is copied into a right-sized array, so an empty result gives a
	 * zero-length array rather than null.
	 */
	private DcChildSuppNonCoopCargo[] getReturnCargo(Map map)
	throws CheckedApplicationException {
		Collection<DcChildSuppNonCoopCargo> coll = getAll(map);
		DcChildSuppNonCoopCargo[] colrows = new DcChildSuppNonCoopCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;

	}

	/**
	 * Each list entry is a String "absentSeq,custodialId", and every pair becomes one
	 * parenthesised AND group, with the groups joined by OR. For example, entries "12,3456" and
	 * "13,78" give "(ABSENT_PARENT_SEQ_NUM = 12 AND CUSTODIAL_PARENT_INDV_ID = 3456) OR
	 * (ABSENT_PARENT_SEQ_NUM = 13 AND CUSTODIAL_PARENT_INDV_ID = 78)".
	 */
	public DcChildSuppNonCoopCargo[] findByDetails(int maxRows,List nonCoopRecords) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();

		String record = "";
		StringBuffer condition = new StringBuffer();
		String[] vals = null;
		
		try{
			// With a null list the loop is skipped and an empty condition string is still put
			// under READY_WHERE_CLAUSE.
			if(nonCoopRecords!=null){
				for(int i=0; i < nonCoopRecords.size() ; i++){
					record = (String)(nonCoopRecords.get(i));
					vals = record.split(",");
					if(i>0)
						condition.append(" OR ");
					
					// Long.parseLong throws for a non-numeric field, and an entry with fewer than
					// two fields throws ArrayIndexOutOfBoundsException. The catch below wraps both
					// cases. Parsing to long means only digits (and a sign) reach the SQL text.
					condition.append("(ABSENT_PARENT_SEQ_NUM = "+Long.parseLong(vals[0].trim())+" AND CUSTODIAL_PARENT_INDV_ID = "+Long.parseLong(vals[1].trim())+")");

				}
			}
			
			StringBuffer clause = new StringBuffer(condition);
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Returns the non-cooperation rows whose custodial parent is an individual on the given case,
	 * restricted to case-individual rows with HIST_NAV_IND 'S' or 'P'. The case number is bound as
	 * a parameter, and each row's column map is populated into a new cargo.
	 */
	public DcChildSuppNonCoopCargo[] findByCaseIndv(int maxRows,long  lCaseNum) throws GenericRunTimeException {
		DcChildSuppNonCoopCargo[] colrows = null;
		
		try{
			// A.ROWID is selected alongside A.* so the row identifier travels with the column
			// values into the populator.
			String clause = "SELECT A.*,A.ROWID  " + 
							" FROM  DC_CHILD_SUPP_NON_COOP A, DC_CASE_INDIVIDUAL B  " +
							" WHERE  A.CUSTODIAL_PARENT_INDV_ID = B.INDV_ID AND B.HIST_NAV_IND IN ('S','P') "+
							"AND B.CASE_NUM = " + "?";
			ArrayList<DcChildSuppNonCoopCargo> v = new ArrayList<DcChildSuppNonCoopCargo>();
			ArrayList<Object> params = new ArrayList<Object>();
			params.add(lCaseNum);
			SQLCommand command = getSqlCommandForUpdate(clause, params);
			// command.execute() is treated as a list of column-name to value maps, one per row;
			// the raw cast relies on that shape.
			ArrayList<Map<String, Object>> results =(ArrayList) command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper()); 
			for (Map<String, Object> result : results) {
				DcChildSuppNonCoopCargo newCargo = new DcChildSuppNonCoopCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}
			colrows = new DcChildSuppNonCoopCargo[v.size()];
			v.toArray(colrows);
			return colrows;
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Finds other records of the same absent-parent and custodial-parent pair whose effective
	 * period overlaps the cargo's dates. It is used to detect conflicting periods.
	 */
	public DcChildSuppNonCoopCargo[] findByNonCoopDates(int maxRows,DcChildSuppNonCoopCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		
		StringBuffer condition = new StringBuffer();
		String[] vals = null;
		
		try{
			
				// When an end date is given, the date-overlap test checks both dates. The absent
				// parent, custodial parent and non-coop sequence filters are always added. When
				// the end date is null, any row with a null end date also matches.
				condition.append( " ((" +DateFormatter.getDateForWhereClause(cargo.getEffBeginDt())+" BETWEEN EFF_BEGIN_DT AND EFF_END_DT)");
				if(cargo.getEffEndDt()!=null){				
					condition.append(" OR ("+DateFormatter.getDateForWhereClause(cargo.getEffEndDt())+" BETWEEN EFF_BEGIN_DT AND EFF_END_DT)) ");	
				}
				else{
					condition.append(" OR eff_end_dt is null) "); 
				}
					// The pair filters follow the overlap group. Because that group is fully
					// parenthesised, the OR inside it cannot widen past these ANDs.
					condition.append(" AND absent_parent_seq_num = "+cargo.getAbsentParentSeqNum()); 
				    condition.append(" AND custodial_parent_indv_id = "+cargo.getCustodialParentIndvId());
					// NON_COOP_SEQ_NUM != excludes the cargo's own record, so a record never
					// overlaps itself.
					condition.append(" AND NON_COOP_SEQ_NUM != "+cargo.getNonCoopSeqNum());
			
			map.put("READY_WHERE_CLAUSE", condition.toString());
			return getReturnCargo(map);
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Exact three-key match on the live table, returning every history row of that record (no
	 * HIST_NAV_IND or date filter).
	 */
	public DcChildSuppNonCoopCargo[] findByTrioValues(int maxRows,DcChildSuppNonCoopCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
	    try{						
			String whereClause="ABSENT_PARENT_SEQ_NUM ="+cargo.getAbsentParentSeqNum()+" AND CUSTODIAL_PARENT_INDV_ID ="+cargo.getCustodialParentIndvId()+" AND NON_COOP_SEQ_NUM ="+cargo.getNonCoopSeqNum();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Four column keys, including HISTORY_SEQ, go to the inherited getAll, which narrows the live
	 * table to one history entry of the record.
	 */
	public DcChildSuppNonCoopCargo[] findByTrioS(int maxRows,DcChildSuppNonCoopCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
	    try{
	    	map.put("ABSENT_PARENT_SEQ_NUM", cargo.getAbsentParentSeqNum());
 			map.put("CUSTODIAL_PARENT_INDV_ID", cargo.getCustodialParentIndvId());
			map.put("NON_COOP_SEQ_NUM", cargo.getNonCoopSeqNum());
 			map.put("HISTORY_SEQ", cargo.getHistorySeq());
			return getReturnCargo(map);
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Same four-key map as findByTrioS, but run against the audit DAO returned for the cargo's
	 * TYPE, so it reads from the audit table instead of the live one.
	 */
	public DcChildSuppNonCoopCargo[] findByTrioSVoid(int maxRows,
			DcChildSuppNonCoopCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			map.put("ABSENT_PARENT_SEQ_NUM", cargo.getAbsentParentSeqNum());
			map.put("CUSTODIAL_PARENT_INDV_ID", cargo.getCustodialParentIndvId());
			map.put("NON_COOP_SEQ_NUM", cargo.getNonCoopSeqNum());
			map.put("HISTORY_SEQ", cargo.getHistorySeq());
			DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcChildSuppNonCoopCargo().getTYPE());
			Collection<DomainObject> coll1 =auditDAO.getAll(map);		
			// toArray into a DcChildSuppNonCoopCargo[] throws ArrayStoreException if the audit DAO
			// returns another DomainObject type. The catch below wraps that.
			DcChildSuppNonCoopCargo[] colrows = new DcChildSuppNonCoopCargo[coll1.size()];
			coll1.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	/**
	 * args layout: 0 absent-parent seq (Long), 1 custodial-parent id (Long), 2 non-coop seq
	 * (Long), 3 effective begin Timestamp, 4 void switch (Boolean). It returns the record's rows
	 * that began strictly before that timestamp, earliest first, with UPDATE_DT breaking ties.
	 */
	public DcChildSuppNonCoopCargo[] findByPreviousRecord(int maxRows, List args)
	throws GenericRunTimeException {
		Debug.println("findbyPreviousRecord : maxRows= " + maxRows);

		// These casts and unboxings run before the try, so a wrong type or null element throws
		// ClassCastException or NullPointerException directly rather than GenericRunTimeException.
		long absentParentId = (Long) args.get(0);
		long custParentId = (Long) args.get(1);
		long NonCoopSeq = (Long) args.get(2);
		Timestamp effBeginDate = (Timestamp) args.get(3);
		boolean voidSw=(Boolean) args.get(4);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			String whereClause;
			// The ORDER BY is appended to the where text itself, which works only because
			// READY_WHERE_CLAUSE is used as the tail of the generated statement.
			whereClause = "((ABSENT_PARENT_SEQ_NUM = " + absentParentId
			+ " AND " + "CUSTODIAL_PARENT_INDV_ID = " + custParentId
			+ " AND " + "NON_COOP_SEQ_NUM = " + NonCoopSeq
			+ ") AND(EFF_BEGIN_DT <"+DateFormatter.getDateForWhereClause(effBeginDate)+" ))"
			+" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ";
			map.put("READY_WHERE_CLAUSE", whereClause);	
			// Without the void switch only the live table is read. With it, the same clause is
			// also run through the audit DAO, so the clause must be valid against the audit
			// table's columns too.
			if(!voidSw){
				return getReturnCargo(map);
			}
			else{
				// The merged array holds the live rows in their sort order followed by the audit
				// rows in theirs. The two groups are not re-sorted together.
				Collection<DcChildSuppNonCoopCargo> coll =getAll(map);
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcChildSuppNonCoopCargo().getTYPE());
				Collection<DomainObject> coll1 =auditDAO.getAll(map);
				for(DomainObject dObj : coll1){
					 coll.add((DcChildSuppNonCoopCargo)dObj);
				}
				DcChildSuppNonCoopCargo[] colrows = new DcChildSuppNonCoopCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Same args layout as findByPreviousRecord plus index 5, a from-date. It returns rows with
	 * fromDate <= EFF_BEGIN_DT < effBeginDate, ordered by begin date. For example, a from-date on
	 * the first of a month and a begin date on the twentieth take rows that started from the 1st
	 * through the 19th.
	 */
	public DcChildSuppNonCoopCargo[] findByPreviousDate(int maxRows, List args)
	throws GenericRunTimeException {
		Debug.println("findByPreviousDate : maxRows= " + maxRows);
		long absentParentId = (Long) args.get(0);
		long custParentId = (Long) args.get(1);
		long NonCoopSeq = (Long) args.get(2);
		boolean voidSw=(Boolean) args.get(4);
		Timestamp effBeginDate = (Timestamp) args.get(3);
		// args must have at least six elements, or get(5) throws IndexOutOfBoundsException outside
		// the try.
		Timestamp fromDate = (Timestamp) args.get(5);
		
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			String whereClause="((ABSENT_PARENT_SEQ_NUM = " + absentParentId
			+ " AND " + "CUSTODIAL_PARENT_INDV_ID = " + custParentId
			+ " AND " + "NON_COOP_SEQ_NUM = " + NonCoopSeq+
			")  AND (EFF_BEGIN_DT <"+DateFormatter.getDateForWhereClause(effBeginDate)+") " +
					"AND (EFF_BEGIN_DT >="+DateFormatter.getDateForWhereClause(fromDate)+")) "+
			"ORDER BY EFF_BEGIN_DT  ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			// The void switch merges audit rows after live rows, exactly as in
			// findByPreviousRecord.
			if(!voidSw){
				return getReturnCargo(map);
			}
			else{
				Collection<DcChildSuppNonCoopCargo> coll =getAll(map);
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcChildSuppNonCoopCargo().getTYPE());
				Collection<DomainObject> coll1 =auditDAO.getAll(map);
				for(DomainObject dObj : coll1){
					 coll.add((DcChildSuppNonCoopCargo)dObj);
				}
				DcChildSuppNonCoopCargo[] colrows = new DcChildSuppNonCoopCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Same args layout as findByPreviousRecord. It returns rows that began strictly after the
	 * given timestamp, ordered with the latest begin date first because of DESC.
	 */
	public DcChildSuppNonCoopCargo[] findByNextRecord(int maxRows, List args)
	throws GenericRunTimeException {
		Debug.println("findByNextRecord maxRows= "+ maxRows);
		long absentParentId = (Long) args.get(0);
		long custParentId = (Long) args.get(1);
		long NonCoopSeq = (Long) args.get(2);
		Timestamp effBeginDate = (Timestamp) args.get(3);
		boolean voidSw=(Boolean) args.get(4);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			String whereClause;
			whereClause = "( (ABSENT_PARENT_SEQ_NUM = " + absentParentId
			+ " AND " + "CUSTODIAL_PARENT_INDV_ID = " + custParentId
			+ " AND " + "NON_COOP_SEQ_NUM = " + NonCoopSeq
			+ ") AND(EFF_BEGIN_DT >"+DateFormatter.getDateForWhereClause(effBeginDate)+"))"
			+" ORDER BY EFF_BEGIN_DT DESC";
			map.put("READY_WHERE_CLAUSE", whereClause);	
			// The DESC order holds within each group only: with the void switch, audit rows are
			// appended after all live rows.
			if(!voidSw){
				return getReturnCargo(map);
			}
			else{
				Collection<DcChildSuppNonCoopCargo> coll =getAll(map);
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcChildSuppNonCoopCargo().getTYPE());
				Collection<DomainObject> coll1 =auditDAO.getAll(map);
				for(DomainObject dObj : coll1){
					 coll.add((DcChildSuppNonCoopCargo)dObj);
				}
				DcChildSuppNonCoopCargo[] colrows = new DcChildSuppNonCoopCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Returns rows of the record that began after effBeginDate and no later than an upper bound,
	 * and that were still in effect on or after fromDate (open-ended rows included). Results come
	 * earliest first, with UPDATE_DT breaking ties.
	 */
	public DcChildSuppNonCoopCargo[] findByNextDate(int maxRows, List args)
	throws GenericRunTimeException {
		
		long absentParentId = (Long) args.get(0);
		long custParentId = (Long) args.get(1);
		long NonCoopSeq = (Long) args.get(2);
		boolean voidSw=(Boolean) args.get(4);
		Timestamp effBeginDate = (Timestamp) args.get(3);
		Timestamp fromDate = (Timestamp) args.get(5);
		
		Timestamp toDate=null;
		if(args.size() == 5){
			toDate= (Timestamp) args.get(4);
		}
		
		// Today's date from FwCalendar is the upper bound on EFF_BEGIN_DT whenever toDate is null.
		FwCalendar calendar=FwCalendar.getInstance();
		FwDate date =calendar.getDate();
		Timestamp currDate= date.getTimestamp();
		
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			StringBuffer clause= new StringBuffer ();
			// The two branches differ only in the upper bound on EFF_BEGIN_DT: toDate in the
			// first, currDate in the second. Exactly one of them runs, since toDate is either null
			// or not.
			if(toDate!=null){
			clause.append((" (ABSENT_PARENT_SEQ_NUM = " + absentParentId
							+ " AND " + "CUSTODIAL_PARENT_INDV_ID = " + custParentId
							+ " AND " + "NON_COOP_SEQ_NUM = " + NonCoopSeq
							+ ") AND(EFF_BEGIN_DT <="+DateFormatter.getDateForWhereClause(toDate)+" AND EFF_BEGIN_DT > "+DateFormatter.getDateForWhereClause(effBeginDate)+")"));
			// The end-date test keeps rows whose period reaches fromDate. A row that ended before
			// fromDate drops out, while a row with no end date always passes this test.
			clause.append(" AND(EFF_END_DT >=" + DateFormatter.getDateForWhereClause(fromDate) + " OR EFF_END_DT IS NULL)");
			clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
			}
			if(toDate==null){
			clause.append((" (ABSENT_PARENT_SEQ_NUM = " + absentParentId
							+ " AND " + "CUSTODIAL_PARENT_INDV_ID = " + custParentId
							+ " AND " + "NON_COOP_SEQ_NUM = " + NonCoopSeq
							+ ") AND(EFF_BEGIN_DT <=" +DateFormatter.getDateForWhereClause(currDate)+" AND EFF_BEGIN_DT >"+DateFormatter.getDateForWhereClause(effBeginDate)+" )"));
			clause.append(" AND(EFF_END_DT >=" + DateFormatter.getDateForWhereClause(fromDate) + " OR EFF_END_DT IS NULL)");
			clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
			}
			String whereClause=clause.toString();
			map.put("READY_WHERE_CLAUSE", whereClause);	
			// The void switch appends audit rows after live rows, as in the other date-window
			// finders.
			if(!voidSw){
				return getReturnCargo(map);
			}
			else{
				Collection<DcChildSuppNonCoopCargo> coll =getAll(map);
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcChildSuppNonCoopCargo().getTYPE());
				Collection<DomainObject> coll1 =auditDAO.getAll(map);
				for(DomainObject dObj : coll1){
					 coll.add((DcChildSuppNonCoopCargo)dObj);
				}
				DcChildSuppNonCoopCargo[] colrows = new DcChildSuppNonCoopCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	/**
	 * Two column keys only, so every non-coop sequence and history row of the parent pair is
	 * returned.
	 */
	public DcChildSuppNonCoopCargo[] findByApSeqNumCustoIndvId(int maxRows,
			DcChildSuppNonCoopCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			map.put("ABSENT_PARENT_SEQ_NUM", cargo.getAbsentParentSeqNum());
			map.put("CUSTODIAL_PARENT_INDV_ID", cargo.getCustodialParentIndvId());
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	/**
	 * Restricts the parent pair to rows with HIST_NAV_IND 'S' or 'P' and no EFF_END_DT, which
	 * leaves only the open-ended entries.
	 */
	public DcChildSuppNonCoopCargo[] findEffByApSeqNumCustoIndvId(int maxRows,
			DcChildSuppNonCoopCargo cargo) throws GenericRunTimeException {
		Debug.println("findEffByApSeqNumCustoIndvId maxRows= "	+ maxRows + " cargo=" + cargo);
		
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			String clause = new StringBuilder()
			.append(" ABSENT_PARENT_SEQ_NUM =")
			.append(cargo.getAbsentParentSeqNum())
			.append(" AND CUSTODIAL_PARENT_INDV_ID =")
			.append(cargo.getCustodialParentIndvId())
			.append(" AND HIST_NAV_IND IN ('S', 'P')")
			.append(" AND EFF_END_DT IS NULL")
			.toString();
			// clause is already a String, so toString() returns it unchanged.
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	/**
	 * Like findEffByApSeqNumCustoIndvId but without the custodial-parent filter, so open-ended
	 * rows of every custodial parent under this absent parent are returned.
	 */
	public DcChildSuppNonCoopCargo[] findEffByApSeqNum(int maxRows, DcChildSuppNonCoopCargo cargo) throws GenericRunTimeException {
		Debug.println("findEffByApSeqNum maxRows= "+ maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			String clause = new StringBuilder()
			.append(" ABSENT_PARENT_SEQ_NUM =")
			.append(cargo.getAbsentParentSeqNum())
			.append(" AND HIST_NAV_IND IN ('S', 'P')")
			.append(" AND EFF_END_DT IS NULL")
			.toString();
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	/**
	 * Unlike the two findEff* methods above, there is no EFF_END_DT IS NULL test, so closed
	 * periods with 'S' or 'P' navigation are returned too.
	 */
	public DcChildSuppNonCoopCargo[] findEffByCustPIndvId(int maxRows, DcChildSuppNonCoopCargo cargo) throws GenericRunTimeException{
		Debug.println("findEffByCustPIndvId maxRows= "+ maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			String clause = " CUSTODIAL_PARENT_INDV_ID ="+cargo.getCustodialParentIndvId()+" AND HIST_NAV_IND IN ('S', 'P')";
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	/**
	 * Matches the parent pair only where CP_SC_SEARCHS_ID is null.
	 */
	public DcChildSuppNonCoopCargo[] findCustParentKnownToSearchs(int maxRows,
			DcChildSuppNonCoopCargo cargo) throws GenericRunTimeException {
		Debug.println("findCustParentKnownToSearchs maxRows= " + maxRows + " cargo=" + cargo);
		
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			String clause = " ABSENT_PARENT_SEQ_NUM = "+ cargo.getAbsentParentSeqNum()+" AND CUSTODIAL_PARENT_INDV_ID = "+cargo.getCustodialParentIndvId()+" AND CP_SC_SEARCHS_ID IS NULL";
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	// Fetches the custodial parent's records whose CP_SC_SEARCHS_ID is null
	public DcChildSuppNonCoopCargo[] findByCustParentSearchsIdNotNull(int maxRows,DcChildSuppNonCoopCargo cargo) throws GenericRunTimeException {
		Debug.println("findCustParentSearchsIdNotNull maxRows= " + maxRows+ " cargo=" + cargo);

		Map<String, Object> map = new HashMap<String, Object>();
		try {
			String clause = " CUSTODIAL_PARENT_INDV_ID = "+ cargo.getCustodialParentIndvId()+" AND CP_SC_SEARCHS_ID IS NULL";
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns 'S' or 'P' navigation rows for every absent parent recorded on the case in
	 * DC_ABSENT_PARENTS. The case number is written into the SQL as a long literal rather than
	 * bound.
	 */
	public DcChildSuppNonCoopCargo[] findByCaseIndvAbsentParent(int maxRows,long  lCaseNum) throws GenericRunTimeException {
		DcChildSuppNonCoopCargo[] colrows = null;
		
		try{
			 String clause = "SELECT A.*,A.ROWID "+ 
							" FROM  DC_CHILD_SUPP_NON_COOP A " +
							" WHERE A.HIST_NAV_IND IN ('S','P') AND A.ABSENT_PARENT_SEQ_NUM" +
							" IN (SELECT B.ABSENT_PARENT_SEQ_NUM FROM DC_ABSENT_PARENTS B WHERE B.CASE_NUM = "+lCaseNum+")";
			ArrayList<DcChildSuppNonCoopCargo> v = new ArrayList<DcChildSuppNonCoopCargo>();
			// The command is built directly on an ApplicationConnectionFactory instead of the
			// inherited getSqlCommandForUpdate helper.
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause);
			ArrayList<Map<String, Object>> results =(ArrayList) command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper()); 
			for (Map<String, Object> result : results) {
				DcChildSuppNonCoopCargo newCargo = new DcChildSuppNonCoopCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}
			colrows = new DcChildSuppNonCoopCargo[v.size()];
			v.toArray(colrows);
			
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		// colrows is only reached after a successful assignment, since every failure path throws,
		// so the method does not return null.
		return colrows;
	}
	/**
	 * Returns non-cooperation rows for absent parents that are linked to any of the listed
	 * children and also belong to the case. childList is a comma-separated list of child ids.
	 */
	public DcChildSuppNonCoopCargo[] findByEligibleChildren(int maxRows, StringBuilder childList,long lcaseNum) throws GenericRunTimeException {		
		
		DcChildSuppNonCoopCargo[] colrows = null;
		try{
			ArrayList<Object> params = new ArrayList<Object>();
			// The child placeholders and values are added first and the case number last, matching
			// the order of the ? markers in the SQL built below.
			String childPlaceholders = appendInParams(childList.toString(), params);
			params.add(lcaseNum);
			 // The nested IN subqueries intersect two sets: absent parents linked to the children
			 // in DC_CHILDREN_LINK, and absent parents on the case in DC_ABSENT_PARENTS.
			 String clause = new StringBuilder()
			 				.append(" Select A.* From Dc_Child_Supp_Non_Coop A Where A.Absent_Parent_Seq_Num In " +
									" (Select B.Absent_Parent_Seq_Num From Dc_Children_Link B Where B.Child_Indv_Id In (").append(childPlaceholders).append(") ")
									.append(" And B.Absent_Parent_Seq_Num In" +
											"(Select C.Absent_Parent_Seq_Num From Dc_Absent_Parents C Where C.Case_Num = ").append("?")
									.append("))")
									.toString();
			ArrayList<DcChildSuppNonCoopCargo> v = new ArrayList<DcChildSuppNonCoopCargo>();
			SQLCommand command = getSqlCommandForUpdate(clause, params);
			ArrayList<Map<String, Object>> results =(ArrayList) command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper()); 
			for (Map<String, Object> result : results) {
				DcChildSuppNonCoopCargo newCargo = new DcChildSuppNonCoopCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}
			colrows = new DcChildSuppNonCoopCargo[v.size()];
			v.toArray(colrows);
			
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return colrows;
	}
	
	/**
	 * indvList is a comma-separated list of custodial-parent ids; each becomes one placeholder.
	 * For example, "11,22" gives IN(?,?) with params "11" and "22". Unlike appendInParams, these
	 * values are not trimmed.
	 */
	public DcChildSuppNonCoopCargo[] findByIndvId(int maxRows,
			String indvList) throws GenericRunTimeException {
		try{

			String[] strArray = indvList.split(",");
			
			List params = new ArrayList();
			// Every column is aliased to its name without underscores, and rowid is selected as
			// well. These aliases are the keys getCargoArray receives when filling the cargo.
			StringBuffer clause=new StringBuffer("select  ABSENT_PARENT_SEQ_NUM AS ABSENTPARENTSEQNUM, CUSTODIAL_PARENT_INDV_ID AS CUSTODIALPARENTINDVID, NON_COOP_SEQ_NUM AS NONCOOPSEQNUM, NON_COOP_SOURCE_IND AS NONCOOPSOURCEIND, NON_COOP_REFERRAL_DT AS NONCOOPREFERRALDT, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, COOP_STATUS_CD AS COOPSTATUSCD, COOP_STATUS_START_DT AS COOPSTATUSSTARTDT, COOP_STATUS_END_DT AS COOPSTATUSENDDT, GOOD_CAUSE_REASON_CD AS GOODCAUSEREASONCD, CSED_COOP_STATUS_CD AS CSEDCOOPSTATUSCD, CSED_COOP_STATUS_START_DT AS CSEDCOOPSTATUSSTARTDT, CSED_COOP_STATUS_END_DT AS CSEDCOOPSTATUSENDDT, SENT_SEARCHS_DT AS SENTSEARCHSDT, UPDATE_SEARCHS_DT AS UPDATESEARCHSDT, NON_CUST_PARENT_SEARCHS_ID AS NONCUSTPARENTSEARCHSID, CP_SC_SEARCHS_ID AS CPSCSEARCHSID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, NON_COOP_REASON_CD AS NONCOOPREASONCD, OTHER_NON_COOP_REASON AS OTHERNONCOOPREASON, NON_COOP_TYPES_CD AS NONCOOPTYPESCD, GOOD_CAUSE_STATUS_CD AS GOODCAUSESTATUSCD, GOOD_CAUSE_START_DT AS GOODCAUSESTARTDT, GOOD_CAUSE_DETERMINATION_DT AS GOODCAUSEDETERMINATIONDT, GOOD_CAUSE_END_DT AS GOODCAUSEENDDT, NON_COOP_HOLD_SW AS NONCOOPHOLDSW, DN403_FORM_RCVD_SW AS DN403FORMRCVDSW, TYPE_START_DATE AS TYPESTARTDATE, TYPE_END_DATE AS TYPEENDDATE, rowid from DC_CHILD_SUPP_NON_COOP WHERE CUSTODIAL_PARENT_INDV_ID IN(");
			for (int i = 0; i < strArray.length; i++) {
			clause.append("?");
			params.add(strArray[i]);
			if (i + 1 != strArray.length) {
			clause.append(",");
			}
			}
			clause.append(")");
			DcChildSuppNonCoopCargo[] cargo = getCargoArray(clause.toString(), params, DcChildSuppNonCoopCargo.class);
			return cargo;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
			}

		
	}
	
	/**
	 * Adds the fixed GOOD_CAUSE_STATUS_CD value "AP" to the parent-pair keys, so only rows
	 * carrying that status are returned.
	 */
	public DcChildSuppNonCoopCargo[] findByIndvIdSeqNumGoodCause(int maxRows,
			DcChildSuppNonCoopCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
	    try{		
	    	map.put("CUSTODIAL_PARENT_INDV_ID", cargo.getCustodialParentIndvId());	
	    	map.put("ABSENT_PARENT_SEQ_NUM", cargo.getAbsentParentSeqNum());
	    	map.put("GOOD_CAUSE_STATUS_CD",
					"AP");
	    	return getReturnCargo(map);
	    }
	    catch(CheckedApplicationException e){
	    	throw new GenericRunTimeException(e.getMessage(), e);
	    }
	}
	
	/**
	 * Returns current ('S' or 'P', open-ended) rows whose GOOD_CAUSE_END_DT falls in the inclusive
	 * range fromEndDate to toendDate. Dates are rendered with the ANSI variant of the formatter.
	 */
	public DcChildSuppNonCoopCargo[] findByGoodCauseEndDt(int maxRows,
			Timestamp fromEndDate, Timestamp toendDate)
			throws GenericRunTimeException, ParseException {
		
		String whereClause = null;
		try{
			whereClause = new StringBuilder ().append(" GOOD_CAUSE_END_DT >= ")
							.append(DateFormatter.getDateForWhereClauseAnsi(fromEndDate))
							.append(" AND GOOD_CAUSE_END_DT <= ")
							.append(DateFormatter.getDateForWhereClauseAnsi(toendDate))
							.append(" AND EFF_END_DT IS NULL ")
							.append("AND HIST_NAV_IND IN ('S','P')")
							.toString();
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch(CheckedApplicationException e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
	}	
		
	/**
	 * Parses asOfDate, moves to the last day of that month, and returns joined rows whose approved
	 * good cause (status AP, coop status GC) started on or before that day and ends strictly after
	 * it. In other words, it finds good cause still active across the month end. Any day within a
	 * month resolves to the same month-end cutoff.
	 */
	public DcChildSuppNonCoopCargo[] findByAsOfDateAbsentParentIndvID(int maxRows,String asOfDate) throws GenericRunTimeException {
		DcChildSuppNonCoopCargo[] colrows = null;
		
		try{
			Timestamp lastDayOfCurrentMonth= ALSOPUtil.getLastDayOfMonth(ALSOPUtil.getTSfromString(asOfDate));
			// The pattern's MMM month name follows the JVM's default locale, and the result is
			// quoted as a string literal in the SQL below.
			SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy");
			String lastDayOfCurrentMonthString = dateFormat.format(lastDayOfCurrentMonth);
			// The join brings in DC_ABSENT_PARENTS columns too, and select * passes both tables'
			// columns in each row map to the populator.
			String clause = new StringBuilder()
				.append("select * from dc_child_Supp_Non_Coop d join dc_absent_parents a ")
				.append("on d.ABSENT_PARENT_SEQ_NUM=a.ABSENT_PARENT_SEQ_NUM where GOOD_CAUSE_STATUS_CD = ")
				.append("'AP' AND COOP_STATUS_CD='GC' AND GOOD_CAUSE_END_DT IS NOT NULL AND GOOD_CAUSE_START_DT<= ")
				.append("'").append(lastDayOfCurrentMonthString).append("' ")
				.append(" AND GOOD_CAUSE_END_DT > ")
				.append("'").append(lastDayOfCurrentMonthString).append("' ")
				.toString();			
			ArrayList<DcChildSuppNonCoopCargo> v = new ArrayList<DcChildSuppNonCoopCargo>();
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause);
			ArrayList<Map<String, Object>> results =(ArrayList) command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper()); 
			for (Map<String, Object> result : results) {
				DcChildSuppNonCoopCargo newCargo = new DcChildSuppNonCoopCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}
			colrows = new DcChildSuppNonCoopCargo[v.size()];
			v.toArray(colrows);
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return colrows;
	}

/**
 * Finds the records for the absent parent sequence number of the given cargo.
 *		
 * @param maxRows
 * @param cargo
 * @return - DcChildSuppNonCoopCargo[] of DC_CHILD_SUPP_NON_COOP records
 * @throws GenericRunTimeException
 **/
	
	public DcChildSuppNonCoopCargo[] findByCaseAbsentAndCustodialParent(
			int maxRows, DcChildSuppNonCoopCargo cargo)
			throws GenericRunTimeException {
		// The cargo supplies only its absent-parent sequence, so rows of every custodial parent
		// and non-coop sequence under that absent parent come back.
		Debug.println("findBySeqNumber maxRows= " + maxRows + " cargo=" + cargo);

		try {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("ABSENT_PARENT_SEQ_NUM", cargo.getAbsentParentSeqNum());

			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			Debug.println("Exception in findBySeqNumber ::"+e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}


/**
 * @param maxRows
 * @param lcaseNum
 * @param absParSeqNo
 * @return - DcChildSuppNonCoop[] 
 * @throws GenericRunTimeException
 **/
	public DcChildSuppNonCoopCargo[] findAbsentParentSeqNumByDN403Sw(int maxRows,long lcaseNum,String absParSeqNo) throws GenericRunTimeException {		
		
		DcChildSuppNonCoopCargo[] colrows = null;
		try{
			ArrayList<Object> params = new ArrayList<Object>();
			// The sequence placeholders are added before the case number to match the order of the
			// ? markers in the SQL.
			String seqPlaceholders = appendInParams(absParSeqNo, params);
			params.add(lcaseNum);
			 String clause = new StringBuilder()
			 				.append(" Select * From Dc_Child_Supp_Non_Coop Where Absent_Parent_Seq_Num In  (")
							.append(seqPlaceholders)
			 				.append(") ")
			 				.append(" And CUSTODIAL_PARENT_INDV_ID "+
			 						"In (Select CUSTODIAL_PARENT_INDV_ID From V_DC_CHILD_NON_COOP_SUMMARY Where Case_Num = ")
			 				.append("?").append(")")
			 				.append(" AND DN403_FORM_RCVD_SW=")
			 				.append("'N'")
			 				.toString();
			ArrayList<DcChildSuppNonCoopCargo> v = new ArrayList<DcChildSuppNonCoopCargo>();
			SQLCommand command = getSqlCommandForUpdate(clause, params);
			ArrayList<Map<String, Object>> results =(ArrayList) command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper()); 
			for (Map<String, Object> result : results) {
				DcChildSuppNonCoopCargo newCargo = new DcChildSuppNonCoopCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}
			colrows = new DcChildSuppNonCoopCargo[v.size()];
			v.toArray(colrows);
			
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return colrows;
	}
	
	/**
	 * Selects only custodial_parent_indv_id, so each returned cargo has just that property filled.
	 * A row qualifies when the live record's hold switch is 'N' while the audit row with the
	 * highest history_seq for the same three keys has 'Y'. The result set can therefore be empty
	 * or contain the same id more than once.
	 */
	public DcChildSuppNonCoopCargo[] findLostAppealForChildSupport(int maxRows,
			DcChildSuppNonCoopCargo dcChildSuppNonCoopCargo) throws GenericRunTimeException {
		DcChildSuppNonCoopCargo[] colrows = null;
		try {
			// The custodial-parent id is embedded twice: once to filter the live rows, and once
			// inside the correlated MAX(history_seq) subquery that picks the latest audit entry
			// per record.
			String sql = new StringBuilder()
					.append("SELECT a.custodial_parent_indv_id FROM dc_child_supp_non_coop a ")
					.append("INNER JOIN dc_child_supp_non_coop_a b ON a.non_coop_seq_num = b.non_coop_seq_num ")
					.append("WHERE a.custodial_parent_indv_id = b.custodial_parent_indv_id ")
					.append("AND a.absent_parent_seq_num = b.absent_parent_seq_num ")
					.append("AND a.custodial_parent_indv_id = ")
					.append(dcChildSuppNonCoopCargo.getCustodialParentIndvId())
					.append("AND a.non_coop_hold_sw      = 'N' ")
					.append("AND b.non_coop_hold_sw      = 'Y' ")
					.append("AND b.history_seq= ")
					.append("(SELECT MAX(history_seq) ")
					.append("FROM dc_child_supp_non_coop_a c ")
					.append("WHERE c.non_coop_seq_num    = a.non_coop_seq_num ")
					.append("AND c.custodial_parent_indv_id = a.custodial_parent_indv_id ")
					.append("AND c.custodial_parent_indv_id = ")
					.append(dcChildSuppNonCoopCargo.getCustodialParentIndvId())
					.append("AND c.absent_parent_seq_num = a.absent_parent_seq_num ")
					.append(")")
					.toString();
			ArrayList<DcChildSuppNonCoopCargo> v = new ArrayList<DcChildSuppNonCoopCargo>();
			// getSqlCommand takes the SQL with no parameter list, since every value is already
			// part of the text.
			SQLCommand command = getSqlCommand(sql);
			ArrayList<Map<String, Object>> results = (ArrayList) command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				DcChildSuppNonCoopCargo newCargo = new DcChildSuppNonCoopCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo,
						cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}
			colrows = new DcChildSuppNonCoopCargo[v.size()];
			v.toArray(colrows);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return colrows;
	}

	/**
	 * Rows where ABSENT_PARENT_SEQ_NUM = ?, ordered by NON_COOP_SEQ_NUM (values: absentParentSeqNum).
	 */
	public DcChildSuppNonCoopCargo[] findByAbsentSeqNum(int maxRows, long absentParentSeqNum) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			StringBuilder condition = new StringBuilder("ABSENT_PARENT_SEQ_NUM = ?");
			params.add(Long.valueOf(absentParentSeqNum));
			condition.append(" ORDER BY NON_COOP_SEQ_NUM");
			// findWhere takes the condition plus an Object[] of bind values. The single ? is bound
			// to the boxed absentParentSeqNum.
			return findWhere(condition.toString(), params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Non-cooperation rows of the custodial parents on the case (values: the caller's unused 0, caseNum); as
	 * findByCaseIndv.
	 */
	public DcChildSuppNonCoopCargo[] findDcChildSuppNonCoopByCaseIndv(int maxRows, int unused, long caseNum) throws GenericRunTimeException
	{
		// Delegates unchanged; the extra int is not passed on.
		return findByCaseIndv(maxRows, caseNum);
	}

	/**
	 * Current (HIST_NAV_IND 'S' or 'P') non-cooperation rows of the absent parent, the latest first:
	 * ABSENT_PARENT_SEQ_NUM = ? (values: the caller's unused 0, absentParentSeqNum).
	 */
	public DcChildSuppNonCoopCargo[] findChildSuppNonCoopParentsBySeq(int maxRows, int unused, long absentParentSeqNum)
			throws GenericRunTimeException
	{
		try
		{
			// The long is passed straight after the condition and bound to the single ? marker,
			// with the ORDER BY carried in the same string.
			return findWhere("ABSENT_PARENT_SEQ_NUM = ? AND HIST_NAV_IND IN ('S', 'P') ORDER BY NON_COOP_SEQ_NUM DESC", absentParentSeqNum);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
