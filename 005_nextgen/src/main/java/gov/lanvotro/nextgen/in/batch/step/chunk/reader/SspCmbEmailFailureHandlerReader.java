/*
 * Reads the records for the email failure handler step in one range read rather than page by page.
 * init takes the optional fromValue and toValue step properties as range bounds and flags shutdown
 * under the condition noted there. The first readPaginated call fetches cargos for the range from
 * the BO and sets rangeRead, so later calls return empty lists. pullStartAfterValue ignores the
 * item and hands out a running counter, 1, 2, 3 and so on, as each key.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.reader;

import com.priritra.common.batch.AbstractPaginatedItemReader;

import gov.lanvotro.nextgen.common.cargo.custom.CpEnoticeDetailCargo;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.in.batch.bo.SspCmbEmailFailureHandlerBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This is the reader java class that calls method to fetch eligible cases that required EmailFailure Handler functionality
 */
public class SspCmbEmailFailureHandlerReader extends AbstractPaginatedItemReader<CpEnoticeDetailCargo, Long> {

    @Inject
    SspCmbEmailFailureHandlerBO emailFailureHandlerBO;

    private static final Logger LOGGER = LoggerFactory.getLogger(SspCmbEmailFailureHandlerReader.class);

    /**
     * The counter shared by pullStartAfterValue and readPaginated. When a read resumes mid-range,
     * readPaginated moves it to the start key.
     */
    public long count = 0L;

    private long queryFromId;
    private long queryToId;
    private boolean gracefulShutdown;
    /**
     * Set by readPaginated when it reaches the end of its branch checks, so the BO is asked for
     * the range at most once per reader instance.
     */
    private boolean rangeRead;

    @Override
    public void init(Serializable checkpoint) throws Exception {

        super.init(checkpoint);
        if (checkpoint == null) {
            setStartAfterValue(0L);
        }
        NGBatchPropertyContext propertyContext =
            NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());

        // A missing property leaves the bound at 0. The value is parsed from its string form, so
        // 25 and "25" both become 25L, and a non-numeric value throws NumberFormatException.
        if (propertyContext.getStepProperties().get("fromValue") != null) {
            queryFromId = Long.parseLong(String.valueOf(propertyContext.getStepProperties().get("fromValue")));
            Validate.notNull(queryFromId, "The 'fromValue' parameter is null");

        }
        if (propertyContext.getStepProperties().get("toValue") != null) {
            queryToId = Long.parseLong(String.valueOf(propertyContext.getStepProperties().get("toValue")));
            Validate.notNull(queryToId, "The 'toValue' parameter is null");

        }

        // When both bounds are missing or 0 and the list is empty, the partition is marked for
        // shutdown; a range 0 to 0 of a one-entry list is read.
        if (queryFromId == 0L
            && queryToId == 0L && emailFailureHandlerBO.getUndeliveredEmailListSize() == 0) {
            gracefulShutdown = true;
            return;
        }

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Initialize the Paginated Reader with queryFromId,queryToId: " + queryFromId + "," + queryToId);
        }

    }

    @Override
    protected Long pullStartAfterValue(CpEnoticeDetailCargo cpEnoticeDetailCargo) {

        // Each call returns count + 1 and keeps it, so after three items the key is 3.
        LOGGER.debug("pullStartAfterValue ->startAfterValue: " + (count + 1));
        count = count + 1;
        return count;
    }

    @Override
    protected List<CpEnoticeDetailCargo> readPaginated(int pageSize, Long startAfterValue) throws Exception {

        LOGGER.info(this.getClass().getName() + " : entering readPaginated");
        LOGGER.debug("readPaginated->startAfterValue:queryFromId:queryToId " + startAfterValue + ":" + queryFromId + ":" + queryToId);

        List<CpEnoticeDetailCargo> cpEnoticeDetailCargoList = new ArrayList<>();

        if (gracefulShutdown || rangeRead) {
            return cpEnoticeDetailCargoList;
        }
        // A key of 0 means a fresh start, so the whole range from queryFromId to queryToId is
        // fetched.
        if (startAfterValue == 0) {
            cpEnoticeDetailCargoList = emailFailureHandlerBO.createCpEnoticeDetailCargoList(queryFromId, queryToId);
        } else if (startAfterValue < queryToId
                   && startAfterValue != 0) {
            // Resuming with key 20 in a range ending at 50 fetches 20 to 50 and sets count to 20,
            // so the next keys continue at 21.
            cpEnoticeDetailCargoList = emailFailureHandlerBO.createCpEnoticeDetailCargoList(startAfterValue, queryToId);
            count = startAfterValue;

        } else if (startAfterValue > queryToId) {
            return cpEnoticeDetailCargoList;
        }
        rangeRead = true;
        LOGGER.info(this.getClass().getName() + " : exiting readPaginated");

        return cpEnoticeDetailCargoList;

    }

}
