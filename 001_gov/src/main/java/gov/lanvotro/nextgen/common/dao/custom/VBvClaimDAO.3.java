package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo;
import gov.lanvotro.nextgen.common.dao.generated.VBvClaimGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.DateHandler;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

public class VBvClaimDAO extends VBvClaimGenDAO {



	public VBvClaimCargo[] findByDeliqDt(int iMaxRows, double outStandBal,
			Timestamp deliqDt, Timestamp transDt)
			throws GenericRunTimeException {

		try {
			Map<String, Object> map = new HashMap<>();

			StringBuffer sql = new StringBuffer();
			sql.append(" ( T1_CURRENT_IND = 'A' AND T3_CURRENT_IND = T1_CURRENT_IND");
			sql.append(" AND OUTSTANDING_BALANCE_AMT < '").append(outStandBal)
					.append("'").append(
							" AND DELINQUENCY_DT < "
									+ DateHandler.getDateForWhereClauseAnsi(deliqDt)).append(
							" ");
			sql.append(" AND T1_STATUS_CD IN ('AP','CO','CP','CR','OP','DE') ");
			sql.append(" AND OUTSTANDING_BALANCE_AMT > 0 ");
			sql.append(" AND EFF_END_DT IS NULL AND T3_DELETE_SW = 'N' AND T1_DELETE_SW = 'N' ");
			sql.append(" AND T3_DELETE_SW = 'N' AND ACTIVE_SW = 'Y') ");

			// exclude claims with a posted payment or recovery after the given date
			sql
					.append("\tAND NOT EXISTS ").append(
									" (SELECT 1 FROM BV_CLAIM_RECOVERY WHERE CLAIM_ID = T1_CLAIM_ID ")
							.append(" AND DELETE_SW = 'N' AND CURRENT_IND = 'A' AND STATUS_CD = 'PO' ")
							.append(" AND TRANSACTION_CD IN ('PY', 'RC') ")
							.append(" AND TRANSACTION_DT > ").append(
									DateHandler.getDateForWhereClauseAnsi(transDt)).append(" ) ");

			Debug.println(sql.toString());

			map.put("READY_WHERE_CLAUSE", sql.toString());
			return (getReturnCargo(map));
		} catch (Exception ex) {
			Debug.println("Exception in VBvClaimDAO.findByDeliqDt", ex);
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}

	}





	public VBvClaimCargo[] findByStausCode(int iMaxRows,VBvClaimCargo vparam)
			throws GenericRunTimeException {
		String claimIdClause = vparam.getWhereClause();
		String stausCodeClause = vparam.getT1StatusCd();
		try {
			Map<String, Object> map = new HashMap<>();

			StringBuffer sql = new StringBuffer();
			sql.append("  T1_CLAIM_ID IN (" +claimIdClause+ ")" +
					"AND T1_STATUS_CD IN (" +stausCodeClause+ ")"+
					" AND T1_DELETE_SW = 'N' AND T1_CURRENT_IND = 'A' AND T3_CURRENT_IND = 'A'" +
					" AND T3_DELETE_SW = 'N' AND EFF_END_DT IS NULL " +
					"ORDER BY ACTIVE_SW DESC ,PRIORITY_NUM DESC " +
					 " ,SEQ_NUM  DESC");

			Debug.println(sql.toString());

			map.put("READY_WHERE_CLAUSE", sql.toString());
			return (getReturnCargo( map));
		} catch (Exception ex) {
			Debug.println("Exception in VBvClaimDAO.findByStausCode", ex);
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}

	public VBvClaimCargo[] findByClaimIdHierarchy(int iMaxRows,
			VBvClaimCargo vparam) throws GenericRunTimeException {

		try {
			Map<String, Object> map = new HashMap<>();

			StringBuffer sql = new StringBuffer();

			sql.append(
					"  ( T3_CLAIM_ID = '").append(vparam.getT3ClaimId()).append("'").append(
							" AND T3_CURRENT_IND = '").append(
							vparam.getT3CurrentInd()).append("")
					.append("'  ").append(
							" AND T3_DELETE_SW = 'N' AND T1_CURRENT_IND = T3_CURRENT_IND ").append(
							" AND T1_DELETE_SW = 'N' AND EFF_END_DT IS NULL )ORDER BY ACTIVE_SW DESC, SEQ_NUM DESC ");
			Debug.println(sql.toString());

			map.put("READY_WHERE_CLAUSE", sql.toString());
			return (getReturnCargo( map));
		} catch (Exception ex) {
			Debug.println("Exception in VBvClaimDAO.findByClaimIdHierarchy",
					ex);
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}


	public VBvClaimCargo[] findByCasePrgCd(int iMaxRows, VBvClaimCargo vparam)
			throws GenericRunTimeException {

		try {
			Map<String, Object> map = new HashMap<>();

			StringBuffer sql = new StringBuffer();

			sql.append(
					" ( T2_CASE_NUM = ").append(vparam.getT2CaseNum()).append(
							" AND T3_CURRENT_IND = 'A' AND T1_STATUS_CD IN ('CO', 'CP', 'CR', 'OP')").append(
							" AND T3_DELETE_SW = 'N' AND T1_CURRENT_IND = T3_CURRENT_IND AND T1_PROGRAM_CD = ").append(
							vparam.getT1ProgramCd()).append(" ").append(
							" AND T1_DELETE_SW = 'N' AND EFF_END_DT IS NULL )ORDER BY ACTIVE_SW DESC, SEQ_NUM DESC ");
			Debug.println(sql.toString());
			map.put("READY_WHERE_CLAUSE", sql.toString());
			return (getReturnCargo( map));
		} catch (Exception ex) {
			Debug.println("Exception in VBvClaimDAO.findByCasePrgCd", ex);
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}


	public VBvClaimCargo[] findByDeleteSw(int iMaxRows,
			VBvClaimCargo vparam) throws GenericRunTimeException {

			try {

				 Map<String, Object> map = new HashMap<>();
				 StringBuffer sql = new StringBuffer();

				 sql.append(" (T2_CASE_NUM = " + vparam.getT2CaseNum()+ "  AND T2_EDG_NUM = " + vparam.getT2EdgNum()+ " AND T1_TYPE_OF_ASSISTANCE_CD = '"+vparam.getT1TypeOfAssistanceCd() +"' AND T1_DELETE_SW = 'N' " +
				 "AND T3_DELETE_SW = 'N' " +
				 " AND T3_HISTORY_SEQ IN (SELECT  MAX(HISTORY_SEQ) FROM BV_CLAIM_RECOVERY WHERE CLAIM_ID =  T1_CLAIM_ID AND DELETE_SW = 'N' AND CURRENT_IND = T1_CURRENT_IND" +
				 " ))");

				 Debug.println(sql.toString());
				 map.put("READY_WHERE_CLAUSE", sql.toString());
				 return (getReturnCargo( map));
			} catch(Exception ex) {
				 Debug.println("Exception in VBvClaimDAO.findByDeleteSw", ex);
				 throw new GenericRunTimeException(ex.getMessage(), ex);
			}
	}



	public VBvClaimCargo[] findByStatusCdAgmtSignDt(int iMaxRows,
			Timestamp agmtSignDt)
			throws GenericRunTimeException {
		try {

			Map<String, Object> map = new HashMap<>();

			StringBuffer sql = new StringBuffer();
			sql.append(" (T1_STATUS_CD IN ('AP', 'CO', 'CP', 'CR', 'OP') ")
					.append(" AND EFF_END_DT IS NULL AND T1_CURRENT_IND = 'A' AND T1_DELETE_SW = 'N' ")
					.append(" AND (COLLECTION_REFERRAL_DT IS NULL OR COLLECTION_REFERRAL_CD <> 'TP') ")
					.append(" AND (AGREEMENT_SIGNED_DT = NULL OR AGREEMENT_SIGNED_DT <= ").append(
									DateHandler.getDateForWhereClauseAnsi(agmtSignDt)).append(" ").append(
									" OR AGREEMENT_SIGNED_SW = NULL) AND T1_DELETE_SW = 'N' ").append(
									" AND OUTSTANDING_BALANCE_AMT > 0 AND ACTIVE_SW = 'Y' ")
					.append(" AND T3_DELETE_SW = 'N') ");

			Debug.println(sql.toString());
			map.put("READY_WHERE_CLAUSE", sql.toString());
			return (getReturnCargo( map));
		} catch (Exception ex) {
			Debug.println("Exception in VBvClaimDAO.findByStatusCdAgmtSignDt",
					ex);
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}

	public VBvClaimCargo[] findByCaseEdgClaim(int iMaxRows,
			VBvClaimCargo vparam) throws GenericRunTimeException {
		try {
			Map<String, Object> map = new HashMap<>();

			StringBuffer sql = new StringBuffer();

			sql.append(
					" T1_CLAIM_ID = '").append(vparam.getT1ClaimId()).append(
					"'").append(" AND T1_CLAIM_ID = T2_CLAIM_ID ").append(
					" AND T2_CASE_NUM = ").append(vparam.getT2CaseNum())
					.append(" ").append(" AND T2_EDG_NUM = ").append(
							vparam.getT2EdgNum()).append(
							" AND T1_CLAIM_ID = T3_CLAIM_ID ").append(
							" AND  T1_TYPE_OF_ASSISTANCE_CD = T3_TYPE_OF_ASSISTANCE_CD ");

			Debug.println(sql.toString());
			map.put("READY_WHERE_CLAUSE", sql.toString());
			return (getReturnCargo( map));
		} catch (Exception ex) {
			Debug.println("Exception in VBvClaimDAO.findByCaseEdgClaim", ex);
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}


	public VBvClaimCargo[] findByClaimHierarchyWithStatusCd(int iMaxRows, VBvClaimCargo vparam)
				throws GenericRunTimeException {
			
			String claimIdClause = vparam.getWhereClause();
			String stausCodeClause = vparam.getT1StatusCd();
			try {
				Map<String, Object> map = new HashMap<>();

				StringBuffer sql = new StringBuffer();
				sql.append(
					 " T1_CLAIM_ID IN ("+ claimIdClause+") AND T1_TYPE_OF_ASSISTANCE_CD in (" + vparam.getT1TypeOfAssistanceCd() + ")" +
						"AND T1_STATUS_CD IN (" + stausCodeClause + ") AND EFF_END_DT IS NULL AND T3_STATUS_CD  != 'PE' " +
						" AND T1_DELETE_SW = 'N' AND T3_DELETE_SW = 'N' "+
						" AND T1_CURRENT_IND = 'A'  AND T3_CURRENT_IND = 'A' " +
						"ORDER BY ACTIVE_SW DESC ,PRIORITY_NUM DESC  ," +
						"CREATION_DT");

				Debug.println(sql.toString());
				map.put("READY_WHERE_CLAUSE", sql.toString());
				return (getReturnCargo( map));
			} catch (Exception ex) {
				Debug.println("Exception in VBvClaimDAO.findByClaimHierarchyWithStatusCd",ex);
				throw new GenericRunTimeException(ex.getMessage(), ex);
			}
	}


	public VBvClaimCargo[] findByClaimHierarchy( int iMaxRows, VBvClaimCargo vparam)
				throws GenericRunTimeException {
			
			String claimIdClause = vparam.getWhereClause();
			try {
				Map<String, Object> map = new HashMap<>();

				StringBuffer sql = new StringBuffer();
				sql.append(
					" T1_CLAIM_ID IN (" +claimIdClause+ ")"+
					"AND T1_STATUS_CD IN ('AP','CO','CP','CR','OP')"+
					" AND T1_DELETE_SW = 'N' AND T1_CURRENT_IND = 'A'" +
					" AND T3_CURRENT_IND = 'A' AND T3_DELETE_SW = 'N'" +
					" AND T3_STATUS_CD != 'PE' AND EFF_END_DT IS NULL " +
					"ORDER BY ACTIVE_SW DESC ," +
					"PRIORITY_NUM DESC " +
					 " ,SEQ_NUM  DESC"
					);
				Debug.println(sql.toString());
				map.put("READY_WHERE_CLAUSE", sql.toString());
				return (getReturnCargo( map));
			} catch (Exception ex) {
				Debug.println("Exception in VBvClaimDAO.findByClaimHierarchy",ex);
				throw new GenericRunTimeException(ex.getMessage(), ex);
			}
	}


	public VBvClaimCargo[] findByProviderStatusCd(int iMaxRows,
			VBvClaimCargo vparam) throws GenericRunTimeException {
		String stausCodeClause = vparam.getT1StatusCd();
		try {
			Map<String, Object> map = new HashMap<>();

			StringBuffer sql = new StringBuffer();
			sql.append(
					" PROVIDER_ID = " + vparam.getProviderId() + " AND T1_STATUS_CD IN (").append(
							stausCodeClause).append(
					" ) AND T1_CURRENT_IND IN ('A', 'R') AND T3_CURRENT_IND = T1_CURRENT_IND").append(
					" AND T1_DELETE_SW = 'N' AND T3_DELETE_SW = 'N' AND OUTSTANDING_BALANCE_AMT > ").append(
					vparam.getOutstandingBalanceAmt()).append(
					" AND ((ACTIVE_SW = 'Y' AND T3_CURRENT_IND = 'A') OR T3_CURRENT_IND = 'R')").append(
					" AND EFF_END_DT IS NULL ORDER BY PRIORITY_NUM DESC, CREATION_DT, T1_CLAIM_ID, T1_CURRENT_IND ");


			Debug.println(sql.toString());
			map.put("READY_WHERE_CLAUSE", sql.toString());
			return (getReturnCargo( map));
		} catch (Exception ex) {
			Debug.println("Exception in VBvClaimDAO.findByProviderStatusCd",ex);
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}



	public VBvClaimCargo[] findByClaimHierarchyStatusCd(int iMaxRows,VBvClaimCargo vparam)
			throws GenericRunTimeException {
			String claimIdClause = vparam.getWhereClause();
			String statusCodeClause = vparam.getT1StatusCd();
		try {
			Map<String, Object> map = new HashMap<>();

			StringBuffer sql = new StringBuffer();
			sql.append(
					" T1_CLAIM_ID IN ("+ claimIdClause+")").append(
							" AND T1_STATUS_CD IN ( ").append(statusCodeClause).append(
							") AND T1_DELETE_SW = 'N' AND T1_CURRENT_IND = 'A' AND T3_CURRENT_IND = 'A'").append(
							" AND T3_DELETE_SW = 'N' AND ACTIVE_SW = 'Y'").append(
									" AND OUTSTANDING_BALANCE_AMT > ").append(vparam.getOutstandingBalanceAmt()).append(
									" AND EFF_END_DT IS NULL").append(
									" ORDER BY ACTIVE_SW DESC ,PRIORITY_NUM DESC ").append(
									" ,SEQ_NUM  DESC");

			Debug.println(sql.toString());
			map.put("READY_WHERE_CLAUSE", sql.toString());
			return (getReturnCargo( map));

		} catch (Exception ex) {
			Debug.println("Exception in VBvClaimDAO.findByClaimHierarchyStatusCd",
					ex);
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}


	public VBvClaimCargo[] findByClaimStatusCd(int iMaxRows,
			VBvClaimCargo vparam) throws GenericRunTimeException {
		String stausCodeClause = vparam.getT1StatusCd();
		try {
			Map<String, Object> map = new HashMap<>();

			StringBuffer sql = new StringBuffer();
			sql.append( " ( T1_CLAIM_ID =  '" +vparam.getT1ClaimId()+ "'"+
					" AND T1_STATUS_CD IN (" +stausCodeClause+ " )"+
					" AND T1_CURRENT_IND IN ('A','R') AND T1_DELETE_SW = 'N'" +
					" AND T3_CURRENT_IND = T1_CURRENT_IND" +
					" AND T3_DELETE_SW = 'N'" +
					" AND ((ACTIVE_SW = 'Y' AND T3_CURRENT_IND = 'A') " +
					"OR T3_CURRENT_IND = 'R')" +
					" AND EFF_END_DT IS NULL)  " +
					" ORDER BY T1_CREATE_DT DESC, T1_CURRENT_IND  ");
			Debug.println(sql.toString());
			map.put("READY_WHERE_CLAUSE", sql.toString());
			return (getReturnCargo( map));
		} catch (Exception ex) {
			Debug.println("Exception in VBvClaimDAO.findByClaimStatusCd",ex);
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}

	}




	public VBvClaimCargo[] findByCaseEdgStatusCd(int iMaxRows,
			VBvClaimCargo vparam) throws GenericRunTimeException {
		 String stausCodeClause = vparam.getT1StatusCd();
		try {
			Map<String, Object> map = new HashMap<>();

			StringBuffer sql = new StringBuffer();

			sql.append(
					" (T2_CASE_NUM = ").append(vparam.getT2CaseNum()).append(
							"  AND T2_EDG_NUM = ").append(vparam.getT2EdgNum()).append(
							" AND T1_CURRENT_IND = '").append(vparam.getT1CurrentInd()).append(
							"").append("' AND T1_STATUS_CD IN (").append(
							stausCodeClause).append(
							" ) AND T3_CURRENT_IND = T1_CURRENT_IND").append(
							" AND T1_DELETE_SW = 'N' AND T3_DELETE_SW = 'N' AND ACTIVE_SW = 'Y' AND EFF_END_DT IS NULL").append(
							" AND SEQ_NUM IN (SELECT  MAX(SEQ_NUM) FROM BV_CLAIM_RECOVERY WHERE CLAIM_ID =  T1_CLAIM_ID AND DELETE_SW = 'N' AND CURRENT_IND = T1_CURRENT_IND" +
							"))");

			Debug.println(sql.toString());
			map.put("READY_WHERE_CLAUSE", sql.toString());
			return (getReturnCargo( map));
		} catch (Exception ex) {
			Debug.println("Exception in VBvClaimDAO.findByCaseEdgStatusCd",ex);
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}

	public VBvClaimCargo[] findByIndvStatusCdToa(int iMaxRows,
			VBvClaimCargo vparam) throws GenericRunTimeException {
		String claimIdClause = vparam.getWhereClause();
		String stausCodeClause = vparam.getT1StatusCd();
		try {
			Map<String, Object> map = new HashMap<>();

			StringBuffer sql = new StringBuffer();
			sql.append(" T1_CLAIM_ID IN ("+ claimIdClause+")"+
					" AND T1_STATUS_CD IN ( " +stausCodeClause+")"+
					" AND T1_TYPE_OF_ASSISTANCE_CD = '" + vparam.getT1TypeOfAssistanceCd() + "'" +
					" AND OUTSTANDING_BALANCE_AMT > " + vparam.getOutstandingBalanceAmt() +
					" AND T1_DELETE_SW = 'N' AND T1_CURRENT_IND = 'A' AND T3_CURRENT_IND = 'A'" +
					" AND T3_DELETE_SW = 'N' AND ACTIVE_SW = 'Y' AND EFF_END_DT IS NULL" +
					" ORDER BY ACTIVE_SW DESC ,PRIORITY_NUM DESC " +
					" ,SEQ_NUM  DESC");

			Debug.println(sql.toString());
			map.put("READY_WHERE_CLAUSE", sql.toString());
			return (getReturnCargo( map));
		}catch (Exception ex) {
			Debug.println("Exception in VBvClaimDAO.findByIndvStatusCdToa",ex);
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}


	public VBvClaimCargo[] findByClaimNumberStatusCd(int iMaxRows,
			VBvClaimCargo vparam) throws GenericRunTimeException {
		try {
			Map<String, Object> map = new HashMap<>();

			StringBuffer sql = new StringBuffer();

			sql.append(
					" T1_CLAIM_ID = ").append(vparam.getT1ClaimId()).append(
							" AND T1_CURRENT_IND IN ('A','N')").append(
							" AND T3_CURRENT_IND IN ('A','N')").append(
							" AND EFF_END_DT IS NULL").append(
					" ORDER BY ACTIVE_SW DESC, SEQ_NUM DESC");

			Debug.println(sql.toString());
			map.put("READY_WHERE_CLAUSE", sql.toString());
			return (getReturnCargo( map));
		} catch (Exception ex) {
			Debug.println("Exception in VBvClaimDAO.findByClaimNumberStatusCd",
					ex);
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}


	public VBvClaimCargo[] findByClaimNumberAndSeqNum(int iMaxRows, long caseNum, long edgnum, String claimid,
			String currIndicator, long seqNum)
			throws GenericRunTimeException {
		try {
			Map<String, Object> map = new HashMap<>();

			StringBuffer sql = new StringBuffer();
			sql.append(
					" (T2_CASE_NUM = " + caseNum + " AND  T2_EDG_NUM = ").append(
							edgnum).append(" AND  T2_CLAIM_ID =  '").append(
									claimid).append("' ").append(" AND  T1_CURRENT_IND = '").append(
											currIndicator).append("'").append(
											" AND  T3_CURRENT_IND = T1_CURRENT_IND").append(
											" AND T1_DELETE_SW = 'N' AND T3_DELETE_SW = 'N' AND EFF_END_DT IS NULL").append(
											" AND TRANSACTION_CD IN ('NC','RD','RU')) ORDER BY TRANSACTION_DT DESC ");


			Debug.println(sql.toString());
			map.put("READY_WHERE_CLAUSE", sql.toString());
			return (getReturnCargo( map));
		}catch (Exception ex) {
			Debug.println("Exception in VBvClaimDAO.findByClaimNumberAndSeqNum",ex);
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}

	}


	public VBvClaimCargo[] findByStatusCd(
			int iMaxRows, VBvClaimCargo vparam)
			throws GenericRunTimeException {
		try {
			Map<String, Object> map = new HashMap<>();

			StringBuffer sql = new StringBuffer();
			
			sql.append(
					" (OUTSTANDING_BALANCE_AMT > " + vparam.getOutstandingBalanceAmt() + " AND").append(
					" T1_STATUS_CD IN (" +vparam.getWhereClause()+ ") AND ").append(
							" T1_CURRENT_IND = 'A' " + "AND T1_DELETE_SW = 'N' ").append(
									"  AND T3_CURRENT_IND = 'A' AND T3_DELETE_SW = 'N' ").append(
											"  AND ACTIVE_SW = 'Y' AND EFF_END_DT IS NULL" +
											" )").append(
											" ORDER BY T2_CASE_NUM DESC, T2_EDG_NUM DESC, T1_CLAIM_ID DESC");

			Debug.println(sql.toString());
			map.put("READY_WHERE_CLAUSE", sql.toString());
			return (getReturnCargo( map));
		} catch (Exception ex) {
			Debug.println("Exception in VBvClaimDAO.findByStatusCd",ex);
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	
	}

	
}
