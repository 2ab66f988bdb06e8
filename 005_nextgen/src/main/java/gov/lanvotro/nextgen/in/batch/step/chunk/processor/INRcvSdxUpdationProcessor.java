/*
 * Passes each raw input line, with the job name and a firstDay timestamp, to the injected business
 * object and returns its output unchanged.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.processor;

import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.in.batch.bo.INRcvSdxUpdationBO;
import gov.lanvotro.nextgen.in.batch.vo.INRcvSdxUpdationOutput;

import java.sql.Timestamp;

import javax.inject.Inject;

public class INRcvSdxUpdationProcessor extends AbstractNGBatchProcessor<String, INRcvSdxUpdationOutput>
{

	@Inject
	INRcvSdxUpdationBO iNRcvSdxUpdationBo;

	@Override
	public INRcvSdxUpdationOutput processRecord(String inputLine) throws Exception
	{
		String jobID = getJobContext().getJobName();
		// Read directly from the job properties rather than through the job-parameter context; a
		// missing key yields null.
		Timestamp firstDay = (Timestamp) getJobContext().getProperties().get("firstDay");
		INRcvSdxUpdationOutput outputObj = iNRcvSdxUpdationBo.processInputLine(inputLine, jobID, firstDay);
		return outputObj;
	}
}
