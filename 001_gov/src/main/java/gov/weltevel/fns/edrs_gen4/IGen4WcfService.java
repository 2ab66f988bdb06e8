/*
 * Declares, through JAX-WS annotations, the client contract for a SOAP web service, so that a
 * runtime proxy can turn each Java call into a request message and decode the reply. Every
 * operation sends the same three leading strings, reqStateAuthorizationId, reqTateAuthorizationPw
 * and reqStateSystemID, and then its own strings. These are packed into the request bean named by
 * @RequestWrapper, and the result element is taken from the bean named by @ResponseWrapper. Lookup
 * and search operations return ArrayOf types from the org.datacontract package, and the others
 * return an Integer. The interface keeps no state and sets no call order, so any link between
 * calls is up to the caller.
 */
package gov.weltevel.fns.edrs_gen4;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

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

@WebService(name = "IGen4WcfService", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
@XmlSeeAlso({
    // The unqualified ObjectFactory on the next line resolves to the class of that name in this
    // interface's own package. The other two factories are fully qualified because all three share
    // the simple name ObjectFactory, and Java cannot import more than one of them by that name.
    com.microsoft.schemas._2003._10.serialization.ObjectFactory.class,
    ObjectFactory.class,
    org.datacontract.schemas._2004._07.usda_fns_edrs.ObjectFactory.class
})
public interface IGen4WcfService {


    // Each operation follows the same wire pattern. operationName is the local name of the request
    // wrapper element, and action is the SOAP action for the call, which ends with that same name.
    // className points at the JAXB bean that carries the parameters as properties, and every
    // @WebParam name must match one of that bean's elements. This lookup sends a last name, two
    // flag strings, a first name, a middle initial and an alias. The OnlineQueryNameResult element
    // of the reply is decoded into ArrayOfOnlineQueryName. The flags are plain Strings, so the
    // Java side puts no limit on their values.
    @WebMethod(operationName = "OnlineQueryName", action = "http://edrs-gen4.fns.weltevel.gov/IGen4WcfService/OnlineQueryName")
    @WebResult(name = "OnlineQueryNameResult", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
    @RequestWrapper(localName = "OnlineQueryName", targetNamespace = "http://edrs-gen4.fns.weltevel.gov", className = "gov.weltevel.fns.edrs_gen4.OnlineQueryName")
    @ResponseWrapper(localName = "OnlineQueryNameResponse", targetNamespace = "http://edrs-gen4.fns.weltevel.gov", className = "gov.weltevel.fns.edrs_gen4.OnlineQueryNameResponse")
    public ArrayOfOnlineQueryName onlineQueryName(
        @WebParam(name = "req_StateAuthorization_ID", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqStateAuthorizationId,
        @WebParam(name = "req_StateAuthorization_PW", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqTateAuthorizationPw,
        @WebParam(name = "req_StateSystemID", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqStateSystemID,
        @WebParam(name = "req_purpose", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqPurpose,
        @WebParam(name = "req_last_name", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqLastName,
        @WebParam(name = "opt_last_name_flag", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String optLastNameFlag,
        @WebParam(name = "opt_first_name", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String optFirstName,
        @WebParam(name = "opt_first_name_flag", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String optFirstNameFlag,
        @WebParam(name = "opt_middle_initial", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String optMiddleInitial,
        @WebParam(name = "opt_alias", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String optAlias);

    // Sends an SSN string and an altId made of a type id, a number and an issueCountry, and
    // decodes OnlineQueryByIdResult into ArrayOfOnlineQueryById. The element name is opt_SSN, in
    // capitals, while addDisqualification sends opt_ssn in lower case. XML names are
    // case-sensitive, so these are two different elements. The Java parameter name has no effect
    // on the wire: only the @WebParam name does. Renaming optSSN is therefore harmless, but
    // editing the annotation string changes the request.
    @WebMethod(operationName = "OnlineQueryById", action = "http://edrs-gen4.fns.weltevel.gov/IGen4WcfService/OnlineQueryById")
    @WebResult(name = "OnlineQueryByIdResult", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
    @RequestWrapper(localName = "OnlineQueryById", targetNamespace = "http://edrs-gen4.fns.weltevel.gov", className = "gov.weltevel.fns.edrs_gen4.OnlineQueryById")
    @ResponseWrapper(localName = "OnlineQueryByIdResponse", targetNamespace = "http://edrs-gen4.fns.weltevel.gov", className = "gov.weltevel.fns.edrs_gen4.OnlineQueryByIdResponse")
    public ArrayOfOnlineQueryById onlineQueryById(
        @WebParam(name = "req_StateAuthorization_ID", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqStateAuthorizationId,
        @WebParam(name = "req_StateAuthorization_PW", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqTateAuthorizationPw,
        @WebParam(name = "req_StateSystemID", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqStateSystemID,
        @WebParam(name = "req_purpose", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqPurpose,
        @WebParam(name = "opt_SSN", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String optSSN,
        @WebParam(name = "opt_altId_typeId", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String optAltIdTypeId,
        @WebParam(name = "opt_altId_number", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String optAltIdNumber,
        @WebParam(name = "opt_altId_issueCountry", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String optAltIdIssueCountry);

    // Sends a from date, a to date and an optional locality code, and decodes
    // RecentDisqualificationsResult into ArrayOfRecentDisqualifications. The dates travel as
    // Strings, so no date type or format is checked on the Java side, and any format rule is left
    // to the service. The locality element is named opt_locality_code here, but req_loc_code and
    // opt_loc_code in other operations. A parameter block copied between methods must keep each
    // operation's own element names.
    @WebMethod(operationName = "RecentDisqualifications", action = "http://edrs-gen4.fns.weltevel.gov/IGen4WcfService/RecentDisqualifications")
    @WebResult(name = "RecentDisqualificationsResult", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
    @RequestWrapper(localName = "RecentDisqualifications", targetNamespace = "http://edrs-gen4.fns.weltevel.gov", className = "gov.weltevel.fns.edrs_gen4.RecentDisqualifications")
    @ResponseWrapper(localName = "RecentDisqualificationsResponse", targetNamespace = "http://edrs-gen4.fns.weltevel.gov", className = "gov.weltevel.fns.edrs_gen4.RecentDisqualificationsResponse")
    public ArrayOfRecentDisqualifications recentDisqualifications(
        @WebParam(name = "req_StateAuthorization_ID", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqStateAuthorizationId,
        @WebParam(name = "req_StateAuthorization_PW", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqTateAuthorizationPw,
        @WebParam(name = "req_StateSystemID", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqStateSystemID,
        @WebParam(name = "req_from_date", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqFromDate,
        @WebParam(name = "req_to_date", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqToDate,
        @WebParam(name = "opt_locality_code", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String optLocalityCode);

    // Takes the same five strings as fiscalYearData and monthlyStatusDifferences. The three differ
    // only in their operation name, their wrapper classes and their return type, here
    // ArrayOfTotalDisqualifications read from TotalDisqualificationsResult. Every argument is a
    // String, so passing the to date where the from date belongs still compiles, and the mix-up
    // would only surface in whatever the service returns.
    @WebMethod(operationName = "TotalDisqualifications", action = "http://edrs-gen4.fns.weltevel.gov/IGen4WcfService/TotalDisqualifications")
    @WebResult(name = "TotalDisqualificationsResult", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
    @RequestWrapper(localName = "TotalDisqualifications", targetNamespace = "http://edrs-gen4.fns.weltevel.gov", className = "gov.weltevel.fns.edrs_gen4.TotalDisqualifications")
    @ResponseWrapper(localName = "TotalDisqualificationsResponse", targetNamespace = "http://edrs-gen4.fns.weltevel.gov", className = "gov.weltevel.fns.edrs_gen4.TotalDisqualificationsResponse")
    public ArrayOfTotalDisqualifications totalDisqualifications(
        @WebParam(name = "req_StateAuthorization_ID", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqStateAuthorizationId,
        @WebParam(name = "req_StateAuthorization_PW", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqTateAuthorizationPw,
        @WebParam(name = "req_StateSystemID", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqStateSystemID,
        @WebParam(name = "req_from_date", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqFromDate,
        @WebParam(name = "req_to_date", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqToDate);

    // The request wrapper class FiscalYearData has the same simple name as the operation, and its
    // response wrapper adds the suffix Response. These className strings are fully qualified and
    // are read by the runtime rather than checked by the compiler. Moving or renaming a wrapper
    // class therefore also means updating the string here. The reply's FiscalYearDataResult
    // element becomes ArrayOfFiscalYearData.
    @WebMethod(operationName = "FiscalYearData", action = "http://edrs-gen4.fns.weltevel.gov/IGen4WcfService/FiscalYearData")
    @WebResult(name = "FiscalYearDataResult", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
    @RequestWrapper(localName = "FiscalYearData", targetNamespace = "http://edrs-gen4.fns.weltevel.gov", className = "gov.weltevel.fns.edrs_gen4.FiscalYearData")
    @ResponseWrapper(localName = "FiscalYearDataResponse", targetNamespace = "http://edrs-gen4.fns.weltevel.gov", className = "gov.weltevel.fns.edrs_gen4.FiscalYearDataResponse")
    public ArrayOfFiscalYearData fiscalYearData(
        @WebParam(name = "req_StateAuthorization_ID", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqStateAuthorizationId,
        @WebParam(name = "req_StateAuthorization_PW", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqTateAuthorizationPw,
        @WebParam(name = "req_StateSystemID", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqStateSystemID,
        @WebParam(name = "req_from_date", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqFromDate,
        @WebParam(name = "req_to_date", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqToDate);

    // Sends the three leading strings plus a from date and a to date, in that order, under the
    // MonthlyStatusDifferences wrapper element. The MonthlyStatusDifferencesResult element of the
    // reply is decoded into ArrayOfMonthlyStatusDifferences. The parameter list is identical to
    // totalDisqualifications, so the method name alone picks which remote operation runs.
    @WebMethod(operationName = "MonthlyStatusDifferences", action = "http://edrs-gen4.fns.weltevel.gov/IGen4WcfService/MonthlyStatusDifferences")
    @WebResult(name = "MonthlyStatusDifferencesResult", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
    @RequestWrapper(localName = "MonthlyStatusDifferences", targetNamespace = "http://edrs-gen4.fns.weltevel.gov", className = "gov.weltevel.fns.edrs_gen4.MonthlyStatusDifferences")
    @ResponseWrapper(localName = "MonthlyStatusDifferencesResponse", targetNamespace = "http://edrs-gen4.fns.weltevel.gov", className = "gov.weltevel.fns.edrs_gen4.MonthlyStatusDifferencesResponse")
    public ArrayOfMonthlyStatusDifferences monthlyStatusDifferences(
        @WebParam(name = "req_StateAuthorization_ID", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqStateAuthorizationId,
        @WebParam(name = "req_StateAuthorization_PW", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqTateAuthorizationPw,
        @WebParam(name = "req_StateSystemID", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqStateSystemID,
        @WebParam(name = "req_from_date", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqFromDate,
        @WebParam(name = "req_to_date", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqToDate);

    // Takes nothing beyond the three leading strings, so it builds the smallest request in the
    // interface. It returns ArrayOfDatabaseRecordCount, decoded from the DatabaseRecordCountResult
    // element. As with every query here, the caller gets the decoded wrapper object, and how its
    // entries are reached is set by that type, not by this interface.
    @WebMethod(operationName = "DatabaseRecordCount", action = "http://edrs-gen4.fns.weltevel.gov/IGen4WcfService/DatabaseRecordCount")
    @WebResult(name = "DatabaseRecordCountResult", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
    @RequestWrapper(localName = "DatabaseRecordCount", targetNamespace = "http://edrs-gen4.fns.weltevel.gov", className = "gov.weltevel.fns.edrs_gen4.DatabaseRecordCount")
    @ResponseWrapper(localName = "DatabaseRecordCountResponse", targetNamespace = "http://edrs-gen4.fns.weltevel.gov", className = "gov.weltevel.fns.edrs_gen4.DatabaseRecordCountResponse")
    public ArrayOfDatabaseRecordCount databaseRecordCount(
        @WebParam(name = "req_StateAuthorization_ID", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqStateAuthorizationId,
        @WebParam(name = "req_StateAuthorization_PW", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqTateAuthorizationPw,
        @WebParam(name = "req_StateSystemID", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqStateSystemID);

    // The operation's local name Add_Disqualification keeps its underscore, while the Java method
    // and the wrapper class AddDisqualification drop it. The class can therefore be renamed
    // freely, but the localName and action strings must stay exactly as written. The method takes
    // many positional Strings, and opt_alias through opt_alias5 are separate elements rather than
    // a list. A swapped pair of arguments compiles silently. The result is a boxed Integer, so
    // auto-unboxing it into an int throws NullPointerException if it is null.
    @WebMethod(operationName = "Add_Disqualification", action = "http://edrs-gen4.fns.weltevel.gov/IGen4WcfService/Add_Disqualification")
    @WebResult(name = "Add_DisqualificationResult", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
    @RequestWrapper(localName = "Add_Disqualification", targetNamespace = "http://edrs-gen4.fns.weltevel.gov", className = "gov.weltevel.fns.edrs_gen4.AddDisqualification")
    @ResponseWrapper(localName = "Add_DisqualificationResponse", targetNamespace = "http://edrs-gen4.fns.weltevel.gov", className = "gov.weltevel.fns.edrs_gen4.AddDisqualificationResponse")
    public Integer addDisqualification(
        @WebParam(name = "req_StateAuthorization_ID", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqStateAuthorizationId,
        @WebParam(name = "req_StateAuthorization_PW", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqTateAuthorizationPw,
        @WebParam(name = "req_StateSystemID", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqStateSystemID,
        @WebParam(name = "req_first_name", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqFirstName,
        @WebParam(name = "req_last_name", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqLastName,
        @WebParam(name = "opt_middle_initial", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String optMiddleInitial,
        @WebParam(name = "opt_alias", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String optAlias,
        @WebParam(name = "opt_alias2", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String optAlias2,
        @WebParam(name = "opt_alias3", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String optAlias3,
        @WebParam(name = "opt_alias4", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String optAlias4,
        @WebParam(name = "opt_alias5", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String optAlias5,
        @WebParam(name = "opt_suffix", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String optSuffix,
        @WebParam(name = "opt_ssn", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String optSSN,
        @WebParam(name = "opt_altId_typeId", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String optAltIdTypeId,
        @WebParam(name = "opt_altId_number", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String optAltIdNumber,
        @WebParam(name = "opt_altId_issueCountry", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String optAltIdIssueCountry,
        @WebParam(name = "req_birth_date", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqBirthDate,
        @WebParam(name = "req_gender", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqGender,
        @WebParam(name = "req_decision_date", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqDecisionDate,
        @WebParam(name = "req_start_date", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqStartDate,
        @WebParam(name = "req_loc_code", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqLocCode,
        @WebParam(name = "req_penalty_length", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqPenaltyLength,
        @WebParam(name = "req_offense_code", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqOffenseCode,
        @WebParam(name = "opt_state_reference_number", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String optStateReferenceNumber);

    // Sends the person fields, then req_old_decision_date and req_old_start_date, and then the
    // opt_new_ values for decision date, start date, loc code, penalty length, offense code and
    // state reference number. Here middle initial, suffix, ssn and the altId fields use req_
    // element names, whereas addDisqualification sends the same data under opt_ names. The Java
    // names of the last six parameters drop their prefix, for example newDecisionDate for
    // opt_new_decision_date. Only the annotation names reach the wire.
    @WebMethod(operationName = "Modify_Disqualification", action = "http://edrs-gen4.fns.weltevel.gov/IGen4WcfService/Modify_Disqualification")
    @WebResult(name = "Modify_DisqualificationResult", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
    @RequestWrapper(localName = "Modify_Disqualification", targetNamespace = "http://edrs-gen4.fns.weltevel.gov", className = "gov.weltevel.fns.edrs_gen4.ModifyDisqualification")
    @ResponseWrapper(localName = "Modify_DisqualificationResponse", targetNamespace = "http://edrs-gen4.fns.weltevel.gov", className = "gov.weltevel.fns.edrs_gen4.ModifyDisqualificationResponse")
    public Integer modifyDisqualification(
        @WebParam(name = "req_StateAuthorization_ID", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqStateAuthorizationId,
        @WebParam(name = "req_StateAuthorization_PW", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqTateAuthorizationPw,
        @WebParam(name = "req_StateSystemID", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqStateSystemID,
        @WebParam(name = "req_first_name", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqFirstName,
        @WebParam(name = "req_last_name", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqLastName,
        @WebParam(name = "req_middle_initial", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqMiddleInitial,
        @WebParam(name = "req_suffix", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqSuffix,
        @WebParam(name = "req_ssn", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqSSN,
        @WebParam(name = "req_altId_typeId", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqAltIdTypeId,
        @WebParam(name = "req_altId_number", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqAltIdNumber,
        @WebParam(name = "req_altId_issueCountry", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqAltIdIssueCountry,
        @WebParam(name = "req_birth_date", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqBirthDate,
        @WebParam(name = "req_gender", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqGender,
        @WebParam(name = "req_old_decision_date", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqOldDecisionDate,
        @WebParam(name = "req_old_start_date", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqOldStartDate,
        @WebParam(name = "opt_new_decision_date", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String newDecisionDate,
        @WebParam(name = "opt_new_start_date", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String newStartDate,
        @WebParam(name = "opt_new_loc_code", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String newLocCode,
        @WebParam(name = "opt_new_penalty_length", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String newPenaltyLength,
        @WebParam(name = "opt_new_offense_code", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String newOffenseCode,
        @WebParam(name = "opt_new_state_reference_number", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String newStateReferenceNumber);

    // Sends the person fields and a single req_decision_date, with no start date or new values.
    // Three Java names differ from their wire names: reqMiddleInitial is sent as
    // opt_middle_initial, reqAltIdIssueCountry as opt_altId_issueCountry, and reqAltIdTypeID
    // carries a capital D, which does not matter. Editing the parameter names leaves the request
    // unchanged. Editing the @WebParam strings changes which elements the service receives.
    @WebMethod(operationName = "Delete_Disqualification", action = "http://edrs-gen4.fns.weltevel.gov/IGen4WcfService/Delete_Disqualification")
    @WebResult(name = "Delete_DisqualificationResult", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
    @RequestWrapper(localName = "Delete_Disqualification", targetNamespace = "http://edrs-gen4.fns.weltevel.gov", className = "gov.weltevel.fns.edrs_gen4.DeleteDisqualification")
    @ResponseWrapper(localName = "Delete_DisqualificationResponse", targetNamespace = "http://edrs-gen4.fns.weltevel.gov", className = "gov.weltevel.fns.edrs_gen4.DeleteDisqualificationResponse")
    public Integer deleteDisqualification(
        @WebParam(name = "req_StateAuthorization_ID", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqStateAuthorizationId,
        @WebParam(name = "req_StateAuthorization_PW", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqTateAuthorizationPw,
        @WebParam(name = "req_StateSystemID", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqStateSystemID,
        @WebParam(name = "req_first_name", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqFirstName,
        @WebParam(name = "req_last_name", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqLastName,
        @WebParam(name = "opt_middle_initial", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqMiddleInitial,
        @WebParam(name = "req_suffix", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqSuffix,
        @WebParam(name = "req_ssn", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqSSN,
        @WebParam(name = "req_altId_typeId", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqAltIdTypeID,
        @WebParam(name = "req_altId_number", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqAltIdNumber,
        @WebParam(name = "opt_altId_issueCountry", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqAltIdIssueCountry,
        @WebParam(name = "req_birth_date", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqBirthDate,
        @WebParam(name = "req_gender", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqGender,
        @WebParam(name = "req_decision_date", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqDecisionDate);

    // The parameters form two groups: values prefixed old, starting with req_old_first_name, and
    // values prefixed new, starting with opt_new_first_name. The old group carries one alias,
    // opt_old_alias, while the new group carries five, opt_new_alias to opt_new_alias5. Because
    // both groups use the same String type in a long positional list, putting an old value in a
    // new slot is not caught at compile time. The Integer result comes from
    // Modify_RecipientResult.
    @WebMethod(operationName = "Modify_Recipient", action = "http://edrs-gen4.fns.weltevel.gov/IGen4WcfService/Modify_Recipient")
    @WebResult(name = "Modify_RecipientResult", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
    @RequestWrapper(localName = "Modify_Recipient", targetNamespace = "http://edrs-gen4.fns.weltevel.gov", className = "gov.weltevel.fns.edrs_gen4.ModifyRecipient")
    @ResponseWrapper(localName = "Modify_RecipientResponse", targetNamespace = "http://edrs-gen4.fns.weltevel.gov", className = "gov.weltevel.fns.edrs_gen4.ModifyRecipientResponse")
    public Integer modifyRecipient(
        @WebParam(name = "req_StateAuthorization_ID", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqStateAuthorizationId,
        @WebParam(name = "req_StateAuthorization_PW", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqTateAuthorizationPw,
        @WebParam(name = "req_StateSystemID", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqStateSystemID,
        @WebParam(name = "req_old_first_name", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String oldFirstName,
        @WebParam(name = "req_old_last_name", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String oldLastName,
        @WebParam(name = "opt_old_middle_initial", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String oldMiddleInitial,
        @WebParam(name = "opt_old_suffix", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String oldSuffix,
        @WebParam(name = "opt_old_ssn", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String oldSsn,
        @WebParam(name = "opt_old_altId_typeId", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String oldAltIdTypeId,
        @WebParam(name = "opt_old_altId_number", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String oldAltIdNumber,
        @WebParam(name = "opt_old_altId_issueCountry", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String oldAltIdIssueCountry,
        @WebParam(name = "req_old_birth_date", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String oldBirthDate,
        @WebParam(name = "opt_old_gender", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String oldGender,
        @WebParam(name = "opt_old_alias", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String oldAlias,
        @WebParam(name = "opt_new_first_name", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String newFirstName,
        @WebParam(name = "opt_new_last_name", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String newLastName,
        @WebParam(name = "opt_new_middle_initial", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String newMiddleInitial,
        @WebParam(name = "opt_new_suffix", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String newSuffix,
        @WebParam(name = "opt_new_alias", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String newAlias,
        @WebParam(name = "opt_new_alias2", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String newAlias2,
        @WebParam(name = "opt_new_alias3", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String newAlias3,
        @WebParam(name = "opt_new_alias4", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String newAlias4,
        @WebParam(name = "opt_new_alias5", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String newAlias5,
        @WebParam(name = "opt_new_ssn", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String newSsn,
        @WebParam(name = "opt_new_altId_typeId", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String newAltIdTypeId,
        @WebParam(name = "opt_new_altId_number", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String newAltIdNumber,
        @WebParam(name = "opt_new_altId_issueCountry", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String newAltIdIssueCountry,
        @WebParam(name = "opt_new_birth_date", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String newBirthDate,
        @WebParam(name = "opt_new_gender", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String newGender);

    // Sends a state code, a loc code, an email, a name, a title, a phone with extension, a fax and
    // an agency under the AddLocalityContact wrapper, and returns the Integer from
    // AddLocalityContactResult. The Java parameter reqPhoneExt is sent as opt_phone_ext. Its req
    // prefix has no effect on the message.
    @WebMethod(operationName = "AddLocalityContact", action = "http://edrs-gen4.fns.weltevel.gov/IGen4WcfService/AddLocalityContact")
    @WebResult(name = "AddLocalityContactResult", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
    @RequestWrapper(localName = "AddLocalityContact", targetNamespace = "http://edrs-gen4.fns.weltevel.gov", className = "gov.weltevel.fns.edrs_gen4.AddLocalityContact")
    @ResponseWrapper(localName = "AddLocalityContactResponse", targetNamespace = "http://edrs-gen4.fns.weltevel.gov", className = "gov.weltevel.fns.edrs_gen4.AddLocalityContactResponse")
    public Integer addLocalityContact(
        @WebParam(name = "req_StateAuthorization_ID", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqStateAuthorizationId,
        @WebParam(name = "req_StateAuthorization_PW", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqTateAuthorizationPw,
        @WebParam(name = "req_StateSystemID", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqStateSystemID,
        @WebParam(name = "req_state_code", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqStateCode,
        @WebParam(name = "req_loc_code", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqLocCode,
        @WebParam(name = "req_email", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqEmail,
        @WebParam(name = "req_first_name", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqFirstName,
        @WebParam(name = "req_last_name", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqLastName,
        @WebParam(name = "opt_middle_initial", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String optMiddleInitial,
        @WebParam(name = "opt_title", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String optTitle,
        @WebParam(name = "opt_phone", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String optPhone,
        @WebParam(name = "opt_phone_ext", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqPhoneExt,
        @WebParam(name = "opt_fax", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String optFax,
        @WebParam(name = "opt_agency", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String optAgency);

    // Sends a contact id as the String element req_contactId, followed by opt_new_ values for
    // email, name parts, title, phone, extension, fax and agency. The Java names drop the opt_new_
    // prefix, for example contactId and newEmail. The result is the Integer in
    // UpdateLocalityContactResult. The contact id is a String here, while findContactId returns an
    // Integer, so a value carried from that reply has to be converted to a String first.
    @WebMethod(operationName = "UpdateLocalityContact", action = "http://edrs-gen4.fns.weltevel.gov/IGen4WcfService/UpdateLocalityContact")
    @WebResult(name = "UpdateLocalityContactResult", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
    @RequestWrapper(localName = "UpdateLocalityContact", targetNamespace = "http://edrs-gen4.fns.weltevel.gov", className = "gov.weltevel.fns.edrs_gen4.UpdateLocalityContact")
    @ResponseWrapper(localName = "UpdateLocalityContactResponse", targetNamespace = "http://edrs-gen4.fns.weltevel.gov", className = "gov.weltevel.fns.edrs_gen4.UpdateLocalityContactResponse")
    public Integer updateLocalityContact(
        @WebParam(name = "req_StateAuthorization_ID", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqStateAuthorizationId,
        @WebParam(name = "req_StateAuthorization_PW", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqTateAuthorizationPw,
        @WebParam(name = "req_StateSystemID", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqStateSystemID,
        @WebParam(name = "req_contactId", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String contactId,
        @WebParam(name = "opt_new_email", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String newEmail,
        @WebParam(name = "opt_new_first_name", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String newFirstName,
        @WebParam(name = "opt_new_last_name", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String newLastName,
        @WebParam(name = "opt_new_middle_initial", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String newMiddleInitial,
        @WebParam(name = "opt_new_title", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String newTitle,
        @WebParam(name = "opt_new_phone", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String newPhone,
        @WebParam(name = "opt_new_phone_ext", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String newPhoneExt,
        @WebParam(name = "opt_new_fax", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String newFax,
        @WebParam(name = "opt_new_agency", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String newAgency);

    // Sends a state code and a loc code, plus optional first and last names, and decodes
    // SearchLocalityContactsResult into ArrayOfSearchLocalityContacts. The order here is first
    // name then last name, while onlineQueryName puts the last name first. Callers moving between
    // the two must follow each method's own order, because every argument is a String.
    @WebMethod(operationName = "SearchLocalityContacts", action = "http://edrs-gen4.fns.weltevel.gov/IGen4WcfService/SearchLocalityContacts")
    @WebResult(name = "SearchLocalityContactsResult", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
    @RequestWrapper(localName = "SearchLocalityContacts", targetNamespace = "http://edrs-gen4.fns.weltevel.gov", className = "gov.weltevel.fns.edrs_gen4.SearchLocalityContacts")
    @ResponseWrapper(localName = "SearchLocalityContactsResponse", targetNamespace = "http://edrs-gen4.fns.weltevel.gov", className = "gov.weltevel.fns.edrs_gen4.SearchLocalityContactsResponse")
    public ArrayOfSearchLocalityContacts searchLocalityContacts(
        @WebParam(name = "req_StateAuthorization_ID", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqStateAuthorizationId,
        @WebParam(name = "req_StateAuthorization_PW", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqTateAuthorizationPw,
        @WebParam(name = "req_StateSystemID", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqStateSystemID,
        @WebParam(name = "req_state_code", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqStateCode,
        @WebParam(name = "req_loc_code", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqLocCode,
        @WebParam(name = "opt_first_name", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String optFirstName,
        @WebParam(name = "opt_last_name", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String optLastName);

    // Sends a state code and a loc code together with an id under the element
    // req_requestor_contactId. This is a different element name from req_contactId in
    // updateLocalityContact and from opt_requestor_contactId in the secondary verification calls.
    // The service sees only the element name, so each method must keep its own. The Integer result
    // comes from DeleteLocalityContactResult.
    @WebMethod(operationName = "DeleteLocalityContact", action = "http://edrs-gen4.fns.weltevel.gov/IGen4WcfService/DeleteLocalityContact")
    @WebResult(name = "DeleteLocalityContactResult", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
    @RequestWrapper(localName = "DeleteLocalityContact", targetNamespace = "http://edrs-gen4.fns.weltevel.gov", className = "gov.weltevel.fns.edrs_gen4.DeleteLocalityContact")
    @ResponseWrapper(localName = "DeleteLocalityContactResponse", targetNamespace = "http://edrs-gen4.fns.weltevel.gov", className = "gov.weltevel.fns.edrs_gen4.DeleteLocalityContactResponse")
    public Integer deleteLocalityContact(
        @WebParam(name = "req_StateAuthorization_ID", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqStateAuthorizationId,
        @WebParam(name = "req_StateAuthorization_PW", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqTateAuthorizationPw,
        @WebParam(name = "req_StateSystemID", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqStateSystemID,
        @WebParam(name = "req_state_code", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqStateCode,
        @WebParam(name = "req_loc_code", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqLocCode,
        @WebParam(name = "req_requestor_contactId", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqRequestorContactId);

    // Sends one email string and returns an Integer. Unlike every other operation here, the
    // @WebResult name is contactId rather than the operation name plus Result. The proxy therefore
    // looks for an element called contactId inside FindContactIdResponse, and this name must not
    // be brought into line with the others. Other methods take contact ids as Strings, so the
    // returned value is converted with String.valueOf or Integer.toString before being passed on.
    @WebMethod(operationName = "FindContactId", action = "http://edrs-gen4.fns.weltevel.gov/IGen4WcfService/FindContactId")
    @WebResult(name = "contactId", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
    @RequestWrapper(localName = "FindContactId", targetNamespace = "http://edrs-gen4.fns.weltevel.gov", className = "gov.weltevel.fns.edrs_gen4.FindContactId")
    @ResponseWrapper(localName = "FindContactIdResponse", targetNamespace = "http://edrs-gen4.fns.weltevel.gov", className = "gov.weltevel.fns.edrs_gen4.FindContactIdResponse")
    public Integer findContactId(
        @WebParam(name = "req_StateAuthorization_ID", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqStateAuthorizationId,
        @WebParam(name = "req_StateAuthorization_PW", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqTateAuthorizationPw,
        @WebParam(name = "req_StateSystemID", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqStateSystemID,
        @WebParam(name = "req_email", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqEmail);

    // Sends a disqualification id as the String element req_disqual_id and an optional requestor
    // contact id, and returns the Integer from RequestSecondaryVerificationResult. The two status
    // queries and the two status updates below take the same opt_requestor_contactId or
    // opt_locContact_contactId element. A value sent here can be reused unchanged in those calls.
    @WebMethod(operationName = "RequestSecondaryVerification", action = "http://edrs-gen4.fns.weltevel.gov/IGen4WcfService/RequestSecondaryVerification")
    @WebResult(name = "RequestSecondaryVerificationResult", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
    @RequestWrapper(localName = "RequestSecondaryVerification", targetNamespace = "http://edrs-gen4.fns.weltevel.gov", className = "gov.weltevel.fns.edrs_gen4.RequestSecondaryVerification")
    @ResponseWrapper(localName = "RequestSecondaryVerificationResponse", targetNamespace = "http://edrs-gen4.fns.weltevel.gov", className = "gov.weltevel.fns.edrs_gen4.RequestSecondaryVerificationResponse")
    public Integer requestSecondaryVerification(
        @WebParam(name = "req_StateAuthorization_ID", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqStateAuthorizationId,
        @WebParam(name = "req_StateAuthorization_PW", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqTateAuthorizationPw,
        @WebParam(name = "req_StateSystemID", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqStateSystemID,
        @WebParam(name = "req_disqual_id", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqDisqualID,
        @WebParam(name = "opt_requestor_contactId", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String optRequestorContactId);

    // Takes only the optional requestor contact id after the three leading strings. It decodes
    // SecondaryVerificationStatusByRequestorContactIdResult into
    // ArrayOfSecondaryVerificationStatusByRequestorContactId. Its sibling below takes a locality
    // contact id instead and returns a differently named array type, so the two results cannot be
    // assigned to one another.
    @WebMethod(operationName = "SecondaryVerificationStatusByRequestorContactId", action = "http://edrs-gen4.fns.weltevel.gov/IGen4WcfService/SecondaryVerificationStatusByRequestorContactId")
    @WebResult(name = "SecondaryVerificationStatusByRequestorContactIdResult", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
    @RequestWrapper(localName = "SecondaryVerificationStatusByRequestorContactId", targetNamespace = "http://edrs-gen4.fns.weltevel.gov", className = "gov.weltevel.fns.edrs_gen4.SecondaryVerificationStatusByRequestorContactId")
    @ResponseWrapper(localName = "SecondaryVerificationStatusByRequestorContactIdResponse", targetNamespace = "http://edrs-gen4.fns.weltevel.gov", className = "gov.weltevel.fns.edrs_gen4.SecondaryVerificationStatusByRequestorContactIdResponse")
    public ArrayOfSecondaryVerificationStatusByRequestorContactId secondaryVerificationStatusByRequestorContactId(
        @WebParam(name = "req_StateAuthorization_ID", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqStateAuthorizationId,
        @WebParam(name = "req_StateAuthorization_PW", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqTateAuthorizationPw,
        @WebParam(name = "req_StateSystemID", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqStateSystemID,
        @WebParam(name = "opt_requestor_contactId", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String optRequestorContactId);

    // The operation name, action, wrapper classes, result element and Java method all spell
    // LocalityContactContactId, while the return type is
    // ArrayOfSecondaryVerificationStatusByLocalityContactId. The strings must stay exactly as
    // written to match the remote element names. The one extra parameter, optLocContactId, is sent
    // as opt_locContact_contactId.
    @WebMethod(operationName = "SecondaryVerificationStatusByLocalityContactContactId", action = "http://edrs-gen4.fns.weltevel.gov/IGen4WcfService/SecondaryVerificationStatusByLocalityContactContactId")
    @WebResult(name = "SecondaryVerificationStatusByLocalityContactContactIdResult", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
    @RequestWrapper(localName = "SecondaryVerificationStatusByLocalityContactContactId", targetNamespace = "http://edrs-gen4.fns.weltevel.gov", className = "gov.weltevel.fns.edrs_gen4.SecondaryVerificationStatusByLocalityContactContactId")
    @ResponseWrapper(localName = "SecondaryVerificationStatusByLocalityContactContactIdResponse", targetNamespace = "http://edrs-gen4.fns.weltevel.gov", className = "gov.weltevel.fns.edrs_gen4.SecondaryVerificationStatusByLocalityContactContactIdResponse")
    public ArrayOfSecondaryVerificationStatusByLocalityContactId secondaryVerificationStatusByLocalityContactContactId(
        @WebParam(name = "req_StateAuthorization_ID", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqStateAuthorizationId,
        @WebParam(name = "req_StateAuthorization_PW", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqTateAuthorizationPw,
        @WebParam(name = "req_StateSystemID", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqStateSystemID,
        @WebParam(name = "opt_locContact_contactId", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String optLocContactId);

    // Sends an optional requestor contact id, a tracking id under
    // req_secondary_verification_trackingId and a status code under req_newStatusCode, all as
    // Strings, and returns the Integer from UpdateSecondaryVerificationStatusByRequestorResult.
    // The interface does not restrict which status codes are accepted. Apart from its first extra
    // element, the parameter list matches the locality-contact variant that follows.
    @WebMethod(operationName = "UpdateSecondaryVerificationStatusByRequestor", action = "http://edrs-gen4.fns.weltevel.gov/IGen4WcfService/UpdateSecondaryVerificationStatusByRequestor")
    @WebResult(name = "UpdateSecondaryVerificationStatusByRequestorResult", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
    @RequestWrapper(localName = "UpdateSecondaryVerificationStatusByRequestor", targetNamespace = "http://edrs-gen4.fns.weltevel.gov", className = "gov.weltevel.fns.edrs_gen4.UpdateSecondaryVerificationStatusByRequestor")
    @ResponseWrapper(localName = "UpdateSecondaryVerificationStatusByRequestorResponse", targetNamespace = "http://edrs-gen4.fns.weltevel.gov", className = "gov.weltevel.fns.edrs_gen4.UpdateSecondaryVerificationStatusByRequestorResponse")
    public Integer updateSecondaryVerificationStatusByRequestor(
        @WebParam(name = "req_StateAuthorization_ID", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqStateAuthorizationId,
        @WebParam(name = "req_StateAuthorization_PW", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqTateAuthorizationPw,
        @WebParam(name = "req_StateSystemID", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqStateSystemID,
        @WebParam(name = "opt_requestor_contactId", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String optRequestorContactId,
        @WebParam(name = "req_secondary_verification_trackingId", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqSecondaryVerificationTrackingId,
        @WebParam(name = "req_newStatusCode", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqNewStatusCode);

    // Has the same shape as the requestor variant above, except that the first extra element is
    // opt_locContact_contactId. That is the element the LocalityContactContactId status query also
    // takes, so an id used there can be passed here unchanged. The tracking id and new status code
    // travel as Strings, and the Integer result comes from
    // UpdateSecondaryVerificationStatusByLocalityContactResult.
    @WebMethod(operationName = "UpdateSecondaryVerificationStatusByLocalityContact", action = "http://edrs-gen4.fns.weltevel.gov/IGen4WcfService/UpdateSecondaryVerificationStatusByLocalityContact")
    @WebResult(name = "UpdateSecondaryVerificationStatusByLocalityContactResult", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
    @RequestWrapper(localName = "UpdateSecondaryVerificationStatusByLocalityContact", targetNamespace = "http://edrs-gen4.fns.weltevel.gov", className = "gov.weltevel.fns.edrs_gen4.UpdateSecondaryVerificationStatusByLocalityContact")
    @ResponseWrapper(localName = "UpdateSecondaryVerificationStatusByLocalityContactResponse", targetNamespace = "http://edrs-gen4.fns.weltevel.gov", className = "gov.weltevel.fns.edrs_gen4.UpdateSecondaryVerificationStatusByLocalityContactResponse")
    public Integer updateSecondaryVerificationStatusByLocalityContact(
        @WebParam(name = "req_StateAuthorization_ID", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqStateAuthorizationId,
        @WebParam(name = "req_StateAuthorization_PW", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqTateAuthorizationPw,
        @WebParam(name = "req_StateSystemID", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqStateSystemID,
        @WebParam(name = "opt_locContact_contactId", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String optLocContactId,
        @WebParam(name = "req_secondary_verification_trackingId", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqSecondaryVerificationTrackingId,
        @WebParam(name = "req_newStatusCode", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqNewStatusCode);

    // Sends only an optional loc code, as the element opt_loc_code, after the three leading
    // strings. The SearchRecipientsOver80Result element is decoded into
    // ArrayOfSearchRecipientsOver80. The loc code uses yet another element name from the one in
    // recentDisqualifications or addDisqualification, so it must be kept as written.
    @WebMethod(operationName = "SearchRecipientsOver80", action = "http://edrs-gen4.fns.weltevel.gov/IGen4WcfService/SearchRecipientsOver80")
    @WebResult(name = "SearchRecipientsOver80Result", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
    @RequestWrapper(localName = "SearchRecipientsOver80", targetNamespace = "http://edrs-gen4.fns.weltevel.gov", className = "gov.weltevel.fns.edrs_gen4.SearchRecipientsOver80")
    @ResponseWrapper(localName = "SearchRecipientsOver80Response", targetNamespace = "http://edrs-gen4.fns.weltevel.gov", className = "gov.weltevel.fns.edrs_gen4.SearchRecipientsOver80Response")
    public ArrayOfSearchRecipientsOver80 searchRecipientsOver80(
        @WebParam(name = "req_StateAuthorization_ID", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqStateAuthorizationId,
        @WebParam(name = "req_StateAuthorization_PW", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqTateAuthorizationPw,
        @WebParam(name = "req_StateSystemID", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String reqStateSystemID,
        @WebParam(name = "opt_loc_code", targetNamespace = "http://edrs-gen4.fns.weltevel.gov")
        String optLocCode);

}
