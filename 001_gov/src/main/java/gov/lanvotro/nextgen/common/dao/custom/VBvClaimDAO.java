/*
 * Searches a claim view and returns the matching rows as arrays of VBvClaimCargo, one cargo per
 * row. Most finders build the text of a where clause, often ending in its own ORDER BY, put it in
 * a map under READY_WHERE_CLAUSE and pass the map to getReturnCargo, which hands it to getAll from
 * the generated parent class. The other finders build a complete SELECT and run it through
 * SQLCommand, either directly or through findBySql with bound values, and copy each row map into a
 * new cargo with ObjectPopulator and CargoPropertyMapper. A caller value reaches the SQL in one of
 * four ways: written in as it prints, quote-doubled, checked by literalList, or bound to a ? mark
 * in order. The class keeps no state between calls beyond its static constants, and most finders
 * log the built SQL and rewrap any failure as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo;
import gov.lanvotro.nextgen.common.dao.generated.VBvClaimGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import java.util.regex.Pattern;
import gov.lanvotro.nextgen.common.bo.BvUtils;
import java.text.ParseException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

// Finder methods that build where-clauses for claim lookups, run them,
// and return the matching claim cargo objects.
// Finder methods that build claim search where clauses and run them through a shared helper.
/**
 * Claim finders over the claim view. Each builds SQL text and passes it to getReturnCargo under
 * the READY_WHERE_CLAUSE key. Caller text is either quote-doubled by quoteText or checked by
 * literalList before it is spliced in.
 *
 * Custom finders over V_BV_CLAIM. Every finder builds its SQL as text and wraps any failure in a
 * GenericRunTimeException that keeps the original cause.
 */
public class VBvClaimDAO extends VBvClaimGenDAO
{
  /**
   * Text meant for the end of a where clause. It starts with AND and ends in ORDER BY, so anything
   * appended after it would land in the ordering and not in the filter. It admits current
   * indicators A, R and N and requires T3 to carry the same indicator as T1. ACTIVE_SW 'Y' is
   * required only when that indicator is 'A'. Rows come out by priority, highest first, then by
   * creation date, claim id and indicator.
   */
  private final static String commonString = " AND T1_CURRENT_IND IN ('A', 'R', 'N') "
                                             + "AND T1_DELETE_SW = 'N'  AND EFF_END_DT IS NULL "
                                             + "AND T3_CURRENT_IND = T1_CURRENT_IND  AND T3_DELETE_SW = 'N' AND "
                                             + "((ACTIVE_SW = 'Y' AND T3_CURRENT_IND = 'A')  OR T3_CURRENT_IND = 'R' "
                                             + "OR T3_CURRENT_IND = 'N') ORDER BY "
                                             + "PRIORITY_NUM DESC, CREATION_DT,  T1_CLAIM_ID, T1_CURRENT_IND";

  /**
   * Same shape as commonString, but the indicator set is A and N only, so 'R' rows drop out of
   * both the T1 list and the T3 test. The ordering also starts at CREATION_DT and has no
   * PRIORITY_NUM key.
   */
  private final static String commonStringExcludePending = " AND T1_CURRENT_IND IN ('A', 'N') "
                                                           + "AND T1_DELETE_SW = 'N'  AND EFF_END_DT IS NULL "
                                                           + "AND T3_CURRENT_IND = T1_CURRENT_IND  AND "
                                                           + "T3_DELETE_SW = 'N' AND "
                                                           + "((ACTIVE_SW = 'Y' AND T3_CURRENT_IND = 'A')  "
                                                           + "OR T3_CURRENT_IND = 'N') ORDER BY CREATION_DT,  T1_CLAIM_ID, T1_CURRENT_IND";


  // Runs the query described by the map and returns the rows as an array.
  private VBvClaimCargo[] getReturnCargo(Map<String, Object> map) throws Exception
  {
    // getAll comes from the generated parent and receives the map as built. The READY_WHERE_CLAUSE
    // entry each finder puts in the map is therefore the whole request, and no other key is added
    // on the way.
    Collection<VBvClaimCargo> coll = getAll(map);
    // The array is sized from the collection before toArray, so toArray fills it in place. With no
    // rows the finder returns a zero-length array, not null.
    VBvClaimCargo[] colrows = new VBvClaimCargo[coll.size()];
    coll.toArray(colrows);
    return colrows;
  }

  // Renders a value as the content of a single-quoted SQL literal.
  private static String escapeLiteral(Object value)
  {
    // String.valueOf turns null into the text null, so once quoted a null value becomes the
    // literal 'null'. A second overload that takes a String appears further down. Any call whose
    // argument has the static type String binds to that overload, which calls replace on the value
    // directly, so this Object form is reached only by arguments of other static types.
    return String.valueOf(value).replace("'", "''");
  }

	/**
	 * Expects the list without its outer quotes and with items split by quote-comma-quote. Spaces
	 * around the comma are dropped. Each item has its own quotes doubled. Example: A' , 'B becomes
	 * A','B.
	 */
	private static String escapeLiteralList(String values)
	{
		// The -1 limit keeps trailing empty items. A list ending in a separator therefore still
		// gives an empty last literal.
		String[] items = values.split("'\\s*,\\s*'", -1);
		// A null values fails at the split above with NullPointerException. The finders that call
		// this method from inside their try blocks rewrap that exception as
		// GenericRunTimeException.
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < items.length; i++)
		{
			// The separator is written only between items, so n items give n-1 copies of ',' and
			// the caller's outer quotes close the first and last items. Example: O'K','B splits
			// into O'K and B and comes back as O''K','B, which reads as 'O''K','B' once placed
			// inside '...'.
			if (i > 0)
				sb.append("','");
			// items[i] has the static type String, so this call binds to the String overload of
			// escapeLiteral. split never yields null elements, so that overload's non-null
			// precondition holds here.
			sb.append(escapeLiteral(items[i]));
		}
		return sb.toString();
	}


 /**
  * Finds current, undeleted claims in programs FS and TF whose status is OP, CR, CO or CP and
  * whose repayment agreement is either not recorded at all or was signed before that program's
  * cutoff. fsDate applies only to FS claims and tfDate only to TF claims. Each date is written as
  * a literal by DateFormatter.getDateForWhereClauseAnsi.
  */
 public VBvClaimCargo[] findByFsTfAgmtSignDt(int maxRows,
                                               Timestamp fsDate,
                                               Timestamp tfDate)
                                        throws GenericRunTimeException
 {
   try
   {
     Map<String, Object> map = new HashMap<String, Object>();
     StringBuffer clause = new StringBuffer();

     // The OR group reads as (signed date and switch both null) OR (FS signed before fsDate) OR
     // (TF signed before tfDate). Each test is strictly less than, so an FS claim signed at
     // exactly fsDate is left out. The closing T1_CLAIM_ID = T2_CLAIM_ID keeps only the view rows
     // whose two claim ids agree.
     clause.append (" ( T1_CURRENT_IND = 'A' AND T1_DELETE_SW = 'N' AND EFF_END_DT IS NULL "
                    + " AND T3_DELETE_SW = 'N' "
                    + " AND T1_CURRENT_IND = T3_CURRENT_IND AND EFF_END_DT IS NULL AND T1_STATUS_CD IN ('OP', 'CR', 'CO', 'CP') "
                    + "AND T1_PROGRAM_CD IN ('FS' , 'TF') AND ((AGREEMENT_SIGNED_DT IS NULL "
                    + "AND AGREEMENT_SIGNED_SW IS NULL)  OR (T1_PROGRAM_CD = 'FS' AND  AGREEMENT_SIGNED_DT < ")
            .append(DateFormatter.getDateForWhereClauseAnsi(fsDate))
            .append(")")
            .append(" OR (T1_PROGRAM_CD = 'TF' AND AGREEMENT_SIGNED_DT < ")
            .append(DateFormatter.getDateForWhereClauseAnsi(tfDate))
            .append(")) AND T1_CLAIM_ID = T2_CLAIM_ID) ");

     // The full clause, including the formatted dates, goes to the debug log before the query
     // runs.
     Debug.println(clause.toString());

     // getReturnCargo passes this map on to getAll. READY_WHERE_CLAUSE is the only key that any
     // finder in this class puts in such a map.
     map.put("READY_WHERE_CLAUSE", clause.toString());

     return getReturnCargo(map);

   }
   catch (Exception e)
   {
     Debug.println("Exception in VBvClaimDAO.findByFsTfAgmtSignDt", e);
     // e.getMessage() can be null for some exceptions, but the cause passed as the second argument
     // keeps the original exception and its stack trace.
     throw new GenericRunTimeException(e.getMessage(), e);
   }

 }

 /**
  * Finds pending claim rows for a case and EDG. Both T1 and T3 must carry status PE and indicator
  * P, the recovery transaction must be NC, RU or RD, and the type of assistance must equal the
  * cargo's.
  */
 public VBvClaimCargo[] findByPendingClaims(int maxRows,
			                                      VBvClaimCargo params)
  throws GenericRunTimeException
  {
    try
    {
      Map<String, Object> map = new HashMap<String, Object>();
      StringBuffer clause = new StringBuffer();

      // The case and EDG numbers are written into the text as numbers with no quotes. The type of
      // assistance is quote-doubled by escapeLiteral before it goes inside '...', so a value such
      // as X'Y becomes 'X''Y'.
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

      // With no match this is a zero-length array, which is returned unchanged.
      VBvClaimCargo[] c = getReturnCargo(map);

      return (c);
    }
    catch (Exception e)
    {
      Debug.println("Exception in VBvClaimDAO.findByPendingClaims", e);
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }


  /**
   * Finds the active, undeleted rows of several claims at once. The rows are limited to one type
   * of assistance, to statuses AP, CO, CP, CR or OP, and to a T3 status other than PE. ACTIVE_SW
   * DESC puts 'Y' rows ahead of 'N', then come priority, highest first, and creation date.
   */
  public VBvClaimCargo[] findByClaimHierarchyWithTOA(int maxRows,
                                                     VBvClaimCargo params)
   throws GenericRunTimeException
   {
	  
     // The claim list is read before the try, so a null cargo throws NullPointerException
     // unwrapped, not as GenericRunTimeException.
     String whereClause=params.getWhereClause();
	  
     try
     {
       Map<String, Object> map = new HashMap<String, Object>();
       StringBuffer clause = new StringBuffer();

       // whereClause must hold the claim ids without their outer quotes, as escapeLiteralList
       // expects: C1','C2 becomes T1_CLAIM_ID IN ('C1','C2'). A null list fails in the split and
       // is rewrapped by the catch below.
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

  /**
   * Finds the current rows of one claim id. A row is kept only when its SEQ_NUM is the highest
   * among that claim's undeleted, current 'A' entries in BV_CLAIM_RECOVERY, so the result shows
   * the latest recovery entry of the claim.
   */
  public VBvClaimCargo[] findByClaimId(int maxRows,
		                               VBvClaimCargo params)
  throws GenericRunTimeException
  {
    try
    {
      Map<String, Object> map = new HashMap<String, Object>();
      StringBuffer clause = new StringBuffer();

      // The subquery is correlated on T1_CLAIM_ID, so the maximum is taken per claim. Example:
      // recovery rows with SEQ_NUM 1, 2 and 3, where 3 is deleted, leave 2 as the maximum, and
      // only the view row with SEQ_NUM 2 passes. The ORDER BY follows the closing parenthesis, so
      // it is the last thing in the text.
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


  /**
   * Finds every undeleted, open-ended row of one claim id whatever its current indicator, so
   * active, pending and other indicator rows all come back together. The clause has no ORDER BY of
   * its own.
   */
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

  /**
   * Finds the rows of one claim on a case and EDG for one current indicator, with T3 on the same
   * indicator and both delete switches 'N'.
   */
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


      // claimid and currIndicator go into the text with no quotes added, so each must already be a
      // SQL literal, for example 'A' for the indicator. caseNum and edgnum are longs and print as
      // plain digits.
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

  /**
   * Finds the rows for a case and EDG at one current indicator. For each claim it keeps only the
   * row with the highest SEQ_NUM among that claim's undeleted recovery entries on the same
   * indicator.
   */
  public VBvClaimCargo[] findByCaseEdg(int maxRows,
		                                   VBvClaimCargo params)
  throws GenericRunTimeException
  {
    try
    {
      Map<String, Object> map = new HashMap<String, Object>();
      StringBuffer clause = new StringBuffer();

      // Unlike findByClaimId, the subquery matches CURRENT_IND to the row's own T1_CURRENT_IND, so
      // for indicator R the maximum is taken over the R entries only. The indicator is
      // quote-doubled before it is placed inside '...'.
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
	  // Both caller values are bound to the two ? marks, so nothing taken from the cargo is
	  // written into the SQL text.
	  try {

			// The select aliases each column with its underscores removed, for example T2_CASE_NUM
			// AS T2CASENUM. Those aliases are the column names the row maps carry into the
			// populator below.
			StringBuffer sqlString=new StringBuffer("select  T1_CLAIM_ID AS T1CLAIMID, T1_CURRENT_IND AS T1CURRENTIND, EFF_BEGIN_DT AS EFFBEGINDT, T1_HISTORY_SEQ AS T1HISTORYSEQ, DISCREPANCY_TYPE_CD AS DISCREPANCYTYPECD, T1_BEGIN_DT AS T1BEGINDT, T1_TYPE_OF_ASSISTANCE_CD AS T1TYPEOFASSISTANCECD, T1_PROGRAM_CD AS T1PROGRAMCD, END_DT AS ENDDT, STATUS_DT AS STATUSDT, CHANGE_REASON_CD AS CHANGEREASONCD, T1_STATUS_CD AS T1STATUSCD, RECOUPMENT_PERCENT AS RECOUPMENTPERCENT, COURT_ORDER_NUM AS COURTORDERNUM, RECOUPMENT_AMT AS RECOUPMENTAMT, OVERRIDE_REASON_CD AS OVERRIDEREASONCD, OVERRIDE_DT AS OVERRIDEDT, IPV_TYPE_CD AS IPVTYPECD, PROVIDER_ID AS PROVIDERID, T1_COUNTY_CD AS T1COUNTYCD, T1_FUNDING_SOURCE_CD AS T1FUNDINGSOURCECD, T1_OBJECT_CD AS T1OBJECTCD, T1_INDEX_CD AS T1INDEXCD, T1_PCA_CD AS T1PCACD, NOTICE_SENT_DT AS NOTICESENTDT, DOC_ID AS DOCID, COLLECTION_REFERRAL_DT AS COLLECTIONREFERRALDT, COLLECTION_REFERRAL_CD AS COLLECTIONREFERRALCD, DELINQUENCY_DT AS DELINQUENCYDT, DISCOVERY_DT AS DISCOVERYDT, OVERPAY_AMT AS OVERPAYAMT, COMMENT_TEXT AS COMMENTTEXT, MANUAL_REASON_CD AS MANUALREASONCD, ESTABLISHMENT_DT AS ESTABLISHMENTDT, ERROR_REASON_CD AS ERRORREASONCD, SOURCE_CD AS SOURCECD, CREATION_DT AS CREATIONDT, ERROR_TYPE_CD AS ERRORTYPECD, T1_CREATE_USER_ID AS T1CREATEUSERID, T1_CREATE_DT AS T1CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, T1_UNIQUE_TRANS_ID AS T1UNIQUETRANSID, T1_ARCHIVE_DT AS T1ARCHIVEDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, PRIORITY_NUM AS PRIORITYNUM, DEBT_STATUS_CD AS DEBTSTATUSCD, AGREEMENT_SIGNED_SW AS AGREEMENTSIGNEDSW, AGREEMENT_SIGNED_DT AS AGREEMENTSIGNEDDT, T1_DELETE_SW AS T1DELETESW, T1_SERVICE_REQ_SEQ_NUM AS T1SERVICEREQSEQNUM, T1_APPROPRIATION_YEAR_DT AS T1APPROPRIATIONYEARDT, TOP_REFERRAL_DT AS TOPREFERRALDT, TPO_BALANCE_DUE_NOTICE_DT AS TPOBALANCEDUENOTICEDT, TPO_DELIQUENCY_NOTICE_DT AS TPODELIQUENCYNOTICEDT, TPO_FINAL_NOTICE_DT AS TPOFINALNOTICEDT, IPV_REPAY_DT AS IPVREPAYDT, REPAY_AGREEMENT_DUE_DT AS REPAYAGREEMENTDUEDT, T1_CONVERSION_SW AS T1CONVERSIONSW, RS_COMPLETED_WORK_DT AS RSCOMPLETEDWORKDT, RS_WORK_IN_PROGRESS_IND AS RSWORKINPROGRESSIND, DELINQUENCY_DTRMNTN_REVIEW_DT AS DELINQUENCYDTRMNTNREVIEWDT, T2_CLAIM_ID AS T2CLAIMID, T2_HISTORY_SEQ AS T2HISTORYSEQ, T2_CASE_NUM AS T2CASENUM, T2_EDG_NUM AS T2EDGNUM, T2_CREATE_USER_ID AS T2CREATEUSERID, T2_CREATE_DT AS T2CREATEDT, T2_UNIQUE_TRANS_ID AS T2UNIQUETRANSID, T2_ARCHIVE_DT AS T2ARCHIVEDT, EMP_ID AS EMPID, OFFICE_NUM AS OFFICENUM, EMP_CAT_CD AS EMPCATCD, ASSIGN_BEGIN_DT AS ASSIGNBEGINDT, ASSIGN_END_DT AS ASSIGNENDDT, NEW_CASE_SW AS NEWCASESW, ASSIGN_TYPE_CD AS ASSIGNTYPECD, T2_CONVERSION_SW AS T2CONVERSIONSW, T3_CLAIM_ID AS T3CLAIMID, SEQ_NUM AS SEQNUM, T3_HISTORY_SEQ AS T3HISTORYSEQ, T3_CURRENT_IND AS T3CURRENTIND, T3_CASE_NUM AS T3CASENUM, T3_OBJECT_CD AS T3OBJECTCD, T3_INDEX_CD AS T3INDEXCD, T3_PCA_CD AS T3PCACD, T3_TYPE_OF_ASSISTANCE_CD AS T3TYPEOFASSISTANCECD, TRANSACTION_DT AS TRANSACTIONDT, TRANSACTION_AMT AS TRANSACTIONAMT, T3_STATUS_CD AS T3STATUSCD, ADJUSTMENT_REASON_CD AS ADJUSTMENTREASONCD, PAYMENT_METHOD_CD AS PAYMENTMETHODCD, T3_COUNTY_CD AS T3COUNTYCD, OVER_COLLECTION_AMT AS OVERCOLLECTIONAMT, OUTSTANDING_BALANCE_AMT AS OUTSTANDINGBALANCEAMT, T3_FUNDING_SOURCE_CD AS T3FUNDINGSOURCECD, TRANSACTION_CD AS TRANSACTIONCD, CLAIM_ERROR_TYPE_CD AS CLAIMERRORTYPECD, COLLECTION_SEQ_NUM AS COLLECTIONSEQNUM, COLLECTION_CHECK_NUM AS COLLECTIONCHECKNUM, RECEIPT_REC_ID AS RECEIPTRECID, BENEFIT_NUM AS BENEFITNUM, T3_PROGRAM_CD AS T3PROGRAMCD, ORIGINAL_SEQ_NUM AS ORIGINALSEQNUM, T3_CREATE_USER_ID AS T3CREATEUSERID, T3_CREATE_DT AS T3CREATEDT, T3_UNIQUE_TRANS_ID AS T3UNIQUETRANSID, T3_ARCHIVE_DT AS T3ARCHIVEDT, T3_BEGIN_DT AS T3BEGINDT, T3_EDG_NUM AS T3EDGNUM, T3_DELETE_SW AS T3DELETESW, ACTIVE_SW AS ACTIVESW, T3_APPROPRIATION_YEAR_DT AS T3APPROPRIATIONYEARDT, T3_SERVICE_REQ_SEQ_NUM AS T3SERVICEREQSEQNUM, SSN AS SSN, T3_CONVERSION_SW AS T3CONVERSIONSW, BV_CLAIM_RID AS BVCLAIMRID, BV_CLAIM_HEADER_RID AS BVCLAIMHEADERRID, BV_CLAIM_RECOVERY_RID AS BVCLAIMRECOVERYRID, SUPERVISOR_COMMENT_TXT AS SUPERVISORCOMMENTTXT, FISCAL_YEAR AS FISCALYEAR, BILLING_NUM AS BILLINGNUM, TOP_INDICATOR AS TOPINDICATOR, MANUAL_CLAIM_SW AS MANUALCLAIMSW, RECOVERY_METHOD AS RECOVERYMETHOD, SUSPENSION_REASON AS SUSPENSIONREASON, BANKRUPTCY_STATUS AS BANKRUPTCYSTATUS, DELINQUENCY_TYPE_SW AS DELINQUENCYTYPESW from V_BV_CLAIM WHERE  T2_CASE_NUM = ? AND T1_CURRENT_IND  = ? AND T3_CURRENT_IND = T1_CURRENT_IND AND T1_DELETE_SW = 'N' AND T3_DELETE_SW = 'N' AND EFF_END_DT IS NULL");
 
		    // The list order must match the ? marks: case number first, then indicator.
		    // String.valueOf turns a null indicator into the four-letter text null before it is
		    // bound.
		    ArrayList<Object> params1=new ArrayList<Object>();
			params1.add(Long.valueOf(params.getT2CaseNum()));
			params1.add(String.valueOf(params.getT1CurrentInd()));
			
			List<VBvClaimCargo> resultList=new ArrayList<VBvClaimCargo>();

			// This command takes its connection from a new ApplicationConnectionFactory, not from
			// getDataSource as the DAOSqlHelper-based finders do.
			SQLCommand command= new SQLCommand(new ApplicationConnectionFactory(),sqlString.toString(),params1);
				
				// The cast expects execute to return an ArrayList of row maps. Any other type
				// raises ClassCastException, which the catch rewraps.
				List<Map<String, Object>> results=(ArrayList<Map<String, Object>>) command.execute();

				// A single populator, with CargoPropertyMapper as its mapper, is built once and
				// reused for every row.
				DefaultPropertyPopulator cargoPopulator=new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());
				// Each row gets its own new cargo, so no field carries over from one row to the
				// next.
				for (Map<String, Object> obj : results) {
					VBvClaimCargo theObject=new VBvClaimCargo();
					ObjectPopulator populator=new ObjectPopulator(obj,theObject,cargoPopulator);
					populator.execute();
					resultList.add(theObject);
				}
				// The array is presized and then filled by toArray. No rows gives a zero-length
				// array.
				VBvClaimCargo[] colrows = new VBvClaimCargo[resultList.size()];

				resultList.toArray(colrows);
				return(colrows);
			} catch(Exception e) {
				Debug.println("Exception in VBvClaimDAO.findByCaseNumber",e);
				throw new GenericRunTimeException(e.getMessage(),e);
			}
	  
  	}

    /**
     * Finds the case numbers of an application that have current, undeleted claims.
     * @param maxRows
     * @param params
     * @return
     */
    public gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo[] findByAppNumber(int maxRows,
        gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo params) throws
        GenericRunTimeException {
        // The select renames case_num to T2_CASE_NUM, so each returned cargo carries only the case
        // number from the application table and no claim fields.
        try {
            String SELECT_CUSTOM = 
                "SELECT case_num as T2_CASE_NUM " + "FROM ar_application_for_aid ar ";
            StringBuffer clause = new StringBuffer(SELECT_CUSTOM);
            // The application number is read from getT1ProgramCd and quote-doubled, and a null
            // value becomes the text 'null'. The EXISTS subquery is correlated on ar.case_num, so
            // a case is kept only when the claim view holds at least one current, undeleted row
            // for it at the given indicator.
            clause.append(" where app_num = " + "'" + 
                          String.valueOf(params.getT1ProgramCd()).replace("'", "''") + "'" + " " + 
                          "AND EXISTS" + 
                          " (SELECT NULL " + 
                          " FROM v_bv_claim " + 
                          "  WHERE ");
            // The two closing parentheses end the bracketed condition and then the EXISTS
            // subquery. The indicator is quote-doubled in the same way as the application number.
            clause.append(" (t2_case_num = ar.case_num " + " AND " + 
                          "t1_current_ind = " + "'" + 
                          String.valueOf(params.getT1CurrentInd()).replace("'", "''") + "'" + " " + 
                          " AND t3_current_ind = t1_current_ind " + 
                          "AND t1_delete_sw = 'N'  " + 
                          " AND t3_delete_sw = 'N' " + 
                          " AND eff_end_dt IS NULL ))");
            Debug.println(clause.toString());
            // Unlike the READY_WHERE_CLAUSE finders, this text is a full statement, so it goes to
            // DAOSqlHelper.getSqlCommand with the data source and runs here.
            DAOSqlHelper daoHelper = new DAOSqlHelper();
            SQLCommand command = 
                daoHelper.getSqlCommand(getDataSource(), clause.toString());
            // Each result map stands for one application row. EXISTS only tests for a match and
            // does not multiply rows, so a case with many claims still appears once per matching
            // application row.
            Collection<Map<String, Object>> results =
                (Collection<Map<String, Object>>)command.execute();
            List<gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo> resultList =
                new ArrayList<gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo>();

            DefaultPropertyPopulator cargoPopulator =
                new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            // The row-to-cargo copy works as in findByCaseNumber: one shared populator and one new
            // cargo per row.
            for (Map<String, Object> result : results) {
                gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo newCargo =
                    new gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo();
                ObjectPopulator populator =
                    new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo[] colrows =
                new gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo[resultList.size()];
            resultList.toArray(colrows);

            // cargo is the same array as colrows; no copy is made.
            gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo[] cargo =
                colrows;

            return cargo;
        } catch (Exception e) {
            Debug.println("Exception in VBvClaimDAO.findByAppNumber", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    } // end findByAppNumber

    /**
     * Gets the claim rows for a given search criteria.
     * input parameters-Active Flag(T1_CURRENT_IND) and Claim ID
     * 
     * ORDERED BY ACTIVE_SW DESC , SEQ_NUM DESC TO GET ACTIVE TRANSACTION
     * 
     * @param maxRows
     * @param params
     * @return
     * @throws GenericRunTimeException
     */
    public gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo[] findByClaimIdStatusCd(int maxRows,
                                                                                                          gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo params) throws
        GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            StringBuffer clause = new StringBuffer();

            // passing the parameter to where clause
            clause.append(" T1_CLAIM_ID = " + "'" + String.valueOf(params.getT1ClaimId()).replace("'", "''") + 
                          "' " + " AND T1_CURRENT_IND  = " + "'" + 
                          String.valueOf(params.getT1CurrentInd()).replace("'", "''") + "'" + " AND " + 
                          "T3_CURRENT_IND = T1_CURRENT_IND " + 
                          " AND T1_DELETE_SW = 'N' AND T3_DELETE_SW = 'N' AND EFF_END_DT IS NULL " + 
                          " ORDER BY ACTIVE_SW DESC, SEQ_NUM DESC ");

            Debug.println(clause.toString());
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);

        } catch (Exception e) {
            Debug.println("Exception in VBvClaimDAO.findByClaimIdStatusCd",
                          e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Finds the active claim rows (ACTIVE_SW 'Y') for a claim id and
     * current indicator.
     *
     * @param maxRows
     * @param params
     * @return
     */
    public gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo[] findByClaimIdCurrentInd(int maxRows,
                                                                                                             gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo params) throws
        GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            StringBuffer clause = new StringBuffer();
            // passing the parameter to where clause
            clause.append(" T1_CLAIM_ID =  " + "'" + String.valueOf(params.getT1ClaimId()).replace("'", "''") + 
                          "'" + "  AND T1_CURRENT_IND = " + "'" + 
                          String.valueOf(params.getT1CurrentInd()).replace("'", "''") + "'" + 
                          " AND T3_CURRENT_IND = T1_CURRENT_IND " + 
                          "AND T1_DELETE_SW = 'N' AND T3_DELETE_SW = 'N' AND EFF_END_DT IS NULL " + 
                          "AND ACTIVE_SW = 'Y' ");
            Debug.println(clause.toString());
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);

        }

        catch (Exception e) {

            Debug.println("Exception in VBvClaimDAO.findByClaimIdCurrentInd",
                          e);
            throw new GenericRunTimeException(e.getMessage(), e);

        }


    }

    /**
     * Finds all the undeleted claim records for a provider.
     * This method finds all the claims with PROVIDER_ID being equal to the
     * provider id of the cargo.
     *
     *
     * @param maxRows
     * @param params
     * @return
     */
    public gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo[] findByProviderId(int maxRows,
                                                                                                       gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo params) throws
        GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            StringBuffer clause = new StringBuffer();

            // passing the parameter to where clause
            clause.append(" (PROVIDER_ID = " + params.getProviderId() + 
                          " AND T1_DELETE_SW = 'N' AND T3_DELETE_SW = 'N' AND EFF_END_DT IS NULL " + 
                          " )");
            Debug.println(clause.toString());
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);

        } catch (Exception e) {
            Debug.println("Exception in VBvClaimDAO.findByProviderId", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    } // end findByProviderId

    /**
     * Finds all the claim records for a provider.
     *
     *
     * @param maxRows
     * @param providerId
     * @return
     */
    public gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo[] findClaimsByProviderId(int maxRows,
                                                                                                              long providerId) throws
        GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            StringBuffer clause = new StringBuffer();
            // passing the parameter to where clause
            clause.append("( PROVIDER_ID = " + providerId + " )");
            Debug.println(clause.toString());
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);
        } catch (Exception e) {
            Debug.println("Exception in VBvClaimDAO.findByProviderId", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    } // end findClaimsByProviderId

    /* This finder method returns the active claims of a provider whose
    *  T1_STATUS_CD is in the given status list, highest priority first.
    */
    public gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo[] findByProviderIdHierarchy(int maxRows,
                                                                                                                  gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo params) throws
        GenericRunTimeException {
        // The status codes are read before the try, so a null cargo escapes as
        // NullPointerException rather than GenericRunTimeException.
        String statusWhereClause = params.getT1StatusCd();

        try {
            Map<String, Object> map = new HashMap<String, Object>();
            StringBuffer clause = new StringBuffer();

            // passing the parameter to where clause
            clause.append(" PROVIDER_ID = " + params.getProviderId() + 
                          "\t" + " AND T1_STATUS_CD IN " + "(" + 
                          toQuotedCodeList(statusWhereClause) + ")" + 
                          " AND T1_CURRENT_IND = 'A' AND T3_CURRENT_IND = 'A'" + 
                          "  AND T1_DELETE_SW = 'N' AND T3_DELETE_SW = 'N' " + 
                          "  AND ACTIVE_SW = 'Y' AND EFF_END_DT IS NULL " + 
                          "  ORDER BY  PRIORITY_NUM DESC");
            Debug.println(clause.toString());
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);

        } catch (Exception e) {
            Debug.println("Exception in VBvClaimDAO.findByProviderIdHierarchy",
                          e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Turns a comma list of codes, quoted or bare, into a quoted SQL list. A null list returns the
     * bare word null, so the caller ends up with IN (null), which matches no row.
     */
    private static String toQuotedCodeList(String codes) {
        if (codes == null) {
            return "null";
        }
        // Every quote is removed before the split, so a code cannot keep a quote of its own. An
        // empty string splits into one empty item and becomes ''. Example: " CO , 'OP'" loses its
        // quotes, splits into " CO " and " OP", and comes back as 'CO','OP'.
        String[] codeArray = codes.replace("'", "").split(",");
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < codeArray.length; i++) {
            if (i > 0) {
                list.append(",");
            }
            // trim drops the spaces around each code, so no stray space ends up inside a literal.
            list.append("'").append(codeArray[i].trim()).append("'");
        }
        return list.toString();
    }


    /**
     * Only params[0] is read. An empty array throws ArrayIndexOutOfBoundsException, which the
     * catch rewraps. The claim id is quote-doubled, and the claim must be pending: status PE and
     * indicator P, with T3 on the same indicator.
     */
    public gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo[] findAllUnauthorizeClaims(int maxRows,
                                                                                                              gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo[] params) throws
        GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            StringBuffer clause = new StringBuffer();

            // passing the parameter to where clause
            clause.append(" T1_CLAIM_ID =  " + "'" + 
                          String.valueOf(params[0].getT1ClaimId()).replace("'", "''") + "'" + 
                          " AND T1_STATUS_CD ='PE'  AND T1_CURRENT_IND = 'P' " + 
                          "AND T1_CURRENT_IND = T3_CURRENT_IND AND T1_DELETE_SW = 'N' AND T3_DELETE_SW = 'N' AND EFF_END_DT IS NULL ");

            Debug.println(clause.toString());

            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);

        } catch (Exception e) {
            Debug.println("Exception in VBvClaimDAO.findAllUnauthorizeClaims",
                          e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    } // end findAllUnauthorizeClaims

    /**
     * Finds the rows of a case across a list of EDG numbers for one indicator, discrepancy type,
     * status and delete switch. Every caller value is bound to a ? mark.
     */
    public gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo[] findByDeleteCaseNumber(int maxRows,
                                                                                                              gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo cargo) throws
        GenericRunTimeException {

        // This is read before the try, so a null cargo escapes as NullPointerException. A null
        // whereClause instead fails at contains inside the try and is rewrapped.
        String whereClause = cargo.getWhereClause();


        try {
            Map<String, Object> map = new HashMap<String, Object>();
            List params = new ArrayList();
            StringBuffer clause = new StringBuffer();
            // The same aliased column list as findByCaseNumber, ending in WHERE so that the
            // conditions below follow directly.
            clause.append("select  T1_CLAIM_ID AS T1CLAIMID, T1_CURRENT_IND AS T1CURRENTIND, EFF_BEGIN_DT AS EFFBEGINDT, T1_HISTORY_SEQ AS T1HISTORYSEQ, DISCREPANCY_TYPE_CD AS DISCREPANCYTYPECD, T1_BEGIN_DT AS T1BEGINDT, T1_TYPE_OF_ASSISTANCE_CD AS T1TYPEOFASSISTANCECD, T1_PROGRAM_CD AS T1PROGRAMCD, END_DT AS ENDDT, STATUS_DT AS STATUSDT, CHANGE_REASON_CD AS CHANGEREASONCD, T1_STATUS_CD AS T1STATUSCD, RECOUPMENT_PERCENT AS RECOUPMENTPERCENT, COURT_ORDER_NUM AS COURTORDERNUM, RECOUPMENT_AMT AS RECOUPMENTAMT, OVERRIDE_REASON_CD AS OVERRIDEREASONCD, OVERRIDE_DT AS OVERRIDEDT, IPV_TYPE_CD AS IPVTYPECD, PROVIDER_ID AS PROVIDERID, T1_COUNTY_CD AS T1COUNTYCD, T1_FUNDING_SOURCE_CD AS T1FUNDINGSOURCECD, T1_OBJECT_CD AS T1OBJECTCD, T1_INDEX_CD AS T1INDEXCD, T1_PCA_CD AS T1PCACD, NOTICE_SENT_DT AS NOTICESENTDT, DOC_ID AS DOCID, COLLECTION_REFERRAL_DT AS COLLECTIONREFERRALDT, COLLECTION_REFERRAL_CD AS COLLECTIONREFERRALCD, DELINQUENCY_DT AS DELINQUENCYDT, DISCOVERY_DT AS DISCOVERYDT, OVERPAY_AMT AS OVERPAYAMT, COMMENT_TEXT AS COMMENTTEXT, MANUAL_REASON_CD AS MANUALREASONCD, ESTABLISHMENT_DT AS ESTABLISHMENTDT, ERROR_REASON_CD AS ERRORREASONCD, SOURCE_CD AS SOURCECD, CREATION_DT AS CREATIONDT, ERROR_TYPE_CD AS ERRORTYPECD, T1_CREATE_USER_ID AS T1CREATEUSERID, T1_CREATE_DT AS T1CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, T1_UNIQUE_TRANS_ID AS T1UNIQUETRANSID, T1_ARCHIVE_DT AS T1ARCHIVEDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, PRIORITY_NUM AS PRIORITYNUM, DEBT_STATUS_CD AS DEBTSTATUSCD, AGREEMENT_SIGNED_SW AS AGREEMENTSIGNEDSW, AGREEMENT_SIGNED_DT AS AGREEMENTSIGNEDDT, T1_DELETE_SW AS T1DELETESW, T1_SERVICE_REQ_SEQ_NUM AS T1SERVICEREQSEQNUM, T1_APPROPRIATION_YEAR_DT AS T1APPROPRIATIONYEARDT, TOP_REFERRAL_DT AS TOPREFERRALDT, TPO_BALANCE_DUE_NOTICE_DT AS TPOBALANCEDUENOTICEDT, TPO_DELIQUENCY_NOTICE_DT AS TPODELIQUENCYNOTICEDT, TPO_FINAL_NOTICE_DT AS TPOFINALNOTICEDT, IPV_REPAY_DT AS IPVREPAYDT, REPAY_AGREEMENT_DUE_DT AS REPAYAGREEMENTDUEDT, T1_CONVERSION_SW AS T1CONVERSIONSW, RS_COMPLETED_WORK_DT AS RSCOMPLETEDWORKDT, RS_WORK_IN_PROGRESS_IND AS RSWORKINPROGRESSIND, DELINQUENCY_DTRMNTN_REVIEW_DT AS DELINQUENCYDTRMNTNREVIEWDT, T2_CLAIM_ID AS T2CLAIMID, T2_HISTORY_SEQ AS T2HISTORYSEQ, T2_CASE_NUM AS T2CASENUM, T2_EDG_NUM AS T2EDGNUM, T2_CREATE_USER_ID AS T2CREATEUSERID, T2_CREATE_DT AS T2CREATEDT, T2_UNIQUE_TRANS_ID AS T2UNIQUETRANSID, T2_ARCHIVE_DT AS T2ARCHIVEDT, EMP_ID AS EMPID, OFFICE_NUM AS OFFICENUM, EMP_CAT_CD AS EMPCATCD, ASSIGN_BEGIN_DT AS ASSIGNBEGINDT, ASSIGN_END_DT AS ASSIGNENDDT, NEW_CASE_SW AS NEWCASESW, ASSIGN_TYPE_CD AS ASSIGNTYPECD, T2_CONVERSION_SW AS T2CONVERSIONSW, T3_CLAIM_ID AS T3CLAIMID, SEQ_NUM AS SEQNUM, T3_HISTORY_SEQ AS T3HISTORYSEQ, T3_CURRENT_IND AS T3CURRENTIND, T3_CASE_NUM AS T3CASENUM, T3_OBJECT_CD AS T3OBJECTCD, T3_INDEX_CD AS T3INDEXCD, T3_PCA_CD AS T3PCACD, T3_TYPE_OF_ASSISTANCE_CD AS T3TYPEOFASSISTANCECD, TRANSACTION_DT AS TRANSACTIONDT, TRANSACTION_AMT AS TRANSACTIONAMT, T3_STATUS_CD AS T3STATUSCD, ADJUSTMENT_REASON_CD AS ADJUSTMENTREASONCD, PAYMENT_METHOD_CD AS PAYMENTMETHODCD, T3_COUNTY_CD AS T3COUNTYCD, OVER_COLLECTION_AMT AS OVERCOLLECTIONAMT, OUTSTANDING_BALANCE_AMT AS OUTSTANDINGBALANCEAMT, T3_FUNDING_SOURCE_CD AS T3FUNDINGSOURCECD, TRANSACTION_CD AS TRANSACTIONCD, CLAIM_ERROR_TYPE_CD AS CLAIMERRORTYPECD, COLLECTION_SEQ_NUM AS COLLECTIONSEQNUM, COLLECTION_CHECK_NUM AS COLLECTIONCHECKNUM, RECEIPT_REC_ID AS RECEIPTRECID, BENEFIT_NUM AS BENEFITNUM, T3_PROGRAM_CD AS T3PROGRAMCD, ORIGINAL_SEQ_NUM AS ORIGINALSEQNUM, T3_CREATE_USER_ID AS T3CREATEUSERID, T3_CREATE_DT AS T3CREATEDT, T3_UNIQUE_TRANS_ID AS T3UNIQUETRANSID, T3_ARCHIVE_DT AS T3ARCHIVEDT, T3_BEGIN_DT AS T3BEGINDT, T3_EDG_NUM AS T3EDGNUM, T3_DELETE_SW AS T3DELETESW, ACTIVE_SW AS ACTIVESW, T3_APPROPRIATION_YEAR_DT AS T3APPROPRIATIONYEARDT, T3_SERVICE_REQ_SEQ_NUM AS T3SERVICEREQSEQNUM, SSN AS SSN, T3_CONVERSION_SW AS T3CONVERSIONSW, BV_CLAIM_RID AS BVCLAIMRID, BV_CLAIM_HEADER_RID AS BVCLAIMHEADERRID, BV_CLAIM_RECOVERY_RID AS BVCLAIMRECOVERYRID, SUPERVISOR_COMMENT_TXT AS SUPERVISORCOMMENTTXT, FISCAL_YEAR AS FISCALYEAR, BILLING_NUM AS BILLINGNUM, TOP_INDICATOR AS TOPINDICATOR, MANUAL_CLAIM_SW AS MANUALCLAIMSW, RECOVERY_METHOD AS RECOVERYMETHOD, SUSPENSION_REASON AS SUSPENSIONREASON, BANKRUPTCY_STATUS AS BANKRUPTCYSTATUS, DELINQUENCY_TYPE_SW AS DELINQUENCYTYPESW from V_BV_CLAIM WHERE ");
            clause.append(" T2_CASE_NUM = ?");
            params.add(Long.valueOf(cargo.getT2CaseNum()));
            clause.append(" AND T2_EDG_NUM IN (");
            // All quotes are removed and the list is split on commas with no trimming, so '11',
            // '12' gives 11 and " 12", and each part is bound as a string.
            if (whereClause.contains("'")) {
                whereClause = whereClause.replace("'", "");
            }
            String[] strArray = whereClause.split(",");
            // One ? is written per EDG, with a comma after every one except the last, so three
            // values give ?,?,?. The values go into params in the same order.
            for (int i = 0; i < strArray.length; i++) {
                clause.append("?");
                params.add(strArray[i]);
                if (i + 1 != strArray.length) {
                    clause.append(",");
                }
            }
            // The params order is fixed by the order of these appends: case, EDGs, indicator,
            // discrepancy type, status, delete switch.
            clause.append(") AND T1_CURRENT_IND = ?");
            params.add(String.valueOf(cargo.getT1CurrentInd()));
            clause.append(" AND DISCREPANCY_TYPE_CD = ?");
            params.add(cargo.getDiscrepancyTypeCd());
            clause.append(" AND T1_STATUS_CD = ?");
            params.add(cargo.getT1StatusCd());
            clause.append(" AND T1_DELETE_SW = ?");
            params.add(String.valueOf(cargo.getT1DeleteSw()));
            // T3 must carry the same indicator and the same delete switch as T1, so the delete
            // switch the caller passes governs both.
            clause.append(" AND T3_CURRENT_IND = T1_CURRENT_IND AND T3_DELETE_SW = T1_DELETE_SW AND EFF_END_DT IS NULL");
            Debug.println(clause.toString());
            gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo[] colrows =
                null;

            DAOSqlHelper daoHelper = new DAOSqlHelper();
            // getSqlCommandForUpdate is the helper form here that takes a bound list. The command
            // is still a select, and its result is read as rows below.
            SQLCommand command =
                daoHelper.getSqlCommandForUpdate(getDataSource(),
                                                             clause.toString(),
                                                             params);

            // The cast expects an ArrayList of row maps. Any other type raises ClassCastException,
            // which is rewrapped.
            ArrayList<Map<String, Object>> results =
                (ArrayList<Map<String, Object>>)command.execute();

            List<gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo> resultList =
                new ArrayList<gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo>();

            DefaultPropertyPopulator cargoPopulator =
                new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result : results) {
                gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo newCargo =
                    new gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo();

                ObjectPopulator populator =
                    new ObjectPopulator(result, newCargo, cargoPopulator);

                populator.execute();

                resultList.add(newCargo);
            }
            // No rows gives a zero-length array, so this path never returns null.
            colrows =
new gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;
         
        } catch (Exception e) {
            Debug.println("Exception in VBvClaimDAO.findByDeleteCaseNumber",
                          e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    /* Finds the rows of a claim for a current indicator, active transaction first. */

    public gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo[] findByClaimId(int maxRows,
                                                                                                     gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo[] params) throws
        GenericRunTimeException {
        // Only params[0] is read, so an empty array fails and is rewrapped. The claim id and
        // indicator are quote-doubled, and the ordering puts the active row with the highest
        // SEQ_NUM first.
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            StringBuffer clause = new StringBuffer();

            // passing the parameter to where clause
            clause.append(" (T1_CLAIM_ID = " + "'" + 
                          String.valueOf(params[0].getT1ClaimId()).replace("'", "''") + "'" + 
                          "  AND T1_CURRENT_IND  = " + "'" + 
                          String.valueOf(params[0].getT1CurrentInd()).replace("'", "''") + "" + "'" + 
                          " AND T1_DELETE_SW = 'N' " + 
                          " AND T3_CURRENT_IND = T1_CURRENT_IND AND T3_DELETE_SW = 'N' AND EFF_END_DT IS NULL)" + 
                          " ORDER BY ACTIVE_SW DESC, SEQ_NUM DESC");


            Debug.println(clause.toString());

            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);

        } catch (Exception e) {
            Debug.println("Exception in VBvClaimDAO.findByClaimId", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    } // end findByClaimId

    /**
     * This finder method finds records based on establishment date criteria
     *
     * @param maxRows
     * @param fsDate
     * @param tfDate
     * @return
     * @throws GenericRunTimeException
     */

    public gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo[] findByEstdDt(int maxRows,
                                                                                                    Timestamp fsDate,
                                                                                                    Timestamp tfDate) throws
        GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            StringBuffer clause = new StringBuffer();
            // Keeps FS claims established before fsDate and TF claims established before tfDate,
            // with status AP, CO, CP, CR or OP, a positive balance, and no TP collection referral.
            // The subquery takes MAX(SEQ_NUM) only over posted ('PO') NC, PY, RC or OS entries. A
            // row therefore passes when its sequence is the latest of those entries, even if a
            // later entry of another kind exists. Example: a posted PY at 4 and a pending entry at
            // 5 leave 4 as the maximum.
            clause.append(" ( T3_CURRENT_IND = 'A' AND T1_CURRENT_IND = T3_CURRENT_IND " + 
                          " AND ((T1_PROGRAM_CD = 'FS' AND ESTABLISHMENT_DT < " + 
                          DateFormatter.getDateForWhereClauseAnsi(fsDate) + 
                          " ) " + " AND T1_DELETE_SW = 'N' AND T3_DELETE_SW = 'N' " + 
                          " OR (T1_PROGRAM_CD = 'TF' AND ESTABLISHMENT_DT < " + 
                          DateFormatter.getDateForWhereClauseAnsi(tfDate) + 
                          " )) " + 
                          " AND T1_STATUS_CD IN ('AP','CO','CP','CR','OP')  AND OUTSTANDING_BALANCE_AMT > 0 " +
                          " AND EFF_END_DT IS NULL AND (COLLECTION_REFERRAL_DT IS NULL OR COLLECTION_REFERRAL_CD NOT IN ('TP')) " + 
                          " AND SEQ_NUM IN (SELECT  MAX(SEQ_NUM) " + 
                          "FROM BV_CLAIM_RECOVERY WHERE CLAIM_ID =  T1_CLAIM_ID " + 
                          " AND DELETE_SW = 'N' " + 
                          "AND CURRENT_IND = 'A'" + 
                          " AND STATUS_CD = 'PO' " + 
                          "AND TRANSACTION_CD IN ('NC','PY','RC','OS'))) ");
            Debug.println(clause.toString());
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);


        } catch (Exception e) {
            Debug.println("Exception in VBvClaimDAO.findByEstdDt", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    } // end findByEstdDt



	/**
	 * Finds active claims whose balance is above zero and below outStandBal, whose delinquency
	 * date falls before deliqDt, and whose status is AP, CO, CP, CR, OP or DE.
	 */
	public VBvClaimCargo[] findByDeliqDt(int iMaxRows, double outStandBal,
			Timestamp deliqDt, Timestamp transDt)
			throws GenericRunTimeException {

		try {
			Map<String, Object> map = new HashMap<>();

			StringBuffer sql = new StringBuffer();
			sql.append(" ( T1_CURRENT_IND = 'A' AND T3_CURRENT_IND = T1_CURRENT_IND");
			// outStandBal is written through StringBuffer.append(double), which uses
			// Double.toString, and it sits between quotes, so 250 becomes '250.0'. Both balance
			// tests are strict, so a balance equal to outStandBal or to 0 is left out.
			sql.append(" AND OUTSTANDING_BALANCE_AMT < '").append(outStandBal)
					.append("'").append(
							" AND DELINQUENCY_DT < "
									+ DateFormatter.getDateForWhereClauseAnsi(deliqDt)).append(
							" ");
			sql.append(" AND T1_STATUS_CD IN ('AP','CO','CP','CR','OP','DE') ");
			sql.append(" AND OUTSTANDING_BALANCE_AMT > 0 ");
			sql.append(" AND EFF_END_DT IS NULL AND T3_DELETE_SW = 'N' AND T1_DELETE_SW = 'N' ");
			// The parenthesis opened at the start closes here. The NOT EXISTS test below is ANDed
			// outside it.
			sql.append(" AND T3_DELETE_SW = 'N' AND ACTIVE_SW = 'Y') ");

			// exclude claims with a posted payment or recovery after the given date
			sql
					.append("\tAND NOT EXISTS ").append(
									" (SELECT 1 FROM BV_CLAIM_RECOVERY WHERE CLAIM_ID = T1_CLAIM_ID ")
							.append(" AND DELETE_SW = 'N' AND CURRENT_IND = 'A' AND STATUS_CD = 'PO' ")
							.append(" AND TRANSACTION_CD IN ('PY', 'RC') ")
							.append(" AND TRANSACTION_DT > ").append(
									DateFormatter.getDateForWhereClauseAnsi(transDt)).append(" ) ");

			Debug.println(sql.toString());

			map.put("READY_WHERE_CLAUSE", sql.toString());
			return (getReturnCargo(map));
		} catch (Exception ex) {
			Debug.println("Exception in VBvClaimDAO.findByDeliqDt", ex);
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}

	}





	/**
	 * Finds the active rows of several claims at the given statuses. Both lists go through
	 * literalList, so each must be quoted or numeric literals, such as 'C1','C2' and 'CO','OP'.
	 * Any other text throws IllegalArgumentException, which the catch rewraps.
	 */
	public VBvClaimCargo[] findByStausCode(int iMaxRows,VBvClaimCargo vparam)
			throws GenericRunTimeException {
		// Both lists are read before the try, so a null cargo escapes unwrapped as
		// NullPointerException.
		String claimIdClause = vparam.getWhereClause();
		String stausCodeClause = vparam.getT1StatusCd();
		try {
			Map<String, Object> map = new HashMap<>();

			StringBuffer sql = new StringBuffer();
			// Active rows come first, then priority, highest first, then the latest sequence, so
			// the first row of a claim is its active entry with the highest SEQ_NUM.
			sql.append("  T1_CLAIM_ID IN (" +literalList(claimIdClause)+ ")" +
					"AND T1_STATUS_CD IN (" +literalList(stausCodeClause)+ ")"+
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

	/**
	 * Finds the rows of a claim by its T3 claim id and T3 current indicator, with T1 on the same
	 * indicator, the active row first and then the highest sequence.
	 */
	public VBvClaimCargo[] findByClaimIdHierarchy(int iMaxRows,
			VBvClaimCargo vparam) throws GenericRunTimeException {

		try {
			Map<String, Object> map = new HashMap<>();

			StringBuffer sql = new StringBuffer();

			// The claim id and indicator are placed between quotes as they print. A null getter
			// prints as null and so searches for 'null'.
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

			// Finds the active rows of a case in one program with status CO, CP, CR or OP. The
			// program code goes into the text with no quotes added, so it must arrive as a literal
			// such as 'FS'.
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

				 // Finds the undeleted rows of a case, EDG and type of assistance. For each claim
				 // it keeps the row whose T3_HISTORY_SEQ is the highest among that claim's
				 // undeleted recovery entries at the claim's own indicator. No current indicator
				 // is fixed, so each indicator can contribute its own latest row. The type of
				 // assistance sits between quotes as it prints.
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
			// A claim passes the agreement test when its signed date is null, falls on or before
			// agmtSignDt, or its signed switch is null. The referral test admits claims never
			// referred or referred with a code other than TP. The balance must be above zero and
			// the row active.
			sql.append(" (T1_STATUS_CD IN ('AP', 'CO', 'CP', 'CR', 'OP') ")
					.append(" AND EFF_END_DT IS NULL AND T1_CURRENT_IND = 'A' AND T1_DELETE_SW = 'N' ")
					.append(" AND (COLLECTION_REFERRAL_DT IS NULL OR COLLECTION_REFERRAL_CD <> 'TP') ")
					.append(" AND (AGREEMENT_SIGNED_DT IS NULL OR AGREEMENT_SIGNED_DT <= ").append(
									DateFormatter.getDateForWhereClauseAnsi(agmtSignDt)).append(" ").append(
									" OR AGREEMENT_SIGNED_SW IS NULL) AND T1_DELETE_SW = 'N' ").append(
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

			// Finds every row of one claim on a case and EDG, with no indicator, delete or
			// end-date filter, so history rows come back too. The join tests tie T2 and T3 to the
			// same claim and require T3 to have the claim's type of assistance. The claim id sits
			// between quotes as it prints.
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
			
			// Both lists are read before the try, so a null cargo is not rewrapped.
			String claimIdClause = vparam.getWhereClause();
			String stausCodeClause = vparam.getT1StatusCd();
			try {
				Map<String, Object> map = new HashMap<>();

				StringBuffer sql = new StringBuffer();
				// All three lists pass through literalList, so the claim ids, types of assistance
				// and statuses must each be quoted literals such as 'C1','C2'. Rows with T3 status
				// PE are left out. Active rows come first, then priority, then creation date.
				sql.append(
					 " T1_CLAIM_ID IN ("+ literalList(claimIdClause)+") AND T1_TYPE_OF_ASSISTANCE_CD in (" + literalList(vparam.getT1TypeOfAssistanceCd()) + ")" +
						"AND T1_STATUS_CD IN (" + literalList(stausCodeClause) + ") AND EFF_END_DT IS NULL AND T3_STATUS_CD  != 'PE' " +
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
				// claimIdClause is placed as given, so it must already be a comma list of
				// literals. A null list prints as null and gives IN (null), which matches no row.
				// The statuses are fixed to AP, CO, CP, CR and OP.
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
			// The status list is placed as given, so it must already be quoted, for example
			// 'CO','OP'. The balance floor comes from the cargo and the test is strict. Indicator
			// R rows pass with any ACTIVE_SW, while A rows need ACTIVE_SW 'Y'.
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
			// The claim ids and statuses go in as given. Only rows with ACTIVE_SW 'Y' and a
			// balance strictly above the cargo's amount pass. With ACTIVE_SW fixed to 'Y', its
			// sort key ties on every row, so the rows order by priority and then by the latest
			// sequence.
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
			// The claim id is quote-doubled by quoteText, while the status list goes in as given.
			// Indicators A and R are allowed, and A rows need ACTIVE_SW 'Y'. Newest T1 rows come
			// first, then indicator, so for one create date A sorts before R.
			sql.append( " ( T1_CLAIM_ID =  '" +quoteText(vparam.getT1ClaimId())+ "'"+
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

			// For each claim, only the row with the highest SEQ_NUM among its undeleted recovery
			// entries at its indicator is a candidate, and that row must also have ACTIVE_SW 'Y'.
			// A claim whose latest entry is not active therefore drops out entirely, even if an
			// older entry is active. The indicator sits between quotes as it prints, and the
			// status list goes in as given.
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
			// The claim ids and statuses go in as given, and the type of assistance sits between
			// quotes as it prints. The balance test is strictly above the cargo's amount, and only
			// active rows pass.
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

			// The claim id is written with no quotes, so it must be numeric or already quoted. T1
			// and T3 are each tested against A or N on their own, so a T1 'A' row with T3 'N' also
			// passes. No delete switch is tested.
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
			// The claim id and indicator sit between quotes as they print, and the case and EDG
			// are longs. Only NC, RD and RU transactions pass, newest transaction date first.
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
			
			// The status list comes from getWhereClause, not from getT1StatusCd, and is placed as
			// given. Rows are ordered by case, EDG and claim id, all descending.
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
    /**
     * One SQL literal: a single-quoted string whose embedded quotes are doubled, or an optionally
     * signed integer or decimal. 'O''Neil', 42 and -3.5 match; CO, 1e5 and .5 do not.
     */
    private static final String SQL_LITERAL = "(?:'(?:[^']|'')*'|[-+]?\\d+(?:\\.\\d+)?)";

    /**
     * A comma-separated list of one or more such literals, with spaces allowed around items and
     * commas. "'CO', 'OP'" matches. "" and "'CO'," do not, because at least one literal is needed
     * and a trailing comma leaves an empty item.
     */
    private static final Pattern SQL_LITERAL_LIST = Pattern
            .compile("\\s*" + SQL_LITERAL + "(?:\\s*,\\s*" + SQL_LITERAL + ")*\\s*");

    /**
     * Doubles each single quote so the value stays inside the surrounding '...' literal, so
     * O'Brien becomes O''Brien. String.valueOf turns null into the four letters null, so a null
     * value searches for the text 'null'.
     */
    private static String quoteText(String value) {
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Returns an IN list unchanged once it is proven to hold only literals. Null comes back as
     * null, which StringBuilder writes as the word null, giving IN (null).
     */
    private static String literalList(String values) {
        if (values == null) {
            return null;
        }
        // matches() needs the whole string to fit, so any trailing text after a valid list is
        // rejected rather than passed on. Inside the finders' try blocks this
        // IllegalArgumentException is rewrapped as GenericRunTimeException.
        if (!SQL_LITERAL_LIST.matcher(values).matches()) {
            throw new IllegalArgumentException("Invalid value list: " + values);
        }
        return values;
    }
    /**
     * Method findByCaseNumStatusCd
     *
     * @param maxRows
     * @param caseNum
     * @param statusCd
     * @return VBvClaimCargo[]
     * @throws GenericRunTimeException
     */
    public VBvClaimCargo[] findByCaseNumStatusCd(int maxRows, long caseNum, String programCd, String statusCd)
            throws GenericRunTimeException {
        // A malformed statusCd or programCd fails in literalList inside this try and comes back as
        // GenericRunTimeException.
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            StringBuffer clause = new StringBuffer();
            // statusCd and programCd must already be quoted literal lists such as "'CO','OP'", not
            // bare codes. The closing parenthesis comes before ORDER BY, so any added condition
            // must go inside it.
            clause.append(new StringBuilder().append(" (T2_CASE_NUM = ").append(caseNum).append(" ")
                            .append("AND T1_STATUS_CD IN (").append(literalList(statusCd)).append(")").append(" AND ")
                            .append(" T1_CURRENT_IND = 'A' AND T1_PROGRAM_CD IN (").append(literalList(programCd)).append(") AND ")
                            .append(" T3_CURRENT_IND = 'A' AND T3_DELETE_SW = 'N' ")
                            .append(" AND ACTIVE_SW = 'Y' AND EFF_END_DT IS NULL AND T1_DELETE_SW = 'N'")
                            .append(" )ORDER BY T2_CASE_NUM DESC, T2_EDG_NUM DESC, T1_CLAIM_ID DESC").toString());
            // This logs the full clause, including the values spliced into it.
            Debug.println(clause.toString());
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return (this.getReturnCargo(map));
        } catch (Exception e) {
            Debug.println("Exception in VBvClaimDAO.findByCaseNumStatusCd", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public VBvClaimCargo[] findByEstablishmentDt(int maxRows, Timestamp beginDt, Timestamp endDt, String programCd)
            throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            StringBuffer clause = new StringBuffer();
            // The status set is fixed to CO, CP, CR and OP. Only programCd comes from the caller,
            // and it is quote-doubled. BETWEEN includes both endpoint dates.
            clause.append(new StringBuilder().append(" (ESTABLISHMENT_DT BETWEEN ")
                            .append(DateFormatter.getDateForWhereClauseAnsi(beginDt)).append(" AND ")
                            .append(DateFormatter.getDateForWhereClauseAnsi(endDt)).append(" ")
                            .append(" AND T1_PROGRAM_CD = '").append(quoteText(programCd)).append("' ")
                            .append("AND DELINQUENCY_DT IS NULL ").append(" AND ")
                            .append(" T1_CURRENT_IND = 'A' AND T1_DELETE_SW = 'N' ")
                            .append(" AND T1_STATUS_CD IN ('CO', 'CP', 'CR', 'OP') ")
                            .append(" AND T3_CURRENT_IND = 'A' AND T3_DELETE_SW = 'N' ")
                            .append(" AND ACTIVE_SW = 'Y' AND EFF_END_DT IS NULL ) ")
                            .append(" ORDER BY T2_CASE_NUM DESC, T2_EDG_NUM DESC, T1_CLAIM_ID DESC ").toString());

            Debug.println(clause.toString());
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return (this.getReturnCargo(map));
        } catch (Exception e) {
            Debug.println("Exception in VBvClaimDAO.findByEstablishmentDt", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Method findByClaimIdPrgCd
     *
     * @param maxRows
     * @param vparam
     * @return VBvClaimCargo[]
     * @throws GenericRunTimeException
     */
    public VBvClaimCargo[] findByClaimIdPrgCd(int maxRows, VBvClaimCargo vparam) throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            StringBuffer clause = new StringBuffer();
            // vparam must be non-null. A null claim ID or program code from it is searched as the
            // text 'null'.
            clause.append(new StringBuilder().append(" T1_CLAIM_ID = '").append(quoteText(vparam.getT1ClaimId()))
                            .append("' AND T3_CURRENT_IND = 'A' ").append(" AND T1_STATUS_CD IN ")
                            .append("('CO', 'CP', 'CR', 'OP') AND ").append("T1_PROGRAM_CD = '")
                            .append(quoteText(vparam.getT1ProgramCd())).append("' ").append(" AND T3_DELETE_SW = 'N' AND ")
                            .append("T1_CURRENT_IND = 'A' AND ACTIVE_SW = 'Y' ").append(" AND T1_DELETE_SW = 'N'")
                            .append(" AND EFF_END_DT IS NULL ").toString());
            Debug.println(clause.toString());
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return (this.getReturnCargo(map));
        } catch (Exception e) {
            Debug.println("Exception in VBvClaimDAO.findByClaimIdPrgCd", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Method findByIndvId
     *
     * @param maxRows
     * @param currentInd
     * @param statusCd
     * @param outstandingBalAmt
     * @param indvId
     * @return VBvClaimCargo[]
     * @throws GenericRunTimeException
     */
    public VBvClaimCargo[] findByIndvId(int maxRows, String currentInd, String statusCd, double outstandingBalAmt,
            String indvId) throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            StringBuffer clause = new StringBuffer();
            // currentInd, statusCd and indvId must be quoted or numeric literal lists. The
            // individual is matched through BV_CLAIM_LIABLE_INDV with LIABLE_SW 'Y'. EXISTS does
            // not multiply rows, so several liable listed individuals still return a claim row
            // once. T3_CURRENT_IND must equal T1_CURRENT_IND and be either 'A' with ACTIVE_SW 'Y'
            // or 'R' with any ACTIVE_SW. The balance test is strictly greater and uses
            // Double.toString, so 0 is written as (0.0) and 1e7 as (1.0E7).
            clause.append(new StringBuilder().append(" T1_CURRENT_IND IN (").append(literalList(currentInd)).append(")")
                            .append(" AND T1_DELETE_SW = 'N'").append(" AND T1_STATUS_CD IN (").append(literalList(statusCd))
                            .append(")").append(" AND EFF_END_DT IS NULL")
                            .append(" AND T3_CURRENT_IND = T1_CURRENT_IND ").append(" AND T3_DELETE_SW = 'N' ")
                            .append(" AND ((ACTIVE_SW = 'Y' AND T3_CURRENT_IND = 'A') OR T3_CURRENT_IND = 'R')")
                            .append(" AND OUTSTANDING_BALANCE_AMT > (").append(outstandingBalAmt).append(")")
                            .append(" AND EXISTS (SELECT 1 FROM BV_CLAIM_LIABLE_INDV ")
                            .append(" WHERE CLAIM_ID = T1_CLAIM_ID").append(" AND INDV_ID IN (").append(literalList(indvId))
                            .append(")").append(" AND LIABLE_SW = 'Y')")
                            .append(" ORDER BY PRIORITY_NUM DESC, CREATION_DT, T1_CLAIM_ID, T1_CURRENT_IND ")
                            .toString());
            Debug.println(clause.toString());
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return (this.getReturnCargo(map));
        } catch (Exception e) {
            Debug.println("Exception in VBvClaimDAO.findByIndvId", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Method findByIndvIdTOA
     *
     * @param maxRows
     * @param currentInd
     * @param TOA
     * @param statusCd
     * @param outstandingBalAmt
     * @param indvId
     * @return VBvClaimCargo[]
     * @throws GenericRunTimeException
     */
    public VBvClaimCargo[] findByIndvIdTOA(int maxRows, String currentInd, String TOA, String statusCd,
            double outstandingBalAmt, String indvId) throws GenericRunTimeException {
        // Delegates to the seven-argument overload with null as the last argument.
        return (findByIndvIdTOA(maxRows, currentInd, TOA, statusCd, outstandingBalAmt, indvId, null));

    }

    /**
     * Method findByCase
     *
     * @param maxRows
     * @param caseNum
     * @param statusCd
     * @param outstandingBalAmt
     * @return VBvClaimCargo[]
     * @throws GenericRunTimeException
     */
    public VBvClaimCargo[] findByCase(int maxRows, long caseNum, String statusCd, double outstandingBalAmt)
            throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            // This clause begins with its own SELECT ... FROM V_BV_CLAIM CL. The correlated
            // subqueries below rely on the CL alias.
            StringBuffer clause = new StringBuffer("SELECT DISTINCT *  FROM V_BV_CLAIM CL");

            // A claim qualifies in one of two ways. It can be a non-provider claim on this case.
            // Or one of its liable individuals is active on this case in the claim's program and
            // is not also active in that program on another case.
            clause.append(new StringBuilder().append(" ((CL.T2_CASE_NUM = ").append(caseNum)
                            .append("  AND PROVIDER_ID IS NULL ) OR (CL.T1_CLAIM_ID IN")
                            .append("    (SELECT LI.CLAIM_ID FROM BV_CLAIM_LIABLE_INDV LI")
                            .append("     WHERE LIABLE_SW = 'Y' AND LI.INDV_ID IN")
                            .append("           (SELECT CI.T1_INDV_ID FROM V_DC_CASE_INDV_PROGRAM CI")
                            .append("             WHERE CI.T1_CASE_NUM = ").append(caseNum).append("")
                            .append("               AND ACTIVE_IN_CASE_SW = 'Y' AND CI.PROG_CD = CL.T1_PROGRAM_CD")
                            .append("               AND CI.T2_HIST_NAV_IND IN ('S', 'P') AND CI.T2_EFF_END_DT IS NULL")
                            .append("               AND NOT EXISTS ")
                            .append("             (SELECT 1 FROM V_DC_CASE_INDV_PROGRAM CI2")
                            .append("                     WHERE CI2.T1_INDV_ID = CI.T1_INDV_ID")
                            .append("                       AND CI2.T1_CASE_NUM != CI.T1_CASE_NUM")
                            .append("                       AND CI2.ACTIVE_IN_CASE_SW = 'Y'")
                            .append("                       AND CI2.T1_EFF_END_DT IS NULL")
                            .append("                       AND CI2.T2_EFF_END_DT IS NULL")
                            .append("                       AND CI2.PROG_CD = CI.PROG_CD ")
                            .append("                       AND CI2.T1_HIST_NAV_IND IN ('S', 'P')")
                            .append("                       AND CI2.T2_HIST_NAV_IND IN ('S', 'P'))))))")

                            .append(" AND T1_CURRENT_IND IN ('A', 'R') AND T1_DELETE_SW = 'N' ")
                            .append(" AND T1_STATUS_CD IN (").append(literalList(statusCd)).append(")")
                            .append(" AND EFF_END_DT IS NULL AND T3_CURRENT_IND = T1_CURRENT_IND AND T3_DELETE_SW = 'N'")
                            .append(" AND ((ACTIVE_SW = 'Y' AND T3_CURRENT_IND = 'A') OR T3_CURRENT_IND = 'R')")
                            .append(" AND OUTSTANDING_BALANCE_AMT > (").append(outstandingBalAmt).append(")")
                            .append(" ORDER BY PRIORITY_NUM DESC, CREATION_DT, T1_CLAIM_ID, T1_CURRENT_IND")
                            .toString());

            Debug.println(clause.toString());
            // The text starts with its own SELECT, yet it goes under the same key as the
            // where-clause finders, so getAll receives a full statement from this finder.
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return (this.getReturnCargo(map));
        } catch (Exception e) {
            Debug.println("Exception in VBvClaimDAO.findByCase", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Method findByEdg
     *
     * @param maxRows
     * @param edgNum
     * @param statusCd
     * @param outstandingBalAmt
     * @return VBvClaimCargo[]
     * @throws GenericRunTimeException
     */
    public VBvClaimCargo[] findByEdg(int maxRows, long edgNum, String statusCd, double outstandingBalAmt)
            throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            StringBuffer clause = new StringBuffer("SELECT DISTINCT *  FROM V_BV_CLAIM CL");
            // This works like findByCase, but the case is the one allotted to edgNum in
            // ED_EDG_NUM_ALLOTMENT for the claim's program and type of assistance. That subquery
            // is compared with =, so it must yield at most one case number or the database raises
            // an error.
            clause.append(new StringBuilder().append(" ((CL.T2_EDG_NUM = ").append(edgNum)
                            .append(" AND PROVIDER_ID IS NULL ) OR (CL.T1_CLAIM_ID IN")
                            .append("        (SELECT LI.CLAIM_ID FROM BV_CLAIM_LIABLE_INDV LI ")
                            .append("          WHERE LIABLE_SW = 'Y' AND LI.INDV_ID IN\t")
                            .append("                (SELECT CI.T1_INDV_ID FROM V_DC_CASE_INDV_PROGRAM CI ")
                            .append("                  WHERE CI.T1_CASE_NUM =\t ")
                            .append("                        (SELECT EG.CASE_NUM FROM ED_EDG_NUM_ALLOTMENT EG\t")
                            .append("                          WHERE EG.EDG_NUM = ").append(edgNum).append("")
                            .append("                    AND EG.PROGRAM_CD = CI.PROG_CD ")
                            .append("                    AND EG.TYPE_OF_ASSISTANCE_CD = CL.T1_TYPE_OF_ASSISTANCE_CD) ")
                            .append("                    AND ACTIVE_IN_CASE_SW = 'Y' AND CI.PROG_CD = CL.T1_PROGRAM_CD ")
                            .append("                    AND CI.T2_HIST_NAV_IND IN ('S', 'P') AND CI.T2_EFF_END_DT IS NULL ")
                            .append("                    AND NOT EXISTS ")
                            .append("                  (SELECT 1 FROM V_DC_CASE_INDV_PROGRAM CI2 ")
                            .append("                          WHERE CI2.T1_INDV_ID = CI.T1_INDV_ID ")
                            .append("                            AND CI2.T1_CASE_NUM != CI.T1_CASE_NUM ")
                            .append("                            AND CI2.ACTIVE_IN_CASE_SW = 'Y' ")
                            .append("                            AND CI2.T1_EFF_END_DT IS NULL ")
                            .append("                            AND CI2.T2_EFF_END_DT IS NULL ")
                            .append("                            AND CI2.PROG_CD = CI.PROG_CD\t")
                            .append("                            AND CI2.T1_HIST_NAV_IND IN ('S', 'P') ")
                            .append("                            AND CI2.T2_HIST_NAV_IND IN ('S', 'P')))))) ")
                            .append("    AND T1_CURRENT_IND IN ('A', 'R')\tAND T1_DELETE_SW = 'N' ")
                            .append("    AND T1_STATUS_CD IN (").append(literalList(statusCd)).append(")")
                            .append("  AND EFF_END_DT IS NULL AND T3_CURRENT_IND = T1_CURRENT_IND ")
                            .append("  AND T3_DELETE_SW = 'N'\t")
                            .append("  AND ((ACTIVE_SW = 'Y' AND T3_CURRENT_IND = 'A') OR T3_CURRENT_IND = 'R') ")
                            .append("  AND OUTSTANDING_BALANCE_AMT > (").append(outstandingBalAmt).append(")")
                            .append("  ORDER BY PRIORITY_NUM DESC, CREATION_DT, T1_CLAIM_ID, T1_CURRENT_IND")
                            .toString());
            Debug.println(clause.toString());
            // As in findByCase, a full statement is handed over under READY_WHERE_CLAUSE.
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return (this.getReturnCargo(map));
        } catch (Exception e) {
            Debug.println("Exception in VBvClaimDAO.findByEdg", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public VBvClaimCargo[] findByProviderStatusCdCombination(int maxRows, long providerId, long caseNum, String statusCd,
            String claimId, long edgNum) throws GenericRunTimeException {
        // Unlike most finders, this builds a complete SELECT ... WHERE statement, starting with a
        // space.
        StringBuffer SQLString = new StringBuffer(" ");

        try {
            Map<String, Object> map = new HashMap<String, Object>();
            SQLString.append("SELECT DISTINCT * FROM V_BV_CLAIM WHERE PROVIDER_ID = " + providerId);

            // Zero for caseNum or edgNum means no filter on that column. A null or empty claimId
            // or statusCd likewise adds no condition.
            if (caseNum != 0) {
                SQLString.append(" AND T2_CASE_NUM = " + caseNum);
            }

            if (edgNum != 0) {
                SQLString.append(" AND T2_EDG_NUM = " + edgNum);
            }

            if ((null != claimId) && !("".equalsIgnoreCase(claimId))) {
                SQLString.append(" AND T1_CLAIM_ID = '" + quoteText(claimId) + "'");
            }

            // The positive-balance condition is tied to statusCd, so without a status list
            // zero-balance claims are also returned.
            if ((null != statusCd) && !("".equalsIgnoreCase(statusCd))) {
                // literalList runs inside the try here, so a malformed statusCd comes back as
                // GenericRunTimeException.
                SQLString.append(" AND T1_STATUS_CD IN (" + literalList(statusCd) + ") AND OUTSTANDING_BALANCE_AMT > 0  ");
            }

            // Current indicator N is allowed here. For 'R' and 'N', ACTIVE_SW is not checked.
            SQLString.append(
                    " AND T1_CURRENT_IND IN ('A', 'R', 'N') AND T1_DELETE_SW = 'N'  AND EFF_END_DT IS NULL AND T3_CURRENT_IND = T1_CURRENT_IND  AND T3_DELETE_SW = 'N' AND ((ACTIVE_SW = 'Y' AND T3_CURRENT_IND = 'A')  OR T3_CURRENT_IND = 'R' OR T3_CURRENT_IND = 'N') ORDER BY PRIORITY_NUM DESC, CREATION_DT,  T1_CLAIM_ID, T1_CURRENT_IND");

            // The statement begins with the single space the buffer was created with, which the
            // SQL parser ignores.
            Debug.println(SQLString.toString());
            map.put("READY_WHERE_CLAUSE", SQLString.toString());
            return (this.getReturnCargo(map));
        } catch (Exception e) {
            Debug.println("Exception in VBvClaimDAO.findByProviderStatusCdCombination", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public VBvClaimCargo[] findByCaseCombination(int maxRows, long caseNum, String statusCd, long indvId,
            String claimId, long edgNum) throws GenericRunTimeException {
        // Each fragment starts as a single space, so an absent filter still leaves valid spacing
        // when appended.
        StringBuffer appendEdgCaseNum = new StringBuffer(" ");
        StringBuffer statusCdStr = new StringBuffer(" ");
        StringBuffer indvStr = new StringBuffer(" ");
        long caseNumLocal = caseNum;

        // literalList runs before the try block, so a bad statusCd escapes as
        // IllegalArgumentException, not GenericRunTimeException.
        if ((null != statusCd) && !("".equalsIgnoreCase(statusCd))) {
            statusCdStr.append(" AND T1_STATUS_CD IN (" + literalList(statusCd) + ")   AND OUTSTANDING_BALANCE_AMT > 0  ");
        }

        // An individual filter disables the direct case-number match
        if (indvId != 0) {
            indvStr.append(" AND LI.INDV_ID = " + indvId);
            caseNumLocal = 0;
        }

        if ((null != claimId) && !("".equalsIgnoreCase(claimId))) {
            appendEdgCaseNum.append(" AND CL.T1_CLAIM_ID = '" + quoteText(claimId) + "'");
        }

        if (edgNum != 0) {
            appendEdgCaseNum.append(" AND T2_EDG_NUM = " + edgNum);
        }

        try {
            Map<String, Object> map = new HashMap<String, Object>();
            StringBuffer clause = new StringBuffer("SELECT DISTINCT *  FROM V_BV_CLAIM CL");
            // caseNumLocal drives only the direct case match. The liable-individual subquery
            // always uses the caller's caseNum. With caseNum 0 and no indvId, the direct branch
            // looks for case number 0. The claim ID and EDG filters are ANDed after the OR group,
            // so they narrow both branches.
            clause.append(new StringBuilder().append(" ((CL.T2_CASE_NUM = ").append(caseNumLocal)
                            .append("  AND PROVIDER_ID IS NULL ) OR (CL.T1_CLAIM_ID IN")
                            .append("    (SELECT LI.CLAIM_ID FROM BV_CLAIM_LIABLE_INDV LI")
                            .append("     WHERE LIABLE_SW = 'Y' ").append(indvStr.toString())
                            .append("       AND LI.INDV_ID IN")
                            .append("           (SELECT CI.T1_INDV_ID FROM V_DC_CASE_INDV_PROGRAM CI")
                            .append("             WHERE CI.T1_CASE_NUM = ").append(caseNum).append("")
                            .append("               AND ACTIVE_IN_CASE_SW = 'Y' AND CI.PROG_CD = CL.T1_PROGRAM_CD")
                            .append("               AND CI.T2_HIST_NAV_IND IN ('S', 'P') AND CI.T2_EFF_END_DT IS NULL")
                            .append("               AND NOT EXISTS ")
                            .append("             (SELECT 1 FROM V_DC_CASE_INDV_PROGRAM CI2")
                            .append("                     WHERE CI2.T1_INDV_ID = CI.T1_INDV_ID")
                            .append("                       AND CI2.T1_CASE_NUM != CI.T1_CASE_NUM")
                            .append("                       AND CI2.ACTIVE_IN_CASE_SW = 'Y'")
                            .append("                       AND CI2.T1_EFF_END_DT IS NULL")
                            .append("                       AND CI2.T2_EFF_END_DT IS NULL")
                            .append("                       AND CI2.PROG_CD = CI.PROG_CD ")
                            .append("                       AND CI.T2_EFF_END_DT IS NOT NULL")
                            .append("                       AND CI2.T2_EFF_BEGIN_DT > CI.T2_EFF_END_DT")
                            .append("                       AND CI2.T1_HIST_NAV_IND IN ('S', 'P')")
                            .append("                       AND CI2.T2_HIST_NAV_IND IN ('S', 'P'))))))")
                            .append(appendEdgCaseNum.toString()).append(statusCdStr.toString())
                            .append(" AND T1_CURRENT_IND IN ('A', 'R', 'N') AND T1_DELETE_SW = 'N'  AND EFF_END_DT IS NULL AND T3_CURRENT_IND = T1_CURRENT_IND  AND T3_DELETE_SW = 'N' AND ((ACTIVE_SW = 'Y' AND T3_CURRENT_IND = 'A')  OR T3_CURRENT_IND = 'R' OR T3_CURRENT_IND = 'N') ORDER BY PRIORITY_NUM DESC, CREATION_DT,  T1_CLAIM_ID, T1_CURRENT_IND")
                            .toString());

            // The built statement is logged with every filter and number written into it.
            Debug.println(clause.toString());
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return (this.getReturnCargo(map));
        } catch (Exception e) {
            Debug.println("Exception in VBvClaimDAO.findByCaseCombination", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
	/**
	 * Finds current claims for an EDG number, narrowed by individual, claim and status when those
	 * are given. A null or empty statusCd or claimId adds no filter, and an indvId of 0 adds no
	 * filter.
	 */
	public VBvClaimCargo[] findByEdgCombination(int maxRows, long edgNum, String statusCd, long indvId, String claimId)
			throws GenericRunTimeException
		{

			StringBuffer indvStr = new StringBuffer(" ");
			StringBuffer statusCdStr = new StringBuffer(" ");
			StringBuffer claimStr = new StringBuffer(" ");

			// This is a local copy so the direct CL.T2_EDG_NUM match can be switched off without
			// losing edgNum. The case lookup inside the subquery still uses the original edgNum.
			long edgNumLocal = edgNum;

			// The status filter always comes with OUTSTANDING_BALANCE_AMT > 0, so giving any
			// status leaves out claims with no balance. statusCd may be passed with or without its
			// outer quotes.
			if ((statusCd != null) && !(("").equalsIgnoreCase(statusCd)))
				statusCdStr.append(" AND T1_STATUS_CD IN (" + quotedLiteralList(statusCd)
						+ ")   AND OUTSTANDING_BALANCE_AMT > 0  ");

			if (indvId != 0)
			{
				indvStr.append(" AND LI.INDV_ID = " + indvId);
				// With an individual given, the first OR branch becomes CL.T2_EDG_NUM = 0. Claims
				// are then reached mainly through that individual's liability in the subquery.
				edgNumLocal = 0;
			}

			// escapeLiteral doubles quotes in the claim id. For example, O'B becomes 'O''B', so
			// the id stays one SQL string literal.
			if ((claimId != null) && !(("").equalsIgnoreCase(claimId)))
				claimStr.append(" AND CL.T1_CLAIM_ID = '" + escapeLiteral(claimId) + "'");

			try
			{
				Map<String, Object> map = new HashMap<String, Object>();

				StringBuffer clause = new StringBuffer();

				// The text built here ends in its own ORDER BY. Any further condition must go
				// before that clause, not after the string.
				clause.append(" ((CL.T2_EDG_NUM = "+edgNumLocal+ " AND PROVIDER_ID IS NULL ) OR (CL.T1_CLAIM_ID IN"
						+"        (SELECT LI.CLAIM_ID FROM BV_CLAIM_LIABLE_INDV LI "
						+"     WHERE LIABLE_SW = 'Y' "+indvStr.toString()+"       AND LI.INDV_ID IN"
						+"                (SELECT CI.T1_INDV_ID FROM V_DC_CASE_INDV_PROGRAM CI "
						+"                  WHERE CI.T1_CASE_NUM =\t "
						+"                        (SELECT EG.CASE_NUM FROM ED_EDG_NUM_ALLOTMENT EG\t"
						+"                          WHERE EG.EDG_NUM = "+edgNum
						+"                    AND EG.PROGRAM_CD = CI.PROG_CD "
						+"                    AND EG.TYPE_OF_ASSISTANCE_CD = CL.T1_TYPE_OF_ASSISTANCE_CD) "
						+"                    AND ACTIVE_IN_CASE_SW = 'Y' AND CI.PROG_CD = CL.T1_PROGRAM_CD "
						+"                    AND CI.T2_HIST_NAV_IND IN ('S', 'P') AND CI.T2_EFF_END_DT IS NULL "
						+"                    AND NOT EXISTS "
						+"                  (SELECT 1 FROM V_DC_CASE_INDV_PROGRAM CI2 "
						+"                          WHERE CI2.T1_INDV_ID = CI.T1_INDV_ID "
						+"                            AND CI2.T1_CASE_NUM != CI.T1_CASE_NUM "
						+"                            AND CI2.ACTIVE_IN_CASE_SW = 'Y' "
						+"                            AND CI2.T1_EFF_END_DT IS NULL "
						+"                            AND CI2.T2_EFF_END_DT IS NULL "
						+"                            AND CI2.PROG_CD = CI.PROG_CD\t"
						+"                            AND CI.T2_EFF_END_DT IS NOT NULL"
						+"                            AND CI2.T2_EFF_BEGIN_DT > CI.T2_EFF_END_DT"
						+"                            AND CI2.T1_HIST_NAV_IND IN ('S', 'P') "
						+"                            AND CI2.T2_HIST_NAV_IND IN ('S', 'P')))))) "
						+claimStr.toString()+statusCdStr.toString()
						+" AND T1_CURRENT_IND IN ('A', 'R', 'N') AND T1_DELETE_SW = 'N' " +
						 " AND EFF_END_DT IS NULL AND T3_CURRENT_IND = T1_CURRENT_IND " +
						 " AND T3_DELETE_SW = 'N'" +
						 " AND ((ACTIVE_SW = 'Y' AND T3_CURRENT_IND = 'A') " +
						 " OR T3_CURRENT_IND = 'R' OR T3_CURRENT_IND = 'N')" +
						 " ORDER BY PRIORITY_NUM DESC, CREATION_DT, " +
						 " T1_CLAIM_ID, T1_CURRENT_IND");
				// The logged text shows edgNumLocal in the first branch, so a nonzero indvId shows
				// up there as CL.T2_EDG_NUM = 0.
				Debug.println(clause.toString());
				// The full clause, ordering included, is handed over under this key instead of
				// being run here. maxRows is not put in the map.
				map.put("READY_WHERE_CLAUSE", clause.toString());

				return getReturnCargo(map);
			}
			catch (Exception e)
			{
				Debug.println("Exception in VBvClaimDAO.findByEdgCombination", e);
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}
	/**
	 * Finds current claims by one or more claim ids. claimId must be non-null. A null claimId
	 * fails in escapeLiteralList and comes back as a GenericRunTimeException.
	 */
	public VBvClaimCargo[] findByClaimOnly(int maxRows, String claimId, String toa,
			String statusCd) throws GenericRunTimeException
		{

			StringBuffer statusCdStr = new StringBuffer(" ");

			// Callers pass the list without its outer quotes, for example OP','CL. The quotes
			// around it are added here.
			if ((statusCd != null) && !(("").equalsIgnoreCase(statusCd)))
				statusCdStr.append(" AND T1_STATUS_CD IN ('" + escapeLiteralList(statusCd)
						+ "') AND OUTSTANDING_BALANCE_AMT > 0  ");

			// The assistance-type filter shares this buffer with the status filter. Both end up
			// after the claim id condition.
			if ((toa != null) && !("").equalsIgnoreCase(toa))
				statusCdStr.append(" AND T1_TYPE_OF_ASSISTANCE_CD IN ('" + escapeLiteralList(toa) + "')");

			try
			{
				Map<String, Object> map = new HashMap<String, Object>();

				StringBuffer clause = new StringBuffer();
				// Example: a claimId of C1','C2 gives T1_CLAIM_ID IN ('C1','C2').
				clause.append(" T1_CLAIM_ID IN ('" + escapeLiteralList(claimId) + "') "
						+ statusCdStr.toString()
						+ " AND T1_CURRENT_IND IN ('A', 'R', 'N') AND T1_DELETE_SW = 'N' " +
						 " AND EFF_END_DT IS NULL AND T3_CURRENT_IND = T1_CURRENT_IND " +
						 " AND T3_DELETE_SW = 'N' " +
						 "AND ((ACTIVE_SW = 'Y' AND T3_CURRENT_IND = 'A')  " +
						 "OR T3_CURRENT_IND = 'R' OR T3_CURRENT_IND = 'N') " +
						 "ORDER BY PRIORITY_NUM DESC, CREATION_DT,  " +
						 "T1_CLAIM_ID, T1_CURRENT_IND");

				// The logged clause shows the ids and status codes after quote doubling.
				Debug.println(clause.toString());
				map.put("READY_WHERE_CLAUSE", clause.toString());

				return getReturnCargo(map);
			}
			catch (Exception e)
			{
				Debug.println("Exception in VBvClaimDAO.findByClaimOnly", e);
				throw new GenericRunTimeException(e.getMessage(), e);
			}

		}
	/**
	 * Finds current claims on which the individual is marked liable. The query runs here directly
	 * rather than through getReturnCargo. An indvId of 0 is matched literally as INDV_ID = 0.
	 */
	public VBvClaimCargo[] findByIndvCombination(int maxRows, String claimId, long indvId,
			String toa, String statusCd) throws GenericRunTimeException
		{

			try
			{
				StringBuffer SQLString = new StringBuffer(" ");

				// indvId is a long, so it can be joined into the text without quoting.
				SQLString.append("SELECT DISTINCT * FROM V_BV_CLAIM WHERE T1_CLAIM_ID IN "
						+ " (SELECT CLAIM_ID FROM BV_CLAIM_LIABLE_INDV WHERE CLAIM_ID = T1_CLAIM_ID " +
						 " AND INDV_ID = "
						+ indvId);

				// This condition must be appended while the subquery is still open, before the
				// LIABLE_SW line closes it.
				if ((claimId != null) && !(("").equalsIgnoreCase(claimId)))
					SQLString.append(" AND T1_CLAIM_ID = '" + escapeLiteral(claimId) + "'");

				// After this line the subquery is closed, so the status and assistance filters
				// below apply to the outer view rows.
				SQLString.append(" AND LIABLE_SW = 'Y') ");

				// As in the other finders, a status filter also requires a positive outstanding
				// balance.
				if ((statusCd != null) && !(("").equalsIgnoreCase(statusCd)))
					SQLString.append(" AND T1_STATUS_CD IN ('" + escapeLiteralList(statusCd)
							+ "')  AND OUTSTANDING_BALANCE_AMT > 0 ");

				if ((toa != null) && !(("").equalsIgnoreCase(toa)))
					SQLString.append(" AND T1_TYPE_OF_ASSISTANCE_CD IN ('" + escapeLiteralList(toa) + "')");

				// This fixed tail is always appended, with its ORDER BY last, so every optional
				// filter must be added before it.
				SQLString.append(" AND T1_CURRENT_IND IN ('A', 'R', 'N') AND T1_DELETE_SW = 'N' " +
						 " AND EFF_END_DT IS NULL AND T3_CURRENT_IND = T1_CURRENT_IND " +
						 " AND T3_DELETE_SW = 'N' " +
						 "AND ((ACTIVE_SW = 'Y' AND T3_CURRENT_IND = 'A')  " +
						 "OR T3_CURRENT_IND = 'R' OR T3_CURRENT_IND = 'N') " +
						 "ORDER BY PRIORITY_NUM DESC, CREATION_DT,  " +
						 "T1_CLAIM_ID, T1_CURRENT_IND");

				Debug.println(SQLString.toString());

				// The text is a full statement, so it runs here through getSqlCommand with the
				// data source instead of going through getReturnCargo.
				DAOSqlHelper daoHelper = new DAOSqlHelper();
				SQLCommand command = daoHelper.getSqlCommand(getDataSource(),
						SQLString.toString());

				// Each row map is copied into a new cargo through CargoPropertyMapper. With no
				// rows, the result is an empty array, never null.
				Collection<Map<String, Object>> results = command.execute();
				List<VBvClaimCargo> resultList = new ArrayList<VBvClaimCargo>();
				DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();

				cargoPopulator.setMapper(new CargoPropertyMapper());

				for (Map<String, Object> result : results)
				{
					VBvClaimCargo newCargo = new VBvClaimCargo();
					ObjectPopulator populator = new ObjectPopulator(result, newCargo,
							cargoPopulator);
					populator.execute();
					resultList.add(newCargo);
				}

				VBvClaimCargo[] colrows = new VBvClaimCargo[resultList.size()];

				resultList.toArray(colrows);

				return colrows;
			}
			catch (Exception e)
			{
				Debug.println("Exception in VBvClaimDAO.findByIndvCombination", e);
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}
	
	/**
	 * Returns active, open ('OP') claims with a balance for the liable individuals on a case.
	 * Provider claims and program 'CD' are left out. Results are ordered by T1_BEGIN_DT, then
	 * END_DT.
	 */
	public VBvClaimCargo[] findByCase( int maxRows, long caseNum)
		throws GenericRunTimeException
	{
		try
		{
			// Each column is aliased with its underscores removed, for example T1_CLAIM_ID AS
			// T1CLAIMID. Keep that form for any column added here. In the date condition below,
			// 365 * 3 = 1095 days is taken off the current date.
			StringBuffer clause = new StringBuffer("select  T1_CLAIM_ID AS T1CLAIMID, T1_CURRENT_IND AS T1CURRENTIND, EFF_BEGIN_DT AS EFFBEGINDT, T1_HISTORY_SEQ AS T1HISTORYSEQ, DISCREPANCY_TYPE_CD AS DISCREPANCYTYPECD, T1_BEGIN_DT AS T1BEGINDT, T1_TYPE_OF_ASSISTANCE_CD AS T1TYPEOFASSISTANCECD, T1_PROGRAM_CD AS T1PROGRAMCD, END_DT AS ENDDT, STATUS_DT AS STATUSDT, CHANGE_REASON_CD AS CHANGEREASONCD, T1_STATUS_CD AS T1STATUSCD, RECOUPMENT_PERCENT AS RECOUPMENTPERCENT, COURT_ORDER_NUM AS COURTORDERNUM, RECOUPMENT_AMT AS RECOUPMENTAMT, OVERRIDE_REASON_CD AS OVERRIDEREASONCD, OVERRIDE_DT AS OVERRIDEDT, IPV_TYPE_CD AS IPVTYPECD, PROVIDER_ID AS PROVIDERID, T1_COUNTY_CD AS T1COUNTYCD, T1_FUNDING_SOURCE_CD AS T1FUNDINGSOURCECD, T1_OBJECT_CD AS T1OBJECTCD, T1_INDEX_CD AS T1INDEXCD, T1_PCA_CD AS T1PCACD, NOTICE_SENT_DT AS NOTICESENTDT, DOC_ID AS DOCID, COLLECTION_REFERRAL_DT AS COLLECTIONREFERRALDT, COLLECTION_REFERRAL_CD AS COLLECTIONREFERRALCD, DELINQUENCY_DT AS DELINQUENCYDT, DISCOVERY_DT AS DISCOVERYDT, OVERPAY_AMT AS OVERPAYAMT, COMMENT_TEXT AS COMMENTTEXT, MANUAL_REASON_CD AS MANUALREASONCD, ESTABLISHMENT_DT AS ESTABLISHMENTDT, ERROR_REASON_CD AS ERRORREASONCD, SOURCE_CD AS SOURCECD, CREATION_DT AS CREATIONDT, ERROR_TYPE_CD AS ERRORTYPECD, T1_CREATE_USER_ID AS T1CREATEUSERID, T1_CREATE_DT AS T1CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, T1_UNIQUE_TRANS_ID AS T1UNIQUETRANSID, T1_ARCHIVE_DT AS T1ARCHIVEDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, PRIORITY_NUM AS PRIORITYNUM, DEBT_STATUS_CD AS DEBTSTATUSCD, AGREEMENT_SIGNED_SW AS AGREEMENTSIGNEDSW, AGREEMENT_SIGNED_DT AS AGREEMENTSIGNEDDT, T1_DELETE_SW AS T1DELETESW, T1_SERVICE_REQ_SEQ_NUM AS T1SERVICEREQSEQNUM, T1_APPROPRIATION_YEAR_DT AS T1APPROPRIATIONYEARDT, TOP_REFERRAL_DT AS TOPREFERRALDT, TPO_BALANCE_DUE_NOTICE_DT AS TPOBALANCEDUENOTICEDT, TPO_DELIQUENCY_NOTICE_DT AS TPODELIQUENCYNOTICEDT, TPO_FINAL_NOTICE_DT AS TPOFINALNOTICEDT, IPV_REPAY_DT AS IPVREPAYDT, REPAY_AGREEMENT_DUE_DT AS REPAYAGREEMENTDUEDT, T1_CONVERSION_SW AS T1CONVERSIONSW, RS_COMPLETED_WORK_DT AS RSCOMPLETEDWORKDT, RS_WORK_IN_PROGRESS_IND AS RSWORKINPROGRESSIND, DELINQUENCY_DTRMNTN_REVIEW_DT AS DELINQUENCYDTRMNTNREVIEWDT, T2_CLAIM_ID AS T2CLAIMID, T2_HISTORY_SEQ AS T2HISTORYSEQ, T2_CASE_NUM AS T2CASENUM, T2_EDG_NUM AS T2EDGNUM, T2_CREATE_USER_ID AS T2CREATEUSERID, T2_CREATE_DT AS T2CREATEDT, T2_UNIQUE_TRANS_ID AS T2UNIQUETRANSID, T2_ARCHIVE_DT AS T2ARCHIVEDT, EMP_ID AS EMPID, OFFICE_NUM AS OFFICENUM, EMP_CAT_CD AS EMPCATCD, ASSIGN_BEGIN_DT AS ASSIGNBEGINDT, ASSIGN_END_DT AS ASSIGNENDDT, NEW_CASE_SW AS NEWCASESW, ASSIGN_TYPE_CD AS ASSIGNTYPECD, T2_CONVERSION_SW AS T2CONVERSIONSW, T3_CLAIM_ID AS T3CLAIMID, SEQ_NUM AS SEQNUM, T3_HISTORY_SEQ AS T3HISTORYSEQ, T3_CURRENT_IND AS T3CURRENTIND, T3_CASE_NUM AS T3CASENUM, T3_OBJECT_CD AS T3OBJECTCD, T3_INDEX_CD AS T3INDEXCD, T3_PCA_CD AS T3PCACD, T3_TYPE_OF_ASSISTANCE_CD AS T3TYPEOFASSISTANCECD, TRANSACTION_DT AS TRANSACTIONDT, TRANSACTION_AMT AS TRANSACTIONAMT, T3_STATUS_CD AS T3STATUSCD, ADJUSTMENT_REASON_CD AS ADJUSTMENTREASONCD, PAYMENT_METHOD_CD AS PAYMENTMETHODCD, T3_COUNTY_CD AS T3COUNTYCD, OVER_COLLECTION_AMT AS OVERCOLLECTIONAMT, OUTSTANDING_BALANCE_AMT AS OUTSTANDINGBALANCEAMT, T3_FUNDING_SOURCE_CD AS T3FUNDINGSOURCECD, TRANSACTION_CD AS TRANSACTIONCD, CLAIM_ERROR_TYPE_CD AS CLAIMERRORTYPECD, COLLECTION_SEQ_NUM AS COLLECTIONSEQNUM, COLLECTION_CHECK_NUM AS COLLECTIONCHECKNUM, RECEIPT_REC_ID AS RECEIPTRECID, BENEFIT_NUM AS BENEFITNUM, T3_PROGRAM_CD AS T3PROGRAMCD, ORIGINAL_SEQ_NUM AS ORIGINALSEQNUM, T3_CREATE_USER_ID AS T3CREATEUSERID, T3_CREATE_DT AS T3CREATEDT, T3_UNIQUE_TRANS_ID AS T3UNIQUETRANSID, T3_ARCHIVE_DT AS T3ARCHIVEDT, T3_BEGIN_DT AS T3BEGINDT, T3_EDG_NUM AS T3EDGNUM, T3_DELETE_SW AS T3DELETESW, ACTIVE_SW AS ACTIVESW, T3_APPROPRIATION_YEAR_DT AS T3APPROPRIATIONYEARDT, T3_SERVICE_REQ_SEQ_NUM AS T3SERVICEREQSEQNUM, SSN AS SSN, T3_CONVERSION_SW AS T3CONVERSIONSW, BV_CLAIM_RID AS BVCLAIMRID, BV_CLAIM_HEADER_RID AS BVCLAIMHEADERRID, BV_CLAIM_RECOVERY_RID AS BVCLAIMRECOVERYRID, SUPERVISOR_COMMENT_TXT AS SUPERVISORCOMMENTTXT, FISCAL_YEAR AS FISCALYEAR, BILLING_NUM AS BILLINGNUM, TOP_INDICATOR AS TOPINDICATOR, MANUAL_CLAIM_SW AS MANUALCLAIMSW, RECOVERY_METHOD AS RECOVERYMETHOD, SUSPENSION_REASON AS SUSPENSIONREASON, BANKRUPTCY_STATUS AS BANKRUPTCYSTATUS, DELINQUENCY_TYPE_SW AS DELINQUENCYTYPESW from V_BV_CLAIM CL");

			// Where Clause
			clause.append(" WHERE CL.T1_CLAIM_ID IN (SELECT DISTINCT LI.CLAIM_ID "
					+"          FROM BV_CLAIM_LIABLE_INDV LI "
					+" WHERE LIABLE_SW = 'Y'"
					+"            AND LI.INDV_ID IN (SELECT CI.T1_INDV_ID"
					+"                   FROM V_DC_CASE_INDV_PROGRAM CI"
					+"                  WHERE CI.T1_CASE_NUM = " +caseNum+""
					+"                    AND ACTIVE_IN_CASE_SW = 'Y'"
					+"                    AND CI.PROG_CD = CL.T1_PROGRAM_CD"
					+"                    AND CI.T2_HIST_NAV_IND IN ('S', 'P')"
					+"                    AND CI.T2_EFF_END_DT IS NULL"
					+"                    AND NOT EXISTS"
					+"                  (SELECT 1"
					+"                           FROM V_DC_CASE_INDV_PROGRAM CI2"
					+"                          WHERE CI2.T1_INDV_ID = CI.T1_INDV_ID"
					+"                            AND CI2.T1_CASE_NUM != CI.T1_CASE_NUM"
					+"                            AND CI2.ACTIVE_IN_CASE_SW = 'Y'"
					+"                            AND CI2.T1_EFF_END_DT IS NULL"
					+"                           AND CI2.T2_EFF_END_DT IS NULL"
					+"                            AND CI2.PROG_CD = CI.PROG_CD"
					+"                            AND CI.T2_EFF_END_DT IS NOT NULL"
					+"                            AND CI2.T2_EFF_BEGIN_DT > CI.T2_EFF_END_DT"
					+"                            AND CI2.T1_HIST_NAV_IND IN ('S', 'P')"
					+"                            AND CI2.T2_HIST_NAV_IND IN ('S', 'P'))))"
					+"   AND PROVIDER_ID IS NULL"
					+"   AND OUTSTANDING_BALANCE_AMT > 0"
					+"   AND T1_STATUS_CD = 'OP'"
					+"   AND ERROR_TYPE_CD IN ('CE', 'IP')"
					+"   AND (AGREEMENT_SIGNED_SW IS NULL OR AGREEMENT_SIGNED_SW != 'N' OR"
					+"       (AGREEMENT_SIGNED_SW = 'Y' AND"
					+"       AGREEMENT_SIGNED_DT < (cast(CURRENT_TIMESTAMP AS DATE) - (365 * 3)  )))"
					+"   AND T1_CURRENT_IND = 'A'"
					+"   AND T1_DELETE_SW = 'N'"
					+"   AND EFF_END_DT IS NULL"
					+"   AND T3_CURRENT_IND = T1_CURRENT_IND"
					+"   AND T3_DELETE_SW = 'N'"
					+"   AND T1_PROGRAM_CD != 'CD'"
					+"   AND T3_PROGRAM_CD != 'CD'"
					+"   AND ACTIVE_SW = 'Y'"
					+" ORDER BY T1_BEGIN_DT, END_DT");


			// A claim is kept only when it has no provider, a positive balance, status OP, error
			// type CE or IP, and program other than CD on both T1 and T3. With AGREEMENT_SIGNED_SW
			// 'N' the agreement test cannot pass, so those claims never come back. The text is a
			// full statement on alias CL and runs here directly.
			Debug.println(clause.toString());

			// getSqlCommand takes the finished text with no bound values; caseNum is a long and is
			// already written in as digits.
			DAOSqlHelper daoHelper = new DAOSqlHelper();
			SQLCommand command = daoHelper.getSqlCommand(getDataSource(),clause.toString());

			Collection<Map<String, Object>> results = command.execute();
			List<VBvClaimCargo> resultList = new ArrayList<VBvClaimCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			// Each row map is copied into a new cargo by the shared populator, in the order of
			// T1_BEGIN_DT and END_DT.
			for (Map<String, Object> result : results)
			{
				VBvClaimCargo newCargo = new VBvClaimCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			VBvClaimCargo[] colrows = new VBvClaimCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;
		}
		catch (Exception e)
		{
			Debug.println("Exception in VBvClaimDAO.findByCase",e);
			throw new GenericRunTimeException(e.getMessage(),e);
		}

	}

	/**
	 * Doubles each single quote so the value cannot close the SQL literal it is placed in. value
	 * must be non-null.
	 */
	private static String escapeLiteral(String value)
	{
		return value.replace("'", "''");
	}

	/**
	 * Accepts a list with or without one pair of outer quotes and always returns it quoted.
	 * Examples: OP becomes 'OP', 'A','B' stays 'A','B', and O'P becomes 'O''P'.
	 */
	private static String quotedLiteralList(String values)
	{
		String trimmed = values.trim();
		// A lone quote is shorter than 2 characters, so it is not stripped and is escaped as data
		// instead.
		if (trimmed.length() >= 2 && trimmed.startsWith("'") && trimmed.endsWith("'"))
			trimmed = trimmed.substring(1, trimmed.length() - 1);
		return "'" + escapeLiteralList(trimmed) + "'";
	}

	   /**
	    * Finds active claims of one type of assistance, with status AP, CO, CP, CR or OP, whose
	    * claim id belongs to a liable individual active on the case in the claim's program. TOA is
	    * quote-doubled by escapeSql, so a null TOA becomes 'null'.
	    */
	   public VBvClaimCargo[] findByCaseNumberTOA(int maxRows, long caseNumber,  String TOA, long indvId, String statusCd)
	   throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException 
	   {  
	   	try  {
	   		     		
	   		Map<String, Object> map = new HashMap<String, Object>();

	   		StringBuffer clause = new StringBuffer();
	   		
	   		// T3_DELETE_SW = T1_DELETE_SW together with T1_DELETE_SW = 'N' also holds T3 to 'N'.
	   		// The ORDER BY closes the text, highest priority first.
	   		clause.append(" T1_TYPE_OF_ASSISTANCE_CD = '" + escapeSql(TOA) + "'" + 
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
	   		
	   		// Finds posted ('PO') PY recovery rows on a provider's active claims, with the
	   		// transaction date between startDate and endDate. BETWEEN includes both ends. No
	   		// EFF_END_DT test is applied, so rows with an end date also pass.
	   		clause.append( " PROVIDER_ID = " + providerId + " " + 
	                       " AND TRANSACTION_CD ='PY' " +
	                       " AND T1_CURRENT_IND = 'A' " +
	                       " AND T3_CURRENT_IND = 'A' " +
	                       " AND T3_STATUS_CD = 'PO' " +
	                       " AND T1_DELETE_SW = 'N' " +
	                       " AND T3_DELETE_SW = 'N' " +
	                       " AND TRANSACTION_DT BETWEEN " + DateFormatter.getDateForWhereClauseAnsi(startDate) +
	                       " AND " + DateFormatter.getDateForWhereClauseAnsi(endDate) +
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
          
          // offset is used as the status list and is checked by literalList. A referral code that
          // is null or anything other than RF passes. NOT EXISTS drops claims that have a posted
          // PY or RC payment after their program's cutoff. In that subquery each cutoff is written
          // in the yyyy-mm-dd hh:mm:ss.f form of Timestamp.toString, between quotes.
          clause.append( " ( T3_CURRENT_IND = 'A' AND T1_CURRENT_IND = T3_CURRENT_IND " +
          		" AND ((T1_PROGRAM_CD = 'FS' AND ESTABLISHMENT_DT < " + DateFormatter.getDateForWhereClauseAnsi(fsDate) + " ) " +
          		" AND T1_DELETE_SW = 'N' AND T3_DELETE_SW = 'N' " +
          		" OR (T1_PROGRAM_CD = 'TF' AND ESTABLISHMENT_DT < "+ DateFormatter.getDateForWhereClauseAnsi(tfDate) + " )) " +
          		" AND T1_STATUS_CD IN ("+literalList(offset) +")  AND OUTSTANDING_BALANCE_AMT > 0 " +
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
     // Matches rows on a case whose claim begin and end dates equal the cargo's exactly. Only
     // T3_DELETE_SW is tested, so deleted T1 rows and rows of any indicator also pass.
     clause.append(" t2_case_num = "+vparam.getT2CaseNum()+" and t1_begin_dt = "+DateFormatter.getDateForWhereClauseAnsi(vparam.getT1BeginDt())+" and end_dt ="+DateFormatter.getDateForWhereClauseAnsi(vparam.getEndDt())+"  AND T3_DELETE_SW = 'N' ");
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
    // Finds SY discrepancy rows on a case and EDG, indicator A or R, whose period overlaps the
    // cargo's. The test END_DT >= begin AND T1_BEGIN_DT <= end is the usual interval overlap.
    // Example: a claim over months 1 to 3 against a search over months 2 to 4 matches, since 3 >=
    // 2 and 1 <= 4. A claim ending in month 1 fails the first test. Each date prints through its
    // own toString between quotes.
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
         
        // The three OR branches catch a claim that starts inside the range, one that ends inside
        // it, and one that covers it wholly. AND binds tighter than OR, so the last branch needs
        // both of its tests. Example: for months 3 to 5, a claim over 1 to 8 fails the first two
        // branches and passes the third, since 1 <= 3 and 8 >= 5. Dates are formatted as
        // dd-MMM-yyyy by BvUtils.getDate.
        clause.append(" (T2_CASE_NUM = '"+escapeSql(params.getT2CaseNum())+"' AND T1_CURRENT_IND = 'A'"+
        		"  AND ERROR_TYPE_CD = '"+escapeSql(params.getErrorTypeCd())+"'"+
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
		             
		       // Builds a three-level search. Two inner selects produce claim-id sets, INTERSECT
		       // keeps the ids found in both, and an outer select on alias XX applies the
		       // remaining filters to those ids. The statement runs here directly.
		       StringBuffer SQLString = new StringBuffer();

		       StringBuffer appendEdgCaseNumCL = new StringBuffer();
		       StringBuffer appendEdgCaseNumCL1 = new StringBuffer();
		       StringBuffer statusCdStrXX = new StringBuffer();
		       StringBuffer statusCdStrCL = new StringBuffer();
		       StringBuffer statusCdStrCL1 = new StringBuffer();
		       StringBuffer indvStr = new StringBuffer();
		       long caseNumLocal = caseNum;

		        // The status list comes without its outer quotes and is escaped once per alias, so
		        // the same filter appears on CL, CL1 and XX.
		        if (statusCd != null && !"".equalsIgnoreCase(statusCd) ) {
		        	statusCdStrXX.append(" AND XX.T1_STATUS_CD IN ('" + escapeLiteralList(statusCd) + "') ");
		        	statusCdStrCL.append(" AND CL.T1_STATUS_CD IN ('" + escapeLiteralList(statusCd) + "') ");
		        	statusCdStrCL1.append(" AND CL1.T1_STATUS_CD IN ('" + escapeLiteralList(statusCd) + "') ");
		            }

		        // A nonzero individual narrows the liable-individual subquery to that INDV_ID.
		        if (indvId != 0) {
		            indvStr.append(" AND LI.INDV_ID = " + indvId);
		            caseNumLocal = 0;
		        }
		       // The claim id filter is quote-doubled by escapeSql and added to both inner
		       // selects.
		       if (claimId != null && !"".equalsIgnoreCase(claimId)) {
		        	appendEdgCaseNumCL.append(" AND CL.T1_CLAIM_ID = '" + escapeSql(claimId) +"'");
		        	appendEdgCaseNumCL1.append(" AND CL1.T1_CLAIM_ID = '" + escapeSql(claimId) +"'");
		       }

		       if (toa != null && !"".equalsIgnoreCase(toa)) {   
		        	appendEdgCaseNumCL.append(" AND CL.T1_TYPE_OF_ASSISTANCE_CD = '" + escapeSql(toa) +"'");
		        	appendEdgCaseNumCL1.append(" AND CL1.T1_TYPE_OF_ASSISTANCE_CD = '" + escapeSql(toa) +"'");
		        }
		       
		       if (toa != null && !"".equalsIgnoreCase(toa)) {   
		        	appendEdgCaseNumCL.append(" AND CL.T1_TYPE_OF_ASSISTANCE_CD = '" + escapeSql(toa) +"'");
		        	appendEdgCaseNumCL1.append(" AND CL1.T1_TYPE_OF_ASSISTANCE_CD = '" + escapeSql(toa) +"'");
		        }
		       
		       if (toa != null && !"".equalsIgnoreCase(toa)) {   
		        	appendEdgCaseNumCL.append(" AND CL.T1_TYPE_OF_ASSISTANCE_CD = '" + escapeSql(toa) +"'");
		        	appendEdgCaseNumCL1.append(" AND CL1.T1_TYPE_OF_ASSISTANCE_CD = '" + escapeSql(toa) +"'");
		        }
		       if (toa != null && !"".equalsIgnoreCase(toa)) {   
		        	appendEdgCaseNumCL.append(" AND CL.T1_TYPE_OF_ASSISTANCE_CD = '" + escapeSql(toa) +"'");
		        	appendEdgCaseNumCL1.append(" AND CL1.T1_TYPE_OF_ASSISTANCE_CD = '" + escapeSql(toa) +"'");
		        }
		           

		       try {

		            // First set: claims on caseNum that meet the claim, type and status filters,
		            // with indicator A or N, and with ACTIVE_SW 'Y' when the indicator is A.
		            SQLString.append("SELECT *  FROM V_BV_CLAIM XX  WHERE XX.T1_CLAIM_ID IN( ");
		            SQLString.append("SELECT  CL.T1_CLAIM_ID  FROM V_BV_CLAIM CL  WHERE  CL.T2_CASE_NUM = ");
		             SQLString.append(caseNum);
		             SQLString.append(appendEdgCaseNumCL.toString());
		             SQLString.append(statusCdStrCL.toString());
		              SQLString.append(" AND CL.T1_CURRENT_IND IN ('A', 'N') AND CL.T1_DELETE_SW = 'N'  " +
		              		"AND CL.EFF_END_DT IS NULL " +
		              		"AND CL.T3_CURRENT_IND = CL.T1_CURRENT_IND  AND CL.T3_DELETE_SW = 'N' " +
		              		"AND ((CL.ACTIVE_SW = 'Y' AND CL.T3_CURRENT_IND = 'A')  OR CL.T3_CURRENT_IND = 'N')");
		              // Second set: claims whose liable individual is active on caseNum in the
		              // claim's program, with the same filters applied on alias CL1.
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
		             
		             // Outer filters on XX: the status filter is repeated here, then the indicator
		             // and active-row rules.
		             SQLString.append( statusCdStrXX.toString());
		             SQLString.append( " AND XX.T1_CURRENT_IND IN ('A', 'N') AND XX.T1_DELETE_SW = 'N'  AND XX.EFF_END_DT IS NULL " +
		              		"AND XX.T3_CURRENT_IND = XX.T1_CURRENT_IND  AND XX.T3_DELETE_SW = 'N' " +
		              		"AND ((XX.ACTIVE_SW = 'Y' AND XX.T3_CURRENT_IND = 'A')   OR XX.T3_CURRENT_IND = 'N') ");
		           

		         // Provider, program, error type, fiscal year and case number each filter the
		         // outer rows only when given. For the numbers that means a positive value; for
		         // the text fields it means a non-blank string.
		         if (providerId > 0) {
		            	   SQLString.append( " AND XX.PROVIDER_ID = " + providerId );
		            	}

		         if (programCd != null && !programCd.trim().equals("")) {
		        	 SQLString.append(" AND XX.T1_PROGRAM_CD = '" + escapeSql(programCd) + "' ");
		            	}

		         if (errorTypecd != null && !"".equals(errorTypecd.trim())) {
		        	 SQLString.append(" AND XX.ERROR_TYPE_CD = '" + escapeSql(errorTypecd) + "' ");              	   
		            	}

		          if (fiscalYear > 0) {
		            	   SQLString.append(" AND XX.FISCAL_YEAR = " + fiscalYear);
		            	}
		           
		          if (caseNum > 0) {
		              SQLString.append(" AND XX.T2_CASE_NUM = " + caseNum   );
		           }

		          // The ORDER BY is appended last, after every optional outer filter.
		          SQLString.append(" ORDER BY XX.PRIORITY_NUM DESC, XX.CREATION_DT, XX.T1_CLAIM_ID, XX.T1_CURRENT_IND  ");
		          
		         Debug.println( SQLString.toString());
		         DAOSqlHelper daoHelper =  new DAOSqlHelper();
		         SQLCommand command = daoHelper.getSqlCommand(getDataSource(), SQLString.toString());
		         // execute returns the rows as maps, and each map is copied into a new cargo as in
		         // the other direct finders.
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

	 /**
	  * This is the Object form, so null becomes the text 'null' and numbers print in decimal. A
	  * case number of 42, for example, becomes '42' inside quotes.
	  */
	 private static String escapeSql(Object value) {
		 return String.valueOf(value).replace("'", "''");
	 }

	/**
	 * Every query starts from this select list. The aliases drop the underscores, and the T1_, T2_
	 * and T3_ prefixes keep same-named columns of the joined rows apart.
	 */
	private static final String SELECT_V_BV_CLAIM = "select  T1_CLAIM_ID AS " +
			"T1CLAIMID, T1_CURRENT_IND AS T1CURRENTIND, EFF_BEGIN_DT AS " +
			"EFFBEGINDT, T1_HISTORY_SEQ AS T1HISTORYSEQ, " +
			"DISCREPANCY_TYPE_CD AS DISCREPANCYTYPECD, T1_BEGIN_DT AS " +
			"T1BEGINDT, T1_TYPE_OF_ASSISTANCE_CD AS T1TYPEOFASSISTANCECD, " +
			"T1_PROGRAM_CD AS T1PROGRAMCD, END_DT AS ENDDT, STATUS_DT AS " +
			"STATUSDT, CHANGE_REASON_CD AS CHANGEREASONCD, T1_STATUS_CD AS " +
			"T1STATUSCD, RECOUPMENT_PERCENT AS RECOUPMENTPERCENT, " +
			"COURT_ORDER_NUM AS COURTORDERNUM, RECOUPMENT_AMT AS " +
			"RECOUPMENTAMT, OVERRIDE_REASON_CD AS OVERRIDEREASONCD, " +
			"OVERRIDE_DT AS OVERRIDEDT, IPV_TYPE_CD AS IPVTYPECD, " +
			"PROVIDER_ID AS PROVIDERID, T1_COUNTY_CD AS T1COUNTYCD, " +
			"T1_FUNDING_SOURCE_CD AS T1FUNDINGSOURCECD, T1_OBJECT_CD AS " +
			"T1OBJECTCD, T1_INDEX_CD AS T1INDEXCD, T1_PCA_CD AS T1PCACD, " +
			"NOTICE_SENT_DT AS NOTICESENTDT, DOC_ID AS DOCID, " +
			"COLLECTION_REFERRAL_DT AS COLLECTIONREFERRALDT, " +
			"COLLECTION_REFERRAL_CD AS COLLECTIONREFERRALCD, DELINQUENCY_DT " +
			"AS DELINQUENCYDT, DISCOVERY_DT AS DISCOVERYDT, OVERPAY_AMT AS " +
			"OVERPAYAMT, COMMENT_TEXT AS COMMENTTEXT, MANUAL_REASON_CD AS " +
			"MANUALREASONCD, ESTABLISHMENT_DT AS ESTABLISHMENTDT, " +
			"ERROR_REASON_CD AS ERRORREASONCD, SOURCE_CD AS SOURCECD, " +
			"CREATION_DT AS CREATIONDT, ERROR_TYPE_CD AS ERRORTYPECD, " +
			"T1_CREATE_USER_ID AS T1CREATEUSERID, T1_CREATE_DT AS T1CREATEDT, " +
			"UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, " +
			"T1_UNIQUE_TRANS_ID AS T1UNIQUETRANSID, T1_ARCHIVE_DT AS " +
			"T1ARCHIVEDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, " +
			"PRIORITY_NUM AS PRIORITYNUM, DEBT_STATUS_CD AS DEBTSTATUSCD, " +
			"AGREEMENT_SIGNED_SW AS AGREEMENTSIGNEDSW, AGREEMENT_SIGNED_DT AS " +
			"AGREEMENTSIGNEDDT, T1_DELETE_SW AS T1DELETESW, " +
			"T1_SERVICE_REQ_SEQ_NUM AS T1SERVICEREQSEQNUM, " +
			"T1_APPROPRIATION_YEAR_DT AS T1APPROPRIATIONYEARDT, TOP_REFERRAL_DT " +
			"AS TOPREFERRALDT, TPO_BALANCE_DUE_NOTICE_DT AS " +
			"TPOBALANCEDUENOTICEDT, TPO_DELIQUENCY_NOTICE_DT AS " +
			"TPODELIQUENCYNOTICEDT, TPO_FINAL_NOTICE_DT AS TPOFINALNOTICEDT, " +
			"IPV_REPAY_DT AS IPVREPAYDT, REPAY_AGREEMENT_DUE_DT AS " +
			"REPAYAGREEMENTDUEDT, T1_CONVERSION_SW AS T1CONVERSIONSW, " +
			"RS_COMPLETED_WORK_DT AS RSCOMPLETEDWORKDT, RS_WORK_IN_PROGRESS_IND " +
			"AS RSWORKINPROGRESSIND, DELINQUENCY_DTRMNTN_REVIEW_DT AS " +
			"DELINQUENCYDTRMNTNREVIEWDT, T2_CLAIM_ID AS T2CLAIMID, " +
			"T2_HISTORY_SEQ AS T2HISTORYSEQ, T2_CASE_NUM AS T2CASENUM, " +
			"T2_EDG_NUM AS T2EDGNUM, T2_CREATE_USER_ID AS T2CREATEUSERID, " +
			"T2_CREATE_DT AS T2CREATEDT, T2_UNIQUE_TRANS_ID AS T2UNIQUETRANSID, " +
			"T2_ARCHIVE_DT AS T2ARCHIVEDT, EMP_ID AS EMPID, OFFICE_NUM AS " +
			"OFFICENUM, EMP_CAT_CD AS EMPCATCD, ASSIGN_BEGIN_DT AS " +
			"ASSIGNBEGINDT, ASSIGN_END_DT AS ASSIGNENDDT, NEW_CASE_SW AS " +
			"NEWCASESW, ASSIGN_TYPE_CD AS ASSIGNTYPECD, T2_CONVERSION_SW AS " +
			"T2CONVERSIONSW, T3_CLAIM_ID AS T3CLAIMID, SEQ_NUM AS SEQNUM, " +
			"T3_HISTORY_SEQ AS T3HISTORYSEQ, T3_CURRENT_IND AS T3CURRENTIND, " +
			"T3_CASE_NUM AS T3CASENUM, T3_OBJECT_CD AS T3OBJECTCD, T3_INDEX_CD " +
			"AS T3INDEXCD, T3_PCA_CD AS T3PCACD, T3_TYPE_OF_ASSISTANCE_CD AS " +
			"T3TYPEOFASSISTANCECD, TRANSACTION_DT AS TRANSACTIONDT, " +
			"TRANSACTION_AMT AS TRANSACTIONAMT, T3_STATUS_CD AS T3STATUSCD, " +
			"ADJUSTMENT_REASON_CD AS ADJUSTMENTREASONCD, PAYMENT_METHOD_CD AS " +
			"PAYMENTMETHODCD, T3_COUNTY_CD AS T3COUNTYCD, OVER_COLLECTION_AMT " +
			"AS OVERCOLLECTIONAMT, OUTSTANDING_BALANCE_AMT AS " +
			"OUTSTANDINGBALANCEAMT, T3_FUNDING_SOURCE_CD AS T3FUNDINGSOURCECD, " +
			"TRANSACTION_CD AS TRANSACTIONCD, CLAIM_ERROR_TYPE_CD AS " +
			"CLAIMERRORTYPECD, COLLECTION_SEQ_NUM AS COLLECTIONSEQNUM, " +
			"COLLECTION_CHECK_NUM AS COLLECTIONCHECKNUM, RECEIPT_REC_ID AS " +
			"RECEIPTRECID, BENEFIT_NUM AS BENEFITNUM, T3_PROGRAM_CD AS " +
			"T3PROGRAMCD, ORIGINAL_SEQ_NUM AS ORIGINALSEQNUM, T3_CREATE_USER_ID " +
			"AS T3CREATEUSERID, T3_CREATE_DT AS T3CREATEDT, T3_UNIQUE_TRANS_ID " +
			"AS T3UNIQUETRANSID, T3_ARCHIVE_DT AS T3ARCHIVEDT, T3_BEGIN_DT AS " +
			"T3BEGINDT, T3_EDG_NUM AS T3EDGNUM, T3_DELETE_SW AS T3DELETESW, " +
			"ACTIVE_SW AS ACTIVESW, T3_APPROPRIATION_YEAR_DT AS " +
			"T3APPROPRIATIONYEARDT, T3_SERVICE_REQ_SEQ_NUM AS T3SERVICEREQSEQNUM, " +
			"SSN AS SSN, T3_CONVERSION_SW AS T3CONVERSIONSW, BV_CLAIM_RID AS " +
			"BVCLAIMRID, BV_CLAIM_HEADER_RID AS BVCLAIMHEADERRID, " +
			"BV_CLAIM_RECOVERY_RID AS BVCLAIMRECOVERYRID, " +
			"SUPERVISOR_COMMENT_TXT AS SUPERVISORCOMMENTTXT, FISCAL_YEAR AS " +
			"FISCALYEAR, BILLING_NUM AS BILLINGNUM, TOP_INDICATOR AS " +
			"TOPINDICATOR, MANUAL_CLAIM_SW AS MANUALCLAIMSW, RECOVERY_METHOD AS " +
			"RECOVERYMETHOD, SUSPENSION_REASON AS SUSPENSIONREASON, " +
			"BANKRUPTCY_STATUS AS BANKRUPTCYSTATUS, DELINQUENCY_TYPE_SW AS " +
			"DELINQUENCYTYPESW" +
			" from V_BV_CLAIM";

	/**
	 * Finds the active claims of the given type of assistance and statuses, created on or
	 * before the given date, with an outstanding balance above the given amount and a liable
	 * individual among the given ones.
	 * @param maxRows
	 * @param TOA
	 * @param statusCd
	 * @param outstandingBalAmt
	 * @param indvId
	 * @param edbcNegActionDt
	 * @return Array of matching claim cargos
	 * @throws GenericRunTimeException
	 */
	public VBvClaimCargo[] findByIndvIdTOACreationDt(int maxRows,
			String TOA, String statusCd, double outstandingBalAmt, String indvId,
			Timestamp edbcNegActionDt)throws GenericRunTimeException{
		String sqlDate=null;
		// Timestamp.toString() gives yyyy-mm-dd hh:mm:ss.fffffffff, and the first 19 characters
		// keep it to whole seconds. A null date throws here, before the try, so it is not wrapped
		// in GenericRunTimeException.
		sqlDate=String.valueOf(edbcNegActionDt.toString().substring(0, 19));
		try {
			// If parsing fails, the catch only logs the error, and sqlDate keeps the 19-character
			// text, which is then written without quotes after CREATION_DT <=.
			sqlDate=DateFormatter.getDateForWhereClauseAnsi(sqlDate);
		} catch (ParseException e1) {
			Debug.println("Error in formatting Date -> findByIndvIdTOACreationDt : Message"+e1.getMessage());

		}
		try {
			List params = new ArrayList();
			StringBuffer clause = new StringBuffer(SELECT_V_BV_CLAIM);
			// The values in params must follow the order of the ? marks in the text: first the
			// type of assistance, then the statuses, then the individuals.
			clause.append(" WHERE T1_CURRENT_IND = 'A' AND T1_DELETE_SW = 'N' AND T1_TYPE_OF_ASSISTANCE_CD = ?");
			params.add(TOA);
			clause.append(" AND T1_STATUS_CD IN (");
			appendInList(clause, params, splitSqlList(statusCd));
			// With T1_CURRENT_IND fixed to 'A', the T3 equality below also limits the T3 rows to
			// 'A'.
			clause.append(")").append(" AND CREATION_DT <= ").append(sqlDate)
			.append(" AND EFF_END_DT IS NULL")
			.append(" AND T3_CURRENT_IND = T1_CURRENT_IND ")
			.append(" AND T3_DELETE_SW = 'N' ")
			.append(" AND ACTIVE_SW = 'Y' AND T3_CURRENT_IND = 'A'")
			.append(" AND OUTSTANDING_BALANCE_AMT > (")
			.append(outstandingBalAmt)
			.append(")")
			.append(" AND EXISTS (SELECT 1 FROM BV_CLAIM_LIABLE_INDV ")
			.append(" WHERE CLAIM_ID = T1_CLAIM_ID").append(" AND INDV_ID IN (");
			// A null list becomes a single null value, so IN (?) is bound to NULL and matches no
			// individual.
			appendInList(clause, params, splitSqlList(indvId));
			clause.append(")").append(" AND LIABLE_SW = 'Y')")
			.append(" ORDER BY CREATION_DT , T1_CLAIM_ID ");

			Debug.println(clause.toString());
			// findBySql runs the text with params bound in the order built above.
			return findBySql(clause.toString(), params);
		} catch (Exception e) {
			Debug.println("Exception in VBvClaimDAO.findByIndvIdTOACreationDt", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	// Finds the claims of a case number and program.
	public VBvClaimCargo[] findByCaseNumberProgram(int maxRows,
			VBvClaimCargo params)throws GenericRunTimeException {
		try {
			List values = new ArrayList();
			// The query starts from the shared select list, and the three ? marks are bound below.
			StringBuffer clause = new StringBuffer(SELECT_V_BV_CLAIM);
			clause.append(
					" WHERE (T2_CASE_NUM = ?  AND T1_PROGRAM_CD  = ?  AND T1_CURRENT_IND  = ? AND T3_CURRENT_IND = T1_CURRENT_IND AND T1_DELETE_SW = 'N' AND T3_DELETE_SW = 'N' AND EFF_END_DT IS NULL)");
			// These are bound in the order of the three ? marks above.
			values.add(params.getT2CaseNum());
			values.add(params.getT1ProgramCd());
			values.add(params.getT1CurrentInd());

			Debug.println(clause.toString());
			// The three cargo values are bound as they are, so a null value binds NULL and matches
			// no row.
			return findBySql(clause.toString(), values);
		} catch (Exception e) {
			Debug.println("Exception in VBvClaimDAO.findByCaseNumberProgram", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	// Finds the claim rows with the claim id of the given cargo.
	public VBvClaimCargo[] findByClaimNumber(int maxRows,
			VBvClaimCargo params)throws GenericRunTimeException {
		try {
			// There is no current, delete or end-date filter here, so every row of the claim id
			// comes back.
			String sql = SELECT_V_BV_CLAIM + " WHERE T1_CLAIM_ID = ?";

			List values = new ArrayList();
			values.add(params.getT1ClaimId());
			return findBySql(sql, values);
		} catch (Exception e) {
			Debug.println("Exception in VBvClaimDAO.findByClaimNumber", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}	
	
	/**
	 * @param maxRows
	 * @param claimId
	 * @param toa
	 * @param statusCd
	 * @param errorTypeCd
	 * @param indvId
	 * @param providerId
	 * @param fiscalYear
	 * @param programCd
	 * @return Array of VBvClaimCargo
	 * @throws GenericRunTimeException
	 */
	public VBvClaimCargo[] findByClaimAndSearchParameters(int maxRows,
			String claimId, String toa,String statusCd, String errorTypeCd, long indvId,
			long providerId, long fiscalYear, String programCd)throws GenericRunTimeException {

		// The optional filters are built first, but their values are added to the list after the
		// claim ids (see below), because this text follows the claim-id IN list.
		StringBuffer statusCdStr = new StringBuffer(" ");
		List searchParams = new ArrayList();
		// A null or empty status, type of assistance, error type or program leaves that filter
		// out.
		if(statusCd != null && !"".equalsIgnoreCase(statusCd)){
			statusCdStr.append(" AND T1_STATUS_CD IN (");
			appendInList(statusCdStr, searchParams, splitQuotedList(statusCd));
			statusCdStr.append(") ");
		}
		if(toa != null && !"".equalsIgnoreCase(toa)){
			statusCdStr.append(" AND T1_TYPE_OF_ASSISTANCE_CD IN (");
			appendInList(statusCdStr, searchParams, splitQuotedList(toa));
			statusCdStr.append(")");
		}
		if(errorTypeCd != null && !"".equalsIgnoreCase(errorTypeCd)){
			statusCdStr.append(" AND ERROR_TYPE_CD = ?");
			searchParams.add(errorTypeCd);
		}
		// Provider id and fiscal year filter only when positive. Zero or below means no filter.
		// They go into the text as numbers rather than bound values.
		if(0<providerId){
			statusCdStr.append(" AND PROVIDER_ID ="+providerId);
		}
		if(0<fiscalYear){
			statusCdStr.append(" AND FISCAL_YEAR ="+fiscalYear);
		}
		if(null!=programCd && !"".equalsIgnoreCase(programCd)){
			statusCdStr.append(" AND T1_PROGRAM_CD = ?");
			searchParams.add(programCd);
		}
		try {
			List params = new ArrayList();
			StringBuffer clause = new StringBuffer(SELECT_V_BV_CLAIM);

			clause.append(" WHERE T1_CLAIM_ID IN (");
			// The claim ids come without their outer quotes, as splitQuotedList expects, so
			// C1','C2 gives two ? marks bound to C1 and C2.
			appendInList(clause, params, splitQuotedList(claimId));
			// This must follow the claim-id values and come before nothing else, to match the
			// placeholder order in the final text.
			params.addAll(searchParams);
			clause
			.append(") "
					+ statusCdStr.toString()
					+ " AND T1_CURRENT_IND IN ('A', 'N')"
					+ " AND T1_DELETE_SW = 'N' "
					+ " AND EFF_END_DT IS NULL"
					+ " AND T3_CURRENT_IND = T1_CURRENT_IND "
					+ " AND T3_DELETE_SW = 'N'"
					+ " AND ((ACTIVE_SW = 'Y' AND T3_CURRENT_IND = 'A') "
					+ " OR T3_CURRENT_IND = 'N')" + " ORDER BY CREATION_DT,  T1_CLAIM_ID, T1_CURRENT_IND");

			Debug.println(clause.toString());
			return findBySql(clause.toString(), params);
		} catch (Exception e) {
			Debug.println(
					"Exception in VBvClaimDAO.findByClaimAndSearchParameters", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/*
	This overloaded method takes asOfDate value to perform the necessary search
	*/
	public VBvClaimCargo[] findByIndvIdTOACreationDt(int maxRows,
			String TOA, String statusCd, double outstandingBalAmt, String indvId,
			Timestamp edbcNegActionDt,Timestamp asOfDate)throws GenericRunTimeException{
		String sqlDate=null;
		// A null edbcNegActionDt throws NullPointerException here, before the try, so it is not
		// rewrapped.
		sqlDate=String.valueOf(edbcNegActionDt.toString().substring(0, 19));
		try {
			// On a parse failure the catch only logs, and sqlDate keeps the raw 19-character text.
			sqlDate=DateFormatter.getDateForWhereClauseAnsi(sqlDate);
		} catch (ParseException e1) {
			Debug.println("Exception in VBvClaimDAO.findByIndvIdTOACreationDt", e1);
			Debug.println("Error in formatting Date -> findByIndvIdTOACreationDt : Message"+e1.getMessage());
		}
		try {
			List params = new ArrayList();
			StringBuffer sqlString = new StringBuffer(SELECT_V_BV_CLAIM +
					" WHERE T1_CURRENT_IND = 'A' AND T1_DELETE_SW = 'N'");
			// Only type TP09 adds the recoupment condition. It has no placeholder, so it does not
			// shift the bound values.
			if(null!=TOA && !"".equals(TOA) && TOA.equalsIgnoreCase("TP09")){
				// The recoupment test joins the T1 filters ahead of the type placeholder, so the
				// bound order stays type, statuses, balance, date, individuals.
				sqlString.append(" AND INITIATE_RECOUP_SW = 'Y' ");
			}
			sqlString.append(" AND T1_TYPE_OF_ASSISTANCE_CD = ?");
			// The type is bound even when null. In that case it matches no row.
			params.add(TOA);
			sqlString.append(" AND T1_STATUS_CD IN (");
			// the quoted list is split into values bound one per placeholder
			if(statusCd.contains("'")){
				// All quotes are removed, then the list is split on commas with no trimming. So
				// 'A', 'B' gives "A" and " B", with the space kept.
				statusCd = statusCd.replace("'","");
			}
			String[] strArray = statusCd.split(",");
			for(int i=0 ; i<strArray.length ;i++){
				sqlString.append("?");
				params.add(strArray[i]);
				// The break skips the comma after the last value, so 'A','B' yields ?,? with no
				// trailing comma.
				if((i+1) == strArray.length){
					break;
				}
				sqlString.append(",");
			}
			sqlString.append(")");
			sqlString.append(" AND EFF_END_DT IS NULL");
			sqlString.append(" AND T3_CURRENT_IND = T1_CURRENT_IND ");
			sqlString.append(" AND T3_DELETE_SW = 'N' ");
			sqlString.append(" AND ACTIVE_SW = 'Y' AND T3_CURRENT_IND = 'A'");
			sqlString.append(" AND OUTSTANDING_BALANCE_AMT > (?)");
			// The amount is bound as a Double, unlike the first overload, which writes it into the
			// text.
			params.add(outstandingBalAmt);
			// The value is bound as text and converted by the CAST in the SQL.
			sqlString.append("AND ESTABLISHMENT_DT <= CAST(? AS DATE) ");
			// getDateForWhereNoCast supplies the date as text, and the CAST in the SQL turns it
			// into a date for the comparison.
			params.add(DateFormatter.getDateForWhereNoCast(asOfDate));		

			sqlString.append( " AND EXISTS (SELECT 1 FROM BV_CLAIM_LIABLE_INDV ")
			.append( " WHERE CLAIM_ID = T1_CLAIM_ID AND INDV_ID IN (");	
			// The individuals are treated like the statuses above: quotes are stripped, the list
			// is split on commas with no trimming, and each part gets its own ?.
			if(indvId.contains("'")){
				indvId = indvId.replace("'","");
			}

			strArray = indvId.split(",");
			for(int i=0 ; i<strArray.length ;i++){
				sqlString.append("?");
				params.add(strArray[i]);
				if((i+1) == strArray.length){
					break;
				}
				sqlString.append(",");
			}
			sqlString.append(")");
			sqlString.append(" AND LIABLE_SW = 'Y')")
			.append(" ORDER BY T1_CREATE_DT, T1_CLAIM_ID ");

			// Unlike the six-argument overload, this one runs the query without logging it first.
			return findBySql(sqlString.toString(), params);
		} catch (Exception e) {
			Debug.println("Exception in VBvClaimDAO.findByIndvIdTOACreationDt", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/*
	*Finds the claims of the given individuals, types of assistance and statuses with an
	*outstanding balance above the given amount, optionally established by the batch date.
	*/
	public VBvClaimCargo[] findByIndvIdTOA(int maxRows, String currentInd,
			String TOA, String statusCd, double outstandingBalAmt, String indvId,
			Timestamp batchExecutionDate	)
					throws GenericRunTimeException {
		try {
			List params = new ArrayList();
			StringBuffer clause = new StringBuffer(SELECT_V_BV_CLAIM);

			clause.append(" WHERE T1_CURRENT_IND IN (");
			// Each list goes through splitSqlList, so both 'A','R' and A,R give two bound values.
			// A null list gives one null bound value and matches no row.
			appendInList(clause, params, splitSqlList(currentInd));
			clause.append(")")
			.append(" AND T1_DELETE_SW = 'N'")
			.append(" AND T1_TYPE_OF_ASSISTANCE_CD IN (");
			appendInList(clause, params, splitSqlList(TOA));
			clause.append(")")
			.append(" AND T1_STATUS_CD IN (");
			appendInList(clause, params, splitSqlList(statusCd));
			// Rows with T3 'A' need ACTIVE_SW 'Y', while rows with T3 'R' pass regardless.
			clause
			.append(
					new StringBuilder()
					.append(")")
					.append(" AND EFF_END_DT IS NULL")
					.append(" AND T3_CURRENT_IND = T1_CURRENT_IND ")
					.append(" AND T3_DELETE_SW = 'N' ")
					.append(
							" AND ((ACTIVE_SW = 'Y' AND T3_CURRENT_IND = 'A') OR T3_CURRENT_IND = 'R')")
							.append(" AND OUTSTANDING_BALANCE_AMT > (")
							.append(outstandingBalAmt)
							.append(") ").toString());



			// The establishment date limit applies only when a batch date is given. With null, all
			// establishment dates match.
			if( null != batchExecutionDate ) {
				// When a batch date is given, it is written into the text as a literal, not bound,
				// so it adds no entry to params.
				clause.append( " AND ESTABLISHMENT_DT <= " +
						DateFormatter.getDateForWhereClauseAnsi( batchExecutionDate ));
			}

			clause.append( new StringBuilder()
			.append(" AND EXISTS (SELECT 1 FROM BV_CLAIM_LIABLE_INDV ")
			.append(" WHERE CLAIM_ID = T1_CLAIM_ID AND INDV_ID IN (")
			.toString());
			appendInList(clause, params, splitSqlList(indvId));
			clause.append( new StringBuilder()
			.append(")")
			.append(" AND LIABLE_SW = 'Y')")
			.append(" ORDER BY T1_CREATE_DT ")
			.toString());

			Debug.println(clause.toString());
			// The bound values, in placeholder order, are indicators, types, statuses and then
			// individuals.
			return findBySql(clause.toString(), params);

		} catch (Exception e) {
			Debug.println("Exception in VBvClaimDAO.findByIndvIdTOA", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	// Runs the given query with its bound values and maps each row to a claim cargo.
	private VBvClaimCargo[] findBySql(String sql, List params) throws Exception {
		// getSqlCommandForUpdate is the helper form here that accepts the bound list. The command
		// runs a select and its result is read as rows.
		DAOSqlHelper daoHelper = new DAOSqlHelper();
		SQLCommand command = daoHelper.getSqlCommandForUpdate(getDataSource(),
				sql, params);
		// Each row comes back as a map of column name to value, and one cargo is filled per row.
		ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command
		.execute();
		List<VBvClaimCargo> resultList = new ArrayList<VBvClaimCargo>();
		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		cargoPopulator.setMapper(new CargoPropertyMapper());
		for (Map<String, Object> result : results) {
			VBvClaimCargo newCargo = new VBvClaimCargo();
			ObjectPopulator populator = new ObjectPopulator(result, newCargo,
					cargoPopulator);
			populator.execute();
			resultList.add(newCargo);
		}
		// No rows gives a zero-length array, never null.
		VBvClaimCargo[] value = new VBvClaimCargo[resultList.size()];
		resultList.toArray(value);
		return value;
	}

	// Appends one placeholder per value and binds the values in order.
	private static void appendInList(StringBuffer sql, List params, String[] values) {
		// The comma goes before every value but the first. Placeholders and values are added in
		// the same order. An empty array adds neither.
		for (int i = 0; i < values.length; i++) {
			if (i > 0) {
				sql.append(",");
			}
			sql.append("?");
			params.add(values[i]);
		}
	}

	// Splits a comma separated list such as 'A','B' or 1,2 into its values.
	private static String[] splitSqlList(String list) {
		if (list == null) {
			// A single null value keeps one placeholder in the IN list, and NULL matches nothing
			// there.
			return new String[] { null };
		}
		String[] values = list.split(",");
		for (int i = 0; i < values.length; i++) {
			String value = values[i].trim();
			// Outer quotes are stripped only when both are present and the value is longer than
			// one character. 'A', 'B' gives A and B; 1,2 gives 1 and 2; a lone ' stays as it is.
			if (value.length() > 1 && value.startsWith("'") && value.endsWith("'")) {
				value = value.substring(1, value.length() - 1);
			}
			values[i] = value;
		}
		return values;
	}

	// Splits a list given without its outer quotes, such as A','B, into its values.
	private static String[] splitQuotedList(String list) {
		// The split is on quote, comma, quote with any spaces between, so A' , 'B gives A and B.
		// The limit of -1 keeps trailing empty values. A null list becomes the single value
		// "null", and an empty list becomes one empty value.
		return String.valueOf(list).split("'\\s*,\\s*'", -1);
	}

	public VBvClaimCargo[] findClaimForTOPPosting(int maxLimit, String whereClause, double totalAmount, String statusClaim)
			throws GenericRunTimeException {
		
		try {
			Map<String, Object> newMap = new HashMap<String, Object>();
			StringBuffer statusClause = new StringBuffer();
			// whereClause is a single claim id, quote-doubled by quoteText. The balance test is
			// inclusive, so a balance equal to totalAmount passes. The status list goes through
			// literalList. EXISTS requires an open program record for the claim's case and program
			// with status TN. Newest T3 rows come first.
			statusClause.append(" T1_CURRENT_IND = 'A' "
							+ " AND T3_CURRENT_IND = 'A'"
							+ " AND T1_DELETE_SW = 'N'"
							+ " AND OUTSTANDING_BALANCE_AMT >= ("+totalAmount+")"
							+ " AND T3_DELETE_SW = 'N'" 
							+ " AND EFF_END_DT IS NULL"
							+ " AND ACTIVE_SW = 'Y'" 
							+ " AND T1_STATUS_CD IN ("+literalList(statusClaim)+")"
							+ " AND T1_CLAIM_ID ='"+quoteText(whereClause)+"'"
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
			// Finds a provider's active, open (OP) claims in program CD that have a positive
			// balance and were established on or before edbcRcvDt, highest priority first.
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
		    // Finds rows not at indicator A whose delete switch is 'N' or null and that have no
		    // end date. With a null whereClause every such row comes back. Otherwise the claim ids
		    // must pass literalList.
		    statusClause.append("(T1_DELETE_SW is null or T1_DELETE_SW = 'N') AND " +
		        "EFF_END_DT IS NULL AND T1_CURRENT_IND <> 'A' ");
		    if(null != whereClause){
		      statusClause.append(" AND T1_CLAIM_ID IN ("+literalList(whereClause)+")");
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
			    // Only three columns are selected, so each returned cargo has its claim id, error
			    // type and case number set and every other field left at its default. The
			    // statement has no ORDER BY and runs here directly.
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
    	
    	// This is evaluated before the try, so a null dbcRepaymentDate escapes as
    	// NullPointerException rather than GenericRunTimeException.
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
   	  		// clientNo is compared with the type of assistance, and legalNum is the status list
   	  		// checked by literalList. indvId is likewise checked by literalList. The balance test
   	  		// is strict, and establishment must fall on or before receiptDate.
   	  		statusClause.append(" AND T1_TYPE_OF_ASSISTANCE_CD = '").append(quoteText(clientNo)).
   	  		    	 append("' AND T1_STATUS_CD IN ("+literalList(legalNum)+")").append(" AND EFF_END_DT IS NULL").
   	  		    	 append(" AND T3_CURRENT_IND = T1_CURRENT_IND ").append(" AND T3_DELETE_SW = 'N' ").
   	  		    	 append(" AND ACTIVE_SW = 'Y' AND T3_CURRENT_IND = 'A'").
   	  		    	 append(" AND OUTSTANDING_BALANCE_AMT > ("+outstandingBalAmt+") ").
	    		    	 append("AND ESTABLISHMENT_DT <= ").
	    		    	 append(DateFormatter.getDateForWhereClauseAnsi(receiptDate)).
	    		    	 append(" AND EXISTS (SELECT 1 FROM BV_CLAIM_LIABLE_INDV ").
	    		    	 append(" WHERE CLAIM_ID = T1_CLAIM_ID").
	    		    	 append(" AND INDV_ID IN (").append(literalList(indvId)).append(")").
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
			// The claim id is written with no quotes, so it must be numeric or already quoted,
			// while the program code sits between quotes as it prints. T1 and T3 are each tested
			// against A or N, and no delete switch is checked.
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
	   	  		 // claimId and caseNumber are longs and print as plain digits. Only CDCS claims
	   	  		 // with status OP and a balance above 0.0 pass.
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
		      // The claim ids from getT1ClaimId are placed inside IN (...) as given, so they must
		      // already form a literal list.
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
  	      // Finds active FS rows. A non-null claim id narrows the result to that claim, and a null
  	      // one returns every active FS row. This finder does not log its clause.
  	      statusClause.append("T1_PROGRAM_CD = 'FS' AND T1_DELETE_SW = 'N' AND ACTIVE_SW = 'Y'" +
  	      		" AND EFF_END_DT IS NULL AND T1_CURRENT_IND = 'A' ");
  	      
  	      if( whereCargo.getT1ClaimId() != null)
  				{ 
  	    	   statusClause.append( " AND T1_CLAIM_ID = '"+ quoteText(whereCargo.getT1ClaimId()) +"'" ); 		
  				}
  	      newMap.put("READY_WHERE_CLAUSE", statusClause.toString());
		      return getReturnCargo(newMap);
  	    } catch (Exception exec) {
  	      Debug.println("Exception in VBvClaimDAO.findVBvClaimForTOPReconExtract", exec);
  	      // This constructor is given only the exception, with no separate message.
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
			// The case number is written in as it prints, and the clause is not logged before it
			// runs.
			builder_TopUp.append(" T2_CASE_NUM = " + cargo.getT2CaseNum());
			builder_TopUp.append(" AND T1_STATUS_CD = 'OP' ");
			builder_TopUp.append(" AND T1_PROGRAM_CD = 'CD' ");
			// Today's date comes from FwCalendar, and TRUNC on both sides drops the time of day,
			// so a claim created at any time on that day matches.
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
			// The optional date test ends in AND, so the fixed conditions below join onto it.
			// Without a date, the clause simply starts at the delete-switch test.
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
		      // Finds every row of one claim, with no indicator or delete filter, newest effective
		      // begin date first. The claim id is quote-doubled by quoteText.
		      statusClause.append(" T1_CLAIM_ID = '" + quoteText(whereCargo.getT1ClaimId()) + "' AND " +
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
	  				// Finds active FS claims with DELINQUENCY_TYPE_SW 'Y' and a delinquency date
	  				// set. Rows are ordered by case ascending and, within a case, by claim id
	  				// descending.
	  				sb.append(" T1_CURRENT_IND = 'A' AND T1_DELETE_SW = 'N' AND EFF_END_DT IS NULL AND T1_PROGRAM_CD = 'FS' AND " 
	  							+ "T3_CURRENT_IND = T1_CURRENT_IND  AND T3_DELETE_SW = 'N'" + "\tAND DELINQUENCY_TYPE_SW = 'Y' AND DELINQUENCY_DT IS NOT NULL  " 
	  			                + "AND ACTIVE_SW = 'Y' AND T3_CURRENT_IND = 'A' ORDER BY T2_CASE_NUM , T1_CLAIM_ID DESC ");

	  				Debug.println(sb.toString());
	  				newMap.put("READY_WHERE_CLAUSE", sb.toString());
	  				return getReturnCargo(newMap);
	  		
	  		} catch (Exception exec) {
	  			Debug.println("Exception in VBvClaimDAO.findDelinquentClaims", exec);
	  			// Only the message is passed on; the original exception is not attached as the
	  			// cause here.
	  			throw new GenericRunTimeException(exec.getMessage());
	  		}

	  }

	  public VBvClaimCargo[] findByCaseNumberAndClaim(int maxLimit, VBvClaimCargo whereCargo) throws GenericRunTimeException {
			try {
				Map<String, Object> newMap = new HashMap<String, Object>();
				StringBuffer sb = new StringBuffer();
				// The claim id and the case number are both placed between quotes as they print,
				// so the case number is compared as a text literal.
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
		  // The optional filters are built before the try. The status and type lists must come
		  // without their outer quotes, as escapeLiteralList expects. The error and program codes
		  // are quote-doubled, and the fiscal year is added only when positive.
		  StringBuffer sb = new StringBuffer(" ");
			if(claimStatus != null && !("").equalsIgnoreCase(claimStatus)){
				sb.append( " AND T1_STATUS_CD IN ('"+escapeLiteralList(claimStatus)+"') ");
			}
			if(typeOfAssistanceCode!=null &&  !("").equalsIgnoreCase(typeOfAssistanceCode)){
				sb.append( " AND T1_TYPE_OF_ASSISTANCE_CD IN ('"+escapeLiteralList(typeOfAssistanceCode)+"')");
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
		      // The provider id prints as digits. Indicator N rows pass with any ACTIVE_SW, while
		      // A rows need ACTIVE_SW 'Y'.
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

 /**
  * Current manual claims (MANUAL_CLAIM_SW = 'Y', T1_DELETE_SW = 'N', EFF_END_DT null) where T2_CASE_NUM = ?
  * (values: case number), by claim begin date.
  */
 public VBvClaimCargo[] findManualClaimByServiceMonth(int maxRows, Long caseNum) throws GenericRunTimeException
 {
   try
   {
     // findWhere comes from the parent and receives caseNum for the single ? mark. Only
     // CheckedApplicationException is caught here; runtime exceptions pass through unchanged.
     return findWhere("T2_CASE_NUM = ? AND MANUAL_CLAIM_SW = 'Y' AND T1_DELETE_SW = 'N' AND EFF_END_DT IS NULL ORDER BY T1_BEGIN_DT",
         caseNum);
   }
   catch (CheckedApplicationException e)
   {
     throw new GenericRunTimeException(e.getMessage(), e);
   }
 }

	/**
	 * Current claims (T1_CURRENT_IND = 'A', T1_DELETE_SW = 'N') where T2_CASE_NUM = ?, T2_EDG_NUM = ? and T1_STATUS_CD
	 * is one of the codes (values: case number, EDG number, comma separated quoted status codes).
	 */
	public VBvClaimCargo[] getBvClaimByCaseNumEdgNumstatusCd(int maxRows, Long caseNum, Long edgNum, String statusCds)
			throws GenericRunTimeException {
		try {
			List<Object> params = new ArrayList<Object>();
			// params already holds the case and EDG numbers before inList is called, which matches
			// the order of the first two ? marks.
			params.add(caseNum);
			params.add(edgNum);
			String codes = inList(params, statusCds);
			return findWhere("T2_CASE_NUM = ? AND T2_EDG_NUM = ? AND T1_CURRENT_IND = 'A' AND T1_DELETE_SW = 'N' AND T1_STATUS_CD IN ("
					+ codes + ") ORDER BY T1_CLAIM_ID", params.toArray());
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
