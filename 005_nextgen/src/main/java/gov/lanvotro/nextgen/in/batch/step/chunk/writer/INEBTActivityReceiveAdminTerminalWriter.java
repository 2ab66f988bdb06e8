/*
 * Binds the framework's database writer base to InRcvAdminTerminalReportContent items; its
 * writeRecords hook receives each converted chunk as a list and takes no action on it.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;
import gov.lanvotro.nextgen.in.batch.vo.InRcvAdminTerminalReportContent;

import java.util.List;

/**
 * IN Child Care EBT Receive Admin and Account Termination Report
 *
 *
 */
public class INEBTActivityReceiveAdminTerminalWriter extends AbstractNGBatchDatabaseWriter<InRcvAdminTerminalReportContent> {
	
	@Override
	public void writeRecords(List<InRcvAdminTerminalReportContent> convertedList) throws Exception {
		
	}

}
