package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo;
import gov.lanvotro.nextgen.common.dao.generated.VBvClaimGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VBvClaimDAO extends VBvClaimGenDAO {

	public VBvClaimCargo[] findClaimForTOPPosting(int maxLimit, String whereClause, double totalAmount, String statusClaim)
			throws GenericRunTimeException {
		
		try {
			Map<String, Object> newMap = new HashMap<String, Object>();
			StringBuffer statusClause = new StringBuffer();
			statusClause.append(" T1_CURRENT_IND = 'A' "
							+ " AND T3_CURRENT_IND = 'A'"
							+ " AND T1_DELETE_SW = 'N'"
							+ " AND OUTSTANDING_BALANCE_AMT >= ("+totalAmount+")"
							+ " AND T3_DELETE_SW = 'N'" 
							+ " AND EFF_END_DT IS NULL"
							+ " AND ACTIVE_SW = 'Y'" 
							+ " AND T1_STATUS_CD IN ("+statusClaim+")"
							+ " AND T1_CLAIM_ID ='"+whereClause+"'"
							+ " AND EXISTS (SELECT 1"
						    + " FROM DC_CASE_PROGRAM"
						    + " WHERE CASE_NUM = T2_CASE_NUM"
						    + " AND PROG_CD = T1_PROGRAM_CD"
						    + " AND PROG_STATUS_CD = 'TN'"
						    + " AND EFF_END_DT IS NULL)" 
						    + " ORDER BY T3_CREATE_DT DESC" );
			Debug.println(statusClause.toString());	
			newMap.put("READY_WHERE_CLAUSE", statusClause.toString());
			return getReturnCargo(newMap);
		} catch (Exception exec) {
			Debug.println("Exception in VBvClaimDAO.findClaimForTOPPosting", exec);
			throw new GenericRunTimeException(exec.getMessage(), exec);
		}
	}
	
	public VBvClaimCargo[] findClaimByProviderIDForCCAP(int maxLimit, long providerID, Timestamp edbcRcvDt)
	throws GenericRunTimeException {

		try {
			Map<String, Object> newMap = new HashMap<String, Object>();
			StringBuffer statusClause = new StringBuffer();
			statusClause.append(" T1_CURRENT_IND = 'A'"
							+ " AND T1_PROGRAM_CD = 'CD'"
							+ " AND PROVIDER_ID = "+ providerID
							+ " AND T1_DELETE_SW = 'N'"
						    + " AND T1_STATUS_CD IN ('OP')"
							+ " AND EFF_END_DT IS NULL"
							+ " AND T3_CURRENT_IND = T1_CURRENT_IND "
							+ " AND T3_DELETE_SW = 'N' "
							+ " AND ACTIVE_SW = 'Y' AND T3_CURRENT_IND = 'A'"
							+ " AND OUTSTANDING_BALANCE_AMT > 0 "
							+ " AND ESTABLISHMENT_DT <= "+ DateFormatter.getDateForWhereClauseAnsi(edbcRcvDt)
							+ " ORDER BY PRIORITY_NUM DESC, CREATION_DT , T1_CLAIM_ID ");
			Debug.println(statusClause.toString());	
			newMap.put("READY_WHERE_CLAUSE", statusClause.toString());
			return getReturnCargo(newMap);
		} catch (Exception exec) {
			Debug.println("Exception in VBvClaimDAO.findClaimByProviderIDForCCAP", exec);
			throw new GenericRunTimeException(exec.getMessage(), exec);
		}
	}

	public VBvClaimCargo[] findPendingClaims(int maxLimit, String whereClause)
			throws GenericRunTimeException {
		try {
		    Map<String, Object> newMap = new HashMap<String, Object>();
		    StringBuffer statusClause = new StringBuffer();
		    statusClause.append("(T1_DELETE_SW is null or T1_DELETE_SW = 'N') AND " +
		        "EFF_END_DT IS NULL AND T1_CURRENT_IND <> 'A' ");
		    if(null != whereClause){
		      statusClause.append(" AND T1_CLAIM_ID IN ("+whereClause+")");
		    }
		    statusClause.append(" ORDER BY CREATION_DT , T1_CLAIM_ID ");
		    Debug.println(statusClause.toString());
		    newMap.put("READY_WHERE_CLAUSE", statusClause.toString());
		    return getReturnCargo(newMap);
		  } catch (Exception exec) {
		   Debug.println("Exception in VBvClaimDAO.findPendingClaims", exec);
		    throw new GenericRunTimeException(exec.getMessage(), exec);
		  }
}
	
	/**
	 * Fetches active SNAP claims that have no recovery method set.
	 * @param maxRows
	 * @param runDate
	 * @return
	 * @throws GenericRunTimeException
	 */	
	public VBvClaimCargo[] findSNAPClaimsWithNoRecoveryPlan(int maxRows, Timestamp runDate)
		    throws GenericRunTimeException {
			  try {
			    String SELECT_CUSTOM = "SELECT " +
			        "T1_CLAIM_ID AS T1CLAIMID, " +
			        "ERROR_TYPE_CD AS ERRORTYPECD, " +
			        "T2_CASE_NUM AS T2CASENUM " +
			        "FROM V_BV_CLAIM " +
			        "WHERE RECOVERY_METHOD IS NULL " +
			        "AND T1_PROGRAM_CD = 'FS' " +
			        "AND T1_CURRENT_IND = 'A'"+
			        "AND T1_DELETE_SW = 'N' " +
			        "AND T3_CURRENT_IND = T1_CURRENT_IND " +
			        "AND ACTIVE_SW = 'Y' AND T3_CURRENT_IND = 'A' ";
			    StringBuffer statusClause = new StringBuffer(SELECT_CUSTOM);
			    Debug.println(statusClause.toString());
			    DAOSqlHelper daoHelper = new DAOSqlHelper();
			    SQLCommand command = daoHelper.getSqlCommand(this.getDataSource(), statusClause.toString());
			    Collection<Map<String, Object>> results = command.execute();
			    List<VBvClaimCargo> resultList = new ArrayList<VBvClaimCargo>();
			    DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			    cargoPopulator.setMapper(new CargoPropertyMapper());
			    for (Map<String, Object> result : results) {
			      VBvClaimCargo newCargo = new VBvClaimCargo();
			      ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
			      populator.execute();
			      resultList.add(newCargo);
			    }
			    VBvClaimCargo[] colrows = new VBvClaimCargo[resultList.size()];
			    resultList.toArray(colrows);
			    return colrows;
			  } catch (Exception exec) {
			    Debug.println("Exception in VBvClaimDAO.findSNAPClaimsWithNoRecoveryPlan", exec);
			    throw new GenericRunTimeException(exec.getMessage(), exec);
			  }
			}
	
    public VBvClaimCargo[] findByCcapClientClaimHierarcy(int maxRow, String clientNo, 
      String legalNum, double outstandingBalAmt, String indvId, Timestamp dbcRepaymentDate, 
      Timestamp receiptDate, long caseNumber) throws GenericRunTimeException
    {
    	
    	String sqlDate=String.valueOf(dbcRepaymentDate.toString().substring(0,19));
    	try{
			sqlDate=DateFormatter.getDateForWhereClauseAnsi(sqlDate);
		}
		catch(ParseException e1){
			Debug.println("Exception in VBvClaimDAO.findByCcapClientClaimHierarcy", e1);
			Debug.println("Error in formatting Date -> findByCcapClientClaimHierarcy : Message"+e1.getMessage());
		}
		
		try
    	{
    		Map<String, Object> newMap = new HashMap<String, Object>();
			StringBuffer statusClause = new StringBuffer(); 
   	  		statusClause.append( " T1_CURRENT_IND = 'A' AND T1_DELETE_SW = 'N' ");
   	  		statusClause.append(" AND T2_CASE_NUM = ").append(caseNumber).append(" ");
   	  		statusClause.append(" AND T1_TYPE_OF_ASSISTANCE_CD = '").append(clientNo).
   	  		    	 append("' AND T1_STATUS_CD IN ("+legalNum+")").append(" AND EFF_END_DT IS NULL").
   	  		    	 append(" AND T3_CURRENT_IND = T1_CURRENT_IND ").append(" AND T3_DELETE_SW = 'N' ").
   	  		    	 append(" AND ACTIVE_SW = 'Y' AND T3_CURRENT_IND = 'A'").
   	  		    	 append(" AND OUTSTANDING_BALANCE_AMT > ("+outstandingBalAmt+") ").
	    		    	 append("AND ESTABLISHMENT_DT <= ").
	    		    	 append(DateFormatter.getDateForWhereClauseAnsi(receiptDate)).
	    		    	 append(" AND EXISTS (SELECT 1 FROM BV_CLAIM_LIABLE_INDV ").
	    		    	 append(" WHERE CLAIM_ID = T1_CLAIM_ID").
	    		    	 append(" AND INDV_ID IN (").append(indvId).append(")").
	    		    	 append(" AND LIABLE_SW = 'Y')").
	    		    	 append(" ORDER BY T1_CREATE_DT ");
   	  		Debug.println(statusClause.toString());	
   			newMap.put("READY_WHERE_CLAUSE", statusClause.toString());
   			return getReturnCargo(newMap);
      	}
    	catch (Exception exec)
    	{
    		Debug.println("Exception in VBvClaimDAO.findByCcapClientClaimHierarcy", exec);
      		throw new GenericRunTimeException(exec.getMessage(), exec);
    	}
    }
	
	public VBvClaimCargo[] findByClaimNumberStatusCdProgramCd(int maxLimit,
	      VBvClaimCargo whereClause) throws GenericRunTimeException {
		try {
			Map<String, Object> newMap = new HashMap<String, Object>();
			StringBuffer statusClause = new StringBuffer();
			statusClause.append(" T1_CLAIM_ID = "
					+ whereClause.getT1ClaimId()
					+ " AND  T1_PROGRAM_CD = '"+ whereClause.getT1ProgramCd() + "'" 
					+ " AND T1_CURRENT_IND IN ('A','N') AND T3_CURRENT_IND IN ('A','N')" 
					+ " AND EFF_END_DT IS NULL ORDER BY ACTIVE_SW DESC, SEQ_NUM DESC");
			Debug.println(statusClause.toString());
			newMap.put("READY_WHERE_CLAUSE", statusClause.toString());
			return getReturnCargo(newMap);
		} catch (Exception exec) {
			Debug.println("Exception in VBvClaimDAO.findByClaimNumberStatusCdProgramCd", exec);
			throw new GenericRunTimeException(exec.getMessage(), exec);
		}
	}
	
	/**
	 * @param maxRow, caseNum,claimId
	 * @return resultCargo
	 * 
	 * findByCcapClientClaimHierarcyIss() - This method is to search for claims that are in OP status for an type of assistance of CDCS.
	 */
    public VBvClaimCargo[] findByCcapClientClaimHierarcyIss(int maxRow, 
       long caseNumber, long claimId) throws GenericRunTimeException
    {
    	
    	try
    	{
    		Map<String, Object> newMap = new HashMap<String, Object>();
			StringBuffer statusClause = new StringBuffer();
			
		    	 statusClause.append( " T1_CURRENT_IND = 'A' AND T1_DELETE_SW = 'N' ");
	   	  		 statusClause.append(" AND T1_CLAIM_ID = ").append(claimId).append(" ");
	   	  		 statusClause.append(" AND T2_CASE_NUM = ").append(caseNumber).append(" ");
	   	  		 statusClause.append(" AND T1_TYPE_OF_ASSISTANCE_CD = 'CDCS' AND T1_STATUS_CD IN ('OP')").append(" AND EFF_END_DT IS NULL").
	   	  		    	 append(" AND T3_CURRENT_IND = T1_CURRENT_IND ").append(" AND T3_DELETE_SW = 'N' ").
	   	  		    	 append(" AND ACTIVE_SW = 'Y' AND T3_CURRENT_IND = 'A'").
	   	  		    	 append(" AND OUTSTANDING_BALANCE_AMT > (0.0) ");
   	  		Debug.println(statusClause.toString());	
   			newMap.put("READY_WHERE_CLAUSE", statusClause.toString());
   			return getReturnCargo(newMap);
      	}
    	catch (Exception exec)
    	{
    		Debug.println("Exception in VBvClaimDAO.findByCcapClientClaimHierarcyIss", exec);
      		throw new GenericRunTimeException(exec.getMessage(), exec);
    	}
    }
	
	/**
	 * findByAbawdClaimStatus
	 * @param maxRows input maximum row number
	 * @param whereCargo parameters to query by
	 * @return VBvClaimCargo[] - Array of the given claims that are in OP status
	 */
	public VBvClaimCargo[] findByAbawdClaimStatus(int maxRows, VBvClaimCargo whereCargo)
		      throws GenericRunTimeException {
		    try {
		      Map<String, Object> newMap = new HashMap<String, Object>();
		      StringBuffer statusClause = new StringBuffer();
		      statusClause.append(" T1_CLAIM_ID IN (" + whereCargo.getT1ClaimId() +
		          ") ");
		      statusClause.append(" AND T1_STATUS_CD = 'OP' ")
		      .append(" AND T1_CURRENT_IND IN ('A', 'N') AND T1_DELETE_SW = 'N' ")
		      .append(" AND EFF_END_DT IS NULL AND T3_CURRENT_IND = T1_CURRENT_IND ")
		      .append(" AND T3_DELETE_SW = 'N' AND ((ACTIVE_SW = 'Y' AND T3_CURRENT_IND = 'A') ")
		      .append(" OR T3_CURRENT_IND = 'N')").append(" ORDER BY CREATION_DT, ")
		      .append(" T1_CLAIM_ID, T1_CURRENT_IND");
		      Debug.println(statusClause.toString());
		      newMap.put("READY_WHERE_CLAUSE", statusClause.toString());
		      return getReturnCargo(newMap);
		    } catch (Exception exec) {
		      Debug.println("Exception in VBvClaimDAO.findByAbawdClaimStatus", exec);
		      throw new GenericRunTimeException(exec.getMessage(), exec);
		    }
		  }
	
	/**
     * To fetch records for TOPReconExtract Job.
     * 
     * @param maxLimit
     * @param whereCargo
     * @return
     * @throws GenericRunTimeException
     */
    public VBvClaimCargo[] findVBvClaimForTOPReconExtract(int maxLimit, VBvClaimCargo whereCargo) throws GenericRunTimeException {
  	    try {
  	      Map<String, Object> newMap = new HashMap<String, Object>();
  	      StringBuffer statusClause = new StringBuffer();
  	      statusClause.append("T1_PROGRAM_CD = 'FS' AND T1_DELETE_SW = 'N' AND ACTIVE_SW = 'Y'" +
  	      		" AND EFF_END_DT IS NULL AND T1_CURRENT_IND = 'A' ");
  	      
  	      if( whereCargo.getT1ClaimId() != null)
  				{ 
  	    	   statusClause.append( " AND T1_CLAIM_ID = '"+ whereCargo.getT1ClaimId() +"'" ); 		
  				}
  	      newMap.put("READY_WHERE_CLAUSE", statusClause.toString());
		      return getReturnCargo(newMap);
  	    } catch (Exception exec) {
  	      Debug.println("Exception in VBvClaimDAO.findVBvClaimForTOPReconExtract", exec);
  	      throw new GenericRunTimeException(exec);
  	    }
  	  }
    
    /**
     * Fetching the CDC CCAP top up claims which are being entered in same day in the CCl 
     * @param maxRows
     * @param cargo
     * @return
     * @throws GenericRunTimeException
     */
    public VBvClaimCargo[] findByCCAPClaimForOpUp(int maxRows, VBvClaimCargo cargo) throws GenericRunTimeException {
		try {
			Map<String, Object> bndMap = new HashMap<String, Object>();
			StringBuilder builder_TopUp = new StringBuilder();
			builder_TopUp.append(" T2_CASE_NUM = " + cargo.getT2CaseNum());
			builder_TopUp.append(" AND T1_STATUS_CD = 'OP' ");
			builder_TopUp.append(" AND T1_PROGRAM_CD = 'CD' ");
			builder_TopUp.append(" AND TRUNC(T1_CREATE_DT) LIKE TRUNC(" + DateFormatter.getDateForWhereClauseAnsi(FwCalendar.getInstance().getDate().getTimestamp()) + " ) ");
			builder_TopUp.append(" AND T1_CURRENT_IND IN ('A', 'N') AND T1_DELETE_SW = 'N' " + " AND EFF_END_DT IS NULL AND T3_CURRENT_IND = T1_CURRENT_IND "
					+ " AND T3_DELETE_SW = 'N' AND ((ACTIVE_SW = 'Y' AND T3_CURRENT_IND = 'A') " + " OR T3_CURRENT_IND = 'N') ORDER BY CREATION_DT, "
					+ " T1_CLAIM_ID, T1_CURRENT_IND");
			bndMap.put("READY_WHERE_CLAUSE", builder_TopUp.toString());
			return getReturnCargo(bndMap);

		} catch (Exception exc) {
			Debug.println("Exception in VBvClaimDAO.findByCCAPClaimForOpUp", exc);
			throw new GenericRunTimeException(exc);
		}
	}
    
    /**
     * Fetches pending claims, limited to those created on the given date when one is supplied.
     * 
     * @param maxLimit, establishmentDate
     * @return VBvClaimCargo[]
     * @throws GenericRunTimeException
     */
	public VBvClaimCargo[] findPendingClaimsByDate(int maxLimit, Timestamp establishmentDate) throws GenericRunTimeException {
		try {
			Map<String, Object> newMap = new HashMap<String, Object>();
			StringBuffer statusClause = new StringBuffer();
			if (establishmentDate != null) {
				statusClause.append(" T1_CREATE_DT LIKE " + DateFormatter.getDateForWhereClauseAnsi(establishmentDate) + " AND ");
			}
			statusClause.append("(T1_DELETE_SW is null or T1_DELETE_SW = 'N') AND " + "EFF_END_DT IS NULL AND T1_CURRENT_IND <> 'A' ");
			statusClause.append(" ORDER BY CREATION_DT , T1_CLAIM_ID ");
			Debug.println(statusClause.toString());
			newMap.put("READY_WHERE_CLAUSE", statusClause.toString());
			return getReturnCargo(newMap);
		} catch (Exception exec) {
			Debug.println("Exception in VBvClaimDAO.findPendingClaimsByDate", exec);
			throw new GenericRunTimeException(exec.getMessage(), exec);
		}
	}
	
	  public VBvClaimCargo[] findByCaseClaim(int maxLimit, VBvClaimCargo whereCargo)
		      throws GenericRunTimeException {
		    try {
		      Map<String, Object> newMap = new HashMap<String, Object>();
		      StringBuffer statusClause = new StringBuffer();
		      statusClause.append(" T1_CLAIM_ID = '" + whereCargo.getT1ClaimId() + "' AND " +
		          "T1_CLAIM_ID = T2_CLAIM_ID ").append(" AND T1_CLAIM_ID = T3_CLAIM_ID")
		          .append(" ORDER BY EFF_BEGIN_DT DESC");
		      Debug.println(statusClause.toString());
		      newMap.put("READY_WHERE_CLAUSE", statusClause.toString());
		      return getReturnCargo(newMap);
		    } catch (Exception exec) {
		      Debug.println("Exception in VBvClaimDAO.findByCaseClaim", exec);
		      throw new GenericRunTimeException(exec.getMessage(), exec);
		    }
		  }
	  
	  /**
	   * Gets all claims which are delinquent and their delinquency date.
	   * 
	   * @return Array of delinquent claims
	   * @throws GenericRunTimeException
	   */
	  public VBvClaimCargo[] findDelinquentClaims(int maxLimit, VBvClaimCargo cargo) throws GenericRunTimeException {
	  		try {
	  			Map<String, Object> newMap = new HashMap<String, Object>();
	  				StringBuffer sb = new StringBuffer();
	  				sb.append(" T1_CURRENT_IND = 'A' AND T1_DELETE_SW = 'N' AND EFF_END_DT IS NULL AND T1_PROGRAM_CD = 'FS' AND " 
	  							+ "T3_CURRENT_IND = T1_CURRENT_IND  AND T3_DELETE_SW = 'N'" + "\tAND DELINQUENCY_TYPE_SW = 'Y' AND DELINQUENCY_DT IS NOT NULL  " 
	  			                + "AND ACTIVE_SW = 'Y' AND T3_CURRENT_IND = 'A' ORDER BY T2_CASE_NUM , T1_CLAIM_ID DESC ");

	  				Debug.println(sb.toString());
	  				newMap.put("READY_WHERE_CLAUSE", sb.toString());
	  				return getReturnCargo(newMap);
	  		
	  		} catch (Exception exec) {
	  			Debug.println("Exception in VBvClaimDAO.findDelinquentClaims", exec);
	  			throw new GenericRunTimeException(exec.getMessage());
	  		}

	  }

	  public VBvClaimCargo[] findByCaseNumberAndClaim(int maxLimit, VBvClaimCargo whereCargo) throws GenericRunTimeException {
			try {
				Map<String, Object> newMap = new HashMap<String, Object>();
				StringBuffer sb = new StringBuffer();
				sb.append(" T1_CLAIM_ID = '" + whereCargo.getT1ClaimId() + "' AND T2_CASE_NUM='" + whereCargo.getT2CaseNum() + "' AND T1_CLAIM_ID = T2_CLAIM_ID ")
						.append(" AND T1_CLAIM_ID = T3_CLAIM_ID ORDER BY EFF_BEGIN_DT DESC ");
				Debug.println(sb.toString());
				newMap.put("READY_WHERE_CLAUSE", sb.toString());
				return getReturnCargo(newMap);
			} catch (Exception exc) {
				Debug.println("Exception in VBvClaimDAO.findByCaseNumberAndClaim", exc);
				throw new GenericRunTimeException(exc.getMessage(), exc);
			}
		}
	  
	  /**
	   * Takes claims for the given provider id and selected search values.
	   * 
	   * @param maxLimit, provider Id, type of Assistance, Status, Error code, fiscal year, program code
	   * @return VBvClaimCargo[]
	   * @throws GenericRunTimeException
	   */
	  public VBvClaimCargo[] findByProviderAndSearchParameters(int maxLimit, long providerId,
			  String typeOfAssistanceCode, String claimStatus, String errorCode, 
			  long fiscalYearCode, String programCode) throws GenericRunTimeException {
		  StringBuffer sb = new StringBuffer(" ");
			if(claimStatus != null && !("").equalsIgnoreCase(claimStatus)){
				sb.append( " AND T1_STATUS_CD IN ('"+claimStatus.replace("'", "''")+"') ");
			}
			if(typeOfAssistanceCode!=null &&  !("").equalsIgnoreCase(typeOfAssistanceCode)){
				sb.append( " AND T1_TYPE_OF_ASSISTANCE_CD IN ('"+typeOfAssistanceCode.replace("'", "''")+"')");
			}
			if(errorCode!=null && !("").equalsIgnoreCase(errorCode)){
				// quotes doubled so the value stays inside the SQL literal
				sb.append( " AND ERROR_TYPE_CD ='"+errorCode.replace("'", "''")+"'");
			}
			if(0 < fiscalYearCode){
				sb.append( " AND FISCAL_YEAR ="+fiscalYearCode);
			}
			if(null != programCode && !("").equalsIgnoreCase(programCode)){
				sb.append( " AND T1_PROGRAM_CD ='"+programCode.replace("'", "''")+"'");
			}
		try {
		      Map<String, Object> newMap = new HashMap<String, Object>();
		      StringBuffer statusClause = new StringBuffer();
		      statusClause.append(" PROVIDER_ID = " + providerId + sb.toString()
		    		  + " AND T1_CURRENT_IND IN ('A', 'N') AND T1_DELETE_SW = 'N' " )
		    		  .append(" AND EFF_END_DT IS NULL AND T3_CURRENT_IND = T1_CURRENT_IND ")
		    		  .append(" AND T3_DELETE_SW = 'N' AND ((ACTIVE_SW = 'Y' AND T3_CURRENT_IND = 'A') ")
		    		  .append(" OR T3_CURRENT_IND = 'N') ORDER BY CREATION_DT, ")
		      .append(" T1_CLAIM_ID, T1_CURRENT_IND");
		      Debug.println(statusClause.toString());
		      newMap.put("READY_WHERE_CLAUSE", statusClause.toString());
		      return getReturnCargo(newMap);
		    } catch (Exception exec) {
		      Debug.println("Exception in VBvClaimDAO.findByClaimAndSearchParameters", exec);
		      throw new GenericRunTimeException(exec.getMessage(), exec);
		    }
	  }
	
}
