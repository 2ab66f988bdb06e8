/*
 * Builds the outgoing EBT demographics output from the legacy records that the read step left in
 * transient user data, then puts that output back into transient user data for the writer step.
 * Legacy header, data and trailer records are separated, and the legacy data records go into the
 * output only when the header's control number passes the BO's validation. A freshly prepared
 * header, a trailer counted over the output's data records, and cargo for both are then set on the
 * output. Any exception is logged and stored as an exception record, and the step still reports
 * COMPLETED.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;
import gov.lanvotro.nextgen.in.batch.bo.INSndEBTDemographicsBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.in.batch.vo.EBTDemographicsDataRec;
import gov.lanvotro.nextgen.in.batch.vo.EBTDemographicsHeaderRec;
import gov.lanvotro.nextgen.in.batch.vo.EBTDemographicsTrailerRec;
import gov.lanvotro.nextgen.in.batch.vo.InSndEBTDemographicsOutput;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.batch.runtime.context.JobContext;
import javax.inject.Inject;

/**
 * Batch job for EBT Demographics Processor - InSndEBTDemographicsProcessorBatchlet
 */
public class InSndEBTDemographicsProcessorBatchlet extends AbstractBatchStepComponent implements Batchlet {

	private static ILog logger = FwServiceFactory.getInstance().create(ILog.class);
	
	@Inject
	INSndEBTDemographicsBO inEBTDemo;
	String fileName;
	Timestamp asOfDate;

	@SuppressWarnings("unchecked")
	@Override
	public String process() throws GenericBatchException {
		String exCd = null;
		String exDesc = null;
		NGBatchJobSummaryVo summaryVo = null;
		try {
			NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
					getStepContext().getProperties());
			summaryVo = getNGBatchJobSummaryVo(getJobContext());
			this.fileName = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.FILE_PATH);
			EBTDemographicsHeaderRec ebtDemographicsHeaderRec = null;
			EBTDemographicsTrailerRec ebtDemographicsTrailerRec = null;
			// Expected to be the list stored by the legacy read step; a value that is not a List
			// leaves legacyRecords null, and the output is then built without legacy data.
			Object records = getJobContext().getTransientUserData();
			this.asOfDate = (Timestamp) propertyContext
					.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
			List<Object> legacyRecords = null;

			INUtility inUtility = new INUtility();
			if (null != records && (records) instanceof List<?>) {
				legacyRecords = (List<Object>) records;
			}
			// The output is created before the legacy records are examined, so it exists even when
			// there are none.
			InSndEBTDemographicsOutput demographicsOutput = inEBTDemo.prepareRecordForWrite(asOfDate, getJobContext(),
					getStepContext(), summaryVo);

			List<EBTDemographicsDataRec> demographicsLegacyRecs = new ArrayList<>();

			if (null != legacyRecords && legacyRecords.size() > 0) {
				for (Object record : legacyRecords) {
					if (record instanceof EBTDemographicsHeaderRec) {
						// Whenever a header-type record is seen, the header is taken from the
						// first element of the list.
						ebtDemographicsHeaderRec = (EBTDemographicsHeaderRec) legacyRecords.get(0);
					} else if (record instanceof EBTDemographicsDataRec) {
						demographicsLegacyRecs.add((EBTDemographicsDataRec) record);
					} else if (record instanceof EBTDemographicsTrailerRec) {
						// The trailer is taken from the last element and kept only if its record
						// type is "TR"; otherwise it becomes null.
						ebtDemographicsTrailerRec = (EBTDemographicsTrailerRec) legacyRecords.get(legacyRecords.size() - 1);
						ebtDemographicsTrailerRec = "TR".equals(ebtDemographicsTrailerRec.getRecordType())
								? ebtDemographicsTrailerRec : null;
					}
				}
			}
			// Stays 0 unless the header has a control number that isNumber accepts; for example
			// "000123" parses to 123.
			long legacyControlNum = 0;
			if (null != ebtDemographicsHeaderRec && null != ebtDemographicsHeaderRec.getControlNumber()
					&& inUtility.isNumber(ebtDemographicsHeaderRec.getControlNumber())) {
				legacyControlNum = Long.parseLong(ebtDemographicsHeaderRec.getControlNumber());
			}
			demographicsOutput.setDemographicsHeaderRec(inEBTDemo.prepareHeaderRecord());
			// Because of short-circuit order, validateControlNum is called only when the list is
			// non-empty and a legacy header exists; when it passes, every collected legacy data
			// record is appended to the output.
			if (null != legacyRecords && legacyRecords.size() > 0 && ebtDemographicsHeaderRec != null
					&& inEBTDemo.validateControlNum(legacyControlNum, ebtDemographicsHeaderRec.getTransactionType(),
							getJobContext(), getStepContext(), summaryVo)) {
				demographicsOutput.getDemographicsDataRecs().addAll(demographicsLegacyRecs);
			} else if (ebtDemographicsHeaderRec != null && ebtDemographicsTrailerRec != null) {
				ebtDemographicsHeaderRec.setControlNumber(null);
				ebtDemographicsTrailerRec.setControlNumber(null);
			}
			// The trailer is prepared after the data records are appended, so the count it
			// receives includes any legacy records added above.
			demographicsOutput
					.setDemographicsTrailerRec(inEBTDemo.prepareTrailerRecord(demographicsOutput.getDemographicsHeaderRec(),
							demographicsOutput.getDemographicsDataRecs().size()));
			demographicsOutput.setHeaderCargo(inEBTDemo.prepareInEbtSendCargo(demographicsOutput.getDemographicsHeaderRec(),
					ebtDemographicsHeaderRec, ebtDemographicsTrailerRec, getJobContext(), getStepContext(), summaryVo));
			demographicsOutput.setTrailerCargo(
					inEBTDemo.prepareInEbtSendCargo(demographicsOutput.getDemographicsTrailerRec(),
							ebtDemographicsHeaderRec, ebtDemographicsTrailerRec, getJobContext(), getStepContext(), summaryVo));
			// The writer step casts this value to InSndEBTDemographicsOutput; after an exception
			// it is not replaced, so the legacy list from the read step stays in place.
			getJobContext().setTransientUserData(demographicsOutput);
		} catch (Exception e) {
			logger.log("DEFAULT", 7, "Exception " + e.getMessage(), e);
			exCd = INUtility.getExceptionCode("IN-SEBTD-DLY-6");
			exDesc = INUtility.getExceptionDescription("IN-SEBTD-DLY-6");
			// summaryVo is still null if the failure came before it was fetched, and the counter
			// is then skipped.
			if (summaryVo != null) {
				summaryVo.updateCountMap("Total number of technical/business errors");
			}
			// The exception record uses code IN-SEBTD-DLY-6, the same code as the writer step, and
			// the job name with hyphens removed, so a name like "IN-SEBTD" becomes "INSEBTD".
			NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDate,
					getJobContext().getExecutionId(), getStepContext().getStepExecutionId(),
					InSndEBTDemographicsProcessorBatchlet.class.getSimpleName(), exCd, exDesc,
					"Error while processing record in process()", getJobContext().getJobName().replaceAll("-", ""),
					"BODY", 0, true);
		}
		// COMPLETED is returned even after an exception, so failures show only in the exception
		// record and the error counter.
		return BatchStatus.COMPLETED.toString();

	}

	@Override
	public void stop() throws Exception {
		// Not used
	}

	/**
	 *
	 * @param context
	 * @return NGBatchJobSummaryVo
	 */
	private NGBatchJobSummaryVo getNGBatchJobSummaryVo(JobContext context) {
		Object contextUserData = FWJobPartitionsSummaryContext.getSummary(context.getJobName());
		NGBatchJobSummaryVo nGBatchJobSummaryVo;
		if (null != contextUserData) {
			nGBatchJobSummaryVo = (NGBatchJobSummaryVo) contextUserData;
		} else {
			nGBatchJobSummaryVo = new NGBatchJobSummaryVo();
		}
		return nGBatchJobSummaryVo;
	}

}
