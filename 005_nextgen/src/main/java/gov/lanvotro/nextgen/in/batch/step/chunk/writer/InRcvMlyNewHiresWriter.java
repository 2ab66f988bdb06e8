/*
 * Forwards each chunk of new-hire cargo records unchanged to the business object, with no logging
 * or exception handling, so any failure from write propagates to the caller.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import gov.lanvotro.nextgen.common.cargo.custom.InNdnhNewHireInfoCargo;
import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;
import gov.lanvotro.nextgen.in.batch.bo.InRcvMlyNewHiresBO;

import java.util.List;

import javax.inject.Inject;

public class InRcvMlyNewHiresWriter extends AbstractNGBatchDatabaseWriter<InNdnhNewHireInfoCargo> {
    
	@Inject
	public InRcvMlyNewHiresBO inRcvMlyNewHiresBO;

	@Override
	public void writeRecords(List<InNdnhNewHireInfoCargo> inNdnhNewHireInfoCargos) throws Exception {
		inRcvMlyNewHiresBO.write(inNdnhNewHireInfoCargos);
	}
}
