/*
 * Reads claim recovery rows from BV_CLAIM_RECOVERY and returns them as BvClaimRecoveryCargo
 * arrays, with one finder per kind of lookup. Each finder takes one of three routes: a
 * column-to-value map passed to the inherited getAll, a WHERE clause with ? placeholders run
 * through the private findWhere, or a full SQL statement built in the method and executed through
 * getSqlCommandForUpdate. The routes that run SQL themselves turn each result row map into a new
 * cargo with ObjectPopulator and a CargoPropertyMapper. Bound values go into a list whose order
 * must match the ? marks from left to right. Every finder logs a caught exception through Debug
 * and rethrows it wrapped in GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.BvClaimRecoveryCargo;
import gov.lanvotro.nextgen.common.dao.generated.BvClaimRecoveryGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * No fields are declared here, so the finders keep no state of their own between calls. They rely
 * on the parent's getAll and getSqlCommandForUpdate.
 */
public class BvClaimRecoveryDAO extends BvClaimRecoveryGenDAO
{
	/**
	 * Returns the claim's current ('A'), undeleted rows whose ACTIVE_SW is 'Y'. Only the claim id
	 * is read from params.
	 */
	public BvClaimRecoveryCargo[] findActiveSwitchSequence(final int maxRows, final BvClaimRecoveryCargo params) throws GenericRunTimeException {

		String whereClause = null;

		try {
			// The indicator and switch values are fixed in the SQL text, so CLAIM_ID is the only ?
			// to bind.
			whereClause = "CLAIM_ID = ? AND CURRENT_IND = 'A' AND " + "DELETE_SW = 'N' AND ACTIVE_SW = 'Y'";

			List values = new ArrayList();

			values.add(params.getClaimId());

			return findWhere(whereClause, values);

		} catch (Exception e) {
			Debug.println("Exception in BvClaimRecoveryDAO.findActiveSwitchSequence", e);

			// The new exception keeps the original's message as its message and the original
			// itself as its cause.
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Finds a case's undeleted rows whose BEGIN_DT is on or before the cargo's begin date, latest
	 * begin date first. The case number and the date are written into the SQL text. TOA, current
	 * indicator, status and transaction code are bound, in that order, to the four ? marks.
	 */
	public BvClaimRecoveryCargo[] findByCaseForBIRecoupment(final int maxRows, final BvClaimRecoveryCargo params) throws GenericRunTimeException {

		String whereClause = null;

		try {
			// ORDER BY must stay at the end of the clause because findWhere appends the clause
			// last to its SELECT. Any new condition has to go before it.
			whereClause = " CASE_NUM = " + params.getCaseNum() + " AND TYPE_OF_ASSISTANCE_CD = ?"
					+ " AND CURRENT_IND = ? " + "  AND STATUS_CD = ?"
					+ " AND TRANSACTION_CD = ? AND DELETE_SW='N' AND BEGIN_DT <= "
					+ DateFormatter.getDateForWhereClauseAnsi(params.getBeginDt()) + " ORDER BY BEGIN_DT DESC";

			List values = new ArrayList();

			values.add(params.getTypeOfAssistanceCd());
			values.add(params.getCurrentInd());
			values.add(params.getStatusCd());
			values.add(params.getTransactionCd());

			return findWhere(whereClause, values);

		} catch (Exception e) {
			Debug.println("Exception in BvClaimRecoveryDAO.findByCaseForBIRecoupment", e);

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Looks up undeleted rows by case, EDG, claim id and sequence number. The long arguments are
	 * boxed into the map, and each key names a column that is passed with its value to the
	 * inherited getAll.
	 */
	public BvClaimRecoveryCargo[] findByCaseNumber(final int maxRows, final long caseNum, final long edgnum, final String claimid, final long seqNum)
			throws GenericRunTimeException {

		try {
			Map map = new HashMap();

			map.put("CASE_NUM", caseNum);
			
			map.put("EDG_NUM", edgnum);

			map.put("CLAIM_ID", claimid);

			map.put("SEQ_NUM", seqNum);

			map.put("DELETE_SW", "N");

			Collection<BvClaimRecoveryCargo> coll;

			coll = getAll(map);

			// Sizing the array to the collection lets toArray fill it in place. With no matches
			// the caller gets an empty array, not null.
			BvClaimRecoveryCargo[] colrows = new BvClaimRecoveryCargo[coll.size()];

			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			Debug.println("Exception in BvClaimRecoveryDAO.findByCaseNumber", e);

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds a claim's undeleted rows with the given current indicator and status. Sorting by
	 * ACTIVE_SW DESC and then SEQ_NUM DESC puts 'Y' before 'N': rows (N,5), (Y,2) and (Y,7) come
	 * back as (Y,7), (Y,2), (N,5).
	 */
	public BvClaimRecoveryCargo[] findByCurIndStatCd(final int maxRows, final BvClaimRecoveryCargo params) throws GenericRunTimeException {

		try {
			Map map = new HashMap();

			map.put("CLAIM_ID", params.getClaimId());

			map.put("CURRENT_IND", params.getCurrentInd());

			map.put("STATUS_CD", params.getStatusCd());

			map.put("DELETE_SW", "N");

			// The ORDER_BY_CLAUSE key carries sort text rather than a column value. It goes to
			// getAll along with the column filters.
			map.put("ORDER_BY_CLAUSE", " ORDER BY ACTIVE_SW DESC ,SEQ_NUM DESC");

			Collection<BvClaimRecoveryCargo> coll;

			coll = getAll(map);

			BvClaimRecoveryCargo[] colrows = new BvClaimRecoveryCargo[coll.size()];

			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			Debug.println("Exception in BvClaimRecoveryDAO.findByCurIndStatCd", e);

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds a case's rows for a set of EDG numbers with the given current indicator, status and
	 * delete switch. The cargo's claimErrorTypeCd field is not used as an error type here. Its
	 * text is placed inside EDG_NUM IN (...), so it must hold a comma-separated list of EDG
	 * numbers, for example "101,102".
	 */
	public BvClaimRecoveryCargo[] findByDeleteCaseNumber(final int maxRows, final BvClaimRecoveryCargo params) throws GenericRunTimeException {

		String whereClause = null;

		try {
			whereClause = " CASE_NUM = " + params.getCaseNum() + " AND EDG_NUM IN (" + params.getClaimErrorTypeCd() + ") AND CURRENT_IND = ?"
					+ " AND STATUS_CD = ? AND DELETE_SW = ?";

			List values = new ArrayList();

			// These bind in the order CURRENT_IND, STATUS_CD, DELETE_SW to the three ? marks. The
			// delete switch comes from the cargo here instead of being fixed to 'N'.
			values.add(params.getCurrentInd());
			values.add(params.getStatusCd());
			values.add(params.getDeleteSw());

			return findWhere(whereClause, values);
		} catch (Exception e) {
			Debug.println("Exception in BvClaimRecoveryDAO.findByDeleteCaseNumber", e);

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Works like findByCurIndStatCd but without the status filter. It returns a claim's undeleted
	 * rows at the given current indicator, active rows first and then the highest sequence first.
	 */
	public BvClaimRecoveryCargo[] findByClaimNumber(final int maxRows, final BvClaimRecoveryCargo params) throws GenericRunTimeException {

		try {
			Map map = new HashMap();

			map.put("CLAIM_ID", params.getClaimId());

			map.put("CURRENT_IND", params.getCurrentInd());

			map.put("DELETE_SW", "N");

			map.put("ORDER_BY_CLAUSE", "ORDER BY ACTIVE_SW DESC ,SEQ_NUM DESC");

			Collection<BvClaimRecoveryCargo> coll;

			coll = getAll(map);

			BvClaimRecoveryCargo[] colrows = new BvClaimRecoveryCargo[coll.size()];

			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			Debug.println("Exception in BvClaimRecoveryDAO.findByClaimNumber", e);

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds a case's undeleted rows tied to one receipt record, active rows first and then by
	 * descending sequence number.
	 */
	public BvClaimRecoveryCargo[] findByCaseNumReceiptRecId(final int maxRows, final BvClaimRecoveryCargo params) throws GenericRunTimeException {

		try {
			Map map = new HashMap();

			map.put("CASE_NUM", params.getCaseNum());

			map.put("RECEIPT_REC_ID", params.getReceiptRecId());

			map.put("DELETE_SW", "N");

			map.put("ORDER_BY_CLAUSE", " ORDER BY ACTIVE_SW DESC ,SEQ_NUM DESC");

			Collection<BvClaimRecoveryCargo> coll;

			coll = getAll(map);

			BvClaimRecoveryCargo[] colrows = new BvClaimRecoveryCargo[coll.size()];

			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			Debug.println("Exception in BvClaimRecoveryDAO.findByCaseNumReceiptRecId", e);

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds a claim's undeleted rows at the given current indicator whose transaction code is NC,
	 * RD or RU. The code list is fixed in the SQL, so only the claim id and the indicator are
	 * bound.
	 */
	public BvClaimRecoveryCargo[] findByClaimIdToAuthorize(final int maxRows, final BvClaimRecoveryCargo params) throws GenericRunTimeException {

		String whereClause = null;

		try {
			whereClause = " CLAIM_ID = ? AND CURRENT_IND = ? "
					+ "AND TRANSACTION_CD IN ('NC','RD','RU') AND DELETE_SW = 'N'";

			List values = new ArrayList();

			values.add(params.getClaimId());
			values.add(params.getCurrentInd());

			return findWhere(whereClause, values);
		} catch (Exception e) {
			Debug.println("Exception in BvClaimRecoveryDAO.findByClaimIdToAuthorize", e);

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Matches exactly on six columns taken from the cargo. Unlike most map-based finders here, it
	 * puts no DELETE_SW entry in the map.
	 */
	public BvClaimRecoveryCargo[] findByCaseEdgClaim(final int maxRows, final BvClaimRecoveryCargo params) throws GenericRunTimeException {

		try {
			Map map = new HashMap();

			map.put("CLAIM_ID", params.getClaimId());

			map.put("CASE_NUM", params.getCaseNum());

			map.put("EDG_NUM", params.getEdgNum());

			map.put("CURRENT_IND", params.getCurrentInd());

			map.put("TYPE_OF_ASSISTANCE_CD", params.getTypeOfAssistanceCd());

			map.put("STATUS_CD", params.getStatusCd());

			Collection<BvClaimRecoveryCargo> coll;

			coll = getAll(map);

			BvClaimRecoveryCargo[] colrows = new BvClaimRecoveryCargo[coll.size()];

			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			Debug.println("Exception in BvClaimRecoveryDAO.findByCaseEdgClaim", e);

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns all of a claim's current, undeleted rows. The first element is the active row with
	 * the latest transaction date, and among rows with the same date the highest sequence wins, so
	 * sequences 4 and 9 on one date put 9 first.
	 */
	public BvClaimRecoveryCargo[] findMaxHistorySequence(final int maxRows, final BvClaimRecoveryCargo params) throws GenericRunTimeException {

		String whereClause = null;

		try {
			whereClause = " CLAIM_ID = ? AND CURRENT_IND = 'A'"
					+ " AND  DELETE_SW = 'N' ORDER BY ACTIVE_SW DESC ,TRANSACTION_DT DESC ,SEQ_NUM DESC";

			List values = new ArrayList();

			values.add(params.getClaimId());

			return findWhere(whereClause, values);
		} catch (Exception e) {
			Debug.println("Exception in BvClaimRecoveryDAO.findMaxHistorySequence", e);

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds every undeleted row for a receipt record, across cases and claims. No ordering key is
	 * passed.
	 */
	public BvClaimRecoveryCargo[] findByReceiptNumber(final int maxRows, final BvClaimRecoveryCargo params) throws GenericRunTimeException {

		try {
			Map map = new HashMap();

			map.put("RECEIPT_REC_ID", params.getReceiptRecId());

			map.put("DELETE_SW", "N");

			Collection<BvClaimRecoveryCargo> coll;

			coll = getAll(map);

			BvClaimRecoveryCargo[] colrows = new BvClaimRecoveryCargo[coll.size()];

			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			Debug.println("Exception in BvClaimRecoveryDAO.findByReceiptNumber", e);

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds rows with current indicator 'A', transaction code RC and status PE. The value compared
	 * with CLAIM_ID is read from the cargo's receiptRecId field.
	 */
	public BvClaimRecoveryCargo[] findEdbcTriggerRecords(final int maxRows, final BvClaimRecoveryCargo params) throws GenericRunTimeException {

		try {
			Map map = new HashMap();

			map.put("CLAIM_ID", params.getReceiptRecId());

			map.put("CURRENT_IND", "A");

			map.put("TRANSACTION_CD", "RC");

			map.put("STATUS_CD", "PE");

			Collection<BvClaimRecoveryCargo> coll;

			coll = getAll(map);

			BvClaimRecoveryCargo[] colrows = new BvClaimRecoveryCargo[coll.size()];

			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			Debug.println("Exception in BvClaimRecoveryDAO.findEdbcTriggerRecords", e);

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds a case's undeleted RC or OS rows for one EDG, filtered by the bound TOA, current
	 * indicator and status. The case and EDG numbers go into the SQL text directly.
	 */
	public BvClaimRecoveryCargo[] findByCaseEdg(final int maxRows, final BvClaimRecoveryCargo params) throws GenericRunTimeException {

		String whereClause = null;

		try {
			whereClause = " CASE_NUM = " + params.getCaseNum() + " AND TYPE_OF_ASSISTANCE_CD = ?"
					+ " AND CURRENT_IND = ?" + " AND  STATUS_CD = ?"
					+ " AND EDG_NUM = " + params.getEdgNum() + "" + " AND DELETE_SW = 'N' AND TRANSACTION_CD in ('RC','OS')";

			List values = new ArrayList();

			values.add(params.getTypeOfAssistanceCd());
			values.add(params.getCurrentInd());
			values.add(params.getStatusCd());

			return findWhere(whereClause, values);
		} catch (Exception e) {
			Debug.println("Exception in BvClaimRecoveryDAO.findByCaseEdg", e);

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds undeleted rows by receipt record id and sequence number.
	 */
	public BvClaimRecoveryCargo[] findByReceiptNumberSeqNumber(final int maxRows, final BvClaimRecoveryCargo params) throws GenericRunTimeException {

		try {
			Map map = new HashMap();

			map.put("RECEIPT_REC_ID", params.getReceiptRecId());

			map.put("SEQ_NUM", params.getSeqNum());

			map.put("DELETE_SW", "N");

			Collection<BvClaimRecoveryCargo> coll;

			coll = getAll(map);

			BvClaimRecoveryCargo[] colrows = new BvClaimRecoveryCargo[coll.size()];

			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			Debug.println("Exception in BvClaimRecoveryDAO.findByReceiptNumberSeqNumber", e);

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	// Find claims history between asofdate and transactiondt
	public BvClaimRecoveryCargo[] findByClaimIdTransactionDt(final int maxRows, final String claimId, final String statusCd, final String transactionCd,
			final Timestamp asOfDate, final Timestamp transactionDt) throws GenericRunTimeException {

		String whereClause = null;

		try {
			// The window includes both ends: TRANSACTION_DT runs from transactionDt up to
			// asOfDate, and if transactionDt is later than asOfDate no row can match. Both dates
			// are written in as literals through DateFormatter. Claim id, status and transaction
			// code bind to the three ? marks.
			whereClause = " CLAIM_ID = ? AND CURRENT_IND = 'A'" + " AND STATUS_CD = ?"
					+ " AND  TRANSACTION_CD = ?" + " AND TRANSACTION_DT >= "
					+ DateFormatter.getDateForWhereClauseAnsi(transactionDt) + "" + " AND TRANSACTION_DT <= "
					+ DateFormatter.getDateForWhereClauseAnsi(asOfDate) + "";

			List values = new ArrayList();

			values.add(claimId);
			values.add(statusCd);
			values.add(transactionCd);

			return findWhere(whereClause, values);
		}

		catch (Exception e) {
			Debug.println("Exception in BvClaimRecoveryDAO.findByClaimIdTransactionDt", e);

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds a case's posted TANF direct payments on one transaction date: program TF, TOA TP01,
	 * code PY, RV or OT, current, status PO and not deleted. Nothing is bound, because the whole
	 * condition is built as text.
	 */
	public BvClaimRecoveryCargo[] findByTANFClaimsDirectPayments(final int maxRows, final BvClaimRecoveryCargo params) throws GenericRunTimeException {

		String whereClause = null;

		try {
			whereClause = " CASE_NUM = " + params.getCaseNum() + " AND PROGRAM_CD = 'TF' "
					+ " AND TYPE_OF_ASSISTANCE_CD = 'TP01' " + " AND TRANSACTION_CD IN ('PY','RV','OT') " + " AND CURRENT_IND = 'A' "
					+ " AND STATUS_CD = 'PO' " + " AND DELETE_SW = 'N' " + " AND TRANSACTION_DT = "
					+ DateFormatter.getDateForWhereClauseAnsi(params.getTransactionDt());

			Map map = new HashMap();

			// READY_WHERE_CLAUSE gives getAll a finished condition instead of column-value pairs.
			map.put("READY_WHERE_CLAUSE", whereClause);

			Collection<BvClaimRecoveryCargo> coll;

			coll = getAll(map);

			BvClaimRecoveryCargo[] colrows = new BvClaimRecoveryCargo[coll.size()];

			coll.toArray(colrows);

			return colrows;
		}

		catch (Exception e) {
			Debug.println("Exception in BvClaimRecoveryDAO.findByTANFClaimsDirectPayments", e);

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds a case's posted, current, undeleted PY, RC, OS or RS rows whose transaction date lies
	 * between startDate and endDate. SQL BETWEEN includes both ends, so a row dated exactly on
	 * endDate is returned.
	 */
	public BvClaimRecoveryCargo[] findByCaseNumTransactionDt(final int maxRows, final long caseNum, final Timestamp startDate, final Timestamp endDate)
			throws GenericRunTimeException {

		String whereClause = null;

		try {
			whereClause = "\tCASE_NUM = " + caseNum + " AND TRANSACTION_CD IN ('PY','RC','OS','RS') " + " AND CURRENT_IND = 'A' "
					+ " AND STATUS_CD = 'PO' " + " AND DELETE_SW = 'N' " + " AND TRANSACTION_DT BETWEEN "
					+ DateFormatter.getDateForWhereClauseAnsi(startDate) + " AND " + DateFormatter.getDateForWhereClauseAnsi(endDate);

			Map map = new HashMap();

			map.put("READY_WHERE_CLAUSE", whereClause);

			Collection<BvClaimRecoveryCargo> coll;

			coll = getAll(map);

			BvClaimRecoveryCargo[] colrows = new BvClaimRecoveryCargo[coll.size()];

			coll.toArray(colrows);

			return colrows;
		}

		catch (Exception e) {
			Debug.println("Exception in BvClaimRecoveryDAO.findByCaseNumTransactionDt", e);

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This overload is keyed by claim id instead of case. It uses the same code list, status PO
	 * and inclusive BETWEEN window, and the claim id is the only bound value.
	 */
	public BvClaimRecoveryCargo[] findByClaimIdTransactionDt(final int maxRows, final String claimId, final Timestamp startDate, final Timestamp endDate)
			throws GenericRunTimeException {

		String whereClause = null;

		try {
			whereClause = " CLAIM_ID = ? AND TRANSACTION_CD IN ('PY','RC','OS','RS') "
					+ " AND CURRENT_IND = 'A' " + " AND STATUS_CD = 'PO' " + " AND DELETE_SW = 'N' " + " AND TRANSACTION_DT BETWEEN "
					+ DateFormatter.getDateForWhereClauseAnsi(startDate) + " AND " + DateFormatter.getDateForWhereClauseAnsi(endDate);

			List values = new ArrayList();

			values.add(claimId);

			return findWhere(whereClause, values);
		}

		catch (Exception e) {
			Debug.println("Exception in BvClaimRecoveryDAO.findByClaimIdTransactionDt", e);

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the posted, current, undeleted rows for one case and EDG on one pay-period begin date
	 * and one transaction date. The case, the EDG and both dates are written into the SQL, and the
	 * transaction code is the only bound value.
	 */
	public BvClaimRecoveryCargo[] findByCaseEdgTranCodeBeginDt(final int maxRows, final BvClaimRecoveryCargo cargo) throws GenericRunTimeException {

		String whereClause = null;
		try {
			whereClause = "CASE_NUM = " + cargo.getCaseNum() + " AND EDG_NUM = " + cargo.getEdgNum() + " AND BEGIN_DT = "
													+ DateFormatter.getDateForWhereClauseAnsi(cargo.getBeginDt()) + " AND TRANSACTION_CD = ? "
													+ " AND TRANSACTION_DT = " + DateFormatter.getDateForWhereClauseAnsi(cargo.getTransactionDt())+ " AND STATUS_CD='PO' "
													+ " AND CURRENT_IND = 'A' AND DELETE_SW='N' ";
			List values = new ArrayList();

			values.add(cargo.getTransactionCd());

			return findWhere(whereClause, values);
		}

		catch (Exception e) {
			Debug.println("Exception in BvClaimRecoveryDAO.findByCaseEdgTranCodeBeginDt", e);

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Finds posted RC or OS rows on one transaction date that have a BI_ISSUANCE_TRIGGER row with
	 * the same case, EDG and begin date (the trigger's PAYMENT_BEGIN_DT). Only the cargo's
	 * transaction date is read. Case, EDG and begin date come from the join alone, so rows of any
	 * case can be returned.
	 */
	public BvClaimRecoveryCargo[] findByCaseEdgTrCdTrDtBeginDt(final int maxRows, final BvClaimRecoveryCargo cargo) throws GenericRunTimeException {

		List params = new ArrayList();	
		List<BvClaimRecoveryCargo> resultList = new ArrayList<BvClaimRecoveryCargo>();
		try {
			
			StringBuffer sqlQuery = new StringBuffer();
			// SELECT * over the join puts the trigger table's columns into each row map as well as
			// the recovery columns.
			sqlQuery.append(" SELECT * FROM BV_CLAIM_RECOVERY b ");
			sqlQuery.append("INNER JOIN BI_ISSUANCE_TRIGGER a ON (b.case_num = a.case_num and b.edg_num = a.edg_num "); 
			sqlQuery.append("and b.begin_dt = a.payment_begin_dt) ");
			sqlQuery.append(" WHERE    transaction_cd in ('RC', 'OS')  and status_cd = 'PO' and current_ind = 'A' ");
			sqlQuery.append("and delete_sw = 'N'  and transaction_dt = ? and b.status_cd='PO' ");
			params.add(cargo.getTransactionDt());

			// The single transaction-date value binds to the only ? mark.
			SQLCommand command = this.getSqlCommandForUpdate(sqlQuery.toString(), params);
			Collection<Map<String, Object>> results = command.execute();
			
			// One populator and one mapper are built per call and shared by all rows, while each
			// row still gets its own new cargo.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			//Iterate through the result and convert it to a Collection of BvClaimRecoveryCargo
			for (Map<String, Object> result : results) {

				//Create a new claim recovery cargo to populate with the results of the query.
				BvClaimRecoveryCargo newCargo = new BvClaimRecoveryCargo();

				//Read the results into the new Cargo
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();

				//Add the Cargo to the result list
				resultList.add(newCargo);
			}
			BvClaimRecoveryCargo[] colrows = new BvClaimRecoveryCargo[resultList.size()];

			resultList.toArray(colrows);

			return colrows;
		}

		catch (Exception e) {
			Debug.println("Exception in BvClaimRecoveryDAO.findByCaseEdgTrCdTrDtBeginDt", e);

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds all of a case's posted, current, undeleted PY, RC, OS or RS rows with no date limit.
	 * findByCaseNumTransactionDt runs the same filter but adds a BETWEEN window.
	 */
	public BvClaimRecoveryCargo[] findByCaseNumTransactionCd(final int maxRows, final BvClaimRecoveryCargo params) throws GenericRunTimeException {

		String whereClause = null;

		try {
			whereClause = " CASE_NUM = " + params.getCaseNum() + " AND TRANSACTION_CD IN ('PY','RC','OS','RS') " + " AND CURRENT_IND = 'A' "
					+ " AND STATUS_CD = 'PO' " + " AND DELETE_SW = 'N' ";

			Map map = new HashMap();

			map.put("READY_WHERE_CLAUSE", whereClause);

			Collection<BvClaimRecoveryCargo> coll;

			coll = getAll(map);

			BvClaimRecoveryCargo[] colrows = new BvClaimRecoveryCargo[coll.size()];

			coll.toArray(colrows);

			return colrows;

		} catch (Exception e) {
			Debug.println("Exception in BvClaimRecoveryDAO.findByCaseNumTransactionCd", e);

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds a case's undeleted rows with the given sequence number.
	 */
	public BvClaimRecoveryCargo[] findByCaseNumberSeqNumber(final int maxRows, final BvClaimRecoveryCargo params) throws GenericRunTimeException {

		try {
			Map map = new HashMap();

			map.put("CASE_NUM", params.getCaseNum());

			map.put("SEQ_NUM", params.getSeqNum());

			map.put("DELETE_SW", "N");

			Collection<BvClaimRecoveryCargo> coll;

			coll = getAll(map);

			BvClaimRecoveryCargo[] colrows = new BvClaimRecoveryCargo[coll.size()];

			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			Debug.println("Exception in BvClaimRecoveryDAO.findByCaseNumberSeqNumber", e);

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds rows for several claims at once. The values from listValues(claimId) come first in the
	 * list, and marks is given their count to build the placeholders. The current indicator and
	 * delete switch are added after them so they bind to the two trailing ? marks.
	 */
	public BvClaimRecoveryCargo[] findByDeleteClaims(final int maxRows, final BvClaimRecoveryCargo params) throws GenericRunTimeException {

		String whereClause = null;

		try {
			List values = new ArrayList(listValues(params.getClaimId()));

			// With no ids the clause becomes IN (NULL), which SQL never treats as true. The query
			// then returns an empty array instead of failing on an empty IN list.
			whereClause = " CLAIM_ID IN (" + (values.isEmpty() ? "NULL" : marks(values.size())) + ") AND CURRENT_IND = ?  AND "
					+ "DELETE_SW = ?";

			values.add(params.getCurrentInd());
			values.add(params.getDeleteSw());

			return findWhere(whereClause, values);

		} catch (Exception e) {
			Debug.println("Exception in BvClaimRecoveryDAO.findByDeleteClaims", e);

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The cargo's claimErrorTypeCd is used as raw SQL: its text becomes a condition that is ANDed
	 * with the case filter. The caller builds that condition, for example "EDG_NUM = 5 OR EDG_NUM
	 * = 6".
	 */
	public BvClaimRecoveryCargo[] findByCaseEdgPayperiodsToDelete(final int maxRows, final BvClaimRecoveryCargo params) throws GenericRunTimeException {

		String clause = params.getClaimErrorTypeCd();

		String whereClause = null;

		try {
			// The parentheses keep an OR inside the caller's condition from escaping the case,
			// indicator, status and delete filters.
			whereClause = "CASE_NUM = " + params.getCaseNum() + " AND (" + clause + ") AND CURRENT_IND = ?"
					+ " AND STATUS_CD = ? AND DELETE_SW = ?";

			List values = new ArrayList();

			values.add(params.getCurrentInd());
			values.add(params.getStatusCd());
			values.add(params.getDeleteSw());

			return findWhere(whereClause, values);

		} catch (Exception e) {
			Debug.println("Exception in BvClaimRecoveryDAO.findByCaseEdgPayperiodsToDelete", e);

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds current, undeleted rows for a receipt record id, active rows first and then the
	 * highest sequence. It matches on RECEIPT_REC_ID, while findByLegacyPaymentNumber matches on
	 * PAYMENT_NUM.
	 */
	public BvClaimRecoveryCargo[] findByPaymentNumber(final int maxRows, final BvClaimRecoveryCargo params) throws GenericRunTimeException {

		try {
			Map map = new HashMap();

			map.put("RECEIPT_REC_ID", params.getReceiptRecId());

			map.put("CURRENT_IND", "A");

			map.put("DELETE_SW", "N");

			map.put("ORDER_BY_CLAUSE", " ORDER BY ACTIVE_SW DESC ,SEQ_NUM  DESC");

			Collection<BvClaimRecoveryCargo> coll;

			coll = getAll(map);

			BvClaimRecoveryCargo[] colrows = new BvClaimRecoveryCargo[coll.size()];

			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			Debug.println("Exception in BvClaimRecoveryDAO.findByPaymentNumber", e);

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Same filter and ordering as findByPaymentNumber, but the key is the cargo's PAYMENT_NUM.
	 */
	public BvClaimRecoveryCargo[] findByLegacyPaymentNumber(final int maxRows, final BvClaimRecoveryCargo params) throws GenericRunTimeException {

		try {
			Map map = new HashMap();

			map.put("PAYMENT_NUM", params.getPaymentNum());

			map.put("CURRENT_IND", "A");

			map.put("DELETE_SW", "N");

			map.put("ORDER_BY_CLAUSE", " ORDER BY ACTIVE_SW DESC ,SEQ_NUM  DESC");

			Collection<BvClaimRecoveryCargo> coll;

			coll = getAll(map);

			BvClaimRecoveryCargo[] colrows = new BvClaimRecoveryCargo[coll.size()];

			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			Debug.println("Exception in BvClaimRecoveryDAO.findByLegacyPaymentNumber", e);

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Lists an individual's OT or PY payment rows on a case. The inner select keeps only receipts
	 * of that case and individual with payment type OT or PY and a receipt transaction date
	 * between firstDay and lastDay, both included. The self-join on CLAIM_ID brings
	 * OUTSTANDING_BALANCE_AMT from the claim's current, undeleted row with ACTIVE_SW 'Y'. If a
	 * claim has several such rows, each payment row appears once per match.
	 */
	public BvClaimRecoveryCargo[] findByCaseIndvId(final int maxRows, final long caseNum, final long indvId, final Timestamp firstDay,
			final Timestamp lastDay) throws GenericRunTimeException {

		List params = new ArrayList();	
		List<BvClaimRecoveryCargo> resultList = new ArrayList<BvClaimRecoveryCargo>();
		try {
						
			StringBuffer sqlQuery = new StringBuffer();
			// Only seven columns are selected, so the other cargo properties are not set from this
			// query.
			sqlQuery.append("SELECT BLNC.OUTSTANDING_BALANCE_AMT, BCR.CLAIM_ID, BCR.Payment_Num, BCR.RECEIPT_REC_ID,  ");
			sqlQuery.append("BCR.Transaction_Dt, BCR.Transaction_Amt, BCR.Program_Cd ");
			sqlQuery.append("FROM BV_CLAIM_RECOVERY BCR ");
			sqlQuery.append("INNER JOIN BV_CLAIM_RECOVERY BLNC ON (BLNC.CLAIM_ID = BCR.CLAIM_ID)");
			sqlQuery.append(" WHERE BCR.CASE_NUM = ? ");
			sqlQuery.append("AND BCR.RECEIPT_REC_ID IN ");
			sqlQuery.append("(SELECT RECEIPT_REC_ID  FROM BV_CLAIM_PAYMENT_RECEIPT ");
			sqlQuery.append("WHERE CASE_NUM = BCR.CASE_NUM  ");
			sqlQuery.append("AND INDV_ID = ? AND PAYMENT_TYPE_CD IN ('OT', 'PY') ");
			sqlQuery.append("AND (TRANSACTION_DT BETWEEN ? AND ? )) ");
			sqlQuery.append(" AND BCR.TRANSACTION_CD IN ('OT', 'PY') AND BCR.DELETE_SW = 'N' AND BCR.CURRENT_IND = 'A' ");
			sqlQuery.append("AND BLNC.DELETE_SW = 'N' AND BLNC.CURRENT_IND = 'A'  AND BLNC.ACTIVE_SW = 'Y' ");
			sqlQuery.append("ORDER BY BCR.SEQ_NUM, BCR.TRANSACTION_DT");

			// These are added in the order of the ? marks: case number, individual id, then the
			// two date bounds.
			params.add(caseNum);
			params.add(indvId);
			params.add(firstDay);
			params.add(lastDay);

			SQLCommand command = this.getSqlCommandForUpdate(sqlQuery.toString(), params);
			Collection<Map<String, Object>> results = command.execute();
			
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			//Iterate through the result and convert it to a Collection of BvClaimRecoveryCargo
			for (Map<String, Object> result : results) {

				//Create a new claim recovery cargo to populate with the results of the query.
				BvClaimRecoveryCargo newCargo = new BvClaimRecoveryCargo();

				//Read the results into the new Cargo
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();

				//Add the Cargo to the result list
				resultList.add(newCargo);
			}
			BvClaimRecoveryCargo[] colrows = new BvClaimRecoveryCargo[resultList.size()];

			resultList.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			Debug.println("Exception in BvClaimRecoveryDAO.findByCaseIndvId", e);

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Uses the same self-join and balance lookup as findByCaseIndvId, keyed by one receipt record
	 * on the case and without the individual or date filter.
	 */
	public BvClaimRecoveryCargo[] findByCaseReceiptRecId(final int maxRows, final long caseNum, final String receiptRecId) throws GenericRunTimeException {

		try {

			List params = new ArrayList();	
			List<BvClaimRecoveryCargo> resultList = new ArrayList<BvClaimRecoveryCargo>();
			
			StringBuffer sqlQuery = new StringBuffer();
			sqlQuery.append("SELECT BLNC.OUTSTANDING_BALANCE_AMT, BCR.CLAIM_ID, BCR.Payment_Num, BCR.RECEIPT_REC_ID,  ");
			sqlQuery.append("BCR.Transaction_Dt, BCR.Transaction_Amt, BCR.Program_Cd ");
			sqlQuery.append("FROM BV_CLAIM_RECOVERY BCR ");
			sqlQuery.append("INNER JOIN BV_CLAIM_RECOVERY BLNC ON(BLNC.CLAIM_ID = BCR.CLAIM_ID)");
			sqlQuery.append(" WHERE BCR.CASE_NUM = ? ");
			sqlQuery.append("AND   BCR.RECEIPT_REC_ID = ?  ");			
			sqlQuery.append("AND BCR.TRANSACTION_CD IN ('OT', 'PY') AND BCR.DELETE_SW = 'N' AND BCR.CURRENT_IND = 'A' ");
			sqlQuery.append("AND BLNC.DELETE_SW = 'N' AND BLNC.CURRENT_IND = 'A'  AND BLNC.ACTIVE_SW = 'Y' ");
			sqlQuery.append("ORDER BY BCR.SEQ_NUM, BCR.TRANSACTION_DT");

			// Case number binds first and receipt record id second, matching the two ? marks.
			params.add(caseNum);
			params.add(receiptRecId);
			
			SQLCommand command = this.getSqlCommandForUpdate(sqlQuery.toString(), params);
			Collection<Map<String, Object>> results = command.execute();
			
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			//Iterate through the result and convert it to a Collection of BvClaimRecoveryCargo
			for (Map<String, Object> result : results) {

				//Create a new claim recovery cargo to populate with the results of the query.
				BvClaimRecoveryCargo newCargo = new BvClaimRecoveryCargo();

				//Read the results into the new Cargo
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();

				//Add the Cargo to the result list
				resultList.add(newCargo);
			}
			BvClaimRecoveryCargo[] colrows = new BvClaimRecoveryCargo[resultList.size()];

			resultList.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			Debug.println("Exception in BvClaimRecoveryDAO.findByCaseReceiptRecId", e);

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds BV_CLAIM_RECOVERY records for the given claim ID with CURRENT_IND
	 * in ('A', 'N'). Records without a RECEIPT_REC_ID are combined with
	 * records that have one, the latter joined to BV_CLAIM_PAYMENT_RECEIPT to
	 * select its RECEIPT_NUM.
	 */
	public BvClaimRecoveryCargo[] findByClaimActivity(final int maxRows, final BvClaimRecoveryCargo paramCargo) throws GenericRunTimeException {

		List params = new ArrayList();	
		List<BvClaimRecoveryCargo> resultList = new ArrayList<BvClaimRecoveryCargo>();
		try {
			
			StringBuffer sqlQuery = new StringBuffer();
			// The first branch aliases its columns without underscores, for example CLAIM_ID as
			// CLAIMID. A UNION takes its column names from the first SELECT, so these aliases
			// become the keys of every result row and the names the final ORDER BY must use.
			sqlQuery.append("SELECT  CLAIM_ID CLAIMID, " + "SEQ_NUM                 SEQNUM, " + "HISTORY_SEQ             HISTORYSEQ, "
					+ "CURRENT_IND             CURRENTIND, " + "CASE_NUM                CASENUM, "
					+ "OBJECT_CD               OBJECTCD, "
					+ "INDEX_CD                INDEXCD, "
					+ "PCA_CD                  PCACD, "
					+ "TYPE_OF_ASSISTANCE_CD   TYPEOFASSISTANCECD, "
					+ "TRANSACTION_DT          TRANSACTIONDT, "
					+ "TRANSACTION_AMT         TRANSACTIONAMT, "
					+ "STATUS_CD               STATUSCD, "
					+ "ADJUSTMENT_REASON_CD    ADJUSTMENTREASONCD, "
					+ "PAYMENT_METHOD_CD       PAYMENTMETHODCD, "
					+ "COUNTY_CD               COUNTYCD, "
					+ "OVER_COLLECTION_AMT     OVERCOLLECTIONAMT, "
					+ "OUTSTANDING_BALANCE_AMT OUTSTANDINGBALANCEAMT, "
					+ "FUNDING_SOURCE_CD       FUNDINGSOURCECD, "
					+ "TRANSACTION_CD          TRANSACTIONCD, "
					+ "CLAIM_ERROR_TYPE_CD     CLAIMERRORTYPECD, "
					+ "COLLECTION_SEQ_NUM      COLLECTIONSEQNUM, "
					+ "COLLECTION_CHECK_NUM    COLLECTIONCHECKNUM, "
					+ "RECEIPT_REC_ID          RECEIPTRECID, "
					+ "BENEFIT_NUM             BENEFITNUM, "
					+ "PROGRAM_CD              PROGRAMCD, "
					+ "ORIGINAL_SEQ_NUM        ORIGINALSEQNUM, "
					+ "CREATE_USER_ID          CREATEUSERID, "
					+ "CREATE_DT               CREATEDT, "
					+ "UNIQUE_TRANS_ID         UNIQUETRANSID, "
					+ "ARCHIVE_DT              ARCHIVEDT, "
					+ "BEGIN_DT                BEGINDT, "
					+ "EDG_NUM                 EDGNUM, "
					+ "DELETE_SW               DELETESW, "
					+ "ACTIVE_SW               ACTIVESW, "
					+ "APPROPRIATION_YEAR_DT   APPROPRIATIONYEARDT, "
					+ "SERVICE_REQ_SEQ_NUM     SERVICEREQSEQNUM, "
					+ "SSN                     SSN, "
					+ "CONVERSION_SW           CONVERSIONSW, "
					+ "PAYMENT_NUM             PAYMENTNUM, "
					+ "RECOVERY_METHOD         RECOVERYMETHOD, "
					+ "COMMENTS                COMMENTS ");
			
			sqlQuery.append("FROM BV_CLAIM_RECOVERY aa");
			sqlQuery.append(" WHERE CLAIM_ID = ?\tAND CURRENT_IND IN ('A','N') AND RECEIPT_REC_ID IS NULL ");
			// Parameters are added in placeholder order: claim id, optional recovery method, claim
			// id again, optional recovery method again. With a recovery method set the list holds
			// four values, and without one it holds two.
			params.add(paramCargo.getClaimId());

			// Filter by recovery method only when one is given on the cargo.
			if (paramCargo.getRecoveryMethod() != null) {

				sqlQuery.append(" AND RECOVERY_METHOD = ? ");
				params.add(paramCargo.getRecoveryMethod());
			}

			// The second branch lists the same columns in the same order but puts brp.RECEIPT_NUM
			// where the first branch has PAYMENT_NUM. For receipt-backed rows, the PAYMENTNUM key
			// therefore holds the receipt number. UNION ALL keeps every row from both branches.
			sqlQuery.append(" UNION ALL SELECT " + " rc.CLAIM_ID, " + "rc.SEQ_NUM, " + "rc.HISTORY_SEQ, " + "rc.CURRENT_IND, " + "rc.CASE_NUM, "
					+ "rc.OBJECT_CD, " + "rc.INDEX_CD, " + "rc.PCA_CD, " + "rc.TYPE_OF_ASSISTANCE_CD, " + "rc.TRANSACTION_DT, "
					+ "rc.TRANSACTION_AMT, " + "rc.STATUS_CD, " + "rc.ADJUSTMENT_REASON_CD, " + "rc.PAYMENT_METHOD_CD, " + "rc.COUNTY_CD, "
					+ "rc.OVER_COLLECTION_AMT, " + "rc.OUTSTANDING_BALANCE_AMT, " + "rc.FUNDING_SOURCE_CD, " + "rc.TRANSACTION_CD, "
					+ "rc.CLAIM_ERROR_TYPE_CD, " + "rc.COLLECTION_SEQ_NUM, " + "rc.COLLECTION_CHECK_NUM, " + "rc.RECEIPT_REC_ID, "
					+ "rc.BENEFIT_NUM, " + "rc.PROGRAM_CD, " + "rc.ORIGINAL_SEQ_NUM, " + "rc.CREATE_USER_ID, " + "rc.CREATE_DT, "
					+ "rc.UNIQUE_TRANS_ID, " + "rc.ARCHIVE_DT, " + "rc.BEGIN_DT, " + "rc.EDG_NUM, " + "rc.DELETE_SW, " + "rc.ACTIVE_SW, "
					+ "rc.APPROPRIATION_YEAR_DT, " + "rc.SERVICE_REQ_SEQ_NUM, " + "rc.SSN, " + "rc.CONVERSION_SW, " + "brp.RECEIPT_NUM, "
					+ "rc.RECOVERY_METHOD, " + "rc.COMMENTS "
					+ "FROM BV_CLAIM_RECOVERY rc INNER JOIN BV_CLAIM_PAYMENT_RECEIPT brp ON (brp.RECEIPT_REC_ID= rc.RECEIPT_REC_ID) ");
			sqlQuery.append("WHERE CLAIM_ID = ? AND CURRENT_IND IN ('A','N') AND rc.RECEIPT_REC_ID IS NOT NULL ");
			params.add(paramCargo.getClaimId());

			// The same null test has to guard both branches so that each optional value stays
			// paired with its own ? mark.
			if (paramCargo.getRecoveryMethod() != null) {

				sqlQuery.append(" AND rc.RECOVERY_METHOD = ? ");
				params.add(paramCargo.getRecoveryMethod());
			}

			// ACTIVESW DESC puts 'Y' rows first, followed by the newest transaction date and then
			// the highest sequence.
			sqlQuery.append(" ORDER BY ACTIVESW DESC, TRANSACTIONDT DESC, SEQNUM DESC ");

			SQLCommand command = this.getSqlCommandForUpdate(sqlQuery.toString(), params);
			Collection<Map<String, Object>> results = command.execute();
			
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			//Iterate through the result and convert it to a Collection of BvClaimRecoveryCargo
			for (Map<String, Object> result : results) {

				//Create a new claim recovery cargo to populate with the results of the query.
				BvClaimRecoveryCargo newCargo = new BvClaimRecoveryCargo();

				//Read the results into the new Cargo
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();

				//Add the Cargo to the result list
				resultList.add(newCargo);
			}
			BvClaimRecoveryCargo[] colrows = new BvClaimRecoveryCargo[resultList.size()];

			resultList.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			Debug.println("Exception in BvClaimRecoveryDAO.findByClaimActivity", e);

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds a claim's current, undeleted rows with transaction code NC.
	 */
	public BvClaimRecoveryCargo[] findByAuthNCRecovery(final int maxRows, final BvClaimRecoveryCargo params) throws GenericRunTimeException {

		try {
			Map map = new HashMap();

			map.put("CLAIM_ID", params.getClaimId());

			map.put("CURRENT_IND", "A");

			map.put("DELETE_SW", "N");

			map.put("TRANSACTION_CD", "NC");

			Collection<BvClaimRecoveryCargo> coll;

			coll = getAll(map);

			BvClaimRecoveryCargo[] colrows = new BvClaimRecoveryCargo[coll.size()];

			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			Debug.println("Exception in BvClaimRecoveryDAO.findByAuthNCRecovery", e);

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	// Find the case's recovery records, ordered by claim id and sequence number.
	public BvClaimRecoveryCargo[] findByCaseEdgOrderByClaimID(final int maxRows, final BvClaimRecoveryCargo params) throws GenericRunTimeException {

		String whereClause = null;
		try {
			// Uses the same filters as findByCaseEdg, but the case number is written as a quoted
			// literal. Rows are grouped by claim id, with ascending sequence inside each claim.
			whereClause = " CASE_NUM = '" + params.getCaseNum() + "'" + " AND TYPE_OF_ASSISTANCE_CD = ?"
					+ " AND CURRENT_IND = ?" + " AND STATUS_CD = ?" + " AND EDG_NUM = "
					+ params.getEdgNum() + "" + " AND DELETE_SW = 'N' AND TRANSACTION_CD IN ('RC','OS') "
					+ "ORDER BY CLAIM_ID, SEQ_NUM ASC";

			List values = new ArrayList();

			values.add(params.getTypeOfAssistanceCd());
			values.add(params.getCurrentInd());
			values.add(params.getStatusCd());

			return findWhere(whereClause, values);
		}

		catch (Exception e) {
			Debug.println("Exception in BvClaimRecoveryDAO.findByCaseEdgOrderByClaimID", e);

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds current, undeleted RC or OS rows at the bound indicator and status, across all cases,
	 * whose EDG_TRACE_ID is below the cargo's trace id and is not zero. With trace id 500, a row
	 * at 499 matches, while rows at 500 or 0 do not.
	 */
	public BvClaimRecoveryCargo[] findByDeletePendingPayments(final int maxRows, final BvClaimRecoveryCargo params) throws GenericRunTimeException {

		String whereClause = null;

		try {
			whereClause = " CURRENT_IND = ?" + " AND STATUS_CD = ?"
					+ " AND DELETE_SW = 'N' AND TRANSACTION_CD IN ('RC','OS')" + " AND EDG_TRACE_ID < " + params.getEdgTraceId()
					+ " AND EDG_TRACE_ID <> 0";

			List values = new ArrayList();

			values.add(params.getCurrentInd());
			values.add(params.getStatusCd());

			return findWhere(whereClause, values);

		} catch (Exception e) {
			Debug.println("Exception in BvClaimRecoveryDAO.findByDeletePendingPayments", e);

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Find all the claims, sort in descending order by creation date
	 */
	public BvClaimRecoveryCargo[] findByClaimId(final int maxRows, final BvClaimRecoveryCargo params) throws GenericRunTimeException {

		String whereClause = null;
		try {
			// Pending rows (STATUS_CD 'PE') are left out, along with rows that are not current or
			// are deleted.
			whereClause = " CLAIM_ID = ?" + " AND CURRENT_IND = 'A' AND DELETE_SW = 'N' AND STATUS_CD <> 'PE'"
					+ " ORDER BY CREATE_DT DESC";

			List values = new ArrayList();

			values.add(params.getClaimId());

			return findWhere(whereClause, values);

		}

		catch (Exception e) {
			Debug.println("Exception in BvClaimRecoveryDAO.findByClaimId", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Shared runner for the clause-based finders. It puts SELECT * FROM BV_CLAIM_RECOVERY WHERE in
	 * front of the clause, binds values to the ? marks in list order, and copies each result row
	 * map into a new cargo. The clause is appended unchanged, so it may end in an ORDER BY. For
	 * example, findByCaseEdg passes three ? marks and the list TOA, current indicator, status.
	 * Exceptions go back to the calling finder, which logs and wraps them.
	 */
	private BvClaimRecoveryCargo[] findWhere(final String whereClause, final List values) throws Exception {

		SQLCommand command = this.getSqlCommandForUpdate("SELECT * FROM BV_CLAIM_RECOVERY WHERE " + whereClause, values);
		Collection<Map<String, Object>> results = command.execute();

		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		cargoPopulator.setMapper(new CargoPropertyMapper());

		List<BvClaimRecoveryCargo> resultList = new ArrayList<BvClaimRecoveryCargo>();
		// Rows are copied in the order the query returns them, so an ORDER BY in the clause
		// carries through to the array.
		for (Map<String, Object> result : results) {
			BvClaimRecoveryCargo newCargo = new BvClaimRecoveryCargo();
			ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
			populator.execute();
			resultList.add(newCargo);
		}

		// A query with no rows gives a zero-length array rather than null.
		BvClaimRecoveryCargo[] colrows = new BvClaimRecoveryCargo[resultList.size()];
		resultList.toArray(colrows);

		return colrows;
	}

	/**
	 * Turns the collection that getAll returns for a column map into an array, the same steps the
	 * map-based finders repeat inline.
	 */
	private BvClaimRecoveryCargo[] getReturnCargo(Map<String, Object> map) throws CheckedApplicationException {

		Collection<BvClaimRecoveryCargo> coll;
		coll = getAll(map);

		BvClaimRecoveryCargo[] colrows = new BvClaimRecoveryCargo[coll.size()];
		coll.toArray(colrows);

		return colrows;
	}
	
	/**
	 * Finds the claim recovery records for the given case, program, status,
	 * delete switch and claim.
	 * @param maxRows
	 * @param cargo
	 * @return BvClaimRecoveryCargo
	 */
	
	public BvClaimRecoveryCargo[] findClosedClaim(final int maxRows, final BvClaimRecoveryCargo cargo)
	throws GenericRunTimeException
		{
		try {
		
			// The case number is written into the SQL as a quoted literal. Program, status, delete
			// switch and claim id bind in that order to the four ? marks.
			String whereClause =" CASE_NUM  = '" + cargo.getCaseNum() +"'" +
				                    " AND PROGRAM_CD = ?" +
				                    "  AND STATUS_CD = ?" +
				                    " AND DELETE_SW = ?" +
				                    " AND CLAIM_ID = ?";
		
		List values = new ArrayList();
		values.add(cargo.getProgramCd());
		values.add(cargo.getStatusCd());
		values.add(cargo.getDeleteSw());
		values.add(cargo.getClaimId());

		return findWhere(whereClause, values);
		} catch (Exception e) {
			Debug.println("Exception in BvClaimRecoveryDAO.getReturnCargo", e);
			throw new GenericRunTimeException(e.getMessage(), e);
	}
	
	}
	
	/**
	 * Returns the records of the passed CLAIM_ID with CURRENT_IND = 'A',
	 * DELETE_SW = 'N' and ACTIVE_SW = 'N'.
	 */
	public BvClaimRecoveryCargo[] findDeleteSwitchSequence(final int maxRows, final BvClaimRecoveryCargo params) throws GenericRunTimeException {

		String whereClause = null;
		try {
			// This is the same query as findActiveSwitchSequence except that it asks for ACTIVE_SW
			// 'N'.
			whereClause = "CLAIM_ID = ? AND CURRENT_IND = 'A' AND " + "DELETE_SW = 'N' AND ACTIVE_SW = 'N'";

			List values = new ArrayList();

			values.add(params.getClaimId());

			return findWhere(whereClause, values);

		} catch (Exception e) {
			Debug.println("Exception in BvClaimRecoveryDAO.findDeleteSwitchSequence", e);

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	
	/**
	 * Fetches the refund recovery records (over collection amount above zero)
	 * from BV_CLAIM_RECOVERY for the given case, program and claim.
	 */
	public BvClaimRecoveryCargo[] findRefundRecord(final int maxRows, final BvClaimRecoveryCargo cargo)
	throws GenericRunTimeException {
		try {
			
			// Unlike findClosedClaim, no status is checked. The delete switch is bound from the
			// cargo, and OVER_COLLECTION_AMT > 0.0 is fixed in the SQL, so a row with zero
			// overcollection is never returned.
			String whereClause = " CASE_NUM  = '" + cargo.getCaseNum() +"'" +
                    " AND PROGRAM_CD = ?" +
                    "  AND OVER_COLLECTION_AMT > 0.0" +			                  
                    " AND DELETE_SW = ?" +
                    " AND CLAIM_ID = ?";

			List values = new ArrayList();
			values.add(cargo.getProgramCd());
			values.add(cargo.getDeleteSw());
			values.add(cargo.getClaimId());

			return findWhere(whereClause, values);
		} catch (Exception e) {
			Debug.println("Exception in BvClaimRecoveryDAO.findRefundRecord", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Returns every row of the claim with no other entry in the map: no current-indicator,
	 * delete-switch or ordering key is passed.
	 */
	public BvClaimRecoveryCargo[] findByClaimIdTransactions(final int maxRows, final BvClaimRecoveryCargo params) throws GenericRunTimeException {

		try {
			Map map = new HashMap();

			map.put("CLAIM_ID", params.getClaimId());

			Collection<BvClaimRecoveryCargo> coll;

			coll = getAll(map);

			BvClaimRecoveryCargo[] colrows = new BvClaimRecoveryCargo[coll.size()];

			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			Debug.println("Exception in BvClaimRecoveryDAO.findByClaimIdTransactions", e);

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	
	/**
	 * Fetches the records with CURRENT_IND = 'R' from BV_CLAIM_RECOVERY for the
	 * given case, claim ids and type of assistance.
	 */
	public BvClaimRecoveryCargo[] findByCaseNumTOAUnauthClaimIds(final int maxRows, final long caseNum, final String claimIds, final String toa)
			throws GenericRunTimeException {
		try {
			List values = new ArrayList();

			// The claimIds text is placed inside CLAIM_ID IN ( ), so the caller passes a ready
			// comma-separated list. The case number is written in as text, and toa is the only
			// bound value.
			String whereClause = "CASE_NUM = " + caseNum + " AND CLAIM_ID IN ( " + claimIds + ")"
					+ " AND TYPE_OF_ASSISTANCE_CD = ?" +
					" AND CURRENT_IND = 'R' AND DELETE_SW = 'N'";

			values.add(toa);

			return findWhere(whereClause, values);
		} catch (Exception e) {
			Debug.println("Exception in BvClaimRecoveryDAO.findByCaseNumTOAUnauthClaimIds", e);

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
