/*
 * Maps the XML elements of one namespace to Java types for JAXB, either as bare beans or wrapped
 * in JAXBElement objects that pair a value with the qualified element name it is read from or
 * written as. The static QName constants supply those names, and each wrapping method hands one of
 * them to the JAXBElement constructor together with a declared Java type and a scope. A null scope
 * describes a top-level element; a bean class as scope describes a child element matched only
 * inside that bean, which is how one QName such as state_name serves several beans. The
 * @XmlRegistry and @XmlElementDecl annotations let a JAXBContext built over this package find
 * these declarations, so each method's annotation name must equal the local part of the QName it
 * uses. The class holds no instance state, and no method checks, converts or copies its argument.
 */
package org.datacontract.schemas._2004._07.usda_fns_edrs;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the org.datacontract.schemas._2004._07.usda_fns_edrs package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Every constant in this block uses the same namespace URI, so elements differ only by local
     * part, and XML compares local parts case-sensitively: altId_typeId and altId_TypeId further
     * down are two distinct elements.
     */
    private final static QName _ArrayOfSearchRecipientsOver80_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "ArrayOfSearchRecipientsOver80");
    /**
     * QName is immutable and these fields are static final, so each name is built once when the
     * class loads and the same instance is shared by every factory call that uses it.
     */
    private final static QName _SecondaryVerificationStatusByRequestorContactId_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "SecondaryVerificationStatusByRequestorContactId");
    private final static QName _ArrayOfRecentDisqualifications_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "ArrayOfRecentDisqualifications");
    private final static QName _OnlineQueryName_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "OnlineQueryName");
    /**
     * Each Array-prefixed name in this block has a singular counterpart also declared here,
     * TotalDisqualifications in this case, giving eleven such pairs and twenty-two top-level names
     * in all.
     */
    private final static QName _ArrayOfTotalDisqualifications_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "ArrayOfTotalDisqualifications");
    /**
     * Top-level name for the SearchLocalityContacts bean; the fourteen child names bound to that
     * bean are declared further down and shared with other beans where they coincide.
     */
    private final static QName _SearchLocalityContacts_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "SearchLocalityContacts");
    /**
     * Top-level name only; the child names bound to SearchRecipientsOver80 include three
     * capitalised variants, altId_TypeName, altId_TypeId and altId_IssueCountry, that no other
     * bean in this factory uses.
     */
    private final static QName _SearchRecipientsOver80_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "SearchRecipientsOver80");
    /**
     * Used only with a null scope, so an ArrayOfMonthlyStatusDifferences element is recognised at
     * document level rather than inside another bean.
     */
    private final static QName _ArrayOfMonthlyStatusDifferences_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "ArrayOfMonthlyStatusDifferences");
    /**
     * Top-level name for TotalDisqualifications, whose thirteen child names are the dqnum_ and
     * dqlen_ group plus the shared state_name and region_name.
     */
    private final static QName _TotalDisqualifications_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "TotalDisqualifications");
    /**
     * Top-level name for DatabaseRecordCount; that bean has six child names bound to it below,
     * three of them used by no other bean.
     */
    private final static QName _DatabaseRecordCount_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "DatabaseRecordCount");
    /**
     * Paired with DatabaseRecordCount above; no child element names are bound to the Array bean
     * itself in this factory.
     */
    private final static QName _ArrayOfDatabaseRecordCount_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "ArrayOfDatabaseRecordCount");
    /**
     * Top-level name for the collection counterpart of the locality secondary verification bean;
     * like the other Array names it receives no scoped child declarations here.
     */
    private final static QName _ArrayOfSecondaryVerificationStatusByLocalityContactId_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "ArrayOfSecondaryVerificationStatusByLocalityContactId");
    /**
     * Only the one-argument createArrayOfOnlineQueryName reads this constant, giving the wrapped
     * element this exact local part.
     */
    private final static QName _ArrayOfOnlineQueryName_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "ArrayOfOnlineQueryName");
    /**
     * Local part matches the class name exactly, including the Requestor spelling that
     * distinguishes it from the LocalityContactId variant two lines down.
     */
    private final static QName _ArrayOfSecondaryVerificationStatusByRequestorContactId_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "ArrayOfSecondaryVerificationStatusByRequestorContactId");
    /**
     * Top-level name for the Array counterpart of FiscalYearData; the singular bean has three
     * child names bound to it, this one none.
     */
    private final static QName _ArrayOfFiscalYearData_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "ArrayOfFiscalYearData");
    /**
     * Top-level name for the locality secondary verification bean; the thirty sec_verif_,
     * loc_contact_ and disqual_ child names below are bound both to it and to the requestor
     * variant.
     */
    private final static QName _SecondaryVerificationStatusByLocalityContactId_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "SecondaryVerificationStatusByLocalityContactId");
    /**
     * Used with a null scope by createArrayOfOnlineQueryById, so the element is matched at
     * document level only.
     */
    private final static QName _ArrayOfOnlineQueryById_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "ArrayOfOnlineQueryById");
    /**
     * Top-level name for OnlineQueryById, whose twenty-three child names are the same set bound to
     * OnlineQueryName.
     */
    private final static QName _OnlineQueryById_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "OnlineQueryById");
    /**
     * Top-level name for FiscalYearData; its child elements are state_name, state_total and
     * region_name.
     */
    private final static QName _FiscalYearData_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "FiscalYearData");
    /**
     * Top-level name for MonthlyStatusDifferences, the bean whose name prefixes the first five
     * child constants below.
     */
    private final static QName _MonthlyStatusDifferences_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "MonthlyStatusDifferences");
    /**
     * Top-level name for the Array counterpart of SearchLocalityContacts, read only by the
     * matching wrapping factory.
     */
    private final static QName _ArrayOfSearchLocalityContacts_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "ArrayOfSearchLocalityContacts");
    /**
     * Last of the twenty-two top-level names; every constant after this one is a child element
     * name used with a bean class as scope.
     */
    private final static QName _RecentDisqualifications_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "RecentDisqualifications");
    /**
     * A child constant's field name joins the bean that first lists the element with the element
     * itself, but the constant is not tied to that bean: any factory passing a different scope
     * reuses it. add_count is bound only to MonthlyStatusDifferences.
     */
    private final static QName _MonthlyStatusDifferencesAddCount_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "add_count");
    /**
     * Bound only to MonthlyStatusDifferences; its factory declares it as String, so the count
     * travels as text and is never parsed as a number here.
     */
    private final static QName _MonthlyStatusDifferencesDeleteCount_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "delete_count");
    /**
     * Shared by six scopes: MonthlyStatusDifferences, RecentDisqualifications,
     * DatabaseRecordCount, TotalDisqualifications, FiscalYearData and SearchLocalityContacts, all
     * reading this one constant despite its MonthlyStatusDifferences prefix.
     */
    private final static QName _MonthlyStatusDifferencesStateName_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "state_name");
    /**
     * Shared by five scopes: MonthlyStatusDifferences, RecentDisqualifications,
     * DatabaseRecordCount, TotalDisqualifications and FiscalYearData; SearchLocalityContacts has
     * state_name but not region_name.
     */
    private final static QName _MonthlyStatusDifferencesRegionName_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "region_name");
    /**
     * Bound only to MonthlyStatusDifferences, alongside add_count and delete_count, and likewise
     * carried as String.
     */
    private final static QName _MonthlyStatusDifferencesChangeCount_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "change_count");
    /**
     * Shared by four scopes: RecentDisqualifications, SearchRecipientsOver80, OnlineQueryById and
     * OnlineQueryName; the value is a String, so no date format is imposed by this factory.
     */
    private final static QName _RecentDisqualificationsBirthDate_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "birth_date");
    /**
     * Shared by five scopes: RecentDisqualifications, SearchRecipientsOver80, OnlineQueryById,
     * OnlineQueryName and SearchLocalityContacts.
     */
    private final static QName _RecentDisqualificationsLocCode_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "loc_code");
    /**
     * Shared by the same four scopes as birth_date: RecentDisqualifications,
     * SearchRecipientsOver80, OnlineQueryById and OnlineQueryName.
     */
    private final static QName _RecentDisqualificationsGender_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "gender");
    /**
     * Shared by four scopes, the same four as birth_date and gender; declared as String wherever
     * it is used.
     */
    private final static QName _RecentDisqualificationsPenaltyPeriod_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "penalty_period");
    /**
     * Bound only to RecentDisqualifications; the other beans that carry a locality use loc_name, a
     * separate element.
     */
    private final static QName _RecentDisqualificationsLocalityName_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "locality_name");
    /**
     * Lowercase ssn, shared by four scopes; it is not the same element as disqual_SSN used by the
     * two secondary verification beans, because the local parts differ.
     */
    private final static QName _RecentDisqualificationsSsn_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "ssn");
    /**
     * Shared by RecentDisqualifications, SearchRecipientsOver80, OnlineQueryById and
     * OnlineQueryName.
     */
    private final static QName _RecentDisqualificationsStateRefNum_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "state_ref_num");
    /**
     * Shared by the same four scopes as state_ref_num; absent from SearchLocalityContacts, which
     * binds the other three name parts.
     */
    private final static QName _RecentDisqualificationsSuffix_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "suffix");
    /**
     * Shared by five scopes, the four disqualification-style beans plus SearchLocalityContacts;
     * the secondary verification beans use disqual_lastName and loc_contact_lastName instead.
     */
    private final static QName _RecentDisqualificationsLastName_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "last_name");
    /**
     * Shared by five scopes, the same five as last_name.
     */
    private final static QName _RecentDisqualificationsMiddleInitial_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "middle_initial");
    /**
     * Shared by four scopes; distinct from disqual_altId_number in the secondary verification
     * beans.
     */
    private final static QName _RecentDisqualificationsAltIdNumber_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "altId_number");
    /**
     * Shared by RecentDisqualifications, SearchRecipientsOver80, OnlineQueryById and
     * OnlineQueryName; carried as text.
     */
    private final static QName _RecentDisqualificationsDecisionDate_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "decision_date");
    /**
     * Shared by the same four scopes as decision_date, and also carried as text.
     */
    private final static QName _RecentDisqualificationsStartDate_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "start_date");
    /**
     * Shared by five scopes, the same five as last_name and middle_initial.
     */
    private final static QName _RecentDisqualificationsFirstName_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "first_name");
    /**
     * Lowercase t, bound to RecentDisqualifications, OnlineQueryById and OnlineQueryName;
     * SearchRecipientsOver80 binds altId_TypeId instead, and the two do not match each other.
     */
    private final static QName _RecentDisqualificationsAltIdTypeId_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "altId_typeId");
    /**
     * Bound only to RecentDisqualifications; disqual_num and disqual_numberOfDisquals elsewhere
     * are separate elements.
     */
    private final static QName _RecentDisqualificationsNumberOfDisquals_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "number_of_disquals");
    /**
     * Shared by four scopes: RecentDisqualifications, SearchRecipientsOver80, OnlineQueryById and
     * OnlineQueryName.
     */
    private final static QName _RecentDisqualificationsOffenseCode_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "offense_code");
    /**
     * Lowercase i, bound to RecentDisqualifications, OnlineQueryById and OnlineQueryName;
     * SearchRecipientsOver80 uses altId_IssueCountry.
     */
    private final static QName _RecentDisqualificationsAltIdIssueCountry_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "altId_issueCountry");
    /**
     * First of thirty names, through sec_verif_reviewedDate, each bound to both
     * SecondaryVerificationStatusByLocalityContactId and
     * SecondaryVerificationStatusByRequestorContactId, giving sixty scoped factories; the Locality
     * prefix in the field names does not limit them to that bean.
     */
    private final static QName _SecondaryVerificationStatusByLocalityContactIdSecVerifClosedStatus_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "sec_verif_closedStatus");
    /**
     * Bound to both secondary verification beans; the value is a plain String.
     */
    private final static QName _SecondaryVerificationStatusByLocalityContactIdSecVerifVerifiedBy_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "sec_verif_verifiedBy");
    /**
     * Camel-case loc_contact_lastName, distinct from last_name; bound to both secondary
     * verification beans.
     */
    private final static QName _SecondaryVerificationStatusByLocalityContactIdLocContactLastName_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "loc_contact_lastName");
    /**
     * Distinct from title, which SearchLocalityContacts uses; bound to both secondary verification
     * beans.
     */
    private final static QName _SecondaryVerificationStatusByLocalityContactIdLocContactTitle_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "loc_contact_title");
    /**
     * Bound to both secondary verification beans, paired with sec_verif_reviewedDate below.
     */
    private final static QName _SecondaryVerificationStatusByLocalityContactIdSecVerifReviewedBy_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "sec_verif_reviewedBy");
    /**
     * Bound to both secondary verification beans; not interchangeable with first_name.
     */
    private final static QName _SecondaryVerificationStatusByLocalityContactIdLocContactFirstName_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "loc_contact_firstName");
    /**
     * Mixes camel case with an underscore suffix; distinct from phone_ext in
     * SearchLocalityContacts.
     */
    private final static QName _SecondaryVerificationStatusByLocalityContactIdLocContactPhoneExt_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "loc_contact_phone_ext");
    /**
     * Bound to both secondary verification beans; the disqualification-style beans use
     * altId_typeName or altId_TypeName instead.
     */
    private final static QName _SecondaryVerificationStatusByLocalityContactIdDisqualAltIdTypeName_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "disqual_altId_typeName");
    /**
     * Bound to both secondary verification beans; the date is carried as a String.
     */
    private final static QName _SecondaryVerificationStatusByLocalityContactIdSecVerifLastModifiedDate_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "sec_verif_last_modifiedDate");
    /**
     * Bound to both secondary verification beans, separate from altId_typeId and altId_TypeId.
     */
    private final static QName _SecondaryVerificationStatusByLocalityContactIdDisqualAltIdTypeId_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "disqual_altId_typeId");
    /**
     * Bound to both secondary verification beans alongside sec_verif_closedStatus.
     */
    private final static QName _SecondaryVerificationStatusByLocalityContactIdSecVerifClosedBy_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "sec_verif_closedBy");
    /**
     * Bound to both secondary verification beans, paired with sec_verif_last_modifiedDate.
     */
    private final static QName _SecondaryVerificationStatusByLocalityContactIdSecVerifLastModifiedBy_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "sec_verif_last_modifiedBy");
    /**
     * Distinct from state_code and loc_contact_state_code; bound to both secondary verification
     * beans.
     */
    private final static QName _SecondaryVerificationStatusByLocalityContactIdDisqualStateCode_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "disqual_state_code");
    /**
     * Bound to both secondary verification beans; no other bean uses this name.
     */
    private final static QName _SecondaryVerificationStatusByLocalityContactIdLocContactOrganizationName_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "loc_contact_organizationName");
    /**
     * Uppercase SSN, so it does not match the lowercase ssn element of the other beans.
     */
    private final static QName _SecondaryVerificationStatusByLocalityContactIdDisqualSSN_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "disqual_SSN");
    /**
     * Distinct from fax in SearchLocalityContacts; bound to both secondary verification beans.
     */
    private final static QName _SecondaryVerificationStatusByLocalityContactIdLocContactFax_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "loc_contact_fax");
    /**
     * Bound to both secondary verification beans; not the same element as first_name or
     * loc_contact_firstName.
     */
    private final static QName _SecondaryVerificationStatusByLocalityContactIdDisqualFirstName_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "disqual_firstName");
    /**
     * Bound to both secondary verification beans; number_of_disquals and disqual_num elsewhere are
     * separate elements.
     */
    private final static QName _SecondaryVerificationStatusByLocalityContactIdDisqualNumberOfDisquals_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "disqual_numberOfDisquals");
    /**
     * Bound to both secondary verification beans and declared as String, so an identifier keeps
     * any leading zeros or non-digit characters exactly.
     */
    private final static QName _SecondaryVerificationStatusByLocalityContactIdSecVerifTrackingId_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "sec_verif_tracking_id");
    /**
     * Bound to both secondary verification beans; distinct from phone in SearchLocalityContacts.
     */
    private final static QName _SecondaryVerificationStatusByLocalityContactIdLocContactPhone_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "loc_contact_phone");
    /**
     * Bound to both secondary verification beans, next to the separate disqual_state_code.
     */
    private final static QName _SecondaryVerificationStatusByLocalityContactIdLocContactStateCode_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "loc_contact_state_code");
    /**
     * Lowercase c in createdDate but uppercase C in sec_verif_CreatedBy; each spelling is a
     * separate element name.
     */
    private final static QName _SecondaryVerificationStatusByLocalityContactIdSecVerifCreatedDate_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "sec_verif_createdDate");
    /**
     * Bound to both secondary verification beans; distinct from altId_number.
     */
    private final static QName _SecondaryVerificationStatusByLocalityContactIdDisqualAltIdNumber_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "disqual_altId_number");
    /**
     * Bound to both secondary verification beans, as the counterpart of disqual_firstName.
     */
    private final static QName _SecondaryVerificationStatusByLocalityContactIdDisqualLastName_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "disqual_lastName");
    /**
     * Capital C, unlike sec_verif_createdDate; documents that write sec_verif_createdBy would not
     * match this name.
     */
    private final static QName _SecondaryVerificationStatusByLocalityContactIdSecVerifCreatedBy_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "sec_verif_CreatedBy");
    /**
     * Bound to both secondary verification beans; distinct from sec_verif_verifiedStatus_name two
     * lines down.
     */
    private final static QName _SecondaryVerificationStatusByLocalityContactIdSecVerifStatusName_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "sec_verif_status_name");
    /**
     * Bound to both secondary verification beans; the date is carried as text.
     */
    private final static QName _SecondaryVerificationStatusByLocalityContactIdSecVerifVerifiedDate_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "sec_verif_verifiedDate");
    /**
     * Mixes camel case and an underscore suffix; bound to both secondary verification beans.
     */
    private final static QName _SecondaryVerificationStatusByLocalityContactIdSecVerifVerifiedStatusName_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "sec_verif_verifiedStatus_name");
    /**
     * Bound to both secondary verification beans; distinct from altId_issueCountry and
     * altId_IssueCountry.
     */
    private final static QName _SecondaryVerificationStatusByLocalityContactIdDisqualAltIdIssueCountry_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "disqual_altId_issueCountry");
    /**
     * Last of the thirty names bound to both secondary verification beans.
     */
    private final static QName _SecondaryVerificationStatusByLocalityContactIdSecVerifReviewedDate_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "sec_verif_reviewedDate");
    /**
     * Shared by SearchRecipientsOver80, OnlineQueryById and OnlineQueryName.
     */
    private final static QName _SearchRecipientsOver80DisqualId_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "disqual_id");
    /**
     * Capital T, bound only to SearchRecipientsOver80; OnlineQueryById and OnlineQueryName use
     * altId_typeName, a separate element.
     */
    private final static QName _SearchRecipientsOver80AltIdTypeName_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "altId_TypeName");
    /**
     * Capital T, bound only to SearchRecipientsOver80; the lowercase altId_typeId above serves the
     * other three beans that carry this value.
     */
    private final static QName _SearchRecipientsOver80AltIdTypeId_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "altId_TypeId");
    /**
     * Capital I, bound only to SearchRecipientsOver80; the lowercase form is used by three other
     * beans.
     */
    private final static QName _SearchRecipientsOver80AltIdIssueCountry_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "altId_IssueCountry");
    /**
     * Shared by SearchRecipientsOver80, OnlineQueryById and OnlineQueryName.
     */
    private final static QName _SearchRecipientsOver80DisqualNum_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "disqual_num");
    /**
     * Shared by the same three scopes as disqual_num; RecentDisqualifications carries offense_code
     * but not offense_desc.
     */
    private final static QName _SearchRecipientsOver80OffenseDesc_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "offense_desc");
    /**
     * Shared by five scopes: SearchRecipientsOver80, DatabaseRecordCount, OnlineQueryById,
     * OnlineQueryName and SearchLocalityContacts.
     */
    private final static QName _SearchRecipientsOver80StateCode_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "state_code");
    /**
     * Shared by four scopes: SearchRecipientsOver80, OnlineQueryById, OnlineQueryName and
     * SearchLocalityContacts.
     */
    private final static QName _SearchRecipientsOver80LocName_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "loc_name");
    /**
     * Bound only to DatabaseRecordCount and declared as String, so the count is never parsed here.
     */
    private final static QName _DatabaseRecordCountLocalityCount_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "locality_count");
    /**
     * Bound only to DatabaseRecordCount, like locality_count.
     */
    private final static QName _DatabaseRecordCountDisqualCount_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "disqual_count");
    /**
     * Bound only to DatabaseRecordCount; third of its three count names.
     */
    private final static QName _DatabaseRecordCountRecipientCount_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "recipient_count");
    /**
     * Bound only to TotalDisqualifications; the digits belong to the element name itself, so
     * dqnum_0 and dqnum_1 are unrelated names rather than indexed entries.
     */
    private final static QName _TotalDisqualificationsDqnum0_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "dqnum_0");
    /**
     * Bound only to TotalDisqualifications; one of six dqlen_ names, each a separate element.
     */
    private final static QName _TotalDisqualificationsDqlen120_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "dqlen_120");
    /**
     * Bound only to TotalDisqualifications, carried as text like every dqnum_ value.
     */
    private final static QName _TotalDisqualificationsDqnum1_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "dqnum_1");
    /**
     * Bound only to TotalDisqualifications; the local part is the literal dqlen_other.
     */
    private final static QName _TotalDisqualificationsDqlenOther_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "dqlen_other");
    /**
     * Bound only to TotalDisqualifications.
     */
    private final static QName _TotalDisqualificationsDqnum2_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "dqnum_2");
    /**
     * Bound only to TotalDisqualifications; dqnum_over3 below is a separate element.
     */
    private final static QName _TotalDisqualificationsDqnum3_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "dqnum_3");
    /**
     * Bound only to TotalDisqualifications; last of the five dqnum_ names.
     */
    private final static QName _TotalDisqualificationsDqnumOver3_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "dqnum_over3");
    /**
     * Bound only to TotalDisqualifications; the digits are part of the name, not a value.
     */
    private final static QName _TotalDisqualificationsDqlen12_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "dqlen_12");
    /**
     * Bound only to TotalDisqualifications.
     */
    private final static QName _TotalDisqualificationsDqlen6_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "dqlen_6");
    /**
     * Bound only to TotalDisqualifications.
     */
    private final static QName _TotalDisqualificationsDqlen24_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "dqlen_24");
    /**
     * Bound only to TotalDisqualifications; last of the six dqlen_ names.
     */
    private final static QName _TotalDisqualificationsDqlenPerm_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "dqlen_perm");
    /**
     * Lowercase t, shared by OnlineQueryById and OnlineQueryName; SearchRecipientsOver80 uses
     * altId_TypeName.
     */
    private final static QName _OnlineQueryByIdAltIdTypeName_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "altId_typeName");
    /**
     * Shared by OnlineQueryById and OnlineQueryName only.
     */
    private final static QName _OnlineQueryByIdAlias_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "alias");
    /**
     * Bound only to FiscalYearData and carried as a String.
     */
    private final static QName _FiscalYearDataStateTotal_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "state_total");
    /**
     * Bound only to SearchLocalityContacts.
     */
    private final static QName _SearchLocalityContactsAgency_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "agency");
    /**
     * Bound only to SearchLocalityContacts; the identifier is text, so leading zeros survive.
     */
    private final static QName _SearchLocalityContactsContactId_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "contact_id");
    /**
     * Bound only to SearchLocalityContacts; distinct from loc_contact_title.
     */
    private final static QName _SearchLocalityContactsTitle_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "title");
    /**
     * Bound only to SearchLocalityContacts; distinct from loc_contact_phone.
     */
    private final static QName _SearchLocalityContactsPhone_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "phone");
    /**
     * Bound only to SearchLocalityContacts; distinct from loc_contact_phone_ext.
     */
    private final static QName _SearchLocalityContactsPhoneExt_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "phone_ext");
    /**
     * Bound only to SearchLocalityContacts; no format check is applied to the text.
     */
    private final static QName _SearchLocalityContactsEmail_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "email");
    /**
     * Bound only to SearchLocalityContacts; distinct from loc_contact_fax and the last constant in
     * the block.
     */
    private final static QName _SearchLocalityContactsFax_QNAME = new QName("http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", "fax");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: org.datacontract.schemas._2004._07.usda_fns_edrs
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ArrayOfOnlineQueryName }
     * 
     */
    public ArrayOfOnlineQueryName createArrayOfOnlineQueryName() {
        // A new object on every call; nothing is cached, so each caller owns what it receives and
        // may change it freely.
        return new ArrayOfOnlineQueryName();
    }

    /**
     * Create an instance of {@link OnlineQueryName }
     * 
     */
    public OnlineQueryName createOnlineQueryName() {
        // Shares its name with createOnlineQueryName(OnlineQueryName); Java picks by arguments, so
        // no argument yields the bean and one argument yields a wrapped element.
        return new OnlineQueryName();
    }

    /**
     * Create an instance of {@link ArrayOfTotalDisqualifications }
     * 
     */
    public ArrayOfTotalDisqualifications createArrayOfTotalDisqualifications() {
        // The bean carries no element name of its own here; pairing it with a name is left to the
        // one-argument overload.
        return new ArrayOfTotalDisqualifications();
    }

    /**
     * Create an instance of {@link ArrayOfSecondaryVerificationStatusByRequestorContactId }
     * 
     */
    public ArrayOfSecondaryVerificationStatusByRequestorContactId createArrayOfSecondaryVerificationStatusByRequestorContactId() {
        // No child element names are bound to this Array class in this factory; its singular
        // counterpart has thirty.
        return new ArrayOfSecondaryVerificationStatusByRequestorContactId();
    }

    /**
     * Create an instance of {@link ArrayOfRecentDisqualifications }
     * 
     */
    public ArrayOfRecentDisqualifications createArrayOfRecentDisqualifications() {
        // Fresh instance each call, with fields at their defaults.
        return new ArrayOfRecentDisqualifications();
    }

    /**
     * Create an instance of {@link ArrayOfSecondaryVerificationStatusByLocalityContactId }
     * 
     */
    public ArrayOfSecondaryVerificationStatusByLocalityContactId createArrayOfSecondaryVerificationStatusByLocalityContactId() {
        // Counterpart of the requestor Array bean above; neither has scoped child declarations
        // here.
        return new ArrayOfSecondaryVerificationStatusByLocalityContactId();
    }

    /**
     * Create an instance of {@link SecondaryVerificationStatusByRequestorContactId }
     * 
     */
    public SecondaryVerificationStatusByRequestorContactId createSecondaryVerificationStatusByRequestorContactId() {
        // Thirty scoped factories below bind child names to this class, the same thirty bound to
        // the locality variant.
        return new SecondaryVerificationStatusByRequestorContactId();
    }

    /**
     * Create an instance of {@link ArrayOfSearchRecipientsOver80 }
     * 
     */
    public ArrayOfSearchRecipientsOver80 createArrayOfSearchRecipientsOver80() {
        // Fresh Array bean; use createArrayOfSearchRecipientsOver80(value) to give it the
        // top-level element name.
        return new ArrayOfSearchRecipientsOver80();
    }

    /**
     * Create an instance of {@link ArrayOfDatabaseRecordCount }
     * 
     */
    public ArrayOfDatabaseRecordCount createArrayOfDatabaseRecordCount() {
        // Fresh Array bean; no scoped child names are declared for it.
        return new ArrayOfDatabaseRecordCount();
    }

    /**
     * Create an instance of {@link DatabaseRecordCount }
     * 
     */
    public DatabaseRecordCount createDatabaseRecordCount() {
        // Six scoped factories below bind child names to this class: three counts plus state_name,
        // state_code and region_name.
        return new DatabaseRecordCount();
    }

    /**
     * Create an instance of {@link SearchLocalityContacts }
     * 
     */
    public SearchLocalityContacts createSearchLocalityContacts() {
        // Fourteen scoped factories below bind child names to this class.
        return new SearchLocalityContacts();
    }

    /**
     * Create an instance of {@link TotalDisqualifications }
     * 
     */
    public TotalDisqualifications createTotalDisqualifications() {
        // Thirteen scoped factories below bind child names to this class.
        return new TotalDisqualifications();
    }

    /**
     * Create an instance of {@link ArrayOfFiscalYearData }
     * 
     */
    public ArrayOfFiscalYearData createArrayOfFiscalYearData() {
        // Fresh Array bean, paired with FiscalYearData.
        return new ArrayOfFiscalYearData();
    }

    /**
     * Create an instance of {@link ArrayOfMonthlyStatusDifferences }
     * 
     */
    public ArrayOfMonthlyStatusDifferences createArrayOfMonthlyStatusDifferences() {
        // Fresh Array bean, paired with MonthlyStatusDifferences.
        return new ArrayOfMonthlyStatusDifferences();
    }

    /**
     * Create an instance of {@link SearchRecipientsOver80 }
     * 
     */
    public SearchRecipientsOver80 createSearchRecipientsOver80() {
        // Twenty-two scoped factories below bind child names to this class.
        return new SearchRecipientsOver80();
    }

    /**
     * Create an instance of {@link RecentDisqualifications }
     * 
     */
    public RecentDisqualifications createRecentDisqualifications() {
        // Twenty scoped factories below bind child names to this class.
        return new RecentDisqualifications();
    }

    /**
     * Create an instance of {@link ArrayOfSearchLocalityContacts }
     * 
     */
    public ArrayOfSearchLocalityContacts createArrayOfSearchLocalityContacts() {
        // Fresh Array bean, paired with SearchLocalityContacts.
        return new ArrayOfSearchLocalityContacts();
    }

    /**
     * Create an instance of {@link FiscalYearData }
     * 
     */
    public FiscalYearData createFiscalYearData() {
        // Three scoped factories below bind child names to this class.
        return new FiscalYearData();
    }

    /**
     * Create an instance of {@link MonthlyStatusDifferences }
     * 
     */
    public MonthlyStatusDifferences createMonthlyStatusDifferences() {
        // Five scoped factories below bind child names to this class.
        return new MonthlyStatusDifferences();
    }

    /**
     * Create an instance of {@link ArrayOfOnlineQueryById }
     * 
     */
    public ArrayOfOnlineQueryById createArrayOfOnlineQueryById() {
        // Fresh Array bean, paired with OnlineQueryById.
        return new ArrayOfOnlineQueryById();
    }

    /**
     * Create an instance of {@link OnlineQueryById }
     * 
     */
    public OnlineQueryById createOnlineQueryById() {
        // Twenty-three scoped factories below bind child names to this class, the same set as for
        // OnlineQueryName.
        return new OnlineQueryById();
    }

    /**
     * Create an instance of {@link SecondaryVerificationStatusByLocalityContactId }
     * 
     */
    public SecondaryVerificationStatusByLocalityContactId createSecondaryVerificationStatusByLocalityContactId() {
        // Thirty scoped factories below bind child names to this class.
        return new SecondaryVerificationStatusByLocalityContactId();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfSearchRecipientsOver80 }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "ArrayOfSearchRecipientsOver80")
    public JAXBElement<ArrayOfSearchRecipientsOver80> createArrayOfSearchRecipientsOver80(ArrayOfSearchRecipientsOver80 value) {
        // A null scope marks a top-level element; the declared type is the value's class, and a
        // null value is written as a nil element instead of being omitted.
        return new JAXBElement<ArrayOfSearchRecipientsOver80>(_ArrayOfSearchRecipientsOver80_QNAME, ArrayOfSearchRecipientsOver80 .class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SecondaryVerificationStatusByRequestorContactId }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "SecondaryVerificationStatusByRequestorContactId")
    public JAXBElement<SecondaryVerificationStatusByRequestorContactId> createSecondaryVerificationStatusByRequestorContactId(SecondaryVerificationStatusByRequestorContactId value) {
        // Wraps without copying; later changes to value appear in the element, since the
        // JAXBElement keeps the reference it was given.
        return new JAXBElement<SecondaryVerificationStatusByRequestorContactId>(_SecondaryVerificationStatusByRequestorContactId_QNAME, SecondaryVerificationStatusByRequestorContactId.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfRecentDisqualifications }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "ArrayOfRecentDisqualifications")
    public JAXBElement<ArrayOfRecentDisqualifications> createArrayOfRecentDisqualifications(ArrayOfRecentDisqualifications value) {
        // The name and declared type are both constants, so the JAXBElement constructor's
        // requirement that neither be null is always met here.
        return new JAXBElement<ArrayOfRecentDisqualifications>(_ArrayOfRecentDisqualifications_QNAME, ArrayOfRecentDisqualifications.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link OnlineQueryName }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "OnlineQueryName")
    public JAXBElement<OnlineQueryName> createOnlineQueryName(OnlineQueryName value) {
        // Global element: null scope, so a reader matches OnlineQueryName at document level rather
        // than inside another bean.
        return new JAXBElement<OnlineQueryName>(_OnlineQueryName_QNAME, OnlineQueryName.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfTotalDisqualifications }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "ArrayOfTotalDisqualifications")
    public JAXBElement<ArrayOfTotalDisqualifications> createArrayOfTotalDisqualifications(ArrayOfTotalDisqualifications value) {
        // Passing null as value is allowed and produces a nil ArrayOfTotalDisqualifications
        // element.
        return new JAXBElement<ArrayOfTotalDisqualifications>(_ArrayOfTotalDisqualifications_QNAME, ArrayOfTotalDisqualifications.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SearchLocalityContacts }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "SearchLocalityContacts")
    public JAXBElement<SearchLocalityContacts> createSearchLocalityContacts(SearchLocalityContacts value) {
        // Top-level wrapper for SearchLocalityContacts; compare the scoped String factories below,
        // which pass the bean class as scope instead of null.
        return new JAXBElement<SearchLocalityContacts>(_SearchLocalityContacts_QNAME, SearchLocalityContacts.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SearchRecipientsOver80 }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "SearchRecipientsOver80")
    public JAXBElement<SearchRecipientsOver80> createSearchRecipientsOver80(SearchRecipientsOver80 value) {
        // Same construction as the other top-level wrappers; the space before .class has no effect
        // on the expression.
        return new JAXBElement<SearchRecipientsOver80>(_SearchRecipientsOver80_QNAME, SearchRecipientsOver80 .class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfMonthlyStatusDifferences }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "ArrayOfMonthlyStatusDifferences")
    public JAXBElement<ArrayOfMonthlyStatusDifferences> createArrayOfMonthlyStatusDifferences(ArrayOfMonthlyStatusDifferences value) {
        // Null scope makes this a global declaration, matching the @XmlElementDecl above, which
        // names no scope.
        return new JAXBElement<ArrayOfMonthlyStatusDifferences>(_ArrayOfMonthlyStatusDifferences_QNAME, ArrayOfMonthlyStatusDifferences.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TotalDisqualifications }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "TotalDisqualifications")
    public JAXBElement<TotalDisqualifications> createTotalDisqualifications(TotalDisqualifications value) {
        // The declared type is the bean class; a subclass instance passed as value is marshalled
        // with its runtime type marked on the element.
        return new JAXBElement<TotalDisqualifications>(_TotalDisqualifications_QNAME, TotalDisqualifications.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DatabaseRecordCount }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "DatabaseRecordCount")
    public JAXBElement<DatabaseRecordCount> createDatabaseRecordCount(DatabaseRecordCount value) {
        // Top-level wrapper; the same bean's child names are bound by six scoped factories further
        // down.
        return new JAXBElement<DatabaseRecordCount>(_DatabaseRecordCount_QNAME, DatabaseRecordCount.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfDatabaseRecordCount }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "ArrayOfDatabaseRecordCount")
    public JAXBElement<ArrayOfDatabaseRecordCount> createArrayOfDatabaseRecordCount(ArrayOfDatabaseRecordCount value) {
        // Global element with declared type ArrayOfDatabaseRecordCount and no scope.
        return new JAXBElement<ArrayOfDatabaseRecordCount>(_ArrayOfDatabaseRecordCount_QNAME, ArrayOfDatabaseRecordCount.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfSecondaryVerificationStatusByLocalityContactId }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "ArrayOfSecondaryVerificationStatusByLocalityContactId")
    public JAXBElement<ArrayOfSecondaryVerificationStatusByLocalityContactId> createArrayOfSecondaryVerificationStatusByLocalityContactId(ArrayOfSecondaryVerificationStatusByLocalityContactId value) {
        // Wraps the locality Array bean under its top-level name; the reference is kept, not
        // copied.
        return new JAXBElement<ArrayOfSecondaryVerificationStatusByLocalityContactId>(_ArrayOfSecondaryVerificationStatusByLocalityContactId_QNAME, ArrayOfSecondaryVerificationStatusByLocalityContactId.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfOnlineQueryName }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "ArrayOfOnlineQueryName")
    public JAXBElement<ArrayOfOnlineQueryName> createArrayOfOnlineQueryName(ArrayOfOnlineQueryName value) {
        // Null scope, declared type ArrayOfOnlineQueryName; the annotation and the QName agree on
        // the local part.
        return new JAXBElement<ArrayOfOnlineQueryName>(_ArrayOfOnlineQueryName_QNAME, ArrayOfOnlineQueryName.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfSecondaryVerificationStatusByRequestorContactId }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "ArrayOfSecondaryVerificationStatusByRequestorContactId")
    public JAXBElement<ArrayOfSecondaryVerificationStatusByRequestorContactId> createArrayOfSecondaryVerificationStatusByRequestorContactId(ArrayOfSecondaryVerificationStatusByRequestorContactId value) {
        // Top-level wrapper for the requestor Array bean; a null value yields a nil element.
        return new JAXBElement<ArrayOfSecondaryVerificationStatusByRequestorContactId>(_ArrayOfSecondaryVerificationStatusByRequestorContactId_QNAME, ArrayOfSecondaryVerificationStatusByRequestorContactId.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfFiscalYearData }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "ArrayOfFiscalYearData")
    public JAXBElement<ArrayOfFiscalYearData> createArrayOfFiscalYearData(ArrayOfFiscalYearData value) {
        // Global element; ArrayOfFiscalYearData has no scoped children in this factory.
        return new JAXBElement<ArrayOfFiscalYearData>(_ArrayOfFiscalYearData_QNAME, ArrayOfFiscalYearData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SecondaryVerificationStatusByLocalityContactId }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "SecondaryVerificationStatusByLocalityContactId")
    public JAXBElement<SecondaryVerificationStatusByLocalityContactId> createSecondaryVerificationStatusByLocalityContactId(SecondaryVerificationStatusByLocalityContactId value) {
        // Top-level wrapper for the locality secondary verification bean; its thirty children are
        // declared with this class as scope.
        return new JAXBElement<SecondaryVerificationStatusByLocalityContactId>(_SecondaryVerificationStatusByLocalityContactId_QNAME, SecondaryVerificationStatusByLocalityContactId.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfOnlineQueryById }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "ArrayOfOnlineQueryById")
    public JAXBElement<ArrayOfOnlineQueryById> createArrayOfOnlineQueryById(ArrayOfOnlineQueryById value) {
        // Global element with no scope; the wrapper holds the given reference.
        return new JAXBElement<ArrayOfOnlineQueryById>(_ArrayOfOnlineQueryById_QNAME, ArrayOfOnlineQueryById.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link OnlineQueryById }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "OnlineQueryById")
    public JAXBElement<OnlineQueryById> createOnlineQueryById(OnlineQueryById value) {
        // Top-level wrapper for OnlineQueryById; its children are the twenty-three scoped names
        // below.
        return new JAXBElement<OnlineQueryById>(_OnlineQueryById_QNAME, OnlineQueryById.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FiscalYearData }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "FiscalYearData")
    public JAXBElement<FiscalYearData> createFiscalYearData(FiscalYearData value) {
        // Global element for FiscalYearData; the extra space before the closing parenthesis has no
        // effect.
        return new JAXBElement<FiscalYearData>(_FiscalYearData_QNAME, FiscalYearData.class, null, value );
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MonthlyStatusDifferences }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "MonthlyStatusDifferences")
    public JAXBElement<MonthlyStatusDifferences> createMonthlyStatusDifferences(MonthlyStatusDifferences value) {
        // Top-level wrapper for MonthlyStatusDifferences, whose five children follow immediately.
        return new JAXBElement<MonthlyStatusDifferences>(_MonthlyStatusDifferences_QNAME, MonthlyStatusDifferences.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfSearchLocalityContacts }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "ArrayOfSearchLocalityContacts")
    public JAXBElement<ArrayOfSearchLocalityContacts> createArrayOfSearchLocalityContacts(ArrayOfSearchLocalityContacts value) {
        // Global element for ArrayOfSearchLocalityContacts with a null scope.
        return new JAXBElement<ArrayOfSearchLocalityContacts>(_ArrayOfSearchLocalityContacts_QNAME, ArrayOfSearchLocalityContacts.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RecentDisqualifications }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "RecentDisqualifications")
    public JAXBElement<RecentDisqualifications> createRecentDisqualifications(RecentDisqualifications value) {
        // Last top-level wrapper; the factories after this pass a bean class as scope and String
        // as declared type.
        return new JAXBElement<RecentDisqualifications>(_RecentDisqualifications_QNAME, RecentDisqualifications.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "add_count", scope = MonthlyStatusDifferences.class)
    public JAXBElement<String> createMonthlyStatusDifferencesAddCount(String value) {
        // Scope MonthlyStatusDifferences.class means an add_count element is matched only inside
        // that bean; the count stays text, so "7" is written exactly as given.
        return new JAXBElement<String>(_MonthlyStatusDifferencesAddCount_QNAME, String.class, MonthlyStatusDifferences.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "delete_count", scope = MonthlyStatusDifferences.class)
    public JAXBElement<String> createMonthlyStatusDifferencesDeleteCount(String value) {
        // String declared type: the value passes through unchanged, and null yields a nil
        // delete_count element.
        return new JAXBElement<String>(_MonthlyStatusDifferencesDeleteCount_QNAME, String.class, MonthlyStatusDifferences.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "state_name", scope = MonthlyStatusDifferences.class)
    public JAXBElement<String> createMonthlyStatusDifferencesStateName(String value) {
        // The state_name constant is shared with five other scopes; only this scope argument ties
        // the element to MonthlyStatusDifferences.
        return new JAXBElement<String>(_MonthlyStatusDifferencesStateName_QNAME, String.class, MonthlyStatusDifferences.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "region_name", scope = MonthlyStatusDifferences.class)
    public JAXBElement<String> createMonthlyStatusDifferencesRegionName(String value) {
        // Binds region_name inside MonthlyStatusDifferences; four other beans reuse the same QName
        // with their own scope.
        return new JAXBElement<String>(_MonthlyStatusDifferencesRegionName_QNAME, String.class, MonthlyStatusDifferences.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "change_count", scope = MonthlyStatusDifferences.class)
    public JAXBElement<String> createMonthlyStatusDifferencesChangeCount(String value) {
        // Last of the five children scoped to MonthlyStatusDifferences; like the other counts it
        // is a String.
        return new JAXBElement<String>(_MonthlyStatusDifferencesChangeCount_QNAME, String.class, MonthlyStatusDifferences.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "birth_date", scope = RecentDisqualifications.class)
    public JAXBElement<String> createRecentDisqualificationsBirthDate(String value) {
        // Birth dates stay plain strings; no date type or format check is applied, so the caller's
        // text is written as is.
        return new JAXBElement<String>(_RecentDisqualificationsBirthDate_QNAME, String.class, RecentDisqualifications.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "loc_code", scope = RecentDisqualifications.class)
    public JAXBElement<String> createRecentDisqualificationsLocCode(String value) {
        // Binds loc_code inside RecentDisqualifications; the same constant serves four other
        // scopes.
        return new JAXBElement<String>(_RecentDisqualificationsLocCode_QNAME, String.class, RecentDisqualifications.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "gender", scope = RecentDisqualifications.class)
    public JAXBElement<String> createRecentDisqualificationsGender(String value) {
        // An empty string is written as an empty gender element, whereas null becomes a nil one.
        return new JAXBElement<String>(_RecentDisqualificationsGender_QNAME, String.class, RecentDisqualifications.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "penalty_period", scope = RecentDisqualifications.class)
    public JAXBElement<String> createRecentDisqualificationsPenaltyPeriod(String value) {
        // Scoped to RecentDisqualifications; the same penalty_period QName serves three other
        // beans.
        return new JAXBElement<String>(_RecentDisqualificationsPenaltyPeriod_QNAME, String.class, RecentDisqualifications.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "locality_name", scope = RecentDisqualifications.class)
    public JAXBElement<String> createRecentDisqualificationsLocalityName(String value) {
        // locality_name has this single scope; beans that use loc_name are matched on a different
        // element.
        return new JAXBElement<String>(_RecentDisqualificationsLocalityName_QNAME, String.class, RecentDisqualifications.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "ssn", scope = RecentDisqualifications.class)
    public JAXBElement<String> createRecentDisqualificationsSsn(String value) {
        // Lowercase ssn; a disqual_SSN element would not match this declaration.
        return new JAXBElement<String>(_RecentDisqualificationsSsn_QNAME, String.class, RecentDisqualifications.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "state_ref_num", scope = RecentDisqualifications.class)
    public JAXBElement<String> createRecentDisqualificationsStateRefNum(String value) {
        // Scoped to RecentDisqualifications, reusing the shared state_ref_num constant.
        return new JAXBElement<String>(_RecentDisqualificationsStateRefNum_QNAME, String.class, RecentDisqualifications.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "suffix", scope = RecentDisqualifications.class)
    public JAXBElement<String> createRecentDisqualificationsSuffix(String value) {
        // Scoped to RecentDisqualifications; suffix appears in four beans, each with its own
        // factory.
        return new JAXBElement<String>(_RecentDisqualificationsSuffix_QNAME, String.class, RecentDisqualifications.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "last_name", scope = RecentDisqualifications.class)
    public JAXBElement<String> createRecentDisqualificationsLastName(String value) {
        // Scoped to RecentDisqualifications; last_name is shared with four other beans.
        return new JAXBElement<String>(_RecentDisqualificationsLastName_QNAME, String.class, RecentDisqualifications.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "middle_initial", scope = RecentDisqualifications.class)
    public JAXBElement<String> createRecentDisqualificationsMiddleInitial(String value) {
        // Declared as String, not char, so a value longer than one character is not rejected here.
        return new JAXBElement<String>(_RecentDisqualificationsMiddleInitial_QNAME, String.class, RecentDisqualifications.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "state_name", scope = RecentDisqualifications.class)
    public JAXBElement<String> createRecentDisqualificationsStateName(String value) {
        // Reuses the constant named after MonthlyStatusDifferences because its local part is also
        // state_name; the scope, not the constant, ties it to RecentDisqualifications.
        return new JAXBElement<String>(_MonthlyStatusDifferencesStateName_QNAME, String.class, RecentDisqualifications.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "altId_number", scope = RecentDisqualifications.class)
    public JAXBElement<String> createRecentDisqualificationsAltIdNumber(String value) {
        // Scoped to RecentDisqualifications; altId_number is a separate element from
        // disqual_altId_number.
        return new JAXBElement<String>(_RecentDisqualificationsAltIdNumber_QNAME, String.class, RecentDisqualifications.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "decision_date", scope = RecentDisqualifications.class)
    public JAXBElement<String> createRecentDisqualificationsDecisionDate(String value) {
        // The decision date is text; no parsing or ordering against start_date happens here.
        return new JAXBElement<String>(_RecentDisqualificationsDecisionDate_QNAME, String.class, RecentDisqualifications.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "start_date", scope = RecentDisqualifications.class)
    public JAXBElement<String> createRecentDisqualificationsStartDate(String value) {
        // Scoped to RecentDisqualifications; the value is taken as given.
        return new JAXBElement<String>(_RecentDisqualificationsStartDate_QNAME, String.class, RecentDisqualifications.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "first_name", scope = RecentDisqualifications.class)
    public JAXBElement<String> createRecentDisqualificationsFirstName(String value) {
        // Scoped to RecentDisqualifications, reusing the shared first_name constant.
        return new JAXBElement<String>(_RecentDisqualificationsFirstName_QNAME, String.class, RecentDisqualifications.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "altId_typeId", scope = RecentDisqualifications.class)
    public JAXBElement<String> createRecentDisqualificationsAltIdTypeId(String value) {
        // Lowercase t; an element spelled altId_TypeId would not be matched inside
        // RecentDisqualifications.
        return new JAXBElement<String>(_RecentDisqualificationsAltIdTypeId_QNAME, String.class, RecentDisqualifications.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "number_of_disquals", scope = RecentDisqualifications.class)
    public JAXBElement<String> createRecentDisqualificationsNumberOfDisquals(String value) {
        // number_of_disquals has only this scope; the count is a String.
        return new JAXBElement<String>(_RecentDisqualificationsNumberOfDisquals_QNAME, String.class, RecentDisqualifications.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "offense_code", scope = RecentDisqualifications.class)
    public JAXBElement<String> createRecentDisqualificationsOffenseCode(String value) {
        // Scoped to RecentDisqualifications; offense_code is shared with three other beans.
        return new JAXBElement<String>(_RecentDisqualificationsOffenseCode_QNAME, String.class, RecentDisqualifications.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "region_name", scope = RecentDisqualifications.class)
    public JAXBElement<String> createRecentDisqualificationsRegionName(String value) {
        // Reuses the region_name constant declared under MonthlyStatusDifferences, with
        // RecentDisqualifications as scope.
        return new JAXBElement<String>(_MonthlyStatusDifferencesRegionName_QNAME, String.class, RecentDisqualifications.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "altId_issueCountry", scope = RecentDisqualifications.class)
    public JAXBElement<String> createRecentDisqualificationsAltIdIssueCountry(String value) {
        // Lowercase i; last of the twenty children scoped to RecentDisqualifications.
        return new JAXBElement<String>(_RecentDisqualificationsAltIdIssueCountry_QNAME, String.class, RecentDisqualifications.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "sec_verif_closedStatus", scope = SecondaryVerificationStatusByLocalityContactId.class)
    public JAXBElement<String> createSecondaryVerificationStatusByLocalityContactIdSecVerifClosedStatus(String value) {
        // The locality bean and the requestor bean each have a factory for this name, both reading
        // the same constant; only the scope class differs.
        return new JAXBElement<String>(_SecondaryVerificationStatusByLocalityContactIdSecVerifClosedStatus_QNAME, String.class, SecondaryVerificationStatusByLocalityContactId.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "sec_verif_verifiedBy", scope = SecondaryVerificationStatusByLocalityContactId.class)
    public JAXBElement<String> createSecondaryVerificationStatusByLocalityContactIdSecVerifVerifiedBy(String value) {
        // Scoped to the locality bean; the requestor counterpart builds an identical name with a
        // different scope.
        return new JAXBElement<String>(_SecondaryVerificationStatusByLocalityContactIdSecVerifVerifiedBy_QNAME, String.class, SecondaryVerificationStatusByLocalityContactId.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "loc_contact_lastName", scope = SecondaryVerificationStatusByLocalityContactId.class)
    public JAXBElement<String> createSecondaryVerificationStatusByLocalityContactIdLocContactLastName(String value) {
        // Scoped to the locality bean; loc_contact_lastName is not matched by a last_name element.
        return new JAXBElement<String>(_SecondaryVerificationStatusByLocalityContactIdLocContactLastName_QNAME, String.class, SecondaryVerificationStatusByLocalityContactId.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "loc_contact_title", scope = SecondaryVerificationStatusByLocalityContactId.class)
    public JAXBElement<String> createSecondaryVerificationStatusByLocalityContactIdLocContactTitle(String value) {
        // Scoped to the locality bean; the title text is passed through unchanged.
        return new JAXBElement<String>(_SecondaryVerificationStatusByLocalityContactIdLocContactTitle_QNAME, String.class, SecondaryVerificationStatusByLocalityContactId.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "sec_verif_reviewedBy", scope = SecondaryVerificationStatusByLocalityContactId.class)
    public JAXBElement<String> createSecondaryVerificationStatusByLocalityContactIdSecVerifReviewedBy(String value) {
        // Scoped to the locality bean; a null value yields a nil sec_verif_reviewedBy element.
        return new JAXBElement<String>(_SecondaryVerificationStatusByLocalityContactIdSecVerifReviewedBy_QNAME, String.class, SecondaryVerificationStatusByLocalityContactId.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "loc_contact_firstName", scope = SecondaryVerificationStatusByLocalityContactId.class)
    public JAXBElement<String> createSecondaryVerificationStatusByLocalityContactIdLocContactFirstName(String value) {
        // Scoped to the locality bean, reading the loc_contact_firstName constant.
        return new JAXBElement<String>(_SecondaryVerificationStatusByLocalityContactIdLocContactFirstName_QNAME, String.class, SecondaryVerificationStatusByLocalityContactId.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "loc_contact_phone_ext", scope = SecondaryVerificationStatusByLocalityContactId.class)
    public JAXBElement<String> createSecondaryVerificationStatusByLocalityContactIdLocContactPhoneExt(String value) {
        // Scoped to the locality bean; the extension is text, so leading zeros are kept.
        return new JAXBElement<String>(_SecondaryVerificationStatusByLocalityContactIdLocContactPhoneExt_QNAME, String.class, SecondaryVerificationStatusByLocalityContactId.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "disqual_altId_typeName", scope = SecondaryVerificationStatusByLocalityContactId.class)
    public JAXBElement<String> createSecondaryVerificationStatusByLocalityContactIdDisqualAltIdTypeName(String value) {
        // Scoped to the locality bean; distinct from the altId_ type-name elements of other beans.
        return new JAXBElement<String>(_SecondaryVerificationStatusByLocalityContactIdDisqualAltIdTypeName_QNAME, String.class, SecondaryVerificationStatusByLocalityContactId.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "sec_verif_last_modifiedDate", scope = SecondaryVerificationStatusByLocalityContactId.class)
    public JAXBElement<String> createSecondaryVerificationStatusByLocalityContactIdSecVerifLastModifiedDate(String value) {
        // The modification date is carried as text with no format applied.
        return new JAXBElement<String>(_SecondaryVerificationStatusByLocalityContactIdSecVerifLastModifiedDate_QNAME, String.class, SecondaryVerificationStatusByLocalityContactId.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "disqual_altId_typeId", scope = SecondaryVerificationStatusByLocalityContactId.class)
    public JAXBElement<String> createSecondaryVerificationStatusByLocalityContactIdDisqualAltIdTypeId(String value) {
        // Scoped to the locality bean; the type id is a String, not a number.
        return new JAXBElement<String>(_SecondaryVerificationStatusByLocalityContactIdDisqualAltIdTypeId_QNAME, String.class, SecondaryVerificationStatusByLocalityContactId.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "sec_verif_closedBy", scope = SecondaryVerificationStatusByLocalityContactId.class)
    public JAXBElement<String> createSecondaryVerificationStatusByLocalityContactIdSecVerifClosedBy(String value) {
        // Scoped to the locality bean, paired with sec_verif_closedStatus.
        return new JAXBElement<String>(_SecondaryVerificationStatusByLocalityContactIdSecVerifClosedBy_QNAME, String.class, SecondaryVerificationStatusByLocalityContactId.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "sec_verif_last_modifiedBy", scope = SecondaryVerificationStatusByLocalityContactId.class)
    public JAXBElement<String> createSecondaryVerificationStatusByLocalityContactIdSecVerifLastModifiedBy(String value) {
        // Scoped to the locality bean; the value is taken as given.
        return new JAXBElement<String>(_SecondaryVerificationStatusByLocalityContactIdSecVerifLastModifiedBy_QNAME, String.class, SecondaryVerificationStatusByLocalityContactId.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "disqual_state_code", scope = SecondaryVerificationStatusByLocalityContactId.class)
    public JAXBElement<String> createSecondaryVerificationStatusByLocalityContactIdDisqualStateCode(String value) {
        // Scoped to the locality bean; disqual_state_code is separate from state_code.
        return new JAXBElement<String>(_SecondaryVerificationStatusByLocalityContactIdDisqualStateCode_QNAME, String.class, SecondaryVerificationStatusByLocalityContactId.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "loc_contact_organizationName", scope = SecondaryVerificationStatusByLocalityContactId.class)
    public JAXBElement<String> createSecondaryVerificationStatusByLocalityContactIdLocContactOrganizationName(String value) {
        // Scoped to the locality bean; no other bean binds loc_contact_organizationName.
        return new JAXBElement<String>(_SecondaryVerificationStatusByLocalityContactIdLocContactOrganizationName_QNAME, String.class, SecondaryVerificationStatusByLocalityContactId.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "disqual_SSN", scope = SecondaryVerificationStatusByLocalityContactId.class)
    public JAXBElement<String> createSecondaryVerificationStatusByLocalityContactIdDisqualSSN(String value) {
        // Uppercase SSN; the lowercase ssn declarations elsewhere do not apply inside this bean.
        return new JAXBElement<String>(_SecondaryVerificationStatusByLocalityContactIdDisqualSSN_QNAME, String.class, SecondaryVerificationStatusByLocalityContactId.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "loc_contact_fax", scope = SecondaryVerificationStatusByLocalityContactId.class)
    public JAXBElement<String> createSecondaryVerificationStatusByLocalityContactIdLocContactFax(String value) {
        // Scoped to the locality bean; the fax text is passed through unchanged.
        return new JAXBElement<String>(_SecondaryVerificationStatusByLocalityContactIdLocContactFax_QNAME, String.class, SecondaryVerificationStatusByLocalityContactId.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "disqual_firstName", scope = SecondaryVerificationStatusByLocalityContactId.class)
    public JAXBElement<String> createSecondaryVerificationStatusByLocalityContactIdDisqualFirstName(String value) {
        // Scoped to the locality bean, reading disqual_firstName.
        return new JAXBElement<String>(_SecondaryVerificationStatusByLocalityContactIdDisqualFirstName_QNAME, String.class, SecondaryVerificationStatusByLocalityContactId.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "disqual_numberOfDisquals", scope = SecondaryVerificationStatusByLocalityContactId.class)
    public JAXBElement<String> createSecondaryVerificationStatusByLocalityContactIdDisqualNumberOfDisquals(String value) {
        // The count is a String; no numeric check is made on it.
        return new JAXBElement<String>(_SecondaryVerificationStatusByLocalityContactIdDisqualNumberOfDisquals_QNAME, String.class, SecondaryVerificationStatusByLocalityContactId.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "sec_verif_tracking_id", scope = SecondaryVerificationStatusByLocalityContactId.class)
    public JAXBElement<String> createSecondaryVerificationStatusByLocalityContactIdSecVerifTrackingId(String value) {
        // The tracking id is text, so its exact characters are preserved.
        return new JAXBElement<String>(_SecondaryVerificationStatusByLocalityContactIdSecVerifTrackingId_QNAME, String.class, SecondaryVerificationStatusByLocalityContactId.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "loc_contact_phone", scope = SecondaryVerificationStatusByLocalityContactId.class)
    public JAXBElement<String> createSecondaryVerificationStatusByLocalityContactIdLocContactPhone(String value) {
        // Scoped to the locality bean; loc_contact_phone is separate from phone.
        return new JAXBElement<String>(_SecondaryVerificationStatusByLocalityContactIdLocContactPhone_QNAME, String.class, SecondaryVerificationStatusByLocalityContactId.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "loc_contact_state_code", scope = SecondaryVerificationStatusByLocalityContactId.class)
    public JAXBElement<String> createSecondaryVerificationStatusByLocalityContactIdLocContactStateCode(String value) {
        // Scoped to the locality bean; a null value yields a nil element.
        return new JAXBElement<String>(_SecondaryVerificationStatusByLocalityContactIdLocContactStateCode_QNAME, String.class, SecondaryVerificationStatusByLocalityContactId.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "sec_verif_createdDate", scope = SecondaryVerificationStatusByLocalityContactId.class)
    public JAXBElement<String> createSecondaryVerificationStatusByLocalityContactIdSecVerifCreatedDate(String value) {
        // Lowercase c in createdDate, unlike sec_verif_CreatedBy further down.
        return new JAXBElement<String>(_SecondaryVerificationStatusByLocalityContactIdSecVerifCreatedDate_QNAME, String.class, SecondaryVerificationStatusByLocalityContactId.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "disqual_altId_number", scope = SecondaryVerificationStatusByLocalityContactId.class)
    public JAXBElement<String> createSecondaryVerificationStatusByLocalityContactIdDisqualAltIdNumber(String value) {
        // Scoped to the locality bean; distinct from altId_number.
        return new JAXBElement<String>(_SecondaryVerificationStatusByLocalityContactIdDisqualAltIdNumber_QNAME, String.class, SecondaryVerificationStatusByLocalityContactId.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "disqual_lastName", scope = SecondaryVerificationStatusByLocalityContactId.class)
    public JAXBElement<String> createSecondaryVerificationStatusByLocalityContactIdDisqualLastName(String value) {
        // Scoped to the locality bean, reading disqual_lastName.
        return new JAXBElement<String>(_SecondaryVerificationStatusByLocalityContactIdDisqualLastName_QNAME, String.class, SecondaryVerificationStatusByLocalityContactId.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "sec_verif_CreatedBy", scope = SecondaryVerificationStatusByLocalityContactId.class)
    public JAXBElement<String> createSecondaryVerificationStatusByLocalityContactIdSecVerifCreatedBy(String value) {
        // Capital C in sec_verif_CreatedBy; a document spelling it with a lowercase c would not
        // match.
        return new JAXBElement<String>(_SecondaryVerificationStatusByLocalityContactIdSecVerifCreatedBy_QNAME, String.class, SecondaryVerificationStatusByLocalityContactId.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "sec_verif_status_name", scope = SecondaryVerificationStatusByLocalityContactId.class)
    public JAXBElement<String> createSecondaryVerificationStatusByLocalityContactIdSecVerifStatusName(String value) {
        // Scoped to the locality bean; sec_verif_status_name differs from
        // sec_verif_verifiedStatus_name.
        return new JAXBElement<String>(_SecondaryVerificationStatusByLocalityContactIdSecVerifStatusName_QNAME, String.class, SecondaryVerificationStatusByLocalityContactId.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "sec_verif_verifiedDate", scope = SecondaryVerificationStatusByLocalityContactId.class)
    public JAXBElement<String> createSecondaryVerificationStatusByLocalityContactIdSecVerifVerifiedDate(String value) {
        // The verification date is carried as text.
        return new JAXBElement<String>(_SecondaryVerificationStatusByLocalityContactIdSecVerifVerifiedDate_QNAME, String.class, SecondaryVerificationStatusByLocalityContactId.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "sec_verif_verifiedStatus_name", scope = SecondaryVerificationStatusByLocalityContactId.class)
    public JAXBElement<String> createSecondaryVerificationStatusByLocalityContactIdSecVerifVerifiedStatusName(String value) {
        // Scoped to the locality bean, reading the sec_verif_verifiedStatus_name constant.
        return new JAXBElement<String>(_SecondaryVerificationStatusByLocalityContactIdSecVerifVerifiedStatusName_QNAME, String.class, SecondaryVerificationStatusByLocalityContactId.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "disqual_altId_issueCountry", scope = SecondaryVerificationStatusByLocalityContactId.class)
    public JAXBElement<String> createSecondaryVerificationStatusByLocalityContactIdDisqualAltIdIssueCountry(String value) {
        // Scoped to the locality bean; distinct from the altId_ issue-country elements of other
        // beans.
        return new JAXBElement<String>(_SecondaryVerificationStatusByLocalityContactIdDisqualAltIdIssueCountry_QNAME, String.class, SecondaryVerificationStatusByLocalityContactId.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "sec_verif_reviewedDate", scope = SecondaryVerificationStatusByLocalityContactId.class)
    public JAXBElement<String> createSecondaryVerificationStatusByLocalityContactIdSecVerifReviewedDate(String value) {
        // Last of the thirty children scoped to the locality bean; the requestor bean's thirty
        // follow later in the same order.
        return new JAXBElement<String>(_SecondaryVerificationStatusByLocalityContactIdSecVerifReviewedDate_QNAME, String.class, SecondaryVerificationStatusByLocalityContactId.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "birth_date", scope = SearchRecipientsOver80.class)
    public JAXBElement<String> createSearchRecipientsOver80BirthDate(String value) {
        // Reuses the birth_date constant named after RecentDisqualifications, scoped here to
        // SearchRecipientsOver80; the date stays text.
        return new JAXBElement<String>(_RecentDisqualificationsBirthDate_QNAME, String.class, SearchRecipientsOver80.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "loc_code", scope = SearchRecipientsOver80.class)
    public JAXBElement<String> createSearchRecipientsOver80LocCode(String value) {
        // Scoped to SearchRecipientsOver80, reusing the shared loc_code constant.
        return new JAXBElement<String>(_RecentDisqualificationsLocCode_QNAME, String.class, SearchRecipientsOver80.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "disqual_id", scope = SearchRecipientsOver80.class)
    public JAXBElement<String> createSearchRecipientsOver80DisqualId(String value) {
        // disqual_id is shared by this bean, OnlineQueryById and OnlineQueryName.
        return new JAXBElement<String>(_SearchRecipientsOver80DisqualId_QNAME, String.class, SearchRecipientsOver80.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "gender", scope = SearchRecipientsOver80.class)
    public JAXBElement<String> createSearchRecipientsOver80Gender(String value) {
        // Scoped to SearchRecipientsOver80; an empty string and null give an empty and a nil
        // element respectively.
        return new JAXBElement<String>(_RecentDisqualificationsGender_QNAME, String.class, SearchRecipientsOver80.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "altId_TypeName", scope = SearchRecipientsOver80.class)
    public JAXBElement<String> createSearchRecipientsOver80AltIdTypeName(String value) {
        // Capital T, used only for this bean; altId_typeName elements are not matched here.
        return new JAXBElement<String>(_SearchRecipientsOver80AltIdTypeName_QNAME, String.class, SearchRecipientsOver80.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "penalty_period", scope = SearchRecipientsOver80.class)
    public JAXBElement<String> createSearchRecipientsOver80PenaltyPeriod(String value) {
        // Scoped to SearchRecipientsOver80, reusing the penalty_period constant.
        return new JAXBElement<String>(_RecentDisqualificationsPenaltyPeriod_QNAME, String.class, SearchRecipientsOver80.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "altId_TypeId", scope = SearchRecipientsOver80.class)
    public JAXBElement<String> createSearchRecipientsOver80AltIdTypeId(String value) {
        // Capital T, only for this bean; RecentDisqualifications and the OnlineQuery beans use the
        // lowercase form.
        return new JAXBElement<String>(_SearchRecipientsOver80AltIdTypeId_QNAME, String.class, SearchRecipientsOver80.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "ssn", scope = SearchRecipientsOver80.class)
    public JAXBElement<String> createSearchRecipientsOver80Ssn(String value) {
        // Lowercase ssn scoped to SearchRecipientsOver80.
        return new JAXBElement<String>(_RecentDisqualificationsSsn_QNAME, String.class, SearchRecipientsOver80.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "state_ref_num", scope = SearchRecipientsOver80.class)
    public JAXBElement<String> createSearchRecipientsOver80StateRefNum(String value) {
        // Scoped to SearchRecipientsOver80; the reference number is kept exactly as text.
        return new JAXBElement<String>(_RecentDisqualificationsStateRefNum_QNAME, String.class, SearchRecipientsOver80.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "suffix", scope = SearchRecipientsOver80.class)
    public JAXBElement<String> createSearchRecipientsOver80Suffix(String value) {
        // Scoped to SearchRecipientsOver80, reusing the suffix constant.
        return new JAXBElement<String>(_RecentDisqualificationsSuffix_QNAME, String.class, SearchRecipientsOver80.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "last_name", scope = SearchRecipientsOver80.class)
    public JAXBElement<String> createSearchRecipientsOver80LastName(String value) {
        // Scoped to SearchRecipientsOver80, reusing last_name.
        return new JAXBElement<String>(_RecentDisqualificationsLastName_QNAME, String.class, SearchRecipientsOver80.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "middle_initial", scope = SearchRecipientsOver80.class)
    public JAXBElement<String> createSearchRecipientsOver80MiddleInitial(String value) {
        // Scoped to SearchRecipientsOver80; a String, so no one-character limit is applied.
        return new JAXBElement<String>(_RecentDisqualificationsMiddleInitial_QNAME, String.class, SearchRecipientsOver80.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "altId_IssueCountry", scope = SearchRecipientsOver80.class)
    public JAXBElement<String> createSearchRecipientsOver80AltIdIssueCountry(String value) {
        // Capital I, only for this bean; the lowercase altId_issueCountry belongs to three other
        // beans.
        return new JAXBElement<String>(_SearchRecipientsOver80AltIdIssueCountry_QNAME, String.class, SearchRecipientsOver80.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "disqual_num", scope = SearchRecipientsOver80.class)
    public JAXBElement<String> createSearchRecipientsOver80DisqualNum(String value) {
        // disqual_num is shared with the two OnlineQuery beans; the value stays text.
        return new JAXBElement<String>(_SearchRecipientsOver80DisqualNum_QNAME, String.class, SearchRecipientsOver80.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "altId_number", scope = SearchRecipientsOver80.class)
    public JAXBElement<String> createSearchRecipientsOver80AltIdNumber(String value) {
        // Scoped to SearchRecipientsOver80, reusing altId_number.
        return new JAXBElement<String>(_RecentDisqualificationsAltIdNumber_QNAME, String.class, SearchRecipientsOver80.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "decision_date", scope = SearchRecipientsOver80.class)
    public JAXBElement<String> createSearchRecipientsOver80DecisionDate(String value) {
        // Scoped to SearchRecipientsOver80; the date is not parsed.
        return new JAXBElement<String>(_RecentDisqualificationsDecisionDate_QNAME, String.class, SearchRecipientsOver80.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "offense_desc", scope = SearchRecipientsOver80.class)
    public JAXBElement<String> createSearchRecipientsOver80OffenseDesc(String value) {
        // offense_desc is shared with the two OnlineQuery beans.
        return new JAXBElement<String>(_SearchRecipientsOver80OffenseDesc_QNAME, String.class, SearchRecipientsOver80.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "start_date", scope = SearchRecipientsOver80.class)
    public JAXBElement<String> createSearchRecipientsOver80StartDate(String value) {
        // Scoped to SearchRecipientsOver80, reusing start_date.
        return new JAXBElement<String>(_RecentDisqualificationsStartDate_QNAME, String.class, SearchRecipientsOver80.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "first_name", scope = SearchRecipientsOver80.class)
    public JAXBElement<String> createSearchRecipientsOver80FirstName(String value) {
        // Scoped to SearchRecipientsOver80, reusing first_name.
        return new JAXBElement<String>(_RecentDisqualificationsFirstName_QNAME, String.class, SearchRecipientsOver80.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "state_code", scope = SearchRecipientsOver80.class)
    public JAXBElement<String> createSearchRecipientsOver80StateCode(String value) {
        // state_code is shared with four other beans, each passing its own scope.
        return new JAXBElement<String>(_SearchRecipientsOver80StateCode_QNAME, String.class, SearchRecipientsOver80.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "offense_code", scope = SearchRecipientsOver80.class)
    public JAXBElement<String> createSearchRecipientsOver80OffenseCode(String value) {
        // Scoped to SearchRecipientsOver80; this bean carries both offense_code and offense_desc.
        return new JAXBElement<String>(_RecentDisqualificationsOffenseCode_QNAME, String.class, SearchRecipientsOver80.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "loc_name", scope = SearchRecipientsOver80.class)
    public JAXBElement<String> createSearchRecipientsOver80LocName(String value) {
        // Last of the twenty-two children scoped to SearchRecipientsOver80.
        return new JAXBElement<String>(_SearchRecipientsOver80LocName_QNAME, String.class, SearchRecipientsOver80.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "locality_count", scope = DatabaseRecordCount.class)
    public JAXBElement<String> createDatabaseRecordCountLocalityCount(String value) {
        // locality_count has this single scope; a count like "0" is written as the text 0, with
        // nothing parsed.
        return new JAXBElement<String>(_DatabaseRecordCountLocalityCount_QNAME, String.class, DatabaseRecordCount.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "state_name", scope = DatabaseRecordCount.class)
    public JAXBElement<String> createDatabaseRecordCountStateName(String value) {
        // Reuses the MonthlyStatusDifferences state_name constant, scoped to DatabaseRecordCount.
        return new JAXBElement<String>(_MonthlyStatusDifferencesStateName_QNAME, String.class, DatabaseRecordCount.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "disqual_count", scope = DatabaseRecordCount.class)
    public JAXBElement<String> createDatabaseRecordCountDisqualCount(String value) {
        // disqual_count is bound only to DatabaseRecordCount and stays text.
        return new JAXBElement<String>(_DatabaseRecordCountDisqualCount_QNAME, String.class, DatabaseRecordCount.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "state_code", scope = DatabaseRecordCount.class)
    public JAXBElement<String> createDatabaseRecordCountStateCode(String value) {
        // Reuses the state_code constant named after SearchRecipientsOver80, scoped to
        // DatabaseRecordCount.
        return new JAXBElement<String>(_SearchRecipientsOver80StateCode_QNAME, String.class, DatabaseRecordCount.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "recipient_count", scope = DatabaseRecordCount.class)
    public JAXBElement<String> createDatabaseRecordCountRecipientCount(String value) {
        // recipient_count is bound only to DatabaseRecordCount.
        return new JAXBElement<String>(_DatabaseRecordCountRecipientCount_QNAME, String.class, DatabaseRecordCount.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "region_name", scope = DatabaseRecordCount.class)
    public JAXBElement<String> createDatabaseRecordCountRegionName(String value) {
        // Last of the six DatabaseRecordCount children, reusing region_name.
        return new JAXBElement<String>(_MonthlyStatusDifferencesRegionName_QNAME, String.class, DatabaseRecordCount.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "dqnum_0", scope = TotalDisqualifications.class)
    public JAXBElement<String> createTotalDisqualificationsDqnum0(String value) {
        // dqnum_0 is bound only to TotalDisqualifications; the value is a String.
        return new JAXBElement<String>(_TotalDisqualificationsDqnum0_QNAME, String.class, TotalDisqualifications.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "dqlen_120", scope = TotalDisqualifications.class)
    public JAXBElement<String> createTotalDisqualificationsDqlen120(String value) {
        // Scoped to TotalDisqualifications; dqlen_120 is a literal name, not a computed one.
        return new JAXBElement<String>(_TotalDisqualificationsDqlen120_QNAME, String.class, TotalDisqualifications.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "dqnum_1", scope = TotalDisqualifications.class)
    public JAXBElement<String> createTotalDisqualificationsDqnum1(String value) {
        // Scoped to TotalDisqualifications; each dqnum_ name has its own factory.
        return new JAXBElement<String>(_TotalDisqualificationsDqnum1_QNAME, String.class, TotalDisqualifications.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "dqlen_other", scope = TotalDisqualifications.class)
    public JAXBElement<String> createTotalDisqualificationsDqlenOther(String value) {
        // Scoped to TotalDisqualifications; the value is passed through unchanged.
        return new JAXBElement<String>(_TotalDisqualificationsDqlenOther_QNAME, String.class, TotalDisqualifications.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "dqnum_2", scope = TotalDisqualifications.class)
    public JAXBElement<String> createTotalDisqualificationsDqnum2(String value) {
        // Scoped to TotalDisqualifications; a null value yields a nil dqnum_2 element.
        return new JAXBElement<String>(_TotalDisqualificationsDqnum2_QNAME, String.class, TotalDisqualifications.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "dqnum_3", scope = TotalDisqualifications.class)
    public JAXBElement<String> createTotalDisqualificationsDqnum3(String value) {
        // Scoped to TotalDisqualifications; dqnum_3 and dqnum_over3 are separate elements.
        return new JAXBElement<String>(_TotalDisqualificationsDqnum3_QNAME, String.class, TotalDisqualifications.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "state_name", scope = TotalDisqualifications.class)
    public JAXBElement<String> createTotalDisqualificationsStateName(String value) {
        // Reuses the state_name constant with TotalDisqualifications as scope.
        return new JAXBElement<String>(_MonthlyStatusDifferencesStateName_QNAME, String.class, TotalDisqualifications.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "dqnum_over3", scope = TotalDisqualifications.class)
    public JAXBElement<String> createTotalDisqualificationsDqnumOver3(String value) {
        // Scoped to TotalDisqualifications; the value is text.
        return new JAXBElement<String>(_TotalDisqualificationsDqnumOver3_QNAME, String.class, TotalDisqualifications.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "dqlen_12", scope = TotalDisqualifications.class)
    public JAXBElement<String> createTotalDisqualificationsDqlen12(String value) {
        // Scoped to TotalDisqualifications.
        return new JAXBElement<String>(_TotalDisqualificationsDqlen12_QNAME, String.class, TotalDisqualifications.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "dqlen_6", scope = TotalDisqualifications.class)
    public JAXBElement<String> createTotalDisqualificationsDqlen6(String value) {
        // Scoped to TotalDisqualifications; dqlen_6 and dqlen_12 are unrelated names.
        return new JAXBElement<String>(_TotalDisqualificationsDqlen6_QNAME, String.class, TotalDisqualifications.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "dqlen_24", scope = TotalDisqualifications.class)
    public JAXBElement<String> createTotalDisqualificationsDqlen24(String value) {
        // Scoped to TotalDisqualifications.
        return new JAXBElement<String>(_TotalDisqualificationsDqlen24_QNAME, String.class, TotalDisqualifications.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "dqlen_perm", scope = TotalDisqualifications.class)
    public JAXBElement<String> createTotalDisqualificationsDqlenPerm(String value) {
        // Scoped to TotalDisqualifications; dqlen_perm is the literal local part.
        return new JAXBElement<String>(_TotalDisqualificationsDqlenPerm_QNAME, String.class, TotalDisqualifications.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "region_name", scope = TotalDisqualifications.class)
    public JAXBElement<String> createTotalDisqualificationsRegionName(String value) {
        // Last of the thirteen TotalDisqualifications children, reusing region_name.
        return new JAXBElement<String>(_MonthlyStatusDifferencesRegionName_QNAME, String.class, TotalDisqualifications.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "birth_date", scope = OnlineQueryById.class)
    public JAXBElement<String> createOnlineQueryByIdBirthDate(String value) {
        // First of the twenty-three children scoped to OnlineQueryById; OnlineQueryName has the
        // same set, built by its own factories further down.
        return new JAXBElement<String>(_RecentDisqualificationsBirthDate_QNAME, String.class, OnlineQueryById.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "loc_code", scope = OnlineQueryById.class)
    public JAXBElement<String> createOnlineQueryByIdLocCode(String value) {
        // Scoped to OnlineQueryById, reusing loc_code.
        return new JAXBElement<String>(_RecentDisqualificationsLocCode_QNAME, String.class, OnlineQueryById.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "disqual_id", scope = OnlineQueryById.class)
    public JAXBElement<String> createOnlineQueryByIdDisqualId(String value) {
        // Scoped to OnlineQueryById, reusing the disqual_id constant named after
        // SearchRecipientsOver80.
        return new JAXBElement<String>(_SearchRecipientsOver80DisqualId_QNAME, String.class, OnlineQueryById.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "gender", scope = OnlineQueryById.class)
    public JAXBElement<String> createOnlineQueryByIdGender(String value) {
        // Scoped to OnlineQueryById, reusing gender.
        return new JAXBElement<String>(_RecentDisqualificationsGender_QNAME, String.class, OnlineQueryById.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "penalty_period", scope = OnlineQueryById.class)
    public JAXBElement<String> createOnlineQueryByIdPenaltyPeriod(String value) {
        // Scoped to OnlineQueryById, reusing penalty_period.
        return new JAXBElement<String>(_RecentDisqualificationsPenaltyPeriod_QNAME, String.class, OnlineQueryById.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "ssn", scope = OnlineQueryById.class)
    public JAXBElement<String> createOnlineQueryByIdSsn(String value) {
        // Lowercase ssn scoped to OnlineQueryById.
        return new JAXBElement<String>(_RecentDisqualificationsSsn_QNAME, String.class, OnlineQueryById.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "state_ref_num", scope = OnlineQueryById.class)
    public JAXBElement<String> createOnlineQueryByIdStateRefNum(String value) {
        // Scoped to OnlineQueryById, reusing state_ref_num.
        return new JAXBElement<String>(_RecentDisqualificationsStateRefNum_QNAME, String.class, OnlineQueryById.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "suffix", scope = OnlineQueryById.class)
    public JAXBElement<String> createOnlineQueryByIdSuffix(String value) {
        // Scoped to OnlineQueryById, reusing suffix.
        return new JAXBElement<String>(_RecentDisqualificationsSuffix_QNAME, String.class, OnlineQueryById.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "last_name", scope = OnlineQueryById.class)
    public JAXBElement<String> createOnlineQueryByIdLastName(String value) {
        // Scoped to OnlineQueryById, reusing last_name.
        return new JAXBElement<String>(_RecentDisqualificationsLastName_QNAME, String.class, OnlineQueryById.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "middle_initial", scope = OnlineQueryById.class)
    public JAXBElement<String> createOnlineQueryByIdMiddleInitial(String value) {
        // Scoped to OnlineQueryById, reusing middle_initial.
        return new JAXBElement<String>(_RecentDisqualificationsMiddleInitial_QNAME, String.class, OnlineQueryById.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "altId_typeName", scope = OnlineQueryById.class)
    public JAXBElement<String> createOnlineQueryByIdAltIdTypeName(String value) {
        // Lowercase t: this bean uses altId_typeName, unlike SearchRecipientsOver80.
        return new JAXBElement<String>(_OnlineQueryByIdAltIdTypeName_QNAME, String.class, OnlineQueryById.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "disqual_num", scope = OnlineQueryById.class)
    public JAXBElement<String> createOnlineQueryByIdDisqualNum(String value) {
        // Scoped to OnlineQueryById, reusing disqual_num.
        return new JAXBElement<String>(_SearchRecipientsOver80DisqualNum_QNAME, String.class, OnlineQueryById.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "altId_number", scope = OnlineQueryById.class)
    public JAXBElement<String> createOnlineQueryByIdAltIdNumber(String value) {
        // Scoped to OnlineQueryById, reusing altId_number.
        return new JAXBElement<String>(_RecentDisqualificationsAltIdNumber_QNAME, String.class, OnlineQueryById.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "decision_date", scope = OnlineQueryById.class)
    public JAXBElement<String> createOnlineQueryByIdDecisionDate(String value) {
        // Scoped to OnlineQueryById; the date stays text.
        return new JAXBElement<String>(_RecentDisqualificationsDecisionDate_QNAME, String.class, OnlineQueryById.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "offense_desc", scope = OnlineQueryById.class)
    public JAXBElement<String> createOnlineQueryByIdOffenseDesc(String value) {
        // Scoped to OnlineQueryById, reusing offense_desc.
        return new JAXBElement<String>(_SearchRecipientsOver80OffenseDesc_QNAME, String.class, OnlineQueryById.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "start_date", scope = OnlineQueryById.class)
    public JAXBElement<String> createOnlineQueryByIdStartDate(String value) {
        // Scoped to OnlineQueryById, reusing start_date.
        return new JAXBElement<String>(_RecentDisqualificationsStartDate_QNAME, String.class, OnlineQueryById.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "first_name", scope = OnlineQueryById.class)
    public JAXBElement<String> createOnlineQueryByIdFirstName(String value) {
        // Scoped to OnlineQueryById, reusing first_name.
        return new JAXBElement<String>(_RecentDisqualificationsFirstName_QNAME, String.class, OnlineQueryById.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "state_code", scope = OnlineQueryById.class)
    public JAXBElement<String> createOnlineQueryByIdStateCode(String value) {
        // Scoped to OnlineQueryById, reusing state_code.
        return new JAXBElement<String>(_SearchRecipientsOver80StateCode_QNAME, String.class, OnlineQueryById.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "altId_typeId", scope = OnlineQueryById.class)
    public JAXBElement<String> createOnlineQueryByIdAltIdTypeId(String value) {
        // Lowercase t, the same altId_typeId constant RecentDisqualifications uses.
        return new JAXBElement<String>(_RecentDisqualificationsAltIdTypeId_QNAME, String.class, OnlineQueryById.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "offense_code", scope = OnlineQueryById.class)
    public JAXBElement<String> createOnlineQueryByIdOffenseCode(String value) {
        // Scoped to OnlineQueryById, reusing offense_code.
        return new JAXBElement<String>(_RecentDisqualificationsOffenseCode_QNAME, String.class, OnlineQueryById.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "loc_name", scope = OnlineQueryById.class)
    public JAXBElement<String> createOnlineQueryByIdLocName(String value) {
        // Scoped to OnlineQueryById, reusing loc_name.
        return new JAXBElement<String>(_SearchRecipientsOver80LocName_QNAME, String.class, OnlineQueryById.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "alias", scope = OnlineQueryById.class)
    public JAXBElement<String> createOnlineQueryByIdAlias(String value) {
        // alias is bound only to OnlineQueryById and OnlineQueryName.
        return new JAXBElement<String>(_OnlineQueryByIdAlias_QNAME, String.class, OnlineQueryById.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "altId_issueCountry", scope = OnlineQueryById.class)
    public JAXBElement<String> createOnlineQueryByIdAltIdIssueCountry(String value) {
        // Lowercase i, reusing the RecentDisqualifications constant; last OnlineQueryById child.
        return new JAXBElement<String>(_RecentDisqualificationsAltIdIssueCountry_QNAME, String.class, OnlineQueryById.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "sec_verif_closedStatus", scope = SecondaryVerificationStatusByRequestorContactId.class)
    public JAXBElement<String> createSecondaryVerificationStatusByRequestorContactIdSecVerifClosedStatus(String value) {
        // First of the requestor bean's thirty children, in the same order and with the same
        // constants as the locality bean's.
        return new JAXBElement<String>(_SecondaryVerificationStatusByLocalityContactIdSecVerifClosedStatus_QNAME, String.class, SecondaryVerificationStatusByRequestorContactId.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "sec_verif_verifiedBy", scope = SecondaryVerificationStatusByRequestorContactId.class)
    public JAXBElement<String> createSecondaryVerificationStatusByRequestorContactIdSecVerifVerifiedBy(String value) {
        // Reuses the locality-prefixed constant; the requestor class as scope keeps the
        // declarations apart.
        return new JAXBElement<String>(_SecondaryVerificationStatusByLocalityContactIdSecVerifVerifiedBy_QNAME, String.class, SecondaryVerificationStatusByRequestorContactId.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "loc_contact_lastName", scope = SecondaryVerificationStatusByRequestorContactId.class)
    public JAXBElement<String> createSecondaryVerificationStatusByRequestorContactIdLocContactLastName(String value) {
        // Scoped to the requestor bean, reading loc_contact_lastName.
        return new JAXBElement<String>(_SecondaryVerificationStatusByLocalityContactIdLocContactLastName_QNAME, String.class, SecondaryVerificationStatusByRequestorContactId.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "loc_contact_title", scope = SecondaryVerificationStatusByRequestorContactId.class)
    public JAXBElement<String> createSecondaryVerificationStatusByRequestorContactIdLocContactTitle(String value) {
        // Scoped to the requestor bean, reading loc_contact_title.
        return new JAXBElement<String>(_SecondaryVerificationStatusByLocalityContactIdLocContactTitle_QNAME, String.class, SecondaryVerificationStatusByRequestorContactId.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "sec_verif_reviewedBy", scope = SecondaryVerificationStatusByRequestorContactId.class)
    public JAXBElement<String> createSecondaryVerificationStatusByRequestorContactIdSecVerifReviewedBy(String value) {
        // Scoped to the requestor bean, reading sec_verif_reviewedBy.
        return new JAXBElement<String>(_SecondaryVerificationStatusByLocalityContactIdSecVerifReviewedBy_QNAME, String.class, SecondaryVerificationStatusByRequestorContactId.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "loc_contact_firstName", scope = SecondaryVerificationStatusByRequestorContactId.class)
    public JAXBElement<String> createSecondaryVerificationStatusByRequestorContactIdLocContactFirstName(String value) {
        // Scoped to the requestor bean, reading loc_contact_firstName.
        return new JAXBElement<String>(_SecondaryVerificationStatusByLocalityContactIdLocContactFirstName_QNAME, String.class, SecondaryVerificationStatusByRequestorContactId.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "loc_contact_phone_ext", scope = SecondaryVerificationStatusByRequestorContactId.class)
    public JAXBElement<String> createSecondaryVerificationStatusByRequestorContactIdLocContactPhoneExt(String value) {
        // Scoped to the requestor bean; the extension stays text.
        return new JAXBElement<String>(_SecondaryVerificationStatusByLocalityContactIdLocContactPhoneExt_QNAME, String.class, SecondaryVerificationStatusByRequestorContactId.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "disqual_altId_typeName", scope = SecondaryVerificationStatusByRequestorContactId.class)
    public JAXBElement<String> createSecondaryVerificationStatusByRequestorContactIdDisqualAltIdTypeName(String value) {
        // Scoped to the requestor bean, reading disqual_altId_typeName.
        return new JAXBElement<String>(_SecondaryVerificationStatusByLocalityContactIdDisqualAltIdTypeName_QNAME, String.class, SecondaryVerificationStatusByRequestorContactId.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "sec_verif_last_modifiedDate", scope = SecondaryVerificationStatusByRequestorContactId.class)
    public JAXBElement<String> createSecondaryVerificationStatusByRequestorContactIdSecVerifLastModifiedDate(String value) {
        // Scoped to the requestor bean; the date is carried as text.
        return new JAXBElement<String>(_SecondaryVerificationStatusByLocalityContactIdSecVerifLastModifiedDate_QNAME, String.class, SecondaryVerificationStatusByRequestorContactId.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "disqual_altId_typeId", scope = SecondaryVerificationStatusByRequestorContactId.class)
    public JAXBElement<String> createSecondaryVerificationStatusByRequestorContactIdDisqualAltIdTypeId(String value) {
        // Scoped to the requestor bean, reading disqual_altId_typeId.
        return new JAXBElement<String>(_SecondaryVerificationStatusByLocalityContactIdDisqualAltIdTypeId_QNAME, String.class, SecondaryVerificationStatusByRequestorContactId.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "sec_verif_closedBy", scope = SecondaryVerificationStatusByRequestorContactId.class)
    public JAXBElement<String> createSecondaryVerificationStatusByRequestorContactIdSecVerifClosedBy(String value) {
        // Scoped to the requestor bean, reading sec_verif_closedBy.
        return new JAXBElement<String>(_SecondaryVerificationStatusByLocalityContactIdSecVerifClosedBy_QNAME, String.class, SecondaryVerificationStatusByRequestorContactId.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "sec_verif_last_modifiedBy", scope = SecondaryVerificationStatusByRequestorContactId.class)
    public JAXBElement<String> createSecondaryVerificationStatusByRequestorContactIdSecVerifLastModifiedBy(String value) {
        // Scoped to the requestor bean, reading sec_verif_last_modifiedBy.
        return new JAXBElement<String>(_SecondaryVerificationStatusByLocalityContactIdSecVerifLastModifiedBy_QNAME, String.class, SecondaryVerificationStatusByRequestorContactId.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "disqual_state_code", scope = SecondaryVerificationStatusByRequestorContactId.class)
    public JAXBElement<String> createSecondaryVerificationStatusByRequestorContactIdDisqualStateCode(String value) {
        // Scoped to the requestor bean, reading disqual_state_code.
        return new JAXBElement<String>(_SecondaryVerificationStatusByLocalityContactIdDisqualStateCode_QNAME, String.class, SecondaryVerificationStatusByRequestorContactId.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "loc_contact_organizationName", scope = SecondaryVerificationStatusByRequestorContactId.class)
    public JAXBElement<String> createSecondaryVerificationStatusByRequestorContactIdLocContactOrganizationName(String value) {
        // Scoped to the requestor bean, reading loc_contact_organizationName.
        return new JAXBElement<String>(_SecondaryVerificationStatusByLocalityContactIdLocContactOrganizationName_QNAME, String.class, SecondaryVerificationStatusByRequestorContactId.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "disqual_SSN", scope = SecondaryVerificationStatusByRequestorContactId.class)
    public JAXBElement<String> createSecondaryVerificationStatusByRequestorContactIdDisqualSSN(String value) {
        // Uppercase SSN, scoped to the requestor bean.
        return new JAXBElement<String>(_SecondaryVerificationStatusByLocalityContactIdDisqualSSN_QNAME, String.class, SecondaryVerificationStatusByRequestorContactId.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "loc_contact_fax", scope = SecondaryVerificationStatusByRequestorContactId.class)
    public JAXBElement<String> createSecondaryVerificationStatusByRequestorContactIdLocContactFax(String value) {
        // Scoped to the requestor bean, reading loc_contact_fax.
        return new JAXBElement<String>(_SecondaryVerificationStatusByLocalityContactIdLocContactFax_QNAME, String.class, SecondaryVerificationStatusByRequestorContactId.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "disqual_firstName", scope = SecondaryVerificationStatusByRequestorContactId.class)
    public JAXBElement<String> createSecondaryVerificationStatusByRequestorContactIdDisqualFirstName(String value) {
        // Scoped to the requestor bean, reading disqual_firstName.
        return new JAXBElement<String>(_SecondaryVerificationStatusByLocalityContactIdDisqualFirstName_QNAME, String.class, SecondaryVerificationStatusByRequestorContactId.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "disqual_numberOfDisquals", scope = SecondaryVerificationStatusByRequestorContactId.class)
    public JAXBElement<String> createSecondaryVerificationStatusByRequestorContactIdDisqualNumberOfDisquals(String value) {
        // Scoped to the requestor bean; the count is not parsed.
        return new JAXBElement<String>(_SecondaryVerificationStatusByLocalityContactIdDisqualNumberOfDisquals_QNAME, String.class, SecondaryVerificationStatusByRequestorContactId.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "sec_verif_tracking_id", scope = SecondaryVerificationStatusByRequestorContactId.class)
    public JAXBElement<String> createSecondaryVerificationStatusByRequestorContactIdSecVerifTrackingId(String value) {
        // Scoped to the requestor bean; the tracking id keeps its exact characters.
        return new JAXBElement<String>(_SecondaryVerificationStatusByLocalityContactIdSecVerifTrackingId_QNAME, String.class, SecondaryVerificationStatusByRequestorContactId.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "loc_contact_phone", scope = SecondaryVerificationStatusByRequestorContactId.class)
    public JAXBElement<String> createSecondaryVerificationStatusByRequestorContactIdLocContactPhone(String value) {
        // Scoped to the requestor bean, reading loc_contact_phone.
        return new JAXBElement<String>(_SecondaryVerificationStatusByLocalityContactIdLocContactPhone_QNAME, String.class, SecondaryVerificationStatusByRequestorContactId.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "loc_contact_state_code", scope = SecondaryVerificationStatusByRequestorContactId.class)
    public JAXBElement<String> createSecondaryVerificationStatusByRequestorContactIdLocContactStateCode(String value) {
        // Scoped to the requestor bean, reading loc_contact_state_code.
        return new JAXBElement<String>(_SecondaryVerificationStatusByLocalityContactIdLocContactStateCode_QNAME, String.class, SecondaryVerificationStatusByRequestorContactId.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "sec_verif_createdDate", scope = SecondaryVerificationStatusByRequestorContactId.class)
    public JAXBElement<String> createSecondaryVerificationStatusByRequestorContactIdSecVerifCreatedDate(String value) {
        // Scoped to the requestor bean; lowercase c in createdDate.
        return new JAXBElement<String>(_SecondaryVerificationStatusByLocalityContactIdSecVerifCreatedDate_QNAME, String.class, SecondaryVerificationStatusByRequestorContactId.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "disqual_altId_number", scope = SecondaryVerificationStatusByRequestorContactId.class)
    public JAXBElement<String> createSecondaryVerificationStatusByRequestorContactIdDisqualAltIdNumber(String value) {
        // Scoped to the requestor bean, reading disqual_altId_number.
        return new JAXBElement<String>(_SecondaryVerificationStatusByLocalityContactIdDisqualAltIdNumber_QNAME, String.class, SecondaryVerificationStatusByRequestorContactId.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "disqual_lastName", scope = SecondaryVerificationStatusByRequestorContactId.class)
    public JAXBElement<String> createSecondaryVerificationStatusByRequestorContactIdDisqualLastName(String value) {
        // Scoped to the requestor bean, reading disqual_lastName.
        return new JAXBElement<String>(_SecondaryVerificationStatusByLocalityContactIdDisqualLastName_QNAME, String.class, SecondaryVerificationStatusByRequestorContactId.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "sec_verif_CreatedBy", scope = SecondaryVerificationStatusByRequestorContactId.class)
    public JAXBElement<String> createSecondaryVerificationStatusByRequestorContactIdSecVerifCreatedBy(String value) {
        // Capital C in sec_verif_CreatedBy, scoped to the requestor bean.
        return new JAXBElement<String>(_SecondaryVerificationStatusByLocalityContactIdSecVerifCreatedBy_QNAME, String.class, SecondaryVerificationStatusByRequestorContactId.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "sec_verif_status_name", scope = SecondaryVerificationStatusByRequestorContactId.class)
    public JAXBElement<String> createSecondaryVerificationStatusByRequestorContactIdSecVerifStatusName(String value) {
        // Scoped to the requestor bean, reading sec_verif_status_name.
        return new JAXBElement<String>(_SecondaryVerificationStatusByLocalityContactIdSecVerifStatusName_QNAME, String.class, SecondaryVerificationStatusByRequestorContactId.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "sec_verif_verifiedDate", scope = SecondaryVerificationStatusByRequestorContactId.class)
    public JAXBElement<String> createSecondaryVerificationStatusByRequestorContactIdSecVerifVerifiedDate(String value) {
        // Scoped to the requestor bean; the date stays text.
        return new JAXBElement<String>(_SecondaryVerificationStatusByLocalityContactIdSecVerifVerifiedDate_QNAME, String.class, SecondaryVerificationStatusByRequestorContactId.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "sec_verif_verifiedStatus_name", scope = SecondaryVerificationStatusByRequestorContactId.class)
    public JAXBElement<String> createSecondaryVerificationStatusByRequestorContactIdSecVerifVerifiedStatusName(String value) {
        // Scoped to the requestor bean, reading sec_verif_verifiedStatus_name.
        return new JAXBElement<String>(_SecondaryVerificationStatusByLocalityContactIdSecVerifVerifiedStatusName_QNAME, String.class, SecondaryVerificationStatusByRequestorContactId.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "disqual_altId_issueCountry", scope = SecondaryVerificationStatusByRequestorContactId.class)
    public JAXBElement<String> createSecondaryVerificationStatusByRequestorContactIdDisqualAltIdIssueCountry(String value) {
        // Scoped to the requestor bean, reading disqual_altId_issueCountry.
        return new JAXBElement<String>(_SecondaryVerificationStatusByLocalityContactIdDisqualAltIdIssueCountry_QNAME, String.class, SecondaryVerificationStatusByRequestorContactId.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "sec_verif_reviewedDate", scope = SecondaryVerificationStatusByRequestorContactId.class)
    public JAXBElement<String> createSecondaryVerificationStatusByRequestorContactIdSecVerifReviewedDate(String value) {
        // Last of the requestor bean's thirty children.
        return new JAXBElement<String>(_SecondaryVerificationStatusByLocalityContactIdSecVerifReviewedDate_QNAME, String.class, SecondaryVerificationStatusByRequestorContactId.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "birth_date", scope = OnlineQueryName.class)
    public JAXBElement<String> createOnlineQueryNameBirthDate(String value) {
        // First of the twenty-three children scoped to OnlineQueryName, mirroring the
        // OnlineQueryById set name for name.
        return new JAXBElement<String>(_RecentDisqualificationsBirthDate_QNAME, String.class, OnlineQueryName.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "loc_code", scope = OnlineQueryName.class)
    public JAXBElement<String> createOnlineQueryNameLocCode(String value) {
        // Scoped to OnlineQueryName, reusing loc_code.
        return new JAXBElement<String>(_RecentDisqualificationsLocCode_QNAME, String.class, OnlineQueryName.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "disqual_id", scope = OnlineQueryName.class)
    public JAXBElement<String> createOnlineQueryNameDisqualId(String value) {
        // Scoped to OnlineQueryName, reusing disqual_id.
        return new JAXBElement<String>(_SearchRecipientsOver80DisqualId_QNAME, String.class, OnlineQueryName.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "gender", scope = OnlineQueryName.class)
    public JAXBElement<String> createOnlineQueryNameGender(String value) {
        // Scoped to OnlineQueryName, reusing gender.
        return new JAXBElement<String>(_RecentDisqualificationsGender_QNAME, String.class, OnlineQueryName.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "penalty_period", scope = OnlineQueryName.class)
    public JAXBElement<String> createOnlineQueryNamePenaltyPeriod(String value) {
        // Scoped to OnlineQueryName, reusing penalty_period.
        return new JAXBElement<String>(_RecentDisqualificationsPenaltyPeriod_QNAME, String.class, OnlineQueryName.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "ssn", scope = OnlineQueryName.class)
    public JAXBElement<String> createOnlineQueryNameSsn(String value) {
        // Lowercase ssn scoped to OnlineQueryName.
        return new JAXBElement<String>(_RecentDisqualificationsSsn_QNAME, String.class, OnlineQueryName.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "state_ref_num", scope = OnlineQueryName.class)
    public JAXBElement<String> createOnlineQueryNameStateRefNum(String value) {
        // Scoped to OnlineQueryName, reusing state_ref_num.
        return new JAXBElement<String>(_RecentDisqualificationsStateRefNum_QNAME, String.class, OnlineQueryName.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "suffix", scope = OnlineQueryName.class)
    public JAXBElement<String> createOnlineQueryNameSuffix(String value) {
        // Scoped to OnlineQueryName, reusing suffix.
        return new JAXBElement<String>(_RecentDisqualificationsSuffix_QNAME, String.class, OnlineQueryName.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "last_name", scope = OnlineQueryName.class)
    public JAXBElement<String> createOnlineQueryNameLastName(String value) {
        // Scoped to OnlineQueryName, reusing last_name.
        return new JAXBElement<String>(_RecentDisqualificationsLastName_QNAME, String.class, OnlineQueryName.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "middle_initial", scope = OnlineQueryName.class)
    public JAXBElement<String> createOnlineQueryNameMiddleInitial(String value) {
        // Scoped to OnlineQueryName; no length limit is applied.
        return new JAXBElement<String>(_RecentDisqualificationsMiddleInitial_QNAME, String.class, OnlineQueryName.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "altId_typeName", scope = OnlineQueryName.class)
    public JAXBElement<String> createOnlineQueryNameAltIdTypeName(String value) {
        // Lowercase t, reusing the constant named after OnlineQueryById.
        return new JAXBElement<String>(_OnlineQueryByIdAltIdTypeName_QNAME, String.class, OnlineQueryName.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "disqual_num", scope = OnlineQueryName.class)
    public JAXBElement<String> createOnlineQueryNameDisqualNum(String value) {
        // Scoped to OnlineQueryName, reusing disqual_num.
        return new JAXBElement<String>(_SearchRecipientsOver80DisqualNum_QNAME, String.class, OnlineQueryName.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "altId_number", scope = OnlineQueryName.class)
    public JAXBElement<String> createOnlineQueryNameAltIdNumber(String value) {
        // Scoped to OnlineQueryName, reusing altId_number.
        return new JAXBElement<String>(_RecentDisqualificationsAltIdNumber_QNAME, String.class, OnlineQueryName.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "decision_date", scope = OnlineQueryName.class)
    public JAXBElement<String> createOnlineQueryNameDecisionDate(String value) {
        // Scoped to OnlineQueryName; the date is text.
        return new JAXBElement<String>(_RecentDisqualificationsDecisionDate_QNAME, String.class, OnlineQueryName.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "offense_desc", scope = OnlineQueryName.class)
    public JAXBElement<String> createOnlineQueryNameOffenseDesc(String value) {
        // Scoped to OnlineQueryName, reusing offense_desc.
        return new JAXBElement<String>(_SearchRecipientsOver80OffenseDesc_QNAME, String.class, OnlineQueryName.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "start_date", scope = OnlineQueryName.class)
    public JAXBElement<String> createOnlineQueryNameStartDate(String value) {
        // Scoped to OnlineQueryName, reusing start_date.
        return new JAXBElement<String>(_RecentDisqualificationsStartDate_QNAME, String.class, OnlineQueryName.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "first_name", scope = OnlineQueryName.class)
    public JAXBElement<String> createOnlineQueryNameFirstName(String value) {
        // Scoped to OnlineQueryName, reusing first_name.
        return new JAXBElement<String>(_RecentDisqualificationsFirstName_QNAME, String.class, OnlineQueryName.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "state_code", scope = OnlineQueryName.class)
    public JAXBElement<String> createOnlineQueryNameStateCode(String value) {
        // Scoped to OnlineQueryName, reusing state_code.
        return new JAXBElement<String>(_SearchRecipientsOver80StateCode_QNAME, String.class, OnlineQueryName.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "altId_typeId", scope = OnlineQueryName.class)
    public JAXBElement<String> createOnlineQueryNameAltIdTypeId(String value) {
        // Lowercase t, scoped to OnlineQueryName.
        return new JAXBElement<String>(_RecentDisqualificationsAltIdTypeId_QNAME, String.class, OnlineQueryName.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "offense_code", scope = OnlineQueryName.class)
    public JAXBElement<String> createOnlineQueryNameOffenseCode(String value) {
        // Scoped to OnlineQueryName, reusing offense_code.
        return new JAXBElement<String>(_RecentDisqualificationsOffenseCode_QNAME, String.class, OnlineQueryName.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "loc_name", scope = OnlineQueryName.class)
    public JAXBElement<String> createOnlineQueryNameLocName(String value) {
        // Scoped to OnlineQueryName, reusing loc_name.
        return new JAXBElement<String>(_SearchRecipientsOver80LocName_QNAME, String.class, OnlineQueryName.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "alias", scope = OnlineQueryName.class)
    public JAXBElement<String> createOnlineQueryNameAlias(String value) {
        // Reuses the alias constant named after OnlineQueryById, with OnlineQueryName as scope.
        return new JAXBElement<String>(_OnlineQueryByIdAlias_QNAME, String.class, OnlineQueryName.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "altId_issueCountry", scope = OnlineQueryName.class)
    public JAXBElement<String> createOnlineQueryNameAltIdIssueCountry(String value) {
        // Lowercase i; last OnlineQueryName child.
        return new JAXBElement<String>(_RecentDisqualificationsAltIdIssueCountry_QNAME, String.class, OnlineQueryName.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "state_name", scope = FiscalYearData.class)
    public JAXBElement<String> createFiscalYearDataStateName(String value) {
        // First of three FiscalYearData children, reusing state_name.
        return new JAXBElement<String>(_MonthlyStatusDifferencesStateName_QNAME, String.class, FiscalYearData.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "state_total", scope = FiscalYearData.class)
    public JAXBElement<String> createFiscalYearDataStateTotal(String value) {
        // state_total is bound only to FiscalYearData; the total stays text.
        return new JAXBElement<String>(_FiscalYearDataStateTotal_QNAME, String.class, FiscalYearData.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "region_name", scope = FiscalYearData.class)
    public JAXBElement<String> createFiscalYearDataRegionName(String value) {
        // Last FiscalYearData child, reusing region_name.
        return new JAXBElement<String>(_MonthlyStatusDifferencesRegionName_QNAME, String.class, FiscalYearData.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "loc_code", scope = SearchLocalityContacts.class)
    public JAXBElement<String> createSearchLocalityContactsLocCode(String value) {
        // First of fourteen SearchLocalityContacts children, reusing loc_code.
        return new JAXBElement<String>(_RecentDisqualificationsLocCode_QNAME, String.class, SearchLocalityContacts.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "agency", scope = SearchLocalityContacts.class)
    public JAXBElement<String> createSearchLocalityContactsAgency(String value) {
        // agency is bound only to SearchLocalityContacts.
        return new JAXBElement<String>(_SearchLocalityContactsAgency_QNAME, String.class, SearchLocalityContacts.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "contact_id", scope = SearchLocalityContacts.class)
    public JAXBElement<String> createSearchLocalityContactsContactId(String value) {
        // contact_id is bound only to SearchLocalityContacts and kept as text.
        return new JAXBElement<String>(_SearchLocalityContactsContactId_QNAME, String.class, SearchLocalityContacts.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "title", scope = SearchLocalityContacts.class)
    public JAXBElement<String> createSearchLocalityContactsTitle(String value) {
        // title is bound only to SearchLocalityContacts.
        return new JAXBElement<String>(_SearchLocalityContactsTitle_QNAME, String.class, SearchLocalityContacts.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "last_name", scope = SearchLocalityContacts.class)
    public JAXBElement<String> createSearchLocalityContactsLastName(String value) {
        // Scoped to SearchLocalityContacts, reusing last_name.
        return new JAXBElement<String>(_RecentDisqualificationsLastName_QNAME, String.class, SearchLocalityContacts.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "middle_initial", scope = SearchLocalityContacts.class)
    public JAXBElement<String> createSearchLocalityContactsMiddleInitial(String value) {
        // Scoped to SearchLocalityContacts, reusing middle_initial.
        return new JAXBElement<String>(_RecentDisqualificationsMiddleInitial_QNAME, String.class, SearchLocalityContacts.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "phone", scope = SearchLocalityContacts.class)
    public JAXBElement<String> createSearchLocalityContactsPhone(String value) {
        // phone is bound only to SearchLocalityContacts; the number is text.
        return new JAXBElement<String>(_SearchLocalityContactsPhone_QNAME, String.class, SearchLocalityContacts.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "state_name", scope = SearchLocalityContacts.class)
    public JAXBElement<String> createSearchLocalityContactsStateName(String value) {
        // Scoped to SearchLocalityContacts, reusing state_name.
        return new JAXBElement<String>(_MonthlyStatusDifferencesStateName_QNAME, String.class, SearchLocalityContacts.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "phone_ext", scope = SearchLocalityContacts.class)
    public JAXBElement<String> createSearchLocalityContactsPhoneExt(String value) {
        // phone_ext is bound only to SearchLocalityContacts.
        return new JAXBElement<String>(_SearchLocalityContactsPhoneExt_QNAME, String.class, SearchLocalityContacts.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "email", scope = SearchLocalityContacts.class)
    public JAXBElement<String> createSearchLocalityContactsEmail(String value) {
        // email is bound only to SearchLocalityContacts; no format check is applied.
        return new JAXBElement<String>(_SearchLocalityContactsEmail_QNAME, String.class, SearchLocalityContacts.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "first_name", scope = SearchLocalityContacts.class)
    public JAXBElement<String> createSearchLocalityContactsFirstName(String value) {
        // Scoped to SearchLocalityContacts, reusing first_name.
        return new JAXBElement<String>(_RecentDisqualificationsFirstName_QNAME, String.class, SearchLocalityContacts.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "fax", scope = SearchLocalityContacts.class)
    public JAXBElement<String> createSearchLocalityContactsFax(String value) {
        // fax is bound only to SearchLocalityContacts.
        return new JAXBElement<String>(_SearchLocalityContactsFax_QNAME, String.class, SearchLocalityContacts.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "state_code", scope = SearchLocalityContacts.class)
    public JAXBElement<String> createSearchLocalityContactsStateCode(String value) {
        // Scoped to SearchLocalityContacts, reusing state_code.
        return new JAXBElement<String>(_SearchRecipientsOver80StateCode_QNAME, String.class, SearchLocalityContacts.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", name = "loc_name", scope = SearchLocalityContacts.class)
    public JAXBElement<String> createSearchLocalityContactsLocName(String value) {
        // Last scoped factory: loc_name inside SearchLocalityContacts, the fourth bean to reuse
        // that constant.
        return new JAXBElement<String>(_SearchRecipientsOver80LocName_QNAME, String.class, SearchLocalityContacts.class, value);
    }

}
