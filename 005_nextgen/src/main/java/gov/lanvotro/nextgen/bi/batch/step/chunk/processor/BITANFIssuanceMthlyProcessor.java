/*
 * Processes one monthly TANF issuance input record in a chunk-oriented batch step. It loads payee
 * data for the case, checks the monthly record against business rules, and when the record passes,
 * hands it to the injected business object to build the output record. processRecord attaches the
 * fetched payee cargo to the input before calling validateInputRecord, which reads that cargo
 * back, so the attach must come first. Each rule failure writes an exception row through
 * NGExceptionHandler, using a code and description looked up in the BATCHEXCEPTIONS reference
 * table, and bumps counters in the job summary fetched by job name. A record with no payee data or
 * a failed rule yields a null output, and a GenericBatchException is counted as technical and
 * rethrown as a critical NGBatchException.
 */
package gov.lanvotro.nextgen.bi.batch.step.chunk.processor;

import gov.lanvotro.nextgen.bi.batch.bo.impl.BITANFIssuanceMthlyBOImpl;
import gov.lanvotro.nextgen.bi.batch.businessobject.BITANFIssuanceMthlyBO;
import gov.lanvotro.nextgen.bi.batch.util.BIBatchUtil;
import gov.lanvotro.nextgen.bi.batch.vo.BITANFIssuanceMthlyInput;
import gov.lanvotro.nextgen.bi.batch.vo.BITANFIssuanceMthlyOutput;
import gov.lanvotro.nextgen.common.cargo.custom.BiPayeeInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiStTanfMonthlyCargo;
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

/**
 * Item processor typed on the monthly TANF input and output records; the job and step contexts
 * used throughout come from the inherited getJobContext and getStepContext.
 */
public class BITANFIssuanceMthlyProcessor extends
    AbstractNGBatchProcessor<BITANFIssuanceMthlyInput, BITANFIssuanceMthlyOutput> implements
    ItemProcessor {

  // Initializing the LOGGER
  private static final Logger LOGGER = LoggerFactory
      .getLogger(BITANFIssuanceMthlyProcessor.class);

  /**
   * Framework logger used alongside the SLF4J LOGGER; every error path passes it this instance,
   * the level value 4 and the caught exception.
   */
  private ILog logger = FwLogger4J.getInstance();
  
  /*
   * Injected business object that builds the output record
   */
  @Inject
  BITANFIssuanceMthlyBO  bITANFIssuanceMthlyBO;

  /*
   * This method makes a call to BITANFIssuanceMthlyBO to generate the output record from the
   * incoming input record. Incoming input record is validated to identify any exception conditions.
   * 
   * (non-Javadoc)
   * 
   * @see gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor#
   * processRecord(java.lang.Object)
   */
  @Override
  public BITANFIssuanceMthlyOutput processRecord(BITANFIssuanceMthlyInput bitanfIssuanceMthlyInput)
      throws Exception {

    LOGGER.debug("BITANFIssuanceMthlyProcessor - processRecord(): step name: {}, step execution id: {}",
        getStepContext().getStepName(), getStepContext().getStepExecutionId());

    // Built from the job and step properties; it supplies the as-of date parameter read below,
    // which is stamped on every exception row and passed to the business object.
    NGBatchPropertyContext propertyContext = BIBatchUtil.retrievePropertyContext(
        getJobContext().getProperties(), getStepContext().getProperties());

    // Counters for business exceptions, technical exceptions and unprocessed records are tallied
    // on this summary object, looked up by the job name.
    NGBatchJobSummaryVo nGBatchJobSummaryVo = FWJobPartitionsSummaryContext
        .getSummary(getJobContext().getJobName());

    // Local variables
    BITANFIssuanceMthlyOutput bITANFIssuanceMthlyOutput = null;    
    String jobID = getJobContext().getJobName();
    // userID is the job name passed through removeCharacter with "-" and goes to validation and
    // output building, while jobID keeps the raw job name.
    String userID = BIBatchUtil.removeCharacter(getJobContext().getJobName(), "-");  
    // The cast requires the parameter stored under AS_OF_DATE_TIMESTAMP to be a Timestamp; a
    // ClassCastException here is outside both try blocks and leaves the method uncounted.
    Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(
    		 NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP); 
    
    // Payee lookup goes through this locally created implementation, while the injected field is
    // used only to build the output record.
    BITANFIssuanceMthlyBOImpl bITANFIssuanceMthlyBOImpl = new BITANFIssuanceMthlyBOImpl(); 
    // Stays null unless getPayeeData returns a value without throwing; that null decides which
    // branch runs in the second try block.
    BiPayeeInfoCargo biPayeeInfoCargo = null;
    try {
    	
        FwReferenceTableManager.getValueByColumn(true, "COUNTY", "11", "WAIVERIND");
        FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ITANF-MLY-BI000", "BATCHEXCEPTIONCD");
    	// Any exception type thrown here is caught below, so a failed payee lookup alone does not
    	// abort the step; the cargo stays null and the record is counted as unprocessed further
    	// down.
    	biPayeeInfoCargo = bITANFIssuanceMthlyBOImpl.getPayeeData(bitanfIssuanceMthlyInput, asOfDate);
    	// Attached to the input so validateInputRecord can read it through getBiPayeeInfoCargo
    	// instead of taking it as a parameter.
    	bitanfIssuanceMthlyInput.setBiPayeeInfoCargo(biPayeeInfoCargo);
    }catch(Exception e) {
    	// The BI028 row names the case number; if insertExceptionRecord itself throws here, that
    	// exception is not caught by the second try block and leaves processRecord without any
    	// counter update.
    	logger.log(this, 4, "Error in processRecord() : ", e);
    	LOGGER.debug("Error in BI_PAYEE_INFO for CaseNum:" + bitanfIssuanceMthlyInput.getCaseNum() + ". Message: " + e.getMessage());
    	LOGGER.debug("Error in BI_PAYEE_INFO for CaseNum : " + bitanfIssuanceMthlyInput.getCaseNum() + " is NULL.");
    	// Calling NGExceptionHandler.insertExceptionRecord()
        NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDate,
            getJobContext().getExecutionId(), getStepContext().getStepExecutionId(),
            this.getClass().getSimpleName(),
            FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ITANF-MLY-BI028", "BATCHEXCEPTIONCD"),
            (FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ITANF-MLY-BI028", "EXCEPTIONDESC")) + " : " + bitanfIssuanceMthlyInput.getCaseNum(),
            "No data found in BI_PAYEE_INFO for CaseNum:" + bitanfIssuanceMthlyInput.getCaseNum(),
            getJobContext().getJobName().replace("-", ""), "PAYEE_CARGO", 0, false);

    }
    // Covers only validation and output building; exceptions raised in the payee catch block above
    // are not handled here.
    try {
    	// The else branch is reached both when getPayeeData threw, with a BI028 row already
    	// written, and when it returned null, which writes no exception row, only counters and a
    	// debug line.
    	if(null!=biPayeeInfoCargo) {
	        // Validation runs every rule and reports each failure, so one record can produce
	        // several exception rows.
	        boolean isValidRecord = validateInputRecord(bitanfIssuanceMthlyInput, asOfDate, userID, nGBatchJobSummaryVo);
		      if(isValidRecord) {
		        // Only records that pass every rule reach the injected business object, which
		        // receives the user id, raw job name, as-of date, the current timestamp and the
		        // summary.
		        bITANFIssuanceMthlyOutput = bITANFIssuanceMthlyBO
		  	          .processRecord(bitanfIssuanceMthlyInput, userID, jobID, asOfDate, BIBatchUtil.getTimestampNow(),nGBatchJobSummaryVo);
		      }
		      
		      else {
		          // Business exception counts were already added once per failed rule inside
		          // validateInputRecord, so only the unprocessed count is added here.
		          nGBatchJobSummaryVo.updateCountMap("Total number of Unprocessed records");
		      }					        
    	}
    	else {
	          // For example, a case with no payee data adds one to business exceptions and one to
	          // unprocessed records, and returns null.
	          nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
	          nGBatchJobSummaryVo.updateCountMap("Total number of Unprocessed records");
	    	  LOGGER.debug("BI_PAYEE_INFO for CaseNum:" + bitanfIssuanceMthlyInput.getCaseNum() + " is NULL.");    	
        }
    	// Null both when the payee cargo is missing and when validation fails.
    	return bITANFIssuanceMthlyOutput;
    	}
    catch (GenericBatchException e) {
      // Only GenericBatchException is handled here; any other exception type raised by validation
      // or output building propagates without these counters or a BI000 row.
      logger.log(this, 4, "Error in processRecord() : ", e);
      // For example, a GenericBatchException from the business object adds one unprocessed and one
      // technical exception; business counts already added during validation of the same record
      // remain.
      nGBatchJobSummaryVo.updateCountMap("Total number of Unprocessed records");
      nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered");
      
      //exceptionSummary - used for exceptionSummary for throwing a NGBatchException
      String exceptionSummary = "Error while processing BITANFIssuanceMthlyProcessor : "
          + e.getMessage();
      // This summary becomes the message of the critical NGBatchException thrown after the BI000
      // row is written, with the original exception kept as its cause.
      LOGGER.debug("BITANFIssuanceMthlyProcessor - Exception: {}", exceptionSummary);

      // Calling NGExceptionHandler.insertExceptionRecord()
      NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDate,
          getJobContext().getExecutionId(), getStepContext().getStepExecutionId(),
          "BITANFIssuanceMthlyProcessor",
          FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ITANF-MLY-BI000", "BATCHEXCEPTIONCD"),
          (FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ITANF-MLY-BI000", "EXCEPTIONDESC")) + " WHILE PROCESSING A RECORD",
          e.getMessage(),
          getJobContext().getJobName().replace("-", ""), "BODY", 0, false);
      
      // Rethrow as a critical batch exception
      throw new NGBatchException(NGBatchStepExceptionSeverityType.CRITICAL, exceptionSummary, e);
    }    
	
    
  }

  /**
   * Validates each record to identify any exceptions for the incoming input record
   * 
   * @param bITANFIssuanceMthlyInput
   * @return boolean : isValid
   *
   * @throws GenericBatchException
   */
  private boolean validateInputRecord(BITANFIssuanceMthlyInput bITANFIssuanceMthlyInput, Timestamp asOfDt, String userID, NGBatchJobSummaryVo nGBatchJobSummaryVo) throws GenericBatchException {
      // Starts true and is only ever set to false, so a single failed rule rejects the record
      // while the remaining rules still run.
      boolean isValid = true;
      
     // A null input or missing monthly cargo skips every field rule and is reported once as BI001.
     if(bITANFIssuanceMthlyInput!= null && bITANFIssuanceMthlyInput.getBiTanfMonthlyCargo()!= null) {    	
    	//Local variables 
    	BiStTanfMonthlyCargo currentRecord = bITANFIssuanceMthlyInput.getBiTanfMonthlyCargo();
    	// When called from processRecord this cargo is non-null, because validation only runs
    	// after the null check there; the issuance method rules below dereference it without their
    	// own check.
    	BiPayeeInfoCargo payeeRecord = bITANFIssuanceMthlyInput.getBiPayeeInfoCargo();
    	
		// BI027 If Benefit amount < 0
		if (0.00 > currentRecord.getBenefitAmt()) {
			// The test is strictly less than zero, so a zero benefit passes; a benefit of -5.00
			// fails and writes BI027 with the case number.
			LOGGER.debug(
					"BISNAPIssuanceDailyProcessor >> isValidateRecord >> Negative Benefit Amount < 0 {} Exists >> log Exception: {}",
					currentRecord.getBenefitAmt(), "BI027");

			isValid = false;
			nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");

			// Each insert sits in its own try that logs and swallows failures, including failed
			// reference lookups in its arguments, so a lost exception row still leaves isValid
			// false and later rules still run.
			try {
				NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDt,
						getJobContext().getExecutionId(), getStepContext().getStepExecutionId(),
						"BITANFIssuanceMthlyProcessor",
						FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ITANF-MLY-BI027",
								"BATCHEXCEPTIONCD"),
						FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ITANF-MLY-BI027",
								"EXCEPTIONDESC"),
						"Negative Benefit Amount Exists for the Issuance: [" + currentRecord.getCaseNum() + "]",
						getJobContext().getJobName().replace("-", ""), "BENEFIT_AMT", 0, false);
			} catch (Exception e) {
				logger.log(this, 4, "Error in validateInputRecord() : ", e);
				LOGGER.error("Error while inserting exception " + e.getMessage());
			}

		}
  	
        // BI017 / BI007 - issuance method must be EP or WT
	      if(null != payeeRecord.getIssuanceMethodCd() && !"".equals(payeeRecord.getIssuanceMethodCd().trim()) ) {
	    	  // The blank test above trims, but these comparisons use the untrimmed value and are
	    	  // case-sensitive: "EP" and "WT" pass, while "ep" or "EP " write BI017 with the
	    	  // payee's individual id.
	    	  if(!"EP".equals(payeeRecord.getIssuanceMethodCd() )&&
	    			  !"WT".equals(payeeRecord.getIssuanceMethodCd() )) {
	    		  isValid = false;
	    		  nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
	    		  LOGGER.debug(
	    				  "BITANFIssuanceMthlyProcessor >> validateInputRecord >> Incorrect Issuance Method (issuance_method_cd) Exists >> log Exception: {}",
	    				  "BI017");
	    		  try {
	    			  NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDt,
	    					  getJobContext().getExecutionId(), getStepContext().getStepExecutionId(),
	    					  "BITANFIssuanceMthlyProcessor",
	    					  FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
	    							  "BI-ITANF-MLY-BI017",
	    							  "BATCHEXCEPTIONCD"),
	    					  FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
	    							  "BI-ITANF-MLY-BI017",
	    							  "EXCEPTIONDESC"),
	    					  "Invalid Issuance Method Exists for the Individual: [" + payeeRecord.getIndvId() + "]",
	    					  getJobContext().getJobName().replace("-", ""), "ISSUANCE_METHOD_CD", 0, false);
	    		  } catch (Exception e) {
	    			  logger.log(this, 4, "Error in validateInputRecord() : ", e);
	    			  LOGGER.error("Error while inserting exception " + e.getMessage());
	    		  }
	    	  } 	    	  
	      } else {
	    	  // Reached when the issuance method is null or blank. This logs BI007 (no method), while a
	    	  // present but unrecognised method logs BI017.
	    	  isValid = false;
	    	  nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
	    	  LOGGER.debug(
	    			  "BITANFIssuanceMthlyProcessor >> validateInputRecord >> Incorrect Issuance Method (issuance_method_cd) Exists >> log Exception: {}",
	    			  "BI017");
	    	  try {
	    		  NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDt,
	    				  getJobContext().getExecutionId(), getStepContext().getStepExecutionId(),
	    				  "BITANFIssuanceMthlyProcessor",
	    				  FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
	    						  "BI-ITANF-MLY-BI007",
	    						  "BATCHEXCEPTIONCD"),
	    				  FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
	    						  "BI-ITANF-MLY-BI007",
	    						  "EXCEPTIONDESC"),
	    				  "No Issuance Method Exists for the Individual: [" + payeeRecord.getIndvId() + "]",
	    				  getJobContext().getJobName().replace("-", ""), "ISSUANCE_METHOD_CD", 0, false);
	    	  } catch (Exception e) {
	    		  logger.log(this, 4, "Error in validateInputRecord() : ", e);
	    		  LOGGER.error("Error while inserting exception " + e.getMessage());
	    	  }
	      }	    
        // Payment begin date is required
        if (null == currentRecord.getPaymentBegDt()) {
            // A missing payment begin date is written with the BI008 table entry and the
            // individual id from the monthly record, not the payee record.
            isValid = false;
            LOGGER.debug("BISNAPIssuanceDailyProcessor >> isValidateRecord >> Incorrect Payment Begin Date (payment_begin_dt) Exists >> log Exception: {}", "BI005");
            nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
		   try {     
		        NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDt,
					      getJobContext().getExecutionId(), getStepContext().getStepExecutionId(),
					      "BITANFIssuanceMthlyProcessor",
					      FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ITANF-MLY-BI008", "BATCHEXCEPTIONCD"),
					      FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ITANF-MLY-BI008", "EXCEPTIONDESC"),
					      "No Payment Begin Date Exists for Individual: [" + currentRecord.getIndvId() + "]",
					      getJobContext().getJobName().replace("-", ""), "PAYMENT_BEGIN_DT", 0, false);
		      } catch (Exception e) {
			      logger.log(this, 4, "Error in validateInputRecord() : ", e);
				  LOGGER.error("Error while inserting exception " + e.getMessage());
		      }     
        }  
        // Type of assistance must be TP01
        if (null != currentRecord.getTypeOfAssistanceCd() && !"".equals(currentRecord.getTypeOfAssistanceCd().trim())) {
        	// The code is trimmed before comparison, so " TP01 " passes, unlike the issuance
        	// method; any other non-blank value writes BI018.
        	if(!"TP01".equals(currentRecord.getTypeOfAssistanceCd().trim())){
        		isValid = false;
        		nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
				 LOGGER.debug("BITANFIssuanceMthlyProcessor >> isValidateRecord >> Incorrect Type of Assistance (type_of_assistance_cd) Exists >> log Exception: {}", "BI018");
				 try {  
					 NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDt,
							 getJobContext().getExecutionId(), getStepContext().getStepExecutionId(),
							 "BITANFIssuanceMthlyProcessor",
							 FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ITANF-MLY-BI018", "BATCHEXCEPTIONCD"),
							 FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ITANF-MLY-BI018", "EXCEPTIONDESC"),
							 "Invalid Type of Assistance Code Exists for the Individual: [" + currentRecord.getIndvId() + "]",
							 getJobContext().getJobName().replace("-", ""), "TOA_CD", 0, false);
				 } catch (Exception e) {
					 logger.log(this, 4, "Error in validateInputRecord() : ", e);
					 LOGGER.error("Error while inserting exception " + e.getMessage());
				 }
        	}
        	
        }else {
        	// A null or blank type of assistance writes BI009-1 rather than BI018.
        	isValid = false;
        	nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
        	LOGGER.debug("BITANFIssuanceMthlyProcessor >> isValidateRecord >> Incorrect Type of Assistance (type_of_assistance_cd) Exists >> log Exception: {}", "BI018");
        	try {
        		NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDt,
        				getJobContext().getExecutionId(), getStepContext().getStepExecutionId(),
        				"BITANFIssuanceMthlyProcessor",
        				FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ITANF-MLY-BI009-1", "BATCHEXCEPTIONCD"),
        				FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ITANF-MLY-BI009-1", "EXCEPTIONDESC"),
        				"No Type of Assistance Code Exists for the Individual: [" + currentRecord.getIndvId() + "]",
        				getJobContext().getJobName().replace("-", ""), "TYPE_OF_ASSISTANCE_CD", 0, false);
        	} catch (Exception e) {
        		logger.log(this, 4, "Error in validateInputRecord() : ", e);
        		LOGGER.error("Error while inserting exception " + e.getMessage());
        	}
        	}
			// Program code must be TF
			if (null != currentRecord.getProgramCd() && !" ".equals(currentRecord.getProgramCd().trim())) {
				// The outer test compares the trimmed code with a single space, which a trimmed
				// string never equals, so an empty or blank code passes it and is rejected here
				// for not being TF; a null code takes the else branch, and both paths write
				// BI009-2.
				if(!"TF".equals(currentRecord.getProgramCd().trim())){
					isValid = false;
					nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
					LOGGER.debug("BITANFIssuanceMthlyProcessor >> isValidateRecord >> Incorrect Program Code (program_cd) Exists >> log Exception: {}", "BI018");
					try {  
						NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDt,
								getJobContext().getExecutionId(), getStepContext().getStepExecutionId(),
								"BITANFIssuanceMthlyProcessor",
								FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ITANF-MLY-BI009-2", "BATCHEXCEPTIONCD"),
								FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ITANF-MLY-BI009-2", "EXCEPTIONDESC"),
								"No Program Code Exists for the Individual: [" + currentRecord.getIndvId() + "]",
								getJobContext().getJobName().replace("-", ""), "PROGRAM_CD", 0, false);
					} catch (Exception e) {
						logger.log(this, 4, "Error in validateInputRecord() : ", e);
						LOGGER.error("Error while inserting exception " + e.getMessage());
					}
					
				}
			}
			else {
				isValid = false;
				nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
				LOGGER.debug("BITANFIssuanceMthlyProcessor >> isValidateRecord >> Incorrect Program Code (program_cd) Exists >> log Exception: {}", "BI009");
				try {
					NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDt,
							getJobContext().getExecutionId(), getStepContext().getStepExecutionId(),
							"BITANFIssuanceMthlyProcessor",
							FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ITANF-MLY-BI009-2", "BATCHEXCEPTIONCD"),
							FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ITANF-MLY-BI009-2", "EXCEPTIONDESC"),
							"No Program Code Exists for the Individual: [" + currentRecord.getIndvId() + "]",
							getJobContext().getJobName().replace("-", ""), "PROGRAM_CD", 0, false);
				} catch (Exception e) {
					logger.log(this, 4, "Error in validateInputRecord() : ", e);
					LOGGER.error("Error while inserting exception " + e.getMessage());
				}
			} 
			// BI006
		    if (null == currentRecord.getBiBenefitTypeCd()|| "".equals(currentRecord.getBiBenefitTypeCd().trim())) {
					// A null or blank benefit type, after trimming, writes BI006 with the
					// individual id; any non-blank value passes with no check of its content.
					isValid = false;
					nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
					LOGGER.debug("BITANFIssuanceDailyProcessor >> validateInputRecord >> Coverage group (bi_benefit_type_cd) does not exist Exist >> log Exception: {}", "BI006");
					try {
						NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDt,
								getJobContext().getExecutionId(), getStepContext().getStepExecutionId(),
								"BITANFIssuanceMthlyProcessor",
								FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ITANF-MLY-BI006", "BATCHEXCEPTIONCD"),
								FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ITANF-MLY-BI006", "EXCEPTIONDESC"),
								"No Coverage Group Exists" + "[" + currentRecord.getIndvId() + "]",
								getJobContext().getJobName().replace("-", ""), "COVERAGE_GROUP", 0, false);
					} catch (Exception e) {
						logger.log(this, 4, "Error in validateInputRecord() : ", e);
						LOGGER.error("Error while inserting exception " + e.getMessage());
					}
			}
     }
     else {
 		// Reached when the input or its monthly cargo is null; the BI001 row has no case or
 		// individual id because none can be read.
 		isValid = false;
 		nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
 		LOGGER.debug("BITANFIssuanceMthlyProcessor >> validateInputRecord >> getBiTanfMonthlyCargo is null Exception BI001");
 		try {
 			NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDt,
 					getJobContext().getExecutionId(), getStepContext().getStepExecutionId(),
 					"BITANFIssuanceMthlyProcessor",
 					FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ITANF-MLY-BI001", "BATCHEXCEPTIONCD"),
 					FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ITANF-MLY-BI001", "EXCEPTIONDESC"),
 					"BITANFIssuanceMthlyProcessor is empty",
 					getJobContext().getJobName().replace("-", ""), "BODY", 0, false);
 		} catch (Exception e) {
 			logger.log(this, 4, "Error in validateInputRecord() : ", e);
 			LOGGER.error("Error while inserting exception " + e.getMessage());
 		}
     }
    // The caller calls the business object only when this is true; false leads it to count the
    // record as unprocessed.
    return isValid;
  }
}
