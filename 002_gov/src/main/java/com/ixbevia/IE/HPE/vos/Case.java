/*
 * Case holds one application's household data: persons, address, raw income amounts with their
 * frequencies, and reference data. It builds filing units from that data and then narrows them.
 * createNewFilingUnit adds one unit per call, and every unit holds every person. deleteFilingUnit
 * groups the units by primary person and keeps, for each person, the best-ranked unit that has no
 * notice reasons. applicationStatusOfCase and retrieveFinalFilingUnit then read the narrowed list.
 * The rank that deleteFilingUnit sorts on is set only when refValue is non-null at creation, so
 * refValue should be set before units are created.
 */
package com.ixbevia.IE.HPE.vos;

import com.ixbevia.IE.HPE.codeValues.EnumTypes;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Serializable so that a whole case, with its person and filing unit lists, can be written out and
 * read back as one object graph.
 */
public class Case implements Serializable {
    private static final long serialVersionUID = 6171440556203714890L;

    private Date      eligibilityDeterminationMonth;
    private Date      applicationDate;
    private Long      noOfPersonsApplying;
    /**
     * Every person in the case, not only applicants; createNewFilingUnit copies each of them into
     * every unit it builds.
     */
    private List<Person>      personList         = new ArrayList<Person>();
    private List<FilingUnit>  filingUnitList     = new ArrayList<FilingUnit>();

    private Date              runDate;

    private Long              primaryIndvId;

    private String              phonenumber;
    private String              streetAddress;
    private String              county;
    private String              city;
    private String              state;
    private String              zipCode;

    /**
     * The job and other income totals are stored in their own frequency; calculateTotalIncome
     * reads them but never overwrites them, and writes only the monthly sum into
     * totalHouseHoldIncome.
     */
    private BigDecimal          totalJobIncome = new BigDecimal(0);
    private EnumTypes.EnumFrequencyType     freqTotalJobIncome;
    private BigDecimal          totalOtherIncome = new BigDecimal(0);
    private BigDecimal          totalHouseHoldIncome = new BigDecimal(0);
    private EnumTypes.EnumFrequencyType         freqOtherJobIncome;

    private ReferenceValue refValue;

    /**
     * Stays NULL until applicationStatusOfCase runs, which sets it to DN or AP.
     */
    private EnumTypes.EnumEligibilityStatus   ApplicationStatus       = EnumTypes.EnumEligibilityStatus.NULL;

    private BigDecimal povertyLevel100 = new BigDecimal(0);

    /**
     * Collects the units chosen by retrieveFinalFilingUnit; nothing in this class clears it, so
     * repeated calls keep appending.
     */
    private List<FilingUnit>tempList                 = new ArrayList<FilingUnit>();

    /**
     * Returns the live list, so callers that change it change this case's state.
     */
    public List<FilingUnit> getTempList() {
        return tempList;
    }

    public void setTempList(List<FilingUnit> tempList) {
        this.tempList = tempList;
    }

    public BigDecimal getPovertyLevel100() {
        return povertyLevel100;
    }

    public void setPovertyLevel100(BigDecimal povertyLevel100) {
        this.povertyLevel100 = povertyLevel100;
    }

    public ReferenceValue getRefValue() {
        return refValue;
    }
    public void setRefValue(ReferenceValue refValue) {
        this.refValue = refValue;
    }
    public Date getEligibilityDeterminationMonth() {
        return eligibilityDeterminationMonth;
    }

    public void setEligibilityDeterminationMonth(Date eligibilityDeterminationMonth) {
        this.eligibilityDeterminationMonth = eligibilityDeterminationMonth;
    }

    public Date getApplicationDate() {
        return applicationDate;
    }

    public void setApplicationDate(Date applicationDate) {
        this.applicationDate = applicationDate;
    }

    public Long getNoOfPersonsApplying() {
        return noOfPersonsApplying;
    }

    public void setNoOfPersonsApplying(Long noOfPersonsApplying) {
        this.noOfPersonsApplying = noOfPersonsApplying;
    }

    public List<Person> getPersonList() {
        return personList;
    }

    public void setPersonList(List<Person> personList) {
        this.personList = personList;
    }

    /**
     * Returns the live list; deleteFilingUnit replaces it with a new list rather than editing it
     * in place.
     */
    public List<FilingUnit> getFilingUnitList() {
        return filingUnitList;
    }

    public void setFilingUnitList(List<FilingUnit> filingUnitList) {
        this.filingUnitList = filingUnitList;
    }

    public Date getRunDate() {
        return runDate;
    }

    public void setRunDate(Date runDate) {
        this.runDate = runDate;
    }

    public Long getPrimaryIndvId() {
        return primaryIndvId;
    }

    public void setPrimaryIndvId(Long primaryIndvId) {
        this.primaryIndvId = primaryIndvId;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }

    public String getStreetAddress() {
        return streetAddress;
    }

    public void setStreetAddress(String streetAddress) {
        this.streetAddress = streetAddress;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public BigDecimal getTotalJobIncome() {
        return totalJobIncome;
    }

    public void setTotalJobIncome(BigDecimal totalJobIncome) {
        this.totalJobIncome = totalJobIncome;
    }

    public EnumTypes.EnumFrequencyType getFreqTotalJobIncome() {
        return freqTotalJobIncome;
    }

    public void setFreqTotalJobIncome(EnumTypes.EnumFrequencyType freqTotalJobIncome) {
        this.freqTotalJobIncome = freqTotalJobIncome;
    }

    public BigDecimal getTotalOtherIncome() {
        return totalOtherIncome;
    }

    public void setTotalOtherIncome(BigDecimal totalOtherIncome) {
        this.totalOtherIncome = totalOtherIncome;
    }

    public EnumTypes.EnumFrequencyType getFreqOtherJobIncome() {
        return freqOtherJobIncome;
    }

    public void setFreqOtherJobIncome(EnumTypes.EnumFrequencyType freqOtherJobIncome) {
        this.freqOtherJobIncome = freqOtherJobIncome;
    }

    public BigDecimal getTotalHouseHoldIncome() {
        return totalHouseHoldIncome;
    }

    public void setTotalHouseHoldIncome(BigDecimal totalHouseHoldIncome) {
        this.totalHouseHoldIncome = totalHouseHoldIncome;
    }

    public EnumTypes.EnumEligibilityStatus getApplicationStatus() {
        return ApplicationStatus;
    }

    public void setApplicationStatus(EnumTypes.EnumEligibilityStatus applicationStatus) {
        ApplicationStatus = applicationStatus;
    }

    private static final Logger LOGGER = Logger.getLogger(Case.class.getName());

    /**
     * Builds one filing unit for the given assistance type and target person and appends it;
     * calling it twice for the same type gives two units.
     */
    public void createNewFilingUnit(EnumTypes.EnumTypeOfAssistance typeOfAssistance, Person tarPerson, EnumTypes.EnumProgramGroup programGroup, EnumTypes.EnumProgramSubGroup progSubGrp){
        FilingUnit newFU = new FilingUnit();
        long filingUnitSize = 0;
        newFU.setTypeOfAssistance(typeOfAssistance);
        newFU.setProgramGroup(programGroup);
        newFU.setProgramSubGroup(progSubGrp);
        newFU.setPrimaryPerson(tarPerson.getPersonID());

        // Without reference data the unit gets no rank, and sortFUBasedOnTOA later calls compareTo
        // on that rank.
        if(getRefValue() != null){
            Integer toaRank = getRefValue().lookupReferenceData("EDTOA", "RANK", typeOfAssistance);
            LOGGER.info("Rank of is : "+toaRank);
            newFU.setToaRank(toaRank);
        }
        // Size starts from the number of persons applying; a null count throws
        // NullPointerException when unboxed for the comparison.
        if(getNoOfPersonsApplying() > 0){
            filingUnitSize = filingUnitSize + getNoOfPersonsApplying();
        }
        // Each person in the case joins the unit, and unborn children add to the size. For
        // example, 3 applying plus one person with 2 fetuses gives a size of 5.
        for(Person newPerson : personList){
            FilingUnitPerson newFUP = new FilingUnitPerson();
            newFUP.setPerson(newPerson);
            newFUP.setPersonID(newPerson.getPersonID());
            if(null != newPerson.getNoOfFetuses() && newPerson.getNoOfFetuses() > 0){
                filingUnitSize = filingUnitSize + newPerson.getNoOfFetuses();
            }
            // Only the target person is flagged as target and given eligibility group indicator C;
            // the other members keep their defaults.
            if(tarPerson.getPersonID() == newPerson.getPersonID()){
                newFUP.setTargetPerson(true);
                newFU.setPrimaryPerson(tarPerson.getPersonID());
                newFUP.setEligibilityGroupIndicator(EnumTypes.EnumEligibilityGroupIndicator.C);
            }
            newFU.getFilingUnitPersonList().add(newFUP);
        }
        newFU.setFilingunitSize(filingUnitSize);
        this.getFilingUnitList().add(newFU);
    }

    /*
     * Calculates Total Income Per Month
     */
    public void calculateTotalIncome(){
        // Reset first so a repeated call does not add onto the previous sum.
        totalHouseHoldIncome = new BigDecimal(0);
        // These locals shadow the fields, so the conversion below changes only the copies and the
        // stored totals keep their original frequency.
        BigDecimal totalJobIncome = getTotalJobIncome();
        BigDecimal totalOtherIncome = getTotalOtherIncome();
        EnumTypes.EnumFrequencyType enumFreqForOther = getFreqOtherJobIncome();
        EnumTypes.EnumFrequencyType enumFreqForJob = getFreqTotalJobIncome();

        // Converts other income to a monthly amount with two decimals, rounding half up. For
        // example, AN 12000 becomes 1000.00, QU 900 becomes 300.00, and WK 500 becomes 2150.00. A
        // null frequency leaves the amount as entered and unscaled.
        if(null != enumFreqForOther){
            switch(enumFreqForOther){
                case AN:
                    totalOtherIncome = totalOtherIncome.divide(new BigDecimal(12), 2, RoundingMode.HALF_UP);
                    break;
                case BI:
                    // BI is scaled by 2.15 per month, so 1000 becomes 2150.00.
                    totalOtherIncome = totalOtherIncome.multiply(new BigDecimal(2.15)).setScale(2,BigDecimal.ROUND_HALF_UP);
                    break;
                case IR:
                    // IR, MO and OT are treated as already monthly and only set to two decimals.
                    totalOtherIncome = totalOtherIncome.multiply(new BigDecimal(1)).setScale(2,BigDecimal.ROUND_HALF_UP);
                    break;
                case MO:
                    totalOtherIncome = totalOtherIncome.multiply(new BigDecimal(1)).setScale(2,BigDecimal.ROUND_HALF_UP);
                    break;
                case OT:
                    totalOtherIncome = totalOtherIncome.multiply(new BigDecimal(1)).setScale(2,BigDecimal.ROUND_HALF_UP);
                    break;
                case QU:
                    totalOtherIncome = totalOtherIncome.divide(new BigDecimal(3), 2, RoundingMode.HALF_UP);
                    break;
                case SA:
                    totalOtherIncome = totalOtherIncome.divide(new BigDecimal(6), 2, RoundingMode.HALF_UP);
                    break;
                case TM:
                    totalOtherIncome = totalOtherIncome.multiply(new BigDecimal(2)).setScale(2,BigDecimal.ROUND_HALF_UP);
                    break;
                case WK:
                    totalOtherIncome = totalOtherIncome.multiply(new BigDecimal(4.3)).setScale(2,BigDecimal.ROUND_HALF_UP);
                    break;
                default:
                    break;
            }
        }

        // Same conversion as above, applied to job income with its own frequency.
        if(null != enumFreqForJob){
            switch(enumFreqForJob){
                case AN:
                    totalJobIncome = totalJobIncome.divide(new BigDecimal(12), 2, RoundingMode.HALF_UP);
                    break;
                case BI:
                    totalJobIncome = totalJobIncome.multiply(new BigDecimal(2.15)).setScale(2,BigDecimal.ROUND_HALF_UP);
                    break;
                case IR:
                    totalJobIncome = totalJobIncome.multiply(new BigDecimal(1)).setScale(2,BigDecimal.ROUND_HALF_UP);
                    break;
                case MO:
                    totalJobIncome = totalJobIncome.multiply(new BigDecimal(1)).setScale(2,BigDecimal.ROUND_HALF_UP);
                    break;
                case OT:
                    totalJobIncome = totalJobIncome.multiply(new BigDecimal(1)).setScale(2,BigDecimal.ROUND_HALF_UP);
                    break;
                case QU:
                    totalJobIncome = totalJobIncome.divide(new BigDecimal(3), 2, RoundingMode.HALF_UP);
                    break;
                case SA:
                    totalJobIncome = totalJobIncome.divide(new BigDecimal(6), 2, RoundingMode.HALF_UP);
                    break;
                case TM:
                    totalJobIncome = totalJobIncome.multiply(new BigDecimal(2)).setScale(2,BigDecimal.ROUND_HALF_UP);
                    break;
                case WK:
                    totalJobIncome = totalJobIncome.multiply(new BigDecimal(4.3)).setScale(2,BigDecimal.ROUND_HALF_UP);
                    break;
                default:
                    break;
            }
        }
        LOGGER.info("***** TotalOtherIncome : "+totalOtherIncome);
        LOGGER.info("***** TotalJobIncome : "+totalJobIncome);
        // The stored household total is the sum of both converted amounts; for example, 1000.00 of
        // annual-derived income plus 2150.00 of weekly-derived income gives 3150.00.
        totalHouseHoldIncome = totalOtherIncome.add(totalJobIncome);
        LOGGER.info("***** Total Household Income : "+totalHouseHoldIncome);
    }

    /**
     * Narrows the filing unit list to one set of survivors per primary person, chosen by rank and
     * notice reasons, then replaces the list. Units that are not kept are dropped from the case.
     */
    public void deleteFilingUnit(){

        List<FilingUnit> allFilingUnits = getFilingUnitList();
        List<FilingUnit> eligibleFilingUnits = new ArrayList<FilingUnit>();
        Map<Long,List<FilingUnit>> indvFilingUnitMap = new HashMap<Long,List<FilingUnit>>();

        // Groups the units by primary person, keeping their creation order within each group.
        if(allFilingUnits !=null && allFilingUnits.size()>0){
            for(FilingUnit fu :allFilingUnits){

                if(!indvFilingUnitMap.containsKey(fu.getPrimaryPerson())){
                    List<FilingUnit> fuList = new ArrayList<FilingUnit>();
                    fuList.add(fu);
                    indvFilingUnitMap.put(fu.getPrimaryPerson(), fuList);
                }else{
                    List<FilingUnit> fuList = indvFilingUnitMap.get(fu.getPrimaryPerson());
                    fuList.add(fu);
                    indvFilingUnitMap.put(fu.getPrimaryPerson(), fuList);
                }
            }
        }

        // HashMap iteration order is unspecified, so the survivors of different persons can come
        // out in any order.
        for(Map.Entry<Long, List<FilingUnit>> entry :indvFilingUnitMap.entrySet()){
            LOGGER.info("***** Inside Map Loop *****");
            List<FilingUnit> indvFilingUnit = entry.getValue();
            List<FilingUnit> tempFilingUnits = new ArrayList<FilingUnit>();
            LOGGER.info("***** For Person ***** : "+entry.getKey());
            LOGGER.info("***** Size of Fu is : "+indvFilingUnit.size());
            // Sorts the person's group in place by ascending rank, so the first match below is the
            // best-ranked one.
            indvFilingUnit = sortFUBasedOnTOA(indvFilingUnit);
            for(FilingUnit fu :indvFilingUnit){
                LOGGER.info("***** Inside For Loop *****");
                LOGGER.info("***** In delete FU Toa is : "+fu.getTypeOfAssistance());
                // The first unit with no notice reasons wins on its own. With ranks 1 (has
                // reasons), 2 (none) and 3 (none), only rank 2 is kept.
                if(fu.getFilingUnitNoticeReasonList().size() <=0){
                    tempFilingUnits.add(fu);
                    LOGGER.info("***** Inside if check for notice reason *****");
                    break;
                }
            }
            if(tempFilingUnits.size()>0){
                eligibleFilingUnits.addAll(tempFilingUnits);
                LOGGER.info("***** Inside if check for tempFilingUnit *****");
            }else{
                for(FilingUnit filUnit : indvFilingUnit){
                    if(filUnit.getFilingUnitNoticeReasonList().contains(EnumTypes.EnumNoticeReason.PRE010) && filUnit.getFilingUnitNoticeReasonList().size()>1){
                        filUnit.getFilingUnitNoticeReasonList().remove(EnumTypes.EnumNoticeReason.PRE010);
                    }
                    tempFilingUnits.add(filUnit);
                }
                eligibleFilingUnits.addAll(tempFilingUnits);
                LOGGER.info("***** Inside else check for tempFilingUnit *****");
            }
        }
        setFilingUnitList(eligibleFilingUnits);
    }

    /**
     * Sorts the given list in place by ascending toaRank and returns the same list object.
     * Collections.sort is stable, so units with equal ranks keep their relative order.
     */
    public List<FilingUnit> sortFUBasedOnTOA(List<FilingUnit> filingUnits){
        LOGGER.info("***** Inside sort method *****");
        Collections.sort(filingUnits, new Comparator() {
            @Override
            public int compare(Object first, Object second) {
                // A unit whose rank is null makes compareTo throw, which aborts the sort.
                return ((FilingUnit) first).getToaRank().compareTo(((FilingUnit) second).getToaRank());
            };
        });
        for(FilingUnit funit:filingUnits){
            LOGGER.info("TOA Rank for this FU is : "+funit.getToaRank());
        }
        return filingUnits;
    }


    /**
     * When the target is the primary individual, this returns true if anyone in the case is the
     * spouse of the primary individual and is marked as parent or caretaker. For any other target,
     * it returns true if the primary individual is a parent or caretaker and some non-primary
     * person is their spouse.
     */
    public boolean isSpouseOfParentOrCaretaker(Long targetPersonId){
        boolean flag = false;
        LOGGER.info("***** Inside isSpouseOfParentOrCaretaker targetPerson: "+targetPersonId);
        LOGGER.info("***** Inside isSpouseOfParentOrCaretaker  primaryIndv: "+ getPrimaryIndvId());
        if(null != getPrimaryIndvId() && getPrimaryIndvId().equals(targetPersonId)){
            LOGGER.info("***** isSpouseOfParentOrCaretaker :::::Inside the target person block *****");
            if(null != getPersonList() && getPersonList().size()>0){
                for(Person person:getPersonList()){
                    if(EnumTypes.EnumRelationshipType.SPS.equals(person.getRelationshipToPI()) && EnumTypes.EnumYesNo.Y.equals(person.getIsParentOrCaretaker())){
                        flag = true;
                        break;
                    }
                }
            }
        }else{
            LOGGER.info("***** isSpouseOfParentOrCaretaker :::::Inside the non-target person block *****");
            // If no person is marked primary, this empty Person is what the spouse check below
            // reads.
            Person primaryPerson =new Person();
            if(null != getPersonList() && getPersonList().size()>0){
                for(Person person:getPersonList()){
                    // Only the first person marked primary is used.
                    if(person.getIsPrimaryIndividual()){
                        primaryPerson = person;
                        break;
                    }
                }
                for(Person person:getPersonList()){
                    if(!person.getIsPrimaryIndividual() && EnumTypes.EnumRelationshipType.SPS.equals(person.getRelationshipToPI()) && EnumTypes.EnumYesNo.Y.equals(primaryPerson.getIsParentOrCaretaker())){
                        flag = true;
                        break;
                    }
                }
            }
        }
        LOGGER.info("***** Return Value :  "+flag);
        return flag;
    }

    /**
     * The child limit is 228 months, which is 19 years, with age taken as of the eligibility
     * determination month; persons without a date of birth are skipped. When the target is the
     * primary individual, this needs a child of the primary individual within that limit.
     * Otherwise it needs either a spouse who is parent or caretaker together with such a child, or
     * a parent who is parent or caretaker together with anyone under the limit.
     */
    public boolean isHavingChild(Long targetPersonId){
        boolean flag = false;
        LOGGER.info("***** Inside isHavingChild targetPerson: "+targetPersonId);
        LOGGER.info("***** Inside isHavingChild  primaryIndv: "+ getPrimaryIndvId());
        if(null != getPrimaryIndvId() && getPrimaryIndvId().equals(targetPersonId)){
            LOGGER.info("***** Inside the target person block *****");
            if(!getPersonList().isEmpty() && getPersonList().size()>0){
                for(Person person:getPersonList()){
                    if(EnumTypes.EnumRelationshipType.CH.equals(person.getRelationshipToPI())&& person.getDOB()!= null && person.getAgeInMonths(eligibilityDeterminationMonth) <= 228){
                        flag = true;
                        LOGGER.info(" Child condition Satisfies");
                        break;
                    }
                }
            }
        }else{
            LOGGER.info("***** Inside the non target person block *****");
            boolean spouseFlag = false;
            boolean childFlag = false;
            boolean childPresent = false;
            boolean parentFlag = false;
            if(!getPersonList().isEmpty() && getPersonList().size()>0){
                // A single pass sets all the flags, so their order in the list does not matter.
                for(Person person:getPersonList()){
                    if(EnumTypes.EnumRelationshipType.SPS.equals(person.getRelationshipToPI()) && EnumTypes.EnumYesNo.Y.equals(person.getIsParentOrCaretaker())){
                        spouseFlag = true;
                    }
                    if(EnumTypes.EnumRelationshipType.CH.equals(person.getRelationshipToPI())&& person.getDOB()!=null && person.getAgeInMonths(eligibilityDeterminationMonth) <=228){
                        childFlag = true;
                    }
                    if(EnumTypes.EnumRelationshipType.PA.equals(person.getRelationshipToPI()) && EnumTypes.EnumYesNo.Y.equals(person.getIsParentOrCaretaker())){
                        parentFlag = true;
                        // This inner scan ignores relationship, so any person in the case aged 228
                        // months or less counts, not only a child of the parent.
                        for(Person otherPerson:getPersonList()){
                            if(otherPerson.getDOB()!=null && otherPerson.getAgeInMonths(eligibilityDeterminationMonth)<=228){
                                childPresent = true;
                                break;
                            }
                        }
                    }
                }
            }

            // The spouse-and-child pair is checked first; only when it fails does the
            // parent-and-young-person pair decide the result.
            if(spouseFlag && childFlag){
                flag = spouseFlag && childFlag;
            }else{
                flag = parentFlag && childPresent;
            }
        }
        LOGGER.info("***** Return Value :  "+flag);
        return flag;
    }

    /**
     * Applies the spouse-and-child test without regard to any target: true only if the case has a
     * spouse marked parent or caretaker and a child with a date of birth aged 228 months or less.
     */
    public boolean isSpouseHavingChild(){
        boolean flag = false;
        boolean spouseFlag = false;
        boolean childFlag = false;
        if(!getPersonList().isEmpty() && getPersonList().size()>0){
            for(Person person:getPersonList()){
                if(EnumTypes.EnumRelationshipType.SPS.equals(person.getRelationshipToPI()) && EnumTypes.EnumYesNo.Y.equals(person.getIsParentOrCaretaker())){
                    spouseFlag = true;
                }
                if(EnumTypes.EnumRelationshipType.CH.equals(person.getRelationshipToPI())&& person.getDOB()!=null && person.getAgeInMonths(eligibilityDeterminationMonth) <=228){
                    childFlag = true;
                }
            }
        }
        flag = spouseFlag && childFlag;
        return flag;
    }

    /**
     * Defaults to DN and switches to AP as soon as any filing unit has no notice reasons. An empty
     * filing unit list therefore gives DN.
     */
    public void applicationStatusOfCase(){
        ApplicationStatus = EnumTypes.EnumEligibilityStatus.DN;
        for(FilingUnit fu:getFilingUnitList()){
            if(fu.getFilingUnitNoticeReasonList().size()<1){
                LOGGER.info("setting application status as approved for Filing Unit: "+fu.getTypeOfAssistance());
                ApplicationStatus = EnumTypes.EnumEligibilityStatus.AP;
                break;
            }
        }
    }

    /**
     * Appends to tempList the units whose primary person matches both the given unit's and the
     * given person's. Such a unit is added when its non-financial result is anything other than
     * FL. An FL unit is still added if the person is aged or received presumptive coverage in the
     * calendar year.
     */
    public void retrieveFinalFilingUnit(FilingUnit filUnit, Person person){
        List<FilingUnit> filingList = getFilingUnitList();

        for(FilingUnit filingUnit : filingList){
            if(filUnit.getPrimaryPerson() == filingUnit.getPrimaryPerson()) {
                if(filUnit.getPrimaryPerson() == person.getPersonID()) {
                    // The stored result must be non-null, since equals is called on it.
                    if(!(filingUnit.getNonFinancialTestResult().equals(EnumTypes.EnumResult.FL))) {
                        tempList.add(filingUnit);
                    }
                    else if (person.getIsAgedOne() || person.getReceivedPresumptiveInCalenderYear()) {
                        tempList.add(filingUnit);
                    }
                }
            }
        }
    }

}
