/*
 * Supplies the partition items for a QC monthly sample-request step by reading a comma-separated
 * sample id job parameter and returning its ids as a list of strings. Job and step properties are
 * merged into one property context, from which the as-of date is read and required before any ids
 * are parsed. Failures while parsing are logged with the step name and execution id and rethrown
 * as a batch runtime exception.
 */
package gov.lanvotro.nextgen.qc.batch.step.partitioner;

import com.priritra.common.batch.AbstractItemRangePartitionMapper;

import edu.emory.mathcs.backport.java.util.Arrays;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchRuntimeException;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.qc.batch.util.QcBatchUtil;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class Description: This class prepares the range profile of the
 * case record(s) that are in process of QC Job
 */
public class QcSampleRequestMlyPartitioner extends AbstractItemRangePartitionMapper<String> {

	private static final Logger LOGGER = LoggerFactory.getLogger(QcSampleRequestMlyPartitioner.class);

	/**
	 * Needed because the backport Arrays.asList returns a raw List that is added into a typed
	 * list.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<String> getListOfItems() {
		LOGGER.info("QcSampleRequestMlyPartitioner - getListOfItems(): step name: {}, step execution id: {}", getStepContext()
				.getStepName(), getStepContext().getStepExecutionId());

		Timestamp asOfDate = null;
		String sampleTypeCd = null, programCd = null;
		final NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(
				getJobContext().getProperties(), getStepContext().getProperties());
		// Job and step properties are merged first so that every parameter below is looked up in
		// one place.
		asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

		// String.valueOf on a missing parameter yields the text "null", not a null reference.
		sampleTypeCd = String.valueOf(propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.SAMPLE_TYPE_CD));
		programCd = String.valueOf(propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.PROGRAM_CODE));
		String jobId = getJobContext().getJobName();

		// This check runs outside the try block, so a missing date surfaces as commons-lang's
		// IllegalArgumentException rather than the batch runtime exception.
		Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");

		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("asOfDate", asOfDate);
		parameterMap.put("sampleTypeCd", sampleTypeCd);
		parameterMap.put("jobId", jobId);
		parameterMap.put("programCd", programCd);
		parameterMap.put("appender", QcBatchUtil.COMPOSITE_KEY_APPENDER);

		List<String> listOfCaseNumPersonIds = new ArrayList<String>();
		final String[] sampleIds;
		try {
			final Object sampleReqIdsParam = propertyContext
					.getJobParameterByKeyType(NGBatchJobParameterType.SAMPLE_ID_LIST);
			// A missing parameter is treated the same as an empty one, which gives an empty item
			// list.
			final String sampleReqIds = sampleReqIdsParam == null ? "" : String.valueOf(sampleReqIdsParam);
			if (!"".equalsIgnoreCase(sampleReqIds)) {
				if (sampleReqIds.contains(",")) {
					// Pieces are not trimmed, so "11, 12" gives "11" and " 12", and a trailing
					// comma as in "11,12," adds no empty item.
					sampleIds = sampleReqIds.split(",");
					listOfCaseNumPersonIds.addAll(Arrays.asList(sampleIds));
				} else {
					// A value without a comma is used whole as a single item, for example "11"
					// gives ["11"].
					listOfCaseNumPersonIds.add(sampleReqIds);
				}
			} else {
				LOGGER.info("No Sample Request present for Month and Sample Type Code");
			}
			return listOfCaseNumPersonIds;
		} catch (Exception e) {
			LOGGER.error("QcSampleRequestMlyPartitioner - getListOfItems(): step name: {}, step execution id: {}",
					getStepContext().getStepName(), getStepContext().getStepExecutionId());
			throw new NGBatchRuntimeException(e.getMessage(), e);
		}
	}

}
