/*
 * Validates each daily issuance input record and passes only valid ones to the injected business
 * object, which produces the output item. processRecord first gives the job and step contexts to
 * the business object. It then calls isValidateRecord, which looks up the provider payee data,
 * attaches it to the input and checks the trigger fields, writing one exception record per failed
 * check. Counts of unprocessed records and of business and technical exceptions go to a job
 * summary object fetched by job name, so they build up across every record the job handles. Any
 * exception raised during validation or processing is written as an exception record and rethrown
 * as a critical batch exception.
 */
package gov.lanvotro.nextgen.bi.batch.step.chunk.processor;

import gov.lanvotro.nextgen.bi.batch.businessobject.BICCAPIssuanceDailyBO;
import gov.lanvotro.nextgen.bi.batch.util.BIBatchUtil;
import gov.lanvotro.nextgen.bi.batch.vo.BICCAPIssuanceDailyInput;
import gov.lanvotro.nextgen.bi.batch.vo.BICCAPIssuanceDailyOutput;
import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiPayeeInfoCargo;
import gov.lanvotro.nextgen.common.exception.IssuanceException;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchStepExceptionSeverityType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchException;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Timestamp;

import javax.batch.api.chunk.ItemProcessor;
import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BICCAPIssuanceDailyProcessor extends AbstractNGBatchProcessor<BICCAPIssuanceDailyInput, BICCAPIssuanceDailyOutput> implements ItemProcessor{

	/**
	 * Passed as the numeric argument of the BI007, BI008, BI009 and BI010 exception inserts; it is
	 * never assigned in this class, so it keeps Java's default of 0.
	 */
	int count;
	private ILog logger = FwLogger4J.getInstance();

	/**
	 * Shared by processRecord and isValidateRecord; its job and step contexts are set again on
	 * every record before any call into it.
	 */
	@Inject
	BICCAPIssuanceDailyBO bICCAPIssuanceDailyBO;
	private static final Logger LOGGER = LoggerFactory.getLogger(BICCAPIssuanceDailyProcessor.class);
	
	@Override
	public BICCAPIssuanceDailyOutput processRecord(BICCAPIssuanceDailyInput obj) throws Exception {
		// Stays null for records that fail validation; a null returned from a JSR-352 item
		// processor drops the item, so the writer never sees it.
		BICCAPIssuanceDailyOutput biCcapIssDailyOut=null;
		BICCAPIssuanceDailyInput biCcapIssDailyIn = obj;
		getJobContext().getProperties();
		String jobId = getJobContext().getJobName();	
		// The summary is looked up by job name on every record, so all counters below update one
		// object shared by the job's records rather than a per-record tally.
		NGBatchJobSummaryVo nGBatchJobSummaryVo = FWJobPartitionsSummaryContext.getSummary(getJobContext().getJobName());
		NGBatchPropertyContext propertyContext = BIBatchUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
		// This job-parameter date is used only for the exception record in the catch block; the
		// business object receives the input record's own as-of date instead.
		Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);			
		// Must come before validation, because isValidateRecord already calls getProviderPayeeInfo
		// on the business object.
		bICCAPIssuanceDailyBO.setJobContext(getJobContext());
		bICCAPIssuanceDailyBO.setStepContext(getStepContext());
		try{
			FwReferenceTableManager.getValueByColumn(true, "BVTHRESHOLD", "FSAE", "MINIMUMNETBENEFITAMT");
			FwReferenceTableManager.getValueByColumn(true, "EDTOA", "TP09", "PROGRAMCD");
			FwReferenceTableManager.getValueByColumn(true, "PCA", "TP01WVSJDzz", "PCA");
			FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ICCAP-DLY-BI000", "BATCHEXCEPTIONCD");
			// Validation runs inside the try, so an exception thrown from the payee lookup is
			// handled by the catch below like any processing failure.
			if(isValidateRecord( obj, nGBatchJobSummaryVo)){   
				biCcapIssDailyOut = bICCAPIssuanceDailyBO.processRecord(biCcapIssDailyIn,biCcapIssDailyIn.getAsOfDate(), jobId, nGBatchJobSummaryVo);					
			}
			else{
				// Invalid records are only counted here; their reasons were already written as
				// exception records by isValidateRecord.
				nGBatchJobSummaryVo.updateCountMap("Total number of Unprocessed records");					
			}
			
		}catch(Exception e){			
			// A failed record is counted both as a technical exception and as unprocessed, so the
			// two counters overlap.
			nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered");
			nGBatchJobSummaryVo.updateCountMap("Total number of Unprocessed records");
			String exceptionSummary = "Error while processing BICCAPIssuanceDailyProcessor : " +e.getMessage() ;
			// Written under code BI-ICCAP-DLY-BI000 with the record sequence and case number
			// appended to the description, and with the job name stripped of dashes, e.g.
			// BI-ICCAP-DLY becomes BIICCAPDLY.
			NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDate, getJobContext().getExecutionId(), getStepContext().getStepExecutionId(), "BICCAPIssuanceDailyProcessor", FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ICCAP-DLY-BI000", "BATCHEXCEPTIONCD"), 
					FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ICCAP-DLY-BI000", "EXCEPTIONDESC")+" PROCESSING A RECORD: REC SEQ "+biCcapIssDailyIn.getRecSeq()+" and case num = "+obj.getBiIssuanceTriggerCargo().getCaseNum()
					, e.getMessage(), getJobContext().getJobName().replace("-", ""), "BODY", 0, false);
			// Rethrowing as CRITICAL means the failure is not absorbed here; such a record never
			// reaches the return below.
			throw new NGBatchException(NGBatchStepExceptionSeverityType.CRITICAL,
					exceptionSummary, e);
		}
	
	
	
		return biCcapIssDailyOut;
	}
	
	/**
	 * Returns false if any check fails. The checks do not stop at the first failure: each runs,
	 * counts and logs on its own, so one record can produce several exception records.
	 */
	private boolean isValidateRecord(BICCAPIssuanceDailyInput input, NGBatchJobSummaryVo nGBatchJobSummaryVo) throws IssuanceException, ApplicationException, FrameworkException {

		boolean result = true;
		// Kept separately so the null-input branch can still pass a date, null in that case, to
		// the exception insert.
		Timestamp asOfDateTS = null != input ? input.getAsOfDate() : null;
		/* No benefit record exists in the input (bi_issuance_trigger record is unavailable) - hard error */
		if(null != input && null != input.getBiIssuanceTriggerCargo()){
			BiIssuanceTriggerCargo currentRecord = input.getBiIssuanceTriggerCargo();			
			// When payee data is found it is stored on the input, which is the same object
			// processRecord later passes to the business object.
			BiPayeeInfoCargo payeeInfo = bICCAPIssuanceDailyBO.getProviderPayeeInfo(currentRecord,nGBatchJobSummaryVo);	
			if (null != payeeInfo){		
				input.setBiCcapPayeeCargo(payeeInfo);
			}
			else{
				result = false;
				// A missing payee counts as a technical rather than a business exception, and is
				// logged under the fixed job name BI-ICCAP-DLY with code BI000.
				nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered");
				try {
					NGExceptionHandler.insertExceptionRecord("BI-ICCAP-DLY", input.getAsOfDate(), getJobContext().getExecutionId(), getStepContext().getStepExecutionId(), "BICCAPIssuanceDailyBOImpl", FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ICCAP-DLY-BI000", "BATCHEXCEPTIONCD"),FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ICCAP-DLY-BI000", "EXCEPTIONDESC")+" in getting Payee data for record with Rec_seq = "+currentRecord.getRecSeq()+" and case num = " + currentRecord.getCaseNum(), "", "BI-ICCAP-DLY".replace("-", ""), "BODY", 0, false);
				} catch (Exception e1) {
					// Insert failures go to both loggers and are swallowed, so the remaining
					// checks still run and the result flag is still returned.
					logger.log(this, 4, "Error in isValidateRecord() : ", e1);
					LOGGER.error("Error while inserting exception " + e1.getMessage());
				}	
			}
				
			/* Check if Issuance Method Code exists for the participant ID */
			if(null == currentRecord.getIssuanceMethodCd() || " ".equals(currentRecord.getIssuanceMethodCd())){
				// A null code or a single space triggers BI007; a single space also fails the
				// WT/EP/DD check below and yields two business exceptions, while null yields only
				// this one.
				result = false;
				nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
				try {
					NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDateTS, getJobContext().getExecutionId(), getStepContext().getStepExecutionId(), "BICCAPIssuanceDailyProcessor", FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ICCAP-DLY-BI007", "BATCHEXCEPTIONCD"), FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ICCAP-DLY-BI007", "EXCEPTIONDESC"), "No Issuance Method Exists for the Individual: ["+currentRecord.getProviderId()+"]", getJobContext().getJobName().replace("-", ""), "ISSUANCE_METHOD_CD", count, false);
				} catch (Exception e1) {
					logger.log(this, 4, "Error in isValidateRecord() : ", e1);
					LOGGER.error("Error while inserting exception " + e1.getMessage());
				}	
			}
			/* Check for a valid issuance method code (WT, EP or DD) */
			if(null !=currentRecord.getIssuanceMethodCd() && 
				!"WT".equalsIgnoreCase(currentRecord.getIssuanceMethodCd()) &&
				!"EP".equalsIgnoreCase(currentRecord.getIssuanceMethodCd()) &&
				!"DD".equalsIgnoreCase(currentRecord.getIssuanceMethodCd())){
				// The comparison ignores case, so wt or Dd pass; any other non-null value,
				// including an empty string, is reported under BI004.
				result = false;
				nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
				try {
					NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDateTS, getJobContext().getExecutionId(), getStepContext().getStepExecutionId(), "BICCAPIssuanceDailyProcessor", FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ICCAP-DLY-BI004", "BATCHEXCEPTIONCD"), FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ICCAP-DLY-BI004", "EXCEPTIONDESC"), "Invaild Issuance Method for the record ["+currentRecord.getCaseNum()+"]", getJobContext().getJobName().replace("-", ""), "ISSUANCE_METHOD_CD", 0, false);
				} catch (Exception e1) {
					logger.log(this, 4, "Error in isValidateRecord() : ", e1);
					LOGGER.error("Error while inserting exception " + e1.getMessage());
				}
			}
			
			/* Check if Benefit Month Exists for the participant */
			if(null == currentRecord.getBenefitMonth()){
				// Benefit month, type of assistance and benefit type are only checked for null;
				// blank values pass these checks.
				result = false;
				nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
				try {
					NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDateTS, getJobContext().getExecutionId(), getStepContext().getStepExecutionId(), "BICCAPIssuanceDailyProcessor", FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ICCAP-DLY-BI008", "BATCHEXCEPTIONCD"), FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ICCAP-DLY-BI008", "EXCEPTIONDESC"), "No Benefit Month Date Exists for Issuance: ["+currentRecord.getProviderId()+"]", getJobContext().getJobName().replace("-", ""), "PAYMENT_BEGIN_DT", count, false);
				} catch (Exception e1) {
					logger.log(this, 4, "Error in isValidateRecord() : ", e1);
					LOGGER.error("Error while inserting exception " + e1.getMessage());
				}
			}
			
			/* Check if Type Of Assistance Code Exists for the participant */
			if(null == currentRecord.getTypeOfAssistanceCd()){
				result = false;
				nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
				try {
					NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDateTS, getJobContext().getExecutionId(), getStepContext().getStepExecutionId(), "BICCAPIssuanceDailyProcessor", FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ICCAP-DLY-BI009", "BATCHEXCEPTIONCD"), FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ICCAP-DLY-BI009", "EXCEPTIONDESC"), "No Type of Assistance Code Exists for the Individual: ["+currentRecord.getProviderId()+"]", getJobContext().getJobName().replace("-", ""), "TYPE_OF_ASSISTANCE_CD", count, false);
				} catch (Exception e1) {
					logger.log(this, 4, "Error in isValidateRecord() : ", e1);
					LOGGER.error("Error while inserting exception " + e1.getMessage());
				}
			}
			
			/* Check if Benefit Type Exists for the participant */
			if(null == currentRecord.getBenefitTypeCd()){
				result = false;
				nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
				try {
					NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDateTS, getJobContext().getExecutionId(), getStepContext().getStepExecutionId(), "BICCAPIssuanceDailyProcessor", FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ICCAP-DLY-BI010", "BATCHEXCEPTIONCD"), FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ICCAP-DLY-BI010", "EXCEPTIONDESC"), "No Benefit Type Exists for the Individual: ["+currentRecord.getProviderId()+"]", getJobContext().getJobName().replace("-", ""), "BENEFIT_TYPE_CD", count, false);
				} catch (Exception e1) {
					logger.log(this, 4, "Error in isValidateRecord() : ", e1);
					LOGGER.error("Error while inserting exception " + e1.getMessage());
				}
			}
			
		}
		else{
			// Covers both a null input and an input without a trigger cargo; this is the only path
			// that skips the payee lookup and field checks.
			result = false;
			nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
			try {
				NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDateTS, getJobContext().getExecutionId(), getStepContext().getStepExecutionId(), "BICCAPIssuanceDailyProcessor", FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ICCAP-DLY-BI001", "BATCHEXCEPTIONCD"), FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ICCAP-DLY-BI001", "EXCEPTIONDESC"),"BiIssuanceTriggerCargo is empty" , getJobContext().getJobName().replace("-", ""),"BODY" , 0, false);
			} catch (Exception e1) {
				logger.log(this, 4, "Error in isValidateRecord() : ", e1);
				LOGGER.error("Error while inserting exception " + e1.getMessage());
			}
		}
		// True only if payee data was found and every field check passed.
		return result;
	}

	
}
