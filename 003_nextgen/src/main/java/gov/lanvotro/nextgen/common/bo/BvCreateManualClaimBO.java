/*
 * Writes the rows of one manual recovery claim and provides the lookups those writes and their
 * callers need. The lookups cover a claim id, a county code, a receipt number, individuals,
 * providers, case validity, individual eligibility and a claim notice request. Each write method
 * builds cargo objects from a BvClaimDetailsCargo or from cargo arrays and loads them into a
 * collection whose update call is wrapped so that any failure is logged and rethrown as
 * ApplicationException. The collections and cargos kept in fields are created on first use with
 * the shared connection, then cleared and reloaded on each call. insertIntoClaimAndHeader settles
 * the claim id, either from the cargo or from getClaimId. insertIntoRecovery reads the claim
 * number from its cargo, so the caller must carry that id across.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BvClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimHeaderCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimLiableIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimPaymentReceiptCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimRecoveryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvDiscrepancyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvPriorityVO;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProvidersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndividualsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimHeaderCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimLiableIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimPaymentReceiptCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimRecoveryCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvDiscrepancyCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoRequestHistoryCollection;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmProvidersCollection;
import gov.lanvotro.nextgen.common.collection.custom.VBvClaimCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityIndvCollection;
import gov.lanvotro.nextgen.common.exception.RecoveryException;
import gov.lanvotro.nextgen.common.util.BvFetchPriorityCode;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Connection;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Description:Inserts records into table BV_CLAIM_HEADER , BV_CLAIM ,
 * BV_CLAIM_LIABLE_INDV , BV_CLAIM_DISCREPANCY ,BV_CLAIM_RECOVERY
 * 
 */
public class BvCreateManualClaimBO
{

   /**
    * Connection handed to every collection built with it. It is null after the no-argument
    * constructor; then getCounty and getCountyCode build a connectionless address collection on
    * each call, while the other collection constructors receive the null value.
    */
   private Connection conn = null;

   /**
    * Created on first use with conn and kept for the life of this object; insertIntoClaimAndHeader
    * clears it before loading the new header so a row from an earlier call is not sent again.
    */
   private BvClaimHeaderCollection claimHeaderCollection = null;

   /**
    * Same lazy creation and clear-before-load rule as the header collection; getClaimDetails
    * declares a local of the same name, which leaves this field untouched.
    */
   private BvClaimCollection bvClaimCollection = null;

   /**
    * Created on first use by insertIntoRecovery and cleared before each load; getClaimRecovery
    * uses its own local collection instead.
    */
   private BvClaimRecoveryCollection bvClaimRecoveryCollection = null;

   /**
    * Created inside the insertIntoDiscrepancy loop on its first pass, and cleared at the start of
    * later calls.
    */
   private BvDiscrepancyCollection bvDiscrepancyCollection = null;

   /**
    * Created and cleared by insertIntoLiableIndv; it holds the caller's own cargo objects until
    * the update.
    */
   private BvClaimLiableIndvCollection indvCollection = null;

   /**
    * Replaced with a new object on every call of insertIntoClaimAndHeader, so it holds only the
    * last header built.
    */
   private BvClaimHeaderCargo claimHeaderCargo = null;

   /**
    * Replaced on every insertIntoClaimAndHeader call once the header update has succeeded.
    */
   private BvClaimCargo bvcClaimCargo = null;

   /**
    * Replaced on every insertIntoRecovery call.
    */
   private BvClaimRecoveryCargo bvClaimRecoveryCargo = null;

   /**
    * Overwritten on each getProviderDetails call, which builds it together with a collection
    * created without conn.
    */
   private PmProvidersCargo pmProvidersCargo=null;
   
   private PmProvidersCollection pmProvidersCollection = null;

   /**
    * Address type codes matched by getCounty: a mailing row is tried first and a permanent row
    * only when no mailing row gave a non-blank county.
    */
   private static final String PERMANENT_ADDRESS = "PA";

   private static final String MAILING_ADDRESS = "MA";

   /**
    * Query name passed to the address collection's select by both getCounty and getCountyCode.
    */
   private static final String FIND_BY_CASE_NO = "findByCaseNoCache";

   /**
    * Cached only while conn is non-null; with no connection it is replaced by a new collection on
    * every lookup.
    */
   private DcCaseAddressesCollection caseAddrCollection;

   /**
    * Claim id used by the last insertIntoClaimAndHeader call, whether copied from the cargo or
    * read through getClaimId.
    */
   private String claimId = null;

   private static final char FUNDING = 'F';

   /**
    * Written as the history navigation indicator of every claim row built in
    * insertIntoClaimAndHeader.
    */
   private static final char HISTSW = 'S';
   
   /**
    * Query names given to the collections' select calls in getIndvDetails,
    * getPaymentReceiptNumber, getClaimId, getClaimDetails and getClaimRecovery.
    */
   private static final String FINDBY_INDVID = "findByIndvId";
   
   private static final String GETRECEIPTNUM = "getReceiptNum";
   
   private static final String GETCLAIMID = "getClaimID";
   
   private static final String GETCLAIMIDBYDATES = "getClaimIDbyDates";
   
   private static final String GETBYCLAIMID = "getByClaimID";

   /**
    * Query name used by getActiveIndvDetails, which passes its criteria through setCargo rather
    * than a parameter array.
    */
   private static final String FINDBYACTIVEINDV = "findByActiveIndv";
   
  /**
   * Document id written on the request history row that generateNotice inserts.
   */
  private static final String NOTICE_OF_CLAIM_DOC_ID = "NDUNN054";

   /**
    * Obtained from the service factory in both constructors; each failure path here logs under
    * category "recovery" at level 7 before throwing.
    */
   ILog logger = null;

   /**
    * Db Connection Constructor.
    * 
    * @param conn
    */
   public BvCreateManualClaimBO(Connection conn)
   {
      // Only the connection is stored here; every collection is built later, when a method first
      // needs it.
      this.conn = conn;
      logger = FwServiceFactory.getInstance().create(ILog.class);
   }

   /**
    * Constructor.
    */
   public BvCreateManualClaimBO()
   {

      // No connection is kept, so collections built later with conn receive null; only the two
      // address lookups switch to the connectionless constructor.
      logger = FwServiceFactory.getInstance().create(ILog.class);
   }

   /**
    * The method is used to insert records into Claim Header and Claim
    * 
    * @param cargo
    * @throws RecoveryException
    */
   public void insertIntoClaimAndHeader(BvClaimDetailsCargo cargo)
         throws RecoveryException, ApplicationException
   {
      int exitValue = 0;

      // The priority lookup works on the same connection as the inserts that follow.
      BvFetchPriorityCode priorityCd = new BvFetchPriorityCode(conn);

      BvPriorityVO priorityVO = new BvPriorityVO();

      try
      {
         // A claim number already on the cargo is reused as is; only a null one makes the method
         // read a new id through getClaimId.
         if (cargo.getClaimNumber() == null)
         {
            claimId = getClaimId();
         } else
         {
            claimId = cargo.getClaimNumber();
         }
      } catch (Exception e1)
      {

         // A failure here, including the RecoveryException from getClaimId, becomes
         // ApplicationException before anything is written.
         logger.log("recovery", 7, "Error While Generating Claim Id "
               + e1.getMessage());
         throw new ApplicationException("Error While Generating Claim Id "
               + e1.getMessage());
      }
      logger.log("recovery", 7, "Generated Claim Id in BvCreateManualClaimBO "
            + claimId);
      // PREPARING THE INSERTION IN MAIN CLAIM TABLE.
      if (claimId != null)
      {
         // When claimId is still null, because getClaimId returned null, this whole block is
         // skipped and the method returns without writing a row or signalling the caller.
         long casenum = cargo.getCaseNumber();

         long edgnum = cargo.getEdgNumber();

         String countyCd = null;

         try
         {
            // The county is looked up only for a positive case number; for 0 or a negative number
            // countyCd stays null and is blanked below.
            if (casenum > 0)
            {
               // getCountyCode returns the county of the last address row it reads, or null when
               // there is none; its own ApplicationException is rewrapped by the catch below.
               countyCd = getCountyCode(casenum);
            }
         } catch (Exception e)
         {
            logger.log("recovery", 7, "Error in getting County Code "
                  + e.getMessage());
            throw new ApplicationException("Error in getting County Code "
                  + e.getMessage());
         }
         logger.log("recovery", 7, "County Code in BvCreateManualClaimBO "
               + countyCd);

         // A single space stands in for a missing county, so a case number of 0 produces county "
         // " on the claim row.
         if (countyCd == null)
         {
            countyCd = " ";
         }

         // The header cargo is kept on this instance and rebuilt on each call, so no values carry
         // over from an earlier claim.
         claimHeaderCargo = new BvClaimHeaderCargo();

         claimHeaderCargo.setClaimId(claimId);
         claimHeaderCargo.setCaseNum(casenum);
         claimHeaderCargo.setEdgNum(edgnum);
         claimHeaderCargo.setEmpId(cargo.getEmpId());
         claimHeaderCargo.setOfficeNum(cargo.getOfficeNum());
         // The provider id is copied only when non-zero; a zero leaves the header cargo's default
         // value in place.
         if(cargo.getProviderId()!=0){
       	  claimHeaderCargo.setProviderId(cargo.getProviderId());
         }
         if (claimHeaderCollection == null)
         {
            claimHeaderCollection = new BvClaimHeaderCollection(conn);
         }

         try
         {
            // Clearing before setCargo makes update send only this header. The header is written
            // before the claim row, so a header failure stops the method before the claim is
            // built.
            claimHeaderCollection.clear();
            claimHeaderCollection.setCargo(claimHeaderCargo);
            claimHeaderCollection.update(claimHeaderCollection);

         } catch (Exception e1)
         {
            logger.log("recovery", 7,
                  "Error While Insert into bv Claim header " + e1.getMessage());
            throw new ApplicationException("Error occured in the process "
                  + e1.getMessage());
         }

         // insertion into main claim
         bvcClaimCargo = new BvClaimCargo();
         if (bvClaimCollection == null)
         {
            bvClaimCollection = new BvClaimCollection(conn);
         }

         bvcClaimCargo.setClaimId(claimId);
         // A new claim starts with current indicator "R", status "PE" dated today, discrepancy
         // type "MN" and manual switch 'Y'; insertIntoRecovery writes the same "R" and "PE" values
         // on its row.
         bvcClaimCargo.setCurrentInd("R");
         bvcClaimCargo.setPotentialClaimSw(cargo.getPotentialClaimSw());
         bvcClaimCargo.setCommentText(cargo.getCommentText());
         // The effective begin, status, override and creation dates each call
         // BvUtils.getSystemDate when their own line runs.
         bvcClaimCargo.setEffBeginDt(BvUtils.getSystemDate());

         // Begin and end dates arrive as strings and are turned into timestamps by
         // BvUtils.strDateToTimestamp, using the pattern text given here.
         bvcClaimCargo.setBeginDt(BvUtils.strDateToTimestamp(cargo
               .getBeginDate(), "mm/dd/yyyy"));
         bvcClaimCargo.setEndDt(BvUtils.strDateToTimestamp(cargo
               .getEndDate(), "mm/dd/yyyy"));
         bvcClaimCargo.setTypeOfAssistanceCd(cargo.getTypeOfAssistance());
         bvcClaimCargo.setProgramCd(cargo.getProgramCode());
         bvcClaimCargo.setStatusDt(BvUtils.getSystemDate());

         bvcClaimCargo.setStatusCd("PE");

         bvcClaimCargo.setOverrideDt(BvUtils.getSystemDate());

         bvcClaimCargo.setIpvTypeCd(cargo.getIpvType());
         bvcClaimCargo.setCountyCd(countyCd);

         bvcClaimCargo.setDiscrepancyTypeCd("MN");

         // When no discovery date is supplied, the system date is used in its place.
         if (cargo.getDiscoveryDate() != null)
         {

            bvcClaimCargo.setDiscoveryDt(BvUtils.strDateToTimestamp(cargo
                  .getDiscoveryDate(), "mm/dd/yyyy"));
         } else
         {

            bvcClaimCargo.setDiscoveryDt(BvUtils.getSystemDate());
         }

         bvcClaimCargo.setIpvRepayDt(cargo.getIpvRepayDate());

         // An overpayment of exactly 0 is not set, so the cargo keeps its default amount.
         if (cargo.getOverpaymentAmount() != 0)
         {
            bvcClaimCargo.setOverpayAmt(cargo.getOverpaymentAmount());
         }

         // The program code must be non-null, because equalsIgnoreCase is called on it. For "FS"
         // in any case no establishment date is set; every other program gets today's date.
         if (!cargo.getProgramCode().equalsIgnoreCase("FS"))
         {
            bvcClaimCargo.setEstablishmentDt(BvUtils.getSystemDate());
         }
         bvcClaimCargo.setErrorReasonCd(cargo.getErrorReason());
         bvcClaimCargo.setSourceCd(cargo.getDiscoverySource());
         bvcClaimCargo.setCreationDt(BvUtils.getSystemDate());
         bvcClaimCargo.setErrorTypeCd(cargo.getErrorType());
         bvcClaimCargo.setHistNavInd(HISTSW);
         bvcClaimCargo.setDeleteSw('N');
         bvcClaimCargo.setManualClaimSw('Y');
    
         // Priority Call
         priorityVO.setCourtOrder(" ");
         // The priority is computed from the error type, IPV type and discovery source with a
         // blank court order, and the returned int is stored as the claim's priority number.
         priorityVO.setErrorType(cargo.getErrorType());
         priorityVO.setIpvType(cargo.getIpvType());
         priorityVO.setSource(cargo.getDiscoverySource());
         int priority = priorityCd.bvFetchPriorityCode(priorityVO);

         bvcClaimCargo.setPriorityNum(priority);

         bvcClaimCargo.setFiscalYear(cargo.getFiscalYear());
         bvcClaimCargo.setBillingNum(cargo.getBillingNum());
            
         // Follows the same non-zero rule as the header, so the header and the claim carry a
         // provider id under the same condition.
         if(cargo.getProviderId()!=0){
        	 bvcClaimCargo.setProviderId(cargo.getProviderId());
         }

         try
         {
            // The claim row is written in its own update after the header. A failure here is
            // wrapped the same way, and the header already written is not touched by this method.
            bvClaimCollection.clear();
            bvClaimCollection.setCargo(bvcClaimCargo);
            bvClaimCollection.update(bvClaimCollection);
         } catch (Exception e1)
         {
            logger.log("recovery", 7,
                  "Error While Inserting record into Bv Claim "
                        + e1.getMessage());
            throw new ApplicationException("Error occured in the process "
                  + e1.getMessage());
         }
      }
   }

   /**
    * The method is used to insert records into Discrepancy
    * 
    * @param claimDiscrepany
    * @throws RecoveryException
    */

   public void insertIntoDiscrepancy(BvDiscrepancyCargo[] claimDiscrepany)
         throws RecoveryException, ApplicationException
   {

      // An existing collection is emptied first; on the first call there is none yet, and the loop
      // creates it.
      if (bvDiscrepancyCollection != null)
      {
         bvDiscrepancyCollection.clear();
      }
      // The array and each of its elements must be non-null, since every element's getters are
      // called directly.
      for (int i = 0; i < claimDiscrepany.length; i++)
      {
          // Each input is copied into a new cargo rather than stored, so the defaults and switches
          // set here leave the caller's objects unchanged.
          BvDiscrepancyCargo record = new BvDiscrepancyCargo();

         // For the numeric fields the ternary yields the same value either way, since zero maps to
         // zero. Only the String fields change: a null typeCd, for example, is written as " ".
         record.setCaseNum(claimDiscrepany[i].getCaseNum() != 0 ? claimDiscrepany[i]
               .getCaseNum()
               : 0);
         record
               .setTypeCd(claimDiscrepany[i].getTypeCd() != null ? claimDiscrepany[i]
                     .getTypeCd()
                     : " ");

         record.setEdgNum(claimDiscrepany[i].getEdgNum() != 0 ? claimDiscrepany[i]
               .getEdgNum()
               : 0);
         record.setPeriodBeginDt(claimDiscrepany[i].getPeriodBeginDt());
         record.setPeriodEndDt(claimDiscrepany[i]
               .getPeriodEndDt());
         record
               .setTypeOfAssistanceCd(claimDiscrepany[i].getTypeOfAssistanceCd() != null ? claimDiscrepany[i]
                     .getTypeOfAssistanceCd()
                     : " ");
         record
               .setErrorTypeCd(claimDiscrepany[i].getErrorTypeCd() != null ? claimDiscrepany[i]
                     .getErrorTypeCd()
                     : " ");
         record
               .setSourceCd(claimDiscrepany[i].getSourceCd() != null ? claimDiscrepany[i]
                     .getSourceCd()
                     : " ");
         record
               .setReasonCd(claimDiscrepany[i].getReasonCd() != null ? claimDiscrepany[i]
                     .getReasonCd()
                     : " ");
         record
               .setIpvTypeCd(claimDiscrepany[i].getIpvTypeCd() != null ? claimDiscrepany[i]
                     .getIpvTypeCd()
                     : " ");
         record
               .setCurrentInd(claimDiscrepany[i].getCurrentInd() != 0 ? claimDiscrepany[i]
                     .getCurrentInd()
                     : 0);
         record
               .setIssuanceAmt(claimDiscrepany[i].getIssuanceAmt() != 0 ? claimDiscrepany[i]
                     .getIssuanceAmt()
                     : 0.0);
         record
               .setCorrectAmt(claimDiscrepany[i].getCorrectAmt() != 0 ? claimDiscrepany[i]
                     .getCorrectAmt()
                     : 0);
         record
               .setResultCd(claimDiscrepany[i].getResultCd() != null ? claimDiscrepany[i]
                     .getResultCd()
                     : " ");
         record
               .setOverpayAmt(claimDiscrepany[i].getOverpayAmt() != 0 ? claimDiscrepany[i]
                     .getOverpayAmt()
                     : 0);
         record
               .setUnderpayAmt(claimDiscrepany[i].getUnderpayAmt() != 0 ? claimDiscrepany[i]
                     .getUnderpayAmt()
                     : 0);
         record
               .setClaimId(claimDiscrepany[i].getClaimId() != null ? claimDiscrepany[i]
                     .getClaimId()
                     : " ");
         record
               .setProviderId(claimDiscrepany[i].getProviderId() != 0 ? claimDiscrepany[i]
                     .getProviderId()
                     : 0);
         record
               .setServiceTypeCd(claimDiscrepany[i].getServiceTypeCd() != null ? claimDiscrepany[i]
                     .getServiceTypeCd()
                     : " ");
         record
               .setCountyCd(claimDiscrepany[i].getCountyCd() != null ? claimDiscrepany[i]
                     .getCountyCd()
                     : " ");
         // Unlike the other nullable fields, a null individual id stays null instead of becoming a
         // blank.
         record
               .setIndvId(claimDiscrepany[i].getIndvId() != null ? claimDiscrepany[i]
                     .getIndvId()
                     : null);
         record
               .setAuthorizedUnits(claimDiscrepany[i].getAuthorizedUnits() != 0 ? claimDiscrepany[i]
                     .getAuthorizedUnits()
                     : 0);
         record
               .setChargedAmt(claimDiscrepany[i].getChargedAmt() != 0 ? claimDiscrepany[i]
                     .getChargedAmt()
                     : 0);
         record
               .setCorrectCountyCd(claimDiscrepany[i].getCorrectCountyCd() != null ? claimDiscrepany[i]
                     .getCorrectCountyCd()
                     : " ");
         record
               .setCorrectPaidUnits(claimDiscrepany[i].getCorrectPaidUnits() != 0 ? claimDiscrepany[i]
                     .getCorrectPaidUnits()
                     : 0);
         record
               .setCorrectChargedAmt(claimDiscrepany[i].getCorrectChargedAmt() != 0 ? claimDiscrepany[i]
                     .getCorrectChargedAmt()
                     : 0);
         record
               .setCorrectBilledUnits(claimDiscrepany[i].getCorrectBilledUnits() != 0 ? claimDiscrepany[i]
                     .getCorrectBilledUnits()
                     : 0);
         record
               .setCorrectServiceTypeCd((claimDiscrepany[i]
                     .getCorrectServiceTypeCd() != null) ? claimDiscrepany[i]
                     .getCorrectServiceTypeCd()
                     : " ");
         
         record
               .setBilledUnits(claimDiscrepany[i]
                     .getBilledUnits() != 0 ? claimDiscrepany[i]
                               .getBilledUnits()
                               : 0);

                   // Every copied row gets process and delete switches 'N', whatever the input
                   // carried.
                   record.setProcessSw('N');
                   record.setDeleteSw('N');

         // Created with conn on the first pass of the loop and reused after that.
         if (bvDiscrepancyCollection == null)
         {
            bvDiscrepancyCollection = new BvDiscrepancyCollection(conn);
         }
         bvDiscrepancyCollection.add(record);
      }

      try
      {
         // All copied rows go in one update call; a failure for any of them becomes a single
         // ApplicationException.
         bvDiscrepancyCollection.update(bvDiscrepancyCollection);
      } catch (Exception e1)
      {
         logger.log("recovery", 7, "Error While Inserting into Discrepancy "
               + e1.getMessage());
         throw new ApplicationException("Error occured in the process "
               + e1.getMessage());
      }

   }

   /**
    * The method is used to insert records into Claim Liable Indv Table
    * 
    * @param indvcargo
    * @throws RecoveryException
    */

   public void insertIntoLiableIndv(BvClaimLiableIndvCargo[] indvcargo)
         throws RecoveryException, ApplicationException
   {

      // Created once with conn and reused on later calls.
      if (indvCollection == null)
      {
         indvCollection = new BvClaimLiableIndvCollection(conn);

      }
      // Cleared so liable individuals from an earlier call are not sent again.
      indvCollection.clear();

      for (int i = 0; i < indvcargo.length; i++)
      {
          // The caller's cargo objects are added as they are, with no copying and no blank
          // defaults, unlike insertIntoDiscrepancy.
          BvClaimLiableIndvCargo record = indvcargo[i];

         indvCollection.add(record);
      }

      try
      {
         // Every liable individual goes in one update call.
         indvCollection.update(indvCollection);
      } catch (Exception e1)
      {
         logger.log("recovery", 7, "Error While Inserting into BV Liable Indiv "
               + e1.getMessage());
         throw new ApplicationException("Error occured in the process "
               + e1.getMessage());
      }

   }

   /**
    * The method is used to insert records into Claim Recovery Table
    * 
    * @param cargo
    * @throws RecoveryException
    */

   public void insertIntoRecovery(BvClaimDetailsCargo cargo)
         throws RecoveryException, ApplicationException
   {

      // The county lookup follows the same rule as in insertIntoClaimAndHeader: only a positive
      // case number is looked up, and a missing county becomes " ".
      long caseNum = cargo.getCaseNumber();

      bvClaimRecoveryCargo = new BvClaimRecoveryCargo();

      if (bvClaimRecoveryCollection == null)
      {

         bvClaimRecoveryCollection = new BvClaimRecoveryCollection(conn);
      }

      String countyCd = null;
      try
      {
         if (caseNum > 0)
         {
            countyCd = getCountyCode(caseNum);
         }
      } catch (Exception e)
      {
         logger.log("recovery", 7, "Error in getting County Code "
               + e.getMessage());
         throw new ApplicationException(
               "Error occured while accessing County Code " + e.getMessage());
      }

      if (countyCd == null)
      {
         countyCd = " ";
      }

      String[] codes = null;
      // The claim id comes from the cargo's claim number, not from the claimId field; when
      // insertIntoClaimAndHeader generated the id, the caller must put it on the cargo first.
      bvClaimRecoveryCargo.setClaimId(cargo.getClaimNumber());
      bvClaimRecoveryCargo.setCaseNum(cargo.getCaseNumber());

      bvClaimRecoveryCargo
            .setTypeOfAssistanceCd(cargo.getTypeOfAssistance());

      // The transaction amount and the outstanding balance both start at the overpayment amount.
      // For an overpayment of 250.0 the row gets transaction 250.0, balance 250.0 and
      // over-collection 0.
      bvClaimRecoveryCargo.setTransactionAmt(cargo.getOverpaymentAmount());

      bvClaimRecoveryCargo.setTransactionDt(BvUtils.getSystemDate());

      bvClaimRecoveryCargo.setStatusCd("PE");
      bvClaimRecoveryCargo.setCountyCd(countyCd);
      bvClaimRecoveryCargo.setOverCollectionAmt(0);

      bvClaimRecoveryCargo
            .setProgramCd(cargo.getProgramCode());

      bvClaimRecoveryCargo.setOutstandingBalanceAmt(cargo
            .getOverpaymentAmount());

      // The row is written as a new-claim transaction "NC", current indicator 'R', status "PE" and
      // delete switch 'N'.
      bvClaimRecoveryCargo.setTransactionCd("NC");

      bvClaimRecoveryCargo.setCurrentInd('R');
      bvClaimRecoveryCargo.setDeleteSw('N');
      bvClaimRecoveryCargo.setEdgNum(cargo.getEdgNumber());

      bvClaimRecoveryCargo.setClaimErrorTypeCd(cargo.getErrorType());
      bvClaimRecoveryCargo.setErrorReasonCd(cargo.getErrorReason());
      bvClaimRecoveryCargo.setComments(cargo.getCommentText());

      try
      {
         // Clear, set and update, as for the claim tables; a failure becomes ApplicationException.
         bvClaimRecoveryCollection.clear();
         bvClaimRecoveryCollection.setCargo(bvClaimRecoveryCargo);
         bvClaimRecoveryCollection.update(bvClaimRecoveryCollection);
      } catch (Exception e1)
      {
         logger.log("recovery", 7, "Error While Inserting into BV Recovery "
               + e1.getMessage());
         throw new ApplicationException("Error occured in the process "
               + e1.getMessage());
      }

   }

   /**
    * Gets the ClaimID from the table
    * 
    * @throws RecoveryException
    */
   public String getClaimId() throws RecoveryException
   {
      // The initial "" is never returned: success returns the first row's id and any failure
      // throws.
      String claimIdValue = "";
      // The query receives one new, unfilled header cargo as its parameter array.
      BvClaimHeaderCargo[] params =
      { new BvClaimHeaderCargo() };
      BvClaimHeaderCargo[] claimHeaderCargos = null;
      // A fresh collection is built for each call, separate from the claimHeaderCollection field.
      BvClaimHeaderCollection bvClaimHeaderCollection = new BvClaimHeaderCollection(
            conn);

      try
      {
         claimHeaderCargos = (BvClaimHeaderCargo[]) bvClaimHeaderCollection
               .select(GETCLAIMID, params);
         // Only the first row is used. An empty result raises an index error, which the catch
         // turns into RecoveryException.
         claimIdValue = (claimHeaderCargos[0])
               .getClaimId();
         return claimIdValue;
      } catch (Exception e1)
      {
         logger.log("recovery", 7, "Error While generating Claim Id "
               + e1.getMessage());
         throw new RecoveryException(
               "Error occured in the process of generating Claim Id "
                     + e1.getMessage());
      }

   }

   /**
    * Gets the ClaimDetails from the table
    * 
    * @param cargo
    * @throws RecoveryException
    */

   public String getClaimDetails(BvClaimDetailsCargo cargo)
         throws RecoveryException
   {
      String claimIdValue = "";
      VBvClaimCargo[] params =
      { new VBvClaimCargo() };
      VBvClaimCargo[] claimCargos = null;
      // The criteria are the case number and the begin and end dates, parsed with the same BvUtils
      // call used for the claim row.
      params[0].setT2CaseNum(cargo.getCaseNumber());
      params[0].setT1BeginDt(BvUtils.strDateToTimestamp(cargo
            .getBeginDate(), "mm/dd/yyyy"));
      params[0].setEndDt(BvUtils.strDateToTimestamp(cargo.getEndDate(),
            "mm/dd/yyyy"));

      // This local shadows the field of the same name, so the field's contents stay as they were.
      VBvClaimCollection bvClaimCollection = new VBvClaimCollection(conn);

      try
      {
         claimCargos = (VBvClaimCargo[]) bvClaimCollection
               .select(GETCLAIMIDBYDATES, params);
         // Returns "" when no claim matches the case and period, and the first row's claim id when
         // several match.
         if (claimCargos != null && claimCargos.length > 0)
         {
            claimIdValue = claimCargos[0].getT1ClaimId();
         }
         return claimIdValue;
      } catch (Exception e1)
      {
         logger.log("recovery", 7, "Error While generating Claim Id "
               + e1.getMessage());
         throw new RecoveryException(
               "Error occured in the process of generating Claim Id "
                     + e1.getMessage());
      }

   }

   /**
    * gets the Claim Recovery from the table
    * 
    * @param claimId
    * @throws RecoveryException
    */
   public BvClaimRecoveryCargo getClaimRecovery(String claimId)
         throws RecoveryException
   {

      BvClaimRecoveryCargo recoveryCargo = null;
      BvClaimRecoveryCargo[] params =
      { new BvClaimRecoveryCargo() };
      BvClaimRecoveryCargo[] claimCargos = null;
      // The only criterion is the claim id passed in.
      params[0].setClaimId(claimId);

      // This local shadows the recovery collection field, so the field is left as it was.
      BvClaimRecoveryCollection bvClaimRecoveryCollection = new BvClaimRecoveryCollection(
            conn);

      try
      {
         claimCargos = (BvClaimRecoveryCargo[]) bvClaimRecoveryCollection
               .select(GETBYCLAIMID, params);
      } catch (Exception e1)
      {
         logger.log("recovery", 7, "Error While generating Claim Id "
               + e1.getMessage());
         throw new RecoveryException(
               "Error occured in the process of generating Claim Id "
                     + e1.getMessage());
      }
      // Returns null when no recovery row exists, and the first row otherwise.
      if (claimCargos != null && claimCargos.length > 0)
      {
         recoveryCargo = claimCargos[0];
      }

      return recoveryCargo;

   }

   /***************************************************************************
    * Gets the County Code for the case as of the current date by calling
    * getCounty.
    * 
    * @param caseNumber
    *         CaseNumber
    * @return CountyCode
    * @throws ApplicationException
    *               if no county code is found or on failure
    **************************************************************************/
   public String getCountyCd(long caseNumber) throws ApplicationException
   {
      // The current date from FwCalendar serves as the as-of date for the address lookup.
      FwCalendar calendar = FwCalendar.getInstance();
      Timestamp currentDate = calendar.getDate().getTimestamp();
      String countyCode = null;

      try
      {
         // Every failure, including getCounty's own "not found" exception, is caught and
         // rewrapped, so the message carries the case number and the nested text.
         String county = getCounty(caseNumber, currentDate);
         if (county != null)
         {
            countyCode = county;
         } else
         {
            throw new ApplicationException("County Code is not found.");
         }

      } catch (Exception exception)
      {

         throw new ApplicationException(
               "Error while getting County Code  for Case Number:"
                     + caseNumber + "from DC_CASE_ADDRESSES table:"
                     + exception.getMessage());
      }
      return countyCode;
   }
   /*********************************************************************************
    * Gets the County Code from DC_Case_ADDRESSES table. It returns the
    * AddressCountyCd of the mailing address. If a mailing address is not
    * found, it verifies if there is a permenent address for the case. If no
    * county code is found an exception is thrown.
    * 
    * @param caseNumber
    *         CaseNumber
    * @param asOfDate
    *         as of date of the case
    *         
    * @return CountyCode
    * @throws ApplicationException
    *               Exception on failure
    **********************************************************************************/
   public String getCounty(long caseNumber, Timestamp asOfDate)
         throws ApplicationException
   {

      DcCaseAddressesCargo dcCaseAddrRecord[] = null;
      DcCaseAddressesCargo caseAddrParams[] =
      { new DcCaseAddressesCargo() };
      
      boolean mailingAddressSW = true;
      boolean permenentAddressSW = true;
      String county = null;
      try
      {
         // With a connection the address collection is built once and cached; without one a
         // connectionless collection is built on every call.
         if (conn != null)
         {
            // Connection is not null , hence service is being called from
            // within the framework

            if (caseAddrCollection == null)
               caseAddrCollection = new DcCaseAddressesCollection(conn);
         } else
            // Connection is null, hence service is beign called externally
            caseAddrCollection = new DcCaseAddressesCollection();

         // The case number and the as-of date, the latter set as the effective begin date, are the
         // query criteria.
         caseAddrParams[0].setCaseNum(caseNumber);
         caseAddrParams[0].setEffBeginDt(asOfDate);
         dcCaseAddrRecord = (DcCaseAddressesCargo[]) caseAddrCollection
               .select(FIND_BY_CASE_NO, caseAddrParams);
         if (dcCaseAddrRecord != null && dcCaseAddrRecord.length > 0)
         {
            int tempRecordLength = dcCaseAddrRecord.length;
            if (mailingAddressSW)
            {
               // First pass: the first mailing row with a non-blank county wins, and clearing
               // permenentAddressSW skips the second pass.
               for (int i = 0; i < tempRecordLength; i++)
               {

                  if (MAILING_ADDRESS.equals(dcCaseAddrRecord[i]
                        .getAddrTypeCd()))
                  {
                     county = dcCaseAddrRecord[i].getAddrCountyCd();
                     // A null or blank mailing county does not stop the search, but county keeps
                     // that value unless a later row replaces it.
                     if (county != null && county.trim().length() > 0)
                     {
                     	permenentAddressSW = false;
                        break;
                     }
                  }
               }
            }

            // If Mailing Address is not found in the above Loop.
            // Look for Permanent Address
            if (permenentAddressSW)
            {
               // Second pass, over permanent rows. Mailing county "03" with permanent "07" gives
               // "03"; a blank mailing county with permanent "07" gives "07".
               for (int i = 0; i < tempRecordLength; i++)
               {
                  if (PERMANENT_ADDRESS.equals(dcCaseAddrRecord[i]
                        .getAddrTypeCd()))
                  {
                     county = dcCaseAddrRecord[i].getAddrCountyCd();
                     if (county != null && county.trim().length() > 0)
                     {

                        break;
                     }
                  }
               }
            }
         }
         // If no county code is found for the case, report it as an error

         if (county == null)
         {
            // Only a null county raises the error; a blank value kept from the last examined row
            // is returned as it is.
            throw new ApplicationException("County Code is not found.");
         }

         return county;

      } catch (Exception exception)
      {

         // Includes the "not found" case above, so the caller always sees the case number in the
         // message.
         throw new ApplicationException(
               "Error while getting County Code  for Case Number:"
                     + caseNumber + "from DC_CASE_ADDRESSES table:"
                     + exception.getMessage());
      }

   }

   /**
    * Checks the current date lies between the effective begin date and
    * effective end date
    * 
    * @param asOfOrSysDate
    *         the date
    *         
    * @param dcCaseAddrRecord
    *         the cargo
    *         
    * @return true if the current date lies between the effective begin date and
    *           effective end date else returns false
    */
   public boolean checkCurrentDate(Timestamp asOfOrSysDate,
         DcCaseAddressesCargo dcCaseAddrRecord)
   {
      // Both comparisons are strict, so an as-of date equal to the effective begin or end returns
      // false; one millisecond after the begin date, with no end date, returns true.
      boolean flag = false;
      // A null end date is treated as open-ended and only the begin date is checked; the begin
      // date must be non-null, because Timestamp.compareTo does not accept null.
      if (dcCaseAddrRecord.getEffEndDt() != null)
      {
         // Checking if the Case is active
         if (asOfOrSysDate.compareTo(dcCaseAddrRecord.getEffEndDt()) < 0
               && asOfOrSysDate
                     .compareTo(dcCaseAddrRecord.getEffBeginDt()) > 0)
         {
            flag = true;
         }
      } else
      {
         if (asOfOrSysDate.compareTo(dcCaseAddrRecord.getEffBeginDt()) > 0)
         {
            flag = true;
         }
      }
      return flag;
   }
   
   /**
    * gets the payment Receipt Number from the table
    * 
    * @throws RecoveryException
    */
   public String getPaymentReceiptNumber() throws RecoveryException
   {
      // Follows the same pattern as getClaimId: an unfilled parameter cargo, a fresh collection,
      // and the first row's value.
      String receiptNum = "";
      BvClaimPaymentReceiptCargo[] params =
      { new BvClaimPaymentReceiptCargo() };
      BvClaimPaymentReceiptCargo[] pymtRecieptCargos = null;
      BvClaimPaymentReceiptCollection bvClaimPaymentReceiptCollection = new BvClaimPaymentReceiptCollection(
            conn);

      try
      {
         pymtRecieptCargos = (BvClaimPaymentReceiptCargo[]) bvClaimPaymentReceiptCollection
               .select(GETRECEIPTNUM, params);
         // An empty result raises an index error, which the catch turns into RecoveryException.
         receiptNum = (pymtRecieptCargos[0])
               .getReceiptNum();
         return receiptNum;
      } catch (Exception e1)
      {
         logger.log("recovery", 7, "Error While generating Claim Id "
               + e1.getMessage());
         throw new RecoveryException(
               "Error occured in the process of generating Claim Id "
                     + e1.getMessage());
      }

   }
   /************************************************************************************************
    * Get all Individual details from DC_INDV table for gien Indv Id and
    * return to client.
    * 
    * @param indvId
    *         primaryKey
    * @return DcIndvCargo the first individual found or null
    * @throws GenericRunTimeException
    *               (non-recoverable exception)
    ***********************************************************************************************/
   public DcIndvCargo getIndvDetails(long indvId)
         throws GenericRunTimeException
   {
      DcIndvCargo dcIndcCargos[] = null;
      // The individual id goes to the query boxed as a Long in a one-element array.
      DcIndvCollection dcIndvColl = new DcIndvCollection(conn);
      Object[] params =
      { new Long(indvId) };
      try
      {         
         // Only ApplicationException and FrameworkException are caught and turned into
         // GenericRunTimeException; any other exception passes through unchanged.
         dcIndcCargos = (DcIndvCargo[]) dcIndvColl.select(FINDBY_INDVID,
               params);
      } 
      catch (ApplicationException appException)
      {
         logger
               .log(
                     "recovery",
                     7,
                     "Error While generating Indv Details from DC_INDV for indvId :"
                           + indvId + "-" + appException.getMessage());
         throw new GenericRunTimeException(
               "Error While generating Indv Details from DC_INDV for indvId :"
                     + indvId + "-" + appException.getMessage());
      } catch (FrameworkException fwException)
      {
         logger
               .log(
                     "recovery",
                     7,
                     "Error While generating Indv Details from DC_INDV for indvId :"
                           + indvId + "-" + fwException.getMessage());
         throw new GenericRunTimeException(
               "Error While generating Indv Details from DC_INDV for indvId :"
                     + indvId + "-" + fwException.getMessage());
      }
      // Returns the first individual found, or null when the result is empty.
      if(dcIndcCargos.length>0)
      {
            return dcIndcCargos[0];
      }
      
      return null;
   }
   
   /**
    * gets the Provider Details from the table
    * 
    * @param claimDetails
    * @return
    * @throws GenericRunTimeException
    */
   public BvClaimDetailsCargo getProviderDetails(BvClaimDetailsCargo claimDetails)
   throws GenericRunTimeException
{
      
      PmProvidersCargo[] pmProvidersArr=null;
      long providerId=0;
      String providerName="";
      String firstName="";
      String lastName="";
      // The id is read before the try so the catch can include it in the message.
      providerId=claimDetails.getProviderId();
      

      try
      {

    	  // The collection is built without conn and replaces the instance fields on each call.
    	  pmProvidersCollection = new PmProvidersCollection();
          pmProvidersCargo = new PmProvidersCargo();
          
          pmProvidersCargo.setProviderId(providerId);
          
          Object[] params =
          { pmProvidersCargo };
          pmProvidersArr = (PmProvidersCargo[]) pmProvidersCollection
                .select("findByProviderIdForExceptionClaim", params);

          // A provider counts as found only when a row exists and its provider id is greater than
          // 0.
          if (pmProvidersArr != null && 
        		  pmProvidersArr.length > 0 && 
        		  pmProvidersArr[0].getProviderId() > 0)
          {   
        	   
        	  // A non-blank organisation name wins. Otherwise the name is "last,first" with
        	  // missing parts left empty, so last name "LN" with a null first name gives "LN,".
        	  if (pmProvidersArr[0].getOrgName() != null && pmProvidersArr[0].getOrgName().trim().length() > 0 )
        	  {
        		  providerName = pmProvidersArr[0].getOrgName();
              }
        	  else
        	  {
							if (pmProvidersArr[0].getIndvFirstName() != null) {
								firstName = pmProvidersArr[0].getIndvFirstName();
				
							}
							if (pmProvidersArr[0].getIndvLastName() != null) {
								lastName = pmProvidersArr[0].getIndvLastName();
							}
							providerName =lastName+","+firstName;								

        	  }
        	  // The cargo passed in is changed and then returned; it is the same object, not a
        	  // copy.
        	  claimDetails.setProviderId(pmProvidersArr[0].getProviderId());
        	  claimDetails.setProviderName(providerName);
          }
          else
          {
        	  // -1 marks a provider that was not found, and the provider name on the cargo is left
        	  // as it was.
        	  claimDetails.setProviderId(-1);
          }
          
       
         return claimDetails;
         } 
         
      
      catch (Exception exception)
      {
         // Any failure, including a runtime one, is logged and rethrown as
         // GenericRunTimeException.
         logger.log("recovery", 7,
            "Error while getting provider id from PM_PROVIDER for providerId : "
                   + providerId + "-"+ exception.getMessage());
         throw new GenericRunTimeException(
               "Error while getting provider id from PM_PROVIDER for providerId : "
                   + providerId + "-"+ exception.getMessage());
      }
}
   
   /**
    * Get case number from table dc_cases table
    * 
	* @param caseNum
	* @return boolean true if case number is valid, false if case number is not valid
    * @throws GenericRunTimeException
    */
    public boolean isValidCase(long caseNum) throws GenericRunTimeException
   {
   
      DcCasesCargo dcCasesArr[]=null;
      DcCasesCollection dcCasesColl;
      DcCasesCargo dcCaseCargo;

      try
      {
         // The collection is built without conn, and its criteria go in through setCargo.
         dcCasesColl = new DcCasesCollection();
         dcCaseCargo = new DcCasesCargo();
         dcCaseCargo.setCaseNum(caseNum);
         dcCasesColl.clear();
         dcCasesColl.setCargo(dcCaseCargo);
         dcCasesArr= (DcCasesCargo[])dcCasesColl.select("findByCaseNum");
         // A case is valid only when the first row has a positive case number; a null or empty
         // result gives false.
         if(dcCasesArr==null || dcCasesArr.length<=0 || dcCasesArr[0].getCaseNum()<=0)
         {
            return false;
         }
         return true;

      } 
      catch (Exception exception)
      {
          // Lookup failures throw instead of returning false, so false always means the query
          // found no valid case.
          logger.log("recovery", 7,
            "Error while getting case number from DC_CASES for isValidCase : "
                   + caseNum + "-"+ exception.getMessage());
             throw new GenericRunTimeException(
               "Error while getting case number from DC_CASES for isValidCase : "
                   + caseNum + "-"+ exception.getMessage());
      }
   }
   
   /************************************************************************************************
    * Get Individual details from DC_INDV table for given Indv Id which has role as Active and
    * return to client.
    * 
    * @param indvId
    *         primaryKey
    * @return DcIndvCargo individual with active role
    * @throws GenericRunTimeException
    *               (non-recoverable exception)
    ***********************************************************************************************/
   
   public DcIndvCargo getActiveIndvDetails(long indvId)
		throws GenericRunTimeException {
	DcIndvCargo dcIndvCargos[] = null;
	
	// Built with conn, like getIndvDetails, but the criteria are set through setCargo instead of a
	// parameter array.
	DcIndvCollection dcIndvColl = new DcIndvCollection(conn);
	
	DcIndvCargo cargo= new DcIndvCargo();
		
	try {
		cargo.setIndvId(indvId);
		dcIndvColl.setCargo(cargo);
		dcIndvCargos = (DcIndvCargo[]) dcIndvColl.select(FINDBYACTIVEINDV);

	} catch (ApplicationException appException) {
		logger
				.log(
						"recovery",
						7,
						"Error While generating Indv Details from DC_INDV for indvId :"
								+ indvId + "-"
								+ appException.getMessage());
		throw new GenericRunTimeException(
				"Error While generating Indv Details from DC_INDV for indvId :"
						+ indvId + "-" + appException.getMessage());
	} catch (FrameworkException fwException) {
		logger
				.log(
						"recovery",
						7,
						"Error While generating Indv Details from DC_INDV for indvId :"
								+ indvId + "-"
								+ fwException.getMessage());
		throw new GenericRunTimeException(
				"Error While generating Indv Details from DC_INDV for indvId :"
						+ indvId + "-" + fwException.getMessage());
	}
	// Returns the first active individual found, or null when the result is empty.
	if(dcIndvCargos.length>0)
      {
            return dcIndvCargos[0];
      }
      
      return null;
	}
   
   /**
    * generates the Claim Notice for case and indv
    * 
    * @param claimDetails
    * @param indvcargo
    * @throws RecoveryException
    * @throws ApplicationException
    */
	public void generateNotice(BvClaimDetailsCargo claimDetails, BvClaimLiableIndvCargo[] indvcargo)
			throws RecoveryException, ApplicationException {
		// The request history collection is built without conn, so this insert does not use the
		// connection that wrote the claim.
		CoRequestHistoryCargo coCargo=new CoRequestHistoryCargo();
		CoRequestHistoryCollection coColl=new CoRequestHistoryCollection();
		coCargo.setCaseNum(claimDetails.getCaseNumber());
		coCargo.setDraftSw('N');
		coCargo.setEdgNum(claimDetails.getEdgNumber());
		coCargo.setGenerateDt(BvUtils.getSystemDate());
		coCargo.setHistorySw('N');
		// Only the first liable individual's id is written; a null or empty array leaves it unset.
		if(null!=indvcargo&&indvcargo.length>0){
		coCargo.setIndvId(indvcargo[0].getIndvId());
		}
		// Fixed values for the request: pending trigger 'B', request type 'C', document type 'V',
		// language "EN", with draft and history switches 'N'.
		coCargo.setPendingTrigSw('B');
		coCargo.setRequestTypeCd('C');
		coCargo.setDocId(NOTICE_OF_CLAIM_DOC_ID);
		coCargo.setDocTypeCd('V');
		coCargo.setProgramCd(claimDetails.getProgramCode());
		coCargo.setLanguageCd("EN");
		coColl.setCargo(coCargo);
		try {
			// Only FrameworkException is caught and turned into GenericRunTimeException.
			coColl.insert();
		} catch (FrameworkException frameworkException) {
			logger
					.log("recovery", 7,
							"Error While generating Claim Notice :"
									+ frameworkException.getMessage());
			throw new GenericRunTimeException(
					"Error While generating Claim Notice :"
							+ frameworkException.getMessage());
		}
	}
	
	   /**
	    * Gets the County Code 
	    * @param caseNumber
	    */
		public String getCountyCode(long caseNumber) throws ApplicationException {
			
			DcCaseAddressesCargo dcCaseAddrRecord[] = null;
			DcCaseAddressesCargo caseAddrParams[] =
			{ new DcCaseAddressesCargo() };
			FwCalendar calendar = FwCalendar.getInstance();
			Timestamp currentDate = calendar.getDate().getTimestamp();
			String county=null;
			try
			{
				// The same caching rule as getCounty: the collection is cached with a connection
				// and rebuilt on every call without one.
				if (conn != null)
				{
				  
				
					if (caseAddrCollection == null)
					   caseAddrCollection = new DcCaseAddressesCollection(conn);
				} else
				   
				   caseAddrCollection = new DcCaseAddressesCollection();
				caseAddrParams[0].setCaseNum(caseNumber);
				// The current date is the as-of criterion, as in getCountyCd.
				caseAddrParams[0].setEffBeginDt(currentDate);
				dcCaseAddrRecord = (DcCaseAddressesCargo[]) caseAddrCollection
						.select(FIND_BY_CASE_NO, caseAddrParams);
				if (dcCaseAddrRecord != null && dcCaseAddrRecord.length > 0)
				{
		
					// The loop keeps the last row's county whatever its address type, even a null
					// one: mailing "03" then permanent "07" gives "07". No rows give null, not an
					// exception as in getCounty.
					for (int i = 0; i < dcCaseAddrRecord.length; i++)
					{
		
						county=dcCaseAddrRecord[i].getAddrCountyCd();
					}
				}
				return county;
			} catch (Exception exception)
			{
				// Lookup failures become ApplicationException with the case number in the message.
				throw new ApplicationException(
						"Error while getting County Code  for Case Number:"
								+ caseNumber + "from DC_CASE_ADDRESSES table:"
								+ exception.getMessage());
			}
		}

	/***************************************************************************
	 * Checks if the indv is eligible according to the business rules below
	 * 
	 * @param vDcCaseIndividualsCargo
	 * @return boolean true if indv becomes eligible
	 **************************************************************************/
	public boolean checkIfIndivEligible(VDcCaseIndividualsCargo vDcCaseIndividualsCargo,
			BvClaimDetailsCargo claimDetails) {
		// 1. If the indv is HOH and program is SNAP/TANF/CD, then
		// indv is eligible
		if ('Y' == vDcCaseIndividualsCargo.getHeadOfHouseholdSw()
				&& ("FS".equalsIgnoreCase(
						claimDetails.getProgramCode())
						|| "CD".equalsIgnoreCase(claimDetails.getProgramCode()) || "TF"
						.equalsIgnoreCase(claimDetails.getProgramCode()))) {
			return true;
		}
		// 2. If program is LIHEAP, indv is eligible if his/her edg_trace_id
		// exists in ed_eligibility entity as entered in the payment period
		if ("LI".equalsIgnoreCase(claimDetails.getProgramCode())) {
			// For "LI" the LIHEAP check decides alone, and the later queries are not run. A head
			// of household under "LI" reaches this point too, because rule 1 does not list "LI".
			return checkIndvLiheapElig(vDcCaseIndividualsCargo, claimDetails);
		}
		// 3. The indv is eligible if his indv_id exists in
		// CV_ED_MCI_EDG_INDIVIDUAL view for the given case, program and
		// payment period (from/to date)
		CvEdMciEdgIndividualCargo params = new CvEdMciEdgIndividualCargo();
		// The dates are parsed by getTimeStampFromString, so a malformed begin or end date leaves
		// that criterion null.
		params.setCaseNum(claimDetails.getCaseNumber());
		params.setProgramCd(claimDetails.getProgramCode());
		params.setIndvId(vDcCaseIndividualsCargo.getT2IndvId());
		params.setEligEffBeginDt(getTimeStampFromString(
				claimDetails.getBeginDate()));
		params.setEligEffEndDt(getTimeStampFromString(
				claimDetails.getEndDate()));
		CvEdMciEdgIndividualCargo[] results = null;
		CvEdMciEdgIndividualCollection coll = new CvEdMciEdgIndividualCollection();
		coll.setCargo(params);

		try {
			// The results will have indv records for which the indv is eligible
			results = (CvEdMciEdgIndividualCargo[]) coll
					.select("findIfIndvEligible");
		} catch (ApplicationException e) {
			throw new GenericRunTimeException(
					"Error while checking individual eligibility :" + e.getMessage());
		} catch (FrameworkException e) {
			throw new GenericRunTimeException(
					"Error while checking individual eligibility :" + e.getMessage());
		}
		// Any returned row makes the individual eligible.
		if (results != null && results.length > 0) {
			return true; // indv is eligible, return yes(true)
		}
		// If indv was not eligible for above business rule 3 and program
		// is not LIHEAP, then the indv is eligible if his/her potential_grantee_sw=Y
		// for the given case, program and payment period (from/to date)
		VEdEligibilityIndvCargo indvParams = new VEdEligibilityIndvCargo();
		// The fallback query uses the same case, program, individual and period against a second
		// view.
		indvParams.setT1CaseNum(claimDetails.getCaseNumber());
		indvParams.setProgramCd(claimDetails.getProgramCode());
		indvParams.setIndvId(vDcCaseIndividualsCargo.getT2IndvId());
		indvParams.setPaymentBegDt(getTimeStampFromString(
				claimDetails.getBeginDate()));
		indvParams.setPaymentEndDt(getTimeStampFromString(
				claimDetails.getEndDate()));
		VEdEligibilityIndvCargo[] indvResults = null;
		VEdEligibilityIndvCollection indvColl = new VEdEligibilityIndvCollection();
		indvColl.setCargo(indvParams);

		try {
			// The results will have indv records for which the indv is eligible
			indvResults = (VEdEligibilityIndvCargo[]) indvColl
					.select("findIfIndvEligible");
		} catch (ApplicationException e) {
			throw new GenericRunTimeException(
					"Error while checking individual eligibility :" + e.getMessage());
		} catch (FrameworkException e) {
			throw new GenericRunTimeException(
					"Error while checking individual eligibility :" + e.getMessage());
		}
		// Only the first row's potential grantee switch is checked: a first row with 'N' returns
		// false even if a later row has 'Y'.
		if (indvResults != null && indvResults.length > 0) {
					VEdEligibilityIndvCargo vEdEligIndvCargo = null;
					vEdEligIndvCargo = indvResults[0];
					if (vEdEligIndvCargo.getPotentialGranteeSw() == 'Y') {
							return true; // Indv is eligible
						}
				}
		// Reached when neither query shows the individual as eligible.
		return false;
	}

	/**
	 * Gets the Timestamp from string
	 * @param stringDate
	 * @return Timestamp
	 */
	private Timestamp getTimeStampFromString(String stringDate) {
		// Returns null for a null or unparsable string, because the catch swallows the exception.
		Timestamp timestamp = null;
		try {
			// A new formatter is built for each call. The default lenient parsing rolls an
			// out-of-range day or month into the next month rather than failing.
			SimpleDateFormat dateFormat = new SimpleDateFormat(
				"MM/dd/yyyy");
			Date parsedDate = dateFormat.parse(stringDate);
			timestamp = new java.sql.Timestamp(parsedDate.getTime());
		} catch (Exception e) {
		}
		return timestamp;
	}

	/***************************************************************************
	 * For LIHEAP cases, the claim/indv is created only for the EDG residing in
	 * the payment period (from/to date), and not for all EDGs related to the
	 * the given program/case. The checks performed:
	 * 
	 * Ensure if indv/case/edg combination resides in the payment period. The
	 * process involves:
	 * 
	 * - Check case/payment_period for EDGs in ed_eligibility entity for payment
	 * period.
	 * 
	 * - Check ED_INDV_ELIG entity for above edgtrace ids, for edgtrace_id
	 * record where indv_id matches incoming indv. No need to use
	 * edg_is_eligible_sw=Y in this search.
	 * 
	 * If the above is found, indv is eligible else not.
	 * 
	 * @param vDcCaseIndividualsCargo
	 * @return
	 **************************************************************************/
	private boolean checkIndvLiheapElig(VDcCaseIndividualsCargo vDcCaseIndividualsCargo,
			BvClaimDetailsCargo claimDetails) {
		// The EDGs are found by case number and payment period only; the individual is matched in
		// the second query.
		EdEligibilityCargo cargo = new EdEligibilityCargo();
		EdEligibilityCargo[] eligResults = null;
		EdEligibilityCollection coll = new EdEligibilityCollection();
		// Get all ed_eligibility EDGS for the given payment period
		cargo.setCaseNum(claimDetails.getCaseNumber());
		cargo.setPaymentBegDt(getTimeStampFromString(
				claimDetails.getBeginDate()));
		cargo.setPaymentEndDt(getTimeStampFromString(
				claimDetails.getEndDate()));
		coll.setCargo(cargo);
				
		try {
			// The results will have edg for which the indv is eligible
			eligResults = (EdEligibilityCargo[]) coll
							.select("biFindEligIndvForLiheap");
		} catch (ApplicationException e) {
				throw new GenericRunTimeException(
						"Error while checking individual eligibility :" + e.getMessage());
		} catch (FrameworkException e) {
				throw new GenericRunTimeException(
						"Error while checking individual eligibility :" + e.getMessage());
		}
		// No eligibility rows for the period means not eligible.
		if (null != eligResults && eligResults.length > 0) {
			// Iterate over eligrecords to get edgtrace_ids and
			// build the string for search in edg_individual
			String edgTraceIds = "";
			int counter = 0;
			// The trace ids are joined with commas and no spaces, so ids 11, 12 and 13 give
			// "11,12,13".
			for (EdEligibilityCargo eligCargo : eligResults) {
				if (counter > 0) {
					edgTraceIds = edgTraceIds + ",";
				}
				edgTraceIds = edgTraceIds + eligCargo.getEdgTraceId();
				counter++;
			}
			EdIndvEligibilityCargo[] eligIndvResults = null;
			EdIndvEligibilityCollection indvColl = new EdIndvEligibilityCollection();
			// The positional parameters are the case number, the individual id and the joined
			// trace-id string, in that order.
			Object[] params = new Object[3];
			params[0] = claimDetails.getCaseNumber();
			params[1] = vDcCaseIndividualsCargo.getT2IndvId();
			params[2] = edgTraceIds;
				
			try {
				// The results will have the indv records if the indv is eligible
				eligIndvResults = (EdIndvEligibilityCargo[]) indvColl
						.select("findIndvEligByEdgtrace",
								params);
			} catch (ApplicationException e) {
				throw new GenericRunTimeException(
						"Error while checking individual eligibility :" + e.getMessage());
			} catch (FrameworkException e) {
				throw new GenericRunTimeException(
						"Error while checking individual eligibility :" + e.getMessage());
			}
				// if indv is eligible, return true
				if (null != eligIndvResults && eligIndvResults.length > 0) {
					return true;
				}
				// indv is not eligible, return false
				return false;
			}
		return false;
	}
}
