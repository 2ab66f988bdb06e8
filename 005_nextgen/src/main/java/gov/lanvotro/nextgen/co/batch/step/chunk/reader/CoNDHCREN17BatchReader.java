package gov.lanvotro.nextgen.co.batch.step.chunk.reader;

import com.priritra.common.batch.AbstractPaginatedItemReader;

import gov.lanvotro.nextgen.co.batch.bo.CoNDHCGenericBO;
import gov.lanvotro.nextgen.co.batch.vo.CoNDHCGNN07BatchDriverInput;
import gov.lanvotro.nextgen.co.util.COPrintPreviewHelper;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestRecipientsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoRequestCargo;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.io.Serializable;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * This class represents the batch driver reader component which reads the pending correspondence triggers for the
 * step's partition document ids and the asOfDate and returns a {@code List} of {@link CoNDHCGNN07BatchDriverInput}
 * instances for processing.
 *
 */

public class CoNDHCREN17BatchReader extends AbstractPaginatedItemReader<CoNDHCGNN07BatchDriverInput, Long> {

    /** Logger instance to be used for reporting events to log files. */
    private static final Logger LOGGER = LoggerFactory.getLogger(CoNDHCREN17BatchReader.class);

    /**
     * Stores the asOfDate job parameter, loaded in init().
     *
     */
    private Timestamp asOfDate;

    /**
     * Counts the calls to readPaginated(); the triggers are only read on the first call.
     *
     */
    private int countNum=0;

    /** Reference to CoNDHCGenericBO instance */
    @Inject
    CoNDHCGenericBO coNDHCGenericBO;

    /*
     * (non-Javadoc)
     * @see com.priritra.common.batch.AbstractPaginatedItemReader#init(java.io.Serializable)
     */
    @Override
    public void init(Serializable checkpoint) throws Exception {
        this.countNum = 0;
        // Will be null when the reader is initialized for the first run. Will not be null when it's restarted.
        if (checkpoint == null) {
            // When there is no checkpoint, paging begins after 0.
            setStartAfterValue(new Long(0));
        }

        NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
        // Load the 'asOfDate' parameter from the job parameters.
        this.asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

        // A missing asOfDate ends init with IllegalArgumentException. The date is used both for
        // the trigger query and for every correspondence.
        Validate.notNull(this.asOfDate, "The 'asOfDate' parameter is null");

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("CoNDHCREN17BatchReader - init(): step name: {}, step execution id: {}, asOfDate: {}", getStepContext().getStepName(), getStepContext()
                    .getStepExecutionId(), this.asOfDate);
        }

    }

    /*
     * (non-Javadoc)
     * @see com.priritra.common.batch.AbstractPaginatedItemReader#readPaginated(int, java.io.Serializable)
     */
    @SuppressWarnings("unchecked")
    @Override
    protected List<CoNDHCGNN07BatchDriverInput> readPaginated(int pageSize, Long startAfterValue) throws Exception {

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("CoNDHCREN17BatchReader - readPaginated(): step name: {}, step execution id: {}, pageSize: {}, startAfterValue: {}", getStepContext()
                    .getStepName(), getStepContext().getStepExecutionId(), pageSize, startAfterValue);
        }

        List<VCoRequestCargo> resultTriggers = null;
        List<Long> coReqSeqList = null;
        List<COCorrespondence> coCorrList = new ArrayList<COCorrespondence>();
        List<CoRequestRecipientsCargo> coReqRcptCargoList = null;
        List<CoNDHCGNN07BatchDriverInput> coNDHCGNN07BatchDriverInputList = new ArrayList<CoNDHCGNN07BatchDriverInput>();

        // countNum belongs to this reader instance and is reset in init(). Only the call that
        // finds it at zero reads triggers, and all later calls return the empty list.
        if (countNum == 0) {

            // The key "paritionDocIdString" is read as spelled. The query ignores paging arguments
            // and returns every pending trigger of the partition.
            resultTriggers = this.coNDHCGenericBO.getPendingTriggers(getStepContext().getProperties().getProperty("paritionDocIdString"), this.asOfDate);
            if (resultTriggers != null && !resultTriggers.isEmpty()) {
                coReqSeqList = this.coNDHCGenericBO.getCoReqSeqList(resultTriggers);
            }
            for (VCoRequestCargo coRequestCargo : resultTriggers) {
                // Triggers whose T2CoReqSeq appears in coReqSeqList (the requests that already have
                // a PDF) are left out.
                if (coReqSeqList == null || !coReqSeqList.contains(coRequestCargo.getT2CoReqSeq())) {
                    COCorrespondence coCorrespondence = new COCorrespondence();
                    // asOfDate is written with a two-digit month, a two-digit day and a four-digit
                    // year, separated by slashes.
                    coCorrespondence.setAsOfDate(new SimpleDateFormat("MM/dd/yyyy").format(this.asOfDate.getTime()).toString());
                    COPrintPreviewHelper.mapCargoToCo(coRequestCargo, coCorrespondence);
                    coCorrList.add(coCorrespondence);
                }
            }

            // The recipient lookup is skipped when no correspondence was built.
            if (coCorrList != null && !coCorrList.isEmpty()) {
                coReqRcptCargoList = this.coNDHCGenericBO.getCoReqRcptCargoList(coCorrList);
            }

            coNDHCGNN07BatchDriverInputList = new ArrayList<CoNDHCGNN07BatchDriverInput>();
            if (coCorrList != null && !coCorrList.isEmpty()) {
                coNDHCGNN07BatchDriverInputList = this.coNDHCGenericBO.createCoNDHCGNN07BatchDriverInputList(coCorrList, coReqRcptCargoList);
            }

        }

        // countNum is raised on every call, so it stays nonzero after the first read.
        countNum++;

        return coNDHCGNN07BatchDriverInputList;
    }

    /*
     * (non-Javadoc)
     * @see com.priritra.common.batch.AbstractPaginatedItemReader#pullStartAfterValue(java.io.Serializable)
     */
    @Override
    protected Long pullStartAfterValue(CoNDHCGNN07BatchDriverInput coNDHCGNN07BatchDriverInput)
    {
        // This needs a non-null item. A null item throws NullPointerException.
        return coNDHCGNN07BatchDriverInput.getCoReqSeq();
    }
}
