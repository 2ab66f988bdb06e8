/*
 * Persists each non-empty chunk of SDX updation outputs through the BO; the BO constructor serves
 * the composite writer, which creates this writer with new.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;
import gov.lanvotro.nextgen.in.batch.bo.INRcvSdxUpdationBO;
import gov.lanvotro.nextgen.in.batch.vo.INRcvSdxUpdationOutput;

import java.util.List;

import javax.inject.Inject;

/**
 * The Class INRcvSdxUpdationWriter. For queries related to persistence
 *
 *
 */
public class INRcvSdxUpdationWriter extends AbstractNGBatchDatabaseWriter<INRcvSdxUpdationOutput> {

	/** The iNRcvSdxUpdationBo. */
	@Inject
	INRcvSdxUpdationBO iNRcvSdxUpdationBo;

	/** Constructor */
	public INRcvSdxUpdationWriter(final INRcvSdxUpdationBO iNRcvSdxUpdationBo) {
		this.iNRcvSdxUpdationBo = iNRcvSdxUpdationBo;
	}

	public INRcvSdxUpdationWriter() {
		super();
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.priritra.common.batch.AbstractDatabaseWriter#writeRecords(java.util.
	 * List)
	 */
	@Override
	public void writeRecords( List<INRcvSdxUpdationOutput> outputList) throws Exception {
		// Empty chunks skip the BO call; the list must not be null, since isEmpty is called on it
		// directly.
		if (!outputList.isEmpty()) {
			iNRcvSdxUpdationBo.write(outputList);
		}
	}
}
