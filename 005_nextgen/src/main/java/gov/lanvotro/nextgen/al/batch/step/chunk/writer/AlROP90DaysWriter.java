/*
 * Writes each list of AlROP90DaysOutput items unchanged through writeItems on AlRO90BO, the same
 * BO type whose getCargoList supplies AlROP90DaysReader's pages.
 */
package gov.lanvotro.nextgen.al.batch.step.chunk.writer;

import gov.lanvotro.nextgen.al.batch.bo.AlRO90BO;
import gov.lanvotro.nextgen.al.batch.vo.AlROP90DaysOutput;
import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;

import java.util.List;

import javax.inject.Inject;

public class AlROP90DaysWriter extends AbstractNGBatchDatabaseWriter<AlROP90DaysOutput> {

	@Inject
	AlRO90BO alRO90BO;

	@Override
	public void writeRecords(List<AlROP90DaysOutput> cargo) throws Exception {

		alRO90BO.writeItems(cargo);
	}
}
