/*
 * Passes each INSndDlyPeoplesoftInput to the injected INSndDlyPeoplesoftBO and returns its
 * INSndDlyPeoplesoftOutput. For every item it rebuilds the property context and reloads the as-of
 * timestamp, job name, one job property, the file path and the temp directory parameters into
 * fields. It then checks the timestamp and brackets the BO call between reading the job summary
 * from FWJobPartitionsSummaryContext and storing it back under the job name.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.processor;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.bo.INSndDlyPeoplesoftBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.in.batch.vo.INSndDlyPeoplesoftInput;
import gov.lanvotro.nextgen.in.batch.vo.INSndDlyPeoplesoftOutput;

import java.sql.Timestamp;

import javax.batch.api.chunk.ItemProcessor;
import javax.inject.Inject;

import org.apache.commons.lang.Validate;

/**
 * provides implementation of financial send to People soft 
 * 
 */

public class INSndDlyPeoplesoftProcessor
  extends AbstractNGBatchProcessor<INSndDlyPeoplesoftInput, INSndDlyPeoplesoftOutput>
  implements ItemProcessor
{

	@Inject
	  INSndDlyPeoplesoftBO inSndBO;
	
	/**
	 * These fields are refreshed at the start of each processRecord call, so between calls they
	 * hold the last item's values.
	 */
	private Timestamp asOfDate;
	private String jobID;
	private String progCd;
	private String filePath;
	private String tempFolder;

	/**
	 * Methos to process each record coming from reader
	 * 
	 */
	@Override
	public INSndDlyPeoplesoftOutput processRecord(INSndDlyPeoplesoftInput obj)
	  throws Exception
	{
    INSndDlyPeoplesoftOutput inSndRecordOutput = null;

    NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(
      getJobContext().getProperties(), getStepContext().getProperties());

    this.asOfDate = ((Timestamp)propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP));

    this.jobID = getJobContext().getJobName();
    this.progCd = getJobContext().getProperties().getProperty("");

    this.filePath = ((String)propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.PEOPLESOFT_FILE_PATH));
    this.tempFolder = ((String)propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.TEMP_DIR));
    // Validate.notNull throws IllegalArgumentException with this message when no as-of timestamp
    // was supplied, stopping the item before the summary is read or the BO runs.
    Validate.notNull(this.asOfDate, "The 'asOfDate' parameter is null");

    NGBatchJobSummaryVo nGBatchJobSummaryVo = FWJobPartitionsSummaryContext.getSummary(getJobContext().getJobName());

    // The property context is passed along too, so the BO can read job parameters beyond the ones
    // copied into fields.
    inSndRecordOutput = this.inSndBO.processRecord(obj, this.asOfDate, this.jobID, this.progCd, this.filePath, this.tempFolder, nGBatchJobSummaryVo, getJobContext(), getStepContext(), propertyContext);
    FWJobPartitionsSummaryContext.putSummary(getJobContext().getJobName(), nGBatchJobSummaryVo);
    return inSndRecordOutput;
	}

}
