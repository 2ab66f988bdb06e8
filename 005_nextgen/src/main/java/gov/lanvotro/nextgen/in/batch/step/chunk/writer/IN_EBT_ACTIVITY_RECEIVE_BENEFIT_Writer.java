/*
 * Database writer for InRcvFileContent chunks whose writeRecords override has an empty body, so
 * chunks are accepted and nothing is written.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;
import gov.lanvotro.nextgen.in.batch.vo.InRcvFileContent;

import java.util.List;

public class IN_EBT_ACTIVITY_RECEIVE_BENEFIT_Writer extends AbstractNGBatchDatabaseWriter<InRcvFileContent> {	


	@Override
	public void writeRecords(List<InRcvFileContent> convertedList) throws Exception {
		
	}

	
}
