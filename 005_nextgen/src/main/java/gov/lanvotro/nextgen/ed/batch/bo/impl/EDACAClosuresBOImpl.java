package gov.lanvotro.nextgen.ed.batch.bo.impl;

import edu.emory.mathcs.backport.java.util.Collections;

import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMassChangeTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityRecertDatesCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdMassChangeTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityRecertDatesCollection;
import gov.lanvotro.nextgen.common.util.EdDateComparisons;
import gov.lanvotro.nextgen.ed.batch.bo.EDACAClosuresBO;
import gov.lanvotro.nextgen.ed.batch.step.vo.EDACAClosuresInput;
import gov.lanvotro.nextgen.ed.batch.step.vo.EDACAClosuresOutput;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Creates MA003 Mass Change Triggers for the cases that failed to complete the redetermination
 *
 */
@Named
public class EDACAClosuresBOImpl implements EDACAClosuresBO {

    /**
     * Used as the trigger code written, as part of the existing-trigger lookup key, and as the
     * reference code checked in validateTrigger.
     */
    private static final String MA003 = "MA003";
    private static final Logger LOGGER = LoggerFactory.getLogger(EDACAClosuresBOImpl.class);

    /**
     * Get the case numbers of the individuals who failed to complete the redetermination
     *
     * @param asOfDate the as of date
     * @param jobName the job Name
     * @return the list of case number
     * @throws FrameworkException
     * @throws ApplicationException
     */
    @Override
    public List<Long> getListOfCaseNumbers(Timestamp asOfDate, String jobName) throws FrameworkException, ApplicationException {

        CvEdMciEdgIndividualCargo cargo = new CvEdMciEdgIndividualCargo();
        CvEdMciEdgIndividualCollection stgMctCollection = new CvEdMciEdgIndividualCollection();
        CvEdMciEdgIndividualCargo[] stgEdMassChangeCargoArr = null;
        CvEdMciEdgIndividualCargo stgEdMassChangeCargo = null;

        List<Long> listOfCaseNumbers = new ArrayList<Long>();
        
        cargo.setEligEffEndDt(asOfDate);
        Object[] objLst = new Object[1];
        objLst[BigDecimal.ZERO.intValue()] = cargo;
        // Same query name as in findByTriggerSchdRunDt, but on a different collection and with a
        // single cargo argument carrying the as-of date.
        stgEdMassChangeCargoArr = (CvEdMciEdgIndividualCargo[]) stgMctCollection.select("findIndividualFailsToCompleteTheRedetermination", objLst);

        // Null or empty results give an empty list, never null. Each returned row adds its case
        // number, with no de-duplication here.
        if (Objects.nonNull(stgEdMassChangeCargoArr) && stgEdMassChangeCargoArr.length > BigDecimal.ZERO.intValue()) {
            for (CvEdMciEdgIndividualCargo tempCargo : stgEdMassChangeCargoArr) {
                stgEdMassChangeCargo = tempCargo;
                listOfCaseNumbers.add(stgEdMassChangeCargo.getCaseNum());

            }
        }

        return listOfCaseNumbers;
    }

    /**
     * Get the Input Case and Arguments for all the qualified Cases
     *
     * @param queryFromId the Query From ID
     * @param queryToId the Query To ID
     * @param lastReadValue the last Read Value
     * @param fetchSize , the Fetch size
     * @param asOfDate the As of Date
     * @return the List of Case and the dates in the ED ACAClosures Input
     * @throws FrameworkException
     * @throws ApplicationException
     */
    @Override
    public List<EDACAClosuresInput> getListOfEDACAClosuresInput(long queryFromId, long queryToId, Long lastReadValue, int fetchSize, Timestamp asOfDate) throws FrameworkException, ApplicationException {

        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yy");
        // Keyed by case number in first-seen order. A later row for the same case replaces the
        // input but keeps its position.
        Map<Long, EDACAClosuresInput> inputMap = new LinkedHashMap<Long, EDACAClosuresInput>();
        StringBuffer criteria = new StringBuffer();
        final Map<Long, String> CaseIndv = new LinkedHashMap<>();
        String IndvIds = "";

        VEdEligibilityRecertDatesCargo[] muBatchManagerInputList = findByTriggerSchdRunDt(queryFromId, queryToId, lastReadValue, fetchSize, asOfDate);

        if (muBatchManagerInputList == null || muBatchManagerInputList.length == 0) {
            // Returning here also guarantees criteria gets at least one entry, so trimming its
            // trailing comma below cannot fail.
            return Collections.emptyList();
        }

        for (VEdEligibilityRecertDatesCargo aCargo : muBatchManagerInputList) {
            final EDACAClosuresInput input = new EDACAClosuresInput(aCargo.getT1CaseNum());
            input.setVEdEligibilityRecertDatesCargo(aCargo);
            // Builds each case's comma-separated person ids. Rows (10, 1), (10, 2), (10, 1) give
            // "1,2" for case 10.
            if (null != CaseIndv && Objects.nonNull(CaseIndv.get(aCargo.getT1CaseNum())) && !CaseIndv.get(aCargo.getT1CaseNum()).isEmpty()) {
                IndvIds = CaseIndv.get(aCargo.getT1CaseNum());
                // compare whole ids so that one id being a substring of another is not taken as a duplicate
                if (!Arrays.asList(CaseIndv.get(aCargo.getT1CaseNum()).split(",")).contains(Long.toString(aCargo.getTargetPersonId()))) {
                    IndvIds = IndvIds + ',' + Long.toString(aCargo.getTargetPersonId());
                }
            } else {
                IndvIds = Long.toString(aCargo.getTargetPersonId());

            }
            // The input built for the last row of a case is the one kept, and it carries every id
            // gathered for that case.
            input.setIndvIds(IndvIds);

            CaseIndv.put(aCargo.getT1CaseNum(), IndvIds);
            inputMap.put(aCargo.getT1CaseNum(), input);
        }

        for (final Iterator<Long> iti = CaseIndv.keySet().iterator(); iti.hasNext();) {
            final Long caseNum = iti.next();
            // One quoted key per case, "'<caseNum>*MA003*<dd-MMM-yy>'". The month abbreviation
            // follows the default locale. Cases 10 and 11 give "'10*MA003*d','11*MA003*d',".
            criteria.append("'" + caseNum).append('*').append(MA003).append('*').append(sdf.format(asOfDate)).append("',");
        }

        EdMassChangeTriggerCargo[] triggerCargos = fetchMassChangeTriggers(criteria.substring(0, criteria.length() - 1));

        for (EdMassChangeTriggerCargo aTriggerCargo : triggerCargos) {
            // Attaching an existing trigger makes processRecord skip that case.
            inputMap.get(aTriggerCargo.getCaseNum()).setEdMassChangeCargo(aTriggerCargo);
        }
        // One input per distinct case.
        return (new ArrayList<EDACAClosuresInput>(inputMap.values()));
    }

    private VEdEligibilityRecertDatesCargo[] findByTriggerSchdRunDt(long queryFromId, long queryToId, Long lastReadValue, int fetchSize, Timestamp asOfDate) throws FrameworkException, ApplicationException {

        VEdEligibilityRecertDatesCargo[] stgEdMassChangeCargoArr = null;
        VEdEligibilityRecertDatesCollection stgMctCollection = new VEdEligibilityRecertDatesCollection();
        // Positional arguments for the named query; keep this order.
        Object[] objList = new Object[5];

        objList[0] = asOfDate;
        objList[1] = queryFromId;
        objList[2] = queryToId;
        objList[3] = lastReadValue;
        // Boxed as Long rather than Integer.
        objList[4] = (long) fetchSize;

        stgEdMassChangeCargoArr = (VEdEligibilityRecertDatesCargo[]) stgMctCollection.select("findIndividualFailsToCompleteTheRedetermination", objList);

        // Never returns null, so callers only check the length.
        if (stgEdMassChangeCargoArr == null || stgEdMassChangeCargoArr.length == 0) {
            return new VEdEligibilityRecertDatesCargo[0];
        }
        return stgEdMassChangeCargoArr;

    }

    private EdMassChangeTriggerCargo[] fetchMassChangeTriggers(String criteria) throws FrameworkException, ApplicationException {
        EdMassChangeTriggerCollection coll = new EdMassChangeTriggerCollection();
        Object[] objLst = new Object[1];
        objLst[0] = criteria;

        EdMassChangeTriggerCargo[] cargos = (EdMassChangeTriggerCargo[]) coll.select("findByConcatenatedCriteria", objLst);

        if (cargos == null || cargos.length == 0) {
            return new EdMassChangeTriggerCargo[0];
        }
        return cargos;
    }

    /**
     * Create a Mass Change Trigger for the case when it has none yet
     *
     * @param anInput the Mass Change input
     * @param asOfDate the as of date
     * @param jobID the JOB ID
     * @return the AcaClosures Output
     * @throws Exception
     */
    @Override
    public EDACAClosuresOutput processRecord(EDACAClosuresInput anInput, Timestamp asOfDate, String jobID) throws Exception {
        NGBatchJobSummaryVo summaryVo = new NGBatchJobSummaryVo();

        // Returns null when the case already has a trigger for the date or its case number is not
        // positive.
        if (Objects.isNull(anInput.getEdMassChangeCargo())) {
            VEdEligibilityRecertDatesCargo vEdelicargo = anInput.getEdMciEgdIndvCargo();
            if (vEdelicargo.getT1CaseNum() > BigDecimal.ZERO.longValue()) {
                // The summary is shared under this key. The first call starts a fresh one, and
                // "Total Cases" counts only the triggers created, not the inputs read.
                if (Objects.nonNull(FWJobPartitionsSummaryContext.getSummary("ED-ACARD-MLY"))) {
                    summaryVo = FWJobPartitionsSummaryContext.getSummary("ED-ACARD-MLY");
                }

                summaryVo.updateCountMap("Total Cases");
                FWJobPartitionsSummaryContext.putSummary("ED-ACARD-MLY", summaryVo);

                return createMassChangeTrigger(MA003, vEdelicargo.getT1CaseNum(), anInput.getIndvIds(), asOfDate, jobID);
            }

        }
        return null;

    }

    /**
     * Create a Mass Change Trigger for the case
     *
     * @param triggerCode the trigger code
     * @param caseNum the Case Num
     * @param IndvIds the comma separated individual ids
     * @param schdRunDate the scheduled run date
     * @param jobID the JOB ID
     * @return the ED Mass change cargo
     * @throws Exception
     */
    public EDACAClosuresOutput createMassChangeTrigger(String triggerCode, long caseNum, String IndvIds, Timestamp schdRunDate, String jobID) throws Exception {
        final EDACAClosuresOutput anOutput = new EDACAClosuresOutput();

        final EdMassChangeTriggerCargo mctCargo = new EdMassChangeTriggerCargo();

        mctCargo.setCaseNum(caseNum);
        mctCargo.setTriggerCd(triggerCode);
        // The job's as-of date, the same date used in the existing-trigger lookup key.
        mctCargo.setSchdRunDt(schdRunDate);
        mctCargo.setCreateUserId(jobID);
        mctCargo.setMuStatusInd('O');
        // Create and begin dates come from the local date, not from the as-of date.
        mctCargo.setCreateDt(EdDateComparisons.getTimestamp(EdDateComparisons.getLocalesDate()));
        mctCargo.setBeginDt(EdDateComparisons.getTimestamp(EdDateComparisons.getLocalesDate()));
        mctCargo.setVoidSw('N');
        mctCargo.setPrgTypeList("MA");
        // Holds the comma-separated person ids gathered for the case.
        mctCargo.setMaExceptionDetails(IndvIds);

        // Nothing is persisted here; writeRecord inserts the cargo.
        anOutput.setCaseNum(caseNum);
        anOutput.setEdMassChangeCargo(mctCargo);

        return anOutput;
    }

    /**
     * Write the Mass Change Data in Batch
     *
     * @param outputs the List of writer Outputs
     * @throws FrameworkException
     * @throws ApplicationException
     */

    @Override
    public void writeRecord(List<EDACAClosuresOutput> outputs) throws FrameworkException, ApplicationException {
        EdMassChangeTriggerCollection edTriggerRequestPersister = new EdMassChangeTriggerCollection();

        // All non-null cargos in the chunk go in one insert. A chunk with none inserts nothing.
        for (EDACAClosuresOutput anOutput : outputs) {

            if (anOutput.getEdMassChangeCargo() != null) {
                edTriggerRequestPersister.add(anOutput.getEdMassChangeCargo());
            }
        }

        if (!edTriggerRequestPersister.isEmpty()) {
            // Timing is used only for the debug log.
            long startTime = System.currentTimeMillis();
            edTriggerRequestPersister.insert();
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("EDACAClosuresBOImpl - write(): Inserted Records: {}, in time: {} milliseconds", edTriggerRequestPersister.size(), System.currentTimeMillis() - startTime);
            }
        }
    }

    /**
     * Validate the Mass Change Tirrgers
     *
     * @throws Exception
     */
   
    public void validateTrigger() throws Exception {
        Calendar cal = Calendar.getInstance();
        Timestamp timestamp = new Timestamp(cal.getTimeInMillis());
        // Sets the shared run date to now as a side effect, before the lookup that reads it.
        EdDateComparisons.setRunDate(timestamp);
        RefTableData rtd = FwReferenceTableManager.getValuesForCode("EDMUTRIGGER", MA003, EdDateComparisons.getRunDate());
        // Null means MA003 has no EDMUTRIGGER entry for that date. The error is ER129 with MA003
        // as its placeholder value.
        if (Objects.isNull(rtd)) {
            List<String> messageCode = new ArrayList<String>();
            messageCode.add("ER129");
            List<String> placeValues = new ArrayList<String>();
            placeValues.add(MA003);
            throw new GenericValidationException(messageCode, placeValues);
        }
    }

}
