/*
 * Builds the rules-engine object graph for one eligibility month of a case and, after the rules
 * run, turns the returned graph back into eligibility, individual-eligibility and notice cargos.
 * Callers first supply state through setEgEntityLoader, setUnauthDet and setProgramCd.
 * loadDataforILOG then reads the monthly info in indivEdgInfoMonthly to build a Case with its
 * filing unit, persons, relationships, inactive-TOA freezes and reference values.
 * unloadDataforILOG walks the filing units of the returned Case, decides per unit whether to write
 * it, and appends cargos under trace ids handed out by unauthDet, which also drops segments at the
 * end. The month stored in tsEDM by loadDataforILOG is read again by later lookups, so that method
 * has to run first.
 */
package gov.lanvotro.nextgen.business.rules.eg;

import com.ixbevia.IE.codeValues.EnumNoticeReason;
import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.Case;
import com.ixbevia.IE.vos.Ed_inactive_toa;
import com.ixbevia.IE.vos.EmergencyServiceRequest;
import com.ixbevia.IE.vos.FilingUnit;
import com.ixbevia.IE.vos.FilingUnitPerson;
import com.ixbevia.IE.vos.Person;
import com.ixbevia.IE.vos.ReferenceValue;
import com.ixbevia.IE.vos.Relationship;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.CvCaseConversionInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmergencyAssistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFacilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.EntityFactory;
import gov.lanvotro.nextgen.framework.collection.custom.ReferenceTableCollection;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FWUtils;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

public class EgEntityLoader 
{		
	
	/**
	 * Case created anew on each loadDataforILOG call and returned from it; isFMAIntake writes to
	 * it directly, so that step has to come after the case exists.
	 */
	private Case edgCase1 = null;
	/**
	 * Monthly source data for the case; both the load and the unload steps read it, so
	 * setEgEntityLoader must be called before either of them.
	 */
	private IndivEdgInfoMonthly indivEdgInfoMonthly = null;
	/**
	 * Set by setEgEntityLoader; the code reads element 1 for earlier eligibility rows
	 * (previous-month lookups, expedited check) and element 2 for the TMA group request and TP08
	 * checks.
	 */
	private EligDetail[] eligDetails = null;
	/**
	 * Only when true does isTMAGroupReq scan element 2 of eligDetails; in normal mode no TMA group
	 * request is reported.
	 */
	private boolean bFailMode = false;
	private EgDateModule egDtModule = null;	
	/**
	 * When null, populateEdgCase marks the case as having a client MC request; the value is also
	 * handed to the program entity during loading.
	 */
	private DcCaseProgramCargo addedMCReq = null;	
	/**
	 * Receives the cargos written by the unload methods, hands out trace ids and drops segments;
	 * during loading it is also read by anyInstMeBuilt and the previous-month lookups.
	 */
	private UnauthorisedEligDetail unauthDet = null;
	/**
	 * Program being processed; populateEdgCase calls equalsIgnoreCase on it, so setProgramCd must
	 * come before loadDataforILOG.
	 */
	private String programCd = null;
	private EntityFactory ef = null; 
	/**
	 * Replaced with a new empty map each time setEgEntityLoader runs and exposed through
	 * getGenNoticeReason.
	 */
	private Map genNoticeReason = null;
	/**
	 * Eligibility month stored by loadDataforILOG before anything else; anyInstMeBuilt, the
	 * no-argument getEdInactiveTOAList and the CD branch of getMaCDCClosureDt all compare against
	 * it.
	 */
	Timestamp tsEDM =  null;
	/**
	 * Set only by the Connection constructor and passed on to EgIndividualEntityILOG; the other
	 * constructors leave it null.
	 */
	private java.sql.Connection conn =  null; 
	/**
	 * Method EgEntityLoader.
	 */
	public EgEntityLoader() {
		super();
	}

   public EgEntityLoader(Connection conn)
    {
        this.conn=conn;
    }

	/**
	 * Method EgEntityLoader.
	 * @param ef
	 */
	public EgEntityLoader(EntityFactory ef) {
		this.ef = ef;
	}

	/**
	 * Method setEntityFactory.
	 * @param ef
	 */
	public void setEntityFactory(EntityFactory ef)
	{
		this.ef = ef;
	}

	/**
	 * Method detInstPaymentBegDt.
	 * @param edCargo
	 * @param cgIndvList
	 * @param facilityTypeCd
	 * @return Timestamp
	 * @throws EDBCException
	 */
	private Timestamp detInstPaymentBegDt(
			EdEligibilityCargo edCargo,
			List cgIndvList,
			String facilityTypeCd) throws EDBCException {

		// Moves the payment begin date of an institutional type of assistance forward to a later
		// facility entry of a caretaker in the same month; in all other cases the given date comes
		// back unchanged.
		Timestamp paymentBegDt = edCargo.getPaymentBegDt();
		DcFacilityCargo[] facilityCargos = null;
		boolean bInstMe = false;
		long id = 0;

		// unauthDet.isInstTypeOfAsst decides which types count as institutional; a
		// non-institutional type returns at once.
		if (unauthDet.isInstTypeOfAsst(edCargo.getTypeOfAssistanceCd()))
			bInstMe = true;

		if (!bInstMe)

			return paymentBegDt;

		// TP50 and TP51 pass the institutional test but keep the given date without any facility
		// check.
		if (!edCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP50")
				&& !edCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP51")) {

			facilityCargos = indivEdgInfoMonthly.getDcFacility();

			if (facilityCargos == null) return paymentBegDt;

			// cgIndvList holds the Long ids of members whose group indicator is C, built by
			// unloadDataforILOG; null or empty means no adjustment.
			if (cgIndvList == null || cgIndvList.size() == 0)

				return paymentBegDt;
			
			for (Iterator it = cgIndvList.iterator(); it.hasNext();) {
				id = ((Long) it.next()).longValue();
				for (int j = 0; j < facilityCargos.length; j++) {

					// A facility row qualifies when it belongs to the listed individual, matches
					// facilityTypeCd (null accepts any type), was entered after the current begin
					// date and in the same calendar month. Because paymentBegDt moves with each
					// hit, later rows must beat the updated date, so the result is the latest
					// qualifying entry. Example: begin on the 1st with entries on the 10th and the
					// 20th of that month gives the 20th; an entry in the next month is ignored.
					if (facilityCargos[j].getIndvId() == id
							&& (facilityTypeCd == null
									|| facilityCargos[j]
											.getFacilityTypeCd()
											.equalsIgnoreCase(facilityTypeCd))
							&& DateComparisons
									.dateGTDateInTimestamp(
											facilityCargos[j]
													.getFacilityEnteredDt(),
											paymentBegDt)
							&& DateComparisons
									.dateEqualsDateInTimestamp(
											DateComparisons.getFirstDayOfDate(facilityCargos[j].getFacilityEnteredDt()), 
											DateComparisons.getFirstDayOfDate(paymentBegDt))
							&& (paymentBegDt == null || DateComparisons
									.dateGTDateInTimestamp(
											facilityCargos[j]
													.getFacilityEnteredDt(),
											paymentBegDt))) {
						paymentBegDt = facilityCargos[j]
								.getFacilityEnteredDt();
					}
				}
			}
		} 

		return paymentBegDt;

	}
	/**
	 * @return Map
	 */
	public Map getGenNoticeReason() {
		return genNoticeReason;
	}


/**
 * This method checks whether any TOA of type 'Institutional ME' has been 
 * built for the current month
 * @return boolean
 * @throws EDBCException
 */
	private boolean anyInstMeBuilt() throws EDBCException {
		Iterator it = null;
		EdEligibilityCargo edCargo = null;

		if (unauthDet.getEdEligibility() == null
				|| unauthDet.getEdEligibility().size() <= 0) {
			return false;
		}

		it = unauthDet.getEdEligibility().iterator();
		// Both sides are reduced to the first of their month, so a row beginning on the 15th still
		// matches an EDM of that month; rows of non-institutional types are skipped, and a null or
		// empty list gives false.
		Timestamp tsFirstOfEDM = DateComparisons.getFirstDayOfDate(tsEDM);
		Timestamp tsPayBegDt = null;

		while (it.hasNext()) {
			edCargo = (EdEligibilityCargo) it.next();
			if (unauthDet.isInstTypeOfAsst(edCargo.getTypeOfAssistanceCd())) {
				tsPayBegDt = DateComparisons.getFirstDayOfDate(edCargo.getPaymentBegDt());
					if(DateComparisons.dateEqualsDateInTimestamp(tsFirstOfEDM,tsPayBegDt)) return true;
			}
		}

		return false;
	}

	/**
	 * This method checks whether target has been identified for this segment.
	 * @param iTraceId
	 * @param unauthDet
	 * @return boolean
	 */
	private boolean isTargetIdentified(
			int iTraceId,
			UnauthorisedEligDetail unauthDet)
	{
		// Scans the individual rows of the unauthDet parameter (not the field) for one in the
		// given trace id with target switch Y, stopping at the first hit.
		boolean bIdentified = false;
		int iSize = 0;
		EdIndvEligibilityCargo edIndvElig = null;

		iSize = unauthDet.getEdIndvEligibility().size();

		for (int i = 0; i < iSize; i++)
		{
			edIndvElig = (EdIndvEligibilityCargo) unauthDet.getEdIndvEligibility().get(i);
			if (edIndvElig.getEdgTraceId() == iTraceId &&
				edIndvElig.getTargetSw() == 'Y')
			{
				bIdentified = true;
				break;
			}
		}
		
		return bIdentified;
	}
    
	/**
	 *  This method checks whether the client has requested for group MA or not 
	 */
	private boolean isTMAGroupReq()
	{
		// Outside fail mode the answer is always false; in fail mode the first element-2 row with
		// TMA group request switch Y gives true.
		boolean bRetVal = false;
		int iSize = 0;
		EdEligibilityCargo edCargo = null;
		EligDetail edbcProcDetail = null;
		
		if (bFailMode == true) 
		{		
			edbcProcDetail = eligDetails[2];
			iSize = edbcProcDetail.getEdEligibilityCargo().length;
			for (int i = 0; i < iSize; i++)
			{
				edCargo = edbcProcDetail.getEdEligibilityCargo()[i];
				if (edCargo.getTmaGrpReqSw() == 'Y')
				{
					bRetVal = true;
					break;
				}
			}
		}
		return bRetVal;
	}
	
	  /**
	   * This method flags the case as FMA reactivated when the first current MA 
	   * request has been terminated and rescinded.
	   */
    private void isFMAIntake() throws  RulesException {
    	// Uses the first MA request whose prior Medicaid code is null or P0; the case counts as
    	// reactivated only when that request has status TN and a rescind date. With no requests,
    	// or no such MA request, the flag is set to false.
    	DcCaseProgramCargo[] dcCaseProg = indivEdgInfoMonthly.getDcProgramReq();
    	boolean bFMAReactivated = false;
    	
    	
    	if(dcCaseProg!=null)
    	{
	    	int iSize = dcCaseProg.length;
        
        	for (int i = 0; i < iSize; i++)
        	{
        		String priorMedCd = dcCaseProg[i].getPriorMedicaidCd();
        	
        		if (dcCaseProg[i].getProgCd().equals("MA")
        				&& (priorMedCd == null || priorMedCd.equals("P0")))
            	{
        			bFMAReactivated = (dcCaseProg[i].getProgStatusCd().equals("TN") && dcCaseProg[i].getProgRescindDt()!=null?true:false);
                	break;
            	}
        	}
    	}

    	edgCase1.setFmaReactivated(bFMAReactivated);
    }				

	/**
	 * Loads the case, filing unit, person and relationship entities for the 
	 * given month from the data held in the monthly info. 
	 * @return  The loaded case entity.
	 * @throws  DataException
	 */	
	public Case loadDataforILOG(Timestamp aEDM, Timestamp payEndDt, String aProgProcCd, String aPriorMedCd,
			String spTriggerCodes, long caseNum) throws Exception
	{
		int i = 0;
		// Maps each individual id (as Long) to its Person so populateRelationshipEntity can attach
		// the referenced person to each relationship.
		HashMap hmIndvEntities = new HashMap(indivEdgInfoMonthly.getIndvIdList().length);
		Map hmRelEntities = null;
		String medicaidTypePrevApproved = null;
		Timestamp tsAppDt = null;
		try
		{
			// tsEDM must be set before populateEdgCase, because anyInstMeBuilt reads it there, and
			// before the inactive-TOA lookup that may read it.
			tsEDM = aEDM;
			edgCase1 = new Case();
			// These lists are handed to the case in populateEdgCase while still empty, so persons
			// and filing units added later in this method show up on the case.
			ArrayList<Person> persons = new ArrayList<Person>();
			ArrayList<FilingUnitPerson> filingunit_persons = new ArrayList<FilingUnitPerson>();
			ArrayList<FilingUnit> filingunit_groups = new ArrayList<FilingUnit>();
			ArrayList<Ed_inactive_toa> ed_inactive_toas = new ArrayList<Ed_inactive_toa>();
			ArrayList<EmergencyServiceRequest> emergencyServiceRequestList = new ArrayList<EmergencyServiceRequest>();

			populateEdgCase(edgCase1, filingunit_groups, persons, ed_inactive_toas, aProgProcCd, aPriorMedCd, programCd,
					caseNum);
			// The individual builder works on the same case and monthly info; initiaize must run
			// before populateIL is called for each person below.
			EgIndividualEntityILOG egIndividualEntity = new EgIndividualEntityILOG(indivEdgInfoMonthly, aEDM, edgCase1,
					conn, caseNum);
			egIndividualEntity.initiaize(bFailMode, eligDetails);

			String activityType = null;
			// The span for program, prior Medicaid code and month supplies the activity type and
			// application date used for the inactive-TOA freezes and the filing unit.
			PaymentSpan ps = egDtModule.retPaymentSpanForPgm(programCd, aPriorMedCd, aEDM);
			activityType = ps.getActivityType();
			tsAppDt = ps.getApplicationDt();
			// Activity type IN reads the freeze table as of the application date; any other
			// non-null type reads it as of tsEDM.
			populateEdInactiveTOA(ed_inactive_toas, tsAppDt, activityType);

			FilingUnit filingUnit = new FilingUnit();
			filingUnit.setFilingUnitPersonList(filingunit_persons);
			// For process code D the caller's end date is replaced by the span's maximum month
			// before the filing unit is populated.
			if (aProgProcCd.equalsIgnoreCase("D"))
			{
				payEndDt = ps.getSpanMaxMonth();
				populateEdgGroup(filingUnit, aEDM, payEndDt, activityType, ef);
			}
			else
			{
				populateEdgGroup(filingUnit, aEDM, payEndDt, activityType, ef);
			}

			if (aProgProcCd.equalsIgnoreCase("F"))
			{
				isMonthExpedited(aEDM);
			}

			// valueOf needs programCd to match an EnumProgram name exactly, otherwise it throws
			// IllegalArgumentException; null or empty gives the NULL constant.
			if (programCd != null && !programCd.isEmpty())
			{
				filingUnit.setProgram(EnumTypes.EnumProgram.valueOf(programCd));
			}
			else
			{
				filingUnit.setProgram(EnumTypes.EnumProgram.NULL);
			}
			filingUnit.setProgramStatus(EnumTypes.EnumProgramStatus.PE);

			// Process code A overrides the program set above with EA and builds the emergency
			// service request list.
			if (aProgProcCd.equalsIgnoreCase("A"))
			{
				filingUnit.setProgram(EnumTypes.EnumProgram.valueOf("EA"));
				// Both flags start as N and become Y when any requested service row carries the
				// matching switch.
				filingUnit.setEAChildLivingWithSpecifiedCaretakerRelative(EnumTypes.EnumYesNo.N);
				filingUnit.setEAPregnantWomanNeedOfServicesDeterminedByCFSD(EnumTypes.EnumYesNo.N);
				DcEmergencyAssistCargo[] dcEmergencyAssistCargo = indivEdgInfoMonthly.getDcEmergencyAssist();
				boolean softService = false;
				for (int j = 0; dcEmergencyAssistCargo != null && j < dcEmergencyAssistCargo.length; j++)
				{
					// only requested services are passed on
					if ("R".equals(dcEmergencyAssistCargo[j].getServiceStatusCd()))
					{
						// valueOf requires the service type code to be an exact EnumServiceType
						// name.
						EmergencyServiceRequest emergencyServiceRequest = new EmergencyServiceRequest();
						emergencyServiceRequest.setEAServiceType(EnumTypes.EnumServiceType.valueOf(dcEmergencyAssistCargo[j]
								.getServiceTypeCd()));
						if ("SS".equals(dcEmergencyAssistCargo[j].getServiceTypeCd()))
						{
							softService = true;
						}
						if (dcEmergencyAssistCargo[j].getEmerChildCaretakerSw() == 'Y')
						{
							filingUnit.setEAChildLivingWithSpecifiedCaretakerRelative(EnumTypes.EnumYesNo.Y);
						}
						if (dcEmergencyAssistCargo[j].getEmerCfsdSw() == 'Y')
						{
							filingUnit.setEAPregnantWomanNeedOfServicesDeterminedByCFSD(EnumTypes.EnumYesNo.Y);
						}
						emergencyServiceRequestList.add(emergencyServiceRequest);
					}
				}
				// A requested SS service sets both flags to Y whatever the individual service rows
				// say.
				if (softService)
				{
					filingUnit.setEAChildLivingWithSpecifiedCaretakerRelative(EnumTypes.EnumYesNo.Y);
					filingUnit.setEAPregnantWomanNeedOfServicesDeterminedByCFSD(EnumTypes.EnumYesNo.Y);
				}
				// The list is attached even when empty, for example when no service has status R.
				filingUnit.setEmergencyServiceRequestList(emergencyServiceRequestList);
			}
			// Adds the filing unit to the list already attached to the case in populateEdgCase.
			filingunit_groups.add(filingUnit);

			// The program entity gets the program requests, added MC request, unauthDet and prior
			// Medicaid data that the rules read from it.
			ProgramEntity pe = egIndividualEntity.getProgramEntity();
			pe.setProgramRequests(indivEdgInfoMonthly.getDcProgramReq());
			pe.setAddedMCReq(addedMCReq);
			pe.setUnauthDet(unauthDet);
			if (ps != null)
			{
				pe.setPriorMASeqNum(ps.getPriorMedSeqNum());
			}
			pe.setPriorMedCd(aPriorMedCd);

			int indvListLength = indivEdgInfoMonthly.getIndvIdList().length;
			// An empty individual list stops loading with a minor DataException naming the case
			// number of the first program request and the month.
			if (indvListLength == 0)
			{
				throw new DataException(DataException.MINOR, "EgEntityLoader", "loadData",
						"No Valid Individuals for case, month " + indivEdgInfoMonthly.getDcProgramReq()[0].getCaseNum()
						+ "," + aEDM);
			}

			Person person = null;
			FilingUnitPerson filingUnitPerson = null;
			// Each individual gets a Person and a FilingUnitPerson wrapper; the Person goes into
			// the case's person list, the id map and the filing unit, so all three refer to the
			// same object.
			for (i = 0; i < indvListLength; i++)
			{
				person = new Person();
				filingUnitPerson = new FilingUnitPerson();
				hmIndvEntities.put(indivEdgInfoMonthly.getIndvIdList()[i], person);
				person.setPersonID(indivEdgInfoMonthly.getIndvIdList()[i]);
				egIndividualEntity.populateIL(indivEdgInfoMonthly.getIndvIdList()[i], person, aProgProcCd,
						spTriggerCodes, edgCase1);
				filingUnitPerson.setPerson(person);
				persons.add(person);
				filingunit_persons.add(filingUnitPerson);
			}

			// Relationship rows are optional; storeRelEntityInHash creates the empty objects first
			// and populateRelationshipEntity then fills and links them.
			if (indivEdgInfoMonthly.getDcRelationships() != null)
			{
				hmRelEntities = storeRelEntityInHash();
				populateRelationshipEntity(hmIndvEntities, hmRelEntities, aEDM);
			}

			// A TMA group request switches an MA run to process code M.
			boolean tmaGroupReq = isTMAGroupReq();
			edgCase1.setTMAGroupReq(tmaGroupReq);
			if (tmaGroupReq && programCd.equalsIgnoreCase("MA"))
			{
				edgCase1.setProgramProcessCode("M");
			}
			// For codes M and 1 the flag is recomputed; for 1 a passed TP08 row covering the month
			// clears it, and only a remaining request forces code M. Example: a non-MA program
			// with code 1, a TMA request and a passed TP08 ends with the flag false and the code
			// still 1.
			if (aProgProcCd.equalsIgnoreCase("M") || aProgProcCd.equalsIgnoreCase("1"))
			{
				tmaGroupReq = isTMAGroupReq();
				if (aProgProcCd.equalsIgnoreCase("1") && tp08Approved(aEDM))
				{
					tmaGroupReq = false;
				}
				edgCase1.setTMAGroupReq(tmaGroupReq);
				if (tmaGroupReq)
				{
					edgCase1.setProgramProcessCode("M");
				}
			}

			// The previous-month MC type must be a valid EnumTypeOfAssistance name; null leaves
			// the case field untouched.
			String mcPrevApproved = null;
			mcPrevApproved = getPrevMonthMc(aEDM);
			if (mcPrevApproved != null)
			{
				edgCase1.setMcPrevApproved(EnumTypes.EnumTypeOfAssistance.valueOf(mcPrevApproved));
			}
			medicaidTypePrevApproved = getPrevMonthMedicaidType(aEDM);
			if (medicaidTypePrevApproved != null)
			{
				edgCase1.setMedicaidTypePrevApproved(medicaidTypePrevApproved);
			}

			// Reference values and the FMA flag are set last; isFMAIntake writes to edgCase1
			// directly.
			loadReferenceValuesforILOG(edgCase1, aEDM);
			isFMAIntake();
		}
		catch (DataException e)
		{
			e.appendToDescription("exception in loadDataforILOG()");
			throw e;
		}
		return edgCase1;
	}

	/**
	 * Sets the federal minimum wage and the adverse action cut off date on the case.
	 * @param edgCase1
	 * @param aEDM
	 */
	public void loadReferenceValuesforILOG(Case edgCase1, Timestamp aEDM) throws Exception
	{
		ReferenceValue refValue = new ReferenceValue();
		// The federal minimum wage is read for the first day of the month and parsed after
		// trimming, so a non-numeric table value throws NumberFormatException.
		String value = ReferenceTableManager.getValueByColumn(true, "EDFINPARMS", "FEDMINWAGE", "FINPARAMETERS",
				DateComparisons.getFirstDayOfDate(aEDM));
		double fedmin = Double.valueOf(value.trim());
		refValue.setFederalminimum(fedmin);
		// The adverse action date computed here is the one getMaCDCClosureDt later reads from the
		// same date module.
		egDtModule.setAdverseActionDate();
		refValue.setCutOffDateForAdverseAction(egDtModule.getAdverseActionDate());
		edgCase1.setRefValue(refValue);
	}

	/**
	 * Checks whether a passed TP08 eligibility covers the given month.
	 * @param aEDM
	 * @return boolean
	 */
	private boolean tp08Approved(Timestamp aEDM) throws EDBCException
	{
		// True when any element-2 row of type TP08 is valid for the month per EgUtil.isRecordValid
		// and has result PS; the loop keeps going after a hit, but the answer cannot change back.
		boolean tp08Approved = false;
		EdEligibilityCargo[] arrEdEligCargo = eligDetails[2].getEdEligibilityCargo();
		if (arrEdEligCargo != null)
		{
			for (int i = 0; i < arrEdEligCargo.length; i++)
			{
				if (arrEdEligCargo[i].getTypeOfAssistanceCd().equals("TP08")
						&& EgUtil.isRecordValid(aEDM, arrEdEligCargo[i].getPaymentBegDt(), arrEdEligCargo[i].getPaymentEndDt())
						&& arrEdEligCargo[i].getCgEligRsltCd().equals("PS"))
				{
					tp08Approved = true;
				}
			}
		}
		return tp08Approved;
	}

	/**
	 * @param aProgramCd The program code to set.
	 */
	public void setProgramCd(String aProgramCd)
	{
		// Must be set before loadDataforILOG, since populateEdgCase calls methods on it.
		programCd = aProgramCd;
	}

	private void populateEdgCase(Case edgCase1, List<FilingUnit> edg_groups, List<Person> individuals,
			List<Ed_inactive_toa> ed_inactive_toas, String aProgProcCd, String aPriorMedCd, String programCd,
			long caseNum) throws Exception
	{
		// Attaches the still-empty lists, then fills case-level fields; the lists are cast to
		// ArrayList, so callers must pass ArrayList instances.
		boolean withdrawTest = false;
		edgCase1.setFilingUnitList((ArrayList) edg_groups);
		edgCase1.setPersonList((ArrayList) individuals);
		edgCase1.setEd_inactive_toas((ArrayList) ed_inactive_toas);

		// Process code E takes its activity type from the ME span whatever program is being run.
		if (aProgProcCd.equals("E"))
		{
			PaymentSpan ps = egDtModule.retPaymentSpanForPgm("ME");
			if (ps != null)
			{
				String activityType = ps.getActivityType();
				edgCase1.setActivityType(activityType);
			}
		}
		if (aPriorMedCd != null)
		{
			// valueOf requires the prior Medicaid code to be an exact EnumPriorMedicaidCd name.
			edgCase1.setPriorMedicaidCd(EnumTypes.EnumPriorMedicaidCd.valueOf(aPriorMedCd));
		}
		edgCase1.setProgramProcessCode(aProgProcCd);

		// For these programs the current P0 request supplies Medicaid type and application date
		// when they are present.
		if (programCd.equalsIgnoreCase("SE") || programCd.equalsIgnoreCase("MA") || programCd.equalsIgnoreCase("ME")
				|| programCd.equalsIgnoreCase("MC") || programCd.equalsIgnoreCase("DS")
				|| programCd.equalsIgnoreCase("FS"))
		{
			DcCaseProgramCargo dcProgReq = getDcCasePgm(programCd);
			if (dcProgReq != null)
			{
				if (dcProgReq.getMedicaidTypeCd() != null)
				{
					edgCase1.setMedicaidTypeCd(dcProgReq.getMedicaidTypeCd());
				}
				if (dcProgReq.getApplicationDt() != null)
				{
					edgCase1.setApplicationDate(dcProgReq.getApplicationDt());
				}
			}
		}
		// The MA P0 request's Medicaid type is applied after the step above, so it wins. Example:
		// program FS with an FS request of type X and an MA request of type Y leaves the case with
		// Y.
		DcCaseProgramCargo dcMAProgReq = getDcCasePgm("MA");
		if (dcMAProgReq != null && dcMAProgReq.getMedicaidTypeCd() != null)
		{
			edgCase1.setMedicaidTypeCd(dcMAProgReq.getMedicaidTypeCd());
		}

		edgCase1.setRunDate(EgDateModule.getEDBCRunDate());
		// MA and CD get no general closure date here; getMaCDCClosureDt has rules specific to
		// those two programs.
		if (!programCd.equalsIgnoreCase("MA") && !programCd.equalsIgnoreCase("CD"))
		{
			edgCase1.setEdbcClosureDt(EgDateModule.getClosureDt());
		}
		edgCase1.setInstMeBuilt(anyInstMeBuilt());
		// No added MC request is read as the client having asked for MC.
		if (addedMCReq == null)
		{
			edgCase1.setClientMcReq(true);
		}

		CvCaseConversionInfoCargo caseConversion = indivEdgInfoMonthly.getCaseConversion();
		if (caseConversion != null && caseConversion.getTfConvertDt() != null)
		{
			edgCase1.setCashConversionDate(caseConversion.getTfConvertDt());
		}
		DcCasesCargo dcCasesCargo = indivEdgInfoMonthly.getDcCasesCargo();
		// A conversion date marks the case as converted and also stores the date one month
		// earlier.
		if (dcCasesCargo != null && dcCasesCargo.getConversionDt() != null)
		{
			edgCase1.setCaseConvDt(dcCasesCargo.getConversionDt());
			edgCase1.setCaseConverted(true);
			edgCase1.setCaseConvDtMinusOneMonth(DateComparisons.subMonths(dcCasesCargo.getConversionDt(), 1));
		}
		edgCase1.setCaseNumber(caseNum);

		// Here the span is looked up by program and prior Medicaid code only, unlike the
		// month-specific lookup in loadDataforILOG.
		PaymentSpan progSpan = egDtModule.retPaymentSpanForPgm(programCd, aPriorMedCd);
		if (progSpan != null)
		{
			withdrawTest = egDtModule.isWithdrawSw(progSpan.getWithdrawCd(), progSpan.getWithdrawSw());
		}
		if (progSpan != null)
		{
			if (progSpan.getProgramStatus() != null && !progSpan.getProgramStatus().isEmpty())
			{
				edgCase1.setProgramStatusCode(EnumTypes.EnumProgramStatus.valueOf(progSpan.getProgramStatus()));
			}
			else
			{
				edgCase1.setProgramStatusCode(EnumTypes.EnumProgramStatus.NULL);
			}
			// Defaults are switch NULL and withdraw date now, so the date is never null once a
			// span exists; a withdrawal replaces the switch and, when the span has one, the date.
			edgCase1.setWithdrawSwitch(EnumTypes.EnumYesNo.NULL);
			edgCase1.setWithdrawDate(new Timestamp(new Date().getTime()));
			if (withdrawTest)
			{
				edgCase1.setWithdrawSwitch(EnumTypes.EnumYesNo.Y);
				if (progSpan.getWithdrawDt() != null)
				{
					edgCase1.setWithdrawDate(progSpan.getWithdrawDt());
				}
				// Every withdraw code except DE followed by a space (case ignored) must be a valid
				// EnumWithdrawReasonCode name.
				if (!"DE ".equalsIgnoreCase(progSpan.getWithdrawCd()))
				{
					edgCase1.setWithdrawlReason(EnumTypes.EnumWithdrawReasonCode.valueOf(progSpan.getWithdrawCd()));
				}
			}
		}
	}

	private void populateEdgGroup(FilingUnit filingUnit, Timestamp aEDM, Timestamp payEndDt, String activityType,
			EntityFactory ef) throws Exception
	{
		// Sets fixed defaults: income test marked failed, PAR number 0 and the eligibility month;
		// the activity type must be an EnumCaseMode name.
		filingUnit.setFailedIncomeTest(true);
		filingUnit.setActivityType(EnumTypes.EnumCaseMode.valueOf(activityType));
		filingUnit.setParNum(0L);
		filingUnit.setEligibilityDeterminationMonth(aEDM);
	}

	private void populateRelationshipEntity(Map hmIndvEntities, Map hmRelEntities, Timestamp aEDM) throws Exception
	{
		DcRelationshipsCargo relshipCargo = null;
		AlienEntity ae = new AlienEntity();
		ae.setIndivEdgInfoMonthly(indivEdgInfoMonthly);
		StringBuffer sKey = new StringBuffer();
		Relationship relationship = new Relationship();
		int iSize = indivEdgInfoMonthly.getDcRelationships().length;
		int iListSize = indivEdgInfoMonthly.getIndvIdList().length;
		Person currentIndvEntity = null;
		long currentIndvId = 0;
		Person refIndvEntity = null;

		for (int i = 0; i < iListSize; i++)
		{
			// Lookup by the Long taken from the id list always finds the Person put into the map
			// by loadDataforILOG.
			currentIndvEntity = (Person) hmIndvEntities.get(indivEdgInfoMonthly.getIndvIdList()[i]);
			currentIndvId = indivEdgInfoMonthly.getIndvIdList()[i];
			ArrayList<Relationship> relshipList = new ArrayList<Relationship>();

			for (int j = 0; j < iSize; j++)
			{
				relshipCargo = indivEdgInfoMonthly.getDcRelationships()[j];
				if (relshipCargo.getIndvId() == currentIndvId)
				{
					// The key uses the same id_refId format as storeRelEntityInHash. Example:
					// individual 101 related to 202 looks up 101_202. Rows repeating one pair
					// share one object, so the later row's values win.
					sKey.delete(0, sKey.length());
					sKey.append(String.valueOf(currentIndvId));
					sKey.append('_');
					sKey.append(String.valueOf(relshipCargo.getRefIndvId()));
					relationship = (Relationship) hmRelEntities.get(sKey.toString());
					// The type code is trimmed before valueOf; null or empty becomes the NULL
					// constant.
					if (relshipCargo.getRelationshipTypeCd() != null && !relshipCargo.getRelationshipTypeCd().isEmpty())
					{
						relationship.setRelationshipType(EnumTypes.EnumRelationshipType.valueOf(relshipCargo.getRelationshipTypeCd().trim()));
					}
					else
					{
						relationship.setRelationshipType(EnumTypes.EnumRelationshipType.NULL);
					}

					if (relshipCargo.getTaxDependentSw() == 'Y')
					{
						relationship.setTaxDependent(true);
					}
					else
					{
						relationship.setTaxDependent(false);
					}

					if (relshipCargo.getJointlyFilingSw() == 'Y')
					{
						relationship.setJointlyFilingSw(true);
					}
					else
					{
						relationship.setJointlyFilingSw(false);
					}

					// Values other than Y or N leave the parental control and caretaker fields
					// unset.
					if (relshipCargo.getIndvUnderParentalControlSw() == 'Y')
					{
						relationship.setUnderParentalControl(EnumTypes.EnumYesNo.Y);
					}
					else if (relshipCargo.getIndvUnderParentalControlSw() == 'N')
					{
						relationship.setUnderParentalControl(EnumTypes.EnumYesNo.N);
					}

					if (relshipCargo.getCaretakerSw() == 'Y')
					{
						relationship.setActingSpecifiedCareTakerRelative(EnumTypes.EnumYesNo.Y);
					}
					else if (relshipCargo.getCaretakerSw() == 'N')
					{
						relationship.setActingSpecifiedCareTakerRelative(EnumTypes.EnumYesNo.N);
					}

					relationship.setRelationShipPersonID(relshipCargo.getRefIndvId());

					sKey.delete(0, sKey.length());
					sKey.append(String.valueOf(relshipCargo.getRefIndvId()));
					sKey.append(String.valueOf(currentIndvId));
					ae.setIndvId(currentIndvId);

					// Keys are Long values, so this lookup matches by value; an id outside the
					// monthly list gives a null person.
					refIndvEntity = (Person) hmIndvEntities.get(new Long(relshipCargo.getRefIndvId()));
					relationship.setPerson(refIndvEntity);
					relshipList.add(relationship);
				}
			}

			// Each individual in the list gets a list, empty when it has no relationship rows.
			currentIndvEntity.setRelationshipList(relshipList);
		}
	}
	
	private boolean recordUnloadable(FilingUnit eGroup, String sPgmCd, int iSize) throws Exception {
        // Decides whether a filing unit returned by the rules is written out; iSize is the number
        // of filing units in the case.
        boolean bUnloadable = false;

        String tpCode = eGroup.getTpCode().toString();
        // A TP02 group that has not been processed is always unloaded
        if (tpCode != null) {
            // A TP02 unit (any letter case) not yet processed as an EDG is written at once,
            // skipping every later check.
            if (tpCode.toUpperCase().equals("TP02") && !eGroup.isEdgProcessed()) {
                return true;
            }
        }
        
        // FS units and a case's only filing unit are writable; otherwise a processed flag is
        // needed. The program override below can reverse this.
        if(sPgmCd.equals("FS"))
              bUnloadable = true;
        else if (iSize == 1)
              bUnloadable = true;
        else if (eGroup.isFilingUnitProcessed() || eGroup.isEdgProcessed())
              bUnloadable = true;
        // TF groups with a member holding a TP71 or TP72 MCI record are not unloaded
        if (bUnloadable && sPgmCd.equals("TF") && !egDtModule.getPerformOTTFClosure())
        {
              // With no OTTF closure pending, a writable TF unit is skipped when any member has an
              // MCI record of type TP71 or TP72.
              List <FilingUnitPerson> filingUnitPersons = eGroup.getFilingUnitPersonList();
              int jSize = filingUnitPersons.size();
              FilingUnitPerson indv = null;
              Person indiv = null;
              CvEdMciEdgIndividualCargo [] cvEdMciCargo = indivEdgInfoMonthly.getCvMciEdgIndv(); 
              long indvId = 0;
              
              
                for (int i = 0; i < jSize; i++)
                {
                      indv = filingUnitPersons.get(i);
                      indiv = indv.getPerson();
                      indvId = indiv.getPersonID();
            
                      for (int j = 0; cvEdMciCargo != null && j < cvEdMciCargo.length; j++)
                      {
                              if (cvEdMciCargo[j].getIndvId() == indvId)
                              {
                                    if (cvEdMciCargo[j].getTypeOfAssistanceCd().equals("TP71") || cvEdMciCargo[j].getTypeOfAssistanceCd().equals("TP72"))
                                          return false;
                              }
                              
                      }
            }
        }

        // For these programs only the processed flags count. Example: a sole MA unit with neither
        // flag set is not written even though the size check said yes.
        if(sPgmCd.equals("MA") || sPgmCd.equals("MC") || sPgmCd.equals("ME") || sPgmCd.equals("SE")
                || sPgmCd.equals("CD") || sPgmCd.equals("RE") || sPgmCd.equals("SS") || sPgmCd.equals("IO")
                || sPgmCd.equals("PS") || sPgmCd.equals("MO"))
        {
              if (eGroup.isFilingUnitProcessed() || eGroup.isEdgProcessed())
                    bUnloadable = true;
              else
                    bUnloadable = false;
        }
        
        return bUnloadable;
    }

	private void setApplicantAsTarget(int iTraceId, UnauthorisedEligDetail unauthDet)
	{
		// Marks the applicant's row in the trace id as target; if the applicant is not in the
		// group nothing changes.
		int iSize = 0;
		long applicantId = 0;
		EdIndvEligibilityCargo edIndvElig = null;

		iSize = unauthDet.getEdIndvEligibility().size();
		applicantId = indivEdgInfoMonthly.getApplicantsIndvId();

		for (int i = 0; i < iSize; i++)
		{
			edIndvElig = (EdIndvEligibilityCargo) unauthDet.getEdIndvEligibility().get(i);
			
			if (edIndvElig.getEdgTraceId() == iTraceId &&
				edIndvElig.getIndvId() == applicantId)
			{
				edIndvElig.setTargetSw('Y');
			}
		}
	}
	
	private void setYoungestIndvAsTarget(int iTraceId, UnauthorisedEligDetail unauthDet)
	{
		// Uses the first id of the monthly individual list as target; if that id is not in the
		// group, no target is set.
		int iSize = 0;
		long targetId = 0;
		EdIndvEligibilityCargo edIndvElig = null;

		iSize = unauthDet.getEdIndvEligibility().size();
		Long[] indvIdList = indivEdgInfoMonthly.getIndvIdList();
		targetId = indvIdList[0];		
		for (int i = 0; i < iSize; i++)
		{
			edIndvElig = (EdIndvEligibilityCargo) unauthDet.getEdIndvEligibility().get(i);
			
			if (edIndvElig.getEdgTraceId() == iTraceId &&
				edIndvElig.getIndvId() == targetId)
			{
				edIndvElig.setTargetSw('Y');
			}
		}
	}
	
	/**
	 * Sets the monthly info, eligibility details, fail mode, date module and 
	 * added MC request used by the loader.
	 */
	public void setEgEntityLoader(IndivEdgInfoMonthly indivEdgInfoMonthly,  
								  EligDetail[] eligDetails,
								  boolean bFailMode,
								  EgDateModule egDtModule,
								  DcCaseProgramCargo addedMCReq
								  )
	{
		// Must run before loading or unloading, since both read the monthly info, details and date
		// module stored here.
		this.indivEdgInfoMonthly = indivEdgInfoMonthly;
		this.eligDetails = FWUtils.arrayCopy(eligDetails) ;
		this.bFailMode = bFailMode;
		this.egDtModule = egDtModule;
		this.addedMCReq = addedMCReq;
		genNoticeReason =  new HashMap();
	}	

	/**
	 * Method setEgDtModule.
	 * @param egDtModule
	 */
	public void setEgDtModule(EgDateModule egDtModule) {
		this.egDtModule = egDtModule;
	}

	/**
	 * @param unauthDet The unauthDet to set.
	 */
	public void setUnauthDet(UnauthorisedEligDetail unauthDet) {
		this.unauthDet = unauthDet;
	}

	
	/**
	 * Method storeRelEntityInHash.
	 * @return Map
	 * @throws RulesException 
	 */
	private Map storeRelEntityInHash() throws RulesException
	{
    	// Creates one empty Relationship per row under key indvId_refIndvId; a repeated pair
    	// overwrites, leaving one object per pair.
    	HashMap hm = new HashMap();
    	DcRelationshipsCargo relCargo = null;
    	int iSize = 0;
    	Relationship val = null;    	
    	iSize = indivEdgInfoMonthly.getDcRelationships().length;
    	StringBuilder sTemp = new StringBuilder();
    	for (int i = 0; i < iSize; i++) 
    	{
    		sTemp.delete(0, sTemp.length());
    		relCargo = indivEdgInfoMonthly.getDcRelationships()[i];
    		sTemp.append(relCargo.getIndvId());
    		sTemp.append('_');
    		sTemp.append(relCargo.getRefIndvId());
    		val = new Relationship();
    		hm.put(sTemp.toString(), val);    		
    	}
    	return hm;
	}

	private void unloadRSSEdDetails(
		FilingUnit eGroup,
		EdEligibilityCargo edElig)
		throws Exception {
		// Relabels the RSS type of assistance as RFSS, replacing whatever the group carried.
		edElig.setTypeOfAssistanceCd("RFSS");
	}
	
	private void unloadRSSIndvDetails(
			Person person,
			FilingUnitPerson ePerson,
			EdIndvEligibilityCargo edIndvElig,
			EdEligibilityCargo edElig)
			throws Exception {

		// Refugee status is always written as Y or N; immigration status only when the person has
		// one.
		if (person.isRefugee())
			edIndvElig.setRefugeeStatusInd('Y');
		else
			edIndvElig.setRefugeeStatusInd('N');

		if (person.getImmigrationStatus() != null)
			edIndvElig.setImmgStatusInd(person.getImmigrationStatus().toString());

	}
	
	private void unloadFSEdDetails(FilingUnit eGroup, EdEligibilityCargo edElig)
			throws Exception {
		// Copies the household flags as Y or N, then forces the type of assistance to TP09,
		// replacing the group's.
		if (eGroup.isMigrantSeasonalHousehold())
			edElig.setMigrantHouseholdSw('Y');
		else
			edElig.setMigrantHouseholdSw('N');
		if (eGroup.getGroupMigrantSeasonalReasonType() != null) {
			// Only the first character of the reason type is kept, upper-cased.
			char cValue = eGroup.getGroupMigrantSeasonalReasonType().toString().charAt(0);
			edElig.setMigrantReasonTypeCd(Character.toUpperCase(cValue));
		}
		if (eGroup.isHomelessHousehold())
			edElig.setHomelessHouseholdSw('Y');
		else
			edElig.setHomelessHouseholdSw('N');
		if (eGroup.isSNAPElderlyGroup())
			edElig.setFsEldDisGroupSw('Y');
		else
			edElig.setFsEldDisGroupSw('N');
		if (eGroup.isSNAPTestReq())
			edElig.setFs165PercentTestReqSw('Y');
		else
			edElig.setFs165PercentTestReqSw('N');
		edElig.setTypeOfAssistanceCd("TP09");
	}

	

	private void unloadFSEdIndvDetails(
			Person person,
			FilingUnitPerson ePerson,
			EdIndvEligibilityCargo edIndvElig,
			EdEligibilityCargo edElig)
			throws RulesException, EDBCException {
		long indvId = 0;
		indvId = person.getPersonID();
		// '\0' stands for no group indicator; it is not X, so a missing indicator still lets the
		// SDV switch be set.
		char indvEligibilityGrpInd = '\0';
		
		if (ePerson.getEligibilityGroupIndicator() !=  null 
				&& ePerson.getEligibilityGroupIndicator().toString() != null && 
				ePerson.getEligibilityGroupIndicator().toString().length() > 0)
		{
			indvEligibilityGrpInd = ePerson.getEligibilityGroupIndicator().toString().charAt(0);
		}
		// The need-deduction switches are always N for FS.
		edIndvElig.setConsiderExtraNeedDedSw('N');
		edIndvElig.setConsiderNeedDedSw('N');
		edIndvElig.setConsiderNeedsForUnbornSw('N');
		// The first character of the elderly/disabled value is stored upper-cased, and the
		// eligibility row's SDV switch becomes Y unless the group indicator is X in either case.
		if (person.getSNAPElderlyDisabledPerson() != null && !person.getSNAPElderlyDisabledPerson().equals(""))
         {
			char ch = person.getSNAPElderlyDisabledPerson().toString().charAt(0);
			edIndvElig.setFsElderlyDisabledInd(Character.toUpperCase(ch));
			if(Character.toUpperCase(indvEligibilityGrpInd) != 'X')
				edElig.setSdvInd('Y');
		}
		if (ePerson.getPersonMigrantSeasonalTypeCd() != null && !ePerson.getPersonMigrantSeasonalTypeCd().equals('\0') )
        {
			char ch = ePerson.getPersonMigrantSeasonalTypeCd().toString().charAt(0);
			edIndvElig.setMigrantReasonTypeCd(Character.toUpperCase(ch));
		}
		
		// SSI recipiency is checked at the eligibility row's payment begin date.
		if(indivEdgInfoMonthly.isReceivingSSI(indvId, edElig.getPaymentBegDt()))
		{
			edIndvElig.setSsiRecipientSw('Y');
		}
		else 
		{
			edIndvElig.setSsiRecipientSw('N');
		}		
	}
	
	private void unloadLTCEdDetails(
		FilingUnit eGroup,
		EdEligibilityCargo edElig)
		throws RulesException {
		String stemp = null;
		// An empty budget code defaults to IN; others are trimmed and upper-cased.
		if (!eGroup.getLtcBudgetCode().equals("")) {
			stemp = eGroup.getLtcBudgetCode();
			edElig.setLtcBudgetCd(stemp.trim().toUpperCase());
		} else
			edElig.setLtcBudgetCd("IN");
	}
	
	
	private void unloadLTCEdIndvDetails(
		Person indv,
		EdEligibilityCargo edElig,
		EdIndvEligibilityCargo edIndvElig)
		throws RulesException, EDBCException {
		DcDisabilityCargo disCargo = null;
		String sTemp = null;
		// Aged individuals are category A unless the type of assistance is SDAC; everyone else
		// takes the category from the disability record.
		if (indv.isAgedSw() && !edElig.getTypeOfAssistanceCd().equals("SDAC")) {
			edIndvElig.setCategoryInd('A');
		} else {
			disCargo = (DcDisabilityCargo)indivEdgInfoMonthly.getDcDisability(edIndvElig.getIndvId());
			if (disCargo != null
				&& disCargo.getTypeCd() != null
				&& disCargo.getIndvId() == edIndvElig.getIndvId()) {
				StringTokenizer st =
					new StringTokenizer(disCargo.getTypeCd(), ",");
				// Tokens are comma-separated: BL sets B and stops, any other token sets D.
				// Example: DI,BL ends as B and DI alone as D; no record or a null type code leaves
				// the category unset.
				while (st.hasMoreTokens()) {
					sTemp = st.nextToken();
					if (sTemp.equalsIgnoreCase("BL")) {
						edIndvElig.setCategoryInd('B');
						break;
					} else {
						edIndvElig.setCategoryInd('D');
					}
				}
			}
		}
		
		// For MC the SSI recipient switch is Y when the monthly info reports SSI at the record
		// begin date or an MCI SSI record covers that date, and N otherwise.
		if (edElig.getProgramCd().equals("MC")) {
			if (!(indivEdgInfoMonthly.isReceivingSsi(
						edIndvElig.getIndvId(),
						edElig.getRecBeginDt()))) {
				if (!isIndvAuthorisedForSSI(
					edIndvElig.getIndvId(),
					edElig.getRecBeginDt())) {
					edIndvElig.setSsiRecipientSw('N');
				} else {
					edIndvElig.setSsiRecipientSw('Y');
				}
			} else {
				edIndvElig.setSsiRecipientSw('Y');
			}
		}
	}
	
	
	/**
	 * Turns each writable filing unit into one EdEligibilityCargo plus one EdIndvEligibilityCargo
	 * per member and their notice cargos, all added to unauthDet under one trace id; steps after
	 * the loop drop segments. tsPaymentDates holds the begin date at index 0 and the end date at
	 * index 1.
	 */
	public void unloadDataforILOG(Case returnedCaseEntity, long caseNum, Timestamp[] tsPaymentDates, String sPgmCd, Timestamp tsRunDt, String aPriorMedCd)
		throws GenericValidationException, EDBCException, RulesException, Exception
	{
		String stemp = null;
		String sTPCode = null;
		FilingUnit eGroup = null; 
		FilingUnitPerson ePerson = null;
		Person person = null;
		List filingUnits = null;
		List filingUnitPersons = null;
		int iTraceId = 0;
		int iSize = 0;
		int indvSize = 0;
		boolean ta10Exists = false;
		boolean tp14Exists = false;
		String waiverTpCode = null;
		Timestamp ta10PotBeginDt = null;
		ArrayList emaTpCodes = new ArrayList();
		// When sTPCode is in this list, the group goes through unloadEmergencyMAData instead of
		// the standard per-person path.
		for(int p=0; p < EDGConstants.EMERGENCY_MA_TOA.length; p++){
				emaTpCodes.add(EDGConstants.EMERGENCY_MA_TOA[p]);
		}	
		
		filingUnits = returnedCaseEntity.getFilingUnitList();
		iSize = filingUnits.size();
		EdEligibilityCargo edElig = null;
		PaymentSpan pSpan = null;
		Timestamp tempDate = null;		
		PaymentSpan maSpan = null;
		int countOfDeceasedIndvs = 0;
		List cgIndvList = null;
		Timestamp tempDOB = null;
		EdIndvEligibilityCargo edIndvElig = null;
		long indvId = 0;
		char ch = '\0';
		DcIndvCargo dcIndvCargo = null;
		Timestamp tsDOB = null;
		String mciPartStatusCd = null;
		EdIndvNoticeReasonsCargo edIndvNotice = null;
		String facilityTypeCd = null;
		EdEligNoticeReasonsCargo edNoticeReason = null;
		Timestamp indvAdjustedEDM = null;
		Timestamp tsOrderDt = null;
		List ccDropTraceIdList = new ArrayList();

		for (int i = 0; i < iSize; i++) 
		{
			
			eGroup = (FilingUnit) filingUnits.get(i);
			
			if(sPgmCd.equalsIgnoreCase("CD"))
			{
				// For CD the invalid needs details are cleared at the start of each filing unit.
				unauthDet.getInvalidDcCdcNeedsPspDetails().clear(); 
			}
			if(recordUnloadable(eGroup,sPgmCd,iSize))
			{	
				edElig = new EdEligibilityCargo();
			
				// Trace id for this segment; incrTempTraceId advances it once the segment is
				// complete.
				iTraceId = unauthDet.getTempTraceId();
				// Set eligibility details cargo
				edElig.setCaseNum(caseNum);
				edElig.setProgramCd(sPgmCd);
				edElig.setPriorMedicalCd(aPriorMedCd);
		
		
			// Set prior MA sequence, request and application dates from the program span
			pSpan = egDtModule.retPaymentSpanForPgm(sPgmCd, aPriorMedCd, tsPaymentDates[0]);
			// The span supplies prior MA sequence, request and application dates; some types of
			// assistance replace the request date later.
			if(pSpan != null)
			{
				edElig.setPriorMaSeqNum(pSpan.getPriorMedSeqNum());
				edElig.setRequestDt(pSpan.getRequestDt());
				edElig.setApplicationDt(pSpan.getApplicationDt());
			}
			
			edElig.setEdbcRunDt(tsRunDt);
			edElig.setSignDt(tsRunDt);
			// A missing begin date or one in year 10000 aborts with validation code 4032.
			if(tsPaymentDates[0] == null || DateComparisons.getYYYY(tsPaymentDates[0]) == 10000)
			{
				ArrayList alError = new ArrayList();
				ArrayList alPlaces = new ArrayList();
				StringBuffer sb = new StringBuffer("|");
				sb.append(" Program Status Date or Application Date for ");
				sb.append(sPgmCd);
				sb.append(" program is not valid");
				alError.add("4032");
				alPlaces.add(sb.toString());
				throw new GenericValidationException(alError, alPlaces);
			}
			// The record begins on the first of the month except for CD and SE, which keep the
			// exact date. Example: a begin on the 15th gives the 1st for TF but the 15th for CD.
			if(!(edElig.getProgramCd().equals("CD")) && !(edElig.getProgramCd().equals("SE")))
			{
				edElig.setRecBeginDt(DateComparisons.getFirstDayOfDate(tsPaymentDates[0]));
			}
			else
			{
			edElig.setRecBeginDt(tsPaymentDates[0]);
			}
			
			edElig.setRecEndDt(tsPaymentDates[1]);
			
			// The program from the group overrides sPgmCd, with TMA stored as MA; the program
			// checks below use this value.
			if(eGroup.getProgram() != null)
			{
				stemp = eGroup.getProgram().toString();
				if(stemp.trim().equalsIgnoreCase("TMA"))
				{
					edElig.setProgramCd("MA");
				}
				else
				{
					edElig.setProgramCd(stemp.trim().toUpperCase());
				}
			}
			else
			{
				edElig.setProgramCd(sPgmCd);
			}
			
			// TF and EA units need a type of assistance; without one the run stops with code 4032.
			if(eGroup != null && eGroup.getTypeOfAssistance() == null && (sPgmCd.equalsIgnoreCase("TF") || sPgmCd.equalsIgnoreCase("EA")))
        	{
        			ArrayList alError = new ArrayList();
        			ArrayList alPlaces = new ArrayList();
        			StringBuffer sb = new StringBuffer("|");
        			sb.append(" No Valid Applicant Found For ");
        			sb.append(sPgmCd);
        			sb.append(" as of ");
        			sb.append(DateComparisons.getStringDate(tsPaymentDates[0]));
        			alError.add("4032");
        			alPlaces.add(sb.toString());
        			throw new GenericValidationException(alError, alPlaces);
       		 }
			
			
			if (eGroup.isGroupMidMonthSw())
				edElig.setMidMonthSw('Y');

			if (eGroup.getTypeOfAssistance() != null)
			{
				if(eGroup.getTypeOfAssistance().toString() !=null)
				{
					stemp = eGroup.getTypeOfAssistance().toString();
					sTPCode = stemp.trim().toUpperCase();
					edElig.setTypeOfAssistanceCd(sTPCode);
					
					// These flags stay set across filing units and trigger segment dropping after
					// the loop; waiverTpCode keeps the last waiver type seen.
					if(EDGConstants.ME_WAIVER_TOA_LIST.contains(sTPCode))
					{
						ta10Exists = true;
						waiverTpCode = sTPCode;
						
					}else if(sTPCode.equalsIgnoreCase("TP14")){
						tp14Exists = true;
						
					}
					// These types take their request date from the MA span instead of their own
					// program span.
					if(sTPCode.equalsIgnoreCase("TA10") || sTPCode.equalsIgnoreCase("TP14") || sTPCode.equalsIgnoreCase("TA02") || sTPCode.equalsIgnoreCase("TP03"))
					{
						maSpan = egDtModule.retPaymentSpanForPgm("MA", aPriorMedCd, tsPaymentDates[0]);
						if(maSpan != null)
						edElig.setRequestDt(maSpan.getRequestDt());
					}
					
                    // Default-denial units of these types get the EDG closure switch.
                    if ((sTPCode.equals("TP08") || sTPCode.equals("TP30") || sTPCode.equals("TP26") || sTPCode.equals("TP01") || sTPCode.equalsIgnoreCase("AMPM")) 
                    		&& eGroup.isDefaultDenialFilingUnit())
                    	edElig.setEdgClosureSw('Y');
                    
				}
			}

			// MA, ME and MC payments begin on the first of the month while other programs keep the
			// exact date; an applied incremental MA adds TMA type TP47 for those three.
			if (!(edElig.getProgramCd().equals("MA")) 
					&& !(edElig.getProgramCd().equals("ME")) 
					&& !(edElig.getProgramCd().equals("MC")))
			{
				edElig.setPaymentBegDt(tsPaymentDates[0]);
			} 
			else 
			{
				edElig.setPaymentBegDt(DateComparisons.getFirstDayOfDate(tsPaymentDates[0]));
				if (indivEdgInfoMonthly.getAppliedIncMASw())
					edElig.setTmaTypeCd("TP47");
			}

			edElig.setPaymentEndDt(tsPaymentDates[1]);
			
			// An open-ended CC TP69 row ends on the last day of its begin month, for both payment
			// and record end.
			if(edElig.getProgramCd().equalsIgnoreCase("CC"))
			{
				if(edElig.getTypeOfAssistanceCd().
						equalsIgnoreCase("TP69"))
				{
					if(edElig.getPaymentEndDt() == null)
					{
						tempDate = DateComparisons.
								getLastDayOfDate(edElig.getPaymentBegDt());
						edElig.setPaymentEndDt(tempDate);
						
						edElig.setRecEndDt(tempDate);
						
					}
				}
			}
			
			

			if (edElig.getProgramCd().equals("FS"))
				unloadFSEdDetails(eGroup, edElig);
			
			if (edElig.getProgramCd().equals("RSS"))
				unloadRSSEdDetails(eGroup, edElig);
			
			if (edElig.getProgramCd().equals("TF") || edElig.getProgramCd().equals("EA"))
			{
				if (eGroup.isHomelessHousehold())
				{
					edElig.setHomelessHouseholdSw('Y');
				} 
				else 
				{
					edElig.setHomelessHouseholdSw('N');
				}
			}

			// CD is always written with type CDCS, replacing the group's type.
			if (edElig.getProgramCd().equals("CD"))
			{
				edElig.setTypeOfAssistanceCd("CDCS");
				edElig.setParNum(eGroup.getParNum());
				edElig.setCcEligCatCd(String.valueOf(eGroup.getCcEligCatCd()));
				if (eGroup.isRespRelativeFamilySw())
				{
					edElig.setRespRelativeFamilySw('Y');
				} 
				else 
				{
					edElig.setRespRelativeFamilySw('N');
				}
			}

			if (eGroup.isCatEligSwitch())
				edElig.setCatEligSw('Y');
			else
				edElig.setCatEligSw('N');

			if(edElig.getProgramCd().equals("ME") || edElig.getProgramCd().equals("MC"))
			{
				unloadLTCEdDetails(eGroup, edElig);
			}

			if(emaTpCodes.contains(sTPCode)){
				unloadEmergencyMAData(unauthDet,edElig, eGroup);
			}else{
				// Standard path: the eligibility row is added before its individual rows, under
				// the same trace id.
				edElig.setEdgTraceId(iTraceId);
				unauthDet.getEdEligibility().add(edElig);
				
				filingUnitPersons = eGroup.getFilingUnitPersonList();
				indvSize = filingUnitPersons.size();
				countOfDeceasedIndvs = 0;
				
		
				
				// cgIndvList collects members with group indicator C for the ME institutional date
				// check; tempDOB tracks the earliest TP45 caretaker birth month.
				cgIndvList = new ArrayList();
				tempDOB = null;
				long lAge = 0;
				
				for (int j = 0; j < indvSize; j++) 
				{
					
					edIndvElig = new EdIndvEligibilityCargo();
					ePerson = (FilingUnitPerson) filingUnitPersons.get(j);
					person = ePerson.getPerson();
						
					edIndvElig.setCaseNum(caseNum);
					edIndvElig.setEdgTraceId(iTraceId);
					indvId = person.getPersonID();
					// The age is read as a Long and later divided by 12, so it is treated as
					// months.
					lAge = ((Long)indivEdgInfoMonthly.getIndvAge(indvId)).longValue();
					edIndvElig.setIndvId(indvId);
		
					// The first alien role that applies wins: sponsor AS, sponsor spouse AP, tax
					// dependent AT.
					if (person.isAlienSponsor())
						edIndvElig.setAlienTypeCd("AS");
					else if (person.isAlienSponsorSpouse())
						edIndvElig.setAlienTypeCd("AP");
					else if (ePerson.isAlienSponsorTaxDependent())
						edIndvElig.setAlienTypeCd("AT");
					ch = '\0';
					
					// With no indicator the group indicator stays '\0'; an indicator of C adds the
					// member to cgIndvList.
					if (ePerson.getEligibilityGroupIndicator() !=  null 
						&& ePerson.getEligibilityGroupIndicator().toString() != null && 
						ePerson.getEligibilityGroupIndicator().toString().length() > 0)
					{
						ch = ePerson.getEligibilityGroupIndicator().toString().charAt(0);					
					}
					edIndvElig.setGroupInd(Character.toUpperCase(ch));

					if (edIndvElig.getGroupInd() == 'C')
						 cgIndvList.add(new Long(indvId));
					sTPCode = edElig.getTypeOfAssistanceCd();
					// For TP45 caretakers, a birth date within [payment begin, payment end) moves
					// the payment begin to the birth date and becomes the member's potential
					// eligibility begin date. The second test runs after the move and passes
					// exactly when the first did. Example: begin on the 1st, end on the 30th,
					// birth on the 15th gives both the 15th.
					if (sTPCode != null 
						&& sTPCode.equals("TP45") 
						&& edIndvElig.getGroupInd() == 'C') 
					{
						dcIndvCargo = (DcIndvCargo)indivEdgInfoMonthly.getDcIndv(indvId);
						tsDOB = dcIndvCargo.getDobDt();
						// tempDOB takes the first of the birth month whenever a birth date is
						// earlier than the value held so far.
						if (tempDOB != null) 
						{
							if (DateComparisons.dateLTDateInTimestamp(tsDOB,tempDOB))
								tempDOB = DateComparisons.getFirstDayOfDate(tsDOB);
						} else
							tempDOB = DateComparisons.getFirstDayOfDate(tsDOB);
						
						if (tsDOB != null
							&& DateComparisons.dateGTEQDateInTimestamp(tsDOB,edElig.getPaymentBegDt())
							&& DateComparisons.dateLTDateInTimestamp(tsDOB,edElig.getPaymentEndDt()))
						{
							edElig.setPaymentBegDt(tsDOB);
						}
						edIndvElig.setPotentialEligBegDt(null);
						if (tsDOB != null
							&& DateComparisons.dateGTEQDateInTimestamp(tsDOB,edElig.getPaymentBegDt())
							&& DateComparisons.dateLTDateInTimestamp(tsDOB,edElig.getPaymentEndDt()))
						{
							edIndvElig.setPotentialEligBegDt(tsDOB);
						}
					}
					
					// A part status equal to the NULL constant is stored as null in both columns.
					if(ePerson.getPartStatusCode() != null && ePerson.getPartStatusCode().toString() != null)
					{
						stemp = ePerson.getPartStatusCode().toString();
						if(!stemp.equals(EnumTypes.EnumPartStatusCode.NULL.toString()))
						{
							edIndvElig.setEdgPartStatusCd(stemp.toUpperCase());
							edIndvElig.setPartStatusCd(stemp.toUpperCase());
						}
						else
						{
							edIndvElig.setEdgPartStatusCd(null);
							edIndvElig.setPartStatusCd(null);
						}
					}	
					
					// An MCI SSI record of type TP13, TP12 or TPSS covering the payment begin
					// supplies the SSI part status and flags the eligibility row.
					mciPartStatusCd = isIndvReceivingSSI(indvId, edElig.getPaymentBegDt());
					if (mciPartStatusCd != null)
					{
						edIndvElig.setSsiPartStatusCd(mciPartStatusCd);
						edElig.setEdgSsiSw('Y');
					}
					
					if(ePerson.getInclusionReason() != null && ePerson.getInclusionReason().toString() != null)
					{
						stemp = ePerson.getInclusionReason().toString();
						if(!stemp.equals(EnumTypes.EnumInclusionReason.NULL.toString()))
						{
							edIndvElig.setInclusionRsnCd(stemp.toUpperCase());
						}
						else
						{
							edIndvElig.setInclusionRsnCd(null);
						}
					}
					
					// The target follows the primary-person flag; if no member is primary, a
					// target is chosen after the loop.
					if (ePerson.isPrimaryPerson())
						edIndvElig.setTargetSw('Y');
					else
						edIndvElig.setTargetSw('N');
		
					if (ePerson.isIndvMeetsLHReqSw())
						edIndvElig.setHospitalLtcSw('Y');
					else
						edIndvElig.setHospitalLtcSw('N');
		
					if (ePerson.isIndvMeetsCommServSw())
						edIndvElig.setHomeCommunityServiceSw('Y');
					else
					edIndvElig.setHomeCommunityServiceSw('N');
		
					if (ePerson.isJointCustodyChildSw())
						edIndvElig.setJointCustodyChildSw('Y');
					else
					edIndvElig.setJointCustodyChildSw('N');

					if (ePerson.isConsiderIncome())
						edIndvElig.setConsiderIncomeSw('Y');
					else
						edIndvElig.setConsiderIncomeSw('N');
					
					if (ePerson.isConsiderResource())
						edIndvElig.setConsiderResourceSw('Y');
					else
						edIndvElig.setConsiderResourceSw('N');

					if (ePerson.isConsiderNeeds())
						edIndvElig.setConsiderNeedsSw('Y');
					else
						edIndvElig.setConsiderNeedsSw('N');

					if (ePerson.isInActivePersonInCase())
						edIndvElig.setInactivateIndvInCaseSw('Y');
					else
						edIndvElig.setInactivateIndvInCaseSw('N');


					if (edElig.getProgramCd().equals("FS"))
					{
						unloadFSEdIndvDetails(person, ePerson, edIndvElig, edElig);
					}
					
					if (edElig.getProgramCd().equals("RSS"))
					{
						unloadRSSIndvDetails(person, ePerson, edIndvElig, edElig);
					}
					
					// For these programs SSI recipiency is checked at the payment begin; MC gets
					// the switch from unloadLTCEdIndvDetails instead.
					if (edElig.getProgramCd().equals("MA") 
						|| edElig.getProgramCd().equals("ME") 
						|| edElig.getProgramCd().equals("TF") 
						|| edElig.getProgramCd().equals("EA"))
					{
						long indivId = edIndvElig.getIndvId();
						if(indivEdgInfoMonthly.isReceivingSSI(indivId, edElig.getPaymentBegDt()))
						{
							edIndvElig.setSsiRecipientSw('Y');
						}
						else 
						{
							edIndvElig.setSsiRecipientSw('N');
						}
					}
					
					if (person.isDisability())
					{
						edIndvElig.setDisabilitySw('Y');
					} 
					else 
					{
						edIndvElig.setDisabilitySw('N');
					}

					if (person.isNewBornSwitch())
					{
						edIndvElig.setMaNewbornSw('Y');
					} 
					else 
					{
						edIndvElig.setMaNewbornSw('N');
					}

					// Non-FS rows get the need-deduction switches N here; FS rows get the same
					// values inside unloadFSEdIndvDetails.
					if (!(edElig.getProgramCd().equals("FS")))
					{
						edIndvElig.setConsiderExtraNeedDedSw('N');
						edIndvElig.setConsiderNeedDedSw('N');
						edIndvElig.setConsiderNeedsForUnbornSw('N');
					}

					if (edElig.getProgramCd().equals("ME") 
						|| edElig.getProgramCd().equals("MC")
						|| edElig.getTypeOfAssistanceCd().equals("SDAC"))
					{
						unloadLTCEdIndvDetails(person, edElig, edIndvElig);
					}
					
					if(ePerson.isMidMonthSw())
					edIndvElig.setMidMonthSw('Y');
					
					edIndvElig.setRefEdgTraceId(ePerson.getEligRefEdgNum());
							
					// A transitional SSI row with no category gets A when age in months over 12
					// exceeds 65, otherwise D. Example: 792 months is 66 and gives A; 780 months
					// is exactly 65 and gives D, since the test is strictly greater.
					if(edIndvElig.getTransitionalSsiSw() != '\0') {
						if(edIndvElig.getTransitionalSsiSw() == 'Y' && edIndvElig.getCategoryInd() == '\0') {
							if((lAge / 12) > 65)
								edIndvElig.setCategoryInd('A');
							else
								edIndvElig.setCategoryInd('D');
						}
					}

					// The individual's adjusted month, when present, is stored as its data
					// retrieval date.
					indvAdjustedEDM = indivEdgInfoMonthly.getAdjustedEDM(indvId);
					if(indvAdjustedEDM != null)
					{
						edIndvElig.setIndvDataRetrievalDt(indvAdjustedEDM);
					}
					unauthDet.getEdIndvEligibility().add(edIndvElig);
					
					// The member's notice codes are joined without a separator into one failure
					// reason, for example EL0001 and EL0037 give EL0001EL0037; only the last code
					// in the list is compared with EL0037 for the deceased count.
					if(ePerson.getPersonNoticeReasonList() != null)
					{
						edIndvNotice = new EdIndvNoticeReasonsCargo();
						edIndvNotice.setCaseNum(caseNum);
						edIndvNotice.setIndvId(person.getPersonID());
						edIndvNotice.setEdgTraceId(iTraceId);
						String temp = "";
						int isize = ePerson.getPersonNoticeReasonList().size();
						for (int k = 0; k < isize; k++)
						{
							stemp = ePerson.getPersonNoticeReasonList().get(k).getCode();
							temp = temp.concat(stemp);
						}
						
						if (null != stemp && stemp.equals("EL0037"))
							countOfDeceasedIndvs++;
						edIndvNotice.setFailureReasonCode(temp);
						unauthDet.getEdIndvNotices().add(edIndvNotice); 
					}
				}
				// After the loop the earliest TP45 caretaker birth month (first day) replaces the
				// payment begin when it lies within [begin, end], both ends inclusive.
				if(tempDOB != null && 
					DateComparisons.dateGTEQDateInTimestamp(tempDOB,edElig.getPaymentBegDt()) 
					&& DateComparisons.dateLTEQDateInTimestamp(tempDOB,edElig.getPaymentEndDt()))
				{
					edElig.setPaymentBegDt(tempDOB);
				}
				
				// For ME, facilityTypeCd is passed as null, so a facility of any type counts.
				if (edElig.getProgramCd().equalsIgnoreCase("ME"))
				{
					edElig.setPaymentBegDt(detInstPaymentBegDt(edElig,cgIndvList,facilityTypeCd));
				}
				
				// A null type of assistance stops the unload with a minor DataException.
				if (edElig.getTypeOfAssistanceCd() == null)
					throw new DataException(DataException.MINOR, "EgEntityLoader", "unloadData", "Type Of Assistance is null");
				 
					// A null begin date records the trace id so the segment is dropped after the
					// loop.
					tsOrderDt = edElig.getPaymentBegDt();
				
					if (tsOrderDt == null) {
						ccDropTraceIdList.add(new Long(iTraceId));
					} else {
						edElig.setPaymentBegDt(tsOrderDt);
					}
				
				// A group notice is written when the group has a notice list or every member
				// counted as deceased. All deceased gives a single EL0051; otherwise the group
				// codes are joined and upper-cased. An empty group has 0 equal to 0 and also gets
				// EL0051.
				if (eGroup.getGroupNoticeReasonList()!= null || countOfDeceasedIndvs == indvSize)
				{
					int isize = 0;
					edNoticeReason = new EdEligNoticeReasonsCargo();
					edNoticeReason.setCaseNum(caseNum);
					edNoticeReason.setEdgTraceId(iTraceId);
					String tempString = "";
					if (countOfDeceasedIndvs == indvSize)
					{
						stemp = "EL0051";
						tempString = stemp;
					}
					else
					{
						isize = eGroup.getGroupNoticeReasonList().size();
						for (int l = 0; l < isize; l++)
						{
							stemp = (eGroup
								.getGroupNoticeReasonList()
								.get(l)).getCode();
							tempString = tempString.concat(stemp);
						}
					}
						
					edNoticeReason.setFailureReasonCode(tempString.toUpperCase());
					unauthDet.getEdNotices().add(edNoticeReason);
				}
				
				
				// With no target from the primary flag, TP01 and CD fall back to the first id of
				// the monthly list and the others to the applicant.
				if (!isTargetIdentified(iTraceId, unauthDet))
				{
					if (edElig.getTypeOfAssistanceCd().equals("TP01")
						|| edElig.getProgramCd().equals("CD"))
					{
						setYoungestIndvAsTarget(iTraceId, unauthDet);
					}
					else
					{
						setApplicantAsTarget(iTraceId, unauthDet);					
					}
				}
				
				// An MC segment still without a target aborts with code 4032.
				if (!isTargetIdentified(iTraceId, unauthDet) &&	sPgmCd.equalsIgnoreCase("MC"))
       			{	
       					ArrayList alError = new ArrayList();
       					ArrayList alPlaces = new ArrayList();
       					StringBuffer sb = new StringBuffer("|");
       					sb.append(" No Valid Applicant Found For ");
       					sb.append(sPgmCd);
       					sb.append(" as of ");
       					sb.append(DateComparisons.getStringDate(tsPaymentDates[0]));
       					alError.add("4032");
       					alPlaces.add(sb.toString());
       					throw new GenericValidationException(alError, alPlaces);
       			}
				
				unauthDet.incrTempTraceId(iTraceId);
			}
		}
	}
		// drop the segments whose begin date could not be determined
		if (!ccDropTraceIdList.isEmpty()) {
			// Trace ids are collected as Long objects and unboxed here into the array dropSegments
			// takes.
			long ccTraceIds[] = new long[ccDropTraceIdList.size()];
			for (int i = 0; i < ccTraceIds.length; i++) {
				ccTraceIds[i] = ((Long) ccDropTraceIdList.get(i)).longValue();
			}
			unauthDet.dropSegments(ccTraceIds);
		}
		
		// A waiver type needs a qualifying MA request for the begin month, else code 4016 with no
		// place text; then the segments that findEdgLowerToWaiver returns for the waiver type's
		// eligible individuals are dropped.
		if(ta10Exists)
		{	
			if(!maProgramReqExists(tsPaymentDates[0]))
			{
					ArrayList alError = new ArrayList();
					ArrayList alPlaces = new ArrayList();
					alError.add("4016");
					throw new GenericValidationException(alError, alPlaces);
			}
			
			List ta10CgIndvList = unauthDet.getEligibleIndvsInTP(waiverTpCode, tsPaymentDates[0]);
			if(ta10CgIndvList != null)
			{	
				long []traceIds = unauthDet.findEdgLowerToWaiver(tsPaymentDates[0], ta10CgIndvList, ta10PotBeginDt, waiverTpCode);
				if(traceIds != null)
				{
					unauthDet.dropSegments(traceIds);
				}
				ta10Exists = false;
				waiverTpCode = null;
			}
		}
		
		// TP14 has the same MA request check; the segments returned by findMADummyEdgs are
		// dropped.
		if(tp14Exists)
		{
			if(!maProgramReqExists(tsPaymentDates[0]))
			{
				ArrayList alError = new ArrayList();
				ArrayList alPlaces = new ArrayList();
				alError.add("4016");
				throw new GenericValidationException(alError, alPlaces);
		
			}
			long []traceIds = unauthDet.findMADummyEdgs(tsPaymentDates[0]);
			if(traceIds != null)
			{
				unauthDet.dropSegments(traceIds);
			}
			tp14Exists = false;
		
		}
		
		
	}

	public void unloadEmergencyMAData(UnauthorisedEligDetail unauthDet,EdEligibilityCargo edElig, FilingUnit eGroup) throws Exception {
		// Writes the eligibility row and one row per member under a fresh trace id, with fewer
		// fields than the standard path. Here the target comes from the member's target switch,
		// and no fallback target is chosen.
		String sTemp = null;
		FilingUnitPerson eIndv = null;
		Person indv = null;
		List edgIndvs = null;
		
		int iTraceId = 0;
		int indvSize = 0;
		edgIndvs = eGroup.getFilingUnitPersonList();
		indvSize = edgIndvs.size();
		iTraceId = unauthDet.getTempTraceId();
		edElig.setEdgTraceId(iTraceId);
		unauthDet.getEdEligibility().add(edElig);
		int countOfDeceasedIndvs = 0;
		
		EdIndvEligibilityCargo edIndvElig = null;
		long indvId = 0;
		char ch = '\0';
		String mciPartStatusCd = null;
		EdIndvNoticeReasonsCargo edIndvNotice = null;
		
		for (int j = 0; j < indvSize; j++) {
			edIndvElig = new EdIndvEligibilityCargo();
			eIndv = (FilingUnitPerson) edgIndvs.get(j);
			indv = eIndv.getPerson();
			edIndvElig.setCaseNum(edElig.getCaseNum());
			edIndvElig.setEdgTraceId(iTraceId);
			indvId = indv.getPersonID();
			edIndvElig.setIndvId(indvId);

			// Group indicator and part status are read without null checks here, so each member
			// must carry both.
			ch = eIndv.getEligibilityGroupIndicator().toString().charAt(0);
			edIndvElig.setGroupInd(Character.toUpperCase(ch));

			sTemp = eIndv.getPartStatusCode().toString();
			edIndvElig.setPartStatusCd(sTemp.toUpperCase());
			edIndvElig.setEdgPartStatusCd(sTemp.toUpperCase());
			
			mciPartStatusCd = isIndvReceivingSSI(indvId, edElig.getPaymentBegDt());
				if (mciPartStatusCd != null)
				{
					edIndvElig.setSsiPartStatusCd(mciPartStatusCd);
					edElig.setEdgSsiSw('Y');
				}
			
			
			
			if (eIndv.isTargetSw())
				edIndvElig.setTargetSw('Y');
			else
				edIndvElig.setTargetSw('N');
			if (eIndv.isConsiderIncome())
				edIndvElig.setConsiderIncomeSw('Y');
			else
				edIndvElig.setConsiderIncomeSw('N');
			if (eIndv.isConsiderResource())
				edIndvElig.setConsiderResourceSw('Y');
			else
				edIndvElig.setConsiderResourceSw('N');

			if (eIndv.isConsiderNeeds())
				edIndvElig.setConsiderNeedsSw('Y');
			else
				edIndvElig.setConsiderNeedsSw('N');

			if (indv.isDisability())
				edIndvElig.setDisabilitySw('Y');
			else 
				edIndvElig.setDisabilitySw('N');
			
			if (eIndv.isConsiderNeedsDed())
				edIndvElig.setConsiderNeedDedSw('Y');
			else 
				edIndvElig.setConsiderNeedDedSw('N');
						
			// Only the first character of the other-benefit indicator is kept, upper-cased; null
			// or empty leaves it unset.
			if (eIndv.getOtherBenefitInd() != null && !("".equals(eIndv.getOtherBenefitInd())))
			{
				ch = eIndv.getOtherBenefitInd().charAt(0);
				edIndvElig.setOtherBenefitInd(Character.toUpperCase(ch));				
			}
			
			// Only Y is ever written for the optional switch, and minor parents get inclusion
			// reason MPA; otherwise these fields stay untouched.
			if(eIndv.isOptionalSw())
				edIndvElig.setOptionalSw('Y');
			if(eIndv.isMinorParentSw())
				edIndvElig.setInclusionRsnCd("MPA");
			
			// One notice per member, skipping an empty code and the literal NULL; EL0037 counts
			// toward the all-deceased check.
			if (eIndv.getNoticeReason() != null && !("".equals(eIndv.getNoticeReason().getCode())) && !"NULL".equals(eIndv.getNoticeReason().getCode()))
			{
				edIndvNotice = new EdIndvNoticeReasonsCargo();
				edIndvNotice.setCaseNum(edElig.getCaseNum());
				edIndvNotice.setIndvId(indvId);
				edIndvNotice.setEdgTraceId(iTraceId);
				sTemp = eIndv.getNoticeReason().getCode();
				sTemp = sTemp.toUpperCase();
				
				if (sTemp.equals("EL0037"))
					countOfDeceasedIndvs++;
				edIndvNotice.setFailureReasonCode(sTemp);
				
				unauthDet.getEdIndvNotices().add(edIndvNotice);
			}
			unauthDet.getEdIndvEligibility().add(edIndvElig);
		}
		// The trace id is advanced before the group notices, which still use the local iTraceId.
		unauthDet.incrTempTraceId(iTraceId);
		EdEligNoticeReasonsCargo edNoticeReason = null;
		// All members deceased (an empty group included) gives a single EL0051; otherwise each
		// group code becomes its own cargo rather than being joined as in the standard path.
		if (eGroup.getGroupNoticeReasonList()!= null || countOfDeceasedIndvs == indvSize)
		{
			if (countOfDeceasedIndvs == indvSize)
			{
				edNoticeReason = new EdEligNoticeReasonsCargo();
				edNoticeReason.setCaseNum(edElig.getCaseNum());
				edNoticeReason.setEdgTraceId(iTraceId);
				sTemp = "EL0051";
				edNoticeReason.setFailureReasonCode(sTemp.toUpperCase());
				unauthDet.getEdNotices().add(edNoticeReason);
			}
			else
			{
				for (int j = 0; j < eGroup.getGroupNoticeReasonList().size(); j++)
				{
					edNoticeReason = new EdEligNoticeReasonsCargo();
					edNoticeReason.setCaseNum(edElig.getCaseNum());
					edNoticeReason.setEdgTraceId(iTraceId);
					sTemp =(eGroup
					           .getGroupNoticeReasonList()
					           .get(j)).getCode();
					edNoticeReason.setFailureReasonCode(sTemp.toUpperCase());
					unauthDet.getEdNotices().add(edNoticeReason);
				}
			}
		}			
	}
	
	private String isIndvReceivingSSI (long indvId, Timestamp paymentBegDt)  throws EDBCException
	{
		// Returns the SSI part status of the first MCI record for the individual of type TP13,
		// TP12 or TPSS whose period covers the date: begin on or before it, end null or after it.
		// Example: a record from the 1st to the 1st of the next month covers a payment begin on
		// the 15th; one ending on the 15th does not. Null when nothing matches or there are no MCI
		// rows.
		String mciPartStatusCd = null;
		CvEdMciEdgIndividualCargo [] cvEdMciCargo = indivEdgInfoMonthly.getCvMciEdgIndv(); 
		String mciTpCode = null;

		if (cvEdMciCargo != null)
		{
			for (int i = 0; i < cvEdMciCargo.length; i++) 
			{
				mciTpCode = cvEdMciCargo[i].getTypeOfAssistanceCd();
				if (cvEdMciCargo[i].getIndvId() == indvId && 
					 (mciTpCode.equals("TP13")||
					  mciTpCode.equals("TP12")||
					  mciTpCode.equals("TPSS")) &&
					  DateComparisons.dateLTEQDateInTimestamp (cvEdMciCargo[i].getEligEffBeginDt(), paymentBegDt) &&
					   ( cvEdMciCargo[i].getEligEffEndDt() == null || 
						 DateComparisons.dateGTDateInTimestamp (cvEdMciCargo[i].getEligEffEndDt(), paymentBegDt) )) 
					  
				{
					mciPartStatusCd = cvEdMciCargo[i].getPartStatusCd();
					return mciPartStatusCd;
				}
			}
		}
		
	   return mciPartStatusCd;
	
	}
	
	private boolean maProgramReqExists(Timestamp edm) throws EDBCException
	{
		// True at the first MA request that qualifies: AP or PE with P0 and a request month on or
		// before edm, AP or PE with another prior code and a status month on or before edm, or TN
		// with a rescind date or with edm before the status date. Example: a pending P0 request
		// made on the 20th with edm the 1st of that month gives request month equal to edm, so
		// true.
		boolean isReqExistForEDM = false;
		DcCaseProgramCargo[] dcProg = indivEdgInfoMonthly.getDcProgramReq();
		Timestamp tsProgStatusMonth = null;
		Timestamp tsProgReqMonth = null;
		
		for (int i = 0; i < dcProg.length; i++)
		{
			
			if (dcProg[i].getProgCd().equals("MA"))
			{
				if (dcProg[i].getProgStatusCd().equals("AP") || dcProg[i].getProgStatusCd().equals("PE"))
				{
					tsProgReqMonth = DateComparisons.
					getFirstDayOfDate(dcProg[i].getRequestDt());
					
					tsProgStatusMonth = DateComparisons.
					getFirstDayOfDate(dcProg[i].getProgStatusDt());
					
					if (dcProg[i].getPriorMedicaidCd().equals("P0") 
							&& DateComparisons.dateLTEQDateInTimestamp(tsProgReqMonth ,edm))
					{			
						isReqExistForEDM = true;
						return isReqExistForEDM;
					}
					
					else if (!dcProg[i].getPriorMedicaidCd().equals("P0") 
							&& DateComparisons.dateLTEQDateInTimestamp(tsProgStatusMonth ,edm))
					{
						isReqExistForEDM = true;
						return isReqExistForEDM;	
					}
				}
				else if (dcProg[i].getProgStatusCd().equals("TN"))
				{
					if(dcProg[i].getProgRescindDt() != null || DateComparisons.dateLTDateInTimestamp(edm, dcProg[i].getProgStatusDt()))
					{
						isReqExistForEDM = true;
						return isReqExistForEDM;	
					}
					isReqExistForEDM = false;
				}
			}
			
		}
		
		return isReqExistForEDM;
		
	}

	private boolean isIndvAuthorisedForSSI(long indvId, Timestamp paymentBegDt)   throws EDBCException
	{
	    // Same coverage window as isIndvReceivingSSI, but which types count is left to
	    // EgUtil.isSSITPcode and only yes or no is returned.
	    CvEdMciEdgIndividualCargo[] cvEdMciCargo = indivEdgInfoMonthly.getCvMciEdgIndv();

		if (cvEdMciCargo != null)
		{
			for (int i = 0; i < cvEdMciCargo.length; i++) 
			{
				if (cvEdMciCargo[i].getIndvId() == indvId && 
						EgUtil.isSSITPcode(cvEdMciCargo[i].getTypeOfAssistanceCd()) &&
						DateComparisons.dateLTEQDateInTimestamp(cvEdMciCargo[i].getEligEffBeginDt(),paymentBegDt) &&
						(cvEdMciCargo[i].getEligEffEndDt() == null || 
						DateComparisons.dateGTDateInTimestamp(cvEdMciCargo[i].getEligEffEndDt(),paymentBegDt)))   

				{
						return true;
				}
			}
		}
		
		return false;
	
	}

    private void populateEdInactiveTOA(List<Ed_inactive_toa> ed_inactive_toas,Timestamp tsAppDt,String pgmActivityType) throws RulesException{
		Map edInactiveList = null;
		// A null activity type leaves the map null, so no freeze rows are added.
		if(pgmActivityType != null){
			if(pgmActivityType.equalsIgnoreCase("IN")){
				edInactiveList = getEdInactiveTOAList(tsAppDt);
			}else{
				edInactiveList = getEdInactiveTOAList();
			}
		}
		
		Set keySet = new HashSet();
		if(null != edInactiveList){
			keySet = edInactiveList.keySet();
		
			ArrayList begEndDt = null;
			Iterator itr = keySet.iterator();
			String freezeCode = "";
			// Each map entry becomes a freeze row; the key must be an EnumTypeOfAssistance name
			// and the list holds the begin date at 0 and the end date at 1.
			while(itr.hasNext()){
				freezeCode = (String)itr.next();
				Ed_inactive_toa ed_inactive_toa = new Ed_inactive_toa();
				begEndDt = (ArrayList)edInactiveList.get(freezeCode);
				ed_inactive_toa.setFreezeCode(EnumTypes.EnumTypeOfAssistance.valueOf(freezeCode));
				ed_inactive_toa.setFreezeBegDt((Timestamp)begEndDt.get(0));
				ed_inactive_toa.setFreezeEndDt((Timestamp)begEndDt.get(1));
				ed_inactive_toas.add(ed_inactive_toa);
			}
		}
	}
    
    /**
	 * Method getEdInactiveTOAList.
	 * @return Map
	 * @throws RulesException
	 */
	private Map getEdInactiveTOAList(Timestamp tsAppDt) throws RulesException
	{

		// Code to call reference table code
		HashMap edInactiveList = null;
		try {
			// Reads the rows effective on the application date; begin and end come from each row's
			// additional data, the TOA code from the TOACD column looked up by row code. The
			// result is keyed by TOA code, so a later row with the same code replaces an earlier
			// one.
			ReferenceTableCollection refTableColl =
				ReferenceTableManager.getReferenceTableDataCollection(
					"EDINACTIVETOA",
					tsAppDt);
			RefTableData[] refTableData = null;
			if(refTableColl !=  null)
			{
				refTableData = refTableColl.getRefTableData();
			}
			String sTempCd = null;
			edInactiveList = new HashMap();
			ArrayList begEndDates = null;
			String inactiveData = null;
			Timestamp inactiveTOADt = null;
			StringBuffer tempDtbuff = null;

			if (refTableData != null && refTableData.length > 0) {

				for (int i = 0; i < refTableData.length; i++) {
					begEndDates = new ArrayList();
					sTempCd = refTableData[i].getRefrTableCode();
					tempDtbuff = new StringBuffer();

					inactiveData =
						(String) refTableData[i].refrTableAddiData.get(
							"INACTIVEBEGIN");
					// The stored value must be an eight-digit year, month, day string, reformatted
					// with dashes before parsing; a shorter value throws, and the catch turns that
					// into a RulesException.
					tempDtbuff.append(
						inactiveData.substring(0, 4) + "-");
					tempDtbuff.append(
						inactiveData.substring(4, 6) + "-" + inactiveData.substring(6, 8));
					inactiveTOADt = DateComparisons.getTimeStampFromString(tempDtbuff.toString());

					begEndDates.add(0, inactiveTOADt);

					tempDtbuff = new StringBuffer();
					inactiveData =
						(String) refTableData[i].refrTableAddiData.get(
							"INACTIVEEND");
					tempDtbuff.append(inactiveData.substring(0, 4) + "-");
					tempDtbuff.append(
						inactiveData.substring(4, 6) + "-" + inactiveData.substring(6, 8));
					inactiveTOADt = DateComparisons.getTimeStampFromString(tempDtbuff.toString());

					begEndDates.add(1, inactiveTOADt);

					inactiveData =
						ReferenceTableManager.getValueByColumn(
							true,
							"EDINACTIVETOA",
							sTempCd,
							"TOACD");

					edInactiveList.put(inactiveData, begEndDates);
				}
			}
			// No collection or no rows gives an empty map.
			return edInactiveList;
		} catch (Exception e) {
			// Any failure, parsing included, surfaces as a RulesException with a fixed message;
			// the original exception is not attached.
			throw new RulesException(
				"Error calling ReferenceTableManager."
					+ "No value recieved from table:"
					+ "EDINACTIVETOA");
		}

	}

	/**
	 * Method getEdInactiveTOAList, reading the table as of the current month.
	 * @return Map
	 * @throws RulesException
	 */
	private Map getEdInactiveTOAList() throws RulesException
	{
		HashMap edInactiveList = null;
		try {
			// Same as the dated version but read as of tsEDM, so loadDataforILOG must have set it;
			// begin and end come from column lookups by row code instead of the row's additional
			// data. A null collection throws inside the try and also becomes a RulesException.
			ReferenceTableCollection refTableColl =
				ReferenceTableManager.getReferenceTableDataCollection(
					"EDINACTIVETOA",
					tsEDM);
			RefTableData[] refTableData = refTableColl.getRefTableData();
			String sTempCd = null;
			edInactiveList = new HashMap();
			ArrayList begEndDates = null;
			String inactiveData = null;
			Timestamp inactiveTOADt = null;
			StringBuffer tempDtbuff = null;

			for (int i = 0; i < refTableData.length; i++) {
				begEndDates = new ArrayList();
				sTempCd = refTableData[i].getRefrTableCode();
				tempDtbuff = new StringBuffer();

				inactiveData =
					ReferenceTableManager.getValueByColumn(
						true,
						"EDINACTIVETOA",
						sTempCd,
						"INACTIVEBEGIN");
				tempDtbuff.append(inactiveData.substring(0, 4) + "-");
				tempDtbuff.append(
					inactiveData.substring(4, 6) + "-" + inactiveData.substring(6, 8));
				inactiveTOADt = DateComparisons.getTimeStampFromString(tempDtbuff.toString());

				begEndDates.add(0, inactiveTOADt);

				tempDtbuff = new StringBuffer();
				inactiveData =
					ReferenceTableManager.getValueByColumn(
						true,
						"EDINACTIVETOA",
						sTempCd,
						"INACTIVEEND");
				tempDtbuff.append(inactiveData.substring(0, 4) + "-");
				tempDtbuff.append(
					inactiveData.substring(4, 6) + "-" + inactiveData.substring(6, 8));
				inactiveTOADt = DateComparisons.getTimeStampFromString(tempDtbuff.toString());

				begEndDates.add(1, inactiveTOADt);

				inactiveData =
					ReferenceTableManager.getValueByColumn(
						true,
						"EDINACTIVETOA",
						sTempCd,
						"TOACD");

				edInactiveList.put(inactiveData, begEndDates);
			}
			return edInactiveList;
		} catch (Exception e) {
			throw new RulesException(
				"Error calling ReferenceTableManager."
					+ "No value recieved from table:"
					+ "EDINACTIVETOA");
		}
	}

  /**
   * This method gets previous month cash approval from 
   * authorized eligibilities and edgs generated in current run
   * @param aEDM
   * @return returns string containing cash approved tp
   */
   public String getPrevMonthCash(Timestamp aEDM) throws EDBCException {
   	// Uses two sources: element-1 TF rows valid for aEDM itself, and unauthDet TF rows valid for
   	// the month before aEDM, skipping TP01 in both. Within each source the last match wins, and
   	// the unauthDet result is preferred; if only element 1 matches, its last type is returned, and
   	// with no match at all the result is null.
   	String prevCashApproval = null;
	String prevAuthCashApproval = null;
	EdEligibilityCargo arrEdEligCargo = null;
	Iterator it = null;
	if (eligDetails[1].getEdEligibilityCargo() != null) {
	for (int i = 0; i < eligDetails[1].getEdEligibilityCargo().length; i++) {
		arrEdEligCargo = eligDetails[1].getEdEligibilityCargo()[i];
		if ((arrEdEligCargo.getProgramCd().equals("TF"))
			&& (EgUtil.isRecordValid(aEDM, arrEdEligCargo.getPaymentBegDt(), arrEdEligCargo.getPaymentEndDt())) 
				&& !arrEdEligCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP01")) {
					prevAuthCashApproval = arrEdEligCargo.getTypeOfAssistanceCd();
		}
	}
	}
   	it = unauthDet.getEdEligibility().iterator();

	while (it.hasNext()) {
		arrEdEligCargo = (EdEligibilityCargo) it.next();
		if ((arrEdEligCargo.getProgramCd().equals("TF"))
			&& (EgUtil.isRecordValid(DateComparisons.subMonths(aEDM, 1), arrEdEligCargo.getPaymentBegDt(), arrEdEligCargo.getPaymentEndDt())) 
				&& !arrEdEligCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP01"))
			{
				prevCashApproval = arrEdEligCargo.getTypeOfAssistanceCd();
		}
	}
	if (prevCashApproval != null) {
		return prevCashApproval;
	} else
		return prevAuthCashApproval;
	}
   
   /**
     * This method gets previous month mc approval from 
     * authorized eligibilities and edgs generated in current run
     * @param aEDM
     * @return returns string containing mc approved tp
    */
    public String getPrevMonthMc(Timestamp aEDM) throws EDBCException {
   	// Same rule as getPrevMonthCash but for MC rows, with TP26 excluded.
   	String prevAuthMcApproval = null;
	String prevMcApproval = null;
	EdEligibilityCargo arrEdEligCargo = null;
	Iterator it = null;
	if (eligDetails[1].getEdEligibilityCargo() != null) {
	for (int i = 0; i < eligDetails[1].getEdEligibilityCargo().length; i++) {
		arrEdEligCargo = eligDetails[1].getEdEligibilityCargo()[i];
		if ((arrEdEligCargo.getProgramCd().equals("MC"))
				&& (EgUtil.isRecordValid(aEDM, arrEdEligCargo.getPaymentBegDt(), arrEdEligCargo.getPaymentEndDt())) 
					&& !arrEdEligCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP26")) {
				prevAuthMcApproval = arrEdEligCargo.getTypeOfAssistanceCd();
		}
	}
	}
   	it = unauthDet.getEdEligibility().iterator();

	while (it.hasNext()) {
		arrEdEligCargo = (EdEligibilityCargo) it.next();
		if ((arrEdEligCargo.getProgramCd().equals("MC"))
				&& (EgUtil.isRecordValid(DateComparisons.subMonths(aEDM, 1), arrEdEligCargo.getPaymentBegDt(), arrEdEligCargo.getPaymentEndDt())) 
					&& !arrEdEligCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP26"))
			{
				prevMcApproval = arrEdEligCargo.getTypeOfAssistanceCd();
		}
	}
	if (prevMcApproval != null) {
		return prevMcApproval;
	} else
		return prevAuthMcApproval;
	}

    /**
     * This method gets previous month medicaid type approval from 
     * authorized eligibilities and edgs generated in current run
     * @param aEDM
     * @return returns string containing medicaid type approved
     */
    public String getPrevMonthMedicaidType(Timestamp aEDM) throws EDBCException {
   	// Only runs when the MA P0 request has Medicaid type FC or AS: FC looks for FCDW rows and AS
   	// for AS4E rows, with the same two sources and preference as the other previous-month lookups;
   	// otherwise null.
   	String prevAuthMedicaidApproval = null;
	String prevMedicaidApproval = null;
	EdEligibilityCargo arrEdEligCargo = null;
	Iterator it = null;
	DcCaseProgramCargo dcCaseProgram = getDcCasePgm("MA");
	if (dcCaseProgram != null) {
		if (dcCaseProgram.getMedicaidTypeCd() != null && 
				(dcCaseProgram.getMedicaidTypeCd().equalsIgnoreCase("FC") ||
				dcCaseProgram.getMedicaidTypeCd().equalsIgnoreCase("AS"))) {
		if (eligDetails[1].getEdEligibilityCargo() != null) {
		for (int i = 0; i < eligDetails[1].getEdEligibilityCargo().length; i++) {
			arrEdEligCargo = eligDetails[1].getEdEligibilityCargo()[i];
			if ((arrEdEligCargo.getProgramCd().equals("MA"))
					&& (EgUtil.isRecordValid(aEDM, arrEdEligCargo.getPaymentBegDt(), arrEdEligCargo.getPaymentEndDt())) 
						&& ((dcCaseProgram.getMedicaidTypeCd().equalsIgnoreCase("FC") 
								&& arrEdEligCargo.getTypeOfAssistanceCd().equalsIgnoreCase("FCDW"))
								|| (dcCaseProgram.getMedicaidTypeCd().equalsIgnoreCase("AS")
								&& arrEdEligCargo.getTypeOfAssistanceCd().equalsIgnoreCase("AS4E")))) {
					prevAuthMedicaidApproval = arrEdEligCargo.getTypeOfAssistanceCd();
			}
		}
		}
		it = unauthDet.getEdEligibility().iterator();	
		while (it.hasNext()) {
			arrEdEligCargo = (EdEligibilityCargo) it.next();
			if ((arrEdEligCargo.getProgramCd().equals("MA"))
					&& (EgUtil.isRecordValid(DateComparisons.subMonths(aEDM, 1), arrEdEligCargo.getPaymentBegDt(), arrEdEligCargo.getPaymentEndDt())) 
						&& ((dcCaseProgram.getMedicaidTypeCd().equalsIgnoreCase("FC") 
								&& arrEdEligCargo.getTypeOfAssistanceCd().equalsIgnoreCase("FCDW"))
								|| (dcCaseProgram.getMedicaidTypeCd().equalsIgnoreCase("AS")
								&& arrEdEligCargo.getTypeOfAssistanceCd().equalsIgnoreCase("AS4E")))) {
					prevMedicaidApproval = arrEdEligCargo.getTypeOfAssistanceCd();
			}
		}
		}
	}
	if (prevMedicaidApproval != null) {
		return prevMedicaidApproval;
	} else
		return prevAuthMedicaidApproval;
	}
    
    /**
     * Returns the current (P0) program request for the given program.
     * @param pgmCd
     * @return DcCaseProgramCargo
     */
     private DcCaseProgramCargo getDcCasePgm(String pgmCd)
     {
     	// Returns the first request with the given program code and prior Medicaid code P0, or
     	// null when there is none; callers check for null.
     	DcCaseProgramCargo[] dcProgReq = indivEdgInfoMonthly.getDcProgramReq();
     	for(int i=0; i<dcProgReq.length; i++)
    	{
    		if(dcProgReq[i].getProgCd().equals(pgmCd) && 
    			dcProgReq[i].getPriorMedicaidCd().equals("P0"))
    			return dcProgReq[i];  
    	}
    	return null;	
     }

	/**
	 * Returns the closure date for the given program: the MA card cut off based date for MA, 
	 * the negative action date of the matching pay period for CD, otherwise the general closure date.
	 * @param programCode
	 * @return Timestamp
	 * @throws GenericValidationException
	 */
	public Timestamp getMaCDCClosureDt(String programCode) throws GenericValidationException
	{
		try
		{
			// MA closure is derived from the run date, the MA card cut-off table, the adverse
			// action date and the BI cut-off date.
			if (programCode.equalsIgnoreCase("MA"))
			{
				String refTableDate = null;
				String code = null;
				Timestamp tsRunDt = EgDateModule.getEDBCRunDate();
				Timestamp tsGenClosureDt = egDtModule.getAdverseActionDate();
				// Moves to the month after the run date, wrapping December to January of the next
				// year.
				int runMonth = DateComparisons.getMM(tsRunDt);
				int runYear = DateComparisons.getYYYY(tsRunDt);
				if (runMonth == 12)
				{
					runMonth = 1;
					runYear++;
				}
				else
				{
					runMonth++;
				}
				// reference code is the following month as YYYYMM
				if (runMonth < 10)
				{
					// Example: run month 3 gives the year followed by 04; run month 12 gives the
					// next year followed by 01.
					code = Integer.toString(runYear) + "0" + Integer.toString(runMonth);
				}
				else
				{
					code = Integer.toString(runYear) + Integer.toString(runMonth);
				}
				refTableDate = ReferenceTableManager.getValueByColumn(true, "EDMACARDCUTOFF", code, "MACUTOFFDATE");
				Timestamp tempDt = DateComparisons.getTimeStampFromString(refTableDate);
				// The earlier of the table cut-off and the adverse action date becomes the closure
				// date.
				if (DateComparisons.dateLTEQDateInTimestamp(tempDt, tsGenClosureDt))
				{
					tsGenClosureDt = tempDt;
				}
				// A run date not after that closure date and not after the BI cut-off gives the
				// first of the next month; otherwise the first of the month after next.
				if (!tsRunDt.after(tsGenClosureDt) && !tsRunDt.after(egDtModule.getBICutoffDate()))
				{
					Timestamp tsTemp = DateComparisons.addMonths(tsRunDt, 1);
					tsGenClosureDt = DateComparisons.getFirstDayOfDate(tsTemp);
					return tsGenClosureDt;
				}
				Timestamp tsTemp = DateComparisons.addMonths(tsRunDt, 2);
				tsGenClosureDt = DateComparisons.getFirstDayOfDate(tsTemp);
				return tsGenClosureDt;
			}
			if (programCode.equalsIgnoreCase("CD"))
			{
				// Pay periods map a period code to a [begin, end] list; the period whose begin
				// date equals tsEDM's date gives the negative action date from EDCDCPAYPRD, and no
				// match falls back to the general closure date.
				Map allPayPeriods = EgDateModule.getPayPeriodDates();
				Set allKeys = allPayPeriods.keySet();
				Iterator itr = allKeys.iterator();
				String sPayPeriodCd = null;
				ArrayList payPeriodDt = new ArrayList();
				Timestamp[] tsPaymentDates = null;
				Timestamp negActionDt = null;
				String refTableDt = null;
				while (itr.hasNext())
				{
					sPayPeriodCd = (String) itr.next();
					payPeriodDt = (ArrayList) allPayPeriods.get(sPayPeriodCd);
					tsPaymentDates = new Timestamp[2];
					tsPaymentDates[0] = (Timestamp) payPeriodDt.get(0);
					tsPaymentDates[1] = (Timestamp) payPeriodDt.get(1);
					if (DateComparisons.dateEqualsDateInTimestamp(tsEDM, tsPaymentDates[0]))
					{
						refTableDt = ReferenceTableManager.getValueByColumn(true, "EDCDCPAYPRD", sPayPeriodCd, "NEGACTIONDATE");
						negActionDt = DateComparisons.getTimeStampFromString(refTableDt);
						return negActionDt;
					}
				}
				return EgDateModule.getClosureDt();
			}
			return EgDateModule.getClosureDt();
		}
		catch (Exception e)
		{
			// Any failure, table misses included, becomes a GenericValidationException with a
			// fixed message.
			throw new GenericValidationException("Error calling ReferenceTableManager.No value recieved from table:EDMACARDCUTOFF/EDCDCPAYPRD");
		}
	}

	/**
	 * Checks whether an authorized expedited FS eligibility begins in the given month.
	 * @param edm
	 * @return boolean
	 */
	private boolean isMonthExpedited(Timestamp edm) throws EDBCException, RulesException
	{
		// True when element 1 has an FS row beginning on exactly the date of edm with the
		// expedited switch Y; a missing detail or cargo array gives false.
		EligDetail edbcAuthDetails = eligDetails[1];
		EdEligibilityCargo[] arrEDBCAuthCargo = null;
		int edbcAuthLength = 0;
		if (edbcAuthDetails != null)
		{
			arrEDBCAuthCargo = edbcAuthDetails.getEdEligibilityCargo();
		}
		if (arrEDBCAuthCargo != null)
		{
			edbcAuthLength = arrEDBCAuthCargo.length;
		}
		if (arrEDBCAuthCargo != null)
		{
			for (int i = 0; i < edbcAuthLength; i++)
			{
				if (arrEDBCAuthCargo[i].getProgramCd().equalsIgnoreCase("FS")
						&& DateComparisons.dateEqualsDateInTimestamp(arrEDBCAuthCargo[i].getPaymentBegDt(), edm)
						&& arrEDBCAuthCargo[i].getFsExpeditedSw() == 'Y')
				{
					return true;
				}
			}
		}
		return false;
	}

}
