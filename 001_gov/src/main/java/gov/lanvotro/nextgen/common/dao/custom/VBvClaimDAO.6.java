package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.bo.BvUtils;
import gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo;
import gov.lanvotro.nextgen.common.dao.generated.VBvClaimGenDAO;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.DateHandler;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Finder methods that build claim search where clauses and run them through a shared helper.
public class VBvClaimDAO extends VBvClaimGenDAO {

	   public VBvClaimCargo[] findByCaseNumberTOA(int maxRows, long caseNumber,  String TOA, long indvId, String statusCd)
	   throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException 
	   {  
	   	try  {
	   		     		
	   		Map<String, Object> map = new HashMap<String, Object>();

	   		StringBuffer clause = new StringBuffer();
	   		
	   		clause.append(" T1_TYPE_OF_ASSISTANCE_CD = '" + quoteLiteral(TOA) + "'" + 
	                      " AND T1_STATUS_CD IN ('AP', 'CO', 'CP', 'CR', 'OP') " + 
	                      " AND (CL.T1_CLAIM_ID IN " +
	                      "    (SELECT LI.CLAIM_ID FROM BV_CLAIM_LIABLE_INDV LI" + 
	                      "     WHERE LIABLE_SW = 'Y' " + 
	                      "       AND LI.INDV_ID IN" + 
	                      "           (SELECT CI.T1_INDV_ID FROM V_DC_CASE_INDV_PROGRAM CI" +
	                      "             WHERE CI.T1_CASE_NUM = " + caseNumber + 
	                      "               AND ACTIVE_IN_CASE_SW = 'Y' AND CI.PROG_CD = CL.T1_PROGRAM_CD" +
	                      "               AND CI.T2_HIST_NAV_IND IN ('S', 'P') AND CI.T2_EFF_END_DT IS NULL" +
	                      "               AND NOT EXISTS " +
	                      "             (SELECT 1 FROM V_DC_CASE_INDV_PROGRAM CI2" + 
	                      "                     WHERE CI2.T1_INDV_ID = CI.T1_INDV_ID" + 
	                      "                       AND CI2.T1_CASE_NUM != CI.T1_CASE_NUM" + 
	                      "                       AND CI2.ACTIVE_IN_CASE_SW = 'Y'" + 
	                      "                       AND CI2.T1_EFF_END_DT IS NULL" + 
	                      "                       AND CI2.T2_EFF_END_DT IS NULL" + 
	                      "                       AND CI2.PROG_CD = CI.PROG_CD " +
	                      "                       AND CI.T2_EFF_END_DT IS NOT NULL" +
	                      "                       AND CI2.T2_EFF_BEGIN_DT > CI.T2_EFF_END_DT" +
	                      "                       AND CI2.T1_HIST_NAV_IND IN ('S', 'P')" +
	                      "                       AND CI2.T2_HIST_NAV_IND IN ('S', 'P')))))" + 
	                      " AND T1_CURRENT_IND = 'A' " +
	                      " AND T1_DELETE_SW = 'N' " +
	                      " AND EFF_END_DT IS NULL " + 
	                      " AND T3_CURRENT_IND = T1_CURRENT_IND " +
	                      " AND T3_DELETE_SW = T1_DELETE_SW " +
	                      " AND ACTIVE_SW = 'Y' " +
	                      " ORDER BY PRIORITY_NUM DESC, CREATION_DT, T1_CLAIM_ID");
	       Debug.println( clause.toString() );
	       map.put ("READY_WHERE_CLAUSE", clause.toString());
	       return getReturnCargo(map);
	   }	
	   catch (Exception e)  {
	 	   Debug.println("Exception in VBvClaimDAO.findByCaseNumberTOA", e); 
	 	   throw new GenericRunTimeException(e.getMessage(), e);
	   }
 }

	   public VBvClaimCargo[] findByProviderIdTransactionDt(int maxRows, long providerId, Timestamp startDate, Timestamp endDate)
	   throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException 
	   {  
	   	try  {
	   		     		
	   		Map<String, Object> map = new HashMap<String, Object>();

	   		StringBuffer clause = new StringBuffer();
	   		
	   		clause.append( " PROVIDER_ID = " + providerId + " " + 
	                       " AND TRANSACTION_CD ='PY' " +
	                       " AND T1_CURRENT_IND = 'A' " +
	                       " AND T3_CURRENT_IND = 'A' " +
	                       " AND T3_STATUS_CD = 'PO' " +
	                       " AND T1_DELETE_SW = 'N' " +
	                       " AND T3_DELETE_SW = 'N' " +
	                       " AND TRANSACTION_DT BETWEEN " + DateHandler.getDateForWhereClauseAnsi(startDate) +
	                       " AND " + DateHandler.getDateForWhereClauseAnsi(endDate) +
	                       " ");
	    
	       Debug.println( clause.toString() );
	       map.put ("READY_WHERE_CLAUSE", clause.toString());
	       return getReturnCargo(map);
	   }	
	   catch (Exception e)  {
	 	   Debug.println("Exception in VBvClaimDAO.findByProviderIdTransactionDt", e); 
	 	   throw new GenericRunTimeException(e.getMessage(), e);
	   }
	
  }

  public VBvClaimCargo[] findByEstdDt(int maxRows, Timestamp  fsDate, Timestamp  tfDate, String  offset)
      throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
     {
      try  {
                  
          Map<String, Object> map = new HashMap<String, Object>();

          StringBuffer clause = new StringBuffer();
          
          clause.append( " ( T3_CURRENT_IND = 'A' AND T1_CURRENT_IND = T3_CURRENT_IND " +
          		" AND ((T1_PROGRAM_CD = 'FS' AND ESTABLISHMENT_DT < " + DateHandler.getDateForWhereClauseAnsi(fsDate) + " ) " +
          		" AND T1_DELETE_SW = 'N' AND T3_DELETE_SW = 'N' " +
          		" OR (T1_PROGRAM_CD = 'TF' AND ESTABLISHMENT_DT < "+ DateHandler.getDateForWhereClauseAnsi(tfDate) + " )) " +
          		" AND T1_STATUS_CD IN ("+offset +")  AND OUTSTANDING_BALANCE_AMT > 0 " +
          		" AND EFF_END_DT IS NULL AND (COLLECTION_REFERRAL_CD IS NULL " +
          		" OR COLLECTION_REFERRAL_CD != 'RF') " +
          		" AND ACTIVE_SW = 'Y' )" +
          		"AND NOT EXISTS " +
          		" (SELECT 1 FROM BV_CLAIM_RECOVERY WHERE CLAIM_ID = T1_CLAIM_ID " +
          		" AND DELETE_SW = 'N' AND CURRENT_IND = 'A' AND STATUS_CD = 'PO' " +
          		" AND TRANSACTION_CD IN ('PY', 'RC') AND ((PROGRAM_CD = 'FS' " +
          		" AND TRANSACTION_DT > '" + fsDate + "') OR (PROGRAM_CD = 'TF' AND " +
          		" TRANSACTION_DT > '" + tfDate + "')))");
                    
           Debug.println( clause.toString() );
           map.put ("READY_WHERE_CLAUSE", clause.toString());
           return getReturnCargo(map);
       }
       catch (Exception e)  {
           Debug.println("Exception in VBvClaimDAO.findByEstdDt", e);
           throw new GenericRunTimeException(e.getMessage(), e);
       }
  }
  
  
	  public VBvClaimCargo[] getClaimIDbyDates(int maxRows, VBvClaimCargo vparam) 
      throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException 
      {
     try  {
     	Map<String, Object> map = new HashMap<String, Object>();
         StringBuffer clause = new StringBuffer();
     clause.append(" t2_case_num = "+vparam.getT2CaseNum()+" and t1_begin_dt = "+DateHandler.getDateForWhereClauseAnsi(vparam.getT1BeginDt())+" and end_dt ="+DateHandler.getDateForWhereClauseAnsi(vparam.getEndDt())+"  AND T3_DELETE_SW = 'N' ");
     Debug.println( clause.toString() );
     map.put ("READY_WHERE_CLAUSE", clause.toString());
     return getReturnCargo(map);
     }
   catch (Exception e)  {
 	    Debug.println("Exception in VBvClaimDAO.getClaimIDbyDates", e); 
 	    throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
	  
	 public VBvClaimCargo[] findByCaseEdgPeriods(int maxRows, VBvClaimCargo vparam)
     throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException 
     {
    try  {
    	Map<String, Object> map = new HashMap<String, Object>();
        StringBuffer clause = new StringBuffer();
    clause.append(" T2_CASE_NUM = "+vparam.getT2CaseNum() +
    		"   AND T2_EDG_NUM = " + vparam.getT2EdgNum() +
    		"   AND DISCREPANCY_TYPE_CD = 'SY' " +
    		" AND T1_CURRENT_IND IN ('A', 'R')   AND END_DT >= '" + vparam.getT1BeginDt() +
    		"'   AND T1_BEGIN_DT <= '" + vparam.getEndDt() + "' " +
   		    " AND T1_DELETE_SW = 'N'  AND T3_CURRENT_IND = T1_CURRENT_IND " +
   		    " AND EFF_END_DT IS NULL   AND T3_DELETE_SW = 'N' " +
   		    " AND ((T3_CURRENT_IND = 'A' AND ACTIVE_SW = 'Y') OR T3_CURRENT_IND = 'R') " +
   		    " ORDER BY T1_BEGIN_DT, T1_CURRENT_IND ");
    Debug.println( clause.toString() );
    map.put ("READY_WHERE_CLAUSE", clause.toString());
    return getReturnCargo(map);
    }
  catch (Exception e)  {
	  Debug.println("Exception in VBvClaimDAO.findByCaseEdgPeriods", e); 
	  throw new GenericRunTimeException(e.getMessage(), e);
   }
 }
	 
	 public VBvClaimCargo[] findOverlappingClaims(int maxRows, VBvClaimCargo params)
      throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException 
      {
     try  {
        	Map<String, Object> map = new HashMap<String, Object>();

            StringBuffer clause = new StringBuffer();
         
        clause.append(" (T2_CASE_NUM = '"+quoteLiteral(params.getT2CaseNum())+"' AND T1_CURRENT_IND = 'A'"+
        		"  AND ERROR_TYPE_CD = '"+quoteLiteral(params.getErrorTypeCd())+"'"+
        		" AND T1_DELETE_SW = 'N' AND T3_DELETE_SW = 'N'" +
        		" AND ACTIVE_SW = 'Y'"+
        		" AND (T1_BEGIN_DT BETWEEN '"+BvUtils.getDate(params.getT1BeginDt(), "dd-MMM-yyyy")+"' AND '"+BvUtils.getDate(params.getEndDt(), "dd-MMM-yyyy")+"'"+
        		" OR END_DT BETWEEN '"+BvUtils.getDate(params.getT1BeginDt(), "dd-MMM-yyyy")+"' AND '"+BvUtils.getDate(params.getEndDt(), "dd-MMM-yyyy")+"'"+
        		" OR T1_BEGIN_DT <= '"+BvUtils.getDate(params.getT1BeginDt(), "dd-MMM-yyyy")+"' AND END_DT >= '"+BvUtils.getDate(params.getEndDt(), "dd-MMM-yyyy")+"'))");
        Debug.println( clause.toString() );
        map.put ("READY_WHERE_CLAUSE", clause.toString());
        return getReturnCargo(map);
          }
      catch (Exception e)  {
 	   Debug.println("Exception in VBvClaimDAO.findOverlappingClaims", e); 
 	   throw new GenericRunTimeException(e.getMessage(), e);
      }
}

	 public VBvClaimCargo[] findByCaseEdgSearch(int maxRows, long caseNum, long indvId,
		       String toa, String claimId, String statusCd, long providerId,
		       long fiscalYear, String programCd, String errorTypecd) 
		       throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
		             
		       StringBuffer SQLString = new StringBuffer();

		       StringBuffer appendEdgCaseNumCL = new StringBuffer();
		       StringBuffer appendEdgCaseNumCL1 = new StringBuffer();
		       StringBuffer statusCdStrXX = new StringBuffer();
		       StringBuffer statusCdStrCL = new StringBuffer();
		       StringBuffer statusCdStrCL1 = new StringBuffer();
		       StringBuffer indvStr = new StringBuffer();
		       long caseNumLocal = caseNum;

		        if (statusCd != null && !"".equalsIgnoreCase(statusCd) ) {
		        	statusCdStrXX.append(" AND XX.T1_STATUS_CD IN ('" + quoteLiteral(statusCd) + "') ");
		        	statusCdStrCL.append(" AND CL.T1_STATUS_CD IN ('" + quoteLiteral(statusCd) + "') ");
		        	statusCdStrCL1.append(" AND CL1.T1_STATUS_CD IN ('" + quoteLiteral(statusCd) + "') ");
		            }

		        if (indvId != 0) {
		            indvStr.append(" AND LI.INDV_ID = " + indvId);
		            caseNumLocal = 0;
		        }
		       if (claimId != null && !"".equalsIgnoreCase(claimId)) {
		        	appendEdgCaseNumCL.append(" AND CL.T1_CLAIM_ID = '" + quoteLiteral(claimId) +"'");
		        	appendEdgCaseNumCL1.append(" AND CL1.T1_CLAIM_ID = '" + quoteLiteral(claimId) +"'");
		       }

		       if (toa != null && !"".equalsIgnoreCase(toa)) {   
		        	appendEdgCaseNumCL.append(" AND CL.T1_TYPE_OF_ASSISTANCE_CD = '" + quoteLiteral(toa) +"'");
		        	appendEdgCaseNumCL1.append(" AND CL1.T1_TYPE_OF_ASSISTANCE_CD = '" + quoteLiteral(toa) +"'");
		        }
		       
		       if (toa != null && !"".equalsIgnoreCase(toa)) {   
		        	appendEdgCaseNumCL.append(" AND CL.T1_TYPE_OF_ASSISTANCE_CD = '" + quoteLiteral(toa) +"'");
		        	appendEdgCaseNumCL1.append(" AND CL1.T1_TYPE_OF_ASSISTANCE_CD = '" + quoteLiteral(toa) +"'");
		        }
		       
		       if (toa != null && !"".equalsIgnoreCase(toa)) {   
		        	appendEdgCaseNumCL.append(" AND CL.T1_TYPE_OF_ASSISTANCE_CD = '" + quoteLiteral(toa) +"'");
		        	appendEdgCaseNumCL1.append(" AND CL1.T1_TYPE_OF_ASSISTANCE_CD = '" + quoteLiteral(toa) +"'");
		        }
		       if (toa != null && !"".equalsIgnoreCase(toa)) {   
		        	appendEdgCaseNumCL.append(" AND CL.T1_TYPE_OF_ASSISTANCE_CD = '" + quoteLiteral(toa) +"'");
		        	appendEdgCaseNumCL1.append(" AND CL1.T1_TYPE_OF_ASSISTANCE_CD = '" + quoteLiteral(toa) +"'");
		        }
		           

		       try {

		            SQLString.append("SELECT *  FROM V_BV_CLAIM XX  WHERE XX.T1_CLAIM_ID IN( ");
		            SQLString.append("SELECT  CL.T1_CLAIM_ID  FROM V_BV_CLAIM CL  WHERE  CL.T2_CASE_NUM = ");
		             SQLString.append(caseNum);
		             SQLString.append(appendEdgCaseNumCL.toString());
		             SQLString.append(statusCdStrCL.toString());
		              SQLString.append(" AND CL.T1_CURRENT_IND IN ('A', 'N') AND CL.T1_DELETE_SW = 'N'  " +
		              		"AND CL.EFF_END_DT IS NULL " +
		              		"AND CL.T3_CURRENT_IND = CL.T1_CURRENT_IND  AND CL.T3_DELETE_SW = 'N' " +
		              		"AND ((CL.ACTIVE_SW = 'Y' AND CL.T3_CURRENT_IND = 'A')  OR CL.T3_CURRENT_IND = 'N')");
		              SQLString.append("  INTERSECT SELECT  CL1.T1_CLAIM_ID  FROM V_BV_CLAIM CL1 WHERE " +
		              		"(CL1.T1_CLAIM_ID IN " +
		                     " (SELECT LI.CLAIM_ID FROM BV_CLAIM_LIABLE_INDV LI     WHERE LIABLE_SW = 'Y' ");
		              SQLString.append(indvStr.toString());
		              SQLString.append( "  AND LI.INDV_ID IN           (SELECT CI.T1_INDV_ID FROM V_DC_CASE_INDV_PROGRAM CI " +
		                                "            WHERE CI.T1_CASE_NUM = ");
		              SQLString.append( caseNum );      
		              
		              SQLString.append("       AND ACTIVE_IN_CASE_SW = 'Y' AND CI.PROG_CD = CL1.T1_PROGRAM_CD" +
		                                "               AND CI.T2_HIST_NAV_IND IN ('S', 'P') AND CI.T2_EFF_END_DT IS NULL" + 
		                                "               AND NOT EXISTS " +
		                                "             (SELECT 1 FROM V_DC_CASE_INDV_PROGRAM CI2" + 
		                                "                     WHERE CI2.T1_INDV_ID = CI.T1_INDV_ID" + 
		                                "                       AND CI2.T1_CASE_NUM != CI.T1_CASE_NUM" + 
		                                "                       AND CI2.ACTIVE_IN_CASE_SW = 'Y'" + 
		                                "                       AND CI2.T1_EFF_END_DT IS NULL" + 
		                                "                       AND CI2.T2_EFF_END_DT IS NULL" + 
		                                "                       AND CI2.PROG_CD = CI.PROG_CD " +
		                                "                       AND CI.T2_EFF_END_DT IS NOT NULL" +
		                                "                       AND CI2.T2_EFF_BEGIN_DT > CI.T2_EFF_END_DT" +
		                                "                       AND CI2.T1_HIST_NAV_IND IN ('S', 'P')" +
		                                "                       AND CI2.T2_HIST_NAV_IND IN ('S', 'P')))))");
		              SQLString.append(appendEdgCaseNumCL1.toString());
		             SQLString.append(statusCdStrCL1.toString());
		              SQLString.append(" AND CL1.T1_CURRENT_IND IN ('A', 'N') AND CL1.T1_DELETE_SW = 'N'  AND CL1.EFF_END_DT IS NULL " +
		              		"AND CL1.T3_CURRENT_IND = CL1.T1_CURRENT_IND  AND CL1.T3_DELETE_SW = 'N' " +
		              		"AND ((CL1.ACTIVE_SW = 'Y' AND CL1.T3_CURRENT_IND = 'A')  OR CL1.T3_CURRENT_IND = 'N'))");
		             
		             SQLString.append( statusCdStrXX.toString());
		             SQLString.append( " AND XX.T1_CURRENT_IND IN ('A', 'N') AND XX.T1_DELETE_SW = 'N'  AND XX.EFF_END_DT IS NULL " +
		              		"AND XX.T3_CURRENT_IND = XX.T1_CURRENT_IND  AND XX.T3_DELETE_SW = 'N' " +
		              		"AND ((XX.ACTIVE_SW = 'Y' AND XX.T3_CURRENT_IND = 'A')   OR XX.T3_CURRENT_IND = 'N') ");
		           

		         if (providerId > 0) {
		            	   SQLString.append( " AND XX.PROVIDER_ID = " + providerId );
		            	}

		         if (programCd != null && !programCd.trim().equals("")) {
		        	 SQLString.append(" AND XX.T1_PROGRAM_CD = '" + quoteLiteral(programCd) + "' ");
		            	}

		         if (errorTypecd != null && !"".equals(errorTypecd.trim())) {
		        	 SQLString.append(" AND XX.ERROR_TYPE_CD = '" + quoteLiteral(errorTypecd) + "' ");              	   
		            	}

		          if (fiscalYear > 0) {
		            	   SQLString.append(" AND XX.FISCAL_YEAR = " + fiscalYear);
		            	}
		           
		          if (caseNum > 0) {
		              SQLString.append(" AND XX.T2_CASE_NUM = " + caseNum   );
		           }

		          SQLString.append(" ORDER BY XX.PRIORITY_NUM DESC, XX.CREATION_DT, XX.T1_CLAIM_ID, XX.T1_CURRENT_IND  ");
		          
		         Debug.println( SQLString.toString());
		         DAOSqlHelper daoHelper =  new DAOSqlHelper();
		         SQLCommand command = daoHelper.getSqlCommand(getDataSource(), SQLString.toString());
		         Collection<Map<String,Object>> results = command.execute();
		         List<VBvClaimCargo> resultList = new ArrayList<VBvClaimCargo>();
		         DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		         cargoPopulator.setMapper(new CargoPropertyMapper());
		         for(Map<String, Object> result : results) {
		        	VBvClaimCargo newCargo = new VBvClaimCargo();
		        	ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
		        	populator.execute();
		        	resultList.add(newCargo);
		        }
		        VBvClaimCargo[] colrows = new VBvClaimCargo[resultList.size()];
		         resultList.toArray(colrows); 
		         return colrows;
		     } catch (Exception e) {
		    	 Debug.println("Exception in VBvClaimDAO.findByCaseEdgSearch", e); 
		   	   	   throw new GenericRunTimeException(e.getMessage(), e);
		         }
		 }

	 private static String quoteLiteral(Object value) {
		 return String.valueOf(value).replace("'", "''");
	 }
}
