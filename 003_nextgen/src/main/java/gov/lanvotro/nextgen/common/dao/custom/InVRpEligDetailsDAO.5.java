package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VRpEligDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.VRpEligDetailsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.DateHandler;
import java.util.HashMap;
import java.util.Map;

public class InVRpEligDetailsDAO extends VRpEligDetailsGenDAO {

	public VRpEligDetailsCargo[] findByCaseNumIndvIdPayBegDt (int aFetchSize, VRpEligDetailsCargo incargo)
		throws GenericRunTimeException {
		Map map = new HashMap();
		try {			
	        StringBuilder whereClause = new StringBuilder();
	        	whereClause.append("T1_CASE_NUM = ").append(incargo.getT1CaseNum())
	        	 	.append(" ").append("AND EDG_NUM = ").append(incargo.getEdgNum())
        	 		.append(" AND INDV_ID = ").append(incargo.getIndvId())
        	 		.append(" AND PROGRAM_CD = ").append(incargo.getProgramCd())
        	 		.append(" ").append("AND T2_ELIGIBILITY_BEG_DT = ")
	        	 	.append(DateFormatter.getDateForWhereClauseAnsi(incargo.getT2EligibilityBegDt()))
	        	 	.append(" AND CURRENT_ELIG_IND = 'A'")
	        	 	.append(" AND CG_STATUS_CD = 'AP' AND DELETE_SW = 'N'")
	        	 	.append(" ORDER BY PAYMENT_BEG_DT DESC");	        	  
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
	public VRpEligDetailsCargo[] findByTraceIdForIevsIrsDd (int aFetchSize, VRpEligDetailsCargo incargo)
		throws GenericRunTimeException {
		Map map = new HashMap();
		try {
			
	        StringBuilder whereClause = new StringBuilder();
	        	whereClause.append("INDV_ID = ").append(incargo.getIndvId())
	        	.append(" AND T1_CASE_NUM = ").append(incargo.getT1CaseNum()).append(" ")
	        	.append(" AND CURRENT_ELIG_IND = 'A' ")
	        	.append(" AND CG_STATUS_CD = 'AP' ")
	        	.append(" AND GROUP_IND = 'C' ")
	        	.append(" AND DELETE_SW = 'N' ")
	        	.append(" AND REC_END_DT IS NULL ")
	        	.append(" ORDER BY T1_EDG_TRACE_ID");
	        	
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public VRpEligDetailsCargo[] findByIndvIdAllEdgNum (int aFetchSize, VRpEligDetailsCargo incargo)
		throws GenericRunTimeException {
		Map map = new HashMap();
		try {
			
	        StringBuilder whereClause = new StringBuilder();
	        	whereClause.append("INDV_ID = ").append(incargo.getIndvId())
	        	.append(" ").append(" AND T1_ELIGIBILITY_END_DT = ")
        	 	.append(DateFormatter.getDateForWhereClauseAnsi(incargo.getT2EligibilityBegDt())).append("  ")
        	 	.append(" AND (TYPE_OF_ASSISTANCE_CD NOT IN ('TP36','TP33','TP34','TP31','TP32','TP35','TP30'")
        	 	.append(",'TPAL','TP40','TP42','TP45','TP70','TP99','TP97','TP93','TP94','TP87','TP59','TP90','TP54',")
        	 	.append("'TP52','TP53','TP57','TP58','TP96','TP95','TPSP','TP92','TP91','TPAS','TP98') AND (PROGRAM_CD IN ('TF','MA')) ) ")
        	 	.append(" AND CG_STATUS_CD = 'AP' ")
        	 	.append(" AND CURRENT_ELIG_IND = 'A' ")
        	 	.append(" AND GROUP_IND IN ('C','E') ")
        	 	.append(" AND DELETE_SW = 'N' ")
        	 	.append(" AND REC_END_DT IS NULL ")
        	 	.append(" AND ( T2_ELIGIBILITY_END_DT >= ")
	        	.append(DateFormatter.getDateForWhereClauseAnsi(incargo.getT1EligibilityBegDt())).append(" OR  T2_ELIGIBILITY_END_DT IS NULL ) ")
	        	.append(" ORDER BY T1_CASE_NUM,EDG_NUM,T1_EDG_TRACE_ID" );
        	
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}	


	public VRpEligDetailsCargo[] findFSEdgIndv(int aFetchSize, VRpEligDetailsCargo incargo) 
	throws GenericRunTimeException {
		Map map = new HashMap();
		try {
			
	        StringBuilder whereClause = new StringBuilder();
	        	whereClause
	        		.append("T1_CASE_NUM = ").append(incargo.getT1CaseNum())
					.append(" AND INDV_ID = ").append(incargo.getIndvId()).append("")
					.append("  AND PROGRAM_CD =  ").append(incargo.getProgramCd())
					.append(" AND CURRENT_ELIG_IND = 'A'  ")
					.append(" AND GROUP_IND = 'C'")
	        	    .append(" AND DELETE_SW = 'N'")
	        		.append(" AND REC_BEGIN_DT <= ").append(DateFormatter.getDateForWhereClauseAnsi(incargo.getRecBeginDt())).append(" ")
	        		.append(" AND (REC_END_DT IS NULL OR REC_END_DT >= ").append(DateFormatter.getDateForWhereClauseAnsi(incargo.getRecEndDt())).append(" ) ");
	        	
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}		
		
	}


	public VRpEligDetailsCargo[] findByNewBornMom(int aFetchSize, VRpEligDetailsCargo incargo) 
	throws GenericRunTimeException {
		Map map = new HashMap();
		try {
			
	        StringBuilder whereClause = new StringBuilder();
	        	whereClause.append("( T1_CASE_NUM= ").append(incargo.getT1CaseNum())
				.append(" AND PROGRAM_CD IN ('MA', 'ME') ")
				.append(" AND INDV_ID = ").append(incargo.getIndvId())
				.append(" AND DELETE_SW = 'N' ")				
				.append("AND PAYMENT_BEG_DT <= ").append(DateFormatter.getDateForWhereClauseAnsi(incargo.getPaymentBegDt())).append(" ")
				.append("AND (PAYMENT_END_DT  >= ").append(DateFormatter.getDateForWhereClauseAnsi(incargo.getPaymentEndDt())).append(" OR PAYMENT_END_DT IS NULL)")
				.append(" AND CG_STATUS_CD =").append(incargo.getCgStatusCd()).append(" ")
				.append("AND CURRENT_ELIG_IND = ").append(String.valueOf(incargo.getCurrentEligInd())).append("")
				.append(" AND  GROUP_IND =").append(String.valueOf(incargo.getGroupInd()))
	        	.append(" )");
	        	
	        	
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
	}


	public VRpEligDetailsCargo[] findByDeniedClients(int aFetchSize, VRpEligDetailsCargo incargo) 
	throws GenericRunTimeException {
		Map map = new HashMap();
		try {			
	        StringBuilder whereClause = new StringBuilder();
	        	whereClause.append("(EDG_NUM = ").append(incargo.getEdgNum())
					.append(" AND INDV_ID = ").append(incargo.getIndvId()).append("")
					.append(" AND CURRENT_ELIG_IND = 'A'")
					.append(" AND  DELETE_SW = 'N'")
					.append(" AND PAYMENT_BEG_DT =").append(DateFormatter.getDateForWhereClauseAnsi(incargo.getPaymentBegDt())).append(" ")
					.append("AND GROUP_IND IN ('X','E')")
					.append(" AND T2_ELIGIBILITY_END_DT IS NOT NULL");
	        	
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
	}


	public VRpEligDetailsCargo[] findByIndvPriorRecdTFMA(int aFetchSize, VRpEligDetailsCargo incargo) 
	throws GenericRunTimeException {
		Map map = new HashMap();
		try {			
	        StringBuilder whereClause = new StringBuilder();
	        	whereClause.append("( INDV_ID = ").append(incargo.getIndvId()).append(" ")
					.append("AND PROGRAM_CD IN ('TF','MA') ")
					.append("AND GROUP_IND = 'C' AND CG_STATUS_CD = 'TN'")
					.append(" AND  DELETE_SW = 'N') ");
	        	
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
	}

	public VRpEligDetailsCargo[] findByIndvIdOnEdgNum(int aFetchSize, VRpEligDetailsCargo incargo) 
	throws GenericRunTimeException {
		Map map = new HashMap();
		try {
			
	        StringBuilder whereClause = new StringBuilder();
	        	whereClause.append("INDV_ID = ").append(incargo.getIndvId())
	        	.append("  AND CURRENT_ELIG_IND = 'A'  ")
	        	.append(" AND CG_STATUS_CD = 'AP' AND GROUP_IND = 'C' AND DELETE_SW = 'N'")
				.append("AND REC_END_DT IS NULL AND T1_ELIGIBILITY_END_DT IS NULL ")
				.append("AND T2_ELIGIBILITY_END_DT IS NULL ORDER BY EDG_NUM");
        	
        	map.put("READY_WHERE_CLAUSE", whereClause.toString());
			
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public VRpEligDetailsCargo[] findByIndvCaseLockin(int aFetchSize, VRpEligDetailsCargo incargo) 
	throws GenericRunTimeException {
		Map map = new HashMap();
		try{
	       StringBuilder whereClause = new StringBuilder();
	       	whereClause.append("INDV_ID = ").append(incargo.getIndvId())
	       	.append(" AND T1_CASE_NUM = ").append(incargo.getT1CaseNum()).append(" ")
	       	.append(" AND PROGRAM_CD IN ('MA' , 'ME') AND CURRENT_ELIG_IND = 'A' ")
	       	.append(" AND CG_STATUS_CD = 'AP' ")
	       	.append(" AND GROUP_IND = 'C' ")
	       	.append(" AND DELETE_SW = 'N' ")
	       	.append(" AND (T2_ELIGIBILITY_END_DT >= ? OR T2_ELIGIBILITY_END_DT IS NULL ) ")
	       	.append(" AND REC_END_DT IS NULL ")
	       	.append(" ORDER BY EDG_NUM, T1_EDG_TRACE_ID "); 
        
	       	map.put("READY_WHERE_CLAUSE", whereClause.toString());
		
	       	return getReturnCargo(map);
		}
        catch(Exception e){
        	throw new GenericRunTimeException(e.getMessage(), e);
        }
	}
	
		
	
	public VRpEligDetailsCargo[] findByIndvCaseLockinTrig(int aFetchSize, VRpEligDetailsCargo incargo) 
	throws GenericRunTimeException {
		Map map = new HashMap();
		try{
	       StringBuilder whereClause = new StringBuilder();
	       	whereClause.append("T1_CASE_NUM = ").append(incargo.getT1CaseNum())
	       	.append(" AND EDG_NUM = ").append(incargo.getEdgNum()).append(" ") 
	       	.append(" AND CURRENT_ELIG_IND = 'A' ")
	       	.append(" AND CG_STATUS_CD = 'AP' ")
	       	.append(" AND GROUP_IND = 'C' ")
	       	.append(" AND DELETE_SW = 'N' ")
	       	.append(" AND T1_ELIGIBILITY_BEG_DT >= ").append(DateFormatter.getDateForWhereClauseAnsi(incargo.getT1EligibilityBegDt())).append(" ")
	       	.append(" AND REC_END_DT IS NULL ") 	       	
	       	.append(" ORDER BY PROGRAM_CD,TYPE_OF_ASSISTANCE_CD,T1_EDG_TRACE_ID "); 
        	
	       	map.put("READY_WHERE_CLAUSE", whereClause.toString());
		
	       	return getReturnCargo(map);
		}
        catch(Exception e){
        	throw new GenericRunTimeException(e.getMessage(), e);
        }
	}
	
	public VRpEligDetailsCargo[] findByCaseNumIndvIdPrgCdSts (int aFetchSize, VRpEligDetailsCargo incargo)
		throws GenericRunTimeException {
		Map map = new HashMap();
		try {			
	        StringBuilder whereClause = new StringBuilder();
	        	whereClause.append(" T1_CASE_NUM = ").append(incargo.getT1CaseNum())
	        	 	.append(" AND INDV_ID = ").append(incargo.getIndvId())
	        		.append(" ").append("  AND PROGRAM_CD = ").append(incargo.getProgramCd())
        	 		.append(" AND CURRENT_ELIG_IND in ('A','C') ")
        	 		.append(" AND CG_STATUS_CD")
	        	 	.append(" IN('TN','AP') AND DELETE_SW = 'N' ")
	        		.append(" AND REC_END_DT IS NULL  ")
	        	 	.append("and EDBC_RUN_DT <=").append(DateFormatter.getDateForWhereClauseAnsi(incargo.getEdbcRunDt()))
	        	 	.append(" order by edbc_run_dt desc");
				
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public VRpEligDetailsCargo[] findByActiveTP40MAElig(int aFetchSize, VRpEligDetailsCargo incargo) 
	throws GenericRunTimeException {
		Map map = new HashMap();
		try {
			
	        StringBuilder whereClause = new StringBuilder();
	        	whereClause.append("INDV_ID = ").append(incargo.getIndvId())
	        	.append("  AND PROGRAM_CD = 'MA' ")
				.append("AND TYPE_OF_ASSISTANCE_CD = 'TP40' AND CURRENT_ELIG_IND = 'A'  ")
				.append(" AND CG_STATUS_CD = 'AP' AND GROUP_IND = 'C'")
				.append(" AND DELETE_SW = 'N' AND REC_BEGIN_DT <= ")
        	 	.append(DateFormatter.getDateForWhereClauseAnsi(incargo.getRecBeginDt()))
        	 	.append(" ").append("AND (REC_END_DT IS NULL OR REC_END_DT >= ")
        	 	.append(DateFormatter.getDateForWhereClauseAnsi(incargo.getRecEndDt())).append(" )");
        	
        	map.put("READY_WHERE_CLAUSE", whereClause.toString());
			
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public VRpEligDetailsCargo[] findBySASTrigIndvPgms (VRpEligDetailsCargo incargo) throws Exception {
		Map map = new HashMap();
		try {
	        StringBuffer selBuff = new StringBuffer();
	        String whereClause = " INDV_ID = " + incargo.getIndvId() + " AND PROGRAM_CD IN ( 'MA' , 'MC' , 'ME') AND ";
	        selBuff.append(" CURRENT_ELIG_IND = 'A' AND CG_STATUS_CD IN ('AP', 'TN') AND DELETE_SW = 'N' ORDER BY REC_BEGIN_DT DESC");
	        
			map.put("READY_WHERE_CLAUSE",whereClause + selBuff.toString());
			
			return getReturnCargo(map);
		} catch (Exception e) {
		   throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public VRpEligDetailsCargo[] findByIndvIdPendingElig(int aFetchSize, VRpEligDetailsCargo incargo) 
	throws GenericRunTimeException {
		Map map = new HashMap();
		try {
			
	        StringBuilder whereClause = new StringBuilder();
	        	whereClause.append("( INDV_ID = ").append(incargo.getIndvId())
	        	.append("  AND CURRENT_ELIG_IND = 'P' AND  DELETE_SW = 'N' ")
				.append(" AND REC_BEGIN_DT <= ")
        	 	.append(DateHandler.getDateForWhereClauseAnsi(incargo.getRecBeginDt()))
        	 	.append(" AND (REC_END_DT >= ").append(DateHandler.getDateForWhereClauseAnsi(incargo.getRecEndDt())).append(" OR REC_END_DT IS NULL )   ) and (  program_Cd in ('FS','TF','MA') ")
        	 	.append(" or type_of_assistance_cd in ( 'TA01', 'TA02','TA03','TA05','TA22','TA06','TA07','TA09','TP13','TP38','TP39','TP46' )  ) ")
        	 	.append(" ORDER BY PROGRAM_CD DESC   ");
        	
        	map.put("READY_WHERE_CLAUSE", whereClause.toString());
			
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public VRpEligDetailsCargo[] findByCaseNumIndvIdProgramCdCEInd(int aFetchSize, VRpEligDetailsCargo incargo) 
	throws GenericRunTimeException {
		Map map = new HashMap();
		try {
	        String whereClause = "(T1_CASE_NUM = " + incargo.getT1CaseNum() + " AND PROGRAM_CD = '" + 
				incargo.getProgramCd() + "' AND INDV_ID = " + incargo.getIndvId() + 
				" AND  DELETE_SW = 'N'   AND CURRENT_ELIG_IND = 'A'  )  ";
	        			
			map.put("READY_WHERE_CLAUSE", whereClause);
			
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public VRpEligDetailsCargo[] findByCaseNumElig(int aFetchSize, VRpEligDetailsCargo incargo) 
	throws GenericRunTimeException {
		Map map = null;
		try {			
		     map = new HashMap();
	        StringBuilder whereClause = new StringBuilder();
	        	whereClause.append("T1_CASE_NUM = ").append(incargo.getT1CaseNum())
				.append(" AND DELETE_SW = 'N' ")
				.append("AND PROGRAM_CD = ").append(incargo.getProgramCd()).append("")
				.append(" AND CURRENT_ELIG_IND = 'A'  ORDER BY PAYMENT_BEG_DT DESC");
				
			map.put("READY_WHERE_CLAUSE", whereClause.toString());			
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public VRpEligDetailsCargo[] findByIndvPriorElig(int aFetchSize, VRpEligDetailsCargo incargo) 
	throws GenericRunTimeException {
		Map map = new HashMap();
		try {			
	        StringBuilder whereClause = new StringBuilder();
	        	whereClause.append("T1_CASE_NUM = ").append(incargo.getT1CaseNum()).append(" AND EDG_NUM =").append(incargo.getEdgNum())
	        	 	.append(" AND PROGRAM_CD = ").append(incargo.getProgramCd()).append("")
        	 		.append(" AND INDV_ID = ").append(incargo.getIndvId()).append(" AND  DELETE_SW = 'N'   ")
        	 		.append("AND CURRENT_ELIG_IND = 'A'").append("  AND PAYMENT_BEG_DT > ")
        	 		.append(DateFormatter.getDateForWhereClauseAnsi(incargo.getT2EligibilityBegDt()))
        	 		.append(" ORDER BY PAYMENT_BEG_DT DESC");
        	        	
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public VRpEligDetailsCargo[] findByCaseIndvIevs(int aFetchSize, VRpEligDetailsCargo incargo) 
	throws GenericRunTimeException {
		Map map = new HashMap();
		try {
	        String whereClause = " T1_CASE_NUM= " + incargo.getT1CaseNum() + " AND REC_END_DT IS NOT NULL AND INDV_ID= " + incargo.getIndvId();
			
			map.put("READY_WHERE_CLAUSE", whereClause);
			
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public VRpEligDetailsCargo[] findByIndvIdPrgCdRcvIevs(int aFetchSize, VRpEligDetailsCargo incargo) 
	throws Exception {
		Map map = new HashMap();
		try {
	        String whereClause = "INDV_ID = " + incargo.getIndvId() + " AND PROGRAM_CD in ('ME','MC','CC') AND  REC_END_DT IS NULL AND DELETE_SW = 'N' ";
			map.put("READY_WHERE_CLAUSE", whereClause);			
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public VRpEligDetailsCargo[] findByIndvIdManadatoryFPrint(int aFetchSize, VRpEligDetailsCargo incargo) 
	throws GenericRunTimeException {
		Map map = new HashMap();
		try {			
	        StringBuilder whereClause = new StringBuilder();
	        	whereClause.append("INDV_ID= ").append(incargo.getIndvId())
	        	.append("  AND CURRENT_ELIG_IND = 'A' AND  REC_BEGIN_DT <= ")
				.append(DateFormatter.getDateForWhereClauseAnsi(incargo.getRecBeginDt()))
        		.append("").append(" AND (REC_END_DT IS NOT NULL ) ORDER BY REC_BEGIN_DT DESC");
        	 	      	
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
}
