/*
 * Reads claim payment receipt rows. Lookups by receipt record id, individual id, collection batch
 * number and collection sequence number each go through the inherited getAll and are copied into
 * typed arrays. Receipt numbers come from the next value of a database sequence. A date-range
 * report runs a hand-written UNION query and sets each cargo field from the row map by hand. Every
 * method wraps failures in GenericRunTimeException with the original message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;

import gov.lanvotro.nextgen.common.cargo.custom.BvClaimPaymentReceiptCargo;
import gov.lanvotro.nextgen.common.dao.generated.BvClaimPaymentReceiptGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BvClaimPaymentReceiptDAO extends BvClaimPaymentReceiptGenDAO {
	/**
	 *  This method finds a BvClaimPaymentReceipt based on the ReceiptId passed.
	 *  
	 * @param theMaxRowsToReturn
	 * @param params
	 * @return BvClaimPaymentReceiptCargo[]
	 * @throws GenericRunTimeException
	 */
	public BvClaimPaymentReceiptCargo[] findByReceiptId(
			int theMaxRowsToReturn, BvClaimPaymentReceiptCargo params)
			throws GenericRunTimeException {
		try {
			Map map = new HashMap();
			map.put("RECEIPT_REC_ID", params
					.getReceiptRecId());
			Collection coll = getAll(map);
			// The array is sized to the collection so toArray fills it in place, and no match
			// gives a zero-length array.
			BvClaimPaymentReceiptCargo[] colrows = new BvClaimPaymentReceiptCargo[coll
					.size()];
			coll.toArray(colrows);

			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BvClaimPaymentReceiptCargo[] findByIndvId(int theMaxRowsToReturn,
			BvClaimPaymentReceiptCargo cargo) throws GenericRunTimeException {

		try {
			Map map = new HashMap();
			map.put("INDV_ID", cargo.getIndvId());

			Collection coll = getAll(map);

			BvClaimPaymentReceiptCargo[] colrows = new BvClaimPaymentReceiptCargo[coll
					.size()];

			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			e.printStackTrace();
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BvClaimPaymentReceiptCargo[] findByCollectionBatchNum(
			int theMaxRowsToReturn, BvClaimPaymentReceiptCargo cargo)
			throws GenericRunTimeException {

		try {
			Map map = new HashMap();

			// Only the batch number from the cargo filters the rows; other cargo fields are
			// ignored.
			map.put("COLLECTION_BATCH_NUM", cargo
					.getCollectionBatchNum());

			Collection coll = getAll(map);

			BvClaimPaymentReceiptCargo[] colrows = new BvClaimPaymentReceiptCargo[coll
					.size()];
			coll.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			e.printStackTrace();
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * 
	 * This method is used to get the next value for the sequence to be used as
	 * the Receipt Number
	 * 
	 * @param theMaxRowsToReturn
	 * @param params
	 * @return BvClaimPaymentReceiptCargo[]
	 * @throws GenericRunTimeException
	 */
	public BvClaimPaymentReceiptCargo[] getReceiptNum(
			int theMaxRowsToReturn, BvClaimPaymentReceiptCargo params)
			throws GenericRunTimeException {
		
		// Holds one cargo per row returned by the sequence command until it is copied into the
		// array handed back.
		List<BvClaimPaymentReceiptCargo> resultList = new ArrayList<BvClaimPaymentReceiptCargo>();
		
		try {
			// Getting the Sequence command
			SQLCommand command = getSqlCommandForSequence(
					"BV_CLAIM_PAYMENT_RECEIPT_1SQ");
			Collection<Map<String, Object>> results = command.execute();

			// populating the cargo object
			for (Map<String, Object> result : results) {
				BvClaimPaymentReceiptCargo newCargo = new BvClaimPaymentReceiptCargo();
				// The sequence value arrives as a BigDecimal under the NEXTVAL key and is stored
				// as its decimal string, so 1042 becomes "1042".
				BigDecimal nextval = (BigDecimal) result.get("NEXTVAL");
				newCargo.setReceiptNum(nextval.toString());
				resultList.add(newCargo);
			}

			BvClaimPaymentReceiptCargo[] colrows = new BvClaimPaymentReceiptCargo[resultList

			.size()];

			resultList.toArray(colrows);

			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public BvClaimPaymentReceiptCargo[] findByTransactionDate(
			int theMaxRowsToReturn, Timestamp firstDay, Timestamp lastDay)
			throws GenericRunTimeException {

		// The date range comes straight from the caller rather than from a cargo, and it is bound
		// as JDBC parameters instead of being spliced into the SQL.
		List<Object> params = new ArrayList<Object>();

		try {
			// The first branch returns one row per distinct case and individual for PY or OT
			// payments that have an individual id, using the literal '0' as the receipt id and
			// placeholder literals for the address and payer columns. The second branch returns
			// rows with no individual id, giving IndvId 0 and the real receipt id, address and
			// payer name. Both branches must keep the same column count and order, and result
			// columns take their names from the first branch's aliases.
			String sqlString =
					"SELECT DISTINCT CASE_NUM CaseNum, INDV_ID IndvId, '0'  ReceiptRecId,"
							+ "'' ADDR_ST_NUM ,'' ADDR_ST_NUM_FRAC ,'' ADDR_ST_DIR_CD ,  '' ADDR_ST_NM ,'' ADDR_ST_TYPE_CD,'' ADDR_DWELLING_TYPE_CD,"
							+ "'' ADDR_APT_NUM,  '' ADDR_LINE,'' ADDR_COUNTY_CD,'' ADDR_CITY,'' ADDR_STATE_CD,'' ADDR_ZIP5,'' ADDR_ZIP4, '' ADDR_TYPE_CD,'' PAYER_FIRST_NAME,'' PAYER_MID_NAME,'' PAYER_LAST_NAME"
							+ "  FROM BV_CLAIM_PAYMENT_RECEIPT WHERE PAYMENT_TYPE_CD IN ('PY', 'OT')  AND (TRANSACTION_DT BETWEEN ? AND ? ) "
							+ "AND INDV_ID IS NOT NULL   AND CASE_NUM IS NOT NULL AND PROVIDER_ID IS NULL "
							+ "UNION "
							+ " SELECT CASE_NUM, 0, RECEIPT_REC_ID, ADDR_ST_NUM, ADDR_ST_NUM_FRAC, ADDR_ST_DIR_CD, ADDR_ST_NM, ADDR_ST_TYPE_CD, ADDR_DWELLING_TYPE_CD, ADDR_APT_NUM, "
							+ "ADDR_LINE, ADDR_COUNTY_CD, ADDR_CITY, ADDR_STATE_CD, ADDR_ZIP5, ADDR_ZIP4, "
							+ "ADDR_TYPE_CD, PAYER_FIRST_NAME, PAYER_MID_NAME, PAYER_LAST_NAME FROM BV_CLAIM_PAYMENT_RECEIPT "
							+ " WHERE PAYMENT_TYPE_CD IN ('PY', 'OT') AND (TRANSACTION_DT BETWEEN ? AND ? ) AND  INDV_ID IS NULL  AND "
							+ "CASE_NUM IS NOT NULL AND PROVIDER_ID IS NULL ORDER BY  ReceiptRecId, CaseNum, IndvId";

			// There are four placeholders, two per branch, so the range is bound twice in order:
			// first day, last day, first day, last day. BETWEEN makes both ends inclusive.
			params.add(firstDay);
			params.add(lastDay);
			params.add(firstDay);
			params.add(lastDay);

			SQLCommand command = getSqlCommandForUpdate(sqlString, params);

			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command
					.execute();

			List<BvClaimPaymentReceiptCargo> resultList = new ArrayList<BvClaimPaymentReceiptCargo>();

			for (Map<String, Object> rs : results) {
				BvClaimPaymentReceiptCargo row = new BvClaimPaymentReceiptCargo();

				// Numeric columns come back as BigDecimal and are narrowed with longValue. The
				// receipt id is read as text because the first branch supplies the string literal
				// '0'.
				row.setCaseNum(((BigDecimal) rs.get("CaseNum")).longValue());
				row.setIndvId(((BigDecimal) rs.get("IndvId")).longValue());
				row.setReceiptRecId((String) rs.get("ReceiptRecId"));
				// Rows from the first branch carry only the placeholder literals in these address
				// and payer fields.
				row.setAddrAptNum((String) rs.get("ADDR_APT_NUM"));
				row.setAddrCity((String) rs.get("ADDR_CITY"));
				row.setAddrCountyCd((String) rs.get("ADDR_COUNTY_CD"));
				row.setAddrDwellingTypeCd((String) rs
						.get("ADDR_DWELLING_TYPE_CD"));
				row.setAddrLine((String) rs.get("ADDR_LINE"));
				row.setAddrStateCd((String) rs.get("ADDR_STATE_CD"));
				row.setAddrStDirCd((String) rs.get("ADDR_ST_DIR_CD"));
				row.setAddrStNm((String) rs.get("ADDR_ST_NM"));
				row.setAddrStNum((String) rs.get("ADDR_ST_NUM"));
				row.setAddrStNumFrac((String) rs.get("ADDR_ST_NUM_FRAC"));
				row.setAddrStTypeCd((String) rs.get("ADDR_ST_TYPE_CD"));
				row.setAddrTypeCd((String) rs.get("ADDR_TYPE_CD"));
				row.setAddrZip4((String) rs.get("ADDR_ZIP4"));
				row.setAddrZip5((String) rs.get("ADDR_ZIP5"));
				row.setPayerFirstName((String) rs.get("PAYER_FIRST_NAME"));
				row.setPayerMidName((String) rs.get("PAYER_MID_NAME"));
				row.setPayerLastName((String) rs.get("PAYER_LAST_NAME"));

				resultList.add(row);
			}
			BvClaimPaymentReceiptCargo[] colrows = new BvClaimPaymentReceiptCargo[resultList

			.size()];

			resultList.toArray(colrows);

			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Retrieve Collection Receipt By CollSeqNum
	 * 
	 */

	public BvClaimPaymentReceiptCargo[] findByCollSeqNum(
			int theMaxRowsToReturn, BvClaimPaymentReceiptCargo cargo)

	throws GenericRunTimeException {

		try {

			Map map = new HashMap();

			// Filters on the collection sequence number alone; other cargo fields are ignored.
			map.put("collection_seq_num", cargo.getCollectionSeqNum());

			Collection coll = getAll(map);

			BvClaimPaymentReceiptCargo[] colrows = new BvClaimPaymentReceiptCargo[coll

			.size()];

			coll.toArray(colrows);

			return colrows;

		} catch (Exception e) {
			e.printStackTrace();

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
