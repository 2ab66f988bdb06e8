/*
 * Builds each page of EDRS send input by reading trigger rows for the partition's id range and
 * then looking up individual, alias and two kinds of sanction data for the individuals those
 * triggers name. init loads the as-of timestamp and the query id range, and a missing range puts
 * the reader into shutdown mode. readPaginated collects the distinct individual ids from the
 * trigger page and runs four batch lookups with them. It groups every result into maps keyed by
 * individual id and hands the maps to INEDRSSendBO.prepareObjects. init must run before any page
 * is read.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.reader;

import com.priritra.common.batch.AbstractPaginatedItemReader;

import gov.lanvotro.nextgen.common.cargo.custom.DcAliasCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvIpvSanctionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.in.batch.bo.INEDRSSendBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.in.batch.vo.InEDRSSendInput;

import java.io.Serializable;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.batch.api.BatchProperty;
import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class INSndEDRSReader extends AbstractPaginatedItemReader<InEDRSSendInput, Long> {

    @Inject
    INEDRSSendBO iNEDRSSendBO;

    /**
     * This value is injected from the step's batch properties and passed unchanged to the trigger
     * query, so it narrows which trigger rows are read.
     */
    @Inject
    @BatchProperty
    private String ipvType;

    /**
     * These are set in init and bound every trigger query.
     */
    private Timestamp asOfDate;

    private Long queryFromId;

    private Long queryToId;

    /**
     * This starts false and becomes true in init only when both query ids are absent.
     */
    private boolean gracefulShutdown = false;

    private static final Logger LOGGER = LoggerFactory.getLogger(INSndEDRSReader.class);

    @Override
    protected Long pullStartAfterValue(InEDRSSendInput sendInput) {
        // The individual id of an input item is the Long paging key, of the same kind that
        // readPaginated receives as startAfterValue.
        return sendInput.getIndvID();
    }

    @Override
    protected List<InEDRSSendInput> readPaginated(int pageSize, Long startAfterValue) {

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug(
                "INSndEDRSReader - readPaginated(): step name: {}, step execution id: {}, pageSize: {}, startAfterValue: {}",
                getStepContext().getStepName(), getStepContext().getStepExecutionId(), pageSize, startAfterValue);
        }

        if (gracefulShutdown) {
            // This returns before any BO call is made.
            return Collections.emptyList();
        }
        List<InEDRSSendInput> prepareList = new ArrayList<InEDRSSendInput>();
        // Any FrameworkException, ApplicationException or ParseException from the calls below is
        // logged and rethrown as an unchecked exception, so the step fails rather than treating
        // the page as the end of the data.
        try {

            // The trigger query is bounded by the as-of date, the id range, the page size and the
            // last key, and it is filtered by ipvType.
            List<InTriggerTableCargo> triggerCargoList = iNEDRSSendBO.getTriggerTabelCargoList(asOfDate, queryFromId,
                        queryToId, pageSize, startAfterValue,ipvType);

            List<Long> indvIDs = new ArrayList<Long>();
            // A set removes repeated individual ids, because one individual can have several
            // trigger rows.
            Set<Long> indvs = new HashSet<Long>();

            List<DcIndvCargo> indvIDList = new ArrayList<DcIndvCargo>();
            List<DcAliasCargo> dcAliasIndvIDList = new ArrayList<DcAliasCargo>();
            List<DcIndvIpvSanctionsCargo> dcIndvSantionsList = new ArrayList<DcIndvIpvSanctionsCargo>();
            List<DcIndvIpvSanctionsCargo> dcIndvSantionsAList = new ArrayList<DcIndvIpvSanctionsCargo>();

            if (triggerCargoList != null && !triggerCargoList.isEmpty()) {

                Iterator<InTriggerTableCargo> dcIndvCargoItr = triggerCargoList.iterator();
                while (dcIndvCargoItr.hasNext()) {
                    // The ids are collected while the trigger rows stay unchanged in
                    // triggerCargoList for grouping below.
                    indvs.add((dcIndvCargoItr.next()).getIndvId());
                }
            }

            indvIDs.addAll(indvs);
            // The sorted list gives the lookups and prepareObjects ascending ids. For example,
            // triggers for ids 7, 3, 7 give [3, 7].
            Collections.sort(indvIDs);

            if (indvIDs != null && !indvIDs.isEmpty()) {
                // All four lookups run only when at least one trigger row was read. Otherwise
                // their lists stay empty, and prepareObjects still runs with empty maps and an
                // empty id list.
                indvIDList = this.iNEDRSSendBO.getEDRSIndvIDList(indvIDs);
                dcAliasIndvIDList = this.iNEDRSSendBO.getEDRSIndvAliasIDList(indvIDs);
                dcIndvSantionsList = this.iNEDRSSendBO.getEDRSIndvSanctionList(indvIDs);
                dcIndvSantionsAList = this.iNEDRSSendBO.getEDRSIndvSanctionListATable(indvIDs);
            }

            Map<Long, List<InTriggerTableCargo>> triggerMap = new HashMap<Long, List<InTriggerTableCargo>>();
            Map<Long, DcIndvCargo> dcindvMap = new HashMap<Long, DcIndvCargo>();
            Map<Long, List<DcAliasCargo>> dcindvAliasMap = new HashMap<Long, List<DcAliasCargo>>();
            Map<Long, List<DcIndvIpvSanctionsCargo>> dcindvSanctionMap = new HashMap<Long, List<DcIndvIpvSanctionsCargo>>();
            Map<Long, List<DcIndvIpvSanctionsCargo>> dcindvSanctionAMap = new HashMap<Long, List<DcIndvIpvSanctionsCargo>>();

            if (triggerCargoList != null) {

                // Trigger rows are grouped per individual in their original order. For example,
                // rows t1 (id 7), t2 (id 3) and t3 (id 7) become 7→[t1, t3] and 3→[t2].
                for (InTriggerTableCargo trig : triggerCargoList) {
                    if (triggerMap.get(trig.getIndvId()) == null) {
                        List<InTriggerTableCargo> inTriggerTableCargos = new ArrayList<InTriggerTableCargo>();
                        inTriggerTableCargos.add(trig);

                        triggerMap.put(trig.getIndvId(), inTriggerTableCargos);
                    } else {
                        triggerMap.get(trig.getIndvId()).add(trig);
                    }
                }
            }

            // Only one record is kept per id. If the lookup returns two rows with the same id, the
            // later one replaces the earlier one.
            for (DcIndvCargo dcindiv : indvIDList) {
                dcindvMap.put(dcindiv.getIndvId(), dcindiv);
            }

            // Several aliases may share an id, so each id maps to the list of its alias rows in
            // lookup order.
            for (DcAliasCargo dcindivAlias : dcAliasIndvIDList) {
                if (dcindvAliasMap.get(dcindivAlias.getIndvId()) == null) {
                    List<DcAliasCargo> dcIndvAliasCargos = new ArrayList<DcAliasCargo>();
                    dcIndvAliasCargos.add(dcindivAlias);

                    dcindvAliasMap.put(dcindivAlias.getIndvId(), dcIndvAliasCargos);
                } else {
                    dcindvAliasMap.get(dcindivAlias.getIndvId()).add(dcindivAlias);
                }
            }

            // Sanction rows from the first lookup are grouped per individual. They are kept apart
            // from the second sanction lookup below, which fills its own map.
            for (DcIndvIpvSanctionsCargo dcindivSanctionAlias : dcIndvSantionsList) {
                if (dcindvSanctionMap.get(dcindivSanctionAlias.getIndvId()) == null) {
                    List<DcIndvIpvSanctionsCargo> dcIndvsanctionCargos = new ArrayList<DcIndvIpvSanctionsCargo>();
                    dcIndvsanctionCargos.add(dcindivSanctionAlias);

                    dcindvSanctionMap.put(dcindivSanctionAlias.getIndvId(), dcIndvsanctionCargos);
                } else {
                    dcindvSanctionMap.get(dcindivSanctionAlias.getIndvId()).add(dcindivSanctionAlias);
                }
            }

            // Rows from the second sanction lookup are grouped the same way into their own map.
            for (DcIndvIpvSanctionsCargo dcindivSanctionAlias : dcIndvSantionsAList) {
                if (dcindvSanctionAMap.get(dcindivSanctionAlias.getIndvId()) == null) {
                    List<DcIndvIpvSanctionsCargo> dcIndvsanctionCargos = new ArrayList<DcIndvIpvSanctionsCargo>();
                    dcIndvsanctionCargos.add(dcindivSanctionAlias);

                    dcindvSanctionAMap.put(dcindivSanctionAlias.getIndvId(), dcIndvsanctionCargos);
                } else {
                    dcindvSanctionAMap.get(dcindivSanctionAlias.getIndvId()).add(dcindivSanctionAlias);
                }
            }

            // prepareObjects receives every grouped map and the sorted id list, and its result
            // becomes this page's items.
            prepareList = this.iNEDRSSendBO.prepareObjects(triggerMap, dcindvMap, dcindvAliasMap, dcindvSanctionMap,
                        dcindvSanctionAMap, indvIDs);

        } catch (FrameworkException | ApplicationException | ParseException e) {
            LOGGER.error(
                "INSndEDRSReader - readPaginated(): step name: {}, step execution id: {}, startAfterValue: {}",
                getStepContext().getStepName(), getStepContext().getStepExecutionId(), startAfterValue, e);
            // IllegalStateException is unchecked, so readPaginated can keep a signature without
            // checked exceptions while the cause still travels up.
            throw new IllegalStateException("INSndEDRSReader - readPaginated() failed to read page", e);
        }

        return prepareList;
    }

    @Override
    public void init(Serializable checkpoint) {
        // Without a checkpoint, reading starts after individual id 0. With one, init leaves the
        // start-after value as it is.
        if (checkpoint == null) {
            setStartAfterValue(0L);
        }
        NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
            getStepContext().getProperties());
        asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
        queryFromId = (Long) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_FROM_ID);
        queryToId = (Long) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_TO_ID);

        // Shutdown needs both ids to be missing, and asOfDate is not checked in that case. If only
        // one is missing, Validate.notNull below throws IllegalArgumentException and the step
        // fails.
        if (queryFromId == null && queryToId == null) {
            // From and To ids are null. This represents the graceful shutdown scenario. No
            // need to perform other validation.
            gracefulShutdown = true;

            return;
        }
        // The messages name fromValue and toValue for the fields queryFromId and queryToId.
        Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");
        Validate.notNull(queryFromId, "The 'fromValue' parameter is null");
        Validate.notNull(queryToId, "The 'toValue' parameter is null");

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug(
                "INSndEDRSReader - init(): step name: {}, step execution id: {}, asOfDate: {}, queryFromId: {}, queryToId: {}",
                getStepContext().getStepName(), getStepContext().getStepExecutionId(), asOfDate, queryFromId,
                queryToId);
        }
    }

}
