package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BiHeaderInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPrimaryPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndividualsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndividualsCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;

import java.sql.Timestamp;

/**
 * Builds header cargo for the case, benefit group and individual tabs. Only one instance is handed
 * out, so the collection fields below are shared by every caller.
 */
public class BiHeaderInfoBO implements IBiHeaderInfoBO {

    private static final String FIND_BY_INDV_CURR_REC = "findByIndvIdCurRow";
    private String FIND_BY_CASE_NUM_EDG = "findByCaseNumEdgNumCurRow";
    private BiPayeeInfoBO payeeBO = null;
    private DcHeadOfHouseholdCollection headofHouseholdColl = null;
    private DcIndvCollection indvColl = null;
    private DcCasesCollection casesColl = null;
    private static BiHeaderInfoBO singletonHeaderInfoBO = null;
    private static final int DISPLAY_CASE_NAME_LENGTH = 25;

    /**
     * BiHeaderInfoBO object is created only once in this method.
     * Subsequent calls will return the same instance.
     *
     * @return IBiHeaderInfoBO object is returned.
     * @throws ApplicationException exception is thrown by the framework
     */
    public static IBiHeaderInfoBO getInstance() throws ApplicationException {
        // The instance is created on the first call and reused by every later call.
        if (singletonHeaderInfoBO == null) {
            singletonHeaderInfoBO = new BiHeaderInfoBO();
        }
        return singletonHeaderInfoBO;
    }

    /**
     * Default Constructor
     */
    private BiHeaderInfoBO() {

    }

    /**
     * Method is used to get HeaderInfo for Case tab.
     *
     * @param caseNum a long primitive.
     * @return Cargo BiHeaderInfoCargo. Generic Cargo is used for header info tables..
     * @throws ApplicationException exception is thrown by the framework.
     */
    @Override
    public BiHeaderInfoCargo getCaseHeaderInfo(long caseNum) throws ApplicationException {
        BiHeaderInfoCargo biHeaderInfoCargo = new BiHeaderInfoCargo();

        try {
            //Dc head of household table is queried and record is retrieved.
            if (headofHouseholdColl == null) {
                headofHouseholdColl = new DcHeadOfHouseholdCollection();
            }
            DcHeadOfHouseholdCargo[] headofHouseholdResults = null;
            DcHeadOfHouseholdCargo[] headofHouseholdParam = {new DcHeadOfHouseholdCargo()};
            headofHouseholdParam[0].setCaseNum(caseNum);
            // Only the first head-of-household row is used.
            headofHouseholdResults = (DcHeadOfHouseholdCargo[]) headofHouseholdColl.select("findByCaseNumHOH", headofHouseholdParam);

            // DcIndv table is queried and gender_cd, first_name, last_name are retrieved based upon the head of household's indv id.
            if (headofHouseholdResults != null && headofHouseholdResults.length > 0) {
                if (indvColl == null) {
                    indvColl = new DcIndvCollection();
                }
                DcIndvCargo[] retIndvCargos = null;
                DcIndvCargo[] indvParams = {new DcIndvCargo()};
                indvParams[0].setIndvId(headofHouseholdResults[0].getIndvId());
                retIndvCargos = (DcIndvCargo[]) indvColl.select("findByIndvIdCurRowCache", indvParams);
                // Case number, names and case name are set only when the individual row exists.
                // Otherwise the cargo goes back with none of them set.
                if (retIndvCargos.length != 0) {
                    biHeaderInfoCargo.setGenderCd(retIndvCargos[0].getGenderCd());

                    if (casesColl == null) {
                        casesColl = new DcCasesCollection();
                    }

                    DcCasesCargo[] dcCasesCargos = null;
                    DcCasesCargo[] casesParams = {new DcCasesCargo()};
                    casesParams[0].setCaseNum(caseNum);
                    dcCasesCargos = (DcCasesCargo[]) casesColl.select("findByCaseNum", casesParams);
                    // Case mode stays unset when no case row matches, but the name fields are
                    // still filled.
                    if (dcCasesCargos.length > 0) {
                        biHeaderInfoCargo.setCaseModeCd(dcCasesCargos[0].getCaseModeCd());
                    }

                    biHeaderInfoCargo.setCaseNum(caseNum);
                    biHeaderInfoCargo.setFirstName(retIndvCargos[0].getFirstName());
                    biHeaderInfoCargo.setLastName(retIndvCargos[0].getLastName());
                    biHeaderInfoCargo.setMidName(retIndvCargos[0].getMidName());
                    biHeaderInfoCargo.setSufxName(retIndvCargos[0].getSufxName());
                    biHeaderInfoCargo.setDobDt(retIndvCargos[0].getDobDt());
                    // Set after the name fields, since the case name is read back from this same
                    // cargo.
                    biHeaderInfoCargo.setCaseName(biHeaderInfoCargo.getPIName());
                }
            } // end of if (headofHouseholdResults.length > 0 )
        } //end of try

        catch (Exception e) {
            // Every exception, including one from the lookups above, surfaces as an
            // ApplicationException that keeps only the cause's message, appended with no
            // separator.
            throw new ApplicationException("Error while getting case Individual Info." + e.getMessage());
        }
        return biHeaderInfoCargo;
    }

    /**
     * Method is used to get HeaderInfo for Benefit group tab.
     *
     * @param caseNum a long primitive
     * @param edgNum  a long primitive
     * @return Cargo BiHeaderInfoCargo. Generic Cargo is used for header info tables..
     * @throws ApplicationException exception is thrown by the framework.
     */
    @Override
    public BiHeaderInfoCargo getEdgHeaderInfo(long caseNum, long edgNum) throws ApplicationException {
        BiHeaderInfoCargo biHeaderInfoCargo = new BiHeaderInfoCargo();
        Object objList[] = new Object[1];
        DcIndvCargo[] indvRecord = null;

        try {
            payeeBO = BiPayeeInfoBO.getInstance();
            DcCaseProgramCollection dcCaseProgramCollection = new DcCaseProgramCollection();
            // The case program lookup takes its parameters positionally, so the case number goes
            // in as a Long.
            objList[0] = new Long(caseNum);

            // Zero means no primary payee was found. The name fields are then skipped, but the
            // program status below is still looked up.
            long indvId = getIndvNum(caseNum, edgNum);

            if (indvId != 0L) {
                indvRecord = payeeBO.getIndvData(FIND_BY_INDV_CURR_REC, indvId);
                if (indvRecord.length > 0) {
                    biHeaderInfoCargo.setGenderCd(indvRecord[0].getGenderCd());
                    biHeaderInfoCargo.setDobDt(indvRecord[0].getDobDt());
                    biHeaderInfoCargo.setFirstName(indvRecord[0].getFirstName());
                    biHeaderInfoCargo.setLastName(indvRecord[0].getLastName());
                    biHeaderInfoCargo.setLastName(indvRecord[0].getLastName());
                    biHeaderInfoCargo.setSsn(indvRecord[0].getSsn());

                    //Display case name ie, _last_name , _first_name
                    biHeaderInfoCargo
                            .setEdgName(indvRecord[0].getLastName() == null
                                    ? ""
                                    : indvRecord[0].getLastName()
                                            + ", "
                                            + indvRecord[0].getFirstName());

                    //Display only maximum of 25 Characters in Case Name.
                    if (biHeaderInfoCargo.getEdgName().length() > DISPLAY_CASE_NAME_LENGTH) {
                        biHeaderInfoCargo.setEdgName(biHeaderInfoCargo.getEdgName().substring(0, DISPLAY_CASE_NAME_LENGTH));
                    }
                }
            }

            // DcCaseProgram table is queried and record is retrieved based upon caseNum.
            DcCaseProgramCargo[] dcCaseProgramCargo = (DcCaseProgramCargo[]) dcCaseProgramCollection.select("findByCaseNum", objList);
            // Only the first program row's status is used. With no rows the status stays unset.
            if (dcCaseProgramCargo.length != 0) {
                biHeaderInfoCargo.setEdgMonthlyStatus(dcCaseProgramCargo[0].getProgStatusCd());
            }

        } // end of try
        catch (Exception e) {
            throw new ApplicationException("Error while getting record from dcCaseProgram." + e.getMessage());
        }
        return biHeaderInfoCargo;
    }

    /**
     * Method is used to get indv_num who is the primary payee for this benefit group.
     *
     * @param caseNum a long primitive
     * @param EdgNum  a long primitive
     * @return long value of indvId or zero will be returned
     * @throws ApplicationException exception is thrown by the framework.
     */
    @Override
    public long getIndvNum(long caseNum, long EdgNum) throws ApplicationException {
        // Stays zero when no payee row is returned, which callers read as "no payee".
        long indvId = 0;
        DcPrimaryPayeeCargo[] dcPrimaryPayeeRecord = null;

        try {
            payeeBO = BiPayeeInfoBO.getInstance();
            // Primary payee data is retrieved based upon caseNum, edgNum.
            dcPrimaryPayeeRecord = payeeBO.getPrimaryPayeeData(FIND_BY_CASE_NUM_EDG, caseNum, EdgNum);
            if (dcPrimaryPayeeRecord != null && dcPrimaryPayeeRecord.length > 0) {
                indvId = dcPrimaryPayeeRecord[0].getIndvId();
            }
        } // end of try
        catch (Exception e) {
            throw new ApplicationException("Error while getting record from DcPrimaryPayee." + e.getMessage());
        }
        return indvId;
    }

    /**
     * Method is used to get HeaderInfo for INdividual tab.
     *
     * @param caseNum a long primitive
     * @param edgNum  a long primitive
     * @return Cargo BiHeaderInfoCargo. Generic Cargo is used for header info tables..
     * @throws ApplicationException exception is thrown by the framework.
     */
    @Override
    public BiHeaderInfoCargo getIndvHeaderInfo(long caseNum, long edgNum) throws ApplicationException {

        BiHeaderInfoCargo biHeaderInfoCargo = new BiHeaderInfoCargo();

        VDcCaseIndividualsCargo casesCargo = new VDcCaseIndividualsCargo();
        Object objList[] = new Object[1];

        try {
            // V_DC_CASE_INDIVIDUALS table is queried and record is retrieved based upon caseNum.
            VDcCaseIndividualsCollection casesCollection = new VDcCaseIndividualsCollection();
            casesCargo.setT1CaseNum(caseNum);
            casesCollection.setCargo(casesCargo);

            // This select takes no parameter array and queries with the cargo set just above.
            VDcCaseIndividualsCargo[] casesArray = (VDcCaseIndividualsCargo[]) casesCollection.select("findByCaseNumber");
            // Only the first row is used. With no rows only the benefit group number and program
            // status can be set.
            if (casesArray.length != 0) {
                biHeaderInfoCargo.setGenderCd(casesArray[0].getGenderCd());
                biHeaderInfoCargo.setCaseModeCd(casesArray[0].getCaseModeCd());
                biHeaderInfoCargo.setCaseNum(caseNum);
                biHeaderInfoCargo.setFirstName(casesArray[0].getFirstName());
                biHeaderInfoCargo.setLastName(casesArray[0].getLastName());
                // Case name here is first name, then last name, unlike the "Last, First" form used
                // for the benefit group name.
                biHeaderInfoCargo
                        .setCaseName(casesArray[0].getLastName() == null
                                ? ""
                                : casesArray[0].getFirstName() + " " + casesArray[0].getLastName());
                biHeaderInfoCargo.setClientFirstName(casesArray[0].getFirstName());
                biHeaderInfoCargo.setClientLastName(casesArray[0].getLastName());
                biHeaderInfoCargo.setSsnStr(getSsnStr(casesArray[0].getSsn()));
                biHeaderInfoCargo.setAge(getAgeStr(casesArray[0].getDobDt()));
                biHeaderInfoCargo.setEdgFirstName(casesArray[0].getFirstName());
                biHeaderInfoCargo.setEdgLastName(casesArray[0].getLastName());
            }
            // Set whether or not a case row was found.
            biHeaderInfoCargo.setEdgNum(edgNum);

            objList[0] = new Long(caseNum);
            // DcCaseProgram table is queried and record is retrieved based upon caseNum.
            DcCaseProgramCollection dcCaseProgramCollection = new DcCaseProgramCollection();
            DcCaseProgramCargo[] dcCaseProgramCargo = (DcCaseProgramCargo[]) dcCaseProgramCollection.select("findByCaseNum", objList);

            if (dcCaseProgramCargo.length != 0) {
                biHeaderInfoCargo.setEdgMonthlyStatus(dcCaseProgramCargo[0].getProgStatusCd());
            }

        } //end of try
        catch (Exception e) {
            throw new ApplicationException("Error while getting records from DC_INDV table: " + e.getMessage());
        }
        return biHeaderInfoCargo;

    }

    /**
     * Method is used to get the age in years and months.
     *
     * @param age a Timestamp object
     * @return String object which contains the age display format.
     */
    private String getAgeStr(Timestamp age) {
        if (age == null) {
            return "";
        }

        // clientAge year
        int clientAgeYear = Integer.parseInt(BiUtils.getYear(age));
        // clientAge month
        int clientAgeMonth = Integer.parseInt(BiUtils.getMonth(age));
        // current Date
        String currentDate = BiUtils.getCurrentDate();
        // The current date string is read as a 4-digit year followed by a 2-digit month.
        int currentYear = Integer.parseInt(currentDate.substring(0, 4));
        int currentMonth = Integer.parseInt(currentDate.substring(4, 6));
        int year = 0;
        int month = 0;
        // whole months between the two dates, split into years and remaining months
        int totalMonths = Math.abs((currentYear - clientAgeYear) * 12 + (currentMonth - clientAgeMonth));
        year = totalMonths / 12;
        month = totalMonths % 12;
        // The plural "s" is added only above 1, so the output can read "1 yr 0 mth".
        return String.valueOf(year) + " yr" + (year > 1 ? "s" : "") + " " + String.valueOf(month) + " mth" + (month > 1 ? "s" : "");
    }

    /**
     * Method is used to format the ssn number with hyphens.
     *
     * @param ssn a long primitive
     * @return String object which contains the formatted ssn.
     */
    private String getSsnStr(long ssn) {
        // Zero is treated as no SSN on file.
        if (ssn == 0) {
            return "";
        }
        String ssnStr = String.format("%09d", ssn);

        // Not a valid 9-digit Ssn
        if (ssnStr.length() != 9) {
            return "";
        }
        // 123456789 becomes 123-45-6789.
        return ssnStr.substring(0, 3) + "-" + ssnStr.substring(3, 5) + "-" + ssnStr.substring(5, 9);
    }
}
