/*
 * Converts one individual's collected case data into a Person rules entity for eligibility rules.
 * The constructor reads program, type of assistance, request and payment begin dates from the
 * eligibility cargo and, for four assistance types, settles the presumptive-group state that both
 * verification loaders and populateIndvInPresumtiveEDG consult. populateIndividualDetails then
 * runs a fixed chain of loaders. Most of them look up the individual's boxed id in a monthly map
 * from egDataHandler.getEdDcUtil() and copy present values onto the shared Person, while the
 * time-clock and tribal loaders query collections directly. checkExistingEdIndvPenalties is a
 * separate entry that sets only VQ penalty flags.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.AlPersonTANF;
import com.ixbevia.IE.vos.Case;
import com.ixbevia.IE.vos.LivingArrangement;
import com.ixbevia.IE.vos.Person;

import gov.lanvotro.nextgen.business.rules.eg.EDGConstants;
import gov.lanvotro.nextgen.business.rules.eg.RelationshipEntity;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDomesticViolenceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIntervieweeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMinorParentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregnanciesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSnapEtServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TcClockDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TcExtendedBnftDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TcTransactionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TpTribalBenefitsInfoCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdDcIndvDisqPenaltiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.TcClockDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.TcTransactionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.TpTribalBenefitsInfoCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

public class NfLoadIndividualDetails extends AbstractBO {

	NFDataHandler nfDataHandler = null;
	/**
	 * Every loader reads its data through this handler's getEdDcUtil() maps, so it must be set
	 * before populateIndividualDetails runs; livesWith alone returns false when it is null.
	 */
	EgDataHandler egDataHandler = null;
	/**
	 * The one Person all loaders write to; later loaders overwrite fields set by earlier ones, and
	 * both populateIndividualDetails and checkExistingEdIndvPenalties return this same object.
	 */
	Person individual = null;
    Case caseEntity = null;

	/**
	 * Lookup key for every map (boxed as new Long) and the id that selected rows are matched
	 * against; populateTribalTanfRMA compares its decimal string form.
	 */
	long lIndvId;
	/**
	 * Set by populateDcDemographics from the IDVERIFICATION reference check and read through
	 * getIdEstablished; it stays false when the individual has no demographics record.
	 */
	boolean bIdEstablished = false;
	boolean bPregIdEstablished = false;
	EdEligibilityCargo aEdEligCargo = null;

	NfEntityLoader nfEntityLoader = new NfEntityLoader();
	/**
	 * Becomes 'Y' in populateDcHH when a head-of-household entry exists; otherwise it keeps the
	 * char default of zero.
	 */
	char cHeadOfHouseHold;
	char cIsPregnant;
	/**
	 * Program code from the eligibility cargo, compared case-insensitively throughout;
	 * populateDcCasePgmIndv and both verification loaders call equalsIgnoreCase on it, so it must
	 * not be null when they run.
	 */
	String sPgmCd = null;
	String tpCd = null;
	/**
	 * True only when the assistance type is TP44, TP40, TP43 or HKEM and the cargo's presumptive
	 * switch is 'Y'; when true, citizenship and identity count as verified within the due date.
	 */
	boolean isHKPresumtiveEdg = false;
	/**
	 * Searched for only when isHKPresumtiveEdg stays false for one of those four types: the first
	 * authorized MA cargo with the same EDG number and type of assistance, or null. A 'Y'
	 * presumptive switch on it makes the loaders flag aEdEligCargo as presumptive not verified.
	 */
	EdEligibilityCargo edEligAuthMaCargo = null;
	Timestamp payPeriodBegDt =null;
	/**
	 * Shared by the two verification loaders: when either reaches its checklist stage for an MA,
	 * ME or MC program, it replaces this with the individual's own aid-request date, falling back
	 * to the cargo's request date; for other programs it keeps the constructor value.
	 */
	Timestamp pgmApplDate = null;
	/**
	 * Rebuilt from the filtered checklist list at the start of each verification loader when that
	 * list is non-empty; when the list is null or empty, the array from an earlier call, if any,
	 * is kept.
	 */
	private EdVerificationChecklistCargo[] edVclCargos=null;
	

	/**
	 * aEdEligCargo must be non-null, as every field derived here is read from it.
	 * edEligibilityAuthCargo is used only for the presumptive search and may be null.
	 */
	public NfLoadIndividualDetails(NFDataHandler nfDataHandler,
			EgDataHandler egDataHandler, Person individual, Case caseEntity, long lIndvId, EdEligibilityCargo aEdEligCargo,
			EdEligibilityCargo[] edEligibilityAuthCargo) throws EDBCException,
			RulesException {
		super();

		this.nfDataHandler = nfDataHandler;
		this.egDataHandler = egDataHandler;
		this.individual = individual;
		this.lIndvId = lIndvId;
		this.aEdEligCargo = aEdEligCargo;
		this.caseEntity = caseEntity;
		this.sPgmCd = this.aEdEligCargo.getProgramCd();
		pgmApplDate = this.aEdEligCargo.getProgReqAppDt();
		tpCd = aEdEligCargo.getTypeOfAssistanceCd();
		payPeriodBegDt=this.aEdEligCargo.getPaymentBegDt();
		// The null check comes first, so a missing type of assistance simply leaves
		// isHKPresumtiveEdg false and edEligAuthMaCargo null.
		if(this.aEdEligCargo.getTypeOfAssistanceCd() != null && (this.aEdEligCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP44")
				|| this.aEdEligCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP40")
				|| this.aEdEligCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP43") 
				|| this.aEdEligCargo.getTypeOfAssistanceCd().equalsIgnoreCase("HKEM")) ) {
                   if(this.aEdEligCargo.getHkPresumptiveEdgSw()== 'Y'){
                	   isHKPresumtiveEdg= true;
                   }else{
                	   edEligAuthMaCargo = detPrvHKPresumptiveEdgFound(edEligibilityAuthCargo, aEdEligCargo);
                   }
		}
	}

	/**
	 * Loaders run in this order and write onto the same Person, so the order decides which value
	 * survives where two of them touch one field; any exception stops the chain with the Person
	 * partly filled. The two verification loaders re-read demographics themselves, share
	 * pgmApplDate and edVclCargos, and may set the same not-verified flag that
	 * populateIndvInPresumtiveEDG sets.
	 */
	public Person populateIndividualDetails() throws EDBCException,
			RulesException, ApplicationException, FrameworkException {
		populateDcHH();
		populateFromDcSnapEtServices();
		populateDcPregnancy();
		populateDcDemographics();
		populateDcMinorParent();
		populateDcRelationship();
		populateDcDomesticViolence();
		populateDcIndv();
		populateDcIndivAlien();

		// This loader and populateLAListForEDM both read the individual's record from the same
		// monthly living-arrangement map; a non-null LA code naming no EnumLivingArrangement
		// constant fails here, wrapped as EDBCException.
		populateDcIndvLiving();
		populateDcIndivAlien();
		populateDcCasePgmIndv();
		populateDcIndvHHStatus();
		populateIndvCitizenshipVrf();
		populateIndvIdentityVrf();
	    populateIndvInPresumtiveEDG();
		populateLAListForEDM();
		populateTimeClockDetails();
		// Reads the other parent's living arrangement straight from the monthly map, not from
		// anything set on the Person by earlier loaders.
		isOnlyParentInHousehold();
		populateDcUnearnedIncome(); 
		populateTribalTanfRMA();
		return individual;
	}

	/**
	 * Fills TANF time-limit data in three independent steps. Clock counters from the
	 * findByPersonId select become state and federal AlPersonTANF entries. The transaction rows
	 * for the payment month set the already-ticked flags. The cached extended-benefit map sets the
	 * extension dates and reason. Select failures in the second step are rethrown as
	 * DataException.
	 */
	private void populateTimeClockDetails() throws ApplicationException, FrameworkException{
		TcClockDetailsCargo[] tcClockDetailsCargos = null; 
		//Get first and last day of edm estimated pay period begin date from edm
		Timestamp firstDayOfEDM = DateComparisons.getFirstDayOfDate(aEdEligCargo.getPaymentBegDt());		
		Timestamp lastDayOfEDM = DateComparisons.getLastDayOfDate(aEdEligCargo.getPaymentBegDt());
		
		// This query cargo is also the fallback: when no returned row carries lIndvId, the
		// counters below are read from this cargo itself.
		TcClockDetailsCargo tcClockDetailsCargo = new TcClockDetailsCargo();
		tcClockDetailsCargo.setIndvId(lIndvId);
		TcClockDetailsCollection col = new TcClockDetailsCollection();
		col.setCargo(tcClockDetailsCargo);

		tcClockDetailsCargos = (TcClockDetailsCargo[])col.select("findByPersonId");
		// A null result skips the counters entirely, leaving the Person's AlPersonTANF list as it
		// was.
		if(tcClockDetailsCargos != null){
			for (int i=0;i<tcClockDetailsCargos.length;i++){
				if(lIndvId == tcClockDetailsCargos[i].getIndvId()){
					tcClockDetailsCargo = tcClockDetailsCargos[i];
					 break;					
				}
			}
			
			if(tcClockDetailsCargo != null) {
				ArrayList<AlPersonTANF> rlistAlIndvTanf = new ArrayList<AlPersonTANF>();
				
				// Each counter above zero adds one entry; when both counters are zero, an empty
				// list is still set on the Person.
				if(tcClockDetailsCargo.getStateClockCntr() > 0) {
					AlPersonTANF alIndvTanf = new AlPersonTANF();
					alIndvTanf.setTotalmonthsused(tcClockDetailsCargo.getStateClockCntr());
					alIndvTanf.setTimelimittypecd(EnumTypes.EnumTimeTypeLimit.STATE);
					rlistAlIndvTanf.add(alIndvTanf);
					
					//set state60MonthDate
					if(tcClockDetailsCargo.getStateClockCntr() == 60) {
						TcTransactionsCargo[]  tcTransactionsCargos = null;
						TcTransactionsCargo tcTransactionsCargo = new TcTransactionsCargo();
						tcTransactionsCargo.setIndvId(lIndvId);
						TcTransactionsCollection transCol = new TcTransactionsCollection();
						transCol.setCargo(tcTransactionsCargo);
		
						tcTransactionsCargos = (TcTransactionsCargo[])transCol.select("findByStateCounter");							
						if(tcTransactionsCargos != null && tcTransactionsCargos.length > 0 && 							
								tcTransactionsCargos.length == 60 && tcTransactionsCargos[0].getBenefitMnth()!=null){
							// The Timestamp is copied into a java.util.Date through its
							// millisecond value.
							individual.setIndivState60MonthTimeLimit(new Date(tcTransactionsCargos[0].getBenefitMnth().getTime()));}
					}
				}
				
				if(tcClockDetailsCargo.getFederralClockCntr() > 0) {
					AlPersonTANF alIndvTanf = new AlPersonTANF();
					alIndvTanf.setTotalmonthsused(tcClockDetailsCargo.getFederralClockCntr());
					alIndvTanf.setTimelimittypecd(EnumTypes.EnumTimeTypeLimit.FEDERAL);
					rlistAlIndvTanf.add(alIndvTanf);
					
					//set federal60MonthDate
					if(tcClockDetailsCargo.getFederralClockCntr() == 60) {
						TcTransactionsCargo[]  tcTransactionsCargos = null;
						TcTransactionsCargo tcTransactionsCargo = new TcTransactionsCargo();
						tcTransactionsCargo.setIndvId(lIndvId);
						TcTransactionsCollection transCol = new TcTransactionsCollection();
						transCol.setCargo(tcTransactionsCargo);
		
						tcTransactionsCargos = (TcTransactionsCargo[])transCol.select("findByFederralCounter");
						
						if(tcTransactionsCargos != null && tcTransactionsCargos.length > 0 && 
								
								tcTransactionsCargos.length == 60 && tcTransactionsCargos[0].getBenefitMnth()!=null){
							individual.setIndivFederal60MonthTimeLimit(new Date(tcTransactionsCargos[0].getBenefitMnth().getTime()));}
					}
				}
				
				individual.setAlPersonTANFList(rlistAlIndvTanf);
			}
		}			
		//Find if the clock is already ticked for current pay period.
		Object[] objLst = {lastDayOfEDM,firstDayOfEDM, String.valueOf(lIndvId)};
		TcTransactionsCollection tcTransactionsCollection = null;
		TcTransactionsCargo[] tcTransactionsCargos = null;
		TcTransactionsCargo tcTransactionsCargo = null;
		try {
			tcTransactionsCollection = new TcTransactionsCollection();
			tcTransactionsCargos = (TcTransactionsCargo[])tcTransactionsCollection.select("findByPersonIdListAndBenefitMnth",objLst);
		} catch(Exception e) {
			throw new DataException(DataException.MAJOR,
					"NfLoadIndividualDetails",
					"populateTimeClockDetails",
					"Some java.lang.Exception from coll.select(..)", e);
		}
		// The first row whose id equals lIndvId decides; rows for other individuals are skipped,
		// and with no match both flags keep their prior values.
		if(tcTransactionsCargos != null){
			for (int i=0;i<tcTransactionsCargos.length;i++){
				if(lIndvId == tcTransactionsCargos[i].getIndvId()){
					tcTransactionsCargo = tcTransactionsCargos[i];
					break;
				}
			}
			// Only a 'Y' switch sets a flag; any other value leaves it unchanged, as nothing here
			// sets either flag to false.
			if(tcTransactionsCargo != null){
				// Mark the federal clock as already ticked for the individual
				if ('Y'==tcTransactionsCargo.getCountMnthInFederralSw()){
					individual.setFederalClockAlreadyTicked(true);				
				}
				// Mark the state clock as already ticked for the individual
				if ('Y'==tcTransactionsCargo.getCountMnthInStateSw()){
					individual.setStateClockAlreadyTicked(true);				
				}
			}			
		}
		TcExtendedBnftDetailsCargo[] tcExtendedBnftDetailsCargoList = null;
		TcExtendedBnftDetailsCargo tcExtendedBnftDetailsCargo = null;
		// Extended-benefit rows come from a cached map keyed by boxed id rather than from a query;
		// a missing map or entry leaves the extension fields unset.
		if(egDataHandler.getEdDcUtil().getHmTcExtBenefitsDetails()!=null)
		 tcExtendedBnftDetailsCargoList = (TcExtendedBnftDetailsCargo[]) egDataHandler.getEdDcUtil().getHmTcExtBenefitsDetails().get(new Long(lIndvId));					
		if(tcExtendedBnftDetailsCargoList != null){
			for(int i=0;i<tcExtendedBnftDetailsCargoList.length;i++){
				if(lIndvId == tcExtendedBnftDetailsCargoList[i].getIndvId()){
					tcExtendedBnftDetailsCargo = tcExtendedBnftDetailsCargoList[i];
					break;
				}
			}
			if(tcExtendedBnftDetailsCargo != null){
				if (tcExtendedBnftDetailsCargo.getExtensionAppDt() !=null){
					individual.setExtensionApplicationDate(tcExtendedBnftDetailsCargo.getExtensionAppDt());
				}
				if (tcExtendedBnftDetailsCargo.getReEvaluationDt()!=null){
					individual.setRevaluationDateTANFExtendedBenefits(tcExtendedBnftDetailsCargo.getReEvaluationDt());
				}
				if (tcExtendedBnftDetailsCargo.getEffectiveDt() !=null){
					individual.setEffectiveDateTANFExtendedBenefits(tcExtendedBnftDetailsCargo.getEffectiveDt());
				}
				// A blank or null reason code is skipped. Otherwise the trimmed code goes through
				// valueOf, and a code naming no EnumExtensionReason constant raises
				// IllegalArgumentException, which this method does not catch.
				if (tcExtendedBnftDetailsCargo.getExtensionRsnCd()!=null && !"".equals(tcExtendedBnftDetailsCargo.getExtensionRsnCd().trim())){
					individual.setExtensionReson(EnumTypes.EnumExtensionReason.valueOf(tcExtendedBnftDetailsCargo.getExtensionRsnCd().trim()));
				}
			}			
		}		
	}
	/**
	 * Builds the Person's living-arrangement list and teen-parent flag from the individual's
	 * monthly living-arrangement record. The list holds at most one entry, and nothing is set when
	 * the record is missing.
	 */
	private void populateLAListForEDM() {
		DcIndvLivingArngmntsCargo dcIndvLivingCargo = null;
		ArrayList<LivingArrangement> LADetailsList = null;
		dcIndvLivingCargo =  ((DcIndvLivingArngmntsCargo) egDataHandler.getEdDcUtil().getDcIndvLivingArngmntsInfoMonthlyHM().get(new Long(lIndvId)));
		if(dcIndvLivingCargo != null) {
		   LADetailsList = new ArrayList<LivingArrangement>();		   
		   // A record whose id differs from the Person's id still leaves an empty list set on the
		   // Person and the teen flag untouched.
		   if(individual.getPersonID()==dcIndvLivingCargo.getIndvId()){
			// Type NF produces no list entry, but the teen flag below is still evaluated.
			if (!"NF".equals(dcIndvLivingCargo.getLaTypeCd())) {
                   LivingArrangement livingArr = new LivingArrangement();
                   livingArr.setBeginDt(dcIndvLivingCargo.getEffBeginDt());
                   livingArr.setEndDt(dcIndvLivingCargo.getEffEndDt());
                   // A null or empty type maps to the NULL constant; any other code must name an
                   // EnumLivingArrangement constant exactly, since valueOf here neither trims nor
                   // folds case.
                   if (dcIndvLivingCargo.getLaTypeCd() != null && !dcIndvLivingCargo.getLaTypeCd().isEmpty()) {
                   livingArr.setLivingArrangement(EnumTypes.EnumLivingArrangement.valueOf(dcIndvLivingCargo.getLaTypeCd()));
                   }else{
                   livingArr.setLivingArrangement(EnumTypes.EnumLivingArrangement.NULL);
                   }
                   LADetailsList.add(livingArr);
               }
		      // set teenLivingArrangement info to person
			     if(dcIndvLivingCargo.getTeenParentLivingCd() != null && !dcIndvLivingCargo.getTeenParentLivingCd().isEmpty()){
	                  // Teen code NA gives Y and AP gives N, both compared case-insensitively; any
	                  // other non-empty code leaves the flag as it was, while a null or empty code
	                  // gives Y.
	                  if(dcIndvLivingCargo.getTeenParentLivingCd().toString().equalsIgnoreCase("NA")) {
			          individual.setDeniedExceptionTeenLivingArrangement(EnumTypes.EnumYesNo.Y);
	                  }
			   else if(dcIndvLivingCargo.getTeenParentLivingCd().toString().equalsIgnoreCase("AP")){
					individual.setDeniedExceptionTeenLivingArrangement(EnumTypes.EnumYesNo.N);
				}
			    }else{
				individual.setDeniedExceptionTeenLivingArrangement(EnumTypes.EnumYesNo.Y);
			   }
		   }
		   // set livingArrangementlit on the person in ffw
		   if(LADetailsList != null)
		     individual.setLivingArrangementList(LADetailsList);
		}	
	
	}
	
	/**
	 * Copies the absence start date and LA type from the same record populateLAListForEDM reads.
	 * Any non-null LA code goes to valueOf and must name an EnumLivingArrangement constant;
	 * failures are rethrown as EDBCException.
	 */
	public void populateDcIndvLiving() throws EDBCException {
		DcIndvLivingArngmntsCargo dcIndvLivingArngmntsCargo = (DcIndvLivingArngmntsCargo) egDataHandler
				.getEdDcUtil().getDcIndvLivingArngmntsInfoMonthlyHM().get(
						new Long(lIndvId));
		try {
			if (dcIndvLivingArngmntsCargo != null) {			

				if (dcIndvLivingArngmntsCargo.getAbsentStartDt() != null ) {
					individual.setAbsencedt(dcIndvLivingArngmntsCargo.getAbsentStartDt());
				}
				if (dcIndvLivingArngmntsCargo.getLaTypeCd() != null) {
					individual.setLaTypeCd(EnumTypes.EnumLivingArrangement.valueOf(dcIndvLivingArngmntsCargo.getLaTypeCd()));
				}
			}
		} 
		catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR,
					"NfLoadIndividualDetails", "populateIndivDcIndvLiving", e);
		}
	}

	/**
	 * Copies date of birth, SSN, death details and SSN verification code from the individual's
	 * monthly record; absent values leave the Person's fields unchanged.
	 */
	private void populateDcIndv() throws EDBCException {

		DcIndvCargo dcIndvCargo = (DcIndvCargo) egDataHandler.getEdDcUtil()
				.getDcIndvInfoMonthlyHM().get(new Long(lIndvId));
		if (dcIndvCargo != null) {
			try {
				if (dcIndvCargo.getDobDt() != null) {
					individual.setDOB(dcIndvCargo.getDobDt());
				}
				// SSN is a number here, and zero is treated as no SSN, so it is not copied.
				if (dcIndvCargo.getSsn() != 0) {
					individual.setSSN(dcIndvCargo.getSsn());
				}
				//populate dcIndvCargo.deathDt			
				if (dcIndvCargo.getDeathDt() != null) {
				    // A death date both records the date and marks the individual deceased.
				    individual.setDeceased(true);
					individual.setDateOfDeath(dcIndvCargo.getDeathDt());
				}				
				
				if (dcIndvCargo.getDeathDt()!= null) {
					individual.setDateOfDeath(dcIndvCargo.getDeathDt());
					individual.setDeceased(true);
				}
				if (dcIndvCargo.getSsnVrfCd() != null) {
					// The code is trimmed and upper-cased before valueOf, so a padded or
					// lower-case code still matches an upper-case EnumSSNVerification constant.
					individual.setSSNVerificationCode(EnumTypes.EnumSSNVerification.valueOf(dcIndvCargo.getSsnVrfCd().trim().toUpperCase()));
				}
												
			}  
			catch (Exception e) {
				// The message goes to Debug before the exception is wrapped, so the cause text
				// appears in both places.
				Debug.println("Exception populating DcIndv : "+e.getMessage());
				throw new EDBCException(EDBCException.MAJOR,
						NfLoadIndividualDetails.class.getSimpleName(),
						"populateDcIndv",e);
			}
		}
	}

	/**
	 * Copies immigration status, entry and decision dates, the 40-quarters indicator and the
	 * battered-alien indicators from the individual's monthly alien record; an unknown status code
	 * is rethrown as EDBCException.
	 */
	private void populateDcIndivAlien() throws EDBCException {

		DcIndividualAlienCargo dcIndividualAlienCargo = (DcIndividualAlienCargo) egDataHandler
				.getEdDcUtil().getDcIndividualAlienInfoMonthlyHM().get(
						new Long(lIndvId));
		if (dcIndividualAlienCargo != null) {
			try {
				
				// Status codes are upper-cased and trimmed before valueOf.
				if (dcIndividualAlienCargo.getImmigrationStatusCd() != null) {
					individual.setImmigrationStatus(EnumTypes.EnumAlienStatus.valueOf(dcIndividualAlienCargo.getImmigrationStatusCd().toUpperCase().trim()));
				}				
				if (dcIndividualAlienCargo.getUsEntryDt() != null) {
					individual.setLegalDateOfEntry(dcIndividualAlienCargo.getUsEntryDt());
				}
				if (dcIndividualAlienCargo.getDecisionDt() != null) {
					individual.setAlienStatusDecisionDt(dcIndividualAlienCargo.getDecisionDt());
				}
				if (dcIndividualAlienCargo.getImmigrationStatusCd() != null) {
					individual.setImmigrationStatus(EnumTypes.EnumAlienStatus.valueOf(dcIndividualAlienCargo.getImmigrationStatusCd().toUpperCase().trim()));
				}
				
				// A null or blank code leaves the flag unchanged. Exactly CS or UN
				// (case-sensitive) means the 40 quarters are not met, and any other non-blank code
				// means they are.
				if (dcIndividualAlienCargo.getQuarters40VrfCd() != null && dcIndividualAlienCargo.getQuarters40VrfCd().trim().length() > 0){
					if ("CS".equals(dcIndividualAlienCargo.getQuarters40VrfCd()) || "UN".equals(dcIndividualAlienCargo.getQuarters40VrfCd())) {
					    individual.setMeet40WorkQuarters(false);
					} else {
						individual.setMeet40WorkQuarters(true);
					}
				}

				// Y sets both living-apart and battered-alien; any other non-null value clears
				// only living-apart, leaving battered-alien as previously set.
				if (dcIndividualAlienCargo.getBatteredIndvLivApartCd() != null) {
					if ("Y".equals(dcIndividualAlienCargo.getBatteredIndvLivApartCd())) {
						individual.setBatteredAlienLivingApart(true);
						individual.setBatteredAlien(true);
					} else {
						individual.setBatteredAlienLivingApart(false);
					}
				}
				
				if (dcIndividualAlienCargo.getBatteredIndvLivApartCd() != null) {
					if(dcIndividualAlienCargo.getBatteredIndvLivApartCd().equalsIgnoreCase("Y")){
					if ("Y".equals(dcIndividualAlienCargo.getBatteredIndvLivApartCd())) {
						individual.setBatteredAlienLivingApart(true);
					} else {
						individual.setBatteredAlienLivingApart(false);
					}
					}
				}
			}
			catch (Exception e) {
				throw new EDBCException(EDBCException.MAJOR,
						NfLoadIndividualDetails.class.getSimpleName(),
						"populateIndivDcAlien",e);
			}
		}
	}
	
    /**
     * Scans the keys of the monthly case-individual map for the given id and stops at the first
     * match; the map must be non-null, and every key must be a Long for the cast to succeed.
     */
    private boolean popIsIndvAMemberOfHH(long lIndvId) throws EDBCException {
        Map hmDcCaseIndividual = egDataHandler.getEdDcUtil()
                .getDcCaseIndividualInfoMonthlyHM();
		  boolean bMemberOfHouseholdSw = false;
        Long lEdIndvId = null;
        Iterator itr = hmDcCaseIndividual.keySet().iterator();
        while (itr.hasNext()) {
			  	lEdIndvId = (Long) itr.next();
				if (lEdIndvId.longValue() == lIndvId) {
					 bMemberOfHouseholdSw = true;
					 break;
				}
			}

		return bMemberOfHouseholdSw;
	}

	/**
	 * Checks whether the identification verification code of the person is an
	 * accepted IDVERIFICATION code.
	 * 
	 * @param dcDemographicsCargo -
	 *            demographics data of the person
	 */
	private boolean populateIdEstablished(DcDemographicsCargo dcDemographicsCargo)
			throws EDBCException {
		boolean bIdVrf = false;
		if (dcDemographicsCargo.getIdentificationVrfCd() != null) {
			// The code is trimmed before the reference check; a null code returns false without
			// consulting the loader.
			bIdVrf = nfEntityLoader
					.checkVerificationCode("IDVERIFICATION", dcDemographicsCargo
							.getIdentificationVrfCd().trim());
		}
		return bIdVrf;
	}

	/**
	 * Walks every program record for the individual. Any record with a getMaDchApprovalDt value
	 * overwrites the waiver approval date, so the last such record wins; request dates follow the
	 * same last-wins rule.
	 */
	private void populateDcCasePgmIndv() throws EDBCException, RulesException {
		DcCaseProgramIndvCargo[] arrDcCasePgmIndv = (DcCaseProgramIndvCargo[]) egDataHandler
				.getEdDcUtil().getDcCaseProgramIndvInfoMonthlyHM().get(
						new Long(lIndvId));
		int iDcCasePgmLength;

		if (arrDcCasePgmIndv == null) {
			return;
		}

		try {
			iDcCasePgmLength = arrDcCasePgmIndv.length;

			for (int i = 0; i < iDcCasePgmLength; i++) {
				if (arrDcCasePgmIndv[i].getMaDchApprovalDt() != null) {
					individual.setWaiverApprovalDt(arrDcCasePgmIndv[i]
							.getMaDchApprovalDt());
				}
				// A record matches when its program equals sPgmCd, or when sPgmCd is ME and the
				// record is MA; for example, for program ME an MA record with a request date
				// supplies it. When sPgmCd is ME, a record with a null program code fails here and
				// surfaces as EDBCException.
				if ((sPgmCd.equalsIgnoreCase(arrDcCasePgmIndv[i].getProgCd()) || (sPgmCd.equalsIgnoreCase("ME") && arrDcCasePgmIndv[i]
						.getProgCd().equalsIgnoreCase("MA")))
						&& (arrDcCasePgmIndv[i].getRequestDt() != null)) {
					individual.setPrgRequestDt(arrDcCasePgmIndv[i]
							.getRequestDt());
				}
			}
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR,
					NfLoadIndividualDetails.class.getSimpleName(),
					"populateDcCasePgmIndv",e);
		}
	}

	/**
	 * Copies demographic answers from the individual's monthly record. A char switch of zero means
	 * not answered and leaves the Person unchanged; 'Y' gives true and any other character gives
	 * false, except the migrant switch, which maps only Y and N. Any enum conversion failure is
	 * rethrown as EDBCException.
	 */
	private void populateDcDemographics() throws EDBCException {

		DcIntervieweeCargo dcInterviewee = egDataHandler
				.getDcIntervieweeCargo();
				
		DcDemographicsCargo dcDemographicsCargo = (DcDemographicsCargo) egDataHandler
				.getEdDcUtil().getDcDemographicsInfoMonthlyHM().get(
						new Long(lIndvId));
		if (dcDemographicsCargo != null) {
			try {
				// The interviewee flag needs a non-zero interviewee id that equals this
				// individual's id.
				if (dcInterviewee != null
						&& dcInterviewee.getIndvId() != 0
						&& (dcInterviewee.getIndvId() == lIndvId)) {
					individual.setInterviewedPerson(true);
					popIsIndvAMemberOfHH(lIndvId);
				}

				// Stored in the field read by getIdEstablished; the Person itself is not changed
				// by this check.
				bIdEstablished = populateIdEstablished(dcDemographicsCargo);
				if (dcDemographicsCargo.getSsnSw() != 0) {
					if(dcDemographicsCargo.getSsnSw() == 'Y') {
					 individual.setHasSSN(true);					 
					}
					else {
						individual.setHasSSN(false);
					}
				}
				if (dcDemographicsCargo.getIndianHealthServiceSw() != 0) {
					if(dcDemographicsCargo.getIndianHealthServiceSw() == 'Y') {
					 individual.setIHSEligible(true);				
					}
					else {
						individual.setIHSEligible(false);
					}
				}
				if (dcDemographicsCargo.getMigrantSw() != 0) {
					if(dcDemographicsCargo.getMigrantSw() == 'Y') {
                      individual.setMigrantOrSeasonalFarmWorker(EnumTypes.EnumYesNo.Y);                      
					}
					else if(dcDemographicsCargo.getMigrantSw() == 'N'){
						individual.setMigrantOrSeasonalFarmWorker(EnumTypes.EnumYesNo.N);						
					}					
				}
				if (dcDemographicsCargo.getSsnApprovalDt()!= null) {
					individual.setSSNApplicationDate(dcDemographicsCargo.getSsnApprovalDt());
				}
				// A non-null SSN approval date both records the application date and marks the
				// individual as obtaining an SSN.
				if (dcDemographicsCargo.getSsnApprovalDt()!= null) {
					individual.setObtainingSSN(true);
				}
				// The refusal code is converted twice: always to EnumSSNRefusalReason and, unless
				// it is O (case-insensitive), also to EnumSSNGoodCauseReason, so every other code
				// must name a constant in both enums.
				if(dcDemographicsCargo.getRefusedSsnRsnCd()!= null){
					individual.setSSNRefusalReason(EnumTypes.EnumSSNRefusalReason.valueOf(dcDemographicsCargo.getRefusedSsnRsnCd()));
					if(!"O".equalsIgnoreCase(dcDemographicsCargo.getRefusedSsnRsnCd()))
					individual.setSSNGoodCauseReason(EnumTypes.EnumSSNGoodCauseReason.valueOf(dcDemographicsCargo.getRefusedSsnRsnCd()));
				}
				if (dcDemographicsCargo.getParoleSw() != 0) {
					if(dcDemographicsCargo.getParoleSw() == 'Y') {
					 individual.setParoleProbationViolation(true);
					}
					else {
						individual.setParoleProbationViolation(false);
					}
				}
				if (dcDemographicsCargo.getFugitiveFelonSw() != 0) {
					if(dcDemographicsCargo.getFugitiveFelonSw() == 'Y') {
					 individual.setFugitiveFelon(true);					 
					}
					else {
						individual.setFugitiveFelon(false);
					}
				}
				if (dcDemographicsCargo.getPartTreatmentSw()!= 0) {
					// The char becomes a one-letter string for EnumYesNo.valueOf, so only a
					// character naming a constant works; for example 'Y' becomes Y, and any other
					// character throws and is rethrown as EDBCException.
					individual.setPersonComplyingWithDrugProgram(EnumTypes.EnumYesNo.valueOf(String.valueOf(dcDemographicsCargo.getPartTreatmentSw())));
				}
				if (dcDemographicsCargo.getEmanStsCd() != null) {
					if(("Y").equals(dcDemographicsCargo.getEmanStsCd())) {
							individual.setEmancipatedMinor(true);
					}
					else {
						individual.setEmancipatedMinor(false);
					}
				}
				if (dcDemographicsCargo.getLiveInStateSw() != 0) {
					individual.setMontanaResident(EnumTypes.EnumYesNo.valueOf(String.valueOf(dcDemographicsCargo.getLiveInStateSw())));
				}
				if (dcDemographicsCargo.getRemainInStateSw() != 0) {
					if(dcDemographicsCargo.getRemainInStateSw() == 'Y') {
						individual.setIntendsToResideInMontana(true);
					}
					else {
						individual.setIntendsToResideInMontana(false);
					}
				}
				// Only JO is mapped; other relocation codes leave the location reason unchanged.
				if (dcDemographicsCargo.getRelocRsnCd() != null) {
					if(("JO").equals(dcDemographicsCargo.getRelocRsnCd())) {
							individual.setPhysicalLocationReasonCd(EnumTypes.EnumLocationReasonCodes.JO);
					}
				}
				// This switch and the child switch below write the same Person field; when both
				// are answered, the later child switch decides.
				if (dcDemographicsCargo.getSpouseOfDeceasedVetSw() != 0) {
					if(dcDemographicsCargo.getSpouseOfDeceasedVetSw() == 'Y'){
						individual.setHmongsAliens(true);
					}
					else {
						individual.setHmongsAliens(false);
					}
				}
				if (dcDemographicsCargo.getDrugRehabProgSw() != 0) {
					if(dcDemographicsCargo.getDrugRehabProgSw() == 'Y'){
						individual.setDrugprogram(true);
					}
					else {
						individual.setDrugprogram(false);
					}
				}
				if (dcDemographicsCargo.getCitizenshipCd() != null) {
					individual.setCitizen(EnumTypes.EnumCitizenship.valueOf(dcDemographicsCargo.getCitizenshipCd()));
				}
				if (dcDemographicsCargo.getChildOfDeceasedVetSw() != 0) {
					if(dcDemographicsCargo.getChildOfDeceasedVetSw() == 'Y'){
						individual.setHmongsAliens(true);
					}
					else {
						individual.setHmongsAliens(false);
					}
				}
				// Both branches also pass the raw switch to EnumYesNo.valueOf, so a value other
				// than Y in the else branch must still name an EnumYesNo constant.
				if (dcDemographicsCargo.getConvictionSw() != 0) {
					if(dcDemographicsCargo.getConvictionSw() == 'Y') {
						individual.setConviction(true);
						individual.setFelonyDrugConviction(EnumTypes.EnumYesNo.valueOf(String.valueOf(dcDemographicsCargo.getConvictionSw())));
					}
					else {
						individual.setConviction(false);
						individual.setFelonyDrugConviction(EnumTypes.EnumYesNo.valueOf(String.valueOf(dcDemographicsCargo.getConvictionSw())));
					}
				}
				// Only the presence of a code matters here, not its value; the same holds for the
				// verification code below.
				if (dcDemographicsCargo.getSpecialNeedsDetailsCd() != null) {
					individual.setSpecialNeed(true);	
				}
				
				if (dcDemographicsCargo.getSpecialNeedsVrfCd() != null) {
					individual.setSpecialNeedVrf(true);
				}
				if(dcDemographicsCargo.getMaritalStatusCd()!= null){
					individual.setMaritalStatus(EnumTypes.EnumMaritalStatus.valueOf(dcDemographicsCargo.getMaritalStatusCd()));
				}
				
				if (dcDemographicsCargo.getSsnApplicationVrfCd() != null) {
					// Stored as lower-case trimmed text, not as an enum.
					individual.setSSNAppliedVerificationCode(dcDemographicsCargo.getSsnApplicationVrfCd().toLowerCase().trim());
				}
			} 
			catch (Exception e) {
				throw new EDBCException(EDBCException.MAJOR,
						NfLoadIndividualDetails.class.getSimpleName(),
						"populateDcDemographics", e);
			}
		}
	}

	private void populateDcDomesticViolence() throws EDBCException {
		DcDomesticViolenceCargo dcDomesticViolenceCargo = (DcDomesticViolenceCargo) egDataHandler
			.getEdDcUtil().getDcDomesticViolencesInfoMonthlyHM().get(new Long(lIndvId));
	}

	/**
	 * Sets the expected delivery date, fetus counts and pregnancy flag from the individual's
	 * monthly pregnancy record, using the shared fetus map to count recorded outcomes.
	 */
	private void populateDcPregnancy() throws EDBCException {
		Timestamp trimsterBeginDt = null;

		DcPregnanciesCargo dcPregnanciesCargo = (DcPregnanciesCargo) egDataHandler
				.getEdDcUtil().getDcPregnanciesInfoMonthlyHM().get(
						new Long(lIndvId));
		HashMap dcPregFetusesCargoList = (HashMap) egDataHandler.getEdDcUtil()
				.getDcPregFetusesInfoMonthlyHM();

		if (dcPregnanciesCargo != null) {
			try {
				if (dcPregnanciesCargo.getDueDt() != null) {
					// subtract 90 days from duedate to get begin date of third
					// tirmester
					trimsterBeginDt = DateComparisons.subDays(
							dcPregnanciesCargo.getDueDt(), 90);
					// set trimsterBeginDt to first day of the month of trimster
					// begin date
					trimsterBeginDt = DateComparisons
							.getFirstDayOfDate(trimsterBeginDt);
				}

				if (dcPregnanciesCargo.getDueDt() != null) {
					individual.setExpectedDeliveryDate(new Date(dcPregnanciesCargo.getDueDt().getTime()));
				}

				// With no expected births the count stays 0 and the comparison below is false. For
				// example, 2 expected births with 1 fetus record gives 2 > 1 and marks pregnant,
				// while 2 with 2 records does not.
				long termDelFetCount = 0;
				// Set the size of pregnantTerminationAndDelDates from the pregnancy fetuses map.
				if (dcPregnanciesCargo.getNbrOfBirthsExpected() > 0) {
					individual.setNoOfFetuses(dcPregnanciesCargo
							.getNbrOfBirthsExpected());					
					// The count is the number of records in this individual's entry of the fetuses
					// map, or 0 when the map or the entry is absent.
					Object[] dcPregFetuses = dcPregFetusesCargoList != null ? (Object[]) dcPregFetusesCargoList.get(new Long(lIndvId)) : null;
					individual.setSizeOfPregTerminateAndDeliveryDates(dcPregFetuses != null ? dcPregFetuses
							.length: 0);
					termDelFetCount = individual.getSizeOfPregTerminateAndDeliveryDates();
				}
				// The flag is only ever set true here; an earlier true value is never cleared.
				if (dcPregnanciesCargo.getNbrOfBirthsExpected() > termDelFetCount) {
					individual.setIspregnant(true);
				}
				if (dcPregnanciesCargo.getDueDt() != null) {
					individual.setPregduedate(dcPregnanciesCargo.getDueDt());
				}
			}
			catch (Exception e) {
				throw new EDBCException(EDBCException.MAJOR,
						"NfLoadIndividualDetails ",
						"populateDcPregnancy",e);
			}
		}
	}

	public boolean getPregIdEstablished() {
		return bPregIdEstablished;
	}

	/**
	 * Only meaningful after populateIndividualDetails has run populateDcDemographics; before then,
	 * or without a demographics record, it returns false.
	 */
	public boolean getIdEstablished() {
		return bIdEstablished;
	}

	private void populateDcHH() throws EDBCException {

		try {
			DcHeadOfHouseholdCargo[] arrDcHHCargo = (DcHeadOfHouseholdCargo[]) egDataHandler
					.getEdDcUtil().getDcHeadOfHouseholdInfoMonthlyHMEOM().get(
							new Long(lIndvId));
			// Any non-null entry, even an empty array, marks the individual as head of household
			// and applicant.
			if (arrDcHHCargo != null) {
				cHeadOfHouseHold = 'Y';
			   individual.setApplicant(true);
			}

		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR,
					NfLoadIndividualDetails.class.getSimpleName(),
					"populateDcHH",e);
		}
	}

	/**
	 * Any record with exemption reason CIP marks the individual as caring for a disabled member.
	 * The comparison is case-insensitive and puts the constant first, so a null reason is simply
	 * no match.
	 */
	private void populateFromDcSnapEtServices() throws EDBCException {
		try {
			DcSnapEtServicesCargo[] arrDcSnapEtServicesCargo = (DcSnapEtServicesCargo[]) egDataHandler
			.getEdDcUtil().gethmDcSnapEtServicesHM().get(
					new Long(lIndvId));

			if (arrDcSnapEtServicesCargo != null) {
				for(int i=0;i<arrDcSnapEtServicesCargo.length ; i++) {
					DcSnapEtServicesCargo dcSnapEtServicesCargo = arrDcSnapEtServicesCargo[i];
				if("CIP".equalsIgnoreCase(dcSnapEtServicesCargo.getExemptionRsnCd())) {
					individual.setProvideCareForDisableMember(true);
				}
			} 
			}
		}
		catch(Exception e) {
			throw new EDBCException(EDBCException.MAJOR,
					NfLoadIndividualDetails.class.getSimpleName(),
					"populateDcHH",e);
		}

	}
	/**
	 * Copies the lives-with-parent switch when present, then replaces it with the livesWith result
	 * for the child relationship codes; the second write always wins, so the stored value is the
	 * living-arrangement comparison.
	 */
	private void populateDcMinorParent() throws EDBCException {

		try {
			DcMinorParentCargo dcMinorParentCargo = (DcMinorParentCargo) egDataHandler
					.getEdDcUtil().getDcminorParentalInfoMonthlyHMEOM().get(
							new Long(lIndvId));
			if (dcMinorParentCargo != null) {
				if (dcMinorParentCargo.getMpLivesWithParentSw() != 0) {
					if(dcMinorParentCargo.getMpLivesWithParentSw() == 'Y') {
					 individual.setLivesWithParent(true);
					}
					else {
						individual.setLivesWithParent(false);
					}
				}
			}
			
			// livesWith returns false when no relative or no living-arrangement record is found,
			// so this call can clear a Y copied above.
			individual.setLivesWithParent(livesWith(lIndvId,EDGConstants.CHILDARRAY));
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR,
					NfLoadIndividualDetails.class.getSimpleName(),
					"populateDcMinorParent",e);
		}
	}

	/**
	 * Checks whether the person lives in the same living arrangement as a relative
	 * found for one of the given relationship codes.
	 * @param indvId - Indvidual ID
	 * @param sRelCodes a String array which will contain the RelationShipCode whose living relationship  needs to be checked
	 * @return true of false
	 */
           private boolean livesWith(long indvId,String[] sRelCodes) {
               RelationshipEntity re = new RelationshipEntity();
               if(egDataHandler==null) return false;
               DcRelationshipsCargo[] relMatrix = (DcRelationshipsCargo[]) egDataHandler
               .getEdDcUtil().getDcRelationshipsInfoMonthlyHM().get(
                       new Long(indvId));
               DcIndvLivingArngmntsCargo dcILAC = null ;
               boolean bRetVal = false;
               String sIndvLaCd = null;
               String sRelLaCd = null;

               Long[]  relID = null;             
               // Relation ids come from the individual's relationship matrix through
               // RelationshipEntity, tried one code at a time; the first code that yields a
               // non-null array is used, and later codes are ignored.
               for(int i=0;i<sRelCodes.length;i++) {
                   relID = re.getIndvIdForRelation(sRelCodes[i], indvId, relMatrix);
                   if(relID !=null) break;
               }
              
               if(relID != null)
               {
                   // Relatives are checked in order. A missing living-arrangement record for the
                   // relative or the individual returns false at once, equal trimmed LA codes
                   // return true at once, and a mismatch moves on. For example, relatives A and B
                   // with codes X and Y and the individual at Y: A mismatches, B matches, result
                   // true; if A had no record, the result is false without checking B.
                   for(int i=0;i<relID.length;i++) {
           
                   dcILAC = ((DcIndvLivingArngmntsCargo) egDataHandler.getEdDcUtil().getDcIndvLivingArngmntsInfoMonthlyHM().get(new Long(relID[i]))); 
                   
               if(dcILAC==null) { bRetVal = false; return bRetVal; }
           
                   // LA codes are trimmed before comparison, so a null code here raises
                   // NullPointerException, which populateDcMinorParent rethrows as EDBCException.
                   sRelLaCd = dcILAC.getLaTypeCd().trim();
                   dcILAC = ((DcIndvLivingArngmntsCargo) egDataHandler.getEdDcUtil().getDcIndvLivingArngmntsInfoMonthlyHM().get(new Long(indvId))); 
                   
                   if(dcILAC==null) { bRetVal = false; return bRetVal; }
                   sIndvLaCd = dcILAC.getLaTypeCd().trim();

               if(sIndvLaCd.equals(sRelLaCd)){ bRetVal = true; return bRetVal; }
               else bRetVal = false; 
           
           }
            // Reached after every relative mismatched, or for an empty id array, and returns
            // false.
            return bRetVal; }
               else { bRetVal = false; return bRetVal; }
           }

	private void populateDcRelationship() throws EDBCException {
		try {
			DcRelationshipsCargo[] relshipCargo = (DcRelationshipsCargo[]) egDataHandler
			.getEdDcUtil().getDcRelationshipsInfoMonthlyHM().get(
					new Long(lIndvId));

		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR,
					NfLoadIndividualDetails.class.getSimpleName(),
					"populateDcRelationship",e);
		}
	}
	
	/**
	 * Reads the individual's household-status records and uses only the first one, setting the
	 * temporary-absence flag and the intends-to-return answer.
	 */
	private void populateDcIndvHHStatus() throws EDBCException {
		Map hmDcIndvHhStatus = null;
		hmDcIndvHhStatus = egDataHandler.getEdDcUtil()
				.getDcIndvHhStatusInfoMonthlyHM();
		DcIndvHhStatusCargo[] arrDcIndvHhStatusCargo = null;
		DcIndvHhStatusCargo dcIndvHhStatusCargo = null;

		if (hmDcIndvHhStatus != null) {
			arrDcIndvHhStatusCargo = (DcIndvHhStatusCargo[]) hmDcIndvHhStatus
					.get(new Long(lIndvId));
		}
		
		try {
		if (arrDcIndvHhStatusCargo != null) {
			// An empty array makes this index fail with ArrayIndexOutOfBoundsException, which the
			// catch rethrows as EDBCException.
			dcIndvHhStatusCargo = arrDcIndvHhStatusCargo[0];			
			dcIndvHhStatusCargo.getMovedOutOfHouseholdEffDt();

			dcIndvHhStatusCargo.getReportDt();

			dcIndvHhStatusCargo.getMovedInHouseholdEffDt();
			
			dcIndvHhStatusCargo.getEffBeginDt();			
					
					
			char inHouseholdSw = dcIndvHhStatusCargo.getInHouseholdSw();					 				
				
 				// Temporary absence needs both an in-household switch of N and an
 				// intends-to-return switch of Y; the flag is never set false here.
 				if (inHouseholdSw == 'N'
 						&& dcIndvHhStatusCargo
 								.getIntendsToReturnSw() != 0 
 						&& dcIndvHhStatusCargo
 						.getIntendsToReturnSw() == 'Y') {
 					individual.setTempAbsenceMet(true);
 				}
 				// The switch char is converted as a one-letter name, so only a value naming an
 				// EnumYesNo constant succeeds.
 				if (dcIndvHhStatusCargo.getIntendsToReturnSw() != 0) {
 					individual.setIntendsToReturn(EnumTypes.EnumYesNo.valueOf(String.valueOf(dcIndvHhStatusCargo.getIntendsToReturnSw())));
					
 				}				
		}
		}catch(Exception e) {
			// Logged at level 7 before wrapping.
			log(7," NfLoadIndividualDetails-EDBCEx: "+e.getMessage());
			throw new EDBCException(
					EDBCException.MAJOR,
					NfLoadIndividualDetails.class.getSimpleName(),
					"populateDcIndvHHStatus", e);
		}
	}
	
	/**
	 * Tests whether a record's effective period covers the date edh reports through
	 * getEDMToBeProcessed. The begin date must pass dateLTEQDateInTimestamp against that date, and
	 * the end date must be null (open-ended) or pass dateGTEQDateInTimestamp. It uses the handler
	 * passed in, not the egDataHandler field.
	 */
	public boolean isValidRecord(Timestamp tsEffBegDt, Timestamp tsEffEndDt, EgDataHandler edh) throws EDBCException{
		boolean bReturn = false;
		Timestamp tsToBeUsed = null;
		tsToBeUsed = edh.getEDMToBeProcessed();
		if(DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsToBeUsed)){
			if(tsEffEndDt == null || (DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, tsToBeUsed))){
				bReturn = true;
			}else{
				bReturn = false;
			}
		}else{
			bReturn = false;
		}
		
		return bReturn;
	}
	
	/**
	 * Decides in three stages whether citizenship counts as verified within the due date. First,
	 * the declared-status verification code is looked up in CITIZENSTATUSVRF: for FS in column
	 * ALLPGMVRFSW, and for TF, MA, MC and ME in column FIPMAVRFSW; a Y value settles it. Second,
	 * the checklist is consulted. Third, presumptive status can still settle it. The result is
	 * always written to the Person as true or false.
	 */
	private void populateIndvCitizenshipVrf() throws EDBCException, RulesException {
		boolean withinDueDt = false;
		boolean vclFound = false;
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();
		String validVerfication = null;
		List alEdVryfy = egDataHandler.getAlEdVerificationChecklistFilteredPgmBased();
		if (alEdVryfy!=null && alEdVryfy.size()>0){
			edVclCargos = (EdVerificationChecklistCargo[]) alEdVryfy.toArray(new EdVerificationChecklistCargo[alEdVryfy.size()]);
		}
		DcDemographicsCargo dcDemographicsCargo = (DcDemographicsCargo) egDataHandler
		.getEdDcUtil().getDcDemographicsInfoMonthlyHM().get(
				new Long(lIndvId));
		if ((dcDemographicsCargo != null) && (dcDemographicsCargo.getCitizenStsDeclaredVrfCd() != null)) {
			try {
				// Other programs do no lookup, so validVerfication stays null and the checklist
				// decides.
				if(sPgmCd.equalsIgnoreCase("FS")){
					validVerfication = ReferenceTableManager.getValueByColumn(true, "CITIZENSTATUSVRF", dcDemographicsCargo.getCitizenStsDeclaredVrfCd(), "ALLPGMVRFSW");		
				}	
				if	(sPgmCd.equalsIgnoreCase("TF") || sPgmCd.equalsIgnoreCase("MA") || sPgmCd.equalsIgnoreCase("MC")|| sPgmCd.equalsIgnoreCase("ME")){
					validVerfication = ReferenceTableManager.getValueByColumn(true, "CITIZENSTATUSVRF", dcDemographicsCargo.getCitizenStsDeclaredVrfCd(), "FIPMAVRFSW");
				}
				if ((validVerfication != null) && (validVerfication.equalsIgnoreCase("Y"))) {
					withinDueDt = true;
				}
			}catch (Exception e) {
				throw new EDBCException(EDBCException.MAJOR,
						"populateIndvCitizenshipVrf", "Reading RT_CITIZENSTATUSVRF", e);
			}									
		}
		// With no checklist items at all, citizenship counts as met. Otherwise, for MA, ME and MC,
		// the application date becomes the individual's own aid-request date when one exists.
		if (withinDueDt == false) {
		 int iEdVclLength = 0;
		 if ((edVclCargos != null) && (edVclCargos.length > 0)){
          iEdVclLength =  edVclCargos.length;
         if (sPgmCd.equalsIgnoreCase("MA") ||  sPgmCd.equalsIgnoreCase("ME")|| sPgmCd.equalsIgnoreCase("MC")){
          DcCaseProgramIndvCargo[] arrDcCasePgmIndv = (DcCaseProgramIndvCargo[]) egDataHandler
										.getEdDcUtil().getDcCaseProgramIndvInfoMonthlyHM().get(
												new Long(lIndvId));
      
        pgmApplDate = getindvpgmReqDt(arrDcCasePgmIndv);
        if (pgmApplDate ==null) pgmApplDate = aEdEligCargo.getProgReqAppDt();			
		}
		// An item can decide only if it is non-null and has a request date, and only while
		// pgmApplDate is non-null; with a null application date no item decides, vclFound stays
		// false, and the check counts as met.
		for (int i=0; i<iEdVclLength; i++) {
			if ((edVclCargos[i] != null) && (edVclCargos[i].getVclRequestDt() != null) && (pgmApplDate != null)){
				 // The deciding item is the first V003 item for this program and individual whose
				 // request date is not before the application date, with delete indicator P and no
				 // valid-source date. A due date after now means met, otherwise not met; a
				 // matching item must carry a due date.
				 if(((! DateComparisons.dateLTDateInTimestamp(edVclCargos[i].getVclRequestDt(), pgmApplDate)) 
							&& (sPgmCd.equalsIgnoreCase(edVclCargos[i].getProgramCd()))
							&& (lIndvId == edVclCargos[i].getIndvId())
							&& (edVclCargos[i].getDeleteBySupervisorInd()=='P')  && (edVclCargos[i].getValidSourceRcvDt() == null)
							&& (edVclCargos[i].getVclTypeCd().equals("V003")))){
					vclFound = true;					
					if (edVclCargos[i].getVclDueDt().after(currDate)) {
						withinDueDt = true;
						break;
					}
					else {
						withinDueDt = false;
						break;
					}
				}
			}
		}						
		} else if (edVclCargos ==null || ( edVclCargos !=null && edVclCargos.length == 0 ) )
		{
			withinDueDt = true;
		}
		
		 // When checklist items exist but none match, the check counts as met, so before the
		 // presumptive stage only a matching V003 item past its due date yields false.
		 if ((edVclCargos !=null && edVclCargos.length > 0 ) && vclFound == false) withinDueDt = true;
		}
		// A presumptive group overrides a failed check. Otherwise an authorized MA cargo marked
		// presumptive flags aEdEligCargo as presumptive not verified, and the result stays false.
		if (withinDueDt == false) {
			if (isHKPresumtiveEdg) {
				withinDueDt = true;
			} else if (edEligAuthMaCargo != null && edEligAuthMaCargo.getHkPresumptiveEdgSw() == 'Y'){
			
				aEdEligCargo.setHKPresumptiveNotVerified(true);
			}
		}
		if (withinDueDt == true) {
			individual.setCitizenshipVerifiedWithinDueDate(true);			
		} else {
			individual.setCitizenshipVerifiedWithinDueDate(false);		
		}
	}
	
/**
 * Same three-stage decision as populateIndvCitizenshipVrf, applied to identity, with
 * IDVERIFICATION as the lookup table and V010 as the checklist item type; the result goes to
 * setIdVerifiedWithinDueDate.
 */
private void populateIndvIdentityVrf() throws EDBCException, RulesException {
        boolean withinDueDt = false;
        boolean vclFound = false;
        boolean citizenSw = false;
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();
		String validVerfication = null;
		List alEdVryfy = egDataHandler.getAlEdVerificationChecklistFilteredPgmBased();
		if (alEdVryfy!=null && alEdVryfy.size()>0){
			edVclCargos = (EdVerificationChecklistCargo[]) alEdVryfy.toArray(new EdVerificationChecklistCargo[alEdVryfy.size()]);
		}
		DcDemographicsCargo dcDemographicsCargo = (DcDemographicsCargo) egDataHandler
		.getEdDcUtil().getDcDemographicsInfoMonthlyHM().get(
				new Long(lIndvId));
		if ((dcDemographicsCargo != null) && (dcDemographicsCargo.getIdentificationVrfCd() != null)) {
			try {
				// Type of assistance must not be null here, or the NPE is rethrown as
				// EDBCException. AMPM reads the AMPMVRFSW column. A citizenship code other
				// than AL counts as a citizen; AL or no code reads the NONCITIZENVRFSW column.
				citizenSw = dcDemographicsCargo.getCitizenshipCd() != null && !dcDemographicsCargo.getCitizenshipCd().trim().equals(EnumTypes.EnumCitizenship.AL.name());
				// Column order: AMPM wins regardless of citizenship, then non-citizens, then TP01,
				// SDAC and RAPC, else ALLPGMVRFSW. For example, TP01 with a citizenship code other
				// than AL reads FIPSDAMAVRFSW, but TP01 with code AL reads NONCITIZENVRFSW.
				if (tpCd.equalsIgnoreCase("AMPM")) {
					validVerfication = ReferenceTableManager.getValueByColumn(true, "IDVERIFICATION", dcDemographicsCargo.getIdentificationVrfCd(), "AMPMVRFSW");
				}else if (citizenSw == false) {
					validVerfication = ReferenceTableManager.getValueByColumn(true, "IDVERIFICATION", dcDemographicsCargo.getIdentificationVrfCd(), "NONCITIZENVRFSW");
				}
				else if ((tpCd.equalsIgnoreCase("TP01") || tpCd.equalsIgnoreCase("SDAC")
						|| tpCd.equalsIgnoreCase("RAPC"))) {
					validVerfication = ReferenceTableManager.getValueByColumn(true, "IDVERIFICATION", dcDemographicsCargo.getIdentificationVrfCd(), "FIPSDAMAVRFSW");
				}else  {
					validVerfication = ReferenceTableManager.getValueByColumn(true, "IDVERIFICATION", dcDemographicsCargo.getIdentificationVrfCd(), "ALLPGMVRFSW");
				}
				if ((validVerfication != null) && (validVerfication.equalsIgnoreCase("Y"))) {
					withinDueDt = true;
				}
			}catch (Exception e) {
				throw new EDBCException(EDBCException.MAJOR,
						"populateIndvCitizenshipVrf", "Reading RT_CITIZENSTATUSVRF", e);
			}									
		}
		// The checklist stage matches the citizenship loader, including the MA, ME and MC
		// application date and the met-by-default cases for no items or no matching item.
		if (withinDueDt == false) {
		 int iEdVclLength = 0;
		 if ((edVclCargos != null) && (edVclCargos.length > 0)){
         iEdVclLength =  edVclCargos.length;
         if (sPgmCd.equalsIgnoreCase("MA") ||  sPgmCd.equalsIgnoreCase("ME") || sPgmCd.equalsIgnoreCase("MC")){
          DcCaseProgramIndvCargo[] arrDcCasePgmIndv = (DcCaseProgramIndvCargo[]) egDataHandler
										.getEdDcUtil().getDcCaseProgramIndvInfoMonthlyHM().get(
												new Long(lIndvId));
       pgmApplDate = getindvpgmReqDt(arrDcCasePgmIndv);
       if (pgmApplDate == null) pgmApplDate = aEdEligCargo.getProgReqAppDt();							
		}
		for (int i=0; i<iEdVclLength; i++) {
			if ((edVclCargos[i] != null) && (edVclCargos[i].getVclRequestDt() != null) && (pgmApplDate != null)){
				 if(((! DateComparisons.dateLTDateInTimestamp(edVclCargos[i].getVclRequestDt(), pgmApplDate)) 
							&& (sPgmCd.equalsIgnoreCase(edVclCargos[i].getProgramCd()))
							&& (lIndvId == edVclCargos[i].getIndvId())
							&& (edVclCargos[i].getDeleteBySupervisorInd()=='P')  && (edVclCargos[i].getValidSourceRcvDt() == null)
							&& (edVclCargos[i].getVclTypeCd().equals("V010")))){
					vclFound = true;					
					if (edVclCargos[i].getVclDueDt().after(currDate)) {
						withinDueDt = true;
						break;
					}
					else {
						withinDueDt = false;
						break;
					}
				}
			}
		}						
		} else if (edVclCargos ==null || ( edVclCargos !=null && edVclCargos.length == 0 ) )
		{
			withinDueDt = true;
		}
		
		 if ((edVclCargos !=null && edVclCargos.length > 0 ) && vclFound == false) withinDueDt = true;
		}
		// Same presumptive override as the citizenship loader; either loader may set the
		// not-verified flag on aEdEligCargo.
		if (withinDueDt == false) {
		
			if (isHKPresumtiveEdg) {
				withinDueDt = true;
			}else if (edEligAuthMaCargo != null && edEligAuthMaCargo.getHkPresumptiveEdgSw() == 'Y'){
				aEdEligCargo.setHKPresumptiveNotVerified(true);
			} 
			}
		if (withinDueDt == true) {
			individual.setIdVerifiedWithinDueDate(true);			
		} else {
			individual.setIdVerifiedWithinDueDate(false);		
		}
	}

/**
 * Returns the first authorized cargo with program exactly MA (case-sensitive), the same EDG number
 * and the same non-null type of assistance, or null when none matches or the array is null or
 * empty. Each cargo must have a program code, since equals is called on it.
 */
private EdEligibilityCargo detPrvHKPresumptiveEdgFound(EdEligibilityCargo[] edEligLastAuthcargo,EdEligibilityCargo edEligibilityCargo) throws EDBCException, RulesException{
	if (edEligLastAuthcargo != null && edEligLastAuthcargo.length > 0) {
		for(int j=0;j<edEligLastAuthcargo.length;j++){
			if (edEligLastAuthcargo[j].getProgramCd().equals("MA") && (edEligLastAuthcargo[j].getEdgNum() == edEligibilityCargo.getEdgNum())
					&& (edEligLastAuthcargo[j].getTypeOfAssistanceCd() != null && edEligLastAuthcargo[j].getTypeOfAssistanceCd().equals(edEligibilityCargo.getTypeOfAssistanceCd()))) {
				return edEligLastAuthcargo[j];
			}
		}		
	}
	return null;
}

/**
 * Marks the Person as in a presumptive group, or flags aEdEligCargo as presumptive not verified
 * when only the matching authorized MA cargo is presumptive. This runs whatever the verification
 * outcome, so the flag is set even when both checks passed.
 */
private void populateIndvInPresumtiveEDG() throws EDBCException, RulesException {
	if (isHKPresumtiveEdg) {
			individual.setPresumptiveEdg(true);
	}else if (edEligAuthMaCargo != null && edEligAuthMaCargo.getHkPresumptiveEdgSw() == 'Y'){			
			aEdEligCargo.setHKPresumptiveNotVerified(true);
		}
}


/**
 * Returns the request date of the last MA, ME or MC record (case-insensitive) whose aid-request
 * switch is Y; for example, two such records give the second one's date. A later matching record
 * with a null date resets the result to null, and callers then fall back to the cargo's request
 * date.
 */
private Timestamp getindvpgmReqDt(DcCaseProgramIndvCargo[] dcCaseProgramIndv) {
	Timestamp indPgmrqDt = null;
	if (dcCaseProgramIndv != null){
      for (int i=0; i<dcCaseProgramIndv.length; i++) {
		if ((dcCaseProgramIndv[i].getProgCd() != null) && (dcCaseProgramIndv[i].getProgCd().equalsIgnoreCase("MA") || dcCaseProgramIndv[i].getProgCd().equalsIgnoreCase("ME") || dcCaseProgramIndv[i].getProgCd().equalsIgnoreCase("MC"))){
		  if (dcCaseProgramIndv[i].getAidRequestSw() == 'Y'){
			 indPgmrqDt = dcCaseProgramIndv[i].getRequestDt();
            }
          }
         }
        }
      return indPgmrqDt;
    }

/**
 * This method checks if person is the only parent in the household.
 * It will first get person-being-analyzed relationship data. For each child
 * found through a parent relationship, the relationship data is searched
 * to check if the child has another parent. If another parent is found,
 * the person is the only parent in the household unless the other parent's
 * living arrangement is HO.
 */
private void isOnlyParentInHousehold(){
	boolean bRetVal = false;
	boolean bOtherParentFound = false;

	String sTempRelCd = null;
	long childId = 0;

	ArrayList aChildList = new ArrayList();
	int iSize =0;
	long otherParentId = 0; 

	// Relationship rows come only from this individual's entry; the search for other parents below
	// scans the same array, so it finds a child's rows only when they are in that entry.
	DcRelationshipsCargo[] arrRelationshipMatrix = (DcRelationshipsCargo[]) egDataHandler
	.getEdDcUtil().getDcRelationshipsInfoMonthlyHM().get(
			new Long(lIndvId));
	if (arrRelationshipMatrix != null){
		iSize = arrRelationshipMatrix.length;
		for (int i=0; i<iSize; i++) {
			// Rows where this person is the subject and the code is in PARENTARRAY name a child in
			// refIndvId.
			if (individual.getPersonID() == arrRelationshipMatrix[i].getIndvId()){
				sTempRelCd = arrRelationshipMatrix[i].getRelationshipTypeCd().trim();
				for (int j=0; j<EDGConstants.PARENTARRAY.length; j++) {
					if (sTempRelCd.equals(EDGConstants.PARENTARRAY[j]) ){
						aChildList.add(new Long(arrRelationshipMatrix[i].getRefIndvId()));
						break;
					}
				}
			}
		}
	}
	
	// With no relationship entry, iSize stays 0 and the child list is empty, so no other parent is
	// found and the result is true.
	int iLength = aChildList.size();
	ChildList:
	for(int i=0; i<iLength; i++){
		childId = ((Long) aChildList.get(i)).longValue();
		// Another parent is a row for the child whose code is in CHILDARRAY and whose referenced
		// person is not this individual; that person's id is kept.
		for(int j=0; j<iSize; j++) {
			if (childId == arrRelationshipMatrix[j].getIndvId()) {
				if (individual.getPersonID() != arrRelationshipMatrix[j].getRefIndvId()) {
					for(int k=0; k<EDGConstants.CHILDARRAY.length; k++) {
						if (arrRelationshipMatrix[j].getRelationshipTypeCd().trim().equals(EDGConstants.CHILDARRAY[k])) {
							bOtherParentFound = true;
							otherParentId = arrRelationshipMatrix[j].getRefIndvId();
							break;
						}
					}
					if (bOtherParentFound) break;
				}
			}
		}
		// Stops at the first child that has another parent, so only that parent's living
		// arrangement is examined.
		if (bOtherParentFound) break ChildList;
		else bOtherParentFound = false;
	}
	if (bOtherParentFound) {
		DcIndvLivingArngmntsCargo indvLivingArgCargo = (DcIndvLivingArngmntsCargo) egDataHandler
		.getEdDcUtil().getDcIndvLivingArngmntsInfoMonthlyHM().get(new Long(otherParentId));
		
		// Type HO means this person is not the only parent. An other parent without a
		// living-arrangement record counts as not HO.
		if (indvLivingArgCargo != null && "HO".equals(indvLivingArgCargo.getLaTypeCd())) bRetVal = false;
		else bRetVal = true;
	}else{
		bRetVal = true;
	}
	
	individual.setOnlyParentInHousehold(bRetVal);
}

/**
 * Sets the tribal TANF flag when any unearned-income record for the individual has type TA. Each
 * record must carry a type code, since equals is called on it, and the flag is never set false
 * here.
 */
private void populateDcUnearnedIncome() throws EDBCException{

	DcUnearnedIncomeCargo[] arrUnearnedIncome = (DcUnearnedIncomeCargo[]) egDataHandler.getEdDcUtil().getDcUnearnedIncomeInfoMonthlyHM().get(new Long(lIndvId));
	
	if(arrUnearnedIncome != null){
		for(int b=0;b < arrUnearnedIncome.length;b++){
			if(arrUnearnedIncome[b].getUnearnedIncomeTypeCd().equals("TA")){
				individual.setReceivingTribalTANF(true);
			}
		}
	}
}

/**
 * Queries tribal benefit rows for the payment month and sets the RMA flag when any row's
 * covered-persons text names this individual. The month string comes from
 * DateComparisons.getStringYYYYMM, or stays null when the cargo has no payment begin date. The
 * first match returns at once; no match leaves the flag unchanged.
 */
private void populateTribalTanfRMA() throws EDBCException, FrameworkException, ApplicationException {
	
	String sMonth = null;
	if(aEdEligCargo.getPaymentBegDt()!= null){
		sMonth = DateComparisons.getStringYYYYMM(aEdEligCargo.getPaymentBegDt(), true);
	}
	TpTribalBenefitsInfoCargo[] tribalCargo = null;
	TpTribalBenefitsInfoCollection tribalCol = new TpTribalBenefitsInfoCollection();
	Object[] objLst = new Object[1];
	objLst[0] = sMonth;
	tribalCol.setSelectSize(2000); 
	
	tribalCargo = (TpTribalBenefitsInfoCargo[]) tribalCol.select("findByBenefitMonth", objLst);
	if(tribalCargo!=null && tribalCargo.length>0){		
		int triablLen = tribalCargo.length;
		for(int i=0; i<triablLen; i++){
		    String personCovered= tribalCargo[i].getPersonsCovered();
		    // The id is compared as its decimal string, so 205 becomes "205" and a padded entry
		    // such as " 205" does not match.
		    String indvId = lIndvId+"";
		    // Blank entries are skipped. An entry equal to the id matches directly; otherwise it
		    // is split on | only when it contains one, so "101|205|330" yields 205 for individual
		    // 205.
		    if(personCovered != null && !personCovered.equalsIgnoreCase("")){
				if(indvId.equals(personCovered)){
					individual.setReceivingTribalTANFRMA(true);
					return;
				}
				ArrayList<String> personList = new ArrayList<String>();
				if(personCovered.contains("|")){
				    StringTokenizer str = new StringTokenizer(personCovered,"|");
				    while(str.hasMoreTokens()){
				    	personList.add(str.nextToken());
				    }
					for(int j=0;j<personList.size();j++){
						String personId = personList.get(j);
						if(personId.equalsIgnoreCase(indvId)){
							individual.setReceivingTribalTANFRMA(true);
							return;
						}
					}
				}				
		    }
		}
	}	
}


/**
 * Checks whether the individual has a VQ penalty, either one already stored
 * for the case (findTANFVQPenalty) or one set up in the same run in the
 * given eligibility details.
 */
public Person checkExistingEdIndvPenalties(EligDetail[] aEligDetailAll, EdEligibilityCargo aEdEligCargo, long caseNum) {
    
    EdDcIndvDisqPenaltiesCollection coll = null;
    EdDcIndvDisqPenaltiesCargo[] cargos = null;
    EdDcIndvDisqPenaltiesCargo cargo = null;
    //retrieve stored VQ penalties for this individual and case
    try {
       
    	  // The query cargo carries the individual, penalty type VQ and case number, and
    	  // findTANFVQPenalty runs with a select size of 500.
    	  coll = new EdDcIndvDisqPenaltiesCollection();	   	 
   	      cargo  = new EdDcIndvDisqPenaltiesCargo();
   	      cargo.setIndvId(lIndvId);
   	      cargo.setPenDisTypeCd("VQ");
   	      cargo.setCaseNum(caseNum);
   	     // add queryObj to the collection
   	      coll.add(cargo);
          coll.setSelectSize(500);	   	      
   	      cargos = (EdDcIndvDisqPenaltiesCargo[])coll.select("findTANFVQPenalty");
   	      // A stored VQ penalty wins: the existing flag is set, the same-run and same-period flags
   	      // are cleared, and the eligibility details are not examined.
   	      if(cargos != null && cargos.length >  0){
   	    	  individual.setExistingVQPenalty(true);
   	    	  individual.setPenaltyVQInSameRun(false);   	    	  
   	    	  individual.setPenaltyExistsForSamePeriod(false);   	         	    	  
   	    	  return individual;
   	      }else { 
   	    	  // Otherwise, the first VQ penalty for this individual with an end date in any
   	    	  // eligibility detail marks a same-run penalty and returns.
   	    	  if(aEligDetailAll!=null && aEligDetailAll.length > 0){    		  
     		   for(int m=0;m<aEligDetailAll.length;m++){ 
	          EligDetail eligDt = aEligDetailAll[m];
     		       if(eligDt!=null){
     		    	   EdIndvPenaltiesCargo [] edIndvPenaltyCargos = eligDt.getEdIndvPenaltiesCargo();  
     		   			if(edIndvPenaltyCargos != null && edIndvPenaltyCargos.length > 0){
     		   					for(int penC=0;penC<edIndvPenaltyCargos.length;penC++){
     		   						EdIndvPenaltiesCargo edPenCargo = edIndvPenaltyCargos[penC];
     		   						if(edPenCargo.getPenDisTypeCd()!= null && edPenCargo.getPenDisTypeCd().equals("VQ") && 
     		   								(edPenCargo.getIndvId()==lIndvId)
     		   								&& (edPenCargo.getPenDisEndDt()!=null)){
     		   							individual.setPenaltyVQInSameRun(true);   	    	  
     		   							individual.setExistingVQPenalty(false);
     		   							// The payment begin date comes from the aEdEligCargo
     		   							// parameter, which hides the field of the same name.
     		   							// Same-period is set only when dateGTDateInTimestamp
     		   							// reports the end date after it, and is otherwise left as
     		   							// it was.
     		   							if(DateComparisons.dateGTDateInTimestamp(edPenCargo.getPenDisEndDt(), aEdEligCargo.getPaymentBegDt())){
     		   								individual.setPenaltyExistsForSamePeriod(true);
     		   							}
     		   						return individual;
     		   						}
     		   					}
     		   			}
     		       }
	              }
     		   }
   	      }
      
       }
      catch (Exception e) {
           // Any exception from the select or the scan is rethrown as DataException.
           throw new DataException(DataException.MAJOR,
    		        NfLoadIndividualDetails.class.getSimpleName(),
    				"checkExistingEdIndvPenalties",
    				"Some java.lang.Exception from coll.select(..)", e);
       }
      
      // No penalty was found, so both flags are cleared, while penaltyExistsForSamePeriod keeps
      // whatever value it had.
      individual.setExistingVQPenalty(false);
      individual.setPenaltyVQInSameRun(false);
 
  return individual;
}

}
