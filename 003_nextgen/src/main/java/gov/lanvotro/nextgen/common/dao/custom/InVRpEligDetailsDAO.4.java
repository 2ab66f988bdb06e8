package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;

import gov.lanvotro.nextgen.common.cargo.custom.VRpEligDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.VRpEligDetailsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.DateHandler;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InVRpEligDetailsDAO extends VRpEligDetailsGenDAO {
	public VRpEligDetailsCargo[] findByIndvIdDirectReads(int maxRows,
			VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			StringBuilder sbwhereClause = new StringBuilder();
			sbwhereClause
					.append("(INDV_ID = ")
					.append(cargo.getIndvId())
					.append(" AND CURRENT_ELIG_IND = 'A' ")
					.append("AND  DELETE_SW = 'N' AND T2_ELIGIBILITY_END_DT IS NULL AND REC_BEGIN_DT <= ")
					.append(DateFormatter
							.getDateForWhereClauseAnsi(cargo.getRecBeginDt()))
					.append(" ").append("AND (REC_END_DT >= ")
					.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getRecEndDt()))
					.append(" OR REC_END_DT IS NULL )   ) ")
					.append("ORDER BY T2_ELIGIBILITY_BEG_DT");

			map.put("READY_WHERE_CLAUSE",
					sbwhereClause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public VRpEligDetailsCargo[] findByIndvIdOpenDirectReads(int maxRows,
			VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			StringBuilder sbwhereClause = new StringBuilder();
			sbwhereClause
					.append(" (INDV_ID = ")
					.append(cargo.getIndvId())
					.append(" AND CURRENT_ELIG_IND = 'A' ")
					.append("AND  DELETE_SW = 'N' AND T2_ELIGIBILITY_END_DT IS NULL ")
					.append("AND (REC_END_DT >= ")
					.append(DateHandler.getDateForWhereClauseAnsi(cargo.getRecEndDt()))
					.append(" OR REC_END_DT IS NULL )   )")
					.append(" ORDER BY T2_ELIGIBILITY_BEG_DT , REC_BEGIN_DT ");

			map.put("READY_WHERE_CLAUSE",
					sbwhereClause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public VRpEligDetailsCargo[] findByIndvIdHistoryDirectReads(int maxRows,
			VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			StringBuilder sbwhereClause = new StringBuilder();
			sbwhereClause
					.append(" (INDV_ID = ")
					.append(cargo.getIndvId())
					.append(" AND")
					.append("  DELETE_SW = 'N' AND CURRENT_ELIG_IND  = 'A' ) ")
					.append("ORDER BY EDG_NUM ,").append(" REC_BEGIN_DT DESC  ");
			map.put("READY_WHERE_CLAUSE",
					sbwhereClause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public VRpEligDetailsCargo[] findByOpenFSElig(int maxRows,
			VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			StringBuilder sbwhereClause = new StringBuilder();
			sbwhereClause
					.append("INDV_ID = ")
					.append(cargo.getIndvId())
					.append("  AND PROGRAM_CD = 'FS' AND CURRENT_ELIG_IND = 'A'  ")
					.append(" AND CG_STATUS_CD = 'AP' AND GROUP_IND = 'C' AND DELETE_SW = 'N' ")
					.append("AND REC_BEGIN_DT <= ")
					.append(DateFormatter
							.getDateForWhereClauseAnsi(cargo.getRecBeginDt()))
					.append(" AND (REC_END_DT IS NULL OR REC_END_DT >= ")
					.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getRecEndDt()))
					.append(" )");

			map.put("READY_WHERE_CLAUSE",
					sbwhereClause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public VRpEligDetailsCargo[] findByCaseNumIndvIdProgCdStatus(int maxRows,
			VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			StringBuilder sbwhereClause = new StringBuilder();
			sbwhereClause
					.append("T1_CASE_NUM = ")
					.append(cargo.getT1CaseNum())
					.append(" AND INDV_ID = ")
					.append(cargo.getIndvId())
					.append("")
					.append("  AND PROGRAM_CD = ")
					.append(cargo.getProgramCd())
					.append(" AND CURRENT_ELIG_IND = ")
					.append(cargo.getCurrentEligInd())
					.append("  ")
					.append(" AND CG_STATUS_CD IN('TN','AP') AND DELETE_SW = 'N'  AND REC_END_DT IS NULL ");

			map.put("READY_WHERE_CLAUSE",
					sbwhereClause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public VRpEligDetailsCargo[] findByIndvCerifiedAdults(int maxRows,
			VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			StringBuilder sbwhereClause = new StringBuilder();
			sbwhereClause
					.append(" T1_CASE_NUM = ")
					.append(cargo.getT1CaseNum())
					.append(" AND PROGRAM_CD = ")
					.append(cargo.getProgramCd())
					.append(" ")
					.append("AND TYPE_OF_ASSISTANCE_CD NOT IN ('TP60', 'TP71', 'TP72')")
					.append(" AND INDV_ID = ")
					.append(cargo.getIndvId())
					.append(" AND CURRENT_ELIG_IND = 'A' AND (GROUP_IND =")
					.append(cargo.getGroupInd())
					.append(") ")
					.append("AND CG_STATUS_CD IN('AP','TN') AND PART_STATUS_CD = ")
					.append(cargo.getPartStatusCd())
					.append(" AND EDBC_RUN_DT = ")
					.append(DateFormatter
							.getDateForWhereClauseAnsi(cargo.getEdbcRunDt()))
					.append(" ").append(" AND (DELETE_SW = 'N') ")
					.append("ORDER BY INDV_ID, PAYMENT_BEG_DT");

			map.put("READY_WHERE_CLAUSE",
					sbwhereClause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public VRpEligDetailsCargo[] findByEdgNumCerifiedAdults(int maxRows,
			VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			StringBuilder sbwhereClause = new StringBuilder();
			sbwhereClause
					.append("(EDG_NUM = ")
					.append(cargo.getEdgNum())
					.append(") AND PROGRAM_CD = ")
					.append(cargo.getProgramCd())
					.append(" ")
					.append("AND TYPE_OF_ASSISTANCE_CD NOT IN ('TP60', 'TP71', 'TP72')")
					.append(" AND CURRENT_ELIG_IND = 'A' AND (GROUP_IND =")
					.append(cargo.getGroupInd())
					.append(") AND CG_STATUS_CD IN('AP','TN') ")
					.append("AND PART_STATUS_CD = ")
					.append(cargo.getPartStatusCd())
					.append(" AND EDBC_RUN_DT = ")
					.append(DateFormatter
							.getDateForWhereClauseAnsi(cargo.getEdbcRunDt()))
					.append(" AND (DELETE_SW = 'N')")
					.append(" ORDER BY INDV_ID, PAYMENT_BEG_DT ");

			map.put("READY_WHERE_CLAUSE",
					sbwhereClause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public VRpEligDetailsCargo[] findByCaseNumCerifiedAdults(int maxRows,
			VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			StringBuilder sbwhereClause = new StringBuilder();
			sbwhereClause
					.append("(T1_CASE_NUM = ")
					.append(cargo.getT1CaseNum())
					.append(" ) AND PROGRAM_CD = ")
					.append(cargo.getProgramCd())
					.append(" ")
					.append("AND TYPE_OF_ASSISTANCE_CD NOT IN ('TP60', 'TP71', 'TP72') ")
					.append("AND CURRENT_ELIG_IND = 'A' AND (GROUP_IND =")
					.append(cargo.getGroupInd())
					.append(") AND CG_STATUS_CD IN('AP','TN')")
					.append(" AND PART_STATUS_CD = ")
					.append(cargo.getPartStatusCd())
					.append(" AND EDBC_RUN_DT = ")
					.append(DateFormatter
							.getDateForWhereClauseAnsi(cargo.getEdbcRunDt()))
					.append(" AND (DELETE_SW = 'N')")
					.append(" ORDER BY INDV_ID, PAYMENT_BEG_DT ");

			map.put("READY_WHERE_CLAUSE",
					sbwhereClause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public VRpEligDetailsCargo[] findByAllEDGChildren(int maxRows,
			VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			StringBuilder sbwhereClause = new StringBuilder();
			sbwhereClause
					.append("T1_CASE_NUM = ")
					.append(cargo.getT1CaseNum())
					.append("  AND EDG_NUM = ")
					.append(cargo.getEdgNum())
					.append(" ")
					.append("AND T2_CASE_NUM = ")
					.append(cargo.getT2CaseNum())
					.append(" AND  PART_STATUS_CD like '%C' ")
					.append("AND  CURRENT_ELIG_IND = 'A' AND  (PAYMENT_BEG_DT <= ")
					.append(DateFormatter
							.getDateForWhereClauseAnsi(cargo.getPaymentBegDt()))
					.append(")")
					.append(" AND (DELETE_SW = 'N') AND (PAYMENT_END_DT IS NULL OR PAYMENT_END_DT >=")
					.append(DateFormatter
							.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()))
					.append(") ").append("ORDER BY INDV_ID, PAYMENT_BEG_DT DESC");

			map.put("READY_WHERE_CLAUSE",
					sbwhereClause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public VRpEligDetailsCargo[] findByCaseNumIndvIdOpenRecords(int maxRows,
			VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			StringBuilder sbwhereClause = new StringBuilder();
			sbwhereClause
					.append(" (T1_CASE_NUM = ")
					.append(cargo.getT1CaseNum())
					.append("")
					.append("AND INDV_ID = ")
					.append(cargo.getIndvId())
					.append("")
					.append(" AND CURRENT_ELIG_IND = 'A'")
					.append(" AND  DELETE_SW = 'N'")
					.append(" AND (PAYMENT_END_DT >=  ")
					.append(DateFormatter
							.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()))
					.append("")
					.append(" OR PAYMENT_END_DT IS NULL ) ")
					.append("  ) ORDER BY PAYMENT_BEG_DT");

			map.put("READY_WHERE_CLAUSE",
					sbwhereClause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public VRpEligDetailsCargo[] findByCaseNumIndvIdEligBegDt(int maxRows,
			VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			StringBuilder sbwhereClause = new StringBuilder();
			sbwhereClause
					.append("T1_CASE_NUM = ")
					.append(cargo.getT1CaseNum())
					.append(" ")
					.append("AND EDG_NUM =")
					.append(cargo.getEdgNum())
					.append(" AND INDV_ID = ")
					.append(cargo.getIndvId())
					.append(" AND PROGRAM_CD = ")
					.append(cargo.getProgramCd())
					.append(" ")
					.append(" AND T2_ELIGIBILITY_BEG_DT = ")
					.append(DateFormatter
							.getDateForWhereClauseAnsi(cargo.getT2EligibilityBegDt()))
					.append(" AND CURRENT_ELIG_IND = 'A'")
					.append(" AND CG_STATUS_CD = 'AP' AND DELETE_SW = 'N'")
					.append(" ORDER BY PAYMENT_BEG_DT DESC");

			map.put("READY_WHERE_CLAUSE",
					sbwhereClause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public VRpEligDetailsCargo[] findByCaseNumIndvIdEligBegDtTN(int maxRows,
			VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			StringBuilder sbwhereClause = new StringBuilder();
			sbwhereClause
					.append("T1_CASE_NUM = ")
					.append(cargo.getT1CaseNum())
					.append(" ")
					.append("AND EDG_NUM =")
					.append(cargo.getEdgNum())
					.append(" AND INDV_ID = ")
					.append(cargo.getIndvId())
					.append(" AND PROGRAM_CD = ")
					.append(cargo.getProgramCd())
					.append(" ")
					.append(" AND T2_ELIGIBILITY_BEG_DT = ")
					.append(DateFormatter
							.getDateForWhereClauseAnsi(cargo.getT2EligibilityBegDt()))
					.append(" AND CURRENT_ELIG_IND = 'A'")
					.append(" AND CG_STATUS_CD = 'TN' AND DELETE_SW = 'N'")
					.append(" ORDER BY PAYMENT_BEG_DT DESC");

			map.put("READY_WHERE_CLAUSE",
					sbwhereClause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public VRpEligDetailsCargo[] findByEdgNumAdults(int maxRows,
			VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			StringBuilder sbwhereClause = new StringBuilder();
			sbwhereClause
					.append("T1_CASE_NUM = ")
					.append(cargo.getT1CaseNum())
					.append("  ")
					.append("AND T2_CASE_NUM = ")
					.append(cargo.getT1CaseNum())
					.append("  ")
					.append("AND EDG_NUM =")
					.append(cargo.getEdgNum())
					.append("  AND INDV_ID = ")
					.append(cargo.getIndvId())
					.append("  ")
					.append("AND  PROGRAM_CD = ")
					.append(cargo.getProgramCd())
					.append(" ")
					.append(" AND TYPE_OF_ASSISTANCE_CD NOT IN ('TP60', 'TP71', 'TP72')")
					.append(" AND CURRENT_ELIG_IND = 'A' AND CG_STATUS_CD IN('AP','TN') ")
					.append("AND PART_STATUS_CD LIKE ")
					.append(cargo.getPartStatusCd())
					.append(" AND (DELETE_SW = 'N')")
					.append("  AND EDBC_RUN_DT = ")
					.append(DateFormatter
							.getDateForWhereClauseAnsi(cargo.getEdbcRunDt()))
					.append(" ").append(" ORDER BY INDV_ID, PAYMENT_BEG_DT ");

			map.put("READY_WHERE_CLAUSE",
					sbwhereClause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public VRpEligDetailsCargo[] findByCaseNumAdults(int maxRows,
			VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			StringBuilder sbwhereClause = new StringBuilder();
			sbwhereClause
					.append("(T1_CASE_NUM = ")
					.append(cargo.getT1CaseNum())
					.append(") AND T2_CASE_NUM = ")
					.append(cargo.getT1CaseNum())
					.append("")
					.append(" AND INDV_ID =")
					.append(cargo.getIndvId())
					.append("  AND PROGRAM_CD = ")
					.append(cargo.getProgramCd())
					.append(" ")
					.append("AND TYPE_OF_ASSISTANCE_CD NOT IN ('TP60', 'TP71', 'TP72') ")
					.append("AND CURRENT_ELIG_IND = 'A' AND CG_STATUS_CD IN('AP','TN') ")
					.append("AND PART_STATUS_CD LIKE ")
					.append(cargo.getPartStatusCd())
					.append(" AND (DELETE_SW = 'N')")
					.append(" ORDER BY INDV_ID, PAYMENT_BEG_DT ");

			map.put("READY_WHERE_CLAUSE",
					sbwhereClause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	@SuppressWarnings("unchecked")
	public VRpEligDetailsCargo[] findByAllAdults(int maxRows,
			VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		try {

			String sqlQuery = "SELECT DISTINCT INDV_ID FROM V_RP_ELIG_DETAILS"
					+ " WHERE (T1_CASE_NUM = ?)"
					+ " AND (T2_CASE_NUM = ?)"
					+ " AND PROGRAM_CD = ?"
					+ " AND TYPE_OF_ASSISTANCE_CD NOT IN ('TP60', 'TP71', 'TP72')"
					+ " AND CURRENT_ELIG_IND = 'A'"
					+ " AND CG_STATUS_CD IN('AP','TN')"
					+ " AND PART_STATUS_CD LIKE ?" + " AND (DELETE_SW = 'N') ";

			List<Object> parms = new ArrayList<Object>();

			parms.add(Long.valueOf(cargo.getT1CaseNum()));

			parms.add(Long.valueOf(cargo.getT1CaseNum()));

			parms.add((cargo.getProgramCd()));

			parms.add(String.valueOf(cargo.getPartStatusCd()));

			SQLCommand command = new DAOSqlHelper().getSqlCommandForUpdate(
					getDataSource(), sqlQuery, parms);
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command
					.execute();

			List<VRpEligDetailsCargo> v = new ArrayList<VRpEligDetailsCargo>();

			for (Map<String, Object> result : results) {
				BigDecimal aindvId = (BigDecimal) result.get("INDV_ID");

				VRpEligDetailsCargo row = new VRpEligDetailsCargo();

				row.setIndvId(Long.parseLong(aindvId.toString()));

				v.add(row);
			}
			VRpEligDetailsCargo[] colrows = new VRpEligDetailsCargo[v.size()];
			v.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public VRpEligDetailsCargo[] findByIndvidualId(int maxRows,
			VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			StringBuilder sbwhereClause = new StringBuilder();
			sbwhereClause
					.append("INDV_ID = ")
					.append(cargo.getIndvId())
					.append(" AND CURRENT_ELIG_IND = 'A' ")
					.append("AND CG_STATUS_CD = 'AP' AND GROUP_IND = 'C'")
					.append("AND REC_BEGIN_DT <= ")
					.append(DateFormatter
							.getDateForWhereClauseAnsi(cargo.getRecBeginDt()))
					.append("")
					.append(" AND (REC_END_DT >=")
					.append(DateFormatter
							.getDateForWhereClauseAnsi(cargo.getRecEndDt()))
					.append("OR REC_END_DT IS NULL) ").append(" AND DELETE_SW = 'N'");

			map.put("READY_WHERE_CLAUSE",
					sbwhereClause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public VRpEligDetailsCargo[] findByIndvIdProgCdEligibilityDts(int maxRows,
			VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			StringBuilder sbwhereClause = new StringBuilder();
			sbwhereClause
					.append("INDV_ID = ")
					.append(cargo.getIndvId())
					.append(" AND PROGRAM_CD IN('MA','TF') AND CURRENT_ELIG_IND = 'A' AND     ")
					.append("  DELETE_SW = 'N' AND REC_BEGIN_DT <= ")
					.append(DateFormatter
							.getDateForWhereClauseAnsi(cargo.getRecBeginDt()))
					.append("")
					.append(" AND (REC_END_DT >= ")
					.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getRecEndDt()))
					.append(" OR REC_END_DT IS NULL ) AND   ")
					.append(" (T1_ELIGIBILITY_END_DT >= ")
					.append(DateFormatter
							.getDateForWhereClauseAnsi(cargo
									.getT1EligibilityEndDt())).append("")
					.append("   OR  T1_ELIGIBILITY_END_DT IS NULL )  AND GROUP_IND IN ('C' , 'E') ");
			map.put("READY_WHERE_CLAUSE",
					sbwhereClause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
