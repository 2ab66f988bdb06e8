/*
 * Builds the member request message for one presumptive-eligibility case from a trigger row and
 * from cargo objects the caller supplies, then returns it for sending. The constructor takes the
 * trigger, job ID and batch mode. The application cargo and the as-of timestamp must be set
 * through the setters before buildXml, because the header and body read them directly; a null
 * individual array just yields no members or representatives. buildXml fills the header from the
 * trigger code and batch mode, then a body holding a single case whose members, representatives,
 * case worker and legal county come from those cargoes. A few database lookups supply the
 * coordinator, the coordinator's name, suffix descriptions and the status of earlier triggers, and
 * per-individual sections find their cargo again by individual number through
 * getHpeAppHhIndvCargo.
 */
package gov.lanvotro.nextgen.in.batch.bo.impl;

import gov.nd.dhs.interfaces.v1.memberrequest.AddressType;
import gov.nd.dhs.interfaces.v1.memberrequest.CaseType;
import gov.nd.dhs.interfaces.v1.memberrequest.CaseWorkerType;
import gov.nd.dhs.interfaces.v1.memberrequest.DemographicType;
import gov.nd.dhs.interfaces.v1.memberrequest.EligibilityType;
import gov.nd.dhs.interfaces.v1.memberrequest.LegalCountyType;
import gov.nd.dhs.interfaces.v1.memberrequest.MMAInformationType;
import gov.nd.dhs.interfaces.v1.memberrequest.MemberIdType;
import gov.nd.dhs.interfaces.v1.memberrequest.MemberRequest;
import gov.nd.dhs.interfaces.v1.memberrequest.MemberRequestPayloadType;
import gov.nd.dhs.interfaces.v1.memberrequest.MemberType;
import gov.nd.dhs.interfaces.v1.memberrequest.MessageBodyType;
import gov.nd.dhs.interfaces.v1.memberrequest.MessageHeaderType;
import gov.nd.dhs.interfaces.v1.memberrequest.NameType;
import gov.nd.dhs.interfaces.v1.memberrequest.PersonType;
import gov.nd.dhs.interfaces.v1.memberrequest.RecipientLiabilityType;
import gov.nd.dhs.interfaces.v1.memberrequest.RepresentativeType;
import gov.nd.dhs.interfaces.v1.memberrequest.TelephoneType;
import gov.lanvotro.nd.interfaces.webservice.mmis.MMISConstants;
import gov.lanvotro.nextgen.common.cargo.custom.HpeAppHhIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.HpePresumptiveEligAppCargo;
import gov.lanvotro.nextgen.common.cargo.custom.HpeProviderAccountCargo;
import gov.lanvotro.nextgen.common.cargo.custom.HpeProviderCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InMmisTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.SeUserAssignmentsCargo;
import gov.lanvotro.nextgen.common.collection.custom.InMmisTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.SeUserAssignmentsCollection;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.common.util.StringUtils;
import gov.lanvotro.nextgen.in.batch.bo.MMISUtility;

import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.eclipse.osgi.framework.debug.Debug;

/**
 * This class builds the header and body sections of the HPE member request
 * XML message that is to be sent to MMIS.
 */

public class InSndDlyMmisHpeXMLBuilderBOImpl implements MMISConstants
{
    /**
     * Holds the message from the most recent buildXml call; each call replaces it with a fresh
     * instance.
     */
    private MemberRequest             message;
    private InTriggerTableCargo       triggerCargo;
    private boolean                   successfullySentToMmis;
    private String                    jobId;
    private String                    triggerCode;
    private boolean                   isNightlyBatch;
    private HpePresumptiveEligAppCargo hpePresumptiveEligAppCargo;
    /**
     * Household individuals of the application; null means the case gets no members and no
     * representatives. Lookups by individual number scan this array.
     */
    private HpeAppHhIndvCargo[]       hpeAppHhIndvCargoes;
    private HpeProviderAccountCargo   hpeProviderAccountCargo;
    private HpeProviderCargo          hpeProviderCargo;
    /**
     * Source of the header transaction date; getMessageHeader reads its time with no null check,
     * so it must be set before buildXml.
     */
    private Timestamp                 asOfDateTimeStamp ;

    /**
     * Caches the trigger code for the header switch, so triggerCargo must not be null; the cargo
     * setters are still needed before buildXml.
     */
    public InSndDlyMmisHpeXMLBuilderBOImpl(InTriggerTableCargo triggerCargo,
                                             boolean successfullySentToMmis, String jobId, boolean isNightlyBatch)
    {
        this.triggerCargo = triggerCargo;
        this.jobId = jobId;
        this.successfullySentToMmis = successfullySentToMmis;
        this.triggerCode = triggerCargo.getTriggerCd();
        this.isNightlyBatch = isNightlyBatch;

    }

    /**
     * Builds the header first, then the body, stores the result in the message field and returns
     * it; every call starts from a new MemberRequest, so nothing carries over between calls.
     */
    public MemberRequest buildXml() throws GenericRunTimeException
    {
        message = new MemberRequest();

        message.setMessageHeader(getMessageHeader());
        message.setMessageBody(getMessageBody());

        return message;
    }

    /**
     * Sets the properties for the MessageHeader section of the XML message.
     * 
     * @return MessageHeaderType
     */
    public MessageHeaderType getMessageHeader()
    {
        MessageHeaderType header = new MessageHeaderType();

        // Document ID, source system and target system are fixed for every message, and the login
        // is the job ID.
        header.setDocumentID("Recipientmessage_v1.0");
        header.setLoginID(jobId);

        // Pattern letter S counts milliseconds, so the six S letters zero-pad the millisecond
        // value to six digits; for example 7 ms is written as 000007.
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd-HH.mm.ss.SSSSSS");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");

        Date dt = new Date(this.asOfDateTimeStamp.getTime());
        // The transaction date is the full timestamp text followed directly by the date text
        // again, with no separator between the two parts.
        String transactionDate = sdf1.format(dt) + sdf2.format(dt);
        header.setTransactionDate(transactionDate);
        header.setSourceSystem("A");
        header.setTargetSystem("MM");

        // Only trigger ELE40 sets the source and target events; any other code leaves both unset.
        switch (triggerCode) {

        case "ELE40":
            header.setSourceEvent("Authorization");
            header.setTargetEvent("Authorization");
            break;

        default:

        }

        // Batch runs send type B and name the job as originator; online runs send type O and leave
        // the originator unset.
        if (isNightlyBatch) {
            header.setTypeIdentifier("B");
            header.setOriginator(jobId);
        } else {
            header.setTypeIdentifier("O");
        }

        header.setStatusCode("");
        header.setStatusMessage("");

        return header;

    }

    /**
     * Sets the properties for the MessageBody section of the XML message.
     * 
     * @return MessageBodyType
     */
    public MessageBodyType getMessageBody() throws GenericRunTimeException
    {
        MessageBodyType body = new MessageBodyType();

        // The payload carries exactly one case, keyed by the trigger's case number written as a
        // decimal string.
        MemberRequestPayloadType payload = new MemberRequestPayloadType();
        body.setPayload(payload);

        CaseType caseType = new CaseType();

        List<CaseType> caseList = payload.getCase();
        caseList.add(caseType);

        caseType.setCaseID(String.valueOf(triggerCargo.getCaseNum()));

        // Reads the application cargo directly, so it must be set before this runs; a null
        // received date becomes an empty application date through formatDate.
        caseType.setApplicationDate(formatDate((hpePresumptiveEligAppCargo.getApplicationReceivedDate())));

        // Members and representatives are appended into the lists held by the case object rather
        // than returned and set.
        getMembers(caseType.getMember());

        getRepresentatives(caseType.getRepresentative());

        caseType.setCaseWorker(getCaseWorker());

        caseType.setLegalCounty(getLegalCounty());

        // Recipient liability is sent as an element with no fields set.
        caseType.setRecipientLiability(getRecipientLiability());



        return body;
    }

    /**
     * The case worker ID is set before the name lookup, so a failed name lookup still leaves the
     * ID in place. A failure in getEmployeeID stops the build, while a failure in the name lookup
     * is only printed and leaves the name empty.
     */
    private CaseWorkerType getCaseWorker() throws GenericRunTimeException
    {
        CaseWorkerType caseWorker = new CaseWorkerType();

        String name = "";

        try {
            String employeeID = getEmployeeID(this.hpePresumptiveEligAppCargo);
            caseWorker.setCaseWorkerID(employeeID);
            name = getNameFromEmployeeID(employeeID);
        }
        catch (GenericRunTimeException e1){
            Debug.print("ERROR IN getEmployeeID"+e1.getMessage());
            // Rethrown as a new exception that carries only the original message.
            throw new GenericRunTimeException(e1.getMessage());
        }
        catch (FrameworkException e) {
            Debug.print("ERROR IN getNameFromEmployeeID"+e);
        }
        catch (ApplicationException e) {
            Debug.print("ERROR IN getNameFromEmployeeID"+e);
        }

        // The name builder appends the suffix even when it is empty, which leaves a trailing space
        // that trim removes here; for example "F L " is sent as "F L".
        if (null != name && !"".equals(name.trim())) {
            caseWorker.setCaseWorkerName(name.trim());
        }
        else {
            caseWorker.setCaseWorkerName("");
        }
        caseWorker.setCaseDistrictOfficeCode("");

        // The county code is passed through unchanged here, unlike getLegalCounty, which remaps
        // "56".
        if(hpePresumptiveEligAppCargo.getCounty() != null) {
            caseWorker.setWorkAdminCountyCode(hpePresumptiveEligAppCargo.getCounty());
        }
        else {
            caseWorker.setWorkAdminCountyCode("");
        }

        return caseWorker;
    }

    /**
     * @param employeeID
     * @return name
     */
    private static String getNameFromEmployeeID(String employeeID) throws FrameworkException, ApplicationException
    {
        // Only the first row returned by the employee query is used; when no rows come back the
        // name stays empty.
        String name = "";
            MoEmployeesCollection moColl = new MoEmployeesCollection();

            Object params[] = new Object[1];
            params[0] = employeeID;

            MoEmployeesCargo[] moCargoes = (MoEmployeesCargo[]) moColl.select("findNameByEmployeeID", params);

            if (null != moCargoes && moCargoes.length > 0) {
                MoEmployeesCargo moCargo = moCargoes[0];
                String fname = moCargo.getFirstName();
                String mname = moCargo.getMidName();
                String lname = moCargo.getLastName();

                String suffix = moCargo.getSufxName();

                // The stored suffix is a code that is translated to its NAMESUFFIX description; if
                // the lookup throws, the raw code is kept.
                if (suffix != null) {
                try {
                    suffix = FwReferenceTableManager
                        .getValueByColumn(true, "NAMESUFFIX", suffix,
                            "DESCRIPTION");
                } catch (Exception e){
                        Debug.print("ERROR getting suffix value from suffix code" +e);
                    }
                }
                fname = fname == null ? "" : fname.trim();
                mname = mname == null ? "" : mname.trim();
                lname = lname == null ? "" : lname.trim();
                suffix = suffix == null ? "" : suffix.trim();

                // Parts are joined with single spaces and the suffix always goes last. With first
                // name F, an empty middle name, last name L and no suffix, the result is "F L "
                // with a trailing space. When the middle and last names are both empty, no branch
                // matches and the name stays empty even if a first name exists.
                if (!mname.isEmpty() && !lname.isEmpty()) {
                    name = fname + " " + mname + " " + lname + " " + suffix;
                }
                else if (mname.isEmpty() && !lname.isEmpty()) {
                    name = fname + " " + lname + " " + suffix;
                }
                else if (!mname.isEmpty() && lname.isEmpty()) {
                    name = fname + " " + mname + " " + suffix;
                }
            }

        return name;
    }

    /**
     * Retrieves the coordinator's user id; returns "Unkonwn" when no record is found.
     */
    private static String getEmployeeID(HpePresumptiveEligAppCargo HPECargo) throws GenericRunTimeException
    {
        // Queries coordinator assignments with the whole application cargo as the single parameter
        // and returns the first row's user ID. Any exception is wrapped in a
        // GenericRunTimeException that carries only its message, so callers see one exception
        // type.
        try{
            SeUserAssignmentsCollection coll = new SeUserAssignmentsCollection();

            Object params[] = new Object[1];
            params[0] = HPECargo;

            SeUserAssignmentsCargo[] cargoes = (SeUserAssignmentsCargo[]) coll.select("findCoordinatorByCaseNum", params);

            if(cargoes != null && cargoes.length > 0 )
                return cargoes[0].getUserId();
            else {

                return "Unkonwn";
            }
        }catch (Exception ex){
            throw new GenericRunTimeException(ex.getMessage());
        }
    }



    /**
     * 
     * @return LegalCountyType
     */
    private LegalCountyType getLegalCounty()
    {
        LegalCountyType county = new LegalCountyType();

        // County "56" is sent as "054"; any other non-null value is passed through as it is, and
        // null becomes an empty number.
        if(hpePresumptiveEligAppCargo.getCounty() != null ) {
            if ( hpePresumptiveEligAppCargo.getCounty().equals("56")) {
                county.setLegalCountyNum("054");
            }
            else {
                county.setLegalCountyNum(hpePresumptiveEligAppCargo.getCounty());
            }

        }
        else {
            county.setLegalCountyNum("");
        }
        // The county span starts on the application's create date and stays open with the
        // 9999-12-31 end date; a null create date gives an empty start date.
        county.setStartDate(formatDate(hpePresumptiveEligAppCargo.getCreateDt()));
        county.setEndDate("9999-12-31");

        return county;
    }

    /**
     * Returns a list of MemberType objects containing the information filled for
     * the Member section of the XML message.
     * 
     * @param memberList
     */

    private void getMembers(List<MemberType> memberList)
    {

        // Adds one member for each individual whose PE status is "Y" in any case, or whose status
        // is "N" and who has a generated Medicaid number; individuals with any other status are
        // skipped. The prior-send flag is looked up once per case, before the loop.
        if (hpeAppHhIndvCargoes != null) {
            boolean HPE_UPDATE_FLAG = false;
            // If the prior-send lookup fails, the error is printed and the flag stays false, so no
            // extra ineligible span is added and the build goes on.
            try {
                HPE_UPDATE_FLAG = initialMmisSentSuccessfully(triggerCargo.getCaseNum());
            } catch (GenericRunTimeException e){
                Debug.print("HPE initialMmisSentSuccessfully() error" + e);
            }
            for (HpeAppHhIndvCargo hpeAppHhIndvCargo: hpeAppHhIndvCargoes) {

                if (null != hpeAppHhIndvCargo.getPeStatus() && ("Y").equals(hpeAppHhIndvCargo.getPeStatus().toUpperCase())) {
                    long indvId = hpeAppHhIndvCargo.getIndvNumber();



                    MemberType member = new MemberType();
                    memberList.add(member);

                    MemberIdType memberId = new MemberIdType();
                    member.setMemberID(memberId);
                    memberId.setMemberIdTypeCode("ME");
                    // Get the medicaid number
                    String medicaidNum = hpeAppHhIndvCargo.getGeneratedMedicaidNumber();

                    // Only an all-digit number is used, left-padded with zeros to nine digits; for
                    // example "12345" becomes "000012345", and a longer digit string keeps all its
                    // digits. Null or any non-digit text sends nine zeros.
                    if (medicaidNum != null && medicaidNum.matches("\\d+")) {
                        memberId.setMemberId(String.format("%09d", new Long(medicaidNum)));
                    } else {
                        memberId.setMemberId("000000000");
                    }


                    PersonType person = getPerson(indvId);
                    member.setPerson(person);

                    member.setDemographic(getDemographic(indvId));

                    List<EligibilityType> eligibilityList = member.getEligibility();
                    eligibilityList.addAll(getEligibility(indvId));

                    List<MMAInformationType> mmaList = member.getMMAInformation();
                    mmaList.addAll(getMMAInformation(indvId));
                    // When an earlier trigger for this case was already processed and a Medicaid
                    // start date exists, an extra "I" span is added in front of the regular span.
                    if (HPE_UPDATE_FLAG && hpeAppHhIndvCargo.getMedicaidStartDate() != null) {

                        EligibilityType newIneligibleSeg = new EligibilityType();
                        MMISUtility mu = new MMISUtility();
                        // This span is only built when a Medicaid start date exists. Year is taken
                        // from characters 0-4 and
                        // month from 5-7 of the "yyyy-MM-dd" text.
                        String year = formatDate(hpeAppHhIndvCargo.getMedicaidStartDate()).trim().substring( 0 , 4 );
                        String month = formatDate(hpeAppHhIndvCargo.getMedicaidStartDate()).trim().substring( 5 , 7 );
                        // The end date comes from MMISUtility, using the year and month text of
                        // the start date.
                        String EndDate = mu.getTheCalendarOfNextMonth(year, month );

                        newIneligibleSeg.setEligibilitySpanInd("I");
                        // Same COE rule as in getEligibility.
                        if((null != hpeAppHhIndvCargo.getTypeOfAssistance()) && (StringUtils.isNotEmpty(hpeAppHhIndvCargo.getTypeOfAssistance())) && "PR15".equalsIgnoreCase(hpeAppHhIndvCargo.getTypeOfAssistance())){
                            newIneligibleSeg.setCOECode("M083");
                        }
                        else {
                            newIneligibleSeg.setCOECode("M082");
                        }
                        newIneligibleSeg.setStartDate(formatDate(hpeAppHhIndvCargo.getMedicaidStartDate()));
                        newIneligibleSeg.setEndDate(EndDate);
                        newIneligibleSeg.setEligibilityTerminationReasonCd("999");
                        newIneligibleSeg.setCoverageGroupCode("CN");

                        newIneligibleSeg.setAlienEmergencyInd("N");
                        newIneligibleSeg.setMedicaidExpansionInd("N");
                        newIneligibleSeg.setHealthystepsCopayInd("N");
                        newIneligibleSeg.setTanfInd("");

                        // Index 0 places this span before the span that getEligibility built.
                        eligibilityList.add(0,newIneligibleSeg);}

                    }

                else if (null != hpeAppHhIndvCargo.getPeStatus() && ("N").equals(hpeAppHhIndvCargo.getPeStatus().toUpperCase()) && (null != hpeAppHhIndvCargo.getGeneratedMedicaidNumber())) {
                    long indvId = hpeAppHhIndvCargo.getIndvNumber();

                    MemberType member = new MemberType();
                    memberList.add(member);

                    MemberIdType memberId = new MemberIdType();
                    member.setMemberID(memberId);
                    memberId.setMemberIdTypeCode("ME");
                    String medicaidNum = hpeAppHhIndvCargo.getGeneratedMedicaidNumber();

                    if (medicaidNum != null && medicaidNum.matches("\\d+")) {
                        memberId.setMemberId(String.format("%09d", new Long(medicaidNum)));
                    } else {
                        memberId.setMemberId("000000000");
                    }


                    PersonType person = getPerson(indvId);
                    member.setPerson(person);

                    member.setDemographic(getDemographic(indvId));

                    List<EligibilityType> eligibilityList = member.getEligibility();
                    eligibilityList.addAll(getEligibility(indvId));

                    List<MMAInformationType> mmaList = member.getMMAInformation();
                    mmaList.addAll(getMMAInformation(indvId));
                }
            }
        } // end - if

    }

    /**
     * Returns true as soon as any trigger row found for the case has process status 'P', and false
     * when none does or no rows come back. Only the case number is set on the search cargo before
     * the named query runs. A GenericRunTimeException is rethrown as it is, while framework and
     * application exceptions are wrapped with their cause kept.
     */
    private static boolean initialMmisSentSuccessfully(long caseNum) throws GenericRunTimeException
    {


        try {

            InMmisTriggerCargo cargo = new InMmisTriggerCargo();
            InMmisTriggerCollection coll = new InMmisTriggerCollection();
            coll.setCargo(cargo);

            cargo.setCaseNum(caseNum);

            InMmisTriggerCargo[] cargoes = (InMmisTriggerCargo[])coll.select("findByCaseNumIndvIdEdgNumTriggerCd");
            if (cargoes != null && cargoes.length > 0) {

                for (InMmisTriggerCargo mmisCargo : cargoes) {
                    if (mmisCargo.getProcessStatus() == 'P') {
                        return true;
                    }
                }
                return false;

            } else {
                return false;

            }}
            catch ( GenericRunTimeException gre ) {
                Debug.print ("HPE initialMmisSentSuccessfully() error "+ gre);
                throw gre;
            }catch (FrameworkException|ApplicationException e)  {
                Debug.print ("HPE initialMmisSentSuccessfully() error "+ e);
                throw new GenericRunTimeException("HPE initialMmisSentSuccessfully() error: "+e.getMessage(), e);
            }
        }

    /**
     * Adds one representative of type "CH" for each individual whose primary indicator is exactly
     * "1"; null entries in the array are skipped here. Each one gets the application's phone, the
     * individual's person data and the application's single address, so several primaries would
     * share the same contact data.
     */
    private void getRepresentatives(List<RepresentativeType> repList)
    {
        if (hpeAppHhIndvCargoes != null) {
            for (HpeAppHhIndvCargo hpeAppHhIndvCargo: hpeAppHhIndvCargoes) {

                if( hpeAppHhIndvCargo != null && hpeAppHhIndvCargo.getPrimaryIndicator() != null && "1".equals(hpeAppHhIndvCargo.getPrimaryIndicator())) {
                    long indvId = hpeAppHhIndvCargo.getIndvNumber();
                    RepresentativeType rep = new RepresentativeType();



                    rep.setRepresentativeTypeCode("CH");
                    rep.setStartDate(formatDate(hpePresumptiveEligAppCargo.getCreateDt()));
                    rep.setEndDate("9999-12-31");
                    repList.add(rep);

                    // Exactly one telephone entry is always added: the application phone with type
                    // "H" when it is present and non-empty, otherwise an entry with an empty
                    // number and type.
                    if(hpePresumptiveEligAppCargo.getPhoneNumber() != null && !hpePresumptiveEligAppCargo.getPhoneNumber().equals("")) {
                        TelephoneType phone = new TelephoneType();
                        phone.setTelephoneNumber(hpePresumptiveEligAppCargo.getPhoneNumber());
                        phone.setTelephoneTypeCode("H");
                        rep.getTelephone().add(phone);
                    }
                    else {
                        TelephoneType phone = new TelephoneType();

                        phone.setTelephoneNumber("");
                        phone.setTelephoneTypeCode("");

                        rep.getTelephone().add(phone);

                    }

                    rep.setPerson(getPerson(indvId));

                    List<AddressType> addressList = rep.getAddress();
                    addressList.addAll(getAddresses());
                }
            }
         }
    }

    /**
     * Looks the individual up again by number; when no cargo matches, an empty cargo is used and
     * the fields come from its defaults. Null name parts and a null gender become empty strings
     * rather than missing values.
     */
    private PersonType getPerson(long indvId)
    {
        PersonType person = new PersonType();
        NameType name = new NameType();
        person.setCurrentName(name);

        HpeAppHhIndvCargo hpeAppHhIndvCargo = getHpeAppHhIndvCargo(indvId);

        if( hpeAppHhIndvCargo.getFirstName() != null ) {
            name.setFirstName(hpeAppHhIndvCargo.getFirstName());
        }
        else {
            name.setFirstName("");
        }

        if( hpeAppHhIndvCargo.getMiddleName() != null ) {
            name.setMiddleName(hpeAppHhIndvCargo.getMiddleName());
        }
        else {
            name.setMiddleName("");
        }


        if(hpeAppHhIndvCargo.getLastName() != null ) {
            name.setLastName(hpeAppHhIndvCargo.getLastName());
        }
        else {
            name.setLastName("");
        }

        // A suffix of "--" counts as no suffix. Any other code is replaced by its NAMESUFFIX
        // description, and the raw code is kept if the lookup throws.
        if(hpeAppHhIndvCargo.getSuffix() != null && !hpeAppHhIndvCargo.getSuffix().equals("--")) {
            String suffix = hpeAppHhIndvCargo.getSuffix();
            if (suffix != null) {
                try {
                    suffix = FwReferenceTableManager
                        .getValueByColumn(true, "NAMESUFFIX", suffix,
                            "DESCRIPTION");
                } catch (Exception e) {
                    Debug.print("ERROR getting suffix value from suffix code" + e);
                }
            }
            name.setSuffix(suffix);
        }
        else {
            name.setSuffix("");
        }

        person.setDateOfBirth(formatDate(hpeAppHhIndvCargo.getDob()));

        if( hpeAppHhIndvCargo.getGender() != null) {
            person.setGenderCode(hpeAppHhIndvCargo.getGender());
        }
        else {
            person.setGenderCode("");
        }

        // The SSN is always blank and the date of death is always the open 9999-12-31 value.
        person.setSSN("");
        person.setDateOfDeath("9999-12-31");

        return person;
    }

    /**
     * Sends the same fixed codes for every individual; indvId is not read.
     */
    private static DemographicType getDemographic(long indvId)
    {
        DemographicType demo = new DemographicType();

        demo.setPreferredLanguageCode("E");
        demo.setMaritalStatusCode("NM");
        demo.setCitizenshipCode("CZ");
        List<String> raceList = demo.getRaceCode();
        raceList.add("U");

        List<String> ethnicityList = demo.getEthnicityCode();
        ethnicityList.add("0");

        return demo;
    }

    private List<EligibilityType>  getEligibility(long indvId)
    {
        // Returns a list holding exactly one span built from the individual's cargo.
        List<EligibilityType>  eligibilityList = new ArrayList<EligibilityType>();

        HpeAppHhIndvCargo hpeAppHhIndvCargo = getHpeAppHhIndvCargo(indvId);

        EligibilityType eligibility = new EligibilityType();

         // For ELE50 and ELE40 the span indicator follows PE status ("Y", in any case, gives "E", anything else
         // "I"). All other triggers always send "E".
         if (("ELE50").equals(triggerCargo.getTriggerCd()) || ("ELE40").equals(triggerCargo.getTriggerCd())) {
             eligibility.setEligibilitySpanInd(hpeAppHhIndvCargo.getPeStatus().equalsIgnoreCase("Y") ? "E" : "I");
         } else {
             eligibility.setEligibilitySpanInd("E");
         }

        // Type of assistance "PR15", ignoring case, gives COE M083; null, empty or any other value
        // gives M082.
        if((null != hpeAppHhIndvCargo.getTypeOfAssistance()) && (StringUtils.isNotEmpty(hpeAppHhIndvCargo.getTypeOfAssistance())) && "PR15".equalsIgnoreCase(hpeAppHhIndvCargo.getTypeOfAssistance())){
            eligibility.setCOECode("M083");
        }
        else {
            eligibility.setCOECode("M082");
        }
        // A null Medicaid start date yields an empty start date, and a null end date yields the
        // open end date 9999-12-31.
        eligibility.setStartDate(formatDate(hpeAppHhIndvCargo.getMedicaidStartDate()));

        if( hpeAppHhIndvCargo.getMedicaidEndDate() != null) {
            eligibility.setEndDate(formatDate(hpeAppHhIndvCargo.getMedicaidEndDate()));
        }
        else {
            eligibility.setEndDate("9999-12-31");
        }

        // Termination reason, coverage group and the indicator fields are fixed for every span and
        // match the extra ineligible span built in getMembers.
        eligibility.setEligibilityTerminationReasonCd("999");
        eligibility.setCoverageGroupCode("CN");

        eligibility.setAlienEmergencyInd("N");
        eligibility.setMedicaidExpansionInd("N");
        eligibility.setHealthystepsCopayInd("N");
        eligibility.setTanfInd("");

        eligibilityList.add(eligibility);

        return eligibilityList;
    }

    private List<MMAInformationType>  getMMAInformation(long indvId)
    {
        // Returns exactly one MMA entry. Its dates come from the individual, while the income
        // figures come from the application, so every member of the case carries the same amounts.
        List<MMAInformationType> mmaList = new ArrayList<MMAInformationType>();

        HpeAppHhIndvCargo hpeAppHhIndvCargo = getHpeAppHhIndvCargo(indvId);


        MMAInformationType mma  = new MMAInformationType();

        mma.setStartDate(formatDate(hpeAppHhIndvCargo.getMedicaidStartDate()) );

        if( hpeAppHhIndvCargo.getMedicaidEndDate() != null ) {
            mma.setEndDate(formatDate(hpeAppHhIndvCargo.getMedicaidEndDate()));
        }
        else {
            mma.setEndDate("9999-12-31");
        }
            // Pattern #0.00 keeps at least one integer digit and exactly two decimals; for example
            // 1234.5 becomes "1234.50" and 0.456 becomes "0.46".
            NumberFormat formatter = new DecimalFormat("#0.00");
            mma.setMMANetIncome(formatter.format(hpePresumptiveEligAppCargo.getMmaNetIncome()));
            mma.setMMAPovertyLevel100(formatter.format(hpePresumptiveEligAppCargo.getMmaPovertyLevel100()));
            mma.setMMASSADisabilityIncomePresent("N");
        mmaList.add(mma);

        return mmaList;
    }

    private List<AddressType> getAddresses()
    {
        // Builds a single residential "R" address from the application; each null field becomes an
        // empty string, and the country is always "US".
        List<AddressType> addrList = new ArrayList<AddressType>();

            AddressType address = new AddressType();
            addrList.add(address);

            address.setAddressTypeCode("R");

            if (hpePresumptiveEligAppCargo.getAddressLine1() != null) {
                address.setLine1(hpePresumptiveEligAppCargo.getAddressLine1());
            }
            else {
               address.setLine1("");
            }

            if(hpePresumptiveEligAppCargo.getAddressLine2() != null) {
                address.setLine2(hpePresumptiveEligAppCargo.getAddressLine2());
            }
            else {
                address.setLine2("");
            }
            if (hpePresumptiveEligAppCargo.getCity() != null) {
                address.setCity(hpePresumptiveEligAppCargo.getCity());
            }
            else {
                address.setCity("");
            }

            if(hpePresumptiveEligAppCargo.getState() != null) {
                address.setStateCode(hpePresumptiveEligAppCargo.getState());
            }
            else {
                address.setStateCode("");
            }
            if(hpePresumptiveEligAppCargo.getZipCode() != null) {
                address.setPostalCode(hpePresumptiveEligAppCargo.getZipCode());
            }
            else {
                address.setPostalCode("");
            }
            address.setCountry("US");

            // The raw county code is used here, so "56" stays "56" even though the legal county
            // sends "054".
            if( hpePresumptiveEligAppCargo.getCounty() != null) {
                address.setCountyCode(hpePresumptiveEligAppCargo.getCounty());
            }
            else {
                address.setCountyCode("");
            }




        return addrList;
    }

    // UTILITY METHODS

    private static String formatDate(Date date)
    {
        // Formats as yyyy-MM-dd in the default time zone; null gives an empty string, which
        // callers pass on as an empty date.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        if(date == null )
            return "";

        return sdf.format(date);
    }

    /**
     * Linear scan that returns the first cargo with the given individual number, so duplicates
     * resolve to the earliest entry. When nothing matches, or the array is null, a new empty cargo
     * is returned, so callers never get null.
     */
    private HpeAppHhIndvCargo getHpeAppHhIndvCargo(long indvId)
    {
        for ( int i=0; hpeAppHhIndvCargoes != null && i < hpeAppHhIndvCargoes.length; i++) {
            if (hpeAppHhIndvCargoes[i].getIndvNumber() == indvId ) {
                return hpeAppHhIndvCargoes[i];
            }
        }

        return new HpeAppHhIndvCargo();
    }

    private static RecipientLiabilityType getRecipientLiability()
    {
        RecipientLiabilityType recipientLiability = new RecipientLiabilityType();

        return recipientLiability;
    }
    //***** Setters ******************************


    public void setHpePresumptiveEligAppCargo(HpePresumptiveEligAppCargo hpePresumptiveEligAppCargo){
        // The application cargo set here is read by the case, case worker, county, representative,
        // address and MMA sections, so it must be set before buildXml.
        this.hpePresumptiveEligAppCargo = hpePresumptiveEligAppCargo;
    }

    public void setHpeAppHhIndvCargoes(HpeAppHhIndvCargo[] hpeAppHhIndvCargoes){
        this.hpeAppHhIndvCargoes = hpeAppHhIndvCargoes;
    }

    /**
     * Must be called before buildXml, because the header's transaction date is taken from this
     * timestamp.
     */
    public void setAsOfDateTimeStamp(Timestamp asOfDateTimeStamp){
        this.asOfDateTimeStamp = asOfDateTimeStamp;
    }

    public void setHpeProviderAccountCargo(HpeProviderAccountCargo hpeProviderAccountCargo){
        this.hpeProviderAccountCargo = hpeProviderAccountCargo;
    }

    public void setHpeProviderCargo(HpeProviderCargo hpeProviderCargo){
        this.hpeProviderCargo = hpeProviderCargo;
    }


}
