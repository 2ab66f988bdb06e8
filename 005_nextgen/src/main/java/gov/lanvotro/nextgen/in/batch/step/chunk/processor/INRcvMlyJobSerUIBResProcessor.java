/*
 * Converts each monthly job service UIB response record first into cargo and then into the output
 * object, both through the injected business object. It uses the job name and an as-of date taken
 * from the job properties.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.processor;

import gov.lanvotro.nextgen.common.cargo.custom.InJobserviceUibCustomCargo;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.in.batch.beanio.record.INRcvMlyJobSerUIBResRecord;
import gov.lanvotro.nextgen.in.batch.bo.INRcvMlyJobSerUIBResponseBO;
import gov.lanvotro.nextgen.in.batch.vo.INRcvMlyJobSerUIBVO;

import javax.inject.Inject;

/**
 * Maps monthly job service UIB response records to cargo and builds the output for each record.
 */
public class INRcvMlyJobSerUIBResProcessor extends AbstractNGBatchProcessor<INRcvMlyJobSerUIBResRecord, INRcvMlyJobSerUIBVO>
{
  @Inject 
  private INRcvMlyJobSerUIBResponseBO inRcvMlyJobSerUIBResponseBO;	
	
	@Override
	public INRcvMlyJobSerUIBVO processRecord(INRcvMlyJobSerUIBResRecord inputRecord) throws Exception
	{
		String jobID=getJobContext().getJobName();
		// Parsed again for every record from the asOfDate job property; only its timestamp form
		// reaches getOutput.
		FwDate asOfDate = new FwDate(getJobContext().getProperties().getProperty("asOfDate"), null);
		InJobserviceUibCustomCargo inJobserviceUibCargoObj = inRcvMlyJobSerUIBResponseBO.mapRecordToCargo(inputRecord);
    	// getOutput works from the mapped cargo, not the raw record, so the mapping must run
    	// first.
    	return inRcvMlyJobSerUIBResponseBO.getOutput(inJobserviceUibCargoObj, asOfDate.getTimestamp(), jobID);
	}

}
