package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DaDcSasEditRulesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFunAssessmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLevelOfCareCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanItemCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InNeAgencyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VInContractCntyServcdCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcFunAssessmentCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHospiceDschrgNoticeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHospiceTerminationCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLevelOfCareCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicarePayCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcServicePlanCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcServicePlanDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcServicePlanItemCollection;
import gov.lanvotro.nextgen.common.collection.custom.InNeAgencyCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.VInContractCntyServcdCollection;
import gov.lanvotro.nextgen.common.util.DcSRProviderGroupAndMutualExclusion;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

public class DcServiceRequestBO extends AbstractBO {
    private Map ACTIVE_MAP = null;

    /**
	 * Retrieves the data needed by the service request pages: type of
	 * assistances and services, tiles, max rates and unit types, county and
	 * the CDS switches for waiver TOAs.
	 * 
	 * @param request
	 *            Contains the all the selected cin numbers for which need to be
	 *            added with the service. All the populated data is stored back
	 *            in the request object.
	 * @throws Exception
	 */
    public void retrieveDataForNewServRequestDetail(Map request) throws Exception {
        try {
            //Get All Type Of Assistances and Services
            getToaAndServices(request);

            //Retrieve the tiles, keeping the first tile record for each person, and store
            //the individual ids and level numbers used for the display
            retrieveTileData(request);

            //Get All Services Max Rates and Unit Types to default on the page
            getAllMaxRateAndUnitType(request);

            //Retrieve county which will be used for retrieving providers
            retrieveCounty(request);

            //Set the CDS Switch if any of the service of a cin requires the cds to turn on
            setCdsSwIfWaiverTOAExists(request);

            return;
        } catch (Exception e) {
            log(7, "Exception occurred in retrieveDataForNewServRequestDetail() from DcServiceRequestBo"
                    + e.getMessage());
            throw e;
        }
    }

    /**
	 * 
	 * @param request
	 *            It contains the case individual object selected from the case
	 *            individuals page
	 * @throws Exception
	 * 
	 */
    @SuppressWarnings("unchecked")
    public void retrieveRecordToEditServRequest(Map request) throws Exception {
        try {

            DcServicePlanDetailCollection servPlanColl = new DcServicePlanDetailCollection();
            String indvId = (String) request.get("cin");
            long[] caseIndvArray = { Long.parseLong(indvId) };

            HashMap objectToStore = new HashMap();
            Timestamp fromDate = (Timestamp) request.get("EFF_BEGIN_FROM_DATE");
            Timestamp toDate = (Timestamp) request.get("EFF_BEGIN_TO_DATE");
            Boolean voidSw = (Boolean) request.get("VIEW_ALL_RECORDS_SW");

            DcServicePlanDetailCargo[] servDetArray = retrieveDetailRecords(caseIndvArray, fromDate, toDate, voidSw,
                    false);

            if (null != servDetArray && servDetArray.length > 0) {
                servPlanColl.add(servDetArray);
                List detailObject = prepareDynatableObject(servDetArray, request);
                servDetArray = filterItemCargos(servDetArray);
                request.put("DYNA_DETAIL_OBJECT", detailObject);

                objectToStore.put("SERVICE_DETAIL_COLL", servPlanColl);
                objectToStore.put("DYNA_DETAIL_OBJECT", detailObject);

                if (null != servDetArray) {
                    DcServicePlanItemCollection itemColl = retrieveRecordToEditServiceItems(servDetArray);
                    if (null != itemColl && itemColl.size() > 0) {
                        List itemObject = setDynaformatData(itemColl);
                        request.put("DYNA_ITEM_OBJECT", itemObject);
                        objectToStore.put("SERVICE_ITEM_COLL", itemColl);
                        objectToStore.put("DYNA_ITEM_OBJECT", itemObject);
                    }
                }
                request.put("STORED_OBJECT", objectToStore);
            }

            //Retrieve the service data required for the page
            retrieveDataForNewServRequestDetail(request);

            return;
        } catch (Exception e) {
            log(7, "Exception occurred in retrieveRecordToEditServRequest() from DcServiceRequestBo" + e.getMessage());
            throw e;
        }
    }

    /**
	 * To get all Type of Assitances and Services pertains to. These set of
	 * services will be used in default new service when it is load or when the
	 * person changes from select box
	 * 
	 * @param request
	 * @return Populated data is returned in the request object.
	 * 
	 * @throws Exception
	 */
    @SuppressWarnings("unchecked")
    public Map getToaAndServices(Map request) throws Exception {
        try {
            //Retrive Type Of Assistance to default the ones should in drop down. This could be different from 
            //the TOA's in Eligibilty table
            request = getToaFromEligibility(request);

            //Get all the Type Of Assitances required for the drop down.
            request = getToaForAllIndv(request);

            //Get the services for each Type Of Assistance required for the page
            request = getReferenceTableDataForEachToa(request);

            return request;
        } catch (Exception e) {
            log(7, "Exception occurred in getToaAndServices() from DcServiceRequestBo" + e.getMessage());
            throw e;
        }
    }

    /**
	 * To load the Type of Assistances and services for the select box whenever
	 * user changes the TOA from select box
	 * 
	 * @param request
	 * @throws Exception
	 * 
	 */
    @SuppressWarnings("unchecked")
    public Map getSelectedToaAndServices(Map request) throws Exception {
        try {
            //Retrive Type Of Assistance to default the ones should in drop down. This could be different from 
            //the TOA's in Eligibilty table
            request = getToaFromEligibility(request);

            //Get all the Type Of Assitances required for the drop down.
            request = getToaForAllIndv(request);

            //Get the services for each Type Of Assistance required for the page
            request = getReferenceTableDataForEachToa(request);

            return request;
        } catch (Exception e) {
            log(7, "Exception occurred in getSelectedToaAndServices() from DcServiceRequestBo" + e.getMessage());
            throw e;
        }
    }

    /**
	 * This method will retrieve the type of assitances for the case number on
	 * the page. In PM mode without results, the case numbers of a duplicate
	 * individual are tried as well.
	 * 
	 * @param request
	 * @return Retrieve VEDELIGIBILITYINDV cargo for all the
	 *         TypeOfAssitanceCodes pertains to selected cin's must be added to
	 *         the request object.
	 */
    public Map getToaFromEligibility(Map request) throws Exception {
        try {
            Long caseNumber = (Long) request.get("CASE_NUMBER");

            VEdEligibilityIndvCollection vEdIndvColl = new VEdEligibilityIndvCollection();
            VEdEligibilityIndvCargo[] toaArray = null;

            ArrayList indvList = new ArrayList();
            indvList.add(caseNumber);
            Object[] methodArgs = { indvList };
            toaArray = (VEdEligibilityIndvCargo[]) vEdIndvColl.select("findByForServiceRequest", methodArgs);

            if (null != toaArray && toaArray.length >= 1) {
                request.put("toaArray", toaArray);
            }

            String caseMode = (String) request.get("CASE_MODE");

            if ((null == toaArray || null != toaArray && toaArray.length == 0) && caseMode.equals("PM")
                    && null != request.get("Individual_List")) {
                //get the top individual ID
                VDcCaseIndvDetailsCollection caseIndvTempCollection = (VDcCaseIndvDetailsCollection) request
                        .get("Individual_List");
                if (null != caseIndvTempCollection) {
                    long indvTempid = caseIndvTempCollection.getResults(0).getT1IndvId();
                    DcCaseIndividualCargo querycargo = new DcCaseIndividualCargo();
                    querycargo.setIndvId(indvTempid);
                    DcCaseIndividualCollection queryColl = new DcCaseIndividualCollection();
                    queryColl.setCargo(querycargo);
                    DcCaseIndividualCargo[] resultsArr = (DcCaseIndividualCargo[]) queryColl
                            .select("findByIndvIdForMerge");
                    if (resultsArr != null && resultsArr.length > 1) {
                        //there exists a duplicate individual ID
                        for (int i = 0; i < resultsArr.length; i++) {
                            //this will handle correctly if merge has already occurred and individual has been moved to the same case
                            if (resultsArr[i].getCaseNum() != caseNumber.longValue()) {
                                caseNumber = Long.valueOf(String.valueOf(resultsArr[i].getCaseNum()));
                                //get eligibilities using the other case number
                                indvList.clear();
                                indvList.add(caseNumber);
                                methodArgs[0] = indvList;
                                toaArray = (VEdEligibilityIndvCargo[]) vEdIndvColl.select("findByForServiceRequest",
                                        methodArgs);
                                if (null != toaArray && toaArray.length >= 1) {
                                    request.put("toaArray", toaArray);
                                }
                            }
                        }
                    }
                }

            }
            return request;
        } catch (Exception e) {
            log(7, "Exception occurred in getToaFromEligibility() from DcServiceRequestBo" + e.getMessage());
            throw e;
        }
    }

    /**
	 * Retrieves the current tile level of care records for the individuals of
	 * the case, keeping the first record found for each individual, and stores
	 * the individual ids and level numbers in the request.
	 * 
	 * @param request
	 * @return
	 * @throws Exception
	 */
    @SuppressWarnings("unchecked")
    public Map retrieveTileData(Map request) throws Exception {
        try {
            ArrayList tileDisp = new ArrayList();
            ArrayList tileValues = new ArrayList();
            DcLevelOfCareCollection levelColl = new DcLevelOfCareCollection();
            FwCalendar calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();
            Timestamp currentDt = date.getTimestamp();

            //Get individuals for the selected case
            VDcCaseIndvDetailsCollection caseIndvCollection = (VDcCaseIndvDetailsCollection) request
                    .get("Individual_List");
            ArrayList indvList = new ArrayList();

            //Form a query clause for each of the indviduals retrieved and run a query with fw finders
            int size = caseIndvCollection.getResultsSize();
            StringBuffer clause = new StringBuffer(" WHERE INDV_ID IN ( ");
            for (int i = 0; i < size; i++) {
                if (i == 0)
                    clause.append(caseIndvCollection.getResults(i).getT1IndvId());
                clause.append("," + caseIndvCollection.getResults(i).getT1IndvId());
            }

            clause.append(") AND LEVEL_CD IN ('CT','CW','HT','MD','PT','TI') ");
            clause.append(" AND (EFF_END_DT >= ? OR EFF_END_DT IS NULL)");
            indvList.add(clause);
            indvList.add(currentDt);

            Object[] methodArgs = { indvList };
            DcLevelOfCareCargo[] tileArray = (DcLevelOfCareCargo[]) levelColl.select("findByTileForServiceRequest",
                    methodArgs);
            if (null != tileArray && tileArray.length >= 1) {
                //keep one tile record per individual
                tileArray = getMaxTileRecords(tileArray);
                request.put("tileArray", tileArray);
                size = tileArray.length;

                for (int i = 0; i < size; i++) {
                    tileDisp.add(String.valueOf((tileArray[i]).getIndvId()));
                    tileValues.add((tileArray[i]).getLevelNum());
                }
            }
            request.put("tileDisp", tileDisp);
            request.put("tileValues", tileValues);
            return request;
        } catch (Exception e) {
            log(7, "Exception occurred in retrieveTileData() from DcServiceRequestBo" + e.getMessage());
            throw e;
        }
    }

    /**
	 * Stores the county code of the first address found for the case number
	 * in the request.
	 * 
	 * @param request
	 * @return
	 * @throws Exception
	 */
    public Map retrieveCounty(Map request) throws Exception {
        try {

            DcCaseAddressesCollection addrColl = new DcCaseAddressesCollection();
            DcCaseAddressesCargo addrCargo = new DcCaseAddressesCargo();
            long caseNum = (Long) request.get("CASE_NUMBER");
            addrCargo.setCaseNum(caseNum);
            addrColl.setCargo(addrCargo);

            DcCaseAddressesCargo[] cargos = (DcCaseAddressesCargo[]) addrColl.select("findBySdxPAddress");
            if (null != cargos && cargos.length >= 1) {
                addrCargo = cargos[0];
                if (null != cargos && cargos.length >= 1) {
                    request.put("countyCd", addrCargo.getAddrCountyCd());
                }
            }

            return request;
        } catch (Exception e) {
            log(7, "Exception occurred in retrieveCounty() from DcServiceRequestBo" + e.getMessage());
            throw e;
        }
    }

    /**
	 * Retrieves the max rates and unit types of all services for the type of
	 * assistances of the selected individuals from reference table
	 * DCMAXUNITRATE into one arraylist. Each entry is
	 * selectCriteria|unitType|maxUnitRate|programCd. Beside the first entry of
	 * each service, entries are only added when their tile matches one of the
	 * individuals' tile values.
	 * 
	 * @param request
	 * @return
	 */
    @SuppressWarnings("unchecked")
    public Map getAllMaxRateAndUnitType(Map request) {
        try {
            HashMap toaMap = (request.get("toaMap") != null) ? (HashMap) request.get("toaMap") : new HashMap();
            String indvId = "";
            String toaCd = "";
            String maxUnitRate = "";
            String unitType = "";
            String selectCriteria = "";
            String progCd = null;

            Map toaTestMap = new HashMap();
            Map serviceTestMap = null;
            int toaMapSize = toaMap.size();
            String toaVal = null;
            StringTokenizer st = null;

            Map data1 = null;
            RefTableData rtd = null;
            ArrayList tileValues = null;
            ArrayList maxUnitList = new ArrayList();
            Iterator keys1 = null;
            Map row = null;
            String names = null;
            boolean isValueAdded = false;
            String tile = null;
            boolean isTileFound = false;
            String tileValue = "";
            tileValues = (ArrayList) request.get("tileValues");
            int tileSize = tileValues.size();

            for (int i = 0; i < toaMapSize; i++) {
                toaVal = (String) toaMap.get(String.valueOf(i + 1));
                if (null != toaVal && toaVal.indexOf('|') != -1) {
                    st = new StringTokenizer(toaVal, "|");
                    indvId = st.nextToken();
                    toaCd = st.nextToken();
                    progCd = st.nextToken();
                    if (progCd != null && (progCd.equals("ME") || progCd.equals("MA")))
                        toaCd = "All";

                    if (toaTestMap.get(toaCd) == null) {
                        toaTestMap.put(toaCd, "Y");
                        data1 = FwReferenceTableManager.getValuesForColumnFilter(true, "DCMAXUNITRATE", "PROGRAM",
                                toaCd);
                        keys1 = data1.keySet().iterator();
                        serviceTestMap = new HashMap();
                        while (keys1.hasNext()) {
                            names = (String) keys1.next();
                            rtd = new RefTableData();
                            rtd = (RefTableData) data1.get(names);
                            row = rtd.getRefrTableAddiData();

                            //selecting unique services
                            isValueAdded = false;
                            if (null == serviceTestMap.get(row.get("SRVCODE").toString())) {
                                serviceTestMap.put(row.get("SRVCODE").toString(), "Y");
                                selectCriteria = row.get("SELCRITERIA").toString();
                                maxUnitRate = row.get("MAXUNITRATE").toString();
                                unitType = row.get("UNITTYPE").toString();
                                maxUnitList.add(selectCriteria + "|" + unitType + "|" + maxUnitRate + "|" + progCd);
                                isValueAdded = true;
                            }

                            //skip the rows whose tile does not match the individuals' tiles
                            tile = null;
                            if (row != null && row.containsKey("TILE") && row.get("TILE") != null
                                    && row.get("TILE").toString().trim().length() > 0)
                                tile = row.get("TILE").toString().trim();
                            if ((tileSize > 0 && tile == null) || (tileSize == 0 && tile != null && !tile.equals("NA"))) {
                                continue;
                            } else if (tile != null && tileSize > 0 && !tile.equals("NA")) {
                                isTileFound = false;
                                tileValue = "";
                                for (int tiles = 0; tiles < tileSize; tiles++) {
                                    tileValue = tileValues.get(tiles).toString();
                                    if (tile.equals(tileValue.trim())) {
                                        isTileFound = true;
                                        break;
                                    }
                                }
                                if (!isTileFound)
                                    continue;
                            }

                            if (!isValueAdded) {
                                //selecting all selection criteria
                                selectCriteria = row.get("SELCRITERIA").toString();
                                maxUnitRate = row.get("MAXUNITRATE").toString();
                                unitType = row.get("UNITTYPE").toString();
                                maxUnitList.add(selectCriteria + "|" + unitType + "|" + maxUnitRate + "|" + progCd);
                            }
                        }
                    }
                }
            }
            request.put("maxRateUnitType", maxUnitList);
        } catch (Exception e) {
            log(7, "Exception occurred in getAllMaxRateAndUnitType() from DcServiceRequestBo" + e.getMessage(), e);
        }
        return request;
    }

    /**
	 * Builds a HashMap keyed by a running number with the value
	 * indvId|toaCode|programCd|eligibilityBeginDate|ispExists for every
	 * eligibility record belonging to an individual of the case, and stores
	 * the individuals having a TOA in the request.
	 * 
	 * @param request
	 * @return the request with the toaMap, the filtered individuals and the
	 *         schServRequest flag added.
	 * @throws Exception
	 */

    @SuppressWarnings("unchecked")
    public Map getToaForAllIndv(Map request) throws Exception {

        try {
            VEdEligibilityIndvCargo[] toaArray = (VEdEligibilityIndvCargo[]) request.get("toaArray");
            HashMap toaMap = new HashMap();
            String toaCode = "";
            String tempStr = "";
            Map ispMap = new HashMap();
            HashMap indvColl = new HashMap();
            VEdEligibilityIndvCargo edCargo = new VEdEligibilityIndvCargo();
            VDcCaseIndvDetailsCollection caseIndvCollection = (VDcCaseIndvDetailsCollection) request
                    .get("Individual_List");
            //Individuals that have a toa
            VDcCaseIndvDetailsCollection newIndvCollection = new VDcCaseIndvDetailsCollection();
            int j = 1;
            long caseIndvId = 0;
            long toaIndvId = 0;
            int s, indvSz = 0;
            String ispExists = "N";
            DcServicePlanCargo[] planCargos = null;
            if (null != toaArray && toaArray.length >= 1) {

                //Get all the cin 
                int l = caseIndvCollection.getResultsSize();
                s = toaArray.length;

                for (int k = 0; k < s; k++) {
                    toaCode = "";
                    tempStr = "";
                    for (int i = 0; i < l; i++) {
                        edCargo = toaArray[k];
                        caseIndvId = caseIndvCollection.getResults(i).getT1IndvId();
                        toaIndvId = edCargo.getIndvId();

                        if (edCargo.getT1EligibilityBegDt() != null)
                            tempStr = edCargo.getT1EligibilityBegDt().toString().substring(0, 10);

                        //checks the returned TOA with the list of indviduals 
                        if (caseIndvId == toaIndvId) {
                            toaCode = edCargo.getTypeOfAssistanceCd();
                            ispExists = "N";
                            if (ispMap.containsKey(caseIndvId + toaCode)) {
                                ispExists = ispMap.get(caseIndvId + toaCode).toString();
                            } else {
                                planCargos = getIspRecords(edCargo.getIndvId(), edCargo.getTypeOfAssistanceCd());
                                if (null != planCargos && planCargos.length > 0) {
                                    ispExists = "Y";
                                }
                                ispMap.put(caseIndvId + toaCode, ispExists);
                            }

                            toaMap.put(String.valueOf(j), String.valueOf(edCargo.getIndvId()) + "|"
                                    + edCargo.getTypeOfAssistanceCd() + "|" + edCargo.getProgramCd() + "|" + tempStr
                                    + "|" + ispExists);

                            indvColl.put(String.valueOf(j), String.valueOf(edCargo.getIndvId()));
                            j++;
                            break;
                        }
                    }
                }

                if (null != indvColl && indvColl.size() >= 1) {
                    indvSz = indvColl.size();
                    for (int k = 0; k < l; k++) {
                        caseIndvId = caseIndvCollection.getResults(k).getT1IndvId();
                        for (int i = 1; i <= indvSz; i++) {
                            if (indvColl.get(String.valueOf(i)).equals(String.valueOf(caseIndvId))) {
                                newIndvCollection.add(caseIndvCollection.getResults(k));
                                break;
                            }
                        }
                    }
                }

            }

            request.put("Filt_Indv", newIndvCollection);
            if (null != newIndvCollection && newIndvCollection.getResultsSize() >= 1) {
                request.put("schServRequest", "Y");
            } else {
                request.put("schServRequest", "N");
            }
            request.put("toaMap", toaMap);
            return request;
        } catch (Exception e) {
            log(7, "Exception occurred in getToaForAllIndv() from DcServiceRequestBo" + e.getMessage());
            throw e;
        }

    }

    /**
	 * Retrieves the service plan detail records of the case individuals and
	 * prepares them for display in the summary page dynatable.
	 * 
	 * @param request
	 * @return
	 * @throws Exception
	 */
    public DcServicePlanDetailCargo[] retrieveSummaryData(Map request) throws Exception {

        DcServicePlanDetailCargo[] servDetArray = null;

        try {

            VDcCaseIndvDetailsCollection caseIndvCollection = (VDcCaseIndvDetailsCollection) request
                    .get("Individual_List");

            int size = caseIndvCollection.size();
            long[] caseIndvArray = new long[size];
            for (int i = 0; i < size; i++) {
                caseIndvArray[i] = caseIndvCollection.getResults(i).getT1IndvId();
            }

            Timestamp fromDate = (Timestamp) request.get("EFF_BEGIN_FROM_DATE");
            Timestamp toDate = (Timestamp) request.get("EFF_BEGIN_TO_DATE");
            Boolean voidSw = (Boolean) request.get("VIEW_ALL_RECORDS_SW");

            servDetArray = retrieveDetailRecords(caseIndvArray, fromDate, toDate, voidSw, true);
            if (null != servDetArray && servDetArray.length >= 1) {
                servDetArray = prepareSummaryPageDisplayData(servDetArray);
            }
            return servDetArray;
        } catch (Exception e) {
            log(7, "Exception occurred in retrieveSummaryData() from DcServiceRequestBo" + e.getMessage());
            throw e;
        }
    }

    /**
	 * Replaces the comma separated type of assistance codes with their
	 * descriptions for display.
	 * 
	 * @param servDetArray
	 * @return
	 */
    public DcServicePlanDetailCargo[] prepareSummaryPageDisplayData(DcServicePlanDetailCargo[] servDetArray)
            throws Exception {
        try {
            //Retrieve eligiblity description from reference table using TypeofAssistancCode
            StringBuffer description = null;
            StringTokenizer st = null;
            int tokenNumber = 0;
            for (int i = 0; i < servDetArray.length; i++) {
                //Append description for each TOA
                description = new StringBuffer();
                st = new StringTokenizer(servDetArray[i].getTypeOfAssistanceCd(), ",");
                tokenNumber = 0;
                while (st.hasMoreTokens()) {
                    if (tokenNumber == 0) {
                        description.append(FwReferenceTableManager.getValueByColumn(true, "EDTOA", st.nextToken(),
                                "Description"));
                        tokenNumber++;
                    } else {
                        description.append(",");
                        description.append(FwReferenceTableManager.getValueByColumn(true, "EDTOA", st.nextToken(),
                                "Description"));
                    }
                }
                (servDetArray[i]).setTypeOfAssistanceCd(description.toString());
            }
            return servDetArray;
        } catch (Exception e) {
            log(7, "Exception occurred in getSummaryData() from DcServiceRequestBo" + e.getMessage());
            throw e;
        }
    }

    /**
	 * Stores indvId|cdsSw of the summary records with a waiver TOA in the
	 * request as waiverCdsMap.
	 * 
	 * @param request
	 * @return
	 * @throws Exception
	 */
    public Map setCdsSwIfWaiverTOAExists(Map request) throws Exception {

        VDcCaseIndvDetailsCollection caseIndvCollection = (VDcCaseIndvDetailsCollection) request
                .get("Individual_List");
        long[] caseIndvArray = new long[caseIndvCollection.size()];
        for (int i = 0; i < caseIndvArray.length; i++) {
            caseIndvArray[i] = caseIndvCollection.getResults(i).getT1IndvId();
        }
        DcServicePlanDetailCargo[] cargos = retrieveDetailRecords(caseIndvArray,
                (Timestamp) request.get("EFF_BEGIN_FROM_DATE"), (Timestamp) request.get("EFF_BEGIN_TO_DATE"),
                (Boolean) request.get("VIEW_ALL_RECORDS_SW"), true);
        HashMap waiverCdsMap = new HashMap();
        int sz = 0;

        try {
            if (null != cargos && cargos.length >= 1) {
                sz = cargos.length;
                for (int i = 0; i < sz; i++) {
                    if ("TP62".equals(cargos[i].getTypeOfAssistanceCd())
                            || "TP05".equals(cargos[i].getTypeOfAssistanceCd())
                            || "TP64".equals(cargos[i].getTypeOfAssistanceCd())
                            || "TP67".equals(cargos[i].getTypeOfAssistanceCd())
                            || "TP63".equals(cargos[i].getTypeOfAssistanceCd())) {
                        waiverCdsMap.put(String.valueOf(i), cargos[i].getIndvId() + "|" + cargos[i].getCdsSw());
                    }
                }
            }

            request.put("waiverCdsMap", waiverCdsMap);
            return request;
        } catch (Exception e) {
            log(7, "Exception occurred in setCdsSwIfWaiverTOAExists() from DcServiceRequestBo" + e.getMessage());
            throw e;
        }
    }

    /**
	 * This method checks whether user changed the data or the dates in edit
	 * mode, compared with the stored record.
	 * 
	 * @param newCargo
	 * @return boolean
	 * @throws Exception
	 */
    public boolean dataUpdated(DcServicePlanDetailCargo newCargo) throws Exception {
        DcServicePlanDetailCollection collection = new DcServicePlanDetailCollection();
        try {
            DcServicePlanDetailCargo cargo = (DcServicePlanDetailCargo) newCargo.clone();
            collection.setCargo(cargo);
            DcServicePlanDetailCargo[] cargoArray = (DcServicePlanDetailCargo[]) collection
                    .select("findByPrimaryKey");
            boolean updated = cargo.dataChanged(cargoArray[0]);

            DcCommonBO commonBO = new DcCommonBO();
            boolean beginDateChanged = commonBO.beginDateChanged(newCargo.getEffBeginDt(),
                    cargoArray[0].getEffBeginDt());
            boolean endDateChanged = commonBO.endDateChanged(newCargo.getEffEndDt(),
                    cargoArray[0].getEffEndDt());
            if (updated || beginDateChanged || endDateChanged) {
                return true;
            }
            return false;
        } catch (Exception e) {
            log(7, "Exception occurred in dataUpdated() from DcServiceRequestBo" + e.getMessage());
            throw e;
        }
    }

    /**
	 * This method checks whether user changed the data or not in edit mode
	 * for service item, compared with the stored record.
	 * 
	 * @param newCargo
	 * @return boolean
	 * @throws Exception
	 */
    public boolean dataUpdated(DcServicePlanItemCargo newCargo) throws Exception {
        DcServicePlanItemCollection collection = new DcServicePlanItemCollection();
        try {
            DcServicePlanItemCargo cargo = (DcServicePlanItemCargo) newCargo.clone();
            collection.setCargo(cargo);
            DcServicePlanItemCargo[] cargoArray = (DcServicePlanItemCargo[]) collection.select("findByPrimaryKey");
            boolean updated = cargo.dataChanged(cargoArray[0]);
            return updated;
        } catch (Exception e) {
            log(7, "Exception occurred in dataUpdated() from DcServiceRequestBo" + e.getMessage());
            throw e;
        }
    }

    /*
	 * Returns the number of service plan detail records of the given individuals.
	 */
    public int getLoopCountWithIndvList(VDcCaseIndvDetailsCollection caseIndvColl) throws Exception {
        DcServicePlanDetailCargo[] cargoArr = new DcServicePlanDetailCargo[0];
        DcServicePlanDetailCollection coll = null;
        long[] indvIdList = null;
        Object[] methodArgs = null;
        int sz = 0;

        try {
            if (null != caseIndvColl && caseIndvColl.getResultsSize() > 0) {
                indvIdList = new long[caseIndvColl.getResultsSize()];
                sz = indvIdList.length;
                for (int v = 0; v < sz; v++) {
                    indvIdList[v] = caseIndvColl.getResults(v).getT1IndvId();
                }
                if (null != indvIdList && indvIdList.length > 0) {
                    methodArgs = new Object[1];
                    methodArgs[0] = indvIdList;
                    coll = new DcServicePlanDetailCollection();
                    cargoArr = (DcServicePlanDetailCargo[]) coll.select("findByIndividualsInCase", methodArgs);
                    coll.clear();
                }
            }
            return cargoArr.length;
        } catch (Exception ex) {
            log(7, "Exception occurred in getLoopCountWithIndvList() from DcServiceRequestBo" + ex.getMessage());
            throw ex;
        }

    }

    /**
	 * Saves the deleted, updated and inserted service plan details stored in
	 * the request, sends the triggers and maintains the service items.
	 * 
	 * @param request
	 * @param userInfo
	 * @throws Exception
	 * @throws GenericValidationException
	 */
    @SuppressWarnings("unchecked")
    public void processEndLuwServRequest(Map request, User userInfo) throws Exception, GenericValidationException {
        try {
            HashMap objectToStore = (HashMap) request.get("STORED_OBJECT");

            String user = userInfo.getUserId();
            FwCalendar calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();
            Timestamp currentDt = date.getTimestamp();
            DcServicePlanDetailCollection[] servicePlanCollection = new DcServicePlanDetailCollection[4];
            DcServicePlanItemCollection[] servicePlanItemColl = null;
            DcSasEditRulesCommonBo sasBo = new DcSasEditRulesCommonBo();
            DcServicePlanDetailCollection allDetailedCollections = new DcServicePlanDetailCollection();
            //Retrieving collection from the request and storing it into servicePlanCollection

            // index 0: deleted, 1: updated, 2: inserted, 3: loaded
            Object detailCollObj = objectToStore.get("SERVICE_DETAIL_COLL");
            Object itemCollObj = objectToStore.get("SERVICE_ITEM_COLL");

            if (detailCollObj instanceof DcServicePlanDetailCollection[]) {
                servicePlanCollection = (DcServicePlanDetailCollection[]) detailCollObj;
            } else {
                servicePlanCollection[3] = (DcServicePlanDetailCollection) detailCollObj;
            }

            if (itemCollObj instanceof DcServicePlanItemCollection[]) {
                servicePlanItemColl = (DcServicePlanItemCollection[]) itemCollObj;
            } else {
                servicePlanItemColl = new DcServicePlanItemCollection[4];
                servicePlanItemColl[3] = (DcServicePlanItemCollection) itemCollObj;
            }

            Map toaServiceCodeMap = new HashMap();

            if (null != servicePlanCollection[0] && servicePlanCollection[0].size() > 0) {
                int deleteSize = servicePlanCollection[0].size();
                for (int i = 0; i < deleteSize; i++) {
                    servicePlanCollection[0].getResults(i).setUpdateDt(currentDt);
                    servicePlanCollection[0].getResults(i).setUpdateUserId(user);
                }
                if (null != servicePlanItemColl && null != servicePlanItemColl[3] && servicePlanItemColl[3].size() > 0) {
                    servicePlanItemColl[0] = getChildrecords(servicePlanCollection[0], servicePlanItemColl[3],
                            servicePlanItemColl[0]);
                    sasBo.isThereSasRequestedRecords(servicePlanItemColl[0]);
                }
                sasBo.applySasRulesAndDelete(servicePlanCollection[0]);
                sendTriggers(request, servicePlanCollection[0], "delete", userInfo);
                allDetailedCollections.addAll(servicePlanCollection[0]);
            }
            if (null != servicePlanCollection[1] && servicePlanCollection[1].size() > 0) {
                int updateSize = servicePlanCollection[1].size();
                for (int k = 0; k < updateSize; k++) {
                    servicePlanCollection[1].getResults(k).setUpdateDt(currentDt);
                    servicePlanCollection[1].getResults(k).setUpdateUserId(user);
                }

                if (null != servicePlanItemColl && null != servicePlanItemColl[3] && servicePlanItemColl[3].size() > 0) {
                    sasBo.isThereSasRequestedRecords(getChildrecords(servicePlanCollection[1], servicePlanItemColl[3],
                            new DcServicePlanItemCollection()));
                }

                sasBo.applySasRulesAndUpdate(servicePlanCollection[1]);
                sendTriggers(request, servicePlanCollection[1], "update", userInfo);
                allDetailedCollections.addAll(servicePlanCollection[1]);
            }

            if (null != servicePlanCollection[2] && servicePlanCollection[2].size() > 0) {
                int insertedSize = servicePlanCollection[2].size();
                for (int k = 0; k < insertedSize; k++) {
                    servicePlanCollection[2].getResults(k).setCreateDt(currentDt);
                    servicePlanCollection[2].getResults(k).setCreateUserId(user);
                }
                sasBo.applySasRulesAndUpdate(servicePlanCollection[2]);
                sendTriggers(request, servicePlanCollection[2], "insert", userInfo);
                allDetailedCollections.addAll(servicePlanCollection[2]);
            }
            if (null != servicePlanCollection[3] && servicePlanCollection[3].size() > 0) {
                allDetailedCollections.addAll(servicePlanCollection[3]);
                sendTriggers(request, servicePlanCollection[3], "loaded", userInfo);
            }

            List sasRequestedServices = new ArrayList();
            int totalSize = allDetailedCollections.size();
            for (int j = 0; j < totalSize; j++) {
                if ("RQ".equalsIgnoreCase(allDetailedCollections.getResults(j).getSasStatusCd())) {
                    sasRequestedServices.add(String.valueOf(allDetailedCollections.getResults(j)
                            .getSrvPlanDetailId()));
                } else {
                    toaServiceCodeMap.put(allDetailedCollections.getResults(j).getTypeOfAssistanceCd() + "|"
                            + allDetailedCollections.getResults(j).getSrvCategoryCd() + "|"
                            + allDetailedCollections.getResults(j).getEffBeginDt(),
                            String.valueOf(allDetailedCollections.getResults(j).getSrvPlanDetailId()));
                }
            }

            if (null != servicePlanItemColl) {
                addUpdateChilds(servicePlanItemColl, toaServiceCodeMap, user, sasBo, sasRequestedServices);
            }
        } catch (Exception e) {
            log(7, "Exception occurred in processEndLuwServRequest() from DcServiceRequestBo" + e.getMessage());
            throw e;
        }
    }

    /**
	 * This method will retrieve the service items belonging to the given
	 * service plan details.
	 * 
	 * @param servDetArray
	 */
    public DcServicePlanItemCollection retrieveRecordToEditServiceItems(DcServicePlanDetailCargo[] servDetArray)
            throws Exception {

        try {
            DcServicePlanItemCollection servPlanItemColl = new DcServicePlanItemCollection();
            ArrayList findByParams = new ArrayList();

            String indv_id = String.valueOf(servDetArray[0].getIndvId());
            StringBuffer srvPlanDetailIds = new StringBuffer(String
                    .valueOf(servDetArray[0].getSrvPlanDetailId()));
            StringBuffer srvCategoryCd = new StringBuffer("'"
                    + servDetArray[0].getSrvCategoryCd() + "' ");
            for (int i = 1; i < servDetArray.length; i++) {

                srvPlanDetailIds.append(",");
                srvCategoryCd.append(",'");
                srvPlanDetailIds.append(String.valueOf((servDetArray[i])
                        .getSrvPlanDetailId()));
                srvCategoryCd.append(servDetArray[i].getSrvCategoryCd());
                srvCategoryCd.append("'");
            }

            findByParams.add(indv_id);
            findByParams.add(srvPlanDetailIds.toString());
            findByParams.add(srvCategoryCd.toString());
            Object[] methodArgs = { findByParams };
            DcServicePlanItemCargo[] servPlanItemArray = (DcServicePlanItemCargo[]) servPlanItemColl.select(
                    "findByServPlanItems", methodArgs);
            if (null != servPlanItemArray && servPlanItemArray.length >= 1) {
                servPlanItemColl.setResults(servPlanItemArray);
            }
            return servPlanItemColl;
        } catch (Exception e) {
            log(7, "Exception occurred in retrieveRecordToEditServiceItems() from DcServiceRequestBo" + e.getMessage());
            throw e;
        }
    }

    /**
	 * Formats the service items as pipe delimited dynatable rows.
	 * 
	 * @param srvItemColl
	 * @return
	 */
    public List setDynaformatData(DcServicePlanItemCollection srvItemColl) throws Exception {
        StringBuffer sbfLoad = new StringBuffer();
        ArrayList dynaLd = new ArrayList();
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");

        int size = srvItemColl.getResultsSize();
        try {
            if (size >= 1) {
                for (int i = 0; i < size; i++) {
                    sbfLoad = new StringBuffer();
                    if (srvItemColl.getResults(i).getIndvId() != 0) {
                        sbfLoad = new StringBuffer();
                        sbfLoad.append("TABACT=L" + "|");
                        sbfLoad.append("SELECTED_INDV_ID=" + srvItemColl.getResults(i).getIndvId()
                                + "|");
                        sbfLoad
                                .append("service="
                                        + ((srvItemColl.getResults(i).getSrvCategoryCd() == null) ? " "
                                                : srvItemColl.getResults(i).getSrvCategoryCd())
                                        + "|");
                        sbfLoad.append("serviceCategory="
                                + ((srvItemColl.getResults(i).getSrvCategoryCd() == null) ? " " : srvItemColl.getResults(i)
                                        .getSrvCategoryCd()) + "|");
                        sbfLoad.append("programs="
                                + ((srvItemColl.getResults(i).getTypeOfAssistanceCd() == null) ? ""
                                        : srvItemColl.getResults(i).getTypeOfAssistanceCd()) + "|");
                        sbfLoad.append("toa="
                                + ((srvItemColl.getResults(i).getTypeOfAssistanceCd() == null) ? ""
                                        : srvItemColl.getResults(i).getTypeOfAssistanceCd()) + "|");
                        sbfLoad.append("itemCode="
                                + ((srvItemColl.getResults(i).getServiceItem() == null) ? " " : srvItemColl.getResults(i)
                                        .getServiceItem()) + "|");
                        sbfLoad.append("itemType="
                                + ((srvItemColl.getResults(i).getItemTypeCd() == null) ? ""
                                        : srvItemColl.getResults(i).getItemTypeCd()) + "|");
                        sbfLoad
                                .append("itemUnits="
                                        + ((srvItemColl.getResults(i).getItemQty() == 0) ? ""
                                                : String.valueOf(srvItemColl.getResults(i).getItemQty()))
                                        + "|");
                        sbfLoad.append("effectiveBeginDate="
                                + ((srvItemColl.getResults(i).getEffBeginDt() == null) ? "" : sdf.format(
                                        srvItemColl.getResults(i).getEffBeginDt()).substring(6, 10)));
                        sbfLoad.append("-"
                                + ((srvItemColl.getResults(i).getEffBeginDt() == null) ? "" : sdf.format(
                                        srvItemColl.getResults(i).getEffBeginDt()).substring(0, 2)));
                        sbfLoad.append("-"
                                + ((srvItemColl.getResults(i).getEffBeginDt() == null) ? "" : sdf.format(
                                        srvItemColl.getResults(i).getEffBeginDt()).substring(3, 5)));
                        sbfLoad.append("|montheffectiveBeginDate="
                                + ((srvItemColl.getResults(i).getEffBeginDt() == null) ? "" : sdf.format(
                                        srvItemColl.getResults(i).getEffBeginDt()).substring(0, 2))
                                + "|");
                        sbfLoad.append("dateeffectiveBeginDate="
                                + ((srvItemColl.getResults(i).getEffBeginDt() == null) ? "" : sdf.format(
                                        srvItemColl.getResults(i).getEffBeginDt()).substring(3, 5))
                                + "|");
                        sbfLoad.append("yeareffectiveBeginDate="
                                + ((srvItemColl.getResults(i).getEffBeginDt() == null) ? "" : sdf.format(
                                        srvItemColl.getResults(i).getEffBeginDt()).substring(6, 10))
                                + "|");
                        sbfLoad.append("endDate="
                                + ((srvItemColl.getResults(i).getEffEndDt() == null) ? "" : sdf.format(
                                        srvItemColl.getResults(i).getEffEndDt()).substring(6, 10)));
                        sbfLoad.append("-"
                                + ((srvItemColl.getResults(i).getEffEndDt() == null) ? "" : sdf.format(
                                        srvItemColl.getResults(i).getEffEndDt()).substring(0, 2)));
                        sbfLoad.append("-"
                                + ((srvItemColl.getResults(i).getEffEndDt() == null) ? "" : sdf.format(
                                        srvItemColl.getResults(i).getEffEndDt()).substring(3, 5))
                                + "|");
                        sbfLoad.append("monthendDate="
                                + ((srvItemColl.getResults(i).getEffEndDt() == null) ? "" : sdf.format(
                                        srvItemColl.getResults(i).getEffEndDt()).substring(0, 2))
                                + "|");
                        sbfLoad.append("dateendDate="
                                + ((srvItemColl.getResults(i).getEffEndDt() == null) ? "" : sdf.format(
                                        srvItemColl.getResults(i).getEffEndDt()).substring(3, 5))
                                + "|");
                        sbfLoad.append("yearendDate="
                                + ((srvItemColl.getResults(i).getEffEndDt() == null) ? "" : sdf.format(
                                        srvItemColl.getResults(i).getEffEndDt()).substring(6, 10))
                                + "|");
                        sbfLoad.append("monthiRecdDate="
                                + ((srvItemColl.getResults(i).getReceivedDt() == null) ? "" : sdf.format(
                                        srvItemColl.getResults(i).getReceivedDt()).substring(0, 2))
                                + "|");
                        sbfLoad.append("dateiRecdDate="
                                + ((srvItemColl.getResults(i).getReceivedDt() == null) ? "" : sdf.format(
                                        srvItemColl.getResults(i).getReceivedDt()).substring(3, 5))
                                + "|");
                        sbfLoad.append("yeariRecdDate="
                                + ((srvItemColl.getResults(i).getReceivedDt() == null) ? "" : sdf.format(
                                        srvItemColl.getResults(i).getReceivedDt()).substring(6, 10))
                                + "|");
                        sbfLoad
                                .append("itemValue="
                                        + ((srvItemColl.getResults(i).getItemValueAmt() == 0) ? ""
                                                : String.valueOf(srvItemColl.getResults(i).getItemValueAmt()))
                                        + "|");
                        sbfLoad.append("ITEM_SEQUENCE_NUM=" + srvItemColl.getResults(i).getServicePlanItemSeq()
                                + "|");
                        sbfLoad.append("SEQUENCE_NUM=" + srvItemColl.getResults(i).getSrvPlanDetailId()
                                + "|");
                        sbfLoad.append("HISTORY_SEQ_NUM=" + srvItemColl.getResults(i).getHistorySeq()
                                + "|");
                        sbfLoad.append("UNIQUE_TRANS_ID=" + srvItemColl.getResults(i).getUniqueTransId()
                                + "|");
                        sbfLoad.append("HIS_NAV_IND=" + srvItemColl.getResults(i).getHistNavInd()
                                + "|");
                        sbfLoad.append("ARCHIVE_DT=" + srvItemColl.getResults(i).getArchiveDt() + "|");
                        sbfLoad.append("CREATE_DT=" + srvItemColl.getResults(i).getCreateDt() + "|");
                        sbfLoad.append("CREATE_USERID=" + srvItemColl.getResults(i).getCreateUserId()
                                + "|");
                        sbfLoad.append("VOIDSW=" + srvItemColl.getResults(i).getVoidSw() + "|");
                        sbfLoad.append("ROWID=" + srvItemColl.getResults(i).getRowid() + "|");
                        sbfLoad.append("dcStatusCode="
                                + ((srvItemColl.getResults(i).getDcStatusCd() == null) ? " " : srvItemColl.getResults(i)
                                        .getDcStatusCd()) + "|");
                        sbfLoad.append("dcSasStatusCode="
                                + ((srvItemColl.getResults(i).getSasStatusCd() == null) ? " " : srvItemColl.getResults(i)
                                        .getSasStatusCd()) + "|");
                        if (srvItemColl.getResults(i).getHistNavInd() == 'M'
                                || srvItemColl.getResults(i).getHistNavInd() == 'F'
                                || "RQ".equals(srvItemColl.getResults(i).getSasStatusCd())) {
                            sbfLoad.append("allowDelete=N|");

                        } else {

                            sbfLoad.append("allowDelete=Y|");
                        }

                        dynaLd.add(sbfLoad.toString());
                    }
                }
            }
            return dynaLd;
        } catch (Exception e) {
            log(7, "Exception occurred in setDynaformatData() from DcServiceRequestBo" + e.getMessage());
            throw e;
        }

    }

    /**
	 * Maintains the service items whenever user deletes, updates or inserts
	 * them.
	 * 
	 * 
	 * @param servicePlanItemColl
	 * @param toaServiceCodeMap
	 * @param user
	 * @param sasBo
	 * @param sasRequestedServices
	 * @return
	 * @throws GenericValidationException
	 * @throws Exception
	 */
    @SuppressWarnings("unchecked")
    private boolean addUpdateChilds(DcServicePlanItemCollection[] servicePlanItemColl, Map toaServiceCodeMap,
            String user, DcSasEditRulesCommonBo sasBo, List sasRequestedServices)
            throws GenericValidationException, Exception {
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp currentDt = date.getTimestamp();
        String detailPlanId = null;
        int size = 0;

        if (null != servicePlanItemColl[3] && servicePlanItemColl[3].size() > 0) {

            //collect the loaded items that are SAS requested
            size = servicePlanItemColl[3].size();
            for (int i = 0; i < size; i++) {
                if ("RQ".equalsIgnoreCase(servicePlanItemColl[3].getResults(i).getSasStatusCd())) {
                    sasRequestedServices.add(String.valueOf(servicePlanItemColl[3].getResults(i).getSrvPlanDetailId()));
                }
            }
            size = 0;
        }

        if (null != servicePlanItemColl[0] && servicePlanItemColl[0].size() > 0) {
            //For delete cargos this will go through the SAS validations

            size = servicePlanItemColl[0].size();
            for (int i = 0; i < size; i++) {
                //throws a validation exception if toa and service are not found in the map
                getDetailId(toaServiceCodeMap, servicePlanItemColl[0].getResults(i),
                        sasRequestedServices);
                (servicePlanItemColl[0].getResults(i)).setUpdateDt(currentDt);
                (servicePlanItemColl[0].getResults(i)).setUpdateUserId(user);
            }
            sasBo.applySasRulesAndDelete(servicePlanItemColl[0]);
            size = 0;
        }
        if (null != servicePlanItemColl[1] && servicePlanItemColl[1].size() > 0) {

            //For update cargos this will go through the SAS validations 
            size = servicePlanItemColl[1].size();
            for (int j = 0; j < size; j++) {
                //throws a validation exception if toa and service are not found in the map
                getDetailId(toaServiceCodeMap, servicePlanItemColl[1].getResults(j),
                        sasRequestedServices);
                (servicePlanItemColl[1].getResults(j)).setUpdateUserId(user);
                (servicePlanItemColl[1].getResults(j)).setUpdateDt(currentDt);
            }
            size = 0;
        }
        if (null != servicePlanItemColl[2] && servicePlanItemColl[2].size() > 0) {
            //For insert cargos this will go through the SAS validations 						   

            size = servicePlanItemColl[2].size();
            if (servicePlanItemColl[1] == null)
                servicePlanItemColl[1] = new DcServicePlanItemCollection();
            for (int j = 0; j < size; j++) {
                //throws a validation exception if toa and service are not found in the map
                detailPlanId = getDetailId(toaServiceCodeMap, servicePlanItemColl[2]
                        .getResults(j), sasRequestedServices);
                (servicePlanItemColl[2].getResults(j)).setSrvPlanDetailId(Long.parseLong(detailPlanId));
                (servicePlanItemColl[2].getResults(j)).setCreateUserId(user);
                (servicePlanItemColl[2].getResults(j)).setCreateDt(currentDt);
            }
            servicePlanItemColl[1].addAll(servicePlanItemColl[2]);
            size = 0;
        }
        if (null != servicePlanItemColl[1] && servicePlanItemColl[1].size() > 0) {
            //updates and inserts are saved together
            sasBo.applySasRulesAndUpdate(servicePlanItemColl[1]);
        }

        return true;
    }

    /*
	 * 
	 * retrieve data from DB based on params
	 */

    private DcServicePlanDetailCargo[] retrieveDetailRecords(long[] caseIndvArray, Timestamp fromDate, Timestamp toDate,
            Boolean voidSw, boolean isSummary) throws Exception {

        DcServicePlanDetailCargo[] servDetArray = null;
        DcServicePlanDetailCollection servCollection = new DcServicePlanDetailCollection();
        Object[] methodArgs;

        try {
            methodArgs = new Object[1];
            String finderMethod = "";

            if (fromDate == null && toDate == null && (voidSw == null || !voidSw)) {
                methodArgs[0] = caseIndvArray;
                finderMethod = isSummary ? "findByIndividualToas" : "findByIndividualsInCase";
                servDetArray = (DcServicePlanDetailCargo[]) servCollection.select(finderMethod, methodArgs);
            } else {
                ArrayList temp = new ArrayList();
                temp.add(caseIndvArray);
                temp.add(fromDate);
                temp.add(toDate);
                temp.add(voidSw);
                methodArgs[0] = temp;
                finderMethod = isSummary ? "findByHistoryToas" : "findByHistory";
                servDetArray = (DcServicePlanDetailCargo[]) servCollection.select(finderMethod, methodArgs);
            }
        } catch (Exception e) {
            log(7, "Exception occurred in retrieveDetailRecords() from DcServiceRequestBo" + e.getMessage());
            throw e;
        }
        methodArgs = null;
        return servDetArray;
    }

    /*
	 * Returns the cargos having service items, or null if there are none.
	 */
    private DcServicePlanDetailCargo[] filterItemCargos(DcServicePlanDetailCargo[] servDetArray) throws Exception {
        try {
            List cargos = new ArrayList();
            DcServicePlanDetailCargo[] newServDetArray = null;

            DcServicePlanDetailCargo cargo;
            int length = servDetArray.length;
            for (int i = 0; i < length; i++) {
                cargo = servDetArray[i];
                if (cargo.getItemSw() == 'Y') {
                    cargos.add(cargo);
                }
            }

            if (cargos.size() > 0) {
                newServDetArray = new DcServicePlanDetailCargo[cargos.size()];
                cargos.toArray(newServDetArray);
            }

            return newServDetArray;
        } catch (Exception e) {
            log(7, "Exception occurred in filterItemCargos() from DcServiceRequestBo" + e.getMessage());
            throw e;
        }
    }

    /**
	 * Formats the service plan details as pipe delimited dynatable rows.
	 * 
	 * @param servDetArray
	 * @return
	 */
    public List prepareDynatableObject(DcServicePlanDetailCargo[] servDetArray, Map request) throws Exception {
        StringBuffer sbfLoad = new StringBuffer();
        ArrayList dynaLd = new ArrayList();
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
        int size = servDetArray.length;
        HashMap existingToas = new HashMap();
        try {
            if (size >= 1) {
                for (int i = 0; i < size; i++) {
                    if (servDetArray[i].getIndvId() != 0) {
                        sbfLoad = new StringBuffer();
                        sbfLoad.append("TABACT=L" + "|");
                        sbfLoad.append("SELECTED_INDV_ID=" + servDetArray[i].getIndvId() + "|");
                        sbfLoad.append("cin=" + servDetArray[i].getIndvId() + "|");
                        sbfLoad.append("programs="
                                + ((servDetArray[i].getTypeOfAssistanceCd() == null) ? "" : servDetArray[i]
                                        .getTypeOfAssistanceCd()) + "|");
                        sbfLoad.append("serviceCategory="
                                + ((servDetArray[i].getSrvCategoryCd() == null) ? " " : servDetArray[i]
                                        .getSrvCategoryCd()) + "|");

                        sbfLoad.append("toa="
                                + ((servDetArray[i].getTypeOfAssistanceCd() == null) ? "" : servDetArray[i]
                                        .getTypeOfAssistanceCd()) + "|");
                        sbfLoad
                                .append("adjunctService="
                                        + ((servDetArray[i].getSrvMeToaCd() == null) ? " " : servDetArray[i]
                                                .getSrvMeToaCd()) + "|");
                        sbfLoad.append("service="
                                + ((servDetArray[i].getSrvCategoryCd() == null) ? " " : servDetArray[i]
                                        .getSrvCategoryCd()) + "|");
                        if (servDetArray[i].getTypeOfAssistanceCd() != null)
                            existingToas.put(servDetArray[i].getTypeOfAssistanceCd(), servDetArray[i].getIndvId()
                                    + "|" + servDetArray[i].getTypeOfAssistanceCd() + "|"
                                    + ((null != servDetArray[i].getSrvMeToaCd()) && !servDetArray[i].getSrvMeToaCd().trim().equals("") ? "ME" : "CC"));
                        sbfLoad
                                .append("serviceProvider="
                                        + ((servDetArray[i].getVendorId() == null) ? "" : servDetArray[i]
                                                .getVendorId()) + "|");
                        sbfLoad.append("effectiveBeginDate="
                                + ((servDetArray[i].getEffBeginDt() == null) ? "" : sdf.format(
                                        servDetArray[i].getEffBeginDt()).substring(6, 10)));
                        sbfLoad.append("-"
                                + ((servDetArray[i].getEffBeginDt() == null) ? "" : sdf.format(
                                        servDetArray[i].getEffBeginDt()).substring(0, 2)));
                        sbfLoad.append("-"
                                + ((servDetArray[i].getEffBeginDt() == null) ? "" : sdf.format(
                                        servDetArray[i].getEffBeginDt()).substring(3, 5))
                                + "|");
                        sbfLoad.append("montheffectiveBeginDate="
                                + ((servDetArray[i].getEffBeginDt() == null) ? "" : sdf.format(
                                        servDetArray[i].getEffBeginDt()).substring(0, 2)) + "|");
                        sbfLoad.append("dateeffectiveBeginDate="
                                + ((servDetArray[i].getEffBeginDt() == null) ? "" : sdf.format(
                                        servDetArray[i].getEffBeginDt()).substring(3, 5)) + "|");
                        sbfLoad.append("yeareffectiveBeginDate="
                                + ((servDetArray[i].getEffBeginDt() == null) ? "" : sdf.format(
                                        servDetArray[i].getEffBeginDt()).substring(6, 10)) + "|");
                        sbfLoad.append("endDate="
                                + ((servDetArray[i].getEffEndDt() == null) ? "" : sdf.format(
                                        servDetArray[i].getEffEndDt()).substring(6, 10)));
                        sbfLoad.append("-"
                                + ((servDetArray[i].getEffEndDt() == null) ? "" : sdf.format(
                                        servDetArray[i].getEffEndDt()).substring(0, 2)));
                        sbfLoad.append("-"
                                + ((servDetArray[i].getEffEndDt() == null) ? "" : sdf.format(
                                        servDetArray[i].getEffEndDt()).substring(3, 5)) + "|");
                        sbfLoad.append("monthendDate="
                                + ((servDetArray[i].getEffEndDt() == null) ? "" : sdf.format(
                                        servDetArray[i].getEffEndDt()).substring(0, 2)) + "|");
                        sbfLoad.append("dateendDate="
                                + ((servDetArray[i].getEffEndDt() == null) ? "" : sdf.format(
                                        servDetArray[i].getEffEndDt()).substring(3, 5)) + "|");
                        sbfLoad.append("yearendDate="
                                + ((servDetArray[i].getEffEndDt() == null) ? "" : sdf.format(
                                        servDetArray[i].getEffEndDt()).substring(6, 10)) + "|");

                        sbfLoad
                                .append("oldIndvId="
                                        + ((servDetArray[i].getOldIndvId() == 0) ? "" : String
                                                .valueOf(servDetArray[i].getOldIndvId())) + "|");
                        sbfLoad
                                .append("oldClientNumber="
                                        + ((servDetArray[i].getOldIndvId() == 0) ? "" : String
                                                .valueOf(servDetArray[i].getOldIndvId())) + "|");
                        sbfLoad.append("serviceBillingLevel="
                                + ((servDetArray[i].getServiceBillingLevelCd() == null) ? " " : servDetArray[i]
                                        .getServiceBillingLevelCd()) + "|");

                        sbfLoad.append("serviceUnitsDollarValue="
                                + ((servDetArray[i].getServiceUnits() == null) ? " " : servDetArray[i]
                                        .getServiceUnits()) + "|");

                        sbfLoad.append("serviceUtilizedUnits="
                                + ((servDetArray[i].getUtilizedUnits() == null) ? "" : servDetArray[i]
                                        .getUtilizedUnits()) + "|");

                        sbfLoad.append("serviceTermReason="
                                + ((servDetArray[i].getTerminationReasonCd() == null) ? " " : servDetArray[i]
                                        .getTerminationReasonCd()) + "|");
                        sbfLoad.append("county="
                                + ((servDetArray[i].getCountyCd() == null) ? " " : servDetArray[i].getCountyCd())
                                + "|");

                        sbfLoad.append("serviceGroup="
                                + ((servDetArray[i].getServiceGroupCd() == null) ? " " : servDetArray[i]
                                        .getServiceGroupCd()) + "|");

                        sbfLoad.append("dcrbrFundingSourceCd="
                                + ((servDetArray[i].getFundingSourceCd() == null) ? " " : servDetArray[i]
                                        .getFundingSourceCd()) + "|");
                        sbfLoad
                                .append("serviceUnitRate="
                                        + ((servDetArray[i].getUnitRateAmt() == 0) ? "" : String
                                                .valueOf(servDetArray[i].getUnitRateAmt())) + "|");

                        sbfLoad.append("serviceProviderMethod="
                                + ((servDetArray[i].getProvSelectionMethodCd() == null) ? " " : servDetArray[i]
                                        .getProvSelectionMethodCd()) + "|");
                        sbfLoad.append("serviceUnitType="
                                + ((servDetArray[i].getUnitTypeCd() == null) ? " " : servDetArray[i].getUnitTypeCd())
                                + "|");
                        sbfLoad.append("serviceParticipating="
                                + ((servDetArray[i].getProviderParticipatingSw() == '\u0000') ? "" : String
                                        .valueOf(servDetArray[i].getProviderParticipatingSw())) + "|");
                        sbfLoad.append("itemSw="
                                + ((servDetArray[i].getItemSw() == '\u0000') ? " " : String.valueOf(servDetArray[i]
                                        .getItemSw())) + "|");

                        sbfLoad.append("pasHoursSupervisorApproval="
                                + ((servDetArray[i].getPasSupervisorApprovalSw() == '\u0000') ? " " : String
                                        .valueOf(servDetArray[i].getPasSupervisorApprovalSw())) + "|");

                        sbfLoad.append("exceedServiceCeil="
                                + ((servDetArray[i].getExcessSrvCeilApp() == '\u0000') ? " " : String.valueOf(servDetArray[i]
                                        .getExcessSrvCeilApp())) + "|");

                        sbfLoad
                                .append("servicePlanCds="
                                        + ((servDetArray[i].getCdsSw() == '\u0000') ? " " : String
                                                .valueOf(servDetArray[i].getCdsSw())) + "|");
                        sbfLoad.append("SERVICEPLAN_SEQUENCE_NUM=" + servDetArray[i].getServicePlanSeqNum()
                                + "|");
                        sbfLoad
                                .append("SEQUENCE_NUM=" + servDetArray[i].getSrvPlanDetailId() + "|");
                        sbfLoad.append("HISTORY_SEQ_NUM=" + servDetArray[i].getHistorySeq() + "|");
                        sbfLoad
                                .append("UNIQUE_TRANS_ID=" + servDetArray[i].getUniqueTransId() + "|");
                        sbfLoad.append("HIS_NAV_IND=" + servDetArray[i].getHistNavInd() + "|");
                        sbfLoad.append("ARCHIVE_DT=" + servDetArray[i].getArchiveDt() + "|");
                        sbfLoad.append("CREATE_DT=" + servDetArray[i].getCreateDt() + "|");
                        sbfLoad.append("CREATE_USERID=" + servDetArray[i].getCreateUserId() + "|");
                        sbfLoad.append("VOIDSW=" + servDetArray[i].getVoidSw() + "|");
                        sbfLoad.append("ROWID=" + servDetArray[i].getRowid() + "|");
                        sbfLoad.append("dcStatusCode="
                                + ((servDetArray[i].getDcStatusCd() == null) ? " " : servDetArray[i].getDcStatusCd())
                                + "|");
                        sbfLoad.append("dcSasStatusCode="
                                + ((servDetArray[i].getSasStatusCd() == null) ? " " : servDetArray[i].getSasStatusCd())
                                + "|");

                        if (servDetArray[i].getHistNavInd() == 'M'
                                || servDetArray[i].getHistNavInd() == 'F'
                                || "RQ".equals(servDetArray[i].getSasStatusCd())) {
                            sbfLoad.append("allowDelete=N|");
                        } else {
                            sbfLoad.append("allowDelete=Y|");
                        }

                        dynaLd.add(sbfLoad.toString());
                    }
                }
            }
            return dynaLd;
        } catch (Exception e) {
            log(7, "Exception occurred in setDynaformatData() from DcServiceRequestBo" + e.getMessage());
            throw e;
        }

    }

    /**
	 * Prepares the select list data of the detail page from the dynatable
	 * rows stored in the request and stores it as detailDataMap.
	 * 
	 * @param request
	 * @throws Exception
	 */
    @SuppressWarnings("unchecked")
    public void getDetailPageDataForIndv(Map request) throws Exception {
        try {
            List detailDynaObject = (List) request.get("DYNA_DETAIL_OBJECT");
            String rowData = "";
            List resultMaps = new ArrayList();
            List toaCode = new ArrayList();
            List toaDesc = new ArrayList();
            toaCode.add("");
            toaDesc.add("");
            List serviceCode = new ArrayList();
            List serviceDesc = new ArrayList();
            serviceCode.add("");
            serviceDesc.add("");
            List EffectiveBeginDateList = new ArrayList();
            List EffectiveEndDateList = new ArrayList();
            List EffectiveBeginDateDisplayList = new ArrayList();
            List EffectiveEndDateDisplayList = new ArrayList();
            List cascadeListValues = new ArrayList();
            RefTableData rtd = null;
            Map data1 = null;
            Iterator keys1 = null;
            String names = null;
            Map row = null;
            String endDate = null;
            Map detailDataMap = new HashMap();
            Map resultMap = new HashMap();

            int size = detailDynaObject.size();
            for (int i = 0; i < size; i++) {
                rowData = (String) detailDynaObject.get(i);
                if (rowData.indexOf('|') != -1) {
                    resultMaps.add(extractData(rowData));
                }
            }
            setParentHistNavInd(resultMaps, request);

            size = resultMaps.size();
            for (int i = 0; i < size; i++) {
                resultMap = (Map) resultMaps.get(i);
                //toa select list holds only the toas having service items
                if (!toaCode.contains(resultMap.get("toa").toString().trim()) && resultMap.get("itemSw") != null
                        && resultMap.get("itemSw").toString().trim().equals("Y")) {
                    rtd = FwReferenceTableManager.getValuesForCode(true, "EDTOA",
                            resultMap.get("toa").toString().trim());
                    toaCode.add(resultMap.get("toa").toString().trim());
                    toaDesc.add(rtd.getRefrTableDesc());
                }

                data1 = FwReferenceTableManager.getValuesForColumnFilter(true, "EDSERVICEDETAILS", "SERVICECD",
                        resultMap.get("service").toString().trim());
                keys1 = data1.keySet().iterator();
                while (keys1.hasNext()) {
                    names = (String) keys1.next();
                    rtd = (RefTableData) data1.get(names);
                    row = rtd.getRefrTableAddiData();
                    if (row.get("SERVICEDESC") != null) {
                        serviceCode.add(resultMap.get("service").toString().trim());
                        serviceDesc.add(row.get("SERVICEDESC").toString());
                        break;
                    }
                }

                //dates are stored as yyyy-MM-dd and displayed as MM/dd/yyyy
                EffectiveBeginDateList.add(resultMap.get("effectiveBeginDate").toString());
                EffectiveBeginDateDisplayList.add(resultMap.get("effectiveBeginDate").toString().substring(5, 7) + "/"
                        + resultMap.get("effectiveBeginDate").toString().substring(8, 10) + "/"
                        + resultMap.get("effectiveBeginDate").toString().substring(0, 4));
                endDate = (resultMap.get("endDate") != null) ? resultMap.get("endDate").toString() : "";
                EffectiveEndDateList.add(endDate);
                if (endDate.length() == 10) {
                    EffectiveEndDateDisplayList.add(endDate.substring(5, 7) + "/" + endDate.substring(8, 10) + "/"
                            + endDate.substring(0, 4));
                } else {
                    EffectiveEndDateDisplayList.add("");
                }
                cascadeListValues.add(resultMap.get("toa").toString().trim() + "|"
                        + resultMap.get("service").toString().trim() + "|"
                        + resultMap.get("effectiveBeginDate").toString() + "|"
                        + ((resultMap.get("endDate") != null) ? resultMap.get("endDate").toString() : "  "));
            }

            detailDataMap.put("SELECTED_INDV_ID", resultMap.get("cin").toString());
            detailDataMap.put("toaCodeList", toaCode);
            detailDataMap.put("toaDescList", toaDesc);
            detailDataMap.put("serviceCodeList", serviceCode);
            detailDataMap.put("serviceDescList", serviceDesc);
            detailDataMap.put("EffectiveBeginDateList", EffectiveBeginDateList);
            detailDataMap.put("EffectiveBeginDateDisplayList", EffectiveBeginDateDisplayList);
            detailDataMap.put("EffectiveEndDateList", EffectiveEndDateList);
            detailDataMap.put("EffectiveEndDateDisplayList", EffectiveEndDateDisplayList);
            detailDataMap.put("cascadeListValues", cascadeListValues);
            request.put("detailDataMap", detailDataMap);
            return;
        } catch (Exception e) {
            log(7, "Exception occurred in getDetailPageDataForIndv() from DcServiceRequestBo" + e.getMessage());
            throw e;
        }
    }

    /**
	 * Inserts the comments entered on the page and records a case data change
	 * for each updated, deleted or inserted detail.
	 * 
	 * @param request
	 * @param DetailedCollection
	 * @param action
	 * @param userInfo
	 * @throws Exception
	 */
    public void sendTriggers(Map request, DcServicePlanDetailCollection DetailedCollection, String action, User userInfo)
            throws Exception {

        String parentPageId = "";

        parentPageId = (String) request.get("PARENT_PAGE_ID");
        String comments = (String) request.get("comments");
        String user = userInfo.getUserId();

        if (comments != null && !comments.equals(""))
            DcIndvCommentsBO.insertComments(comments, user, parentPageId,
                    DetailedCollection.getResults(0).getIndvId(), 0L);

        request.put("comments", "");
        int size = DetailedCollection.size();
        for (int i = 0; i < size; i++) {
            if (action.equals("update") || action.equals("delete") || action.equals("insert")) {
                request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", DetailedCollection
                        .getResults(i));
                DcCommonBO.updateCaseDataChange(request,
                        DetailedCollection.getResults(i).getEffBeginDt(),
                        DetailedCollection.getResults(i).getEffEndDt(), null, user);

            }
        }
    }

    /**
	 * Enables the medicare and funding source flags for users having the
	 * corresponding roles.
	 * 
	 * @param request
	 * @param userInfo
	 * @throws Exception
	 */
    public void getMedicareAndFundingSourceRoles(Map request, User userInfo) throws FrameworkException,
            ApplicationException, Exception {
        if (null != userInfo) {
            if (userInfo.isApplicationRole("Medicare Role")) {
                request.put("canMedicareFlagEnabled", "Y");
            }
            if (userInfo.isApplicationRole("Funding Source Role")) {
                request.put("canFundingSourceEnabled", "Y");
            }
        }
    }

    /**
	 * 
	 * Default service categoryCode from EDSERVICEDETAIL table for all the
	 * Indviduals selected
	 * 
	 * @param request
	 * @return
	 * @throws Exception
	 */
    @SuppressWarnings("unchecked")
    public Map getReferenceTableDataForEachToa(Map request) throws Exception {
        try {
            HashMap toaMap = (HashMap) request.get("toaMap");
            HashMap servMap = new HashMap();

            String toaVal = "";
            String indvId = "";
            String toaCd = "";
            String progCd = "";
            StringTokenizer st = null;
            String servCode = "";
            String itemSw = "";
            int j = 1;
            Iterator keys1 = null;
            String names = null;
            Map row = null;
            Iterator servKeys = null;

            int toaMapSize = toaMap.size();
            String servDescValues = "";
            String cdsValue = "";
            String serviceGroupCd = " ";
            String sasServiceGrCd = "";
            ArrayList servCodes = new ArrayList();
            ArrayList servDescs = new ArrayList();

            HashMap allServiceMap = new HashMap();

            Map data1 = null;
            for (int i = 1; i <= toaMapSize; i++) {

                toaVal = (String) toaMap.get(String.valueOf(i));
                st = new StringTokenizer(toaVal, "|");
                indvId = st.nextToken();
                toaCd = st.nextToken();
                progCd = st.nextToken();

                RefTableData rtd = null;
                if ((null == progCd || !progCd.equals("CC")) && null != progCd
                        && (progCd.equals("ME") || progCd.equals("MA")))
                    toaCd = "All";
                data1 = FwReferenceTableManager.getValuesForColumnFilter(true, "EDSERVICEDETAILS", "TOA", toaCd);
                keys1 = data1.keySet().iterator();
                while (keys1.hasNext()) {
                    names = (String) keys1.next();
                    rtd = new RefTableData();
                    rtd = (RefTableData) data1.get(names);
                    row = rtd.getRefrTableAddiData();

                    servCode = row.get("SERVICECD").toString();
                    cdsValue = row.get("CDSSW").toString();
                    itemSw = (row.get("ITEMSW") != null) ? row.get("ITEMSW").toString() : "";
                    serviceGroupCd = (row.get("SERVICEGRPCD") != null) ? row.get("SERVICEGRPCD").toString() : "";
                    servDescValues = (row.get("SERVICEDESC") != null) ? row.get("SERVICEDESC").toString() : "";
                    sasServiceGrCd = (row.get("SASSGCD") != null) ? row.get("SASSGCD").toString() : "";

                    allServiceMap.put(servCode, servDescValues);
                    servMap.put(String.valueOf(j), indvId + "|" + toaCd + "|" + servCode + "|" + cdsValue + "|"
                            + itemSw + "|" + progCd + "|" + serviceGroupCd + "|" + sasServiceGrCd);

                    j++;
                } // end of inner loop

            }

            if (null != allServiceMap && allServiceMap.size() >= 1) {
                servKeys = allServiceMap.keySet().iterator();
                while (servKeys.hasNext()) {
                    String servNames = (String) servKeys.next();
                    servCodes.add(servNames);
                    servDescs.add((String) allServiceMap.get(servNames));
                }

            }

            request.put("servMap", servMap);
            request.put("servCodes", servCodes);
            request.put("servDescs", servDescs);

            return request;
        } catch (Exception e) {
            log(7, "Exception occurred in getReferenceTableDataForEachToa() from DcServiceRequestBo" + e.getMessage());
            throw e;
        }
    }

    /**
	 * Validates the service begin and end dates against the ISP records of the
	 * service's type of assistance and sets the matching service plan
	 * sequence number on the cargo.
	 * <ul>
	 * <li>For service categories 53A and 53 the service end date must not be
	 * after any ISP end date. ISP records with a SAS status are set to status
	 * CR and updated.</li>
	 * <li>For other categories the service must begin within an ISP and must
	 * not end after its end date.</li>
	 * </ul>
	 * 
	 * @param cargo
	 * @param mode
	 * @return false if no ISP matches the service dates, except for 40A
	 */
    protected boolean validateIspDatesForEachService(DcServicePlanDetailCargo cargo, String mode)
            throws GenericValidationException, ApplicationException, FrameworkException, Exception {
        Timestamp existingIspBeginDate = null;
        Timestamp existingIspEndDate = null;
        DcServicePlanCollection collection;
        int length = 0;
        ArrayList errorList;
        ArrayList places;
        boolean spStatus = false;
        DcServicePlanCargo[] existingCargos = null;

        Timestamp serviceRequestBeginDate = cargo.getEffBeginDt();
        Timestamp serviceRequestEndDate = cargo.getEffEndDt();

        //ISP records are cached per individual and type of assistance
        String ispKey = cargo.getIndvId() + "|" + cargo.getTypeOfAssistanceCd();
        if (!ACTIVE_MAP.containsKey(ispKey)) {
            DcServicePlanCargo dcsPlanCargo = new DcServicePlanCargo();
            dcsPlanCargo.setTypeOfAssistanceCd(cargo.getTypeOfAssistanceCd());
            dcsPlanCargo.setIndvId(cargo.getIndvId());
            collection = new DcServicePlanCollection();
            collection.setCargo(dcsPlanCargo);

            existingCargos = (DcServicePlanCargo[]) collection.select("findByToaCode");
            ACTIVE_MAP.put(ispKey, existingCargos);
        } else
            existingCargos = (DcServicePlanCargo[]) ACTIVE_MAP.get(ispKey);

        length = existingCargos.length;

        // Case1 :service categories 53A and 53
        if (cargo.getSrvCategoryCd().equalsIgnoreCase("53A")
                || cargo.getSrvCategoryCd().equalsIgnoreCase("53")) {

            if (length == 0)
                return true;

            errorList = new ArrayList();
            places = new ArrayList();
            for (int j = 0; j < length; j++) {
                existingIspEndDate = existingCargos[j].getServicePlanEndDt();

                if (null != existingIspEndDate) {
                    if ((serviceRequestEndDate.equals(existingIspEndDate))
                            || (serviceRequestEndDate.before(existingIspEndDate))) {
                        cargo.setServicePlanSeqNum(existingCargos[j].getServicePlanSeqNum());
                        if (null == existingCargos[j].getSasStatusCd())
                            return true;
                        existingCargos[j].setDcStatusCd("CR");
                        spStatus = true;
                    } else {
                        places.add(" " + existingIspEndDate);
                        errorList.add("21550");
                        throw new GenericValidationException(errorList, places);
                    }
                }
            }
            if (spStatus) {
                collection = new DcServicePlanCollection();
                collection.setResults(existingCargos);
                collection.update(collection);
                return true;
            } else
                return true;
        }

        for (int j = 0; j < length; j++) {
            existingIspBeginDate = existingCargos[j].getServicePlanBeginDt();
            existingIspEndDate = existingCargos[j].getServicePlanEndDt();
  
            if ((j == 0) && (serviceRequestBeginDate.before(existingIspBeginDate))) {
                errorList = new ArrayList();
                places = new ArrayList();                             
                places.add("before ISP begin date = " + existingIspBeginDate + " for the "
                            + getServiceDesc(cargo.getSrvCategoryCd()));             
                errorList.add("21055");
                throw new GenericValidationException(errorList, places);
            }
            if ((j == length - 1) && (serviceRequestBeginDate.after(existingIspEndDate))) {
                errorList = new ArrayList();
                places = new ArrayList();             
                places.add("after Service plan end date = " + existingIspEndDate + " for the "
                        + getServiceDesc(cargo.getSrvCategoryCd()));             
                errorList.add("21055");
                throw new GenericValidationException(errorList, places);
            }

            if ((serviceRequestBeginDate.equals(existingIspBeginDate))
                    || ((serviceRequestBeginDate.after(existingIspBeginDate)) && (serviceRequestBeginDate
                            .before(existingIspEndDate)))) {
                if ((serviceRequestEndDate.equals(existingIspEndDate))
                        || (serviceRequestEndDate.before(existingIspEndDate))) {
                    cargo.setServicePlanSeqNum(existingCargos[j].getServicePlanSeqNum());
                    return true;
                }
                errorList = new ArrayList();
                places = new ArrayList();
                places.add("after Service plan end date = " + existingIspEndDate + " for the "
                        + getServiceDesc(cargo.getSrvCategoryCd()));                
                
                errorList.add("21060");
                throw new GenericValidationException(errorList, places);
            }
        }

        if (cargo.getSrvCategoryCd().equals("40A")) {
            return true;
        } else {
            return false;
        }
    }

    public void getWaiverServices(Map request) throws Exception {
        String ispSeqNum = request.get("Serv_Plan_Seq_Num").toString().trim();
        String indvId = request.get("indv_id").toString().trim();
        request.put("Serv_Plan_Seq_Num", ispSeqNum);
        request.put("indv_id", indvId);

        DcServicePlanDetailCargo planDetailCargo = new DcServicePlanDetailCargo();
        DcServicePlanDetailCollection collection = new DcServicePlanDetailCollection();
        DcServicePlanCargo planCargo = new DcServicePlanCargo();
        DcServicePlanCollection planCollection = new DcServicePlanCollection();

        planCargo.setServicePlanSeqNum(Long.parseLong(ispSeqNum));
        planCargo.setIndvId(Long.parseLong(indvId));
        planCollection.setCargo(planCargo);
        DcServicePlanCargo[] planCargos = (DcServicePlanCargo[]) planCollection.select("findByServicePlanSeqNum");
        request.put("IspBeginDate", planCargos[0].getServicePlanBeginDt().toString());
        request.put("ispEndDate", planCargos[0].getServicePlanEndDt().toString());

        planDetailCargo.setServicePlanSeqNum(Long.parseLong(ispSeqNum));
        planDetailCargo.setIndvId(Long.parseLong(indvId));
        collection.setCargo(planDetailCargo);
        DcServicePlanDetailCargo[] existingCargos = (DcServicePlanDetailCargo[]) collection
                .select("findByServicePlanSeqNum");
        List returnObject = availableProviders(existingCargos);
        request.put("SERVICE_PROVIDER_MAP", returnObject);
    }

    /**
	 * Deletes the service plan details and their items of an individual,
	 * either for a service plan sequence number or for the whole service
	 * request.
	 * 
	 * @return boolean if can proceed next it returns true.
	 * @throws Exception
	 */
    public boolean deleteServiceRecords(Map request, User userInfo, boolean isServiceRequest) throws Exception {
        boolean returnFlag = true;
        try {
            FwCalendar calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();
            Timestamp currentDt = date.getTimestamp();
            String user = userInfo.getUserId();

            long[] caseIndvArray = new long[1];
            String seqNum = "";
            DcServicePlanDetailCargo cargo = new DcServicePlanDetailCargo();
            DcServicePlanDetailCargo[] servDetArray = null;
            StringBuffer srvPlanIds = new StringBuffer();
            DcSasEditRulesCommonBo sasBo = new DcSasEditRulesCommonBo();
            Map resultMap = null;
            long indvID = Long.parseLong(((String) request.get("cin")).trim());
            caseIndvArray[0] = indvID;
            Object[] methodArgs = { caseIndvArray };

            if (!isServiceRequest) {
                seqNum = (String) request.get("servSeq");
                cargo.setServicePlanSeqNum(Long.parseLong(seqNum));
                cargo.setIndvId(indvID);
            }
            int sz = 0;
            DcServicePlanItemCollection servPlanItemColl = new DcServicePlanItemCollection();
            DcServicePlanDetailCollection servPlanCollection = new DcServicePlanDetailCollection();
            servPlanCollection.setCargo(cargo);
            if (!isServiceRequest) {
                servDetArray = (DcServicePlanDetailCargo[]) servPlanCollection.select("findByServicePlanSeqNum");
            } else {
                servDetArray = (DcServicePlanDetailCargo[]) servPlanCollection.select("findByIndividualsInCase",
                        methodArgs);
            }
            if (null != servDetArray && servDetArray.length > 0) {
                sz = servDetArray.length;
                for (int i = 0; i < sz; i++) {
                    if (i == 0) {
                        indvID = servDetArray[i].getIndvId();
                        srvPlanIds.append(String.valueOf((servDetArray[i]).getSrvPlanDetailId()));
                    } else {
                        srvPlanIds.append(",");
                        srvPlanIds.append(String.valueOf((servDetArray[i]).getSrvPlanDetailId()));
                    }
                    servDetArray[i].setUpdateDt(currentDt);
                    servDetArray[i].setUpdateUserId(user);
                }

                resultMap = sasBo.setDcAndSasCdsForDeletes((DaDcSasEditRulesCargo[]) (Object) servDetArray);
                if (null != resultMap && resultMap.containsKey("DELETE_CARGOS")) {
                    servPlanCollection.clear();
                    servPlanCollection.setResults((DcServicePlanDetailCargo[]) (resultMap.get("DELETE_CARGOS")));
                    servPlanCollection.delete(servPlanCollection);
                }
                if (resultMap.containsKey("UPDATE_CARGOS")) {
                    servPlanCollection.clear();
                    servPlanCollection.setResults((DcServicePlanDetailCargo[]) (resultMap.get("UPDATE_CARGOS")));
                    servPlanCollection.update(servPlanCollection);
                    returnFlag = false;
                }

                sendTriggers(request, servPlanCollection, "delete", userInfo);
                resultMap.clear();
            }
            DcServicePlanItemCargo[] servPlanItemArray = null;
            if (srvPlanIds.toString().trim().length() > 0) {
                //if records are found
                methodArgs = new Object[2];
                methodArgs[0] = String.valueOf(indvID);
                methodArgs[1] = srvPlanIds.toString();
                servPlanItemArray = (DcServicePlanItemCargo[]) servPlanItemColl.select("findBySrvDetailId",
                        methodArgs);
            } else if (isServiceRequest) {
                servPlanItemArray = (DcServicePlanItemCargo[]) servPlanItemColl.select("findByIndividualIds",
                        methodArgs);
            }
            if (null != servPlanItemArray && servPlanItemArray.length >= 1) {
                sz = servPlanItemArray.length;
                for (int i = 0; i < sz; i++) {
                    servPlanItemArray[i].setUpdateDt(currentDt);
                    servPlanItemArray[i].setUpdateUserId(user);
                }
                resultMap = sasBo.setDcAndSasCdsForDeletes((DaDcSasEditRulesCargo[]) (Object) servPlanItemArray);

                if (null != resultMap && resultMap.containsKey("DELETE_CARGOS")) {
                    servPlanItemColl.clear();
                    servPlanItemColl.setResults((DcServicePlanItemCargo[]) (resultMap.get("DELETE_CARGOS")));
                    servPlanItemColl.delete(servPlanItemColl);
                }
                if (resultMap.containsKey("UPDATE_CARGOS")) {
                    servPlanItemColl.clear();
                    servPlanItemColl.setResults((DcServicePlanItemCargo[]) (resultMap.get("UPDATE_CARGOS")));
                    servPlanItemColl.update(servPlanItemColl);
                    returnFlag = false;
                }
            }
            return returnFlag;
        } catch (Exception e) {
            log(7, "Exception occurred in deleteServiceRecords() from DcServiceRequestBo" + e.getMessage());
            throw e;
        }
    }

    /**
	 * prepare the available providers along with county, service desc and the
	 * service provided.
	 * 
	 * @param existingCargos
	 * @return
	 * @throws Exception
	 */
    private List availableProviders(DcServicePlanDetailCargo[] existingCargos) throws Exception {
        List returnObject = new ArrayList();
        List values = null;
        Object[] methodArgs = null;

        int noOfcargos = existingCargos.length;
        VInContractCntyServcdCargo[] selectedCargos = null;
        VInContractCntyServcdCollection providerCollection = new VInContractCntyServcdCollection();
        for (int i = 0; i < noOfcargos; i++) {
            values = new ArrayList();
            methodArgs = new Object[1];
            values.add(existingCargos[i].getCountyCd());
            values.add(existingCargos[i].getSrvCategoryCd());
            values.add(existingCargos[i].getEffBeginDt());
            values.add(existingCargos[i].getEffEndDt());
            methodArgs[0] = values;
            selectedCargos = (VInContractCntyServcdCargo[]) providerCollection.select("findByServiceAndCounty",
                    methodArgs);
            returnObject.add(existingCargos[i]);
            prepareSelectBoxData(selectedCargos, returnObject);
            addCountyAndServiceDesc(existingCargos[i], returnObject);
        }
        return returnObject;
    }

    /**
	 * prepare the select box data for the dynatable row
	 * 
	 * @param selectedCargos
	 * @param returnObject
	 */
    private void prepareSelectBoxData(VInContractCntyServcdCargo[] selectedCargos, List returnObject) {
        List display = new ArrayList();
        List values = new ArrayList();
        display.add("");
        values.add("");
        int noOfcargos = selectedCargos.length;
        for (int j = 0; j < noOfcargos; j++) {
            values.add(String.valueOf((selectedCargos[j]).getNeconContractNum()));
            display.add((selectedCargos[j]).getNeconDbaName());
        }
        returnObject.add(values);
        returnObject.add(display);
    }

    /**
	 * add county nd service desc
	 * 
	 * @param existingCargo
	 * @param returnObject
	 * @throws Exception
	 */
    private void addCountyAndServiceDesc(DcServicePlanDetailCargo existingCargo, List returnObject) throws Exception {
        RefTableData rtd = FwReferenceTableManager.getValuesForCode(true, "COUNTY", existingCargo.getCountyCd());
        String county = rtd.getRefrTableDesc();
        returnObject.add(county);
        returnObject.add(getServiceDesc(existingCargo.getSrvCategoryCd()));
    }

    /**
	 * return service desc
	 * 
	 * @param serviceCd
	 * @return
	 */
    private String getServiceDesc(String serviceCd) throws Exception {
        String serviceDesc = "";
        Map data1 = FwReferenceTableManager.getValuesForColumnFilter(true, "EDSERVICEDETAILS", "SERVICECD", serviceCd);
        Iterator keys1 = data1.keySet().iterator();
        RefTableData rtd = null;
        String names = null;
        Map row = null;
        while (keys1.hasNext()) {
            names = (String) keys1.next();
            rtd = (RefTableData) data1.get(names);
            row = rtd.getRefrTableAddiData();
            serviceDesc = row.get("SERVICEDESC").toString().trim();
            if (serviceDesc.length() > 0) {
                break;
            }

        }
        return serviceDesc;
    }

    /**
	 * 
	 * 
	 * This method acts as a common module for both toggling of availability of
	 * the providers as well as the refresh functionality.
	 * 
	 * @param map
	 *            contains
	 *            <ul>
	 *            <li>provider</li>
	 *            <li>county</li>
	 *            <li>servicecode</li>
	 *            <li>ServiceBeginDate</li>
	 *            <li>ServiceEndDate</li>
	 *            <li>serviceGroup</li>
	 *            <li>providerselection</li>
	 *            </ul>
	 * 
	 * @param groupValidationFlag
	 *            determines which logic to apply for date. When false the
	 *            begin and end dates are parsed from the map; when true no
	 *            dates are set. It also determines the keys of the returned
	 *            map.
	 * @return the matching providers, or null if none are found
	 * */
    public Map searchProvider(Map map, boolean groupValidationFlag) throws Exception {
        VInContractCntyServcdCargo vInContractCntyServcdCargo = new VInContractCntyServcdCargo();
        VInContractCntyServcdCollection collection = new VInContractCntyServcdCollection();
        VInContractCntyServcdCargo[] cargoArray = null;
        String providerselection = null;
        String effBegDt = null;
        Timestamp effBeg = null;

        if ((String) map.get("provider") != null) {
            vInContractCntyServcdCargo.setNeconContractNum(Long.parseLong(map.get("provider").toString()));
        }
        if ((String) map.get("county") != null) {
            vInContractCntyServcdCargo.setNecnyCounty((String) map.get("county"));
        }
        if ((String) map.get("servicecode") != null) {
            vInContractCntyServcdCargo.setNesrvServiceCd((String) map.get("servicecode"));
        }
        if (map.get("ServiceBeginDate") != null) {
            if (!groupValidationFlag) {
                effBegDt = (String) map.get("ServiceBeginDate") + " 00:00:00.0";
                effBeg = Timestamp.valueOf(effBegDt);
            }
            vInContractCntyServcdCargo.setNesrvBegDt(effBeg);
            vInContractCntyServcdCargo.setNecnyBegDt(effBeg);
        }
        if (map.get("ServiceEndDate") != null) {
            if (!groupValidationFlag) {
                effBegDt = (String) map.get("ServiceEndDate") + " 00:00:00.0";
                effBeg = Timestamp.valueOf(effBegDt);
            }
            vInContractCntyServcdCargo.setNesrvEndDt(effBeg);
            vInContractCntyServcdCargo.setNecnyEndDt(effBeg);
        }
        if (map.get("serviceGroup") != null) {
            vInContractCntyServcdCargo.setNeagnServiceGroupCd(map.get("serviceGroup").toString());
        }

        collection.setCargo(vInContractCntyServcdCargo);
        try {
            cargoArray = (VInContractCntyServcdCargo[]) collection.select("findBySearchCriteria");

            if ((String) map.get("providerselection") != null) {
                providerselection = (String) map.get("providerselection");
            }

            if (cargoArray.length > 1 && null != providerselection && providerselection.equals("RO")) {
                cargoArray = randomProviderSearch(cargoArray);
            }

            if (null != cargoArray && cargoArray.length > 0) {
                return prepareDiplayRules(cargoArray, groupValidationFlag);
            } else {
                return null;
            }
        } catch (Exception e) {
            log(7, "Exception occurred in searchProvider() from DcServiceRequestBo" + e.getMessage());
            throw e;
        }

    }

    private VInContractCntyServcdCargo[] randomProviderSearch(VInContractCntyServcdCargo[] cargoArray) throws Exception {
        VInContractCntyServcdCargo[] returnCargoArray = null;
        try {
            ArrayList providerList = new ArrayList(Arrays.asList(cargoArray));
            Collections.shuffle(providerList);

            returnCargoArray = new VInContractCntyServcdCargo[providerList.size()];
            Iterator iterator = providerList.iterator();
            int providerSize = providerList.size();
            for (int i = 0; i < providerSize; i++) {
                returnCargoArray[i] = (VInContractCntyServcdCargo) iterator.next();
            }

            return returnCargoArray;
        } catch (Exception e) {
            log(7, "Exception occurred in searchProvider() from DcServiceRequestBo" + e.getMessage());
            throw new Exception(e.getMessage(), e);
        }
    }

    /**
	 * Simple utility to parse a string delimited into a map.
	 * 
	 * @param dataValue
	 * @return
	 */
    protected Map extractData(String dataValue) {
        String fieldValDelim = "|";
        String delim = "=";
        HashMap result = new HashMap();
        StringTokenizer fieldValue = new StringTokenizer(dataValue, fieldValDelim);
        StringTokenizer value = null;
        String fieldName = null;
        String fieldValues = null;
        String tokens = null;

        while (fieldValue.hasMoreTokens()) {
            tokens = fieldValue.nextToken();

            if (null == tokens) {
                continue;
            }

            value = new StringTokenizer(tokens, delim);
            fieldName = value.nextToken();
            if (value.hasMoreTokens()) {
                fieldValues = value.nextToken();
                result.put(fieldName, fieldValues);
            }
        }
        return result;
    }

    private Map prepareDiplayRules(VInContractCntyServcdCargo[] cargoArray, boolean groupValidationFlag)
            throws Exception {

        Map displayRulesMap = new HashMap();
        StringBuffer sb = null;
        String key = null;
        VInContractCntyServcdCargo tempWork;

        int length = cargoArray.length;
        for (int i = 0; i < length; i++) {
            tempWork = cargoArray[i];
            sb = new StringBuffer();
            if (!groupValidationFlag) {
                sb.append(String.valueOf(tempWork.getNeconContractNum()).trim());
                sb.append("-");
                sb.append((tempWork).getNeconDbaName().trim());
            } else {
                sb.append(String.valueOf(tempWork.getNeconContractNum()).trim());
            }
            key = sb.toString();
            if (displayRulesMap.containsKey(key)) {
                if ((displayRulesMap.get(key).toString()).indexOf((tempWork).getNesrvServiceCd().trim()) == -1) {
                    displayRulesMap.put(key, (displayRulesMap.get(key).toString()) + ","
                            + (tempWork).getNesrvServiceCd());
                }
            } else {
                displayRulesMap.put(key, String.valueOf((tempWork).getNeconContractNum()).trim()
                        + "," + (tempWork).getNesrvServiceCd().trim());
            }
        }

        return displayRulesMap;
    }

    /**
	 * Updates the service units of the service plan details with the units
	 * authorized in the EdIndvServiceDtlsCargo array of the map.
	 * 
	 * @param edCargoMap
	 */
    public static void updateUnits(Map edCargoMap) throws Exception {
        int noOfCargos;
        if (edCargoMap.containsKey("EdIndvServiceDtlsCargo")) {
            EdIndvServiceDtlsCargo[] edCargos = (EdIndvServiceDtlsCargo[]) edCargoMap.get("EdIndvServiceDtlsCargo");
            noOfCargos = edCargos.length;
            long[] indvId = new long[noOfCargos];
            Timestamp[] beginDates = new Timestamp[noOfCargos];
            long[] seqNum = new long[noOfCargos];
            Object[] methodArgs = new Object[2];

            for (int i = 0; i < noOfCargos; i++) {
                indvId[i] = edCargos[i].getIndvId();
                beginDates[i] = edCargos[i].getBeginDt();
                seqNum[i] = edCargos[i].getSrvSequenceNum();
                edCargoMap.put(beginDates[i].toString().substring(0, 10) + String.valueOf(seqNum[i]),
                        String.valueOf(edCargos[i].getUnitsAuthorized()));
            }

            methodArgs[0] = indvId;
            methodArgs[1] = seqNum;
            DcServicePlanDetailCollection collection = new DcServicePlanDetailCollection();

            DcServicePlanDetailCargo[] cargos = (DcServicePlanDetailCargo[]) collection.select("findBySearchCriteria",
                    methodArgs);

            collection.clear();

            if (null != cargos && cargos.length > 0) {
                noOfCargos = cargos.length;
                String value = "";
                for (int j = 0; j < noOfCargos; j++) {
                    //the key is the effective begin date (yyyy-mm-dd) followed by the detail id
                    if (null != edCargoMap.get(cargos[j].getEffBeginDt().toString().substring(0, 10)
                            + String.valueOf(cargos[j].getSrvPlanDetailId()))) {
                        value = edCargoMap.get(
                                cargos[j].getEffBeginDt().toString().substring(0, 10)
                                        + String.valueOf(cargos[j].getSrvPlanDetailId())).toString();

                        cargos[j].setServiceUnits(value);

                        collection.add(cargos[j]);
                    }
                }

                if (collection.size() > 0) {
                    collection.update(collection);
                }
            }
        }
    }

    private boolean validateProvider(DcServicePlanDetailCargo cargo, String newProvider)
            throws GenericValidationException, Exception {
        String voidReq = null;

        voidReq = cargo.getDcStatusCd();
        if (null != voidReq && !voidReq.equals("VR")) {
            if (!cargo.getSrvCategoryCd().equals("60")) {

                VInContractCntyServcdCargo[] selectedCargos = null;
                VInContractCntyServcdCargo providerCargo = new VInContractCntyServcdCargo();
                long providerId = 0;
                if (newProvider != null)
                    providerId = new Long(newProvider).longValue();
                else
                    providerId = new Long(cargo.getVendorId().trim()).longValue();
                providerCargo.setNecnyCounty(cargo.getCountyCd());
                providerCargo.setNecnyContractNum(providerId);
                providerCargo.setNeconContractNum(providerId);
                // this allows for searching service like one single code
                providerCargo.setNesrvServiceCd("'" + cargo.getSrvCategoryCd() + "'");
                providerCargo.setNesrvBegDt(cargo.getEffBeginDt());
                providerCargo.setNecnyBegDt(cargo.getEffBeginDt());
                providerCargo.setNesrvEndDt(cargo.getEffEndDt());
                providerCargo.setNecnyEndDt(cargo.getEffEndDt());
                VInContractCntyServcdCollection providerCollection = new VInContractCntyServcdCollection();
                providerCollection.setCargo(providerCargo);
                selectedCargos = (VInContractCntyServcdCargo[]) providerCollection.select("findBySearchCriteria");
                if (null == selectedCargos || selectedCargos.length < 1) {
                    return false;
                }
            }
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private void validateMandatoryFields(DcServicePlanDetailCargo detailCargo) throws GenericValidationException,
            Exception {
        ArrayList places = new ArrayList();
        String toaCd = detailCargo.getTypeOfAssistanceCd().trim();
        String placesString = "for the " + getServiceDesc(detailCargo.getSrvCategoryCd());
        if (null == detailCargo.getServiceUnits() || detailCargo.getServiceUnits().trim().length() < 1) {
            placesString += "  <BR>Service Units or Dollars Value";
        }

        if (detailCargo.getUnitRateAmt() < 1
                && (toaCd.equalsIgnoreCase("TP62")
                        || toaCd.equalsIgnoreCase("TP05")
                        || toaCd.equalsIgnoreCase("TP64")
                        || toaCd.equalsIgnoreCase("TP67")
                        || toaCd.equalsIgnoreCase("TP63")
                        || toaCd.equalsIgnoreCase("TP65")
                        || toaCd.equalsIgnoreCase("TP66") || toaCd
                        .equalsIgnoreCase("TA13"))) {
            placesString += "  <BR>Unit Rate";
        }

        if ((null == detailCargo.getVendorId() || detailCargo.getVendorId().trim().equals(""))
                && !(detailCargo.getSrvCategoryCd().equals("60")
                        || detailCargo.getSrvCategoryCd().equals("50")
                        || detailCargo.getTypeOfAssistanceCd().equals("TP23")
                        || detailCargo.getTypeOfAssistanceCd().equals("TP24")
                        || detailCargo.getTypeOfAssistanceCd().equals("TP26")
                        || detailCargo.getTypeOfAssistanceCd().equals("TP67")
                        || detailCargo.getTypeOfAssistanceCd().equals("TP74")
                        || detailCargo.getTypeOfAssistanceCd().equals("TP76")
                        || detailCargo.getTypeOfAssistanceCd().equals("TP77") || detailCargo
                        .getTypeOfAssistanceCd().equals("TP86"))) {
            placesString += "  <BR>Provider Number";
        }

        if (placesString.indexOf("<BR>") != -1) {
            places.add(placesString);
            ArrayList errorList = new ArrayList();
            errorList.add("20500");
            throw new GenericValidationException(errorList, places);
        }

    }

    public void preparePreprocessData(Map request, DcServicePlanDetailCollection servPlanColl) throws Exception {
        HashMap objectToStore = new HashMap();
        DcServicePlanDetailCargo[] servDetArray = servPlanColl.getResults();
        if (null != servDetArray && servDetArray.length > 0) {
            List detailObject = prepareDynatableObject(servDetArray, request);
            servDetArray = filterItemCargos(servDetArray);
            request.put("DYNA_DETAIL_OBJECT", detailObject);

            objectToStore.put("SERVICE_DETAIL_COLL", servPlanColl);
            objectToStore.put("DYNA_DETAIL_OBJECT", detailObject);

            if (null != servDetArray) {
                DcServicePlanItemCollection itemColl = retrieveRecordToEditServiceItems(servDetArray);
                if (null != itemColl && itemColl.size() > 0) {
                    List itemObject = setDynaformatData(itemColl);
                    request.put("DYNA_ITEM_OBJECT", itemObject);
                    objectToStore.put("SERVICE_ITEM_COLL", itemColl);
                    objectToStore.put("DYNA_ITEM_OBJECT", itemObject);
                }
            }
            request.put("STORED_OBJECT", objectToStore);
        }

        //only to get the Service Requests Default Data
        retrieveDataForNewServRequestDetail(request);
    }

    private void setParentHistNavInd(List resultMaps, Map request) {
        if (resultMaps.size() == 1) {
            Map resultMap = (Map) resultMaps.get(0);
            if (null != resultMap.get("HIS_NAV_IND")) {
                request.put("PARENT_HIS_NAV_IND", (resultMap.get("HIS_NAV_IND")).toString());
            }
            if (null != resultMap.get("VOIDSW")) {
                request.put("PARENT_VOIDSW", (resultMap.get("VOIDSW")).toString());
            }
        }
    }

    /*
     * Validates the TAS (53) and time and labor (53A) services of the stored
     * service plan details:
     * a time and labor record within a TAS record must have the TAS provider,
     * only one time and labor record may lie within or overlap a TAS record,
     * and there may not be more time and labor records than TAS records.
     */

    public void validateTasRules(Map request) throws GenericValidationException, ApplicationException,
            FrameworkException, Exception {

        String tasProvider = "";
        String timeLaborProvider = "";
        Timestamp tasEBD = null;
        Timestamp tasEED = null;
        Timestamp timeLaborEBD = null;
        Timestamp timeLaborEED = null;
        int timeLaborCount = 0;
        int allCollLength = 0;
        int tasCount = 0;
        int matchCount = 0;
        int timeCount = 0;
        ArrayList errorList = new ArrayList();
        ArrayList places = new ArrayList();
        DcServicePlanCargo[] servicePlanArray = null;
        DcServicePlanDetailCollection allCollection = getDynaCollectionArray(request);

        allCollLength = allCollection.size();

        if (allCollLength > 0) {

            for (int j = 0; j < allCollLength; j++) {

                if (allCollection.getResults(j).getSrvCategoryCd().equalsIgnoreCase("53")) {
                    tasCount++;
                    tasEBD = allCollection.getResults(j).getEffBeginDt();
                    tasEED = allCollection.getResults(j).getEffEndDt();
                    tasProvider = allCollection.getResults(j).getVendorId();

                    matchCount = 0;
                    timeLaborCount = 0;
                    timeCount = 0;

                    for (int i = 0; i < allCollLength; i++) {

                        if (allCollection.getResults(i).getSrvCategoryCd().equalsIgnoreCase("53A")) {

                            timeLaborCount++;
                            timeLaborEBD = allCollection.getResults(i).getEffBeginDt();
                            timeLaborEED = allCollection.getResults(i).getEffEndDt();
                            timeLaborProvider = allCollection.getResults(i).getVendorId();

                            if (((timeLaborEBD.equals(tasEBD)) || (timeLaborEBD.after(tasEBD)))
                                    && ((timeLaborEED.equals(tasEED)) || (timeLaborEED.before(tasEED)))) {

                                matchCount++;
                                if (!tasProvider.equalsIgnoreCase(timeLaborProvider)) {
                                    errorList.add("21575");
                                }
                            } else if (timeLaborEBD.equals(tasEBD)
                                    || ((timeLaborEBD.before(tasEED)) && (timeLaborEBD.after(tasEBD)))) {

                                if ((!timeLaborEED.equals(tasEED))
                                        && !((timeLaborEED.after(tasEBD)) && (timeLaborEED.before(tasEED)))) {
                                    timeCount++;
                                }
                            } else if ((timeLaborEED.equals(tasEED))
                                    || ((timeLaborEED.after(tasEBD)) && (timeLaborEED.before(tasEED)))) {

                                timeCount++;
                            }
                        }
                    } //end of inner For loop

                    if (timeCount > 1) {
                        errorList.add("21570");
                    }
                    if (matchCount > 1) {
                        errorList.add("21560");
                    }
                }

            } //end of outer For loop

            if (tasCount == 0) {
                for (int i = 0; i < allCollLength; i++) {

                    if (allCollection.getResults(i).getSrvCategoryCd().equalsIgnoreCase("53A")) {
                        timeLaborCount++;
                        break;
                    }
                }
            }
            if (timeLaborCount > tasCount) {
                errorList.add("21565");
            }

            //for invoking exceptions

            if (errorList != null & errorList.size() > 0) {
                throw new GenericValidationException(errorList, places);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private DcServicePlanDetailCollection getDynaCollectionArray(Map request) throws Exception {
        DcServicePlanDetailCollection totCollection = new DcServicePlanDetailCollection();
        int allCollLength = 0;

        try {

            DcServicePlanDetailCollection[] servicePlanCollection = new DcServicePlanDetailCollection[4];

            HashMap objectToStore = (HashMap) request.get("STORED_OBJECT");

            if (null != objectToStore.get("SERVICE_DETAIL_COLL")
                    && objectToStore.get("SERVICE_DETAIL_COLL") instanceof DcServicePlanDetailCollection[]) {
                servicePlanCollection = (DcServicePlanDetailCollection[]) objectToStore.get("SERVICE_DETAIL_COLL");

            }

            allCollLength = servicePlanCollection.length;

            for (int i = 1; i < allCollLength; i++) {
                totCollection.addAll(servicePlanCollection[i]);
            }

            return totCollection;
        } catch (Exception e) {
            throw e;
        }
    }

    //this is used by populate to validate new records from serv req, edits from serv detail to change providerGroup, county, providerId, begin and end
    @SuppressWarnings("unchecked")
    public void validateBusinessRules(Map request) throws GenericValidationException, ApplicationException,
            FrameworkException, Exception {

        DcServicePlanDetailCollection[] servicePlanCollection = new DcServicePlanDetailCollection[4];
        List oldResidentialServiceList = new ArrayList();
        List newResidentialServiceList = new ArrayList();

        //Retrieving collection from the request and storing it into servicePlanCollection

        HashMap objectToStore = (HashMap) request.get("STORED_OBJECT");
        if (null != objectToStore.get("SERVICE_DETAIL_COLL")
                && objectToStore.get("SERVICE_DETAIL_COLL") instanceof DcServicePlanDetailCollection[]) {
            servicePlanCollection = (DcServicePlanDetailCollection[]) objectToStore.get("SERVICE_DETAIL_COLL");
        }

        //Case 1: Only Loading Records
        if ((null != servicePlanCollection[3] && servicePlanCollection[3].size() > 0)
                && (null == servicePlanCollection[1] || servicePlanCollection[1].size() < 1)
                && (null == servicePlanCollection[2] || servicePlanCollection[2].size() < 1)) {

            if (null == objectToStore.get("indvId"))
                objectToStore.put("indvId", String.valueOf(servicePlanCollection[3].getResults(0).getIndvId()));

            return;
        }

        // Mutual Ex's & Grouping is only done for insert & and update records
        //since insert and update are in different collections it acts as a problem
        //so clean the grouping elements and load it back. So every time when it validates
        //it has the full list

        ACTIVE_MAP = new HashMap();

        DcServicePlanDetailCollection loadedCollection = new DcServicePlanDetailCollection();
        DcServicePlanDetailCollection insertCollection = new DcServicePlanDetailCollection();
        DcServicePlanDetailCollection updateCollection = new DcServicePlanDetailCollection();
        DcServicePlanDetailCollection allCollection = new DcServicePlanDetailCollection();
        if (null != servicePlanCollection[1] && servicePlanCollection[1].size() > 0) {
            allCollection.addAll(servicePlanCollection[1]);
        }
        if (null != servicePlanCollection[2] && servicePlanCollection[2].size() > 0) {
            allCollection.addAll(servicePlanCollection[2]);
        }

        boolean loadedFlag = false;
        int allCollSize = allCollection.size();

        for (int i = 0; i < allCollSize; i++) {
            // MANDATORY VALIDATIONS Done Always Data validation
            validateMandatoryFields(allCollection.getResults(i));

            if (!loadedFlag
                    && (allCollection.getResults(i).getTypeOfAssistanceCd().equals("TP49") || allCollection
                            .getResults(i).getTypeOfAssistanceCd().equals("TA23"))) {
                setRehabSpecializedServGroup(request, allCollection.getResults(i));
            }

            String srvCategoryCd = allCollection.getResults(i).getSrvCategoryCd();

            if (null != srvCategoryCd && !allCollection.getResults(i).getSrvCategoryCd().equals("60")) {
                //ISP Date Validations. 
                processIspDateValidation(allCollection.getResults(i));

                //Provider Group Validation
                providerGroupValidation(allCollection.getResults(i), true);

                //Mutual Exclusion Validation
                mutualExclusionValidation(allCollection.getResults(i));

            }

            //Setting indvid of the first record to objectToStore
            if (null == objectToStore.get("indvId"))
                objectToStore.put("indvId", String.valueOf(allCollection.getResults(i).getIndvId()));

            if (!loadedFlag) {
                if ((allCollection.getResults(i).getSrvPlanDetailId()) > 0) {
                    if (allCollection.getResults(i).getTypeOfAssistanceCd().equals("TP82")) {
                        oldResidentialServiceList.add(allCollection.getResults(i));
                    }
                    updateCollection.add(setNursingServiceGroup(allCollection
                            .getResults(i)));

                } else {
                    insertCollection.add(setNursingServiceGroup(allCollection
                            .getResults(i)));
                    if (allCollection.getResults(i).getTypeOfAssistanceCd().equals("TP82")) {
                        newResidentialServiceList.add(allCollection.getResults(i));
                    }
                }
            } else {
                loadedCollection.add(allCollection.getResults(i));
                if (allCollection.getResults(i).getTypeOfAssistanceCd().equals("TP82")) {
                    oldResidentialServiceList.add(allCollection.getResults(i));
                }
            }

            // for the last iteration, this will allow to run loop again over loaded elements
            if (!loadedFlag && i == allCollection.size() - 1) {
                allCollection.addAll(servicePlanCollection[3]);
                loadedFlag = true;
                allCollSize = allCollSize + servicePlanCollection[3].size();
            }
        } // end of for turn over Collection

        //check residential service rules
        if (oldResidentialServiceList.size() > 0 && newResidentialServiceList.size() > 0) {
            evaluteResidentialServiceRules(oldResidentialServiceList, newResidentialServiceList);
        }

        servicePlanCollection[1] = updateCollection;
        servicePlanCollection[2] = insertCollection;
        servicePlanCollection[3] = loadedCollection;
        objectToStore.put("SERVICE_DETAIL_COLL", servicePlanCollection);

    }

    /**
	 * Validate Provider Group.
	 * <ul>
	 * <li>This does includes the validation of the provider number</li>
	 * 
	 * 
	 * Returns a DcServicePlanDetailCargo if
	 * <ul>
	 * <li>It is not a service request. It returns the cargo object belong to
	 * older service</li>
	 * <li>The date range of old service matches have conflicting date range
	 * with new service</li>
	 * 
	 * <li>If any exception thrown it will be thrown back to the main method
	 * <li>Returns null if no conflict of date range. Sets new cargo into
	 * current list.
	 * </ul>
	 */
    private DcServicePlanDetailCargo providerGroupValidation(DcServicePlanDetailCargo cargo, boolean isServiceRequest)
            throws GenericValidationException, Exception {
        String providerGroup = DcSRProviderGroupAndMutualExclusion.getProviderGroup(
                cargo.getTypeOfAssistanceCd(), cargo.getSrvCategoryCd(), String.valueOf(cargo.getCdsSw()));
        List referenceCargoList = null;

        if (!validateProvider(cargo, null)) {
            ArrayList errorList = new ArrayList();
            ArrayList places = new ArrayList();

            places.add(getServiceDesc(cargo.getSrvCategoryCd()) + " service |"
                    + cargo.getVendorId());

            errorList.add("21075");
            throw new GenericValidationException(errorList, places);

        }

        //Grouping
        if (providerGroup.trim().length() > 1) {
            if (ACTIVE_MAP.get(providerGroup) != null) {
                DcServicePlanDetailCargo refCargo = null;
                referenceCargoList = (List) ACTIVE_MAP.get(providerGroup);
                int totalCargos = referenceCargoList.size();
                boolean refCargoFound = false;

                for (int i = 0; i < totalCargos; i++) {
                    refCargo = (DcServicePlanDetailCargo) referenceCargoList.get(i);

                    if ((cargo.getEffEndDt().after(refCargo.getEffBeginDt()))
                            && ((cargo.getEffEndDt().before(refCargo.getEffEndDt())) || (cargo.getEffEndDt().equals(
                                    refCargo.getEffEndDt())))) {
                        refCargoFound = true;
                        break;
                    }
                }

                if (refCargoFound) {
                    if ((isServiceRequest && !refCargo.getVendorId().equals(cargo.getVendorId()))
                            || !(validateProvider(cargo, refCargo.getVendorId()))) {
                        ArrayList errorList = new ArrayList();
                        ArrayList places = new ArrayList();
                        places.add(getServiceDesc(cargo.getSrvCategoryCd())+" service "+"is not satisfying the provider grouping rules,please remove the service or change the provider."+ getServiceDesc(cargo.getSrvCategoryCd())
                            + "|" + cargo.getVendorId());
                        errorList.add("21075");
                        throw new GenericValidationException(errorList, places);
                    }
                    if (!(isServiceRequest)) {
                        if (refCargo.getEffBeginDt().equals(cargo.getEffBeginDt())
                                && refCargo.getEffEndDt().equals(cargo.getEffEndDt())) {
                            cargo.setVendorId(refCargo.getVendorId());
                            return null;
                        }
                        return refCargo;
                    }
                    return null;
                }

                referenceCargoList.add(cargo);
                ACTIVE_MAP.put(providerGroup.trim(), referenceCargoList);
                return null;
            }

            referenceCargoList = new ArrayList();
            referenceCargoList.add(cargo);
            ACTIVE_MAP.put(providerGroup.trim(), referenceCargoList);
        }

        return null;
    }

    @SuppressWarnings("unchecked")
    private void mutualExclusionValidation(DcServicePlanDetailCargo cargo) throws GenericValidationException,
            Exception {
        String exclusionGroup = DcSRProviderGroupAndMutualExclusion.getMutualExclusionGroup(
                cargo.getTypeOfAssistanceCd(), cargo.getSrvCategoryCd());
        if (exclusionGroup.trim().length() > 1) {
            //setting to retrieve data
            if (ACTIVE_MAP.get(exclusionGroup) == null) {
                List newReferenceCargosList = new ArrayList();
                newReferenceCargosList.add(cargo);
                ACTIVE_MAP.put(exclusionGroup.trim(), newReferenceCargosList);
                return;
            }
            DcServicePlanDetailCargo refCargo = null;
            List referenceCargoList = (List) ACTIVE_MAP.get(exclusionGroup);
            int totalCargos = referenceCargoList.size();
            for (int i = 0; i < totalCargos; i++) {
                refCargo = (DcServicePlanDetailCargo) referenceCargoList.get(i);

                // the new record must not overlap the date range of a record of the same exclusion group
                if (((cargo.getEffEndDt().after(refCargo.getEffBeginDt())) && ((cargo.getEffEndDt().before(refCargo
                        .getEffEndDt())) ||
                        (cargo.getEffEndDt().equals(refCargo.getEffEndDt()))))
                        || ((cargo.getEffEndDt().after(refCargo.getEffEndDt())) && ((cargo.getEffBeginDt().before(
                                refCargo.getEffEndDt())) ||
                                (cargo.getEffBeginDt().equals(refCargo.getEffEndDt()))))) {
                    ArrayList errorList = new ArrayList();
                    ArrayList places = new ArrayList();

                    places.add("the same service group, you cannot have these both ("
                            + getServiceDesc(cargo.getSrvCategoryCd())
                            + getServiceDesc(refCargo.getSrvCategoryCd())+")"+" services, please remove one of these services.");

                    errorList.add("21050");

                    throw new GenericValidationException(errorList, places);
                }
            }
            referenceCargoList.add(cargo);
            ACTIVE_MAP.put(exclusionGroup.trim(), referenceCargoList);
            return;
        }
    }

    /**
	 * Common Method that validates the date range with ISP for the waiver
	 * type of assistances
	 * 
	 * @param cargo
	 * @throws GenericValidationException
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */
    private void processIspDateValidation(DcServicePlanDetailCargo cargo) throws GenericValidationException,
            ApplicationException, FrameworkException, Exception {

        String toaCd = cargo.getTypeOfAssistanceCd();

        if (!(cargo.getSrvCategoryCd().equals("60") || cargo.getSrvCategoryCd().equals("40A"))
                && (toaCd.equalsIgnoreCase("TP62")
                        || toaCd.equalsIgnoreCase("TP05")
                        || toaCd.equalsIgnoreCase("TP64")
                        || toaCd.equalsIgnoreCase("TP67")
                        || toaCd.equalsIgnoreCase("TP63")
                        || toaCd.equalsIgnoreCase("TP65")
                        || toaCd.equalsIgnoreCase("TP66") || toaCd
                        .equalsIgnoreCase("TA13"))) {

            if (!validateIspDatesForEachService(cargo, "")) {
                ArrayList errorList = new ArrayList();
                ArrayList places = new ArrayList();

                errorList.add("21065");
                throw new GenericValidationException(errorList, places);
            }
        }
    }

    /**
	 * Sets the service group of nursing care (NU) records: 10 if the
	 * provider's contract has service group 10, otherwise 1A.
	 * 
	 * @throws Exception
	 * @return return DcServicePlanDetailCargo
	 */

    private DcServicePlanDetailCargo setNursingServiceGroup(DcServicePlanDetailCargo cargo)
            throws GenericValidationException, Exception {
        if (cargo.getSrvMeToaCd() != null && cargo.getSrvMeToaCd().equals("NU")) {
            if (null == cargo.getVendorId() || cargo.getVendorId().equals("")
                    || cargo.getVendorId().equals("0")) {
                cargo.setServiceGroupCd("1A");
                return cargo;
            }
            VInContractCntyServcdCargo providerCargo = new VInContractCntyServcdCargo();
            long providerId = new Long(cargo.getVendorId().trim()).longValue();
            providerCargo.setNecnyCounty(cargo.getCountyCd());
            providerCargo.setNecnyContractNum(providerId);
            providerCargo.setNeconContractNum(providerId);
            providerCargo.setNesrvServiceCd(cargo.getSrvCategoryCd());
            VInContractCntyServcdCollection providerCollection = new VInContractCntyServcdCollection();
            providerCollection.setCargo(providerCargo);
            VInContractCntyServcdCargo[] selectedCargos = (VInContractCntyServcdCargo[]) providerCollection
                    .select("findByProviderAndService");
            if (null != selectedCargos && selectedCargos.length > 0) {
                if (selectedCargos[0].getNeagnServiceGroupCd().equals("10")) {
                    cargo.setServiceGroupCd("10");
                    return cargo;
                }
                cargo.setServiceGroupCd("1A");
                return cargo;
            }
        }
        return cargo;
    }

    /**
	 * Returns array with all ISP_DATES for particular Toa
	 * 
	 * @param indvId
	 * @param toa
	 * @return existingCargos
	 * @throws Exception
	 */
    private DcServicePlanCargo[] getIspRecords(long indvId, String toa) throws Exception {
        DcServicePlanCargo[] existingCargos = null;

        if (toa.equalsIgnoreCase("TP62")
                || toa.equalsIgnoreCase("TP05")
                || toa.equalsIgnoreCase("TP64")
                || toa.equalsIgnoreCase("TP67")
                || toa.equalsIgnoreCase("TP63")
                || toa.equalsIgnoreCase("TP65")
                || toa.equalsIgnoreCase("TP66")
                || toa.equalsIgnoreCase("TA13")) {

            DcServicePlanCargo dcsPlanCargo = new DcServicePlanCargo();
            dcsPlanCargo.setTypeOfAssistanceCd(toa);
            dcsPlanCargo.setIndvId(indvId);
            DcServicePlanCollection collection = new DcServicePlanCollection();
            collection.setCargo(dcsPlanCargo);

            existingCargos = (DcServicePlanCargo[]) collection.select("findByToaCode");
        }
        return existingCargos;
    }

    private DcLevelOfCareCargo[] getMaxTileRecords(DcLevelOfCareCargo[] levelArray) {
        ArrayList v = new ArrayList();
        Map existIndv = new HashMap();
        DcLevelOfCareCargo[] cargos = null;
        int length = levelArray.length;

        for (int i = 0; i < length; i++) {
            DcLevelOfCareCargo row = levelArray[i];
            if (null == existIndv.get(String.valueOf(row.getIndvId()))) {
                v.add(row);
                existIndv.put(String.valueOf(row.getIndvId()), row.getLevelNum());
            }
        }
        cargos = new DcLevelOfCareCargo[v.size()];
        v.toArray(cargos);
        return cargos;
    }

    /**
	 * Stores in the request the individuals having both a hospice discharge
	 * notice and a hospice termination, and the medicare pay switch of the
	 * individuals with a medicare pay record.
	 * 
	 * @param request
	 * @throws Exception
	 */

    public void getMedicarePayFlag(Map request) throws Exception {

        int hospiceSize = 0;
        int medicarePaySize = 0;
        List indvList = new ArrayList();
        int hospTermSize = 0;
        DcHospiceBO hospiceBo = new DcHospiceBO();
        DcHospiceDschrgNoticeCollection hospiceColl = hospiceBo.getSummaryData(request);

        DcHospiceTerminationBO hospiceTermBo = new DcHospiceTerminationBO();
        DcHospiceTerminationCollection hospTermColl = hospiceTermBo.getSummaryData(request);

        if (null != hospiceColl && hospiceColl.size() > 0 && null != hospTermColl && hospTermColl.size() > 0) {
            hospiceSize = hospiceColl.size();
            hospTermSize = hospTermColl.size();
            for (int i = 0; i < hospiceSize; i++) {
                if (containsEntry(indvList, hospiceColl.getResults(i).getIndvId() + "|HOSPICE")) {
                    continue;
                }
                for (int j = 0; j < hospTermSize; j++) {

                    if (hospTermColl.getResults(j).getIndvId() == hospiceColl.getResults(i).getIndvId()) {
                        indvList.add(hospiceColl.getResults(i).getIndvId() + "|HOSPICE");
                    }

                }
            }
        }

        DcMedicarePayBO medicarePayBo = new DcMedicarePayBO();
        DcMedicarePayCollection medicarePayColl = medicarePayBo.getSummaryData(request);
        if (null != medicarePayColl && medicarePayColl.size() > 0) {
            medicarePaySize = medicarePayColl.size();
            for (int i = 0; i < medicarePaySize; i++) {
                if (containsEntry(indvList, medicarePayColl.getResults(i).getIndvId() + "|MEDICAREPAY")) {
                    continue;
                }

                indvList.add(medicarePayColl.getResults(i).getIndvId() + "|MEDICAREPAY="
                        + medicarePayColl.getResults(i).getMedicarePaySw());
            }
        }
        request.put("HOSPICELIST", indvList);
    }

    private boolean containsEntry(List indvList, String prefix) {
        for (int k = 0; k < indvList.size(); k++) {
            if (indvList.get(k).toString().startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    public void setHospiceIndividual(List dynObjDetail, Map request) {
        StringBuffer indvs = new StringBuffer();
        String rowData = null;
        for (int i = 0; i < dynObjDetail.size(); i++) {
            rowData = (String) dynObjDetail.get(i);
            if (rowData.indexOf('|') == -1) {
                continue;
            } else if (rowData.indexOf("adjunctService=HO") != -1) {
                indvs.append(extractData(rowData).get("cin").toString() + "|");
            }
        }
        request.put("HOSPICEFOUND", indvs.toString());
    }

    @SuppressWarnings("unchecked")
    private DcServicePlanItemCollection getChildrecords(DcServicePlanDetailCollection collection,
            DcServicePlanItemCollection loadedColl, DcServicePlanItemCollection newItemColl) throws Exception {
        long servicePlanId;
        if (newItemColl == null)
            newItemColl = new DcServicePlanItemCollection();

        if (null != collection && collection.size() > 0) {
            for (int i = 0; i < collection.size(); i++) {
                servicePlanId = collection.getResults(i).getSrvPlanDetailId();
                if (null != loadedColl && loadedColl.size() > 0) {
                    for (int j = 0; j < loadedColl.size(); j++) {
                        if (null != loadedColl.getResults(j)
                                && servicePlanId == loadedColl.getResults(j).getSrvPlanDetailId()) {
                            loadedColl.getResults(j).setUpdateUserId(collection.getResults(i).getUpdateUserId());
                            loadedColl.getResults(j).setUpdateDt(collection.getResults(i).getUpdateDt());
                            newItemColl.add(loadedColl.getResults(j));
                        }
                    } // end of inner loop
                }
            } // end of outer loops
        }

        return newItemColl;

    }

    /**
	 * * This method will retrieve the detail Id 
	 * 
	 * @param detailIdMap
	 *            contains list of detail id's with key as concatination of toa,
	 *            service and begin date
	 * @return detail id
	 * @throws GenericValidationException
	 *             if no detail id is found or the detail is SAS requested
	 * @throws Exception
	 */
    private String getDetailId(Map detailIdMap, DcServicePlanItemCargo cargo, List sasRequestedServices)
            throws GenericValidationException, Exception {

        String detailPlanId = null;
        detailPlanId = (String) detailIdMap.get(cargo.getTypeOfAssistanceCd() + "|" + cargo.getSrvCategoryCd() + "|"
                + cargo.getEffBeginDt());

        if (detailPlanId != null && !sasRequestedServices.contains(detailPlanId)) {
            return detailPlanId;
        }
        ArrayList errorList = new ArrayList();
        ArrayList places = new ArrayList();
        errorList.add("21395");
        throw new GenericValidationException(errorList, places);
    }

    public void updateServiceRecords(Map request, User userInfo) throws Exception {
        String user = userInfo.getUserId();
        String indvId = request.get("indv_id").toString().trim();
        String temp = null;
        String[] county = null;
        String[] provider;
        if (request.get("serviceProvider") instanceof String) {
            provider = new String[1];
            temp = (String) request.get("serviceProvider");
            provider[0] = temp;
        } else
            provider = (String[]) request.get("serviceProvider");
        String[] services;
        if (request.get("ServiceCode") instanceof String) {
            services = new String[1];
            temp = (String) request.get("ServiceCode");
            services[0] = temp;
        } else
            services = (String[]) request.get("ServiceCode");
        String[] servicePlanDetailSeqNum;
        if (request.get("ServicePlanDetailSeqNum") instanceof String) {
            servicePlanDetailSeqNum = new String[1];
            temp = (String) request.get("ServicePlanDetailSeqNum");
            servicePlanDetailSeqNum[0] = temp;
        } else
            servicePlanDetailSeqNum = (String[]) request.get("ServicePlanDetailSeqNum");
        if (request.get("county") instanceof String) {
            county = new String[1];
            temp = (String) request.get("county");
            county[0] = temp;
        } else
            county = (String[]) request.get("county");
        String ispSeqNum = request.get("Serv_Plan_Seq_Num").toString().trim();

        Timestamp transferBeginDate = new Timestamp(Integer.parseInt(request.get("yeareffectiveBeginDate")
                .toString()) - 1900, Integer.parseInt(request.get("montheffectiveBeginDate").toString()) - 1,
                Integer.parseInt(request.get("dateeffectiveBeginDate").toString()), 0, 0, 0, 0);
        Timestamp transferEndDate = new Timestamp(Integer.parseInt(request.get("yearendDate").toString()) - 1900,
                Integer.parseInt(request.get("monthendDate").toString()) - 1,
                Integer.parseInt(request.get("dateendDate").toString()), 0, 0, 0, 0);
        DcServicePlanDetailCargo planDetailCargo = new DcServicePlanDetailCargo();
        DcServicePlanDetailCollection collection = new DcServicePlanDetailCollection();
        planDetailCargo.setServicePlanSeqNum(Long.parseLong(ispSeqNum));
        planDetailCargo.setIndvId(Long.parseLong(indvId));
        collection.setCargo(planDetailCargo);
        DcServicePlanDetailCargo[] existingCargos = (DcServicePlanDetailCargo[]) collection
                .select("findByServicePlanSeqNum");
        int noOfRecords = servicePlanDetailSeqNum.length;
        collection.clear();

        DcServicePlanDetailCollection providerChangedRecordsCollection = new DcServicePlanDetailCollection();
        boolean isLoaded = false;
        for (int i = 0; i < noOfRecords; i++) {
            if ((existingCargos[i].getSrvPlanDetailId()) == Long.parseLong(servicePlanDetailSeqNum[i])
                    && !(existingCargos[i].getSrvCategoryCd().equals("60"))) {
                if ((provider[i].trim().length() > 0 && !existingCargos[i].getVendorId().equals(provider[i]))
                        || (county[i].trim().length() > 0 && !existingCargos[i].getCountyCd().equals(county[i]))) {
                    splitRecords(existingCargos[i], transferBeginDate, transferEndDate, county[i], provider[i], user,
                            providerChangedRecordsCollection, isLoaded);
                } else
                    collection.add(existingCargos[i]);
            }

        }
        if (collection.size() > 0)
            providerChangedRecordsCollection.addAll(collection);
        evaluteProviderRules(providerChangedRecordsCollection, user);
        //        here we check the whether end date of one service is falling in between the begin and end range of another service.
        //        here the divergent data range for the same service with same provider is not allowed. the services in a group of same service category and provider, cannot have divergent data range.
        chkDataRange(providerChangedRecordsCollection);

        DcSasEditRulesCommonBo sasBo = new DcSasEditRulesCommonBo();
        sasBo.applySasRulesAndUpdate(providerChangedRecordsCollection);

    }

    private void evaluteProviderRules(DcServicePlanDetailCollection providerChangedRecordsCollection, String user)
            throws Exception {
        DcServicePlanDetailCargo refCargo = null;
        ACTIVE_MAP = new HashMap();
        int noOfRecords = providerChangedRecordsCollection.size() > 0 ? providerChangedRecordsCollection.size() : 0;
        int i = 0;
        while (i < noOfRecords) {
            int j = i;
            refCargo = providerGroupValidation(providerChangedRecordsCollection.getResults(i),
                    false);
            if (null != refCargo) {
                splitRecords(providerChangedRecordsCollection.getResults(i), refCargo.getEffBeginDt(),
                        refCargo.getEffEndDt(), refCargo.getCountyCd(), refCargo.getVendorId(), user,
                        providerChangedRecordsCollection, true);
                noOfRecords = providerChangedRecordsCollection.size();
                i--;
            }
            if (null == refCargo) {
                i++;
            }
        }
    }

    private void splitRecords(DcServicePlanDetailCargo cargo, Timestamp transferBeginDate, Timestamp transferEndDate,
            String county, String provider, String user, DcServicePlanDetailCollection recordsList, boolean isLoaded)
            throws Exception {
        DcServicePlanDetailCargo planDetailCargo = null;
        DcServicePlanDetailCargo lastDetailCargo = null;
        if (transferBeginDate.after(cargo.getEffBeginDt())) {
            planDetailCargo = createNewRecord(cargo, user);
            if (transferEndDate.before(cargo.getEffEndDt())) {
                planDetailCargo.setEffEndDt(transferEndDate);
                lastDetailCargo = createNewRecord(cargo, user);
                lastDetailCargo.setEffBeginDt(calculateDate(transferEndDate, 1));
                recordsList.add(lastDetailCargo);
            }

            cargo.setEffEndDt(calculateDate(transferBeginDate, -1));
            planDetailCargo.setEffBeginDt(transferBeginDate);
            planDetailCargo.setCountyCd(county);
            planDetailCargo.setVendorId(provider);
            if (!isLoaded)
                recordsList.add(cargo);
            recordsList.add(planDetailCargo);

        } else if (transferBeginDate.equals(cargo.getEffBeginDt())) {
            //the cargo itself takes the transfer period, the rest keeps the old values
            if (transferEndDate.before(cargo.getEffEndDt())) {
                lastDetailCargo = createNewRecord(cargo, user);
                lastDetailCargo.setEffBeginDt(calculateDate(transferEndDate, 1));
                recordsList.add(lastDetailCargo);
                cargo.setEffEndDt(transferEndDate);
            }
            if (null != county && county.trim().length() > 0)
                cargo.setCountyCd(county);
            cargo.setVendorId(provider);
            if (!isLoaded)
                recordsList.add(cargo);
        }
    }

    private Timestamp calculateDate(Timestamp beginDate, int numDays) {
        Timestamp returnTimestamp = null;
        GregorianCalendar calendar = new GregorianCalendar(beginDate.getYear() + 1900, beginDate.getMonth(), beginDate
                .getDate());
        calendar.add(Calendar.DATE, numDays);
        returnTimestamp = new Timestamp(calendar.get(Calendar.YEAR) - 1900, calendar.get(Calendar.MONTH), calendar
                .get(Calendar.DATE), 0, 0, 0, 0);
        return returnTimestamp;
    }

    private DcServicePlanDetailCargo createNewRecord(DcServicePlanDetailCargo cargo, String user) throws Exception {
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp currentDt = date.getTimestamp();
        DcServicePlanDetailCargo lastDetailCargo = (DcServicePlanDetailCargo) cargo.clone();

        lastDetailCargo.setRowid(null);
        lastDetailCargo.setHistNavInd(' ');
        lastDetailCargo.setSrvPlanDetailId(0L);
        lastDetailCargo.setHistorySeq(0L);
        lastDetailCargo.setUniqueTransId(0L);
        lastDetailCargo.setCreateUserId(user);
        lastDetailCargo.setCreateDt(currentDt);
        lastDetailCargo.setUpdateDt(currentDt);
        lastDetailCargo.setUpdateUserId(user);
        lastDetailCargo.setDcStatusCd("NR");
        lastDetailCargo.setSasStatusCd(null);

        return lastDetailCargo;
    }

    /**
	 * 
	 * Date range for the same service has to be checked for its validity. The
	 * services of the same type of assistance and service category cannot have
	 * overlapping date ranges; a validation exception is thrown otherwise.
	 * @param collection
	 * @throws Exception
	 * @throws GenericValidationException
	 */
    private void chkDataRange(DcServicePlanDetailCollection collection) throws Exception, GenericValidationException {
        DcServicePlanDetailCargo refCargo = null;
        DcServicePlanDetailCargo cargo = null;

        int totalCargos = collection.size();
        for (int i = 0; i < totalCargos; i++) {
            refCargo = (DcServicePlanDetailCargo) collection.get(i);
            mutualExclusionValidation(refCargo);
            for (int j = i + 1; j < totalCargos; j++) {
                cargo = (DcServicePlanDetailCargo) collection.get(j);
                if (cargo.getTypeOfAssistanceCd().equals(refCargo.getTypeOfAssistanceCd())
                        && cargo.getSrvCategoryCd().equals(refCargo.getSrvCategoryCd())
                        && (((cargo.getEffEndDt().after(refCargo.getEffBeginDt()))
                        && ((cargo.getEffEndDt().before(refCargo.getEffEndDt())) || (cargo.getEffEndDt().equals(
                                refCargo.getEffEndDt()))))
                        || ((cargo.getEffEndDt().after(refCargo.getEffEndDt()))
                        && ((cargo.getEffBeginDt().before(refCargo.getEffEndDt())) || (cargo.getEffBeginDt().equals(
                                refCargo.getEffEndDt())))))) {

                    ArrayList places = new ArrayList();
                    ArrayList errorList = new ArrayList();
                    errorList.add("20501");
                    throw new GenericValidationException(errorList, places);
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void evaluteResidentialServiceRules(List oldResidentialServiceList, List newResidentialServiceList)
            throws Exception {
        int oldResidentialServicesSize = oldResidentialServiceList.size();
        DcServicePlanDetailCargo cargo1 = null;
        DcServicePlanDetailCargo cargo2 = null;
        String oldService = "";
        String newService = "";

        cargo1 = (DcServicePlanDetailCargo) oldResidentialServiceList.get(0);
        for (int i = 1; i < oldResidentialServicesSize; i++) {
            cargo2 = (DcServicePlanDetailCargo) oldResidentialServiceList.get(i);
            if (cargo2.getEffBeginDt().after(cargo1.getEffEndDt())) {
                cargo1 = cargo2;
            }
        }
        cargo2 = (DcServicePlanDetailCargo) newResidentialServiceList.get(0);
        oldService = cargo1.getSrvCategoryCd();
        newService = cargo2.getSrvCategoryCd();

        //Valid transfer exists
        if (DcSRProviderGroupAndMutualExclusion.getResidentialValidTransfers(oldService).indexOf(newService) != -1) {
            return;
        }

        ArrayList places = new ArrayList();
        ArrayList errorList = new ArrayList();

        places.add(getServiceDesc(oldService)+ "|" + getServiceDesc(newService));

        errorList.add("21470");
        throw new GenericValidationException(errorList, places);
    }

    private void setRehabSpecializedServGroup(Map request, DcServicePlanDetailCargo serviceRequestCargo)
            throws Exception {
        InNeAgencyCargo inAgencyCargo = new InNeAgencyCargo();
        InNeAgencyCollection inAgencyColl = new InNeAgencyCollection();
        InNeAgencyCargo[] inAgencyResults = null;

        try {
            if (null != serviceRequestCargo.getVendorId()) {
                inAgencyCargo.setNeagnContractNum(Long.parseLong(serviceRequestCargo.getVendorId()));
                inAgencyColl.setCargo(inAgencyCargo);
                inAgencyResults = (InNeAgencyCargo[]) inAgencyColl.select("findByContractNumCurrRec");

                if ((null != inAgencyResults) && (inAgencyResults.length > 0)) {
                    serviceRequestCargo.setServiceGroupCd(inAgencyResults[0].getNeagnServiceGroupCd());
                }
            }

        }

        catch (Exception e) {
            throw e;
        }
    }

    /**
	 * Find out the total hours per week of the functional assessment of each
	 * individual, preferring an assessment without end date, and return it in
	 * a list as strings [indvId]|[hours]
	 * @param request
	 * @return list of String of indvId and hours; 0 hours for individuals
	 *         without an assessment
	 */
    public List getTotalHoursPerWeek(Map request) {
        ArrayList hReturn = new ArrayList();
        VDcCaseIndvDetailsCollection caseIndvColl = null;
        try {
            caseIndvColl = (VDcCaseIndvDetailsCollection) request.get("Individual_List");
            VDcCaseIndvDetailsCargo dcCaseIndvDetailsCargoTemp = null;
            DcFunAssessmentCollection dcFunAssessmentColl = new DcFunAssessmentCollection();
            DcFunAssessmentCargo dcFunAssessmentcargo = null;
            DcFunAssessmentCargo[] dcFunAssessmentcargoArray = null;
            boolean bValue = false;

            for (int i = 0; i < caseIndvColl.size(); i++) {
                dcCaseIndvDetailsCargoTemp = caseIndvColl.getResults(i);
                dcFunAssessmentColl.clear();
                dcFunAssessmentcargo = new DcFunAssessmentCargo();
                dcFunAssessmentcargo.setIndvId(dcCaseIndvDetailsCargoTemp.getT1IndvId());
                dcFunAssessmentColl.setCargo(dcFunAssessmentcargo);

                //find by effEndDt is null
                dcFunAssessmentcargoArray = (DcFunAssessmentCargo[]) dcFunAssessmentColl
                        .select("findByEffEndDtNull");
                bValue = false;
                if (0 < dcFunAssessmentcargoArray.length) {
                    bValue = true;
                    hReturn.add(dcCaseIndvDetailsCargoTemp.getT1IndvId() + "|"
                            + dcFunAssessmentcargoArray[0].getTotalHoursPerWeek() + "");
                } else {
                    //find by effEndDt is not null
                    dcFunAssessmentcargoArray = (DcFunAssessmentCargo[]) dcFunAssessmentColl
                            .select("findByEffEndDtNotNull");

                    if (0 < dcFunAssessmentcargoArray.length) {
                        bValue = true;
                        hReturn.add(dcCaseIndvDetailsCargoTemp.getT1IndvId() + "|"
                                + dcFunAssessmentcargoArray[0].getTotalHoursPerWeek() + "");
                    }
                }

                if (!bValue) {
                    //if got nothing
                    hReturn.add(dcCaseIndvDetailsCargoTemp.getT1IndvId() + "|0");
                }

            }

        } catch (Exception e) {
            Debug.println(e);
        }
        return hReturn;
    }

}
