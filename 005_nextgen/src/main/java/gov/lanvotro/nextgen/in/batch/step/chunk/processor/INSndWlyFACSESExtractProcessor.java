/*
 * Delegates each FACSES weekly extract cargo, together with the job name, to the business object
 * and returns its output unchanged; no exception is caught, so failures propagate to the batch
 * runtime.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.processor;

import gov.lanvotro.nextgen.common.cargo.custom.FacsesWeeklyExtractCustomCargo;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.in.batch.bo.INSndWlyFACSESExtractBO;
import gov.lanvotro.nextgen.in.batch.vo.INSndWlyFACSESExtractOutput;

import javax.inject.Inject;

public class INSndWlyFACSESExtractProcessor extends AbstractNGBatchProcessor<FacsesWeeklyExtractCustomCargo, INSndWlyFACSESExtractOutput>{
	@Inject
	INSndWlyFACSESExtractBO inSndWlyFACSESExtractBO;
	@Override
	public INSndWlyFACSESExtractOutput processRecord(FacsesWeeklyExtractCustomCargo cargoObj)throws Exception {
		String jobID= this.getJobContext().getJobName();
		return inSndWlyFACSESExtractBO.processRecord(cargoObj,jobID);
	}
}
