/*
 * Each of the four served operations first answers -2 when a required value is blank. It then
 * holds the class lock while find reads the stored records and the changes are saved or removed
 * through StandInData, so two calls in one process cannot interleave a look-up with the other's
 * save. The add, modify and delete operations compare decision dates with slashes turned into
 * dashes, so 03/15/2020 matches a stored 03-15-2020. None of the operations reads the
 * authorization id or password argument.
 */
package standins;

import gov.weltevel.fns.edrs_gen4.IGen4WcfService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.jws.WebService;

import org.datacontract.schemas._2004._07.usda_fns_edrs.ArrayOfDatabaseRecordCount;
import org.datacontract.schemas._2004._07.usda_fns_edrs.ArrayOfFiscalYearData;
import org.datacontract.schemas._2004._07.usda_fns_edrs.ArrayOfMonthlyStatusDifferences;
import org.datacontract.schemas._2004._07.usda_fns_edrs.ArrayOfOnlineQueryById;
import org.datacontract.schemas._2004._07.usda_fns_edrs.ArrayOfOnlineQueryName;
import org.datacontract.schemas._2004._07.usda_fns_edrs.ArrayOfRecentDisqualifications;
import org.datacontract.schemas._2004._07.usda_fns_edrs.ArrayOfSearchLocalityContacts;
import org.datacontract.schemas._2004._07.usda_fns_edrs.ArrayOfSearchRecipientsOver80;
import org.datacontract.schemas._2004._07.usda_fns_edrs.ArrayOfSecondaryVerificationStatusByLocalityContactId;
import org.datacontract.schemas._2004._07.usda_fns_edrs.ArrayOfSecondaryVerificationStatusByRequestorContactId;
import org.datacontract.schemas._2004._07.usda_fns_edrs.ArrayOfTotalDisqualifications;

/**
 * Stands in for the federal disqualification registry (FNS eDRS Gen4 web service, reached through
 * the integration service at setting edrs_mule_url; not reachable here): a SOAP 1.1 endpoint at
 * /edrs (WSDL at /edrs?wsdl) for the project's port type IGen4WcfService. It keeps the
 * disqualifications it is sent, one file each in edrs/disqualifications/&lt;id&gt;.properties (a run
 * may put its own there too): Add_Disqualification files one (its id is the answer),
 * Modify_Disqualification and Delete_Disqualification change or remove the person's one of the
 * (old) decision date, Modify_Recipient changes the person on all of theirs (the answer is how
 * many). A person is found by SSN when one is sent, else by first and last name and birth date.
 * Answers below 1 are failures: -1 no such disqualification or person, -2 a required value
 * missing, -3 the disqualification is already filed. The other operations of the port type are
 * not used by the project and answer a fault.
 */
@WebService(endpointInterface = "gov.weltevel.fns.edrs_gen4.IGen4WcfService", targetNamespace = "http://edrs-gen4.fns.weltevel.gov",
        serviceName = "Gen4WcfService", portName = "BasicHttpBinding_IGen4WcfService")
public class EdrsStandIn implements IGen4WcfService {

    static final String SERVICE = "edrs";
    static final String STORE = "disqualifications";

    public Integer addDisqualification(String reqStateAuthorizationId, String reqTateAuthorizationPw, String reqStateSystemID,
            String reqFirstName, String reqLastName, String optMiddleInitial, String optAlias, String optAlias2, String optAlias3,
            String optAlias4, String optAlias5, String optSuffix, String optSSN, String optAltIdTypeId, String optAltIdNumber,
            String optAltIdIssueCountry, String reqBirthDate, String reqGender, String reqDecisionDate, String reqStartDate,
            String reqLocCode, String reqPenaltyLength, String reqOffenseCode, String optStateReferenceNumber) {
        try {
            if (missing(reqStateSystemID, reqFirstName, reqLastName, reqBirthDate, reqGender, reqDecisionDate, reqStartDate,
                    reqLocCode, reqPenaltyLength, reqOffenseCode)) {
                return -2;
            }
            synchronized (EdrsStandIn.class) {
                for (Properties existing : find(optSSN, reqFirstName, reqLastName, reqBirthDate)) {
                    if (date(reqDecisionDate).equals(existing.getProperty("decisionDate"))) {
                        return -3;
                    }
                }
                long id = StandInData.next(SERVICE, "disqualification", 1);
                Properties record = new Properties();
                set(record, "id", String.valueOf(id));
                set(record, "stateSystemId", reqStateSystemID);
                setPerson(record, reqFirstName, reqLastName, optMiddleInitial, optSuffix, optSSN, optAltIdTypeId, optAltIdNumber,
                        optAltIdIssueCountry, reqBirthDate, reqGender);
                set(record, "aliases", join(optAlias, optAlias2, optAlias3, optAlias4, optAlias5));
                set(record, "decisionDate", date(reqDecisionDate));
                set(record, "startDate", date(reqStartDate));
                set(record, "locCode", reqLocCode);
                set(record, "penaltyLength", reqPenaltyLength);
                set(record, "offenseCode", reqOffenseCode);
                set(record, "stateReferenceNumber", optStateReferenceNumber);
                StandInData.save(SERVICE, STORE, String.valueOf(id), record);
                return (int) id;
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public Integer modifyDisqualification(String reqStateAuthorizationId, String reqTateAuthorizationPw, String reqStateSystemID,
            String reqFirstName, String reqLastName, String reqMiddleInitial, String reqSuffix, String reqSSN, String reqAltIdTypeId,
            String reqAltIdNumber, String reqAltIdIssueCountry, String reqBirthDate, String reqGender, String reqOldDecisionDate,
            String reqOldStartDate, String newDecisionDate, String newStartDate, String newLocCode, String newPenaltyLength,
            String newOffenseCode, String newStateReferenceNumber) {
        try {
            if (missing(reqStateSystemID, reqFirstName, reqLastName, reqBirthDate, reqOldDecisionDate)) {
                return -2;
            }
            synchronized (EdrsStandIn.class) {
                for (Properties record : find(reqSSN, reqFirstName, reqLastName, reqBirthDate)) {
                    if (date(reqOldDecisionDate).equals(record.getProperty("decisionDate"))) {
                        set(record, "decisionDate", date(newDecisionDate));
                        set(record, "startDate", date(newStartDate));
                        set(record, "locCode", newLocCode);
                        set(record, "penaltyLength", newPenaltyLength);
                        set(record, "offenseCode", newOffenseCode);
                        set(record, "stateReferenceNumber", newStateReferenceNumber);
                        StandInData.save(SERVICE, STORE, record.getProperty("id"), record);
                        return Integer.valueOf(record.getProperty("id"));
                    }
                }
                return -1;
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public Integer deleteDisqualification(String reqStateAuthorizationId, String reqTateAuthorizationPw, String reqStateSystemID,
            String reqFirstName, String reqLastName, String reqMiddleInitial, String reqSuffix, String reqSSN, String reqAltIdTypeID,
            String reqAltIdNumber, String reqAltIdIssueCountry, String reqBirthDate, String reqGender, String reqDecisionDate) {
        try {
            if (missing(reqStateSystemID, reqFirstName, reqLastName, reqBirthDate, reqDecisionDate)) {
                return -2;
            }
            synchronized (EdrsStandIn.class) {
                for (Properties record : find(reqSSN, reqFirstName, reqLastName, reqBirthDate)) {
                    if (date(reqDecisionDate).equals(record.getProperty("decisionDate"))) {
                        StandInData.remove(SERVICE, STORE, record.getProperty("id"));
                        return Integer.valueOf(record.getProperty("id"));
                    }
                }
                return -1;
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public Integer modifyRecipient(String reqStateAuthorizationId, String reqTateAuthorizationPw, String reqStateSystemID,
            String oldFirstName, String oldLastName, String oldMiddleInitial, String oldSuffix, String oldSsn, String oldAltIdTypeId,
            String oldAltIdNumber, String oldAltIdIssueCountry, String oldBirthDate, String oldGender, String oldAlias,
            String newFirstName, String newLastName, String newMiddleInitial, String newSuffix, String newAlias, String newAlias2,
            String newAlias3, String newAlias4, String newAlias5, String newSsn, String newAltIdTypeId, String newAltIdNumber,
            String newAltIdIssueCountry, String newBirthDate, String newGender) {
        try {
            if (missing(reqStateSystemID, oldFirstName, oldLastName, oldBirthDate)) {
                return -2;
            }
            synchronized (EdrsStandIn.class) {
                int changed = 0;
                for (Properties record : find(oldSsn, oldFirstName, oldLastName, oldBirthDate)) {
                    setPerson(record, newFirstName, newLastName, newMiddleInitial, newSuffix, newSsn, newAltIdTypeId, newAltIdNumber,
                            newAltIdIssueCountry, newBirthDate, newGender);
                    set(record, "aliases", join(newAlias, newAlias2, newAlias3, newAlias4, newAlias5));
                    StandInData.save(SERVICE, STORE, record.getProperty("id"), record);
                    changed++;
                }
                return changed > 0 ? changed : -1;
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The disqualifications held for a person: by SSN when one is given (not blank or 0), else by
     * first and last name (ignoring case) and birth date (MM-dd-yyyy or MM/dd/yyyy).
     */
    static List<Properties> find(String ssn, String firstName, String lastName, String birthDate) throws IOException {
        List<Properties> found = new ArrayList<Properties>();
        String bySsn = ssn(ssn);
        for (Properties record : StandInData.records(SERVICE, STORE)) {
            boolean match = bySsn.length() > 0 ? bySsn.equals(record.getProperty("ssn", ""))
                    : StandInData.text(firstName).equalsIgnoreCase(record.getProperty("firstName", ""))
                            && StandInData.text(lastName).equalsIgnoreCase(record.getProperty("lastName", ""))
                            && date(birthDate).equals(record.getProperty("birthDate", ""));
            if (match) {
                found.add(record);
            }
        }
        return found;
    }

    private static void setPerson(Properties record, String firstName, String lastName, String middleInitial, String suffix,
            String ssn, String altIdTypeId, String altIdNumber, String altIdIssueCountry, String birthDate, String gender) {
        set(record, "firstName", firstName);
        set(record, "lastName", lastName);
        set(record, "middleInitial", middleInitial);
        set(record, "suffix", suffix);
        set(record, "ssn", ssn(ssn));
        set(record, "altIdTypeId", altIdTypeId);
        set(record, "altIdNumber", altIdNumber);
        set(record, "altIdIssueCountry", altIdIssueCountry);
        set(record, "birthDate", date(birthDate));
        set(record, "gender", gender);
    }

    /** A blank value leaves the field as it was. */
    private static void set(Properties record, String key, String value) {
        if (value != null && value.trim().length() > 0) {
            record.setProperty(key, value.trim());
        }
    }

    private static boolean missing(String... values) {
        for (String value : values) {
            if (value == null || value.trim().length() == 0) {
                return true;
            }
        }
        return false;
    }

    private static String join(String... values) {
        StringBuilder joined = new StringBuilder();
        for (String value : values) {
            if (value != null && value.trim().length() > 0) {
                joined.append(joined.length() > 0 ? ";" : "").append(value.trim());
            }
        }
        return joined.toString();
    }

    private static String ssn(String ssn) {
        String digits = StandInData.text(ssn).replaceAll("[^0-9]", "");
        return digits.replaceAll("^0+", "").length() == 0 ? "" : digits;
    }

    private static String date(String date) {
        return StandInData.text(date).replace('/', '-');
    }

    private static UnsupportedOperationException notServed(String operation) {
        return new UnsupportedOperationException("eDRS stand-in: " + operation + " is not used by the project and not served");
    }

    public ArrayOfOnlineQueryName onlineQueryName(String reqStateAuthorizationId, String reqTateAuthorizationPw, String reqStateSystemID, String reqPurpose, String reqLastName, String optLastNameFlag, String optFirstName, String optFirstNameFlag, String optMiddleInitial, String optAlias) {
        throw notServed("onlineQueryName");
    }

    public ArrayOfOnlineQueryById onlineQueryById(String reqStateAuthorizationId, String reqTateAuthorizationPw, String reqStateSystemID, String reqPurpose, String optSSN, String optAltIdTypeId, String optAltIdNumber, String optAltIdIssueCountry) {
        throw notServed("onlineQueryById");
    }

    public ArrayOfRecentDisqualifications recentDisqualifications(String reqStateAuthorizationId, String reqTateAuthorizationPw, String reqStateSystemID, String reqFromDate, String reqToDate, String optLocalityCode) {
        throw notServed("recentDisqualifications");
    }

    public ArrayOfTotalDisqualifications totalDisqualifications(String reqStateAuthorizationId, String reqTateAuthorizationPw, String reqStateSystemID, String reqFromDate, String reqToDate) {
        throw notServed("totalDisqualifications");
    }

    public ArrayOfFiscalYearData fiscalYearData(String reqStateAuthorizationId, String reqTateAuthorizationPw, String reqStateSystemID, String reqFromDate, String reqToDate) {
        throw notServed("fiscalYearData");
    }

    public ArrayOfMonthlyStatusDifferences monthlyStatusDifferences(String reqStateAuthorizationId, String reqTateAuthorizationPw, String reqStateSystemID, String reqFromDate, String reqToDate) {
        throw notServed("monthlyStatusDifferences");
    }

    public ArrayOfDatabaseRecordCount databaseRecordCount(String reqStateAuthorizationId, String reqTateAuthorizationPw, String reqStateSystemID) {
        throw notServed("databaseRecordCount");
    }

    public Integer addLocalityContact(String reqStateAuthorizationId, String reqTateAuthorizationPw, String reqStateSystemID, String reqStateCode, String reqLocCode, String reqEmail, String reqFirstName, String reqLastName, String optMiddleInitial, String optTitle, String optPhone, String reqPhoneExt, String optFax, String optAgency) {
        throw notServed("addLocalityContact");
    }

    public Integer updateLocalityContact(String reqStateAuthorizationId, String reqTateAuthorizationPw, String reqStateSystemID, String contactId, String newEmail, String newFirstName, String newLastName, String newMiddleInitial, String newTitle, String newPhone, String newPhoneExt, String newFax, String newAgency) {
        throw notServed("updateLocalityContact");
    }

    public ArrayOfSearchLocalityContacts searchLocalityContacts(String reqStateAuthorizationId, String reqTateAuthorizationPw, String reqStateSystemID, String reqStateCode, String reqLocCode, String optFirstName, String optLastName) {
        throw notServed("searchLocalityContacts");
    }

    public Integer deleteLocalityContact(String reqStateAuthorizationId, String reqTateAuthorizationPw, String reqStateSystemID, String reqStateCode, String reqLocCode, String reqRequestorContactId) {
        throw notServed("deleteLocalityContact");
    }

    public Integer findContactId(String reqStateAuthorizationId, String reqTateAuthorizationPw, String reqStateSystemID, String reqEmail) {
        throw notServed("findContactId");
    }

    public Integer requestSecondaryVerification(String reqStateAuthorizationId, String reqTateAuthorizationPw, String reqStateSystemID, String reqDisqualID, String optRequestorContactId) {
        throw notServed("requestSecondaryVerification");
    }

    public ArrayOfSecondaryVerificationStatusByRequestorContactId secondaryVerificationStatusByRequestorContactId(String reqStateAuthorizationId, String reqTateAuthorizationPw, String reqStateSystemID, String optRequestorContactId) {
        throw notServed("secondaryVerificationStatusByRequestorContactId");
    }

    public ArrayOfSecondaryVerificationStatusByLocalityContactId secondaryVerificationStatusByLocalityContactContactId(String reqStateAuthorizationId, String reqTateAuthorizationPw, String reqStateSystemID, String optLocContactId) {
        throw notServed("secondaryVerificationStatusByLocalityContactContactId");
    }

    public Integer updateSecondaryVerificationStatusByRequestor(String reqStateAuthorizationId, String reqTateAuthorizationPw, String reqStateSystemID, String optRequestorContactId, String reqSecondaryVerificationTrackingId, String reqNewStatusCode) {
        throw notServed("updateSecondaryVerificationStatusByRequestor");
    }

    public Integer updateSecondaryVerificationStatusByLocalityContact(String reqStateAuthorizationId, String reqTateAuthorizationPw, String reqStateSystemID, String optLocContactId, String reqSecondaryVerificationTrackingId, String reqNewStatusCode) {
        throw notServed("updateSecondaryVerificationStatusByLocalityContact");
    }

    public ArrayOfSearchRecipientsOver80 searchRecipientsOver80(String reqStateAuthorizationId, String reqTateAuthorizationPw, String reqStateSystemID, String optLocCode) {
        throw notServed("searchRecipientsOver80");
    }
}
