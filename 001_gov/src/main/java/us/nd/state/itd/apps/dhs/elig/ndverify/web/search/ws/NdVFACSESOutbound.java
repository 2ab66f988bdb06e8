/*
 * Runs a FACSES search through the NDVerify service for one person and records the outcome in
 * local tables. searchSources resolves the calling employee and checks the request. It then
 * rebuilds the request from the matching local individual record, sends it, and passes the reply
 * to getResponseForSources. That method writes one search row marked "Y", then court, ledger and
 * pay rows tied to that row's sequence number. Where a person is present, failure paths instead
 * write a search row with a short result code ("F", "No", "NAD" or "NAS"). The instance fields
 * createUserID and userGuid are set early in searchSources and read by later helpers, so those
 * helpers depend on searchSources running first on the same instance.
 */
package us.nd.state.itd.apps.dhs.elig.ndverify.web.search.ws;

import gov.lanvotro.nextgen.common.cargo.custom.DcAliasCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InNdVerifyFacsesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InNdVerifyFacsesCourtCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InNdVerifyFacsesLedgerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InNdVerifyFacsesPayCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InNdVerifyFacsesSrchCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcAliasCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.InNdVerifyFacsesCollection;
import gov.lanvotro.nextgen.common.collection.custom.InNdVerifyFacsesCourtCollection;
import gov.lanvotro.nextgen.common.collection.custom.InNdVerifyFacsesLedgerCollection;
import gov.lanvotro.nextgen.common.collection.custom.InNdVerifyFacsesPayCollection;
import gov.lanvotro.nextgen.common.collection.custom.InNdVerifyFacsesSrchCollection;
import gov.lanvotro.nextgen.common.util.FwSecurityUtil;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwUtil;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.List;

import javax.xml.soap.SOAPException;

import us.nd.state.itd.apps.dhs.ndverify.dt.search.PersonType;
import us.nd.state.itd.apps.dhs.ndverify.dt.search.ResultItemType;
import us.nd.state.itd.apps.dhs.ndverify.dt.search.ResultSubItemChildType;
import us.nd.state.itd.apps.dhs.ndverify.dt.search.ResultSubItemType;
import us.nd.state.itd.apps.dhs.ndverify.dt.search.SearchResultsSummaryResponseType;
import us.nd.state.itd.apps.dhs.ndverify.dt.search.SearchSources;
import us.nd.state.itd.apps.dhs.ndverify.dt.search.SearchSourcesResponseType;
import us.nd.state.itd.apps.dhs.ndverify.dt.search.SearchSourcesType;
import us.nd.state.itd.apps.dhs.ndverify.dt.search.SourcePersonStatusType;

public class NdVFACSESOutbound extends SearchMasterAService{
    /**
     * Each collection is reused for every insert of its table: the persist helpers swap in a new
     * cargo with setCargo and then call insert.
     */
    private InNdVerifyFacsesSrchCollection facsesSrchCollection = new InNdVerifyFacsesSrchCollection();
    private InNdVerifyFacsesCollection facsesCollection = new InNdVerifyFacsesCollection();
    private InNdVerifyFacsesCourtCollection facsesCourtCollection = new InNdVerifyFacsesCourtCollection();
    private InNdVerifyFacsesLedgerCollection facsesLedgerCollection = new InNdVerifyFacsesLedgerCollection();
    private InNdVerifyFacsesPayCollection facsesPayCollection = new InNdVerifyFacsesPayCollection();
    /**
     * The employee's "first last" name, set per call by searchSources and written as searchedBy on
     * every search row. If the employee lookup fails before it is set, it keeps whatever an
     * earlier call on this instance left, or empty.
     */
    private String createUserID = "";
    private static final String METHOD_NAME = "NDVFACSESOutbound:searchSources()"; 
    /**
     * The employee id as a string. populateSearchRequest sends it as the outbound user GUID in
     * place of the GUID the caller supplied.
     */
    private String userGuid  = "";
    private INUtility iNUtility = new INUtility();
    private static final String UNAVAILABLE = "UNAVAILABLE";
  
    @Override
    public SearchResultsSummaryResponseType searchSources( SearchSourcesType searchParameters){
    	SearchResultsSummaryResponseType response = new SearchResultsSummaryResponseType();
    	SearchSources searchSource = new SearchSources();
        try{
          // The caller must map to at least one employee record. Otherwise the
          // GenericValidationException below reaches the generic catch and is recorded with "F".
          MoEmployeesCargo[] moEmployeeCargo = getEmployeeDetails(searchParameters.getUserGuid());
          if (moEmployeeCargo.length > 0) {
        	createUserID = moEmployeeCargo[0].getFirstName() + " " + moEmployeeCargo[0].getLastName();
        	userGuid = moEmployeeCargo[0].getEmpId() + ""; 
          } else {
            throw new GenericValidationException("Employee Number does not match what is on file");
          }
          // With no persons at all, nothing is persisted and the empty response is returned. An
          // invalid person is already logged by isPersonValid, so the branch simply falls through.
          if (hasRequiredParams(searchParameters) && !FwUtil.isEmpty(searchParameters.getPersons())){
            if(isPersonValid(searchParameters.getPersons().get(0))){
              searchSource = populateSearchRequest(searchParameters);
              response = getResponseFromNDVerify(searchSource);
              if("SUCCESS".equals(response.getResponseCode()) || response.getResponseCode() != null){
                  getResponseForSources(response);
              }else{
                  throw new SOAPException("Business Transaction Unsuccessful");
              }
            }
          }else if (!FwUtil.isEmpty(searchParameters.getPersons())) {
            persistFacsesSearch(populateCargoWithError(searchParameters.getPersons().get(0),"F"));
          }
        } catch (SOAPException e) {
          // An UNAVAILABLE status from getResponseForSources is treated like other failures and
          // sets the unsuccessful response code. Any other SOAPException is logged with "No",
          // which leaves the response code as the service returned it.
          if(UNAVAILABLE.equals(e.getMessage())){
            handleException(response,searchParameters,e,"F");
          }else{
            handleException(response,searchParameters,e,"No");
          }
        }catch (Exception e) {
          // This also catches NumberFormatException from parsing amounts in the persist helpers.
          // In that case a "Y" row may already be stored, and an extra "F" row is added.
          handleException(response,searchParameters,e,"F");
        }
    	return response;
    }

    @Override
    protected boolean hasRequiredParams(SearchSourcesType searchParameters) {
        if (FwUtil.isNothing(searchParameters.getLoginId())
                || FwUtil.isNothing(searchParameters.getUserGuid())
                || FwUtil.isNothing(searchParameters.getProgramsSelected())
                || FwUtil.isEmpty(searchParameters.getSource())
                || FwUtil.isEmpty(searchParameters.getPersons())) {
            return false;
        }else{
            return true;
        }
    }
    
    /**
     * Passes only when the SSN is numeric, is not the literal "0", and a birth date is present. A
     * failure stores a search row coded "NAS" for the SSN or "NAD" for the birth date. Any
     * exception is logged and the method returns false.
     */
    private boolean isPersonValid(PersonType person){
      boolean isValid = false; 
      InNdVerifyFacsesSrchCargo facsesSrchCargo = null;
       try{
        if(iNUtility.isNumber(person.getSsn()) && !("0".equals(person.getSsn()))){
          if(FwUtil.isNothing(person.getBirthDate())){
            facsesSrchCargo = populateCargoWithError(person,"NAD");
          }else{
            isValid = true;
          }
        }else{
          facsesSrchCargo = populateCargoWithError(person,"NAS");
        }
        if(facsesSrchCargo != null){
          persistFacsesSearch(facsesSrchCargo);
        }
      } catch (Exception e) {
        writeException(e,METHOD_NAME);
      }
      return isValid;
    }
    
    /**
     * Only the "F" code sets the unsuccessful response code and description. The search row and
     * the log entry are written for every code.
     */
    private void handleException(SearchResultsSummaryResponseType response, SearchSourcesType searchParameters, Exception e, String message){
        if("F".equals(message)){
          response.setResponseCode(NDVerifyConstants.BUSINESS_TXN_UNSUCCESSFUL);
          response.setResponseRescription("Business Transaction Unsuccessful");  
        }
        if (!FwUtil.isEmpty(searchParameters.getPersons())) {
          persistFacsesSearch(populateCargoWithError(searchParameters.getPersons().get(0),message));
        }
        writeException(e,METHOD_NAME);
    }

    /**
     * Builds a search-log row from the caller's own input. The birth date is parsed as MM/dd/yyyy.
     */
    private InNdVerifyFacsesSrchCargo populateCargoWithError(PersonType person, String message) {
      InNdVerifyFacsesSrchCargo facsesSrchCargo = new InNdVerifyFacsesSrchCargo();
      facsesSrchCargo.setFirstName(person.getFirstName());
      facsesSrchCargo.setLastName(person.getLastName());
      if (!FwUtil.isNothing(person.getBirthDate())){
        facsesSrchCargo.setDobDt(iNUtility.getDateAsTimeStamp(person.getBirthDate(),"MM/dd/yyyy"));
      }
      try{
        if (iNUtility.isNumber(person.getSsn())){
          long ssn = Long.parseLong(person.getSsn());
          // The SSN is set before the lookup, so a value with no matching individual is still
          // stored. getIndvIdFromSsn throws in that case, the catch logs it, and indvId stays
          // unset.
          if (ssn > 0){
            facsesSrchCargo.setSsn(ssn);
            long indvId = getIndvIdFromSsn(ssn);
            if(indvId > 0){
            facsesSrchCargo.setIndvId(indvId);
            }
          }
        }
      } catch (Exception e) {
        writeException(e,METHOD_NAME);
      }

      facsesSrchCargo.setSearchedBy(createUserID);
      // One timestamp fills both the search timestamp and the search date, so the two always
      // agree.
      Timestamp currentTime = FwCalendar.getInstance().getDate().getTimestamp();
      facsesSrchCargo.setSearchTimestamp(currentTime);
      facsesSrchCargo.setSearchDt(currentTime);
      facsesSrchCargo.setResultReturned(message);
      return facsesSrchCargo;
    }
    
    /**
     * Sends the local record's data rather than the caller's. The first person's SSN, birth date
     * and names are used as query criteria, and the first match supplies the outgoing person. The
     * SSN was already checked as numeric by isPersonValid, so parseLong here does not see letters.
     */
    private SearchSources populateSearchRequest(SearchSourcesType searchParameters) throws FrameworkException, ApplicationException{
      SearchSourcesType searchSourceType = new SearchSourcesType();
      SearchSources searchSource = new SearchSources();
      PersonType person = new PersonType();
      DcIndvCargo dcIndvCargo = new DcIndvCargo();
      DcIndvCollection dcIndvCollection = new DcIndvCollection();
      DcIndvCargo[] dcIndvCargoArray = null;
      if(searchParameters != null && !FwUtil.isEmpty(searchParameters.getPersons())){
        PersonType iPerson = searchParameters.getPersons().get(0);
        if(!FwUtil.isNothing(iPerson.getSsn())){
          dcIndvCargo.setSsn(Long.parseLong(iPerson.getSsn()));
        }
       if(!FwUtil.isNothing(iPerson.getBirthDate())){
         dcIndvCargo.setDobDt(iNUtility.convertStringToTimestamp(iPerson.getBirthDate()));
       }
       if(!FwUtil.isNothing(iPerson.getFirstName())){
         dcIndvCargo.setFirstName(iPerson.getFirstName());
       }
       if(!FwUtil.isNothing(iPerson.getLastName())){
         dcIndvCargo.setLastName(iPerson.getLastName());
       }
      }
      Object[] params = new Object[1] ;
      params [0] = dcIndvCargo;
      dcIndvCargoArray = (DcIndvCargo[]) dcIndvCollection.select("findBySsnFileClr",params);
      SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
      String formatedDate = null;
      if(null != dcIndvCargoArray && dcIndvCargoArray.length > 0){
          dcIndvCargo = dcIndvCargoArray[0];
          // The stored birth date goes out as yyyy-MM-dd. Names are passed through
          // FwSecurityUtil.patternCheckApostrophe.
          formatedDate = sdf.format(dcIndvCargo.getDobDt());
          person.setBirthDate(formatedDate);
          if(dcIndvCargo.getSsn() > 0){
            person.setSsn(String.valueOf(dcIndvCargo.getSsn()));
          }
          person.setFirstName(FwSecurityUtil.patternCheckApostrophe(dcIndvCargo.getFirstName()));
          person.setLastName(FwSecurityUtil.patternCheckApostrophe(dcIndvCargo.getLastName()));
          DcAliasCargo aliasCargo = new DcAliasCargo();
          aliasCargo.setIndvId(dcIndvCargo.getIndvId());
          Object[] parms = new Object[1];
          parms[0] = aliasCargo;
          DcAliasCollection aliasCollection = new DcAliasCollection();
          DcAliasCargo[] aliasCargos = (DcAliasCargo[]) aliasCollection.select("findByIndvId", parms);
          if(aliasCargos != null && aliasCargos.length > 0){
            // Aliases are joined with commas in query order. For example, aliases (Ann, Lee) and
            // (Anne, Li) give an alternate first name of "Ann,Anne" and an alternate last name of
            // "Lee,Li".
            for (int i = 0; i < aliasCargos.length; i++) {
              if(null == person.getAlternateFirstName() ){
              person.setAlternateFirstName(aliasCargos[i].getFirstName());
            }else{
              person.setAlternateFirstName(person.getAlternateFirstName() + "," + aliasCargos[i].getFirstName());
            }
              
            if(null == person.getAlternateLastName()){
              person.setAlternateLastName(aliasCargos[i].getLastName());
            }else{
              person.setAlternateLastName(person.getAlternateLastName() + "," + aliasCargos[i].getLastName());
          }
            }
          }
          person.setPrograms(searchParameters.getProgramsSelected());
        searchSourceType.getPersons().add(person);
      
      searchSourceType.setUserGuid(userGuid);
      
      String programSelected = searchParameters.getProgramsSelected();
      if (programSelected == null && "".equals(programSelected)) {
        throw new GenericValidationException("Invalid Program selected");
      }
      
      searchSourceType.setProgramsSelected(programSelected);
      
      List<String> sourceId = searchParameters.getSource();
      if (sourceId == null && "".equals(sourceId)) {
        throw new GenericValidationException("Invalid Source ID");
      }
      // Only the first source id is forwarded, even if the caller listed several.
      searchSourceType.getSource().add(sourceId.get(0));
    
      String loginId = searchParameters.getLoginId();
      if (loginId != null || !"".equals(loginId)) {
        searchSourceType.setLoginId(loginId);
      }
    
      searchSource.setSearchParameters(searchSourceType);
      return searchSource;
     }else{
       // No matching local individual: the exception reaches searchSources' generic catch and is
       // recorded with "F".
       throw new GenericValidationException("SSN Does not match what is on file");
     }
    }
      
    /**
     * Checks each level of the reply in turn. Every missing piece throws a SOAPException, which
     * searchSources records with "No"; only an UNAVAILABLE status ends up recorded with "F". Only
     * the first source status and its first result item are used.
     */
    private void getResponseForSources(SearchResultsSummaryResponseType response) throws NumberFormatException, SOAPException, FrameworkException, ApplicationException {
        InNdVerifyFacsesSrchCargo inNdVerifyFacsesSrchCargo = new InNdVerifyFacsesSrchCargo();
        List<ResultItemType> resultItemTypeList = null;
        
        if (response == null) {
            throw new SOAPException("Business Transaction Unsuccessful");
        }
        if (response.getSearchResultsSummary() == null) {
            throw new SOAPException("Business Transaction Unsuccessful");
        }
        if (response.getSearchResultsSummary().getStatusListForSources() == null
                || response.getSearchResultsSummary().getStatusListForSources().isEmpty()) {
            throw new SOAPException("Business Transaction Unsuccessful");
        }
        if (response.getSearchResultsSummary().getStatusListForSources().get(0) == null) {
            throw new SOAPException("Business Transaction Unsuccessful");
        }
        if(UNAVAILABLE.equalsIgnoreCase(response.getSearchResultsSummary().getStatusListForSources().get(0).getStatus())){  
            throw new SOAPException(UNAVAILABLE);
        }
        if (response.getSearchResultsSummary().getStatusListForSources().get(0).getResultItemType() == null 
                || response.getSearchResultsSummary().getStatusListForSources().get(0).getResultItemType().size() == 0) {
            throw new SOAPException("Business Transaction Unsuccessful");
        }
        resultItemTypeList = response.getSearchResultsSummary().getStatusListForSources().get(0).getResultItemType();
        SearchSourcesResponseType searches = null;
        if (response.getSearchResultsSummary().getSearches() != null) {
            searches = response.getSearchResultsSummary().getSearches();
        } else {
            throw new SOAPException("Business Transaction Unsuccessful");
        }

        
        long indvId = 0;
        String ssn = "";
        Timestamp currentTime = FwCalendar.getInstance().getDate().getTimestamp();
        inNdVerifyFacsesSrchCargo.setSearchTimestamp(currentTime);
        inNdVerifyFacsesSrchCargo.setSearchDt(currentTime);
        // The SSN comes from the person echoed in the reply, not from the request. If that person
        // is absent, ssn stays "" and the check below throws "Invalid SSN".
        if (response.getSearchResultsSummary().getStatusListForSources().get(0).getPerson() != null) {
            ssn = response.getSearchResultsSummary().getStatusListForSources().get(0).getPerson().getSsn();
        }
        try{
          // A failed lookup is logged here and leaves indvId at 0. The check after this block then
          // rejects the reply.
          if(iNUtility.isNumber(ssn) && !("0".equals(ssn))){
            inNdVerifyFacsesSrchCargo.setSsn(Long.parseLong(ssn));
            indvId = getIndvIdFromSsn(Long.parseLong(ssn));
          }
        } catch (Exception e) {
          writeException(e,METHOD_NAME);
        }
        if (indvId == 0) {
            throw new GenericValidationException("Invalid SSN");
        }
        inNdVerifyFacsesSrchCargo.setIndvId(indvId);
        inNdVerifyFacsesSrchCargo.setFirstName(iNUtility.checkNull(resultItemTypeList.get(0).getFirstName()));
        inNdVerifyFacsesSrchCargo.setLastName(iNUtility.checkNull(resultItemTypeList.get(0).getLastName()));
        inNdVerifyFacsesSrchCargo.setMiddleName(iNUtility.checkNull(resultItemTypeList.get(0).getMiddleName()));
        Timestamp dob = null;
        if (response.getSearchResultsSummary().getStatusListForSources().get(0).getPerson() != null &&
                response.getSearchResultsSummary().getStatusListForSources().get(0).getPerson().getBirthDate() != null) {
            dob = convertStringTimpstamp(response.getSearchResultsSummary().getStatusListForSources().get(0).getPerson().getBirthDate());
        }
        inNdVerifyFacsesSrchCargo.setDobDt(dob);
        inNdVerifyFacsesSrchCargo.setGender(iNUtility.checkNull(resultItemTypeList.get(0).getGender()));
        inNdVerifyFacsesSrchCargo.setTelephone(iNUtility.checkNull(resultItemTypeList.get(0).getTelephone()));
        inNdVerifyFacsesSrchCargo.setRelationship(iNUtility.checkNull(resultItemTypeList.get(0).getRelationship()));
        inNdVerifyFacsesSrchCargo.setCreateUserId(iNUtility.checkNull(searches.getLoginId()));
        inNdVerifyFacsesSrchCargo.setSearchedBy(createUserID);
        inNdVerifyFacsesSrchCargo.setResultReturned("Y");
        // The search row must be inserted before the sub-items are processed, because their rows
        // read getSeSequenceNum from this cargo after the insert.
        facsesSrchCollection.setCargo(inNdVerifyFacsesSrchCargo);
        facsesSrchCollection.insert();
        
        List<ResultSubItemType> resultSubItemTypeList = resultItemTypeList.get(0).getResultSubItemType();          
        // Sub-items are routed by type code: "CO" to court, "LE" to ledger and "PM" to pay. Any
        // other code, or a null code, is skipped.
        for (int index = 0; index < resultSubItemTypeList.size(); index++) {
            ResultSubItemType resultSubItemType = resultSubItemTypeList.get(index);
            String typeCode = resultSubItemType.getTypeCode();
            
            if ((null != typeCode) && (typeCode.equals("CO"))) {
                processAndPersistCourtType(resultSubItemType, searches.getLoginId(), response.getSearchResultsSummary().getAuditId(), inNdVerifyFacsesSrchCargo.getSeSequenceNum());
            }

            if ((null != typeCode) && (typeCode.equals("LE"))) {
                processAndPersistLedgerType(resultSubItemType, searches.getLoginId(), inNdVerifyFacsesSrchCargo.getSeSequenceNum());
            }

            if ((null != typeCode) && (typeCode.equals("PM"))) {
                processAndPersistPay(resultSubItemType, searches.getLoginId(), inNdVerifyFacsesSrchCargo.getSeSequenceNum());
            }
        }
    }
        
    /**
     * Writes one parent FACSES row, then one court row per child entry. Each court row is linked
     * through the parent cargo's getSequenceNum, read after persistFacses inserts it.
     */
    private void processAndPersistCourtType(ResultSubItemType resultSubItemType, String loginId,String auditId, long seSequenceNum) {
        InNdVerifyFacsesCargo inNdVerifyFacsesCargo = new InNdVerifyFacsesCargo();
         
        inNdVerifyFacsesCargo.setAuditId(iNUtility.checkNull(auditId));
        inNdVerifyFacsesCargo.setSeSequenceNum(seSequenceNum);
        inNdVerifyFacsesCargo.setOrderNumber(iNUtility.checkNull(resultSubItemType.getOrderNumber()));
        inNdVerifyFacsesCargo.setOrderDate(convertStringTimpstamp(resultSubItemType.getOrderDate()));
        inNdVerifyFacsesCargo.setCaseNumber(iNUtility.checkNull(resultSubItemType.getCaseNumber()));
        inNdVerifyFacsesCargo.setCaseCustodialName(iNUtility.checkNull(resultSubItemType.getCaseCustodialName()));
        inNdVerifyFacsesCargo.setCaseNonCustodialName(iNUtility.checkNull(resultSubItemType.getCaseNonCustodialName()));
        inNdVerifyFacsesCargo.setOrderNonCustodialName(iNUtility.checkNull(resultSubItemType.getOrderNonCustodialName()));
        // The name from the sub-item's first, middle and last fields is stored as the order
        // custodial name.
        inNdVerifyFacsesCargo.setOrderCustodialName(concatenateName(resultSubItemType.getFirstName(),resultSubItemType.getMiddleName(),resultSubItemType.getLastName()));
        inNdVerifyFacsesCargo.setChildren(iNUtility.checkNull(resultSubItemType.getChildren()));
        inNdVerifyFacsesCargo.setPaternity(iNUtility.checkNull(resultSubItemType.getPaternity()));
        inNdVerifyFacsesCargo.setParentsLiveTogether(iNUtility.checkNull(resultSubItemType.getParentsLiveTogether()));
        inNdVerifyFacsesCargo.setEffectiveStartDt(convertStringTimpstamp(resultSubItemType.getStartDate()));
        inNdVerifyFacsesCargo.setEffectiveEndDt(convertStringTimpstamp(resultSubItemType.getEndDate()));
        inNdVerifyFacsesCargo.setCreateUserId(iNUtility.checkNull(loginId));
        persistFacses(inNdVerifyFacsesCargo);
        for (int index2 = 0; index2 < resultSubItemType.getResultSubItemChildType().size(); index2++) {
          InNdVerifyFacsesCourtCargo inNdVerifyFacsesCourtCargo = new InNdVerifyFacsesCourtCargo();
          inNdVerifyFacsesCourtCargo.setCoTypeCode(iNUtility.checkNull("CO"));
          inNdVerifyFacsesCourtCargo.setSequenceNum(inNdVerifyFacsesCargo.getSequenceNum());
          ResultSubItemChildType resultSubItemChildType = resultSubItemType.getResultSubItemChildType().get(index2);
          inNdVerifyFacsesCourtCargo.setCoOrderType(iNUtility.checkNull(resultSubItemChildType.getOrderType()));
          String type = resultSubItemChildType.getType();
          // A child whose type is null or empty produces no court row at all. A type outside CS,
          // SP, HI, MS and DA still gets a row, but with no description.
          if(null != type && !"".equals(type)){
            type = type.trim();
            if(null != type && (type.equals("CS"))){ 
              inNdVerifyFacsesCourtCargo.setCoTypeDescription("Child Support");
            }
            if(null != type && (type.equals("SP"))){
              inNdVerifyFacsesCourtCargo.setCoTypeDescription("Spousal Support");
            }
            if(null != type && (type.equals("HI"))){
              inNdVerifyFacsesCourtCargo.setCoTypeDescription("Health Insurance");
            }
            if(null != type && (type.equals("MS"))){
              inNdVerifyFacsesCourtCargo.setCoTypeDescription("Medical Support");
            }
            if(null != type && (type.equals("DA"))){
              inNdVerifyFacsesCourtCargo.setCoTypeDescription("Due on Arrears");
            }
            inNdVerifyFacsesCourtCargo.setCoOrderPer(iNUtility.checkNull(resultSubItemChildType.getOrderPer()));
            inNdVerifyFacsesCourtCargo.setCoOrderFrequency(iNUtility.checkNull(resultSubItemChildType.getOrderFrequency()));
            inNdVerifyFacsesCourtCargo.setCoOrderDate1(iNUtility.checkNull(resultSubItemChildType.getOrderDate1()));
            
            // An empty or missing amount is stored as 0.00. A non-numeric amount throws
            // NumberFormatException, which is not caught here and ends the whole reply processing.
            if(null != resultSubItemChildType.getOrderAmount1() && !"".equals(resultSubItemChildType.getOrderAmount1())){
              inNdVerifyFacsesCourtCargo.setCoOrderAmount1(Double.parseDouble(resultSubItemChildType.getOrderAmount1()));
            }else{
              inNdVerifyFacsesCourtCargo.setCoOrderAmount1(0.00);
            }
            
            inNdVerifyFacsesCourtCargo.setCoOrderDate2(iNUtility.checkNull(resultSubItemChildType.getOrderDate2()));
            
            if(null != resultSubItemChildType.getOrderAmount2() && !"".equals(resultSubItemChildType.getOrderAmount2())){
              inNdVerifyFacsesCourtCargo.setCoOrderAmount2(Double.parseDouble(resultSubItemChildType.getOrderAmount2()));
            }else{
              inNdVerifyFacsesCourtCargo.setCoOrderAmount2(0.00);
            }
            
            inNdVerifyFacsesCourtCargo.setCoStartDate(convertStringTimpstamp(resultSubItemChildType.getStartDate()));
            inNdVerifyFacsesCourtCargo.setCoEndDate(convertStringTimpstamp(resultSubItemChildType.getEndDate()));
            inNdVerifyFacsesCourtCargo.setCreateUserId(iNUtility.checkNull(loginId));
            persistFacsesCourt(inNdVerifyFacsesCourtCargo);
        }
    }    
}
        
    /**
     * With no child entries, one ledger row is written from the sub-item alone. Otherwise one row
     * is written per child. For example, three disbursements give three rows that repeat the same
     * gross amount, order and names, each with its own disbursed amount, date and recipient.
     */
    private void processAndPersistLedgerType(ResultSubItemType resultSubItemType, String loginId, long seSequenceNum){
        if( resultSubItemType.getResultSubItemChildType().size() == 0){
            InNdVerifyFacsesLedgerCargo inNdVerifyFacsesLedgerCargo = new InNdVerifyFacsesLedgerCargo();
            inNdVerifyFacsesLedgerCargo.setLeTypeCode("LE");
            inNdVerifyFacsesLedgerCargo.setSeSequenceNum(seSequenceNum);
            inNdVerifyFacsesLedgerCargo.setLeActivityDate(convertStringTimpstamp(resultSubItemType.getActivityDate()));
            if(null != resultSubItemType.getGrossAmount() && !"".equals(resultSubItemType.getGrossAmount())){
              inNdVerifyFacsesLedgerCargo.setLeGrossAmount(Double.parseDouble(resultSubItemType.getGrossAmount()));
            }else{
              inNdVerifyFacsesLedgerCargo.setLeGrossAmount(0.00);
            }
            inNdVerifyFacsesLedgerCargo.setLeOrderCustodialName(concatenateName(resultSubItemType.getFirstName(),resultSubItemType.getMiddleName(),resultSubItemType.getLastName()));
            inNdVerifyFacsesLedgerCargo.setLeOrderNonCustodialName(iNUtility.checkNull(resultSubItemType.getOrderNonCustodialName()));
            inNdVerifyFacsesLedgerCargo.setLeTypeDescription(iNUtility.checkNull(resultSubItemType.getTypeDescription()));
            inNdVerifyFacsesLedgerCargo.setLeOrderNumber(iNUtility.checkNull(resultSubItemType.getOrderNumber()));
            inNdVerifyFacsesLedgerCargo.setCreateUserId(iNUtility.checkNull(loginId));
            persistFacsesLedger(inNdVerifyFacsesLedgerCargo);
        }else{
            for (int index2 = 0; index2 < resultSubItemType.getResultSubItemChildType().size(); index2++) {
              InNdVerifyFacsesLedgerCargo inNdVerifyFacsesLedgerCargo = new InNdVerifyFacsesLedgerCargo();
              inNdVerifyFacsesLedgerCargo.setLeTypeCode(iNUtility.checkNull("LE"));
              inNdVerifyFacsesLedgerCargo.setSeSequenceNum(seSequenceNum);
              inNdVerifyFacsesLedgerCargo.setLeActivityDate(convertStringTimpstamp(resultSubItemType.getActivityDate()));
              if(null != resultSubItemType.getGrossAmount() && !"".equals(resultSubItemType.getGrossAmount())){
                inNdVerifyFacsesLedgerCargo.setLeGrossAmount(Double.parseDouble(resultSubItemType.getGrossAmount()));
              }else{
                inNdVerifyFacsesLedgerCargo.setLeGrossAmount(0.00);
              }
              inNdVerifyFacsesLedgerCargo.setLeTypeDescription(iNUtility.checkNull(resultSubItemType.getTypeDescription()));
              inNdVerifyFacsesLedgerCargo.setLeOrderNumber(iNUtility.checkNull(resultSubItemType.getOrderNumber()));
              inNdVerifyFacsesLedgerCargo.setLeOrderCustodialName(concatenateName(resultSubItemType.getFirstName(),resultSubItemType.getMiddleName(),resultSubItemType.getLastName()));
              inNdVerifyFacsesLedgerCargo.setLeOrderNonCustodialName(iNUtility.checkNull(resultSubItemType.getOrderNonCustodialName()));
              inNdVerifyFacsesLedgerCargo.setCreateUserId(iNUtility.checkNull(loginId));
              ResultSubItemChildType resultSubItemChildType = resultSubItemType.getResultSubItemChildType().get(index2);
              
              if(null != resultSubItemChildType.getDisbursedAmount() && !"".equals(resultSubItemChildType.getDisbursedAmount())){
                inNdVerifyFacsesLedgerCargo.setLeDisbursedAmount(Double.parseDouble(resultSubItemChildType.getDisbursedAmount()));
              }else{
                inNdVerifyFacsesLedgerCargo.setLeDisbursedAmount(0.00);
              }
              inNdVerifyFacsesLedgerCargo.setLeDisbursedDate(convertStringTimpstamp(resultSubItemChildType.getDisbursedDate()));
              inNdVerifyFacsesLedgerCargo.setLeDisbursedToDesc(iNUtility.checkNull(resultSubItemChildType.getDisbursedToDesc()));
              persistFacsesLedger(inNdVerifyFacsesLedgerCargo);
            }
        }
        
    }
        
    /**
     * Writes exactly one pay row per "PM" sub-item. The concatenated name goes into the
     * non-custodial name field, and empty amounts become 0.00.
     */
    private void processAndPersistPay(ResultSubItemType resultSubItemType, String loginId, long seSequenceNum) {
        InNdVerifyFacsesPayCargo inNdVerifyFacsesPayCargo = new InNdVerifyFacsesPayCargo();
        
        inNdVerifyFacsesPayCargo.setSeSequenceNum(seSequenceNum);
        inNdVerifyFacsesPayCargo.setPyOrderNonCustodialName(concatenateName(resultSubItemType.getFirstName(),resultSubItemType.getMiddleName(),resultSubItemType.getLastName()));
        if(null != resultSubItemType.getGrossAmount() && !"".equals(resultSubItemType.getGrossAmount())){
          inNdVerifyFacsesPayCargo.setPyGrossAmount(Double.parseDouble(resultSubItemType.getGrossAmount()));
        }else{
          inNdVerifyFacsesPayCargo.setPyGrossAmount(0.00);
        }
        inNdVerifyFacsesPayCargo.setPyActivityDate(convertStringTimpstamp(resultSubItemType.getActivityDate()));
        if(null != resultSubItemType.getOtherAmount() && !"".equals(resultSubItemType.getOtherAmount())){
          inNdVerifyFacsesPayCargo.setPyOtherAmount(Double.parseDouble(resultSubItemType.getOtherAmount()));
        }else{
          inNdVerifyFacsesPayCargo.setPyOtherAmount(0.00);
        }
        
        inNdVerifyFacsesPayCargo.setCreateUserId(iNUtility.checkNull(loginId));
        persistFacsesPay(inNdVerifyFacsesPayCargo);
    }
       
    /**
     * Looks up individuals by SSN with the "findBySsnFileClr" query and returns the first match's
     * id. It throws when nothing matches instead of returning 0. A non-positive SSN leaves the
     * criteria unset, and callers pass only positive values.
     */
    private long getIndvIdFromSsn(long ssn) throws FrameworkException, ApplicationException{
      long indvId  = 0;
      DcIndvCargo dcIndvCargo = new DcIndvCargo();
      DcIndvCollection dcIndvCollection = new DcIndvCollection();
      DcIndvCargo[] dcIndvCargoArray = null;
      if(ssn > 0){
        dcIndvCargo.setSsn(ssn);
      }
      Object[] params = new Object[1] ;
      params [0] = dcIndvCargo;
        dcIndvCargoArray = (DcIndvCargo[]) dcIndvCollection.select("findBySsnFileClr",params);
          if(null != dcIndvCargoArray && dcIndvCargoArray.length > 0){
            dcIndvCargo = dcIndvCargoArray[0];
            indvId = dcIndvCargo.getIndvId();
            return indvId;
          }
          else{
            throw new GenericValidationException("SSN Does not match what is on file");
          }
    }
    
    
    
    /**
     * Trims each part and joins the parts that are present with single spaces. For example, (" Jo
     * ", null, "Ray") gives "Jo Ray", while (null, "Mae", "Ray") gives " Mae Ray" with a leading
     * space.
     */
    private String concatenateName(String firstName, String middleName, String lastName ) {
      String space = " ";
      StringBuffer wholeName = new StringBuffer("");
      if(!FwUtil.isNothing(firstName)){
        wholeName = new StringBuffer().append(firstName.trim());
      }
     if(!FwUtil.isNothing(middleName)){
       wholeName = wholeName.append(space).append(middleName.trim());
       }
     if(!FwUtil.isNothing(lastName)){
       wholeName = wholeName.append(space).append(lastName.trim());
       }
      return wholeName.toString();
    }
 
    /**
     * Every date string in a reply is read in the MM/dd/yyyy pattern.
     */
    private Timestamp convertStringTimpstamp(String string){
        return INUtility.strDateToTimestamp(string, "MM/dd/yyyy");
    }
    
    /**
     * A null cargo is skipped. Insert failures are logged and swallowed, so court rows are still
     * attempted afterwards, using whatever sequence number the cargo holds.
     */
    private void persistFacses(InNdVerifyFacsesCargo facsesCargo) {
        try {
          if(facsesCargo != null) {
            facsesCollection.setCargo(facsesCargo);
            facsesCollection.insert();
          }
        } catch (ApplicationException | FrameworkException e) {
            writeException(e,METHOD_NAME);
        }
    }
        
    private void persistFacsesCourt(InNdVerifyFacsesCourtCargo facsesCourtCargo) {
        try {
            if(facsesCourtCargo != null) {
               facsesCourtCollection.setCargo(facsesCourtCargo);
               facsesCourtCollection.insert();
            }
        } catch (ApplicationException | FrameworkException e) {
            writeException(e,METHOD_NAME);
        }
    }
        
    private void persistFacsesLedger(InNdVerifyFacsesLedgerCargo facsesLedgerCargo) {

        try {
            if(facsesLedgerCargo != null) {
               facsesLedgerCollection.setCargo(facsesLedgerCargo);
               facsesLedgerCollection.insert();
            }
        } catch (ApplicationException | FrameworkException e) {
            writeException(e,METHOD_NAME);
        }
    }
        
    private void persistFacsesPay(InNdVerifyFacsesPayCargo facsesPayCargo) {
        try {
          if(facsesPayCargo != null) {
             facsesPayCollection.setCargo(facsesPayCargo);
             facsesPayCollection.insert();
          }
          } catch (ApplicationException | FrameworkException e) {
              writeException(e,METHOD_NAME);
          }
    }
        
    /**
     * As in the other persist helpers, a failed insert is logged rather than thrown, so the
     * caller's outcome is unaffected.
     */
    private void persistFacsesSearch(InNdVerifyFacsesSrchCargo facsesSrchCargo) {
        try {
          if(facsesSrchCargo != null) {
             facsesSrchCollection.setCargo(facsesSrchCargo);
             facsesSrchCollection.insert();
          }
        } catch (ApplicationException | FrameworkException e) {
            writeException(e,METHOD_NAME);
        }
    }  
}
