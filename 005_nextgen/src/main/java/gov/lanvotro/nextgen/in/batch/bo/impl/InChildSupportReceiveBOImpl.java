package gov.lanvotro.nextgen.in.batch.bo.impl;

import gov.lanvotro.nextgen.common.bo.AlAlertManager;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.bo.TmTaskManager;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildAbsntDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildSuppNonCoopCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildrenLinkCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMassChangeTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InChildSuppRcvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InChildSuppRcvChildCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcAbsentParentAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAbsentParentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChildAbsntDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChildSuppNonCoopCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChildrenLinkCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdMassChangeTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.InChildSuppRcvChildCollection;
import gov.lanvotro.nextgen.common.collection.custom.InChildSuppRcvCollection;
import gov.lanvotro.nextgen.common.collection.custom.InTriggerTableCollection;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.AlIAlerts;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.in.batch.beanio.record.ChildSupportReferralChildRecord;
import gov.lanvotro.nextgen.in.batch.beanio.record.DcAbsentParentDetailsWrapper;
import gov.lanvotro.nextgen.in.batch.beanio.record.InChildSupportInputRecord;
import gov.lanvotro.nextgen.in.batch.beanio.record.InChildSupportReceiveOutput;
import gov.lanvotro.nextgen.in.batch.bo.InChildSupportReceiveBO;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Named;

import org.dozer.DozerBeanMapper;
import org.dozer.MappingException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This is implementation class for InChildSupportReceive Driver class. It
 * basically deals with applying logic to the record.
 */
@Named
public class InChildSupportReceiveBOImpl implements InChildSupportReceiveBO {

  private static final DozerBeanMapper mapper = new DozerBeanMapper();
  private static final List<String> mappingFile = new ArrayList<String>();
  private static final Logger LOGGER = LoggerFactory.getLogger(InChildSupportReceiveBOImpl.class);
  private static String JOB_ID;
  private static String ADDR_FORMAT_US = "US";
  private static Map<Integer, String> COOPERATION_INDICATOR;

  // Cooperation indicator values mapped to non-cooperation type codes
  static {
    // Keys run from 1 to 8 only. 0, which is used for a blank indicator, has no entry.
    COOPERATION_INDICATOR = new HashMap<Integer, String>();
    COOPERATION_INDICATOR.put(1, "PAT");
    COOPERATION_INDICATOR.put(2, "PSP");
    COOPERATION_INDICATOR.put(3, "PMS");
    COOPERATION_INDICATOR.put(4, "PSM");
    COOPERATION_INDICATOR.put(5, "SUP");
    COOPERATION_INDICATOR.put(6, "SMS");
    COOPERATION_INDICATOR.put(7, "MED");
    COOPERATION_INDICATOR.put(8, "ARR");

  }
  private CoDAOServices coDaoServices = new CoDAOServices();
  private INUtility inUtility = new INUtility();
  private static Timestamp asOfDate = null;

  /**
   * This method checks for suppression indicator values and returns a boolean
   * value based on values in place.
   * 
   * @param suppressionIndicator
   * @return flag : returns a boolean value based on values in place.
   */
  private static boolean checkSuppressionIndicator(char suppressionIndicator) {

    boolean flag = false;

    // Only an uppercase 'Y' suppresses; 'y' or a blank does not.
    if (suppressionIndicator == 'Y')
      flag = true;

    return flag;

  }


  /**
   * This method though named ambiguously is the method which helps in looking
   * for the appropriate absent parent information for a particular record.
   * 
   * @param inAPCPCargo
   * @param jobContext
   * @param stepContext
   * @param ngBatchJobSummaryVo
   * @return absentParentWrapper : object which holds all the necessary
   *         information about absent parents and their information.
   */
  private DcAbsentParentDetailsWrapper populateAbsentParentDetailsModule(InChildSuppRcvCargo inAPCPCargo,
      JobContext jobContext, StepContext stepContext, NGBatchJobSummaryVo ngBatchJobSummaryVo,
      List<InChildSuppRcvChildCargo> childCargoList, long caseNum) {

    // creating cargo object for holding data obtained from header
    DcAbsentParentsCargo dcAbsentParent = new DcAbsentParentsCargo();
    List<DcAbsentParentAddressesCargo> dcAbsentParentAddreses = new ArrayList<DcAbsentParentAddressesCargo>();
    DcAbsentParentDetailsWrapper absentParentWrapper = new DcAbsentParentDetailsWrapper();
    DcChildSuppNonCoopCargo childSuppNonCoop = new DcChildSuppNonCoopCargo();
    List<DcChildAbsntDetailsCargo> dcChildAbsntDetailsList = new ArrayList<DcChildAbsntDetailsCargo>();

    absentParentWrapper.setAbsentChildDetails(dcChildAbsntDetailsList);

    // initializing children link object
    DcChildrenLinkCargo childrenLink = absentParentWrapper.getChildrenLink();

    // childrenLink is one cargo reused for every child, so after the loop it holds the last
    // child's values. Each child does get its own DC_CHILD_ABSNT_DETAILS row.
    if (childCargoList != null && childCargoList.size() > 0) {
      for (InChildSuppRcvChildCargo childCargo : childCargoList) {

        // setting all properties in children link object
        populateDcChildrenLink(childCargo, inAPCPCargo, childrenLink);

        // setting all properties in dc child absent details object
        DcChildAbsntDetailsCargo dcChildAbsntDetailsCargo = new DcChildAbsntDetailsCargo();
        populateDcChildAbsntDetails(childCargo, inAPCPCargo, dcChildAbsntDetailsCargo);
        dcChildAbsntDetailsList.add(dcChildAbsntDetailsCargo);
      }
    } else {
      // update stats
      ngBatchJobSummaryVo.updateCountMap("Number of Exceptions Written");
      recordException("Exception in populateWithAbsentParentDetails()", "No child record(s) found", jobContext,
          stepContext);
    }

    try {

      // One catch covers the three builders. If one fails, the builders after it are skipped and
      // the wrapper is returned as far as it got.
      dcAbsentParent = populateDcAbsentParent(inAPCPCargo, dcAbsentParent, jobContext, stepContext, ngBatchJobSummaryVo,
          caseNum);
      List<DcAbsentParentsCargo> dcAbsentParentList = absentParentWrapper.getAbsentParentsCargo();
      dcAbsentParentList.add(dcAbsentParent);

      dcAbsentParentAddreses = populateDcAbsentParentAddress(inAPCPCargo, dcAbsentParentAddreses);
      absentParentWrapper.setListOfAddressCargo(dcAbsentParentAddreses);

      childSuppNonCoop = populateDcChildSuppNonCoop(inAPCPCargo, childSuppNonCoop);
      absentParentWrapper.setChildSuppNonCoopCargo(childSuppNonCoop);

    } catch (Exception e) {
      ngBatchJobSummaryVo.updateCountMap("Number of Exceptions Written");
      recordException("Exception in populateWithAbsentParentDetails()", e.getMessage(), jobContext, stepContext);
    }

    return absentParentWrapper;

  }


  /**
   * Populates the child supp non coop with appropriate data
   * 
   * @param inAPCPCargo
   * @param childSuppNonCoop
   * @return childSuppNonCoop
   */

  private DcChildSuppNonCoopCargo populateDcChildSuppNonCoop(InChildSuppRcvCargo inAPCPCargo,
      DcChildSuppNonCoopCargo childSuppNonCoop) {

    // This is built for new referrals and has no absent parent seq num. The writer gives it the
    // key of the absent parent inserted for the same record.
    childSuppNonCoop.setCoopStatusCd("AR");
    childSuppNonCoop.setNonCoopReasonCd(inAPCPCargo.getCooperationReason());
    childSuppNonCoop.setCustodialParentIndvId(inAPCPCargo.getCpClientNumber());
    childSuppNonCoop.setCoopStatusStartDt(inAPCPCargo.getNonCooperationStartDate());
    childSuppNonCoop.setCoopStatusEndDt(inAPCPCargo.getNonCooperationStopDate());
    childSuppNonCoop.setEffBeginDt(asOfDate);
    childSuppNonCoop.setCreateUserId(JOB_ID);
    childSuppNonCoop.setNonCoopSourceInd('B');

    return childSuppNonCoop;

  }


  /**
   * This method populates the absent parent cargo with the absent parent data
   * of the referral.
   * 
   * @param inAPCPCargo
   * @param dcAbsentParent
   * @param jobContext
   * @param stepContext
   * @param ngBatchJobSummaryVo
   * @return dcAbsentParent
   */

  private static DcAbsentParentsCargo populateDcAbsentParent(InChildSuppRcvCargo inAPCPCargo,
      DcAbsentParentsCargo dcAbsentParent, JobContext jobContext, StepContext stepContext,
      NGBatchJobSummaryVo ngBatchJobSummaryVo, long caseNum) {

    // No seq num is set here, so the writer inserts this parent as a new row, provided the case
    // number is not 0.
    dcAbsentParent.setAbsentParentIndvId(inAPCPCargo.getApClientNumber());
    dcAbsentParent.setLastName(inAPCPCargo.getApSurname());
    dcAbsentParent.setFirstName(inAPCPCargo.getApGivenName());
    dcAbsentParent.setMidName(inAPCPCargo.getApMiddleName());
    dcAbsentParent.setSufxName(inAPCPCargo.getApSuffix());
    dcAbsentParent.setGenderCd(inAPCPCargo.getApGender());
    dcAbsentParent.setSsn(inAPCPCargo.getApSsn());
    dcAbsentParent.setAbsentParentUnkownSw('Y');
    dcAbsentParent.setCaseNum(caseNum);
    dcAbsentParent.setDeceasedDt(inAPCPCargo.getApDateOfDeath());
    dcAbsentParent.setDobDt(inAPCPCargo.getApDateOfBirth());

    return dcAbsentParent;

  }


  /**
   * This method builds the absent parent address records (residential and
   * mailing).
   * 
   * @param inAPCPCargo
   * @param dcAbsentParentAddreses
   * @return dcAbsentParentAddreses : a list object which holds all the address
   *         information for absent parent
   */

  private static List<DcAbsentParentAddressesCargo> populateDcAbsentParentAddress(InChildSuppRcvCargo inAPCPCargo,
      List<DcAbsentParentAddressesCargo> dcAbsentParentAddreses) {

    // This always builds exactly two rows, PA then MAM. Neither has a seq num, so the writer
    // assigns the key of the newly inserted parent.
    DcAbsentParentAddressesCargo addressCargo = new DcAbsentParentAddressesCargo();

    addressCargo.setCreateUserId(JOB_ID);
    addressCargo.setAddrCity(inAPCPCargo.getApCity());
    addressCargo.setAddrTypeCd("PA");
    addressCargo.setAddrLine1(inAPCPCargo.getApStreet1());
    addressCargo.setAddrLine2(inAPCPCargo.getApStreet2());
    // The residential zip is held as a number, so leading zeros do not survive: a value of 2134
    // becomes "2134", not "02134". The mailing zip below is already a string.
    addressCargo.setAddrZip5(Long.toString(inAPCPCargo.getApZipCode()));
    addressCargo.setAddrFormat(ADDR_FORMAT_US);
    addressCargo.setAddrStateCd(inAPCPCargo.getApState());

    dcAbsentParentAddreses.add(addressCargo);

    addressCargo = new DcAbsentParentAddressesCargo();

    addressCargo.setCreateUserId(JOB_ID);
    addressCargo.setAddrTypeCd("MAM");
    addressCargo.setAddrCity(inAPCPCargo.getApMailingCity());
    addressCargo.setAddrLine1(inAPCPCargo.getApMailingStreet1());
    addressCargo.setAddrLine2(inAPCPCargo.getApMailingStreet2());
    addressCargo.setAddrZip5(inAPCPCargo.getApMailingZipCode());
    addressCargo.setAddrFormat(ADDR_FORMAT_US);
    addressCargo.setAddrStateCd(inAPCPCargo.getApMailingState());

    dcAbsentParentAddreses.add(addressCargo);

    return dcAbsentParentAddreses;
  }


  /**
   * Gets the case number for a given indv id
   * 
   * @param jobContext
   * @param stepContext
   * @param ngBatchJobSummaryVo
   * @return
   */

  private long getCaseNumber(long apClientNumber, JobContext jobContext, StepContext stepContext,
      NGBatchJobSummaryVo ngBatchJobSummaryVo) {

    // A result of 0 means no case was found or the query failed. Callers pass the 0 on, and the
    // writer skips absent parent and child rows with case 0. When the individual is on several
    // cases, the first row returned is used.
    long caseNumber = 0;

    try {

      DcCaseIndividualCollection dcCaseCollection = new DcCaseIndividualCollection();
      DcCaseIndividualCargo dcCaseIndividualCargo = new DcCaseIndividualCargo();
      dcCaseIndividualCargo.setIndvId(apClientNumber);

      DcCaseIndividualCargo[] dcCaseIndividualCargoArray =
          (DcCaseIndividualCargo[]) dcCaseCollection.select("findByIndvId",
              new Object[] {dcCaseIndividualCargo});

      if (dcCaseIndividualCargoArray != null && dcCaseIndividualCargoArray.length > 0) {
        caseNumber = dcCaseIndividualCargoArray[0].getCaseNum();
      }

    } catch (FrameworkException | ApplicationException e) {
      // update stats
      ngBatchJobSummaryVo.updateCountMap("Number of Exceptions Written");
      recordException("Error while querying DC_CASE_INDIVIDUAL", e.getMessage(), jobContext, stepContext);

    }

    return caseNumber;

  }


  /**
   * This method sets the suppression indicator on DC_CHILD_ABSNT_DETAILS so
   * that referral marked with this flag can be ignored for further processing.
   * 
   * @param inAPCPCargo
   * @param jobContext
   * @param stepContext
   * @return childAbsntDetails : a DC_CHILD_ABSNT_DETAILS object which gets
   *         updated due to changes
   */
  private DcChildAbsntDetailsCargo updateSuppressionIndicator(InChildSuppRcvCargo inAPCPCargo, JobContext jobContext,
      StepContext stepContext, long caseNum) {

    DcChildAbsntDetailsCargo childAbsntDetails = new DcChildAbsntDetailsCargo();
    DcChildAbsntDetailsCargo childAbsntDetailsArray[] = null;

    childAbsntDetails.setReferralNum(inAPCPCargo.getReferralNumber());
    childAbsntDetails.setCaseNum(caseNum);
    childAbsntDetails.setCustodialParentIndvId(inAPCPCargo.getCpClientNumber());

    try {

      DcChildAbsntDetailsCollection dcChildAbsntDetailsCollection = new DcChildAbsntDetailsCollection();

      childAbsntDetailsArray = (DcChildAbsntDetailsCargo[]) dcChildAbsntDetailsCollection
          .select("findByCaseNumReferralNumAndCustodialParentIndv", new Object[] {childAbsntDetails});

      // Only the first match is marked. When no row matches, the probe cargo is returned with seq
      // num 0 and no child id, and writeToAPCPTables skips it.
      if (childAbsntDetailsArray != null && childAbsntDetailsArray.length > 0) {
        childAbsntDetails = childAbsntDetailsArray[0];
        childAbsntDetails.setSuppressInd('Y');
      }

    } catch (FrameworkException | ApplicationException e) {
      recordException("Error while querying DC_CHILD_ABSNT_DETAILS", e.getMessage(), jobContext, stepContext);
    }
    return childAbsntDetails;

  }


  /**
   * Once the data is compared for any discrepancies, the task is generated
   * 
   * @param taskId
   * @param indvId
   * @param caseNum
   */

  private void generateTask(long taskId, long indvId, long caseNum, JobContext jobContext, StepContext stepContext,
      String childName, long childIndvId, String custodialParent) {
    try {
      TmITasks taskManager = TmTaskManager.getInstance();
      // The default placeholders are the case number, then the indv id. Child tasks replace them
      // with the child name and child indv id. Custodial parent tasks replace them with the
      // custodial parent name and indv id.
      List<Object> placeValue = new ArrayList<>();
      placeValue.add(caseNum);
      placeValue.add(indvId);

      Map<String, Object> tmParams = new HashMap<String, Object>();
      tmParams.put("TaskId", taskId + "");

      // Ids of 0 are left out of the parameters instead of being sent as 0.
      if (indvId != 0)
        tmParams.put("IndvId", indvId);
      if (caseNum != 0)
        tmParams.put("CaseAppNumber", caseNum);

      if ((taskId == 221) || (taskId == 223) || (taskId == 224) || (taskId == 243) || (taskId == 228)
          || (taskId == 222)) {
        placeValue = new ArrayList<>();
        placeValue.add(childName);
        placeValue.add(childIndvId);
      }

      if ((taskId == 230) || (taskId == 229) || (taskId == 225) || (taskId == 383)) {
        placeValue = new ArrayList<>();
        placeValue.add(custodialParent);
        placeValue.add(indvId);
      }

      tmParams.put("loggedInUser", JOB_ID);
      tmParams.put("PlaceHolders", placeValue);

      // Failures are recorded and swallowed, so a task error never stops processing of the record.
      taskManager.createTasks(tmParams);
    } catch (Exception e) {
      recordException("Error while generating task " + taskId + "for INDV " + indvId + ", case " + caseNum,
          e.getMessage(), jobContext, stepContext);
    }
  }

  /**
   * This method compares with existing data of absent parents and apply
   * appropriate logic as per business req.
   * 
   * @param inAPCPCargo
   * @param jobContext
   * @param stepContext
   * @param ngBatchJobSummaryVo
   * @return absentDetailsWrapper : object which is composed of absent parent
   *         information
   */
  private DcAbsentParentDetailsWrapper compareAbsentParentDetails(InChildSuppRcvCargo inAPCPCargo, JobContext jobContext,
      StepContext stepContext, NGBatchJobSummaryVo ngBatchJobSummaryVo, List<InChildSuppRcvChildCargo> childCargoList,
      long caseNum) {

    DcAbsentParentDetailsWrapper absentDetailsWrapper = new DcAbsentParentDetailsWrapper();
    List<DcAbsentParentsCargo> dcAbsentParentsList = new ArrayList<>();
    List<DcAbsentParentAddressesCargo> listOfAddressCargo = new ArrayList<>();

    // Received children are looked up in DC_CHILD_ABSNT_DETAILS in turn until a row is found. The
    // first row found decides which absent parent is compared and which addresses are read.
    for (InChildSuppRcvChildCargo inChildSuppChildCargo : childCargoList) {

      DcChildAbsntDetailsCargo dcChildAbsntDetails = new DcChildAbsntDetailsCargo();

      dcChildAbsntDetails.setCaseNum(caseNum);
      dcChildAbsntDetails.setReferralNum(inAPCPCargo.getReferralNumber());
      dcChildAbsntDetails.setChildIndvId(inChildSuppChildCargo.getChildsClientNumber());

      DcChildAbsntDetailsCollection dcChildSuppCollection = new DcChildAbsntDetailsCollection();

      DcChildAbsntDetailsCargo dcChildAbsntDetailsArray[] = null;
      try {
        dcChildAbsntDetailsArray = (DcChildAbsntDetailsCargo[]) dcChildSuppCollection
            .select("findByCaseNumAndReferralNumber", new Object[] {dcChildAbsntDetails});
      } catch (FrameworkException | ApplicationException e) {
        // update stats
        ngBatchJobSummaryVo.updateCountMap("Number of Exceptions Written");
        recordException("Error in compareAbsentParentDetails() while querying DcChildAbsntDetails," + " "
            + "findByCaseNumAndReferralNumber ", e.getMessage(), jobContext, stepContext);
      }

      if (null != dcChildAbsntDetailsArray && dcChildAbsntDetailsArray.length > 0) {
        dcChildAbsntDetails = dcChildAbsntDetailsArray[0];
        // The wrapper receives the shared lists only once some child's row is found. Later
        // additions reach it through the same list references. If no child has a row, the wrapper
        // is returned without these lists.
        absentDetailsWrapper.setListOfAddressCargo(listOfAddressCargo);
        absentDetailsWrapper.setAbsentParentsCargo(dcAbsentParentsList);

        DcAbsentParentsCargo absentParentCargo = new DcAbsentParentsCargo();
        DcAbsentParentsCargo absentParentCargoArray[] = null;

        absentParentCargo.setCaseNum(caseNum);
        absentParentCargo.setAbsentParentSeqNum(dcChildAbsntDetails.getAbsentParentSeqNum());

        DcAbsentParentsCollection absentParentCollection = new DcAbsentParentsCollection();
        try {
          absentParentCargoArray = (DcAbsentParentsCargo[]) absentParentCollection
              .select("findByCaseNumAndAbsentParentSeqNum", new Object[] {absentParentCargo});

          if (absentParentCargoArray != null && absentParentCargoArray.length > 0) {
            absentParentCargo = absentParentCargoArray[0];

            if (!(inUtility.checkForNull(absentParentCargo.getFirstName())
                .equalsIgnoreCase(inAPCPCargo.getApGivenName()))
                || !(inUtility.checkForNull(absentParentCargo.getMidName()).equalsIgnoreCase(inAPCPCargo
                    .getApMiddleName()))
                || !(inUtility.checkForNull(absentParentCargo.getLastName()).equalsIgnoreCase(inAPCPCargo.getApSurname()))
                || absentParentCargo.getAbsentParentIndvId() != inAPCPCargo.getApClientNumber()
                || absentParentCargo.getSsn() != inAPCPCargo.getApSsn()
                || absentParentCargo.getDobDt() != inAPCPCargo.getApDateOfBirth()) {

              /*
               * If the ABP name, SSN, indv id or date of birth changed, update
               * the name, suffix, gender, SSN, indv id and date of birth with
               * the new values
               */

              absentParentCargo.setFirstName(inUtility.checkForNull(inAPCPCargo.getApGivenName()));
              // Any single difference rewrites every identity field from the referral, including
              // suffix and gender, which are not compared themselves.
              absentParentCargo.setMidName(inUtility.checkForNull(inAPCPCargo.getApMiddleName()));
              absentParentCargo.setLastName(inUtility.checkForNull(inAPCPCargo.getApSurname()));
              absentParentCargo.setSufxName(inUtility.checkForNull(inAPCPCargo.getApSuffix()));
              absentParentCargo.setGenderCd(inAPCPCargo.getApGender());
              absentParentCargo.setSsn(inAPCPCargo.getApSsn());
              absentParentCargo.setAbsentParentIndvId(inAPCPCargo.getApClientNumber());
              absentParentCargo.setDobDt(inAPCPCargo.getApDateOfBirth());


            }

            DcAbsentParentAddressesCargo tempDcAbsentParentsAddress = new DcAbsentParentAddressesCargo();
            tempDcAbsentParentsAddress.setAbsentParentSeqNum(absentParentCargo.getAbsentParentSeqNum());

            DcAbsentParentAddressesCollection dcAbsentParentCollection = new DcAbsentParentAddressesCollection();

            DcAbsentParentAddressesCargo dcAbsentParentsAddressArray[] =
                (DcAbsentParentAddressesCargo[]) dcAbsentParentCollection
                    .select("findByAddressSeq", new Object[] {tempDcAbsentParentsAddress});

            if (dcAbsentParentsAddressArray != null && dcAbsentParentsAddressArray.length > 0) {
              boolean paFlag = false;
              boolean mamFlag = false;

              for (DcAbsentParentAddressesCargo dcAbsentParentsAddress : dcAbsentParentsAddressArray) {

                // Only the street lines and the three phone numbers are compared, so a change in
                // city, state or zip alone leaves the PA row out of the update. Phones are
                // compared as Long.toString of the received numbers. A number received as 0
                // therefore compares as "0".
                if ("PA".equalsIgnoreCase(dcAbsentParentsAddress.getAddrTypeCd())) {

                  if (!(inUtility.checkForNull(dcAbsentParentsAddress.getAddrLine1())
                      .equalsIgnoreCase(inUtility.checkForNull(inAPCPCargo.getApStreet1())))
                      || !(inUtility.checkForNull(dcAbsentParentsAddress.getAddrLine())
                          .equalsIgnoreCase(inUtility.checkForNull(inAPCPCargo.getApStreet2())))
                      || !(inUtility.checkForNull(dcAbsentParentsAddress.getPhoneNumHome())
                          .equalsIgnoreCase(inUtility.checkForNull(Long.toString(inAPCPCargo.getApHomePhoneNumber()))))
                      || !(inUtility.checkForNull(dcAbsentParentsAddress.getPhoneNumWork())
                          .equalsIgnoreCase(inUtility.checkForNull(Long.toString(inAPCPCargo.getApWorkPhoneNumber()))))
                      || !(inUtility.checkForNull(dcAbsentParentsAddress.getPhNum())
                          .equalsIgnoreCase(inUtility.checkForNull(Long.toString(inAPCPCargo.getApCellPhoneNumber()))))

                  ) {

                    /*
                     * check acts as a gate keeper for below code. The code will
                     * only be executed if above condition is true
                     */

                    dcAbsentParentsAddress.setAddrLine1(inAPCPCargo.getApStreet1());
                    dcAbsentParentsAddress.setAddrLine(inAPCPCargo.getApStreet2());
                    dcAbsentParentsAddress.setAddrCity(inAPCPCargo.getApCity());
                    dcAbsentParentsAddress.setAddrStateCd(inAPCPCargo.getApState());
                    dcAbsentParentsAddress.setAddrFormat(ADDR_FORMAT_US);
                    dcAbsentParentsAddress.setAddrZip5(Long.toString(inAPCPCargo.getApZipCode()));
                    dcAbsentParentsAddress.setPhoneNumHome(Long.toString(inAPCPCargo.getApHomePhoneNumber()));
                    dcAbsentParentsAddress.setPhoneNumWork(Long.toString(inAPCPCargo.getApWorkPhoneNumber()));
                    dcAbsentParentsAddress.setPhNum(Long.toString(inAPCPCargo.getApCellPhoneNumber()));
                    listOfAddressCargo.add(dcAbsentParentsAddress);
                    paFlag = true;
                  }

                } else if ("MAM".equalsIgnoreCase(dcAbsentParentsAddress.getAddrTypeCd())) {
                  // mailing address is always overwritten with the received values

                  dcAbsentParentsAddress.setAddrLine1(inAPCPCargo.getApMailingStreet1());
                  dcAbsentParentsAddress.setAddrFormat(ADDR_FORMAT_US);
                  dcAbsentParentsAddress.setAddrLine(inAPCPCargo.getApMailingStreet2());
                  dcAbsentParentsAddress.setAddrCity(inAPCPCargo.getApMailingCity());
                  dcAbsentParentsAddress.setAddrStateCd(inAPCPCargo.getApMailingState());
                  dcAbsentParentsAddress.setAddrZip5(inAPCPCargo.getApMailingZipCode());

                  listOfAddressCargo.add(dcAbsentParentsAddress);
                  mamFlag = true;
                }
              }

              if (!paFlag) {

                // adding new address to Absent Parent details, address with
                // type
                // code of PA

                DcAbsentParentAddressesCargo dcAbsentParentAddressesCargo = new DcAbsentParentAddressesCargo();

                // New rows carry the existing parent's seq num, so the writer sends them through
                // update and not through the unknown parent path.
                dcAbsentParentAddressesCargo.setAddrTypeCd("PA");
                dcAbsentParentAddressesCargo.setAbsentParentSeqNum(absentParentCargo.getAbsentParentSeqNum());
                dcAbsentParentAddressesCargo.setAddrLine1(inAPCPCargo.getApStreet1());
                dcAbsentParentAddressesCargo.setAddrLine(inAPCPCargo.getApStreet2());
                dcAbsentParentAddressesCargo.setAddrCity(inAPCPCargo.getApCity());
                dcAbsentParentAddressesCargo.setAddrStateCd(inAPCPCargo.getApState());
                dcAbsentParentAddressesCargo.setAddrFormat(ADDR_FORMAT_US);
                dcAbsentParentAddressesCargo.setAddrZip5(Long.toString(inAPCPCargo.getApZipCode()));
                dcAbsentParentAddressesCargo.setPhoneNumHome(Long.toString(inAPCPCargo.getApHomePhoneNumber()));
                dcAbsentParentAddressesCargo.setPhoneNumWork(Long.toString(inAPCPCargo.getApWorkPhoneNumber()));
                dcAbsentParentAddressesCargo.setPhNum(Long.toString(inAPCPCargo.getApCellPhoneNumber()));

                listOfAddressCargo.add(dcAbsentParentAddressesCargo);
              }


              /*
               * MAM
               */

              if (!mamFlag) {

                // adding new address to Absent Parent details, address with
                // type
                // code of MAM

                DcAbsentParentAddressesCargo dcAbsentParentAddressesCargo = new DcAbsentParentAddressesCargo();

                dcAbsentParentAddressesCargo.setAddrTypeCd("MAM");
                dcAbsentParentAddressesCargo.setAbsentParentSeqNum(absentParentCargo.getAbsentParentSeqNum());
                dcAbsentParentAddressesCargo.setAddrLine1(inAPCPCargo.getApMailingStreet1());
                dcAbsentParentAddressesCargo.setAddrLine(inAPCPCargo.getApMailingStreet2());
                dcAbsentParentAddressesCargo.setAddrFormat(ADDR_FORMAT_US);
                dcAbsentParentAddressesCargo.setAddrCity(inAPCPCargo.getApMailingCity());
                dcAbsentParentAddressesCargo.setAddrStateCd(inAPCPCargo.getApMailingState());
                dcAbsentParentAddressesCargo.setAddrZip5(inAPCPCargo.getApMailingZipCode());

                listOfAddressCargo.add(dcAbsentParentAddressesCargo);
              }
            }

            /*
             * compare date of death
             */

            if (absentParentCargo.getDeceasedDt() != inAPCPCargo.getApDateOfDeath()) {

              // Task 227 fires only when a date of death appears or disappears. The stored date is
              // then replaced by the received one in either case.
              if ((absentParentCargo.getDeceasedDt() == null && inAPCPCargo.getApDateOfDeath() != null)
                  || (absentParentCargo.getDeceasedDt() != null && inAPCPCargo.getApDateOfDeath() == null)) {

                // Creating a task if the dates of death do not match
                generateTask(227, 0, caseNum, jobContext, stepContext, "", 0, "");
              }

              absentParentCargo.setDeceasedDt(inAPCPCargo.getApDateOfDeath());



            }
            dcAbsentParentsList.add(absentParentCargo);

          } else { // no record found block
            recordException("No record found in DC_ABSENT_PARENTS for case number " + caseNum
                + " and absent parent seq no " + dcChildAbsntDetails.getAbsentParentSeqNum()
                + " while processing update referral" + inAPCPCargo.getReferralNumber(), "", jobContext, stepContext);
          }// end of no record found

        } catch (FrameworkException | ApplicationException e) {
          ngBatchJobSummaryVo.updateCountMap("Number of Exceptions Written");
          recordException(INUtility.getExceptionCode("IN-RCHSR-DLY-1"),
              INUtility.getExceptionDescription("IN-RCHSR-DLY-1") + e.getMessage(), jobContext,
              stepContext);
        }
        break;

      }
    }

    return absentDetailsWrapper;
  }

  /**
   * This method validates AP Cp Information and with existing data
   * 
   * @param inAPCPCargo
   * @param jobContext
   * @param stepContext
   * @param ngBatchJobSummaryVo
   * @return
   */

  private DcChildSuppNonCoopCargo validateCustodialParentInfo(InChildSuppRcvCargo inAPCPCargo, JobContext jobContext,
      StepContext stepContext, NGBatchJobSummaryVo ngBatchJobSummaryVo, long caseNum) {

    // The custodial parent comparison only raises tasks. Only the cooperation result is returned
    // for writing.
    compareCustodialParentInfo(inAPCPCargo, jobContext, stepContext, ngBatchJobSummaryVo, caseNum);

    return compareCooperationInfo(inAPCPCargo, jobContext, stepContext, ngBatchJobSummaryVo, caseNum);

  }

  /**
   * Compares the incoming apcp cargo object with database information and
   * generates task(s) for any differences
   * 
   * @param inAPCPCargo
   * @param jobContext
   * @param stepContext
   * @param ngBatchJobSummaryVo
   */

  private void compareCustodialParentInfo(InChildSuppRcvCargo inAPCPCargo, JobContext jobContext,
      StepContext stepContext, NGBatchJobSummaryVo ngBatchJobSummaryVo, long caseNum) {

    // get data based on CP Client number
    InChildSuppRcvCollection inChildSuppRcvCollection = new InChildSuppRcvCollection();

    InChildSuppRcvCargo childSupportRcvCargoArray[] = null;
    try {
      childSupportRcvCargoArray =
          (InChildSuppRcvCargo[]) inChildSuppRcvCollection.select("findAndOrderbyCpClientNumber",
              new Object[] {inAPCPCargo});

      // prep for doing compare for changes in last and latest CP info
      if (childSupportRcvCargoArray != null && childSupportRcvCargoArray.length > 1) {


        // This needs at least two stored rows for the custodial parent, and it compares against
        // the first one returned by findAndOrderbyCpClientNumber. Task 229 is for a name or SSN
        // change and task 230 is for a mailing address change. Both can fire for one record.
        InChildSuppRcvCargo tempInChildSuppRcvCargo = childSupportRcvCargoArray[0];

        // Check if any of the CP name details or SSN have changed then create the task
        if (!(inUtility.checkForNull(tempInChildSuppRcvCargo.getCpFirstName())
            .equalsIgnoreCase(inUtility.checkForNull(inAPCPCargo.getCpFirstName())))
            || !(inUtility.checkForNull(tempInChildSuppRcvCargo.getCpMiddleName())
                .equalsIgnoreCase(inUtility.checkForNull(inAPCPCargo.getCpMiddleName())))
            || !(inUtility.checkForNull(tempInChildSuppRcvCargo.getCpLastName())
                .equalsIgnoreCase(inUtility.checkForNull(inAPCPCargo.getCpLastName())))
            || tempInChildSuppRcvCargo.getCpSsn() != inAPCPCargo.getCpSsn()) {
          generateTask(229, inAPCPCargo.getCpClientNumber(), caseNum, jobContext,
              stepContext, "", 0, inAPCPCargo.getCpFirstName());

        }

        // Checks any of the CP's mailing address has changed if yes creates the
        // task

        if (!(inUtility.checkForNull(tempInChildSuppRcvCargo.getCpMailingCity())
            .equalsIgnoreCase(inUtility.checkForNull(inAPCPCargo.getCpMailingCity())))
            || !(inUtility.checkForNull(tempInChildSuppRcvCargo.getCpMailingState())
                .equalsIgnoreCase(inUtility.checkForNull(inAPCPCargo.getCpMailingState())))
            || !(inUtility.checkForNull(tempInChildSuppRcvCargo.getCpMailingStreet1())
                .equalsIgnoreCase(inUtility.checkForNull(inAPCPCargo.getCpMailingStreet1())))
            || tempInChildSuppRcvCargo.getCpMailingZipCode() != inAPCPCargo.getCpMailingZipCode()) {
          generateTask(230, inAPCPCargo.getCpClientNumber(), caseNum, jobContext,
              stepContext, "", 0, inAPCPCargo.getCpFirstName());
        }

      }

    } catch (Exception e) {
      // update stats
      ngBatchJobSummaryVo.updateCountMap("Number of Exceptions Written");

      recordException("Error in compareCustodialParentInfo() ", e.getMessage(), jobContext, stepContext);

    }
  }

  /**
   * This method compares and verifies cooperation information based on some
   * logic and existing data
   * 
   * @param inAPCPCargo
   * @param jobContext
   * @param stepContext
   * @param ngBatchJobSummaryVo
   * @return the non coop record to update, or null when nothing changed
   */

  private DcChildSuppNonCoopCargo compareCooperationInfo(InChildSuppRcvCargo inAPCPCargo, JobContext jobContext,
      StepContext stepContext, NGBatchJobSummaryVo ngBatchJobSummaryVo, long caseNum) {

    DcChildSuppNonCoopCargo childSuppNonCoop = null;
    DcChildSuppNonCoopCargo childSuppNonCoopKey = new DcChildSuppNonCoopCargo();
    boolean checkCooperationDates;

    // search dc_child_absent_details using cp_indv_id, case num and referral
    // number

    DcChildAbsntDetailsCargo dcChildAbsntDetails = new DcChildAbsntDetailsCargo();
    dcChildAbsntDetails.setCaseNum(caseNum);
    dcChildAbsntDetails.setReferralNum(inAPCPCargo.getReferralNumber());
    dcChildAbsntDetails.setCustodialParentIndvId(inAPCPCargo.getCpClientNumber());

    DcChildAbsntDetailsCollection dcChildSuppCollection = new DcChildAbsntDetailsCollection();

    DcChildAbsntDetailsCargo dcChildAbsntDetailsArray[] = null;

    try {

      dcChildAbsntDetailsArray = (DcChildAbsntDetailsCargo[]) dcChildSuppCollection
          .select("findByCaseNumReferralNumAndCustodialParentIndv", new Object[] {dcChildAbsntDetails});

    } catch (FrameworkException | ApplicationException e) {
      ngBatchJobSummaryVo.updateCountMap("Number of Exceptions Written");
      recordException("Error in compareCooperationInfo() while querying DcChildAbsntDetails," + " "
          + "findByCaseNumReferralNumAndCustodialParentIndv ", e.getMessage(), jobContext, stepContext);
    } // end of catch

    // search results from above query to see if a record exists


    if (null != dcChildAbsntDetailsArray && dcChildAbsntDetailsArray.length > 0) {

      // prepping for query of the non coop table

      childSuppNonCoopKey.setCustodialParentIndvId(inAPCPCargo.getCpClientNumber());
      // Only the first DC_CHILD_ABSNT_DETAILS row found decides which absent parent's non coop
      // record is looked up.
      childSuppNonCoopKey.setAbsentParentSeqNum(dcChildAbsntDetailsArray[0].getAbsentParentSeqNum());

      DcChildSuppNonCoopCollection childSuppNonCoopCollection = new DcChildSuppNonCoopCollection();
      try {
        DcChildSuppNonCoopCargo childSuppNonCoopArray[] =
            (DcChildSuppNonCoopCargo[]) childSuppNonCoopCollection
                .select("findByApSeqNumCustoIndvId", new Object[] {childSuppNonCoopKey});

        if (childSuppNonCoopArray != null && childSuppNonCoopArray.length > 0) {

          // get the P history nav record from arrays if it exists else
          // getting the S record
          childSuppNonCoop = getRecordWithPfromChildSuppNonCoop(childSuppNonCoopArray);
          if (null == childSuppNonCoop) {
            childSuppNonCoop = getRecordWithSfromChildSuppNonCoop(childSuppNonCoopArray);
          }

          if (null != childSuppNonCoop) {
            childSuppNonCoop.setAbsentParentSeqNum(dcChildAbsntDetailsArray[0].getAbsentParentSeqNum());
            childSuppNonCoop.setCustodialParentIndvId(inAPCPCargo.getCpClientNumber());

            // A blank indicator (exactly one space) becomes "0" for the comparison below. 0 has no
            // entry in COOPERATION_INDICATOR, so the lookup yields null. Any other value that is
            // not a number makes Integer.valueOf throw, and the record ends in the IN-RCHSR-DLY-2
            // catch below.
            String cooperationIndicator = "";

            if (inAPCPCargo.getCooperationIndicator().equalsIgnoreCase(" "))
              cooperationIndicator = "0";
            else
              cooperationIndicator = inAPCPCargo.getCooperationIndicator();


            Timestamp spacesCoopEndDt = childSuppNonCoop.getCoopStatusEndDt();

            checkCooperationDates = false;

            // The stop dates count as different when exactly one side has one. The next check
            // covers the case where both are present but unequal. Example: a stored end date of
            // null with a received stop date sets this to true.
            if ((null == spacesCoopEndDt && null != inAPCPCargo.getNonCooperationStopDate())
                || (null != spacesCoopEndDt && null == inAPCPCargo.getNonCooperationStopDate())) {
              checkCooperationDates = true;
            }

            if (!checkCooperationDates && null != spacesCoopEndDt && null != inAPCPCargo.getNonCooperationStopDate()
                && !spacesCoopEndDt.equals(inAPCPCargo.getNonCooperationStopDate())) {
              checkCooperationDates = true;
            }

            // The stored record is changed only when the non coop type or the stop date differs.
            // Otherwise the method returns null and nothing is written to DC_CHILD_SUPP_NON_COOP
            // for this referral.
            if (!(inUtility.checkForNull(childSuppNonCoop.getNonCoopTypesCd()))
                .equalsIgnoreCase(inUtility.checkForNull(COOPERATION_INDICATOR.get(Integer.valueOf(cooperationIndicator))))
                || checkCooperationDates) {

              /*
               * Checking and changing Non Cooperation start and end date if one
               * or the other is different
               */

              if (!(null == inAPCPCargo.getNonCooperationStartDate())) {
                childSuppNonCoop.setCoopStatusStartDt(inAPCPCargo.getNonCooperationStartDate());
              }
              // A received stop date closes non cooperation: the status becomes CO and the type
              // and reason are cleared. Without a stop date, the record is reopened as NC with the
              // type mapped from the indicator and the end date cleared.
              if (!(null == inAPCPCargo.getNonCooperationStopDate())) {
                childSuppNonCoop.setCoopStatusEndDt(inAPCPCargo.getNonCooperationStopDate());

                /*
                 * A non-cooperating custodial parent becomes cooperative, hence
                 * task 383
                 */
                if (childSuppNonCoop.getCoopStatusCd().equalsIgnoreCase("NC")) {

                  generateTask(383, inAPCPCargo.getCpClientNumber(), caseNum,
                      jobContext, stepContext, "", 0, inAPCPCargo.getCpFirstName());
                }

                // This must stay after the NC check above, which reads the old status. Task 383
                // therefore fires only for a change from NC.
                childSuppNonCoop.setCoopStatusCd("CO");
                childSuppNonCoop.setNonCoopTypesCd(null);
                childSuppNonCoop.setNonCoopReasonCd(null);

              } else {
                childSuppNonCoop.setCoopStatusEndDt(null);
                childSuppNonCoop.setCoopStatusCd("NC");
                /* below line is done using COOPERATION_INDICATOR MAP */
                childSuppNonCoop.setNonCoopTypesCd(
                    COOPERATION_INDICATOR.get(Integer.valueOf(cooperationIndicator)));
                childSuppNonCoop.setNonCoopReasonCd(inAPCPCargo.getCooperationReason());
              }
              // When no entry date is received, the effective begin date keeps its stored value.
              if (null != inAPCPCargo.getNonCooperationDateEntered())
                childSuppNonCoop.setEffBeginDt(inAPCPCargo.getNonCooperationDateEntered());


              /*
               * Querying dc_case_program for identifying TANF program and
               * performing trigger actions
               */
              DcCaseProgramIndvCollection dcCaseIndcCollection = new DcCaseProgramIndvCollection();

              DcCaseProgramIndvCargo dcCaseProgramIndividual = new DcCaseProgramIndvCargo();
              dcCaseProgramIndividual.setIndvId(inAPCPCargo.getCpClientNumber());

              DcCaseProgramIndvCargo tempDcCaseProgram[] =
                  (DcCaseProgramIndvCargo[]) dcCaseIndcCollection
                      .select("findByIndvId", new Object[] {dcCaseProgramIndividual});


              if (tempDcCaseProgram != null && tempDcCaseProgram.length > 0) {
                // Each program is acted on at most once per record. tfCheck is set only after an
                // eligibility row is found, so a later TF row retries the lookup. maCheck is set
                // after the first MA row, whatever that row led to.
                boolean tfCheck = false;
                boolean maCheck = false;
                for (DcCaseProgramIndvCargo dcCaseProgram : tempDcCaseProgram) {

                  if (dcCaseProgram.getProgCd().equals("TF") && tfCheck == false) {
                    /*
                     * Call the trigger function only for the cooperation
                     * indicators relevant to TANF
                     */

                    String[] cooperaationIndicatorTypesForTANF = new String[] {"1", "2", "3", "4", "5", "6", "8"};

                    // Indicators 1 to 6 and 8 count for TANF; 7 (MED) does not. ifMedicaidReferral
                    // uses 1 to 7 and leaves out 8 (ARR).
                    if (Arrays.asList(cooperaationIndicatorTypesForTANF).contains(inAPCPCargo.getCooperationIndicator())) {

                      EdEligibilityCargo edEligibility = new EdEligibilityCargo();
                      EdEligibilityCargo edEligibilityArray[] = null;

                      edEligibility.setCaseNum(caseNum);
                      edEligibility.setPaymentEndDt(asOfDate);
                      edEligibility.setPaymentBegDt(asOfDate);
                      edEligibility.setProgramCd("TF");

                      EdEligibilityCollection edEligibilityCollection = new EdEligibilityCollection();
                      edEligibilityArray = (EdEligibilityCargo[]) edEligibilityCollection
                          .select("findByCaseNum", new Object[] {edEligibility});


                      // The trigger uses the edg number of the first eligibility row. If
                      // insertMassUpdateTrigger throws, the NDTFN115 trigger has already been
                      // generated, and the rest of the program loop is skipped in the catch below.
                      if (edEligibilityArray != null && edEligibilityArray.length > 0) {

                        // call the NDTFN115 trigger with edg no.
                        coDaoServices.generateNDTFN115Trigger(caseNum, inAPCPCargo.getCpClientNumber(),
                            edEligibilityArray[0].getEdgNum(), "TF", JOB_ID);

                        // insert into mass update trigger table
                        insertMassUpdateTrigger(inAPCPCargo, jobContext, stepContext, ngBatchJobSummaryVo, caseNum);
                        tfCheck = true;
                      }

                    }

                  } else if (dcCaseProgram.getProgCd().equalsIgnoreCase("MA") && (!maCheck)) {
                    ifMedicaidReferral(inAPCPCargo, jobContext, stepContext, ngBatchJobSummaryVo, caseNum);
                    maCheck = true;

                  }

                }
              }
            } else {
              // nothing changed, so there is no record to update
              childSuppNonCoop = null;
            }
          }

        } else {// no record found in child_supp _non_coop
          recordException("No record found in DC_CHILD_SUPP_NON_COOP for custodial parent indv id of "
              + inAPCPCargo.getCpClientNumber() + " while processing update referral", "", jobContext, stepContext);
        }

      } catch (Exception e) {
        // update stats
        ngBatchJobSummaryVo.updateCountMap("Number of Exceptions Written");
        recordException(INUtility.getExceptionCode("IN-RCHSR-DLY-2"),
            INUtility.getExceptionDescription("IN-RCHSR-DLY-2") + e.getMessage(), jobContext,
            stepContext);
      }
    } // end of check for null check after selecting on non_coop table
    return childSuppNonCoop;
  }

  /**
   * Generates task and triggers for a Medicaid program based on the value
   * present in cooperation indicator
   * 
   * @param inAPCPCargo
   * @param jobContext
   * @param stepContext
   * @param ngBatchJobSummaryVo
   */

  private void ifMedicaidReferral(InChildSuppRcvCargo inAPCPCargo, JobContext jobContext, StepContext stepContext,
      NGBatchJobSummaryVo ngBatchJobSummaryVo, long caseNum) {


    String[] cooperaationIndicatorTypesForMedicaid = new String[] {"1", "2", "3", "4", "5", "6", "7"};

    if (Arrays.asList(cooperaationIndicatorTypesForMedicaid).contains(inAPCPCargo.getCooperationIndicator())) {
      // check for indv_id MA , Call NDHCC117 trigger
      coDaoServices.generateNDHCCN117Trigger(caseNum, inAPCPCargo.getCpClientNumber(), "MA",
          JOB_ID);
      // Generate Task 225
      generateTask(225, inAPCPCargo.getCpClientNumber(), caseNum, jobContext,
          stepContext, "", 0, inAPCPCargo.getCpFirstName());
    }

  }

  /**
   * This method basically inserts mass update trigger records in database
   * 
   * @param inAPCPCargo
   * @param jobContext
   * @param stepContext
   * @param ngBatchJobSummaryVo
   * @throws FrameworkException
   * @throws ApplicationException
   */
  private void insertMassUpdateTrigger(InChildSuppRcvCargo inAPCPCargo, JobContext jobContext, StepContext stepContext,
      NGBatchJobSummaryVo ngBatchJobSummaryVo, long caseNum) throws ApplicationException, FrameworkException {


    EdMassChangeTriggerCargo edMassChange = new EdMassChangeTriggerCargo();
    EdMassChangeTriggerCollection edMassChangeCollection = new EdMassChangeTriggerCollection();

    edMassChange.setCreateUserId(JOB_ID);
    edMassChange.setMuStatusInd('O');
    edMassChange.setTriggerCd("IN003");
    edMassChange.setBeginDt(asOfDate);
    edMassChange.setCaseNum(caseNum);
    edMassChange.setPrgTypeList("TF");
    edMassChange.setSchdRunDt(asOfDate);

    edMassChangeCollection.setCargo(edMassChange);
    edMassChangeCollection.insert();
  }

  /**
   * This method validates child information based on child client number, from
   * database.
   * 
   * @param childCargo
   * @param inAPCPCargo
   * @param jobContext
   * @param stepContext
   * @param ngBatchJobSummaryVo
   */
  private void validateChildInformation(InChildSuppRcvChildCargo childCargo, InChildSuppRcvCargo inAPCPCargo,
      DcAbsentParentDetailsWrapper absentParentsDetails, JobContext jobContext, StepContext stepContext,
      NGBatchJobSummaryVo ngBatchJobSummaryVo, long caseNum) {

    // get data based on child indv id
    InChildSuppRcvChildCollection childSuppRcvCollection = new InChildSuppRcvChildCollection();

    try {
      InChildSuppRcvChildCargo childCargoArray[] =
          (InChildSuppRcvChildCargo[]) childSuppRcvCollection.select("findbyChildIndvId",
              new Object[] {childCargo});

      // Only children that already have a row under findbyChildIndvId are checked. A child with no
      // stored row gets no task 228 and no paternity or health comparison. When a row exists,
      // paternity is compared whether or not the names matched.
      if (childCargoArray != null && childCargoArray.length > 0) {

        // if first name, middle name, last name or ssn dont match then Task
        // 228 is initiated.
        if (inUtility.checkForNull(childCargoArray[0].getChildsFirstName())
            .equalsIgnoreCase(inUtility.checkForNull(childCargo.getChildsFirstName()))
            && inUtility.checkForNull(childCargoArray[0].getChildsMiddleName())
                .equalsIgnoreCase(inUtility.checkForNull(childCargo.getChildsMiddleName()))
            && inUtility.checkForNull(childCargoArray[0].getChildsLastName())
                .equalsIgnoreCase(inUtility.checkForNull(childCargo.getChildsLastName()))
            && childCargoArray[0].getChildsSsn() == childCargo.getChildsSsn()) {

          // comparing information regarding paternity
          comparePaternityInformation(childCargo, inAPCPCargo, jobContext, stepContext, ngBatchJobSummaryVo,
              absentParentsDetails, caseNum);

        } else {
          // child information changed, generate task 228
          generateTask(228, 0, caseNum, jobContext, stepContext,
              childCargo.getChildsFirstName(), childCargo.getChildsClientNumber(), "");

          // comparing information regarding paternity
          comparePaternityInformation(childCargo, inAPCPCargo, jobContext, stepContext, ngBatchJobSummaryVo,
              absentParentsDetails, caseNum);

        }
      }

    } catch (Exception e) {
      ngBatchJobSummaryVo.updateCountMap("Number of Exceptions Written");
      recordException(INUtility.getExceptionCode("IN-RCHSR-DLY-3"),
          INUtility.getExceptionDescription("IN-RCHSR-DLY-3") + e.getMessage(), jobContext,
          stepContext);

    }

  }


  /**
   * This method populates the DC_CHILD_ABSNT_DETAILS cargo
   * 
   * @param childCargo
   * @param inAPCPCargo
   * @param dcChildAbsentDetails
   * @return dcChildAbsentDetails
   */
  private DcChildAbsntDetailsCargo populateDcChildAbsntDetails(InChildSuppRcvChildCargo childCargo,
      InChildSuppRcvCargo inAPCPCargo, DcChildAbsntDetailsCargo dcChildAbsentDetails) {

    dcChildAbsentDetails.setReferralNum(inAPCPCargo.getReferralNumber());
    dcChildAbsentDetails.setCaseNum(inAPCPCargo.getCaseNum());
    dcChildAbsentDetails.setSuppressInd(inAPCPCargo.getSuppressionIndicator());
    dcChildAbsentDetails.setCustodialParentIndvId(inAPCPCargo.getCpClientNumber());
    dcChildAbsentDetails.setEffBeginDt(asOfDate);
    dcChildAbsentDetails.setAbsentParentNo(1L);
    dcChildAbsentDetails.setChildIndvId(childCargo.getChildsClientNumber());
    dcChildAbsentDetails.setExemptionRsn1("NON");
    dcChildAbsentDetails.setPaternityEstdCd(childCargo.getIsPaternityAnIssue());

    return dcChildAbsentDetails;

  }



  /**
   * This method populates the DC_CHILDREN_LINK cargo with the child and
   * custodial parent information
   * 
   * @param childCargo
   * @param inAPCPCargo
   * @param childrenLink
   * @return childrenLink
   */
  private static DcChildrenLinkCargo populateDcChildrenLink(InChildSuppRcvChildCargo childCargo,
      InChildSuppRcvCargo inAPCPCargo, DcChildrenLinkCargo childrenLink) {

    childrenLink.setChildIndvId(childCargo.getChildsClientNumber());
    childrenLink.setCustodialParentIndvId(inAPCPCargo.getCpClientNumber());
    childrenLink.setPaternityEstablishedCd(childCargo.getIsPaternityAnIssue());
    childrenLink.setCustodialParentIndvId(inAPCPCargo.getCpClientNumber());
    childrenLink.setBornOutOfWedlock(childCargo.getBornOutOfWedlock());
    return childrenLink;
  }



  /**
   * Method that validates/ compares paternity information
   * 
   * @param childCargo
   * @param inAPCPCargo
   * @param jobContext
   * @param stepContext
   * @param ngBatchJobSummaryVo
   */
  private void comparePaternityInformation(InChildSuppRcvChildCargo childCargo, InChildSuppRcvCargo inAPCPCargo,
      JobContext jobContext, StepContext stepContext, NGBatchJobSummaryVo ngBatchJobSummaryVo,
      DcAbsentParentDetailsWrapper absentParentsDetails, long caseNum) {

    DcChildAbsntDetailsCargo absentDetailsCargo = new DcChildAbsntDetailsCargo();
    absentDetailsCargo.setChildIndvId(childCargo.getChildsClientNumber());
    absentDetailsCargo.setCaseNum(caseNum);

    absentDetailsCargo.setReferralNum(inAPCPCargo.getReferralNumber());

    DcChildAbsntDetailsCollection absentDetailsCollection = new DcChildAbsntDetailsCollection();

    try {
      DcChildAbsntDetailsCargo absentDetailsCargoArray[] =
          (DcChildAbsntDetailsCargo[]) absentDetailsCollection
              .select("findByCaseNumAndReferralNumber", new Object[] {absentDetailsCargo});

      if (absentDetailsCargoArray != null && absentDetailsCargoArray.length > 0) {

        // The loop ends with break, so only the first row is added to the wrapper and processed.
        for (DcChildAbsntDetailsCargo dcChildAbsentDetails : absentDetailsCargoArray) {

          // The row is added before any comparison, so the writer updates it even when nothing
          // differs.
          absentParentsDetails.getAbsentChildDetails().add(dcChildAbsentDetails);

          // If paternity information is not same then update the
          // paternity est information and generate the relavant task and
          // triggers
          if (!inUtility.checkForNull(dcChildAbsentDetails.getPaternityEstdCd())
              .equalsIgnoreCase(inUtility.checkForNull(childCargo.getIsPaternityAnIssue()))) {

            dcChildAbsentDetails
                .setPaternityEstdCd(inUtility.checkForNull(childCargo.getIsPaternityAnIssue()));


            /*
             * If Is paternity an issue column is updated to XR than task and
             * call trigger as follows
             */

            if (childCargo.getIsPaternityAnIssue().equalsIgnoreCase("XR")) {
              // XR raises task 222. Any other new value raises alert 501, and XP also inserts the
              // SNCCL trigger. Both XR and XP go on to the male absent parent check.
              generateTask(222, childCargo.getChildsClientNumber(), caseNum, jobContext, stepContext,
                  childCargo.getChildsFirstName(), childCargo.getChildsClientNumber(), "");

              /*
               * then check the details of Abs parent for known ABP w/ Gender M,
               * otherwise insert the NPPAD trigger
               */

              checkIfThereAreMaleNamedAbsentParent(childCargo, jobContext, stepContext, absentParentsDetails,
                  inAPCPCargo);
            } else {
              /* trigger the alert */
              triggerAlert(caseNum, childCargo.getChildsClientNumber(), childCargo.getChildsFirstName());

              /*
               * If Is paternity an issue column is updated to XP then call the
               * PC trigger
               */

              if (childCargo.getIsPaternityAnIssue().equalsIgnoreCase("XP")) {

                insertTriggerIntoTriggerTable("SNCCL", "SCSU", jobContext, stepContext, caseNum,
                    childCargo.getChildsClientNumber());

                checkIfThereAreMaleNamedAbsentParent(childCargo, jobContext, stepContext, absentParentsDetails,
                    inAPCPCargo);
              }
            }


          }

          if (dcChildAbsentDetails.getWedlockSw() != childCargo.getBornOutOfWedlock()) {

            dcChildAbsentDetails.setWedlockSw(childCargo.getBornOutOfWedlock());
          }

          // The health comparison runs for the first matched row, whether or not paternity
          // changed.
          compareHealthInformation(childCargo, jobContext, stepContext, ngBatchJobSummaryVo, caseNum);

          // only the first matching record is processed
          break;
        }
      }

    } catch (Exception e) {

      ngBatchJobSummaryVo.updateCountMap("Number of Exceptions Written");
      recordException("Error in validateChildInformation() ", e.getMessage(), jobContext, stepContext);
      LOGGER.error("Error while processing comparePaternityInformation()");
    }
  }

  /**
   * Logic to check if there are named absetn parents in dc_absent_parents, if
   * not then the relevant triggers are called.
   * 
   * @param tempChildCargo
   * @param jobContext
   * @param stepContext
   * @param absentParentsDetails
   * @param inAPCPCargo
   */

  private void checkIfThereAreMaleNamedAbsentParent(InChildSuppRcvChildCargo tempChildCargo, JobContext jobContext,
      StepContext stepContext, DcAbsentParentDetailsWrapper absentParentsDetails, InChildSuppRcvCargo inAPCPCargo) {

    boolean gateKeeper = false;
    DcChildAbsntDetailsCargo absentDetailsCargoArray[] = null;

    DcChildAbsntDetailsCargo dcAbsentDetailsCargo = new DcChildAbsntDetailsCargo();
    dcAbsentDetailsCargo.setChildIndvId(tempChildCargo.getChildsClientNumber());

    DcChildAbsntDetailsCollection absentDetailsCollection = new DcChildAbsntDetailsCollection();

    try {
      absentDetailsCargoArray = (DcChildAbsntDetailsCargo[]) absentDetailsCollection
          .select("findByChildIndvId", new Object[] {dcAbsentDetailsCargo});

      // Nothing happens when the child has no DC_CHILD_ABSNT_DETAILS rows at all. A single linked
      // parent with gender M is enough to stop. Otherwise an UNKNOWN parent and its child row are
      // added without seq nums, so the writer inserts them under the generated key, and an NPPAD
      // trigger is queued.
      if (absentDetailsCargoArray != null && absentDetailsCargoArray.length > 0) {
        for (DcChildAbsntDetailsCargo tempAbsentDetails : absentDetailsCargoArray) {

          DcAbsentParentsCargo absentParentCargo = new DcAbsentParentsCargo();
          absentParentCargo.setAbsentParentSeqNum(tempAbsentDetails.getAbsentParentSeqNum());

          DcAbsentParentsCargo absentParentCargoArray[] = null;
          DcAbsentParentsCollection absentParentCollection = new DcAbsentParentsCollection();

          absentParentCargoArray = (DcAbsentParentsCargo[]) absentParentCollection
              .select("findByAbsentParentSequenceNumber", new Object[] {absentParentCargo});

          if (absentParentCargoArray != null && absentParentCargoArray.length > 0) {

            if (absentParentCargoArray[0].getGenderCd() == 'M') {

              gateKeeper = true;
              break;
            }

          }
        }

        /*
         * The code below only runs when no male absent parent was found
         */
        if (!gateKeeper) {

          DcAbsentParentsCargo unKnownAbsentParent = insertUNKOWNAsNameInAbsentParent(tempChildCargo);
          DcChildAbsntDetailsCargo unknownDcChildAbsentDetailsCargo =
              insertUNKOWNAsNameInDcChildAbsntDetails(tempChildCargo, inAPCPCargo);

          // getting and setting absent parent wrapper object
          List<DcAbsentParentsCargo> dcAbsentParentsList = absentParentsDetails.getAbsentParentsCargo();
          List<DcChildAbsntDetailsCargo> dcChildAbsntDetailsList = absentParentsDetails.getAbsentChildDetails();

          if (dcAbsentParentsList != null) {
            dcAbsentParentsList.add(unKnownAbsentParent);
          } else {
            dcAbsentParentsList = new ArrayList<DcAbsentParentsCargo>();
            dcAbsentParentsList.add(unKnownAbsentParent);
          }

          if (dcChildAbsntDetailsList != null) {
            dcChildAbsntDetailsList.add(unknownDcChildAbsentDetailsCargo);
          } else {
            dcChildAbsntDetailsList = new ArrayList<DcChildAbsntDetailsCargo>();
            dcChildAbsntDetailsList.add(unknownDcChildAbsentDetailsCargo);
          }

          // This uses the case number set on the child during mapping, which is the header's case
          // number, not the child-derived case number passed through this method chain.
          insertTriggerIntoTriggerTable("NPPAD", "SCSU", jobContext, stepContext, tempChildCargo.getCaseNum(),
              tempChildCargo.getChildsClientNumber());


        }

      }

    } catch (FrameworkException | ApplicationException e) {
      LOGGER.error("Error in checkIfThereAreMaleNamedAbsentParent()", e);
      recordException("Error in checkIfThereAreMaleNamedAbsentParent() ", e.getMessage(), jobContext, stepContext);
    }



  }

  /**
   * Inserts triggers into the trigger table
   * 
   * @param triggerCode
   * @param interfaceTriggerCode
   * @param jobContext
   * @param stepContext
   * @param caseNum
   * @param childIndvId
   */

  private void insertTriggerIntoTriggerTable(String triggerCode, String interfaceTriggerCode, JobContext jobContext,
      StepContext stepContext, long caseNum, long childIndvId) {

    InTriggerTableCargo trigger = new InTriggerTableCargo();
    trigger.setTriggerCd(triggerCode);
    trigger.setCaseNum(caseNum);
    trigger.setProcessFlag('N');
    trigger.setIndvId(childIndvId);
    trigger.setInterfaceNameCd(interfaceTriggerCode);
    trigger.setCreateUserId(JOB_ID);
    trigger.setBeginDt(asOfDate);

    InTriggerTableCollection triggerCollection = new InTriggerTableCollection();

    triggerCollection.add(trigger);

    try {
      // A failed insert is recorded and not rethrown, so the caller carries on.
      triggerCollection.insert();
    } catch (ApplicationException | FrameworkException e) {
      LOGGER.error("Error in checkIfThereAreMaleNamedAbsentParent()", e);
      recordException("Error while inserting triggers ", e.getMessage(), jobContext, stepContext);
    }


  }


  /**
   * Builds an absent parent record named "UNKNOWN" for a given case number
   * 
   * @param tempChildCargo
   * @return
   */

  private static DcAbsentParentsCargo insertUNKOWNAsNameInAbsentParent(InChildSuppRcvChildCargo tempChildCargo) {

    // No seq num is set, so the writer inserts this row. Its generated key then becomes the key of
    // the child row from insertUNKOWNAsNameInDcChildAbsntDetails.
    DcAbsentParentsCargo absentParentsCargo = new DcAbsentParentsCargo();

    absentParentsCargo.setFirstName("UNKNOWN");
    absentParentsCargo.setLastName("UNKNOWN");
    absentParentsCargo.setAbsentParentUnkownSw('N');
    absentParentsCargo.setCaseNum(tempChildCargo.getCaseNum());
    absentParentsCargo.setCreateUserId(JOB_ID);

    return absentParentsCargo;
  }


  /**
   * Compares the health information with db records and generates a task when
   * it differs or no record exists
   * 
   * @param childCargo
   * @param jobContext
   * @param stepContext
   * @param ngBatchJobSummaryVo
   */

  private void compareHealthInformation(InChildSuppRcvChildCargo childCargo, JobContext jobContext,
      StepContext stepContext, NGBatchJobSummaryVo ngBatchJobSummaryVo, long caseNum) {

    try {
      // get data based on child indv id and referral
      InChildSuppRcvChildCollection childSuppRcvCollection = new InChildSuppRcvChildCollection();

      InChildSuppRcvChildCargo childCargoArray[] = (InChildSuppRcvChildCargo[]) childSuppRcvCollection
          .select("findbyChildIndvIdAndReferral", new Object[] {childCargo});


      // A child with no stored row for this referral also gets task 226, the same as a changed
      // one.
      if (childCargoArray != null && childCargoArray.length > 0) {

        /*
         * if there is a difference between health information, medicare and
         * health insurance information is updated then task is called
         */

        if (!(inUtility.checkForNull(childCargoArray[0].getPolicy1CoverageCode())
            .equalsIgnoreCase(inUtility.checkForNull(childCargo.getPolicy1CoverageCode())))
            || !Objects.equals(childCargoArray[0].getPolicy1CoverageStartDate(), childCargo.getPolicy1CoverageStartDate())
            || !Objects.equals(childCargoArray[0].getPolicy1CoverageStopDate(), childCargo.getPolicy1CoverageStopDate())
            || !(inUtility.checkForNull(childCargoArray[0].getPolicy1Number())
                .equalsIgnoreCase(inUtility.checkForNull(childCargo.getPolicy1Number())))
            || !Objects.equals(childCargoArray[0].getPolicy1StartDate(), childCargo.getPolicy1StartDate())
            || !Objects.equals(childCargoArray[0].getPolicy1StopDate(), childCargo.getPolicy1StopDate())
            || !(inUtility.checkForNull(childCargoArray[0].getPolicy2CoverageCode())
                .equalsIgnoreCase(inUtility.checkForNull(childCargo.getPolicy2CoverageCode())))
            || !Objects.equals(childCargoArray[0].getPolicy2CoverageStartDate(), childCargo.getPolicy2CoverageStartDate())
            || !Objects.equals(childCargoArray[0].getPolicy2CoverageStopDate(), childCargo.getPolicy2CoverageStopDate())
            || !Objects.equals(childCargoArray[0].getPolicy2Number(), childCargo.getPolicy2Number())
            || !Objects.equals(childCargoArray[0].getPolicy2StartDate(), childCargo.getPolicy2StartDate())
            || !Objects.equals(childCargoArray[0].getPolicy2StopDate(), childCargo.getPolicy2StopDate())) {

          // calling task to generate Recheck child support eligibilty for
          // medicaid
          generateTask(226, childCargo.getChildsClientNumber(),
              caseNum, jobContext, stepContext, childCargo.getChildsFirstName(), childCargo.getChildsClientNumber(),
              "");
        }
      } else {

        // generate task if no records are found
        generateTask(226, childCargo.getChildsClientNumber(), caseNum,
            jobContext, stepContext, childCargo.getChildsFirstName(), childCargo.getChildsClientNumber(), "");
      }

    } catch (Exception e) {
      recordException("Error in compareHealthInformation()", e.getMessage(), jobContext, stepContext);
    }

  }

  /**
   * Validation for information living withb the custodial parent
   * 
   * @param inChildSuppChildCargo
   * @param inAPCPCargo
   * @param jobContext
   * @param stepContext
   * @param ngBatchJobSummaryVo
   */
  private void validateLivingInformationForChild(InChildSuppRcvChildCargo inChildSuppChildCargo,
      InChildSuppRcvCargo inAPCPCargo, JobContext jobContext, StepContext stepContext,
      NGBatchJobSummaryVo ngBatchJobSummaryVo, long caseNum) {

    // This code is to validate living information between last and latest
    // value of Absent Parent lives with AR and no longer lives with AR
    // indicators

    // If No longer lives with AR indicator is Y, the task is generated

    if (inChildSuppChildCargo.getNoLongerLivesWithAr() == 'Y') {
      generateTask(223, inChildSuppChildCargo.getChildsClientNumber(),
          caseNum, jobContext, stepContext, inChildSuppChildCargo.getChildsFirstName(),
          inChildSuppChildCargo.getChildsClientNumber(), "");
    }

    // If Absent parent lives with AR indicator is Y, the task is generated

    if (inAPCPCargo.getApLivesWithAr().equalsIgnoreCase("Y")) {
      // When the absent parent lives with the AR, task 224 is raised in place of the comparison
      // with the last stored record. Task 243 can only come from that comparison.
      generateTask(224, inChildSuppChildCargo.getChildsClientNumber(), caseNum,
          jobContext, stepContext, inChildSuppChildCargo.getChildsFirstName(),
          inChildSuppChildCargo.getChildsClientNumber(), "");
    } else {

      // Get latest AP Cp Info i.e. second latest received info

      checkApLivesWithArIndicatorWithLastRecordReceived(inChildSuppChildCargo, inAPCPCargo, jobContext, stepContext,
          ngBatchJobSummaryVo, caseNum);

    }

  }

  /**
   * This method again checks for data in the database table and asserts
   * validation based on some logic
   * 
   * @param childSuppRcvChildCargo
   * @param inAPCPCargo
   * @param jobContext
   * @param stepContext
   * @param ngBatchJobSummaryVo
   */

  private void checkApLivesWithArIndicatorWithLastRecordReceived(InChildSuppRcvChildCargo childSuppRcvChildCargo,
      InChildSuppRcvCargo inAPCPCargo, JobContext jobContext, StepContext stepContext,
      NGBatchJobSummaryVo ngBatchJobSummaryVo, long caseNum) {

    try {
      // query in db and get latest AP Cp record order by desc
      InChildSuppRcvCollection childSupportRcvCollection = new InChildSuppRcvCollection();
      InChildSuppRcvCargo childSuppRcvCargoArray[] = null;

      childSuppRcvCargoArray =
          (InChildSuppRcvCargo[]) childSupportRcvCollection.select(
              "findAndOrderbyCpClientNumberAndCaseNum", new Object[] {inAPCPCargo});


      // condition to check if the fetched data from database is not null or
      // empty

      if (childSuppRcvCargoArray != null && childSuppRcvCargoArray.length > 0) {

        // This compares with the first row returned. A difference in either direction raises task
        // 243.
        if (!(inUtility.checkForNull(childSuppRcvCargoArray[0].getApLivesWithAr())
            .equalsIgnoreCase(inUtility.checkForNull(inAPCPCargo.getApLivesWithAr())))) {

          /*
           * Generating task for the change in living arrangement between
           * Custodial parent and the affected child
           */

          generateTask(243, childSuppRcvChildCargo.getChildsClientNumber(),
              caseNum, jobContext, stepContext, childSuppRcvChildCargo.getChildsFirstName(),
              childSuppRcvChildCargo.getChildsClientNumber(), "");

        }
      }



    } catch (FrameworkException | ApplicationException e) {
      ngBatchJobSummaryVo.updateCountMap("Number of Exceptions Written");
      recordException("Error while checkApLivesWithArIndicatorWithLastRecordReceived ", e.getMessage(), jobContext,
          stepContext);
    }


  }



  /**
   * Map the list of InChildSupportInputRecord to List<InChildSupportReceiveOutput>
   */
  @Override
  public List<InChildSupportReceiveOutput> mapDataToBeWrittenToDBListForm(List<InChildSupportInputRecord> inputRecord,
      JobContext jobContext, StepContext stepContext, NGBatchJobSummaryVo ngBatchJobSummaryVo) {

    if (mappingFile.isEmpty()) {
      mappingFile.add("dozer-mapping/IN_CHLDS_RCV_DOZER_MAPPING.xml");
      mapper.setMappingFiles(mappingFile);
    }

    List<InChildSupportReceiveOutput> childSupportReceive = new ArrayList<InChildSupportReceiveOutput>();
    try {
      if (inputRecord != null && !inputRecord.isEmpty()) {

        for (InChildSupportInputRecord singleAPCPChildObject : inputRecord) {

          InChildSupportReceiveOutput outputSingleObject = new InChildSupportReceiveOutput();

          InChildSuppRcvCargo headerCargo = null;
          InChildSuppRcvChildCargo childCargo = null;
          List<InChildSuppRcvChildCargo> childCargoList = new ArrayList<>();

          if (singleAPCPChildObject != null && singleAPCPChildObject.getHeaderRecord() != null) {

            // Null records and records without a header are dropped, and their children are never
            // mapped.
            headerCargo = mapper.map(singleAPCPChildObject.getHeaderRecord(), InChildSuppRcvCargo.class);
            headerCargo.setCreateUserId(jobContext.getJobName());

            // The case number is looked up by the custodial parent's client number, and every
            // child of the record inherits it.
            long caseNum = getCaseNumber(headerCargo.getCpClientNumber(), jobContext, stepContext, ngBatchJobSummaryVo);

            headerCargo.setCaseNum(caseNum);

            outputSingleObject.setHeaderCargo(headerCargo);

            if (singleAPCPChildObject.getChildRecordList() != null
                && !singleAPCPChildObject.getChildRecordList().isEmpty()) {
              for (ChildSupportReferralChildRecord individualChildRecord : singleAPCPChildObject.getChildRecordList()) {
                // populate object of list of child cargo
                childCargo = mapper.map(individualChildRecord, InChildSuppRcvChildCargo.class);
                childCargo.setCaseNum(caseNum);

                // add the cargo object to the list
                childCargoList.add(childCargo);
              }
              // setting all the properties related to the child cargo object
              // inside
              // output object
              outputSingleObject.setChildCargo(childCargoList);
            }
            childSupportReceive.add(outputSingleObject);

          }
        }
      }
    } catch (MappingException e) {
      // A MappingException ends mapping for the rest of the list. Records mapped before it are
      // still returned.
      ngBatchJobSummaryVo.updateCountMap("Number of Exceptions Written");
      recordException("Error while mapDataToBeWrittenToDBListForm ", e.getMessage(), jobContext, stepContext);
    }
    return childSupportReceive;
  }

  /**
   * Process the object list which contains details like obn header record and
   * child records
   */
  @Override
  public List<InChildSupportReceiveOutput> applyBusinessLogicToList(List<InChildSupportReceiveOutput> cargoMappedObj,
      Timestamp asOfDate, JobContext jobContext, StepContext stepContext, NGBatchJobSummaryVo ngBatchJobSummaryVo) {

    // JOB_ID and asOfDate are static and shared by every instance. A null asOfDate keeps the value
    // from the previous call. Every date this class writes (effective dates, trigger and mass
    // change dates, alerts) comes from it.
    JOB_ID = jobContext.getJobName();

    // set the static as-of date from the parameter when one is given
    if(asOfDate != null) InChildSupportReceiveBOImpl.asOfDate = asOfDate;
      
    InChildSuppRcvCargo apCpCargo = null;
    String programCode = "";
    List<InChildSuppRcvChildCargo> childCargoList = null;

    // creating output list for holding outcome of business logic for each
    // record
    List<InChildSupportReceiveOutput> outputList = new ArrayList<>();

    if (cargoMappedObj != null && !cargoMappedObj.isEmpty()) {
      for (int i = 0; i < cargoMappedObj.size(); i++) {

        apCpCargo = cargoMappedObj.get(i).getHeaderCargo();
        childCargoList = cargoMappedObj.get(i).getChildCargo();

        if (apCpCargo != null) {

          // Every non-null header yields an output, including update types other than 1 and 2.
          // Those types get no business logic and no wrapper. A suppression indicator of Y takes
          // precedence over the update type.
          InChildSupportReceiveOutput outputObject = new InChildSupportReceiveOutput();

          // Now setting the header cargo and child cargo object values

          outputObject.setHeaderCargo(apCpCargo);
          if (childCargoList != null) {
            outputObject.setChildCargo(childCargoList);
          }


          // GETTING CASE NUMBER FROM HEADER ROW RECORD
          long caseNum = getCaseNumber(apCpCargo.getCpClientNumber(), jobContext, stepContext, ngBatchJobSummaryVo);

          /*
           * ------------------------------------------------------------------
           * CASE 1 -- BASIC -- Ref received with Supp Ind = “Y”
           * ------------------------------------------------------------------
           */

          if (checkSuppressionIndicator(apCpCargo.getSuppressionIndicator())) {

            // Only the matched DC_CHILD_ABSNT_DETAILS row is produced. writeToAPCPTables writes it
            // in its branch for records without a wrapper.
            outputObject.setAbsentChildDetailsCargo(updateSuppressionIndicator(apCpCargo, jobContext, stepContext, caseNum));

          } else {

            /*
             * ------------------------------------------------------------------
             * CASE 2 – BASIC -- Update Referrals -- 2 Main Cases
             * ------------------------------------------------------------------
             */

            // processing if it satisfies an update referral
            if (apCpCargo.getReferralUpdateType() == 1) {

              /*
               * ------------------------------------------------------------------
               * PART A -- Absent Parent Details
               * ------------------------------------------------------------------
               */

              DcAbsentParentDetailsWrapper absentParentsDetails = compareAbsentParentDetails(apCpCargo, jobContext,
                  stepContext, ngBatchJobSummaryVo, childCargoList, caseNum);
              outputObject.setAbsentParentDetailsWrapper(absentParentsDetails);


              /*
               * ------------------------------------------------------------------
               * PART B -- Custodial Parent Validation
               * ------------------------------------------------------------------
               */

              DcChildSuppNonCoopCargo childSuppNonCoopCargo =
                  validateCustodialParentInfo(apCpCargo, jobContext, stepContext, ngBatchJobSummaryVo, caseNum);

              // compareCooperationInfo returns null when nothing changed. A result without an
              // absent parent seq num is dropped as well.
              if (childSuppNonCoopCargo != null && childSuppNonCoopCargo.getAbsentParentSeqNum() != 0)
                outputObject.setAbsentChildSuppNonCoop(childSuppNonCoopCargo);


              // PART C

              if (childCargoList != null && !childCargoList.isEmpty()) {

                for (InChildSuppRcvChildCargo childRecord : childCargoList) {

                  // GETTING CASE NUMBER FROM CHILD ROW RECORD
                  long childCaseNum =
                      getCaseNumber(childRecord.getChildsClientNumber(), jobContext, stepContext, ngBatchJobSummaryVo);

                  // Children are validated under the case number of their own client number, not
                  // the custodial parent's.
                  validateChildInformation(childRecord, apCpCargo, absentParentsDetails, jobContext, stepContext,
                      ngBatchJobSummaryVo, childCaseNum);

                  validateLivingInformationForChild(childRecord, apCpCargo, jobContext, stepContext,
                      ngBatchJobSummaryVo, childCaseNum);

                }
              }


            }


            /*
             * ------------------------------------------------------------------
             * CASE 3 – BASIC -- Add New Referrals
             * ------------------------------------------------------------------
             */

            else if (apCpCargo.getReferralUpdateType() == 2) {

              /*
               * ------------------------------------------------------------------
               * PART A -- Absent Parent Details
               * ------------------------------------------------------------------
               */



              DcAbsentParentDetailsWrapper absentParentsDetails = populateAbsentParentDetailsModule(apCpCargo,
                  jobContext, stepContext, ngBatchJobSummaryVo, childCargoList, caseNum);


              outputObject.setAbsentParentDetailsWrapper(absentParentsDetails);


              /*
               * ------------------------------------------------------------------
               * PART B -- Custodial Parent Validation Step -- Trigger 79
               * ------------------------------------------------------------------
               */

              // call query and method (innerjoin)

              programCode = getDcCaseProgramIndv(apCpCargo.getCpClientNumber());

              // Call QBD DC79 Trigger

              coDaoServices.generateNDHCCTF79Trigger(caseNum, apCpCargo.getCpClientNumber(),
                  programCode == null ? "" : programCode, JOB_ID);


              // compare and update dc_child_supp_non coop table
              outputObject.setAbsentChildSuppNonCoop(
                  validateCustodialParentInfo(apCpCargo, jobContext, stepContext, ngBatchJobSummaryVo, caseNum));

              /*
               * ------------------------------------------------------------------
               * PART C -- Task Generations and Child's indv validation
               * ------------------------------------------------------------------
               */

              if (childCargoList != null && !childCargoList.isEmpty()) {

                // Every received child of a new referral raises task 221, then goes through the
                // same validation as an update referral.
                for (InChildSuppRcvChildCargo childCargo : childCargoList) {

                  long childCaseNum =
                      getCaseNumber(childCargo.getChildsClientNumber(), jobContext, stepContext, ngBatchJobSummaryVo);

                  // Generate a task for any referral child record
                  generateTask(221, 0, childCaseNum, jobContext, stepContext,
                      childCargo.getChildsFirstName(), childCargo.getChildsClientNumber(), "");

                  // Validation Logic 3 - Child's indv information validation
                  validateChildInformation(childCargo, apCpCargo, absentParentsDetails, jobContext, stepContext,
                      ngBatchJobSummaryVo, childCaseNum);

                  validateLivingInformationForChild(childCargo, apCpCargo, jobContext, stepContext, ngBatchJobSummaryVo,
                      childCaseNum);

                }

              }
            }
          }

          outputList.add(outputObject);

        }// Header object null check

      }
    }// null check for list
    return outputList;
  }



  /**
   * Write the ADP CP parent table information into the table
   */
  @Override
  public void writeToAPCPTables(List<InChildSupportReceiveOutput> listTobeWrittenToDB, JobContext jobContext,
      StepContext stepContext, NGBatchJobSummaryVo ngBatchJobSummaryVo) {


    if (listTobeWrittenToDB != null && listTobeWrittenToDB.size() > 0) {
      for (InChildSupportReceiveOutput childSuppReceiveOutput : listTobeWrittenToDB) {
        InChildSuppRcvCargo headerCargo = childSuppReceiveOutput.getHeaderCargo();

        /*
         * ABS PARENT DETAILS
         */

        // Checking case 2 or case 3 records
        if (headerCargo != null && childSuppReceiveOutput.getAbsentParentDetailsWrapper() != null) {

          // absentParentSeqNum stays 0 unless an existing absent parent is updated below, and the
          // DC_CHILDREN_LINK write further down depends on it. unKnownAbsentParentSeqNum holds the
          // key generated for an absent parent inserted for this record. Every later row of the
          // record whose seq num is still 0 (child details, non coop, addresses) is given that
          // key, so the absent parent rows must be written before those tables.
          long absentParentSeqNum = 0;
          long unKnownAbsentParentSeqNum = 0;

          DcAbsentParentDetailsWrapper absentParentDetailsWrapper = childSuppReceiveOutput.getAbsentParentDetailsWrapper();

          if (absentParentDetailsWrapper.getAbsentParentsCargo() != null) {
            DcAbsentParentsCollection absentParentCollection = null;
            List<DcAbsentParentsCargo> dcAbsentParent = absentParentDetailsWrapper.getAbsentParentsCargo();

            if (dcAbsentParent != null && dcAbsentParent.size() > 0) {
              for (DcAbsentParentsCargo tempDcAbsentParentCargo : dcAbsentParent) {

                // A cargo that already has a seq num points at an existing DC_ABSENT_PARENTS row
                // and is updated. One without a seq num is inserted in the branch below; this
                // covers a new referral's parent and an UNKNOWN parent. Cargos with case number 0,
                // as when no case was found for the custodial parent, are not written at all.
                if (tempDcAbsentParentCargo.getCaseNum() != 0
                    && tempDcAbsentParentCargo.getAbsentParentSeqNum() != 0) {

                  absentParentCollection = new DcAbsentParentsCollection();
                  absentParentCollection.add(tempDcAbsentParentCargo);

                  if (absentParentCollection.size() > 0) {
                    try {
                      absentParentCollection.update();

                      // Only a successful update sets this, and it marks that at least one
                      // existing parent of this record was written.
                      absentParentSeqNum = absentParentCollection.getCargo().getAbsentParentSeqNum();
                      absentParentCollection = new DcAbsentParentsCollection();
                    } catch (ApplicationException | FrameworkException e) {
                      // update stats
                      ngBatchJobSummaryVo.updateCountMap("Number of Exceptions Written");
                      recordException("Error while writing to DC_ABSENT_PARENTS", e.getMessage(), jobContext,
                          stepContext);
                    } // end of wrapper catch


                  } // end of check to validate the list object contains data or not

                } // end of main check to validate the cargo object before
                // insertion
                else if (tempDcAbsentParentCargo.getCaseNum() != 0
                    && tempDcAbsentParentCargo.getAbsentParentSeqNum() == 0) {



                  // Scenario when we encounter unkown absent parent
                  absentParentCollection = new DcAbsentParentsCollection();
                  // This is 0 for the first unknown parent of a record. After the insert, the seq
                  // num read back from the collection replaces it, so rows that follow pick up the
                  // newest key.
                  tempDcAbsentParentCargo.setAbsentParentSeqNum(unKnownAbsentParentSeqNum);
                  absentParentCollection.add(tempDcAbsentParentCargo);
                  if (absentParentCollection.size() > 0) {
                    try {
                      absentParentCollection.insert();

                      unKnownAbsentParentSeqNum = absentParentCollection.getCargo().getAbsentParentSeqNum();
                      absentParentCollection = new DcAbsentParentsCollection();
                    } catch (ApplicationException | FrameworkException e) {
                      // update stats
                      ngBatchJobSummaryVo.updateCountMap("Number of Exceptions Written");
                      recordException("Error while writing to DC_ABSENT_PARENTS", e.getMessage(), jobContext,
                          stepContext);
                    } // end of wrapper catch

                  } // end of check to validate the list object contains data
                  // or not
                } // unkown aboust parent else if part end and unkown check ENDS
              } // for list loop ENDS
              // Update stats for processed data
              ngBatchJobSummaryVo.updateCountMap("Number of Records Inserted into DB");

            } // end of check to validate the list object contains data or not
          } // end of DcAbsentParent cargo null check

          /*
           * ABSENT PARENT DETAILS
           */

          // populating dc_child_absnt_details table cargo
          if (absentParentDetailsWrapper.getAbsentChildDetails() != null) {
            DcChildAbsntDetailsCollection childAbsnDetailsCollection = null;

            for (DcChildAbsntDetailsCargo childAbnstDetails : absentParentDetailsWrapper.getAbsentChildDetails()) {

              // Validating my cargo object for null fields

              if (childAbnstDetails.getAbsentParentSeqNum() != 0 && childAbnstDetails.getCaseNum() != 0
                  && childAbnstDetails.getChildIndvId() != 0) {
                // instantiating a new collection that will be mapped
                // to a single record in the table

                childAbsnDetailsCollection = new DcChildAbsntDetailsCollection();
                childAbsnDetailsCollection.add(childAbnstDetails);


                // incrementing the stats counter
                ngBatchJobSummaryVo.updateCountMap("Number of Records Inserted into DB");

                // Executing the writes DB if any new records are being
                // added
                try {
                  if (childAbsnDetailsCollection.size() > 0) {
                    childAbsnDetailsCollection.update();
                  }

                } catch (ApplicationException | FrameworkException e) {
                  // update stats
                  ngBatchJobSummaryVo.updateCountMap("Number of Exceptions Written");
                  recordException("Error while writing to DC_CHILD_ABSNT_DETAILS", e.getMessage(), jobContext,
                      stepContext);
                }

              } else if (childAbnstDetails.getAbsentParentSeqNum() == 0 && childAbnstDetails.getCaseNum() != 0
                  && childAbnstDetails.getChildIndvId() != 0) {

                // Scenario when we encounter unkown absent parent and
                // unkown child details

                try {

                  childAbsnDetailsCollection = new DcChildAbsntDetailsCollection();
                  // This links the child to the absent parent inserted above for this record. If
                  // no parent was inserted for the record, the value is still 0.
                  childAbnstDetails.setAbsentParentSeqNum(unKnownAbsentParentSeqNum);
                  childAbsnDetailsCollection.add(childAbnstDetails);
                  if (childAbsnDetailsCollection.size() > 0) {
                    childAbsnDetailsCollection.insert();
                    childAbnstDetails = childAbsnDetailsCollection.getCargo();
                    // The key is read back after the insert so that the non coop and address rows
                    // that follow use the same value.
                    unKnownAbsentParentSeqNum = childAbnstDetails.getAbsentParentSeqNum();
                  }


                  childAbsnDetailsCollection.clear();
                } catch (ApplicationException | FrameworkException e) {
                  ngBatchJobSummaryVo.updateCountMap("Number of Exceptions Written");
                  recordException("Error while writing to DC_CHILD_ABSNT_DETAILS", e.getMessage(), jobContext,
                      stepContext);
                }

              }

            } // end of for loop for single OUTPUT object list field


          }

          /*
           * END OF ABSENT CHILD DETAILS
           */



          /*
           * START CHILD SUPP NON COOP TABLE
           */

          if (((absentParentDetailsWrapper.getChildSuppNonCoopCargo() != null) && (absentParentDetailsWrapper
              .getChildSuppNonCoopCargo().getCustodialParentIndvId() != 0))
              || ((childSuppReceiveOutput.getAbsentChildSuppNonCoop() != null)
                  && (childSuppReceiveOutput.getAbsentChildSuppNonCoop().getCustodialParentIndvId() > 0))) {

            DcChildSuppNonCoopCargo dcChildSuppNonCargo = absentParentDetailsWrapper.getChildSuppNonCoopCargo();

            if (dcChildSuppNonCargo != null && dcChildSuppNonCargo.getCustodialParentIndvId() != 0) {

              // The non coop built for a new referral has no seq num of its own. It takes the key
              // of the absent parent inserted above for this record.
              dcChildSuppNonCargo.setAbsentParentSeqNum(unKnownAbsentParentSeqNum);

              DcChildSuppNonCoopCollection dcChildSuppNonCoopCollection = new DcChildSuppNonCoopCollection();
              dcChildSuppNonCoopCollection.add(dcChildSuppNonCargo);

              try {
                dcChildSuppNonCoopCollection.update();
              } catch (ApplicationException | FrameworkException e) {
                // update stats
                ngBatchJobSummaryVo.updateCountMap("Number of Exceptions Written");
                recordException("Error while writing to DC_CHILD_SUPP_NON_COOP", e.getMessage(), jobContext,
                    stepContext);
              }

              // increasing insertion counts
              ngBatchJobSummaryVo.updateCountMap("Number of Records Inserted into DB");

            }

            // The update-referral non coop already carries the absent parent seq num chosen in
            // compareCooperationInfo and is written as is. For a new referral, both this cargo and
            // the wrapper's cargo above can be written for the same record.
            if ((null != childSuppReceiveOutput.getAbsentChildSuppNonCoop())
                && (childSuppReceiveOutput.getAbsentChildSuppNonCoop().getCustodialParentIndvId() != 0)) {

              DcChildSuppNonCoopCollection dcChildSuppNonCoopCollection = new DcChildSuppNonCoopCollection();
              dcChildSuppNonCoopCollection.add(childSuppReceiveOutput.getAbsentChildSuppNonCoop());

              try {
                dcChildSuppNonCoopCollection.update();
              } catch (ApplicationException | FrameworkException e) {
                // update stats
                ngBatchJobSummaryVo.updateCountMap("Number of Exceptions Written");
                recordException("Error while writing to DC_CHILD_SUPP_NON_COOP", e.getMessage(), jobContext,
                    stepContext);
              }
              // increasing insertion counts
              ngBatchJobSummaryVo.updateCountMap("Number of Records Inserted into DB");

            }


          }

          /*
           * END CHILD SUPP NON COOP TABLE
           */


          /*
           * WRITING THE ADDRESS INFO IN ABSENT PARENT TABLE
           * 
           */

          if (absentParentDetailsWrapper.getListOfAddressCargo() != null) {

            DcAbsentParentAddressesCollection addressCollection = new DcAbsentParentAddressesCollection();

            for (DcAbsentParentAddressesCargo addressCargo : absentParentDetailsWrapper.getListOfAddressCargo()) {

              if (addressCargo.getAbsentParentSeqNum() != 0) {
                addressCollection.add(addressCargo);
                ngBatchJobSummaryVo.updateCountMap("Number of Records Inserted into DB");
              } else {
                // Addresses built for a new referral have no seq num, so they take the key of the
                // absent parent inserted above. All addresses of the record are sent in the single
                // update call below, so one failure is recorded once for the whole set.
                addressCargo.setAbsentParentSeqNum(unKnownAbsentParentSeqNum);
                addressCollection.add(addressCargo);
              }

            }

            try {
              addressCollection.update();
            } catch (ApplicationException | FrameworkException e) {
              // update stats
              ngBatchJobSummaryVo.updateCountMap("Number of Exceptions Written");

              recordException("Error while writing to DC_ABSENT_PARENT_ADDRESSES", e.getMessage(), jobContext,
                  stepContext);
            }

          }


          /*
           * WRITING THE OBJECT TO DC_CHILDREN_LINK TABLE
           */

          if (absentParentDetailsWrapper.getChildrenLink() != null) {

            // getting the childrens link object from wrapper object
            DcChildrenLinkCargo childrenLink = absentParentDetailsWrapper.getChildrenLink();

            // A blank wedlock switch means there is no link data to write for this record.
            if (childrenLink.getBornOutOfWedlock() != ' ') {



              DcChildrenLinkCollection childrenCollection = new DcChildrenLinkCollection();

              // The link is written only when an existing absent parent was updated above. Both
              // the child and the custodial parent must also have a current DC_INDV row. getDcIndv
              // returns the probe cargo, with just the id set, when no row is found or the query
              // fails. The create date check relies on that cargo having no create date.
              if (!(absentParentSeqNum == 0)) {
                if(((getDcIndv(childrenLink.getChildIndvId()).getCreateDt()) != null) 
                    && ((getDcIndv(childrenLink.getCustodialParentIndvId()).getCreateDt()) != null)){
 
                childrenCollection.setCargo(childrenLink);

                try {
                  childrenCollection.update();

                } catch (ApplicationException | FrameworkException e) {
                  // update stats
                  ngBatchJobSummaryVo.updateCountMap("Number of Exceptions Written");
                }
                }
                else {
                  LOGGER.error("Child/Custodial parent indv id not present in DC_INDV, being thrown from DcChildrenLink");
                }
                ngBatchJobSummaryVo.updateCountMap("Number of Records Inserted into DB");
              }



            }


          }

        }
        /*
         * Writing for existing child
         */
        else if (headerCargo != null) {

          // Validating the child driven objects for null/not null fields for
          // writing into the table
          DcChildAbsntDetailsCargo dcAbsentChildDetails = childSuppReceiveOutput.getAbsentChildDetailsCargo();
          // This branch handles records that have no absent parent wrapper: suppressed referrals,
          // and update types other than 1 and 2. A seq num of 0 means updateSuppressionIndicator
          // found no matching row, so nothing is written.
          if (null != dcAbsentChildDetails && dcAbsentChildDetails.getAbsentParentSeqNum() != 0
              && dcAbsentChildDetails.getChildIndvId() != 0
              && dcAbsentChildDetails.getCustodialParentIndvId() != 0) {
            DcChildAbsntDetailsCollection childAbsnDetailsCollection = new DcChildAbsntDetailsCollection();
            childAbsnDetailsCollection.add(dcAbsentChildDetails);

            try {
              childAbsnDetailsCollection.update();

            } catch (ApplicationException | FrameworkException e) {
              // update stats
              ngBatchJobSummaryVo.updateCountMap("Number of Exceptions Written");
              recordException("Error while writing to DC_CHILD_ABSNT_DETAILS", e.getMessage(), jobContext, stepContext);
            }

            ngBatchJobSummaryVo.updateCountMap("Number of Records Inserted into DB");

          }

        }
      }
    }


  }

  @Override
  public void writeToChildSuppTables(List<InChildSupportReceiveOutput> listTobeWrittenToDB, JobContext jobContext,
      StepContext stepContext, NGBatchJobSummaryVo ngBatchJobSummaryVo) {

    if (listTobeWrittenToDB != null && listTobeWrittenToDB.size() > 0) {
      for (InChildSupportReceiveOutput bakedObject : listTobeWrittenToDB) {

        if (null == bakedObject || bakedObject.getHeaderCargo() == null)
          continue;

        // uses cargo object to write the default batch row into IN_CHLD_SUPP_RCV
        InChildSuppRcvCollection headerCollection = new InChildSuppRcvCollection();
        InChildSuppRcvCargo headerCargo = bakedObject.getHeaderCargo();
        headerCargo.setCreateUserId(jobContext.getJobName());
        headerCollection.add(headerCargo);

        // The header is inserted before its children. A failure on any child ends the loop for
        // that record, while the header and the children already inserted stay in place.
        try {
          headerCollection.insert();
          // adding the counter for inserted record count into db
          ngBatchJobSummaryVo.updateCountMap("Number of Records Inserted into DB");

          if (bakedObject.getChildCargo() != null && bakedObject.getChildCargo().size() > 0) {

            // iterating through the list of objects and populating the
            // child cargo object
            for (InChildSuppRcvChildCargo childBakedObject : bakedObject.getChildCargo()) {
              InChildSuppRcvChildCollection childCollection = new InChildSuppRcvChildCollection();
              childBakedObject.setCreateUserId(jobContext.getJobName());
              // Children take the header's sequence number as read after the header insert. This
              // line must stay after the insert.
              childBakedObject.setReferralSeqNum(headerCargo.getSequenceNumber());
              childCollection.add(childBakedObject);
              childCollection.insert();
              ngBatchJobSummaryVo.updateCountMap("Number of Records Inserted into DB");

            }

          }
        } catch (ApplicationException | FrameworkException e) {
          // update stats
          ngBatchJobSummaryVo.updateCountMap("Number of Exceptions Written");
          recordException("Error while writing to DB ", e.getMessage(), jobContext, stepContext);
        }


      }
    }
  }


  /**
   * Write the particular input object having error information in exception
   * table
   * 
   * @param error error Description
   */
  void recordException(String error, String detailedError, JobContext jobContext, StepContext stepContext) {

    // This also refreshes the static JOB_ID from the job context. A failure to write the exception
    // record is only logged, and the stats counter is left to the caller.
    JOB_ID = jobContext.getJobName();

    try {
      NGExceptionHandler.insertExceptionRecord(JOB_ID, asOfDate, jobContext.getExecutionId(),
          stepContext.getStepExecutionId(), InChildSupportReceiveBOImpl.class.getSimpleName(), "", error,
          detailedError, JOB_ID, "BODY", 0, true);
    } catch (GenericBatchException e) {
      LOGGER.error("ERROR in write Exception()" + e.getMessage());
    }

  }

  private void triggerAlert(long caseNum, long childIndvId, String childName) throws GenericRunTimeException {

    // This needs the static asOfDate to be set, because a null date fails on clone. Alert 501 is
    // raised with the child's id and name as placeholders.
    Timestamp alertDate = asOfDate;
    long alertID = 501;

    Timestamp futureDate = (Timestamp) alertDate.clone();

    // Using ALSOP Util method to add specified days to the date earlier set.
    futureDate = ALSOPUtil.addDays(futureDate, 10);


    AlIAlerts alertObject = AlAlertManager.getInstance();


    // Preparing Hash map for setting alerts in alert manager

    Map hshParams = new HashMap();
    hshParams.put("CASE_NUM", caseNum);
    hshParams.put("ALERT_ID", alertID);
    hshParams.put("CREATE_USER", JOB_ID);
    hshParams.put("CURRENT_DATE", alertDate);
    futureDate = ALSOPUtil.adjustToWorkingDay(futureDate, 1);

    SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
    String futureDt = sdf.format(futureDate);

    futureDt = " " + futureDt + " ";

    List placeValue = new ArrayList();
    placeValue.add(childIndvId);
    placeValue.add(childName);

    hshParams.put("ADDITIONAL_ALERT_PARA", placeValue);

    try {
      alertObject.generateAlert(hshParams);

    } catch (Exception e) {
      LOGGER.error("ERROR while generating error" + e.getMessage());
    }

  }

  /**
   * Returns the program codes present in db for a particular individual.
   * 
   * @param indvId : identifier to uniquely identify a record in DC_CASE_PROGRAM_IND
   *          table
   */
  private static String getDcCaseProgramIndv(long indvId) {

    String programCodes = "";

    // program code identifier
    boolean tanf = false;
    boolean medicaid = false;

    DcCaseProgramIndvCargo caseProgramIndv = new DcCaseProgramIndvCargo();
    caseProgramIndv.setIndvId(indvId);
    caseProgramIndv.setEffBeginDt(asOfDate);

    DcCaseProgramIndvCollection caseProgramIndvCollection = new DcCaseProgramIndvCollection();
    DcCaseProgramIndvCargo dcCaseProgramIndvArray[] = null;

    try {

      dcCaseProgramIndvArray = (DcCaseProgramIndvCargo[]) caseProgramIndvCollection
          .select("findByIndvForCS", new Object[] {caseProgramIndv});

      if (dcCaseProgramIndvArray != null && dcCaseProgramIndvArray.length > 0) {
        for (DcCaseProgramIndvCargo tempDcCase : dcCaseProgramIndvArray) {
          // get the current record and return the program code
          if ("TF".equalsIgnoreCase(tempDcCase.getProgCd()) && tanf == false) {
            tanf = true;
          } else if ("MA".equalsIgnoreCase(tempDcCase.getProgCd()) && medicaid == false) {
            medicaid = true;
          }
        }

        // Example: program rows TF, MA and TF give "TF,MA". No rows, or a failed query, give "".
        if (tanf && medicaid) {
          programCodes = "TF,MA";
        } else if (tanf) {
          programCodes = "TF";
        } else if (medicaid) {
          programCodes = "MA";
        }

        caseProgramIndv = dcCaseProgramIndvArray[0];


      }
    } catch (FrameworkException | ApplicationException e) {
      LOGGER.error("ERROR in write Exception()" + e.getMessage());
    }
    return programCodes;

  }

  /**
   * Return the current existing indviduals information from DcIndv table
   * 
   * @param indvId
   * @return dcIndv - holds the records of a particular indv id
   * 
   */
  private static DcIndvCargo getDcIndv(long indvId) {

    // When no current row is found or the query fails, the probe cargo with only the id set is
    // returned, so the result is never null.
    DcIndvCargo dcIndv = new DcIndvCargo();
    DcIndvCargo[] dcIndvArray = null;

    dcIndv.setIndvId(indvId);

    Object param[] = new Object[1];
    param[0] = dcIndv;

    DcIndvCollection dcIndvCollection = new DcIndvCollection();

    try {

      dcIndvArray = (DcIndvCargo[]) dcIndvCollection.select("findByIndvIdCurRow", param);

      if (dcIndvArray != null && dcIndvArray.length > 0) {
        dcIndv = dcIndvArray[0];
      }
    }

    catch (FrameworkException | ApplicationException e) {
      LOGGER.error("ERROR in write Exception()" + e.getMessage());
    }
    return dcIndv;

  }


  /**
   * Returns the first DC_CHILD_SUPP_NON_COOP record whose history navigation
   * indicator is 'P'.
   * 
   * @param dcChildSuppNonCoopCargo
   * @return dcChildSuppNonCoop object
   */
  private static DcChildSuppNonCoopCargo getRecordWithPfromChildSuppNonCoop(
      DcChildSuppNonCoopCargo[] dcChildSuppNonCoopCargo) {
    // The first match in array order is returned, and null when there is none.
    if (dcChildSuppNonCoopCargo != null && dcChildSuppNonCoopCargo.length > 0) {
      for (DcChildSuppNonCoopCargo dcChildSuppNonCoop : dcChildSuppNonCoopCargo) {
        if (dcChildSuppNonCoop.getHistNavInd() == 'P')
          return dcChildSuppNonCoop;
      }
    }

    return null;
  }


  /**
   * Returns the first DC_CHILD_SUPP_NON_COOP record whose history navigation
   * indicator is 'S'.
   * 
   * @param dcChildSuppNonCoopCargo
   * @return dcChildSuppNonCoop object
   */
  private static DcChildSuppNonCoopCargo getRecordWithSfromChildSuppNonCoop(
      DcChildSuppNonCoopCargo[] dcChildSuppNonCoopCargo) {

    if (dcChildSuppNonCoopCargo != null && dcChildSuppNonCoopCargo.length > 0) {
      for (DcChildSuppNonCoopCargo dcChildSuppNonCoop : dcChildSuppNonCoopCargo) {
        if (dcChildSuppNonCoop.getHistNavInd() == 'S')
          return dcChildSuppNonCoop;
      }
    }

    return null;
  }

  /**
   * Builds the dc_child_absnt_details record of a child for the unknown absent
   * parent
   * 
   * @param childCargo
   * @param apCpCargo
   * @return dcChildAbsntDetails
   */
  private DcChildAbsntDetailsCargo insertUNKOWNAsNameInDcChildAbsntDetails(InChildSuppRcvChildCargo childCargo,
      InChildSuppRcvCargo apCpCargo) {

    DcChildAbsntDetailsCargo dcChildAbsntDetails = new DcChildAbsntDetailsCargo();

    dcChildAbsntDetails.setEffBeginDt(asOfDate);
    dcChildAbsntDetails.setCustodialParentIndvId(apCpCargo.getCpClientNumber());
    dcChildAbsntDetails.setChildIndvId(childCargo.getChildsClientNumber());
    dcChildAbsntDetails.setHistNavInd('P');
    dcChildAbsntDetails.setCaseNum(apCpCargo.getCaseNum());
    // This is numbered 2, whereas a new referral's own absent parent row uses 1.
    dcChildAbsntDetails.setAbsentParentNo(2);
    dcChildAbsntDetails.setReferralNum(apCpCargo.getReferralNumber());

    return dcChildAbsntDetails;
  }

}
