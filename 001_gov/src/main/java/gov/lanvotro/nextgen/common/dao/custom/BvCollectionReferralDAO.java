/*
 * Runs searches over collection referral rows, most of them limited to collection agency 'IT'.
 * Most finders either build a raw SQL condition and pass it to the inherited getAll under the
 * READY_WHERE_CLAUSE key, or put column-named criteria into the map. The collection that comes
 * back is then copied into a typed cargo array. Text values put between quotes go through
 * escapeLiteral, and quoted value lists go through escapeInList, both of which double single
 * quotes. Failures are rethrown as GenericRunTimeException with the original as cause, and most
 * finders log them through Debug first. getReceiptNum does not search; it draws the next value of
 * a database sequence and returns it as a referral id.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;

import gov.lanvotro.nextgen.common.cargo.custom.BvCollectionReferralCargo;
import gov.lanvotro.nextgen.common.dao.generated.BvCollectionReferralGenDAO;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.osgi.framework.debug.Debug;
import com.priritra.common.objects.framework.CheckedApplicationException;

public class BvCollectionReferralDAO extends BvCollectionReferralGenDAO {

	public BvCollectionReferralDAO() {
	}

	/**
	 * Doubles every single quote so that the value stays one SQL literal, for example O'Neil
	 * becomes O''Neil. The caller must supply the surrounding quotes. String.valueOf turns null
	 * into the text "null".
	 */
	private static String escapeLiteral(Object value) {
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * Expects the inner part of a quoted list, with items separated by ',' and the outer quotes
	 * left off, for example 101','102. It splits on quote-comma-quote, allowing whitespace around
	 * the comma, escapes each item on its own and rejoins the items with ','. So 101' , '102
	 * becomes 101','102. The -1 limit keeps trailing empty items, so a list ending in ',' keeps
	 * its empty last element.
	 */
	private static String escapeInList(String list) {
		String[] items = String.valueOf(list).split("'\\s*,\\s*'", -1);
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < items.length; i++) {
			if (i > 0) {
				sb.append("','");
			}
			sb.append(escapeLiteral(items[i]));
		}
		return sb.toString();
	}

	/**
	 * Builds the condition from an optional SSN and the collProcess/activeClaim pair. Only
	 * collProcess "IT" adds agency filters: CLO selects status EX, OPE selects any other status,
	 * and ALL selects any status. Both codes must be non-null, or the equals calls fail and the
	 * failure is rethrown wrapped.
	 */
	public BvCollectionReferralCargo[] findBySearchCriteriaforDebt(
			int maxRows, String ssn, String activeClaim, String collProcess)
			throws GenericRunTimeException {

		StringBuffer sbClause = new StringBuffer();
		String whereClause = null;

		try {
			if ((ssn != null) && (!ssn.equals(""))) {
				sbClause.append("SSN_TAX_ID = '" + escapeLiteral(ssn) + "' and ");
			}

			// The three branches test different activeClaim values, so at most one of them appends
			// text.
			if ((collProcess.equals("IT")) && (activeClaim.equals("CLO"))) {
				sbClause
						.append("collection_agency_cd = 'IT' and status_cd = 'EX'");
			}

			if ((collProcess.equals("IT")) && (activeClaim.equals("OPE"))) {
				sbClause
						.append("collection_agency_cd = 'IT' and status_cd != 'EX'");
			}

			if ((collProcess.equals("IT")) && (activeClaim.equals("ALL"))) {
				sbClause.append("collection_agency_cd = 'IT' ");
			}

			whereClause = sbClause.toString();
			// When an SSN was given but no IT branch matched, the text ends in the dangling
			// connector. For example "SSN_TAX_ID = '123' and " loses its last 5 characters and
			// becomes "SSN_TAX_ID = '123'".
			if (whereClause.endsWith(" and ")) {
				whereClause = whereClause.substring(0, whereClause.length() - 5);
			}
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			Collection coll = this.getAll(map);
			// The array is sized from the result count and filled in the collection's iteration
			// order, so an empty result gives a zero-length array. Every finder below ends with
			// the same copy step.
			BvCollectionReferralCargo[] colrows = new BvCollectionReferralCargo[coll
					.size()];
			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			Debug.println("Exception in findBySearchCriteriaforDebt ::"
					+ e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds open IT referrals for the SSN that have no collection errors, transaction type 1 and
	 * no tax-year close date. The ORDER BY travels inside the condition text, so rows come grouped
	 * by county, then program, newest first. The SSN is placed unquoted, as number text.
	 */
	public BvCollectionReferralCargo[] findBySSNForCo(int maxRows,
			BvCollectionReferralCargo cargo) throws GenericRunTimeException {
		String whereClause = null;
		try {
			whereClause = "SSN_TAX_ID = "
					+ cargo.getSsnTaxId()
					+ " and "
					+ " collection_errors is null "
					+ "  and status_cd <> 'EX' "
					+ "  and collection_agency_cd = 'IT' "
					+ "  and transaction_type_cd = 1 "
					+ "  and tax_year_close_dt is null"
					+ "  order by county_cd, ito_program_cd, create_dt desc";

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			Collection coll = this.getAll(map);
			BvCollectionReferralCargo[] colrows = new BvCollectionReferralCargo[coll
					.size()];
			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			Debug.println("Exception in findBySSNForCo ::" + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Narrows the open IT referrals for the SSN to the cargo's county and transaction type, newest
	 * first. Both of those values are escaped and quoted.
	 */
	public BvCollectionReferralCargo[] findBySSNCountyCd(int maxRows,
			BvCollectionReferralCargo cargo) throws GenericRunTimeException {
		String whereClause = null;
		try {
			whereClause = " SSN_TAX_ID = " + cargo.getSsnTaxId()
					+ " and county_cd = '" + escapeLiteral(cargo.getCountyCd()) + "' "
					+ "  and transaction_type_cd = '"
					+ escapeLiteral(cargo.getTransactionTypeCd()) + "'"
					+ " and status_cd <> 'EX' "
					+ "  and collection_errors is null "
					+ "  and tax_year_close_dt is null"
					+ "  and collection_agency_cd = 'IT' order by create_dt desc ";

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			Collection coll = this.getAll(map);
			BvCollectionReferralCargo[] colrows = new BvCollectionReferralCargo[coll
					.size()];
			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			Debug.println("Exception in findBySSNCountyCd ::" + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Same filter as findBySSNCountyCd, plus the cargo's program code.
	 */
	public BvCollectionReferralCargo[] findBySSNProgCdCntyTranTypeCd(
			int maxRows, BvCollectionReferralCargo cargo)
			throws GenericRunTimeException {
		String whereClause = null;
		try {
			whereClause = " SSN_TAX_ID = " + cargo.getSsnTaxId()
					+ " and ito_program_cd = '" + cargo.getProgramCd() + "' "
					+ "  and county_cd = '" + cargo.getCountyCd() + "'"
					+ " and transaction_type_cd = '"
					+ cargo.getTransactionTypeCd() + "' "
					+ "  and status_cd <> 'EX' "
					+ "and collection_errors is null "
					+ "  and tax_year_close_dt is null"
					+ "  and collection_agency_cd = 'IT' order by create_dt desc ";

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			Collection coll = this.getAll(map);
			BvCollectionReferralCargo[] colrows = new BvCollectionReferralCargo[coll
					.size()];
			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			Debug.println("Exception in findBySSNProgCdCntyTranTypeCd ::"
					+ e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Mirrors findBySSNProgCdCntyTranTypeCd but requires status EX rather than excluding it, so it
	 * returns the closed counterparts.
	 */
	public BvCollectionReferralCargo[] findBySSNProgCdCntySt(int maxRows,
			BvCollectionReferralCargo cargo) throws GenericRunTimeException {
		String whereClause = null;
		try {
			whereClause = " SSN_TAX_ID = " + cargo.getSsnTaxId()
					+ " and ito_program_cd = '" + cargo.getProgramCd() + "' "
					+ "  and county_cd = '" + cargo.getCountyCd() + "'"
					+ " and transaction_type_cd = '"
					+ cargo.getTransactionTypeCd() + "' "
					+ "  and status_cd = 'EX' "
					+ "and collection_errors is null "
					+ "  and tax_year_close_dt is null"
					+ "  and collection_agency_cd = 'IT'  order by create_dt desc ";

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			Collection coll = this.getAll(map);
			BvCollectionReferralCargo[] colrows = new BvCollectionReferralCargo[coll
					.size()];
			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			Debug.println("Exception in findBySSNProgCdCntySt ::"
					+ e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Matches the SSN, program and transaction type of open IT referrals, with no county
	 * restriction.
	 */
	public BvCollectionReferralCargo[] findBySSNProgCdTranTypeCd(int maxRows,
			BvCollectionReferralCargo cargo) throws GenericRunTimeException {
		String whereClause = null;
		try {
			whereClause = " SSN_TAX_ID = " + cargo.getSsnTaxId()
					+ " and ito_program_cd = '" + cargo.getProgramCd() + "' "
					+ "  and transaction_type_cd = '"
					+ cargo.getTransactionTypeCd() + "' "
					+ "  and status_cd <> 'EX' "
					+ "and collection_errors is null "
					+ "  and tax_year_close_dt is null"
					+ "  and collection_agency_cd = 'IT' order by create_dt desc ";

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			Collection coll = this.getAll(map);
			BvCollectionReferralCargo[] colrows = new BvCollectionReferralCargo[coll
					.size()];
			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			Debug.println("Exception in findBySSNProgCdCntySt ::"
					+ e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Matches the SSN, program, county and the exact balance amount, with no transaction type
	 * filter. The balance is inserted unquoted, as numeric text.
	 */
	public BvCollectionReferralCargo[] findBySSNProgCdCntAmt(int maxRows,
			BvCollectionReferralCargo cargo) throws GenericRunTimeException {
		String whereClause = null;
		try {
			whereClause = " SSN_TAX_ID = " + cargo.getSsnTaxId()
					+ " and ito_program_cd = '" + cargo.getProgramCd() + "' "
					+ "  and county_cd = '" + cargo.getCountyCd() + "'"
					+ " and balance_amt = " + cargo.getBalanceAmt()
					+ "  and status_cd <> 'EX' "
					+ "  and collection_errors is null "
					+ "  and tax_year_close_dt is null"
					+ "  and collection_agency_cd = 'IT' order by create_dt desc ";

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			Collection coll = this.getAll(map);
			BvCollectionReferralCargo[] colrows = new BvCollectionReferralCargo[coll
					.size()];
			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			Debug.println("Exception in findBySSNProgCdCntAmt ::"
					+ e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Same filters and ordering as findBySSNForCo, but the transaction type comes from the cargo
	 * instead of being fixed at 1.
	 */
	public BvCollectionReferralCargo[] findBySSN(int maxRows,
			BvCollectionReferralCargo cargo) throws GenericRunTimeException {
		String whereClause = null;
		try {
			whereClause = " SSN_TAX_ID = " + cargo.getSsnTaxId() + " and "
					+ " collection_errors is null " + "  and status_cd <> 'EX' "
					+ "  and collection_agency_cd = 'IT' "
					+ "  and transaction_type_cd = '"
					+ cargo.getTransactionTypeCd() + "' "
					+ "  and tax_year_close_dt is null"
					+ "  order by county_cd, ito_program_cd, create_dt desc";

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			Collection coll = this.getAll(map);
			BvCollectionReferralCargo[] colrows = new BvCollectionReferralCargo[coll
					.size()];
			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			Debug.println("Exception in findBySSN ::" + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns every IT referral with status MT for the given transaction type across all SSNs,
	 * excluding rows with errors or a tax-year close date.
	 */
	public BvCollectionReferralCargo[] findByAllITOSent(int maxRows,
			String transaction_type) throws GenericRunTimeException {
		String whereClause = null;
		try {
			whereClause = "collection_errors is null   and status_cd = 'MT'   and transaction_type_cd = '"
					+ escapeLiteral(transaction_type)
					+ "'"
					+ " "
					+ " and collection_agency_cd = 'IT' "
					+ "  and tax_year_close_dt is null";

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			Collection coll = this.getAll(map);
			BvCollectionReferralCargo[] colrows = new BvCollectionReferralCargo[coll
					.size()];
			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			Debug.println("Exception in findByAllITOSent ::" + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * The cargo is not read; the call returns all IT referrals whose tax year is still open.
	 */
	public BvCollectionReferralCargo[] findByAllITOPending(int maxRows,
			BvCollectionReferralCargo cargo) throws GenericRunTimeException {
		String whereClause = null;
		try {
			whereClause = " collection_agency_cd = 'IT' and tax_year_close_dt is null";

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			Collection coll = this.getAll(map);
			BvCollectionReferralCargo[] colrows = new BvCollectionReferralCargo[coll
					.size()];
			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			Debug.println("Exception in findByAllITOPending ::"
					+ e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Selects referrals in status RF with a positive balance, ordered by program. Unlike the
	 * open-referral finders, it applies no error or tax-year filter.
	 */
	public BvCollectionReferralCargo[] findBySSNTranType(int maxRows,
			BvCollectionReferralCargo cargo) throws GenericRunTimeException {
		String whereClause = null;
		try {
			whereClause = " SSN_TAX_ID = " + cargo.getSsnTaxId()
					+ "  and transaction_type_cd = '"
					+ cargo.getTransactionTypeCd() + "' "
					+ "  and status_cd = 'RF' " + "  and balance_amt > 0 "
					+ "  and collection_agency_cd = 'IT' "
					+ "  order by ito_program_cd ";

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			Collection coll = this.getAll(map);
			BvCollectionReferralCargo[] colrows = new BvCollectionReferralCargo[coll
					.size()];
			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			Debug.println("Exception in findBySSNTranType ::" + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Passes column-named keys instead of a ready condition, leaving getAll to match the SSN and
	 * individual id.
	 */
	public BvCollectionReferralCargo[] findBySSNIndvId(int maxRows,
			BvCollectionReferralCargo cargo) throws GenericRunTimeException {

		try {
			Map map = new HashMap();
			map.put("SSN_TAX_ID", cargo.getSsnTaxId());
			map.put("INDV_ID", cargo.getIndvId());

			Collection coll = this.getAll(map);
			BvCollectionReferralCargo[] colrows = new BvCollectionReferralCargo[coll
					.size()];
			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			Debug.println("Exception in findBySSNIndvId ::" + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BvCollectionReferralCargo[] findByCollectionCaseNum(int maxRows,
			BvCollectionReferralCargo cargo) throws GenericRunTimeException {

		try {
			Map map = new HashMap();
			map.put("COLLECTION_SEQ_NUM", cargo.getCollectionSeqNum());

			Collection coll = this.getAll(map);
			BvCollectionReferralCargo[] colrows = new BvCollectionReferralCargo[coll
					.size()];
			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			Debug.println("Exception in findByCollectionCaseNum ::"
					+ e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BvCollectionReferralCargo[] findBySSNCaseNum(int maxRows,
			BvCollectionReferralCargo cargo) throws GenericRunTimeException {

		try {
			Map map = new HashMap();
			map.put("SSN_TAX_ID", cargo.getSsnTaxId());
			map.put("COLLECTION_REFERRAL_ID", cargo.getCollectionReferralId());

			Collection coll = this.getAll(map);
			BvCollectionReferralCargo[] colrows = new BvCollectionReferralCargo[coll
					.size()];
			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			Debug.println("Exception in findBySSNCaseNum ::" + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BvCollectionReferralCargo[] findByStatusCd(int maxRows,
			BvCollectionReferralCargo cargo) throws GenericRunTimeException {

		try {
			Map map = new HashMap();
			map.put("STATUS_CD", cargo.getStatusCd());
			// The sort is supplied under a separate ORDER_BY_CLAUSE key next to the status
			// criterion, which groups rows by SSN, newest first.
			map.put("ORDER_BY_CLAUSE", " ORDER BY SSN_TAX_ID ,CREATE_DT DESC");

			Collection coll = this.getAll(map);
			BvCollectionReferralCargo[] colrows = new BvCollectionReferralCargo[coll
					.size()];
			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			Debug.println("Exception in findByStatusCd ::" + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BvCollectionReferralCargo[] findByCollectionReferralId(int maxRows,
			BvCollectionReferralCargo cargo) throws GenericRunTimeException {

		try {
			Map map = new HashMap();
			map.put("COLLECTION_REFERRAL_ID", cargo.getCollectionReferralId());

			Collection coll = this.getAll(map);
			BvCollectionReferralCargo[] colrows = new BvCollectionReferralCargo[coll
					.size()];
			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			Debug.println("Exception in findByCollectionReferralId ::"
					+ e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Builds "SELECT <next value of BV_COLLECTION_REFERRAL_3SQ><dual source>" using DAOSqlHelper
	 * and runs it through the update command. Each result row's NEXTVAL is read as a BigDecimal
	 * and stored in a new cargo in string form, so a row holding 5001 yields a cargo with referral
	 * id "5001".
	 */
	public BvCollectionReferralCargo[] getReceiptNum(int maxRows,
			BvCollectionReferralCargo cargo) throws GenericRunTimeException {
		List params = new ArrayList();
		List resultList = new ArrayList();
		String sql = "SELECT "
				+ new DAOSqlHelper()
						.getSequenceNextValAsString("BV_COLLECTION_REFERRAL_3SQ")
				+ DAOSqlHelper.getANSIDual();
		try {
			SQLCommand command = this.getSqlCommandForUpdate(sql, params);
			Collection results = command.execute();
			for (Iterator iter = results.iterator(); iter.hasNext();) {
				Map result = (Map) iter.next();
				BvCollectionReferralCargo newCargo = new BvCollectionReferralCargo();
				newCargo.setCollectionReferralId(((BigDecimal) result
						.get("NEXTVAL")).toString());
				resultList.add(newCargo);
			}
			BvCollectionReferralCargo[] colrows = new BvCollectionReferralCargo[resultList
					.size()];
			resultList.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * indvId is a long, so it is concatenated without quotes. collSeqNums uses the escapeInList
	 * format, so "101','102" gives COLLECTION_SEQ_NUM IN ('101','102'). Only status RF rows are
	 * returned.
	 */
	public BvCollectionReferralCargo[] findByIndvIdCollSeqNums(int maxRows,
			long indvId, String collSeqNums) throws GenericRunTimeException {

		String whereClause = null;
		try {
			whereClause = " INDV_ID IN (" + indvId + ")"
					+ " AND COLLECTION_SEQ_NUM IN ('" + escapeInList(collSeqNums) + "')"
					+ "AND STATUS_CD = 'RF'";

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			Collection coll = this.getAll(map);
			BvCollectionReferralCargo[] colrows = new BvCollectionReferralCargo[coll
					.size()];
			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			Debug.println("Exception in findByIndvIdCollSeqNums ::"
					+ e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * indvs uses the same inner-list format as collSeqNums above, and the rows come ordered by
	 * referral id.
	 */
	public BvCollectionReferralCargo[] findByIndvIdStatusCd(int maxRows,
			String indvs) throws GenericRunTimeException {

		String whereClause = null;
		try {
			whereClause = " INDV_ID IN ('" + escapeInList(indvs) + "')"
					+ "AND STATUS_CD = 'RF' ORDER BY COLLECTION_REFERRAL_ID ";

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			Collection coll = this.getAll(map);
			BvCollectionReferralCargo[] colrows = new BvCollectionReferralCargo[coll
					.size()];
			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			Debug.println("Exception in findByIndvIdStatusCd ::"
					+ e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * A subquery turns the claim id into its sequence numbers in BV_COLLECTION_CLAIM. Matching
	 * referrals come back newest referral id first, then by individual.
	 */
	public BvCollectionReferralCargo[] findByCollectionClaimId(int maxRows,
			String claimId) throws GenericRunTimeException {
		String whereClause = null;
		try {
			whereClause = " COLLECTION_SEQ_NUM IN"
					+ "(SELECT COLLECTION_SEQ_NUM  FROM BV_COLLECTION_CLAIM WHERE CLAIM_ID = '"
					+ escapeLiteral(claimId) + "') "
					+ " ORDER BY COLLECTION_REFERRAL_ID DESC, INDV_ID";

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			Collection coll = this.getAll(map);
			BvCollectionReferralCargo[] colrows = new BvCollectionReferralCargo[coll
					.size()];
			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Matches on both the collection sequence number and the case number, given as column-named
	 * keys.
	 */
	public BvCollectionReferralCargo[] findByCollectionSeqCaseNum(int maxRows,
			BvCollectionReferralCargo cargo) throws GenericRunTimeException {
		try {
			Map map = new HashMap();
			map.put("COLLECTION_SEQ_NUM", cargo.getCollectionSeqNum());
			map.put("CASE_NUM", cargo.getCaseNum());

			Collection coll = this.getAll(map);
			BvCollectionReferralCargo[] colrows = new BvCollectionReferralCargo[coll
					.size()];
			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			Debug.println("Exception in findByCollectionSeqCaseNum ::"
					+ e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The collection referrals of the SSN or tax id: SSN_TAX_ID = ?, latest COLLECTION_SEQ_NUM first (the callers read the
	 * liable individual's name from the first row) (values: SSN / tax id).
	 */
	public BvCollectionReferralCargo[] getindvNameBySSN(int maxRows, Long ssnTaxId) throws GenericRunTimeException {
		try {
			// Unlike the other finders, the SSN here is a bound parameter for findWhere, so this
			// method does no quoting or escaping of its own.
			return findWhere("SSN_TAX_ID = ? ORDER BY COLLECTION_SEQ_NUM DESC", ssnTaxId);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
