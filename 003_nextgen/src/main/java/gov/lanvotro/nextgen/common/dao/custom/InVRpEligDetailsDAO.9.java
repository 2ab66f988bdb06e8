package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;

import gov.lanvotro.nextgen.common.cargo.custom.VRpEligDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.VRpEligDetailsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * Custom finders over the V_RP_ELIG_DETAILS view. Most of them build a ready
 * where-clause and hand it to getReturnCargo under the key READY_WHERE_CLAUSE.
 */
public class InVRpEligDetailsDAO extends VRpEligDetailsGenDAO {

	/**
	 * This method returns the collection of details.
	 * 
	 * @param maxRows
	 * @param inVRpEligDetailsCargo
	 * @return VRpEligDetailsCargo[]
	 * @throws GenericRunTimeException
	 */
	public VRpEligDetailsCargo[] findByCaseEdgIndvStatusEdbcRunDt(int maxRows, VRpEligDetailsCargo inVRpEligDetailsCargo)
	                throws GenericRunTimeException {
		Map<String, Object> returnMap = null;

		Map<String, Object> parameters = new HashMap<String, Object>();
		try {

			StringBuilder whereBuilder = new StringBuilder();
			whereBuilder.append("T1_CASE_NUM = ").append(inVRpEligDetailsCargo.getT1CaseNum())
			                .append(" AND T2_CASE_NUM = ").append(inVRpEligDetailsCargo.getT1CaseNum())
			                .append("  AND INDV_ID = ").append(inVRpEligDetailsCargo.getIndvId()).append(" ")
			                .append("AND  PROGRAM_CD = ").append(inVRpEligDetailsCargo.getProgramCd())
			                .append(" AND TYPE_OF_ASSISTANCE_CD NOT IN ( 'TP60', 'TP71', 'TP72' )")
			                .append(" AND CURRENT_ELIG_IND = 'A' AND CG_STATUS_CD = ('AP','TN','DN') AND PART_STATUS_CD LIKE ")
			                .append(inVRpEligDetailsCargo.getPartStatusCd())
			                .append(" ").append("AND DELETE_SW = 'N' AND EDBC_RUN_DT = ")
			                .append(DateFormatter.getDateForWhereClauseAnsi(inVRpEligDetailsCargo.getEdbcRunDt()))
			                .append("")
			                .append(" ORDER BY INDV_ID, PAYMENT_BEG_DT  ");

			parameters.put("READY_WHERE_CLAUSE", whereBuilder.toString());

			returnMap = parameters;

			return getReturnCargo(returnMap);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * This method returns the collection of details.
	 * 
	 * @param inVRpEligDetailsCargo
	 * @param maxRows
	 * @return VRpEligDetailsCargo[]
	 * @throws GenericRunTimeException
	 */
	public VRpEligDetailsCargo[] findByCaseIndvStatusEdbcRunDt(int maxRows, VRpEligDetailsCargo inVRpEligDetailsCargo)
	                throws GenericRunTimeException {
		Map<String, Object> returnMap = null;

		Map<String, Object> parameters = new HashMap<String, Object>();
		try {

			StringBuilder whereBuilder = new StringBuilder();
			whereBuilder.append("T1_CASE_NUM = ").append(inVRpEligDetailsCargo.getT1CaseNum())
			                .append(" AND T2_CASE_NUM = ").append(inVRpEligDetailsCargo.getT1CaseNum())
			                .append("  AND INDV_ID = ").append(inVRpEligDetailsCargo.getIndvId()).append(" ")
			                .append("AND  PROGRAM_CD = ").append(inVRpEligDetailsCargo.getProgramCd())
			                .append(" AND TYPE_OF_ASSISTANCE_CD NOT IN ( 'TP60', 'TP71', 'TP72' )")
			                .append(" AND CURRENT_ELIG_IND = 'A' AND CG_STATUS_CD = ('AP','TN','DN') AND PART_STATUS_CD LIKE ")
			                .append(inVRpEligDetailsCargo.getPartStatusCd())
			                .append(" ").append("AND DELETE_SW = 'N'")
			                .append(" ORDER BY INDV_ID, PAYMENT_BEG_DT  ");

			parameters.put("READY_WHERE_CLAUSE", whereBuilder.toString());

			returnMap = parameters;

			return getReturnCargo(returnMap);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * This method returns the collection of details.
	 * 
	 * @param inVRpEligDetailsCargo
	 * @param maxRows
	 * @return VRpEligDetailsCargo[]
	 * @throws GenericRunTimeException
	 */
	public VRpEligDetailsCargo[] findByEdgCasePrgStatusRunDt(int maxRows, VRpEligDetailsCargo inVRpEligDetailsCargo)
	                throws GenericRunTimeException {
		Map<String, Object> returnMap = null;

		Map<String, Object> parameters = new HashMap<String, Object>();
		try {

			StringBuilder whereBuilder = new StringBuilder();
			whereBuilder.append("T1_CASE_NUM = ").append(inVRpEligDetailsCargo.getT1CaseNum())
			                .append(" AND EDG_NUM = ").append(inVRpEligDetailsCargo.getEdgNum()).append("  AND INDV_ID = ")
			                .append(inVRpEligDetailsCargo.getIndvId()).append(" ").append("AND  PROGRAM_CD = ")
			                .append(inVRpEligDetailsCargo.getProgramCd())
			                .append(" AND TYPE_OF_ASSISTANCE_CD NOT IN ( 'TP60', 'TP71', 'TP72' )")
			                .append(" AND CURRENT_ELIG_IND = 'A' AND CG_STATUS_CD = ('TN','DN') AND PART_STATUS_CD LIKE ")
			                .append(inVRpEligDetailsCargo.getPartStatusCd()).append(" ")
			                .append("AND PAYMENT_END_DT IS NULL AND DELETE_SW = 'N' ORDER BY INDV_ID, PAYMENT_BEG_DT DESC ");

			parameters.put("READY_WHERE_CLAUSE", whereBuilder.toString());

			returnMap = parameters;

			return getReturnCargo(returnMap);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Finds TP01/TP09 eligibility of an individual ending after the given payment end date.
	 * 
	 * @param maxRows -
	 *        maximum # of rows to be returned
	 * @return VRpEligDetailsCargo[]
	 * @throws GenericRunTimeException -
	 *         wraps any failure of the lookup
	 */
	public VRpEligDetailsCargo[] findByIndvIdATP01TP09(int maxRows, VRpEligDetailsCargo inVRpEligDetailsCargo)
	                throws GenericRunTimeException {

		String whereClause7 = null;
		StringBuilder selBuff = null;
		Map<String, Object> returnMap = null;

		Map<String, Object> parameters = new HashMap<String, Object>();

		try {
			selBuff = new StringBuilder();
			selBuff.append("INDV_ID = ").append(inVRpEligDetailsCargo.getIndvId()).append(" ")
			                .append(" AND TYPE_OF_ASSISTANCE_CD IN ('TP01','TP09') ").append(" AND DELETE_SW = 'N' ")
			                .append(" AND CURRENT_ELIG_IND = 'A' ")
			                .append(" AND CG_STATUS_CD IN ('AP','DN','TN') ").append(" AND GROUP_IND = 'C' ")
			                .append(" AND (PAYMENT_END_DT > ")
			                .append(DateFormatter.getDateForWhereClauseAnsi(inVRpEligDetailsCargo.getPaymentEndDt()))
			                .append(" OR PAYMENT_END_DT IS NULL ) ")
			                .append(" ORDER BY TYPE_OF_ASSISTANCE_CD, PAYMENT_BEG_DT DESC ");

			whereClause7 = selBuff.toString();

			// add where clause to map
			parameters.put("READY_WHERE_CLAUSE", whereClause7);

			returnMap = parameters;

			return getReturnCargo(returnMap);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public VRpEligDetailsCargo[] findByIndvPriorAuthorizedEdbcrunDt(int maxRows,
	                VRpEligDetailsCargo inVRpEligDetailsCargo) throws GenericRunTimeException {
		Map<String, Object> returnMap = null;

		Map<String, Object> parameters = new HashMap<String, Object>();
		try {

			StringBuilder whereBuilder = new StringBuilder();
			whereBuilder.append(" T1_CASE_NUM = ").append(inVRpEligDetailsCargo.getT1CaseNum()).append(" AND INDV_ID = ")
			                .append(inVRpEligDetailsCargo.getIndvId()).append("  AND edg_num=")
			                .append(inVRpEligDetailsCargo.getEdgNum()).append("  ")
			                .append("AND  DELETE_SW = 'N' AND CG_STATUS_CD = 'AP' ").append("and EDBC_RUN_DT < ")
			                .append(DateFormatter.getDateForWhereClauseAnsi(inVRpEligDetailsCargo.getEdbcRunDt()))
			                .append("  and CURRENT_ELIG_IND='A' ORDER BY EDBC_RUN_DT desc  ");

			parameters.put("READY_WHERE_CLAUSE", whereBuilder.toString());

			returnMap = parameters;

			return getReturnCargo(returnMap);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * This method returns cargo[] full collection.
	 * 
	 * @param inVRpEligDetailsCargo
	 * @param maxRows
	 * @throws GenericRunTimeException
	 * @return VRpEligDetailsCargo[]
	 */
	public VRpEligDetailsCargo[] findByCsnSeqEdgTraceIDInclRsnCd(int maxRows, VRpEligDetailsCargo inVRpEligDetailsCargo)
	                throws GenericRunTimeException {
		Map<String, Object> returnMap = null;

		Map<String, Object> parameters = new HashMap<String, Object>();
		try {

			StringBuilder whereBuilder = new StringBuilder();
			whereBuilder.append(" T1_CASE_NUM = ").append(inVRpEligDetailsCargo.getT1CaseNum()).append(" AND EDG_NUM = ")
			                .append(inVRpEligDetailsCargo.getEdgNum()).append(" ").append("AND T1_EDG_TRACE_ID = ")
			                .append(inVRpEligDetailsCargo.getT1EdgTraceId()).append(" AND INCLUSION_RSN_CD = 'RQP'");

			parameters.put("READY_WHERE_CLAUSE", whereBuilder.toString());

			returnMap = parameters;

			return getReturnCargo(returnMap);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * This method returns cargo[] full collection.
	 * 
	 * @param inVRpEligDetailsCargo
	 * @param maxRows
	 * @throws GenericRunTimeException
	 * @return VRpEligDetailsCargo[]
	 */
	public VRpEligDetailsCargo[] findByPreviousAuthorizedSegments(int maxRows, VRpEligDetailsCargo inVRpEligDetailsCargo)
	                throws GenericRunTimeException {
		Map<String, Object> returnMap = null;

		Map<String, Object> parameters = new HashMap<String, Object>();
		try {

			StringBuilder whereBuilder = new StringBuilder();
			whereBuilder.append("T1_CASE_NUM = ").append(inVRpEligDetailsCargo.getT1CaseNum()).append(" AND INDV_ID = ")
			                .append(inVRpEligDetailsCargo.getIndvId()).append(" AND EDG_NUM = ")
			                .append(inVRpEligDetailsCargo.getEdgNum()).append("").append(" AND  DELETE_SW = 'N' ")
			                .append("AND CG_STATUS_CD IN ( 'AP','TN','DN' ) AND EDBC_RUN_DT < ")
			                .append(DateFormatter.getDateForWhereClauseAnsi(inVRpEligDetailsCargo.getEdbcRunDt()))
			                .append(" ").append("AND CURRENT_ELIG_IND = 'A' ORDER BY PAYMENT_BEG_DT DESC");

			parameters.put("READY_WHERE_CLAUSE", whereBuilder.toString());

			returnMap = parameters;

			return getReturnCargo(returnMap);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * This method returns the collection of v_Rp_Elig details for IEVS process.
	 * 
	 * @param maxRows
	 * @param caseNum
	 * @param edgNum
	 * @param asOfDate
	 * @return VRpEligDetailsCargo[]
	 * @throws GenericRunTimeException
	 */
	public VRpEligDetailsCargo[] findByIndvIdIEVS(int maxRows, long caseNum, long edgNum, Timestamp asOfDate)
	                throws GenericRunTimeException {
		try {
			String sqlQuery = " SELECT distinct(INDV_ID) AS INDV_ID FROM V_RP_ELIG_DETAILS  WHERE T1_CASE_NUM = ? AND EDG_NUM = ? AND CURRENT_ELIG_IND = 'A' AND CG_STATUS_CD = 'AP' AND GROUP_IND = 'C' AND REC_BEGIN_DT <= ?  AND (REC_END_DT >= ? OR REC_END_DT IS NULL ) AND DELETE_SW = 'N' ORDER BY INDV_ID";

			List<Object> parms = new ArrayList<Object>();
			parms.add(Long.valueOf(caseNum));
			parms.add(Long.valueOf(edgNum));
			parms.add(asOfDate);
			parms.add(asOfDate);

			SQLCommand command = new DAOSqlHelper().getSqlCommandForUpdate(getDataSource(), sqlQuery, parms);
			ArrayList<Map<String, Object>> results = (ArrayList) command.execute();

			// only the individual id is filled in on each returned cargo
			List<VRpEligDetailsCargo> rows = new ArrayList<VRpEligDetailsCargo>();
			for (Map<String, Object> result : results) {
				BigDecimal indvId = (BigDecimal) result.get("INDV_ID");
				VRpEligDetailsCargo row = new VRpEligDetailsCargo();
				row.setIndvId(Long.parseLong(indvId.toString()));
				rows.add(row);
			}
			VRpEligDetailsCargo[] rowArray = new VRpEligDetailsCargo[rows.size()];
			rows.toArray(rowArray);
			return rowArray;
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public VRpEligDetailsCargo[] findByEmpRefCertEdgIndv(VRpEligDetailsCargo inVRpEligDetailsCargo)
	                throws GenericRunTimeException {
		Map<String, Object> returnMap = null;

		Map<String, Object> parameters = new HashMap<String, Object>();
		try {

			StringBuffer buff = new StringBuffer();
			buff.append("  T1_CASE_NUM = " + inVRpEligDetailsCargo.getT1CaseNum() + " AND EDG_NUM  ="
			                + inVRpEligDetailsCargo.getEdgNum() + " AND ");
			buff.append(" CURRENT_ELIG_IND = 'A' AND CG_STATUS_CD =  'AP' AND  ");
			buff.append(" GROUP_IND = 'C' AND DELETE_SW = 'N' AND REC_END_DT IS NULL ORDER BY INDV_ID ");

			parameters.put("READY_WHERE_CLAUSE", buff.toString());

			returnMap = parameters;

			return getReturnCargo(returnMap);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public VRpEligDetailsCargo[] findByEmpRefCaseCertIndv(VRpEligDetailsCargo inVRpEligDetailsCargo)
	                throws GenericRunTimeException {
		Map<String, Object> returnMap = null;

		Map<String, Object> parameters = new HashMap<String, Object>();
		try {

			StringBuffer buff = new StringBuffer();
			buff.append("  T1_CASE_NUM = ? AND CURRENT_ELIG_IND = 'A' AND CG_STATUS_CD =  'AP' AND  ");
			buff.append(" PROGRAM_CD IN ('MA' , 'ME' ) AND GROUP_IND = 'C' AND DELETE_SW = 'N' AND ");
			buff.append(" REC_END_DT IS NULL ORDER BY EDG_NUM,  INDV_ID ");

			parameters.put("READY_WHERE_CLAUSE", buff.toString());

			returnMap = parameters;

			return getReturnCargo(returnMap);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public VRpEligDetailsCargo[] findByLockinEligTrigRecs(VRpEligDetailsCargo inVRpEligDetailsCargo)
			throws GenericRunTimeException {
		Map<String, Object> returnMap = null;

		Map<String, Object> parameters = new HashMap<String, Object>();
		try {

			StringBuffer buff = new StringBuffer();
			buff.append("  T1_CASE_NUM = " + inVRpEligDetailsCargo.getT1CaseNum() + " AND EDG_NUM = "
			                + inVRpEligDetailsCargo.getEdgNum() + " AND CURRENT_ELIG_IND = 'A' AND  ");
			buff.append(" PROGRAM_CD IN ('MA' , 'ME' ) AND DELETE_SW = 'N' AND ");
			buff.append(" REC_END_DT IS NULL  ");
			parameters.put("READY_WHERE_CLAUSE", buff.toString());

			returnMap = parameters;

			return getReturnCargo(returnMap);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public VRpEligDetailsCargo[] findByLockinEligInOtherEdg(VRpEligDetailsCargo inVRpEligDetailsCargo)
			throws GenericRunTimeException {
		Map<String, Object> returnMap = null;

		Map<String, Object> parameters = new HashMap<String, Object>();
		try {

			StringBuffer selBuff = new StringBuffer();
			selBuff.append("  INDV_ID = " + inVRpEligDetailsCargo.getT1CaseNum() + " AND EDG_NUM <> "
			                + inVRpEligDetailsCargo.getEdgNum() + " AND CURRENT_ELIG_IND = 'A' AND  ");
			selBuff.append(" PROGRAM_CD IN ('MA' , 'ME' ) AND DELETE_SW = 'N' AND ");
			selBuff.append(" CG_STATUS_CD = 'AP' AND  GROUP_IND ='C' AND REC_END_DT IS NULL  ");
			parameters.put("READY_WHERE_CLAUSE", selBuff.toString());

			returnMap = parameters;

			return getReturnCargo(returnMap);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * This method returns cargo[] full collection.
	 * 
	 * @param inVRpEligDetailsCargo
	 * @param maxRows
	 * @throws GenericRunTimeException
	 * @return VRpEligDetailsCargo[]
	 */
	public VRpEligDetailsCargo[] findByPriorOpenMAElig(int maxRows, VRpEligDetailsCargo inVRpEligDetailsCargo)
	                throws GenericRunTimeException {
		Map<String, Object> returnMap = null;

		Map<String, Object> parameters = new HashMap<String, Object>();
		try {

			StringBuilder whereBuilder = new StringBuilder();
			whereBuilder.append("INDV_ID =").append(inVRpEligDetailsCargo.getIndvId())
			                .append("  AND PROGRAM_CD IN ('MA','ME') AND CURRENT_ELIG_IND = 'A'  ")
			                .append(" AND CG_STATUS_CD = 'AP' AND GROUP_IND = 'C' AND DELETE_SW = 'N' AND ")
			                .append(" ((PAYMENT_BEG_DT >= ")
			                .append(DateFormatter.getDateForWhereClauseAnsi(inVRpEligDetailsCargo.getPaymentBegDt()))
			                .append(" ").append("AND PAYMENT_END_DT <=")
			                .append(DateFormatter.getDateForWhereClauseAnsi(inVRpEligDetailsCargo.getPaymentBegDt()))
			                .append(" ) ").append("or (PAYMENT_BEG_DT <= ")
			                .append(DateFormatter.getDateForWhereClauseAnsi(inVRpEligDetailsCargo.getPaymentBegDt()))
			                .append("")
			                .append(" AND PAYMENT_END_DT IS NULL )) order by payment_beg_dt desc");

			parameters.put("READY_WHERE_CLAUSE", whereBuilder.toString());

			returnMap = parameters;

			return getReturnCargo(returnMap);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public VRpEligDetailsCargo[] findByAllMAEdgIndvDiActionDt(int maxRows,VRpEligDetailsCargo inVRpEligDetailsCargo)
			throws GenericRunTimeException {
		Map<String, Object> returnMap = null;

		Map<String, Object> parameters = new HashMap<String, Object>();
		try {

			StringBuilder whereBuilder = new StringBuilder();
			whereBuilder.append("T1_CASE_NUM = ").append(inVRpEligDetailsCargo.getT1CaseNum())
			                .append(" AND EDG_NUM = ").append(inVRpEligDetailsCargo.getEdgNum())
			                .append(" AND CURRENT_ELIG_IND = 'A' ")
			                .append("AND PROGRAM_CD IN ('MA' , 'ME', 'MC', 'FCA') AND DELETE_SW = 'N' ")
			                .append("AND DI_ACTION_DT = ")
			                .append(DateFormatter.getDateForWhereClauseAnsi(inVRpEligDetailsCargo.getDiActionDt()))
			                .append("  ORDER BY INDV_ID, REC_BEGIN_DT DESC");

			parameters.put("READY_WHERE_CLAUSE", whereBuilder.toString());

			returnMap = parameters;

			return getReturnCargo(returnMap);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * This method returns cargo[] full collection.
	 * 
	 * @param inVRpEligDetailsCargo
	 * @param maxRows
	 * @throws GenericRunTimeException
	 * @return VRpEligDetailsCargo[]
	 */
	public VRpEligDetailsCargo[] findByIndvFutureEdgElig(int maxRows, VRpEligDetailsCargo inVRpEligDetailsCargo)
	                throws GenericRunTimeException {
		Map<String, Object> returnMap = null;

		Map<String, Object> parameters = new HashMap<String, Object>();
		try {

			StringBuilder whereBuilder = new StringBuilder();
			whereBuilder.append("INDV_ID = ").append(inVRpEligDetailsCargo.getIndvId()).append(" AND EDG_NUM = ")
			                .append(inVRpEligDetailsCargo.getEdgNum()).append(" ").append("AND PAYMENT_BEG_DT > ")
			                .append(DateFormatter.getDateForWhereClauseAnsi(inVRpEligDetailsCargo.getPaymentBegDt()))
			                .append(" ")
			                .append(" AND CURRENT_ELIG_IND = 'A'")
			                .append(" AND CG_STATUS_CD = 'AP' AND ELIG_RSLT_CD = 'PS' AND GROUP_IND = 'C' AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT ASC");

			parameters.put("READY_WHERE_CLAUSE", whereBuilder.toString());

			returnMap = parameters;

			return getReturnCargo(returnMap);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * This method returns cargo[] full collection.
	 * 
	 * @param inVRpEligDetailsCargo
	 * @param maxRows
	 * @throws GenericRunTimeException
	 * @return VRpEligDetailsCargo[]
	 */
	public VRpEligDetailsCargo[] findByIndvIdforStatus(int maxRows, VRpEligDetailsCargo inVRpEligDetailsCargo)
	                throws GenericRunTimeException {
		Map<String, Object> returnMap = null;

		Map<String, Object> parameters = new HashMap<String, Object>();
		try {

			StringBuilder whereBuilder = new StringBuilder();
			whereBuilder.append(" INDV_ID = ").append(inVRpEligDetailsCargo.getIndvId()).append(" AND DELETE_SW='N' ")
			                .append("AND PROGRAM_CD='ME' AND CURRENT_ELIG_IND='A' ")
			                .append("AND CG_STATUS_CD IN ('AP','DN','TN') AND ")
			                .append(inVRpEligDetailsCargo.getCgStatusCd()).append(" ")
			                .append("BETWEEN PAYMENT_BEG_DT AND COALESCE(PAYMENT_END_DT,CAST('31-DEC-9999' as DATE)) ")
			                .append("ORDER BY PAYMENT_BEG_DT");

			parameters.put("READY_WHERE_CLAUSE", whereBuilder.toString());

			returnMap = parameters;

			return getReturnCargo(returnMap);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public VRpEligDetailsCargo[] findByPrevPaymentMedSegment(int maxRows, VRpEligDetailsCargo inVRpEligDetailsCargo)
	                throws GenericRunTimeException {
		Map<String, Object> returnMap = null;
		Map<String, Object> parameters = new HashMap<String, Object>();

		try {

			StringBuilder whereBuilder = new StringBuilder();
			whereBuilder.append("INDV_ID = ").append(inVRpEligDetailsCargo.getIndvId())
			                .append(" AND PROGRAM_CD IN ('MA','ME') AND CURRENT_ELIG_IND = 'A'  ")
			                .append(" AND CG_STATUS_CD = 'AP' AND GROUP_IND = 'C' AND DELETE_SW = 'N' ")
			                .append("AND PAYMENT_BEG_DT < ")
			                .append(DateFormatter.getDateForWhereClauseAnsi(inVRpEligDetailsCargo.getPaymentBegDt()))
			                .append(" order by payment_beg_dt desc  ");

			parameters.put("READY_WHERE_CLAUSE", whereBuilder.toString());

			returnMap = parameters;

			return getReturnCargo(returnMap);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * This method returns cargo[] full collection.
	 * 
	 * @param inVRpEligDetailsCargo
	 * @return VRpEligDetailsCargo[]
	 */
	public VRpEligDetailsCargo[] findByIndvIdPaymentEndDt(int maxRows, VRpEligDetailsCargo inVRpEligDetailsCargo)
	                throws GenericRunTimeException {

		Map<String, Object> returnMap = null;

		Map<String, Object> parameters = new HashMap<String, Object>();
		try {

			StringBuilder whereBuilder = new StringBuilder();
			whereBuilder.append("PROGRAM_CD = 'FS' AND DELETE_SW = 'N' AND INDV_ID =")
			                .append(inVRpEligDetailsCargo.getIndvId()).append(" ")
			                .append(" AND CURRENT_ELIG_IND = 'A' AND CG_STATUS_CD = 'AP' AND PAYMENT_BEG_DT = ")
			                .append(DateFormatter.getDateForWhereClauseAnsi(inVRpEligDetailsCargo.getPaymentBegDt()))
			                .append(" AND PAYMENT_END_DT IS NOT NULL");

			parameters.put("READY_WHERE_CLAUSE", whereBuilder.toString());

			returnMap = parameters;

			return getReturnCargo(returnMap);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * This method returns cargo[] full collection.
	 * 
	 * @param inVRpEligDetailsCargo
	 * @param maxRows
	 * @throws GenericRunTimeException
	 * @return VRpEligDetailsCargo[]
	 */
	public VRpEligDetailsCargo[] findByIndvIdEdgNum(int maxRows, VRpEligDetailsCargo inVRpEligDetailsCargo)
	                throws GenericRunTimeException {
		Map<String, Object> returnMap = null;

		Map<String, Object> parameters = new HashMap<String, Object>();
		try {

			StringBuilder whereBuilder = new StringBuilder();
			whereBuilder.append("PROGRAM_CD = 'FS' AND DELETE_SW = 'N' AND INDV_ID = ")
			                .append(inVRpEligDetailsCargo.getIndvId()).append(" ")
			                .append(" AND CURRENT_ELIG_IND = 'A' AND CG_STATUS_CD IN ( 'AP', 'TN', 'DN' ) ORDER BY PAYMENT_BEG_DT DESC");

			parameters.put("READY_WHERE_CLAUSE", whereBuilder.toString());

			returnMap = parameters;

			return getReturnCargo(returnMap);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

}
