/*
 * Takes the enrollment records an earlier step left in the job's transient user data and hands
 * them, with the file path and as-of date from the job parameters, to the BO to generate the
 * report and task. On success it records how many records matched and replaces the transient data
 * with the summary VO for later steps. On failure it inserts two exception records and counts a
 * technical error. Either way the step reports COMPLETED.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvDlyEpcEnrollmentReportData;
import gov.lanvotro.nextgen.in.batch.bo.InRcvDlyUsBankEpcBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.inject.Inject;

/**
 * The Class InUSBankEPCEnrollmentWriterBatchlet.
 */
public class InUSBankEPCEnrollmentWriterBatchlet extends AbstractBatchStepComponent implements Batchlet {

	/** Job Id */
	private static final String JOBID = "IN-RUSBC-DLY";

	/** The in rcv dly us bank epc BO. */
	@Inject
	InRcvDlyUsBankEpcBO inRcvDlyUsBankEpcBO;

	/** The file path. */
	String fileName;

	/** The asofdate. */
	Timestamp asOfDate;

	@Override
	public String process() throws GenericBatchException {
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());

		asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

		// Unchecked cast: the earlier step must have stored a map from summary VO to record list;
		// only its first entry is used below.
		Map<NGBatchJobSummaryVo, List<InRcvDlyEpcEnrollmentReportData>> records = (Map<NGBatchJobSummaryVo, List<InRcvDlyEpcEnrollmentReportData>>) getJobContext().getTransientUserData();
		NGBatchJobSummaryVo summaryVo = new NGBatchJobSummaryVo();


		fileName = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.FILE_PATH);
		asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		try {
			// A map with no entries skips report generation, and the transient data is left as the
			// map.
			if (records.values().size() > 0) {

				List<InRcvDlyEpcEnrollmentReportData> enrollmentDataList = records.values().iterator().next();
				// Key and list come from separate iterators, so they belong together when the map
				// holds a single entry.
				summaryVo =  records.keySet().iterator().next();

				// Any exception thrown here, including from a null map or list, is caught below
				// rather than failing the step.
				inRcvDlyUsBankEpcBO.generateReportAndTask(enrollmentDataList, summaryVo, fileName, asOfDate, getJobContext(), getStepContext());	

				summaryVo.updateCountMap("No of matching records", enrollmentDataList.size());
				// From here the transient data holds this summary VO instead of the map, so later
				// steps must cast it accordingly.
				getJobContext().setTransientUserData(summaryVo);
			}
		} catch (Exception e) {

			NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), 
					new Timestamp(new Date().getTime()), getJobContext().getExecutionId(),
					getStepContext().getStepExecutionId(), "InUSBankEPCEnrollmentReceiveReaderBatchlet", "", 
					"Error in readPaginated()", e.getMessage(), 
					getJobContext().getJobName(), "BODY", 0, false);

			// The second record is filed under the fixed job id with the job's as-of date and the
			// file name, while the first uses the running job name and the current time.
			NGExceptionHandler.insertExceptionRecord(JOBID, asOfDate,getJobContext().getExecutionId(),  getStepContext().getStepExecutionId(), 
					"InRcvDlyUsBankEpcBOImpl", "TECH002", "Error while generating report" +fileName ,
					e.getMessage(), JOBID, "BODY", 0, false);
			summaryVo.updateCountMap("Total number of technical errors");

		}

		// Errors are only recorded in the exception table; the batch status never reports failure.
		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() throws Exception {}

}
