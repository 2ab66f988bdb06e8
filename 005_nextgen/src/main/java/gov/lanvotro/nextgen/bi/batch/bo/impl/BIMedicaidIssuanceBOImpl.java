/*
 * Runs a daily batch job that turns unprocessed issuance trigger rows into warrant benefit
 * issuances. getItems reads the day's trigger rec_seqs and stores the as-of date in a field that
 * later steps reuse. prepareObjects pages trigger rows into input objects, processRecord copies
 * each input into an output, and write issues or holds outputs whose payee uses the WT method, in
 * its own new transaction. In write, outputs are grouped by edg number and each is tested against
 * a 10.0 amount threshold, pulling in suspended trigger rows for the same case and edg number so
 * small amounts can be issued together. Failures are logged and written as batch exception
 * records; in write they abort and roll back the call's work.
 */
package gov.lanvotro.nextgen.bi.batch.bo.impl;

import edu.emory.mathcs.backport.java.util.Collections;

import gov.lanvotro.nextgen.bi.batch.businessobject.BICommonBO;
import gov.lanvotro.nextgen.bi.batch.businessobject.BIMedicaidIssuanceBO;
import gov.lanvotro.nextgen.bi.batch.vo.BIMAIssuanceDailyInput;
import gov.lanvotro.nextgen.bi.batch.vo.BIMAIssuanceDailyOutput;
import gov.lanvotro.nextgen.common.bo.BiDBAccessBO;
import gov.lanvotro.nextgen.common.cargo.custom.BiControlNumberCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiPayeeInfoCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiControlNumberCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiIssuanceTriggerCollection;
import gov.lanvotro.nextgen.common.exception.BiAbortJobException;
import gov.lanvotro.nextgen.common.exception.IssuanceException;
import gov.lanvotro.nextgen.common.util.BIUtils;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchException;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchSkipRecordException;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.helperclasses.DateComparisons;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Exposed as an injectable bean. Instance fields such as currentDate are shared by every call on
 * the same instance, so getItems must run before write for the date-based lookups to have a date.
 */
@Named
public class BIMedicaidIssuanceBOImpl implements BIMedicaidIssuanceBO
{
    
    private static BIUtils biUtil = new BIUtils();
    /**
     * Job id stamped on every input, output and exception record this class creates.
     */
    private static final String JOBID = "BI-ISSMA-DLY";
    private static final Logger LOGGER = LoggerFactory.getLogger(BIMedicaidIssuanceBOImpl.class);
    /**
     * Finder name used by getMADailyBenefits to read the day's triggers.
     */
    private static final String MA_ISSUANCE_TRIGGER = "findDailyMATriggersForSSI";
    /**
     * Data access helper used only by checkIfRecordTobeIssued to look up suspended trigger rows.
     */
    private BiDBAccessBO bIDBAccessBO = new BiDBAccessBO();
    /**
     * Set only by getItems and null until then. getMADailyBenefits, checkIfRecordTobeIssued,
     * createOuputObject and the exception records all read it.
     */
    private Timestamp currentDate = null;
    private static ILog logger = FwLogger4J.getInstance();
    
    /**
     * Returns the rec_seq of every daily trigger in sorted order and records asOfDate for later
     * steps. When the read fails, getMADailyBenefits returns null, so the list comes back empty
     * rather than throwing.
     */
    @Override
    public List<Long> getItems(Timestamp asOfDate) throws NGBatchException, FrameworkException, ApplicationException
    {
        // Saved before the read because getMADailyBenefits uses this field, not the argument, as
        // its date parameter.
        currentDate = asOfDate;
        List<Long> idList = new ArrayList<Long>();
        BiIssuanceTriggerCargo []maDailyRecords = null;
        
        try {
            LOGGER.warn("~~~~Daily Medicaid Issuance >> First fetch and process records -->Start");
            maDailyRecords = getMADailyBenefits();
            LOGGER.warn("~~~~Daily Medicaid Issuance >> First fetch and process records -->End");
            
            // A null array means the read failed and was already logged, so the empty list is
            // returned.
            if (maDailyRecords != null)
                for(BiIssuanceTriggerCargo temoCargo : maDailyRecords)
                    idList.add(temoCargo.getRecSeq());
            
            // Sorts the collected ids into natural Long order; for example, 42, 7, 19 becomes 7,
            // 19, 42.
            Collections.sort(idList);
        }
        catch (IssuanceException e)
        {
            // Logs, then records a batch exception row. A failure while recording is only logged,
            // so getItems still returns its list.
            logger.log(this, 4, "IssuanceException in getItems() : " ,e);
            try
            {
               NGExceptionHandler.insertExceptionRecord(JOBID, currentDate, 0L, 0L, "BIMedicaidIssuanceBOImpl", 
                    FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISSMA-MLY-BI000", "BATCHEXCEPTIONCD"),
                    FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISSMA-MLY-BI000", "EXCEPTIONDESC")
                    + " in getItems()", e.getMessage(), JOBID, "BODY", 0, false);
            }
            catch(Exception e1)
            {
                logger.log(this, 4, "Exception in getItems() : " ,e1);
                LOGGER.error("Error while inserting exception " + e.getMessage());
            }
        }
       
        return idList;
    }
    
    /**
     * Runs the daily finder with the stored date, the character 'A' and a quoted code list held in
     * one string. Application and framework errors are logged and recorded but not rethrown, so
     * the caller gets null instead of an exception.
     */
    private BiIssuanceTriggerCargo[] getMADailyBenefits() throws IssuanceException, GenericBatchException
    {
       BiIssuanceTriggerCargo[] resultSet = null;
       BiIssuanceTriggerCollection issuanceTriggerColl = new BiIssuanceTriggerCollection();
       
       // The third parameter is one string holding all the quoted, comma-separated codes;
       // prepareObjects passes an identical string.
       Object[] params = { currentDate, 
                           'A',
                           "'IN02', 'SA02', 'AB03', 'MN04', 'AB04', 'SH01', 'SH02', 'SH03', 'SH04', 'ES03'"
                         };
       try
       {
           resultSet = (BiIssuanceTriggerCargo[])issuanceTriggerColl.select(MA_ISSUANCE_TRIGGER, params);
       }
       catch(ApplicationException e)
       {
           logger.log(this, 4, "Exception in getMADailyBenefits() : " ,e);
           try
           {
              NGExceptionHandler.insertExceptionRecord(JOBID, currentDate, 0L, 0L, "BIMedicaidIssuanceBOImpl", 
                   FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISSMA-MLY-BI000", "BATCHEXCEPTIONCD"),
                   FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISSMA-MLY-BI000", "EXCEPTIONDESC")
                   + " reading BiIssuanceTrigger table", e.getMessage(), JOBID, "BODY", 0, false);
           }
           catch(Exception e1)
           {
               logger.log(this, 4, "Exception in getMADailyBenefits() : " ,e1);
               LOGGER.error("Error while inserting exception " + e.getMessage());
           }
       }
       catch(FrameworkException e)
       {
           logger.log(this, 4, "Exception in getMADailyBenefits() : " ,e);
           try
           {
              NGExceptionHandler.insertExceptionRecord(JOBID, currentDate, 0L, 0L, "BIMedicaidIssuanceBOImpl", 
                   FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISSMA-MLY-BI000", "BATCHEXCEPTIONCD"),
                   FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISSMA-MLY-BI000", "EXCEPTIONDESC")
                   + " reading BiIssuanceTrigger table", e.getMessage(), JOBID, "BODY", 0, false);
           }
           catch(Exception e1)
           {
               logger.log(this, 4, "IssuanceException in getItems() : " ,e1);
               LOGGER.error("Error while inserting exception " + e.getMessage());
           }
       }
       // Still null here when either catch ran.
       return resultSet;
    }
    
    /**
     * Reads a page of unprocessed triggers using the seven positional parameters built by
     * prepareObjects; errors propagate to the caller.
     */
    private BiIssuanceTriggerCargo[] fetchTriggers(Object[] params) 
            throws FrameworkException, ApplicationException
    {
        BiIssuanceTriggerCollection biIssTriggerRetriever = new BiIssuanceTriggerCollection();
        BiIssuanceTriggerCargo[] biIssTriggerArray = null;
        biIssTriggerArray = (BiIssuanceTriggerCargo[])biIssTriggerRetriever.select("findUnprocessedMATriggers", params);
        return biIssTriggerArray;
    }
    
    /**
     * Groups triggers into retMap keyed by rec_seq, creating each list on first sight, so two
     * triggers with rec_seq 5 end up in one list under key 5. A null or empty array leaves retMap
     * unchanged.
     */
    private void translate(BiIssuanceTriggerCargo[] biIssTriggerArray, Map<Long, List<BiIssuanceTriggerCargo>> retMap)
    {
        if (biIssTriggerArray != null && biIssTriggerArray.length > 0)
        {
            for (BiIssuanceTriggerCargo biTrigger : biIssTriggerArray)
            {
                List<BiIssuanceTriggerCargo> cargos = retMap.get(biTrigger.getRecSeq());
                if (cargos == null)
                {
                    cargos = new ArrayList<BiIssuanceTriggerCargo>();
                    retMap.put(biTrigger.getRecSeq(), cargos);
                }
                cargos.add(biTrigger);
            }
        }
    }
    
    /**
     * Builds one input per trigger row in the requested rec_seq range and page. A failed read is
     * counted and recorded, and the method then returns an empty list rather than throwing.
     */
    @Override
    public List<BIMAIssuanceDailyInput> prepareObjects(Timestamp asOfDate, 
                                                       long recSeqFromValue, 
                                                       long recSeqToValue, 
                                                       long pageSize, 
                                                       long startAfterValue,
                                                       NGBatchJobSummaryVo nGBatchJobSummaryVo)  
                                                           throws FrameworkException, 
                                                                  ApplicationException 
    {
        List<BIMAIssuanceDailyInput> inputList = new ArrayList<BIMAIssuanceDailyInput>();
        List<BiIssuanceTriggerCargo> biIssTriggerCargoList = new ArrayList<BiIssuanceTriggerCargo>();
        new BICommonBO(null);
        // Passed as the max rec_seq parameter; because it is final and set to zero, it is always
        // zero.
        final long maxRecSeq = 0;

        try
        {
            // Parameter slots are positional: date, range start, range end, max rec_seq, page
            // size, start-after value, then the code list string.
            Object[] params = new Object[7];
            params[0] = asOfDate;                     //as of date
            params[1] = recSeqFromValue;              //recSeqFrom
            params[2] = recSeqToValue;                //recSeqTo
            params[3] = maxRecSeq;                    //max rec_seq
            params[4] = pageSize;                     //pageSize
            params[5] = startAfterValue;              //startAfter
            params[6] = "'IN02', 'SA02', 'AB03', 'MN04', 'AB04', 'SH01', 'SH02', 'SH03', 'SH04', 'ES03'";
            
            BiIssuanceTriggerCargo[] biIssuanceTriggerArray =fetchTriggers(params);
            // If fetchTriggers returns null, Arrays.asList throws a NullPointerException. The
            // catch below handles it and leaves the list empty.
            biIssTriggerCargoList = Arrays.asList(biIssuanceTriggerArray);
            // Counts records read before any are converted, so this total includes rows that later
            // fail.
            nGBatchJobSummaryVo.updateCountMap("Total number of records read", biIssTriggerCargoList.size());
            
        }
        catch (Exception e)
        {
            // Any failure in the read is counted as a technical exception and is not rethrown.
            logger.log(this, 4, "IssuanceException in prepareObjects() : " ,e);
            nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered");
            try
            {
               NGExceptionHandler.insertExceptionRecord(JOBID, currentDate, 0L, 0L, "BIMedicaidIssuanceBOImpl", 
                    FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISSMA-MLY-BI000", "BATCHEXCEPTIONCD"),
                    FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISSMA-MLY-BI000", "EXCEPTIONDESC")
                    + " in prepareObjects method while reading BiIssuanceTrigger table", e.getMessage(), JOBID, "BODY", 0, false);
            }
            catch(Exception e1)
            {
                logger.log(this, 4, "IssuanceException in prepareObjects() : " ,e1);
                LOGGER.error("Error while inserting exception " + e1.getMessage());
            }
        }
        
        // Each row becomes an input carrying the date, job id, rec_seq, edg number and the trigger
        // itself. A failure on one row is recorded with its rec_seq, and the loop moves on to the
        // next row.
        for(BiIssuanceTriggerCargo tempCargo : biIssTriggerCargoList)
        {
            try
            {
                BIMAIssuanceDailyInput biMaDailyInput = new BIMAIssuanceDailyInput();
                biMaDailyInput.setAsOfDate(asOfDate);
                biMaDailyInput.setJobId(JOBID);
                biMaDailyInput.setRecSeq(tempCargo.getRecSeq());
                biMaDailyInput.setEdgNum(tempCargo.getEdgNum());
                biMaDailyInput.setBiIssuanceTriggerCargo(tempCargo);

                inputList.add(biMaDailyInput);
            }
            catch(Exception e)
            {
                logger.log(this, 4, "Exception in prepareObjects() : " ,e);
                nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered");
                try
                {
                   NGExceptionHandler.insertExceptionRecord(JOBID, currentDate, 0L, 0L, "BIMedicaidIssuanceBOImpl", 
                        FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISSMA-MLY-BI000", "BATCHEXCEPTIONCD"),
                        FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISSMA-MLY-BI000", "EXCEPTIONDESC")
                        + " in prepareObjects method while creating INPUT list: " + tempCargo.getRecSeq(), e.getMessage(), JOBID, "BODY", 0, false);
                }
                catch(Exception e1)
                {
                    logger.log(this, 4, "Exception in prepareObjects() : " ,e1);
                    LOGGER.error("Error while inserting exception " + e.getMessage());
                }
            }           
        }
            
        return inputList;
    }
    
    /**
     * Copies every field of the input, including the payee cargo, into a new output. It makes no
     * issue decision; write makes that decision.
     */
    @Override
    public BIMAIssuanceDailyOutput processRecord(BIMAIssuanceDailyInput input,
                                                 Timestamp asOfDate, 
                                                 String jobId, 
                                                 NGBatchJobSummaryVo nGBatchJobSummaryVo) 
                                                     throws FrameworkException, 
                                                            ApplicationException 
    {
    	
    	BIMAIssuanceDailyOutput biMaIssOutput = new BIMAIssuanceDailyOutput();

    	biMaIssOutput.setAsOfDate(input.getAsOfDate());
    	biMaIssOutput.setJobId(input.getJobId());
    	biMaIssOutput.setRecSeq(input.getRecSeq());
    	biMaIssOutput.setEdgNum(input.getEdgNum());
    	biMaIssOutput.setBiIssuanceTriggerCargo(input.getBiIssuanceTriggerCargo());
    	biMaIssOutput.setBiMAPayeeCargo(input.getBiMAPayeeCargo());

    	return biMaIssOutput;
    }
       
    /**
     * Runs each call in a new transaction, so any listed exception rolls back the trigger updates
     * and issuances made during this call.
     */
    @Override
    @Transactional(propagation=Propagation.REQUIRES_NEW, 
                   rollbackFor={IssuanceException.class,
                                NGBatchSkipRecordException.class,
                                NGBatchException.class,
                                FrameworkException.class,
                                ApplicationException.class 
    })                 
    public void write(List<BIMAIssuanceDailyOutput> biMADailyIssOutputList,
            NGBatchJobSummaryVo nGBatchJobSummaryVo) throws FrameworkException, ApplicationException, IssuanceException
    {
        // A null or empty list does nothing.
        if(null != biMADailyIssOutputList && biMADailyIssOutputList.size() > 0)
        {
            // Copies the list before sorting so the caller's list keeps its order; the sort uses
            // the ordering defined by the output class.
            List<BIMAIssuanceDailyOutput> newList = new ArrayList<BIMAIssuanceDailyOutput>(biMADailyIssOutputList);
            Collections.sort(newList);

            Map<Long, List<BIMAIssuanceDailyOutput>> outputMap = null;
            // Groups the sorted outputs by edg number, keeping the order in which each edg number
            // first appears.
            outputMap = getMapOfOutputList(newList);

            // Replaces the list with the issue-or-hold decisions. These may add suspended trigger
            // rows read from the database as extra outputs.
            newList = checkIfRecordTobeIssued(outputMap);

            for(BIMAIssuanceDailyOutput dbCargo : newList)
            {
                BICommonBO biMABo = new BICommonBO(null);
                try
                {
                    // A benefit number is drawn for every output before the method check,
                    // including outputs that end up held or skipped.
                    String benefitNum = getMABenefitNum(nGBatchJobSummaryVo);
                    // Only payees whose issuance method is WT (case-insensitive) are issued or
                    // held. For other payees, a line is logged through Debug and their trigger row
                    // is not updated.
                    if (null != dbCargo.getBiMAPayeeCargo() && "WT".equalsIgnoreCase(dbCargo.getBiMAPayeeCargo().getIssuanceMethodCd()))
                    {
                        if (dbCargo.isIssueThisRecord())
                        {
                            // Issues the warrant, then marks the trigger 'P' and saves it. If
                            // issuing throws, the update is not reached.
                            biMABo.issueWarrantBenefit(dbCargo.getBiIssuanceTriggerCargo(), dbCargo.getBiMAPayeeCargo(), dbCargo.getAsOfDate(), JOBID, benefitNum);
                            dbCargo.getBiIssuanceTriggerCargo().setProcessSw('P');
                            updateIssuanceTriggerTable(dbCargo.getBiIssuanceTriggerCargo(), nGBatchJobSummaryVo);
                        }
                        else //Need to Hold the record
                        {
                            // Outputs that failed the threshold test are marked 'H' instead and
                            // saved.
                            dbCargo.getBiIssuanceTriggerCargo().setProcessSw('H');
                            updateIssuanceTriggerTable(dbCargo.getBiIssuanceTriggerCargo(), nGBatchJobSummaryVo);
                        }
                    }   
                    else
                    {
                        Debug.println("Record : " + dbCargo.getRecSeq() + " is not Processed because Issuance method is not WT");
                    }
                } 
                catch (IssuanceException | BiAbortJobException e)
                {
                    // An issuance or abort error counts the whole list as rolled back and rethrows
                    // as IssuanceException. That exception is in rollbackFor, so none of this
                    // call's updates commit and later outputs are not attempted.
                    logger.log(this, 4, "IssuanceException in prepareObjects() : " ,e);
                    nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered");
                    nGBatchJobSummaryVo.updateCountMap("Total number of records rollback", newList.size());
                    dbCargo.setExceptionLog('Y');
                    throw new IssuanceException(e.getMessage());
                }
            }

            // Totals run in a second pass, so they are added only after every output succeeded.
            // Dollars count only issued WT outputs, while the updated-record count increments for
            // every output in the list, including non-WT ones that were not saved.
            for(BIMAIssuanceDailyOutput dbCargo : newList)
            {
                if (null != dbCargo.getBiMAPayeeCargo() && "WT".equalsIgnoreCase(dbCargo.getBiMAPayeeCargo().getIssuanceMethodCd()
                   ) && dbCargo.isIssueThisRecord())
                {
                    nGBatchJobSummaryVo.updateAmountMap("Total Dollar Amounts issued", dbCargo.getBiIssuanceTriggerCargo().getIssuanceAmt());
                }
                nGBatchJobSummaryVo.updateCountMap("Total number of records updated");
            }
        }
    }
    
    /**
     * Saves the given trigger cargo through its collection. Either data error is turned into an
     * IssuanceException, so write's rollback rules apply.
     */
    public void updateIssuanceTriggerTable(BiIssuanceTriggerCargo cargoToBeUpdated, NGBatchJobSummaryVo nGBatchJobSummaryVo)
            throws IssuanceException, GenericBatchException
    {
        BiIssuanceTriggerCollection issuanceTriggerColl = new BiIssuanceTriggerCollection();
        issuanceTriggerColl.setCargo(cargoToBeUpdated);
        try
        {
            issuanceTriggerColl.update();
        }
        catch (ApplicationException e)
        {
            logger.log(this, 4, "ApplicationException in updateIssuanceTriggerTable() : " ,e);
            throw new IssuanceException(e.getMessage());
        }
        catch (FrameworkException e)
        {
            logger.log(this, 4, "FrameworkException in updateIssuanceTriggerTable() : " ,e);
            throw new IssuanceException(e.getMessage());
        }

    }
    
    /**
     * Reads the control number row for control type MA and prefixes it with the benefit type; for
     * example, control number 1042 gives M1042.
     */
    public String getMABenefitNum(NGBatchJobSummaryVo nGBatchJobSummaryVo) throws IssuanceException, BiAbortJobException, GenericBatchException
    {
        String benefitType = "M";
        String number = null; 
        BiControlNumberCargo []params = new BiControlNumberCargo[1];
        BiControlNumberCargo[] controlNumberRecord = null;
        BiControlNumberCollection coll = new BiControlNumberCollection();
        params[0] = new BiControlNumberCargo();
        params[0].setControlType("MA");
        try
        {
             controlNumberRecord = (BiControlNumberCargo[])coll.select("findBySequenceObject", params);
        } 
        catch (ApplicationException e)
        {
            logger.log(this, 4, "ApplicationException in getMABenefitNum() : " ,e);
            throw new IssuanceException(e.getMessage());
        }
        catch (FrameworkException e)
        {
            logger.log(this, 4, "FrameworkException in getMABenefitNum() : " ,e);
            throw new IssuanceException(e.getMessage());
        }
        // Uses only the first row returned.
        number = benefitType + controlNumberRecord[0].getControlNumN();
        return number;
    }
    
    /**
     * Groups outputs by edg number in a LinkedHashMap; for example, edg numbers 7, 7, 9 give
     * {7=[first, second], 9=[third]} in that order.
     */
    private Map<Long, List<BIMAIssuanceDailyOutput>> getMapOfOutputList(List<BIMAIssuanceDailyOutput> biMADailyIssOutputList)
    {
        Map<Long, List<BIMAIssuanceDailyOutput>> biMaDailyIssOutputMap = new LinkedHashMap<Long, List<BIMAIssuanceDailyOutput>>();
        for(BIMAIssuanceDailyOutput tempCargo : biMADailyIssOutputList)
        {
            // Appends to the existing list for a repeated edg number; the put then stores the same
            // list again.
            if (biMaDailyIssOutputMap.containsKey(tempCargo.getEdgNum())) 
            {
                List<BIMAIssuanceDailyOutput> biMaDailyOutputList = biMaDailyIssOutputMap.get(tempCargo.getEdgNum());
                biMaDailyOutputList.add(tempCargo);
                biMaDailyIssOutputMap.put(tempCargo.getEdgNum(), biMaDailyOutputList);
            }
            else
            {
                List<BIMAIssuanceDailyOutput> biMaDailyOutputList = new ArrayList<BIMAIssuanceDailyOutput>();
                biMaDailyOutputList.add(tempCargo);
                biMaDailyIssOutputMap.put(tempCargo.getEdgNum(), biMaDailyOutputList);
            }
        }
        
        return biMaDailyIssOutputMap;
    } 
    
    /**
     * Decides for each grouped output whether it is issued, and pulls in suspended trigger rows
     * for the same case and edg number so they are issued with it. Amounts below 10.0 are issued
     * only when enough suspended rows exist or when adding the first suspended amount reaches
     * 10.0. Amounts of 10.0 or more are always issued.
     */
    private List<BIMAIssuanceDailyOutput> checkIfRecordTobeIssued(Map<Long, 
                                                        List<BIMAIssuanceDailyOutput>> outputMap) throws IssuanceException
    {
        int consecutiveCounter = 0;
        double totalAmt = 0d;
        BiIssuanceTriggerCollection biIssuanceTriggerColl = null;
        BiIssuanceTriggerCargo biTriggerCargo = null;
        String finder = "findByCaseEdgNumSuspendedRecords";
        // Suspended rows are looked up with a payment begin date on the first day of the month
        // after the as-of date, which requires getItems to have set currentDate.
        Timestamp beginDt = DateComparisons.getFirstDayOfNextMonth(currentDate);
        List<BIMAIssuanceDailyOutput> updatedOutputList = new ArrayList<BIMAIssuanceDailyOutput>();
        // Tracks rec_seqs already added through addUnseenOutputs, so a suspended row returned for
        // several outputs is emitted once.
        Set<Long> addedRecSeqs = new HashSet<Long>();
        BiIssuanceTriggerCargo currentRecord;
        
        for(Map.Entry<Long, List<BIMAIssuanceDailyOutput>> entry : outputMap.entrySet())
        {   
            for(BIMAIssuanceDailyOutput outputCargo : entry.getValue())
            {
                currentRecord = outputCargo.getBiIssuanceTriggerCargo();
                
                // Below-threshold path: for example, an amount of 4.00 enters here, while 10.00
                // goes to the else branch.
                if(10.0 > currentRecord.getIssuanceAmt())
                {
                    biIssuanceTriggerColl = new BiIssuanceTriggerCollection();
                    biTriggerCargo = new BiIssuanceTriggerCargo();
                    biTriggerCargo.setCaseNum(currentRecord.getCaseNum());
                    biTriggerCargo.setEdgNum(currentRecord.getEdgNum());
                    biTriggerCargo.setPaymentBeginDt(beginDt);  
                    BiIssuanceTriggerCargo[] suspendedRecords = null;
                    try {
                        suspendedRecords = bIDBAccessBO.readIssuanceTriggerTable(finder, biTriggerCargo, biIssuanceTriggerColl);
                        
                        if(null != suspendedRecords && suspendedRecords.length > 0)
                        {
                            // Issues when the suspended count reaches the reference value minus
                            // one; for example, a reference value of 3 needs at least 2 suspended
                            // rows, and then the current and suspended rows are all issued. A
                            // non-numeric value makes parseInt throw, and the catch turns that
                            // into an IssuanceException.
                            if(suspendedRecords.length >= Integer.parseInt(FwReferenceTableManager.getValueByColumn(true, "PEOPLESOFTVALUES", "MTH", "DESCRIPTION"))-1)
                            {
                                addUnseenOutputs(updatedOutputList, createOuputObject(currentRecord, suspendedRecords, outputCargo.getBiMAPayeeCargo(), true), addedRecSeqs);
                                continue;
                            }
                            else
                            {
                                // Only the first suspended row's amount is added. For example,
                                // 4.00 plus 7.00 gives 11.00, which is issued with all suspended
                                // rows, while 4.00 plus 3.00 gives 7.00, which is held.
                                totalAmt = currentRecord.getIssuanceAmt() + suspendedRecords[0].getIssuanceAmt();

                                if(10.0 <=  totalAmt)
                                {
                                    addUnseenOutputs(updatedOutputList, createOuputObject(currentRecord, suspendedRecords, outputCargo.getBiMAPayeeCargo(), true), addedRecSeqs);
                                    continue;
                                }
                                else
                                {
                                    // The held current record is added directly, without entering
                                    // its rec_seq in addedRecSeqs.
                                    updatedOutputList.addAll(createOuputObject(currentRecord, null, outputCargo.getBiMAPayeeCargo(), false));
                                    continue;
                                }
                            }
                        }
                        else
                        {
                            // With no suspended rows, the record is held as it is.
                            outputCargo.setIssueThisRecord(false);
                            updatedOutputList.add(outputCargo);
                        }
                    }
                    catch (Exception e)
                    {
                        // Any read or lookup failure, including the payee lookups inside
                        // createOuputObject, becomes an IssuanceException that stops the whole
                        // check.
                        logger.log(this, 4, "Exception in checkIfRecordTobeIssued() : " ,e);
                        throw new IssuanceException(e.getMessage());
                    }
                }
                else
                {
                    // At or above the threshold the record is always issued, together with any
                    // suspended rows for the same case and edg number.
                    outputCargo.setIssueThisRecord(true);
                    
                    biIssuanceTriggerColl = new BiIssuanceTriggerCollection();
                    biTriggerCargo = new BiIssuanceTriggerCargo();
                    biTriggerCargo.setCaseNum(currentRecord.getCaseNum());
                    biTriggerCargo.setEdgNum(currentRecord.getEdgNum());
                    biTriggerCargo.setPaymentBeginDt(beginDt);  
                    BiIssuanceTriggerCargo[] suspendedRecords = null;
                    try {
                        suspendedRecords = bIDBAccessBO.readIssuanceTriggerTable(finder, biTriggerCargo, biIssuanceTriggerColl);
                        
                        if(null != suspendedRecords && suspendedRecords.length > 0)
                        {
                            addUnseenOutputs(updatedOutputList, createOuputObject(currentRecord, suspendedRecords, outputCargo.getBiMAPayeeCargo(), true), addedRecSeqs);
                        }
                        else
                        {
                            // Added directly, so its rec_seq is not entered in addedRecSeqs.
                            updatedOutputList.add(outputCargo);
                        }
                    }
                    catch (Exception e)
                    {
                        logger.log(this, 4, "Exception in checkIfRecordTobeIssued() : " ,e);
                        throw new IssuanceException(e.getMessage());
                    }
                }
            }
        }
        
        return updatedOutputList;
    }
    
    /**
     * Adds each output whose rec_seq has not already been added.
     */
    private void addUnseenOutputs(List<BIMAIssuanceDailyOutput> target, List<BIMAIssuanceDailyOutput> outputs, Set<Long> addedRecSeqs)
    {
        for (BIMAIssuanceDailyOutput output : outputs)
        {
            // Set.add returns false for a rec_seq already present; for example, if two outputs
            // both bring in suspended row 88, it is added only on the first call.
            if (addedRecSeqs.add(output.getRecSeq()))
            {
                target.add(output);
            }
        }
    }
    
    /**
     * Builds the current record's output followed by one output per suspended row, all with the
     * same issue flag. The current record keeps the caller's payee cargo, while each suspended
     * row's payee is looked up by case, edg number, individual id, method WT and the as-of date.
     */
    private List<BIMAIssuanceDailyOutput> createOuputObject(BiIssuanceTriggerCargo currentRecord,
                                                            BiIssuanceTriggerCargo[] suspendedRecords, 
                                                            BiPayeeInfoCargo biPayeeInfoCargo, 
                                                            boolean issueRecord) 
                                                                    throws ApplicationException, 
                                                                           FrameworkException, 
                                                                           IssuanceException
    {
        List<BIMAIssuanceDailyOutput> outputList = new ArrayList<BIMAIssuanceDailyOutput>();
        BIMAIssuanceDailyOutput biMaIssOutput = new BIMAIssuanceDailyOutput();
        BICommonBO biMaBO = new BICommonBO(null);
        
        biMaIssOutput.setAsOfDate(currentDate);
        biMaIssOutput.setJobId(JOBID);
        biMaIssOutput.setRecSeq(currentRecord.getRecSeq());
        biMaIssOutput.setEdgNum(currentRecord.getEdgNum());
        biMaIssOutput.setBiIssuanceTriggerCargo(currentRecord);
        biMaIssOutput.setBiMAPayeeCargo(biPayeeInfoCargo);
        biMaIssOutput.setIssueThisRecord(issueRecord);
        
        outputList.add(biMaIssOutput);
        
        // With a null or empty array, only the current record's output is returned.
        if(null != suspendedRecords && suspendedRecords.length > 0)
        {
            for(BiIssuanceTriggerCargo cargo : suspendedRecords)
            {
                biMaIssOutput = new BIMAIssuanceDailyOutput();
                
                biMaIssOutput.setAsOfDate(currentDate);
                biMaIssOutput.setJobId(JOBID);
                biMaIssOutput.setRecSeq(cargo.getRecSeq());
                biMaIssOutput.setEdgNum(cargo.getEdgNum());
                biMaIssOutput.setBiIssuanceTriggerCargo(cargo);
                biMaIssOutput.setBiMAPayeeCargo(biMaBO.getMAPayeeInfo(cargo.getCaseNum(), cargo.getEdgNum(), cargo.getIndvId(), "WT", currentDate));
                biMaIssOutput.setIssueThisRecord(issueRecord);
                
                outputList.add(biMaIssOutput);
            }
        }
        
        return outputList;
    }
}
