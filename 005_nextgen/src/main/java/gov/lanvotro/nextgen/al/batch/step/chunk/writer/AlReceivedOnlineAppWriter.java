/*
 * Each list given to writeRecords goes unchanged to the injected BO's writeItems in one call. The
 * same BO type also builds the pages that AlReceivedOnlineAppReader returns, so reading and
 * writing share one BO type.
 */
package gov.lanvotro.nextgen.al.batch.step.chunk.writer;

import gov.lanvotro.nextgen.al.batch.bo.AlReceivedApplicationOnlineBO;
import gov.lanvotro.nextgen.al.batch.vo.AlReceivedOnlineApplOutput;
import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;

import java.util.List;

import javax.inject.Inject;

/**
 * This class AlReceivedOnlineAppWriter extends AbstractNGBatchDatabaseWriter to
 * write the output list through AlReceivedApplicationOnlineBO.
 */
public class AlReceivedOnlineAppWriter extends AbstractNGBatchDatabaseWriter<AlReceivedOnlineApplOutput> {

	@Inject
	AlReceivedApplicationOnlineBO alReceivedOnlineApplicationBO;

	@Override
	public void writeRecords(List<AlReceivedOnlineApplOutput> items) throws Exception {
		alReceivedOnlineApplicationBO.writeItems(items);
	}

}
