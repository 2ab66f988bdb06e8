/*
 * Composite writer whose registration hook adds no child item writers.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import com.priritra.common.batch.AbstractCompositeItemWriter;

public class INSndEDRSCompositeWriter extends AbstractCompositeItemWriter {

	@Override
	public void registerItemWriters() {
	}

}
