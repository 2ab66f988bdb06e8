/*
 * Database writer for job service wage match output that takes its BO through field injection or
 * the constructor, though writeRecords has an empty body and never calls it.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;
import gov.lanvotro.nextgen.in.batch.bo.INRcvBiMlyJobSerWMResBo;
import gov.lanvotro.nextgen.in.batch.vo.InJobServiceWageMatchOutput;

import java.util.List;

import javax.inject.Inject;

/**
 * 
 * 
 * Database writer for the job service wage match output.
 * 
 */
public class InJobserviceWagematchWriter extends AbstractNGBatchDatabaseWriter<InJobServiceWageMatchOutput> {

	@Inject
	INRcvBiMlyJobSerWMResBo iNRcvBiMlyJobSerWMResBo;

	/**
	 * For callers that create the writer with new, where field injection does not apply.
	 */
	public InJobserviceWagematchWriter(INRcvBiMlyJobSerWMResBo inWMResponsebo) {
		this.iNRcvBiMlyJobSerWMResBo = inWMResponsebo;
	}
	public InJobserviceWagematchWriter() {

	}

	@Override
	public void writeRecords(List<InJobServiceWageMatchOutput> inJobServiceWMVOList) throws Exception {

	}

}
