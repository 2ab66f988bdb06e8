/*
 * Looks up DC_AUTH_REP rows by case number, authrep sequence number, address sequence, history
 * indicator and effective dates, and returns the matches as DcAuthRepCargo arrays. Most finders
 * put a map into the inherited getAll through getReturnCargo. That map holds either column-keyed
 * values or one ready-made SQL condition under READY_WHERE_CLAUSE. Two finders instead write a
 * full SELECT with ? placeholders and call getCargoArray with a parameter list. Date windows
 * compare EFF_BEGIN_DT and EFF_END_DT with either the database clock or dates formatted by
 * DateFormatter. findByHistory can also merge rows read through the audit DAO for the same cargo
 * type, flagged as voided.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcAuthRepCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcAuthRepGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Declares no fields, so the finders share nothing but the inherited getAll and getCargoArray, and
 * each result depends only on its arguments, the database and the clock.
 */
public class DcAuthRepDAO extends DcAuthRepGenDAO {
	/**
	 *
	 * Find current (Open case) authorized reps by case number
	 *
	 * @param maxRows
	 *            max number of rows to return
	 * @param cargo
	 *            the cargo to search for values to search for
	 * @return the collection of current authreps
	 *
	 */
	public DcAuthRepCargo[] findByOpenCaseNum(int maxRows, DcAuthRepCargo cargo)
			throws GenericRunTimeException {
		Debug.println("findByCaseNum  maxRows= " + maxRows + " cargo="
				+ cargo);
		Map map = new HashMap();
		StringBuffer clause = new StringBuffer();
		// CASE_NUM goes in as an unquoted number. trunc on both sides compares calendar days only:
		// a row ending today at 09:00 still counts at 15:00 today, while one that ended yesterday
		// does not.
		clause.append(" CASE_NUM = "
				+ cargo.getCaseNum()
				+ " and (EFF_END_DT IS NULL OR trunc(EFF_END_DT) >= trunc(cast(CURRENT_TIMESTAMP AS DATE)))");
		try {
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return this.getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			// Keeps the cause so the underlying SQL failure stays in the stack trace; most finders
			// below wrap their checked exceptions the same way.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	private DcAuthRepCargo[] getReturnCargo(Map map)
			throws CheckedApplicationException {
		// Copies whatever getAll returns into an array of exactly its size, so no matches give a
		// zero-length array rather than null; toArray fills the given array because it is already
		// large enough.
		Collection coll = this.getAll(map);
		DcAuthRepCargo[] colrows = new DcAuthRepCargo[coll.size()];
		coll.toArray(colrows);

		return colrows;
	}

	public DcAuthRepCargo[] findByCaseNum(int maxRows, DcAuthRepCargo cargo)
			throws GenericRunTimeException {
		Debug.println("findByCaseNum  maxRows= " + maxRows + " cargo="
				+ cargo);
		Map map = new HashMap();
		try {

			// Passes the case number as a column key instead of a built clause, so no date, type
			// or history condition is added here.
			map.put("CASE_NUM", cargo.getCaseNum());

			return this.getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method fetches the current/pending version for a given case number.
	 * Only the AR type records are fetched.
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcAuthRepCargo[] findByCaseNumCurrent(int maxRows,
			DcAuthRepCargo cargo) throws GenericRunTimeException {
		Debug.println("findByCaseNum  maxRows= " + maxRows + " cargo="
				+ cargo);
		Map map = new HashMap();
		try {
			// Limits the rows to history indicator S or P and type code AR, with no date condition
			// in the clause text.
			StringBuffer whereClauseBuff = new StringBuffer(
					" HIST_NAV_IND IN ('S', 'P')  "
							+ " AND  CASE_NUM = " + cargo.getCaseNum()
							+ " AND TYPE_CD IN ('AR')");
			if (cargo.getEffEndDt() == null) {
				FwCalendar aCalendar = FwCalendar.getInstance();
				FwDate aDate = aCalendar.getDate();
				long timeInMillis = aDate.getTimestamp().getTime();
				cargo.setEffEndDt(new java.sql.Timestamp(timeInMillis));
			}

			map.put("READY_WHERE_CLAUSE", whereClauseBuff.toString());
			return this.getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method fetches the current/pending, not yet ended versions for a
	 * given case number, excluding the authrep sequence number of the cargo.
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcAuthRepCargo[] findByCaseNumAuthRepCurrent(int maxRows,
			DcAuthRepCargo cargo) throws GenericRunTimeException {
		Debug.println("findByCaseNum  maxRows= " + maxRows + " cargo="
				+ cargo);
		Map map = new HashMap();
		try {
			StringBuffer whereClauseBuff = new StringBuffer(
					" HIST_NAV_IND IN ('S', 'P')  " + " AND  CASE_NUM = "
							+ cargo.getCaseNum());
			if (cargo.getEffEndDt() == null) {
				FwCalendar aCalendar = FwCalendar.getInstance();
				FwDate aDate = aCalendar.getDate();
				long timeInMillis = aDate.getTimestamp().getTime();
				cargo.setEffEndDt(new java.sql.Timestamp(timeInMillis));
			}

			// Without trunc the time of day counts: a row ending today at 09:00 is left out when
			// the query runs at 15:00. NOT IN with this single value excludes only the cargo's own
			// sequence number, leaving the case's other authreps.
			whereClauseBuff
					.append(" AND (EFF_END_DT IS NULL OR EFF_END_DT >= cast(CURRENT_TIMESTAMP AS DATE))"
							+ " AND AUTHREP_SEQ_NUM NOT IN ("
							+ cargo.getAuthrepSeqNum() + ")");

			map.put("READY_WHERE_CLAUSE", whereClauseBuff.toString());
			return this.getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 *
	 * Fetches DC_AUTH_REP cargo
	 *
	 * @param maxRows
	 *            max number of rows to return
	 * @param cargo
	 *            the cargo to search for values to search for
	 * @return the collection of authreps
	 *
	 */
	public DcAuthRepCargo[] findByCaseNumSnapAuthSW(int maxRows,
			DcAuthRepCargo cargo) throws GenericRunTimeException {
		Debug.println("findByCaseNum  maxRows= " + maxRows + " cargo="
				+ cargo);
		Map map = new HashMap();
		try {

			map.put("CASE_NUM", cargo.getCaseNum());
			// Both keys are supplied together, so the case number and the SNAP switch value from
			// the cargo both take part in the lookup.
			map.put("AUTHORIZED_SNAP_REP_SW", cargo.getAuthorizedSnapRepSw());

			return this.getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * To fetch the DC_AUTH_REP record based on casNum and authrep seq num
	 *
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcAuthRepCargo[] findByCaseNumAuthRepSeqNum(int maxRows,
			DcAuthRepCargo cargo) throws GenericRunTimeException {
		Map map = new HashMap();
		try {
			// Both keys come from the cargo, so the lookup is narrowed to one authrep within one
			// case.
			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("AUTHREP_SEQ_NUM", cargo.getAuthrepSeqNum());
			return this.getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Steps from one version of an authrep to the versions before or after a given effective begin
	 * date.
	 */
	public DcAuthRepCargo[] findHistRecord(int maxRows, List args)
			throws GenericRunTimeException {


		String whereClause = "";
		// args is positional: 0 the authrep sequence number as Long, 1 the action string, 2 the
		// case number as Long, 3 the effective begin date. These casts run before the try, so a
		// wrong type or short list raises ClassCastException or IndexOutOfBoundsException
		// unwrapped.
		long authRepSeqNum = ((Long) args.get(0)).longValue();
		String action = (String) args.get(1);
		long caseNum = ((Long) args.get(2)).longValue();
		Timestamp effBeginDate = (Timestamp) args.get(3);
		Map map = new HashMap();
		try {
			// A null action throws NullPointerException here, which the generic catch below wraps;
			// any action other than the two handled leaves whereClause at its initial value.
			if (action.equals("VCRNext")) {
				// VCRNext picks versions of the same authrep and case that begin strictly after
				// the given date, oldest first with UPDATE_DT breaking ties, so element 0 is the
				// next version.
				whereClause = new StringBuilder()
				.append("((AUTHREP_SEQ_NUM = ")
				.append(authRepSeqNum)
				.append("  AND ")
				.append("CASE_NUM = ")
				.append(caseNum)
				.append(") AND")
				.append("(EFF_BEGIN_DT >")
				.append(DateFormatter
						.getDateForWhereClauseAnsi(effBeginDate))
				.append(" )")
				.append(")")
				.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ")
				.toString();


			} else if (action.equals("VCRPrevious")) {
				// VCRPrevious keeps the same ascending order with a strictly earlier begin date,
				// so the version just before the given one is the last element of the array, not
				// the first.
				whereClause = new StringBuilder()
				.append("((AUTHREP_SEQ_NUM = ")
				.append(authRepSeqNum)
				.append("  AND ")
				.append("CASE_NUM = ")
				.append(caseNum)
				.append(") AND")
				.append("(EFF_BEGIN_DT <")
				.append(DateFormatter
						.getDateForWhereClauseAnsi(effBeginDate))
				.append(" )")
				.append(")")
				.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ")
				.toString();
			}
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return this.getReturnCargo(map);
		}catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}catch(Exception e1){
			throw new GenericRunTimeException(e1.getMessage(), e1);
		}
	}

	/**
	 *
	 * Fetches DC_AUTH_REP cargo
	 *
	 * @param maxRows
	 *            max number of rows to return
	 * @param cargo
	 *            the cargo to search for values to search for
	 * @return the collection of authreps
	 *
	 */
	public DcAuthRepCargo[] findByCaseNumEffDt(int maxRows, DcAuthRepCargo cargo)
			throws GenericRunTimeException {
		Debug.println("findByCaseNum  maxRows= " + maxRows + " cargo="
				+ cargo);
		Map map = new HashMap();
		StringBuffer clause = new StringBuffer();
		// A row with no end date matches whatever its begin date, even one starting later; a dated
		// row needs a begin before now and an end after now, both strict, so a row ending at the
		// current second is excluded.
		clause.append(" CASE_NUM = "
				+ cargo.getCaseNum()
				+ " and (EFF_END_DT IS NULL OR "
				+ "((EFF_BEGIN_DT < cast(CURRENT_TIMESTAMP AS DATE)) "
				+ "AND (EFF_END_DT > cast(CURRENT_TIMESTAMP AS DATE))))");
		try {
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return this.getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * retrieves active authRep for a given case number that receives
	 * non-Medicaid notices
	 *
	 * @param maxRows
	 * @param cargo
	 * @param currentDt
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcAuthRepCargo[] findActiveByCaseNum(int maxRows,
			DcAuthRepCargo cargo, java.sql.Timestamp currentDt)
			throws GenericRunTimeException {
		Debug.println("findActiveByCaseNum  maxRows= " + maxRows + " cargo="
				+ cargo);

		try {
			List params = new ArrayList();
			StringBuffer clause = new StringBuffer();

			// Spells out every column with an alias equal to its name minus underscores, plus
			// rowid, for getCargoArray to fill DcAuthRepCargo objects.
			clause
					.append("select ")
					.append(
							" CASE_NUM AS CASENUM, AUTHREP_SEQ_NUM AS AUTHREPSEQNUM, AUTHREP_FIRST_NAME AS AUTHREPFIRSTNAME, AUTHREP_MID_NAME AS AUTHREPMIDNAME, AUTHREP_LAST_NAME AS AUTHREPLASTNAME, AUTHREP_SUFX_NAME AS AUTHREPSUFXNAME, AUTHREP_ORG_NAME AS AUTHREPORGNAME, AUTHREP_INDV_ID_VRF_CD AS AUTHREPINDVIDVRFCD, AUTHORIZED_SNAP_REP_SW AS AUTHORIZEDSNAPREPSW, RCVS_NON_MEDICAID_NOTICES_CD AS RCVSNONMEDICAIDNOTICESCD, RCVS_SNAP_CERT_FORMS_SW AS RCVSSNAPCERTFORMSSW, RCVS_TANF_REDET_FORMS_SW AS RCVSTANFREDETFORMSSW, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, HISTORY_SEQ AS HISTORYSEQ, HIST_NAV_IND AS HISTNAVIND, DATA_UPDATED_SEQ_NUM AS DATAUPDATEDSEQNUM, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, SNAP_EBT_CARD_SW AS SNAPEBTCARDSW, CASE_ADDR_SEQ_NUM AS CASEADDRSEQNUM, EBT_PWD AS EBTPWD,")
					.append(
							"TYPE_CD AS TYPECD, RELATIONSHIP_CD AS RELATIONSHIPCD, PREF_WRITTEN_CD AS PREFWRITTENCD, PREF_SPOKEN_CD AS PREFSPOKENCD,")
					.append(
							"AUTHREP_VERIF_RECV_DT AS AUTHREPVERIFRECVDT, rowid from DC_AUTH_REP WHERE CASE_NUM = ? ");

			// Placeholders bind by position, so params must be added in the same order as the ?
			// marks: case number, then the end-date bound, then the begin-date bound.
			params.add(Long.valueOf(cargo.getCaseNum()));
			clause.append(" and (EFF_END_DT IS NULL");
			// Both bounds use the day of currentDt: the row must begin on or before that day and
			// end on or after it, comparing whole days.
			clause.append(" OR trunc(EFF_END_DT) >=CAST(? AS DATE)");
			// getDateForWhereNoCast can throw ParseException, which the catch below wraps like the
			// query failures.
			params.add(DateFormatter.getDateForWhereNoCast(currentDt));
			clause.append(" )");
			clause.append(" AND(trunc(EFF_BEGIN_DT) <= CAST(? AS DATE)");
			params.add(DateFormatter.getDateForWhereNoCast(currentDt));
			clause.append(" )");
			clause
					.append(" and rcvs_non_medicaid_notices_cd in ('C','O') ");

			DcAuthRepCargo[] cargoArray = getCargoArray(
					clause.toString(), params, DcAuthRepCargo.class);

			return cargoArray;
		} catch (ParseException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * retrieves active authRep for a given case number
	 *
	 * @param maxRows
	 * @param cargo
	 * @param currentDt
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcAuthRepCargo[] findActiveByCaseNumNew(int maxRows,
			DcAuthRepCargo cargo, java.sql.Timestamp currentDt)
			throws GenericRunTimeException {
		Debug.println("findActiveByCaseNum  maxRows= " + maxRows + " cargo="
				+ cargo);
		try {
			Map map = new HashMap();
			StringBuffer clause = new StringBuffer();
			// Same day window as findActiveByCaseNum, but currentDt is written into the clause as
			// a formatted literal instead of being bound, and the notices code is not checked.
			clause.append(" CASE_NUM = " + cargo.getCaseNum()
					+ " and (EFF_END_DT IS NULL");
			clause
					.append(" OR trunc(EFF_END_DT) >="
							+ DateFormatter
									.getDateForWhereClauseAnsi(currentDt) + " )");
			clause
					.append(" AND(trunc(EFF_BEGIN_DT) <= "
							+ DateFormatter
									.getDateForWhereClauseAnsi(currentDt) + " )");
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return this.getReturnCargo(map);
		} catch (ParseException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Retrieves the AR type records of a case and authrep sequence number that
	 * are effective today, or within the cargo's effective dates when both are
	 * set.
	 *
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcAuthRepCargo[] findByCaseNumAuthSeqNumByEffDates(int maxRows,
			DcAuthRepCargo cargo) throws GenericRunTimeException {
		Debug.println("findByCaseNumAuthSeqNumByEffDates  maxRows= " + maxRows
				+ " cargo=" + cargo);
		Map map = new HashMap();
		try {
			// Default window: the row has begun by the current moment and ends at or after it,
			// with no trunc, so time of day counts.
			String whereClause = new StringBuilder()
					.append(" CASE_NUM = ")
					.append(cargo.getCaseNum())
					.append(" and AUTHREP_SEQ_NUM = ")
					.append(cargo.getAuthrepSeqNum())
					.append(" and (EFF_END_DT is null or EFF_END_DT >= cast(CURRENT_TIMESTAMP AS DATE)) ")
					.append(" and eff_begin_dt <= cast(CURRENT_TIMESTAMP AS DATE) ")
					.append(" AND TYPE_CD IN ('AR') ")
					.toString();
			// Only when both cargo dates are set does this replace the default; with either one
			// null the current-moment window still applies. The replacement requires the row's
			// period to contain the cargo's: for cargo dates day 10 to day 20, a row from day 1 to
			// day 31 matches, while one beginning on day 15 does not.
			if (cargo.getEffBeginDt() != null && cargo.getEffEndDt() != null) {
				whereClause = new StringBuilder()
						.append(" CASE_NUM = ")
						.append(cargo.getCaseNum())
						.append(" and AUTHREP_SEQ_NUM = ")
						.append(cargo.getAuthrepSeqNum())
						.append(" AND TYPE_CD IN ('AR') ")
						.append(" and (EFF_END_DT is null or EFF_END_DT >= ")
						.append(DateFormatter
								.getDateForWhereClauseAnsi(cargo.getEffEndDt()))
						.append(")")
						.append(" and eff_begin_dt <= ")
						.append(DateFormatter
								.getDateForWhereClauseAnsi(cargo.getEffBeginDt()))
						.toString();
			}
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return this.getReturnCargo(map);
		} catch (Exception e) {
			// Catching Exception also covers the ParseException that DateFormatter can raise while
			// the replacement clause is built.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcAuthRepCargo[] findByCaseAddressSeq(int maxRows,
			DcAuthRepCargo cargo) throws GenericRunTimeException {
		Debug.println("findByCaseAddressSeq  maxRows= " + maxRows + " cargo="
				+ cargo);
		Map map = new HashMap();
		try {
			// No case number is keyed here, unlike findByCaseNumCaseAddressSeq, which pairs the
			// same address sequence with the cargo's case.
			map.put("CASE_ADDR_SEQ_NUM", cargo.getCaseAddrSeqNum());
			return this.getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcAuthRepCargo[] findByCaseNumCaseAddressSeq(int maxRows,
			DcAuthRepCargo cargo) throws GenericRunTimeException {
		Debug.println("findByCaseNumCaseAddressSeq  maxRows= " + maxRows
				+ " cargo=" + cargo);
		Map map = new HashMap();
		try {
			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("CASE_ADDR_SEQ_NUM", cargo.getCaseAddrSeqNum());
			return this.getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Retrieves the currently effective authreps of a case that have a SNAP
	 * EBT card.
	 *
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcAuthRepCargo[] findByCaseNumSnapEbtSw(int maxRows,
			DcAuthRepCargo cargo) throws GenericRunTimeException {
		Debug.println("findByCaseNumSnapEbtSw  maxRows= " + maxRows
				+ " cargo=" + cargo);
		Map map = new HashMap();
		try {
			// Requires SNAP_EBT_CARD_SW of Y on top of the same current-moment window used by
			// findByCaseNumAuthSeqNumByEffDates, again without trunc.
			String whereClause = new StringBuilder()
					.append(" CASE_NUM = ")
					.append(cargo.getCaseNum())
					.append(" AND SNAP_EBT_CARD_SW = 'Y'")
					.append(" AND (EFF_END_DT IS NULL OR EFF_END_DT >= cast(CURRENT_TIMESTAMP AS DATE)) AND EFF_BEGIN_DT <= cast(CURRENT_TIMESTAMP AS DATE) ")
					.toString();
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return this.getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcAuthRepCargo[] findByCaseNumCurrentRMC(int maxRows, long caseNum)
			throws GenericRunTimeException {
		Debug.println("findByCaseNumCurrentRMC  maxRows= " + maxRows
				+ " cargo=" + caseNum);
		Map map = new HashMap();
		try {
			// Only the S/P history indicator and the case number, with no date or type condition;
			// findByCaseNumCurrentForSummary builds the same clause from a cargo.
			StringBuffer whereClauseBuff = new StringBuffer(
					" HIST_NAV_IND IN ('S', 'P')  " + " AND  CASE_NUM = "
							+ caseNum);
			map.put("READY_WHERE_CLAUSE", whereClauseBuff.toString());
			return this.getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Get all AuthReps of a case whose effective period overlaps the given
	 * date range. When the void switch is set, the audit records are added
	 * and marked as voided.
	 *
	 * @param maxRows
	 *            max number of rows to return
	 * @param args
	 *            effective begin from date, effective begin to date, void
	 *            switch and case number
	 *
	 * @return
	 *
	 * @throws GenericRunTimeException
	 */
	public DcAuthRepCargo[] findByHistory(int maxRows, List args)
			throws GenericRunTimeException {

		// args is positional: 0 and 1 the range bounds as Timestamp, either may be null, 2 the
		// void switch, 3 the case number as Long. These casts run outside the try, so their
		// failures are not wrapped.
		Timestamp effBeginFromDate = (Timestamp) args.get(0);
		Timestamp effBeginToDate = (Timestamp) args.get(1);
		Boolean voidSw = (Boolean) args.get(2);
		long lCaseNumber = ((Long) args.get(3)).longValue();
		FwCalendar.getInstance();
		Map map = new HashMap();
		DcAuthRepCargo[] colrows = null;
		try {
			StringBuffer clause = new StringBuffer();
			
			clause.append("CASE_NUM =" + lCaseNumber);
			// Overlap test: a row qualifies when it ends after the range start or never ends, and
			// begins on or before the range end. For a range of day 5 to day 10, a row from day 1
			// to day 6 stays and one ending on day 5 is dropped, because the end comparison is
			// strict.
			if (effBeginFromDate != null) {
				clause.append(" AND ( EFF_END_DT >");
				clause.append(DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate));
				clause.append(" OR  EFF_END_DT IS NULL) ");
			}
			if (effBeginToDate != null) {
				clause.append(" AND EFF_BEGIN_DT <=");
				clause.append(DateFormatter.getDateForWhereClauseAnsi(effBeginToDate));
			}
			// ORDER BY is part of the clause text itself, so any further condition must be
			// appended before this line.
			clause.append(" ORDER BY   EFF_BEGIN_DT ,UPDATE_DT ASC");

			String whereClause = clause.toString();

			map.put("READY_WHERE_CLAUSE", whereClause);

			// Unboxing a null voidSw throws NullPointerException, which the generic catch wraps.
			if (!voidSw) {
				return this.getReturnCargo(map);
			}

			// Voided path: the same map is run against the live table and then against the audit
			// DAO looked up for this cargo type, so both reads use identical conditions and
			// ordering.
			Collection coll = this.getAll(map);

			DataAccessObject auditDAO = HistoryPersisterHelper
					.getAuditDAOForType(new DcAuthRepCargo().getTYPE());

			Collection coll1 = auditDAO.getAll(map);

			Iterator iter = coll1.iterator();

			while (iter.hasNext()) {

				DcAuthRepCargo aDcAuthRep = (DcAuthRepCargo) ((DomainObject) iter
						.next());
				// Each audit row gets void switch Y and is appended after all live rows, so the
				// array lists live rows in date order followed by audit rows in date order.
				aDcAuthRep.setVoidSw('Y');

				coll.add(aDcAuthRep);

			}

			colrows = new DcAuthRepCargo[coll.size()];
			coll.toArray(colrows);

			return colrows;

		} catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcAuthRepCargo[] findByCaseNumCurrentForSummary(int maxRows,
			DcAuthRepCargo cargo) throws GenericRunTimeException {

		Debug.println("findByCaseNumCurrentForSummary  maxRows= " + maxRows
				+ " caseNum=" + cargo.getCaseNum());
		Map map = new HashMap();
		try {
			StringBuffer whereClauseBuff = new StringBuffer(
					" HIST_NAV_IND IN ('S', 'P')  " + " AND  CASE_NUM = "
							+ cargo.getCaseNum());
			map.put("READY_WHERE_CLAUSE", whereClauseBuff.toString());
			return this.getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			// Logs the case number before wrapping; the finally block below logs the exit on both
			// the success and the failure path.
			Debug
					.println("Exception caught in findByCaseNumCurrentForSummary  caseNum="
							+ cargo.getCaseNum());
			throw new GenericRunTimeException(e.getMessage(), e);
		} finally {
			Debug
					.println("Exiting method findByCaseNumCurrentForSummary  caseNum="
							+ cargo.getCaseNum());
		}
	}
	
	public DcAuthRepCargo[] findByCaseNumCurrentForDetails(int maxRows,
			DcAuthRepCargo cargo) throws GenericRunTimeException {

		Debug.println("findByCaseNumCurrentForSummaryForDetails  maxRows= " + maxRows
				+ " caseNum=" + cargo.getCaseNum());
		Map map = new HashMap();
		try {
			// Adds a day-level end-date check to the summary clause, so versions that ended before
			// today drop out while those ending today stay.
			StringBuffer whereClauseBuff = new StringBuffer(
					" HIST_NAV_IND IN ('S', 'P')  " + " AND  CASE_NUM = "
							+ cargo.getCaseNum()
							+ " AND (EFF_END_DT is null or trunc(EFF_END_DT) >= trunc(cast(CURRENT_TIMESTAMP AS DATE)))");
			
			map.put("READY_WHERE_CLAUSE", whereClauseBuff.toString());
			return this.getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			Debug
					.println("Exception caught in findByCaseNumCurrentForSummaryForDetails  caseNum="
							+ cargo.getCaseNum());
			throw new GenericRunTimeException(e.getMessage(), e);
		} finally {
			Debug
					.println("Exiting method findByCaseNumCurrentForSummaryForDetails  caseNum="
							+ cargo.getCaseNum());
		}
	}

	public DcAuthRepCargo[] findByOpenCaseNumAndType(int maxRows,
			DcAuthRepCargo cargo) throws GenericRunTimeException {

		Map map = new HashMap();
		// Combines the open-case day check of findByOpenCaseNum with an exact type code match; a
		// type code O'B, for example, is written as 'O''B'.
		StringBuffer clause = new StringBuffer();
		// quotes in the type code are doubled so they stay inside the literal
		clause.append(" CASE_NUM = "
				+ cargo.getCaseNum()
				+ " and (EFF_END_DT IS NULL OR trunc(EFF_END_DT) >= trunc(cast(CURRENT_TIMESTAMP AS DATE)))"
				+ " and TYPE_CD = '" + String.valueOf(cargo.getTypeCd()).replace("'", "''") + "'");
		try {
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return this.getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 *
	 * @param maxRows
	 *            max number of rows to return
	 * @param caseNum
	 *            the case number
	 * @param authrepseqnum
	 *            the authrep sequence number
	 * @return the current/pending records of the authrep
	 *
	 */
	public DcAuthRepCargo[] findByAuthrepReqSeqNo(int maxRows,String caseNum,long authrepseqnum)
		throws GenericRunTimeException {
		
		String whereClause = null;
		DcAuthRepCargo[]  colrows =null;
		try {
			// a non-numeric case number is passed as an escaped literal so it cannot alter the query
			String caseNumValue = caseNum;
			// A value of "123" or " -7 " passes the check and is written unquoted as given, while
			// "12a" becomes '12a'.
			if (caseNum != null && !caseNum.trim().matches("-?\\d+")) {
				caseNumValue = "'" + caseNum.replace("'", "''") + "'";
			}
			// Reads through getAll directly rather than getReturnCargo, but builds the result
			// array the same way, so no matches also yield an empty array.
			whereClause = " CASE_NUM = " + caseNumValue+" AND AUTHREP_SEQ_NUM = "+authrepseqnum+" AND HIST_NAV_IND IN ('S','P')";
			Map map=new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection coll = this.getAll(map);
			colrows = new DcAuthRepCargo[coll.size()];
			coll.toArray(colrows);
			
			
			return colrows;
			
		} catch (Exception e) {
			
			// Catching Exception wraps every failure from building the clause or running the query
			// into GenericRunTimeException.
			throw new GenericRunTimeException(e.getMessage(), e);
		} 
	}
	
	/**
	 *
	 * @param maxRows
	 *            max number of rows to return
	 * @param authRepSeqNum
	 *            the authrep sequence number
	 * @return the collection of DC_AUTH_REP
	 *
	 */
	public DcAuthRepCargo[] findByAuthRepSeqNum(int maxRows, String authRepSeqNum)
			throws GenericRunTimeException {

		Map map = new HashMap();
		// The sequence number is always compared as a quoted string literal, so 12 is written as
		// '12'; only rows with history indicator S or P qualify.
		StringBuffer clause = new StringBuffer();
		// quotes in the value are doubled so they stay inside the literal
		clause.append(" AUTHREP_SEQ_NUM ='" + String.valueOf(authRepSeqNum).replace("'", "''")
				+ "' AND HIST_NAV_IND IN ('S','P')");
		try {
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return this.getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Retrieves the authreps associated with the SNAP program of a case.
	 * 
	 * @param maxRows
	 * @param caseNum
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcAuthRepCargo[] findAuthrepForSNAPProg(int maxRows, long caseNum)
			throws GenericRunTimeException {
		StringBuffer clause = new StringBuffer()
			.append("select ")
			.append(
					" CASE_NUM AS CASENUM, AUTHREP_SEQ_NUM AS AUTHREPSEQNUM, AUTHREP_FIRST_NAME AS AUTHREPFIRSTNAME, AUTHREP_MID_NAME AS AUTHREPMIDNAME, AUTHREP_LAST_NAME AS AUTHREPLASTNAME, AUTHREP_SUFX_NAME AS AUTHREPSUFXNAME, AUTHREP_ORG_NAME AS AUTHREPORGNAME, AUTHREP_INDV_ID_VRF_CD AS AUTHREPINDVIDVRFCD, AUTHORIZED_SNAP_REP_SW AS AUTHORIZEDSNAPREPSW, RCVS_NON_MEDICAID_NOTICES_CD AS RCVSNONMEDICAIDNOTICESCD, RCVS_SNAP_CERT_FORMS_SW AS RCVSSNAPCERTFORMSSW, RCVS_TANF_REDET_FORMS_SW AS RCVSTANFREDETFORMSSW, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, HISTORY_SEQ AS HISTORYSEQ, HIST_NAV_IND AS HISTNAVIND, DATA_UPDATED_SEQ_NUM AS DATAUPDATEDSEQNUM, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, SNAP_EBT_CARD_SW AS SNAPEBTCARDSW, CASE_ADDR_SEQ_NUM AS CASEADDRSEQNUM, EBT_PWD AS EBTPWD,")
			.append(
					"TYPE_CD AS TYPECD, RELATIONSHIP_CD AS RELATIONSHIPCD, PREF_WRITTEN_CD AS PREFWRITTENCD, PREF_SPOKEN_CD AS PREFSPOKENCD,")
			.append(
					"AUTHREP_VERIF_RECV_DT AS AUTHREPVERIFRECVDT, rowid from DC_AUTH_REP WHERE ");

		try {			
			// The subquery selects sequence numbers linked to the case in DC_AUTH_REP_ASSOCIATION
			// with program code FS, MA forms switch Y and history indicator S or P. The outer
			// query then filters DC_AUTH_REP by those numbers alone and sorts the rows by sequence
			// number.
			clause.append("AUTHREP_SEQ_NUM in " +
					"(SELECT AUTHREP_SEQ_NUM from DC_AUTH_REP_ASSOCIATION where CASE_NUM=? AND HIST_NAV_IND IN ('S' ,'P') AND REP_PROG_CD='FS' " 
					+ "AND MA_FORMS_SW = 'Y') ORDER BY AUTHREP_SEQ_NUM");
			List params = new ArrayList();
			// The only ? sits inside the subquery, so the case number is the single bound value.
			params.add(Long.valueOf(caseNum));
			
			DcAuthRepCargo[] dcAuthRepCargo = getCargoArray(
					clause.toString(), params, DcAuthRepCargo.class);
			return dcAuthRepCargo;
		} catch (Exception e) {
			// Logs the message before wrapping so the failure is recorded even if the caller
			// discards the runtime exception.
			Debug.println("Exception in findAuthrepForSNAPProg ::" + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
