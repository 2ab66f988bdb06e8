/*
 * Binds the framework's database writer base to InRcvReportContent items; its writeRecords hook
 * receives each converted chunk list and takes no action on it.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;
import gov.lanvotro.nextgen.in.batch.vo.InRcvReportContent;

import java.util.List;

/**
 * IN Child Care EBT Receive Benefit Report
 *
 *
 */
public class INEBTReceiveBenefitWriter extends AbstractNGBatchDatabaseWriter<InRcvReportContent> {

	@Override
	public void writeRecords(List<InRcvReportContent> convertedList) throws Exception {
		
	}

}
