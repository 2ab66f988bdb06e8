/*
 * Reads miscellaneous-payment rows for individuals from DC_MISC_PAYMENTS and returns them as
 * arrays of DcMiscPaymentsCargo. Most finders build a ready-made SQL condition string, store it
 * under the READY_WHERE_CLAUSE key and pass that map to the inherited getAll(map). getReturnCargo
 * then cuts the result down to maxRows. Finders that take a void switch can also run the same
 * condition through auditDAO and append those audit rows after the live ones. The one field they
 * share is auditDAO, which the constructor sets. Two finders run native SQL through SQLCommand
 * instead, and populate maps those raw rows onto cargo objects.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcMiscPaymentsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcMiscPaymentsGenDAO;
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
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Extends the generated DAO, so getAll(map) and getAll(cargo) come from the parent class. This
 * class adds date-window and history-navigation finders on top of them.
 */
public class DcMiscPaymentsDAO extends DcMiscPaymentsGenDAO {
	/**
	 * Created in the constructor and used there to log a failed audit-DAO lookup at level 7.
	 */
	private DcLogger logger = null;
	/**
	 * Companion DAO for the audit (history) copy of this cargo type, looked up by the cargo's
	 * TYPE. The void-switch branches read from it with the same where-clause map used on the live
	 * table.
	 */
	DataAccessObject<DomainObject> auditDAO;

	/**
	 * Each instance resolves its own audit DAO, so creating a new DAO repeats the lookup.
	 */
	public DcMiscPaymentsDAO() {
		logger = new DcLogger();
		try {
			// If this lookup throws, the exception is logged and auditDAO stays null. The
			// live-only branches do not touch auditDAO; the branches that append audit rows call
			// auditDAO.getAll.
			auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcMiscPaymentsCargo().getTYPE());
		} catch (GenericRunTimeException e) {
			logger.log(7, "GenericRunTimeException in DcMiscPaymentsDAO() : ", e);
			Debug.println("audit dao not found! the queries fired on thies dao may not work properly!");
		}
	}

	/**
	 * Finds payments for every individual linked to a case by joining DC_CASE_INDIVIDUAL on
	 * INDV_ID. A row qualifies only if it covers the whole window: it starts on or before
	 * tsBegDate and ends on or after tsEndDate, or has no end. With tsBegDate at day 10 and
	 * tsEndDate at day 20, a row running from day 5 to day 25 matches, while a row starting on day
	 * 12 does not.
	 */
	public DcMiscPaymentsCargo[] findByCaseIndv(int maxRows, Timestamp tsBegDate,
			Timestamp tsEndDate, long lCaseNum)
			throws GenericRunTimeException {
		try {
			// The selected rowid column comes back with the row map. populate hands that map to
			// the cargo populator.
			String sql = "Select A.*, A.rowid from DC_MISC_PAYMENTS A, DC_CASE_INDIVIDUAL B "
					+ "Where B.CASE_NUM = ? AND A.INDV_ID = B.INDV_ID "
					+ " AND A.EFF_BEGIN_DT  <=  ? AND (A.EFF_END_DT >=  ? OR     "
					+ " A.EFF_END_DT is Null )  ";			
			// The positional parameters must follow the order of the question marks: case number,
			// then the begin bound, then the end bound.
			ArrayList params = new ArrayList();
			params.add(Long.valueOf(lCaseNum));
			params.add(tsBegDate);
			params.add(tsEndDate);			
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql, params);
			ArrayList<Map<String,Object>> results = (ArrayList<Map<String,Object>>) command.execute();
			// Uses the native-row populate instead of getAll, because this query is raw SQL rather
			// than a where-clause map.
			return populate(results, maxRows);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns rows for the given individual ids whose HIST_NAV_IND is S or P, ordered by INDV_ID
	 * and capped at maxRows. The ids are written into the SQL text as long values.
	 */
	public DcMiscPaymentsCargo[] findByIndividualsInCase(int maxRows, Long[] indvId) throws GenericRunTimeException {
		try {
			StringBuffer clause = new StringBuffer();
			clause.append(" INDV_ID IN (");
			// Adds a comma after every id except the last. For ids 7 and 9 the clause becomes "
			// INDV_ID IN (7,9)".
			for (int i = 0; i < indvId.length; i++) {
				clause.append(indvId[i].longValue());
				if ((i + 1) != indvId.length) {
					clause.append(",");
				}
			}
			clause.append(")");
			clause.append(" AND DC_MISC_PAYMENTS.HIST_NAV_IND IN ('S','P') ORDER BY INDV_ID");

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map,maxRows);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns the individual's rows that have no ARCHIVE_DT, capped at maxRows.
	 */
	public DcMiscPaymentsCargo[] findByArchivalData(int maxRows, DcMiscPaymentsCargo cargo)
			throws GenericRunTimeException {
		Debug.println(" findByArchivalData  maxRows= " + maxRows + " cargo=" + cargo);
		try {
			String clause = " INDV_ID= " + cargo.getIndvId() + " AND ARCHIVE_DT IS NULL";
			
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map,maxRows);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the individual's rows that span the cargo's whole effective window. A row qualifies if
	 * it began on or before the cargo's begin date and ends on or after the cargo's end date, or
	 * has no end. Results are ordered by EFF_BEGIN_DT.
	 */
	public DcMiscPaymentsCargo[] findByIndvIdCurRow(int maxRows, DcMiscPaymentsCargo cargo)
			throws GenericRunTimeException {
		try {
			StringBuffer clause = new StringBuffer();
			clause.append(" INDV_ID = ");
			clause.append(cargo.getIndvId());
			clause.append("  AND EFF_BEGIN_DT <= ");
			// DateFormatter turns the Timestamp into a date literal, so the value becomes part of
			// the clause text rather than a bound parameter.
			clause.append(DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()));
			clause.append("  AND ( EFF_END_DT IS NULL OR EFF_END_DT >= ");
			clause.append(DateFormatter.getDateForWhereClause(cargo.getEffEndDt()));
			clause.append(") ORDER BY EFF_BEGIN_DT  ");

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map, maxRows);
		} catch (Exception e) {
			Debug.println("Exception in findByIndvIdCurRow ::" + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * args is positional: long[] individual ids, from date, to date, Boolean void switch. The
	 * method selects rows whose EFF_BEGIN_DT falls between the from date and the upper bound, both
	 * ends inclusive. Unboxing a null switch throws NullPointerException inside the try, so it
	 * reaches the caller as a GenericRunTimeException.
	 */
	public DcMiscPaymentsCargo[] findByHistory(int maxRows, List args) throws GenericRunTimeException {
		Debug.println("findByHistoryRecordsInCase maxRows= " + maxRows);
		List<DcMiscPaymentsCargo> v = new ArrayList<DcMiscPaymentsCargo>();
		long[] indvId = ((long[]) args.get(0));
		Timestamp effBeginFromDate = (Timestamp) args.get(1);
		Timestamp effBeginToDate = (Timestamp) args.get(2);
		Boolean voidSw = (Boolean) args.get(3);
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();

		try {
			// Chooses the upper bound. An explicit to date wins. With a from date and no to date,
			// the current date is used. If both dates are null, arg stays null.
			Timestamp arg = null;
			if (effBeginToDate != null) {
				arg = effBeginToDate;
			}
			if (effBeginFromDate != null && effBeginToDate == null) {
				arg = currDate;
			}
			StringBuffer clause = new StringBuffer();
			// Unlike the other finders, this clause text begins with the WHERE keyword itself.
			clause.append(" ");
			clause.append("WHERE INDV_ID IN (");
			for (int i = 0; i < indvId.length; i++) {
				clause.append(indvId[i]);
				if ((i + 1) != indvId.length) {
					clause.append(",");
				}
			}
			clause.append(")");
			clause.append(" AND ( EFF_BEGIN_DT >= ");
			clause.append(DateFormatter.getDateForWhereClause(effBeginFromDate));
			clause.append(" AND " + "EFF_BEGIN_DT <= ");
			clause.append(DateFormatter.getDateForWhereClause(arg));
			clause.append(" ) ");

			Map<String, Object> map = new HashMap<String, Object>();
			// The StringBuffer itself is stored under the key here, not its toString value.
			map.put("READY_WHERE_CLAUSE", clause);
			// With the switch false, only live rows are read, capped at maxRows. With it true, the
			// method continues and collects live and audit rows without a cap.
			if (!voidSw) {
				return getReturnCargo(map,maxRows);
			}
			// Live rows go first and audit rows are appended after them. Nothing is deduplicated,
			// so a version present in both sources appears twice.
			v.addAll(getAll(map));
			Iterator<DomainObject> it = auditDAO.getAll(map).iterator();
			DcMiscPaymentsCargo cargoObj;
			while (it.hasNext()) {
				cargoObj = (DcMiscPaymentsCargo) (it.next());
				v.add(cargoObj);
			}
			DcMiscPaymentsCargo[] colrows = new DcMiscPaymentsCargo[v.size()];
			v.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			Debug.println("Exception in findByHistory in VehiclesDAO" + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns the individual's rows that start strictly after the cargo's EFF_BEGIN_DT, ordered by
	 * begin date and then update date.
	 */
	public DcMiscPaymentsCargo[] findByNextRecordForFirstSce(int maxRows, DcMiscPaymentsCargo cargo)
			throws GenericRunTimeException {
		Debug.println(
				"DcMiscPaymentsDAO-findByNextRecordForFirstSce()-maxRows= " + maxRows + "\nCargo : " + cargo);
		boolean isVoid = false;
		List<DcMiscPaymentsCargo> v = new ArrayList<DcMiscPaymentsCargo>();
		StringBuffer clause = new StringBuffer();
		try {
			// A void switch of 'N' sets isVoid, which selects the live-only, capped result. Any
			// other value makes the method append audit rows as well. This is the reverse of how
			// the List-based finders read their Boolean switch.
			if (cargo.getVoidSw() == 'N') {
				isVoid = true;
				Debug.println("DcMiscPaymentsDAO-findByNextRecordForFirstSce()-cargo.getVoidSw(): "
						+ String.valueOf(cargo.getVoidSw()));
				Debug.println(
						"DcMiscPaymentsDAO-findByNextRecordForFirstSce()-isVoid when =='N': " + isVoid);
			}

			clause.append("  ( (INDV_ID = ");
			clause.append(cargo.getIndvId());
			clause.append(") AND (EFF_BEGIN_DT > ");
			clause.append(DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()));
			clause.append(
					")) ORDER BY INDV_ID, EFF_BEGIN_DT ,UPDATE_DT");

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", clause.toString());
			if (isVoid) {
				return getReturnCargo(map, maxRows);
			}
			v.addAll(getAll(map));
			Iterator it = auditDAO.getAll(map).iterator();
			DcMiscPaymentsCargo cargoObj;
			while (it.hasNext()) {
				cargoObj = (DcMiscPaymentsCargo) (it.next());
				v.add(cargoObj);
			}
			DcMiscPaymentsCargo[] colrows = new DcMiscPaymentsCargo[v.size()];
			v.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			Debug.println("Exception in findByNextRecordForFirstSce ::" + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Mirror of findByNextRecordForFirstSce. It selects rows that start strictly before the
	 * cargo's EFF_BEGIN_DT and applies the same 'N'-means-live-only rule.
	 */
	public DcMiscPaymentsCargo[] findByPreviousRecordForFirstSce(int maxRows, DcMiscPaymentsCargo cargo)
			throws GenericRunTimeException {
		Debug.println("DcMiscPaymentsDAO-findByPreviousRecordForFirstSce()-maxRows= " + maxRows + "\nCargo : "
				+ cargo);
		boolean isVoid = false;
		List<DcMiscPaymentsCargo> v = new ArrayList<DcMiscPaymentsCargo>();
		StringBuffer clause = new StringBuffer();
		try {
			Debug.println("In side findByPreviousRecordForFirstSce() of DAO-1");
			if (cargo.getVoidSw() == 'N') {
				isVoid = true;
				Debug.println("DcMiscPaymentsDAO-findByPreviousRecordForFirstSce()-cargo.getVoidSw(): "
						+ String.valueOf(cargo.getVoidSw()));
				Debug.println(
						"DcMiscPaymentsDAO-findByPreviousRecordForFirstSce()-isVoid when =='N': " + isVoid);
			}
			clause.append("  ( (INDV_ID = ");
			clause.append(cargo.getIndvId());
			clause.append(") AND (EFF_BEGIN_DT < ");
			clause.append(DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()));
			clause.append(")) ORDER BY INDV_ID, EFF_BEGIN_DT ,UPDATE_DT");

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", clause.toString());
			if (isVoid) {
				return getReturnCargo(map, maxRows);
			}
			v.addAll(getAll(map));
			Iterator it = auditDAO.getAll(map).iterator();
			DcMiscPaymentsCargo cargoObj;
			while (it.hasNext()) {
				cargoObj = (DcMiscPaymentsCargo) (it.next());
				v.add(cargoObj);
			}
			DcMiscPaymentsCargo[] colrows = new DcMiscPaymentsCargo[v.size()];
			v.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			Debug.println("Exception in findByPreviousRecordForFirstSce ::" + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * args is positional: Long individual id, begin date, Boolean void switch, from date. It
	 * selects rows whose EFF_BEGIN_DT is at or after the from date and strictly before the begin
	 * date. A false switch gives capped live rows; a true switch gives live plus audit rows.
	 */
	public DcMiscPaymentsCargo[] findByPreviousRecordForSeconSec(int maxRows, List args)
			throws GenericRunTimeException {
		Debug.println("DcMiscPaymentsCargo-findByPreviousRecordForSeconSec()-maxRows :  " + maxRows);
		long indvId = ((Long) args.get(0)).longValue();
		Timestamp effBeginDate = (Timestamp) args.get(1);
		boolean voidSw = ((Boolean) args.get(2)).booleanValue();
		Timestamp fromDate = (Timestamp) args.get(3);
		List<DcMiscPaymentsCargo> v = new ArrayList<DcMiscPaymentsCargo>();
		StringBuffer clause = new StringBuffer();
		try {
			clause.append(" ( (INDV_ID = ");
			clause.append(indvId);
			clause.append(") AND (EFF_BEGIN_DT < ");
			clause.append(DateFormatter.getDateForWhereClause(effBeginDate));
			clause.append(") AND (EFF_BEGIN_DT >= ");
			clause.append(DateFormatter.getDateForWhereClause(fromDate));
			clause.append(")) ORDER BY INDV_ID, EFF_BEGIN_DT ,UPDATE_DT ASC ");
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", clause.toString());
			// When the switch is true, the return is not cut to maxRows, and its length is the
			// total of live and audit rows.
			if (!voidSw) {
				return getReturnCargo(map, maxRows);
			}
			v.addAll(getAll(map));
			Iterator<DomainObject> it = auditDAO.getAll(map).iterator();
			DcMiscPaymentsCargo cargoObj;
			while (it.hasNext()) {
				cargoObj = (DcMiscPaymentsCargo) (it.next());
				v.add(cargoObj);
			}
			DcMiscPaymentsCargo[] colrows = new DcMiscPaymentsCargo[v.size()];
			v.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			Debug.println("Exception in findByPreviousRecordForSeconSec ::" + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Forward counterpart of findByPreviousRecordForSeconSec. The fourth argument is a to date,
	 * and rows must start strictly after the begin date and on or before the to date.
	 */
	public DcMiscPaymentsCargo[] findByNextRecordForSeconSec(int maxRows, List args)
			throws GenericRunTimeException {
		Debug.println("DcMiscPaymentsDAO-findByNextRecordForSeconSec()-maxRows : " + maxRows);
		long indvId = ((Long) args.get(0)).longValue();
		Timestamp effBeginDate = (Timestamp) args.get(1);
		boolean voidSw = ((Boolean) args.get(2)).booleanValue();
		Timestamp toDate = (Timestamp) args.get(3);
		List<DcMiscPaymentsCargo> v = new ArrayList<DcMiscPaymentsCargo>();
		StringBuffer clause = new StringBuffer();
		try {
			clause.append(" ( (INDV_ID = ");
			clause.append(indvId);
			clause.append(") AND (EFF_BEGIN_DT > ");
			clause.append(DateFormatter.getDateForWhereClause(effBeginDate));
			clause.append(") AND (EFF_BEGIN_DT <= ");
			clause.append(DateFormatter.getDateForWhereClause(toDate));
			clause.append(")) ORDER BY INDV_ID, EFF_BEGIN_DT ,UPDATE_DT ASC ");
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", clause.toString());
			if (!voidSw) {
				return getReturnCargo(map, maxRows);
			}
			v.addAll(getAll(map));
			Iterator it = auditDAO.getAll(map).iterator();
			DcMiscPaymentsCargo cargoObj;
			while (it.hasNext()) {
				cargoObj = (DcMiscPaymentsCargo) (it.next());
				v.add(cargoObj);
			}
			DcMiscPaymentsCargo[] colrows = new DcMiscPaymentsCargo[v.size()];
			v.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			Debug.println("Exception in findByNextRecordForSeconSec ::" + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Query-by-example on a fresh cargo that carries only the individual id, so none of the
	 * caller's other fields filter the result. All matches are returned; maxRows is only logged.
	 */
	public DcMiscPaymentsCargo[] findByIndvId(int maxRows, DcMiscPaymentsCargo cargo)
			throws GenericRunTimeException {
		Debug.println(" findByIndvId  maxRows= " + maxRows + " cargo=" + cargo);
		try {
			DcMiscPaymentsCargo parmCargo = new DcMiscPaymentsCargo();
			parmCargo.setIndvId(cargo.getIndvId());
			List<DcMiscPaymentsCargo> results = (List<DcMiscPaymentsCargo>) getAll(parmCargo);

			return results.toArray(new DcMiscPaymentsCargo[results.size()]);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * String form of the individual-id finder. toIdList normalises the ids to plain numbers first.
	 * Unlike the Long[] overload, it adds no HIST_NAV_IND filter and no ordering.
	 */
	public DcMiscPaymentsCargo[] findByIndividualsInCase(int maxRows, String indvs)
			throws GenericRunTimeException {
		try {
			StringBuffer clause = new StringBuffer();
			clause.append(" INDV_ID IN (");
			clause.append(toIdList(indvs));
			clause.append(")");
			// Writes a sample of the full select text to the debug log; this string is not
			// executed.
			Debug.println("NEW METHOD FOR COUNT=select  INDV_ID AS INDVID, SEQUENCE_NUM AS SEQUENCENUM, "
							+ "HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, "
							+ "CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, "
							+ "EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, "
							+ "TYPE_CD AS TYPECD, PAYMENT_DT AS PAYMENTDT, COMMINGLED_SW AS COMMINGLEDSW, COMMINGLED_DT AS COMMINGLEDDT, ACCESSIBLE_SW AS ACCESSIBLESW, "
							+ "REASON_NOT_ACCESSIBLE_CD AS REASONNOTACCESSIBLECD, MISC_PAYMENT_AMT AS MISCPAYMENTAMT, ARCHIVE_DT AS ARCHIVEDT, "
							+ "VERIFICATION_CD AS VERIFICATIONCD, INCOME_PRODUCING_SW AS INCOMEPRODUCINGSW, VERF_RECEIVED_DT AS VERFRECEIVEDDT, "
							+ "rowid from DC_MISC_PAYMENTS " + clause.toString());

			Map<String, Object> map = new HashMap<String, Object>();
			// Stores the StringBuffer itself, not its text, under READY_WHERE_CLAUSE.
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map, maxRows);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * args is positional: Long id, Long sequence number, begin date, Boolean void switch, from
	 * date, and an optional sixth to date. It selects rows of that individual and sequence that
	 * start after the begin date and by the upper bound. They must also end on or after the from
	 * date or have no end.
	 */
	public DcMiscPaymentsCargo[] findByNextDate(int maxRows, List args) throws GenericRunTimeException {

		Debug.println("findByIndvId maxRows= " + maxRows);
		long indvId = ((Long) args.get(0)).longValue();
		long seqNum = ((Long) args.get(1)).longValue();
		Timestamp effBeginDate = (Timestamp) args.get(2);
		boolean voidSw = ((Boolean) args.get(3)).booleanValue();
		Timestamp fromDate = (Timestamp) args.get(4);
		Timestamp toDate = null;
		// The to date is read only when exactly six arguments are passed. Otherwise the upper
		// bound falls back to the current date.
		if (args.size() == 6) {
			toDate = (Timestamp) args.get(5);
		}
		List<DcMiscPaymentsCargo> v = new ArrayList<DcMiscPaymentsCargo>();
		StringBuffer clause = new StringBuffer();

		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();
		Timestamp temp = currDate;
		if (toDate != null) {
			temp = toDate;
		}

		try {
			clause.append("  (INDV_ID = ");
			clause.append(indvId);
			clause.append(") AND (SEQUENCE_NUM = ");
			clause.append(seqNum);
			// The lower bound on EFF_BEGIN_DT is exclusive and the upper bound is inclusive, so a
			// row starting exactly on effBeginDate is left out.
			clause.append(" )  AND(EFF_BEGIN_DT <= ");
			clause.append(DateFormatter.getDateForWhereClause(temp));
			clause.append(" AND EFF_BEGIN_DT > ");
			clause.append(DateFormatter.getDateForWhereClause(effBeginDate));
			clause.append(" )");
			clause.append(" AND(EFF_END_DT >= ");
			clause.append(DateFormatter.getDateForWhereClause(fromDate));
			clause.append(" OR EFF_END_DT IS NULL)");
			clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", clause);
			if (!voidSw) {
				return getReturnCargo(map,maxRows);
			}
			v.addAll(getAll(map));
			Iterator<DomainObject> it = auditDAO.getAll(map).iterator();
			DcMiscPaymentsCargo cargoObj;
			while (it.hasNext()) {
				cargoObj = (DcMiscPaymentsCargo) (it.next());
				v.add(cargoObj);
			}
			DcMiscPaymentsCargo[] colrows = new DcMiscPaymentsCargo[v.size()];
			v.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			Debug.println("Exception in findByPreviousDate in VehiclesDAO" + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Same argument layout as findByNextDate without the optional to date. It selects rows of the
	 * individual and sequence that start at or after the from date and strictly before the begin
	 * date, ordered by EFF_BEGIN_DT.
	 */
	public DcMiscPaymentsCargo[] findByPreviousDate(int maxRows, List args) throws GenericRunTimeException {

		Debug.println("findByIndvId maxRows= " + maxRows);
		long indvId = ((Long) args.get(0)).longValue();
		long seqNum = ((Long) args.get(1)).longValue();
		Timestamp effBeginDate = (Timestamp) args.get(2);
		boolean voidSw = ((Boolean) args.get(3)).booleanValue();
		Timestamp fromDate = (Timestamp) args.get(4);

		List<DcMiscPaymentsCargo> v = new ArrayList<DcMiscPaymentsCargo>();
		StringBuffer clause = new StringBuffer();

		try {
			clause.append(" INDV_ID = ");
			clause.append(indvId);
			clause.append(" AND SEQUENCE_NUM = ");
			clause.append(seqNum);
			clause.append(" AND EFF_BEGIN_DT < ");
			clause.append(DateFormatter.getDateForWhereClause(effBeginDate));
			clause.append(" AND EFF_BEGIN_DT >= ");
			clause.append(DateFormatter.getDateForWhereClause(fromDate));
			clause.append(" ORDER BY EFF_BEGIN_DT ");

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", clause);
			if (!voidSw) {
				return getReturnCargo(map,maxRows);
			}
			v.addAll(getAll(map));
			Iterator<DomainObject> it = auditDAO.getAll(map).iterator();
			DcMiscPaymentsCargo cargoObj;
			while (it.hasNext()) {
				cargoObj = (DcMiscPaymentsCargo) (it.next());
				v.add(cargoObj);
			}
			DcMiscPaymentsCargo[] colrows = new DcMiscPaymentsCargo[v.size()];
			v.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			Debug.println("Exception in findByPrevDate in VehiclesDAO" + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows of the individual and sequence that start strictly after the begin date, ordered by
	 * begin date and then update date. No upper date bound is applied.
	 */
	public DcMiscPaymentsCargo[] findByNextRecord(int maxRows, List args) throws GenericRunTimeException {

		Debug.println("findByIndvId maxRows= " + maxRows);
		long indvId = ((Long) args.get(0)).longValue();
		long seqNum = ((Long) args.get(1)).longValue();
		Timestamp effBeginDate = (Timestamp) args.get(2);
		boolean voidSw = ((Boolean) args.get(3)).booleanValue();

		List<DcMiscPaymentsCargo> v = new ArrayList<DcMiscPaymentsCargo>();
		StringBuffer clause = new StringBuffer();

		try {
			clause.append(" ( (INDV_ID = ");
			clause.append(indvId);
			clause.append(")  AND (SEQUENCE_NUM = ");
			clause.append(seqNum);
			clause.append(" )  AND EFF_BEGIN_DT > ");
			clause.append(DateFormatter.getDateForWhereClause(effBeginDate));
			clause.append(") ORDER BY EFF_BEGIN_DT,UPDATE_DT ");

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", clause);
			if (!voidSw) {
				return getReturnCargo(map,maxRows);
			}
			v.addAll(getAll(map));
			Iterator<DomainObject> it = auditDAO.getAll(map).iterator();
			DcMiscPaymentsCargo cargoObj;
			while (it.hasNext()) {
				cargoObj = (DcMiscPaymentsCargo) (it.next());
				v.add(cargoObj);
			}
			DcMiscPaymentsCargo[] colrows = new DcMiscPaymentsCargo[v.size()];
			v.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			Debug.println("Exception in findByNextRecord in VehiclesDAO" + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows of the individual and sequence that start strictly before the earlier of the begin date
	 * and the current date.
	 */
	public DcMiscPaymentsCargo[] findByPreviousRecord(int maxRows, List args)
			throws GenericRunTimeException {

		Debug.println("findByIndvId maxRows= " + maxRows);
		long indvId = ((Long) args.get(0)).longValue();
		long seqNum = ((Long) args.get(1)).longValue();
		Timestamp effBeginDate = (Timestamp) args.get(2);
		boolean voidSw = ((Boolean) args.get(3)).booleanValue();

		List<DcMiscPaymentsCargo> v = new ArrayList<DcMiscPaymentsCargo>();
		StringBuffer clause = new StringBuffer();

		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();
		// Takes the earlier of the two timestamps. If effBeginDate is in the future, the current
		// date becomes the bound, so rows cannot be matched by a future start date. A null
		// effBeginDate makes compareTo throw a NullPointerException before the try block.
		Timestamp temp = (currDate.compareTo(effBeginDate) < 0) ? currDate : effBeginDate;

		try {
			clause.append("  ( (INDV_ID = ");
			clause.append(indvId);
			clause.append(")  AND (SEQUENCE_NUM = ");
			clause.append(seqNum);
			clause.append(" )  AND(EFF_BEGIN_DT < ");
			clause.append(DateFormatter.getDateForWhereClause(temp));
			clause.append(" )) ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", clause);
			if (!voidSw) {
				return getReturnCargo(map,maxRows);
			}
			v.addAll(getAll(map));
			Iterator<DomainObject> it = auditDAO.getAll(map).iterator();
			DcMiscPaymentsCargo cargoObj;
			while (it.hasNext()) {
				cargoObj = (DcMiscPaymentsCargo) (it.next());
				v.add(cargoObj);
			}
			DcMiscPaymentsCargo[] colrows = new DcMiscPaymentsCargo[v.size()];
			v.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			Debug.println("Exception in findByPreviousRecord in LiquidResourceDAO" + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Checks whether the individuals have only closed history. The query yields a row only when no
	 * S or P row is open (EFF_END_DT null) and at least one S or P row is closed. The answer comes
	 * back as marker cargos, not as real payment rows.
	 */
	public DcMiscPaymentsCargo[] findForYesHistoricalRecs(int maxRows, long[] indvId)
			throws GenericRunTimeException {
		Debug.println("findAll maxRows= " + maxRows);
		List<DcMiscPaymentsCargo> v = new ArrayList<DcMiscPaymentsCargo>();
		try {
			StringBuffer indvIdsStr = new StringBuffer();
			for (int i = 0; i < indvId.length; i++) {
				indvIdsStr.append(indvId[i]);
				if ((i + 1) != indvId.length) {
					indvIdsStr.append(",");
				}
			}
			StringBuffer clause = new StringBuffer();
			// DAOSqlHelper.getANSIDual supplies the single-row source text for the outer SELECT 1.
			// The outer query therefore returns one row or none.
			clause.append(" SELECT 1 " + DAOSqlHelper.getANSIDual()
					+ " WHERE NOT EXISTS (SELECT 1 FROM DC_MISC_PAYMENTS WHERE INDV_ID IN (");
			clause.append(indvIdsStr.toString());
			clause.append(")");
			clause.append(" AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NULL ) AND EXISTS (SELECT 1 FROM DC_MISC_PAYMENTS WHERE INDV_ID IN (");
			clause.append(indvIdsStr.toString());
			clause.append(")");
			clause.append(" AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NOT NULL) ");

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause.toString());
			ArrayList<Map<String,Object>> result = (ArrayList<Map<String,Object>>) command.execute();
			DcMiscPaymentsCargo row;
			int listSize = result.size();
			int cnt = 0;
			// The post-increment on cnt stops the loop after maxRows markers. With maxRows 0 the
			// test fails at once and the array is empty.
			for (int i = 0; (i < listSize) && (cnt++ < maxRows);i++) {
				row = new DcMiscPaymentsCargo();
				// The id value 1 is a flag that a row came back, not a real individual id. Callers
				// should test the array length or this marker.
				row.setIndvId(1L);
				v.add(row);
			}
			DcMiscPaymentsCargo[] colrows = new DcMiscPaymentsCargo[v.size()];
			v.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			Debug.println(e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Same covering-window rule as the case-number overload, but over an explicit comma-separated
	 * id list, and read through getAll. Ordering by EFF_BEGIN_DT DESC puts each sequence's latest
	 * row first.
	 */
	public DcMiscPaymentsCargo[] findByCaseIndv(int maxRows, Timestamp tsBegDate,
			Timestamp tsEndDate, String sIndvList)
			throws GenericRunTimeException {
		try {
			StringBuffer whereClause = new StringBuffer();

			whereClause.append(" INDV_ID IN ( ");
			// toIdList throws NumberFormatException for any token that is not numeric. The catch
			// below rethrows it as GenericRunTimeException.
			whereClause.append(toIdList(sIndvList));
			whereClause.append(" )   AND EFF_BEGIN_DT <= ");
			whereClause.append(DateFormatter.getDateForWhereClause(tsBegDate));
			whereClause.append("  AND (EFF_END_DT IS NULL or EFF_END_DT >= ");
			whereClause.append(DateFormatter.getDateForWhereClause(tsEndDate));
			whereClause.append(
					") ORDER BY INDV_ID, SEQUENCE_NUM, EFF_BEGIN_DT DESC ");

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause.toString());

			return getReturnCargo(map, maxRows);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rebuilds a comma separated list of individual ids from their numeric values.
	 */
	private static String toIdList(String ids) {
		// Each token is trimmed, and one surrounding pair of single quotes is removed.
		// Long.parseLong then forces a numeric value. For the input "'12', 34" the output is
		// "12,34".
		StringBuffer list = new StringBuffer();
		String[] tokens = ids.split(",");
		for (int i = 0; i < tokens.length; i++) {
			String token = tokens[i].trim();
			// The length check keeps a lone quote character from being treated as an opening and
			// closing pair. Such a token then fails to parse.
			if (token.length() > 1 && token.startsWith("'") && token.endsWith("'")) {
				token = token.substring(1, token.length() - 1).trim();
			}
			list.append(Long.parseLong(token));
			if ((i + 1) != tokens.length) {
				list.append(",");
			}
		}
		return list.toString();
	}

	/**
	 * added to return required number of DCMISCpaymentscargos. similar to get all
	 * just returns required number of rows
	 */
	private DcMiscPaymentsCargo[] getReturnCargo(Map<String, Object> map, int maxRows)
			throws CheckedApplicationException {
		
		Iterator<DcMiscPaymentsCargo> coll = getAll(map).iterator();
		// The array is always exactly maxRows long. When fewer rows exist, the trailing slots stay
		// null, so callers must stop at the first null instead of relying on length. A negative
		// maxRows throws NegativeArraySizeException.
		DcMiscPaymentsCargo[] colrows = new DcMiscPaymentsCargo[maxRows];
		int cnt = 0;
		// getAll still loads every matching row. The cap only limits how many of them are copied
		// into the array.
		while (coll.hasNext() && (cnt < maxRows)) {
			DcMiscPaymentsCargo next = coll.next();
			colrows[cnt++] = next;
		}
		return colrows;
	}

	// Slightly different version of the populate method used for native query
	protected DcMiscPaymentsCargo[] populate(List<Map<String, Object>> results,
			int maxRows) throws CheckedApplicationException {
		// Unlike getReturnCargo, the returned array has exactly as many entries as rows were read,
		// at most maxRows.
		List<DcMiscPaymentsCargo> resultList = new ArrayList();

		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		// CargoPropertyMapper maps the column keys of each row map onto the cargo's properties.
		// One mapper and populator are reused across all rows.
		cargoPopulator.setMapper(new CargoPropertyMapper());
		int cnt = 0;
		for (Map<String, Object> result : results) {
			// The count is checked before each row is mapped, so with maxRows 0 no row is
			// converted.
			if (cnt >= maxRows) {
				break;
			}
			cnt++;

			DcMiscPaymentsCargo newCargo = new DcMiscPaymentsCargo();
			ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
			populator.execute();

			resultList.add(newCargo);
		}

		return resultList.toArray(new DcMiscPaymentsCargo[resultList.size()]);

	}
}
