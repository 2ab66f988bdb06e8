/*
 * Writes each list of AlROP150DaysOutput items by passing it whole and unchanged to the injected
 * BO's writeItems in a single call.
 */
package gov.lanvotro.nextgen.al.batch.step.chunk.writer;

import gov.lanvotro.nextgen.al.batch.bo.AlRo150BO;
import gov.lanvotro.nextgen.al.batch.vo.AlROP150DaysOutput;
import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;

import java.util.List;

import javax.inject.Inject;

public class AlROP150DaysWriter extends AbstractNGBatchDatabaseWriter<AlROP150DaysOutput> {

	@Inject
	AlRo150BO alRo150BO;

	@Override
	public void writeRecords(List<AlROP150DaysOutput> cargo) throws Exception {

		alRo150BO.writeItems(cargo);
	}
}
