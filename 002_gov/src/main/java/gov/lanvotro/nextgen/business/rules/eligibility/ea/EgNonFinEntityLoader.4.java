package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import com.ixbevia.IE.codeValues.EnumTypes.EnumBenefitCapExmpReason;
import com.ixbevia.IE.codeValues.EnumTypes.EnumChildCustody;
import com.ixbevia.IE.codeValues.EnumTypes.EnumEnrolmentStatus;
import com.ixbevia.IE.codeValues.EnumTypes.EnumEthnicity;
import com.ixbevia.IE.codeValues.EnumTypes.EnumHighestLevelEdu;
import com.ixbevia.IE.codeValues.EnumTypes.EnumMaritalStatus;
import com.ixbevia.IE.codeValues.EnumTypes.EnumPlacedThroughProgram;
import com.ixbevia.IE.codeValues.EnumTypes.EnumRace;
import com.ixbevia.IE.codeValues.EnumTypes.EnumRelationshipType;
import com.ixbevia.IE.codeValues.EnumTypes.EnumSSNVerification;
import com.ixbevia.IE.codeValues.EnumTypes.EnumSchoolEnrollment;
import com.ixbevia.IE.codeValues.EnumTypes.EnumStudentReason;
import com.ixbevia.IE.codeValues.EnumTypes.EnumStudentStatusMa;
import com.ixbevia.IE.codeValues.EnumTypes.EnumTypeOfEducationalInstitution;
import com.ixbevia.IE.codeValues.EnumTypes.EnumYesNo;
import com.ixbevia.IE.vos.Person;
import com.ixbevia.IE.vos.Relationship;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

/**
 * Loads non-financial entity data: fills a person's education, relationship and
 * individual details from the loaded data cargos, and checks record validity dates.
 */
public class EgNonFinEntityLoader {

    private EgDataBO dataBO;
    private long indvId;
    private long appIndvId;
    private EgDataHandler dataHandler;

    /**
     *
     * @param person
     * @throws EDBCException
     */
    public void populateEducatn(Person person) throws EDBCException {
        DcEducationCargo dcEducationCargo = null;

        // Education is keyed by the person's own ID, unlike the relationship and individual
        // lookups, which use the indvId field.
        dcEducationCargo =(DcEducationCargo)dataBO.getHmDcEducation().get(person.getPersonID());

        if(dcEducationCargo!=null ){

            // '\0' means the switch is unset. Only 'Y' sets true, and nothing here ever sets
            // false.
            if(dcEducationCargo.getSatisfactoryProgressSw() != '\0') {
                if (dcEducationCargo.getSatisfactoryProgressSw() == 'Y') {
                    person.setSatisfactoryProgressSw(true);
                }
            }

            // Any non-null code, even an empty one, sets this true.
            if (dcEducationCargo.getSatisfactoryProgressVrfCd() != null) {
                person.setSatisfactoryProgressVrfCd(true);
            }

            // Program type
            if ((dcEducationCargo.getTrngPrgTypeCd() != null) && (!(dcEducationCargo.getTrngPrgTypeCd().isEmpty()))) {
                // The code is not trimmed, so surrounding spaces make valueOf throw.
                person.setPlacedThroughProgram(EnumPlacedThroughProgram.valueOf(dcEducationCargo.getTrngPrgTypeCd()));
            } else {
                person.setPlacedThroughProgram(EnumPlacedThroughProgram.NULL);
            }

            if ((dcEducationCargo.getEducationLevelCd() != null && !dcEducationCargo.getEducationLevelCd().trim().isEmpty())) {
                String eduLevelCd = dcEducationCargo.getEducationLevelCd().trim();
                // Purely numeric codes get a "G" prefix to match the enum constant names, so "12"
                // becomes "G12". Blank codes never reach here.
                if(StringUtils.isNumeric(eduLevelCd))
                eduLevelCd = "G"+eduLevelCd;
                person.setEducationLevelCode(EnumHighestLevelEdu.valueOf(eduLevelCd));
            }

            // One code feeds two enums, so after upper-casing and trimming it must name a constant
            // in both. Otherwise valueOf throws IllegalArgumentException, and this method lets it
            // propagate unwrapped.
            if (dcEducationCargo.getEnrollmentStsCd() != null) {
            	person.setEnrolmentStatus(EnumEnrolmentStatus.valueOf(dcEducationCargo.getEnrollmentStsCd().toUpperCase().trim()));
            	person.setSchoolEnrollmentCode(EnumSchoolEnrollment.valueOf(dcEducationCargo.getEnrollmentStsCd().toUpperCase().trim()));
            }
            else {
            	person.setEnrolmentStatus(EnumEnrolmentStatus.NULL);
            	person.setSchoolEnrollmentCode(EnumSchoolEnrollment.NULL);
            }

            if (dcEducationCargo.getInstSchoolTypeCd() != null) {
                person.setTypeOfEducationalInstitution(EnumTypeOfEducationalInstitution.valueOf(
                        dcEducationCargo.getInstSchoolTypeCd().toUpperCase().trim()));
            } else {
                person.setTypeOfEducationalInstitution(EnumTypeOfEducationalInstitution.NULL);
            }

            // Only 'Y' or 'N' is copied. Any other value leaves the person's field untouched.
            if (dcEducationCargo.getChildCareAvailSw() == 'Y') {
                person.setChildCareAvailable(EnumYesNo.Y);
            } else if (dcEducationCargo.getChildCareAvailSw() == 'N') {
                person.setChildCareAvailable(EnumYesNo.N);
            }

            if (dcEducationCargo.getStudentFitForEmploymentSw() == 'Y') {
                person.setAbleToWork(EnumYesNo.Y);
            } else if (dcEducationCargo.getStudentFitForEmploymentSw() == 'N') {
                person.setAbleToWork(EnumYesNo.N);
            }

            if (dcEducationCargo.getEnrolledInWorkStudySw() == 'Y') {
                person.setEnrolledInWorkStudy(EnumYesNo.Y);
            } else if (dcEducationCargo.getEnrolledInWorkStudySw() == 'N') {
                person.setEnrolledInWorkStudy(EnumYesNo.N);
            }

            if (dcEducationCargo.getEnrolledInTrngPrgSw() == 'Y') {
                person.setParticipatesInOnJobTraining(EnumYesNo.Y);
            } else if (dcEducationCargo.getEnrolledInTrngPrgSw() == 'N') {
                person.setParticipatesInOnJobTraining(EnumYesNo.N);
            }

            if (dcEducationCargo.getIndvChildPhyCareSw() == 'Y') {
                person.setProvidemoreThanHalfOfChildPhysicalCare(EnumYesNo.Y);
            } else if (dcEducationCargo.getIndvChildPhyCareSw() == 'N') {
                person.setProvidemoreThanHalfOfChildPhysicalCare(EnumYesNo.N);
            }

            if (dcEducationCargo.getStuMealPlan() == 'Y') {
                person.setPurchasesMoreThanHalfMeals(EnumYesNo.Y);
            } else if (dcEducationCargo.getStuMealPlan() == 'N') {
                person.setPurchasesMoreThanHalfMeals(EnumYesNo.N);
            }

            // Null or empty leaves the reason unset. Otherwise the code must match a constant
            // exactly, since it is not trimmed.
            if (dcEducationCargo.getElgStuRsn() != null && !dcEducationCargo.getElgStuRsn().isEmpty()) {
                person.setStudenReasonCode(EnumStudentReason.valueOf(dcEducationCargo.getElgStuRsn()));
            }

            if (dcEducationCargo.getHighSchGradDt() != null)
                person.setExpectedGraduationDate(dcEducationCargo.getHighSchGradDt());

            if(dcEducationCargo.getReportDt() != null){
            	person.setEducationReportDate(dcEducationCargo.getReportDt());
            }

            if(dcEducationCargo.getDiscoveryDt() != null)
            {
            	person.setDiscoveryDateForEducation(dcEducationCargo.getDiscoveryDt());
            }
            if(dcEducationCargo.getEffBeginDt()!= null)
            {
                 person.setEduStrtChangeDt(dcEducationCargo.getEffBeginDt());
            }
            // An empty code maps to NULL, while a null code leaves the field as it was.
            if(dcEducationCargo.getMedicaidStsCd() != null){
                if(dcEducationCargo.getMedicaidStsCd().isEmpty())
                    person.setCurrentStudentStatus(EnumStudentStatusMa.NULL);
                else
                    person.setCurrentStudentStatus(EnumStudentStatusMa.valueOf(dcEducationCargo.getMedicaidStsCd()));
            }
        }
    }

    /**
     * This method is used for getting the Indv Id for the Relationship represented
     * by the passed parameter.
     */
    private Long[] getIndvIdForRelation( String aRelCode ){

        Long[] indvID = null;
        long tempId = 0;
        String sTempRelCode = null;
        List alTemp = new java.util.ArrayList();
        int iSize = 0;

        DcRelationshipsCargo[]  arrRelationshipMatrix = dataBO.getDcRelationshipMatrix();
        
        if (arrRelationshipMatrix != null){
            iSize = arrRelationshipMatrix.length;
            for( int i = 0; i < iSize; i++ ){
                tempId = arrRelationshipMatrix[i].getIndvId();
                // The stored code is trimmed, but aRelCode is compared as passed.
                sTempRelCode = arrRelationshipMatrix[i].getRelationshipTypeCd().trim();
                if( ( indvId == tempId ) && ( sTempRelCode.equals( aRelCode ) ) )
                {
                    alTemp.add( new Long(arrRelationshipMatrix[i].getRefIndvId()));
                }
            }
            // No match, or no matrix, gives null rather than an empty array.
            if( alTemp.size() > 0 )
            {
                indvID = (Long[])alTemp.toArray( new Long[0] );
            }
            return indvID;
        }
        return indvID;
    }

    /**
     * This method is used to populate Relationship Entity
     *
     */
    private void populateRelationshipEntity(Person person) throws EDBCException
    {
        DcRelationshipsCargo relshipCargo = null;
        // Rows are keyed by the indvId field as a Long, not by the person passed in.
        DcRelationshipsCargo[] arrRelshipCargo =(DcRelationshipsCargo[])dataBO.getHmDcRelationships().get(new Long(indvId));
        
        if (arrRelshipCargo != null)
        {
            int iSize = arrRelshipCargo.length;
            ArrayList<Relationship> relshipList = new ArrayList<Relationship>();
            for(int j=0;j<iSize;j++)
            {
                relshipCargo = arrRelshipCargo[j];
                Relationship objRelationship = new Relationship();
                if(relshipCargo.getEffBeginDt()!=null)
                    objRelationship.setEffBeginDate(relshipCargo.getEffBeginDt());
                if (relshipCargo.getRelationshipTypeCd() != null && !relshipCargo.getRelationshipTypeCd().isEmpty())
                {
                    objRelationship.setRelationshipType(EnumRelationshipType.valueOf(relshipCargo.getRelationshipTypeCd().trim()));

                } else  {
                objRelationship.setRelationshipType(EnumRelationshipType.NULL);

                    }
                    // Tax dependency is always set. Only 'Y' gives true, and '\0' or any other
                    // value gives false.
                    if (relshipCargo.getTaxDependentSw() != '\0')
                {
                    if (relshipCargo.getTaxDependentSw() == 'Y')
                        objRelationship.setTaxDependent(true);
                    else
                        objRelationship.setTaxDependent(false);
                }
                else{
                    objRelationship.setTaxDependent(false);
                }

                // Joint filing follows the same rule: only 'Y' gives true.
                if (relshipCargo.getJointlyFilingSw() != '\0'){
                    if (relshipCargo.getJointlyFilingSw() == 'Y')
                        objRelationship.setJointlyFilingSw(true);
                    else
                        objRelationship.setJointlyFilingSw(false);
                }
                else{
                    objRelationship.setJointlyFilingSw(false);
                }
                // Parental control is Y when the switch is 'Y' or the relationship code is exactly
                // CH, FC or STC, whatever the switch says. N is set only for a 'N' switch on other
                // codes. These codes are compared untrimmed, while the type lookup above trims.
                if (((relshipCargo.getIndvUnderParentalControlSw() != '\0' )
                        &&( relshipCargo.getIndvUnderParentalControlSw() == 'Y'))
                        || (relshipCargo.getRelationshipTypeCd() != null && ("CH".equals(relshipCargo.getRelationshipTypeCd())
                        || "FC".equals(relshipCargo.getRelationshipTypeCd())  || "STC".equals(relshipCargo.getRelationshipTypeCd())) ))
                {
                    objRelationship.setUnderParentalControl(EnumYesNo.Y);
                }
                else if (relshipCargo.getIndvUnderParentalControlSw() ==  'N')
                {
                    objRelationship.setUnderParentalControl(EnumYesNo.N);
                }
                // The applicant always eats major meals in the household. For anyone else, only
                // rows that point at the applicant decide, and the last such row wins.
                if(person.getPersonID() == appIndvId)
                    person.setEatMajMealInHH(true);
                else if (relshipCargo.getRefIndvId() == appIndvId){
                    if (relshipCargo.getChildEatMealsSw()!='\0' &&relshipCargo.getChildEatMealsSw()=='Y')
                        person.setEatMajMealInHH(true);
                    else
                        person.setEatMajMealInHH(false);
                }
                // This is overwritten on every row, so the last row's value is the one kept.
                person.setCountOfChildInNeedsDedAmt(relshipCargo.getNonHouseholdMem());
                if(relshipCargo.getCaretakerSw()=='Y')
                    objRelationship.setActingSpecifiedCareTakerRelative(EnumYesNo.Y);
                else if(relshipCargo.getCaretakerSw()=='N')
                    objRelationship.setActingSpecifiedCareTakerRelative(EnumYesNo.N);
                // Unset or other values leave this untouched.
                if(relshipCargo.getLocoParentisSw()!='\0' && relshipCargo.getLocoParentisSw()=='Y')
                    objRelationship.setLocoParenties(EnumYesNo.Y);
                else if(relshipCargo.getLocoParentisSw()!='\0' && relshipCargo.getLocoParentisSw()=='N')
                    objRelationship.setLocoParenties(EnumYesNo.N);
                objRelationship.setRelationShipPersonID(relshipCargo.getRefIndvId());

                DcCaseIndividualCargo[] arrCaseIndvCargo = dataHandler.getEgDataEntity().getIndvInfo().getCaseIndvCargo();
                boolean isRecordValid = false;

                //Replace the EDM date with EDM H:M:S to be the last second of ED month
                java.sql.Timestamp tsToBeUsed = DateComparisons.getLastDayOfDate(dataBO.getEdm());

                if ((arrCaseIndvCargo != null) && (arrCaseIndvCargo.length > 0)){

                    for (DcCaseIndividualCargo caseIndvCargo : arrCaseIndvCargo){
                        // A relationship is kept only when the referenced individual has a case
                        // record active at the last second of the eligibility month: begin on or
                        // before it, and end null or on or after it. Both ends are inclusive.
                        if ((caseIndvCargo.getIndvId() == relshipCargo.getRefIndvId()) && ((DateComparisons.dateLTEQDateInTimestamp(caseIndvCargo.getEffBeginDt(), tsToBeUsed)) &&
                                (caseIndvCargo.getEffEndDt() == null || DateComparisons.dateGTEQDateInTimestamp(caseIndvCargo.getEffEndDt(), tsToBeUsed)))){
                            isRecordValid = true;
                            break; //Match is found so, break the loop
                        }//if
                    }//for

                }//if

                // Rows whose referenced individual has no active case record are dropped. The
                // person's list is still replaced, so it can end up empty.
                if (isRecordValid){
                    relshipList.add(objRelationship);
                }

            }

            // This is reached only when relationship rows exist. Otherwise the person's existing
            // list is left as it was.
            person.setRelationshipList(relshipList);
        }


    }

    /**
     *
     * @param person
     * @throws EDBCException
     */
    public void populateDcRelationship(Person person) throws EDBCException
    {
        try{

            // dc_relationship
            DcRelationshipsCargo[] arrRelationshipMatrix =  dataBO.getDcRelationshipMatrix();
            boolean bRetVal = false;
            int iSize = 0;
            // These defaults stand unless a row to the applicant overwrites them.
            person.setIndvRelToApplicantCd("SE");//set it first , if overwritten then well and good
            person.setKinshipSubAppSw(EnumYesNo.N);
            person.setUnableToPreparePurchaseSeparatelySw(true);// start with this
            if (arrRelationshipMatrix != null)
            {
                // Maps each referenced individual to the set of individuals who have caretaker 'Y'
                // toward them. Duplicate rows collapse in the set.
                Map<Long , Set<Long>> careTaker = new HashMap<Long , Set<Long>>();
                Set<Long> refIndv = null;
                for(DcRelationshipsCargo dcRelationshipsCargo : arrRelationshipMatrix)
                {
                    if('Y' == dcRelationshipsCargo.getCaretakerSw())
                    {
                        if(!careTaker.containsKey(dcRelationshipsCargo.getRefIndvId()))
                        {
                            refIndv = new HashSet<Long>();
                            refIndv.add(dcRelationshipsCargo.getIndvId());
                            careTaker.put(dcRelationshipsCargo.getRefIndvId(), refIndv);
                        }
                        else
                        {
                            refIndv = careTaker.get(dcRelationshipsCargo.getRefIndvId());
                            refIndv.add(dcRelationshipsCargo.getIndvId());
                            careTaker.put(dcRelationshipsCargo.getRefIndvId(), refIndv);
                        }
                    }
                }
                iSize = arrRelationshipMatrix.length;
                // The applicant skips the matrix scan, keeps the defaults set above, and is always
                // marked as purchasing and preparing together.
                bRetVal = (person.getPersonID() == appIndvId ? true : false);
                boolean	isKinshipForkinshipFilled = false;
                if(bRetVal == false){
                    for(int i=0; i<iSize; i++)
                    {
                        // Kinship fields are filled only for someone who is the referenced side of
                        // a caretaker row. They stop updating once kinship is Y or a kinship
                        // custody code is set.
                        if(person.getPersonID() == arrRelationshipMatrix[i].getIndvId()
                                && careTaker.containsKey(arrRelationshipMatrix[i].getIndvId())
                                && (person.getKinshipSubAppSw() == null || person.getKinshipSubAppSw().toString().equals("N"))
                                && person.getForkinshipCd() == null)
                        {
                            if('Y' == arrRelationshipMatrix[i].getKinshipSubAppSw())
                            {
                                person.setKinshipSubAppSw(EnumYesNo.Y);
                            }
                            if(arrRelationshipMatrix[i].getForKinshipCd() != null)
                            {
                               person.setForkinshipCd(EnumChildCustody.valueOf(arrRelationshipMatrix[i].getForKinshipCd()));
                            }

                        }
                        // Only the first row from this person to the applicant is used. Later rows
                        // to the applicant are ignored because of the flag.
                        if(person.getPersonID() == arrRelationshipMatrix[i].getIndvId() &&
                                arrRelationshipMatrix[i].getRefIndvId() == appIndvId && !isKinshipForkinshipFilled)
                        {
                            bRetVal = (arrRelationshipMatrix[i].getPreparesAndPurchasesSw() == 'Y' ? true : false);
                            // Any value other than 'N', including '\0', counts as unable to
                            // prepare and purchase separately.
                            person.setUnableToPreparePurchaseSeparatelySw(arrRelationshipMatrix[i].getPhysAbleToPurchPrepSw() != 'N');
                            person.setIndvRelToApplicantCd(arrRelationshipMatrix[i].getRelationshipTypeCd().toString());
                            person.setExcludeFCorBoarder(arrRelationshipMatrix[i].getIndvSpendTimeSw() == 'Y');// for excluded is_boarder.
                            isKinshipForkinshipFilled = true;
                        }
                    }
                }

                // A non-applicant with no row to the applicant keeps false here and gets N.
                if(bRetVal == true)
                    person.setPurchaseAndPrepareTogether(EnumYesNo.Y);
                else
                    person.setPurchaseAndPrepareTogether(EnumYesNo.N);
            } else{
                // With no matrix, the person is treated as eating in the household, and
                // purchase/prepare is left unset.
                person.setEatMajMealInHH(true);
            }
            //here populate the relationship entity also.
            populateRelationshipEntity(person);
        } catch(Exception e) {
            // Any failure is wrapped with code 3, including a bad code in valueOf and a null
            // relationship type.
            throw new EDBCException(3, "NfLoadIndividualDetails",
                    "populateDcRelationship", e);
        }
    }

    /**
     *
     * @param person
     * @throws EDBCException
     */
    public void populateDcIndv(Person person) throws EDBCException
    {
        // The individual row is keyed by the indvId field. When no row exists, the person is left
        // unchanged.
        DcIndvCargo dcIndvCargo = (DcIndvCargo) dataBO.getHmDcIndv().get(new Long(indvId));

        if(dcIndvCargo != null)
        {
            try{
                // Date_of_birth

                if (dcIndvCargo.getDobDt() != null)
                    person.setDOB(dcIndvCargo.getDobDt());

                // SSN
                if (dcIndvCargo.getSsn() != 0)
                    person.setSSN(dcIndvCargo.getSsn());

                // A death date alone marks the person deceased.
                if (dcIndvCargo.getDeathDt() != null) {
                    person.setDeceased(true);
                    person.setDateOfDeath(dcIndvCargo.getDeathDt());
                }

                if (dcIndvCargo.getDeathDt() != null)
                    person.setDateOfDeath(dcIndvCargo.getDeathDt());

                if(dcIndvCargo.getDeathDt() != null)
                    person.setDeceased(true);

                 // Codes are trimmed and upper-cased before the enum lookup.
                 if (dcIndvCargo.getSsnVrfCd() != null)
                 	person.setSSNVerificationCode(EnumSSNVerification.valueOf(dcIndvCargo.getSsnVrfCd().trim().toUpperCase()));

                 if (dcIndvCargo.getEthnicityCd() != null)
                 	person.setEthnicity(EnumEthnicity.valueOf(dcIndvCargo.getEthnicityCd().trim().toUpperCase()));

                 if (dcIndvCargo.getRaceCd() != null)
                 	person.setRace(EnumRace.valueOf(dcIndvCargo.getRaceCd().trim().toUpperCase()));

                // Null or empty maps to NULL. Any other value must match a constant exactly.
                if (dcIndvCargo.getMaritalStatus() != null  && !dcIndvCargo.getMaritalStatus().isEmpty()) {

                        //this is already java.lang.String
                    	String maritalStatusCd = dcIndvCargo.getMaritalStatus();
                        person.setMaritalStatus(EnumMaritalStatus.valueOf(maritalStatusCd));
                } else {
                    person.setMaritalStatus(EnumMaritalStatus.NULL);
                }
                
                if(dcIndvCargo.getName()!= null) {
                    person.setPersonName(dcIndvCargo.getName());
                }
                // This code is not trimmed or upper-cased before lookup.
                if(dcIndvCargo.getBenCapExemp()!= null) {
                    person.setBenefitCapExmpReason(EnumBenefitCapExmpReason.valueOf(dcIndvCargo.getBenCapExemp()));
                }
                if(dcIndvCargo.getConceptionMonth()!= null) {
                    person.setBenefitCapConceptionMonth(dcIndvCargo.getConceptionMonth());
                }            
            } catch(Exception e) {
                // Only failures inside the try are logged and wrapped. The map lookup above is
                // outside it.
                Debug.println("Exception populating DcIndv : "
                            + e.getMessage());
                throw new EDBCException(3, "NfLoadIndividualDetails",
                        "populateDcIndv", e);
            }
        }

    }

    /**
     * The method checks whether the entity is valid on the given date
     * @param  tsEffBegDt Timestamp Effective start date of the entity
     *  @param  tsEffEndDt Timestamp Effective end date of the entity
     *  @param  tsToBeUsed Timestamp Effective date of rules
     *  @return boolean
     *  @throws EDBCException
     */
    private boolean checkValidity(java.sql.Timestamp tsEffBegDt, java.sql.Timestamp tsEffEndDt,
                                  java.sql.Timestamp tsToBeUsed) throws EDBCException{

        boolean bReturn = false;
        // Both bounds are inclusive, and a null end date means open-ended. A begin date equal to
        // tsToBeUsed is valid.
        if((DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt , tsToBeUsed)) && ((tsEffEndDt == null) ||
                (DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, tsToBeUsed)))){
            bReturn = true;
        }else{
            bReturn = false;
        }
        return bReturn;
    }

}
