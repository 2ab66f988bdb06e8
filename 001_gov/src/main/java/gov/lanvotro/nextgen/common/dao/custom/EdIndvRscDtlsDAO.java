/*
 * Reads rows of the ED_INDV_RSC_DTLS table into arrays of EdIndvRscDtlsCargo, with one finder per
 * search shape. The finders take one of three routes. Some hand a criteria map to the inherited
 * getAll through getReturnCargo, either as column-name keys or as one prebuilt READY_WHERE_CLAUSE
 * string. Some pass parameterised SQL with ? placeholders to the inherited getCargoArray, and
 * others run full SQL text through getSqlCommand and copy each row map into a new cargo with
 * ObjectPopulator. Several queries join ED_ELIGIBILITY on CASE_NUM and EDG_TRACE_ID, and every
 * public finder rethrows any Exception as GenericRunTimeException with the original message and
 * cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscDtlsCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdIndvRscDtlsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Custom finders built on members inherited through EdIndvRscDtlsGenDAO: getAll, getSqlCommand and
 * getCargoArray; the class holds no fields, so no state is shared between calls.
 */
public class EdIndvRscDtlsDAO extends EdIndvRscDtlsGenDAO {

	/**
	 * Sizes the array exactly to the collection, so toArray fills the given array instead of
	 * allocating a new one. An empty result therefore gives a zero-length array, not null.
	 */
	private EdIndvRscDtlsCargo[] getReturnCargo(Map map) throws Exception {
		Collection coll = getAll(map);

		EdIndvRscDtlsCargo[] colrows = new EdIndvRscDtlsCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws Exception
	 *
	 * This method is to find Individual Resource Detail info for the given
	 * information: CaseNum, EdgTraceId.
	 */
	public EdIndvRscDtlsCargo[] findByCaseNumEdgTraceId(int maxRows,
			EdIndvRscDtlsCargo cargo) throws Exception {
		// Filters on case number and EDG_TRACE_ID only, so rows for every individual and resource
		// under that trace come back.
		try {
			Map map = new HashMap();

			map.put("CASE_NUM", cargo.getCaseNum());

			map.put("EDG_TRACE_ID", cargo.getEdgTraceId());

			return getReturnCargo(map);
		} catch (Exception e) {
			// Any failure, including a null cargo throwing on the getter calls, reaches the caller
			// as GenericRunTimeException with the original exception kept as its cause.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws Exception
	 *
	 * This method is to find Individual Resource Detail info for the given
	 * information: CaseNum, EdgTraceId, IndvId.
	 */
	public EdIndvRscDtlsCargo[] findByIndvId(int maxRows,
			EdIndvRscDtlsCargo cargo) throws Exception {
		// Same criteria map as findByCaseNumEdgTraceId plus INDV_ID, which narrows the rows to one
		// individual within the trace.
		try {
			Map map = new HashMap();

			map.put("CASE_NUM", cargo.getCaseNum());

			map.put("EDG_TRACE_ID", cargo.getEdgTraceId());
			map.put("INDV_ID", cargo.getIndvId());

			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws Exception
	 *
	 * This method is to find Individual Resource Detail info for the given
	 * information: CaseNum, EdgTraceId, IndvId and EXEMPT_RSN_CD is null
	 */
	public EdIndvRscDtlsCargo[] findByNonExemptAndIndvId(int maxRows,
			EdIndvRscDtlsCargo cargo) throws Exception {
		try {
			Map map = new HashMap();
			// Values are concatenated as bare numbers, and the ORDER BY sits at the end of the
			// clause text. For example, case 5, trace 7 and individual 9 give " CASE_NUM = 5 AND
			// EDG_TRACE_ID = 7 AND INDV_ID = 9 AND EXEMPT_RSN_CD is null ORDER BY ...". Rows with
			// no EXEMPT_RSN_CD come back sorted by RSC_CATEGORY_CD, then RSC_TYPE_CD.
			String whereClause = " CASE_NUM = " + cargo.getCaseNum()
					+ " AND EDG_TRACE_ID = " + cargo.getEdgTraceId()
					+ " AND INDV_ID = " + cargo.getIndvId()
					+ " AND EXEMPT_RSN_CD is null ORDER BY RSC_CATEGORY_CD, RSC_TYPE_CD";
			// The prebuilt clause is the only entry in the map, in place of the per-column keys
			// the other map-based finders use.
			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * @param maxRows
	 * @param lCaseNum
	 * @param tsMaxEDM
	 * @param tsMinEDM
	 * @return
	 * @throws GenericRunTimeException
	 *
	 * This method is to find Individual Resource Detail info for the given
	 * information: CaseNum.
	 */
	public EdIndvRscDtlsCargo[] findByAuth(int maxRows, long lCaseNum,
			Timestamp tsMaxEDM, Timestamp tsMinEDM)
			throws GenericRunTimeException {

		// Keeps resource rows whose eligibility record for the case is current ('A'), not deleted,
		// and has a payment period overlapping the window. The period must begin on or before
		// tsMaxEDM and must end on or after tsMinEDM or have no end date. For example, a period
		// with a null PAYMENT_END_DT qualifies whenever its PAYMENT_BEG_DT is not after tsMaxEDM.
		StringBuffer SQL = new StringBuffer();
		try {

			// Both window bounds are rendered by DateFormatter.getDateForWhereClauseAnsi, and
			// A.rowid is selected alongside A.*.
			SQL
					.append("Select A.*, A.rowid from ED_INDV_RSC_DTLS A inner join ED_ELIGIBILITY B on (A.CASE_NUM = B.CASE_NUM AND A.EDG_TRACE_ID = B.EDG_TRACE_ID")
					.append(")Where B.CASE_NUM = ").append(lCaseNum).append(
							" AND B.DELETE_SW = 'N' ").append(
							"AND B.CURRENT_ELIG_IND = 'A' ").append(
							" AND B.PAYMENT_BEG_DT  <=  ").append(
							DateFormatter.getDateForWhereClauseAnsi(tsMaxEDM))
					.append(" AND (B.PAYMENT_END_DT  >=  ").append(
							DateFormatter.getDateForWhereClauseAnsi(tsMinEDM))
					.append(" OR B.PAYMENT_END_DT  is Null ) ");

			List resultList = new ArrayList();

			// The SQL runs as literal text, and the result is cast to a list of row maps keyed by
			// column name.
			SQLCommand command = this.getSqlCommand(SQL.toString());
			java.util.List<Map<String, Object>> results = (java.util.ArrayList) command
					.execute();

			// One DefaultPropertyPopulator using CargoPropertyMapper is set up once and reused for
			// every row. Each row map is copied into a fresh cargo, and the rows are added in
			// query order.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> obj : results) {
				EdIndvRscDtlsCargo theObject = new EdIndvRscDtlsCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject,
						cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}

			EdIndvRscDtlsCargo[] colrows = new EdIndvRscDtlsCargo[resultList
					.size()];
			resultList.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * alParams must hold a Long case number at index 0 and a long[] of trace ids at index 1. A
	 * wrong type or a shorter list fails in the get or the casts and is rethrown as
	 * GenericRunTimeException.
	 */
	public EdIndvRscDtlsCargo[] findByEdgTraceIds(int maxRows, List alParams)
			throws GenericRunTimeException {
		Debug.println("findByEdgTraceIds maxRows= " + maxRows);
		StringBuffer sqlSelectStatement = new StringBuffer();
		int i = 0;
		int ilen = 0;

		long[] edgTraceIds = null;

		Long caseNum = null;

		Map propertyMap = new HashMap();

		try {
			caseNum = (Long) alParams.get(0);
			edgTraceIds = (long[]) alParams.get(1);

			ArrayList arrayList = new ArrayList();

			// Each column is selected under an alias with its underscores removed, plus rowid, and
			// the IN list is left open so one placeholder per trace id can be appended.
			StringBuffer sqlString = new StringBuffer(
					"select  CASE_NUM AS CASENUM, EDG_TRACE_ID AS EDGTRACEID, INDV_ID AS INDVID, RSC_CATEGORY_CD AS RSCCATEGORYCD, RSC_TYPE_CD AS RSCTYPECD, RSC_SEQ_NUM AS RSCSEQNUM, RSC_DETAIL_REF AS RSCDETAILREF, RSC_AMT AS RSCAMT, RSC_EXEMPT_AMT AS RSCEXEMPTAMT, CNT_RSC_AMT AS CNTRSCAMT, EXEMPT_RSN_CD AS EXEMPTRSNCD, RSC_DESC_TEXT AS RSCDESCTEXT, PRE_STRIKE_IND AS PRESTRIKEIND, ARCHIVE_DT AS ARCHIVEDT, COUNTABLE_PERCENTAGE AS COUNTABLEPERCENTAGE, CLIENT_CONTRIBUTION_AMT AS CLIENTCONTRIBUTIONAMT, TAMPERED_WITH_SW AS TAMPEREDWITHSW, ORIGINAL_CASH_VALUE_AMT AS ORIGINALCASHVALUEAMT, EXEMPTION_COUNT AS EXEMPTIONCOUNT, EXEMPTION_END_DT AS EXEMPTIONENDDT, EXEMPTION_BEGIN_DT AS EXEMPTIONBEGINDT, DIVESTMENT_AMT AS DIVESTMENTAMT, OWNED_PER AS OWNEDPER, CHAR_CD AS CHARCD, COMMINGLED_SW AS COMMINGLEDSW, DEEMED_SW AS DEEMEDSW, PARENT_SPONSOR_DM_IND AS PARENTSPONSORDMIND, rowid from ED_INDV_RSC_DTLS WHERE CASE_NUM = ? AND EDG_TRACE_ID IN (");

			// Bind values must follow placeholder order: the case number first, for CASE_NUM = ?,
			// then each trace id in array order.
			arrayList.add(caseNum);

			// For ids {11, 12, 13}, the loop appends ?,?,? with commas only between items, giving
			// IN (?,?,?) and bind values [caseNum, 11, 12, 13]. An empty array leaves the list as
			// IN ().
			for (i = 0; i < edgTraceIds.length; i++) {
				sqlString.append("?");

				// Each primitive id is boxed to Long so the bind list holds objects.
				arrayList.add(Long.valueOf(edgTraceIds[i]));

				if (i + 1 != edgTraceIds.length) {
					sqlString.append(",");
				}
			}
			sqlString.append(")");

			// Hands the SQL, its ordered bind values and the cargo class to the inherited
			// getCargoArray.
			EdIndvRscDtlsCargo[] cargoArray = getCargoArray(
					sqlString.toString(), arrayList, EdIndvRscDtlsCargo.class);

			return cargoArray;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Finds 'CS' resource rows on approved ('AP'), current, non-deleted eligibility records that
	 * span the whole window. The record must begin on or before tsBegDt and either have no end or
	 * end on or after tsEndDt.
	 */
	public EdIndvRscDtlsCargo[] findByRscExmptnDt(int maxRows,
			Timestamp tsEndDt, Timestamp tsBegDt, String mmYYYY)
			throws GenericRunTimeException {
		StringBuffer SQL = new StringBuffer();
		try {
			// Both timestamps become dd-MMM-yyyy text that the SQL casts to date. SimpleDateFormat
			// takes the month abbreviations from the default locale.
			SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");

			// The exemption month test compares part of EXEMPTION_END_DT's VARCHAR(10) text, cut
			// by DAOSqlHelper.getANSISubstring with 4 and 10, against mmYYYY converted by
			// DateFormatter from mmyyyy to MMM-yy form. Only B.CASE_NUM is selected, with no
			// DISTINCT, so a case appears once for each matching resource row.
			SQL
					.append(
							"SELECT B.CASE_NUM FROM ED_ELIGIBILITY A inner join ED_INDV_RSC_DTLS B on (B.CASE_NUM = A.CASE_NUM AND B.EDG_TRACE_ID = A.EDG_TRACE_ID")
					.append(
							") WHERE  A.CG_STATUS_CD = 'AP'  AND A.CURRENT_ELIG_IND = 'A' AND  (TRUNC(A.REC_BEGIN_DT) <= CAST('")
					.append(sdf.format(tsBegDt).toString()).append(
							"' as date)) AND ").append(
							" (A.REC_END_DT IS NULL OR (TRUNC(A.REC_END_DT) >= CAST('")
					.append(sdf.format(tsEndDt).toString()).append(
							"' as date))) AND A.DELETE_SW = 'N' ").append(
							" AND B.RSC_TYPE_CD = 'CS' AND ").append(
							DAOSqlHelper.getANSISubstring(
									"CAST( B.EXEMPTION_END_DT as VARCHAR(10))",
									4, 10)).append(" =  '").append(
							DateFormatter.getSrcToDestDtAnsi(mmYYYY, "mmyyyy",
									"MMM-yy")).append("'");

			List resultList = new ArrayList();

			SQLCommand command = this.getSqlCommand(SQL.toString());
			java.util.List<Map<String, Object>> results = (java.util.ArrayList) command
					.execute();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			// Because only CASE_NUM is selected, that is the only column each row map can supply
			// to its cargo.
			for (Map<String, Object> obj : results) {
				EdIndvRscDtlsCargo theObject = new EdIndvRscDtlsCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject,
						cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}

			EdIndvRscDtlsCargo[] colrows = new EdIndvRscDtlsCargo[resultList
					.size()];
			resultList.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Unlike findByRscExmptnDt, the eligibility record here must lie inside the window: it begins
	 * on or after beginDate and either has no end or ends by endDate. The 'CS' resource's
	 * truncated EXEMPTION_END_DT must also fall between beginDate and endDate inclusive.
	 */
	public EdIndvRscDtlsCargo[] findByRscExmptionDate(int maxRows,
			Timestamp beginDate, Timestamp endDate)
			throws GenericRunTimeException {
		StringBuffer SQL = new StringBuffer();
		try {

			// Bound dates from getDateForWhereClauseAnsi are wrapped in CAST(... as date) for the
			// record dates but used as they come for the exemption date comparisons.
			SQL
					.append(
							"SELECT B.CASE_NUM FROM ED_ELIGIBILITY A inner join ED_INDV_RSC_DTLS B on ( B.CASE_NUM = A.CASE_NUM AND B.EDG_TRACE_ID = A.EDG_TRACE_ID")
					.append(
							") WHERE  A.CG_STATUS_CD = 'AP'  AND A.CURRENT_ELIG_IND = 'A' AND  (TRUNC(A.REC_BEGIN_DT) >= CAST( ")
					.append(DateFormatter.getDateForWhereClauseAnsi(beginDate))
					.append(" as date)) AND ").append(
							" (A.REC_END_DT IS NULL OR (TRUNC(A.REC_END_DT) <= CAST(")
					.append(DateFormatter.getDateForWhereClauseAnsi(endDate))
					.append(" as date))) AND A.DELETE_SW = 'N' ").append(
							" AND B.RSC_TYPE_CD = 'CS' AND  TRUNC(B.EXEMPTION_END_DT) >=").append(
							DateFormatter.getDateForWhereClauseAnsi(beginDate))
					.append(" AND  TRUNC(B.EXEMPTION_END_DT) <= ")
					.append(DateFormatter.getDateForWhereClauseAnsi(endDate));

			List resultList = new ArrayList();

			SQLCommand command = this.getSqlCommand(SQL.toString());
			java.util.List<Map<String, Object>> results = (java.util.ArrayList) command
					.execute();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			// Only CASE_NUM is selected, so each cargo built here carries just the case number.
			for (Map<String, Object> obj : results) {
				EdIndvRscDtlsCargo theObject = new EdIndvRscDtlsCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject,
						cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}

			EdIndvRscDtlsCargo[] colrows = new EdIndvRscDtlsCargo[resultList
					.size()];
			resultList.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/*******************************************************************************
	 * Name : findByCaseNumEdgTraceIdCatCd Method : public EdIndvRscDtlsCargo[]
	 * findByCaseNumEdgTraceIdCatCd(int maxRows, EdIndvRscDtlsCargo cargo) throws
	 * Exception Return Type : EdIndvRscDtlsCargo[] Parameters : Param1: int
	 * maxRows, Param2: EdIndvRscDtlsCargo cargo Description : This method helps
	 * to fetch all Ed Indv Assets Rsc details records for a case number and
	 * edgetrace for a resource category code Throws : Exception
	 ******************************************************************************/
	public EdIndvRscDtlsCargo[] findByCaseNumEdgTraceIdCatCd(int maxRows,
			EdIndvRscDtlsCargo cargo) throws Exception {
		try {
			Map map = new HashMap();

			StringBuffer whereClause = new StringBuffer();

			// Case number and trace id go in as bare numbers, while the category code is quoted; a
			// code A'B, for example, becomes 'A''B'. The trailing order by RSC_SEQ_NUM sets the
			// row order.
			whereClause.append(" CASE_NUM = "
					+ cargo.getCaseNum());
			whereClause.append(" AND EDG_TRACE_ID = "
					+ cargo.getEdgTraceId());
			// Single quotes are doubled so the value stays inside the SQL literal
			whereClause.append(" AND RSC_CATEGORY_CD = '"
					+ String.valueOf(cargo.getRscCategoryCd()).replace("'", "''") + "' ");
			whereClause.append(" order by RSC_SEQ_NUM");

			// The StringBuffer itself, not a String made from it, is stored under
			// READY_WHERE_CLAUSE.
			map.put("READY_WHERE_CLAUSE", whereClause);
			
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public EdIndvRscDtlsCargo[] findByCaseNumEdgTraceIdNonLQ(int maxRows,
			EdIndvRscDtlsCargo cargo) throws Exception {
		try {
			// Case number and trace id fill the first two placeholders; a DEEMED_SW value, when
			// one is added, fills the third.
			StringBuffer sqlString = new StringBuffer("select  CASE_NUM AS CASENUM, EDG_TRACE_ID AS EDGTRACEID, INDV_ID AS INDVID, RSC_CATEGORY_CD AS RSCCATEGORYCD, RSC_TYPE_CD AS RSCTYPECD, RSC_SEQ_NUM AS RSCSEQNUM, RSC_DETAIL_REF AS RSCDETAILREF, RSC_AMT AS RSCAMT, RSC_EXEMPT_AMT AS RSCEXEMPTAMT, CNT_RSC_AMT AS CNTRSCAMT, EXEMPT_RSN_CD AS EXEMPTRSNCD, RSC_DESC_TEXT AS RSCDESCTEXT, PRE_STRIKE_IND AS PRESTRIKEIND, ARCHIVE_DT AS ARCHIVEDT, COUNTABLE_PERCENTAGE AS COUNTABLEPERCENTAGE, CLIENT_CONTRIBUTION_AMT AS CLIENTCONTRIBUTIONAMT, TAMPERED_WITH_SW AS TAMPEREDWITHSW, ORIGINAL_CASH_VALUE_AMT AS ORIGINALCASHVALUEAMT, EXEMPTION_COUNT AS EXEMPTIONCOUNT, EXEMPTION_END_DT AS EXEMPTIONENDDT, EXEMPTION_BEGIN_DT AS EXEMPTIONBEGINDT, DIVESTMENT_AMT AS DIVESTMENTAMT, OWNED_PER AS OWNEDPER, CHAR_CD AS CHARCD, COMMINGLED_SW AS COMMINGLEDSW, DEEMED_SW AS DEEMEDSW, PARENT_SPONSOR_DM_IND AS PARENTSPONSORDMIND, rowid from ED_INDV_RSC_DTLS WHERE CASE_NUM = ? AND EDG_TRACE_ID = ?");

			ArrayList arrayList = new ArrayList();
			arrayList.add(Long.valueOf(cargo.getCaseNum()));
			arrayList.add(Long.valueOf(cargo.getEdgTraceId()));

			// A DeemedSw of '0' adds no DEEMED_SW condition. 'N' also accepts rows where DEEMED_SW
			// is null, and any other char must match exactly; the char is bound as a one-character
			// String.
			if (cargo.getDeemedSw() != '0') {
				if ('N' == cargo.getDeemedSw()) {
					sqlString.append("AND (DEEMED_SW IS NULL OR DEEMED_SW = ?)");
					arrayList.add(String.valueOf(cargo.getDeemedSw()));
				} else {
					sqlString.append("AND DEEMED_SW = ?");
					arrayList.add(String.valueOf(cargo.getDeemedSw()));
				}

			}

			// Rows with category LQ or VH are always left out, and the rest are sorted by
			// RSC_SEQ_NUM.
			sqlString.append("AND RSC_CATEGORY_CD NOT IN ('LQ', 'VH') order by RSC_SEQ_NUM");

			EdIndvRscDtlsCargo[] cargoArray = getCargoArray(
					sqlString.toString(), arrayList, EdIndvRscDtlsCargo.class);

			return cargoArray;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws Exception
	 *             This method is to find Individual Resource Detail info for
	 *             the given information: CaseNum, EdgTraceId, IndvId,
	 *             RscCategoryCd, RscTypeCd, RscSeqNum.
	 */
	public EdIndvRscDtlsCargo[] findByCasePrimaryKey(int maxRows,
			EdIndvRscDtlsCargo cargo) throws Exception {
		try {
			Map map = new HashMap();

			map.put("CASE_NUM", cargo.getCaseNum());

			map.put("EDG_TRACE_ID", cargo.getEdgTraceId());

			map.put("INDV_ID", cargo.getIndvId());

			map.put("RSC_CATEGORY_CD", cargo
					.getRscCategoryCd());

			map.put("RSC_TYPE_CD", cargo.getRscTypeCd());

			map.put("RSC_SEQ_NUM", cargo.getRscSeqNum());
			
			// PRE_STRIKE_IND is fixed at M whatever the cargo holds, so only rows with that value
			// match.
			map.put("PRE_STRIKE_IND", "M");

			// CHAR_CD joins the criteria only when it is neither null nor a single space;
			// otherwise the map has no CHAR_CD entry.
			if(cargo.getCharCd() != null && !cargo.getCharCd().equals(" ")) {
				map.put("CHAR_CD", cargo.getCharCd());
			}

			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public EdIndvRscDtlsCargo[] findByIndvIdMA(int maxRows,
			EdIndvRscDtlsCargo cargo) throws Exception {
		try {
			Map map = new HashMap();

			StringBuffer whereClause = new StringBuffer();

			// Four bare-number equalities, on case, trace, individual and RSC_SEQ_NUM, with no
			// ordering. Unlike findByCasePrimaryKey, category, type, PRE_STRIKE_IND and CHAR_CD
			// play no part.
			whereClause
					.append(" CASE_NUM = "
							+ cargo.getCaseNum());
			whereClause.append(" AND EDG_TRACE_ID = " + cargo.getEdgTraceId());
			whereClause.append(" AND INDV_ID = " + cargo.getIndvId());
			whereClause.append(" AND RSC_SEQ_NUM = " + cargo.getRscSeqNum());
			

			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	

	/**
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws Exception
	 *
	 * This method is to find Individual Resource Detail info for the given
	 * information: CaseNum, EdgTraceId LQ Checking Parent Sponsor Ind.
	 */
	public EdIndvRscDtlsCargo[] findByCaseNumEdgTraceIdNonLQParentSponInd(
			int maxRows, EdIndvRscDtlsCargo cargo) throws Exception {
		try {
			Map map = new HashMap();

			StringBuffer whereClause = new StringBuffer();

			whereClause
					.append(" CASE_NUM = "
							+ cargo.getCaseNum());
			whereClause.append(" AND EDG_TRACE_ID = " + cargo.getEdgTraceId());
			// Single quotes are doubled so the value stays inside the SQL literal
			whereClause.append(" AND PARENT_SPONSOR_DM_IND = '"
					+ String.valueOf(cargo.getParentSponsorDmInd()).replace("'", "''") + "'");
			// DEEMED_SW is filtered only when DeemedSw is not '0'. Unlike
			// findByCaseNumEdgTraceIdNonLQ, an 'N' here matches only a stored 'N', not null.
			if(cargo.getDeemedSw() != '0') {
				whereClause.append(" AND DEEMED_SW = '" + cargo.getDeemedSw() +"'");
			}
			// As in findByCaseNumEdgTraceIdNonLQ, LQ and VH categories are excluded and rows are
			// sorted by RSC_SEQ_NUM.
			whereClause.append(" AND RSC_CATEGORY_CD NOT IN ('LQ', 'VH') order by RSC_SEQ_NUM");
			
			
			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
	/**
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws Exception
	 *
	 * This method is to find Individual Resource Detail info for the given
	 * information: CaseNum, EdgTraceId, Parent Sponsor Ind and, when set,
	 * RscCategoryCd and DeemedSw.
	 */
	public EdIndvRscDtlsCargo[] findByCaseNumEdgTraceIdCatCdParentSponInd(
			int maxRows, EdIndvRscDtlsCargo cargo) throws Exception {
		try {
			Map map = new HashMap();

			
			map.put("CASE_NUM", cargo.getCaseNum());

			map.put("EDG_TRACE_ID", cargo.getEdgTraceId());
			
			map.put("PARENT_SPONSOR_DM_IND", 
					cargo.getParentSponsorDmInd());
			
			// The category key is added only when the code is non-null. DEEMED_SW is added only
			// when not '0', and it is stored as a boxed Character rather than a String.
			if(cargo.getRscCategoryCd()!= null)
			map.put("RSC_CATEGORY_CD", cargo.getRscCategoryCd());
			
			if(cargo.getDeemedSw() != '0')
				map.put("DEEMED_SW", cargo.getDeemedSw());

			// Sorting goes in its own ORDER_BY_CLAUSE entry alongside the column keys, since this
			// map has no prebuilt where clause.
			map.put("ORDER_BY_CLAUSE", " order by RSC_SEQ_NUM");
			
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	
	/*******************************************************************************
	 * Name : findExcessAssetsByCaseNumEdgTrace Method : public
	 * EdIndvRscDtlsCargo[] findExcessAssetsByCaseNumEdgTrace(int maxRows, long
	 * caseNumber, String edgTraceIds) throws Exception Return Type :
	 * EdIndvRscDtlsCargo[] Throws : Exception
	 ******************************************************************************/
	public EdIndvRscDtlsCargo[] findExcessAssetsByCaseNumEdgTrace(int maxRows,
			long caseNumber, String edgTraceIds) throws Exception {
		try {
			// Remove the quote marks, if any.
			if (edgTraceIds.contains("'")) {
				// edgTraceIds is a comma-separated list. Quote marks are stripped first, so
				// '101','102' becomes 101,102, which splits into two values. Spaces are kept, so
				// 101, 102 yields a second value of " 102".
				edgTraceIds = edgTraceIds.replace("'", "");
			}

			String[] strArray = edgTraceIds.split(",");

			ArrayList arrayList = new ArrayList();

			StringBuffer sqlString = new StringBuffer(
					"select  CASE_NUM AS CASENUM, EDG_TRACE_ID AS EDGTRACEID, INDV_ID AS INDVID, RSC_CATEGORY_CD AS RSCCATEGORYCD, RSC_TYPE_CD AS RSCTYPECD, RSC_SEQ_NUM AS RSCSEQNUM, RSC_DETAIL_REF AS RSCDETAILREF, RSC_AMT AS RSCAMT, RSC_EXEMPT_AMT AS RSCEXEMPTAMT, CNT_RSC_AMT AS CNTRSCAMT, EXEMPT_RSN_CD AS EXEMPTRSNCD, RSC_DESC_TEXT AS RSCDESCTEXT, PRE_STRIKE_IND AS PRESTRIKEIND, ARCHIVE_DT AS ARCHIVEDT, COUNTABLE_PERCENTAGE AS COUNTABLEPERCENTAGE, CLIENT_CONTRIBUTION_AMT AS CLIENTCONTRIBUTIONAMT, TAMPERED_WITH_SW AS TAMPEREDWITHSW, ORIGINAL_CASH_VALUE_AMT AS ORIGINALCASHVALUEAMT, EXEMPTION_COUNT AS EXEMPTIONCOUNT, EXEMPTION_END_DT AS EXEMPTIONENDDT, EXEMPTION_BEGIN_DT AS EXEMPTIONBEGINDT, DIVESTMENT_AMT AS DIVESTMENTAMT, OWNED_PER AS OWNEDPER, CHAR_CD AS CHARCD, COMMINGLED_SW AS COMMINGLEDSW, DEEMED_SW AS DEEMEDSW, PARENT_SPONSOR_DM_IND AS PARENTSPONSORDMIND, rowid from ED_INDV_RSC_DTLS WHERE CASE_NUM = ? AND EDG_TRACE_ID IN (");

			// The case number is bound first as a Long. Each split value then gets its own ? and
			// is bound as a String, not a Long.
			arrayList.add(Long.valueOf(caseNumber));

			for (int i = 0; i < strArray.length; i++) {
				sqlString.append("?");

				arrayList.add(strArray[i]);

				if (i + 1 != strArray.length) {
					sqlString.append(",");
				}
			}
			sqlString.append(")");

			EdIndvRscDtlsCargo[] cargoArray = getCargoArray(
					sqlString.toString(), arrayList, EdIndvRscDtlsCargo.class);

			return cargoArray;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
	/**
	 * This method is to find Individual Resource Detail info for
	 * the given information: CaseNum, IndvId and Rsc Seq Num, limited to
	 * current, non-deleted eligibility records
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws Exception
	 */
	public EdIndvRscDtlsCargo[] findByCaseNumIndvIdRscSeqNum(int maxRows,
			EdIndvRscDtlsCargo cargo) throws Exception {
		
		StringBuffer SQL = new StringBuffer();
        try {
        				
            // Joins by listing both tables and matching case number and trace id in the where
            // clause, keeping rows whose eligibility is current ('A') and not deleted. Only edr
            // columns are selected.
            SQL.append("select edr.* from Ed_Indv_Rsc_Dtls edr, ed_eligibility elig");
            SQL.append(" where elig.edg_trace_id = edr.edg_trace_id");
            SQL.append(" and elig.case_num = edr.case_num");
            SQL.append(" and elig.current_elig_ind = 'A'");
            SQL.append(" and elig.delete_sw = 'N'");
            // The cargo's EDG_TRACE_ID is not used, so rows under every qualifying trace for this
            // case, individual and RSC_SEQ_NUM come back. All three values are concatenated as
            // bare numbers.
            SQL.append(" and edr.CASE_NUM = " +
			cargo.getCaseNum());
            SQL.append(" and edr.INDV_ID = "+
			cargo.getIndvId());
            SQL.append(" and edr.RSC_SEQ_NUM = "+
		    cargo.getRscSeqNum());
            
            
            List resultList = new ArrayList();

			SQLCommand command = this.getSqlCommand(SQL.toString());
			java.util.List<Map<String, Object>> results = (java.util.ArrayList) command
					.execute();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			// Each row map is copied into a new cargo with a populator set up once, as in
			// findByAuth, and row order is kept.
			for (Map<String, Object> obj : results) {
				EdIndvRscDtlsCargo theObject = new EdIndvRscDtlsCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject,
						cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}

			EdIndvRscDtlsCargo[] colrows = new EdIndvRscDtlsCargo[resultList
					.size()];
			resultList.toArray(colrows);

			return colrows;

			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
		
	}

}
