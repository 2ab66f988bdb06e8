/*
 * Hands each converted chunk of INFileClearanceRcvAccTransferOutput items straight to an injected
 * business object, which does the writing; the framework base class supplies the chunk as a typed
 * list.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;
import gov.lanvotro.nextgen.in.batch.bo.INFileClearanceRcvAccTransferBO;
import gov.lanvotro.nextgen.in.batch.vo.INFileClearanceRcvAccTransferOutput;

import java.util.List;

import javax.inject.Inject;

public class INFileClearanceRcvAccTransferWriter extends AbstractNGBatchDatabaseWriter<INFileClearanceRcvAccTransferOutput> {

	@Inject
	public INFileClearanceRcvAccTransferBO iNFileClearanceRcvAccTransferBO;

	@Override
	public void writeRecords(List<INFileClearanceRcvAccTransferOutput> iNFileClearanceRcvAccTransferOutputList) throws Exception {
		// Any exception from the business object propagates unchanged, and no exception record is
		// written here.
		iNFileClearanceRcvAccTransferBO.write(iNFileClearanceRcvAccTransferOutputList);
	}
}
