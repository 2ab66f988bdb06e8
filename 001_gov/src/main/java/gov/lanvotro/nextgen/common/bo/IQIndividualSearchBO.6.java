package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMergeSeparateIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCvEdMciIndvEligCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdPenaltiesForfeitsCargo;
import gov.lanvotro.nextgen.common.collection.custom.Dc3RdPartyResCollection;
import gov.lanvotro.nextgen.common.collection.custom.Dc3RdPrEligibleClientsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMergeSeparateIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.VCvEdMciIndvEligCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdPenaltiesForfeitsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VIqIndividualSearchCollection;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lookups for the individual inquiry screens. Each method sets its search keys on a cargo, puts
 * the cargo on a collection, runs a named select, then clears the collection and loads the rows
 * back as its results.
 */
public class IQIndividualSearchBO extends IQCommonBO {

    /**
     * Method Name : getDisqualificationDetails
     * 
     * Description : This method returns the details for disqualification
     * 
     * @param indvId
     * @return VEdPenaltiesForfeitsCollection
     * @throws Exception
     */

    public VEdPenaltiesForfeitsCollection getDisqualificationDetails(
            long indvId) throws Exception {
        VEdPenaltiesForfeitsCargo edPenaltyCargo = new VEdPenaltiesForfeitsCargo();
        VEdPenaltiesForfeitsCargo edPenaltyArray[] = null;
        VEdPenaltiesForfeitsCargo edPenaltyArray1[] = null;
        VEdPenaltiesForfeitsCollection edPenaltyColl = new VEdPenaltiesForfeitsCollection();
        try {
            edPenaltyCargo.setT1IndvId(indvId);
            DcCaseIndividualCollection caseColl = new DcCaseIndividualCollection();
            DcCaseIndividualCargo tempCargo = new DcCaseIndividualCargo();
            Object[] methodArgs = new Object[1];
            long[] indvs = new long[1];
            indvs[0] = indvId;
            // The select takes its ids as a long array wrapped in an argument array, here holding
            // just this individual.
            methodArgs[0] = indvs;

            tempCargo.setIndvId(indvId);

            edPenaltyColl.setCargo(edPenaltyCargo);
            edPenaltyArray = (VEdPenaltiesForfeitsCargo[]) edPenaltyColl
                    .select("findByIndvForIQ");
            VEdPenaltiesForfeitsCargo Temp1 = null;
            DcCaseIndividualCargo tempArray[] = null;
            long lCaseNumber = 0;
            VEdPenaltiesForfeitsCargo tempPen = new VEdPenaltiesForfeitsCargo();
            if (edPenaltyArray != null) {
                // Loop A
                for (int y = 0; y < edPenaltyArray.length; y++) {
                    Temp1 = (VEdPenaltiesForfeitsCargo) edPenaltyArray[y];

                    // Check for edgNumber for the current Object in
                    // edPenaltyArray
                    // If it is Zero
                    if (Temp1.getT1EdgNum() == 0) {

                        tempArray = (DcCaseIndividualCargo[]) caseColl.select(
                                "findByIndvIdsForIQ", methodArgs);

                        // Only the first case returned is used. With no case, the lookup runs with
                        // case number 0.
                        if (tempArray.length > 0) {

                            lCaseNumber = (tempArray[0]).getCaseNum();

                        }
                        tempPen.setT1IndvId(indvId);
                        tempPen.setT2CaseNum(lCaseNumber);
                        tempPen.setT1PenDisTypeCd(Temp1.getT1PenDisTypeCd());
                        tempPen.setT1ProgramCd(Temp1.getT1ProgramCd());
                        edPenaltyColl.setCargo(tempPen);
                        edPenaltyArray1 = (VEdPenaltiesForfeitsCargo[]) edPenaltyColl
                                .select("findByIndvForIQWithEdgZero");

                        if (edPenaltyArray1.length > 0)
                        {
                            /*
                             * ============================================
                             * Update the original array i.e
                             * edPenaltyArray[y] with the new EdgNum got from
                             * the above select
                             * ============================================
                             */
                            long edgeNum = edPenaltyArray1[0].getT1EdgNum();
                            edPenaltyArray[y].setT1EdgNum(edgeNum);

                        }

                    }

                    // Reset for every row so a case number found for one penalty row never carries
                    // into the next.
                    caseColl.clear();
                    lCaseNumber = 0;
                    tempArray = null;
                }// end of Loop A

                // Clearing drops the search cargo before the rows are loaded back as results. An
                // empty select therefore gives an empty collection, not null.
                edPenaltyColl.clear();
                if (edPenaltyArray.length > 0) {
                    edPenaltyColl.setResults(edPenaltyArray);
                }

            }
            return edPenaltyColl;

        } catch (Exception e) {
            // Logged with the method name and rethrown, so the caller still sees the original
            // exception.
            Debug
                    .println("Exception in IQIndividualSearchBO.getDisqualificationDetails() "
                            + e.getMessage());
            throw e;
        }
    }

    /**
     * 
     * Method Name : getIndividualExemptionDetails
     * 
     * Description : This method returns the exemption details
     * 
     * @return VEdEligibilityIndvCollection
     * @throws Exception
     */
    public VEdEligibilityIndvCollection getIndividualExemptionDetails(
            long indvId, long caseNum) throws Exception {
        VEdEligibilityIndvCargo edIndvCargo = new VEdEligibilityIndvCargo();
        VEdEligibilityIndvCargo edIndvArray[] = null;
        VEdEligibilityIndvCollection edIndvColl = new VEdEligibilityIndvCollection();
        try {
            // create the cargo

            edIndvCargo.setIndvId(indvId);
            edIndvCargo.setT1CaseNum(caseNum);
            edIndvColl.setCargo(edIndvCargo);
            edIndvArray = (VEdEligibilityIndvCargo[]) edIndvColl
                    .select("findByCaseNumberIndividualIdForIQ");
            edIndvColl.clear();
            // A null or empty select leaves the cleared collection empty, so callers get an empty
            // collection rather than null.
            if (edIndvArray != null && edIndvArray.length > 0) {
                edIndvColl.setResults(edIndvArray);
            }
            return edIndvColl;
        } catch (Exception e) {
            Debug
                    .println("Exception in IQIndividualSearchBO.getIndividualExemptionDetails() "
                            + e.getMessage());
            throw e;
        }
    }

    /**
     * Method Name : get3RdPartyResourcesDetails Description : This method
     * returns the details for 3rd Party Resources
     * 
     * @param indvId
     * @return Dc3RdPartyResCollection
     * @throws Exception
     */
    public Dc3RdPartyResCollection get3RdPartyResourcesDetails(long indvId)
            throws Exception {
        Dc3RdPartyResCollection thirdPartyResColl = null;
        Dc3RdPrEligibleClientsCollection tprEligClients = null;
        try {
            // When the individual has no direct third-party resource rows, this falls back to the
            // case and sequence number of the first eligible-client row. The result is null when
            // neither path finds anything.
            thirdPartyResColl = get3RdPartyDetailsByIndividual(indvId);
            if (thirdPartyResColl == null || thirdPartyResColl.getResultsSize() <= 0) {
                tprEligClients = get3RdPartyEligibleClients(indvId);
                if (tprEligClients != null && tprEligClients.getResultsSize() > 0) {
                    thirdPartyResColl = get3RdPartyDetailsByCase(tprEligClients.getResults(0)
                            .getCaseNum(), tprEligClients.getResults(0).getSequenceNum());
                }
            }
            return thirdPartyResColl;
        } catch (Exception e) {
            Debug.println("Exception in IQIndividualSearchBO.get3RdPartyResourcesDetails() "
                    + e.getMessage());
            throw e;
        }
    }

    /**
     * 
     * Method Name : getIndividualAssociatedCases
     * 
     * Description : This method returns the associated cases at individual
     * level
     * 
     * @return String
     * @throws Exception
     */

    public String getIndividualAssociatedCases(
            VIqIndividualSearchCollection iqColl) throws Exception {

        ArrayList indvAssoCases = new ArrayList();
        String temp_Case = "";
        String aCases = "";
        try {
            if (iqColl == null) {
                return aCases;
            }
            int iSize = iqColl.size();

            for (int j = 0; j < iSize; j++) {
                // Case numbers with fewer than 9 characters get a "T" prefix. For example,
                // 12345678 becomes "T12345678" while 123456789 is left as is.
                temp_Case = "" + iqColl.getResults(j).getCaseNum();
                if (temp_Case.length() < 9) {
                    temp_Case = "T" + temp_Case;
                }
                //Add only the cases which are not already present
                if (!indvAssoCases.contains(temp_Case)) {
                    indvAssoCases.add(temp_Case);
                }
            }
            if (indvAssoCases != null && indvAssoCases.size() > 0) {
                aCases = prepareStringFromArrayList(indvAssoCases, ", ", false);
            }
        } catch (Exception e) {
            // Errors are logged and not rethrown, so the caller gets "" instead of an exception.
            Debug.println("Exception in IQIndividualSearchBO.getIndividualAssociatedCases()- : "
                    + e.getMessage(), e);
        }
        return aCases;
    }

    /**
     * 
     * @method : getEDGResults
     * @Description : This method will obtain the EdgResults
     * @param : long selectedIndvID
     * @return : VCvEdMciIndvEligCollection
     * @throws Exception
     * 
     */
    public VCvEdMciIndvEligCollection getEDGResults(long selectedIndvID)
            throws Exception {

        VCvEdMciIndvEligCargo vCvEdMciIndvEligCargo = new VCvEdMciIndvEligCargo();
        VCvEdMciIndvEligCollection vCvEdMciIndvEligColl = new VCvEdMciIndvEligCollection();
        VCvEdMciIndvEligCargo[] vCvEdMciIndvEligCargoArr = null;

        try {
            vCvEdMciIndvEligCargo.setIndvId(selectedIndvID);
            vCvEdMciIndvEligColl.setCargo(vCvEdMciIndvEligCargo);
            vCvEdMciIndvEligColl.setSelectSize(1000);
            vCvEdMciIndvEligCargoArr = (VCvEdMciIndvEligCargo[]) vCvEdMciIndvEligColl
                    .select("findByIndv");
            vCvEdMciIndvEligColl.clear();
            if (vCvEdMciIndvEligCargoArr != null
                    && vCvEdMciIndvEligCargoArr.length > 0) {
                // The cleared collection is replaced by the one removeDuplicateCargo builds. When
                // nothing is found, the empty cleared collection is returned.
                vCvEdMciIndvEligColl = removeDuplicateCargo(vCvEdMciIndvEligCargoArr);

            }
            return vCvEdMciIndvEligColl;
        } catch (Exception ex) {

            Debug
                    .println("Exception in IQIndividualSearchBO.getEDGResults()- : "
                            + ex.getMessage());
            throw ex;
        }

    }


    /**
     * Returns the county code of the first address row found for the case. Returns "" when there
     * is none, and also on any error, because exceptions are logged here and not rethrown.
     */
    public String getAddrCounty(long caseNum) throws Exception {
        DcCaseAddressesCargo addrCargo = new DcCaseAddressesCargo();
        DcCaseAddressesCollection addrCollection = new DcCaseAddressesCollection();
        DcCaseAddressesCargo addrCargoArray[] = null;
        String addrCountyCd = "";

        try {
            addrCargo.setCaseNum(caseNum);
            addrCollection.setCargo(addrCargo);

            addrCargoArray = (DcCaseAddressesCargo[]) addrCollection
                    .select("findBySdxPAddress");
            if (addrCargoArray != null && addrCargoArray.length > 0) {
                addrCountyCd = addrCargoArray[0].getAddrCountyCd();
            }
        } catch (Exception e) {
            Debug.println("Exception in IQIndividualSearchBO.getAddrCounty()- : "
                    + e.getMessage(), e);
        }
        return addrCountyCd;
    }

    /**
     * Starts from the rows of getEDGResults and then, for each case number in caseList, appends
     * one row per filtered eligibility record. Elements of caseList must be Long; any other type
     * fails with a ClassCastException.
     */
    public VCvEdMciIndvEligCollection getIndvEDGResults(long selectedIndvID,
            List caseList) throws Exception {

        VCvEdMciIndvEligCargo vCvEdMciIndvEligCargo;
        VCvEdMciIndvEligCollection vCvEdMciIndvEligColl = new VCvEdMciIndvEligCollection();
        vCvEdMciIndvEligColl = getEDGResults(selectedIndvID);
        int indvLen = 0;
        CvEdMciEdgIndividualCargo cvEdMciIndvArray[] = null;

        long caseNum = 0l;

        int edgSize = 0;
        int cvLen = 0;
        int sz = caseList.size();
        for (int idx = 0; idx < sz; idx++) {
            caseNum = ((Long) caseList.get(idx)).longValue();
            VEdEligibilityIndvCargo edIndvCargo = new VEdEligibilityIndvCargo();
            VEdEligibilityIndvCargo edIndvArray[] = null;
            VEdEligibilityIndvCollection edIndvColl = new VEdEligibilityIndvCollection();
            IQIndividualSearchBO indBO = new IQIndividualSearchBO();
            try {
                // create the cargo

                edIndvCargo.setT1CaseNum(caseNum);
                edIndvCargo.setIndvId(selectedIndvID);
                edIndvColl.setCargo(edIndvCargo);
                edIndvColl.setSelectSize(1000);
                edIndvArray = (VEdEligibilityIndvCargo[]) edIndvColl
                        .select("findByCaseNumberIndividualIdForIQ");
                edIndvColl.clear();
                if (edIndvArray != null && edIndvArray.length > 0) {
                    indvLen = edIndvArray.length;
                    Debug.println("before finding unique records::" + indvLen);
                    // Only current, first-seen date ranges per EDG number go forward to filtering.
                    edIndvColl = setUniqueRecordsCollectionForSummary(edIndvArray);
                    edIndvColl.setResults(edIndvArray);
                    // filtering the results here
                    edIndvColl = indBO.filterEDGReqults(edIndvColl);
                    if (edIndvColl != null) {
                        edgSize = edIndvColl.size();
                    }
                    Debug.println("after finding unique records::" + edgSize);
                    // edgSize is the filtered row count, and each filtered row becomes one result
                    // row.
                    for (int i = 0; i < edgSize; i++) {
                        edIndvCargo = edIndvColl.getResults(i);
                        vCvEdMciIndvEligCargo = new VCvEdMciIndvEligCargo();
                        vCvEdMciIndvEligCargo.setT1TypeOfAssistanceCd(edIndvCargo
                                .getTypeOfAssistanceCd());
                        vCvEdMciIndvEligCargo.setT1EdgNum(edIndvCargo.getEdgNum());
                        vCvEdMciIndvEligCargo.setCgStatusCd(edIndvCargo.getCgStatusCd());
                        vCvEdMciIndvEligCargo.setCurrentEligInd(edIndvCargo
                                .getCurrentEligInd());
                        vCvEdMciIndvEligCargo.setPartStatusCd(edIndvCargo.getPartStatusCd());
                        vCvEdMciIndvEligCargo.setEligEffBeginDt(edIndvCargo
                                .getT2EligibilityBegDt());
                        vCvEdMciIndvEligCargo.setEligEffEndDt(edIndvCargo
                                .getT2EligibilityEndDt());
                        vCvEdMciIndvEligCargo.setT2CaseNum(edIndvCargo.getT1CaseNum());
                        // Conversion details are fetched per case and EDG for the selected
                        // individual.
                        cvEdMciIndvArray = getCvEdMciEdgIndvDetails(edIndvCargo.getT1CaseNum(),
                                edIndvCargo.getEdgNum(), selectedIndvID);
                        if (cvEdMciIndvArray != null && cvEdMciIndvArray.length > 0) {
                            cvLen = cvEdMciIndvArray.length;
                            for (int j = 0; j < cvLen; j++) {
                                // A conversion record applies when its eligibility period covers
                                // the payment begin date: begin at or before it, and end at or
                                // after it or no end at all. For example, with begin 10, end 40
                                // and payment begin 20 it matches, and with end 15 it does not.
                                // When several records match, the last one's values win.
                                if (edIndvCargo.getPaymentBegDt() != null
                                        && cvEdMciIndvArray[j].getEligEffBeginDt() != null
                                        && cvEdMciIndvArray[j].getEligEffBeginDt().getTime() <= edIndvCargo
                                                .getPaymentBegDt().getTime()

                                        && ((cvEdMciIndvArray[j].getEligEffEndDt() != null
                                                && cvEdMciIndvArray[j].getEligEffEndDt().getTime() >= edIndvCargo
                                                        .getPaymentBegDt().getTime()) || cvEdMciIndvArray[j]
                                                .getEligEffEndDt() == null)) {

                                    vCvEdMciIndvEligCargo.setConversionInd(cvEdMciIndvArray[j]
                                            .getConversionInd());
                                    vCvEdMciIndvEligCargo.setSystemCd(cvEdMciIndvArray[j]
                                            .getSystemCd());
                                    vCvEdMciIndvEligCargo.setT1CreateDt(cvEdMciIndvArray[j]
                                            .getConvertDt());

                                }
                            }

                        }
                        // The row is added even when no conversion record matched. In that case
                        // its conversion indicator, system code and create date stay unset.
                        vCvEdMciIndvEligColl.add(vCvEdMciIndvEligCargo);
                    }

                }
            } catch (Exception e) {
                Debug.println("Exception in IQIndividualSearchBO.getIndvEDGResults() "
                        + e.getMessage());
                throw e;
            }
        }

        return vCvEdMciIndvEligColl;

    }

    /**
     * 
     * Description : Prepare Unique Record Collection after skipping the
     * duplicate EDG number
     * 
     * @param cargoArr
     * @return VEdEligibilityIndvCollection
     */

    public VEdEligibilityIndvCollection setUniqueRecordsCollectionForSummary(
            VEdEligibilityIndvCargo[] cargoArr) throws Exception {
        try {
            VEdEligibilityIndvCollection coll = new VEdEligibilityIndvCollection();
            Long tempEdgNo = null;
            HashMap Temp = new HashMap();
            HashMap edgDateMap = new HashMap();
            if ((cargoArr != null) && (cargoArr.length > 0)) {
                for (int i = 0; i < cargoArr.length; i++) {
                    // Rows whose current eligibility indicator is C, V or W are left out entirely
                    // and record no dates.
                    if (cargoArr[i].getCurrentEligInd() != 'C'
                            && cargoArr[i].getCurrentEligInd() != 'V'
                            && cargoArr[i].getCurrentEligInd() != 'W') {
                        tempEdgNo = new Long(cargoArr[i].getEdgNum());
                        // If doesn't contain the edge nbr
                        if (!Temp.containsKey(tempEdgNo)) {
                            Temp.put(tempEdgNo, cargoArr[i]);
                            ArrayList effDates = new ArrayList();
                            effDates.add(cargoArr[i].getPaymentBegDt());
                            effDates.add(cargoArr[i].getPaymentEndDt());
                            edgDateMap.put(tempEdgNo, effDates);
                            coll.add(cargoArr[i]);
                        }
                        // Else does contain Edg nbr
                        else {
                            ArrayList storedDates = (ArrayList) edgDateMap.get(tempEdgNo);
                            // A later row with an already seen EDG number is kept only when
                            // neither its begin nor its end date is among the dates stored for
                            // that EDG. For example, with [d1, d2] stored, a row (d2, d3) is
                            // dropped and a row (d3, d4) is kept, giving [d1, d2, d3, d4].
                            // Matching uses equals, so a stored null date also matches a later
                            // null date.
                            if (!storedDates.contains(cargoArr[i].getPaymentBegDt())
                                    && !storedDates.contains(cargoArr[i].getPaymentEndDt())) {
                                storedDates.add(cargoArr[i].getPaymentBegDt());
                                storedDates.add(cargoArr[i].getPaymentEndDt());
                                edgDateMap.put(tempEdgNo, storedDates);
                                coll.add(cargoArr[i]);
                            }
                        }
                    }// end of current elig indicator check
                }// for loop ends
            }
            return coll;
        } catch (Exception ex) {
            Debug.println("Exception Occured in IQIndividualSearchBO.setUniqueRecordsCollectionForSummary() : "
                    + ex.getMessage());
            throw ex;
        }
    }

    /**
     * 
     * Method Name : getIndividualMergeFromDetails
     * 
     * Description : This method returns the merge details
     * 
     * @return String
     * @throws Exception
     */
    public String getIndividualMergeFromDetails(long indvId)
            throws Exception {
        DcMergeSeparateIndvCollection mergeSeparateIndvCol = new DcMergeSeparateIndvCollection();
        String mergeFrom = "";
        try {
            ArrayList mergeFromList = new ArrayList();
            // get the details for new indvId
            mergeSeparateIndvCol = getDcMergeSeparateDetails(indvId);
            if (mergeSeparateIndvCol != null && mergeSeparateIndvCol.getResultsSize() > 0) {
                for (int h = 0; h < mergeSeparateIndvCol.size(); h++) {
                    DcMergeSeparateIndvCargo mergeFromCargo = mergeSeparateIndvCol.getResults(h);
                    // The first id is written without a leading comma, so the list never starts
                    // with a separator.
                    if (mergeFrom.equals("")) {
                        mergeFrom = mergeFrom + mergeFromCargo.getOldIndvId();
                    } else {
                        mergeFrom = mergeFrom + "," + mergeFromCargo.getOldIndvId();
                    }
                    mergeFromList.add(mergeFromCargo.getOldIndvId() + "");
                }
                String tempId = "";
                int yy = 0;
                while (mergeFromList.size() > 0) {
                    yy = 0;
                    mergeSeparateIndvCol.clear();
                    // Index 0 is always taken and then removed, so ids are handled first in, first
                    // out. The walk ends only when no further old ids turn up.
                    tempId = (String) mergeFromList.get(yy);
                    tempId = tempId.trim();
                    // Ids were queued as strings, so they are trimmed and parsed back to long
                    // here.
                    mergeSeparateIndvCol = getDcMergeSeparateDetails((Long.parseLong(tempId)));
                    mergeFromList.remove(yy);
                    for (int d = 0; d < mergeSeparateIndvCol.size(); d++) {
                        DcMergeSeparateIndvCargo mergeFromCargo = mergeSeparateIndvCol
                                .getResults(d);
                        mergeFrom = mergeFrom + "," + mergeFromCargo.getOldIndvId();
                        mergeFromList.add(mergeFromCargo.getOldIndvId() + "");
                    }
                }
            }
            return mergeFrom;
        } catch (Exception e) {
            Debug.println("Exception in IQIndividualSearchBO.getIndividualMergeSeparateDetails()- : "
                    + e.getMessage());
            throw e;
        }

    }

    /**
     * 
     * @method : getDcMergeSeparateDetails
     * @Description : Returns the merge/separate records of the individual
     * @param : long indvId
     * @return : DcMergeSeparateIndvCollection
     * 
     */

    public DcMergeSeparateIndvCollection getDcMergeSeparateDetails(long indvId) {
        // Lookup failures are logged and swallowed. Callers always receive a collection, and a
        // failed lookup looks the same as an individual with no merge records.
        DcMergeSeparateIndvCollection mergeSeparateIndvCol = new DcMergeSeparateIndvCollection();
        DcMergeSeparateIndvCargo mergeSeparateIndvCargo = new DcMergeSeparateIndvCargo();
        mergeSeparateIndvCargo.setIndvId(indvId);
        try {
            mergeSeparateIndvCargo.setIndvId(indvId);
            mergeSeparateIndvCol.setCargo(mergeSeparateIndvCargo);
            DcMergeSeparateIndvCargo[] mergeCargoArray = (DcMergeSeparateIndvCargo[]) mergeSeparateIndvCol
                    .select("findByIndvId");
            mergeSeparateIndvCol.clear();
            if (mergeCargoArray != null && mergeCargoArray.length > 0) {
                mergeSeparateIndvCol.setResults(mergeCargoArray);
            }
        } catch (Exception e) {
            Debug.println("Exception in IQIndividualSearchBO.getMciMergeSeparateDetails()- : "
                    + e.getMessage(), e);
        }
        return mergeSeparateIndvCol;
    }
}
