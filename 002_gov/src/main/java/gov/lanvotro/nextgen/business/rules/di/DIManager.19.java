package gov.lanvotro.nextgen.business.rules.di;

import com.peltelix.MT.authorization.codeValues.EnumTypes;
import com.peltelix.MT.authorization.vos.AuthorizationCase;
import com.peltelix.MT.authorization.vos.CaseProgram;
import com.peltelix.MT.authorization.vos.FilingUnitMonth;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.DcAltIdentifierCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildrenLinkCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcAltIdentifierCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.InTriggerTableCollection;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds NKID triggers from authorized and previous-run eligibility months. aCase, prevEDMCargo
 * and authEDMCargo are read but not assigned by the method shown, so aCase must be set before
 * createNKIDTrigger runs.
 */
public class DIManager {

    private AuthorizationCase aCase;
    private EdEligibilityCargo prevEDMCargo[] = null;
    private EdEligibilityCargo authEDMCargo[] = null;
    /**
     * Static, so cached results are shared by every DIManager instance and are never cleared here.
     * containsKey is used instead of a null check, so a query that returned null is cached too and
     * is not run again.
     */
    private static Map<String, Object> queryParamReultMap = new HashMap<String, Object>();
/**
     * Creates NKID triggers for the children of the case whose TF participation
     * became eligible (EC) in an authorized month, unless such a trigger already exists.
     * @param caseProgram
     * @param intriggerCollection
     * @param dcChildrenLinkCargoArray
     * @throws Exception
     * @throws FrameworkException
     */

    private void createNKIDTrigger(CaseProgram caseProgram, InTriggerTableCollection intriggerCollection, DcChildrenLinkCargo[] dcChildrenLinkCargoArray)
            throws Exception, FrameworkException {

        EDBCLogger.debug("createNKIDTrigger -- start");

        long custodialParentIndvId = 0;
        long childIndvId = 0;
        long absentParentSeqNum = 0;
        long searchsId = 0;
        long caseNumber = caseProgram.getCaseNum();
        boolean insertFlag = false;
        ArrayList<EdEligibilityCargo> cargoArrayList = new ArrayList<EdEligibilityCargo>();
        Date priorDate = null;
        String refTableValue = null;
        Timestamp indvEffBeginDt =null;
        Date effBegDt = null;
        EdIndvEligibilityCargo edIndvEligibilityCargoQueryResult = null;
        String queryParams = null;

        // A null or empty children array creates no triggers.
        if (dcChildrenLinkCargoArray != null) {
            int len = dcChildrenLinkCargoArray.length;
            if (len > 0) {

                for (int k = 0; k < len; k++) {
                    DcChildrenLinkCargo dcChildLinkCargo = dcChildrenLinkCargoArray[k];
                    // Reset for each child. Once a trigger is inserted, the break leaves the month
                    // loop, so each child gets at most one trigger per call. The outer loop over
                    // children still goes on.
                    insertFlag = false;
                    // Children without a positive custodial parent id are skipped, and no trigger
                    // is made for them.
                    if (dcChildLinkCargo.getCustodialParentIndvId() > 0) {
                        custodialParentIndvId = dcChildLinkCargo.getCustodialParentIndvId();
                        absentParentSeqNum = dcChildLinkCargo.getAbsentParentSeqNum();
                        childIndvId = dcChildLinkCargo.getChildIndvId();
                        EDBCLogger.debug("ChildIndvId = " + childIndvId);

                        // Look up the child's SF case record to get its effective begin date (results are cached per query)
                        DcCaseIndividualCargo dcCaseIndvCargo = new DcCaseIndividualCargo();
                        DcCaseIndividualCollection dcCaseIndvColl = new DcCaseIndividualCollection();
                        DcCaseIndividualCargo[] cargoArr =null;
                        dcCaseIndvCargo.setIndvId(childIndvId);
                        dcCaseIndvCargo.setCaseNum(caseNumber);
                        dcCaseIndvColl.setCargo(dcCaseIndvCargo);
                        // The cache key must carry every value the query uses, or different
                        // queries would share an entry. For case 1001 and child 55 the key is
                        // "1001_55_findByCaseNumIndvIdSFRecordDcCaseIndividualCargo".
                        queryParams = String.valueOf(caseNumber) + "_" + String.valueOf(childIndvId) + "_" + "findByCaseNumIndvIdSFRecord" + "DcCaseIndividualCargo";
                        if (!queryParamReultMap.containsKey(queryParams))
                        {
                            cargoArr = (DcCaseIndividualCargo[])  dcCaseIndvColl.select("findByCaseNumIndvIdSFRecord") ;
                            queryParamReultMap.put(queryParams,cargoArr);
                        }
                        else
                        {
                            cargoArr = (DcCaseIndividualCargo[])  queryParamReultMap.get(queryParams);
                        }

                        if(cargoArr != null && cargoArr.length > 0) {
                            // Only the first SF record counts. Its date is moved to the first of
                            // its month, so the 17th becomes the 1st, and the comparison below
                            // works on whole months.
                            indvEffBeginDt = cargoArr[0].getEffBeginDt();
                            indvEffBeginDt = DateComparisons.getFirstDayOfDate(indvEffBeginDt) ;
                        }

                        DcAltIdentifierCargo dcAltIdentifierCargo = new DcAltIdentifierCargo();
                        dcAltIdentifierCargo.setIndvId(custodialParentIndvId);
                        DcAltIdentifierCollection dcAltColl = new DcAltIdentifierCollection();
                        dcAltColl.setCargo(dcAltIdentifierCargo);
                        DcAltIdentifierCargo[] dcAltIdentifierList = null;
                        // The key holds only the parent's individual id, the only value set on the
                        // query cargo.
                        queryParams = String.valueOf(custodialParentIndvId) + "_" +  "findByIndvIdWithSearchsId" + "DcAltIdentifierCargo";
                        if (!queryParamReultMap.containsKey(queryParams))
                        {
                            dcAltIdentifierList = (DcAltIdentifierCargo[]) dcAltColl.select("findByIndvIdWithSearchsId");
                            queryParamReultMap.put(queryParams,dcAltIdentifierList);
                        }
                        else
                        {
                            dcAltIdentifierList = (DcAltIdentifierCargo[]) queryParamReultMap.get(queryParams);
                        }
                        if(dcAltIdentifierList != null && dcAltIdentifierList.length > 0) {
                            // Only the first row's searchs id is used. It goes into every trigger
                            // inserted for this child.
                            searchsId =dcAltIdentifierList[0].getSearchsId();
                            }
                        DIPopulateEDM diPopulateEDM = new DIPopulateEDM();
                        EdEligibilityCargo edPrevMonthEDMCargo = null;
                        EdIndvEligibilityCargo prevOngoingMonthIndvCargo = null;
                        // Authorized months are walked in list order. The i == 0 and i != 0
                        // branches depend on that order.
                        if (aCase.getAuthorizedEDMList() != null && aCase.getAuthorizedEDMList().size() > 0) {
                            for (int i = 0; i < aCase.getAuthorizedEDMList().size(); i++) {
                                FilingUnitMonth fum = (FilingUnitMonth) aCase.getAuthorizedEDMList().get(i);
                                Timestamp tsPaymentBeginDt = new Timestamp(fum.getPaymentBeginDt().getTime());
                                EDBCLogger.debug("tsPaymentBeginDt =" + tsPaymentBeginDt);
                                EDBCLogger.debug("indvEffBeginDt =" + indvEffBeginDt);
                                // Authorized months that begin before the child's effective month
                                // are skipped. A null begin date skips the month too.
                                if (indvEffBeginDt != null && tsPaymentBeginDt != null && tsPaymentBeginDt.compareTo(indvEffBeginDt) >= 0) {
                                    EDBCLogger.debug("tsPaymentBeginDt > indvEffBeginDt");
                                    // The same first-of-month date is used for the duplicate check
                                    // and for the inserted trigger, so an existing trigger is
                                    // found by the date it was written with.
                                    Timestamp beginDate = DateComparisons.getFirstDayOfDate(new Timestamp(fum.getPaymentBeginDt().getTime()));


                                    // authEDMCargo is read with the same index i as the authorized
                                    // list, so the two must line up position by position. Only
                                    // non-emptiness is checked here.
                                    if (authEDMCargo != null && authEDMCargo.length > 0) {

                                        // The key holds the trace id, so each month's record for
                                        // this child is cached on its own. Previous-run lookups
                                        // below build keys the same way, so a trace id seen before
                                        // reuses the cached record.
                                        queryParams = String.valueOf(caseNumber) + "_" + String.valueOf(fum.getEdgTraceId()) + "_" + String.valueOf(childIndvId) + "_" + "findByCaseNumIndvIdEdgTraceId" + "_" +"EdIndvEligibilityCargo";
                                        if (!queryParamReultMap.containsKey(queryParams))
                                        {
                                            // getEdIndvRecord may return null, and that null is
                                            // cached. Later conditions treat null as "no record
                                            // for the child in that month".
                                            edIndvEligibilityCargoQueryResult = diPopulateEDM.getEdIndvRecord(childIndvId, fum.getEdgTraceId(), caseNumber);
                                            queryParamReultMap.put(queryParams,edIndvEligibilityCargoQueryResult);
                                        }
                                        else
                                        {
                                            edIndvEligibilityCargoQueryResult = (EdIndvEligibilityCargo) queryParamReultMap.get(queryParams);
                                        }
                                        EdIndvEligibilityCargo currentIndvEDMCargo = edIndvEligibilityCargoQueryResult;

                                        EDBCLogger.debug("authEDMCargo[" + i + "].getPaymentBegDt() =" + authEDMCargo[i].getPaymentBegDt());
                                        EDBCLogger.debug("fum.getEdgTraceId() =" + fum.getEdgTraceId());
                                        EDBCLogger.debug("fum.getCgStatusCd() =" + fum.getCgStatusCd());
                                        EDBCLogger.debug("fum.getCurrentEligibilityInd() =" + fum.getCurrentEligibilityInd());
                                        // The first authorized month has no earlier authorized
                                        // month to compare with. Its baseline is the equivalent
                                        // month from the previous run, or else the latest TF month
                                        // of that run.
                                        if (i == 0 && fum.getProgramCode().equals(EnumTypes.EnumProgramCode.TF)) {

                                            EDBCLogger.debug("i is Zero");

                                            // Finds the month in the previous run with the same
                                            // EDG number and payment begin date. If none exists,
                                            // the fallback below is used.
                                            EdEligibilityCargo equivalentPrevEDMCargo = diPopulateEDM.getEquivalentPrevEDMCargo(authEDMCargo[i].getEdgNum(), authEDMCargo[i].getPaymentBegDt(), prevEDMCargo);
                                            if (equivalentPrevEDMCargo != null && !insertFlag) {

                                                // Here the EDG-NUM is found for previous run as well
                                                EDBCLogger.debug(">> 1 <<");
                                                queryParams = String.valueOf(caseNumber) + "_" + String.valueOf(equivalentPrevEDMCargo.getEdgTraceId()) + "_" + String.valueOf(childIndvId) + "_" + "findByCaseNumIndvIdEdgTraceId" + "_" +"EdIndvEligibilityCargo";
                                                if (!queryParamReultMap.containsKey(queryParams))
                                                {
                                                    edIndvEligibilityCargoQueryResult = diPopulateEDM.getEdIndvRecord(childIndvId, equivalentPrevEDMCargo.getEdgTraceId(), caseNumber);
                                                    queryParamReultMap.put(queryParams,edIndvEligibilityCargoQueryResult);
                                                }
                                                else
                                                {
                                                    edIndvEligibilityCargoQueryResult = (EdIndvEligibilityCargo) queryParamReultMap.get(queryParams);
                                                }
                                                EdIndvEligibilityCargo equivalentPrevIndvEDMCargo = edIndvEligibilityCargoQueryResult;

                                                // A trigger is due only when the child goes from a
                                                // non-EC participation status to EC, with CG status
                                                // AP, current eligibility A and program TF.
                                                // getPartStatusCd is dereferenced, so it must not be
                                                // null on either record.
                                                if (equivalentPrevIndvEDMCargo != null && !equivalentPrevIndvEDMCargo.getPartStatusCd().equals("EC")
                                                        && currentIndvEDMCargo != null && currentIndvEDMCargo.getPartStatusCd().equals("EC")
                                                        && fum.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.AP)
                                                        && fum.getCurrentEligibilityInd() == EnumTypes.EnumCurrentEligibilityInd.A
                                                        && authEDMCargo[i].getProgramCd().equals("TF")) {
                                                    EDBCLogger.debug(">> 1.1 <<");
                                                    // Prevents a duplicate trigger for the same case,
                                                    // absent parent, child and month. If one already
                                                    // exists, nothing is inserted, insertFlag stays
                                                    // false, and the later checks in this branch still
                                                    // run.
                                                    if (!checkNKIDTrigger(caseNumber, absentParentSeqNum, childIndvId, beginDate)) {
                                                        // Previous run is not EC and current run is EC
                                                        EDBCLogger.debug(">> 1.2<<");
                                                        insertNKIDTrigger(absentParentSeqNum, caseNumber, custodialParentIndvId,
                                                                fum.getEdgNum(), beginDate, searchsId, childIndvId);
                                                        insertFlag = true;
                                                        break;
                                                    }
                                                }
                                            }

                                            // Reached only when the equivalent-month comparison
                                            // inserted nothing. Previous-run TF months are
                                            // collected, and the last one collected is taken as
                                            // the baseline.
                                            if (prevEDMCargo != null && prevEDMCargo.length > 0 && !insertFlag) {
                                                for (int w = 0; w < prevEDMCargo.length; w++) {
                                                    if (prevEDMCargo[w].getProgramCd().equalsIgnoreCase("TF")) {
                                                        cargoArrayList.add(prevEDMCargo[w]);
                                                    }
                                                }
                                                EDBCLogger.debug(">> 2 <<");
                                                if (cargoArrayList != null && cargoArrayList.size() > 0) {
                                                    // The last element is used as the most recent
                                                    // previous TF month. This relies on the order of
                                                    // prevEDMCargo.
                                                    queryParams = String.valueOf(caseNumber) + "_" + String.valueOf(cargoArrayList.get(cargoArrayList.size() - 1).getEdgTraceId()) + "_" + String.valueOf(childIndvId) + "_" + "findByCaseNumIndvIdEdgTraceId" + "_" +"EdIndvEligibilityCargo";
                                                    if (!queryParamReultMap.containsKey(queryParams))
                                                    {
                                                        edIndvEligibilityCargoQueryResult = diPopulateEDM.getEdIndvRecord(childIndvId, cargoArrayList.get(cargoArrayList.size() - 1).getEdgTraceId(), caseNumber);
                                                        queryParamReultMap.put(queryParams,edIndvEligibilityCargoQueryResult);
                                                    }
                                                    else
                                                    {
                                                        edIndvEligibilityCargoQueryResult = (EdIndvEligibilityCargo) queryParamReultMap.get(queryParams);
                                                    }
                                                    prevOngoingMonthIndvCargo = edIndvEligibilityCargoQueryResult;
                                                }

                                                if (prevOngoingMonthIndvCargo != null && !prevOngoingMonthIndvCargo.getPartStatusCd().equals("EC")
                                                        && currentIndvEDMCargo != null && currentIndvEDMCargo.getPartStatusCd().equals("EC")
                                                        && fum.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.AP)
                                                        && fum.getCurrentEligibilityInd() == EnumTypes.EnumCurrentEligibilityInd.A
                                                        && authEDMCargo[i].getProgramCd().equals("TF")) {
                                                    EDBCLogger.debug(">> 2.1 <<");
                                                    if (!checkNKIDTrigger(caseNumber, absentParentSeqNum, childIndvId, beginDate)) {
                                                        // Previous run is not EC and current run is EC
                                                        insertNKIDTrigger(absentParentSeqNum, caseNumber, custodialParentIndvId,
                                                                fum.getEdgNum(), beginDate, searchsId, childIndvId);
                                                        insertFlag = true;
                                                        break;
                                                    }
                                                }
                                                else if (prevOngoingMonthIndvCargo == null && !insertFlag
                                                        && !(fum.getActivityTypeCd().equals(EnumTypes.EnumCaseModeCode.IN))
                                                        && currentIndvEDMCargo != null && currentIndvEDMCargo.getPartStatusCd().equals("EC")
                                                        && fum.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.AP)
                                                        && fum.getCurrentEligibilityInd() == EnumTypes.EnumCurrentEligibilityInd.A
                                                        && authEDMCargo[i].getProgramCd().equals("TF")) {
                                                    // There are no previous month records found so it is treated as INS transaction
                                                    //and current run is EC
                                                    if (!checkNKIDTrigger(caseNumber, absentParentSeqNum, childIndvId, beginDate)) {
                                                        // A missing previous-month record counts as a new
                                                        // transaction, so EC alone qualifies. This applies
                                                        // only when the activity type is not IN.
                                                        insertNKIDTrigger(absentParentSeqNum, caseNumber, custodialParentIndvId,
                                                                fum.getEdgNum(), beginDate, searchsId, childIndvId);
                                                        insertFlag = true;
                                                        break;
                                                    }

                                                }
                                            }



                                        } else if (i != 0 && fum.getProgramCode().equals(EnumTypes.EnumProgramCode.TF)) {


                                            EDBCLogger.debug("i - not zero");
                                            // From the second authorized month on, the baseline is
                                            // the authorized month just before it in the current
                                            // run. That month must also be TF (checked below).
                                            FilingUnitMonth fumPrev = (FilingUnitMonth) aCase.getAuthorizedEDMList().get(i-1);
                                            queryParams = String.valueOf(caseNumber) + "_" + String.valueOf(fumPrev.getEdgTraceId()) + "_" + String.valueOf(childIndvId) + "_" + "findByCaseNumIndvIdEdgTraceId" + "_" +"EdIndvEligibilityCargo";
                                            if (!queryParamReultMap.containsKey(queryParams))
                                            {
                                                edIndvEligibilityCargoQueryResult = diPopulateEDM.getEdIndvRecord(childIndvId, fumPrev.getEdgTraceId(), caseNumber);
                                                queryParamReultMap.put(queryParams,edIndvEligibilityCargoQueryResult);
                                            }
                                            else
                                            {
                                                edIndvEligibilityCargoQueryResult = (EdIndvEligibilityCargo) queryParamReultMap.get(queryParams);
                                            }
                                            EdIndvEligibilityCargo currentIndvPrevMonthEDMCargo = edIndvEligibilityCargoQueryResult;
                                            if (fumPrev.getProgramCode().equals(EnumTypes.EnumProgramCode.TF) &&
                                                    currentIndvPrevMonthEDMCargo != null && !currentIndvPrevMonthEDMCargo.getPartStatusCd().equals("EC")
                                                    && currentIndvEDMCargo != null && currentIndvEDMCargo.getPartStatusCd().equals("EC")
                                                    && fum.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.AP)
                                                    && fum.getCurrentEligibilityInd() == EnumTypes.EnumCurrentEligibilityInd.A
                                                    && authEDMCargo[i].getProgramCd().equals("TF")) {
                                                EDBCLogger.debug("Comparing current run records");

                                                if (!checkNKIDTrigger(caseNumber, absentParentSeqNum, childIndvId, beginDate)) {
                                                    EDBCLogger.debug("Inserting trigger");
                                                    insertNKIDTrigger(absentParentSeqNum, caseNumber, custodialParentIndvId,
                                                            fum.getEdgNum(), beginDate, searchsId, childIndvId);
                                                    insertFlag = true;
                                                    break;
                                                }
                                            }



                                            // Checking previous run for the month EDG-NUM change
                                            EdEligibilityCargo equivalentPrevEDMCargo = diPopulateEDM.getEquivalentPrevEDMCargo(authEDMCargo[i].getEdgNum(), authEDMCargo[i].getPaymentBegDt(), prevEDMCargo);
                                            // Reached only when the current-run comparison
                                            // inserted nothing. The previous run is then checked
                                            // for the same month, which catches a change of EDG
                                            // number.
                                            if (equivalentPrevEDMCargo != null && !insertFlag) {
                                                queryParams = String.valueOf(caseNumber) + "_" + String.valueOf(equivalentPrevEDMCargo.getEdgTraceId()) + "_" + String.valueOf(childIndvId) + "_" + "findByCaseNumIndvIdEdgTraceId" + "_" +"EdIndvEligibilityCargo";
                                                if (!queryParamReultMap.containsKey(queryParams))
                                                {
                                                    edIndvEligibilityCargoQueryResult = diPopulateEDM.getEdIndvRecord(childIndvId, equivalentPrevEDMCargo.getEdgTraceId(), caseNumber);
                                                    queryParamReultMap.put(queryParams,edIndvEligibilityCargoQueryResult);
                                                }
                                                else
                                                {
                                                    edIndvEligibilityCargoQueryResult = (EdIndvEligibilityCargo) queryParamReultMap.get(queryParams);
                                                }
                                                // A null previous-run record means the child was not
                                                // in that month before. An EC record now, with AP
                                                // status, eligibility A and program TF, is then
                                                // enough for a trigger.
                                                EdIndvEligibilityCargo equivalentPrevIndvEDMCargo = edIndvEligibilityCargoQueryResult;

                                                // No previous run record for the child
                                                if (equivalentPrevIndvEDMCargo == null && currentIndvEDMCargo != null && currentIndvEDMCargo.getPartStatusCd().equals("EC")
                                                        && fum.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.AP)
                                                        && fum.getCurrentEligibilityInd() == EnumTypes.EnumCurrentEligibilityInd.A
                                                        && authEDMCargo[i].getProgramCd().equals("TF")) {
                                                    if (!checkNKIDTrigger(caseNumber, absentParentSeqNum, childIndvId, beginDate)) {
                                                        EDBCLogger.debug(">> 1.2 <<");
                                                        insertNKIDTrigger(absentParentSeqNum, caseNumber, custodialParentIndvId,
                                                                fum.getEdgNum(), beginDate, searchsId, childIndvId);
                                                        insertFlag = true;
                                                        break;
                                                    }
                                                } else if (equivalentPrevIndvEDMCargo != null && !equivalentPrevIndvEDMCargo.getPartStatusCd().equals("EC")
                                                        && currentIndvEDMCargo != null && currentIndvEDMCargo.getPartStatusCd().equals("EC")
                                                        && fum.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.AP)
                                                        && fum.getCurrentEligibilityInd() == EnumTypes.EnumCurrentEligibilityInd.A
                                                        && authEDMCargo[i].getProgramCd().equals("TF")) {
                                                    EDBCLogger.debug(">> 1.1 <<");
                                                    if (!checkNKIDTrigger(caseNumber, absentParentSeqNum, childIndvId, beginDate)) {
                                                        EDBCLogger.debug(">> 1.2 <<");
                                                        insertNKIDTrigger(absentParentSeqNum, caseNumber, custodialParentIndvId,
                                                                fum.getEdgNum(), beginDate, searchsId, childIndvId);
                                                        insertFlag = true;
                                                        break;
                                                    }
                                                }
                                            }
                                            else if (!insertFlag && !(fum.getActivityTypeCd().equals(EnumTypes.EnumCaseModeCode.IN))) {
                                                // No equivalent previous-run month exists. Unless
                                                // the activity type is IN, the current EC status
                                                // with the usual status checks is enough.
                                                EDBCLogger.debug(">> 3 <<");
                                                if (currentIndvEDMCargo != null && currentIndvEDMCargo.getPartStatusCd().equals("EC")
                                                        && fum.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.AP)
                                                        && fum.getCurrentEligibilityInd() == EnumTypes.EnumCurrentEligibilityInd.A
                                                        && authEDMCargo[i].getProgramCd().equals("TF")) {
                                                    EDBCLogger.debug(">> 3.1 <<");
                                                    if (!checkNKIDTrigger(caseNumber, absentParentSeqNum, childIndvId, beginDate)) {
                                                        EDBCLogger.debug(">> 3.2 <<");
                                                        insertNKIDTrigger(absentParentSeqNum, caseNumber, custodialParentIndvId,
                                                                fum.getEdgNum(), beginDate, searchsId, childIndvId);
                                                        insertFlag = true;
                                                        break;
                                                    }
                                                }
                                            }

                                        }


                                    }

                                }
                            }

                        }
                    }
                }

            }
        }

        EDBCLogger.debug("createNKIDTrigger -- end");
    }
}
