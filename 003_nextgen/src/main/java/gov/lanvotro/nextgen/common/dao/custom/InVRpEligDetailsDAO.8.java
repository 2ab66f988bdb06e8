package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VRpEligDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.VRpEligDetailsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.DateHandler;
import java.util.HashMap;
import java.util.Map;

/**
 * Custom finders for the eligibility details view. Each finder builds a SQL where clause from
 * the cargo's fields and passes it on to the shared lookup.
 */
public class InVRpEligDetailsDAO extends VRpEligDetailsGenDAO {

	/**
	 * Finds the records matching the where clause
	 * <pre>
	 * "(EDG_NUM = :edgNum) AND PROGRAM_CD = :programCd"
	 * +" AND TYPE_OF_ASSISTANCE_CD NOT IN ('TP60', 'TP71', 'TP72')"
	 * +"AND CURRENT_ELIG_IND = 'A' AND CG_STATUS_CD IN(\'AP\',\'TN\')"
	 * +" AND PART_STATUS_CD LIKE :partStatusCd AND EDBC_RUN_DT = :edbcRunDt "
	 * +" AND (DELETE_SW = 'N') "
	 * +"ORDER BY INDV_ID, PAYMENT_BEG_DT DESC"
	 * </pre>
	 */
	public VRpEligDetailsCargo[] findByEdgNumProgramCdPartStatusCd(int maxRows, VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		String whereClause = "";

		java.util.Map<String,Object> namedParams = new HashMap<String,Object>();

		try{
		String temp_edbcRunDt = "";
		String temp_partStatusCd = "";
		temp_edbcRunDt = DateFormatter.getDateForWhereClauseAnsi(cargo.getEdbcRunDt());
		temp_partStatusCd = cargo.getPartStatusCd();

		whereClause = new StringBuilder()
				.append("(EDG_NUM = ")
				.append(cargo.getEdgNum())
				.append(") AND PROGRAM_CD = ")
				.append(cargo.getProgramCd())
				.append("")
				.append(" AND TYPE_OF_ASSISTANCE_CD NOT IN ('TP60', 'TP71', 'TP72')")
				.append("AND CURRENT_ELIG_IND = 'A' AND CG_STATUS_CD IN(\'AP\',\'TN\')")
				.append(" AND PART_STATUS_CD LIKE ")
				.append(temp_partStatusCd)
				.append(" AND EDBC_RUN_DT = ")
				.append(temp_edbcRunDt)
				.append(" AND (DELETE_SW = 'N') ")
				.append("ORDER BY INDV_ID, PAYMENT_BEG_DT DESC")
				.toString();

		namedParams.put("READY_WHERE_CLAUSE",whereClause);

		VRpEligDetailsCargo[] returnCargoArray = getReturnCargo(namedParams);

		return returnCargoArray;
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the records matching the where clause
	 * <pre>
	 * "(T1_CASE_NUM= :t1CaseNum) AND PROGRAM_CD = :programCd"
	 * +" AND TYPE_OF_ASSISTANCE_CD NOT IN ('TP60', 'TP71', 'TP72')"
	 * +"AND CURRENT_ELIG_IND = 'A' AND CG_STATUS_CD IN(\'AP\',\'TN\')"
	 * +" AND PART_STATUS_CD LIKE :partStatusCd "
	 * +"AND EDBC_RUN_DT = :edbcRunDt"
	 * +" AND (DELETE_SW = 'N') "
	 * +"ORDER BY INDV_ID, PAYMENT_BEG_DT DESC"
	 * </pre>
	 */
	public VRpEligDetailsCargo[] findByCaseNumProgramCdPartStatusCd(int maxRows, VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		String whereClause = "";

		java.util.Map<String,Object> namedParams = new HashMap<String,Object>();

		try{
		String temp_edbcRunDt = DateFormatter.getDateForWhereClauseAnsi(cargo.getEdbcRunDt());
		String temp_partStatusCd = cargo.getPartStatusCd();

		whereClause = new StringBuilder()
				.append("(T1_CASE_NUM= ")
				.append(cargo.getT1CaseNum())
				.append(") AND PROGRAM_CD = ")
				.append(cargo.getProgramCd())
				.append("")
				.append(" AND TYPE_OF_ASSISTANCE_CD NOT IN ('TP60', 'TP71', 'TP72')")
				.append("AND CURRENT_ELIG_IND = 'A' AND CG_STATUS_CD IN(\'AP\',\'TN\')")
				.append(" AND PART_STATUS_CD LIKE ")
				.append(temp_partStatusCd)
				.append(" ")
				.append("AND EDBC_RUN_DT = ")
				.append(temp_edbcRunDt)
				.append("")
				.append(" AND (DELETE_SW = 'N') ")
				.append("ORDER BY INDV_ID, PAYMENT_BEG_DT DESC")
				.toString();

		namedParams.put("READY_WHERE_CLAUSE",whereClause);
		VRpEligDetailsCargo[] returnCargoArray = getReturnCargo(namedParams);

		return returnCargoArray;
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the records matching the where clause
	 * <pre>
	 * "T1_CASE_NUM = :t1CaseNum AND EDG_NUM = :edgNum AND INDV_ID = :indvId "
	 * +"AND GROUP_IND = 'C' AND CURRENT_ELIG_IND = 'A' AND CG_STATUS_CD = 'AP'"
	 * +" AND  DELETE_SW = 'N' AND T1_ELIGIBILITY_BEG_DT = :t1EligibilityBegDt  "
	 * +"AND PAYMENT_BEG_DT <= :paymentBegDt"
	 * +"ORDER BY PAYMENT_BEG_DT "
	 * </pre>
	 */
	public VRpEligDetailsCargo[] findByMedEffDt(int maxRows, VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		String whereClause = "";

		java.util.Map<String,Object> namedParams = new HashMap<String,Object>();

		try{
		String temp_t1EligibilityBegDt = DateFormatter.getDateForWhereClauseAnsi(cargo.getT1EligibilityBegDt());
		String temp_paymentBegDt = DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBegDt());

		whereClause = new StringBuilder()
				.append("T1_CASE_NUM = ")
				.append(cargo.getT1CaseNum())
				.append(" AND EDG_NUM = ")
				.append(cargo.getEdgNum())
				.append(" AND INDV_ID = ")
				.append(cargo.getIndvId())
				.append(" ")
				.append("AND GROUP_IND = 'C' AND CURRENT_ELIG_IND = 'A' AND CG_STATUS_CD = 'AP'")
				.append(" AND  DELETE_SW = 'N' AND T1_ELIGIBILITY_BEG_DT = ")
				.append(temp_t1EligibilityBegDt)
				.append("  ")
				.append("AND PAYMENT_BEG_DT <= ")
				.append(temp_paymentBegDt)
				.append("ORDER BY PAYMENT_BEG_DT ")
				.toString();

		namedParams.put("READY_WHERE_CLAUSE",whereClause);
		VRpEligDetailsCargo[] returnCargoArray = getReturnCargo(namedParams);

		return returnCargoArray;
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the records matching the where clause
	 * <pre>
	 * "(EDG_NUM = :edgNum) AND PROGRAM_CD = :programCd"
	 * +" AND TYPE_OF_ASSISTANCE_CD NOT IN ('TP60', 'TP71', 'TP72')"
	 * +"AND CURRENT_ELIG_IND = 'A' AND CG_STATUS_CD IN(\'AP\',\'TN\')"
	 * +" AND PART_STATUS_CD LIKE :partStatusCd AND EDBC_RUN_DT = :edbcRunDt"
	 * +" AND (DELETE_SW = 'N') "
	 * +"ORDER BY EDBC_RUN_DT DESC"
	 * </pre>
	 */
	public VRpEligDetailsCargo[] findByEdgNumProgCdStatCdEdbcRunDt(int maxRows, VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		String whereClause = "";

		java.util.Map<String,Object> namedParams = new HashMap<String,Object>();

		try{
		String temp_edbcRunDt = DateFormatter.getDateForWhereClauseAnsi(cargo.getEdbcRunDt());
        String temp_partSatusCd = cargo.getPartStatusCd();

		whereClause = new StringBuilder()
				.append("(EDG_NUM = ")
				.append(cargo.getEdgNum())
				.append(") AND PROGRAM_CD = ")
				.append(cargo.getProgramCd())
				.append("")
				.append(" AND TYPE_OF_ASSISTANCE_CD NOT IN ('TP60', 'TP71', 'TP72')")
				.append("AND CURRENT_ELIG_IND = 'A' AND CG_STATUS_CD IN(\'AP\',\'TN\')")
				.append(" AND PART_STATUS_CD LIKE ")
				.append(temp_partSatusCd)
				.append("")					
				.append(" AND EDBC_RUN_DT = ")
				.append(temp_edbcRunDt)
				.append(" AND (DELETE_SW = 'N') ")
				.append("ORDER BY EDBC_RUN_DT DESC")
				.toString();

		namedParams.put("READY_WHERE_CLAUSE",whereClause);

		VRpEligDetailsCargo[] returnCargoArray = getReturnCargo(namedParams);

		return returnCargoArray;
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the records matching the where clause
	 * <pre>
	 * "(EDG_NUM = :edgNum) AND PROGRAM_CD = :programCd"
	 * +" AND TYPE_OF_ASSISTANCE_CD NOT IN ('TP60', 'TP71', 'TP72')"
	 * +"AND CURRENT_ELIG_IND = 'A' AND CG_STATUS_CD IN(\'AP\',\'TN\') AND GROUP_IND = 'C'"
	 * +"AND PAYMENT_BEG_DT <= :paymentBegDt"
	 * +" AND (PAYMENT_END_DT >= :paymentEndDt OR PAYMENT_END_DT IS NULL) "
	 * +"AND (DELETE_SW = 'N') "
	 * +"ORDER BY EDBC_RUN_DT DESC"
	 * </pre>
	 */
	public VRpEligDetailsCargo[] findByActiveLTCCaseEdgIndv(int maxRows, VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		String whereClause = "";

		java.util.Map<String,Object> namedParams = new HashMap<String,Object>();

		String temp_paymentBegDt = "";
		String temp_paymentEndDt = "";

		try{
		temp_paymentBegDt = DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBegDt());
		temp_paymentEndDt = DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt());

		whereClause = new StringBuilder()
				.append("(EDG_NUM = ")
				.append(cargo.getEdgNum())
				.append(") AND PROGRAM_CD = ")
				.append(cargo.getProgramCd())
				.append("")
				.append(" AND TYPE_OF_ASSISTANCE_CD NOT IN ('TP60', 'TP71', 'TP72')")
				.append("AND CURRENT_ELIG_IND = 'A' AND CG_STATUS_CD IN(\'AP\',\'TN\') AND GROUP_IND = 'C'")
				.append("AND PAYMENT_BEG_DT <= ")
				.append(temp_paymentBegDt)
				.append("")
				.append(" AND (PAYMENT_END_DT >= ")
				.append(temp_paymentEndDt)
				.append(" OR PAYMENT_END_DT IS NULL) ")
				.append("AND (DELETE_SW = 'N') ")
				.append("ORDER BY EDBC_RUN_DT DESC")
				.toString();

		namedParams.put("READY_WHERE_CLAUSE",whereClause);

		VRpEligDetailsCargo[] returnCargoArray = getReturnCargo(namedParams);

		return returnCargoArray;
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the records matching the where clause
	 * <pre>
	 * "INDV_ID = :indvId  AND PROGRAM_CD IN (\'MA\',\'ME\') AND CURRENT_ELIG_IND = 'A'  "
	 * +" AND CG_STATUS_CD = 'AP' AND GROUP_IND = 'C' AND DELETE_SW = 'N' "
	 * +" ORDER BY PAYMENT_BEG_DT DESC "
	 * </pre>
	 */
	public VRpEligDetailsCargo[] findByMedElig(int maxRows, VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		String whereClause = "";

		java.util.Map<String,Object> namedParams = new HashMap<String,Object>();

		try{

		whereClause = new StringBuilder()
				.append("INDV_ID = ")
				.append(cargo.getIndvId())
				.append("  AND PROGRAM_CD IN (\'MA\',\'ME\') AND CURRENT_ELIG_IND = 'A'  ")
				.append(" AND CG_STATUS_CD = 'AP' AND GROUP_IND = 'C' AND DELETE_SW = 'N'  ORDER BY PAYMENT_BEG_DT DESC ")
				.toString();

		namedParams.put("READY_WHERE_CLAUSE",whereClause);

		VRpEligDetailsCargo[] returnCargoArray = getReturnCargo(namedParams);

		return returnCargoArray;
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the records matching the where clause
	 * <pre>
	 * 	"T2_CASE_NUM IN ( "
	 *	+ :caseNumStr
	 *	+ " ) AND INDV_ID = :indvId "
	 *  +"AND CURRENT_ELIG_IND = 'A' AND REC_BEGIN_DT <= :recBeginDt"
	 *  +" AND REC_END_DT IS NOT NULL ORDER BY REC_BEGIN_DT DESC"
	 * </pre>
	 */
	public VRpEligDetailsCargo[] findByIndvIdManadatoryFPrint(int maxRows, VRpEligDetailsCargo cargo,String caseNumStr) throws GenericRunTimeException {
		String whereClause = "";

		java.util.Map<String,Object> namedParams = new HashMap<String,Object>();

		try{
		String temp_recBeginDt = DateFormatter.getDateForWhereClauseAnsi(cargo.getRecBeginDt());

		whereClause = new StringBuilder()
				.append("T2_CASE_NUM IN ( ")
				.append(caseNumStr)
				.append(" ) AND INDV_ID = ")
				.append(cargo.getIndvId())
				.append(" ")
				.append("AND CURRENT_ELIG_IND = 'A' AND REC_BEGIN_DT <= ")
				.append(temp_recBeginDt)
				.append("")
				.append(" AND REC_END_DT IS NOT NULL ORDER BY REC_BEGIN_DT DESC")
				.toString();
			
		namedParams.put("READY_WHERE_CLAUSE",whereClause);

		VRpEligDetailsCargo[] returnCargoArray = getReturnCargo(namedParams);

		return returnCargoArray;
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the records matching the where clause
	 * <pre>
	 * 	"T1_CASE_NUM = :t1CaseNum AND CURRENT_ELIG_IND = 'A' AND CG_STATUS_CD = 'AP'"
	 * +" AND GROUP_IND = 'C' AND REC_BEGIN_DT <= :recBeginDt"
	 * +" AND (REC_END_DT >= :recEndDt OR REC_END_DT IS NULL ) AND DELETE_SW = 'N'"
	 * </pre>
	 */
	public VRpEligDetailsCargo[] findBySsi24Combo(int maxRows, VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		String whereClause = "";

		java.util.Map<String,Object> namedParams = new HashMap<String,Object>();

		try{
		String temp_recBeginDt = DateFormatter.getDateForWhereClauseAnsi(cargo.getRecBeginDt());
		String temp_recEndDt = DateFormatter.getDateForWhereClauseAnsi(cargo.getRecEndDt());

		whereClause = new StringBuilder()
				.append("T1_CASE_NUM = ")
				.append(cargo.getT1CaseNum())
				.append(" AND CURRENT_ELIG_IND = 'A' AND CG_STATUS_CD = 'AP'")
				.append(" AND GROUP_IND = 'C' AND REC_BEGIN_DT <= ")
				.append(temp_recBeginDt)
				.append("")
				.append(" AND (REC_END_DT >= ")
				.append(temp_recEndDt)
				.append(" OR REC_END_DT IS NULL ) AND DELETE_SW = 'N'")
				.toString();

		namedParams.put("READY_WHERE_CLAUSE",whereClause);

		VRpEligDetailsCargo[] returnCargoArray = getReturnCargo(namedParams);

		return returnCargoArray;
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


	/* Finds the current records of a T1 case whose REC end date is open
	 * or not before the given REC end date
	 */


	public VRpEligDetailsCargo[] findByCaseNumCEIndRecEndDtFutureRecords(int maxRows, VRpEligDetailsCargo cargo)throws GenericRunTimeException{
		String whereClause = "";

		Map<String,Object> map = new HashMap<String,Object>();

		try{

			String temp_recendDt = DateFormatter.getDateForWhereClauseAnsi(cargo.getRecEndDt());
			whereClause = new StringBuilder()
							.append("(T1_CASE_NUM = ")
							.append(cargo.getT1CaseNum()).append("  AND CURRENT_ELIG_IND = 'A'")
							.append(" AND (REC_END_DT IS NULL OR REC_END_DT >= ")
							.append(temp_recendDt)
							.append(")) ")
							.append("ORDER BY EDG_NUM, INDV_ID, REC_BEGIN_DT ")
							.toString();


			map.put("READY_WHERE_CLAUSE",whereClause);

			VRpEligDetailsCargo[] structArr = getReturnCargo(map);

			return structArr;

		}catch(Exception e)
		{

			throw new GenericRunTimeException(e.getMessage(),e);

		}

	}


	/**
	 * Finds the records matching the where clause
	 * <pre>
	 *  " (INDV_ID =" + cargo.getIndvId()
	 * + " AND CURRENT_ELIG_IND = 'A' AND  DELETE_SW = 'N' AND CG_STATUS_CD = 'AP'"
	 * + "  AND PAYMENT_END_DT IS NULL    )  "
	 * </pre>
	 */
	public VRpEligDetailsCargo[] findByIndvIdPaymentDtOpenDirectReads(int maxRows, VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		String whereClause = "";

		java.util.Map<String,Object> namedParams = new HashMap<String,Object>();

		try{

		whereClause = " (INDV_ID =" + cargo.getIndvId()+ " AND CURRENT_ELIG_IND = 'A' AND  DELETE_SW = 'N' AND CG_STATUS_CD = 'AP'" + "  AND PAYMENT_END_DT IS NULL    )  ";

		namedParams.put("READY_WHERE_CLAUSE",whereClause);

		VRpEligDetailsCargo[] returnCargoArray = getReturnCargo(namedParams);

		return returnCargoArray;
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the records matching the where clause
	 * <pre>
	 * " (T1_CASE_NUM = " + cargo.getT1CaseNum()
	 * + " AND INDV_ID = " + cargo.getIndvId()
	 * + " AND CURRENT_ELIG_IND = 'A' AND  DELETE_SW = 'N' AND CG_STATUS_CD = 'AP' AND PAYMENT_END_DT IS NULL  ) "
	 * </pre>
	 */
	public VRpEligDetailsCargo[] findByCaseNumIndvIdPaymentDtOpenDirectReadsOpenLCDate(int maxRows, VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		String whereClause = "";

		java.util.Map<String,Object> namedParams = new HashMap<String,Object>();

		try{

		whereClause =
			      " (T1_CASE_NUM = " + cargo.getT1CaseNum()
			      + " AND INDV_ID = " + cargo.getIndvId()
			      + " AND CURRENT_ELIG_IND = 'A' AND  DELETE_SW = 'N' AND CG_STATUS_CD = 'AP' AND PAYMENT_END_DT IS NULL  ) ";

		namedParams.put("READY_WHERE_CLAUSE",whereClause);

		VRpEligDetailsCargo[] returnCargoArray = getReturnCargo(namedParams);

		return returnCargoArray;
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the records matching the where clause
	 * <pre>
	 * " (INDV_ID = " + cargo.getIndvId() + " AND  DELETE_SW = 'N' AND CURRENT_ELIG_IND  = 'A' AND PAYMENT_END_DT IS NOT NULL ) ORDER BY EDG_NUM , PAYMENT_BEG_DT DESC  "
	 * </pre>
	 */
	public VRpEligDetailsCargo[] findByIndvIdPaymentDtHistoryDirectReads(int maxRows, VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		String whereClause = "";

		java.util.Map<String,Object> namedParams = new HashMap<String,Object>();

		try{

		whereClause = " (INDV_ID = " + cargo.getIndvId() + " AND  DELETE_SW = 'N' AND CURRENT_ELIG_IND  = 'A' AND PAYMENT_END_DT IS NOT NULL ) ORDER BY EDG_NUM , PAYMENT_BEG_DT DESC  ";

		namedParams.put("READY_WHERE_CLAUSE",whereClause);

		VRpEligDetailsCargo[] returnCargoArray = getReturnCargo(namedParams);

		return returnCargoArray;
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the records matching the where clause
	 * <pre>
	 * " (T1_CASE_NUM = " + cargo.getT1CaseNum() + " AND INDV_ID = "+ cargo.getIndvId()
	 * + " AND  DELETE_SW = 'N' AND CURRENT_ELIG_IND  = 'A' AND PAYMENT_END_DT IS NOT NULL )"
	 * + " ORDER BY EDG_NUM ASC, PAYMENT_BEG_DT DESC   "
	 * </pre>
	 */
	public VRpEligDetailsCargo[] findByCaseNumIndvIdPaymentDtHistoryDirectReads(int maxRows, VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		String whereClause = "";

		java.util.Map<String,Object> namedParams = new HashMap<String,Object>();

		try{

		whereClause =
					      " (T1_CASE_NUM = " + cargo.getT1CaseNum() + " AND INDV_ID = "+ cargo.getIndvId()
					      + " AND  DELETE_SW = 'N' AND CURRENT_ELIG_IND  = 'A' AND PAYMENT_END_DT IS NOT NULL )"
					      + " ORDER BY EDG_NUM ASC, PAYMENT_BEG_DT DESC   ";

		namedParams.put("READY_WHERE_CLAUSE",whereClause);

		VRpEligDetailsCargo[] returnCargoArray = getReturnCargo(namedParams);

		return returnCargoArray;
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the records matching the where clause
	 * <pre>
	 * " indv_id = " + cargo.getIndvId() + " and DELETE_SW='N' and program_cd='FS' and cg_status_cd='AP' "
	 * + " and current_elig_ind='A' order by payment_Beg_Dt desc "
	 * </pre>
	 */
	public VRpEligDetailsCargo[] findByIndvIdFsEdg(int maxRows, VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		String whereClause = "";

		java.util.Map<String,Object> namedParams = new HashMap<String,Object>();

		try{

		whereClause = " indv_id = " + cargo.getIndvId()
					  + " and DELETE_SW='N' and program_cd='FS' and cg_status_cd='AP' " +
					  " and current_elig_ind='A' order by payment_Beg_Dt desc ";

		namedParams.put("READY_WHERE_CLAUSE",whereClause);

		VRpEligDetailsCargo[] returnCargoArray = getReturnCargo(namedParams);

		return returnCargoArray;
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Finds the records matching the where clause
	 * <pre>
	 *  	 " (T1_CASE_NUM = " + cargo.getT1CaseNum()
      + " AND INDV_ID = " + cargo.getIndvId()
      + " AND edg_num= " + cargo.getEdgNum()
      + " AND  DELETE_SW = 'N' AND CG_STATUS_CD = 'AP'" +
      " and EDBC_RUN_DT < " + DateHandler.getDateForWhereClauseAnsi(cargo.getEdbcRunDt())+ "  ) "
	 * </pre>
	 */
	public VRpEligDetailsCargo[] findByIndvPriorEdbcrunDt(int maxRows, VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		String whereClause = "";

		java.util.Map<String,Object> namedParams = new HashMap<String,Object>();

		try{

		whereClause =
				      " (T1_CASE_NUM = " + cargo.getT1CaseNum()
				      + " AND INDV_ID = " + cargo.getIndvId()
				      + " AND edg_num= " + cargo.getEdgNum()
				      + " AND  DELETE_SW = 'N' AND CG_STATUS_CD = 'AP'"
				      + " and EDBC_RUN_DT < " + DateHandler.getDateForWhereClauseAnsi(cargo.getEdbcRunDt()) + "  ) ";

		namedParams.put("READY_WHERE_CLAUSE",whereClause);

		VRpEligDetailsCargo[] returnCargoArray = getReturnCargo(namedParams);

		return returnCargoArray;
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


	/**
	 * Finds the records matching the where clause
	 * <pre>
	 * "T1_CASE_NUM = " + cargo.getT1CaseNum()
     + " AND T2_CASE_NUM = " + cargo.getT1CaseNum() + " AND EDGE_NUM = "
     + cargo.getEdgNum() +" "
     + "AND  PROGRAM_CD = " + cargo.getProgramCd()
     + " AND TYPE_OF_ASSISTANCE_CD NOT IN ( 'TP60', 'TP71', 'TP72' )"+
     " AND CURRENT_ELIG_IND = 'C' AND CG_STATUS_CD = 'TN' AND PART_STATUS_CD LIKE " + cargo.getPartStatusCd() + " "+
     "AND DELETE_SW = 'N' AND EDBC_RUN_DT = " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEdbcRunDt()) + ""
	 * </pre>
	 */
	public VRpEligDetailsCargo[] findByEdgIndvProgramPartStatusCd(int maxRows, VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		String whereClause = "";

		java.util.Map<String,Object> namedParams = new HashMap<String,Object>();

		try{

		whereClause =
		      "T1_CASE_NUM = " + cargo.getT1CaseNum()
		      + " AND T2_CASE_NUM = " + cargo.getT1CaseNum() + " AND EDGE_NUM = "
		      + cargo.getEdgNum() +" "
		      + "AND  PROGRAM_CD = " + cargo.getProgramCd()
		      + " AND TYPE_OF_ASSISTANCE_CD NOT IN ( 'TP60', 'TP71', 'TP72' )"+
		      " AND CURRENT_ELIG_IND = 'C' AND CG_STATUS_CD = 'TN' AND PART_STATUS_CD LIKE " + cargo.getPartStatusCd() + " "+
		      "AND DELETE_SW = 'N' AND EDBC_RUN_DT = " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEdbcRunDt()) + "";

		namedParams.put("READY_WHERE_CLAUSE",whereClause);

		VRpEligDetailsCargo[] returnCargoArray = getReturnCargo(namedParams);

		return returnCargoArray;
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the records matching the where clause
	 * <pre>
	 *  "T1_CASE_NUM = " + cargo.getT1CaseNum()
     + " AND T2_CASE_NUM = " + cargo.getT1CaseNum()
     + " AND INDV_ID = " + cargo.getIndvId() + " "
     + "AND  PROGRAM_CD = " + cargo.getProgramCd()
     + " AND TYPE_OF_ASSISTANCE_CD NOT IN ( 'TP60', 'TP71', 'TP72' )"
     + " AND CURRENT_ELIG_IND = 'C' AND CG_STATUS_CD = 'TN' AND PART_STATUS_CD LIKE " + cargo.getPartStatusCd() + " "+
      "AND DELETE_SW = 'N' AND EDBC_RUN_DT = " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEdbcRunDt())+ ""
	 * </pre>
	 */
	public VRpEligDetailsCargo[] findByCaseIndvProgramPartStatusCd(int maxRows, VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		String whereClause = "";

		java.util.Map<String,Object> namedParams = new HashMap<String,Object>();

		try{

		whereClause =
		      "T1_CASE_NUM = " + cargo.getT1CaseNum()
		      + " AND T2_CASE_NUM = " + cargo.getT1CaseNum()
		      + " AND INDV_ID = " + cargo.getIndvId() + " "
		      + "AND  PROGRAM_CD = " + cargo.getProgramCd()
		      + " AND TYPE_OF_ASSISTANCE_CD NOT IN ( 'TP60', 'TP71', 'TP72' )"
		      + " AND CURRENT_ELIG_IND = 'C' AND CG_STATUS_CD = 'TN' AND PART_STATUS_CD LIKE " + cargo.getPartStatusCd() + " "+
		      "AND DELETE_SW = 'N' AND EDBC_RUN_DT = " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEdbcRunDt())+ "";

		namedParams.put("READY_WHERE_CLAUSE",whereClause);

		VRpEligDetailsCargo[] returnCargoArray = getReturnCargo(namedParams);

		return returnCargoArray;
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the records matching the where clause
	 * <pre>
	 *  "EDGE_NUM = " + cargo.getEdgNum()
     + "  AND INDV_ID = " + cargo.getIndvId() + " "
     + "AND  PROGRAM_CD = " + cargo.getProgramCd()
     + " AND TYPE_OF_ASSISTANCE_CD NOT IN ( 'TP60', 'TP71', 'TP72' )"
     + " AND CURRENT_ELIG_IND = 'C' AND CG_STATUS_CD = 'TN' AND PART_STATUS_CD LIKE "
     + cargo.getPartStatusCd() + " "+
     "AND DELETE_SW = 'N' AND EDBC_RUN_DT = " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEdbcRunDt())
     + " ORDER BY INDV_ID, PAYMENT_BEG_DT DESC "
	 * </pre>
	 */
	public VRpEligDetailsCargo[] findByEdgPrgPartStatusCdEdbcRunDt(int maxRows, VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		String whereClause = "";

		java.util.Map<String,Object> namedParams = new HashMap<String,Object>();

		try{

		whereClause =
		      "EDGE_NUM = " + cargo.getEdgNum()
		      + "  AND INDV_ID = " + cargo.getIndvId() + " "
		      + "AND  PROGRAM_CD = " + cargo.getProgramCd()
		      + " AND TYPE_OF_ASSISTANCE_CD NOT IN ( 'TP60', 'TP71', 'TP72' )"
		      + " AND CURRENT_ELIG_IND = 'C' AND CG_STATUS_CD = 'TN' AND PART_STATUS_CD LIKE "
		      + cargo.getPartStatusCd() + " "+
		      "AND DELETE_SW = 'N' AND EDBC_RUN_DT = " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEdbcRunDt())
		      + " ORDER BY INDV_ID, PAYMENT_BEG_DT DESC ";

		namedParams.put("READY_WHERE_CLAUSE",whereClause);

		VRpEligDetailsCargo[] returnCargoArray = getReturnCargo(namedParams);

		return returnCargoArray;
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the records matching the where clause
	 * <pre>
	 *  "T1_CASE_NUM = " + cargo.getT1CaseNum()
     + "  AND INDV_ID = " + cargo.getIndvId() + " "
     + "AND  PROGRAM_CD = " + cargo.getProgramCd()
     + " AND TYPE_OF_ASSISTANCE_CD NOT IN ( 'TP60', 'TP71', 'TP72' )"
     + " AND CURRENT_ELIG_IND = 'C' AND CG_STATUS_CD = 'TN' AND PART_STATUS_CD LIKE "
     + cargo.getPartStatusCd() + " "+
      "AND DELETE_SW = 'N' AND EDBC_RUN_DT = " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEdbcRunDt())+ ""
     + " ORDER BY INDV_ID, PAYMENT_BEG_DT DESC "
	 * </pre>
	 */
	public VRpEligDetailsCargo[] findByCasePrgPartStatusCdEdbcRunDt(int maxRows, VRpEligDetailsCargo cargo) throws GenericRunTimeException {
		String whereClause = "";

		java.util.Map<String,Object> namedParams = new HashMap<String,Object>();

		try{

		whereClause =
		      "T1_CASE_NUM = " + cargo.getT1CaseNum()
		      + "  AND INDV_ID = " + cargo.getIndvId() + " "
		      + "AND  PROGRAM_CD = " + cargo.getProgramCd()
		      + " AND TYPE_OF_ASSISTANCE_CD NOT IN ( 'TP60', 'TP71', 'TP72' )"
		      + " AND CURRENT_ELIG_IND = 'C' AND CG_STATUS_CD = 'TN' AND PART_STATUS_CD LIKE "
		      + cargo.getPartStatusCd() + " "+
		      "AND DELETE_SW = 'N' AND EDBC_RUN_DT = " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEdbcRunDt())+ ""
		      + " ORDER BY INDV_ID, PAYMENT_BEG_DT DESC ";

		namedParams.put("READY_WHERE_CLAUSE",whereClause);

		VRpEligDetailsCargo[] returnCargoArray = getReturnCargo(namedParams);

		return returnCargoArray;
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
