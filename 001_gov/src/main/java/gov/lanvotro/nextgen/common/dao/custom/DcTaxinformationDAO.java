/*
 * Reads tax-information rows for individuals, adding custom finders to the generated DAO it
 * extends. Most finders build a finished WHERE clause, store it under the key READY_WHERE_CLAUSE,
 * and pass the map to the inherited getAll. A few instead run full SQL through SQLCommand and map
 * rows with populate, or bind parameters through getCargoArray. When a void switch is set, the
 * history finders also query an audit DAO and append its rows after the live ones. That audit DAO
 * is looked up lazily by setAuditDAO and kept in a shared field. Public finders wrap exceptions
 * raised inside their try blocks in GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcTaxinformationCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcTaxinformationGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.DcLogger;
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DcTaxinformationDAO extends DcTaxinformationGenDAO {

	/**
	 * Used only by setAuditDAO, to log a failed audit DAO lookup.
	 */
	private DcLogger logger = null;
	/**
	 * Null until the first void-switch query calls setAuditDAO, and stays null if that lookup
	 * fails; findByPrimaryKeyVoid looks up its own local copy instead.
	 */
	DataAccessObject<DomainObject> auditDAO ;

	public DcTaxinformationDAO(){
		// Created per instance, so the logger is ready before any finder can reach setAuditDAO.
		logger = new DcLogger();
	}

	/**
	 * Method findByCaseIndv.
	 * @param maxRows
	 * @param tsBegDate
	 * @param tsEndDate
	 * @param lCaseNum
	 * @return DcTaxinformationCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcTaxinformationCargo[] findByCaseIndv(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, long lCaseNum)
		throws GenericRunTimeException {
		try {
			// Joins the case's individuals to their tax rows, keeping rows that began on or before
			// tsBegDate and still run at tsEndDate or have no end; only case-individual rows whose
			// HIST_NAV_IND is S or P count.
			String sql = "Select A.*, A.rowid from DC_TAXINFORMATION A, DC_CASE_INDIVIDUAL B Where B.CASE_NUM =" +lCaseNum+ "AND A.INDV_ID = B.INDV_ID  "
							+"AND A.EFF_BEGIN_DT  <=" +DateFormatter.getDateForWhereClause(tsBegDate)
					+"AND (A.EFF_END_DT >= " + DateFormatter.getDateForWhereClause(tsEndDate)
					+ " OR " + "     A.EFF_END_DT is Null ) "
					+"AND B.HIST_NAV_IND IN ('S','P') ";


			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql);
			// execute returns one map per row, keyed by column; the cast assumes the command hands
			// back an ArrayList.
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

			// populate maps at most maxRows of the joined rows into cargo objects.
			return populate(results, maxRows);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Method findByIndividualsInCase.
	 * @param maxRows
	 * @param indvId
	 * @return DcTaxinformationCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcTaxinformationCargo[] findByIndividualsInCase(int maxRows, long[] indvId)
		throws GenericRunTimeException {
		Debug.println("findByIndividualsInCase maxRows= " + maxRows);

		try {

			StringBuffer clause = new StringBuffer();

			// For ids {5, 7} the loop builds " INDV_ID IN (5,7)"; a comma is added after every id
			// except the last, and an empty array leaves the parentheses empty.
			clause.append(" INDV_ID IN (");
			for (int i = 0; i < indvId.length; i++) {
				clause.append(indvId[i]);
				if((i+1) != indvId.length) {
					clause.append(",");
				}
			}
			// The HIST_NAV_IND column is qualified with the table name here, and results come back
			// grouped by individual.
			clause.append(") AND DC_TAXINFORMATION.HIST_NAV_IND IN ('S','P')  ORDER BY INDV_ID");
			Map<String, Object> map = new HashMap<>();
			// The inherited getAll reads the finished clause from this key.
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Method findByEffDateRange.
	 * @param maxRows
	 * @param taxInfoCargo
	 * @return DcTaxinformationCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcTaxinformationCargo[] findByEffDateRange(int maxRows, DcTaxinformationCargo taxInfoCargo)
		throws GenericRunTimeException {

		String clause = null;
		try {

			// Both bounds use the cargo's begin date, so this finds the individual's rows whose
			// effective span contains that day: rows beginning on or before day D and ending on or
			// after D, or still open.
			clause =  " INDV_ID = " + taxInfoCargo.getIndvId()+"  AND (EFF_BEGIN_DT <= "+DateFormatter.getDateForWhereClause(taxInfoCargo.getEffBeginDt())
			+" AND (EFF_END_DT >= "+DateFormatter.getDateForWhereClause(taxInfoCargo.getEffBeginDt())
			+" OR EFF_END_DT IS NULL"
			+"))";

			Map<String, Object> map = new HashMap<>();
			map.put("READY_WHERE_CLAUSE", clause.toString());
			Collection<DcTaxinformationCargo> coll = getAll(map);

			// Sizing the array to the collection lets toArray fill it in place; this repeats what
			// getReturnCargo does.
			DcTaxinformationCargo colrows[] = new DcTaxinformationCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Method findByArchivalData.
	 * @param maxRows
	 * @param cargo
	 * @return DcTaxinformationCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcTaxinformationCargo[] findByArchivalData(int maxRows, DcTaxinformationCargo cargo)
		throws GenericRunTimeException {
		Debug.println(" findByArchivalData  maxRows= " + maxRows +" cargo="+cargo);

		try {

			// Keeps only this individual's rows that have not been archived.
			String clause = "  INDV_ID= "+cargo.getIndvId()+" AND ARCHIVE_DT IS NULL";

			Map<String, Object> map = new HashMap<>();
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Method findByHistory.
	 * @param maxRows
	 * @param args
	 * @return DcTaxinformationCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcTaxinformationCargo[]  findByHistory(int maxRows, List args) throws GenericRunTimeException {
		Debug.println("findByHistory maxRows= " + maxRows);

		// Collects live rows and then audit rows when the void switch is on.
		List<DcTaxinformationCargo> v= new ArrayList<>();
		// args is positional: index 0 holds the id array, 1 the earliest begin date, 2 the latest
		// begin date, and 3 the void switch. These casts run outside the try, so a wrong type
		// escapes unwrapped.
		long[] indvId = ((long[]) args.get(0));
		Timestamp effBeginFromDate = (Timestamp) args.get(1);
		Timestamp effBeginToDate = (Timestamp) args.get(2);
		Boolean voidSw = (Boolean)args.get(3);
		FwCalendar calendar = FwCalendar.getInstance();

		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();
		try {

			// If a to-date is given it is the upper bound. If only a from-date is given the bound
			// becomes today. If both are missing, arg2 stays null.
			Timestamp arg1 = effBeginFromDate;
			Timestamp arg2 = null;
			if (effBeginToDate != null) {
				arg2 = effBeginToDate;
			}
			if (effBeginFromDate != null && effBeginToDate == null) {
				arg2 = currDate;
			}
			StringBuffer clause = new StringBuffer();

			clause.append(" INDV_ID IN (");
			for (int i = 0; i < indvId.length; i++) {
				clause.append(indvId[i]);
				if((i+1) != indvId.length) {
					clause.append(",");
				}
			}
			clause.append(")");
			clause.append(" AND ( EFF_BEGIN_DT >= ");
			clause.append(DateFormatter.getDateForWhereClause(arg1));
			clause.append(" AND EFF_BEGIN_DT <= ");
			clause.append(DateFormatter.getDateForWhereClause(arg2));
			clause.append(" ) ");
			// Ordering by individual, begin date and update date keeps each person's history in
			// time order.
			clause.append(" ORDER BY INDV_ID, EFF_BEGIN_DT ,UPDATE_DT ASC");

			Map<String, Object> map = new HashMap<>();
			// The StringBuffer itself is stored, not a String, unlike several other finders.
			map.put("READY_WHERE_CLAUSE", clause);
			// Unboxing voidSw happens inside the try, so a null switch surfaces as a wrapped
			// GenericRunTimeException.
			if (!voidSw) {

				return getReturnCargo(map);
			} else {
				// The audit DAO is fetched once per instance and then reused by every later
				// void-switch query.
				if(auditDAO == null){
					setAuditDAO();
				}
				// Live rows come first, then audit rows, each list in the query's order.
				v.addAll(getAll(map));
				// records from the audit table are flagged as voided
				Iterator<DomainObject> it  =  auditDAO.getAll(map).iterator();
				while(it.hasNext()){
				DcTaxinformationCargo cargoObj = (DcTaxinformationCargo)it.next();
				// Only this finder marks audit rows as voided; the other history finders add them
				// unchanged.
				cargoObj.setVoidSw('Y');
				v.add(cargoObj);
				}

				DcTaxinformationCargo []colrows = new DcTaxinformationCargo[v.size()];
				v.toArray(colrows);
				return colrows;
			}
		}

		catch (Exception e) {
			Debug.println("Exception in findByHistory in DcTaxinformationDAO"+e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Method findByNextRecord.
	 * @param maxRows
	 * @param args
	 * @return DcTaxinformationCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcTaxinformationCargo[] findByNextRecord(int maxRows, List args)
		throws GenericRunTimeException {
		Debug.println("findByIndvId maxRows= " + maxRows);
		// args is positional: index 0 is the individual id (Long), 1 the reference begin date, and
		// 2 the void switch.
		long indvId = ((Long)args.get(0)).longValue();
		Timestamp effBeginDate = (Timestamp)args.get(1);
		boolean voidSw = ((Boolean)args.get(2)).booleanValue();
		List<DcTaxinformationCargo> v= new ArrayList<>();
		StringBuffer clause = new StringBuffer();
		try {
			clause = new StringBuffer();
			clause.append("  (INDV_ID = ");
			clause.append(indvId);
			// The comparison is strict, so a row beginning on the reference date itself is
			// excluded.
			clause.append(") AND (EFF_BEGIN_DT > ");
			clause.append(DateFormatter.getDateForWhereClause(effBeginDate));
			clause.append(")");
			clause.append("  ORDER BY EFF_BEGIN_DT,UPDATE_DT ");

			Map<String, Object> map = new HashMap<>();
			map.put("READY_WHERE_CLAUSE", clause);
			if(!voidSw){
				Collection<DcTaxinformationCargo> coll = getAll(map);

				DcTaxinformationCargo colrows[] = new DcTaxinformationCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}else {
				if(auditDAO == null){
					setAuditDAO();
				}
				v.addAll(getAll(map));
				// The same clause is run against the audit table, so audit rows follow live rows
				// and are not flagged.
				Iterator<DomainObject> it  =  auditDAO.getAll(map).iterator();
				while(it.hasNext()){
					DcTaxinformationCargo cargoObj = (DcTaxinformationCargo)it.next();
					v.add(cargoObj);
				}

				DcTaxinformationCargo []colrows = new DcTaxinformationCargo[v.size()];
				v.toArray(colrows);
				return colrows;
			}

		}  catch (Exception e) {
			Debug.println("Exception in findByNextRecord in DcNewBornDAO"+e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Method findByPreviousRecord.
	 * @param maxRows
	 * @param args
	 * @return DcTaxinformationCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcTaxinformationCargo[] findByPreviousRecord(int maxRows, List args)
		throws GenericRunTimeException {
		Debug.println("findByIndvId maxRows= " + maxRows);
		// Same argument layout as findByNextRecord: id, reference date, void switch.
		long indvId = ((Long)args.get(0)).longValue();
		Timestamp effBeginDate = (Timestamp)args.get(1);
		boolean voidSw = ((Boolean)args.get(2)).booleanValue();
		List<DcTaxinformationCargo> v= new ArrayList<>();
		StringBuffer clause = new StringBuffer();
		try {
			clause = new StringBuffer();
			clause.append("  ((INDV_ID = ");
			clause.append(indvId);
			// Strictly earlier begin dates only; results are ordered oldest first, so the nearest
			// previous row is last.
			clause.append(") AND (EFF_BEGIN_DT < ");
			clause.append(DateFormatter.getDateForWhereClause(effBeginDate));
			clause.append("))");

			clause.append("  ORDER BY EFF_BEGIN_DT,UPDATE_DT ");

			Map<String, Object> map = new HashMap<>();
			map.put("READY_WHERE_CLAUSE", clause);
			if (!voidSw) {

				Collection<DcTaxinformationCargo> coll = getAll(map);

				DcTaxinformationCargo colrows[] = new DcTaxinformationCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			} else {
				if(auditDAO == null){
					setAuditDAO();
				}
				v.addAll(getAll(map));
				// Audit rows are appended after live rows without setting their void flag.
				Iterator<DomainObject> it  =  auditDAO.getAll(map).iterator();
				while(it.hasNext()){
					DcTaxinformationCargo cargoObj = (DcTaxinformationCargo)it.next();
					v.add(cargoObj);
				}

				DcTaxinformationCargo []colrows = new DcTaxinformationCargo[v.size()];
				v.toArray(colrows);
				return colrows;
			}
		}

		catch (Exception e) {
			Debug.println("Exception in findByPreviousRecord in DcTaxinformationDAO"+e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Method findByPreviousDate.
	 * @param maxRows
	 * @param args
	 * @return DcTaxinformationCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcTaxinformationCargo[] findByPreviousDate(int maxRows, List args) throws GenericRunTimeException {
		Debug.println("findByPreviousDate maxRows= " + maxRows);
		long indvId = ((Long)args.get(0)).longValue();
		Timestamp effBeginDate = (Timestamp)args.get(1);
		boolean voidSw = ((Boolean)args.get(2)).booleanValue();
		// Index 3 is the lower bound, so the window is from fromDate inclusive up to effBeginDate
		// exclusive.
		Timestamp fromDate = (Timestamp)args.get(3);
		List<DcTaxinformationCargo> v= new ArrayList<>();

		String clause = null;

		try {
			// For example, with fromDate on day 1 and effBeginDate on day 10, rows beginning on
			// days 1 through 9 match, ordered by begin date.
			clause = "( (INDV_ID = "+indvId+") AND (EFF_BEGIN_DT < " + DateFormatter.getDateForWhereClause(effBeginDate)+")"
					+" AND (EFF_BEGIN_DT >= "+ DateFormatter.getDateForWhereClause(fromDate)
					+")) ORDER BY EFF_BEGIN_DT ";

			Map<String, Object> map = new HashMap<>();
			map.put("READY_WHERE_CLAUSE", clause);

			if (!voidSw) {
				// Without the void switch only live rows are returned.
				return getReturnCargo(map);
			} else {
				if(auditDAO == null){
					setAuditDAO();
				}
				v.addAll(getAll(map));
				// With the switch on, audit rows for the same window are appended unflagged after
				// the live rows.
				Iterator<DomainObject> it  =  auditDAO.getAll(map).iterator();
				while(it.hasNext()){
					DcTaxinformationCargo cargoObj = (DcTaxinformationCargo)it.next();
					v.add(cargoObj);
				}

				DcTaxinformationCargo []colrows = new DcTaxinformationCargo[v.size()];
				v.toArray(colrows);
				return colrows;
			}
		} catch (Exception e) {
			Debug.println("Exception in findByPreviousDate ::" + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Method findByNextDate.
	 * @param maxRows
	 * @param args
	 * @return DcTaxinformationCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcTaxinformationCargo[] findByNextDate(int maxRows, List args) throws GenericRunTimeException {

		Debug.println("findByNextDate maxRows= " + maxRows);

		long indvId = ((Long)args.get(0)).longValue();
		Timestamp effBeginDate = (Timestamp)args.get(1);
		boolean voidSw = ((Boolean)args.get(2)).booleanValue();
		// Index 3 is an optional upper bound for the forward window.
		Timestamp toDate = (Timestamp)args.get(3);
		List<DcTaxinformationCargo> v= new ArrayList<>();
		String clause = null;
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();
		Timestamp arg = null;
		// With no to-date, today is the upper bound, so the window runs after effBeginDate through
		// today inclusive.
		if(toDate!=null) {
			arg = toDate;
		} else {
			arg = currDate;
		}
		try {
			// The lower bound is strict and the upper bound inclusive: for a reference day 10 and
			// a to-date of day 20, rows beginning on days 11 through 20 match.
			clause = " ( (INDV_ID = "+indvId+") AND (EFF_BEGIN_DT > " + DateFormatter.getDateForWhereClause(effBeginDate)+")"
					+" AND ( EFF_BEGIN_DT <= "+DateFormatter.getDateForWhereClause(arg)
					+")) ORDER BY EFF_BEGIN_DT ";

			Map<String, Object> map = new HashMap<>();
			map.put("READY_WHERE_CLAUSE", clause);

			if (!voidSw) {
				return getReturnCargo(map);
			} else {
				if(auditDAO == null){
					setAuditDAO();
				}
				v.addAll(getAll(map));
				// Audit rows for the same window follow the live rows, unflagged.
				Iterator<DomainObject> it  =  auditDAO.getAll(map).iterator();
				while(it.hasNext()){
					DcTaxinformationCargo cargoObj = (DcTaxinformationCargo)it.next();
					v.add(cargoObj);
				}

				DcTaxinformationCargo []colrows = new DcTaxinformationCargo[v.size()];
				v.toArray(colrows);
				return colrows;
			}
		} catch (Exception e) {
			Debug.println("Exception in findByNextDate ::" + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}


	}

	/**
	 * Method findByIndvId.
	 * @param maxRows
	 * @param cargo
	 * @return DcTaxinformationCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcTaxinformationCargo[] findByIndvId(int maxRows, DcTaxinformationCargo cargo)
		throws GenericRunTimeException {
		Debug.println("findByIndvId maxRows= " + maxRows+" cargo="+cargo);
		try {

			// Returns every row for the individual whose HIST_NAV_IND is S or P, in whatever order
			// getAll yields.
			String clause = " ( INDV_ID = " + cargo.getIndvId()
			+ " AND HIST_NAV_IND IN('S','P')  )";

			Map<String, Object> map = new HashMap<>();
			map.put("READY_WHERE_CLAUSE", clause);

			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Same id-list filter as findByIndividualsInCase, but with no ORDER BY and with HIST_NAV_IND
	 * unqualified.
	 */
	public DcTaxinformationCargo[] findForYesHistoricalRecs(int maxRows, long[] indvId)
	throws GenericRunTimeException {

Debug.println("findAll maxRows= " + maxRows);

try {
 StringBuffer indvIdsStr = new StringBuffer();

// The ids are joined with commas first and then wrapped in the IN list.
for(int i=0;i<indvId.length;i++){
indvIdsStr.append(indvId[i]);
	    	if((i+1) != indvId.length){
	    		indvIdsStr.append(",");
	    	}
	    }
  	StringBuffer clause = new StringBuffer();
	clause.append(" INDV_ID IN (");
	clause.append(indvIdsStr);
	clause.append(")");
	clause.append(" AND HIST_NAV_IND IN ('S','P') ");
	Map<String, Object> map = new HashMap<>();
	map.put("READY_WHERE_CLAUSE", clause);
	 return getReturnCargo(map);
} catch (Exception e) {
Debug.println(e);
throw new GenericRunTimeException(e.getMessage(), e);
}
}


	/**
	 * Method getReturnCargo.
	 * @param map
	 * @return DcTaxinformationCargo[]
	 * @throws CheckedApplicationException
	 */
	private DcTaxinformationCargo[] getReturnCargo(Map map)
		throws CheckedApplicationException {
		// Sizing the array to the collection lets toArray copy every element into it, giving a
		// typed array of exactly that length.
		Collection<DcTaxinformationCargo> coll = getAll(map);
		DcTaxinformationCargo colrows[] = new DcTaxinformationCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * Method populate.
	 * @param results
	 * @param maxRows
	 * @return DcTaxinformationCargo[]
	 * @throws CheckedApplicationException
	 */
	protected DcTaxinformationCargo[] populate(List<Map<String, Object>> results, int maxRows) throws CheckedApplicationException {
		// One shared populator with a CargoPropertyMapper is reused for every row.
		List<DcTaxinformationCargo> resultList = new ArrayList<>();
		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		cargoPopulator.setMapper(new CargoPropertyMapper());
		int cnt = 0;
		for (Map<String, Object> result : results) {
			// The check runs before counting, so with five rows and maxRows 3 only the first three
			// are mapped; maxRows 0 or less yields an empty array.
			if (cnt >= maxRows) {
				break; // maxrows specified for cargos to be searched
			}
			cnt++;
			DcTaxinformationCargo newCargo = new DcTaxinformationCargo();
			// Copies each column map onto a fresh cargo through the configured mapper.
			ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
			populator.execute();
			resultList.add(newCargo);
		}

		return resultList.toArray(new DcTaxinformationCargo[resultList.size()]);
	}

	/**
	 * Method setAuditDAO.
	 */
	protected void setAuditDAO(){
		try {
			// The audit DAO is chosen by the cargo's type, so this DAO and its audit counterpart
			// share one record type.
			auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcTaxinformationCargo().getTYPE());
		} catch (GenericRunTimeException e) {
			// On failure the error is logged at level 7 and the field is left as it was, so later
			// calls retry the lookup.
			logger.log(7, "GenericRunTimeException in setAuditDAO() : ", e);
			Debug.println("audit dao not found! the queries fired on thies dao may not work properly!");
		}
	}

	/**
	 * Method findByPrimaryKeyVoid.
	 * @param maxRows
	 * @param taxInfoCargo
	 * @return DcTaxinformationCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcTaxinformationCargo[] findByPrimaryKeyVoid(int maxRows, DcTaxinformationCargo taxInfoCargo)
	throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<>();
		try {
			StringBuffer clause = new StringBuffer();
			// Selects one audit record by individual and history sequence, with both values
			// written as quoted literals.
			clause.append(" INDV_ID= '" + taxInfoCargo.getIndvId() + "' AND HISTORY_SEQ = '" + taxInfoCargo.getHistorySeq() + "'");
			String whereClause = clause.toString();

			map.put("READY_WHERE_CLAUSE", whereClause);

			// This local lookup shadows the field, so it runs on every call and does not fill the
			// cached audit DAO.
			DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
			.getAuditDAOForType(new DcTaxinformationCargo().getTYPE());

			// Only the audit table is read; live rows are not included.
			Collection<DomainObject> coll1 = auditDAO.getAll(map);

			DcTaxinformationCargo colrows[] = new DcTaxinformationCargo[coll1.size()];
			coll1.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcTaxinformationCargo[] findByAllCaseIndv(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate,
			Timestamp temptsEndDate, String indvList) throws GenericRunTimeException {
		try {

			// Quotes are stripped before splitting, so "'1','2'" becomes "1,2" and then the values
			// "1" and "2".
			if (indvList.contains("'")){
				indvList = indvList.replace("'", "");
			}

			String[] strArray = indvList.split(",");

			List params = new ArrayList();
			StringBuffer sqlString = new StringBuffer("select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, HISTORY_SEQ AS HISTORYSEQ, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, DISCOVERY_DT AS DISCOVERYDT, VERF_RECEIVED_DT AS VERFRECEIVEDDT, REPORT_DT AS REPORTDT, INDV_ID AS INDVID, INDIV_TAX_FILER_SW AS INDIVTAXFILERSW, INDIV_TAX_DEPENDENT_SW AS INDIVTAXDEPENDENTSW, TAX_DEP_CLAIMED_MARRIED_SW AS TAXDEPCLAIMEDMARRIEDSW, MARRIED_FILE_TAX_JOINTLY_SW AS MARRIEDFILETAXJOINTLYSW, VERIFICATION_CD AS VERIFICATIONCD, DEPENDENT_WHOM AS DEPENDENTWHOM, ARCHIVE_DT AS ARCHIVEDT, TAX_DEP_OUTSIDE_HOUSEHOLD_SW AS TAXDEPOUTSIDEHOUSEHOLDSW, ROWID from DC_TAXINFORMATION WHERE INDV_ID  IN (");
			// Each id gets its own placeholder and its own entry in params, in the same order, so
			// the bind list lines up with the SQL.
			for (int i = 0; i < strArray.length ; i++)
			{
				sqlString.append("?");
				params.add(strArray[ i ]);
				if((i+1) != strArray.length) {
					sqlString.append(",");
				}
			}

			// The four date binds follow the ids in order: begin date, begin date again,
			// temptsEndDate, then tsEndDate. Changing the SQL order means changing the params
			// order too.
			sqlString.append(") AND ( EFF_BEGIN_DT<=(CAST(? AS DATE)");
			params.add(DateFormatter.getDateForWhereNoCast(tsBegDate));
			// A row qualifies if it began by tsBegDate or began between tsBegDate and
			// temptsEndDate, and it must also still run at tsEndDate or be open-ended.
			sqlString.append(" ) or EFF_BEGIN_DT  between (CAST(? AS DATE)");
			params.add(DateFormatter.getDateForWhereNoCast(tsBegDate));
			sqlString.append(") and (CAST(? AS DATE)");
			params.add(DateFormatter.getDateForWhereNoCast(temptsEndDate));
			sqlString.append(") ) AND (EFF_END_DT >= CAST(? AS DATE) ");
			params.add(DateFormatter.getDateForWhereNoCast(tsEndDate));
			sqlString.append(" OR EFF_END_DT IS NULL)");
			// Column aliases drop underscores, for example INDV_ID AS INDVID; getCargoArray builds
			// the cargo array from these aliased columns and the bound parameters.
			DcTaxinformationCargo[] cargo = this.getCargoArray(sqlString.toString(), params, DcTaxinformationCargo.class);

			return cargo;

		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Method findByIndividualsInCaseForNotice.
	 * @param maxRows
	 * @param indvIds
	 * @param date
	 * @return DcTaxinformationCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcTaxinformationCargo[] findByIndividualsInCaseForNotice(int maxRows, long indvIds, String date)
	throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<>();
		try {
			// Despite the IN list, exactly one id is placed inside it.
			StringBuilder clause = new StringBuilder("INDV_ID IN (");
			clause.append(indvIds);
			clause.append(")");

			// quotes are doubled so the date stays a single SQL literal
			String safeDate = String.valueOf(date).replace("'", "''");
			// Matches rows in effect on the given date: begun on or before it and ending strictly
			// after it, or open-ended. A null date becomes the text "null" through String.valueOf.
			clause.append(" AND HIST_NAV_IND IN ('S','P') AND "
					+ " EFF_BEGIN_DT <= CAST('" + safeDate + "' AS DATE) AND (EFF_END_DT IS NULL OR EFF_END_DT > CAST('" + safeDate + "' AS DATE))");

			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Same case-to-individual join as findByCaseIndv, with no date window, so every tax row of
	 * each S or P case individual is returned.
	 */
	public DcTaxinformationCargo[] findAllByCase(int maxRows, long lCaseNum)
	throws GenericRunTimeException {
		Debug.println("findAllByCase maxRows= " + maxRows + " lCaseNum=" + lCaseNum);
		try {
			String sql = new StringBuilder("Select A.*, A.rowid from DC_TAXINFORMATION A, DC_CASE_INDIVIDUAL B Where B.CASE_NUM =")
				.append(lCaseNum).append("AND A.INDV_ID = B.INDV_ID  ")
				.append("AND B.HIST_NAV_IND IN ('S','P') ").toString();
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql);
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
			// populate caps the mapped rows at maxRows.
			return populate(results, maxRows);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
