package gov.lanvotro.nextgen.in.batch.step.chunk.reader;

import com.priritra.common.batch.AbstractPaginatedItemReader;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.bo.InSendUpaDailyBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import us.nd.state.itd.apps.cs.dhs.web.elig.ws.upa.dt.PostUPABenefitRequest;

/**
 * Reads pages of UPA benefit requests for the configured from/to range of the
 * partition.
 */
public class InUpaRequestReader extends AbstractPaginatedItemReader<PostUPABenefitRequest,Long> {

	private static final Logger LOGGER = LoggerFactory
			.getLogger(InUpaRequestReader.class);

	/** Define Global Data Members **/
	private Timestamp asOfDate;
	private Long fromValue;
	private Long toValue;
	private boolean isGracefulShutdown;

	@Inject
	InSendUpaDailyBO inSendUpaDailyBO;

	public void close() {

		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("step name: {}, step execution id: {}",
					this.getStepContext().getStepName(),
					this.getStepContext().getStepExecutionId());
		}

		asOfDate = null;
		fromValue = 0L;
		toValue = 0L;

	}

	@Override
	public void init(final Serializable checkpoint) {

		// Every exception in init, including the Validate failures below, is logged and rethrown.
		// Init therefore fails the step instead of reading with null values.
		try {

			if (checkpoint == null) {
				setStartAfterValue(0L);
			}

			final NGBatchPropertyContext propertyContext =
					NGBatchJobUtil.retrievePropertyContext(
							this.getJobContext().getProperties(),
							this.getStepContext().getProperties());

			// 1) Get As of Date
			this.asOfDate = (Timestamp) propertyContext
					.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
			// 2) Get parameter that says what parameters for queryToId and
			// queryFromId
			// If both are null then this is a graceful shutdown situation
			this.fromValue = (Long) propertyContext.getStepParameterByKeyType(
					NGBatchJobParameterType.QUERY_FROM_ID);
			this.toValue = (Long) propertyContext.getStepParameterByKeyType(
					NGBatchJobParameterType.QUERY_TO_ID);

			// Both ids absent means shutdown. If only one is absent, Validate throws and the
			// exception is rethrown by the catch below.
			if (fromValue == null && toValue == null) {
				// This is a graceful shutdown then
				this.isGracefulShutdown = true;
				return;
			}

			Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");
			Validate.notNull(fromValue, "The 'fromValue' parameter is null");
			Validate.notNull(toValue, "The 'toValue' parameter is null");

			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug(
						"InUpaRequestReader - open(): step name: {}, step execution id: {}, asOfDate: {}, fromValue:{}, toValue:{}",
						this.getStepContext().getStepName(),
						this.getStepContext().getStepExecutionId(), this.asOfDate,
						this.fromValue, this.toValue);
			}
		} catch (Exception e) {
			LOGGER.error("Exception in InUpaRequestReader.init() " + e, e);
			throw new IllegalStateException("Exception in InUpaRequestReader.init()", e);
		}

	}

	@Override
	public Long pullStartAfterValue(final PostUPABenefitRequest item) {
		// The case number is the resume key. A non-numeric case number throws a
		// NumberFormatException here.
		return Long.parseLong(item.getCaseNumber());
	}

	@Override
	public List<PostUPABenefitRequest> readPaginated(final int pageSize, final Long startValue)
			throws GenericBatchException {
		List<PostUPABenefitRequest> reqList = new ArrayList<PostUPABenefitRequest>();
				if (LOGGER.isDebugEnabled()) {
					LOGGER.debug(
							"InSendUpaDailyReader - readPaginated(): step name: {}, step execution id: {}, pageSize: {}, startAfterValue: {}",
							this.getStepContext().getStepName(),
							this.getStepContext().getStepExecutionId(), pageSize,
							startValue);
				}
				try {
					if (isGracefulShutdown) {
			
						return Collections.emptyList();
			
					}
					// The business object applies the partition range, page size and resume value
					// itself.
					reqList = inSendUpaDailyBO.prepareRequest(fromValue, toValue,pageSize, startValue);
				} catch (Exception e) {
					// A failure is recorded as a TECH002 exception record and then thrown again so the
					// step fails.
					NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDate,
							0L, 0L, "InSendUpaDailyReader", "TECH002", "Error in readPaginated()",e.getMessage(), getJobContext().getJobName().
							replace("-", ""), "BODY", 0, false);
					throw new RuntimeException(e);
				}
		return reqList;
	}

}
