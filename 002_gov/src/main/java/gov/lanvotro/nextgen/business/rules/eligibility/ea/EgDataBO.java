/*
 * Gathers the case data one eligibility run needs for a single program and EDM, and keeps it in
 * maps and arrays that rule code reads back through getters. The four-argument constructor stores
 * the EDM, program code, validator and Case. populateFinMap, populateNonFinMap, populateResMap,
 * populateVerificationMap and populateFUMap each build an EgDataFilter from the data handler and
 * those values, then assign the maps the filter returns. loadPrevEDMstatus, loadCurrEDMstatus and
 * loadCancelledAuthRecordsMap read stored eligibility records through the handler's data reader,
 * flatten them into status maps and write those onto the Case; the issuance, verification and
 * expedited checks set Case flags the same way. loadPrevPenalties reads the dataFilter field,
 * which only filterDcInfoMonthly assigns, so populateNonFinMap runs filterDcInfoMonthly first.
 */
package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import com.ixbevia.IE.vos.Case;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSsiCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import gov.lanvotro.nextgen.common.cargo.custom.DcAuthRepAssociationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAuthRepCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaretakerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDailyNeedsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFunAssessmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvIpvSanctionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicaidPremiumCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcNewBornCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregFetusesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregnanciesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPrimaryPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSpecialItemsNeedCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSpousalDiversionCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InServicesStatusCargo;
import java.util.ArrayList;
import gov.lanvotro.nextgen.common.cargo.custom.Dc3RdPrEligibleClientsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisableDeterminationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFacilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvAlienSponsorCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcManagementCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicareClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherInStateBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardPaidForCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicesMaCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcStandardAllowanceCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import com.ixbevia.IE.vos.DateUtilities;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.BvDiscrepancyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIncomeJointOwnershipCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCountersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.exception.DataException;
import java.util.Collection;
import java.util.Date;
import com.ixbevia.IE.codeValues.EnumTypes;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBiCcdmiPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBiWarrantDetailCargo;
import gov.lanvotro.nextgen.business.rules.eg.EDGConstants;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.util.StringUtils;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import com.ixbevia.IE.vos.Person;
import gov.lanvotro.nextgen.business.rules.ed.EDConstants;
import gov.lanvotro.nextgen.common.cargo.custom.BiFsDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiTanfDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantPaymentDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcExpScreenRespCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiFsDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiIssuanceTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiTanfDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiWarrantPaymentDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligNoticeReasonsCollection;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import java.text.ParseException;
import javax.ejb.EJBException;

// Holds a set of map-valued fields for eligibility data, with plain getters and setters for each,
// plus a flag that records whether the filter step has run.
// Holds the data maps and run timestamp, along with their getter and setter methods.
/**
 * Mutable holder for eligibility data loaded for one case, program and EDM. Getters return the
 * stored references and setters keep the caller's reference, so changes to a returned map or array
 * show up in this object. Most maps are raw types, so key and value types are not checked when
 * compiling.
 *
 * Holds eligibility data maps keyed by individual id.
 *
 * Holds one individual's eligibility data for one month, after EgDataFilter has filtered it into
 * the fields below. Every array and map field starts null and stays null until a filter or a
 * setter fills it, so readers must check for null. Getters return the held arrays and maps
 * themselves, so a caller's change to one is seen by every later reader of this object.
 *
 * Holds the case data for one eligibility run as maps, each filtered to the month passed as edm.
 * Every populate or filter call builds a new EgDataFilter and replaces the maps it sets, so the
 * maps reflect the most recent call for each group.
 *
 * Holds the financial data maps filtered for one EDM month, plus the cancelled authorization
 * lookup for a case.
 *
 * Loads the previous and current EDM status of a case, the issuance flag and past penalties, using
 * the data handler's reader.
 *
 * Holds the eligibility data for one case: the Case object, the program code compared against FS,
 * TF and CD, and the expense, deduction and schedule maps supplied by callers. Each Retro map is
 * kept separately from its current-period counterpart.
 */
public class EgDataBO {

    /**
     * The EDM this object works on, set by the four-argument constructor or setEdm.
     * loadPrevPenalties, getRetroMonthEdm and the unearned income step of populateFUMap read this
     * field rather than any edm argument. loadPrevEDMstatus also uses it in its reapplication test
     * for activity types other than IN.
     */
    private Timestamp edm;
  // Validator handed to every data filter
    private EgValidator validator;
    /**
     * Case the run belongs to, set only by the four-argument constructor. populateStatusMap reads
     * its run date, and checkIfBenefitsIssuedForEDM, loadPrevPenalties,
     * loadPrevVerificationStatus, loadExpeditedScreen, getBenefitIssued and getPriorMedicaidCd
     * read or write it. The load methods that take a Case argument use that argument instead of
     * this field, so those two can differ.
     */
    private Case caseObj;
	
	/**
	 * To Check Negative Action Date using programs at EdEligibilityCargo.
	 * @param eligDetailLastAuth
	 * @param dataHandler
	 * @param caseObj
	 * @throws EDBCException 
	 */
	private void loadPenaltyNegativeActnDate (EdEligibilityCargo[] eligDetailLastAuth, EgDataHandler dataHandler,Case caseObj) throws EDBCException
	{
		// Only the first record of the authorized array is examined. The only caller passes the
		// array after checking that it has at least one element, so index 0 exists.
		EdEligibilityCargo edEligLastAuthCargo = eligDetailLastAuth[0];
		// Without an EDBC run date on the authorized record there is nothing for the
		// established-date test to match against, so the whole check is skipped and the Case keeps
		// whatever negative action date it had.
		if(edEligLastAuthCargo.getEdbcRunDt()!=null)
        { 
		    // The disqualification penalties come from the data handler's non-financial entity
		    // data, not from any map held on this object, so they do not depend on which filter
		    // methods have run.
		    EdDcIndvDisqPenaltiesCargo [] edDcDisqPenaltiesCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getEdDcIndvDisqPenaltiesCargo();
			if(edDcDisqPenaltiesCargo != null && edDcDisqPenaltiesCargo.length > 0)
			{
				int len = edDcDisqPenaltiesCargo.length;
				// Every penalty is checked and several may match. Each match writes the same
				// value, the authorized record's negative action effective date, so the result
				// does not depend on the order of the penalties.
				for(int i=0; i<len; i++)
				{
				    // Program codes are compared without regard to letter case, so a penalty's
				    // code only has to match the authorized record's code ignoring case.
				    if( edDcDisqPenaltiesCargo[i].getProgramCd().equalsIgnoreCase(edEligLastAuthCargo.getProgramCd()))
				    {
				        // A penalty with no established date is matched by its period instead: it
				        // must begin on or before the authorized payment begin date and end on or
				        // after the payment end date. An open end on either the penalty or the
				        // authorization counts as covering.
				        if (edDcDisqPenaltiesCargo[i].getPenaltyEstablishedDt() == null)
				        { 
						    // Example: a penalty beginning on the 1st of some month with no end
						    // date, against an authorization paid from the 1st of a later month,
						    // passes. A penalty that begins after the payment begin date fails the
						    // first test however its end date is set, and a penalty without a
						    // begin date never matches.
						    if(edDcDisqPenaltiesCargo[i].getPenDisBeginDt() != null && 
						            DateComparisons.dateLTEQDateInTimestamp(edDcDisqPenaltiesCargo[i].getPenDisBeginDt(), edEligLastAuthCargo.getPaymentBegDt())
						            && (edEligLastAuthCargo.getPaymentEndDt() == null || edDcDisqPenaltiesCargo[i].getPenDisEndDt() == null
						                    || (edDcDisqPenaltiesCargo[i].getPenDisEndDt() != null && edEligLastAuthCargo.getPaymentEndDt()!= null  && 
						                            DateComparisons.dateGTEQDateInTimestamp(edDcDisqPenaltiesCargo[i].getPenDisEndDt(), edEligLastAuthCargo.getPaymentEndDt()))))
						    {
						        // The negative action date is copied only when the authorized
						        // record has one, so a matching penalty never clears a date
						        // already on the Case.
						        if (edEligLastAuthCargo.getNegativeActionEffDt() != null)
						        {
						            caseObj.setNegativeActionDate(edEligLastAuthCargo.getNegativeActionEffDt());	
						        }
						    }
				        }
				        else if (edDcDisqPenaltiesCargo[i].getPenaltyEstablishedDt() != null)
				        {
				            // An established penalty matches only when its established date equals
				            // the authorized record's EDBC run date as DateComparisons compares
				            // them; the period rules above are not applied to it.
				            if(DateComparisons.dateEqualsDateInTimestamp(edDcDisqPenaltiesCargo[i].getPenaltyEstablishedDt(), edEligLastAuthCargo.getEdbcRunDt())
				                    && edEligLastAuthCargo.getNegativeActionEffDt() != null)
	                        {
	                            caseObj.setNegativeActionDate(edEligLastAuthCargo.getNegativeActionEffDt());
	                        }
				        }
				    }
				}
			}
        }
	}
	
    /**
     * Builds one status map from an eligibility record and files it as prevEDMStatusMap[type of
     * assistance][key]. The inner map is new on every call, so calling it twice for the same type
     * of assistance replaces the first entry; that is why the callers test containsKey first and
     * add a second key to the existing inner map themselves.
     */
    private void populateMapWithTOAAsKey(Map prevEDMStatusMap, EdEligibilityCargo cargo, EdIndvCountersCargo indvCargo, BvDiscrepancyCargo discrepancyCargo, EdEligFsBudgetCargo edEligFsBudgetCargo, String key, Timestamp edm) throws EDBCException
    {
        EDBCLogger.debug("MAEgDataBO#Entering populateMapWithTOAAsKey");
        Map statusMap = new HashMap();
        // The record's own fields go in first, so the two budget amounts added below land in the
        // same status map beside them.
        populateStatusMap(cargo, discrepancyCargo, statusMap);
        // Budget amounts are attached only for a record with no payment end date whose EDG trace
        // id is the budget's. loadPrevEDMstatus passes a budget only for FS and only for the
        // authorized record; every other call passes null, which skips this step.
        if(null != edEligFsBudgetCargo && null != cargo && null == cargo.getPaymentEndDt() && cargo.getEdgTraceId() == edEligFsBudgetCargo.getEdgTraceId())
        {
            populateStatusMap(edEligFsBudgetCargo,statusMap);
        }
        Map cargoTypeMap = new HashMap();
        cargoTypeMap.put (key, statusMap);
        // A record without a type of assistance code is not stored at all, although its status map
        // was already built and, for the ongoing authorized key, the issuance check below still
        // runs.
        if(cargo.getTypeOfAssistanceCd()!= null)
        {
        // Keys of the outer map are EnumTypeOfAssistance values rather than the raw code string,
        // so readers of the Case's status maps must look entries up with the enum value.
        prevEDMStatusMap.put(EnumTypes.EnumTypeOfAssistance.valueOf(cargo.getTypeOfAssistanceCd()),cargoTypeMap);
        }
        // Only the previous ongoing authorized record triggers the issuance lookup; the
        // current-run and current-EDM keys skip it. The lookup writes its result onto this
        // object's Case, using the record's case and EDG numbers and the edm argument.
        if(key.equalsIgnoreCase("PreviousOngoingAuthorizedRecord"))
        {
       checkIfBenefitsIssuedForEDM(cargo.getCaseNum(),cargo.getEdgNum(),edm);
        }
        EDBCLogger.debug("MAEgDataBO#Exiting populateMapWithTOAAsKey");
    }
    /**
     * Unlike the other status builders, this stores the two budget amounts exactly as the cargo
     * returns them, without String.valueOf.
     */
    private void populateStatusMap(EdEligFsBudgetCargo edEligFsBudgetCargo, Map statusMap)
    {
        statusMap.put("GRS_ERN_INC_AMT",edEligFsBudgetCargo.getGrsIncLimitAmt());
        statusMap.put("CNTBL_GRS_INC_AMT",edEligFsBudgetCargo.getCntblGrsIncAmt());
    }
	/**
	 * Records a diversion counter's child individual id under DIVERSION_COUNT. A null counter, one
	 * without a type, or any type other than DV leaves the map unchanged. populateStatusMap for
	 * eligibility records also fills DIVERSION_COUNT, from the par number, so whichever of the two
	 * runs last decides the value.
	 */
	private void populateStatusMapDiv(EdIndvCountersCargo indvCargo, Map statusMap)
	 {
	 	EDBCLogger.debug("EgDataBO#Entering populateStatusMapDiv");
	 	if(indvCargo!= null && indvCargo.getCounterTypeCd()!=null && indvCargo.getCounterTypeCd().equals("DV")){
			statusMap.put(EDGConstants.DIVERSION_COUNT,String.valueOf(indvCargo.getChildIndvId()));
		 }
	 	
	 	EDBCLogger.debug("EgDataBO#Entering populateStatusMapDiv");
	 }
    /**
     * Merges an individual's eligibility record and optional TLP counter into one status map and
     * files it as prevIndvEDMStatusMap[individual id][key], replacing whatever that individual
     * already had. The pending-record path in loadPrevEDMstatus checks containsKey first for that
     * reason.
     */
    private void populateMapWithIndvIdAsKey(Map prevIndvEDMStatusMap, EdIndvEligibilityCargo indvCargo, EdIndvCountersCargo indvCounterCargo,String key) throws EDBCException
    {
        EDBCLogger.debug("MAEgDataBO#Entering populateMapWithTOAAsKey");
        Map statusMap = new HashMap();
        // The eligibility keys and the TLP keys do not overlap, so the order of these two calls
        // does not change the result; a null counter adds nothing.
        populateStatusMap(indvCargo, statusMap);
        populateStatusMap(indvCounterCargo, statusMap);
        Map cargoTypeMap = new HashMap();
        cargoTypeMap.put (key, statusMap);
        prevIndvEDMStatusMap.put(indvCargo.getIndvId(), cargoTypeMap);
        EDBCLogger.debug("MAEgDataBO#Exiting populateMapWithTOAAsKey");
    }
    /* Same day processing: only the level of care is carried into the status map */
    private void populateMapWithIndvIdAsKeyForSameDay(Map prevIndvEDMStatusMap, EdIndvEligibilityCargo indvCargo, EdIndvCountersCargo indvCounterCargo,String key) throws EDBCException
    {
        EDBCLogger.debug("MAEgDataBO#Entering populateMapWithIndvIdAsKeyForSameDay");
        Map statusMap = new HashMap();
        // Only LEVEL_OF_CARE can appear in this map. A record without a level of care still gets
        // filed under its individual, with an empty status map.
        populateStatusMapForSameDay(indvCargo,statusMap);
        Map cargoTypeMap = new HashMap();
        cargoTypeMap.put(key,statusMap);
        prevIndvEDMStatusMap.put(indvCargo.getIndvId(), cargoTypeMap);
        EDBCLogger.debug("MAEgDataBO#Exiting populateMapWithIndvIdAsKeyForSameDay");
    }
    /**
     * Copies the individual eligibility fields that are set into string values: dates become
     * MM/dd/yyyy text, and char switches are stored only when they are not the null character, the
     * default of an unassigned char. EXEMPT_REASON_COUNT is written from the unborn count whatever
     * it is, so it reads "0" when nothing was counted.
     */
    private void populateStatusMap(EdIndvEligibilityCargo cargo, Map statusMap)
    {
    	EDBCLogger.debug("EgDataBO#Entering populateStatusMap");
    	// A new SimpleDateFormat is made on each call; that class keeps internal state while
    	// formatting and is not thread-safe, so sharing one instance across calls would need
    	// synchronizing.
    	DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
        if(null != cargo.getEligibilityBegDt())
        {
            String eligBegDt = dateFormat.format(cargo.getEligibilityBegDt());
            statusMap.put("ELIG_BEGIN_DT", eligBegDt);
        }
        if(null != cargo.getEligibilityEndDt())
        {
            String eligEndDt = dateFormat.format(cargo.getEligibilityEndDt());
            statusMap.put("ELIG_END_DT", eligEndDt);
        }
        if(null != cargo.getEdgPartStatusCd())
        {
            String partStatusCd = cargo.getEdgPartStatusCd();
            statusMap.put("EDG_PART_STATUS_CODE", partStatusCd);
        }
        
        if('\0' != cargo.getEtRegInd())
        {
            String etreg = String.valueOf(cargo.getEtRegInd());
            statusMap.put("ET_REG_IND", etreg);
        }
        
        if('\0' != cargo.getPotentialGranteeSw())
        {
            String papSw = String.valueOf(cargo.getPotentialGranteeSw());
            statusMap.put("PAP_SW", papSw);
        }
        if('\0' != cargo.getPspSw())
        {
            String papSw = String.valueOf(cargo.getPspSw());
            statusMap.put("PSP_SW", papSw);
        }
        if(null != cargo.getLevelOfCareCd())
        {
            String levelOfCare = cargo.getLevelOfCareCd();
            statusMap.put("LEVEL_OF_CARE", levelOfCare);
        }
        if('\0' != cargo.getConsiderIncomeSw())
        {
            String considerIncome = String.valueOf(cargo.getConsiderIncomeSw());
            statusMap.put("CONSIDER_INCOME_SW", considerIncome);
        }
        // Written unconditionally, so every individual status map built by this method has
        // EXEMPT_REASON_COUNT even when all the other keys are absent.
        statusMap.put("EXEMPT_REASON_COUNT",String.valueOf(cargo.getUnbornCount()));
        
        EDBCLogger.debug("EgDataBO#Entering populateStatusMap");
    }
    /**
     * Same day processing scenario: copies only the level of care.
     * @param cargo
     * @param statusMap
     */
    private void populateStatusMapForSameDay(EdIndvEligibilityCargo cargo, Map statusMap)
    {
        if(null != cargo.getLevelOfCareCd())
        {
            String levelOfCare = cargo.getLevelOfCareCd();
            statusMap.put("LEVEL_OF_CARE", levelOfCare);
        }
    }
    /**
     * Adds the TLP counter values to the status map.
     * @param cargo
     * @param statusMap
     */
    private void populateStatusMap(EdIndvCountersCargo cargo, Map statusMap)
    {
    	EDBCLogger.debug("EgDataBO#Entering populateStatusMap");
    	//for TLP using CounterTypeCd TLP.
    	 if(cargo!= null && cargo.getCounterTypeCd()!=null  && cargo.getCounterTypeCd().equals("TLP")){
				// For a TLP counter the child individual id field is stored as TLP_COUNT; a null
				// counter or any other counter type adds nothing to the map.
				statusMap.put("TLP_COUNT",String.valueOf(cargo.getChildIndvId()));
				// TLP_MONTH_SW always gets a value for a TLP counter: the counter's DI indicator
				// when it is set, otherwise the fixed placeholder Z, so readers can tell an unset
				// indicator apart from a missing counter, which leaves the key out.
				if(cargo.getDiInd()!='\0'){
					statusMap.put("TLP_MONTH_SW",String.valueOf(cargo.getDiInd()));
				}else{
					statusMap.put("TLP_MONTH_SW",String.valueOf('Z'));
				}
		 }
    	EDBCLogger.debug("EgDataBO#Entering populateStatusMap");
    }
    /**
     * Add EdEligibilityCargo cargo to statusMap - Donot Distinguish if
     * statusMap for Ongoing Auth or Missing Inco Transition record
     * 
     * @param cargo
     * @param statusMap
     */
    private void populateStatusMap(EdEligibilityCargo cargo,BvDiscrepancyCargo discrepancyCargo, Map statusMap) throws EDBCException
    {
    	// Flattens one eligibility record into string values under fixed keys. loadPrevEDMstatus
    	// and loadCurrEDMstatus call it directly when adding a second status key to an existing
    	// type-of-assistance entry, and populateMapWithTOAAsKey calls it for every new entry.
    	EDBCLogger.debug("EgDataBO#Entering populateStatusMap");
    	// A null record or one without a type of assistance leaves the map untouched, so callers
    	// receive an empty status map rather than an exception in that case.
    	if(cargo != null){
	    	if(cargo.getTypeOfAssistanceCd()!=null)
	    	{
    		// Verification status is copied only when non-empty, so an empty code and a missing
    		// one look the same to readers of the map.
    		if(StringUtils.isNotEmpty(cargo.getVerificationStatusCd()))
    		{
	            statusMap.put("VERIFICATION_STATUS_CD",String.valueOf(cargo.getVerificationStatusCd()));
    		}
    		
    		if (cargo.getApplicationDt() != null){
    	    	// Application date is stored through String.valueOf, in its toString form rather
    	    	// than the MM/dd/yyyy text used for the other dates in this map.
    	    	statusMap.put("APPLICATION_DT",String.valueOf(cargo.getApplicationDt()));
    	    }
	    	
	    	// CG_ELIG_RSLT_CD, CG_STATUS_CD and ACTIVITY_TYPE are converted with toString without
	    	// a null check, so a record reaching this point needs all three set or the method
	    	// throws NullPointerException.
	    	statusMap.put("CG_ELIG_RSLT_CD",cargo.getCgEligRsltCd().toString());
	        statusMap.put("INC_EXCL_ELIG_RSLT_CD",cargo.getIncExclEligRsltCd());
	        statusMap.put("CG_STATUS_CD",cargo.getCgStatusCd().toString());
	        statusMap.put("ACTIVITY_TYPE",cargo.getActivityType().toString());
	        statusMap.put("COPAY_AMOUNT",String.valueOf(cargo.getCopayAmt()));
	        
	        if(null != cargo.getCoe())
	        statusMap.put("COE", String.valueOf(cargo.getCoe()));
	        if(cargo.getBenefitStatus() != null) {
	        statusMap.put("BENEFIT_STATUS",String.valueOf(cargo.getBenefitStatus()));}
	        // Defaults to N and is overwritten with Y when a payment end date exists, so this key
	        // is present in every map built for a record with a type of assistance.
	        statusMap.put("PAYMENT_END_DATE_NOT_NULL","N");
	        if(cargo.getPaymentEndDt() != null) {
	        statusMap.put("PAYMENT_END_DATE_NOT_NULL","Y");}
	        if(cargo.getDispositionEligBegDt() != null){
	         	DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
	         	String diEligBegDt = dateFormat.format(cargo.getDispositionEligBegDt());
	         	statusMap.put("DISP_ELIG_BEG_DT", diEligBegDt);
	        }
	        statusMap.put("PAYMENT_AMT",String.valueOf(cargo.getPaymentAmt()));
	        if(cargo.getDiActionDt() != null){
	        	DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
	         	String diActionDt = dateFormat.format(cargo.getDiActionDt());
	         	statusMap.put("DI_ACTION_DT", diActionDt);
	        }
	        
	        // An EDG number of 0 is taken as absent and leaves EDG_NUM out of the map entirely.
	        if(cargo.getEdgNum()!=0L)
	        {
	        	EDBCLogger.debug("Df:Added cargo has edgNum value "+String.valueOf(cargo.getEdgNum()));
	            statusMap.put("EDG_NUM",String.valueOf(cargo.getEdgNum()));
	        }
	        if('\0' != cargo.getCurrentEligInd())
	        {
	            String eligind = String.valueOf(cargo.getCurrentEligInd());
	            statusMap.put("CURR_ELIG_IND", eligind);
	        }
	        // One formatter serves all the remaining dates. Each date key below is written only
	        // when its value is non-null, so a missing key means the date was null rather than
	        // empty.
	        DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
	        if(null != cargo.getEligibilityBegDt())
	        {
	            String eligBegDt = dateFormat.format(cargo.getEligibilityBegDt());
	            statusMap.put("ELIG_BEGIN_DT", eligBegDt);
	        }
	        if(null != cargo.getEligibilityEndDt())
	        {
	            String eligEndDt = dateFormat.format(cargo.getEligibilityEndDt());
	            statusMap.put("ELIG_END_DT", eligEndDt);
	        }
	        if(null != cargo.getEstimatedEligEndDt())
	        {
	            String estEligEndDt = dateFormat.format(cargo.getEstimatedEligEndDt());
	            statusMap.put("EST_ELIG_END_DT", estEligEndDt);
	        }
	        if(null != cargo.getSemiAnnualReviewDt())
	        {
	            String semiAnnualReviewDt = dateFormat.format(cargo.getSemiAnnualReviewDt());
	            statusMap.put("SEMI_ANNUAL_REVIEW_DT", semiAnnualReviewDt);
	        }
	        if(null != cargo.getPaymentBegDt())
	        {
	            String payBegDt = dateFormat.format(cargo.getPaymentBegDt());
	            statusMap.put("PAY_BEG_DT", payBegDt);
	        }
	        if(null != cargo.getProgReqAppDt())
	        {
	            String prgmReqAppDt = dateFormat.format(cargo.getProgReqAppDt());
	            statusMap.put("PRGM_REQ_APP_DT", prgmReqAppDt);
	        }
	        if(null != cargo.getNewCertApplDt())
	        {
	            String newCertApplDt = dateFormat.format(cargo.getNewCertApplDt());
	            statusMap.put("NEW_CERT_APPL_DT", newCertApplDt);
	        }
	        if(null != cargo.getDispositionCertBegDt())
	        {
	            String dispostnCertBgnDt = dateFormat.format(cargo.getDispositionCertBegDt());
	            statusMap.put("DESPOSITION_CERT_BEGIN_DT", dispostnCertBgnDt);
	        }
	        if(null != cargo.getCertBegDt())
	        {
	            String certBgnDt = dateFormat.format(cargo.getCertBegDt());
	            statusMap.put("CERT_BEGIN_DT", certBgnDt);
	        }
	        if(null != cargo.getMidCertEndDt())
	        {
	            String midCertEndDt = dateFormat.format(cargo.getMidCertEndDt());
	            statusMap.put("MID_CERT_END_DT", midCertEndDt);
	        }
	        if(null != cargo.getCertEndDt())
	        {
	            String certEndDt = dateFormat.format(cargo.getCertEndDt());
	            statusMap.put("CERT_END_DT", certEndDt);
	        }
	        if(null != cargo.getSimplifiedReportingGrpCd())
	        {
	            String simplifiedReprtnGrpCd = cargo.getSimplifiedReportingGrpCd();
	            statusMap.put("SIMPLIFIED_REPORTN_GRP_CD", simplifiedReprtnGrpCd);
	        }
	        if(null != cargo.getCoverageGroup())
	        {
	            String coverageGrpCd = cargo.getCoverageGroup();
	            statusMap.put("COVERAGE_GROUP", coverageGrpCd);
	        }
	                
	        // The discrepancy's PT overpay amount is subtracted from the benefit amount.
	        // loadPrevEDMstatus passes an empty BvDiscrepancyCargo instead of null when no
	        // discrepancy was read, so for that caller this branch runs with whatever amount a new
	        // cargo holds; loadCurrEDMstatus passes null and gets the plain amount.
	        if(null != discrepancyCargo)
	        {
	        statusMap.put("BENEFIT_AMT",String.valueOf(cargo.getBenefitAmt() - discrepancyCargo.getPtOverpayAmt()));
	        }
	        else
	        {
	        	statusMap.put("BENEFIT_AMT",String.valueOf(cargo.getBenefitAmt()));
	        }
	        /* For a supplement or underpayment run on the current run date,
	         * the benefit amount excludes the supplement amount
	         * */
			if((cargo.getEdbcActionCd()!=null)&&((cargo.getEdbcActionCd().equals(String.valueOf(EnumTypes.EnumEDBCActionCode.SUPPLEMENT.getValue())))
					|| (cargo.getEdbcActionCd().equals(String.valueOf(EnumTypes.EnumEDBCActionCode.UNDERPAYMENT.getValue())))))
			{
				// For a supplement or underpayment record run on the case's run date, BENEFIT_AMT
				// is replaced rather than reduced further. Example: benefit 300, PT overpay 20 and
				// supplement 50 give 280 above and then 250 here, so the overpay no longer counts
				// in the stored amount. A record run on another day keeps 280.
				if(cargo.getEdbcRunDt() != null && caseObj.getRunDate() !=null )
				{
					if( DateComparisons.dateEqualsDateInTimestamp(cargo.getEdbcRunDt(),DateComparisons.getTimestamp(caseObj.getRunDate())))
					{
						statusMap.put("BENEFIT_AMT",String.valueOf(cargo.getBenefitAmt() - cargo.getSupplementAmt()));
					}
	
				}
			}
			// SPEND_DOWN_IND exists only for underpayment records: Y when the record was run on
			// the case run date with spend-down Y, otherwise N. For every other action code, and
			// when the action code is null, the key is absent.
			if(cargo.getEdbcActionCd()!=null && (cargo.getEdbcActionCd().equals(String.valueOf(EnumTypes.EnumEDBCActionCode.UNDERPAYMENT.getValue())))) 
			{
			       if((cargo.getEdbcRunDt() != null) && (caseObj.getRunDate() != null) && (DateComparisons.dateEqualsDateInTimestamp(cargo.getEdbcRunDt(), DateComparisons.getTimestamp(caseObj.getRunDate()))) && 
			                 (cargo.getSpendDownInd()!='\0') && (cargo.getSpendDownInd()=='Y'))
			              {
			                statusMap.put("SPEND_DOWN_IND",String.valueOf(cargo.getSpendDownInd()));
			              }
			              else
			              {
			                  statusMap.put("SPEND_DOWN_IND",String.valueOf("N"));
			              }			           
			}
			
	        statusMap.put("NET_BENEFIT_AMT",String.valueOf(cargo.getNetBenefitAmt()));
	        statusMap.put("EDG_TRAN_ID",String.valueOf(cargo.getEdgTransactionId()));
	        statusMap.put("ASS_UNIT_SIZE",String.valueOf(cargo.getCgSize()));
	        
	        // Readers of TOT_ERN_INC, TRANSITION_COUNT and DIVERSION_COUNT get the potential gross
	        // benefit amount, the EFIP counter and the par number respectively, each as a string.
	        statusMap.put(EDGConstants.TOT_ERN_INC,String.valueOf(cargo.getPotGrossBenefitAmt()));
	        statusMap.put(EDGConstants.TRANSITION_COUNT,String.valueOf(cargo.getEfipCtr()));
	        statusMap.put(EDGConstants.DIVERSION_COUNT,String.valueOf(cargo.getParNum()));
	        statusMap.put("SUPPLEMENT_RECOUPMENT_AMT", String.valueOf(cargo.getSupplementRecoupmentAmt()));
	        statusMap.put("SUPPLEMENT_OFFSET_AMT", String.valueOf(cargo.getSupplementOffsetAmt()));
	            // TANF_TOA holds a second copy of the coverage group under an EDGConstants key,
	            // alongside COVERAGE_GROUP written above.
	            if(cargo.getCoverageGroup() != null)
	            {
	                statusMap.put(EDGConstants.TANF_TOA, cargo.getCoverageGroup().toString());
	            }
	        // EXPEDITED_SW is always written, with N standing in for an unset switch, so readers
	        // never see this key missing.
	        if('\0' != cargo.getFsExpeditedSw())
	        {
	            String expSw = String.valueOf(cargo.getFsExpeditedSw());
	            statusMap.put("EXPEDITED_SW", expSw);
	        }
	        else
	        {
	            statusMap.put("EXPEDITED_SW",String.valueOf("N"));
	        }
	        
	        if(null != cargo.getEdbcActionCd()){
				  // The action code string is parsed with Integer.valueOf, so a non-numeric code
				  // throws NumberFormatException out of this method. The stored value is whatever
				  // EnumEDBCActionCode.getENUMString returns for that number.
				  statusMap.put("EDBC_ACTION_CD", EnumTypes.EnumEDBCActionCode.getENUMString(Integer.valueOf(cargo.getEdbcActionCd())));
			  }
			  if(null != cargo.getEdbcRunDt())
		      {
		          String edbcRunDt = dateFormat.format(cargo.getEdbcRunDt());
		          statusMap.put("EDBC_RUN_DT", edbcRunDt);
		      }
			  
				// Failure reasons are read only for a record with a non-zero trace id and CG
				// status TN. Each such record costs one query through getEdEligNoticeReasons, and
				// only the first returned reason's code is kept, and only when it is non-empty.
				if(0L!= cargo.getEdgTraceId() &&  "TN".equals(cargo.getCgStatusCd())){
				EdEligNoticeReasonsCargo[] cargos = getEdEligNoticeReasons(cargo.getCaseNum(), cargo.getEdgTraceId());
				if (cargos != null && cargos.length>0)
				{
					String failureReasons = cargos[0].getFailureReasonCode();
					
					if(StringUtils.isNotEmpty(failureReasons))
					{
					  statusMap.put("FAILURE_REASON_CD", failureReasons);
					}
				}
			  }  

	        if(cargo!=null)
	        {
	           // ISP_ID repeats the EDG trace id under a second key; PTBD_SW is stored as the
	           // cargo returns it.
	           statusMap.put("ISP_ID", String.valueOf(cargo.getEdgTraceId()));
	           statusMap.put("PTBD_SW", cargo.getPtbdSw());
	        }
	    	}
        }
        	    	
        EDBCLogger.debug("EgDataBO#Entering populateStatusMap");
    }
  // Filter that builds the monthly maps below
    private EgDataFilter dataFilter;

    /**
     * Rebuilds the financial maps for the given month. A fresh local EgDataFilter is used, so the
     * dataFilter field is left as it was; the constructor-time program code and validator go into
     * it. Every field below is replaced, not merged, so entries from an earlier month disappear
     * unless the filter returns them again.
     */
    public void populateFinMap(EgDataHandler dataHandler, Timestamp edm) throws EDBCException {

        EgDataFilter dataFilter = new EgDataFilter(dataHandler, edm, programCode, validator);
        this.hmDcUnearnedIncomeEOM = dataFilter.filterUnearnedIncomeInfoMonthlyHMEOM();
        this.hmDcUnearnedIncmBudget = dataFilter.filterDcUnearnedIncomeBudgetInfoMonthlyHM();
        this.hmDcSsiEOM = dataFilter.filterSsiInfoMonthlyHMEOM();
        this.hmDcServicePlanDetailEOM = dataFilter.filterServicePlanDetailInfoMonthlyHMEOM();
        this.hmDcSelfEmpIncomeEOM = dataFilter.filterSelfEmpIncomeInfoMonthlyHMEOM();
        this.hmDcSEIncmBudget = dataFilter.filterDcSEIncomeBudgetInfoMonthlyHM();
        this.hmDcMedicalDedPaymentsHM = dataFilter.filterMedicalDedPaymentsInfoMonthlyHM();
        this.hmDcFacilityEOM = dataFilter.filterFacilityInfoMonthlyHMEOM();
        this.hmDcFacilityLOC = dataFilter.filterFacilityInfoMonthlyHMLOC();
        this.hmDcEmploymentEOM = dataFilter.filterEmploymentInfoMonthlyHMEOM();
        this.hmDcEmpIncmBudget = dataFilter.filterDcEmpIncomeBudgetInfoMonthlyHM();
        this.vclhmDcEmploymentEOM = dataFilter.filterVCLDcEmploymentInfoMonthlyHMEOM();
        // Unlike the other fields assigned here, dcStdAllowance is a single cargo rather than a
        // map.
        this.dcStdAllowance = dataFilter.getDcStandardAllowanceInfoMonthlyHM();
        // From here several filter calls receive this object. They run after the maps above have
        // been replaced, so any field they read from it already holds this month's value.
        this.hmDcUnearnedPayExp = dataFilter.getDcUnearnedPayExpensesInfoMonthlyHM(this);
        this.hmVclDcEmpPaymentExpensesInfoMonthly = dataFilter.filterHmVclDcEmpPaymentExpensesInfoMonthly(this);
        this.hmVclTerminatedDcEmpPaymentExpensesInfoMonthly = dataFilter
                .filterHmVclTerminatedDcEmpPaymentExpensesInfoMonthly(this);
        this.hmVclTerminatedDcEmploymentBudgetInfoMonthly = dataFilter
                .filterHmVclTerminatedDcEmploymentBudgetInfoMonthly(this);
        this.hmDcSelfEmpIncomeBudgetInfoMonthly = dataFilter.filterHmDcSelfEmpIncomeBudgetInfoMonthly();
        this.hmDcSelfEmpPayExpensesInfoMonthly = dataFilter.filterHmDcSelfEmpPayExpensesInfoMonthly(this);
        this.hmDcSupportDeductionsInfoMonthly = dataFilter.filterDcSupportDeductionsInfoMonthlyHM(this);
        hmDcSupportDedPaymentInfoMonthly = dataFilter
                        .filterDcSupportDedPaymentsInfoMonthlyHM(this);
        
        // Joint ownership is looked up as of the last day of the EDM month. getJointOwner returns
        // null when no record is in effect then, so this field, though it starts as an empty map,
        // can be null after this call.
        indvSeqJoMap = getJointOwner(dataHandler, DateUtilities.getLastDayOfMonth(this.getEdm()));
        // Must follow the assignment of hmDcSelfEmpIncomeEOM above, since it re-keys that map's
        // cargo by self-employment sequence number; a null or empty map yields null here.
        seqSeIncMap = getSelfEmpInc(this.getHmDcSelfEmpIncomeEOM());
        // The same lookup for the retro month, whose offset from edm is
        // EDConstants.TANF_RETRO_MONTH. getRetroMonthEdm reads the edm field, not the edm argument
        // of this method.
        retroIndvSeqJoMap = getJointOwner(dataHandler, DateUtilities.getLastDayOfMonth(this.getRetroMonthEdm()));
        // The all-income maps are built from the entity's complete cargo arrays, not from the
        // month-filtered maps assigned above.
        allEarnedIncomeMap = dataFilter.createMapWithAllIncome(dataHandler.getEgDataEntity().getIndvNonFinInfo()
                .getDcEmploymentCargo());
        allUnearnedIncomeMap = dataFilter.createMapWithAllIncome(dataHandler.getEgDataEntity().getIndvNonFinInfo()
                .getDcUnearnedIncomeCargo());
        // allSeIncMap ends up keyed by self-employment sequence number after getSelfEmpInc
        // flattens the grouped map, so it is null whenever createMapWithAllIncome returns null or
        // an empty map.
        allSeIncMap = getSelfEmpInc(dataFilter.createMapWithAllIncome(dataHandler.getEgDataEntity().getIndvNonFinInfo()
                .getDcSelfEmpIncomeCargo()));
        allSeIncmBudget = dataFilter.createMapWithAllIncome(dataHandler.getEgDataEntity().getIndvNonFinInfo()
                .getDcSelfEmpIncomeBudgetCargo());
        allJoMap = dataFilter.createMapWithAllIncome(dataHandler.getEgDataEntity().getIndvFinInfo()
                .getDcIncomeJointOwnershipCargo());

       
    }

    /**
     * These eight maps start empty, but populateFinMap reassigns all of them, and indvSeqJoMap,
     * seqSeIncMap, retroIndvSeqJoMap and allSeIncMap can come back null from their helpers, so
     * readers after that call must check for null.
     */
    private Map<Long, DcEmploymentCargo[]> allEarnedIncomeMap = new HashMap<Long, DcEmploymentCargo[]>();
    private Map<Long, DcUnearnedIncomeCargo[]> allUnearnedIncomeMap = new HashMap<Long, DcUnearnedIncomeCargo[]>();
    private Map<Long, DcSelfEmpIncomeCargo> allSeIncMap = new HashMap<Long, DcSelfEmpIncomeCargo>();
    private Map<Long, DcIncomeJointOwnershipCargo[]> allJoMap = new HashMap<Long, DcIncomeJointOwnershipCargo[]>();
    private Map<Long, DcSelfEmpIncomeBudgetCargo[]> allSeIncmBudget = new HashMap<Long, DcSelfEmpIncomeBudgetCargo[]>();
    /**
     * Two levels: owner individual id, then self-employment sequence number, to the joint
     * ownership record in effect on the last day of the EDM month.
     */
    private Map<Long, Map<Long, DcIncomeJointOwnershipCargo>> indvSeqJoMap = new HashMap<Long, Map<Long, DcIncomeJointOwnershipCargo>>();
    private Map<Long, DcSelfEmpIncomeCargo> seqSeIncMap = new HashMap<Long, DcSelfEmpIncomeCargo>();
    /**
     * Same shape as indvSeqJoMap, built for the last day of the retro month instead.
     */
    private Map<Long, Map<Long, DcIncomeJointOwnershipCargo>> retroIndvSeqJoMap = new HashMap<Long, Map<Long, DcIncomeJointOwnershipCargo>>();

    
    
    /**
     * @return the retroIndvSeqJoMap
     */
    public Map<Long, Map<Long, DcIncomeJointOwnershipCargo>> getRetroIndvSeqJoMap() {
        return retroIndvSeqJoMap;
    }

    /**
     * @param retroIndvSeqJoMap the retroIndvSeqJoMap to set
     */
    public void setRetroIndvSeqJoMap(Map<Long, Map<Long, DcIncomeJointOwnershipCargo>> retroIndvSeqJoMap) {
        this.retroIndvSeqJoMap = retroIndvSeqJoMap;
    }

    /**
     * @return the indvSeqJoMap
     */
    public Map<Long, Map<Long, DcIncomeJointOwnershipCargo>> getIndvSeqJoMap() {
        return indvSeqJoMap;
    }

    
    /**
     * @param indvSeqJoMap the indvSeqJoMap to set
     */
    public void setIndvSeqJoMap(Map<Long, Map<Long, DcIncomeJointOwnershipCargo>> indvSeqJoMap) {
        this.indvSeqJoMap = indvSeqJoMap;
    }

    /**
     * @return the seqSeIncMap
     */
    public Map<Long, DcSelfEmpIncomeCargo> getSeqSeIncMap() {
        return seqSeIncMap;
    }

    /**
     * @param seqSeIncMap the seqSeIncMap to set
     */
    public void setSeqSeIncMap(Map<Long, DcSelfEmpIncomeCargo> seqSeIncMap) {
        this.seqSeIncMap = seqSeIncMap;
    }

    /**
     * @return the allEarnedIncomeMap
     */
    public Map<Long, DcEmploymentCargo[]> getAllEarnedIncomeMap() {
        return allEarnedIncomeMap;
    }

    /**
     * @param allEarnedIncomeMap the allEarnedIncomeMap to set
     */
    public void setAllEarnedIncomeMap(Map<Long, DcEmploymentCargo[]> allEarnedIncomeMap) {
        this.allEarnedIncomeMap = allEarnedIncomeMap;
    }

    /**
     * @return the allUnearnedIncomeMap
     */
    public Map<Long, DcUnearnedIncomeCargo[]> getAllUnearnedIncomeMap() {
        return allUnearnedIncomeMap;
    }

    /**
     * @param allUnearnedIncomeMap the allUnearnedIncomeMap to set
     */
    public void setAllUnearnedIncomeMap(Map<Long, DcUnearnedIncomeCargo[]> allUnearnedIncomeMap) {
        this.allUnearnedIncomeMap = allUnearnedIncomeMap;
    }

    /**
     * @return the allSeIncMap
     */
    public Map<Long, DcSelfEmpIncomeCargo> getAllSeIncMap() {
        return allSeIncMap;
    }

    /**
     * @param allSeIncMap the allSeIncMap to set
     */
    public void setAllSeIncMap(Map<Long, DcSelfEmpIncomeCargo> allSeIncMap) {
        this.allSeIncMap = allSeIncMap;
    }

    /**
     * @return the allJoMap
     */
    public Map<Long, DcIncomeJointOwnershipCargo[]> getAllJoMap() {
        return allJoMap;
    }

    /**
     * @param allJoMap the allJoMap to set
     */
    public void setAllJoMap(Map<Long, DcIncomeJointOwnershipCargo[]> allJoMap) {
        this.allJoMap = allJoMap;
    }

    /**
     * @return the allSeIncmBudget
     */
    public Map<Long, DcSelfEmpIncomeBudgetCargo[]> getAllSeIncmBudget() {
        return allSeIncmBudget;
    }

    /**
     * @param allSeIncmBudget the allSeIncmBudget to set
     */
    public void setAllSeIncmBudget(Map<Long, DcSelfEmpIncomeBudgetCargo[]> allSeIncmBudget) {
        this.allSeIncmBudget = allSeIncmBudget;
    }

    /**
     * Groups the joint ownership records in effect on lastDayOfEDMDate by owner individual id and
     * then by self-employment sequence number. Returns null, never an empty map, when no record is
     * in effect. Example: records for (owner 7, seq 1), (7, 2) and (9, 1) give {7: {1, 2}, 9:
     * {1}}.
     */
    private Map<Long, Map<Long, DcIncomeJointOwnershipCargo>> getJointOwner(EgDataHandler dataHandler,
            Date lastDayOfEDMDate) throws EDBCException {
        // DateComparisons works on Timestamps, so the Date is wrapped without changing its
        // instant.
        Timestamp lastDayOfEDM = new Timestamp(lastDayOfEDMDate.getTime());

        DcIncomeJointOwnershipCargo[] jointOwenershipCargoArr = filterJointOwnrData(dataHandler, lastDayOfEDM);
        if (jointOwenershipCargoArr != null && jointOwenershipCargoArr.length != 0) {
            Map<Long, Map<Long, DcIncomeJointOwnershipCargo>> map = new HashMap<>();
            for (DcIncomeJointOwnershipCargo joCargo : jointOwenershipCargoArr) {
                // Null slots in the array are skipped rather than failing.
                if (joCargo != null)
                    addToMap(map, joCargo.getOwnerIndvId(), joCargo.getSelfEmpSeqNum(), joCargo);
            }
            return map;
        }
        return null;
    }

    /**
     * Stores joCargo at map[indvId][seqNum]. The inner map is stored on the first record for an
     * individual and reused afterwards; a later record with the same owner and sequence number
     * replaces the earlier one, so (7, 1, A) followed by (7, 1, C) leaves C.
     */
    private void addToMap(Map<Long, Map<Long, DcIncomeJointOwnershipCargo>> map, long indvId, long seqNum,
            DcIncomeJointOwnershipCargo joCargo) {
        if (map == null) {
            map = new HashMap<>();
        }
        Map<Long, DcIncomeJointOwnershipCargo> seqNumMap = new HashMap<Long, DcIncomeJointOwnershipCargo>();
        if (!map.containsKey(indvId)) {
            map.put(indvId, seqNumMap);
        }
        map.get(indvId).put(seqNum, joCargo);
    }

    /**
     * Flattens a map whose values are DcSelfEmpIncomeCargo arrays into one map keyed by
     * self-employment sequence number, dropping the outer key. Two cargos with the same sequence
     * number under different outer keys collide, and the one visited last in the map's iteration
     * order is kept. Returns null for a null or empty input.
     */
    private Map<Long, DcSelfEmpIncomeCargo> getSelfEmpInc(Map seIncHm) {
        if (seIncHm != null && !seIncHm.isEmpty()) {
            Map<Long, DcSelfEmpIncomeCargo> seqIncMap = new HashMap<Long, DcSelfEmpIncomeCargo>();
            Collection seIncArrList = seIncHm.values();

            for (Object seIncArrObj : seIncArrList) {
                if (seIncArrObj != null) {
                    // Values of any other type fail here with ClassCastException; null values and
                    // null array slots are skipped.
                    DcSelfEmpIncomeCargo[] seIncArr = (DcSelfEmpIncomeCargo[]) seIncArrObj;
                    if (seIncArr != null && seIncArr.length > 0)
                        for (DcSelfEmpIncomeCargo seInc : seIncArr) {
                            if (seInc != null)
                                seqIncMap.put(seInc.getSelfEmpSeqNum(), seInc);
                        }
                }
            }
            return seqIncMap;
        }
        return null;
    }

    /**
     * Keeps the joint ownership records that are in effect on the last day of
     * the EDM month.
     */
    private DcIncomeJointOwnershipCargo[] filterJointOwnrData(EgDataHandler dataHandler, Timestamp lastDayOfEDM)
            throws EDBCException {
        // Reads the joint ownership array from the handler's financial entity data, as held there,
        // before any month test.
        DcIncomeJointOwnershipCargo[] cargos = dataHandler.getEgDataEntity().getIndvFinInfo()
                .getDcIncomeJointOwnershipCargo();
        ArrayList<DcIncomeJointOwnershipCargo> tempLst = new ArrayList<DcIncomeJointOwnershipCargo>();

        if (cargos != null) {
            for (DcIncomeJointOwnershipCargo cargo : cargos) {
                // A record is kept when it has begun by the last day of the month and either has
                // no end date or ends on or after that day. Example: a record ending on the 20th
                // of the EDM month is dropped because it is over by the last day, while one
                // starting on the 20th is kept.
                if (DateComparisons.dateGTEQDateInTimestamp(lastDayOfEDM, cargo.getEffBeginDt())
                        && (null == cargo.getEffEndDt() || DateComparisons.dateGTEQDateInTimestamp(cargo.getEffEndDt(),
                                lastDayOfEDM))) {
                    tempLst.add(cargo);
                }
            }
        }

        // Always returns an array, empty when the entity has none or none are in effect, so
        // getJointOwner's length check alone decides its null result.
        return tempLst.toArray(new DcIncomeJointOwnershipCargo[tempLst.size()]);
    }

    

    /**
     * Reads authorizations cancelled as of the case run date, keeps the one for programCd and edm,
     * and stores its benefit amounts on the Case as the cancelled auth map, plus per-individual
     * level-of-care maps for CD. When nothing is found, or the read or filter fails, the Case is
     * left unchanged.
     */
    public void loadCancelledAuthRecordsMap(String programCd, Timestamp edm, Case caseObj, Map<String, Object> answer,
            EgDataHandler dataHandler) throws EDBCException {
        // Read the cancelled auth records
        long caseNum = caseObj.getCaseNumber();
        EdEligibilityCargo edEligCargo = null;
        EdIndvEligibilityCargo[] edIndvCargoArr = null;
        try {
            // The read is as of the case run date, which must be set. The reader's array is
            // wrapped in an EligDetail so the filter can select by program and month.
            EdEligibilityCargo[] cancelledAuthEligCargo = dataHandler.getDataReader().getCancelledAuthEdEligibilityCargo(
                    new Timestamp(caseObj.getRunDate().getTime()));
            EligDetail fetchedCargoEligDetail = new EligDetail();
            fetchedCargoEligDetail.setEdEligibilityCargo(cancelledAuthEligCargo);
            // Filter the cancelled auth eligibility details by programCd for
            // the current EDM month
            EgDataFilter dataFilter = new EgDataFilter(dataHandler, edm, programCode, validator);
            // The filter receives programCd from the argument, while the EgDataFilter itself was
            // built with the programCode field; nothing here requires the two to agree.
            EligDetail filteredEligDetail = dataFilter.detEligDetailCancelledAuth(fetchedCargoEligDetail, edm,
                    programCd);

            if (null != filteredEligDetail) {
                EdEligibilityCargo[] edEligCargoArr = filteredEligDetail.getEdEligibilityCargo();
                edIndvCargoArr = filteredEligDetail.getEdIndvEligibilityCargo();

                if (null != edEligCargoArr && edEligCargoArr.length > 0) {
                    // Only the first eligibility record of the filtered result is used; its
                    // individual records come along in edIndvCargoArr.
                    edEligCargo = edEligCargoArr[0];
                }
            }
        } catch (DataException e) {
            // Read and filter failures are printed and swallowed, leaving edEligCargo null so the
            // block below does nothing and the Case keeps its earlier cancelled auth data.
            e.printStackTrace();
        } catch (EDBCException e) {
            e.printStackTrace();
        }

        Map statusMap = new HashMap();
        if (null != edEligCargo) {
            statusMap.put("NET_BENEFIT_AMT", String.valueOf(edEligCargo.getNetBenefitAmt()));
            // Discrepancies are read for the same month and the record's EDG number; the last
            // element of the returned array is the one used.
            BvDiscrepancyCargo[] discrepancyCargoArr = dataHandler.getDataReader().getAuthBVDiscrepncyCargo(edm,
                    edEligCargo.getEdgNum());
            if (null != discrepancyCargoArr && discrepancyCargoArr.length > 0) {
                BvDiscrepancyCargo discrepancyCargo = discrepancyCargoArr[discrepancyCargoArr.length - 1];
                // Here getOverpayAmt is subtracted, whereas populateStatusMap subtracts
                // getPtOverpayAmt. Example: benefit 200 and overpay 35 store BENEFIT_AMT as 165;
                // with no discrepancy it stays 200.
                statusMap.put("BENEFIT_AMT",
                        String.valueOf(edEligCargo.getBenefitAmt() - discrepancyCargo.getOverpayAmt()));
            } else {
                statusMap.put("BENEFIT_AMT", String.valueOf(edEligCargo.getBenefitAmt()));
            }
            // Left empty for programs other than CD, so the Case still receives an empty
            // individual map instead of keeping one from an earlier call.
            Map prevCancelledIndvEDMStatusMap = new HashMap();
            if ("CD".equals(edEligCargo.getProgramCd())) {
                statusMap.put("COPAY_AMOUNT", String.valueOf(edEligCargo.getCopayAmt()));

                if (null != edIndvCargoArr) {
                    for (EdIndvEligibilityCargo edIndvCargo : edIndvCargoArr) {
                        // A blank counters cargo is passed because the same-day builder takes
                        // counters only for signature; each individual's map is filed under
                        // PreviousOngoingAuthorizedRecord, a later record for the same individual
                        // replacing an earlier one.
                        populateMapWithIndvIdAsKeyForSameDay(prevCancelledIndvEDMStatusMap, edIndvCargo,
                                new EdIndvCountersCargo(), "PreviousOngoingAuthorizedRecord");
                    }
                }
            }
            caseObj.setCancelledAuthMap(statusMap);
            caseObj.setPrevCancelledIndvEDMStatusMap(prevCancelledIndvEDMStatusMap);
        }
    }
    /**
     * Held for callers through its accessors; no other method in this class reads or writes it.
     */
    private Timestamp    semiAnnualDate;
    
     public Timestamp getSemiAnnualDate() {
      	 return semiAnnualDate;
      }
    
      public void setSemiAnnualDate(Timestamp semiAnnualDate) {
      	 this.semiAnnualDate = semiAnnualDate;
      }
    
    /**
     * Filled by filterDcInfoMonthly straight from the entity's case program array, with no month
     * filtering in this class.
     */
    private DcCaseProgramCargo[] dcProgramReq = null;
  /** Map to hold Individual'details */
    /**
     * These maps start as empty HashMaps, so they are never null after construction unless
     * replaced. Most maps declared further down start as null instead, and callers must null-check
     * those.
     *
	 * The first fifteen maps, through hmDcAlienEmergencyMed, start out as empty HashMaps. Their
	 * getters therefore return a usable map on a new object, and callers can put entries into them
	 * without a null check. Calling a setter with null removes that guarantee for that field.
     */
    private Map hmDcCaseIndividual = new HashMap();
    /**
     * From hmDcDemographics down to hmDcAuthRepAssociation these maps start empty, so setIndvCargo
     * can add to them before any filter runs. filterDcInfoMonthly later replaces demographics,
     * resident, Medicaid premium, disability, caretaker, education, individual, living
     * arrangements, SSI and the two authorized representative maps with the maps its filters
     * return, dropping entries added that way.
     */
    private Map hmDcDemographics = new HashMap();
    private Map hmResidentOfND = new HashMap();
    private Map hmDcMedicaidPremium = new HashMap();
    private Map hmDcDisability = new HashMap();
    private Map hmDcCaretaker = new HashMap();
    private Map hmDcEducation = new HashMap();
	/*These maps are given back to the unloader for the EB context*/
    private Map hmDcIndv = new HashMap();
    private Map hmDcIndvLivingArngmnts = new HashMap();
    private Map hmDcSsi = new HashMap();
    /**
     * hmIndvAge and hmIndvName are filled through setIndvCargo, which sends a Long value to ages
     * and a String value to names, keyed by individual id; populateFUMap also hands hmIndvAge to
     * the unloader after the age filter.
     */
    private Map hmIndvAge = new HashMap();
    private Map hmIndvName = new HashMap();
    private Map hmRoomBoardDed = new HashMap();
    private Map hmDcAlien = new HashMap();
    private Map hmDcIndvIPV = new HashMap();
    private Map hmDcPregnancies = new HashMap();
    /**
     * hmDcNewBorn is written by setIndvCargo but, unlike its neighbours, has no accessor and is
     * not emptied by clearMonthlyInfo.
     */
    private Map hmDcNewBorn = new HashMap();
    private Map hmDcSpousalDiversion = new HashMap();
    private Map hmDcAlienEmergencyMed = new HashMap();
    private Map hmDcAuthRep = new HashMap();
  //dc_auth_rep_association
    private Map hmDcAuthRepAssociation = new HashMap();
    /**
     * The individual id list; only getIndvIdList and setIndvIdList touch it, and their names drop
     * the arr prefix.
     */
    private Long[] arrIndvIdList = null;
    /**
     * Zero until setApplicantIndvId is called.
     */
    private long applicantIndvId = 0;
    /**
     * Null until the setter is called; the getter does not create an empty map on demand.
     *
	  * Unlike the maps above, these start null and must be assigned before any getter or clear
	  * uses them.
     */
    private Map hmDcSupportDedPaymentInfoMonthly = null;
    /**
     * The two support deduction maps are assigned only by populateFinMap in this class, and
     * clearMonthlyInfo empties them, so clearMonthlyInfo needs populateFinMap or their setters to
     * have run first.
     */
    private Map hmDcSupportDeductionsInfoMonthly = null;
    private DcSsiCargo[] dcSsiCargos = null;
    /**
     * The current and retro unearned income arrays are separate fields; populateFUMap runs the
     * unearned income filter twice, passing false with edm and true with the retro month.
     */
    private DcUnearnedIncomeCargo[] dcUnearnedIncomeCargo = null;
    private DcUnearnedIncomeCargo[] retroDcUnearnedIncomeCargo = null;

     public DcUnearnedIncomeCargo[] getRetroDcUnearnedIncomeCargo()
    {
        return retroDcUnearnedIncomeCargo;
    }

    public void setRetroDcUnearnedIncomeCargo(
            DcUnearnedIncomeCargo[] retroDcUnearnedIncomeCargo)
    {
        this.retroDcUnearnedIncomeCargo = retroDcUnearnedIncomeCargo;
    }

    private CvEdMciEdgIndividualCargo[] cvEdMciEdgIndv = null;
    //Map contains the Medical Expense Calc output
    private Map medicalExpCalcMap = null;
    //Map contains the Shelter Expense Calc output
    private Map shelterExpCalcMap = null;
    //Map contains the Support Expense Calc output
    private Map supportExpCalcMap = null;
    private Map supportExpCalcMapRetro = null;
    //Map contains the Dependent Care Calc output
    private Map dependentExpCalcMap = null;
    private Map dependentExpCalcMapRetro = null;
    //Map contains the Additional Expense Calc output
    private Map additionalExpCalcMap = null;
     private Map additionalExpCalcMapRetro = null;
    /**
     * unEarnedJointIncome and its retro counterpart are set only through their setters;
     * clearMonthlyInfo empties the current one but leaves the retro one as it is.
     */
    private Map unEarnedJointIncome=null;
    private Map retroUnearnedJointIncome=null;

     public Map getRetroUnearnedJointIncome()
    {
        return retroUnearnedJointIncome;
    }

    public void setRetroUnearnedJointIncome(Map retroUnearnedJointIncome)
    {
        this.retroUnearnedJointIncome = retroUnearnedJointIncome;
    }

    /**
     * hmDcNeedsSchedule, dcActivSchedule and dcActivScheduleComplete are emptied by
     * clearMonthlyInfo, while dcActivityShiftSchedule is not.
     */
    private Map hmDcNeedsSchedule=null;
    private Map dcActivSchedule=null;
    private Map dcActivityShiftSchedule = null;

    private Map dcActivScheduleComplete=null;

    public DcCaseProgramCargo[] getDcProgramReq() {
		return dcProgramReq;
	}

	public void setDcProgramReq(DcCaseProgramCargo[] dcProgramReq) {
		this.dcProgramReq = dcProgramReq;
	}

	public long getApplicantIndvId() {
        return applicantIndvId;
    }

    public void setApplicantIndvId(long applicantIndvId) {
        this.applicantIndvId = applicantIndvId;
    }

    /**
     * Returns the array held in arrIndvIdList itself, null until setIndvIdList runs.
     */
    public Long[] getIndvIdList() {
        return arrIndvIdList;
    }

    public void setIndvIdList(Long[] arrIndvIdList) {
        this.arrIndvIdList = arrIndvIdList;
    }

    public DcSsiCargo[] getDcSsiCargos() {
        return dcSsiCargos;
    }

    public void setDcSsiCargos(DcSsiCargo[] dcSsiCargos) {
        this.dcSsiCargos = dcSsiCargos;
    }

    public DcUnearnedIncomeCargo[] getDcUnearnedIncomeCargo() {
        return dcUnearnedIncomeCargo;
    }

    public void setDcUnearnedIncomeCargo(DcUnearnedIncomeCargo[] dcUnearnedIncomeCargo) {
        this.dcUnearnedIncomeCargo = dcUnearnedIncomeCargo;
    }

    public CvEdMciEdgIndividualCargo[] getCvEdMciEdgIndv() {
        return cvEdMciEdgIndv;
    }

    public void setCvEdMciEdgIndv(CvEdMciEdgIndividualCargo[] cvEdMciEdgIndv) {
        this.cvEdMciEdgIndv = cvEdMciEdgIndv;
    }

	/**
	 * Starts null and is passed unchanged to each EgDataFilter that populateFUMap creates.
	 *
   * Passed to every EgDataFilter. It also selects the verification checklist rows.
	 */
    private String programCode = null;
    /**
     * getTsRunDt/setTsRunDt and getRunDate/setRunDate both read and write this one field, so
     * either pair sees the other's changes. The load methods take their run date from the Case
     * instead of this field.
     */
    private Timestamp tsRunDt = null;
    /**
     * hmEmergencyDates through hmDcFunAssessment start null and only their setters assign them
     * here, except hmDcFunAssessment, which filterDcInfoMonthly also sets. setIndvCargo returns
     * false for a type whose map is still null, while per-individual getters such as
     * getDcSerBurial dereference the map directly.
     */
    private Map hmEmergencyDates = null;
    private Map hmDcSerBurial = null;
    private Map hmDcCdcNeedsPspDetails = null;
    private Map hmDcCdcNeeds = null;
    private Map hmInServicesStatus = null;
    private Map hmDcPrimaryPayee = null;
  /** Map to hold functional assessment details */
    private Map hmDcFunAssessment = null;
    /**
     * bottomOfMcTP and bottomOfCashTP are plain strings set through their setters and reset to
     * null by clearMonthlyInfo.
     */
    private String bottomOfMcTP = null;
    private String bottomOfCashTP = null;
    /**
     * Holds a list per individual id; addIndvCargo appends to it only once a map has been set
     * through setHmIndvHHStatusList, and does nothing while it is null.
     */
    private Map hmIndvHHStatusList = null;
  /** Map to hold individual dates of birth */
    private Map hmIndvDOB = new HashMap();
    /**
     * hmIndvDeathDt starts empty and is written only by setBirthAndDeathDt and its setter, whereas
     * hmIndvDOB is also replaced wholesale by filterDcInfoMonthly, so after that call the two maps
     * need not share keys.
     */
    private Map hmIndvDeathDt = new HashMap();
    /**
     * Must be supplied through setAdjustedEDMMap before setAdjustedEDM or getAdjustedEDM is used,
     * since both dereference it.
     */
    private Map adjustedEDMMap = null;
    /**
     * Assigned by filterDcInfoMonthly; setIndvCargo writes into it only for an Object[] whose
     * first element is a DcPregFetusesCargo, and only once it is non-null.
     */
    private Map hmDcPregFetuses = null;
    private Map hmIndvIdDataRetrivalDt = null;
    private Map hmDcOtherInStateBenefits = null;
  /** Map to hold third party resource details */
    private Map hmDc3rdPartyRes = null;
  /** Map to hold Case Address details */
    private Map hmDcCaseAddresses = null;
    private Map hmShAppointments = null;
  /** Map to hold Case Program Indv details */
    private Map hmDcCaseProgramIndv = null;
  /** Map to hold Cases details */
    private Map hmDcCases = null;
  /** Map to hold Choices Goodcause details */
    private Map hmDcChoicesGoodcause = null;
  /** Map to hold Daily Needs details */
    private Map hmDcDailyNeeds = null;
  /** Map to hold domestic violence details */
    private Map hmDcDomisticViolences = null;
    private Map hmDcIndvPursuitBenefits = null;
  /** Map to hold Minor Parent details */
    private Map hmDcMinorParent = null;
    private Map hmDcPsf = null;
    private Map hmDcMediCareClaim = null;
    private Map hmDcSnapEtServices = null;
    private Map hmDcDisableDetermination = null;
    /**
     * The MaxEDM variants of education and immunizations have no filter call in this class; only
     * their setters assign them, and clearMonthlyInfo clears them.
     */
    private Map hmDcEducationMaxEDM = null;
  /** Map to hold DcEmployment Details */
    private Map hmDcEmployment = null;
  /** Map to hold DcFacility Details */
    private Map hmDcFacility = null;
  /** Map to hold DcHealthConcern Details */
    private Map hmDcHealthConcern = null;
  /** Map to hold DcImmunizations Details */
    private Map hmDcImmunizations = null;
    private Map hmDcImmunizationsMaxEDM = null;
  /** Map to hold DcIndividualAlien Details */
    private Map hmDcIndividualAlien = null;
    private Map hmDcIndvAbawd = null;
    /**
     * Filled by filterDcInfoMonthly right after hmDcIndvAbawd, from a separate filter call.
     */
    private Map hmprevAlIndvAbawdTimeLimitsCargo=null;
    
     public Map getHmprevAlIndvAbawdTimeLimitsCargo() {
		return hmprevAlIndvAbawdTimeLimitsCargo;
	}

	public void setHmprevAlIndvAbawdTimeLimitsCargo(
			Map hmprevAlIndvAbawdTimeLimitsCargo) {
		this.hmprevAlIndvAbawdTimeLimitsCargo = hmprevAlIndvAbawdTimeLimitsCargo;
	}

  /** Map to hold DcIndvAlienSponsor Details */
	private Map hmDcIndvAlienSponsor = null;
    private Map hmDcIndvEmpServExemption = null;
    private Map hmDcIndvHhStatus = null;
    private Map hmDcIndvIpvSanctions = null;
    private Map hmDcIndvMisc = null;
    private Map hmDcIndvNonCooperation = null;
	/**
	 * hmDcIndvNonCooperation and its ETOAG, ADM and MaxEDM maps are four independent fields, all
	 * null at start. Setting one leaves the other three as they were.
	 *
   * The noncooperation data is kept in four maps, each from its own filter method: the plain one,
   * ETOAG, ADM and MaxEDM.
	 */
    private Map hmDcIndvNonCooperationETOAG = null;
    private Map hmDcIndvNonCooperationADM = null;
    private Map hmDcIndvNonCooperationMaxEDM = null;
    private Map hmDcLevelOfCare = null;
    private Map hmDcLiheap = null;
    private Map hmDcLtcNonCoop = null;
    private Map hmDcMedicalDeductions = null;
    private Map hmDcMedicalDiagnosisCode = null;
    private Map hmDcNewBornInfoMonthly = null;
    private Map hmDcOtherStateBenefits = null;
    /**
     * A different field from hmDcPregFetuses; only its setter fills it in this class, and
     * clearMonthlyInfo clears it.
     */
    private Map hmPregFetuses = null;
    private Map hmCoRequestHistory = null;
    private Map hmDcWorcReferral = null;
    private Map hmWcEmpPlanCargo = null;
    private Map hmWcIcmInfoCargo = null;
    private Map hmWcActivityAssignmentCargo = null;
    /**
     * The three Tc maps are set by filterDcInfoMonthly from their own filter calls and emptied by
     * clearMonthlyInfo.
     */
    private Map hmTcTransactions = null;
    private Map hmTcClockDetails = null;
    private Map hmTcExtBenefitsDetails = null;
	public Map getHmIndvName() {
		return hmIndvName;
	}
	public void setHmIndvName(Map hmIndvName) {
		this.hmIndvName = hmIndvName;
	}
	public Map getHmRoomBoardDed() {
		return hmRoomBoardDed;
	}
	public void setHmRoomBoardDed(Map hmRoomBoardDed) {
		this.hmRoomBoardDed = hmRoomBoardDed;
	}
	public Map getHmDcAlien() {
		return hmDcAlien;
	}
	public void setHmDcAlien(Map hmDcAlien) {
		this.hmDcAlien = hmDcAlien;
	}
	public Map getHmDcIndvIPV() {
		return hmDcIndvIPV;
	}
	public void setHmDcIndvIPV(Map hmDcIndvIPV) {
		this.hmDcIndvIPV = hmDcIndvIPV;
	}
	public Map getHmDcSpousalDiversion() {
		return hmDcSpousalDiversion;
	}
	public void setHmDcSpousalDiversion(Map hmDcSpousalDiversion) {
		this.hmDcSpousalDiversion = hmDcSpousalDiversion;
	}
	public Map getHmDcAlienEmergencyMed() {
		return hmDcAlienEmergencyMed;
	}
	public void setHmDcAlienEmergencyMed(Map hmDcAlienEmergencyMed) {
		this.hmDcAlienEmergencyMed = hmDcAlienEmergencyMed;
	}
	/**
	 * Same field as getRunDate returns.
	 */
	public Timestamp getTsRunDt() {
		return tsRunDt;
	}
	public void setTsRunDt(Timestamp tsRunDt) {
		this.tsRunDt = tsRunDt;
	}
	public Map getHmEmergencyDates() {
		return hmEmergencyDates;
	}
	public void setHmEmergencyDates(Map hmEmergencyDates) {
		this.hmEmergencyDates = hmEmergencyDates;
	}
	public Map getHmDcSerBurial() {
		return hmDcSerBurial;
	}
	public void setHmDcSerBurial(Map hmDcSerBurial) {
		this.hmDcSerBurial = hmDcSerBurial;
	}
	public Map getHmDcCdcNeedsPspDetails() {
		return hmDcCdcNeedsPspDetails;
	}
	public void setHmDcCdcNeedsPspDetails(Map hmDcCdcNeedsPspDetails) {
		this.hmDcCdcNeedsPspDetails = hmDcCdcNeedsPspDetails;
	}
	public Map getHmDcCdcNeeds() {
		return hmDcCdcNeeds;
	}
	public void setHmDcCdcNeeds(Map hmDcCdcNeeds) {
		this.hmDcCdcNeeds = hmDcCdcNeeds;
	}
	public Map getHmInServicesStatus() {
		return hmInServicesStatus;
	}
	public void setHmInServicesStatus(Map hmInServicesStatus) {
		this.hmInServicesStatus = hmInServicesStatus;
	}
	public Map getHmDcPrimaryPayee() {
		return hmDcPrimaryPayee;
	}
	public void setHmDcPrimaryPayee(Map hmDcPrimaryPayee) {
		this.hmDcPrimaryPayee = hmDcPrimaryPayee;
	}
	public Map getHmDcFunAssessment() {
		return hmDcFunAssessment;
	}
	public void setHmDcFunAssessment(Map hmDcFunAssessment) {
		this.hmDcFunAssessment = hmDcFunAssessment;
	}
	public Map getHmIndvHHStatusList() {
		return hmIndvHHStatusList;
	}
	public void setHmIndvHHStatusList(Map hmIndvHHStatusList) {
		this.hmIndvHHStatusList = hmIndvHHStatusList;
	}
	/**
	 * filterDcInfoMonthly replaces this map, so a reference taken before that call no longer
	 * reflects what this object holds afterwards.
	 */
	public Map getHmIndvDOB() {
		return hmIndvDOB;
	}
	public void setHmIndvDOB(Map hmIndvDOB) {
		this.hmIndvDOB = hmIndvDOB;
	}
	public Map getHmIndvDeathDt() {
		return hmIndvDeathDt;
	}
	public void setHmIndvDeathDt(Map hmIndvDeathDt) {
		this.hmIndvDeathDt = hmIndvDeathDt;
	}
	public Map getAdjustedEDMMap() {
		return adjustedEDMMap;
	}
	public void setAdjustedEDMMap(Map adjustedEDMMap) {
		this.adjustedEDMMap = adjustedEDMMap;
	}
	public Map getHmDcPregFetuses() {
		return hmDcPregFetuses;
	}
	public void setHmDcPregFetuses(Map hmDcPregFetuses) {
		this.hmDcPregFetuses = hmDcPregFetuses;
	}
	public Map getHmIndvIdDataRetrivalDt() {
		return hmIndvIdDataRetrivalDt;
	}
	public void setHmIndvIdDataRetrivalDt(Map hmIndvIdDataRetrivalDt) {
		this.hmIndvIdDataRetrivalDt = hmIndvIdDataRetrivalDt;
	}
	public Map getHmDcOtherInStateBenefits() {
		return hmDcOtherInStateBenefits;
	}
	public void setHmDcOtherInStateBenefits(Map hmDcOtherInStateBenefits) {
		this.hmDcOtherInStateBenefits = hmDcOtherInStateBenefits;
	}
	public Map getHmDc3rdPartyRes() {
		return hmDc3rdPartyRes;
	}
	public void setHmDc3rdPartyRes(Map hmDc3rdPartyRes) {
		this.hmDc3rdPartyRes = hmDc3rdPartyRes;
	}
	public Map getHmDcCaseAddresses() {
		return hmDcCaseAddresses;
	}
	public void setHmDcCaseAddresses(Map hmDcCaseAddresses) {
		this.hmDcCaseAddresses = hmDcCaseAddresses;
	}
	public Map getHmShAppointments() {
		return hmShAppointments;
	}
	public void setHmShAppointments(Map hmShAppointments) {
		this.hmShAppointments = hmShAppointments;
	}
	public Map getHmDcCaseIndividual() {
		return hmDcCaseIndividual;
	}
	public void setHmDcCaseIndividual(Map hmDcCaseIndividual) {
		this.hmDcCaseIndividual = hmDcCaseIndividual;
	}
	public Map getHmDcCaseProgramIndv() {
		return hmDcCaseProgramIndv;
	}
	public void setHmDcCaseProgramIndv(Map hmDcCaseProgramIndv) {
		this.hmDcCaseProgramIndv = hmDcCaseProgramIndv;
	}
	public Map getHmDcCases() {
		return hmDcCases;
	}
	public void setHmDcCases(Map hmDcCases) {
		this.hmDcCases = hmDcCases;
	}
	public Map getHmDcChoicesGoodcause() {
		return hmDcChoicesGoodcause;
	}
	public void setHmDcChoicesGoodcause(Map hmDcChoicesGoodcause) {
		this.hmDcChoicesGoodcause = hmDcChoicesGoodcause;
	}
	public Map getHmDcDailyNeeds() {
		return hmDcDailyNeeds;
	}
	public void setHmDcDailyNeeds(Map hmDcDailyNeeds) {
		this.hmDcDailyNeeds = hmDcDailyNeeds;
	}
	public Map getHmDcDemographics() {
		return hmDcDemographics;
	}
	public void setHmDcDemographics(Map hmDcDemographics) {
		this.hmDcDemographics = hmDcDemographics;
	}
	public Map getHmResidentOfND() {
		return hmResidentOfND;
	}
	public void setHmResidentOfND(Map hmResidentOfND) {
		this.hmResidentOfND = hmResidentOfND;
	}
	public Map getHmDcDomisticViolences() {
		return hmDcDomisticViolences;
	}
	public void setHmDcDomisticViolences(Map hmDcDomisticViolences) {
		this.hmDcDomisticViolences = hmDcDomisticViolences;
	}
	public Map getHmDcIndvPursuitBenefits() {
		return hmDcIndvPursuitBenefits;
	}
	public void setHmDcIndvPursuitBenefits(Map hmDcIndvPursuitBenefits) {
		this.hmDcIndvPursuitBenefits = hmDcIndvPursuitBenefits;
	}
	public Map getHmDcMinorParent() {
		return hmDcMinorParent;
	}
	public void setHmDcMinorParent(Map hmDcMinorParent) {
		this.hmDcMinorParent = hmDcMinorParent;
	}
	public Map getHmDcPsf() {
		return hmDcPsf;
	}
	public void setHmDcPsf(Map hmDcPsf) {
		this.hmDcPsf = hmDcPsf;
	}
	public Map getHmDcMediCareClaim() {
		return hmDcMediCareClaim;
	}
	public void setHmDcMediCareClaim(Map hmDcMediCareClaim) {
		this.hmDcMediCareClaim = hmDcMediCareClaim;
	}
	public Map getHmDcDisability() {
		return hmDcDisability;
	}
	public void setHmDcDisability(Map hmDcDisability) {
		this.hmDcDisability = hmDcDisability;
	}
	public Map getHmDcSnapEtServices() {
		return hmDcSnapEtServices;
	}
	public void setHmDcSnapEtServices(Map hmDcSnapEtServices) {
		this.hmDcSnapEtServices = hmDcSnapEtServices;
	}
	public Map getHmDcCaretaker() {
		return hmDcCaretaker;
	}
	public void setHmDcCaretaker(Map hmDcCaretaker) {
		this.hmDcCaretaker = hmDcCaretaker;
	}
	public Map getHmDcDisableDetermination() {
		return hmDcDisableDetermination;
	}
	public void setHmDcDisableDetermination(Map hmDcDisableDetermination) {
		this.hmDcDisableDetermination = hmDcDisableDetermination;
	}
	public Map getHmDcEducation() {
		return hmDcEducation;
	}
	public void setHmDcEducation(Map hmDcEducation) {
		this.hmDcEducation = hmDcEducation;
	}
	public Map getHmDcEducationMaxEDM() {
		return hmDcEducationMaxEDM;
	}
	public void setHmDcEducationMaxEDM(Map hmDcEducationMaxEDM) {
		this.hmDcEducationMaxEDM = hmDcEducationMaxEDM;
	}
	public Map getHmDcEmployment() {
		return hmDcEmployment;
	}
	public void setHmDcEmployment(Map hmDcEmployment) {
		this.hmDcEmployment = hmDcEmployment;
	}
	public Map getHmDcFacility() {
		return hmDcFacility;
	}
	public void setHmDcFacility(Map hmDcFacility) {
		this.hmDcFacility = hmDcFacility;
	}
	public Map getHmDcHealthConcern() {
		return hmDcHealthConcern;
	}
	public void setHmDcHealthConcern(Map hmDcHealthConcern) {
		this.hmDcHealthConcern = hmDcHealthConcern;
	}
	public Map getHmDcImmunizations() {
		return hmDcImmunizations;
	}
	public void setHmDcImmunizations(Map hmDcImmunizations) {
		this.hmDcImmunizations = hmDcImmunizations;
	}
	public Map getHmDcImmunizationsMaxEDM() {
		return hmDcImmunizationsMaxEDM;
	}
	public void setHmDcImmunizationsMaxEDM(Map hmDcImmunizationsMaxEDM) {
		this.hmDcImmunizationsMaxEDM = hmDcImmunizationsMaxEDM;
	}
	public Map getHmDcIndividualAlien() {
		return hmDcIndividualAlien;
	}
	public void setHmDcIndividualAlien(Map hmDcIndividualAlien) {
		this.hmDcIndividualAlien = hmDcIndividualAlien;
	}
	public Map getHmDcIndvAbawd() {
		return hmDcIndvAbawd;
	}
	public void setHmDcIndvAbawd(Map hmDcIndvAbawd) {
		this.hmDcIndvAbawd = hmDcIndvAbawd;
	}
	public Map getHmDcIndvAlienSponsor() {
		return hmDcIndvAlienSponsor;
	}
	public void setHmDcIndvAlienSponsor(Map hmDcIndvAlienSponsor) {
		this.hmDcIndvAlienSponsor = hmDcIndvAlienSponsor;
	}
	public Map getHmDcIndvEmpServExemption() {
		return hmDcIndvEmpServExemption;
	}
	public void setHmDcIndvEmpServExemption(Map hmDcIndvEmpServExemption) {
		this.hmDcIndvEmpServExemption = hmDcIndvEmpServExemption;
	}
	public Map getHmDcIndvHhStatus() {
		return hmDcIndvHhStatus;
	}
	public void setHmDcIndvHhStatus(Map hmDcIndvHhStatus) {
		this.hmDcIndvHhStatus = hmDcIndvHhStatus;
	}
	public Map getHmDcIndv() {
		return hmDcIndv;
	}
	public void setHmDcIndv(Map hmDcIndv) {
		this.hmDcIndv = hmDcIndv;
	}
	public Map getHmDcIndvIpvSanctions() {
		return hmDcIndvIpvSanctions;
	}
	public void setHmDcIndvIpvSanctions(Map hmDcIndvIpvSanctions) {
		this.hmDcIndvIpvSanctions = hmDcIndvIpvSanctions;
	}
	public Map getHmDcIndvLivingArngmnts() {
		return hmDcIndvLivingArngmnts;
	}
	public void setHmDcIndvLivingArngmnts(Map hmDcIndvLivingArngmnts) {
		this.hmDcIndvLivingArngmnts = hmDcIndvLivingArngmnts;
	}
	public Map getHmDcIndvMisc() {
		return hmDcIndvMisc;
	}
	public void setHmDcIndvMisc(Map hmDcIndvMisc) {
		this.hmDcIndvMisc = hmDcIndvMisc;
	}
	public Map getHmDcIndvNonCooperation() {
		return hmDcIndvNonCooperation;
	}
	public void setHmDcIndvNonCooperation(Map hmDcIndvNonCooperation) {
		this.hmDcIndvNonCooperation = hmDcIndvNonCooperation;
	}
	public Map getHmDcIndvNonCooperationETOAG() {
		return hmDcIndvNonCooperationETOAG;
	}
	public void setHmDcIndvNonCooperationETOAG(Map hmDcIndvNonCooperationETOAG) {
		this.hmDcIndvNonCooperationETOAG = hmDcIndvNonCooperationETOAG;
	}
	public Map getHmDcIndvNonCooperationADM() {
		return hmDcIndvNonCooperationADM;
	}
	public void setHmDcIndvNonCooperationADM(Map hmDcIndvNonCooperationADM) {
		this.hmDcIndvNonCooperationADM = hmDcIndvNonCooperationADM;
	}
	public Map getHmDcIndvNonCooperationMaxEDM() {
		return hmDcIndvNonCooperationMaxEDM;
	}
	public void setHmDcIndvNonCooperationMaxEDM(Map hmDcIndvNonCooperationMaxEDM) {
		this.hmDcIndvNonCooperationMaxEDM = hmDcIndvNonCooperationMaxEDM;
	}
	public Map getHmDcLevelOfCare() {
		return hmDcLevelOfCare;
	}
	public void setHmDcLevelOfCare(Map hmDcLevelOfCare) {
		this.hmDcLevelOfCare = hmDcLevelOfCare;
	}
	public Map getHmDcLiheap() {
		return hmDcLiheap;
	}
	public void setHmDcLiheap(Map hmDcLiheap) {
		this.hmDcLiheap = hmDcLiheap;
	}
	public Map getHmDcLtcNonCoop() {
		return hmDcLtcNonCoop;
	}
	public void setHmDcLtcNonCoop(Map hmDcLtcNonCoop) {
		this.hmDcLtcNonCoop = hmDcLtcNonCoop;
	}
	public Map getHmDcMedicalDeductions() {
		return hmDcMedicalDeductions;
	}
	public void setHmDcMedicalDeductions(Map hmDcMedicalDeductions) {
		this.hmDcMedicalDeductions = hmDcMedicalDeductions;
	}
	public Map getHmDcMedicalDiagnosisCode() {
		return hmDcMedicalDiagnosisCode;
	}
	public void setHmDcMedicalDiagnosisCode(Map hmDcMedicalDiagnosisCode) {
		this.hmDcMedicalDiagnosisCode = hmDcMedicalDiagnosisCode;
	}
	public Map getHmDcNewBornInfoMonthly() {
		return hmDcNewBornInfoMonthly;
	}
	public void setHmDcNewBornInfoMonthly(Map hmDcNewBornInfoMonthly) {
		this.hmDcNewBornInfoMonthly = hmDcNewBornInfoMonthly;
	}
	public Map getHmDcOtherStateBenefits() {
		return hmDcOtherStateBenefits;
	}
	public void setHmDcOtherStateBenefits(Map hmDcOtherStateBenefits) {
		this.hmDcOtherStateBenefits = hmDcOtherStateBenefits;
	}
	public Map getHmDcPregnancies() {
		return hmDcPregnancies;
	}
	public void setHmDcPregnancies(Map hmDcPregnancies) {
		this.hmDcPregnancies = hmDcPregnancies;
	}
	public Map getHmPregFetuses() {
		return hmPregFetuses;
	}
	public void setHmPregFetuses(Map hmPregFetuses) {
		this.hmPregFetuses = hmPregFetuses;
	}
	public Map getHmCoRequestHistory() {
		return hmCoRequestHistory;
	}
	public void setHmCoRequestHistory(Map hmCoRequestHistory) {
		this.hmCoRequestHistory = hmCoRequestHistory;
	}
	public Map getHmDcWorcReferral() {
		return hmDcWorcReferral;
	}
	public void setHmDcWorcReferral(Map hmDcWorcReferral) {
		this.hmDcWorcReferral = hmDcWorcReferral;
	}
	public Map getHmWcEmpPlanCargo() {
		return hmWcEmpPlanCargo;
	}
	public void setHmWcEmpPlanCargo(Map hmWcEmpPlanCargo) {
		this.hmWcEmpPlanCargo = hmWcEmpPlanCargo;
	}
	public Map getHmWcIcmInfoCargo() {
		return hmWcIcmInfoCargo;
	}
	public void setHmWcIcmInfoCargo(Map hmWcIcmInfoCargo) {
		this.hmWcIcmInfoCargo = hmWcIcmInfoCargo;
	}
	public Map getHmWcActivityAssignmentCargo() {
		return hmWcActivityAssignmentCargo;
	}
	public void setHmWcActivityAssignmentCargo(Map hmWcActivityAssignmentCargo) {
		this.hmWcActivityAssignmentCargo = hmWcActivityAssignmentCargo;
	}
	public Map getHmTcTransactions() {
		return hmTcTransactions;
	}
	public void setHmTcTransactions(Map hmTcTransactions) {
		this.hmTcTransactions = hmTcTransactions;
	}
	public Map getHmTcClockDetails() {
		return hmTcClockDetails;
	}
	public void setHmTcClockDetails(Map hmTcClockDetails) {
		this.hmTcClockDetails = hmTcClockDetails;
	}
	public Map getHmTcExtBenefitsDetails() {
		return hmTcExtBenefitsDetails;
	}
	public void setHmTcExtBenefitsDetails(Map hmTcExtBenefitsDetails) {
		this.hmTcExtBenefitsDetails = hmTcExtBenefitsDetails;
	}
    /**
     * hmDcRelationships, hmDcRiskFactors, hmDcSelfEmpIncome, hmDcServicePlan and
     * hmDcSignedDocument are all set by filterDcInfoMonthly, and clearMonthlyInfo clears each of
     * them.
     */
    private Map hmDcRelationships = null;
    private Map hmDcRiskFactors = null;
    private Map hmDcSelfEmpIncome = null;
    private Map hmDcServicePlan = null;
    private Map hmDcSignedDocument = null;
    //Map contains the Dc Special Item of Need.
  /** Map to hold Special Item Of Need details*/
    private Map hmDcSpecialItemOfNeed = null;

	 
	
     /* Resets the monthly data maps and values */
	public void clearMonthlyInfo()
	{
		
		// Calls clear on each map, so every map named here must be non-null; most start null and
		// get their values from the populate and filter methods or from setters, so this completes
		// only after those have assigned them. Clearing empties the same map objects the getters
		// hand out, so references already held elsewhere see the maps go empty too.
		hmDcMedicaidPremium.clear();
		hmIndvAge.clear();
		hmIndvName.clear();
		hmRoomBoardDed.clear();
		hmDcAlien.clear();
		hmDcIndvIPV.clear();
		hmDcAlienEmergencyMed.clear();
		hmDcSpousalDiversion.clear();
		hmEmergencyDates.clear();
		hmDcSerBurial.clear();
		hmDcCdcNeedsPspDetails.clear();
		hmDcCdcNeeds.clear();
		hmInServicesStatus.clear();
		hmDcPrimaryPayee.clear();
		hmDcFunAssessment.clear();
		hmIndvHHStatusList.clear();
		hmIndvDeathDt.clear();
		hmIndvDOB.clear();
		adjustedEDMMap.clear();
		hmDc3rdPartyRes.clear();
		hmDcCaseAddresses.clear();
		hmShAppointments.clear();
		hmDcCaseIndividual.clear();
		hmDcCaseProgramIndv.clear();
		hmDcCases.clear();
		hmDcChoicesGoodcause.clear();
		hmDcDailyNeeds.clear();
		hmResidentOfND.clear();
		hmDcDemographics.clear();
		hmDcDomisticViolences.clear();
		hmDcDisability.clear();
		hmDcSpecialItemOfNeed.clear();
		// hmDcSnapEtServices is dropped to null instead of cleared, so its getter returns null
		// until filterDcInfoMonthly runs again.
		hmDcSnapEtServices = null;
		hmDcCaretaker.clear();
		hmDcDisableDetermination.clear();
		hmDcEducation.clear();
		hmDcEducationMaxEDM.clear();
		hmDcEducationMaxEDM.clear();
		hmDcEmployment.clear();
		hmDcFacility.clear();
		hmDcFunAssessment.clear();
		hmDcHealthConcern.clear();
		hmDcImmunizations.clear();
		hmDcImmunizationsMaxEDM.clear();
		hmDcIndividualAlien.clear();
		hmDcIndvAbawd.clear();
		hmDcIndvAlienSponsor.clear();
		hmDcIndvEmpServExemption.clear();
		hmDcIndvHhStatus.clear();
		hmDcIndv.clear();
		hmDcIndvIpvSanctions.clear();
		hmDcIndvLivingArngmnts.clear();
		hmDcIndvMisc.clear();
		hmDcIndvNonCooperation.clear();
        hmDcChildSuppNonCoop.clear();
		hmDcIndvNonCooperationETOAG.clear();
		hmDcIndvNonCooperationADM.clear();
		hmDcIndvNonCooperationMaxEDM.clear();
		hmDcLevelOfCare.clear();
		hmDcLiheap.clear();
		hmDcEmergencyLiheap.clear();
		hmDcLtcNonCoop.clear();
		hmDcMedicalDeductions.clear();
		hmDcMedicalDiagnosisCode.clear();
		hmDcNewBornInfoMonthly.clear();
		hmDcOtherStateBenefits.clear();
		hmDcPregnancies.clear();
		hmPregFetuses.clear();
		hmCoRequestHistory.clear();
		hmDcWorcReferral.clear();
		hmWcEmpPlanCargo.clear();
		hmWcIcmInfoCargo.clear();
		hmWcActivityAssignmentCargo.clear();
		hmTcClockDetails.clear();
		hmTcExtBenefitsDetails.clear();
		hmTcTransactions.clear();
		hmDcRelationships.clear();
		hmDcRiskFactors.clear();
		hmDcSelfEmpIncome.clear();
		hmDcServicePlan.clear();
		hmDcSignedDocument.clear();
		hmDcSsi.clear();
		hmDcToaAfcDetails.clear();
		hmDcToaCmpasDetails.clear();
		hmDcToaDahsDetails.clear();
		hmDcToaDeafblindDetails.clear();
		hmDcToaErsDetails.clear();
		hmDcToaFamilyCareDetails.clear();
		hmDcToaHcsDetails.clear();
		hmDcToaIhfsDetails.clear();
		hmDcToaMdcpDetails.clear();
		hmDcToaPhcDetails.clear();
		hmDcToaRehabilitation.clear();
		hmDcToaResCareDetails.clear();
		hmDcToaRespitecareDetails.clear();
		hmDcToaSpecializedservices.clear();
		hmDcToaTlcDetails.clear();
		hmDcUnearnedIncome.clear();
		hmDcWorkforceOrientation.clear();
		hmDcFastFssp.clear();
		hmDcHeadOfHousehold.clear();
		hmDcIndividualAlienSpra.clear();
		hmDcIndvLivingArngmntsSpra.clear();
		hmDcCaseIndividualSpra.clear();
		hmDcCaseProgramIndvSpra.clear();
		hmDcRelationshipsSpra.clear();
		hmDcEducationSpra.clear();
		hmDcIndvAlienSponsorSpra.clear();
		hmDcTrustEOM.clear();
		hmAlIndvTanfTlDetails.clear();
		hmAlIndvEidTimeLimits.clear();
		hmDcIndvHhStatusAllCases.clear();
		hmDcPsf.clear();
		hmDcFacilityLOC.clear();
		
		// The activity schedule maps are cleared here, but dcActivityShiftSchedule is left as it
		// is.
		dcActivSchedule.clear();
		dcActivScheduleComplete.clear();
		
		hmCvEdMciEdgIndividualInfoMonthly.clear();
		hmCvEdMciEdgIndividualInfoYearlyMonthly.clear();
		
		// These monthly financial maps are ones populateFinMap assigns; clearing keeps the
		// references but empties their content. vclhmDcEmploymentEOM and the three income budget
		// maps from that method are not cleared.
		hmDcUnearnedIncomeEOM.clear();
		hmDcSsiEOM.clear();
		hmDcServicePlanDetailEOM.clear();
		hmDcSelfEmpIncomeEOM.clear();
		hmDcMedicalDedPaymentsHM.clear();
		hmDcFacilityEOM.clear();
		hmDcEmploymentEOM.clear();
		// The verification maps are emptied and then set to null, so callers see null rather than
		// an empty map until populateVerificationMap runs again. The clear has to come first,
		// while the field still references the map, so that holders of the old reference also see
		// it empty.
		hmEdVerifCheckListMap.clear();
		hmEdVerifCheckListMap=null;
		hmEdVerifCheckListMapForOUR.clear();
		hmEdVerifCheckListMapForOUR=null;
		
		// bFilterDcInfoCalled is read only here in this class; filterDcInfoMonthly sets it at its
		// end.
		if(!bFilterDcInfoCalled)
		{
			hmDcIndividualAlienSpra.clear();
			hmDcIndvLivingArngmntsSpra.clear();
			hmDcCaseIndividualSpra.clear();
			hmDcCaseProgramIndvSpra.clear();
			hmDcRelationshipsSpra.clear();
			hmDcEducationSpra.clear();
			hmDcIndvAlienSponsorSpra.clear();
		}
		
		
		// The resource maps that populateResMap assigns are cleared here as well, together with
		// the payment-expense maps from populateFinMap.
		hmDcIndvAlienSponsorIdSpra.clear();
		hmDcBurialResourcesEOMRES.clear();
		hmDcJointOwnershipEOMRES.clear();
		hmDcLifeInsuranceEOMRES.clear();
		hmDcLiquidResourcesEOMRES.clear();
		hmDcLivestockEOMRES.clear();
		hmDcLumpSumResourcesEOMRES.clear();
		hmDcMineralRightsEOMRES.clear();
		hmDcMiscPaymentsEOMRES.clear();
		hmDcRealPropertyEOMRES.clear();
		hmDcTransferedResourcesEOMRES.clear();
		hmDcTrustEOMRES.clear();
		hmDcUnusualPropertyValueEOMRES.clear();
		hmDcVehiclesEOMRES.clear();
		hmDcBurialSpaceItemsEOMRES.clear();
		hmDcFacilityEOMRES.clear();
		hmDcUnearnedPayExp.clear();
		hmVclDcEmpPaymentExpensesInfoMonthly.clear();
		hmVclTerminatedDcEmploymentBudgetInfoMonthly.clear();
		hmVclTerminatedDcEmpPaymentExpensesInfoMonthly.clear();
		hmDcSelfEmpIncomeBudgetInfoMonthly.clear();
		hmDcSelfEmpPayExpensesInfoMonthly.clear();
		
		bottomOfMcTP = null;
		bottomOfCashTP = null;
	
		hmDcPregFetuses.clear();
        hmDcSupportDedPaymentInfoMonthly.clear();
        hmDcSupportDeductionsInfoMonthly.clear();
		
		 // The expense calculation maps and hmDcNeedsSchedule are only ever set through setters in
		 // this class, so those setters must have run before this point.
		 medicalExpCalcMap.clear();
		 shelterExpCalcMap.clear();
		 supportExpCalcMap.clear();
		 supportExpCalcMapRetro.clear();
		 dependentExpCalcMap.clear();
		 dependentExpCalcMapRetro.clear();
		 additionalExpCalcMap.clear();
		 additionalExpCalcMapRetro.clear();
		 unEarnedJointIncome.clear();
		 hmDcNeedsSchedule.clear();
		 
		
		
		  // The deduction maps come from filterDcInfoMonthly; hmUtilityDeduction, also set there,
		  // is not cleared here.
		  hmShelterDeduction.clear();
		  hmAdditionalDeduction.clear();
		  hmAdditionalDeductionRetro.clear();
		  hmSupportDeduction.clear();
		  hmSupportDeductionRetro.clear();
		  hmDependetCareDeduction.clear();
		  hmDependetCareDeductionRetro.clear();
		  
		  // The authorized representative maps start empty, so these two calls succeed even before
		  // filterDcInfoMonthly, unless a setter stored null in them.
		  hmDcAuthRep.clear();
		  hmDcAuthRepAssociation.clear();
	}

	public String getBottomOfMcTP()
	{
		return bottomOfMcTP;
	}

	public String getBottomOfCashTP()
	{
		return bottomOfCashTP;
	}

    /**
	 * 
	 * Get DcIndividualAlienCargo
	 */
	public Object getDcAlien(long aIndvId)
	{
		// Every lookup in this group boxes the id to a Long, so entries stored under Integer or
		// String keys are never found; an individual with no entry returns null.
		return hmDcAlien.get(new Long(aIndvId));
	}
	/**
	 * 
	 * Get DcMedicaidPremium Cargo
	 */
	public Object getDcMedicaidPremium(long aIndvId)
	{
		return hmDcMedicaidPremium.get(new Long(aIndvId));
	}
	/**
	 * 
	 * Get DcIndvIPV Cargo
	 */
	public Object getDcIndvIPV(long aIndvId)
	{
		return hmDcIndvIPV.get(new Long(aIndvId));
	}
	/**
	 * 
	 * Get DcRoomBoardDeductions Cargo
	 */
	public Object getDcRoomBoardDeduction(long aIndvId)
	{
		return hmRoomBoardDed.get(new Long(aIndvId));
	}
	/**
	 * 
	 * Get IndvAge 
	 */
	public Object getIndvAge(long aIndvId)
	{
		return hmIndvAge.get(new Long(aIndvId));
	}
	/**
	 * 
	 * Get IndvName 
	 */
	public Object getIndvName(long aIndvId)
	{
		return hmIndvName.get(new Long(aIndvId));
	}
	/**
	 * 
	 * Get DcPregFetuses
	 */
	public Object getDcPregFetuses(long aIndvId)
	{
		// hmDcPregFetuses must have been assigned, since it starts null; for an individual added
		// through setIndvCargo the returned value is the whole fetus array.
		return hmDcPregFetuses.get(new Long(aIndvId));
		
	}
	/**
	 * 
	 * Get DcFunAssessment
	 */
	public Object getDcFunAssessment(long aIndvId)
	{
		return hmDcFunAssessment.get(new Long(aIndvId));
		
	}
	/**
	 * 
	 * Get DcSerBurial
	 */
	public Object getDcSerBurial(long aIndvId)
	{
		// hmDcSerBurial, hmDcCdcNeedsPspDetails, hmInServicesStatus and hmDcPrimaryPayee start
		// null, so these lookups need the map set first or they throw NullPointerException.
		return hmDcSerBurial.get(new Long(aIndvId));
		
	}	
	public Object getDcCdcNeedsPspDetails(long aIndvId)
	{
		return hmDcCdcNeedsPspDetails.get(new Long(aIndvId));
				
	}	
	public Object getInServiceStatus(long aIndvId)
	{
		return hmInServicesStatus.get(new Long(aIndvId));
				
	}

	public Object getDcPrimaryPayee(long aIndvId)
	{
		return hmDcPrimaryPayee.get(new Long(aIndvId));
		
	}
	/**
	 * 
	 * Get RunDate
	 */
	public Timestamp getRunDate()
	{
		return tsRunDt;
	}
	
	/**
	 * 
	 * Set RunDate
	 */
	public void setRunDate(Timestamp aRunDate)
	{
		this.tsRunDt = aRunDate;
	}
	


	

	public void setBottomOfMcTP(String aBottomOfMC)
	{
		bottomOfMcTP = aBottomOfMC;
	}
	

	public void setBottomOfCashTP(String aBottomOfCash)
	{
		bottomOfCashTP = aBottomOfCash;
	}
	
	/**
	 * 
	 * Set Individual Cargo
	 */
	public boolean setIndvCargo(long aIndvId, Object aCargo)
	{
		// Routes aCargo by its runtime type, the first matching branch winning, and stores it
		// under the individual's id only if that id has no entry yet. Returns true on insert;
		// false for a duplicate id, an unrecognised type, a null cargo, or a target map still
		// null. Example: setIndvCargo(5, Long 34) puts 34 into hmIndvAge and returns true; a
		// second call with 35 returns false and 34 stays.
		Map tmpMap = null;
		Long tmpIndvId = new Long(aIndvId);
		if (aCargo instanceof DcIndividualAlienCargo)
		{
			tmpMap = hmDcAlien;
		}
		else if (aCargo instanceof DcCaseIndividualCargo)
		{
		    tmpMap = hmDcCaseIndividual;
		}
		else if (aCargo instanceof DcDemographicsCargo)
		{
		    tmpMap = hmDcDemographics;
		}
		else if (aCargo instanceof DcMedicaidPremiumCargo)
		{
		    tmpMap = hmDcMedicaidPremium;
		}
		else if (aCargo instanceof DcDisabilityCargo)
		{
		    tmpMap = hmDcDisability;
		}
		else if (aCargo instanceof DcSpecialItemsNeedCargo)
        {
            tmpMap = hmDcSpecialItemOfNeed;
        }
		else if (aCargo instanceof DcCaretakerCargo)
        {
            tmpMap = hmDcCaretaker;
        }
		else if (aCargo instanceof DcEducationCargo)
        {
            tmpMap = hmDcEducation;
        }
		else if (aCargo instanceof DcIndvCargo)
        {
            tmpMap = hmDcIndv;
        }
		else if (aCargo instanceof DcIndvIpvSanctionsCargo)
		{
			tmpMap = hmDcIndvIPV;
		}
		else if (aCargo instanceof DcIndvLivingArngmntsCargo)
		{
			tmpMap = hmDcIndvLivingArngmnts;
		}
		else if (aCargo instanceof DcSsiCargo)
		{
			tmpMap = hmDcSsi;
		}
		else if (aCargo instanceof DcRoomBoardDeductionsCargo)
		{
			tmpMap = hmRoomBoardDed;			
		}
		else if (aCargo instanceof Long)
		{
			// Plain Long and String values are routed by type alone: a Long is taken as the
			// individual's age and a String as the name.
			tmpMap = hmIndvAge;
		}
		else if (aCargo instanceof String)
		{
			tmpMap = hmIndvName;
		}
		else if (aCargo instanceof DcPregnanciesCargo)
		{
			tmpMap = hmDcPregnancies;
		}
		else if (aCargo instanceof DcNewBornCargo)
		{
			tmpMap = hmDcNewBorn;
		}
		else if (aCargo instanceof DcFunAssessmentCargo)
		{
			tmpMap = hmDcFunAssessment;
		}else if (aCargo instanceof DcDailyNeedsCargo)
        {
            tmpMap = hmDcDailyNeeds;
        }
		else if (aCargo instanceof InServicesStatusCargo)
		{
			tmpMap = hmInServicesStatus;
		}
		else if (aCargo instanceof DcPrimaryPayeeCargo)
		{
			tmpMap = hmDcPrimaryPayee;
		}
		else if (aCargo instanceof DcSpousalDiversionCargo)
		{
			tmpMap = hmDcSpousalDiversion;
		}
		else if (aCargo instanceof DcAuthRepCargo)
        {
            tmpMap = hmDcAuthRep;
        }
		else if (aCargo instanceof DcAuthRepAssociationCargo)
        {
            tmpMap = hmDcAuthRepAssociation;
        }
		else if (aCargo instanceof Object[])
		{
			// An array is accepted only when non-empty and its first element is a
			// DcPregFetusesCargo; any other array, or an empty one, leaves tmpMap null and the
			// call returns false.
			if(((Object[])aCargo).length > 0)
			{
				if(((Object[])aCargo)[0] instanceof DcPregFetusesCargo)
				{
					tmpMap = hmDcPregFetuses;
				}			
			}
		}
		
		// The first cargo stored for an individual is kept; later ones for the same id are refused
		// rather than replacing it.
		if ( tmpMap != null && !tmpMap.containsKey(tmpIndvId))
		{
			tmpMap.put(tmpIndvId, aCargo);
			return true;
		}

		return false;
	}
	
	/**
	 * Add Individual Cargo
	 * 
	 * @param aIndvId
	 * @param aCargo
	 */
	public void addIndvCargo(long aIndvId, Object aCargo)
	{
        // Appends to a per-individual list. Only DcIndvHhStatusCargo is accepted; any other type
        // is ignored without error, and the same cargo added twice appears twice. Nothing happens
        // while hmIndvHHStatusList is null.
        Map tmpMap = null;
		Long tmpIndvId = new Long(aIndvId);
        List tmpArray = null;

		if (aCargo instanceof DcIndvHhStatusCargo)
        {
            tmpMap = hmIndvHHStatusList;
        }
		
        if ( tmpMap != null )
        {
        	if ( !tmpMap.containsKey(tmpIndvId))
    		{
    			// The list is created on the first cargo for an individual and reused afterwards,
    			// so entries keep their call order.
    			tmpArray = new ArrayList();
                tmpMap.put(tmpIndvId, tmpArray);
    		}
        	else
        	{
        		tmpArray = (List) tmpMap.get(tmpIndvId);
        	}
        }

        if ( tmpArray != null )
        {
        	tmpArray.add(aCargo);
        }
	}
	
	/**
	 * get DcIndvHhStatus Cargo
	 */
	public List getDcIndvHhStatusCargo(long aIndvId)
	{
		Long tmpIndvId = new Long(aIndvId);
		// Returns null for an individual with no entries; the list returned is the stored one, so
		// adding to it changes this object.
		return (List)hmIndvHHStatusList.get(tmpIndvId);
	}

	/**
	 * setBirthAndDeathDt
	 * 
	 * @param aIndvId
	 * @param aBirthDt
	 * @param aDeathDt
	 */
	public void setBirthAndDeathDt(long aIndvId, Timestamp aBirthDt, Timestamp aDeathDt)
	{
		// Both maps get an entry even when a date is null, so getDeathDt returns null both for an
		// individual with no death date and for one never recorded.
		hmIndvDOB.put( new Long(aIndvId), aBirthDt );
		hmIndvDeathDt.put( new Long(aIndvId), aDeathDt );
	}
	
	/**
	 * getBirthDt
	 * 
	 * @param aIndvId
	 */
	public Timestamp getBirthDt(long aIndvId)
	{
		Long tmpId = new Long(aIndvId);
		return (Timestamp) hmIndvDOB.get( tmpId );
	}

	/**
	 * getDeathDt
	 * 
	 * @param aIndvId
	 */
	 
	public Timestamp getDeathDt(long aIndvId)
	{
		Long tmpId = new Long(aIndvId);
		return (Timestamp) hmIndvDeathDt.get( tmpId );
	}

	/**
	 * @param aIndvId
	 * @param aUpdatedEDM
	 */
	public void setAdjustedEDM(long aIndvId, Timestamp aUpdatedEDM)
	{
		// Replaces any earlier adjusted EDM stored for the individual.
		adjustedEDMMap.put( new Long(aIndvId), aUpdatedEDM );
	}

	public Timestamp getAdjustedEDM(long aIndvId)
	{
		// The containsKey test guards the lookup, but a stored null is also returned as null, so
		// callers cannot tell the two cases apart.
		if ( adjustedEDMMap.containsKey( new Long(aIndvId) ) )
		{
			return (Timestamp) adjustedEDMMap.get( new Long(aIndvId) );
		}
		else
			return null;
	}

	/**
	 * @return the hmDcMedicaidPremium
	 */
	public Map getHmDcMedicaidPremium()
	{
		return hmDcMedicaidPremium;
	}

	/**
	 * @param hmDcMedicaidPremium the hmDcMedicaidPremium to set
	 */
	public void setHmDcMedicaidPremium(Map hmDcMedicaidPremium)
	{
		this.hmDcMedicaidPremium = hmDcMedicaidPremium;
	}

	/**
	 * @return the hmIndvAge
	 */
	public Map getHmIndvAge()
	{
		return hmIndvAge;
	}

	/**
	 * @param hmIndvAge the hmIndvAge to set
	 */
	public void setHmIndvAge(Map hmIndvAge)
	{
		this.hmIndvAge = hmIndvAge;
	}
    /**
     * The TOA detail maps, with hmDcUnearnedIncome, hmDcWorkforceOrientation, hmDcFastFssp and
     * hmDcHeadOfHousehold, are all set by filterDcInfoMonthly and cleared by clearMonthlyInfo.
     */
    private Map hmDcToaAfcDetails = null;
    private Map hmDcToaCmpasDetails = null;
    private Map hmDcToaDahsDetails = null;
    private Map hmDcToaDeafblindDetails = null;
    private Map hmDcToaErsDetails = null;
    private Map hmDcToaFamilyCareDetails = null;
    private Map hmDcToaHcsDetails = null;
    private Map hmDcToaIhfsDetails = null;
    private Map hmDcToaMdcpDetails = null;
    private Map hmDcToaPhcDetails = null;
    private Map hmDcToaRehabilitation = null;
    private Map hmDcToaResCareDetails = null;
    private Map hmDcToaRespitecareDetails = null;
    private Map hmDcToaSpecializedservices = null;
    private Map hmDcToaTlcDetails = null;
    private Map hmDcUnearnedIncome = null;
    private Map hmDcWorkforceOrientation = null;
    private Map hmDcFastFssp = null;
    private Map hmDcHeadOfHousehold = null;
    /**
     * All maps are declared as raw Map, so the compiler checks neither keys nor values. Readers
     * must cast what they take out, and a value of the wrong type only fails with a
     * ClassCastException at the point where it is read.
     *
   * Set only in filterNonDcInfoMonthly.
     */
    private Map hmAlIndvTanfTlDetails = null;
    private Map hmAlIndvEidTimeLimits= null;
    /**
     * hmAlIndvEidTimeLimits comes from filterNonDcInfoMonthly and hmDcIndvHhStatusAllCases from
     * filterDcInfoMonthly.
     */
    private Map hmDcIndvHhStatusAllCases = null;
    /**
     * The EOM, budget and payment-expense maps from here down to
     * hmDcSelfEmpIncomeBudgetInfoMonthly are assigned by populateFinMap.
     */
    private Map hmDcUnearnedIncomeEOM = null;
    private Map hmDcSsiEOM = null;
    private Map hmDcServicePlanDetailEOM = null;
    private Map hmDcSelfEmpIncomeEOM = null;
    private Map hmDcMedicalDedPaymentsHM=null;
    private Map hmDcFacilityEOM = null;
    private Map hmDcEmploymentEOM = null;
    private Map vclhmDcEmploymentEOM = null;
    private Map hmDcUnearnedIncmBudget = null;
    private Map hmDcSEIncmBudget = null;
    private Map hmDcUnearnedPayExp = null;
    
    private Map hmVclDcEmpPaymentExpensesInfoMonthly = null;
    private Map hmVclTerminatedDcEmpPaymentExpensesInfoMonthly = null;
    private Map hmVclTerminatedDcEmploymentBudgetInfoMonthly = null;
    private Map hmDcSelfEmpPayExpensesInfoMonthly = null;
    private Map hmDcSelfEmpIncomeBudgetInfoMonthly = null;
  /** Map to hold Verification CheckList details**/
    Map<Long,List<EdVerificationChecklistCargo>> hmEdVerifCheckListMap=null;
  /** Map to hold Verification CheckList details for OUR customization */
    Map<Long,List<EdVerificationChecklistCargo>> hmEdVerifCheckListMapForOUR=null;
    /**
     * Filled by loadPrevPenalties through the dataFilter field.
     */
    private Map hmEdIndvPenalties=null;

	/**
	 * Loads the status of the previous EDM: the last authorized record and any
	 * pending records of that month, stored on the case as family and
	 * individual status maps.
	 */
	public void loadPrevEDMstatus(String programCd, Timestamp edm, Case caseObj, Map<String, Object> answer,EgDataHandler dataHandler)
			throws EDBCException {

		// Builds two maps and puts them on caseObj: type of assistance, then status key
		// (PreviousOngoingAuthorizedRecord for the last authorized record, PreviousEDMCurrentRun
		// for the pending one), to a status map; and individual id, then the same keys, to an
		// individual status map. Along the way it sets the reapplication flag, previous income
		// amounts and negative action date on the Case.
		EdEligibilityCargo[] eligDetailLastAuth = null;
		EdIndvEligibilityCargo[] edIndvAuthEligibilityCargo = null;
		EdIndvCountersCargo[] edIndvCountersCargo = null;
		BvDiscrepancyCargo[] bvDiscrepancyCargo = null;
		// Starts as an empty cargo, not null, and stays so when there is no authorized record or
		// no discrepancy, so populateStatusMap always takes its subtraction branch for this
		// caller.
		BvDiscrepancyCargo bvDiscrepancyCargo1 = new BvDiscrepancyCargo();
		long caseNum = caseObj.getCaseNumber();
		// cogsId and trcId stay 0 when there is no authorized record; the counters are then read
		// for trace id 0.
		long cogsId = 0;

		// Get last authorized record
		eligDetailLastAuth = dataHandler.getDataReader().getPreviousAuthEDMRecords(programCd, edm, caseNum);
		// Read with no arguments, so it reflects whatever authorized individual records the reader
		// holds; only those whose trace id matches the last authorized record are used below.
		edIndvAuthEligibilityCargo = dataHandler.getDataReader().getAuthEdIndvEligibilityCargo();
		
		if ("TF".equals(programCd) && eligDetailLastAuth != null && eligDetailLastAuth.length > 0)
		{
			Timestamp estEligEndDate = null;
			// The last non-null estimated eligibility end date across the authorized records wins.
			for (EdEligibilityCargo objEdEligibilityCargo : eligDetailLastAuth) {
			if (objEdEligibilityCargo.getEstimatedEligEndDt() != null){
				estEligEndDate = objEdEligibilityCargo.getEstimatedEligEndDt();
				}
			}
			// An IN activity counts as a reapplication when the application date falls in the
			// month of that end date or in the month after. Example: estimated end in some month M
			// and application in M or M+1 pass; an application in M+2 does not.
			if (null != caseObj.getActivityType()
					&& "IN".equalsIgnoreCase(caseObj.getActivityType())
					&& caseObj.getApplicationDate() != null
					&& estEligEndDate != null
					&& (DateUtilities.compareInMonthsEqualTo(caseObj.getApplicationDate(), estEligEndDate).equals(EnumTypes.EnumYesNo.Y) ||
					DateUtilities.compareInMonthsEqualTo(caseObj.getApplicationDate(), DateUtilities.addMonthsToDate(estEligEndDate, 1)).equals(EnumTypes.EnumYesNo.Y))){
				caseObj.setReapplication(true);
			}else if(null !=caseObj.getActivityType()
					&& !"IN".equalsIgnoreCase(caseObj.getActivityType())
					&& caseObj.getApplicationDate() != null &&
					DateUtilities.compareInMonthsEqualTo(this.edm,
						DateUtilities.addMonthsToDate(caseObj.getApplicationDate(), 1)).equals(EnumTypes.EnumYesNo.Y)){
				// Any other activity counts when this object's edm field, not the edm argument, is
				// the month after the application month.
				caseObj.setReapplication(true);
			}
		}

		// Get any Pending entries in previous EDM
		EdEligibilityCargo[] eligDetailPending = dataHandler.getDataReader().getPreviousPendingRecords(programCd, edm, caseNum);
		
		// For LI with activity type IN only the authorized details are used
		if ("LI".equals(programCd) && "IN".equalsIgnoreCase(caseObj.getActivityType())){
				eligDetailPending = new EdEligibilityCargo[ 0 ];
		}
		// For CD, pending records are discarded when the first one's prior medical code is P1. The
		// length test expects the reader to return an array, not null, and the first record to
		// carry a prior medical code.
		if (programCd.equals("CD") && eligDetailPending.length>0 && eligDetailPending[0].getPriorMedicalCd().equals("P1"))
		{
			eligDetailPending = new EdEligibilityCargo[ 0 ];
		}

		EdIndvEligibilityCargo[] edIndvPendingEligibilityCargo = null;
		EdIndvCountersCargo[] edIndvPendingCountersCargo = null;
		// The budget reads span the first to last day of the Case's own EDM month, which need not
		// be the edm argument.
		java.util.Date lastDate = DateUtilities.getLastDayOfMonth(caseObj.getEligibilityDeterminationMonth());
		java.util.Date firstDate = DateUtilities.getFirstDayOfMonth(caseObj.getEligibilityDeterminationMonth());
		java.util.Date edbcRunDate = caseObj.getRunDate();
		Timestamp tsMaxEDM = new Timestamp(lastDate.getTime());
		Timestamp tsMinEDM = new Timestamp(firstDate.getTime());
		Timestamp tsRunDate = new Timestamp(edbcRunDate.getTime());
		EdEligFsBudgetCargo[] preAuthFSBudgetCargo = dataHandler.getDataReader().getAuthEdEligFsBudgetCargo(tsMaxEDM,
				tsMinEDM);
		
		EdEligTanfBudgetCargo[]  preAuthTFBudgetCargo = 
		dataHandler.getDataReader().getAuthEdEligTFBudgetCargo(tsMaxEDM, tsMinEDM);
		
		  // For FS, each authorized record's potential benefit amount overwrites the previous one,
		  // so the Case ends with the last record's value.
		  if("FS".equals(programCd))
		  {
			if(eligDetailLastAuth != null && eligDetailLastAuth.length > 0 ){
				for(EdEligibilityCargo objEdEligibilityCargo : eligDetailLastAuth ){
					caseObj.setPreviousCountableTANFGrantAmount(objEdEligibilityCargo.getStfsPotentialBenefitAmt());
			}
		 }
		  }
		
		  // Set from the first FS budget whatever the program, so a TF run also records the SNAP
		  // gross and net income when such a budget exists.
		  if(null != preAuthFSBudgetCargo && 0 <preAuthFSBudgetCargo.length){
			caseObj.setPreviousGrossIncome(preAuthFSBudgetCargo[0].getCntblGrsIncAmt());
			
			caseObj.setPreviousNetIncomeForSnap(preAuthFSBudgetCargo[0].getNetIncAmt());
		}
		
		  // Likewise the first TANF budget supplies the TANF gross income, from the total
		  // countable amount, and the net income, from the total amount.
		  if(null != preAuthTFBudgetCargo && 0 <preAuthTFBudgetCargo.length){
				caseObj.setPreviousGrossIncomeForTanf(preAuthTFBudgetCargo[0].getTotCountableIncAmt());
				caseObj.setPreviousNetIncomeForTanf(preAuthTFBudgetCargo[0].getTotIncAmt());
			}
		

		// In batch mode without pending records, use the previous month's
		// eligibility records from the run's map
		if (eligDetailPending.length == 0 && "BATCH".equals((String) answer.get("CASE_RUN_MODE"))) {
			EDBCLogger.debug("Inside pendEligCargo batchmode..");
			// The previous month is edm minus one month; the map lookup needs a key equal to this
			// Timestamp, so the answer map's keys must have been built the same way.
			Timestamp prevEdm = new Timestamp(DateUtilities.addMonthsToDate(edm, -1).getTime());
			java.util.List<EdEligibilityCargo> personEligibilityCargoList = new ArrayList();
			// In batch mode answer must hold eligibilityCargoArrayMap, which is read without a
			// null check.
			Map<Timestamp, EdEligibilityCargo[]> edmEdEligibilityCargoArrayMap = (Map<Timestamp, EdEligibilityCargo[]>) answer
					.get("eligibilityCargoArrayMap");

			if (edmEdEligibilityCargoArrayMap.get(prevEdm) != null && edmEdEligibilityCargoArrayMap.get(prevEdm).length > 0) {

				for (EdEligibilityCargo edEligibilityCargo : edmEdEligibilityCargoArrayMap.get(prevEdm)) {
					personEligibilityCargoList.add(edEligibilityCargo);
				}
			}
			if (!personEligibilityCargoList.isEmpty()) {
				// When the map had records for the previous month, they become the pending set for
				// the rest of the method.
				eligDetailPending = personEligibilityCargoList.toArray(new EdEligibilityCargo[] {});
			}

		}

		Map prevEDMStatusMap = new HashMap();
		Map prevIndvEDMStatusMap = new HashMap();
		long trcId = 0;
		EdEligibilityCargo edEligibilityCargo1 = null;
		EdIndvCountersCargo edIndvCountersCargo1 = null;
		EdIndvCountersCargo edIndvCountersCargo2 = null;
		String statusType = "PreviousOngoingAuthorizedRecord";
		if (eligDetailLastAuth != null && eligDetailLastAuth.length > 0) {
			// Runs before the loop, so the negative action date is judged from the first
			// authorized record while the loop below keeps the last one.
			loadPenaltyNegativeActnDate(eligDetailLastAuth, dataHandler,caseObj);
		    // Only the last authorized record survives this loop: its EDG number, trace id and
		    // cargo are what the status maps and discrepancy lookup use.
		    for (EdEligibilityCargo objEdEligibilityCargo : eligDetailLastAuth) {
				cogsId = objEdEligibilityCargo.getEdgNum();
				trcId = objEdEligibilityCargo.getEdgTraceId();
				edEligibilityCargo1 = objEdEligibilityCargo;
			}
			// Discrepancies for the last record's EDG number; the loop keeps the last one
			// returned, and the reader must return an array here, not null.
			bvDiscrepancyCargo = dataHandler.getDataReader().getAuthBVDiscrepncyCargo(edm, cogsId);
			for (BvDiscrepancyCargo objBvDiscrepancyCargo : bvDiscrepancyCargo) {
				bvDiscrepancyCargo1 = objBvDiscrepancyCargo;
			}

		}
		// Counters for the authorized trace id; the first DV counter found is kept and the search
		// stops there.
		edIndvCountersCargo = dataHandler.getDataReader().getDcIndvCountersCargo(trcId);
		if (null != edIndvCountersCargo && edIndvCountersCargo.length > 0) {
			for (EdIndvCountersCargo edIndvCounter : edIndvCountersCargo) {
				// Take the first diversion counter
				if (edIndvCounter.getCounterTypeCd() != null
						&& edIndvCounter.getCounterTypeCd().equals(EnumTypes.EnumEdTanfType.DV.toString())) {
					edIndvCountersCargo2 = edIndvCounter;
					break;
				}
			}			
		}
		EdEligFsBudgetCargo preEdEligFsBudgetCargo = null;
		// The FS budget is handed on only for FS, and populateMapWithTOAAsKey further requires
		// matching trace ids and no payment end date before using it.
		if ("FS".equals(programCd) && preAuthFSBudgetCargo != null && preAuthFSBudgetCargo.length > 0) {
			preEdEligFsBudgetCargo = preAuthFSBudgetCargo[0];
		}
		if (edEligibilityCargo1 != null)

		{
			// prevEDMStatusMap is new and empty here, so this test always passes for the
			// authorized record.
			if (!prevEDMStatusMap.containsKey(
					EnumTypes.EnumTypeOfAssistance.valueOf(edEligibilityCargo1.getTypeOfAssistanceCd()))) {
				populateMapWithTOAAsKey(prevEDMStatusMap, edEligibilityCargo1, edIndvCountersCargo2, bvDiscrepancyCargo1,
						preEdEligFsBudgetCargo, statusType, edm);
			}
			// Reset so that, when there are no pending records, the authorized record is not
			// written again under the current-run key below.
			edEligibilityCargo1 = null;
			edIndvCountersCargo2 = null;
		}
		if (edIndvAuthEligibilityCargo != null && edIndvAuthEligibilityCargo.length > 0) {
			for (EdIndvEligibilityCargo edIndvEligibilityCargo : edIndvAuthEligibilityCargo) {
				// Only individuals on the last authorized record's trace are stored; each gets at
				// most the first TLP counter for its id on that trace.
				if (trcId == edIndvEligibilityCargo.getEdgTraceId()) {
					if (edIndvCountersCargo != null && edIndvCountersCargo.length > 0) {
						for (EdIndvCountersCargo edIndvCounter : edIndvCountersCargo) {
							if (trcId == edIndvCounter.getEdgTraceId()
									&& edIndvEligibilityCargo.getIndvId() == edIndvCounter.getIndvId()) {
								if (edIndvCounter.getCounterTypeCd() != null
										&& edIndvCounter.getCounterTypeCd().equals("TLP")) {
									edIndvCountersCargo1 = edIndvCounter;
									break;
								}
							}
						}
					}

					populateMapWithIndvIdAsKey(prevIndvEDMStatusMap, edIndvEligibilityCargo, edIndvCountersCargo1,
							statusType);
					// Cleared so the next individual does not inherit this one's TLP counter.
					edIndvCountersCargo1 = null;
				}
			}
		}
		if (null != eligDetailPending && eligDetailPending.length > 0) {
			// Each pending record overwrites the previous one, so only the last pending record,
			// its individuals and its counters are used below.
			for (EdEligibilityCargo edEligibilityCargo : eligDetailPending) {
				edEligibilityCargo1 = edEligibilityCargo;
				edIndvPendingEligibilityCargo = dataHandler.getDataReader()
						.getEdIndvEligibilityCargoMatchIndv(edEligibilityCargo.getEdgTraceId(), caseNum);
				edIndvPendingCountersCargo = dataHandler.getDataReader()
						.getDcIndvCountersCargo(edEligibilityCargo.getEdgTraceId());
			}
		}
		if (null != edIndvPendingCountersCargo && edIndvPendingCountersCargo.length > 0) {
			for (EdIndvCountersCargo edIndvCounter : edIndvPendingCountersCargo) {
				// The first DV counter of the pending trace takes the place of the reset value;
				// with none, the pending record is stored without one.
				if (edIndvCounter.getCounterTypeCd() != null
						&& edIndvCounter.getCounterTypeCd().equals(EnumTypes.EnumEdTanfType.DV.toString())) {
					edIndvCountersCargo2 = edIndvCounter;
					break;
				}
			}
		}
		statusType = "PreviousEDMCurrentRun";

		if (edEligibilityCargo1 != null)

		{
			// If the authorized record already filled this type of assistance, the pending record
			// is added as a second key in the same inner map, and only when that key is not there
			// yet; otherwise it gets its own entry.
			if (!prevEDMStatusMap.containsKey(
					EnumTypes.EnumTypeOfAssistance.valueOf(edEligibilityCargo1.getTypeOfAssistanceCd()))) {
				// No FS budget is passed for the pending record, and the authorized record's
				// discrepancy is reused for it.
				populateMapWithTOAAsKey(prevEDMStatusMap, edEligibilityCargo1, edIndvCountersCargo2, bvDiscrepancyCargo1, null,
						statusType, edm);
			} else {
				if (!((HashMap) prevEDMStatusMap
						.get(EnumTypes.EnumTypeOfAssistance.valueOf(edEligibilityCargo1.getTypeOfAssistanceCd())))
								.containsKey(statusType)) {
					Map statusMap = new HashMap();
					populateStatusMap(edEligibilityCargo1, bvDiscrepancyCargo1, statusMap);
					Map cargoTypeMap = (HashMap) prevEDMStatusMap
							.get(EnumTypes.EnumTypeOfAssistance.valueOf(edEligibilityCargo1.getTypeOfAssistanceCd()));
					cargoTypeMap.put(statusType, statusMap);
				}
			}
		}

		if (null != edIndvPendingEligibilityCargo) {
			for (EdIndvEligibilityCargo edIndvEligibilityCargo : edIndvPendingEligibilityCargo) {
				if (null != edIndvPendingCountersCargo && edIndvPendingCountersCargo.length > 0) {
					for (EdIndvCountersCargo edIndvCounter : edIndvPendingCountersCargo) {
						if (edIndvEligibilityCargo.getIndvId() == edIndvCounter.getIndvId()) {
							if (edIndvCounter.getCounterTypeCd() != null
									&& edIndvCounter.getCounterTypeCd().equals("TLP")) {
								edIndvCountersCargo1 = edIndvCounter;
								break;
							}
						}
					}
				}
				// Same merge rule per individual: a new entry when the individual had no
				// authorized record, otherwise the current-run key is added beside the authorized
				// one.
				if (!prevIndvEDMStatusMap.containsKey(edIndvEligibilityCargo.getIndvId())) {
					populateMapWithIndvIdAsKey(prevIndvEDMStatusMap, edIndvEligibilityCargo, edIndvCountersCargo1,
							statusType);
				} else {
					if (!((HashMap) prevIndvEDMStatusMap.get(edIndvEligibilityCargo.getIndvId()))
							.containsKey(statusType)) {
						Map statusMap = new HashMap();
						populateStatusMap(edIndvEligibilityCargo, statusMap);
						populateStatusMap(edIndvCountersCargo1, statusMap);
						Map cargoTypeMap = (HashMap) prevIndvEDMStatusMap.get(edIndvEligibilityCargo.getIndvId());
						cargoTypeMap.put(statusType, statusMap);
					}
				}
			}
		}

		// Both maps replace whatever the Case held, even when they are empty.
		caseObj.setStatusOfPrevEdm(prevEDMStatusMap);
		caseObj.setStatusOfPrevIndvEdm(prevIndvEDMStatusMap);
	}

	/**
	 * This method will load data received in edm parameter treating this as
	 * current EDM. It will load all pending and active current EDM details of family
	 * and individual.
	 */
	public void loadCurrEDMstatus(String programCd, Timestamp edm, Case caseObj, Map<String, Object> answer,
			EgDataHandler dataHandler) throws EDBCException {

		// Records the current EDM's pending and authorized records on the Case under
		// CurrentEDMCurrentRun and CurrentEDMCurrentAuth, in the same type-of-assistance and
		// individual-id shapes as loadPrevEDMstatus. Records come from the reader's latest TANF
		// records, whatever programCd holds.
		long caseNum = caseObj.getCaseNumber();
		// Get any Pending entries in current EDM
		EdEligibilityCargo[] eligDetailPending = dataHandler.getDataReader().getAllTANFLatestCargo();
		EdIndvEligibilityCargo[] edIndvPendingEligibilityCargo = null;
		// The month bounds come from the Case's EDM; only the first day takes part in the tests
		// below.
		java.util.Date lastDate = DateUtilities.getLastDayOfMonth(caseObj.getEligibilityDeterminationMonth());
		java.util.Date firstDate = DateUtilities.getFirstDayOfMonth(caseObj.getEligibilityDeterminationMonth());
		java.util.Date edbcRunDate = caseObj.getRunDate();
		Timestamp tsMaxEDM = new Timestamp(lastDate.getTime());
		Timestamp tsMinEDM = new Timestamp(firstDate.getTime());
		Timestamp tsRunDate = new Timestamp(edbcRunDate.getTime());

		Map prevEDMStatusMap = new HashMap();
		Map prevIndvEDMStatusMap = new HashMap();
		long trcId = 0;
		EdEligibilityCargo edEligibilityCargo1 = null;
		if (null != eligDetailPending && eligDetailPending.length > 0) {
			for (EdEligibilityCargo edEligibilityCargo : eligDetailPending) {
				// Because && binds tighter than ||, a record qualifies when it begins on the first
				// day of the month whatever its end date, or when it began earlier and has no end
				// date.
				if (DateComparisons.dateEqualsDateInTimestamp(edEligibilityCargo.getRecBeginDt(), tsMinEDM)
						|| DateComparisons.dateLTDateInTimestamp(edEligibilityCargo.getRecBeginDt(), tsMinEDM)&& edEligibilityCargo.getRecEndDt()==null) {
					// The first qualifying record with indicator P or V is taken, its individuals
					// are read, and the loop stops.
					if(edEligibilityCargo.getCurrentEligInd()=='P'||edEligibilityCargo.getCurrentEligInd()=='V'){
					edEligibilityCargo1 = edEligibilityCargo;
					edIndvPendingEligibilityCargo = dataHandler.getDataReader()
							.getEdIndvEligibilityCargoMatchIndv(edEligibilityCargo.getEdgTraceId(), caseNum);
					break;
				}
			}
		}
		}
		String statusType = "CurrentEDMCurrentRun";
		if (edEligibilityCargo1 != null)

		{

			if (!prevEDMStatusMap.containsKey(
					EnumTypes.EnumTypeOfAssistance.valueOf(edEligibilityCargo1.getTypeOfAssistanceCd()))) {
				// No counters, discrepancy or budget are passed, and the key is not the
				// ongoing-authorized one, so no issuance lookup runs from here.
				populateMapWithTOAAsKey(prevEDMStatusMap, edEligibilityCargo1, null, null, null,
						statusType, edm);
			} else {
				if (!((HashMap) prevEDMStatusMap
						.get(EnumTypes.EnumTypeOfAssistance.valueOf(edEligibilityCargo1.getTypeOfAssistanceCd())))
								.containsKey(statusType)) {
					Map statusMap = new HashMap();
					populateStatusMap(edEligibilityCargo1, null, statusMap);
					Map cargoTypeMap = (HashMap) prevEDMStatusMap
							.get(EnumTypes.EnumTypeOfAssistance.valueOf(edEligibilityCargo1.getTypeOfAssistanceCd()));
					cargoTypeMap.put(statusType, statusMap);
				}
			}
		}

		if (null != edIndvPendingEligibilityCargo) {
			for (EdIndvEligibilityCargo edIndvEligibilityCargo : edIndvPendingEligibilityCargo) {
				if (!prevIndvEDMStatusMap.containsKey(edIndvEligibilityCargo.getIndvId())) {
					populateMapWithIndvIdAsKey(prevIndvEDMStatusMap, edIndvEligibilityCargo, null, statusType);
				} else {
					if (!((HashMap) prevIndvEDMStatusMap.get(edIndvEligibilityCargo.getIndvId()))
							.containsKey(statusType)) {
						Map statusMap = new HashMap();
						populateStatusMap(edIndvEligibilityCargo, statusMap);
						Map cargoTypeMap = (HashMap) prevIndvEDMStatusMap.get(edIndvEligibilityCargo.getIndvId());
						cargoTypeMap.put(statusType, statusMap);
					}
				}
			}
		}

		// The authorized pass scans again without stopping, so the last qualifying record with
		// indicator A is the one used.
		if(eligDetailPending!=null &&eligDetailPending.length>0){
		for(EdEligibilityCargo edEligibilityCargo:eligDetailPending){
			if(DateComparisons.dateEqualsDateInTimestamp(edEligibilityCargo.getRecBeginDt(), tsMinEDM)
					|| DateComparisons.dateLTDateInTimestamp(edEligibilityCargo.getRecBeginDt(), tsMinEDM)&& edEligibilityCargo.getRecEndDt()==null){
				if(edEligibilityCargo.getCurrentEligInd()=='A'){
				// edEligibilityCargo1 and the individual array are replaced only when an A record
				// is found; otherwise the values from the first pass remain in them.
				edEligibilityCargo1=edEligibilityCargo;
					edIndvPendingEligibilityCargo=dataHandler.getDataReader().getEdIndvEligibilityCargoMatchIndv(
							edEligibilityCargo.getEdgTraceId(), caseNum);
			}
		}
		}
		}

		statusType = "CurrentEDMCurrentAuth";
		if (edEligibilityCargo1 != null)

		{

			if (!prevEDMStatusMap.containsKey(
					EnumTypes.EnumTypeOfAssistance.valueOf(edEligibilityCargo1.getTypeOfAssistanceCd()))) {
				populateMapWithTOAAsKey(prevEDMStatusMap, edEligibilityCargo1, null, null, null,
						statusType, edm);
			} else {
				if (!((HashMap) prevEDMStatusMap
						.get(EnumTypes.EnumTypeOfAssistance.valueOf(edEligibilityCargo1.getTypeOfAssistanceCd())))
								.containsKey(statusType)) {
					Map statusMap = new HashMap();
					populateStatusMap(edEligibilityCargo1, null, statusMap);
					Map cargoTypeMap = (HashMap) prevEDMStatusMap
							.get(EnumTypes.EnumTypeOfAssistance.valueOf(edEligibilityCargo1.getTypeOfAssistanceCd()));
					cargoTypeMap.put(statusType, statusMap);
				}
			}
		}

		if (null != edIndvPendingEligibilityCargo) {
			for (EdIndvEligibilityCargo edIndvEligibilityCargo : edIndvPendingEligibilityCargo) {
				if (!prevIndvEDMStatusMap.containsKey(edIndvEligibilityCargo.getIndvId())) {
					populateMapWithIndvIdAsKey(prevIndvEDMStatusMap, edIndvEligibilityCargo, null, statusType);
				} else {
					if (!((HashMap) prevIndvEDMStatusMap.get(edIndvEligibilityCargo.getIndvId()))
							.containsKey(statusType)) {
						Map statusMap = new HashMap();
						populateStatusMap(edIndvEligibilityCargo, statusMap);
						Map cargoTypeMap = (HashMap) prevIndvEDMStatusMap.get(edIndvEligibilityCargo.getIndvId());
						cargoTypeMap.put(statusType, statusMap);
					}
				}
			}

			// The Case receives the maps only inside this block, that is only when an individual
			// array was read; otherwise its current-EDM status is left as it was.
			caseObj.setStatusOfCurrEdm(prevEDMStatusMap);
			caseObj.setStatusOfCurrIndvEdm(prevIndvEDMStatusMap);
		}

	}

	/**
	 * Sets benefitsIssuedEDM on the Case when a CDCS authorization covers edm and either a CCAP
	 * issued record exists for the case and month or a warrant detail exists for that
	 * authorization's trace id. It only ever sets the flag to true, never back to false.
	 */
	public void populateIssuanceCcap(Timestamp edm, Case caseObj, EgDataHandler dataHandler) throws EDBCException {

		EligDetail edlist = dataHandler.getEgDataEntity().getAuthEligibilityDetails();

		if (edlist != null) {
			EdEligibilityCargo authlist[] = edlist.getEdEligibilityCargo();

			if (authlist != null && authlist.length > 0) {
				VBiCcdmiPayeeCargo ccdmiPayeeCargo[] = null;
				long caseNum = caseObj.getCaseNumber();

				for (EdEligibilityCargo cargo : authlist) {
					// The type of assistance is compared by calling equals on it, so each
					// authorized record must carry one.
					if (cargo.getTypeOfAssistanceCd().equals("CDCS")) {
						// Covering edm means payment begin on or before edm, and payment end
						// either absent or on or after edm.
						if (DateComparisons.dateGTEQDateInTimestamp(edm, cargo.getPaymentBegDt())) {
							if (cargo.getPaymentEndDt() == null || (cargo.getPaymentEndDt() != null
									&& DateComparisons.dateGTEQDateInTimestamp(cargo.getPaymentEndDt(), edm))) {
								// This read depends only on the case and month, so it repeats for
								// every covering CDCS authorization.
								ccdmiPayeeCargo = dataHandler.getDataReader().getCCAPIssuedRecords(caseNum, edm);
								if (ccdmiPayeeCargo != null && ccdmiPayeeCargo.length > 0) {
									caseObj.setBenefitsIssuedEDM(true);
								} else {
									// Warrants are checked only when no CCAP issued record was
									// found, using this authorization's trace id.
									long edgtraceid = cargo.getEdgTraceId();
									VBiWarrantDetailCargo[] warrantDetailCargo = dataHandler.getDataReader()
											.getCCAPIssuedRecordsW(caseNum, edgtraceid);
									if (warrantDetailCargo != null && warrantDetailCargo.length > 0) {
										caseObj.setBenefitsIssuedEDM(true);
									}

								}

							}
						}
					}
				}
			}

		}
	}

	/**
	 * This methods loads the past active penalties of a case
	 * @param dataHandler 
	 */
	public void loadPrevPenalties(EgDataHandler dataHandler) throws EDBCException {

		// Uses the dataFilter field, so filterDcInfoMonthly must have run first; it also reads the
		// edm and caseObj fields rather than taking them as arguments.
		EdIndvPenaltiesCargo[] edIndvPenaltiesCargo = null;
		long caseNum = caseObj.getCaseNumber();

		edIndvPenaltiesCargo = dataHandler.getDataReader().getPreviousPenaltiesCargo(caseNum, edm);
		hmEdIndvPenalties = dataFilter.filterIndvPenaltiesHM(edIndvPenaltiesCargo);

	}
    
    
    //Map contains the Dependent Chid Care Deduction.
    private Map hmDependetCareDeduction=null;
    /**
     * Retro deduction maps come from the same filter calls as their current counterparts, with the
     * retro flag set to true.
     */
    private Map hmDependetCareDeductionRetro=null;
    //Map contains the SUpport Deduction.
    private Map hmSupportDeduction=null;
	private Map hmSupportDeductionRetro=null;
	//Map contains the Shelter Expense Deduction.
    private Map hmShelterDeduction=null;
    //Map contains the Utility Expense Deduction.
    private Map hmUtilityDeduction=null;
    //Map contains the Additional Expense Deduction.
    private Map hmAdditionalDeduction=null;
    private Map hmAdditionalDeductionRetro=null;

    /**
     * Set by filterDcInfoMonthly; clearMonthlyInfo does not clear it.
     */
    private Map hmDcChildAbsntDetailsInfoMonthly=null;


    public Map getHmDcSelfEmpIncomeBudgetInfoMonthly()
    {
        return hmDcSelfEmpIncomeBudgetInfoMonthly;
    }

    public void setHmDcSelfEmpIncomeBudgetInfoMonthly(
            Map hmDcSelfEmpIncomeBudgetInfoMonthly)
    {
        this.hmDcSelfEmpIncomeBudgetInfoMonthly = hmDcSelfEmpIncomeBudgetInfoMonthly;
    }

    public Map getHmDcSelfEmpPayExpensesInfoMonthly()
    {
        return hmDcSelfEmpPayExpensesInfoMonthly;
    }

    public void setHmDcSelfEmpPayExpensesInfoMonthly(
            Map hmDcSelfEmpPayExpensesInfoMonthly)
    {
        this.hmDcSelfEmpPayExpensesInfoMonthly = hmDcSelfEmpPayExpensesInfoMonthly;
    }

    public Map getHmVclDcEmpPaymentExpensesInfoMonthly()
    {
        return hmVclDcEmpPaymentExpensesInfoMonthly;
    }

     public Map getHmDcUnearnedPayExp()
    {
        return hmDcUnearnedPayExp;
    }

    public void setHmDcUnearnedPayExp(Map hmDcUnearnedPayExp)
    {
        this.hmDcUnearnedPayExp = hmDcUnearnedPayExp;
    }

    /**
     * The setters for these three payment maps take HashMap while the getters return Map.
     */
    public void setHmVclDcEmpPaymentExpensesInfoMonthly(HashMap hmVclDcEmpPaymentExpensesInfoMonthly)
    {
        this.hmVclDcEmpPaymentExpensesInfoMonthly = hmVclDcEmpPaymentExpensesInfoMonthly;
    }

    public Map getHmVclTerminatedDcEmpPaymentExpensesInfoMonthly()
    {
        return hmVclTerminatedDcEmpPaymentExpensesInfoMonthly;
    }

    public void setHmVclTerminatedDcEmpPaymentExpensesInfoMonthly(HashMap hmVclTerminatedDcEmpPaymentExpensesInfoMonthly)
    {
        this.hmVclTerminatedDcEmpPaymentExpensesInfoMonthly = hmVclTerminatedDcEmpPaymentExpensesInfoMonthly;
    }

    public Map getHmVclTerminatedDcEmploymentBudgetInfoMonthly()
    {
        return hmVclTerminatedDcEmploymentBudgetInfoMonthly;
    }

    public void setHmVclTerminatedDcEmploymentBudgetInfoMonthly(HashMap hmVclTerminatedDcEmploymentBudgetInfoMonthly)
    {
        this.hmVclTerminatedDcEmploymentBudgetInfoMonthly = hmVclTerminatedDcEmploymentBudgetInfoMonthly;
    }

    
    /**
     * Null until populateVerificationMap runs, and null again after clearMonthlyInfo; keyed by a
     * Long, each value a list of checklist cargo.
     */
    public Map<Long, List<EdVerificationChecklistCargo>> getHmEdVerifCheckListMap()
    {
        return hmEdVerifCheckListMap;
    }

    public void setHmEdVerifCheckListMap(
            Map<Long, List<EdVerificationChecklistCargo>> hmEdVerifCheckListMap)
    {
        this.hmEdVerifCheckListMap = hmEdVerifCheckListMap;
    }

    public Map<Long, List<EdVerificationChecklistCargo>> getHmEdVerifCheckListMapForOUR()
    {
        return hmEdVerifCheckListMapForOUR;
    }

    public void setHmEdVerifCheckListMapForOUR(
            Map<Long, List<EdVerificationChecklistCargo>> hmEdVerifCheckListMapForOUR)
    {
        this.hmEdVerifCheckListMapForOUR = hmEdVerifCheckListMapForOUR;
    }

    public Map getHmDcSEIncmBudget()
    {
        return hmDcSEIncmBudget;
    }

    public void setHmDcSEIncmBudget(Map hmDcSEIncmBudget)
    {
        this.hmDcSEIncmBudget = hmDcSEIncmBudget;
    }

    public Map getHmDcUnearnedIncmBudget()
    {
        return hmDcUnearnedIncmBudget;
    }

    public void setHmDcUnearnedIncmBudget(Map hmDcUnearnedIncmBudget)
    {
        this.hmDcUnearnedIncmBudget = hmDcUnearnedIncmBudget;
    }

    /**
     * Assigned by populateFinMap from the employment income budget filter; clearMonthlyInfo clears
     * neither this nor hmDcUnearnedIncmBudget nor hmDcSEIncmBudget.
     */
    private Map hmDcEmpIncmBudget = null;

    public Map getHmDcEmpIncmBudget()
    {
        return hmDcEmpIncmBudget;
    }

    public void setHmDcEmpIncmBudget(Map hmDcEmpIncmBudget)
    {
        this.hmDcEmpIncmBudget = hmDcEmpIncmBudget;
    }

    public Map getHmEdIndvPenalties()
    {
        return hmEdIndvPenalties;
    }

    public void setHmEdIndvPenalties(Map hmEdIndvPenalties)
    {
        this.hmEdIndvPenalties = hmEdIndvPenalties;
    }

    /**
     * hmDcTrustEOM is set by filterDcInfoMonthly. Of the SPRA maps below, filterDcInfoMonthly sets
     * the case program individual and alien sponsor ones, populateResMap sets the sponsor id and
     * relationship ones along with the EOMRES resource maps, and the rest have only setters.
     */
    private Map hmDcTrustEOM = null;
    private Map hmDcIndvAlienSponsorIdSpra = null;
    private Map hmDcIndividualAlienSpra = null;
    private Map hmDcIndvLivingArngmntsSpra = null;
    private Map hmDcCaseIndividualSpra = null;
    private Map hmDcCaseProgramIndvSpra = null;
    private Map hmDcRelationshipsSpra = null;
    private Map hmDcEducationSpra = null;
    private Map hmDcIndvAlienSponsorSpra = null;
    private Map hmDcBurialResourcesEOMRES = null;
    private Map hmDcJointOwnershipEOMRES = null;
    private Map hmDcLifeInsuranceEOMRES = null;
    private Map hmDcLiquidResourcesEOMRES = null;
    private Map hmDcLivestockEOMRES = null;
    private Map hmDcLumpSumResourcesEOMRES = null;
    private Map hmDcMineralRightsEOMRES = null;
    private Map hmDcMiscPaymentsEOMRES = null;
    private Map hmDcRealPropertyEOMRES = null;
    private Map hmDcTransferedResourcesEOMRES = null;
    private Map hmDcTrustEOMRES = null;
    private Map hmDcUnusualPropertyValueEOMRES = null;
    private Map hmDcVehiclesEOMRES = null;
    private Map hmDcBurialSpaceItemsEOMRES = null;
    private Map hmDcFacilityEOMRES = null;
    /**
     * The two MCI EDG individual maps are set by filterNonDcInfoMonthly and cleared by
     * clearMonthlyInfo.
     */
    private Map hmCvEdMciEdgIndividualInfoMonthly = null;
    private Map hmCvEdMciEdgIndividualInfoYearlyMonthly = null;
  
  
  /**
   * Runs the non-financial loading in a fixed order: filterDcInfoMonthly, which also assigns the
   * dataFilter field, then filterNonDcInfoMonthly, then loadPrevPenalties, which depends on that
   * field. The local filter built here is used only for the activity schedule step.
   */
  public void populateNonFinMap(EgDataHandler dataHandler,Timestamp edm) throws GenericValidationException, EDBCException {
    EgDataFilter dataFilter = new EgDataFilter(dataHandler, edm,programCode,validator);    
    filterDcInfoMonthly(dataHandler,edm);
    filterNonDcInfoMonthly(dataHandler,edm);
    loadPrevPenalties(dataHandler);
	// The schedule filter runs only when the entity has activity schedule cargo, and it receives
	// this object.
	if (dataHandler.getEgDataEntity().getIndvInfo().getDcActivityScheduleCargo()!=null){
		dataFilter.filterDcActivitiesScheduleInfo(this);
	}
	  
    }
  
  
  /**
   * Loads two verification checklists for programCode from the reader, the second through
   * getVCLCargoForOUR, and converts each into a map keyed by a Long; both fields are replaced.
   */
  public void populateVerificationMap(EgDataHandler dataHandler, Timestamp edm) throws GenericValidationException, EDBCException {
	    EgDataFilter dataFilter = new EgDataFilter(dataHandler, edm, programCode,validator);    
	    EdVerificationChecklistCargo[] edVerificationCheckList = dataHandler.getDataReader().getVCLCargo(programCode);
	    EdVerificationChecklistCargo[] edVerificationCheckListExistingDRecords = dataHandler.getDataReader().getVCLCargoForOUR(programCode);
	    hmEdVerifCheckListMap = dataFilter.processEdVerifCheckCargoToMap(edVerificationCheckList);	    
	    hmEdVerifCheckListMapForOUR = dataFilter.processEdVerifCheckCargoToMap(edVerificationCheckListExistingDRecords);	    
	  }
  
  

  // excluding RES related info. res related filter are called in EgDataBo.populateResMap();
  public void filterNonDcInfoMonthly(EgDataHandler edh,Timestamp edm)
                throws EDBCException {
                      try
                      {
                              // Assignments happen one by one, so if a filter throws, the maps
                              // assigned before it already hold this month's values and the rest
                              // keep their previous ones.
                              EgDataFilter dataFilter = new EgDataFilter(edh,edm,programCode,validator); 
                              hmCvEdMciEdgIndividualInfoMonthly = dataFilter.filterCvEdMciEdgIndividualInfoMonthlyHM();
                              hmCvEdMciEdgIndividualInfoYearlyMonthly =  dataFilter.filterCvEdMciEdgIndividualInfoYearlyHM();
                              hmAlIndvTanfTlDetails = dataFilter.filterAlIndvTanfTlDetailsInfoMonthlyHM();
                              hmAlIndvEidTimeLimits = dataFilter.filterAlIndvEidTimeLimitsHM();
                              
                              
                      }catch (EDBCException e) {
                              // An EDBCException is logged and rethrown unchanged; anything else
                              // is logged and wrapped as a MAJOR EDBCException naming EdDcUtil, so
                              // callers only see EDBCException.
                              EDBCLogger.log("edbc",7,e.getMessage());
                              throw e; 
                      } catch (Exception e) {
                              EDBCLogger.log("edbc",7,e.getMessage());
                              throw new EDBCException(EDBCException.MAJOR, "EdDcUtil", "filterNonDcInfoMonthly", e);
                      }        
              
            }

 

  /**
   * Filters the em information based on the edm
   * @param edh
   * @param edm
   * @throws EDBCException
   */
  public void filterDcInfoMonthly(EgDataHandler edh,Timestamp edm)
          throws EDBCException, GenericValidationException {

      // Unlike the other populate methods, this stores its filter in the dataFilter field, which
      // loadPrevPenalties later uses.
      dataFilter = new EgDataFilter(edh,edm, programCode,validator);
      
      dcProgramReq = edh.getEgDataEntity().getDcCaseProgramCargo();
      
      // Replacing hmIndvDOB drops any dates added through setBirthAndDeathDt, while hmIndvDeathDt
      // keeps them.
      hmIndvDOB = dataFilter.filterDOBInfoForIndv();
      
      hmDc3rdPartyRes = dataFilter.filterDc3rdPartyResInfoMonthlyHM();
      
      hmDc3rdPartyEligClients  = dataFilter.filter3RdPrEligibleClientsInfoMonthlyInfoHM();
      
      hmDcCaseAddresses = dataFilter.filterCaseAddressesInfoMonthlyHM();
      
      hmShAppointments = dataFilter.filterShAppointmentsInfoMonthlyHM();
      
      hmDcCaseIndividual = dataFilter.filterCaseIndividualInfoMonthlyHM();

      hmDcCaseProgramIndv = dataFilter.filterCaseProgramIndvInfoMonthlyHM();
      
      // SPRA
      hmDcCaseProgramIndvSpra = dataFilter.filterCaseProgramIndvSpraInfoMonthlyHM();
      
      hmDcCases = dataFilter.filterCasesInfoMonthlyHM();
            
      hmDcChoicesGoodcause = dataFilter.filterChoicesGoodcauseInfoMonthlyHM();
      
      hmDcDailyNeeds = dataFilter.filterDailyNeedsInfoMonthlyHM();
      
      hmResidentOfND = dataFilter.filterResidentOfNDInfoMonthlyHM();
      
      // Filters such as this one receive this object, so they run with whatever fields earlier
      // lines of this method have already replaced.
      hmDcDemographics = dataFilter.filterDemographicsInfoMonthlyHM(this);
     
      hmDcAuthRep = dataFilter.filterDcAuthRepInfoMonthlyByCaseNumHM();
      
      hmDcAuthRepAssociation = dataFilter.filterDcAuthRepAssociationInfoMonthlyHM();
      
      hmDcDomisticViolences = dataFilter.filterDomesticViolenceInfoMonthlyHM();
      
      hmDcIndvPursuitBenefits = dataFilter.filterIndvPursuitBenefitsInfoMonthlyHM();
      
      hmDcMinorParent = dataFilter.filterMinorParentMonthlyHM();
      
      hmDcDisability = dataFilter.filterDisabilityInfoMonthlyHM();
            
      hmDcSpecialItemOfNeed = dataFilter.filterSpecialItemOfNeedMonthlyHM();
      
      hmDcSnapEtServices=dataFilter.filterSnapEtServicesHM();
      
	  hmDcCaretaker = dataFilter.filterCaretakerInfoMonthlyHM();
      
      hmDcDisableDetermination = dataFilter.filterDisableDeterminationInfoMonthlyHM();
      
      hmDcEducation = dataFilter.filterEducationInfoMonthlyHM();
      
      hmDcEmployment = dataFilter.filterEmploymentInfoMonthlyHM();
      
      hmDcFacility = dataFilter.filterFacilityInfoMonthlyHM();
      
      hmDcFunAssessment = dataFilter.filterFunAssessmentInfoMonthlyHM();
      
      hmDcHealthConcern = dataFilter.filterHealthConcernInfoMonthlyHM();
      
      hmDcImmunizations = dataFilter.filterImmunizationsInfoMonthlyHM();
      
      hmDcIndividualAlien = dataFilter.filterIndividualAlienInfoMonthlyHM();
      
      hmDcIndvAbawd = dataFilter.filterIndvAbawdInfoMonthlyHM();
      hmprevAlIndvAbawdTimeLimitsCargo = dataFilter.filterAlIndvAbawdTimeLimitsInfoMonthlyHM();
      
      hmDcIndvAlienSponsor = dataFilter.filterIndvAlienSponsorInfoMonthlyHM();
      
      //SPRA
      hmDcIndvAlienSponsorSpra = dataFilter.filterIndvAlienSponsorSpraInfoMonthlyHM();
      
      hmDcIndvEmpServExemption = dataFilter.filterIndvEmpServExemptionInfoMonthlyHM();
      
      hmDcIndvHhStatus = dataFilter.filterIndvHhStatusInfoMonthlyHM();
      hmDcIndvHhStatusAllCases = dataFilter.filterIndvHhStatusAllCasesMonthlyHM();
      
      hmCvEdMciEdgIndvOtherCasesInfoMonthly = dataFilter.filterCvEdMciEdgIndvOtherCaseInfoMonthlyHM();
      
      hmDcOtherInStateBenefits = dataFilter.filterOtherInStateBenefitsInfoMonthlyHm();
      
      hmDcIndv = dataFilter.filterIndvInfoMonthlyHM();
      
      hmDcIndvIpvSanctions = dataFilter.filterIndvIpvSanctionsInfoMonthlyHM();
      
      hmDcIndvLivingArngmnts = dataFilter.filterIndvLivingArngmntsInfoMonthlyHM();
      
      hmDcIndvMisc = dataFilter.filterIndvMiscInfoMonthlyHM();
      
      hmDcIndvNonCooperation = dataFilter.filterIndvNonCooperationInfoMonthlyHM();
      
      hmDcChildSuppNonCoop = dataFilter.filterChildSuppNonCoopInfoMonthlyHM();
      
      hmDcIndvNonCooperationETOAG = dataFilter.filterETOAGDcIndvNonCooperationInfoMonthlyHM();
      
      hmDcIndvNonCooperationMaxEDM = dataFilter.filterIndvNonCooperationInfoMonthlyHMMAxEDM();
      
      hmDcIndvNonCooperationADM = dataFilter.filterIndvNonCooperationInfoMonthlyHMADM();
      
      hmDcLevelOfCare = dataFilter.filterLevelOfCareInfoMonthlyHM();
      
      hmDcLiheap = dataFilter.filterDcLiheapInfoMonthlyHM();
      
    	//This is to identify emergency assistance information.
      hmDcEmergencyLiheap = dataFilter.filterDcEmergencyLiheapInfoMonthlyHM();
      
      hmDcLtcNonCoop = dataFilter.filterLtcNonCoopInfoMonthlyHM();
      
      hmDcMedicalDeductions = dataFilter.filterMedicalDeductionsInfoMonthlyHM(this);
      
      hmDcNewBornInfoMonthly = dataFilter.filterNewBornInfoMonthlyHM();
      
      hmDcOtherStateBenefits = dataFilter.filterOtherStateBenefitsInfoMonthlyHM();
      
      hmDcPregFetuses = dataFilter.filterDcPregFetuses(this);

      
      hmCoRequestHistory = dataFilter.filterCoRequestHistory();
      hmDcWorcReferral = dataFilter.filterWorcReferral();
      hmWcEmpPlanCargo = dataFilter.filterWcEmpPlanCargo();
      hmWcIcmInfoCargo = dataFilter.filterWcIcmInfoCargoHM();
      hmWcActivityAssignmentCargo = dataFilter.filterWcActivityAssignmentCargo();
      hmDcRelationships = dataFilter.filterRelationshipsInfoMonthlyHM();
      
      hmDcRiskFactors = dataFilter.filterRiskFactorsInfoMonthlyHM();
      
      hmDcSelfEmpIncome = dataFilter.filterSelfEmpIncomeInfoMonthlyHM();
      
      hmDcServicePlan = dataFilter.filterServicePlanInfoMonthlyHM(); 
      
      hmDcSignedDocument = dataFilter.filterSignedDocumentInfoMonthlyHM();
      
      hmDcSsi = dataFilter.filterSsiInfoMonthlyHM();
      
      hmDcMedicaidPremium = dataFilter.filterMedicaidPremiumInfoMonthlyHM();
      
      hmDcToaAfcDetails = dataFilter.filterToaAfcDetailsInfoMonthlyHM();
      hmDcToaCmpasDetails = dataFilter.filterToaCmpasDetailsInfoMonthlyHM();
      hmDcToaDahsDetails = dataFilter.filterToaDahsDetailsInfoMonthlyHM();
      hmDcToaDeafblindDetails = dataFilter.filterToaDeafblindDetailsInfoMonthlyHM();
      hmDcToaErsDetails = dataFilter.filterToaErsDetailsInfoMonthlyHM();
      hmDcToaFamilyCareDetails = dataFilter.filterToaFamilyCareDetailsInfoMonthlyHM();
      hmDcToaHcsDetails = dataFilter.filterToaHcsDetailsInfoMonthlyHM();
      hmDcToaIhfsDetails = dataFilter.filterToaIhfsDetailsInfoMonthlyHM();
      hmDcToaMdcpDetails = dataFilter.filterToaMdcpDetailsInfoMonthlyHM();
      hmDcToaPhcDetails = dataFilter.filterToaPhcDetailsInfoMonthlyHM();
      hmDcToaRehabilitation = dataFilter.filterToaRehabilitationInfoMonthlyHM();
      hmDcToaResCareDetails = dataFilter.filterToaResCareDetailsInfoMonthlyHM();
      hmDcToaRespitecareDetails = dataFilter.filterToaRespitecareDetailsInfoMonthlyHM();
      hmDcToaSpecializedservices = dataFilter.filterToaSpecializedservicesInfoMonthlyHM();
      hmDcToaTlcDetails = dataFilter.filterToaTlcDetailsInfoMonthlyHM();
      
      hmDcUnearnedIncome = dataFilter.filterUnearnedIncomeInfoMonthlyHM();
      hmDcWorkforceOrientation = dataFilter.filterWorkforceOrientationInfoMonthlyHM();
      
      hmDcFastFssp = dataFilter.filterFastFsspInfoMonthlyHM();
      hmDcHeadOfHousehold = dataFilter.filterHeadOfHouseholdInfoMonthlyHMEOM();
        
      hmDcTrustEOM = dataFilter.filterTrustInfoMonthlyHMEOM();
      
      hmDcLocAuthorizations = dataFilter.filterLocAuthorizationsInfoMonthlyHM();
      
      hmDcServicesMaMonthly = dataFilter.filterServicesMaInfoMonthlyHM();
      
      hmDcMediCareClaim = dataFilter.filterMedicareClaimMonthlyInfoHM();
      
      dcManagementCargo = dataFilter.filterManagementInfoMonthlyHM();
      
      arrDc3RdPrEligibleClientsCargo = dataFilter.filter3RdPrEligibleClientsInfoMonthlyHM();
      
      // deductions for the current month and retro
      hmDependetCareDeduction = dataFilter.filterDependentCareDeductionsInfoMonthlyHM(this, false);
      // The boolean picks the retro variant; results of the true calls go into the Retro fields.
      hmDependetCareDeductionRetro = dataFilter.filterDependentCareDeductionsInfoMonthlyHM(this,true);
      	  
      hmSupportDeduction = dataFilter.filterSupportDeductionsInfoMonthlyHM(this,false);
      hmSupportDeductionRetro = dataFilter.filterSupportDeductionsInfoMonthlyHM(this,true);
      
      hmShelterDeduction = dataFilter.filterShelterDeductionsInfoMonthlyHM(this);
      hmUtilityDeduction = dataFilter.filterUtilityDeductionsInfoMonthlyHM(this);
      
      hmAdditionalDeduction = dataFilter.filterAdditionalDeductionsInfoMonthlyHM(this,false);
      hmAdditionalDeductionRetro = dataFilter.filterAdditionalDeductionsInfoMonthlyHM(this,true);
      
      hmDcChildAbsntDetailsInfoMonthly = dataFilter.filterDcChildAbsentDetailsMonthlyHM();
      
      hmTcExtBenefitsDetails = dataFilter.filterTanfExtendedBenefitsDetailsInfoMonthlyHM();
      hmTcClockDetails = dataFilter.filterTcClockDetailsInfoMonthlyHM();
      hmTcTransactions = dataFilter.filterTcTransactionsDetailsInfoMonthlyHM();
      hmEDDcIndvDisqPenalties = dataFilter.filterEdDcIndvDisqPenaltiesInfoMonthlyHM();
      
      // Set only after every assignment above has succeeded; an exception earlier leaves the flag
      // as it was.
      bFilterDcInfoCalled = true;
      
  }

  /**
   * * This finds out the valid resources which populates into RESOURCE PREPARATION
   * @param edh reference to EgDataHandler
   * @throws EDBCException
   */
  public void populateResMap(EgDataHandler edh,Timestamp edm) throws EDBCException {
          // Local filter; only the sponsor id and relationship SPRA maps and the fifteen EOMRES
          // maps are assigned here.
          EgDataFilter dataFilter = new EgDataFilter(edh,edm,programCode,validator);
          try
          {
                                              
                  //SPRA
                  hmDcIndvAlienSponsorIdSpra = dataFilter.filterDcIndvAlienSponsorIdBasedSpraInfoMonthlyHM();
                  
                  //SPRA
                  hmDcRelationshipsSpra = dataFilter.filterDcRelationshipsSpraInfoMonthlyHM();
                  
                  hmDcBurialResourcesEOMRES = dataFilter.filterDcBurialResourcesInfoMonthlyHMRES();
                  hmDcJointOwnershipEOMRES = dataFilter.filterJointOwnershipInfoMonthlyHMRES();
                  hmDcLifeInsuranceEOMRES = dataFilter.filterLifeInsuranceInfoMonthlyHMRES();
                  hmDcLiquidResourcesEOMRES = dataFilter.filterLiquidResourcesInfoMonthlyHMRES();
                  hmDcLivestockEOMRES = dataFilter.filterLivestockInfoMonthlyHMRES();
                  hmDcLumpSumResourcesEOMRES = dataFilter.filterLumpSumResourcesInfoMonthlyHMRES();
                  hmDcMineralRightsEOMRES=dataFilter.filterMineralRightsInfoMonthlyHMRES();
                  hmDcMiscPaymentsEOMRES = dataFilter.filterMiscPaymentsInfoMonthlyHMRES();
                  hmDcRealPropertyEOMRES = dataFilter.filterRealPropertyInfoMonthlyHMRES();
                  hmDcTransferedResourcesEOMRES = dataFilter.filterTransferedResourcesInfoMonthlyHMRES();
                  hmDcTrustEOMRES = dataFilter.filterTrustInfoMonthlyHMRES();
                  hmDcUnusualPropertyValueEOMRES = dataFilter.filterUnusualPropertyValueInfoMonthlyHMRES();
                  hmDcVehiclesEOMRES = dataFilter.filterVehiclesInfoMonthlyHMRES();
                  hmDcBurialSpaceItemsEOMRES = dataFilter.filterBurialSpaceItemsInfoMonthlyHMRES();
                  hmDcFacilityEOMRES = dataFilter.filterFacilityInfoMonthlyHMRES();

          }catch (EDBCException e) {
                  EDBCLogger.log("edbc",7,e.getMessage());
                  throw e; 
          } catch (Exception e) {
                  EDBCLogger.log("edbc",7,e.getMessage());
                  // Failures other than EDBCException are wrapped under the method name
                  // filterDcInfoForResMonthly and the class name EdDcUtil, which is what appears
                  // in the exception.
                  throw new EDBCException(EDBCException.MAJOR, "EdDcUtil", "filterDcInfoForResMonthly", e);
          }        

  }
    private Map hmCvEdMciEdgIndvOtherCasesInfoMonthly = null;
    private Map hmDcLocAuthorizations = null;
    /**
     * Set by filterDcInfoMonthly; it is not cleared by clearMonthlyInfo.
     */
    private Map hmDc3rdPartyEligClients = null;
    /**
     * Package-private and false by default; classes in the same package can read or flip it
     * directly without any accessor.
     *
     * The flag has no access modifier, so any class in this package can read or write it directly,
     * bypassing the accessors below. It starts false and nothing in this class ever sets it back,
     * so once it is true it stays true until someone calls setbFilterDcInfoCalled(false). Reusing
     * one instance for a second run therefore needs an explicit reset, or the filter step will
     * look as if it has already run.
     */
    boolean bFilterDcInfoCalled = false;

    public Map getHmDcRelationships() {
        return hmDcRelationships;
    }

    public void setHmDcRelationships(Map hmDcRelationships) {
        this.hmDcRelationships = hmDcRelationships;
    }

    public Map getHmDcRiskFactors() {
        return hmDcRiskFactors;
    }

    public void setHmDcRiskFactors(Map hmDcRiskFactors) {
        this.hmDcRiskFactors = hmDcRiskFactors;
    }

    public Map getHmDcSelfEmpIncome() {
        return hmDcSelfEmpIncome;
    }

    public void setHmDcSelfEmpIncome(Map hmDcSelfEmpIncome) {
        this.hmDcSelfEmpIncome = hmDcSelfEmpIncome;
    }

    public Map getHmDcServicePlan() {
        return hmDcServicePlan;
    }

    public void setHmDcServicePlan(Map hmDcServicePlan) {
        this.hmDcServicePlan = hmDcServicePlan;
    }

    public Map getHmDcSignedDocument() {
        return hmDcSignedDocument;
    }

    public void setHmDcSignedDocument(Map hmDcSignedDocument) {
        this.hmDcSignedDocument = hmDcSignedDocument;
    }

    public Map getHmDcSsi() {
        return hmDcSsi;
    }

    public void setHmDcSsi(Map hmDcSsi) {
        this.hmDcSsi = hmDcSsi;
    }

    public Map getHmDcToaAfcDetails() {
        return hmDcToaAfcDetails;
    }

    public void setHmDcToaAfcDetails(Map hmDcToaAfcDetails) {
        this.hmDcToaAfcDetails = hmDcToaAfcDetails;
    }

    public Map getHmDcToaCmpasDetails() {
        return hmDcToaCmpasDetails;
    }

    public void setHmDcToaCmpasDetails(Map hmDcToaCmpasDetails) {
        this.hmDcToaCmpasDetails = hmDcToaCmpasDetails;
    }

    public Map getHmDcToaDahsDetails() {
        return hmDcToaDahsDetails;
    }

    public void setHmDcToaDahsDetails(Map hmDcToaDahsDetails) {
        this.hmDcToaDahsDetails = hmDcToaDahsDetails;
    }

    public Map getHmDcToaDeafblindDetails() {
        return hmDcToaDeafblindDetails;
    }

    public void setHmDcToaDeafblindDetails(Map hmDcToaDeafblindDetails) {
        this.hmDcToaDeafblindDetails = hmDcToaDeafblindDetails;
    }

    public Map getHmDcToaErsDetails() {
        return hmDcToaErsDetails;
    }

    public void setHmDcToaErsDetails(Map hmDcToaErsDetails) {
        this.hmDcToaErsDetails = hmDcToaErsDetails;
    }

    public Map getHmDcToaFamilyCareDetails() {
        return hmDcToaFamilyCareDetails;
    }

    public void setHmDcToaFamilyCareDetails(Map hmDcToaFamilyCareDetails) {
        this.hmDcToaFamilyCareDetails = hmDcToaFamilyCareDetails;
    }

    public Map getHmDcToaHcsDetails() {
        return hmDcToaHcsDetails;
    }

    public void setHmDcToaHcsDetails(Map hmDcToaHcsDetails) {
        this.hmDcToaHcsDetails = hmDcToaHcsDetails;
    }

    public Map getHmDcToaIhfsDetails() {
        return hmDcToaIhfsDetails;
    }

    public void setHmDcToaIhfsDetails(Map hmDcToaIhfsDetails) {
        this.hmDcToaIhfsDetails = hmDcToaIhfsDetails;
    }

    public Map getHmDcToaMdcpDetails() {
        return hmDcToaMdcpDetails;
    }

    public void setHmDcToaMdcpDetails(Map hmDcToaMdcpDetails) {
        this.hmDcToaMdcpDetails = hmDcToaMdcpDetails;
    }

    public Map getHmDcToaPhcDetails() {
        return hmDcToaPhcDetails;
    }

    public void setHmDcToaPhcDetails(Map hmDcToaPhcDetails) {
        this.hmDcToaPhcDetails = hmDcToaPhcDetails;
    }

    public Map getHmDcToaRehabilitation() {
        return hmDcToaRehabilitation;
    }

    public void setHmDcToaRehabilitation(Map hmDcToaRehabilitation) {
        this.hmDcToaRehabilitation = hmDcToaRehabilitation;
    }

    public Map getHmDcToaResCareDetails() {
        return hmDcToaResCareDetails;
    }

    public void setHmDcToaResCareDetails(Map hmDcToaResCareDetails) {
        this.hmDcToaResCareDetails = hmDcToaResCareDetails;
    }

    public Map getHmDcToaRespitecareDetails() {
        return hmDcToaRespitecareDetails;
    }

    public void setHmDcToaRespitecareDetails(Map hmDcToaRespitecareDetails) {
        this.hmDcToaRespitecareDetails = hmDcToaRespitecareDetails;
    }

    public Map getHmDcToaSpecializedservices() {
        return hmDcToaSpecializedservices;
    }

    public void setHmDcToaSpecializedservices(Map hmDcToaSpecializedservices) {
        this.hmDcToaSpecializedservices = hmDcToaSpecializedservices;
    }

    public Map getHmDcToaTlcDetails() {
        return hmDcToaTlcDetails;
    }

    public void setHmDcToaTlcDetails(Map hmDcToaTlcDetails) {
        this.hmDcToaTlcDetails = hmDcToaTlcDetails;
    }

    public Map getHmDcUnearnedIncome() {
        return hmDcUnearnedIncome;
    }

    public void setHmDcUnearnedIncome(Map hmDcUnearnedIncome) {
        this.hmDcUnearnedIncome = hmDcUnearnedIncome;
    }

    public Map getHmDcWorkforceOrientation() {
        return hmDcWorkforceOrientation;
    }

    public void setHmDcWorkforceOrientation(Map hmDcWorkforceOrientation) {
        this.hmDcWorkforceOrientation = hmDcWorkforceOrientation;
    }

    public Map getHmDcFastFssp() {
        return hmDcFastFssp;
    }

    public void setHmDcFastFssp(Map hmDcFastFssp) {
        this.hmDcFastFssp = hmDcFastFssp;
    }

    public Map getHmDcHeadOfHousehold() {
        return hmDcHeadOfHousehold;
    }

    public void setHmDcHeadOfHousehold(Map hmDcHeadOfHousehold) {
        this.hmDcHeadOfHousehold = hmDcHeadOfHousehold;
    }

    public Map getHmAlIndvTanfTlDetails() {
        return hmAlIndvTanfTlDetails;
    }

    public void setHmAlIndvTanfTlDetails(Map hmAlIndvTanfTlDetails) {
        this.hmAlIndvTanfTlDetails = hmAlIndvTanfTlDetails;
    }

    public Map getHmAlIndvEidTimeLimits() {
        return hmAlIndvEidTimeLimits;
    }

    public void setHmAlIndvEidTimeLimits(Map hmAlIndvEidTimeLimits) {
        this.hmAlIndvEidTimeLimits = hmAlIndvEidTimeLimits;
    }

    public Map getHmDcIndvHhStatusAllCases() {
        return hmDcIndvHhStatusAllCases;
    }

    public void setHmDcIndvHhStatusAllCases(Map hmDcIndvHhStatusAllCases) {
        this.hmDcIndvHhStatusAllCases = hmDcIndvHhStatusAllCases;
    }

    public Map getHmDcUnearnedIncomeEOM() {
        return hmDcUnearnedIncomeEOM;
    }

    public void setHmDcUnearnedIncomeEOM(Map hmDcUnearnedIncomeEOM) {
        this.hmDcUnearnedIncomeEOM = hmDcUnearnedIncomeEOM;
    }

    public Map getHmDcSsiEOM() {
        return hmDcSsiEOM;
    }

    public void setHmDcSsiEOM(Map hmDcSsiEOM) {
        this.hmDcSsiEOM = hmDcSsiEOM;
    }

    public Map getHmDcServicePlanDetailEOM() {
        return hmDcServicePlanDetailEOM;
    }

    public void setHmDcServicePlanDetailEOM(Map hmDcServicePlanDetailEOM) {
        this.hmDcServicePlanDetailEOM = hmDcServicePlanDetailEOM;
    }

    public Map getHmDcSelfEmpIncomeEOM() {
        return hmDcSelfEmpIncomeEOM;
    }

    public void setHmDcSelfEmpIncomeEOM(Map hmDcSelfEmpIncomeEOM) {
        this.hmDcSelfEmpIncomeEOM = hmDcSelfEmpIncomeEOM;
    }

    public Map getHmDcMedicalDedPaymentsHM() {
        return hmDcMedicalDedPaymentsHM;
    }

    public void setHmDcMedicalDedPaymentsHM(Map hmDcMedicalDedPaymentsHM) {
        this.hmDcMedicalDedPaymentsHM = hmDcMedicalDedPaymentsHM;
    }

    public Map getHmDcFacilityEOM() {
        return hmDcFacilityEOM;
    }

    public void setHmDcFacilityEOM(Map hmDcFacilityEOM) {
        this.hmDcFacilityEOM = hmDcFacilityEOM;
    }

    public Map getHmDcEmploymentEOM() {
        return hmDcEmploymentEOM;
    }

    public void setHmDcEmploymentEOM(Map hmDcEmploymentEOM) {
        this.hmDcEmploymentEOM = hmDcEmploymentEOM;
    }

    public Map getVclhmDcEmploymentEOM() {
        return vclhmDcEmploymentEOM;
    }

    public void setVclhmDcEmploymentEOM(Map vclhmDcEmploymentEOM) {
        this.vclhmDcEmploymentEOM = vclhmDcEmploymentEOM;
    }
    
    public Map getHmDcTrustEOM() {
        return hmDcTrustEOM;
    }

    public void setHmDcTrustEOM(Map hmDcTrustEOM) {
        this.hmDcTrustEOM = hmDcTrustEOM;
    }

    public Map getHmDcIndvAlienSponsorIdSpra() {
        return hmDcIndvAlienSponsorIdSpra;
    }

    public void setHmDcIndvAlienSponsorIdSpra(Map hmDcIndvAlienSponsorIdSpra) {
        this.hmDcIndvAlienSponsorIdSpra = hmDcIndvAlienSponsorIdSpra;
    }

    public Map getHmDcIndividualAlienSpra() {
        return hmDcIndividualAlienSpra;
    }

    public void setHmDcIndividualAlienSpra(Map hmDcIndividualAlienSpra) {
        this.hmDcIndividualAlienSpra = hmDcIndividualAlienSpra;
    }

    public Map getHmDcIndvLivingArngmntsSpra() {
        return hmDcIndvLivingArngmntsSpra;
    }

    public void setHmDcIndvLivingArngmntsSpra(Map hmDcIndvLivingArngmntsSpra) {
        this.hmDcIndvLivingArngmntsSpra = hmDcIndvLivingArngmntsSpra;
    }

    public Map getHmDcCaseIndividualSpra() {
        return hmDcCaseIndividualSpra;
    }

    public void setHmDcCaseIndividualSpra(Map hmDcCaseIndividualSpra) {
        this.hmDcCaseIndividualSpra = hmDcCaseIndividualSpra;
    }

    public Map getHmDcCaseProgramIndvSpra() {
        return hmDcCaseProgramIndvSpra;
    }

    public void setHmDcCaseProgramIndvSpra(Map hmDcCaseProgramIndvSpra) {
        this.hmDcCaseProgramIndvSpra = hmDcCaseProgramIndvSpra;
    }

    public Map getHmDcRelationshipsSpra() {
        return hmDcRelationshipsSpra;
    }

    public void setHmDcRelationshipsSpra(Map hmDcRelationshipsSpra) {
        this.hmDcRelationshipsSpra = hmDcRelationshipsSpra;
    }

    public Map getHmDcEducationSpra() {
        return hmDcEducationSpra;
    }

    public void setHmDcEducationSpra(Map hmDcEducationSpra) {
        this.hmDcEducationSpra = hmDcEducationSpra;
    }

    public Map getHmDcIndvAlienSponsorSpra() {
        return hmDcIndvAlienSponsorSpra;
    }

    public void setHmDcIndvAlienSponsorSpra(Map hmDcIndvAlienSponsorSpra) {
        this.hmDcIndvAlienSponsorSpra = hmDcIndvAlienSponsorSpra;
    }

    public Map getHmDcBurialResourcesEOMRES() {
        return hmDcBurialResourcesEOMRES;
    }

    public void setHmDcBurialResourcesEOMRES(Map hmDcBurialResourcesEOMRES) {
        this.hmDcBurialResourcesEOMRES = hmDcBurialResourcesEOMRES;
    }

    public Map getHmDcJointOwnershipEOMRES() {
        return hmDcJointOwnershipEOMRES;
    }

    public void setHmDcJointOwnershipEOMRES(Map hmDcJointOwnershipEOMRES) {
        this.hmDcJointOwnershipEOMRES = hmDcJointOwnershipEOMRES;
    }

    public Map getHmDcLifeInsuranceEOMRES() {
        return hmDcLifeInsuranceEOMRES;
    }

    public void setHmDcLifeInsuranceEOMRES(Map hmDcLifeInsuranceEOMRES) {
        this.hmDcLifeInsuranceEOMRES = hmDcLifeInsuranceEOMRES;
    }

    public Map getHmDcLiquidResourcesEOMRES() {
        return hmDcLiquidResourcesEOMRES;
    }

    public void setHmDcLiquidResourcesEOMRES(Map hmDcLiquidResourcesEOMRES) {
        this.hmDcLiquidResourcesEOMRES = hmDcLiquidResourcesEOMRES;
    }

    public Map getHmDcLivestockEOMRES() {
        return hmDcLivestockEOMRES;
    }

    public void setHmDcLivestockEOMRES(Map hmDcLivestockEOMRES) {
        this.hmDcLivestockEOMRES = hmDcLivestockEOMRES;
    }

    public Map getHmDcLumpSumResourcesEOMRES() {
        return hmDcLumpSumResourcesEOMRES;
    }

    public void setHmDcLumpSumResourcesEOMRES(Map hmDcLumpSumResourcesEOMRES) {
        this.hmDcLumpSumResourcesEOMRES = hmDcLumpSumResourcesEOMRES;
    }

    public Map getHmDcMineralRightsEOMRES() {
        return hmDcMineralRightsEOMRES;
    }

    public void setHmDcMineralRightsEOMRES(Map hmDcMineralRightsEOMRES) {
        this.hmDcMineralRightsEOMRES = hmDcMineralRightsEOMRES;
    }

    public Map getHmDcMiscPaymentsEOMRES() {
        return hmDcMiscPaymentsEOMRES;
    }

    public void setHmDcMiscPaymentsEOMRES(Map hmDcMiscPaymentsEOMRES) {
        this.hmDcMiscPaymentsEOMRES = hmDcMiscPaymentsEOMRES;
    }

    public Map getHmDcRealPropertyEOMRES() {
        return hmDcRealPropertyEOMRES;
    }

    public void setHmDcRealPropertyEOMRES(Map hmDcRealPropertyEOMRES) {
        this.hmDcRealPropertyEOMRES = hmDcRealPropertyEOMRES;
    }

    public Map getHmDcTransferedResourcesEOMRES() {
        return hmDcTransferedResourcesEOMRES;
    }

    public void setHmDcTransferedResourcesEOMRES(Map hmDcTransferedResourcesEOMRES) {
        this.hmDcTransferedResourcesEOMRES = hmDcTransferedResourcesEOMRES;
    }

    public Map getHmDcTrustEOMRES() {
        return hmDcTrustEOMRES;
    }

    public void setHmDcTrustEOMRES(Map hmDcTrustEOMRES) {
        this.hmDcTrustEOMRES = hmDcTrustEOMRES;
    }

    public Map getHmDcUnusualPropertyValueEOMRES() {
        return hmDcUnusualPropertyValueEOMRES;
    }

    public void setHmDcUnusualPropertyValueEOMRES(Map hmDcUnusualPropertyValueEOMRES) {
        this.hmDcUnusualPropertyValueEOMRES = hmDcUnusualPropertyValueEOMRES;
    }

    public Map getHmDcVehiclesEOMRES() {
        return hmDcVehiclesEOMRES;
    }

    public void setHmDcVehiclesEOMRES(Map hmDcVehiclesEOMRES) {
        this.hmDcVehiclesEOMRES = hmDcVehiclesEOMRES;
    }

    public Map getHmDcBurialSpaceItemsEOMRES() {
        return hmDcBurialSpaceItemsEOMRES;
    }

    public void setHmDcBurialSpaceItemsEOMRES(Map hmDcBurialSpaceItemsEOMRES) {
        this.hmDcBurialSpaceItemsEOMRES = hmDcBurialSpaceItemsEOMRES;
    }

    public Map getHmDcFacilityEOMRES() {
        return hmDcFacilityEOMRES;
    }

    public void setHmDcFacilityEOMRES(Map hmDcFacilityEOMRES) {
        this.hmDcFacilityEOMRES = hmDcFacilityEOMRES;
    }

    public Map getHmCvEdMciEdgIndividualInfoMonthly() {
        return hmCvEdMciEdgIndividualInfoMonthly;
    }

    public void setHmCvEdMciEdgIndividualInfoMonthly(Map hmCvEdMciEdgIndividualInfoMonthly) {
        this.hmCvEdMciEdgIndividualInfoMonthly = hmCvEdMciEdgIndividualInfoMonthly;
    }

    public Map getHmCvEdMciEdgIndividualInfoYearlyMonthly() {
        return hmCvEdMciEdgIndividualInfoYearlyMonthly;
    }

    public void setHmCvEdMciEdgIndividualInfoYearlyMonthly(Map hmCvEdMciEdgIndividualInfoYearlyMonthly) {
        this.hmCvEdMciEdgIndividualInfoYearlyMonthly = hmCvEdMciEdgIndividualInfoYearlyMonthly;
    }

    public Map getHmCvEdMciEdgIndvOtherCasesInfoMonthly() {
        return hmCvEdMciEdgIndvOtherCasesInfoMonthly;
    }

    public void setHmCvEdMciEdgIndvOtherCasesInfoMonthly(Map hmCvEdMciEdgIndvOtherCasesInfoMonthly) {
        this.hmCvEdMciEdgIndvOtherCasesInfoMonthly = hmCvEdMciEdgIndvOtherCasesInfoMonthly;
    }

    public Map getHmDcLocAuthorizations() {
        return hmDcLocAuthorizations;
    }

    public void setHmDcLocAuthorizations(Map hmDcLocAuthorizations) {
        this.hmDcLocAuthorizations = hmDcLocAuthorizations;
    }

    public Map getHmDc3rdPartyEligClients() {
        return hmDc3rdPartyEligClients;
    }

    public void setHmDc3rdPartyEligClients(Map hmDc3rdPartyEligClients) {
        this.hmDc3rdPartyEligClients = hmDc3rdPartyEligClients;
    }

    public boolean isbFilterDcInfoCalled() {
        return bFilterDcInfoCalled;
    }

    public void setbFilterDcInfoCalled(boolean bFilterDcInfoCalled) {
        this.bFilterDcInfoCalled = bFilterDcInfoCalled;
    }
    /**
     * Only its accessors touch this map in this class.
     */
    private Map hmDcDssParticipationMonthly = null;

	public Map getHmDcDssParticipationMonthly() {
		return hmDcDssParticipationMonthly;
	}

	public void setHmDcDssParticipationMonthly(Map hmDcDssParticipationMonthly) {
		this.hmDcDssParticipationMonthly = hmDcDssParticipationMonthly;
	}
    /**
     * Set by filterDcInfoMonthly from the services MA filter.
     */
    private Map hmDcServicesMaMonthly = null;
	public Map getHmDcServicesMaMonthly() {
		return hmDcServicesMaMonthly;
	}

	public void setHmDcServicesMaMonthly(Map hmDcServicesMaMonthly) {
		this.hmDcServicesMaMonthly = hmDcServicesMaMonthly;
	}
    /**
     * Set by populateFinMap from the facility level-of-care filter and cleared by
     * clearMonthlyInfo.
     */
    private Map hmDcFacilityLOC = null;

	public Map getHmDcFacilityLOC() {
		return hmDcFacilityLOC;
	}

	public void setHmDcFacilityLOC(Map hmDcFacilityLOC) {
		this.hmDcFacilityLOC = hmDcFacilityLOC;
	}

	/*** To hold the DC_CASE_PROGRAM_INDV array * */
	private DcCaseProgramIndvCargo[] dcCaseProgIndvCargos=null;

	/*** To hold the DC_CASE_PROGRAM_INDV Required Programs array * */
	private DcCaseProgramIndvCargo[] dcIndvProgramReq=null;

	/*** To hold the DC_SERVICES_MA array * */
	private DcServicesMaCargo [] dcServicesMaCargos=null;


	/*** To hold the DC_MEDICAID_PREMIUM array * */
	private DcMedicaidPremiumCargo[] dcMedicaidPremiumCargos=null;

	/*** To hold the RELATIONSHIPS_MATRIX array * */
	private DcRelationshipsCargo[] dcRelationshipMatrix=null;

	/*** To hold the DC_HEAD_OF_HOUSEHOLD record * */
	private DcHeadOfHouseholdCargo dcHOHCargo=null;

	/*** To hold the DC_SPOUSAL_DIVERSION array * */
	private DcSpousalDiversionCargo[] dcSpousalDiversionCargo=null;

	/*** To hold the INDV_LIVING_ARNGMNTS array * */
	private DcIndvLivingArngmntsCargo[] dcIndvLACargos=null;

	/*** To hold the DC_MEDICAL_DEDUCTIONS array * */
	private DcMedicalDeductionsCargo[] dcMedicalDeductionsCargo=null;

	/*** To hold the DC_INDIVIDUAL_ALIEN array * */
	private DcIndividualAlienCargo[] dcIndvAlien=null;

	/*** To hold the DC_INDV_ALIEN_SPONSOR array * */
	private DcIndvAlienSponsorCargo[] dcIndvAlienSponsor=null;

	/*** To hold the DC_EMPLOYMENT array * */
	private DcEmploymentCargo[] dcEmploymentCargo=null;

	/*** To hold the DC_SELF_EMP_INCOME array * */
	private DcSelfEmpIncomeCargo[] dcSelfEmpIncomeCargo=null;

	/*** To hold the DC_SELF_EMP_INCOME_BUDGET array * */
	private DcSelfEmpIncomeBudgetCargo[] dcSelfEmpIncomeBudgetCargo=null;

	/*** To hold the DC_OTHER_IN_STATE_BENEFITS array * */
	private DcOtherInStateBenefitsCargo[] dcOtherInStateBenefitsCargo=null;

	/*** To hold the DC_EMPLOYMENT_BUDGET array * */
	private DcEmploymentBudgetCargo[] dcEmploymentBudgetCargo=null;

	/*** To hold the DC_FACILITY array * */
	private DcFacilityCargo[] dcFacility=null;

	/*** To hold the DC_DISABLE_DETERMINATION array * */
	private DcDisableDeterminationCargo[] dcDisableDetermination = null;

	/*** To hold the DC_MEDICARE_CLAIM array * */
	private DcMedicareClaimCargo[] dcMedicareClaimCargo = null;

	/*** To hold the In Services Status Other array * */
	private InServicesStatusCargo[] inServicesStatusOther = null;

	/*** To hold the In Services Status All array * */
	private InServicesStatusCargo[] inServicesStatusAll = null;

	/*** To hold the DC_CASE_PROGRAM_INDV programs not in case array * */
	private DcCaseProgramIndvCargo[] dcIndvPgmNotInCase=null;

	/*** To hold the DC_STANDARD_ALLOWANCE record * */
    DcStandardAllowanceCargo dcStdAllowance;

	public DcCaseProgramIndvCargo[] getDcIndvPgmNotInCase() {
		return dcIndvPgmNotInCase;
	}

	public void setDcIndvPgmNotInCase(DcCaseProgramIndvCargo[] dcIndvPgmNotInCase) {
		this.dcIndvPgmNotInCase = dcIndvPgmNotInCase;
	}

	public InServicesStatusCargo[] getInServicesStatusOther() {
		return inServicesStatusOther;
	}

	public void setInServicesStatusOther(InServicesStatusCargo[] inServicesStatusOther) {
		this.inServicesStatusOther = inServicesStatusOther;
	}

	public InServicesStatusCargo[] getInServicesStatusAll() {
		return inServicesStatusAll;
	}

	public void setInServicesStatusAll(InServicesStatusCargo[] inServicesStatusAll) {
		this.inServicesStatusAll = inServicesStatusAll;
	}

	public DcCaseProgramIndvCargo[] getDcCaseProgIndvCargos() {
		return dcCaseProgIndvCargos;
	}

	public void setDcCaseProgIndvCargos(DcCaseProgramIndvCargo[] dcCaseProgIndvCargos) {
		this.dcCaseProgIndvCargos = dcCaseProgIndvCargos;
	}

	public DcCaseProgramIndvCargo[] getDcIndvProgramReq() {
		return dcIndvProgramReq;
	}

	public void setDcIndvProgramReq(DcCaseProgramIndvCargo[] dcIndvProgramReq) {
		this.dcIndvProgramReq = dcIndvProgramReq;
	}

	public DcServicesMaCargo[] getDcServicesMaCargos() {
		return dcServicesMaCargos;
	}

	public void setDcServicesMaCargos(DcServicesMaCargo[] dcServicesMaCargos) {
		this.dcServicesMaCargos = dcServicesMaCargos;
	}

	public DcMedicaidPremiumCargo[] getDcMedicaidPremiumCargos() {
		return dcMedicaidPremiumCargos;
	}

	public void setDcMedicaidPremiumCargos(DcMedicaidPremiumCargo[] dcMedicaidPremiumCargos) {
		this.dcMedicaidPremiumCargos = dcMedicaidPremiumCargos;
	}

	public DcRelationshipsCargo[] getDcRelationshipMatrix() {
		return dcRelationshipMatrix;
	}

	public void setDcRelationshipMatrix(DcRelationshipsCargo[] dcRelationshipMatrix) {
		this.dcRelationshipMatrix = dcRelationshipMatrix;
	}

	public DcHeadOfHouseholdCargo getDcHOHCargo() {
		return dcHOHCargo;
	}

	public void setDcHOHCargo(DcHeadOfHouseholdCargo dcHOHCargo) {
		this.dcHOHCargo = dcHOHCargo;
	}

	public DcSpousalDiversionCargo[] getDcSpousalDiversionCargo() {
		return dcSpousalDiversionCargo;
	}

	public void setDcSpousalDiversionCargo(
			DcSpousalDiversionCargo[] dcSpousalDiversionCargo) {
		this.dcSpousalDiversionCargo = dcSpousalDiversionCargo;
	}

	public DcIndvLivingArngmntsCargo[] getDcIndvLACargos() {
		return dcIndvLACargos;
	}

	public void setDcIndvLACargos(DcIndvLivingArngmntsCargo[] dcIndvLACargos) {
		this.dcIndvLACargos = dcIndvLACargos;
	}

	public DcMedicalDeductionsCargo[] getDcMedicalDeductionsCargo() {
		return dcMedicalDeductionsCargo;
	}

	public void setDcMedicalDeductionsCargo(
			DcMedicalDeductionsCargo[] dcMedicalDeductionsCargo) {
		this.dcMedicalDeductionsCargo = dcMedicalDeductionsCargo;
	}

	public DcIndividualAlienCargo[] getDcIndvAlien() {
		return dcIndvAlien;
	}

	public void setDcIndvAlien(DcIndividualAlienCargo[] dcIndvAlien) {
		this.dcIndvAlien = dcIndvAlien;
	}

	public DcIndvAlienSponsorCargo[] getDcIndvAlienSponsor() {
		return dcIndvAlienSponsor;
	}

	public void setDcIndvAlienSponsor(DcIndvAlienSponsorCargo[] dcIndvAlienSponsor) {
		this.dcIndvAlienSponsor = dcIndvAlienSponsor;
	}

	public DcEmploymentCargo[] getDcEmploymentCargo() {
		return dcEmploymentCargo;
	}

	public void setDcEmploymentCargo(DcEmploymentCargo[] dcEmploymentCargo) {
		this.dcEmploymentCargo = dcEmploymentCargo;
	}

	public DcSelfEmpIncomeCargo[] getDcSelfEmpIncomeCargo() {
		return dcSelfEmpIncomeCargo;
	}

	public void setDcSelfEmpIncomeCargo(DcSelfEmpIncomeCargo[] dcSelfEmpIncomeCargo) {
		this.dcSelfEmpIncomeCargo = dcSelfEmpIncomeCargo;
	}

	public DcSelfEmpIncomeBudgetCargo[] getDcSelfEmpIncomeBudgetCargo() {
		return dcSelfEmpIncomeBudgetCargo;
	}

	public void setDcSelfEmpIncomeBudgetCargo(
			DcSelfEmpIncomeBudgetCargo[] dcSelfEmpIncomeBudgetCargo) {
		this.dcSelfEmpIncomeBudgetCargo = dcSelfEmpIncomeBudgetCargo;
	}


	public DcOtherInStateBenefitsCargo[] getDcOtherInStateBenefitsCargo() {
		return dcOtherInStateBenefitsCargo;
	}

	public void setDcOtherInStateBenefitsCargo(
			DcOtherInStateBenefitsCargo[] dcOtherInStateBenefitsCargo) {
		this.dcOtherInStateBenefitsCargo = dcOtherInStateBenefitsCargo;
	}

	public DcEmploymentBudgetCargo[] getDcEmploymentBudgetCargo() {
		return dcEmploymentBudgetCargo;
	}

	public void setDcEmploymentBudgetCargo(
			DcEmploymentBudgetCargo[] dcEmploymentBudgetCargo) {
		this.dcEmploymentBudgetCargo = dcEmploymentBudgetCargo;
	}

	public DcFacilityCargo[] getDcFacility() {
		return dcFacility;
	}

	public void setDcFacility(DcFacilityCargo[] dcFacility) {
		this.dcFacility = dcFacility;
	}

	public DcDisableDeterminationCargo[] getDcDisableDetermination() {
		return dcDisableDetermination;
	}

	public void setDcDisableDetermination(
			DcDisableDeterminationCargo[] dcDisableDetermination) {
		this.dcDisableDetermination = dcDisableDetermination;
	}

	public DcMedicareClaimCargo[] getDcMedicareClaimCargo() {
		return dcMedicareClaimCargo;
	}

	public void setDcMedicareClaimCargo(
			DcMedicareClaimCargo[] dcMedicareClaimCargo) {
		this.dcMedicareClaimCargo = dcMedicareClaimCargo;
	}
	/**
	 * Assigned by populateFinMap from getDcStandardAllowanceInfoMonthlyHM.
	 */
	public DcStandardAllowanceCargo getDcStdAllowance() {
		return dcStdAllowance;
	}

	public void setDcStdAllowance(DcStandardAllowanceCargo dcStdAllowance) {
		this.dcStdAllowance = dcStdAllowance;
	}

	/*** To hold the DC_ROOM_BOARD_PAID_FOR array * */
	private DcRoomBoardPaidForCargo[] dcRoomBoardPaidFor=null;

	public DcRoomBoardPaidForCargo[] getDcRoomBoardPaidFor() {
		return dcRoomBoardPaidFor;
	}

	public void setDcRoomBoardPaidFor(DcRoomBoardPaidForCargo[] dcRoomBoardPaidFor) {
		this.dcRoomBoardPaidFor = dcRoomBoardPaidFor;
	}

	/*** To hold the MCI TP70 individuals array * */
	private CvEdMciEdgIndividualCargo[] cvEdMciTP70Indv=null;

	public CvEdMciEdgIndividualCargo[] getCvEdMciTP70Indv() {
		return cvEdMciTP70Indv;
	}

	public void setCvEdMciTP70Indv(CvEdMciEdgIndividualCargo[] cvEdMciTP70Indv) {
		this.cvEdMciTP70Indv = cvEdMciTP70Indv;
	}

	/*** To hold the MCI OTGP individuals array * */
	private CvEdMciEdgIndividualCargo[] cvEdMciOTGPIndv=null;

	public CvEdMciEdgIndividualCargo[] getCvEdMciOTGPIndv() {
		return cvEdMciOTGPIndv;
	}

	public void setCvEdMciOTGPIndv(CvEdMciEdgIndividualCargo[] cvEdMciOTGPIndv) {
		this.cvEdMciOTGPIndv = cvEdMciOTGPIndv;
	}

	/*** To hold the MCI Certification Ends array * */
	private CvEdMciEdgIndividualCargo[] mciFutureCertEnds=null;

	/**
	 * Set by populateFUMap straight from the entity's MCI future recert cargos, with no filtering
	 * in this class.
	 */
	public CvEdMciEdgIndividualCargo[] getMciFutureCertEnds() {
		return mciFutureCertEnds;
	}

	public void setMciFutureCertEnds(CvEdMciEdgIndividualCargo[] mciFutureCertEnds) {
		this.mciFutureCertEnds = mciFutureCertEnds;
	}

    /**
     * Set by filterDcInfoMonthly; package-private, so classes in this package can also read it
     * directly.
     */
    DcManagementCargo dcManagementCargo =null;

	public DcManagementCargo getDcManagementCargo() {
		return dcManagementCargo;
	}

	public void setDcManagementCargo(DcManagementCargo dcManagementCargo) {
		this.dcManagementCargo = dcManagementCargo;
	}

	 /**
	  * Set by filterDcInfoMonthly; package-private and without an accessor in this class.
	  */
	 Dc3RdPrEligibleClientsCargo[] arrDc3RdPrEligibleClientsCargo =null;

    //Map contains the Emergency Liheap Payment Details.
	 private HashMap hmDcEmergencyLiheap;
	 /**
	  * hmDcEmergencyLiheap and hmDcChildSuppNonCoop are typed HashMap rather than Map, and their
	  * accessors use HashMap too; both are set by filterDcInfoMonthly.
	  */
	 private HashMap hmDcChildSuppNonCoop;

    /**
     * Decides whether a benefit for edgNum was issued with a payment begin month equal to edm's
     * month, and writes the answer to the Case with setBenefitIssued. FS looks at BiFsDetail rows;
     * TF at BiTanfDetail rows, falling back to warrant payment rows only when there are none, and
     * also records whether unprocessed same-day issuance triggers exist. Any other program code
     * leaves the answer false. Any Exception is logged and rethrown as a MAJOR EDBCException.
     */
    public void checkIfBenefitsIssuedForEDM(final long caseNum,
            final long edgNum, final Timestamp edm) throws EDBCException{

        boolean isBenefitIssued = false;
        boolean isSameDayIssuanceTrigger = false;  // true if unprocessed issuance triggers exist for the same day

        // set the first month of eff month to check edg#
        String sMinMonth = null;
        String sMaxMonth = null;
        String benefitMonth = null;
        String paymentBeginDate = null;

        try {
	    if (edm != null) {
		// The minimum month and the month compared against are the same string built from edm; the
		// maximum comes from the last day of edm's month.
		sMinMonth = DateComparisons.getStringYYYYMM(edm,true);
		paymentBeginDate = DateComparisons.getStringYYYYMM(edm,true);
		// set the last month of eff month to check edg#
		sMaxMonth = DateComparisons.getStringYYYYMM(DateComparisons.getLastDayOfDate(edm),true);
	    }


            // check for FS
            if (this.programCode.equalsIgnoreCase("FS")) {
                // The program comes from the programCode field, not from the record being checked.
                BiFsDetailCargo[] fsCargo = null;
                BiFsDetailCollection fsCol = new BiFsDetailCollection();

                Object objLst[] = new Object[3];
                objLst[0] = new Long(caseNum);
                objLst[1] = sMinMonth;
                objLst[2] = sMaxMonth;

                // Each select here is given a select size of 2000 and searched by case number and
                // the month range.
                fsCol.setSelectSize(2000);
                fsCargo = (BiFsDetailCargo[]) fsCol.select("findByCaseNumBenMonth",objLst);

                if(fsCargo != null && fsCargo.length > 0){
                    int fsLength = fsCargo.length;
                    for(int i=0; i < fsLength; i++){
                        if (null != fsCargo[i]) {
			    benefitMonth = DateComparisons.getStringYYYYMM( fsCargo[i].getPaymentBeginDt(),true);
			    // An issued row counts only when both the EDG number and the payment begin month
			    // match; the loop does not stop at the first hit, which does not change the
			    // result.
			    if(fsCargo[i].getEdgNum() == edgNum && null != paymentBeginDate &&
                                        paymentBeginDate.equalsIgnoreCase(benefitMonth)){
				isBenefitIssued = true;
			    }
                        }
                    }
                }
                // check for TANF
            } else if ("TF".equalsIgnoreCase(this.programCode)) {
                // check TANF
                BiTanfDetailCargo[] tanfCargo = null;
                BiTanfDetailCollection tanfCol = new BiTanfDetailCollection();

                Object objLst[] = new Object[3];
                objLst[0] = new Long(caseNum);
                objLst[1] = sMinMonth;
                objLst[2] = sMaxMonth;

                tanfCol.setSelectSize(2000);
                tanfCargo = (BiTanfDetailCargo[]) tanfCol.select("findByCaseNumBenMonth",objLst);

                // check warrantPayment
                BiWarrantPaymentDetailCargo[] warrantPaymentCargo = null;
                BiWarrantPaymentDetailCollection warrantPaymentCol = new BiWarrantPaymentDetailCollection();

                int warrantLength = 0;

                warrantPaymentCol.setSelectSize(2000);
                warrantPaymentCargo = (BiWarrantPaymentDetailCargo[]) warrantPaymentCol.select("findByCaseNumBenMonth",objLst);

                // Warrant rows are read before the TANF check but examined only when no TANF
                // detail row came back.
                if (warrantPaymentCargo != null) {
                    warrantLength = warrantPaymentCargo.length;
                }

                if(tanfCargo != null && tanfCargo.length > 0){
                    int tanfLength = tanfCargo.length;
                    for(int i=0; i < tanfLength; i++){
                        if (null != tanfCargo[i]) {
                            benefitMonth = DateComparisons.getStringYYYYMM(
                                    tanfCargo[i].getPaymentBeginDt(),true);
                            if (tanfCargo[i].getEdgNum() == edgNum && null != paymentBeginDate &&
                                    paymentBeginDate.equalsIgnoreCase(benefitMonth)) {
                                isBenefitIssued = true;
                            }
                        }
                    }
                } else if (warrantLength > 0) {
                    for (int i = 0; i < warrantLength; i++) {
                        benefitMonth = DateComparisons.getStringYYYYMM(
                                warrantPaymentCargo[i].getPaymentBeginDt(),true);
                        if (warrantPaymentCargo[i].getEdgNum() == edgNum &&
                                paymentBeginDate.equalsIgnoreCase(benefitMonth)) {
                            isBenefitIssued = true;
                        }
                    }
                }

				//Check for Same day Issuance Trigger
				BiIssuanceTriggerCargo tanfIssuanceCargo = new BiIssuanceTriggerCargo();
				// The trigger query is keyed by case number, the current framework date as
				// authorization date and edm as payment begin date; any row found sets the flag.
				BiIssuanceTriggerCollection tanfIssuanceCol = new BiIssuanceTriggerCollection();

				tanfIssuanceCargo.setCaseNum(caseNum);
				tanfIssuanceCargo.setAuthorizationDt(FwCalendar.getInstance().getDate().getTimestamp());
				tanfIssuanceCargo.setPaymentBeginDt(edm);

				tanfIssuanceCol.setCargo(tanfIssuanceCargo);

				BiIssuanceTriggerCargo[] tanfIssuanceCargoArray = null;

				tanfIssuanceCargoArray = (BiIssuanceTriggerCargo[])tanfIssuanceCol.select("findByTanfUnprocessedRecordsSameDay");

				if(tanfIssuanceCargoArray != null && tanfIssuanceCargoArray.length > 0){
					isSameDayIssuanceTrigger = true;
				}

				// Only the TF branch sets this flag, to true or false.
				caseObj.setSameDayIssuanceTrigger(isSameDayIssuanceTrigger);
            }

			// Set for every program, so a program other than FS or TF records false.
			caseObj.setBenefitIssued(isBenefitIssued);

        }catch (Exception e) {
            EDBCLogger.log("edbc", 7, e.getMessage());
            throw new EDBCException(EDBCException.MAJOR, "EgDataBO",
                    "checkIfBenefitsIssuedForEDM", e);
        }
	}

	/**
	 * Reads back what checkIfBenefitsIssuedForEDM stored, from the Case rather than this object.
	 */
	public boolean getBenefitIssued(){
		return caseObj.isBenefitIssued();
	}
    /**
     * Sets immediatelyPreviousCertificationDenied on the Case when a prior application
     * authorization has verification status FL with CG status TN or DN, or when the expedited
     * screen answer to question ED is Y. Both sources are read only when the Case has an activity
     * type; the flag is never set back to false.
     */
    public void loadPrevVerificationStatus(final String aProgramCd,
            final Timestamp timeStamp, final Map<String, Object> answer, final EgDataHandler dataHandler) {

        EdEligibilityCargo[] aEdEligCargo = null;
        DcExpScreenRespCargo[] expScreenRespCargos = null;
        long caseNum = caseObj.getCaseNumber();
        if (null != caseObj.getActivityType()) {
        aEdEligCargo = dataHandler.getDataReader().getPriorApplAuthEdEligibilityCargo(
                timeStamp, caseNum);
        expScreenRespCargos = dataHandler
                .getEgDataEntity().getIndvFinInfo().getArrDcExpScreenRespCargo();
        }
        if (aEdEligCargo != null && aEdEligCargo.length > 0) {
            for (EdEligibilityCargo cargo : aEdEligCargo) {

                // The CG status is compared without regard to letter case and must be present
                // whenever the verification status is FL.
                if (cargo != null && cargo.getVerificationStatusCd() != null
                        && cargo.getVerificationStatusCd().equals("FL")
                        && (cargo.getCgStatusCd().equalsIgnoreCase("TN") ||
                        cargo.getCgStatusCd().equalsIgnoreCase("DN"))){
                    caseObj.setImmediatelyPreviousCertificationDenied(true);
                }
            }
        }

        if(expScreenRespCargos != null && expScreenRespCargos.length > 0)
        {
            for(DcExpScreenRespCargo cargo : expScreenRespCargos)
            {
                // The same ED answer of Y also sets previousExpedited in loadExpeditedScreen; here
                // it marks the previous certification as denied.
                if(cargo.getQuestCd().equalsIgnoreCase("ED") && cargo.getResponse().equalsIgnoreCase("Y"))
                {
                    caseObj.setImmediatelyPreviousCertificationDenied(true);
                }
            }
        }

    }

    /**
	 * @return Returns the medicalExpCalcMap.
	 */
	public Map getMedicalExpCalcMap() {
		// The expense calculation maps are set only through these setters and are emptied in place
		// by clearMonthlyInfo.
		return this.medicalExpCalcMap;
	}
	/**
	 * @param medicalExpCalcMap The medicalExpCalcMap to set.
	 */
	public void setMedicalExpCalcMap(Map medicalExpCalcMap) {
		this.medicalExpCalcMap = medicalExpCalcMap;
	}
	/**
	 * @return Returns the shelterExpCalcMap.
	 */
	public Map getShelterExpCalcMap() {
		return this.shelterExpCalcMap;
	}
	/**
	 * @param shelterExpCalcMap The shelterExpCalcMap to set.
	 */
	public void setShelterExpCalcMap(Map shelterExpCalcMap) {
		this.shelterExpCalcMap = shelterExpCalcMap;
	}
	/**
	 * @return Returns the supportExpCalcMap.
	 */
	public Map getSupportExpCalcMap() {
		return this.supportExpCalcMap;
	}
	/**
	 * @param supportExpCalcMap The supportExpCalcMap to set.
	 */
	public void setSupportExpCalcMap(Map supportExpCalcMap) {
		this.supportExpCalcMap = supportExpCalcMap;
	}

	public Map getSupportExpCalcMapRetro() {
        return this.supportExpCalcMapRetro;
    }

	public void setSupportExpCalcMapRetro(Map supportExpCalcMapRetro) {
        this.supportExpCalcMapRetro = supportExpCalcMapRetro;
    }


	/**
	 * @return Returns the dependentExpCalcMap.
	 */
	public Map getDependentExpCalcMap() {
		return this.dependentExpCalcMap;
	}
	/**
	 * @param dependentExpCalcMap The dependentExpCalcMap to set.
	 */
	public void setDependentExpCalcMap(Map dependentExpCalcMap) {
		this.dependentExpCalcMap = dependentExpCalcMap;
	}

	public Map getDependentExpCalcMapRetro() {
        return this.dependentExpCalcMapRetro;
    }

	public void setDependentExpCalcMapRetro(Map dependentExpCalcMapRetro) {
        this.dependentExpCalcMapRetro = dependentExpCalcMapRetro;
    }

	/**
	 * @return Returns the additionalExpCalcMap.
	 */
	public Map getAdditionalExpCalcMap() {
		return this.additionalExpCalcMap;
	}
	/**
	 * @param additionalExpCalcMap The additionalExpCalcMap to set.
	 */
	public void setAdditionalExpCalcMap(Map additionalExpCalcMap) {
		this.additionalExpCalcMap = additionalExpCalcMap;
	}

	public Map getAdditionalExpCalcMapRetro() {
        return this.additionalExpCalcMapRetro;
    }

	public void setAdditionalExpCalcMapRetro(Map additionalExpCalcMapRetro) {
        this.additionalExpCalcMapRetro = additionalExpCalcMapRetro;
    }

	/**
	 * @return Returns the hmDependetCareDeduction.
	 */
	public Map getHmDependetCareDeduction() {
		return this.hmDependetCareDeduction;
	}
	/**
	 * @param hmDependetCareDeduction The hmDependetCareDeduction to set.
	 */
	public void setHmDependetCareDeduction(Map hmDependetCareDeduction) {
		this.hmDependetCareDeduction = hmDependetCareDeduction;
	}

	public Map getHmDependetCareDeductionRetro() {
        return this.hmDependetCareDeductionRetro;
    }

	/**
	 * The parameter is named after the current-period field but is stored in the Retro field.
	 */
	public void setHmDependetCareDeductionRetro(Map hmDependetCareDeduction) {
        this.hmDependetCareDeductionRetro = hmDependetCareDeduction;
    }


	/**
	 * @return Returns the hmSupportDeduction.
	 */
	public Map getHmSupportDeduction() {
		return this.hmSupportDeduction;
	}


	/**
	 * @param hmSupportDeduction The hmSupportDeduction to set.
	 */
	public void setHmSupportDeduction(Map hmSupportDeduction) {
		this.hmSupportDeduction = hmSupportDeduction;
	}

	public Map getHmSupportDeductionRetro() {
        return this.hmSupportDeductionRetro;
    }

	public void setHmSupportDeductionRetro(Map hmSupportDeductionRetro) {
        this.hmSupportDeductionRetro = hmSupportDeductionRetro;
    }

	/**
	 * @return Returns the hmShelterDeduction.
	 */
	public Map getHmShelterDeduction() {
		return this.hmShelterDeduction;
	}
	/**
	 * @param hmShelterDeduction The hmShelterDeduction to set.
	 */
	public void setHmShelterDeduction(Map hmShelterDeduction) {
		this.hmShelterDeduction = hmShelterDeduction;
	}
	/**
	 * @return Returns the hmUtilityDeduction.
	 */
	public Map getHmUtilityDeduction() {
		return this.hmUtilityDeduction;
	}
	/**
	 * @param hmUtilityDeduction The hmUtilityDeduction to set.
	 */
	public void setHmUtilityDeduction(Map hmUtilityDeduction) {
		this.hmUtilityDeduction = hmUtilityDeduction;
	}
	/**
	 * @return Returns the hmAdditionalDeduction.
	 */
	public Map getHmAdditionalDeduction() {
		return this.hmAdditionalDeduction;
	}
	/**
	 * @param hmAdditionalDeduction The hmAdditionalDeduction to set.
	 */
	public void setHmAdditionalDeduction(Map hmAdditionalDeduction) {
		this.hmAdditionalDeduction = hmAdditionalDeduction;
	}

	public Map getHmAdditionalDeductionRetro() {
        return this.hmAdditionalDeductionRetro;
    }

	public void setHmAdditionalDeductionRetro(Map hmAdditionalDeductionRetro) {
        this.hmAdditionalDeductionRetro = hmAdditionalDeductionRetro;
    }

	/**
	 * @return Returns the hmDcChildAbsntDetailsInfoMonthly.
	 */
	public Map getHmDcChildAbsntDetailsInfoMonthly() {
			return this.hmDcChildAbsntDetailsInfoMonthly;
	}
	/**
	 * @param hmDcChildAbsntDetailsInfoMonthly The hmDcChildAbsntDetailsInfoMonthly to set.
	 */
	public void setHmDcChildAbsntDetailsInfoMonthly(Map hmDcChildAbsntDetailsInfoMonthly) {
		this.hmDcChildAbsntDetailsInfoMonthly = hmDcChildAbsntDetailsInfoMonthly;
	}


	/**
	 * @return Returns the unEarnedJointIncome.
	 */
	public Map getUnEarnedJointIncome() {
		return this.unEarnedJointIncome;
	}
	/**
	 * @param unEarnedJointIncome The unEarnedJointIncome to set.
	 */
	public void setUnEarnedJointIncome(Map unEarnedJointIncome) {
		this.unEarnedJointIncome = unEarnedJointIncome;
	}

	/**
	 * @return Returns the hmDcNeedsSchedule.
	 */
	public Map getHmDcNeedsSchedule() {
		return this.hmDcNeedsSchedule;
	}

	/**
	 * @param hmDcNeedsSchedule The hmDcNeedsSchedule to set.
	 */
	public void setHmDcNeedsSchedule(Map hmDcNeedsSchedule) {
		this.hmDcNeedsSchedule = hmDcNeedsSchedule;
	}

	/**
     * @return Returns the dcActivSchedule.
     */
	public Map getDcActivSchedule() {
		return this.dcActivSchedule;
	}

	/**
     * @param dcActivSchedule The dcActivSchedule to set.
     */
	public void setDcActivSchedule(Map dcActivSchedule) {
		this.dcActivSchedule = dcActivSchedule;
	}

	/**
	 * @return Returns the dcActivityShiftSchedule.
	 */
	public Map getDcActivityShiftSchedule() {
		return this.dcActivityShiftSchedule;
	}

	/**
	 * @param dcActivityShiftSchedule The dcActivityShiftSchedule to set.
	 */
	public void setDcActivityShiftSchedule(Map dcActivityShiftSchedule) {
		this.dcActivityShiftSchedule = dcActivityShiftSchedule;
	}

	/**
	 * @return the dcActivScheduleComplete
	 */
	public Map getDcActivScheduleComplete() {
		return dcActivScheduleComplete;
	}

	/**
	 *  @param dcActivScheduleComplete the dcActivScheduleComplete to set
	 */

	public void setDcActivScheduleComplete(Map dcActivScheduleComplete) {
		this.dcActivScheduleComplete = dcActivScheduleComplete;
	}

	/**
     * @return Returns the hmDcSpecialItemOfNeed.
     */
	public Map getHmDcSpecialItemOfNeed() {
		return hmDcSpecialItemOfNeed;
	}

	/**
     * @param hmDcSpecialItemOfNeed The hmDcSpecialItemOfNeed to set.
     */
	public void setHmDcSpecialItemOfNeed(Map hmDcSpecialItemOfNeed) {
		this.hmDcSpecialItemOfNeed = hmDcSpecialItemOfNeed;
	}

	private Map hmEDDcIndvDisqPenalties=null;

	/**
	 *@return Returns the hmEDDcIndvDisqPenalties.
	 */
	public Map getHmEDDcIndvDisqPenalties() {
		// Set by filterDcInfoMonthly; clearMonthlyInfo does not clear it.
		return this.hmEDDcIndvDisqPenalties;
	}

	/**
	 *@param hmEDDcIndvDisqPenalties The hmEDDcIndvDisqPenalties to set.
	 */
	public void setHmEDDcIndvDisqPenalties(Map hmEDDcIndvDisqPenalties) {
		this.hmEDDcIndvDisqPenalties = hmEDDcIndvDisqPenalties;
	}


	/**
     * @return Returns the hmDcEmergencyLiheap.
     */
	public HashMap getHmDcEmergencyLiheap() {
		return hmDcEmergencyLiheap;
	}

	/**
     * @param hmDcEmergencyLiheap The hmDcEmergencyLiheap to set.
     */
	public void setHmDcEmergencyLiheap(HashMap hmDcEmergencyLiheap) {
		this.hmDcEmergencyLiheap = hmDcEmergencyLiheap;
	}

	/**
     * @return the hmDcChildSuppNonCoop
     */
	public HashMap getHmDcChildSuppNonCoop() {
		return hmDcChildSuppNonCoop;
	}

	/**
     * @param hmDcChildSuppNonCoop the hmDcChildSuppNonCoop to set
     */
	public void setHmDcChildSuppNonCoop(HashMap hmDcChildSuppNonCoop) {
		this.hmDcChildSuppNonCoop = hmDcChildSuppNonCoop;
	}
	/**
	 * Checks to see if the individual was previously receiving benefits
	 * from the same or a different program.
	 * @param answer
	 * @param person
	 * @param edm
	 * @throws EJBException
	 * @throws GenericValidationException
	 * @throws GenericRunTimeException
	 * @throws Exception
	 */
	public void checkIndvBenefitsInLegacyCases(final Map answer, final Person person, final Timestamp edm) throws EJBException,
	GenericValidationException,
	GenericRunTimeException, Exception{

		// The PBM entry maps person id as a string, to program code, to an MM/dd/yyyy date string,
		// to a flag compared with EnumYesNo.Y. CASE_NUM is unboxed from answer before the PBM null
		// check, so it must be present even when PBM is absent.
		Map<String,Map<String,Map<String,String>>> indvPreviousBenefitsMap = (Map) answer.get("PBM");
		long caseNum = (Long) answer.get("CASE_NUM");
		String userId = (String) answer.get("USER_ID");
		// Without previous-benefit data there is nothing to check and no flag changes.
		if(null == indvPreviousBenefitsMap) return;
		// A person with no entry gets null here, which isIndvAlreadyReceivingBenefits treats as
		// not receiving.
		Map<String,Map<String,String>> datesMap = indvPreviousBenefitsMap.get(String.valueOf(person.getPersonID()));
		// programCode is compared without regard to letter case and must not be null.
		if(programCode.equalsIgnoreCase("FS")){
			if(isIndvAlreadyReceivingBenefits(datesMap, edm, programCode)){
				person.setAlreadyReceivingBenifitsInLegacy(true);
			}
		}

		if(programCode.equalsIgnoreCase("TF")){
			if(isIndvAlreadyReceivingBenefits(datesMap, edm, programCode)){
				person.setAlreadyReceivingBenifitsInLegacy(true);
			}
		}

		// For CD two checks run: the CD dates set the general flag and the TF dates separately set
		// receivingTanfInLegacy.
		if(programCode.equalsIgnoreCase("CD")){
			if(isIndvAlreadyReceivingBenefits(datesMap,edm,programCode)){
				person.setAlreadyReceivingBenifitsInLegacy(true);
			}
			if(isIndvAlreadyReceivingBenefits(datesMap,edm,"TF")){
				person.setReceivingTanfInLegacy(true);
			}
		}
	}
	/**
	 * Returns true when datesMap has, under exactly programToCheck (case-sensitive), a date in
	 * edm's month whose flag equals the string of EnumYesNo.Y. Example: a TF entry dated within
	 * edm's month with flag Y gives true for TF and false for FS; the same date with any other
	 * flag gives false.
	 */
	public boolean isIndvAlreadyReceivingBenefits(final Map<String,Map<String,String>> datesMap , final Timestamp edm, final String programToCheck){
		/*The outer loop checks which program the benefit is coming from*/
		boolean isEligible = false;
		FwCalendar calendar = FwCalendar.getInstance();
		calendar.getDate();
		if(null != datesMap && !datesMap.isEmpty()){
			for(Map.Entry<String,Map<String,String>> programEntry : datesMap.entrySet()){
				String programCd = programEntry.getKey();
				if(programCd.equals(programToCheck)){
					/*Looping over the benefit dates of this program*/
					date:
					for(Map.Entry<String,String> dateEntry : programEntry.getValue().entrySet()){
						String myDate = dateEntry.getKey();
						String dataPresent = dateEntry.getValue().toString();
						/*Converting string dates to date types*/
						DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
						Date mecDate = new Date();
						try { mecDate = dateFormat.parse(myDate);
						} catch (ParseException e) { e.printStackTrace();
						}
						String mecDataPresent = dateEntry.getValue();
						EDBCLogger.debug( " EAEligibility#  isIndvAlreadyReceivingBenefits  : " + edm);
						if(null != mecDate){
							EDBCLogger.debug(" EAEligibility#  isIndvAlreadyReceivingBenefits  mecdate: " + mecDate);
						}
						/*Comparing months not days*/
						if(null != mecDate){
							// Only year and month are compared, so any day within edm's month
							// matches.
							if(DateUtilities.compareInMonthsEqualTo(edm, mecDate).equals(EnumTypes.EnumYesNo.Y)
								&& null != dataPresent
								&& dataPresent.equals(EnumTypes.EnumYesNo.Y.toString())){
								/*Benefits were received in the same month*/
								isEligible = true;
								// The labelled break leaves the date loop at the first hit; the
								// outer loop continues, but the result is already fixed at true.
								break date;
							}
						}
					}
				}
			}
			return isEligible;
		}
		// A null or empty datesMap returns false.
		return false;
	}
	/**
	 * Returns the prior Medicaid code.
	 * @return String
	 */
	public String getPriorMedicaidCd()
	{
		// Calls toString on the Case's prior Medicaid code, so the Case must have one.
		return this.caseObj.getPriorMedicaidCd().toString();
	}

	public Timestamp getRetroMonthEdm(){
        // A new Timestamp each call: edm shifted by EDConstants.TANF_RETRO_MONTH months, so it
        // follows any setEdm call; edm must be set.
        return new Timestamp(DateUtilities.addMonthsToDate(this.getEdm(),
                    EDConstants.TANF_RETRO_MONTH.intValue()).getTime());
	}
	/**
	 * Reads notice reasons for a case and EDG trace id with the findByEDGTraceID query. Any
	 * failure is rethrown as a MAJOR DataException although no throws clause is declared, so
	 * DataException is unchecked; populateStatusMap lets it propagate to its callers.
	 */
	public EdEligNoticeReasonsCargo[] getEdEligNoticeReasons(final long caseNum, final long edgTraceId){
		Object objLst[] = {caseNum,edgTraceId};
		EdEligNoticeReasonsCollection coll = new EdEligNoticeReasonsCollection();
		EdEligNoticeReasonsCargo[] cargos = null;
		  try
		  {
			  cargos = (EdEligNoticeReasonsCargo[]) coll.select("findByEDGTraceID",objLst);
			  return cargos;
		  }
		  catch(Exception e)
		  {
			  throw new DataException(DataException.MAJOR,
					                  "EgDataReader",
					                  "getEdEligNoticeReasons : Error reading EdEligNoticeReasonsCargo",
					                  e.getMessage());
		  }
	}

	/**
     * @return the hmDcAuthRep
     */
    public Map getHmDcAuthRep() {
        return this.hmDcAuthRep;
    }

    /**
     * @param hmDcAuthRep the hmDcAuthRep to set
     */
    public void setHmDcAuthRep(final Map hmDcAuthRep) {
        this.hmDcAuthRep = hmDcAuthRep;
    }

    /**
     * @return the hmDcAuthRepAssociation
     */
    public Map getHmDcAuthRepAssociation() {
        return this.hmDcAuthRepAssociation;
    }

    /**
     * @param hmDcAuthRepAssociation the hmDcAuthRepAssociation to set
     */
    public void setHmDcAuthRepAssociation(final Map hmDcAuthRepAssociation) {
        this.hmDcAuthRepAssociation = hmDcAuthRepAssociation;
    }

    /**
     * Sets three Case flags from the expedited screen answers: ED to previousExpedited, EW to
     * postponedVerificationProvided and EM to migrantOrSeasonalFarmWorker, each when the response
     * is Y ignoring case. The literal-first comparisons make null codes or responses simply not
     * match; flags are never cleared.
     */
    public void loadExpeditedScreen(final EgDataHandler dataHandler) {
        DcExpScreenRespCargo[] expScreenRespCargos = dataHandler
                .getEgDataEntity().getIndvFinInfo().getArrDcExpScreenRespCargo();
        if (expScreenRespCargos != null && expScreenRespCargos.length > 0) {
            for (DcExpScreenRespCargo cargo : expScreenRespCargos) {

                if ("ED".equalsIgnoreCase(cargo.getQuestCd())
                        && "Y".equalsIgnoreCase(cargo.getResponse())){
                    caseObj.setPreviousExpedited(true);
                  }

                if ("EW".equalsIgnoreCase(cargo.getQuestCd())
                        && "Y".equalsIgnoreCase(cargo.getResponse())){
                    caseObj.setPostponedVerificationProvided(true);
                  }
                if ("EM".equalsIgnoreCase(cargo.getQuestCd())
                        && "Y".equalsIgnoreCase(cargo.getResponse())){
                    caseObj.setMigrantOrSeasonalFarmWorker(true);
                  }
            }
        }
    }

	/**
	 * Filters the individual data of the handler's entity into this object for the given month.
	 *
	 * @param dataHandler
	 * @param edm
	 */
	public void populateFUMap(EgDataHandler dataHandler,Timestamp edm)throws GenericValidationException{

		// Each entity filter below runs only when the entity has that cargo array, writes into
		// this object, and uses this local filter, built with the edm argument.
		EgDataFilter dataFilter = new EgDataFilter(dataHandler,edm,programCode,validator);

		// An EDBCException from any filter is logged and swallowed, so the remaining filters are
		// skipped and the method returns normally; a GenericValidationException still propagates.
		try {
			//Individual program filter
			if(dataHandler.getEgDataEntity().getIndvInfo().getIndvCargo()!=null){
				dataFilter.filterIndividualInfo(this,dataHandler);
				// The unloader is handed this object's hmDcIndv right after the individual filter
				// has run.
				dataHandler.getUnloaderArry().setHmDcIndv(hmDcIndv);//This used by EB context to get DC_INDV data
			}
			//INDIVIDUAL_HH_STATUS Entity filter
			dataFilter.filterIndvHhStatusCargos(this,dataHandler);
			//CASE_INDV Entity filter
			if(dataHandler.getEgDataEntity().getIndvInfo().getCaseIndvCargo()!=null){
				dataFilter.filterCaseIndvInfo(this);
			}
			//DEMOGRAPHICS Entity filter
			if(dataHandler.getEgDataEntity().getIndvInfo().getDemographicsCargo()!=null){
				dataFilter.filterDemographicsInfoForIndv(this);
			}

	        //DcServicesMaProgram Entity filter
			if(dataHandler.getEgDataEntity().getIndvInfo().getDcServicesMaCargo()!=null){
				dataFilter.filterDcServicesMaInfoForIndv(this);
			}

			//DcMedicaidPremiumProgram Entity filter
			if(dataHandler.getEgDataEntity().getIndvInfo().getDcMedicaidPremiumCargo()!=null){
				dataFilter.filterDcMedicaidPremiumInfoForIndv(this);
			}
			//DC_CASE_PROGRAM_INDV Entity filter
			if(dataHandler.getEgDataEntity().getIndvInfo().getDcCaseProgramIndv()!=null){
				dataFilter.filterCaseProgramIndvReq(this);
			}

			//DC_CASE_PROGRAM_INDV not in case Entity filter
			if(dataHandler.getEgDataEntity().getIndvInfo().getDcCasePgmIndvNotInCase()!=null){
				dataFilter.filterCasePgmIndvReqNotInCase(this);
			}

			//Relationship Matrix filter
	        if(dataHandler.getEgDataEntity().getIndvInfo().getRelationshipsCargo() != null)
				dataFilter.filterRelationshipMatrix(this);


			//DC_HEAD_OF_HOUSEHOLD Entity filter
	        if(dataHandler.getEgDataEntity().getIndvInfo().getDcHOHCargo() != null)
				dataFilter.filterDcHOHInfo(this);

	        //DC_SPOUSAL_DIVERSION Entity filter
	        if(dataHandler.getEgDataEntity().getIndvInfo().getDcSpousalDiversionCargo() != null)
				dataFilter.filterDcSpousalDiversionInfo(this);

	        //INDV_LIVING_ARRANGMENT Entity filter
	        if(dataHandler.getEgDataEntity().getIndvInfo().getIndvLivingArrCargo() != null)
				dataFilter.filterIndvLivingArngmntInfo(this);

	        //EDUCATION Entity filter
	        if(dataHandler.getEgDataEntity().getIndvInfo().getEducationCargo() != null)
				dataFilter.filterEducationInfo(this);

	      //DC_Individual Age filter
	        if(dataHandler.getEgDataEntity().getIndvInfo().getIndvCargo() != null){
				// The age filter runs only when individual cargo exists, and hmIndvAge is then
				// handed to the unloader.
				dataFilter.filterIndvAge(this);
				dataHandler.getUnloaderArry().setHmIndvAge(hmIndvAge);
	        }

	        //DC_ROOM_BOARD_PAID_FOR Entity filter
	        if(dataHandler.getEgDataEntity().getIndvInfo().getDcRoomBoardPaidForCargo() != null)
				dataFilter.filterRoomBoardPaidForInfo(this);

		   //DC_ROOM_BOARD_DEDUCTIONS Entity filter
	        if(dataHandler.getEgDataEntity().getIndvInfo().getDcRoomBoardDeductionsCargo() != null)
				dataFilter.filterRoomBoardDeductionsForInfo(this);

	     // SSI Entity filter
	        if(dataHandler.getEgDataEntity().getIndvInfo().getSsiCargo() != null)
				dataFilter.filterSsiInfo(this);
	     // DISABILITY Entity filter
	        if(dataHandler.getEgDataEntity().getIndvInfo().getDisabilityCargo() != null)
				dataFilter.filterDisabilityInfo(this);
	     //DC_SPECIAL_ITEMS_NEED Entity filter
	        if(dataHandler.getEgDataEntity().getIndvInfo().getDcSpecialItemsNeedCargo() != null)
				dataFilter.filterSpecialItemsNeedInfo(this);

	     // DC_CARETAKER Entity filter
	        if(dataHandler.getEgDataEntity().getIndvInfo().getDcCaretakerCargo() != null)
				dataFilter.filterCaretakerInfo(this);

	     // DC_MEDICAL_DEDUCTIONS Entity filter
	        if(dataHandler.getEgDataEntity().getIndvInfo().getDcMedicalDeductionsCargo() != null)
				dataFilter.filterMedicalDeductionsInfo(this);


	        //INDV_ALIEN Entity filter
	        if(dataHandler.getEgDataEntity().getIndvInfo().getIndvAlienCargo() != null){
	        	dataFilter.filterIndvAlienInfo(this);
	        	dataFilter.filterDcIndvAlien(this);

	        }

	      //INDV_ALIEN_SPONSORS Entity filter
	        if(dataHandler.getEgDataEntity().getIndvInfo().getIndvAlienSponsorCargo() != null)
				dataFilter.filterIndvAlienSponsor(this);



	        //IPV SANCTIONS filter
	        if(dataHandler.getEgDataEntity().getIndvInfo().getIndvIPVCargo() != null)
				dataFilter.filterIndvIPVSanctionsInfo(this);



	      //MCI EDG individual filter
	        if(dataHandler.getEgDataEntity().getIndvInfo().getCvEdMciCargo() != null)
				dataFilter.filterMciEdgIndvInfo(this);


	      //DC_PREGNANCIES Entity filter
	        if(dataHandler.getEgDataEntity().getIndvInfo().getDcPregnanciesCargo() != null)
				dataFilter.filterDcPregnanciesInfo(this);

	      //DC_PREGNANCIES Fetuses Entity filter
	        if(dataHandler.getEgDataEntity().getIndvInfo().getDcPregFetuses() != null)
				dataFilter.filterDcPregFetusesInfo(this);

	          //DC_New Born Entity filter
	        if(dataHandler.getEgDataEntity().getIndvInfo().getDcNewBornCargo() != null)
				dataFilter.filterDcNewBornInfo(this);

	      //DC_UnearnedIncome Entity filter, for the month and for the retro month
	        if(dataHandler.getEgDataEntity().getIndvInfo().getDcUnearnedIncomeCargo() != null)
	        {
				// The current month uses the edm field through getEdm, not the edm argument; the
				// retro pass uses getRetroMonthEdm with the retro flag true.
				dataFilter.filterUnearnedIncomeInfo(this,getEdm(),false);
				dataFilter.filterUnearnedIncomeInfo(this,getRetroMonthEdm(),true);
	        }
	         // DcSelfEmpIncomeCargo Entity filter
	        if(dataHandler.getEgDataEntity().getIndvInfo().getDcSelfEmpIncomeCargo() != null)
				dataFilter.filterSelfEmpIncomeInfo(this);

	        //DcSelfEmpIncomeBudgetCargo Entity filter
	        if(dataHandler.getEgDataEntity().getIndvInfo().getDcSelfEmpIncomeBudgetCargo() != null)
				dataFilter.filterSelfEmpIncomeBudgetInfo(this);

	        //DcEmploymentCargo Entity filter
	        if(dataHandler.getEgDataEntity().getIndvInfo().getDcEmploymentCargo() != null)
	        	dataFilter.filterEmploymentInfo(this);

	        //DC_Other_In_State_Benefits Entity filter
	        if(dataHandler.getEgDataEntity().getIndvInfo().getDcOtherInStateBenefitsCargo() != null)
				dataFilter.filterOtherInStateBenefitsInfo(this);

	        //DcEmploymentBudgetCargo Entity filter
	        if(dataHandler.getEgDataEntity().getIndvInfo().getDcEmploymentBudgetCargo() != null)
				dataFilter.filterEmploymentBudgetInfo(this);

	     // Dc Facility  Entity filter
	        if(dataHandler.getEgDataEntity().getIndvInfo().getDcFacilityCargo() != null)
	        dataFilter.filterFacilityInfo(this);

	     //Dc Disable Determination Entity filter
	        if(dataHandler.getEgDataEntity().getIndvInfo().getDcDisableDeterminationCargo() != null)
	        	dataFilter.filterDisableDeterminationInfo(this);

	     // Dc Medicare Claim   Entity filter
	        if(dataHandler.getEgDataEntity().getIndvInfo().getDcMedicareClaimCargo() != null)
	        	dataFilter.filterMedicareClaimInfo(this);

	     // Dc InServices Status Entity filter
	        if(dataHandler.getEgDataEntity().getIndvInfo().getInServicesStatusCargo() != null)
	        	dataFilter.filterInServicesStatusInfo(this);

	     // Dc InServices Status Other Entity filter
	        if(dataHandler.getEgDataEntity().getIndvInfo().getInServicesStatusOtherCargo() != null)
	        	dataFilter.filterInServicesStatusOtherInfo(this);

	     // Dc InServices Status All Entity filter
	        if(dataHandler.getEgDataEntity().getIndvInfo().getInServicesStatusAllCargo() != null)
	        	dataFilter.filterInServicesStatusAllInfo(this);

	     //DC_CC_NEEDS_SCHEDULE Entity filter
	        if(dataHandler.getEgDataEntity().getIndvInfo().getDcCcNeedsScheduleCargo() != null)
				dataFilter.filterDcNeedsScheduleInfo(this);

	     // DC_ACTIVITY_SHIFT_SCHEDULE Entity filter
	        if(dataHandler.getEgDataEntity().getIndvInfo().getDcActivityShiftScheduleCargo() != null)
				dataFilter.filterDcActivitiesShiftScheduleInfo(this);

	        //MCI future recertification cargos
	        setMciFutureCertEnds(dataHandler.getEgDataEntity().getIndvInfo().getMciFutureRecertCargos());
		} catch (EDBCException e) {
			EDBCLogger.log("edbc", 7, e.getMessage());
		}

	}

    public EgDataBO() {
        clearMonthlyInfo();
	}

	/**
	 * Stores the four values every populate method and several checks depend on; it runs no
	 * clearing, so the maps that start null stay null until filled.
	 */
	public EgDataBO(String programCd, Timestamp edm, Case caseObj, EgValidator validator) {
        this.edm = edm;
        this.programCode = programCd;
        this.validator = validator;
        this.caseObj = caseObj;
    }

    public Timestamp getEdm() {
        return edm;
    }

    /**
     * Changing edm refilters nothing; maps already built still reflect the month they were
     * filtered for, while getRetroMonthEdm and loadPrevPenalties pick up the new value.
     */
    public void setEdm(Timestamp edm) {
        this.edm = edm;
    }

    public String getProgramCode() {
        return programCode;
    }

    /**
     * Filters built after this call use the new code; maps already built are unchanged.
     */
    public void setProgramCode(String programCode) {
        this.programCode = programCode;
    }


    public Map getHmDcSupportDeductionsInfoMonthly()
    {
        return hmDcSupportDeductionsInfoMonthly;
    }

    public void setHmDcSupportDeductionsInfoMonthly(
            Map hmDcSupportDeductionsInfoMonthly)
    {
        this.hmDcSupportDeductionsInfoMonthly = hmDcSupportDeductionsInfoMonthly;
    }

    public Map getHmDcSupportDedPaymentInfoMonthly()
    {
        return hmDcSupportDedPaymentInfoMonthly;
    }

    public void setHmDcSupportDedPaymentInfoMonthly(
            Map hmDcSupportDedPaymentInfoMonthly)
    {
        this.hmDcSupportDedPaymentInfoMonthly = hmDcSupportDedPaymentInfoMonthly;
    }


    // Checks whether a prior Food Stamp authorization for the given month was marked as expedited.
    public boolean isMonthExpedited(String programCd, Timestamp edm, Case caseObj, EgDataHandler dataHandler)
            throws EDBCException {
        // Reads the previous authorized records for programCd and edm and returns true as soon as
        // one is an FS record whose payment begin date matches edm and whose expedited switch is
        // Y; otherwise false. The record's own program code is tested, not programCd.
        EdEligibilityCargo[] arrEDBCAuthCargo = null;
        int edbcAuthLength = 0;

        long caseNum = caseObj.getCaseNumber();
        arrEDBCAuthCargo = dataHandler.getDataReader().getPreviousAuthEDMRecords(programCd, edm, caseNum);

        // A null array leaves the length at 0 and the method returns false.
        if (arrEDBCAuthCargo != null) {
            edbcAuthLength = arrEDBCAuthCargo.length;
        }

        if (arrEDBCAuthCargo != null) {
            // find the ED Eligibility record for FS and EDM
            for (int i = 0; i < edbcAuthLength; i++) {
                if (arrEDBCAuthCargo[i].getProgramCd().equalsIgnoreCase("FS")
                        && DateComparisons.dateEqualsDateInTimestamp(arrEDBCAuthCargo[i].getPaymentBegDt(), edm)) {
                    //check to see if FS exp sw is on = 'Y'
                    if (arrEDBCAuthCargo[i].getFsExpeditedSw() == 'Y') {
                        return true;
                    }
                }
            }
        }

        return false;
    }

}
