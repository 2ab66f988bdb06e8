/*
 * Adds query methods on top of the generated minor-parent DAO that read DC_MINOR_PARENT rows by
 * individual, by case, or by a window on EFF_BEGIN_DT, and return them as DcMinorParentCargo
 * arrays. Most finders build a where clause, put it in a map under READY_WHERE_CLAUSE, and hand it
 * to the inherited getAll, usually through getReturnCargo. The two case finders instead run a full
 * joined SELECT with bound parameters and fill each cargo themselves. When a void switch is set,
 * the history finders run the same map through the audit DAO for the cargo type and add those rows
 * after the live ones. Checked failures caught in a finder are rethrown wrapped in
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcMinorParentCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcMinorParentGenDAO;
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

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DcMinorParentDAO
	extends DcMinorParentGenDAO
{

	/**
	 * Created in the constructor; findIndividualsInCase uses it to log a checked failure before
	 * rethrowing.
	 */
	private DcLogger logger = null;

	public DcMinorParentDAO() {
		logger = new DcLogger();
	}

	/**
	 * Runs the inherited getAll with the given criteria map and copies the collection into a typed
	 * array of the same size, so an empty result gives a zero-length array.
	 */
	private DcMinorParentCargo[] getReturnCargo(Map map)
			throws CheckedApplicationException
	{
		Collection coll = getAll(map);
		DcMinorParentCargo colrows[] = new DcMinorParentCargo[coll
				.size()];
		coll.toArray(colrows);

		return colrows;
	}

	/**
	 * Finds the minor parent records of the individuals in a case that are current
	 * (HIST_NAV_IND S or P) and effective on the begin date.
	 * 
	 * @param maxRows
	 * @param tsBegDate
	 * @param tsEndDate
	 * @param lCaseNum
	 * @return cargo[] containing a cargo object per row
	 * @throws GenericRunTimeException
	 */
	public gov.lanvotro.nextgen.common.cargo.custom.DcMinorParentCargo[] findByCaseIndv(int maxRows,
			Timestamp tsBegDate, Timestamp tsEndDate, long lCaseNum)
			throws GenericRunTimeException
	{
		// Bind values in the order of the ? placeholders in the SELECT built below.
		List<Object> params = new ArrayList<Object>();
		// string buffer to where clause
		try {
			StringBuffer clause = new StringBuffer();

			clause.append(" Select A.*, A.ROWID "); //$NON-NLS-1$
			clause
					.append(" from DC_MINOR_PARENT A, DC_CASE_INDIVIDUAL B "); //$NON-NLS-1$
			clause.append(" Where B.CASE_NUM = ? "); //$NON-NLS-1$
			clause.append(" AND A.INDV_ID = B.INDV_ID  "); //$NON-NLS-1$
			// With the next two lines this keeps rows whose effective span covers the bound date:
			// the row begins on or before it and ends on or after it or has no end. A row from the
			// 1st to the 30th of a month matches a bound date of the 15th.
			clause.append(" AND A.EFF_BEGIN_DT  <= CAST( ?  AS DATE)"); //$NON-NLS-1$
			clause.append(" AND (A.EFF_END_DT >= CAST( ?  AS DATE)"); //$NON-NLS-1$
			clause.append(" OR A.EFF_END_DT is Null ) "); //$NON-NLS-1$
			clause
					.append(" AND B.HIST_NAV_IND IN ('S','P') "); //$NON-NLS-1$
				// The case number fills the first placeholder, and both date placeholders receive
				// tsBegDate formatted by DateFormatter, so the window is that single day.
				params.add(lCaseNum);
				params.add(DateFormatter.getDateForWhereNoCast(tsBegDate));
				params.add(DateFormatter.getDateForWhereNoCast(tsBegDate));
				List<DcMinorParentCargo> resultList = new ArrayList<DcMinorParentCargo>();
				// Runs the full SELECT text with its bound values through the inherited command
				// helper, and returns one column-to-value map per row.
				SQLCommand command = getSqlCommandForUpdate(clause.toString(), params);
				Collection<Map<String, Object>> results = command.execute();
				// A single populator with a CargoPropertyMapper is built once and reused to copy
				// each row map onto a new cargo.
				DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());
				for (Map<String, Object> obj : results) {
					DcMinorParentCargo theObject = new DcMinorParentCargo();
					ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
					populator.execute();
					resultList.add(theObject);
				}
				DcMinorParentCargo colrows[] = new DcMinorParentCargo[resultList.size()];

				resultList.toArray(colrows);
				return colrows;
		} catch (CheckedApplicationException e) {	
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		// returns cargo[] containing a cargo object/row
	}

	/*********************************************************************
	 * DAM to find a Dc minor parent for a collection of individuals for a case by HIST_NAV_IND.
	 * 
	 * @param indvId
	 * @param maxRows
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcMinorParentCargo[] findIndividualsInCase(int maxRows,
			long indvId[]) throws GenericRunTimeException
	{
		Debug.println("findAll maxRows= " + maxRows);
		try {
			// Builds a comma-separated id list; for ids {5,7,9} the clause starts "INDV_ID IN
			// (5,7,9)".
			StringBuffer clause = new StringBuffer(" INDV_ID IN (");
			for (int i = 0; i < indvId.length; i++) {
				clause.append(indvId[i]);
				// A comma follows every id except the last.
				if ((i + 1) != indvId.length)
					clause.append(",");
			}
			clause.append(")");
			clause
					.append(" AND DC_MINOR_PARENT.HIST_NAV_IND IN ('S','P') ");
			// Printed before ORDER BY is appended, so the debug output shows only the filter.
			Debug.println(clause.toString());
			clause.append(" ORDER BY INDV_ID");
			Map<String, Object> map = new HashMap<String, Object>();
			// The StringBuffer itself is stored as the map value.
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		}
		catch (CheckedApplicationException e) {
			// Logs at level 7 before wrapping the checked exception.
			logger.log(7,
					"CheckedApplicationException in findIndividualsInCase() : ", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * DAM to find records for a collection of individuals from an effbegin dt to an effendms dt And
	 * for Void switch is Y
	 * 
	 * @param args
	 *            individual ids, effective begin from date, effective begin to date, void switch
	 * @throws GenericRunTimeException
	 */
	public DcMinorParentCargo[] findByHistory(int maxRows, List args)
			throws GenericRunTimeException
	{
		Debug.println("findByHistory maxRows= " + maxRows);
		// args is positional: 0 is a long[] of ids, 1 the begin-from date, 2 the begin-to date, 3
		// a Boolean void switch. These casts run before the try, so a wrong type or a short list
		// throws unwrapped.
		long indvId[] = (long []) args.get(0);
		Timestamp effBeginFromDate = (Timestamp) args.get(1);
		Timestamp effBeginToDate = (Timestamp) args.get(2);
		Boolean voidSw = ((Boolean) args.get(3)).booleanValue();
		// Today's timestamp from FwCalendar becomes the upper bound when only a from date is
		// supplied.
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
			// With a to date, EFF_BEGIN_DT must fall between the from and to dates, both ends
			// inclusive.
			if (effBeginToDate != null)
				clause.append(" AND (EFF_BEGIN_DT >= "
						+ DateFormatter.getDateForWhereClause(effBeginFromDate)
						+ " AND EFF_BEGIN_DT <= "
						+ DateFormatter.getDateForWhereClause(effBeginToDate) + " )");
			// With only a from date, the range runs from that date up to today; with neither date
			// no date filter is added.
			if (effBeginFromDate != null && effBeginToDate == null)
				clause.append(" AND ( EFF_BEGIN_DT >= "
						+ DateFormatter.getDateForWhereClause(effBeginFromDate)
						+ " AND EFF_BEGIN_DT <= "
						+ DateFormatter.getDateForWhereClause(currDate)
						+ " ) ");
			// Sorting by individual, then begin date, then update date lists each individual's
			// rows in time order.
			clause.append(" ORDER BY INDV_ID, EFF_BEGIN_DT ,UPDATE_DT ASC");
			Debug.println(clause.toString());
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", clause);
			// Without the void switch only live rows are returned.
			if (!voidSw)
				return getReturnCargo(map);
			@SuppressWarnings("unchecked")
			Collection<DcMinorParentCargo> coll = getAll(map);
			@SuppressWarnings("unchecked")
			DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
					.getAuditDAOForType(new DcMinorParentCargo().getTYPE());
			// The same where-clause map is run against the audit DAO for the cargo type.
			Collection<DomainObject> coll1 = auditDAO.getAll(map);
			for (DomainObject dObj : coll1) {
				((DcMinorParentCargo) dObj).setVoidSw('Y');
				coll.add((DcMinorParentCargo) dObj);
			}

			// The array holds the collection's elements in its iteration order.
			DcMinorParentCargo colrows[] = new DcMinorParentCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;

		} // end of try block
		catch (CheckedApplicationException e) {
			Debug.println("Exception in findByNextRecord in VehiclesDAO" + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * This method finds the records of an individual that begin before the given effective begin date.
	 * 
	 * @param args
	 *            individual id, effective begin date, void switch
	 * @return The cargo[] is returned by this method.
	 * @throws GenericRunTimeException
	 */
	public DcMinorParentCargo[] findByPreviousRecord(int maxRows, List args)
			throws GenericRunTimeException
	{
		Debug.println("findByIndvId maxRows= " + maxRows);
		// args is positional: 0 is a Long id, 1 the reference begin date, 2 a Boolean void switch.
		long indvId = ((Long) args.get(0)).longValue();
		Timestamp effBeginDate = (Timestamp) args.get(1);
		boolean voidSw = ((Boolean) args.get(2)).booleanValue();
		StringBuffer clause = new StringBuffer();
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();
		try {
			// Prev Effbegin_dt
			clause.append("  ( (INDV_ID = " + indvId + ") AND"
					+ "(EFF_BEGIN_DT < "
					+ DateFormatter.getDateForWhereClause(effBeginDate)
					+ " )) ORDER BY EFF_BEGIN_DT DESC,UPDATE_DT DESC");
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", clause);
			if (!voidSw)
				return getReturnCargo(map);
			// With the void switch set, audit rows for the same clause are appended after the live
			// rows; here their void switch is not changed.
			Collection<DcMinorParentCargo> coll = getAll(map);
			@SuppressWarnings("unchecked")
			DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
					.getAuditDAOForType(new DcMinorParentCargo().getTYPE());
			Collection<DomainObject> coll1 = auditDAO.getAll(map);
			for (DomainObject dObj : coll1) {
				coll.add((DcMinorParentCargo) dObj);
			}
			DcMinorParentCargo colrows[] = new DcMinorParentCargo[coll
					.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch (CheckedApplicationException e) {
			Debug.println("Exception in findByNextRecord in VehiclesDAO" + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	// PriorByDt
	public DcMinorParentCargo[] findByPreviousDate(int maxRows, List args)
			throws GenericRunTimeException
	{
		Debug.println("findByPreviousDate maxRows= " + maxRows);
		// args is positional: 0 is a Long id, 1 the reference begin date, 2 a Boolean void switch,
		// 3 a lower bound date.
		long indvId = ((Long) args.get(0)).longValue();
		boolean voidSw = ((Boolean) args.get(2)).booleanValue();
		Timestamp effBeginDate = (Timestamp) args.get(1);
		Timestamp fromDate = (Timestamp) args.get(3);
		StringBuffer clause = new StringBuffer();
		try {
			// Keeps rows with fromDate <= EFF_BEGIN_DT < effBeginDate, newest first; for a
			// reference date of the 20th and a fromDate of the 1st, rows beginning on the 1st
			// through the 19th qualify.
			clause.append("  ( (INDV_ID = " + indvId + ") "
					+ " AND (EFF_BEGIN_DT < "
					+ DateFormatter.getDateForWhereClause(effBeginDate) + ") "
					+ "AND (EFF_BEGIN_DT >= "
					+ DateFormatter.getDateForWhereClause(fromDate) + ")) ORDER BY EFF_BEGIN_DT DESC");
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", clause);
			if (!voidSw)
				return getReturnCargo(map);
			Collection<DcMinorParentCargo> coll = getAll(map);
			@SuppressWarnings("unchecked")
			DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
					.getAuditDAOForType(new DcMinorParentCargo().getTYPE());
			Collection<DomainObject> coll1 = auditDAO.getAll(map);
			for (DomainObject dObj : coll1)
				coll.add((DcMinorParentCargo) dObj);
			DcMinorParentCargo colrows[] = new DcMinorParentCargo[coll
					.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch (CheckedApplicationException e) {
			Debug.println("Exception in findByNextRecord in VehiclesDAO" + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcMinorParentCargo[] findByNextRecord(int maxRows, List args)
			throws GenericRunTimeException
	{
		Debug.println("findByNextRecord maxRows= " + maxRows);
		// args is positional: 0 is a Long id, 1 the reference begin date, 2 a Boolean void switch.
		long indvId = ((Long) args.get(0)).longValue();
		Timestamp effBeginDate = (Timestamp) args.get(1);
		boolean voidSw = ((Boolean) args.get(2)).booleanValue();
		StringBuffer clause = new StringBuffer();
		try {
			// Selects rows beginning strictly after the reference date in ascending begin and
			// update order, so element 0 is the closest later record.
			clause.append("  ( (INDV_ID = " + indvId + ")"
					+ " AND(EFF_BEGIN_DT > "
					+ DateFormatter.getDateForWhereClause(effBeginDate)
					+ ")) ORDER BY EFF_BEGIN_DT,UPDATE_DT ");
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", clause);
			if (!voidSw)
				return getReturnCargo(map);
			Collection<DcMinorParentCargo> coll = getAll(map);
			@SuppressWarnings("unchecked")
			DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
					.getAuditDAOForType(new DcMinorParentCargo().getTYPE());
			Collection<DomainObject> coll1 = auditDAO.getAll(map);
			for (DomainObject dObj : coll1) {
				coll.add((DcMinorParentCargo) dObj);
			}
			DcMinorParentCargo colrows[] = new DcMinorParentCargo[coll
					.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch (CheckedApplicationException e) {
			Debug.println("Exception in findByNextRecord in VehiclesDAO" + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcMinorParentCargo[] findByNextDate(int maxRows, List args)
			throws GenericRunTimeException
	{
		Debug.println("findByNextDate maxRows= " + maxRows);
		// args is positional: 0 is a Long id, 1 the reference begin date, 2 a Boolean void switch,
		// 3 the date that open rows must reach, and an optional 4 the upper begin-date bound.
		long indvId = ((Long) args.get(0)).longValue();
		boolean voidSw = ((Boolean) args.get(2)).booleanValue();
		Timestamp effBeginDate = (Timestamp) args.get(1);
		Timestamp fromDate = (Timestamp) args.get(3);
		Timestamp toDate = null;
		// The fifth element is read only when the list has exactly five entries.
		if(args.size() == 5)
			toDate = (Timestamp) args.get(4);
		StringBuffer clause = new StringBuffer();
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();
		try {
			// With no upper bound supplied, today is used.
			if(toDate == null)
				toDate = currDate;
			// records beginning after the given date up to the to date (today if none given)
			clause = new StringBuffer();
			// Begin date must be after effBeginDate and on or before toDate; with a reference of
			// the 5th and toDate the 25th, rows beginning from the 6th through the 25th qualify.
			clause.append("  (INDV_ID = " + indvId + ") " + "AND(EFF_BEGIN_DT <= "
					+ DateFormatter.getDateForWhereClause(toDate)
					+ " AND EFF_BEGIN_DT > "
					+ DateFormatter.getDateForWhereClause(effBeginDate) + " )");

			// The row must also still be in effect on fromDate, either ending on or after it or
			// having no end date.
			clause.append(" AND(EFF_END_DT >= "
					+ DateFormatter.getDateForWhereClause(fromDate) + " OR EFF_END_DT IS NULL)");

			clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", clause);
			if (!voidSw)
				return getReturnCargo(map);
			Collection<DcMinorParentCargo> coll = getAll(map);
			@SuppressWarnings("unchecked")
			DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
					.getAuditDAOForType(new DcMinorParentCargo().getTYPE());
			Collection<DomainObject> coll1 = auditDAO.getAll(map);
			for (DomainObject dObj : coll1) {
				coll.add((DcMinorParentCargo) dObj);
			}
			DcMinorParentCargo colrows[] = new DcMinorParentCargo[coll
					.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch (CheckedApplicationException e) {
			Debug.println("Exception in findByNextRecord in VehiclesDAO" + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	
	  /***************************************************************************
	   * The method findRecordExists check whether individuals are exists or not.
	   * 
	   * @param args
	   *                  individual id. @ return The
	   *                  cargo[] is returned by this method.
	   * @throws GenericRunTimeException
	   */
	  public DcMinorParentCargo[] findRecordExists(int maxRows, List args)
			  throws GenericRunTimeException
	  {
		  Debug.println("findAll maxRows= " + maxRows);
		  // args element 0 must be a Long id; no other element is read.
		  long indvId = ((Long) args.get(0)).longValue();
		  StringBuffer clause = new StringBuffer();
		  try {
			  // Returns every row of the individual whose HIST_NAV_IND is S or P; an empty array
			  // means there are none.
			  clause.append(" INDV_ID = " + indvId + " AND HIST_NAV_IND IN ('S','P') ");
			  Debug.println(clause.toString());
			  // Appended after the debug print, so the logged text is the filter alone.
			  clause.append(" ORDER BY INDV_ID");
			  Map<String, Object> map = new HashMap<String, Object>();
			  map.put("READY_WHERE_CLAUSE", clause);
			  return getReturnCargo(map);
		  } // end of try block
		  catch (CheckedApplicationException e) {
			  Debug.println("Exception in findByNextRecord in VehiclesDAO" + e);
			  throw new GenericRunTimeException(e.getMessage(), e);
		  }
	  }
	  public DcMinorParentCargo[] findMinorIndvExists(int maxRows, DcMinorParentCargo cargo)
			  throws GenericRunTimeException
	  {
		  Debug.println("findAll maxRows= " + maxRows);
		  // Same query as findRecordExists, with the id taken from the cargo instead of an
		  // argument list.
		  long indvId = cargo.getIndvId();
		  StringBuffer clause = new StringBuffer();
		  try {
			  clause.append(" INDV_ID = " + indvId + " AND HIST_NAV_IND IN ('S','P') ");
			  Debug.println(clause.toString());
			  clause.append(" ORDER BY INDV_ID");
			  Map<String, Object> map = new HashMap<String, Object>();
			  map.put("READY_WHERE_CLAUSE", clause);
			  return getReturnCargo(map);
		  } // end of try block
		  catch (CheckedApplicationException e) {
			  Debug.println("Exception in findByNextRecord in VehiclesDAO" + e);
			  throw new GenericRunTimeException(e.getMessage(), e);
		  }
	  }

	/**
	 * DAM to find dc minor parent for a collection of individuals by HIST_NAV_IND.
	 * 
	 * @param indvId
	 * @param maxRows
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcMinorParentCargo[] findByNVIndividualsInCase(int maxRows,
			long indvId[]) throws GenericRunTimeException
	{
		Debug.println("findByIndividualsInCase maxRows= " + maxRows);
		try {
			// Same id-list filter as findIndividualsInCase, written without the table qualifier on
			// HIST_NAV_IND.
			StringBuffer clause = new StringBuffer(" INDV_ID IN (");
			for (int i = 0; i < indvId.length; i++) {
				clause.append(indvId[i]);
				if ((i + 1) != indvId.length)
					clause.append(",");
			}
			clause.append(")"+" AND HIST_NAV_IND IN ('S','P') ");
			clause.append(" ORDER BY INDV_ID");
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		} // end of try block
		catch (CheckedApplicationException e) {
			Debug.println("Exception in findByNextRecord in VehiclesDAO" + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
	/**
	 * This method checks whether the individuals have only ended (historical) records and no
	 * open record; one placeholder row is returned per result row, up to maxRows.
	 * 
	 * @param indvId
	 *            the individual ids. @ return The cargo[] is returned by this
	 *            method.
	 * @throws GenericRunTimeException
	 */
	public DcMinorParentCargo[] findForYesHistoricalRecs(int maxRows,
			long indvId[]) throws GenericRunTimeException
	{
		Debug.println("findAll maxRows= " + maxRows);
		try {
			// The id list is built once and inserted into both subqueries below.
			StringBuffer indvIdsStr = new StringBuffer();
			for (int i = 0; i < indvId.length; i++) {
				indvIdsStr.append(indvId[i]);
				if ((i + 1) != indvId.length)
					indvIdsStr.append(",");
			}
			StringBuffer clause = new StringBuffer();
			// DAOSqlHelper.getANSIDual supplies the single-row source, so the query yields one row
			// only when none of the ids has an S or P row with an open end date and at least one
			// has an S or P row with an end date; otherwise it yields none.
			clause.append(" SELECT 1 "+DAOSqlHelper.getANSIDual()+" WHERE NOT EXISTS (SELECT 1 FROM DC_MINOR_PARENT WHERE INDV_ID IN (");
			clause.append(indvIdsStr);
			clause.append(")");
			clause.append(" AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NULL ");//$NON-NLS-1$
			clause.append(") AND EXISTS (SELECT 1 FROM DC_MINOR_PARENT WHERE INDV_ID IN (");
			clause.append(indvIdsStr);
			clause.append(") AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NOT NULL) ");
			List<DcMinorParentCargo> resultList = new ArrayList<DcMinorParentCargo>();
			// Runs the statement through a new SQLCommand on an ApplicationConnectionFactory
			// rather than the inherited command helper.
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause.toString());
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
			int listSize = results.size();
			int cnt = 0;
			// cnt is compared before it is incremented, so at most maxRows rows are kept; with
			// maxRows 0 the result is empty, and since the query returns at most one row the array
			// has length 0 or 1.
			for (int i = 0; i < listSize && cnt++ < maxRows; i++) {
				DcMinorParentCargo row = new DcMinorParentCargo();
				// The row only marks that the condition held; its id is the fixed value 1, not one
				// of the queried ids.
				row.setIndvId(1L);
				resultList.add(row);
			}
			DcMinorParentCargo[] colrows = new DcMinorParentCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}
		catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	
	

	/**
	 * This method is to find the Dc Minor parent records performing void.
	 * 
	 * @param cargo
	 *            ,the cargo is the value which is to be past.
	 * @return The cargo[] is returned by this method.
	 * @throws GenericRunTimeException
	 */
	public DcMinorParentCargo[] findByPrimaryKeyVoid(int maxRows, DcMinorParentCargo cargo)
			throws GenericRunTimeException
	{
		Debug.println("findByIndvId maxRows= " + maxRows + " cargo=" + cargo);
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			try {
				StringBuffer clause = new StringBuffer();
				// Matches one individual's history sequence, with both values written into the
				// clause as quoted literals.
				clause.append(" INDV_ID= '" + cargo.getIndvId() + "' AND HISTORY_SEQ = '"+ cargo.getHistorySeq() +"'");
				String whereClause = clause.toString();
				map.put("READY_WHERE_CLAUSE", whereClause);
				@SuppressWarnings("unchecked")
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
						.getAuditDAOForType(new DcMinorParentCargo().getTYPE());
				// Reads only the audit DAO for the cargo type; live rows are not searched.
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				DcMinorParentCargo colrows[] = new DcMinorParentCargo[coll1.size()];
				coll1.toArray(colrows);
				return colrows;
			}
			catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * This method finds the minor parent records of all individuals in a case.
	 * 
	 * @param caseNum
	 *            the case number.
	 * @return The cargo[] is returned by this method.
	 * @throws GenericRunTimeException
	 */
	public DcMinorParentCargo[] isNonParentTeenInHousehold(int maxRows, long caseNum)
			throws GenericRunTimeException
	{
		Debug.println("isNonParentTeenInHousehold maxRows= " + maxRows + " caseNum=" + caseNum);
		try {
			//Prepare Where Clause
			String whereClause = "indv_id in (select indv_id from dc_case_individual where case_num = "+caseNum+" )";
			
			//Execute Query
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
			
		} catch (Exception e) {
			Debug.println("isNonParentTeenInHousehold : Exception :");
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
	
	/**
	 * Finds the minor parent records of all individuals in a case, regardless of HIST_NAV_IND
	 * and effective dates.
	 * 
	 * @param maxRows
	 * @param tsBegDate
	 * @param tsEndDate
	 * @param lCaseNum
	 * @return cargo[] containing a cargo object per row
	 * @throws GenericRunTimeException
	 */
	public gov.lanvotro.nextgen.common.cargo.custom.DcMinorParentCargo[] findByCaseIndvNotHistNav(int maxRows,
			Timestamp tsBegDate, Timestamp tsEndDate, long lCaseNum)
			throws GenericRunTimeException
	{
		List<Object> params = new ArrayList<Object>();
		// string buffer to where clause
		try {
			StringBuffer clause = new StringBuffer();

			// Same join as findByCaseIndv but without the date window or HIST_NAV_IND filter, so
			// only the case number is bound.
			clause.append(" Select A.*, A.ROWID "); //$NON-NLS-1$
			clause
					.append(" from DC_MINOR_PARENT A, DC_CASE_INDIVIDUAL B "); //$NON-NLS-1$
			clause.append(" Where B.CASE_NUM = ? "); //$NON-NLS-1$
			clause.append(" AND A.INDV_ID = B.INDV_ID  "); //$NON-NLS-1$
			// The only bind value, matching the single ? placeholder.
			params.add(lCaseNum);
			List<DcMinorParentCargo> resultList = new ArrayList<DcMinorParentCargo>();
			SQLCommand command = getSqlCommandForUpdate(clause.toString(), params);
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			// Each row map is copied onto a new cargo through the shared populator, in result
			// order.
			for (Map<String, Object> obj : results) {
				DcMinorParentCargo theObject = new DcMinorParentCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
			DcMinorParentCargo colrows[] = new DcMinorParentCargo[resultList.size()];

			resultList.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		// returns cargo[] containing a cargo object/row
	}
}
