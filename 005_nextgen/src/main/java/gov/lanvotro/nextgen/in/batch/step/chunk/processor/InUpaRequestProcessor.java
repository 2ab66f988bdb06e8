/*
 * Chunk processor that sends each PostUPABenefitRequest to InSendUpaDailyBO.processRecordForUPA
 * along with the job name, the partition summary for that job and the as-of timestamp. BO failures
 * are caught and written to the exception table with the job and step execution ids and the
 * request's case number, so one bad request does not stop the chunk. Whenever the method completes
 * it returns null, which under JSR-352 passes no item to the writer.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.processor;

import gov.lanvotro.nextgen.common.cargo.custom.InUpaRequestSendCargo;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.bo.InSendUpaDailyBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;

import javax.batch.api.chunk.ItemProcessor;
import javax.inject.Inject;

import us.nd.state.itd.apps.cs.dhs.web.elig.ws.upa.dt.PostUPABenefitRequest;

/********************************************************************************
 * 
 * <p>
 * This class implements ItemProcessor interface to process a record coming from
 * framework reader <br>
 * </p>
 * 
 *      Universal Placement - UPA Repayment Send. Each request is handed to
 *      InSendUpaDailyBO; failures are recorded in the exception table.
 ************************************************************************************/
public class InUpaRequestProcessor
		extends AbstractNGBatchProcessor<PostUPABenefitRequest, InUpaRequestSendCargo> implements ItemProcessor {

	@Inject
	InSendUpaDailyBO inSendUpaDailyBO;

	/**
	 * Both fields are overwritten on every record and hold only the values for the current call.
	 */
	Timestamp asOfDate;
	String jobId;

	@Override
	public InUpaRequestSendCargo processRecord(PostUPABenefitRequest reqObject) throws GenericBatchException {

		jobId = getJobContext().getJobName();

		// The summary and as-of date are fetched outside the try, so a failure here propagates to
		// the batch runtime instead of becoming an exception row.
		NGBatchJobSummaryVo nGBatchJobSummaryVo = FWJobPartitionsSummaryContext
				.getSummary(getJobContext().getJobName());

		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
				getStepContext().getProperties());

		asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

		try {
			inSendUpaDailyBO.processRecordForUPA(jobId, nGBatchJobSummaryVo, asOfDate, reqObject);

		} catch (Exception e) {

			// Unlike InSendUpaDailyProcessor, this row records the real job and step execution
			// ids; the case number goes into the message text and the exception message into the
			// detail.
			NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDate,
					getJobContext().getExecutionId(), getStepContext().getStepExecutionId(), this.getClass().getSimpleName(),
					"TECH2000", "Error in processor for CaseNum:" + reqObject.getCaseNumber(), e.getMessage(),
					getJobContext().getJobName().replace("-", ""), "BODY", 0, false);
		}
		return null;

	}

}
