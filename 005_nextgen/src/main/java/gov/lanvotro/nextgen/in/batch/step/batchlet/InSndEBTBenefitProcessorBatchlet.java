/*
 * Builds the EBT send output for the writer step. The BO first prepares the matching data records
 * for the as-of timestamp. Legacy records left by the read step are then split into header, data
 * and trailer. Legacy data records are appended only when a legacy header's control number passes
 * validateControlNum. The trailer and both cargo objects are built from the merged output, and any
 * failure is logged, counted and recorded as an exception record.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;
import gov.lanvotro.nextgen.in.batch.bo.INSndEBTBenefitBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.in.batch.vo.EBTBenefitDataRec;
import gov.lanvotro.nextgen.in.batch.vo.EBTBenefitHeaderRec;
import gov.lanvotro.nextgen.in.batch.vo.EBTBenefitTrailerRec;
import gov.lanvotro.nextgen.in.batch.vo.InSndEBTBenefitOutput;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.batch.runtime.context.JobContext;
import javax.inject.Inject;

public class InSndEBTBenefitProcessorBatchlet extends AbstractBatchStepComponent implements Batchlet {

	
	@Inject INSndEBTBenefitBO inEBTBenefit;

	private static ILog logger = FwServiceFactory.getInstance().create(ILog.class);

	String fileName;

	Timestamp asOfDate;

	@Override
	public String process() throws ApplicationException, FrameworkException{
		String exCd = null;
		String exDesc = null;
		NGBatchJobSummaryVo summaryVo = null;
		try {
			NGBatchPropertyContext propertyContext = NGBatchJobUtil
					.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());

			summaryVo = getNGBatchJobSummaryVo(getJobContext());

			fileName = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.FILE_PATH);

			EBTBenefitHeaderRec ebtBenefitHeaderRec = null; 
			EBTBenefitTrailerRec ebtbenefitTrailerRec = null;
			EBTBenefitDataRec ebtDataRec = null;

			Object records = getJobContext().getTransientUserData();
			asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
			List<Object> legacyRecords = null;
			// Only a List is treated as legacy records; null or any other object leaves
			// legacyRecords null and skips the merge.
			if (null != records && records instanceof List<?>) {
				legacyRecords = (List<Object>) records;
			}
			
			InSndEBTBenefitOutput benefitOutput = inEBTBenefit.prepareRecordForWrite(asOfDate, getJobContext(),getStepContext(), summaryVo);
			
			// This count is taken before any legacy data records are appended, so it covers only
			// the records the BO prepared.
			summaryVo.updateCountMap("Total number of matching records processed",
					benefitOutput.getBenefitDataRecs().size());
			List<EBTBenefitDataRec> benefitLegacyRecs = new ArrayList<EBTBenefitDataRec>();
			if (null != legacyRecords && legacyRecords.size() > 0) {
				for (Object record : legacyRecords) {
					if (record instanceof EBTBenefitHeaderRec) {
						ebtBenefitHeaderRec = (EBTBenefitHeaderRec) legacyRecords.get(0);
					} else if (record instanceof EBTBenefitDataRec) {
						ebtDataRec = (EBTBenefitDataRec) record;
						benefitLegacyRecs.add(ebtDataRec);
					} else if (record instanceof EBTBenefitTrailerRec) {
						// The trailer is taken from the last element of the list and kept only
						// when its record type equals "TR"; otherwise it is treated as absent.
						ebtbenefitTrailerRec = (EBTBenefitTrailerRec) legacyRecords.get(legacyRecords.size() - 1);
						ebtbenefitTrailerRec = "TR".equals(ebtbenefitTrailerRec.getRecordType()) ? ebtbenefitTrailerRec : null;
					}
						
				}
				
			}
			
			// The value stays 0 unless the header carries a control number that isNumber accepts;
			// if "0042" were accepted, it would parse to 42.
			long legacyControlNum = 0l;

			if (null != ebtBenefitHeaderRec && null != ebtBenefitHeaderRec.getControlNumber()
					&& inEBTBenefit.isNumber(ebtBenefitHeaderRec.getControlNumber())) {
				legacyControlNum = Long.parseLong(ebtBenefitHeaderRec.getControlNumber());
			}

			// The legacy header may still be null here when no legacy records were present.
			benefitOutput.setEbtBenefitHeaderRec(inEBTBenefit.prepareHeaderRecord(ebtBenefitHeaderRec));
			
			if (null != legacyRecords && legacyRecords.size() > 0 && ebtBenefitHeaderRec != null
					&& inEBTBenefit.validateControlNum(legacyControlNum, ebtBenefitHeaderRec.getTransactionType(),
							getJobContext(), getStepContext(), summaryVo)) {
				benefitOutput.getBenefitDataRecs().addAll(benefitLegacyRecs);
			} else if (ebtBenefitHeaderRec != null && ebtbenefitTrailerRec != null) {
				// Without a validated control number, the legacy data stays out of the output and
				// both legacy control numbers are cleared before they reach the cargo below.
				ebtBenefitHeaderRec.setControlNumber(null);
				ebtbenefitTrailerRec.setControlNumber(null);
			}

			
			// The trailer is built after the merge, so it is prepared from the output that already
			// holds any appended legacy data records.
			benefitOutput.setEbtBenefitTrailerRec(inEBTBenefit.prepareTrailerRecord(benefitOutput));
			
			benefitOutput.setHeaderCargo(
					inEBTBenefit.prepareInEbtSendCargo(benefitOutput.getEbtBenefitHeaderRec(), ebtBenefitHeaderRec,
							ebtbenefitTrailerRec, getJobContext(), getStepContext(), summaryVo));
			
			// Both cargo objects receive the same legacy header and trailer and differ only in the
			// new record passed first.
			benefitOutput.setTrailerCargo(
					inEBTBenefit.prepareInEbtSendCargo(benefitOutput.getEbtBenefitTrailerRec(), ebtBenefitHeaderRec,
							ebtbenefitTrailerRec, getJobContext(), getStepContext(), summaryVo));
			getJobContext().setTransientUserData(benefitOutput);
		} catch (Exception e) { // any unexpected exception is recorded and the step still completes
			logger.log("DEFAULT", 7, "Exception " + e.getMessage(), e);
			exCd = INUtility.getExceptionCode("IN-SEBTB-DLY-5");
			exDesc = INUtility.getExceptionDescription("IN-SEBTB-DLY-5");
			if(summaryVo != null){
				summaryVo.updateCountMap("Total number of technical/business errors");
			}
			// The exception code and description are looked up for "IN-SEBTB-DLY-5", and the job
			// name is passed with its hyphens removed, so "a-b" becomes "ab". If the failure came
			// before the output was stored, the transient data stays as the read step left it.
			NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDate, getJobContext().getExecutionId(),
					getStepContext().getStepExecutionId(), InSndEBTBenefitProcessorBatchlet.class.getSimpleName(),
					exCd, exDesc, "Error while processing record in process()", getJobContext().getJobName().replaceAll("-", ""),
					"BODY",0, true);
		}
		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() throws Exception {
	}

	private NGBatchJobSummaryVo getNGBatchJobSummaryVo(JobContext context) {
		NGBatchJobSummaryVo nGBatchJobSummaryVo;
		Object contextUserData = FWJobPartitionsSummaryContext.getSummary(context.getJobName());

		if (null != contextUserData) {
			nGBatchJobSummaryVo = (NGBatchJobSummaryVo) contextUserData;
		} else {
			nGBatchJobSummaryVo = new NGBatchJobSummaryVo();
		}
		return nGBatchJobSummaryVo;
	}

}
