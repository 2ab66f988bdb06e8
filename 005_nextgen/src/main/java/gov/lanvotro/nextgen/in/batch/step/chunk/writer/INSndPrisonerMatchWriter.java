package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;
import gov.lanvotro.nextgen.in.batch.bo.INSndPrisonerMatchBO;
import gov.lanvotro.nextgen.in.batch.vo.InSndPrisonerMatchOutput;

import java.util.List;

import javax.inject.Inject;

/**
 * This class is writer for the INSndPrisonerMatchBO class
 * 
 */
public class INSndPrisonerMatchWriter extends AbstractNGBatchDatabaseWriter<InSndPrisonerMatchOutput> {

	@Inject
	INSndPrisonerMatchBO inSndBO;

	/**
	 * default constructor
	 */
	public INSndPrisonerMatchWriter() {

	}

	/**
	 * this constructor passes BO
	 * 
	 */
	public INSndPrisonerMatchWriter(INSndPrisonerMatchBO inSndBO) {
		// Used by INSndPrisonerMatchCompositeWriter, which creates this writer with new and passes
		// in its own injected BO.
		this.inSndBO = inSndBO;
	}

	/**
	 * Writes the records.
	 * 
	 * @param convertedList
	 *            the InSndPrisonerMatchOutput list
	 * @throws Exception
	 *             the exception
	 */

	@Override
	public void writeRecords(List<InSndPrisonerMatchOutput> convertedList) throws Exception {
		// The list goes to the BO unchanged, including when it is empty.
		inSndBO.write(convertedList);

	}
}
