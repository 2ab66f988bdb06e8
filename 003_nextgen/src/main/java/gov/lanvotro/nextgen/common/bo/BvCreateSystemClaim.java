/*
 * Turns pending SY discrepancy rows of a case into claim header, claim, claim recovery and
 * liable-individual rows, and retires or adjusts the older rows they replace. createSystemClaim
 * takes each EDG/TOA pair and lets getPendingDiscrepancies retire R rows of periods that have new
 * P rows. It then splits the P rows into runs of one error type and writes each run through
 * insertRecords. createSystemClaimOld cancels and promotes recoveries, matches pending against
 * authorized rows by period, offsets cash rows for program TF, authorizes through
 * BvAuthorizePendingClaims and returns offset values for UP rows. Helpers share state through
 * instance fields and need logger set first by createSystemClaim, createSystemClaimOld or
 * closeClaim.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantPaymentDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimHeaderCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimLiableIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimRecoveryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvCreateClaimVO;
import gov.lanvotro.nextgen.common.cargo.custom.BvDiscrepancyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvOffsetReturnVo;
import gov.lanvotro.nextgen.common.cargo.custom.BvPriorityVO;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgNumAllotmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiWarrantPaymentDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimHeaderCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimLiableIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimRecoveryCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvDiscrepancyCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgNumAllotmentCollection;
import gov.lanvotro.nextgen.common.collection.custom.VBvClaimCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityIndvCollection;
import gov.lanvotro.nextgen.common.exception.RecoveryException;
import gov.lanvotro.nextgen.common.util.BvFetchPriorityCode;
import gov.lanvotro.nextgen.common.util.BvRecoupmentSpecialistsAlert;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * This class will do the necessary updation/insertion to BV_Claim, 
 * BV_Claim_Recovery and BV_Claim_Header tables and will update the 
 * Discrepancy  for confirmed claims.
 */
public class BvCreateSystemClaim {

   /**
    * Reference table name that getESThreshold hands to BvUtils.getValueForDescription. Together
    * with a code built from a program code plus an error type, it reads the ERRORTHRESHOLD column.
    */
   private static final String REFERENCETABLE = "BVTHRESHOLD";
   /**
    * Holds the last value parsed by getESThreshold. Every call overwrites it, and callers use the
    * returned value rather than reading this field.
    */
   private int esThreshold = 0;
   private long caseNum;    // Case number passed in as parameter
   private long[] edgNum;    // Edg number passed in as parameter
   /**
    * In the old path this is the TOA list actually processed. It can be one element longer than
    * the request's list when TP71 is appended, and it is indexed in step with edgNum.
    */
   private String[] typeOfAssistance;      // Type of assistance passed in as parameter
   /**
    * Activity codes indexed in step with the TOA and EDG arrays. "IN" at an index makes the old
    * path reopen CP claims for that TOA. activityType1 only holds the extended copy before it is
    * swapped in.
    */
   private String[] activityType;
   private String[] activityType1;
   /**
    * EDG of the iteration in progress in createSystemClaimOld. insertRecordClaimAndRecovery and
    * the offset calls read it, so it must be set before they run.
    */
   private long currentEdgNum;  // Edg num corresponding to the index
   /**
    * Span of the current EDG's pending discrepancies, taken from the first and last rows.
    * getAllAuthorizeRecords and getClaimRecord(BvDiscrepancyCargo) use these fields as query
    * bounds, so they see values from an earlier EDG if called before the span is set.
    */
   private Timestamp periodBegDate ;
   private Timestamp periodEndDate ;
   /**
    * Error-type tracking shared by the grouping loops. A group is closed when a row's error type
    * differs from the last non-blank one, and both fields are reset for each EDG.
    */
   private String current_error = "";     // Current Error Type Code
   private String previous_error = "";       // Previous Error Type Code
   /**
    * Claim ids used while matching pending against authorized rows. When the authorized claim id
    * changes, the adjustment gathered for the previous claim is written.
    */
   private String prevClaimId = "";          // Previous Claim Id
   private String currClaimId = "";        // Current Claim Id
   /**
    * Current run of OP pending rows with one error type, waiting for computeAndInsertRecords,
    * which sets this field back to null when it finishes.
    */
   private List arrayList;     // Array List to hold interim error type list
 
   
   // Cargo objects
   BvDiscrepancyCargo discrepencyCargo = null;
   /**
    * Cargo and collection objects kept across calls. computeAndInsertRecords fills the same
    * headerCargo, claimCargo and recoveryCargo objects each time, so a field it does not set keeps
    * the value from the previous claim. insertRecords nulls them first so it starts from new
    * objects.
    */
   BvDiscrepancyCollection discrepencyCollection = null;
   BvClaimHeaderCargo headerCargo = null;
   BvClaimHeaderCollection headerColl =  null;
   BvClaimCargo claimCargo = null;
   BvClaimCollection claimColl = null;
   BvClaimRecoveryCargo recoveryCargo = null;
   BvClaimRecoveryCollection recoveryColl = null;
   BvClaimLiableIndvCollection liableCollection = null;
   /**
    * Running sum of overpay amounts of the group being built. computeAndInsertRecords and
    * insertRecords write it as the claim overpay, transaction and outstanding amounts, so callers
    * reset it to 0 after each insert.
    */
   private double total_Amount = 0;
   /**
    * pendingDiscrepancyCargos is replaced several times in the old path (by cash offset results
    * and by the regrouped full list), so its content depends on which branch ran last.
    */
   BvDiscrepancyCargo[] pendingDiscrepancyCargos = null;
   BvDiscrepancyCargo[] authorizedDiscrepancyCargos = null;
   BvDiscrepancyCargo[] allDiscrepanciesCargos = null;
   List authorizedDiscrepanciesList = null;
   /**
    * Existing claim loaded for the authorized claim id being adjusted. Its overpay amount collects
    * pending-minus-authorized differences until the claim id changes.
    */
   BvClaimCargo claimRecord = null;
   /**
    * Net pending-minus-authorized overpay for the current claim. Example: periods with 150 against
    * 100 and then 40 against 60 give 50 and then 30. insertRecordClaimAndRecovery writes a
    * positive total as RU and a negative one as RD with the sign removed.
    */
   private double adjustmentAmount;
   
   /**
    * Passed to every collection built here. getCounty and updateOffsetDiscrepancies switch to the
    * no-argument collection constructors when it is null.
    */
   private Connection conn = null ;
   /**
    * Created once per instance when a connection exists, then reused for later county lookups.
    */
   private DcCaseAddressesCollection caseAddrCollection;
   private static final String FIND_BY_CASE_NO = "findByCaseNoCache";
   private static final String PERMANENT_ADDRESS = "MA";
   /**
    * Separate lazily built collections for the cancel pass and the promote pass of
    * createSystemClaimOld.
    */
   private BvClaimRecoveryCollection RecCollection = null;
   private BvClaimRecoveryCollection RecoveryCollection = null;
   /**
    * Set when any authorized discrepancy matched for the current claim has current indicator A. It
    * makes insertRecordClaimAndRecovery write an RU or RD adjustment instead of an NC row.
    */
   private boolean existingA = false;
  
   private DetermineClaimHierarchy claimHierarchy = null;
   private VBvClaimCargo[] hierarchyCargos = null;
   private PostRecoveryClaim postRecovery = null;
   ILog logger = null;
   /**
    * Current indicator written onto the recoveries that createSystemClaimOld cancels.
    */
   private static final char CANCEL = 'C';
   /**
    * Funding source stored on each claim and passed to BvUtils.getAccountingCodes to get the pca,
    * object and index codes.
    */
   private static final char FUNDINGSOURCE = 'F';
   private static final String BATCH = "Batch";
   private static final String INCICATOR_A = "A";
   private static final String RT_EDTOA = "EDTOA";
   private static final String PROGRAMCD = "PROGRAMCD";
   private static final String FINDBYCASEEDG = "findByCaseEdg";
   private static final String FINDBYCASEEDGORDERBYCLAIMID = "findByCaseEdgOrderByClaimID";
   private static final String FINDBYBENEFITNUMBER = "findByBenefitNumber";
   private static final String FINDBYCASEEDGPERIOD = "findByCaseEdgPeriod";
   private static final String FINDBYPENDINGDISCREPANCIES = "findByPendingDiscrepancies";
   private static final String FINDBYAUTHORIZEDDISCREPANCIES = "findByAuthorizedDiscrepancies";
   private static final String FINDBYNULLENDDT = "findByNullEndDt";
   private static final String FINDBYCASE = "findByCase";
   private String programCd = "";
   /**
    * "Y" once a cash offset produced rows for the current EDG. It is checked after that EDG's
    * processing and reset to "N" before the next EDG.
    */
   private String offsetSw = "N";
   /**
    * Discrepancies carrying offset amounts. Only the TF branches reassign it, and after the EDG
    * loop it is read to build the return array.
    */
   private List discCashList = null;
   private static final String FINDBYPENDINGPERIODCASHDISCREPANCIES ="findByPendingPeriodCashDiscrepancies";
   private static final String FINDBYCLAIMNUMBER ="findByClaimNumber";
   private static final String FINDEXISTINGCLAIMBYCASENUM = "findByExistingClaims";
   private static final String FINDBYCASEEDGPERIODS = "findByCaseEdgPeriods";
   /**
    * Claim ids of existing R claims that computeExistingRClaims marked deleted. Pending rows
    * carrying one of these ids have their claim id blanked so they are not tied to a removed
    * claim.
    */
   List claimList = null;
   /**
    * Claim id of the latest claim created by computeAndInsertRecords for program TF. When set,
    * updateOffsetDiscrepancies and insertIntoBvClaimRecovery stamp it on offset rows. It is reset
    * to null after each EDG.
    */
   private String offsetClaimId = null;
   private static final String FINDBYARDISCREPANCIES ="findByARDiscrepancies";
   private static final String FINDBYCLAIMID ="findByClaimId";
   /**
    * Request arrays for createSystemClaim, indexed in step: edgArray[i] goes with toaArray[i].
    * fiscalYear is copied onto every claim insertRecords writes; billingNumber is copied only when
    * it is not 0.
    */
   private long[] edgArray  =   null;
   String[]  toaArray =   null;
   long  fiscalYear = 0;
   long  billingNumber = 0;

   /**
    * Constructor
    * @param conn Connection Object
    */
   public BvCreateSystemClaim(Connection conn) {
      // Every collection this object creates receives this connection.
      this.conn = conn ;
   }

   /**
    * Leaves conn null, so the collections here that are built with conn receive null.
    */
   public BvCreateSystemClaim() {
      super();
   }

  /**
   * Runs only for the batch profile and works on pendingDiscrepancyCargos, which must already be
   * loaded. Null and empty codes are both replaced: error type with CR, source with AR and reason
   * with CDR. The claim id is cleared on every row.
   */
  private void setDefaultErrorTypes() {

    for (int r = 0; r < pendingDiscrepancyCargos.length; r++) {
      pendingDiscrepancyCargos[r].setClaimId("");
		   String errorType = null;
		   String sourceCd = null;
		   String reasonCd = null;
		   errorType = pendingDiscrepancyCargos[r].getErrorTypeCd(); 
		   sourceCd = pendingDiscrepancyCargos[r].getSourceCd();
		   reasonCd = pendingDiscrepancyCargos[r].getReasonCd();
		   if(("").equals(errorType) || errorType == null) 	{
			   errorType = "CR";
			   pendingDiscrepancyCargos[r].setErrorTypeCd(errorType);
		   }
		   
		   if(sourceCd == null || ("").equals(sourceCd)) 	{
			   sourceCd = "AR";
			   pendingDiscrepancyCargos[r].setSourceCd(sourceCd);
		   }
		   
		   if(("").equals(reasonCd) || reasonCd == null) 	{
			   reasonCd = "CDR";
			   pendingDiscrepancyCargos[r].setReasonCd(reasonCd);
		   }
    }
  }
  /**
   * This method will create the system claim based on Recoupment 
   * Calculation Result.
   * 
   * @param claimCargo BvCreateClaimVO object
   * @throws ApplicationException
   * @throws FrameworkException
   * @throws RecoveryException
   */
  public BvOffsetReturnVo[] createSystemClaimOld(BvCreateClaimVO claimCargo)
    throws ApplicationException, FrameworkException, RecoveryException,
    CloneNotSupportedException, GenericValidationException {
     // Stays null unless the cash offset logic produced rows. In that case it receives one element
     // per UP offset row.
     BvOffsetReturnVo[] returntoDIVoArray = null;
    // Used twice: per EDG to delete dummy R discrepancies inside the pending period, and once at
    // the end to authorize the pending claims written here.
    BvAuthorizePendingClaims authorize = new BvAuthorizePendingClaims(conn);
    User userInfo = null;
    String profile = null;
    userInfo = claimCargo.getUserId();
    caseNum = claimCargo.getCaseNum();
    long[] edg = claimCargo.getEdgNum();
    String[] toa = claimCargo.getTypeOfAssistance();
    activityType = claimCargo.getActivityType();

    try {
      // Profile rule: no user means a batch run, an authorized user is a Recoupment Specialist,
      // and anyone else gets a single space. Batch turns on the default error codes; the
      // Recoupment Specialist profile drops non-A authorized rows of new periods.
      if (userInfo != null) {
        if (BvUtils.isAuthorizedUser(userInfo)) {
          profile = "Recoupment Specialist";
        } else {
          profile = " ";
        }
      } else {
        profile = BATCH;
      }

      // Original TOA count. It only sizes arrays that the helpers then replace with their own
      // copies.
      int j = toa.length;

      logger = FwServiceFactory.getInstance().create(ILog.class);
      logger.log("recovery", 7, "Case Number in BvCreateSystemClaim "
        + caseNum);

      // Check for STFS when the activity type is 'IN'
      long STFSEdg = 0;
      int toaLength = toa.length;
      logger.log("recovery", 7,
        "toa length in BvCreateSystemClaim from BvCreateClaimVO" + toaLength);

      // Only the first TP01 entry whose activity is IN triggers the extension, because the loop
      // breaks right after it.
      for (int i = 0; i < toaLength; i++) {
        if (toa[i].equalsIgnoreCase("TP01")
          && ("IN".equalsIgnoreCase(claimCargo.getActivityType()[i]))) {
          typeOfAssistance = new String[j + 1];
          // getToA copies the array and adds TP71 at the end, e.g. {TP01, TP02} becomes {TP01,
          // TP02, TP71}. The local toa is switched to the longer copy.
          typeOfAssistance = getToA(toa, "TP71");
          toa = typeOfAssistance;

          // Get the Edg num corresponding to the STFS TOA
          STFSEdg = getEdgNumber(caseNum, "TP71");
          // getEdgNumber returns 0 when the case has no allotment row with TOA TP71. When an EDG
          // is found, the EDG and activity arrays each get one more element (the EDG and "IN"), so
          // the last index of all three refers to the TP71 entry.
          if (STFSEdg != 0) {
            edgNum = getEdgNum(edg, STFSEdg);
            activityType1 = new String[j + 1];
            activityType1 = getActivityType(activityType);
            activityType = activityType1;
          }
          break;
        }
      }

      // Assign the original TOA and EDG if no STFS EDG is found
      if (STFSEdg == 0) {
        // Without a TP71 EDG the request's EDG array is used as given.
        typeOfAssistance = toa;
        edgNum = edg;
      }
      // Cancel the active pending recoveries, then activate the pending ones

      BvClaimRecoveryCargo recoveryParam = new BvClaimRecoveryCargo();
      BvClaimRecoveryCargo[] recoveryCargo = null;

      int edgLength = edgNum.length;
      logger.log("recovery", 7,
        "edg length in BvCreateSystemClaim from BvCreateClaimVO " + edgLength);
      // First pass over the EDGs: reopen CP claims when the activity is IN, then cancel the PE
      // recoveries whose current indicator is A.
      for (int iEdg = 0; iEdg < edgLength; iEdg++) {
        logger.log("recovery", 7,
          "Activity Type in BvCreateSystemClaim from BvCreateClaimVO "
            + activityType[iEdg]);
        // For an IN activity, existing CP claims in the hierarchy for this TOA are set back to OP
        // before their recoveries are touched.
        if (activityType[iEdg].equalsIgnoreCase("IN")) {
          // Check if existing claim is 'CP' status and change to 'OP'
          claimHierarchy = new DetermineClaimHierarchy(conn);

          // The status list is passed as one string of quoted codes.
          hierarchyCargos = claimHierarchy.determineSearchByEdg(caseNum,
            "'AP', 'CO', 'CP', 'CR', 'OP'", toa[iEdg], 0);
          if (hierarchyCargos != null && hierarchyCargos.length > 0) {
            int length = hierarchyCargos.length;
            for (int h = 0; h < length; h++) {
              if ("CP".equalsIgnoreCase(hierarchyCargos[h].getT1StatusCd())) {
                postRecovery = new PostRecoveryClaim();
                try {
                  postRecovery.updateBvClaimStatus(
                    hierarchyCargos[h].getT1ClaimId(), "OP");
                } catch (GenericRunTimeException e) {
                  throw new GenericRunTimeException(
                    "Error from updateBvClaimStatus while Updating record into BV Claim "
                      + e.getMessage());
                }
              }
            }
          }
        }
        // One parameter cargo is reused for every EDG. Each query field is set again on every
        // pass, so no value carries over.
        recoveryParam.setCaseNum(caseNum);
        recoveryParam.setEdgNum(edgNum[iEdg]);
        recoveryParam.setTypeOfAssistanceCd(toa[iEdg]);
        recoveryParam.setStatusCd("PE");
        recoveryParam.setCurrentInd('A');

        logger.log("recovery", 7,
          "BvCreateSystemClaim - Case num set in BvClaimRecoveryCargo:== "
            + caseNum + "edg_num:==" + edgNum[iEdg] + "Type of assistance:=="
            + toa[iEdg]);
        logger
          .log(
            "recovery",
            7,
            "BvCreateSystemClaim - status cd set is PE and current ind set is A  in BvClaimRecoveryCargo");
        if (RecCollection == null) {
          RecCollection = new BvClaimRecoveryCollection(conn);
          RecCollection.setEJBSupported(false);
        }
        // The finder reads case, EDG, TOA, status PE and indicator A from this cargo.
        RecCollection.setCargo(recoveryParam);

        recoveryCargo = (BvClaimRecoveryCargo[]) RecCollection
          .select(FINDBYCASEEDG);

        int recoveryCargoLength = recoveryCargo.length;
        logger.log("recovery", 7,
          "BvCreateSystemClaim - Length of BvClaimRecoveryCargo from finder findByCaseEdg: "
            + recoveryCargoLength);
        for (int i = 0; i < recoveryCargoLength; i++) {
          // Each A row becomes C and is written on its own. clear() drops the previous cargo so
          // only this row is updated.
          recoveryCargo[i].setCurrentInd(CANCEL);
          if (RecCollection == null) {
            RecCollection = new BvClaimRecoveryCollection(conn);
            RecCollection.setEJBSupported(false);
          }
          RecCollection.clear();
          logger
            .log("recovery", 7,
              "BvCreateSystemClaim - Before updating BvClaimRecoveryCargo currentind = D & deletesw = Y ");
          RecCollection.setCargo(recoveryCargo[i]);
          RecCollection.update(RecCollection);
        }
      }

      // Second pass: PE recoveries with indicator P become A. It runs after the cancel pass
      // because that pass selects indicator A; promoting first would make it cancel the rows just
      // promoted.
      BvClaimRecoveryCargo aRecoveryParams = new BvClaimRecoveryCargo();
      BvClaimRecoveryCargo[] aRecoveryCargos = null;

      int edgNumLength = edgNum.length;
      logger
        .log(
          "recovery",
          7,
          "BvCreateSystemClaim - Finding records with P and PE and changing to A and PE ");
      for (int iEdg = 0; iEdg < edgNumLength; iEdg++) {
        aRecoveryParams.setCaseNum(caseNum);
        aRecoveryParams.setEdgNum(edgNum[iEdg]);
        aRecoveryParams.setTypeOfAssistanceCd(toa[iEdg]);
        aRecoveryParams.setStatusCd("PE");
        aRecoveryParams.setCurrentInd('P');
        logger.log("recovery", 7,
          "BvCreateSystemClaim - status cd = PE and current ind = P in BvClaimRecoveryCargo");
        if (RecoveryCollection == null) {
          RecoveryCollection = new BvClaimRecoveryCollection(conn);
          RecoveryCollection.setEJBSupported(false);
        }
        RecoveryCollection.setCargo(aRecoveryParams);

        aRecoveryCargos = (BvClaimRecoveryCargo[]) RecoveryCollection
          .select(FINDBYCASEEDG);
        int aRecoveryCargosLength = aRecoveryCargos.length;
        logger.log("recovery", 7,
          "BvCreateSystemClaim - Length of BvClaimRecoveryCargo from finder findByCaseEdg statuscd=PE currentind=P : "
            + aRecoveryCargosLength);
        for (int i = 0; i < aRecoveryCargosLength; i++) {
          aRecoveryCargos[i].setCurrentInd('A');
          if (RecoveryCollection == null) {
            RecoveryCollection = new BvClaimRecoveryCollection(conn);
            RecoveryCollection.setEJBSupported(false);
          }
          RecoveryCollection.clear();
          RecoveryCollection.setCargo(aRecoveryCargos[i]);
          logger
            .log("recovery", 7,
              "BvCreateSystemClaim - Before updating BvClaimRecoveryCargo currentind set to A from P ");
          RecoveryCollection.update(RecoveryCollection);
        }
      }
      int edgNumberLength = edgNum.length;
      // Third pass, per EDG: build claims from pending discrepancies. All per-claim state is reset
      // so nothing from the previous EDG leaks into this one.
      for (int edg_len = 0; edg_len < edgNumberLength; edg_len++) {
        existingA = false;
        adjustmentAmount = 0;
        prevClaimId = "";
        claimRecord = null;
        currClaimId = "";
        pendingDiscrepancyCargos = null;
        authorizedDiscrepancyCargos = null;
        previous_error = "";
        current_error = "";
        currentEdgNum = edgNum[edg_len];
        // Program code for the TOA. "TF" switches on the cash offset logic throughout this pass.
        programCd = BvUtils.getValueForDescription(RT_EDTOA,
          typeOfAssistance[edg_len], PROGRAMCD);

        // Only the pending discrepancies of type SY are taken
        logger.log("recovery", 7,
          "BvCreateSystemClaim - Calling getAllPendingRecords ");
        pendingDiscrepancyCargos = getAllPendingRecords(caseNum,
          edgNum[edg_len], typeOfAssistance[edg_len]);
        int pendingDiscrepancyLen = pendingDiscrepancyCargos.length;
        logger
          .log("recovery", 7,
            "BvCreateSystemClaim - Returned (BvDiscrepancyCargo[])PendingCargo length "
              + pendingDiscrepancyLen);

        // For an EDG without pending rows nothing is written here; only the offset handling after
        // this block can still act, and it needs offsetSw Y.
        if (pendingDiscrepancyCargos != null && pendingDiscrepancyLen > 0) {
          // Getting the Period begin date and period end date from the first
          // and last index of the First Group of BvDiscrepancyCargo object.
          periodBegDate = pendingDiscrepancyCargos[0].getPeriodBeginDt();
          periodEndDate = pendingDiscrepancyCargos[pendingDiscrepancyCargos.length - 1]
            .getPeriodEndDt();

          logger
            .log("recovery", 7,
              "BvCreateSystemClaim - Period Begin Dt from BvDiscrepancyCargo: "
                + periodBegDate);
          logger
            .log("recovery", 7,
              "BvCreateSystemClaim - Period End Dt from BvDiscrepancyCargo: "
                + periodEndDate);

          // CALL AUTHORIZATION
          logger.log("recovery", 7,
            "BvCreateSystemClaim - Calling getAllAuthorizeRecords ");

          // Cleared so a list built for an earlier EDG is not applied here. For TF,
          // computeExistingRClaims builds a new one.
          claimList = null;

          // Set defaulted Error Type,Source and Reason only for batch
          if (profile.equalsIgnoreCase(BATCH)) {
            setDefaultErrorTypes();
          }

          // Dummy R discrepancies of this EDG inside the pending period are removed before
          // matching starts.
          logger.log("recovery", 7,
            "Delete Existing R in BvCreateSystemClaim when RS runs for edg :-"
              + edgNum[edg_len]);
          // Delete all existing R records
          authorize.deleteDummyRDiscrepancies(caseNum, edgNum[edg_len],
            periodBegDate, periodEndDate);

          // Claim ids are cleared so claims are assigned afresh by the grouping below.
          // computeAndInsertRecords reuses a claim id only when the first row of a group still
          // carries one.
          for (int r = 0; r < pendingDiscrepancyLen; r++) {
            pendingDiscrepancyCargos[r].setClaimId("");
          }

          if ("TF".equalsIgnoreCase(programCd)) {
            logger.log("recovery", 7,
              "Delete Existing R in BvCreateSystemClaim for:-" + programCd);
            // For TF, existing R claims from the pending begin date onward are marked deleted and
            // listed in claimList.
            computeExistingRClaims(caseNum, currentEdgNum, periodBegDate);
            for (int r = 0; r < pendingDiscrepancyLen; r++) {
              if (claimList != null
                && claimList.contains(pendingDiscrepancyCargos[r].getClaimId())) {
                pendingDiscrepancyCargos[r].setClaimId("");
              }
            }
          }
          // The query bounds come from periodBegDate and periodEndDate set above.
          allDiscrepanciesCargos = getAllAuthorizeRecords(caseNum,
            edgNum[edg_len]);

          if (allDiscrepanciesCargos != null
            && allDiscrepanciesCargos.length > 0) {
            authorizedDiscrepanciesList = new ArrayList();
            Timestamp begDt = null;
            logger.log("recovery", 7,
              "Length of all Authorized discrepancies:-"
                + allDiscrepanciesCargos.length);

            // Adds ND copies for pending periods that belong to an existing claim but have no
            // authorized row. It may return null, which the length check below handles.
            allDiscrepanciesCargos = getMissingAuthDiscrepancies(
              pendingDiscrepancyCargos, allDiscrepanciesCargos);

            int allDiscrepanciesLength = 0;
            if (allDiscrepanciesCargos != null
              && allDiscrepanciesCargos.length > 0) {
              allDiscrepanciesLength = allDiscrepanciesCargos.length;
            }

            logger
              .log(
                "recovery",
                7,
                "Length of all Authorized discrepancies after adding missing Periods:-"
                  + allDiscrepanciesLength);
            // Sentinel start date that no real period is expected to equal, so the first non-A row
            // is compared against something.
            begDt = BvUtils.strDateToTimestamp("01/01/1900", "mm/dd/yyyy");
            for (int d = 0; d < allDiscrepanciesLength; d++) {
              // Rows are taken in finder order. An A row is always kept and its begin date
              // remembered. Any other row is kept only when its begin date differs from the last A
              // row's and the profile is not Recoupment Specialist. Example for batch: A Jan, R
              // Jan, R Feb keeps A Jan and R Feb.
              if (INCICATOR_A.equalsIgnoreCase(allDiscrepanciesCargos[d]
                .getCurrentInd()
                + "")) {
                begDt = allDiscrepanciesCargos[d].getPeriodBeginDt();
                authorizedDiscrepanciesList.add(allDiscrepanciesCargos[d]);
              } else {
                if (!begDt.equals(allDiscrepanciesCargos[d].getPeriodBeginDt())) {
                  if (!"Recoupment Specialist".equalsIgnoreCase(profile)) {
                    authorizedDiscrepanciesList
                      .add(allDiscrepanciesCargos[d]);
                  }
                }
              }
            }
            authorizedDiscrepancyCargos = new BvDiscrepancyCargo[authorizedDiscrepanciesList
              .size()];
            authorizedDiscrepanciesList.toArray(authorizedDiscrepancyCargos);

            logger
              .log(
                "recovery",
                7,
                "BvCreateSystemClaim - Returned (BvDiscrepancyCargo[])authorizedDiscrepancyCargos length: "
                  + authorizedDiscrepancyCargos.length);
          }
          int authDisclength = 0;
          int pendDiscLength = pendingDiscrepancyCargos.length;
          if (authorizedDiscrepancyCargos != null)
            authDisclength = authorizedDiscrepancyCargos.length;

          // The flag arrays are sized for both lists, but only the first pendDiscLength slots are
          // written, one per pending row.
          int arrLen = pendDiscLength + authDisclength;
          String[] authFoundSw = new String[arrLen];
          String[] existingLogicSw = new String[arrLen];
          String[] matchSw = new String[arrLen];

          // TF only: compare each pending row with the authorized row of the same period. This
          // decides which rows are offset, which adjust an existing claim and which belong to
          // unmatched claims.
          if ("TF".equalsIgnoreCase(programCd)) {
            logger.log("recovery", 7, "Perform CASH offset");
            // Check for Cash discrepancy
            discCashList = new ArrayList();
            offsetSw = "N";
            int pendDis = 0;
            int authDis = 0;
            String curPClaimID = "";
            ArrayList unmatchList = new ArrayList();
            ArrayList unmatchClaimGroup = new ArrayList();
            if (authorizedDiscrepancyCargos != null) {
              authDisclength = authorizedDiscrepancyCargos.length;
              List offsetList = new ArrayList();
              ArrayList groupArrayList = new ArrayList();
              BvDiscrepancyCargo[] newArrayDiscrepancyCargos = null;
              BvDiscrepancyCargo[] unmatchDiscrepancyCargos = null;
              BvDiscrepancyCargo[] existingDiscrepancyCargos = null;

              // Merge walk over two lists that must both be sorted by period begin date. Each
              // pending row gets three flags: authFoundSw (its period is authorized),
              // existingLogicSw (the authorized claim is not in claimList) and matchSw (the
              // amounts agree).
              while (pendDis < pendDiscLength && authDis < authDisclength) {
                if (pendingDiscrepancyCargos[pendDis].getPeriodBeginDt().equals(
                  authorizedDiscrepancyCargos[authDis].getPeriodBeginDt())
                  && pendingDiscrepancyCargos[pendDis].getPeriodEndDt().equals(
                    authorizedDiscrepancyCargos[authDis].getPeriodEndDt())) {
                  authFoundSw[pendDis] = "Y";
                  // When claimList is null the row goes to the excluded branch, so existingLogicSw
                  // becomes N.
                  if (claimList != null
                    && !claimList.contains(authorizedDiscrepancyCargos[authDis]
                      .getClaimId())) {
                    // existing logic, if the previous claim is not excluded
                    existingLogicSw[pendDis] = "Y";
                    // In the existing branch a match is OP against OP with equal overpay, or
                    // pending ND against authorized UP. Anything else is a mismatch, handled later
                    // as an adjustment.
                    if ("OP"
                      .equalsIgnoreCase(pendingDiscrepancyCargos[pendDis]
                        .getResultCd())
                      && "OP"
                        .equalsIgnoreCase(authorizedDiscrepancyCargos[authDis]
                          .getResultCd())
                      && pendingDiscrepancyCargos[pendDis].getOverpayAmt() == authorizedDiscrepancyCargos[authDis]
                        .getOverpayAmt()) {
                      matchSw[pendDis] = "Y";
                    } else if ("ND"
                      .equalsIgnoreCase(pendingDiscrepancyCargos[pendDis]
                        .getResultCd())
                      && "UP"
                        .equalsIgnoreCase(authorizedDiscrepancyCargos[authDis]
                          .getResultCd())) {
                      matchSw[pendDis] = "Y";
                    } else {
                      matchSw[pendDis] = "N";
                    }
                  } else {
                    // For an excluded claim the result code, overpay and underpay must all be
                    // equal. Matched authorized rows are kept for recovery inserts, and the claim
                    // ids of mismatched pending rows are listed once in unmatchList.
                    existingLogicSw[pendDis] = "N";
                    // if the previous claim is excluded, check for matching
                    if (pendingDiscrepancyCargos[pendDis].getResultCd().equals(
                      authorizedDiscrepancyCargos[authDis].getResultCd())
                      && pendingDiscrepancyCargos[pendDis].getOverpayAmt() == authorizedDiscrepancyCargos[authDis]
                        .getOverpayAmt()
                      && pendingDiscrepancyCargos[pendDis].getUnderpayAmt() == authorizedDiscrepancyCargos[authDis]
                        .getUnderpayAmt()) {
                      matchSw[pendDis] = "Y";
                      offsetList.add(authorizedDiscrepancyCargos[authDis]);
                    } else {
                      matchSw[pendDis] = "N";
                      curPClaimID = pendingDiscrepancyCargos[pendDis]
                        .getClaimId();
                      if (!unmatchList.contains(curPClaimID)) {
                        unmatchList.add(curPClaimID);
                        matchSw[pendDis] = "N";
                        curPClaimID = "";
                      }
                    }
                  }

                  // A period match consumes one row from each list.
                  pendDis += 1;
                  authDis += 1;
                  continue;
                }
                // No match at this pair: the pending row is flagged N/N/N and whichever side has
                // the earlier begin date advances. For example, pending Jan against authorized Feb
                // moves the pending index.
                authFoundSw[pendDis] = "N";
                matchSw[pendDis] = "N";
                existingLogicSw[pendDis] = "N";

                if (pendingDiscrepancyCargos[pendDis].getPeriodBeginDt()
                  .before(
                    authorizedDiscrepancyCargos[authDis].getPeriodBeginDt())) {
                  pendDis++;
                  continue;
                }
                authDis++;
                continue;
              }
              // Pending rows left after the authorized list ends have no authorized period and are
              // flagged N/N/N.
              if (pendDis < pendDiscLength) {
                while (pendDis < pendDiscLength) {
                  authFoundSw[pendDis] = "N";
                  matchSw[pendDis] = "N";
                  existingLogicSw[pendDis] = "N";
                  pendDis += 1;
                }
              }
              // Collect the pending discrepancies of the unmatched claims
              for (int p = 0; p < pendDiscLength; p++) {
                if (unmatchList.contains(pendingDiscrepancyCargos[p]
                  .getClaimId())) {
                  /*
                   * Take the error type, source and reason from the authorized
                   * discrepancy of the same claim when the error type is blank
                   */
                  if (pendingDiscrepancyCargos[p].getErrorTypeCd() == null
                    || ("").equals(pendingDiscrepancyCargos[p].getErrorTypeCd())
                    && "OP"
                      .equalsIgnoreCase(pendingDiscrepancyCargos[p]
                        .getResultCd())) {
                    for (int d = 0; d < authDisclength; d++) {
                      if (pendingDiscrepancyCargos[p].getClaimId()
                        .equalsIgnoreCase(
                          authorizedDiscrepancyCargos[d].getClaimId())) {
                        if ((authorizedDiscrepancyCargos[d].getErrorTypeCd()) != null) {
                          pendingDiscrepancyCargos[p]
                            .setErrorTypeCd(authorizedDiscrepancyCargos[d]
                              .getErrorTypeCd());
                          pendingDiscrepancyCargos[p]
                            .setSourceCd(authorizedDiscrepancyCargos[d]
                              .getSourceCd());
                          pendingDiscrepancyCargos[p]
                            .setReasonCd(authorizedDiscrepancyCargos[d]
                              .getReasonCd());
                        }
                      }

                    }
                  }
                  // Every pending row of an unmatched claim goes into the group used for the group
                  // offset.
                  unmatchClaimGroup.add(pendingDiscrepancyCargos[p]);
                }
              }
              ArrayList newArrayList = new ArrayList();
              ArrayList existingList = new ArrayList();
              boolean unmatchedFlag = false;
              // Classification: N/N/N rows have no authorized period and go to the cash offset.
              // Y/N/Y rows are adjustments to an existing claim. Y/N/N rows raise unmatchedFlag
              // when unmatched claims exist. Matched rows land in none of these lists.
              for (int a = 0; a < pendDiscLength; a++) {
                // groupArrayList keeps every pending row in order so the full set can be restored
                // after the offsets.
                groupArrayList.add(pendingDiscrepancyCargos[a]);
                if (("N").equalsIgnoreCase(authFoundSw[a])
                  && ("N").equalsIgnoreCase(matchSw[a])
                  && ("N").equalsIgnoreCase(existingLogicSw[a])) {
                  newArrayList.add(pendingDiscrepancyCargos[a]);
                } else if (("Y").equalsIgnoreCase(authFoundSw[a])
                  && ("N").equalsIgnoreCase(matchSw[a])
                  && ("Y").equalsIgnoreCase(existingLogicSw[a])) {
                  existingList.add(pendingDiscrepancyCargos[a]);
                } else if (("Y").equalsIgnoreCase(authFoundSw[a])
                  && ("N").equalsIgnoreCase(matchSw[a])
                  && ("N").equalsIgnoreCase(existingLogicSw[a])
                  && unmatchClaimGroup.size() > 0) {
                  unmatchedFlag = true;
                }
              }
              // Insert recovery records for the matched discrepancies
              if (offsetList.size() > 0) {
                // Inserts OFF recoveries only for rows with result UP and a positive offset
                // amount.
                insertIntoBvClaimRecovery(offsetList);
              }
              if (existingList.size() > 0) {
                existingDiscrepancyCargos = new BvDiscrepancyCargo[existingList
                  .size()];
                existingList.toArray(existingDiscrepancyCargos);
              }
              if (newArrayList.size() > 0) {
                pendingDiscrepancyCargos = new BvDiscrepancyCargo[newArrayList
                  .size()];
                newArrayList.toArray(pendingDiscrepancyCargos);
                // The offset is computed over the pending cash rows between the first and last
                // periods that have no authorized row.
                int penlen = pendingDiscrepancyCargos.length;
                // Offset the discrepancies whose period has no authorized
                // discrepancy
                discCashList = computeOffsetAmount(caseNum, currentEdgNum,
                  pendingDiscrepancyCargos[0].getPeriodBeginDt(),
                  pendingDiscrepancyCargos[penlen - 1].getPeriodEndDt());
                if (discCashList.size() > 0) {
                  newArrayDiscrepancyCargos = new BvDiscrepancyCargo[discCashList
                    .size()];
                  discCashList.toArray(newArrayDiscrepancyCargos);
                  offsetSw = "Y";
                }
              }
              if (unmatchedFlag) {
                // Offsets are computed per claim id over all rows of the unmatched claims and
                // merged into discCashList.
                List groupOffsetList = computeGroupOffsetAmount(unmatchClaimGroup);
                if (groupOffsetList.size() > 0) {
                  unmatchDiscrepancyCargos = new BvDiscrepancyCargo[groupOffsetList
                    .size()];
                  groupOffsetList.toArray(unmatchDiscrepancyCargos);
                  discCashList.addAll(groupOffsetList);
                  offsetSw = "Y";
                }
              }

              // Update the offset amount
              for (int g = 0; g < groupArrayList.size(); g++) {
                // Copies results back onto the pending rows by period begin date. Cash offset
                // results supply claim id and offset amount; group offset results supply only the
                // offset amount. When several results share a period, the last one wins.
                BvDiscrepancyCargo groupIndexCargo = new BvDiscrepancyCargo();
                groupIndexCargo = (BvDiscrepancyCargo) groupArrayList.get(g);
                if (newArrayDiscrepancyCargos != null) {
                  for (int d = 0; d < newArrayDiscrepancyCargos.length; d++) {
                    if (newArrayDiscrepancyCargos[d].getPeriodBeginDt().equals(
                      groupIndexCargo.getPeriodBeginDt())) {
                      groupIndexCargo
                        .setClaimId(newArrayDiscrepancyCargos[d].getClaimId());
                      groupIndexCargo
                        .setOffsetAmt(newArrayDiscrepancyCargos[d]
                          .getOffsetAmt());
                    }
                  }
                }
                if (unmatchDiscrepancyCargos != null) {
                  for (int u = 0; u < unmatchDiscrepancyCargos.length; u++) {
                    if (unmatchDiscrepancyCargos[u].getPeriodBeginDt().equals(
                      groupIndexCargo.getPeriodBeginDt())) {
                      groupIndexCargo
                        .setOffsetAmt(unmatchDiscrepancyCargos[u]
                          .getOffsetAmt());
                    }
                  }
                }
              }
              // The full pending list is restored so the matching loop below sees every row, now
              // carrying offset data.
              pendingDiscrepancyCargos = new BvDiscrepancyCargo[groupArrayList
                .size()];
              groupArrayList.toArray(pendingDiscrepancyCargos);
            }
          }
          // Cash logic ends

          if (authorizedDiscrepancyCargos != null
            && authorizedDiscrepancyCargos.length != 0) {
            // Second merge walk over pending and authorized rows sorted by period. A matched
            // period adjusts the authorized claim. Pending OP rows with no authorized period are
            // grouped by error type into new claims.
            int result_pen = 0;
            int result_aut = 0;
            String curr_error = "";
            String prev_error = "";
            arrayList = null;
            total_Amount = 0;

            while (result_pen < pendingDiscrepancyCargos.length
              && result_aut < authorizedDiscrepancyCargos.length) {
              if (pendingDiscrepancyCargos[result_pen].getPeriodBeginDt()
                .equals(
                  authorizedDiscrepancyCargos[result_aut].getPeriodBeginDt())
                && pendingDiscrepancyCargos[result_pen].getPeriodEndDt()
                  .equals(
                    authorizedDiscrepancyCargos[result_aut].getPeriodEndDt())) {

                // Outside TF every matched period adjusts the claim; for TF only rows flagged
                // existing and mismatched do.
                if (!"TF".equalsIgnoreCase(programCd)
                  || ("Y".equalsIgnoreCase(existingLogicSw[result_pen])
                    && "N".equalsIgnoreCase(matchSw[result_pen]))) {

                  // A pending group under construction is written first, so its rows do not mix
                  // with the adjustment.
                  if (arrayList != null) {
                    computeAndInsertRecords(arrayList, typeOfAssistance[edg_len]);
                    total_Amount = 0;
                    prev_error = "";
                  }
                  currClaimId = authorizedDiscrepancyCargos[result_aut]
                    .getClaimId();
                  logger
                    .log(
                      "recovery",
                      7,
                      "BvCreateSystemClaim - currClaimId if pendingDiscrepancyCargos.periodbegindate = authorizedDiscrepancyCargos.periodbegindate and  pendingDiscrepancyCargos.periodenddate = authorizedDiscrepancyCargos.periodenddate - currClaimId: "
                        + currClaimId);

                  // The claim id changed: the previous claim's adjustment is written and the new
                  // claim is loaded.
                  if (!prevClaimId.equalsIgnoreCase("")
                    && !prevClaimId.equalsIgnoreCase(currClaimId)) {
                    logger
                      .log("recovery", 7,
                        "BvCreateSystemClaim - previousclaimid <> currentclaimid. Calling insertRecordClaimAndRecovery ");
                    insertRecordClaimAndRecovery(claimRecord);
                    existingA = false;
                    prevClaimId = "";
                    adjustmentAmount = 0;
                    prevClaimId = currClaimId;
                    claimRecord = getClaimRecord(authorizedDiscrepancyCargos[result_aut]
                      .getClaimId());
                  } else {
                    logger.log("recovery", 7,
                      "BvCreateSystemClaim - previous claim id equals current claim id "
                        + currClaimId);
                    prevClaimId = currClaimId;
                  }
                  // Any A row among the matched authorized rows of this claim makes the adjustment
                  // an RU or RD instead of NC.
                  if (INCICATOR_A
                    .equalsIgnoreCase(authorizedDiscrepancyCargos[result_aut]
                      .getCurrentInd()
                      + "")) {
                    existingA = true;
                  }
                  // Example: pending 150 against authorized 100 adds 50; a later period with 40
                  // against 60 brings the total to 30.
                  adjustmentAmount = adjustmentAmount
                    + pendingDiscrepancyCargos[result_pen].getOverpayAmt()
                    - authorizedDiscrepancyCargos[result_aut].getOverpayAmt();
                  logger
                    .log(
                      "recovery",
                      7,
                      "BvCreateSystemClaim - if pendingDiscrepancyCargos.periodbegindt=authorizecargo.periodbegindt && pendingcargo.periodenddt=authorizecargo.periodenddt- adjustmentAmount: "
                        + adjustmentAmount);
                  // The claim is loaded here on first use for this EDG; later claim changes are
                  // loaded by the branch above.
                  if (claimRecord == null) {
                    claimRecord = new BvClaimCargo();
                    claimRecord = getClaimRecord(authorizedDiscrepancyCargos[result_aut]
                      .getClaimId());
                  }
                  // The claim's stored overpay gets the same difference, e.g. 500 becomes 550
                  // after a +50 period.
                  claimRecord.setOverpayAmt(claimRecord.getOverpayAmt()
                    + pendingDiscrepancyCargos[result_pen].getOverpayAmt()
                    - authorizedDiscrepancyCargos[result_aut].getOverpayAmt());
                  claimRecord.setCurrentInd("P");
                  logger
                    .log(
                      "recovery",
                      7,
                      "BvCreateSystemClaim-pendingDiscrepancyCargos.periodbegindt=authorizecargo.periodbegindt && pendingcargo.periodenddt=authorizecargo.periodenddt- overpayment amount set in BvClaimCargo: "
                        + claimRecord.getOverpayAmt());
                  logger
                    .log("recovery", 7,
                      "BvCreateSystemClaim - pendingDiscrepancyCargos.periodbegindt=authorizecargo.periodbegindt && pendingcargo.periodenddt=authorizecargo.periodenddt - currentind set id P ");
                }
                result_pen += 1;
                result_aut += 1;
                continue;
              }
              // An authorized period earlier than the pending one has no pending counterpart and
              // is skipped.
              if (authorizedDiscrepancyCargos[result_aut].getPeriodBeginDt()
                .before(pendingDiscrepancyCargos[result_pen].getPeriodBeginDt())) {
                result_aut += 1;
                continue;
              }

              // Pending rows with no authorized row of the same period: OP rows are grouped by
              // error type, and other result codes are skipped further down.
              if (pendingDiscrepancyCargos[result_pen].getResultCd()
                .equalsIgnoreCase("OP")) {

                curr_error = pendingDiscrepancyCargos[result_pen]
                  .getErrorTypeCd();
                logger
                  .log(
                    "recovery",
                    7,
                    "BvCreateSystemClaim - curr_error if BvDiscrepancyCargo resultCd=OP: "
                      + curr_error);

                // The error type changed, so the collected group is written as a new claim before
                // a new group starts.
                if (!prev_error.equalsIgnoreCase("")
                  && !prev_error.equalsIgnoreCase(curr_error)) {
                  logger.log("recovery", 7,
                    "BvCreateSystemClaim - BvDiscrepancyCargo resultCd<>OP ");
                  if (arrayList.size() > 0) {
                    computeAndInsertRecords(arrayList,
                      typeOfAssistance[edg_len]);
                    previous_error = "";
                    arrayList = new ArrayList();
                    result_pen--;
                    total_Amount = 0;
                  }
                } else {
                  if (arrayList == null)
                    arrayList = new ArrayList();
                  arrayList.add(pendingDiscrepancyCargos[result_pen]);
                  total_Amount += pendingDiscrepancyCargos[result_pen]
                    .getOverpayAmt();
                  logger
                    .log(
                      "recovery",
                      7,
                      "BvCreateSystemClaim - total amount if previous_error=current_error or previous_error is blank: "
                        + total_Amount);
                  result_pen += 1;
                }
                prev_error = curr_error;
                continue;
              }
              result_pen += 1;
            }

            // Writes the group still open when one of the lists runs out.
            if (arrayList != null && arrayList.size() > 0) {
              computeAndInsertRecords(arrayList, typeOfAssistance[edg_len]);
              previous_error = "";
              arrayList = new ArrayList();
              total_Amount = 0;
            }

            // Pending rows left after the authorized list ends are grouped the same way, using the
            // field-level error tracking.
            if (result_pen < pendingDiscrepancyCargos.length) {
              total_Amount = 0;
              for (int pend = result_pen; pend < pendingDiscrepancyCargos.length; pend++) {
                if (pendingDiscrepancyCargos[pend].getResultCd()
                  .equalsIgnoreCase("OP")) {
                  current_error = pendingDiscrepancyCargos[pend]
                    .getErrorTypeCd();
                  logger
                    .log(
                      "recovery",
                      7,
                      "BvCreateSystemClaim - current_error when pendingDiscrepancyCargos.getResultCd() is OP: "
                        + current_error);
                  if (!previous_error.equalsIgnoreCase("")
                    && !previous_error.equalsIgnoreCase(current_error)) {
                    if (arrayList.size() > 0) {
                      logger
                        .log(
                          "recovery",
                          7,
                          "BvCreateSystemClaim - arrayList.size before calling computeAndInsertRecords: "
                            + arrayList.size());
                      computeAndInsertRecords(arrayList,
                        typeOfAssistance[edg_len]);
                      total_Amount = 0;
                      arrayList = new ArrayList();
                      previous_error = "";
                      // Together with the loop increment this revisits the same row with
                      // previous_error blank, so that row opens the next group.
                      pend--;
                    }
                  } else {
                    if (arrayList == null)
                      arrayList = new ArrayList();
                    arrayList.add(pendingDiscrepancyCargos[pend]);
                    previous_error = current_error;
                    total_Amount += pendingDiscrepancyCargos[pend]
                      .getOverpayAmt();

                    logger
                      .log(
                        "recovery",
                        7,
                        "BvCreateSystemClaim - total amount if previous_error=current_error or previous_error is blank: "
                          + total_Amount);
                  }
                }
              }
            }

            // Writes the last group of the leftover rows.
            if (arrayList != null && arrayList.size() > 0) {
              computeAndInsertRecords(arrayList, typeOfAssistance[edg_len]);
            }
            // The adjustment of the last claim touched is written here, since no later claim id
            // change triggers it.
            if (adjustmentAmount != 0) {
              insertRecordClaimAndRecovery(claimRecord);
              existingA = false;
              adjustmentAmount = 0;
              prevClaimId = "";
              claimRecord = null;
              currClaimId = "";
            }
          }
          else {
            // No authorized rows: for TF the offset runs over every pending cash row of the EDG
            // (null bounds select the unbounded query). The results replace the pending list when
            // any exist.
            if ("TF".equalsIgnoreCase(programCd)) {
              logger.log("recovery", 7,
                "Call computeOffsetAmount for edg Number:-" + currentEdgNum);
              discCashList = new ArrayList();
              discCashList = computeOffsetAmount(caseNum, currentEdgNum, null,
                null);
              if (discCashList.size() > 0) {
                logger.log("recovery", 7,
                  "Length of discCashList from computeOffsetAmount :-"
                    + discCashList.size());
                pendingDiscrepancyCargos = new BvDiscrepancyCargo[discCashList
                  .size()];
                discCashList.toArray(pendingDiscrepancyCargos);
                offsetSw = "Y";
              }
              // Rows tied to excluded claims lose their claim id so they get a new one.
              for (int r = 0; r < pendingDiscrepancyCargos.length; r++) {
                if (claimList != null
                  && claimList.contains(pendingDiscrepancyCargos[r]
                    .getClaimId())) {
                  pendingDiscrepancyCargos[r].setClaimId("");
                }
              }

            }

            // Every OP row is grouped by error type into new claims; other result codes are
            // skipped.
            total_Amount = 0;
            arrayList = new ArrayList();
            int pendingDiscrepancyCargosLength = pendingDiscrepancyCargos.length;
            for (int result_pen = 0; result_pen < pendingDiscrepancyCargosLength; result_pen++) {

              if (pendingDiscrepancyCargos[result_pen].getResultCd()
                .equalsIgnoreCase("OP")) {
                current_error = pendingDiscrepancyCargos[result_pen]
                  .getErrorTypeCd();
                logger
                  .log(
                    "recovery",
                    7,
                    "BvCreateSystemClaim - current_error when pendingDiscrepancyCargos.getResultCd() is OP: "
                      + current_error);
                if (!previous_error.equalsIgnoreCase("")
                  && !previous_error.equalsIgnoreCase(current_error)) {
                  if (arrayList.size() > 0) {
                    logger
                      .log(
                        "recovery",
                        7,
                        "BvCreateSystemClaim - arrayList.size before calling computeAndInsertRecords: "
                          + arrayList.size());
                    computeAndInsertRecords(arrayList,
                      typeOfAssistance[edg_len]);
                    total_Amount = 0;
                    arrayList = new ArrayList();
                    previous_error = "";
                    // With the loop increment this retries the same row with previous_error blank,
                    // so it starts the next group.
                    result_pen--;
                  }

                } else {

                  arrayList.add(pendingDiscrepancyCargos[result_pen]);
                  previous_error = current_error;
                  total_Amount += pendingDiscrepancyCargos[result_pen]
                    .getOverpayAmt();
                  logger
                    .log(
                      "recovery",
                      7,
                      "BvCreateSystemClaim - total amount if previous_error=current_error or previous_error is blank: "
                        + total_Amount);
                }

              }
            }

            // Writes the final group of this EDG.
            if (arrayList.size() > 0) {
              computeAndInsertRecords(arrayList, typeOfAssistance[edg_len]);
            }

          }
        }
        // If offset made update the Discrepancy and insert into Claim Recovery
        if ("TF".equalsIgnoreCase(programCd) && "Y".equals(offsetSw)) {
          // Offset bookkeeping for the EDG runs only for TF with offsetSw Y. Discrepancies are
          // updated first (taking offsetClaimId when set), then OFF recoveries are inserted.
          // claimCargo here is the request parameter, which hides the field of the same name, so
          // the flag goes back to the caller.
          claimCargo.setOffsetSW(offsetSw);
          logger
            .log(
              "recovery",
              7,
              "Update the Discrepancy and Recovery records when OffsetSw :- ("
                + offsetSw + ")");
          updateOffsetDiscrepancies(discCashList);
          insertIntoBvClaimRecovery(discCashList);
        }
        // Set offsetSw to N
        offsetSw = "N";
        // Reset so the next EDG starts without offset state.
        offsetClaimId = null;
      }

      // The request now carries the possibly extended EDG and TOA arrays for
      // authorizePendingClaims.
      claimCargo.setCaseNum(caseNum);
      claimCargo.setEdgNum(edgNum);
      claimCargo.setTypeOfAssistance(typeOfAssistance);

      logger
        .log("recovery", 7,
          "BvCreateSystemClaim - values set in BvCreateClaimVO before calling authorizePendingClaims");
      // Validation errors from authorization keep their type; any other failure becomes
      // RecoveryException with the message prefixed.
      try {
        authorize.authorizePendingClaims(claimCargo, conn);
      } catch (GenericValidationException e) {
        logger.log("recovery", 7, "Error While Authourizing pending Claims "
          + e.getMessage());
        throw new GenericValidationException(e.getMessage());
      } catch (Exception e) {
        logger.log("recovery", 7, "Error While Authourizing pending Claims "
          + e.getMessage());
        throw new RecoveryException("Error While Authourizing pending Claims " + e.getMessage());
      }

      // discCashList holds the list last assigned by a TF branch; only its UP rows produce return
      // values.
      if (discCashList != null && discCashList.size() > 0) {
        int offsetCargosLength = discCashList.size();
        ArrayList offsetArrayList = new ArrayList();
        BvDiscrepancyCargo[] offsetDiscrepancies = new BvDiscrepancyCargo[offsetCargosLength];
        discCashList.toArray(offsetDiscrepancies);
        for (int i = 0; i < offsetCargosLength; i++) {
          if ("UP".equalsIgnoreCase(offsetDiscrepancies[i]
            .getResultCd())) {
            // The supplement amount comes from the underpay amount, the offset amount from the
            // computed offset, and the supplement recoupment is 0.
            BvOffsetReturnVo returntoDIVo = new BvOffsetReturnVo();
            returntoDIVo.setCaseNum(offsetDiscrepancies[i].getCaseNum());
            returntoDIVo.setEdgNum(offsetDiscrepancies[i].getEdgNum());
            returntoDIVo.setEdgTraceId(offsetDiscrepancies[i].getEdgTraceId());
            returntoDIVo.setPayPeriodBegDt(offsetDiscrepancies[i].getPeriodBeginDt());
            returntoDIVo.setSupplementAmt(offsetDiscrepancies[i].getUnderpayAmt());
            returntoDIVo.setOffsetAmt(offsetDiscrepancies[i].getOffsetAmt());
            returntoDIVo.setSupplementRecoupmentAmt(0);            
            offsetArrayList.add(returntoDIVo);
            logger.log("recovery", 7, "Return to DI supplement amount :"
              + offsetDiscrepancies[i].getUnderpayAmt()
              + ", Offset amount :"
              + offsetDiscrepancies[i].getOffsetAmt()
              + " for edg trace id:"
              + offsetDiscrepancies[i].getEdgTraceId());
          }
        }

         // When discCashList was non-empty the result is an array, empty if the list held no UP
         // rows.
         returntoDIVoArray = new BvOffsetReturnVo[offsetArrayList.size()];
        offsetArrayList.toArray(returntoDIVoArray);
      }

      logger
        .log("recovery", 7,
          "BvCreateSystemClaim - Finished calling calling authorizePendingClaims retValue from createSystemClaim: "
           );
      return returntoDIVoArray;
    }

    catch (GenericValidationException e) {
      // Mirrors the inner mapping: validation errors are rethrown as validation errors, and
      // everything else as RecoveryException.
      logger.log("recovery", 7, "Error While creating System Claims "
        + e.getMessage());
      throw new GenericValidationException(e.getMessage());
    }

    catch (Exception e) {
      logger.log("recovery", 7, "Error While creating System Claims"
        + e.getMessage());
      throw new RecoveryException("Error While creating System Claims " + e.getMessage());
    }

  }

    /**
     * This method will insert data into BV_Claim_Recovery table <p>
     * @param claimCargo BvClaimCargo object
   * @throws GenericValidationException
   * @throws GenericRunTimeException
    */
  public void insertRecordClaimAndRecovery(BvClaimCargo claimCargo)
    throws GenericRunTimeException, GenericValidationException {
    // this function will be called when ever new claims has to be inserted.
    if (claimColl == null) {
      // The shared claimColl is also used by getClaimRecord and computeAndInsertRecords.
      claimColl = new BvClaimCollection(conn);
    }

    long hisSeqNumber = 0;
    long uniqueTransId = 0;
    String rowId = null;
    BvClaimCargo existingClaimCargo = null;
    try {
      // Looks up the row with the same claim id and current indicator through the findByNullEndDt
      // finder. Any failure becomes GenericRunTimeException.
      existingClaimCargo = getHisSeqNumber(claimCargo);
    } catch (Exception e) {
      logger.log("recovery", 7,
        "Error in CreateSystemClaim while accessing BvClaim. "
          + e.getMessage());
      throw new GenericRunTimeException("Error occured in the process " + e.getMessage() );
    }

    // set the History Sequence to the selected recordset.
    if (existingClaimCargo != null) {
      // getHisSeqNumber returns a new empty cargo instead of null when nothing matches, so this
      // copy runs on every call. On a match it carries over the history sequence, unique
      // transaction id and row id so the update targets that row.
      hisSeqNumber = existingClaimCargo.getHistorySeq();
      uniqueTransId = existingClaimCargo.getUniqueTransId();
      rowId = existingClaimCargo.getRowid();
      claimCargo.setHistorySeq(hisSeqNumber);
      claimCargo.setUniqueTransId(uniqueTransId);
      claimCargo.setRowid(rowId);
      logger
        .log(
          "recovery",
          7,
          "BvCreateSystemClaim - insertRecordClaimAndRecovery BvClaimCargo values if (BvClaimCargo)existingClaimCargo histSeqNo "
            + hisSeqNumber + " uniqueTransId: " + uniqueTransId + " rowId: "
            + rowId + "OverPay Amount:--" + claimCargo.getOverpayAmt());
    }

    // The adjusted claim is written as pending: indicator P and status PE.
    claimCargo.setCurrentInd("P");
    claimCargo.setStatusCd("PE");
    claimColl.clear();
    claimColl.setCargo(claimCargo);
    logger.log("recovery", 7,
      "BvCreateSystemClaim - insertRecordClaimAndRecovery "
        + "before insert into BvClaimRecovery currentind=P and statusCd=PE ");
    // Adding record cargo into the collection
    claimColl.update(claimColl);

    // Each call adds one recovery row for the claim, on the current case and EDG.
    BvClaimRecoveryCargo newRecoveryCargo = new BvClaimRecoveryCargo();
    newRecoveryCargo.setClaimId(claimCargo.getClaimId());
    newRecoveryCargo.setCurrentInd('P');
    newRecoveryCargo.setCaseNum(caseNum);
    newRecoveryCargo.setEdgNum(currentEdgNum);
    newRecoveryCargo.setObjectCd(claimCargo.getObjectCd());
    newRecoveryCargo.setIndexCd(claimCargo.getIndexCd());
    newRecoveryCargo.setPcaCd(claimCargo.getPcaCd());
    newRecoveryCargo.setTypeOfAssistanceCd(claimCargo
      .getTypeOfAssistanceCd());
    newRecoveryCargo.setTransactionDt(BvUtils.getSystemDate());
    // With an A row involved, the recovery records only the change. Example: +50 writes RU 50, and
    // -20 writes RD with the amount made 20. Without an A row it is NC for the full claim overpay,
    // which is also the outstanding balance.
    if (existingA) {
      if (adjustmentAmount > 0) {
        newRecoveryCargo.setTransactionCd("RU");
        logger
          .log(
            "recovery",
            7,
            "BvCreateSystemClaim - insertRecordClaimAndRecovery - BvClaimRecoveryCargo transactionCd set to RU ");
      } else {
        newRecoveryCargo.setTransactionCd("RD");
        adjustmentAmount = 0 - adjustmentAmount;
        logger
          .log(
            "recovery",
            7,
            "BvCreateSystemClaim - insertRecordClaimAndRecovery - BvClaimRecoveryCargo transactionCd set to RD "
              + adjustmentAmount);
      }
      newRecoveryCargo.setTransactionAmt(adjustmentAmount);

    } else {
      newRecoveryCargo.setTransactionCd("NC");
      newRecoveryCargo.setTransactionAmt(claimCargo.getOverpayAmt());
      newRecoveryCargo.setOutstandingBalanceAmt(claimCargo.getOverpayAmt());
    }

    newRecoveryCargo.setStatusCd("PE");
    newRecoveryCargo.setCountyCd(claimCargo.getCountyCd());
    newRecoveryCargo.setClaimErrorTypeCd(claimCargo.getErrorTypeCd());
    newRecoveryCargo.setProgramCd(claimCargo.getProgramCd());
    newRecoveryCargo.setDeleteSw('N');

    // recoveryColl is shared with computeAndInsertRecords and getAllClaimRecoveryRecords. clear()
    // drops their cargo before this row is set.
    if (recoveryColl == null) {
      recoveryColl = new BvClaimRecoveryCollection(conn);
    }
    // Now it is time to reset the collection
    recoveryColl.clear();
    recoveryColl.setCargo(newRecoveryCargo);
    logger
      .log(
        "recovery",
        7,
        "BvCreateSystemClaim - insertRecordClaimAndRecovery - values before insert into BvClaimRecoveryCargo when statusCd=PE & deletesw=N - adjustmentAmount: "
          + adjustmentAmount + " countycd: " + claimCargo.getCountyCd()
          + " errorTypeCd: " + claimCargo.getErrorTypeCd() + " Programcd: "
          + claimCargo.getProgramCd());

    recoveryColl.update(recoveryColl);
  }

  /**
   * This method will insert data into BV_Claim_Recovery table <p>
   * @param alist List object
   * @param typeOfAssistance java.lang.String
   * @throws GenericValidationException
   * @throws GenericRunTimeException
   * @throws RecoveryException
   */
  public void computeAndInsertRecords(List alist, String typeOfAssistance)
    throws RecoveryException, GenericRunTimeException,
    GenericValidationException {
    logger.log("recovery", 7,
      "BvCreateSystemClaim - computeAndInsertRecords arrayList.size: "
        + arrayList.size());
    logger.log("recovery", 7,
      "BvCreateSystemClaim - computeAndInsertRecords typeOfAssistance: "
        + typeOfAssistance);
    String pcaCd = null;
    String objectCd = null;
    String indexCd = null;
    // alist must hold at least one row. The first row supplies case, EDG, codes and claim id; the
    // last supplies the end date.
    BvDiscrepancyCargo[] discrepancyRecords = new BvDiscrepancyCargo[alist.size()];
    String claimId = null;
    String countyCd = null;

    // Get the program CD for the type of assistance
    String progCd = BvUtils.getValueForDescription(RT_EDTOA, typeOfAssistance,
      PROGRAMCD);

    alist.toArray(discrepancyRecords);

    BvCreateManualClaimBO manualBo = null;
    // manualBo is a new local on each call, so this check always creates the object.
    if (manualBo == null) {
      manualBo = new BvCreateManualClaimBO(conn);
    }

    // A claim id left on the first row is reused; otherwise a new one is generated.
    try {
      // Reuse the claim id of the first discrepancy, otherwise get a new one
      if (discrepancyRecords[0].getClaimId() != null 
          && !"".equalsIgnoreCase(discrepancyRecords[0].getClaimId()))
      {
        claimId = discrepancyRecords[0].getClaimId() ;
      }
      else 
      {
        claimId = manualBo.getClaimId();
      }    
     
     // Keep the claim number for the offset
     if("TF".equalsIgnoreCase(progCd)){
        // For TF the claim id is kept so offset rows written later for this EDG go to this claim.
        offsetClaimId = claimId;
      }
      logger.log("recovery", 7,
        "BvCreateSystemClaim - computeAndInsertRecords claimId from BvCreateManualClaimBO: "
          + claimId);

      /*
       * Get CountyCd based on CaseNumber from the recordset present in
       * DcCaseAddresses table
       */
      countyCd = getCountyCd(discrepancyRecords[0].getCaseNum());
      logger.log("recovery", 7,
        "BvCreateSystemClaim - computeAndInsertRecords countyCd: " + countyCd);
    } catch (Exception e) {
      // Any failure in the block above, including claim id generation, is reported as a county
      // code error.
      throw new GenericValidationException("Error While Getting county code "
        + e.getMessage());
    }

    // A missing county is stored as a single space.
    if (countyCd == null) {
      countyCd = " ";
    }

    // Update claim header table
    if (headerCargo == null) {
      headerCargo = new BvClaimHeaderCargo();
    }
    // One header row per call links the claim id to the first row's case and EDG.
    headerCargo.setClaimId(claimId);
    headerCargo.setCaseNum(discrepancyRecords[0].getCaseNum());
    headerCargo.setEdgNum(discrepancyRecords[0].getEdgNum());

    if (headerColl == null)
      headerColl = new BvClaimHeaderCollection(conn);
    logger
      .log(
        "recovery",
        7,
        "BvCreateSystemClaim - computeAndInsertRecords - Before updating BvClaimHeaderCargo: "
          + "claimid: "
          + claimId
          + " casenum: "
          + discrepancyRecords[0].getCaseNum()
          + " edgnum: "
          + discrepancyRecords[0].getEdgNum());
    headerColl.setCargo(headerCargo);
    headerColl.update(headerColl);
    logger
      .log(
        "recovery",
        7,
        "BvCreateSystemClaim - computeAndInsertRecords - Update BvClaimHeaderCargo is successful for "
          + "claimid: "
          + claimId
          + " casenum: "
          + discrepancyRecords[0].getCaseNum()
          + " edgnum: "
          + discrepancyRecords[0].getEdgNum());

    String programCd = BvUtils.getValueForDescription(RT_EDTOA,
      typeOfAssistance, PROGRAMCD);

    // Get the priority code for the error type and source
    BvPriorityVO priorityVO = new BvPriorityVO();
    // The priority comes from the first row's error type and source.
    priorityVO.setErrorType(discrepancyRecords[0].getErrorTypeCd());
    priorityVO.setSource(discrepancyRecords[0].getSourceCd());

    BvFetchPriorityCode fetchPriority = new BvFetchPriorityCode(conn);
    int priorityCode = fetchPriority.bvFetchPriorityCode(priorityVO);

    if (claimCargo == null)
      claimCargo = new BvClaimCargo();
    if (claimColl == null)
      claimColl = new BvClaimCollection(conn);

    /*
     * Get pcaCd, objectCd and indexCd from the warrant payment for CDCS,
     * otherwise from the accounting codes of the type of assistance
     */
    if ("CDCS".equalsIgnoreCase(discrepancyRecords[0]
      .getTypeOfAssistanceCd())) {
      // For CDCS the accounting codes come from the first warrant payment row of the benefit
      // number; when none is found they stay null.
      logger
        .log("recovery", 7,
          "BvCreateSystemClaim - computeAndInsertRecords - TypeOfAssistanceCd is CDCS ");
      BiWarrantPaymentDetailCargo warrantPaymentParams = new BiWarrantPaymentDetailCargo();
      BiWarrantPaymentDetailCollection warrantPaymentCollection = new BiWarrantPaymentDetailCollection(
        conn);
      BiWarrantPaymentDetailCargo[] warrantPaymentCargos = null;

      warrantPaymentParams.setBenefitNum(discrepancyRecords[0]
        .getBenefitNum());
      warrantPaymentParams.setCaseNum(discrepancyRecords[0].getCaseNum());
      warrantPaymentParams.setEdgNum(discrepancyRecords[0].getEdgNum());
      logger
        .log(
          "recovery",
          7,
          "BvCreateSystemClaim - computeAndInsertRecords - values set in BiWarrantPaymentDetailCargo "
            + "benefitnum: " + discrepancyRecords[0].getBenefitNum()
            + " casenum: " + discrepancyRecords[0].getCaseNum() + " edgnum: "
            + discrepancyRecords[0].getEdgNum());
      if (warrantPaymentCollection == null)
        warrantPaymentCollection = new BiWarrantPaymentDetailCollection(conn);

      try {
        warrantPaymentCollection.setCargo(warrantPaymentParams);
        warrantPaymentCargos = (BiWarrantPaymentDetailCargo[]) warrantPaymentCollection
          .select(FINDBYBENEFITNUMBER);
        logger
          .log(
            "recovery",
            7,
            "BvCreateSystemClaim - computeAndInsertRecords BiWarrantPaymentDetailCargo length "
              + "from findByBenefitNumber: " + warrantPaymentCargos.length);
      } catch (Exception e) {
        throw new GenericRunTimeException(
          "Error while getting records from BiWarrantPaymentDetail for benefitNumber:"
            + discrepancyRecords[0].getBenefitNum() + "  Error Msg: "
            + e.getMessage());
      }

      if (warrantPaymentCargos != null && warrantPaymentCargos.length > 0) {

        pcaCd = (warrantPaymentCargos[0]).getPcaCd();
        objectCd = warrantPaymentCargos[0].getObjectCd();
        indexCd = warrantPaymentCargos[0].getIndexCd();
        logger
          .log("recovery", 7,
            "BvCreateSystemClaim - computeAndInsertRecords "
              + "- when TOA is CDCS & BiWarrantPaymentDetailCargo.length > 0 - pcaCd: "
              + pcaCd + " objectCd: " + objectCd + " indexCd: " + indexCd);
      }
    } else {
      // getAccountingCodes returns the pca, object and index codes in positions 0, 1 and 2.
      String[] codes = new String[3];
      codes = BvUtils.getAccountingCodes(typeOfAssistance, FUNDINGSOURCE);
      pcaCd = codes[0];
      objectCd = codes[1];
      indexCd = codes[2];
      logger.log("recovery", 7,
        "BvCreateSystemClaim - computeAndInsertRecords "
          + "- when TOA is not CDCS - pcaCd: " + pcaCd + " objectCd: "
          + objectCd + " indexCd: " + indexCd);
    }

    /*
     * Start of Initializing BvClaimCargo
     */

    claimCargo.setClaimId(claimId);
    // The claim covers the first row's begin date to the last row's end date, so alist must be in
    // period order. Its overpay is total_Amount, which the caller summed for this same list.
    claimCargo.setCurrentInd("P");
    claimCargo.setEffBeginDt(BvUtils.getSystemDate());
    claimCargo.setBeginDt(discrepancyRecords[0].getPeriodBeginDt());
    claimCargo.setEndDt(discrepancyRecords[discrepancyRecords.length - 1]
      .getPeriodEndDt());
    claimCargo
      .setTypeOfAssistanceCd(discrepancyRecords[0].getTypeOfAssistanceCd());
    claimCargo.setProgramCd(programCd);
    claimCargo.setStatusDt(BvUtils.getSystemDate());
    claimCargo.setStatusCd("PE");
    claimCargo.setIpvTypeCd(discrepancyRecords[0].getIpvTypeCd());
    claimCargo.setCountyCd(countyCd);
    claimCargo.setFundingSourceCd(FUNDINGSOURCE);
    claimCargo.setPcaCd(pcaCd);
    claimCargo.setObjectCd(objectCd);
    claimCargo.setIndexCd(indexCd);
    claimCargo.setDiscrepancyTypeCd("SY");
    claimCargo.setOverpayAmt(total_Amount);
    claimCargo.setErrorReasonCd(discrepancyRecords[0].getReasonCd());
    claimCargo.setSourceCd(discrepancyRecords[0].getSourceCd());
    claimCargo.setCreationDt(BvUtils.getSystemDate());
    claimCargo.setErrorTypeCd(discrepancyRecords[0].getErrorTypeCd());
    claimCargo.setDeleteSw('N');
    claimCargo.setHistorySeq((long) 0);
    claimCargo.setPriorityNum(priorityCode);
    claimColl.clear();

    claimColl.setCargo(claimCargo);
    claimColl.update(claimColl);
    logger.log("recovery", 7,
      "BvCreateSystemClaim - computeAndInsertRecords - BvClaimCargo Update successful");
    // recoveryCargo may have been replaced by insertIntoBvClaimRecovery; whichever object it holds
    // is filled again here.
    if (recoveryCargo == null)
      recoveryCargo = new BvClaimRecoveryCargo();

    if (recoveryColl == null)
      recoveryColl = new BvClaimRecoveryCollection(conn);

    // A new claim gets an NC recovery whose transaction and outstanding amounts both equal the
    // claim overpay.
    recoveryCargo.setClaimId(claimId);
    recoveryCargo.setCurrentInd('P');
    recoveryCargo.setCaseNum(discrepancyRecords[0].getCaseNum());
    recoveryCargo.setEdgNum(discrepancyRecords[0].getEdgNum());
    recoveryCargo.setPcaCd(pcaCd);
    recoveryCargo.setObjectCd(objectCd);
    recoveryCargo.setIndexCd(indexCd);
    recoveryCargo.setTypeOfAssistanceCd(discrepancyRecords[0]
      .getTypeOfAssistanceCd());
    recoveryCargo.setTransactionDt(BvUtils.getSystemDate());
    recoveryCargo.setTransactionAmt(total_Amount);
    recoveryCargo.setStatusCd("PE");
    recoveryCargo.setCountyCd(countyCd);
    recoveryCargo.setOutstandingBalanceAmt(total_Amount);
    recoveryCargo.setTransactionCd("NC");
    recoveryCargo.setClaimErrorTypeCd(discrepancyRecords[0].getErrorTypeCd());
    recoveryCargo.setProgramCd(programCd);
    recoveryCargo.setDeleteSw('N');
    recoveryColl.clear();
    /*
     * End of Initializing BvClaimRecoveryCargo
     */
    recoveryColl.setCargo(recoveryCargo);
    recoveryColl.update(recoveryColl);
    logger.log("recovery", 7,
      "BvCreateSystemClaim - computeAndInsertRecords - BvClaimRecoveryCargo Update successful");

    long caseNumber = discrepancyRecords[0].getCaseNum();
    long edgNumber = discrepancyRecords[0].getEdgNum();
    Timestamp beginDate = discrepancyRecords[0].getPeriodBeginDt();
    Timestamp endDate = discrepancyRecords[discrepancyRecords.length - 1]
      .getPeriodEndDt();

    /*
     * Start of Getting all the individuals for the obtained case and updating
     * BvClaimLiableIndvCargo table
     */
    VEdEligibilityIndvCollection edCollection = null;
    VEdEligibilityIndvCargo[] retCargo = null;
    VEdEligibilityIndvCargo params = new VEdEligibilityIndvCargo();

    // The individuals are those eligible on the case and EDG during the claim's period.
    params.setT1CaseNum(caseNumber);
    params.setEdgNum(edgNumber);
    params.setPaymentBegDt(beginDate);
    params.setPaymentEndDt(endDate);

    if (edCollection == null) {
      edCollection = new VEdEligibilityIndvCollection(conn);
    }
    edCollection.setCargo(params);
    try {
      retCargo = (VEdEligibilityIndvCargo[]) edCollection
        .select(FINDBYCASEEDGPERIOD);
      logger
        .log(
          "recovery",
          7,
          "BvCreateSystemClaim - computeAndInsertRecords VEdEligibilityIndvCargo from findByCaseEdgPeriod: "
            + retCargo.length);

    } catch (Exception e) {
      throw new RecoveryException("Error While getting Records from V_ED_ELIGIBILITY_INDV "
        + e.getMessage());
    }

    int numberOfIndivs = retCargo.length;

    // An individual listed more than once gets one liable row, because each entry is checked
    // against all earlier entries.
    for (int i = 0; i < numberOfIndivs; i++) {
      long indv = retCargo[i].getIndvId();
      boolean addSw = true;
      String partStatusCd = retCargo[i].getPartStatusCd();

      for (int j = 0; j < i; j++) {
        if (retCargo[j].getIndvId() == indv) {
          addSw = false;

          break;
        }
      }

      if (addSw) {
        BvClaimLiableIndvCargo indvCargo = new BvClaimLiableIndvCargo();
        indvCargo.setIndvId(indv);
        indvCargo.setClaimId(claimId);
        indvCargo.setChangeReasonDt(BvUtils.getSystemDate());
        // Adults (216 months and older) are liable
        if (retCargo[i].getAgeInMonths() >= 216
          && (("CD".equalsIgnoreCase(retCargo[i].getProgramCd())) || ((!"CD"
            .equalsIgnoreCase(retCargo[i].getProgramCd())) && (("EA"
            .equalsIgnoreCase(partStatusCd)) || ("DA"
            .equalsIgnoreCase(partStatusCd)))) || ("OA"
            .equalsIgnoreCase(partStatusCd)))) {
          // Reached when the age is at least 216 months and either the program is CD, or another
          // program has part status EA or DA, or the part status is OA. Everyone else gets N for
          // both switches.
          indvCargo.setLiableSw('Y');
          indvCargo.setReferToCollectionSw('Y');
        } else {
          indvCargo.setLiableSw('N');
          indvCargo.setReferToCollectionSw('N');
        }

        if (liableCollection == null) {
          liableCollection = new BvClaimLiableIndvCollection(conn);
        }
        logger.log("recovery", 7,
          "BvCreateSystemClaim - computeAndInsertRecords "
            + "before updating BvClaimLiableIndvCargo - indvId: " + indv
            + " claimid: " + claimId);
        liableCollection.setCargo(indvCargo);

        liableCollection.update(liableCollection);
      }
    }

    /*
     * End of Getting all the individuals for the obtained case..
     */

    arrayList = null;
  }

   /**
    * This method will get all the discrepancy records with current status
    * of pending <p>
  * @param casenum long
  * @param edgnum long
  * @param toa java.langString
  * @throws RecoveryException
  * @throws ApplicationException
    * @return BvDiscrepancyCargo[]
    */
   public BvDiscrepancyCargo[] getAllPendingRecords(long casenum,long edgnum,String toa)
                  throws RecoveryException, ApplicationException {

      // Create a Param Cargo object
      BvDiscrepancyCargo params = new BvDiscrepancyCargo();
      // Query keys: case, EDG, type SY and indicator P.
      BvDiscrepancyCargo[] returnCargo =  null;

      // Set the Case Number and Edg Number
      params.setCaseNum(casenum);
      params.setEdgNum(edgnum);
      params.setTypeCd("SY");
      params.setCurrentInd('P');
         logger.log("recovery",7, "BvCreateSystemClaim getAllPendingRecords - "
                    +"currentind = P TypeCd =SY ");

      try {
         if(discrepencyCollection == null) {
            discrepencyCollection = new BvDiscrepancyCollection(conn);
         }

         //Add the param object to the Collection
         discrepencyCollection.setCargo(params);

         // Call the finder method
         returnCargo =(BvDiscrepancyCargo[]) discrepencyCollection.select(FINDBYPENDINGDISCREPANCIES);
         logger.log("recovery",7,  "BvCreateSystemClaim getAllPendingRecords - BvDiscrepancyCargo "
                    +"length from findByPendingDiscrepancies " + returnCargo.length);

	 return returnCargo;

      }catch(Exception e) {
         // Every failure, including RecoveryException, becomes ApplicationException.
         throw new ApplicationException("Error While getting Records from Discrepancy" + e.getMessage());
      }

   }

   /**
    * This method will get all the Recovery records with current status
    * of Authorized<p>
  * @param casenum long
  * @param edgnum long
  * @throws RecoveryException
  * @throws ApplicationException
    * @return BvDiscrepancyCargo[]
    */

   public BvDiscrepancyCargo[] getAllAuthorizeRecords(long casenum,long edgnum)
                  throws RecoveryException, ApplicationException {

      // Create a Param Cargo object
      BvDiscrepancyCargo params = new BvDiscrepancyCargo();

      // This placeholder array is replaced by the finder result.
      BvDiscrepancyCargo[] returnCargo = {new BvDiscrepancyCargo()};

       // Set the Case Number and Edg Number
      params.setCaseNum(casenum);

      params.setEdgNum(edgnum);

      // The period begin and end dates are taken from the pending
      // discrepancies.
      params.setPeriodBeginDt(periodBegDate);
      // The bounds are read from fields, so this method must run after periodBegDate and
      // periodEndDate are set for the EDG.
      params.setPeriodEndDt(periodEndDate);

      try {

         if(discrepencyCollection == null) {
            discrepencyCollection = new BvDiscrepancyCollection(conn);
         }

         //Add the param object to the Collection
         discrepencyCollection.setCargo(params);

         // Call the finder method
         returnCargo =(BvDiscrepancyCargo[]) discrepencyCollection.select(FINDBYARDISCREPANCIES);
         return returnCargo;

      }catch(Exception e) {
         throw new ApplicationException("Error While getting Records from Discrepancy" + e.getMessage());
      }

   }

   /**
    * This method will get all the Discrepancy records with current status
    * of Authorized<p>
    * @param claimId Claim ID
    * @throws ApplicationException
    * @throws FrameworkException
    * @return BvClaimCargo object
    */
   public BvClaimCargo getClaimRecord(String claimId)
                  throws ApplicationException, FrameworkException {
      BvClaimCargo params = new BvClaimCargo();
      BvClaimCargo[] returnCargo = null;

      params.setClaimId(claimId);
      // Only rows not flagged deleted are searched.
      params.setDeleteSw('N');

      if(claimColl == null) {
         claimColl = new BvClaimCollection(conn);
      }
      claimColl.setCargo(params);
      returnCargo = (BvClaimCargo[]) claimColl.select(FINDBYAUTHORIZEDDISCREPANCIES);

      // Returns the first row; an empty result throws ArrayIndexOutOfBoundsException.
      return returnCargo[0];

   }


   /**
    * @param paramCargo BvClaimCargo Object
    * @throws ApplicationException
    * @throws FrameworkException
    * @return BvClaimCargo
    */
   public BvClaimCargo getHisSeqNumber(BvClaimCargo paramCargo)
                  throws ApplicationException, FrameworkException {

      // Matches on the claim id and current indicator of the cargo passed in.
      String aClaimId = paramCargo.getClaimId();
      String aCurrInd = paramCargo.getCurrentInd();
      // Create a Param Cargo object
      BvClaimCargo params = new BvClaimCargo();
      BvClaimCargo existingCargo = new BvClaimCargo();
      BvClaimCargo[] returnCargo = null;
      // A new local collection on each call, so this lookup does not disturb the shared claimColl.
      BvClaimCollection claimCollect = null;

      // Set the Claim Id and Current Indicator
      params.setClaimId(aClaimId);
      params.setCurrentInd(aCurrInd);

      if(claimCollect == null) {
         claimCollect = new BvClaimCollection(conn);
      }
      claimCollect.setCargo(params);
      returnCargo = (BvClaimCargo[]) claimCollect.select(FINDBYNULLENDDT);
      // The first row wins. With no row, the empty cargo made above is returned, never null.
      if(returnCargo.length != 0) {
         existingCargo = returnCargo[0];
      }
      return existingCargo;

   }

  /**
   * This method will get the County Code using Case Number.
   * @param caseNumber Case Number
   * @throws ApplicationException
   * @return java.lang.String
   */
  public String getCountyCd(long caseNumber) throws ApplicationException {
    // The county is resolved as of the current system date.
    Timestamp currentDate = BvUtils.getSystemDate();
    try {
      String county = getCounty(caseNumber, currentDate);
      String rValue;

      if (county != null) {
        rValue = county;
      } else {
        rValue = null;
      }
      return rValue;
    } catch (Exception e) {
      throw new ApplicationException("Error while getting County Code "
        + " for Case Number:" + caseNumber + "from DC_CASE_ADDRESSES table:"
        + e.getMessage());
    }
  }

   /**
    * This method will get the County Code using Case Number and As of
    * Date.<P>
    * @param caseNumber Case Number
    * @param asOfDate As Of Date
    * @throws ApplicationException
    * @return java.lang.String
    */
  public String getCounty(long caseNumber, Timestamp asOfDate)
    throws ApplicationException {
    // Order of preference: a single current address with a county, then the first MA address with
    // a non-blank county, then the first PERMANENT_ADDRESS address with a non-blank county.
    DcCaseAddressesCargo[] dcCaseAddrRecord = null;
    DcCaseAddressesCargo[] caseAddrParams = {new DcCaseAddressesCargo()};
    boolean mailingAddressSW = true; // Default
    boolean permenentAddressSW = true;
    String county = null;

    try {
      // Without a connection a new default collection is built on every call; with one, the
      // collection is cached.
      if (conn != null) // single database connection
      {
        if (caseAddrCollection == null) {
          caseAddrCollection = new DcCaseAddressesCollection(conn);
        }
      } else // Default
      {
        caseAddrCollection = new DcCaseAddressesCollection();
      }

      caseAddrParams[0].setCaseNum(caseNumber);
      caseAddrParams[0].setEffBeginDt(asOfDate);
      dcCaseAddrRecord = (DcCaseAddressesCargo[]) caseAddrCollection
        .select(FIND_BY_CASE_NO, caseAddrParams);

      if (dcCaseAddrRecord != null && dcCaseAddrRecord.length > 0) {
        int tempRecordLength = dcCaseAddrRecord.length;

        // The single-row shortcut needs the address to be current by checkCurrentDate and its
        // county to be non-blank; otherwise the address-type scans run.
        if (tempRecordLength == 1
          && checkCurrentDate(asOfDate, dcCaseAddrRecord[0])) {
          county = dcCaseAddrRecord[0].getAddrCountyCd();

          if (county != null && county.trim().length() > 0) {
            mailingAddressSW = false;
            permenentAddressSW = false;
          }
        }

        if (mailingAddressSW) {
          for (int i = 0; i < tempRecordLength; i++) {
            if ("MA".equals(dcCaseAddrRecord[i].getAddrTypeCd())) {
              county = dcCaseAddrRecord[i].getAddrCountyCd();

              if (county != null && county.trim().length() > 0) {
                permenentAddressSW = false;

                break;
              }
            }
          }
        }

        if (permenentAddressSW) {
          for (int i = 0; i < tempRecordLength; i++) {
            if (PERMANENT_ADDRESS.equals(dcCaseAddrRecord[i].getAddrTypeCd())) {
              county = dcCaseAddrRecord[i].getAddrCountyCd();

              if (county != null && county.trim().length() > 0) {
                return county;
              }
            }
          }
        }
      }

      // May return null, or a blank county, when no address qualifies.
      return county;
    } catch (Exception e) {
      throw new ApplicationException("Error while getting County Code "
        + " for Case Number:" + caseNumber + "from DC_CASE_ADDRESSES table:"
        + e.getMessage());
    }
  }

   /**
    * This method will check the current record taken from DcCaseAddress<p>
    * @param asOfOrSysDate as of date
    * @param dcCaseAddrRecord Dc Case addresses cargo
    * @return boolean flag
    */
   public boolean checkCurrentDate(Timestamp asOfOrSysDate,
                                 DcCaseAddressesCargo dcCaseAddrRecord) {
      // Both bounds are exclusive: an as-of date equal to the begin date returns false. With no
      // end date, only the begin date is tested.
      boolean flag=false;
      if(dcCaseAddrRecord.getEffEndDt() != null) {
         if((asOfOrSysDate.compareTo(dcCaseAddrRecord.getEffEndDt()) < 0)&& 
                     (asOfOrSysDate.compareTo(dcCaseAddrRecord.getEffBeginDt()) > 0)) {
            flag=true;
         }

      }else {
         if(asOfOrSysDate.compareTo(dcCaseAddrRecord.getEffBeginDt() ) > 0) {
            flag=true;
         }
      }
      return flag;
   }

   /**
    * This method will get String array of Type of Assistance Code
    * @param TOA String array
    * @param newToA TOA Code
    * @return String array with the new TOA appended
    */
   public String [] getToA (String TOA[],String newToA) {

      // Copies the array and appends one code, leaving the input unchanged.
      int len = TOA.length;
      String typeOfAssistance[] = new String[len+1];

      for (int i=0;i<len;i++) {
         typeOfAssistance[i] = TOA[i];
      }

      typeOfAssistance[len] = newToA;
      return typeOfAssistance;
   }

   /**
    * This method will get long array of EDG number
    * @param edgNumber EDG number array
    * @param edg EDG number to append
    * @return long array with the EDG number appended
    */
   public long[] getEdgNum (long edgNumber[], long edg) {

      // Same pattern for EDG numbers, e.g. {11, 12} plus 13 gives {11, 12, 13}.
      int len = edgNumber.length;
      long[] edgNum = new long[len+1];

      for (int i=0;i<len;i++) {
         edgNum[i] = edgNumber[i];
      }

      edgNum[len] = edg;
      return edgNum;
   }

   /**
    * This method will get string array of Activity Type
    * @param activityType String array
    * @return String array with "IN" appended
    */
   public String [] getActivityType (String activityType[]) {

      // Appends "IN" so the added EDG is treated as an IN activity.
      int len = activityType.length;
      String [] activity = new String[len+1];

      for (int i=0;i<len;i++) {
         activity[i] = activityType[i];
      }

      activity[len] = "IN";
      return activity;
   }

   /**
    * This method will get long value of EDG number
    * @param caseNum Case Number
    * @param TOA TOA String
    * @throws ApplicationException
    * @throws FrameworkException
    * @return long
    */
   public long getEdgNumber(long caseNum,String TOA)
                  throws ApplicationException, FrameworkException {

      EdEdgNumAllotmentCargo[] returnCargo = null;
      EdEdgNumAllotmentCollection edgCollect = new EdEdgNumAllotmentCollection(conn);
      // 0 is returned when no row matches.
      long edg = 0;
      boolean flag = false;
      Object[] obj = new Object[1];
      obj[0] = new Long(caseNum);

      try{
         returnCargo = (EdEdgNumAllotmentCargo[]) edgCollect.select(FINDBYCASE,obj);
      }catch (ApplicationException e) {
         // Each exception is rethrown as the same type with a prefixed message.
         throw new ApplicationException("Error while getting records from"
                              +" EdEdgNumAllotment :"+e.getMessage());
      }catch (FrameworkException e) {
         throw new FrameworkException("Error while getting records from "
                                     + "EdEdgNumAllotment :"+e.getMessage());
      }

      if(returnCargo!=null && returnCargo.length>0) {
         for (int i=0;i<returnCargo.length;i++) {
            // The first allotment row with a non-blank TOA equal to the code, ignoring case,
            // supplies the EDG.
            if( returnCargo[i].getTypeOfAssistanceCd() != null
                && returnCargo[i].getTypeOfAssistanceCd().trim().length() > 0
                && returnCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase(TOA)) {
               edg= returnCargo[i].getEdgNum();
               flag = true;
            }
            if(flag) {
               break;
            }
         }
      }
    return edg;
   }

   /**
    * This method will update Offset_AMT in BV_DISCREPANCY table when
    * two records to be recouped.
    * @param offsetDiscrepancyList List Collection
    * @throws RecoveryException
    * @throws ApplicationException    
    */
   public void updateOffsetDiscrepancies(List offsetDiscrepancyList)
     throws RecoveryException, ApplicationException {

     BvDiscrepancyCargo[] offsetDiscrepancies = null;
     offsetDiscrepancies = new BvDiscrepancyCargo[offsetDiscrepancyList.size()];
     BvDiscrepancyCollection discColl = null; 

     offsetDiscrepancyList.toArray(offsetDiscrepancies);

     // Without a connection the default collection constructor is used.
     if (conn != null)
       discColl = new BvDiscrepancyCollection(conn);
     else
       discColl = new BvDiscrepancyCollection();

     try {
       // When offsetClaimId is set, every row gets it, replacing whatever claim id the offset step
       // left.
       for (int d = 0; d < offsetDiscrepancies.length; d++) {
         if (offsetClaimId != null)
           offsetDiscrepancies[d].setClaimId(offsetClaimId);
       }

       // All rows are written in one batch through setResults.
       discColl.setResults(offsetDiscrepancies);
       discColl.update(discColl);
     } catch (GenericRunTimeException e) {
       throw new RecoveryException(e.getMessage());
     } catch (GenericValidationException e) {
       throw new RecoveryException(e.getMessage());
     }
   }

	/**
	 * This method is used to get current error threshold amount 
	 * from the BVTHRESHOLD reference table
	 * @param code String 
	 * @throws RecoveryException
	 * @return int threshold	  
	 */
	public int getESThreshold(String code) throws RecoveryException{
	   try {
		  
	      // The code is a program code followed by an error type. A missing or non-numeric value
	      // ends in RecoveryException.
	      esThreshold = Integer.parseInt(BvUtils.getValueForDescription(REFERENCETABLE,code,"ERRORTHRESHOLD"));
	   } catch (Exception e) {
		  throw new RecoveryException("Error from getESThreshold "+e.getMessage());
	   }
	   return esThreshold;
	} 

	/**
	 * This method will offset the over payment amount against 
	 * support payment amount.
	 * @param casenumber case number
	 * @param edgeNumber edg number
	 * @param periodBeginDt begin date
	 * @param periodEndDt end date
	 * @throws RecoveryException
	 * @throws ApplicationException
     * @return List of the offset discrepancies
	 */ 
	 public List computeOffsetAmount(long casenumber,long edgeNumber,Timestamp periodBeginDt, Timestamp periodEndDt)
	   throws RecoveryException, ApplicationException {
	   BvDiscrepancyCargo[] pendingCashDiscrepanciesCargos = null;
	   BvDiscrepancyCargo currentRecord = null;
	   BvDiscrepancyCargo previousRecord = null;
	   BvDiscrepancyCargo nextRecord = null;
	   BvCreateManualClaimBO bvCreateManualClaim = new BvCreateManualClaimBO(conn);
	   double supplement_Amt = 0;
	   double overpayment_Amt = 0;
	   ArrayList groupDiscripencies = new ArrayList();
	   boolean multiError_sw = false;
	   String claimId = null;   
	   boolean supplement_sw = false;
	   boolean overpayment_sw = false;
	   String previousError = null;
	   String tempError = null;
	   ArrayList errorTypeGroup = new ArrayList();
	   int group = 1;
	   double agentErrorGroupOffset = 0;
	   boolean agentError_sw = false;
	   ArrayList tempArray = new ArrayList();
	   String multi_Error_Sw = null;
	   int ae = 0;
	   String progCd = null;
	   int esThresholdAmt = 0;
	   double clientErrorGroupOffset = 0;
	   ArrayList existClaimMonth = new ArrayList(); // added to hold the period begin date
	   ArrayList existingClaimId = new ArrayList(); // added to hold the claim id
	   // Null bounds select every pending SY row of the EDG; otherwise the finder limited to the
	   // period is used.
	   if(periodBeginDt == null && periodEndDt == null ){
	      pendingCashDiscrepanciesCargos = getPendingCashDiscrepancyRecords(casenumber,edgeNumber);		      	
	   } else {
		  pendingCashDiscrepanciesCargos = getPendingPeriodCashDiscrepancyRecords(casenumber,edgeNumber,periodBeginDt,periodEndDt);      	
	   }
	    
	   int cargoLength = pendingCashDiscrepanciesCargos.length;			      	
	   logger.log("recovery",7, "BvCreateSystemClaim computeOffsetAmount-pendingCashDiscrepanciesCargos length: "+ cargoLength);
	   // First scan: checks that the rows hold at least one UP row and enough OP overpay of one
	   // error kind to reach the threshold.
	   for ( int i = 0; i < cargoLength; i++){
		   currentRecord = pendingCashDiscrepanciesCargos[i];
	       if("OP".equalsIgnoreCase(currentRecord.getResultCd())){		           		 		           	
		       // The threshold is looked up for each OP row before that row is compared, so each
		       // comparison in this scan uses the row's own program and error type.
		       progCd = BvUtils.getValueForDescription(RT_EDTOA,currentRecord.getTypeOfAssistanceCd(),PROGRAMCD);
		       String errorType = currentRecord.getErrorTypeCd();
		       String code = progCd + errorType;
		       esThresholdAmt = getESThreshold(code);
		   }       	    	
	       if(i>0)
		     previousRecord = pendingCashDiscrepanciesCargos[i-1];          
	       if("UP".equalsIgnoreCase(currentRecord.getResultCd())){
		    	      
		    //checks for supplement entry.
		    supplement_sw = true;
		   }

		   if("OP".equalsIgnoreCase(currentRecord.getResultCd())){           		 		           	
		      // CE and AE overpays are summed separately. When one sum reaches the threshold,
		      // overpayment_sw is set and the other sum is reset. Example: threshold 100 with CE
		      // rows of 60 and 50 reaches 110 on the second row.
		      if("CE".equalsIgnoreCase(currentRecord.getErrorTypeCd())){		        
		         clientErrorGroupOffset += currentRecord.getOverpayAmt();
		         if("CE".equalsIgnoreCase(currentRecord.getErrorTypeCd()) && clientErrorGroupOffset >= esThresholdAmt){
		            overpayment_sw = true;			            
		            agentErrorGroupOffset = 0;
		         }
		      }
		      if("AE".equalsIgnoreCase(currentRecord.getErrorTypeCd())){		        
			     agentErrorGroupOffset += currentRecord.getOverpayAmt();
			     if("AE".equalsIgnoreCase(currentRecord.getErrorTypeCd()) && agentErrorGroupOffset >= esThresholdAmt){
			        overpayment_sw = true;
				    clientErrorGroupOffset = 0;
			     }
		       }
			       
		       // Records whether consecutive OP rows differ in error type; the flag is reset
		       // before the second scan.
		       if(previousRecord != null && previousError != null && !currentRecord.getErrorTypeCd().equals(previousError)){
		          multiError_sw = true; 			        	
		       } 
		       previousError = currentRecord.getErrorTypeCd();
		   }
    
	   }	
	   // Without both an UP row and an OP sum at the threshold, no offset is made and the returned
	   // list is empty.
	   if(supplement_sw && overpayment_sw){ //only if supplement entry is made and if overpayment > threshold amount record will enter inside this if.
	      logger.log("recovery",7, "BvCreateSystemClaim computeOffsetAmount OP and UP ");
	      tempError = null;
	      previousError = null; 
	      multiError_sw = false;
	      // Second scan: each row is given a group number, stored for now as its claim id ("1",
	      // "2", ...).
	      for ( int i = 0; i < cargoLength; i++){
	    	 currentRecord = pendingCashDiscrepanciesCargos[i];
             claimId = currentRecord.getClaimId();
		     // Periods that already carry a claim id are remembered, so the group covering that
		     // period reuses the id instead of generating a new one.
		     if(claimId != null ){
		        existingClaimId.add(currentRecord.getClaimId()); // remember the claim id of the period
		        existClaimMonth.add(currentRecord.getPeriodBeginDt());
		     }
             // From here on, both switches are set per row.
             overpayment_sw = false;
		     supplement_sw = false;
		     if(i>0)
		     previousRecord = pendingCashDiscrepanciesCargos[i-1];						        					      					      
		     if("UP".equalsIgnoreCase(currentRecord.getResultCd())){ //for a supplement entry multi_Error_Sw will be false.
			    multi_Error_Sw = "false";
				supplement_sw = true;
		     }
		     if("OP".equalsIgnoreCase(currentRecord.getResultCd())){
		        // The threshold here is whatever esThresholdAmt held after the first scan, the
		        // value for the last OP row looked up. An OP row at or above it joins the current
		        // group ("false"), or opens a new group ("true") when its error type differs from
		        // the previous one.
		        if(("CE".equalsIgnoreCase(currentRecord.getErrorTypeCd()) && currentRecord.getOverpayAmt() >= esThresholdAmt) || ("AE".equalsIgnoreCase(currentRecord.getErrorTypeCd()) && currentRecord.getOverpayAmt() >= esThresholdAmt)){ 
		      	   multi_Error_Sw = "false";
		      	   tempError = previousError;
		      	   overpayment_sw = true;			      	   
		      	   if(previousRecord != null && tempError != null && !currentRecord.getErrorTypeCd().equals(tempError)){
		      		  multi_Error_Sw = "true"; 			        	
		      	   } 
			       previousError = currentRecord.getErrorTypeCd();
			    }
		        // AE rows below the threshold are buffered in tempArray. Two AE rows in a row
		        // whose overpays together reach the threshold set agentError_sw, e.g. 50 then 60
		        // against 100.
		        if(("AE".equalsIgnoreCase(currentRecord.getErrorTypeCd()) && currentRecord.getOverpayAmt() < esThresholdAmt) ) {
			         multi_Error_Sw = "blank";
			         tempArray.add(ae,currentRecord);
			         tempError = previousError;
			         overpayment_sw = true;			         
			         if(previousRecord != null && tempError != null && !currentRecord.getErrorTypeCd().equals(tempError)){
			        	multiError_sw = true; 			        	
			         }
			         if(("AE".equalsIgnoreCase(previousError)) && previousRecord != null) {
			            agentErrorGroupOffset = previousRecord.getOverpayAmt() + currentRecord.getOverpayAmt();
			            if(agentErrorGroupOffset >= esThresholdAmt){
			               agentError_sw = true;
			            }
			         }
			         previousError = currentRecord.getErrorTypeCd();
			         ae += 1;
		        }
		     }
		     if(multi_Error_Sw != null ){
			     if(agentError_sw){
				    // Once agentError_sw is set, the buffered AE rows are released into the
				    // grouping when the next row is not AE, or at the last row. A preceding error
				    // change first moves them to a new group number.
				    if(i < (cargoLength - 1)){
				       nextRecord = pendingCashDiscrepanciesCargos[i+1];
					   if(!"AE".equalsIgnoreCase(nextRecord.getErrorTypeCd())) { 
					      if(multiError_sw){
					         group += 1;
					      }
					      BvDiscrepancyCargo[] agentErrorCargo =  new BvDiscrepancyCargo [tempArray.size()];						
					      tempArray.toArray(agentErrorCargo);
					      for( int j = 0;j < agentErrorCargo.length; j++){										      
						      agentErrorCargo[j].setClaimId((Integer.valueOf(group)).toString());
						      errorTypeGroup.add(agentErrorCargo[j]);										     
						      multi_Error_Sw = null;
						      multiError_sw = false;
						  }										     
						  agentError_sw = false;
						  tempArray = new ArrayList();
						  ae = 0;
					   }
				    }else { 
				       BvDiscrepancyCargo[] agentErrorCargo =  new BvDiscrepancyCargo [tempArray.size()];						
				       tempArray.toArray(agentErrorCargo);
				       for( int j = 0;j < agentErrorCargo.length; j++){										    	 
				          agentErrorCargo[j].setClaimId((Integer.valueOf(group)).toString());
				          errorTypeGroup.add(agentErrorCargo[j]);										          											     
						  multi_Error_Sw = null;
				          multiError_sw = false;
				       }										     
				       agentError_sw = false;
				       tempArray = new ArrayList();
				       ae = 0;
				     }
			      }
			      // "true" opens a new group number for the row; "false" adds it to the current
			      // group.
			      if("true".equals(multi_Error_Sw)) {											      	     
			         group += 1;										      	    
					 currentRecord.setClaimId((Integer.valueOf(group)).toString());
					 errorTypeGroup.add(currentRecord);			
					 multi_Error_Sw = null;
				  }
				  if("false".equals(multi_Error_Sw)) {
				     currentRecord.setClaimId((Integer.valueOf(group)).toString());
				     errorTypeGroup.add(currentRecord);
				     multi_Error_Sw = null;
				  }
			     				     
			  } 
                                    			      	
          }
          // Third step: walk the grouped rows, summing underpay and overpay, with the offset being
          // the smaller sum. When a group closes, each member gets part of the offset: UP rows
          // take min(remaining, underpay) and OP rows take min(remaining, overpay).
          BvDiscrepancyCargo[] cargo = new BvDiscrepancyCargo[errorTypeGroup.size()];						
	      errorTypeGroup.toArray(cargo);
          BvDiscrepancyCargo groupRecord = null;
	      BvDiscrepancyCargo prevRecord = null;
	      String previous_Claim = null;
	      String temp_Claim = null;
	      boolean claim_Sw = false;
	      double offset = 0;
	      int claim = 1;
	      double groupdiff = 0;
	      ArrayList newGroup = new ArrayList();
	      boolean offset_sw = false;
	      double groupOpOffset = 0;
	      double groupUpOffset = 0;
	      String updatedclaim = null;
	      String grpErrType = "";
	      String nextrecErrType = "";
          String [] ExistClaimId = new String[existingClaimId.size()];
          existingClaimId.toArray( ExistClaimId ); 
	      Timestamp[] existingClaimMonth = new Timestamp[existClaimMonth.size()]; 
          existClaimMonth.toArray(existingClaimMonth);
	      for ( int i = 0; i < cargo.length; i++){        	
        	groupRecord = cargo[i];
        	for (int m =0; m < existingClaimMonth.length; m++){
        	   // Takes the claim id remembered for a period equal to this row's begin date.
        	   if(groupRecord.getPeriodBeginDt().equals(existingClaimMonth[m]) && ExistClaimId[m] != null){
                  updatedclaim = ExistClaimId[m];
                  break;
               }	
            }
        	if(groupRecord.getErrorTypeCd() != null){
            	grpErrType = groupRecord.getErrorTypeCd();
            }else{
            	grpErrType = "";
            }
        	if(i > 0 ){
        	   prevRecord = cargo[i-1];
        	   previous_Claim = prevRecord.getClaimId();	        			        		
        	}
        	temp_Claim = previous_Claim;
        	if(prevRecord != null && temp_Claim != null ){	        			        	
        	   // A changed group number closes the current group, unless offset_sw has been set by
        	   // an earlier closed group.
        	   if(!groupRecord.getClaimId().equals(temp_Claim)){
        		  if(!offset_sw)
        		     claim_Sw = true;
        	   }
        	   if(previousRecord != null && previousRecord.getResultCd().equals(groupRecord.getResultCd())){
        		  if(claim_Sw){
        		     claim_Sw = true;
        		  }
        	   }
        	}
        	if(!claim_Sw){			        	 
        	   supplement_Amt += groupRecord.getUnderpayAmt(); 
        	   overpayment_Amt += groupRecord.getOverpayAmt();
        	   // Example: underpay 80 and overpays 50 and 40 give sums of 80 and 90, so the offset
        	   // is 80.
        	   if(supplement_Amt < overpayment_Amt){
                  offset = supplement_Amt;
               }else{
        		  offset = overpayment_Amt;
        	   }
        	   if(overpayment_Amt != 0){
        		  groupdiff = overpayment_Amt - supplement_Amt;
        		  // When the overpay no longer exceeds the supplement, the group stays open only
        		  // if the row at the next index of the fetched pending list is OP with the same
        		  // error type.
        		  if(groupdiff <= 0){		        			     
		             if( i < (cargoLength - 1)){
		            	nextRecord = pendingCashDiscrepanciesCargos[i+1];
			            if(nextRecord.getErrorTypeCd() != null){
				           nextrecErrType = nextRecord.getErrorTypeCd();
				        }else{
				           nextrecErrType = "";
				        }
				        if("OP".equalsIgnoreCase(nextRecord.getResultCd()) && grpErrType.equalsIgnoreCase(nextrecErrType)){        		     
				           claim_Sw = false;   
		                }else{
		                   claim_Sw = true;	
		                }	
		            }	
        		  }
        	   }
        	   newGroup.add(groupRecord);
        	   groupdiff = 0;
        	}else{ 
               // Closing a group: the claim counter advances, and the claim id is the most recent
               // remembered period id since the last close, or a new one.
               claim += 1;			        	   
 			   if(updatedclaim != null){
			     claimId = updatedclaim;
		       }else{
			      try{
				      claimId = bvCreateManualClaim.getClaimId();
				  }catch(Exception e){
				    logger.log("recovery",7, "Error While Generating Claim Id "+ e.getMessage());  
				    throw new ApplicationException("Error While Generating Claim Id " + e.getMessage());
				  }
		       }
        	   groupOpOffset = offset;
        	   groupUpOffset = offset;
        	   BvDiscrepancyCargo[] newcargo = new BvDiscrepancyCargo[newGroup.size()];						
        	   newGroup.toArray(newcargo);
        	   BvDiscrepancyCargo newgroupRecord = null;
        	   // Distributing 80: an UP row of 80 takes 80, and OP rows of 50 and 40 take 50 and
        	   // then the remaining 30.
        	   for ( int c = 0; c < newcargo.length; c++){
        		  newgroupRecord = newcargo[c];
        		  if(newgroupRecord.getResultCd().equals("UP")){
        	          double underPayment = newgroupRecord.getUnderpayAmt();
        	          double underPaymentOffset;
        	          if(groupUpOffset < underPayment){
        	             underPaymentOffset = groupUpOffset;
        	             groupUpOffset -= underPaymentOffset;
        	          }else{
        	             underPaymentOffset = underPayment;
        		         groupUpOffset -= underPayment;
        	          }
                      newgroupRecord.setOffsetAmt(underPaymentOffset);
                      newgroupRecord.setClaimId(claimId);
        		      groupDiscripencies.add(newgroupRecord);
        	       }
        	       if(newgroupRecord.getResultCd().equals("OP")){
        		      double overPayment = newgroupRecord.getOverpayAmt();
        		      double overPaymentOffset;
        		      if(groupOpOffset < overPayment){
        			     overPaymentOffset = groupOpOffset;
        			     groupOpOffset -= overPaymentOffset;
        		      }else{
        			     overPaymentOffset = overPayment;
        			     groupOpOffset -= overPayment;
        		      }
        		      newgroupRecord.setClaimId(claimId);
        		      newgroupRecord.setOffsetAmt(overPaymentOffset);
        		      groupDiscripencies.add(newgroupRecord);
        	       }
        	   }
        	   // The closing row starts the next group, labelled with the new claim counter.
        	   claim_Sw = false;
        	   supplement_Amt = 0;
        	   overpayment_Amt = 0;
        	   groupdiff = 0;
        	   updatedclaim = null;        	
        	   newGroup = new ArrayList();
        	   groupRecord.setClaimId((Integer.valueOf(claim)).toString());
        	   supplement_Amt += groupRecord.getUnderpayAmt(); 
        	   overpayment_Amt += groupRecord.getOverpayAmt();
        	   if(supplement_Amt < overpayment_Amt){
                  offset = supplement_Amt;
               }else{
                  offset = overpayment_Amt;
        	   }
        	   if(overpayment_Amt != 0){
        		  groupdiff = overpayment_Amt - supplement_Amt;
        		  if(groupdiff <= 0){
        		     offset_sw = true;
        		  }
        		  if(offset_sw){
        			 groupRecord.setClaimId((Integer.valueOf(claim)).toString());
        		  }
        	   } 
        	   newGroup.add(groupRecord);
        	   groupdiff = 0;
        	}  
          }
          
          // The last open group is closed after the loop in the same way.
          if(updatedclaim != null){
              claimId = updatedclaim;
      	  }else{
                try{
      			    claimId = bvCreateManualClaim.getClaimId();
      			}catch(Exception e){
      			    logger.log("recovery",7, "Error While Generating Claim Id "+ e.getMessage());  
      			    throw new ApplicationException("Error While Generating Claim Id " + e.getMessage());
      			}
      	  }
          
          groupOpOffset = offset;
          groupUpOffset = offset;
          BvDiscrepancyCargo[] newcargo = new BvDiscrepancyCargo[newGroup.size()];						
          newGroup.toArray(newcargo);
          BvDiscrepancyCargo newgroupRecord = null;
          for ( int c = 0; c < newcargo.length; c++){
             newgroupRecord = newcargo[c];
             if(newgroupRecord.getResultCd().equals("UP")){
                double underPayment = newgroupRecord.getUnderpayAmt();
                double underPaymentOffset;
                if(groupUpOffset < underPayment){
                   underPaymentOffset = groupUpOffset;
                   groupUpOffset -= underPaymentOffset;
                }else{
                   underPaymentOffset = underPayment;
                   groupUpOffset -= underPayment;
                }
                newgroupRecord.setOffsetAmt(underPaymentOffset);
                newgroupRecord.setClaimId(claimId);
                groupDiscripencies.add(newgroupRecord);
             }
             if(newgroupRecord.getResultCd().equals("OP")){
                double overPayment = newgroupRecord.getOverpayAmt();
                double overPaymentOffset;
                if(groupOpOffset < overPayment){
                   overPaymentOffset = groupOpOffset;
                   groupOpOffset -= overPaymentOffset;
                }else{
                   overPaymentOffset = overPayment;
                   groupOpOffset -= overPayment;
                }
                newgroupRecord.setClaimId(claimId);
                newgroupRecord.setOffsetAmt(overPaymentOffset);
                groupDiscripencies.add(newgroupRecord);
          	 }
          } 
	   }	       
       // The returned rows carry their offset amount and the claim id of their group.
       return groupDiscripencies;
	}
  /**
   * This method will insert the offset recovery records into BV_CLAIM_RECOVERY
   * for the supplement discrepancies that have an offset amount.
   * @param alist BvDiscrepancyCargo Object Array List
   * @throws RecoveryException
   * @throws GenericValidationException
   * @throws GenericRunTimeException
   */    
   public void insertIntoBvClaimRecovery(List alist)
  	      throws  RecoveryException, GenericRunTimeException, GenericValidationException
  {
  	 // The first row supplies TOA, accounting codes and county for all inserts, so alist must be
  	 // non-empty; an empty list throws ArrayIndexOutOfBoundsException.
  	 BvDiscrepancyCargo[] insertCargos = new BvDiscrepancyCargo[alist.size()];
  	 BvClaimRecoveryCollection recoveryCollection = new BvClaimRecoveryCollection(conn);
  	 alist.toArray(insertCargos);
  	 String toa = null;
  	 String pcaCd = null;
  	 String objectCd = null;
  	 String indexCd = null;
  	 String countyCd = null;
  	 String[] codes = new String[3];
  	 toa = insertCargos[0].getTypeOfAssistanceCd();
 	 codes = BvUtils.getAccountingCodes(toa, FUNDINGSOURCE);
	 pcaCd = codes[0];
	 objectCd = codes[1];
	 indexCd = codes[2];
	 
	 try{
	  countyCd = getCountyCd(insertCargos[0].getCaseNum());
	  String programCd = BvUtils.getValueForDescription(RT_EDTOA, toa,PROGRAMCD);
	  int insertCargosLength = insertCargos.length;
	  for(int i = 0; i < insertCargosLength; i++){
		 // Only UP rows with a positive offset produce a row: indicator A, transaction OFF for the
		 // offset amount, outstanding balance 0, and begin date from the period.
		 if("UP".equalsIgnoreCase(insertCargos[i].getResultCd()) && insertCargos[i].getOffsetAmt() > 0){
		    // This assigns the shared recoveryCargo field, which computeAndInsertRecords later
		    // fills again.
		    recoveryCargo = new BvClaimRecoveryCargo(); 
		    // offsetClaimId, when set, takes precedence over the row's own claim id.
		    if(offsetClaimId != null)
		       recoveryCargo.setClaimId(offsetClaimId);
		    else 
		       recoveryCargo.setClaimId(insertCargos[i].getClaimId());
	     	recoveryCargo.setCurrentInd('A');
	     	recoveryCargo.setCaseNum(insertCargos[i].getCaseNum());
	     	recoveryCargo.setEdgNum(insertCargos[i].getEdgNum());
	     	recoveryCargo.setPcaCd(pcaCd);
	     	recoveryCargo.setObjectCd(objectCd);
	     	recoveryCargo.setIndexCd(indexCd);
	     	recoveryCargo.setTypeOfAssistanceCd(insertCargos[i].getTypeOfAssistanceCd());
	     	recoveryCargo.setTransactionDt(BvUtils.getSystemDate());
	     	recoveryCargo.setTransactionAmt(insertCargos[i].getOffsetAmt());
	     	recoveryCargo.setStatusCd("PE");
	     	recoveryCargo.setCountyCd(countyCd);
	     	recoveryCargo.setOutstandingBalanceAmt(0);
	     	recoveryCargo.setTransactionCd("OFF");
	     	recoveryCargo.setProgramCd(programCd);
	     	recoveryCargo.setDeleteSw('N');
	     	recoveryCargo.setBeginDt(insertCargos[i].getPeriodBeginDt());
	    	recoveryCargo.setHistorySeq((long)0);
	     	recoveryCollection.add(recoveryCargo);	    	    
	    }
      }
	  // All rows go in one update; with no qualifying rows, the collection is updated empty.
	  recoveryCollection.update(recoveryCollection);    
	 }catch(ApplicationException ae){
		// Only ApplicationException is mapped to RecoveryException; runtime and validation
		// exceptions pass through.
		throw new RecoveryException("Error occured in the insertIntoBvClaimRecovery process " + ae.getMessage());	    
	 }
  }
	  /**
	   * This method will get all the pending cash discrepancies 
	   * Records with current status of Pending.
	   * @param casenum Case Number
	   * @param edgnum Edg Number
       * @return BvDiscrepancyCargo Object Array
	 * @throws ApplicationException
	 * @throws RecoveryException
	   */
	  public BvDiscrepancyCargo[] getPendingCashDiscrepancyRecords(long casenum,long edgnum)
	                 throws RecoveryException, ApplicationException {
	     // Create a Param Cargo object
	     BvDiscrepancyCargo params = new BvDiscrepancyCargo();
	     BvDiscrepancyCargo[] returnCargo =  null;

	     // Set the Case Number and Edg Number
	     params.setCaseNum(casenum);
	     params.setEdgNum(edgnum);
	    
	     // Same query as getAllPendingRecords: case, EDG, indicator P and type SY.
	     params.setCurrentInd('P');
	     params.setTypeCd("SY");
	     
	     logger.log("recovery",7, "BvCreateSystemClaim getPendingCashDiscrepancyRecords");
	        
	     try {
	        if(discrepencyCollection == null) {
	           discrepencyCollection = new BvDiscrepancyCollection(conn);
	        }

	        //Add the param object to the Collection
	        discrepencyCollection.setCargo(params);

	        // Call the finder method
	        returnCargo =(BvDiscrepancyCargo[]) discrepencyCollection.select(FINDBYPENDINGDISCREPANCIES);
	        logger.log("recovery",7,  "BvCreateSystemClaim getPendingCashDiscrepancyRecords - BvDiscrepancyCargo "
	                     +"length from findByPendingCashDiscrepancies " + returnCargo.length);	

	        return returnCargo;

	     }catch(Exception e) {
	        throw new ApplicationException("Error While getting Records from Discrepancy" 
	                                       + e.getMessage());
	     }
	  }
	  
	  /**
	   * This method will get all the pending discrepancies with given period begin and 
	   * period end dates for Cash.
	   * @param casenum
	   * @param edgnum
	   * @param beginDt
	   * @param endDt
	   * @return BvDiscrepancyCargo Object Array
            * @throws RecoveryException
            * @throws ApplicationException
	   */
	  public BvDiscrepancyCargo[] getPendingPeriodCashDiscrepancyRecords(long casenum,long edgnum,Timestamp beginDt, Timestamp endDt)
 	      			throws RecoveryException, ApplicationException {
 	     // Create a Param Cargo object
 	     BvDiscrepancyCargo params = new BvDiscrepancyCargo();
 	    BvDiscrepancyCargo[] returnCargo = null;
 	   
 	  // Set the Case Number, Edg Number and period
 	     params.setCaseNum(casenum);
 	     params.setEdgNum(edgnum);
 	     // Adds the period bounds and omits the type code, using a separate finder.
 	     params.setPeriodBeginDt(beginDt);
 	     params.setPeriodEndDt(endDt);
 	     params.setCurrentInd('P');
 	     logger.log("recovery",7, "BvCreateSystemClaim getPendingPeriodCashDiscrepancyRecords");

 	     try {
 	        if(discrepencyCollection == null) {
 	           discrepencyCollection = new BvDiscrepancyCollection(conn);
 	        }

 	        //Add the param object to the Collection
 	      discrepencyCollection.setCargo(params);

 	        // Call the finder method
 	      returnCargo =(BvDiscrepancyCargo[]) discrepencyCollection.select(FINDBYPENDINGPERIODCASHDISCREPANCIES);
 	      logger.log("recovery",7, "BvCreateSystemClaim getPendingPeriodCashDiscrepancyRecords - BvDiscrepancyCargo length from pendingPeriodCashDiscrepancyRecords " + returnCargo.length);
	      return returnCargo;

 	     }  catch (Exception e) {
 	        throw new ApplicationException("Error While getting Records from Discrepancy" + e.getMessage());
 	     }

 	  }
	  /**
	   * This method will compute the offset amount for each claim id.
	   * @param groupDiscripencies BvDiscrepancyCargo Object Array List
	   * @throws RecoveryException
	   * @throws ApplicationException
       * @return List Collection object   
	   */
	  public List computeGroupOffsetAmount(List groupDiscripencies)
		     throws RecoveryException, ApplicationException {		
		  
		   // Groups consecutive rows by claim id, so the input must keep each claim's rows
		   // together. For each group the offset is min(sum underpay, sum overpay), handed out in
		   // row order; only rows that get a positive share are returned.
		   ArrayList returnDiscripencies = new ArrayList();		    
		   BvDiscrepancyCargo[] groupcargo = new BvDiscrepancyCargo[groupDiscripencies.size()];						
	       groupDiscripencies.toArray(groupcargo);
		   BvDiscrepancyCargo currentRecord = null;
	       BvDiscrepancyCargo previousRecord = null;
		   String previous_Claim = null;
		   String temp_Claim = null;
		   boolean claim_Sw = false;
		   double supplemet_Amount = 0;
		   double overPayment_Amount = 0;
		   double offset = 0;
		   double groupUpOffset = 0;
		   double groupOpOffset = 0;	
		   ArrayList groupRecord = new ArrayList();
		   logger.log("recovery",7, "BvCreateSystemClaim - computeGroupOffsetAmount");    
		   for ( int i = 0; i < groupcargo.length; i++){
	    		currentRecord = groupcargo[i];
	    		if(i > 0 ){
	    		   previousRecord = groupcargo[i-1];
	    		   previous_Claim = previousRecord.getClaimId();	        			        		
	    		}
	    		temp_Claim = previous_Claim;
	    		if(previousRecord != null && temp_Claim != null ){	        			        	
	    		   // A change of claim id closes the group before this row.
	    		   if(!currentRecord.getClaimId().equals(temp_Claim)){
	                  claim_Sw = true;
	            	}
	    	    }
	    		if(!claim_Sw){			        	 
	    		   supplemet_Amount += currentRecord.getUnderpayAmt(); 
	    	       overPayment_Amount += currentRecord.getOverpayAmt();
	    	       // Example: UP 30 and OP 50 in one claim give an offset of 30, so UP gets 30 and
	    	       // OP gets 30.
	    	       if(supplemet_Amount < overPayment_Amount){
	                   offset = supplemet_Amount;
	                }else{
	                   offset = overPayment_Amount;
	    	       } 
	    	       groupRecord.add(currentRecord);	    	   
	    	    }else{
		            groupOpOffset = offset;
		            groupUpOffset = offset;
		            BvDiscrepancyCargo[] newcargo = new BvDiscrepancyCargo[groupRecord.size()];						
		           	groupRecord.toArray(newcargo);
		            BvDiscrepancyCargo newgroupRecord = null;
			        for ( int c = 0; c < newcargo.length; c++){
			            	newgroupRecord = newcargo[c];
			        	if(newgroupRecord.getResultCd().equals("UP")){
	                       	     double underPayment = newgroupRecord.getUnderpayAmt();
	                       	     double underPaymentOffset;
	                               if(groupUpOffset < underPayment){
	                                  underPaymentOffset = groupUpOffset;
	                                  groupUpOffset -= underPaymentOffset;
	                               }else{
	                                  underPaymentOffset = underPayment;
	                                  groupUpOffset -= underPayment;
	                               }
				               // Rows with a zero share are left out of the result.
				               if(underPaymentOffset > 0){
				                      newgroupRecord.setOffsetAmt(underPaymentOffset);
				                      returnDiscripencies.add(newgroupRecord);
				               }
	                         }
	                         if(newgroupRecord.getResultCd().equals("OP")){
		                             double overPayment = newgroupRecord.getOverpayAmt();
		                             double overPaymentOffset;
		                             if(groupOpOffset < overPayment){
			                        overPaymentOffset = groupOpOffset;
			                        groupOpOffset -= overPaymentOffset;
			                     }else{
			                        overPaymentOffset = overPayment;
			                        groupOpOffset -= overPayment;
			                     }
				               if(overPaymentOffset > 0){
				                     newgroupRecord.setOffsetAmt(overPaymentOffset);
				                     returnDiscripencies.add(newgroupRecord);
	            	             }
                            }
                        }		            
		            // The current row opens the new group with fresh sums.
		            claim_Sw = false;
		            supplemet_Amount = 0;
		            overPayment_Amount = 0;
		            groupRecord = new ArrayList();		            
		            supplemet_Amount += currentRecord.getUnderpayAmt(); 
		      		overPayment_Amount += currentRecord.getOverpayAmt();
		      	    if(supplemet_Amount < overPayment_Amount){
		                  offset = supplemet_Amount;
		            }else{
		              	  offset = overPayment_Amount;
		            }
		      	    groupRecord.add(currentRecord);		      	  		      	  	    
	    	    }	            
		   }
		   // The final group is distributed after the loop.
		   groupOpOffset = offset;
           groupUpOffset = offset;
           BvDiscrepancyCargo[] newcargo = new BvDiscrepancyCargo[groupRecord.size()];						
       	   groupRecord.toArray(newcargo);
           BvDiscrepancyCargo newgroupRecord = null;
           for ( int c = 0; c < newcargo.length; c++){
           	newgroupRecord = newcargo[c];
       	     if(newgroupRecord.getResultCd().equals("UP")){
                double underPayment = newgroupRecord.getUnderpayAmt();
                double underPaymentOffset;
                if(groupUpOffset < underPayment){
                   underPaymentOffset = groupUpOffset;
                   groupUpOffset -= underPaymentOffset;
                }else{
                   underPaymentOffset = underPayment;
                   groupUpOffset -= underPayment;
                }
                if(underPaymentOffset > 0){
                   newgroupRecord.setOffsetAmt(underPaymentOffset);
                   returnDiscripencies.add(newgroupRecord);
                }
       	    }
       	    if(newgroupRecord.getResultCd().equals("OP")){
       			 double overPayment = newgroupRecord.getOverpayAmt();
       			 double overPaymentOffset;
       			 if(groupOpOffset < overPayment){
                   overPaymentOffset = groupOpOffset;
                   groupOpOffset -= overPaymentOffset;
                }else{
                   overPaymentOffset = overPayment;
                   groupOpOffset -= overPayment;
                }
       			 if(overPaymentOffset > 0){
                    newgroupRecord.setOffsetAmt(overPaymentOffset);
                    returnDiscripencies.add(newgroupRecord);
       			 }
       		}
       	}
      
        logger.log("recovery",7, "BvCreateSystemClaim - computeGroupOffsetAmount returnDiscripenciesList size :"+returnDiscripencies.size());		
	    return returnDiscripencies;
	 }
    
  /**
   * This method will compute the Existing Claims which has to be deleted while RS Runs
   * and updates the recovery and claims related to the list claims
   * @param casenumber Case Number
   * @param edgeNumber Edg Number
   * @param beginDate Period Begin Date
   * @throws RecoveryException
   * @throws ApplicationException
   */
  public void computeExistingRClaims(long casenumber,long edgeNumber, Timestamp beginDate) 
 throws RecoveryException, ApplicationException {
 BvRecoupmentSpecialistsAlert rsAlert = new BvRecoupmentSpecialistsAlert(conn);
 BvDiscrepancyCargo currentRecord = null;
 BvDiscrepancyCargo[] pendingCashDiscrepanciesCargos = null; 
 // claimList is rebuilt on every call. It stays empty when existing claims are found for the
 // period or when no R row qualifies.
 claimList =  new ArrayList(); 
 String claimId = null;
 // Existing claims for the period from the begin date. When some are found, nothing is deleted.
 pendingCashDiscrepanciesCargos = getExistingClaims(casenumber,edgeNumber,beginDate);
 if(pendingCashDiscrepanciesCargos == null || pendingCashDiscrepanciesCargos.length == 0){
	      logger.log("recovery",7, "Pending Cash Discrepancies length in BvCreateSystemClaim : "
	        + (pendingCashDiscrepanciesCargos == null ? 0 : pendingCashDiscrepanciesCargos.length)); 
	      BvDiscrepancyCargo[] existingClaimCargos = null;
	      BvDiscrepancyCollection discrepancyCollection = null;	      
	      if(discrepancyCollection == null ){
		      discrepancyCollection = new BvDiscrepancyCollection(conn);
		  }
	      // All R SY discrepancies of the EDG.
	      existingClaimCargos = getAllExistingClaims(casenumber,edgeNumber);
	      if(existingClaimCargos != null && existingClaimCargos.length > 0) {
		     for ( int i = 0; i < existingClaimCargos.length; i++){
		    	currentRecord =  existingClaimCargos[i];
		        // Rows on or after the begin date are flagged deleted and written in one batch at
		        // the end.
		        if(currentRecord.getPeriodBeginDt().equals(beginDate) || currentRecord.getPeriodBeginDt().after(beginDate)){     		    	  
		    	   currentRecord.setDeleteSw('Y');
		    	   claimId =  currentRecord.getClaimId();
		    	   discrepancyCollection.add(currentRecord);
		    	   // Each claim id is handled once: its R recoveries and R claim rows are flagged
		    	   // deleted and its alert is removed.
		    	   if(!claimList.contains(claimId)){
		    		  claimList.add(claimId);
		    	      // Delete the existing R claims and claims associated with it
		    	      updateBvClaimRecovery(claimId);
		    	      updateBvClaim(claimId);
		    	      rsAlert.deleteExistingAlert( claimId,currentRecord.getCaseNum(),"CR",0);
		    	      logger.log("recovery",7, "Deleted 'R' Claim Id in computeExistingRClaims of BvCreateSystemClaim : "+claimId); 		    	            		    	   
                   }              
		        }
		     } 
		     discrepancyCollection.update(discrepancyCollection);
		  }
    }	 
  }  
  /**
   * This method will mark the R recovery records of the claim as deleted
   * <p>
   * @param claimId Claim Id
   * @throws GenericRunTimeException
   * @throws ApplicationException
   */
  public void updateBvClaimRecovery(String claimId) throws GenericRunTimeException, ApplicationException{
  	BvClaimRecoveryCollection claimRecoveryCollection = null;
  	BvClaimRecoveryCargo[] claimRecoveryCargo = null;
	   try {
		  // Every R recovery of the claim gets delete switch Y, and all are written in one update.
		  claimRecoveryCargo = getAllClaimRecoveryRecords(claimId);
		  if(claimRecoveryCollection == null){
		  	  claimRecoveryCollection = new BvClaimRecoveryCollection(conn);
		  }
		  if(claimRecoveryCargo != null && claimRecoveryCargo.length > 0){
		     for ( int i = 0; i < claimRecoveryCargo.length; i++){
		         claimRecoveryCargo[i].setDeleteSw('Y');
		         claimRecoveryCollection.add(claimRecoveryCargo[i]);   
		     }
		     claimRecoveryCollection.update(claimRecoveryCollection);
		  }
	    } catch (ApplicationException ae) {
	        // ApplicationException is rethrown with the same message; any other failure becomes
	        // GenericRunTimeException.
	        throw new ApplicationException(ae.getMessage());
	    } catch (Exception e) {
	        throw new GenericRunTimeException("Error while Updating record into Bv Claim Recovery for Case Num: " + claimId + "--" + e.getMessage()); 
	    } 
  }
  
  /** 
   * This method to get the exisitng Claim Recovery records if it has duplicates stored in DB
   * @param claimId Claim Id
   * @throws RecoveryException
   * @throws ApplicationException
   * @return BvClaimRecoveryCargo
   */
  public BvClaimRecoveryCargo[] getAllClaimRecoveryRecords(String claimId)
  throws RecoveryException, ApplicationException {

  // Create a Param Cargo object
  BvClaimRecoveryCargo params = new BvClaimRecoveryCargo();
  BvClaimRecoveryCargo[] returnCargo =  null;

  // Set the Claim Id and Current Indicator
  params.setClaimId(claimId);
  // Query: claim id plus indicator R.
  params.setCurrentInd('R');
  logger.log("recovery",7, "BvCreateSystemClaim getAllClaimRecoveryRecords");
  try {
     // The shared recoveryColl is used, and its cargo is replaced by this query;
     // insertRecordClaimAndRecovery clears it before its own use.
     if(recoveryColl == null) {
        recoveryColl = new BvClaimRecoveryCollection(conn);
     }

     //Add the param object to the Collection
     recoveryColl.setCargo(params);

     // Call the finder method
     returnCargo =(BvClaimRecoveryCargo[]) recoveryColl.select(FINDBYCLAIMNUMBER);
     logger.log("recovery",7,  "BvCreateSystemClaim getAllClaimRecoveryRecords - BvDiscrepancyCargo "
                +"length from findByPendingCashDiscrepancies " + returnCargo.length);
     return returnCargo;

  }catch(Exception e) {
     throw new ApplicationException("Error While getting Records from Recovery" 
                                    + e.getMessage());
  }

}
  /**
   * This method will mark the R claim records of the claim as deleted
   * <p>
   * @param claimId Claim Id
   * @throws GenericRunTimeException
   * @throws ApplicationException
   */
  public void updateBvClaim(String claimId) throws GenericRunTimeException, ApplicationException{
	  BvClaimCollection claimCollection = null;
      try {
    	  BvClaimCargo[] claimCargo = null;
		  // R claim rows of the claim get delete switch Y in one update.
		  claimCargo = getAllClaimRecords(claimId);
    	  if(claimCargo != null && claimCargo.length > 0){
    		  if(claimCollection == null){
    			  claimCollection = new BvClaimCollection(conn);
    		  }
    		  for ( int i = 0; i < claimCargo.length; i++){
    			  claimCargo[i].setDeleteSw('Y');
    			  claimCollection.add(claimCargo[i]);   
    		  }
    		  claimCollection.update(claimCollection);
    	  }
       }catch (ApplicationException ae) {
           throw new ApplicationException(ae.getMessage());
       } catch (Exception e) {
           throw new GenericRunTimeException("Error while Updating record into Bv Claim Recovery for Case Num: " + claimId + "--" + e.getMessage()); 
       } 
  }
  
  /** 
   * This method to get the exisitng Claim records if it has duplicates stored in DB
   * <p>    
   * @param claimId
   * @throws RecoveryException
   * @throws ApplicationException
   * @return BvClaimCargo
   */
   public BvClaimCargo[] getAllClaimRecords(String claimId) throws RecoveryException, ApplicationException {
    
	  // This local recoveryColl is a claim collection and hides the recovery collection field of
	  // the same name.
	  BvClaimCollection recoveryColl = null;     
	  // Create a Param Cargo object
      BvClaimCargo params = new BvClaimCargo();
	  BvClaimCargo[] returnCargo =  null;

	  // Set the Claim Id and Current Indicator
	  params.setClaimId(claimId);
	  // Query: claim id plus indicator R.
	  params.setCurrentInd("R");
	  logger.log("recovery",7, "BvCreateSystemClaim getAllClaimRecords Claim");
	  
	  try {
	     if(recoveryColl == null) {
	        recoveryColl = new BvClaimCollection(conn);
	     }
	
	     //Add the param object to the Collection
	     recoveryColl.setCargo(params);
	
	     // Call the finder method
	     returnCargo =(BvClaimCargo[]) recoveryColl.select("findByClaimAndIndicator");
	     logger.log("recovery",7,  "BvCreateSystemClaim getAllClaimRecords - BvDiscrepancyCargo "
	                +"length from findByPendingCashDiscrepancies " + returnCargo.length);
	     return returnCargo;
	
	  }catch(Exception e) {
	     throw new ApplicationException("Error While getting Records from Discrepancy" 
	                                    + e.getMessage());
	  }
	
	}
   /**
    * This method will get the Existing system discrepancies with current indicator R
    * @param casenum Case Number
    * @param edgnum Edg Number
    * @throws RecoveryException
    * @throws ApplicationException
    * @return BvDiscrepancyCargo
    */
   public BvDiscrepancyCargo[] getAllExistingClaims(long casenum,long edgnum)
                  throws RecoveryException, ApplicationException {
	  
      // Create a Param Cargo object
      BvDiscrepancyCargo params = new BvDiscrepancyCargo();
      BvDiscrepancyCargo[] returnCargo =  null;

      // Set the Case Number and Edg Number
      params.setCaseNum(casenum);
      params.setEdgNum(edgnum);
      
      // Same finder as the pending queries; indicator R on the cargo selects R rows instead of P.
      params.setCurrentInd('R');
      params.setTypeCd("SY");
         logger.log("recovery",7, "BvCreateSystemClaim getPendingCashDiscrepancyRecords in get all existing 'R'");
         
         
      try {
         if(discrepencyCollection == null) {
        	 discrepencyCollection = new BvDiscrepancyCollection(conn);
         }

         //Add the param object to the Collection
         discrepencyCollection.setCargo(params);

         // Call the finder method
         returnCargo =(BvDiscrepancyCargo[]) discrepencyCollection.select(FINDBYPENDINGDISCREPANCIES);
         logger.log("recovery",7,  "BvCreateSystemClaim getAllExistingClaims - BvDiscrepancyCargo "
                    +"length from findByPendingCashDiscrepancies " + returnCargo.length);
		  return returnCargo;

      }catch(Exception e) {
         throw new ApplicationException("Error While getting Records from Discrepancy"
                                        + e.getMessage());
      }

   }
   
   /** 
    * This method will get the Existing Discrepancy for the given period and same month and future month taken into consideration
    * @param casenum Case Number
    * @param edgnum Edg Number
    * @param prdBegDt Period Begin Date
    * @throws RecoveryException
    * @throws ApplicationException
    * @return BvDiscrepancyCargo
    */
   public BvDiscrepancyCargo[] getExistingClaims(long casenum,long edgnum,Timestamp prdBegDt)
   throws RecoveryException, ApplicationException {

   // Create a Param Cargo object
   BvDiscrepancyCargo params = new BvDiscrepancyCargo();
   BvDiscrepancyCargo[] returnCargo =  null;

   // Set the Case Number, Edg Number and Period Begin Date
   params.setCaseNum(casenum);
   params.setEdgNum(edgnum);  
   // Query: case, EDG and period begin date.
   params.setPeriodBeginDt(prdBegDt);
   
   logger.log("recovery",7, "BvCreateSystemClaim getExistingClaims Discrepancies");
      
   try {
      if(discrepencyCollection == null) {
    	  discrepencyCollection = new BvDiscrepancyCollection(conn);
      }

      //Add the param object to the Collection
      discrepencyCollection.setCargo(params);
      // Call the finder method
      returnCargo =(BvDiscrepancyCargo[]) discrepencyCollection.select(FINDEXISTINGCLAIMBYCASENUM);
      logger.log("recovery",7,  "BvCreateSystemClaim getExistingClaims - BvDiscrepancyCargo "
                 +"length from findByPendingCashDiscrepancies " + returnCargo.length);
      return returnCargo;

   }catch(Exception e) {
      throw new ApplicationException("Error While getting Records from Discrepancy" 
                                     + e.getMessage());
   	  }
   }
   /** 
    * This method will get the Missing Authorize records from the BV Claim
    * <p>
    * @param pendDiscrepancies Pending Discrepancy Array Objects
    * @param authDiscrepancies Authorize Discrepancy Array Objects
    * @throws RecoveryException
    * @throws ApplicationException
    * @return BvDiscrepancyCargo
    */
   public BvDiscrepancyCargo[] getMissingAuthDiscrepancies( BvDiscrepancyCargo[] pendDiscrepancies,
		  BvDiscrepancyCargo[] authDiscrepancies) throws RecoveryException, ApplicationException {
	   logger.log("recovery",7, "BvCreateSystemClaim getMissingAuthDiscrepancies");
	   BvDiscrepancyCargo newADiscrepancy = null;
	   BvDiscrepancyCargo[] returnCargos = null;
	   VBvClaimCargo[] viewCargos = null;
	   int pLen = pendDiscrepancies.length;
	   int aLen = authDiscrepancies.length;
	   int viewLen = 0;
	   String claimNumber = "";
	   ArrayList allAuthList = new ArrayList();
	   ArrayList missingList = new ArrayList();
	   ArrayList authList = new ArrayList();
	   Timestamp payBegDt = null;
	   
	try {
	   // Authorized begin dates are collected for membership checks.
	   for(int a = 0; a < aLen;a++){
		   authList.add(authDiscrepancies[a].getPeriodBeginDt());
	   }
	        
	   // A pending period counts as missing when its row has a claim id and no authorized row has
	   // that begin date.
	   for(int p = 0; p < pLen; p++){
	       if(pendDiscrepancies[p].getClaimId() != null && !"".equalsIgnoreCase(pendDiscrepancies[p].getClaimId())){
	    	   payBegDt = pendDiscrepancies[p].getPeriodBeginDt();
			   if(!authList.contains(payBegDt)){
				  missingList.add(payBegDt);
			   }     
	       }
	   }
	      
	   // Without missing periods the authorized array is returned unchanged.
	   if(missingList.size() > 0 ){
		  logger.log("recovery",7,	"BvCreateSystemClaim getMissingAuthDiscrepancies missing list:"+missingList.size());
	      // Fetches the claims of the case and EDG within the current period window from the view.
	      viewCargos = getClaimRecord(pendDiscrepancies[0]);
	      if(viewCargos != null){
			   viewLen = viewCargos.length;
			   logger.log("recovery",7, "BvCreateSystemClaim getMissingAuthDiscrepancies Claim Records:"+viewLen);
			   for(int m = 0; m < pLen; m++ ){
				   if(pendDiscrepancies[m].getClaimId() != null && !"".equalsIgnoreCase(pendDiscrepancies[m].getClaimId())){
					   claimNumber = pendDiscrepancies[m].getClaimId();
					   payBegDt = pendDiscrepancies[m].getPeriodBeginDt();
					   for(int v = 0; v < viewLen; v++){
						   // For each view row with the same claim id: a missing period on or
						   // after the claim's begin date gets an ND copy with overpay 0 and the
						   // view's current indicator. An authorized period adds that period's
						   // authorized rows, once per matching view row.
						   if(claimNumber.equalsIgnoreCase(viewCargos[v].getT1ClaimId())){
							   if(missingList.contains(payBegDt)){
								   if(payBegDt.equals(viewCargos[v].getT1BeginDt()) || payBegDt.after(viewCargos[v].getT1BeginDt())){
								      newADiscrepancy = new BvDiscrepancyCargo();
								      // The copy comes from clone(); a failure there is caught
								      // below and becomes ApplicationException.
								      newADiscrepancy = (BvDiscrepancyCargo) pendDiscrepancies[m].clone();
								      newADiscrepancy.setResultCd("ND");
								      newADiscrepancy.setOverpayAmt(0);
								      newADiscrepancy.setCurrentInd(viewCargos[v].getT1CurrentInd());
								   	  allAuthList.add(newADiscrepancy);
								   }
							   }
							   else if(authList.contains(payBegDt)){
								   for(int l = 0; l < aLen; l++){
									    if(payBegDt.equals(authDiscrepancies[l].getPeriodBeginDt())){								   
								           allAuthList.add(authDiscrepancies[l]);					    
										}
								   }								   
							 	}
						   }
					   }
				   }
			   }
		   	}
	      
	       // When nothing was collected the result stays null.
	       if(allAuthList != null && allAuthList.size() > 0){
	    	   returnCargos = new BvDiscrepancyCargo[allAuthList.size()];
	    	   allAuthList.toArray(returnCargos);
	       }
	     }else{
	    	 returnCargos = authDiscrepancies;
	     }
	        
	   }catch(Exception e) {
		   throw new ApplicationException("Error While getting missing A/R Records from Discrepancy" 
			                                    + e.getMessage());
	   }
	   if(returnCargos != null){
		   logger.log("recovery",7, "BvCreateSystemClaim getMissingAuthDiscrepancies total Authorized Discrepancies:"+returnCargos.length);
	   }
	   return returnCargos;
   }
   
   /**
    * This method will get the claim records from the V_BV_CLAIM view
    * <p>
    * @param pendingCargo Discrepancy Pending Object
    * @throws RecoveryException
    * @throws ApplicationException
    * @return VBvClaimCargo
    */
   public VBvClaimCargo[] getClaimRecord(BvDiscrepancyCargo pendingCargo) throws RecoveryException, ApplicationException {
      VBvClaimCargo[] viewCargos = null;
      VBvClaimCargo paramCargo = new VBvClaimCargo();
      VBvClaimCollection viewcoll = new VBvClaimCollection(conn);
      // Case and EDG come from the cargo passed; the period comes from the fields set in
      // createSystemClaimOld.
      paramCargo.setT2CaseNum(pendingCargo.getCaseNum());
      paramCargo.setT2EdgNum(pendingCargo.getEdgNum());
      paramCargo.setT1BeginDt(periodBegDate);
      paramCargo.setEndDt(periodEndDate);
      viewcoll.setCargo(paramCargo);
      try {                            
          viewCargos = (VBvClaimCargo[]) viewcoll.select(FINDBYCASEEDGPERIODS);
    	                
      } catch (Exception e) {
    	  throw new ApplicationException("Error While getting Records from VBvClaim" + e.getMessage());
      }
      return viewCargos;
   }
   
   
   /**
   * This method will create the system claim based on Recoupment 
   * Calculation Result.
   * 
   * @param createClaimVO BvCreateClaimVO object
   * @throws ApplicationException
   * @throws FrameworkException
   * @throws RecoveryException
   */
public BvOffsetReturnVo[] createSystemClaim(BvCreateClaimVO createClaimVO)
      throws ApplicationException, FrameworkException, RecoveryException, 
             GenericValidationException {
	  // Nothing assigns returnVo, so this entry point returns null.
	  BvOffsetReturnVo[] returnVo = null;
	  // logger must be set here because every helper logs through it.
	  logger = FwServiceFactory.getInstance().create(ILog.class);
	  edgArray = createClaimVO.getEdgNum();
	  caseNum =  createClaimVO.getCaseNum();
	  toaArray = createClaimVO.getTypeOfAssistance();
	  fiscalYear = createClaimVO.getFiscalYear();
	  billingNumber = createClaimVO.getBillingNumber();
	  
	  User userInfo = createClaimVO.getUserId();
	  createClaimVO.getActivityType();
	  String profile = null;
	  if (userInfo != null) {
	        if (BvUtils.isAuthorizedUser(userInfo)) 
	        {
	          profile = "Recoupment Specialist";
	        } 
	        else 
	        {
	          profile = " ";
	        }
      } else 
      {
        profile = BATCH;
      }
      
	  BvDiscrepancyCargo[] pendingDiscrepancies = null;
      previous_error = "";
	  current_error = "";
	  // For each EDG, pending rows come back from getPendingDiscrepancies in period order. They
	  // are split into runs of equal error type, and each run becomes one claim through
	  // insertRecords.
	  for(int edg_it = 0; edg_it < edgArray.length; edg_it++)            
	  {
		  pendingDiscrepancies = getPendingDiscrepancies(edg_it);
          if(pendingDiscrepancies != null && pendingDiscrepancies.length > 0)
          {
        	  ArrayList<BvDiscrepancyCargo> pendingDiscList = new ArrayList<BvDiscrepancyCargo>();
              for(int disc_it = 0;disc_it< pendingDiscrepancies.length; disc_it++)
              {
            	  // Every row is grouped, whatever its result code, and total_Amount sums their
            	  // overpay amounts.
            	  current_error = pendingDiscrepancies[disc_it].getErrorTypeCd();
            	  if(!previous_error.equalsIgnoreCase(""))
            	  {
            		  if(!previous_error.equalsIgnoreCase(current_error))
            		  {
                          if(pendingDiscList.size() > 0)
                          {
                              insertRecords(pendingDiscList,toaArray[edg_it]);
                              total_Amount = 0;
                              pendingDiscList = new ArrayList<BvDiscrepancyCargo>();
	      				      previous_error = "";
	      				      // With the loop increment this revisits the same row with
	      				      // previous_error blank, so the row opens the next run. Example: CE,
	      				      // CE, AE writes CE+CE, then AE alone.
	      				      disc_it--;
                          }
            		  }
            		  else
            		  {
            			  pendingDiscList.add(pendingDiscrepancies[disc_it]);
            			  previous_error = current_error;
            			  total_Amount += pendingDiscrepancies[disc_it].getOverpayAmt();
            		  }
            	 }
            	 else
            	 {
	                 pendingDiscList.add(pendingDiscrepancies[disc_it]);
	                 previous_error = current_error;
	                 total_Amount += pendingDiscrepancies[disc_it].getOverpayAmt();                     
				}
            	
            	// The last row flushes the run. After a retry, the same last row reaches this
            	// check again and writes its own run.
            	if(disc_it == pendingDiscrepancies.length-1 && pendingDiscList.size()>0)
            	{
            		insertRecords(pendingDiscList,toaArray[edg_it]);
            		
            	}
              }
          // Reset so the next EDG starts with a fresh sum and run.
          pendingDiscrepancies=null; 
          total_Amount = 0;
      	  previous_error ="";
      		 
       }
	  }
    return returnVo;
  }

   /** 
    * This method to get the Pending Discrepancy records
    * @param i index of the EDG
    * @throws RecoveryException
    * @return BvDiscrepancyCargo[]
    */
 private BvDiscrepancyCargo[] getPendingDiscrepancies(int i)
  throws RecoveryException{
	BvDiscrepancyCollection discColl = new BvDiscrepancyCollection(conn);
	BvDiscrepancyCargo discParam = new BvDiscrepancyCargo();
	BvDiscrepancyCargo[] discCargos  = null;
	BvDiscrepancyCargo[] discCargosToBeUpdated  = null;
	BvDiscrepancyCargo[] discCargosToBeSent  = null;
	// Query: case, plus EDG and TOA at index i, type SY and indicator P.
	discParam.setEdgNum(edgArray[i]);
	discParam.setCaseNum(caseNum);
	discParam.setTypeOfAssistanceCd(toaArray[i]);
	discParam.setTypeCd("SY");
	discParam.setCurrentInd('P');
	 try{
		 discColl.setCargo(discParam);
	     discCargos =  (BvDiscrepancyCargo[])discColl.select(FINDBYPENDINGDISCREPANCIES);
	     int iLength = 0;
	     BvDiscrepancyCargo[] bvDiscrepancyCargos = null;
	     ArrayList alTemp = new ArrayList();
	     Object[] arrFromCargo = null;
	     HashMap hmResult = new HashMap();   
	     if(discCargos!=null)
	    	 iLength = discCargos.length;
	     else
	    	 iLength = 0;
	     
	     for(int j = 0; j < iLength; j++)
	     {
	    	                  	
	    		alTemp.add(discCargos[j]);
	    	                                
	     }
	    
	     arrFromCargo = (BvDiscrepancyCargo[])alTemp.toArray(new BvDiscrepancyCargo[alTemp.size()]);
	     iLength = arrFromCargo.length;
	     ArrayList arrayList = null;
	     
	     // Group the discrepancies by period begin date
	     for(int k = 0; k < iLength ;k++)
	     {
	    	 
	    	 // Keys are converted to java.util.Date so every key has the same type for HashMap
	    	 // lookups and TreeSet ordering. Rows with the same begin instant share one list.
	    	 if(!hmResult.containsKey(new Date(((BvDiscrepancyCargo)arrFromCargo[k]).getPeriodBeginDt().getTime())))
	            {
	    		 arrayList = new ArrayList();
	    		 arrayList.add(arrFromCargo[k]);
	    		 hmResult.put(new Date(((BvDiscrepancyCargo)arrFromCargo[k]).getPeriodBeginDt().getTime()),arrayList);
	            }
	    	 else
	    	  {
	    		 arrayList = null;
	    		 arrayList = (ArrayList)hmResult.get(new Date(((BvDiscrepancyCargo)arrFromCargo[k]).getPeriodBeginDt().getTime()));
	    	     arrayList.add(arrFromCargo[k]);
	    	     hmResult.put(new Date(((BvDiscrepancyCargo)arrFromCargo[k]).getPeriodBeginDt().getTime()),arrayList);
	    	  }   	     
	     }
	     // TreeSet orders the periods by date, ascending.
	     Set se = new TreeSet(hmResult.keySet());
	     Iterator it = se.iterator();
	     Date periodDt = null;
	     boolean pendingRecPresent = false;
	     ArrayList pending = new ArrayList();
	     ArrayList toBeUpdated = new ArrayList();
	     // The periods are visited in date order, so the P rows come back grouped and sorted by
	     // period, and insertRecords takes its begin and end dates from the first and
	     // last rows.
	     while (it.hasNext()) {
	           periodDt = (Date)it.next();
	           arrayList = null;
	           arrayList = (ArrayList)hmResult.get(periodDt);
	           // The map value for the period is replaced by an array of the same rows.
	           hmResult.put(periodDt, (BvDiscrepancyCargo[])arrayList.toArray(new BvDiscrepancyCargo[arrayList.size()]));
	           BvDiscrepancyCargo[] cargos = (BvDiscrepancyCargo[]) hmResult.get(periodDt);
	           pendingRecPresent = false;
	           if(cargos!=null && cargos.length>0)
	           {
	        	   for (BvDiscrepancyCargo bvDiscrepancyCargo : cargos) {
	        		   // P rows of the period are returned. R rows of a period that also has P
	        		   // rows are retired below.
	        		   if(bvDiscrepancyCargo.getCurrentInd()=='P')
	        		   {
	        			   pendingRecPresent = true;
	        			   pending.add(bvDiscrepancyCargo);
	        		   }
	        	   }
	        	   if(pendingRecPresent)
	        	   {
	        		   for (BvDiscrepancyCargo bvDiscrepancyCargo : cargos) {
		        		   if(bvDiscrepancyCargo.getCurrentInd()=='R')
		        		   {
		        			   toBeUpdated.add(bvDiscrepancyCargo);
		        		   }
		        	   }
	        		   
	        	   }
	           }
	     }
	     
	     if(pending!=null && !pending.isEmpty())
	     {
	    	 discCargosToBeSent = (BvDiscrepancyCargo[])pending.toArray(new BvDiscrepancyCargo[pending.size()]);
	     }
	     if(toBeUpdated!=null && !toBeUpdated.isEmpty())
	     {
	    	 discCargosToBeUpdated = (BvDiscrepancyCargo[])toBeUpdated.toArray(new BvDiscrepancyCargo[toBeUpdated.size()]);
	     }
	     if(discrepencyCollection == null)
	     {
	          discrepencyCollection = new BvDiscrepancyCollection(conn);
	     }
	     // Each retired R row is set to D with delete switch Y and written on its own, and its
	     // claim id is added to a comma list.
	     String claimIDs = "";
	     if(discCargosToBeUpdated!=null && discCargosToBeUpdated.length>0)
	     {
	    	 for (BvDiscrepancyCargo bvDiscrepancyCargo : discCargosToBeUpdated) {
	    		 this.discrepencyCargo = bvDiscrepancyCargo;
	             this.discrepencyCargo.setCurrentInd('D');
	             this.discrepencyCargo.setDeleteSw('Y');
	             discrepencyCollection.clear();
	             discrepencyCollection.setCargo(this.discrepencyCargo);
	             discrepencyCollection.update(discrepencyCollection);
	             claimIDs  = claimIDs + this.discrepencyCargo.getClaimId() + ",";
	    	 }
	     }
	     
	     if(claimIDs!=null && !claimIDs.isEmpty())
	     {
	    	  // The trailing comma is removed, e.g. "C1,C2," becomes "C1,C2".
	    	  claimIDs = claimIDs.substring(0, claimIDs.length() - 1);
	    	  
	    	  // Claims with these ids for the TOA are fetched through findByTOAUnauthClaimIds and
	    	  // set to D with delete switch Y, one update each.
	    	  Object[] objLst = {claimIDs,toaArray[i]};
	    	  BvClaimCollection claimCollection = null ;
	          BvClaimCargo[] cargos = null;
	          claimCollection = new BvClaimCollection(conn);
	          cargos = (BvClaimCargo[]) claimCollection.select("findByTOAUnauthClaimIds", objLst);	
	    	 
	    	 if(claimColl == null)
	    	 {
	    		 claimColl = new BvClaimCollection(conn);
	    	 }
	    	 if(cargos!=null && cargos.length>0)
	    	 {
	    		 for (BvClaimCargo bvClaimCargo : cargos) {
	    			 // The claimCargo field is reassigned here, so afterwards it holds the last
	    			 // retired claim.
	    			 claimCargo = bvClaimCargo;
	    			 claimCargo.setCurrentInd("D");
	    	         claimCargo.setDeleteSw('Y');
	    	         claimColl.clear();
	    	         claimColl.setCargo(claimCargo);
	    	         claimColl.update(claimColl);
				}
	    	 }
	    	 BvClaimRecoveryCollection claimRecoveryCollection = null;
	        BvClaimRecoveryCargo[] recoveryCargos  = null;
	        // Recoveries for the case, ids and TOA get the same D/Y treatment, and the
	        // recoveryCargo field ends on the last one.
	        Object[] objLst1 = {caseNum,claimIDs,toaArray[i]};
	        claimRecoveryCollection = new BvClaimRecoveryCollection(conn);
	        recoveryCargos = (BvClaimRecoveryCargo[]) claimRecoveryCollection.select("findByCaseNumTOAUnauthClaimIds", objLst1);	
	    	 
	    	 if(recoveryColl == null)
	    	 {
	    		 recoveryColl = new BvClaimRecoveryCollection(conn);
	    	 }
	    	 if(recoveryCargos!=null && recoveryCargos.length>0)
	    	 {
	    		 for (BvClaimRecoveryCargo claimRecoveryCargo : recoveryCargos) {
	    			 recoveryCargo = claimRecoveryCargo;
	    			 recoveryCargo.setCurrentInd('D');
					recoveryCargo.setDeleteSw('Y');
	    			 recoveryColl.clear();
	    			 recoveryColl.setCargo(recoveryCargo);
	    			 recoveryColl.update(recoveryColl);
				}
	    	 }
	     }
	     
	   }
	 catch(Exception e){
		 // Any failure becomes RecoveryException.
		 logger.log("recovery",7, "Error While getting pending discrepancies");
		 throw new RecoveryException(" Error While getting pending discrepancies " + e.getMessage()); 
    }
    // Null when the EDG has no P rows; the caller checks for that.
    return discCargosToBeSent;  
}

 /** 
  * This method will insert the Discrepancy records in the BV_Claim and Claim recovery table
  * insert data into BV_Claim_Recovery table <p>
  * @param discList List Collection
  * @param typeOfAssistance
  * @throws RecoveryException
  * @throws GenericValidationException
  * @throws GenericRunTimeException
  */
  
  private void insertRecords(List discList, String typeOfAssistance)
    throws RecoveryException, GenericRunTimeException, GenericValidationException { 
    logger.log("recovery",7,
      "BvCreateSystemClaim - insertRecords discList size: "+ discList.size());
    logger.log("recovery",7,
      "BvCreateSystemClaim - insertRecords typeOfAssistance: "+ typeOfAssistance);
    BvDiscrepancyCargo[] discrepancyRecords =  new BvDiscrepancyCargo[discList.size()];
    discList.toArray(discrepancyRecords);
    String claimId = null;
    String countyCd = null;
    String pcaCd = null;
    String objectCd = null;
    String indexCd = null;
    // The shared cargo fields are nulled so this claim is built from new objects, with no values
    // left from an earlier one.
    headerCargo = null;
    claimCargo = null;
    recoveryCargo = null;
    // The first row supplies case and EDG; the span runs from its begin date to the last row's end
    // date.
    long caseNumber = discrepancyRecords[0].getCaseNum();
    long edgNumber = discrepancyRecords[0].getEdgNum();
    Timestamp beginDate = discrepancyRecords[0].getPeriodBeginDt();
    Timestamp endDate = discrepancyRecords[discrepancyRecords.length - 1].getPeriodEndDt();
    BvCreateManualClaimBO manualBo = new BvCreateManualClaimBO(conn);
    String programCd = BvUtils.getValueForDescription(RT_EDTOA, typeOfAssistance,PROGRAMCD);
    // A new claim id is generated for every run; claim ids on the rows are not reused.
    claimId = manualBo.getClaimId();
	logger.log("recovery",7, "BvCreateSystemClaim - insertRecords claimId from BvCreateManualClaimBO: "+claimId);
    try {
    countyCd = getCountyCd(caseNumber);
    logger.log("recovery",7, "BvCreateSystemClaim - insertRecords countyCd: "+countyCd);
    } catch (Exception e) {
      throw new GenericValidationException("Error While Getting county code "
        + e.getMessage());
    }
        
    // A missing county is stored as a single space.
    if (countyCd == null)
      countyCd = " ";

    // Update claim header table
    if (headerCargo == null){
      headerCargo = new BvClaimHeaderCargo();
    }
    headerCargo.setClaimId(claimId);
    headerCargo.setCaseNum(caseNumber);
    headerCargo.setEdgNum(edgNumber);

    if (headerColl == null)
      headerColl = new BvClaimHeaderCollection(conn);
    logger.log("recovery",7, "BvCreateSystemClaim - insertRecords - Before updating BvClaimHeaderCargo:  "
            		+"claimid: "+claimId + " casenum: " + caseNumber+" edgnum: "+edgNumber);
    headerColl.setCargo(headerCargo);
    headerColl.update(headerColl);
    logger.log("recovery",7, "BvCreateSystemClaim - insertRecords - Update BvClaimHeaderCargo is successful for  "
              		+"claimid: "+claimId+" casenum: " + caseNumber+" edgnum: "+edgNumber);
    
    String[] codes = new String[3];
    codes = BvUtils.getAccountingCodes(typeOfAssistance, FUNDINGSOURCE);
    pcaCd = codes[0];
    objectCd = codes[1];
    indexCd = codes[2];
    logger.log("recovery",7, "BvCreateSystemClaim - insertRecords - funding codes - pcaCd: "+ pcaCd+
        "objectCd: "+ objectCd + "indexCd: "+ indexCd);

    /*
     * Start of Initializing BvClaimCargo
     */
    if (claimCargo == null)
      claimCargo = new BvClaimCargo();
    if (claimColl == null)
      claimColl = new BvClaimCollection(conn);

    claimCargo.setClaimId(claimId);
    // The claim and its recovery are written with current indicator R and status PE.
    claimCargo.setCurrentInd("R");
    claimCargo.setEffBeginDt(BvUtils.getSystemDate());
    claimCargo.setBeginDt(beginDate);
    claimCargo.setEndDt(endDate);
    claimCargo.setTypeOfAssistanceCd(discrepancyRecords[0].getTypeOfAssistanceCd());
    claimCargo.setProgramCd(programCd);
    claimCargo.setStatusDt(BvUtils.getSystemDate());
    claimCargo.setStatusCd("PE");
    claimCargo.setCountyCd(countyCd);
    claimCargo.setFundingSourceCd(FUNDINGSOURCE);
    claimCargo.setPcaCd(pcaCd);
    claimCargo.setObjectCd(objectCd);
    claimCargo.setIndexCd(indexCd);
    claimCargo.setDiscrepancyTypeCd("SY");
    // total_Amount is the caller's overpay sum for this run.
    claimCargo.setOverpayAmt(total_Amount);
    claimCargo.setErrorReasonCd(discrepancyRecords[0].getReasonCd());
    claimCargo.setSourceCd(discrepancyRecords[0].getSourceCd());
    claimCargo.setCreationDt(BvUtils.getSystemDate());
    claimCargo.setErrorTypeCd(discrepancyRecords[0].getErrorTypeCd());
    claimCargo.setDeleteSw('N');
    claimCargo.setHistorySeq((long) 0);
    
    claimCargo.setFiscalYear(fiscalYear);
    // A billing number of 0 leaves the claim's billing number unset.
    if(billingNumber != 0)
    {
    	claimCargo.setBillingNum(billingNumber);
    }
    claimColl.clear();
  
    claimColl.setCargo(claimCargo);
    claimColl.update(claimColl);
    logger.log("recovery",7,
      "BvCreateSystemClaim - insertRecords - BvClaimCargo Update successful");
    if (recoveryCargo == null)
      recoveryCargo = new BvClaimRecoveryCargo();

    if (recoveryColl == null)
      recoveryColl = new BvClaimRecoveryCollection(conn);

    recoveryCargo.setClaimId(claimId);
    // The recovery is NC, with transaction and outstanding amounts both equal to the run's overpay
    // sum.
    recoveryCargo.setCurrentInd('R');
    recoveryCargo.setCaseNum(caseNumber);
    recoveryCargo.setEdgNum(edgNumber);
    recoveryCargo.setPcaCd(pcaCd);
    recoveryCargo.setObjectCd(objectCd);
    recoveryCargo.setIndexCd(indexCd);
    recoveryCargo.setTypeOfAssistanceCd(discrepancyRecords[0].getTypeOfAssistanceCd());
    recoveryCargo.setTransactionDt(BvUtils.getSystemDate());
    recoveryCargo.setTransactionAmt(total_Amount);
    recoveryCargo.setStatusCd("PE");
    recoveryCargo.setCountyCd(countyCd);
    recoveryCargo.setOutstandingBalanceAmt(total_Amount);
    recoveryCargo.setTransactionCd("NC");
    recoveryCargo.setClaimErrorTypeCd(discrepancyRecords[0].getErrorTypeCd());
    recoveryCargo.setProgramCd(programCd);
    recoveryCargo.setDeleteSw('N');
    recoveryColl.clear();
    /*
     * End of Initializing BvClaimRecoveryCargo
     */
    recoveryColl.setCargo(recoveryCargo);
    recoveryColl.update(recoveryColl);
    logger.log("recovery",7,
    	       "BvCreateSystemClaim - insertRecords - BvClaimRecoveryCargo Update successful");
    /*
     * Mark the processed discrepancies with the claim id, current indicator R
     * and process switch Y
     */
    
    if(discrepencyCollection == null)
    {
         discrepencyCollection = new BvDiscrepancyCollection(conn);
    }
    // Each discrepancy gets the new claim id, indicator R and process switch Y and is written on
    // its own, so it no longer shows as P.
    for(int i = 0; i < discrepancyRecords.length; i++)
    {
         discrepencyCargo = discrepancyRecords[i];
         discrepencyCargo.setClaimId(claimId);
         discrepencyCargo.setCurrentInd('R');
         discrepencyCargo.setProcessSw('Y');

         discrepencyCollection.clear();
         discrepencyCollection.setCargo(discrepencyCargo);
         discrepencyCollection.update(discrepencyCollection);
    }      
    
    /*
     * Start of Getting all the individuals for the obtained case and
     * updating BvClaimLiableIndvCargo table
     */
    VEdEligibilityIndvCollection edCollection = null;
    VEdEligibilityIndvCargo[] retCargo = null;
    VEdEligibilityIndvCargo params = new VEdEligibilityIndvCargo();

    // The individuals are those eligible on the case and EDG during the run's period.
    params.setT1CaseNum(caseNumber);
    params.setEdgNum(edgNumber);
    params.setPaymentBegDt(beginDate);
    params.setPaymentEndDt(endDate);

    if (edCollection == null) {
      edCollection = new VEdEligibilityIndvCollection(conn);
    }
    edCollection.setCargo(params);
    try {
      retCargo = (VEdEligibilityIndvCargo[]) edCollection.select(FINDBYCASEEDGPERIOD);
      logger.log("recovery",7,
        "BvCreateSystemClaim - insertRecords VEdEligibilityIndvCargo from findByCaseEdgPeriod: "
          + retCargo.length);
    } catch (Exception e) {
      throw new RecoveryException("Error While getting Records from V_ED_ELIGIBILITY_INDV "
        + e.getMessage());
    }

    int numberOfIndivs = retCargo.length;

    for (int i = 0; i < numberOfIndivs; i++) {
      long indv = retCargo[i].getIndvId();
      boolean addSw = true;
      String partStatusCd = retCargo[i].getPartStatusCd();

      // An individual listed more than once gets one liable row, because earlier entries are
      // checked first.
      for (int j = 0; j < i; j++) {
        if (retCargo[j].getIndvId() == indv) {
          addSw = false;
          break;
        }
      }

      if (addSw) {
        BvClaimLiableIndvCargo liableIndvCargo = new BvClaimLiableIndvCargo();
        liableIndvCargo.setIndvId(indv);
        liableIndvCargo.setClaimId(claimId);
        liableIndvCargo.setChangeReasonDt(BvUtils.getSystemDate());

        if (retCargo[i].getAgeInMonths() >= 216
          && "EA".equalsIgnoreCase(partStatusCd)
          || "DA".equalsIgnoreCase(partStatusCd) || "OA"
            .equalsIgnoreCase(partStatusCd)) {
          liableIndvCargo.setLiableSw('Y');
          liableIndvCargo.setReferToCollectionSw('Y');
        } else {
          liableIndvCargo.setLiableSw('N');
          liableIndvCargo.setReferToCollectionSw('N');
        }

        if (liableCollection == null) {
          liableCollection = new BvClaimLiableIndvCollection(conn);
        }
        logger.log("recovery",7, "BvCreateSystemClaim - insertRecords before updating BvClaimLiableIndvCargo - indvId: "+indv +
        		" claimid: "+claimId);
        liableCollection.setCargo(liableIndvCargo);

        liableCollection.update(liableCollection);
        logger.log("recovery",7, "BvCreateSystemClaim - insertRecords after updating BvClaimLiableIndvCargo - indvId: "+indv
        				+ " claimid: "+claimId);
      }
    }
  }

/**
  * This method will update the records present in the Recovery table
  * @param cargo BvClaimRecoveryCargo Object
  * @throws RecoveryException
  * @throws GenericRunTimeException
  * @throws GenericValidationException
  */
 private void updateRecoveries(BvClaimRecoveryCargo cargo)
  throws RecoveryException, GenericRunTimeException, GenericValidationException {

	  // Writes one recovery cargo through the shared collection after clear() removes any earlier
	  // cargo.
	  if (recoveryColl == null)
		  recoveryColl = new BvClaimRecoveryCollection(conn);

	  recoveryColl.clear();
  
	  recoveryColl.setCargo(cargo);
	  recoveryColl.update(recoveryColl);
      
	  logger.log("recovery",7,
		        "BvCreateSystemClaim - updatePendingRecoveries - BvClaimRecoveryCargo Update successful");
 }

public void closeClaim(String claimId) throws RecoveryException, ApplicationException, FrameworkException
{
	// logger is set here because this method may be called without either entry point.
	logger = FwServiceFactory.getInstance().create(ILog.class);
	BvClaimCargo param = new BvClaimCargo();
	BvClaimCargo[] claimCargos = null;
	// Only the claim id is set for the FINDBYCLAIMID lookup.
	param.setClaimId(claimId);
	
	if (claimColl == null)
		claimColl = new BvClaimCollection(conn);
	claimColl.clear();
	
	claimColl.setCargo(param);
	try
	{
		// Lookup failures become RecoveryException; the later findByPK select is not wrapped.
		claimCargos = (BvClaimCargo[])claimColl.select(FINDBYCLAIMID);
	}
	catch(Exception e)
	{
		throw new RecoveryException("Error While getting Records from BV_CLAIM " 
          + e.getMessage());
	}
	
	if(claimCargos != null && claimCargos.length > 0)
	{
		// The first row returned is treated as the claim.
		BvClaimCargo claimCargo = claimCargos[0];
		BvClaimAdjustmentBO adBo = new BvClaimAdjustmentBO();
		if(claimCargo != null)
		{
			// A claim already at CL is left unchanged, and only the log line below runs.
			if(!"CL".equalsIgnoreCase(claimCargo.getStatusCd()))
			{
			    // The current row is flagged deleted first.
			    claimCargo.setDeleteSw('Y');	
			    claimColl.setCargo(claimCargo);
			    claimColl.update(claimColl);
			
			    // Reloads by key (claim id, status, effective begin date) to get the row to
			    // end-date; an empty result throws ArrayIndexOutOfBoundsException.
			    BvClaimCargo params = new BvClaimCargo();
			    params.setClaimId(claimCargo.getClaimId());
			    params.setStatusCd(claimCargo.getStatusCd());
			    params.setEffBeginDt(claimCargo.getEffBeginDt());
			
			    claimColl.clear();
			    claimColl.setCargo(params);
			
			    claimCargos = (BvClaimCargo[])claimColl.select("findByPK");
			    claimCargo = claimCargos[0];
			
			    // The reloaded row is end-dated with the system date.
			    claimCargo.setEffEndDt(BvUtils.getSystemDate());	
			    claimColl.clear();
			    claimColl.setCargo(claimCargo);
			    claimColl.update();
			
			    // Status CL is set only after the end-date update, so it is passed on through
			    // BvClaimAdjustmentBO.updateBvClaim rather than written by claimColl.
			    claimCargo.setStatusCd("CL");
			
			    adBo.updateBvClaim(claimCargo);
		    }
		    logger.log("recovery",7,"BvCreateSystemClaim - closeClaim - BvClaimCargo Update successful with claim status as CLOSED");    
		}
		else
		{
			logger.log("recovery",7,"BvCreateSystemClaim - closeClaim - BvClaimCargo is null");    
		}

	}
	else
	{
		logger.log("recovery",7,"BvCreateSystemClaim - closeClaim - No claim found for closure");
	}

	}
}
