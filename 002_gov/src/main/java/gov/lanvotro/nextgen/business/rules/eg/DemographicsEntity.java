/*
 * Copies one person's demographic record for the current eligibility month into rules-engine data.
 * populate() fetches the record for the inherited indvID from indivEdgInfoMonthly and stores each
 * filled switch as a named individual attribute through setIndvAttribute. populateIL(Person)
 * fetches the record by the person's ID instead and turns Y/N switches and codes into booleans and
 * enum values on that Person. If the record is missing, both methods throw a
 * GenericValidationException carrying error "3006" and a place string, and they set no values.
 */
package gov.lanvotro.nextgen.business.rules.eg;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.Person;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSpousalDiversionCargo;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.util.ArrayList;

/**
 * EG EDM representation of a person's demographic data - veteran, child of deceased vet, migrant, seasonal farm worker, etc
 *
 */
public class DemographicsEntity  extends EgEntity {


	/**
	 * Sets the individual's demographic attributes from the DC demographics record.
	 *
     * @throws RulesException, DataException, GenericValidationException
	 */
	public void populate()throws  RulesException,DataException, GenericValidationException  {
		DcDemographicsCargo dcDemo = null;
		// A null result means the month data holds no demographics record for this individual,
		// which the next block reports as a validation error.
		dcDemo = (DcDemographicsCargo)indivEdgInfoMonthly.getDcDemographics(indvID);
		if(dcDemo==null)	{
			ArrayList alError = new ArrayList();
			ArrayList alPlaces = new ArrayList();
			// The place entry is a single pipe-delimited string of the form
			// "|Demographics|<individual name>|<EDM date>", built from tsEDM for the month being
			// processed.
			StringBuffer sb = new StringBuffer("|Demographics");
			sb.append("|"+indivEdgInfoMonthly.getIndvName(indvID));
			sb.append("|"+DateComparisons.getStringDate(tsEDM));
			alError.add("3006");
			alPlaces.add(sb.toString());
			// Throwing here stops population before any attribute is written, so callers never see
			// a partly populated individual.
			throw (new GenericValidationException(alError,alPlaces));
		}

		if(dcDemo!=null)	{
		   // A char switch equal to '\0', the char default, is treated as unanswered and not
		   // written. An explicit 'N' is still stored, so every attribute below receives only
		   // values the record actually holds.
		   if(dcDemo.getVeteranSw()!='\0'){
			   //	set veteran
			   setIndvAttribute("veteran", dcDemo.getVeteranSw());
		   }
		   if(dcDemo.getSpouseOfDeceasedVetSw()!='\0'){
			   //	set spouse of deceased vet
			   setIndvAttribute("spouseOfDeceasedVet", dcDemo.getSpouseOfDeceasedVetSw());
		   }
		   if(dcDemo.getChildOfDeceasedVetSw()!='\0'){
			   //	set child of deceased vet
			   setIndvAttribute("childOfDeceasedVet", dcDemo.getChildOfDeceasedVetSw());
		   }
		   if(dcDemo.getMigrantSw()!='\0'){
			   //	set migrant
			   setIndvAttribute("migrant", dcDemo.getMigrantSw());
		   }
		   if(dcDemo.getAgricultureAffectFwSw()!='\0'){
		    	//	set agricultural circumstance affecting crops
		    	setIndvAttribute("agriCircumAffCropSw", dcDemo.getAgricultureAffectFwSw());
		   }
		   if(dcDemo.getLegallyReqToBeInStateSw()!='\0'){
			   //	set indv required to be in state for legal circumstances
			   setIndvAttribute("indvReqToBeInMIForLegalCirSw", dcDemo.getLegallyReqToBeInStateSw());
		   }
		   if(dcDemo.getHealthPrvntsLeavingStateSw()!='\0'){
			   //	set individual has health preventing to leave the state
			   setIndvAttribute("indvPrevDueToIllnessHospSw", dcDemo.getHealthPrvntsLeavingStateSw());
		   }
		   // The date is an object, so absence is tested against null rather than '\0'.
		   if(dcDemo.getLastWorkedAgricultureDt()!=null){
			// set Agricultural work date
			   setIndvAttribute("lastAgrWorkDt", dcDemo.getLastWorkedAgricultureDt());
		   }
		   if(dcDemo.getIndvSeekingEmpSw()!='\0'){
		   	// set seeking employment in MI
			   setIndvAttribute("indvHHInMIJobCommitOrSrchSw", dcDemo.getIndvSeekingEmpSw());
		   }
		   if(dcDemo.getIndvReqAbsentOvernghtSw()!='\0'){
			   //	set individual is required to be absent overnight
			   setIndvAttribute("indvReqAbsentOvernightSw", dcDemo.getIndvReqAbsentOvernghtSw());
		   } 
		   if(dcDemo.getWorkInSeasonalIndustrySw()!='\0'){
			   //	set works in agriculture, works in seasonal industry
			   setIndvAttribute("indvWorksInAgOrSesnlIndSw", dcDemo.getWorkInSeasonalIndustrySw());
		   }
		   // Moving to a temporary residence is stored under the attribute name
		   // "worksAwaysFromHomeTemp", not under a name matching the getter.
		   if(dcDemo.getIndvMoveToTempResSw()!='\0'){
			   //	set indv moved to temporary residence
			   setIndvAttribute("worksAwaysFromHomeTemp", dcDemo.getIndvMoveToTempResSw());
		   }
		   
		}
		DcSpousalDiversionCargo[] dcSpousalDiversion = null;

		dcSpousalDiversion = indivEdgInfoMonthly.getDcSpousalDiversion();

	}

    /**
     * Maps the same record onto a Person rather than onto named attributes. Several flags are only
     * ever set to true here, so a 'N' or empty value leaves whatever the Person already held.
     */
    public void populateIL(Person person) throws  RulesException, DataException, GenericValidationException {
        DcDemographicsCargo dcDemo = null;
        dcDemo = (DcDemographicsCargo)indivEdgInfoMonthly.getDcDemographics(person.getPersonID());
        if (dcDemo == null) {
            ArrayList alError = new ArrayList();
            ArrayList alPlaces = new ArrayList();
            StringBuffer sb = new StringBuffer("|Demographics");
            sb.append("|"+indivEdgInfoMonthly.getIndvName(person.getPersonID()));
            sb.append("|"+DateComparisons.getStringDate(tsEDM));
            alError.add("3006");
            alPlaces.add(sb.toString());
            throw (new GenericValidationException(alError,alPlaces));
        }
        if (dcDemo != null) {
            // Only 'Y' sets supervision. 'N' or an unset switch leaves the flag untouched.
            if ((dcDemo.getCourtOrderedSupervisionSw()!='\0')&&(dcDemo.getCourtOrderedSupervisionSw() == 'Y')) {
                person.setSupervisionOrdered(true);
            }
            // Any non-null special needs code marks the person as having a special need, whatever
            // its value.
            if (dcDemo.getSpecialNeedsDetailsCd()!=null) {
            	person.setSpecialNeed(true);
            }
            if((dcDemo.getChildInJointCustodySw() !='\0')&& (dcDemo.getChildInJointCustodySw() =='Y')){
            	person.setChildInJointCustodySw(true);
            }
            // 'Y' and 'N' map to the matching EnumYesNo value. Any other character leaves the
            // migrant/seasonal setting unchanged.
            if (dcDemo.getMigrantSw() !='\0') {
                if((dcDemo.getMigrantSw() == 'Y')) {
                person.setMigrantOrSeasonalFarmWorker(EnumTypes.EnumYesNo.Y);
                } else if ((dcDemo.getMigrantSw() == 'N')){
                    person.setMigrantOrSeasonalFarmWorker(EnumTypes.EnumYesNo.N);
                }
            }
			// The code is compared case-insensitively: "C" or "c" sets emancipated, "M" clears it,
			// and any other code leaves it alone.
			if (dcDemo.getEmanStsCd() != null) {
				if (dcDemo.getEmanStsCd().equalsIgnoreCase("C")) {
					person.setEmancipatedMinor(true);
				} else if (dcDemo.getEmanStsCd().equalsIgnoreCase("M")) {
					person.setEmancipatedMinor(false);
				}
			}
            // Any filled switch other than 'Y' counts as not intending to reside. For example, 'N'
            // or 'X' both give false.
            if ((dcDemo.getStateResSw()!='\0')){
                if (dcDemo.getStateResSw() == 'Y') {
                    person.setIntendsToResideInMontana(true);
                } else {
                    person.setIntendsToResideInMontana(false);
                }
            }
			// The resident enum, unlike the flag above, changes only for exactly 'Y' or 'N', so
			// 'X' sets the flag to false but leaves this enum as it was.
			if (dcDemo.getStateResSw() == 'Y') {
				person.setMontanaResident(EnumTypes.EnumYesNo.Y);
			}else if (dcDemo.getStateResSw() == 'N'){
				person.setMontanaResident(EnumTypes.EnumYesNo.N);				
			}            
			if (dcDemo.getFileTaxSw() =='Y') {
				person.setTaxPayer(true);
			}
			// The citizenship code becomes an enum constant by name through valueOf. A null code
			// maps to the NULL constant, so the citizen field is always assigned.
			if (dcDemo.getCitizenshipCd()!=null) {
				person.setCitizen(EnumTypes.EnumCitizenship.valueOf(dcDemo.getCitizenshipCd()));
			}else{
				person.setCitizen(EnumTypes.EnumCitizenship.NULL);
			}

        }

		DcSpousalDiversionCargo[] dcSpousalDiversion = null;

		dcSpousalDiversion = indivEdgInfoMonthly.getDcSpousalDiversion();
    }
	
}
