/*
 * Validates each monthly Medicaid staging record, looks up its payee information and hands records
 * that pass to the injected business object, which builds the output. For each record,
 * processRecord looks up the payee first and stores the result on the input. It then calls
 * isValidateRecord, which reads that payee back. Records are skipped when the payee is missing or
 * a field check fails. Each skip and each failed check adds to the counters of a summary object
 * shared under the job name, and most of them also write a row through NGExceptionHandler.
 */
package gov.lanvotro.nextgen.bi.batch.step.chunk.processor;

import gov.lanvotro.nextgen.bi.batch.businessobject.BICommonBO;
import gov.lanvotro.nextgen.bi.batch.businessobject.BIMedicaidIssuanceMonthlyBO;
import gov.lanvotro.nextgen.bi.batch.util.BIBatchUtil;
import gov.lanvotro.nextgen.bi.batch.vo.BIMAIssuanceMonthlyInput;
import gov.lanvotro.nextgen.bi.batch.vo.BIMAIssuanceMonthlyOutput;
import gov.lanvotro.nextgen.common.cargo.custom.BiPayeeInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiStMedicaidMonthlyCargo;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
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
 * Medicaid Issuance Monthly Processor class.
 * 
 */
public class BIMAIssuanceMonthlyProcessor extends AbstractNGBatchProcessor<BIMAIssuanceMonthlyInput, BIMAIssuanceMonthlyOutput> implements ItemProcessor {

	private int count = 0;
	/**
	 * Business object that produces the output; it is called only for records that have a payee
	 * (or no monthly cargo) and pass every validation check.
	 */
	@Inject
	BIMedicaidIssuanceMonthlyBO bIMedicaidIssuanceMonthlyBO;

	private static final Logger LOGGER = LoggerFactory.getLogger(BIMAIssuanceMonthlyProcessor.class);
	private ILog logger = FwLogger4J.getInstance();

	@Override
	public BIMAIssuanceMonthlyOutput processRecord(BIMAIssuanceMonthlyInput obj) throws Exception {


		BIMAIssuanceMonthlyOutput biMaIssMlyOut = null;
		BIMAIssuanceMonthlyInput biMaIssMlyIn = obj;
		this.getJobContext().getProperties();
		String jobId = this.getJobContext().getJobName();
		// Built anew for each record with a null argument; here it serves only the payee lookup
		// below.
		BICommonBO biMaBO = new BICommonBO(null);
		// Fetched by job name, so the counters updated below add up across every record of the job
		// rather than being reset per record.
		NGBatchJobSummaryVo  nGBatchJobSummaryVo = FWJobPartitionsSummaryContext.getSummary(this.getJobContext().getJobName());
		NGBatchPropertyContext propertyContext = BIBatchUtil.retrievePropertyContext(this.getJobContext().getProperties(),this.getStepContext().getProperties());
		// Job-level as-of date used for the payee lookup and the BI028 exception row;
		// isValidateRecord uses the date carried on the input record instead.
		Timestamp asOfDate= (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		// Fixed issuance method code passed to the payee lookup.
		String issuanceMethodCd="WT";
		BiPayeeInfoCargo biPayeeInfoCargo = null;
		FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISSMA-MLY-BI000", "BATCHEXCEPTIONCD");

		// The lookup runs only when monthly cargo exists; any exception is logged, recorded as
		// BI028 and swallowed, so biPayeeInfoCargo stays null and the record falls into the
		// business-exception branch below.
		if(obj.getBiStMAMonthlyCargo()!=null) try {
			biPayeeInfoCargo = biMaBO.getMAPayeeInfo(obj.getBiStMAMonthlyCargo().getCaseNum(), obj.getBiStMAMonthlyCargo().getEdgNum(),
					obj.getBiStMAMonthlyCargo().getIndvId(),issuanceMethodCd,
					asOfDate);
			
		} catch (Exception e) {
			logger.log(this,4,"Error in processRecord() : ",e);
			// This insert sits inside the catch block without its own try, so a failure while
			// writing the exception row propagates out of processRecord.
			NGExceptionHandler.insertExceptionRecord(this.getJobContext().getJobName(), asOfDate, 0L, 0L,
					this.getClass().getSimpleName(), FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
							"BI-ISSMA-MLY-BI028", "BATCHEXCEPTIONCD"),
					FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
							"BI-ISSMA-MLY-BI028", "EXCEPTIONDESC") + " is null for CaseNum:" + obj.getBiStMAMonthlyCargo().getCaseNum(),
					"No data found in BI_PAYEE_INFO for CaseNum:" + obj.getBiStMAMonthlyCargo().getCaseNum(),
					this.getJobContext().getJobName().replace("-", ""), 
					"BODY", 0,false);
		}
		
		// Two cases go on to validation: cargo present with a payee found, or cargo absent (where
		// validation then records BI001). Cargo present but payee null, for example after the
		// lookup threw, goes to the else branch.
		if(biPayeeInfoCargo!=null || obj.getBiStMAMonthlyCargo()==null){
			// The payee is stored on the input because isValidateRecord reads it from there; it is
			// null when the cargo is absent.
			biMaIssMlyIn.setBiMAPayeeCargo(biPayeeInfoCargo);

			if(isValidateRecord(obj,nGBatchJobSummaryVo)){

				biMaIssMlyOut = bIMedicaidIssuanceMonthlyBO.processRecord(biMaIssMlyIn, jobId ,nGBatchJobSummaryVo);
			}
			else{
				// Validation has already counted each business exception it found; this adds one
				// unprocessed record.
				nGBatchJobSummaryVo.updateCountMap("Total number of Unprocessed records");
			}
		}
		else{
			// Example: cargo for a case has no payee, so one business exception and one
			// unprocessed record are counted and the method returns null.
			nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
			nGBatchJobSummaryVo.updateCountMap("Total number of Unprocessed records");
		}

		// Null on every path that does not reach the business object.
		return biMaIssMlyOut;
	}


	/**
	 * Runs three independent checks on a record with cargo instead of stopping at the first
	 * failure. A record missing both the issuance method and the payment begin date writes two
	 * exception rows and adds 2 to the business-exception count. Failures to insert rows are
	 * logged and do not change the result.
	 */
	private boolean isValidateRecord(BIMAIssuanceMonthlyInput input,NGBatchJobSummaryVo  nGBatchJobSummaryVo) throws GenericBatchException {

		boolean isEligibleForTriggerGeneration = true;

		// Exception rows written here carry the input's own as-of date, not the job parameter read
		// in processRecord.
		Timestamp asOfDateTS= input.getAsOfDate();
		// Validating Input Parameters.
		// Trigger will not be generated if it has any required input parameter missing.
		if(null != input && null != input.getBiStMAMonthlyCargo()){

			BiStMedicaidMonthlyCargo currentRecord = input.getBiStMAMonthlyCargo();
			// Not null when the cargo is present, because processRecord only validates such
			// records after the payee lookup returned a value.
			BiPayeeInfoCargo payeeRecord = input.getBiMAPayeeCargo();
			
			// Validating Payee InfoCargo paramteres.
			if( null == payeeRecord.getIssuanceMethodCd() || payeeRecord.getIssuanceMethodCd().trim().isEmpty()) {
				isEligibleForTriggerGeneration = false;
				nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
				try {
					NGExceptionHandler.insertExceptionRecord(this.getJobContext().getJobName(), asOfDateTS, 0L, 0L, "BIMAIssuanceMonthlyProcessor", FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
							"BI-ISSMA-MLY-BI007", "BATCHEXCEPTIONCD"),
							FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
									"BI-ISSMA-MLY-BI007", "EXCEPTIONDESC"),
							"No Issuance Method Exists for the Individual: [" + payeeRecord.getIndvId() + "]",
							this.getJobContext().getJobName().replace("-", ""), "ISSUANCE_METHOD_CD", count,false);
				} catch (Exception e) {
					logger.log(this,4,"Error in isValidateRecord() : ",e);
					LOGGER.error("Error while inserting exception "+e.getMessage());	
				}
			}
			
			// Validating Bi_St_mthly InfoCargo paramteres.
			if(null == currentRecord.getPaymentBegDt()) {
				isEligibleForTriggerGeneration = false;
				nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
				try {
					NGExceptionHandler.insertExceptionRecord(this.getJobContext().getJobName(), asOfDateTS, 0L, 0L, "BIMAIssuanceMonthlyProcessor", FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
							"BI-ISSMA-MLY-BI008", "BATCHEXCEPTIONCD"),
							FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
									"BI-ISSMA-MLY-BI008", "EXCEPTIONDESC"),
							"No Payment Begin Date Exists for Individual: [" + currentRecord.getIndvId() + "]",
							this.getJobContext().getJobName().replace("-", ""), "PAYMENT_BEGIN_DT", count,false);
				} catch (Exception e) {
					logger.log(this,4,"Error in isValidateRecord() : ",e);
					LOGGER.error("Error while inserting exception "+e.getMessage());	
				}
			}
			
			if(null == currentRecord.getTypeOfAssistanceCd()) {
				isEligibleForTriggerGeneration = false;
				nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
				try {
					NGExceptionHandler.insertExceptionRecord(this.getJobContext().getJobName(), asOfDateTS, 0L, 0L, "BIMAIssuanceMonthlyProcessor", FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
							"BI-ISSMA-MLY-BI009", "BATCHEXCEPTIONCD"),
							FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
									"BI-ISSMA-MLY-BI009", "EXCEPTIONDESC"),
							"No Type of Assistance Code Exists for the Individual: [" + currentRecord.getIndvId() + "]",
							this.getJobContext().getJobName().replace("-", ""), "TYPE_OF_ASSISTANCE_CD", count,false);
				} catch (Exception e) {
					logger.log(this,4,"Error in isValidateRecord() : ",e);
					LOGGER.error("Error while inserting exception "+e.getMessage());	
				}
			}

		}
		else {
			// Reached when the record carries no monthly cargo; processRecord sends such records
			// here so that BI001 is logged and counted.
			isEligibleForTriggerGeneration = false;
			nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
			try {
			NGExceptionHandler.insertExceptionRecord(this.getJobContext().getJobName(), asOfDateTS, 0L, 0L, "BIMAIssuanceMonthlyProcessor", FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
					"BI-ISSMA-MLY-BI001", "BATCHEXCEPTIONCD"),
					FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
							"BI-ISSMA-MLY-BI001", "EXCEPTIONDESC"),
					"BiStMedicaidMonthlyCargo is empty", this.getJobContext().getJobName().replace("-", ""),
					"BODY", 0,false);
			} catch (Exception e) {
				logger.log(this,4,"Error in isValidateRecord() : ",e);
				LOGGER.error("Error while inserting exception "+e.getMessage());
			}
		}

		// False if any single check failed; the caller then counts the record as unprocessed.
		return isEligibleForTriggerGeneration;
	}
}
