package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo;
import gov.lanvotro.nextgen.common.dao.generated.VBvClaimGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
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

// Finder methods that build where-clauses for claim lookups, run them,
// and return the matching claim cargo objects.
public class VBvClaimDAO extends VBvClaimGenDAO
{
  private final static String commonString = " AND T1_CURRENT_IND IN ('A', 'R', 'N') "
                                             + "AND T1_DELETE_SW = 'N'  AND EFF_END_DT IS NULL "
                                             + "AND T3_CURRENT_IND = T1_CURRENT_IND  AND T3_DELETE_SW = 'N' AND "
                                             + "((ACTIVE_SW = 'Y' AND T3_CURRENT_IND = 'A')  OR T3_CURRENT_IND = 'R' "
                                             + "OR T3_CURRENT_IND = 'N') ORDER BY "
                                             + "PRIORITY_NUM DESC, CREATION_DT,  T1_CLAIM_ID, T1_CURRENT_IND";

  private final static String commonStringExcludePending = " AND T1_CURRENT_IND IN ('A', 'N') "
                                                           + "AND T1_DELETE_SW = 'N'  AND EFF_END_DT IS NULL "
                                                           + "AND T3_CURRENT_IND = T1_CURRENT_IND  AND "
                                                           + "T3_DELETE_SW = 'N' AND "
                                                           + "((ACTIVE_SW = 'Y' AND T3_CURRENT_IND = 'A')  "
                                                           + "OR T3_CURRENT_IND = 'N') ORDER BY CREATION_DT,  T1_CLAIM_ID, T1_CURRENT_IND";


  // Runs the query described by the map and returns the rows as an array.
  private VBvClaimCargo[] getReturnCargo(Map<String, Object> map) throws Exception
  {
    Collection<VBvClaimCargo> coll = getAll(map);
    VBvClaimCargo[] colrows = new VBvClaimCargo[coll.size()];
    coll.toArray(colrows);
    return colrows;
  }

  // Renders a value as the content of a single-quoted SQL literal.
  private static String escapeLiteral(Object value)
  {
    return String.valueOf(value).replace("'", "''");
  }

  // Renders a list of values separated by ',' as the content of a quoted SQL IN list.
  private static String escapeLiteralList(String list)
  {
    String[] items = String.valueOf(list).split("','", -1);
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < items.length; i++)
    {
      if (i > 0)
      {
        sb.append("','");
      }
      sb.append(escapeLiteral(items[i]));
    }
    return sb.toString();
  }


 public VBvClaimCargo[] findByFsTfAgmtSignDt(int maxRows,
                                               Timestamp fsDate,
                                               Timestamp tfDate)
                                        throws GenericRunTimeException
 {
   try
   {
     Map<String, Object> map = new HashMap<String, Object>();
     StringBuffer clause = new StringBuffer();

     clause.append (" ( T1_CURRENT_IND = 'A' AND T1_DELETE_SW = 'N' AND EFF_END_DT IS NULL "
                    + " AND T3_DELETE_SW = 'N' "
                    + " AND T1_CURRENT_IND = T3_CURRENT_IND AND EFF_END_DT IS NULL AND T1_STATUS_CD IN ('OP', 'CR', 'CO', 'CP') "
                    + "AND T1_PROGRAM_CD IN ('FS' , 'TF') AND ((AGREEMENT_SIGNED_DT IS NULL "
                    + "AND AGREEMENT_SIGNED_SW IS NULL)  OR (T1_PROGRAM_CD = 'FS' AND  AGREEMENT_SIGNED_DT < ")
            .append(DateHandler.getDateForWhereClauseAnsi(fsDate))
            .append(")")
            .append(" OR (T1_PROGRAM_CD = 'TF' AND AGREEMENT_SIGNED_DT < ")
            .append(DateHandler.getDateForWhereClauseAnsi(tfDate))
            .append(")) AND T1_CLAIM_ID = T2_CLAIM_ID) ");

     Debug.println(clause.toString());

     map.put("READY_WHERE_CLAUSE", clause.toString());

     return getReturnCargo(map);

   }
   catch (Exception e)
   {
     Debug.println("Exception in VBvClaimDAO.findByFsTfAgmtSignDt", e);
     throw new GenericRunTimeException(e.getMessage(), e);
   }

 }

 public VBvClaimCargo[] findByPendingClaims(int maxRows,
			                                      VBvClaimCargo params)
  throws GenericRunTimeException
  {
    try
    {
      Map<String, Object> map = new HashMap<String, Object>();
      StringBuffer clause = new StringBuffer();

      clause.append(" T2_CASE_NUM = " + Long.valueOf(params.getT2CaseNum())
                    + "  AND T2_EDG_NUM = " + params.getT2EdgNum()
                    + "  AND T1_STATUS_CD  = 'PE' "
                    + " AND T3_STATUS_CD  = 'PE' "
                    + "AND TRANSACTION_CD IN ('NC','RU','RD') "
                    + "AND T1_TYPE_OF_ASSISTANCE_CD  = '" + escapeLiteral(params.getT1TypeOfAssistanceCd()) + "' "
                    + " AND T1_CURRENT_IND  = 'P' "
                    + "  AND T3_CURRENT_IND  = 'P' "
                    + "  AND T1_DELETE_SW = 'N' "
                    + "  AND T3_DELETE_SW = 'N'  ");

      Debug.println(clause.toString());

      map.put("READY_WHERE_CLAUSE", clause.toString());

      VBvClaimCargo[] c = getReturnCargo(map);

      return (c);
    }
    catch (Exception e)
    {
      Debug.println("Exception in VBvClaimDAO.findByPendingClaims", e);
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }


  public VBvClaimCargo[] findByClaimHierarchyWithTOA(int maxRows,
                                                     VBvClaimCargo params)
   throws GenericRunTimeException
   {
	  
     String whereClause=params.getWhereClause();
	  
     try
     {
       Map<String, Object> map = new HashMap<String, Object>();
       StringBuffer clause = new StringBuffer();

       clause.append(" T1_CLAIM_ID IN ('"+escapeLiteralList(whereClause)+"')"
	                +" AND T1_TYPE_OF_ASSISTANCE_CD in ('"+escapeLiteral(params.getT1TypeOfAssistanceCd())+"' ) "
                     + " AND T1_STATUS_CD IN ('AP','CO','CP','CR','OP')"
 	        		 +"AND EFF_END_DT IS NULL"
 	        		 +" AND T3_STATUS_CD  != 'PE' "
 	        		 +" AND T1_DELETE_SW = 'N'"
 	        		 +" AND T3_DELETE_SW = 'N' "
 	        		 +" AND T1_CURRENT_IND = 'A' "
 	        		 +" AND T3_CURRENT_IND = 'A'"
                     +" ORDER BY ACTIVE_SW DESC ,PRIORITY_NUM DESC  ,CREATION_DT ");

       Debug.println(clause.toString());
       
       map.put("READY_WHERE_CLAUSE", clause.toString());
       
       VBvClaimCargo[] c = getReturnCargo(map);
       
       return (c);

     }
     catch (Exception e)
     {
       Debug.println("Exception in VBvClaimDAO.findByClaimHierarchyWithTOA", e);
       throw new GenericRunTimeException(e.getMessage(), e);
     }
 }

  public VBvClaimCargo[] findByClaimId(int maxRows,
		                               VBvClaimCargo params)
  throws GenericRunTimeException
  {
    try
    {
      Map<String, Object> map = new HashMap<String, Object>();
      StringBuffer clause = new StringBuffer();

      clause.append(" ( T1_CLAIM_ID =  '" + escapeLiteral(params.getT1ClaimId())  + "'"
                    + " AND T1_CURRENT_IND = 'A' AND T1_DELETE_SW = 'N' AND T3_DELETE_SW = 'N' AND EFF_END_DT IS NULL AND SEQ_NUM IN (SELECT  MAX(SEQ_NUM) FROM BV_CLAIM_RECOVERY WHERE CLAIM_ID =  T1_CLAIM_ID AND DELETE_SW = 'N' AND CURRENT_IND = 'A')) ORDER BY T1_CREATE_DT DESC ");

      Debug.println(clause.toString());

      map.put("READY_WHERE_CLAUSE", clause.toString());

      VBvClaimCargo[] c = getReturnCargo(map);

      return (c);

    }
    catch (Exception e)
    {
      Debug.println("Exception in VBvClaimDAO.findByClaimId", e);
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }


  public VBvClaimCargo[] findByClaimIdTest(int maxRows,
                                    VBvClaimCargo params)
  throws GenericRunTimeException
  {
    try
    {
      Map<String, Object> map = new HashMap<String, Object>();
      StringBuffer clause = new StringBuffer();

      clause.append(" T1_CLAIM_ID =  '" + escapeLiteral(params.getT1ClaimId())  + "'"
                    + " AND T1_DELETE_SW = 'N' AND T3_DELETE_SW = 'N' AND EFF_END_DT IS NULL ");

      Debug.println(clause.toString());

      map.put("READY_WHERE_CLAUSE", clause.toString());

      VBvClaimCargo[] c = getReturnCargo(map);

      return (c);

    }
    catch (Exception e)
    {
      Debug.println("Exception in VBvClaimDAO.findByClaimIdTest", e);
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public VBvClaimCargo[] findByClaimNumber(int maxRows,
                                           long caseNum,
                                           long edgnum,
                                           String claimid,
                                           String currIndicator)
                                           throws GenericRunTimeException
  {
    try
    {
      Map<String, Object> map = new HashMap<String, Object>();
      StringBuffer clause = new StringBuffer();


      clause.append(" (T2_CASE_NUM = " + caseNum +
                    " AND " +
                    " T2_EDG_NUM = " + edgnum +
                    " AND " +
                    " T2_CLAIM_ID =  " + claimid +
                    "  AND " +
                    " T1_CURRENT_IND = " + currIndicator +
                    " AND " +
                    " T3_CURRENT_IND = T1_CURRENT_IND AND T1_DELETE_SW = 'N' AND T3_DELETE_SW = 'N' AND EFF_END_DT IS NULL )");

       Debug.println(clause.toString());

      map.put("READY_WHERE_CLAUSE", clause.toString());

      VBvClaimCargo[] c = getReturnCargo(map);

      return (c);

    }
    catch (Exception e)
    {
      Debug.println("Exception in VBvClaimDAO.findByClaimNumber", e);
      throw new GenericRunTimeException(e.getMessage(),e);
    }

  }

  public VBvClaimCargo[] findByCaseEdg(int maxRows,
		                                   VBvClaimCargo params)
  throws GenericRunTimeException
  {
    try
    {
      Map<String, Object> map = new HashMap<String, Object>();
      StringBuffer clause = new StringBuffer();

      clause.append(" (T2_CASE_NUM = " + Long.valueOf(params.getT2CaseNum()) + "  " +
	                "AND T2_EDG_NUM = " + params.getT2EdgNum() +
                    " AND T1_CURRENT_IND = '" + escapeLiteral(params.getT1CurrentInd()) + "'" +
                    " AND T3_CURRENT_IND = T1_CURRENT_IND AND T1_DELETE_SW = 'N' AND T3_DELETE_SW = 'N' AND EFF_END_DT IS NULL AND SEQ_NUM IN (SELECT  MAX(SEQ_NUM) FROM BV_CLAIM_RECOVERY WHERE CLAIM_ID =  T1_CLAIM_ID AND DELETE_SW = 'N' AND CURRENT_IND = T1_CURRENT_IND))");


      Debug.println(clause.toString());

      map.put("READY_WHERE_CLAUSE", clause.toString());

      VBvClaimCargo[] c = getReturnCargo(map);

      return (c);

    }
    catch (Exception e)
    {
      Debug.println("Exception in VBvClaimDAO.findByCaseEdg", e);
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }


  // Runs a parameterized query on V_BV_CLAIM and populates cargo objects from the rows.
  public VBvClaimCargo[] findByCaseNumber(int maxRows,
		                                    VBvClaimCargo params)
  throws GenericRunTimeException
  {
	  try {

			StringBuffer sqlString=new StringBuffer("select  T1_CLAIM_ID AS T1CLAIMID, T1_CURRENT_IND AS T1CURRENTIND, EFF_BEGIN_DT AS EFFBEGINDT, T1_HISTORY_SEQ AS T1HISTORYSEQ, DISCREPANCY_TYPE_CD AS DISCREPANCYTYPECD, T1_BEGIN_DT AS T1BEGINDT, T1_TYPE_OF_ASSISTANCE_CD AS T1TYPEOFASSISTANCECD, T1_PROGRAM_CD AS T1PROGRAMCD, END_DT AS ENDDT, STATUS_DT AS STATUSDT, CHANGE_REASON_CD AS CHANGEREASONCD, T1_STATUS_CD AS T1STATUSCD, RECOUPMENT_PERCENT AS RECOUPMENTPERCENT, COURT_ORDER_NUM AS COURTORDERNUM, RECOUPMENT_AMT AS RECOUPMENTAMT, OVERRIDE_REASON_CD AS OVERRIDEREASONCD, OVERRIDE_DT AS OVERRIDEDT, IPV_TYPE_CD AS IPVTYPECD, PROVIDER_ID AS PROVIDERID, T1_COUNTY_CD AS T1COUNTYCD, T1_FUNDING_SOURCE_CD AS T1FUNDINGSOURCECD, T1_OBJECT_CD AS T1OBJECTCD, T1_INDEX_CD AS T1INDEXCD, T1_PCA_CD AS T1PCACD, NOTICE_SENT_DT AS NOTICESENTDT, DOC_ID AS DOCID, COLLECTION_REFERRAL_DT AS COLLECTIONREFERRALDT, COLLECTION_REFERRAL_CD AS COLLECTIONREFERRALCD, DELINQUENCY_DT AS DELINQUENCYDT, DISCOVERY_DT AS DISCOVERYDT, OVERPAY_AMT AS OVERPAYAMT, COMMENT_TEXT AS COMMENTTEXT, MANUAL_REASON_CD AS MANUALREASONCD, ESTABLISHMENT_DT AS ESTABLISHMENTDT, ERROR_REASON_CD AS ERRORREASONCD, SOURCE_CD AS SOURCECD, CREATION_DT AS CREATIONDT, ERROR_TYPE_CD AS ERRORTYPECD, T1_CREATE_USER_ID AS T1CREATEUSERID, T1_CREATE_DT AS T1CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, T1_UNIQUE_TRANS_ID AS T1UNIQUETRANSID, T1_ARCHIVE_DT AS T1ARCHIVEDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, PRIORITY_NUM AS PRIORITYNUM, DEBT_STATUS_CD AS DEBTSTATUSCD, AGREEMENT_SIGNED_SW AS AGREEMENTSIGNEDSW, AGREEMENT_SIGNED_DT AS AGREEMENTSIGNEDDT, T1_DELETE_SW AS T1DELETESW, T1_SERVICE_REQ_SEQ_NUM AS T1SERVICEREQSEQNUM, T1_APPROPRIATION_YEAR_DT AS T1APPROPRIATIONYEARDT, TOP_REFERRAL_DT AS TOPREFERRALDT, TPO_BALANCE_DUE_NOTICE_DT AS TPOBALANCEDUENOTICEDT, TPO_DELIQUENCY_NOTICE_DT AS TPODELIQUENCYNOTICEDT, TPO_FINAL_NOTICE_DT AS TPOFINALNOTICEDT, IPV_REPAY_DT AS IPVREPAYDT, REPAY_AGREEMENT_DUE_DT AS REPAYAGREEMENTDUEDT, T1_CONVERSION_SW AS T1CONVERSIONSW, RS_COMPLETED_WORK_DT AS RSCOMPLETEDWORKDT, RS_WORK_IN_PROGRESS_IND AS RSWORKINPROGRESSIND, DELINQUENCY_DTRMNTN_REVIEW_DT AS DELINQUENCYDTRMNTNREVIEWDT, T2_CLAIM_ID AS T2CLAIMID, T2_HISTORY_SEQ AS T2HISTORYSEQ, T2_CASE_NUM AS T2CASENUM, T2_EDG_NUM AS T2EDGNUM, T2_CREATE_USER_ID AS T2CREATEUSERID, T2_CREATE_DT AS T2CREATEDT, T2_UNIQUE_TRANS_ID AS T2UNIQUETRANSID, T2_ARCHIVE_DT AS T2ARCHIVEDT, EMP_ID AS EMPID, OFFICE_NUM AS OFFICENUM, EMP_CAT_CD AS EMPCATCD, ASSIGN_BEGIN_DT AS ASSIGNBEGINDT, ASSIGN_END_DT AS ASSIGNENDDT, NEW_CASE_SW AS NEWCASESW, ASSIGN_TYPE_CD AS ASSIGNTYPECD, T2_CONVERSION_SW AS T2CONVERSIONSW, T3_CLAIM_ID AS T3CLAIMID, SEQ_NUM AS SEQNUM, T3_HISTORY_SEQ AS T3HISTORYSEQ, T3_CURRENT_IND AS T3CURRENTIND, T3_CASE_NUM AS T3CASENUM, T3_OBJECT_CD AS T3OBJECTCD, T3_INDEX_CD AS T3INDEXCD, T3_PCA_CD AS T3PCACD, T3_TYPE_OF_ASSISTANCE_CD AS T3TYPEOFASSISTANCECD, TRANSACTION_DT AS TRANSACTIONDT, TRANSACTION_AMT AS TRANSACTIONAMT, T3_STATUS_CD AS T3STATUSCD, ADJUSTMENT_REASON_CD AS ADJUSTMENTREASONCD, PAYMENT_METHOD_CD AS PAYMENTMETHODCD, T3_COUNTY_CD AS T3COUNTYCD, OVER_COLLECTION_AMT AS OVERCOLLECTIONAMT, OUTSTANDING_BALANCE_AMT AS OUTSTANDINGBALANCEAMT, T3_FUNDING_SOURCE_CD AS T3FUNDINGSOURCECD, TRANSACTION_CD AS TRANSACTIONCD, CLAIM_ERROR_TYPE_CD AS CLAIMERRORTYPECD, COLLECTION_SEQ_NUM AS COLLECTIONSEQNUM, COLLECTION_CHECK_NUM AS COLLECTIONCHECKNUM, RECEIPT_REC_ID AS RECEIPTRECID, BENEFIT_NUM AS BENEFITNUM, T3_PROGRAM_CD AS T3PROGRAMCD, ORIGINAL_SEQ_NUM AS ORIGINALSEQNUM, T3_CREATE_USER_ID AS T3CREATEUSERID, T3_CREATE_DT AS T3CREATEDT, T3_UNIQUE_TRANS_ID AS T3UNIQUETRANSID, T3_ARCHIVE_DT AS T3ARCHIVEDT, T3_BEGIN_DT AS T3BEGINDT, T3_EDG_NUM AS T3EDGNUM, T3_DELETE_SW AS T3DELETESW, ACTIVE_SW AS ACTIVESW, T3_APPROPRIATION_YEAR_DT AS T3APPROPRIATIONYEARDT, T3_SERVICE_REQ_SEQ_NUM AS T3SERVICEREQSEQNUM, SSN AS SSN, T3_CONVERSION_SW AS T3CONVERSIONSW, BV_CLAIM_RID AS BVCLAIMRID, BV_CLAIM_HEADER_RID AS BVCLAIMHEADERRID, BV_CLAIM_RECOVERY_RID AS BVCLAIMRECOVERYRID, SUPERVISOR_COMMENT_TXT AS SUPERVISORCOMMENTTXT, FISCAL_YEAR AS FISCALYEAR, BILLING_NUM AS BILLINGNUM, TOP_INDICATOR AS TOPINDICATOR, MANUAL_CLAIM_SW AS MANUALCLAIMSW, RECOVERY_METHOD AS RECOVERYMETHOD, SUSPENSION_REASON AS SUSPENSIONREASON, BANKRUPTCY_STATUS AS BANKRUPTCYSTATUS, DELINQUENCY_TYPE_SW AS DELINQUENCYTYPESW from V_BV_CLAIM WHERE  T2_CASE_NUM = ? AND T1_CURRENT_IND  = ? AND T3_CURRENT_IND = T1_CURRENT_IND AND T1_DELETE_SW = 'N' AND T3_DELETE_SW = 'N' AND EFF_END_DT IS NULL");
 
		    ArrayList<Object> params1=new ArrayList<Object>();
			params1.add(Long.valueOf(params.getT2CaseNum()));
			params1.add(String.valueOf(params.getT1CurrentInd()));
			
			List<VBvClaimCargo> resultList=new ArrayList<VBvClaimCargo>();

			SQLCommand command= new SQLCommand(new ApplicationConnectionFactory(),sqlString.toString(),params1);
				
				List<Map<String, Object>> results=(ArrayList<Map<String, Object>>) command.execute();

				DefaultPropertyPopulator cargoPopulator=new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());
				for (Map<String, Object> obj : results) {
					VBvClaimCargo theObject=new VBvClaimCargo();
					ObjectPopulator populator=new ObjectPopulator(obj,theObject,cargoPopulator);
					populator.execute();
					resultList.add(theObject);
				}
				VBvClaimCargo[] colrows = new VBvClaimCargo[resultList.size()];

				resultList.toArray(colrows);
				return(colrows);
			} catch(Exception e) {
				Debug.println("Exception in VBvClaimDAO.findByCaseNumber",e);
				throw new GenericRunTimeException(e.getMessage(),e);
			}
	  
  	}

}
