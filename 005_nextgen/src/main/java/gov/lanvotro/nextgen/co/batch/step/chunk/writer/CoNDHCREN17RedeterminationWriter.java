/*
 * Records progress only: each chunk of string items is counted and the count is logged at info
 * level, with no item read, changed or stored.
 */
package gov.lanvotro.nextgen.co.batch.step.chunk.writer;

import gov.lanvotro.nextgen.co.batch.bo.CoNDHCGenericBO;
import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;

import java.util.List;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CoNDHCREN17RedeterminationWriter extends AbstractNGBatchDatabaseWriter<String> {

	private static final Logger LOGGER = LoggerFactory.getLogger(CoNDHCREN17RedeterminationWriter.class);

	@Inject
	CoNDHCGenericBO coNDHCGenericBO;

	@Override
	public void writeRecords(List<String> items) throws Exception {

		// The count covers this chunk alone; an empty chunk still logs, giving 0.
		LOGGER.info(" CoNDHCREN17RedeterminationReader :: writeRecords() :: Number of records processed successfully : "
				+ items.size());
	}
}
