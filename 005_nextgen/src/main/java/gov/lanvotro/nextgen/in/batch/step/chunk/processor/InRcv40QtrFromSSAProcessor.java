package gov.lanvotro.nextgen.in.batch.step.chunk.processor;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchStepExceptionSeverityType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchBusinessException;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchSkipRecordException;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.bo.INRcv40QtrFromSSABO;
import gov.lanvotro.nextgen.in.batch.step.vo.InRcvOnd40QtrFromSSARecordInput;
import gov.lanvotro.nextgen.in.batch.step.vo.InRcvOnd40QtrFromSSARecordOutput;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InRcv40QtrFromSSAProcessor extends AbstractNGBatchProcessor<InRcvOnd40QtrFromSSARecordInput, Object> {

	private static final Logger LOGGER = LoggerFactory.getLogger(InRcv40QtrFromSSAProcessor.class);
	@Inject
	INRcv40QtrFromSSABO iNRcvOnd40QtrFromSSABO;
	private static String TITLE_FOR_BATCH = "Received 40 Quarter from SSA Records";
	private static String PRG_NAME = "InRcv40QtrFromSSAProcessor";
	/**
	 * These fields are static, so every instance of this class shares them. The catch block reads
	 * whatever the latest record stored.
	 */
	private static Timestamp asOfDate;
	private static String jobId;
	private final String INRCV40DLY1="IN-RCV40-DLY-1";

	/**
	 * Stamps the as-of date and job name on the input, makes sure SUMMARY_TITLE is set, and
	 * returns what the business object produces. Every caught failure ends in a CRITICAL
	 * NGBatchSkipRecordException. Only NGBatchBusinessException also writes an exception record,
	 * and it passes true where the other processors pass false.
	 */
	@Override
    public Object processRecord(InRcvOnd40QtrFromSSARecordInput inRcvOnd40QtrFromSSARecordInput) throws Exception {
		InRcvOnd40QtrFromSSARecordOutput inRcvOnd40QtrFromSSARecordOutput = null;
		// Built outside the try, so a failure here propagates without being logged or turned into
		// a skip.
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
				getStepContext().getProperties());
		try 
		{

			asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
			SimpleDateFormat yyyyMMddSDFormat = new SimpleDateFormat("yyyy/MM/dd");
			// Formatting a null as-of date throws, which sends a missing parameter to the generic
			// catch below.
			yyyyMMddSDFormat.format(asOfDate);
			inRcvOnd40QtrFromSSARecordInput.setAsOfDate(asOfDate);
			jobId = getJobContext().getJobName() ;
			inRcvOnd40QtrFromSSARecordInput.setJobName(getJobContext().getJobName());
			// create the Batch job summary VO object and pass to BO
			NGBatchJobSummaryVo nGBatchJobSummaryVo= new NGBatchJobSummaryVo();
			// The instance created above is replaced by the one returned for the job context.
			nGBatchJobSummaryVo= nGBatchJobSummaryVo.getNGBatchJobSummaryVo(getJobContext());
			// Only the first record can find the title missing. Later records keep the title set
			// here or the one given in the job properties.
			if(getJobContext().getProperties()
					.getProperty("SUMMARY_TITLE") == null) {
				getJobContext().getProperties()
				.setProperty("SUMMARY_TITLE", TITLE_FOR_BATCH);
			}
			inRcvOnd40QtrFromSSARecordOutput = iNRcvOnd40QtrFromSSABO.processItem(inRcvOnd40QtrFromSSARecordInput,nGBatchJobSummaryVo ,getJobContext(),getStepContext());
			return inRcvOnd40QtrFromSSARecordOutput;

		}
		catch(NGBatchBusinessException exc)
		{

			Object object = inRcvOnd40QtrFromSSARecordInput!=null ?inRcvOnd40QtrFromSSARecordInput:inRcvOnd40QtrFromSSARecordInput;

			String exceptionSummary="Error while processing InRcvOnd40QtrFromSSARecordInput : "+exc.getMessage();

			LOGGER.error(exceptionSummary,exc.getExceptionMessage());

			NGExceptionHandler.insertExceptionRecord(jobId, asOfDate,getJobContext().getExecutionId(),
					getStepContext().getStepExecutionId(), PRG_NAME,
					INUtility.getExceptionCode(INRCV40DLY1), INUtility.getExceptionDescription(INRCV40DLY1),
					exc.getMessage(),jobId.replaceAll("-", ""), "BODY", 0,true);
			throw new NGBatchSkipRecordException(NGBatchStepExceptionSeverityType.CRITICAL,exceptionSummary,exc,object);

		}
		catch( Exception e) {

			Object object = inRcvOnd40QtrFromSSARecordInput!=null ?inRcvOnd40QtrFromSSARecordInput:inRcvOnd40QtrFromSSARecordInput; 

			String exceptionSummary="Error while processing InRcvOnd40QtrFromSSARecordInput"+e.getMessage();
			
			LOGGER.error(exceptionSummary,e);

			throw new NGBatchSkipRecordException(NGBatchStepExceptionSeverityType.CRITICAL,exceptionSummary,e,object);

		}

	}
}
