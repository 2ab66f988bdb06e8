/*
 * Writes each list of AlMissingSSNOutput items by passing it whole and unchanged to the injected
 * BO's writeItems in a single call.
 */
package gov.lanvotro.nextgen.al.batch.step.chunk.writer;

import gov.lanvotro.nextgen.al.batch.bo.AlMissingSSNBO;
import gov.lanvotro.nextgen.al.batch.vo.AlMissingSSNOutput;
import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;

import java.util.List;

import javax.inject.Inject;

public class AlMissingSSNWriter extends AbstractNGBatchDatabaseWriter<AlMissingSSNOutput> {

	@Inject
	AlMissingSSNBO alMissingSSNBO;

	@Override
	public void writeRecords(List<AlMissingSSNOutput> cargo) throws Exception {
		alMissingSSNBO.writeItems(cargo);
	}
}
