package gov.lanvotro.nextgen.co.batch.step.chunk.reader;

import com.priritra.common.batch.AbstractPaginatedItemReader;

import gov.lanvotro.nextgen.co.batch.bo.CoNDHCGenericBO;
import gov.lanvotro.nextgen.co.batch.vo.CoNDHCGNF15RedeterminationInput;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCustomCargo;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * Reader class reads data from Employee cases table and Eligibility table and prepares driver input which can be used by
 * processor.
 * 
 */
public class CoNDHCGNF15RedeterminationReader extends AbstractPaginatedItemReader<CoNDHCGNF15RedeterminationInput, Long> {

    /** Logger instance to be used for reporting events to log files. */
    private static final Logger LOGGER = LoggerFactory.getLogger(CoNDHCGNF15RedeterminationReader.class);

    /**
     * Stores the asOfDate job parameter, loaded in init().
     * 
     */
    private Timestamp asOfDate;

    /**
     * Query from id from partition for eligibility table read.
     * 
     */
    private long queryFromId;

    /**
     * Query to id from partition for eligibility table read.
     * 
     */
    private long queryToId;
    /**
     * Page size job parameter; must be below 1000.
     * 
     */
    private long pageSize;

    /**
     * This is set in init when both partition ids are zero. readPaginated then returns an empty
     * list without querying.
     */
    private boolean gracefulShutdown = false;

    /** Reference to CoNDHCGenericBO instance */
    @Inject
    CoNDHCGenericBO coNDHCGenericBO;

    /*
     * (non-Javadoc)
     * @see com.priritra.common.batch.AbstractPaginatedItemReader#init(java.io.Serializable)
     */
    @Override
    public void init(Serializable checkpoint) throws Exception {
        // Will be null when the reader is initialized for the first run. Will not be null when it's restarted.
        if (checkpoint == null) {
            setStartAfterValue(new Long(0));
        }

        NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());

        // Load the 'asOfDate' parameter from the job parameters.
        this.asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
        // The values are unboxed into primitive long fields. A missing step or job parameter
        // therefore fails here with NullPointerException, before the Validate checks run.
        this.queryFromId = (Long) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_FROM_ID);
        this.queryToId = (Long) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_TO_ID);
        this.pageSize = (Long) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.PAGE_SIZE);

        Validate.notNull(this.asOfDate, "The 'asOfDate' parameter is null");
        Validate.notNull(this.queryFromId, "The 'queryFromId' parameter is null");
        Validate.notNull(this.queryToId, "The 'queryToId' parameter is null");
        // The page size must be at most 1000. A larger value stops init with
        // IllegalArgumentException.
        Validate.isTrue(this.pageSize <= 1000, "Currently page size not supported more than 1000");

        // if query from and to id is zero, no more partitions to process. hence shutting down.
        if (this.queryFromId == 0 && this.queryToId == 0) {
            // Returning here also skips the debug log below.
            this.gracefulShutdown = true;
            return;
        }

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("CoNDHCGNF15RedeterminationReader - init(): step name: {}, step execution id: {}, asOfDate: {}", getStepContext().getStepName(),
                    getStepContext().getStepExecutionId(), this.asOfDate, this.queryFromId, this.queryToId);
        }

    }

    /*
     * (non-Javadoc)
     * @see com.priritra.common.batch.AbstractPaginatedItemReader#readPaginated(int, java.io.Serializable)
     */
    @Override
    protected List<CoNDHCGNF15RedeterminationInput> readPaginated(int pageSize, Long startAfterValue) throws Exception {

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("CoNDHCGNF15RedeterminationReader - readPaginated(): step name: {}, step execution id: {}, pageSize: {}, startAfterValue: {}",
                    getStepContext().getStepName(), getStepContext().getStepExecutionId(), pageSize, startAfterValue);
        }

        List<CoNDHCGNF15RedeterminationInput> coNDHCGNF15RedeterminationInputList = new ArrayList<CoNDHCGNF15RedeterminationInput>();

        // A partition marked for shutdown yields an empty page and makes no database call.
        if (this.gracefulShutdown) {
            return coNDHCGNF15RedeterminationInputList;
        }

        // Case numbers of the partition read from the eligibility table
        List<EdEligibilityCargo> edEligCargoList = null;

        // Employee case records for the case numbers read
        List<MoEmployeeCasesCustomCargo> moEmpCargoList = null;

        // Distinct case numbers in read order, mapped to their driver input
        Map<Long, CoNDHCGNF15RedeterminationInput> caseMap = new LinkedHashMap<Long, CoNDHCGNF15RedeterminationInput>();

        // Reads the next page of case numbers within the partition range
        edEligCargoList = this.coNDHCGenericBO.fetchPartitionedCaseNumList(this.queryFromId, this.queryToId, startAfterValue, pageSize, "CoNDHCGNF15");
        // The LinkedHashMap keeps case numbers in first-read order and drops duplicates. For
        // example, case numbers 5, 7, 5 give the keys 5 and 7. Each key starts with a null
        // placeholder value.
        for (EdEligibilityCargo cargo : edEligCargoList) {
            caseMap.put(cargo.getCaseNum(), null);
        }

        // Fetches the employee cases for the case numbers read
        if (!caseMap.isEmpty()) {
            // The employee lookup is skipped when the page has no case numbers.
            moEmpCargoList = this.coNDHCGenericBO.fetchEmpCases(caseMap);
        }

        if (moEmpCargoList != null && !moEmpCargoList.isEmpty()) {
            CoNDHCGNF15RedeterminationInput coInput;

            for (MoEmployeeCasesCustomCargo moEmpCargo : moEmpCargoList) {
                coInput = new CoNDHCGNF15RedeterminationInput(moEmpCargo.getCaseNum());
                // Employee id of the case
                coInput.setMoEmpIdAtRowNum1(moEmpCargo.getEmpId());
                coInput.setPriOfficeNum(moEmpCargo.getPriOfficeNum());
                // put replaces the null placeholder but keeps the key's original position. A case
                // with several employee rows keeps the last row read.
                caseMap.put(moEmpCargo.getCaseNum(), coInput);
            }
        }

        // Cases without an employee row get no request: their null entries are removed, as the
        // renewal reader does; a page of such cases alone reads on after its last case, since an
        // empty page ends the partition.
        coNDHCGNF15RedeterminationInputList = new ArrayList<CoNDHCGNF15RedeterminationInput>(caseMap.values());
        coNDHCGNF15RedeterminationInputList.removeAll(Collections.singleton(null));
        if (coNDHCGNF15RedeterminationInputList.isEmpty() && !edEligCargoList.isEmpty()) {
            return readPaginated(pageSize, edEligCargoList.get(edEligCargoList.size() - 1).getCaseNum());
        }

        return coNDHCGNF15RedeterminationInputList;
    }

    /*
     * (non-Javadoc)
     * @see com.priritra.common.batch.AbstractPaginatedItemReader#pullStartAfterValue(java.io.Serializable)
     */
    @Override
    protected Long pullStartAfterValue(CoNDHCGNF15RedeterminationInput cargo) {
        // A null item yields 0, the same value as the first-run start.
        if (cargo != null) {
            return cargo.getCaseNum();
        }
        return 0l;
    }

}
