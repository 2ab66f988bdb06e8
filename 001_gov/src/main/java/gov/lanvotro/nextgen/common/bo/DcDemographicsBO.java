/*
 * Reads, merges, checks and writes an individual's demographics records for a case, along with the
 * linked alien, sponsor, trigger and voter registration rows. The preProcess methods give a page a
 * working cargo. The processDCID methods copy one page's submitted fields onto that cargo.
 * isDataComplete, headOfHouseHoldCheck and isDemoDataChanged check the cargo before updateRecord
 * or insertRecord writes it. Queries go through a collection's select with a named finder, fed
 * either by a key cargo set on the collection or by one argument holding an id array or an ordered
 * list. The state kept between calls is an optional connection used for alien row writes and a
 * field holding the last next or previous record collection.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.CCICustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvAlienSponsorCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InBirthRegistryRequestCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoRequestCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.CCICustomCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDemographicsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndividualAlienCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvAlienSponsorCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvHhStatusCollection;
import gov.lanvotro.nextgen.common.collection.custom.InBirthRegistryRequestCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.FwException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBase;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Business operations for individual demographics records.
 */
public class DcDemographicsBO extends AbstractSessionBase {

    /**
     * Holds the collection built by the latest findByNext or findByPrevious call. Each of those
     * calls assigns a new collection here, so a collection returned by an earlier call is not
     * changed by a later one.
     */
    DcDemographicsCollection demoCollection = null;

	/**
	 * Leaves conn null, so the alien delete and end-date methods build their collections without a
	 * connection.
	 */
	public DcDemographicsBO(){

	}

	/**
	 * Optional connection. Only deletingAlienIndividualRecord and endDateAlienIndividualRecord
	 * read it, and only for the collection that writes the alien row.
	 */
	private Connection conn = null;
	public DcDemographicsBO(Connection aConn) {
		this.conn = aConn;
	}

    /**
     * @param collect - Entire Individual Collection is directed as a Parameter
     * @param indivId - Individual ID
     * @return - Returns Individual Cargo for a Given Individual Id as a Collection
     */
    public VDcCaseIndvDetailsCollection getIndivCollection(VDcCaseIndvDetailsCollection collect, long indivId){

        // A linear scan over the case individuals. The first cargo whose T1 individual id equals
        // indivId is put into a new collection and the scan stops. The result therefore holds one
        // cargo, or none when nothing matches.
        int size = collect.size();
        VDcCaseIndvDetailsCollection indivColl = new VDcCaseIndvDetailsCollection();

            for(int count = 0; count < size; count++){

                VDcCaseIndvDetailsCargo temp = (VDcCaseIndvDetailsCargo)collect.get(count);
                if(indivId == temp.getT1IndvId()){
                    indivColl.setCargo(temp);
                    break;
                }
            }
        return indivColl;
    }

    /**
     *
     * @param loop - Loop Index for the Individual
     * @param caseIndivs - Entire Individual Collection is directed as a Parameter
     * @return The DcDemographicsCargo for the accessed Individual
     * @throws Exception
     */

    public DcDemographicsCargo preProcessDCIDA(DcDemographicsCargo tempCargo,VDcCaseIndvDetailsCollection caseIndivs, Integer loop) throws Exception {

        // Returns the cargo already held for the page when there is one. Otherwise it returns a
        // blank cargo carrying only the individual id of the loop-th case individual.
        DcDemographicsCargo returnCargo = new DcDemographicsCargo();

        // A non-null tempCargo is returned as is, with no check that its id matches the loop
        // entry.
        if(tempCargo != null)
            returnCargo = tempCargo;
        else{
            // loop is 1-based: loop 1 reads entry 0 of caseIndivs and loop 3 reads entry 2. loop
            // must not be null, because intValue is called on it.
            long indivId = caseIndivs.getResults(loop.intValue()-1).getT1IndvId();
            returnCargo.setIndvId(indivId);

        }

        return returnCargo;
    }

    /**
     *
     * @param demographicCargo
     * @param selectedId - SelectedIndividual ID when the Page is reloded
     * @param historySeqNum - History Sequence Number of the Selected Record
     * @param collection
     * @return - The DcDemographicsCargo for the accessed Individual
     * @throws Exception
     */

    public DcDemographicsCargo preProcessDCIDA(DcDemographicsCargo demographicCargo,String selectedId, String historySeqNum,DcDemographicsCollection collection) throws Exception {

        // A cargo with a non-zero individual id is returned unchanged. Only when it is null or has
        // id 0 are the selected id and history sequence used.
        if(demographicCargo != null && demographicCargo.getIndvId() != 0)
            return demographicCargo;

        DcDemographicsCargo returnCargo = new DcDemographicsCargo();

        // Both strings must hold decimal longs; anything else, null included, makes the Long
        // constructor throw NumberFormatException.
        long indvID = new Long(selectedId).longValue();
        long histNum = new Long(historySeqNum).longValue();

        int size = collection.size();

        if(size > 0){
            // Looks for the entry matching both the individual id and the history sequence. If
            // none matches, returnCargo is left on the last entry examined, and that entry is
            // returned.
            for(int count = 0; count < size; count++){
                returnCargo = collection.getResults(count);
                if(returnCargo.getIndvId() == indvID && returnCargo.getHistorySeq() == histNum)
                    return returnCargo;
            }
        }else{
            // With an empty collection, the first row of the findByIndivId query for the
            // individual is used, so at least one demographics row is expected to exist.
            DcDemographicsCargo tempCargo = new DcDemographicsCargo();
            DcDemographicsCollection tempCollection = new DcDemographicsCollection();

            tempCargo.setIndvId(indvID);
            tempCollection.setCargo(tempCargo);
            DcDemographicsCargo tempArrray[] = (DcDemographicsCargo[])tempCollection.select("findByIndivId");
            returnCargo = tempArrray[0];
        }


        return returnCargo;
    }

    public DcIndividualAlienCargo findByIndividualAlien(String individualID) throws Exception {

    	DcIndividualAlienCargo alienCargo = null;
		DcIndividualAlienCollection alienColl = null;
        DcIndividualAlienCargo[] cargoArray = null;

        try{
				alienCargo = new DcIndividualAlienCargo();
				alienColl = new DcIndividualAlienCollection();
				// individualID must be numeric. If no alien row exists, null is returned.
				alienCargo.setIndvId(new Long(individualID).longValue());
				alienColl.setCargo(alienCargo);
				cargoArray = (DcIndividualAlienCargo[])alienColl.select("findByIndividualAlien");
				// When several alien rows come back, only the first is kept.
				alienCargo = (cargoArray!=null && cargoArray.length>0) ? cargoArray[0] : null;
			}catch(Exception te){
				// The exception is logged and rethrown as is, so callers see its original type.
				log(7,"***** Exception occurred in findByIndividualAlien() from DcDemographicsBO *****"+te.getMessage());
				throw te;
			}
			return alienCargo;
    }

    public DcDemographicsCargo getIndividual(String indivID) throws Exception {

    	DcDemographicsCargo returnCargo = new DcDemographicsCargo();
    	DcDemographicsCollection collection = new DcDemographicsCollection();

    	// indivID must be a decimal long. The first row of the query replaces the key cargo, so at
    	// least one demographics row must exist for the individual.
    	returnCargo.setIndvId(new Long(indivID).longValue());
    	collection.setCargo(returnCargo);

    	DcDemographicsCargo demoArray[] = (DcDemographicsCargo[])collection.select("findByIndivId");

    	returnCargo = demoArray[0];

    	return returnCargo;

    }

    public DcDemographicsCargo preProcessDCIDM(DcDemographicsCargo tempCargo) {
        // Hands back the page's existing cargo, or a blank one when there is none, so processDCIDM
        // always has a target to copy onto.
        if(tempCargo != null)
            return tempCargo;
        else
            return new DcDemographicsCargo();
    }

    public DcDemographicsCargo preProcessDCIDB(DcDemographicsCargo tempCargo) {
        // Same null handling as preProcessDCIDM: existing cargo or a blank one, ready for
        // processDCIDB.
        if(tempCargo != null)
            return tempCargo;
        else
            return new DcDemographicsCargo();
    }

    public DcDemographicsCargo preProcessDCIDC(DcDemographicsCargo tempCargo) {
        // Same null handling again: existing cargo or a blank one, ready for processDCIDC.
        if(tempCargo != null)
            return tempCargo;
        else
            return new DcDemographicsCargo();
    }

    /**
     *
     * @param caseIndivs
     * @return
     * @throws Exception
     */
    public DcDemographicsCollection preProcessDCIDS(VDcCaseIndvDetailsCollection caseIndivs) throws Exception {

        // Maps each individual id to its display name, so the rows returned by the query can be
        // given the case individual's name.
        HashMap indivNames = new HashMap();
        DcDemographicsCollection collection = new DcDemographicsCollection();

        ArrayList errorList = new ArrayList();
        ArrayList places = new ArrayList();

        boolean errors = false;

        try{
            int size = caseIndivs.size();

            // The id array is passed as the single element of methodArgs. getLoopCount passes the
            // findByIndividualsInCase finder the same shape.
            Long[] indivArray = new Long[size];
            for(int count = 0; count < size; count++){
                indivArray[count] = new Long(caseIndivs.getResults(count).getT1IndvId());
                indivNames.put(new Long(caseIndivs.getResults(count).getT1IndvId()),caseIndivs.getResults(count).getName());
            }


            Object[] methodArgs =  new Object[1];
            methodArgs[0] = indivArray;

            DcDemographicsCargo[] cargoArray = (DcDemographicsCargo[])collection.select("findByIndividualsInCase",methodArgs);

            int len = cargoArray.length;
            // No demographics row for any case individual is a validation failure with code 103,
            // not an empty result.
            if(len <= 0){
                errorList.add("103");
                throw new gov.lanvotro.nextgen.framework.exception.GenericValidationException(errorList,places);
            }

            // Each row gets the name of its individual from the map. A row whose id is not in the
            // map gets a null name, since HashMap.get returns null for a missing key.
            for(int count = 0; count < len ; count++){
                long tempID = cargoArray[count].getIndvId();
                cargoArray[count].setName((String)indivNames.get(new Long(tempID)));
            }

            collection.setResults(cargoArray);

            return collection;
        }catch(Exception e){
            log(7,"Exception occured in preProcessDCIDS " +e.getMessage());
            throw e;
        }

    }

    /**
     *
     * @param request
     * @param tempCargo
     * @param cargoBean
     * @return
     * @throws Exception
     */
    public DcDemographicsCargo processDCIDA(Map request, DcDemographicsCargo tempCargo, DcDemographicsCargo cargoBean) throws Exception{

        // A null working cargo is replaced by a blank one. cargoBean, which holds the submitted
        // page values, must not be null, because every line below reads from it.
        if(tempCargo == null)
            tempCargo = new DcDemographicsCargo();

        // CASE_MODE from the request, together with the report and discovery dates, decides the
        // timely switch. DcCommonBO computes that switch; it is derived, not copied from
        // cargoBean.
        String caseMode = (String)request.get("CASE_MODE");
		// Only the Details page fields below are copied. Fields not listed, such as the individual
		// id and history sequence, keep the values already on tempCargo.
		tempCargo.setReportDt(cargoBean.getReportDt());
        tempCargo.setDiscoveryDt(cargoBean.getDiscoveryDt());
        tempCargo.setTimelySw(DcCommonBO.getTimelySwitch(caseMode, cargoBean.getReportDt(), cargoBean.getDiscoveryDt()));
        tempCargo.setEffBeginDt(cargoBean.getEffBeginDt());
        tempCargo.setEffEndDt(cargoBean.getEffEndDt());
        tempCargo.setVerfReceivedDt(cargoBean.getVerfReceivedDt());
        tempCargo.setIdDocTypeCd(cargoBean.getIdDocTypeCd());
        tempCargo.setIdDocViewedCd(cargoBean.getIdDocViewedCd());
        tempCargo.setIdDocViewedDt(cargoBean.getIdDocViewedDt());
        tempCargo.setIdDocCommentsTxt(cargoBean.getIdDocCommentsTxt());
        tempCargo.setCitizenshipCd(cargoBean.getCitizenshipCd());
        tempCargo.setCitizenDocTypeCd(cargoBean.getCitizenDocTypeCd());
        tempCargo.setCitizenSvesStsCd(cargoBean.getCitizenSvesStsCd());
        tempCargo.setCitizenSvesDt(cargoBean.getCitizenSvesDt());
        tempCargo.setCitizenDocViewedCd(cargoBean.getCitizenDocViewedCd());
        tempCargo.setCitizenDocViewedDt(cargoBean.getCitizenDocViewedDt());
        tempCargo.setCitizenDocCommentsTxt(cargoBean.getCitizenDocCommentsTxt());
        tempCargo.setStateResSw(cargoBean.getStateResSw());
        tempCargo.setLiveInStateSw(cargoBean.getLiveInStateSw());
        tempCargo.setLocationVrfCd(cargoBean.getLocationVrfCd());
        tempCargo.setState12MnthSw(cargoBean.getState12MnthSw());
        tempCargo.setStateMovedDt(cargoBean.getStateMovedDt());
        tempCargo.setStateMovedFromCd(cargoBean.getStateMovedFromCd());
        tempCargo.setRelocRsnCd(cargoBean.getRelocRsnCd());
        tempCargo.setRemainInStateSw(cargoBean.getRemainInStateSw());
        tempCargo.setEmanStsCd(cargoBean.getEmanStsCd());
        tempCargo.setVoterRegCd(cargoBean.getVoterRegCd());
        tempCargo.setFileTaxSw(cargoBean.getFileTaxSw());
        tempCargo.setTaxDependantSw(cargoBean.getTaxDependantSw());
        tempCargo.setIndianHealthServiceSw(cargoBean.getIndianHealthServiceSw());
        tempCargo.setSpecialNeedsDetailsCd(cargoBean.getSpecialNeedsDetailsCd());
        tempCargo.setSpecialNeedsVrfCd(cargoBean.getSpecialNeedsVrfCd());
        tempCargo.setSpecialNeedsVrfDt(cargoBean.getSpecialNeedsVrfDt());
        tempCargo.setChildInJointCustodySw(cargoBean.getChildInJointCustodySw());
        tempCargo.setCourtOrderedSupervisionSw(cargoBean.getCourtOrderedSupervisionSw());
        tempCargo.setCourtOrderVrfCd(cargoBean.getCourtOrderVrfCd());
        tempCargo.setIdentificationVrfCd(cargoBean.getIdentificationVrfCd());
        tempCargo.setCitizenStsDeclaredVrfCd(cargoBean.getCitizenStsDeclaredVrfCd());
        tempCargo.setMaritalStatusCd(cargoBean.getMaritalStatusCd());
        tempCargo.setMovingVrfCd(cargoBean.getMovingVrfCd());
        tempCargo.setMigrantSw(cargoBean.getMigrantSw());
        tempCargo.setRcvngIndianHealthSrvcSw(cargoBean.getRcvngIndianHealthSrvcSw());
        tempCargo.setStayingRsnCd(cargoBean.getStayingRsnCd());
        tempCargo.setHealthInsuranceCoverage(cargoBean.getHealthInsuranceCoverage());
        tempCargo.setInsStartDt(cargoBean.getInsStartDt());
        tempCargo.setInsEndDt(cargoBean.getInsEndDt());
        tempCargo.setRcvdTribalCommdLmSw(cargoBean.getRcvdTribalCommdLmSw());
        tempCargo.setRcvdTribalCommdTmSw(cargoBean.getRcvdTribalCommdTmSw());
        tempCargo.setRcvdTribalCommdVrfCd(cargoBean.getRcvdTribalCommdVrfCd());
        tempCargo.setHealthInsCovVrfCd(cargoBean.getHealthInsCovVrfCd());
        tempCargo.setReasonableOpportunityCd(cargoBean.getReasonableOpportunityCd());
        tempCargo.setTerminationGoodCauseReason(cargoBean.getTerminationGoodCauseReason());

        return tempCargo;

    }

    public DcDemographicsCargo processDCIDM(DcDemographicsCargo tempCargo, DcDemographicsCargo cargoBean){

        if(tempCargo == null)
            tempCargo = new DcDemographicsCargo();

        // Copies only the residency and migrant-work answers; every other field of tempCargo is
        // left as it was.
        tempCargo.setIndvMoveToTempResSw(cargoBean.getIndvMoveToTempResSw());
        tempCargo.setLegallyReqToBeInStateSw(cargoBean.getLegallyReqToBeInStateSw());
        tempCargo.setHealthPrvntsLeavingStateSw(cargoBean.getHealthPrvntsLeavingStateSw());
        tempCargo.setAgricultureAffectFwSw(cargoBean.getAgricultureAffectFwSw());
        tempCargo.setIndvReqAbsentOvernghtSw(cargoBean.getIndvReqAbsentOvernghtSw());
        tempCargo.setWorkInSeasonalIndustrySw(cargoBean.getWorkInSeasonalIndustrySw());
        tempCargo.setIndvSeekingEmpSw(cargoBean.getIndvSeekingEmpSw());
		tempCargo.setLastWorkedAgricultureDt(cargoBean.getLastWorkedAgricultureDt());
        return tempCargo;

    }

    public DcDemographicsCargo processDCIDB(DcDemographicsCargo tempCargo, DcDemographicsCargo cargoBean){

        if(tempCargo == null)
            tempCargo = new DcDemographicsCargo();

        // Copies the SSN and armed service answers onto the working cargo; all other fields stay
        // untouched.
        tempCargo.setSsnSw(cargoBean.getSsnSw());
        tempCargo.setRefusedSsnRsnCd(cargoBean.getRefusedSsnRsnCd());
        tempCargo.setSsnApprovalDt(cargoBean.getSsnApprovalDt());
        tempCargo.setVeteranSw(cargoBean.getVeteranSw());
        tempCargo.setOnActiveDutySw(cargoBean.getOnActiveDutySw());
        tempCargo.setArmedSrviceBeginDt(cargoBean.getArmedSrviceBeginDt());
        tempCargo.setArmedSrviceEndDt(cargoBean.getArmedSrviceEndDt());
        tempCargo.setArmedServiceVrfCd(cargoBean.getArmedServiceVrfCd());
        tempCargo.setHonorablyDischargedSw(cargoBean.getHonorablyDischargedSw());
        tempCargo.setSpouseOfDeceasedVetSw(cargoBean.getSpouseOfDeceasedVetSw());
        tempCargo.setChildOfDeceasedVetSw(cargoBean.getChildOfDeceasedVetSw());
        tempCargo.setSsnApplicationVrfCd(cargoBean.getSsnApplicationVrfCd());
        tempCargo.setVeteranSpouseChildVrfCd(cargoBean.getVeteranSpouseChildVrfCd());
        tempCargo.setNationalGaurdSw(cargoBean.getNationalGaurdSw());
        return tempCargo;

    }

    public DcDemographicsCargo processDCIDC(DcDemographicsCargo tempCargo, DcDemographicsCargo cargoBean){

        if(tempCargo == null)
            tempCargo = new DcDemographicsCargo();
        // Copies the conviction, strike and benefit-misuse answers, each with its verification
        // code where one exists.
        tempCargo.setConvictionSw(cargoBean.getConvictionSw());
        tempCargo.setPartTreatmentSw(cargoBean.getPartTreatmentSw());
        tempCargo.setConvictVrfCd(cargoBean.getConvictVrfCd());
        // The probation violation switch is not taken from the page: this method always sets it to
        // 'N'.
        tempCargo.setProbationViolationSw('N');
        tempCargo.setFugitiveFelonSw(cargoBean.getFugitiveFelonSw());
        tempCargo.setParoleSw(cargoBean.getParoleSw());
        tempCargo.setDrugRehabProgSw(cargoBean.getDrugRehabProgSw());
        tempCargo.setStrikeSw(cargoBean.getStrikeSw());
        tempCargo.setStrikeStartDt(cargoBean.getStrikeStartDt());
        tempCargo.setStrikeEndDt(cargoBean.getStrikeEndDt());
        tempCargo.setGoodCauseRsnSw(cargoBean.getGoodCauseRsnSw());
        tempCargo.setConvictionVrfCd(cargoBean.getConvictionVrfCd());
        tempCargo.setMisdemeanorDt(cargoBean.getMisdemeanorDt());
        tempCargo.setHidingOrRunningSw(cargoBean.getHidingOrRunningSw());
        tempCargo.setSnapBnfForDrugsSw(cargoBean.getSnapBnfForDrugsSw());
        tempCargo.setBuySellSnapBnfSw(cargoBean.getBuySellSnapBnfSw());
        tempCargo.setSnapBnfForGunsSw(cargoBean.getSnapBnfForGunsSw());
        tempCargo.setDupSnapBnfSw(cargoBean.getDupSnapBnfSw());
        tempCargo.setDupTanfBnfSw(cargoBean.getDupTanfBnfSw());
        tempCargo.setDisqualifiedSnapTanfSw(cargoBean.getDisqualifiedSnapTanfSw());
        tempCargo.setHidingRunningVrfCd(cargoBean.getHidingRunningVrfCd());
        tempCargo.setWarrantSw(cargoBean.getWarrantSw());
        tempCargo.setWarrantVrfCd(cargoBean.getWarrantVrfCd());
        tempCargo.setSnapDrugsVrfCd(cargoBean.getSnapDrugsVrfCd());
        tempCargo.setBuySellSnapVrfCd(cargoBean.getBuySellSnapVrfCd());
        tempCargo.setSnapGunsVrfCd(cargoBean.getSnapGunsVrfCd());
        tempCargo.setDupSnapVrfCd(cargoBean.getDupSnapVrfCd());
        tempCargo.setDupTanfVrfCd(cargoBean.getDupTanfVrfCd());
        tempCargo.setDisqSnapTanfVrfCd(cargoBean.getDisqSnapTanfVrfCd());
        tempCargo.setViolatingParoleSw(cargoBean.getViolatingParoleSw());
        tempCargo.setViolatingParoleVrfCd(cargoBean.getViolatingParoleVrfCd());
        return tempCargo;

    }

    /**
     * Returns the individuals of the collection that have no demographics record yet.
     * @param collect
     * @return
     * @throws Exception
     */
    public VDcCaseIndvDetailsCollection getLoopCount(VDcCaseIndvDetailsCollection collect) throws Exception{

        // Loads the demographics rows of all case individuals in one query, to find which
        // individuals still lack a row.
        DcDemographicsCollection collection = new DcDemographicsCollection();
        DcDemographicsCargo demographicCargo = null;
        VDcCaseIndvDetailsCargo caseCargo = null;

        int size = collect.size();

        Long[] indivArray = new Long[size];

        for(int count = 0; count < size; count++)
             indivArray[count] = new Long(collect.getResults(count).getT1IndvId());

        Object[] methodArgs =  new Object[1];
        methodArgs[0] = indivArray;
        // Same finder and argument shape as preProcessDCIDS, but here an empty result is not an
        // error.
        DcDemographicsCargo[] cargoArray = (DcDemographicsCargo[])collection.select("findByIndividualsInCase",methodArgs);

        int enteredIndvSize = cargoArray.length;

        // When the row count equals the number of individuals, an empty collection is returned.
        // When the row count is zero, the input collection itself is returned. Example: 4
        // individuals with 4 rows gives an empty result, and with 0 rows gives all 4 back.
        if(enteredIndvSize == size){
            return new VDcCaseIndvDetailsCollection();
        }else if(enteredIndvSize <= 0){
            return collect;
        }

        // Otherwise each row's individual is removed from collect in place, so the caller's own
        // collection is changed and then returned. Example: individuals 1, 2 and 3 with rows for 1
        // and 3 leaves only 2.
        for(int count = 0; count < enteredIndvSize; count++){
            demographicCargo = cargoArray[count];
            // The size is read again on each pass because remove shrinks the collection.
            size = collect.size();
            for(int otherCount = 0; otherCount < size; otherCount++){
                caseCargo = collect.getResults(otherCount);
                if(demographicCargo.getIndvId() == caseCargo.getT1IndvId()){
                    collect.remove(caseCargo);
                    break;
                }
            }
        }
        return collect;
    }

    public void fileUpdateIndividual(DcDemographicsCargo dcDemgraphCargo) throws ApplicationException, FrameworkException, GenericValidationException, FwException, Exception{
    	DcIndvCollection indvCollection = new DcIndvCollection();
		CCICustomCargo[] cciCustomCargoArr = null; /*For CCI Call*/
		String cciSw = FwPropertyLoader.getPropertyOf("Application","CCI_SW");
	    cciSw = "N";         //STOP CCI CALL
		if(cciSw!=null && "Y".equals(cciSw)){
		            	CCICustomCargo cciCustomCargo = new CCICustomCargo();
		                DcIndvCargo dcIndvCargo=new DcIndvCargo();

						dcIndvCargo.setIndvId(dcDemgraphCargo.getIndvId());
						indvCollection.setCargo(dcIndvCargo);

						DcIndvCargo[] dcIndvCargoArray = (DcIndvCargo[])indvCollection.select("findByIndividualId");
	                	if(dcIndvCargoArray!=null && dcIndvCargoArray.length>0)
	                		dcIndvCargo = dcIndvCargoArray[0];

	                	cciCustomCargo.setSsn(String.valueOf(dcIndvCargo.getSsn()));
	                	cciCustomCargo.setPersonID(String.valueOf(dcIndvCargo.getIndvId()));
	                	cciCustomCargo.setFirstName(dcIndvCargo.getFirstName());
	                	cciCustomCargo.setLastName(dcIndvCargo.getLastName());
	                	cciCustomCargo.setMiddleName(dcIndvCargo.getMidName());
	                	cciCustomCargo.setSuffix(dcIndvCargo.getSufxName());
	                	cciCustomCargo.setGender(String.valueOf(dcIndvCargo.getGenderCd()));
	                	cciCustomCargo.setCitizenship(dcDemgraphCargo.getCitizenshipCd());
	                	cciCustomCargo.setCitizenshipVerCD(dcDemgraphCargo.getCitizenStsDeclaredVrfCd());

						DatatypeFactory dtf = null;
						try {
							dtf = DatatypeFactory.newInstance();
						} catch (DatatypeConfigurationException e1) {
							Debug.println("Exception in  DatatypeFactory..........");
						}


						if(dtf!=null){
						 XMLGregorianCalendar xgc = dtf.newXMLGregorianCalendar();
							  xgc.setDay(dcIndvCargo.getDobDt().getDate());
							  xgc.setMonth(dcIndvCargo.getDobDt().getMonth()+1);
							  xgc.setYear(dcIndvCargo.getDobDt().getYear()+1900);
							  xgc.setTime(dcIndvCargo.getDobDt().getHours(),dcIndvCargo.getDobDt().getMinutes(),dcIndvCargo.getDobDt().getSeconds());
							  cciCustomCargo.setDateofBirth(xgc);
						}

						CCICustomCollection  cciCustomColl = new CCICustomCollection();
						cciCustomColl.add(cciCustomCargo);
						try {
							List cciList = cciCustomColl.execute("WS", "updateIndividualInfo");
							cciCustomCargoArr =	 (CCICustomCargo[]) cciList.get(0);
						}  catch(Exception e)
						{
							if(e instanceof FwException)
							{
								String errorMsg = e.getMessage();
								throw new GenericValidationException(errorMsg);
							}
							else
								throw e;

						}

						if("An unexpected error has occurred.".equals(cciCustomCargoArr[0].getRegisteredPersonIndicator())){
							ArrayList errorList = new ArrayList();
							ArrayList places = new ArrayList();
							errorList.add("8001");
							throw new GenericValidationException(errorList,places);
						}
		}
    }
    

    /**
     * This method is used to update a record.
     * @param newCargo
     * @param oldCargo
     * @param pageID
     * @param user
     * @param caseNum 
     * @throws Exception
     */
    public void updateRecord(DcDemographicsCargo newCargo,DcDemographicsCargo oldCargo,String pageID, String user, Long caseNum) throws Exception {
		Debug.println("Entering updateRecord Method");
        DcDemographicsCollection collection = new DcDemographicsCollection();
        boolean  isMARequested = false;
        
        // Any case program row that findByIndvIdAndProg finds for the individual sets
        // isMARequested. That flag gates the DCI40 trigger below.
        DcCaseProgramIndvCollection progIndvColl = new DcCaseProgramIndvCollection();
        DcCaseProgramIndvCargo caseProgIndvResults[] = null;
        Object[] params = new Object[1];
		params[0] = newCargo.getIndvId();
		caseProgIndvResults = (DcCaseProgramIndvCargo[]) progIndvColl.select("findByIndvIdAndProg",params);
		if(caseProgIndvResults!=null && caseProgIndvResults.length>0)
			isMARequested  = true;
        

        // Only a record whose void switch is 'N' is written. For any other value, the method does
        // nothing beyond the program lookup above.
        if (newCargo != null && newCargo.getVoidSw()== 'N') {
			// The user passed in is stamped as the updater before the row is written.
			newCargo.setUpdateUserId(user);
			collection.setCargo(newCargo);
			// The row is updated before the change checks, so triggers are sent only after the
			// update call returned without throwing.
			collection.update(collection);
			boolean triggerDCI30 = false;
			boolean triggerDCI40 = false;
			// DCI30 fires when the marital status changes from one code to a different one, from
			// null to a code, or from a code to null. Equal codes or two nulls do not fire it.
			if(oldCargo!=null && newCargo!=null && oldCargo.getMaritalStatusCd()!=null && newCargo.getMaritalStatusCd()!=null){
				if(!oldCargo.getMaritalStatusCd().equals(newCargo.getMaritalStatusCd()))
					triggerDCI30 = true;
			}
			if(oldCargo!=null && newCargo!=null && oldCargo.getMaritalStatusCd()==null && newCargo.getMaritalStatusCd()!=null){
				triggerDCI30 = true;
			}
			if(oldCargo!=null && newCargo!=null && oldCargo.getMaritalStatusCd()!=null && newCargo.getMaritalStatusCd()==null){
				triggerDCI30 = true;
			}
			// A change in either Indian health switch also fires DCI30. The switches are chars, so
			// != compares their values directly.
			if(oldCargo!=null && newCargo!=null && oldCargo.getIndianHealthServiceSw()!=newCargo.getIndianHealthServiceSw()){
				triggerDCI30 = true;
			}
			if(oldCargo!=null && newCargo!=null && (oldCargo.getIndianHealthServiceSw()!='Y' && oldCargo.getIndianHealthServiceSw()!='N' && oldCargo.getIndianHealthServiceSw()!='D')
					&& (oldCargo.getIndianHealthServiceSw()=='Y' || oldCargo.getIndianHealthServiceSw()=='N' || oldCargo.getIndianHealthServiceSw()=='D')){
				triggerDCI30 = true;
			}
			if(oldCargo!=null && newCargo!=null && oldCargo.getRcvngIndianHealthSrvcSw()!=newCargo.getRcvngIndianHealthSrvcSw()){
				triggerDCI30 = true;
			}
			if(oldCargo!=null && newCargo!=null && (oldCargo.getRcvngIndianHealthSrvcSw()!='Y' && oldCargo.getRcvngIndianHealthSrvcSw()!='N'&& oldCargo.getRcvngIndianHealthSrvcSw()!='D')
					&& (oldCargo.getRcvngIndianHealthSrvcSw()=='Y' || oldCargo.getRcvngIndianHealthSrvcSw()=='N' || oldCargo.getRcvngIndianHealthSrvcSw()=='D')){
				triggerDCI30 = true;
			}
			
			// DCI40 needs isMARequested plus a citizenship change from one code to another or from
			// null to a code. A change from a code to null does not fire it.
			if(oldCargo!=null && newCargo!=null && oldCargo.getCitizenshipCd()!=null && newCargo.getCitizenshipCd()!=null){
				if(!oldCargo.getCitizenshipCd().equals(newCargo.getCitizenshipCd()) && isMARequested)
					triggerDCI40 = true;
			}
			if(oldCargo!=null && newCargo!=null && oldCargo.getCitizenshipCd()==null && newCargo.getCitizenshipCd()!=null && isMARequested){
				triggerDCI40 = true;
			}
			
			// Both triggers can fire for one update, each with the same case number. caseNum is
			// unboxed to long for sendTrigger, so it must not be null when a trigger fires.
			if(triggerDCI30){	
				sendTrigger(newCargo,"DCI30",caseNum);
			}
			
			if(triggerDCI40){	
				sendTrigger(newCargo,"DCI40",caseNum);
			}
        }
    }

    /**
     * This method creates a trigger with the given trigger code for the individual and case.
     * @param cargoBean
     * @param trgCd
     * @param caseNum
     */
    public void sendTrigger(DcDemographicsCargo cargoBean, String trgCd, long caseNum) {
		// The trigger row records the code, the creating user stored on the demographics cargo
		// (not the user passed to updateRecord), the current time from FwCalendar, the individual
		// and the case.
		InTriggerTableCargo inTrig = new InTriggerTableCargo();
		inTrig.setTriggerCd(trgCd);			
		inTrig.setCreateUserId(cargoBean.getCreateUserId());
		inTrig.setCreateDt(FwCalendar.getInstance().getDate().getTimestamp());
		inTrig.setIndvId(cargoBean.getIndvId());
		inTrig.setCaseNum(caseNum);
		INTriggerBO trigBO = new INTriggerBO();
		// Trigger failures are logged and not rethrown, so updateRecord finishes even when a
		// trigger row cannot be created.
		try{
			trigBO.createTrigger(inTrig);
		}catch (Exception e) {
			log(7,"exception occured while trying to send IN Trigger RLI-20");
			log(7,e.getMessage());
		}
	
	}
    /**
     *
     * @param newCargo
     * @param user
     * @throws Exception
     */

    public void insertRecord(DcDemographicsCargo newCargo, String user) throws Exception {

        // Stamps the user as the updater and inserts the cargo as a new demographics row. Unlike
        // updateRecord, it makes no program lookup, change check or trigger.
        DcDemographicsCollection collection = new DcDemographicsCollection();

        newCargo.setUpdateUserId(user);
        collection.setCargo(newCargo);
        collection.insert(collection);

    }

    public DcDemographicsCargo getRecord(DcDemographicsCollection collection, String indvId, String histSeq, boolean dir) throws Exception {

        // Finds the entry with the given individual id and history sequence and returns its
        // neighbour: dir true gives the entry after it, false the entry before. Example: a match
        // at index 2 returns index 3 when dir is true and index 1 when it is false.
        int size = collection.size();

        DcDemographicsCargo tempCargo = new DcDemographicsCargo();
        // Stays a blank cargo when no entry matches, and that blank cargo is what gets returned.
        DcDemographicsCargo returnCargo = new DcDemographicsCargo();

        Long tempIndvId = new Long(indvId);
        // Both strings must be decimal longs, or the Long constructor throws
        // NumberFormatException.
        Long tempHistSeq = new Long(histSeq);

        for(int count = 0; count < size; count++){
            tempCargo = collection.getResults(count);
            // Null entries in the collection are skipped instead of compared.
            if(tempCargo != null){
                if(tempIndvId.longValue() == tempCargo.getIndvId() && tempHistSeq.longValue() == tempCargo.getHistorySeq()){
                    if(dir)
                        returnCargo = collection.getResults(count + 1);
                    else
                        returnCargo = collection.getResults(count - 1);
                    break;
                }
            }
        }
        return returnCargo;
    }

    public DcDemographicsCollection findByNextRecordForFirstSce(String indvID, Timestamp effBeginDt, Boolean voidSw) throws Exception {
        log(7,"***** Begin process of findByNextRecordForFirstSce() from DcDemographicsBO *****");
        demoCollection = new DcDemographicsCollection();
        DcDemographicsCargo cargoArray[] = null;
        ArrayList temp = new ArrayList();
        // The query arguments go into one list in a fixed order: individual id, effective begin
        // date, then void switch. The list is the finder's only argument, so this order is what it
        // receives.
        temp.add(new Long(indvID));
        temp.add(effBeginDt);
        temp.add(voidSw);
        Object[] methodArgs = new Object[1];
        methodArgs[0] = temp;
        ArrayList errorList = null;
        ArrayList placesList = null;
        cargoArray = (DcDemographicsCargo[])demoCollection.select("findByNextRecordForFirstSce",methodArgs);
        demoCollection.clear();
        if(cargoArray!=null && cargoArray.length>0){
			log(7,"The Length of cargoArray from findByNextRecordForFirstSce() === "+cargoArray.length);
            demoCollection.setResults(cargoArray);
            log(7,"***** End process of findByNextRecordForFirstSce() from DcDemographicsBO *****");
            return demoCollection;
        }
        else{
            // Finding no next record is a validation failure with code 20504, not an empty
            // collection.
            errorList = new ArrayList();
            placesList = new ArrayList();
            errorList.add("20504");
            throw new GenericValidationException(errorList,placesList);

        }
    }

    /**
     * Same as the first-scenario next lookup, but toDt is appended as the fourth list element and
     * the findByNextRecordForSeconSec finder is used. An empty result again raises 20504.
     */
    public DcDemographicsCollection findByNextRecordForSeconSce(String indvID, Timestamp effBeginDt, Timestamp toDt, Boolean voidSw) throws Exception {
        log(7,"***** Begin process of findByNextRecordForSeconSce() from DcDemographicsBO *****");
        demoCollection = new DcDemographicsCollection();
        DcDemographicsCargo cargoArray[] = null;
        ArrayList errorList = null;
        ArrayList placesList = null;
        ArrayList temp = new ArrayList();
        temp.add(new Long(indvID));
        temp.add(effBeginDt);
        temp.add(voidSw);
        temp.add(toDt);
        Object[] methodArgs = new Object[1];
        methodArgs[0] = temp;
        cargoArray = (DcDemographicsCargo[]) demoCollection.select("findByNextRecordForSeconSec",methodArgs);
        demoCollection.clear();
        if(cargoArray!=null && cargoArray.length>0){
			log(7,"The Length of cargoArray from findByNextRecordForSeconSce() === "+cargoArray.length);
            demoCollection.setResults(cargoArray);
            log(7,"***** End process of findByNextRecordForSeconSce() from DcDemographicsBO *****");
            return demoCollection;
        }
        else{
            errorList = new ArrayList();
            placesList = new ArrayList();
            errorList.add("20504");
            throw new GenericValidationException(errorList,placesList);

        }
    }
    /**
     * Previous-record counterpart of findByNextRecordForFirstSce. It uses the same three-element
     * list and the findByPreviousRecordForFirstSce finder, and raises code 20503 when nothing is
     * found.
     */
    public DcDemographicsCollection findByPreviousRecordForFirstSce(String indvID, Timestamp effBeginDt, Boolean voidSw) throws Exception {
        log(7,"***** Begin process of findByPreviousRecordForFirstSce() from DcDemographicsBO *****");
        demoCollection = new DcDemographicsCollection();
        DcDemographicsCargo cargoArray[] = null;
        ArrayList errorList = null;
        ArrayList placesList = null;
        ArrayList temp = new ArrayList();
        temp.add(new Long(indvID));
        temp.add(effBeginDt);
        temp.add(voidSw);
        Object[] methodArgs = new Object[1];
        methodArgs[0] = temp;
        cargoArray = (DcDemographicsCargo[]) demoCollection.select("findByPreviousRecordForFirstSce",methodArgs);
        demoCollection.clear();
        if(cargoArray!=null && cargoArray.length>0){
			log(7,"The Length of cargoArray from findByPreviousRecordForFirstSce() === "+cargoArray.length);
            demoCollection.setResults(cargoArray);
            log(7,"***** End process of findByPreviousRecordForFirstSce() from DcDemographicsBO *****");
            return demoCollection;
        }
        else{
            errorList = new ArrayList();
            placesList = new ArrayList();
            errorList.add("20503");
            throw new GenericValidationException(errorList,placesList);

        }

    }
    /**
     * Previous-record second scenario: fromDt is the fourth list element, the finder is
     * findByPreviousRecordForSeconSec, and an empty result raises 20503.
     */
    public DcDemographicsCollection findByPreviousRecordForSecondSce(String indvID, Timestamp effBeginDt, Timestamp fromDt, Boolean voidSw) throws Exception{
        log(7,"***** Begin process of findByPreviousRecordForSecondSce() from DcDemographicsBO *****");
        demoCollection = new DcDemographicsCollection();
        DcDemographicsCargo cargoArray[] = null;
        ArrayList temp = new ArrayList();
        temp.add(new Long(indvID));
        temp.add(effBeginDt);
        temp.add(voidSw);
        temp.add(fromDt);
        ArrayList errorList = null;
        ArrayList placesList = null;
        Object[] methodArgs = new Object[1];
        methodArgs[0] = temp;
        cargoArray = (DcDemographicsCargo[]) demoCollection.select("findByPreviousRecordForSeconSec",methodArgs);
        demoCollection.clear();
        if(cargoArray!=null && cargoArray.length>0){
			log(7,"The Length of cargoArray from findByPreviousRecordForSecondSce() === "+cargoArray.length);
            demoCollection.setResults(cargoArray);
            log(7,"***** End process of findByPreviousRecordForSecondSce() from DcDemographicsBO *****");
            return demoCollection;
        }
        else{
            errorList = new ArrayList();
            placesList = new ArrayList();
            errorList.add("20503");
            throw new GenericValidationException(errorList,placesList);

        }
    }
    /**
     *
     * @param collect
     * @param fromDt
     * @param toDt
     * @param voidsw
     * @param caseNum
     * @return
     * @throws Exception
     */

    public DcDemographicsCollection getHistoryData(VDcCaseIndvDetailsCollection collect, Timestamp fromDt, Timestamp toDt,Boolean voidsw,Long caseNum) throws Exception {

        // Builds the id array and name map from the case individuals. It then sends findByHistory
        // one list holding the id array, from date, to date and void switch, in that order.
        HashMap indivNames = new HashMap();

        int size = collect.size();

        Long[] indivArray = new Long[size];
        for(int count = 0; count < size; count++){
             indivArray[count] = new Long(collect.getResults(count).getT1IndvId());
             indivNames.put(new Long(collect.getResults(count).getT1IndvId()),collect.getResults(count).getName());
        }

        ArrayList temp = new ArrayList();

        temp.add(indivArray);
        temp.add(fromDt);
        temp.add(toDt);
        temp.add(voidsw);

        Object[] methodArgs =  new Object[1];
        methodArgs[0] = temp;

        DcDemographicsCollection collection = new DcDemographicsCollection();
        DcDemographicsCargo cargoArray[] = null;
        cargoArray = (DcDemographicsCargo[])collection.select("findByHistory",methodArgs);

        DcDemographicsCollection coll = new DcDemographicsCollection();

        // Names are attached only when the query returned an array. That array, null or not, is
        // then set on a new collection and returned.
        if(cargoArray != null){
            int len = cargoArray.length;

            for(int count = 0; count < len ; count++){
                long tempID = cargoArray[count].getIndvId();
                cargoArray[count].setName((String)indivNames.get(new Long(tempID)));
            }

        }
        coll.setResults(cargoArray);
        return coll;
    }

    /**
     * Voids or end dates the alien and sponsor records of the individual,
     * depending on the effective begin date of the demographics record.
     * @param demographicCargo
     * @throws Exception
     */
    public void updateAlienSponsor(DcDemographicsCargo demographicCargo) throws Exception {

    	DcIndividualAlienCargo alienCargo = new DcIndividualAlienCargo();
    	DcIndividualAlienCollection alienColl = new DcIndividualAlienCollection();

    	DcIndvAlienSponsorCargo sponsorCargo = new DcIndvAlienSponsorCargo();
    	DcIndvAlienSponsorCollection sponsorColl = new DcIndvAlienSponsorCollection();
    	log(7,"Entered the update method for individual alien/sponsor");
        Long[] indvArray = new Long[1];
        indvArray[0] = new Long(demographicCargo.getIndvId());
        Object[] methodArgs = new Object[1];
        methodArgs[0] = indvArray;
        boolean voidData = false;
        boolean closeData = false;
        try{
        		// Looks up alien rows with a one-element id array. Only the first row returned is
        		// handled; with no row, nothing is changed.
        		DcIndividualAlienCargo[] alienCargoArray = (DcIndividualAlienCargo[])alienColl.select("findByIndividualsInCase",methodArgs);

        		if(alienCargoArray!=null && alienCargoArray.length>0){
        		log(7,"Print Alien Cargo Array Length---->"+alienCargoArray.length);
        		alienCargo = alienCargoArray[0];
        		alienCargo.setUpdateUserId(demographicCargo.getUpdateUserId());
        		 // A demographics record that begins on or before the alien record's begin date
        		 // voids the alien data; a later begin date end-dates it through calcDate.
        		 // Example: an alien record beginning on the 10th and a demographics record
        		 // beginning on the 5th gives a void; a demographics record beginning on the 20th
        		 // sets the alien end date to the 19th.
        		 if(demographicCargo.getEffBeginDt().compareTo(alienCargo.getEffBeginDt())<=0){
        			voidData = true;
        			log(7,"Entered to IF the Alien reocrd & voidData---->"+voidData);
        		 }
        		 else{
        			alienCargo.setEffEndDt(calcDate(demographicCargo.getEffBeginDt()));
        			closeData = true;
        			log(7,"Entered to ELSE the Alien reocrd & closeData---->"+closeData);
        		}
        		// The sponsor is looked up by the alien row's individual id, and only the first
        		// sponsor row found is used.
        		if(alienCargo!=null)
        			sponsorCargo.setIndvId(alienCargo.getIndvId());
        		sponsorColl.setCargo(sponsorCargo);
        		DcIndvAlienSponsorCargo[] sponsorCargoArray = (DcIndvAlienSponsorCargo[])sponsorColl.select("findByAlienIndvId");
        		if(sponsorCargoArray!=null && sponsorCargoArray.length>0){
        				log(7,"Print Sponser Cargo Array Length---->"+sponsorCargoArray.length);
        				sponsorCargo = sponsorCargoArray[0];
        				sponsorCargo.setUpdateUserId(demographicCargo.getUpdateUserId());
        				// The sponsor follows the alien decision. It is end-dated the same way
        				// when the alien is closed, and deleted otherwise.
        				if(closeData)
        					sponsorCargo.setEffEndDt(calcDate(demographicCargo.getEffBeginDt()));
					else
						voidData = true;
					sponsorColl.setCargo(sponsorCargo);

					// The sponsor row is written before the alien row. Voiding removes the row
					// with delete; closing writes the new end date with update.
					if(voidData){
						log(7,"Entered to Delete the Sponser reocrd & voidData---->"+voidData);
						sponsorColl.delete(sponsorColl);
					}
					if(closeData){
						log(7,"Entered to Update the Sponser reocrd & closeData---->"+closeData);
						sponsorColl.update(sponsorColl);
					}
        		}

			alienColl.setCargo(alienCargo);

        	// Exactly one of voidData and closeData is true here, so the alien row is either
        	// deleted or updated, never both.
        	if(voidData){
				log(7,"Entered to Delete the Alien reocrd & voidData---->"+voidData);
				alienColl.delete(alienColl);
			}
			if(closeData){
				log(7,"Entered to Update the Alien reocrd & closeData---->"+closeData);
				alienColl.update(alienColl);
			  }
			}

        }catch(Exception e){
            // Lookup and write failures are logged and rethrown unchanged.
            log(7,"Exception occured in updateAlienSponsor " +e.getMessage());
			throw e;
        }
    }

    public boolean isDemoDataChanged(DcDemographicsCargo newCargo) throws Exception{
        DcDemographicsCollection dcDemoCollection = new DcDemographicsCollection();
            try {
				// The primary key query runs on a clone, so the cargo passed in is not the one set
				// on the collection.
				DcDemographicsCargo    cloneCargo = (DcDemographicsCargo) newCargo.clone();
                dcDemoCollection.setCargo(cloneCargo);
                // The stored row is expected to exist, because element 0 is the basis for every
                // comparison below.
                DcDemographicsCargo[] cargoArray = (DcDemographicsCargo[])dcDemoCollection.select("findByPrimaryKey");

                // compare against the stored demographics record
                boolean updated = cloneCargo.dataChanged(cargoArray[0]);
                // Besides the field comparison done by dataChanged, a change in either effective
                // date also counts, as judged by DcCommonBO. Any one of the three makes the method
                // return true.
                DcCommonBO commonBO = new DcCommonBO();
                boolean beginDateChanged = commonBO.beginDateChanged(newCargo.getEffBeginDt(),cargoArray[0].getEffBeginDt());
				boolean endDateChanged = commonBO.endDateChanged(newCargo.getEffEndDt(),cargoArray[0].getEffEndDt());

                if (updated || beginDateChanged || endDateChanged){
                	log(7,"DemoDataChanged Updated.after checking eff date............true");
                    return true;
				}else{
					log(7,"DemoDataChanged Updated.after checking eff date............false");
                    return false;
				}

            } catch (Exception e) {
                log(7,"Exception in isDemoDataChanged method"+e.getMessage());
                throw e;
            }
    }

    /**
     * This method validates the mandatory fields
     * @param newCargo
     * @return
     * @throws Exception
     */

    public boolean isDataComplete(DcDemographicsCargo newCargo) throws Exception{
        // Passes only when the effective begin, report and discovery dates are set and the SSN
        // switch is not the char default '\000'. It never returns false; a failing cargo raises
        // error 20500 instead.
        boolean error = false;
        ArrayList errorCode = new ArrayList();
        ArrayList placeValues = new ArrayList();
        //This String buffer is used to apend the place where the error is found
	    StringBuffer placeVal = new StringBuffer();
		String placeValue = "";
         if (newCargo.getEffBeginDt() != null
         && newCargo.getReportDt() != null
         && newCargo.getDiscoveryDt() != null
         && newCargo.getSsnSw() != '\000' )
         {
                return true;
            }else{
                //Update placeVal if the error is found in the place "On Details"
                 if(newCargo.getEffBeginDt() == null)
             	   placeVal.append("On Details: Effective Begin Date" );

                 if(newCargo.getReportDt() == null){
				    placeVal.append("On Details: Report Date" );
                 }
                 if(newCargo.getDiscoveryDt() == null )
				    placeVal.append("On Details: Discovery Date" );
                 // Citizenship is named in the place text when it is null, even though it is not
                 // part of the pass test above.
                 if(newCargo.getCitizenshipCd() == null )
				    placeVal.append("On Details: Citizenship" );
                //Update placeVal if the error is found in the place "On SSN/Armed Services"
                 if(newCargo.getSsnSw() == '\000')
                    placeVal.append("On SSN/Armed Services: Does individual have an SSN? ");

                error = true;
                errorCode.add("20500");

                // All missing items are joined into one place string with no separator and added
                // as a single place value for error 20500.
                placeValue = placeVal.toString();
                placeValues.add(placeValue);

                throw new GenericValidationException(errorCode, placeValues);

            }
        }

    /**
     * This method checks if Indvidual is head of household
     * @param collect
     * @param newCargo
     * @throws Exception
     */
    public void headOfHouseHoldCheck(VDcCaseIndvDetailsCollection collect, DcDemographicsCargo newCargo) throws Exception{

        // For the case individual who matches newCargo and is head of household ('Y'), an
        // identification verification code is required; a null code raises 20753 at once. Other
        // individuals, and non-heads, pass without any check.
        ArrayList errorList = new ArrayList();
        ArrayList placeValues = new ArrayList();

        VDcCaseIndvDetailsCargo cargo = null;
        int size = collect.size();

    		for(int count = 0; count < size; count++){
    			cargo = collect.getResults(count);
    			if(cargo.getT1IndvId() == newCargo.getIndvId() && cargo.getHeadOfHouseholdSw()=='Y'){
    				if(newCargo.getIdentificationVrfCd() ==  null){
    					errorList.add("20753");
    					throw new gov.lanvotro.nextgen.framework.exception.GenericValidationException(errorList,placeValues);
    				}
    			}
    		}
    }


    /**
     *
     * @param endDate
     * @return
     */

    private Timestamp calcDate(Timestamp endDate){

        Timestamp returnTimestamp = null;
        // The util Timestamp class is written out in full because java.sql.Timestamp is imported
        // under the same simple name. The value goes through FwDate and back.
        FwDate calendar = gov.lanvotro.nextgen.common.util.Timestamp.convertTimestampToFwCal(endDate);

        //the effective end date for the sponsor must be one day prior to the effective begin date
        //of the new record
        calendar.set(5 ,calendar.get(5)-1);

        returnTimestamp = gov.lanvotro.nextgen.common.util.Timestamp.convertFwCalToTimestamp(calendar);

        return returnTimestamp;
    }

    /**
     * This Method queries the individual record
     * @param indvCargo
     * @throws ApplicationException
     * @throws FrameworkException
     */
    public DcIndvCargo[] getIndividualDetails(DcIndvCargo indvCargo) throws ApplicationException, FrameworkException {
    	// Queries the individual row by the id set on the given cargo and returns every row found.
    	// The log line reads element 0, so at least one row is expected.
    	DcIndvCollection indvColl = new DcIndvCollection();
		indvColl.setCargo(indvCargo);
    	DcIndvCargo[] indvArray = (DcIndvCargo[])indvColl.select("findByIndividualId");
    	log(7,"Value recieved from the database for SSN is "+indvArray[0].getSsn());
    	return indvArray;

    }

    /**
     * This method is used to get records for top screen.
     * @param args
     * @return
     * @throws ApplicationException
     * @throws FrameworkException
     */
    public DcDemographicsCargo[] getPreviousDemographics(List args) throws ApplicationException,FrameworkException{

    	// The caller's list is passed whole as the single finder argument, so its element order
    	// must match what findByPreviousRecord takes.
    	Object[] methodArgs =  new Object[1];
		methodArgs[0] = args;

    	DcDemographicsCollection demoColl = new DcDemographicsCollection();
    	DcDemographicsCargo[] cargos = (DcDemographicsCargo[])demoColl.select("findByPreviousRecord", methodArgs);

    	return cargos;
    }

    /**
     * This method is used for getting the next records in the top screen
     * @param args
     * @return
     * @throws ApplicationException
     * @throws FrameworkException
     */
    public DcDemographicsCargo[] getNextDemographics(List args) throws ApplicationException,FrameworkException{
    	// Next-record counterpart: the same single-list argument with the findByNextRecord finder.
    	// The array is returned without any check.
    	DcDemographicsCollection demoColl = new DcDemographicsCollection();

    	Object[] methodArgs =  new Object[1];
		methodArgs[0] = args;

    	DcDemographicsCargo[] cargos = (DcDemographicsCargo[])demoColl.select("findByNextRecord", methodArgs);
    	return cargos;
    }

    /**
     * @param caseNumber
     * This method returns all the Programs in the case.
     *
     */
    private DcCaseProgramCargo[] getProgramsInCase(Long caseNumber) throws Exception {
		// Returns the case's program rows from findByCaseNumberForRules. caseNumber must not be
		// null, because it is unboxed.
		log(7,"In getProgramsInCase->DcDemographicsBO");
		try {
			DcCaseProgramCargo[] programs = null;
	        DcCaseProgramCargo cargo = new DcCaseProgramCargo();
	        DcCaseProgramCollection coll = new DcCaseProgramCollection();
	        cargo.setCaseNum(caseNumber.longValue());
	        coll.setCargo(cargo);
	        programs = (DcCaseProgramCargo[]) coll.select("findByCaseNumberForRules");
	        return programs;
		}
		catch (Exception e) {
			log(7,"Exception in DcDemographicsBO -> getProgramsInCase");
			throw e;
		}
	}

	/**
	 * @param request
	 * This method checks whether MA is the only program in the case.
     *
	 */
	private boolean maInCaseOnly(Map request) throws Exception
	{
		log(7,"In maInCaseOnly->DcDemographicsBO");
		// Starts true and turns false at the first program whose code is not "MA", so a case with
		// no program rows counts as MA-only. Example: codes MA, MA give true; MA followed by any
		// other code gives false.
		boolean maInCaseOnly = true;
		// CASE_NUMBER must be stored in the request map as a Long, or the cast fails.
		DcCaseProgramCargo[] programs = getProgramsInCase((Long)request.get("CASE_NUMBER"));

		int length = programs.length;
		for (int i =0; i <length;i++)
		{
			log(7,"Finding whether there is only Program-MA in the case ->demographicsValidationFromSummary");
		    // No program row may have a null code, because equals is called on it.
		    if (!programs[i].getProgCd().equals("MA"))
			{
				maInCaseOnly = false;
	            break;
			}

		}
		return maInCaseOnly;
	}

	/**
	 * @param request
	 * This method checks whether the case has one of the MA application form types,
	 * looking at previous records when only a redetermination form is found.
     *
	 */
	private boolean applicationTypeChk(Map request)throws Exception
	{

		log(7,"In applicationTypeChk->DcDemographicsBO");
		boolean result = false;
		boolean isDHS1010FormType = false;
		DcCaseProgramIndvCollection caseProgIndvColl = new DcCaseProgramIndvCollection();
		DcCaseProgramIndvCargo caseProgIndvResults[] = null;
		Object[] params = new Object[1];
		params[0] = (Long)request.get("CASE_NUMBER");

		// Reads the case program individual rows for the case number taken from CASE_NUMBER. The
		// same params array is reused for the earlier-records query.
		caseProgIndvResults = (DcCaseProgramIndvCargo[]) caseProgIndvColl.select("findByCaseNumber",params);
		if(caseProgIndvResults!=null && caseProgIndvResults.length>0) {
			for (int i = 0; i < caseProgIndvResults.length; i++) {
				// Any row with form code HK, MA, PF, FA or RA sets the result and, as a side
				// effect, writes isApplicationTypeHK = YES into the request map.
				if (caseProgIndvResults[i].getMaFormCd() != null &&
				   (caseProgIndvResults[i].getMaFormCd().equals("HK") ||
				    caseProgIndvResults[i].getMaFormCd().equals("MA") ||
				    caseProgIndvResults[i].getMaFormCd().equals("PF") ||
				    caseProgIndvResults[i].getMaFormCd().equals("FA") ||
				    caseProgIndvResults[i].getMaFormCd().equals("RA") )) {
					result = true;
					request.put("isApplicationTypeHK","YES");
				} else if (caseProgIndvResults[i].getMaFormCd() != null &&
						   caseProgIndvResults[i].getMaFormCd().equals("RD") ) { 
					// An RD row alone does not pass the check; it only allows the lookup of
					// earlier records below.
					isDHS1010FormType = true;
				}
			}
		}
		// Earlier records are read only when no current row passed and at least one current row
		// was RD. They are checked against the same five codes and set the same request flag.
		// Example: current rows with only RD plus an earlier row with HK gives true.
		if(!result && isDHS1010FormType){
			log(7,"Before querying the database for previous records in DC_CASE_PROGRAM_INDV in DcDemographicsBO -> applicationTypeChk()");
			DcCaseProgramIndvCargo caseProgIndvHistoryResults[] = null;
			caseProgIndvHistoryResults = (DcCaseProgramIndvCargo[]) caseProgIndvColl.select("findByCaseNumPreviousRecords",params);
			if(caseProgIndvHistoryResults!=null && caseProgIndvHistoryResults.length>0) {
				for (int i = 0; i < caseProgIndvHistoryResults.length; i++) {
					log(7,"Before checking the maFormCd--Application Form Type for Redetermination check, DcDemographicsBO -> applicationTypeChk()");
					if (caseProgIndvHistoryResults[i].getMaFormCd() != null &&
					   (caseProgIndvHistoryResults[i].getMaFormCd().equals("HK") ||
					    caseProgIndvHistoryResults[i].getMaFormCd().equals("MA") ||
					    caseProgIndvHistoryResults[i].getMaFormCd().equals("PF") ||
					    caseProgIndvHistoryResults[i].getMaFormCd().equals("FA") ||
					    caseProgIndvHistoryResults[i].getMaFormCd().equals("RA") )) {
						result = true;
						request.put("isApplicationTypeHK","YES");
					}
				}
			}

		}
		return result;
	}
	/**
	 * @param aMap
	 * This method checks the relevant conditions for applying validation list to UI
     *
	 */
	public List demographicsValidationFromSummary(Map aMap)throws Exception
	{
		log(7,"In demographicsValidationFromSummary->DcDemographicsBO");
		ArrayList indvList = new ArrayList();

		try{
		 // aMap must carry requestScope. The demographics collection comes from DEM_COLL inside
		 // the request's STORED_OBJECT map; when either is absent, the empty list is returned.
		 Map session = (Map) aMap.get("sessionScope");
		 Map request = (Map) aMap.get("requestScope");
		 HashMap objectToStore=(HashMap)request.get("STORED_OBJECT");
		 DcDemographicsCollection demoColl=null;
		 if (objectToStore!= null)
		 	demoColl=(DcDemographicsCollection) objectToStore.get("DEM_COLL");

		 boolean result = false;
		 if (demoColl!=null && demoColl.size()>0)
		 {
			boolean ssnValidation = false;
			boolean maInCaseOnly = true;
			log(7,"Before adding indvids into the indvList,demographicsValidationFromSummary->DcDemographicsBO");
			// Collects, as strings, the ids of individuals whose SSN switch is 'N'.
			for(int i=0; i<demoColl.size();i++)
			{
				String ssnSw = String.valueOf(demoColl.getResults(i).getSsnSw());
				if(ssnSw!=null && ssnSw.equals("N"))
				{
					ssnValidation = true;
					indvList.add(String.valueOf(demoColl.getResults(i).getIndvId()));
				}
			}
			// The program check runs only when at least one such individual exists. The form check
			// runs only when, in addition, every program in the case is MA.
			if (ssnValidation)
			{
				log(7,"If ssnValidation is true,demographicsValidationFromSummary->DcDemographicsBO");
				maInCaseOnly = maInCaseOnly(request);
			}
			if (ssnValidation && maInCaseOnly)
			{
				log(7,"If there is only Program-MA in the case->demographicsValidationFromSummary");
				result = applicationTypeChk(request);
				log(7,"After calling applicationTypeChk->demographicsValidationFromSummary");
			}
		 }
		 // A passing form check turns the result into null. Otherwise the ids with SSN switch 'N'
		 // are returned, and the list is empty when there are none.
		 if(result)
			indvList = null;

		 return indvList;
		 }
		catch(Exception te){
			log(7,"***** Exception occurred in demographicsValidationFromSummary() from DcDemographicsBO *****"+te.getMessage());
			throw te;
		}

	}

	/**
	 * @param request
	 * This method checks the relevant conditions for applying workflow to UI in SA SSN/Armed Services.
     *
	 */
	public boolean demographicsValidationFromSSNArmedServices(Map request) throws Exception
	{
		log(7,"In demographicsValidationFromSSNArmedServices->DcDemographicsBO");
		try{
		boolean result = false;
		boolean maInCaseOnly = false;
		// A missing CASE_MODE is treated as an empty string, which matches neither mode, so the
		// MA-only check runs only in modes SA and IN.
		String caseMode = "";
		if(request.get("CASE_MODE")!=null)
			caseMode = (String) request.get("CASE_MODE");
		if (caseMode.equals("SA") || caseMode.equals("IN"))
			maInCaseOnly = maInCaseOnly(request);
		// The flag is reset to NO before the form check, so YES is left in the request only when
		// applicationTypeChk passes in this call.
		request.put("isApplicationTypeHK","NO");
		if (maInCaseOnly)
		{
			log(7,"If there is only Program-MA in the case->demographicsValidationFromSSNArmedServices");
			result = applicationTypeChk(request);
			log(7,"After calling applicationTypeChk->demographicsValidationFromSSNArmedServices");
		}
		 return result;
		 }
		catch(Exception ex){
			log(7,"***** Exception occurred in demographicsValidationFromSSNArmedServices() from DcDemographicsBO *****"+ex.getMessage());
			throw ex;
		}

	}

	/**
	 * Deletes the alien record of the individual.
	 * @param cargoBean
	 * @throws Exception
	 */
	public void deletingAlienIndividualRecord (DcDemographicsCargo cargoBean) throws Exception
	{
		DcIndividualAlienCargo alienCargo = null;
		try {
			// findByIndividualAlien runs on a collection created without conn; only the delete
			// below uses the stored connection. With no alien row, nothing is deleted.
			alienCargo = findByIndividualAlien(String.valueOf(cargoBean.getIndvId()));

			if (alienCargo != null) {
				DcIndividualAlienCollection dcIdnvAlienColl = null;
				// use the supplied connection when there is one
				if (conn != null) {
					dcIdnvAlienColl = new DcIndividualAlienCollection(conn);
				} else {
					dcIdnvAlienColl = new DcIndividualAlienCollection();
				}
				dcIdnvAlienColl.setCargo(alienCargo);
				dcIdnvAlienColl.delete(dcIdnvAlienColl);
			}
		} catch (Exception ex) {
			log(7, "***********Exception occurred in deletingAlienIndividualRecord() from DcDemographicsBo**"+ex.getMessage());
			throw ex;
		}
	}
	
	/**
	 * End dates the alien record of the individual one day before the effective begin date.
	 * @param cargoBean
	 * @throws Exception 
	 */
	public void endDateAlienIndividualRecord (DcDemographicsCargo cargoBean) throws Exception
	{
		DcIndividualAlienCargo alienCargo = null;
		try {
			// Only an existing alien row is end-dated; with none, the method does nothing.
			alienCargo = findByIndividualAlien(String.valueOf(cargoBean.getIndvId()));

			if (alienCargo != null) {
				DcIndividualAlienCollection dcIdnvAlienColl = null;
				// use the supplied connection when there is one
				if (conn != null) {
					dcIdnvAlienColl = new DcIndividualAlienCollection(conn);
				} else {
					dcIdnvAlienColl = new DcIndividualAlienCollection();
				}
				// A new Timestamp is built from the begin date so cargoBean's own date is not
				// changed. setDate is lenient, so subtracting one from day 1 rolls back to the
				// last day of the previous month.
				Timestamp tempEffEndDt = new Timestamp(cargoBean.getEffBeginDt().getTime());
				tempEffEndDt.setDate(tempEffEndDt.getDate()-1);
				alienCargo.setEffEndDt(tempEffEndDt);
				dcIdnvAlienColl.setCargo(alienCargo);
				dcIdnvAlienColl.update(dcIdnvAlienColl);
			}
		} catch (Exception ex) {
			log(7, "***********Exception occurred in deletingAlienIndividualRecord() from DcDemographicsBo**"+ex.getMessage());
			throw ex;
		}
	}
	
/**
 * Sets the update user id of each record to the birth registry flag of its individual.
 * @param collBean DcDemographicsCollection
 * @throws Exception
 */
	
	public void updateBirthInfo(DcDemographicsCollection collBean) throws Exception {
		DcDemographicsCargo demCargo = null;
		// A lookup failure for one record is logged, and that record keeps its previous update
		// user id. The remaining records are still processed.
		for (int i = 0; i < collBean.size(); i++) {
			demCargo = collBean.getResults(i);
			try {
				demCargo.setUpdateUserId(isTransErrorCdBU(demCargo.getIndvId()));
			} catch (Exception e) {
				log(7, "Exception in DcDemographicsBo.updateBirthInfo(DcDemographicsCollection collBean): " + e);
			}
	    }                       

	}

/**
 * Returns Y when a birth registry request exists for the individual, otherwise N.
 * @param indvId
 * @return
 * @throws Exception
 */
	public String isTransErrorCdBU(long indvId) throws Exception{
		// Starts at N and becomes Y when the findByIndvId query returns at least one birth
		// registry request row. A null or empty result leaves N.
		String retValue = "N";
		InBirthRegistryRequestCollection brCollec = new InBirthRegistryRequestCollection();
		InBirthRegistryRequestCargo brCargo = new InBirthRegistryRequestCargo();
		InBirthRegistryRequestCargo[] brResultCargo = null;
		try{
			brCargo.setIndvId(indvId);
			brCollec.setCargo(brCargo);
			brResultCargo = (InBirthRegistryRequestCargo[])  brCollec.select("findByIndvId");
			if(brResultCargo != null && brResultCargo.length >0){
				retValue = "Y";	
			}	
		}catch(Exception e){
			// Query failures are wrapped in a plain Exception whose message includes the
			// individual id, with the original exception as its cause.
			throw new Exception("Exception in DCDemographicsBO.isTransErrorCdBU method for indId"+indvId,e);
		}
		return retValue;
	}
	
	/**
	 * @param userInfo
	 * @return true or false
	 * @throws Exception
	 * This method checks whether the user is authorized for business function 5560.
	 */
	public boolean isBRUser(User userInfo) throws Exception
	{
		log(7,"DcDemographics -beginning of method isBRUser");
		Debug.println("Begin of isBRUser");
		// The security BO comes from its getInstance call, cast to SecurityFunctionsBO. The answer
		// from isUserAuthorized is returned unchanged.
		SecurityFunctionsBO securityBO = (SecurityFunctionsBO)SecurityFunctionsBO.getInstance();
		long busFunId = 5560L;
		boolean isAuthUser = false;
		isAuthUser = securityBO.isUserAuthorized(busFunId, userInfo);
		log(7,"DcDemographics -end  of method isBRUser");
		return isAuthUser;
	}//End of isBRUser

	 /**
	  * This method returns the list of all the programs in the caseProgramIndv as an array that indvId is associated with
	  */
	public DcCaseProgramIndvCargo[] getRecordsExist(String indivID) throws Exception{
		try{
			log(7,"DcDemographics -beginning of method getRecordsExist");
			DcCaseProgramIndvCargo arrDcCaseProgramIndvCargo[] = null;
			// A null or empty id leaves indivId at 0, so no query runs and null is returned; the
			// string "0" behaves the same way. A non-numeric string makes Long.parseLong throw,
			// and that exception is logged and rethrown.
			long indivId = 0;
			if (indivID != null && !"".equals(indivID)){
				indivId = Long.parseLong(indivID);
			}
			if(indivId != 0){	//Retrieve programs for individual.
				DcCaseProgramIndvCargo tempCargo ;
				DcCaseProgramIndvCollection tempCollection;

				tempCargo = new DcCaseProgramIndvCargo();
				tempCollection = new DcCaseProgramIndvCollection();

				tempCargo.setIndvId(indivId);
				tempCollection.setCargo(tempCargo);

				arrDcCaseProgramIndvCargo = (DcCaseProgramIndvCargo[])tempCollection.select("findByIndivIdRecords");
			}
			log(7,"DcDemographics -end  of method getRecordsExist");
			return arrDcCaseProgramIndvCargo;
		} catch (Exception e) {
			log(7,"Exception in getRecordsExist -DcDemographicsBO ");
			throw e;
		}
	}
	
    /**
     * This is the another version of preProcessDCIDS.
     * This method is used to get Household members
     * @param caseIndivs All the vi_dc_case_indv_details populated records to this method.
     * @return VIDcCaseIndvDetailsCollection structures with Household members.
     * @throws Exception
     */
	public VDcCaseIndvDetailsCollection getHouseholdIndv(VDcCaseIndvDetailsCollection caseIndivs) throws Exception {
		HashMap indivNames = new HashMap();
		VDcCaseIndvDetailsCollection collection = new VDcCaseIndvDetailsCollection();
		DcIndvHhStatusCollection coll = new DcIndvHhStatusCollection ();
		new ArrayList();
		new ArrayList();
		boolean errors = false;
		try{
			int size = caseIndivs.size();
			Long[] indivArray = new Long[size];
			for(int count = 0; count < size; count++){
				indivArray[count] = new Long(caseIndivs.getResults(count).getT1IndvId());
				indivNames.put(new Long(caseIndivs.getResults(count).getT1IndvId()),caseIndivs.getResults(count).getName());
			}
			Object[] methodArgs =  new Object[1];
			methodArgs[0] = indivArray;
			// First step: household status rows for the case individuals come from the voter
			// registration finder. Their individual ids become the input of the second query.
			DcIndvHhStatusCargo[] cargoArray = (DcIndvHhStatusCargo[])coll.select("findByIndvIdHouseHoldSwForVoterRegistration",methodArgs);
			int len = cargoArray.length;

			Long[] indivArray1 = new Long[len];
			for(int count = 0; count < len ; count++){
				indivArray1[count] =  cargoArray[count].getIndvId();
			}
			Object[] methodArgs1 =  new Object[1];
			methodArgs1[0] = indivArray1;

			// Second step: the case individual details are read again for only those ids. The
			// result holds the rows this query returns, not the entries that were passed in.
			VDcCaseIndvDetailsCargo[] cargoArray1 = (VDcCaseIndvDetailsCargo[])collection.select("findByIndividualsInCase",methodArgs1);
			collection.setResults(cargoArray1);

			return collection;
		}catch(Exception e){
			log(7,"Exception occured in preProcessDCIDS " +e.getMessage());
			throw e;
		}

	}
	
	/**
	 * Checks the household members who are 18 or over for voter registration details.
	 * Returns false when the details of any of them are incomplete.
	 * @param request
	 * @throws Exception
	 */
	public Boolean demographicsVrValidateSumm(Map request) throws Exception {
		log(7,"In demographicsVrValidateSumm->DcDemographicsBO");
		new ArrayList();
		try{
			HashMap objectToStore=(HashMap)request.get("STORED_OBJECT");
			DcDemographicsCollection demoColl = new DcDemographicsCollection();
			// Individual_List from the request is narrowed to household members, and their
			// demographics rows are then loaded. preProcessDCIDS raises 103 when none of them has
			// a row.
			VDcCaseIndvDetailsCollection caseIndivs = (VDcCaseIndvDetailsCollection)request.get("Individual_List");
			VDcCaseIndvDetailsCollection sortedCaseIndivs = null;
			sortedCaseIndivs = getHouseholdIndv(caseIndivs);
			demoColl = preProcessDCIDS(sortedCaseIndivs);
	
			boolean result = true;
			DcIndvCargo indvCargo = new DcIndvCargo();
			HashMap<Long,Long> indvAgeMap = new HashMap<Long,Long>();
			String ageIndv = "";
			long ageInd = 0L;
	
			Timestamp servcDt = null;
			String servOffrd = "";
			String whenOffrd = "";
			char sendVrSw = 'C';
	
			// Ages are strings parsed with Long.parseLong, so a null or non-numeric age throws.
			// Individuals aged 18 or over go into the map, keyed by individual id. Example: ages
			// 17 and 18 put only the second individual in the map.
			for(int j=0; j<sortedCaseIndivs.size();j++)
			{
				ageIndv = sortedCaseIndivs.getResults(j).getAge();
				ageInd = Long.parseLong(ageIndv);
				if(ageInd >= 18)
				{
					indvAgeMap.put(sortedCaseIndivs.getResults(j).getT1IndvId(), ageInd);
				}
			}
			if (demoColl!=null && demoColl.size()>0)
			{
				DcDemographicsCargo[] dcDemoCargos = new DcDemographicsCargo[demoColl.size()];
				for(int i=0; i<demoColl.size();i++)
				{
					dcDemoCargos[i] = demoColl.getResults(i);
					// Only the demographics rows of those adults are checked; rows for younger
					// members are passed over.
					if(indvAgeMap.containsKey(dcDemoCargos[i].getIndvId()))
					{
						if(whenOffrd!=null && "RRR".equalsIgnoreCase(whenOffrd))
							sendVrSw = 'Y';
						// An adult fails when the service date is null, either offered value is
						// null or empty, or sendVrSw is still 'C'. sendVrSw becomes 'Y' only when
						// whenOffrd is RRR. The first failure sets result to false and ends the
						// scan.
						if(servcDt==null || servOffrd==null || whenOffrd==null || sendVrSw=='C' || "".equalsIgnoreCase(servOffrd) || "".equalsIgnoreCase(whenOffrd))
						{	
							result =  false;
							break;
						}
					}
				}
			}
	
			return result;
	
		}catch(Exception te){
			log(7,"***** Exception occurred in demographicsVrValidateSumm() from DcDemographicsBO *****"+te.getMessage());
			throw te;
		}
	}
	
	/**
	 * Inserts the FCH900, FCH901 and FCH902 voter registration form triggers
	 * for the individual, using the office of the case.
	 * @param caseNum
	 * @param emplId
	 * @param indvId
	 * @throws Exception
	 */
	public void insertTriggerForCO(long caseNum, long emplId,long indvId) throws Exception{
		DcCasesCollection caseColl = new DcCasesCollection();
		DcCasesCargo[] caseCargos;

		long officeNum = 0;


		String noticeOne = "FCH900";
		String noticeTwo = "FCH901";
		String noticeThree = "FCH902";

		try{
			Object[] para = new Object[1];
			para[0] = caseNum;
			// The case row supplies the office number. When no case row is found, nothing is
			// inserted and no error is raised.
			caseCargos  = (DcCasesCargo[])caseColl.select("findByCaseNum",para);
			if(caseCargos!=null&&caseCargos.length>0){
				officeNum = caseCargos[0].getOfficeNum();
				VCoRequestCargo vcoRequestCargo = new VCoRequestCargo();
				vcoRequestCargo.setCaseNum(caseNum);
				vcoRequestCargo.setIndvId(indvId);
				vcoRequestCargo.setEmpId(emplId);
				vcoRequestCargo.setOfficeNum(officeNum);
				// One request cargo, wrapped in a one-element array, is reused for all three
				// inserts. They run in the order FCH900, FCH901, FCH902.
				VCoRequestCargo[] vcoRequestArry = { vcoRequestCargo };
				CoDAOServices coDaoService = new CoDAOServices();
				coDaoService.insertFormInclusionTriggerVoterReg(vcoRequestArry,noticeOne);
				coDaoService.insertFormInclusionTriggerVoterReg(vcoRequestArry,noticeTwo);
				coDaoService.insertFormInclusionTriggerVoterReg(vcoRequestArry,noticeThree);
			}

		}catch(Exception te){
			// A failure in the case lookup or in any of the inserts is logged and rethrown
			// unchanged.
			log(7,"***** Exception occurred in insertTriggerForCO() from DcDemographicsBO *****"+te.getMessage());
			throw te;
		}
	}
}
