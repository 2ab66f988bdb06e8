/*
 * Writes each list of AlDcPregnancyDueOutput items by passing it whole and unchanged to the
 * injected BO's writeItems in a single call, with no filtering here.
 */
package gov.lanvotro.nextgen.al.batch.step.chunk.writer;

import gov.lanvotro.nextgen.al.batch.bo.AlDcPregnancyDueBO;
import gov.lanvotro.nextgen.al.batch.vo.AlDcPregnancyDueOutput;
import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;

import java.util.List;

import javax.inject.Inject;

public class AlDcPregnancyDueWriter extends AbstractNGBatchDatabaseWriter<AlDcPregnancyDueOutput> {

	@Inject
	AlDcPregnancyDueBO alDcPregnancyDueBO;

	@Override
	public void writeRecords(List<AlDcPregnancyDueOutput> cargo) throws Exception {
		alDcPregnancyDueBO.writeItems(cargo);
	}
}
