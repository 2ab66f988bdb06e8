/*
 * Partition mapper that supplies the list of string items for the daily disenrollment step, which
 * is then split into ranges. It reads the as-of timestamp and a reason code from the merged job
 * and step properties and builds the same parameter map the writer uses. It then runs one of three
 * business-object queries, chosen by the reason code. Any exception from a query is wrapped in an
 * NGBatchRuntimeException whose message includes the generated job key id.
 */
package gov.lanvotro.nextgen.wc.batch.step.partitioner;

import com.priritra.common.batch.AbstractItemRangePartitionMapper;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchRuntimeException;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.wc.batch.bo.WcDisenrollmentDlyBO;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**    
 * This partioner is used to create chunks of data, which will further get
 * distributed to multiple threads.
 */
public class WcDisenrollmentDlyPartitioner
		extends AbstractItemRangePartitionMapper<String> {
	private static final Logger LOGGER = LoggerFactory
			.getLogger(WcDisenrollmentDlyPartitioner.class);
	@Inject
	private WcDisenrollmentDlyBO wcDisenrollmentDlyBO;

	public List<String> getListOfItems() {
		LOGGER.info(
				"WcDisenrollmentDlyPartitioner - getListOfItems(): step name: {}, step execution id: {}",
				getStepContext().getStepName(),
				getStepContext().getStepExecutionId());
		NGBatchPropertyContext propertyContext = NGBatchJobUtil
				.retrievePropertyContext(getJobContext().getProperties(),
						getStepContext().getProperties());
		Timestamp asOfDate = (Timestamp) propertyContext
				.getJobParameterByKeyType(
						NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		// The reason is the step parameter stored under the PROGRAM_CODE key.
		String reason = (String) propertyContext.getStepParameterByKeyType(
				NGBatchJobParameterType.PROGRAM_CODE);
		String jobId = getJobContext().getJobName();
		// This check runs outside the try, so a missing as-of date fails before any query and is
		// not wrapped in NGBatchRuntimeException.
		Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("asOfDate", asOfDate);
		parameterMap.put("jobId", jobId);
		parameterMap.put("appender", "--[#!@#$%^&*()]--");
		List<String> indvDetailsList = new ArrayList<String>();
		try {
			// The two BEST reason codes share one query, PROGRAMCLOSE_INDVPARTSTATUS has its own,
			// and a null or any other reason uses the JOBS query.
			if (null != reason && ("BEST_EXEMPTIONRSN".equals(reason)
					|| "BEST_ADDRSCHNG".equals(reason))) {
				indvDetailsList = wcDisenrollmentDlyBO
						.getIndvIdListForBESTDisenrollment(parameterMap);
			} else if (null != reason
					&& "PROGRAMCLOSE_INDVPARTSTATUS".equals(reason)) {
				indvDetailsList = wcDisenrollmentDlyBO
						.getIndvIdListForDisenrollment(parameterMap);
			} else {
				indvDetailsList = wcDisenrollmentDlyBO
						.getIndvIdListForJOBSDisenrollment(parameterMap);
			}
			// The empty ArrayList created above is always replaced by a query result, so whatever
			// the business object returns is passed back unchanged.
			return indvDetailsList;
		} catch (Exception ex) {
			throw new NGBatchRuntimeException(
					"Error in WcDisenrollmentDlyPartitioner.getListOfItems(): jobKeyId: {} "
							+ NGBatchJobUtil.generateJobKeyId(getJobContext()),
					ex);
		}
	}

	public WcDisenrollmentDlyBO getWcDisenrollmentDlyBO() {
		return wcDisenrollmentDlyBO;
	}

	/**
	 * Lets a caller replace the injected business object.
	 */
	public void setWcDisenrollmentDlyBO(
			WcDisenrollmentDlyBO wcDisenrollmentDlyBO) {
		this.wcDisenrollmentDlyBO = wcDisenrollmentDlyBO;
	}

}
