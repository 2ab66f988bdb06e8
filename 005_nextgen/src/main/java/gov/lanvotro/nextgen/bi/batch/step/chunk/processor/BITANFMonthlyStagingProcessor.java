/*
 * Processes one TANF monthly staging input per call inside a batch chunk step. It reads the job's
 * as-of date and the job summary found by job name. It then builds supportive-service records from
 * the input's eligibility cargo and validates that cargo. Valid input goes to the injected staging
 * business object, whose output is returned. Counts for records read, unprocessed records,
 * business exceptions and technical exceptions are kept in that summary. isValidateRecord relies
 * on the asOfDateTS field, which processRecord sets first, and both methods write exception
 * records through NGExceptionHandler; any failure during processing is recorded and rethrown as a
 * critical batch exception.
 */
package gov.lanvotro.nextgen.bi.batch.step.chunk.processor;

import gov.lanvotro.nextgen.bi.batch.bo.impl.BITANFMonthlyStagingBOImpl;
import gov.lanvotro.nextgen.bi.batch.businessobject.BITANFMonthlyStagingBO;
import gov.lanvotro.nextgen.bi.batch.util.BIBatchUtil;
import gov.lanvotro.nextgen.bi.batch.vo.BITANFMonthlyStagingInput;
import gov.lanvotro.nextgen.bi.batch.vo.BITANFMonthlyStagingOutput;
import gov.lanvotro.nextgen.common.cargo.custom.BiSupportiveServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCustomCargo;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchStepExceptionSeverityType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchException;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Timestamp;

import javax.batch.api.chunk.ItemProcessor;
import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BITANFMonthlyStagingProcessor
    extends
    AbstractNGBatchProcessor<BITANFMonthlyStagingInput, BITANFMonthlyStagingOutput> 
    implements ItemProcessor {
  private static final Logger LOGGER = LoggerFactory
      .getLogger(BITANFMonthlyStagingProcessor.class);
  
  /**
   * As-of date of the record being processed. It is instance state shared with isValidateRecord,
   * which passes it to exception records, so it holds whatever the latest processRecord call set.
   */
  private Timestamp asOfDateTS;
  @Inject
  BITANFMonthlyStagingBO bITANFMthlyStagingBO;
  /**
   * Incremented once per processRecord call and never reset on this instance, so after three
   * records it is 3. Only the coverage-group exception record receives it.
   */
  private int count = 0;
  /**
   * Framework logger used only to report failures while inserting validation exception records.
   */
  private ILog logger = FwLogger4J.getInstance();
  

    /**
     * Returns the business object's output for a valid record and null for an invalid one. Summary
     * counts are updated on every path, including the failing one before it rethrows.
     */
    @Override
  public BITANFMonthlyStagingOutput processRecord(
      final BITANFMonthlyStagingInput bitanfMonthlyStagingInput)
      throws Exception {

    LOGGER.debug(
        "BITANFMonthlyStagingProcessor - processRecord(): step name: {}, step execution id: {}",
        this.getStepContext().getStepName(), new Long(this.getStepContext()
            .getStepExecutionId()));

    /**
     * Retrieve the read-only context object with runtime parameters at the time
     * of global job launch & step launch
     */
    final NGBatchPropertyContext propertyContext = BIBatchUtil
        .retrievePropertyContext(this.getJobContext().getProperties(),
            this.getStepContext().getProperties());
    // The summary is looked up by job name, so every record processed under the same job updates
    // the same counters.
    final NGBatchJobSummaryVo nGBatchJobSummaryVo = FWJobPartitionsSummaryContext
        .getSummary(this.getJobContext().getJobName());
    
    // Counted before the try block, so records that later fail still advance the counter.
    count++;	
    final Timestamp asOfDate = (Timestamp) propertyContext
        .getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
    try {

    	// Must be set before isValidateRecord runs, because validation reads this field
    	// rather than the local value.
    	asOfDateTS = asOfDate;
        BITANFMonthlyStagingOutput bitanfMonthlyStagingOutput = null;

        INUtility inUtil = new INUtility();
      final String jobID = this.getJobContext().getJobName();
      final String userID =inUtil.removeCharacter(this.getJobContext()
              .getJobName(), "-");
      
      /* Reference table lookups */
     FwReferenceTableManager.getValueByColumn(true, "BVTHRESHOLD", "FSAE", "MINIMUMNETBENEFITAMT");
     FwReferenceTableManager.getValueByColumn(true, "EDTOA", "TP09", "PROGRAMCD");
     FwReferenceTableManager.getValueByColumn(true, "PCA", "TP01WVSJDzz", "PCA");
     FwReferenceTableManager.getValueByColumn(true, "COUNTY", "11", "WAIVERIND");
     FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ITFST-MLY-BI000", "BATCHEXCEPTIONCD");
     FwReferenceTableManager.getValueByColumn(true, "EDNEGACTIONDATE", "201806", "NEGACTIONDATE");
     // Captured once per record and passed to the business object as the processing time, separate
     // from the job's as-of date.
     Timestamp asOfDateTSNow = INUtility.getTimestampNow();
    
    // A fresh BO implementation instance builds the supportive-service records, not the injected
    // bITANFMthlyStagingBO used for the main processing.
    BITANFMonthlyStagingBOImpl bitanfMonthlyStagingBOImpl = new BITANFMonthlyStagingBOImpl();
	BiSupportiveServicesCargo[] biSupServicecargo = bitanfMonthlyStagingBOImpl
	  .supportiveServiceEligibleRecords(bitanfMonthlyStagingInput.getEdEligibilityCargo(), asOfDate);
	// Stored on the input so that the injected business object, the invalid branch and the catch
	// block all work from the same array.
	bitanfMonthlyStagingInput.setBiSupportiveServices(biSupServicecargo);
	
    /* SummeryVO (input) -- start */
    for (BiSupportiveServicesCargo cargo : biSupServicecargo) {
        
        // One read is counted per supportive-service record, not per input: an input yielding 3
        // records adds 3.
        nGBatchJobSummaryVo.updateCountMap("Total number of records read");                
     }
    /* SummeryVO (input) -- end */
    
    /** Validating Records **/
    boolean isValid =isValidateRecord(bitanfMonthlyStagingInput.getEdEligibilityCargo(),nGBatchJobSummaryVo);
    LOGGER.debug("BITANFMonthlyStagingProcessor >> processRecord >> isValidateRecord value is " +isValid);
    
    if (isValid)
    {
    	// Only records that pass both validation checks reach the business object. userID is the
    	// job name passed through removeCharacter with "-", and jobID is the raw job name.
    	bitanfMonthlyStagingOutput =  bITANFMthlyStagingBO.processRecord(bitanfMonthlyStagingInput, userID,
	          jobID, asOfDate,asOfDateTSNow, nGBatchJobSummaryVo);
    	LOGGER.debug("BITANFMonthlyStagingProcessor >> processRecord >> bITANFMthlyStagingBO.processRecord after successfully");

    }
    else{
    	
    	// An invalid input adds one unprocessed count per supportive-service record, plus one more
    	// below: with 3 records the counter rises by 4.
    	for(BiSupportiveServicesCargo cargo : bitanfMonthlyStagingInput
    	  .getBiSupportiveServices()) {
    		nGBatchJobSummaryVo.updateCountMap("Total number of Unprocessed records");  
         }
    	LOGGER.debug("BITANFMonthlyStagingProcessor >> processRecord >> isValidateRecord is invalid "+isValid);
    	nGBatchJobSummaryVo.updateCountMap("Total number of Unprocessed records");  
    }
	
    // Null when validation failed, since the output is only assigned in the valid branch.
    return bitanfMonthlyStagingOutput;
    } catch (Exception e) {
      // A failure adds one technical-exception count and one unprocessed count, then one more
      // unprocessed count per supportive-service record set on the input.
      nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered");
      nGBatchJobSummaryVo.updateCountMap("Total number of Unprocessed records");
      
      /* SummeryVO (input) -- start */
      
      for(BiSupportiveServicesCargo cargo : bitanfMonthlyStagingInput
    	  .getBiSupportiveServices()) {
    		nGBatchJobSummaryVo.updateCountMap("Total number of Unprocessed records");  
      }
      
      /* SummeryVO (input) -- end */
      final String exceptionSummary = "Error while processing BITANFMonthlyStagingProcessor : "
          + e.getMessage();
      LOGGER.debug("BITANFMonthlyStagingProcessor >> processRecord : Exception: {}",
          exceptionSummary);
      // Code and description come from the BATCHEXCEPTIONS reference table, and the last job-name
      // argument has every hyphen removed by String.replace.
      NGExceptionHandler.insertExceptionRecord(this.getJobContext()
          .getJobName(), asOfDate, this.getJobContext().getExecutionId(), this
          .getStepContext().getStepExecutionId(),
          "BITANFMonthlyStagingProcessor", FwReferenceTableManager.getValueByColumn(
              true, "BATCHEXCEPTIONS", "BI-ITFST-MLY-TECH003","BATCHEXCEPTIONCD"),
          FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ITFST-MLY-TECH003",
              "EXCEPTIONDESC"), e.getMessage(), this.getJobContext()
              .getJobName().replace("-", ""), "BODY", 0, false);
      // Rethrown as CRITICAL with the original exception as cause, so the step sees the failure
      // after it has been recorded.
      throw new NGBatchException(
          NGBatchStepExceptionSeverityType.CRITICAL, exceptionSummary, e);
    }
  }


  /**
   *  Validate Coverage Group and Benefit Amount
   * @param edEligibilityCargo
   * @param nGBatchJobSummaryVo
   * @return
   * @throws GenericBatchException 
   */
  private boolean isValidateRecord(EdEligibilityCustomCargo edEligibilityCargo,
      NGBatchJobSummaryVo nGBatchJobSummaryVo) throws GenericBatchException {
	  // Both checks below run independently. A record with benefit -5.00 and a blank coverage
	  // group fails twice, producing two business-exception counts and two exception records, with
	  // result false.
	  boolean result = true;	
	  LOGGER.debug(
		        "BITANFMonthlyStagingProcessor - CG_TEST >> CASE_NUM: {}, EDG_NUM: {}, EDG_TRACE_ID: {}, COVERAGE_GROUP: {}, BENEFIT_AMT: {}",
		        new Object[] { edEligibilityCargo.getCaseNum(),
		        		edEligibilityCargo.getEdgNum(),
		        		edEligibilityCargo.getEdgTraceId(),
		        		edEligibilityCargo.getCoverageGroup(),
		        		edEligibilityCargo.getBenefitAmt() });
    
    // Only strictly negative amounts fail; an amount of exactly 0.00 passes.
    if ( 0.00 > edEligibilityCargo.getBenefitAmt()){
        LOGGER.debug(
            "BISNAPIssuanceDailyProcessor >> isValidateRecord >> Negative Benefit Amount < 0 {} Exists >> log Exception: {}",
            edEligibilityCargo.getBenefitAmt(), "BI027" );
      result = false;
      nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered"); 
      // Insert failures are logged and swallowed, so the record stays invalid and validation
      // continues to the coverage-group check.
      try{
          NGExceptionHandler.insertExceptionRecord(this.getJobContext().getJobName(), asOfDateTS,
                  this.getJobContext().getExecutionId(), this.getStepContext().getStepExecutionId(),
                  "BITANFMonthlyStagingProcessor",
                  FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ITFST-MLY-BI027", "BATCHEXCEPTIONCD"),
                  FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ITFST-MLY-BI027", "EXCEPTIONDESC"),
                  "Negative Benefit Amount Exists for the Issuance: ["
                          + edEligibilityCargo.getCaseNum() + "]",
                                  this.getJobContext().getJobName().replace("-", ""), "BENEFIT_AMT", 0,
                                          false);

      }catch (Exception e) {
    	  logger.log(this,4,"Error in isValidateRecord() : ", e);
    	  LOGGER.error("Error while inserting exception "+e.getMessage());
      }
    } 
    
    // Null, empty and whitespace-only coverage groups all fail, because the value is trimmed
    // before comparing. The null test comes first, so trim is never called on null.
    if ( (null == edEligibilityCargo.getCoverageGroup())
        || ("".equals(edEligibilityCargo.getCoverageGroup().trim()))) {
      result =false;
      nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered"); 
      LOGGER.debug(
          "BITANFMonthlyStagingProcessor >> validateInputRecord >> Coverage group (coverage_group) does not exist Exist >> log Exception: {}",
          "BI006" );

      // As above, a failed insert is only logged. This record receives the count field where the
      // benefit check passes 0.
      try {
          NGExceptionHandler.insertExceptionRecord(this.getJobContext().getJobName(), asOfDateTS,
                          this.getJobContext().getExecutionId(),
                  this.getStepContext().getStepExecutionId(),
                  "BITANFMonthlyStagingProcessor",
                  FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ITFST-MLY-BI006", "BATCHEXCEPTIONCD"),
                  FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ITFST-MLY-BI006", "EXCEPTIONDESC"),
                  "No Coverage Group Exists["
                      + edEligibilityCargo.getCaseNum() + "-"
                      + edEligibilityCargo.getEdgTraceId() + "]", this
                      .getJobContext().getJobName().replace("-", ""),
                  "COVERAGE_GROUP", count, false);

      } catch (Exception e) {
    	  logger.log(this,4,"Error in isValidateRecord() : ", e);
    	  LOGGER.error("Error while inserting exception "+e.getMessage());
      }
    }
    
    // True only if neither check failed.
    return result;
  }
  
}
