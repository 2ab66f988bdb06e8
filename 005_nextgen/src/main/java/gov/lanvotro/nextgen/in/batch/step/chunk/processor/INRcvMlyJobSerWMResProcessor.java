/*
 * Converts one job-service wage-match input record into a wage-match cargo for the chunk step. The
 * mapping is delegated to the injected business object, which receives the job name, the as-of
 * date, and the begin and end of a quarter window derived from that date. Each call fetches the
 * summary shared under the job name and counts the record as read. On any failure it counts an
 * exception and writes an exception record instead of throwing, and returns null.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.processor;

import gov.lanvotro.nextgen.common.cargo.custom.InJobserviceWagematchCargo;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.beanio.record.INRcvBiMlyJobSerWMRecord;
import gov.lanvotro.nextgen.in.batch.bo.INRcvBiMlyJobSerWMResBo;
import gov.lanvotro.nextgen.in.batch.exception.INBatchException;

import java.sql.Timestamp;

import javax.batch.runtime.context.JobContext;
import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class INRcvMlyJobSerWMResProcessor extends
	AbstractNGBatchProcessor<INRcvBiMlyJobSerWMRecord, InJobserviceWagematchCargo> {

    private static final Logger LOGGER = LoggerFactory.getLogger(INRcvMlyJobSerWMResProcessor.class);
    @Inject
    INRcvBiMlyJobSerWMResBo iNRcvBiMlyJobSerWMResBo;

    @Override
    public InJobserviceWagematchCargo processRecord(INRcvBiMlyJobSerWMRecord obj)
	    throws GenericBatchException {
	if (LOGGER.isDebugEnabled()) {
	    LOGGER.debug("INRcvBiMlyJobSerWMResProcessor - processItem(): Params: object:", obj);
	}

	INRcvBiMlyJobSerWMRecord inputRec = null;
	InJobserviceWagematchCargo outputRec = null;
	String exCd = null;
	String exDesc = null;

	// Looks up the summary shared under the job name; see getNGBatchJobSummaryVo for what happens
	// when none is registered.
	NGBatchJobSummaryVo summaryVo = getNGBatchJobSummaryVo(getJobContext());
	NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(
			getJobContext().getProperties(),
			getStepContext().getProperties());
	Timestamp asOfDate =
			(Timestamp) propertyContext
					.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

	String jobID = getJobContext().getJobName();

	try {
	    // A null input fails this test, so it is thrown here and handled by the catch block like
	    // any other failure.
	    if ((!(obj instanceof INRcvBiMlyJobSerWMRecord))) {
		throw new INBatchException(
			"The Object send to INRcvMlyJobSerWMResProcessor is not instanceof INRcvBiMlyJobSerWMRecord");
	    }

	    inputRec = obj;
	    Timestamp beginDate = null;
	    Timestamp endDate = null;
	    // The window comes from the first entry of the returned quarter array; when the array is
	    // empty, both dates stay null and are passed on as null.
	    if (iNRcvBiMlyJobSerWMResBo.getPrevious2Quarter(asOfDate).length > 0) {
		beginDate = iNRcvBiMlyJobSerWMResBo.getPrevious2Quarter(asOfDate)[0].getYearQtrBegin();
		endDate = iNRcvBiMlyJobSerWMResBo.getPrevious2Quarter(asOfDate)[0].getYearQtrEnd();
	    }

	    if (null != inputRec) {
		summaryVo.updateCountMap("Number of Records Read");
	    }

	    outputRec = iNRcvBiMlyJobSerWMResBo.processItem(inputRec, jobID, beginDate, endDate,
		    asOfDate);

	} catch (Exception e) {
	    // Failures are not rethrown: the counter and the exception record are written and
	    // outputRec stays null, so the caller receives null for this record.
	    exCd = INUtility.getExceptionCode("IN-RCVWM-MLY-1");
	    exDesc = INUtility.getExceptionDescription("IN-RCVWM-MLY-1");
	    summaryVo.updateCountMap("Number of Exceptions Written");
	    // The second-to-last text argument strips hyphens from the job name; for example, a name
	    // A-B-C becomes ABC.
	    NGExceptionHandler.insertExceptionRecord(jobID, asOfDate, getJobContext()
			    .getExecutionId(),
			    getStepContext().getStepExecutionId(),
			    INRcvMlyJobSerWMResProcessor.class.getSimpleName(), "Error",
			    "Error while processing INRcvBiMlyJobSerWMRecord", e.getMessage(),
			    jobID.replaceAll("-", ""), "BODY", 0, false);
	}
	return outputRec;
    }

    /**
     * Returns the summary registered for the job name, or a new empty one when none exists; the
     * new one is not registered here, so counts added to it stay on that object only.
     */
    private NGBatchJobSummaryVo getNGBatchJobSummaryVo(JobContext context){
	Object contextUserData = FWJobPartitionsSummaryContext.getSummary(context.getJobName());
	NGBatchJobSummaryVo nGBatchJobSummaryVo;
	if (null != contextUserData)
	{
	    nGBatchJobSummaryVo = (NGBatchJobSummaryVo) contextUserData;
	}
	else
	{
	    nGBatchJobSummaryVo = new NGBatchJobSummaryVo();
	}
	return nGBatchJobSummaryVo;
    }
}
