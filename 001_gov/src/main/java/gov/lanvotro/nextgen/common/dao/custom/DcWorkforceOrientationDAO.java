/*
 * Looks up workforce orientation rows for individuals and cases and returns them as
 * DcWorkforceOrientationCargo arrays. Most finders build a SQL condition string, put it in a map
 * under READY_WHERE_CLAUSE (or under plain column keys) and hand it to the inherited getAll, then
 * copy the resulting collection into an array. Three finders instead run their own SQL through
 * SQLCommand and fill each cargo from a result row via ObjectPopulator with a CargoPropertyMapper.
 * The history finders take a positional List of arguments and, when its void switch is true,
 * append matching rows from the audit DAO obtained through HistoryPersisterHelper. No state is
 * kept between calls, and exceptions raised inside each finder's try block are rethrown as
 * GenericRunTimeException with the original as cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcWorkforceOrientationCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcWorkforceOrientationGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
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

/**
 * Adds hand-written finders on top of the generated DAO. Each result array is sized from the
 * collection it copies, so a query with no matches yields an empty array rather than null.
 */
public class DcWorkforceOrientationDAO extends DcWorkforceOrientationGenDAO
{
	public DcWorkforceOrientationDAO()
	{
		super();
	}

	/**
	 * Returns orientation rows for every individual linked to the case whose validity covers the
	 * whole window: it began on or before tsBegDate and ends on or after tsEndDate, or is still
	 * open. For example, a row running from the first to the last day of a month matches a window
	 * of the 10th to the 20th, but not one from the 10th of that month to the 5th of the next.
	 */
	public DcWorkforceOrientationCargo[] findByCaseIndv(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate,
			long lCaseNum) throws GenericRunTimeException
	{
		List<Object> params = new ArrayList<Object>();
		List<DcWorkforceOrientationCargo> resultList = new ArrayList<DcWorkforceOrientationCargo>();

		try
		{
			StringBuffer sqlQuery = new StringBuffer();
			// The join to DC_CASE_INDIVIDUAL on INDV_ID finds the individuals. Only the
			// orientation columns and their rowid are selected, so only those are mapped onto each
			// cargo.
			sqlQuery.append("Select A.*, A.rowid from DC_WORKFORCE_ORIENTATION A, DC_CASE_INDIVIDUAL B");
			sqlQuery.append(" Where B.CASE_NUM = ? AND A.INDV_ID = B.INDV_ID ");
			sqlQuery.append(" AND A.EFF_BEGIN_DT  <=  " + DateFormatter.getDateForWhereClause(tsBegDate) + " AND ("
					+ "A.EFF_END_DT >=  " + DateFormatter.getDateForWhereClause(tsEndDate) + " OR "
					+ "A.EFF_END_DT is Null )");
			// This filter applies only to the case-individual side; the orientation rows are not
			// filtered on their own HIST_NAV_IND.
			sqlQuery.append(" AND B.HIST_NAV_IND IN ('S','P') ");
			// The case number is the only bound parameter, matching the single "?" placeholder.
			// The dates are written into the SQL text by DateFormatter.
			params.add(Long.valueOf(lCaseNum));

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlQuery.toString(), params);
			Collection<Map<String, Object>> results = command.execute();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			// Each result row is a column-name-to-value map. The shared populator copies it onto a
			// fresh cargo, so the cargos keep the database's row order.
			for (Map<String, Object> result : results)
			{
				DcWorkforceOrientationCargo newCargo = new DcWorkforceOrientationCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			DcWorkforceOrientationCargo[] colrows = new DcWorkforceOrientationCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns rows for one individual whose validity overlaps the window at all. A row qualifies
	 * if it began by endDate and has not ended before beginDate. For example, a row that ended two
	 * days into the window still matches. Open-ended rows match if they began by endDate.
	 */
	public DcWorkforceOrientationCargo[] findByIndvId(int maxRows, long indvId, Timestamp beginDate, Timestamp endDate)
			throws GenericRunTimeException
	{

		try
		{
			String whereClause = "INDV_ID = " + indvId + " AND " + "EFF_BEGIN_DT <= "
					+ DateFormatter.getDateForWhereClause(endDate) + "AND ( " + "EFF_END_DT IS NULL OR "
					+ "EFF_END_DT >= " + DateFormatter.getDateForWhereClause(beginDate) + ")";

			// The inherited getAll receives the full condition through the READY_WHERE_CLAUSE key
			// instead of column-by-column criteria.
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			Collection<DcWorkforceOrientationCargo> coll = this.getAll(map);
			DcWorkforceOrientationCargo[] colrows = new DcWorkforceOrientationCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns the individual's currently open rows, meaning those with no end date, across all
	 * HIST_NAV_IND values. Only the cargo's individual id is used.
	 */
	public DcWorkforceOrientationCargo[] findByIndvId(int maxRows, DcWorkforceOrientationCargo cargo)
			throws GenericRunTimeException
	{
		Debug.println("findByIndvId maxRows= " + maxRows + " cargo=" + cargo);
		try
		{
			Map map = new HashMap();
			String whereClause = "INDV_ID = " + cargo.getIndvId() + " AND EFF_END_DT IS NULL ";

			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			Collection<DcWorkforceOrientationCargo> coll = this.getAll(map);
			DcWorkforceOrientationCargo[] colrows = new DcWorkforceOrientationCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns every row for the individual that began strictly before beginDate, oldest first. A
	 * row beginning exactly on beginDate is excluded, and the end date is not checked.
	 */
	public DcWorkforceOrientationCargo[] findByIndvIdEffDate(int maxRows, long indvId, Timestamp beginDate)
			throws GenericRunTimeException
	{

		try
		{
			String whereClause = "INDV_ID = " + indvId + " AND " + "EFF_BEGIN_DT < "
					+ DateFormatter.getDateForWhereClause(beginDate) + " ORDER BY " + "EFF_BEGIN_DT ";
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<DcWorkforceOrientationCargo> coll = this.getAll(map);
			DcWorkforceOrientationCargo[] colrows = new DcWorkforceOrientationCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns the rows for a set of individuals, filtered to HIST_NAV_IND S or P. Results are
	 * grouped by individual and then ordered by begin date and update date. The id list is
	 * comma-joined; for example, {3, 8} gives "INDV_ID IN (3,8)". A null element throws inside the
	 * loop and is wrapped like any other failure.
	 */
	public DcWorkforceOrientationCargo[] findByIndividualsInCase(int maxRows, Long[] indvId)
			throws GenericRunTimeException
	{
		try
		{
			StringBuffer clause = new StringBuffer();
			clause.append(" INDV_ID IN (");
			for (int i = 0; i < indvId.length; i++)
			{
				clause.append(indvId[i].longValue());
				if ((i + 1) != indvId.length)
					clause.append(",");
			} // end of for
			// The column is qualified with the table name, so the condition names
			// DC_WORKFORCE_ORIENTATION explicitly.
			clause.append(") AND DC_WORKFORCE_ORIENTATION.HIST_NAV_IND IN ('S','P') ");
			String whereClause = clause.toString() + " ORDER BY INDV_ID, EFF_BEGIN_DT,UPDATE_DT ASC ";

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<DcWorkforceOrientationCargo> coll = this.getAll(map);
			DcWorkforceOrientationCargo[] colrows = new DcWorkforceOrientationCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Uses the same overlap test as findByIndvId with a begin and end date: the row began by
	 * aEndDate and either is open or ends on or after aBeginDate.
	 */
	public DcWorkforceOrientationCargo[] findByIndvIDDetails(int maxRows, long aIndvID, Timestamp aBeginDate,
			Timestamp aEndDate) throws GenericRunTimeException
	{

		try
		{
			String whereClause = " INDV_ID = " + aIndvID + " AND " + "EFF_BEGIN_DT <= "
					+ DateFormatter.getDateForWhereClause(aEndDate) + "AND ( " + "EFF_END_DT IS NULL OR "
					+ "EFF_END_DT >= " + DateFormatter.getDateForWhereClause(aBeginDate) + ")";
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<DcWorkforceOrientationCargo> coll = this.getAll(map);
			DcWorkforceOrientationCargo[] colrows = new DcWorkforceOrientationCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns the individual's open rows (no end date) restricted to HIST_NAV_IND S or P. This
	 * differs from findByIndvId(cargo), which ignores HIST_NAV_IND.
	 */
	public DcWorkforceOrientationCargo[] findByIndvIdForIQ(int maxRows, DcWorkforceOrientationCargo cargo)
			throws GenericRunTimeException
	{
		try
		{
			String whereClause = " INDV_ID = " + cargo.getIndvId()
					+ "AND EFF_END_DT IS NULL  AND HIST_NAV_IND IN ('S', 'P')";
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<DcWorkforceOrientationCargo> coll = this.getAll(map);
			DcWorkforceOrientationCargo[] colrows = new DcWorkforceOrientationCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Expects args as [long[] individual ids, Timestamp from-date, Timestamp to-date, Boolean void
	 * switch]. The casts happen before the try block, so a wrong type or a short list throws
	 * ClassCastException or IndexOutOfBoundsException without being wrapped.
	 */
	public DcWorkforceOrientationCargo[] findByHistory(int maxRows, List args) throws GenericRunTimeException
	{
		Debug.println("findByHistory maxRows= " + maxRows);
		long[] indvId = (long[]) args.get(0);
		Timestamp effBeginFromDate = (Timestamp) args.get(1);
		Timestamp effBeginToDate = (Timestamp) args.get(2);
		Boolean voidSw = (Boolean) args.get(3);
		// Today's timestamp from FwCalendar caps the upper bound on begin dates, so rows starting
		// after today are never returned.
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		String whereClause = null;
		Collection<DcWorkforceOrientationCargo> coll = null;
		Timestamp currDate = date.getTimestamp();
		try
		{
			StringBuffer clause = new StringBuffer();

			clause.append(" INDV_ID IN (");
			for (int i = 0; i < indvId.length; i++)
			{
				clause.append(indvId[i]);
				if ((i + 1) != indvId.length)
					clause.append(",");
			} // end of for
			clause.append(")");
			// With a from-date, the window is rows that began by the earlier of today and the
			// to-date and that end after the from-date or are open. For example, a to-date next
			// year is cut back to today. The to-date must then be non-null, because compareTo on
			// null throws. Without a from-date, every row begun by today matches regardless of its
			// end.
			if (effBeginFromDate != null)
			{
				Timestamp temp = currDate.compareTo(effBeginToDate) < 0 ? currDate : effBeginToDate;
				clause.append(" AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClause(temp)
						+ " AND ( EFF_END_DT > " + DateFormatter.getDateForWhereClause(effBeginFromDate)
						+ " OR  EFF_END_DT IS NULL) ");
			}
			else
			{
				clause.append(" AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClause(currDate) + "  ");
			}
			clause.append(" ORDER BY INDV_ID, EFF_BEGIN_DT ,UPDATE_DT ASC");
			whereClause = clause.toString();
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			Debug.println(clause.toString());
			// Comparing the Boolean unboxes it, so a null switch throws and is wrapped as
			// GenericRunTimeException.
			if (voidSw == false)
			{
				coll = this.getAll(map);
				DcWorkforceOrientationCargo[] colrows = new DcWorkforceOrientationCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}
			else
			{
				// The same condition map is reused against the audit DAO. Audit rows are appended
				// after the live rows, so the array is ordered within each part but not across the
				// two parts.
				coll = this.getAll(map);
				// also include the matching rows from the audit table
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
						.getAuditDAOForType((new DcWorkforceOrientationCargo()).getTYPE());

				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				for (DomainObject dObj : coll1)
				{
					// The cast assumes the audit DAO for this cargo type returns
					// DcWorkforceOrientationCargo objects. Any other type would fail here with
					// ClassCastException.
					coll.add((DcWorkforceOrientationCargo) dObj);
				}
				DcWorkforceOrientationCargo[] colrows = new DcWorkforceOrientationCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}

		}
		catch (Exception e)
		{
			Debug.println("********* Exception in findByHistory in DcWorkforceOrientation DAO ***********" + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Expects args as [Long individual id, Timestamp begin date, Boolean void switch]. It returns
	 * rows beginning strictly after that date in ascending begin and update order, so the first
	 * element is the nearest following row. Unboxing happens outside the try block, so a null id
	 * or switch throws unwrapped.
	 */
	public DcWorkforceOrientationCargo[] findByNextRecordForFirstSce(int maxRows, List args)
			throws GenericRunTimeException
	{
		Debug.println("findByNextRecordForFirstSce maxRows= " + maxRows);
		long indvId = (Long) args.get(0);
		Timestamp effBeginDate = (Timestamp) args.get(1);
		boolean voidSw = (Boolean) args.get(2);
		StringBuffer clause = new StringBuffer();
		String whereClause = null;
		Collection<DcWorkforceOrientationCargo> coll = null;

		try
		{

			clause.append(" INDV_ID = " + indvId + " AND EFF_BEGIN_DT > "
					+ DateFormatter.getDateForWhereClause(effBeginDate) + " ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");

			whereClause = clause.toString();
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			if (voidSw == false)
			{
				coll = this.getAll(map);
				DcWorkforceOrientationCargo[] colrows = new DcWorkforceOrientationCargo[coll.size()];
				coll.toArray(colrows);

				return colrows;
			}
			else
			{
				// When the void switch is true, audit-table rows matching the same condition are
				// appended after the live rows.
				coll = this.getAll(map);
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
						.getAuditDAOForType((new DcWorkforceOrientationCargo()).getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				for (DomainObject dObj : coll1)
				{
					coll.add((DcWorkforceOrientationCargo) dObj);
				}

				DcWorkforceOrientationCargo[] colrows = new DcWorkforceOrientationCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}

		}
		catch (Exception e)
		{
			Debug.println("**** Exception in findByNextRecordForFirstSce in DcWorkforceOrientation DAO ***** " + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Takes the same three arguments as the next-record finder. It returns rows that began before
	 * the earlier of today and the given date, oldest first, so the last element is the nearest
	 * preceding row.
	 */
	public DcWorkforceOrientationCargo[] findByPreviousRecordForFirstSce(int maxRows, List args)
			throws GenericRunTimeException
	{
		Debug.println("findByPreviousRecordForFirstSce maxRows= " + maxRows);
		long indvId = (Long) args.get(0);
		Timestamp effBeginDate = (Timestamp) args.get(1);
		boolean voidSw = (Boolean) args.get(2);
		StringBuffer clause = new StringBuffer();
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();
		String whereClause = null;
		Collection<DcWorkforceOrientationCargo> coll = null;

		// The bound is the earlier of the two dates. For example, a begin date next month is cut
		// back to today, so rows starting later this month are left out.
		Timestamp temp = currDate.compareTo(effBeginDate) < 0 ? currDate : effBeginDate;
		try
		{
			clause.append(" INDV_ID = " + indvId + " AND EFF_BEGIN_DT < " + DateFormatter.getDateForWhereClause(temp)
					+ " ORDER BY EFF_BEGIN_DT,UPDATE_DT ");
			whereClause = clause.toString();
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			if (voidSw == false)
			{
				coll = this.getAll(map);
				DcWorkforceOrientationCargo[] colrows = new DcWorkforceOrientationCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}
			else
			{
				coll = this.getAll(map);
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
						.getAuditDAOForType((new DcWorkforceOrientationCargo()).getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				for (DomainObject dObj : coll1)
				{
					coll.add((DcWorkforceOrientationCargo) dObj);
				}

				DcWorkforceOrientationCargo[] colrows = new DcWorkforceOrientationCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}
		}
		catch (Exception e)
		{
			Debug
					.println("****** Exception in findByPreviousRecordForFirstSce in DcWorkforceOrientation DAO ******"
							+ e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Expects args as [Long individual id, Timestamp begin date, Boolean void switch, Timestamp
	 * from-date, optional Timestamp to-date]. The fifth element is read only when the list has
	 * exactly five entries.
	 */
	public DcWorkforceOrientationCargo[] findByPreviousRecordForSeconSec(int maxRows, List args)
			throws GenericRunTimeException
	{
		Debug.println("findByPreviousRecordForSeconSec maxRows= " + maxRows);

		long indvId = (Long) args.get(0);
		boolean voidSw = (Boolean) args.get(2);
		Timestamp effBeginDate = (Timestamp) args.get(1);
		Timestamp fromDate = (Timestamp) args.get(3);
		Timestamp toDate = null;
		if (args.size() == 5)
			toDate = (Timestamp) args.get(4);
		String whereClause = null;
		Collection<DcWorkforceOrientationCargo> coll = null;
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();
		StringBuffer clause = new StringBuffer();
		Timestamp temp = currDate.compareTo(effBeginDate) < 0 ? currDate : effBeginDate;
		Timestamp lesserTemp = temp;
		if (toDate != null)
		{
			lesserTemp = temp.compareTo(toDate) < 0 ? temp : toDate;
			Debug.println("temp date..findByPreviousRecordForSeconSec.." + lesserTemp);
		}

		try
		{
			// Selects rows whose begin date falls in the half-open range from fromDate (inclusive)
			// up to effBeginDate (exclusive), ordered by begin date.
			clause.append(" ((INDV_ID = " + indvId + ") AND " + "(EFF_BEGIN_DT < "
					+ DateFormatter.getDateForWhereClause(effBeginDate) + ") " + "AND (EFF_BEGIN_DT >= "
					+ DateFormatter.getDateForWhereClause(fromDate) + ")"
					+ ") ORDER BY EFF_BEGIN_DT ");

			whereClause = clause.toString();
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			if (voidSw == false)
			{
				coll = this.getAll(map);
				DcWorkforceOrientationCargo[] colrows = new DcWorkforceOrientationCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}
			else
			{
				// With the void switch set, matching audit rows are appended after the live
				// results.
				coll = this.getAll(map);
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
						.getAuditDAOForType((new DcWorkforceOrientationCargo()).getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				for (DomainObject dObj : coll1)
				{
					coll.add((DcWorkforceOrientationCargo) dObj);
				}

				DcWorkforceOrientationCargo[] colrows = new DcWorkforceOrientationCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}
		}
		catch (Exception e)
		{
			Debug
					.println("******* Exception in findByPreviousRecordForSeconSec in DcWorkforceOrientation DAO ******"
							+ e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Uses the same five-position argument layout as findByPreviousRecordForSeconSec. It returns
	 * rows that begin after the given begin date and no later than today, or than the to-date when
	 * that is earlier. The rows must also end on or after the from-date or still be open.
	 */
	public DcWorkforceOrientationCargo[] findByNextRecordForSeconSec(int maxRows, List args)
			throws GenericRunTimeException
	{
		Debug.println("findByNextRecordForSeconSec maxRows= " + maxRows);

		long indvId = (Long) args.get(0);
		boolean voidSw = (Boolean) args.get(2);
		Timestamp effBeginDate = (Timestamp) args.get(1);
		Timestamp fromDate = (Timestamp) args.get(3);
		Timestamp toDate = null;
		if (args.size() == 5)
		{
			toDate = (Timestamp) args.get(4);
		}
		StringBuffer clause = new StringBuffer();
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();
		String whereClause = null;
		Collection<DcWorkforceOrientationCargo> coll = null;
		// Without a to-date the upper bound stays at today. With one, the earlier of the two dates
		// is used.
		Timestamp temp = currDate;
		if (toDate != null)
		{
			temp = currDate.compareTo(toDate) < 0 ? currDate : toDate;
		}

		try
		{
			clause.append(" (INDV_ID = " + indvId + ") AND(EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClause(temp)
					+ " AND EFF_BEGIN_DT > " + DateFormatter.getDateForWhereClause(effBeginDate) + " )  ");
			clause.append(" AND (EFF_END_DT >= " + DateFormatter.getDateForWhereClause(fromDate));
			clause.append("OR EFF_END_DT IS NULL)");
			clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");

			whereClause = clause.toString();
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			if (voidSw == false)
			{
				coll = this.getAll(map);
				DcWorkforceOrientationCargo[] colrows = new DcWorkforceOrientationCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}
			else
			{
				// With the void switch set, matching audit rows are appended after the live
				// results.
				coll = this.getAll(map);
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
						.getAuditDAOForType((new DcWorkforceOrientationCargo()).getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				for (DomainObject dObj : coll1)
				{
					coll.add((DcWorkforceOrientationCargo) dObj);
				}

				DcWorkforceOrientationCargo[] colrows = new DcWorkforceOrientationCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}

		}
		catch (Exception e)
		{
			Debug.println("****** Exception in findByNextRecordForSeconSec in DcWorkforceOrientation DAO ******" + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns every HIST_NAV_IND S or P row for the cargo's individual, open or closed, in
	 * whatever order getAll yields.
	 */
	public DcWorkforceOrientationCargo[] findByIndividual(int maxRows, DcWorkforceOrientationCargo cargo)
			throws GenericRunTimeException
	{
		Debug.println("findByIndividual maxRows= " + maxRows + " cargo=" + cargo);
		String whereClause = null;
		try
		{
			whereClause = "INDV_ID = " + cargo.getIndvId() + " AND HIST_NAV_IND IN('S','P')";
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<DcWorkforceOrientationCargo> coll = this.getAll(map);
			DcWorkforceOrientationCargo[] colrows = new DcWorkforceOrientationCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Like findByIndividualsInCase, but additionally restricted to one case number. The id array
	 * is comma-joined the same way, and a null element is wrapped as a failure.
	 */
	public DcWorkforceOrientationCargo[] findByIndvIdsInCase(int maxRows, Long[] indvId, long caseNum)
			throws GenericRunTimeException
	{
		String whereClause = null;
		try
		{
			StringBuffer clause = new StringBuffer();
			clause.append(" CASE_NUM =" + caseNum + " AND INDV_ID IN(");
			for (int i = 0; i < indvId.length; i++)
			{
				clause.append(indvId[i].longValue());
				if ((i + 1) != indvId.length)
					clause.append(",");
			} // end of for
			clause.append(") AND DC_WORKFORCE_ORIENTATION.HIST_NAV_IND IN ('S','P') ");
			whereClause = clause.toString() + " ORDER BY INDV_ID, EFF_BEGIN_DT,UPDATE_DT ASC";

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<DcWorkforceOrientationCargo> coll = this.getAll(map);
			DcWorkforceOrientationCargo[] colrows = new DcWorkforceOrientationCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

/**
 * Returns distinct case and individual pairs where the individual's open orientation row has code
 * PN and the case has an open TF program with status PE. The referral date plus 30 must fall after
 * successLastRun and on or before date. Consecutive runs whose windows meet therefore pick up each
 * referral at most once.
 */
public DcWorkforceOrientationCargo[] findByPendingTFRequestDt(int maxRows, Timestamp successLastRun, Timestamp date) throws GenericRunTimeException
{
List<Object> params = new ArrayList<Object>();
List<DcWorkforceOrientationCargo> resultList = new ArrayList<DcWorkforceOrientationCargo>();

try
{
// Only CASE_NUM and INDV_ID are selected, so those are the only fields filled from the result; the
// other fields are not set from this query. The two "?" placeholders take successLastRun and date,
// in that order.
String sqlStmt =
"SELECT DISTINCT DWO.CASE_NUM, DWO.INDV_ID FROM DC_CASE_PROGRAM DCP, DC_WORKFORCE_ORIENTATION DWO WHERE DCP.PROG_STATUS_CD ='PE' AND DCP.PROG_CD = 'TF' AND DCP.EFF_END_DT IS NULL AND DWO.EFF_END_DT IS NULL AND DWO.WORKFORCE_ORIENTATION_CD='PN' AND DCP.CASE_NUM = DWO.CASE_NUM AND (DWO.REFERRAL_DT + 30) > ? AND (DWO.REFERRAL_DT + 30) <= ? ORDER BY DWO.CASE_NUM, DWO.INDV_ID";
params.add(successLastRun);
params.add(date);

SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlStmt, params);
Collection<Map<String, Object>> results = command.execute();

DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
cargoPopulator.setMapper(new CargoPropertyMapper());

for (Map<String, Object> result : results)
{
DcWorkforceOrientationCargo newCargo = new DcWorkforceOrientationCargo();
ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
populator.execute();
resultList.add(newCargo);
}

DcWorkforceOrientationCargo [] colrows = new DcWorkforceOrientationCargo[resultList.size()];
resultList.toArray(colrows);
return colrows;
}
catch (Exception e)
{
throw new GenericRunTimeException(e.getMessage(), e);
}
}

	/**
	 * Matches rows by exact case number and individual id through getAll's column-keyed criteria
	 * rather than a prepared condition string.
	 */
	public DcWorkforceOrientationCargo[] findByCaseNumIndvId(int maxRows, DcWorkforceOrientationCargo cargo)
			throws GenericRunTimeException
	{
		Debug.println("findByIndividual maxRows= " + maxRows + " cargo=" + cargo);
		try
		{
			Map map = new HashMap();
			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("INDV_ID", cargo.getIndvId());
			Collection<DcWorkforceOrientationCargo> coll = this.getAll(map);
			DcWorkforceOrientationCargo[] colrows = new DcWorkforceOrientationCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Filters on case number only. The ORDER_BY_CLAUSE key asks getAll to sort by individual id.
	 */
	public DcWorkforceOrientationCargo[] findByCaseNumOnly(int maxRows, DcWorkforceOrientationCargo cargo)
			throws GenericRunTimeException
	{
		Debug.println("findByIndividual maxRows= " + maxRows + " cargo=" + cargo);
		try
		{
			Map map = new HashMap();
			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("ORDER_BY_CLAUSE", " ORDER BY INDV_ID");
			Collection<DcWorkforceOrientationCargo> coll = this.getAll(map);
			DcWorkforceOrientationCargo[] colrows = new DcWorkforceOrientationCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Builds the condition from whichever of case number and individual id is non-zero. For
	 * example, case 10 and individual 3 give "CASE_NUM = 10 AND INDV_ID = 3", case 10 with
	 * individual 0 gives only the case test, and both zero leave just the ORDER BY. Results are
	 * ordered by individual, newest update first.
	 */
	public DcWorkforceOrientationCargo[] findByDLEGHistory(int maxRows,
			DcWorkforceOrientationCargo cargo)
			throws GenericRunTimeException
	{
		Debug.println("findByCaseNum: maxRows = " + maxRows + " cargo = " + cargo);
		long caseNum = 0;
		long indvId = 0;
		boolean appendAnd = false;
		try
		{
			caseNum = cargo.getCaseNum();
			indvId = cargo.getIndvId();
			StringBuffer whereClause = new StringBuffer();
			if (cargo.getCaseNum() != 0 || cargo.getIndvId() != 0)
				whereClause.append(" ");
			if (cargo.getCaseNum() != 0)
			{
				whereClause.append(" CASE_NUM = " + caseNum + " ");
				appendAnd = true;
			} // caseNum is entered
			if (cargo.getIndvId() != 0)
			{
				// AND is written only when the case test came first, so an individual-only search
				// starts directly with INDV_ID.
				if (appendAnd)
					whereClause.append(" AND ");
				whereClause.append(" INDV_ID = " + indvId + " ");
			}// indvId is entered
			whereClause.append(" ORDER BY INDV_ID,UPDATE_DT DESC");
			Map map = new HashMap();
			// The builder is stored in the map as a StringBuffer, not converted with toString as
			// in the other finders.
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<DcWorkforceOrientationCargo> coll = this.getAll(map);

			DcWorkforceOrientationCargo[] colrows = new DcWorkforceOrientationCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns at most one flag cargo, and only when none of the given individuals has an open S or
	 * P row while at least one has a closed S or P row. An empty array means the test failed.
	 * Callers pass at least one id, since the ids are comma-joined into both IN lists, for example
	 * {5, 7} gives "5,7".
	 */
	public DcWorkforceOrientationCargo[] findForYesHistoricalRecs(int maxRows, long[] indvId)
			throws GenericRunTimeException
	{
		Debug.println("findAll maxRows= " + maxRows);
		List<Object> params = new ArrayList<Object>();
		List<DcWorkforceOrientationCargo> resultList = new ArrayList<DcWorkforceOrientationCargo>();
		try
		{
			StringBuffer indvIdsStr = new StringBuffer();

			for (int i = 0; i < indvId.length; i++)
			{
				indvIdsStr.append(indvId[i]);
				if ((i + 1) != indvId.length)
					indvIdsStr.append(",");
			}

			StringBuffer clause = new StringBuffer();
			// Selecting the literal 1 from the single-row source that getANSIDual supplies yields
			// one row exactly when both EXISTS conditions hold.
			clause
					.append(" SELECT 1" + DAOSqlHelper.getANSIDual() + "WHERE NOT EXISTS (SELECT 1 FROM DC_WORKFORCE_ORIENTATION WHERE INDV_ID IN (");
			clause.append(indvIdsStr);
			clause.append(")");
			clause
					.append(" AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NULL ) AND EXISTS (SELECT 1 FROM DC_WORKFORCE_ORIENTATION WHERE INDV_ID IN (");
			clause.append(indvIdsStr);
			clause.append(") AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NOT NULL) ");

			// Execute the command and process the results
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause.toString(), params);
			Collection<Map<String, Object>> results = command.execute();

			int listSize = results.size();
			int cnt = 0;

			// cnt caps the number of flag rows at maxRows. With maxRows 0 no row is added even
			// when the condition holds.
			for (int i = 0; i < listSize && (cnt++) < maxRows; i++)
			{
				DcWorkforceOrientationCargo row = new DcWorkforceOrientationCargo();
				// The individual id is set to 1 only to mark a hit. It does not name any real
				// individual.
				row.setIndvId(1L); // just using as flag
				resultList.add(row);
			}

			DcWorkforceOrientationCargo[] colrows = new DcWorkforceOrientationCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			Debug.println(e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Matches by individual id and history sequence through column-keyed criteria. This normally
	 * picks out a specific history version of the individual's row.
	 */
	public DcWorkforceOrientationCargo[] findByHistSeqIndvId(int maxRows, DcWorkforceOrientationCargo cargo)
			throws GenericRunTimeException
	{
		Debug.println("findByIndvId maxRows= " + maxRows + " cargo=" + cargo);
		try
		{
			Map map = new HashMap();
			map.put("INDV_ID", cargo.getIndvId());
			map.put("HISTORY_SEQ", cargo.getHistorySeq());
			Collection<DcWorkforceOrientationCargo> coll = this.getAll(map);
			DcWorkforceOrientationCargo[] colrows = new DcWorkforceOrientationCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Same as findByPreviousRecordForFirstSce, but args[3] adds a Long case number, so only that
	 * case's rows before the earlier of today and the given date are returned, oldest first.
	 */
	public DcWorkforceOrientationCargo[] findByPreviousRecord(int maxRows, List args)
			throws GenericRunTimeException
	{
		Debug.println("findByPreviousRecordForFirstSce maxRows= " + maxRows);
		long indvId = (Long) args.get(0);
		Timestamp effBeginDate = (Timestamp) args.get(1);
		boolean voidSw = (Boolean) args.get(2);
		long caseNum = (Long) args.get(3);
		Collection<DcWorkforceOrientationCargo> coll = null;
		String whereClause = null;
		StringBuffer clause = new StringBuffer();
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();
		try
		{
			// The begin-date bound is capped at today, so a future date cannot pull in rows that
			// start later than now.
			Timestamp temp = currDate.compareTo(effBeginDate) < 0 ? currDate : effBeginDate;
			clause.append(" INDV_ID = " + indvId + " AND EFF_BEGIN_DT < " + DateFormatter.getDateForWhereClause(temp)
					+ " AND CASE_NUM = " + caseNum + " ORDER BY EFF_BEGIN_DT,UPDATE_DT ");
			whereClause = clause.toString();
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			if (voidSw == false)
			{
				coll = this.getAll(map);
				DcWorkforceOrientationCargo[] colrows = new DcWorkforceOrientationCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}
			else
			{
				coll = this.getAll(map);
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
						.getAuditDAOForType((new DcWorkforceOrientationCargo()).getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				for (DomainObject dObj : coll1)
				{
					coll.add((DcWorkforceOrientationCargo) dObj);
				}

				DcWorkforceOrientationCargo[] colrows = new DcWorkforceOrientationCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}
		}
		catch (Exception e)
		{
			Debug
					.println("****** Exception in findByPreviousRecordForFirstSce in DcWorkforceOrientation DAO ******"
							+ e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Same as findByNextRecordForFirstSce, but args[3] restricts rows to one case number. The
	 * results are the individual's rows in that case beginning strictly after the given date,
	 * oldest first.
	 */
	public DcWorkforceOrientationCargo[] findByNextRecord(int maxRows, List args)
			throws GenericRunTimeException
	{
		Debug.println("findByNextRecordForFirstSce maxRows= " + maxRows);
		long indvId = (Long) args.get(0);
		Timestamp effBeginDate = (Timestamp) args.get(1);
		boolean voidSw = (Boolean) args.get(2);
		long caseNum = (Long) args.get(3);
		StringBuffer clause = new StringBuffer();
		Collection<DcWorkforceOrientationCargo> coll = null;
		String whereClause = null;
		try
		{

			clause.append(" INDV_ID = " + indvId + " AND EFF_BEGIN_DT > "
					+ DateFormatter.getDateForWhereClause(effBeginDate) + " AND CASE_NUM = " + caseNum
					+ " ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
			whereClause = clause.toString();
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			if (voidSw == false)
			{
				coll = this.getAll(map);
				DcWorkforceOrientationCargo[] colrows = new DcWorkforceOrientationCargo[coll.size()];
				coll.toArray(colrows);

				return colrows;
			}
			else
			{
				// With the void switch set, matching audit rows are appended after the live
				// results.
				coll = this.getAll(map);
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
						.getAuditDAOForType((new DcWorkforceOrientationCargo()).getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				for (DomainObject dObj : coll1)
				{
					coll.add((DcWorkforceOrientationCargo) dObj);
				}

				DcWorkforceOrientationCargo[] colrows = new DcWorkforceOrientationCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}

		}
		catch (Exception e)
		{
			Debug.println("**** Exception in findByNextRecordForFirstSce in DcWorkforceOrientation DAO ***** " + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns the individual's open rows (no end date) without any HIST_NAV_IND filter. This
	 * matches findByIndvId(cargo) but takes the id directly.
	 */
	public DcWorkforceOrientationCargo[] findByIndividual(int maxRows, long indvId) throws GenericRunTimeException
	{
		Collection coll = null;
		Map map = new HashMap();

		try
		{
			String clause = "INDV_ID = " + indvId + " AND EFF_END_DT IS NULL";

			map.put("READY_WHERE_CLAUSE", clause);
			coll = (Collection) getAll(map);

			DcWorkforceOrientationCargo[] result = new DcWorkforceOrientationCargo[coll.size()];
			result = (DcWorkforceOrientationCargo[]) coll.toArray(result);

			return result;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns the individual's S or P rows from every case except caseNumber, with the most
	 * recently created first. A caller needing only the latest other-case row can take element 0
	 * when the array is not empty.
	 */
	public DcWorkforceOrientationCargo[] findByIndvIdNotInCase(int maxRows, long caseNumber, long indvId)
			throws GenericRunTimeException
	{
		Collection coll = null;
		Debug
				.println(" findByIndvIdNotInCase(int maxRows,long caseNumber, long indvId ) ");
		try
		{
			String whereClause = " INDV_ID = " + indvId + " AND CASE_NUM <> " + caseNumber
					+ " AND HIST_NAV_IND IN ('S','P') ORDER BY CREATE_DT DESC ";

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			coll = (Collection) getAll(map);
			DcWorkforceOrientationCargo[] result = new DcWorkforceOrientationCargo[coll.size()];
			result = (DcWorkforceOrientationCargo[]) coll.toArray(result);
			return result;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
