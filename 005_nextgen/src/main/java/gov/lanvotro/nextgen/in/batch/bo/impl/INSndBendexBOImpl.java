/*
 * Builds the daily outbound request records for an external benefits match and persists the
 * matching database changes. Records come either from trigger rows or from individuals whose
 * eligibility recently closed. Callers gather ids through findIndvIds, findActiveBendexTriggers or
 * closedIndv, each of which returns nothing during the yearly moratorium. They load per-individual
 * data through the find methods and fold it into one input per individual with prepareObjects.
 * processRecord then routes each input by trigger code or prior request state, filling an output
 * with file records, request-data rows and updated triggers that write persists, while
 * processClosureIndvs runs a separate closure flow end to end. Two static collections remember
 * SSNs already sent or already reported, so all instances and calls share them while the class
 * stays loaded.
 */
package gov.lanvotro.nextgen.in.batch.bo.impl;

import com.priritra.common.batch.BeanIOItemWriter;

import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InBendexReqDataCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.InBendexReqDataCollection;
import gov.lanvotro.nextgen.common.collection.custom.InTriggerTableCollection;
import gov.lanvotro.nextgen.common.util.FwSecurityUtil;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.FWUtils;
import gov.lanvotro.nextgen.framework.util.FwUtil;
import gov.lanvotro.nextgen.in.batch.bo.INSndBendexBO;
import gov.lanvotro.nextgen.in.batch.vo.INSndDlyBendexRec;
import gov.lanvotro.nextgen.in.batch.vo.InSndBendexInput;
import gov.lanvotro.nextgen.in.batch.vo.InSndBendexOutput;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Named;

import org.apache.commons.lang.ArrayUtils;
import org.joda.time.LocalDate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import tecs.ProgramEligibilityOutboundService;
import tecs.ProgramEligibilityRequest;
import tecs.ProgramEligibilityResponse;

/**
 * BO implementation for INSndBendex Algorithm
 *
 */
@Named
public class INSndBendexBOImpl implements INSndBendexBO {

    INUtility inUtil = new INUtility();
    /**
     * State communication codes placed on file records. BDA is sent when an individual has no
     * earlier request or the latest one carried DPA or DTH. DTH is sent for a death date with a
     * verification code, and DPA otherwise.
     */
    private static final String BDA = "BDA";
    /**
     * Fixed values written on every file record by prepareRecordForFile: the agency code, the VANS
     * value, the title II request flag and the category of assistance.
     */
    private static final String CODE_035 ="035";
    private static final String CODE_35BB5EN ="35BB5EN";
    private static final String CODE_E ="E";
    private static final String DPA = "DPA";
    private static final String DTH = "DTH";
    private static final String I ="I";
    /**
     * Exception type passed to logException by the callers that supply one explicitly.
     */
    private static final String EXCEPTION_TYPE = "Batch";
    /**
     * Holds SSNs, not individual ids. processSendTrigger adds each SSN it sends a BDA record for,
     * and both the send path and processClosureIndvs skip SSNs already listed. It is static and
     * nothing in this class clears it, so one SSN gets at most one such record across all calls
     * while the class is loaded. The copy-on-write list lets concurrent readers iterate while
     * others add.
     */
    private static List<Long> indvsForDuplicate = new CopyOnWriteArrayList<Long>();
    /**
     * SSNs for which an invalid-trigger business exception has already been logged. Later invalid
     * triggers for the same SSN only raise the invalid-trigger count instead of writing another
     * exception row. Static, so it spans all calls.
     */
    private static Set<Long> invalidTriggersSsnSet = new HashSet<Long>();
    private static final Logger LOGGER = LoggerFactory
            .getLogger(INSndBendexBOImpl.class);
    /**
     * BeanIO mapping and stream name that writeClosureRecords uses to lay out the closure file.
     */
    private static final String MAPPING_FILE = "beanio-mapping/IN-SBEND-DLY-MAPPING.xml";
    private static final SimpleDateFormat REQUEST_DATE_FORMAT = new SimpleDateFormat("MMddyyyy");
    private static final String STREAM_NAME="BendexSendFile";

    /**
     * 
     * @param asOfDate
     * @param indvIdsForClosure
     */
    private void checkClosureEligibilityForThoseIndvsNotInCVED(final Timestamp asOfDate, final Set<Long> indvIdsForClosure) {

        // Narrows indvIdsForClosure in place to individuals whose eligibility has really ended. An
        // individual is kept only if it has at least one eligibility row and every row has a
        // non-null end date inside the window below. A null or empty set is left as is.
        EdEligibilityCargo[] edEligibilityArray = null;

        if (null != indvIdsForClosure && !indvIdsForClosure.isEmpty()) {

            final Iterator<Long> iterator = indvIdsForClosure.iterator();
            while (iterator.hasNext()) {

                final Long indvid = iterator.next();
                final EdEligibilityCollection edEligiblityCollection = new EdEligibilityCollection();

                try {
                    // One query per individual, so the cost grows with the size of the set; the
                    // array is reassigned on each pass.
                    edEligibilityArray = (EdEligibilityCargo[]) edEligiblityCollection.select("findClosureIndvsForBENDEX", new Object[] {
                        indvid    });
                    if (null != edEligibilityArray && edEligibilityArray.length > 0) {
                        boolean flag = true;
                        for (final EdEligibilityCargo cargo : edEligibilityArray) {
                            if (cargo.getEligibilityEndDt() != null) {
                                final LocalDate batchDate = new LocalDate(asOfDate.getTime());
                                // The window runs from 30 days before the batch date through the
                                // batch date, both ends included, because only isBefore and
                                // isAfter reject a date. Example: with the batch date as day 0, an
                                // end date on day -30 or day 0 keeps the flag, while day -31 or
                                // day +1 clears it.
                                final LocalDate aMonthPriorDate = batchDate.minusDays(30);
                                final LocalDate eligEffEndDate = new LocalDate(cargo.getEligibilityEndDt());
                                if (eligEffEndDate.isBefore(aMonthPriorDate) || eligEffEndDate.isAfter(batchDate)) {
                                    flag = false;
                                }
                            } else {
                                // A row without an end date has not closed, so it alone
                                // disqualifies the individual.
                                flag = false;
                            }

                        }

                        if (!flag) {
                            /*
                             * If the eligibility date condition doesn't match for atleast one of the elig records
                             * then we don't need to send for Closure for that individual
                             */
                            iterator.remove();
                        }
                    } else {
                        /*
                         * If there are no eligibility records for the individual and this individual was not in CV_ED_MCI_EDG (Hence not containing any EDG details)
                         * then remove the individual
                         */
                        iterator.remove();
                    }

                } catch (FrameworkException | ApplicationException e) {
                    LOGGER.error("ERROR in checkClosureEligibilityForThoseIndvsNotInCVED()" + e.getMessage());
                    // A failed lookup drops only this individual rather than stopping the closure
                    // run; only the message is logged.
                    iterator.remove();
                }
            }
        }

    }

    /**
     * 
     * @param asOfDate
     * @param indvIdsQualifyingForClosure
     * @param indvIdBasedCvEdList
     */
    private void checkForClosureBasedOnBusinessRules(final Timestamp asOfDate, final Set<Long> indvIdsQualifyingForClosure,
            Map<Long, List<CvEdMciEdgIndividualCargo>> indvIdBasedCvEdList) {

        // Judges individuals that have CV_ED_MCI_EDG rows. Any individual with an open-ended row
        // is removed from the map and never qualifies. Every other individual is added to
        // indvIdsQualifyingForClosure when at least one of its end dates falls in the 30 days up
        // to the batch date. The map's entries are removed or reordered in place.
        final Iterator<Long> itr = indvIdBasedCvEdList.keySet().iterator();

        while (itr.hasNext()) {
            long indvId = itr.next().longValue();
            boolean gateKeeper = false;
            // gateKeeper turns true at the first row with no end date and the scan stops there.
            for(CvEdMciEdgIndividualCargo tempCvEdHolderCargo : indvIdBasedCvEdList.get(indvId)) {
                if(tempCvEdHolderCargo.getEligEffEndDt() == null) {
                    gateKeeper = true;
                    break;
                }
            }
            if (gateKeeper) {
                // Removing through the key-set iterator drops the entry without a
                // ConcurrentModificationException during this loop.
                itr.remove();
            }
            // Sorting is reached only when every row has an end date, since the comparator calls
            // compareTo on each of them.
            if (!gateKeeper) {
                /*
                 * We need to check the Effective End Dates for this individual
                 * The logic would be -
                 * 1. Sort the individual's records by Effective end date
                 * 2. Any End Date within the 30 days up to the batch date qualifies the individual.
                 */
                Collections.sort(indvIdBasedCvEdList.get(indvId), new Comparator<CvEdMciEdgIndividualCargo>() {
                    @Override
                    public int compare(CvEdMciEdgIndividualCargo o1, CvEdMciEdgIndividualCargo o2) {
                        return o1.getEligEffEndDt().compareTo(o2.getEligEffEndDt());
                    }

                });

                /*
                 * Now re-sort in descending order by eligibility end date
                 */
                Collections.reverse(indvIdBasedCvEdList.get(indvId));
                // The order does not change the result: every row is checked, and the set ignores
                // repeats, so the individual is added once however many rows match.
                for(CvEdMciEdgIndividualCargo tempCvEdHolderCargo : indvIdBasedCvEdList.get(indvId)) {
                    if(tempCvEdHolderCargo.getEligEffEndDt() != null) {
                        final LocalDate batchDate = new LocalDate(asOfDate.getTime());
                        final LocalDate aMonthPriorDate = batchDate.minusDays(30);
                        final LocalDate eligEffEndDate = new LocalDate(tempCvEdHolderCargo.getEligEffEndDt());

                        // This window excludes its start and includes the batch date. Example:
                        // with the batch date as day 0, end dates on day -29 or day 0 qualify,
                        // while day -30 or any later day does not.
                        if(eligEffEndDate.isAfter(aMonthPriorDate) && (eligEffEndDate.isBefore(batchDate) || eligEffEndDate.isEqual(batchDate)))
                            indvIdsQualifyingForClosure.add(tempCvEdHolderCargo.getIndvId());
                        }
                    }
                }

            }
        }

    /**
     * Fetches the individuals with closed eligibility for the given range,
     * unless the batch date falls in the moratorium period.
     */
    @Override
    public Set<Long> closedIndv(final Timestamp asOfDate, final long indvIdFromValue, final long indvIdToValue,
            final long pageSize, final long startAfterValue) throws FrameworkException, ApplicationException {

        // Returns an empty set during the moratorium. Otherwise the ids come from the
        // findBendexSendRecord query on individual eligibility, with duplicates removed by the
        // set.
        final Set<Long> indvIds = new HashSet<Long>();
        if (!isInMoratorumPeriod(asOfDate)) {
            // Parameter order must match the positional parameters of the named query.
            final Object[] params = { asOfDate, indvIdFromValue, indvIdToValue, pageSize, startAfterValue };
            indvIds.addAll(fetchClosedIndvIds(params));
        }

        return indvIds;
    }

    /**
     * 
     * @param indvIds
     * @param indvIdsQualifyingForClosure
     * @param indvIdBasedCvEdList
     * @param tempIndvIdSet
     * @param asOfDate
     * @param individualsNotInCved
     * @throws FrameworkException
     * @throws ApplicationException
     */
    private void createMapOfIndvAndCvedCargo(final Set<Long> indvIds, final Set<Long> indvIdsQualifyingForClosure,
            Map<Long, List<CvEdMciEdgIndividualCargo>> indvIdBasedCvEdList, final Set<Long> tempIndvIdSet,
            final Timestamp asOfDate, final Set<Long> individualsNotInCved) throws FrameworkException,
            ApplicationException {

        // Looks up CV_ED_MCI_EDG rows for one chunk of ids and appends them to
        // indvIdBasedCvEdList, grouped by individual. Each id of the chunk that still has no map
        // entry is recorded in individualsNotInCved. Because the map accumulates, callers pass the
        // same map and set for every chunk.
        CvEdMciEdgIndividualCargo[] cvEdCargoArray = null;

        final CvEdMciEdgIndividualCollection cvEdCollection = new CvEdMciEdgIndividualCollection();
        // The chunk is passed as a primitive long array; ArrayUtils.toPrimitive throws on a null
        // element.
        cvEdCargoArray = (CvEdMciEdgIndividualCargo[]) cvEdCollection.select("findByIndvIdList",
                new Object[] { ArrayUtils.toPrimitive(tempIndvIdSet.toArray(new Long[tempIndvIdSet.size()])) });

        if (null != cvEdCargoArray && cvEdCargoArray.length > 0) {

            for (final CvEdMciEdgIndividualCargo tempCvEdCargo : cvEdCargoArray) {
                List<CvEdMciEdgIndividualCargo> cvEdList;
                // For an id already present the put stores the same list again; for a new id it
                // registers the fresh list.
                if (indvIdBasedCvEdList.containsKey(tempCvEdCargo.getIndvId())) {
                    cvEdList = indvIdBasedCvEdList.get(tempCvEdCargo.getIndvId());
                    cvEdList.add(tempCvEdCargo);
                } else {
                    cvEdList = new ArrayList<CvEdMciEdgIndividualCargo>();
                    cvEdList.add(tempCvEdCargo);

                }
                indvIdBasedCvEdList.put(tempCvEdCargo.getIndvId(), cvEdList);
            }

            /*
             * Loop through the indvIds passed and get out the individuals who are not in CV_ED_MCI_EDG
             */
            for (final Long indvId : tempIndvIdSet) {
                if (!indvIdBasedCvEdList.containsKey(indvId))
                    individualsNotInCved.add(indvId);
            }
        } else {
            // With no rows returned, the same check sends every id of this chunk to
            // individualsNotInCved.
            for (final Long indvId : tempIndvIdSet) {
                if (!indvIdBasedCvEdList.containsKey(indvId))
                    individualsNotInCved.add(indvId);
            }
        }
    }

    /**
     *
     * @param params
     * @return indvIds
     * @throws ApplicationException
     * @throws FrameworkException
     */
    private Set<Long> fetchClosedIndvIds(final Object[] params) throws FrameworkException, ApplicationException {

        // Keeps only the distinct individual ids from the findBendexSendRecord rows; a null or
        // empty result yields an empty set.
        final Set<Long> indvIds = new HashSet<Long>();

        final EdIndvEligibilityCollection edIndvEligibilityCollection = new EdIndvEligibilityCollection();
        final EdIndvEligibilityCargo[] edIndvEligibilityCargos = (EdIndvEligibilityCargo[]) edIndvEligibilityCollection.select("findBendexSendRecord",
                params);

        if (null != edIndvEligibilityCargos && edIndvEligibilityCargos.length > 0) {
            for (final EdIndvEligibilityCargo cargo : edIndvEligibilityCargos) {
                indvIds.add(cargo.getIndvId());
            }
        }
        return indvIds;
    }

    /**
     *
     * @param asOfDate
     * @return
     * @throws FrameworkException
     * @throws ApplicationException
     */
    private Set<Long> fetchClosureIndvs(final Timestamp asOfDate) throws FrameworkException, ApplicationException {

        // Builds the closure candidate set from every individual with a request-data row from
        // fetchAllIndvIdsExcludingBatchrunDate. Those with CV_ED_MCI_EDG rows are judged by
        // checkForClosureBasedOnBusinessRules, and the rest by
        // checkClosureEligibilityForThoseIndvsNotInCVED. The survivors of both are merged. With no
        // request-data rows the result is empty.
        InBendexReqDataCargo tempBendexCargo = new InBendexReqDataCargo();
        InBendexReqDataCargo[] bendexCargoArray = null;
        final InBendexReqDataCollection bendexCollection = new InBendexReqDataCollection();

        final Set<Long> indvIds = new HashSet<Long>();
        final Set<Long> indvIdsQualifyingForClosure = new HashSet<Long>();
        /*
         * Individuals who are not found in CV_ED_MCI_EDG table, then we need to find out if they qualify for closure on their own, hence keeping a track of these Individuals
         */
        final Set<Long> indvsNotInCvEd = new HashSet<Long>();

        bendexCargoArray = (InBendexReqDataCargo[]) bendexCollection.select("fetchAllIndvIdsExcludingBatchrunDate", new Object[] { asOfDate });
        if (null != bendexCargoArray && bendexCargoArray.length > 0) {
            for (final InBendexReqDataCargo bendexCargo : bendexCargoArray) {
                tempBendexCargo = bendexCargo;
                indvIds.add(tempBendexCargo.getIndvId());
            }

            // Shared by all chunks, so that each individual's rows are grouped before the business
            // rules run once over the whole map.
            Map<Long, List<CvEdMciEdgIndividualCargo>> indvIdBasedCvEdList = new HashMap<Long, List<CvEdMciEdgIndividualCargo>>();

            // Id sets larger than 999 are queried in chunks from splitSet, which explains the
            // chunk sizes.
            if (indvIds.size() > 999) {
                List<Set<Long>> tempIndvIdList = splitSet(indvIds);
                for (final Set<Long> tempIndvIdSet : tempIndvIdList) {

                    createMapOfIndvAndCvedCargo(indvIds, indvIdsQualifyingForClosure, indvIdBasedCvEdList, tempIndvIdSet,
                            asOfDate, indvsNotInCvEd);
                }
                // Rules run only after every chunk is loaded, so each individual is judged on all
                // of its rows.
                checkForClosureBasedOnBusinessRules(asOfDate, indvIdsQualifyingForClosure, indvIdBasedCvEdList);
                checkClosureEligibilityForThoseIndvsNotInCVED(asOfDate, indvsNotInCvEd);
                // The not-in-CV set was filtered in place just above, so only its qualifying ids
                // are merged.
                if (!indvsNotInCvEd.isEmpty())
                    indvIdsQualifyingForClosure.addAll(indvsNotInCvEd);

            } else {
                // For 999 ids or fewer, the whole set is passed as the single chunk.
                createMapOfIndvAndCvedCargo(indvIds, indvIdsQualifyingForClosure, indvIdBasedCvEdList, indvIds, asOfDate,
                        indvsNotInCvEd);
                checkForClosureBasedOnBusinessRules(asOfDate, indvIdsQualifyingForClosure, indvIdBasedCvEdList);
                checkClosureEligibilityForThoseIndvsNotInCVED(asOfDate, indvsNotInCvEd);
                if (!indvsNotInCvEd.isEmpty())
                    indvIdsQualifyingForClosure.addAll(indvsNotInCvEd);

            }
        }
        return indvIdsQualifyingForClosure;
    }

    /**
     * 
     * @param params
     * @return
     * @throws FrameworkException
     * @throws ApplicationException
     */
    private InTriggerTableCargo[] fetchTriggers(final Object[] params) throws FrameworkException, ApplicationException {
        // Runs the findBendexSendRecord trigger query with the given positional parameters and
        // returns its raw array, which may be null or empty.
        final InTriggerTableCollection inTriggerRetriever = new InTriggerTableCollection();
        return (InTriggerTableCargo[]) inTriggerRetriever.select("findBendexSendRecord", params);
    }

    /**
     * 
     * @param asOfDate
     * @param indvIdFromValue
     * @param indvIdToValue
     * @param pageSize
     * @param startAfterValue
     * @return
     * @throws FrameworkException
     * @throws ApplicationException
     */
    @Override
    public Map<Long, List<InTriggerTableCargo>> findActiveBendexTriggers(final Timestamp asOfDate, final long indvIdFromValue,
            final long indvIdToValue, final long pageSize, final long startAfterValue) throws FrameworkException,
            ApplicationException {

        // A LinkedHashMap keeps individuals in the order the trigger query returns them, and
        // translate keeps each individual's triggers in that order for processTrigger.
        final Map<Long, List<InTriggerTableCargo>> retMap = new LinkedHashMap<Long, List<InTriggerTableCargo>>();

        // Checking for moratorium period, if it is going on then return an empty map.

        if (!isInMoratorumPeriod(asOfDate)) {

            // Positional parameters for the trigger query; the literal zero in the fourth slot is
            // passed unchanged.
            final Object[] params = { asOfDate, indvIdFromValue, indvIdToValue, 0l, pageSize, startAfterValue };

            final InTriggerTableCargo[] inTriggerArray = fetchTriggers(params);

            translate(inTriggerArray, retMap);
        }
        return retMap;
    }

    /** Fetches all the Case/Program/Individual records by individual
     * @param individuals
     * @return Map of DcCaseProgramIndvCargo by IndividualId
     */
    @Override
    public Map<Long, List<DcCaseProgramIndvCargo>> findDcCaseProgIndvs(final Set<Long> individuals) throws FrameworkException,
            ApplicationException {

        // Groups findByIndvProgStatusList rows by individual id, querying in chunks when more than
        // 999 ids are given. individuals must not be null, and an individual with no rows gets no
        // entry.
        final Map<Long, List<DcCaseProgramIndvCargo>> retMap = new HashMap<Long, List<DcCaseProgramIndvCargo>>();

        final DcCaseProgramIndvCollection caseIndividualCollection = new DcCaseProgramIndvCollection();
        List<Set<Long>> splitIndvSets = new ArrayList<Set<Long>>();
        if (individuals.size() > 999) {
            splitIndvSets = splitSet(individuals);
        } else {
            splitIndvSets.add(individuals);
        }

        for (final Set<Long> tempIndvIdSet : splitIndvSets) {
            final Long[] indvArray = tempIndvIdSet.toArray(new Long[tempIndvIdSet.size()]);
            // An empty chunk is skipped, so an empty input set issues no query.
            if (indvArray.length > 0) {
                final Object[] params = { indvArray };

                final DcCaseProgramIndvCargo[] caseIndvArray = (DcCaseProgramIndvCargo[]) caseIndividualCollection.select("findByIndvProgStatusList", params);

                if (caseIndvArray.length > 0) {
                    for (final DcCaseProgramIndvCargo cargo : caseIndvArray) {

                        // Appends to the existing list or starts a new one; on the existing branch
                        // the put stores the same list again.
                        if (retMap.containsKey(cargo.getIndvId())) {
                            final List<DcCaseProgramIndvCargo> cargoList = retMap.get(cargo.getIndvId());
                            cargoList.add(cargo);
                            retMap.put(cargo.getIndvId(), cargoList);
                        } else {
                            final List<DcCaseProgramIndvCargo> cargoList = new ArrayList<DcCaseProgramIndvCargo>();
                            cargoList.add(cargo);
                            retMap.put(cargo.getIndvId(), cargoList);
                        }
                    }
                }
            }
        }

        return retMap;
    }

    /**
     * 
     * @param individuals
     * @return
     * @throws FrameworkException
     * @throws ApplicationException
     */
    @Override
    public Map<Long, List<EdIndvEligibilityCargo>> findEdIndvEligibility(final Set<Long> individuals)
            throws FrameworkException, ApplicationException {

        // Groups findByIndvConsiderIncome rows by individual. Unlike the other find methods, the
        // query parameter is a List of ids rather than an array. In the chunked branch each chunk
        // is copied into a fresh list.
        final Map<Long, List<EdIndvEligibilityCargo>> edIndvMap = new HashMap<Long, List<EdIndvEligibilityCargo>>();
        // The full id list is used only in the unchunked branch.
        final List<Long> indvIds = new ArrayList<Long>(individuals);
        if (individuals.size() > 999) {
            final List<Set<Long>> splitIndvSets = splitSet(individuals);
            for (final Set<Long> indvIdSet : splitIndvSets) {
                final EdIndvEligibilityCollection collection = new EdIndvEligibilityCollection();
                final Object[] param = new Object[1];
                final List input = new ArrayList();
                input.addAll(indvIdSet);
                param[0] = input;
                final EdIndvEligibilityCargo[] edIndvEligibilityCargos = (EdIndvEligibilityCargo[]) collection.select("findByIndvConsiderIncome", param);
                if (null != edIndvEligibilityCargos && edIndvEligibilityCargos.length > 0) {
                    for (final EdIndvEligibilityCargo edIndvEligibilityCargo : edIndvEligibilityCargos) {
                        // The first row for an id creates its list; later rows append to it.
                        if (null == edIndvMap.get(edIndvEligibilityCargo.getIndvId())) {
                            final List<EdIndvEligibilityCargo> indvEligibilityCargos = new ArrayList<EdIndvEligibilityCargo>();
                            indvEligibilityCargos.add(edIndvEligibilityCargo);
                            edIndvMap.put(edIndvEligibilityCargo.getIndvId(), indvEligibilityCargos);
                        } else {
                            edIndvMap.get(edIndvEligibilityCargo.getIndvId()).add(edIndvEligibilityCargo);
                        }
                    }
                }

            }

        } else {
            // Up to 999 ids go in a single query with the full list.
            final EdIndvEligibilityCollection collection = new EdIndvEligibilityCollection();
            final Object[] param = new Object[1];
            param[0] = indvIds;
            final EdIndvEligibilityCargo[] edIndvEligibilityCargos = (EdIndvEligibilityCargo[]) collection.select("findByIndvConsiderIncome", param);

            if (null != edIndvEligibilityCargos && edIndvEligibilityCargos.length > 0) {
                for (final EdIndvEligibilityCargo edIndvEligibilityCargo : edIndvEligibilityCargos) {
                    if (null == edIndvMap.get(edIndvEligibilityCargo.getIndvId())) {
                        final List<EdIndvEligibilityCargo> indvEligibilityCargos = new ArrayList<EdIndvEligibilityCargo>();
                        indvEligibilityCargos.add(edIndvEligibilityCargo);
                        edIndvMap.put(edIndvEligibilityCargo.getIndvId(), indvEligibilityCargos);
                    } else {
                        edIndvMap.get(edIndvEligibilityCargo.getIndvId()).add(edIndvEligibilityCargo);
                    }
                }

            }
        }

        return edIndvMap;
    }

    /**
     * 
     * @param individuals
     * @return Map of InBendexReqDataCargo by IndividualId
     * @throws FrameworkException
     * @throws ApplicationException
     */
    @Override
    public Map<Long, List<InBendexReqDataCargo>> findInBendexReqData(final Set<Long> individuals) throws FrameworkException,
            ApplicationException {

        // Groups findIndvIdList request-data rows by individual, chunking above 999 ids. Each list
        // keeps the query's row order, and processClosureIndvs and processRecord treat its first
        // element as the latest cargo.
        final Map<Long, List<InBendexReqDataCargo>> retMap = new HashMap<Long, List<InBendexReqDataCargo>>();

        final InBendexReqDataCollection bendexReqDataCollection = new InBendexReqDataCollection();
        List<Set<Long>> splitIndvSets = new ArrayList<Set<Long>>();
        if (individuals.size() > 999) {
            splitIndvSets = splitSet(individuals);
        } else {
            splitIndvSets.add(individuals);
        }
        for (final Set<Long> tempIndvIdSet : splitIndvSets) {
            final Long[] indvArray = tempIndvIdSet.toArray(new Long[tempIndvIdSet.size()]);
            if (indvArray.length > 0) {
                final Object[] params = { indvArray };

                final InBendexReqDataCargo[] bendexArray = (InBendexReqDataCargo[]) bendexReqDataCollection.select("findIndvIdList", params);

                if (bendexArray.length > 0) {
                    for (final InBendexReqDataCargo cargo : bendexArray) {
                        if (retMap.containsKey(cargo.getIndvId())) {
                            final List<InBendexReqDataCargo> cargoList = retMap.get(cargo.getIndvId());
                            cargoList.add(cargo);
                            retMap.put(cargo.getIndvId(), cargoList);
                        } else {
                            final List<InBendexReqDataCargo> cargoList = new ArrayList<InBendexReqDataCargo>();
                            cargoList.add(cargo);
                            retMap.put(cargo.getIndvId(), cargoList);
                        }
                    }
                }
            }

        }

        return retMap;
    }

    /** Fetches individuals by IndividualId
     * @param individuals
     * @return Map of DcIndvCargo by IndividualId
     */
    @Override
    public Map<Long, DcIndvCargo> findIndividualSsn(final Set<Long> individuals) throws FrameworkException, ApplicationException {

        // Maps each individual id to its person row from findByIndvId. A null or empty input
        // returns an empty map, and if several rows come back for one id the last one wins.
        final Map<Long, DcIndvCargo> retMap = new HashMap<Long, DcIndvCargo>();

        if (null != individuals && !individuals.isEmpty()) {
            final DcIndvCollection dcIndvRetriever = new DcIndvCollection();
            List<Set<Long>> splitIndvSets = new ArrayList<Set<Long>>();
            if (individuals.size() > 999) {
                splitIndvSets = splitSet(individuals);
            } else {
                splitIndvSets.add(individuals);
            }
            for (final Set<Long> tempIndvIdSet : splitIndvSets) {

                final Long[] indvArray = tempIndvIdSet.toArray(new Long[tempIndvIdSet.size()]);
                if (indvArray.length > 0) {
                    final Object[] params = { indvArray };

                    final DcIndvCargo[] dcIndvArray = (DcIndvCargo[]) dcIndvRetriever.select("findByIndvId", params);
                    if (dcIndvArray.length > 0) {
                        for (final DcIndvCargo cargo : dcIndvArray) {
                            retMap.put(cargo.getIndvId(), cargo);
                        }
                    }
                }

            }
        }
        return retMap;
    }

    /**
     * 
     * @param asOfDate
     * @return
     * @throws FrameworkException
     * @throws ApplicationException
     */
    @Override
    public List<Long> findIndvIds(final Timestamp asOfDate) throws FrameworkException, ApplicationException {

        // Returns the distinct ids of individuals with a trigger, sorted ascending, or an empty
        // list during the moratorium.
        final List<Long> indvIds = new ArrayList<Long>();

        final Set<Long> indvSet = new HashSet<Long>();

        // Checking for moratorium period, if it is going on then return an empty list.

        if (!isInMoratorumPeriod(asOfDate)) {

            final Object[] params = { asOfDate };
            final InTriggerTableCollection inTriggerRetriever = new InTriggerTableCollection();
            // Only the as-of date is passed here, unlike the paged call of the same query name in
            // findActiveBendexTriggers.
            final InTriggerTableCargo[] inTriggerArray = (InTriggerTableCargo[]) inTriggerRetriever.select("findBendexSendRecord", params);

            for (final InTriggerTableCargo trigger : inTriggerArray) {
                indvSet.add(trigger.getIndvId());
            }

            // The set has already removed repeated ids for individuals with several triggers
            // before the sort.
            indvIds.addAll(indvSet);

            Collections.sort(indvIds);

        }
        return indvIds;
    }

    /**
     * 
     * @param bendexReqDataCargos
     * @return
     */
    private InBendexReqDataCargo getLatestInBendexReqDataCargo(final List<InBendexReqDataCargo> bendexReqDataCargos) {

        // Returns the cargo with the highest sequence number; on ties the earliest in list order
        // wins, since only a strictly greater number replaces it. Example: sequence numbers 3, 7,
        // 7 return the first 7. The list must be non-empty because get(0) throws otherwise;
        // processSendTrigger calls this only after an isEmpty check.
        InBendexReqDataCargo bendexReqDataCargo = bendexReqDataCargos.get(0);
        long seqNum = bendexReqDataCargo.getBendexSeqNum();
        for (final InBendexReqDataCargo cargo : bendexReqDataCargos) {

            if (cargo.getBendexSeqNum() > seqNum) {
                seqNum = cargo.getBendexSeqNum();
                bendexReqDataCargo = cargo;
            }
        }
        return bendexReqDataCargo;
    }

    /**
     * 
     * @param asOfDate
     * @return
     * @throws FrameworkException
     */
    @Override
    public boolean isInMoratorumPeriod(final Timestamp asOfDate) throws FrameworkException {

        // Reads this year's moratorium window from the BENDEXMORATORIUM reference table and
        // reports whether the as-of instant lies inside it. No entry for the year means no
        // moratorium.
        boolean isMoratorium = false;

        try {
            // Timestamp.getYear counts from 1900, so 1900 is added to get the calendar year used
            // as the lookup key.
            final long year = asOfDate.getYear() + 1900;

            final SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");

            String moratorium = null;
            moratorium = FwReferenceTableManager.getValueByColumn(
                    true, "BENDEXMORATORIUM", year + "", "DESCRIPTION");

            if (!FwUtil.isNothing(moratorium)) {
                // The description must hold two MM/dd/yyyy dates joined by one hyphen. A missing
                // token or an unparsable date throws, and the exception is rethrown as
                // FrameworkException.
                final StringTokenizer stringTokenizer = new StringTokenizer(moratorium, "-");

                final String startdate = stringTokenizer.nextToken();
                final String endDate = stringTokenizer.nextToken();
                // Both dates parse to midnight at the start of their day in the default time zone.
                // So midnight of the end day is inside the window, while any later time that day
                // is outside.
                final long start = dateFormat.parse(startdate).getTime();
                final long end = dateFormat.parse(endDate).getTime();
                final long current = asOfDate.getTime();

                // Both bounds are inclusive.
                if (start <= current && current <= end) {
                    isMoratorium = true;
                }
            }

            return isMoratorium;
        } catch (final Exception e) {
            // Every failure, including a reference-table error, surfaces as FrameworkException
            // carrying the original cause.
            throw new FrameworkException(e.getMessage(), e);
        }

    }

    /**
     *
     * @param jobId
     * @param input
     * @param nGBatchJobSummaryVo
     * @param exceptionCd
     * @param exceptionType
     * @param exceptionDesc
     * @throws GenericBatchException
     */
    private void logException(final String jobId, final InSndBendexInput input, final NGBatchJobSummaryVo nGBatchJobSummaryVo,
            final String exceptionCd, final String exceptionType, final String exceptionDesc,
            final JobContext jobContext, final StepContext stepContext, final boolean isBusException) throws GenericBatchException {

        // Writes one exception row for the current job execution and step, with the individual id
        // appended to the description. It then raises the business-exception count or the error
        // count in the job summary, depending on isBusException. The job id with hyphens removed
        // is passed as the user id.
        NGExceptionHandler.insertExceptionRecord(jobId, input.getAsOfDate(), jobContext.getExecutionId(),
                stepContext.getStepExecutionId(), this.getClass().getSimpleName(), exceptionCd, exceptionType,
                exceptionDesc + input.getIndvId(), jobId.replaceAll("-", ""), "BODY", 0, isBusException);
        if (isBusException)
            nGBatchJobSummaryVo.updateCountMap("Total number of business exceptions");
        else
            nGBatchJobSummaryVo.updateCountMap("Total number of errors");

    }

    /**
     * Prepares one input object per individual from the fetched data
     *
     * @param individual
     * @param triggers
     * @param caseIndvidual
     * @param indvBendex
     * @param dcIndv
     * @param eligMap
     * @param asOfDate
     * @return
     */
    @Override
    public List<InSndBendexInput> prepareObjects(final Set<Long> individual, final Map<Long, List<InTriggerTableCargo>> triggers,
            final Map<Long, List<DcCaseProgramIndvCargo>> caseIndvidual, final Map<Long, List<InBendexReqDataCargo>> indvBendex, final Map<Long, DcIndvCargo> dcIndv, final Map<Long, List<EdIndvEligibilityCargo>> eligMap, final Timestamp asOfDate) {

        // Builds one input per individual by looking the id up in each supplied map; an id missing
        // from a map leaves that field as the map's null result. triggers may be null, as on the
        // closure path, in which case no trigger list is set. The other maps must not be null.
        final List<InSndBendexInput> inputObjects = new ArrayList<InSndBendexInput>();

        for (final Long indv : individual) {
            final InSndBendexInput anInput = new InSndBendexInput();

            anInput.setIndvId(indv);
            if (null != triggers && triggers.size() > 0) {
                anInput.setInTriggerTableCargos(triggers.get(indv));
            }
            anInput.setCaseProgramIndvCargos(caseIndvidual.get(indv));
            anInput.setBendexReqDataCargos(indvBendex.get(indv));
            anInput.setDcIndvCargo(dcIndv.get(indv));
            anInput.setEdIndvEligibilityCargos(eligMap.get(indv));
            anInput.setAsOfDate(asOfDate);
            // The SSN is copied only when the person row exists and its SSN is non-zero, so a zero
            // SSN leaves the input SSN at its default.
            if (null != dcIndv.get(indv) && null != String.valueOf(dcIndv.get(indv).getSsn())
                    && 0l != dcIndv.get(indv).getSsn()) {
                anInput.setInputSSN(dcIndv.get(indv).getSsn());
            }

            inputObjects.add(anInput);
        }
        // Sorting uses InSndBendexInput's own ordering, so the result order does not depend on the
        // set's iteration order.
        Collections.sort(inputObjects);
        return inputObjects;
    }

    /**
     * 
     * @param output
     * @param input
     * @param inTriggerTableCargo
     * @param nGBatchJobSummaryVo
     * @param jobId
     * @param stateCommCode
     * @param jobContext
     * @param stepContext
     * @throws GenericBatchException
     */
    private void prepareOutputCargoForClosure(final InSndBendexOutput output, final InSndBendexInput input,
            final InTriggerTableCargo inTriggerTableCargo, final NGBatchJobSummaryVo nGBatchJobSummaryVo, final String jobId,
            final String stateCommCode, final JobContext jobContext, final StepContext stepContext,
            final Timestamp asOfDate) throws GenericBatchException, Exception {

        // Sends a closure only when the external eligibility check finds no open legacy case for
        // the as-of month. An open case instead marks the trigger, if one is given, as X and logs
        // business exception 5.
        boolean isIndividualOpenInLegacy = false;
        try {
            isIndividualOpenInLegacy = checkIfIndividualOpenInLegacy(input.getDcIndvCargo(), asOfDate);
        } catch (final Exception e) {
            // A failed eligibility call is logged as error 4 and the method returns, leaving the
            // output and the trigger unchanged for this individual.
            logException(jobId, input, nGBatchJobSummaryVo, INUtility.getExceptionCode("IN-SBEND-DLY-4"),
                    INUtility.getExceptionDescription("IN-SBEND-DLY-4"),
                    e.getMessage(), jobContext, stepContext, false);
            return;
        }

        if (!isIndividualOpenInLegacy) {
            // The file record, the updated request-data row and the Y-flagged trigger are added
            // together, so each closure sent has a matching table change.
            final INSndDlyBendexRec bendexRec = prepareRecordForFile(input.getDcIndvCargo(), input.getAsOfDate(), stateCommCode, jobId, nGBatchJobSummaryVo, jobContext, stepContext);
            output.getiNSndDlyBendexRecs().add(bendexRec);
            output.getBendexReqDataCargos().add(prepareUpdateRecordsForClosure(bendexRec, jobId, input));
            // processClosureIndvs passes no trigger, so there only the file record and the row
            // update are produced.
            if (null != inTriggerTableCargo) {
                output.getInTriggerTableCargos().add(updateTriggerCargo(inTriggerTableCargo, 'Y', input.getAsOfDate(), jobId));
            }

            nGBatchJobSummaryVo.updateCountMap("Total number of Closure records sent to SSA");
        } else {
            if (null != inTriggerTableCargo) {
                output.getInTriggerTableCargos().add(updateTriggerCargo(inTriggerTableCargo, 'X', input.getAsOfDate(), jobId));
            }
            logException(jobId, input, nGBatchJobSummaryVo, INUtility.getExceptionCode("IN-SBEND-DLY-5"),
                    INUtility.getExceptionDescription("IN-SBEND-DLY-5"), INUtility.getExceptionDescription("IN-SBEND-DLY-5") + " Indv Id: ", jobContext, stepContext, true);
        }
    }

    /**
     * 
     * @param output
     * @param input
     * @param inTriggerTableCargo
     * @param nGBatchJobSummaryVo
     * @param jobId
     * @param stateCommCode
     * @param asOfDate
     * @throws FrameworkException
     * @throws GenericBatchException
     */
    private void prepareOutputCargoForSuccess(final InSndBendexOutput output, final InSndBendexInput input,
            final InTriggerTableCargo inTriggerTableCargo, final NGBatchJobSummaryVo nGBatchJobSummaryVo, final String jobId,
            final String stateCommCode, final Timestamp asOfDate, final JobContext jobContext, final StepContext stepContext)
            throws FrameworkException, GenericBatchException, Exception {

        // Builds the outbound file record with the given state communication code and adds it to
        // the output.
        final INSndDlyBendexRec bendexRec = prepareRecordForFile(input.getDcIndvCargo(), input.getAsOfDate(), stateCommCode, jobId, nGBatchJobSummaryVo, jobContext, stepContext);
        output.getiNSndDlyBendexRecs().add(bendexRec);
        // Keeps one request-data row per output. Example: when two triggers of the same individual
        // succeed into one output, two file records are added but only the first creates a row to
        // insert.
        if (output.getBendexReqDataCargos().size() == 0) {
            output.getBendexReqDataCargos().add(prepareRecordForDatabase(bendexRec, jobId, input.getIndvId(), asOfDate));
        }
        if (null != inTriggerTableCargo) {
            output.getInTriggerTableCargos().add(updateTriggerCargo(inTriggerTableCargo, 'Y', input.getAsOfDate(), jobId));
        }

        // Counted for every record sent, whatever its code.
        nGBatchJobSummaryVo.updateCountMap("Total number of records sent to SSA");
    }

    /**
     * 
     * @param bendexRec
     * @param jobId
     * @param indvId
     * @param asOfDate
     * @return
     * @throws FrameworkException
     */
    private InBendexReqDataCargo prepareRecordForDatabase(final INSndDlyBendexRec bendexRec, final String jobId, final long indvId,
            final Timestamp asOfDate) throws FrameworkException {

        // Copies the fields just placed on the file record into a new request-data row, so the
        // stored row matches what was sent. The row is stamped with the individual id, the as-of
        // date as create date and the hyphen-free job id.
        final InBendexReqDataCargo bendexReqDataCargo = new InBendexReqDataCargo();

        try {
            // An empty SSN, left when formatting failed in prepareRecordForFile, leaves the row's
            // SSN unset.
            if (!FwUtil.isNothing(bendexRec.getSsn())) {
                bendexReqDataCargo.setSsn(Long.parseLong(bendexRec.getSsn()));
            }
            bendexReqDataCargo.setLastName(bendexRec.getLastName());
            bendexReqDataCargo.setMidName(bendexRec.getMiddleInitial());
            bendexReqDataCargo.setFirstName(bendexRec.getFirstName());
            if (!FwUtil.isNothing(bendexRec.getDateofBirth())) {
                // The date of birth is read back with the same MMddyyyy formatter that produced
                // it; a ParseException is rethrown as FrameworkException.
                final Date dob = REQUEST_DATE_FORMAT.parse(bendexRec.getDateofBirth());
                bendexReqDataCargo.setDobDt(new Timestamp(dob.getTime()));
            }
            if (!FwUtil.isNothing(bendexRec.getSex())) {
                // Only the first character of the sex string is kept as the gender code.
                bendexReqDataCargo.setGenderCd(bendexRec.getSex().charAt(0));
            }
            bendexReqDataCargo.setAgencyCd(bendexRec.getStateAgencyCode());
            bendexReqDataCargo.setStateCommCd(bendexRec.getStateCommunicationCode());
            bendexReqDataCargo.setCreateUserId(jobId.replaceAll("-", ""));
            bendexReqDataCargo.setCreateDt(asOfDate);
            bendexReqDataCargo.setIndvId(indvId);
            return bendexReqDataCargo;
        } catch (ParseException e) {
            throw new FrameworkException(e.getLocalizedMessage(), e);
        }

    }

    /**
     * 
     * @param indv
     * @param asofDateTStamp
     * @param stateCommCode
     * @param jobId
     * @param ngBatchJobSummaryVo
     * @param stepContext 
     * @param jobContext 
     * @return
     * @throws GenericBatchException 
     */
    private INSndDlyBendexRec prepareRecordForFile(final DcIndvCargo indv, final Timestamp asofDateTStamp, final String stateCommCode,
            final String jobId, final NGBatchJobSummaryVo ngBatchJobSummaryVo, final JobContext jobContext, final StepContext stepContext) throws GenericBatchException, Exception {

        // Builds one fixed-layout file record from a person row. If formatting the SSN or the id
        // fails, error 4 is logged and that field is left unset, and the record is still returned.
        INSndDlyBendexRec rec = new INSndDlyBendexRec();
        String stateData = "";
        String filler = "";
        final INUtility inUtil = new INUtility();

        try {
            // The SSN goes through INUtility.formatNumber with a width of 9.
            rec.setSsn(String.valueOf(inUtil.formatNumber(indv.getSsn(), 9)));
        } catch (Exception e1) {

            // logException needs an input object only for its individual id, so a throwaway one is
            // built here.
            final InSndBendexInput input = new InSndBendexInput();
            input.setIndvId(indv.getIndvId());
            
            logException(jobId, input, ngBatchJobSummaryVo, INUtility.getExceptionCode("IN-SBEND-DLY-4"), EXCEPTION_TYPE,
                    INUtility.getExceptionDescription("IN-SBEND-DLY-4"), jobContext, stepContext, false);
            LOGGER.debug("INSndBendexBOImpl - prepareRecordForFile()-formatting ssn "+e1);
        }
        if (null != indv.getLastName()) {
            // The last name is cut to 19 characters and the first name to 12, after the apostrophe
            // pattern check; shorter names pass through whole.
            if (indv.getLastName().length() > 19) {
                rec.setLastName(FwSecurityUtil.patternCheckApostrophe(indv.getLastName()).substring(0, 19));
            } else {
                rec.setLastName(FwSecurityUtil.patternCheckApostrophe(indv.getLastName()));
            }
        }
        // Only the first character of a non-blank middle name is sent.
        if (null != indv.getMidName() && !"".equals(indv.getMidName().trim())
                && indv.getMidName().length() >= 1) {
            rec.setMiddleInitial(indv.getMidName().substring(0, 1));
        }

        if (null != indv.getFirstName()) {
            if (indv.getFirstName().length() > 12) {
                rec.setFirstName(FwSecurityUtil.patternCheckApostrophe(indv.getFirstName()).substring(0, 12));
            } else {
                rec.setFirstName(FwSecurityUtil.patternCheckApostrophe(indv.getFirstName()));
            }
        }

        // The date of birth uses the shared MMddyyyy formatter.
        rec.setDateofBirth(REQUEST_DATE_FORMAT.format(indv.getDobDt()));

        rec.setSex(String.valueOf(indv.getGenderCd()));

        rec.setTitleIIRequest(CODE_E);

        rec.setTitleXVIRequest("");

        rec.setStateAgencyCode(CODE_035);

        rec.setCategoryofAssistance(I);

        // The only per-call code on the record: BDA, DPA or DTH as chosen by the callers.
        rec.setStateCommunicationCode(stateCommCode);

        rec.setVans(CODE_35BB5EN);

        // Four spaces of filler follow the id in the state data.
        for (int i = 0; i < 4; i++) {
            filler += " ";
        }

        try {
            // State data starts as the individual id formatted with a width of 12, followed by the
            // four-space filler.
            stateData = inUtil.formatNumber(indv.getIndvId(), 12) + filler;
        } catch (Exception e) {

            final InSndBendexInput input = new InSndBendexInput();
            input.setIndvId(indv.getIndvId());
            
            logException(jobId, input, ngBatchJobSummaryVo, INUtility.getExceptionCode("IN-SBEND-DLY-4"), EXCEPTION_TYPE,
                    INUtility.getExceptionDescription("IN-SBEND-DLY-4"), jobContext, stepContext, false);
            LOGGER.debug("INSndBendexBOImpl - prepareRecordForFile()-formatting indvid "+e);
        }
        // State data is written only for non-BDA codes, and only when id formatting succeeded. For
        // a deceased individual the death date is appended as MMddyyyy, giving the id, four spaces
        // and eight date digits.
        if (!"".equals(stateData) && !(stateCommCode.equalsIgnoreCase(BDA))) {

            if (null != indv.getDeathDt()) {
                // A local formatter with the same pattern is used here instead of the shared one.
                final SimpleDateFormat sdfDate = new SimpleDateFormat("MMddyyyy");
                final String dateOfDeath = sdfDate.format(indv.getDeathDt().getTime());
                stateData += dateOfDeath;
            }
            rec.setStateData(stateData);
        }

        return rec;
    }

    /**
     * 
     * @param bendexRec
     * @param jobId
     * @param input
     * @return
     */
    private InBendexReqDataCargo prepareUpdateRecordsForClosure(final INSndDlyBendexRec bendexRec, final String jobId,
            final InSndBendexInput input) {

        // Reuses the individual's first existing request-data row and changes it in place. Its
        // state communication code becomes the one on the file record, and the job id goes into
        // both user columns, so writeToTables can update that row. Without an existing row, a new
        // empty cargo is returned.
        InBendexReqDataCargo bendexCargo = new InBendexReqDataCargo();
        if (null != input.getBendexReqDataCargos() && input.getBendexReqDataCargos().size() > 0) {
            bendexCargo = input.getBendexReqDataCargos().get(0);
            bendexCargo.setStateCommCd(bendexRec.getStateCommunicationCode());
            bendexCargo.setUpdateUserId(jobId);
            bendexCargo.setCreateUserId(jobId);
        }

        return bendexCargo;

    }

    /**
     * 
     * @param asOfDate
     * @param jobId
     * @param nGBatchJobSummaryVo
     * @throws FrameworkException
     * @throws ApplicationException
     * @throws GenericBatchException 
     */
    @Override
    public void processClosureIndvs(final Timestamp asOfDate, final String jobId, final NGBatchJobSummaryVo nGBatchJobSummaryVo,
            String fileName, final JobContext jobContext, final StepContext stepContext)
            throws FrameworkException, ApplicationException, Exception {

        
        // Runs the whole closure flow: pick candidates, load their person, eligibility,
        // case-program and request-data rows, and build inputs without triggers. It then decides
        // each individual and writes the file before updating the request rows. The closure file
        // takes the given base name with Closure appended.
        fileName = fileName + "Closure";
        // Candidates come from fetchClosureIndvs, which is not gated by the moratorium check.
        final Set<Long> indvIdsQualifyingForClosure = fetchClosureIndvs(asOfDate);

        final Map<Long, DcIndvCargo> indvs = findIndividualSsn(indvIdsQualifyingForClosure);

        final Map<Long, List<EdIndvEligibilityCargo>> eligMap = findEdIndvEligibility(indvIdsQualifyingForClosure);

        final Map<Long, List<DcCaseProgramIndvCargo>> caseIndv = findDcCaseProgIndvs(indvIdsQualifyingForClosure);

        final Map<Long, List<InBendexReqDataCargo>> indvBendex = findInBendexReqData(indvIdsQualifyingForClosure);

        final List<InSndBendexInput> bendexInput = prepareObjects(indvIdsQualifyingForClosure, null, caseIndv, indvBendex,
                indvs, eligMap, asOfDate);

        final List<InSndBendexOutput> listOfOutputObjects = new ArrayList<InSndBendexOutput>();

        for (final InSndBendexInput tempBendexInput : bendexInput) {
            final InSndBendexOutput output = new InSndBendexOutput();
            // An individual is sent only when it has request data and its input SSN is not in
            // indvsForDuplicate. Its first request row must also carry BDA, and it must still
            // count as active for the match. The code sent is DTH for a verified death date and
            // DPA otherwise.
            if (!tempBendexInput.getBendexReqDataCargos().isEmpty()
                    && null != tempBendexInput.getBendexReqDataCargos() && null != tempBendexInput.getBendexReqDataCargos().get(0) && !indvsForDuplicate.contains(tempBendexInput.getInputSSN())) {
            	// The first row of the list built by findInBendexReqData is taken as the latest.
            	final InBendexReqDataCargo latestCargo = tempBendexInput.getBendexReqDataCargos().get(0);
                if (tempBendexInput.getDcIndvCargo() != null
                        && checkIfIndvActiveForBendex(tempBendexInput.getDcIndvCargo().getIndvId(), asOfDate)
                        && BDA.equalsIgnoreCase(latestCargo.getStateCommCd())) {
                    if (null != tempBendexInput.getDcIndvCargo().getDeathDt()
                            && !FwUtil.isNothing(tempBendexInput.getDcIndvCargo().getDeceasedDtVrfCd())) {
                        prepareOutputCargoForClosure(output, tempBendexInput, null, nGBatchJobSummaryVo, jobId, DTH, jobContext, stepContext, asOfDate);
                    } else {
                        prepareOutputCargoForClosure(output, tempBendexInput, null, nGBatchJobSummaryVo, jobId, DPA, jobContext, stepContext, asOfDate);
                    }
                }
            }

            // Outputs are added even when empty, giving one entry per candidate; empty ones add
            // nothing to the file or the update.
            listOfOutputObjects.add(output);
        }

        // The file is written before the tables are updated, and it is written even when no
        // individual qualified.
        writeClosureRecords(fileName, listOfOutputObjects);

        if (listOfOutputObjects.size() > 0) {
            // The existing request rows changed by prepareUpdateRecordsForClosure are updated, not
            // inserted.
            writeToTables(listOfOutputObjects);
        }
    }

    /**
     * 
     * @param input
     * @param jobId
     * @param nGBatchJobSummaryVo
     * @param asOfDate
     * @return
     * @throws GenericBatchException 
     * @throws Exception 
     * @throws FrameworkException 
     */
    @Override
    public InSndBendexOutput processRecord(final InSndBendexInput input, final String jobId, final Timestamp asOfDate,
            final NGBatchJobSummaryVo nGBatchJobSummaryVo, final JobContext jobContext, final StepContext stepContext) throws GenericBatchException, FrameworkException, Exception {

        // Handles one input. Any triggers send it through processTrigger. Without triggers, an
        // individual whose first request row carries BDA and who is still active gets a DTH or DPA
        // record with no trigger to flag. Every other input returns an empty output.
        final InSndBendexOutput output = new InSndBendexOutput();
        // An input that has both triggers and request data is decided by its triggers alone.
        if (!input.getInTriggerTableCargos().isEmpty()) {
            processTrigger(input, output, jobId, nGBatchJobSummaryVo, asOfDate, jobContext, stepContext);
        } else if (!input.getBendexReqDataCargos().isEmpty()
                && null != input.getBendexReqDataCargos() && null != input.getBendexReqDataCargos().get(0)) {
            final InBendexReqDataCargo latestCargo = input.getBendexReqDataCargos().get(0);
            if (input.getDcIndvCargo() != null
                    && checkIfIndvActiveForBendex(input.getDcIndvCargo().getIndvId(), asOfDate)
                    && BDA.equalsIgnoreCase(latestCargo.getStateCommCd())) {
                if (null != input.getDcIndvCargo().getDeathDt()
                        && !FwUtil.isNothing(input.getDcIndvCargo().getDeceasedDtVrfCd())) {
                    prepareOutputCargoForSuccess(output, input, null, nGBatchJobSummaryVo, jobId, DTH, asOfDate, jobContext, stepContext);
                } else {
                    prepareOutputCargoForSuccess(output, input, null, nGBatchJobSummaryVo, jobId, DPA, asOfDate, jobContext, stepContext);
                }
            }
        }

        return output;
    }

    /**
     * 
     * @param indvId
     * @return
     * @throws ApplicationException 
     * @throws FrameworkException 
     */
    private boolean checkIfIndvActiveForBendex(final long indvId, final Timestamp asOfDate) throws FrameworkException, ApplicationException {

        // An individual counts as active when findIfIndvReceivingBenefitsOrIncomeConsidered
        // returns any row. Failing that, any row from findByIndvIdInPendingCaseAidRequestSw also
        // counts. The second query runs only when the first finds nothing.
        boolean isClientActive = false;

        EdIndvEligibilityCargo indvEligibilityCargo = new EdIndvEligibilityCargo();
        final EdIndvEligibilityCollection edIndvEligibilityCollection = new EdIndvEligibilityCollection();

        final Object[] parms = new Object[1];
        indvEligibilityCargo.setIndvId(indvId);
        // Both queries take a cargo whose only field set is the individual id.
        parms[0] = indvEligibilityCargo;

        EdIndvEligibilityCargo[] eligibilityCargoArray = (EdIndvEligibilityCargo[]) edIndvEligibilityCollection.select(
                "findIfIndvReceivingBenefitsOrIncomeConsidered", parms);

        if (eligibilityCargoArray != null && eligibilityCargoArray.length > 0) {
            isClientActive = true;
            return isClientActive;
        } else {
            final DcCaseProgramIndvCargo programIndvCargo = new DcCaseProgramIndvCargo();
            final DcCaseProgramIndvCollection programIndvCollection = new DcCaseProgramIndvCollection();
            programIndvCargo.setIndvId(indvId);
            
            final Object[] params = new Object[1];
            params[0] = programIndvCargo;

            final DcCaseProgramIndvCargo[] caseProgramIndvCargoArray = (DcCaseProgramIndvCargo[]) programIndvCollection.select(
                    "findByIndvIdInPendingCaseAidRequestSw", params);
            if (caseProgramIndvCargoArray != null && caseProgramIndvCargoArray.length > 0) {
                isClientActive = true;
            }

        }

        return isClientActive;
    }
    
    /**
     * 
     * @param input
     * @param output
     * @param inTriggerTableCargo
     * @param jobId
     * @param nGBatchJobSummaryVo
     * @param asOfDate
     * @throws GenericBatchException 
     * @throws Exception 
     */
    private void processSendClosureTrigger(final InSndBendexInput input, final InSndBendexOutput output, final InTriggerTableCargo inTriggerTableCargo, final String jobId, final NGBatchJobSummaryVo nGBatchJobSummaryVo, final Timestamp asOfDate, final JobContext jobContext, final StepContext stepContext) throws GenericBatchException, FrameworkException, Exception {

        // Handles a closure trigger. Without prior request data the trigger is marked X with
        // business exception 3. With it, the external eligibility check decides between sending
        // DTH or DPA with the trigger flagged Y, and marking it X with business exception 5.
        if (!input.getBendexReqDataCargos().isEmpty()) {
            boolean isIndividualOpenInLegacy = false;
            try {
                isIndividualOpenInLegacy = checkIfIndividualOpenInLegacy(input
                        .getDcIndvCargo(), asOfDate);
            } catch (final Exception e) {
                // On a failed check the trigger is left unflagged and error 4 is logged, so the
                // trigger is absent from this output's updates.
                logException(jobId, input, nGBatchJobSummaryVo, INUtility.getExceptionCode("IN-SBEND-DLY-4"),
                        INUtility.getExceptionDescription("IN-SBEND-DLY-4"),
                        e.getMessage() + "Indv Id: " + input
                        .getDcIndvCargo().getIndvId(), jobContext, stepContext, false);
                return;
            }

            if (!isIndividualOpenInLegacy) {
                // DTH needs both a death date and a non-empty verification code; otherwise the
                // record is sent as DPA.
                if (null != input.getDcIndvCargo().getDeathDt()
                        && !FwUtil.isNothing(input.getDcIndvCargo().getDeceasedDtVrfCd())) {
                    prepareOutputCargoForSuccess(output, input, inTriggerTableCargo, nGBatchJobSummaryVo, jobId, DTH, asOfDate, jobContext, stepContext);
                } else {
                    prepareOutputCargoForSuccess(output, input, inTriggerTableCargo, nGBatchJobSummaryVo, jobId, DPA, asOfDate, jobContext, stepContext);
                }
            } else {
                // Open in legacy means no record is sent, and the trigger is closed as X with
                // business exception 5.
                output.getInTriggerTableCargos().add(updateTriggerCargo(inTriggerTableCargo, 'X', input.getAsOfDate(), jobId));
                logException(jobId, input, nGBatchJobSummaryVo, INUtility.getExceptionCode("IN-SBEND-DLY-5"),
                        INUtility.getExceptionDescription("IN-SBEND-DLY-5"), INUtility.getExceptionDescription("IN-SBEND-DLY-5") + " Indv Id: ", jobContext, stepContext, true);
            }

        } else {
            // With no earlier request to close, the trigger is marked X and business exception 3
            // is logged.
            output.getInTriggerTableCargos().add(updateTriggerCargo(inTriggerTableCargo, 'X', input.getAsOfDate(), jobId));
            logException(jobId, input, nGBatchJobSummaryVo, INUtility.getExceptionCode("IN-SBEND-DLY-3"),
                    EXCEPTION_TYPE, INUtility.getExceptionDescription("IN-SBEND-DLY-3"),
                    jobContext, stepContext, true);
        }
    }


    /**
     * 
     * @param input
     * @param output
     * @param inTriggerTableCargo
     * @param jobId
     * @param nGBatchJobSummaryVo
     * @param asOfDate
     * @throws Exception 
     * @throws GenericBatchException 
     */
    private void processSendTrigger(final InSndBendexInput input, final InSndBendexOutput output, final InTriggerTableCargo inTriggerTableCargo, final String jobId, final NGBatchJobSummaryVo nGBatchJobSummaryVo, final Timestamp asOfDate, final JobContext jobContext, final StepContext stepContext) throws GenericBatchException, FrameworkException, Exception {

        // Entry filter: a missing person row, a zero SSN or an SSN already in indvsForDuplicate
        // marks the trigger X and only counts it as invalid, with no exception row.
        if (null != input.getDcIndvCargo() && 0 != input.getDcIndvCargo().getSsn()
                && !indvsForDuplicate.contains(input.getDcIndvCargo().getSsn())) {
            // To be sent, the individual must be active for the match and have at least one
            // case-program or eligibility row. The null and SSN checks repeat the outer ones.
            if (input.getDcIndvCargo() != null
                    && checkIfIndvActiveForBendex(input.getDcIndvCargo().getIndvId(), asOfDate)
                    && ((input.getCaseProgramIndvCargos() != null && !input.getCaseProgramIndvCargos().isEmpty()) || (input.getEdIndvEligibilityCargos() != null && !input.getEdIndvEligibilityCargos().isEmpty()))
                    && input.getDcIndvCargo().getSsn() != 0l) {
                // With no earlier request the individual gets BDA. The SSN is recorded so later
                // triggers or closure candidates with it are skipped.
                if (input.getBendexReqDataCargos().isEmpty()) {
                    prepareOutputCargoForSuccess(output, input, inTriggerTableCargo, nGBatchJobSummaryVo, jobId, BDA, asOfDate, jobContext, stepContext);
                    indvsForDuplicate.add(input.getDcIndvCargo().getSsn());
                } else {
                    // With earlier requests, the one with the highest sequence number decides.
                    // After DPA or DTH a new BDA is sent; any other code marks the trigger X.
                    final InBendexReqDataCargo latestCargo = getLatestInBendexReqDataCargo(input.getBendexReqDataCargos());
                    if ("DPA".equalsIgnoreCase(latestCargo.getStateCommCd())
                            || "DTH".equalsIgnoreCase(latestCargo.getStateCommCd())) {
                        prepareOutputCargoForSuccess(output, input, inTriggerTableCargo, nGBatchJobSummaryVo, jobId, BDA, asOfDate, jobContext, stepContext);
                        indvsForDuplicate.add(input.getDcIndvCargo().getSsn());
                    } else {
                        output.getInTriggerTableCargos().add(updateTriggerCargo(inTriggerTableCargo, 'X', input.getAsOfDate(), jobId));
                        // Exception 2 is logged only for the first such trigger per SSN; repeats
                        // for that SSN only raise the invalid-trigger count.
                        if (!invalidTriggersSsnSet.contains(input.getDcIndvCargo().getSsn())) {
                            logException(jobId, input, nGBatchJobSummaryVo, INUtility.getExceptionCode("IN-SBEND-DLY-2"),
                                    EXCEPTION_TYPE, INUtility.getExceptionDescription("IN-SBEND-DLY-2"), jobContext, stepContext, true);
                            invalidTriggersSsnSet.add(input.getDcIndvCargo().getSsn());

                        } else {
                            nGBatchJobSummaryVo.updateCountMap("Total number of triggers marked invalid");
                        }
                    }
                }
            } else {
                // Not active, or no case-program or eligibility rows: the trigger is marked X,
                // with exception 1 logged once per SSN in the same way.
                output.getInTriggerTableCargos().add(updateTriggerCargo(inTriggerTableCargo, 'X', input.getAsOfDate(), jobId));
                if (!invalidTriggersSsnSet.contains(input.getDcIndvCargo().getSsn())) {
                    logException(jobId, input, nGBatchJobSummaryVo, INUtility.getExceptionCode("IN-SBEND-DLY-1"),
                            EXCEPTION_TYPE, INUtility.getExceptionDescription("IN-SBEND-DLY-1"), jobContext, stepContext, true);
                    invalidTriggersSsnSet.add(input.getDcIndvCargo().getSsn());
                } else {
                    nGBatchJobSummaryVo.updateCountMap("Total number of triggers marked invalid");
                }
            }
        } else {
            // This branch writes no exception row; it only counts the trigger as invalid.
            output.getInTriggerTableCargos().add(updateTriggerCargo(inTriggerTableCargo, 'X', input.getAsOfDate(), jobId));
            nGBatchJobSummaryVo.updateCountMap("Total number of triggers marked invalid");
        }

    }

    /**
     * 
     * @param input
     * @param output
     * @param jobId
     * @param nGBatchJobSummaryVo
     * @param asOfDate
     * @throws GenericBatchException 
     * @throws Exception 
     * @throws FrameworkException 
     */
    private void processTrigger(final InSndBendexInput input, final InSndBendexOutput output, final String jobId, final NGBatchJobSummaryVo nGBatchJobSummaryVo, final Timestamp asOfDate, final JobContext jobContext, final StepContext stepContext) throws GenericBatchException, FrameworkException, Exception {

        // Routes each trigger of the individual by code, case-insensitively. DMI80 and ELE30 go to
        // the send path and IN053 to the closure path. A trigger with any other code is left
        // untouched and absent from the output. All triggers share one output, so the first
        // successful send adds its only request-data row.
        for (final InTriggerTableCargo inTriggerTableCargo : input.getInTriggerTableCargos()) {
            if ("DMI80".equalsIgnoreCase(inTriggerTableCargo.getTriggerCd())
                    || "ELE30".equalsIgnoreCase(inTriggerTableCargo.getTriggerCd())) {
                processSendTrigger(input, output, inTriggerTableCargo, jobId, nGBatchJobSummaryVo, asOfDate, jobContext, stepContext);
            } else if ("IN053".equalsIgnoreCase(inTriggerTableCargo.getTriggerCd())) {
                processSendClosureTrigger(input, output, inTriggerTableCargo, jobId, nGBatchJobSummaryVo, asOfDate, jobContext, stepContext);
            }
        }

    }

    /**
     * 
     * @param indvIds
     * @return
     */
    private List<Set<Long>> splitSet(final Set<Long> indvIds) {
        // Cuts the ids into chunks in the set's iteration order. counter starts at 1 and resets to
        // 0 when a chunk is closed, so the first chunk holds 999 ids and each later full chunk
        // 1000. Example: 2500 ids give chunks of 999, 1000 and 501. An empty set yields a list
        // holding one empty set.
        final Iterator itr = indvIds.iterator();
        int counter = 1;
        final List<Set<Long>> splitListOfIndvs = new ArrayList<Set<Long>>();
        Set<Long> tempSetOfIndvs = new HashSet<Long>();
        while (itr.hasNext()) {
            if (counter > 999) {
                splitListOfIndvs.add(tempSetOfIndvs);
                counter = 0;
                tempSetOfIndvs = new HashSet<Long>();
                tempSetOfIndvs.add((Long) itr.next());
            } else {
                tempSetOfIndvs.add((Long) itr.next());

            }
            counter++;

        }
        // The last, possibly partial chunk is always appended, even when it is empty.
        splitListOfIndvs.add(tempSetOfIndvs);
        return splitListOfIndvs;
    }

    /**
     * 
     * @param inTriggerArray
     * @param retMap
     */
    private void translate(final InTriggerTableCargo[] inTriggerArray, final Map<Long, List<InTriggerTableCargo>> retMap) {
        // Appends each trigger to its individual's list, creating the list the first time an id
        // appears. A null or empty array leaves the map unchanged.
        if (inTriggerArray != null && inTriggerArray.length > 0) {

            for (final InTriggerTableCargo inTrigger : inTriggerArray) {
                List<InTriggerTableCargo> cargos = retMap.get(inTrigger.getIndvId());
                if (cargos == null) {
                    cargos = new ArrayList<InTriggerTableCargo>();
                    retMap.put(inTrigger.getIndvId(), cargos);
                }
                cargos.add(inTrigger);
            }
        }

    }

    /**
     * 
     * @param trigCargo
     * @param processType
     * @param asOfDate
     * @param jobId
     * @return
     */
    private InTriggerTableCargo updateTriggerCargo(final InTriggerTableCargo trigCargo, final char processType,
            final Timestamp asOfDate, final String jobId){

        // Changes the given trigger in place and returns the same object. It sets the process
        // flag, an end date equal to the as-of date, the update time and the hyphen-free job id as
        // updater. Y and X close the trigger with the same end date; only the flag differs.
        trigCargo.setProcessFlag(processType);
        trigCargo.setEndDt(asOfDate);
        // The update time is the current clock time, while the end date is the batch as-of date.
        trigCargo.setUpdateDt(INUtility.getTimestampNow());
        trigCargo.setUpdateUserId(jobId.replaceAll("-", ""));
        return trigCargo;
    }

    /**
     * 
     * @param inSndRequestCargoList
     * @throws ApplicationException
     * @throws FrameworkException
     */
    @Override
    public void write(final List<InSndBendexOutput> inSndRequestCargoList) throws ApplicationException, FrameworkException {
        // Collects trigger updates and new request-data rows from all outputs into two
        // collections. Triggers are persisted first as updates, then request rows as inserts.
        // Either step is skipped when nothing was gathered for it.
        long startTime = 0L;
        final InTriggerTableCollection inTriggerRequestPersister = new InTriggerTableCollection();
        final InBendexReqDataCollection bendexReqDataCollection = new InBendexReqDataCollection();

        for (final InSndBendexOutput anOutput : inSndRequestCargoList) {

            if (!anOutput.getInTriggerTableCargos().isEmpty()) {
                // Every trigger touched in processing, whether Y or X, is in these lists, so all
                // of them are updated in one batch.
                inTriggerRequestPersister.addAll(anOutput.getInTriggerTableCargos());
            }
            if (!anOutput.getBendexReqDataCargos().isEmpty()) {
                bendexReqDataCollection.addAll(anOutput.getBendexReqDataCargos());
            }
        }

        if (!inTriggerRequestPersister.isEmpty()) {
            startTime = System.currentTimeMillis();
            inTriggerRequestPersister.update();
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug(
                        "INSndBendexBOImpl - write(): Updated Records: {}, in time: {} milliseconds",
                        inTriggerRequestPersister.size(),
                        System.currentTimeMillis() - startTime);
            }
        }

        if (!bendexReqDataCollection.isEmpty()) {
            startTime = System.currentTimeMillis();
            // Rows built by prepareRecordForDatabase are new, so they are inserted.
            bendexReqDataCollection.insert();
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug(
                        "INSndBendexBOImpl - write(): Updated Records: {}, in time: {} milliseconds",
                        bendexReqDataCollection.size(),
                        System.currentTimeMillis() - startTime);
            }
        }

    }

    /**
     * 
     * @param fileName
     * @param listOfOutputObjects
     * @throws FrameworkException 
     */
    private void writeClosureRecords(final String fileName, final List<InSndBendexOutput> listOfOutputObjects) throws FrameworkException {

        // Flattens all file records from the outputs in list order. They are written through a
        // BeanIO writer configured with the closure file name, the BendexSendFile stream and its
        // mapping, in UTF-8.
        try {
            final BeanIOItemWriter writer = new BeanIOItemWriter(fileName, STREAM_NAME, MAPPING_FILE,
                    "UTF-8", true);

            final List<Object> outputRecords = new ArrayList<Object>();

            for (final InSndBendexOutput tempOutput : listOfOutputObjects) {
                if (null != tempOutput.getiNSndDlyBendexRecs()) {
                    outputRecords.addAll(tempOutput.getiNSndDlyBendexRecs());

                }
            }

            // Any failure while opening, writing or closing is rethrown as FrameworkException.
            writer.open(null);
            writer.writeItems(outputRecords);
            writer.close();

        } catch (final Exception e) {
            throw new FrameworkException(e.getLocalizedMessage(), e);
        }
    }

    /**
     * 
     * @param inSndRequestCargoList
     * @throws ApplicationException
     * @throws FrameworkException
     */
    public void writeToTables(final List<InSndBendexOutput> inSndRequestCargoList) throws ApplicationException, FrameworkException {

        // Updates, rather than inserts, the request rows gathered from all outputs; triggers are
        // not touched here.
        final InBendexReqDataCollection bendexReqDataCollection = new InBendexReqDataCollection();

        for (final InSndBendexOutput bendexOutput : inSndRequestCargoList) {
            if (!bendexOutput.getBendexReqDataCargos().isEmpty()) {
                bendexReqDataCollection.addAll(bendexOutput.getBendexReqDataCargos());
            }
        }
        if (!bendexReqDataCollection.isEmpty()) {
            bendexReqDataCollection.update();
        }
    }

    /**
     * Checks whether an individual has an open case/public assistance in legacy via
     * CPE
     *
     * @param indvCargo
     * @params asOfDate
     * @return
     * @throws Exception
     */
    private boolean checkIfIndividualOpenInLegacy(final DcIndvCargo indvCargo, final Timestamp asOfDate) throws Exception {
        // Asks the external program-eligibility service whether the individual is open in the
        // calendar month of the as-of date. The answer is yes when the response code is 0000 and
        // the response carries any dates. It is also yes when a program-map entry dated within the
        // month has the value Y. Any other response code means not open, and exceptions go to
        // callers, which log them as error 4.
        Timestamp reqStartDt = null;
        Timestamp reqEndDt = null;
        ProgramEligibilityRequest eligibilityRequest = null;
        boolean isIndividualOpenInLegacy = false;

        final INUtility utility = new INUtility();
        // Month bounds come from INUtility; if either is null, no request is made and the answer
        // is false.
        reqStartDt = utility.getFirstDayOfMonth(asOfDate);
        reqEndDt = utility.getLastDayOfMonth(asOfDate);

        if (reqStartDt != null && reqEndDt != null) {
            eligibilityRequest = constructRequestForCpe(indvCargo, reqStartDt, reqEndDt);

            final ProgramEligibilityOutboundService wrapper = new ProgramEligibilityOutboundService();
            ProgramEligibilityResponse response = null;

            response = wrapper.checkStateProgramEligibility(eligibilityRequest);

            if (response.getResponseCode() != null && "0000".equals(response.getResponseCode())) {

                if (response.getDates() != null && !response.getDates().isEmpty()) {
                    isIndividualOpenInLegacy = true;
                }

                // The program map is consulted only when the dates list gave no answer and the
                // response marks the individual valid for another program.
                if (!isIndividualOpenInLegacy && response.isValidForOtherProgram() && null != response.getProgramMap()) {

                    for (final Map.Entry<String, Map<String, String>> entry : response.getProgramMap().entrySet()) {
                        for (final Map.Entry<String, String> innerEntry : entry.getValue()
                                .entrySet()) {
                            if (!FwUtil.isNothing(innerEntry.getKey())) {
                                // Inner map keys are MM/dd/yyyy dates; blank keys are skipped.
                                final Timestamp dateInResponseMap = FWUtils
                                        .getDateAsTimeStamp(
                                                innerEntry.getKey(),
                                                "MM/dd/yyyy");

                                // Inclusive at both ends. Example: a key equal to the month's
                                // first-day timestamp counts, as does one equal to the last-day
                                // timestamp; any later date does not.
                                if ((dateInResponseMap.after(reqStartDt) || dateInResponseMap.equals(reqStartDt))
                                        && (dateInResponseMap.before(reqEndDt) || dateInResponseMap.equals(reqEndDt))) {

                                    if (!FwUtil.isNothing(innerEntry.getValue())
                                            && "Y".equalsIgnoreCase(innerEntry.getValue().trim())) {
                                        isIndividualOpenInLegacy = true;
                                        // Returns at the first matching entry without scanning the
                                        // rest.
                                        return isIndividualOpenInLegacy;
                                    }
                                }
                            }
                        }
                    }

                }
            }
        }
        
        return isIndividualOpenInLegacy;
    }

    /**
     * Constructs CPE request
     *
     * @param indvCargo
     * @param startDate
     * @param endDate
     * @return
     */
    private ProgramEligibilityRequest constructRequestForCpe(final DcIndvCargo indvCargo, final Timestamp startDate,
            final Timestamp endDate) {
        // Maps the person row onto the eligibility request; a null person yields a null request.
        ProgramEligibilityRequest request = null;
        if (indvCargo != null) {
            request = new ProgramEligibilityRequest();
            request.setClientId(String.valueOf(indvCargo.getIndvId()));
            if (indvCargo.getDobDt() != null) {
                request.setDob(new Date(indvCargo.getDobDt().getTime()));
            }
            if (indvCargo.getSsn() > 0) {
                // A positive SSN is left-padded with zeros to nine digits, so 1234 becomes
                // 000001234. A zero or negative SSN leaves the request's SSN unset.
                String paddedSsn = String.format("%09d", indvCargo.getSsn());
                request.setSsn(paddedSsn);
            }
            request.setFirstName(indvCargo.getFirstName());
            request.setLastName(indvCargo.getLastName());
            request.setSuffix(indvCargo.getSufxName());
            if (startDate != null) {
                request.setStartDt(new Date(startDate.getTime()));
            }
            if (startDate != null) {
                request.setEndDt(new Date(endDate.getTime()));
            }
        }

        return request;
    }

}
