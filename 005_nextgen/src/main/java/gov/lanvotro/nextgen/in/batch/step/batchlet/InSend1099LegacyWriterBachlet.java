/*
 * Loads a legacy 1099 send file with a BeanIO reader, keeps only its InSendBRec records, and
 * passes them to INSend1099BOImpl to be written as fiscal records. The whole file is read into
 * memory before filtering, and the reader is closed even when reading fails. Any exception is
 * recorded under IN-S1099-ALY-8 and counted in the partition's summary, and the step still reports
 * COMPLETED.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;
import com.priritra.common.batch.BeanIOItemReader;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.bo.impl.INSend1099BOImpl;
import gov.lanvotro.nextgen.in.batch.vo.InSendBRec;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.inject.Inject;

/**
 * The batchlet to read the B records of the legacy file and write them as fiscal records
 *
 */
public class InSend1099LegacyWriterBachlet extends AbstractBatchStepComponent implements Batchlet {

	/**
	 * As of date
	 */
	Timestamp asOfDate;

	/**
	 * Reference of INSend1099BOImpl
	 */
	@Inject
	private INSend1099BOImpl businessObject;

	/**
	 * Name of the running job
	 */
	String jobId;

	@Override
	public String process() throws Exception {
		NGBatchJobSummaryVo nGBatchJobSummaryVo = NGBatchJobUtil
				.getNGBatchJobSummaryVoParititionContext(getJobContext());
		try {
			NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(
					getJobContext().getProperties(), getStepContext().getProperties());
			String legacyPath = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.LEGACY_FILE);

			List<Object> listOfLegacyRecords = new ArrayList<>();
			List<InSendBRec> bRecordsFromLegacyFile = new ArrayList<>();
			// jobId and asOfDate are fields so that the catch block can pass them on. A failure
			// before these assignments logs whatever the fields held before.
			jobId = getJobContext().getJobName();
			//CHECKSTYLE:OFF
			asOfDate = (Timestamp) propertyContext
					.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
			//CHECKSTYLE:ON

			Object record = null;

			// The stream name and mapping file decide what object each line becomes. Items of any
			// class other than InSendBRec are dropped further down.
			BeanIOItemReader legacyReader = new BeanIOItemReader(legacyPath, "S1099SendFile",
					"beanio-mapping/IN-S1099-YLY-MAPPING.xml");
			legacyReader.open(null);

			try {
				// readItem returns null at end of file, which ends the loop.
				while ((record = legacyReader.readItem()) != null) {
					listOfLegacyRecords.add(record);
				}
			} finally {
				legacyReader.close();
			}
			for (Object obj : listOfLegacyRecords) {
				if (obj instanceof InSendBRec) {

					bRecordsFromLegacyFile.add((InSendBRec) obj);
				}
			}
			// With no B records the business object is never called, so an empty file, or one with
			// only other record types, writes nothing.
			if (bRecordsFromLegacyFile != null && bRecordsFromLegacyFile.size() > 0) {

				businessObject.writeFiscalRecords(bRecordsFromLegacyFile, getJobContext().getJobName(), asOfDate,
						getJobContext(), getStepContext(), nGBatchJobSummaryVo);
			}

		} catch (Exception e) {
			 // Here the localized message is the second argument, and it is also appended to the
			 // description in the third.
			 businessObject.logException(
					INUtility.getExceptionCode("IN-S1099-ALY-8"), e.getLocalizedMessage(),
					INUtility.getExceptionDescription("IN-S1099-ALY-8") + e.getLocalizedMessage(), jobId,
					asOfDate, getJobContext(), getStepContext());
			nGBatchJobSummaryVo.updateCountMap("Number of records resulting in Exception");
		}
		
		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() throws Exception {

	}

}
