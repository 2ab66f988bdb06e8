/*
 * Database writer that passes each non-empty chunk of FACSES cargo to the BO in one write call; an
 * empty chunk leads to no BO call.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import gov.lanvotro.nextgen.common.cargo.custom.InFacsesSendCargo;
import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;
import gov.lanvotro.nextgen.in.batch.bo.INSndWlyFACSESExtractBO;

import java.util.List;

import javax.inject.Inject;

/**
 * 
 * 
 * Database writer for the FACSES extract records.
 * 
 */
public class INSndWlyFACSESExtractWriter extends AbstractNGBatchDatabaseWriter<InFacsesSendCargo> {

	@Inject
	INSndWlyFACSESExtractBO inSndWlyFACSESExtractBO;

	/**
	 * Used by the composite writer, which builds this writer with new and so must supply the BO
	 * itself.
	 */
	public INSndWlyFACSESExtractWriter(INSndWlyFACSESExtractBO inSndWlyFACSESBO) {
		this.inSndWlyFACSESExtractBO = inSndWlyFACSESBO;
	}
	
	public INSndWlyFACSESExtractWriter() {

	}
	@Override
	public void writeRecords(List cargoList) throws Exception {

		if (!cargoList.isEmpty()) {

			inSndWlyFACSESExtractBO.write(cargoList);

		}

	}

}
