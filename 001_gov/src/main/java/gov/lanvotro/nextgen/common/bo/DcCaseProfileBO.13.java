package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvNonCooperationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMinorParentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherInStateBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResMaintAllowanceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicesMaCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTransferedResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProfileCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDemographicsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvNonCooperationCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMinorParentCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcOtherInStateBenefitsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcResMaintAllowanceCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcServicesMaCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcTransferedResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Business object for the case profile: checks whether various case items have historical "yes" records,
 * sets resource flags, builds lists of individuals in a case, and validates other fields for case programs.
 */
public class DcCaseProfileBO extends AbstractBO {
    private Map request = null;
    private VDcCaseIndvDetailsCollection caseIndvCollection;
    private long caseNumber = 0;
    /**
     * Starts as a one-slot array, and getCaseProfileColl replaces it with the query result.
     */
    private DcCaseProfileCargo[] cargoArray = new DcCaseProfileCargo[1];
    /**
     * Returns true when the named query finds at least one row for parms. A null result counts as
     * no rows. The local cargoArray shadows the field of the same name. Exceptions are logged and
     * rethrown unchanged.
     */
    public boolean otherInStateBenefitsSwIsHistorical(Object[] parms) throws Exception {
        boolean dcOtherInStateSw = false;

        try {
            log(7, "Begining of the method otherInStateBenefitsSwIsHistorical");
            DcOtherInStateBenefitsCollection dcOtherInStateColl = new DcOtherInStateBenefitsCollection();
            DcOtherInStateBenefitsCargo[] cargoArray = (DcOtherInStateBenefitsCargo[]) dcOtherInStateColl.select(
                    "findForYesHistoricalRecs", parms);

            int cargoLen = 0;
            if (cargoArray != null) {
                cargoLen = cargoArray.length;
            }
            if (cargoLen > 0) {
                dcOtherInStateSw = true;
            }

            return dcOtherInStateSw;
        } catch (Exception e) {
            log(7, "Exception in CaseProfileBO -> otherInStateBenefitsSwIsHistorical");
            throw e;
        }
    }

    /**
     * Same pattern as otherInStateBenefitsSwIsHistorical, for minor-parent records.
     */
    public boolean minorParentSwIsHistorical(Object[] parms) throws Exception {
        boolean dcMinnorParentSw = false;

        try {
            log(7, "Begining of the method minorParentSwIsHistorical");
            DcMinorParentCollection dcMinnorParentColl = new DcMinorParentCollection();
            DcMinorParentCargo[] cargoArray = (DcMinorParentCargo[]) dcMinnorParentColl.select(
                    "findForYesHistoricalRecs", parms);

            int cargoLen = 0;
            if (cargoArray != null) {
                cargoLen = cargoArray.length;
            }
            if (cargoLen > 0) {
                dcMinnorParentSw = true;
            }

            return dcMinnorParentSw;
        } catch (Exception e) {
            log(7, "Exception in CaseProfileBO -> minorParentSwIsHistorical");
            throw e;
        }
    }

    /**
     * Same pattern, for DcServicesMa records.
     */
    public boolean specialMaApprovalIsHistorical(Object[] parms) throws Exception {
        boolean dcSpecialMaSw = false;

        try {
            log(7, "Begining of the method specialMaApprovalIsHistorical");
            DcServicesMaCollection dcSpecialMaColl = new DcServicesMaCollection();
            DcServicesMaCargo[] cargoArray = (DcServicesMaCargo[]) dcSpecialMaColl.select("findForYesHistoricalRecs",
                    parms);

            int cargoLen = 0;
            if (cargoArray != null) {
                cargoLen = cargoArray.length;
            }
            if (cargoLen > 0) {
                dcSpecialMaSw = true;
            }

            return dcSpecialMaSw;
        } catch (Exception e) {
            log(7, "Exception in CaseProfileBO -> specialMaApprovalIsHistorical");
            throw e;
        }
    }

    /**
     * Same pattern, for transferred-resource records.
     */
    public boolean checkAssetTransferHistorical(Object[] parms) throws Exception {
        boolean dcMineralSw = false;

        try {
            log(7, "Begining of the method checkAssetTransferHistorical");
            DcTransferedResourcesCollection transferColl = new DcTransferedResourcesCollection();
            DcTransferedResourcesCargo[] cargoArray = (DcTransferedResourcesCargo[]) transferColl.select(
                    "findForYesHistoricalRecs", parms);

            int cargoLen = 0;
            if (cargoArray != null) {
                cargoLen = cargoArray.length;
            }
            if (cargoLen > 0) {
                dcMineralSw = true;
            }

            return dcMineralSw;
        } catch (Exception e) {
            log(7, "Exception in CaseProfileBO -> checkAssetTransferHistorical");
            throw e;
        }
    }

    /**
     * Same pattern, for resource maintenance allowance records.
     */
    public boolean checkCommunitySpouseHistorical(Object[] parms) throws Exception {
        boolean dcCSASw = false;

        try {
            log(7, "Begining of the method checkCommunitySpouseHistorical");
            DcResMaintAllowanceCollection transferColl = new DcResMaintAllowanceCollection();
            DcResMaintAllowanceCargo[] cargoArray = (DcResMaintAllowanceCargo[]) transferColl.select(
                    "findForYesHistoricalRecs", parms);

            int cargoLen = 0;
            if (cargoArray != null) {
                cargoLen = cargoArray.length;
            }
            if (cargoLen > 0) {
                dcCSASw = true;
            }

            return dcCSASw;
        } catch (Exception e) {
            log(7, "Exception in CaseProfileBO -> checkAssetTransferHistorical");
            throw e;
        }
    }

    /**
     * Only ever sets the flag to 'Y'. If none of the ten switches is 'Y', the existing
     * ownsResourceSw value is left as it was. This list matches the one in getDcRescCaseProfile,
     * so keep the two in step.
     */
    private void setOwnsResourceSwitch(DcCaseProfileCargo processCargo) {
        // If any of the resource switches is Y,
        // set ownsResourceSw to 'Y'
        if ((processCargo.getLiquidResourceSw() == 'Y') || (processCargo.getTrustSw() == 'Y') ||
                (processCargo.getRealPropertySw() == 'Y') || (processCargo.getLifeInsuranceSw() == 'Y') ||
                (processCargo.getBurialResourceSw() == 'Y') || (processCargo.getPropertyUnusalSw() == 'Y') ||
                (processCargo.getHouseholdLivestockSw() == 'Y') || (processCargo.getHouseholdMineralSw() == 'Y') ||
                (processCargo.getVehicleSw() == 'Y') || (processCargo.getAssetTransferSw() == 'Y')) {
            processCargo.setOwnsResourceSw('Y');
        }
    }

    /**
     * Returns 1 when the first profile row has the self-employed, employed or unearned-income
     * switch set to 'Y', else 0. A null or empty result gives 0, and only index 0 is inspected.
     */
    public int getDcIncCaseProfile(long longCaseNumber) throws Exception {
        DcCaseProfileCargo cargo = new DcCaseProfileCargo();
        DcCaseProfileCargo[] cargoArrayTemp = null;
        DcCaseProfileCollection collection = new DcCaseProfileCollection();
        int flag = 0;

        try {
            cargo.setCaseNum(longCaseNumber);
            collection.setCargo(cargo);
            cargoArrayTemp = (DcCaseProfileCargo[]) collection.select("findByCaseNumber");

            if ((cargoArrayTemp != null) && (cargoArrayTemp.length > 0)) {
                log(7, (("Print the length of DcCaseProfileCargo [] ----------> getDcIncCaseProfile : " + cargoArrayTemp.length)));
            }

            if ((cargoArrayTemp != null) && (cargoArrayTemp.length > 0) && (cargoArrayTemp[0] != null) &&
                    ((cargoArrayTemp[0].getSelfEmployedSw() == 'Y') ||
                            (cargoArrayTemp[0].getEmployedSw() == 'Y') ||
                    (cargoArrayTemp[0].getUnearnedIncSw() == 'Y'))) {
                flag = 1;
            }
        } catch (Exception e) {
            log(7, "Exception getDcIncCaseProfile method");
            throw e;
        }

        return flag;
    }

    /**
     * Returns 1 when the first profile row has any of the same ten resource switches set to 'Y'
     * that setOwnsResourceSwitch checks. Returns 0 when none is set or no row exists. Rows after
     * index 0 are ignored.
     */
    public int getDcRescCaseProfile(long longCaseNumber) throws Exception {
        DcCaseProfileCargo cargo = new DcCaseProfileCargo();
        DcCaseProfileCargo[] cargoArrayTemp = null;
        DcCaseProfileCollection collection = new DcCaseProfileCollection();
        int flag = 0;

        try {
            cargo.setCaseNum(longCaseNumber);
            collection.setCargo(cargo);
            cargoArrayTemp = (DcCaseProfileCargo[]) collection.select("findByCaseNumber");

            if ((cargoArrayTemp != null) && (cargoArrayTemp.length > 0)) {
                log(7, (("Print the length of DcCaseProfileCargo [] ----------> getDcRescCaseProfile : " + cargoArrayTemp.length)));
            }

            if ((cargoArrayTemp != null) && (cargoArrayTemp.length > 0) && (cargoArrayTemp[0] != null) &&
                    ((cargoArrayTemp[0].getLiquidResourceSw() == 'Y') ||
                            (cargoArrayTemp[0].getBurialResourceSw() == 'Y') ||
                            (cargoArrayTemp[0].getRealPropertySw() == 'Y') ||
                            (cargoArrayTemp[0].getLifeInsuranceSw() == 'Y') ||
                            (cargoArrayTemp[0].getTrustSw() == 'Y') ||
                            (cargoArrayTemp[0].getVehicleSw() == 'Y') ||
                            (cargoArrayTemp[0].getAssetTransferSw() == 'Y') ||
                            (cargoArrayTemp[0].getHouseholdMineralSw() == 'Y') ||
                            (cargoArrayTemp[0].getHouseholdLivestockSw() == 'Y') ||
                    (cargoArrayTemp[0].getPropertyUnusalSw() == 'Y'))) {
                flag = 1;
            }
        } catch (Exception e) {
            log(7, "Exception getDcRescCaseProfile method");
            throw e;
        }

        return flag;
    }

    // Loads the case profile for the current case and returns the "yes" history cargo
    // for the individuals in the case.
    public DcCaseProfileCargo getCaseProfileColl() throws Exception {
        DcCaseProfileCargo cargo = new DcCaseProfileCargo();
        new DcCaseProfileCargo();
        DcCaseProfileCollection collection = new DcCaseProfileCollection();
        DcCaseProfileCollection histColl = new DcCaseProfileCollection();
        DcCaseProfileCargo histYesCargo = new DcCaseProfileCargo();
        DcCaseProfileCargo histPendCargo = new DcCaseProfileCargo();

        cargo.setCaseNum(caseNumber);
        collection.setCargo(cargo);
        // Overwrites the cargoArray field, so later reads of the field see this case's profile
        // rows.
        cargoArray = (DcCaseProfileCargo[]) collection.select("findByCoCaseNumber");
        collection.setResults(cargoArray);

        String pageId = "";
        // A missing PAGE_ID is passed on as an empty id rather than null.
        if (request.get("PAGE_ID") != null) {
            pageId = (String) request.get("PAGE_ID");
        }

        long[] indvId = null;
        int size = caseIndvCollection.size();
        indvId = new long[size];
        // Every element must be a VDcCaseIndvDetailsCargo or the cast fails. The id order follows
        // the collection order.
        for (int i = 0; i < size; i++) {
            indvId[i] = ((VDcCaseIndvDetailsCargo) caseIndvCollection.get(i)).getT1IndvId();
        }

        // The whole id array goes in as one argument, so the query gets all individuals at once.
        Object[] parms = new Object[1];
        parms[0] = indvId;
        histColl = allQuestionsYesHistory(pageId, parms, cargoArray);
        // Results are read by position, and index 0 is the one returned. With no history rows, the
        // blank cargo created above is returned instead of null.
        if (histColl.getResultsSize() > 0) {
            histYesCargo = histColl.getResults(0);
            histPendCargo = histColl.getResults(1);
        }

        return histYesCargo;
    }

    /**
     * Same pattern, but it uses the health-coverage query of the non-cooperation collection.
     */
    public boolean nonCoopIsHistoricalHealthCov(Object[] parms) throws Exception {
        boolean healthCovHistSw = false;

        try {
            log(7, "Begining of the method nonCoopIsHistorical");
            DcIndvNonCooperationCollection dcIndvNonCoopColl = new DcIndvNonCooperationCollection();
            DcIndvNonCooperationCargo[] cargoArray = (DcIndvNonCooperationCargo[]) dcIndvNonCoopColl.select(
                    "findYesHistoricalRecsForHealthCov", parms);

            int cargoLen = 0;
            if (cargoArray != null) {
                cargoLen = cargoArray.length;
            }
            if (cargoLen > 0) {
                healthCovHistSw = true;
            }

            return healthCovHistSw;
        } catch (Exception e) {
            log(7, "Exception in CaseProfileBO -> nonCoopIsHistorical");
            throw e;
        }
    }

    /**
     * Keeps only the rows of dcCaseIndvColl whose T1 individual id matches an id returned by
     * findByUsCitizensInCase. An empty input collection yields an empty result.
     */
    public VDcCaseIndvDetailsCollection getIndvListOfAlienInCase(VDcCaseIndvDetailsCollection dcCaseIndvColl)
                                                          throws GenericRunTimeException {
        // This local collection shadows the field of the same name, so the field is left
        // unchanged.
        VDcCaseIndvDetailsCollection caseIndvCollection = new VDcCaseIndvDetailsCollection();
        DcDemographicsCollection dcDemoColl;

        VDcCaseIndvDetailsCargo[] caseIndvArray;
        DcDemographicsCargo[] demographicCargoArray;

        try {
            Debug.println("Entering CLASS=>> DcCaseProfileBO, Method =>>getIndvListOfAlienInCase()");
            int size = dcCaseIndvColl.size();
            long[] individualsInCase = new long[size];

            for (int i = 0; i < size; i++) {
                individualsInCase[i] = (dcCaseIndvColl.getResults(i)).getT1IndvId();
            }

            Object[] methodArgs = new Object[1];
            methodArgs[0] = individualsInCase;

            dcDemoColl = new DcDemographicsCollection();
            demographicCargoArray = (DcDemographicsCargo[]) dcDemoColl.select("findByUsCitizensInCase", methodArgs);
            caseIndvArray = dcCaseIndvColl.getResults();

            // Output order follows the demographic rows, not the input. The break adds only the
            // first case row per demographic row, so a repeated id in the demographic result adds
            // the same case row twice.
            ArrayList v = new ArrayList();

            for (int i = 0; i < demographicCargoArray.length; i++) {
                for (int j = 0; j < caseIndvArray.length; j++) {
                    if (demographicCargoArray[i].getIndvId() == caseIndvArray[j].getT1IndvId()) {
                        v.add(caseIndvArray[j]);

                        break;
                    }
                }
            }

            VDcCaseIndvDetailsCargo[] colrows = new VDcCaseIndvDetailsCargo[v.size()];
            v.toArray(colrows);
            caseIndvCollection.setResults(colrows);

            return caseIndvCollection;
        } catch (Exception e) {
            Debug.println("##### Excepition in Class =>>DcCaseProfileBO.java, Method =>> getIndvListOfAlienInCase()",
                          e);
            // rethrow the exception
            throw new GenericRunTimeException(e.getMessage(), e);
        } finally {
            // Runs on both normal return and exception, so every entry log has a matching leave
            // log.
            Debug.println("Leaving CLASS=>> DcCaseProfileBO, Method =>>getIndvListOfAlienInCase()");
        }
    }

    /**
     * Puts "ALIEN-MEDICAID" mapped to true only when an individual on an MA program row has a
     * demographics row with citizenship code "AL". Otherwise the key is absent and never mapped to
     * false, so callers must treat a missing key as false.
     */
    public Map<String, Boolean> validateOtherFields(long caseNum) throws Exception {
        try {

            Map<String, Boolean> checkFields = new HashMap<String, Boolean>();
            boolean HCC = false;

            DcCaseProgramIndvCargo caseProgramIndv = new DcCaseProgramIndvCargo();
            DcCaseProgramIndvCollection caseProgramIndvCollection = new DcCaseProgramIndvCollection();
            caseProgramIndv.setCaseNum(caseNum);
            Object[] parms = new Object[1];
            // The case number is boxed to a Long as the single query argument.
            parms[0] = (Object)caseNum;
            DcCaseProgramIndvCargo[] caseIndvArr = (DcCaseProgramIndvCargo[]) caseProgramIndvCollection.select("findByCaseNumber", parms);
            for( int i = 0; i < caseIndvArr.length; i++ ) {
                if("MA".equals(caseIndvArr[i].getProgCd())) {
                    long indv = caseIndvArr[i].getIndvId();
                    DcDemographicsCargo demoCargo = new DcDemographicsCargo();
                    DcDemographicsCollection demoCollection = new DcDemographicsCollection();
                    demoCargo.setIndvId(indv);
                    Object[] params1 = new Object[1];
                    params1[0] = (Object)indv;
                    DcDemographicsCargo[] demoArr = (DcDemographicsCargo[]) demoCollection.select("findByIndvId",params1);
                    // One demographics query runs per MA row. An individual listed on several MA
                    // rows is queried again, and each match rewrites the same key.
                    for( int j = 0; j < demoArr.length; j++) {
                        if("AL".equals(demoArr[j].getCitizenshipCd())) {
                            HCC = true;
                            checkFields.put("ALIEN-MEDICAID",HCC);
                        }
                    }
                }
            }
            		return checkFields;
        } catch (Exception e) {
            Debug.println("***** Exception occurred in preProcess() from Business Object*****", e);
            // rethrow the exception
            throw e;
        }
    }

    }
