/*
 * Reads one partition of members for the email sender step, a page at a time, keyed on row number.
 * init requires the from and to id step parameters, loads the as-of timestamp and page size, and
 * flags shutdown when both bounds are zero. readPaginated returns an empty list under that flag.
 * Otherwise it passes the date, page size, start-after key and bounds to the BO and returns the
 * BO's page unchanged.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.reader;

import com.priritra.common.batch.AbstractPaginatedItemReader;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.in.batch.bo.SspCmbEmailSenderBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.in.batch.vo.SspCmbEmailSenderInput;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This is the reader class implements the business Logic to get the all the eligible members for the email sender batch
 */
public class SspCmbEmailSenderReader extends AbstractPaginatedItemReader<SspCmbEmailSenderInput, Long> {

    private static final Logger LOGGER = LoggerFactory.getLogger(SspCmbEmailSenderReader.class);

    @Inject
    private SspCmbEmailSenderBO sspCmbEmailSenderBO;

    private long fromValue;

    private long toValue;

    private Timestamp asOfDate;
    
    private boolean gracefulShutdown;

    @Override
    public void init(Serializable checkpoint) throws Exception {
        // Restart will use the state info from the passed checkpoint
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("SspCmbEmailSenderReader - init(): step name: {}, step execution id: {}",
                getStepContext().getStepName(),
                getStepContext().getStepExecutionId());
        }
        // A fresh start uses 0 as the start-after key; when a checkpoint is passed, the key is not
        // set here.
        if (checkpoint == null) {
            setStartAfterValue(0L);
        }
        NGBatchPropertyContext propertyContext =
            NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
        asOfDate = (Timestamp) propertyContext
                   .getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
        Long queryFromId = (Long) propertyContext
            .getStepParameterByKeyType(NGBatchJobParameterType.QUERY_FROM_ID);
        Long queryToId = (Long) propertyContext
            .getStepParameterByKeyType(NGBatchJobParameterType.QUERY_TO_ID);
        // Null bounds fail here with IllegalArgumentException, before being unboxed into the
        // primitive fields below.
        Validate.notNull(queryFromId, "The 'queryFromId' parameter is null");
        Validate.notNull(queryToId, "The 'queryToId' parameter is null");
        fromValue = queryFromId;
        toValue = queryToId;
        // A missing page size throws NullPointerException on unboxing, since it is not checked for
        // null first.
        long pageSize = (Long) propertyContext
                        .getJobParameterByKeyType(NGBatchJobParameterType.PAGE_SIZE);

        // A 0 to 0 range sets the flag and skips the remaining checks, so every later
        // readPaginated call returns an empty list.
        if (fromValue == 0L
            && toValue == 0L) {
            gracefulShutdown = true;
            return;
        }
        Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");
        Validate.notNull(fromValue, "The 'queryFromId' parameter is null");
        Validate.notNull(toValue, "The 'queryToId' parameter is null");
        // Page sizes above 1000 are rejected with IllegalArgumentException.
        Validate.isTrue(pageSize <= 1000, "Currently page size not supported more than 1000");
    }

    @Override
    protected Long pullStartAfterValue(SspCmbEmailSenderInput sspCmbEmailSenderInput) {
        // The item's row number becomes the start-after key, which readPaginated passes to the BO
        // together with the id bounds.
        return sspCmbEmailSenderInput.getRowNum();
    }

    @Override
    protected List<SspCmbEmailSenderInput> readPaginated(int pageSize, Long startAfterValue) throws Exception {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("SspCmbEmailSenderReader - readPaginated(): step name: {}, step execution id: {}",
                getStepContext().getStepName(),
                getStepContext().getStepExecutionId());
        }
        // An empty list is what the shutdown path returns.
        List<SspCmbEmailSenderInput> sspCmbEmailSenderInputList = new ArrayList<>();
        
        if (gracefulShutdown) {
            return sspCmbEmailSenderInputList;
        }
        // No job summary is read or updated in this reader; the BO receives only the date, paging
        // values and bounds.
        sspCmbEmailSenderInputList = sspCmbEmailSenderBO.createSspCmbEmailSenderInputList(asOfDate, pageSize, startAfterValue,
            fromValue, toValue);
        return sspCmbEmailSenderInputList;
    }

}
