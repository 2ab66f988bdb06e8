/*
 * Database child writer for the BENDEX composite that hands each chunk's InSndBendexOutput list
 * unchanged to the business object's write method.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;
import gov.lanvotro.nextgen.in.batch.bo.INSndBendexBO;
import gov.lanvotro.nextgen.in.batch.vo.InSndBendexOutput;

import java.util.List;

import javax.inject.Inject;

public class INSndBendexWriter extends AbstractNGBatchDatabaseWriter<InSndBendexOutput> {

	@Inject
	INSndBendexBO inSndBO;

	public INSndBendexWriter() {
		super();
	}

	/**
	 * To call from INSndBendexCompositeWriter
	 */
	public INSndBendexWriter(INSndBendexBO inSndBO) {
		// The composite creates this writer with new, so the business object must be set here.
		this.inSndBO = inSndBO;
	}

	@Override
	public void writeRecords(List<InSndBendexOutput> convertedList) throws Exception {
		this.inSndBO.write(convertedList);

	}

}
