/*
 * Stateless session bean behind a correspondence lookup page and its follow-on document page.
 * searchCase reads a search-type indicator and a number from the request and runs the matching
 * case, application, vendor, billing, license or provider lookup through
 * ManualCorrespondenceManager. It fills up to three page tables, for individuals, providers and
 * vendors, and keeps the collections in both request and session. selectDocument turns the chosen
 * row into a COCorrespondence and loads the case programs and person details. It also builds a
 * JSON-style string of notices and forms grouped by program from the NOTICES and FORMS reference
 * tables. The calls share session state: searchCase saves sCAIndicator and coHeaderMap,
 * selectDocument reads sCAIndicator and saves caseNumberForBack for its next call, and
 * populateNonVLHValues restores coHeaderMap, so searchCase must run before the other two.
 */
package gov.lanvotro.nextgen.ejb.business.services.co;

import gov.lanvotro.nextgen.common.bo.CoHelper;
import gov.lanvotro.nextgen.common.bo.DcCommonBO;
import gov.lanvotro.nextgen.common.bo.ManualCorrespondenceManager;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmCcapProvidersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmLiheapVendorCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderChildAssocCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmVendorCaseAssocCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VArAppDcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VArApplicationIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCiIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvProgramCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmCcapProvidersCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmLiheapVendorCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmProviderChildAssocCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmVendorCaseAssocCollection;
import gov.lanvotro.nextgen.common.collection.custom.VArAppDcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.VArApplicationIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvProgramCollection;
import gov.lanvotro.nextgen.common.util.CoConstants;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.CorrespondenceServices;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;
import gov.lanvotro.nextgen.framework.util.DynaTableResultsProcessor;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;

/**
 * Container-managed stateless local bean. Each of the three public methods is marked SUPPORTS, so
 * it joins the caller's transaction when there is one and otherwise runs without one.
 */
@Stateless
@LocalBean
@TransactionManagement(TransactionManagementType.CONTAINER)
public class COCICaseInfoSessionEJBBean extends AbstractSessionBaseEjb3 {

    /**
     * Page key passed to initialize for every collection searchCase builds, so each collection's
     * criteria cargo is filled from the same request fields.
     */
    private static final String COCICASEINFO = "COCICaseInfo";

    /**
     * Serves both as the reference table name handed to getRefDescription and as the key under
     * which the gender description is stored in indvDetails.
     */
    private static final String GENDER = "GENDER";
    
    /**
     * Column read from the GENDER reference table to turn a gender code into its description.
     */
    private static final String DESCRIPTION = "DESCRIPTION";

    /**
     * Searches by case, application, vendor, billing, license or provider number
     * and fills the result tables of the page.
     * 
     * @param aMap
     *           contains request, session, properties and outputs maps
     * @return aMap
     * @throws EJBException
     *            , Exception
     */

    @TransactionAttribute(TransactionAttributeType.SUPPORTS)
    public Map searchCase(Map aMap) throws EJBException, Exception{
        // The three scope maps come from aMap under fixed keys. The request map is both read for
        // inputs and written with results, so later code on the page sees what this method puts in
        // it.
        Map request = (Map) aMap.get( "requestScope");
        Map session = (Map) aMap.get( "sessionScope");
        Map context = (Map) aMap.get( "properties");
        // Collects validation errors from each initialize call. It is shared by all the
        // collections built in this method.
        Map errors = new HashMap();
        User userObj = getUserInfo(request);
        String user = userObj.getUserId();
        // The indicator picks the search: C case, A application, V vendor, B billing number, P
        // license number, S provider id. The branches below and the table filling at the end both
        // switch on it.
        String sCAIndicator = (String)request.get("caseAppIndicator");
        CoDebugger.debugMessage("ND-92212 SEarch by " + sCAIndicator);

        // A CASE_NUMBER left in the session is dropped when its value prints as 999999. The value
        // is cast to Long, so anything else stored under that key fails the cast.
        if( null != session.get("CASE_NUMBER"))
        {
            if( "999999".equalsIgnoreCase(String.valueOf((Long)session.get("CASE_NUMBER"))))
                session.remove("CASE_NUMBER");
        }
        
        // Saved in the session because selectDocument later reads sCAIndicator there and uses its
        // first character as the case/app flag.
        putSessionValue( request, "sCAIndicator", sCAIndicator);
        // These result holders start as null so the message block and table filling can tell a
        // search that never ran (null) from one that ran and found nothing (length 0).
        VDcCaseIndvProgramCargo[] vdcCargos = null;
        VDcCaseIndvProgramCargo[] updaredVdcCargos = null;
        VArAppDcIndvCargo[] updaredVArAppCargos = null;
        VArApplicationIndvCargo[] updaredVArApplicationCargos = null;
        VArAppDcIndvCargo[] vArCargos = null;
        VArApplicationIndvCargo[] vArApplicationIndvCargoArray = null;
        VDcCaseIndvProgramCollection vdcCaseCollection = null;
        VArAppDcIndvCollection vArAppCollection = null;
        VArApplicationIndvCollection vArApplicationCollection = null;
        PmCcapProvidersCollection providerCollection = null;
        PmLiheapVendorCollection pmLiheapVendorsCollection = null;
        PmLiheapVendorCargo[] pmLiheapVendorCargo = null;
        PmVendorCaseAssocCargo[] pmVendorCaseAssocCargo = null;
        PmVendorCaseAssocCollection pmVendorCaseAssocCollection = null;
        PmProviderChildAssocCollection pmProviderChildAssocCollection = null;
        
        PmCcapProvidersCargo[] providerCargo = null;
        PmProviderChildAssocCargo[] pmProviderAssocCargo = null;
        // Receives the message codes passed to setMessages: "103" when a search finds nothing and
        // "141" when it returns more than pageSize rows.
        List messageCode = new ArrayList();
        // Only used to choose message 141. Results larger than this are still shown in full, not
        // cut down.
        int pageSize = 100;
        
    
        try{
            ManualCorrespondenceManager mcManager = new ManualCorrespondenceManager();
            String caseOrApp = (String)request.get("caseOrApplicationNumber");
            // A non-blank number is copied under two keys, in the request and session helpers and
            // in the raw session map. The untrimmed value is kept, and a blank value still goes on
            // to the header lookup below.
            if(caseOrApp != null && caseOrApp.trim().length() > 0){
                request.put("caseOrApplicationNumber", caseOrApp);
                putSessionValue( request, "caseOrApplicationNumberForSession", caseOrApp);
                session.put("caseOrApplicationNumberForSession", caseOrApp);
    		}
    		
    		CoHelper coHelper = new CoHelper();
    		// The header is built from the raw number and indicator even when the number is blank.
    		// It is saved in the session so populateNonVLHValues can put it back into later
    		// requests.
    		Map coHeaderMap = coHelper.getCoHeaderInfo(caseOrApp, sCAIndicator);
    		putSessionValue(request, "coHeaderMap", coHeaderMap);
            request.put("coHeaderMap",coHeaderMap);

            // Set only by the C, A and B searches when nothing is found. It makes the final step
            // clear all three tables, whatever the other collections hold.
            boolean noPIFound = false;
            // Digits-only pattern checked before the vendor and billing numbers are parsed, so a
            // value like "12A" skips the search and ends up with message 103.
            String regex = "\\d+";

            if(null != sCAIndicator && (sCAIndicator.equals("C") || sCAIndicator.equals("A"))){
                if(sCAIndicator.equals("C")){
                    // initialize builds the collection from the request using the page key; its
                    // cargo carries the search criteria that the manager call reads.
                    vdcCaseCollection = (VDcCaseIndvProgramCollection) initialize( request, COCICASEINFO,
                     "gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvProgramCollection", user, errors, context);
                    // A one-element array, so the individual table shows a single row, the first
                    // one the HOH search returns.
                    updaredVdcCargos = new VDcCaseIndvProgramCargo[1];
                    
                    try {
                    	
                    	 // A failure here is logged and swallowed, leaving vdcCargos null. The
                    	 // message block then treats the case as not found: 103 is added and
                    	 // noPIFound is set.
                    	 vdcCargos = mcManager.searchCaseNumberForHOH(vdcCaseCollection);
                    	 

                    		if(vdcCargos != null && vdcCargos.length > 0) {
                    			
                    				 // Only the first row is kept, but the size check further down
                    				 // uses the full length of vdcCargos, so message 141 can
                    				 // appear while one row is shown.
                    				 updaredVdcCargos[0] = vdcCargos[0];
                    			

                    		}
					} catch (Exception e) {

						 CoDebugger.debugMessage("Exception while fetching the HOH of case");
						
					}
                    
                    

                    providerCollection = (PmCcapProvidersCollection) initialize( request, COCICASEINFO,
                           "gov.lanvotro.nextgen.common.collection.custom.PmCcapProvidersCollection", user, errors, context);
                    
                    // Provider links for the case are searched by case number. Long.parseLong
                    // throws NumberFormatException on a non-numeric number, and only
                    // GenericValidationException is caught by this method.
                    pmProviderChildAssocCollection = (PmProviderChildAssocCollection) initialize( request, COCICASEINFO,
                    "gov.lanvotro.nextgen.common.collection.custom.PmProviderChildAssocCollection", user, errors, context);
                    
                    PmProviderChildAssocCargo pmProviderChildAssocCargo = pmProviderChildAssocCollection.getCargo();
                    
                    if(null != pmProviderChildAssocCargo && null != caseOrApp){
                    	pmProviderChildAssocCargo.setCaseNum(Long.parseLong(caseOrApp));
                    	
                    }
                    pmProviderAssocCargo = mcManager.getAssociatedProviders(pmProviderChildAssocCollection);

                    List<PmCcapProvidersCargo> providerList = new ArrayList<PmCcapProvidersCargo>();
                    // Provider ids already looked up are skipped, so each provider is fetched
                    // once. For example, link rows with ids 7, 7 and 9 give two searches and at
                    // most two provider rows.
                    List<Integer> processedProviders = new ArrayList<Integer>();
                    for(int i=0; i<pmProviderAssocCargo.length; i++){
                    
                    	if(!processedProviders.contains(pmProviderAssocCargo[i].getProviderId())){ 
				   		
                    		processedProviders.add(pmProviderAssocCargo[i].getProviderId());
				   		 
	                    	// The same criteria cargo is reused on every pass; its provider id is
	                    	// overwritten before each searchByProviderId call, so the search sees
	                    	// only the current id.
	                    	PmCcapProvidersCargo cargo = providerCollection.getCargo();
	                    	
	                    	if(cargo!= null && caseOrApp!= null){
	                    		cargo.setProviderId(pmProviderAssocCargo[i].getProviderId());
	                    	}
	                    	PmCcapProvidersCargo[] providerCargoTemp = null;
	                    	providerCargoTemp = mcManager.searchByProviderId(providerCollection);
	                    	if(null != providerCargoTemp && providerCargoTemp.length > 0){
			                    // Only the first row returned for each provider id is added to the
			                    // table.
			                    providerList.add(providerCargoTemp[0]);
	                    	}
				    	}
                    }
                    
                    // An empty array is set rather than leaving results unset, so the later length
                    // checks see 0 and give the provider table empty records.
                    if(null != providerList && providerList.size() > 0){
                    	 providerCollection.setResults(providerList.toArray(new PmCcapProvidersCargo[providerList.size()]));
                    } else {
                    	providerCollection.setResults(new PmCcapProvidersCargo[0]);                    	
                    }

                    
                    // Vendors linked to the case are gathered the same way as providers, with
                    // links found by case number and each distinct vendor id looked up once.
                    pmLiheapVendorsCollection = (PmLiheapVendorCollection) initialize( request, COCICASEINFO,
                            "gov.lanvotro.nextgen.common.collection.custom.PmLiheapVendorCollection", user, errors, context);
                    
                    pmVendorCaseAssocCollection = (PmVendorCaseAssocCollection) initialize( request, COCICASEINFO,
                    "gov.lanvotro.nextgen.common.collection.custom.PmVendorCaseAssocCollection", user, errors, context);
                    
                    PmVendorCaseAssocCargo caseCargo = pmVendorCaseAssocCollection.getCargo();
                    
                    if(null != caseCargo && null != caseOrApp){
                    	caseCargo.setCaseNum(Long.parseLong(caseOrApp));
                    	 
                    }
                    pmVendorCaseAssocCargo = mcManager.getAssociatedVendorCases(pmVendorCaseAssocCollection);
                    
                    List<PmLiheapVendorCargo> vendorList = new ArrayList<PmLiheapVendorCargo>();
                    List<Integer> processedVendors = new ArrayList<Integer>();
                    for(int i=0; i<pmVendorCaseAssocCargo.length; i++){
                    
                    	// Deduplicates vendor ids across link rows, so a vendor linked several
                    	// times shows once.
                    	if(!processedVendors.contains(pmVendorCaseAssocCargo[i].getSpacesVendorId())){ 
				   		
                    		processedVendors.add(pmVendorCaseAssocCargo[i].getSpacesVendorId());
				   		 
                    		PmLiheapVendorCargo cargo = pmLiheapVendorsCollection.getCargo();
	                    	
	                    	if(cargo!= null && caseOrApp!= null){
	                    		cargo.setSpacesVendorId(pmVendorCaseAssocCargo[i].getSpacesVendorId());
	                    	}
	                    	PmLiheapVendorCargo[] pmLiheapVendorCargoTemp = null;
	                    	pmLiheapVendorCargoTemp = mcManager.searchByVendorId(pmLiheapVendorsCollection);
	                    	if(null != pmLiheapVendorCargoTemp && pmLiheapVendorCargoTemp.length > 0){
	                    		vendorList.add(pmLiheapVendorCargoTemp[0]);
	                    	}
				    	}
                    }
                    if(null != vendorList && vendorList.size() > 0){
                    	 pmLiheapVendorsCollection.setResults(vendorList.toArray(new PmLiheapVendorCargo[vendorList.size()]));
                    } else {
                    	pmLiheapVendorsCollection.setResults(new PmLiheapVendorCargo[0]);                    	
                    }

                    
                    
                    // When the HOH search found nothing, the array holds one null element, but
                    // noPIFound is then set, which keeps setName from walking these results.
                    vdcCaseCollection.setResults(updaredVdcCargos);

                }
                
                else if(sCAIndicator.equals("A")){
                    // The application number is read again from the request; it is the same value
                    // as caseOrApp.
                    String appNumber = (String)request.get("caseOrApplicationNumber");
                    vArAppCollection = (VArAppDcIndvCollection) initialize( request, COCICASEINFO,
                     "gov.lanvotro.nextgen.common.collection.custom.VArAppDcIndvCollection", user, errors, context);
                    VArAppDcIndvCargo cargo = vArAppCollection.getCargo();
                    CoDebugger.debugMessage("ND-92212 cargo Size" + cargo);

                    if(cargo != null){
                        cargo.setT1AppNum(appNumber);
                    }
                    // Application search by number; the first row flagged head of household is the
                    // one kept for display.
                    vArCargos = mcManager.searchAppNumber(vArAppCollection);
                    updaredVArAppCargos = new VArAppDcIndvCargo[1];
                    if(vArCargos.length != 0){

                	    if(vArCargos != null && vArCargos.length > 0){
                            for(int i = 0; i<vArCargos.length; i++){
                                // Picks the first row whose head-of-household switch is 'Y'. For
                                // flags N, Y, Y the second row is kept. If none is 'Y', the slot
                                // stays null and the results become an empty array.
                                if(vArCargos[i].getHeadOfHouseholdSw() == 'Y'){
                                    updaredVArAppCargos[0] = vArCargos[i];
                                    break;
                                }
                                
                            }
                            }

                        if( updaredVArAppCargos.length != 0)
                            vArAppCollection.setResults(updaredVArAppCargos[0] != null ? updaredVArAppCargos : new VArAppDcIndvCargo[0]);

                        CoDebugger.debugMessage("ND-92212 updaredVdcCargos2 Size" + updaredVArAppCargos.length);
                    }

            		else {
                           // When the application search returns nothing, an interest-list search
                           // runs on a collection built directly rather than through initialize,
                           // with only the application number set as criteria.
                           vArApplicationCollection = new VArApplicationIndvCollection();
                           VArApplicationIndvCargo vArApplicationIndvCargo = new VArApplicationIndvCargo();
                           vArApplicationIndvCargo.setT1AppNum(appNumber);
                           
						   vArApplicationCollection.setCargo(vArApplicationIndvCargo);
                           vArApplicationIndvCargoArray = mcManager
                                   .searchAsInterestListNumber(vArApplicationCollection);
						if (vArApplicationIndvCargoArray.length != 0) {
	                        updaredVArApplicationCargos = new VArApplicationIndvCargo[1];
	                        if(vArApplicationIndvCargoArray != null && vArApplicationIndvCargoArray.length > 0){
	                            for(int i = 0; i<vArApplicationIndvCargoArray.length; i++){
	                                // Same head-of-household choice as above, applied to the
	                                // interest-list rows.
	                                if(vArApplicationIndvCargoArray[i].getHeadOfHouseholdSw() == 'Y'){
	                                    updaredVArApplicationCargos[0] = vArApplicationIndvCargoArray[i];
	                                    break;
	                                }
	                                
	                            }
	                            }
	                        
	                        if( null != updaredVArApplicationCargos && updaredVArApplicationCargos.length > 0)
	                            vArApplicationCollection.setResults(updaredVArApplicationCargos[0] != null ? updaredVArApplicationCargos : new VArApplicationIndvCargo[0]);
	                        
	                        CoDebugger.debugMessage("ND-92212 updaredVdcCargos3 Size" + updaredVArApplicationCargos.length);
	                        CoDebugger.debugMessage("ND-92212 vDcCaseIndvProgramCollection3 Size" + vArApplicationCollection.size());
					}else {
							if(updaredVArAppCargos.length > 0){
								vArAppCollection.setResults(updaredVArAppCargos);
							}
						}
					}
				}
				
                // C and A share this message step after their searches. The B, V, P and S branches
                // set their own messages inside their branches.
                if(null != sCAIndicator && sCAIndicator.equals("C")){
                    if(vdcCargos == null || vdcCargos.length == 0){
                        messageCode.add("103");
                        setMessages( messageCode, request);
                        noPIFound = true;
                        
                    }else if (vdcCargos.length > pageSize){
                        messageCode.add("141");
                        setMessages( messageCode, request);
                    }
                }
                else if(null != sCAIndicator && sCAIndicator.equals("A")){
					// For applications, 103 is added only when both the application search and the
					// interest-list search return nothing. The interest-list array is non-null
					// only when the first search was empty.
					if(vArCargos.length == 0 && (vArApplicationIndvCargoArray != null && vArApplicationIndvCargoArray.length == 0)){
                        messageCode.add("103");
                        setMessages( messageCode, request);
                        noPIFound = true;
                        
					}
					else if(vArCargos.length>pageSize || (vArApplicationIndvCargoArray != null && vArApplicationIndvCargoArray.length > pageSize)){
                        messageCode.add("141");
                        setMessages( messageCode, request);
                    }
                }
            }
        
            
            else if(sCAIndicator.equals("V")){
                // Vendor search: the number is parsed as an int vendor id only when it is all
                // digits. A digit string beyond int range makes Integer.parseInt throw
                // NumberFormatException.
                String vendorId = (String) request.get("caseOrApplicationNumber");
                CoDebugger.debugMessage("ND-92212 V ");
                
                pmLiheapVendorsCollection = (PmLiheapVendorCollection) initialize( request, COCICASEINFO,
                     "gov.lanvotro.nextgen.common.collection.custom.PmLiheapVendorCollection", user, errors, context);
                CoDebugger.debugMessage("ND-92212 pmLiheapVendorsCollection Size" + pmLiheapVendorsCollection.size());
                PmLiheapVendorCargo cargo = pmLiheapVendorsCollection.getCargo();
                if(cargo!= null && vendorId!= null && vendorId.matches(regex)){
                    cargo.setSpacesVendorId(Integer.parseInt(vendorId.toString()));
                    
                    pmLiheapVendorCargo = mcManager.searchByVendorId(pmLiheapVendorsCollection);
                }
                // Empty results are set when no search ran or nothing matched, so the vendor table
                // always receives a results array.
                if(null != pmLiheapVendorCargo && pmLiheapVendorCargo.length != 0)
                	pmLiheapVendorsCollection.setResults(pmLiheapVendorCargo);
                else 
                	pmLiheapVendorsCollection.setResults( new PmLiheapVendorCargo[0]);
                

                // A null result (no search ran) and an empty one both give message 103. This
                // branch does not set noPIFound, so the vendor branch at the end still runs and
                // fills empty records.
                if(pmLiheapVendorCargo == null || (null != pmLiheapVendorCargo && pmLiheapVendorCargo.length == 0)){
                    messageCode.add("103");
                   setMessages( messageCode, request);
                   }
                else
					if (null != pmLiheapVendorCargo
							&& pmLiheapVendorCargo.length > pageSize) {
                    messageCode.add("141");
                    setMessages( messageCode, request);
                }
            }
            else if(sCAIndicator.equals("B")){
                // Billing search: a digits-only billing number is turned into a case number
                // through its vendor-case link. A missing link or a case number of 0 or less
                // leaves vdcCargos null.
                String billingNum = (String) request.get("caseOrApplicationNumber");
                if(null != billingNum && billingNum.length()>0 && billingNum.matches(regex)){
                	PmVendorCaseAssocCargo pmVendorCaseAssocCargoBill = mcManager.getVendorIDbyBill(billingNum);
                	if(null != pmVendorCaseAssocCargoBill &&  pmVendorCaseAssocCargoBill.getCaseNum()>0){
                	String caseNum = String.valueOf(pmVendorCaseAssocCargoBill.getCaseNum());
                	// The case number temporarily replaces the billing number in the request so
                	// that initialize copies it into the criteria. The billing number is put back
                	// after the search, in that order. For example, bill "5001" linked to case 42
                	// searches with "42" and then restores "5001".
                	request.put("caseOrApplicationNumber", caseNum);
                    vdcCaseCollection = (VDcCaseIndvProgramCollection) initialize( request, COCICASEINFO,
                            "gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvProgramCollection", user, errors, context);
                  // Uses the plain case search, not the HOH one, then keeps the first row whose
                  // head-of-household switch is 'Y'.
                  vdcCargos = mcManager.searchCaseNumber(vdcCaseCollection);
                  updaredVdcCargos = new VDcCaseIndvProgramCargo[1];
                  
              	    if(vdcCargos != null && vdcCargos.length > 0){
                          for(int i = 0; i<vdcCargos.length; i++){
                              if(vdcCargos[i].getHeadOfHouseholdSw() == 'Y'){
                                  updaredVdcCargos[0] = vdcCargos[i];
                                  break;
                              }
                          }
                          }
              	        request.put("caseOrApplicationNumber", billingNum);
                        // No head-of-household row means empty results, even when the search
                        // returned other members.
                        if( null != updaredVdcCargos && updaredVdcCargos[0] != null)
                            vdcCaseCollection.setResults(updaredVdcCargos);
                        else 
                        	vdcCaseCollection.setResults( new VDcCaseIndvProgramCargo[0]);


                      }
                	}

              // The net effect is that a null or empty vdcCargos adds 103 and sets noPIFound,
              // while more than pageSize rows adds 141.
              if(null != vdcCargos && (null == vdcCargos || vdcCargos.length != 0)){
              
                  if(null != vdcCargos && vdcCargos.length > pageSize){
                      messageCode.add("141");
                      setMessages( messageCode, request);
                  }
              }else{
                  messageCode.add("103");
                  setMessages( messageCode, request);
                  noPIFound = true;
              }
            }
            
            else if(sCAIndicator.equals("P")){
                // License search: the license number is first resolved to a provider, and that
                // provider's id then drives searchByProviderId. The id is read without a null
                // check on the looked-up provider.
                String licenseNum = (String) request.get("caseOrApplicationNumber");
                CoDebugger.debugMessage("ND-90180 licenseNum" + licenseNum);
                PmCcapProvidersCargo pmCcapProvidersCargo = mcManager.getProviderByLicense(licenseNum);
                if(pmCcapProvidersCargo != null){
                	CoDebugger.debugMessage("ND-90180 licenseNum after result" + pmCcapProvidersCargo.getLicenseNum());
                }
                Integer providerId = pmCcapProvidersCargo.getProviderId();
                CoDebugger.debugMessage("ND-90180 providerId" + providerId);
                providerCollection = (PmCcapProvidersCollection) initialize( request, COCICASEINFO,
                        "gov.lanvotro.nextgen.common.collection.custom.PmCcapProvidersCollection", user, errors, context);
                if(providerCollection!=null){
                	CoDebugger.debugMessage("ND-90180 providerCollection size" + providerCollection.size());
                }
                PmCcapProvidersCargo cargo = providerCollection.getCargo();
          		// The provider id found by license number becomes the criteria for the provider
          		// table search.
          		if(cargo!= null && providerId!= null ){
          		    CoDebugger.debugMessage("ND-90180 cargo non null provide id non null");
          			cargo.setProviderId(providerId);                                                                       
          		}
               	providerCargo = mcManager.searchByProviderId(providerCollection);
                if(null != providerCargo && providerCargo.length != 0)
                	providerCollection.setResults(providerCargo);
                else
                {
                	CoDebugger.debugMessage("ND-90180 providerCargo size 0");
                	providerCollection.setResults( new PmCcapProvidersCargo[0]);
                }
                // Message 103 is added only for a non-null empty result array. A null result gets
                // empty table results but no message.
                if(null != providerCargo && providerCargo.length == 0)
                {
                	CoDebugger.debugMessage("ND-90180 roviderCargo.length=0");
                    messageCode.add("103");
                    setMessages( messageCode, request);                                 
                }
                else    if (null != providerCargo && providerCargo.length > pageSize)
                                            {
                                                CoDebugger.debugMessage("ND-90180 roviderCargo.length!=0");
                                                messageCode.add("141");
                                                setMessages( messageCode, request);
                                            }
            }
            else if(sCAIndicator.equals("S")){
                // Provider-id search: the number is parsed with Integer.parseInt without the digit
                // check used for vendors, so non-numeric input throws NumberFormatException.
                String providerId = ( String) request.get("caseOrApplicationNumber");
                
                providerCollection = (PmCcapProvidersCollection) initialize( request, COCICASEINFO,
                        "gov.lanvotro.nextgen.common.collection.custom.PmCcapProvidersCollection", user, errors, context);
                PmCcapProvidersCargo cargo = providerCollection.getCargo();
                if(cargo!= null && providerId!= null){
                    cargo.setProviderId(Integer.parseInt(providerId.toString()));
                }
                providerCargo = mcManager.searchByProviderId(providerCollection);
                    if(null != providerCargo && providerCargo.length != 0)
                    	providerCollection.setResults(providerCargo);
                    else 
                    	providerCollection.setResults( new PmCcapProvidersCargo[0]);
                              
                if(null != providerCargo && providerCargo.length == 0){
                    messageCode.add("103");
                    setMessages( messageCode, request);
                }
                else    if (null != providerCargo && providerCargo.length > pageSize){
                    messageCode.add("141");
                    setMessages( messageCode, request);
                }   
            }
            
            
            // Records this page as the parent of the pages opened from it.
            putSessionValue(request, "parentPage", "COMCI");
            // One processor per table on page COMCI: table 1 holds individuals (case or
            // application), table 2 providers, table 3 vendors. Each branch below gives each
            // processor either data or empty records.
            DynaTableResultsProcessor resultsProcessor1 = new DynaTableResultsProcessor( "COMCI", aMap, 1);
            DynaTableResultsProcessor resultsProcessor2 = new DynaTableResultsProcessor( "COMCI", aMap, 2);
            DynaTableResultsProcessor resultsProcessor3 = new DynaTableResultsProcessor( "COMCI", aMap, 3);

            request.put("REQUESTED_PAGE_ID", "COMCI");

            
            // A failed C, A or B search blanks all three tables, even if provider or vendor
            // collections were filled for a case.
            if(noPIFound && (sCAIndicator.equals("C") || sCAIndicator.equals("A") || sCAIndicator.equals("B") ))
            {
                     resultsProcessor1.setEmptyRecordsForDynaTable();
                    resultsProcessor2.setEmptyRecordsForDynaTable();
                    resultsProcessor3.setEmptyRecordsForDynaTable();
            }
            else{
            	
           
            // A case search shows all three tables. Each collection goes into the request and,
            // when not null, into the session for later pages.
            if(sCAIndicator.equals("C") && !noPIFound){
                 request.put("Results_coll",vdcCaseCollection);
                request.put("providerCollection",providerCollection);
                request.put("pmLiheapVendorsCollection",pmLiheapVendorsCollection);
                if(vdcCaseCollection != null)
            	putSessionValue(request, "Results_coll", vdcCaseCollection);
                if(providerCollection != null){
               	 putSessionValue(request, "providerCollection", providerCollection);
                }
                if(null != pmLiheapVendorsCollection)
                putSessionValue(request, "pmLiheapVendorsCollection", pmLiheapVendorsCollection);
                
                // setName rewrites each row's first name into a display string in place, so the
                // stored session collection also holds the changed names.
                resultsProcessor1.setDataForDynaTable( setName( vdcCaseCollection));
                // The vendor and provider tables get data only when their results are non-empty;
                // otherwise they get empty records.
                if(null != pmLiheapVendorsCollection && null != pmLiheapVendorsCollection.getResults() && pmLiheapVendorsCollection.getResults().length > 0)
                	resultsProcessor3.setDataForDynaTable(setVendorDetails(pmLiheapVendorsCollection));
                else
                	resultsProcessor3.setEmptyRecordsForDynaTable();
                if(null != providerCollection && null != providerCollection.getResults() && providerCollection.getResults().length > 0)
                	resultsProcessor2.setDataForDynaTable(setProviderDetails(providerCollection));
                else
                	 resultsProcessor2.setEmptyRecordsForDynaTable();
            	
            }
            else if(sCAIndicator.equals("B") && !noPIFound){
            	 // A billing search shows only the individual table. The provider and vendor
            	 // collections put here are still null, as the B branch never builds them.
            	 request.put("Results_coll",vdcCaseCollection);
                 request.put("providerCollection",providerCollection);
                 request.put("pmLiheapVendorsCollection",pmLiheapVendorsCollection);
                 if(vdcCaseCollection != null)
             	putSessionValue(request, "Results_coll", vdcCaseCollection);
                 if(providerCollection != null){
                	 putSessionValue(request, "providerCollection", providerCollection);
                 }
                 if(null != pmLiheapVendorsCollection)
                 putSessionValue(request, "pmLiheapVendorsCollection", pmLiheapVendorsCollection);
                 
                 resultsProcessor1.setDataForDynaTable( setName( vdcCaseCollection));
            	 resultsProcessor3.setEmptyRecordsForDynaTable();
                 resultsProcessor2.setEmptyRecordsForDynaTable();            	
            }
            else if(null != sCAIndicator && sCAIndicator.equals("A") && !noPIFound){
                // Application results come from one of two sources: the application search when it
                // found rows, or the interest-list search otherwise. Only the first source is also
                // saved in the session.
                if(vArCargos.length != 0){
                    
                    request.put("vArAppDcIndvCollection",vArAppCollection);
                    request.put("providerCollection",providerCollection);
                    request.put("pmLiheapVendorsCollection",pmLiheapVendorsCollection);
                    if(vArAppCollection != null)
                    putSessionValue(request, "vArAppDcIndvCollection", vArAppCollection);
                    if(providerCollection != null){
                   	 putSessionValue(request, "providerCollection", providerCollection);
                    }
                    if(null != pmLiheapVendorsCollection)
                    putSessionValue(request, "pmLiheapVendorsCollection", pmLiheapVendorsCollection);
                    
                    resultsProcessor1.setDataForDynaTable(setNameApp( vArAppCollection));
                    resultsProcessor3.setEmptyRecordsForDynaTable();
                    resultsProcessor2.setEmptyRecordsForDynaTable();
                }
                else if(null != vArApplicationIndvCargoArray && vArApplicationIndvCargoArray.length != 0){

                	// Interest-list results are placed only in the request, under their own key,
                	// and displayed through setNameAppT1.
                	request.put("vArApplicationIndvCollection",vArApplicationCollection);
                    request.put("providerCollection",providerCollection);
                    resultsProcessor1.setDataForDynaTable(setNameAppT1(vArApplicationCollection));
                    resultsProcessor3.setEmptyRecordsForDynaTable();
                    resultsProcessor2.setEmptyRecordsForDynaTable();
                }
                request.put("REQUESTED_PAGE_ID", "COMCI");
                
            }
            else if(sCAIndicator.equals("S")){
            	 // Provider-id and license searches show only the provider table. Results_coll is
            	 // put as null because these branches never build a case collection.
            	 request.put("Results_coll",vdcCaseCollection);
                 request.put("providerCollection",providerCollection);
                 if(providerCollection != null){
                    	 putSessionValue(request, "providerCollection", providerCollection);
                 }
                 resultsProcessor1.setEmptyRecordsForDynaTable();
                 resultsProcessor3.setEmptyRecordsForDynaTable();
                    if(null != providerCollection && null != providerCollection.getResults() && providerCollection.getResults().length > 0)
                    	resultsProcessor2.setDataForDynaTable(setProviderDetails(providerCollection));
                    else
                    	 resultsProcessor2.setEmptyRecordsForDynaTable();
            }
            else if(sCAIndicator.equals("P") ){
            	 request.put("Results_coll",vdcCaseCollection);
                 request.put("providerCollection",providerCollection);
                 if(providerCollection != null){
                    	 putSessionValue(request, "providerCollection", providerCollection);
                 }
                 resultsProcessor1.setEmptyRecordsForDynaTable();
                 resultsProcessor3.setEmptyRecordsForDynaTable();
                    if(null != providerCollection && null != providerCollection.getResults() && providerCollection.getResults().length > 0)
                    	resultsProcessor2.setDataForDynaTable(setProviderDetails(providerCollection));
                    else
                    	 resultsProcessor2.setEmptyRecordsForDynaTable();
            }
            else if(sCAIndicator.equals("V")){
            	// The vendor collection goes into the session only when a vendor search actually
            	// ran, meaning the id was all digits.
            	request.put("pmLiheapVendorsCollection",pmLiheapVendorsCollection);
            	if(pmLiheapVendorCargo != null){
            		putSessionValue(request, "pmLiheapVendorsCollection", pmLiheapVendorsCollection);
            	}
               resultsProcessor1.setEmptyRecordsForDynaTable();
               resultsProcessor2.setEmptyRecordsForDynaTable();
                 if(null != pmLiheapVendorsCollection && null != pmLiheapVendorsCollection.getResults() && pmLiheapVendorsCollection.getResults().length > 0)
                	 resultsProcessor3.setDataForDynaTable( setVendorDetails(pmLiheapVendorsCollection));
                 else
                	 resultsProcessor3.setEmptyRecordsForDynaTable();
            }

            }

        }
            catch (GenericValidationException ve){
            // Validation errors are recorded into aMap before being rethrown so the caller can
            // show them. Other exceptions propagate without this step.
            setExceptionInfo( aMap, ve);
            throw ve;
        }
        return aMap;

    }
    
    /**
     * Replaces each row's first name with a display string made of first, middle and last name,
     * age and gender code. For example, Ann, no middle name, Lee, aged 34, gender F becomes the
     * filterSpace result of "Ann  Lee 34 F". The change is made in place, so running it twice on
     * the same rows would add the text again.
     */
    private VDcCaseIndvProgramCollection setName(VDcCaseIndvProgramCollection resultscoll)
    {
        for( VDcCaseIndvProgramCargo resultsItem:resultscoll.getResults() )
        {
            int dcIndvAge = 0;
            String sName = "";
            // Age is computed from the date of birth. A missing date and an age of 0 both leave
            // the age out of the name.
            if ( resultsItem.getDobDt() != null )
            {
                dcIndvAge = CorrespondenceServices.getAge( new Date( ( resultsItem.getDobDt().getTime() ) ) );
            }
            String indvAge = "";
            if ( dcIndvAge != 0 )
            {
                indvAge = " " + dcIndvAge;
            }
            sName = CorrespondenceServices.filterSpace( CorrespondenceServices.filterNull( resultsItem.getFirstName() ) + " "
                    + CorrespondenceServices.filterNull( resultsItem.getMidName() ) + " "
                    + CorrespondenceServices.filterNull( resultsItem.getLastName() ) + indvAge + " " + resultsItem.getGenderCd() );
            resultsItem.setFirstName( sName );
        }
        return resultscoll;
    }
    
    /**
     * Same display-name format as setName, applied to application rows.
     */
    private VArAppDcIndvCollection setNameApp(VArAppDcIndvCollection resultsColl)
    {
        for( VArAppDcIndvCargo resultsItem:resultsColl.getResults() )
        {
            int dcIndvAge = 0;
            String sName = "";
            if ( resultsItem.getDobDt() != null )
            {
                dcIndvAge = CorrespondenceServices.getAge( new Date( ( resultsItem.getDobDt().getTime() ) ) );
            }
            String indvAge = "";
            if ( dcIndvAge != 0 )
            {
                indvAge = " " + dcIndvAge;
            }
            sName = CorrespondenceServices.filterSpace( CorrespondenceServices.filterNull( resultsItem.getFirstName() ) + " "
                    + CorrespondenceServices.filterNull( resultsItem.getMidName() ) + " "
                    + CorrespondenceServices.filterNull( resultsItem.getLastName() ) + indvAge + " " + resultsItem.getGenderCd() );
            resultsItem.setFirstName( sName );
        }
        return resultsColl;
    }
    
    /**
     * Same display-name format as setName, applied to interest-list rows.
     */
    private VArApplicationIndvCollection setNameAppT1(VArApplicationIndvCollection resultscoll)
    {
        for( VArApplicationIndvCargo resultsItem:resultscoll.getResults() )
        {
            int dcIndvAge = 0;
            String sName = "";
            if ( resultsItem.getDobDt() != null )
            {
                dcIndvAge = CorrespondenceServices.getAge( new Date( ( resultsItem.getDobDt().getTime() ) ) );
            }
            String indvAge = "";
            if ( dcIndvAge != 0 )
            {
                indvAge = " " + dcIndvAge;
            }
            sName = CorrespondenceServices.filterSpace( CorrespondenceServices.filterNull( resultsItem.getFirstName() ) + " "
                    + CorrespondenceServices.filterNull( resultsItem.getMidName() ) + " "
                    + CorrespondenceServices.filterNull( resultsItem.getLastName() ) + indvAge + " " + resultsItem.getGenderCd() );
            resultsItem.setFirstName( sName );
        }
        return resultscoll;
    }
    
    /**
     * Puts a display name and a business name into each provider row. The label "Provider" is
     * written into the business switch field when the provider id is non-null and non-zero, and an
     * empty string otherwise.
     */
    private PmCcapProvidersCollection setProviderDetails(PmCcapProvidersCollection resultscoll)
    {
        for( PmCcapProvidersCargo resultsItem:resultscoll.getResults() )
        {
            String sName = "";
            String orgName = "";
            String type="";
            sName = CorrespondenceServices.filterSpace( CorrespondenceServices.filterNull( resultsItem.getFirstName() ) + " "
                    + CorrespondenceServices.filterNull( resultsItem.getMidName() ) + " "
                    + CorrespondenceServices.filterNull( resultsItem.getLastName() ) );
            orgName = CorrespondenceServices.filterSpace(CorrespondenceServices.filterNull(resultsItem.getBusinessName()) );
            if(resultsItem.getProviderId() != null && resultsItem.getProviderId() != 0)
             type = "Provider";
            
            resultsItem.setFirstName( sName );
            resultsItem.setBusinessName(orgName);
            resultsItem.setBusinessSw(type);
        }
        return resultscoll;
    }
    
    /**
     * Cleans each vendor row's name, business name and type for display. The type label depends on
     * the vendor id and the raw vendor type, as set below.
     */
    private PmLiheapVendorCollection setVendorDetails(PmLiheapVendorCollection resultscoll)
    {
    	
        for( PmLiheapVendorCargo resultsItem:resultscoll.getResults() )
        {
        	
            String sName = "";
            String orgName = "";
            String type="";
            sName = CorrespondenceServices.filterSpace( CorrespondenceServices.filterNull( resultsItem.getFirstName())  );
            orgName = CorrespondenceServices.filterSpace(CorrespondenceServices.filterNull(resultsItem.getBusinessName()) );
            type = CorrespondenceServices.filterSpace(CorrespondenceServices.filterNull(resultsItem.getVendorType()) );
                      
            resultsItem.setFirstName( sName );
            resultsItem.setBusinessName(orgName); 
            // The list check uses the raw vendor type, while the lookup below uses the cleaned
            // one. Vendors whose type is listed get that type's DESCRIPTION from the
            // LIHEAPASSCVENDORTYPE table.
            if ( resultsItem.getSpacesVendorId()!=null
            && CoConstants.VENDOR_TYPE_LIST.contains(resultsItem.getVendorType())) {
                try{
                    type =  FwReferenceTableManager.getValueByColumn(true, "LIHEAPASSCVENDORTYPE", type, "DESCRIPTION");
                    CoDebugger.debugMessage("ND-92212 Value retrieved from LIHEAPASSCVENDORTYPE code table is :" +type+ " for input :" +resultsItem.getVendorType());
                }
                catch(Exception e) {
                    CoDebugger.debugException("ND-92212 Exception occured while retrieving value from code table LIHEAPASSCVENDORTYPE for "+type,e);
                    // When the table lookup fails, the raw vendor type is shown instead of a
                    // description.
                    type = resultsItem.getVendorType();
                 }
            }
            
            else if(resultsItem.getSpacesVendorId() != null)
        	     type = "Premium";
                      
            resultsItem.setVendorType(type);
        }
        return resultscoll;
    }
    /**
     * Get details of selected record.
     * 
     * @param aMap
     *           contains request, session, properties and outputs maps
     * @return aMap
     * @throws EJBException
     *            , Exception
     */

    @TransactionAttribute(TransactionAttributeType.SUPPORTS)
    public Map selectDocument(Map aMap) throws EJBException, Exception{

        Map request = (Map) aMap.get( "requestScope");
        Map session = (Map) aMap.get( "sessionScope");
        Map indvDetails = new HashMap();
        // Says which kind of row was chosen: "C" an individual, "P" a provider, "V" a vendor. It
        // decides which id field the correspondence gets and which notices are listed.
        String caseIsSelected = (String) request.get( "caseIsSelected");
        String caseNumber = "";
        COCorrespondence coCorrespondence = new COCorrespondence();
        String caseAppIndicator = "";
        caseAppIndicator = (String) request.get( "caseAppIndicator");
        // For case and application searches, the number on the correspondence comes from
        // CASEAPPNUM, or else from the back-navigation map.
        if(caseAppIndicator != null && ("C".equalsIgnoreCase(caseAppIndicator) || "A".equalsIgnoreCase(caseAppIndicator))){

            //The CASEAPPNUM can have two data types. It can have a String or a String []. 
            Object obj = request.get( "CASEAPPNUM");
            String caseNum = (String) request.get("caseOrApplicationNumber");
    		// Saved under its own session key on every C or A selection, whichever source supplies
    		// the number below.
    		session.put("caseAppNumForValidatingDoc", caseNum);
            if(obj != null && obj instanceof String){
                coCorrespondence.setCaseAppNumber(((String)obj));
                caseNumber = ((String)obj);
            }else if(obj != null){
                // When the page posts several values, only the first is used.
                String[] rules = (String[]) obj;
                coCorrespondence.setCaseAppNumber(rules[0]);
                caseNumber = rules[0];
            }
            // Without CASEAPPNUM, the number saved by the previous call under caseNumberForBack is
            // used, and that map must then be in the session. caseNumber is also taken from it, so
            // the header shows that number.
            if(obj == null){
                Map caseAppFromSession = (HashMap) getSessionValue(request,"caseNumberForBack");
                String caseApp = (String)caseAppFromSession.get("caseNumberBack");
                if(caseApp != null && !"".equals(caseApp)){
                	coCorrespondence.setCaseAppNumber(caseApp);
                	caseNumber = caseApp;
                }

            }

        }else if(caseAppIndicator != null && ("S".equalsIgnoreCase(caseAppIndicator) || "V".equalsIgnoreCase(caseAppIndicator))){

            // For provider-id and vendor searches the searched number becomes the provider id. A
            // non-numeric value makes Long.parseLong throw.
            String providerId = (String) request.get( "caseOrApplicationNumber");
            if(providerId != null)
            coCorrespondence.setProviderId(Long.parseLong(providerId));
        }

        // finalpg is the program code of the chosen row and finalindv its id. Slashes are stripped
        // before parsing, so "12/34" becomes "1234". A missing finalindv leaves null, and
        // Long.parseLong then throws NumberFormatException.
        String pgcode = (String) request.get( "finalpg");
        String indvId = (String) request.get( "finalindv");
        String finalIdv = "";
        if(indvId!= null && indvId.contains("/")){
        finalIdv = indvId.replace("/", "");
        }
        else{
        	finalIdv = indvId;
        }
        coCorrespondence.setAssistanceProgramCode(pgcode);
        // Reads the indicator saved by searchCase. The session must hold a non-empty value, as
        // only its first character is stored.
        coCorrespondence.setCaseAppFlag(((String)getSessionValue(request,"sCAIndicator")).charAt(0));
        // Provider and vendor rows put the row id into the provider id, replacing any id set from
        // the search number above. Every other row sets the individual id.
        if("P".equalsIgnoreCase(caseIsSelected)){
        	coCorrespondence.setProviderId(Long.parseLong(finalIdv));
        } else if("V".equalsIgnoreCase(caseIsSelected)) {
        	coCorrespondence.setProviderId(Long.parseLong(finalIdv));
        }
        else  
        	coCorrespondence.setIndvId(Long.parseLong(finalIdv));
        coCorrespondence.setManualCorrespondence(true);
        // The finished request is kept in the session for the document page COMDI that is
        // requested next.
        putSessionValue(request,"coRequest",coCorrespondence);
        request.put("REQUESTED_PAGE_ID", "COMDI");

        ManualCorrespondenceManager mcManager = new ManualCorrespondenceManager();
        // Provider and vendor rows get an empty program list. These two ifs are separate, so for a
        // provider row with indicator A the application branch below can still replace the list.
        if("P".equalsIgnoreCase(caseIsSelected)) {
        	DcCaseProgramCollection caseProgramDetailsCollection = new DcCaseProgramCollection();
        	session.put("caseProgramList", caseProgramDetailsCollection);
        	
        }
        if("V".equalsIgnoreCase(caseIsSelected)) {
        	DcCaseProgramCollection caseProgramDetailsCollection = new DcCaseProgramCollection();
        	session.put("caseProgramList", caseProgramDetailsCollection);
        	
        }else if(null != caseAppIndicator && "C".equalsIgnoreCase(caseAppIndicator) && "C".equalsIgnoreCase(caseIsSelected)){
            // A case search with an individual row loads every program of the searched case.
            String caseNum = (String) request.get("caseOrApplicationNumber");
            DcCaseProgramCargo[] caseProgramDetails = mcManager.getAllPrograms(Long.parseLong(caseNum)); 
            DcCaseProgramCollection caseProgramDetailsCollection = new DcCaseProgramCollection();
            caseProgramDetailsCollection.setResults(caseProgramDetails);
            session.put("caseProgramList", caseProgramDetailsCollection);
        }else if(null != caseAppIndicator && "A".equalsIgnoreCase(caseAppIndicator)){

            String appNum = (String) request.get("caseOrApplicationNumber");
            // Only the first application record is used; an application not linked to a case (case
            // number 0) leaves caseProgramList as it was in the session.
            ArApplicationForAidCargo[] appDetails = mcManager.getAppData(appNum.toString());
            // programs are loaded only when the application is linked to a case
            if(appDetails !=null && appDetails.length > 0 && appDetails[0].getCaseNum() != 0){
                long caseNum = appDetails[0].getCaseNum();
                DcCaseProgramCargo[] caseProgramDetails = mcManager.getAllPrograms(caseNum); 
                DcCaseProgramCollection caseProgramDetailsCollection = new DcCaseProgramCollection();
                caseProgramDetailsCollection.setResults(caseProgramDetails);
                session.put("caseProgramList", caseProgramDetailsCollection);
            }
        }

        if(("C".equalsIgnoreCase(caseAppIndicator) && "C".equalsIgnoreCase(caseIsSelected))){
            // Person details come from the case tables for case rows and from getCsIndvDetails for
            // application searches. In both, the name is shown as "Last First" and the gender code
            // is turned into its description.
            VDcCaseIndvDetailsCargo vdcCaseIndvCargo = mcManager.getIndvDetails(new Long(finalIdv));
            if(vdcCaseIndvCargo != null){
                String indvName = vdcCaseIndvCargo.getLastName()+" "+vdcCaseIndvCargo.getFirstName();
                String age = String.valueOf(vdcCaseIndvCargo.getAge());
                String gender = ReferenceTableAccess.getRefDescription(vdcCaseIndvCargo.getGenderCd(), GENDER, DESCRIPTION);
                if(caseAppIndicator != null 
                    && ("C".equalsIgnoreCase(caseAppIndicator) 
                        || "A".equalsIgnoreCase(caseAppIndicator))){

                    indvDetails.put("caseNumber", caseNumber);
                }
                indvDetails.put("indvName", indvName);
                indvDetails.put("age", age);
                indvDetails.put(GENDER, gender);
            }
        }
        else if("A".equalsIgnoreCase(caseAppIndicator)){
            VCiIndvDetailsCargo vciIndvDetailsCargo = mcManager.getCsIndvDetails(new Long(finalIdv));
            if(vciIndvDetailsCargo != null){
                String indvName = vciIndvDetailsCargo.getLastName()+" "+vciIndvDetailsCargo.getFirstName();
                String age = String.valueOf(vciIndvDetailsCargo.getAge());
                String gender = ReferenceTableAccess.getRefDescription(vciIndvDetailsCargo.getGenderCd(), GENDER, DESCRIPTION);
                if(caseAppIndicator != null 
                    && ("C".equalsIgnoreCase(caseAppIndicator) 
                        || "A".equalsIgnoreCase(caseAppIndicator))){

                    indvDetails.put("caseNumber", caseNumber);
                }
                indvDetails.put("indvName", indvName);
                indvDetails.put("age", age);
                indvDetails.put(GENDER, gender);
            }

        }
        else if(("S".equalsIgnoreCase(caseAppIndicator) || "V".equalsIgnoreCase(caseAppIndicator)) 
        		&& ("P".equalsIgnoreCase(caseIsSelected) || "V".equalsIgnoreCase(caseIsSelected))){
            indvDetails.put("providerId", indvId);
        }

        // Saved for the next call, where a missing CASEAPPNUM falls back to this number.
        String numForBack = (String) request.get("caseOrApplicationNumber");

        if(numForBack != null){
            Map backButton = new HashMap();
            backButton.put("caseNumberBack", numForBack);
            putSessionValue(request,"caseNumberForBack",backButton);
        }
        putSessionValue(request,"indiv", indvDetails);
        request.put("indvDetails", indvDetails);
        // fetchNoticeDetails also puts NOTICEPROGRAMS into the request, so it must run before that
        // key is read and copied into the session.
        String noticeDetails = fetchNoticeDetails(caseIsSelected, request);
        Map<String, List<String>> noticePrograms = (Map)request.get("NOTICEPROGRAMS");
        session.put("NOTICEPROGRAMS", noticePrograms);
        request.put("noticeDetails", noticeDetails);
        session.put("noticeDetails", noticeDetails);
        request.put("caseIsSelected",caseIsSelected);
        session.put("caseIsSelected",caseIsSelected);

        return aMap;
    }

    /**
     * Only points the response at the COMCI page. Any exception is logged and then rethrown
     * unchanged.
     */
    @TransactionAttribute(TransactionAttributeType.SUPPORTS)
    public Map process(Map aMap) throws EJBException, Exception{
        try{
            Map request = (Map) aMap.get( "requestScope");
            request.put("REQUESTED_PAGE_ID", "COMCI");

        }catch(EJBException ejbException){

            CoDebugger.debugException(ejbException.getMessage(), ejbException);
            throw ejbException;

        }catch(Exception exception){

            CoDebugger.debugException(exception.getMessage(), exception);
            throw exception;
        }
        return aMap;

    }

    /**
     * Copies the case or application number and its type into the request and
     * restores the header map from the session.
     *
     * @param aMap
     *           Map containing the request, session and properties items
     * @exception Exception
     */
    protected void populateNonVLHValues(Map aMap) throws EJBException, Exception {

        // The type from the request becomes both caseOrAppType and sCAIndicator in the request
        // only, not in the session.
        Map request = (Map)aMap.get("requestScope");
        Map session = (Map)aMap.get("sessionScope");
        getUserInfo(request);
        session.get("USERID");
        String caseNum= (String)request.get("caseOrApplicationNumber");
        String type= (String)request.get("type");
       
        request.put("caseOrAppNum",caseNum);
        request.put("caseOrAppType",type);

		request.put("sCAIndicator", type);
		// The header saved in the session by searchCase is copied back into the request when
		// present. The session value must be a HashMap for the cast.
		Map coHeaderMap = (HashMap)getSessionValue(request, "coHeaderMap");
    	if(coHeaderMap != null){
    		request.put("coHeaderMap",coHeaderMap);
    	}

    }



    private List<VDcCaseIndvProgramCargo> sortByDOB(List<VDcCaseIndvProgramCargo> aCargo) {
        if (!aCargo.isEmpty()) {

            Map<VDcCaseIndvProgramCargo, Timestamp> passedMap = new HashMap<VDcCaseIndvProgramCargo, Timestamp>();
            List<VDcCaseIndvProgramCargo> sortedCargo = new ArrayList<VDcCaseIndvProgramCargo>();
            for (VDcCaseIndvProgramCargo indvCargo : aCargo) {
                passedMap.put(indvCargo, indvCargo.getDobDt());
            }
            List<VDcCaseIndvProgramCargo> mapKeys = new ArrayList<VDcCaseIndvProgramCargo>(passedMap.keySet());
            List<Timestamp> mapValues = new ArrayList<Timestamp>(passedMap.values());
            Collections.sort(mapValues);
            Iterator<Timestamp> valueIt = mapValues.iterator();
            while (valueIt.hasNext()) {
                Object val = (Object) valueIt.next();
                Iterator<VDcCaseIndvProgramCargo> keyIt = mapKeys.iterator();
                while (keyIt.hasNext()) {
                    Object key = keyIt.next();
                    Timestamp comp1 = passedMap.get(key);
                    Timestamp comp2 = (Timestamp) val;
                    if (comp1.equals(comp2)) {
                        passedMap.remove(key);
                        mapKeys.remove(key);
                        sortedCargo.add((VDcCaseIndvProgramCargo) key);
                        break;
                    }
                }
            }
            
            passedMap = null;
            return sortedCargo;
        }
        return null;
    }
    
    /**
     * Builds the notice list as a JSON-style string with the seven program keys always in this
     * order. For example, a Medicaid list holding "N1:Title:notice" and six empty lists gives
     * {"Medicaid":[{"docid":"N1", "title":"Title","type":"notice"}],"SNAP":[],…,"VENDOR":[]}.
     */
    private String fetchNoticeDetails(String caseIsSelected, Map request){
        Map<String, List<String>> noticePrograms = fetchNoticeByPrograms(caseIsSelected, request);
        // The grouped map is also handed back through the request so selectDocument can store it
        // in the session.
        request.put("NOTICEPROGRAMS", noticePrograms);
        StringBuilder noticeDetails = new StringBuilder("{");
        fetchAndAppendDetails(noticeDetails, "Medicaid", noticePrograms, caseIsSelected);
        fetchAndAppendDetails(noticeDetails, "SNAP", noticePrograms, caseIsSelected);
        fetchAndAppendDetails(noticeDetails, "TANF", noticePrograms, caseIsSelected);
        fetchAndAppendDetails(noticeDetails, "LIHEAP", noticePrograms, caseIsSelected);
        fetchAndAppendDetails(noticeDetails, "CCAP", noticePrograms, caseIsSelected);
        fetchAndAppendDetails(noticeDetails, "PROVIDER", noticePrograms, caseIsSelected); 
        fetchAndAppendDetails(noticeDetails, "VENDOR", noticePrograms, caseIsSelected); 
        // Each program adds a trailing "],", so the last comma is removed before the closing
        // brace.
        noticeDetails.deleteCharAt(noticeDetails.length()-1);
        noticeDetails.append("}");
        return noticeDetails.toString();
    }
    
    /**
     * Appends one program's entries as a JSON array. Each entry is a "code:description:type"
     * string split on colons.
     */
    private void fetchAndAppendDetails(
            StringBuilder noticeDetails, String program, 
            Map<String, List<String>> noticePrograms,
            String caseIsSelected){
        
        // A program with no list still produces an empty array, so the key always appears in the
        // output.
        List<String> noticeList = noticePrograms.get(program);
        boolean jsonFlag=false;
        noticeDetails.append("\""+program+"\":[");
        if(noticeList != null){
        for(int index=0;index<noticeList.size();index++){
            String noticeString = noticeList.get(index);
            String[] details = noticeString.split(":");
            // Only entries with exactly three parts are written. A description that contains a
            // colon splits into more parts and the entry is left out.
            if(details.length == 3){
            String notice = "{\"docid\":\""+details[0]+"\", \"title\":\""+details[1]+"\",\"type\":\""+details[2]+"\"}";
            noticeDetails.append(notice+",");
            jsonFlag=true;
        }
        }
        }
        // The trailing comma is removed only when at least one entry was written, so an empty
        // program gives "[]," and not "[,".
        if(jsonFlag){
            noticeDetails.deleteCharAt(noticeDetails.length()-1);}
            noticeDetails.append("],");
    }
    
        
        /**
         * Groups the rows of the NOTICES and FORMS reference tables into seven program lists of
         * "code:description:type" strings. Which rows are kept depends on the user's access and,
         * for some programs, on the chosen row kind and the row's CATEGORY.
         */
        private Map<String, List<String>> fetchNoticeByPrograms(String caseIsSelected, Map request){
            
            RefTableData[] refTableN = null;
            RefTableData refDataN = new RefTableData();
            RefTableData[] refTableF = null;
            RefTableData refDataF = new RefTableData();
            String categoryCase = "C";
            Map refDataNoticeC = null;
            Map refDataNoticeP = null;
            String programCase="CCAP";
            try{
                refDataNoticeP =FwReferenceTableManager.getValuesForColumnFilter(true,"NOTICES","PROGRAM",programCase);
                CoDebugger.debugMessage("fetchNoticeByPrograms --> FwReferenceTableManager"+refDataNoticeP);
            }catch(Exception e1){
                
                CoDebugger.debugException(e1.getMessage(), e1);
            }
            
            try{
                refDataNoticeC =  FwReferenceTableManager.getValuesForColumnFilter(true,"NOTICES","CATEGORY",categoryCase);
                CoDebugger.debugMessage("fetchNoticeByPrograms -->FwReferenceTableManager"+refDataNoticeC);
            }catch(Exception e1){
                
                CoDebugger.debugException(e1.getMessage(), e1);
            }
            
            String code = "";
            String description = "";
            Map addInfo = null;
            String programs = "";
            String category = "";
            String acaVrfSw=null;
            String[] progArr= null;
            String noticeDetails="";
            User userInfo = null;

            // A user holding read-write access to either of these two business function ids gets
            // role filtering: then only rows whose ROLE is B (first id) or J (second id) are kept.
            long busFuncIDBest = 555099L;
            long busFuncIDJobs = 555627L;
            boolean checkUserAccessForBest= false;
            boolean checkUserAccessForJobs=false;

            String role = "";


            // If loading the tables or the user fails, the error is logged and the code goes on
            // with null tables and both access flags false, which gives empty lists for any table
            // that failed to load.
            try{
                refTableN = ReferenceTableAccess.getRefTableData("NOTICES");
                refTableF = ReferenceTableAccess.getRefTableData("FORMS");
                userInfo = getUserInfo(request);
                checkUserAccessForBest = DcCommonBO.isRWBusFuncIDPresent(busFuncIDBest, userInfo);
                checkUserAccessForJobs = DcCommonBO.isRWBusFuncIDPresent(busFuncIDJobs, userInfo);
            }catch(Exception e){

                CoDebugger.debugException( e.getMessage(), e );
            }

            CoDebugger.debugMessage(" ND-88063 checkUserAccessForJobs :"+checkUserAccessForJobs);



            Map<String, List<String>> programNotice = new HashMap<String, List<String>>();
            List<String> medicaidList = new ArrayList<String>();
            List<String> snapList = new ArrayList<String>();
            List<String> tanfList = new ArrayList<String>();
            List<String> liheapList = new ArrayList<String>();
            List<String> ccapList = new ArrayList<String>();
            List<String> providerList = new ArrayList<String>();
            List<String> vendorList=new ArrayList<String>();
            
            // isAdd is reset to false after each added row. Because of that, a row with no
            // additional data is never added, as its isAdd is false on entry.
            boolean isAdd = false;

            if(refTableN != null && refTableN.length > 0){
                for(int index=0;index<refTableN.length;index++){
                    refDataN = refTableN[index];
                    code = refDataN.getRefrTableCode();
                    description = refDataN.getRefrTableDesc();
                    addInfo = refDataN.getRefrTableAddiData();
                    if(addInfo != null){
                        programs = (String)addInfo.get("PROGRAM");
                        category = (String)addInfo.get("CATEGORY");

                        // Without either access, every notice row passes this role step.
                        if(!checkUserAccessForBest && !checkUserAccessForJobs){
                            isAdd = true;
                        }else{
                            if(addInfo.get("ROLE") != null){
                                role = (String)addInfo.get("ROLE");
                            }else
                                role = "";
                            if((checkUserAccessForBest && "B".equals(role))|| (checkUserAccessForJobs && "J".equals(role))){
                                isAdd = true;
                            }
                        }
                        // For this one notice code, having the Jobs access alone sets isAdd at
                        // this step, whatever its ROLE.
                        if(null != code && "NDTANFN121".equalsIgnoreCase(code)){
                            if(checkUserAccessForJobs)
                            {
                                isAdd = true;
                            }else
                            {
                                isAdd = false;
                            }
                        }

                        // ACAVRFSW is tested after the role checks and sets isAdd itself. For
                        // notices, a row is therefore kept exactly when this value is "Y".
                        acaVrfSw = (String)addInfo.get("ACAVRFSW");              
                        CoDebugger.debugMessage("ACAVRFSW -->VAlue"+acaVrfSw);
                        if(acaVrfSw.equals("Y"))
                        {
                            isAdd = true;
                        }
                        else{
                            isAdd = false;
                        }


                        
                        // PROGRAM holds a comma-separated list split without trimming.
                        // "SNAP,LIHEAP" gives two programs, while "SNAP, LIHEAP" leaves " LIHEAP",
                        // which matches no name below.
                        if(programs != null )
                        progArr = programs.split(",");
                        else
                        progArr = null;
                        

                    }
                    // Notice entries end in the type "notice", forms in "form"; the type is the
                    // third part read by fetchAndAppendDetails.
                    noticeDetails = code +":"+description+":"+"notice";
                    if(isAdd){
                        isAdd = false;
                        // Medicaid, SNAP and TANF rows are added whatever row kind was chosen.
                        // LIHEAP, CCAP and PROVIDER rows need a matching row kind and CATEGORY.
                        // For example, PROGRAM "SNAP,LIHEAP" with CATEGORY C and row kind C adds
                        // the entry to both the SNAP and LIHEAP lists.
                        if(progArr != null && progArr.length > 0){
                            for(int nCount=0;nCount<progArr.length;nCount++){
                                String prog = progArr[nCount];
                                if("Medicaid".equalsIgnoreCase(prog)){ 
                                    medicaidList.add(noticeDetails);
                                }else if("SNAP".equalsIgnoreCase(prog)){
                                    snapList.add(noticeDetails);
                                }else if("TANF".equalsIgnoreCase(prog)){
                                    tanfList.add(noticeDetails);
                                }else if("LIHEAP".equalsIgnoreCase(prog) && "C".equalsIgnoreCase(caseIsSelected)
                                        && "C".equalsIgnoreCase(category)){
                                    liheapList.add(noticeDetails);
                                }else if("LIHEAP".equalsIgnoreCase(prog) && "V".equalsIgnoreCase(caseIsSelected)
                                		&& "V".equalsIgnoreCase(category)){
                                	vendorList.add(noticeDetails);
                                }else if("CCAP".equalsIgnoreCase(prog) && "C".equalsIgnoreCase(caseIsSelected)
                                        && "C".equalsIgnoreCase(category)){
                                    ccapList.add(noticeDetails);
                                }else if("PROVIDER".equalsIgnoreCase(prog) && "P".equalsIgnoreCase(caseIsSelected)
                                        && "P".equalsIgnoreCase(category)){
                                    providerList.add(noticeDetails);
                                }
                            }
                        }
                         
                    
                }
            }
            }

            // Forms use the same role step as notices but have no ACAVRFSW test, so the role
            // result alone decides.
            if(refTableF != null && refTableF.length > 0){
                for(int index=0;index<refTableF.length;index++){
                    refDataF = refTableF[index];
                    code = refDataF.getRefrTableCode();
                    description = refDataF.getRefrTableDesc();
                    addInfo = refDataF.getRefrTableAddiData();
                    if(addInfo != null){
                        programs = (String)addInfo.get("PROGRAM");
                        category = (String)addInfo.get("CATEGORY");


                        if(!checkUserAccessForBest && !checkUserAccessForJobs){
                            isAdd = true;   
                        }else{

                            if(addInfo.get("ROLE") != null){
                                role = (String)addInfo.get("ROLE");
                            }else
                                role = "";

                            if((checkUserAccessForBest && "B".equals(role))|| (checkUserAccessForJobs && "J".equals(role))){
                                isAdd = true;
                            }

                            // This form code is checked only when the user has one of the two
                            // accesses, and it then needs the first one. A user with neither
                            // access gets it through the step above.
                            if(null != code && "NDFSN0106".equalsIgnoreCase(code)){
                                if(checkUserAccessForBest)
                                {
                                    isAdd = true;
                                }else{
                                    isAdd = false;
                                }   
                            }

                        }

                        if(programs != null )
                        progArr = programs.split(",");
                        else
                        progArr = null;

                    }
                    noticeDetails = code +":"+description+":"+"form";
                    if(isAdd){
                        isAdd = false;
                        if(null != progArr && progArr.length > 0){
                            for(int nCount=0;nCount<progArr.length;nCount++){
                                String prog = progArr[nCount];
                                if("Medicaid".equalsIgnoreCase(prog)){ 
                                    medicaidList.add(noticeDetails);
                                }else if("SNAP".equalsIgnoreCase(prog)){
                                    snapList.add(noticeDetails);
                                }else if("TANF".equalsIgnoreCase(prog)){
                                    tanfList.add(noticeDetails);
                                }else if("LIHEAP".equalsIgnoreCase(prog) && "C".equalsIgnoreCase(caseIsSelected)){
                                    liheapList.add(noticeDetails);
                                }else if("LIHEAP".equalsIgnoreCase(prog) && "V".equalsIgnoreCase(caseIsSelected)
                                		&& "V".equalsIgnoreCase(category)){
                                	vendorList.add(noticeDetails);
                                }else if("CCAP".equalsIgnoreCase(prog) && "C".equalsIgnoreCase(caseIsSelected)){
                                    ccapList.add(noticeDetails);
                                }else if("PROVIDER".equalsIgnoreCase(prog) && "P".equalsIgnoreCase(caseIsSelected)
                                        && "P".equalsIgnoreCase(category)){
                                    providerList.add(noticeDetails);
                                }
                                else if("CCAP".equalsIgnoreCase(prog) && "P".equalsIgnoreCase(caseIsSelected)){
                                    providerList.add(noticeDetails);
                                }

                            }
                        }
                    }
                }
            }

            // All seven keys are always put, even with empty lists, so fetchAndAppendDetails
            // always finds a list for each program it asks for.
            programNotice.put("Medicaid", medicaidList);
            programNotice.put("SNAP", snapList);
            programNotice.put("TANF", tanfList);
            programNotice.put("LIHEAP", liheapList);
            programNotice.put("CCAP", ccapList);
            programNotice.put("PROVIDER", providerList);
            programNotice.put("VENDOR", vendorList);

            return programNotice;
        }

}
