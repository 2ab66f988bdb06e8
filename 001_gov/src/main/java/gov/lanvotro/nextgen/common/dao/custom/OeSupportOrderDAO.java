/*
 * Reads support order rows from the OE_SUPPORT_ORDER table and returns them as OeSupportOrderCargo
 * arrays, building on the inherited getAll and getCargoArray query methods. Some finders put a
 * column value, a prebuilt WHERE fragment or an ORDER BY fragment into a map and pass it to
 * getReturnCargo, which calls getAll and copies the result into an array. Others assemble a full
 * SELECT with aliased columns and hand it to getCargoArray. Text values placed inside quoted
 * literals first go through escapeSqlLiteral. Each public finder turns a
 * CheckedApplicationException into the unchecked GenericRunTimeException, so callers deal with one
 * exception type.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.OeSupportOrderCargo;
import gov.lanvotro.nextgen.common.dao.generated.OeSupportOrderGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adds hand-written finders to the generated OeSupportOrderGenDAO and keeps no mutable state, only
 * constant column names.
 */
public class OeSupportOrderDAO extends OeSupportOrderGenDAO {

	/**
	 * gets the caseNum table column name.
	 *  
	 */
	private static final String COL_CASE_NUM = "CASE_NUM";
	
	/**
	 * Column names used to build the WHERE clauses in findByCaseIdOrderIdCourtOrderType and
	 * findByCaseId; strLiteralCaseId holds the same text as COL_CASE_NUM.
	 */
	private final String strLiteralCaseId = "CASE_NUM";
	private final String strLiteralOrderId = "ORDER_ID";
	private final String strLiteralCourt = "COURT";
	private final String strLiteralOrderType = "ORDER_TYPE_CD";    
	private final String strLiteralOrderIssDate = "ORDER_ISSUE_DT";    

	
	/**
	 *@param maxRow
	 *@param caseId
	 *@return array of records returned by query
	 *@throws GenericRunTimeException
	   * query based on caseNum
	 */
	public OeSupportOrderCargo[] findByIntakeId(final int maxRow,
			String caseId) throws GenericRunTimeException {
		try {
			// The single CASE_NUM entry is the only filter handed to getAll; no HIST_NAV_IND
			// condition is added here, unlike findByCaseId.
			Map<String, Object> map = new HashMap<String, Object>();
			map.put(COL_CASE_NUM, caseId);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e);
		}
	}

	/**
	 * Builds a raw condition string and passes it under the READY_WHERE_CLAUSE key, the same key
	 * findByOrderIds uses for its prebuilt condition.
	 */
	public OeSupportOrderCargo[]findByOrderidOrdertypeBegindt(final int maxRows,
			OeSupportOrderCargo cargo) throws GenericRunTimeException{

		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// The case number is always part of the condition; a null case number is written as
			// the text null, because escapeSqlLiteral goes through String.valueOf.
			StringBuffer query = new StringBuffer(" CASE_NUM = '"
					+ escapeSqlLiteral(cargo.getCaseNum()) + "'" );
			// The begin date is added only when set and is appended unquoted, exactly as
			// DateFormatter.getDateForWhereClauseAnsi formats it.
			if (cargo.getEffBeginDt() != null) {
				query
						.append(" AND EFF_BEGIN_DT =  "
								+ gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereClauseAnsi(cargo
										.getEffBeginDt()));
			}
			// A history sequence of 0 counts as not set. For example, case C1 with sequence 3 and
			// no begin date gives " CASE_NUM = 'C1' AND HISTORY_SEQ =  3".
			if (cargo.getHistorySeq() != 0) {
				query.append(" AND HISTORY_SEQ =  " + cargo.getHistorySeq());
			}
			map.put("READY_WHERE_CLAUSE", query);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

/**
 * Runs a full SELECT whose WHERE clause holds only the fields set on suppCargo, always restricted
 * to HIST_NAV_IND S or P.
 */
public OeSupportOrderCargo[] findByCaseIdOrderIdCourtOrderType (final int maxRows,
			OeSupportOrderCargo suppCargo) throws GenericRunTimeException{
	
		StringBuilder whereClause;
		Map<String, Object> map = new HashMap<String, Object>();

		try {
			// Starting with 1=1 lets every optional filter begin with AND; if no field is set,
			// only the HIST_NAV_IND condition remains.
			whereClause = new StringBuilder(" WHERE 1=1 ");
			if(suppCargo.getCaseNum() != null){
				whereClause.append(" AND ").append(strLiteralCaseId).append(" ='").append(escapeSqlLiteral(suppCargo.getCaseNum())).append("' ");
			}
			if(suppCargo.getOrderId() != null){
				whereClause.append(" AND ").append(strLiteralOrderId).append(" ='").append(escapeSqlLiteral(suppCargo.getOrderId())).append("' ");
			}
			// Court and order type match as substrings through LIKE '%value%' and are skipped when
			// empty, whereas case number and order id are skipped only when null. For example,
			// court North adds COURT LIKE '%North%'.
			if(suppCargo.getCourt() != null && !"".equals(suppCargo.getCourt()) ){
				whereClause.append(" AND ").append(strLiteralCourt).append(" LIKE '%").append(escapeSqlLiteral(suppCargo.getCourt())).append("%' ");
			}
			if(suppCargo.getOrderTypeCd() != null && !"".equals(suppCargo.getOrderTypeCd())){
				whereClause.append(" AND ").append(strLiteralOrderType).append(" LIKE '%").append(escapeSqlLiteral(suppCargo.getOrderTypeCd())).append("%' ");
				
			}
			// The issue date is an exact, unquoted equality on the formatted date.
			if(suppCargo.getOrderIssueDt() != null ){
			    whereClause.append(" AND ").append(strLiteralOrderIssDate).append("=").append(DateFormatter.getDateForWhereClauseAnsi(suppCargo.getOrderIssueDt())).append(" ");
			}
			// This condition is appended unconditionally, so rows with any other HIST_NAV_IND
			// value never come back from this finder.
			whereClause.append(
			"  AND HIST_NAV_IND IN ('S','P')");

			// Each column is aliased to its name without underscores, and ROWID is selected too.
			// getCargoArray receives these result names along with the cargo class.
			OeSupportOrderCargo[] cargo = getCargoArray(
					"select  CASE_NUM AS CASENUM, EFF_BEGIN_DT AS EFFBEGINDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT," + 
		" UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID," +
		" ARCHIVE_DT AS ARCHIVEDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ," +
		" SEQUENCE_NUM AS SEQUENCENUM, ORDER_ID AS ORDERID, ORDER_TYPE_CD AS ORDERTYPECD, ORDER_STATUS_CD AS ORDERSTATUSCD," +
		" ORDER_ISSUE_DT AS ORDERISSUEDT, ORDER_EFF_DT AS ORDEREFFDT, ORDER_END_DT AS ORDERENDDT, APPEAL_EXP_DT AS APPEALEXPDT," +
		" REVIEW_DT AS REVIEWDT, MODF_ORDER_ISSUED_DT AS MODFORDERISSUEDDT, MODF_ORDER_EFFECTIVE_DT AS MODFORDEREFFECTIVEDT, " +
		"RECOMMENDED_AGREED AS RECOMMENDEDAGREED, COURT AS COURT, JUDGE AS JUDGE, COURT_REPRESNTV AS COURTREPRESNTV," +
		" STATE_ISSUING_ORDER_CD AS STATEISSUINGORDERCD, COUNTY_ISSUING_ORDER_CD AS COUNTYISSUINGORDERCD, INCOME_ATT_ORDR_CD AS INCOMEATTORDRCD," +
		" REASON_NON_ATTCHMNT AS REASONNONATTCHMNT, ORDERED_MED_INSURANCE_CD AS ORDEREDMEDINSURANCECD," +
		" NCP_UNREIMBURSED AS NCPUNREIMBURSED, CP_UNREIMBURSED AS CPUNREIMBURSED, CEJ_FIPS AS CEJFIPS, CEJ_ORDR_ID AS CEJORDRID, CTRL_FIPS AS CTRLFIPS," +
		" CTRL_ORDR_ID AS CTRLORDRID, GUIDELINE_SEQ_NUM AS GUIDELINESEQNUM, SUPPORT_ORDER_AMT AS SUPPORTORDERAMT, ROWID" +
					" from OE_SUPPORT_ORDER" + whereClause,
					OeSupportOrderCargo.class);
			return cargo;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
}

/**
 * Same query as findByCaseIdOrderIdCourtOrderType with only the case number filter; a null case
 * number leaves just the HIST_NAV_IND S or P condition.
 */
public OeSupportOrderCargo[] findByCaseId(final int maxRows,
		OeSupportOrderCargo suppCargo) throws GenericRunTimeException{
	
	StringBuilder whereClause;
	Map<String, Object> map = new HashMap<String, Object>();
	try {
		whereClause = new StringBuilder(" WHERE 1=1 ");
		if(suppCargo.getCaseNum() != null){
			whereClause.append(" AND ").append(strLiteralCaseId).append(" ='").append(escapeSqlLiteral(suppCargo.getCaseNum())).append("' ");
		}
		whereClause.append(
		"  AND HIST_NAV_IND IN ('S','P')");
		
		OeSupportOrderCargo[] cargo = getCargoArray(
				"select  CASE_NUM AS CASENUM, EFF_BEGIN_DT AS EFFBEGINDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT," + 
		" UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID," +
		" ARCHIVE_DT AS ARCHIVEDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ," +
		" SEQUENCE_NUM AS SEQUENCENUM, ORDER_ID AS ORDERID, ORDER_TYPE_CD AS ORDERTYPECD, ORDER_STATUS_CD AS ORDERSTATUSCD," +
		" ORDER_ISSUE_DT AS ORDERISSUEDT, ORDER_EFF_DT AS ORDEREFFDT, ORDER_END_DT AS ORDERENDDT, APPEAL_EXP_DT AS APPEALEXPDT," +
		" REVIEW_DT AS REVIEWDT, MODF_ORDER_ISSUED_DT AS MODFORDERISSUEDDT, MODF_ORDER_EFFECTIVE_DT AS MODFORDEREFFECTIVEDT, " +
		"RECOMMENDED_AGREED AS RECOMMENDEDAGREED, COURT AS COURT, JUDGE AS JUDGE, COURT_REPRESNTV AS COURTREPRESNTV," +
		" STATE_ISSUING_ORDER_CD AS STATEISSUINGORDERCD, COUNTY_ISSUING_ORDER_CD AS COUNTYISSUINGORDERCD, INCOME_ATT_ORDR_CD AS INCOMEATTORDRCD," +
		" REASON_NON_ATTCHMNT AS REASONNONATTCHMNT, ORDERED_MED_INSURANCE_CD AS ORDEREDMEDINSURANCECD," +
		" NCP_UNREIMBURSED AS NCPUNREIMBURSED, CP_UNREIMBURSED AS CPUNREIMBURSED, CEJ_FIPS AS CEJFIPS, CEJ_ORDR_ID AS CEJORDRID, CTRL_FIPS AS CTRLFIPS," +
		" CTRL_ORDR_ID AS CTRLORDRID, GUIDELINE_SEQ_NUM AS GUIDELINESEQNUM, SUPPORT_ORDER_AMT AS SUPPORTORDERAMT, ROWID" +
				" from OE_SUPPORT_ORDER" + whereClause,
				OeSupportOrderCargo.class);
		return cargo;
	} catch (CheckedApplicationException e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
	catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}

	/**
	 * @param maxRows
	 * @param cargo
	 * @return array of OeSupportOrderCargo
	 * @throws GenericRunTimeException
	 */
	public OeSupportOrderCargo[] findByIntakeId(final int maxRows,
			OeSupportOrderCargo cargo) throws GenericRunTimeException {
		// Same lookup as the String overload of findByIntakeId, but it reads the case number from
		// the cargo and does the getAll-to-array copy inline instead of calling getReturnCargo.
		try {
			Map map = new HashMap();
			map.put(COL_CASE_NUM, cargo.getCaseNum());
			Collection<OeSupportOrderCargo> coll = getAll(map);
			OeSupportOrderCargo[] cargos = new OeSupportOrderCargo[coll.size()];
			coll.toArray(cargos);
			return cargos;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e);
		}
	}

	/**
	 * gets the orderId table column name.
	 *  
	 */
	private static final String COL_ORDER_ID = "ORDER_ID";

	/**
	 * @param maxRows
	 * @param cargo
	 * @return array of OeSupportOrderCargo
	 * @throws GenericRunTimeException
	 */
	public OeSupportOrderCargo[] findByOrderId(final int maxRows,
			OeSupportOrderCargo cargo) throws GenericRunTimeException {
		try {

			Map map = new HashMap();
			map.put(COL_ORDER_ID, cargo.getOrderId());
			// Unlike the other SELECT finders, this one filters on ORDER_ID alone through a ?
			// placeholder and adds no HIST_NAV_IND condition, so rows of every HIST_NAV_IND value
			// with that order id are returned.
			String sql = "select  CASE_NUM AS CASENUM, EFF_BEGIN_DT AS EFFBEGINDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT,"
					+
					" UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID,"
					+
					" ARCHIVE_DT AS ARCHIVEDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ,"
					+
					" SEQUENCE_NUM AS SEQUENCENUM, ORDER_ID AS ORDERID, ORDER_TYPE_CD AS ORDERTYPECD, ORDER_STATUS_CD AS ORDERSTATUSCD,"
					+
					" ORDER_ISSUE_DT AS ORDERISSUEDT, ORDER_EFF_DT AS ORDEREFFDT, ORDER_END_DT AS ORDERENDDT, APPEAL_EXP_DT AS APPEALEXPDT,"
					+
					" REVIEW_DT AS REVIEWDT, MODF_ORDER_ISSUED_DT AS MODFORDERISSUEDDT, MODF_ORDER_EFFECTIVE_DT AS MODFORDEREFFECTIVEDT, "
					+
					"RECOMMENDED_AGREED AS RECOMMENDEDAGREED, COURT AS COURT, JUDGE AS JUDGE, COURT_REPRESNTV AS COURTREPRESNTV,"
					+
					" STATE_ISSUING_ORDER_CD AS STATEISSUINGORDERCD, COUNTY_ISSUING_ORDER_CD AS COUNTYISSUINGORDERCD, INCOME_ATT_ORDR_CD AS INCOMEATTORDRCD,"
					+
					" REASON_NON_ATTCHMNT AS REASONNONATTCHMNT, ORDERED_MED_INSURANCE_CD AS ORDEREDMEDINSURANCECD,"
					+
					" NCP_UNREIMBURSED AS NCPUNREIMBURSED, CP_UNREIMBURSED AS CPUNREIMBURSED, CEJ_FIPS AS CEJFIPS, CEJ_ORDR_ID AS CEJORDRID, CTRL_FIPS AS CTRLFIPS,"
					+
					" CTRL_ORDR_ID AS CTRLORDRID, GUIDELINE_SEQ_NUM AS GUIDELINESEQNUM, SUPPORT_ORDER_AMT AS SUPPORTORDERAMT, ROWID"
					+
					" from OE_SUPPORT_ORDER" + " WHERE  " + COL_ORDER_ID
					+ " = ?";

			// One bind value fills the single ? placeholder, so the order id is passed as a
			// parameter rather than escaped into the SQL text.
			List obj = new ArrayList();

			obj.add(cargo.getOrderId());

			OeSupportOrderCargo[] cargos = getCargoArray(
					sql, obj, OeSupportOrderCargo.class);

			return cargos;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e);
		}
	}

	public OeSupportOrderCargo[] findNextRecord(int maxRows, OeSupportOrderCargo cargo) throws GenericRunTimeException{
		
		// Logs the arguments through Debug before querying.
		Debug.println("findNextRecordmaxRows="+maxRows+"cargo"+"="+cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		
		try {
			// Filters by SEQUENCE_NUM and sorts by EFF_BEGIN_DT descending, newest first.
			// findPreviousRecord differs only in the sort direction.
			map.put("SEQUENCE_NUM", cargo.getSequenceNum());
			map.put("ORDER_BY_CLAUSE", " ORDER BY EFF_BEGIN_DT DESC ");
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	public OeSupportOrderCargo[] findPreviousRecord(int maxRows, OeSupportOrderCargo cargo) throws GenericRunTimeException{
		Debug.println("findPreviousRecordmaxRows="+maxRows+"cargo"+"="+cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		
		try {
			map.put("SEQUENCE_NUM", cargo.getSequenceNum());
			// Ascending order puts the oldest begin date first, the reverse of findNextRecord.
			map.put("ORDER_BY_CLAUSE", " ORDER BY EFF_BEGIN_DT ASC ");
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
		
	}
 
	/**
	 * Used to retrieve record based on caseNum and OrderID.
	 *
	 */
public OeSupportOrderCargo[] findByCaseNumAndOrderId (final int maxRows,
			OeSupportOrderCargo suppCargo) throws GenericRunTimeException{
	
		StringBuilder whereClause;
		Map<String, Object> map = new HashMap<String, Object>();

		try {
			// Same pattern as findByCaseIdOrderIdCourtOrderType, limited to case number and order
			// id, each skipped when null, plus the HIST_NAV_IND S or P condition.
			whereClause = new StringBuilder(" WHERE 1=1 ");
			if(suppCargo.getCaseNum() != null){
				whereClause.append(" AND ").append("CASE_NUM").append(" ='").append(escapeSqlLiteral(suppCargo.getCaseNum())).append("' ");
			}
			if(suppCargo.getOrderId() != null){
				whereClause.append(" AND ").append("ORDER_ID").append(" ='").append(escapeSqlLiteral(suppCargo.getOrderId())).append("' ");
			}
	
			whereClause.append( "  AND HIST_NAV_IND IN ('S','P')");

			OeSupportOrderCargo[] cargo = getCargoArray(
					"select  CASE_NUM AS CASENUM, EFF_BEGIN_DT AS EFFBEGINDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT," +
		" UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID," +
		" ARCHIVE_DT AS ARCHIVEDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ," +
		" SEQUENCE_NUM AS SEQUENCENUM, ORDER_ID AS ORDERID, ORDER_TYPE_CD AS ORDERTYPECD, ORDER_STATUS_CD AS ORDERSTATUSCD," +
		" ORDER_ISSUE_DT AS ORDERISSUEDT, ORDER_EFF_DT AS ORDEREFFDT, ORDER_END_DT AS ORDERENDDT, APPEAL_EXP_DT AS APPEALEXPDT," +
		" REVIEW_DT AS REVIEWDT, MODF_ORDER_ISSUED_DT AS MODFORDERISSUEDDT, MODF_ORDER_EFFECTIVE_DT AS MODFORDEREFFECTIVEDT, " +		"RECOMMENDED_AGREED AS RECOMMENDEDAGREED, COURT AS COURT, JUDGE AS JUDGE, COURT_REPRESNTV AS COURTREPRESNTV," +
		" STATE_ISSUING_ORDER_CD AS STATEISSUINGORDERCD, COUNTY_ISSUING_ORDER_CD AS COUNTYISSUINGORDERCD, INCOME_ATT_ORDR_CD AS INCOMEATTORDRCD," +
		" REASON_NON_ATTCHMNT AS REASONNONATTCHMNT, ORDERED_MED_INSURANCE_CD AS ORDEREDMEDINSURANCECD," +
		" NCP_UNREIMBURSED AS NCPUNREIMBURSED, CP_UNREIMBURSED AS CPUNREIMBURSED, CEJ_FIPS AS CEJFIPS, CEJ_ORDR_ID AS CEJORDRID, CTRL_FIPS AS CTRLFIPS," +
		" CTRL_ORDR_ID AS CTRLORDRID, GUIDELINE_SEQ_NUM AS GUIDELINESEQNUM, SUPPORT_ORDER_AMT AS SUPPORTORDERAMT, ROWID" +
					" from OE_SUPPORT_ORDER" + whereClause,
					OeSupportOrderCargo.class);
			return cargo;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
}

 /**
 * 
 * @param maxRows
 * @param OrderId
 * @return array of OeSupportOrderCargo
 * @throws GenericRunTimeException
 * Returns all the records based on orderIds.
 */
public OeSupportOrderCargo[] findByOrderIds(final int maxRows,
			String[] OrderId) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// A null array fails here with a NullPointerException, which is not caught because
			// only CheckedApplicationException is handled. An empty array returns an empty result
			// without calling getAll.
			int length = OrderId.length;
			if (length == 0) {
				return new OeSupportOrderCargo[0];
			}
			StringBuffer clause = new StringBuffer(" ORDER_ID IN(");
			// Each id is quoted and escaped, and a comma follows every id except the last. For
			// example, {"A1","B2"} gives " ORDER_ID IN('A1','B2') ".
			for(int i =0; i<length; i++){
				clause.append("'");
				clause.append(escapeSqlLiteral(OrderId[i]));
				clause.append("'");
				if((i+1) != length){
					clause.append(",");
				}
			}
			clause.append(") ");
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
/**
 * Sizes the array to the collection and lets toArray fill it, so an empty result yields a
 * zero-length array, not null.
 */
private OeSupportOrderCargo[] getReturnCargo(Map<String, Object> map)
	throws CheckedApplicationException {
	
	Collection<OeSupportOrderCargo> coll = getAll(map);
	OeSupportOrderCargo[] colrows = new OeSupportOrderCargo[coll.size()];
	coll.toArray(colrows);
	return colrows;
}

	/**
	 * Doubles single quotes so a value can be placed inside a quoted SQL literal.
	 */
	private static String escapeSqlLiteral(Object value) {
		// Doubling each quote turns O'Neil into O''Neil; a null value becomes the four-letter text
		// null rather than an empty string.
		return String.valueOf(value).replace("'", "''");
	}
	
}
