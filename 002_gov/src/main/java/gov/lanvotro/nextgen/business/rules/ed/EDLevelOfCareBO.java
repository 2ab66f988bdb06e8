package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.DcFacilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLocAuthorizationsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicesMaCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSsiCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligMeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLocEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvMeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcLocAuthorizationsCollection;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.Debugger;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.RulesDirectory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.IRList;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.RList;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Holds no state besides the rules directory and the "loc" entity factory, both reassigned on
 * every processLevelOfCare call, so overlapping calls on one instance would share the same factory
 * field.
 */
public class EDLevelOfCareBO {
	
	/**
	 * Entity factory for the "loc" rule set. Every populate, getRObject and createEntity call in
	 * the helpers goes through this field rather than a parameter, except in unloadEntity, whose
	 * parameter of the same name shadows it.
	 */
	private IEntityFactory ef;
	/**
	 * Rules directory singleton; apart from supplying ef, the directory is only used statically,
	 * through RulesDirectory.getProperties, when executeRules looks up the decision-table name.
	 */
	private RulesDirectory rd;
	/**
	 * Index zero. The first EdEligibilityCargo of an EligDetail is treated as the group header
	 * everywhere, and the constant also serves as the lower bound in several length checks.
	 */
	private static final int INTERGER_ZERO = 0;
	
	/**
	 * Entry point. The entity graph is loaded from the handler's unauthorized current-month
	 * EligDetail, the debugger trace is labelled from aEligDetail's first eligibility cargo, and
	 * the final LOC rows are written into aEligDetail, replacing any it held. arrEligDetailOutput
	 * holds outputs already produced earlier in the run and is used to avoid ending or voiding the
	 * same segment twice.
	 */
	public void processLevelOfCare(EgDataHandler aEgDataHandler, EligDetail aEligDetail, EligDetail eligDetailPrevMonth, EligDetail arrEligDetailOutput[], Connection conn) throws EDBCException,RulesException, GenericValidationException, Exception {
            // The factory must be fetched before loadEntity runs, because loadEntity and every
            // populate helper call createEntity and getRObject on the ef field.
            rd = RulesDirectory.getInstance();
            ef = rd.getEntityFactory("loc");
            IEntity  caseEntity = loadEntity(aEgDataHandler, arrEligDetailOutput, conn);
            // Rules run only against the entities just loaded; an exception thrown by the engine
            // propagates, unloadEntity is not reached, and aEligDetail keeps its previous LOC
            // rows.
            executeRules(caseEntity,aEligDetail.getEdEligibilityCargo()[INTERGER_ZERO]);
            // Receives caseEntity after the table has added its EdIndvLocEligibilitys rows to the
            // first group; the field ef is passed in explicitly.
            unloadEntity(ef, caseEntity, aEligDetail, aEgDataHandler,arrEligDetailOutput);
        }
         /**************************************************************************************/
        /*METHOD TO CREATE ENTITIES AND LOAD DATA TO THE ENTITIES
        /**************************************************************************************/        
        public IEntity loadEntity(EgDataHandler egDataHandler, EligDetail arrElidDetailOutput[], Connection conn) throws EDBCException, RulesException,Exception{
            // Builds and returns the case entity: one edg_group holding one edg_individual per
            // individual per valid facility stay, each wrapping an individual entity that is also
            // added to the case's individuals list. Input comes from the handler, not from
            // arrElidDetailOutput, which is only passed on so populateIndividual can look up LOC
            // rows from earlier outputs.
            IEntity caseEntity = null;
            IEntity edgGroup = null;	
            IEntity individual = null;
            IEntity edg_individual = null;
		
            // The unauthorized current-month detail is the source of the group header, individual
            // rows, budgets, penalties and current LOC rows; its first EdEligibilityCargo must
            // exist or the header lookup below fails.
            EligDetail aEligDetail = egDataHandler.getEligDetailUnAuthCurrEDM();
            EdIndvMeBudgetCargo edIndvMeBudgetCargo[]    = aEligDetail.getEdIndvMeBudgetCargo(); 
            EdIndvPenaltiesCargo edIndvPenaltiesCargo[]  = aEligDetail.getEdIndvPenaltiesCargo();
		
            // Only these two entities are made up front; edg_individual and individual entities
            // are created inside the loop, a fresh pair for each facility stay.
            caseEntity = ef.createEntity("case");
            edgGroup = ef.createEntity("edg_group"); 
		
            // The three lists are attached to their owners before they are filled, and edgGroup is
            // added to edgGroups only after all individuals are built, so the group's
            // edg_individuals attribute is set once, after the loop.
            RList individuals = new RList();
            RList edgGroups = new RList();	
            RList edg_individuals = new RList();
		
            EdEligibilityCargo aEdEligCargo = aEligDetail.getEdEligibilityCargo()[INTERGER_ZERO];
            
            // Group-level attributes are set before any individual is populated;
            // populateIndividual reads the same header cargo directly rather than from the entity.
            populateEdgGroup(edgGroup, aEdEligCargo);
		
            caseEntity.populate("edg_groups", edgGroups);
		
            caseEntity.populate("individuals",individuals);		
		
            // One loop pass per individual eligibility row, so an individual with several rows is
            // processed once per row.
            int iLength = aEligDetail.getEdIndvEligibilityCargo().length;
            int locLength = 0;
            String locCd = null;
            String locSubCd = null;
            Timestamp locBeginDt56H = null;
            Timestamp locEndDt56H = null;
            long providerId56H = 0L;
            long indvId = 0L;

            // For each individual, the matching current LOC row supplies the resident LOC code,
            // sub code, 56H begin and end dates and provider id. The inner loop does not break, so
            // when two rows match the last one wins: rows for the same indvId with codes "02" then
            // "10" leave locCd as "10".
            for (int i = 0; i < iLength; i++)
            {
                indvId = aEligDetail.getEdIndvEligibilityCargo()[i].getIndvId();
                // Reset before the search so an individual with no LOC row does not inherit the
                // previous individual's values.
                locCd = null;
                locSubCd = null;
                locBeginDt56H = null;
                locEndDt56H = null;
                providerId56H = 0L;
                // With no current LOC rows at all, every individual keeps null codes, null dates
                // and a provider id of zero.
                if(aEligDetail.getEdIndvLocEligibilityCargo() != null){
                    locLength = aEligDetail.getEdIndvLocEligibilityCargo().length;
                    for(int j = 0; j < locLength; j++){
                        // Matching is by indvId only; LOC code, dates and provider are not
                        // compared.
                        if(indvId == aEligDetail.getEdIndvLocEligibilityCargo()[j].getIndvId()) {
                            locCd = aEligDetail.getEdIndvLocEligibilityCargo()[j].getLevelOfCareCd();
                            locSubCd = aEligDetail.getEdIndvLocEligibilityCargo()[j].getLocSubCd();
                            locBeginDt56H = aEligDetail.getEdIndvLocEligibilityCargo()[j].getLocEligBeginDt();
                            locEndDt56H = aEligDetail.getEdIndvLocEligibilityCargo()[j].getLocEligEndDt();
                            providerId56H = aEligDetail.getEdIndvLocEligibilityCargo()[j].getMmisProviderId();
                        }
                    }
                }
			
            //Get the Facility DC records
                Map dcFacilityHM = egDataHandler.getEdDcUtil().getDcFacilityInfoMonthlyHMLOC();
                DcFacilityCargo[] arrDcFacilityCargo = null;
            // The facility map may be missing
                if(dcFacilityHM!=null){
                    arrDcFacilityCargo = (DcFacilityCargo[]) dcFacilityHM.get(new Long(indvId));
                    // Replaces the raw array with the de-duplicated records that overlap the month
                    // being processed; the result can be an empty array, which falls through to
                    // the no-facility branch below.
                    arrDcFacilityCargo = getValidDcFacilityCargos(arrDcFacilityCargo,egDataHandler);
                }
            // One edg_individual/individual pair is built for each valid facility record, so an
            // individual with two facility stays in the month appears twice with the same indvId
            // and different facility data; with none, a single pair is built with a null facility.
            if(arrDcFacilityCargo!=null && arrDcFacilityCargo.length>0){
              int kLength = arrDcFacilityCargo.length;
              for(int k=0; k < kLength; k++){
            edg_individual = ef.createEntity("edg_individual");
				individual = ef.createEntity("individual");
				// groupInd is a char and is only written when it is not the zero character;
				// indivId is always written.
				if (aEligDetail.getEdIndvEligibilityCargo()[i].getGroupInd() != 0x00)
					edg_individual.populate("groupInd", ef.getRObject( aEligDetail.getEdIndvEligibilityCargo()[i].getGroupInd()));
                                edg_individual.populate("indivId", ef.getRObject(aEligDetail.getEdIndvEligibilityCargo()[i].getIndvId()));
				if (aEligDetail.getEdIndvEligibilityCargo()[i].getEligibilityBegDt() != null)
					edg_individual.populate("eligibilitybegdt", ef.getRObject(aEligDetail.getEdIndvEligibilityCargo()[i].getEligibilityBegDt()));
				
				DcFacilityCargo dcFacilityCargo = arrDcFacilityCargo[k];
				
				// The individual's whole eligibility-row array is passed along with the single row
				// i; populateIndividual scans the array for every row of the same indvId, not only
				// row i.
				populateIndividual(individual, indvId, egDataHandler,edIndvMeBudgetCargo,edIndvPenaltiesCargo,aEligDetail.getEdIndvEligibilityCargo(),locCd,aEdEligCargo, arrElidDetailOutput, aEligDetail.getEdIndvEligibilityCargo()[i], dcFacilityCargo, locSubCd, locBeginDt56H, locEndDt56H, providerId56H, conn);
				
				// The same individual entity is both listed on the case and wrapped by its
				// edg_individual.
				individuals.addTo(individual);
				edg_individual.populate("individual", individual);				
				edg_individuals.addTo(edg_individual);
			
              }
            }else{
                                edg_individual = ef.createEntity("edg_individual");
				individual = ef.createEntity("individual");
				if (aEligDetail.getEdIndvEligibilityCargo()[i].getGroupInd() != 0x00)
					edg_individual.populate("groupInd", ef.getRObject( aEligDetail.getEdIndvEligibilityCargo()[i].getGroupInd()));
                                edg_individual.populate("indivId", ef.getRObject(aEligDetail.getEdIndvEligibilityCargo()[i].getIndvId()));
				if (aEligDetail.getEdIndvEligibilityCargo()[i].getEligibilityBegDt() != null)
					edg_individual.populate("eligibilitybegdt", ef.getRObject(aEligDetail.getEdIndvEligibilityCargo()[i].getEligibilityBegDt()));
				
				
				// Same as the facility branch but with a null facility record, so facility dates,
				// the hospital LTC logic and the facility part of the begin-date calculations are
				// skipped.
				populateIndividual(individual, indvId, egDataHandler,edIndvMeBudgetCargo,edIndvPenaltiesCargo,aEligDetail.getEdIndvEligibilityCargo(),locCd,aEdEligCargo, arrElidDetailOutput, aEligDetail.getEdIndvEligibilityCargo()[i], null, locSubCd, locBeginDt56H, locEndDt56H, providerId56H, conn);
				
				individuals.addTo(individual);
				edg_individual.populate("individual", individual);				
				edg_individuals.addTo(edg_individual);
            }
				
            }
            // Set after the loop; with no individual rows the group is still added, with an empty
            // edg_individuals list.
            edgGroup.populate("edg_individuals", edg_individuals);	
            edgGroups.addTo(edgGroup);
		
            // Returned so processLevelOfCare can hand the same instance to executeRules and
            // unloadEntity.
            return caseEntity;    		
        }
     /**************************************************************************************/
    /*METHOD TO POPULATE EDG_GROUP
    /**************************************************************************************/ 
	    private void populateEdgGroup(IEntity edgGroup, EdEligibilityCargo aEdEligCargo) throws EDBCException, RulesException {
			
			// Copies the group header onto the edg_group entity. Optional values are written only
			// when present, so the rules see an absent attribute rather than a null or zero value.
			if(aEdEligCargo.getPaymentBegDt() != null){
				edgGroup.populate("paymentBeginDate", ef.getRObject(aEdEligCargo.getPaymentBegDt()));
			}
                        if(aEdEligCargo.getPaymentEndDt() != null){
				edgGroup.populate("paymentEndDt", ef.getRObject(aEdEligCargo.getPaymentEndDt()));
			}
			if(aEdEligCargo.getProgramCd() != null){
				// Program and type-of-assistance codes are lower-cased and trimmed, so " MA "
				// reaches the rules as "ma"; cgStatusCd below is upper-cased instead.
				edgGroup.populate("programCd", ef.getRObject(aEdEligCargo.getProgramCd().toLowerCase().trim()));
			}
			if(aEdEligCargo.getTypeOfAssistanceCd() != null){
				edgGroup.populate("typeofassistance", ef.getRObject(aEdEligCargo.getTypeOfAssistanceCd().toLowerCase().trim()));
			}
			// A trace id of zero is treated as absent and not written.
			if(aEdEligCargo.getEdgTraceId() != 0) {
				edgGroup.populate("edgTraceId", ef.getRObject(aEdEligCargo.getEdgTraceId()));
			}
			if(aEdEligCargo.getCgStatusCd() != null) {
				edgGroup.populate("cgStatusCd", ef.getRObject(aEdEligCargo.getCgStatusCd().toUpperCase().trim()));
			}			
			// The benefit amount is exposed to the rules under the name spendDownAmt, and only
			// when it is strictly positive; zero or negative leaves the attribute unset.
			if(aEdEligCargo.getBenefitAmt() > 0 ) {
				edgGroup.populate("spendDownAmt", ef.getRObject(aEdEligCargo.getBenefitAmt()));
			}
			if(aEdEligCargo.getSpendDownMetDt() != null ) {
				edgGroup.populate("spendDownMetDt", ef.getRObject(aEdEligCargo.getSpendDownMetDt()));
			}
			// resTransSw is always written, whatever its value, unlike the optional fields above.
			edgGroup.populate("resTransSw", ef.getRObject(aEdEligCargo.getResTrfSw()));
			
			// eligibilitybegdt falls back to the payment begin date when the group has no
			// eligibility begin date; if both are null, getRObject receives null.
			if (aEdEligCargo.getEligibilityBegDt()==null)
				edgGroup.populate("eligibilitybegdt", ef.getRObject(aEdEligCargo.getPaymentBegDt()));
			else
				edgGroup.populate("eligibilitybegdt", ef.getRObject(aEdEligCargo.getEligibilityBegDt()));

		}
    
    
    /**************************************************************************************/
    /*METHOD TO POPULATE INDIVIDUAL
    /**************************************************************************************/
	    private void populateIndividual(IEntity individual, long lIndvId,EgDataHandler egDataHandler, EdIndvMeBudgetCargo[] edIndvMeBudgetCargo, EdIndvPenaltiesCargo[] edIndvPenaltiesCargo,EdIndvEligibilityCargo[] edIndvEligibilityCargo, String locCd, EdEligibilityCargo aEdEligCargo, EligDetail[] arrElidDetailOutput, EdIndvEligibilityCargo aEdIndvEligibilityCargo, DcFacilityCargo dcFacilityCargo, String locSubCd,  Timestamp locBeginDt56H, Timestamp locEndDt56H, long providerId56H, Connection conn) throws EDBCException, RulesException, Exception{

		// Fills one individual entity. Sources, in order: a database query for LOC authorizations
		// ending in the month before payment begin, the current LOC row values, the facility stay,
		// the latest LOC from earlier outputs or else the first DC authorization, the DC services
		// MA record, budgets, penalties, SSI, eligibility rows, derived begin dates, and Medicaid
		// membership across the handler's input groups. Most attributes are written only when
		// their source has a value.
		individual.populate("indvid", ef.getRObject( lIndvId ));
		
		// A connection, when supplied, is handed to the collection; otherwise the no-argument
		// constructor is used.
		DcLocAuthorizationsCargo locCargo = new DcLocAuthorizationsCargo();
		DcLocAuthorizationsCollection locColl = null;
		if(conn != null){
			locColl = new DcLocAuthorizationsCollection(conn);
		}else{
			locColl = new DcLocAuthorizationsCollection();
		}
		// Look up authorizations between one month before and the day before the payment begin date
		locCargo.setIndvId(lIndvId);
		// The query window runs from one month before to one day before the payment begin date:
		// with payment beginning on the 1st of month M, it covers the 1st through the last day of
		// month M-1.
		locCargo.setAuthBeginDt(DateComparisons.subMonths(aEdEligCargo.getPaymentBegDt(), 1));
		locCargo.setAuthEndDt(DateComparisons.subDays(aEdEligCargo.getPaymentBegDt(), 1));
		locColl.setCargo(locCargo);
		// The named query selects by individual and authorization dates; when rows come back, only
		// the first row's end date is exposed, together with the exists flag.
		DcLocAuthorizationsCargo[] locCargoArr =  (DcLocAuthorizationsCargo[]) locColl.select("findByIndvIdAuthEndDt");
		// With no rows the two previous-month attributes are left unset rather than set to 'N'.
		if(locCargoArr != null && locCargoArr.length > 0) {
			individual.populate("endDatedLocPrevMonthExists", ef.getRBoolean('Y'));
			individual.populate("endDatedLocPrevMonthEndDate", ef.getRObject(locCargoArr[0].getAuthEndDt()));
		}
		
		DcIndvLivingArngmntsCargo dcIndvLivingArngmntsCargo = null;
		
		// The LOC code is parsed as an integer, so "02" becomes 2; a non-numeric code would throw
		// NumberFormatException out of processLevelOfCare.
		if(locCd != null && locCd.length() > INTERGER_ZERO) 
		{
			individual.populate("resLocCd", ef.getRObject(Integer.parseInt(locCd)));
		}
		// The 56H dates and provider id are written only when a sub code is present, even if the
		// dates themselves are set.
		if(locSubCd != null && locSubCd.length() > INTERGER_ZERO) 
		{
			individual.populate("resLocSubCd", ef.getRObject(locSubCd));
			if(locBeginDt56H != null) {
				individual.populate("locBeginDt56H", ef.getRObject(locBeginDt56H));
			}
			if(locEndDt56H != null) {
				individual.populate("locEndDt56H", ef.getRObject(locEndDt56H));
			}
			if(providerId56H > 0) {
				individual.populate("providerId56H", ef.getRObject(providerId56H));
			}
		}
        
		if(dcIndvLivingArngmntsCargo != null && dcIndvLivingArngmntsCargo.getEffBeginDt() != null)
		{
			individual.populate("laEffDate", ef.getRObject(dcIndvLivingArngmntsCargo.getEffBeginDt()));
		}		
		if(dcIndvLivingArngmntsCargo != null && dcIndvLivingArngmntsCargo.getLaTypeCd() != null) {
			individual.populate("livingArrangement", ef.getRObject(dcIndvLivingArngmntsCargo.getLaTypeCd())); 
		}	
		
		if(dcIndvLivingArngmntsCargo != null && dcIndvLivingArngmntsCargo.getProviderId() > 0){
			individual.populate("laProviderId", ef.getRObject(dcIndvLivingArngmntsCargo.getProviderId()).longValue());
		}
		// Facility values come from the one stay this individual entity was built for, so each
		// duplicated entity carries its own stay's dates.
		if(dcFacilityCargo != null && dcFacilityCargo.getFacilityLeftDt()!= null){
			individual.populate("facilityLeftDt", ef.getRObject(dcFacilityCargo.getFacilityLeftDt()));
		}
		if(dcFacilityCargo != null && dcFacilityCargo.getFacilityEnteredDt()!=null){
			individual.populate("facilityEnteredDate", ef.getRObject(dcFacilityCargo.getFacilityEnteredDt()));
		}
		if(dcFacilityCargo != null && dcFacilityCargo.getFacilityTypeCd()!=null){
			individual.populate("facilityTypeCd", ef.getRObject(dcFacilityCargo.getFacilityTypeCd()));
		}        
		if(dcFacilityCargo != null && dcFacilityCargo.getFacilityNum() >0L){
			individual.populate("facilityProviderId", ef.getRObject(dcFacilityCargo.getFacilityNum()).longValue());
		}
		// The spend-down LOC begin date is the latest non-null of facility entry, spend-down met
		// and payment begin; entry on the 10th, spend-down met on the 15th and payment begin on
		// the 1st yields the 15th.
		Timestamp locBeginDtSpendDownMet = getLocBeginDtSpendDownMet(dcFacilityCargo,aEdEligCargo);
                if(locBeginDtSpendDownMet != null){
                    individual.populate("locbegindtspenddownmet", ef.getRObject(locBeginDtSpendDownMet));
                }
                // A LOC from an earlier output of this run takes priority; the DC authorization is
                // consulted only when no such LOC is found.
                EdIndvLocEligibilityCargo prevLocCargo = getPreviousEDGLocCurrEDM(lIndvId, arrElidDetailOutput, egDataHandler);
                if(prevLocCargo != null){
                    // Each value is written only when present, and the same attribute names are
                    // used in the DC authorization branch, so the rules see one shape whichever
                    // source supplied it.
                    if(prevLocCargo.getLevelOfCareCd()  != null){
                        individual.populate("locCd", ef.getRObject (prevLocCargo.getLevelOfCareCd()));
                    }
                    if(prevLocCargo.getLocSubCd() != null){
			individual.populate("locSubCd", ef.getRObject(prevLocCargo.getLocSubCd()));
                    }
                    if(prevLocCargo.getLocEligBeginDt() != null){
			individual.populate("locMaintenanceBeginDate", ef.getRObject(prevLocCargo.getLocEligBeginDt()));
                    }
                    // These three attributes share the same test on a nonzero provider id, so
                    // existingcopay is written only for LOCs with a provider, even when the copay
                    // itself is zero.
                    if(prevLocCargo.getMmisProviderId() != 0L){
			individual.populate("locMaintenanceProviderId", ef.getRObject(prevLocCargo.getMmisProviderId()).longValue());
                    }

                    if(prevLocCargo.getMmisProviderId() != 0L){
			individual.populate("existingproviderid", ef.getRObject(prevLocCargo.getMmisProviderId()).longValue());
                    }

                    if(prevLocCargo.getMmisProviderId() != 0L){
			individual.populate("existingcopay", ef.getRObject(prevLocCargo.getCopayAmt()));
                    }

                    if(prevLocCargo.getLocEligBeginDt() != null){
			individual.populate("authBeginDate", ef.getRObject(prevLocCargo.getLocEligBeginDt()));
                    }
                    if(prevLocCargo.getLocEligEndDt() != null){
			individual.populate("authEndDate", ef.getRObject(prevLocCargo.getLocEligEndDt()));
                    }

                    Timestamp tsTempDt = null;
                
                    if(prevLocCargo.getLocEligEndDt() != null){
                        tsTempDt = prevLocCargo.getLocEligEndDt();
                    }
                    // checkMMYYYY marks that the existing LOC begins in the same year and month as
                    // payment begin and that payment begin is later than the EDBC run date; both
                    // conditions are required.
                    String strMMYYYYTemp =  DateComparisons.getStringYYYYMM(prevLocCargo.getLocEligBeginDt());
                    String strEDMToBeProcesed =  DateComparisons.getStringYYYYMM(aEdEligCargo.getPaymentBegDt());
                    if (strMMYYYYTemp.equalsIgnoreCase(strEDMToBeProcesed) && DateComparisons.dateGTDateInTimestamp(aEdEligCargo.getPaymentBegDt(),aEdEligCargo.getEdbcRunDt())) {
						individual.populate("checkMMYYYY", ef.getRBoolean('Y'));
                    }
						
                }else{
                    // The DC authorization map is keyed by Long indvId; only the first
                    // authorization in the array is used in this branch.
                    DcLocAuthorizationsCargo arrDcLocAuthorizationsCargo[] = (DcLocAuthorizationsCargo[])egDataHandler.getEdDcUtil().getDcLocAuthorizationsInfoMonthlyHM().get(new Long(lIndvId));
                    DcLocAuthorizationsCargo dcLocAuthorizationsCargo = null;

                    // Stays false when the individual has no authorizations, so a present
                    // authorization is then exposed.
                    boolean existingLocEndDated = false;
                    if(arrDcLocAuthorizationsCargo!=null && arrDcLocAuthorizationsCargo.length > 0){
                        // An authorization whose begin date matches an earlier output row that
                        // carries an end date is treated as already ended and is not exposed to
                        // the rules.
                        dcLocAuthorizationsCargo = arrDcLocAuthorizationsCargo[0];
                        //check whether the existing LOC was end dated in the previous run
                        existingLocEndDated = checkExisitngLocEndDated(arrElidDetailOutput, dcLocAuthorizationsCargo);
                    }

                    if(dcLocAuthorizationsCargo != null && !existingLocEndDated){
                        if(dcLocAuthorizationsCargo.getLevelOfCareCd() != null){
                            individual.populate("locCd", ef.getRObject(dcLocAuthorizationsCargo.getLevelOfCareCd()));
                        }
                        if(dcLocAuthorizationsCargo.getLocSubCd() != null){
                            individual.populate("locSubCd", ef.getRObject(dcLocAuthorizationsCargo.getLocSubCd()));
                        }
                        if(dcLocAuthorizationsCargo.getAuthBeginDt() != null){
                            individual.populate("locMaintenanceBeginDate", ef.getRObject(dcLocAuthorizationsCargo.getAuthBeginDt()));
                        }
                        if(dcLocAuthorizationsCargo.getMmisProviderId() != 0L){
                            individual.populate("locMaintenanceProviderId", ef.getRObject(dcLocAuthorizationsCargo.getMmisProviderId()).longValue());
                        }

                        if(dcLocAuthorizationsCargo.getMmisProviderId() != 0L){
                            individual.populate("existingproviderid", ef.getRObject(dcLocAuthorizationsCargo.getMmisProviderId()).longValue());
                        }

                        if(dcLocAuthorizationsCargo.getMmisProviderId() != 0L){
                            individual.populate("existingcopay", ef.getRObject(dcLocAuthorizationsCargo.getCopayAmt()));
                        }

                        if(dcLocAuthorizationsCargo.getAuthBeginDt() != null){
                            individual.populate("authBeginDate", ef.getRObject(dcLocAuthorizationsCargo.getAuthBeginDt()));
                        }
                        if(dcLocAuthorizationsCargo.getAuthEndDt() != null){
                            individual.populate("authEndDate", ef.getRObject(dcLocAuthorizationsCargo.getAuthEndDt()));
                        }
                        // Override and pre-conversion switches are chars written only when not the
                        // zero character.
                        if(dcLocAuthorizationsCargo.getOverrideSw() != 0x00){
                            individual.populate("overrideSw", ef.getRObject(dcLocAuthorizationsCargo.getOverrideSw()));
                        }
                        if(dcLocAuthorizationsCargo.getPreConversionSw() != 0x00){
                            individual.populate("preConversionSw", ef.getRObject(dcLocAuthorizationsCargo.getPreConversionSw()));
                        }

                        Timestamp tsTempDt = null;
                        if(dcLocAuthorizationsCargo.getAuthEndDt() != null){
                        tsTempDt = dcLocAuthorizationsCargo.getAuthEndDt();
                        }
                        // Same month test as for the earlier-output LOC, using the authorization
                        // begin date instead.
                        String strMMYYYYTemp =  DateComparisons.getStringYYYYMM(dcLocAuthorizationsCargo.getAuthBeginDt());
                        String strEDMToBeProcesed =  DateComparisons.getStringYYYYMM(aEdEligCargo.getPaymentBegDt());
                        if (strMMYYYYTemp.equalsIgnoreCase(strEDMToBeProcesed) && DateComparisons.dateGTDateInTimestamp(aEdEligCargo.getPaymentBegDt(),aEdEligCargo.getEdbcRunDt())) {
                            individual.populate("checkMMYYYY", ef.getRBoolean('Y'));
                        }
                    }
                }

		// Among the individual's DC services MA records the one with the latest effective begin
		// date is kept. after() is strict, so on ties the earlier array entry stays: begin months
		// M, M+2, M+2 select the second entry. Every entry after the first must have a non-null
		// effective begin date.
		DcServicesMaCargo arrDcServicesMaCargo[] = (DcServicesMaCargo[])egDataHandler.getEdDcUtil().getDcServicesMaInfoMonthlyHM().get(new Long(lIndvId));
                DcServicesMaCargo dcServicesMaCargo = null;
                if(arrDcServicesMaCargo != null && arrDcServicesMaCargo.length > INTERGER_ZERO) {
                    int arrDcServicesMaCargoLen = arrDcServicesMaCargo.length;
                    Timestamp latestDcServicesMaEffBegDt = null;
                    for(int i=0; i < arrDcServicesMaCargoLen ; i++  ) {
                        if(i == 0) {
                            latestDcServicesMaEffBegDt = arrDcServicesMaCargo[i].getEffBeginDt();
                            dcServicesMaCargo = arrDcServicesMaCargo[i];
                        } else if(arrDcServicesMaCargo[i].getEffBeginDt().after(latestDcServicesMaEffBegDt)) {
                            latestDcServicesMaEffBegDt = arrDcServicesMaCargo[i].getEffBeginDt();
                            dcServicesMaCargo = arrDcServicesMaCargo[i];
                        }
                    }
                }
                
                // The living-arrangement code is parsed to an integer like the LOC code, and a
                // non-numeric value throws.
                if(dcServicesMaCargo != null && dcServicesMaCargo.getLivingArrangementCd() != null && dcServicesMaCargo.getLivingArrangementCd().length() > INTERGER_ZERO)
		{
                    individual.populate("serviceLivingArrangement", ef.getRObject(Integer.parseInt(dcServicesMaCargo.getLivingArrangementCd())));
		}
		
		if(dcServicesMaCargo != null && dcServicesMaCargo.getMmisProviderId() > INTERGER_ZERO)
		{
			individual.populate("dcServicesMaProviderId", ef.getRObject(dcServicesMaCargo.getMmisProviderId()).longValue());
		}
		
		if(dcServicesMaCargo != null && dcServicesMaCargo.getPlacementBeginDt() != null)
		{
			// Placement begin is moved to the first day of its month before being exposed.
			individual.populate("placementBeginDate", ef.getRObject(DateComparisons.getFirstDayOfDate(dcServicesMaCargo.getPlacementBeginDt())));
		}
		
		if(dcServicesMaCargo != null && dcServicesMaCargo.getApprovalTypeCd() != null)
		{
			individual.populate("approvalTypeCd", ef.getRObject(dcServicesMaCargo.getApprovalTypeCd()));
		}
                
		// For an HS approval the HCBS switch is set when the month being processed falls within
		// the MA effective span. Begin, end and the processing month are all rebuilt as the 1st of
		// their month, so the test is by month: MA effective from mid-month M to mid-month M+3
		// covers processing months M through M+3.
		if(dcServicesMaCargo != null && dcServicesMaCargo.getApprovalTypeCd() != null
            				&& dcServicesMaCargo.getApprovalTypeCd().equalsIgnoreCase("HS")  ) {
                	String strMaEffBeginDt = null;
                	String strMaEffEndDt = null;
                	String strEDMDt = null;
                        Timestamp maEffBeginDt = null;
                        Timestamp maEffEndDt = null;
                        Timestamp edmDt = null;
                	
                        // Without an MA effective begin date maEffBeginDt stays null and the
                        // switch is never set, whatever the end date.
                        if (dcServicesMaCargo.getMaEffBeginDt() != null) {
                            strMaEffBeginDt = Integer.valueOf(DateComparisons.getYYYY(dcServicesMaCargo.getMaEffBeginDt())).toString()+
                                    "-" +Integer.valueOf(DateComparisons.getMM(dcServicesMaCargo.getMaEffBeginDt())).toString()+ "-" + "01";
                            maEffBeginDt = DateComparisons.getTimeStampFromString(strMaEffBeginDt);
                        }
                        
                        if (dcServicesMaCargo.getMaEffEndDt() != null) {
                            strMaEffEndDt = DateComparisons.getYYYY(dcServicesMaCargo.getMaEffEndDt())+ "-" + 
                                    DateComparisons.getMM(dcServicesMaCargo.getMaEffEndDt())+ "-" + "01";
                            maEffEndDt = DateComparisons.getTimeStampFromString(strMaEffEndDt);
                        }
                        
                        // The month being processed is rebuilt the same way, so all three dates
                        // compare on the first day of their months.
                        strEDMDt = DateComparisons.getYYYY(egDataHandler.getEDMToBeProcessed())+ "-" + 
                        			DateComparisons.getMM(egDataHandler.getEDMToBeProcessed())+ "-" + "01";
                       
                        edmDt = DateComparisons.getTimeStampFromString(strEDMDt);
                       
                        // An open end date counts as covering every month from the begin month on.
                        if(maEffBeginDt != null && DateComparisons.dateGTEQDateInTimestamp(edmDt, maEffBeginDt)) {
                            if((maEffEndDt == null) ||
                            		(maEffEndDt != null && DateComparisons.dateLTEQDateInTimestamp(edmDt, maEffEndDt))) {
                            	individual.populate("indvHCBSSw", ef.getRBoolean('Y'));
                            }
                        }
		}
		
		if(dcServicesMaCargo != null && dcServicesMaCargo.getMaEffBeginDt() != null)
		{
			individual.populate("maEffBeginDt", ef.getRObject(dcServicesMaCargo.getMaEffBeginDt()));
		}
		
		if(dcServicesMaCargo != null && dcServicesMaCargo.getMaEffEndDt() != null)
		{
			individual.populate("maEffEndDt", ef.getRObject(dcServicesMaCargo.getMaEffEndDt()));
		}
		
		///////////////////////Adding indv has full Medicaid coverage/////////////		
		//only checked for members in the group when the cgStatusCd is not DN or TN
		if(!aEdEligCargo.getCgStatusCd().equalsIgnoreCase("DN") && !aEdEligCargo.getCgStatusCd().equalsIgnoreCase("TN") && aEdIndvEligibilityCargo.getGroupInd()=='C'){
			// The full-coverage check runs only for members whose group indicator is 'C' and only
			// when the group status is neither DN nor TN; the group status must be non-null or the
			// test above throws.
			boolean isIndvHasFullMACoverage = isIndvHasFullMACoverage(egDataHandler,aEdIndvEligibilityCargo);	
			
			if(isIndvHasFullMACoverage){
		    		individual.populate("isIndvHasFullMedicalCoverage", ef.getRBoolean('Y'));
		    	}
		}
				
		if(dcServicesMaCargo != null && dcServicesMaCargo.getMaEffBeginDt() != null) {
			Timestamp hcbsBgnDt = dcServicesMaCargo.getMaEffBeginDt();
		}
		
// Adding DEDUCTIBLE
		
		int iLength = 0;
			
		// Every budget row for this individual with a positive deductible is populated in array
		// order; a null budget array leaves the loop count at zero.
		if(edIndvMeBudgetCargo != null)
		iLength = edIndvMeBudgetCargo.length;
			
		for (int i=0; i < iLength; i+=1) {
			if(lIndvId == edIndvMeBudgetCargo[i].getIndvId()){
			if(edIndvMeBudgetCargo[i].getDeductibleAmt() > 0) {
				individual.populate("deductible", ef.getRObject( edIndvMeBudgetCargo[i].getDeductibleAmt() ));
					}
				}
			}
		
		//Add PEN DIS Data
		
		int iLengthPen = 0;
		// penDisEndDt and isIndvInPenalty are collected here and used later by detLoc02LocBeginDt
		// to push the LOC 02 begin date past a penalty.
		Timestamp penDisEndDt = null;
		boolean isIndvInPenalty = false;
		if(edIndvPenaltiesCargo != null)
			iLengthPen = edIndvPenaltiesCargo.length;
		if(edIndvPenaltiesCargo != null) {
			for (int i=0; i < iLengthPen; i+=1) {
				if(lIndvId == edIndvPenaltiesCargo[i].getIndvId()){
				// Only RTFR penalties set the penalty dates and flag; the type code must be
				// non-null for every penalty row of this individual.
				if(edIndvPenaltiesCargo[i].getPenDisTypeCd().equalsIgnoreCase("RTFR")) {
					if(edIndvPenaltiesCargo[i].getPenDisBeginDt() != null)
						individual.populate("penDisBeginDt",ef.getRObject(edIndvPenaltiesCargo[i].getPenDisBeginDt()));
					if(edIndvPenaltiesCargo[i].getPenDisEndDt() != null)
						individual.populate("penDisEndDt",ef.getRObject(edIndvPenaltiesCargo[i].getPenDisEndDt()));
					// The end date is kept from the last matching RTFR row, even when that row
					// does not put the individual in penalty.
					penDisEndDt = edIndvPenaltiesCargo[i].getPenDisEndDt();
					Timestamp paymentBeginDt=aEdEligCargo.getPaymentBegDt();
					// In penalty when the penalty begins on or before payment begin, or in the
					// same month and year as payment begin, and has no end or ends on or after
					// payment begin. Example: payment begins on the 1st and the penalty on the
					// 10th of that month; the first test fails but the month match passes.
					if((edIndvPenaltiesCargo[i].getPenDisBeginDt()!=null && DateComparisons.dateLTEQDateInTimestamp(edIndvPenaltiesCargo[i].getPenDisBeginDt(), paymentBeginDt)) || DateComparisons.getStringMMYYYY(paymentBeginDt).equals(DateComparisons.getStringMMYYYY(edIndvPenaltiesCargo[i].getPenDisBeginDt()))) {
						if((edIndvPenaltiesCargo[i].getPenDisEndDt() == null) || (edIndvPenaltiesCargo[i].getPenDisEndDt() != null && DateComparisons.dateGTEQDateInTimestamp(edIndvPenaltiesCargo[i].getPenDisEndDt(), paymentBeginDt))) {
							individual.populate("isIndvInPenalty", ef.getRBoolean('Y'));
							isIndvInPenalty=true;
						}
					}
				}
				// The baseline date is taken from a penalty row of any type for this individual,
				// not only RTFR.
				if(edIndvPenaltiesCargo[i].getAssetTransferBaselineDt() != null)
					individual.populate("baseLineDate",ef.getRObject(edIndvPenaltiesCargo[i].getAssetTransferBaselineDt()));
				}
			}
		}
		
		//SSI Denial Reason Cd
		DcSsiCargo arrDcSsiCargo[] = (DcSsiCargo[])egDataHandler.getEdDcUtil().getDcSsiInfoMonthlyHM().get(new Long(lIndvId));
                DcSsiCargo dcSsiCargo = null;
                if(arrDcSsiCargo!=null && arrDcSsiCargo.length > 0){
                    dcSsiCargo = arrDcSsiCargo[0];
                }
                if(dcSsiCargo != null && dcSsiCargo.getSsiInDenialReasonCd() != null)
		{
                    individual.populate("ssiInDenialReasonCd", ef.getRObject(dcSsiCargo.getSsiInDenialReasonCd()));
		}
		
		// loop for indv eligibility Cargo
		
		int iLengthIndv = 0;
		// Scans all eligibility rows for this individual. The last row with an eligibility begin
		// date sets the provisional LOC 02 begin date, which the group date below replaces
		// whenever one is available.
		if(edIndvEligibilityCargo != null)
			iLengthIndv = edIndvEligibilityCargo.length;
		
		//Add the LOC02 Start Date
		Timestamp tsLoc02LocBeginDt = null;
		
		if(edIndvEligibilityCargo != null) {
			for (int i=0; i < iLengthIndv; i+=1) {
				if(lIndvId == edIndvEligibilityCargo[i].getIndvId()){
				if(edIndvEligibilityCargo[i].getEligibilityBegDt() != null) {
					tsLoc02LocBeginDt = edIndvEligibilityCargo[i].getEligibilityBegDt();
				}
				//Hospitalization SW
				if(edIndvEligibilityCargo[i].getHospitalLtcSw() == 'Y' && dcFacilityCargo != null) {
					if(dcFacilityCargo.getFacilityLeftDt() == null) {
						individual.populate("hospitalLTCSw", ef.getRObject("Y"));
					}else {
						if((dcFacilityCargo.getFacilityEnteredDt() != null && dcFacilityCargo.getFacilityLeftDt() != null)
							&& DateComparisons.getDaysBetween(dcFacilityCargo.getFacilityEnteredDt() , dcFacilityCargo.getFacilityLeftDt())> 30) {
								individual.populate("hospitalLTCSw", ef.getRObject("Y"));
						}
					}
						
				}

				//Adding copay Amt
				if(edIndvEligibilityCargo[i].getCopayAmt() > 0) {
					// The test uses the individual row's copay, while the value written is the
					// group header's copay amount.
					individual.populate("copayAmt", ef.getRObject(aEdEligCargo.getCopayAmt()));
				}
				//coverage Cd
				if(edIndvEligibilityCargo[i].getMaCoverageCd() != 0x00) {
					individual.populate("coverageCd", ef.getRObject(edIndvEligibilityCargo[i].getMaCoverageCd()));
				}
				}
			}
		}

        int cvIndvLength = 0;
        Timestamp eligEffBeginDt = null;

        if(cvIndvLength == 0) {
       	  // eligeffbegindt is the group eligibility begin date, or the payment begin date when
       	  // that is missing; whichever is used also overwrites tsLoc02LocBeginDt, replacing the
       	  // individual-row date found above. With both null, neither the attribute nor the date
       	  // changes.
       	  if(aEdEligCargo.getEligibilityBegDt() == null) {
       	  	   if(aEdEligCargo.getPaymentBegDt() != null){
       	  		individual.populate("eligeffbegindt", ef.getRObject(aEdEligCargo.getPaymentBegDt()));
       	  		eligEffBeginDt = aEdEligCargo.getPaymentBegDt();
       	  		tsLoc02LocBeginDt = aEdEligCargo.getPaymentBegDt();
       	  	   }
          } else if(aEdEligCargo.getEligibilityBegDt() != null) {
	          individual.populate("eligeffbegindt", ef.getRObject(aEdEligCargo.getEligibilityBegDt()));
	          eligEffBeginDt = aEdEligCargo.getEligibilityBegDt();
	          tsLoc02LocBeginDt = aEdEligCargo.getEligibilityBegDt();
          }
        } else {
        	for (int i=0; i < cvIndvLength ; i+=1) {

        	}
        	if(eligEffBeginDt != null)
        		individual.populate("eligeffbegindt", ef.getRObject(eligEffBeginDt));
        }
        
        // The LOC 02 begin date becomes the latest of the facility entry date, the date above, and
        // the day after a penalty end when the group's resource-transfer switch is 'Y' and the
        // individual is in penalty.
        tsLoc02LocBeginDt = detLoc02LocBeginDt(dcFacilityCargo, tsLoc02LocBeginDt, penDisEndDt,aEdEligCargo, isIndvInPenalty);
        
        // Written only when at least one of those source dates existed.
        if(tsLoc02LocBeginDt != null) {
        	individual.populate("loc02locbegindt", ef.getRObject(tsLoc02LocBeginDt));
        }
			
		//Check whether Individual has Coverage in other MA cases
			boolean indvFailedInAllMedicaid = true;
			// Only the first input EligDetail of the handler is scanned; its groups and individual
			// rows are paired by trace id.
			EligDetail arrEligDetailInput[] = egDataHandler.getEligDetail();
			EdIndvEligibilityCargo arrIndvEligCargoInput[];
			EdEligibilityCargo arrEligCargoInput[];
			EligDetail sngEligDetailInput = arrEligDetailInput[0];
				
			arrEligCargoInput = sngEligDetailInput.getEdEligibilityCargo();
			arrIndvEligCargoInput = sngEligDetailInput.getEdIndvEligibilityCargo();
				
			// The flag starts true and is cleared at the first MA or ME group that has this
			// individual as a 'C' member; both breaks stop the scan there. A null group array
			// leaves the flag true.
			if(arrEligCargoInput!=null && arrEligCargoInput.length > 0){
				int jLength = arrEligCargoInput.length;
				for (int j=0; j < jLength; j+=1) {
						
					// Program codes are compared ignoring case and must be non-null.
					if(arrEligCargoInput[j].getProgramCd().equalsIgnoreCase("MA") || arrEligCargoInput[j].getProgramCd().equalsIgnoreCase("ME")){
						if(arrIndvEligCargoInput!=null && arrIndvEligCargoInput.length > 0){
							int kLength = arrIndvEligCargoInput.length;
							for (int k=0; k < kLength; k+=1) {
								// A match needs the same trace id as the group, the same
								// individual, and group indicator 'C'.
								if((arrEligCargoInput[j].getEdgTraceId() == arrIndvEligCargoInput[k].getEdgTraceId()) && arrIndvEligCargoInput[k].getIndvId() == lIndvId && arrIndvEligCargoInput[k].getGroupInd() == 'C'){
									indvFailedInAllMedicaid = false;
									break;
								}
					         }
							
							if(!indvFailedInAllMedicaid){
								break;
							}
							
						}					
					}
						
				}
			}
				
			if(indvFailedInAllMedicaid){
                            individual.populate("indvNotEligibleAllMedicaid", ef.getRBoolean('Y'));
			}
				
		//Check whether Ind will be eligible in Other Cases
			boolean indvEligibleOtherMedicaidCase = false;
			
			if(!indvEligibleOtherMedicaidCase){
                            individual.populate("indvNotEligibleAllMedicaidOtherCases", ef.getRBoolean('Y'));
			}
	}
                /**************************************************************************************/
    /*METHOD TO EXECUTE the rules
    /**************************************************************************************/        
        private void executeRules(IEntity  caseEntity, EdEligibilityCargo aEdEligibilityCargo) throws EDBCException,RulesException{
            // Pushes the case onto the engine dictionary, then for each group pushes the group and
            // a fresh drconstants entity and runs the decision table named by the LOCDTName
            // property. Trace labels are set once, before the first group runs.
            StringBuffer sb = new StringBuffer();
            
		ef.dictpush(caseEntity);	
		// The lower-case key "edg_groups" is the one loadEntity populated, and loadEntity adds
		// exactly one group, so the loop runs once in the flow through processLevelOfCare.
		IRList edgGroups = (IRList)caseEntity.getIRObject("edg_groups");
		int iLength = edgGroups.size();
        long caseNumber = 0L;
			
		for (int j=0; j < iLength; j+=1) {
            ef.dictpush((IEntity)edgGroups.get(j));
	      	// Debugger labels come from the header cargo passed in, not from the group entity: the
	      	// case number as extra trace info, then file parts built from program code and payment
	      	// month, then from the trace id.
	      	if(j == INTERGER_ZERO){
                caseNumber = aEdEligibilityCargo.getCaseNum();
				sb.setLength(0);
                // For program "MA" and a getMM result of 3 the part is "-MA-3".
                sb.append("-" + aEdEligibilityCargo.getProgramCd());
				sb.append("-" + Integer.toString(DateComparisons.getMM(aEdEligibilityCargo.getPaymentBegDt())));
				Debugger.setFilePart(sb.toString());
                Debugger.setExtraTraceInfo(Long.toString(caseNumber));
                Debugger.setFilePart(Long.toString(aEdEligibilityCargo.getEdgTraceId()));
                Debugger.setCaseNum(ef, Long.toString(caseNumber));              
	      	}  
			// A new drconstants entity is created and pushed for each group before the table runs.
			ef.dictpush(ef.createEntity( "drconstants"));
			ef.executeDT(RulesDirectory.getProperties().getMessage("LOCDTName"));
		}		
            
        }

	/**************************************************************************************/
    /*METHOD TO EXTRACT THE RESULT FROM ENGINE TO PERSIST IN DB
    /****************************************************************************************/        
    private void unloadEntity(IEntityFactory ef, IEntity caseEntity, EligDetail aEligDetail, EgDataHandler egDataHandler, EligDetail arrEligDetailOutput[]) throws EDBCException,RulesException, GenericValidationException, Exception
			{
				// Converts each LOC row produced by the rules into a cargo and decides, row by
				// row, which records go into alEdIndvLocEligibility: the new segment, the existing
				// segment end dated, the existing DC authorization voided, or both halves of a
				// split. Checks against earlier outputs and against the list built so far keep a
				// segment from being ended or added twice. The list replaces aEligDetail's LOC
				// rows at the end.
				int iEdIndvLocSize = 0;
				
				// The engine marks an open date with this high date; it is mapped back to a null
				// cargo date below.
				Timestamp tsHighDate = DateComparisons.getTimestamp("12/31/2999");
				EdIndvLocEligibilityCargo edIndvLocEligibilityCargo = null;
				IEntity edIndvLocEligibilityEntity = null;
				// Every record written here carries the trace id of aEligDetail's header,
				// including rebuilt existing and voided segments.
				long edgTraceId = aEligDetail.getEdEligibilityCargo()[0].getEdgTraceId();
				
				// The case's group list is read under "EDG_Groups", and only the first group's
				// rule output is converted.
				IRList edgGroups = (IRList) caseEntity.getIRObject("EDG_Groups");
				IEntity edgGroup = (IEntity) edgGroups.get(0);
				
				// Rows the decision table added to the group; they are visited by index in the
				// order the table produced them.
				IRList EdIndvLocEligibilityList = (IRList) edgGroup.getIRObject("EdIndvLocEligibilitys");
				
				ArrayList alEdIndvLocEligibility = new ArrayList();
				
				iEdIndvLocSize = EdIndvLocEligibilityList.size();
				
				// These flags are declared outside the row loop and assigned only when a row
				// carries the attribute, so a flag set to "Y" by one row stays "Y" for later rows
				// that lack it.
				String deleteEDBCCalcRecord = null;
				String endDateExistingLoc = null;
				String endDateExistingLocFL = null;
				String endDateExistingLocLA = null;
				String replaceEDBCCalcRecord = null;
				String endDateSameLoc = null;
				String endDateExistingLocLAEndDate = null;
				String endDateExistingLocHCBS = null;
				String endDateAMP = null;
				String voidExistingLoc = null;
				String retainExistingLocRecord = null;
				// Starts as an empty string, not null, and also keeps its value across rows.
				String retain56InMonthTransitionLocRecord = "";
                                
				// Latest active LOC from earlier outputs for the current row's individual; also
				// read inside the begin-date logic below.
				EdIndvLocEligibilityCargo prevLocCargo = null;
				
				for(int j=0; j < iEdIndvLocSize; j++) {
					// Carry-forward is decided per row, unlike the flags above.
					boolean bCarryforward = false;
					edIndvLocEligibilityEntity = (IEntity) EdIndvLocEligibilityList.get(j);
					// A new cargo per row; fields not set here, such as the case number, stay at
					// their defaults.
					edIndvLocEligibilityCargo = new EdIndvLocEligibilityCargo();
					edIndvLocEligibilityCargo.setEdgTraceId(edgTraceId);
					
					edIndvLocEligibilityCargo.setIndvId(edIndvLocEligibilityEntity.getIRObject("indvid").longValue());
					edIndvLocEligibilityCargo.setLevelOfCareCd(edIndvLocEligibilityEntity.getIRObject("levelOfCareCd").stringValue());
					// locRefTblCd becomes the sub code and is upper-cased; indvid, levelOfCareCd
					// and locRefTblCd must exist on every row or the value calls fail.
					edIndvLocEligibilityCargo.setLocSubCd(edIndvLocEligibilityEntity.getIRObject("locRefTblCd").stringValue().toUpperCase());
					// A 2999 high date marks an open LOC; the begin date is left null then.
					if (edIndvLocEligibilityEntity.getIRObject("locBeginDate")!=null){
						// timeValue needs the factory to convert; a date equal to the high date
						// leaves the cargo date null, meaning open.
						if (!edIndvLocEligibilityEntity.getIRObject("locBeginDate").timeValue(ef).equals(tsHighDate)){
							edIndvLocEligibilityCargo.setLocEligBeginDt(edIndvLocEligibilityEntity.getIRObject("locBeginDate").timeValue(ef));	
						}
					}
					// A 2999 high date marks an open LOC; the end date is left null then.
					if (edIndvLocEligibilityEntity.getIRObject("locEndDate")!=null){
						if (!edIndvLocEligibilityEntity.getIRObject("locEndDate").timeValue(ef).equals(tsHighDate)){
							edIndvLocEligibilityCargo.setLocEligEndDt(edIndvLocEligibilityEntity.getIRObject("locEndDate").timeValue(ef));					
						}
					}
					edIndvLocEligibilityCargo.setMmisProviderId(edIndvLocEligibilityEntity.getIRObject("providerId").longValue());
					// The engine's patientPayAmt is stored as the copay amount.
					edIndvLocEligibilityCargo.setCopayAmt(edIndvLocEligibilityEntity.getIRObject("patientPayAmt").doubleValue());
					if (edIndvLocEligibilityEntity.getIRObject("retain56InMonthTransitionLocRecord") != null) {
						retain56InMonthTransitionLocRecord = edIndvLocEligibilityEntity.getIRObject("retain56InMonthTransitionLocRecord").stringValue();
					}					
					// A row is not processed when the same segment, with an end date, is already
					// in this run's list, or when an earlier output holds it ended and the row's
					// own end falls on or before the last day of the month before the processing
					// month.
					boolean doNotProcess = false;
					// The list grows during the loop, so a later row can be stopped by a segment
					// an earlier row added.
					boolean existingLocEndedCurrentRun = checkLocEndedCurrentRun(edIndvLocEligibilityCargo,egDataHandler,alEdIndvLocEligibility);
					if(existingLocEndedCurrentRun) {
						doNotProcess = true;
					}
					
					//Check for the end dated rows from previous runs
					boolean currentLocEndDatedPreviousRun = checkCurrentLocEndDatedPreviousRun(edIndvLocEligibilityCargo,arrEligDetailOutput,egDataHandler);
					if(currentLocEndDatedPreviousRun) {
						doNotProcess = true;
					}
					
					// Returns the active earlier-output LOC with the latest begin date for this
					// individual, whatever its LOC code.
					prevLocCargo = getPreviousEDGValidLocCurrEDM(edIndvLocEligibilityCargo,egDataHandler,arrEligDetailOutput);
					// Carry-forward needs the same LOC code and sub code, ignoring case. It is
					// cancelled when the earlier LOC ends before the new row begins, or when that
					// LOC is already ended in this run's list.
					if(prevLocCargo != null && edIndvLocEligibilityCargo.getLevelOfCareCd() != null) {
						if( (prevLocCargo.getLevelOfCareCd() != null && edIndvLocEligibilityCargo.getLevelOfCareCd() != null && prevLocCargo.getLevelOfCareCd().equalsIgnoreCase(edIndvLocEligibilityCargo.getLevelOfCareCd()))
								&&
							(prevLocCargo.getLocSubCd() != null && edIndvLocEligibilityCargo.getLocSubCd() != null && prevLocCargo.getLocSubCd().equalsIgnoreCase(edIndvLocEligibilityCargo.getLocSubCd()))
							) {
							bCarryforward = true;
						}
						if( prevLocCargo.getLocEligEndDt() != null && edIndvLocEligibilityCargo.getLocEligBeginDt() != null && DateComparisons.dateLTDateInTimestamp(prevLocCargo.getLocEligEndDt(),edIndvLocEligibilityCargo.getLocEligBeginDt()))
							{
								bCarryforward = false;
							}
						
						boolean prevLocCargoEndedCurrentRun = checkLocEndedCurrentRun(prevLocCargo,egDataHandler,alEdIndvLocEligibility);
						if(prevLocCargoEndedCurrentRun){
							bCarryforward = false;
						}
					}
					// A carried-forward row takes the earlier LOC's begin date, so a 02/H row
					// beginning in month M+2 after a 02/H LOC that began in month M keeps begin
					// month M. This is skipped when the 56 in-month retention flag is "Y", and for
					// LOC "22" rows with no begin date, which get theirs from the calculation
					// below.
					if (bCarryforward && !"Y".equalsIgnoreCase(retain56InMonthTransitionLocRecord) &&
						    (!"22".equalsIgnoreCase(edIndvLocEligibilityCargo.getLevelOfCareCd()) || edIndvLocEligibilityCargo.getLocEligBeginDt() != null)) {
							edIndvLocEligibilityCargo.setLocEligBeginDt(prevLocCargo.getLocEligBeginDt());
					}
					// Processed rows may gain a computed begin date, then go through the
					// existing-LOC, AMP, void, replace and same-LOC handling and the single-record
					// void check, and always end with continue.
					if(!doNotProcess) {
						// When the rules ask for it, the begin date is the latest of the MA
						// eligibility begin date, the first HCBS MA begin date, and the day after
						// the previous LOC's end. The previous end comes from the earlier-output
						// LOC when it has an end date, otherwise from the first DC authorization.
						if(edIndvLocEligibilityEntity.getIRObject("detLocBeginDate") != null){
							String detLocBeginDate = edIndvLocEligibilityEntity.getIRObject("detLocBeginDate").stringValue();
							if(detLocBeginDate != null && detLocBeginDate.equalsIgnoreCase("Y")){
								Timestamp eligibilityBeginDate = null;
								Timestamp hcbsBeginDate = null;
								Timestamp previousLocEndDate = null;
								Timestamp previousLocEndDatePlusOne = null;
								Timestamp tempDate = null;
								Timestamp higherDate = null;
								// Computed from aEligDetail's header, so it is the same for every
								// individual in the group.
								eligibilityBeginDate = getMAEligEffectiveBeginDate(egDataHandler,edIndvLocEligibilityCargo.getIndvId(),aEligDetail);			
								DcServicesMaCargo arrDcServicesMaCargo[] = (DcServicesMaCargo[])egDataHandler.getEdDcUtil().getDcServicesMaInfoMonthlyHM().get(new Long(edIndvLocEligibilityCargo.getIndvId()));
								DcServicesMaCargo dcServicesMaCargo = null;
								if(arrDcServicesMaCargo!=null && arrDcServicesMaCargo.length > 0){
									dcServicesMaCargo = arrDcServicesMaCargo[0];
									hcbsBeginDate = dcServicesMaCargo.getMaEffBeginDt();
								}
								if(prevLocCargo != null && prevLocCargo.getLocEligEndDt() != null){
									previousLocEndDate = prevLocCargo.getLocEligEndDt();
								}else{
									DcLocAuthorizationsCargo arrDcLocAuthorizationsCargo[] = (DcLocAuthorizationsCargo[])egDataHandler.getEdDcUtil().getDcLocAuthorizationsInfoMonthlyHM().get(new Long(edIndvLocEligibilityCargo.getIndvId()));
									DcLocAuthorizationsCargo dcLocAuthorizationsCargo = null;
									if(arrDcLocAuthorizationsCargo!=null && arrDcLocAuthorizationsCargo.length > 0){
										dcLocAuthorizationsCargo = arrDcLocAuthorizationsCargo[0];
										previousLocEndDate = dcLocAuthorizationsCargo.getAuthEndDt();
									}
								}
								// getHigherDate ignores nulls; if every input is null higherDate
								// stays null and the row's begin date is left as it was.
								tempDate = getHigherDate(eligibilityBeginDate, hcbsBeginDate);

									if(previousLocEndDate != null){
										previousLocEndDatePlusOne = DateComparisons.addDays(previousLocEndDate, 1);
									}
									higherDate = getHigherDate(tempDate, previousLocEndDatePlusOne);

								// A carried-forward LOC 22 row with no begin date cannot begin
								// before the earlier LOC's begin date.
								if (bCarryforward && "22".equalsIgnoreCase(edIndvLocEligibilityCargo.getLevelOfCareCd()) && edIndvLocEligibilityCargo.getLocEligBeginDt() == null) {
									Timestamp prevLocBeginDt = prevLocCargo.getLocEligBeginDt();
										if (prevLocBeginDt != null) {
											higherDate = getHigherDate(higherDate, prevLocBeginDt);
										}
								}
																
								if(higherDate != null){
									// If the computed date is on or after the row's own end date,
									// the later of eligibility and HCBS begin (tempDate) is used,
									// ignoring the previous-LOC end. Example: previous LOC ended
									// on the 20th, row ends on the 21st, eligibility begins on the
									// 1st; higherDate is the 21st, not before the end, so begin
									// becomes the 1st.
									if(edIndvLocEligibilityCargo.getLocEligEndDt() != null && DateComparisons.dateGTEQDateInTimestamp(higherDate, edIndvLocEligibilityCargo.getLocEligEndDt())){
										edIndvLocEligibilityCargo.setLocEligBeginDt(tempDate);
									}else{
										edIndvLocEligibilityCargo.setLocEligBeginDt(higherDate);
									}
								}
							}
						}
						
						// Rule flags for this row; a missing attribute keeps the value from an
						// earlier row, as noted at their declaration.
						if(edIndvLocEligibilityEntity.getIRObject("endDateExistingLoc") != null){
								endDateExistingLoc = edIndvLocEligibilityEntity.getIRObject("endDateExistingLoc").stringValue();
						}
						if(edIndvLocEligibilityEntity.getIRObject("endDateExistingLocFL") != null){
								endDateExistingLocFL = edIndvLocEligibilityEntity.getIRObject("endDateExistingLocFL").stringValue();
						}
						if(edIndvLocEligibilityEntity.getIRObject("endDateExistingLocLA") != null){
								endDateExistingLocLA = edIndvLocEligibilityEntity.getIRObject("endDateExistingLocLA").stringValue();
						}
						if(edIndvLocEligibilityEntity.getIRObject("endDateSameLoc") != null){
								endDateSameLoc = edIndvLocEligibilityEntity.getIRObject("endDateSameLoc").stringValue();
						}
						
						if(edIndvLocEligibilityEntity.getIRObject("endDateExistingLocLAEndDate") != null){
								endDateExistingLocLAEndDate = edIndvLocEligibilityEntity.getIRObject("endDateExistingLocLAEndDate").stringValue();
						}
						
						if(edIndvLocEligibilityEntity.getIRObject("endDateExistingLocHCBS") != null){
								endDateExistingLocHCBS = edIndvLocEligibilityEntity.getIRObject("endDateExistingLocHCBS").stringValue();
						}
						
						if(edIndvLocEligibilityEntity.getIRObject("endDateAMP") != null){
								endDateAMP = edIndvLocEligibilityEntity.getIRObject("endDateAMP").stringValue();
						}
						
						if(edIndvLocEligibilityEntity.getIRObject("voidExistingLoc") != null){
								voidExistingLoc = edIndvLocEligibilityEntity.getIRObject("voidExistingLoc").stringValue();
						}
						if(edIndvLocEligibilityEntity.getIRObject("retainExistingLocRecord") != null){
								retainExistingLocRecord = edIndvLocEligibilityEntity.getIRObject("retainExistingLocRecord").stringValue();
						}
	            
						if(edIndvLocEligibilityEntity.getIRObject("deleteEDBCCalcRecord") != null){
								deleteEDBCCalcRecord = edIndvLocEligibilityEntity.getIRObject("deleteEDBCCalcRecord").stringValue();
						}
						// Check the Existing Loc
						if( (endDateExistingLoc != null && endDateExistingLoc.equalsIgnoreCase("Y")) || (endDateExistingLocFL != null && endDateExistingLocFL.equalsIgnoreCase("Y")) || (endDateExistingLocLA != null && endDateExistingLocLA.equalsIgnoreCase("Y")) || (endDateExistingLocLAEndDate != null && endDateExistingLocLAEndDate.equalsIgnoreCase("Y"))
								|| (endDateExistingLocHCBS != null && endDateExistingLocHCBS.equalsIgnoreCase("Y")) || (endDateSameLoc != null && endDateSameLoc.equalsIgnoreCase("Y")) || (retainExistingLocRecord != null && retainExistingLocRecord.equalsIgnoreCase("Y"))) {
									
							// Any of the end-date or retain flags sends the row through
							// getExistingLoc. For endDateSameLoc, a row beginning before the
							// payment begin date is first moved to begin on it, so the existing
							// segment, ended the day before payment begin, does not overlap it.
							if( (endDateSameLoc != null && endDateSameLoc.equalsIgnoreCase("Y")) && edIndvLocEligibilityCargo.getLocEligBeginDt() != null && DateComparisons.dateGTDateInTimestamp(aEligDetail.getEdEligibilityCargo()[0].getPaymentBegDt(), edIndvLocEligibilityCargo.getLocEligBeginDt())) {
								edIndvLocEligibilityCargo.setLocEligBeginDt(aEligDetail.getEdEligibilityCargo()[0].getPaymentBegDt());
							}
																			
							// Builds the segment to be ended from the earlier-output LOC or the
							// first DC authorization, with its end date set by whichever flag
							// getExistingLoc applies last; when neither source exists the cargo
							// has no LOC code.
							EdIndvLocEligibilityCargo edIndvLocEligibilityCargoExisting = getExistingLoc(egDataHandler,edIndvLocEligibilityCargo,aEligDetail, edIndvLocEligibilityEntity, arrEligDetailOutput);
							if(edIndvLocEligibilityCargoExisting != null) {
									
									// If the same existing segment is already ended in the list,
									// neither it nor the new row is added here.
									boolean checkExistingLocEndedCurrentRun = checkLocEndedCurrentRun(edIndvLocEligibilityCargoExisting,egDataHandler,alEdIndvLocEligibility);
									if(!checkExistingLocEndedCurrentRun) {
										alEdIndvLocEligibility.add(edIndvLocEligibilityCargoExisting);
										
										// Only the plain endDateExistingLoc flag adds the new row
										// next to the ended existing segment; the other flags add
										// only the existing segment here.
										if (endDateExistingLoc != null && endDateExistingLoc.equalsIgnoreCase("Y") && edIndvLocEligibilityCargo != null) {
											boolean isRecordToBeAdded = false;
											isRecordToBeAdded = checkRecordTobeAdded(edIndvLocEligibilityCargo,alEdIndvLocEligibility);
											if(isRecordToBeAdded) {
												alEdIndvLocEligibility.add(edIndvLocEligibilityCargo);
											}
										}
									}
							}
							
						}
						
						// endDateAMP ends the existing segment on the individual's eligibility end
						// date and adds only that segment.
						if(endDateAMP != null && endDateAMP.equalsIgnoreCase("Y")) {
							EdIndvLocEligibilityCargo edIndvLocEligibilityCargoExisting = getExistingLoc(egDataHandler,edIndvLocEligibilityCargo,aEligDetail, edIndvLocEligibilityEntity, arrEligDetailOutput);
							if(edIndvLocEligibilityCargoExisting != null) {
								boolean isRecordToBeAdded = false;
								isRecordToBeAdded = checkRecordTobeAdded(edIndvLocEligibilityCargoExisting,alEdIndvLocEligibility);
								if(isRecordToBeAdded) {
									alEdIndvLocEligibility.add(edIndvLocEligibilityCargoExisting);
								}
							}
						}
	            
						// voidExistingLoc
						if(voidExistingLoc != null && voidExistingLoc.equalsIgnoreCase("Y"))  {
							
							// A void is built only when the first DC authorization's sub code
							// differs from the new row's and that authorization was not ended in
							// an earlier output; the void cargo ends one day before it begins.
							EdIndvLocEligibilityCargo voidedExisingDcLocCargo = getExistingVoidedDcLocCargo(egDataHandler,edIndvLocEligibilityCargo,arrEligDetailOutput, edIndvLocEligibilityEntity,aEligDetail);
							if(voidedExisingDcLocCargo != null)  {
	                            
								// Both default to empty strings so the tests below do not meet a
								// null from these locals; the header's type of assistance itself
								// must be non-null.
								String retainEDBCCalcRecord = "";
								String typeOfAssistance = "";
								if(edIndvLocEligibilityEntity.getIRObject("retainEDBCCalcRecord") != null){
									retainEDBCCalcRecord = edIndvLocEligibilityEntity.getIRObject("retainEDBCCalcRecord").stringValue();
								}
								
								if (aEligDetail.getEdEligibilityCargo()[0] !=null) {
									typeOfAssistance = aEligDetail.getEdEligibilityCargo()[0].getTypeOfAssistanceCd();
								}
								
								// End the voided record the day before the new record begins
								if("Y".equalsIgnoreCase(retainEDBCCalcRecord) && voidedExisingDcLocCargo != null && 
										edIndvLocEligibilityCargo.getLevelOfCareCd() != null && 
										voidedExisingDcLocCargo.getLevelOfCareCd().equals(edIndvLocEligibilityCargo.getLevelOfCareCd()) &&
										("02".equalsIgnoreCase(edIndvLocEligibilityCargo.getLocSubCd()) || "10".equalsIgnoreCase(edIndvLocEligibilityCargo.getLevelOfCareCd())) && 
										edIndvLocEligibilityCargo.getMmisProviderId() != (voidedExisingDcLocCargo.getMmisProviderId()) &&
										edIndvLocEligibilityCargo.getLocEligBeginDt() != null && voidedExisingDcLocCargo.getLocEligBeginDt() != null && 
										DateComparisons.dateGTDateInTimestamp(edIndvLocEligibilityCargo.getLocEligBeginDt(),voidedExisingDcLocCargo.getLocEligBeginDt())) {
									// Example: the voided segment begins on the 1st of month M and
									// a new segment with a different provider begins on the 1st of
									// M+2; the voided segment becomes a real segment ending on the
									// last day of M+1 instead of a void.
									voidedExisingDcLocCargo.setLocEligEndDt(DateComparisons.subDays(edIndvLocEligibilityCargo.getLocEligBeginDt(), 1));
									
									boolean isRecordToBeAdded = false;
									// Add the voided Existing
										isRecordToBeAdded = checkRecordTobeAdded(voidedExisingDcLocCargo,alEdIndvLocEligibility);
										if(isRecordToBeAdded) {
											alEdIndvLocEligibility.add(voidedExisingDcLocCargo);
										}
									
								}  else if (retainEDBCCalcRecord != null && "Y".equalsIgnoreCase(retainEDBCCalcRecord) && "Y".equalsIgnoreCase(voidExistingLoc) && typeOfAssistance.startsWith("G2")) {
									// End the voided record the day before the payment begin date
									if (aEligDetail.getEdEligibilityCargo()[0].getPaymentBegDt() != null) {
										// For a type of assistance beginning with G2 the voided
										// segment ends one day before payment begin instead, and
										// nothing is added when there is no payment begin date.
										voidedExisingDcLocCargo.setLocEligEndDt(DateComparisons.subDays(aEligDetail.getEdEligibilityCargo()[0].getPaymentBegDt(),1));
										boolean isRecordToBeAdded = false;
										// Add the voided Existing
											isRecordToBeAdded = checkRecordTobeAdded(voidedExisingDcLocCargo,alEdIndvLocEligibility);
												if(isRecordToBeAdded) {
													alEdIndvLocEligibility.add(voidedExisingDcLocCargo);
												}
									}
								}
								else{
										// Otherwise the void is added as built, with its end one
										// day before its begin.
										boolean isRecordToBeAdded = false;
										isRecordToBeAdded = checkRecordTobeAdded(voidedExisingDcLocCargo,alEdIndvLocEligibility);
										if(isRecordToBeAdded) {
											alEdIndvLocEligibility.add(voidedExisingDcLocCargo);
										}
								}
							}
						}
						
						
						// Replace flag, read after the void handling; a missing attribute also
						// keeps the previous row's value.
						if (edIndvLocEligibilityEntity.getIRObject("replaceEDBCCalcRecord") != null) {
							replaceEDBCCalcRecord = edIndvLocEligibilityEntity.getIRObject("replaceEDBCCalcRecord").stringValue();
						}
	            
						// Replace merges the new row with the existing segment so they do not
						// overlap; the existing segment itself is added at the end of this block,
						// after any pieces of the new row.
						if(replaceEDBCCalcRecord != null && replaceEDBCCalcRecord.equalsIgnoreCase("Y")) {
							EdIndvLocEligibilityCargo edIndvLocEligibilityCargoExisting = getExistingLoc(egDataHandler,edIndvLocEligibilityCargo,aEligDetail, edIndvLocEligibilityEntity, arrEligDetailOutput);
							if(edIndvLocEligibilityCargoExisting != null && edIndvLocEligibilityCargoExisting.getLevelOfCareCd() != null){
								boolean checkExistingLocEndedCurrentRun = checkLocEndedCurrentRun(edIndvLocEligibilityCargoExisting,egDataHandler,alEdIndvLocEligibility);
								
								if(!checkExistingLocEndedCurrentRun) {
									// When voiding applies and new and existing share a LOC code
									// of "02" or "10", the provider and the copay, and neither
									// end-date flag is set, the existing segment absorbs the new
									// one and only the existing record is kept.
									if("Y".equalsIgnoreCase(voidExistingLoc) && (edIndvLocEligibilityCargo.getLevelOfCareCd() != null && edIndvLocEligibilityCargoExisting.getLevelOfCareCd().equals(edIndvLocEligibilityCargo.getLevelOfCareCd())) &&
		   								 ((("02").equalsIgnoreCase(edIndvLocEligibilityCargo.getLevelOfCareCd()) || ("10").equalsIgnoreCase(edIndvLocEligibilityCargo.getLevelOfCareCd())) && edIndvLocEligibilityCargo.getMmisProviderId() == edIndvLocEligibilityCargoExisting.getMmisProviderId() && edIndvLocEligibilityCargo.getCopayAmt() == edIndvLocEligibilityCargoExisting.getCopayAmt()) && edIndvLocEligibilityCargo.getLocEligBeginDt() != null && 
		   								 edIndvLocEligibilityCargoExisting.getLocEligBeginDt() != null && !"Y".equalsIgnoreCase(endDateExistingLoc) && !"Y".equalsIgnoreCase(endDateExistingLocFL)) {
		   								// Take the new end date if the existing record is open ended or ends later
		   								if (edIndvLocEligibilityCargoExisting.getLocEligEndDt() == null || (edIndvLocEligibilityCargoExisting.getLocEligEndDt() != null 
		   		   								&& edIndvLocEligibilityCargo.getLocEligEndDt() != null && DateComparisons.dateLTDateInTimestamp(edIndvLocEligibilityCargo.getLocEligEndDt(),edIndvLocEligibilityCargoExisting.getLocEligEndDt()))) {
		   									// The existing end takes the new row's end, which may
		   									// be null, when the existing segment was open or ended
		   									// later.
		   									edIndvLocEligibilityCargoExisting.setLocEligEndDt(edIndvLocEligibilityCargo.getLocEligEndDt());
		   								}
				   									
				   						// Add the voided Existing
				   						boolean isRecordToBeAdded = false;
				   						isRecordToBeAdded = checkRecordTobeAdded(edIndvLocEligibilityCargoExisting,alEdIndvLocEligibility);
				   						if(isRecordToBeAdded) {
											alEdIndvLocEligibility.add(edIndvLocEligibilityCargoExisting);
										}
			   							
								} else {
										//existing+new record
										if(DateComparisons.dateLTDateInTimestamp(edIndvLocEligibilityCargo.getLocEligBeginDt(), edIndvLocEligibilityCargoExisting.getLocEligBeginDt())) {
											// New row begins before an open existing segment: it
											// is kept only if it ends before the existing begin,
											// or trimmed to end the day before when it ends on
											// that same date; a new row with no end or a later end
											// adds nothing here.
											if( edIndvLocEligibilityCargoExisting.getLocEligEndDt() == null ) {
												if(edIndvLocEligibilityCargo.getLocEligEndDt() != null && DateComparisons.dateLTDateInTimestamp(edIndvLocEligibilityCargo.getLocEligEndDt(), edIndvLocEligibilityCargoExisting.getLocEligBeginDt())){
													boolean isRecordToBeAdded = false;
													isRecordToBeAdded = checkRecordTobeAdded(edIndvLocEligibilityCargo,alEdIndvLocEligibility);
													if(isRecordToBeAdded) {
														alEdIndvLocEligibility.add(edIndvLocEligibilityCargo);
													}
												} else if(edIndvLocEligibilityCargo.getLocEligEndDt() != null && DateComparisons.dateEqualsDateInTimestamp(edIndvLocEligibilityCargo.getLocEligEndDt(), edIndvLocEligibilityCargoExisting.getLocEligBeginDt())) {
													// Example: the existing segment begins on the 10th
													// and the new one ends on the 10th, so the new one
													// now ends on the 9th.
													edIndvLocEligibilityCargo.setLocEligEndDt(DateComparisons.subDays(edIndvLocEligibilityCargoExisting.getLocEligBeginDt(), 1));
													boolean isRecordToBeAdded = false;
													isRecordToBeAdded = checkRecordTobeAdded(edIndvLocEligibilityCargo,alEdIndvLocEligibility);
													if(isRecordToBeAdded) {
														alEdIndvLocEligibility.add(edIndvLocEligibilityCargo);
													}
												}
											} else if( edIndvLocEligibilityCargo.getLocEligEndDt() != null && !DateComparisons.dateGTEQDateInTimestamp(edIndvLocEligibilityCargo.getLocEligEndDt(), edIndvLocEligibilityCargoExisting.getLocEligEndDt())) {
												if(edIndvLocEligibilityCargo.getLocEligEndDt() != null && DateComparisons.dateLTDateInTimestamp(edIndvLocEligibilityCargo.getLocEligEndDt(), edIndvLocEligibilityCargoExisting.getLocEligBeginDt())){
													boolean isRecordToBeAdded = false;
													isRecordToBeAdded = checkRecordTobeAdded(edIndvLocEligibilityCargo,alEdIndvLocEligibility);
													if(isRecordToBeAdded) {
														alEdIndvLocEligibility.add(edIndvLocEligibilityCargo);
													}
												} else if(edIndvLocEligibilityCargo.getLocEligEndDt() != null && DateComparisons.dateEqualsDateInTimestamp(edIndvLocEligibilityCargo.getLocEligEndDt(), edIndvLocEligibilityCargoExisting.getLocEligBeginDt())) {
													edIndvLocEligibilityCargo.setLocEligEndDt(DateComparisons.subDays(edIndvLocEligibilityCargoExisting.getLocEligBeginDt(), 1));
													boolean isRecordToBeAdded = false;
													isRecordToBeAdded = checkRecordTobeAdded(edIndvLocEligibilityCargo,alEdIndvLocEligibility);
													if(isRecordToBeAdded) {
														alEdIndvLocEligibility.add(edIndvLocEligibilityCargo);
													}
												}
											}
											else {
												// New row begins before and ends on or after the
												// existing segment's end: it is split around it.
												// Example: new spans months 1 to 12, existing months
												// 4 to 6; the first part ends the day before month 4
												// begins, the clone begins the day after month 6
												// ends and keeps the new end.
												EdIndvLocEligibilityCargo secondCargo = (EdIndvLocEligibilityCargo)edIndvLocEligibilityCargo.clone();
												edIndvLocEligibilityCargo.setLocEligEndDt(DateComparisons.subDays(edIndvLocEligibilityCargoExisting.getLocEligBeginDt(), 1));
												boolean isRecordToBeAdded = false;
												isRecordToBeAdded = checkRecordTobeAdded(edIndvLocEligibilityCargo,alEdIndvLocEligibility);
												if(isRecordToBeAdded) {
													alEdIndvLocEligibility.add(edIndvLocEligibilityCargo);
												}
												// The clone must be taken before the end date above
												// is changed, so it still holds the new row's
												// original end.
												secondCargo.setLocEligBeginDt(DateComparisons.addDays(edIndvLocEligibilityCargoExisting.getLocEligEndDt(), 1));
												// The second piece is added only if it is open or
												// still ends after its new begin.
												if(secondCargo.getLocEligEndDt() == null || DateComparisons.dateGTDateInTimestamp(secondCargo.getLocEligEndDt(), secondCargo.getLocEligBeginDt())) {
													isRecordToBeAdded = false;
													isRecordToBeAdded = checkRecordTobeAdded(secondCargo,alEdIndvLocEligibility);
													if(isRecordToBeAdded) {
														alEdIndvLocEligibility.add(secondCargo);
													}
												}
										}
										} else if( edIndvLocEligibilityCargoExisting.getLocEligEndDt() != null && ( edIndvLocEligibilityCargo.getLocEligEndDt() == null || DateComparisons.dateGTDateInTimestamp(edIndvLocEligibilityCargo.getLocEligEndDt(), edIndvLocEligibilityCargoExisting.getLocEligEndDt()) ) ) {
											// New row begins on or after the existing begin while
											// the existing segment ends before the new end: a row
											// starting after the existing end is kept as is,
											// otherwise its begin moves to the day after the
											// existing end.
											if(DateComparisons.dateGTDateInTimestamp(edIndvLocEligibilityCargo.getLocEligBeginDt(), edIndvLocEligibilityCargoExisting.getLocEligEndDt())) {
												boolean isRecordToBeAdded = false;
												isRecordToBeAdded = checkRecordTobeAdded(edIndvLocEligibilityCargo,alEdIndvLocEligibility);
												if(isRecordToBeAdded) {
													alEdIndvLocEligibility.add(edIndvLocEligibilityCargo);
												}
											} else if(DateComparisons.dateEqualsDateInTimestamp(edIndvLocEligibilityCargo.getLocEligBeginDt(), edIndvLocEligibilityCargoExisting.getLocEligEndDt())){
												// Example: the existing segment ends on the 15th and
												// the new one begins on the 15th, so the new one now
												// begins on the 16th.
												edIndvLocEligibilityCargo.setLocEligBeginDt(DateComparisons.addDays(edIndvLocEligibilityCargoExisting.getLocEligEndDt(),1));
												boolean isRecordToBeAdded = false;
												isRecordToBeAdded = checkRecordTobeAdded(edIndvLocEligibilityCargo,alEdIndvLocEligibility);
												if(isRecordToBeAdded) {
													alEdIndvLocEligibility.add(edIndvLocEligibilityCargo);
												}
											} else {
												edIndvLocEligibilityCargo.setLocEligBeginDt(DateComparisons.addDays(edIndvLocEligibilityCargoExisting.getLocEligEndDt(),1));
												boolean isRecordToBeAdded = false;
												isRecordToBeAdded = checkRecordTobeAdded(edIndvLocEligibilityCargo,alEdIndvLocEligibility);
												if(isRecordToBeAdded) {
													alEdIndvLocEligibility.add(edIndvLocEligibilityCargo);
												}
											}
										}
	
	                            // The existing segment is added after the pieces of the new row,
	                            // unless an identical segment is already in the list.
	                            boolean isRecordToBeAdded = false;
								isRecordToBeAdded = checkRecordTobeAdded(edIndvLocEligibilityCargoExisting,alEdIndvLocEligibility);
								if(isRecordToBeAdded) {
									alEdIndvLocEligibility.add(edIndvLocEligibilityCargoExisting);
								}
						}
							} 
				    }
	            
						// With endDateSameLoc the new row is added here, after the existing
						// segment was ended by the earlier block.
						if(endDateSameLoc != null && endDateSameLoc.equalsIgnoreCase("Y")) {
							//Add the edIndvLocEligibilityCargo to List
							boolean isRecordToBeAdded = false;
							isRecordToBeAdded = checkRecordTobeAdded(edIndvLocEligibilityCargo,alEdIndvLocEligibility);
							if(isRecordToBeAdded) {
								alEdIndvLocEligibility.add(edIndvLocEligibilityCargo);
							}
						}
						
						// Void processing
						boolean locIsOverriden = false;
						//Getting DC_LOC_AUTHOIZATIONS records info from the DcUtilObject
						DcLocAuthorizationsCargo arrDcLocAuthorizationsCargo[] = null;	
						// An override switch of 'Y' on the first DC authorization suppresses the
						// single-record void below; the instanceof test also skips a map value of
						// any other type.
						if (egDataHandler.getEdDcUtil()!=null && egDataHandler.getEdDcUtil().getDcLocAuthorizationsInfoMonthlyHM()!=null){
							Object objArray = egDataHandler.getEdDcUtil().getDcLocAuthorizationsInfoMonthlyHM().get(new Long(edIndvLocEligibilityCargo.getIndvId()));
								if (objArray!=null && objArray instanceof DcLocAuthorizationsCargo[]){
									arrDcLocAuthorizationsCargo = (DcLocAuthorizationsCargo[])objArray;
										if(arrDcLocAuthorizationsCargo != null && arrDcLocAuthorizationsCargo[0] != null && arrDcLocAuthorizationsCargo[0].getOverrideSw()=='Y'){
											locIsOverriden = true;		
										}
									}
								}
						
						if (!locIsOverriden) {
							// A void is built only when the first DC authorization's begin date,
							// end date or openness differs from the row's, it was not ended in an
							// earlier output, and the same void is not already in the list.
							EdIndvLocEligibilityCargo voidExistingDcLocCargo = voidExistingDcLocCargo(egDataHandler,edIndvLocEligibilityCargo,arrEligDetailOutput, alEdIndvLocEligibility);
							if(voidExistingDcLocCargo != null)  {
								boolean isRecordToBeAdded = false;
								isRecordToBeAdded = checkRecordTobeAdded(voidExistingDcLocCargo,alEdIndvLocEligibility);
								// Skip the void when the existing record was already retained with the same dates
								if(isRecordToBeAdded && (!"Y".equalsIgnoreCase(voidExistingLoc) || edIndvLocEligibilityCargo.getLevelOfCareCd() == null || 
										edIndvLocEligibilityCargoExisting.getLevelOfCareCd().equals(edIndvLocEligibilityCargo.getLevelOfCareCd()) == false ||
										(("02").equalsIgnoreCase(edIndvLocEligibilityCargo.getLevelOfCareCd()) == false && ("10").equalsIgnoreCase(edIndvLocEligibilityCargo.getLevelOfCareCd()) == false) || edIndvLocEligibilityCargo.getMmisProviderId() != edIndvLocEligibilityCargoExisting.getMmisProviderId() || 
										edIndvLocEligibilityCargo.getLocEligBeginDt() == null || edIndvLocEligibilityCargo.getLocEligEndDt() == null || edIndvLocEligibilityCargoExisting.getLocEligBeginDt() == null  || "Y".equalsIgnoreCase(endDateExistingLoc) || "Y".equalsIgnoreCase(endDateExistingLocFL))) {
									alEdIndvLocEligibility.add(voidExistingDcLocCargo);
								}
							}
						}
						// Skips the rest of the loop body, including the last-row void pass below,
						// which is therefore reached only when the last row took the not-processed
						// branch.
						continue;
	            
					} else {
							
						// Add the new LOC record unless it was already ended
								if(edIndvLocEligibilityCargo != null && edIndvLocEligibilityCargo.getLevelOfCareCd() != null && edIndvLocEligibilityCargo.getLevelOfCareCd().length() > 0) {
									// A row in the not-processed branch is still added unless
									// deleteEDBCCalcRecord is "Y", possibly left over from an
									// earlier row, or the segment is already ended in this run or
									// in an earlier output. A row with an empty LOC code is
									// dropped.
									boolean delEDBCCalcRecord = false;
								
									if(deleteEDBCCalcRecord != null && deleteEDBCCalcRecord.equalsIgnoreCase("Y")) {
										delEDBCCalcRecord = true;
									}
								
									if(!delEDBCCalcRecord){
										boolean checkExistingLocEndedCurrentRun = checkLocEndedCurrentRun(edIndvLocEligibilityCargo,egDataHandler,alEdIndvLocEligibility);
										if(!checkExistingLocEndedCurrentRun) {
											boolean checkCurrentLocEndDatedPreviousRun = checkCurrentLocEndDatedPreviousRun(edIndvLocEligibilityCargo,arrEligDetailOutput,egDataHandler);
											if(!checkCurrentLocEndDatedPreviousRun) {
												// Add the edIndvLocEligibilityCargo to List
												boolean isRecordToBeAdded = false;
												isRecordToBeAdded = checkRecordTobeAdded(edIndvLocEligibilityCargo,alEdIndvLocEligibility);
												if(isRecordToBeAdded) {
													alEdIndvLocEligibility.add(edIndvLocEligibilityCargo);
												}
											}
										}
									}
								}
							}
					}
							
							
							// The last-row pass builds a void for every DC authorization of the
							// last row's individual whose dates differ and which was not ended
							// earlier, so only that individual's authorizations are swept.
							if(j == iEdIndvLocSize-1) {
								// On the last record, void the remaining DC LOC authorizations
							List voidExistingDcLocCargoList = voidExistingDcLocCargoCurrEDM(egDataHandler,edIndvLocEligibilityCargo,arrEligDetailOutput, alEdIndvLocEligibility);
							if(voidExistingDcLocCargoList != null && voidExistingDcLocCargoList.size() > 0){
								int voidExistingDcLocCargoListSize = voidExistingDcLocCargoList.size();
								for(int i=0; i<voidExistingDcLocCargoListSize; i++) {
									EdIndvLocEligibilityCargo voidExistingDcLocCargo = (EdIndvLocEligibilityCargo)voidExistingDcLocCargoList.get(i);
									if(voidExistingDcLocCargo != null)  {
										
                                        boolean isRecordToBeAdded = false;
										// retainEDBCCalcRecord is read from the last row's entity,
										// and the flags tested below keep their last assigned
										// values.
										String retainEDBCCalcRecord = "";
										String typeOfAssistance = "";
										if(edIndvLocEligibilityEntity.getIRObject("retainEDBCCalcRecord") != null){
											retainEDBCCalcRecord = edIndvLocEligibilityEntity.getIRObject("retainEDBCCalcRecord").stringValue();
										}
										
										if (aEligDetail.getEdEligibilityCargo()[0] !=null) {
											typeOfAssistance = aEligDetail.getEdEligibilityCargo()[0].getTypeOfAssistanceCd();
										}
										
										// End the voided record the day before the new record begins
										if("Y".equalsIgnoreCase(retainEDBCCalcRecord) && voidExistingDcLocCargo != null && 
												edIndvLocEligibilityCargo.getLevelOfCareCd() != null && 
												voidExistingDcLocCargo.getLevelOfCareCd().equals(edIndvLocEligibilityCargo.getLevelOfCareCd()) &&
												("02".equalsIgnoreCase(edIndvLocEligibilityCargo.getLocSubCd()) || "10".equalsIgnoreCase(edIndvLocEligibilityCargo.getLevelOfCareCd())) && 
												edIndvLocEligibilityCargo.getMmisProviderId() != (voidExistingDcLocCargo.getMmisProviderId()) &&
												edIndvLocEligibilityCargo.getLocEligBeginDt() != null && voidExistingDcLocCargo.getLocEligBeginDt() != null && 
												DateComparisons.dateGTDateInTimestamp(edIndvLocEligibilityCargo.getLocEligBeginDt(),voidExistingDcLocCargo.getLocEligBeginDt())) {
											// With endDateSameLoc the void is added unchanged;
											// otherwise the authorization becomes a segment ending
											// the day before the new row begins.
											if ("Y".equalsIgnoreCase(endDateSameLoc)) {	
												// Add the voided Existing
												isRecordToBeAdded = checkRecordTobeAdded(voidExistingDcLocCargo,alEdIndvLocEligibility);
												if(isRecordToBeAdded) {
													alEdIndvLocEligibility.add(voidExistingDcLocCargo);
												}
											} else {
												voidExistingDcLocCargo.setLocEligEndDt(DateComparisons.subDays(edIndvLocEligibilityCargo.getLocEligBeginDt(), 1));
												// Add the voided Existing
												isRecordToBeAdded = checkRecordTobeAdded(voidExistingDcLocCargo,alEdIndvLocEligibility);
												if(isRecordToBeAdded) {
													alEdIndvLocEligibility.add(voidExistingDcLocCargo);
												}
											}
											
										}  else if (retainEDBCCalcRecord != null && "Y".equalsIgnoreCase(retainEDBCCalcRecord) && "Y".equalsIgnoreCase(voidExistingLoc) && typeOfAssistance.startsWith("G2")) {
											// End the voided record the day before the payment begin date
											if (aEligDetail.getEdEligibilityCargo()[0].getPaymentBegDt() != null) {
												// G2 types end the authorization the day before
												// payment begin, as in the single-record case.
												voidExistingDcLocCargo.setLocEligEndDt(DateComparisons.subDays(aEligDetail.getEdEligibilityCargo()[0].getPaymentBegDt(),1));
												isRecordToBeAdded = false;
												// Add the voided Existing
												isRecordToBeAdded = checkRecordTobeAdded(voidExistingDcLocCargo,alEdIndvLocEligibility);
												if(isRecordToBeAdded) {
													alEdIndvLocEligibility.add(voidExistingDcLocCargo);
												}
											}
										}
										else{
											// Add the voided Existing
											isRecordToBeAdded = checkRecordTobeAdded(voidExistingDcLocCargo,alEdIndvLocEligibility);
											// Every other authorization in the list is added as a
											// void, with its end one day before its begin.
											if(isRecordToBeAdded) {
												alEdIndvLocEligibility.add(voidExistingDcLocCargo);
											}
										}
									}
								}
							}
							
						}
				}
					// The list's insertion order becomes the output order; an empty rule output
					// yields an empty array.
					aEligDetail.setEdIndvLocEligibilityCargo((EdIndvLocEligibilityCargo[])alEdIndvLocEligibility.toArray( new EdIndvLocEligibilityCargo[ alEdIndvLocEligibility.size() ]));
			}                

        /**************************************************************************************/
    /*METHOD TO BUILD THE EXISTING LOC RECORD TO BE END DATED
    /****************************************************************************************/        
	private EdIndvLocEligibilityCargo getExistingLoc(EgDataHandler egDataHandler,EdIndvLocEligibilityCargo edIndvLocEligibilityNew, EligDetail eligDetail,IEntity edIndvLocEligibilityEntity, EligDetail[] arrEligDetailOutput) throws RulesException,EDBCException {
		EdIndvLocEligibilityCargo edIndvLocEligibilityCargoExisting = new EdIndvLocEligibilityCargo();
		EdIndvLocEligibilityCargo prevLocCargo = null;
		
		// Same search populateIndividual used, so the segment being ended matches the LOC the
		// rules were shown.
		prevLocCargo = getPreviousEDGLocCurrEDM(edIndvLocEligibilityNew.getIndvId(),arrEligDetailOutput,egDataHandler);
		
	    //Getting DC_LOC_AUTHOIZATIONS records info from the DcUtilObject
		DcLocAuthorizationsCargo arrDcLocAuthorizationsCargo[] = (DcLocAuthorizationsCargo[])egDataHandler.getEdDcUtil().getDcLocAuthorizationsInfoMonthlyHM().get(new Long(edIndvLocEligibilityNew.getIndvId()));
		DcLocAuthorizationsCargo dcLocAuthorizationsCargo = null;
		
		boolean existingLocEndDated = false;
		// The authorization is read even when an earlier-output LOC exists, but it is used only
		// when none does.
		if(arrDcLocAuthorizationsCargo!=null && arrDcLocAuthorizationsCargo.length > 0){
			dcLocAuthorizationsCargo = arrDcLocAuthorizationsCargo[0];
			//check whether the existing LOC was end dated in the previous run
			existingLocEndDated = checkExisitngLocEndDated(arrEligDetailOutput, dcLocAuthorizationsCargo);
		}
		
		// Individual and trace id are always set, so a cargo is returned even when neither source
		// supplied a LOC.
		edIndvLocEligibilityCargoExisting.setIndvId(edIndvLocEligibilityNew.getIndvId());
		edIndvLocEligibilityCargoExisting.setEdgTraceId(eligDetail.getEdEligibilityCargo()[0].getEdgTraceId());
		if(prevLocCargo != null) {
			edIndvLocEligibilityCargoExisting.setLocEligBeginDt(prevLocCargo.getLocEligBeginDt());
			edIndvLocEligibilityCargoExisting.setLocEligEndDt(prevLocCargo.getLocEligEndDt());
			edIndvLocEligibilityCargoExisting.setLevelOfCareCd(prevLocCargo.getLevelOfCareCd());
			edIndvLocEligibilityCargoExisting.setLocSubCd(prevLocCargo.getLocSubCd());
			edIndvLocEligibilityCargoExisting.setMmisProviderId(prevLocCargo.getMmisProviderId());
			edIndvLocEligibilityCargoExisting.setCopayAmt(prevLocCargo.getCopayAmt());
		} else if(dcLocAuthorizationsCargo != null && !existingLocEndDated) {
			edIndvLocEligibilityCargoExisting.setLocEligBeginDt(dcLocAuthorizationsCargo.getAuthBeginDt());
			edIndvLocEligibilityCargoExisting.setLocEligEndDt(dcLocAuthorizationsCargo.getAuthEndDt());
			edIndvLocEligibilityCargoExisting.setLevelOfCareCd(dcLocAuthorizationsCargo.getLevelOfCareCd());
			edIndvLocEligibilityCargoExisting.setLocSubCd(dcLocAuthorizationsCargo.getLocSubCd());
			edIndvLocEligibilityCargoExisting.setMmisProviderId(dcLocAuthorizationsCargo.getMmisProviderId());
			edIndvLocEligibilityCargoExisting.setCopayAmt(dcLocAuthorizationsCargo.getCopayAmt());
		} 
		
		// End the existing LOC the day before the new one begins, or before the payment begin date
		String endDateExistingLoc = null;
		// Example: the new segment begins on the 1st of month M, so the existing one ends on the
		// last day of M-1; with no new begin date, the day before payment begin is used.
		endDateExistingLoc = edIndvLocEligibilityEntity.getIRObject("endDateExistingLoc").stringValue();
		if(endDateExistingLoc != null && endDateExistingLoc.equalsIgnoreCase("Y")){
			if(edIndvLocEligibilityNew.getLocEligBeginDt() != null) {
				edIndvLocEligibilityCargoExisting.setLocEligEndDt(DateComparisons.addDays(edIndvLocEligibilityNew.getLocEligBeginDt(), -1));	
			} else {
				edIndvLocEligibilityCargoExisting.setLocEligEndDt(DateComparisons.addDays(eligDetail.getEdEligibilityCargo()[0].getPaymentBegDt(), -1));
			}
		}
		
		// End the existing LOC on the facility left date of the last facility record
		String endDateExistingLocFL= null;
		endDateExistingLocFL = edIndvLocEligibilityEntity.getIRObject("endDateExistingLocFL").stringValue();
		if(endDateExistingLocFL != null && endDateExistingLocFL.equalsIgnoreCase("Y")){	
			//Get the Facility DC records
			DcFacilityCargo dcFacilityCargo[] = null;
			// The facility map may be missing
				if(egDataHandler.getEdDcUtil().getDcFacilityInfoMonthlyHMLOC() != null) {
					dcFacilityCargo = (DcFacilityCargo[])egDataHandler.getEdDcUtil().getDcFacilityInfoMonthlyHMLOC().get(new Long(edIndvLocEligibilityNew.getIndvId()));
				}

			  	if(dcFacilityCargo != null && dcFacilityCargo.length> 0){
				  	int kLength = dcFacilityCargo.length;
				  	// The last facility record in the raw map array supplies the left date, which
				  	// may be null and then leaves the segment open; this array is not filtered
				  	// through getValidDcFacilityCargos.
				  	kLength = kLength-1;
					if(kLength >= 0) {
						edIndvLocEligibilityCargoExisting.setLocEligEndDt(dcFacilityCargo[kLength].getFacilityLeftDt());
					}
			}
				
			
		}
		
		// End the existing LOC the day before the living arrangement begins
		String endDateExistingLocLA= null;
		endDateExistingLocLA = edIndvLocEligibilityEntity.getIRObject("endDateExistingLocLA").stringValue();
		if(endDateExistingLocLA != null && endDateExistingLocLA.equalsIgnoreCase("Y")){
			// This map's value is cast to a single living-arrangement record, not to an array like
			// the other maps.
			DcIndvLivingArngmntsCargo dcIndvLivingArngmntsCargo	= (DcIndvLivingArngmntsCargo)egDataHandler.getEdDcUtil().getDcIndvLivingArngmntsInfoMonthlyHM().get(new Long(edIndvLocEligibilityNew.getIndvId()));
			if(dcIndvLivingArngmntsCargo !=null && dcIndvLivingArngmntsCargo.getEffBeginDt()!=null){
				edIndvLocEligibilityCargoExisting.setLocEligEndDt(DateComparisons.addDays(dcIndvLivingArngmntsCargo.getEffBeginDt(), -1));
			}
		}
		
///////////////////////////////////ADDING HCBS///////////////////////////////////////////
		// End the existing LOC on the DC Services MA end date
		String endDateExistingLocHCBS= null;
		endDateExistingLocHCBS = edIndvLocEligibilityEntity.getIRObject("endDateExistingLocHCBS").stringValue();
		if(endDateExistingLocHCBS != null && endDateExistingLocHCBS.equalsIgnoreCase("Y")){
			DcServicesMaCargo dcServicesMaCargo[] = (DcServicesMaCargo[])egDataHandler.getEdDcUtil().getDcServicesMaInfoMonthlyHM().get(new Long(edIndvLocEligibilityNew.getIndvId()));
			if(dcServicesMaCargo != null && dcServicesMaCargo.length > 0 
					&& dcServicesMaCargo[0].getMaEffEndDt() != null) {
				// Only the first services MA record's end date is used, and only when it has one.
				edIndvLocEligibilityCargoExisting.setLocEligEndDt(dcServicesMaCargo[0].getMaEffEndDt());
			}
		}
/////////////////////ADDING HCBS//////////////////////////////////
			/* 
			 * For a home (HO) living arrangement, end the loc segment the day before it begins;
			 * otherwise use the living arrangement end date.
			 */
		String endDateExistingLocLAEndDate= null;
		endDateExistingLocLAEndDate = edIndvLocEligibilityEntity.getIRObject("endDateExistingLocLAEndDate").stringValue();
		if(endDateExistingLocLAEndDate != null && endDateExistingLocLAEndDate.equalsIgnoreCase("Y")){
			DcIndvLivingArngmntsCargo arrDcIndvLivingArngmntsCargo[] = egDataHandler.getDcIndvLivingArrangementsCargoLOCAll();
			// getLAEndDt may return null, which clears an end date set by an earlier flag.
			Timestamp laEndDt = getLAEndDt(arrDcIndvLivingArngmntsCargo,edIndvLocEligibilityCargoExisting.getIndvId(),egDataHandler);
			edIndvLocEligibilityCargoExisting.setLocEligEndDt(laEndDt);
		}
		
		
		// end the loc segment the day before the payment begin date
		String endDateSameLoc = null;
		// Payment begin on the 1st of month M gives an end on the last day of M-1.
		endDateSameLoc = edIndvLocEligibilityEntity.getIRObject("endDateSameLoc").stringValue();
		if(endDateSameLoc != null && endDateSameLoc.equalsIgnoreCase("Y")){
			edIndvLocEligibilityCargoExisting.setLocEligEndDt(DateComparisons.subDays(eligDetail.getEdEligibilityCargo()[0].getPaymentBegDt(), 1));
		}
		
		// end the loc segment on the individual's eligibility end date
		String endDateAMP = null;
		endDateAMP = edIndvLocEligibilityEntity.getIRObject("endDateAMP").stringValue();
		if(endDateAMP != null && endDateAMP.equalsIgnoreCase("Y") && eligDetail.getEdIndvEligibilityCargo() != null && eligDetail.getEdIndvEligibilityCargo().length > 0) {
			int indvLength = eligDetail.getEdIndvEligibilityCargo().length;
			EdIndvEligibilityCargo[] edIndvEligibilityCargo = eligDetail.getEdIndvEligibilityCargo();
			for(int i = 0; i < indvLength; i++) {
				// Matched by the entity's indvid; the last matching row's eligibility end date
				// wins, and it may be null.
				if(edIndvEligibilityCargo[i].getIndvId() == edIndvLocEligibilityEntity.getIRObject("indvid").longValue()) {
					edIndvLocEligibilityCargoExisting.setLocEligEndDt(edIndvEligibilityCargo[i].getEligibilityEndDt());
				}
			}
		}
		

			return edIndvLocEligibilityCargoExisting;
	}

	/**
	 * Returns the later of two dates, ignoring a null one; equal dates return t2 and two nulls
	 * return null.
	 */
	private Timestamp getHigherDate(Timestamp t1, Timestamp t2) throws EDBCException {
		if(t1==null && t2!=null){
			return t2;
		}else if(t1!=null && t2==null){
			return t1;
		}else if(t1!=null && t2!=null){
			if(DateComparisons.dateGTDateInTimestamp(t1,t2)){
				return t1;
			}else{
				return t2;
			}
		}else{
			return null;
		}
	}

	/**
	 * Copies the array into a list and sorts it in natural order, so every element must be
	 * mutually Comparable or Collections.sort throws ClassCastException. The returned list is a
	 * synchronized wrapper; an empty array gives an empty list and a null array throws
	 * NullPointerException.
	 */
	public static List sort(Object[] o){
		  List l=(List)new ArrayList();
		  List res=(List)new ArrayList();
		  Collections.sort(res);
		 for(int i=0; i<o.length;i++){
		   l.add(i,o[i]);
		 }
		 List list=Collections.synchronizedList(l);
		 Collections.sort(list);
		 return list;
	}
    
	/**
	 * Picks, from earlier outputs whose header action code is present and is neither 54 nor 52,
	 * the individual's LOC row active on the processing date: begin on or before it, end null or
	 * on or after it. Among those the row with the latest begin date wins, and on ties the later
	 * one in scan order; LOC code and sub code are not compared.
	 */
	private EdIndvLocEligibilityCargo getPreviousEDGValidLocCurrEDM(EdIndvLocEligibilityCargo edIndvLocEligibilityCurrCargo,EgDataHandler aEgDataHandler, EligDetail arrEligDetailOutput[]) throws EDBCException {
		int iLength=0;
		int jLength=0;
		int kLength =0;
		
		Timestamp tempStamp = null;
		EdIndvLocEligibilityCargo cargo = null;
		EdIndvLocEligibilityCargo[] aEdIndvLocEligibilityCargo = null;
		EdIndvLocEligibilityCargo tempCargo = null;
		
		ArrayList tempList = new ArrayList();
		
		if(arrEligDetailOutput != null && arrEligDetailOutput.length > 0) {
			iLength = arrEligDetailOutput.length;
			
			for(int i=0; i<iLength; i++) {
				// Skip outputs with EDBC action 54 or 52
				if(arrEligDetailOutput[i] != null && arrEligDetailOutput[i].getEdEligibilityCargo() != null && arrEligDetailOutput[i].getEdEligibilityCargo()[0] != null && 
						arrEligDetailOutput[i].getEdEligibilityCargo()[0].getEdbcActionCd() != null && !arrEligDetailOutput[i].getEdEligibilityCargo()[0].getEdbcActionCd().equals("54") && 
						!arrEligDetailOutput[i].getEdEligibilityCargo()[0].getEdbcActionCd().equals("52")) {
					
					aEdIndvLocEligibilityCargo = arrEligDetailOutput[i].getEdIndvLocEligibilityCargo();
					if(aEdIndvLocEligibilityCargo != null && aEdIndvLocEligibilityCargo.length > 0){
						kLength = aEdIndvLocEligibilityCargo.length;
						for(int k=0; k<kLength; k++) {
							//Get only those Locs beginning on or before the EDM being processed
							if(edIndvLocEligibilityCurrCargo.getIndvId() == aEdIndvLocEligibilityCargo[k].getIndvId() 
									&& aEdIndvLocEligibilityCargo[k].getLocEligBeginDt() != null && DateComparisons.dateLTEQDateInTimestamp(aEdIndvLocEligibilityCargo[k].getLocEligBeginDt(),aEgDataHandler.getEDMToBeProcessed())){
									//and open ended or ending on or after the EDM being processed
									if(aEdIndvLocEligibilityCargo[k].getLocEligEndDt()==null || 
											(aEdIndvLocEligibilityCargo[k].getLocEligEndDt() != null && DateComparisons.dateGTEQDateInTimestamp(aEdIndvLocEligibilityCargo[k].getLocEligEndDt(),aEgDataHandler.getEDMToBeProcessed()))) {
												tempList.add(aEdIndvLocEligibilityCargo[k]);
									}
							}
									
						}
					}
				}
			}
		}
						
		if(tempList != null && tempList.size() > 0) {
			jLength = tempList.size();
			//Storing the first element date
			tempStamp = ((EdIndvLocEligibilityCargo)tempList.get(0)).getLocEligBeginDt();
		}
		
		for(int j=0; j<jLength; j++) {
			tempCargo = (EdIndvLocEligibilityCargo)tempList.get(j);
			// tempStamp starts at the first candidate's begin, so the first candidate always
			// passes and later ones replace it when they begin on or after the current best.
			if(DateComparisons.dateGTEQDateInTimestamp(tempCargo.getLocEligBeginDt(),tempStamp)) {
				cargo = tempCargo;
				tempStamp = tempCargo.getLocEligBeginDt();
			}
		}
		
		return cargo;
	}
    
	/**
	 * Same selection as getPreviousEDGValidLocCurrEDM with two more exclusions: 56H rows from an
	 * output whose payment begin equals the current group's, and rows already ended in an earlier
	 * output before the processing month. Every candidate row must have a non-null sub code.
	 */
	private EdIndvLocEligibilityCargo getPreviousEDGLocCurrEDM(long lIndvId, EligDetail arrEligDetailOutput[], EgDataHandler aEgDataHandler) throws EDBCException {
		int iLength=0;
		int jLength=0;
		int kLength =0;
		
		Timestamp tempStamp = null;
		EdIndvLocEligibilityCargo cargo = null;
		EdIndvLocEligibilityCargo[] aEdIndvLocEligibilityCargo = null;
		EdIndvLocEligibilityCargo tempCargo = null;
		
		ArrayList tempList = new ArrayList();
		
		// The current group's payment begin date is compared with each output's header to detect
		// those same-month 56H rows.
		EligDetail aEligDetail = aEgDataHandler.getEligDetailUnAuthCurrEDM();
		
		if(arrEligDetailOutput != null && arrEligDetailOutput.length > 0) {
			iLength = arrEligDetailOutput.length;
			
			for(int i=0; i<iLength; i++) {
				// Skip outputs with EDBC action 54 or 52
				if(arrEligDetailOutput[i] != null && arrEligDetailOutput[i].getEdEligibilityCargo() != null && arrEligDetailOutput[i].getEdEligibilityCargo()[0] != null && 
						arrEligDetailOutput[i].getEdEligibilityCargo()[0].getEdbcActionCd() != null && !arrEligDetailOutput[i].getEdEligibilityCargo()[0].getEdbcActionCd().equals("54") && 
						!arrEligDetailOutput[i].getEdEligibilityCargo()[0].getEdbcActionCd().equals("52") && 
						(arrEligDetailOutput[i].getEdIndvLocEligibilityCargo() != null && arrEligDetailOutput[i].getEdIndvLocEligibilityCargo().length > 0)) {
					
					aEdIndvLocEligibilityCargo = arrEligDetailOutput[i].getEdIndvLocEligibilityCargo();
					if(aEdIndvLocEligibilityCargo != null && aEdIndvLocEligibilityCargo.length > 0){
						kLength = aEdIndvLocEligibilityCargo.length;
						for(int k=0; k<kLength; k++) {
							//Get only those Locs beginning on or before the EDM being processed
							if(aEdIndvLocEligibilityCargo[k].getIndvId() == lIndvId 
									// Skip 56H records from an EDG with the same payment begin date
									&& !(aEdIndvLocEligibilityCargo[k].getLocSubCd().equalsIgnoreCase("56H")
											&& 
											aEligDetail.getEdEligibilityCargo()[0].getPaymentBegDt().
											equals(arrEligDetailOutput[i].getEdEligibilityCargo()[0].getPaymentBegDt()))  
									
									&& aEdIndvLocEligibilityCargo[k].getLocEligBeginDt() != null && DateComparisons.dateLTEQDateInTimestamp(aEdIndvLocEligibilityCargo[k].getLocEligBeginDt(),aEgDataHandler.getEDMToBeProcessed())){
									//and open ended or ending on or after the EDM being processed
									if(aEdIndvLocEligibilityCargo[k].getLocEligEndDt()==null || 
											(aEdIndvLocEligibilityCargo[k].getLocEligEndDt() != null && DateComparisons.dateGTEQDateInTimestamp(aEdIndvLocEligibilityCargo[k].getLocEligEndDt(),aEgDataHandler.getEDMToBeProcessed()))) {
												
										//Skip the LOC if it was already end dated in a previous run
										boolean locEndDated = checkCurrentLocEndDatedPreviousRun(aEdIndvLocEligibilityCargo[k],arrEligDetailOutput,aEgDataHandler);
										// A LOC ended in a previous run is dropped here so callers
										// fall back to the DC authorization instead.
										if (!locEndDated){
											tempList.add(aEdIndvLocEligibilityCargo[k]);
										}
									}
							}
									
						}
					}
				}
			}
		}
						
		if(tempList != null && tempList.size() > 0) {
			jLength = tempList.size();
			//Storing the first element date
			tempStamp = ((EdIndvLocEligibilityCargo)tempList.get(0)).getLocEligBeginDt();
		}
		
		for(int j=0; j<jLength; j++) {
			tempCargo = (EdIndvLocEligibilityCargo)tempList.get(j);
			if(DateComparisons.dateGTEQDateInTimestamp(tempCargo.getLocEligBeginDt(),tempStamp)) {
				cargo = tempCargo;
				tempStamp = tempCargo.getLocEligBeginDt();
			}
		}
		
		return cargo;
	}
	
	/**
	 * True when the list already holds a segment with the same LOC code and sub code, ignoring
	 * case, the same provider and begin date, and a non-null end date. A null or empty list gives
	 * false.
	 */
	private boolean checkLocEndedCurrentRun(EdIndvLocEligibilityCargo aEdIndvLocEligibilityCargo, EgDataHandler aEgDataHandler, List locList) throws EDBCException {
		
		if(locList != null && locList.size() == 0) {
			return false;
		}
		
		if(locList != null && locList.size() > 0) {
			int kLength = locList.size();
			EdIndvLocEligibilityCargo lEdIndvLocEligibilityCargo = null;
			for(int k=0; k<kLength; k++) {
				lEdIndvLocEligibilityCargo = (EdIndvLocEligibilityCargo)locList.get(k);
				if(aEdIndvLocEligibilityCargo.getLevelOfCareCd() != null && lEdIndvLocEligibilityCargo.getLevelOfCareCd() != null && 
						aEdIndvLocEligibilityCargo.getLevelOfCareCd().equalsIgnoreCase(lEdIndvLocEligibilityCargo.getLevelOfCareCd()) && 
						aEdIndvLocEligibilityCargo.getLocSubCd() != null && lEdIndvLocEligibilityCargo.getLocSubCd() != null && 
						aEdIndvLocEligibilityCargo.getLocSubCd().equalsIgnoreCase(lEdIndvLocEligibilityCargo.getLocSubCd()) && 
						aEdIndvLocEligibilityCargo.getMmisProviderId() == lEdIndvLocEligibilityCargo.getMmisProviderId() && 
						aEdIndvLocEligibilityCargo.getLocEligBeginDt() != null && lEdIndvLocEligibilityCargo.getLocEligBeginDt() != null && aEdIndvLocEligibilityCargo.getLocEligBeginDt().equals(lEdIndvLocEligibilityCargo.getLocEligBeginDt())
						&& lEdIndvLocEligibilityCargo.getLocEligEndDt() != null) {
					return true;
				}
			}// End of for
		}//End of if
		return false;	
	}
	
	/**
	 * Like checkLocEndedCurrentRun but true only when the matching list entry ends before it
	 * begins, which is how voids are written: a void beginning on the 10th ends on the 9th.
	 */
	private boolean checkLocVoidedCurrentRun(EdIndvLocEligibilityCargo aEdIndvLocEligibilityCargo, EgDataHandler aEgDataHandler, List locList) throws EDBCException {
		
		if(locList != null && locList.size() == 0) {
			return false;
		}
		
		if(locList != null && locList.size() > 0) {
			int kLength = locList.size();
			EdIndvLocEligibilityCargo lEdIndvLocEligibilityCargo = null;
			for(int k=0; k<kLength; k++) {
				lEdIndvLocEligibilityCargo = (EdIndvLocEligibilityCargo)locList.get(k);
				if(aEdIndvLocEligibilityCargo.getLevelOfCareCd() != null && lEdIndvLocEligibilityCargo.getLevelOfCareCd() != null && 
						aEdIndvLocEligibilityCargo.getLevelOfCareCd().equalsIgnoreCase(lEdIndvLocEligibilityCargo.getLevelOfCareCd()) && 
						aEdIndvLocEligibilityCargo.getLocSubCd() != null && lEdIndvLocEligibilityCargo.getLocSubCd() != null && 
						aEdIndvLocEligibilityCargo.getLocSubCd().equalsIgnoreCase(lEdIndvLocEligibilityCargo.getLocSubCd()) && 
						aEdIndvLocEligibilityCargo.getMmisProviderId() == lEdIndvLocEligibilityCargo.getMmisProviderId() && 
						aEdIndvLocEligibilityCargo.getLocEligBeginDt() != null && lEdIndvLocEligibilityCargo.getLocEligBeginDt() != null && aEdIndvLocEligibilityCargo.getLocEligBeginDt().equals(lEdIndvLocEligibilityCargo.getLocEligBeginDt())
						&& lEdIndvLocEligibilityCargo.getLocEligEndDt() != null) {
						if( DateComparisons.dateLTDateInTimestamp(lEdIndvLocEligibilityCargo.getLocEligEndDt(),lEdIndvLocEligibilityCargo.getLocEligBeginDt())) {
							return true;
						}
				}
			}// End of for
		}//End of if
		return false;	
	}
	
	/**
	 * True when any earlier output row for the authorization's individual begins on the same date
	 * as the authorization and has an end date; LOC codes and provider are not compared, and a
	 * null output array gives false.
	 */
	private boolean checkExisitngLocEndDated(EligDetail arrEligDetailOutput[],DcLocAuthorizationsCargo dcLocAuthorizationsCargo) throws EDBCException{
		EdIndvLocEligibilityCargo edIndvLocEligibilityCargo[] = null;
		if(arrEligDetailOutput != null && arrEligDetailOutput.length > 0){
			int iLength = arrEligDetailOutput.length;
			for(int i=0;i<iLength;i++){
				if(arrEligDetailOutput[i]!=null){
					edIndvLocEligibilityCargo = arrEligDetailOutput[i].getEdIndvLocEligibilityCargo();
					if(edIndvLocEligibilityCargo != null && edIndvLocEligibilityCargo.length > 0){
						int jLength = edIndvLocEligibilityCargo.length;
						for(int j=0; j<jLength; j++){
								if(edIndvLocEligibilityCargo[j].getIndvId() == dcLocAuthorizationsCargo.getIndvId() && (edIndvLocEligibilityCargo[j].getLocEligBeginDt() != null) && 
									(dcLocAuthorizationsCargo.getAuthBeginDt() != null) && 
									(DateComparisons.dateEqualsDateInTimestamp(edIndvLocEligibilityCargo[j].getLocEligBeginDt(),dcLocAuthorizationsCargo.getAuthBeginDt()))){
									// The first match that has an end date returns at once.
									if (edIndvLocEligibilityCargo[j].getLocEligEndDt() != null){
									return true;
									}
								}
						}
					}
				}
			}
		}
		return false;
	}
	
	/**
	 * True when an earlier output holds a row for the same individual, LOC code and sub code with
	 * the same begin date and an end date, and the given segment itself ends on or before the last
	 * day of the month before the processing month. Example: for processing month M, a segment
	 * ending mid-month M-1 qualifies; one ending in M does not.
	 */
	private boolean checkCurrentLocEndDatedPreviousRun(EdIndvLocEligibilityCargo aEdIndvLocEligibilityCargo,EligDetail arrEligDetailOutput[],EgDataHandler aEgDataHandler) throws EDBCException{
		EdIndvLocEligibilityCargo edIndvLocEligibilityCargo[] = null;
		if(arrEligDetailOutput != null && arrEligDetailOutput.length > 0){
			int iLength = arrEligDetailOutput.length;
			for(int i=0;i<iLength;i++){
				if(arrEligDetailOutput[i]!=null){
					edIndvLocEligibilityCargo = arrEligDetailOutput[i].getEdIndvLocEligibilityCargo();
					if(edIndvLocEligibilityCargo != null && edIndvLocEligibilityCargo.length > 0){
						int jLength = edIndvLocEligibilityCargo.length;
						for(int j=0; j<jLength; j++){
							
								if(edIndvLocEligibilityCargo[j].getIndvId() == aEdIndvLocEligibilityCargo.getIndvId() && 
										
										(edIndvLocEligibilityCargo[j].getLevelOfCareCd() != null) 
									&& (aEdIndvLocEligibilityCargo.getLevelOfCareCd() != null) && (edIndvLocEligibilityCargo[j].getLevelOfCareCd().equalsIgnoreCase(aEdIndvLocEligibilityCargo.getLevelOfCareCd()))
									&& (edIndvLocEligibilityCargo[j].getLocSubCd() != null) 
									&& (aEdIndvLocEligibilityCargo.getLocSubCd() != null) && (edIndvLocEligibilityCargo[j].getLocSubCd().equalsIgnoreCase(aEdIndvLocEligibilityCargo.getLocSubCd())) 
										
									&& (edIndvLocEligibilityCargo[j].getLocEligBeginDt() != null) && (aEdIndvLocEligibilityCargo.getLocEligBeginDt()!=null) && (DateComparisons.dateEqualsDateInTimestamp(edIndvLocEligibilityCargo[j].getLocEligBeginDt(),aEdIndvLocEligibilityCargo.getLocEligBeginDt()))
											
									&& (edIndvLocEligibilityCargo[j].getLocEligEndDt() != null) && (aEdIndvLocEligibilityCargo.getLocEligEndDt() != null) &&	
									(DateComparisons.dateLTEQDateInTimestamp(aEdIndvLocEligibilityCargo.getLocEligEndDt(),DateComparisons.getLastDayOfPreviousMonth(aEgDataHandler.getEDMToBeProcessed())))
											
										){
											return true;
									}
								
						}
					}
				}
			}
		}
		return false;
		
	}
	
	/**
	 * Decides full Medicaid coverage from the current group's type of assistance, its first ME
	 * budget row and the member's emergency switch. FTWM needs a budget row with a premium of zero
	 * or more; TMAP always qualifies; G2 types need zero spend-down and no emergency; HKEM needs
	 * no emergency; any type outside the listed exclusions qualifies when not emergency. TP23 to
	 * TP26 and AMPM never qualify.
	 */
	private boolean isIndvHasFullMACoverage(EgDataHandler aEgDataHandler,EdIndvEligibilityCargo aEdIndvEligibilityCargo){

		EligDetail aEligDetail = aEgDataHandler.getEligDetailUnAuthCurrEDM();
		EdEligibilityCargo aEdEligibilityCargo = aEligDetail.getEdEligibilityCargo()[0];
		EdEligMeBudgetCargo aEdEligMeBudgetCargo = null;
		
		if(aEligDetail.getEdEligMeBudgetCargo() != null && aEligDetail.getEdEligMeBudgetCargo().length > 0){
			aEdEligMeBudgetCargo = aEligDetail.getEdEligMeBudgetCargo()[0];
		}

		// The type of assistance must be non-null. An FTWM group without a budget row or with a
		// negative premium falls through every branch to false.
		if(aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("FTWM")
			&& (aEdEligMeBudgetCargo!= null && (aEdEligMeBudgetCargo.getFtwMonthlyPremiumAmt()==0.00 || aEdEligMeBudgetCargo.getFtwMonthlyPremiumAmt() >0.00))){
				return true;
		}else if(
				(!aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP24") &&
				!aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP23") &&
				!aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP26") &&
				!aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP25") &&
				!aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("FTWM") &&
				!aEdEligibilityCargo.getTypeOfAssistanceCd().startsWith("G2")
				&& !aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("HKEM")
				&& !aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TMAP")
				&& !aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("AMPM"))
			&& aEdIndvEligibilityCargo.getEmergencySw()!= 'Y'){
			return true;
		}else if(aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TMAP")){
			return true;
		}else if(aEdEligibilityCargo.getTypeOfAssistanceCd().startsWith("G2")
			&& aEdEligibilityCargo.getSpendDownAmt()== 0.00
			&& aEdIndvEligibilityCargo.getEmergencySw()!= 'Y'){
			return true;
		}else if(aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("HKEM")
				&& aEdIndvEligibilityCargo.getEmergencySw()!= 'Y'){
			return true;
		}else{			
			return false;
		}
	}

	/**
	 * Drops consecutive duplicates from the individual's facility records, keeping the later copy
	 * when type (ignoring case), facility number and entered date all match the record just before
	 * it. It then keeps only stays overlapping the processing month: entered on or before the
	 * month's last day and not left before the processing date. A null or empty input returns
	 * null; no overlaps return an empty array.
	 */
	private DcFacilityCargo[] getValidDcFacilityCargos(DcFacilityCargo arrDcFacilityCargo[],EgDataHandler aEgDataHandler) throws EDBCException{
		if(arrDcFacilityCargo != null && arrDcFacilityCargo.length>0){
			int kLength = arrDcFacilityCargo.length;
			String facilityTypeCd = null;
			long facilityNum = 0L;
			Timestamp tempFacilityEnteredDt = null;
			ArrayList facilityList = new ArrayList();
			for(int k=0; k < kLength; k++){
				// The first record never matches because the remembered type starts null, so the
				// list is non-empty whenever the replace branch runs.
				if(arrDcFacilityCargo[k].getFacilityTypeCd()!=null && arrDcFacilityCargo[k].getFacilityTypeCd().equalsIgnoreCase(facilityTypeCd) 
						&& arrDcFacilityCargo[k].getFacilityNum() == facilityNum 
						&& (arrDcFacilityCargo[k].getFacilityEnteredDt() != null && tempFacilityEnteredDt != null) 
						&& arrDcFacilityCargo[k].getFacilityEnteredDt().equals(tempFacilityEnteredDt)
						){
							facilityTypeCd = arrDcFacilityCargo[k].getFacilityTypeCd();
							facilityNum = arrDcFacilityCargo[k].getFacilityNum();
							tempFacilityEnteredDt = arrDcFacilityCargo[k].getFacilityEnteredDt();
							if(facilityList.get(facilityList.size()-1) != null) {
								facilityList.remove(facilityList.size()-1);
							}
							facilityList.add(arrDcFacilityCargo[k]);
				}else {
							facilityTypeCd = arrDcFacilityCargo[k].getFacilityTypeCd();
							facilityNum = arrDcFacilityCargo[k].getFacilityNum();
							tempFacilityEnteredDt = arrDcFacilityCargo[k].getFacilityEnteredDt();
							facilityList.add(arrDcFacilityCargo[k]);
				}
			}
			
			ArrayList facilityUpdList = new ArrayList();
			if(facilityList!=null && facilityList.size()>0){
				int jLength = facilityList.size();
				for(int j=0; j < jLength; j++) {
					DcFacilityCargo dcFacilityCargo = (DcFacilityCargo)facilityList.get(j);
						// Example: for processing month M, a stay entered in M-2 and left in M-1
						// fails the left-date test, while a stay entered on the last day of M
						// passes.
						if(dcFacilityCargo.getFacilityEnteredDt() != null && DateComparisons.dateLTEQDateInTimestamp(dcFacilityCargo.getFacilityEnteredDt(),DateComparisons.getLastDayOfDate(aEgDataHandler.getEDMToBeProcessed()))
							&& (dcFacilityCargo.getFacilityLeftDt() == null || (dcFacilityCargo.getFacilityLeftDt() != null && DateComparisons.dateGTEQDateInTimestamp(dcFacilityCargo.getFacilityLeftDt(),aEgDataHandler.getEDMToBeProcessed())))) {
								facilityUpdList.add(dcFacilityCargo);
						}
					}
			}
			return (DcFacilityCargo[])facilityUpdList.toArray(new DcFacilityCargo[facilityUpdList.size()]);
		}
		return null;
	}
	
	/**
	 * Returns the latest non-null of facility entry, spend-down met and payment begin; null inputs
	 * are skipped and all-null gives null.
	 */
	private Timestamp getLocBeginDtSpendDownMet(DcFacilityCargo dcFacilityCargo,EdEligibilityCargo aEdEligigbilityCargo) throws EDBCException{	
		Timestamp tsFacilityEnteredDt = null;
		Timestamp tsSpendDownMetDt = null;
		Timestamp tsPaymentBeginDt = null;
		
		Timestamp tsLocBeginDtSpendDownMet = null;
		
		if(dcFacilityCargo != null) {
			tsFacilityEnteredDt = dcFacilityCargo.getFacilityEnteredDt();
		}
		if(aEdEligigbilityCargo != null) {
			tsSpendDownMetDt = aEdEligigbilityCargo.getSpendDownMetDt();
			tsPaymentBeginDt = aEdEligigbilityCargo.getPaymentBegDt();
		}
		tsLocBeginDtSpendDownMet = getHigherDate(tsFacilityEnteredDt, tsSpendDownMetDt);
		tsLocBeginDtSpendDownMet = getHigherDate(tsLocBeginDtSpendDownMet,tsPaymentBeginDt);
		return tsLocBeginDtSpendDownMet;
	}
	
	/**
	 * Builds a void for the first DC authorization when its begin date, end date or openness
	 * differs from the new segment's and it was not ended in an earlier output. The void ends one
	 * day before it begins.
	 */
	private EdIndvLocEligibilityCargo voidExistingDcLocCargo(EgDataHandler egDataHandler,EdIndvLocEligibilityCargo edIndvLocEligibilityCargo,EligDetail[] arrEligDetailOutput, List edIndvLocEligibilityCurrentRun) throws EDBCException{
		EdIndvLocEligibilityCargo voidExistingDcLocCargo = null;
		DcLocAuthorizationsCargo arrDcLocAuthorizationsCargo[] = (DcLocAuthorizationsCargo[])egDataHandler.getEdDcUtil().getDcLocAuthorizationsInfoMonthlyHM().get(new Long(edIndvLocEligibilityCargo.getIndvId()));
		DcLocAuthorizationsCargo dcLocAuthorizationsCargo = null;
		
		boolean existingDcLocEndDatedPreviousRun = false;
		boolean requireVoidingExisingDcLocCargo = false;
		
		if(arrDcLocAuthorizationsCargo!=null && arrDcLocAuthorizationsCargo.length > 0){
			dcLocAuthorizationsCargo = arrDcLocAuthorizationsCargo[0];			
			
			//check whether the LOC was already end dated in a previous run
			existingDcLocEndDatedPreviousRun  = checkExisitngLocEndDated(arrEligDetailOutput, dcLocAuthorizationsCargo);
			requireVoidingExisingDcLocCargo = requireVoidingExisingDcLocCargo(dcLocAuthorizationsCargo,edIndvLocEligibilityCargo);
		}
		
		if(dcLocAuthorizationsCargo != null && !existingDcLocEndDatedPreviousRun && requireVoidingExisingDcLocCargo) {
			voidExistingDcLocCargo = new EdIndvLocEligibilityCargo();
			voidExistingDcLocCargo.setIndvId(edIndvLocEligibilityCargo.getIndvId());
			voidExistingDcLocCargo.setEdgTraceId(egDataHandler.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getEdgTraceId());
			voidExistingDcLocCargo.setLocEligBeginDt(dcLocAuthorizationsCargo.getAuthBeginDt());
			// Example: an authorization beginning on the 10th becomes a void ending on the 9th.
			voidExistingDcLocCargo.setLocEligEndDt(DateComparisons.subDays(dcLocAuthorizationsCargo.getAuthBeginDt(),1));
			voidExistingDcLocCargo.setLevelOfCareCd(dcLocAuthorizationsCargo.getLevelOfCareCd());
			voidExistingDcLocCargo.setLocSubCd(dcLocAuthorizationsCargo.getLocSubCd());
			voidExistingDcLocCargo.setMmisProviderId(dcLocAuthorizationsCargo.getMmisProviderId());
			voidExistingDcLocCargo.setCopayAmt(dcLocAuthorizationsCargo.getCopayAmt());
		}
		
		if(voidExistingDcLocCargo != null) {
			boolean checkExistingLocEndedCurrentRun = checkLocEndedCurrentRun(voidExistingDcLocCargo,egDataHandler,edIndvLocEligibilityCurrentRun);
			
			boolean checkExistingLocVoidedCurrentRun = checkLocVoidedCurrentRun(voidExistingDcLocCargo,egDataHandler,edIndvLocEligibilityCurrentRun);
			
			// A voided match is always also an ended match, so this returns the void unless the
			// list already holds the same void.
			if(!checkExistingLocEndedCurrentRun || !checkExistingLocVoidedCurrentRun) {
				return voidExistingDcLocCargo;
			}
		}
		return null;
	}
	
	
	/**
	 * Same as voidExistingDcLocCargo but over every DC authorization of the individual, returning
	 * a possibly empty list in authorization order; a missing map entry gives an empty list.
	 */
	private List voidExistingDcLocCargoCurrEDM(EgDataHandler egDataHandler,EdIndvLocEligibilityCargo edIndvLocEligibilityCargo,EligDetail[] arrEligDetailOutput, List edIndvLocEligibilityCurrentRun) throws EDBCException{
		
		List voidExistingDcLocCargoList = new ArrayList();
		
		DcLocAuthorizationsCargo arrDcLocAuthorizationsCargo[] = (DcLocAuthorizationsCargo[])egDataHandler.getEdDcUtil().getDcLocAuthorizationsInfoMonthlyHM().get(new Long(edIndvLocEligibilityCargo.getIndvId()));
		
		if(arrDcLocAuthorizationsCargo != null && arrDcLocAuthorizationsCargo.length> 0) {
			int authLocLen = arrDcLocAuthorizationsCargo.length;
			for(int i=0; i<authLocLen; i++) {
				boolean existingDcLocEndDatedPreviousRun = false;
				boolean requireVoidingExisingDcLocCargo = false;
				existingDcLocEndDatedPreviousRun  = checkExisitngLocEndDated(arrEligDetailOutput, arrDcLocAuthorizationsCargo[i]);
				requireVoidingExisingDcLocCargo = requireVoidingExisingDcLocCargo(arrDcLocAuthorizationsCargo[i],edIndvLocEligibilityCargo);
					EdIndvLocEligibilityCargo voidExistingDcLocCargo = null;
					if(arrDcLocAuthorizationsCargo[i] != null && !existingDcLocEndDatedPreviousRun && requireVoidingExisingDcLocCargo) {
						voidExistingDcLocCargo = new EdIndvLocEligibilityCargo();
						voidExistingDcLocCargo.setIndvId(edIndvLocEligibilityCargo.getIndvId());
						voidExistingDcLocCargo.setEdgTraceId(egDataHandler.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getEdgTraceId());
						voidExistingDcLocCargo.setLocEligBeginDt(arrDcLocAuthorizationsCargo[i].getAuthBeginDt());
						voidExistingDcLocCargo.setLocEligEndDt(DateComparisons.subDays(arrDcLocAuthorizationsCargo[i].getAuthBeginDt(),1));
						voidExistingDcLocCargo.setLevelOfCareCd(arrDcLocAuthorizationsCargo[i].getLevelOfCareCd());
						voidExistingDcLocCargo.setLocSubCd(arrDcLocAuthorizationsCargo[i].getLocSubCd());
						voidExistingDcLocCargo.setMmisProviderId(arrDcLocAuthorizationsCargo[i].getMmisProviderId());
						voidExistingDcLocCargo.setCopayAmt(arrDcLocAuthorizationsCargo[i].getCopayAmt());							
					}
					
					if(voidExistingDcLocCargo != null) {
						boolean checkExistingLocEndedCurrentRun = checkLocEndedCurrentRun(voidExistingDcLocCargo,egDataHandler,edIndvLocEligibilityCurrentRun);
						
						boolean checkExistingLocVoidedCurrentRun = checkLocVoidedCurrentRun(voidExistingDcLocCargo,egDataHandler,edIndvLocEligibilityCurrentRun);
						
						// As in voidExistingDcLocCargo, only an identical void already in the list
						// keeps an authorization out.
						if(!checkExistingLocEndedCurrentRun || !checkExistingLocVoidedCurrentRun) {
							voidExistingDcLocCargoList.add(voidExistingDcLocCargo);
						}
					}
			}
		}
		return voidExistingDcLocCargoList;
	}
	
	/**
	 * Returns an end date from the first living-arrangement record of the individual that overlaps
	 * the processing month: for an HO arrangement the day before it begins, otherwise its own end
	 * date, which may be null. With no overlapping record it returns null.
	 */
	private Timestamp getLAEndDt(DcIndvLivingArngmntsCargo arrDcIndvLivingArngmntsCargo[],long indvId,EgDataHandler aEgDataHandler) throws EDBCException {
		int iLength=0;
		Timestamp laEndDt = null;
		if(arrDcIndvLivingArngmntsCargo!=null){
			iLength = arrDcIndvLivingArngmntsCargo.length;
		}
		for(int i=0;i<iLength;i++){
			//getting only valid records 
			if(arrDcIndvLivingArngmntsCargo[i].getIndvId()== indvId 
					&& isValidRecordEOM(arrDcIndvLivingArngmntsCargo[i].getEffBeginDt(),arrDcIndvLivingArngmntsCargo[i].getEffEndDt(),aEgDataHandler)){
						if(arrDcIndvLivingArngmntsCargo[i].getLaTypeCd()!=null && arrDcIndvLivingArngmntsCargo[i].getLaTypeCd().equalsIgnoreCase("HO")) {					
							laEndDt = DateComparisons.subDays(arrDcIndvLivingArngmntsCargo[i].getEffBeginDt(), 1);
							return laEndDt;
						} else {
							laEndDt = arrDcIndvLivingArngmntsCargo[i].getEffEndDt();
							return laEndDt;
						}
			}
		}
		return null;
	}
	
/**
 * True when the span begins on or before the last day of the processing month and has no end or
 * ends on or after the first day of that month; the begin date must be non-null.
 */
private boolean isValidRecordEOM(Timestamp tsEffBegDt, Timestamp tsEffEndDt,EgDataHandler edh) throws EDBCException{
		
		boolean bReturn = false;
		
		Timestamp tsEDMToBeProcessedLastDay = null;
		
		tsEDMToBeProcessedLastDay = DateComparisons.getLastDayOfDate(edh.getEDMToBeProcessed());
		
		if((DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt,tsEDMToBeProcessedLastDay))
			&& (tsEffEndDt == null || (DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt,DateComparisons.getFirstDayOfDate(edh.getEDMToBeProcessed()))))) 
		{
			bReturn = true;
		}else
		{
			bReturn = false;
		}	
		return bReturn;
	}

	/**
	 * Returns the group's eligibility begin date, or the payment begin date when that is null; the
	 * individual id is not consulted.
	 */
	private Timestamp getMAEligEffectiveBeginDate(EgDataHandler aEgDataHandler,long lIndvId,EligDetail aEligDetail) throws EDBCException
	{
        int cvIndvLength = 0;
        Timestamp eligEffBeginDt = null;
        if(cvIndvLength == 0) {
        	  if(aEligDetail.getEdEligibilityCargo()[0].getEligibilityBegDt() == null) {
        		  eligEffBeginDt = aEligDetail.getEdEligibilityCargo()[0].getPaymentBegDt();
        	  }else
        	  {
        		  eligEffBeginDt = aEligDetail.getEdEligibilityCargo()[0].getEligibilityBegDt();
        	  }
        }else
        {
        	for (int i=0; i < cvIndvLength ; i+=1) {

        	}
        }
        return eligEffBeginDt;
	}
	
	/**
	 * The LOC 02 begin date is the latest of facility entry, the given eligibility date and, when
	 * the individual is in an RTFR penalty with an end date and the group's resource-transfer
	 * switch is 'Y', the day after the penalty ends. Example: eligibility from the 1st, entry on
	 * the 5th and a penalty ending on the 19th give the 20th.
	 */
	private Timestamp detLoc02LocBeginDt(DcFacilityCargo dcFacilityCargo, Timestamp eligEffBeginDt, Timestamp penDisEndDt,EdEligibilityCargo aEdEligibilityCargo, boolean isIndvInPenalty) throws EDBCException
	{
		Timestamp tsToBeUsed = null;
		Timestamp penDisEndDtPlusOne = null;
		Timestamp tsFacilityEntered = null;
		if(penDisEndDt != null && aEdEligibilityCargo.getResTrfSw() == 'Y'
				&& isIndvInPenalty) {
			penDisEndDtPlusOne = DateComparisons.addDays(penDisEndDt,1);	
		}
		if(dcFacilityCargo != null) {
			tsFacilityEntered = dcFacilityCargo.getFacilityEnteredDt();
		}
		tsToBeUsed = getHigherDate(tsFacilityEntered, eligEffBeginDt);
		tsToBeUsed = getHigherDate(tsToBeUsed, penDisEndDtPlusOne);
		return tsToBeUsed;
	}

	/**
	 * True when the authorization and new segment differ in begin date (both present), in end date
	 * (both present), or when exactly one of the end dates is null; a missing begin date on either
	 * side does not by itself force a void.
	 */
	private boolean requireVoidingExisingDcLocCargo(DcLocAuthorizationsCargo dcLocAuthorizationsCargo,EdIndvLocEligibilityCargo edIndvLocEligibilityCargo){
		if(dcLocAuthorizationsCargo != null && edIndvLocEligibilityCargo != null) {
			//If the begin dates are different, then the existing record has to be voided.
			if(dcLocAuthorizationsCargo.getAuthBeginDt() != null && edIndvLocEligibilityCargo.getLocEligBeginDt() != null && 
					!dcLocAuthorizationsCargo.getAuthBeginDt().equals(edIndvLocEligibilityCargo.getLocEligBeginDt())) {
				return true;
			} else if(dcLocAuthorizationsCargo.getAuthEndDt() != null && edIndvLocEligibilityCargo.getLocEligEndDt() != null && 
					!dcLocAuthorizationsCargo.getAuthEndDt().equals(edIndvLocEligibilityCargo.getLocEligEndDt())) {
				return true;
			}  else if((dcLocAuthorizationsCargo.getAuthEndDt() == null && edIndvLocEligibilityCargo.getLocEligEndDt() != null)
					|| (dcLocAuthorizationsCargo.getAuthEndDt() != null && edIndvLocEligibilityCargo.getLocEligEndDt() == null)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Returns false when the list already has a segment for the same individual, case, trace id,
	 * copay, provider, LOC code, sub code and begin date whose end date equals the new one's, or
	 * where both are open, or where the listed one is open and the new one ends. A null or empty
	 * list gives true. Example: a listed open 02/H segment blocks a new 02/H segment with the same
	 * keys ending on the 30th.
	 */
	private boolean checkRecordTobeAdded(EdIndvLocEligibilityCargo edIndvLocEligibilityNew, List locList) throws EDBCException {
		
		if(locList != null && locList.size() == 0) {
			return true;
		}
		
		if(locList != null && locList.size() > 0) {
			int kLength = locList.size();
			EdIndvLocEligibilityCargo lEdIndvLocEligibilityCargo = null;
			for(int k=0; k<kLength; k++) {
				lEdIndvLocEligibilityCargo = (EdIndvLocEligibilityCargo)locList.get(k);
								if(edIndvLocEligibilityNew.getIndvId() == lEdIndvLocEligibilityCargo.getIndvId() && 
										edIndvLocEligibilityNew.getCaseNum() == lEdIndvLocEligibilityCargo.getCaseNum() && 
										edIndvLocEligibilityNew.getEdgTraceId() == lEdIndvLocEligibilityCargo.getEdgTraceId() && 
										edIndvLocEligibilityNew.getCopayAmt() == lEdIndvLocEligibilityCargo.getCopayAmt() && 
										edIndvLocEligibilityNew.getMmisProviderId() == lEdIndvLocEligibilityCargo.getMmisProviderId() && 
										edIndvLocEligibilityNew.getLevelOfCareCd() != null && lEdIndvLocEligibilityCargo.getLevelOfCareCd() != null && 
										edIndvLocEligibilityNew.getLevelOfCareCd().equalsIgnoreCase(lEdIndvLocEligibilityCargo.getLevelOfCareCd()) && 
										edIndvLocEligibilityNew.getLocSubCd() != null && lEdIndvLocEligibilityCargo.getLocSubCd() != null && 
										edIndvLocEligibilityNew.getLocSubCd().equalsIgnoreCase(lEdIndvLocEligibilityCargo.getLocSubCd()) && 
										edIndvLocEligibilityNew.getLocEligBeginDt() != null && lEdIndvLocEligibilityCargo.getLocEligBeginDt() != null && edIndvLocEligibilityNew.getLocEligBeginDt().equals(lEdIndvLocEligibilityCargo.getLocEligBeginDt())) {
										//Match for locEligEndDate when not null
										if(edIndvLocEligibilityNew.getLocEligEndDt() != null && lEdIndvLocEligibilityCargo.getLocEligEndDt() != null && 
												edIndvLocEligibilityNew.getLocEligEndDt().equals(lEdIndvLocEligibilityCargo.getLocEligEndDt())) {
											return false;
										} else if (edIndvLocEligibilityNew.getLocEligEndDt() == null && lEdIndvLocEligibilityCargo.getLocEligEndDt() == null) {
											//Treating both the entries as same if no Locend date for both records
											return false;
										}else if (lEdIndvLocEligibilityCargo.getLocEligEndDt() == null && edIndvLocEligibilityNew.getLocEligEndDt() != null) {
											//Treating both the entries as same if current record is not end dated but new record is end dated
											return false;
										}
								}
						}// End of for
				}//End of if
		return true;
	}
	
	/**
	 * Builds a void for the first DC authorization when its sub code differs from the new
	 * segment's, ignoring case, and it was not ended in an earlier output; otherwise returns null.
	 * The authorization's sub code must be non-null.
	 */
	private EdIndvLocEligibilityCargo getExistingVoidedDcLocCargo(EgDataHandler aEgDataHandler,EdIndvLocEligibilityCargo aEdIndvLocEligibilityCargo,
			EligDetail arrEligDetailOutput[],IEntity edIndvLocEligibilityEntity, EligDetail aEligDetail) throws EDBCException, RulesException{
		EdIndvLocEligibilityCargo edIndvLocEligibilityCargoExisting = null;
		
	    //Getting DC_LOC_AUTHOIZATIONS records info from the DcUtilObject
		DcLocAuthorizationsCargo arrDcLocAuthorizationsCargo[] = (DcLocAuthorizationsCargo[])aEgDataHandler.getEdDcUtil().getDcLocAuthorizationsInfoMonthlyHM().get(new Long(aEdIndvLocEligibilityCargo.getIndvId()));
		DcLocAuthorizationsCargo dcLocAuthorizationsCargo = null;
		
		boolean existingLocEndDated = false;
		if(arrDcLocAuthorizationsCargo!=null && arrDcLocAuthorizationsCargo.length > 0){
			dcLocAuthorizationsCargo = arrDcLocAuthorizationsCargo[0];
			//check whether the existing LOC was end dated in the previous run
			existingLocEndDated = checkExisitngLocEndDated(arrEligDetailOutput, dcLocAuthorizationsCargo);
		}
		
		if(dcLocAuthorizationsCargo != null && !dcLocAuthorizationsCargo.getLocSubCd().equalsIgnoreCase(aEdIndvLocEligibilityCargo.getLocSubCd())) {
			
			if(existingLocEndDated) {
				return null;
			}
			edIndvLocEligibilityCargoExisting = new EdIndvLocEligibilityCargo();
			edIndvLocEligibilityCargoExisting.setIndvId(aEdIndvLocEligibilityCargo.getIndvId());
			edIndvLocEligibilityCargoExisting.setEdgTraceId(aEligDetail.getEdEligibilityCargo()[0].getEdgTraceId());
			
				edIndvLocEligibilityCargoExisting.setLocEligBeginDt(dcLocAuthorizationsCargo.getAuthBeginDt());
				// The void marker: the end date is one day before the begin date, which
				// checkLocVoidedCurrentRun recognizes.
				edIndvLocEligibilityCargoExisting.setLocEligEndDt(DateComparisons.subDays(dcLocAuthorizationsCargo.getAuthBeginDt(),1));
				edIndvLocEligibilityCargoExisting.setLevelOfCareCd(dcLocAuthorizationsCargo.getLevelOfCareCd());
				edIndvLocEligibilityCargoExisting.setLocSubCd(dcLocAuthorizationsCargo.getLocSubCd());
				edIndvLocEligibilityCargoExisting.setMmisProviderId(dcLocAuthorizationsCargo.getMmisProviderId());
				edIndvLocEligibilityCargoExisting.setCopayAmt(dcLocAuthorizationsCargo.getCopayAmt());	
		}
		return edIndvLocEligibilityCargoExisting;
	}
}
