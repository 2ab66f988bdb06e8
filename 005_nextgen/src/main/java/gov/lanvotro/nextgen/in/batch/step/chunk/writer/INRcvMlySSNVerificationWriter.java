/*
 * Hands each chunk of SSN verification outputs straight to the injected VesRcvBO; the writer adds
 * no logic of its own, and any exception from the BO write propagates to the batch runtime.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;
import gov.lanvotro.nextgen.in.batch.bo.VesRcvBO;
import gov.lanvotro.nextgen.in.batch.vo.INRcvMlySSNVerificationOutput;

import java.util.List;

import javax.inject.Inject;

public class INRcvMlySSNVerificationWriter extends AbstractNGBatchDatabaseWriter<INRcvMlySSNVerificationOutput> {

	@Inject
	VesRcvBO vesRcvBO;

	public INRcvMlySSNVerificationWriter() {
		super();
	}

	@Override
	public void writeRecords(List<INRcvMlySSNVerificationOutput> inRcvMlySSNVerificationOutputList) throws Exception {

        vesRcvBO.write(inRcvMlySSNVerificationOutputList);
	}
}
