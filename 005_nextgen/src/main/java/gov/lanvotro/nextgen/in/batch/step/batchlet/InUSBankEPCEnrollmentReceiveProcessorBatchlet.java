/*
 * Turns the enrollment records read by an earlier step into report data through an injected
 * business object. It expects the job's transient user data to be a HashMap from a summary to a
 * record list, as the enrollment reader step stores it. It replaces that data with a map from the
 * same summary to the returned report list.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvDlyEpcEnrollmentReportData;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvUsBankEpcEnrollmentRecordInput;
import gov.lanvotro.nextgen.in.batch.bo.InRcvDlyUsBankEpcBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.inject.Inject;

/**
 * The Class InUSBankEPCEnrollmentReceiveProcessorBatchlet.
 */
public class InUSBankEPCEnrollmentReceiveProcessorBatchlet extends AbstractBatchStepComponent implements Batchlet {

	/** The in rcv processor US bank EPC. */
	@Inject
	InRcvDlyUsBankEpcBO inRcvDlyUsBankEpcBO;

	/** The file name. */
	String fileName;

	/** The as of date. */
	Timestamp asOfDate;

	/*
	 * (non-Javadoc)
	 *
	 * @see javax.batch.api.Batchlet#process()
	 */
	@Override
	public String process() throws Exception {

		// Retrieving JOB Parameters
	    NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),getStepContext().getProperties());
		fileName = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.FILE_PATH);

		// Null transient data would throw NullPointerException at the size check below, so the
		// reader step must run first.
		Map<NGBatchJobSummaryVo, List<InRcvUsBankEpcEnrollmentRecordInput>> records = (HashMap) getJobContext().getTransientUserData();
		List<InRcvUsBankEpcEnrollmentRecordInput> inRcvUsBankEpcEnrollmentRecordInput = new ArrayList<>();
		
		List<InRcvDlyEpcEnrollmentReportData> enrollmentDataList = null;
		Map<NGBatchJobSummaryVo, List<InRcvDlyEpcEnrollmentReportData>> outputObj = new HashMap<>();
		
		// An empty map skips processing and publishes an empty output map.
		if (records.values().size() > 0) {
		    // The reader stores one entry, so taking the first value and the first key yields its
		    // record list and its summary.
		    inRcvUsBankEpcEnrollmentRecordInput = records.values().iterator().next();
		    NGBatchJobSummaryVo nGBatchJobSummaryVo = records.keySet().iterator().next();
			enrollmentDataList = inRcvDlyUsBankEpcBO.processItemList(inRcvUsBankEpcEnrollmentRecordInput, nGBatchJobSummaryVo, fileName, asOfDate, getJobContext());
			outputObj.put(nGBatchJobSummaryVo, enrollmentDataList);
		}
		// Runs even when nothing was processed, so the next step always sees the output map rather
		// than the input map.
		getJobContext().setTransientUserData(outputObj);
		return BatchStatus.COMPLETED.toString();
	}

	 /*
     * (non-Javadoc)
     * 
     * @see javax.batch.api.Batchlet#stop()
     */
	@Override
	public void stop() throws Exception {

		// Implementation not needed, read method can't be interrupted by manual
		// stop.

	}

}
