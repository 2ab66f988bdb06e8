package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcLivestockCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcLivestockGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Custom Resource class that services Dc_livestock data.
 */
public class DcLivestockDAO extends DcLivestockGenDAO {

	/**
	 * This method returns list of cargo objects back to caller by invoking
	 * getAll() method with the given criteria map.
	 * 
	 * @param Map - Map with search criteria
	 * @return DcLivestockCargo[]
	 * @throws CheckedApplicationException
	 */
	private DcLivestockCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
		Collection coll = getAll(map);
		DcLivestockCargo[] colrows = new DcLivestockCargo[coll.size()];
		// The array is sized to the collection, so toArray fills it in place. An empty result
		// gives an empty array, never null.
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * findBySeqNumberforResource. Returns the current records having the
	 * sequence number of the given cargo.
	 * 
	 * @param int maxRows
	 * @param DcLivestockCargo cargo
	 * @return DcLivestockCargo[]
	 */
	public DcLivestockCargo[] findBySeqNumberforResource(int maxRows, DcLivestockCargo cargo) throws GenericRunTimeException {
		try {
			// Only rows whose HIST_NAV_IND is S or P are returned.
			String whereClause = "SEQUENCE_NUM = " + cargo.getSequenceNum() + " AND HIST_NAV_IND IN ('S','P') ";
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection coll = getAll(map);
			DcLivestockCargo[] colrows = new DcLivestockCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the livestock records of the individuals in the given case that
	 * begin on or before tsBegDate and end on or after tsEndDate (or have no
	 * end date).
	 * 
	 * @param maxRows
	 *            maximum number of rows to be returned
	 * @param tsBegDate
	 * @param tsEndDate
	 * @param lCaseNum
	 *            case number
	 * @return DcLivestockCargo[]
	 * @throws GenericRunTimeException
	 */

	public DcLivestockCargo[] findByCaseIndv(int maxRows, java.sql.Timestamp tsBegDate, java.sql.Timestamp tsEndDate, long lCaseNum) throws GenericRunTimeException {
		try {

			StringBuffer SQL = new StringBuffer();

			// Matches only rows that span the whole window: they begin on or before tsBegDate and
			// end on or after tsEndDate, or have no end. For a window of days 10 to 20, a row from
			// day 5 with no end matches; one from day 12 does not. The HIST_NAV_IND filter applies
			// to DC_CASE_INDIVIDUAL, not to DC_LIVESTOCK.
			SQL.append("Select A.*, A.ROWID from DC_LIVESTOCK A, DC_CASE_INDIVIDUAL B Where B.CASE_NUM =  " + lCaseNum + " AND A.INDV_ID = B.INDV_ID"
					+ " AND A.EFF_BEGIN_DT  <=  " + DateFormatter.getDateForWhereClauseAnsi(tsBegDate) + " AND (A.EFF_END_DT >=  "
					+ DateFormatter.getDateForWhereClauseAnsi(tsEndDate) + " OR " + " A.EFF_END_DT is Null ) " + " AND B.HIST_NAV_IND IN ('S','P') ");
			java.util.List resultList = new java.util.ArrayList();

			SQLCommand command = getSqlCommand(SQL.toString());
			// The cast requires execute() to return an ArrayList. Any other List type raises
			// ClassCastException, which is wrapped below.
			List results = (ArrayList) command.execute();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			Iterator iter = results.iterator();

			while (iter.hasNext()) {
				DcLivestockCargo theObject = new DcLivestockCargo();
				// Each row map is copied into a fresh cargo through CargoPropertyMapper, so no
				// cargo is shared between rows.
				ObjectPopulator populator = new ObjectPopulator((Map) iter.next(), theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}

			DcLivestockCargo[] colrows = new DcLivestockCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		} catch (CheckedApplicationException e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * findByCaseNumber.
	 * 
	 * @param int
	 *            maxRows
	 * @param DcLivestockCargo
	 *            cargo
	 * @return DcLivestockCargo[]
	 */
	public DcLivestockCargo[] findByCaseNumber(int maxRows, DcLivestockCargo cargo) throws GenericRunTimeException {
		StringBuffer sb = new StringBuffer();
		sb.append("DcLovestockDAO-findByCaseNumber :");

		Debug.println(sb + "findByCaseNumber" + " maxRows= " + maxRows + " cargo=" + cargo);

		// Only CheckedApplicationException is wrapped. A null cargo throws NullPointerException
		// unchanged.
		try {
			Map map = new HashMap();
			map.put("CASE_NUM", cargo.getIndvId());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			Debug.println(sb + "ex-");
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * findIndividualsInCase.
	 * 
	 * @param int
	 *            maxRows
	 * @param long[]
	 *            indvId
	 * @return DcLivestockCargo[]
	 */
	public DcLivestockCargo[] findIndividualsInCase(int maxRows, long[] indvId) throws GenericRunTimeException {
		StringBuffer sb = new StringBuffer();
		sb.append("DcLivestockDAO-findByIndividualsInCase : ");

		Debug.println(sb.toString());
		Debug.println(sb + " maxRows= " + maxRows);

		// Only CheckedApplicationException is caught, so a null indvId array escapes as
		// NullPointerException.
		try {
			Map map = new HashMap();
			StringBuffer clause = new StringBuffer();
			clause.append(" INDV_ID IN (");

			// Commas go between ids only, never after the last one. An empty array leaves the list
			// as IN ().
			for (int i = 0; i < indvId.length; i++) {
				clause.append(indvId[i]);

				if ((i + 1) != indvId.length) {
					clause.append(",");
				}

			}

			clause.append(") AND DC_LIVESTOCK.HIST_NAV_IND IN ('S','P') ");

			// The ORDER BY is part of the where-clause text, so this clause must stay the tail of
			// the generated statement.
			clause.append(" ORDER BY INDV_ID");

			// This logged statement is assembled only for the log. It repeats the ORDER BY and is
			// not what gets executed.
			Debug.println(sb + " clause : "
					+ "select  INDV_ID AS INDVID, SEQUENCE_NUM AS SEQUENCENUM, HISTORY_SEQ AS HISTORYSEQ, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, FAIR_MARKET_AMT AS FAIRMARKETAMT, LIVE_STOCK_VAL_VRF_CD AS LIVESTOCKVALVRFCD, TIMELY_SW AS TIMELYSW, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, HIST_NAV_IND AS HISTNAVIND, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, ARCHIVE_DT AS ARCHIVEDT, OWED_AMT AS OWEDAMT, EQUITY_VALUE_AMT AS EQUITYVALUEAMT, JOINTLY_OWNED_SW AS JOINTLYOWNEDSW, INCOME_PRODUCING_SW AS INCOMEPRODUCINGSW, ACCESSIBLE_SW AS ACCESSIBLESW, TRANSFERRED_SW AS TRANSFERREDSW, VERF_RECEIVED_DT AS VERFRECEIVEDDT, CHARACTERISTIC_CD AS CHARACTERISTICCD, DESCRIPTION AS DESCRIPTION, END_REASON AS ENDREASON, INACC_REVIEW_DT AS INACCREVIEWDT, INACC_REASON AS INACCREASON, CONDITIONAL_ASSISTANCE_SW AS CONDITIONALASSISTANCESW, CONDITIONAL_REVIEW_DT AS CONDITIONALREVIEWDT, COMMENTS_TXT AS COMMENTSTXT, FINAL_DT AS FINALDT, rowid from DC_LIVESTOCK"
					+ clause.toString() + " ORDER BY INDV_ID \n");

			map.put("READY_WHERE_CLAUSE", clause);

			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			Debug.println(sb + "ex-");
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * findBySeqNumber.
	 * 
	 * @param int
	 *            maxRows
	 * @param DcLivestockCargo
	 *            cargo
	 * @return DcLivestockCargo[]
	 */
	public DcLivestockCargo[] findBySeqNumber(int maxRows, DcLivestockCargo cargo) throws GenericRunTimeException {
		StringBuffer sb = new StringBuffer();
		sb.append("DcVehiclesDAO-findBySeqNumber()");

		Debug.println(sb + " maxRows= " + maxRows + " cargo=" + cargo.toString());

		try {
			Map map = new HashMap();

			String whereClause = "  ((INDV_ID = " + cargo.getIndvId() + " AND SEQUENCE_NUM = " + cargo.getSequenceNum() + " AND HISTORY_SEQ = "
					+ cargo.getHistorySeq() + " AND HIST_NAV_IND IN ('S','P')  ))";

			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			Debug.println(sb + "ex-");
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finder method by Archival Resource. Returns the records of the
	 * individual that have no archive date.
	 * 
	 * @param maxRows
	 *            maximum number of rows to be returned
	 * @param Cargo
	 *            DcLivestockCargo cargo
	 * @return DcLivestockCargo[]
	 * @throws GenericRunTimeException
	 */

	public DcLivestockCargo[] findByArchivalData(int maxRows, DcLivestockCargo cargo) throws GenericRunTimeException {

		Debug.println(" findByArchivalData " + " maxRows= " + maxRows + " cargo=" + cargo);

		try {
			Map map = new HashMap();
			// There is no HIST_NAV_IND filter, so every history row of the individual without an
			// archive date is returned.
			String whereClause = " INDV_ID= " + cargo.getIndvId() + " AND ARCHIVE_DT IS NULL";
			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finder method by history resource. Here the retrieval of records is based
	 * on the TimeStamp dates(effBeginFromDate, effBeginToDate). Void records
	 * from the audit table are added with the void switch set.
	 * 
	 * @param maxRows
	 *            maximum number of rows to be returned
	 * @param List
	 *            List having (indvId array, effBeginFromDate, effBeginToDate,
	 *            voidSw)
	 * @return DcLivestockCargo[]
	 * @throws GenericRunTimeException
	 */

	public DcLivestockCargo[] findByHistory(int maxRows, List args) throws GenericRunTimeException {

		Debug.println("findByHistoryRecordsInCase" + " maxRows= " + maxRows);
		// These casts run before the try block. A list with the wrong types or too few elements
		// throws ClassCastException or IndexOutOfBoundsException directly, not
		// GenericRunTimeException. A null voidSw fails later, inside the try, when it is unboxed.
		long[] indvId = (long[]) args.get(0);
		java.sql.Timestamp effBeginFromDate = (java.sql.Timestamp) args.get(1);
		java.sql.Timestamp effBeginToDate = (java.sql.Timestamp) args.get(2);
		java.lang.Boolean voidSw = (java.lang.Boolean) args.get(3);

		try {
			Map map = new HashMap();
			StringBuffer clause = new StringBuffer();
			clause.append(" INDV_ID IN (");

			for (int i = 0; i < indvId.length; i++) {
				clause.append(indvId[i]);

				if ((i + 1) != indvId.length) {
					clause.append(",");
				}

			}
			clause.append(")");

			if (!voidSw) {
				clause.append("  ");
			}
			// Each bound carries an IS NULL alternative, so when a formatted date is NULL that
			// side of the range is open.
			clause.append(" AND (" + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) + " IS NULL OR EFF_BEGIN_DT >="
					+ DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) + ")" + " AND (" + DateFormatter.getDateForWhereClauseAnsi(effBeginToDate)
					+ " IS NULL OR EFF_BEGIN_DT <=" + DateFormatter.getDateForWhereClauseAnsi(effBeginToDate) + ")");
			// The ORDER BY sits inside the where-clause text, so it sorts each query on its own.
			// The audit rows are appended after the current rows, so the returned array is the
			// ordered current rows followed by the ordered audit rows, not one merged sequence.
			clause.append(" ORDER BY INDV_ID, EFF_BEGIN_DT  ASC, HISTORY_SEQ");
			map.put("READY_WHERE_CLAUSE", clause.toString());
			Debug.println(clause.toString());

			if (!voidSw) {
				return getReturnCargo(map);
			}

			Collection coll = getAll(map);

			DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcLivestockCargo().getTYPE());

			// The same clause, including its ORDER BY, runs against the audit table. That table
			// therefore needs every column the clause names.
			Collection coll1 = auditDAO.getAll(map);
			for (Iterator iter = coll1.iterator(); iter.hasNext();) {
				DomainObject dObj = (DomainObject) iter.next();
				((DcLivestockCargo) dObj).setVoidSw('Y');
				// Audit rows are added to the collection that getAll returned, so that collection
				// must accept add(). Every audit row is flagged with void switch 'Y' before it
				// joins the result.
				coll.add(dObj);
			}

			DcLivestockCargo[] colrows = new DcLivestockCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;

		} catch (CheckedApplicationException e) {
			Debug.println("Exception in findByNextRecord in VehiclesDAO" + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Finder method by history resource. Returns the records that become
	 * effective after the given begin date, ordered by begin date and update
	 * date.
	 * 
	 * @param maxRows
	 *            maximum number of rows to be returned
	 * @param List
	 *            List having (indvId, seqNum, effBeginDate, voidSw)
	 * @return DcLivestockCargo[]
	 * @throws GenericRunTimeException
	 */

	public DcLivestockCargo[] findByNextRecord(int maxRows, List args) throws GenericRunTimeException {

		Debug.println("findByIndvId" + " maxRows= " + maxRows);
		// Positions are fixed: 0 indvId (Long), 1 seqNum (Long), 2 effBeginDate, 3 voidSw
		// (Boolean). Unboxing and casting happen outside the try, so a null or mistyped entry
		// throws NullPointerException or ClassCastException unwrapped.
		long indvId = ((Long) args.get(0)).longValue();
		long seqNum = ((Long) args.get(1)).longValue();
		java.sql.Timestamp effBeginDate = (java.sql.Timestamp) args.get(2);
		boolean voidSw = ((Boolean) args.get(3)).booleanValue();
		StringBuffer clause = new StringBuffer();

		try {
			Map map = new HashMap();
			// The bound is strictly greater than effBeginDate, so a row beginning on exactly that
			// date is excluded. UPDATE_DT orders rows that share a begin date.
			clause.append(" (INDV_ID = " + indvId + ")  AND (SEQUENCE_NUM = " + seqNum + " )   AND EFF_BEGIN_DT > "
					+ DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + "");

			clause.append("  ORDER BY EFF_BEGIN_DT,UPDATE_DT ");
			map.put("READY_WHERE_CLAUSE", clause);

			// Without voidSw, only the current table is read.
			if (!voidSw) {
				return getReturnCargo(map);
			}

			Collection coll = getAll(map);

			DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcLivestockCargo().getTYPE());

			// Audit rows are appended as read; their void switch is not set here.
			Collection coll1 = auditDAO.getAll(map);
			for (Iterator iter = coll1.iterator(); iter.hasNext();) {
				DomainObject dObj = (DomainObject) iter.next();
				coll.add(dObj);
			}

			DcLivestockCargo[] colrows = new DcLivestockCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;

		} catch (CheckedApplicationException e) {
			Debug.println("Exception in findByNextRecord in LivestockDAO" + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finder method by history resource. Returns the records that became
	 * effective before the earlier of the current date and the given begin
	 * date, most recent first.
	 * 
	 * @param maxRows
	 *            maximum number of rows to be returned
	 * @param List
	 *            List having (indvId, seqNum, effBeginDate, voidSw)
	 * @return DcLivestockCargo[]
	 * @throws GenericRunTimeException
	 */

	public DcLivestockCargo[] findByPreviousRecord(int maxRows, List args) throws GenericRunTimeException {

		Debug.println("findByIndvId" + " maxRows= " + maxRows);
		long indvId = ((Long) args.get(0)).longValue();
		long seqNum = ((Long) args.get(1)).longValue();
		java.sql.Timestamp effBeginDate = (java.sql.Timestamp) args.get(2);
		boolean voidSw = ((Boolean) args.get(3)).booleanValue();

		StringBuffer clause = new StringBuffer();
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();

		// Uses the earlier of today and effBeginDate, with a strict "<" bound. For example, if
		// effBeginDate is 30 days ahead, rows beginning before today match. If it is 10 days ago,
		// rows beginning before that day match. A null effBeginDate throws NullPointerException
		// here, outside the try.
		java.sql.Timestamp temp = (currDate.compareTo(effBeginDate) < 0 ? currDate : effBeginDate);

		try {

			Map map = new HashMap();
			// Most recent begin date comes first, and UPDATE_DT descending orders rows that share
			// a begin date.
			clause.append("  ( (INDV_ID = " + indvId + ")  AND (SEQUENCE_NUM = " + seqNum + " )  AND (EFF_BEGIN_DT < "
					+ DateFormatter.getDateForWhereClauseAnsi(temp) + " )) ORDER BY EFF_BEGIN_DT DESC,UPDATE_DT DESC ");

			map.put("READY_WHERE_CLAUSE", clause);

			if (!voidSw) {
				return getReturnCargo(map);
			}

			Collection coll = getAll(map);

			DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcLivestockCargo().getTYPE());

			Collection coll1 = auditDAO.getAll(map);
			for (Iterator iter = coll1.iterator(); iter.hasNext();) {
				DomainObject dObj = (DomainObject) iter.next();
				coll.add(dObj);
			}

			DcLivestockCargo[] colrows = new DcLivestockCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;

		} catch (CheckedApplicationException e) {
			Debug.println("Exception in findByNextRecord in LivestockDAO" + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finder method by history resource. Returns the records that became
	 * effective before the earliest of the current date, the given begin date
	 * and the optional to date, and that are still effective on the from date,
	 * most recent first.
	 * 
	 * @param maxRows
	 *            maximum number of rows to be returned
	 * @param List
	 *            List having (indvId, seqNum, effBeginDate, voidSw, fromDate,
	 *            optional toDate)
	 * @return DcLivestockCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcLivestockCargo[] findByPreviousDate(int maxRows, List args) throws GenericRunTimeException {

		Debug.println("findByIndvId" + " maxRows= " + maxRows);
		long indvId = ((Long) args.get(0)).longValue();
		long seqNum = ((Long) args.get(1)).longValue();
		java.sql.Timestamp effBeginDate = (java.sql.Timestamp) args.get(2);
		boolean voidSw = ((Boolean) args.get(3)).booleanValue();
		Timestamp fromDate = (java.sql.Timestamp) args.get(4);
		Timestamp toDate = null;
		// toDate is read only when the list holds exactly six elements. A list of any other length
		// is treated as having no to date.
		if (args.size() == 6) {
			toDate = (java.sql.Timestamp) args.get(5);
		}

		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();

		StringBuffer clause = new StringBuffer();

		java.sql.Timestamp temp = (currDate.compareTo(effBeginDate) < 0 ? currDate : effBeginDate);

		java.sql.Timestamp lesserTemp = temp;

		if (toDate != null) {
			// The upper bound is the earliest of today, effBeginDate and toDate. For example, with
			// today at day 40, effBeginDate at day 35 and toDate at day 20, only rows beginning
			// before day 20 qualify.
			lesserTemp = (temp.compareTo(toDate) < 0 ? temp : toDate);
		}

		try {

			Map map = new HashMap();
			clause.append("  (INDV_ID = " + indvId + ")  AND (SEQUENCE_NUM = " + seqNum + " )  ");
			clause.append(" AND(EFF_BEGIN_DT < " + DateFormatter.getDateForWhereClauseAnsi(lesserTemp) + ") ");
			// Keeps only rows still effective on fromDate: they end on or after it or have no end.
			clause.append(" AND (EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(fromDate) + " OR EFF_END_DT IS NULL)");
			clause.append(" ORDER BY EFF_BEGIN_DT DESC,UPDATE_DT DESC ");

			map.put("READY_WHERE_CLAUSE", clause);

			if (!voidSw) {
				return getReturnCargo(map);
			}

			Collection coll = getAll(map);

			DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcLivestockCargo().getTYPE());

			Collection coll1 = auditDAO.getAll(map);
			for (Iterator iter = coll1.iterator(); iter.hasNext();) {
				DomainObject dObj = (DomainObject) iter.next();
				coll.add(dObj);
			}

			DcLivestockCargo[] colrows = new DcLivestockCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;

		} catch (CheckedApplicationException e) {
			Debug.println("Exception in findByNextRecord in LivestockDAO" + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finder method by history resource. Returns the records that became
	 * effective after the given begin date and no later than the earlier of
	 * the current date and the optional to date, and that are still effective
	 * on the from date.
	 * 
	 * @param maxRows
	 *            maximum number of rows to be returned
	 * @param List
	 *            List having (indvId, seqNum, effBeginDate, voidSw, fromDate,
	 *            optional toDate)
	 * @return DcLivestockCargo[]
	 * @throws GenericRunTimeException
	 */

	public DcLivestockCargo[] findByNextDate(int maxRows, List args) throws GenericRunTimeException {

		Debug.println("findByIndvId" + " maxRows= " + maxRows);
		long indvId = ((Long) args.get(0)).longValue();
		long seqNum = ((Long) args.get(1)).longValue();
		java.sql.Timestamp effBeginDate = (java.sql.Timestamp) args.get(2);
		boolean voidSw = ((Boolean) args.get(3)).booleanValue();
		Timestamp fromDate = (java.sql.Timestamp) args.get(4);
		Timestamp toDate = null;
		if (args.size() == 6) {
			toDate = (java.sql.Timestamp) args.get(5);
		}
		StringBuffer clause = new StringBuffer();
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();

		// The window is (effBeginDate, earlier of today and toDate]. For example, with
		// effBeginDate at day 10, today at day 40 and toDate at day 30, rows beginning on days 11
		// through 30 match. Without a toDate, the upper end is today.
		java.sql.Timestamp temp = currDate;
		if (toDate != null) {
			temp = (currDate.compareTo(toDate) < 0 ? currDate : toDate);
		}

		try {

			Map map = new HashMap();

			clause.append(" (INDV_ID = " + indvId + ") AND (SEQUENCE_NUM = " + seqNum + " )   AND (EFF_BEGIN_DT <= "
					+ DateFormatter.getDateForWhereClauseAnsi(temp) + " AND EFF_BEGIN_DT > " + DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + " )");

			clause.append(" AND (EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(fromDate) + " OR EFF_END_DT IS NULL)");

			clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
			map.put("READY_WHERE_CLAUSE", clause);

			if (!voidSw) {
				return getReturnCargo(map);
			}

			Collection coll = getAll(map);

			DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcLivestockCargo().getTYPE());

			Collection coll1 = auditDAO.getAll(map);
			for (Iterator iter = coll1.iterator(); iter.hasNext();) {
				DomainObject dObj = (DomainObject) iter.next();
				coll.add(dObj);
			}

			DcLivestockCargo[] colrows = new DcLivestockCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;

		} catch (CheckedApplicationException e) {
			Debug.println("Exception in findByNextRecord in LivestockDAO" + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the records of the given individuals that begin on or before
	 * tsBegDate and end on or after tsEndDate (or have no end date).
	 * 
	 * @param maxRows
	 *            maximum number of rows to be returned
	 * @param tsBegDate
	 * @param tsEndDate
	 * @param sIndvList
	 *            comma separated individual ids
	 * @return DcLivestockCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcLivestockCargo[] findByCaseIndv(int maxRows, java.sql.Timestamp tsBegDate, java.sql.Timestamp tsEndDate, String sIndvList)
			throws GenericRunTimeException {
		try {
			// split(",") does not trim, so spaces around ids are bound as part of the parameter
			// text. A null list throws NullPointerException, which is wrapped below.
			String[] strArray = sIndvList.split(",");
			StringBuffer sqlString = new StringBuffer(
					"select  INDV_ID AS INDVID, SEQUENCE_NUM AS SEQUENCENUM, HISTORY_SEQ AS HISTORYSEQ, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, FAIR_MARKET_AMT AS FAIRMARKETAMT, LIVE_STOCK_VAL_VRF_CD AS LIVESTOCKVALVRFCD, TIMELY_SW AS TIMELYSW, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, HIST_NAV_IND AS HISTNAVIND, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, ARCHIVE_DT AS ARCHIVEDT, OWED_AMT AS OWEDAMT, EQUITY_VALUE_AMT AS EQUITYVALUEAMT, JOINTLY_OWNED_SW AS JOINTLYOWNEDSW, INCOME_PRODUCING_SW AS INCOMEPRODUCINGSW, ACCESSIBLE_SW AS ACCESSIBLESW, TRANSFERRED_SW AS TRANSFERREDSW, VERF_RECEIVED_DT AS VERFRECEIVEDDT, CHARACTERISTIC_CD AS CHARACTERISTICCD, DESCRIPTION AS DESCRIPTION, END_REASON AS ENDREASON, INACC_REVIEW_DT AS INACCREVIEWDT, INACC_REASON AS INACCREASON, CONDITIONAL_ASSISTANCE_SW AS CONDITIONALASSISTANCESW, CONDITIONAL_REVIEW_DT AS CONDITIONALREVIEWDT, COMMENTS_TXT AS COMMENTSTXT, FINAL_DT AS FINALDT, rowid from DC_LIVESTOCK WHERE INDV_ID IN (");

			// Each id gets one "?" and one parameter in the same order. The two dates are added
			// after the ids because their placeholders come after the IN list. Any reordering of
			// params.add calls must keep them matching the placeholder order.
			ArrayList<Object> params = new ArrayList<Object>();
			for (int i = 0; i < strArray.length; i++) {

				sqlString.append("?");
				params.add(strArray[i]);
				if ((i + 1) != strArray.length) {
					sqlString.append(",");
				}
			}

			// Within each individual and sequence, rows come newest begin date first, so the first
			// row of each group is the latest one that qualifies.
			sqlString
					.append(") AND EFF_BEGIN_DT <= CAST( ? AS DATE)  AND (EFF_END_DT IS NULL or EFF_END_DT >= CAST( ? AS DATE)) ORDER BY INDV_ID, SEQUENCE_NUM, EFF_BEGIN_DT DESC");

			// The SQL itself applies CAST(? AS DATE), so these values are bound as plain date
			// text.
			params.add(DateFormatter.getDateForWhereNoCast(tsBegDate));
			params.add(DateFormatter.getDateForWhereNoCast(tsEndDate));

			DcLivestockCargo[] cargo = getCargoArray(sqlString.toString(), params, DcLivestockCargo.class);

			return cargo;
		} catch (CheckedApplicationException e) {
			Debug.println("Exception in findByNextRecord in LivestockDAO" + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Returns the current records of the individual that are effective on the
	 * begin date of the given cargo.
	 * 
	 * @param maxRows
	 *            maximum number of rows to be returned
	 * @param cargo
	 *            cargo with individual id and begin date
	 * @return DcLivestockCargo[]
	 * @throws GenericRunTimeException
	 */

	public DcLivestockCargo[] findLivestockResourceDetailsByIndvId(int maxRows, DcLivestockCargo cargo) throws GenericRunTimeException {

		try {

			// Keeps the first ten characters of the begin date's text. A shorter text throws
			// StringIndexOutOfBoundsException, which is wrapped below.
			String sqlDate = cargo.getEffBeginDt().toString().substring(0, 10);

			Map map = new HashMap();

			StringBuffer sqlStmt = new StringBuffer();
			sqlStmt.append(" INDV_ID = " + cargo.getIndvId() + " AND\n");
			sqlStmt.append("      ( CAST(CAST(EFF_BEGIN_DT AS VARCHAR(12)) AS DATE) <= " + DateFormatter.getDateForWhereClauseAnsi(sqlDate) + ") AND\n");
			sqlStmt.append("       (CAST(CAST(EFF_END_DT AS VARCHAR(12)) AS DATE) >= " + DateFormatter.getDateForWhereClauseAnsi(sqlDate)
					+ " OR EFF_END_DT IS NULL) AND\n");
			sqlStmt.append("       HIST_NAV_IND IN ('S', 'P')");
			map.put("READY_WHERE_CLAUSE", sqlStmt);
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			Debug.println("Exception in findByNextRecord in LivestockDAO" + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * findForYesHistoricalRecs. Returns one cargo when the individuals have
	 * only finalized current records, none otherwise.
	 * 
	 * @param int
	 *            maxRows
	 * @param long[]
	 *            indvId
	 * @return DcLivestockCargo[]
	 */
	public DcLivestockCargo[] findForYesHistoricalRecs(int maxRows, long[] indvId) throws GenericRunTimeException {
		Debug.println("findAll" + " maxRows= " + maxRows);

		try {

			StringBuffer indvIdsStr = new StringBuffer();
			for (int i = 0; i < indvId.length; i++) {
				indvIdsStr.append(indvId[i]);
				if ((i + 1) != indvId.length) {
					indvIdsStr.append(",");
				}
			}
			StringBuffer clause = new StringBuffer();

			// One row comes back only when none of the individuals' S/P rows lacks FINAL_DT and at
			// least one S/P row has FINAL_DT. So no rows at all, or any unfinalized row, gives an
			// empty result.
			clause.append(" SELECT 1 AS IND_ID " + DAOSqlHelper.getANSIDual()
					+ " WHERE NOT EXISTS (SELECT 1 FROM DC_LIVESTOCK WHERE INDV_ID IN (");
			clause.append(indvIdsStr);
			clause.append(")");
			clause.append(" AND HIST_NAV_IND IN ('S','P') AND FINAL_DT IS NULL ) AND EXISTS (SELECT 1 FROM DC_LIVESTOCK WHERE INDV_ID IN (");
			clause.append(indvIdsStr);
			clause.append(") AND HIST_NAV_IND IN ('S','P') AND FINAL_DT IS NOT NULL) ");

			java.util.List resultList = new java.util.ArrayList();

			SQLCommand command = getSqlCommand(clause.toString());
			List results = (ArrayList) command.execute();

			DcLivestockCargo theObject = new DcLivestockCargo();
			if (results.size() > 0) {

				// IND_ID is the literal 1 from the SELECT, so the single returned cargo carries
				// indvId 1, not an individual's id. Callers can only test whether the array is
				// empty. Only CheckedApplicationException is caught here, so a failed BigDecimal
				// cast escapes as ClassCastException.
				theObject.setIndvId(((BigDecimal) ((Map) results.get(0)).get("IND_ID")).longValue());

				resultList.add(theObject);
			}

			DcLivestockCargo[] colrows = new DcLivestockCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * findByIndvIdSeqNumber.
	 * 
	 * @param int
	 *            maxRows
	 * @param long
	 *            indvId
	 * @param long
	 *            seqNum
	 * @return DcLivestockCargo[]
	 */
	public DcLivestockCargo[] findByIndvIdSeqNumber(int maxRows, long indvId, long seqNum) throws GenericRunTimeException {
		StringBuffer sb = new StringBuffer();
		sb.append("DcLivestockDAO-findByIndvIdSeqNumber()");

		Debug.println(sb + " maxRows= " + maxRows);

		try {
			Map map = new HashMap();

			// There is no HIST_NAV_IND filter, so every history row for this individual and
			// sequence is returned.
			String whereClause = "  (INDV_ID = " + indvId + " AND SEQUENCE_NUM = " + seqNum + " )";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			Debug.println(sb + "ex-");
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * findByPrimaryKeyVoid. Returns the matching void records from the audit
	 * table.
	 * 
	 * @param int
	 *            maxRows
	 * @param DcLivestockCargo
	 *            cargo
	 * @return DcLivestockCargo[]
	 */
	public DcLivestockCargo[] findByPrimaryKeyVoid(int maxRows, DcLivestockCargo cargo) throws GenericRunTimeException {
		long indvId = Long.valueOf(cargo.getIndvId()).longValue();
		long historySeq = Long.valueOf(cargo.getHistorySeq()).longValue();

		Map map = new HashMap();
		try {
			StringBuffer clause = new StringBuffer();

			clause.append(" SEQUENCE_NUM= '" + cargo.getSequenceNum() + "' AND INDV_ID= '" + cargo.getIndvId() + "' AND HISTORY_SEQ = '" + cargo.getHistorySeq()
					+ "'");
			String whereClause = clause.toString();
			map.put("READY_WHERE_CLAUSE", whereClause);

			DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcLivestockCargo().getTYPE());
			Collection coll1 = auditDAO.getAll(map);
			for (Iterator iter = coll1.iterator(); iter.hasNext();) {
				DomainObject dObj = (DomainObject) iter.next();
				((DcLivestockCargo) dObj).setVoidSw('Y');
			}

			DcLivestockCargo[] colrows = new DcLivestockCargo[coll1.size()];
			coll1.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * findByIndvSeqHistNum. Returns the matching current records; when there
	 * are none, the matching void records from the audit table are returned.
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return DcLivestockCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcLivestockCargo[] findByIndvSeqHistNum(int maxRows, DcLivestockCargo cargo) throws GenericRunTimeException {
		Map map = new HashMap();
		try {
			StringBuffer whereClause = new StringBuffer();
			whereClause.append("  INDV_ID  = ");
			whereClause.append(cargo.getIndvId());
			whereClause.append("  AND SEQUENCE_NUM = ");
			whereClause.append(cargo.getSequenceNum());
			whereClause.append("  AND HISTORY_SEQ = ");
			whereClause.append(cargo.getHistorySeq());

			map.put("READY_WHERE_CLAUSE", whereClause.toString());

			// When no current row matches, the result is built only from the audit rows, each
			// flagged with void switch 'Y'. When current rows exist, the audit table is not read.
			DcLivestockCargo[] finalCargo = getReturnCargo(map);
			if (finalCargo == null || finalCargo.length < 1) {
				Collection coll = getAll(map);
				DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcLivestockCargo().getTYPE());
				Collection coll1 = auditDAO.getAll(map);
				for (Iterator iter = coll1.iterator(); iter.hasNext();) {
					DomainObject dObj = (DomainObject) iter.next();
					((DcLivestockCargo) dObj).setVoidSw('Y');
					coll.add(dObj);
				}
				DcLivestockCargo[] colrows = new DcLivestockCargo[coll1.size()];
				coll1.toArray(colrows);
				finalCargo = colrows;
			}
			return finalCargo;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method will return all the livestock records of the given persons
	 * that are effective on the given date.
	 * 
	 * @param maxRows
	 * @param indivIds
	 *            comma separated individual ids
	 * @param edm
	 * @return DcLivestockCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcLivestockCargo[] findByCaseIndvForMA(int maxRows, String indivIds, Timestamp edm) throws GenericRunTimeException {

		EDBCLogger.debug("DcLivestockDAO#findByCaseIndvForMA START for person id : " + indivIds);

		try {
			String[] strArray = indivIds.split(",");
			StringBuffer sqlString = new StringBuffer(
					"select  INDV_ID AS INDVID, SEQUENCE_NUM AS SEQUENCENUM, HISTORY_SEQ AS HISTORYSEQ, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, FAIR_MARKET_AMT AS FAIRMARKETAMT, LIVE_STOCK_VAL_VRF_CD AS LIVESTOCKVALVRFCD, TIMELY_SW AS TIMELYSW, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, HIST_NAV_IND AS HISTNAVIND, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, ARCHIVE_DT AS ARCHIVEDT, OWED_AMT AS OWEDAMT, EQUITY_VALUE_AMT AS EQUITYVALUEAMT, JOINTLY_OWNED_SW AS JOINTLYOWNEDSW, INCOME_PRODUCING_SW AS INCOMEPRODUCINGSW, ACCESSIBLE_SW AS ACCESSIBLESW, TRANSFERRED_SW AS TRANSFERREDSW, VERF_RECEIVED_DT AS VERFRECEIVEDDT, CHARACTERISTIC_CD AS CHARACTERISTICCD, DESCRIPTION AS DESCRIPTION, END_REASON AS ENDREASON, INACC_REVIEW_DT AS INACCREVIEWDT, INACC_REASON AS INACCREASON, CONDITIONAL_ASSISTANCE_SW AS CONDITIONALASSISTANCESW, CONDITIONAL_REVIEW_DT AS CONDITIONALREVIEWDT, COMMENTS_TXT AS COMMENTSTXT, FINAL_DT AS FINALDT, rowid from DC_LIVESTOCK WHERE INDV_ID IN (");

			ArrayList<Object> params = new ArrayList<Object>();
			for (int i = 0; i < strArray.length; i++) {

				sqlString.append("?");
				params.add(strArray[i]);
				if ((i + 1) != strArray.length) {
					sqlString.append(",");
				}
			}

			sqlString
					.append(") AND EFF_BEGIN_DT <= CAST( ? AS DATE)  AND (EFF_END_DT IS NULL or EFF_END_DT >= CAST( ? AS DATE)) ORDER BY INDV_ID, SEQUENCE_NUM, EFF_BEGIN_DT DESC");

			// The same date bounds both sides, which selects rows that begin on or before edm and
			// end on or after it or have no end.
			params.add(DateFormatter.getDateForWhereNoCast(edm));
			params.add(DateFormatter.getDateForWhereNoCast(edm));

			DcLivestockCargo[] cargo = getCargoArray(sqlString.toString(), params, DcLivestockCargo.class);

			return cargo;
		} catch (CheckedApplicationException e) {
			Debug.println("Exception in findByNextRecord in LivestockDAO" + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * This method retrieves the livestock details based on individualId and
	 * sequence number.
	 */
	public DcLivestockCargo[] findByIndvIdAndSeqNumForMA(int maxRows, DcLivestockCargo cargo) throws GenericRunTimeException {

		Map map = new HashMap();
		try {
			StringBuffer whereClause = new StringBuffer();
			// There is no HIST_NAV_IND filter, so all history rows for the individual and sequence
			// come back.
			whereClause.append(" INDV_ID = " + cargo.getIndvId());
			whereClause.append(" AND SEQUENCE_NUM = " + cargo.getSequenceNum());
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
}
