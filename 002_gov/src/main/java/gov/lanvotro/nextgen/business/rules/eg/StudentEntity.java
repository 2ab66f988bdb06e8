/*
 * Copies one individual's education record into eligibility rule inputs. The record comes from the
 * inherited indivEdgInfoMonthly. populate stores raw or lower-cased values as named attributes of
 * the inherited indvID through setIndvAttribute. populateIL converts the same fields into enum
 * values on a Person. Both methods set nothing when the individual has no education record. Hours
 * employed are read from the monthly info, not from the education record.
 */
package gov.lanvotro.nextgen.business.rules.eg;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.Person;

import gov.lanvotro.nextgen.common.cargo.custom.DcEducationCargo;

import org.apache.commons.lang.StringUtils;

public class StudentEntity extends EgEntity
{
	public void populate() throws Exception
	{
		DcEducationCargo dcEDU = null;
		dcEDU = (DcEducationCargo)indivEdgInfoMonthly.getDcEducation(indvID);
		
		if(dcEDU != null)
		{
			// A null education level code leaves the attribute unset; otherwise it is trimmed and
			// lower-cased, so " HS " is stored as "hs".
			if (dcEDU.getEducationLevelCd() != null)
			{			    
    	            setIndvAttribute("educationLevelCode", dcEDU.getEducationLevelCd().trim().toLowerCase());
			}
			// The switch values are stored as returned, with no mapping to Y or N.
			setIndvAttribute("childCareAvailable", dcEDU.getChildCareAvailSw());            setIndvAttribute("hoursEmployed", indivEdgInfoMonthly.getNumOfHrs(indvID));
			setIndvAttribute("fitForEmployment", dcEDU.getStudentFitForEmploymentSw());            setIndvAttribute("enrolledInWorkStudy", dcEDU.getEnrolledInWorkStudySw());
			// The training program code is set only when non-null, trimmed and lower-cased like
			// the education level.
			setIndvAttribute("enrolledInJobTrning", dcEDU.getEnrolledInTrngPrgSw());            if(dcEDU.getTrngPrgTypeCd() != null)
            {
                setIndvAttribute("trainingProgramCode", dcEDU.getTrngPrgTypeCd().trim().toLowerCase());
            }
		}
    }
	
	/**
	 * This is called to populate the educational information for the individuals from the 
	 * data cargos and set this information in VO.
	 */
	public void populateIL(Person person) throws Exception
	{
		DcEducationCargo dcEDU = null;
		dcEDU = (DcEducationCargo)indivEdgInfoMonthly.getDcEducation(person.getPersonID());
		
		if(dcEDU != null)
		{
			// A null or whitespace-only code leaves the education level unset, which also keeps an
			// empty string away from the numeric test below.
			if (dcEDU.getEducationLevelCd() != null && !dcEDU.getEducationLevelCd().trim().isEmpty())
			{
	            String eduLevelCd = dcEDU.getEducationLevelCd().trim();
	  
	            // If the Education Level Code is numeric, just prefix it with "G"
	            if(StringUtils.isNumeric(eduLevelCd))
	                eduLevelCd = "G" + eduLevelCd;
	            // valueOf throws IllegalArgumentException when no constant matches, and that
	            // propagates to the caller. Example: " 12 " trims to "12", is numeric, and is
	            // looked up as "G12".
	            person.setEducationLevelCode(EnumTypes.EnumHighestLevelEdu.valueOf(eduLevelCd));			    
		    }
			if (dcEDU.getInstSchoolTypeCd() != null)
			{			   
				person.setSchoolTypeCode(dcEDU.getInstSchoolTypeCd());				
			}			
			if (dcEDU.getEnrollmentStsCd() != null)
			{
				// The code is upper-cased, then trimmed, and the same string must name a constant
				// in both enums. A null code sets the NULL constant on both.
				person.setEnrolmentStatus(EnumTypes.EnumEnrolmentStatus.valueOf(dcEDU.getEnrollmentStsCd().toUpperCase().trim()));
				person.setSchoolEnrollmentCode(EnumTypes.EnumSchoolEnrollment.valueOf(dcEDU.getEnrollmentStsCd().toUpperCase().trim()));
			}
			else 
				{
				person.setEnrolmentStatus(EnumTypes.EnumEnrolmentStatus.NULL);
				person.setSchoolEnrollmentCode(EnumTypes.EnumSchoolEnrollment.NULL);
				}
			if (dcEDU.getInstSchoolTypeCd() != null)
			{
				// A null institution type code maps to the NULL constant rather than leaving the
				// field unset.
				person.setTypeOfEducationalInstitution(EnumTypes.EnumTypeOfEducationalInstitution.valueOf(dcEDU.getInstSchoolTypeCd().toUpperCase().trim()));
			}
			else 
				{
				person.setTypeOfEducationalInstitution(EnumTypes.EnumTypeOfEducationalInstitution.NULL);
				}
			
			// Only 'Y' and 'N' are mapped; any other switch character leaves the field untouched.
			// The same applies to the later switches.
			if(dcEDU.getChildCareAvailSw()=='Y'){
				person.setChildCareAvailable(EnumTypes.EnumYesNo.Y);
			}else if(dcEDU.getChildCareAvailSw() =='N'){
				person.setChildCareAvailable(EnumTypes.EnumYesNo.N);
			}

			// The hours come from the monthly info for this person's ID.
			person.setHoursEmployed(indivEdgInfoMonthly.getNumOfHrs(person.getPersonID()));

			if(dcEDU.getStudentFitForEmploymentSw()=='Y'){
				person.setAbleToWork(EnumTypes.EnumYesNo.Y);
			}else if(dcEDU.getStudentFitForEmploymentSw() =='N'){
				person.setAbleToWork(EnumTypes.EnumYesNo.N);
			}

			if(dcEDU.getEnrolledInWorkStudySw()=='Y'){
				person.setEnrolledInWorkStudy(EnumTypes.EnumYesNo.Y);
			}else if(dcEDU.getEnrolledInWorkStudySw() =='N'){
				person.setEnrolledInWorkStudy(EnumTypes.EnumYesNo.N);
			}

			if(dcEDU.getEnrolledInTrngPrgSw()=='Y'){
				person.setParticipatesInOnJobTraining(EnumTypes.EnumYesNo.Y);
			}else if(dcEDU.getEnrolledInTrngPrgSw() =='N'){
				person.setParticipatesInOnJobTraining(EnumTypes.EnumYesNo.N);
			}
			if(dcEDU.getTrngPrgTypeCd()!=null && !dcEDU.getTrngPrgTypeCd().isEmpty()){
				// Upper-cased and trimmed before lookup, like the other codes. A null or empty code
				// gives NULL.
				person.setPlacedThroughProgram(EnumTypes.EnumPlacedThroughProgram.valueOf(dcEDU.getTrngPrgTypeCd().toUpperCase().trim()));
			}
			else 
				{
				person.setPlacedThroughProgram(EnumTypes.EnumPlacedThroughProgram.NULL);
				}
					
			if(dcEDU.getInstSchoolTypeCd()!=null){
				person.setSchoolTypeCode(dcEDU.getInstSchoolTypeCd());
			}
			
			// The child physical care switch follows the same Y/N-only mapping as the other
			// switches.
			if(dcEDU.getIndvChildPhyCareSw()=='Y'){
				person.setProvidemoreThanHalfOfChildPhysicalCare(EnumTypes.EnumYesNo.Y);
			}else if(dcEDU.getIndvChildPhyCareSw() =='N'){
				person.setProvidemoreThanHalfOfChildPhysicalCare(EnumTypes.EnumYesNo.N);
			}
		}
	}
}
