/*
 * Reads and writes rows of the BV_CLAIM_RECOVERY table on top of the generated parent DAO and
 * returns the matches as arrays of BvClaimRecoveryCargo. Writes go through update, which inserts a
 * cargo whose collection sequence number is 0 and updates any other. Finders take one of four
 * routes: a column-keyed map handed to the inherited getAll; a where clause with ? marks run
 * through queryByWhereClause, where bindList can expand comma lists into placeholders; a complete
 * SQL statement whose rows are copied into cargos one by one; or the inherited findWhere with
 * bound values. On every route the bind values must be added in the same order as the ? marks in
 * the text. Most finders log a failure through Debug and rethrow it as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.BvClaimRecoveryCargo;
import gov.lanvotro.nextgen.common.dao.generated.BvClaimRecoveryGenDAO;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BvClaimRecoveryDAO extends BvClaimRecoveryGenDAO
{
	/**
	 * Runs the generated parent's set-up first. It then calls the inherited sequence with the
	 * COLLECTION_SEQ_NUM column and the BV_CLAIM_RECOVERY_1SQ sequence, so the pairing is
	 * registered on every instance before any update or add is called on it.
	 */
	public BvClaimRecoveryDAO()
	{
		super();
		sequence("COLLECTION_SEQ_NUM", "BV_CLAIM_RECOVERY_1SQ");
	}

	/**
	 * Stores the recovery: the recovery jobs hand a new recovery to the collection's update, so a
	 * recovery without a number (COLLECTION_SEQ_NUM 0) is inserted with the next number of
	 * BV_CLAIM_RECOVERY_1SQ.
	 */
	@Override
	public void update(BvClaimRecoveryCargo cargo) throws CheckedApplicationException
	{
		// A collection sequence number of 0 marks the insert case. A cargo holding 0 goes to add,
		// while one holding 57, or any other non-zero value including a negative one, is handed to
		// the generated update.
		if (cargo.getCollectionSeqNum() == 0)
		{
			add(cargo);
		}
		else
		{
			super.update(cargo);
		}
	}

	/**
	 * Find active BvClaimRecovery records given a ClaimId
	 *
	 * @return Array of BvClaimRecoveryCargo objects
	 */
	public BvClaimRecoveryCargo[] findActiveSwitchSequence(int maxRows, BvClaimRecoveryCargo params) throws GenericRunTimeException
		{
				String whereClause = null;
				try
				{
					ArrayList<Object> bindParams = new ArrayList<Object>();
					// Only the claim ID is bound; the current, delete and active flags are literal
					// text. The result is therefore the claim's current, undeleted rows with
					// ACTIVE_SW 'Y', in no stated order. findDeleteSwitchSequence runs the same
					// condition with ACTIVE_SW 'N'.
					whereClause = "CLAIM_ID = ? AND CURRENT_IND = 'A' AND "
									+ "DELETE_SW = 'N' AND ACTIVE_SW = 'Y'";
					bindParams.add(params.getClaimId());

					// queryByWhereClause prefixes the SELECT and binds bindParams in list order,
					// so the single claim ID fills the single ? above.
					return queryByWhereClause(whereClause, bindParams);
				}
				catch (Exception e)
				{
					// The exception and its stack go to the debug log first. It is then rethrown
					// as GenericRunTimeException carrying the original message and the original
					// exception as cause, a pair that most finders below repeat.
					Debug.println("Exception in BvClaimRecoveryDAO.findActiveSwitchSequence",e);
					throw new GenericRunTimeException(e.getMessage(), e);
				}
		}//end of findActiveSwitchSequence

	/**
	 * Find BvClaimRecovery records given a CaseNum
	 */
	public BvClaimRecoveryCargo[] findByCaseForBIRecoupment(int maxRows, BvClaimRecoveryCargo params) throws GenericRunTimeException
		{
					String whereClause = null;
					try
					{
						ArrayList<Object> bindParams = new ArrayList<Object>();
						// Five values are bound, in the order case, type of assistance, current
						// indicator, status and transaction code. The begin date is written into
						// the text by DateFormatter, so it takes no bind slot. BEGIN_DT <= that
						// date, together with ORDER BY BEGIN_DT DESC, puts first the row with the
						// latest begin date that is not after the cargo's begin date.
						whereClause = " CASE_NUM = ?"
										+ " AND TYPE_OF_ASSISTANCE_CD = ?"
										+ " AND CURRENT_IND = ? "
										+ "  AND STATUS_CD = ?"
										+ " AND TRANSACTION_CD = ?"
										+ " AND DELETE_SW='N' AND BEGIN_DT <= "
										+ DateFormatter.getDateForWhereClause(params.getBeginDt())
										+ " ORDER BY BEGIN_DT DESC";
						// These five adds must stay in the order of the ? marks above; swapping
						// two lines would compare two columns against each other's values.
						bindParams.add(params.getCaseNum());
						bindParams.add(params.getTypeOfAssistanceCd());
						bindParams.add(params.getCurrentInd());
						bindParams.add(params.getStatusCd());
						bindParams.add(params.getTransactionCd());

						return queryByWhereClause(whereClause, bindParams);
					}
					catch (Exception e)
					{
						Debug.println("Exception in BvClaimRecoveryDAO.findByCaseForBIRecoupment",e);
						throw new GenericRunTimeException(e.getMessage(), e);
					}
		}//end of findByCaseForBIRecoupment

	/**
	 * Find BvClaimRecovery records given a CaseNum
	 */
	public BvClaimRecoveryCargo[] findByCaseNumber(int maxRows, long caseNum , long edgnum, String claimid, long seqNum) throws GenericRunTimeException
	{
		try
		{
			// Each key is a column name and its value is the wanted value for the inherited
			// getAll. The four arguments are boxed from long or String, and DELETE_SW is fixed to
			// 'N' so deleted rows stay out.
			Map map = new HashMap();
			map.put("CASE_NUM", caseNum);
			map.put("EDG_NUM", edgnum);
			map.put("CLAIM_ID", claimid);
			map.put("SEQ_NUM", seqNum);
			map.put("DELETE_SW", "N");
			Collection<BvClaimRecoveryCargo> coll =  getAll(map);
			// Sizing the array to the collection lets toArray fill it in place, so no second array
			// is made. No matching rows give a zero-length array, not null.
			BvClaimRecoveryCargo[] colrows = new BvClaimRecoveryCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			Debug.println("Exception in BvClaimRecoveryDAO.findByCaseNumber",e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}//end of findByCaseNumber

	/**
	 * Find BvClaimRecovery records given a ClaimId
	 */
	public BvClaimRecoveryCargo[] findClaimsByClaimID( int maxRows , String ClaimID)
	throws GenericRunTimeException
	{
		try
		{
			// Only CLAIM_ID is set and there is no DELETE_SW entry, so rows of the claim in every
			// delete and current state come back. The overload that takes a cargo performs the
			// same lookup with the cargo's claim ID.
			Map map = new HashMap();
			map.put("CLAIM_ID", ClaimID);
			Collection<BvClaimRecoveryCargo> coll =  getAll(map);
			BvClaimRecoveryCargo[] colrows = new BvClaimRecoveryCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			Debug.println("Exception in BvClaimRecoveryDAO.findClaimsByClaimID",e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BvClaimRecoveryCargo[] findByCurIndStatCd(int maxRows , BvClaimRecoveryCargo params)
	throws GenericRunTimeException
	{
		try
		{
			// Claim, current indicator and status come from the cargo, while DELETE_SW is fixed to
			// 'N'.
			Map map = new HashMap();
			map.put("CLAIM_ID", params.getClaimId());
			map.put("CURRENT_IND", params.getCurrentInd());
			map.put("STATUS_CD", params.getStatusCd());
			map.put("DELETE_SW", "N");
			// The ORDER_BY_CLAUSE entry carries the ordering text. ACTIVE_SW DESC places 'Y' rows
			// before 'N' rows because 'Y' sorts after 'N'. Within each group the highest SEQ_NUM
			// comes first, for example Y/12, Y/9, N/15.
			map.put("ORDER_BY_CLAUSE", " ORDER BY ACTIVE_SW DESC ,SEQ_NUM DESC");
			Collection<BvClaimRecoveryCargo> coll =  getAll(map);
			BvClaimRecoveryCargo[] colrows = new BvClaimRecoveryCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			Debug.println("Exception in BvClaimRecoveryDAO.findByCurIndStatCd",e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BvClaimRecoveryCargo[] findByDeleteCaseNumber(int maxRows, BvClaimRecoveryCargo params) throws GenericRunTimeException
	{
		String whereClause = null;
		try
		{
			 ArrayList<Object> bindParams = new ArrayList<Object>();
			 // The case number is added before bindList runs because CASE_NUM's ? comes first in
			 // the text. bindList then appends one value per listed EDG number, and the last three
			 // adds fill the marks that follow the IN list.
			 bindParams.add(params.getCaseNum());
			 // ClaimErrorTypeCd is read here as a comma list of EDG numbers. For example, 101,102
			 // becomes EDG_NUM IN (?,?) with the strings 101 and 102 bound. A null list binds a
			 // single null, and in SQL EDG_NUM IN (NULL) matches no row.
			 whereClause = " CASE_NUM = ?"
					+ " AND EDG_NUM IN (" + bindList(params.getClaimErrorTypeCd(), bindParams)
					+ ") AND CURRENT_IND = ?"
					+ " AND STATUS_CD = ?"
					+ " AND DELETE_SW = ?";
			 bindParams.add(params.getCurrentInd());
			 bindParams.add(params.getStatusCd());
			 bindParams.add(params.getDeleteSw());

				return queryByWhereClause(whereClause, bindParams);
		}
		catch (Exception e)
		{
			Debug.println("Exception in BvClaimRecoveryDAO.findByDeleteCaseNumber",e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}//end of findByDeleteCaseNumber(int,BvClaimRecoveryCargo)

	public BvClaimRecoveryCargo[] findByClaimNumber(int maxRows, BvClaimRecoveryCargo params)
								throws GenericRunTimeException
	{
		try
		{
			// Same lookup as findByCurIndStatCd without the status criterion. Undeleted rows with
			// ACTIVE_SW 'Y' come first, each group ordered from the highest SEQ_NUM down.
			Map map = new HashMap();
			map.put("CLAIM_ID", params.getClaimId());
			map.put("CURRENT_IND", params.getCurrentInd());
			map.put("DELETE_SW", "N");
			map.put("ORDER_BY_CLAUSE", "ORDER BY ACTIVE_SW DESC ,SEQ_NUM DESC");
			Collection<BvClaimRecoveryCargo> coll =  getAll(map);
			BvClaimRecoveryCargo[] colrows = new BvClaimRecoveryCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			Debug.println("Exception in BvClaimRecoveryDAO.findByClaimNumber",e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}//end of findByClaimNumber(int,BvClaimRecoveryCargo)

	public BvClaimRecoveryCargo[] findByCaseNumReceiptRecId(int maxRows, BvClaimRecoveryCargo params)
	throws GenericRunTimeException
	{
		try
		{
			// Matches the cargo's case number and receipt record ID among undeleted rows in any
			// current state. The ordering is the same as in findByCurIndStatCd: active rows first,
			// then the highest SEQ_NUM.
			Map map = new HashMap();
			map.put("CASE_NUM", params.getCaseNum());
			map.put("RECEIPT_REC_ID", params.getReceiptRecId());
			map.put("DELETE_SW", "N");
			map.put("ORDER_BY_CLAUSE", " ORDER BY ACTIVE_SW DESC ,SEQ_NUM DESC");
			Collection<BvClaimRecoveryCargo> coll =  getAll(map);
			BvClaimRecoveryCargo[] colrows = new BvClaimRecoveryCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			Debug.println("Exception in BvClaimRecoveryDAO.findByCaseNumReceiptRecId",e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}// end of findByCaseNumReceiptRecId()

	/**
	 * Find BvClaimRecovery records given a BvClaimRecoveryCargo
	 */
	public BvClaimRecoveryCargo[] findByClaimIdToAuthorize(int maxRows, BvClaimRecoveryCargo params) throws GenericRunTimeException
		{
			String whereClause = null;
			try
			{
					ArrayList<Object> bindParams = new ArrayList<Object>();
					// Claim ID and current indicator are bound. The three transaction codes NC, RD
					// and RU and the delete flag are literals, so only two values are added below.
					whereClause = " CLAIM_ID = ?"
							+ " AND CURRENT_IND = ?"
							+ " AND TRANSACTION_CD IN ('NC','RD','RU') AND DELETE_SW = 'N'";
					bindParams.add(params.getClaimId());
					bindParams.add(params.getCurrentInd());

					return queryByWhereClause(whereClause, bindParams);
			}
			catch (Exception e)
			{
					Debug.println("Exception in BvClaimRecoveryDAO.findByClaimIdToAuthorize",e);
					throw new GenericRunTimeException(e.getMessage(), e);
			}
		}// end of findByClaimIdToAuthorize()


	/**
	 * Find BvClaimRecovery records given a BvClaimRecoveryCargo
	 */
	public BvClaimRecoveryCargo[] findByCaseEdgClaim(int maxRows, BvClaimRecoveryCargo params)
		throws GenericRunTimeException
	{
		try
		{
			// All six criteria come from the cargo, and no DELETE_SW entry is set, so deleted rows
			// that match are returned as well.
			Map map = new HashMap();
			map.put("CLAIM_ID", params.getClaimId());
			map.put("CASE_NUM", params.getCaseNum());
			map.put("EDG_NUM", params.getEdgNum());
			map.put("CURRENT_IND", params.getCurrentInd());
			map.put("TYPE_OF_ASSISTANCE_CD", params.getTypeOfAssistanceCd());
			map.put("STATUS_CD", params.getStatusCd());

			Collection<BvClaimRecoveryCargo> coll =  getAll(map);
			BvClaimRecoveryCargo[] colrows = new BvClaimRecoveryCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			Debug.println("Exception in BvClaimRecoveryDAO.findByCaseEdgClaim",e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}//end of findByCaseEdgClaim(int,BvClaimRecoveryCargo)




	/**
	 * Find BvClaimRecovery records given a BvClaimRecoveryCargo
	 */
	public BvClaimRecoveryCargo[] findMaxHistorySequence(int maxRows, BvClaimRecoveryCargo params)
								throws GenericRunTimeException
	{
			String whereClause = null;

				try
				{
					ArrayList<Object> bindParams = new ArrayList<Object>();
					// The ORDER BY sits at the end of the where text; this works because
					// queryByWhereClause places the text directly after WHERE. Rows sort active
					// first, then latest TRANSACTION_DT, then highest SEQ_NUM, so element 0 is the
					// newest active row of the claim whenever the claim has one.
					whereClause = " CLAIM_ID = ?"
							+ " AND CURRENT_IND = 'A'"
							+ " AND  DELETE_SW = 'N' ORDER BY ACTIVE_SW DESC ,TRANSACTION_DT DESC ,SEQ_NUM DESC";
					bindParams.add(params.getClaimId());

					return queryByWhereClause(whereClause, bindParams);
				}
				catch (Exception e)
				{
					Debug.println("Exception in BvClaimRecoveryDAO.findMaxHistorySequence",e);
					throw new GenericRunTimeException(e.getMessage(), e);
				}
	}//end of findMaxHistorySequence(int,BvClaimRecoveryCargo)

	public BvClaimRecoveryCargo[] findByReceiptNumber(int maxRows, BvClaimRecoveryCargo params)
							throws GenericRunTimeException
	{
		try
		{
			Map map = new HashMap();
			// Matches every undeleted row of the receipt record in any current state; no ordering
			// is requested.
			map.put("RECEIPT_REC_ID", params.getReceiptRecId());
			map.put("DELETE_SW", "N");

			Collection<BvClaimRecoveryCargo> coll =  getAll(map);
			BvClaimRecoveryCargo[] colrows = new BvClaimRecoveryCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			Debug.println("Exception in BvClaimRecoveryDAO.findByReceiptNumber",e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}//end of findByReceiptNumber(BvClaimRecoveryCargo)

	public BvClaimRecoveryCargo[] findEdbcTriggerRecords(int maxRows, BvClaimRecoveryCargo params)
		throws GenericRunTimeException
	{
		try
		{
			// Current indicator, transaction code and status are fixed to 'A', 'RC' and 'PE'; only
			// the claim ID comes from the cargo. There is no DELETE_SW entry, so deleted rows can
			// match.
			Map map = new HashMap();
			map.put("CLAIM_ID", params.getClaimId());
			map.put("CURRENT_IND", "A");
			map.put("TRANSACTION_CD", "RC");
			map.put("STATUS_CD", "PE");

			Collection<BvClaimRecoveryCargo> coll =  getAll(map);
			BvClaimRecoveryCargo[] colrows = new BvClaimRecoveryCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			Debug.println("Exception in BvClaimRecoveryDAO.findEdbcTriggerRecords",e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Find BvClaimRecovery records given a BvClaimRecoveryCargo
	 */
	public BvClaimRecoveryCargo[] findByCaseEdg(int maxRows, BvClaimRecoveryCargo params) throws GenericRunTimeException
		{
			String whereClause = null;
				try
				{
					ArrayList<Object> bindParams = new ArrayList<Object>();
					// Five values are bound, in the order case, type of assistance, current
					// indicator, status and EDG number. The delete flag and the RC/OS transaction
					// codes are literals. findByCaseEdgOrderByClaimID runs the same condition with
					// a fixed ordering.
					whereClause = " CASE_NUM = ?"
						+ " AND TYPE_OF_ASSISTANCE_CD = ?"
						+ " AND CURRENT_IND = ?"
						+ " AND  STATUS_CD = ?"
						+ " AND EDG_NUM = ?"
						+ " AND DELETE_SW = 'N' AND TRANSACTION_CD in ('RC','OS')";
					bindParams.add(params.getCaseNum());
					bindParams.add(params.getTypeOfAssistanceCd());
					bindParams.add(params.getCurrentInd());
					bindParams.add(params.getStatusCd());
					bindParams.add(params.getEdgNum());

					return queryByWhereClause(whereClause, bindParams);
				}
				catch (Exception e)
				{
					Debug.println("Exception in BvClaimRecoveryDAO.findByCaseEdg",e);
					throw new GenericRunTimeException(e.getMessage(), e);
				}
		}// end of findByCaseEdg()

	/**
	 * Find BvClaimRecovery records given a ReceiptNumber,SeqNumber
	 */
	public BvClaimRecoveryCargo[] findByReceiptNumberSeqNumber(int maxRows, BvClaimRecoveryCargo params)
			throws GenericRunTimeException
	{
		try
		{
			Map map = new HashMap();
			// Receipt record ID and SEQ_NUM together, among undeleted rows only.
			map.put("RECEIPT_REC_ID", params.getReceiptRecId());
			map.put("SEQ_NUM", params.getSeqNum());
			map.put("DELETE_SW", "N");

			Collection<BvClaimRecoveryCargo> coll =  getAll(map);
			BvClaimRecoveryCargo[] colrows = new BvClaimRecoveryCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			Debug.println("Exception in BvClaimRecoveryDAO.findByReceiptNumberSeqNumber",e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}//end of findByReceiptNumberSeqNumber(BvClaimRecoveryCargo)

	public BvClaimRecoveryCargo[] findByClaimIdTransactionDt(int maxRows, String claimId,String statusCd,String transactionCd,Timestamp asOfDate,Timestamp transactionDt)
	throws GenericRunTimeException
	{
		String whereClause = null;
		try
		{
		ArrayList<Object> bindParams = new ArrayList<Object>();
		// The window runs from transactionDt up to asOfDate, with both ends included. If
		// transactionDt is later than asOfDate, no row can match. Both dates are written into the
		// text by DateFormatter, so only claim, status and transaction code are bound, in that
		// order.
		whereClause = " CLAIM_ID = ?"
				+ " AND CURRENT_IND = 'A'"
						+ " AND STATUS_CD = ?"
						+ " AND  TRANSACTION_CD = ?"
				+  " AND TRANSACTION_DT >= " +
		DateFormatter.getDateForWhereClause(transactionDt) + "" +
				" AND TRANSACTION_DT <= " +
						DateFormatter.getDateForWhereClause(asOfDate) + "" ;
		bindParams.add(claimId);
		bindParams.add(statusCd);
		bindParams.add(transactionCd);

					return queryByWhereClause(whereClause, bindParams);
		}
		catch (Exception e)
		{
			Debug.println("Exception in BvClaimRecoveryDAO.findByClaimIdTransactionDt",e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}//end of findByClaimIdTransactionDt


/**
 * Find BvClaimRecovery records given a CaseNum.
 */
public BvClaimRecoveryCargo[] findByTANFClaimsDirectPayments(int maxRows, BvClaimRecoveryCargo params) throws GenericRunTimeException
	{
		String whereClause = null;
				try
				{
					// The whole condition, including the case number, is built as text and passed
					// under the READY_WHERE_CLAUSE key, so no value is bound. Program, type of
					// assistance, the three transaction codes, current indicator, status and
					// delete flag are fixed. The transaction date must equal the cargo's date in
					// the form DateFormatter renders.
					whereClause = " CASE_NUM = " + params.getCaseNum()
									+ " AND PROGRAM_CD = 'TF' "
									+ " AND TYPE_OF_ASSISTANCE_CD = 'TP01' "
									+ " AND TRANSACTION_CD IN ('PY','RV','OT') "
									+ " AND CURRENT_IND = 'A' "
									+ " AND STATUS_CD = 'PO' "
									+ " AND DELETE_SW = 'N' " +
									" AND TRANSACTION_DT = "
									+ DateFormatter.getDateForWhereClause(params.getTransactionDt());

					Map map = new HashMap();
					map.put("READY_WHERE_CLAUSE", whereClause);
					Collection<BvClaimRecoveryCargo> coll =  getAll(map);
					BvClaimRecoveryCargo[] colrows = new BvClaimRecoveryCargo[coll.size()];
					coll.toArray(colrows);
					return colrows;
				}
				catch (Exception e)
				{
					Debug.println("Exception in BvClaimRecoveryDAO.findByTANFClaimsDirectPayments",e);
					throw new GenericRunTimeException(e.getMessage(), e);
				}
	}


public BvClaimRecoveryCargo[] findByCaseNumTransactionDt(int maxRows, long caseNum,Timestamp startDate,Timestamp endDate)
throws GenericRunTimeException
{
	String whereClause = null;

	try
	{
		// BETWEEN includes both startDate and endDate; if startDate is after endDate nothing
		// matches. The case number and both dates are part of the text, and the leading tab is
		// only whitespace.
		whereClause ="\tCASE_NUM = " +  caseNum+ " AND TRANSACTION_CD IN ('PY','RC','OS','RS') "
						+ " AND CURRENT_IND = 'A' "
						+ " AND STATUS_CD = 'PO' "
						+ " AND DELETE_SW = 'N' "
						+ " AND TRANSACTION_DT BETWEEN "
						+ DateFormatter.getDateForWhereClause(startDate) + " AND "
						+ DateFormatter.getDateForWhereClause(endDate) ;

		// The finished condition travels under READY_WHERE_CLAUSE, the same key
		// findByTANFClaimsDirectPayments uses, instead of column entries.
		Map map = new HashMap();
		map.put("READY_WHERE_CLAUSE", whereClause);
		Collection<BvClaimRecoveryCargo> coll =  getAll(map);
		BvClaimRecoveryCargo[] colrows = new BvClaimRecoveryCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
	catch (Exception e)
	{
		Debug.println("Exception in BvClaimRecoveryDAO.findByCaseNumTransactionDt",e);
		throw new GenericRunTimeException(e.getMessage(), e);
	}

}

public BvClaimRecoveryCargo[] findByClaimIdTransactionDt(int maxRows, String claimId,
		Timestamp startDate, Timestamp endDate) throws GenericRunTimeException
{
	String whereClause = null;

	try
	{
		ArrayList<Object> bindParams = new ArrayList<Object>();
		// Same four transaction codes, posted status and date window as
		// findByCaseNumTransactionDt, but keyed on the claim ID. The claim ID is the only bound
		// value, because both dates are inlined.
		whereClause = " CLAIM_ID = ?"
				+ " AND TRANSACTION_CD IN ('PY','RC','OS','RS') "
						+ " AND CURRENT_IND = 'A' "
						+ " AND STATUS_CD = 'PO' "
						+ " AND DELETE_SW = 'N' "
						+ " AND TRANSACTION_DT BETWEEN "
						+ DateFormatter.getDateForWhereClause(startDate) + " AND "
						+ DateFormatter.getDateForWhereClause(endDate) ;
		bindParams.add(claimId);

		return queryByWhereClause(whereClause, bindParams);
	}
	catch (Exception e)
	{
		Debug.println("Exception in BvClaimRecoveryDAO.findByClaimIdTransactionDt",e);
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}


public BvClaimRecoveryCargo[] findByCaseEdgTranCodeBeginDt(int maxRows,
		BvClaimRecoveryCargo cargo)
		throws GenericRunTimeException
{
	String whereClause = null;
	try
	{
		ArrayList<Object> bindParams = new ArrayList<Object>();
		// The three values are added before the text is built. Their order (case, EDG, transaction
		// code) must follow the ? marks, while the begin and transaction dates are inlined and
		// take no bind slot.
		bindParams.add(cargo.getCaseNum());
		bindParams.add(cargo.getEdgNum());
		bindParams.add(cargo.getTransactionCd());
		whereClause =
				"CASE_NUM = ? AND EDG_NUM = ?"
						+ " AND BEGIN_DT = " + DateFormatter.getDateForWhereClause(cargo.getBeginDt())
						+ " AND TRANSACTION_CD = ? "
						+ " AND TRANSACTION_DT = " +	DateFormatter.getDateForWhereClause(cargo.getTransactionDt())
					+" AND STATUS_CD='PO' ";

		// The current and delete filters are appended after the dated condition; because they are
		// joined by AND, their place in the text does not change which rows match.
		whereClause = whereClause + " AND CURRENT_IND = 'A' AND DELETE_SW='N' ";

		return queryByWhereClause(whereClause, bindParams);
	}
	catch (Exception e)
	{
		Debug.println("Exception in BvClaimRecoveryDAO.findByCaseEdgTranCodeBeginDt", e);
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}

/**
 * Finds posted RC/OS recoveries that match issuance triggers on case, EDG and begin date
 * for the cargo's transaction date.
 */
public BvClaimRecoveryCargo[] findByCaseEdgTrCdTrDtBeginDt(int maxRows,
		BvClaimRecoveryCargo cargo)
		throws GenericRunTimeException
{
	ArrayList<Object> params = new ArrayList<Object>();
	ArrayList<BvClaimRecoveryCargo> resultList = new ArrayList<BvClaimRecoveryCargo>();
	try
	{
		StringBuffer sqlQuery = new StringBuffer();

		// Joins each recovery to the issuance-trigger rows of the same case and EDG number whose
		// payment begin date equals the recovery's begin date. A recovery that matches two trigger
		// rows therefore comes back twice. The transaction date is the only ? in the text, and its
		// value is added next.
		sqlQuery.append( " SELECT * FROM BV_CLAIM_RECOVERY b, BI_ISSUANCE_TRIGGER a   WHERE  b.case_num = a.case_num and b.edg_num = a.edg_num  and b.begin_dt = a.payment_begin_dt  and transaction_cd in ('RC', 'OS')  and status_cd = 'PO' and current_ind = 'A' and delete_sw = 'N'  and transaction_dt = ? and b.status_cd='PO' ");
		params.add(cargo.getTransactionDt());

		SQLCommand command = getSqlCommandForUpdate(sqlQuery.toString(),
				params);
		// SELECT * returns the columns of both joined tables in each row map. Each map is copied
		// into a fresh cargo through the CargoPropertyMapper in the loop below.
		Collection<Map<String, Object>> results = command.execute();
		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		cargoPopulator.setMapper(new CargoPropertyMapper());
        for (Map<String,Object> result : results)
        {
        	BvClaimRecoveryCargo newCargo = new BvClaimRecoveryCargo();
            ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
            populator.execute();
            resultList.add(newCargo);
        }
		BvClaimRecoveryCargo[] colrows = new BvClaimRecoveryCargo[resultList.size()];
		resultList.toArray(colrows);
		return colrows;
	}
	catch (Exception e)
	{
		Debug.println("Exception in BvClaimRecoveryDAO.findByCaseEdgTrCdTrDtBeginDt", e);
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}

public BvClaimRecoveryCargo[] findByCaseNumTransactionCd(int maxRows,BvClaimRecoveryCargo params)
throws GenericRunTimeException
{
	String whereClause = null;

	try
	{
		// Same posted, current, undeleted set of four transaction codes as
		// findByCaseNumTransactionDt, but with no date window, so all such rows of the case come
		// back.
		whereClause =" CASE_NUM = " +  params.getCaseNum()+ " AND TRANSACTION_CD IN ('PY','RC','OS','RS') "
						+ " AND CURRENT_IND = 'A' "
						+ " AND STATUS_CD = 'PO' "
						+ " AND DELETE_SW = 'N' ";

		Map map = new HashMap();
		map.put("READY_WHERE_CLAUSE", whereClause);
		Collection<BvClaimRecoveryCargo> coll =  getAll(map);
		BvClaimRecoveryCargo[] colrows = new BvClaimRecoveryCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
	catch (Exception e)
	{
		Debug.println("Exception in BvClaimRecoveryDAO.findByCaseNumTransactionCd",e);
		throw new GenericRunTimeException(e.getMessage(), e);
	}

}
/**
 * Find BvClaimRecovery records given a BVClaimRecoveryCargo
 */
public BvClaimRecoveryCargo[] findByCaseNumberSeqNumber(int maxRows, BvClaimRecoveryCargo params) throws GenericRunTimeException
	{
			try
			{
					Map map = new HashMap();
					// Case number plus SEQ_NUM among undeleted rows.
					map.put("CASE_NUM", params.getCaseNum());
					map.put("SEQ_NUM", params.getSeqNum());
					map.put("DELETE_SW", "N");
					Collection<BvClaimRecoveryCargo> coll =  getAll(map);
					BvClaimRecoveryCargo[] colrows = new BvClaimRecoveryCargo[coll.size()];
					coll.toArray(colrows);
					return colrows;
			}
			catch (Exception e)
			{
					Debug.println("Exception in BvClaimRecoveryDAO.findByCaseNumberSeqNumber",e);
					throw new GenericRunTimeException(e.getMessage(), e);
			}
	}// end of findByCaseNumberSeqNumber()

/**
 * Find BvClaimRecovery records given a BVClaimRecoveryCargo
 */
public BvClaimRecoveryCargo[] findByDeleteClaims(int maxRows, BvClaimRecoveryCargo params) throws GenericRunTimeException
	{
		String whereClause = null;
				try
				{
					ArrayList<Object> bindParams = new ArrayList<Object>();
					// The claim ID is turned into text and passed to bindList, which splits it on
					// commas. A single ID gives IN (?), and a text such as 11,12 would give IN
					// (?,?). Each item is bound as a string, followed by the current indicator and
					// then the delete flag.
					whereClause = " CLAIM_ID IN (" + bindList(String.valueOf(params.getClaimId()), bindParams)
							+ ") AND CURRENT_IND = ?"
							+ "  AND DELETE_SW = ?";
					bindParams.add(params.getCurrentInd());
					bindParams.add(params.getDeleteSw());

					return queryByWhereClause(whereClause, bindParams);
				}
				catch (Exception e)
				{
					Debug.println("Exception in BvClaimRecoveryDAO.findByDeleteClaims",e);
					throw new GenericRunTimeException(e.getMessage(), e);
				}
	}// end of findByDeleteClaims()

/**
 * The cargo's ClaimErrorTypeCd carries a ready-made condition on the pay periods.
 */
public BvClaimRecoveryCargo[] findByCaseEdgPayperiodsToDelete(int maxRows, BvClaimRecoveryCargo params)
	throws GenericRunTimeException
{
	// ClaimErrorTypeCd is read here as a ready-made SQL condition, not as an error type code.
	String clause =  params.getClaimErrorTypeCd();
	String whereClause = null;
		try
		{
			ArrayList<Object> bindParams = new ArrayList<Object>();
			bindParams.add(params.getCaseNum());
			// The caller's condition is placed inside parentheses so that an OR in it stays
			// grouped: X OR Y yields CASE_NUM = ? AND (X OR Y) AND CURRENT_IND = ?. It must carry
			// no ? marks of its own, because the four bound values (case, current indicator,
			// status, delete flag) exactly fill the four marks around it.
			whereClause = "CASE_NUM = ? AND ("+clause+") AND CURRENT_IND = ?"
						+" AND STATUS_CD = ?"
						+" AND DELETE_SW = ?";
			bindParams.add(params.getCurrentInd());
			bindParams.add(params.getStatusCd());
			bindParams.add(params.getDeleteSw());

			return queryByWhereClause(whereClause, bindParams);
		}
		catch (Exception e)
		{
			Debug.println("Exception in BvClaimRecoveryDAO.findByCaseEdgPayperiodsToDelete",e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
}


	/**
	 * Find BvClaimRecovery records given a Payment Number
	 */
	public BvClaimRecoveryCargo[] findByPaymentNumber(int maxRows, BvClaimRecoveryCargo params)
								throws GenericRunTimeException
	{
		try
		{
			Map map = new HashMap();
			// Keyed on the cargo's receipt record ID, restricted to current 'A' and undeleted
			// rows. The ordering puts active rows first, then the highest SEQ_NUM.
			map.put("RECEIPT_REC_ID", params.getReceiptRecId());
			map.put("CURRENT_IND", "A");
			map.put("DELETE_SW", "N");
			map.put("ORDER_BY_CLAUSE", " ORDER BY ACTIVE_SW DESC ,SEQ_NUM  DESC");
			Collection<BvClaimRecoveryCargo> coll =  getAll(map);
			BvClaimRecoveryCargo[] colrows = new BvClaimRecoveryCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			Debug.println("Exception in BvClaimRecoveryDAO.findByPaymentNumber",e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}//end of findByPaymentNumber

  /**
   * Find BvClaimRecovery records given a LegacyPayment Number
   */
  public BvClaimRecoveryCargo[] findByLegacyPaymentNumber(int maxRows, BvClaimRecoveryCargo params) throws GenericRunTimeException
  {
    try
    {
      Map map = new HashMap();
      // Same shape and ordering as findByPaymentNumber, but matched on PAYMENT_NUM.
      map.put("PAYMENT_NUM", params.getPaymentNum());
      map.put("CURRENT_IND", "A");
      map.put("DELETE_SW", "N");
      map.put("ORDER_BY_CLAUSE", " ORDER BY ACTIVE_SW DESC ,SEQ_NUM  DESC");
      Collection<BvClaimRecoveryCargo> coll =  getAll(map);
      BvClaimRecoveryCargo[] colrows = new BvClaimRecoveryCargo[coll.size()];
      coll.toArray(colrows);
      return colrows;
    }
    catch (Exception e)
    {
      Debug.println("Exception in BvClaimRecoveryDAO.findByLegacyPaymentNumber",e);
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }//end of findByLegacyPaymentNumber

/**
 * This method is used for retrieving the outstanding balance amount and receiptrecid .
 * @throws GenericRunTimeException
 */
public BvClaimRecoveryCargo[] findByCaseIndvId(int maxRows, long caseNum,
                                               long indvId, Timestamp firstDay, Timestamp lastDay)
  throws GenericRunTimeException
{
  ArrayList<Object> params = new ArrayList<Object>();
  ArrayList<BvClaimRecoveryCargo> resultList = new ArrayList<BvClaimRecoveryCargo>();
  try
  {
    StringBuffer sqlQuery = new StringBuffer();
    // BV_CLAIM_RECOVERY is joined to itself. BCR supplies the payment rows, and BLNC supplies the
    // claim's active current row, from which only OUTSTANDING_BALANCE_AMT is taken. Each output
    // row pairs one BCR row with each qualifying BLNC row of the same claim.
    sqlQuery.append("SELECT BLNC.OUTSTANDING_BALANCE_AMT, BCR.CLAIM_ID, "
                    + "BCR.Payment_Num, BCR.RECEIPT_REC_ID,  BCR.Transaction_Dt, BCR.Transaction_Amt, "
                    + "BCR.Program_Cd FROM BV_CLAIM_RECOVERY BCR, BV_CLAIM_RECOVERY BLNC"
    );
  // The subquery limits BCR to receipts of the same case for the individual indvId whose receipt
  // transaction date lies from firstDay through lastDay inclusive. The four values are added below
  // in the order case, individual, first day, last day, matching the ? marks.
  sqlQuery.append(" WHERE BCR.CASE_NUM = ? AND BCR.RECEIPT_REC_ID IN (SELECT RECEIPT_REC_ID " +
      " FROM BV_CLAIM_PAYMENT_RECEIPT WHERE CASE_NUM = BCR.CASE_NUM " +
      " AND INDV_ID = ? AND PAYMENT_TYPE_CD IN ('OT', 'PY') AND (TRANSACTION_DT BETWEEN ? AND ? )) " +
      " AND BCR.TRANSACTION_CD IN ('OT', 'PY') AND BCR.DELETE_SW = 'N' AND BCR.CURRENT_IND = 'A' AND " +
      "BLNC.CLAIM_ID = BCR.CLAIM_ID AND BLNC.DELETE_SW = 'N' AND BLNC.CURRENT_IND = 'A'  " +
      "AND BLNC.ACTIVE_SW = 'Y' ORDER BY BCR.SEQ_NUM, BCR.TRANSACTION_DT");

       params.add(caseNum);
  params.add(indvId);
  params.add(firstDay);
  params.add(lastDay);
  SQLCommand command = getSqlCommandForUpdate(sqlQuery.toString(),params);
  Collection<Map<String, Object>> results = command.execute();
  DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
  cargoPopulator.setMapper(new CargoPropertyMapper());
  for (Map<String, Object> result : results)
  {
    // Only the seven selected columns reach the cargo; its other fields keep the values of a newly
    // built BvClaimRecoveryCargo.
    BvClaimRecoveryCargo newCargo = new BvClaimRecoveryCargo();
    ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
    populator.execute();
    resultList.add(newCargo);
  }
  BvClaimRecoveryCargo[] colrows = new BvClaimRecoveryCargo[resultList.size()];
  resultList.toArray(colrows);
  return colrows;
}
catch (Exception e)
{
  Debug.println("Exception in BvClaimRecoveryDAO.findByCaseIndvId", e);
  throw new GenericRunTimeException(e.getMessage(), e);
}
}

public BvClaimRecoveryCargo[] findByCaseReceiptRecId(int maxRows,
		long caseNum, String receiptRecId) throws GenericRunTimeException
{
ArrayList<Object> params = new ArrayList<Object>();
ArrayList<BvClaimRecoveryCargo> resultList = new ArrayList<BvClaimRecoveryCargo>();
try
{
	StringBuffer sqlQuery = new StringBuffer();
	// Same self-join and column list as findByCaseIndvId, but BCR is tied to one receipt record ID
	// instead of the receipt subquery. The bound values are the case number, then the receipt ID.
	sqlQuery.append("SELECT BLNC.OUTSTANDING_BALANCE_AMT, BCR.CLAIM_ID, "
	                + "BCR.Payment_Num, BCR.RECEIPT_REC_ID,  BCR.Transaction_Dt, BCR.Transaction_Amt, "
	                + "BCR.Program_Cd FROM BV_CLAIM_RECOVERY BCR, BV_CLAIM_RECOVERY BLNC");
	sqlQuery.append(" WHERE BCR.CASE_NUM = ? AND " +
			"  BCR.RECEIPT_REC_ID = ?  " +
			"AND BCR.TRANSACTION_CD IN ('OT', 'PY') AND BCR.DELETE_SW = 'N' AND BCR.CURRENT_IND = 'A' AND " +
			"BLNC.CLAIM_ID = BCR.CLAIM_ID AND BLNC.DELETE_SW = 'N' AND BLNC.CURRENT_IND = 'A'  " +
			"AND BLNC.ACTIVE_SW = 'Y' ORDER BY BCR.SEQ_NUM, BCR.TRANSACTION_DT");

	params.add(caseNum);
	params.add(receiptRecId);

	SQLCommand command = getSqlCommandForUpdate(sqlQuery.toString(),params);
	Collection<Map<String, Object>> results = command.execute();
	DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	cargoPopulator.setMapper(new CargoPropertyMapper());
	for (Map<String, Object> result : results)
	{
	BvClaimRecoveryCargo newCargo = new BvClaimRecoveryCargo();
	ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
	populator.execute();
	resultList.add(newCargo);
	}
	BvClaimRecoveryCargo[] colrows = new BvClaimRecoveryCargo[resultList.size()];
	resultList.toArray(colrows);
	return colrows;
}
catch (Exception e)
{
	Debug.println("Exception in BvClaimRecoveryDAO.findByCaseReceiptRecId", e);
	throw new GenericRunTimeException(e.getMessage(), e);
}
}

	/**
	 * Find BvClaimRecovery records given a ClaimID
	 */
	public BvClaimRecoveryCargo[] findByClaimActivity(int maxRows, BvClaimRecoveryCargo paramCargo) throws GenericRunTimeException
	{		 
		StringBuffer sqlQuery = new StringBuffer();

		ArrayList<Object> params = new ArrayList<Object>();		
        ArrayList<BvClaimRecoveryCargo> resultList = new ArrayList<BvClaimRecoveryCargo>();
		
		try
		{
			// The first branch takes the claim's rows with current indicator 'A' or 'N' that have
			// no receipt record. The aliases it gives (CLAIMID, SEQNUM and so on) become the
			// column names of the whole union.
			sqlQuery.append("SELECT"+ 
					"  CLAIM_ID CLAIMID," + 
					" SEQ_NUM                 SEQNUM," + 
					" HISTORY_SEQ             HISTORYSEQ," + 
					" CURRENT_IND             CURRENTIND," + 
					" CASE_NUM                CASENUM," + 
					" OBJECT_CD               OBJECTCD," + 
					" INDEX_CD                INDEXCD," + 
					" PCA_CD                  PCACD," + 
					" TYPE_OF_ASSISTANCE_CD   TYPEOFASSISTANCECD," + 
					" TRANSACTION_DT          TRANSACTIONDT," + 
					" TRANSACTION_AMT         TRANSACTIONAMT," + 
					" STATUS_CD               STATUSCD," + 
					" ADJUSTMENT_REASON_CD    ADJUSTMENTREASONCD," + 
					" PAYMENT_METHOD_CD       PAYMENTMETHODCD," + 
					" COUNTY_CD               COUNTYCD," + 
					" OVER_COLLECTION_AMT     OVERCOLLECTIONAMT," + 
					" OUTSTANDING_BALANCE_AMT OUTSTANDINGBALANCEAMT," + 
					" FUNDING_SOURCE_CD       FUNDINGSOURCECD," + 
					" TRANSACTION_CD          TRANSACTIONCD," + 
					" CLAIM_ERROR_TYPE_CD     CLAIMERRORTYPECD," + 
					" COLLECTION_SEQ_NUM      COLLECTIONSEQNUM," + 
					" COLLECTION_CHECK_NUM    COLLECTIONCHECKNUM," + 
					" RECEIPT_REC_ID          RECEIPTRECID," + 
					" BENEFIT_NUM             BENEFITNUM," + 
					" PROGRAM_CD              PROGRAMCD," + 
					" ORIGINAL_SEQ_NUM        ORIGINALSEQNUM," + 
					" CREATE_USER_ID          CREATEUSERID," + 
					" CREATE_DT               CREATEDT," + 
					" UNIQUE_TRANS_ID         UNIQUETRANSID," + 
					" ARCHIVE_DT              ARCHIVEDT," + 
					" BEGIN_DT                BEGINDT," + 
					" EDG_NUM                 EDGNUM," +  
					" DELETE_SW               DELETESW," +  
					" ACTIVE_SW               ACTIVESW," + 
					" APPROPRIATION_YEAR_DT   APPROPRIATIONYEARDT," + 
					" SERVICE_REQ_SEQ_NUM     SERVICEREQSEQNUM," + 
					" SSN                     SSN," + 
					" CONVERSION_SW           CONVERSIONSW," + 
					" PAYMENT_NUM             PAYMENTNUM,"
					+ " RECOVERY_METHOD         RECOVERYMETHOD,"
					+" COMMENTS                COMMENTS" + 
					" FROM BV_CLAIM_RECOVERY aa");
			sqlQuery.append(" WHERE CLAIM_ID = ?\tAND CURRENT_IND IN ('A','N') AND RECEIPT_REC_ID IS NULL ");
			
		    params.add( paramCargo.getClaimId());
		    
		    // The recovery method filter is optional. When the method is null, neither branch adds
		    // the condition or a bind value, which keeps the values in step with the marks.
		    if(paramCargo.getRecoveryMethod() != null){			 
			 sqlQuery.append(" AND RECOVERY_METHOD = ? ");
			 params.add(paramCargo.getRecoveryMethod());
		    }
			
			 
			// UNION ALL keeps duplicate rows and pairs columns by position, not by name. A column
			// added to either branch therefore needs a counterpart at the same place in the other.
			sqlQuery.append(" UNION ALL ");
								
			// The second branch takes rows that have a receipt record and joins the payment
			// receipt table on RECEIPT_REC_ID to select RECEIPT_NUM. A recovery whose receipt ID
			// has no row in that table drops out of this inner join.
			sqlQuery.append("SELECT "+
					" rc.CLAIM_ID, rc.SEQ_NUM, rc.HISTORY_SEQ, rc.CURRENT_IND, rc.CASE_NUM, rc.OBJECT_CD, rc.INDEX_CD, rc.PCA_CD,"+
					" rc.TYPE_OF_ASSISTANCE_CD, rc.TRANSACTION_DT, rc.TRANSACTION_AMT, rc.STATUS_CD, rc.ADJUSTMENT_REASON_CD,"+
					" rc.PAYMENT_METHOD_CD, rc.COUNTY_CD, rc.OVER_COLLECTION_AMT, rc.OUTSTANDING_BALANCE_AMT, rc.FUNDING_SOURCE_CD,"+
					" rc.TRANSACTION_CD, rc.CLAIM_ERROR_TYPE_CD, rc.COLLECTION_SEQ_NUM, rc.COLLECTION_CHECK_NUM, rc.RECEIPT_REC_ID,"+
					" rc.BENEFIT_NUM, rc.PROGRAM_CD, rc.ORIGINAL_SEQ_NUM, rc.CREATE_USER_ID, rc.CREATE_DT, rc.UNIQUE_TRANS_ID,"+
					" rc.ARCHIVE_DT, rc.BEGIN_DT, rc.EDG_NUM, rc.DELETE_SW, rc.ACTIVE_SW, rc.APPROPRIATION_YEAR_DT,"+
					" rc.SERVICE_REQ_SEQ_NUM, rc.SSN, rc.CONVERSION_SW, rc.RECOVERY_METHOD, rc.COMMENTS, brp.RECEIPT_NUM"+
					" FROM BV_CLAIM_RECOVERY rc, BV_CLAIM_PAYMENT_RECEIPT brp"+
					" WHERE CLAIM_ID = ? AND CURRENT_IND IN ('A','N') AND rc.RECEIPT_REC_ID IS NOT NULL AND brp.RECEIPT_REC_ID= rc.RECEIPT_REC_ID") ;
									
			// The claim ID is bound a second time because each branch has its own ? for it. The
			// full bind order is claim, optional method, claim, optional method.
			params.add( paramCargo.getClaimId());
			
		    if(paramCargo.getRecoveryMethod() != null){			 
			 sqlQuery.append(" AND rc.RECOVERY_METHOD = ? ");
			 params.add(paramCargo.getRecoveryMethod());
		    }					
			
			// The ORDER BY applies to the whole union and has to use the first branch's alias
			// SEQNUM, since the union's columns carry those names.
			sqlQuery.append(" ORDER BY SEQNUM DESC ");
			
			SQLCommand command = getSqlCommandForUpdate(sqlQuery.toString(),params);
		  	Collection<Map<String, Object>> results = command.execute();
		  	// One populator is built per call and shared by all rows; each row map still fills its
		  	// own new cargo.
		  	DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		  	cargoPopulator.setMapper(new CargoPropertyMapper());
		  for (Map<String,Object> result : results)
		  {
		    BvClaimRecoveryCargo newCargo = new BvClaimRecoveryCargo();
		    ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
		    populator.execute();
		    resultList.add(newCargo);
		  }
		  BvClaimRecoveryCargo[] colrows = new BvClaimRecoveryCargo[resultList.size()];
		  resultList.toArray(colrows);
		
		  return colrows;
		}
		catch (Exception e)
		{
			Debug.println("Exception in BvClaimRecoveryDAO.findByClaimActivity",e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}// end of findByClaimActivity()	
	
	public BvClaimRecoveryCargo[] findByAuthNCRecovery(int maxRows, BvClaimRecoveryCargo params)
	throws GenericRunTimeException
{
	try
	{
		// Current, undeleted rows of the claim with transaction code NC. Every such row is
		// returned, so an empty array means the claim has none.
		Map map = new HashMap();
		map.put("CLAIM_ID", params.getClaimId());
		map.put("CURRENT_IND", "A");
		map.put("DELETE_SW", "N");
		map.put("TRANSACTION_CD", "NC");
		Collection<BvClaimRecoveryCargo> coll =  getAll(map);
		BvClaimRecoveryCargo[] colrows = new BvClaimRecoveryCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
	catch (Exception e)
	{
		Debug.println("Exception in BvClaimRecoveryDAO.findByAuthNCRecovery",e);
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}

  /**
   * Find BvClaimRecovery records given a CaseNum, EdgNum, CurrentInd, StatusCd,
   * TypeOfAssistanceCd
   */
  public BvClaimRecoveryCargo[] findByCaseEdgOrderByClaimID(int maxRows, BvClaimRecoveryCargo params)
      throws GenericRunTimeException
  {
    String whereClause = null;
    try
    {
      ArrayList<Object> bindParams = new ArrayList<Object>();
      // Same condition and bind order as findByCaseEdg. The ordering groups rows by claim and
      // lists each claim's rows from the lowest SEQ_NUM up.
      whereClause = " CASE_NUM = ?"
          + " AND TYPE_OF_ASSISTANCE_CD = ?"
          + " AND CURRENT_IND = ?"
          + " AND STATUS_CD = ?"
          + " AND EDG_NUM = ?"
          + " AND DELETE_SW = 'N' AND TRANSACTION_CD IN" +
          " ('RC','OS') ORDER BY CLAIM_ID, SEQ_NUM ASC";
      bindParams.add(params.getCaseNum());
      bindParams.add(params.getTypeOfAssistanceCd());
      bindParams.add(params.getCurrentInd());
      bindParams.add(params.getStatusCd());
      bindParams.add(params.getEdgNum());

      return queryByWhereClause(whereClause, bindParams);
    }
    catch (Exception e)
    {
      Debug.println(
          "Exception in BvClaimRecoveryDAO.findByCaseEdgOrderByClaimID", e);
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  } //findByCaseEdgOrderByClaimID

  public BvClaimRecoveryCargo[] findByDeletePendingPayments(int maxRows, BvClaimRecoveryCargo params)
      throws GenericRunTimeException
  {
    String whereClause = null;
    try
    {
      ArrayList<Object> bindParams = new ArrayList<Object>();
      // No case or claim narrows this query. It covers every current, undeleted RC or OS row of
      // the given status whose EDG_TRACE_ID is below the cargo's value, leaving out trace ID 0.
      // With a cargo value of 500, rows traced 1 to 499 match, while rows traced 0 or 500 do not.
      whereClause = " CURRENT_IND = ?"
          + " AND STATUS_CD = ?"
          + " AND DELETE_SW = 'N' AND TRANSACTION_CD IN ('RC','OS')" + " AND EDG_TRACE_ID < ?"
          + " AND EDG_TRACE_ID != 0";
      bindParams.add(params.getCurrentInd());
      bindParams.add(params.getStatusCd());
      bindParams.add(params.getEdgTraceId());

      return queryByWhereClause(whereClause, bindParams);
    }
    catch (Exception e)
    {
      Debug.println("Exception in BvClaimRecoveryDAO.findByDeletePendingPayments", e);
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Retrieves the active records for the given ClaimId, newest first.
   *
   * @param  maxRows max rows
   * @param  params BvClaimRecoveryCargo Cargo
   * @return Array of BvClaimRecoveryCargo objects
   */
   public BvClaimRecoveryCargo[] findByClaimId(int maxRows, BvClaimRecoveryCargo params)
   throws GenericRunTimeException
   {
       String whereClause = null;
       try
       {
           ArrayList<Object> bindParams = new ArrayList<Object>();
           // Only the claim ID is bound, so element 0 is the most recently created active,
           // current, undeleted row of the claim.
           whereClause = " CLAIM_ID = ?"
                   + " AND CURRENT_IND = 'A' AND DELETE_SW = 'N' AND ACTIVE_SW = 'Y' "+" ORDER BY CREATE_DT DESC";
           bindParams.add(params.getClaimId());

           return queryByWhereClause(whereClause, bindParams);
       }
       catch (Exception e)
       {
           Debug.println("Exception in BvClaimRecoveryDAO.findByClaimId",e);
           throw new GenericRunTimeException(e.getMessage(), e);
       }
   }

	/**
	 * Find BvClaimRecovery records given a CaseNum
	 */
	public BvClaimRecoveryCargo[] findByCaseNumberVal(int maxRows, BvClaimRecoveryCargo cargo)
		throws GenericRunTimeException
	{
		try
		{
			Map map = new HashMap();
			// CASE_NUM is the only key, so every row of the case comes back, including deleted and
			// non-current ones.
			map.put("CASE_NUM", cargo.getCaseNum());


			Collection<BvClaimRecoveryCargo> coll =  getAll(map);
			BvClaimRecoveryCargo[] colrows = new BvClaimRecoveryCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			Debug.println("Exception in BvClaimRecoveryDAO.findByCaseNumberVal",e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Find active FS records in open or pending status for the given CaseNum
	 */
    public BvClaimRecoveryCargo[] findByCaseNumberValFS(int maxRows, BvClaimRecoveryCargo cargo) throws GenericRunTimeException {
        
        String whereClause = null;
        try
        {
            // The case number is written into the text, and the whole condition goes under
            // READY_WHERE_CLAUSE. Program FS and the two statuses OP and PE are fixed.
            whereClause = " CASE_NUM =" +cargo.getCaseNum() + " AND CURRENT_IND='A' and DELETE_SW='N' and PROGRAM_CD='FS' and STATUS_CD in ('OP','PE')"; 

            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);
            Collection<BvClaimRecoveryCargo> coll =  getAll(map);
            BvClaimRecoveryCargo[] colrows = new BvClaimRecoveryCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        }
        catch (Exception e)
        {
            Debug.println("Exception in BvClaimRecoveryDAO.findByCaseNumberValFS",e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
            
 }


	/**
	 * @param map query criteria
	 * @return Array of BvClaimRecoveryCargo objects
	 */
	private BvClaimRecoveryCargo[] getReturnCargo(Map<String, Object> map)
			throws CheckedApplicationException
	{
		// Turns the inherited getAll result into an array sized to it, the same steps the
		// map-based finders repeat inline. The checked exception is passed on to the caller
		// unchanged.
		Collection<BvClaimRecoveryCargo> coll = getAll(map);
		BvClaimRecoveryCargo[] colrows = new BvClaimRecoveryCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * @param whereClause condition with ? placeholders
	 * @param bindParams values for the placeholders, in order
	 * @return Array of BvClaimRecoveryCargo objects
	 */
	private BvClaimRecoveryCargo[] queryByWhereClause(String whereClause, ArrayList<Object> bindParams)
			throws Exception
	{
		// The caller's text follows WHERE directly, so it may end with an ORDER BY. bindParams
		// must hold exactly one value per ? in that text, in order.
		SQLCommand command = getSqlCommandForUpdate("SELECT * FROM BV_CLAIM_RECOVERY WHERE " + whereClause, bindParams);
		Collection<Map<String, Object>> results = command.execute();
		// One populator with the CargoPropertyMapper is built per call and reused for every row.
		// Each row map fills a new cargo, so no cargo object is shared between rows.
		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		cargoPopulator.setMapper(new CargoPropertyMapper());
		ArrayList<BvClaimRecoveryCargo> resultList = new ArrayList<BvClaimRecoveryCargo>();
		for (Map<String, Object> result : results)
		{
			BvClaimRecoveryCargo newCargo = new BvClaimRecoveryCargo();
			ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
			populator.execute();
			resultList.add(newCargo);
		}
		BvClaimRecoveryCargo[] colrows = new BvClaimRecoveryCargo[resultList.size()];
		resultList.toArray(colrows);
		return colrows;
	}

	/**
	 * Adds each value of a comma separated list to bindParams and
	 * returns the matching placeholders.
	 */
	private static String bindList(String values, ArrayList<Object> bindParams)
	{
		// A null list still yields one placeholder, bound to null, so the IN (...) around it
		// remains valid SQL; since IN (NULL) is never true, it matches no row.
		if (values == null)
		{
			bindParams.add(null);
			return "?";
		}
		StringBuilder marks = new StringBuilder();
		for (String value : values.split(","))
		{
			// Each comma-separated item is trimmed and then loses at most one leading and one
			// trailing single quote. So both 'A1','B2' and A1, B2 produce ?,? with A1 and B2 added
			// to bindParams.
			String item = value.trim();
			if (item.startsWith("'"))
			{
				item = item.substring(1);
			}
			if (item.endsWith("'"))
			{
				item = item.substring(0, item.length() - 1);
			}
			// A comma goes in front of every mark after the first, so n items give n marks joined
			// by n-1 commas.
			if (marks.length() > 0)
			{
				marks.append(",");
			}
			marks.append("?");
			// Items are bound as strings even when they hold numbers. They are appended to the
			// caller's list at the moment bindList is called, which is why callers add the values
			// of earlier marks first.
			bindParams.add(item);
		}
		return marks.toString();
	}
	
	public BvClaimRecoveryCargo[] findClosedClaim(int maxRows, BvClaimRecoveryCargo cargo)
	throws GenericRunTimeException
	{
	try
	{
		// All five values come from the cargo, in the order case, program, status, delete flag,
		// claim. Status and delete flag are whatever the caller sets; this method fixes neither.
		String whereClause = " CASE_NUM  = ?"
					+ " AND PROGRAM_CD = ?"
					+ " " + " AND STATUS_CD = ?"
					+ " AND DELETE_SW = ?"
					+ " AND CLAIM_ID = ?";
		ArrayList<Object> bindParams = new ArrayList<Object>();
		bindParams.add(cargo.getCaseNum());
		bindParams.add(cargo.getProgramCd());
		bindParams.add(cargo.getStatusCd());
		bindParams.add(cargo.getDeleteSw());
		bindParams.add(cargo.getClaimId());

		return queryByWhereClause(whereClause, bindParams);
	}
	catch (Exception e)
	{
		Debug.println("Exception in BvClaimRecoveryDAO.findClosedClaim",e );
		throw new GenericRunTimeException(e.getMessage(), e);
	}
	}//end findClosedClaim

  /**
   * Return BvClaimRecovery Cargo Object Array for the given claimId
   */
  public BvClaimRecoveryCargo[] findClaimsByClaimID(int maxRows, BvClaimRecoveryCargo params)
  throws GenericRunTimeException
  {
    StringBuffer sqlQuery = new StringBuffer();
    try {
        // Same claim-only map lookup as the String overload, with no delete or current filter.
        Map map = new HashMap();
        map.put("CLAIM_ID", params.getClaimId());

        Collection<BvClaimRecoveryCargo> coll = getAll(map);
        BvClaimRecoveryCargo[] colrows = new BvClaimRecoveryCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
      
    }
    catch (CheckedApplicationException e) {
          Debug.println("Exception in BvClaimRecoveryDAO.findClaimsByClaimID",e);
          throw new GenericRunTimeException(e.getMessage(), e);
    } catch (Exception e) {
      Debug.println("Exception in BvClaimRecoveryDAO.findClaimsByClaimID",e);
      throw new GenericRunTimeException(e.getMessage(), e);
    }

  }// end of findClaimsByClaimID()

	/**
	 * Find BvClaimRecovery records given a BvClaimRecoveryCargo
	 */
	public BvClaimRecoveryCargo[] findDeleteSwitchSequence(int maxRows, BvClaimRecoveryCargo params) throws GenericRunTimeException
		{
				String whereClause = null;
				try
				{
					ArrayList<Object> bindParams = new ArrayList<Object>();
					// Counterpart of findActiveSwitchSequence: current, undeleted rows of the
					// claim whose ACTIVE_SW is 'N'.
					whereClause = "CLAIM_ID = ? AND CURRENT_IND = 'A' AND "
									+ "DELETE_SW = 'N' AND ACTIVE_SW = 'N'";
					bindParams.add(params.getClaimId());

					return queryByWhereClause(whereClause, bindParams);
				}
				catch (Exception e)
				{
					Debug.println("Exception in BvClaimRecoveryDAO.findDeleteSwitchSequence",e);
					throw new GenericRunTimeException(e.getMessage(), e);
				}
		}// end of findDeleteSwitchSequence

             
  /**
   * to find BvClaimRecoveryCargo records where over_collection_amount is greater than 0
   *
   * @param maxRows
   * @param cargo
   * @return Array of BvClaimRecoveryCargo objects
   * @throws GenericRunTimeException
   */
  public BvClaimRecoveryCargo[] findRefundRecord(int maxRows, BvClaimRecoveryCargo cargo) throws GenericRunTimeException
  {
  try
  {
    // The over-collection amount must be above zero. There is no CURRENT_IND condition, so rows in
    // any current state qualify. Values are bound in the order case, program, delete flag, claim.
    String whereClause = " CASE_NUM  = ?"
                + " AND PROGRAM_CD = ?"
                + " "
                + " AND OVER_COLLECTION_AMT > 0.0"
                + " AND DELETE_SW = ?"
                + " AND CLAIM_ID = ?";
    ArrayList<Object> bindParams = new ArrayList<Object>();
    bindParams.add(cargo.getCaseNum());
    bindParams.add(cargo.getProgramCd());
    bindParams.add(cargo.getDeleteSw());
    bindParams.add(cargo.getClaimId());

    return queryByWhereClause(whereClause, bindParams);
  }
  catch (Exception e)
  {
    Debug.println("Exception in BvClaimRecoveryDAO.findRefundRecord",e );
    throw new GenericRunTimeException(e.getMessage(), e);
  }
  } // findRefundRecord

  /**
   * Find BvClaimRecovery records given a CaseNum
   */
  public BvClaimRecoveryCargo[] findClaimByCaseNum(int maxRows, long caseNum, String programCd)
  throws GenericRunTimeException 
  {
    String whereClause = null;
      try 
      {
        // Only current, undeleted rows of the program with a positive outstanding balance match; a
        // row at 0 or below is left out. Bind order is case number, then program code.
        whereClause = " CASE_NUM = ? AND CURRENT_IND='A' AND DELETE_SW='N' AND PROGRAM_CD = ? " +" AND OUTSTANDING_BALANCE_AMT > 0";
        ArrayList<Object> bindParams = new ArrayList<Object>();
        bindParams.add(caseNum);
        bindParams.add(programCd);
          return queryByWhereClause(whereClause, bindParams);
      }
      catch (Exception e)
      {
        Debug.println("Exception in BvClaimRecoveryDAO.findClaimByCaseNum",e);
        throw new GenericRunTimeException(e.getMessage(), e);
      }
  }
  
  public BvClaimRecoveryCargo[] findByListOfClaimId(int maxRows, long[] claimIds)
  		throws GenericRunTimeException
  {
  	// An empty array returns at once, since no query with an empty IN () could be built. A null
  	// array throws NullPointerException here.
  	if (claimIds.length == 0)
  	{
  		return new BvClaimRecoveryCargo[0];
  	}
  	StringBuilder claimIdList = new StringBuilder();
      for(long claimId : claimIds)
      {
  		// Each ID is written into the text followed by a comma, so for {5, 9} the builder holds
  		// 5,9, with a trailing comma, and the next step removes that last comma to leave 5,9.
  		claimIdList.append(claimId + ",");
      }
      claimIdList.setLength(claimIdList.length() - 1);
  
      String whereClause = null;
      try
      {
  		// The IDs are text, not bound values. Rows are grouped by claim, and within each claim the
  		// newest CREATE_DT comes first.
  		whereClause = " CLAIM_ID IN (" + claimIdList + ") AND DELETE_SW = 'N' ORDER BY CLAIM_ID, CREATE_DT DESC ";
          
          Map map = new HashMap();
          map.put("READY_WHERE_CLAUSE", whereClause);
          Collection<BvClaimRecoveryCargo> coll =  getAll(map);
          BvClaimRecoveryCargo[] colrows = new BvClaimRecoveryCargo[coll.size()];
          coll.toArray(colrows);
          return colrows;
      }
      catch (Exception e)
      {
          Debug.println("Exception in BvClaimRecoveryDAO.findByListOfClaimId",e);
          throw new GenericRunTimeException(e.getMessage(), e);
      }
  
  }
  
  public BvClaimRecoveryCargo[] findByClaimIdOrderByUpdateDt(int maxRows, BvClaimRecoveryCargo params)
	throws GenericRunTimeException
{
  
	String whereClause = null;
	
	try
	{
      		ArrayList<Object> bindParams = new ArrayList<Object>();
      		// Undeleted rows of the claim in any current state, most recently updated first.
      		whereClause = " CLAIM_ID = ?" + " AND DELETE_SW = 'N' " +" ORDER BY UPDATE_DT DESC";
      		bindParams.add(params.getClaimId());
    	
      		BvClaimRecoveryCargo[] colrows = queryByWhereClause(whereClause, bindParams);
      		
		return colrows;
	}
	catch (Exception e)
	{
      		Debug.println("Exception in BvClaimRecoveryDAO.findByClaimIdOrderByUpdateDt",e);
      		throw new GenericRunTimeException(e.getMessage(), e);
	}
	
}//findByClaimIdOrderByUpdateDt

/**
 *
 * get all different transactions for claim id
 */
public BvClaimRecoveryCargo[] findByClaimIdTransactions(int maxRows, BvClaimRecoveryCargo params)
        throws GenericRunTimeException
{
   try
   {
       // The claim ID is the only key, so deleted and non-current rows are included.
       Map map = new HashMap();
       map.put("CLAIM_ID", params.getClaimId());
       Collection<BvClaimRecoveryCargo> coll =  getAll(map);
       BvClaimRecoveryCargo[] colrows = new BvClaimRecoveryCargo[coll.size()];
       coll.toArray(colrows);
       return colrows;
   }
   catch (Exception e)
   {
        Debug.println("Exception in BvClaimRecoveryDAO.findByClaimIdTransactions",e);
        throw new GenericRunTimeException(e.getMessage(), e);
   }
}

/**
 * This method is used to get the Collection of BVClaimRecoveryCargo for
 * the Claim Recovery Number
 * @param maxRows
 * @param params
 * @return
 * @throws GenericRunTimeException
 */
public BvClaimRecoveryCargo[] findByClaimNumberCurrentInd(int maxRows, BvClaimRecoveryCargo params)
throws GenericRunTimeException
{
    try
    {
              Map map = new HashMap();
              // Matches claim and current indicator with no delete filter, listing the highest
              // SEQ_NUM first.
              map.put("CLAIM_ID", params.getClaimId());
              map.put("CURRENT_IND", params.getCurrentInd());
              map.put("ORDER_BY_CLAUSE", "ORDER BY SEQ_NUM DESC");
              Collection<BvClaimRecoveryCargo> coll =  getAll(map);
              BvClaimRecoveryCargo[] colrows = new BvClaimRecoveryCargo[coll.size()];
              coll.toArray(colrows);
              return colrows;
   }
   catch (Exception e)
   {
              Debug.println("Exception in BvClaimRecoveryDAO.findByClaimNumberCurrentInd",e);
              throw new GenericRunTimeException(e.getMessage(), e);
   }

}//end of findByClaimNumberCurrentInd(int,BvClaimRecoveryCargo)


	public BvClaimRecoveryCargo[] findByCaseNumTOAUnauthClaimIds(int maxRows, long caseNum,String claimIds,String toa) 	throws GenericRunTimeException
	{
		try
		{
			ArrayList<Object> bindParams = new ArrayList<Object>();
			// Bind order follows the text: the case number first, then one value per claim ID from
			// bindList, then the type of assistance. Only undeleted rows with CURRENT_IND 'R'
			// match.
			bindParams.add(caseNum);
			String whereClause = "CASE_NUM = ? AND CLAIM_ID IN ( "+ bindList(claimIds, bindParams) +")"+ " AND TYPE_OF_ASSISTANCE_CD = ? AND CURRENT_IND = 'R' AND DELETE_SW = 'N'";
			bindParams.add(toa);
			return queryByWhereClause(whereClause, bindParams);
		}
		catch (Exception e)
		{
			Debug.println("Exception in BvClaimRecoveryDAO.findByCaseNumTOAUnauthClaimIds",e);

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	
	}// end of findByCaseNumTOAUnauthClaimIds

	public BvClaimRecoveryCargo[] findByClaimIdForNDCCTFLI51(int maxRows, String claimIds)
	throws GenericRunTimeException
	{
		String whereClause = null;
		try
		{
				ArrayList<Object> bindParams = new ArrayList<Object>();
				// The claimIds text is bound as a single value against CLAIM_ID. There is no
				// delete or current filter, so every row of that claim comes back, highest SEQ_NUM
				// first.
				whereClause = " CLAIM_ID  = ?"
								+" ORDER BY SEQ_NUM DESC";
				bindParams.add(claimIds);

				return queryByWhereClause(whereClause, bindParams);
		}
		catch (Exception e)
		{
				Debug.println("Exception in BvClaimRecoveryDAO.findByClaimIdForNDCCTFLI51",e);
				throw new GenericRunTimeException(e.getMessage(), e);
		}
	}//end of findByClaimIdForNDCCTFLI51(int, String)


	public BvClaimRecoveryCargo[] findByCaseNumForNDCCTFLI51(int maxRows,
			long caseNum, Timestamp date) throws GenericRunTimeException
	{

		String whereClause = null;
		try
		{
			// TRUNC drops the time part of CREATE_DT, so rows created at any hour of the given day
			// still pass the <= test. The date is written in using DateFormatter's ANSI form.
			whereClause = " ACTIVE_SW = 'Y' AND DELETE_SW = 'N' "
				+ "AND CURRENT_IND='A' AND PROGRAM_CD IN ('FS','CD','LI') "
				+ "AND TRUNC(CREATE_DT) <= " + DateFormatter.getDateForWhereClauseAnsi(date);
		
		// A case number of 0 or less leaves the case filter off, so the query covers the active,
		// current, undeleted FS, CD and LI rows of every case.
		if(caseNum >0)
		{
			whereClause = whereClause + " AND CASE_NUM = "+ caseNum;
		}


		Map map = new HashMap();
		map.put("READY_WHERE_CLAUSE", whereClause);
		Collection<BvClaimRecoveryCargo> coll = getAll(map);
		BvClaimRecoveryCargo[] colrows = new BvClaimRecoveryCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
	catch (Exception e)
	{
		Debug.println("Exception in BvClaimRecoveryDAO.findByCaseNumForNDCCTFLI51", e);
		throw new GenericRunTimeException(e.getMessage(), e);
	}

}//end of findByCaseNumForNDCCTFLI51(int, long, Timestamp)


	/**
	 * Find BvClaimRecovery records given a ClaimID, leaving out those with a pending refund status
	 */
	public BvClaimRecoveryCargo[] findByClaimActivityRefundStatus(int maxRows, BvClaimRecoveryCargo paramCargo) throws GenericRunTimeException
	{		 
		StringBuffer sqlQuery = new StringBuffer();

		ArrayList<Object> params = new ArrayList<Object>();		
        ArrayList<BvClaimRecoveryCargo> resultList = new ArrayList<BvClaimRecoveryCargo>();
		
		try
		{
			// Same two-branch union and alias rules as findByClaimActivity, except that rows whose
			// refund status is PE are dropped from both branches.
			sqlQuery.append("SELECT"+ 
					"  CLAIM_ID CLAIMID," + 
					" SEQ_NUM                 SEQNUM," + 
					" HISTORY_SEQ             HISTORYSEQ," + 
					" CURRENT_IND             CURRENTIND," + 
					" CASE_NUM                CASENUM," + 
					" OBJECT_CD               OBJECTCD," + 
					" INDEX_CD                INDEXCD," + 
					" PCA_CD                  PCACD," + 
					" TYPE_OF_ASSISTANCE_CD   TYPEOFASSISTANCECD," + 
					" TRANSACTION_DT          TRANSACTIONDT," + 
					" TRANSACTION_AMT         TRANSACTIONAMT," + 
					" STATUS_CD               STATUSCD," + 
					" ADJUSTMENT_REASON_CD    ADJUSTMENTREASONCD," + 
					" PAYMENT_METHOD_CD       PAYMENTMETHODCD," + 
					" COUNTY_CD               COUNTYCD," + 
					" OVER_COLLECTION_AMT     OVERCOLLECTIONAMT," + 
					" OUTSTANDING_BALANCE_AMT OUTSTANDINGBALANCEAMT," + 
					" FUNDING_SOURCE_CD       FUNDINGSOURCECD," + 
					" TRANSACTION_CD          TRANSACTIONCD," + 
					" CLAIM_ERROR_TYPE_CD     CLAIMERRORTYPECD," + 
					" COLLECTION_SEQ_NUM      COLLECTIONSEQNUM," + 
					" COLLECTION_CHECK_NUM    COLLECTIONCHECKNUM," + 
					" RECEIPT_REC_ID          RECEIPTRECID," + 
					" BENEFIT_NUM             BENEFITNUM," + 
					" PROGRAM_CD              PROGRAMCD," + 
					" ORIGINAL_SEQ_NUM        ORIGINALSEQNUM," + 
					" CREATE_USER_ID          CREATEUSERID," + 
					" CREATE_DT               CREATEDT," + 
					" UNIQUE_TRANS_ID         UNIQUETRANSID," + 
					" ARCHIVE_DT              ARCHIVEDT," + 
					" BEGIN_DT                BEGINDT," + 
					" EDG_NUM                 EDGNUM," +  
					" DELETE_SW               DELETESW," +  
					" ACTIVE_SW               ACTIVESW," + 
					" APPROPRIATION_YEAR_DT   APPROPRIATIONYEARDT," + 
					" SERVICE_REQ_SEQ_NUM     SERVICEREQSEQNUM," + 
					" SSN                     SSN," + 
					" CONVERSION_SW           CONVERSIONSW," + 
					" PAYMENT_NUM             PAYMENTNUM,"
					+ " RECOVERY_METHOD         RECOVERYMETHOD,"
					+" COMMENTS                COMMENTS" + 
					" FROM BV_CLAIM_RECOVERY aa");
			// The IS NULL arm is needed because REFUND_STATUS != 'PE' evaluates to unknown, not
			// true, for a null status; without it, rows with no refund status would drop out.
			sqlQuery.append(" WHERE CLAIM_ID = ?\tAND CURRENT_IND IN ('A','N') AND RECEIPT_REC_ID IS NULL AND (REFUND_STATUS !='PE' OR REFUND_STATUS is null) ");
			
		    params.add( paramCargo.getClaimId());
		    
		    if(paramCargo.getRecoveryMethod() != null){			 
			 sqlQuery.append(" AND RECOVERY_METHOD = ? ");
			 params.add(paramCargo.getRecoveryMethod());
		    }
			
			 
			sqlQuery.append(" UNION ALL ");
								
			sqlQuery.append("SELECT "+
					" rc.CLAIM_ID, rc.SEQ_NUM, rc.HISTORY_SEQ, rc.CURRENT_IND, rc.CASE_NUM, rc.OBJECT_CD, rc.INDEX_CD, rc.PCA_CD,"+
					" rc.TYPE_OF_ASSISTANCE_CD, rc.TRANSACTION_DT, rc.TRANSACTION_AMT, rc.STATUS_CD, rc.ADJUSTMENT_REASON_CD,"+
					" rc.PAYMENT_METHOD_CD, rc.COUNTY_CD, rc.OVER_COLLECTION_AMT, rc.OUTSTANDING_BALANCE_AMT, rc.FUNDING_SOURCE_CD,"+
					" rc.TRANSACTION_CD, rc.CLAIM_ERROR_TYPE_CD, rc.COLLECTION_SEQ_NUM, rc.COLLECTION_CHECK_NUM, rc.RECEIPT_REC_ID,"+
					" rc.BENEFIT_NUM, rc.PROGRAM_CD, rc.ORIGINAL_SEQ_NUM, rc.CREATE_USER_ID, rc.CREATE_DT, rc.UNIQUE_TRANS_ID,"+
					" rc.ARCHIVE_DT, rc.BEGIN_DT, rc.EDG_NUM, rc.DELETE_SW, rc.ACTIVE_SW, rc.APPROPRIATION_YEAR_DT,"+
					" rc.SERVICE_REQ_SEQ_NUM, rc.SSN, rc.CONVERSION_SW, rc.RECOVERY_METHOD, rc.COMMENTS, brp.RECEIPT_NUM"+
					" FROM BV_CLAIM_RECOVERY rc, BV_CLAIM_PAYMENT_RECEIPT brp"+
					" WHERE CLAIM_ID = ? AND CURRENT_IND IN ('A','N') AND rc.RECEIPT_REC_ID IS NOT NULL AND brp.RECEIPT_REC_ID= rc.RECEIPT_REC_ID") ;
									
			params.add( paramCargo.getClaimId());
			
		    if(paramCargo.getRecoveryMethod() != null){			 
			 sqlQuery.append(" AND rc.RECOVERY_METHOD = ? ");
			 params.add(paramCargo.getRecoveryMethod());
		    }
		    // Appended after the optional recovery method and before ORDER BY. It binds no value,
		    // so the claim/method bind order stays the same as in findByClaimActivity.
		    sqlQuery.append(" AND (REFUND_STATUS !='PE' OR REFUND_STATUS is null) ");
			
			sqlQuery.append(" ORDER BY SEQNUM DESC ");
			
			SQLCommand command = getSqlCommandForUpdate(sqlQuery.toString(),params);
		  	Collection<Map<String, Object>> results = command.execute();
		  	DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		  	cargoPopulator.setMapper(new CargoPropertyMapper());
		  for (Map<String,Object> result : results)
		  {
		    BvClaimRecoveryCargo newCargo = new BvClaimRecoveryCargo();
		    ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
		    populator.execute();
		    resultList.add(newCargo);
		  }
		  BvClaimRecoveryCargo[] colrows = new BvClaimRecoveryCargo[resultList.size()];
		  resultList.toArray(colrows);
		
		  return colrows;
		}
		catch (Exception e)
		{
			Debug.println("Exception in BvClaimRecoveryDAO.findByClaimActivityRefundStatus",e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}// end of findByClaimActivityRefundStatus()	
	
	public BvClaimRecoveryCargo[] findByClaimIds(int maxRows, String claimIds, String programCd)
	  throws GenericRunTimeException 
	  {
	    String whereClause = null;
	      try
	      {
	        ArrayList<Object> bindParams = new ArrayList<Object>();
	        // Claim IDs arrive as a comma list that bindList expands. The program code is added
	        // after them because its ? follows the IN list. Only current, undeleted rows with a
	        // positive balance match.
	        whereClause = " CLAIM_ID IN ( "+ bindList(claimIds, bindParams) +")" + " AND CURRENT_IND='A' AND DELETE_SW='N' AND PROGRAM_CD = ? " +" AND OUTSTANDING_BALANCE_AMT > 0";
	        bindParams.add(programCd);
	          return queryByWhereClause(whereClause, bindParams);
	      }
	      catch (Exception e)
	      {
	        Debug.println("Exception in BvClaimRecoveryDAO.findByClaimIds",e);
	        throw new GenericRunTimeException(e.getMessage(), e);
	      }
	  } 
	
	/**
	   * Find BvClaimRecovery records given a CaseNum
	   */
	  public BvClaimRecoveryCargo[] findOutstandingClaimAmount(int maxRows, BvClaimRecoveryCargo params) throws GenericRunTimeException
	  {
	    ArrayList<BvClaimRecoveryCargo> resultList = new ArrayList<BvClaimRecoveryCargo>();
	    try
	    {

	      StringBuffer sqlQuery = new StringBuffer();
	      // Case membership is taken from BV_CLAIM_HEADER through the claim ID join, not from the
	      // recovery row's own CASE_NUM. Only active recovery rows count, and each cargo receives
	      // just OUTSTANDING_BALANCE_AMT.
	      sqlQuery.append(" SELECT A.OUTSTANDING_BALANCE_AMT From BV_CLAIM_RECOVERY A INNER JOIN BV_CLAIM_HEADER B  ON A.claim_id = B.claim_id");
	      sqlQuery.append("  WHERE B.CASE_NUM = " + params.getCaseNum());
	      sqlQuery.append(" AND A.ACTIVE_SW='Y'");

	      // The case number is already in the text, so the command is built without bind values.
	      SQLCommand command = getSqlCommand(sqlQuery.toString());
	      Collection<Map<String, Object>> results = command.execute();
	      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	      cargoPopulator.setMapper(new CargoPropertyMapper());
	      for (Map<String, Object> result : results)
	      {
	          BvClaimRecoveryCargo newcargo = new BvClaimRecoveryCargo();
	          ObjectPopulator populator = new ObjectPopulator(result, newcargo, cargoPopulator);
	          populator.execute();
	          resultList.add(newcargo);
	      }
	      BvClaimRecoveryCargo[] colrows = new BvClaimRecoveryCargo[resultList.size()];
	      resultList.toArray(colrows);
	      return colrows;
	    }
	    catch (Exception e)
	    {
	        Debug.println("Exception in findOutstandingClaimAmount()",e);
	        throw new GenericRunTimeException("Exception in findOutstandingClaimAmount() " + e.getMessage());
	    }
	  }

  /**
   * Returns all Active Auth payment records with RP and RA recovery method and falls in the given YearLastDate and YearFirstDate.
   *
   * @return Array of BvClaimRecoveryCargo objects
   * @throws GenericRunTimeException
   */
  public BvClaimRecoveryCargo[] findRepaymentDetailsFor1099(int maxRows,
                                                            Timestamp asOfDate, String providerIds) throws
      GenericRunTimeException
  {
    try
    {

      // The as-of date is turned into text, and the two INUtility helpers derive the first and
      // last day of the window from it. Both come back as strings that are placed inside TO_DATE
      // with the yyyy-MM-DD mask.
      String asOfDateStr = INUtility.getDateFromTimeStamp(asOfDate);
      String yearFirstDate = INUtility.getPrevYrFistDay(asOfDateStr);
      String yearLastDate = INUtility.getPrevYrLastDay(asOfDateStr);

      ArrayList<Object> bindParams = new ArrayList<Object>();
      // The window is applied twice: the recovery's TRANSACTION_DT and the claim's Eff_Begin_Dt
      // must both fall in it, and TRUNC drops the time so the whole last day counts. The provider
      // list is the only bound part, so bindParams holds just the provider IDs.
      String MY_SQL = " SELECT * FROM BV_CLAIM_RECOVERY " +
          "WHERE " +
          "current_ind  = 'A' " +
          "AND RECOVERY_METHOD IN ('RP','RA')  " +
          "AND TRUNC(transaction_dt) BETWEEN TO_DATE(" +
          "'" + yearFirstDate + "'" + "," + "'" +
          "yyyy-MM-DD" + "'" + ") AND TO_DATE(" +
          "'" + yearLastDate + "'" + "," + "'" +
          "yyyy-MM-DD" + "'" + ") " +
          " AND claim_id IN (SELECT DISTINCT claim_id FROM BV_CLAIM " +
          "WHERE TRUNC(Eff_Begin_Dt) " +
          " BETWEEN TO_DATE(" +
          "'" + yearFirstDate + "'" + "," + "'" +
          "yyyy-MM-DD" + "'" + ") AND TO_DATE(" +
          "'" + yearLastDate + "'" + "," + "'" +
          "yyyy-MM-DD" + "'" + ") " +
          " AND current_ind  = 'A' " +
          " AND PROVIDER_ID IN ( " + bindList(providerIds, bindParams) + " )) ";
      List<BvClaimRecoveryCargo> resultList = new ArrayList<BvClaimRecoveryCargo> ();

      List<Map<String, Object>> results;
      SQLCommand command = getSqlCommandForUpdate(MY_SQL, bindParams);
      results = (ArrayList) command.execute();

      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());
      for (Map < String, Object > result : results)
      {
        BvClaimRecoveryCargo newCargo = new BvClaimRecoveryCargo();
        ObjectPopulator populator = new ObjectPopulator(result, newCargo,
            cargoPopulator);
        populator.execute();
        resultList.add(newCargo);
      }
      BvClaimRecoveryCargo[] colrows = new BvClaimRecoveryCargo[resultList.size()];
      resultList.toArray(colrows);
      return colrows;
    }
    catch (Exception e)
    {
      Debug.println("Exception in BvClaimRecoveryDAO.findRepaymentDetailsFor1099", e);
      throw new GenericRunTimeException(e.getMessage(), e);
    }

  }// end of findRepaymentDetailsFor1099

  public BvClaimRecoveryCargo[] findByClaimIdForMonth(int maxRows, String claimIds, Timestamp date)
          throws GenericRunTimeException
  {
    String whereClause = null;
    // This call sits before the try, so a failure here is not wrapped in GenericRunTimeException.
    Timestamp endDate = ALSOPUtil.getLastDayOfMonth(date);
    try
    {
      ArrayList<Object> bindParams = new ArrayList<Object>();
      // last_day moves each BEGIN_DT to the end of its month, and TRUNC drops the time. When
      // endDate is a month end, rows beginning on the 1st and on the 17th of that month both
      // match. PAYMENT_METHOD_CD is fixed to 'RC', and only the claim ID is bound.
      whereClause = " CLAIM_ID  = ? "
              + " AND PAYMENT_METHOD_CD = 'RC' AND TRUNC(last_day(BEGIN_DT)) = " + DateFormatter.getDateForWhereClauseAnsi(endDate) ;
      bindParams.add(claimIds);

      return queryByWhereClause(whereClause, bindParams);
    }
    catch (Exception e)
    {
      Debug.println("Exception in BvClaimRecoveryDAO.findByClaimIdForMonth",e);
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }//end of findByClaimIdForMonth(int, String, Timestamp)

	/**
	 * Current recoveries (CURRENT_IND = 'A' AND DELETE_SW = 'N', as the other finders of this table read them) where
	 * CASE_NUM = ? AND EDG_NUM = ? AND BEGIN_DT = ? AND TRANSACTION_CD = ? AND STATUS_CD = ? (values: caseNum, edgNum,
	 * beginDt, transactionCd, statusCd).
	 */
	public BvClaimRecoveryCargo[] finder(int maxRows, BvClaimRecoveryCargo cargo) throws GenericRunTimeException
	{
		try
		{
			// Unlike the hand-built finders, this passes the begin date as a bound value alongside
			// the other four, in the order of the ? marks, to the inherited findWhere. A failure
			// is wrapped without a debug log line.
			return findWhere("CASE_NUM = ? AND EDG_NUM = ? AND BEGIN_DT = ? AND TRANSACTION_CD = ? AND STATUS_CD = ?"
					+ " AND CURRENT_IND = 'A' AND DELETE_SW = 'N'", cargo.getCaseNum(), cargo.getEdgNum(), cargo.getBeginDt(),
					cargo.getTransactionCd(), cargo.getStatusCd());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows not deleted where CLAIM_ID = ? (values: claimId; DELETE_SW = 'N'), newest first (ORDER BY CREATE_DT DESC,
	 * as findByClaimId orders).
	 */
	public BvClaimRecoveryCargo[] getByClaimID(int maxRows, BvClaimRecoveryCargo cargo) throws GenericRunTimeException
	{
		try
		{
			// COLLECTION_SEQ_NUM DESC breaks ties between rows with the same CREATE_DT, listing
			// the higher collection number first.
			return findWhere("CLAIM_ID = ? AND DELETE_SW = 'N' ORDER BY CREATE_DT DESC, COLLECTION_SEQ_NUM DESC", cargo.getClaimId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The active recovery rows of the case's claims (CURRENT_IND = 'A', DELETE_SW = 'N', ACTIVE_SW = 'Y'), whose
	 * OUTSTANDING_BALANCE_AMT the caller sums (values: case number).
	 */
	public BvClaimRecoveryCargo[] getBvClaimRecoveryOutstandingAmount(int maxRows, Long caseNum) throws GenericRunTimeException
	{
		try
		{
			// The boxed case number is the only bound value, and rows come back grouped by claim
			// ID.
			return findWhere("CASE_NUM = ? AND CURRENT_IND = 'A' AND DELETE_SW = 'N' AND ACTIVE_SW = 'Y' ORDER BY CLAIM_ID", caseNum);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The active recovery rows of the case's claims of the program (CASE_NUM = ?, PROGRAM_CD = ?, CURRENT_IND = 'A',
	 * DELETE_SW = 'N', ACTIVE_SW = 'Y') (values: case number, program code).
	 */
	public BvClaimRecoveryCargo[] getClaimRecoveryDetails(int maxRows, Long caseNum, String programCd) throws GenericRunTimeException
	{
		try
		{
			// Narrows getBvClaimRecoveryOutstandingAmount's set to one program; values bind as
			// case number, then program code.
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = ? AND CURRENT_IND = 'A' AND DELETE_SW = 'N' AND ACTIVE_SW = 'Y' ORDER BY CLAIM_ID",
					caseNum, programCd);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}//end of BvClaimRecoveryDAO.java
