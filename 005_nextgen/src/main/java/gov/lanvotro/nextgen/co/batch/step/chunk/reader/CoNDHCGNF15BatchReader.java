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
 * Reader that reads the pending correspondence triggers for the step's partition document ids and creates a list of
 * {@link CoNDHCGNN07BatchDriverInput} from them.
 * </p>
 */
public class CoNDHCGNF15BatchReader extends AbstractPaginatedItemReader<CoNDHCGNN07BatchDriverInput, Long> {

    /** Logger instance to be used for reporting events to log files. */
    private static final Logger LOGGER = LoggerFactory.getLogger(CoNDHCGNF15BatchReader.class);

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
            // On a first run paging starts after 0. When a checkpoint is given, this call is
            // skipped.
            setStartAfterValue(new Long(0));
        }

        NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());

        // Load the 'asOfDate' parameter from the job parameters.
        this.asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

        // A missing asOfDate stops init with IllegalArgumentException. The value is formatted into
        // every correspondence built in readPaginated.
        Validate.notNull(this.asOfDate, "The 'asOfDate' parameter is null");

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("CoNDHCGNF15BatchReader - init(): step name: {}, step execution id: {}, asOfDate: {}", getStepContext().getStepName(), getStepContext()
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
            LOGGER.debug("CoNDHCGNF15BatchReader - readPaginated(): step name: {}, step execution id: {}, pageSize: {}, startAfterValue: {}", getStepContext()
                    .getStepName(), getStepContext().getStepExecutionId(), pageSize, startAfterValue);
        }

        List<VCoRequestCargo> resultTriggers = null;
        List<Long> coReqSeqList = null;
        List<COCorrespondence> coCorrList = new ArrayList<COCorrespondence>();
        List<CoRequestRecipientsCargo> coReqRcptCargoList = null;
        List<CoNDHCGNN07BatchDriverInput> coNDHCGNN07BatchDriverInputList = new ArrayList<CoNDHCGNN07BatchDriverInput>();

        // Triggers are read only while countNum is zero. countNum belongs to this reader instance
        // and is reset in init(). Every later call returns the empty list built
        // above.
        if (countNum == 0) {

            // The property key "paritionDocIdString" is used exactly as spelled. pageSize and
            // startAfterValue are not passed, so all pending triggers of the partition come back
            // in this one call.
            resultTriggers = this.coNDHCGenericBO.getPendingTriggers(getStepContext().getProperties().getProperty("paritionDocIdString"), this.asOfDate);
            if (resultTriggers != null && !resultTriggers.isEmpty()) {
                coReqSeqList = this.coNDHCGenericBO.getCoReqSeqList(resultTriggers);
            }
            for (VCoRequestCargo coRequestCargo : resultTriggers) {
                // A trigger is kept only when its T2CoReqSeq is absent from the list returned by
                // getCoReqSeqList (the requests that already have a PDF).
                if (coReqSeqList == null || !coReqSeqList.contains(coRequestCargo.getT2CoReqSeq())) {
                    COCorrespondence coCorrespondence = new COCorrespondence();
                    // The date is written as a two-digit month, a two-digit day and a four-digit
                    // year, separated by slashes.
                    coCorrespondence.setAsOfDate(new SimpleDateFormat("MM/dd/yyyy").format(this.asOfDate.getTime()).toString());
                    COPrintPreviewHelper.mapCargoToCo(coRequestCargo, coCorrespondence);
                    coCorrList.add(coCorrespondence);
                }
            }

            // Recipients are looked up only when at least one correspondence was kept.
            if (coCorrList != null && !coCorrList.isEmpty()) {
                coReqRcptCargoList = this.coNDHCGenericBO.getCoReqRcptCargoList(coCorrList);
            }

            coNDHCGNN07BatchDriverInputList = new ArrayList<CoNDHCGNN07BatchDriverInput>();
            if (coCorrList != null && !coCorrList.isEmpty()) {
                coNDHCGNN07BatchDriverInputList = this.coNDHCGenericBO.createCoNDHCGNN07BatchDriverInputList(coCorrList, coReqRcptCargoList);
            }

        }

        // This counter is raised on every call, including ones that read nothing, so it stays
        // above zero from then on.
        countNum++;

        return coNDHCGNN07BatchDriverInputList;
    }

    /*
     * (non-Javadoc)
     * @see com.priritra.common.batch.AbstractPaginatedItemReader#pullStartAfterValue(java.io.Serializable)
     */
    @Override
    protected Long pullStartAfterValue(CoNDHCGNN07BatchDriverInput coNDHCGNN07BatchDriverInput) {
        // The item must not be null. A null item throws NullPointerException here.
        return coNDHCGNN07BatchDriverInput.getCoReqSeq();
    }
}
