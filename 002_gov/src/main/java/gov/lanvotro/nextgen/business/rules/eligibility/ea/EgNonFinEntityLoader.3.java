package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.Person;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvAlienSponsorCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIntervieweeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardPaidForCargo;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.FwApplicationException;
import gov.lanvotro.nextgen.framework.exception.FwException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Copies non-financial case data for the individual indvId from dataBO into Person rule facts.
 */
public class EgNonFinEntityLoader {

	private EgDataBO dataBO;

	private long indvId;

	private EgDataHandler dataHandler;

	public void populateDcDemographics(Person person) throws EDBCException, GenericValidationException {

		String validation;
		DcIntervieweeCargo[] dcInterviewees = dataHandler.getEgDataEntity().getIndvInfo().getDcIntervieweeCargos();
		DcDemographicsCargo dcDemographicsCargo = (DcDemographicsCargo) dataBO.getHmDcDemographics().get(
				new Long(this.indvId));

		DcIndvCargo dcIndvCargo = (DcIndvCargo) dataBO.getHmDcIndv().get(new Long(this.indvId));

		boolean residentOfND = false;
		
		if (this.dataBO.getHmResidentOfND() != null && !dataBO.getHmResidentOfND().isEmpty()
				&& dataBO.getHmResidentOfND().containsKey(this.indvId)) {
			residentOfND = ((Boolean) dataBO.getHmResidentOfND()
					.get(new Long(this.indvId))).booleanValue();

			if (dcDemographicsCargo != null) {
				// Any failure below, such as a code naming no enum constant, is wrapped as an
				// EDBCException with code 3.
				try {

					// Only the first interviewee counts, and an id of 0 never matches.
					if (dcInterviewees != null && dcInterviewees.length > 0
							&& dcInterviewees[0].getIndvId() != 0
							&& dcInterviewees[0].getIndvId() == this.indvId) {
						person.setInterviewedPerson(true);
						popIsIndvAMemberOfHH(this.indvId);
					}

					// A zero switch means no answer and leaves the Person value unchanged. Any
					// value other than 'Y' sets false. The switches below follow this rule unless
					// noted.
					if (dcDemographicsCargo.getSsnSw() != 0) {
						if (dcDemographicsCargo.getSsnSw() == 'Y')
							person.setHasSSN(true);
						else
							person.setHasSSN(false);
					}

					if (dcDemographicsCargo.getIndianHealthServiceSw() != 0) {

						if (dcDemographicsCargo.getIndianHealthServiceSw() == 'Y')
							person.setIHSEligible(true);
						else
							person.setIHSEligible(false);
					}

					if (dcDemographicsCargo.getMigrantSw() != 0) {
						// Only 'Y' and 'N' are mapped; other values leave the field unchanged.
						if (dcDemographicsCargo.getMigrantSw() == 'Y')
							person
									.setMigrantOrSeasonalFarmWorker(EnumTypes.EnumYesNo.Y);
						else if (dcDemographicsCargo.getMigrantSw() == 'N')
							person.setMigrantOrSeasonalFarmWorker(EnumTypes.EnumYesNo.N);
					}

					if (dcDemographicsCargo.getSsnApprovalDt() != null) {
						person.setSSNApplicationDate(dcDemographicsCargo.getSsnApprovalDt());
					}

					// An approval date alone marks the person as obtaining an SSN.
					if (dcDemographicsCargo.getSsnApprovalDt() != null) {
						person.setObtainingSSN(true);
					}

					if (dcDemographicsCargo.getRefusedSsnRsnCd() != null) {
						
						// The same refusal code must be a constant name in both the refusal and
						// good-cause enums, or valueOf throws.
						person.setSSNRefusalReason(EnumTypes.EnumSSNRefusalReason.valueOf(dcDemographicsCargo.getRefusedSsnRsnCd()));
						person.setSSNGoodCauseReason(EnumTypes.EnumSSNGoodCauseReason.valueOf(dcDemographicsCargo.getRefusedSsnRsnCd()));
					}

					if (dcDemographicsCargo.getParoleSw() != 0) {
						if (dcDemographicsCargo.getParoleSw() == 'Y')
							person.setParoleProbationViolation(true);
						else
							person.setParoleProbationViolation(false);
					}

					if (dcDemographicsCargo.getFugitiveFelonSw() != 0) {
						if (dcDemographicsCargo.getFugitiveFelonSw() == 'Y')
							person.setFugitiveFelon(true);
						else
							person.setFugitiveFelon(false);
					}

					// The raw switch character becomes the enum name, so 'Y' maps to Y and an
					// unknown letter throws.
					if (dcDemographicsCargo.getPartTreatmentSw() != 0) {
						person
								.setPersonComplyingWithDrugProgram(EnumTypes.EnumYesNo
										.valueOf(String.valueOf(dcDemographicsCargo
												.getPartTreatmentSw())));
					}

					if (dcDemographicsCargo.getEmanStsCd() != null) {
						// "Y" must match exactly while "C" matches in any case. Every other code,
						// including "M", gives false.
						if ("Y".equals(dcDemographicsCargo.getEmanStsCd()) ||
								"C".equalsIgnoreCase(dcDemographicsCargo.getEmanStsCd()))
							person.setEmancipatedMinor(true);
						else if ("M".equalsIgnoreCase(dcDemographicsCargo
								.getEmanStsCd()))
							person.setEmancipatedMinor(false);
						else
							person.setEmancipatedMinor(false);
					}

					if (dcDemographicsCargo.getRemainInStateSw() != 0) {

						if (dcDemographicsCargo.getRemainInStateSw() == 'Y')
							person.setIntendsToResideInMontana(true);
						else
							person.setIntendsToResideInMontana(false);
					}

					if ( dcDemographicsCargo.getRelocRsnCd() != null )
					{
					    // Only "JO" is mapped; any other reason leaves the field unset.
					    if ( "JO".equals(dcDemographicsCargo.getRelocRsnCd()) )
						{
							person.setPhysicalLocationReasonCd(EnumTypes.EnumLocationReasonCodes.JO);
						}
					}
					
					if (dcDemographicsCargo.getDrugRehabProgSw() != 0) {
						if (dcDemographicsCargo.getDrugRehabProgSw() == 'Y')
							person.setDrugprogram(true);
						else
							person.setDrugprogram(false);
					}

					// Both branches pass the switch through valueOf, so a letter outside the enum
					// throws even though Conviction itself only tests for 'Y'.
					if (dcDemographicsCargo.getConvictionSw() != 0) {
						if (dcDemographicsCargo.getConvictionSw() == 'Y') {
							person.setConviction(true);
							person
									.setFelonyDrugConviction(EnumTypes.EnumYesNo
											.valueOf(String.valueOf(dcDemographicsCargo
													.getConvictionSw())));
						} else {
							person.setConviction(false);
							person
									.setFelonyDrugConviction(EnumTypes.EnumYesNo
											.valueOf(String.valueOf(dcDemographicsCargo
													.getConvictionSw())));
						}
					}

					// Only a present code sets these flags; they are never cleared here.
					if (dcDemographicsCargo.getSpecialNeedsDetailsCd() != null)
						person.setSpecialNeed(true);

					if (dcDemographicsCargo.getSpecialNeedsVrfCd() != null)
						person.setSpecialNeedVrf(true);

					if (dcDemographicsCargo.getMaritalStatusCd() != null)
						person.setMaritalStatus(EnumTypes.EnumMaritalStatus
								.valueOf(dcDemographicsCargo.getMaritalStatusCd()));

					if (dcDemographicsCargo.getSsnApplicationVrfCd() != null)
						person.setSSNAppliedVerificationCode(dcDemographicsCargo
								.getSsnApplicationVrfCd().toLowerCase().trim());
					if (dcDemographicsCargo.getOnActiveDutySw() != 0) {
						if (dcDemographicsCargo.getOnActiveDutySw() == 'Y')
							person.setOnActiveDutySw(true);
						else
							person.setOnActiveDutySw(false);
					}

					// Only 'Y' sets these flags; other values leave them unchanged.
					if (dcDemographicsCargo.getCourtOrderedSupervisionSw() != 0) {
						if ( dcDemographicsCargo.getCourtOrderedSupervisionSw() == 'Y' )
						{
							person.setSupervisionOrdered( true );
						}
					}
					
					if ( dcDemographicsCargo.getChildInJointCustodySw() != 0 )
					{
						if ( dcDemographicsCargo.getChildInJointCustodySw() == 'Y' )
						{
							person.setChildInJointCustodySw( true );
						}
					}
					
					// Must stay after the remain-in-state mapping above: a resident is always
					// marked as intending to reside, overriding an 'N' answer.
					if (residentOfND){
						person.setMontanaResident(EnumTypes.EnumYesNo.Y);
						person.setIntendsToResideInMontana(true);
					}
					else{
						person.setMontanaResident(EnumTypes.EnumYesNo.N);
					}
					// Only 'Y' sets the taxpayer flag; it is never cleared here.
					if (dcDemographicsCargo.getFileTaxSw() == 'Y') { // If tax flag is true load it to indiv entity.
						person.setTaxPayer(true);
					}
					// Map citizenship code from enum.
					if (dcDemographicsCargo.getCitizenshipCd() != null) {
						// The code is not trimmed, so it must equal a constant name exactly. Null
						// maps to the NULL constant.
						person.setCitizen(EnumTypes.EnumCitizenship.valueOf(dcDemographicsCargo.getCitizenshipCd()));
					} else {
						person.setCitizen(EnumTypes.EnumCitizenship.NULL);
					}
					
					if ( dcDemographicsCargo.getHidingOrRunningSw() != 0 )
					{
						person.setHidingRunningSw( EnumTypes.EnumYesNo.valueOf(String.valueOf(
								dcDemographicsCargo.getHidingOrRunningSw())));
					}
					
					if ( dcDemographicsCargo.getViolatingParoleSw() != 0 )
					{
						person.setViolatingParoleSw( EnumTypes.EnumYesNo.valueOf(String.valueOf(
								dcDemographicsCargo.getViolatingParoleSw())));
					}
					
					if ( dcDemographicsCargo.getWarrantSw() != 0 )
					{
						person.setWarrantSw( EnumTypes.EnumYesNo.valueOf(String.valueOf(
								dcDemographicsCargo.getWarrantSw())));
					}
					
					// Any value other than 'Y', including no answer, is stored as N.
					if (dcDemographicsCargo.getRcvdTribalCommdTmSw() != 0 &&
						dcDemographicsCargo.getRcvdTribalCommdTmSw() == 'Y')
						person.setReceivesTribalCommoditiesThisMonth(EnumTypes.EnumYesNo.Y);
					else
						person.setReceivesTribalCommoditiesThisMonth(EnumTypes.EnumYesNo.N);

				} catch (Exception e) {
					throw new EDBCException(3,
							"NfLoadIndividualDetails", "populateDcDemographics", e);
				}
			}
			// Returns without error whenever a residency entry exists, even if no demographics
			// record was found and nothing was loaded.
			return;
		}

		// Reached only when the residency map has no entry for this individual, so missing
		// demographics are reported even if a demographics record exists.
		DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
		String MidName = "";
		if (dcIndvCargo.getMidName() != null)
			MidName = dcIndvCargo.getMidName();
		// Age and gender code are joined without a space, so age 34 and gender F give "34F".
		validation = "No Data found for " + dcIndvCargo.getFirstName() + " "
				+ MidName + " " + dcIndvCargo.getLastName() + " " + dcIndvCargo.getAge()
				+ dcIndvCargo.getGenderCd() + ", " + this.indvId + " on Demographics as of " + dateFormat.format(dataBO.getEdm());
		EgValidator.throwException(validation);
	}

	
	/**
	 * Sets whether the monthly room-and-board payment reaches the maximum allotment for the
	 * boarder count, and whether it reaches two thirds of it.
	 */
	private void detDeductionAmtsIL(Person person) throws FwException,
    FwApplicationException {

		DcRoomBoardDeductionsCargo dcRoomBrdDedCargo = null;
		DcRoomBoardPaidForCargo[] arrDcRoomBoardpaidFor = null;
		
		dcRoomBrdDedCargo = (((DcRoomBoardDeductionsCargo) dataBO.getDcRoomBoardDeduction(person.getPersonID())));
	    arrDcRoomBoardpaidFor = dataBO.getDcRoomBoardPaidFor();
		
	    boolean bRetVal = false;
	    int iSize = 0;
	    
	    if( arrDcRoomBoardpaidFor == null )
			iSize = 0;
		else
		 	iSize = arrDcRoomBoardpaidFor.length;
	    long paidByIndv = 0;
		double allotmentAmt = 0;
		// Without a deduction record the payer id stays 0 and both flags are set false.
		if(dcRoomBrdDedCargo != null)
			paidByIndv = person.getPersonID();

		// Starts at 1 for the payer. Each paid-for row with the payer's id and switch 'Y' adds
		// one, so two such rows give the lookup key "3".
		int noOfBoarders = 1;
		String sNoOfBoarder = null;
		
    // Now based on paidByIndv check whether paidFor IndvId = paidByIndv
		if(paidByIndv != 0 ) {

			for( int i=0; i<iSize;i++) {
				if(arrDcRoomBoardpaidFor[i].getIndvId() == paidByIndv &&
				   arrDcRoomBoardpaidFor[i].getPaidForSw() == 'Y')
				{
					noOfBoarders++;
				}
			}

			sNoOfBoarder = String.valueOf(noOfBoarders);
		    
			String refData = ReferenceTableManager.getValueByColumn(
                				true, 
                				"EDFSLIMITS", 
                				sNoOfBoarder, 
                				"FSMAXALLOTAMT");
			
		    // Throws if the table has no numeric value for that boarder count.
		    allotmentAmt = Double.parseDouble(refData);
			
		    // Uses >=, so paying exactly the allotment counts as paying it in full.
		    bRetVal = dcRoomBrdDedCargo.getMonthlyPaidAmt() >= allotmentAmt ? true : false;
			person.setPaysFullAllotmentAmt(bRetVal);			
				
			// The constant is two thirds as a double, so a 300 allotment gives a threshold of
			// about 200.
			allotmentAmt = allotmentAmt * 0.6666666666666666;
			bRetVal = dcRoomBrdDedCargo.getMonthlyPaidAmt() >= allotmentAmt ? true : false;
			
			person.setPaysTwoThirdAllotmentAmt(bRetVal);
		}else{
			person.setPaysFullAllotmentAmt(false);
			person.setPaysTwoThirdAllotmentAmt(false);
		}
	}

	public void populateHouseGuest(Person person) throws EDBCException, ApplicationException,
FrameworkException
{
		DcRoomBoardDeductionsCargo dcRoomBrdDedCargo = null;
		dcRoomBrdDedCargo = (((DcRoomBoardDeductionsCargo) dataBO
				.getDcRoomBoardDeduction(person.getPersonID())));

		// Without a deduction record, meals are 0 and both allotment flags are false.
		if (dcRoomBrdDedCargo != null) {
			person.setMealsPerDay(dcRoomBrdDedCargo.getNumberOfMealsPerDayCd());

			if (dcRoomBrdDedCargo.getReasonableCompMealSw() != 0
					&& dcRoomBrdDedCargo.getReasonableCompMealSw() == 'Y')
				person.setPayReasonableCompensationForMeal(true);

			if (dcRoomBrdDedCargo.getIndvResidingSleepingSw() != 0) {
				if (dcRoomBrdDedCargo.getIndvResidingSleepingSw() == 'Y')
					person.setIndvResSleepingSw(true);
				else
					person.setIndvResSleepingSw(false);
			}

			if (dcRoomBrdDedCargo.getIndvUseOtherRoomSw() != 0) {
				if (dcRoomBrdDedCargo.getIndvUseOtherRoomSw() == 'Y')
					person.setIndvUseOtherRoomSw(true);
				else
					person.setIndvUseOtherRoomSw(false);
			}

			// A null or empty type maps to the NULL constant; any other value must be a constant
			// name.
			if (dcRoomBrdDedCargo.getTypeCd() != null && !dcRoomBrdDedCargo.getTypeCd().isEmpty())
			{
				person.setClaimedRoomBoardStatus(EnumTypes.EnumRoomBoardStatus
						.valueOf(dcRoomBrdDedCargo.getTypeCd()));
			}
			else
				person.setClaimedRoomBoardStatus(EnumTypes.EnumRoomBoardStatus.NULL);
			

			// The deduction record is fetched again inside. It is present here, so the allotment
			// test runs unless the person id is 0.
			detDeductionAmtsIL(person);
		}
		else {
			person.setMealsPerDay(0L);
			person.setPaysFullAllotmentAmt(false);
			person.setPaysTwoThirdAllotmentAmt(false);
		}
	}

	public void populateAlienDetails(Person person) throws EDBCException, GenericValidationException {

		String alienTypeCd = null;

        DcIndvAlienSponsorCargo [] arrAlienSponsorCargoList = dataBO.getDcIndvAlienSponsor();
        DcIndvAlienSponsorCargo alienSponsorCargo = null;
		
		DcIndividualAlienCargo dcIndvAlienCargo = (DcIndividualAlienCargo) dataBO
				.getHmDcIndividualAlien().get(new Long(this.indvId));

		DcDemographicsCargo dcDemographicsCargo = (DcDemographicsCargo) dataBO.getHmDcDemographics().get(
				new Long(this.indvId));

		String alienStatusCode = null;

		System.out.println("Alien" + new Date(dataBO.getEdm().getTime()));

		if ( dcIndvAlienCargo != null )
		{ 
			if ( dcDemographicsCargo != null )
			{
				// A citizenship document plus a citizenship code other than the AL constant's name
				// clears the immigration status and skips all remaining alien and sponsor data.
				if ( ( dcDemographicsCargo.getCitizenDocTypeCd() != null ) &&
						( !dcDemographicsCargo.getCitizenshipCd().trim().equals(EnumTypes.EnumCitizenship.AL.name())) ) 
				{
					
					//	Citizenship type is no more valid citizen.
					
					person.setImmigrationStatus( EnumTypes.EnumAlienStatus.NULL );

					return;
				}
			}

			alienTypeCd = dcIndvAlienCargo.getImmigrationStatusCd();

			alienStatusCode = dcIndvAlienCargo.getImmigrationStatusCd();

			if(dcIndvAlienCargo.getHmongHighlandLocCd() != null && "Y".equalsIgnoreCase(dcIndvAlienCargo.getHmongHighlandLocCd()))
				person.setHmongsAliens(true);
			else
				person.setHmongsAliens(false);

			
			// Trimmed before lookup; null or empty maps to the NULL constant.
			if ( alienStatusCode != null && !alienStatusCode.isEmpty())
			{
				person.setImmigrationStatus( EnumTypes.EnumAlienStatus.valueOf( alienStatusCode.trim() ) );
			}
			else
				person.setImmigrationStatus( EnumTypes.EnumAlienStatus.NULL);    // Set alien status null.
	
			if ( dcIndvAlienCargo.getUsEntryDt() != null )
			{
				System.out.println("Alien usEntry Dt" + dcIndvAlienCargo.getUsEntryDt());
				person.setLegalDateOfEntry( dcIndvAlienCargo.getUsEntryDt() );
			}
            
			
			if(dcIndvAlienCargo.getDecisionDt() != null)
			{
				person.setAlienStatusDecisionDt(dcIndvAlienCargo.getDecisionDt());
			}
			
			if ( dcIndvAlienCargo.getIsIndvQualify40quarSw() != 0 && 
					dcIndvAlienCargo.getIsIndvQualify40quarSw() == 'Y')
			{
				person.setMeet40WorkQuarters( true );
			}
			else
				person.setMeet40WorkQuarters( false );
				
			if ( dcIndvAlienCargo.getBatteredIndvLivApartCd() != null )
			{
				// The second test covers the first, so "y" also matches. BatteredAlien is only
				// ever set true here.
				if ( "Y".equals(dcIndvAlienCargo.getBatteredIndvLivApartCd()) || 
						"Y".equalsIgnoreCase(dcIndvAlienCargo.getBatteredIndvLivApartCd()) )
				{
					person.setBatteredAlienLivingApart( true );
					person.setBatteredAlien( true );
				}
				else
					person.setBatteredAlienLivingApart( false );
			}
			
			if (alienTypeCd != null) {
				
				Timestamp legalDtOfEntry = null;
				Timestamp asylumGrantDate = null;				
				
				// The immigration status date is stored as the asylum grant date whatever the
				// status code is.
				if ( dcIndvAlienCargo.getImmigrationStatusDt() != null )
				{
					asylumGrantDate = dcIndvAlienCargo.getImmigrationStatusDt();
					person.setPersonAsylumGrantedDate(new java.util.Date(asylumGrantDate.getTime()));
				}
				
				// Always true, since the variable is only set to null above, so the US entry date
				// is always used.
				if ( legalDtOfEntry == null )
				{
					legalDtOfEntry = dcIndvAlienCargo.getUsEntryDt();
				}
				
				if ( legalDtOfEntry != null )
				{
					person.setLegalDateOfEntry(new java.util.Date(legalDtOfEntry.getTime()));
				}

			}

			char hasSponsor = dcIndvAlienCargo.getHasSponsorSw();
			
			// No answer or any value other than 'Y' gives N.
			if ( dcIndvAlienCargo.getLprappImmgvisaSw() != 0 )
			{
				if ( dcIndvAlienCargo.getLprappImmgvisaSw() == 'Y' )
				{
					person.setLprImmigrationVisaSw( EnumTypes.EnumYesNo.Y );
				}
				else
				{
					person.setLprImmigrationVisaSw( EnumTypes.EnumYesNo.N );
				}
			}
			else
			{
				person.setLprImmigrationVisaSw( EnumTypes.EnumYesNo.N );
			}
			if ((hasSponsor == 'Y') || 
				(hasSponsor == 'y'))
			{
				
				// Needs a sponsor type code whenever the sponsor switch is set. Only "ID", in any
				// case, marks the sponsor alive and not a group.
				if ( dcIndvAlienCargo.getSponsorTypeCd().equalsIgnoreCase("ID"))
				{
					person.setSponsorAlive( true );
					person.setSponsorIsGroup(false);										
				}
				
				person.setHasSponsor( EnumTypes.EnumYesNo.Y );
				
				// Every sponsor row with this person's id is copied in turn, so when several
				// match, the last one's amounts remain.
				for ( int i = 0; i < arrAlienSponsorCargoList.length; i++ )
				{
					alienSponsorCargo = arrAlienSponsorCargoList[i];
					
					if ( alienSponsorCargo.getIndvId() == person.getPersonID() )
					{
						person.setAlienSponsorEarnedIncome( alienSponsorCargo.getSponsorEarnedAmt() );            	  
						person.setAlienSponsorUnearnedIncome (alienSponsorCargo.getSponsorUnearnedAmt());
						person.setAlienSponsorSpouseEarnedIncome (alienSponsorCargo.getSponsorSpouseEarnedAmt());
						person.setAlienSponsorSpouseUnearnedIncome (alienSponsorCargo.getSponsorSpouseUnearnedAmt());
						person.setSponsorAssetAmount (alienSponsorCargo.getSponsorAssetAmt());
						person.setSponsorSpouseAssetAmount (alienSponsorCargo.getSponsorSpouseAssetAmt());
					}
				}
				
				boolean bSponsorRecFound = false;
				boolean bSponsorInCase = false;                 
				long sponsorIndvId = 0;
				
				// These codes match case-sensitively, unlike the "ID" test above.
				if ("SA".equals(dcIndvAlienCargo.getSponsorTypeCd()) ||
						 "OG".equals(dcIndvAlienCargo.getSponsorTypeCd()) ||
						 "AG".equals(dcIndvAlienCargo.getSponsorTypeCd()))
				{
					person.setSponsorIsGroup(true);
					
					bSponsorRecFound=true;					
					
					bSponsorInCase=true;
				}
			}
			else
				person.setHasSponsor( EnumTypes.EnumYesNo.N );
			
		} 
		else {
			// Set immigration status as null
			person.setImmigrationStatus( EnumTypes.EnumAlienStatus.NULL );
		}
	}

}
