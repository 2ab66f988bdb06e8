/*
 * Reads pages of individuals who have active Bendex triggers within one step's ID range and turns
 * them into InSndBendexInput items. init takes the as-of date and the from/to IDs from the job and
 * step properties and decides whether the step has any work. readPaginated loads one page of
 * triggers keyed by individual and fetches SSN, eligibility, case-program and existing request
 * data for those same individuals. It then hands all of it to INSndBendexBO.prepareObjects. The
 * individual ID of each item, via pullStartAfterValue, becomes the key the next page starts after.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.reader;

import com.priritra.common.batch.AbstractPaginatedItemReader;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InBendexReqDataCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.bo.INSndBendexBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.in.batch.vo.InSndBendexInput;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;

public class INSndBendexReader extends AbstractPaginatedItemReader<InSndBendexInput, Long> {

    private Timestamp asOfDate;
    private Long fromValue;
    private Long toValue;
    private boolean isGracefulShutdown;
    @Inject
    INSndBendexBO inSndBO;

    @Override
    public void init(Serializable checkpoint) {
        // With no checkpoint the first page starts after individual ID 0; when a checkpoint is
        // given, the start value is left unchanged here.
        if (checkpoint == null) {
            setStartAfterValue(0L);
        }

        NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
            getStepContext().getProperties());

        this.asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
        this.fromValue = (Long) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_FROM_ID);
        this.toValue = (Long) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_TO_ID);

        // A range with both bounds null, or both bounds 0, marks graceful shutdown, so
        // readPaginated returns empty pages. Otherwise all three parameters must be present or
        // Validate.notNull throws IllegalArgumentException; for example, from 1 and to 500 with a
        // null as-of date fails on 'asOfDate'.
        if ((fromValue == null && toValue == null)
            || (fromValue.longValue() == 0 && toValue.longValue() == 0)) {
            isGracefulShutdown = true;
        } else {
            Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");
            Validate.notNull(fromValue, "The 'fromValue' parameter is null");
            Validate.notNull(toValue, "The 'toValue' parameter is null");
        }
    }

    @Override
    public List<InSndBendexInput> readPaginated(final int pageSize, final Long startAfterValue)
        throws Exception {

        // The moratorium check runs on each page, so a page read during a moratorium for the as-of
        // date returns no items, just as a shutdown does.
        boolean isMoratorium = inSndBO.isInMoratorumPeriod(this.asOfDate);
        if (isGracefulShutdown || isMoratorium) {
            return Collections.emptyList();
        }
        NGBatchJobSummaryVo nGBatchJobSummaryVo =
            FWJobPartitionsSummaryContext.getSummary(getJobContext().getJobName());
        Map<Long, List<InTriggerTableCargo>> triggers =
            inSndBO.findActiveBendexTriggers(asOfDate, fromValue, toValue, pageSize, startAfterValue);
        // Each individual adds the size of its own trigger list to the counter; for example,
        // individual 10 with 3 triggers and individual 11 with 1 give two updates, of 3 and 1.
        for (Map.Entry<Long, List<InTriggerTableCargo>> entry : triggers.entrySet()) {
            nGBatchJobSummaryVo.updateCountMap("Total number of triggers read",
                entry.getValue().size());
        }
        // The individual IDs from this page's triggers form the single key set used by all four
        // lookups below, so each map is asked about the same individuals.
        Set<Long> individuals = new HashSet<Long>();
        individuals.addAll(triggers.keySet());
        Map<Long, DcIndvCargo> indvs = inSndBO.findIndividualSsn(individuals);
        Map<Long, List<EdIndvEligibilityCargo>> eligMap =
            inSndBO.findEdIndvEligibility(individuals);
        Map<Long, List<DcCaseProgramIndvCargo>> caseIndv =
            inSndBO.findDcCaseProgIndvs(individuals);
        Map<Long, List<InBendexReqDataCargo>> indvBendex =
            inSndBO.findInBendexReqData(individuals);
        // The summary is stored on the job context before the items are built and returned.
        getJobContext().setTransientUserData(nGBatchJobSummaryVo);
        return inSndBO.prepareObjects(individuals, triggers, caseIndv, indvBendex, indvs, eligMap,
            asOfDate);
    }

    /**
     * Paging is keyed by individual ID, so this value is what a later readPaginated call receives
     * as startAfterValue.
     */
    @Override
    public Long pullStartAfterValue(InSndBendexInput inSndRecordInput) {
        return inSndRecordInput.getIndvId();
    }

    public void close() throws Exception {

        this.asOfDate = null;
        this.fromValue = 0L;
        this.toValue = 0L;

    }

}
