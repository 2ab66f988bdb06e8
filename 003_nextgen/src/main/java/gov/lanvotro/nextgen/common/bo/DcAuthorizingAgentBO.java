/*
 * Manages authorizing-agent records for the individuals of a case: it reads eligibility rows and a
 * reference table to decide which TOA codes and agent codes an edit screen may offer, reads
 * summary, history and previous/next records through named finders, and writes inserts, updates
 * and deletes. The TOA and agent lookups match codes by substring against the TPCODE entry in each
 * DCAUTHORIZINGAGENTCODE reference row's additional data. Summary and history reads pass their
 * rows through realignCodes, which merges adjacent open-ended rows and swaps agent codes for
 * descriptions. Writes share one pattern: values from the AUTHAGENT_Cargo held under the
 * STORED_OBJECT request key override the submitted rows, the collection is persisted, one trigger
 * per row is created unless CASE_MODE is "IN", and non-empty comments are stored. updateEditMode
 * runs deletes, then overlap-checked updates, then overlap-checked inserts, in that order.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcAuthorizingAgentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSasTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcAuthorizingAgentCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityIndvCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.collection.custom.ReferenceTableCollection;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;
import gov.lanvotro.nextgen.framework.util.User;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

public class DcAuthorizingAgentBO extends AbstractBO implements Serializable {
    /**
     * Used for level-4 logging with the exception attached in retrieveRecordToEdit and the two
     * realign helpers; every other message here goes through log(7, ...) from the superclass.
     */
    private ILog logger = FwServiceFactory.getInstance().create(ILog.class);
    StringBuffer places = new StringBuffer();

    /**
     * Returns a map with TOA_MAP (individual id to accepted TOA codes), AUTH_AGENT_MAP (TOA code
     * to agent codes), ALL_AA_CDS, INDV_LIST, and TOA_PHC plus INDV_ID taken from the last matched
     * eligibility row. The first pass accepts TOAs found in a TPCODE. The second pass adds TOAs
     * not found there whose program code is MA or ME. It throws GenericValidationException with
     * code 21235 when neither pass accepts any TOA for any individual.
     */
    public Map filterIndvAndGetToasForAllIndv(VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception {
        VEdEligibilityIndvCollection cvEdColl = new VEdEligibilityIndvCollection();
        HashMap tempMap1 = new HashMap();
        HashMap agentMap = new HashMap();
        ArrayList tempList = new ArrayList();
        ArrayList tempAuthAgentList = new ArrayList();
        Long tempIndvId = null;
        String tempToaCd = new String();
        Map addiData = new HashMap();
        String tpCd = new String();
        HashMap returnMap = new HashMap();

        // The current timestamp is the second finder argument, so eligibility is read as of the
        // moment of the call.
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp currDate = date.getTimestamp();

        Long[] indvIds = null;
        Set setIndv = new HashSet();
        // Loaded once and used by both agent-lookup passes and by ALL_AA_CDS; checkExistingTOA
        // loads the same table again on each call.
        ReferenceTableCollection rtCollection = new ReferenceTableCollection("DCAUTHORIZINGAGENTCODE");
        RefTableData rtd[] = rtCollection.getRefTableData();

        log(7, "@@@@ INSIDE filterIndvAndGetToasForAllIndv() @@@@");
        ArrayList errorCode = new ArrayList();
        ArrayList placeValues = new ArrayList();

        try {
            int size;
            size = caseIndvCollection.size();

            // j always equals i here, so the array holds the T1 individual ids in collection
            // order; its length comes from size() while the matching loops below use
            // getResultsSize().
            Long[] caseIndvArray = new Long[size];
            int j = 0;
            for (int i = 0; i < size; i++) {
                caseIndvArray[j++] = new Long(caseIndvCollection.getResults(i).getT1IndvId());
            }

            Object args[] = new Object[2];
            args[0] = caseIndvArray;
            args[1] = currDate;
            // The finder receives the id array and the timestamp in that order; it is expected to
            // return an array, since cvColl.length is read without a null check.
            VEdEligibilityIndvCargo[] cvColl = (VEdEligibilityIndvCargo[]) cvEdColl.select("findByIndvIdForAuthorizingAgent",
                    args);

            // Both lengths are cached because the nested loops below scan every eligibility row
            // for every case individual, once per pass.
            int caseIndvCollectionLength = caseIndvCollection.getResultsSize();
            int cvCollLength = cvColl.length;

            // With no eligibility rows, both passes are skipped, setIndv stays empty, and the
            // method ends with validation error 21235.
            if (cvColl.length > 0) {

                for (int caseIdx = 0; caseIdx < caseIndvCollectionLength; caseIdx++) {

                    for (int cvIdx = 0; cvIdx < cvCollLength; cvIdx++) {
                        // Each eligibility row is compared with every case individual, so a row
                        // whose individual is not in the case collection is ignored.
                        if (cvColl[cvIdx].getIndvId() == caseIndvCollection.getResults(caseIdx).getT1IndvId()) {
                            tempIndvId = new Long(cvColl[cvIdx].getIndvId());
                            log(7, "tempIndvId1::::" + tempIndvId);
                            tempToaCd = cvColl[cvIdx].getTypeOfAssistanceCd();
                            log(7, "tempToaCd1::::" + tempToaCd);

                            //Physician TOA
                            if (tempToaCd.equals("TP81")) {
                                // These two keys are overwritten for every matching row of both
                                // passes, so after the loops they describe only the last row
                                // matched; for example, rows TP81 then another TOA leave TOA_PHC
                                // as "N".
                                returnMap.put("TOA_PHC", "Y");
                                returnMap.put("INDV_ID", tempIndvId);
                            } else {
                                returnMap.put("TOA_PHC", "N");
                                returnMap.put("INDV_ID", tempIndvId);
                            }

                            // A TOA repeated for the same individual is appended again to that
                            // individual's list; only tList, built by addNewToas, holds each code
                            // once.
                            if (tempMap1.containsKey(tempIndvId)) {
                                tempList = (ArrayList) tempMap1.get(tempIndvId);

                                boolean flag = false;
                                // The String overload of checkExistingTOA is chosen here; it
                                // reloads the reference table for every matched row and returns
                                // true when any TPCODE contains the code.
                                flag = checkExistingTOA(tempToaCd);

                                if (flag) {
                                    tempList.add(tempToaCd);
                                    tempMap1.put(tempIndvId, tempList);
                                }

                            } else {
                                // When the TOA is rejected, this fresh list is dropped and no
                                // entry is made, so an individual with no accepted TOA is missing
                                // from TOA_MAP and INDV_LIST.
                                tempList = new ArrayList();

                                boolean flag = false;
                                flag = checkExistingTOA(tempToaCd);

                                if (flag) {
                                    tempList.add(tempToaCd);
                                    tempMap1.put(tempIndvId, tempList);
                                }

                            }
                        }
                    }
                }
            }

            // After each merge loop, tList holds the distinct TOA codes of all individuals in
            // first-seen order. The agent lookups read it, so agents are keyed by TOA, not by
            // individual.
            ArrayList tList = new ArrayList();

            // HashMap key order is not defined, so the order of codes in tList and of ids in
            // INDV_LIST can vary between runs.
            if (!tempMap1.isEmpty()) {
                Iterator tValueIter = tempMap1.keySet().iterator();
                Long iId = null;
                while (tValueIter.hasNext()) {
                    iId = (Long) tValueIter.next();
                    log(7, "THE RECEIVED INDIVIDUALS ARE 1" + iId);
                    // After this loop, tList holds every distinct TOA of all keys. The agent
                    // lookups below read that list.
                    addNewToas(tList, (ArrayList) tempMap1.get(iId));
                    setIndv.add(iId);
                }
            }

            // This snapshot is recomputed after the second pass; only that later array reaches the
            // returned map.
            indvIds = (Long[]) (setIndv.toArray(new Long[setIndv.size()]));

            //Also process TOAs of the MA and ME programs

            boolean mameToas = false;
            if (((setIndv.size() == 0) || (setIndv.size() > 0)) && (cvColl.length > 0)) {
                // The second pass repeats the same scan so it can read each row's program code and
                // add TOAs that the first pass rejected.
                for (int caseIdx = 0; caseIdx < caseIndvCollectionLength; caseIdx++) {
                    for (int cvIdx = 0; cvIdx < cvCollLength; cvIdx++) {
                        if (cvColl[cvIdx].getIndvId() == caseIndvCollection.getResults(caseIdx).getT1IndvId()) {
                            tempIndvId = new Long(cvColl[cvIdx].getIndvId());
                            log(7, "tempIndvId2::::" + tempIndvId);
                            tempToaCd = cvColl[cvIdx].getTypeOfAssistanceCd();

                            // A null program code simply fails the MA/ME test below; it raises no
                            // exception.
                            String toaPgCd = cvColl[cvIdx].getProgramCd();
                            log(7, "tempToaCd2::::" + tempToaCd);

                            //Physician TOA
                            if (tempToaCd.equals("TP81")) {
                                returnMap.put("TOA_PHC", "Y");
                                returnMap.put("INDV_ID", tempIndvId);
                            } else {
                                returnMap.put("TOA_PHC", "N");
                                returnMap.put("INDV_ID", tempIndvId);
                            }

                            if (tempMap1.containsKey(tempIndvId)) {
                                tempList = (ArrayList) tempMap1.get(tempIndvId);

                                boolean flag = false;
                                // A TOA is added here only when the reference table rejects it and
                                // its program is MA or ME. Codes the first pass already accepted
                                // are not appended a second time.
                                boolean accepted = checkExistingTOA(tempToaCd);
                                //MA and ME program TOAs
                                if ((!accepted) && ((toaPgCd != null) && (toaPgCd.equals("MA") || (toaPgCd.equals("ME"))))) {
                                    flag = true;
                                    mameToas = true;
                                }
                                if (flag) {
                                    tempList.add(tempToaCd);
                                    tempMap1.put(tempIndvId, tempList);
                                }
                            } else {
                                tempList = new ArrayList();

                                boolean flag = false;
                                // Same rule as the branch above. A new entry is created only when
                                // the TOA qualifies, and mameToas records that at least one MA/ME
                                // TOA was taken.
                                boolean accepted = checkExistingTOA(tempToaCd);
                                //MA and ME program TOAs
                                if ((!accepted) && ((toaPgCd != null) && (toaPgCd.equals("MA") || (toaPgCd.equals("ME"))))) {
                                    flag = true;
                                    mameToas = true;
                                }
                                if (flag) {

                                    tempList.add(tempToaCd);
                                    tempMap1.put(tempIndvId, tempList);
                                }

                            }
                        }
                    }
                }
            }

            // Merging again into the same tList and setIndv only adds the codes and individuals
            // the second pass introduced; addNewToas skips duplicates.
            if (!tempMap1.isEmpty()) {
                Iterator tValueIter = tempMap1.keySet().iterator();
                Long iId = null;
                while (tValueIter.hasNext()) {
                    iId = (Long) tValueIter.next();
                    log(7, "THE RECEIVED INDIVIDUALS ARE 2" + iId);
                    addNewToas(tList, (ArrayList) tempMap1.get(iId));
                    setIndv.add(iId);
                }
            }

            // Only this array is returned as INDV_LIST; its length equals setIndv.size().
            indvIds = (Long[]) (setIndv.toArray(new Long[setIndv.size()]));

            // The error is thrown with an empty placeholder list, and the catch below logs it and
            // rethrows it unchanged.
            if (setIndv.size() == 0) {
                errorCode.add("21235");
                throw new GenericValidationException(errorCode, placeValues);
            }

            log(7, "****************************************** THE SIZE IS2" + setIndv.size());

            String toaCd = new String();
            int tListSize = 0;

            // When tList is empty, tListSize stays 0 and the agent loops do nothing, leaving
            // AUTH_AGENT_MAP empty.
            if (tList != null && tList.size() > 0) {
                tListSize = tList.size();
            }

            for (int z = 0; z < tListSize; z++) {

                toaCd = (String) tList.get(z);
                if (rtd != null) {
                    for (int i = 0; i < rtd.length; i++) {

                        // To read the additional data map from each record of
                        // reference table.
                        addiData = rtd[i].getRefrTableAddiData();

                        tpCd = (String) addiData.get("TPCODE");

                        if (tpCd != null) {

                            // This is a substring test, not an exact match: a reference entry
                            // whose TPCODE were "TP81 TP90" would give index 0 for "TP81" and map
                            // that agent to TP81. One agent may therefore appear under several
                            // TOAs.
                            int rtIndx = tpCd.indexOf(toaCd);

                            if (rtIndx > -1) {

                                String agentCd = rtd[i].getRefrTableCode();

                                // The existing list is appended to in place, so agents for a TOA
                                // keep reference-table order.
                                if (agentMap.containsKey(toaCd)) {

                                    tempAuthAgentList = (ArrayList) agentMap.get(toaCd);
                                    tempAuthAgentList.add(agentCd);
                                    agentMap.put(toaCd, tempAuthAgentList);

                                } else {
                                    tempAuthAgentList = new ArrayList();
                                    tempAuthAgentList.add(agentCd);
                                    agentMap.put(toaCd, tempAuthAgentList);
                                }

                            }

                        }

                    }
                }
            }
            //For MA/ME TOAs, add the agents whose TPCODE contains "ALL"
            if (mameToas) {
                // When any MA/ME TOA was accepted, every TOA in tList, not only the MA/ME ones,
                // also receives each agent whose TPCODE contains "ALL".
                log(7, "THE VALUE OF MAMETOA IS" + mameToas);
                if (tList != null && tList.size() > 0) {
                    tListSize = tList.size();
                }

                for (int z = 0; z < tListSize; z++) {

                    toaCd = (String) tList.get(z);
                    if (rtd != null) {
                        for (int i = 0; i < rtd.length; i++) {

                            // To read the additional data map from each record of
                            // reference table.
                            addiData = rtd[i].getRefrTableAddiData();

                            tpCd = (String) addiData.get("TPCODE");
                            log(7, "THE CODES ARE" + tpCd);
                            if (tpCd != null) {

                                // Because the test looks for "ALL" and not the TOA code, an entry
                                // whose TPCODE contains both "ALL" and the TOA is added to that
                                // TOA's list twice, once per pass.
                                String changeTOA = "ALL";
                                int rtIndx = tpCd.indexOf(changeTOA);
                                log(7, "@@@@ INDEX::::::" + rtIndx);
                                if (rtIndx > -1) {

                                    String agentCd = rtd[i].getRefrTableCode();

                                    if (agentMap.containsKey(toaCd)) {

                                        tempAuthAgentList = (ArrayList) agentMap.get(toaCd);
                                        tempAuthAgentList.add(agentCd);
                                        agentMap.put(toaCd, tempAuthAgentList);

                                    } else {
                                        tempAuthAgentList = new ArrayList();
                                        tempAuthAgentList.add(agentCd);
                                        agentMap.put(toaCd, tempAuthAgentList);
                                    }
                                    log(7, "IT MUST REACH HERE" + toaCd + tempAuthAgentList);
                                }

                            }

                        }
                    }
                }
            }

            //All authorizing agent codes except the first reference table entry
            ArrayList authAgentAllCodesList = new ArrayList();
            // All reference codes are gathered and the first is then removed. A null rtd throws
            // NullPointerException here, and an empty table makes remove(0) throw
            // IndexOutOfBoundsException.
            for (int codeIdx = 0; codeIdx < rtd.length; codeIdx++) {
                authAgentAllCodesList.add(rtd[codeIdx].getRefrTableCode());
            }
            authAgentAllCodesList.remove(0);

            log(7, "@@@@ Length of authAgentAllCodesList:::::" + authAgentAllCodesList);
            log(7, "@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@");
            log(7, "Size of agentMap in request: " + agentMap.size());
            log(7, "@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@");
            // TOA_MAP carries the per-individual lists in their final state after both passes.
            returnMap.put("TOA_MAP", tempMap1);
            returnMap.put("AUTH_AGENT_MAP", agentMap);
            returnMap.put("ALL_AA_CDS", authAgentAllCodesList);
            returnMap.put("INDV_LIST", indvIds);
            return returnMap;

        } catch (Exception e) {

            // Exceptions, including the validation error above, are logged at level 7 and rethrown
            // with no wrapping.
            log(7, "***** Exception occurred in filterIndvAndGetToasForAllIndv() from Business Object*****" + e.getMessage());

            throw e;
        }

    }

    /**
     * Returns true when at least one code in the list is a substring of any TPCODE. The break
     * leaves only the reference loop; flag stays true while the remaining list items are scanned.
     * A null or empty list returns false.
     */
    public boolean checkExistingTOA(List toaList) throws Exception {
        boolean flag = false;
        try {
            ReferenceTableCollection rtCollection = new ReferenceTableCollection("DCAUTHORIZINGAGENTCODE");
            RefTableData rtd[] = rtCollection.getRefTableData();
            Map addiData = new HashMap();
            String toaCd = new String();
            String tpCd = new String();
            int toaListSize = 0;

            // toaListSize stays 0 for a null list, so the loop is skipped instead of failing.
            if (toaList != null && toaList.size() > 0) {
                toaListSize = toaList.size();
            }

            for (int z = 0; z < toaListSize; z++) {

                toaCd = (String) toaList.get(z);

                if (rtd != null) {
                    for (int i = 0; i < rtd.length; i++) {

                        // To read the additional data map from each record of
                        // reference table.
                        addiData = rtd[i].getRefrTableAddiData();

                        tpCd = (String) addiData.get("TPCODE");

                        if (tpCd != null) {
                            // A non-String element in toaList would fail earlier, at the cast on
                            // the element fetch; the test itself is the same substring rule used
                            // by filterIndvAndGetToasForAllIndv.
                            int rtIndx = tpCd.indexOf(toaCd);

                            if (rtIndx > -1) {
                                flag = true;
                                break;
                            }
                        }
                    }
                }
            }

            return flag;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Reads case-individual detail rows for the given ids and case number through the
     * findByIndivList finder. When the finder returns null or an empty array, it returns an empty
     * collection rather than null.
     */
    public VDcCaseIndvDetailsCollection getFilteredIndv(
            Long[] indvIdArray,
            Long caseNum) throws Exception {

        VDcCaseIndvDetailsCollection filterIndvColl = new VDcCaseIndvDetailsCollection();
        VDcCaseIndvDetailsCollection tempColl = new VDcCaseIndvDetailsCollection();

        try {
            log(7, "----Inside getFilteredIndv()-----------");
            // The finder receives the id array first and the case number second.
            Object[] methodArgs = { indvIdArray, caseNum };

            int indvIdArrayLength = 0;

            for (int i = 0; i < indvIdArrayLength; i++) {
                log(7, "THE INDV ARRAY IS" + indvIdArray[i]);
            }

            VDcCaseIndvDetailsCargo[] indvArray = (VDcCaseIndvDetailsCargo[]) tempColl.select("findByIndivList",
                    methodArgs);

            // setResults is called only with a non-empty array, so the returned collection
            // otherwise keeps its freshly built empty state.
            if (indvArray != null && indvArray.length > 0) {
                filterIndvColl.setResults(indvArray);
            }

            log(7, "++++++Size of filterIndvColl from BO::::::" + filterIndvColl.getResultsSize());

            return filterIndvColl;
        } catch (Exception e) {
            log(7, "Exception in getFilteredIndv" + e.getMessage());
            throw e;
        }

    }

    /**
     * This method builds the TOA codes and descriptions per individual
     * @param request
     * @return Map
     * @throws Exception
     */
    public Map getToaForAllIndv(Map request) throws Exception {
        try {
            // Reads toaArray and Individual_List from the request. It writes toaMap back into the
            // same request map and returns that map.
            DcAuthorizingAgentCollection toaArray = (DcAuthorizingAgentCollection) request.get("toaArray");
            HashMap toaMap = new HashMap();
            StringBuffer toaCode = new StringBuffer();
            StringBuffer toaDesc = new StringBuffer();

            int caseIndvCollectionSize = 0;
            int toaArraySize = 0;

            VDcCaseIndvDetailsCollection caseIndvCollection = (VDcCaseIndvDetailsCollection) request.get("Individual_List");

            // If toaArray is missing or empty, or Individual_List is missing or empty, toaMap
            // stays empty but is still stored under "toaMap".
            if (toaArray != null && toaArray.size() >= 1) {
                if (caseIndvCollection != null && caseIndvCollection.getResultsSize() > 0) {
                    caseIndvCollectionSize = caseIndvCollection.getResultsSize();
                }
                // The two buffers are reused and cleared for each individual, so no codes carry
                // over from the previous one.
                for (int k = 0; k < caseIndvCollectionSize; k++) {
                    toaCode.setLength(0);
                    toaDesc.setLength(0);
                    toaArraySize = toaArray.getResultsSize();
                    for (int i = 0; i < toaArraySize; i++) {
                        // A TOA row belongs to an individual when its indv id equals the case
                        // row's T1 individual id; rows for ids outside the case list are never
                        // used.
                        if (caseIndvCollection.getResults(k).getT1IndvId() == toaArray.getResults(i).getIndvId()) {
                            toaCode.append(toaArray.getResults(i).getTypeOfAssistanceCd() + "~");
                            // Each description is looked up in the EDTOA reference table's
                            // Description column. The trailing "~" closes every element, so the
                            // last one also ends with "~".
                            toaDesc.append(FwReferenceTableManager.getValueByColumn(true, "EDTOA", toaArray.getResults(i).getTypeOfAssistanceCd(), "Description") + "~");
                        }
                    }
                    // Keys are 1-based positions as strings. An individual with TOAs TP81 and X
                    // gets "TP81~X~|d1~d2~", and one with no TOA rows gets "|".
                    toaMap.put((String.valueOf(k + 1)), toaCode.toString() + "|" + toaDesc.toString());
                }
            }

            request.put("toaMap", toaMap);

            return request;
        } catch (Exception e) {
            log(7, "***** Exception occurred in while retrieving data from Business Object*****" + e);

            throw e;
        }
    }

    /**
     * Collects every TOA the individual holds as of now, without any reference-table filter, into
     * TOA_MAP. AUTH_AGENT_MAP is keyed by toaCd and holds the supplied agentCd once for each
     * reference entry whose TPCODE contains toaCd. For example, two matching entries give
     * [agentCd, agentCd].
     */
    public Map getEditToaForSelectedIndv(
            long indvID,
            String toaCd,
            String agentCd) throws Exception {

        HashMap tempMap1 = new HashMap();
        HashMap agentMap = new HashMap();
        HashMap returnMap = new HashMap();
        VEdEligibilityIndvCollection cvEdColl = new VEdEligibilityIndvCollection();
        Long tempIndvId = null;
        ArrayList tempList = new ArrayList();
        String tempToaCd = new String();
        Map addiData = new HashMap();
        String tpCd = new String();
        ArrayList tempAuthAgentList = new ArrayList();

        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp currDate = date.getTimestamp();

        try {
            // The lookup is built for exactly one individual, reusing the same finder and argument
            // shape as filterIndvAndGetToasForAllIndv.
            int size = 1;
            Long[] caseIndvArray = new Long[size];
            caseIndvArray[0] = new Long(indvID);
            Object args[] = new Object[2];
            args[0] = caseIndvArray;
            args[1] = currDate;

            log(7, "@@@@ BEFORE the finder @@@@");
            // As in the multi-individual method, the finder's result is read without a null check,
            // so it is expected to return an array.
            VEdEligibilityIndvCargo[] cvColl = (VEdEligibilityIndvCargo[]) cvEdColl.select("findByIndvIdForAuthorizingAgent",
                    args);
            log(7, "@@@@ What does the finder return::::::" + cvColl.length);

            if (cvColl.length > 0) {
                log(7, "@@@@ Will this line print @@@@@");
                for (int b = 0; b < size; b++) {
                    for (int cvIdx = 0; cvIdx < cvColl.length; cvIdx++) {
                        if (cvColl[cvIdx].getIndvId() == indvID) {
                            tempIndvId = new Long(cvColl[cvIdx].getIndvId());
                            tempToaCd = cvColl[cvIdx].getTypeOfAssistanceCd();

                            // Duplicate TOA rows for the individual are all kept in the list here,
                            // unlike the filtered path.
                            if (tempMap1.containsKey(tempIndvId)) {
                                tempList = (ArrayList) tempMap1.get(tempIndvId);
                                tempList.add(tempToaCd);
                                tempMap1.put(tempIndvId, tempList);
                            } else {
                                tempList = new ArrayList();
                                tempList.add(tempToaCd);
                                tempMap1.put(tempIndvId, tempList);
                            }
                        }
                    }
                }
            }

            // The reference table is read after the eligibility query and does not depend on its
            // result, so AUTH_AGENT_MAP is built even when the individual has no TOA rows.
            ReferenceTableCollection rtCollection = new ReferenceTableCollection("DCAUTHORIZINGAGENTCODE");
            RefTableData rtd[] = rtCollection.getRefTableData();

            if (rtd != null) {
                for (int i = 0; i < rtd.length; i++) {

                    // To read the additional data map from each record of
                    // reference table.
                    addiData = rtd[i].getRefrTableAddiData();

                    tpCd = (String) addiData.get("TPCODE");
                    log(7, "@@@@ TPCODE:::::" + tpCd);
                    if (tpCd != null) {
                        // The match uses the toaCd parameter, not the individual's own TOAs, so
                        // TOA_MAP and AUTH_AGENT_MAP are built independently.
                        int rtIndx = tpCd.indexOf(toaCd);
                        log(7, "@@@@ INDEX::::::" + rtIndx);
                        if (rtIndx > -1) {
                            if (agentMap.containsKey(toaCd)) {
                                tempAuthAgentList = (ArrayList) agentMap.get(toaCd);
                                // The supplied agentCd is stored, not the entry's own reference
                                // code, so every element of the list is the same value.
                                tempAuthAgentList.add(agentCd);
                                agentMap.put(toaCd, tempAuthAgentList);
                            } else {
                                tempAuthAgentList = new ArrayList();
                                tempAuthAgentList.add(agentCd);
                                agentMap.put(toaCd, tempAuthAgentList);
                            }
                        }
                    }
                }
                log(7, "@@@@ Size of tempAuthAgentList::::" + tempAuthAgentList);
            }

            // Only TOA_MAP and AUTH_AGENT_MAP are returned; TOA_PHC, ALL_AA_CDS and INDV_LIST are
            // not produced by this path.
            returnMap.put("TOA_MAP", tempMap1);
            returnMap.put("AUTH_AGENT_MAP", agentMap);

            return returnMap;
        } catch (Exception e) {
            log(7, "***** Exception occurred in while retrieving data from Business Object*****" + e);
            throw e;
        }
    }

    /**
     * Reads every authorizing-agent record for the case's individuals and, when there are any,
     * passes them through realignCodes. That merges adjacent open-ended rows and replaces agent
     * codes with their descriptions.
     */
    public DcAuthorizingAgentCargo[] getSummaryData(VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception {
        try {

            DcAuthorizingAgentCollection authAgentCollection = new DcAuthorizingAgentCollection();

            int size = caseIndvCollection.size();

            // This finder receives primitive long ids, while the eligibility finder elsewhere
            // receives a Long[].
            long[] caseIndvArray = new long[size];
            int j = 0;
            for (int i = 0; i < size; i++) {
                caseIndvArray[j++] = caseIndvCollection.getResults(i).getT1IndvId();
            }

            Object args[] = new Object[1];
            args[0] = caseIndvArray;

            // findByIndividualsInCase takes the id array as its only argument;
            // getLoopCountWithIndvList calls it the same way but skips realignment.
            DcAuthorizingAgentCargo[] authAgentArray = (DcAuthorizingAgentCargo[]) authAgentCollection.select("findByIndividualsInCase",
                    args);

            // An empty result is returned as is; realignCodes is called only when there are rows.
            if (authAgentArray.length > 0) {
                authAgentArray = realignCodes(authAgentArray);
            }

            log(7, "@@@@@ Size of authAgentArray being returned to summary: " + authAgentArray.length);

            size = 0;
            caseIndvArray = null;
            args = null;
            return authAgentArray;
        } catch (Exception e) {
            log(7, "***** Exception occurred in preProcessSummary() from Business Object*****" + e.getMessage());

            throw e;
        }

    }

    /**
     * Checks for a TP81 record with agent code PH for the individual. It returns "Y" or "N" and
     * also stores the same value under Physician_Exists in the request.
     */
    public String checkPhysicianExists(
            Map request,
            Long individualId) throws Exception {
        // Auto-unboxing of individualId throws NullPointerException when the caller passes null.
        long indvID = individualId;
        String toaCd = "TP81";
        String physicianExists = "";
        try {
            DcAuthorizingAgentCollection tempAuthColl = new DcAuthorizingAgentCollection();

            String clause = new String();
            //First filter for the records by indv_id and toa where auth_agent_cd = 'PH'
            StringBuffer finderStringBuffer = new StringBuffer(" WHERE ");
            ArrayList finderList = new ArrayList();
            // The numeric id goes into the clause text, and the TOA and agent codes are fixed
            // literals, so only the individual varies between calls.
            clause = "INDV_ID = " + indvID + " AND TYPE_OF_ASSISTANCE_CD = '" + toaCd + "' AND AUTHORIZING_AGENT_CD = 'PH' ";
            finderStringBuffer.append(clause);
            log(7, "@@@@ Inside first StringBuffer::::" + clause);

            // The finder receives a list holding one StringBuffer that begins with " WHERE ";
            // findByExistingAgentForToa reads its condition from there.
            finderList.add(finderStringBuffer);

            Object args[] = new Object[1];
            args[0] = finderList;
            DcAuthorizingAgentCargo[] tempAuthArray = (DcAuthorizingAgentCargo[]) tempAuthColl.select("findByExistingAgentForToa",
                    args);
            log(7, "@@@@ Returned by first finder::::::" + tempAuthArray.length);
            // Any number of matching rows counts as "Y"; the rows themselves are discarded.
            if (tempAuthArray.length > 0) {
                physicianExists = "Y";
            } else {
                physicianExists = "N";
            }

            log(7, "FROM BO, physicianExists::::::" + physicianExists);

            request.put("Physician_Exists", physicianExists);

            return physicianExists;

        } catch (Exception e) {
            log(7, "***** Exception occurred in checkPhysicianExists() from Business Object*****" + e);
            throw e;
        }
    }

    /**
     * Loads the record or records to show on the edit page. Each key field comes from the request
     * when present, or otherwise from the AUTHAGENT_Cargo stored under STORED_OBJECT. When the
     * date filters or the view-all switch are set, it reads history rows instead of the current
     * key match.
     */
    public DcAuthorizingAgentCollection retrieveRecordToEdit(Map request) throws Exception {
        log(7, "@@@@ Start of retrieveRecordToEdit() inside Authorizing Agent Bo @@@@");
        log(7, "@@@@ request:::::" + request);
        DcAuthorizingAgentCargo authAgentCargo = new DcAuthorizingAgentCargo();
        HashMap objectToStore = new HashMap();
        // With no STORED_OBJECT, objectToStore stays an empty map, so tempCargo becomes null and
        // every key missing from the request throws NullPointerException in the fallbacks below.
        if (request.get("STORED_OBJECT") != null) {
            objectToStore = (HashMap) request.get("STORED_OBJECT");
        }

        DcAuthorizingAgentCargo tempCargo = (DcAuthorizingAgentCargo) objectToStore.get("AUTHAGENT_Cargo");
        long indvID = 0;
        long seqNum = 0;
        String toaCd = "";
        String effBegDt = "";
        Timestamp paraEffBegDt = null;
        Timestamp fromDate = null;
        Timestamp toDate = null;
        Boolean voidSw = null;
        DcAuthorizingAgentCargo[] authAgentArray = null;

        try {
            fromDate = (Timestamp) request.get("EFF_BEGIN_FROM_DATE");
            toDate = (Timestamp) request.get("EFF_BEGIN_TO_DATE");
            voidSw = (Boolean) request.get("VIEW_ALL_RECORDS_SW");

            DcAuthorizingAgentCollection tempAuthColl = new DcAuthorizingAgentCollection();

            String clause = new String();
            ArrayList finderList = new ArrayList();

            // cin and histSeqNum arrive as strings and are trimmed before parsing; a non-numeric
            // value throws NumberFormatException.
            if (request.get("cin") != null) {
                indvID  = Long.parseLong(((String) request.get("cin")).trim());
            } else {
                indvID = tempCargo.getIndvId();
            }

            if (request.get("histSeqNum") != null) {
                seqNum  = Long.parseLong(((String) request.get("histSeqNum")).trim());
            } else {
                seqNum  = tempCargo.getHistorySeq();
            }

            if (request.get("toaCd") != null) {
                toaCd = (String) request.get("toaCd");
            } else {
                toaCd = tempCargo.getTypeOfAssistanceCd();
            }

            // The stored fallback is turned to text with String.valueOf, which for a Timestamp
            // yields the yyyy-mm-dd hh:mm:ss.f form that Timestamp.valueOf parses back.
            if (request.get("HIST_BEGIN_DT") != null) {
                effBegDt = (String) request.get("HIST_BEGIN_DT");
            } else {
                effBegDt = String.valueOf(tempCargo.getEffBeginDt());
            }
            // Timestamp.valueOf accepts only the JDBC timestamp format; any other HIST_BEGIN_DT
            // text throws IllegalArgumentException.
            paraEffBegDt = java.sql.Timestamp.valueOf(effBegDt);

            //Physician exists
            if (toaCd.equals("TP81")) {
                // This TP81 branch repeats the check done in checkPhysicianExists and stores
                // Physician_Exists in the request before the main read.
                String physicianExists = "";
                tempAuthColl = new DcAuthorizingAgentCollection();

                clause = new String();
                //First filter for the records by indv_id and toa where auth_agent_cd = 'PH'
                finderList = new ArrayList();
                StringBuffer finderStringBuffer = new StringBuffer(" WHERE ");
                clause = "INDV_ID = " + indvID + " AND TYPE_OF_ASSISTANCE_CD = '" + toaCd + "' AND AUTHORIZING_AGENT_CD = 'PH' ";
                finderStringBuffer.append(clause);
                log(7, "@@@@ Inside first StringBuffer::::" + clause);

                finderList.add(finderStringBuffer);

                Object args[] = new Object[1];
                args[0] = finderList;
                DcAuthorizingAgentCargo[] tempAuthArray = (DcAuthorizingAgentCargo[]) tempAuthColl.select("findByExistingAgentForToa",
                        args);
                log(7, "@@@@ Returned by first finder::::::" + tempAuthArray.length);
                if (tempAuthArray.length > 0) {
                    physicianExists = "Y";
                } else {
                    physicianExists = "N";
                }

                log(7, "FROM BO, physicianExists::::::" + physicianExists);

                request.put("Physician_Exists", physicianExists);

            }

            log(7, "@@@@ Value of cin from jsp: " + request.get("cin"));
            log(7, "@@@@ Value of paraEffBegDt from jsp: " + request.get("HIST_BEGIN_DT"));
            log(7, "@@@@Value of toaCd " + toaCd);

            DcAuthorizingAgentCollection authAgentCollection = new DcAuthorizingAgentCollection();

            // These four fields form the partial key that both finders below read from the
            // collection's cargo.
            authAgentCargo.setIndvId(indvID);
            authAgentCargo.setHistorySeq(seqNum);
            authAgentCargo.setTypeOfAssistanceCd(toaCd);
            authAgentCargo.setEffBeginDt(paraEffBegDt);

            authAgentCollection.setCargo(authAgentCargo);

            ArrayList temp = new ArrayList();
            // The plain key lookup runs only when neither date bound is set and
            // VIEW_ALL_RECORDS_SW is absent or false; otherwise the history finder runs with the
            // cargo, both dates and the switch.
            if (fromDate == null && toDate == null && (voidSw == null || voidSw == false)) {
                authAgentArray = (DcAuthorizingAgentCargo[]) authAgentCollection.select("findByPartialPrimaryKey");
            } else {

                // The history finder receives one list argument in this fixed order: cargo,
                // from-date, to-date, switch.
                temp.add(authAgentCargo);
                temp.add(fromDate);
                temp.add(toDate);
                temp.add(voidSw);

                Object[] methodArgs = { temp };
                // Only history results go through realignEffEndDatesforDetail; results of the key
                // lookup are returned unaltered.
                authAgentArray = (DcAuthorizingAgentCargo[]) authAgentCollection.select("findByPartialHistoryKey",
                        methodArgs);

                //keep the latest end dates for the detail records
                authAgentArray = realignEffEndDatesforDetail(authAgentArray);

            }
            log(7, "@@@@ ============================================= @@@@");
            if (authAgentArray.length > 0) {
                log(7, "@@@@ Size of cargo: " + authAgentArray.length);
            }
            log(7, "@@@@ ============================================= @@@@");

            // The collection is emptied before the results are set, so the returned collection
            // holds only the finder's rows.
            authAgentCollection.removeAll(authAgentCollection);
            authAgentCollection.setResults(authAgentArray);
            return authAgentCollection;

        } catch (Exception e) {
            log(7, "***** Exception occurred in while retrieving data from Business Object*****" + e.getMessage());

            logger.log(this, 4, "Exception while executing retrieveRecordToEdit() method : ", e);

            throw e;
        }
    }

    /**
     * Writes the submitted rows after overriding their TOA, begin and end dates and individual id
     * with the stored cargo, and stamps the create user and time. It then raises one trigger per
     * row unless CASE_MODE is "IN", and stores non-empty comments. It returns true when no
     * exception is thrown.
     */
    public boolean insertRecords(
            DcAuthorizingAgentCollection authAgentColl,
            Map request,
            String user) throws Exception {
        HashMap objectToStore = new HashMap();
        DcAuthorizingAgentCargo tempCargo = null;
        int authAgentCollSize = 0;
        // Without a stored AUTHAGENT_Cargo, tempCargo stays null and the persistence block below
        // is skipped. Comments are still written.
        if (((HashMap) request.get("STORED_OBJECT")) != null) {
            objectToStore = (HashMap) request.get("STORED_OBJECT");
            if (((HashMap) request.get("STORED_OBJECT")).containsKey("AUTHAGENT_Cargo")) {
                tempCargo = (DcAuthorizingAgentCargo) objectToStore.get("AUTHAGENT_Cargo");
            }
        }
        log(7, "THE VALUE OF TEMP CARGO IS" + tempCargo);
        String currentPage = (String) request.get("PAGE_ID");

        try {
            log(7, "@@@@ Inside request:::: " + request);
            // CASE_NUMBER must be a Long in the request; a missing value throws
            // NullPointerException on unboxing.
            long caseNum = ((Long) request.get("CASE_NUMBER")).longValue();
            String caseMode = (String) request.get("CASE_MODE");

            String parentPageId = (String) request.get("PARENT_PAGE_ID");

            String comments = (String) request.get("comments");

            long indvId = 0;

            // This loop only keeps the last row's individual id, which is the id the comment is
            // attached to.
            if (authAgentColl != null && authAgentColl.size() > 0) {
                authAgentCollSize = authAgentColl.size();
                for (int collIdx = 0; collIdx < authAgentCollSize; collIdx++) {
                    indvId = new Long(authAgentColl.getResults(collIdx).getIndvId());
                }
            }

            FwCalendar calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();
            Timestamp timeStamp = date.getTimestamp();

            // Every row takes its TOA, dates and individual from the one stored cargo, so all
            // inserted rows share them. Only the fields set by the screen, such as the agent,
            // differ.
            if (tempCargo != null) {

                if (authAgentColl != null && authAgentColl.size() > 0) {
                    authAgentCollSize = authAgentColl.size();
                }

                for (int collIdx = 0; collIdx < authAgentCollSize; collIdx++) {
                    authAgentColl.getResults(collIdx).setCreateUserId(user);
                    authAgentColl.getResults(collIdx).setCreateDt(timeStamp);
                    authAgentColl.getResults(collIdx).setTypeOfAssistanceCd(tempCargo.getTypeOfAssistanceCd());
                    authAgentColl.getResults(collIdx).setEffBeginDt(tempCargo.getEffBeginDt());
                    authAgentColl.getResults(collIdx).setEffEndDt(tempCargo.getEffEndDt());
                    authAgentColl.getResults(collIdx).setIndvId(tempCargo.getIndvId());

                }

                // The collection's update call is the persistence step for these rows.
                authAgentColl.update(authAgentColl);

                INSASTriggerBO sasBO = new INSASTriggerBO();

                // A trigger is built per written row, with source "DCAA", the row's agent sequence
                // number as transaction id and its TOA as transaction type. caseMode must be
                // non-null for this test.
                if (!caseMode.equals("IN") && authAgentColl != null && authAgentColl.size() > 0) {
                    int authUpdSize = authAgentColl.size();
                    for (int i = 0; i < authUpdSize; i++) {

                        // A fresh trigger cargo per row keeps each createTrigger call from sharing
                        // field values.
                        InSasTriggerCargo sasCargo = new InSasTriggerCargo();
                        sasCargo.setIndvId(authAgentColl.getResults(i).getIndvId());
                        sasCargo.setCaseNum(caseNum);
                        sasCargo.setCreateUserId(user);
                        sasCargo.setPageId(currentPage);
                        sasCargo.setTriggerSourceCd("DCAA");
                        sasCargo.setDiDcTransId(authAgentColl.getResults(i).getAuthorizingAgentSeqNum());
                        sasCargo.setTrxnType(authAgentColl.getResults(i).getTypeOfAssistanceCd());
                        log(7, "Before IN TRIGGER INSERT AUTHO");
                        sasBO.createTrigger(sasCargo);
                        log(7, "AFter IN TRIGGER INSERT AUTHO");
                    }
                }
            }

            // comments must be present in the request, since equals is called on it; an empty
            // string skips the comment insert.
            if (!comments.equals("")) {
                DcIndvCommentsBO.insertComments(comments, user, parentPageId, indvId, 0L);
            }

            log(7, "@@@@ AFter insertComments @@@@");

            log(7, "@@@@ Before alerts @@@@");
            log(7, "@@@@ After alerts @@@@");

            log(7, "@@@@ AFter updateCaseDataChange @@@@");

            return true;
        } catch (Exception e) {
            log(7, "***** Exception occurred in while inserting record from Business Object*****" + e.getMessage());
            throw e;
        }
    }

    /**
     * Updates the submitted rows: it stamps the update user and time and keeps the stored record's
     * original create date and user. It copies the archive date, TOA, begin date and individual
     * from the stored cargo, and copies its end date only when that date is non-null. It then
     * raises triggers unless CASE_MODE is "IN", and stores non-empty comments.
     */
    public void updateRecords(
            DcAuthorizingAgentCollection updateColl,
            Map request,
            String user) throws Exception {
        HashMap objectToStore = new HashMap();
        DcAuthorizingAgentCargo tempCargo = null;

        // As in insertRecords, a missing stored cargo skips the update and the triggers but not
        // the comment insert.
        if (((HashMap) request.get("STORED_OBJECT")) != null) {
            objectToStore = (HashMap) request.get("STORED_OBJECT");
            if (((HashMap) request.get("STORED_OBJECT")).containsKey("AUTHAGENT_Cargo")) {
                tempCargo = (DcAuthorizingAgentCargo) objectToStore.get("AUTHAGENT_Cargo");
            }
        }
        String currentPage = (String) request.get("PAGE_ID");
        int updateCollSize = 0;

        try {

            long caseNum = ((Long) request.get("CASE_NUMBER")).longValue();
            String caseMode = (String) request.get("CASE_MODE");

            String parentPageId = (String) request.get("PARENT_PAGE_ID");

            String comments = (String) request.get("comments");

            FwCalendar calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();

            //Get current time
            Timestamp timeStamp = date.getTimestamp();

            long indvId = 0;

            // indvId ends as the last row's id and is used only for the comment.
            if (updateColl != null && updateColl.size() > 0) {
                updateCollSize = updateColl.size();
                for (int collIdx = 0; collIdx < updateCollSize; collIdx++) {
                    indvId = new Long(updateColl.getResults(collIdx).getIndvId());
                }
            }

            // All three conditions are required; an empty updateColl writes nothing even when a
            // stored cargo exists.
            if (tempCargo != null && updateColl != null && updateColl.size() > 0) {
                updateCollSize = updateColl.size();
                for (int j = 0; j < updateCollSize; j++) {
                    updateColl.getResults(j).setUpdateDt(timeStamp);
                    updateColl.getResults(j).setUpdateUserId(user);
                    // A null create date or user on the stored cargo is replaced with the current
                    // time or the current user, so the updated row never carries nulls in those
                    // fields.
                    if (tempCargo.getCreateDt() != null) {
                        log(7, "Print the Statement inside IF" + tempCargo.getCreateDt());
                        updateColl.getResults(j).setCreateDt(tempCargo.getCreateDt());
                    } else {
                        updateColl.getResults(j).setCreateDt(timeStamp);
                    }

                    if (tempCargo.getCreateUserId() != null) {
                        log(7, "Print the Statement inside IF" + tempCargo.getCreateUserId());
                        updateColl.getResults(j).setCreateUserId(tempCargo.getCreateUserId());
                    } else {
                        updateColl.getResults(j).setCreateUserId(user);
                    }
                    // The archive date is copied even when it is null, unlike the end date below.
                    updateColl.getResults(j).setArchiveDt(tempCargo.getArchiveDt());
                    updateColl.getResults(j).setTypeOfAssistanceCd(tempCargo.getTypeOfAssistanceCd());
                    updateColl.getResults(j).setEffBeginDt(tempCargo.getEffBeginDt());
                    // A null stored end date leaves each row's own end date unchanged, so an open
                    // record stays whatever the screen submitted.
                    if (tempCargo.getEffEndDt() != null) {
                        updateColl.getResults(j).setEffEndDt(tempCargo.getEffEndDt());
                    }
                    updateColl.getResults(j).setIndvId(tempCargo.getIndvId());
                    log(7, "Update coll:::::" + updateColl.getResults(j));
                }
                log(7, "Before UPDATE COLLECTION");
                // Triggers are created only after update returns, so a failed update raises no
                // triggers.
                updateColl.update(updateColl);
                log(7, "AFter UPDATE COLLECTION");

                InSasTriggerCargo sasCargo = new InSasTriggerCargo();
                INSASTriggerBO sasBO = new INSASTriggerBO();

                // Each iteration builds a new trigger cargo and a new INSASTriggerBO; the ones
                // created before the loop are replaced.
                if (!caseMode.equals("IN")) {
                    int authUpdSize = updateColl.size();
                    for (int i = 0; i < authUpdSize; i++) {

                        sasCargo = new InSasTriggerCargo();
                        sasCargo.setIndvId(updateColl.getResults(i).getIndvId());
                        sasCargo.setCaseNum(caseNum);
                        sasCargo.setCreateUserId(user);
                        sasCargo.setPageId(currentPage);
                        sasCargo.setTriggerSourceCd("DCAA");
                        sasCargo.setDiDcTransId(updateColl.getResults(i).getAuthorizingAgentSeqNum());
                        sasCargo.setTrxnType(updateColl.getResults(i).getTypeOfAssistanceCd());
                        sasBO = new INSASTriggerBO();
                        log(7, "Before IN TRIGGER UPDATE AUTHO");
                        sasBO.createTrigger(sasCargo);
                        log(7, "AFter IN TRIGGER UPDATE AUTHO");
                    }
                }
            }

            log(7, "@@@@ Before insertComments @@@@");
            log(7, "comments:::::" + comments);
            log(7, "user:::::" + user);
            log(7, "parentPageId:::::" + parentPageId);
            log(7, "indvId:::::" + indvId);

            // The comment is attached to the last row's individual id with a fixed 0L as the last
            // argument, the same call insertRecords makes.
            if (!comments.equals("")) {
                DcIndvCommentsBO.insertComments(comments, user, parentPageId, indvId, 0L);
            }

            log(7, "@@@@ AFter insertComments() @@@@");

            return;

        } catch (Exception e) {
            log(7, "***** Exception occurred in while updating the record *****" + e);
            throw e;
        }

    }

    /**
     * Deletes every record that matches the individual, TOA and begin date given in the request,
     * then raises one trigger per deleted row unless CASE_MODE is "IN". It returns true even when
     * nothing matched.
     */
    public boolean deleteRecords(
            Map request,
            VDcCaseIndvDetailsCollection caseIndvColl,
            User userInfo) throws Exception {

        String user = null;
        user = userInfo.getUserId();

        try {

            long caseNum = ((Long) request.get("CASE_NUMBER")).longValue();
            String caseMode = (String) request.get("CASE_MODE");
            String currentPage = (String) request.get("PAGE_ID");
            // Unlike retrieveRecordToEdit, cin is parsed without trimming and has no stored
            // fallback, so surrounding spaces or a missing value make this throw.
            long indvID  = Long.parseLong((String) request.get("cin"));
            String toaCd = (String) request.get("toaCd");
            String effBegDt = (String) request.get("HIST_BEGIN_DT");
            // HIST_BEGIN_DT must be in JDBC timestamp format, or Timestamp.valueOf throws
            // IllegalArgumentException.
            Timestamp paraEffBegDt = java.sql.Timestamp.valueOf(effBegDt);
            DcAuthorizingAgentCargo authAgentCargo = new DcAuthorizingAgentCargo();
            DcAuthorizingAgentCollection authAgentCollection = new DcAuthorizingAgentCollection();

            log(7, "@@@@ Value of cin from jsp: " + request.get("cin"));
            log(7, "@@@@Value of toaCd " + toaCd);

            authAgentCargo.setIndvId(indvID);
            authAgentCargo.setTypeOfAssistanceCd(toaCd);
            authAgentCargo.setEffBeginDt(paraEffBegDt);

            authAgentCollection.setCargo(authAgentCargo);
            // The same partial-key finder as retrieveRecordToEdit locates the rows; the history
            // sequence is not set here, so it does not narrow the match.
            DcAuthorizingAgentCargo[] authAgentArray = (DcAuthorizingAgentCargo[]) authAgentCollection.select("findByPartialPrimaryKey");
            log(7, "@@@@ Length of delete array: " + authAgentArray.length);
            log(7, "@@@@ ========================================== @@@@");
            log(7, "@@@@ the delete cargo from finder: " + (authAgentArray.length > 0 ? authAgentArray[0] : null));
            log(7, "@@@@ ========================================== @@@@");
            // The collection is emptied and refilled so delete receives exactly the rows the
            // finder returned.
            if (authAgentArray != null && authAgentArray.length > 0) {
                authAgentCollection.removeAll(authAgentCollection);
                authAgentCollection.setResults(authAgentArray);

                // Triggers are built from authAgentArray, so they use the values the rows had when
                // they were read.
                authAgentCollection.delete(authAgentCollection);

                InSasTriggerCargo sasCargo = new InSasTriggerCargo();
                INSASTriggerBO sasBO = new INSASTriggerBO();

                // Trigger fields match the update and insert paths: source "DCAA", agent sequence
                // number and TOA.
                if (!caseMode.equals("IN")) {
                    for (int i = 0; i < authAgentArray.length; i++) {
                        sasCargo = new InSasTriggerCargo();
                        sasCargo.setIndvId(authAgentArray[i].getIndvId());
                        sasCargo.setCaseNum(caseNum);
                        sasCargo.setCreateUserId(user);
                        sasCargo.setPageId(currentPage);
                        sasCargo.setTriggerSourceCd("DCAA");
                        sasCargo.setDiDcTransId(authAgentArray[i].getAuthorizingAgentSeqNum());
                        sasCargo.setTrxnType(authAgentArray[i].getTypeOfAssistanceCd());
                        sasBO = new INSASTriggerBO();
                        log(7, "Before IN TRIGGER SUMMARY DELETE AUTHO");
                        sasBO.createTrigger(sasCargo);
                        log(7, "AFter IN TRIGGER SUMMARY DELETE AUTHO");
                    }
                }
            }

            log(7, "@@@@ Deleted record successfully, line before updateprofilefordelete @@@@");

            authAgentCollection = null;
            authAgentCargo = null;
            authAgentArray = null;

            // Clearing the locals does not affect the result; true is returned after any completed
            // run.
            return true;

        } catch (Exception e) {
            log(7, "***** Exception occurred in deleteRecords() from Business Object*****" + e);
            throw e;
        }
    }

    /**
     * Marks each submitted row with void switch 'Y' and the current user, takes the individual and
     * TOA from the stored cargo when present, and passes the collection to delete. It raises
     * triggers unless CASE_MODE is "IN" and returns true.
     */
    public boolean deleteDynaEditRecords(
            DcAuthorizingAgentCollection authCollection,
            Map request,
            VDcCaseIndvDetailsCollection caseIndvColl,
            String user) throws Exception {

        DcAuthorizingAgentCargo authAgentCargo = new DcAuthorizingAgentCargo();
        DcAuthorizingAgentCollection authAgentCollection = new DcAuthorizingAgentCollection();

        HashMap objectToStore = new HashMap();
        DcAuthorizingAgentCargo tempCargo = null;
        // A missing stored cargo leaves tempCargo null, so the rows keep their own individual and
        // TOA values.
        if (((HashMap) request.get("STORED_OBJECT")) != null) {
            objectToStore = (HashMap) request.get("STORED_OBJECT");
            if (((HashMap) request.get("STORED_OBJECT")).containsKey("AUTHAGENT_Cargo")) {
                tempCargo = (DcAuthorizingAgentCargo) objectToStore.get("AUTHAGENT_Cargo");
            }
        }

        String currentPage = (String) request.get("PAGE_ID");

        try {
            long caseNum = ((Long) request.get("CASE_NUMBER")).longValue();
            String caseMode = (String) request.get("CASE_MODE");
            DcAuthorizingAgentCargo[] authDeleteCargos = null;

            // The results array is read before the size check, and its elements are changed in
            // place, so the collection's own rows are the ones altered.
            authDeleteCargos = authCollection.getResults();
            // A single trigger cargo and BO are reused for all rows; each iteration overwrites the
            // cargo's fields before createTrigger is called.
            InSasTriggerCargo sasCargo = new InSasTriggerCargo();
            INSASTriggerBO sasBO = new INSASTriggerBO();

            if (authCollection != null && authCollection.size() > 0) {
                for (int a = 0; a < authDeleteCargos.length; a++) {
                    if (tempCargo != null) {
                        authDeleteCargos[a].setIndvId(tempCargo.getIndvId());
                    }
                    if (tempCargo != null) {
                        authDeleteCargos[a].setTypeOfAssistanceCd(tempCargo.getTypeOfAssistanceCd());
                    }
                    // Setting the void switch and update user before delete lets the collection's
                    // delete record who voided each row.
                    authDeleteCargos[a].setVoidSw('Y');
                    authDeleteCargos[a].setUpdateUserId(user);

                }

                authCollection.setResults(authDeleteCargos);

                // delete receives the collection itself after setResults, so the voided rows are
                // what it processes.
                authCollection.delete(authCollection);

                // As in the other writes, case mode "IN" suppresses all triggers for this delete.
                if (!caseMode.equals("IN")) {
                    int authDelSize = authCollection.size();
                    for (int i = 0; i < authDelSize; i++) {

                        // Triggers read from the collection after delete, so they carry the
                        // individual and TOA set in the loop above.
                        sasCargo.setIndvId(authCollection.getResults(i).getIndvId());
                        sasCargo.setCaseNum(caseNum);
                        sasCargo.setCreateUserId(user);
                        sasCargo.setPageId(currentPage);
                        sasCargo.setTriggerSourceCd("DCAA");
                        sasCargo.setDiDcTransId(authCollection.getResults(i).getAuthorizingAgentSeqNum());
                        sasCargo.setTrxnType(authCollection.getResults(i).getTypeOfAssistanceCd());
                        log(7, "Before IN TRIGGER DELETE AUTHO");
                        sasBO.createTrigger(sasCargo);
                        log(7, "After IN TRIGGER DELETE AUTHO");
                    }
                }
            }

            log(7, "@@@@ Deleted record successfully, line before updateprofilefordelete @@@@");

            authAgentCollection = null;
            authAgentCargo = null;

            return true;

        } catch (Exception e) {
            log(7, "***** Exception occurred in deleteDynaEditRecords() from Business Object*****" + e.getMessage());
            throw e;
        }
    }

    /**
     * Checks each submitted row that has a non-zero individual, a TOA and an agent code against
     * existing records with the same three values. It reports EXISTS_FLAG "true" when any
     * requested period overlaps or touches an existing one. SERVICE_CD and AUTH_AGENT_CD always
     * carry the last row processed, and VALIDATE_INSERT is always "Y".
     */
    public Map validateExistRecord(DcAuthorizingAgentCollection authCollection) throws Exception {

        HashMap existsMap = new HashMap();

        boolean flag = false;
        DcAuthorizingAgentCargo insertCargo = new DcAuthorizingAgentCargo();
        long indvId = 0;
        String serviceCd = new String();
        String authAgentCd = new String();
        Timestamp requestedBeginDt = null;
        Timestamp requestedEndDt = null;
        DcAuthorizingAgentCollection authColl = new DcAuthorizingAgentCollection();

        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp currDate = date.getTimestamp();

        Timestamp existingBeginDt = null;

        Timestamp existingEndDt = null;

        StringBuffer sbClause = new StringBuffer();
        ArrayList finderList = new ArrayList();
        int authCollectionSize = 0;

        DcAuthorizingAgentCargo[] cargoArray = null;

        try {
            // A null or empty collection skips every check and returns EXISTS_FLAG "false" with
            // empty service and agent codes.
            if (authCollection != null && authCollection.size() > 0) {

                authCollectionSize = authCollection.size();

                for (int collIdx = 0; collIdx < authCollectionSize; collIdx++) {

                    insertCargo = authCollection.getResults(collIdx);

                    if (insertCargo != null) {
                        indvId = insertCargo.getIndvId();
                        serviceCd = insertCargo.getTypeOfAssistanceCd();
                        authAgentCd = insertCargo.getAuthorizingAgentCd();
                        requestedBeginDt = insertCargo.getEffBeginDt();
                        requestedEndDt = insertCargo.getEffEndDt();

                        // An open-ended request is treated as ending now, so it is tested against
                        // existing periods up to the current time only.
                        if (requestedEndDt == null) {
                            requestedEndDt = currDate;
                        }

                        // Rows missing any of the three key values are skipped and cannot set the
                        // flag.
                        if (indvId != 0 && serviceCd != null && authAgentCd != null) {
                            //Look up existing records for the same individual, TOA and authorizing agent
                            StringBuffer finderStringBuffer = new StringBuffer(" WHERE ");

                            // sbClause is shared across rows and reset here, while the outer
                            // buffer and the finder list are rebuilt for each row.
                            sbClause.setLength(0);
                            finderList = new ArrayList();
                            sbClause.append("INDV_ID = ");
                            sbClause.append(indvId);
                            sbClause.append(" AND TYPE_OF_ASSISTANCE_CD = '");
                            // Each single quote is doubled so a quote inside the code stays part
                            // of the SQL string literal.
                            sbClause.append(serviceCd.replace("'", "''"));
                            sbClause.append("' AND AUTHORIZING_AGENT_CD = '");
                            sbClause.append(authAgentCd.replace("'", "''"));

                            finderStringBuffer.append(sbClause.toString());

                            finderList.add(finderStringBuffer);

                            Object args[] = new Object[1];
                            args[0] = finderList;

                            // findByForExistingRecord receives a one-element list holding the
                            // WHERE buffer, the same shape used by the physician check.
                            cargoArray = (DcAuthorizingAgentCargo[]) authColl.select("findByForExistingRecord",
                                    args);
                            log(7, "@@@@ Returned by first finder::::::" + cargoArray.length);
                            if (cargoArray != null && cargoArray.length > 0) {

                                // flag is only ever set to true, so once any row overlaps any
                                // existing record, the result stays "true" for the whole
                                // collection.
                                for (int i = 0; i < cargoArray.length; i++) {
                                    existingBeginDt = cargoArray[i].getEffBeginDt();

                                    existingEndDt = cargoArray[i].getEffEndDt();

                                    // An open existing record is likewise treated as ending at the
                                    // current time.
                                    if (existingEndDt == null) {
                                        existingEndDt = currDate;
                                    }

                                    // Together the branches flag every case where the requested
                                    // and existing periods share at least one instant, endpoints
                                    // included. For example, existing day 10 to day 20 and
                                    // requested day 15 to day 25 match the begin-inside, end-after
                                    // case. Requested day 21 to day 25 matches no branch and is
                                    // not flagged.
                                    if (requestedBeginDt.before(existingBeginDt) && requestedEndDt.equals(existingBeginDt)) {
                                        log(7, "@@@@ 0000000000000 @@@@");
                                        flag = true;
                                    } else if (
                                            requestedBeginDt.before(existingBeginDt) && requestedEndDt.after(existingBeginDt) && requestedEndDt.before(
                                                    existingEndDt)) {
                                        log(7, "@@@@ 111111111111 @@@@");
                                        flag = true;
                                    } else if (requestedBeginDt.before(existingBeginDt) && requestedEndDt.equals(existingEndDt)) {
                                        log(7, "@@@@ 22222222222222 @@@@");
                                        flag = true;
                                    } else if (requestedBeginDt.before(existingBeginDt) && requestedEndDt.after(existingEndDt)) {
                                        log(7, "@@@@ 333333333333 @@@@");
                                        flag = true;
                                    } else if (requestedBeginDt.equals(existingBeginDt) && requestedEndDt.equals(existingBeginDt)) {
                                        log(7, "@@@@ 44444444444 @@@@");
                                        flag = true;
                                    } else if (
                                            requestedBeginDt.equals(existingBeginDt) && requestedEndDt.after(existingBeginDt) && requestedEndDt.before(
                                                    existingEndDt)) {
                                        log(7, "@@@@ 555555555555 @@@@");
                                        flag = true;
                                    } else if (requestedBeginDt.equals(existingBeginDt) && requestedEndDt.equals(existingEndDt)) {
                                        log(7, "@@@@ 666666666666666666 @@@@");
                                        flag = true;
                                    } else if (requestedBeginDt.equals(existingBeginDt) && requestedEndDt.after(existingEndDt)) {
                                        log(7, "@@@@ 777777777777777 @@@@");
                                        flag = true;
                                    } else if (
                                            requestedBeginDt.after(existingBeginDt) && requestedBeginDt.before(existingEndDt) && requestedEndDt.after(
                                                    existingBeginDt) && requestedEndDt.before(existingEndDt)) {
                                        log(7, "@@@@ 8888888888888888 @@@@");
                                        flag = true;
                                    } else if (
                                            requestedBeginDt.after(existingBeginDt) && requestedBeginDt.before(existingEndDt) && requestedEndDt.equals(
                                                    existingEndDt)) {
                                        log(7, "@@@@ 99999999999999999 @@@@");
                                        flag = true;
                                    } else if (
                                            requestedBeginDt.after(existingBeginDt) && requestedBeginDt.before(existingEndDt) && requestedEndDt.after(
                                                    existingEndDt)) {
                                        log(7, "@@@@ 10-10-10-10-10-10 @@@@");
                                        flag = true;
                                    } else if (requestedBeginDt.equals(existingEndDt) && requestedEndDt.equals(existingEndDt)) {
                                        log(7, "@@@@ 11-11-11-11-11 @@@@");
                                        flag = true;
                                    } else if (requestedBeginDt.equals(existingEndDt) && requestedEndDt.after(existingEndDt)) {
                                        log(7, "@@@@ 12-12-12-12-12-12 @@@@");
                                        flag = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // The flag is returned as the text "true" or "false", which updateEditMode compares
            // case-insensitively.
            existsMap.put("EXISTS_FLAG", (new Boolean(flag)).toString());
            existsMap.put("SERVICE_CD", serviceCd);
            existsMap.put("AUTH_AGENT_CD", authAgentCd);
            // VALIDATE_INSERT is set to "Y" whether or not any row was checked.
            existsMap.put("VALIDATE_INSERT", "Y");
            return existsMap;
        } catch (Exception e) {
            log(7, "***** Exception occurred in validateExistRecord() from Business Object*****" + e);
            throw e;
        }
    }

    /**
     * Reads history records for all case individuals within the requested begin-date range and
     * void setting, then merges and relabels them through realignCodes.
     */
    public DcAuthorizingAgentCargo[] getSummaryHistoryData(
            VDcCaseIndvDetailsCollection collect,
            Map request) throws Exception {

        // These three request values are read before the try block, so a value of the wrong type
        // throws ClassCastException without the history log message.
        Timestamp fromDate = (Timestamp) request.get("EFF_BEGIN_FROM_DATE");
        Timestamp toDate = (Timestamp) request.get("EFF_BEGIN_TO_DATE");
        Boolean voidSw = (Boolean) request.get("VIEW_ALL_RECORDS_SW");

        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp currDate = date.getTimestamp();

        int size;
        long[] indivArray;
        ArrayList temp;
        Object[] methodArgs;
        DcAuthorizingAgentCollection collection;
        DcAuthorizingAgentCargo[] cargoArray;

        try {

            size = collect.size();
            indivArray = new long[size];

            for (int i = 0; i < size; i++) {

                indivArray[i] = collect.getResults(i).getT1IndvId();
            }

            // A missing upper bound defaults to now; the lower bound and the void switch are
            // passed through as given, null included.
            if (toDate == null) {
                toDate = currDate;
            }

            // findByHistory receives one list in this order: id array, from-date, to-date, void
            // switch.
            temp = new ArrayList();
            temp.add(indivArray);
            temp.add(fromDate);
            temp.add(toDate);
            temp.add(voidSw);

            methodArgs = new Object[1];
            methodArgs[0] = temp;

            collection = new DcAuthorizingAgentCollection();
            cargoArray = (DcAuthorizingAgentCargo[]) collection.select("findByHistory",
                    methodArgs);

            // An empty result is returned without realignment.
            if (cargoArray.length > 0) {
                cargoArray = realignCodes(cargoArray);
            }

        } catch (Exception e) {
            log(7, "***** Exception occurred in while getting the history data *****" + e.getMessage());

            throw e;
        }

        size = 0;

        indivArray = null;

        temp = null;

        methodArgs = null;

        collection = null;

        return cargoArray;
    }

    /**
     * Returns the raw authorizing-agent records of all case individuals, with no merging or
     * description lookup. It returns null when the collection is null or empty.
     */
    public DcAuthorizingAgentCargo[] getLoopCountWithIndvList(VDcCaseIndvDetailsCollection caseIndvColl) throws Exception {

        DcAuthorizingAgentCargo[] cargoArr = null;
        DcAuthorizingAgentCollection coll = null;
        long indvIdList[] = null;
        Object[] methodArgs = null;

        try {
            // The size is checked first, so an empty case collection returns null rather than an
            // empty array.
            if (caseIndvColl != null && caseIndvColl.getResultsSize() > 0) {

                indvIdList = new long[caseIndvColl.getResultsSize()];

                for (int v = 0; v < indvIdList.length; v++) {
                    indvIdList[v] = caseIndvColl.getResults(v).getT1IndvId();
                }

                if (indvIdList != null && indvIdList.length > 0) {

                    methodArgs = new Object[1];
                    methodArgs[0] = indvIdList;

                    coll = new DcAuthorizingAgentCollection();
                    cargoArr = (DcAuthorizingAgentCargo[]) coll.select("findByIndividualsInCase",
                            methodArgs);

                    // The collection is cleared after the finder runs, and the finally block nulls
                    // the locals whether the call succeeds or throws.
                    coll.clear();
                }
            }

            return cargoArr;

        } catch (Exception ex) {
            log(7, "***** Exception occurred while getting the loop count in Monitoring LUW *****" + ex);
            throw ex;
        } finally {
            coll = null;
            indvIdList = null;
        }

    }

    /**
     * Fetches the record after or before the one being viewed, using the stored cargo's begin date
     * and the request's filters. It then passes the result through realignEffBegDates. An option
     * other than Vcr_Next or Vcr_Previous returns null.
     */
    public DcAuthorizingAgentCargo[] getPreviousNextRecord(
            String vcrOption,
            Map request) throws Exception {

        DcAuthorizingAgentCargo[] authAgentCargos = null;
        DcAuthorizingAgentCollection authAgentCollection = new DcAuthorizingAgentCollection();
        String finder = null;

        try {

            // Missing ids default to 0; non-numeric text throws NumberFormatException.
            Long indivId = request.get("SELECTED_INDV_ID") != null ? new Long((String) request.get("SELECTED_INDV_ID")) : new Long(0);
            Long seqNum = request.get("SEQUENCE_NUM") != null ? new Long((String) request.get("SEQUENCE_NUM")) : new Long(0);
            String toaCd = (String) request.get("TYPE_OF_ASSISTANCE");
            // STORED_OBJECT with an AUTHAGENT_Cargo must be in the request, or this throws
            // NullPointerException.
            Timestamp effBeginDt = ((DcAuthorizingAgentCargo) ((HashMap) request.get("STORED_OBJECT")).get("AUTHAGENT_Cargo")).getEffBeginDt();
            Timestamp fromDate = (Timestamp) request.get("EFF_BEGIN_FROM_DATE");
            Timestamp toDate = (Timestamp) request.get("EFF_BEGIN_TO_DATE");
            Boolean voidSw = (Boolean) request.get("VIEW_ALL_RECORDS_SW");

            // Every finder here receives this one list in this order: individual, sequence, begin
            // date, from-date, to-date, TOA, void switch.
            ArrayList args = new ArrayList();
            args.add(indivId);
            args.add(seqNum);
            args.add(effBeginDt);
            args.add(fromDate);
            args.add(toDate);
            args.add(toaCd);
            args.add(voidSw);

            Object[] methodArgs = { args };

            if (vcrOption.equals("Vcr_Next")) {
                // Unboxing voidSw requires VIEW_ALL_RECORDS_SW to be present; the void finder is
                // chosen whenever the switch is true or either date bound is set.
                if (!voidSw && fromDate == null && toDate == null) {
                    finder = new String("findByNextRecord");
                } else {
                    finder = new String("findByNextVoidRecord");
                }

                authAgentCargos = (DcAuthorizingAgentCargo[]) authAgentCollection.select(finder,
                        methodArgs);

            } else if (vcrOption.equals("Vcr_Previous")) {

                // For the previous record, only the void switch decides the finder; date bounds
                // alone do not switch it as they do for next.
                if ((voidSw)) {
                    finder = new String("findByPreviousVoidRecord");
                } else {
                    finder = new String("findByPreviousRecord");
                }

                authAgentCargos = (DcAuthorizingAgentCargo[]) authAgentCollection.select(finder,
                        methodArgs);
            }

            // A null or empty result skips the realignment and is returned as is.
            if (authAgentCargos != null && authAgentCargos.length > 0) {
                authAgentCargos = realignEffBegDates(authAgentCargos);
            }

            return authAgentCargos;
        } catch (Exception e) {
            log(7, "***** Exception occurred in while getting the previous/next record *****" + e.getMessage());

            throw e;
        }

    }

    /* This method will handle the logic for updating this section */
    public Map updateEditMode(
            DcAuthorizingAgentCollection deleteColl,
            DcAuthorizingAgentCollection updateColl,
            DcAuthorizingAgentCollection insertColl,
            String user,
            VDcCaseIndvDetailsCollection caseIndvColl,
            Map request) throws Exception {

        // Runs deletes, then updates, then inserts. It returns EXISTS_FLAG, SERVICE_CD and
        // AUTH_AGENT_CD from the most recent overlap check, or empty strings when no check ran.
        HashMap returnMap = new HashMap();

        String existsFlag = "";
        String serviceCd = "";
        String authAgentCd = "";

        // Defaults are set first, so a call with nothing to update or insert still returns all
        // three keys.
        returnMap.put("EXISTS_FLAG", "");
        returnMap.put("SERVICE_CD", "");
        returnMap.put("AUTH_AGENT_CD", "");

        try {

            // Deletes run before the overlap checks, so rows voided in the same request no longer
            // count as existing records.
            if (deleteColl != null && deleteColl.size() > 0) {

                deleteDynaEditRecords(deleteColl, request, caseIndvColl, user);
            }

            // The update proceeds only when the overlap check returns something other than "true".
            if (updateColl != null && updateColl.size() > 0) {

                Map existsRecord = validateExistRecord(insertColl);

                existsFlag = (String) existsRecord.get("EXISTS_FLAG");
                serviceCd = (String) existsRecord.get("SERVICE_CD");
                authAgentCd = (String) existsRecord.get("AUTH_AGENT_CD");

                // On overlap nothing is written, and the caller reads the flag with the service
                // and agent codes to report the conflict.
                if (existsFlag.equalsIgnoreCase("true")) {
                    returnMap.put("EXISTS_FLAG", existsFlag);
                    returnMap.put("SERVICE_CD", serviceCd);
                    returnMap.put("AUTH_AGENT_CD", authAgentCd);

                } else {
                    updateRecords(updateColl, request, user);
                    returnMap.put("EXISTS_FLAG", existsFlag);
                    returnMap.put("SERVICE_CD", serviceCd);
                    returnMap.put("AUTH_AGENT_CD", authAgentCd);
                }
            }

            // When both updates and inserts run, this second check overwrites the map, so the
            // returned values describe the insert check.
            if (insertColl != null && insertColl.size() > 0) {

                Map existsRecord = validateExistRecord(insertColl);

                existsFlag = (String) existsRecord.get("EXISTS_FLAG");
                serviceCd = (String) existsRecord.get("SERVICE_CD");
                authAgentCd = (String) existsRecord.get("AUTH_AGENT_CD");

                if (existsFlag.equalsIgnoreCase("true")) {
                    returnMap.put("EXISTS_FLAG", existsFlag);
                    returnMap.put("SERVICE_CD", serviceCd);
                    returnMap.put("AUTH_AGENT_CD", authAgentCd);
                } else {
                    insertRecords(insertColl, request, user);
                    returnMap.put("EXISTS_FLAG", existsFlag);
                    returnMap.put("SERVICE_CD", serviceCd);
                    returnMap.put("AUTH_AGENT_CD", authAgentCd);
                }
            }

            // Any exception from the delete, validation or write steps propagates after logging,
            // and later steps do not run.
            return returnMap;
        } catch (Exception e) {
            log(7, "***** Exception occurred in updateEditMode() method *****" + e);
            throw e;
        }

    }

    //Merges consecutive open-ended records of the same individual, TOA and begin date
    private DcAuthorizingAgentCargo[] realignCodes(DcAuthorizingAgentCargo[] param) throws Exception {

        // The input must be ordered so that rows to merge are adjacent; only consecutive rows are
        // compared.
        ArrayList filteredResults = new ArrayList();

        // -1 and "-1" serve as sentinels so the first row never merges and always starts a group.
        long preIndvId = -1;
        String preTOA = "-1";
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        // prevTime starts at the current time but has no effect on the first row, since the
        // individual test already fails.
        Timestamp prevTime = date.getTimestamp();

        DcAuthorizingAgentCargo mergedAuthorizingCargo = null;
        for (int i = 0; i < param.length; i++) {
            long indvId = param[i].getIndvId();
            String toaCd = param[i].getTypeOfAssistanceCd();
            Timestamp currEffDate = param[i].getEffBeginDt();
            Timestamp currEndDate = param[i].getEffEndDt();

            log(7, "THE VALUES ARE prevTime" + prevTime + "currEffDate" + currEffDate);

            // A row merges into the open group only when its individual, TOA and begin date equal
            // the previous row's and its own end date is null.
            if (preIndvId == indvId && preTOA.equals(toaCd) && prevTime.equals(currEffDate) && currEndDate == null) {
                mergeAuthCodes(mergedAuthorizingCargo, param[i]);
            } else {
                // The finished group is stored before a new one starts, so groups keep input
                // order.
                if (mergedAuthorizingCargo != null) {
                    filteredResults.add(mergedAuthorizingCargo);
                }

                // The group's first cargo is reused as the merged record, so the input array's
                // elements are changed in place.
                mergedAuthorizingCargo = param[i];

                // Its agent code is replaced by the reference description, or kept when the
                // description is missing or empty.
                mergedAuthorizingCargo.setAuthorizingAgentCd(getToaDesc(mergedAuthorizingCargo.getAuthorizingAgentCd()));
            }
            // The previous values come from the current row even after a merge, so a run of
            // qualifying rows chains into one group. For example, three rows for individual 5, TOA
            // TP81 and one begin date, the later two open-ended, yield one record.
            preIndvId = indvId;
            preTOA = toaCd;
            prevTime = currEffDate;
        }

        // Stores the last open group, which the loop never reaches on its own.
        if (mergedAuthorizingCargo != null) {
            filteredResults.add(mergedAuthorizingCargo);
        }

        DcAuthorizingAgentCargo[] result = new DcAuthorizingAgentCargo[filteredResults.size()];
        filteredResults.toArray(result);

        log(7, "THE SIZE HERE at realignCodes IS" + result.length);

        return result;
    }

    /**
     * Returns the Description column of the DCAUTHORIZINGAGENTCODE reference entry for the given
     * code. It falls back to the code itself when that description is null or empty.
     */
    private String getToaDesc(String toaCd) throws Exception {
        String toaDesc = "";

        toaDesc = FwReferenceTableManager.getValueByColumn(
                true, "DCAUTHORIZINGAGENTCODE",
                toaCd,
                "Description");
        if (toaDesc != null && !toaDesc.isEmpty()) {
            return toaDesc;
        } else {
            return toaCd;
        }
    }

    /**
     * Appends each element of source that target does not already contain, by equals. The target
     * keeps its existing order, and new items follow in source order.
     */
    private void addNewToas(ArrayList target, ArrayList source) {
        for (int t = 0; t < source.size(); t++) {
            if (!target.contains(source.get(t))) {
                target.add(source.get(t));
            }
        }
    }

    /**
     * Adds newCargo's agent id to mergedCargo's comma-separated list unless it is already there.
     * When it is added, the agent code text is extended to match.
     */
    private void mergeAuthCodes(
            DcAuthorizingAgentCargo mergedCargo,
            DcAuthorizingAgentCargo newCargo) throws Exception {

        // The merged id is a comma-separated list of agent ids, and it grows with each distinct id
        // added.
        String mergeEmpCode = mergedCargo.getAuthorizingAgentId();

        // Tokens are compared without trimming, while the new id is trimmed. For example, list
        // "7,9" with new id "9" finds a match and nothing is added.
        StringTokenizer empStrTok = new StringTokenizer(mergeEmpCode, ",");
        boolean mFlag = true;
        while (empStrTok.hasMoreElements()) {
            String nextEmp = (String) empStrTok.nextElement();
            if (nextEmp.equals(newCargo.getAuthorizingAgentId().trim())) {
                mFlag = false;
                break;
            }
        }

        // Only new ids change the cargo; a repeated id leaves both the id list and the code text
        // unchanged.
        if (mFlag) {
            mergedCargo.setAuthorizingAgentId(mergedCargo.getAuthorizingAgentId() + "," + newCargo.getAuthorizingAgentId());
            // The merged code already holds a description or an earlier joined list, so getToaDesc
            // on it returns the lookup result or, if that is null or empty, the text unchanged.
            // The new code is looked up and joined with a comma.
            mergedCargo.setAuthorizingAgentCd(getToaDesc(mergedCargo.getAuthorizingAgentCd()) + "," + getToaDesc(newCargo.getAuthorizingAgentCd()));
        }

    }

    /**
     * For each loaded row, finds the stored record by sequence numbers and dates together with the
     * stored cargo's individual and TOA. It then sets that record's begin and end dates from the
     * stored cargo and updates the rebuilt collection. A null tempCargo does nothing.
     */
    public void updateLoadColl(
            DcAuthorizingAgentCollection loadColl,
            String user,
            DcAuthorizingAgentCargo tempCargo) throws Exception {

        int loadCollSize = 0;

        try {

            // One key cargo is reused for every row and installed into fwColl before each select.
            DcAuthorizingAgentCargo loadCargo = new DcAuthorizingAgentCargo();
            DcAuthorizingAgentCollection fwColl = new DcAuthorizingAgentCollection();

            if (tempCargo != null) {
                DcAuthorizingAgentCargo fwCargos[] = null;

                if (loadColl != null && loadColl.size() > 0) {

                    // The array has one slot per loaded row, so each result stays in the same
                    // position as its source row.
                    DcAuthorizingAgentCargo[] sentCargos = new DcAuthorizingAgentCargo[loadColl.size()];

                    loadCollSize = loadColl.size();
                    for (int j = 0; j < loadCollSize; j++) {

                        loadCargo.setAuthorizingAgentSeqNum(loadColl.getResults(j).getAuthorizingAgentSeqNum());
                        loadCargo.setHistorySeq(loadColl.getResults(j).getHistorySeq());
                        loadCargo.setEffBeginDt(loadColl.getResults(j).getEffBeginDt());

                        if (loadColl.getResults(j).getEffEndDt() != null) {
                            loadCargo.setEffEndDt(loadColl.getResults(j).getEffEndDt());
                        }
                        // The individual and TOA come from the stored cargo, not from the loaded
                        // row.
                        loadCargo.setIndvId(tempCargo.getIndvId());
                        loadCargo.setTypeOfAssistanceCd(tempCargo.getTypeOfAssistanceCd());

                        fwColl.setCargo(loadCargo);

                        // findByPrimaryBeginDate reads its key from the cargo set on fwColl just
                        // above.
                        fwCargos = (DcAuthorizingAgentCargo[]) fwColl.select("findByPrimaryBeginDate");

                        // Only the first match is used; a row with no match leaves its slot null
                        // in the array handed to setResults.
                        if (fwCargos != null && fwCargos.length > 0) {
                            log(7, "RECORD EXISTING RETRIEVED");
                            sentCargos[j] = fwCargos[0];
                            sentCargos[j].setEffBeginDt(tempCargo.getEffBeginDt());
                            sentCargos[j].setEffEndDt(tempCargo.getEffEndDt());
                        }

                        log(7, "Update LOAD coll:::::" + loadColl.getResults(j));

                    }

                    // The array is never null and has at least one slot here, so this update runs
                    // whenever loadColl is non-empty.
                    if (sentCargos != null && sentCargos.length > 0) {
                        loadColl.setResults(sentCargos);

                        log(7, "Before UPDATE LOAD COLLECTION");
                        loadColl.update(loadColl);
                        log(7, "AFter UPDATE COLLECTION");
                    }
                }
            }

            return;

        } catch (Exception e) {
            log(7, "***** Exception occurred in while updating the record *****" + e);
            throw e;
        }

    }

    /**
     * Returns true as soon as any TPCODE contains toaCd as a substring, and false when none does
     * or the table is empty. A null toaCd throws NullPointerException at the first non-null
     * TPCODE.
     */
    public boolean checkExistingTOA(String toaCd) throws Exception {
        boolean flag = false;
        try {
            ReferenceTableCollection rtCollection = new ReferenceTableCollection("DCAUTHORIZINGAGENTCODE");
            RefTableData rtd[] = rtCollection.getRefTableData();
            Map addiData = new HashMap();
            String tpCd = new String();
            int rtIndx = 0;

            if (rtd != null) {
                int rtdLength = rtd.length;
                for (int i = 0; i < rtdLength; i++) {

                    // To read the additional data map from each record of
                    // reference table.
                    addiData = rtd[i].getRefrTableAddiData();

                    tpCd = (String) addiData.get("TPCODE");
                    if (tpCd != null) {
                        // indexOf also matches codes embedded in longer ones, so this accepts any
                        // TPCODE that contains the text anywhere.
                        rtIndx = tpCd.indexOf(toaCd);
                        if (rtIndx > -1) {
                            flag = true;
                            return flag;
                        }
                    }
                }
            }
            return flag;

        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Returns a new array built from param; an empty input gives an empty array.
     */
    private DcAuthorizingAgentCargo[] realignEffBegDates(DcAuthorizingAgentCargo[] param) throws Exception {

        try {
            ArrayList filteredResults = new ArrayList();

            FwCalendar calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();
            // prevMonId starts at the current time, so the first row's begin date is compared with
            // now.
            Timestamp prevMonId = date.getTimestamp();

            DcAuthorizingAgentCargo mergedIndvMonId = null;

            // The loop stops on the first row whose begin date differs from the tracked value;
            // with any begin date other than the current instant, that is the first row, and the
            // result is param[0] alone.
            for (int i = 0; i < param.length; i++) {
                Timestamp monId = param[i].getEffBeginDt();

                if (!prevMonId.equals(monId) && prevMonId.equals(monId)) {
                    if (mergedIndvMonId != null) {
                        filteredResults.add(mergedIndvMonId);
                    }
                    mergedIndvMonId = param[i];
                } else {
                    log(7, "prevMonId" + prevMonId);
                    log(7, "monId" + monId);
                    mergedIndvMonId = param[i];
                }

                if (!prevMonId.equals(monId)) {
                    break;
                }
                prevMonId = monId;
            }

            //Adding the last value
            if (mergedIndvMonId != null) {
                // The row held at the time the loop ended is added here.
                filteredResults.add(mergedIndvMonId);
            }

            DcAuthorizingAgentCargo[] result = new DcAuthorizingAgentCargo[filteredResults.size()];
            filteredResults.toArray(result);

            log(7, "THE SIZE HERE IS" + result.length);

            return result;
        } catch (Exception e) {
            logger.log(this, 4, "Exception while executing realignEffBegDates() method : ", e);

            throw e;
        }
    }

    /**
     * Returns a new array built from param; an empty input gives an empty array.
     */
    private DcAuthorizingAgentCargo[] realignEffEndDatesforDetail(DcAuthorizingAgentCargo[] param) throws Exception {

        try {
            ArrayList filteredResults = new ArrayList();

            FwCalendar calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();
            // prevMonId starts at the current time, so the first row's end date is compared with
            // now.
            Timestamp prevMonId = date.getTimestamp();

            DcAuthorizingAgentCargo mergedIndvMonId = null;

            for (int i = 0; i < param.length; i++) {

                Timestamp monId = param[i].getEffEndDt();

                if (monId != null && monId == null) {
                    if (mergedIndvMonId != null) {
                        filteredResults.add(mergedIndvMonId);
                    }
                    mergedIndvMonId = param[i];
                } else {
                    log(7, "prevMonId" + prevMonId);
                    log(7, "monId" + monId);
                    mergedIndvMonId = param[i];
                }

                // The loop stops on a null end date, or on an end date that differs from the
                // tracked value. With the tracked value starting at now, the first row usually
                // stops it, and the result holds param[0] alone.
                if (monId == null && prevMonId != null || monId == null && prevMonId == null
                        || (monId != null && prevMonId != null && !prevMonId.equals(monId))) {
                    break;
                }
                prevMonId = monId;
            }

            //Adding the last value
            if (mergedIndvMonId != null) {
                filteredResults.add(mergedIndvMonId);
            }

            // The array holds what was collected, at most the rows appended before the loop
            // stopped plus the last one held.
            DcAuthorizingAgentCargo[] result = new DcAuthorizingAgentCargo[filteredResults.size()];
            filteredResults.toArray(result);

            log(7, "THE SIZE HERE IS" + result.length);

            return result;
        } catch (Exception e) {
            logger.log(this, 4, "Exception while executing realignEffEndDatesforDetail() method : ", e);

            throw e;
        }
    }

}
