package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.VRpEligDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.VRpEligDetailsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.DateHandler;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Custom finders on the eligibility details view. Each finder builds a where clause
 * from the given cargo and returns the matching rows.
 */
public class InVRpEligDetailsDAO extends VRpEligDetailsGenDAO {

	/**
	 * Finds the current MA TP08 rows of an individual on a case, newest eligibility first.
	 */
	public VRpEligDetailsCargo[] findByChoicesMARecords(int catalogIndex, VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		Map<String,Object> hashSql = new HashMap<String,Object>();      
		try {

			StringBuilder maEnrollSQLStringBuilder = new StringBuilder();

			String whereClause = maEnrollSQLStringBuilder.append("(T1_CASE_NUM = ").append(cargo.getT1CaseNum())
					.append(" AND T2_CASE_NUM = ").append(cargo.getT1CaseNum()).append("")							 
					.append(" AND INDV_ID = ").append(cargo.getIndvId())
					.append(" AND CURRENT_ELIG_IND = 'A'")
					.append(" AND PROGRAM_CD = 'MA' AND TYPE_OF_ASSISTANCE_CD = 'TP08' ")
					.append("AND DELETE_SW = 'N' AND REC_END_DT IS NULL )  ")
					.append("ORDER BY T2_ELIGIBILITY_BEG_DT DESC").toString();


			hashSql.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(hashSql);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the approved current rows of an individual whose eligibility period covers
	 * the given eligibility begin date.
	 * 
	 * @param catalogIndex
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public VRpEligDetailsCargo[] findByIndvIdForAnnualIevs(int catalogIndex, VRpEligDetailsCargo cargo) throws GenericRunTimeException {

		Map<String, Object> hashSql = new HashMap<String,Object>();
		VRpEligDetailsCargo[] colrows = null;

		try {

			StringBuilder whereClause = new StringBuilder();

			whereClause.append("INDV_ID = ").append(cargo.getIndvId())
			.append(" AND CG_STATUS_CD = 'AP'")
			.append(" AND CURRENT_ELIG_IND = 'A'")
			.append(" AND DELETE_SW = 'N' AND REC_END_DT IS NULL ")
			.append(" AND (T2_ELIGIBILITY_BEG_DT <= ")
			.append(DateHandler.getDateForWhereClauseAnsi(cargo.getT2EligibilityBegDt()))
			.append(" AND (T2_ELIGIBILITY_END_DT >= ")
			.append(DateHandler.getDateForWhereClauseAnsi(cargo.getT2EligibilityBegDt()))
			.append(" OR T2_ELIGIBILITY_END_DT IS NULL ) ) ")
			.append(" AND GROUP_IND = 'C'");

			hashSql.put("READY_WHERE_CLAUSE", whereClause.toString());

			colrows = getReturnCargo(hashSql);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return colrows;
	}

	/**
	 * Finds TP 56 and 32 for Spendown
	 * 
	 * @param catalogIndex
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public VRpEligDetailsCargo[] findByIndvSpendDn(int catalogIndex, VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		Map<String,Object> hashSql = new HashMap<String,Object>();      
		try {

			StringBuilder whereClause = new StringBuilder();

			whereClause.append("INDV_ID = ").append(cargo.getIndvId())
			.append(" AND T1_CASE_NUM = ").append(cargo.getT1CaseNum()).append(" ")
			.append(" AND TYPE_OF_ASSISTANCE_CD in  ('TP56','TP32') ")
			.append(" AND CURRENT_ELIG_IND = 'A' ")
			.append(" AND CG_STATUS_CD = 'AP' ")
			.append(" AND GROUP_IND = 'C' ")
			.append(" AND DELETE_SW = 'N' ")
			.append(" AND T1_ELIGIBILITY_BEG_DT >= ")
			.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getT1EligibilityBegDt())).append(" ")
			.append(" AND REC_END_DT IS NULL ")
			.append(" ORDER BY EDG_NUM, T1_EDG_TRACE_ID");

			hashSql.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(hashSql);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the terminated or denied rows of a case and EDG for the case lock-in trigger.
	 * 
	 * @param catalogIndex
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public VRpEligDetailsCargo[] findByIndvCaseLockinTNTrig(int catalogIndex, VRpEligDetailsCargo cargo) throws GenericRunTimeException {

		Map<String, Object> hashSql = new HashMap<String,Object>();

		try {

			StringBuilder whereClause = new StringBuilder();

			whereClause.append(" T1_CASE_NUM = ").append(cargo.getT1CaseNum())
			.append(" AND EDG_NUM = ").append(cargo.getEdgNum()).append(" ")
			.append(" AND CG_STATUS_CD IN ('TN','DN') ")
			.append(" AND DELETE_SW = 'N' ")
			.append(" AND T1_ELIGIBILITY_BEG_DT >= ")
			.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getT1EligibilityBegDt())).append(" ")
			.append(" AND REC_END_DT IS NULL ")
			.append(" ORDER BY PROGRAM_CD,TYPE_OF_ASSISTANCE_CD,T1_EDG_TRACE_ID");

			hashSql.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(hashSql);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Finds the approved TF and MA rows of an individual across all EDGs whose payment
	 * period covers the given payment begin date.
	 */
	public VRpEligDetailsCargo[] findByIndvIdAllEdgNumPay(int catalogIndex, VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		Map<String, Object> hashSql = new HashMap<String,Object>();
		try {

			StringBuilder whereClause = new StringBuilder();

			whereClause.append("INDV_ID = ").append(cargo.getIndvId()).append(" ")
			.append(" AND CG_STATUS_CD = 'AP' ")
			.append(" AND CURRENT_ELIG_IND = 'A' ")
			.append(" AND GROUP_IND IN ('C','E') ")
			.append(" AND (TYPE_OF_ASSISTANCE_CD NOT IN ('TP36','TP33','TP34','TP31','TP32','TP35','TP30',")
			.append(" 'TPAL','TP40','TP42','TP45','TP70','TP99','TP97','TP93','TP94','TP87','TP59','TP90','TP54',")
			.append(" 'TP52','TP53','TP57','TP58','TP96','TP95','TPSP','TP92','TP91','TPAS','TP98') AND (PROGRAM_CD IN ('TF','MA')) ) ")
			.append(" AND ( PAYMENT_BEG_DT <=  ")
			.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBegDt())).append("").append(" AND ( PAYMENT_END_DT >=  ")
			.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBegDt())).append(" OR PAYMENT_END_DT IS NULL) ) ")
			.append(" AND DELETE_SW = 'N' ")
			.append(" AND REC_END_DT IS NULL ")
			.append(" ORDER BY T1_CASE_NUM,EDG_NUM,T1_EDG_TRACE_ID");

			hashSql.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(hashSql);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the approved FS rows of an individual whose record period covers the given dates.
	 */
	public VRpEligDetailsCargo[] findByIndvFsEdgMAExtract(int catalogIndex, VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		Map<String, Object> hashSql = new HashMap<String,Object>();
		try {

			StringBuffer buff = new StringBuffer();

			buff.append( " INDV_ID = "+cargo.getIndvId() +
					" AND REC_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getRecBeginDt())+ " AND ") ;
			buff.append( " (REC_END_DT >= " +DateFormatter.getDateForWhereClauseAnsi(cargo.getRecEndDt())+" OR REC_END_DT IS NULL) AND  ");
			buff.append( " CURRENT_ELIG_IND = 'A' AND CG_STATUS_CD = 'AP' AND GROUP_IND = 'C' AND ") ;
			buff.append( " PROGRAM_CD = 'FS' AND DELETE_SW = 'N' ");    

			hashSql.put("READY_WHERE_CLAUSE", buff.toString());
			return getReturnCargo(hashSql);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the RQP rows of a case, EDG and EDG trace id.
	 */
	public VRpEligDetailsCargo[] findByCsnSeqEdgTraceIDMAExtract(int catalogIndex, VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		Map<String, Object> hashSql = new HashMap<String,Object>();
		try {

			StringBuilder whereClause = new StringBuilder();

			whereClause.append(" T1_CASE_NUM = ").append(cargo.getT1CaseNum()).append("")
			.append(" AND EDG_NUM = ").append(cargo.getEdgNum())
			.append(" AND T1_EDG_TRACE_ID = ").append(cargo.getT1EdgTraceId())
			.append(" AND INCLUSION_RSN_CD = 'RQP'");

			hashSql.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(hashSql);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}




	/**
	 * Finds the approved rows of a case, EDG, individual and program with the given
	 * eligibility begin date, newest payment first.
	 */
	public VRpEligDetailsCargo[] findByCaseNumIndvIdEdgEligBegDt(int catalogIndex, VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		Map<String, Object> hashSql = new HashMap<String, Object>();
		try {

			StringBuilder whereClause = new StringBuilder();

			whereClause.append("T1_CASE_NUM = ").append(cargo.getT1CaseNum()).append(" ")
			.append("AND EDG_NUM = ").append(cargo.getEdgNum()).append(" ")
			.append("AND INDV_ID = ").append(cargo.getIndvId()).append(" ")
			.append("AND PROGRAM_CD = ").append(cargo.getProgramCd()).append(" ")
			.append("AND T1_ELIGIBILITY_BEG_DT = ").append(DateFormatter.getDateForWhereClauseAnsi(cargo.getT1EligibilityBegDt())).append(" ")
			.append("AND CURRENT_ELIG_IND = 'A' ")
			.append("AND CG_STATUS_CD = 'AP' ")
			.append("AND DELETE_SW = 'N' ")
			.append(" AND GROUP_IND = 'C' ")
			.append("ORDER BY PAYMENT_BEG_DT DESC");

			hashSql.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(hashSql);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the current rows of a case, EDG and program whose payment period covers the given dates.
	 */
	public VRpEligDetailsCargo[] findByCaseEdgPrgCdEffDtCurrent(int catalogIndex, VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		Map<String, Object> hashSql = new HashMap<String,Object>();
		try {

			StringBuilder whereClause = new StringBuilder();

			whereClause.append("T1_CASE_NUM = ").append(cargo.getT1CaseNum()).append(" ")
			.append(" AND EDG_NUM = ").append(cargo.getEdgNum()).append("")
			.append(" AND PROGRAM_CD = ").append(cargo.getProgramCd()).append("")
			.append(" AND DELETE_SW = 'N'")
			.append(" AND PAYMENT_BEG_DT <= ").append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBegDt()))
			.append(" AND CURRENT_ELIG_IND = 'A' ")
			.append(" AND (PAYMENT_END_DT >= ").append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()))
			.append(" OR PAYMENT_END_DT IS NULL)");

			hashSql.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(hashSql);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the current rows of a case and program whose payment period covers the given dates.
	 */
	public VRpEligDetailsCargo[] findByCasePrgCdEffDtCurrent(int catalogIndex, VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		Map<String, Object> hashSql = new HashMap<String,Object>();
		try {

			StringBuilder whereClause = new StringBuilder();

			whereClause.append("T1_CASE_NUM = ").append(cargo.getT1CaseNum()).append(" ")
			.append(" AND PROGRAM_CD = ").append(cargo.getProgramCd()).append("")
			.append(" AND DELETE_SW = 'N'")
			.append(" AND PAYMENT_BEG_DT <= ").append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBegDt()))
			.append(" AND CURRENT_ELIG_IND = 'A' ")
			.append(" AND (PAYMENT_END_DT >= ").append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()))
			.append(" OR PAYMENT_END_DT IS NULL)");

			hashSql.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(hashSql);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the current rows of a case, EDG and program paid from the given date or earlier,
	 * latest payment end first.
	 */
	public VRpEligDetailsCargo[] findByCaseEdgPrgCdEffDtPrevious(int catalogIndex, VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		Map<String, Object> hashSql = new HashMap<String,Object>();
		try {

			StringBuilder whereClause = new StringBuilder();

			whereClause.append("T1_CASE_NUM = ").append(cargo.getT1CaseNum()).append(" ")
			.append(" AND EDG_NUM = ").append(cargo.getEdgNum()).append("")
			.append(" AND PROGRAM_CD = ").append(cargo.getProgramCd()).append("")
			.append(" AND DELETE_SW = 'N'")
			.append(" AND PAYMENT_BEG_DT <= ").append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBegDt()))
			.append(" AND CURRENT_ELIG_IND = 'A' ")
			.append(" ORDER BY PAYMENT_END_DT DESC");

			hashSql.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(hashSql);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the TF rows of an individual and EDG run on or before the given date, latest run first.
	 */
	public VRpEligDetailsCargo[] findByPreviousElig(int catalogIndex, VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		Map<String, Object> hashSql = new HashMap<String,Object>();
		try {

			StringBuilder whereClause = new StringBuilder();

			whereClause.append("EDBC_RUN_DT <= ").append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBegDt()))
			.append(" AND INDV_ID = ").append(cargo.getIndvId())
			.append(" AND EDG_NUM = ").append(cargo.getEdgNum())
			.append(" AND PROGRAM_CD = 'TF' AND CG_STATUS_CD IN ('AP', 'TN')")
			.append("AND CURRENT_ELIG_IND IN ('A') ORDER BY EDBC_RUN_DT DESC, PAYMENT_BEG_DT DESC ");

			hashSql.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(hashSql);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the approved rows of an individual on a case that require a finger image.
	 */
	public VRpEligDetailsCargo[] findByCaseNumIndvId(int catalogIndex, VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		Map<String, Object> hashSql = new HashMap<String,Object>();
		try {

			StringBuilder whereClause = new StringBuilder();

			whereClause.append(" T1_CASE_NUM = ").append(cargo.getT1CaseNum()).append("")
			.append(" AND INDV_ID = ").append(cargo.getIndvId())
			.append("  AND DELETE_SW = 'N' AND REC_END_DT IS NULL")
			.append(" AND CURRENT_ELIG_IND = 'A' AND CG_STATUS_CD = 'AP' AND GROUP_IND = 'C'")
			.append(" AND FINGER_IMAGE_MANDATORY_SW = 'Y'");

			hashSql.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(hashSql);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the current rows of an EDG, newest payment first.
	 */
	public VRpEligDetailsCargo[] findByPaymentBeginDt(int catalogIndex, VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		Map<String, Object> hashSql = new HashMap<String, Object>();
		try {
			StringBuilder whereClause = new StringBuilder();

			whereClause.append("edg_num = ").append(cargo.getEdgNum()).append(" and current_elig_ind =").append("'A'")
			.append(" and DELETE_SW=").append("'N' order by payment_beg_dt desc ");

			hashSql.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(hashSql);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the current TF rows of an individual with an ET registration indicator,
	 * newest payment first.
	 */
	public VRpEligDetailsCargo[] findByLatestWinCd(int catalogIndex, VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		Map<String,Object> hashSql = new HashMap<String,Object>();
		try {

			StringBuilder whereClause = new StringBuilder();

			whereClause.append(" T1_CASE_NUM = ").append(cargo.getT1CaseNum()).append("")
			.append(" AND T2_CASE_NUM = ").append(cargo.getT2CaseNum())
			.append("  AND EDG_NUM = ").append(cargo.getEdgNum())
			.append("  AND INDV_ID = ").append(cargo.getIndvId())
			.append("  AND DELETE_SW = 'N' ")
			.append(" AND PROGRAM_CD = 'TF' AND CURRENT_ELIG_IND = 'A' ")
			.append(" AND ET_REG_IND IS NOT NULL ORDER BY PAYMENT_BEG_DT DESC");

			hashSql.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(hashSql);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Finds the RQP rows of a case and EDG, newest payment first.
	 */
	public VRpEligDetailsCargo[] findByCaseEdgNumTP08(int catalogIndex, VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		Map<String,Object> hashSql = new HashMap<String,Object>();
		try {
			StringBuilder whereClause = new StringBuilder();

			whereClause.append(" T1_CASE_NUM = ").append(cargo.getT1CaseNum()).append(" ")
			.append(" AND EDG_NUM = ").append(cargo.getEdgNum())
			.append(" AND CURRENT_ELIG_IND in ('A','C') ")
			.append(" AND CG_STATUS_CD IN('TN','AP') ")
			.append("AND INCLUSION_RSN_CD = 'RQP'")
			.append(" ORDER BY payment_beg_dt desc");

			hashSql.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(hashSql);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the distinct payment periods of an individual's approved TF and MA rows
	 * starting on or before the given payment begin date, newest first.
	 * 
	 * @param catalogIndex
	 * @param inCargo
	 * @return VRpEligDetailsCargo
	 * @exception GenericRunTimeException
	 */
	@SuppressWarnings({ "rawtypes", "unchecked", "deprecation" })
	public VRpEligDetailsCargo[] findByCaseNumIndvIdCHIP(int catalogIndex, VRpEligDetailsCargo inCargo)throws GenericRunTimeException {               
		Collection results = null;
		List resultList = null;
		VRpEligDetailsCargo[] colrows = null;
		try {

			String sqlString = "SELECT DISTINCT  PAYMENT_BEG_DT,PAYMENT_END_DT, PRIOR_MEDICAL_CD , TYPE_OF_ASSISTANCE_CD ,SPEND_DOWN_MET_DT  FROM V_RP_ELIG_DETAILS " + 
					" WHERE INDV_ID = ? AND PAYMENT_BEG_DT <= ? AND DELETE_SW = 'N'  AND PROGRAM_CD IN ('TF', 'MA') AND CURRENT_ELIG_IND = 'A' AND CG_STATUS_CD = 'AP' AND GROUP_IND = 'C' "
					+ "  ORDER BY PAYMENT_BEG_DT DESC";

			List parms = new ArrayList();
			parms.add(Long.valueOf(inCargo.getIndvId()));
			parms.add(inCargo.getPaymentBegDt());
			SQLCommand command = new DAOSqlHelper().getSqlCommandForUpdate(getDataSource(), sqlString, parms);

			results = command.execute();

			resultList = new ArrayList();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Iterator i = results.iterator(); i.hasNext();) {

				VRpEligDetailsCargo newCargo = new VRpEligDetailsCargo();
				ObjectPopulator populator = new ObjectPopulator((Map) i.next(), newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			colrows = new VRpEligDetailsCargo[resultList.size()];
			resultList.toArray(colrows);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return colrows;
	}

	/**
	 * Finds an individual's approved MA rows paid after the given payment begin date, newest first.
	 * 
	 * @param catalogIndex
	 * @param cargo
	 * @return VRpEligDetailsCargo
	 * @exception GenericRunTimeException
	 */
	public VRpEligDetailsCargo[] findByCaseNumIndvIdFutureCHIP(int catalogIndex, VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		Map<String,Object> hashSql = new HashMap<String,Object>();
		try {

			StringBuilder whereClause = new StringBuilder();

			whereClause.append("INDV_ID = ").append(cargo.getIndvId()).append("").append(" AND PAYMENT_BEG_DT > ")
			.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBegDt()))
			.append(" AND DELETE_SW = 'N' ")
			.append(" AND PROGRAM_CD = 'MA' AND CURRENT_ELIG_IND = 'A' AND CG_STATUS_CD = 'AP' AND GROUP_IND = 'C' ")
			.append("  ORDER BY PAYMENT_BEG_DT DESC");

			hashSql.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(hashSql);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
