/*
 * Writes the EBT send output prepared by the processor step to the OUTPUT_FILE path and then to
 * the database, passing the job summary registered under the job name to both calls. It then
 * records the file status using the size that INUtility.getSendFileSize reports, and a failure in
 * that part is only logged. The same object is put back as transient user data so that a later
 * step, such as the report generator, can read it.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.step.batchlet.NGBatchFileCombinerBatchlet;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.in.batch.bo.INSndEBTBenefitBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.in.batch.vo.InSndEBTBenefitOutput;

import java.sql.Timestamp;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.batch.runtime.context.JobContext;
import javax.inject.Inject;

/**
 * 
 *	Description-This Batchlet writes the records to the File and the database. 
 *    (process method) 
 *
 */
public class InSndEBTBenefitWriterBatchlet extends AbstractBatchStepComponent implements Batchlet {

	@Inject INSndEBTBenefitBO inEBTBenefit;

	String fileName;

	Timestamp asOfDate;

	@Override
	public String process() throws Exception {
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
				getStepContext().getProperties());
		// A new summary is created when none is registered under the job name, and this step does
		// not register it.
		NGBatchJobSummaryVo summaryVo = getNGBatchJobSummaryVo(getJobContext());
		Object records = getJobContext().getTransientUserData();
		fileName = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.OUTPUT_FILE);
		asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

		if (null != records) {
			InSndEBTBenefitOutput benefitOutput = (InSndEBTBenefitOutput)records;
			// The file is written before the database, and an exception from either call
			// propagates out of process, skipping the status update and the hand-off below.
			inEBTBenefit.writeFile(benefitOutput, fileName, asOfDate, getJobContext(), getStepContext(),summaryVo);
			inEBTBenefit.writeToDatabase(benefitOutput, asOfDate, getJobContext(), getStepContext(),summaryVo);
			NGBatchFileCombinerBatchlet batchlet = new NGBatchFileCombinerBatchlet();
			try {
				// The status uses the size reported for the written file, whereas the report step
				// passes the count of data records.
				int sendFileSize = INUtility.getSendFileSize(fileName);
				batchlet.updateFileStatus(sendFileSize, getJobContext(), fileName);
			} catch (Exception e) {
				FwLogger4J.getInstance().log("exception",4, e);
			}
		}
		// The output object is stored again so it stays available to later steps; when no output
		// was present, null is stored.
		getJobContext().setTransientUserData(records);
		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() throws Exception {
	}

	private NGBatchJobSummaryVo getNGBatchJobSummaryVo(JobContext context) {
		NGBatchJobSummaryVo nGBatchJobSummaryVo;
		Object contextUserData = FWJobPartitionsSummaryContext.getSummary(context.getJobName());

		if (null != contextUserData) {
			nGBatchJobSummaryVo = (NGBatchJobSummaryVo) contextUserData;
		} else {
			nGBatchJobSummaryVo = new NGBatchJobSummaryVo();
		}
		return nGBatchJobSummaryVo;
	}

}
