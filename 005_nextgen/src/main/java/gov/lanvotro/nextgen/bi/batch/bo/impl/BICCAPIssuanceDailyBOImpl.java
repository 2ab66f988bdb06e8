/*
 * Issues daily CCAP benefits from issuance trigger rows for a batch step. getItems loads the day's
 * trigger record sequences in sorted order and stores the as-of date that later steps read.
 * prepareObjects pages the unprocessed triggers into input objects, processRecord copies each one
 * into an output, and getProviderPayeeInfo builds a payee from provider or individual data. write
 * then works in a new transaction for each list: it draws a benefit number per record, applies
 * claim and provider recoupment, and either issues a warrant (WT) or inserts CCDMI and payee
 * detail rows (EP, DD), then marks the trigger 'P' and sets the linked payment request to AP.
 * Failures become exception records tagged with the job and step execution ids, and counts and
 * dollar totals go to the shared job summary object.
 */
package gov.lanvotro.nextgen.bi.batch.bo.impl;

import edu.emory.mathcs.backport.java.util.Collections;

import gov.lanvotro.nextgen.bi.batch.businessobject.BICCAPIssuanceDailyBO;
import gov.lanvotro.nextgen.bi.batch.businessobject.BICommonBO;
import gov.lanvotro.nextgen.bi.batch.vo.BICCAPIssuanceDailyInput;
import gov.lanvotro.nextgen.bi.batch.vo.BICCAPIssuanceDailyOutput;
import gov.lanvotro.nextgen.common.bo.BiDBAccessBO;
import gov.lanvotro.nextgen.common.bo.BiIssuanceTriggerBO;
import gov.lanvotro.nextgen.common.bo.BiUtils;
import gov.lanvotro.nextgen.common.bo.BvUtils;
import gov.lanvotro.nextgen.common.cargo.custom.BiCcdmiDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiControlNumberCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiPayeeDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiPayeeInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmAddressCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmBankAccountCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmCcapPaymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmCcapProvidersCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiCcdmiDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiControlNumberCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiIssuanceTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiPayeeDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmAddressCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmBankAccountCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmCcapPaymentCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmCcapProvidersCollection;
import gov.lanvotro.nextgen.common.exception.BiAbortJobException;
import gov.lanvotro.nextgen.common.exception.IssuanceException;
import gov.lanvotro.nextgen.common.exception.RecoveryException;
import gov.lanvotro.nextgen.common.util.BIUtils;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchException;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchSkipRecordException;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Holds state across calls. getItems stores the as-of date in currentDate, and the contexts set
 * through the setters supply the execution ids written into every exception record. The read
 * helpers record a failure, swallow it and return null. The write-side helpers record a failure
 * and then rethrow it as IssuanceException, so the transaction around write rolls back.
 */
@Named
public class BICCAPIssuanceDailyBOImpl implements BICCAPIssuanceDailyBO {

   private static BIUtils biUtil = new BIUtils();
   /**
    * SLF4J logger used for the progress warnings around the first fetch and for the debug traces
    * of recoupment values in write. It also logs errors raised when an exception record itself
    * cannot be inserted.
    */
   private static final Logger LOGGER = LoggerFactory.getLogger(BICCAPIssuanceDailyBOImpl.class);
   /**
    * Named query that getCCAPDailyBenefits runs with the stored as-of date as its only parameter,
    * to list the day's CCAP triggers.
    */
   private static final String CCAP_ISSUANCE_TRIGGER = "findDailyCCAPTriggers";
   /**
    * Named query that getPmProvider runs with the provider id; getProviderPayeeInfo uses only the
    * first row it returns.
    */
   private static final String PM_CCAP_PROVIDER = "coFindByProviderId";
   /**
    * Address query that getPmAddress tries first. Its parameters come from the cargo set on the
    * collection, with both effective dates set to currentDate.
    */
   private static final String PM_ADDRESS = "findByVendorProviderAddressTypeTempDate";
   /**
    * Fallback address query. It runs only when the dated query returns null, not when it returns
    * an empty array.
    */
   private static final String ACTIVE_PM_ADDRESS = "findByVendorProviderAddressTypeEndDate";
   /**
    * Bank account query keyed by provider id. getProviderPayeeInfo reads the first row when the
    * provider's bank switch is Y.
    */
   private static final String PM_BANK_ACCOUNT = "findByProviderId";
   /**
    * Lookup name that getProviderPayeeInfo passes to BICommonBO.getIndvData in the caretaker
    * branch.
    */
   private static final String FIND_BY_INDV_CURR_REC = "findByIndvIdCurRowCache";
   /**
    * Request status that updateVMPaymentTable writes onto the payment row and that
    * updateUnderpaymentVMPaymentTable passes on for UD benefits.
    */
   private static final String PAYMENTSTATUSINFO = "AP";
   /**
    * Mode argument passed only to BiIssuanceTriggerBO.updateUnderpaymentCCAPRecord.
    */
   private static final String MODE = "BATCH";
   /**
    * Class name written into each exception record and prefixed to the messages that write logs
    * and throws.
    */
   private static final String CLASSNAME = "BICCAPIssuanceDailyBOImpl";

   /**
    * Framework logger. Every failure log in this class uses level 4 and attaches the caught
    * exception.
    */
   private ILog logger = FwLogger4J.getInstance();

   /**
    * Global variables
    */
   private Timestamp currentDate = null;
   /**
    * Set by setJobContext. Every exception record reads getExecutionId from it, so it has to be
    * set before any failure path runs.
    */
   private JobContext jobContext;
   /**
    * Set by setStepContext. It supplies the step execution id for every exception record in the
    * same way.
    */
   private StepContext stepContext;


   /**
    * Retrieve the sorted List of Rec seq of the daily CCAP triggers
    *
    * @param asOfDate
    * @return
    * @throws NGBatchException
    * @throws FrameworkException
    * @throws ApplicationException
    */
   @Override
   public List<Long> getItems(Timestamp asOfDate) throws NGBatchException, FrameworkException, ApplicationException {
      // currentDate is assigned only here. getPmAddress, the caretaker address lookup,
      // insertCCDMIDetail and every exception record read it, so getItems has to run on this
      // instance before them or they see null.
      this.currentDate = asOfDate;
      // A failed or empty read returns this empty list rather than null.
      List<Long> idList = new ArrayList<>();
      BiIssuanceTriggerCargo[] ccapDailyRecords = null;
      try {
         LOGGER.warn("~~~~Daily CCAP Issuance >> First fetch and process records -->Start");
         // getCCAPDailyBenefits records its own read failures and returns null, which the loop
         // below treats as no rows.
         ccapDailyRecords = getCCAPDailyBenefits();
         LOGGER.warn("~~~~Daily CCAP Issuance >> First fetch and process records -->End");
         // Substitutes an empty array for a null result so that the for-each loop never
         // dereferences null.
         for (BiIssuanceTriggerCargo temoCargo : null != ccapDailyRecords ? ccapDailyRecords
               : new BiIssuanceTriggerCargo[0]) {
            // Only the record sequence of each trigger is kept here; prepareObjects reads the full
            // rows again page by page.
            idList.add(temoCargo.getRecSeq());
         }
         // Sorts ascending in natural Long order with the backport Collections.sort. For example,
         // rec seqs 42, 7 and 19 come back as 7, 19, 42.
         Collections.sort(idList);
      } catch (IssuanceException e) {
         // Only IssuanceException is handled here. It is logged and recorded against the BI000
         // reference entry, and the ids gathered before the failure are still returned.
         logger.log(this, 4, "IssuanceException in getItems() : ", e);
         // This insert is wrapped so that a failure to write the exception record cannot stop
         // getItems from returning its list.
         try {
            // The last job id argument drops the dashes, so "BI-ICCAP-DLY" becomes "BIICCAPDLY".
            NGExceptionHandler.insertExceptionRecord("BI-ICCAP-DLY",
                  this.currentDate, this.getJobContext().getExecutionId(),
                  this.getStepContext().getStepExecutionId(), this.CLASSNAME,
                  FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
                        "BI-ICCAP-DLY-BI000",
                        "BATCHEXCEPTIONCD"), FwReferenceTableManager.getValueByColumn(true,
                        "BATCHEXCEPTIONS", "BI-ICCAP-DLY-BI000", "EXCEPTIONDESC")
                        + " Reader - getItems()",
                  e.getMessage(),
                  "BI-ICCAP-DLY".replace("-", ""), "BODY", 0,
                  false);
         } catch (Exception e1) {
            // Any error from the exception-record insert, including one raised because a context
            // is null, is logged on both loggers and not rethrown.
            logger.log(this, 4, "Exception in getItems() : ", e1);
            LOGGER.error("Error while inserting exception " + e1.getMessage());
         }
      }
      // Returns sorted ids, which is an empty list when nothing was read.
      return idList;
   }

   /**
    * Retrieve the CCAP daily benefits from BID_ISSUANCE_TRIGGERS table
    *
    * @return
    * @throws IssuanceException
    * @throws GenericBatchException
    */
   private BiIssuanceTriggerCargo[] getCCAPDailyBenefits() throws IssuanceException, GenericBatchException {

      // Stays null when either exception below is caught, so callers must treat null as nothing
      // read.
      BiIssuanceTriggerCargo[] resultSet = null;
      BiIssuanceTriggerCollection issuanceTriggerColl = new BiIssuanceTriggerCollection();
      // The as-of date stored by getItems is the single positional parameter of the query.
      Object[] obj = {this.currentDate};
      try {
         // The collection returns an array of trigger cargos, cast here to the concrete type.
         resultSet = (BiIssuanceTriggerCargo[]) issuanceTriggerColl.select(CCAP_ISSUANCE_TRIGGER, obj);
      } catch (ApplicationException e) {
         // ApplicationException and FrameworkException are handled the same way. Each is logged
         // and recorded against BI000 with a reader description, and the method then returns null.
         logger.log(this, 4, "ApplicationException in getItems() : ", e);
         try {
            NGExceptionHandler.insertExceptionRecord("BI-ICCAP-DLY",
                  this.currentDate, this.getJobContext().getExecutionId(),
                  this.getStepContext().getStepExecutionId(), this.CLASSNAME,
                  FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
                        "BI-ICCAP-DLY-BI000",
                        "BATCHEXCEPTIONCD"),
                  FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
                        "BI-ICCAP-DLY-BI000", "EXCEPTIONDESC")
                        + " Reader - Error reading BiIssuanceTrigger table",
                  e.getMessage(),
                  "BI-ICCAP-DLY".replace("-", ""), "BODY", 0,
                  false);
         } catch (Exception e1) {
            logger.log(this, 4, "Exception in getItems() : ", e1);
            LOGGER.error("Error while inserting exception " + e1.getMessage());
         }
      } catch (FrameworkException e) {
         // Same handling as the ApplicationException branch above, with no rethrow.
         logger.log(this, 4, "FrameworkException in getItems() : ", e);
         try {
            NGExceptionHandler.insertExceptionRecord("BI-ICCAP-DLY",
                  this.currentDate, this.getJobContext().getExecutionId(),
                  this.getStepContext().getStepExecutionId(), this.CLASSNAME,
                  FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
                        "BI-ICCAP-DLY-BI000",
                        "BATCHEXCEPTIONCD"),
                  FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
                        "BI-ICCAP-DLY-BI000", "EXCEPTIONDESC")
                        + "Reader - Error reading BiIssuanceTrigger table",
                  e.getMessage(),
                  "BI-ICCAP-DLY".replace("-", ""), "BODY", 0,
                  false);
         } catch (Exception e1) {
            logger.log(this, 4, "FrameworkException in getItems() : ", e1);
            LOGGER.error("Error while inserting exception " + e1.getMessage());
         }
      }

      // Returns the triggers, or null after a recorded failure.
      return resultSet;
   }

   /**
    * Populates a list with all the records retrieved from the BID_ISSUANCE_TRIGGER table and then returns it
    *
    * @param asOfDate
    * @param recSeqFromValue
    * @param recSeqToValue
    * @param pageSize
    * @return
    * @throws FrameworkException
    * @throws ApplicationException
    */
   @Override
   public List<BICCAPIssuanceDailyInput> prepareObjects(Timestamp asOfDate, long recSeqFromValue, long recSeqToValue,
         long pageSize, long startAfterValue, NGBatchJobSummaryVo nGBatchJobSummaryVo)
         throws FrameworkException, ApplicationException {

      // Receives one input per trigger. It is returned even when the read fails, in which case it
      // is empty.
      List<BICCAPIssuanceDailyInput> inputList = new ArrayList<>();
      List<BiIssuanceTriggerCargo> biIssTriggerCargoList = new ArrayList<>();

      try {
         //Retrieve the available records from the database
         Object[] params = {asOfDate, recSeqFromValue, recSeqToValue, 0l, pageSize, startAfterValue};
         // The params array above is positional: as-of date, rec seq from and to values, a fixed
         // 0L, page size and start-after value, in the order findUnprocessedCCAPTriggers expects.
         BiIssuanceTriggerCollection biIssTriggerRetriever = new BiIssuanceTriggerCollection();
         // This select uses the asOfDate argument and not currentDate, so the query itself does
         // not depend on getItems having run.
         BiIssuanceTriggerCargo[] biIssuanceTriggerArray = (BiIssuanceTriggerCargo[]) biIssTriggerRetriever
               .select("findUnprocessedCCAPTriggers", params);

         // Arrays.asList wraps the array as a fixed-size list, and the loop below only iterates
         // it. A failure in the select leaves the empty list created above.
         biIssTriggerCargoList = Arrays.asList(biIssuanceTriggerArray);

         //Update the count for the total number of records
         nGBatchJobSummaryVo.updateCountMap("Total number of records read",
               biIssTriggerCargoList.size());
      } catch (Exception e) {
         // Any exception from the read counts as one technical exception and is recorded. There is
         // no rethrow, so the method goes on and returns an empty input list.
         logger.log(this, 4, "Exception in prepareObjects() : ", e);
         //Update number of exception exit process
         nGBatchJobSummaryVo
               .updateCountMap("Number of Technical exceptions encountered");
         try {
            NGExceptionHandler.insertExceptionRecord("BI-ICCAP-DLY",
                  this.currentDate, this.getJobContext().getExecutionId(),
                  this.getStepContext().getStepExecutionId(), this.CLASSNAME,
                  FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
                        "BI-ICCAP-DLY-BI000",
                        "BATCHEXCEPTIONCD"), FwReferenceTableManager.getValueByColumn(true,
                        "BATCHEXCEPTIONS", "BI-ICCAP-DLY-BI000", "EXCEPTIONDESC")
                        + " ReaderError in prepareObjects method while reading BiIssuanceTrigger table",
                  e.getMessage(),
                  "BI-ICCAP-DLY".replace("-", ""), "BODY", 0,
                  false);
         } catch (Exception e1) {
            logger.log(this, 4, "Exception in prepareObjects() : ", e1);
            LOGGER.error("Error while inserting exception " + e1.getMessage());
         }
      }

      // Each trigger becomes one input. A failure on one record is counted and recorded with its
      // rec seq and case number, and the loop moves on to the next record.
      for (BiIssuanceTriggerCargo tempCargo : biIssTriggerCargoList) {
         try {
            // Only setters run in this block, so the catch below is reached only if one of them
            // throws.
            BICCAPIssuanceDailyInput biCcapDailyInput = new BICCAPIssuanceDailyInput();
            // Populate the input object
            biCcapDailyInput.setAsOfDate(asOfDate);
            // The job id keeps its dashes here, while exception records and user ids use the
            // dash-free form.
            biCcapDailyInput.setJobId("BI-ICCAP-DLY");
            biCcapDailyInput.setRecSeq(tempCargo.getRecSeq());
            biCcapDailyInput.setEdgNum(tempCargo.getEdgNum());
            // The whole trigger cargo travels with the input, so processRecord and write can use
            // every field without reading it again.
            biCcapDailyInput.setBiIssuanceTriggerCargo(tempCargo);


            // Add into the list
            inputList.add(biCcapDailyInput);

         } catch (Exception e) {
            // A per-record failure counts as a technical exception but does not stop the remaining
            // records.
            logger.log(this, 4, "Exception " + e.getMessage(), e);
            nGBatchJobSummaryVo
                  .updateCountMap("Number of Technical exceptions encountered");
            try {
               NGExceptionHandler.insertExceptionRecord("BI-ICCAP-DLY",
                     this.currentDate, this.getJobContext().getExecutionId(),
                     this.getStepContext().getStepExecutionId(), this.CLASSNAME,
                     FwReferenceTableManager.getValueByColumn(true,
                           "BATCHEXCEPTIONS", "BI-ICCAP-DLY-BI000",
                           "BATCHEXCEPTIONCD"), FwReferenceTableManager.getValueByColumn(true,
                           "BATCHEXCEPTIONS", "BI-ICCAP-DLY-BI000",
                           "EXCEPTIONDESC") + " in creating Input record with Rec_seq = "
                           + tempCargo.getRecSeq() + "and case num = " + tempCargo.getCaseNum(),
                     e.getMessage(),
                     "BI-ICCAP-DLY".replace("-", ""), "BODY", 0,
                     false);
            } catch (Exception e1) {
               logger.log(this, 4, "Exception in prepareObjects() : ", e1);
               LOGGER.error("Error while inserting exception " + e1.getMessage());
            }
         }
      }

      // Inputs come back in the order the query returned the rows.
      return inputList;
   }

   /**
    * populate payee information
    *
    * @param issCargo
    */
   @Override
   public BiPayeeInfoCargo getProviderPayeeInfo(BiIssuanceTriggerCargo issCargo,
         NGBatchJobSummaryVo nGBatchJobSummaryVo)
         throws IssuanceException, ApplicationException, FrameworkException {
      // Stays null, and is returned as null, when the provider is not found or has no address.
      // Only the caretaker branch always builds a payee object.
      BiPayeeInfoCargo payeeInfo = null;
      // This helper serves the individual, service-site county and effective address lookups in
      // the caretaker branch.
      BICommonBO biCcapBO = new BICommonBO(null);
      PmCcapProvidersCargo[] pmProviderCargos = null;
      PmBankAccountCargo[] pmBankAccountCargos = null;
      PmAddressCargo[] pmAddressCargos = null;
      PmCcapProvidersCargo pmProviderCargo = null;
      PmAddressCargo pmAddressCargo = null;


      // A pay-caretaker switch of exactly 'N' makes the provider the payee. Any other value takes
      // the individual branch below.
      if ('N' == (issCargo.getPayCareTakerSw())) {
         // populate the payment information based on provider
         pmProviderCargos = getPmProvider(issCargo.getProviderId());
         // A null or empty provider result skips the rest of this branch and leaves payeeInfo
         // null, without writing an exception record.
         if (null != pmProviderCargos && pmProviderCargos.length > 0) {
            // Only the first provider row is used, and any later rows are ignored.
            pmProviderCargo = pmProviderCargos[0];
            // getPmAddress tries the MA address types first and then PA.
            pmAddressCargos = getPmAddress(issCargo.getProviderId());

            // The first address row supplies every address field below.
            if (null != pmAddressCargos && pmAddressCargos.length > 0) {
               pmAddressCargo = pmAddressCargos[0];
               payeeInfo = new BiPayeeInfoCargo();
               // populate Provider details
               payeeInfo.setProviderNumber(issCargo.getProviderId());
               // The issuance method and individual id come from the trigger, not from the
               // provider row.
               payeeInfo.setIssuanceMethodCd(issCargo.getIssuanceMethodCd());
               payeeInfo.setIndvId(issCargo.getIndvId());
               payeeInfo.setVendorFirstName(pmProviderCargo.getFirstName());
               payeeInfo.setVendorMidName(pmProviderCargo.getMidName());
               payeeInfo.setVendorLastName(pmProviderCargo.getLastName());
               // A null TIN stores 0 as the FEIN. Otherwise the TIN's int value is stored; for
               // example, a TIN of 123456789 stores 123456789.
               if (null != pmProviderCargo.getTinNum()) {
                  payeeInfo.setFeinNumber(pmProviderCargo.getTinNum().intValue());
               } else {
                  payeeInfo.setFeinNumber(0L);
               }
               // populate Provider Address details
               payeeInfo.setAddrLine1(pmAddressCargo.getAddrLine1());
               // The address lines shift by one. The row's second line goes to addrLine and its
               // third line goes to addrLine2, while the first line keeps the addrLine1 slot.
               payeeInfo.setAddrLine(pmAddressCargo.getAddrLine2());
               payeeInfo.setAddrLine2(pmAddressCargo.getAddrLine3());
               payeeInfo.setVAddrCity(pmAddressCargo.getAddrCity());
               payeeInfo.setAddrStateCd(pmAddressCargo.getAddrStateCd());
               payeeInfo.setVAddrZip4(pmAddressCargo.getAddrZip4());
               payeeInfo.setVAddrZip5(pmAddressCargo.getAddrZip5());
               // The county field is filled from the address row's country code getter.
               payeeInfo.setAddrCounty(pmAddressCargo.getAddrCountryCd());
               // The business name is copied as the organization name, alongside the personal name
               // parts above.
               payeeInfo.setOrganizationName(pmProviderCargo.getBusinessName());
            } else {
               //No Address present
               NGExceptionHandler.insertExceptionRecord("BI-ICCAP-DLY",
                     this.currentDate, this.getJobContext().getExecutionId(),
                     this.getStepContext().getStepExecutionId(), this.CLASSNAME, "",
                     "No Address present for Provider for record with Rec_seq = " + issCargo.getRecSeq()
                           + "and case num = " + issCargo.getCaseNum(), "",
                     "BI-ICCAP-DLY".replace("-", ""), "BODY", 0,
                     false);
               // The exception record above is not wrapped in its own try, so a failure to insert
               // it propagates out of this method. The technical exception count is raised only
               // after that insert returns.
               nGBatchJobSummaryVo
                     .updateCountMap("Number of Technical exceptions encountered");
            }
            // populate Bank info detail, if it is present
            if (null != payeeInfo && "Y".equalsIgnoreCase(pmProviderCargo.getBankSw())) {
               pmBankAccountCargos = getPmBankAccount(issCargo.getProviderId());
               if (null != pmBankAccountCargos && pmBankAccountCargos.length > 0) {
                  // Only the first account row is used.
                  PmBankAccountCargo pmBankAccountCargo = pmBankAccountCargos[0];
                  payeeInfo.setClientAcctNum(pmBankAccountCargo.getAccountNumber());
                  payeeInfo.setAccountTypeCd(pmBankAccountCargo.getAccountType());
                  payeeInfo.setRoutingNum(pmBankAccountCargo.getRoutingNumber());
               }
            }
         }

      } else {
         // populate the payment information based on caretaker/indv
         // get the indv details for the payment
         DcIndvCargo indvRecord = biCcapBO.getIndvData(FIND_BY_INDV_CURR_REC,
               issCargo.getProviderId());
         // A payee object is always created in this branch. The individual lookup is keyed by the
         // trigger's provider id field.
         payeeInfo = new BiPayeeInfoCargo();
         // The individual id and SSN come from the looked-up individual record, and the issuance
         // method comes from the trigger.
         payeeInfo.setIndvId(indvRecord.getIndvId());
         payeeInfo.setSsn(indvRecord.getSsn());
         payeeInfo.setIssuanceMethodCd(issCargo.getIssuanceMethodCd());
         // In this branch the county comes from the case's service site, not from the address.
         payeeInfo.setAddrCounty(biCcapBO.getServiceSiteCountyCode(issCargo.getCaseNum()));
         payeeInfo.setFirstName(indvRecord.getFirstName());
         payeeInfo.setMidName(indvRecord.getMidName());
         payeeInfo.setLastName(indvRecord.getLastName());
         payeeInfo.setSufxName(indvRecord.getSufxName());

         // populate Indv address detail
         DcCaseAddressesCargo addrInfo = biCcapBO.findEffectiveAddress(issCargo.getCaseNum(),
               currentDate);
         // Every address field comes from the case address returned for the case number and
         // currentDate.
         payeeInfo.setAddrAptNum(addrInfo.getAddrAptNum());
         payeeInfo.setAddrCity(addrInfo.getAddrCity());
         payeeInfo.setAddrDwellingTypeCd(addrInfo.getAddrDwellingTypeCd());
         payeeInfo.setAddrLine(addrInfo.getAddrLine());
         payeeInfo.setAddrLine1(addrInfo.getAddrLine1());
         payeeInfo.setAddrLine2(addrInfo.getAddrLine2());
         payeeInfo.setAddrStateCd(addrInfo.getAddrStateCd());
         payeeInfo.setAddrStDirCd(addrInfo.getAddrStDirCd());
         payeeInfo.setAddrStNm(addrInfo.getAddrStNm());
         payeeInfo.setAddrStNum(addrInfo.getAddrStNum());
         payeeInfo.setAddrStNumFrac(addrInfo.getAddrStNumFrac());
         payeeInfo.setAddrStDirCd(addrInfo.getAddrStDirCd());
         payeeInfo.setAddrStTypeCd(addrInfo.getAddrStTypeCd());
         payeeInfo.setAddrZip4(addrInfo.getAddrZip4());
         payeeInfo.setAddrZip5(addrInfo.getAddrZip5());
      }
      // Returns a caretaker payee, a provider payee, or null as described above.
      return payeeInfo;
   }

   /**
    * To retrieve pmProvider details
    *
    * @param providerId
    * @return
    * @throws IssuanceException
    * @throws GenericBatchException
    */
   private PmCcapProvidersCargo[] getPmProvider(long providerId)
         throws IssuanceException, GenericBatchException {

      // Null after a recorded failure, which getProviderPayeeInfo treats the same as no provider
      // found.
      PmCcapProvidersCargo[] resultSet = null;
      PmCcapProvidersCollection providerCollection = new PmCcapProvidersCollection();
      // The provider id is passed as a long, as the single positional parameter.
      Object[] obj = {providerId};
      try {
         // The result is cast to the provider cargo array type.
         resultSet = (PmCcapProvidersCargo[]) providerCollection.select(PM_CCAP_PROVIDER, obj);
      } catch (ApplicationException e) {
         // Both exception types are logged, recorded with a PmCcapProviders description, and
         // swallowed.
         logger.log(this, 4, "Exception " + e.getMessage(), e);
         try {
            NGExceptionHandler.insertExceptionRecord("BI-ICCAP-DLY",
                  this.currentDate, this.getJobContext().getExecutionId(),
                  this.getStepContext().getStepExecutionId(), this.CLASSNAME,
                  FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
                        "BI-ICCAP-DLY-BI000",
                        "BATCHEXCEPTIONCD"), FwReferenceTableManager.getValueByColumn(true,
                        "BATCHEXCEPTIONS", "BI-ICCAP-DLY-BI000", "EXCEPTIONDESC")
                        + " reading PmCcapProviders table",
                  e.getMessage(), "BI-ICCAP-DLY".replace("-", ""),
                  "BODY", 0, false);
         } catch (Exception e1) {
            // Errors while inserting the exception record are only logged.
            LOGGER.error("Error while inserting exception " + e1.getMessage(), e1);
         }

      } catch (FrameworkException e) {
         logger.log(this, 4, "Exception " + e.getMessage(), e);
         try {
            NGExceptionHandler.insertExceptionRecord("BI-ICCAP-DLY",
                  this.currentDate, this.getJobContext().getExecutionId(),
                  this.getStepContext().getStepExecutionId(), this.CLASSNAME,
                  FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
                        "BI-ICCAP-DLY-BI000",
                        "BATCHEXCEPTIONCD"), FwReferenceTableManager.getValueByColumn(true,
                        "BATCHEXCEPTIONS", "BI-ICCAP-DLY-BI000", "EXCEPTIONDESC")
                        + " reading PmCcapProviders table",
                  e.getMessage(), "BI-ICCAP-DLY".replace("-", ""),
                  "BODY", 0, false);
         } catch (Exception e1) {
            LOGGER.error("Error while inserting exception " + e1.getMessage(), e1);
         }
      }

      // Returns provider rows, or null after a failure.
      return resultSet;
   }

   /**
    * To retrieve PmAddress details
    *
    * @param providerId
    * @return
    * @throws IssuanceException
    * @throws GenericBatchException
    */
   private PmAddressCargo[] getPmAddress(long providerId)
         throws IssuanceException, GenericBatchException {

      // Stays null if the first select throws. The catches below record the failure and fall
      // through to the final return.
      PmAddressCargo[] resultSet = null;
      PmAddressCollection pmAddressColl = new PmAddressCollection();

      // The provider id is narrowed to int with a cast before it goes onto the lookup cargo.
      int provId = (int) providerId;
      // This lookup is driven by a cargo, not by an Object array. The cargo carries the provider
      // id, the address type, and both effective dates set to currentDate.
      PmAddressCargo params = new PmAddressCargo();
      params.setVendorProviderId(provId);
      params.setAddrTypeCd("MA");
      params.setEffBeginDt(currentDate);
      params.setEffEndDt(currentDate);
      // The collection holds this cargo, and each parameterless select below reads its values from
      // it.
      pmAddressColl.setCargo(params);
      try {
         // The dated MA address is tried first.
         resultSet = (PmAddressCargo[]) pmAddressColl.select(PM_ADDRESS);
         // Only a null result triggers the second query. An empty array from the dated query goes
         // straight to the PA check below.
         if (null == resultSet) {
            resultSet = (PmAddressCargo[]) pmAddressColl.select(ACTIVE_PM_ADDRESS);

         }
         // When the MA queries yield nothing, whether null or empty, the same two queries run
         // again for type PA.
         if (null == resultSet || resultSet.length <= 0) {
            // The same cargo object is reused and only the address type changes. It is set back on
            // the collection before the next select.
            params.setVendorProviderId(provId);
            params.setAddrTypeCd("PA");
            params.setEffBeginDt(currentDate);
            params.setEffEndDt(currentDate);
            pmAddressColl.setCargo(params);
            // The dated PA lookup runs next, followed by the end-date lookup if it returns null.
            resultSet = (PmAddressCargo[]) pmAddressColl.select(PM_ADDRESS);
            if (null == resultSet) {
               resultSet = (PmAddressCargo[]) pmAddressColl.select(ACTIVE_PM_ADDRESS);

            }
         }
         // For example, if the dated MA lookup returns null, the MA end-date lookup returns an
         // empty array and the dated PA lookup finds one row, that single PA row is returned.
         return resultSet;
      } catch (ApplicationException e) {
         // Failures are logged and recorded with a PmAddress description. The method then returns
         // whatever resultSet held before the failing select, which is null if the first select
         // threw.
         logger.log(this, 4, "Exception " + e.getMessage(), e);
         try {
            NGExceptionHandler.insertExceptionRecord("BI-ICCAP-DLY",
                  this.currentDate, this.getJobContext().getExecutionId(),
                  this.getStepContext().getStepExecutionId(), this.CLASSNAME,
                  FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
                        "BI-ICCAP-DLY-BI000",
                        "BATCHEXCEPTIONCD"), FwReferenceTableManager.getValueByColumn(true,
                        "BATCHEXCEPTIONS", "BI-ICCAP-DLY-BI000", "EXCEPTIONDESC")
                        + " reading PmAddress table",
                  e.getMessage(), "BI-ICCAP-DLY".replace("-", ""),
                  "BODY", 0, false);
         } catch (Exception e1) {
            LOGGER.error("Error while inserting exception " + e1.getMessage(), e1);
         }

      } catch (FrameworkException e) {
         logger.log(this, 4, "Exception " + e.getMessage(), e);
         try {
            NGExceptionHandler.insertExceptionRecord("BI-ICCAP-DLY",
                  this.currentDate, this.getJobContext().getExecutionId(),
                  this.getStepContext().getStepExecutionId(), this.CLASSNAME,
                  FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
                        "BI-ICCAP-DLY-BI000",
                        "BATCHEXCEPTIONCD"), FwReferenceTableManager.getValueByColumn(true,
                        "BATCHEXCEPTIONS", "BI-ICCAP-DLY-BI000", "EXCEPTIONDESC")
                        + " reading PmAddress table",
                  e.getMessage(), "BI-ICCAP-DLY".replace("-", ""),
                  "BODY", 0, false);
         } catch (Exception e1) {
            LOGGER.error("Error while inserting exception " + e1.getMessage(), e1);
         }
      }

      // Reached only after a caught exception, since the try block returns on its own.
      return resultSet;
   }

   /**
    * To retrieve PmBankAccount details
    *
    * @param providerId
    * @return
    * @throws IssuanceException
    * @throws GenericBatchException
    */
   private PmBankAccountCargo[] getPmBankAccount(long providerId)
         throws IssuanceException, GenericBatchException {

      // Null after a recorded failure, which leaves the payee without bank details.
      PmBankAccountCargo[] resultSet = null;
      PmBankAccountCollection pmAccountColl = new PmBankAccountCollection();
      // Unlike the address lookup, the provider id is passed here as a long without narrowing.
      Object[] obj = {providerId};
      try {
         // The result is cast to the bank account cargo array type.
         resultSet = (PmBankAccountCargo[]) pmAccountColl.select(PM_BANK_ACCOUNT, obj);
      } catch (ApplicationException e) {
         // Handled like the provider lookup: the failure is logged, recorded and swallowed,
         // leaving null.
         logger.log(this, 4, "Exception " + e.getMessage(), e);
         try {
            NGExceptionHandler.insertExceptionRecord("BI-ICCAP-DLY",
                  this.currentDate, this.getJobContext().getExecutionId(),
                  this.getStepContext().getStepExecutionId(), this.CLASSNAME,
                  FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
                        "BI-ICCAP-DLY-BI000",
                        "BATCHEXCEPTIONCD"), FwReferenceTableManager.getValueByColumn(true,
                        "BATCHEXCEPTIONS", "BI-ICCAP-DLY-BI000", "EXCEPTIONDESC")
                        + " reading PmBankAccount table",
                  e.getMessage(), "BI-ICCAP-DLY".replace("-", ""),
                  "BODY", 0, false);
         } catch (Exception e1) {
            LOGGER.error("Error while inserting exception " + e1.getMessage(), e1);
         }

      } catch (FrameworkException e) {
         logger.log(this, 4, "Exception " + e.getMessage(), e);
         try {
            NGExceptionHandler.insertExceptionRecord("BI-ICCAP-DLY",
                  this.currentDate, this.getJobContext().getExecutionId(),
                  this.getStepContext().getStepExecutionId(), this.CLASSNAME,
                  FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
                        "BI-ICCAP-DLY-BI000",
                        "BATCHEXCEPTIONCD"), FwReferenceTableManager.getValueByColumn(true,
                        "BATCHEXCEPTIONS", "BI-ICCAP-DLY-BI000", "EXCEPTIONDESC")
                        + " reading PmBankAccount table",
                  e.getMessage(), "BI-ICCAP-DLY".replace("-", ""),
                  "BODY", 0, false);
         } catch (Exception e1) {
            LOGGER.error("Error while inserting exception " + e1.getMessage(), e1);
         }
      }

      // Returns account rows, or null after a failure.
      return resultSet;
   }


   /**
    * Main processing of each record is done here
    *
    * @param input
    * @param asOfDate
    * @param jobId
    * @param nGBatchJobSummaryVo
    * @return
    * @throws FrameworkException
    * @throws ApplicationException
    */
   @Override
   public BICCAPIssuanceDailyOutput processRecord(BICCAPIssuanceDailyInput input, Timestamp asOfDate,
         String jobId, NGBatchJobSummaryVo nGBatchJobSummaryVo)
         throws FrameworkException, ApplicationException {
      // Does no lookups or calculations. It copies the input's fields onto a new output, so all
      // issuance work happens in write.
      BICCAPIssuanceDailyOutput biCcapIssOutput = new BICCAPIssuanceDailyOutput();

      biCcapIssOutput.setAsOfDate(input.getAsOfDate());
      biCcapIssOutput.setJobId(input.getJobId());
      biCcapIssOutput.setRecSeq(input.getRecSeq());
      biCcapIssOutput.setEdgNum(input.getEdgNum());
      biCcapIssOutput.setBiIssuanceTriggerCargo(input.getBiIssuanceTriggerCargo());
      // The payee cargo is taken from the input unchanged. prepareObjects leaves it unset, and
      // write passes it to the warrant and payee-detail calls.
      biCcapIssOutput.setBiCcapPayeeCargo(input.getBiCcapPayeeCargo());

      return biCcapIssOutput;
   }


   /**
    * This will get the output and write it into the database (Update/Insert)
    *
    * @param biMADailyIssOutputList
    * @param nGBatchJobSummaryVo
    * @throws FrameworkException
    * @throws ApplicationException
    * @throws IssuanceException
    */
   @Override
   @Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = {
         IssuanceException.class, NGBatchSkipRecordException.class, NGBatchException.class,
         RecoveryException.class, ApplicationException.class})
   public void write(List<BICCAPIssuanceDailyOutput> biMADailyIssOutputList,
         NGBatchJobSummaryVo nGBatchJobSummaryVo)
         throws FrameworkException, ApplicationException, IssuanceException {
      // One helper serves the whole list for claim adjustment, provider recoupment and warrant
      // issuance.
      BICommonBO biCcapBo = new BICommonBO(null);
      // Records are processed in list order. The first IssuanceException, BiAbortJobException or
      // RecoveryException stops the loop and is rethrown, so when write is called through the
      // Spring proxy, the new transaction rolls back the writes of every record in the list.
      for (BICCAPIssuanceDailyOutput dbCargo : biMADailyIssOutputList) {
         try {

            // A benefit number is read for every record before its issuance method is checked,
            // including a record later rejected for an incorrect method.
            String benefitNum = getCCAPBenefitNum(nGBatchJobSummaryVo);
            //populate Record seq for getting the respective recoupment amount
            double recoupmentAmt = 0.0;
            boolean doRecoupment = false;
            // Claim adjustment applies only to triggers with a positive claim number. Other
            // triggers keep their loaded issuance amount.
            if (dbCargo.getBiIssuanceTriggerCargo().getClaimNum() > 0) {
               long cientClaimId = dbCargo.getBiIssuanceTriggerCargo().getClaimNum();
               // The loaded recoupment amount only decides whether doClaimAdjustment is called; it
               // is then replaced by the computed value.
               double clientRecoupmentAmt = dbCargo.getBiIssuanceTriggerCargo().getRecoupmentAmt();
               LOGGER.debug(CLASSNAME + " --> write --> cientClaimId = " + cientClaimId);
               LOGGER.debug(CLASSNAME + " --> write --> clientRecoupmentAmt = " + clientRecoupmentAmt);
              //Get actual recoupment amount 
               double calRecoupment = 0.0;
               // With a loaded recoupment of 0.0 or less, the adjustment stays 0.0 and the
               // issuance amount equals the authorized amount.
               if(clientRecoupmentAmt > 0.0) {
            	       // The adjustment is computed from the whole trigger cargo by the shared
            	       // helper.
            	       calRecoupment = biCcapBo.doClaimAdjustment(dbCargo.getBiIssuanceTriggerCargo());
            	   LOGGER.debug(CLASSNAME + " --> write --> calRecoupment = " + calRecoupment);
                  }
               // The computed claim recoupment overwrites the trigger's recoupment amount, which
               // insertCCDMIDetail later copies to the detail row.
               dbCargo.getBiIssuanceTriggerCargo().setRecoupmentAmt(calRecoupment);
               
               // The issuance amount is the authorized amount minus the claim recoupment. For
               // example, 500.0 authorized with an adjustment of 120.0 gives 380.0.
               double issAmt = dbCargo.getBiIssuanceTriggerCargo().getAuthorizedAmt() - calRecoupment;
               dbCargo.getBiIssuanceTriggerCargo().setIssuanceAmt(issAmt);
            }

            // calculate the recoupment amount only for records other than manual benefits
            doRecoupment = checkIfEligibleforRecoupment(dbCargo.getBiIssuanceTriggerCargo());
            // Provider recoupment is computed as of the record's as-of date. It is skipped for
            // manual issuances and for UD benefits.
            if (doRecoupment) {
               recoupmentAmt = biCcapBo
                     .calculateCcapProviderRecoupment(dbCargo.getBiIssuanceTriggerCargo(),
                           dbCargo.getAsOfDate());

            }

            // populate payment penalty amount on issuance object
            if (null != dbCargo.getBiIssuanceTriggerCargo()) {
               // The provider recoupment rides on the cargo as the penalty amount for the issuance
               // calls. updateIssuanceTriggerTable resets it to 0.0 before saving the trigger.
               dbCargo.getBiIssuanceTriggerCargo().setPenaltyAmt(recoupmentAmt);
            }

            /* check if WT issuance, then issue the warrant benefit */
            if (null != dbCargo.getBiIssuanceTriggerCargo() && "WT"
                  .equalsIgnoreCase(dbCargo.getBiIssuanceTriggerCargo().getIssuanceMethodCd())) {
               //WT setup    
               biCcapBo.issueWarrantBenefit(dbCargo.getBiIssuanceTriggerCargo(),
                     dbCargo.getBiCcapPayeeCargo(),
                     dbCargo.getAsOfDate(),
                     "BI-ICCAP-DLY".replace("-", ""),
                     benefitNum);
               // The 'P' switch must be set before updateIssuanceTriggerTable, which saves the
               // cargo as it stands. That method records its own failures and rethrows them, so a
               // failed trigger update rolls the chunk back.
               dbCargo.getBiIssuanceTriggerCargo().setProcessSw('P');
               updateIssuanceTriggerTable(dbCargo.getBiIssuanceTriggerCargo(),
                     nGBatchJobSummaryVo);
               // UD benefits update the underpayment record through BiIssuanceTriggerBO, and all
               // other benefit types update the CCAP payment request directly. Both paths skip
               // manual issuances.
               if ("UD".equalsIgnoreCase(
                     dbCargo.getBiIssuanceTriggerCargo().getBenefitTypeCd())) {
                  //update the under payment status to AP
                  updateUnderpaymentVMPaymentTable(dbCargo.getBiIssuanceTriggerCargo(),
                        nGBatchJobSummaryVo);
               } else {
                  //update the CCAP payment status to AP
                  updateVMPaymentTable(dbCargo.getBiIssuanceTriggerCargo(), nGBatchJobSummaryVo);
               }
            } else {
               /*	check if EP or DD issuance, then write BID_CCDMI_DETAIL and BID_PAYEE_DETAIL */
               if (null != dbCargo.getBiIssuanceTriggerCargo() && ("EP"
                     .equalsIgnoreCase(dbCargo.getBiIssuanceTriggerCargo().getIssuanceMethodCd())
                     || "DD".equalsIgnoreCase(
                     dbCargo.getBiIssuanceTriggerCargo().getIssuanceMethodCd()))) {

                  // insert into BI_CCDMI_Detail table
                  insertCCDMIDetail(dbCargo.getBiIssuanceTriggerCargo(), benefitNum,
                        recoupmentAmt,
                        nGBatchJobSummaryVo);

                  // insert into BI_Payee_Details table
                  insertPayeeData(dbCargo.getBiIssuanceTriggerCargo(),
                        dbCargo.getBiCcapPayeeCargo(), benefitNum, "BI-ICCAP-DLY".replace("-", ""));
                  // Marked 'P' only after both detail inserts return. An insert that throws does
                  // so before this point, so the trigger is not saved as processed.
                  dbCargo.getBiIssuanceTriggerCargo().setProcessSw('P');
                  // Update the process sw
                  updateIssuanceTriggerTable(dbCargo.getBiIssuanceTriggerCargo(),
                        nGBatchJobSummaryVo);
                  // Same UD split as in the WT branch above.
                  if ("UD".equalsIgnoreCase(
                        dbCargo.getBiIssuanceTriggerCargo().getBenefitTypeCd())) {
                     //update the under payment status to AP
                     updateUnderpaymentVMPaymentTable(dbCargo.getBiIssuanceTriggerCargo(),
                           nGBatchJobSummaryVo);
                  } else {
                     //update the CCAP payment status to AP
                     updateVMPaymentTable(dbCargo.getBiIssuanceTriggerCargo(),
                           nGBatchJobSummaryVo);
                  }
               } else {
                  // Any issuance method other than WT, EP or DD lands here and is handled like any
                  // other issuance failure: counted, marked, and rethrown to roll back the list.
                  throw new IssuanceException(this.CLASSNAME + " - Incorrect Issuance Method");
               }

            }
         }
         catch (IssuanceException | BiAbortJobException | RecoveryException e) {
            // Only these three exception types get the counts and the exception flag. Other
            // exceptions propagate out of write without them.
            logger.log(this, 4, "Exception " + e.getMessage(), e);
            nGBatchJobSummaryVo
                  .updateCountMap("Number of Technical exceptions encountered");
            // The rollback count adds the full list size, not the number processed so far. A
            // failure on the third of ten records adds 10.
            nGBatchJobSummaryVo.updateCountMap("Total number of records rollback",
                  biMADailyIssOutputList.size());
            // Marks only the failing record. The new IssuanceException keeps the message but not
            // the original cause.
            dbCargo.setExceptionOut('Y');
            //Need to throw the exception to rollback the transaction
            throw new IssuanceException(e.getMessage());
         }

      }
      // Summery count for the logs
      for (BICCAPIssuanceDailyOutput dbCargo : biMADailyIssOutputList) {
         // Totals are added only after every record succeeded. For EP and DD the amount summed is
         // the trigger's issuance amount, before insertCCDMIDetail subtracts provider recoupment
         // for the detail row.
         if (null != dbCargo.getBiIssuanceTriggerCargo() && "WT"
               .equalsIgnoreCase(dbCargo.getBiIssuanceTriggerCargo().getIssuanceMethodCd())) {
            nGBatchJobSummaryVo.updateAmountMap(
                  "Total Dollar Amounts issued", dbCargo.getBiIssuanceTriggerCargo()
                        .getIssuanceAmt());
         } else if (null != dbCargo.getBiIssuanceTriggerCargo() && ("EP"
               .equalsIgnoreCase(dbCargo.getBiIssuanceTriggerCargo().getIssuanceMethodCd())
               || "DD"
               .equalsIgnoreCase(
                     dbCargo.getBiIssuanceTriggerCargo().getIssuanceMethodCd()))) {
            nGBatchJobSummaryVo.updateAmountMap(
                  "Total Dollar Amounts issued", dbCargo.getBiIssuanceTriggerCargo()
                        .getIssuanceAmt());
         }
      }
      // Reached only when no record threw, so every record in the list is counted as updated.
      nGBatchJobSummaryVo.updateCountMap("Total number of records updated",
            biMADailyIssOutputList.size());
   }

   /**
    * Validate record for recoupment.
    *
    * @param BiIssuanceTriggerCargo record found at row in Issuance Trigger table
    * @return Boolean true if record is eligible for recoupment, or false
    */

   private boolean checkIfEligibleforRecoupment(BiIssuanceTriggerCargo biIssuanceTriggerCargo) {
      // A trigger is ineligible when its manual issuance switch is 'Y' or its benefit type is UD
      // in any case. A non-manual UD trigger returns false, and a non-manual trigger of any other
      // type returns true.
      if ((null != biIssuanceTriggerCargo && 'Y' == biIssuanceTriggerCargo.getManualIssuanceSw()) ||
            "UD".equalsIgnoreCase(biIssuanceTriggerCargo.getBenefitTypeCd())) {
         return false;
      } else {
         return true;
      }
   }

   /**
    * Update the process sw in the Issuance trigger table
    *
    * @param cargoToBeUpdated
    * @param nGBatchJobSummaryVo
    * @throws IssuanceException
    * @throws GenericBatchException
    */

   public void updateIssuanceTriggerTable(BiIssuanceTriggerCargo cargoToBeUpdated,
         NGBatchJobSummaryVo nGBatchJobSummaryVo)
         throws IssuanceException, GenericBatchException {

      // Saves the trigger cargo as it stands after zeroing its penalty amount, so the provider
      // recoupment that write sets is never stored on the trigger row.
      BiIssuanceTriggerCollection issuanceTriggerColl = new BiIssuanceTriggerCollection();
      // This mutates the caller's cargo object, not a copy.
      cargoToBeUpdated.setPenaltyAmt(0.0);
      issuanceTriggerColl.setCargo(cargoToBeUpdated);
      try {
         // Updates the row identified by the cargo with its current switch and amounts.
         issuanceTriggerColl.update();
      } catch (ApplicationException e) {
         // On ApplicationException only the unprocessed count goes up. The FrameworkException
         // branch also counts a technical exception. Both branches rethrow as IssuanceException.
         logger.log(this, 4, "ApplicationException in getItems() : ", e);
         nGBatchJobSummaryVo.updateCountMap("Total number of Unprocessed records");
         try {
            NGExceptionHandler.insertExceptionRecord("BI-ICCAP-DLY",
                  this.currentDate, this.getJobContext().getExecutionId(),
                  this.getStepContext().getStepExecutionId(), this.CLASSNAME,
                  FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
                        "BI-ICCAP-DLY-BI000",
                        "BATCHEXCEPTIONCD"), FwReferenceTableManager.getValueByColumn(true,
                        "BATCHEXCEPTIONS", "BI-ICCAP-DLY-BI000", "EXCEPTIONDESC")
                        + " updating BiIssuanceTrigger table",
                  e.getMessage(),
                  "BI-ICCAP-DLY".replace("-", ""), "BODY", 0,
                  false);
         } catch (Exception e1) {
            logger.log(this, 4, "Exception in getItems() : ", e1);
            LOGGER.error("Error while inserting exception " + e1.getMessage());
         }
         // Rethrown with the original message appended. write catches it and rethrows it to roll
         // back the list.
         throw new IssuanceException("Error updating BiIssuanceTrigger table" + e.getMessage());
      } catch (FrameworkException e) {
         logger.log(this, 4, "FrameworkException in getItems() : ", e);
         nGBatchJobSummaryVo
               .updateCountMap("Number of Technical exceptions encountered");
         nGBatchJobSummaryVo.updateCountMap("Total number of Unprocessed records");
         try {
            NGExceptionHandler.insertExceptionRecord("BI-ICCAP-DLY",
                  this.currentDate, this.getJobContext().getExecutionId(),
                  this.getStepContext().getStepExecutionId(), this.CLASSNAME,
                  FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
                        "BI-ICCAP-DLY-BI000",
                        "BATCHEXCEPTIONCD"), FwReferenceTableManager.getValueByColumn(true,
                        "BATCHEXCEPTIONS", "BI-ICCAP-DLY-BI000", "EXCEPTIONDESC")
                        + " updating BiIssuanceTrigger table",
                  e.getMessage(),
                  "BI-ICCAP-DLY".replace("-", ""), "BODY", 0,
                  false);
         } catch (Exception e1) {
            logger.log(this, 4, "Exception in getItems() : ", e1);
            LOGGER.error("Error while inserting exception " + e1.getMessage());
         }
         // Same rethrow as the ApplicationException branch, so both failure kinds abort the record
         // the same way.
         throw new IssuanceException("Error updating BiIssuanceTrigger table" + e.getMessage());
      }
   }

   /**
    * Insert record into BID_CCDMI_DETAIL
    *
    * @param record @BiIssuanceTriggerCargo issuance trigger record
    * @return void
    * @throws IssuanceException
    */

   public void insertCCDMIDetail(BiIssuanceTriggerCargo record, String benefitNumber,
         double recoupmentAmount, NGBatchJobSummaryVo nGBatchJobSummaryVo)
         throws IssuanceException, GenericBatchException {
      // Builds the detail row field by field from the trigger, the benefit number and the provider
      // recoupment passed in, then inserts it.
      BiCcdmiDetailCargo ccdmiDetailRecord = new BiCcdmiDetailCargo();
      double issuanceAmt = 0.0;
      ccdmiDetailRecord.setCaseNum(record.getCaseNum());
      // The benefit number fills both the CCDMI number and the benefit number.
      ccdmiDetailRecord.setCcdmiNum(benefitNumber);
      ccdmiDetailRecord.setBenefitNum(benefitNumber);
      ccdmiDetailRecord.setEdgNum(record.getEdgNum());
      ccdmiDetailRecord.setProgramCd(record.getProgramCd());
      ccdmiDetailRecord.setIssuanceMethodCd(record.getIssuanceMethodCd());
      ccdmiDetailRecord.setBenefitTypeCd(record.getBenefitTypeCd());
      ccdmiDetailRecord.setBenefitRecLink(record.getBenefitRecLink());
      // New rows get status AK; process and conversion switches are set further down.
      ccdmiDetailRecord.setStatusCd("AK");
      ccdmiDetailRecord.setProviderId(record.getProviderId());
      ccdmiDetailRecord.setBiBenefitTypeCd(record.getCoverageGroup()); // coverage group is stored as the BI benefit type
      ccdmiDetailRecord.setPayCareTakerSw(record.getPayCareTakerSw());
      ccdmiDetailRecord.setComments(record.getBenefitText());
      ccdmiDetailRecord.setBenefitMonth(record.getBenefitMonth());
      // When the trigger has no payment dates, the benefit period falls back to the benefit month.
      // The begin date becomes the benefit month itself, and the end date becomes the last day of
      // that month from BiUtils.getLastDayOfMonth.
      if (null != record.getPaymentBeginDt()) {
         ccdmiDetailRecord.setBenBeginDt(record.getPaymentBeginDt());
      } else {
         ccdmiDetailRecord.setBenBeginDt(record.getBenefitMonth());
      }
      if (null != record.getPaymentEndDt()) {
         ccdmiDetailRecord.setBenEndDt(record.getPaymentEndDt());
      } else {
         ccdmiDetailRecord.setBenEndDt(BiUtils.getLastDayOfMonth(record.getBenefitMonth()));
      }
      // The issue, CCDMI and accessibility dates all use the as-of date stored by getItems; only
      // the create date uses the system date.
      ccdmiDetailRecord.setIssueDt(this.currentDate);
      ccdmiDetailRecord.setCcdmiDt(this.currentDate);
      ccdmiDetailRecord.setCreateDt(BvUtils.getSystemDate());
      ccdmiDetailRecord.setTypeOfAssistanceCd(record.getTypeOfAssistanceCd());
      ccdmiDetailRecord.setIndvId(record.getIndvId());
      // The create user is the dash-free job id.
      ccdmiDetailRecord.setCreateUserId("BI-ICCAP-DLY".replace("-", ""));
      ccdmiDetailRecord.setManualIssuanceSw(record.getManualIssuanceSw());

      //set accessibility date
      ccdmiDetailRecord.setAccessibilityDt(this.currentDate);

      // Manual issuances record no provider recoupment on the row, whatever amount is passed.
      // write already passes 0.0 for them because they fail the eligibility check.
      if (record.getManualIssuanceSw() == 'Y') {
         ccdmiDetailRecord.setProviderRecoupmentAmt(0.0);
      } else {
         ccdmiDetailRecord.setProviderRecoupmentAmt(recoupmentAmount);
      }
      // The row's issuance amount nets out provider recoupment. A trigger issuance of 300.0 with
      // recoupment 45.0 stores 255.0, and zero or negative recoupment leaves 300.0.
      if (recoupmentAmount > 0.0) {
         issuanceAmt = record.getIssuanceAmt() - (recoupmentAmount);
      } else {
         issuanceAmt = record.getIssuanceAmt();
      }
      ccdmiDetailRecord.setIssuanceAmt(issuanceAmt);
      // The claim recoupment comes from the trigger, where write stored the computed claim
      // adjustment.
      ccdmiDetailRecord.setRecoupmentAmt(record.getRecoupmentAmt());
      ccdmiDetailRecord.setStateMaxRate(record.getStateMaxRate());
      ccdmiDetailRecord.setCopayAppliedAmt(record.getCopayAppliedAmt());
      ccdmiDetailRecord.setMoveType(" ");
      ccdmiDetailRecord.setAmountBilled(record.getProviderBilledAmt());
      ccdmiDetailRecord.setCgSize(record.getCgSize());
      ccdmiDetailRecord.setReasonCd(record.getReasonCd());
      ccdmiDetailRecord.setCountOfCgAdults(record.getCountOfCgAdults());
      ccdmiDetailRecord.setCountOfCgChild(record.getCountOfCgChild());
      // New detail rows start with process switch N and conversion switch N.
      ccdmiDetailRecord.setProcessSw('N');
      ccdmiDetailRecord.setInvoiceNum(record.getInvoiceNum());
      ccdmiDetailRecord.setProviderServiceSeqNum(record.getProviderServiceSeqNum());
      ccdmiDetailRecord.setConversionSw('N');
      // A fresh collection per row holds only this cargo for the insert.
      BiCcdmiDetailCollection coll = new BiCcdmiDetailCollection();
      coll.setCargo(ccdmiDetailRecord);

      try {
         // As with the trigger update, an insert failure is rethrown as IssuanceException, so write
         // rolls back the whole list.
         coll.insert();
      } catch (ApplicationException | FrameworkException e) {
         logger.log(this, 4, "Exception " + e.getMessage(), e);
         nGBatchJobSummaryVo
               .updateCountMap("Number of Technical exceptions encountered");
         nGBatchJobSummaryVo.updateCountMap("Total number of Unprocessed records");
         try {
            NGExceptionHandler.insertExceptionRecord("BI-ICCAP-DLY",
                  this.currentDate, this.getJobContext().getExecutionId(),
                  this.getStepContext().getStepExecutionId(), this.CLASSNAME,
                  FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
                        "BI-ICCAP-DLY-BI000",
                        "BATCHEXCEPTIONCD"), FwReferenceTableManager.getValueByColumn(true,
                        "BATCHEXCEPTIONS", "BI-ICCAP-DLY-BI000", "EXCEPTIONDESC")
                        + " inserting data in BI_CCDMI_DETAIL table",
                  e.getMessage(),
                  "BI-ICCAP-DLY".replace("-", ""), "BODY", 0,
                  false);
         } catch (Exception e1) {
            LOGGER.error("Error while inserting exception " + e1.getMessage(), e1);
         }
         throw new IssuanceException("Error inserting data in BI_CCDMI_DETAIL table" + e
               .getMessage());
      }

   }


   /**
    * Retrieve CCAP benefit number using unique CCAP benefit class
    *
    * @return String
    * @throws IssuanceException
    * @throws BiAbortJobException
    */

   public String getCCAPBenefitNum(NGBatchJobSummaryVo nGBatchJobSummaryVo)
         throws IssuanceException, BiAbortJobException, GenericBatchException {

      // Built from the first control number row returned.
      String number = null;
      // The select takes an array holding one cargo, whose control type is CD.
      BiControlNumberCargo[] params = {new BiControlNumberCargo()};
      BiControlNumberCargo[] controlNumberRecord = null;
      BiControlNumberCollection coll = new BiControlNumberCollection();
      params[0].setControlType("CD");
      try {
         // The result is cast to the control number cargo array type.
         controlNumberRecord = (BiControlNumberCargo[]) coll
               .select("findBySequenceObject", params);
      } catch (ApplicationException e) {
         // Failures count as technical and unprocessed and are recorded. They leave
         // controlNumberRecord null, which the check below turns into an IssuanceException.
         logger.log(this, 4, "Exception " + e.getMessage(), e);
         nGBatchJobSummaryVo
               .updateCountMap("Number of Technical exceptions encountered");
         nGBatchJobSummaryVo.updateCountMap("Total number of Unprocessed records");
         try {
            NGExceptionHandler.insertExceptionRecord("BI-ICCAP-DLY",
                  this.currentDate, this.getJobContext().getExecutionId(),
                  this.getStepContext().getStepExecutionId(), this.CLASSNAME,
                  FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
                        "BI-ICCAP-DLY-BI000",
                        "BATCHEXCEPTIONCD"), FwReferenceTableManager.getValueByColumn(true,
                        "BATCHEXCEPTIONS", "BI-ICCAP-DLY-BI000", "EXCEPTIONDESC")
                        + " reading BiControlNumber table",
                  e.getMessage(),
                  "BI-ICCAP-DLY".replace("-", ""), "BODY", 0,
                  false);
         } catch (Exception e1) {
            LOGGER.error("Error while inserting exception " + e1.getMessage(), e1);
         }

      } catch (FrameworkException e) {
         // Same counts and record as the ApplicationException branch.
         logger.log(this, 4, "Exception " + e.getMessage(), e);
         nGBatchJobSummaryVo
               .updateCountMap("Number of Technical exceptions encountered");
         nGBatchJobSummaryVo.updateCountMap("Total number of Unprocessed records");
         try {
            NGExceptionHandler.insertExceptionRecord("BI-ICCAP-DLY",
                  this.currentDate, this.getJobContext().getExecutionId(),
                  this.getStepContext().getStepExecutionId(), this.CLASSNAME,
                  FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
                        "BI-ICCAP-DLY-BI000",
                        "BATCHEXCEPTIONCD"), FwReferenceTableManager.getValueByColumn(true,
                        "BATCHEXCEPTIONS", "BI-ICCAP-DLY-BI000", "EXCEPTIONDESC")
                        + " reading BiControlNumber table",
                  e.getMessage(),
                  "BI-ICCAP-DLY".replace("-", ""), "BODY", 0,
                  false);
         } catch (Exception e1) {
            LOGGER.error("Error while inserting exception " + e1.getMessage(), e1);
         }
      }

      // Null here means the select threw. The error has already been recorded, and this rethrow
      // makes write roll back.
      if (null == controlNumberRecord) {
         throw new IssuanceException("Error reading BiControlNumber table");
      }
      // The benefit number is C followed by the first row's numeric control value. For example,
      // 40017 gives C40017.
      number = "C" + controlNumberRecord[0].getControlNumN();
      return number;
   }


   /**
    * Create payee detail record
    *
    * @param issuanceRecord
    * @param payeeCargo
    * @param benefitNumber
    * @param userId
    * @return
    * @throws IssuanceException
    */

   public void insertPayeeData(BiIssuanceTriggerCargo issuanceRecord, BiPayeeInfoCargo payeeCargo,
         String benefitNumber, String userId) throws IssuanceException {
      // Copies identity, account and name fields from the trigger and payee cargo onto one payee
      // detail row and hands it to BiDBAccessBO for the insert.
      BiPayeeDetailCargo payeeDetailRecord = new BiPayeeDetailCargo();
      BiDBAccessBO dbAccessBO = new BiDBAccessBO();
      BiPayeeDetailCollection payeeDetailCollection = new BiPayeeDetailCollection();

      payeeDetailRecord.setEdgNum(issuanceRecord.getEdgNum());
      payeeDetailRecord.setCaseNum(issuanceRecord.getCaseNum());
      payeeDetailRecord.setBenefitRecLink(issuanceRecord.getBenefitRecLink());
      payeeDetailRecord.setBenefitNum(benefitNumber);
      // The individual id and account fields come from the payee cargo. For a provider payee
      // without bank data, the account fields stay as the payee cargo left them.
      payeeDetailRecord.setIndvId(payeeCargo.getIndvId());
      payeeDetailRecord.setProviderId(issuanceRecord.getProviderId());
      // New payee rows start with void switch N.
      payeeDetailRecord.setVoidSw('N');
      payeeDetailRecord.setCreateUserId(userId);
      payeeDetailRecord.setAccountTypeCd(payeeCargo.getAccountTypeCd());
      payeeDetailRecord.setClientAcctNum(payeeCargo.getClientAcctNum());
      payeeDetailRecord.setRoutingNum(payeeCargo.getRoutingNum());
      payeeDetailRecord.setConversionSw('N');
      // The payee type switch is the first character of the trigger's payee code. It is left unset
      // when that code is null.
      if (null != issuanceRecord.getPayeeCd()) {
			char[] payeeCd = (issuanceRecord.getPayeeCd()).toCharArray();
			payeeDetailRecord.setPayeeTypeSw(payeeCd[0]);
		}

      // if care taker populate indv info else provider info
      if ('N' != (issuanceRecord.getPayCareTakerSw())) {
         payeeDetailRecord.setPayeeFirstName(payeeCargo.getFirstName());
         payeeDetailRecord.setPayeeLastName(payeeCargo.getLastName());
         payeeDetailRecord.setPayeeMidName(payeeCargo.getMidName());
         payeeDetailRecord.setPayeePrefixName(payeeCargo.getPrefixName());
         payeeDetailRecord.setPayeeSufixName(payeeCargo.getSufxName());
         //insert payee address detail
         payeeDetailRecord.setAddrAptNum(payeeCargo.getAddrAptNum());
         payeeDetailRecord.setAddrCity(payeeCargo.getAddrCity());
         payeeDetailRecord.setAddrLine1(payeeCargo.getAddrLine1());
         payeeDetailRecord.setAddrLine2(payeeCargo.getAddrLine2());
         payeeDetailRecord.setAddrLine(payeeCargo.getAddrLine());
         payeeDetailRecord.setAddrStateCd(payeeCargo.getAddrStateCd());
         payeeDetailRecord.setAddrStDirCd(payeeCargo.getAddrStDirCd());
         payeeDetailRecord.setAddrStNm(payeeCargo.getAddrStNm());
         payeeDetailRecord.setAddrStNum(payeeCargo.getAddrStNum());
         payeeDetailRecord.setAddrStNumFrac(payeeCargo.getAddrStNumFrac());
         payeeDetailRecord.setAddrStTypeCd(payeeCargo.getAddrStTypeCd());
         payeeDetailRecord.setAddrZip4(payeeCargo.getAddrZip4());
         payeeDetailRecord.setAddrZip5(payeeCargo.getAddrZip5());
         payeeDetailRecord.setAddrDwellingTypeCd(payeeCargo.getAddrDwellingTypeCd());
      } else {
         // Provider payees keep street lines in the plain addrLine fields and city and ZIP in the
         // V-prefixed fields, matching how getProviderPayeeInfo filled them.
         payeeDetailRecord.setVendorFirstName(payeeCargo.getVendorFirstName());
         payeeDetailRecord.setVendorLastName(payeeCargo.getVendorLastName());
         payeeDetailRecord.setVendorMidName(payeeCargo.getVendorMidName());

         //populate Vendor Address details
         payeeDetailRecord.setVAddrAptNum(payeeCargo.getVAddrAptNum());
         payeeDetailRecord.setVAddrCity(payeeCargo.getVAddrCity());
         payeeDetailRecord.setAddrLine1(payeeCargo.getAddrLine1());
         payeeDetailRecord.setAddrLine(payeeCargo.getAddrLine());
         payeeDetailRecord.setAddrLine2(payeeCargo.getAddrLine2());
         payeeDetailRecord.setAddrStateCd(payeeCargo.getAddrStateCd());
         payeeDetailRecord.setVAddrStNm(payeeCargo.getVAddrStNm());
         payeeDetailRecord.setVAddrStNumFrac(payeeCargo.getVAddrStNumFrac());
         payeeDetailRecord.setVAddrZip4(payeeCargo.getVAddrZip4());
         payeeDetailRecord.setVAddrZip5(payeeCargo.getVAddrZip5());
      }

      // There is no exception handling here, so any IssuanceException from the insert reaches
      // write directly.
      dbAccessBO.insertIntoPayeeDetailTable(payeeDetailRecord, payeeDetailCollection);
   }
   /**
    * This method will update the CCAP payment request status
    * @param biIssuanceTriggerCargo
    * @param nGBatchJobSummaryVo
    * @throws ApplicationException
    * @throws IssuanceException
    */
   private void updateVMPaymentTable(BiIssuanceTriggerCargo biIssuanceTriggerCargo, NGBatchJobSummaryVo nGBatchJobSummaryVo)
         throws ApplicationException, IssuanceException {
      // Manual issuances leave the payment request untouched.
      if ('Y' != biIssuanceTriggerCargo.getManualIssuanceSw()) {
         // A null or empty invoice number records a BI029 exception and returns normally, so the
         // issuance still commits without a payment status change.
         if (null != biIssuanceTriggerCargo.getInvoiceNum() && !"".equalsIgnoreCase(biIssuanceTriggerCargo.getInvoiceNum())) {

         
         PmCcapPaymentCargo[] results = null;
         PmCcapPaymentCargo param = new PmCcapPaymentCargo();
         PmCcapPaymentCollection coll = new PmCcapPaymentCollection();
         // The trigger's invoice number holds the payment id and is parsed as an int.
         param.setPaymentId(Integer.parseInt(biIssuanceTriggerCargo.getInvoiceNum()));
         
         coll.setCargo(param);
         try {
            // Only the first matching payment row is updated. No matching row means no change and
            // no error.
            results = (PmCcapPaymentCargo[]) coll.select("findByPaymentId");
            if (results != null && results.length > 0) {
               // Sets the request status and stamps the dash-free job id as the update user.
               results[0].setRequestStatus(PAYMENTSTATUSINFO);
               
               results[0].setUpdateUserId("BI-ICCAP-DLY".replace("-", ""));
               // The collection is cleared and given the fetched row, so the row passed to
               // update() is the fetched one with its new status.
               coll.clear();
               coll.setCargo(results[0]);
               coll.update();
            }
         } catch (Exception e) {
            // Any failure in the lookup or update is counted as technical and unprocessed.
            logger.log(this, 4, "Exception " + e.getMessage(), e);
            nGBatchJobSummaryVo
                  .updateCountMap("Number of Technical exceptions encountered");
            nGBatchJobSummaryVo.updateCountMap("Total number of Unprocessed records");
            try {
               NGExceptionHandler.insertExceptionRecord("BI-ICCAP-DLY",
                     this.currentDate, this.getJobContext().getExecutionId(),
                     this.getStepContext().getStepExecutionId(), this.CLASSNAME,
                     FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
                           "BI-ICCAP-DLY-BI000",
                           "BATCHEXCEPTIONCD"), FwReferenceTableManager.getValueByColumn(true,
                           "BATCHEXCEPTIONS", "BI-ICCAP-DLY-BI000", "EXCEPTIONDESC")
                           + biIssuanceTriggerCargo.getRecSeq() + "and case num = " + biIssuanceTriggerCargo.getCaseNum(),
                     e.getMessage(),
                     "BI-ICCAP-DLY".replace("-", ""), "INVOICE_NUM", 0,
                     false);
            } catch (Exception e1) {
               LOGGER.error("Error while inserting exception " + e1.getMessage(), e1);
            }
            // Unlike the missing-invoice case, a failed lookup or update is rethrown, which rolls
            // back the list.
            throw new IssuanceException(e.getMessage());
         }
            }  else {
               try {
                  // Records the BI029 entry with the rec seq and does not throw.
                  NGExceptionHandler.insertExceptionRecord("BI-ICCAP-DLY",
                        this.currentDate, this.getJobContext().getExecutionId(),
                        this.getStepContext().getStepExecutionId(), this.CLASSNAME,
                        FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
                              "BI-ICCAP-DLY-BI029",
                              "BATCHEXCEPTIONCD"), FwReferenceTableManager.getValueByColumn(true,
                              "BATCHEXCEPTIONS", "BI-ICCAP-DLY-BI029", "EXCEPTIONDESC")
                              + biIssuanceTriggerCargo.getRecSeq() + "and case num = " + biIssuanceTriggerCargo.getCaseNum(),
                        "PaymentId data not present in BI_ISSSUANCE_TRIGGER for Rec_seq: " + biIssuanceTriggerCargo.getRecSeq(),
                        "BI-ICCAP-DLY".replace("-", ""), "INVOICE_NUM", 0,
                        false);
               } catch (Exception e) {
                  LOGGER.error("Error while inserting exception " + e.getMessage(), e);
               }

            }
      }
   }
   
   /**
    * This method will update the under payment CCAP payment tables payment status
    * @param biIssuanceTriggerCargo
    * @param nGBatchJobSummaryVo
    * @throws ApplicationException
    * @throws IssuanceException
    */
   private void updateUnderpaymentVMPaymentTable(BiIssuanceTriggerCargo biIssuanceTriggerCargo, NGBatchJobSummaryVo nGBatchJobSummaryVo) 
		   throws ApplicationException, IssuanceException {
      
      // Same guards as updateVMPaymentTable: manual issuances are skipped, and a missing invoice
      // number is recorded as BI029 without throwing.
      if('Y' != biIssuanceTriggerCargo.getManualIssuanceSw()) {
   	   if (null != biIssuanceTriggerCargo.getInvoiceNum() && !"".equalsIgnoreCase(biIssuanceTriggerCargo.getInvoiceNum())) {
   		   try {
               // Here the invoice number is parsed as a long inside the try, so a bad value is
               // counted, recorded and rethrown like any update failure.
               BiIssuanceTriggerBO issBo = new BiIssuanceTriggerBO();       
               // Passes the payment id, the AP status, the BATCH mode and the dash-free job id to
               // BiIssuanceTriggerBO.
               issBo.updateUnderpaymentCCAPRecord(Long.parseLong(biIssuanceTriggerCargo.getInvoiceNum()), PAYMENTSTATUSINFO, MODE, 
            		   "BI-ICCAP-DLY".replace("-", "")); 
            } 
            catch(Exception e) {
               logger.log(this, 4, "Exception " + e.getMessage(), e);
               nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered");
               nGBatchJobSummaryVo.updateCountMap("Total number of Unprocessed records");
               try {
                  NGExceptionHandler.insertExceptionRecord("BI-ICCAP-DLY",
                        this.currentDate, this.getJobContext().getExecutionId(),
                        this.getStepContext().getStepExecutionId(), this.CLASSNAME,
                        FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
                              "BI-ICCAP-DLY-BI000",
                              "BATCHEXCEPTIONCD"), FwReferenceTableManager.getValueByColumn(true,
                              "BATCHEXCEPTIONS", "BI-ICCAP-DLY-BI000", "EXCEPTIONDESC")
                              + biIssuanceTriggerCargo.getRecSeq() + "and case num = " + biIssuanceTriggerCargo.getCaseNum(),
                        e.getMessage(),
                        "BI-ICCAP-DLY".replace("-", ""), "INVOICE_NUM", 0,
                        false);
               } catch (Exception e1) {
                  LOGGER.error("Error while inserting exception " + e1.getMessage(), e1);
               }
                  // Rethrown as IssuanceException so write rolls back the list.
                  throw new IssuanceException(e.getMessage());
            }
         }  else {
            try {
               // The missing-invoice record uses the BI029 entry and does not stop the issuance.
               NGExceptionHandler.insertExceptionRecord("BI-ICCAP-DLY",
                     this.currentDate, this.getJobContext().getExecutionId(),
                     this.getStepContext().getStepExecutionId(), this.CLASSNAME,
                     FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
                           "BI-ICCAP-DLY-BI029",
                           "BATCHEXCEPTIONCD"), FwReferenceTableManager.getValueByColumn(true,
                           "BATCHEXCEPTIONS", "BI-ICCAP-DLY-BI029", "EXCEPTIONDESC")
                           + biIssuanceTriggerCargo.getRecSeq() + "and case num = " + biIssuanceTriggerCargo.getCaseNum(),
                     "PaymentId data not present in BI_ISSSUANCE_TRIGGER for Rec_seq: " + biIssuanceTriggerCargo.getRecSeq(),
                     "BI-ICCAP-DLY".replace("-", ""), "INVOICE_NUM", 0,
                     false);
            } catch (Exception e) {
                  LOGGER.error("Error while inserting exception " + e.getMessage(), e);
            }
            
            }
         }
  }

   /**
    * Implementation of required method setJobContext()
    */
   @Override
   public void setJobContext(JobContext jobContext) {
      // Must be called before any path that writes an exception record, since those read the
      // execution id from this field.
      this.jobContext = jobContext;
   }

   /**
    * Implementation of required method setStepContext()
    */
   @Override
   public void setStepContext(StepContext stepContext) {
      // Must be set for the same reason, to supply the step execution id.
      this.stepContext = stepContext;
   }

   /**
    * Implementation of required method getJobContext()
    */
   @Override
   public JobContext getJobContext() {

      // Read by every exception-record call; null if setJobContext was never called.
      return this.jobContext;
   }

   /**
    * Implementation of required method getStepContext()
    */
   @Override
   public StepContext getStepContext() {

      // Read by every exception-record call; null if setStepContext was never called.
      return this.stepContext;
   }
}
