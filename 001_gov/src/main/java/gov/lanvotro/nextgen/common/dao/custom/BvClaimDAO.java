/*
 * Reads claim rows from the BV_CLAIM table (and, for one finder, its audit table BV_CLAIM_A) into
 * BvClaimCargo arrays for many fixed combinations of claim id, indicator, status, dates, case,
 * provider and eligibility. Most finders build a WHERE text, or a map of column values, and pass
 * it to the inherited getAll. The rest build full SQL, run it through SQLCommand or the inherited
 * getCargoArray, findWhere and getSqlCommand helpers, and copy each row map into a new cargo with
 * ObjectPopulator and CargoPropertyMapper. The class holds no fields, so calls share no state and
 * need no set order. Nearly every finder logs a failure with Debug.println and rethrows it as the
 * unchecked GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.bo.BvUtils;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimCargo;
import gov.lanvotro.nextgen.common.dao.generated.BvClaimGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Claim finders added to BvClaimGenDAO. Each one returns an array sized to the rows found, so an
 * empty result comes back as a zero-length array and not as null.
 */
public class BvClaimDAO extends BvClaimGenDAO {

	/**
	 *This method is use to get all the records having status code is claim progress
	 */
	public BvClaimCargo[] FinderforClaimProgress(int maxRows, BvClaimCargo params) throws GenericRunTimeException {
		// The WHERE text is built inside the try. A failure in
		// DateFormatter.getDateForWhereClauseAnsi while rendering the status date is then logged
		// and rethrown just like a query failure. Rows qualify when STATUS_CD and CURRENT_IND
		// equal the cargo's values, STATUS_DT is on or before the cargo's status date, DELETE_SW
		// is 'N' and EFF_END_DT is null.
		try {

			// Build WHERE clause for the READY_WHERE_CLAUSE
			String whereClause = new StringBuilder(" STATUS_CD = '").append(params.getStatusCd()).append("' AND CURRENT_IND = '").append(params.getCurrentInd()).append("' AND STATUS_DT <= ").append(DateFormatter.getDateForWhereClauseAnsi(params.getStatusDt())).append(" AND DELETE_SW = 'N'  AND EFF_END_DT IS NULL").toString();

			Map<String, Object> map = new HashMap<String, Object>();
			// The map holds no column keys. The whole condition goes under READY_WHERE_CLAUSE as
			// one finished text, and the other where-text finders below use the same key.
			map.put("READY_WHERE_CLAUSE", whereClause);

			Collection<BvClaimCargo> coll = getAll(map);
			// The array is sized from the collection so that toArray fills it in place. A
			// collection of three cargos gives a three-slot array with no trailing nulls.
			BvClaimCargo[] colrows = new BvClaimCargo[coll.size()];
			coll.toArray(colrows);
			return (colrows);

		} catch (Exception e) {
			Debug.println("Exception in BvClaimDAO.FinderforClaimProgress", e);
			// The exception is kept as the cause. Callers always get an unchecked
			// GenericRunTimeException carrying the underlying message, whatever the failure was.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * 
	 * Find by claim id and current indicator
	 * 
	 * @param maxRows
	 *            Maximum number of rows that can be fetched.
	 * @param params
	 *            cargo initialized with values for the key.
	 * @return BvClaimCargo[] returns array of BvClaimCargo found in the retrieve
	 * @throws GenericRunTimeException
	 */
	public BvClaimCargo[] findByClaimAndIndicator(int maxRows, BvClaimCargo params) throws GenericRunTimeException {
		try {
			Map map = new HashMap();
			// CLAIM_ID is quoted as text here. The indicator comes from the cargo, and only
			// undeleted rows with no EFF_END_DT qualify.
			String whereClause = new StringBuilder(" CLAIM_ID = '").append(params.getClaimId()).append("' AND CURRENT_IND = '").append(params.getCurrentInd()).append("' AND DELETE_SW = 'N' AND EFF_END_DT IS NULL").toString();

			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<BvClaimCargo> coll = getAll(map);
			BvClaimCargo[] colrows = new BvClaimCargo[coll.size()];
			coll.toArray(colrows);
			return (colrows);

		} catch (Exception e) {
			Debug.println("Exception in BvClaimDAO.findByClaimAndIndicator", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BvClaimCargo[] findByClaimIdOnly(int maxRows, BvClaimCargo params) throws GenericRunTimeException {
		try {
			Map map = new HashMap();
			// The indicator is fixed to 'A' instead of being read from the cargo. There is no
			// EFF_END_DT condition, so end-dated rows of the claim also match.
			String whereClause = new StringBuilder(" CLAIM_ID = '").append(params.getClaimId()).append("' AND CURRENT_IND ='A' ").append(" AND DELETE_SW = 'N' ").toString();

			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<BvClaimCargo> coll = getAll(map);
			BvClaimCargo[] colrows = new BvClaimCargo[coll.size()];
			coll.toArray(colrows);
			return (colrows);

		} catch (Exception e) {
			Debug.println("Exception in BvClaimDAO.findByClaimIdOnly", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BvClaimCargo[] findAuthAndPendClaims(int maxRows, BvClaimCargo params) throws GenericRunTimeException {
		try {
			Map map = new HashMap();
			// Two indicator values and two HIST_NAV_IND values are accepted. As in
			// findByClaimIdOnly, EFF_END_DT is not filtered, so end-dated rows are included.
			String whereClause = new StringBuilder(" CLAIM_ID = '").append(params.getClaimId()).append("' AND CURRENT_IND IN ('A','R') ").append(" AND HIST_NAV_IND IN('S','P')").append(" AND DELETE_SW = 'N' ").toString();

			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<BvClaimCargo> coll = getAll(map);
			BvClaimCargo[] colrows = new BvClaimCargo[coll.size()];
			coll.toArray(colrows);
			return (colrows);

		} catch (Exception e) {
			Debug.println("Exception in BvClaimDAO.findAuthAndPendClaims", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BvClaimCargo[] findByNullEndDt(int maxRows, BvClaimCargo params) throws GenericRunTimeException {
		try {
			Map map = new HashMap();
			// This clause has no DELETE_SW condition, so rows with DELETE_SW other than 'N' are
			// returned too, provided EFF_END_DT is null.
			String whereClause = new StringBuilder(" CLAIM_ID = '").append(params.getClaimId()).append("' AND CURRENT_IND = '").append(params.getCurrentInd()).append("' AND EFF_END_DT IS NULL").toString();

			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<BvClaimCargo> coll = getAll(map);
			BvClaimCargo[] colrows = new BvClaimCargo[coll.size()];
			coll.toArray(colrows);
			return (colrows);

		} catch (Exception e) {
			Debug.println("Exception in BvClaimDAO.findByNullEndDt", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BvClaimCargo[] findByDeleteCaseNumber(int maxRows, BvClaimCargo params) throws GenericRunTimeException {
		try {
			Map map = new HashMap();
			// Builds the same condition as findByClaimAndIndicator: the claim id, the cargo's
			// indicator, DELETE_SW 'N' and a null EFF_END_DT.
			String whereClause = new StringBuilder(" CLAIM_ID = '").append(params.getClaimId()).append("' AND CURRENT_IND = '").append(params.getCurrentInd()).append("' AND DELETE_SW = 'N' AND EFF_END_DT IS NULL").toString();

			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<BvClaimCargo> coll = getAll(map);
			BvClaimCargo[] colrows = new BvClaimCargo[coll.size()];
			coll.toArray(colrows);
			return (colrows);

		} catch (Exception e) {
			Debug.println("Exception in BvClaimDAO.findByDeleteCaseNumber", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BvClaimCargo[] findAllUnauthorizeClaims(int maxRows, BvClaimCargo params) throws GenericRunTimeException {
		try {
			Map map = new HashMap();
			// STATUS_CD 'PE' and CURRENT_IND 'P' are fixed literals. Only the claim id comes from
			// the cargo.
			String whereClause = new StringBuilder(" CLAIM_ID = '").append(params.getClaimId()).append("'").append(" AND STATUS_CD = 'PE'").append(" AND CURRENT_IND = 'P'").append(" AND DELETE_SW = 'N' AND EFF_END_DT IS NULL").toString();

			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<BvClaimCargo> coll = getAll(map);
			BvClaimCargo[] colrows = new BvClaimCargo[coll.size()];
			coll.toArray(colrows);
			return (colrows);

		} catch (Exception e) {
			Debug.println("Exception in BvClaimDAO.findAllUnauthorizeClaims", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BvClaimCargo[] findPreClosedClaimRecord(int maxRows, BvClaimCargo params) throws GenericRunTimeException {
		try {

			// The ORDER BY sits at the end of the WHERE text, so any condition added to this
			// clause must go before it. Rows with STATUS_CD 'CL' are excluded, end-dated rows are
			// kept, and results run in descending EFF_END_DT order.
			String whereClause = new StringBuilder(" CLAIM_ID = '").append(params.getClaimId()).append("' AND STATUS_CD <> 'CL'").append(" AND CURRENT_IND = 'A' AND DELETE_SW = 'N' ORDER BY EFF_END_DT  DESC").toString();

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			Collection<BvClaimCargo> coll = getAll(map);
			BvClaimCargo[] colrows = new BvClaimCargo[coll.size()];
			coll.toArray(colrows);
			return (colrows);

		} catch (Exception e) {
			Debug.println("Exception in BvClaimDAO.findPreClosedClaimRecord", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BvClaimCargo[] findByCaseNumber(int maxRows, long caseNum, long edgnum, long claimnumber, String currIndicator) throws GenericRunTimeException {
		try {
			Map map = new HashMap();
			// The long claim number is appended as a bare numeric literal, while the indicator is
			// quoted. Only undeleted rows with no end date match.
			String whereClause = new StringBuilder(" CLAIM_ID = ").append(claimnumber).append(" AND CURRENT_IND = '").append(currIndicator).append("'").append(" AND DELETE_SW = 'N' AND EFF_END_DT IS NULL").toString();

			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<BvClaimCargo> coll = getAll(map);
			BvClaimCargo[] colrows = new BvClaimCargo[coll.size()];
			coll.toArray(colrows);
			return (colrows);

		} catch (Exception e) {
			Debug.println("Exception in BvClaimDAO.findByCaseNumber", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/*
	 * This method is use to find all the claims having a Claim ID and Current Indicator
	 */
	public BvClaimCargo[] findByClmIdCurInd(int maxRows, BvClaimCargo params) throws GenericRunTimeException {
		try {
			Map map = new HashMap();
			// Produces the same condition as findByClaimAndIndicator, assembled in more append
			// steps.
			String whereClause = new StringBuilder(" CLAIM_ID = '").append(params.getClaimId()).append("'").append(" AND CURRENT_IND = '").append(params.getCurrentInd()).append("'").append(" AND DELETE_SW = 'N' AND EFF_END_DT IS NULL").toString();

			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<BvClaimCargo> coll = getAll(map);
			BvClaimCargo[] colrows = new BvClaimCargo[coll.size()];
			coll.toArray(colrows);
			return (colrows);

		} catch (Exception e) {
			Debug.println("Exception in BvClaimDAO.findByClmIdCurInd", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * 
	 * Find by claim id
	 * 
	 * @param maxRows
	 *            Maximum number of rows that can be fetched.
	 * @param params
	 *            cargo initialized with values for the key.
	 * @return BvClaimCargo[] returns array of BvClaimCargo found in the retrieve
	 * @throws GenericRunTimeException
	 */
	public BvClaimCargo[] findByClaimId(int maxRows, BvClaimCargo params) throws GenericRunTimeException {
		try {
			Map map = new HashMap();
			// There is no CURRENT_IND condition, so undeleted rows of the claim with no end date
			// are returned whatever their indicator.
			String whereClause = new StringBuilder(" CLAIM_ID = '").append(params.getClaimId()).append("'").append(" AND DELETE_SW = 'N' AND EFF_END_DT IS NULL").toString();

			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<BvClaimCargo> coll = getAll(map);
			BvClaimCargo[] colrows = new BvClaimCargo[coll.size()];
			coll.toArray(colrows);
			return (colrows);

		} catch (Exception e) {
			Debug.println("Exception in BvClaimDAO.findByClaimId", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BvClaimCargo[] findByClaimIdStatusCd(int maxRows, BvClaimCargo params) throws GenericRunTimeException {
		try {
			Map map = new HashMap();
			// Indicator 'A' and status 'PA' are fixed here. FindByClaimIdStatusCd, spelled with a
			// capital F, is a separate method that reads status, indicator and a status-date limit
			// from the cargo. Java names are case-sensitive, so the two coexist.
			String whereClause = new StringBuilder(" CLAIM_ID = '").append(params.getClaimId()).append("'").append(" AND CURRENT_IND = 'A'").append(" AND STATUS_CD = 'PA'").append(" AND DELETE_SW = 'N' AND EFF_END_DT IS NULL").toString();

			map.put("READY_WHERE_CLAUSE", whereClause);
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<BvClaimCargo> coll = getAll(map);
			map.put("READY_WHERE_CLAUSE", whereClause);
			BvClaimCargo[] colrows = new BvClaimCargo[coll.size()];
			coll.toArray(colrows);
			return (colrows);

		} catch (Exception e) {
			Debug.println("Exception in BvClaimDAO.findByClaimIdStatusCd", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BvClaimCargo[] findByClaimIdClosedStatus(int maxRows, BvClaimCargo params) throws GenericRunTimeException {
		try {
			Map map = new HashMap();
			// This map holds column values keyed by column name instead of a WHERE text, plus an
			// ORDER_BY_CLAUSE entry. The fixed values select indicator 'A', status 'CL' and
			// DELETE_SW 'N', newest EFF_END_DT first.
			map.put("CLAIM_ID", params.getClaimId());
			map.put("CURRENT_IND", "A");
			map.put("STATUS_CD", "CL");
			map.put("DELETE_SW", "N");
			map.put("ORDER_BY_CLAUSE", " ORDER BY EFF_END_DT  DESC");
			Collection<BvClaimCargo> coll = getAll(map);
			BvClaimCargo[] colrows = new BvClaimCargo[coll.size()];
			coll.toArray(colrows);
			return (colrows);

		} catch (Exception e) {
			Debug.println("Exception in BvClaimDAO.findByClaimIdClosedStatus", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BvClaimCargo[] findLatestClaimRecord(int maxRows, BvClaimCargo params) throws GenericRunTimeException {
		try {
			Map map = new HashMap();
			// Keeps the claim's rows with indicator 'A', DELETE_SW 'N' and no EFF_END_DT. No
			// ordering is applied, so when several rows qualify their order is whatever the query
			// yields.
			String whereClause = new StringBuilder(" CLAIM_ID = '").append(params.getClaimId()).append("'").append(" AND CURRENT_IND = 'A'").append(" AND DELETE_SW = 'N' AND EFF_END_DT IS NULL").toString();

			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<BvClaimCargo> coll = getAll(map);
			BvClaimCargo[] colrows = new BvClaimCargo[coll.size()];
			coll.toArray(colrows);
			return (colrows);

		} catch (Exception e) {
			Debug.println("Exception in BvClaimDAO.findLatestClaimRecord", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method is used to get the Claim record that are authorized/pended
	 */

	public BvClaimCargo[] findClaimsAuthorization(int maxRows, BvClaimCargo params) throws GenericRunTimeException {
		try {
			// STATUS_CD is fixed to 'PE' while the indicator comes from the cargo, so the caller
			// chooses which indicator's rows are read.
			String whereClause = new StringBuilder(" CLAIM_ID = '").append(params.getClaimId()).append("' AND STATUS_CD = 'PE' AND").append(" CURRENT_IND = '").append(params.getCurrentInd()).append("' AND DELETE_SW = 'N'  AND EFF_END_DT IS NULL").toString();

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			Collection<BvClaimCargo> coll = getAll(map);
			BvClaimCargo[] colrows = new BvClaimCargo[coll.size()];
			coll.toArray(colrows);
			return (colrows);

		} catch (Exception e) {
			Debug.println("Exception in BvClaimDAO.findClaimsAuthorization", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 *This method is use to get the records of a claim id having the given status code
	 */
	public BvClaimCargo[] FindByClaimIdStatusCd(int maxRows, BvClaimCargo params) throws GenericRunTimeException {
		// Every filter value comes from the cargo. The status date is rendered inside the try, so
		// a bad date surfaces as GenericRunTimeException. For example, status 'PA', indicator 'A'
		// and a given status date return that claim's matching rows whose STATUS_DT is on or
		// before that date.
		try {

			// Build WHERE clause for the READY_WHERE_CLAUSE
			String whereClause = new StringBuilder(" CLAIM_ID = '").append(params.getClaimId()).append("' AND STATUS_CD ='").append(params.getStatusCd()).append("' AND CURRENT_IND = '").append(params.getCurrentInd()).append("' AND STATUS_DT <= ").append(DateFormatter.getDateForWhereClauseAnsi(params.getStatusDt())).append(" AND DELETE_SW = 'N'  AND EFF_END_DT IS NULL").toString();

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			Collection<BvClaimCargo> coll = getAll(map);
			BvClaimCargo[] colrows = new BvClaimCargo[coll.size()];
			coll.toArray(colrows);
			return (colrows);

		} catch (Exception e) {
			Debug.println("Exception in BvClaimDAO.FindByClaimIdStatusCd", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 *This method is used to get the active, not deleted records of a provider id having one of the listed status codes
	 */

	public BvClaimCargo[] findByProviderId(int maxRows, BvClaimCargo params) throws GenericRunTimeException {
		try {

			// PROVIDER_ID is appended unquoted, so the clause expects a numeric provider id. The
			// five status codes are fixed in the text, and only indicator 'A', undeleted rows with
			// no end date qualify.
			String whereClause = new StringBuilder(" PROVIDER_ID = ").append(params.getProviderId()).append(" AND DELETE_SW = 'N' AND STATUS_CD in('PA','CO','CP','CR','OP') AND CURRENT_IND = 'A' AND EFF_END_DT IS NULL ").toString();

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			Collection<BvClaimCargo> coll = getAll(map);
			BvClaimCargo[] colrows = new BvClaimCargo[coll.size()];
			coll.toArray(colrows);
			return (colrows);

		} catch (Exception e) {
			Debug.println("Exception in BvClaimDAO.findByProviderId", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * 
	 * This method is used to get the record based on claim id and order by eff begin date
	 * 
	 */

	public BvClaimCargo[] findByClaimIdBeginDt(int maxRows, BvClaimCargo params) throws GenericRunTimeException {
		try {
			Map map = new HashMap();
			map.put("CLAIM_ID", params.getClaimId());
			map.put("CURRENT_IND", params.getCurrentInd());
			map.put("DELETE_SW", "N");
			// Rows come back newest EFF_BEGIN_DT first. The map sets no EFF_END_DT key, so it does
			// not narrow to rows that lack an end date.
			map.put("ORDER_BY_CLAUSE", "ORDER BY EFF_BEGIN_DT DESC");
			Collection<BvClaimCargo> coll = getAll(map);
			BvClaimCargo[] colrows = new BvClaimCargo[coll.size()];
			coll.toArray(colrows);
			return (colrows);
		} catch (Exception e) {
			Debug.println("Exception in BvClaimDAO.findByClaimIdBeginDt", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * 
	 * This method is used to get the records for a claim id and provider id
	 * 
	 */

	public BvClaimCargo[] findByClaimIdProviderId(int maxRows, BvClaimCargo params) throws GenericRunTimeException {
		try {
			Map map = new HashMap();
			// Only the claim id and provider id keys are set. No indicator, delete switch or
			// end-date value is placed in this map.
			map.put("CLAIM_ID", params.getClaimId());
			map.put("PROVIDER_ID", params.getProviderId());
			Collection<BvClaimCargo> coll = getAll(map);
			BvClaimCargo[] colrows = new BvClaimCargo[coll.size()];
			coll.toArray(colrows);
			return (colrows);
		} catch (Exception e) {
			Debug.println("Exception in BvClaimDAO.findByClaimIdProviderId", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Find by Authorized Discrepancies
	 * This method is used to find all Claims that either have an Active or Replacement status
	 */

	public BvClaimCargo[] findByAuthorizedDiscrepancies(int maxRows, BvClaimCargo params) throws GenericRunTimeException {
		try {
			// DELETE_SW is read from the cargo instead of being fixed to 'N'. ORDER BY CURRENT_IND
			// puts 'A' rows before 'R' rows in ascending order, and because it ends the WHERE
			// text, new conditions must go before it.
			String whereClause = new StringBuilder(" CLAIM_ID = '").append(params.getClaimId()).append("' AND CURRENT_IND IN ('A', 'R') ").append(" AND DELETE_SW = '").append(params.getDeleteSw()).append("'").append(" AND  EFF_END_DT IS NULL ORDER BY CURRENT_IND ").toString();

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<BvClaimCargo> coll = getAll(map);
			BvClaimCargo[] colrows = new BvClaimCargo[coll.size()];
			coll.toArray(colrows);
			return (colrows);

		} catch (Exception e) {
			Debug.println("Exception in BvClaimDAO.findByAuthorizedDiscrepancies", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BvClaimCargo[] findByAllIndicators(int maxRows, BvClaimCargo params) throws GenericRunTimeException {
		try {
			Map map = new HashMap();
			// Builds the same condition as findByClaimId: any indicator, DELETE_SW 'N' and no
			// EFF_END_DT.
			String whereClause = new StringBuilder(" CLAIM_ID = '").append(params.getClaimId()).append("'").append(" AND DELETE_SW = 'N' AND EFF_END_DT IS NULL").toString();

			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<BvClaimCargo> coll = getAll(map);
			BvClaimCargo[] colrows = new BvClaimCargo[coll.size()];
			coll.toArray(colrows);
			return (colrows);

		} catch (Exception e) {
			Debug.println("Exception in BvClaimDAO.findByAllIndicators", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Find by Claim with Status Date Before Specified Date and Ben End Date
	 */

	public BvClaimCargo[] findByStatusCdStatusDtBenEndDt(int maxRows, BvClaimCargo params) throws GenericRunTimeException {
		try {
			// The OR splits rows into two groups. Rows with a positive PROVIDER_ID need a
			// STATUS_DT on or before the cargo's status date and a status of 'PA' or 'CP'. Rows
			// with a null PROVIDER_ID need a STATUS_DT on or before the cargo's begin date and the
			// cargo's status code. A PROVIDER_ID of zero or below falls in neither group. Both
			// dates pass through DateFormatter, so a parse failure lands in the catch.
			String whereClause = new StringBuilder(" CURRENT_IND = '").append(params.getCurrentInd()).append("' AND DELETE_SW = 'N' AND EFF_END_DT IS NULL ").append(" AND ( (PROVIDER_ID > 0 AND STATUS_DT <= ").append(DateFormatter.getDateForWhereClauseAnsi(params.getStatusDt())).append(" AND STATUS_CD in ('PA','CP' )) ").append(" OR (PROVIDER_ID IS NULL AND STATUS_DT <= ").append(DateFormatter.getDateForWhereClauseAnsi(params.getBeginDt())).append(" AND STATUS_CD = '").append(params.getStatusCd()).append("'))").append(" ORDER BY PROVIDER_ID, STATUS_DT, CLAIM_ID").toString();

			// The trailing ORDER BY groups rows by PROVIDER_ID, then STATUS_DT, then CLAIM_ID.
			// Because it is the last part of the WHERE text, any new condition must be inserted
			// before it.
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<BvClaimCargo> coll = getAll(map);
			BvClaimCargo[] colrows = new BvClaimCargo[coll.size()];
			coll.toArray(colrows);
			return (colrows);

		} catch (Exception e) {
			Debug.println("Exception in BvClaimDAO.findByStatusCdStatusDtBenEndDt", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method is used to find claims by claim id, current indicator and delete switch
	 */

	public BvClaimCargo[] findByDeleteClaims(int maxRows, BvClaimCargo params) throws GenericRunTimeException {
		try {
			// The values from listValues for the cargo's claim id are copied into a list. That
			// list's size drives the placeholder text, and its toArray supplies the bind values in
			// the same order.
			List<Object> values = new ArrayList<Object>(listValues(params.getClaimId()));
			// An empty value list turns the IN list into the literal NULL. A comparison with NULL
			// is never true, so the query matches no rows instead of failing on an empty IN list.
			// The indicator and the delete switch are taken from the cargo and quoted into the
			// text.
			String whereClause = new StringBuilder(" CLAIM_ID IN (").append(values.isEmpty() ? "NULL" : marks(values.size())).append(") ").append(" AND CURRENT_IND = '").append(params.getCurrentInd()).append("' ").append(" AND DELETE_SW = '").append(params.getDeleteSw()).append("'").toString();
			// findWhere runs the clause with the values bound and returns the cargo array itself,
			// so this finder does not use the getAll map path.
			return findWhere(whereClause, values.toArray());

		} catch (Exception e) {
			Debug.println("Exception in BvClaimDAO.findByDeleteClaims", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Find by Claim Id and Referral Cd, and Indicator
	 */
	public BvClaimCargo[] findByClaimIdRefCdAndIndicator(int maxRows, BvClaimCargo params) throws GenericRunTimeException {
		try {
			Map map = new HashMap();
			// Indicator 'A' and COLLECTION_REFERRAL_CD 'FC' are fixed. Only the claim id varies,
			// and rows must be undeleted with no end date.
			String whereClause = new StringBuilder(" CLAIM_ID = '").append(params.getClaimId()).append("'").append(" AND CURRENT_IND = 'A' AND COLLECTION_REFERRAL_CD = 'FC'").append(" AND DELETE_SW = 'N' AND EFF_END_DT IS NULL").toString();

			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<BvClaimCargo> coll = getAll(map);
			BvClaimCargo[] colrows = new BvClaimCargo[coll.size()];
			coll.toArray(colrows);
			return (colrows);

		} catch (Exception e) {
			Debug.println("Exception in BvClaimDAO.findByClaimIdRefCdAndIndicator", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * 
	 * Find by primary key
	 * 
	 * @param maxRows
	 *            Maximum number of rows that can be fetched.
	 * @param params
	 *            cargo initialized with values for the key.
	 * @return BvClaimCargo[] returns array of BvClaimCargo found in the retrieve
	 * @throws GenericRunTimeException
	 */
	public BvClaimCargo[] findByPK(int maxRows, BvClaimCargo params) throws GenericRunTimeException {
		try {
			Map map = new HashMap();
			map.put("CLAIM_ID", params.getClaimId());
			map.put("STATUS_CD", params.getStatusCd());
			// The three keys are claim id, status code and effective begin date. A cargo value
			// left null is still put into the map, as a null value.
			map.put("EFF_BEGIN_DT", params.getEffBeginDt());
			Collection<BvClaimCargo> coll = getAll(map);
			BvClaimCargo[] colrows = new BvClaimCargo[coll.size()];
			coll.toArray(colrows);
			return (colrows);

		} catch (Exception e) {
			Debug.println("Exception in BvClaimDAO.findByPK", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * 
	 * Find by claim id List
	 * 
	 * @param maxRows
	 *            Maximum number of rows that can be fetched.
	 * @param params
	 *            cargo initialized with values for the key.
	 * @return BvClaimCargo[] returns array of BvClaimCargo found in the retrieve
	 * @throws GenericRunTimeException
	 */
	public BvClaimCargo[] findByClaimIdOnlyIn(int maxRows, BvClaimCargo params) throws GenericRunTimeException {
		List<BvClaimCargo> v = new ArrayList();
		BvClaimCargo[] colrows = null;
		try {
			StringBuffer sqlQuery = new StringBuffer();

			// The claim id is written straight into the IN list. To match several claims, the
			// cargo's claim id value must already be a comma-separated list such as 101,102.
			sqlQuery.append("SELECT * FROM BV_CLAIM WHERE CLAIM_ID IN ( " + (params.getClaimId()));
			// trunc(sysdate,'mm') is the first day of the database's current month, and
			// trunc(add_months(sysdate,1),'mm') is the first day of the next month. The half-open
			// range keeps rows whose EFF_BEGIN_DT falls anywhere in the current calendar month: a
			// time late on the month's last day is included, while midnight on the next month's
			// first day is not. Results run in ascending EFF_BEGIN_DT order.
			sqlQuery.append(") AND CURRENT_IND ='A' AND DELETE_SW = 'N' AND STATUS_CD in ('OP','PE') AND Eff_End_Dt IS NULL AND EFF_BEGIN_DT >= trunc(sysdate,'mm') AND EFF_BEGIN_DT<trunc(add_months(sysdate,1),'mm') ORDER BY EFF_BEGIN_DT");

			// The SQL has no placeholders, so the parameter list passed to SQLCommand stays empty.
			List<Object> param = new ArrayList<Object>();

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlQuery.toString(), param);
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			// One DefaultPropertyPopulator, given a CargoPropertyMapper, is shared by all rows. A
			// new ObjectPopulator is made per row to copy that row's map into a fresh cargo.
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				BvClaimCargo newCargo = new BvClaimCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				v.add(newCargo);

			}

			colrows = new BvClaimCargo[v.size()];

			v.toArray(colrows);
			return (colrows);

		} catch (Exception e) {
			Debug.println("Exception in BvClaimDAO.findByClaimIdOnlyIn", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	
	/**
	 * The claims to refer to TOP for the as-of date, with payments begun by the last day of the
	 * as-of date's month (as the TOP address request selects them).
	 */
	public BvClaimCargo[] findForTOPAddressSend(int maxRows, BvClaimCargo bvClaimCargo, Timestamp asOfDate) throws GenericRunTimeException {
		// Delegates with the month-end of asOfDate. PAYMENT_BEG_DT is compared with the last day
		// of the month, while the payment end test still uses asOfDate itself.
		return findForTOPAddressSend(maxRows, bvClaimCargo, asOfDate, lastDayOfMonth(asOfDate));
	}

	/**
	 * findIfClaimIsReferable for the last day of the as-of date's month (as the TOP address-match
	 * receive selects it).
	 */
	public BvClaimCargo[] findIfClaimIsReferable(int maxRows, BvClaimCargo bvClaimCargo, Timestamp asOfDate, Timestamp lastRecoveryDate, double outstandingBalAmt) throws GenericRunTimeException {
		// Delegates with the month-end of asOfDate and passes the recovery date and balance
		// through unchanged.
		return findIfClaimIsReferable(maxRows, bvClaimCargo, asOfDate, lastRecoveryDate, outstandingBalAmt, lastDayOfMonth(asOfDate));
	}

	/**
	 * Loads the timestamp into a Calendar in the default time zone and sets the day to that
	 * month's actual maximum, keeping the time of day. A 30-day month moves to day 30, and a
	 * leap-year February to day 29. Any precision below a millisecond is lost, because only
	 * getTimeInMillis is read back.
	 */
	private static Timestamp lastDayOfMonth(Timestamp date) {
		java.util.Calendar lastDay = java.util.Calendar.getInstance();
		lastDay.setTime(date);
		lastDay.set(java.util.Calendar.DAY_OF_MONTH, lastDay.getActualMaximum(java.util.Calendar.DAY_OF_MONTH));
		return new Timestamp(lastDay.getTimeInMillis());
	}
	
	/**
	 * @param maxRows
	 * @param bvClaimCargo
	 * @param asOfDate
	 * @param lastDayOfMonth
	 * @return
	 * @throws GenericRunTimeException
	 */
	public BvClaimCargo[] findForTOPAddressSend(int maxRows, BvClaimCargo bvClaimCargo, Timestamp asOfDate, Timestamp lastDayOfMonth) throws GenericRunTimeException {

		try {
			StringBuilder queryBuilder = new StringBuilder();
			// Joins claim to header on CLAIM_ID and header to eligibility on CASE_NUM, with the
			// join conditions in the WHERE. There is no DISTINCT, so a claim with several
			// qualifying eligibility rows appears once per such row.
			queryBuilder.append(	" SELECT BC.* FROM BV_CLAIM BC, ED_ELIGIBILITY ED, BV_CLAIM_HEADER HR ");
			queryBuilder.append(	" WHERE BC.PROGRAM_CD = 'FS' ");
			// Only claims with no TOP_INDICATOR value qualify here. findIfClaimIsReferable also
			// accepts any value other than 'INA'.
			queryBuilder.append(	" AND BC.TOP_INDICATOR IS NULL ");
			queryBuilder.append( " AND BC.CURRENT_IND = 'A' "); 
			queryBuilder.append(	" AND BC.DELINQUENCY_DT IS NOT NULL ");
			// The claim must have a delinquency date and DELINQUENCY_TYPE_SW 'Y'.
			// findListByUniqueClaims and findClaimsByKeyString select the opposite switch values,
			// null or 'N'.
			queryBuilder.append(	" AND BC.DELINQUENCY_TYPE_SW = 'Y'");
			queryBuilder.append( " AND BC.STATUS_CD = 'OP' ");
			queryBuilder.append( " AND BC.DELETE_SW ='N' ");
			queryBuilder.append( " AND BC.EFF_END_DT IS NULL ");
			queryBuilder.append( " AND BC.CLAIM_ID = HR.CLAIM_ID  ");
			queryBuilder.append( " AND HR.CASE_NUM = ED.CASE_NUM ");
			queryBuilder.append( " AND ED.PROGRAM_CD = 'FS' ");
			queryBuilder.append( " AND ED.CURRENT_ELIG_IND = 'A' AND ED.DELETE_SW='N' ");
			queryBuilder.append( " AND ED.CG_STATUS_CD IN ('TN','DN')  ");
			queryBuilder.append(" AND ED.PAYMENT_BEG_DT <=  ? ");
			// A null PAYMENT_END_DT is replaced by a far-future date literal, so eligibility with
			// no end date always passes the end-date test.
			queryBuilder.append(" AND COALESCE(PAYMENT_END_DT, CAST('01-DEC-2999' as date)) >=  ? ");
			
	        List<Object> params = new ArrayList<Object>();
			// The bind order follows the two placeholders: the month-end for the payment begin
			// test, then asOfDate for the end test. Swapping them would change which eligibility
			// periods count.
			params.add(DateFormatter.getDateForWhereNoCast(lastDayOfMonth));
			params.add(DateFormatter.getDateForWhereNoCast(asOfDate));			
			// getCargoArray runs the statement with these bound values and maps each row to a
			// BvClaimCargo.
			return getCargoArray(queryBuilder.toString(), params, BvClaimCargo.class);
			
		} catch (Exception e) {
			Debug.println("Exception in BvClaimDAO.findForTOPAddressSend", e);
			// Only the message is passed on here, so the original stack trace survives only in the
			// Debug log.
			throw new GenericRunTimeException(e.getMessage());
		}

	}

	/**
	 * This method returns all open claims created or updated on the cargo's create date
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */

	public BvClaimCargo[] findClaimsByCreateDt(int maxRows, BvClaimCargo cargo) throws GenericRunTimeException {

		// The date is read and formatted before the try. A cargo with no create date therefore
		// throws a NullPointerException that is neither logged nor wrapped.
		Timestamp timestamp = cargo.getCreateDt();
		Date currentDate = (Date) timestamp;

		// The pattern dd-MMM-yy uses the default locale's month abbreviation and a two-digit year.
		// The quoted text is compared with trunc(CREATE_DT), so the match depends on the database
		// reading that text as a date.
		SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yy");
		String currentDateString = dateFormat.format(currentDate);

		List<BvClaimCargo> v = new ArrayList();
		BvClaimCargo[] colrows = null;

		try {

			StringBuffer sqlQuery = new StringBuffer();

			// A row qualifies if either its create date or its update date falls on that day.
			// DISTINCT over all columns removes exact duplicate rows.
			sqlQuery.append("SELECT DISTINCT * FROM BV_CLAIM WHERE (trunc(CREATE_DT) = ('" + (currentDateString) + "')  OR trunc(UPDATE_DT) = ('" + (currentDateString) + "')) ");
			sqlQuery.append("AND CURRENT_IND ='A' AND DELETE_SW = 'N' AND STATUS_CD = 'OP' AND Eff_End_Dt IS NULL ");

			List<Object> param = new ArrayList<Object>();

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlQuery.toString(), param);
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			// Each result map becomes a new cargo through ObjectPopulator and the shared property
			// populator. Cargos are added in the order the query returns them.
			for (Map<String, Object> result : results) {
				BvClaimCargo newCargo = new BvClaimCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				v.add(newCargo);

			}

			colrows = new BvClaimCargo[v.size()];

			v.toArray(colrows);
			return (colrows);

		} catch (Exception e) {
			Debug.println("Exception in BvClaimDAO.findClaimsByCreateDt", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method returns all open claims last updated on the cargo's update date
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */

	public BvClaimCargo[] findClaimsByUpdateDt(int maxRows, BvClaimCargo cargo) throws GenericRunTimeException {
		StringBuffer sqlBuff = new StringBuffer();
		try {
			// Here the date is read inside the try, so a missing update date ends as
			// GenericRunTimeException, unlike in findClaimsByCreateDt.
			Timestamp timestamp = cargo.getUpdateDt();
			Date currentDate = (Date) timestamp;

			SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yy");
			String currentDateString = dateFormat.format(currentDate);

			// Same day comparison as findClaimsByCreateDt: the dd-MMM-yy text is matched against
			// trunc(BV.UPDATE_DT), for open rows with indicator 'A', undeleted and with no end
			// date.
			sqlBuff.append("SELECT * FROM BV_CLAIM BV WHERE trunc(BV.UPDATE_DT) = ('" + (currentDateString) + "') ");
			sqlBuff.append(" AND BV.CURRENT_IND ='A' AND BV.DELETE_SW = 'N' AND BV.STATUS_CD = 'OP' AND BV.Eff_End_Dt IS NULL ");

			// getSqlCommand is given only the SQL text, which has no placeholders.
			SQLCommand command = getSqlCommand(sqlBuff.toString());
			Collection<Map<String, Object>> results = command.execute();
			List<BvClaimCargo> v = new ArrayList<BvClaimCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				BvClaimCargo newCargo = new BvClaimCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				v.add(newCargo);

			}
			BvClaimCargo[] colrows = new BvClaimCargo[v.size()];

			v.toArray(colrows);
			return (colrows);
			

		} catch (CheckedApplicationException e) {
			// Both catch blocks log and wrap in the same way, keeping the original exception as
			// the cause.
			Debug.println("Exception in BvClaimDAO.findClaimsByUpdateDt", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			Debug.println("Exception in BvClaimDAO.findClaimsByUpdateDt", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	
	/**
	 * This method returns open claims created on the given date for the given case number
	 * @param maxRows
	 * @param date
	 * @param caseNum
	 * @return
	 * @throws GenericRunTimeException
	 */

	public BvClaimCargo[] findClaimsByCreateDtCaseNum(int maxRows, Timestamp date, long caseNum) throws GenericRunTimeException {
		// As in findClaimsByCreateDt, the date is formatted before the try, so a null date throws
		// a NullPointerException without logging or wrapping.
		Timestamp timestamp = date;
		Date currentDate = (Date) timestamp;

		SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yy");
		String currentDateString = dateFormat.format(currentDate);

		List<BvClaimCargo> v = new ArrayList();
		BvClaimCargo[] colrows = null;

		try {

			StringBuffer sqlQuery = new StringBuffer();
			// Claims are tied to the case through BV_CLAIM_HEADER. SELECT * returns the columns of
			// both tables, and all of them reach the populator for each row.
			sqlQuery.append("SELECT * FROM BV_CLAIM BV, BV_CLAIM_HEADER BH WHERE BV.CLAIM_ID = BH.CLAIM_ID ");
			sqlQuery.append(" AND trunc(BV.CREATE_DT) = ('" + (currentDateString) + "')");
			sqlQuery.append(" AND BV.CURRENT_IND ='A' AND BV.DELETE_SW = 'N' AND BV.STATUS_CD = 'OP' ");
			sqlQuery.append(" AND BV.Eff_End_Dt IS NULL ");
			// caseNum is a long, appended as a numeric literal.
			sqlQuery.append(" AND BH.CASE_NUM =" + (caseNum ));
			// Rows are returned in ascending claim id order.
			sqlQuery.append(" ORDER BY BV.CLAIM_ID");

			List<Object> param = new ArrayList<Object>();

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlQuery.toString(), param);
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				BvClaimCargo newCargo = new BvClaimCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				v.add(newCargo);

			}

			colrows = new BvClaimCargo[v.size()];

			v.toArray(colrows);
			return (colrows);

		} catch (Exception e) {
			Debug.println("Exception in BvClaimDAO.findClaimsByCreateDtCaseNum", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method returns all open claim records with the given case number
	 * and the last update date on the given date
	 * 
	 * */
	public BvClaimCargo[] findClaimsByUpdateDtCaseNum(int maxRows, Timestamp date, long caseNum) throws GenericRunTimeException {
		// Works exactly like findClaimsByCreateDtCaseNum, except that trunc(BV.UPDATE_DT) rather
		// than CREATE_DT is matched against the formatted day.
		Timestamp timestamp = date;
		Date currentDate = (Date) timestamp;

		SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yy");
		String currentDateString = dateFormat.format(currentDate);

		List<BvClaimCargo> v = new ArrayList();
		BvClaimCargo[] colrows = null;

		try {

			StringBuffer sqlQuery = new StringBuffer();
			sqlQuery.append("SELECT * FROM BV_CLAIM BV, BV_CLAIM_HEADER BH WHERE BV.CLAIM_ID = BH.CLAIM_ID ");
			sqlQuery.append(" AND trunc(BV.UPDATE_DT) = ('" + (currentDateString) + "')");
			sqlQuery.append(" AND BV.CURRENT_IND ='A' AND BV.DELETE_SW = 'N' AND BV.STATUS_CD = 'OP' ");
			sqlQuery.append(" AND BV.Eff_End_Dt IS NULL ");
			sqlQuery.append(" AND BH.CASE_NUM =" + (caseNum));
			sqlQuery.append(" ORDER BY BV.CLAIM_ID");

			List<Object> param = new ArrayList<Object>();

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlQuery.toString(), param);
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				BvClaimCargo newCargo = new BvClaimCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				v.add(newCargo);

			}

			colrows = new BvClaimCargo[v.size()];

			v.toArray(colrows);
			return (colrows);

		} catch (Exception e) {
			Debug.println("Exception in BvClaimDAO.findClaimsByUpdateDtCaseNum", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	

	public BvClaimCargo[] findListByUniqueClaims(int MaxRows, String lastRecoveryDate, String asOfDate) throws GenericRunTimeException {
		try {
			// asOfDate must be text in yyyy-MM-dd form. A parse failure is caught and rethrown as
			// GenericRunTimeException.
			SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
			Date date = sdf2.parse(asOfDate);
			new BvUtils();
			// The value from BvUtils.getLastDayOfMonth is formatted back to yyyy-MM-dd and bound
			// to the PAYMENT_BEG_DT test. The raw asOfDate text is bound to the payment end test.
			Timestamp newAsOfDate = BvUtils.getLastDayOfMonth(date);
			//Making newAsOfDate as string
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			String asOfDateFormatted = sdf.format(newAsOfDate);
		    StringBuffer SQL = new StringBuffer();
			SQL.append("Select DISTINCT (HR.CASE_NUM ) as CASENUM ");
			SQL.append(" FROM BV_CLAIM BC, BV_CLAIM_HEADER HR, ED_ELIGIBILITY ED " );
			// The delinquency switch must be null or 'N', the opposite of the 'Y' that
			// findForTOPAddressSend requires.
			SQL.append(" WHERE (BC.DELINQUENCY_TYPE_SW IS NULL " );
			SQL.append(" OR BC.DELINQUENCY_TYPE_SW = 'N') ");
			SQL.append(" AND BC.PROGRAM_CD = 'FS' ");
			SQL.append(" AND BC.STATUS_CD = 'OP' " );
			SQL.append(" AND BC.DELETE_SW ='N' ");
			SQL.append(" AND BC.EFF_END_DT IS NULL ");
			SQL.append(" AND BC.CLAIM_ID = HR.CLAIM_ID  ");
			SQL.append(" AND HR.CASE_NUM = ED.CASE_NUM ");
			SQL.append(" AND ED.PROGRAM_CD = 'FS' ");
			SQL.append(" AND ED.CURRENT_ELIG_IND = 'A' AND ED.DELETE_SW='N' ");
			SQL.append(" AND ED.CG_STATUS_CD IN ('TN','DN')  ");
		    SQL.append(" AND ED.PAYMENT_BEG_DT <=  ? ");
		    SQL.append(" AND COALESCE(PAYMENT_END_DT, CAST('01-DEC-2999' as date)) >=  ? ");
			// NOT EXISTS drops any claim that has a current, undeleted, active recovery row dated
			// after lastRecoveryDate. The claims that remain have no such recovery at all, or only
			// ones on or before that date.
			SQL.append(" AND NOT EXISTS (SELECT * FROM BV_CLAIM_RECOVERY BR WHERE  ");
		    SQL.append(" BR.CLAIM_ID = BC.CLAIM_ID ");
		    SQL.append(" AND BR.CURRENT_IND = 'A' ");
		    SQL.append(" AND BR.DELETE_SW = 'N' ");
		    SQL.append(" AND BR.ACTIVE_SW = 'Y' ");
		    SQL.append(" AND BR.TRANSACTION_DT > ? )");
		    // DISTINCT on the case number, with ORDER BY CASENUM, gives each qualifying case once
		    // in ascending order, however many claims or eligibility rows it has.
		    SQL.append(" ORDER BY CASENUM ");

			List<Object> params = new ArrayList();
			// The bind order mirrors the three placeholders: month-end text, then the raw
			// asOfDate, then lastRecoveryDate. Here getDateForWhereNoCast receives strings, not
			// timestamps.
			params.add(DateFormatter.getDateForWhereNoCast(asOfDateFormatted));
			params.add(DateFormatter.getDateForWhereNoCast(asOfDate));
			params.add(DateFormatter.getDateForWhereNoCast(lastRecoveryDate));

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SQL.toString(), params);
			Collection<Map<String, Object>> results = command.execute();

			// The array is sized from the result count and each row adds exactly one cargo, so
			// every slot is filled.
			BvClaimCargo[] cargoArray = new BvClaimCargo[results.size()];
			List<BvClaimCargo> resultList = new ArrayList<BvClaimCargo>();
			for (Map<String, Object> result : results) {
				BvClaimCargo newCargo = new BvClaimCargo();
				// Only the case number is set on each cargo. A null CASENUM would fail in toString
				// and end in the catch.
				newCargo.setCaseNum(Long.valueOf(result.get("CASENUM").toString()));
				resultList.add(newCargo);
			}
			resultList.toArray(cargoArray);
			return cargoArray;

		} catch (Exception e) {
			Debug.println("Exception in BvClaimDAO.findListByUniqueClaims", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BvClaimCargo[] findIfClaimPresent(int MaxRows, long case_num) throws GenericRunTimeException {
		try {

			BvClaimCargo[] cargoArray = null;

			// The case number is both the filter and the only selected value, under DISTINCT, so
			// at most one row comes back. A non-empty result means the case has at least one row
			// with status 'OP', indicator 'A', undeleted and not end-dated.
			StringBuffer SQL = new StringBuffer();
			SQL.append("Select DISTINCT (HR.CASE_NUM ) as CASENUM ");
			SQL.append(" FROM BV_CLAIM BC, BV_CLAIM_HEADER HR ");
			SQL.append(" WHERE BC.CLAIM_ID = HR.CLAIM_ID ");
			SQL.append(" AND BC.STATUS_CD = 'OP'  ");
			SQL.append(" AND BC.DELETE_SW = 'N' ");
			SQL.append(" AND BC.EFF_END_DT IS NULL ");
			SQL.append(" and BC.CURRENT_IND =  'A'  ");
			SQL.append(" and HR.case_num = ? ");

			List<Object> params = new ArrayList();
			params.add(Long.valueOf(case_num));

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SQL.toString(), params);
			Collection<Map<String, Object>> results = command.execute();

			cargoArray = new BvClaimCargo[results.size()];
			List<BvClaimCargo> resultList = new ArrayList<BvClaimCargo>();
			for (Map<String, Object> result : results) {
				BvClaimCargo newCargo = new BvClaimCargo();
				// A row with a null CASENUM is skipped. The array still holds results.size()
				// slots, so a skipped row leaves a null slot at the end.
				if(result.get("CASENUM") != null)
				{
				newCargo.setCaseNum(Long.valueOf(result.get("CASENUM").toString()));
				resultList.add(newCargo);
				}
			}
			resultList.toArray(cargoArray);

			return cargoArray;
		} catch (Exception e) {
			Debug.println("Exception in BvClaimDAO.findIfClaimPresent", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Reads one page of claim rows for cases whose number lies in [queryFromId, queryToId] and is
	 * greater than startAfterValue. A caller can pass the last case number of the previous page to
	 * continue. The eligibility window and recovery-date rule match findListByUniqueClaims.
	 */
	public BvClaimCargo[] findClaimsByKeyString(int MaxRows, long queryFromId, long queryToId, long startAfterValue, int pageSize, String lastRecoveryDate, String asOfDate) throws GenericRunTimeException {
		try {

			BvClaimCargo[] colrows = null;

			SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
			Date date = sdf2.parse(asOfDate);
			new BvUtils();
			Timestamp newAsOfDate = BvUtils.getLastDayOfMonth(date);
			//Making newAsOfDate as string
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			String asOfDateFormatted = sdf.format(newAsOfDate);
 		    StringBuffer SQL = new StringBuffer();

		    // HR.CASE_NUM is aliased as CASENUM so it can be read from the row map after
		    // population and set on the cargo.
		    SQL.append("Select BC.*, HR.CASE_NUM as CASENUM ");

			SQL.append(" FROM BV_CLAIM BC, ED_ELIGIBILITY ED, BV_CLAIM_HEADER HR ");
			SQL.append(" WHERE  (BC.DELINQUENCY_TYPE_SW IS NULL ");
			SQL.append(" OR BC.DELINQUENCY_TYPE_SW = 'N') ");
			SQL.append(" AND BC.PROGRAM_CD = 'FS' ");
			SQL.append(" AND BC.STATUS_CD = 'OP' ");
			SQL.append(" AND BC.DELETE_SW ='N' ");
			SQL.append(" AND BC.EFF_END_DT IS NULL ");
			SQL.append(" AND BC.CLAIM_ID = HR.CLAIM_ID  ");
			SQL.append(" AND HR.CASE_NUM = ED.CASE_NUM ");		    	
		    // BETWEEN includes both ends. Combined with the greater-than test, a range of 1000 to
		    // 2000 and a startAfterValue of 1500 leave cases 1501 through 2000.
		    SQL.append(" AND HR.CASE_NUM BETWEEN ? AND ? ");
		    SQL.append(" AND HR.CASE_NUM  > ? ");
			SQL.append(" AND ED.PROGRAM_CD ='FS'  ");
			SQL.append(" AND ED.CURRENT_ELIG_IND='A' AND ED.CG_STATUS_CD in ('TN','DN')  ");
			SQL.append(" AND ED.DELETE_SW = 'N'  ");
		    SQL.append(" AND ED.PAYMENT_BEG_DT <=  ? ");
		    SQL.append(" AND COALESCE(PAYMENT_END_DT, CAST('01-DEC-2999' as date)) >=  ? "); 
		    SQL.append(" AND NOT EXISTS (SELECT * FROM BV_CLAIM_RECOVERY BR WHERE  ");
		    SQL.append(" BR.CLAIM_ID = BC.CLAIM_ID ");
		    SQL.append(" AND BR.CURRENT_IND = 'A' ");
		    SQL.append(" AND BR.DELETE_SW = 'N' ");
		    SQL.append(" AND BR.ACTIVE_SW = 'Y' ");
		    SQL.append(" AND BR.TRANSACTION_DT > ?  )");
			// Six values are bound in placeholder order: the two range ends, the start-after
			// value, the month-end date, asOfDate, then lastRecoveryDate. Adding a placeholder
			// means inserting its value at the matching position.
			List<Object> params = new ArrayList();
			params.add(Long.valueOf(queryFromId));
			params.add(Long.valueOf(queryToId));				    	
			params.add(Long.valueOf(startAfterValue));
			params.add(DateFormatter.getDateForWhereNoCast(asOfDateFormatted));
			params.add(DateFormatter.getDateForWhereNoCast(asOfDate));
			params.add(DateFormatter.getDateForWhereNoCast(lastRecoveryDate));

		    List<BvClaimCargo> resultList = new ArrayList<BvClaimCargo>();

		    
			// pageSize is handed to getSqlCommandForUpdate together with the statement and its
			// values.
			SQLCommand command = getSqlCommandForUpdate(SQL.toString(), params, pageSize);
			@SuppressWarnings("unchecked")
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
		    	for (Map<String, Object> obj: results){
		    		BvClaimCargo theObject = new BvClaimCargo();
		    	
		    		ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
		    		populator.execute();
		    		// CASENUM is set after population, so the cargo carries the header's case
		    		// number whether or not the populator mapped it.
		    		theObject.setCaseNum(Long.valueOf(obj.get("CASENUM").toString()));
		    		resultList.add(theObject);
		    	}


			colrows = new BvClaimCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
	 	
		} catch (Exception e) { 
			Debug.println("Exception in BvClaimDAO.findClaimsByKeyString", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	

	/**
	 * This method is used to find the open active claim for a claim id.
	 * @param maxRows
	 * @param params
	 * @return Collect claim details
	 * @throws GenericRunTimeException
	 */
	public BvClaimCargo[] findOpenClaim(int maxRows, BvClaimCargo params) throws GenericRunTimeException {
		try {
			Map map = new HashMap();
			// There is no DELETE_SW or EFF_END_DT condition, so rows with indicator 'A' and status
			// 'OP' match even when deleted or end-dated.
			String whereClause = new StringBuilder(" CLAIM_ID = '").append(params.getClaimId()).append("'").append(" AND CURRENT_IND = 'A'").append(" AND STATUS_CD = 'OP'").toString();
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<BvClaimCargo> coll = getAll(map);
			BvClaimCargo[] colrows = new BvClaimCargo[coll.size()];
			coll.toArray(colrows);
			return (colrows);
		} catch (Exception e) {
			Debug.println("Exception in BvClaimDAO.findOpenClaim", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * @param maxRows
	 * @param params
	 * @return
	 * @throws GenericRunTimeException
	 */
	public BvClaimCargo[] findByClaimNumber(int maxRows, BvClaimCargo params) throws GenericRunTimeException {
		try {
			Map map = new HashMap();
			StringBuffer whereClause = new StringBuffer();
			// The claim id is appended without quotes, unlike most of the where-text finders.
			whereClause.append(new StringBuilder(" CLAIM_ID = ").append(params.getClaimId()).toString());

					// The indicator condition is added only when the cargo's value is neither null
					// nor empty. Otherwise rows of every indicator match.
					if (!(params.getCurrentInd() == null) && !("".equals(params.getCurrentInd()))) {
					whereClause.append(new StringBuilder(" AND CURRENT_IND = '").append(params.getCurrentInd()).append("' ").toString());
					}					
					// Appended unconditionally, so undeleted rows with no end date are required
					// whether or not the indicator condition was added.
					whereClause.append(" AND DELETE_SW = 'N' AND EFF_END_DT IS NULL");
						
				map.put("READY_WHERE_CLAUSE", whereClause.toString());

			Collection<BvClaimCargo> coll = getAll(map);
			BvClaimCargo[] colrows = new BvClaimCargo[coll.size()];
			coll.toArray(colrows);
			return (colrows);

		} catch (Exception e) {
			Debug.println("Exception in BvClaimDAO.findByClaimNumber", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BvClaimCargo[] getClaimRecordForStatus(int maxRows, BvClaimCargo params) throws GenericRunTimeException {
		try {

			Map map = new HashMap();
			// Only the claim id and status keys are set. The indicator, delete switch and end date
			// are not constrained by this map.
			map.put("CLAIM_ID", params.getClaimId());
			map.put("STATUS_CD", params.getStatusCd());

			Collection<BvClaimCargo> coll = getAll(map);
			BvClaimCargo[] colrows = new BvClaimCargo[coll.size()];
			coll.toArray(colrows);
			return (colrows);

		} catch (Exception e) {
			Debug.println("Exception in BvClaimDAO.getClaimRecordForStatus", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public BvClaimCargo[] findByClaimIds(int maxRows, String claimIds) throws GenericRunTimeException {
		try {
			List<Object> param = new ArrayList<Object>();
			// bindInList appends one ? per comma-separated id and adds the ids to param in the
			// same order, keeping the text and the bind list aligned. For example, the input "'7',
			// 8" gives IN ( ?,? ) with the values "7" and "8". Rows must also be status 'OP',
			// indicator 'A', undeleted, with a recovery method set.
			String sqlQuery = new StringBuilder("SELECT * FROM BV_CLAIM WHERE CLAIM_ID IN ( ").append(bindInList(claimIds, param)).append(")")
			.append(" AND CURRENT_IND = 'A'")
			.append(" AND DELETE_SW = 'N' AND STATUS_CD IN ('OP') AND RECOVERY_METHOD_CD IS NOT NULL")
			.toString();
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlQuery, param);
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			List<BvClaimCargo> v = new ArrayList<BvClaimCargo>();
			for (Map<String, Object> result : results) {
				BvClaimCargo newCargo = new BvClaimCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}
			BvClaimCargo[] colrows = new BvClaimCargo[v.size()];
			v.toArray(colrows);
			return (colrows);
		} catch (Exception e) {
			Debug.println("Exception in BvClaimDAO.findByClaimIds", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Splits on commas, trims each token and strips one enclosing pair of single quotes, so quoted
	 * and unquoted ids bind the same way. Every value is bound as a String. An empty input still
	 * yields one ? bound to an empty string, because splitting an empty string returns one empty
	 * token. A null input throws NullPointerException.
	 */
	private static String bindInList(String values, List<Object> params) {
		StringBuilder placeholders = new StringBuilder();
		for (String token : values.split(",")) {
			String value = token.trim();
			// The length check stops a lone quote from being stripped. "'" stays as it is, while
			// "''" becomes an empty value.
			if (value.length() >= 2 && value.startsWith("'") && value.endsWith("'")) {
				value = value.substring(1, value.length() - 1);
			}
			// A comma goes before every placeholder except the first, which gives ?,?,? for three
			// tokens.
			if (placeholders.length() > 0) {
				placeholders.append(',');
			}
			placeholders.append('?');
			params.add(value);
		}
		return placeholders.toString();
	}

	public BvClaimCargo[] findClaimsForWeeklyUpdateSend(int maxRows, BvClaimCargo bvClaimCargo) throws GenericRunTimeException  {
		// Every column is aliased to its name with the underscores removed, and ROWID is selected
		// as well. These aliased names are the keys the row maps carry into the populator.
		StringBuilder builder = new StringBuilder("select "
				+ " CLAIM_ID AS CLAIMID, CURRENT_IND AS CURRENTIND, EFF_BEGIN_DT AS EFFBEGINDT, HISTORY_SEQ AS HISTORYSEQ, DISCREPANCY_TYPE_CD AS DISCREPANCYTYPECD, BEGIN_DT AS BEGINDT, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, PROGRAM_CD AS PROGRAMCD, END_DT AS ENDDT, STATUS_DT AS STATUSDT, CHANGE_REASON_CD AS CHANGEREASONCD, STATUS_CD AS STATUSCD, RECOUPMENT_PERCENT AS RECOUPMENTPERCENT, COURT_ORDER_NUM AS COURTORDERNUM, RECOUPMENT_AMT AS RECOUPMENTAMT, OVERRIDE_REASON_CD AS OVERRIDEREASONCD, OVERRIDE_DT AS OVERRIDEDT, IPV_TYPE_CD AS IPVTYPECD, PROVIDER_ID AS PROVIDERID, COUNTY_CD AS COUNTYCD, FUNDING_SOURCE_CD AS FUNDINGSOURCECD, OBJECT_CD AS OBJECTCD, INDEX_CD AS INDEXCD, PCA_CD AS PCACD, NOTICE_SENT_DT AS NOTICESENTDT, DOC_ID AS DOCID, COLLECTION_REFERRAL_DT AS COLLECTIONREFERRALDT, COLLECTION_REFERRAL_CD AS COLLECTIONREFERRALCD, DELINQUENCY_DT AS DELINQUENCYDT, DISCOVERY_DT AS DISCOVERYDT, OVERPAY_AMT AS OVERPAYAMT, COMMENT_TEXT AS COMMENTTEXT, MANUAL_REASON_CD AS MANUALREASONCD, ESTABLISHMENT_DT AS ESTABLISHMENTDT, ERROR_REASON_CD AS ERRORREASONCD, SOURCE_CD AS SOURCECD, CREATION_DT AS CREATIONDT, ERROR_TYPE_CD AS ERRORTYPECD, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, PRIORITY_NUM AS PRIORITYNUM, DEBT_STATUS_CD AS DEBTSTATUSCD, AGREEMENT_SIGNED_SW AS AGREEMENTSIGNEDSW, AGREEMENT_SIGNED_DT AS AGREEMENTSIGNEDDT, DELETE_SW AS DELETESW, SERVICE_REQ_SEQ_NUM AS SERVICEREQSEQNUM, APPROPRIATION_YEAR_DT AS APPROPRIATIONYEARDT, TOP_REFERRAL_DT AS TOPREFERRALDT, TPO_BALANCE_DUE_NOTICE_DT AS TPOBALANCEDUENOTICEDT, TPO_DELIQUENCY_NOTICE_DT AS TPODELIQUENCYNOTICEDT, TPO_FINAL_NOTICE_DT AS TPOFINALNOTICEDT, IPV_REPAY_DT AS IPVREPAYDT, REPAY_AGREEMENT_DUE_DT AS REPAYAGREEMENTDUEDT, CONVERSION_SW AS CONVERSIONSW, RS_COMPLETED_WORK_DT AS RSCOMPLETEDWORKDT, RS_WORK_IN_PROGRESS_IND AS RSWORKINPROGRESSIND, DELINQUENCY_DTRMNTN_REVIEW_DT AS DELINQUENCYDTRMNTNREVIEWDT, SUPERVISOR_COMMENT_TXT AS SUPERVISORCOMMENTTXT, POTENTIAL_CLAIM_SW AS POTENTIALCLAIMSW, ADJUST_COMMENTS_TXT AS ADJUSTCOMMENTSTXT, TOP_INDICATOR AS TOPINDICATOR, INITIATE_RECOUP_SW AS INITIATERECOUPSW, BILLING_NUM AS BILLINGNUM, INITIATE_RECOUP_DT AS INITIATERECOUPDT, FISCAL_YEAR AS FISCALYEAR, MANUAL_CLAIM_SW AS MANUALCLAIMSW, DELINQUENCY_TYPE_SW AS DELINQUENCYTYPESW, RECOVERY_METHOD_CD AS RECOVERYMETHODCD, SUSPENSION_REASON AS SUSPENSIONREASON, BANKRUPTCY_STATUS AS BANKRUPTCYSTATUS, ROWID from BV_CLAIM");
		
				// The claim id is appended unquoted. Rows must have a positive OVERPAY_AMT and
				// come back newest EFF_BEGIN_DT first.
				builder.append(new StringBuilder(" WHERE CURRENT_IND = 'A' AND PROGRAM_CD = 'FS' AND DELETE_SW = 'N' AND STATUS_CD IN ('OP') AND EFF_END_DT IS NULL  AND DELETE_SW = 'N'  AND OVERPAY_AMT > 0  AND CLAIM_ID = ").append(bvClaimCargo.getClaimId())
				.append(" ORDER BY EFF_BEGIN_DT DESC ").toString());

				List<Object> params = new ArrayList();
				try {
					// An empty parameter list is passed because the text has no placeholders.
					SQLCommand command = getSqlCommandForUpdate(builder.toString(), params);

					List<BvClaimCargo> resultList = new ArrayList<BvClaimCargo>();
					@SuppressWarnings("unchecked")
					List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
					DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
					cargoPopulator.setMapper(new CargoPropertyMapper());
					for (Map<String, Object> obj : results) {
						BvClaimCargo theObject = new BvClaimCargo();

						ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
						populator.execute();
						resultList.add(theObject);
					}

					BvClaimCargo[] colrows = new BvClaimCargo[resultList.size()];
					resultList.toArray(colrows);
					return colrows;
				}catch (CheckedApplicationException e) {
					Debug.println("Exception in BvClaimDAO.findClaimsForWeeklyUpdateSend", e);
					throw new GenericRunTimeException(e.getMessage(), e);
				}

	}

	public BvClaimCargo[] findBvClaimForTOPReconExtract(int maxRows, BvClaimCargo bvClaimCargo)
			throws GenericRunTimeException {
		StringBuilder builder = new StringBuilder(
				"select "
						+ " CLAIM_ID AS CLAIMID, CURRENT_IND AS CURRENTIND, EFF_BEGIN_DT AS EFFBEGINDT, HISTORY_SEQ AS HISTORYSEQ, DISCREPANCY_TYPE_CD AS DISCREPANCYTYPECD, BEGIN_DT AS BEGINDT, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, PROGRAM_CD AS PROGRAMCD, END_DT AS ENDDT, STATUS_DT AS STATUSDT, CHANGE_REASON_CD AS CHANGEREASONCD, STATUS_CD AS STATUSCD, RECOUPMENT_PERCENT AS RECOUPMENTPERCENT, COURT_ORDER_NUM AS COURTORDERNUM, RECOUPMENT_AMT AS RECOUPMENTAMT, OVERRIDE_REASON_CD AS OVERRIDEREASONCD, OVERRIDE_DT AS OVERRIDEDT, IPV_TYPE_CD AS IPVTYPECD, PROVIDER_ID AS PROVIDERID, COUNTY_CD AS COUNTYCD, FUNDING_SOURCE_CD AS FUNDINGSOURCECD, OBJECT_CD AS OBJECTCD, INDEX_CD AS INDEXCD, PCA_CD AS PCACD, NOTICE_SENT_DT AS NOTICESENTDT, DOC_ID AS DOCID, COLLECTION_REFERRAL_DT AS COLLECTIONREFERRALDT, COLLECTION_REFERRAL_CD AS COLLECTIONREFERRALCD, DELINQUENCY_DT AS DELINQUENCYDT, DISCOVERY_DT AS DISCOVERYDT, OVERPAY_AMT AS OVERPAYAMT, COMMENT_TEXT AS COMMENTTEXT, MANUAL_REASON_CD AS MANUALREASONCD, ESTABLISHMENT_DT AS ESTABLISHMENTDT, ERROR_REASON_CD AS ERRORREASONCD, SOURCE_CD AS SOURCECD, CREATION_DT AS CREATIONDT, ERROR_TYPE_CD AS ERRORTYPECD, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, PRIORITY_NUM AS PRIORITYNUM, DEBT_STATUS_CD AS DEBTSTATUSCD, AGREEMENT_SIGNED_SW AS AGREEMENTSIGNEDSW, AGREEMENT_SIGNED_DT AS AGREEMENTSIGNEDDT, DELETE_SW AS DELETESW, SERVICE_REQ_SEQ_NUM AS SERVICEREQSEQNUM, APPROPRIATION_YEAR_DT AS APPROPRIATIONYEARDT, TOP_REFERRAL_DT AS TOPREFERRALDT, TPO_BALANCE_DUE_NOTICE_DT AS TPOBALANCEDUENOTICEDT, TPO_DELIQUENCY_NOTICE_DT AS TPODELIQUENCYNOTICEDT, TPO_FINAL_NOTICE_DT AS TPOFINALNOTICEDT, IPV_REPAY_DT AS IPVREPAYDT, REPAY_AGREEMENT_DUE_DT AS REPAYAGREEMENTDUEDT, CONVERSION_SW AS CONVERSIONSW, RS_COMPLETED_WORK_DT AS RSCOMPLETEDWORKDT, RS_WORK_IN_PROGRESS_IND AS RSWORKINPROGRESSIND, DELINQUENCY_DTRMNTN_REVIEW_DT AS DELINQUENCYDTRMNTNREVIEWDT, SUPERVISOR_COMMENT_TXT AS SUPERVISORCOMMENTTXT, POTENTIAL_CLAIM_SW AS POTENTIALCLAIMSW, ADJUST_COMMENTS_TXT AS ADJUSTCOMMENTSTXT, TOP_INDICATOR AS TOPINDICATOR, INITIATE_RECOUP_SW AS INITIATERECOUPSW, BILLING_NUM AS BILLINGNUM, INITIATE_RECOUP_DT AS INITIATERECOUPDT, FISCAL_YEAR AS FISCALYEAR, MANUAL_CLAIM_SW AS MANUALCLAIMSW, DELINQUENCY_TYPE_SW AS DELINQUENCYTYPESW, RECOVERY_METHOD_CD AS RECOVERYMETHODCD, SUSPENSION_REASON AS SUSPENSIONREASON, BANKRUPTCY_STATUS AS BANKRUPTCYSTATUS, ROWID from BV_CLAIM");

		builder.append("  WHERE PROGRAM_CD = 'FS' AND DELETE_SW = 'N' AND CURRENT_IND = 'A' ");
		// With a null claim id the claim condition is left out, and every current, undeleted 'FS'
		// row with no end date is returned.
		if (bvClaimCargo.getClaimId() != null) {
			builder.append(new StringBuilder(" AND CLAIM_ID = '").append(bvClaimCargo.getClaimId()).append("'")
					.toString());
		}
		// Appended after the optional claim condition, so the clause is well formed whether or not
		// that condition was added.
		builder.append("  AND EFF_END_DT IS NULL ");
		BvClaimCargo[] bvClaimCargoArray;
		try {
			// getCargoArray runs the text with no bind values and maps each row to BvClaimCargo.
			bvClaimCargoArray = getCargoArray(builder.toString(), BvClaimCargo.class);
		} catch (CheckedApplicationException e) {
			Debug.println("Exception in BvClaimDAO.findBvClaimForTOPReconExtract", e);
			// The exception itself is wrapped, not just its message.
			throw new GenericRunTimeException(e);
		}
		return bvClaimCargoArray;
	}
	
	public BvClaimCargo[] findByClaimIdOrderByUpdateDt(int maxRows, BvClaimCargo params) throws GenericRunTimeException {
		String whereClause = null;
		try {
			// ORDER BY UPDATE_DT DESC ends the WHERE text, putting the newest update first, so new
			// conditions must go before it. There is no EFF_END_DT condition.
			whereClause = new StringBuilder(" CLAIM_ID = '").append(params.getClaimId()).append("'").append(" AND DELETE_SW = 'N' ")
					.append(" AND CURRENT_IND = 'A' ").append(" AND STATUS_CD = 'OP' ").append(" ORDER BY UPDATE_DT DESC").toString();
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<BvClaimCargo> coll = getAll(map);
			BvClaimCargo[] colrows = new BvClaimCargo[coll.size()];
			coll.toArray(colrows);
			return (colrows);
		} catch (Exception e) {
			Debug.println("Exception in BvClaimDAO.findByClaimIdOrderByUpdateDt", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	  /*
	   * This method is use to find all the unauthorize claims having the given Type of assistance code 
	   */
		public BvClaimCargo[] findByTOAUnauthClaimIds(int maxRows, String claimIds, String toa) throws GenericRunTimeException {
			try {
				List<Object> param = new ArrayList<Object>();
				String sqlQuery = new StringBuilder("SELECT * FROM BV_CLAIM WHERE CLAIM_ID IN ( ").append(bindInList(claimIds, param)).append(")")
				.append(" AND TYPE_OF_ASSISTANCE_CD = ? AND CURRENT_IND = 'R' AND DELETE_SW = 'N'")
				.toString();
				// The type-of-assistance value is added after bindInList has appended the claim
				// ids. This matches the position of its placeholder after the IN list; adding it
				// earlier would shift every bind value by one.
				param.add(toa);
				
				SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlQuery, param);
				Collection<Map<String, Object>> results = command.execute();
				DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());
				List<BvClaimCargo> v = new ArrayList<BvClaimCargo>();
				for (Map<String, Object> result : results) {
					BvClaimCargo newCargo = new BvClaimCargo();
					ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
					populator.execute();
					v.add(newCargo);
				}
				BvClaimCargo[] colrows = new BvClaimCargo[v.size()];
				v.toArray(colrows);
				return (colrows);
			} catch (Exception e) {
				Debug.println("Exception in BvClaimDAO.findByTOAUnauthClaimIds", e);
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}

		/**
		 * This method is used to get all claims for FLI51
		 * @param maxRows
		 * @param cargo
		 * @return
		 * @throws GenericRunTimeException
		 */
	public BvClaimCargo[] findAllClaimIdsForNDCCTFLI51(int maxRows, BvClaimCargo cargo) throws GenericRunTimeException {
		String dateString = null;
		List<BvClaimCargo> v = new ArrayList<BvClaimCargo>();
		BvClaimCargo[] colrows = null;
		try {
			// getDateForWhereClauseAnsi renders the cargo's update date as the SQL date text
			// compared with trunc(C.UPDATE_DT), so rows updated at any time on that day match.
			dateString = DateFormatter.getDateForWhereClauseAnsi(cargo.getUpdateDt());

			// Fixed filters: indicator 'A', three program codes, three status codes, error type
			// 'IP' or 'FR', navigation indicator 'S' or 'P', and DELETE_SW 'N'.
			String sqlQuery ="SELECT C.* FROM BV_CLAIM C WHERE C.CURRENT_IND = 'A' AND C.PROGRAM_CD IN ('FS','CD','LI')"
					+ " AND C.STATUS_CD IN ('OP', 'PE' , 'SU')"
					+ " AND C.ERROR_TYPE_CD IN ('IP','FR')"
					+ " AND C.HIST_NAV_IND IN ('S','P')"
					+ "AND C.DELETE_SW='N' AND trunc(C.UPDATE_DT) =" +  dateString  ;


			List<Object> param = new ArrayList<Object>();
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),sqlQuery, param);
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {
				BvClaimCargo newCargo = new BvClaimCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();      			
				v.add(newCargo); 
			}      		

			colrows = new BvClaimCargo[v.size()];
			v.toArray(colrows);  
			return (colrows);      

		}catch (Exception e) {
			Debug.println("Exception in BvClaimDAO.findAllClaimIdsForNDCCTFLI51", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Used to get the claims with specific claim ids
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public BvClaimCargo[] findByClaimIdForNDCCTFLI51(int maxRows, BvClaimCargo cargo) throws GenericRunTimeException {
		String dateString = null;
		List<BvClaimCargo> v = new ArrayList<BvClaimCargo>();
		BvClaimCargo[] colrows = null;
		try {
			dateString = DateFormatter.getDateForWhereClauseAnsi(cargo.getUpdateDt());


			// The claim id text goes straight into an IN list, so it may hold several
			// comma-separated ids. Unlike findAllClaimIdsForNDCCTFLI51, there is no ERROR_TYPE_CD
			// filter, and the update day is an upper bound, on or before, rather than an exact
			// day.
			String  sqlQuery="SELECT C.* FROM BV_CLAIM C WHERE C.CURRENT_IND = 'A' "
					+ "AND C.PROGRAM_CD IN ('FS','CD','LI') "
					+ "AND C.STATUS_CD IN ('OP', 'PE' , 'SU')"
					+ " AND C.HIST_NAV_IND IN ('S','P') AND CLAIM_ID IN ("+ (cargo.getClaimId()) +")"
							+ " AND C.DELETE_SW='N' AND trunc(C.UPDATE_DT) <="  + dateString;

			List<Object> param = new ArrayList<Object>();
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),sqlQuery, param);
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				BvClaimCargo newCargo = new BvClaimCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();      			
				v.add(newCargo); 
			}
			colrows = new BvClaimCargo[v.size()];
			v.toArray(colrows);  
			return (colrows);
		}catch (Exception e) {
			Debug.println("Exception in BvClaimDAO.findByClaimIdForNDCCTFLI51", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method is used to get the bv claim audit Data
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public BvClaimCargo[] findForBvclaimAForNDCCTFLI51(int maxRows, BvClaimCargo cargo) throws GenericRunTimeException {
		String dateString = null;
		List<Object> parms = new ArrayList<Object>();
		try {
			dateString = DateFormatter.getDateForWhereClauseAnsi(cargo.getUpdateDt());

			// Reads the audit table BV_CLAIM_A, matching the day of AUDIT_DT. The claim id is
			// bound, while the date is embedded as text. Rows come back with the highest
			// HISTORY_SEQ first.
			String localSQL = "SELECT * FROM BV_CLAIM_A WHERE CURRENT_IND = 'A' AND PROGRAM_CD IN ('FS','CD','LI') " 
					+ " AND STATUS_CD IN ('OP', 'PE' , 'SU')" 
					+ " AND HIST_NAV_IND IN ('S','P')" 
					+ " AND DELETE_SW='N' AND TRUNC(AUDIT_DT) = " +  dateString 
					+ " AND  CLAIM_ID = ?" 
					+ " ORDER BY HISTORY_SEQ DESC"; 
			parms.add(cargo.getClaimId());

			// getSqlCommandForUpdate receives the statement with its single bound value, the claim
			// id.
			SQLCommand command = getSqlCommandForUpdate(localSQL, parms);
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			List<BvClaimCargo> resultList = new ArrayList<BvClaimCargo>();

			for (Map<String, Object> result : results) {
				BvClaimCargo newcargo = new BvClaimCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newcargo, cargoPopulator);
				populator.execute();
				resultList.add(newcargo);
			}   
			BvClaimCargo[] colrows = new BvClaimCargo[resultList.size()];
			resultList.toArray(colrows);
			return (colrows);      		

		}catch (Exception e) {
			Debug.println("Exception in BvClaimDAO.findForBvclaimAForNDCCTFLI51", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

/**
 * 
 * @param maxRows
 * @param cargo
 * @return
 * @throws GenericRunTimeException
 */
	public BvClaimCargo[] findClaimsForProviderByDateAndProviderID(int maxRows, BvClaimCargo cargo)
			throws GenericRunTimeException {
		String currentDate;
		try {
			// The begin date is formatted in its own try, so a parse failure gets a fixed message,
			// separate from the query errors handled below.
			currentDate = DateFormatter.getDateForWhereClauseAnsi(cargo.getBeginDt());
		} catch (ParseException parseException) {
			throw new GenericRunTimeException("Error while parsing the date", parseException);
		}
		List<BvClaimCargo> v = new ArrayList<BvClaimCargo>();
		BvClaimCargo[] colrows = null;
		try {
			StringBuffer sqlQuery = new StringBuffer();
			sqlQuery.append(
					"SELECT * FROM BV_CLAIM BV, BV_CLAIM_HEADER BH WHERE BV.CLAIM_ID = BH.CLAIM_ID ");
			sqlQuery.append(" AND BV.CURRENT_IND ='A' AND BV.STATUS_CD = 'OP' ");
			// The provider filter uses the header's PROVIDER_ID, appended unquoted. Only rows
			// created on the begin date's day qualify.
			sqlQuery.append(" AND BH.PROVIDER_ID =" + (cargo.getProviderId()));
			sqlQuery.append(" AND (trunc(BV.CREATE_DT) = (" + (currentDate) + "))");
			// A source code equal to ManualTrigger, in any letter case, returns all of the
			// provider's undeleted, not end-dated claims for that day. Any other source, null
			// included, narrows the result to the cargo's claim id and omits the delete and
			// end-date filters.
			if ("ManualTrigger".equalsIgnoreCase(cargo.getSourceCd())) {
				sqlQuery.append(" AND BV.DELETE_SW = 'N' AND BV.Eff_End_Dt IS NULL ");
			} else {
				sqlQuery.append(" AND BH.CLAIM_ID =" + (cargo.getClaimId() ));
			}
			sqlQuery.append(" ORDER BY BV.CLAIM_ID");

			List<Object> param = new ArrayList<Object>();

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlQuery.toString(), param);
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				BvClaimCargo newCargo = new BvClaimCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				v.add(newCargo);

			}

			colrows = new BvClaimCargo[v.size()];

			v.toArray(colrows);
			return (colrows);

		} catch (Exception e) {
			Debug.println("Exception in BvClaimDAO.findClaimsForProviderByDateAndProviderID", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * @param maxRows
	 * @param bvClaimCargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public BvClaimCargo[] findIfClaimIsReferable(int maxRows, BvClaimCargo bvClaimCargo, Timestamp asOfDate, Timestamp lastRecoveryDate, double outstandingBalAmt, Timestamp lastDayOfMonth) throws GenericRunTimeException {
		try {
			StringBuilder queryBuilder = new StringBuilder();
			// BV_CLAIM_RECOVERY is joined inner, so a claim qualifies only if it has at least one
			// recovery row meeting the BR conditions. It is returned once per such row combined
			// with each qualifying eligibility row.
			queryBuilder.append(	" SELECT BC.* FROM BV_CLAIM BC, ED_ELIGIBILITY ED, BV_CLAIM_HEADER HR, BV_CLAIM_RECOVERY BR "); 
			queryBuilder.append(	" WHERE BC.PROGRAM_CD = 'FS' ");
			// A null TOP_INDICATOR has to be allowed explicitly, because NOT IN is never true for
			// a null value in SQL.
			queryBuilder.append( " AND ( BC.TOP_INDICATOR IS NULL OR BC.TOP_INDICATOR NOT IN ('INA') ) ");
			queryBuilder.append( " AND BC.CURRENT_IND = 'A' "); 
			queryBuilder.append(	" AND BC.DELINQUENCY_DT IS NOT NULL ");
			queryBuilder.append(	" AND BC.DELINQUENCY_TYPE_SW = 'Y'");
			queryBuilder.append( " AND BC.STATUS_CD = 'OP' ");
			queryBuilder.append( " AND BC.DELETE_SW ='N' ");
			queryBuilder.append( " AND BC.EFF_END_DT IS NULL ");
			queryBuilder.append( " AND BC.CLAIM_ID = HR.CLAIM_ID  ");
			queryBuilder.append( " AND BC.CLAIM_ID = ? ");
			queryBuilder.append( " AND HR.CASE_NUM = ED.CASE_NUM ");
			queryBuilder.append( " AND ED.PROGRAM_CD = 'FS' ");
			queryBuilder.append( " AND ED.CURRENT_ELIG_IND = 'A' AND ED.DELETE_SW='N' ");
			queryBuilder.append( " AND ED.CG_STATUS_CD IN ('TN','DN')  ");
		    queryBuilder.append(" AND ED.PAYMENT_BEG_DT <=  ? ");
		    queryBuilder.append(" AND COALESCE(PAYMENT_END_DT, CAST('01-DEC-2999' as date)) >=  ? ");
			queryBuilder.append( " AND BR.CLAIM_ID = BC.CLAIM_ID");
			queryBuilder.append( " AND BR.CURRENT_IND = 'A' ");
			queryBuilder.append( " AND BR.DELETE_SW = 'N' ");
			queryBuilder.append( " AND BR.ACTIVE_SW = 'Y' ");
			// The TRANSACTION_DT placeholder is added only when lastRecoveryDate is non-null. When
			// it is null, recovery rows with any transaction date qualify.
			if(lastRecoveryDate != null)
			queryBuilder.append( " AND BR.TRANSACTION_DT <= ? ");
			// Recovery rows need an outstanding balance of at least outstandingBalAmt. With 25.0,
			// a row showing 25.00 is kept and one showing 24.99 is dropped.
			queryBuilder.append( " AND BR.OUTSTANDING_BALANCE_AMT >= ? ");
			 
			List<Object> params = new ArrayList<Object>();

			// Values follow the placeholder order: claim id, month-end, asOfDate, the optional
			// recovery date, then the balance. The optional value and its placeholder are governed
			// by the same null test, so they must be changed together.
			params.add(bvClaimCargo.getClaimId());
			params.add(DateFormatter.getDateForWhereNoCast(lastDayOfMonth));
			params.add(DateFormatter.getDateForWhereNoCast(asOfDate));
			// the recovery date placeholder is only present when a date is given
			if(lastRecoveryDate != null)
			params.add(DateFormatter.getDateForWhereNoCast(lastRecoveryDate));
			// The double balance is autoboxed to Double before binding.
			params.add(outstandingBalAmt);
				
			return getCargoArray(queryBuilder.toString(), params, BvClaimCargo.class);
			
			
		} catch (Exception e) {
			Debug.println("Exception in BvClaimDAO.findIfClaimIsReferable", e);
			throw new GenericRunTimeException(e.getMessage());
		}


	
	}

	/**
	 * The rows of findClaimsByCreateDtCaseNum (the same rule: open current claims of the case created on the date;
	 * values: date, case number).
	 */
	public BvClaimCargo[] getCreateBvClaimCargoDetailsByCaseNum(int maxRows, Timestamp today, Long caseNum) throws GenericRunTimeException {
		// A null caseNum makes longValue throw NullPointerException before any query runs.
		return findClaimsByCreateDtCaseNum(maxRows, today, caseNum.longValue());
	}

	/**
	 * The rows of findClaimsByUpdateDtCaseNum (the same rule: open current claims of the case last updated on the
	 * date; values: date, case number).
	 */
	public BvClaimCargo[] getUpdateBvClaimCargoDetailsByCaseNum(int maxRows, Timestamp today, Long caseNum) throws GenericRunTimeException {
		// Unboxes caseNum the same way, so a null value throws NullPointerException before the
		// delegate is called.
		return findClaimsByUpdateDtCaseNum(maxRows, today, caseNum.longValue());
	}
}
