/*
 * Declares a map-then-write pair for treasury records. Each InSsaSdxTreasuryRecordInput is mapped,
 * with a user name and timestamp, into an InSsaSdxTreasuryRecordOutput. A list of those outputs is
 * then written with the batch contexts and the job run time.
 */
package gov.lanvotro.nextgen.in.batch.bo;

import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.in.batch.beanio.record.InSsaSdxTreasuryRecordInput;
import gov.lanvotro.nextgen.in.batch.beanio.record.InSsaSdxTreasuryRecordOutput;

import java.sql.Timestamp;
import java.util.List;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;

public interface INRcvSDXTreasuryBO {

	InSsaSdxTreasuryRecordOutput mapDataToBeWrittenToDB(InSsaSdxTreasuryRecordInput inInSsaSdxTreasuryRecordInput,String userName, Timestamp timestamp) throws Exception;
	/**
	 * Declares GenericRunTimeException alongside Exception; because Exception already covers it, a
	 * caller may catch Exception alone.
	 */
	void write(List<InSsaSdxTreasuryRecordOutput> inSsaSdxTreasuryRecordOutputList, JobContext jobContext,
			StepContext stepContext, Timestamp jobRunDateTime) throws GenericRunTimeException,Exception;

}
