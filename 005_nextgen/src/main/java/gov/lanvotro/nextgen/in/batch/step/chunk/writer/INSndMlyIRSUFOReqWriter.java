package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import gov.lanvotro.nextgen.common.cargo.custom.InParisMatchCargo;
import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;
import gov.lanvotro.nextgen.in.batch.bo.INSndMlyIRSUFOReqBO;

import java.util.List;

import javax.inject.Inject;

/**
 * 
 * This writer will write the records from the cargo list in the DB
 * 
 */
public class INSndMlyIRSUFOReqWriter extends AbstractNGBatchDatabaseWriter<InParisMatchCargo> {

	@Inject
	INSndMlyIRSUFOReqBO iNSndMlyIRSUFOReqBo;

	/**
	 * To call from INSndMlyIRSUFOReqCompositeWriter
	 */
	public INSndMlyIRSUFOReqWriter(INSndMlyIRSUFOReqBO iNSndMlyIRSUFOReqBo) {
		// The composite creates this writer with new, so the BO is passed in rather than injected.
		this.iNSndMlyIRSUFOReqBo = iNSndMlyIRSUFOReqBo;
	}
	
	public INSndMlyIRSUFOReqWriter() {
		super();
	}
	
	/**
	 * This method writes in DB
	 */
	@Override
	public void writeRecords(List inSndRequestCargoList) throws Exception {
		// An empty chunk never reaches the BO. The list is raw, so its element types are not
		// checked.
		if (!inSndRequestCargoList.isEmpty()) {
			iNSndMlyIRSUFOReqBo.write(inSndRequestCargoList);
		}
	}

}
