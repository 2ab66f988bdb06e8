package gov.weltevel.fns.edrs_gen4;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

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
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the gov.weltevel.fns.edrs_gen4 package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _SecondaryVerificationStatusByLocalityContactContactIdResponseSecondaryVerificationStatusByLocalityContactContactIdResult_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "SecondaryVerificationStatusByLocalityContactContactIdResult");
    /**
     * req_StateAuthorization_PW is shared by all 22 request scopes in this factory, whatever the
     * UpdateLocalityContact prefix suggests. Changing this local part renames the element for
     * every one of those operations at once.
     */
    private final static QName _UpdateLocalityContactReqStateAuthorizationPW_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "req_StateAuthorization_PW");
    /**
     * req_contactId is used only by UpdateLocalityContact. It is a different element from
     * req_requestor_contactId, opt_requestor_contactId and opt_locContact_contactId further down.
     */
    private final static QName _UpdateLocalityContactReqContactId_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "req_contactId");
    /**
     * req_StateSystemID is shared by all 22 request scopes, like the PW and ID constants around
     * it. The capital "ID" must be kept, because XML names are case-sensitive.
     */
    private final static QName _UpdateLocalityContactReqStateSystemID_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "req_StateSystemID");
    /**
     * opt_new_email is used only by UpdateLocalityContact. AddLocalityContact and FindContactId
     * send an address under req_email, so the two names are not interchangeable.
     */
    private final static QName _UpdateLocalityContactOptNewEmail_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "opt_new_email");
    /**
     * This constant is shared by UpdateLocalityContact and ModifyRecipient. Four other scopes use
     * opt_middle_initial, ModifyDisqualification uses req_middle_initial, and ModifyRecipient also
     * has opt_old_middle_initial; each of these is its own element.
     */
    private final static QName _UpdateLocalityContactOptNewMiddleInitial_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "opt_new_middle_initial");
    /**
     * opt_new_title is used only by UpdateLocalityContact. The add-time counterpart in
     * AddLocalityContact is opt_title.
     */
    private final static QName _UpdateLocalityContactOptNewTitle_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "opt_new_title");
    /**
     * opt_new_phone_ext is used only by UpdateLocalityContact. AddLocalityContact uses
     * opt_phone_ext instead.
     */
    private final static QName _UpdateLocalityContactOptNewPhoneExt_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "opt_new_phone_ext");
    /**
     * Together with req_StateAuthorization_PW and req_StateSystemID, this element is declared for
     * every request scope here. A new request operation added to this factory needs its own three
     * scoped methods that pass these same constants with its own class as scope.
     */
    private final static QName _UpdateLocalityContactReqStateAuthorizationID_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "req_StateAuthorization_ID");
    /**
     * opt_new_agency is used only by UpdateLocalityContact. AddLocalityContact sends opt_agency.
     */
    private final static QName _UpdateLocalityContactOptNewAgency_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "opt_new_agency");
    /**
     * This constant is shared by UpdateLocalityContact and ModifyRecipient. ModifyRecipient also
     * declares req_old_first_name, and the two are separate elements that can both appear in one
     * request.
     */
    private final static QName _UpdateLocalityContactOptNewFirstName_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "opt_new_first_name");
    /**
     * This constant is shared by UpdateLocalityContact and ModifyRecipient. ModifyRecipient also
     * declares req_old_last_name as a separate element.
     */
    private final static QName _UpdateLocalityContactOptNewLastName_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "opt_new_last_name");
    /**
     * opt_new_fax is used only by UpdateLocalityContact. AddLocalityContact uses opt_fax.
     */
    private final static QName _UpdateLocalityContactOptNewFax_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "opt_new_fax");
    /**
     * opt_new_phone is used only by UpdateLocalityContact. AddLocalityContact uses opt_phone.
     */
    private final static QName _UpdateLocalityContactOptNewPhone_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "opt_new_phone");
    /**
     * Result elements follow the pattern "<operation>Result" and are scoped to the matching
     * Response class. This one carries an ArrayOfTotalDisqualifications rather than a String.
     */
    private final static QName _TotalDisqualificationsResponseTotalDisqualificationsResult_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "TotalDisqualificationsResult");
    /**
     * opt_alias4 is used only by AddDisqualification. ModifyRecipient uses opt_new_alias4, a
     * distinct element.
     */
    private final static QName _AddDisqualificationOptAlias4_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "opt_alias4");
    /**
     * opt_alias5 is used only by AddDisqualification. ModifyRecipient uses opt_new_alias5.
     */
    private final static QName _AddDisqualificationOptAlias5_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "opt_alias5");
    /**
     * This constant is shared by AddDisqualification and OnlineQueryById. ModifyDisqualification
     * and DeleteDisqualification use req_altId_typeId, and ModifyRecipient uses
     * opt_old_altId_typeId and opt_new_altId_typeId.
     */
    private final static QName _AddDisqualificationOptAltIdTypeId_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "opt_altId_typeId");
    /**
     * req_first_name is shared by AddDisqualification, AddLocalityContact, ModifyDisqualification
     * and DeleteDisqualification. OnlineQueryName and SearchLocalityContacts send opt_first_name
     * instead.
     */
    private final static QName _AddDisqualificationReqFirstName_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "req_first_name");
    /**
     * req_loc_code is shared by AddDisqualification, AddLocalityContact, SearchLocalityContacts
     * and DeleteLocalityContact. It is distinct from opt_loc_code, opt_new_loc_code and
     * opt_locality_code.
     */
    private final static QName _AddDisqualificationReqLocCode_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "req_loc_code");
    /**
     * req_start_date is used only by AddDisqualification. The value is typed as a plain String, so
     * no date format is checked when it is wrapped. ModifyDisqualification splits it into
     * req_old_start_date and opt_new_start_date.
     */
    private final static QName _AddDisqualificationReqStartDate_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "req_start_date");
    /**
     * opt_state_reference_number is used only by AddDisqualification. ModifyDisqualification uses
     * opt_new_state_reference_number.
     */
    private final static QName _AddDisqualificationOptStateReferenceNumber_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "opt_state_reference_number");
    /**
     * req_last_name is shared by five scopes: AddDisqualification, AddLocalityContact,
     * ModifyDisqualification, OnlineQueryName and DeleteDisqualification. SearchLocalityContacts
     * uses opt_last_name instead.
     */
    private final static QName _AddDisqualificationReqLastName_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "req_last_name");
    /**
     * This constant is shared by AddDisqualification, OnlineQueryById and DeleteDisqualification.
     * ModifyDisqualification uses req_altId_issueCountry instead.
     */
    private final static QName _AddDisqualificationOptAltIdIssueCountry_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "opt_altId_issueCountry");
    /**
     * req_penalty_length is used only by AddDisqualification. It is String-typed, so numeric
     * content is not checked here. ModifyDisqualification uses opt_new_penalty_length.
     */
    private final static QName _AddDisqualificationReqPenaltyLength_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "req_penalty_length");
    /**
     * req_decision_date is shared by AddDisqualification and DeleteDisqualification.
     * ModifyDisqualification uses req_old_decision_date and opt_new_decision_date.
     */
    private final static QName _AddDisqualificationReqDecisionDate_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "req_decision_date");
    /**
     * req_birth_date is shared by AddDisqualification, ModifyDisqualification and
     * DeleteDisqualification. ModifyRecipient uses req_old_birth_date and opt_new_birth_date.
     */
    private final static QName _AddDisqualificationReqBirthDate_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "req_birth_date");
    /**
     * opt_middle_initial is shared by AddDisqualification, AddLocalityContact, OnlineQueryName and
     * DeleteDisqualification.
     */
    private final static QName _AddDisqualificationOptMiddleInitial_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "opt_middle_initial");
    /**
     * opt_alias is shared by AddDisqualification and OnlineQueryName. The first alias has no
     * numeric suffix, so the sequence runs opt_alias, opt_alias2 through opt_alias5.
     */
    private final static QName _AddDisqualificationOptAlias_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "opt_alias");
    /**
     * req_gender is shared by AddDisqualification, ModifyDisqualification and
     * DeleteDisqualification. ModifyRecipient uses opt_old_gender and opt_new_gender.
     */
    private final static QName _AddDisqualificationReqGender_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "req_gender");
    /**
     * opt_suffix is used only by AddDisqualification. ModifyDisqualification and
     * DeleteDisqualification use req_suffix instead.
     */
    private final static QName _AddDisqualificationOptSuffix_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "opt_suffix");
    /**
     * opt_ssn is lower case and used only by AddDisqualification. It is a separate element from
     * opt_SSN and req_ssn.
     */
    private final static QName _AddDisqualificationOptSsn_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "opt_ssn");
    /**
     * This constant is shared by AddDisqualification and OnlineQueryById. ModifyDisqualification
     * and DeleteDisqualification use req_altId_number.
     */
    private final static QName _AddDisqualificationOptAltIdNumber_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "opt_altId_number");
    /**
     * req_offense_code is used only by AddDisqualification. ModifyDisqualification uses
     * opt_new_offense_code.
     */
    private final static QName _AddDisqualificationReqOffenseCode_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "req_offense_code");
    /**
     * opt_alias2 is used only by AddDisqualification.
     */
    private final static QName _AddDisqualificationOptAlias2_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "opt_alias2");
    /**
     * opt_alias3 is used only by AddDisqualification.
     */
    private final static QName _AddDisqualificationOptAlias3_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "opt_alias3");
    /**
     * opt_phone is used only by AddLocalityContact.
     */
    private final static QName _AddLocalityContactOptPhone_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "opt_phone");
    /**
     * req_state_code is shared by AddLocalityContact, SearchLocalityContacts and
     * DeleteLocalityContact.
     */
    private final static QName _AddLocalityContactReqStateCode_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "req_state_code");
    /**
     * opt_title is used only by AddLocalityContact.
     */
    private final static QName _AddLocalityContactOptTitle_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "opt_title");
    /**
     * opt_phone_ext is used only by AddLocalityContact.
     */
    private final static QName _AddLocalityContactOptPhoneExt_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "opt_phone_ext");
    /**
     * opt_agency is used only by AddLocalityContact.
     */
    private final static QName _AddLocalityContactOptAgency_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "opt_agency");
    /**
     * opt_fax is used only by AddLocalityContact.
     */
    private final static QName _AddLocalityContactOptFax_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "opt_fax");
    /**
     * req_email is shared by AddLocalityContact and FindContactId.
     */
    private final static QName _AddLocalityContactReqEmail_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "req_email");
    /**
     * opt_last_name is used only by SearchLocalityContacts.
     */
    private final static QName _SearchLocalityContactsOptLastName_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "opt_last_name");
    /**
     * opt_first_name is shared by SearchLocalityContacts and OnlineQueryName.
     */
    private final static QName _SearchLocalityContactsOptFirstName_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "opt_first_name");
    /**
     * This is the result element of MonthlyStatusDifferencesResponse and carries an
     * ArrayOfMonthlyStatusDifferences.
     */
    private final static QName _MonthlyStatusDifferencesResponseMonthlyStatusDifferencesResult_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "MonthlyStatusDifferencesResult");
    /**
     * This constant is shared by SecondaryVerificationStatusByLocalityContactContactId and
     * UpdateSecondaryVerificationStatusByLocalityContact.
     */
    private final static QName _SecondaryVerificationStatusByLocalityContactContactIdOptLocContactContactId_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "opt_locContact_contactId");
    /**
     * req_altId_number is shared by ModifyDisqualification and DeleteDisqualification.
     */
    private final static QName _ModifyDisqualificationReqAltIdNumber_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "req_altId_number");
    /**
     * req_old_decision_date is used only by ModifyDisqualification. That scope also declares
     * opt_new_decision_date, and the two are separate elements.
     */
    private final static QName _ModifyDisqualificationReqOldDecisionDate_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "req_old_decision_date");
    /**
     * req_old_start_date is used only by ModifyDisqualification, next to opt_new_start_date.
     */
    private final static QName _ModifyDisqualificationReqOldStartDate_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "req_old_start_date");
    /**
     * opt_new_loc_code is used only by ModifyDisqualification. It does not replace req_loc_code,
     * which that scope does not declare here.
     */
    private final static QName _ModifyDisqualificationOptNewLocCode_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "opt_new_loc_code");
    /**
     * opt_new_state_reference_number is used only by ModifyDisqualification.
     */
    private final static QName _ModifyDisqualificationOptNewStateReferenceNumber_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "opt_new_state_reference_number");
    /**
     * req_suffix is shared by ModifyDisqualification and DeleteDisqualification. Note the req_
     * prefix here, against opt_suffix in AddDisqualification.
     */
    private final static QName _ModifyDisqualificationReqSuffix_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "req_suffix");
    /**
     * req_ssn is shared by ModifyDisqualification and DeleteDisqualification.
     */
    private final static QName _ModifyDisqualificationReqSsn_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "req_ssn");
    /**
     * opt_new_decision_date is used only by ModifyDisqualification.
     */
    private final static QName _ModifyDisqualificationOptNewDecisionDate_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "opt_new_decision_date");
    /**
     * req_altId_issueCountry is used only by ModifyDisqualification. DeleteDisqualification pairs
     * opt_altId_issueCountry with req_altId_number and req_altId_typeId.
     */
    private final static QName _ModifyDisqualificationReqAltIdIssueCountry_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "req_altId_issueCountry");
    /**
     * opt_new_start_date is used only by ModifyDisqualification.
     */
    private final static QName _ModifyDisqualificationOptNewStartDate_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "opt_new_start_date");
    /**
     * opt_new_penalty_length is used only by ModifyDisqualification. It is String-typed like its
     * add-time counterpart.
     */
    private final static QName _ModifyDisqualificationOptNewPenaltyLength_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "opt_new_penalty_length");
    /**
     * req_altId_typeId is shared by ModifyDisqualification and DeleteDisqualification.
     */
    private final static QName _ModifyDisqualificationReqAltIdTypeId_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "req_altId_typeId");
    /**
     * opt_new_offense_code is used only by ModifyDisqualification.
     */
    private final static QName _ModifyDisqualificationOptNewOffenseCode_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "opt_new_offense_code");
    /**
     * req_middle_initial is used only by ModifyDisqualification.
     */
    private final static QName _ModifyDisqualificationReqMiddleInitial_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "req_middle_initial");
    /**
     * req_requestor_contactId is used only by DeleteLocalityContact. It differs from
     * opt_requestor_contactId only in prefix but is a separate element.
     */
    private final static QName _DeleteLocalityContactReqRequestorContactId_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "req_requestor_contactId");
    /**
     * This is the result element of SearchLocalityContactsResponse and carries an
     * ArrayOfSearchLocalityContacts.
     */
    private final static QName _SearchLocalityContactsResponseSearchLocalityContactsResult_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "SearchLocalityContactsResult");
    /**
     * ModifyRecipient pairs opt_old_ with opt_new_ for gender, ssn, suffix, alias and the three
     * altId fields. First name, last name and birth date pair req_old_ with opt_new_.
     * opt_new_alias2 through opt_new_alias5 have no old counterpart here.
     */
    private final static QName _ModifyRecipientOptOldGender_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "opt_old_gender");
    /**
     * opt_new_altId_issueCountry is used only by ModifyRecipient.
     */
    private final static QName _ModifyRecipientOptNewAltIdIssueCountry_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "opt_new_altId_issueCountry");
    /**
     * opt_new_alias5 is used only by ModifyRecipient.
     */
    private final static QName _ModifyRecipientOptNewAlias5_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "opt_new_alias5");
    /**
     * opt_old_altId_issueCountry is used only by ModifyRecipient.
     */
    private final static QName _ModifyRecipientOptOldAltIdIssueCountry_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "opt_old_altId_issueCountry");
    /**
     * opt_new_birth_date is used only by ModifyRecipient.
     */
    private final static QName _ModifyRecipientOptNewBirthDate_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "opt_new_birth_date");
    /**
     * opt_new_alias4 is used only by ModifyRecipient.
     */
    private final static QName _ModifyRecipientOptNewAlias4_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "opt_new_alias4");
    /**
     * opt_new_alias3 is used only by ModifyRecipient.
     */
    private final static QName _ModifyRecipientOptNewAlias3_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "opt_new_alias3");
    /**
     * opt_old_ssn is used only by ModifyRecipient.
     */
    private final static QName _ModifyRecipientOptOldSsn_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "opt_old_ssn");
    /**
     * opt_new_alias2 is used only by ModifyRecipient.
     */
    private final static QName _ModifyRecipientOptNewAlias2_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "opt_new_alias2");
    /**
     * opt_old_alias is used only by ModifyRecipient.
     */
    private final static QName _ModifyRecipientOptOldAlias_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "opt_old_alias");
    /**
     * opt_new_gender is used only by ModifyRecipient.
     */
    private final static QName _ModifyRecipientOptNewGender_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "opt_new_gender");
    /**
     * opt_new_suffix is used only by ModifyRecipient.
     */
    private final static QName _ModifyRecipientOptNewSuffix_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "opt_new_suffix");
    /**
     * opt_new_ssn is used only by ModifyRecipient.
     */
    private final static QName _ModifyRecipientOptNewSsn_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "opt_new_ssn");
    /**
     * opt_new_alias is used only by ModifyRecipient.
     */
    private final static QName _ModifyRecipientOptNewAlias_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "opt_new_alias");
    /**
     * req_old_last_name is used only by ModifyRecipient.
     */
    private final static QName _ModifyRecipientReqOldLastName_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "req_old_last_name");
    /**
     * req_old_first_name is used only by ModifyRecipient.
     */
    private final static QName _ModifyRecipientReqOldFirstName_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "req_old_first_name");
    /**
     * opt_new_altId_number is used only by ModifyRecipient.
     */
    private final static QName _ModifyRecipientOptNewAltIdNumber_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "opt_new_altId_number");
    /**
     * opt_old_altId_number is used only by ModifyRecipient.
     */
    private final static QName _ModifyRecipientOptOldAltIdNumber_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "opt_old_altId_number");
    /**
     * req_old_birth_date is used only by ModifyRecipient.
     */
    private final static QName _ModifyRecipientReqOldBirthDate_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "req_old_birth_date");
    /**
     * opt_old_altId_typeId is used only by ModifyRecipient.
     */
    private final static QName _ModifyRecipientOptOldAltIdTypeId_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "opt_old_altId_typeId");
    /**
     * opt_old_suffix is used only by ModifyRecipient.
     */
    private final static QName _ModifyRecipientOptOldSuffix_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "opt_old_suffix");
    /**
     * opt_new_altId_typeId is used only by ModifyRecipient.
     */
    private final static QName _ModifyRecipientOptNewAltIdTypeId_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "opt_new_altId_typeId");
    /**
     * opt_old_middle_initial is used only by ModifyRecipient.
     */
    private final static QName _ModifyRecipientOptOldMiddleInitial_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "opt_old_middle_initial");
    /**
     * opt_loc_code is used only by SearchRecipientsOver80. It is distinct from req_loc_code and
     * opt_locality_code.
     */
    private final static QName _SearchRecipientsOver80OptLocCode_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "opt_loc_code");
    /**
     * opt_requestor_contactId is shared by SecondaryVerificationStatusByRequestorContactId,
     * UpdateSecondaryVerificationStatusByRequestor and RequestSecondaryVerification.
     */
    private final static QName _SecondaryVerificationStatusByRequestorContactIdOptRequestorContactId_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "opt_requestor_contactId");
    /**
     * req_newStatusCode is shared by both UpdateSecondaryVerificationStatus operations. The
     * camel-case local part must be kept exactly as written.
     */
    private final static QName _UpdateSecondaryVerificationStatusByRequestorReqNewStatusCode_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "req_newStatusCode");
    /**
     * This constant is shared by UpdateSecondaryVerificationStatusByRequestor and
     * UpdateSecondaryVerificationStatusByLocalityContact.
     */
    private final static QName _UpdateSecondaryVerificationStatusByRequestorReqSecondaryVerificationTrackingId_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "req_secondary_verification_trackingId");
    /**
     * This is the result element of FiscalYearDataResponse and carries an ArrayOfFiscalYearData.
     */
    private final static QName _FiscalYearDataResponseFiscalYearDataResult_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "FiscalYearDataResult");
    /**
     * This is the result element of RecentDisqualificationsResponse and carries an
     * ArrayOfRecentDisqualifications.
     */
    private final static QName _RecentDisqualificationsResponseRecentDisqualificationsResult_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "RecentDisqualificationsResult");
    /**
     * req_purpose is shared by OnlineQueryById and OnlineQueryName.
     */
    private final static QName _OnlineQueryByIdReqPurpose_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "req_purpose");
    /**
     * The upper-case local part makes opt_SSN a separate element from opt_ssn
     * (AddDisqualification) and req_ssn (ModifyDisqualification, DeleteDisqualification).
     * OnlineQueryById is its only user here.
     */
    private final static QName _OnlineQueryByIdOptSSN_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "opt_SSN");
    /**
     * opt_first_name_flag is used only by OnlineQueryName. It is String-typed, so no boolean
     * conversion happens here.
     */
    private final static QName _OnlineQueryNameOptFirstNameFlag_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "opt_first_name_flag");
    /**
     * opt_last_name_flag is used only by OnlineQueryName. It is String-typed like the first-name
     * flag.
     */
    private final static QName _OnlineQueryNameOptLastNameFlag_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "opt_last_name_flag");
    /**
     * This is the result element of SecondaryVerificationStatusByRequestorContactIdResponse.
     */
    private final static QName _SecondaryVerificationStatusByRequestorContactIdResponseSecondaryVerificationStatusByRequestorContactIdResult_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "SecondaryVerificationStatusByRequestorContactIdResult");
    /**
     * req_from_date is shared by TotalDisqualifications, RecentDisqualifications, FiscalYearData
     * and MonthlyStatusDifferences.
     */
    private final static QName _TotalDisqualificationsReqFromDate_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "req_from_date");
    /**
     * req_to_date is shared by the same four scopes as req_from_date. Wrapping does not compare
     * the two dates or check their order.
     */
    private final static QName _TotalDisqualificationsReqToDate_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "req_to_date");
    /**
     * This is the result element of SearchRecipientsOver80Response.
     */
    private final static QName _SearchRecipientsOver80ResponseSearchRecipientsOver80Result_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "SearchRecipientsOver80Result");
    /**
     * This is the result element of OnlineQueryNameResponse.
     */
    private final static QName _OnlineQueryNameResponseOnlineQueryNameResult_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "OnlineQueryNameResult");
    /**
     * opt_locality_code is used only by RecentDisqualifications. Note the spelled-out "locality",
     * unlike loc_code elsewhere.
     */
    private final static QName _RecentDisqualificationsOptLocalityCode_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "opt_locality_code");
    /**
     * This is the result element of DatabaseRecordCountResponse.
     */
    private final static QName _DatabaseRecordCountResponseDatabaseRecordCountResult_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "DatabaseRecordCountResult");
    /**
     * This is the result element of OnlineQueryByIdResponse.
     */
    private final static QName _OnlineQueryByIdResponseOnlineQueryByIdResult_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "OnlineQueryByIdResult");
    /**
     * req_disqual_id is used only by RequestSecondaryVerification.
     */
    private final static QName _RequestSecondaryVerificationReqDisqualId_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "req_disqual_id");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: gov.weltevel.fns.edrs_gen4
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of
     * {@link UpdateSecondaryVerificationStatusByRequestorResponse }
     *
     */
    public UpdateSecondaryVerificationStatusByRequestorResponse createUpdateSecondaryVerificationStatusByRequestorResponse() {
        // A create method without @XmlElementDecl still matters. When a JAXBContext is built from
        // this registry, JAXB adds each such method's return type to the context, so deleting one
        // can drop that class unless something else refers to it. No scoped element is declared
        // for this response in this factory.
        return new UpdateSecondaryVerificationStatusByRequestorResponse();
    }

    /**
     * Create an instance of {@link DeleteLocalityContact }
     *
     */
    public DeleteLocalityContact createDeleteLocalityContact() {
        // This request scope declares the three shared credential elements plus req_state_code,
        // req_loc_code and req_requestor_contactId.
        return new DeleteLocalityContact();
    }

    /**
     * Create an instance of {@link TotalDisqualificationsResponse }
     *
     */
    public TotalDisqualificationsResponse createTotalDisqualificationsResponse() {
        // This response is the scope of TotalDisqualificationsResult below.
        return new TotalDisqualificationsResponse();
    }

    /**
     * Create an instance of
     * {@link SecondaryVerificationStatusByRequestorContactIdResponse }
     *
     */
    public SecondaryVerificationStatusByRequestorContactIdResponse createSecondaryVerificationStatusByRequestorContactIdResponse() {
        // This response is the scope of SecondaryVerificationStatusByRequestorContactIdResult
        // below.
        return new SecondaryVerificationStatusByRequestorContactIdResponse();
    }

    /**
     * Create an instance of
     * {@link SecondaryVerificationStatusByLocalityContactContactIdResponse }
     *
     */
    public SecondaryVerificationStatusByLocalityContactContactIdResponse createSecondaryVerificationStatusByLocalityContactContactIdResponse() {
        // This response is the scope of
        // SecondaryVerificationStatusByLocalityContactContactIdResult.
        return new SecondaryVerificationStatusByLocalityContactContactIdResponse();
    }

    /**
     * Create an instance of {@link DatabaseRecordCount }
     *
     */
    public DatabaseRecordCount createDatabaseRecordCount() {
        // This request scope declares only the three shared credential elements and nothing else.
        return new DatabaseRecordCount();
    }

    /**
     * Create an instance of {@link ModifyRecipient }
     *
     */
    public ModifyRecipient createModifyRecipient() {
        // This request scope declares the most elements in this factory: the credentials plus old
        // and new values for each recipient field.
        return new ModifyRecipient();
    }

    /**
     * Create an instance of {@link UpdateSecondaryVerificationStatusByRequestor }
     *
     */
    public UpdateSecondaryVerificationStatusByRequestor createUpdateSecondaryVerificationStatusByRequestor() {
        // Besides the credentials, this request scope declares req_newStatusCode,
        // opt_requestor_contactId and req_secondary_verification_trackingId.
        return new UpdateSecondaryVerificationStatusByRequestor();
    }

    /**
     * Create an instance of {@link DeleteDisqualificationResponse }
     *
     */
    public DeleteDisqualificationResponse createDeleteDisqualificationResponse() {
        // No scoped element is declared for this response in this factory.
        return new DeleteDisqualificationResponse();
    }

    /**
     * Create an instance of {@link FindContactId }
     *
     */
    public FindContactId createFindContactId() {
        // Besides the credentials, this request scope declares only req_email.
        return new FindContactId();
    }

    /**
     * Create an instance of {@link AddDisqualification }
     *
     */
    public AddDisqualification createAddDisqualification() {
        // This request scope carries the disqualification fields, with required and optional
        // elements distinguished only by their req_ and opt_ prefixes.
        return new AddDisqualification();
    }

    /**
     * Create an instance of {@link RecentDisqualifications }
     *
     */
    public RecentDisqualifications createRecentDisqualifications() {
        // Besides the credentials, this request scope declares req_from_date, req_to_date and
        // opt_locality_code.
        return new RecentDisqualifications();
    }

    /**
     * Create an instance of {@link ModifyRecipientResponse }
     *
     */
    public ModifyRecipientResponse createModifyRecipientResponse() {
        // No scoped element is declared for this response in this factory.
        return new ModifyRecipientResponse();
    }

    /**
     * Create an instance of {@link FiscalYearData }
     *
     */
    public FiscalYearData createFiscalYearData() {
        // Besides the credentials, this request scope declares req_from_date and req_to_date.
        return new FiscalYearData();
    }

    /**
     * Create an instance of {@link MonthlyStatusDifferences }
     *
     */
    public MonthlyStatusDifferences createMonthlyStatusDifferences() {
        // Besides the credentials, this request scope declares req_from_date and req_to_date.
        return new MonthlyStatusDifferences();
    }

    /**
     * Create an instance of {@link OnlineQueryById }
     *
     */
    public OnlineQueryById createOnlineQueryById() {
        // Besides the credentials, this request scope declares req_purpose, opt_SSN and the three
        // opt_altId elements.
        return new OnlineQueryById();
    }

    /**
     * Create an instance of {@link OnlineQueryNameResponse }
     *
     */
    public OnlineQueryNameResponse createOnlineQueryNameResponse() {
        // This response is the scope of OnlineQueryNameResult.
        return new OnlineQueryNameResponse();
    }

    /**
     * Create an instance of {@link AddLocalityContact }
     *
     */
    public AddLocalityContact createAddLocalityContact() {
        // Besides the credentials, this request scope declares the contact's name, location, state
        // code, email and optional phone, fax, title and agency.
        return new AddLocalityContact();
    }
    
    /**
     * Create an instance of {@link OnlineQueryName }
     *
     */
    public OnlineQueryName createOnlineQueryName() {
        // Besides the credentials, this request scope declares req_last_name, req_purpose,
        // opt_first_name, opt_middle_initial, opt_alias and the two name flags.
        return new OnlineQueryName();
    }

    /**
     * Create an instance of {@link AddLocalityContactResponse }
     *
     */
    public AddLocalityContactResponse createAddLocalityContactResponse() {
        // No scoped element is declared for this response in this factory.
        return new AddLocalityContactResponse();
    }

    /**
     * Create an instance of {@link SecondaryVerificationStatusByLocalityContactContactId }
     *
     */
    public SecondaryVerificationStatusByLocalityContactContactId createSecondaryVerificationStatusByLocalityContactContactId() {
        // Besides the credentials, this request scope declares opt_locContact_contactId.
        return new SecondaryVerificationStatusByLocalityContactContactId();
    }

    /**
     * Create an instance of {@link UpdateLocalityContact }
     *
     */
    public UpdateLocalityContact createUpdateLocalityContact() {
        // Besides the credentials, this request scope declares req_contactId and the opt_new_
        // contact fields.
        return new UpdateLocalityContact();
    }

    /**
     * Create an instance of {@link RequestSecondaryVerification }
     *
     */
    public RequestSecondaryVerification createRequestSecondaryVerification() {
        // Besides the credentials, this request scope declares req_disqual_id and
        // opt_requestor_contactId.
        return new RequestSecondaryVerification();
    }

    /**
     * Create an instance of {@link ModifyDisqualification }
     *
     */
    public ModifyDisqualification createModifyDisqualification() {
        // This request scope mixes req_ identity fields with req_old_ and opt_new_ pairs for dates
        // and opt_new_ replacement fields.
        return new ModifyDisqualification();
    }

    /**
     * Create an instance of {@link SearchLocalityContactsResponse }
     *
     */
    public SearchLocalityContactsResponse createSearchLocalityContactsResponse() {
        // This response is the scope of SearchLocalityContactsResult.
        return new SearchLocalityContactsResponse();
    }

    /**
     * Create an instance of {@link SecondaryVerificationStatusByRequestorContactId }
     *
     */
    public SecondaryVerificationStatusByRequestorContactId createSecondaryVerificationStatusByRequestorContactId() {
        // Besides the credentials, this request scope declares opt_requestor_contactId.
        return new SecondaryVerificationStatusByRequestorContactId();
    }

    /**
     * Create an instance of {@link RecentDisqualificationsResponse }
     *
     */
    public RecentDisqualificationsResponse createRecentDisqualificationsResponse() {
        // This response is the scope of RecentDisqualificationsResult.
        return new RecentDisqualificationsResponse();
    }

    /**
     * Create an instance of {@link DeleteLocalityContactResponse }
     *
     */
    public DeleteLocalityContactResponse createDeleteLocalityContactResponse() {
        // No scoped element is declared for this response in this factory.
        return new DeleteLocalityContactResponse();
    }

    /**
     * Create an instance of {@link ModifyDisqualificationResponse }
     *
     */
    public ModifyDisqualificationResponse createModifyDisqualificationResponse() {
        // No scoped element is declared for this response in this factory.
        return new ModifyDisqualificationResponse();
    }

    /**
     * Create an instance of {@link UpdateLocalityContactResponse }
     *
     */
    public UpdateLocalityContactResponse createUpdateLocalityContactResponse() {
        // No scoped element is declared for this response in this factory.
        return new UpdateLocalityContactResponse();
    }

    /**
     * Create an instance of {@link OnlineQueryByIdResponse }
     *
     */
    public OnlineQueryByIdResponse createOnlineQueryByIdResponse() {
        // This response is the scope of OnlineQueryByIdResult.
        return new OnlineQueryByIdResponse();
    }

    /**
     * Create an instance of {@link AddDisqualificationResponse }
     *
     */
    public AddDisqualificationResponse createAddDisqualificationResponse() {
        // No scoped element is declared for this response in this factory.
        return new AddDisqualificationResponse();
    }

    /**
     * Create an instance of {@link SearchLocalityContacts }
     *
     */
    public SearchLocalityContacts createSearchLocalityContacts() {
        // Besides the credentials, this request scope declares req_state_code, req_loc_code,
        // opt_last_name and opt_first_name.
        return new SearchLocalityContacts();
    }

    /**
     * Create an instance of {@link RequestSecondaryVerificationResponse }
     *
     */
    public RequestSecondaryVerificationResponse createRequestSecondaryVerificationResponse() {
        // No scoped element is declared for this response in this factory.
        return new RequestSecondaryVerificationResponse();
    }

    /**
     * Create an instance of {@link DeleteDisqualification }
     *
     */
    public DeleteDisqualification createDeleteDisqualification() {
        // Besides the credentials, this request scope declares identity fields, req_decision_date
        // and the altId elements. Of the altId elements, only issueCountry carries the opt_
        // prefix.
        return new DeleteDisqualification();
    }

    /**
     * Create an instance of {@link UpdateSecondaryVerificationStatusByLocalityContact }
     *
     */
    public UpdateSecondaryVerificationStatusByLocalityContact createUpdateSecondaryVerificationStatusByLocalityContact() {
        // Besides the credentials, this request scope declares opt_locContact_contactId,
        // req_newStatusCode and req_secondary_verification_trackingId.
        return new UpdateSecondaryVerificationStatusByLocalityContact();
    }

    /**
     * Create an instance of {@link UpdateSecondaryVerificationStatusByLocalityContactResponse }
     *
     */
    public UpdateSecondaryVerificationStatusByLocalityContactResponse createUpdateSecondaryVerificationStatusByLocalityContactResponse() {
        // No scoped element is declared for this response in this factory.
        return new UpdateSecondaryVerificationStatusByLocalityContactResponse();
    }

    /**
     * Create an instance of {@link TotalDisqualifications }
     *
     */
    public TotalDisqualifications createTotalDisqualifications() {
        // Besides the credentials, this request scope declares req_from_date and req_to_date.
        return new TotalDisqualifications();
    }

    /**
     * Create an instance of {@link DatabaseRecordCountResponse }
     *
     */
    public DatabaseRecordCountResponse createDatabaseRecordCountResponse() {
        // This response is the scope of DatabaseRecordCountResult.
        return new DatabaseRecordCountResponse();
    }

    /**
     * Create an instance of {@link SearchRecipientsOver80Response }
     *
     */
    public SearchRecipientsOver80Response createSearchRecipientsOver80Response() {
        // This response is the scope of SearchRecipientsOver80Result.
        return new SearchRecipientsOver80Response();
    }

    /**
     * Create an instance of {@link SearchRecipientsOver80 }
     *
     */
    public SearchRecipientsOver80 createSearchRecipientsOver80() {
        // Besides the credentials, this request scope declares opt_loc_code.
        return new SearchRecipientsOver80();
    }

    /**
     * Create an instance of {@link FiscalYearDataResponse }
     *
     */
    public FiscalYearDataResponse createFiscalYearDataResponse() {
        // This response is the scope of FiscalYearDataResult.
        return new FiscalYearDataResponse();
    }

    /**
     * Create an instance of {@link FindContactIdResponse }
     *
     */
    public FindContactIdResponse createFindContactIdResponse() {
        // No scoped element is declared for this response in this factory.
        return new FindContactIdResponse();
    }

    /**
     * Create an instance of {@link MonthlyStatusDifferencesResponse }
     *
     */
    public MonthlyStatusDifferencesResponse createMonthlyStatusDifferencesResponse() {
        // This response is the scope of MonthlyStatusDifferencesResult.
        return new MonthlyStatusDifferencesResponse();
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link ArrayOfSecondaryVerificationStatusByLocalityContactId
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "SecondaryVerificationStatusByLocalityContactContactIdResult", scope = SecondaryVerificationStatusByLocalityContactContactIdResponse.class)
    public JAXBElement<ArrayOfSecondaryVerificationStatusByLocalityContactId> createSecondaryVerificationStatusByLocalityContactContactIdResponseSecondaryVerificationStatusByLocalityContactContactIdResult(ArrayOfSecondaryVerificationStatusByLocalityContactId value) {
        // The third argument is the scope. It must name the same class as the annotation's scope,
        // because JAXB keys a scoped declaration by scope and name together. That keying lets one
        // local name be declared once per class without clashing, which is how the shared
        // constants above are reused.
        return new JAXBElement<ArrayOfSecondaryVerificationStatusByLocalityContactId>(_SecondaryVerificationStatusByLocalityContactContactIdResponseSecondaryVerificationStatusByLocalityContactContactIdResult_QNAME, ArrayOfSecondaryVerificationStatusByLocalityContactId.class, SecondaryVerificationStatusByLocalityContactContactIdResponse.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_StateAuthorization_PW", scope = UpdateLocalityContact.class)
    public JAXBElement<String> createUpdateLocalityContactReqStateAuthorizationPW(String value) {
        // A null value is accepted. The wrapper then reports isNil() as true and is marshalled
        // with xsi:nil, which is not the same as leaving the wrapper out. The declared type
        // String.class must stay equal to the generic parameter.
        return new JAXBElement<String>(_UpdateLocalityContactReqStateAuthorizationPW_QNAME, String.class, UpdateLocalityContact.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_contactId", scope = UpdateLocalityContact.class)
    public JAXBElement<String> createUpdateLocalityContactReqContactId(String value) {
        return new JAXBElement<String>(_UpdateLocalityContactReqContactId_QNAME, String.class, UpdateLocalityContact.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_StateSystemID", scope = UpdateLocalityContact.class)
    public JAXBElement<String> createUpdateLocalityContactReqStateSystemID(String value) {
        return new JAXBElement<String>(_UpdateLocalityContactReqStateSystemID_QNAME, String.class, UpdateLocalityContact.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "opt_new_email", scope = UpdateLocalityContact.class)
    public JAXBElement<String> createUpdateLocalityContactOptNewEmail(String value) {
        return new JAXBElement<String>(_UpdateLocalityContactOptNewEmail_QNAME, String.class, UpdateLocalityContact.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "opt_new_middle_initial", scope = UpdateLocalityContact.class)
    public JAXBElement<String> createUpdateLocalityContactOptNewMiddleInitial(String value) {
        return new JAXBElement<String>(_UpdateLocalityContactOptNewMiddleInitial_QNAME, String.class, UpdateLocalityContact.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "opt_new_title", scope = UpdateLocalityContact.class)
    public JAXBElement<String> createUpdateLocalityContactOptNewTitle(String value) {
        return new JAXBElement<String>(_UpdateLocalityContactOptNewTitle_QNAME, String.class, UpdateLocalityContact.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "opt_new_phone_ext", scope = UpdateLocalityContact.class)
    public JAXBElement<String> createUpdateLocalityContactOptNewPhoneExt(String value) {
        return new JAXBElement<String>(_UpdateLocalityContactOptNewPhoneExt_QNAME, String.class, UpdateLocalityContact.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_StateAuthorization_ID", scope = UpdateLocalityContact.class)
    public JAXBElement<String> createUpdateLocalityContactReqStateAuthorizationID(String value) {
        // req_StateAuthorization_ID and req_StateAuthorization_PW are separate elements with
        // separate constants. Passing one constant in the other's method would send the value
        // under the wrong name.
        return new JAXBElement<String>(_UpdateLocalityContactReqStateAuthorizationID_QNAME, String.class, UpdateLocalityContact.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "opt_new_agency", scope = UpdateLocalityContact.class)
    public JAXBElement<String> createUpdateLocalityContactOptNewAgency(String value) {
        return new JAXBElement<String>(_UpdateLocalityContactOptNewAgency_QNAME, String.class, UpdateLocalityContact.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "opt_new_first_name", scope = UpdateLocalityContact.class)
    public JAXBElement<String> createUpdateLocalityContactOptNewFirstName(String value) {
        return new JAXBElement<String>(_UpdateLocalityContactOptNewFirstName_QNAME, String.class, UpdateLocalityContact.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "opt_new_last_name", scope = UpdateLocalityContact.class)
    public JAXBElement<String> createUpdateLocalityContactOptNewLastName(String value) {
        return new JAXBElement<String>(_UpdateLocalityContactOptNewLastName_QNAME, String.class, UpdateLocalityContact.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "opt_new_fax", scope = UpdateLocalityContact.class)
    public JAXBElement<String> createUpdateLocalityContactOptNewFax(String value) {
        return new JAXBElement<String>(_UpdateLocalityContactOptNewFax_QNAME, String.class, UpdateLocalityContact.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "opt_new_phone", scope = UpdateLocalityContact.class)
    public JAXBElement<String> createUpdateLocalityContactOptNewPhone(String value) {
        return new JAXBElement<String>(_UpdateLocalityContactOptNewPhone_QNAME, String.class, UpdateLocalityContact.class, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link ArrayOfTotalDisqualifications
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "TotalDisqualificationsResult", scope = TotalDisqualificationsResponse.class)
    public JAXBElement<ArrayOfTotalDisqualifications> createTotalDisqualificationsResponseTotalDisqualificationsResult(ArrayOfTotalDisqualifications value) {
        // The generic type, the declared class argument and the parameter type must all be
        // ArrayOfTotalDisqualifications. The declared class is what JAXB uses to pick the mapping
        // for the value.
        return new JAXBElement<ArrayOfTotalDisqualifications>(_TotalDisqualificationsResponseTotalDisqualificationsResult_QNAME, ArrayOfTotalDisqualifications.class, TotalDisqualificationsResponse.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "opt_alias4", scope = AddDisqualification.class)
    public JAXBElement<String> createAddDisqualificationOptAlias4(String value) {
        return new JAXBElement<String>(_AddDisqualificationOptAlias4_QNAME, String.class, AddDisqualification.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_StateAuthorization_PW", scope = AddDisqualification.class)
    public JAXBElement<String> createAddDisqualificationReqStateAuthorizationPW(String value) {
        // This is the first reuse of a credential constant outside its prefix's operation. Only
        // the scope argument ties the element to AddDisqualification.
        return new JAXBElement<String>(_UpdateLocalityContactReqStateAuthorizationPW_QNAME, String.class, AddDisqualification.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "opt_alias5", scope = AddDisqualification.class)
    public JAXBElement<String> createAddDisqualificationOptAlias5(String value) {
        return new JAXBElement<String>(_AddDisqualificationOptAlias5_QNAME, String.class, AddDisqualification.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "opt_altId_typeId", scope = AddDisqualification.class)
    public JAXBElement<String> createAddDisqualificationOptAltIdTypeId(String value) {
        return new JAXBElement<String>(_AddDisqualificationOptAltIdTypeId_QNAME, String.class, AddDisqualification.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_first_name", scope = AddDisqualification.class)
    public JAXBElement<String> createAddDisqualificationReqFirstName(String value) {
        return new JAXBElement<String>(_AddDisqualificationReqFirstName_QNAME, String.class, AddDisqualification.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_StateSystemID", scope = AddDisqualification.class)
    public JAXBElement<String> createAddDisqualificationReqStateSystemID(String value) {
        return new JAXBElement<String>(_UpdateLocalityContactReqStateSystemID_QNAME, String.class, AddDisqualification.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_loc_code", scope = AddDisqualification.class)
    public JAXBElement<String> createAddDisqualificationReqLocCode(String value) {
        return new JAXBElement<String>(_AddDisqualificationReqLocCode_QNAME, String.class, AddDisqualification.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_start_date", scope = AddDisqualification.class)
    public JAXBElement<String> createAddDisqualificationReqStartDate(String value) {
        return new JAXBElement<String>(_AddDisqualificationReqStartDate_QNAME, String.class, AddDisqualification.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "opt_state_reference_number", scope = AddDisqualification.class)
    public JAXBElement<String> createAddDisqualificationOptStateReferenceNumber(String value) {
        return new JAXBElement<String>(_AddDisqualificationOptStateReferenceNumber_QNAME, String.class, AddDisqualification.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_last_name", scope = AddDisqualification.class)
    public JAXBElement<String> createAddDisqualificationReqLastName(String value) {
        return new JAXBElement<String>(_AddDisqualificationReqLastName_QNAME, String.class, AddDisqualification.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "opt_altId_issueCountry", scope = AddDisqualification.class)
    public JAXBElement<String> createAddDisqualificationOptAltIdIssueCountry(String value) {
        return new JAXBElement<String>(_AddDisqualificationOptAltIdIssueCountry_QNAME, String.class, AddDisqualification.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_penalty_length", scope = AddDisqualification.class)
    public JAXBElement<String> createAddDisqualificationReqPenaltyLength(String value) {
        return new JAXBElement<String>(_AddDisqualificationReqPenaltyLength_QNAME, String.class, AddDisqualification.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_StateAuthorization_ID", scope = AddDisqualification.class)
    public JAXBElement<String> createAddDisqualificationReqStateAuthorizationID(String value) {
        return new JAXBElement<String>(_UpdateLocalityContactReqStateAuthorizationID_QNAME, String.class, AddDisqualification.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_decision_date", scope = AddDisqualification.class)
    public JAXBElement<String> createAddDisqualificationReqDecisionDate(String value) {
        return new JAXBElement<String>(_AddDisqualificationReqDecisionDate_QNAME, String.class, AddDisqualification.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_birth_date", scope = AddDisqualification.class)
    public JAXBElement<String> createAddDisqualificationReqBirthDate(String value) {
        return new JAXBElement<String>(_AddDisqualificationReqBirthDate_QNAME, String.class, AddDisqualification.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "opt_middle_initial", scope = AddDisqualification.class)
    public JAXBElement<String> createAddDisqualificationOptMiddleInitial(String value) {
        return new JAXBElement<String>(_AddDisqualificationOptMiddleInitial_QNAME, String.class, AddDisqualification.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "opt_alias", scope = AddDisqualification.class)
    public JAXBElement<String> createAddDisqualificationOptAlias(String value) {
        return new JAXBElement<String>(_AddDisqualificationOptAlias_QNAME, String.class, AddDisqualification.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_gender", scope = AddDisqualification.class)
    public JAXBElement<String> createAddDisqualificationReqGender(String value) {
        return new JAXBElement<String>(_AddDisqualificationReqGender_QNAME, String.class, AddDisqualification.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "opt_suffix", scope = AddDisqualification.class)
    public JAXBElement<String> createAddDisqualificationOptSuffix(String value) {
        return new JAXBElement<String>(_AddDisqualificationOptSuffix_QNAME, String.class, AddDisqualification.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "opt_ssn", scope = AddDisqualification.class)
    public JAXBElement<String> createAddDisqualificationOptSsn(String value) {
        return new JAXBElement<String>(_AddDisqualificationOptSsn_QNAME, String.class, AddDisqualification.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "opt_altId_number", scope = AddDisqualification.class)
    public JAXBElement<String> createAddDisqualificationOptAltIdNumber(String value) {
        return new JAXBElement<String>(_AddDisqualificationOptAltIdNumber_QNAME, String.class, AddDisqualification.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_offense_code", scope = AddDisqualification.class)
    public JAXBElement<String> createAddDisqualificationReqOffenseCode(String value) {
        return new JAXBElement<String>(_AddDisqualificationReqOffenseCode_QNAME, String.class, AddDisqualification.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "opt_alias2", scope = AddDisqualification.class)
    public JAXBElement<String> createAddDisqualificationOptAlias2(String value) {
        return new JAXBElement<String>(_AddDisqualificationOptAlias2_QNAME, String.class, AddDisqualification.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "opt_alias3", scope = AddDisqualification.class)
    public JAXBElement<String> createAddDisqualificationOptAlias3(String value) {
        return new JAXBElement<String>(_AddDisqualificationOptAlias3_QNAME, String.class, AddDisqualification.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_StateAuthorization_PW", scope = AddLocalityContact.class)
    public JAXBElement<String> createAddLocalityContactReqStateAuthorizationPW(String value) {
        return new JAXBElement<String>(_UpdateLocalityContactReqStateAuthorizationPW_QNAME, String.class, AddLocalityContact.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "opt_phone", scope = AddLocalityContact.class)
    public JAXBElement<String> createAddLocalityContactOptPhone(String value) {
        return new JAXBElement<String>(_AddLocalityContactOptPhone_QNAME, String.class, AddLocalityContact.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_state_code", scope = AddLocalityContact.class)
    public JAXBElement<String> createAddLocalityContactReqStateCode(String value) {
        return new JAXBElement<String>(_AddLocalityContactReqStateCode_QNAME, String.class, AddLocalityContact.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_first_name", scope = AddLocalityContact.class)
    public JAXBElement<String> createAddLocalityContactReqFirstName(String value) {
        return new JAXBElement<String>(_AddDisqualificationReqFirstName_QNAME, String.class, AddLocalityContact.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_StateSystemID", scope = AddLocalityContact.class)
    public JAXBElement<String> createAddLocalityContactReqStateSystemID(String value) {
        return new JAXBElement<String>(_UpdateLocalityContactReqStateSystemID_QNAME, String.class, AddLocalityContact.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_loc_code", scope = AddLocalityContact.class)
    public JAXBElement<String> createAddLocalityContactReqLocCode(String value) {
        return new JAXBElement<String>(_AddDisqualificationReqLocCode_QNAME, String.class, AddLocalityContact.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "opt_title", scope = AddLocalityContact.class)
    public JAXBElement<String> createAddLocalityContactOptTitle(String value) {
        return new JAXBElement<String>(_AddLocalityContactOptTitle_QNAME, String.class, AddLocalityContact.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "opt_phone_ext", scope = AddLocalityContact.class)
    public JAXBElement<String> createAddLocalityContactOptPhoneExt(String value) {
        return new JAXBElement<String>(_AddLocalityContactOptPhoneExt_QNAME, String.class, AddLocalityContact.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_last_name", scope = AddLocalityContact.class)
    public JAXBElement<String> createAddLocalityContactReqLastName(String value) {
        return new JAXBElement<String>(_AddDisqualificationReqLastName_QNAME, String.class, AddLocalityContact.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "opt_agency", scope = AddLocalityContact.class)
    public JAXBElement<String> createAddLocalityContactOptAgency(String value) {
        return new JAXBElement<String>(_AddLocalityContactOptAgency_QNAME, String.class, AddLocalityContact.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "opt_fax", scope = AddLocalityContact.class)
    public JAXBElement<String> createAddLocalityContactOptFax(String value) {
        return new JAXBElement<String>(_AddLocalityContactOptFax_QNAME, String.class, AddLocalityContact.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_StateAuthorization_ID", scope = AddLocalityContact.class)
    public JAXBElement<String> createAddLocalityContactReqStateAuthorizationID(String value) {
        return new JAXBElement<String>(_UpdateLocalityContactReqStateAuthorizationID_QNAME, String.class, AddLocalityContact.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_email", scope = AddLocalityContact.class)
    public JAXBElement<String> createAddLocalityContactReqEmail(String value) {
        return new JAXBElement<String>(_AddLocalityContactReqEmail_QNAME, String.class, AddLocalityContact.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "opt_middle_initial", scope = AddLocalityContact.class)
    public JAXBElement<String> createAddLocalityContactOptMiddleInitial(String value) {
        return new JAXBElement<String>(_AddDisqualificationOptMiddleInitial_QNAME, String.class, AddLocalityContact.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_StateAuthorization_PW", scope = SearchLocalityContacts.class)
    public JAXBElement<String> createSearchLocalityContactsReqStateAuthorizationPW(String value) {
        return new JAXBElement<String>(_UpdateLocalityContactReqStateAuthorizationPW_QNAME, String.class, SearchLocalityContacts.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_state_code", scope = SearchLocalityContacts.class)
    public JAXBElement<String> createSearchLocalityContactsReqStateCode(String value) {
        return new JAXBElement<String>(_AddLocalityContactReqStateCode_QNAME, String.class, SearchLocalityContacts.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_StateSystemID", scope = SearchLocalityContacts.class)
    public JAXBElement<String> createSearchLocalityContactsReqStateSystemID(String value) {
        return new JAXBElement<String>(_UpdateLocalityContactReqStateSystemID_QNAME, String.class, SearchLocalityContacts.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_loc_code", scope = SearchLocalityContacts.class)
    public JAXBElement<String> createSearchLocalityContactsReqLocCode(String value) {
        return new JAXBElement<String>(_AddDisqualificationReqLocCode_QNAME, String.class, SearchLocalityContacts.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "opt_last_name", scope = SearchLocalityContacts.class)
    public JAXBElement<String> createSearchLocalityContactsOptLastName(String value) {
        return new JAXBElement<String>(_SearchLocalityContactsOptLastName_QNAME, String.class, SearchLocalityContacts.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_StateAuthorization_ID", scope = SearchLocalityContacts.class)
    public JAXBElement<String> createSearchLocalityContactsReqStateAuthorizationID(String value) {
        return new JAXBElement<String>(_UpdateLocalityContactReqStateAuthorizationID_QNAME, String.class, SearchLocalityContacts.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "opt_first_name", scope = SearchLocalityContacts.class)
    public JAXBElement<String> createSearchLocalityContactsOptFirstName(String value) {
        return new JAXBElement<String>(_SearchLocalityContactsOptFirstName_QNAME, String.class, SearchLocalityContacts.class, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link ArrayOfMonthlyStatusDifferences
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "MonthlyStatusDifferencesResult", scope = MonthlyStatusDifferencesResponse.class)
    public JAXBElement<ArrayOfMonthlyStatusDifferences> createMonthlyStatusDifferencesResponseMonthlyStatusDifferencesResult(ArrayOfMonthlyStatusDifferences value) {
        return new JAXBElement<ArrayOfMonthlyStatusDifferences>(_MonthlyStatusDifferencesResponseMonthlyStatusDifferencesResult_QNAME, ArrayOfMonthlyStatusDifferences.class, MonthlyStatusDifferencesResponse.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_StateAuthorization_PW", scope = SecondaryVerificationStatusByLocalityContactContactId.class)
    public JAXBElement<String> createSecondaryVerificationStatusByLocalityContactContactIdReqStateAuthorizationPW(String value) {
        return new JAXBElement<String>(_UpdateLocalityContactReqStateAuthorizationPW_QNAME, String.class, SecondaryVerificationStatusByLocalityContactContactId.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "opt_locContact_contactId", scope = SecondaryVerificationStatusByLocalityContactContactId.class)
    public JAXBElement<String> createSecondaryVerificationStatusByLocalityContactContactIdOptLocContactContactId(String value) {
        return new JAXBElement<String>(_SecondaryVerificationStatusByLocalityContactContactIdOptLocContactContactId_QNAME, String.class, SecondaryVerificationStatusByLocalityContactContactId.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_StateSystemID", scope = SecondaryVerificationStatusByLocalityContactContactId.class)
    public JAXBElement<String> createSecondaryVerificationStatusByLocalityContactContactIdReqStateSystemID(String value) {
        return new JAXBElement<String>(_UpdateLocalityContactReqStateSystemID_QNAME, String.class, SecondaryVerificationStatusByLocalityContactContactId.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_StateAuthorization_ID", scope = SecondaryVerificationStatusByLocalityContactContactId.class)
    public JAXBElement<String> createSecondaryVerificationStatusByLocalityContactContactIdReqStateAuthorizationID(String value) {
        return new JAXBElement<String>(_UpdateLocalityContactReqStateAuthorizationID_QNAME, String.class, SecondaryVerificationStatusByLocalityContactContactId.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_altId_number", scope = ModifyDisqualification.class)
    public JAXBElement<String> createModifyDisqualificationReqAltIdNumber(String value) {
        return new JAXBElement<String>(_ModifyDisqualificationReqAltIdNumber_QNAME, String.class, ModifyDisqualification.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_StateAuthorization_PW", scope = ModifyDisqualification.class)
    public JAXBElement<String> createModifyDisqualificationReqStateAuthorizationPW(String value) {
        return new JAXBElement<String>(_UpdateLocalityContactReqStateAuthorizationPW_QNAME, String.class, ModifyDisqualification.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_first_name", scope = ModifyDisqualification.class)
    public JAXBElement<String> createModifyDisqualificationReqFirstName(String value) {
        return new JAXBElement<String>(_AddDisqualificationReqFirstName_QNAME, String.class, ModifyDisqualification.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_StateSystemID", scope = ModifyDisqualification.class)
    public JAXBElement<String> createModifyDisqualificationReqStateSystemID(String value) {
        return new JAXBElement<String>(_UpdateLocalityContactReqStateSystemID_QNAME, String.class, ModifyDisqualification.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_old_decision_date", scope = ModifyDisqualification.class)
    public JAXBElement<String> createModifyDisqualificationReqOldDecisionDate(String value) {
        return new JAXBElement<String>(_ModifyDisqualificationReqOldDecisionDate_QNAME, String.class, ModifyDisqualification.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_last_name", scope = ModifyDisqualification.class)
    public JAXBElement<String> createModifyDisqualificationReqLastName(String value) {
        return new JAXBElement<String>(_AddDisqualificationReqLastName_QNAME, String.class, ModifyDisqualification.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_StateAuthorization_ID", scope = ModifyDisqualification.class)
    public JAXBElement<String> createModifyDisqualificationReqStateAuthorizationID(String value) {
        return new JAXBElement<String>(_UpdateLocalityContactReqStateAuthorizationID_QNAME, String.class, ModifyDisqualification.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_old_start_date", scope = ModifyDisqualification.class)
    public JAXBElement<String> createModifyDisqualificationReqOldStartDate(String value) {
        return new JAXBElement<String>(_ModifyDisqualificationReqOldStartDate_QNAME, String.class, ModifyDisqualification.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "opt_new_loc_code", scope = ModifyDisqualification.class)
    public JAXBElement<String> createModifyDisqualificationOptNewLocCode(String value) {
        return new JAXBElement<String>(_ModifyDisqualificationOptNewLocCode_QNAME, String.class, ModifyDisqualification.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "opt_new_state_reference_number", scope = ModifyDisqualification.class)
    public JAXBElement<String> createModifyDisqualificationOptNewStateReferenceNumber(String value) {
        return new JAXBElement<String>(_ModifyDisqualificationOptNewStateReferenceNumber_QNAME, String.class, ModifyDisqualification.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_suffix", scope = ModifyDisqualification.class)
    public JAXBElement<String> createModifyDisqualificationReqSuffix(String value) {
        return new JAXBElement<String>(_ModifyDisqualificationReqSuffix_QNAME, String.class, ModifyDisqualification.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_ssn", scope = ModifyDisqualification.class)
    public JAXBElement<String> createModifyDisqualificationReqSsn(String value) {
        return new JAXBElement<String>(_ModifyDisqualificationReqSsn_QNAME, String.class, ModifyDisqualification.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_birth_date", scope = ModifyDisqualification.class)
    public JAXBElement<String> createModifyDisqualificationReqBirthDate(String value) {
        return new JAXBElement<String>(_AddDisqualificationReqBirthDate_QNAME, String.class, ModifyDisqualification.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "opt_new_decision_date", scope = ModifyDisqualification.class)
    public JAXBElement<String> createModifyDisqualificationOptNewDecisionDate(String value) {
        return new JAXBElement<String>(_ModifyDisqualificationOptNewDecisionDate_QNAME, String.class, ModifyDisqualification.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_altId_issueCountry", scope = ModifyDisqualification.class)
    public JAXBElement<String> createModifyDisqualificationReqAltIdIssueCountry(String value) {
        return new JAXBElement<String>(_ModifyDisqualificationReqAltIdIssueCountry_QNAME, String.class, ModifyDisqualification.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_gender", scope = ModifyDisqualification.class)
    public JAXBElement<String> createModifyDisqualificationReqGender(String value) {
        return new JAXBElement<String>(_AddDisqualificationReqGender_QNAME, String.class, ModifyDisqualification.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "opt_new_start_date", scope = ModifyDisqualification.class)
    public JAXBElement<String> createModifyDisqualificationOptNewStartDate(String value) {
        return new JAXBElement<String>(_ModifyDisqualificationOptNewStartDate_QNAME, String.class, ModifyDisqualification.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "opt_new_penalty_length", scope = ModifyDisqualification.class)
    public JAXBElement<String> createModifyDisqualificationOptNewPenaltyLength(String value) {
        return new JAXBElement<String>(_ModifyDisqualificationOptNewPenaltyLength_QNAME, String.class, ModifyDisqualification.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_altId_typeId", scope = ModifyDisqualification.class)
    public JAXBElement<String> createModifyDisqualificationReqAltIdTypeId(String value) {
        return new JAXBElement<String>(_ModifyDisqualificationReqAltIdTypeId_QNAME, String.class, ModifyDisqualification.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "opt_new_offense_code", scope = ModifyDisqualification.class)
    public JAXBElement<String> createModifyDisqualificationOptNewOffenseCode(String value) {
        return new JAXBElement<String>(_ModifyDisqualificationOptNewOffenseCode_QNAME, String.class, ModifyDisqualification.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_middle_initial", scope = ModifyDisqualification.class)
    public JAXBElement<String> createModifyDisqualificationReqMiddleInitial(String value) {
        return new JAXBElement<String>(_ModifyDisqualificationReqMiddleInitial_QNAME, String.class, ModifyDisqualification.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_StateAuthorization_PW", scope = DeleteLocalityContact.class)
    public JAXBElement<String> createDeleteLocalityContactReqStateAuthorizationPW(String value) {
        return new JAXBElement<String>(_UpdateLocalityContactReqStateAuthorizationPW_QNAME, String.class, DeleteLocalityContact.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_state_code", scope = DeleteLocalityContact.class)
    public JAXBElement<String> createDeleteLocalityContactReqStateCode(String value) {
        return new JAXBElement<String>(_AddLocalityContactReqStateCode_QNAME, String.class, DeleteLocalityContact.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_StateSystemID", scope = DeleteLocalityContact.class)
    public JAXBElement<String> createDeleteLocalityContactReqStateSystemID(String value) {
        return new JAXBElement<String>(_UpdateLocalityContactReqStateSystemID_QNAME, String.class, DeleteLocalityContact.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_loc_code", scope = DeleteLocalityContact.class)
    public JAXBElement<String> createDeleteLocalityContactReqLocCode(String value) {
        return new JAXBElement<String>(_AddDisqualificationReqLocCode_QNAME, String.class, DeleteLocalityContact.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_requestor_contactId", scope = DeleteLocalityContact.class)
    public JAXBElement<String> createDeleteLocalityContactReqRequestorContactId(String value) {
        return new JAXBElement<String>(_DeleteLocalityContactReqRequestorContactId_QNAME, String.class, DeleteLocalityContact.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_StateAuthorization_ID", scope = DeleteLocalityContact.class)
    public JAXBElement<String> createDeleteLocalityContactReqStateAuthorizationID(String value) {
        return new JAXBElement<String>(_UpdateLocalityContactReqStateAuthorizationID_QNAME, String.class, DeleteLocalityContact.class, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link ArrayOfSearchLocalityContacts
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "SearchLocalityContactsResult", scope = SearchLocalityContactsResponse.class)
    public JAXBElement<ArrayOfSearchLocalityContacts> createSearchLocalityContactsResponseSearchLocalityContactsResult(ArrayOfSearchLocalityContacts value) {
        return new JAXBElement<ArrayOfSearchLocalityContacts>(_SearchLocalityContactsResponseSearchLocalityContactsResult_QNAME, ArrayOfSearchLocalityContacts.class, SearchLocalityContactsResponse.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "opt_old_gender", scope = ModifyRecipient.class)
    public JAXBElement<String> createModifyRecipientOptOldGender(String value) {
        return new JAXBElement<String>(_ModifyRecipientOptOldGender_QNAME, String.class, ModifyRecipient.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "opt_new_altId_issueCountry", scope = ModifyRecipient.class)
    public JAXBElement<String> createModifyRecipientOptNewAltIdIssueCountry(String value) {
        return new JAXBElement<String>(_ModifyRecipientOptNewAltIdIssueCountry_QNAME, String.class, ModifyRecipient.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_StateSystemID", scope = ModifyRecipient.class)
    public JAXBElement<String> createModifyRecipientReqStateSystemID(String value) {
        return new JAXBElement<String>(_UpdateLocalityContactReqStateSystemID_QNAME, String.class, ModifyRecipient.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "opt_new_middle_initial", scope = ModifyRecipient.class)
    public JAXBElement<String> createModifyRecipientOptNewMiddleInitial(String value) {
        // ModifyRecipient reuses the UpdateLocalityContact constant, so both scopes write the same
        // local name, opt_new_middle_initial.
        return new JAXBElement<String>(_UpdateLocalityContactOptNewMiddleInitial_QNAME, String.class, ModifyRecipient.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "opt_new_alias5", scope = ModifyRecipient.class)
    public JAXBElement<String> createModifyRecipientOptNewAlias5(String value) {
        return new JAXBElement<String>(_ModifyRecipientOptNewAlias5_QNAME, String.class, ModifyRecipient.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "opt_old_altId_issueCountry", scope = ModifyRecipient.class)
    public JAXBElement<String> createModifyRecipientOptOldAltIdIssueCountry(String value) {
        return new JAXBElement<String>(_ModifyRecipientOptOldAltIdIssueCountry_QNAME, String.class, ModifyRecipient.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_StateAuthorization_ID", scope = ModifyRecipient.class)
    public JAXBElement<String> createModifyRecipientReqStateAuthorizationID(String value) {
        return new JAXBElement<String>(_UpdateLocalityContactReqStateAuthorizationID_QNAME, String.class, ModifyRecipient.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "opt_new_last_name", scope = ModifyRecipient.class)
    public JAXBElement<String> createModifyRecipientOptNewLastName(String value) {
        return new JAXBElement<String>(_UpdateLocalityContactOptNewLastName_QNAME, String.class, ModifyRecipient.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "opt_new_birth_date", scope = ModifyRecipient.class)
    public JAXBElement<String> createModifyRecipientOptNewBirthDate(String value) {
        return new JAXBElement<String>(_ModifyRecipientOptNewBirthDate_QNAME, String.class, ModifyRecipient.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "opt_new_alias4", scope = ModifyRecipient.class)
    public JAXBElement<String> createModifyRecipientOptNewAlias4(String value) {
        return new JAXBElement<String>(_ModifyRecipientOptNewAlias4_QNAME, String.class, ModifyRecipient.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "opt_new_alias3", scope = ModifyRecipient.class)
    public JAXBElement<String> createModifyRecipientOptNewAlias3(String value) {
        return new JAXBElement<String>(_ModifyRecipientOptNewAlias3_QNAME, String.class, ModifyRecipient.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "opt_old_ssn", scope = ModifyRecipient.class)
    public JAXBElement<String> createModifyRecipientOptOldSsn(String value) {
        return new JAXBElement<String>(_ModifyRecipientOptOldSsn_QNAME, String.class, ModifyRecipient.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "opt_new_alias2", scope = ModifyRecipient.class)
    public JAXBElement<String> createModifyRecipientOptNewAlias2(String value) {
        return new JAXBElement<String>(_ModifyRecipientOptNewAlias2_QNAME, String.class, ModifyRecipient.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "opt_old_alias", scope = ModifyRecipient.class)
    public JAXBElement<String> createModifyRecipientOptOldAlias(String value) {
        return new JAXBElement<String>(_ModifyRecipientOptOldAlias_QNAME, String.class, ModifyRecipient.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "opt_new_gender", scope = ModifyRecipient.class)
    public JAXBElement<String> createModifyRecipientOptNewGender(String value) {
        return new JAXBElement<String>(_ModifyRecipientOptNewGender_QNAME, String.class, ModifyRecipient.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_StateAuthorization_PW", scope = ModifyRecipient.class)
    public JAXBElement<String> createModifyRecipientReqStateAuthorizationPW(String value) {
        return new JAXBElement<String>(_UpdateLocalityContactReqStateAuthorizationPW_QNAME, String.class, ModifyRecipient.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "opt_new_suffix", scope = ModifyRecipient.class)
    public JAXBElement<String> createModifyRecipientOptNewSuffix(String value) {
        return new JAXBElement<String>(_ModifyRecipientOptNewSuffix_QNAME, String.class, ModifyRecipient.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "opt_new_ssn", scope = ModifyRecipient.class)
    public JAXBElement<String> createModifyRecipientOptNewSsn(String value) {
        return new JAXBElement<String>(_ModifyRecipientOptNewSsn_QNAME, String.class, ModifyRecipient.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "opt_new_alias", scope = ModifyRecipient.class)
    public JAXBElement<String> createModifyRecipientOptNewAlias(String value) {
        return new JAXBElement<String>(_ModifyRecipientOptNewAlias_QNAME, String.class, ModifyRecipient.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_old_last_name", scope = ModifyRecipient.class)
    public JAXBElement<String> createModifyRecipientReqOldLastName(String value) {
        return new JAXBElement<String>(_ModifyRecipientReqOldLastName_QNAME, String.class, ModifyRecipient.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_old_first_name", scope = ModifyRecipient.class)
    public JAXBElement<String> createModifyRecipientReqOldFirstName(String value) {
        return new JAXBElement<String>(_ModifyRecipientReqOldFirstName_QNAME, String.class, ModifyRecipient.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "opt_new_first_name", scope = ModifyRecipient.class)
    public JAXBElement<String> createModifyRecipientOptNewFirstName(String value) {
        return new JAXBElement<String>(_UpdateLocalityContactOptNewFirstName_QNAME, String.class, ModifyRecipient.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "opt_new_altId_number", scope = ModifyRecipient.class)
    public JAXBElement<String> createModifyRecipientOptNewAltIdNumber(String value) {
        return new JAXBElement<String>(_ModifyRecipientOptNewAltIdNumber_QNAME, String.class, ModifyRecipient.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "opt_old_altId_number", scope = ModifyRecipient.class)
    public JAXBElement<String> createModifyRecipientOptOldAltIdNumber(String value) {
        return new JAXBElement<String>(_ModifyRecipientOptOldAltIdNumber_QNAME, String.class, ModifyRecipient.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_old_birth_date", scope = ModifyRecipient.class)
    public JAXBElement<String> createModifyRecipientReqOldBirthDate(String value) {
        return new JAXBElement<String>(_ModifyRecipientReqOldBirthDate_QNAME, String.class, ModifyRecipient.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "opt_old_altId_typeId", scope = ModifyRecipient.class)
    public JAXBElement<String> createModifyRecipientOptOldAltIdTypeId(String value) {
        return new JAXBElement<String>(_ModifyRecipientOptOldAltIdTypeId_QNAME, String.class, ModifyRecipient.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "opt_old_suffix", scope = ModifyRecipient.class)
    public JAXBElement<String> createModifyRecipientOptOldSuffix(String value) {
        return new JAXBElement<String>(_ModifyRecipientOptOldSuffix_QNAME, String.class, ModifyRecipient.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "opt_new_altId_typeId", scope = ModifyRecipient.class)
    public JAXBElement<String> createModifyRecipientOptNewAltIdTypeId(String value) {
        return new JAXBElement<String>(_ModifyRecipientOptNewAltIdTypeId_QNAME, String.class, ModifyRecipient.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "opt_old_middle_initial", scope = ModifyRecipient.class)
    public JAXBElement<String> createModifyRecipientOptOldMiddleInitial(String value) {
        return new JAXBElement<String>(_ModifyRecipientOptOldMiddleInitial_QNAME, String.class, ModifyRecipient.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_StateAuthorization_PW", scope = SearchRecipientsOver80.class)
    public JAXBElement<String> createSearchRecipientsOver80ReqStateAuthorizationPW(String value) {
        return new JAXBElement<String>(_UpdateLocalityContactReqStateAuthorizationPW_QNAME, String.class, SearchRecipientsOver80.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_StateSystemID", scope = SearchRecipientsOver80.class)
    public JAXBElement<String> createSearchRecipientsOver80ReqStateSystemID(String value) {
        return new JAXBElement<String>(_UpdateLocalityContactReqStateSystemID_QNAME, String.class, SearchRecipientsOver80.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_StateAuthorization_ID", scope = SearchRecipientsOver80.class)
    public JAXBElement<String> createSearchRecipientsOver80ReqStateAuthorizationID(String value) {
        return new JAXBElement<String>(_UpdateLocalityContactReqStateAuthorizationID_QNAME, String.class, SearchRecipientsOver80.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "opt_loc_code", scope = SearchRecipientsOver80.class)
    public JAXBElement<String> createSearchRecipientsOver80OptLocCode(String value) {
        return new JAXBElement<String>(_SearchRecipientsOver80OptLocCode_QNAME, String.class, SearchRecipientsOver80.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_StateAuthorization_PW", scope = SecondaryVerificationStatusByRequestorContactId.class)
    public JAXBElement<String> createSecondaryVerificationStatusByRequestorContactIdReqStateAuthorizationPW(String value) {
        return new JAXBElement<String>(_UpdateLocalityContactReqStateAuthorizationPW_QNAME, String.class, SecondaryVerificationStatusByRequestorContactId.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_StateSystemID", scope = SecondaryVerificationStatusByRequestorContactId.class)
    public JAXBElement<String> createSecondaryVerificationStatusByRequestorContactIdReqStateSystemID(String value) {
        return new JAXBElement<String>(_UpdateLocalityContactReqStateSystemID_QNAME, String.class, SecondaryVerificationStatusByRequestorContactId.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "opt_requestor_contactId", scope = SecondaryVerificationStatusByRequestorContactId.class)
    public JAXBElement<String> createSecondaryVerificationStatusByRequestorContactIdOptRequestorContactId(String value) {
        return new JAXBElement<String>(_SecondaryVerificationStatusByRequestorContactIdOptRequestorContactId_QNAME, String.class, SecondaryVerificationStatusByRequestorContactId.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_StateAuthorization_ID", scope = SecondaryVerificationStatusByRequestorContactId.class)
    public JAXBElement<String> createSecondaryVerificationStatusByRequestorContactIdReqStateAuthorizationID(String value) {
        return new JAXBElement<String>(_UpdateLocalityContactReqStateAuthorizationID_QNAME, String.class, SecondaryVerificationStatusByRequestorContactId.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_StateAuthorization_PW", scope = UpdateSecondaryVerificationStatusByRequestor.class)
    public JAXBElement<String> createUpdateSecondaryVerificationStatusByRequestorReqStateAuthorizationPW(String value) {
        return new JAXBElement<String>(_UpdateLocalityContactReqStateAuthorizationPW_QNAME, String.class, UpdateSecondaryVerificationStatusByRequestor.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_StateSystemID", scope = UpdateSecondaryVerificationStatusByRequestor.class)
    public JAXBElement<String> createUpdateSecondaryVerificationStatusByRequestorReqStateSystemID(String value) {
        return new JAXBElement<String>(_UpdateLocalityContactReqStateSystemID_QNAME, String.class, UpdateSecondaryVerificationStatusByRequestor.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_newStatusCode", scope = UpdateSecondaryVerificationStatusByRequestor.class)
    public JAXBElement<String> createUpdateSecondaryVerificationStatusByRequestorReqNewStatusCode(String value) {
        return new JAXBElement<String>(_UpdateSecondaryVerificationStatusByRequestorReqNewStatusCode_QNAME, String.class, UpdateSecondaryVerificationStatusByRequestor.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "opt_requestor_contactId", scope = UpdateSecondaryVerificationStatusByRequestor.class)
    public JAXBElement<String> createUpdateSecondaryVerificationStatusByRequestorOptRequestorContactId(String value) {
        return new JAXBElement<String>(_SecondaryVerificationStatusByRequestorContactIdOptRequestorContactId_QNAME, String.class, UpdateSecondaryVerificationStatusByRequestor.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_secondary_verification_trackingId", scope = UpdateSecondaryVerificationStatusByRequestor.class)
    public JAXBElement<String> createUpdateSecondaryVerificationStatusByRequestorReqSecondaryVerificationTrackingId(String value) {
        return new JAXBElement<String>(_UpdateSecondaryVerificationStatusByRequestorReqSecondaryVerificationTrackingId_QNAME, String.class, UpdateSecondaryVerificationStatusByRequestor.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_StateAuthorization_ID", scope = UpdateSecondaryVerificationStatusByRequestor.class)
    public JAXBElement<String> createUpdateSecondaryVerificationStatusByRequestorReqStateAuthorizationID(String value) {
        return new JAXBElement<String>(_UpdateLocalityContactReqStateAuthorizationID_QNAME, String.class, UpdateSecondaryVerificationStatusByRequestor.class, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link ArrayOfFiscalYearData }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "FiscalYearDataResult", scope = FiscalYearDataResponse.class)
    public JAXBElement<ArrayOfFiscalYearData> createFiscalYearDataResponseFiscalYearDataResult(ArrayOfFiscalYearData value) {
        return new JAXBElement<ArrayOfFiscalYearData>(_FiscalYearDataResponseFiscalYearDataResult_QNAME, ArrayOfFiscalYearData.class, FiscalYearDataResponse.class, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link ArrayOfRecentDisqualifications
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "RecentDisqualificationsResult", scope = RecentDisqualificationsResponse.class)
    public JAXBElement<ArrayOfRecentDisqualifications> createRecentDisqualificationsResponseRecentDisqualificationsResult(ArrayOfRecentDisqualifications value) {
        return new JAXBElement<ArrayOfRecentDisqualifications>(_RecentDisqualificationsResponseRecentDisqualificationsResult_QNAME, ArrayOfRecentDisqualifications.class, RecentDisqualificationsResponse.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_StateAuthorization_PW", scope = OnlineQueryById.class)
    public JAXBElement<String> createOnlineQueryByIdReqStateAuthorizationPW(String value) {
        return new JAXBElement<String>(_UpdateLocalityContactReqStateAuthorizationPW_QNAME, String.class, OnlineQueryById.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "opt_altId_typeId", scope = OnlineQueryById.class)
    public JAXBElement<String> createOnlineQueryByIdOptAltIdTypeId(String value) {
        // OnlineQueryById reuses the AddDisqualification constant, so the lookup sends
        // opt_altId_typeId under the same name used when adding.
        return new JAXBElement<String>(_AddDisqualificationOptAltIdTypeId_QNAME, String.class, OnlineQueryById.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_StateSystemID", scope = OnlineQueryById.class)
    public JAXBElement<String> createOnlineQueryByIdReqStateSystemID(String value) {
        return new JAXBElement<String>(_UpdateLocalityContactReqStateSystemID_QNAME, String.class, OnlineQueryById.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_purpose", scope = OnlineQueryById.class)
    public JAXBElement<String> createOnlineQueryByIdReqPurpose(String value) {
        return new JAXBElement<String>(_OnlineQueryByIdReqPurpose_QNAME, String.class, OnlineQueryById.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "opt_SSN", scope = OnlineQueryById.class)
    public JAXBElement<String> createOnlineQueryByIdOptSSN(String value) {
        // This method passes the upper-case opt_SSN constant, not the lower-case opt_ssn used by
        // AddDisqualification.
        return new JAXBElement<String>(_OnlineQueryByIdOptSSN_QNAME, String.class, OnlineQueryById.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "opt_altId_issueCountry", scope = OnlineQueryById.class)
    public JAXBElement<String> createOnlineQueryByIdOptAltIdIssueCountry(String value) {
        return new JAXBElement<String>(_AddDisqualificationOptAltIdIssueCountry_QNAME, String.class, OnlineQueryById.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "opt_altId_number", scope = OnlineQueryById.class)
    public JAXBElement<String> createOnlineQueryByIdOptAltIdNumber(String value) {
        return new JAXBElement<String>(_AddDisqualificationOptAltIdNumber_QNAME, String.class, OnlineQueryById.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_StateAuthorization_ID", scope = OnlineQueryById.class)
    public JAXBElement<String> createOnlineQueryByIdReqStateAuthorizationID(String value) {
        return new JAXBElement<String>(_UpdateLocalityContactReqStateAuthorizationID_QNAME, String.class, OnlineQueryById.class, value);
    }
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_StateAuthorization_PW", scope = OnlineQueryName.class)
    public JAXBElement<String> createOnlineQueryNameReqStateAuthorizationPW(String value) {
        return new JAXBElement<String>(_UpdateLocalityContactReqStateAuthorizationPW_QNAME, String.class, OnlineQueryName.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "opt_first_name_flag", scope = OnlineQueryName.class)
    public JAXBElement<String> createOnlineQueryNameOptFirstNameFlag(String value) {
        return new JAXBElement<String>(_OnlineQueryNameOptFirstNameFlag_QNAME, String.class, OnlineQueryName.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_StateSystemID", scope = OnlineQueryName.class)
    public JAXBElement<String> createOnlineQueryNameReqStateSystemID(String value) {
        return new JAXBElement<String>(_UpdateLocalityContactReqStateSystemID_QNAME, String.class, OnlineQueryName.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_purpose", scope = OnlineQueryName.class)
    public JAXBElement<String> createOnlineQueryNameReqPurpose(String value) {
        return new JAXBElement<String>(_OnlineQueryByIdReqPurpose_QNAME, String.class, OnlineQueryName.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "opt_middle_initial", scope = OnlineQueryName.class)
    public JAXBElement<String> createOnlineQueryNameOptMiddleInitial(String value) {
        return new JAXBElement<String>(_AddDisqualificationOptMiddleInitial_QNAME, String.class, OnlineQueryName.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "opt_alias", scope = OnlineQueryName.class)
    public JAXBElement<String> createOnlineQueryNameOptAlias(String value) {
        return new JAXBElement<String>(_AddDisqualificationOptAlias_QNAME, String.class, OnlineQueryName.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_last_name", scope = OnlineQueryName.class)
    public JAXBElement<String> createOnlineQueryNameReqLastName(String value) {
        return new JAXBElement<String>(_AddDisqualificationReqLastName_QNAME, String.class, OnlineQueryName.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "opt_last_name_flag", scope = OnlineQueryName.class)
    public JAXBElement<String> createOnlineQueryNameOptLastNameFlag(String value) {
        return new JAXBElement<String>(_OnlineQueryNameOptLastNameFlag_QNAME, String.class, OnlineQueryName.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_StateAuthorization_ID", scope = OnlineQueryName.class)
    public JAXBElement<String> createOnlineQueryNameReqStateAuthorizationID(String value) {
        return new JAXBElement<String>(_UpdateLocalityContactReqStateAuthorizationID_QNAME, String.class, OnlineQueryName.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "opt_first_name", scope = OnlineQueryName.class)
    public JAXBElement<String> createOnlineQueryNameOptFirstName(String value) {
        // OnlineQueryName borrows the SearchLocalityContacts constant, so its first name travels
        // as opt_first_name while its last name uses req_last_name.
        return new JAXBElement<String>(_SearchLocalityContactsOptFirstName_QNAME, String.class, OnlineQueryName.class, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link ArrayOfSecondaryVerificationStatusByRequestorContactId
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "SecondaryVerificationStatusByRequestorContactIdResult", scope = SecondaryVerificationStatusByRequestorContactIdResponse.class)
    public JAXBElement<ArrayOfSecondaryVerificationStatusByRequestorContactId> createSecondaryVerificationStatusByRequestorContactIdResponseSecondaryVerificationStatusByRequestorContactIdResult(ArrayOfSecondaryVerificationStatusByRequestorContactId value) {
        return new JAXBElement<ArrayOfSecondaryVerificationStatusByRequestorContactId>(_SecondaryVerificationStatusByRequestorContactIdResponseSecondaryVerificationStatusByRequestorContactIdResult_QNAME, ArrayOfSecondaryVerificationStatusByRequestorContactId.class, SecondaryVerificationStatusByRequestorContactIdResponse.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_StateAuthorization_PW", scope = TotalDisqualifications.class)
    public JAXBElement<String> createTotalDisqualificationsReqStateAuthorizationPW(String value) {
        return new JAXBElement<String>(_UpdateLocalityContactReqStateAuthorizationPW_QNAME, String.class, TotalDisqualifications.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_from_date", scope = TotalDisqualifications.class)
    public JAXBElement<String> createTotalDisqualificationsReqFromDate(String value) {
        return new JAXBElement<String>(_TotalDisqualificationsReqFromDate_QNAME, String.class, TotalDisqualifications.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_StateSystemID", scope = TotalDisqualifications.class)
    public JAXBElement<String> createTotalDisqualificationsReqStateSystemID(String value) {
        return new JAXBElement<String>(_UpdateLocalityContactReqStateSystemID_QNAME, String.class, TotalDisqualifications.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_to_date", scope = TotalDisqualifications.class)
    public JAXBElement<String> createTotalDisqualificationsReqToDate(String value) {
        return new JAXBElement<String>(_TotalDisqualificationsReqToDate_QNAME, String.class, TotalDisqualifications.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_StateAuthorization_ID", scope = TotalDisqualifications.class)
    public JAXBElement<String> createTotalDisqualificationsReqStateAuthorizationID(String value) {
        return new JAXBElement<String>(_UpdateLocalityContactReqStateAuthorizationID_QNAME, String.class, TotalDisqualifications.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_StateAuthorization_PW", scope = FindContactId.class)
    public JAXBElement<String> createFindContactIdReqStateAuthorizationPW(String value) {
        return new JAXBElement<String>(_UpdateLocalityContactReqStateAuthorizationPW_QNAME, String.class, FindContactId.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_StateSystemID", scope = FindContactId.class)
    public JAXBElement<String> createFindContactIdReqStateSystemID(String value) {
        return new JAXBElement<String>(_UpdateLocalityContactReqStateSystemID_QNAME, String.class, FindContactId.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_StateAuthorization_ID", scope = FindContactId.class)
    public JAXBElement<String> createFindContactIdReqStateAuthorizationID(String value) {
        return new JAXBElement<String>(_UpdateLocalityContactReqStateAuthorizationID_QNAME, String.class, FindContactId.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_email", scope = FindContactId.class)
    public JAXBElement<String> createFindContactIdReqEmail(String value) {
        return new JAXBElement<String>(_AddLocalityContactReqEmail_QNAME, String.class, FindContactId.class, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link ArrayOfSearchRecipientsOver80
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "SearchRecipientsOver80Result", scope = SearchRecipientsOver80Response.class)
    public JAXBElement<ArrayOfSearchRecipientsOver80> createSearchRecipientsOver80ResponseSearchRecipientsOver80Result(ArrayOfSearchRecipientsOver80 value) {
        return new JAXBElement<ArrayOfSearchRecipientsOver80>(_SearchRecipientsOver80ResponseSearchRecipientsOver80Result_QNAME, ArrayOfSearchRecipientsOver80.class, SearchRecipientsOver80Response.class, value);
    }
    
    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link ArrayOfOnlineQueryName
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "OnlineQueryNameResult", scope = OnlineQueryNameResponse.class)
    public JAXBElement<ArrayOfOnlineQueryName> createOnlineQueryNameResponseOnlineQueryNameResult(ArrayOfOnlineQueryName value) {
        return new JAXBElement<ArrayOfOnlineQueryName>(_OnlineQueryNameResponseOnlineQueryNameResult_QNAME, ArrayOfOnlineQueryName.class, OnlineQueryNameResponse.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_altId_number", scope = DeleteDisqualification.class)
    public JAXBElement<String> createDeleteDisqualificationReqAltIdNumber(String value) {
        return new JAXBElement<String>(_ModifyDisqualificationReqAltIdNumber_QNAME, String.class, DeleteDisqualification.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_StateAuthorization_PW", scope = DeleteDisqualification.class)
    public JAXBElement<String> createDeleteDisqualificationReqStateAuthorizationPW(String value) {
        return new JAXBElement<String>(_UpdateLocalityContactReqStateAuthorizationPW_QNAME, String.class, DeleteDisqualification.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_first_name", scope = DeleteDisqualification.class)
    public JAXBElement<String> createDeleteDisqualificationReqFirstName(String value) {
        return new JAXBElement<String>(_AddDisqualificationReqFirstName_QNAME, String.class, DeleteDisqualification.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_StateSystemID", scope = DeleteDisqualification.class)
    public JAXBElement<String> createDeleteDisqualificationReqStateSystemID(String value) {
        return new JAXBElement<String>(_UpdateLocalityContactReqStateSystemID_QNAME, String.class, DeleteDisqualification.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_last_name", scope = DeleteDisqualification.class)
    public JAXBElement<String> createDeleteDisqualificationReqLastName(String value) {
        return new JAXBElement<String>(_AddDisqualificationReqLastName_QNAME, String.class, DeleteDisqualification.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "opt_altId_issueCountry", scope = DeleteDisqualification.class)
    public JAXBElement<String> createDeleteDisqualificationOptAltIdIssueCountry(String value) {
        // DeleteDisqualification uses the opt_ issue-country constant even though its altId number
        // and type use the req_ constants.
        return new JAXBElement<String>(_AddDisqualificationOptAltIdIssueCountry_QNAME, String.class, DeleteDisqualification.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_StateAuthorization_ID", scope = DeleteDisqualification.class)
    public JAXBElement<String> createDeleteDisqualificationReqStateAuthorizationID(String value) {
        return new JAXBElement<String>(_UpdateLocalityContactReqStateAuthorizationID_QNAME, String.class, DeleteDisqualification.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_suffix", scope = DeleteDisqualification.class)
    public JAXBElement<String> createDeleteDisqualificationReqSuffix(String value) {
        return new JAXBElement<String>(_ModifyDisqualificationReqSuffix_QNAME, String.class, DeleteDisqualification.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_decision_date", scope = DeleteDisqualification.class)
    public JAXBElement<String> createDeleteDisqualificationReqDecisionDate(String value) {
        return new JAXBElement<String>(_AddDisqualificationReqDecisionDate_QNAME, String.class, DeleteDisqualification.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_ssn", scope = DeleteDisqualification.class)
    public JAXBElement<String> createDeleteDisqualificationReqSsn(String value) {
        return new JAXBElement<String>(_ModifyDisqualificationReqSsn_QNAME, String.class, DeleteDisqualification.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_birth_date", scope = DeleteDisqualification.class)
    public JAXBElement<String> createDeleteDisqualificationReqBirthDate(String value) {
        return new JAXBElement<String>(_AddDisqualificationReqBirthDate_QNAME, String.class, DeleteDisqualification.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "opt_middle_initial", scope = DeleteDisqualification.class)
    public JAXBElement<String> createDeleteDisqualificationOptMiddleInitial(String value) {
        return new JAXBElement<String>(_AddDisqualificationOptMiddleInitial_QNAME, String.class, DeleteDisqualification.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_gender", scope = DeleteDisqualification.class)
    public JAXBElement<String> createDeleteDisqualificationReqGender(String value) {
        return new JAXBElement<String>(_AddDisqualificationReqGender_QNAME, String.class, DeleteDisqualification.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_altId_typeId", scope = DeleteDisqualification.class)
    public JAXBElement<String> createDeleteDisqualificationReqAltIdTypeId(String value) {
        return new JAXBElement<String>(_ModifyDisqualificationReqAltIdTypeId_QNAME, String.class, DeleteDisqualification.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_StateAuthorization_PW", scope = RecentDisqualifications.class)
    public JAXBElement<String> createRecentDisqualificationsReqStateAuthorizationPW(String value) {
        return new JAXBElement<String>(_UpdateLocalityContactReqStateAuthorizationPW_QNAME, String.class, RecentDisqualifications.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_from_date", scope = RecentDisqualifications.class)
    public JAXBElement<String> createRecentDisqualificationsReqFromDate(String value) {
        // RecentDisqualifications reuses the TotalDisqualifications date constant, so all four
        // date-range scopes share one from-date element name.
        return new JAXBElement<String>(_TotalDisqualificationsReqFromDate_QNAME, String.class, RecentDisqualifications.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "opt_locality_code", scope = RecentDisqualifications.class)
    public JAXBElement<String> createRecentDisqualificationsOptLocalityCode(String value) {
        return new JAXBElement<String>(_RecentDisqualificationsOptLocalityCode_QNAME, String.class, RecentDisqualifications.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_StateSystemID", scope = RecentDisqualifications.class)
    public JAXBElement<String> createRecentDisqualificationsReqStateSystemID(String value) {
        return new JAXBElement<String>(_UpdateLocalityContactReqStateSystemID_QNAME, String.class, RecentDisqualifications.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_to_date", scope = RecentDisqualifications.class)
    public JAXBElement<String> createRecentDisqualificationsReqToDate(String value) {
        return new JAXBElement<String>(_TotalDisqualificationsReqToDate_QNAME, String.class, RecentDisqualifications.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_StateAuthorization_ID", scope = RecentDisqualifications.class)
    public JAXBElement<String> createRecentDisqualificationsReqStateAuthorizationID(String value) {
        return new JAXBElement<String>(_UpdateLocalityContactReqStateAuthorizationID_QNAME, String.class, RecentDisqualifications.class, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link ArrayOfDatabaseRecordCount }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "DatabaseRecordCountResult", scope = DatabaseRecordCountResponse.class)
    public JAXBElement<ArrayOfDatabaseRecordCount> createDatabaseRecordCountResponseDatabaseRecordCountResult(ArrayOfDatabaseRecordCount value) {
        return new JAXBElement<ArrayOfDatabaseRecordCount>(_DatabaseRecordCountResponseDatabaseRecordCountResult_QNAME, ArrayOfDatabaseRecordCount.class, DatabaseRecordCountResponse.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_StateAuthorization_PW", scope = DatabaseRecordCount.class)
    public JAXBElement<String> createDatabaseRecordCountReqStateAuthorizationPW(String value) {
        return new JAXBElement<String>(_UpdateLocalityContactReqStateAuthorizationPW_QNAME, String.class, DatabaseRecordCount.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_StateSystemID", scope = DatabaseRecordCount.class)
    public JAXBElement<String> createDatabaseRecordCountReqStateSystemID(String value) {
        return new JAXBElement<String>(_UpdateLocalityContactReqStateSystemID_QNAME, String.class, DatabaseRecordCount.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_StateAuthorization_ID", scope = DatabaseRecordCount.class)
    public JAXBElement<String> createDatabaseRecordCountReqStateAuthorizationID(String value) {
        return new JAXBElement<String>(_UpdateLocalityContactReqStateAuthorizationID_QNAME, String.class, DatabaseRecordCount.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_StateAuthorization_PW", scope = FiscalYearData.class)
    public JAXBElement<String> createFiscalYearDataReqStateAuthorizationPW(String value) {
        return new JAXBElement<String>(_UpdateLocalityContactReqStateAuthorizationPW_QNAME, String.class, FiscalYearData.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_from_date", scope = FiscalYearData.class)
    public JAXBElement<String> createFiscalYearDataReqFromDate(String value) {
        return new JAXBElement<String>(_TotalDisqualificationsReqFromDate_QNAME, String.class, FiscalYearData.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_StateSystemID", scope = FiscalYearData.class)
    public JAXBElement<String> createFiscalYearDataReqStateSystemID(String value) {
        return new JAXBElement<String>(_UpdateLocalityContactReqStateSystemID_QNAME, String.class, FiscalYearData.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_to_date", scope = FiscalYearData.class)
    public JAXBElement<String> createFiscalYearDataReqToDate(String value) {
        return new JAXBElement<String>(_TotalDisqualificationsReqToDate_QNAME, String.class, FiscalYearData.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_StateAuthorization_ID", scope = FiscalYearData.class)
    public JAXBElement<String> createFiscalYearDataReqStateAuthorizationID(String value) {
        return new JAXBElement<String>(_UpdateLocalityContactReqStateAuthorizationID_QNAME, String.class, FiscalYearData.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_StateAuthorization_PW", scope = UpdateSecondaryVerificationStatusByLocalityContact.class)
    public JAXBElement<String> createUpdateSecondaryVerificationStatusByLocalityContactReqStateAuthorizationPW(String value) {
        return new JAXBElement<String>(_UpdateLocalityContactReqStateAuthorizationPW_QNAME, String.class, UpdateSecondaryVerificationStatusByLocalityContact.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "opt_locContact_contactId", scope = UpdateSecondaryVerificationStatusByLocalityContact.class)
    public JAXBElement<String> createUpdateSecondaryVerificationStatusByLocalityContactOptLocContactContactId(String value) {
        // The update operation reuses the status query's opt_locContact_contactId constant, so
        // both scopes write the same element name.
        return new JAXBElement<String>(_SecondaryVerificationStatusByLocalityContactContactIdOptLocContactContactId_QNAME, String.class, UpdateSecondaryVerificationStatusByLocalityContact.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_StateSystemID", scope = UpdateSecondaryVerificationStatusByLocalityContact.class)
    public JAXBElement<String> createUpdateSecondaryVerificationStatusByLocalityContactReqStateSystemID(String value) {
        return new JAXBElement<String>(_UpdateLocalityContactReqStateSystemID_QNAME, String.class, UpdateSecondaryVerificationStatusByLocalityContact.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_newStatusCode", scope = UpdateSecondaryVerificationStatusByLocalityContact.class)
    public JAXBElement<String> createUpdateSecondaryVerificationStatusByLocalityContactReqNewStatusCode(String value) {
        // Both update operations share this status-code constant, and only the scope argument
        // distinguishes them.
        return new JAXBElement<String>(_UpdateSecondaryVerificationStatusByRequestorReqNewStatusCode_QNAME, String.class, UpdateSecondaryVerificationStatusByLocalityContact.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_secondary_verification_trackingId", scope = UpdateSecondaryVerificationStatusByLocalityContact.class)
    public JAXBElement<String> createUpdateSecondaryVerificationStatusByLocalityContactReqSecondaryVerificationTrackingId(String value) {
        // This tracking-id constant is the same one passed for
        // UpdateSecondaryVerificationStatusByRequestor, and only the scope class differs.
        return new JAXBElement<String>(_UpdateSecondaryVerificationStatusByRequestorReqSecondaryVerificationTrackingId_QNAME, String.class, UpdateSecondaryVerificationStatusByLocalityContact.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_StateAuthorization_ID", scope = UpdateSecondaryVerificationStatusByLocalityContact.class)
    public JAXBElement<String> createUpdateSecondaryVerificationStatusByLocalityContactReqStateAuthorizationID(String value) {
        return new JAXBElement<String>(_UpdateLocalityContactReqStateAuthorizationID_QNAME, String.class, UpdateSecondaryVerificationStatusByLocalityContact.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_StateAuthorization_PW", scope = MonthlyStatusDifferences.class)
    public JAXBElement<String> createMonthlyStatusDifferencesReqStateAuthorizationPW(String value) {
        return new JAXBElement<String>(_UpdateLocalityContactReqStateAuthorizationPW_QNAME, String.class, MonthlyStatusDifferences.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_from_date", scope = MonthlyStatusDifferences.class)
    public JAXBElement<String> createMonthlyStatusDifferencesReqFromDate(String value) {
        return new JAXBElement<String>(_TotalDisqualificationsReqFromDate_QNAME, String.class, MonthlyStatusDifferences.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_StateSystemID", scope = MonthlyStatusDifferences.class)
    public JAXBElement<String> createMonthlyStatusDifferencesReqStateSystemID(String value) {
        return new JAXBElement<String>(_UpdateLocalityContactReqStateSystemID_QNAME, String.class, MonthlyStatusDifferences.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_to_date", scope = MonthlyStatusDifferences.class)
    public JAXBElement<String> createMonthlyStatusDifferencesReqToDate(String value) {
        return new JAXBElement<String>(_TotalDisqualificationsReqToDate_QNAME, String.class, MonthlyStatusDifferences.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_StateAuthorization_ID", scope = MonthlyStatusDifferences.class)
    public JAXBElement<String> createMonthlyStatusDifferencesReqStateAuthorizationID(String value) {
        return new JAXBElement<String>(_UpdateLocalityContactReqStateAuthorizationID_QNAME, String.class, MonthlyStatusDifferences.class, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link ArrayOfOnlineQueryById }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "OnlineQueryByIdResult", scope = OnlineQueryByIdResponse.class)
    public JAXBElement<ArrayOfOnlineQueryById> createOnlineQueryByIdResponseOnlineQueryByIdResult(ArrayOfOnlineQueryById value) {
        return new JAXBElement<ArrayOfOnlineQueryById>(_OnlineQueryByIdResponseOnlineQueryByIdResult_QNAME, ArrayOfOnlineQueryById.class, OnlineQueryByIdResponse.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_StateAuthorization_PW", scope = RequestSecondaryVerification.class)
    public JAXBElement<String> createRequestSecondaryVerificationReqStateAuthorizationPW(String value) {
        return new JAXBElement<String>(_UpdateLocalityContactReqStateAuthorizationPW_QNAME, String.class, RequestSecondaryVerification.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_disqual_id", scope = RequestSecondaryVerification.class)
    public JAXBElement<String> createRequestSecondaryVerificationReqDisqualId(String value) {
        return new JAXBElement<String>(_RequestSecondaryVerificationReqDisqualId_QNAME, String.class, RequestSecondaryVerification.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_StateSystemID", scope = RequestSecondaryVerification.class)
    public JAXBElement<String> createRequestSecondaryVerificationReqStateSystemID(String value) {
        return new JAXBElement<String>(_UpdateLocalityContactReqStateSystemID_QNAME, String.class, RequestSecondaryVerification.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "opt_requestor_contactId", scope = RequestSecondaryVerification.class)
    public JAXBElement<String> createRequestSecondaryVerificationOptRequestorContactId(String value) {
        // RequestSecondaryVerification shares opt_requestor_contactId with both requestor-scoped
        // status operations.
        return new JAXBElement<String>(_SecondaryVerificationStatusByRequestorContactIdOptRequestorContactId_QNAME, String.class, RequestSecondaryVerification.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://edrs-gen4.fns.weltevel.gov", name = "req_StateAuthorization_ID", scope = RequestSecondaryVerification.class)
    public JAXBElement<String> createRequestSecondaryVerificationReqStateAuthorizationID(String value) {
        return new JAXBElement<String>(_UpdateLocalityContactReqStateAuthorizationID_QNAME, String.class, RequestSecondaryVerification.class, value);
    }

}
