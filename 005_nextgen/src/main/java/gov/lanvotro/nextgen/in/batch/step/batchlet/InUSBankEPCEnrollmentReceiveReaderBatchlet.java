/*
 * Reads the daily enrollment file with a BeanIO reader and rebuilds each record's fields by
 * slicing the original fixed-width line at set positions. Accepted records go into one list, keyed
 * in a HashMap by a new job summary. That map becomes the job's transient user data for the
 * processor step, and the summary is stored under the job name. Short lines are logged and
 * skipped, and any other failure is logged and swallowed, so process() returns COMPLETED.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;
import com.priritra.common.batch.BeanIOItemReader;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvUsBankEpcEnrollmentRecordInput;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;

/**
 * The Class InUSBankEPCEnrollmentReceiveReaderBatchlet.
 */
public class InUSBankEPCEnrollmentReceiveReaderBatchlet extends AbstractBatchStepComponent implements Batchlet {

	/** The Constant STREAM. */
	private static final String STREAM = "rvcUsBankEpcEnrollmentFixedLengthStream";

	/** The Constant MAPPING_FILE. */
	private static final String MAPPING_FILE = "beanio-mapping/IN-RCUSB-DLY-MAPPING.xml";

	/**
	 * One helper shared by all instances; each sliced field passes through its checkForNull before
	 * being set.
	 */
	private static INUtility INUTILITY = new INUtility();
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

		asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

		// Started fresh for this step rather than looked up, and later stored under the job name
		// by putSummary.
		final NGBatchJobSummaryVo summaryVo= new NGBatchJobSummaryVo();

		List<InRcvUsBankEpcEnrollmentRecordInput> inRcvUsBankEpcEnrollmentRecordInput = new ArrayList<>();
		Map<NGBatchJobSummaryVo, List<InRcvUsBankEpcEnrollmentRecordInput>> inputObj = new HashMap<>();

		// The list is put in the map before reading, so the map published in finally holds every
		// record added until the loop stopped.
		inputObj.put(summaryVo, inRcvUsBankEpcEnrollmentRecordInput);
		BeanIOItemReader reader = null;
		try {
			// Getting File path for Incoming File
			fileName = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.FILE_PATH);
			reader = new BeanIOItemReader(fileName, STREAM, MAPPING_FILE);

			reader.open(null);

			InRcvUsBankEpcEnrollmentRecordInput inRcvUsBankEpcEnrollmentRecordInputObj = null;

			Object obj = new Object();

			// The loop ends when readItem() returns null.
			while ((obj = reader.readItem()) != null) {
				inRcvUsBankEpcEnrollmentRecordInputObj = new InRcvUsBankEpcEnrollmentRecordInput();
				// Each item is cast directly, so the mapping must produce only this record type;
				// any other item throws into the catch and ends the read.
				inRcvUsBankEpcEnrollmentRecordInputObj = (InRcvUsBankEpcEnrollmentRecordInput) obj;
				// Drops the first seven characters: a value "ABCDEFG12345" becomes "12345". A
				// value shorter than seven characters throws StringIndexOutOfBoundsException,
				// which ends reading in the catch below.
				String accountNum = inRcvUsBankEpcEnrollmentRecordInputObj.getAccountNum().substring(7,
					inRcvUsBankEpcEnrollmentRecordInputObj.getAccountNum().length());
				inRcvUsBankEpcEnrollmentRecordInputObj.setAccountNum(accountNum);
				// Every slice below ends at or before index 1092, so this check keeps each
				// substring in range; shorter lines are not added to the list.
				if (inRcvUsBankEpcEnrollmentRecordInputObj.getOriginalInputRecord().length() >= 1092) {
					// The substring end is exclusive, so (5, 9) takes the four characters at
					// zero-based positions 5 to 8.
					String recordType = INUTILITY.checkForNull(inRcvUsBankEpcEnrollmentRecordInputObj.getOriginalInputRecord().substring(5, 9));
					inRcvUsBankEpcEnrollmentRecordInputObj.setRecordType(recordType);

					String instNum = INUTILITY.checkForNull(inRcvUsBankEpcEnrollmentRecordInputObj.getOriginalInputRecord().substring(9, 14));
					inRcvUsBankEpcEnrollmentRecordInputObj.setInstNumber(instNum);

					// Slices follow one another with no gap; this one covers positions 14 to 32,
					// nineteen characters.
					String cardHoldAccNum = INUTILITY.checkForNull(inRcvUsBankEpcEnrollmentRecordInputObj.getOriginalInputRecord().substring(14, 33));
					inRcvUsBankEpcEnrollmentRecordInputObj.setCardHoldAcctNum(cardHoldAccNum);

					String updateDt = INUTILITY.checkForNull(inRcvUsBankEpcEnrollmentRecordInputObj.getOriginalInputRecord().substring(33, 41));
					inRcvUsBankEpcEnrollmentRecordInputObj.setUpdateDt(updateDt);

					String updateTime = INUTILITY.checkForNull(inRcvUsBankEpcEnrollmentRecordInputObj.getOriginalInputRecord().substring(41, 47));
					inRcvUsBankEpcEnrollmentRecordInputObj.setUpdateTime(updateTime);

					String prefixNum = INUTILITY.checkForNull(inRcvUsBankEpcEnrollmentRecordInputObj.getOriginalInputRecord().substring(47, 58));
					inRcvUsBankEpcEnrollmentRecordInputObj.setPrefixNum(prefixNum);

					String transAcctNum = INUTILITY.checkForNull(inRcvUsBankEpcEnrollmentRecordInputObj.getOriginalInputRecord().substring(58, 69));
					inRcvUsBankEpcEnrollmentRecordInputObj.setTransAcctNum(transAcctNum);

					String inTransAmt = INUTILITY.checkForNull(inRcvUsBankEpcEnrollmentRecordInputObj.getOriginalInputRecord().substring(69, 80));
					inRcvUsBankEpcEnrollmentRecordInputObj.setInTransAmt(inTransAmt);

					String expDate = INUTILITY.checkForNull(inRcvUsBankEpcEnrollmentRecordInputObj.getOriginalInputRecord().substring(80, 88));
					inRcvUsBankEpcEnrollmentRecordInputObj.setExpDate(expDate);

					String printAmtCard = INUTILITY.checkForNull(inRcvUsBankEpcEnrollmentRecordInputObj.getOriginalInputRecord().substring(88, 89));
					inRcvUsBankEpcEnrollmentRecordInputObj.setPrintAmtCard(printAmtCard);

					String specialHandling = INUTILITY.checkForNull(inRcvUsBankEpcEnrollmentRecordInputObj.getOriginalInputRecord().substring(89, 90));
					inRcvUsBankEpcEnrollmentRecordInputObj.setSpecialHandling(specialHandling);

					String name1 = INUTILITY.checkForNull(inRcvUsBankEpcEnrollmentRecordInputObj.getOriginalInputRecord().substring(90, 116));
					inRcvUsBankEpcEnrollmentRecordInputObj.setName1(name1);

					String name2 = INUTILITY.checkForNull(inRcvUsBankEpcEnrollmentRecordInputObj.getOriginalInputRecord().substring(116, 142));
					inRcvUsBankEpcEnrollmentRecordInputObj.setName2(name2);

					String unused1 = INUTILITY.checkForNull(inRcvUsBankEpcEnrollmentRecordInputObj.getOriginalInputRecord().substring(142, 391));
					inRcvUsBankEpcEnrollmentRecordInputObj.setUnused1(unused1);

					String ssn = INUTILITY.checkForNull(inRcvUsBankEpcEnrollmentRecordInputObj.getOriginalInputRecord().substring(391, 400));
					inRcvUsBankEpcEnrollmentRecordInputObj.setSsn(ssn);

					String unused2 = INUTILITY.checkForNull(inRcvUsBankEpcEnrollmentRecordInputObj.getOriginalInputRecord().substring(400, 481));
					inRcvUsBankEpcEnrollmentRecordInputObj.setUnused2(unused2);

					String participantId = INUTILITY.checkForNull(inRcvUsBankEpcEnrollmentRecordInputObj.getOriginalInputRecord().substring(481, 511));
					inRcvUsBankEpcEnrollmentRecordInputObj.setParticipantId(participantId);

					// The last slice covers positions 511 to 1091; characters after position 1091
					// are ignored.
					String unused3 = INUTILITY.checkForNull(inRcvUsBankEpcEnrollmentRecordInputObj.getOriginalInputRecord().substring(511, 1092));
					inRcvUsBankEpcEnrollmentRecordInputObj.setUnused3(unused3);

					// Only complete records reach the list that the processor step receives.
					inRcvUsBankEpcEnrollmentRecordInput.add(inRcvUsBankEpcEnrollmentRecordInputObj);
				}
				else{
					// A short line is logged with the as-of date, and reading continues with the
					// next item.
					NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDate,
							getJobContext().getExecutionId(), getStepContext().getStepExecutionId(),
							"InRcvDlyUsBankEpcBOImpl", "", "Error while generating report " + fileName,
							"Original input record's length less than 1092", getJobContext().getJobName(), "BODY", 0, false);
				}
			}

			// Counts accepted records only; logged short lines are not included.
			summaryVo.updateCountMap("Total number of records received by SPACES",
					inRcvUsBankEpcEnrollmentRecordInput.size());

		} catch (Exception e)
		{
			// Each failure is logged twice, once stamped with the current time and once with the
			// as-of date and code TECH002.
			NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(),
					new Timestamp(new Date().getTime()),
					getJobContext().getExecutionId(),
					getStepContext().getStepExecutionId(),
					InUSBankEPCEnrollmentReceiveReaderBatchlet.class.getSimpleName(),
					"",
					"Error in readPaginated()",
					e.getMessage(),
					getJobContext().getJobName(),
					"BODY",
					0,
					false);
			NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDate, getJobContext().getExecutionId(),
					getStepContext().getStepExecutionId(), "InRcvDlyUsBankEpcBOImpl", "TECH002",
					"Error while generating report " + fileName, e.getMessage(), getJobContext().getJobName(), "BODY", 0, false);
			// The exception is not rethrown, so the step still completes and the next step
			// receives whatever was read.
			summaryVo.updateCountMap("Total number of technical errors");
		} finally{
			// The finally block publishes the map and the summary on every path. It closes the
			// reader only if one was created, since the file path lookup or the constructor may
			// have thrown first.
			getJobContext().setTransientUserData(inputObj);
			FWJobPartitionsSummaryContext.putSummary(getJobContext().getJobName(), summaryVo);
			if (reader != null) {
				reader.close();
			}
		}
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
