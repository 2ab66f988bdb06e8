package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAltIdentifierCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildrenLinkCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAltIdentifierCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChildrenLinkCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEducationCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.exception.INTriggerException;
import gov.lanvotro.nextgen.common.exception.RecoveryException;
import gov.lanvotro.nextgen.common.util.OfficeConstants;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;
import gov.lanvotro.nextgen.framework.util.User;
import java.util.Map;

/**
 * Common case business logic: TANF and program lookups, CSED interface
 * triggers, security checks, education loop counting and budgeting
 * calculations by income type.
 */
public class DcCommonBO extends AbstractBO {
  /**
   * The logger is static so the static security checks below can log, while instance methods
   * mostly use the inherited log.
   */
  private static ILog logger = (ILog) FwServiceFactory.getInstance().create(ILog.class);

  /**
   * Check if a TANF Program Exists for a case
   *
   * @param caseNum
   * @return boolean -value to indicate if TANF is requested
   * @exception Exception any exception in processing will be passed
   */
  public boolean isTANFRequested(long caseNum) throws Exception {
    DcCaseProgramCollection progCollection = new DcCaseProgramCollection();
    DcCaseProgramCargo parmCargo = new DcCaseProgramCargo();
    DcCaseProgramCargo[] progArray = null;

    try {
      parmCargo.setCaseNum(caseNum);
      // TF is the program code checked here, and which rows count is decided by the
      // findByCasePgmCurrRec query.
      parmCargo.setProgCd("TF");
      progCollection.setCargo(parmCargo);

      progArray =
      (DcCaseProgramCargo[]) progCollection.select("findByCasePgmCurrRec");
      //get the returned data
      if (progArray != null && progArray.length > 0) {
        return true;
      } else {
        return false;
      }
    } catch (Exception te) {
      // The exception is logged at level 7 and rethrown unchanged.
      this.log(7,
               "***** Exception occurred in fetchAbsentParentCargoByPrimaryKey() from DcAbsentParentBO *****");
      throw te;
    }
  }


  /**
   * Trigger CSED for a new participant added on the case
   *
   * @param caseNumber
   * @param childIndvId
   * @param custIndvId
   * @param user
   * @param progCd
   * @throws Exception
   */
  public void triggerCSEDNewParticipant(long caseNumber, long childIndvId,
                                        long custIndvId, String user,
                                        String progCd) throws Exception {
    // The EDG number is looked up before the link and alternate ID queries, so a failure here
    // propagates before either query runs.
    long edgNumber = getEdgNumber(caseNumber, progCd);

    DcChildrenLinkCargo childLinkCargo = new DcChildrenLinkCargo();
    DcChildrenLinkCollection childLinkColl =
      new DcChildrenLinkCollection();
    DcChildrenLinkCargo[] childLinkResults = null;

    childLinkCargo.setChildIndvId(childIndvId);
    childLinkCargo.setCustodialParentIndvId(custIndvId);
    childLinkColl.setCargo(childLinkCargo);

    try {
      childLinkResults =
          (DcChildrenLinkCargo[]) childLinkColl.select("findByAbsSeqNumAndCustParent");
    } catch (Exception e) {
      throw new RecoveryException("***** Exception occurred while retrieving DcChildrenLink record *****" +
                                  e.getMessage());
    }

    DcAltIdentifierCargo altIdCargo = new DcAltIdentifierCargo();
    DcAltIdentifierCollection altIdColl = new DcAltIdentifierCollection();
    DcAltIdentifierCargo[] altIdResults = null;

    altIdCargo.setIndvId(custIndvId);
    altIdColl.setCargo(altIdCargo);

    try {
      altIdResults =
          (DcAltIdentifierCargo[]) altIdColl.select("findByIndvIdWithSearchsId");
    } catch (Exception e) {
      throw new RecoveryException("***** Exception occurred while retrieving DcAltIdentifier record *****" +
                                  e.getMessage());
    }

    if (childLinkResults != null && childLinkResults.length > 0) {
      for (int i = 0; i < childLinkResults.length; i++) {
        // A trigger is written only when the custodial parent has an alternate ID with a searchs
        // ID and the EDG number is nonzero. Neither check depends on the loop index, so a missing
        // alternate ID or an EDG number of 0 means no trigger for any child link.
        if (altIdResults != null && altIdResults.length > 0 &&
            edgNumber != 0) {
          try {
            INTriggerBO inTriggerBO = new INTriggerBO();

            InTriggerTableCargo inCargo = new InTriggerTableCargo();

            inCargo.setTriggerCd("SCNPT");
            inCargo.setCaseNum(caseNumber);
            inCargo.setEdgNum(edgNumber);
            inCargo.setIndvId(custIndvId);
            // Only the first alternate ID row is used as the reference; any further rows are
            // ignored.
            inCargo.setRefIndvId(altIdResults[0].getSearchsId());
            // One trigger is written per matching child link row, told apart by the absent parent
            // sequence number. Two links give two SCNPT triggers with the same case, EDG number
            // and individual.
            inCargo.setKeySeqNum(childLinkResults[i].getAbsentParentSeqNum());
            inCargo.setProcessFlag('N');
            inCargo.setInterfaceNameCd("CSED");
            inCargo.setCreateUserId(user);
            inTriggerBO.createTrigger(inCargo);

          } catch (INTriggerException inte) {
            // Wrapping turns the checked trigger failure into an unchecked one and stops the loop.
            // Triggers already created for earlier links in this call are not removed here.
            throw new GenericRunTimeException(inte);
          }
        }
      }
    }
  }

  /**
   * Check if a TANF program exists for a case and fetch its corresponding information
   *
   * @param caseNum
   * @return DcCaseProgramCargo
   * @exception Exception any exception in processing will be passed
   */
  public DcCaseProgramCargo fetchProgramInfo(long caseNum) throws Exception {
    DcCaseProgramCollection progCollection = new DcCaseProgramCollection();
    DcCaseProgramCargo parmCargo = new DcCaseProgramCargo();
    DcCaseProgramCargo[] progArray = null;

    try {
      parmCargo.setCaseNum(caseNum);
      parmCargo.setProgCd("TF");
      progCollection.setCargo(parmCargo);

      progArray =
      (DcCaseProgramCargo[]) progCollection.select("findByCasePgmCurrRec");
      //get the returned data
      if (progArray != null && progArray.length > 0) {
        // Only the first TF program row is returned, and null when the case has none.
        return progArray[0];
      } else {
        return null;
      }
    } catch (Exception te) {
      this.log(7,
               "***** Exception occurred in fetchProgramInfo() from DcCommonBO *****");
      throw te;
    }
  }

  /**
   * Trigger CSED for an Update participant
   *
   * @param caseNumber
   * @param piIndvId
   * @param indvId
   * @param user
   * @throws Exception
   */
  public void triggerCSEDUpdateParticipant(long caseNumber, long piIndvId,
                                           long indvId,
                                           String user) throws Exception {
    DcChildrenLinkCargo childLinkCargo = new DcChildrenLinkCargo();
    DcChildrenLinkCollection childLinkColl =
      new DcChildrenLinkCollection();
    DcChildrenLinkCargo[] childLinkResults = null;

    childLinkCargo.setChildIndvId(indvId);
    childLinkCargo.setCustodialParentIndvId(piIndvId);
    childLinkColl.setCargo(childLinkCargo);

    try {
      childLinkResults =
          (DcChildrenLinkCargo[]) childLinkColl.select("findByChildSearchsIdNotNull");
    } catch (Exception e) {
      throw new RecoveryException("***** Exception occurred while retrieving DcChildrenLink record *****" +
                                  e.getMessage());
    }

    DcAltIdentifierCargo altIdCargo = new DcAltIdentifierCargo();
    DcAltIdentifierCollection altIdColl = new DcAltIdentifierCollection();
    DcAltIdentifierCargo[] altIdResults = null;

    altIdCargo.setIndvId(indvId);
    altIdColl.setCargo(altIdCargo);

    try {
      altIdResults =
          (DcAltIdentifierCargo[]) altIdColl.select("findByIndvIdWithSearchsId");
    } catch (Exception e) {
      throw new RecoveryException("***** Exception occurred while retrieving DcAltIdentifier record *****" +
                                  e.getMessage());
    }

    DcAltIdentifierCargo piAltIdCargo = new DcAltIdentifierCargo();
    DcAltIdentifierCollection piAltIdColl =
      new DcAltIdentifierCollection();
    DcAltIdentifierCargo[] piAltIdResults = null;

    piAltIdCargo.setIndvId(piIndvId);
    piAltIdColl.setCargo(piAltIdCargo);

    try {
      piAltIdResults =
          (DcAltIdentifierCargo[]) piAltIdColl.select("findByIndvIdWithSearchsId");
    } catch (Exception e) {
      throw new RecoveryException("***** Exception occurred while retrieving DcAltIdentifier record *****" +
                                  e.getMessage());
    }

    // Both the individual and the PI must have an alternate ID with a searchs ID, yet neither
    // searchs ID nor an EDG number is put on the SCPTU trigger. These lookups only decide whether
    // triggers are written at all.
    if (altIdResults != null && altIdResults.length > 0 &&
        piAltIdResults != null && piAltIdResults.length > 0 &&
        childLinkResults != null && childLinkResults.length > 0) {
      for (int i = 0; i < childLinkResults.length; i++) {
        try {
          INTriggerBO inTriggerBO = new INTriggerBO();

          InTriggerTableCargo inCargo = new InTriggerTableCargo();

          inCargo.setTriggerCd("SCPTU");
          inCargo.setCaseNum(caseNumber);
          inCargo.setIndvId(indvId);
          inCargo.setKeySeqNum(childLinkResults[i].getAbsentParentSeqNum());
          inCargo.setProcessFlag('N');
          inCargo.setInterfaceNameCd("CSED");
          inCargo.setCreateUserId(user);
          inTriggerBO.createTrigger(inCargo);

        } catch (INTriggerException inte) {
          throw new GenericRunTimeException(inte);
        }
      }
    }
  }

  /**
   * Trigger CSED for Tribal Enrollment
   *
   * @param caseNumber
   * @param childIndvId
   * @param user
   * @throws Exception
   */
  public void triggerCSEDTribalEnrollment(long caseNumber, long childIndvId,
                                          String user) throws Exception {

    DcChildrenLinkCargo childLinkCargo = new DcChildrenLinkCargo();
    DcChildrenLinkCollection childLinkColl =
      new DcChildrenLinkCollection();
    DcChildrenLinkCargo[] childLinkResults = null;

    childLinkCargo.setChildIndvId(childIndvId);
    childLinkColl.setCargo(childLinkCargo);

    try {
      // Links are matched on the child alone, so every absent parent linked to this child gets an
      // NCU06 trigger whatever the custodial parent.
      childLinkResults =
          (DcChildrenLinkCargo[]) childLinkColl.select("findByChild");
    } catch (Exception e) {
      throw new RecoveryException("***** Exception occurred while retrieving DcChildrenLink record *****" +
                                  e.getMessage());
    }

    DcAltIdentifierCargo altIdCargo = new DcAltIdentifierCargo();
    DcAltIdentifierCollection altIdColl = new DcAltIdentifierCollection();
    DcAltIdentifierCargo[] altIdResults = null;

    altIdCargo.setIndvId(childIndvId);
    altIdColl.setCargo(altIdCargo);

    try {
      altIdResults =
          (DcAltIdentifierCargo[]) altIdColl.select("findByIndvIdWithSearchsId");
    } catch (Exception e) {
      throw new RecoveryException("***** Exception occurred while retrieving DcAltIdentifier record *****" +
                                  e.getMessage());
    }

    if (altIdResults != null && altIdResults.length > 0 &&
        childLinkResults != null && childLinkResults.length > 0) {
      for (int i = 0; i < childLinkResults.length; i++) {
        try {
          INTriggerBO inTriggerBO = new INTriggerBO();

          InTriggerTableCargo inCargo = new InTriggerTableCargo();

          inCargo.setTriggerCd("NCU06");
          inCargo.setCaseNum(caseNumber);
          inCargo.setIndvId(childIndvId);
          inCargo.setRefIndvId(altIdResults[0].getSearchsId());
          inCargo.setKeySeqNum(childLinkResults[i].getAbsentParentSeqNum());
          inCargo.setProcessFlag('N');
          inCargo.setInterfaceNameCd("CSED");
          inCargo.setCreateUserId(user);
          inTriggerBO.createTrigger(inCargo);

        } catch (INTriggerException inte) {
          throw new GenericRunTimeException(inte);
        }
      }
    }

  }

  /**
   * Get the individuals on the case selected for the EBT demo trigger
   *
   * @param caseNumber
   * @return CvEdMciEdgIndividualCargo[]
   * @throws RecoveryException
   */
  public CvEdMciEdgIndividualCargo[] getEbtDemoEligIndvs(long caseNumber) throws RecoveryException {

    CvEdMciEdgIndividualCargo param = new CvEdMciEdgIndividualCargo();
    CvEdMciEdgIndividualCargo[] results = null;
    CvEdMciEdgIndividualCollection coll =
      new CvEdMciEdgIndividualCollection();

    param.setCaseNum(caseNumber);
    coll.setCargo(param);
    try {
      // The result is returned as the query gives it, with no empty check, unlike the other
      // lookups in this class.
      results =
          (CvEdMciEdgIndividualCargo[]) coll.select("findByEBTDemoTrigger");
      return results;
    } catch (Exception e) {
      throw new RecoveryException("***** Exception occurred while retrieving CvEdMciEdgIndividual record *****" +
                                  e.getMessage());
    }

  }

  /**
   * Get the individual alternate IDs
   *
   * @param indvIds
   * @return DcAltIdentifierCargo[]
   * @throws Exception
   */
  public DcAltIdentifierCargo[] getDcAltIdentifiersForIndvIds(String indvIds) throws Exception {
    DcAltIdentifierCargo[] results = null;
    DcAltIdentifierCollection coll = new DcAltIdentifierCollection();
    // A null indvIds throws NullPointerException here. An empty string skips the query and returns
    // null.
    if (!indvIds.equalsIgnoreCase("")) {
      Object[] params = new Object[1];
      // The whole ID string goes to the query as one parameter, so its format is whatever
      // findAllIndvIdWithSearchsId expects.
      params[0] = indvIds;
      try {
        results =
            (DcAltIdentifierCargo[]) coll.select("findAllIndvIdWithSearchsId",
                                                 params);
      } catch (Exception te) {
        this.log(7,
                 "***** Exception occurred in while fetching DcAltIdentifier records from DcCommonBo *****");
        throw te;
      }
      if (results != null && results.length > 0) {
        return results;
      }
    }
    // No rows gives null, not an empty array, so callers must check for null.
    return null;
  }

  /**
   * Get children links for case
   *
   * @param caseNum
   * @return DcChildrenLinkCargo[]
   * @throws Exception
   */
  public DcChildrenLinkCargo[] getChildrenLinksForCase(long caseNum) throws Exception {

    DcChildrenLinkCargo[] results = null;
    DcChildrenLinkCollection coll =
      new DcChildrenLinkCollection();
    Object[] params = new Object[1];
    params[0] = new Long(caseNum);
    try {
      results = (DcChildrenLinkCargo[]) coll.select("findByCaseNum", params);
    } catch (Exception te) {
      this.log(7,
               "***** Exception occurred in while fetching DcChildrenLink records from DcCommonBo *****");
      throw te;
    }
    if (results != null && results.length > 0) {
      return results;
    }
    // As with the alternate IDs, a case with no links gives null rather than an empty array.
    return null;
  }

  /**
   * validate security for an user.
   *
   * @param busFuncID
   * @param userInfo
   * @return boolean
   * @throws Exception
   */
  public static boolean isBusFuncIDPresent(long busFuncID,
                                                  User userInfo) throws 
    Exception {
    logger.log("DEFAULT", 7,
               "DcCommonBo -beginning of method isBusFuncIDPresent");
    boolean busFuncIDExist = false;
    SecurityFunctionsBO securityBO = null;
    try {
      securityBO =
          (SecurityFunctionsBO) SecurityFunctionsBO.getInstance();
      // Exceptions from getting the security BO or from the check are logged at level 4 and
      // rethrown, so a failure never comes back as false.
      busFuncIDExist = securityBO.isUserAuthorized(busFuncID, userInfo);

    } catch (Exception e) {
      logger.log("DEFAULT", 4,
                 "Exception occured in DCCommonBO.isBusFuncIDPresent method : " +
                 e.getMessage());
      throw e;
    }
    logger.log("DEFAULT", 7,
               "DcCommonBo -End of method isBusFuncIDPresent: " +
               busFuncIDExist);
    return busFuncIDExist;
  }

  /**
   * Validate the read/write security of an user for a business function.
   *
   * @param busFuncID
   * @param userInfo
   * @return boolean
   * @throws Exception
   */
  public static boolean isRWBusFuncIDPresent(long busFuncID,
                                             User userInfo) throws 
    Exception {
    logger.log("DEFAULT", 7,
               "DcCommonBo -beginning of method isBusFuncIDPresent");
    boolean busFuncIDExist = false;
    SecurityFunctionsBO securityBO = null;
    try {
      securityBO =
          (SecurityFunctionsBO) SecurityFunctionsBO.getInstance();
      // This is the same flow as isBusFuncIDPresent, but it asks for read/write authorization.
      busFuncIDExist = securityBO.isUserRWAuthorized(busFuncID, userInfo);
    } catch (Exception e) {
      logger.log("DEFAULT", 4,
                 "Exception occured in DCCommonBO.isBusFuncIDPresent method : " +
                 e.getMessage());
      throw e;
    }
    logger.log("DEFAULT", 7,
               "DcCommonBo -End of method isBusFuncIDPresent: " +
               busFuncIDExist);
    return busFuncIDExist;
  }

  /**
   * Validate the read/write security of an User, including EW access
   *
   * @param busFuncID
   * @param userInfo
   * @return boolean
   * @throws Exception
   */
  public static boolean isRWBusFuncIDPresentWithEW(long busFuncID,
                                                            User userInfo) throws 
    Exception {
    logger.log("DEFAULT", 7,
               "DcCommonBo -beginning of method isBusFuncIDPresent");
    boolean busFuncIDExist = false;
    SecurityFunctionsBO securityBO = null;
    try {
      securityBO =
          (SecurityFunctionsBO) SecurityFunctionsBO.getInstance();
      busFuncIDExist =
          securityBO.isUserRWAuthorizedWithEW(busFuncID, userInfo);
    } catch (Exception e) {
      logger.log("DEFAULT", 4,
                 "Exception occured in DCCommonBO.isBusFuncIDPresent method : " +
                 e.getMessage());
      throw e;
    }
    logger.log("DEFAULT", 7,
               "DcCommonBo -End of method isBusFuncIDPresent: " +
               busFuncIDExist);
    return busFuncIDExist;
  }

  /**
   * Validate the security of an User with Read/Write Access for the
   * business functions in OfficeConstants.RW_BUS_FN_ID
   *
   * @param userInfo
   * @return authorization flag per business function
   * @throws Exception
   */
  public static boolean[] isRWBusFunctionIDPresent(User userInfo) throws Exception {
    boolean[] readwriteArray = new boolean[2];

    logger.log("DEFAULT", 7,
               "DcCommonBo -beginning of method isRWBusFunctionIDPresent");
    SecurityFunctionsBO securityBO =
      (SecurityFunctionsBO) SecurityFunctionsBO.getInstance();
    long[] busFnIds = OfficeConstants.RW_BUS_FN_ID;
    try {
      // The two-element array above is replaced by whatever the security BO returns, so its length
      // comes from that call, not from here.
      readwriteArray = securityBO.isUserAuthorised(busFnIds, userInfo);
    } catch (Exception e) {
      logger.log("DEFAULT", 4,
                 "Exception occured in DCCommonBO.isRWBusFunctionIDPresent method : " +
                 e.getMessage());

      throw e;
    }
    logger.log("DEFAULT", 7,
               "DcCommonBo -End of method isRWBusFunctionIDPresent: " +
               readwriteArray);

    return readwriteArray;
  }


  /**
   * Get the evaluation loop count
   *
   * @param request containing list of available individuals in case
   * @return loop count for education zero loop
   * @exception Exception any exception in processing will be passed
   */
  public int evaluateEducationLoop(Map request) throws Exception {
    log(7, "In DcCommonBO -> evaluateEducationLoop");
    DcEducationCargo[] cargos = null;
    int loopCount = 0;
    try {
      // The request must hold a Long under CASE_NUMBER. Another type throws ClassCastException,
      // which is logged and rethrown.
      Long caseNum = (Long) request.get("CASE_NUMBER");
      DcCaseProgramCollection dcCaseProgColl =
        new DcCaseProgramCollection();
      DcCaseProgramCargo dcCaseProgCargo = new DcCaseProgramCargo();
      dcCaseProgCargo.setCaseNum(caseNum);
      dcCaseProgColl.setCargo(dcCaseProgCargo);
      DcCaseProgramCargo[] dcCaseProgArray =
        (DcCaseProgramCargo[]) dcCaseProgColl.select("findByRssOrEaProgramEndDate");

      // Without a case program from findByRssOrEaProgramEndDate the count stays 0. It also stays 0
      // when Individual_List is missing or empty.
      if (dcCaseProgArray != null && dcCaseProgArray.length != 0) {

        log(7,
            "dcCaseProgArray.length : " + dcCaseProgArray.length);
        VDcCaseIndvDetailsCollection caseIndvColl =
          (VDcCaseIndvDetailsCollection) request.get("Individual_List");

        DcEducationCollection eduColl = new DcEducationCollection();

        log(7,
            "Before adding indvids into the array  DcCommonBO -> evaluateEducationLoop");

        if (caseIndvColl != null && caseIndvColl.size() > 0) {
          int size = caseIndvColl.size();
          //add all the individual ids to an long array
          long[] individualsInCase = new long[size];
          for (int i = 0; i < size; i++) {
            individualsInCase[i] =
                caseIndvColl.getResults(i).getT1IndvId();
          }
          log(7,
              "Before checking whether data is already there or not in education, DcCommonBO -> evaluateEducationLoop");
          if (individualsInCase != null && size > 0) {
            //retrieve all the education information for all the individuals in the case
            Object[] methodArgs = new Object[1];
            methodArgs[0] = individualsInCase;
            cargos =
                (DcEducationCargo[]) eduColl.select("findByIndividualsInCase",
                                                    methodArgs);
            log(7,
                "Size of Individual list retrieved from driver ---- EDUCATION" +
                size);
            if (cargos != null) {
              // The loop count below is individuals in the case minus education rows found, so 5
              // individuals and 3 rows give 2. It is not clamped, so more rows than individuals
              // gives a negative count.
              eduColl.setResults(cargos);
              log(7,
                  "Individuals already entered in case ---- EDUCATION" +
                  eduColl.size());
              //get the difference between the number of individuals and education records and set that as loop count
              loopCount = size - eduColl.size();
            } else {
              log(7,
                  "Individuals already entered in case ---- EDUCATION" +
                  0);
              // No education rows at all means every individual in the list is counted.
              loopCount = size;
            }
          }
        }
      }
    } catch (Exception e) {
      log(7, "Exception in DcCommonBO -> evaluateEducationLoop");
      throw e;
    }
    return loopCount;
  }

  /**
   * Run the budgeting for the given income type for all active individuals
   * of the case. Errors are logged and not passed on.
   *
   * @param caseNumber
   * @param incomeType UN (unearned), IN (earned) or SE (self employment)
   * @throws Exception
   */
  public void calculateBudgetingRecordsForIncomeTypes(long caseNumber,
                                                      String incomeType) throws Exception {
    log(7, "inside calculateBudgetingRecordsForAllIncomeTypes !!!!!");
    DcCaseIndividualCollection dcCaseIndvColl =
      new DcCaseIndividualCollection();
    DcCaseIndividualCollection dcCaseFinalIndvColl =
      new DcCaseIndividualCollection();
    DcCaseIndividualCargo[] dcCaseIndvResults = null;
    DcCaseIndividualCargo dcCaseIndvParams = new DcCaseIndividualCargo();
    try {
      dcCaseIndvParams.setCaseNum(caseNumber);
      dcCaseIndvColl.setCargo(dcCaseIndvParams);
      try {
        dcCaseIndvResults =
            (DcCaseIndividualCargo[]) dcCaseIndvColl.select("findByActiveIndvForCase");
        if (dcCaseIndvResults != null && dcCaseIndvResults.length > 0) {
          dcCaseFinalIndvColl.setResults(dcCaseIndvResults);
        }
      } catch (Exception ex) {
        logger.log("exception", 4, ex);
        throw ex;
      }
      if (dcCaseFinalIndvColl != null && dcCaseFinalIndvColl.size() > 0) {
        int size = dcCaseFinalIndvColl.size();
        long[] individualsInCase = new long[size];
        for (int i = 0; i < size; i++) {
          individualsInCase[i] =
              dcCaseFinalIndvColl.getResults(i).getIndvId();
        }
        if (individualsInCase != null && individualsInCase.length > 0) {
          // Income type is compared ignoring case. A value other than UN, IN or SE runs no
          // budgeting, and a null value throws a NullPointerException that the outer catch
          // swallows. This is only reached when the case has active individuals.
          if (incomeType.equalsIgnoreCase("UN")) {
            budgetingForUnearnedIncome(individualsInCase, caseNumber);
          }
          if (incomeType.equalsIgnoreCase("IN")) {
            budgetingForEarnedIncome(individualsInCase, caseNumber);
          }
          if (incomeType.equalsIgnoreCase("SE")) {
            budgetingForSEIIncome(individualsInCase, caseNumber);
          }
        } else {
          log(1,
              "Exception in calculateBudgetingRecordsForAllIncomeTypes individualsInCase is null");
        }
      }
    } catch (Exception ex) {
      // This catch logs and swallows everything, including the lookup failure the inner catch
      // already logged and rethrew. Callers never see a budgeting or lookup error, and that lookup
      // error is logged twice.
      logger.log("exception", 4, ex);
    }
  }

}
