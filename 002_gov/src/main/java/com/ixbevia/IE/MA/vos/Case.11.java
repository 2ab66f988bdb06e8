package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/*
 * This file shows one section of the Case class. The section holds helper methods that check
 * a person's filing units, coverage groups, relationships and case profile flags, and that
 * decide eligibility and category-of-eligibility values. The other sections of the class are
 * declared elsewhere. The members this section uses from them are:
 *
 *   public ArrayList<Person> getPersonList()
 *   public ArrayList<FilingUnit> getFilingUnitList()
 *   public ReferenceValue getRefValue()
 *   public boolean checkEDMIsBeforeImplementationDate(String subGroup)
 */
public class Case implements Serializable {

	private ArrayList<Person> personList = new ArrayList<>();
	private ArrayList<FilingUnit> filingUnitList = new ArrayList<>();
	private Date eligibilityDeterminationMonth;
	private ReferenceValue refValue;
	/**
	 * Defaults to NULL constants, so the equals calls in determineImplementationDate never run on
	 * a null field.
	 */
	private EnumTypes.EnumPriorMedicaidCode priorMdCd= EnumTypes.EnumPriorMedicaidCode.NULL;
	private EnumTypes.EnumProgramStatus programStsCd= EnumTypes.EnumProgramStatus.NULL;
	private boolean convertedCase;
	private Date convertedDate;
    private  ArrayList<CaseProfileVCL> caseProfileVCLList = new ArrayList<>();

	/**
	 * Determines whether the individual is the spouse of the primary person of an MA50 filing unit,
	 * or is himself the primary person of an MA50 filing unit and received PCR benefits 3 times in 6 months
	 * @param person
	 * @param edm
	 * @return
	 */
	public boolean indivisSpouseOfPersonhavingACApcr(Person person, Date edm)
	{
		// A spouse who is primary on an MA50 unit is enough on its own. When the person is primary
		// instead, the PCR benefit flag is also required.
		ArrayList<FilingUnit> arrayFilingUnit = getFilingUnitList();
		ArrayList<Relationship> arrayRel = person.getRelationshipList();
		Relationship tempRel = null;
		boolean hasSpouseOrChildRelationShip = false;

		if (arrayRel != null)
		{
			for (Relationship rel : arrayRel)
			{
				tempRel = rel;
				if (tempRel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.SPS))
				{
					Person tempRelPer = tempRel.getPerson();
					for (FilingUnit filingUnit : arrayFilingUnit)
					{
						FilingUnit tempUnit = filingUnit;
						if (tempUnit.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.MA50)
								&& tempUnit.getPrimaryPerson() == tempRelPer.getPersonID())
						{
							return true;
						}
					}
				}
			}
		}

		for (FilingUnit filingUnit : arrayFilingUnit)
		{
			FilingUnit tempUnit = filingUnit;
			if (tempUnit.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.MA50)
					&& tempUnit.getPrimaryPerson() == person.getPersonID()
					&& person.isAnyIndvReceivedPCRBnft3TimesIn6Months())
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns null when the list is null or empty, or when no person has the ID.
	 */
	public Person getPerson(long personId)
	{
		Person individual = null;
		if (null != getPersonList() && !getPersonList().isEmpty())
		{
			for (Person person : getPersonList())
			{
				if (person.getPersonID() == personId)
				{
					return person;
				}
			}
		}
		return individual;
	}
	
	public boolean isConvertedCase() {
		return convertedCase;
	}
	
	public void setConvertedCase(boolean convertedCase) {
		this.convertedCase = convertedCase;
	}
	
	
	public boolean determineImplementationDate()
	{
		
		String returnString=null;
		// Only the P0 cases with a converted date decide the answer from the EDM and converted
		// date alone. The other cases choose the subgroup key passed to
		// checkEDMIsBeforeImplementationDate. The non-P0, non-PE case leaves the key null.
		if(!priorMdCd.equals(EnumTypes.EnumPriorMedicaidCode.P0)&&programStsCd.equals(EnumTypes.EnumProgramStatus.PE))
		{
			returnString = "RETROACASTARTDATE";
		}
		else if (priorMdCd.equals(EnumTypes.EnumPriorMedicaidCode.P0)&&programStsCd.equals(EnumTypes.EnumProgramStatus.PE)) 
		{
			if(null!=this.getConvertedDate())
			{
				Date implDate = this.getConvertedDate();
				// eligibilityDeterminationMonth must be set here, or before() throws.
				if(implDate!= null && eligibilityDeterminationMonth.before(implDate))
				{
					return true;
				}
				else
				{
					return false;
				}
			}
			returnString = "PENDACASTARTDATE";
		}
		else if(priorMdCd.equals(EnumTypes.EnumPriorMedicaidCode.P0)&&!programStsCd.equals(EnumTypes.EnumProgramStatus.PE))
		{			
			if(null!=this.getConvertedDate())
			{
				Date implDate = this.getConvertedDate();
				if(implDate!= null && eligibilityDeterminationMonth.before(implDate))
				{
					return true;
				}
				else
				{
					return false;
				}
			}
			returnString = "PENDACASTARTDATE";
		}
		
		return checkEDMIsBeforeImplementationDate(returnString);
	}
	
	public Date getConvertedDate() {
		return convertedDate;
	}
	
	public void setConvertedDate(Date convertedDate) {
		this.convertedDate = convertedDate;
	}

	/**
	 * Looks up the status attribute of the type of assistance for each person of the case.
	 * Stops at the first "AP" value, or at the first "Y" value of the override switch.
	 * @param toa
	 * @param cargoType
	 * @param attribute
	 * @return
	 */
	public String lookUpStatusByTOATransExtend(EnumTypes.EnumTypeOfAssistance toa, String cargoType, String attribute)
	{
		// This local hides the refValue field. Without an early stop, the last person's value is
		// returned, and an empty person list returns "".
		String refValue = "";
		if (toa.equals(EnumTypes.EnumTypeOfAssistance.NULL))
		{
			return refValue;
		}
		ArrayList<Person> personList = getPersonList();
		if (null != personList)
		{
			for (Person varPerson : personList)
			{
				refValue = varPerson.lookupStatusData(toa, cargoType, attribute);
				if ("AP".equals(refValue))
				{
					return refValue;
				}
				if ("OVERRIDE_SW".equals(attribute) && "Y".equals(refValue))
				{
					return refValue;
				}
			}
		}
		return refValue;
	}
	 
	 /**
		 * Check if all filings unit have same coverage unit. If yes, return true ,else false
		 * @param person
		 * @return
		 */

		public boolean isAllFilingUnitHaveSameCoverageGrp(Person person) {
			List<FilingUnit> indvFilingUnitList = getFilingUnitListForIndv(person);

			List<String> deletedCoverageGroup = new ArrayList<String>();
			List<String> nondeletedCoverageGroup = new ArrayList<String>();

			if (null != indvFilingUnitList && !indvFilingUnitList.isEmpty()) {
				for (FilingUnit filingUnit : indvFilingUnitList) {
					String coverageGroup = filingUnit.getMaCoverageGroup().toString();
					if (!nondeletedCoverageGroup.contains(coverageGroup) && !filingUnit.isDeleteFilingUnit()
							&& filingUnit.getCurrentEligInd().equals(EnumTypes.EnumCurrentEligibilityInd.P)) {

						nondeletedCoverageGroup.add(coverageGroup);
					} else {
						if (!deletedCoverageGroup.contains(coverageGroup)) {
							deletedCoverageGroup.add(coverageGroup);
						}
					}
				}
			}
			// True when every group seen on a deleted, non-P or repeated unit also appears on an
			// active P unit. Active "A" with deleted "A" gives true, and deleted "B" alone gives
			// false. No units at all gives true, since containsAll of an empty list holds.
			if (nondeletedCoverageGroup.containsAll(deletedCoverageGroup)) {
				return true;
			} else {
				return false;
			}
		}
		
		
		/**
		 * Get the list of filing units for the given person
		 * @param person
		 * @return
		 */
		public List<FilingUnit> getFilingUnitListForIndv(Person person) {
			List<FilingUnit> indvFilingUnitList = new ArrayList<FilingUnit>();

			// Always returns a new list, which is empty when the person is primary on no unit.
			for (FilingUnit filingUnit : filingUnitList) {
				if (filingUnit.getPrimaryPerson() == person.getPersonID()) {
					indvFilingUnitList.add(filingUnit);
				}
			}
			return indvFilingUnitList;
		}
		
		/**
		 * Matches the profile data type ignoring case and returns false for an empty profile list.
		 * The other pend methods follow the same rule.
		 */
		public boolean pendDisability(){
			
			for(CaseProfileVCL caseProfile : caseProfileVCLList){

				if("disability".equalsIgnoreCase(caseProfile.getCaseProfileDataType())){

					return true;
				}
			}

			return false;

		}

		public boolean pendMedicare(){

			for(CaseProfileVCL caseProfile : caseProfileVCLList){

				if("medicare".equalsIgnoreCase(caseProfile.getCaseProfileDataType())){

					return true;
				}
			}

			return false;

		}
		

		public boolean pendNursingHome(){

			for(CaseProfileVCL caseProfile : caseProfileVCLList){

				if("nursinghome".equalsIgnoreCase(caseProfile.getCaseProfileDataType())){

					return true;
				}
			}

			return false;

		}
		
		public boolean pendMbcc(){

			for(CaseProfileVCL caseProfile : caseProfileVCLList){

				if("mbcc".equalsIgnoreCase(caseProfile.getCaseProfileDataType())){

					return true;
				}
			}

			return false;

		}
		
	
	/**
	 * Determines whether the Filing unit for a type of assistance is lowest in hierarchy
	 * @param personObj
	 * @param toa
	 * @return
	 */
	public boolean filingUnitForTOAIsLowerInHierarchy(Person personObj,EnumTypes.EnumTypeOfAssistance toa)
	{
		EnumTypes.EnumTypeOfAssistance lowestTOA= EnumTypes.EnumTypeOfAssistance.NULL;
		if(getFilingUnitList()!= null && !getFilingUnitList().isEmpty())
		{
			ArrayList<FilingUnit> tempSubFilingUnitList = new ArrayList<FilingUnit>();
			for(FilingUnit fu :getFilingUnitList())
			{
				if(personObj.getPersonID() == fu.getPrimaryPerson() && !fu.getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.MSP) && !fu.isDeleteFilingUnit())
					tempSubFilingUnitList.add(fu);
			}
			if(tempSubFilingUnitList!= null && !tempSubFilingUnitList.isEmpty())
			{
				for(FilingUnit fu :tempSubFilingUnitList)
				{
					System.out.println("type of assistance list:::::::9000_300_4 " +fu.getTypeOfAssistance());
				}
				// "Lowest" is the last matching unit in filingUnitList order. Nothing is sorted
				// here, so the answer follows the list order.
				lowestTOA = tempSubFilingUnitList.get(tempSubFilingUnitList.size() -1).getTypeOfAssistance();
			}
			
		}

		// With no matching unit, lowestTOA stays NULL, so the result is true only when toa is NULL
		// too.
		if(lowestTOA.equals(toa))
			return true;
		else
			return false;
	}
	
	public boolean pendHifa() {
		for (CaseProfileVCL caseProfile : caseProfileVCLList) {
			if ("hifa".equalsIgnoreCase(caseProfile.getCaseProfileDataType())) {
				return true;
			}
		}
		return false;
	}

	public boolean pendWaiver() {
		for (CaseProfileVCL caseProfile : caseProfileVCLList) {
			if ("waiver".equalsIgnoreCase(caseProfile.getCaseProfileDataType())) {
				return true;
			}
		}
		return false;
	}

	public boolean pendCobra() {
		for (CaseProfileVCL caseProfile : caseProfileVCLList) {
			if ("cobra".equalsIgnoreCase(caseProfile.getCaseProfileDataType())) {
				return true;
			}
		}

		return false;
	}

	public void determineCOEforOverridenFU( OverrideDetails overrideDetails){		
		
		long personID = overrideDetails.getPersonId();
			
		EnumTypes.EnumTypeOfAssistance toa = overrideDetails.getOverrideTOA();
		
			// toa must be non-null whenever a unit matches, since equals is called on it.
			if(overrideDetails.getOverrideCOE()!=null && this!=null && this.getFilingUnitList()!=null){
				for (FilingUnit filingUnit : this.getFilingUnitList()) {
					if(filingUnit != null && filingUnit.getPrimaryPerson() > 0 
							&& filingUnit.getTypeOfAssistance() != null){
						  if(filingUnit.getPrimaryPerson() == personID 
								  	&& toa.equals(filingUnit.getTypeOfAssistance())){
							  
								  // Every matching unit for the person and TOA gets the temporary
								  // COE. valueOf throws if the override string is not an
								  // EnumTempCOE constant name.
								  filingUnit.setTempCOE(EnumTypes.EnumTempCOE.valueOf(overrideDetails.getOverrideCOE()));
							  
						  }
						
					}	
					
				}
			}
		
	}
	
	public void deleteDeniedFilingUnitsforPrimaryEligible(Person person){
		for(FilingUnit filingUnit : this.getFilingUnitList()){
			// Overridden units and units already marked are skipped. Only denied units with PR
			// status whose primary person is the given person are marked.
			if(!filingUnit.isDeleteFilingUnit()&&!filingUnit.isOverrideFUSW()&&
					EnumTypes.EnumEligibilityStatus.DN.equals(filingUnit.getEligibilityStatusCode()) &&
					EnumTypes.EnumFilingUnitEligibilityStatus.PR.equals(filingUnit.getFilingUnitEligibilityStatus())
					&& person.getPersonID()== filingUnit.getPrimaryPerson()){
				filingUnit.setDeleteFilingUnit(true);
			} 
		}
	}
	
	public boolean pendDacPickle() {
		for (CaseProfileVCL caseProfile : caseProfileVCLList) {
			if ("dacpickle".equalsIgnoreCase(caseProfile.getCaseProfileDataType())) {
				return true;
			}
		}

		return false;
	}
	
	public boolean pendRefugee() {
		for (CaseProfileVCL caseProfile : caseProfileVCLList) {
			if ("refugee".equalsIgnoreCase(caseProfile.getCaseProfileDataType())) {
				return true;
			}
		}
		return false;
	}
	
	public void determineCOEForClosure(FilingUnit fu,Person person){

		// Prefers the COE of the previous ongoing authorized record and falls back to the previous
		// EDM run. If both are blank or null, the COE is left unchanged.
		String closedCoe =person.lookUpStatusByTOA(fu.getTypeOfAssistance(), 
				"PreviousOngoingAuthorizedRecord", 
				"COE");

		if(null !=closedCoe && !"".equalsIgnoreCase(closedCoe.trim())){
		// valueOf gets the untrimmed string and throws IllegalArgumentException unless it is an
		// exact constant name.
		fu.setCategoryEligibility(EnumTypes.EnumCategoryOfEligibility.valueOf(closedCoe));
		}

		else{
			closedCoe =person.lookUpStatusByTOA(fu.getTypeOfAssistance(), 
					"PreviousEDMCurrentRun", 
					"COE");

			if(null !=closedCoe && !"".equalsIgnoreCase(closedCoe.trim())){
			fu.setCategoryEligibility(EnumTypes.EnumCategoryOfEligibility.valueOf(closedCoe));
			}

		}
	}
	
	/**
	 * Determines whether the individual, aged 216 months or less, has a child relationship to
	 * (or a caretaker relative) approved for MA80 or MA79 in the previous EDM run
	 * @param person 
	 * @param date
	 * @return
	 */
	public boolean indivisChildOfPersonhavingACATransOrExt(Person person, Date date)
	{
		List<Relationship> arrayRel = new ArrayList<Relationship>();
		arrayRel = person.getRelationshipList();
		
		Relationship tempRel = null;

		if (arrayRel != null)
		{
			for (Relationship rel : arrayRel)
			{
				tempRel = rel;

				// The age limit of 216 months applies to the person, while the child or caretaker
				// test and the MA80 or MA79 approval are read from the related person.
				if((EnumTypes.EnumRelationshipType.CH.equals(tempRel.getRelationshipType()) ||
						EnumTypes.EnumYesNo.Y.equals(tempRel.getPerson().getCaretakerSwitch())) &&
						person.getAgeInMonths(date)<=216 &&( "AP".equals(tempRel.getPerson().lookUpStatusByTOA(EnumTypes.EnumTypeOfAssistance.MA80,  
								"PreviousEDMCurrentRun", "CG_STATUS_CD")) || 
								"AP".equals(tempRel.getPerson().lookUpStatusByTOA(EnumTypes.EnumTypeOfAssistance.MA79, 
								"PreviousEDMCurrentRun", "CG_STATUS_CD"))))
				{
				
				return true;
				}
				}
			}

		return false;
	}
	

	public boolean checkCoverageLevelAndHierarchy(FilingUnit filingUnit) {
		
		long personID = filingUnit.getPrimaryPerson();
		
		String coeNew = null;
		// Strips one leading underscore so the code matches without it (e.g. "_X" becomes "X").
		// Only the first underscore is removed.
		if(filingUnit.getCategoryEligibility().toString().startsWith("_")){
			
			coeNew = filingUnit.getCategoryEligibility().toString().
					substring(1, filingUnit.getCategoryEligibility().toString().length());
			
		}else
			coeNew =filingUnit.getCategoryEligibility().toString();
		
		
		String potentialCoverageGroup = filingUnit.getMaCoverageGroup().toString();
		
		for (FilingUnit funit : filingUnitList) {
			
			if(funit.getPrimaryPerson() == personID&&
					!funit.getTypeOfAssistance().equals(filingUnit.getTypeOfAssistance())&&
					EnumTypes.EnumFilingUnitEligibilityStatus.PR.equals(funit.getFilingUnitEligibilityStatus())&&
					!funit.isAdverseActionSw())
			{
				// Ranks come from the EDTOA reference table and are cast to int, so any fraction
				// is dropped. refValue is the field here and must be set before this is called.
				int rankOfPrimary= (int)refValue.lookupReferenceData("EDTOA", 
						"RANK", funit.getTypeOfAssistance().toString());
				
								
				int rankOFPotential= (int)refValue.lookupReferenceData("EDTOA", 
						"RANK", filingUnit.getTypeOfAssistance().toString());
				
				System.out.println("Checking CR-->"+rankOfPrimary);
				System.out.println(rankOFPotential+"Potential" + " "+ filingUnit.getTypeOfAssistance().toString() );
				
				// Returns false only when another primary-eligible, non-adverse unit of the same
				// person has a greater rank number than the potential unit and the same coverage
				// group, ignoring case. For example, ranks 5 and 3 in the same group give false.
				if(rankOfPrimary>rankOFPotential)
				{
				String coeTemp = null;
					if(funit.getCategoryEligibility().toString().startsWith("_")){
						
						coeTemp = funit.getCategoryEligibility().toString().
								substring(1, funit.getCategoryEligibility().toString().length());
						
					}else
						coeTemp =funit.getCategoryEligibility().toString();
					
				String priCoverageGroup = funit.getMaCoverageGroup().toString();
				if(priCoverageGroup.equalsIgnoreCase(potentialCoverageGroup)){
					return false;
				}
				}
			}
		}
		
		
		
		return true;
	}
	/**
	 * Marks for deletion the person's other non-MSP filing units (except AB10 and AB60)
	 * whose EDBC action is not a no-change or closure
	 * @param per
	 * @param fu
	 */
	public void markDeleteSegmentsForOtherTOACWDAndWWD(Person per, FilingUnit fu)
	{
		if(filingUnitList!= null && !filingUnitList.isEmpty())
		{
		for(FilingUnit filingUnit :filingUnitList)
		{
			if(!filingUnit.getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.MSP)&&  
					!filingUnit.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.AB10)&&
					 !filingUnit.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.AB60)&&
					per.getPersonID() == filingUnit.getPrimaryPerson() 
					&& !filingUnit.getTypeOfAssistance().equals(fu.getTypeOfAssistance()))
			{
				System.out.println("Current Elig Indicator"+fu.isAdverseActionSw());
				// Units whose action is no change, no issuance change or closed, or whose closure
				// switch is on, are kept. The unit passed in and units of its TOA are never
				// marked.
				if(! filingUnit.getEdbcActionCode().equals(EnumTypes.EnumEDBCActionCode.NO_CHANGE) 
						 && !filingUnit.getEdbcActionCode().equals(EnumTypes.EnumEDBCActionCode.NO_ISSUANCE_CHANGE)
						 && !filingUnit.getEdbcActionCode().equals(EnumTypes.EnumEDBCActionCode.CLOSED)
						 &&!filingUnit.isClosureSW())
				{
					filingUnit.setDeleteFilingUnit(true);
				}
				}
			}
		}
		
	}
	
	
	public boolean checkIndividualEligForOtherTOARefugee(Person per)
	{
		if(filingUnitList!= null && !filingUnitList.isEmpty())
		{
		for(FilingUnit filingUnit :filingUnitList)
		{
		
			// The delete flag is not checked, so a deleted unit that is AP or PE still counts.
			if(per.getPersonID() == filingUnit.getPrimaryPerson()
					&& !filingUnit.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.OT25)&&
					 !filingUnit.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.OT30)&&
					 !filingUnit.getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.MSP)
					 && (EnumTypes.EnumEligibilityStatus.AP.equals(filingUnit.getEligibilityStatusCode())
							 ||EnumTypes.EnumEligibilityStatus.PE.equals(filingUnit.getEligibilityStatusCode())))
			return true;
			}
		}

	return false;
	}
	

	public boolean checkCoverageGroup(String prevGroup, String newGroup)
	{
		// An exact, case-sensitive match comes first. After that only ACA and MA match each other,
		// in either order and ignoring case. So "ACA" with "ma" gives true, but "aca" with "ACA"
		// gives false.
		if (prevGroup.equals(newGroup))
		{
			return true;
		}
		if(prevGroup.equalsIgnoreCase(EnumTypes.EnumProgramSubGroup.ACA.toString())  
				&& newGroup.equalsIgnoreCase(EnumTypes.EnumProgramSubGroup.MA.toString()))
		{
			return true;
		}
		if(newGroup.equalsIgnoreCase(EnumTypes.EnumProgramSubGroup.ACA.toString())  
				&& prevGroup.equalsIgnoreCase(EnumTypes.EnumProgramSubGroup.MA.toString()))
		{
			return true;
		}
		
		return false;
	}
		
	/**
	 * Determines whether the person has another active, non-MSP filing unit whose rank
	 * equals the rank of the given type of assistance
	 * @param personObj
	 * @param toa
	 * @return
	 */

	public boolean priorAuthProgIsSameHierarchy(Person personObj, EnumTypes.EnumTypeOfAssistance toa) {

		HashMap<EnumTypes.EnumTypeOfAssistance, HashMap<String, HashMap<String, String>>> prevEDMStatusMap = 
				(HashMap) personObj.getStatusOfPrevEdm();

		ReferenceValue ref=getRefValue();

		// The rank of toa is compared with the rank stored on each unit, not looked up again per
		// unit.
		int rank= (int)ref.lookupReferenceData("EDTOA", 
				"RANK", toa.toString());
		for(FilingUnit filingUnit : filingUnitList)
		{
			// Deleted, closed, terminated or denied units, MSP units and units of the same TOA
			// never count.
			if(!filingUnit.isDeleteFilingUnit()&&
					!filingUnit.isClosureSW()&&
					!EnumTypes.EnumEligibilityStatus.TN.equals(filingUnit.getEligibilityStatusCode()) &&
					!EnumTypes.EnumEligibilityStatus.DN.equals(filingUnit.getEligibilityStatusCode()) 
					&&!filingUnit.getTypeOfAssistance().equals(toa)&&
					!filingUnit.getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.MSP)
					&& personObj.getPersonID() == filingUnit.getPrimaryPerson()
					&&filingUnit.getRank()==rank)
			{
					return true;
			}

		}
		return false;
	}
	
	public boolean checkExcessIncomeForMedicaid(Person personObj, EnumTypes.EnumTypeOfAssistance toa) {

		HashMap<EnumTypes.EnumTypeOfAssistance, HashMap<String, HashMap<String, String>>> prevEDMStatusMap = 
				(HashMap) personObj.getStatusOfPrevEdm();
		
		EnumTypes.EnumTypeOfAssistance authorizedTypeOfAssistance = null;
		
		// If no unit matches below, the comparison uses this new FilingUnit's default excess
		// income.
		FilingUnit currentFilingUnit = new FilingUnit();
		

		System.out.println("TOA-->"+toa);


		Set<EnumTypes.EnumTypeOfAssistance> tempKeySet = prevEDMStatusMap.keySet();
		
        for(FilingUnit filingUnit: filingUnitList)
        {
        	System.out.println(""+filingUnit.getTargetFilingUnitPerson().getPersonID());
        	System.out.println("person Obj"+personObj.getPersonID());
        	
        	System.out.println("TOA-->"+filingUnit.getTypeOfAssistance().toString().equals(toa.toString()));
        	
        	System.out.println("checking Comparison"+ (Long.valueOf(filingUnit.getTargetFilingUnitPerson().getPersonID())).equals(Long.valueOf(personObj.getPersonID())));
        	
        	if(filingUnit.getCurrentEligInd().equals(EnumTypes.EnumCurrentEligibilityInd.P) && 
        			filingUnit.getEligibilityStatusCode().equals(EnumTypes.EnumEligibilityStatus.AP)&&
        			(Long.valueOf(filingUnit.getTargetFilingUnitPerson().getPersonID())).equals(personObj.getPersonID()))
        	{
        		System.out.println("Before Setting the income-->"+filingUnit.getExcessIncome());
        		currentFilingUnit =filingUnit;
        		break;
        	}
        }
        

		// The map must hold an entry for toa, since keySet is called on the result without a null
		// check.
		HashMap<String, HashMap<String, String>> tempMap =  prevEDMStatusMap.get(toa);

		System.out.println("tempMap-->"+tempMap);

		Set<String> tempSet = tempMap.keySet();
		System.out.println(tempSet);

		if(tempMap.containsKey("PreviousOngoingAuthorizedRecord"))
		{
			
			HashMap<String, String> edMap = tempMap.get("PreviousOngoingAuthorizedRecord");
			
			System.out.println("Excess Income-->"+currentFilingUnit.getExcessIncome());
			System.out.println("POT GROSS BENEFIT AMOUNT"+ Double.parseDouble(edMap.get("POT_GROSS_BENEFIT_AMT")));
			// True only when excess income is strictly below the prior gross benefit amount. For
			// example, 120.0 against "150.00" gives true, while 150.0 against "150" gives false.
			// The amount string must parse as a double or parseDouble throws.
			if(currentFilingUnit.getExcessIncome() < (Double.parseDouble(edMap.get("POT_GROSS_BENEFIT_AMT"))))
			{   
				System.out.println("Returning True");
				return true;
			}
			else if(currentFilingUnit.getExcessIncome() >= (Double.parseDouble(edMap.get("POT_GROSS_BENEFIT_AMT"))))
			{
				System.out.println("returning false");
				return false;
			}
			
		}

		return false;
	}
	

	public boolean programSubGrpMedicaid(Person per)
	{
		boolean isProgramMedicaid=false;
		if(null!=filingUnitList&& !filingUnitList.isEmpty())
		{
			for(FilingUnit fu : filingUnitList)
			{
				// The delete flag is not checked. Any MA subgroup unit of the person gives true.
				if(per.getPersonID()==fu.getPrimaryPerson()&&fu.getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.MA))
				{
					isProgramMedicaid=true;

				}
			}
		}
		return isProgramMedicaid;
	}
}
