package gov.lanvotro.nextgen.business.rules.ma;

import com.ixbevia.IE.MA.vos.Case;
import com.ixbevia.IE.MA.vos.FilingUnit;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgNumAllotmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgNumAllotmentCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MAEligibilityManager {

    private MAEgDataReader mAEgDataReader = null;
    private MAEgDateModule mAEgDateModule = null;
    /**
     * Insertion order is kept, so iteration follows the order in which numbers were added.
     */
    Map<Long,EdEdgNumAllotmentCargo> edgNumMap = new LinkedHashMap<Long,EdEdgNumAllotmentCargo>();

    /**
     * Sets the individual result code from the group status. DN or TN forces FL ahead of every
     * other rule. Any exception is logged and rethrown as EDBCException.
     */
    public static void detIndvEligRsltCdMA(EdEligibilityCargo aEdEligibilityCargo, EdIndvEligibilityCargo aEdIndvEligibilityCargo) throws EDBCException {
        EDBCLogger.debug("detIndvEligRsltCdMA START");
        try{
            // if next generation status code is DN or TN then set the individual result code to FL
            if ("DN".equals(aEdEligibilityCargo.getCgStatusCd()) ||
                    "TN".equals(aEdEligibilityCargo.getCgStatusCd())) {
                aEdIndvEligibilityCargo.setEligRsltCd("FL");

            } else {
                // The AP and FL checks ignore case, while the DN and TN checks above are exact.
                if (aEdEligibilityCargo.getCgStatusCd() != null && "AP".equalsIgnoreCase(aEdEligibilityCargo.getCgStatusCd()) && aEdEligibilityCargo.getCgEligRsltCd() != null && "FL".equalsIgnoreCase(aEdEligibilityCargo.getCgEligRsltCd())) {
                    // Without an eligibility begin date, an approved group with a failed result
                    // makes the individual FL.
                    if (aEdIndvEligibilityCargo.getEligibilityBegDt() == null) {
                        aEdIndvEligibilityCargo.setEligRsltCd("FL");
                    } else if ("PE".equals(aEdIndvEligibilityCargo.getEligRsltCd()) && aEdEligibilityCargo.getPaymentEndDt() == null && ("54".equals(aEdEligibilityCargo.getEdbcActionCd()) || "52".equals(aEdEligibilityCargo.getEdbcActionCd()))) {
                        aEdIndvEligibilityCargo.setEligRsltCd("PS");
                    }
                } else {
                    // otherwise derive the result code from the NF result code
                    if ("PE".equals(aEdIndvEligibilityCargo.getNfEligRsltCd())) {
                        aEdIndvEligibilityCargo.setEligRsltCd("PE");
                    } else if ("PS".equals(aEdIndvEligibilityCargo.getNfEligRsltCd())) {
                        aEdIndvEligibilityCargo.setEligRsltCd("PS");
                    } else if ("FL".equals(aEdIndvEligibilityCargo.getNfEligRsltCd())) {
                        aEdIndvEligibilityCargo.setEligRsltCd("FL");
                    } else if ("SP".equals(aEdIndvEligibilityCargo.getNfEligRsltCd())) {
                        aEdIndvEligibilityCargo.setEligRsltCd("SP");
                    }
                }
            }
        } catch (Exception ex) {
            EDBCLogger.writeExceptionStackTrace("edbc", 7, ex);
            throw new EDBCException(3, "MAEligibilityManager", "detIndvEligRsltCdMA", ex);
        }

        EDBCLogger.debug("detIndvEligRsltCdMA END");
    }



    //=======================================================================================================================
    //Generates an EdgNum for every processed filing unit that does not have one yet and stores it in edg_num_alloc
    //=======================================================================================================================

    private Map<Long,EdEdgNumAllotmentCargo> generateEdgNum(Case caseEntity,String programCd, boolean firstRun, Map<Long,EdEdgNumAllotmentCargo> edgNumMap)
    {
        long caseNum;
        List <FilingUnit> filingUnitList;
        FilingUnit filingUnit;
        boolean matchFound;
        EdEdgNumAllotmentCollection edEdgNumAllotmentCollection = null;
        EdEdgNumAllotmentCargo[] edEdgNumAllotmentCargoArr;
        long edgNum;

        // The case number goes through a double and longValue, so any fractional part is
        // truncated.
        caseNum = new Double(caseEntity.getCaseNumber()).longValue();
        filingUnitList = caseEntity.getFilingUnitList();

        // Existing allotments for this case and program are read only on the first run. Later runs
        // rely on the entries already in the map passed in, which shadows the field of the same
        // name.
        if(firstRun)   //System first time loading from DB
        {
            edEdgNumAllotmentCargoArr = mAEgDataReader.getExistingEdgNum(caseNum,programCd);  //get existing edg_num if any from edg_num_alloc

            if(edEdgNumAllotmentCargoArr != null && edEdgNumAllotmentCargoArr.length >0)
            {
                //Populate the edgNumMap with the data from edgNumAlloc
                for(EdEdgNumAllotmentCargo edEdgNumAllotmentCargoTemp: edEdgNumAllotmentCargoArr)
                {
                    if(edEdgNumAllotmentCargoTemp != null && edgNumMap != null)
                        edgNumMap.put(edEdgNumAllotmentCargoTemp.getEdgNum(), edEdgNumAllotmentCargoTemp);
                }
            }

        }

        // With existing allotments, a processed filing unit gets a new number only if no entry
        // matches its primary person, type of assistance and case number. The else branch numbers
        // every processed unit without checking.
        if(edgNumMap!=null && edgNumMap.size() >0)
        {
            //first check if edg num entry exists for a filing unit. if not
            // then its a new filing unit generate the edg_num for that filing unit


            for(FilingUnit filingUnit1: filingUnitList)
            {
                filingUnit = filingUnit1;
                if(filingUnit!= null && filingUnit.isFilingUnitProcessed())
                {
                    matchFound = false;
                    for(Map.Entry<Long,EdEdgNumAllotmentCargo> edEdgNumAllotmentCargoMap:edgNumMap.entrySet())
                    {
                        EdEdgNumAllotmentCargo edEdgNumAllotmentCargoTemp = edEdgNumAllotmentCargoMap.getValue();
                        if(filingUnit.getPrimaryPerson() == edEdgNumAllotmentCargoTemp.getTargetIndvId()
                                &&  filingUnit.getTypeOfAssistance().toString().equals(edEdgNumAllotmentCargoTemp.getTypeOfAssistanceCd())
                                && caseNum == edEdgNumAllotmentCargoTemp.getCaseNum())
                        {
                            matchFound = true;
                            break;
                        }
                    }

                    if(!matchFound)
                    {
                        // The map is keyed by EDG number, so a number already in the map would
                        // replace that entry.
                        edgNum = mAEgDataReader.getMaxEdgNumForMA();
                        EdEdgNumAllotmentCargo edEdgNumAllotmentCargo = new EdEdgNumAllotmentCargo();
                        edEdgNumAllotmentCargo.setCaseNum(caseNum);
                        edEdgNumAllotmentCargo.setEdgNum(edgNum);
                        edEdgNumAllotmentCargo.setProgramCd(programCd);
                        edEdgNumAllotmentCargo.setReuseSw('Y');
                        edEdgNumAllotmentCargo.setTypeOfAssistanceCd(filingUnit.getTypeOfAssistance().toString());
                        edEdgNumAllotmentCargo.setTargetIndvId(filingUnit.getPrimaryPerson());
                        edEdgNumAllotmentCargo.setProcessId("EDG");
                        // The entry goes into the passed-in map before the insert, so a failed
                        // insert still leaves it in that map when the DataException is thrown.
                        edgNumMap.put(edgNum,edEdgNumAllotmentCargo);
                        //insert into db
                        try {
                            edEdgNumAllotmentCollection = new EdEdgNumAllotmentCollection();
                            edEdgNumAllotmentCollection.setCargo(edEdgNumAllotmentCargo);
                            edEdgNumAllotmentCollection.insert();
                        } catch (ApplicationException ex) {
                            throw new DataException(3, "MAEligibilityManager", "generateEdgNum", "Exception while inserting records", ex);
                        } catch (FrameworkException ex) {
                            throw new DataException(3, "MAEligibilityManager", "generateEdgNum", "Exception while inserting records", ex);
                        }
                    }
                }
            }
        }
        else //No Edg_num_alloc records generate new Edg_num entries
        {
            // A null filing unit list adds no entries and returns the map as given.
            if(filingUnitList !=null)
            {
                for(FilingUnit filingUnit1: filingUnitList)
                {
                    filingUnit = filingUnit1;
                    if(filingUnit!= null && filingUnit.isFilingUnitProcessed())
                    {

                        edgNum = mAEgDataReader.getMaxEdgNumForMA();
                        EdEdgNumAllotmentCargo edEdgNumAllotmentCargo = new EdEdgNumAllotmentCargo();
                        edEdgNumAllotmentCargo.setCaseNum(caseNum);
                        edEdgNumAllotmentCargo.setEdgNum(edgNum);
                        edEdgNumAllotmentCargo.setProgramCd(programCd);
                        edEdgNumAllotmentCargo.setReuseSw('Y');
                        edEdgNumAllotmentCargo.setTypeOfAssistanceCd(filingUnit.getTypeOfAssistance().toString());
                        edEdgNumAllotmentCargo.setTargetIndvId(filingUnit.getPrimaryPerson());
                        edEdgNumAllotmentCargo.setProcessId("EDG");
                        edgNumMap.put(edgNum,edEdgNumAllotmentCargo);
                        //insert into db
                        try {
                            edEdgNumAllotmentCollection = new EdEdgNumAllotmentCollection();
                            edEdgNumAllotmentCollection.setCargo(edEdgNumAllotmentCargo);
                            edEdgNumAllotmentCollection.insert();
                        } catch (ApplicationException ex) {
                            throw new DataException(3, "MAEligibilityManager", "generateEdgNum", "Exception while inserting records", ex);
                        } catch (FrameworkException ex) {
                            throw new DataException(3, "MAEligibilityManager", "generateEdgNum", "Exception while inserting records", ex);
                        }
                    }
                }
            }
        }
        return edgNumMap;
    }

    //=======================================================================================================================
    //get the ref tbl date, compare with rundate and adverse date to decide to generate actions, and set it in case cargo
    //=======================================================================================================================
    private void setAdverseActionAllowedMA(Case caseObj) throws GenericValidationException {

        EDBCLogger.debug("setAdverseActionAllowedMA START");
        if (caseObj == null)
            return;
        java.sql.Timestamp runDate = mAEgDateModule.getRunDt();
        java.sql.Timestamp adverseActionDate = mAEgDateModule.getAdverseActionDate();
        String refTableDate = null;
        String code = null;
        java.sql.Timestamp dateTemp = null;
        int runMonth = DateComparisons.getMM(runDate);
        int runYear = DateComparisons.getYYYY(runDate);
        java.util.Date d1 = caseObj.getEdmDate();

        // The cutoff table is keyed by the month after the run month, so December rolls over to
        // month 1 of the following year.
        if (runMonth == 12) {
            runMonth = 1;
            runYear++;
        } else {
            runMonth++;
        }

        // Months below 10 get a leading zero so the key is always six digits, year then month;
        // month 3 gives the year followed by "03", and month 11 gives the year followed by "11".
        if (runMonth < 10)
            code = Integer.toString(runYear) + "0" + Integer.toString(runMonth);
        else
            code = Integer.toString(runYear) + Integer.toString(runMonth);

        try {
            // Any failure in the lookup or in parsing the cutoff string is reported as a
            // GenericValidationException.
            refTableDate = ReferenceTableManager.getValueByColumn(true, "EDMACARDCUTOFF", code, "MACUTOFFDATE");
            dateTemp = DateComparisons.getTimeStampFromString(refTableDate);
        } catch (Exception e) {
            throw new GenericValidationException("Error calling ReferenceTableManager.No value recieved from table:EDMACARDCUTOFF");
        }
        // The cutoff date replaces the adverse action date only when it falls on or before it, so
        // the later checks use the earlier of the two dates.
        if (dateTemp != null && adverseActionDate != null && (dateTemp.before(adverseActionDate) || dateTemp.equals(adverseActionDate)))
            adverseActionDate = dateTemp;

        // Once the run date is past that effective date, the EDM date must also be later than one
        // month after the run date. Otherwise it only has to be later than the run date. A null
        // EDM date always disallows adverse action.
        if (adverseActionDate != null && runDate != null && runDate.after(adverseActionDate)) {

            dateTemp = runDate;
            dateTemp = DateComparisons.addMonths(dateTemp, 1);
            if (d1 != null && d1.after(dateTemp))
                caseObj.setAdverseActionAllowed(true);
            else
                caseObj.setAdverseActionAllowed(false);
        } else {
            if (d1 != null && d1.after(runDate))
                caseObj.setAdverseActionAllowed(true);
            else
                caseObj.setAdverseActionAllowed(false);

        }

        EDBCLogger.debug("setAdverseActionAllowedMA END");
    }

    /**
     * Runs MA for the potentially eligible closure, unless the cancel button
     * was clicked.
     *
     * @param potentialSelectedCargoArray
     * @param primaryCargoArray
     * @param edPotentiallyEligCargo
     * @param answer
     */

    public void potentialEligibleClosure(
            EdEligibilityCargo[] potentialSelectedCargoArray,
            EdEligibilityCargo[] primaryCargoArray,
            EdEligibilityCargo[] edPotentiallyEligCargo,
            Map answer) throws EDBCException, GenericValidationException, Exception {
        EDBCLogger.debug("potentialEligibleClosure START");
        String cancelButtonClicked = null;
        try {
            cancelButtonClicked = (String) answer.get("cancelButtonClicked");
            // Only an exact "Y" cancels. It returns before executeMA and before the END log line.
            if ("Y".equals(cancelButtonClicked)) return;
            this.executeMA(answer);
        } catch (ApplicationException e) {
            EDBCLogger.debug("Exception occurred in MAEligibilityManager method : potentialEligibleClosure : Exception : " + e.getMessage());
            throw e;
        }
        EDBCLogger.debug("potentialEligibleClosure END");
    }

    /**
     * Gets the individual ID as key and list of ed_eligibility_cargo as the value for that
     * individual.
     *
     * @param edEligibilityList
     * @return Map
     */
    private Map<Long, List<EdEligibilityCargo>> getMapForList(
            List<EdEligibilityCargo> edEligibilityList) {
        // Groups cargos by individual ID, keeping their original list order within each group.
        // Null cargos are skipped, and an empty list gives an empty map.
        Map<Long, List<EdEligibilityCargo>> edEligibilityMap = new HashMap<Long, List<EdEligibilityCargo>>();
        List<EdEligibilityCargo> tempList = null;
        for (EdEligibilityCargo cargo : edEligibilityList) {
            if (cargo != null) {
                if (edEligibilityMap.get(cargo.getIndivId()) != null) {
                    tempList = edEligibilityMap.get(cargo.getIndivId());
                    tempList.add(cargo);
                    edEligibilityMap.put(cargo.getIndivId(), tempList);
                } else {
                    tempList = new ArrayList<EdEligibilityCargo>();
                    tempList.add(cargo);
                    edEligibilityMap.put(cargo.getIndivId(), tempList);
                }
            }
        }
        return edEligibilityMap;
    }



    /**
     * Orders EdEligibilityCargo objects by payment begin date, ascending.
     * Cargos without a payment begin date compare as equal.
     */
    private class EligibilityBeginDateAscComparator implements Comparator<EdEligibilityCargo> {

        @Override
        public int compare(EdEligibilityCargo object1, EdEligibilityCargo object2) {
            // The instanceof checks also reject null arguments. A pair with a missing date
            // compares as equal and keeps its relative position in a stable sort.
            if (object1 instanceof EdEligibilityCargo &&
                    object2 instanceof EdEligibilityCargo &&
                    object1.getPaymentBegDt() != null &&
                    object2.getPaymentBegDt() != null) {
                return object1.getPaymentBegDt().compareTo(object2.getPaymentBegDt());
            } else {
                return 0;
            }
        }
    }

}
