/*
 * Serves a document history screen as a stateless EJB. handleRequest turns the request's search
 * inputs (case, application, provider, billing or other identifier, program, document title,
 * keyword) into a summary map of who was searched for, then runs a history search, filters rows by
 * the user's access, adds program status, benefit period and attachments to eligibility notices,
 * and hands the rows to a dynamic table. Every public method receives one map and reads the
 * request, session and property maps from it, writing results back into the request and session.
 * setDocId builds a row id for each result by joining its fields with 'X'; it returns as
 * selectedCOID, and retrieve splits it to find the document id and set access flags before loading
 * the detail page. preview, generate, printLater and search share handleRequestP, which runs the
 * search or a pending print step without that extra processing, and session keys such as NEXTDET,
 * historyDetails and VCORequest carry state between calls.
 */
package gov.lanvotro.nextgen.ejb.business.services.co;

import gov.lanvotro.nextgen.co.bo.COHistoryDetailManager;
import gov.lanvotro.nextgen.co.bo.COPrintPreviewManager;
import gov.lanvotro.nextgen.co.bo.COViewHistoryManager;
import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.common.bo.AppSummaryBO;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.bo.DcCommonBO;
import gov.lanvotro.nextgen.common.bo.ManualCorrespondenceManager;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoMasterCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmCcapProvidersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmLiheapVendorCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmVendorCaseAssocCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoRequestCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.CoMasterCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VCoRequestCollection;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.MoEmpNameComparator;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.collection.custom.ReferenceTableCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.DynaTableResultsProcessor;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ISecurityFunctions;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.ejb.EJBException;
import javax.ejb.LocalBean;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;

/**
 * Transactions are container-managed: preview, generate and printLater run as REQUIRED, while
 * handleRequest, handleTabs, retrieve and search run as SUPPORTS.
 */
@Stateless
@LocalBean
@TransactionManagement(TransactionManagementType.CONTAINER)
public class COVHCHistoryResultCOSessionEJBBean extends AbstractSessionBaseEjb3 {

	/**
	 * Works in two guarded phases. The first try reads free-text search fields and the worker
	 * list, and any failure there is only logged. The second builds historyDetails for the chosen
	 * search type, then runs a pending print step, lists the master document titles, or searches
	 * and post-processes history rows. Only GenericValidationException is caught in the second
	 * phase, where it rolls back, sets a message code and is rethrown; other exceptions leave the
	 * method.
	 */
	@TransactionAttribute(TransactionAttributeType.SUPPORTS)
	public Map handleRequest(Map aMap) throws EJBException, Exception {
		Map request = (Map) aMap.get("requestScope");
		Map session = (Map) aMap.get("sessionScope");
		Map context = (Map) aMap.get("properties");
		Map errors = new HashMap();
		Map historyDetails = new HashMap();
		// Clears the row id that retrieve stores under STR_COID.
		session.remove("STR_COID");
		CoMasterCollection masterCol = new CoMasterCollection();
		CoMasterCargo masterCargos[] = null;
		Object objParams[] = new Object[1];
		User userObj = getUserInfo(request);
		// The two ids are each checked for read-write access, and isOtherRolesPresent checks the
		// pair together. The results drive the row filter after the search, where
		// userHasOtherRoles keeps every row.
		long busFuncIDBest = 555099;
		long busFuncIDJobs = 555627;
		long busFuncIdBestJobs[] = new long[2];
		busFuncIdBestJobs[0] = busFuncIDBest;
		busFuncIdBestJobs[1] = busFuncIDJobs;
		boolean checkUserAccessForBest = DcCommonBO.isRWBusFuncIDPresent(busFuncIDBest, userObj);		
		boolean checkUserAccessForJobs = DcCommonBO.isRWBusFuncIDPresent(busFuncIDJobs, userObj);		
		boolean userHasOtherRoles = DcCommonBO.isOtherRolesPresent(busFuncIdBestJobs, userObj);
		CoDebugger.debugMessage("covhc--> userHasOtherRoles : " + userHasOtherRoles);		
		String user = userObj.getUserId();
		VCoRequestCollection col = null;
		// prevCol is the map stored in the session under VCORequest. Key coll holds the search
		// collection and requestedDate holds the request date, so a later PREVIOUS=yes call can
		// reuse the same criteria.
		Map prevCol = new HashMap();

		String docId = "";
		StringBuilder programCode = new StringBuilder();
		String keyword = "";
		String fiscalyear = "";

		String programcdvalues = null;
		// Stays 0 unless a provider (P) or billing (B) lookup finds an id, and zero means no
		// provider filter is added to the search.
		Integer providerId = 0;
		ManualCorrespondenceManager mcManager = new ManualCorrespondenceManager();
		PmCcapProvidersCargo pmCcapProvidersCargo = new PmCcapProvidersCargo();
	
		// Set when an application search (A) resolves to a case number, which makes the case block
		// (C) run as well.
		boolean applicationNumberInp = false;
		PmVendorCaseAssocCargo pmCaseAssocCargo = new PmVendorCaseAssocCargo();
		// Raw identifier from the request; the S and V branches parse it directly as a long for
		// the provider notice lookup.
		String caseOrprovider = (String)request.get("caseOrApplicationNumber");
		// Errors in this first phase are only logged, so a bad document title or program value
		// never stops the search. The worker list is skipped in that case, because fetchWorkerList
		// is the last step.
		try {
			String caseAppNum = null;
			caseAppNum = (String)getSessionValue(request, "caseOrApplicationNumberForSession");
			    Object docs = request.get("documentTitle");
				String[] strs=null;
				// documentTitle may arrive as one string or as an array. From an array the last
				// non-null element wins, e.g. {A, null, B} gives B.
				if(docs!=null && docs instanceof String[] ){
						strs=(String[]) docs;
						for(String s:strs){
							if(s!=null){
								docId=s;
							}
						}
				}
				else if(docs!=null){
					docId = (String)docs;
				}		
					// program is used as is when it is a single string. An array is joined with a
					// quote-comma-quote between elements and no outer quotes, e.g. {FS, MA, CC}
					// becomes FS','MA','CC, and that joined text is what the PROGRAM lookup later
					// receives.
					if(request.get("program")!=null){
							if(request.get("program")instanceof String){
								programcdvalues = (String)request.get("program");
								  programCode = programCode.append(programcdvalues);
							}
						    if(request.get("program")instanceof String[]){
							String programCodeArray[]=(String[]) request.get("program");
							programCode = programCode.append(programCodeArray[0]);
							for(int i=1;i<programCodeArray.length;i++){
								programCode = programCode.append("'");
								programCode = programCode.append(",");
								programCode = programCode.append("'"+programCodeArray[i]);
							}
							}
					}
				// Keyword later becomes the document-name filter on the search criteria.
				if(request.get("Keyword")!=null){
					keyword = (String)request.get("Keyword");
				}
				if(request.get("fiscalYear")!=null){
					fiscalyear = (String)request.get("fiscalYear");
					CoDebugger.debugMessage("fiscalYear :" + fiscalyear);
				}
				
				// Copies the case or application number saved in the session into the request
				// under caseAppFromSession.
				request.put("caseAppFromSession",caseAppNum);
			fetchWorkerList(aMap);
		} catch (Exception e) {	
			CoDebugger.debugInformation("Error in handling request :"
					+ e.getMessage());
		}
		// nextDet is the running detail key kept in the session under NEXTDET. It is passed
		// through the search and print managers, which return the updated value.
		try { // Next det key
				Long nextDet = null;
				nextDet = getNextDet(request);
				// A missing key starts at 0.
				if (nextDet == null) {
					nextDet = new Long("0");
				}

				// Source variable identifier
				String source = (String) request.get("source");

				// previous search criteria flow
				if (request.get("PREVIOUS") != null
						&& "yes".equalsIgnoreCase((String) request
								.get("PREVIOUS"))) {
					// On the PREVIOUS=yes path the earlier collection and its criteria come back
					// from the session instead of being rebuilt from the form.
					prevCol = (HashMap) getSessionValue(request, "VCORequest");
					col = (VCoRequestCollection) prevCol.get("coll");
				}

				String caseApp = (String) request.get("caseApp");

				// Coming from the alerts page
				if ((request.get("PREVIOUS") == null)
						&& ("fromAlerts".equals(request.get("ACTION")))
						&& caseApp == null) {
					caseApp = "C";
					source = "begin";
				}

				// The print date range is kept in the session only when a begin date was sent; the
				// end date is stored with it even if it is null.
				String printBeginDt = (String) request.get("printBeginDate");
				String printEndDt = (String) request.get("printEndDate");

				// caseApp chooses the search type, and each letter has its own block below. A, C,
				// P and B are compared ignoring case, while S, D, E and V must match exactly.
				if (caseApp != null) {
					// The search type and number are kept in the session under
					// CASE_APP_FLAG_FOR_PREV and CASE_APPNUM_PRV.
					session.put("CASE_APP_FLAG_FOR_PREV", caseApp);
				}

				if (printBeginDt != null) {
					session.put("PRINTDATE_PARAMS1", printBeginDt);
					session.put("PRINTDATE_PARAMS2", printEndDt);
				}

				// Fetch the case details
				if (caseApp != null) {
					String caseOrApplicationNumber = (String) request
							.get("caseOrApplicationNumber");
					if (caseOrApplicationNumber != null) {
						session.put("CASE_APPNUM_PRV", caseOrApplicationNumber);
					}
				
					// Only a C search fills caseAppNumber here. D is excluded outright, and other
					// types keep 0 until their own block. A non-numeric number throws
					// NumberFormatException, which no catch below handles.
					long caseAppNumber=0l;
					if (caseOrApplicationNumber != null
							&& (!("D".equalsIgnoreCase(caseApp)))) {
						// Case number from the request is converted into long
						if ("C".equalsIgnoreCase(caseApp)
								&& caseOrApplicationNumber.length() > 0) {
							caseAppNumber = (new Long(caseOrApplicationNumber))
									.longValue();
						}
					}

					// Application search: on the way back (PREVIOUS=yes), the application number
					// saved in historyDetails replaces the request value when one is present.
					if (caseApp.equalsIgnoreCase("A")) {

						CoDebugger
								.debugInformation("***COVH -> App Search"
										+ caseOrApplicationNumber);

						if (request.get("PREVIOUS") != null
								&& "yes".equalsIgnoreCase((String) request
										.get("PREVIOUS"))) {
							Map prevDetails = (Map) getSessionValue(request, "historyDetails");
							if (null != prevDetails && null != (prevDetails
									.get("applicationNumber"))) {
								caseOrApplicationNumber = (String) prevDetails
										.get("applicationNumber");
							}
							historyDetails.put("applicationNumber",
									caseOrApplicationNumber);
							CoDebugger
									.debugInformation("***COVH ->Previous Button Search for Application Number="
											+ caseOrApplicationNumber);
						} else {
							historyDetails.put("applicationNumber",
									caseOrApplicationNumber);
						}

						// If the application already has a positive case number, the search
						// switches to that case. caseOrApplicationNumber becomes the case number,
						// and applicationNumberInp lets the C block below overwrite
						// includeIndicator with C. Otherwise applicant name, age and gender come
						// from getARAppInfoCaseorApp and the indicator stays A. Example: an
						// application with case 0 stays an A search, while one with case 4711
						// becomes a C search on 4711.
						ArApplicationForAidCargo[] appCaseCargo = mcManager
								.getAppData(caseOrApplicationNumber);

						if ((null != appCaseCargo)
								&& (appCaseCargo.length > 0)
								&& (appCaseCargo[0].getCaseNum() != 0L)
								&& (appCaseCargo[0].getCaseNum() > 0L)
								

						) {
							caseOrApplicationNumber = String
									.valueOf(appCaseCargo[0].getCaseNum());
							caseAppNumber = appCaseCargo[0].getCaseNum();
							applicationNumberInp = true;
						} else {
							getARAppInfoCaseorApp(historyDetails,
									caseOrApplicationNumber, mcManager);
							historyDetails.put("caseOrAppOrProvId",
									caseOrApplicationNumber);
						}

						// historyDetails is written to both the session and the request, so
						// retrieve and later PREVIOUS calls read the same map.
						historyDetails.put("caseOrAppOrProvId",
								caseOrApplicationNumber);
						historyDetails.put("includeIndicator", "A");
						putSessionValue(request, "historyDetails",
								historyDetails);
						request.put("historyDetails", historyDetails);
						// Passing the case number value
						request.put("applicationCaseNum",
								caseOrApplicationNumber);

					}
					// Case search. The name is first plus last name, the age is turned into text,
					// and the gender text comes from the GENDER reference table. When no case row
					// is found, only the id and indicator are stored. An empty number leaves
					// caseAppNumber as set above.
					if (caseApp.equalsIgnoreCase("C") || applicationNumberInp) {
						if ((caseOrApplicationNumber != null)
								&& (caseOrApplicationNumber.length() > 0)
								&& (!"".equals(caseOrApplicationNumber))) {
							caseAppNumber = (new Long(caseOrApplicationNumber))
									.longValue();
						}
						VDcCaseIndvDetailsCargo vdcCaseIndvCargo = mcManager
								.getCaseDetails(caseAppNumber);
						historyDetails.put("caseOrAppOrProvId",
								caseOrApplicationNumber);

						historyDetails.put("includeIndicator", "C");

						// populate the individual details
						String indvName = null;
						String age = null;
						String gender = null;
						if (vdcCaseIndvCargo != null) {
							indvName = vdcCaseIndvCargo.getFirstName() + " "
									+ vdcCaseIndvCargo.getLastName();
							age = String.valueOf(vdcCaseIndvCargo.getAge());
							gender = ReferenceTableAccess.getRefDescription(
									vdcCaseIndvCargo.getGenderCd(), "GENDER",
									"DESCRIPTION");
							historyDetails.put("indvName", indvName);
							historyDetails.put("age", age);
							historyDetails.put("gender", gender);
						}
						putSessionValue(request, "historyDetails",
								historyDetails);
						request.put("historyDetails", historyDetails);
					}
					// Provider search by license number, read again from the request. providerId
					// is taken from the match so the search filters by it. Organisations of type
					// OR show their business name; all others show first plus last name.
					if (caseApp.equalsIgnoreCase("P")) {
						if ((caseOrApplicationNumber != null)
								&& (caseOrApplicationNumber.length() > 0)) {
							String licenseNum;
							licenseNum = (String) request
									.get("caseOrApplicationNumber");
							pmCcapProvidersCargo = mcManager
									.getProviderByLicense(licenseNum);
							if (pmCcapProvidersCargo != null
									&& pmCcapProvidersCargo.getProviderId() != null) {
								providerId = pmCcapProvidersCargo
										.getProviderId();
							}
							historyDetails.put("caseOrAppOrProvId",
									caseOrApplicationNumber);
							historyDetails.put("includeIndicator", "P");
							// populate the individual details
							if (pmCcapProvidersCargo != null
									&& pmCcapProvidersCargo.getProviderId() != null) {
								String indvName = null;
								if (pmCcapProvidersCargo
										.getOrganizationType() != null
										&& pmCcapProvidersCargo
												.getOrganizationType()
												.equalsIgnoreCase("OR")) {
									indvName = pmCcapProvidersCargo
											.getBusinessName();
								}

								else {
									indvName = pmCcapProvidersCargo
											.getFirstName()
											+ " "
											+ pmCcapProvidersCargo
													.getLastName();
								}

								historyDetails.put("indvName", indvName);

							}
						}

						putSessionValue(request, "historyDetails",
								historyDetails);
						request.put("historyDetails", historyDetails);
					}
					// Fetches provider details by caseAppNumber and names them with the same OR
					// rule as P. On PREVIOUS=yes the number is also echoed under CaseAppNum.
					if ("S".equals(caseApp)) {

						historyDetails.put("caseOrAppOrProvId",
								caseOrApplicationNumber);
						historyDetails.put("includeIndicator", "S");
						

						if ((null != request.get("PREVIOUS"))) {

							String prevValue = (String) request.get("PREVIOUS");
							CoDebugger
									.debugInformation("Value for previous is ="
											+ prevValue);

						}
						
						if ((request.get("PREVIOUS") != null) && "yes"
								.equalsIgnoreCase((String) request.get("PREVIOUS"))) {
							request.put("CaseAppNum", caseOrApplicationNumber);
						}
						
						PmCcapProvidersCargo  pmObj = mcManager.getProviderDetails(
								caseAppNumber);
						
						// populate the individual details
						String indvName = null;

						if (pmObj != null) {
							if (pmObj.getOrganizationType() != null
									&& pmObj.getOrganizationType().equalsIgnoreCase("OR")) {
								indvName = pmObj
										.getBusinessName();
							}

							else {
								indvName = pmObj
										.getFirstName()
										+ " "
										+ pmObj
												.getLastName();

							}

							historyDetails.put("indvName", indvName);
						}

						putSessionValue(request, "historyDetails", historyDetails);
						request.put("historyDetails", historyDetails);
					} else if ("D".equals(caseApp)) {
						historyDetails.put("caseOrAppOrProvId",
								caseOrApplicationNumber);
						historyDetails.put("includeIndicator", "D");
						putSessionValue(request, "historyDetails",
								historyDetails);
						request.put("historyDetails", historyDetails);
					} else if ("E".equals(caseApp)) {
						historyDetails.put("caseOrAppOrProvId",
								caseOrApplicationNumber);
						historyDetails.put("includeIndicator", "E");
						putSessionValue(request, "historyDetails",
								historyDetails);
						request.put("historyDetails", historyDetails);
					} else if ("V".equals(caseApp)) {
						historyDetails.put("caseOrAppOrProvId",
								caseOrApplicationNumber);
						historyDetails.put("includeIndicator", "V");
						putSessionValue(request, "historyDetails",
								historyDetails);
						request.put("historyDetails", historyDetails);
					}
					// Billing search: the billing number maps to a vendor id through the case
					// association. That id becomes providerId, and the vendor's business name is
					// shown.
					if ("B".equalsIgnoreCase(caseApp)) {
						if ((caseOrApplicationNumber != null)
								&& (caseOrApplicationNumber.length() > 0)) {
							String billingNum;
							billingNum = (String) request
									.get("caseOrApplicationNumber");
							pmCaseAssocCargo = mcManager
									.getVendorIDbyBill(billingNum);
							historyDetails.put("caseOrAppOrProvId",
									caseOrApplicationNumber);
							historyDetails.put("includeIndicator", "B");
							if (pmCaseAssocCargo != null
									&& pmCaseAssocCargo.getSpacesVendorId() != null) {
								Integer vendorId = pmCaseAssocCargo
										.getSpacesVendorId();
								providerId = pmCaseAssocCargo
										.getSpacesVendorId();
								PmLiheapVendorCargo pmLiheapVendorObj = mcManager
										.getVendorDetails(new Long(
												vendorId.intValue()));
								// populate the business details
								String indvName = null;

								if (pmLiheapVendorObj != null) {
									indvName = pmLiheapVendorObj
											.getBusinessName();
									historyDetails.put("indvName", indvName);
								}
							}
						}

						putSessionValue(request, "historyDetails",
								historyDetails);
						request.put("historyDetails", historyDetails);
					}
				}

				// A pending print request skips the search and returns at once, after
				// getResultProcessor has emptied the table and set message 134.
				if (request.get("processPend") != null) {
					nextDet = getResultProcessor(aMap, request, nextDet);
					return aMap;
				}

				// Start page: loads every master row effective now (findByAllRows, with effBeginDt
				// set to the current timestamp) as the document title list. The list goes into the
				// request and also into the session under docTitleCollection.
				if ((source != null) && (source.equals("begin"))) {
					objParams[0] = masterCol.getCargo();
					((CoMasterCargo) objParams[0])
							.setEffBeginDt(CoDateFactory.getTimestamp());
					masterCargos = (CoMasterCargo[]) masterCol.select(
							"findByAllRows", objParams);
					masterCol.setResults(masterCargos);
					request.put("Results_coll", masterCol);
					session.put("docTitleCollection", masterCol);
					request.put("REQUESTED_PAGE_ID", "COVHC");
					putSessionValue(request, "parentPage", "COVHC");
				} else {
					// Program check
					String programcodes = "";

					 
					// programCode is never null, so this lookup always runs. When the PROGRAM
					// table's CODE description is CCAP the filter becomes 'CCAP','CD', and when it
					// is LIHEAP it becomes 'LI','LIHEAP'. Any other description is used as
					// returned.
					if(null != programCode && null != programCode.toString()) {
						if(ReferenceTableAccess.getRefDescription(programCode.toString(), "PROGRAM",
								"CODE").equalsIgnoreCase("CCAP")){
							programcodes="'CCAP','CD'";
						} else if (ReferenceTableAccess.getRefDescription(programCode.toString(), "PROGRAM",
						"CODE").equalsIgnoreCase("LIHEAP")) {
							programcodes="'LI','LIHEAP'";
						}
						else{
							programcodes=ReferenceTableAccess.getRefDescription(programCode.toString(), "PROGRAM",
							"CODE");
						}
					}

					// A fresh search builds the collection from the form through initialize. It is
					// saved with the request date in the session under VCORequest for the PREVIOUS
					// path.
					if (request.get("PREVIOUS") == null) {
						col = (VCoRequestCollection) initialize(
								request,
								"COVHCHistoryResultCO",
								"gov.lanvotro.nextgen.common.collection.custom.VCoRequestCollection",
								user, errors, context);
						prevCol.put("coll", col);
						if (request.get("requestDate") != null) {
							prevCol.put("requestedDate", (String) request
									.get("requestDate"));
						}
						putSessionValue(request, "VCORequest", prevCol);
					}
					// Provider-side searches add one provider notice row to the collection before
					// the search. S and V parse the raw request number. P and B use the id found
					// earlier, and when the collection already holds criteria, the detail lookup
					// uses them instead of the program codes.
					if(("S".equals(caseApp)) || "V".equals(caseApp)) {
						// Provider notice preview
						VCoRequestCargo  pmObj = mcManager.getPmProviderNoticeByID(
								Long.parseLong(caseOrprovider), programcodes);
						col.add(pmObj);
					}
					if("B".equalsIgnoreCase(caseApp)&& pmCaseAssocCargo != null
						&& pmCaseAssocCargo.getSpacesVendorId() != null) {
							VCoRequestCargo pmObj;
					    	if(null != col && !col.isEmpty() && col.getCargo() != null){
								pmObj = mcManager.getPmProviderNoticeDetailByID(
										pmCaseAssocCargo.getSpacesVendorId(), col.getCargo());
							}else{
						 pmObj = mcManager.getPmProviderNoticeByID(
								pmCaseAssocCargo.getSpacesVendorId(), programcodes);
							}
							col.add(pmObj);
						}
					if("P".equals(caseApp) && pmCcapProvidersCargo != null
							&& pmCcapProvidersCargo.getProviderId() != null){
					        VCoRequestCargo pmObj;
					    	if(null != col && !col.isEmpty() && col.getCargo() != null){
								pmObj = mcManager.getPmProviderNoticeDetailByID(
								pmCcapProvidersCargo.getProviderId(), col.getCargo());
							}else{
							 pmObj = mcManager.getPmProviderNoticeByID(
									 pmCcapProvidersCargo.getProviderId(), programcodes);
							}
						    col.add(pmObj);
				    	}
					// An E search marks the worker as selected only when the employee id in the
					// criteria exists in the employee table.
					if("E".equalsIgnoreCase(caseApp)){
						 MoEmployeesCollection coll=new MoEmployeesCollection();
						 MoEmployeesCargo car=new MoEmployeesCargo();
						 MoEmployeesCargo[] retCarArr;
						 car.setEmpId(col.getCargo().getEmpId());
						 retCarArr=(MoEmployeesCargo[])coll.select("findByEmpId", new Object[]{car});
							if(retCarArr!=null && retCarArr.length>0 ){
								request.put("SELECTED_WORKER", String.valueOf(col.getCargo().getEmpId()));
							}
					}
					// Advanced search: document id
					if (docId != null && !docId.isEmpty()){
					col.getCargo().setT1DocId(docId);
					}
					// Provider notice in advanced history search
					if (providerId != 0) {
						col.getCargo().setProviderId(providerId);
					}
					// Advanced search: program
					COViewHistoryManager manager = new COViewHistoryManager();					
					if (programCode != null && !programCode.toString().isEmpty())
						{col.getCargo().setProgramCd(programcodes);}
					// Advanced search: keyword
					if (keyword != null && !keyword.isEmpty())
						col.getCargo().setDocName(keyword);
					// Runs the search. The manager fills the collection, may set a confirmation
					// message, and returns the next detail key, which is stored back in the
					// session.
					nextDet = manager.processSearchRequest(
							col, request, session, context, nextDet);
					putSessionValue(request, "NEXTDET", nextDet);
					List<VCoRequestCargo> removeColl = new ArrayList<VCoRequestCargo>();
					// Document ids that the two access checks compare against: the first list is
					// used when the first id is held, the second list when the second id is held.
					String bestDocIds[] ={"NDFSN0055","NDFSN0106","NDSNAP074"};
					String jobsDocIds[] ={"NDTNFN116","NDTANF078","NDHCN0073"};
					// Filtering runs only when the first row has both request sequences set. A
					// loop keeps a row if its T1 and T2 doc ids both equal one listed id, or if
					// the user has other roles. Both loops feed one removal list, so with both
					// accesses a row must pass both lists to stay. Example: a row whose ids match
					// only a first-list id is added to the list by the second loop.
					if (null != col && !(col.isEmpty()) && (0 != col.getResults(0).getT2CoReqSeq()) && (0 != col.getResults(0).getT3CoReqSeq())) {
						boolean removeNonBestFlag = false;
						if(checkUserAccessForBest){
							for (int cargoCount = 0;cargoCount< col.getResultsSize();cargoCount++){
								for(String doc : bestDocIds){
									if((doc.equals(col.getResults(cargoCount).getT1DocId()) && doc.equals(col.getResults(cargoCount).getT2DocId())) || (userHasOtherRoles)){
										removeNonBestFlag = false;
										break;
									}else{
										removeNonBestFlag = true;
									}									
								}
								if(removeNonBestFlag){
									removeColl.add(col.getResults(cargoCount));
									log(6, "DocId REMOVED::"+col.getResults(cargoCount).getT1DocId());
								}
							}
						}
						boolean removeNonJobsFlag = false;
						if(checkUserAccessForJobs){
							for (int cargoCount = 0;cargoCount< col.getResultsSize();cargoCount++){
								for(String doc : jobsDocIds){
									if((doc.equals(col.getResults(cargoCount).getT1DocId()) && doc.equals(col.getResults(cargoCount).getT2DocId())) || (userHasOtherRoles)){
										removeNonJobsFlag = false;
										break;
									}else{
										removeNonJobsFlag = true;
									}
								}
								if(removeNonJobsFlag){
									removeColl.add(col.getResults(cargoCount));
									log(6, "DocId REMOVED::"+col.getResults(cargoCount).getT1DocId());
								}
							}
						}
						col.removeAll(removeColl);						
					}
					// For a user holding either checked access, an empty result with no
					// confirmation message sets ROLE_VALUE to NO.
					if((checkUserAccessForJobs || checkUserAccessForBest)){	
						if(col.isEmpty() && "".equals(manager.getConfirmMsg()))
							request.put("ROLE_VALUE", "NO");
					}
					String confirmMsg = manager.getConfirmMsg();
					// Drops null rows and rows without a positive detail sequence. i steps back
					// after each removal, because the next row shifts into the same index.
					// Example: in rows [a, null, b] with a valid, index 1 is removed, i returns to
					// 1, and b is checked there.
					if (!(col.isEmpty())) {
						// Delete null and unsequenced entries from the
						// collection before processing the results
						for (int i = 0; i < col.size(); i++) {
							VCoRequestCargo coRequestCargo = col
									.getResults(i);
							if (coRequestCargo == null) {
								col.remove(i);
								i--;
							} else if (coRequestCargo != null
									&& coRequestCargo.getCoDetSeq() <= 0) {
								col.remove(i);
								i--;
							}

						}
					}
					// Row count after filtering.
					request.put("ResutlsSize", String.valueOf(col.size()));
					// Table processor for page COVHC; depending on the path below, it is either
					// filled or emptied.
					DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor(
							"COVHC", aMap, 1);

					// setDocId stamps each row with its row id and returns the same collection. So
					// coRequestColl and col are one object, and the rows edited below are shared
					// by both.
					VCoRequestCollection coRequestColl = setDocId(col);

					VCoRequestCollection coRequestCollection = new VCoRequestCollection();

					// Case numbers of all rows are joined with commas for one eligibility query.
					// String.valueOf on a long never yields null, so every row contributes,
					// including case 0.
					StringBuilder caseNumbers = new StringBuilder();
					Map<String, ArrayList<EdEligibilityCargo>> caseEligibilityRecords = new HashMap<String, ArrayList<EdEligibilityCargo>>();

					CoDAOServices coDAOServices = new CoDAOServices();

					/*
					 * Collect the case numbers from the history collection.
					 */
					if (coRequestColl != null
							&& coRequestColl.getResultsSize() > 0) {
						for (VCoRequestCargo resultItem : coRequestColl
								.getResults()) {
							String caseNums = String.valueOf(resultItem.getCaseNum());
							if ((caseNums) != null) {
								if (caseNumbers.length() > 0) {
									caseNumbers.append(",");
								}
								caseNumbers.append(caseNums);
							}
						}
					}
					// Eligibility rows are grouped under their case number as a string key, and
					// rows with case 0 are dropped. Example: rows for cases 12, 12 and 15 give
					// {12:[r1,r2], 15:[r3]}.
					if (caseNumbers.length() > 0) {
						// fetch the EDEligibility records based on caseNum
						EdEligibilityCargo[] eligibilityDetailCargo = coDAOServices
								.findForDetailCOVHC(caseNumbers.toString());

						// group the eligibility records by case number
						if (null != eligibilityDetailCargo) {
							for (EdEligibilityCargo cargo : eligibilityDetailCargo) {
								if (cargo.getCaseNum() != 0L) {

									String caseNum = String.valueOf(cargo
											.getCaseNum());

									if (!(caseEligibilityRecords
											.containsKey(caseNum))) {
										caseEligibilityRecords.put(caseNum,
												new ArrayList());
										caseEligibilityRecords.get(caseNum)
												.add(cargo);
									} else if (caseEligibilityRecords
											.containsKey(caseNum)) {
										caseEligibilityRecords.get(caseNum)
												.add(cargo);
									}
								}
							}
						}
					}

					// Each row is updated and then added to coRequestCollection; the same row
					// objects remain in col.
					VCoRequestCargo[] requestCargo = coRequestColl.getResults();
					for (VCoRequestCargo historyCargo : requestCargo) {
						/* For Notice of Eligibility Determination */
						if ("Notice of Eligibility Determination"
								.equals(historyCargo.getDocName())) {
							// For eligibility notices, the reference date is the next working day
							// after the generate date, with the time removed by getTimestampDate.
							// Eligibility records whose payment period covers that date supply the
							// program, status, benefit period and attachments.
							String attachmnt = "";
							long caseNum = historyCargo.getCaseNum();
							Timestamp date = null;
							// Compare against the next working day after the generate date
							if (null != historyCargo) {
								if (null != historyCargo.getGenerateDt()) {
									Timestamp generateDt = historyCargo
											.getGenerateDt();
									date = CONoticeUtility
											.getTimestampDate(generateDt);
									Timestamp nextDay = getNextWorkingDay(date);
									if (null != nextDay) {
										date = nextDay;
										CoDebugger.debugInformation("Print Date added in NOE: "+date);
									}
								}
							}
							
							CoDebugger.debugInformation("NOE PROGRAM -findForCOVHC----->>COVHCHistoryResultCOSessionEJBBean.java-->CaseNumber="+caseNum);
							String prgStatus = "";
							String progCol = "";
							String status = "";
							String statusCd = "";
							String program = "";
							String programCd = "";
							String benefitCol = "";
							// Without eligibility rows for the case, the row keeps the values it
							// had from the search.
							if (caseEligibilityRecords.containsKey(String
									.valueOf(caseNum))) {
								ArrayList<EdEligibilityCargo> eligibilityRecord = new ArrayList<EdEligibilityCargo>();
								eligibilityRecord = caseEligibilityRecords
										.get(String.valueOf(caseNum));

								if ((eligibilityRecord != null)
										&& (eligibilityRecord.size() > 0)) {
									for (EdEligibilityCargo cargo : eligibilityRecord) {

										Timestamp paymentBegDT = cargo
												.getPaymentBegDt();
										Timestamp paymentEndDT = cargo
												.getPaymentEndDt();
										// A record applies when payment begin <= date and payment
										// end is either null or >= date. With no generate date
										// nothing applies, and the row keeps its values.
										if (null != date
												&& null != paymentBegDT
												&& (date.compareTo(paymentBegDT) >= 0)) {
											if ((null == paymentEndDT)
													|| (null != paymentEndDT && date
															.compareTo(paymentEndDT) <= 0)) {
										       programCd = cargo.getProgramCd();
										       statusCd = cargo.getCgStatusCd();
										       // MA is shown as Medicaid; other codes use their
										       // PROGRAM description. Status text begins with a
										       // space, and an unknown status code keeps the
										       // previous record's text. Example: MA with AP gives
										       // Medicaid- Approved.
										       if ("MA".equals(programCd)) {
												program = "Medicaid";
										       } else {
												program = ReferenceTableAccess
														.getRefDescription(
																programCd,
																"PROGRAM",
																"DESCRIPTION");
										       }
										       if ("AP".equals(statusCd)) {
												status = " Approved";
										
										       } else if ("DN"
												.equals(statusCd)) {
												status = " Denied";
										       } else if ("TN"
												.equals(statusCd)) {
												status = " Closed";
										       }
										       // Program-status pairs are appended with three
										       // spaces between them, and a pair already contained
										       // is skipped. So two approved MA records show
										       // Medicaid- Approved only once.
										       if ("".equals(progCol)) {
												progCol = program + "-" + status;
										       } else {
												prgStatus = program + "-"
														+ status;
												if (!(progCol
														.contains(prgStatus))) {
													progCol = progCol + "   "
															+ prgStatus;
												}
										       }
										       historyCargo
												.setProgramCd(progCol);			
										       Timestamp startMonthVal = cargo
												.getBenefitStartDt();
										       Timestamp endMonthVal = cargo
												.getEligibilityEndDt();
										
														// Benefit months use the MMM-yy pattern, written as
														// start - end, with the end left blank when the
														// eligibility end is null. A start month already
														// present in the text is not added again.
														SimpleDateFormat dateFormat = new SimpleDateFormat(
																"MMM-yy");

										       if ("".equals(benefitCol)) {
												benefitCol = dateFormat
														.format(startMonthVal);
												if (endMonthVal != null) {
													benefitCol = benefitCol
															+ " - "
															+ dateFormat
																	.format(endMonthVal);
												}
										       } else {
												String benMon = dateFormat
														.format(startMonthVal);
												String endBenMon;
												if (endMonthVal != null) {
													endBenMon = dateFormat
															.format(endMonthVal);
												} else {
													endBenMon = "";
												}
												if (!(benefitCol
														.contains(benMon))) {
													benefitCol = benefitCol
															+ "   "
															+ benMon
															+ " - "
															+ endBenMon;
												}
										       }
										       historyCargo
												.setBenefitPeriod(benefitCol);
										       
										       // Automatic Attachments - For Notice of Eligibility
										       if ("FS".equalsIgnoreCase(cargo.getProgramCd())
												&& "AP".equalsIgnoreCase(cargo.getCgStatusCd())) {
												if (attachmnt.length() > 0
														&& !(attachmnt.contains("Household GIL Reporting Requirement"))) {
													attachmnt = attachmnt + ",";
													attachmnt = attachmnt 
															+ "Household GIL Reporting Requirement";
												} else if (attachmnt
														.equalsIgnoreCase("")) {
													attachmnt = attachmnt 
															+ "Household GIL Reporting Requirement";
												} 
										        }
											        CoDebugger.debugInformation("Setting Automatic Attchments ---NOE attachments in cargo="+attachmnt);
										         
												historyCargo.setNoticeAttachments(attachmnt);
											}
										}
									}
								}
							}
						} else {
							// Clear program code and benefit period for other notices
							historyCargo.setProgramCd("");
							// Rows that are not eligibility notices get an empty program and an
							// empty benefit period.
							historyCargo.setBenefitPeriod("");
						}
						
						// Print date is the next working day after the generate date
						if (null != historyCargo) {
							// Every row's print date is the next working day after its generate
							// date. If that lookup returns null, the print date is left unchanged.
							if (null != historyCargo.getGenerateDt()) {
								Timestamp generateDt = historyCargo
										.getGenerateDt();
								Timestamp date = CONoticeUtility
										.getTimestampDate(generateDt);
								Timestamp nextDay = getNextWorkingDay(date);
								if (null != nextDay) {
									historyCargo.setPrintDt(nextDay);
									CoDebugger.debugInformation("Print Date added: "+historyCargo.getPrintDt());
								}
							}
						}
						// Adding modified history cargo to collection
						coRequestCollection.add(historyCargo);
					}
					// On the PREVIOUS path the table is filled from the updated copy. Otherwise it
					// is filled from col, but only when the criteria cargo has T2 doc id, document
					// name and T1 doc id all set; if not, the table is empty.
					if (request.get("PREVIOUS") != null
							&& "yes".equalsIgnoreCase((String) request
									.get("PREVIOUS"))) {
						CoDebugger.debugInformation("In Previous Flow Case App flag="+caseApp);
						resultsProcessor
								.setDataForDynaTable(CONoticeUtility.setName(coRequestCollection, caseApp,"COVHC"));
								CoDebugger.debugInformation("Print Date added flow1:");
					} else {
						VCoRequestCargo checkCargo = col.getCargo();
						if (null != checkCargo.getT2DocId()
								&& (null != checkCargo.getDocName())
								&& (null != checkCargo.getT1DocId())) {
							resultsProcessor
							.setDataForDynaTable(CONoticeUtility.setName(col, caseApp,"COVHC"));
					CoDebugger.debugInformation("Print Date added flow2:");
						} else {
							resultsProcessor.setEmptyRecordsForDynaTable();
						}	
					}
					// setting the confirm message
					if (!("".equals(confirmMsg))) {
						// A confirmation message is shown, and code 103 also empties the table.
						List msgCode = new ArrayList();
						msgCode.add(confirmMsg);
						setMessages(msgCode, request);
						if (confirmMsg.equals("103")) {
							resultsProcessor.setEmptyRecordsForDynaTable();
						}
					}
				}
				// A preview request marks the transaction for rollback, so nothing done while
				// building the preview is committed.
				String tempPreview = (String) request.get("preview");
				if (tempPreview != null
						&& tempPreview.equalsIgnoreCase("true")) {
					mySessionCtx.setRollbackOnly();
				}
		} catch (GenericValidationException ve) {
			// Validation errors roll back and return to the history page. They show the first
			// error code, or 16376 when the exception has none, then record the exception in aMap
			// and rethrow it.
			SessionContext ctx = getSessionContext();
			ctx.setRollbackOnly();
			request.put("REQUESTED_PAGE_ID", "COVHC");
			List errorCodeList = ve.getExceptionCode();
			if (!errorCodeList.isEmpty()) {
				setMessageCode((HashMap) request,
						(String) errorCodeList.get(0));
				CoDebugger.debugInformation("Setting exception to "
						+ (String) errorCodeList.get(0));
			} else {
				setMessageCode((HashMap) request, "16376");
				CoDebugger
						.debugInformation("16376 exception Document Build Error - Place Holder Error for all generic exceptions");
			}
			setExceptionInfo(aMap, ve);
			throw ve;
		}
		// col is still null on the start page unless it was restored from the session; in that
		// case the table is emptied. Otherwise the page is marked as a search result.
		if (col == null) {
			DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor(
					"COVHC", aMap, 1);
			resultsProcessor.setEmptyRecordsForDynaTable();
		} else {
			request.put("REQUESTED_PAGE_ID", "COVHC");
			request.put("REQUESTED_ACTION", "Search");
		}
		return aMap;
	}

	/**
	 * @throws GenericRunTimeException
	 */
	private Long getResultProcessor(Map aMap, Map request, Long nextDet)
			throws GenericRunTimeException {
		// Prepares the pending print request, saves the new detail key, sets message 134 and
		// returns an empty table to the history page. Any failure is wrapped in
		// GenericRunTimeException with the original as its cause.
		try {
			COPrintPreviewManager manager = new COPrintPreviewManager();
			nextDet = manager.preparePending(request, nextDet);

			putSessionValue(request, "NEXTDET", nextDet);
			List msgCode = new ArrayList();
			msgCode.add("134");
			setMessages(msgCode, request);

			request.put("REQUESTED_PAGE_ID", "COVHC");
			DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor(
					"COVHC", aMap, 1);
			resultsProcessor.setEmptyRecordsForDynaTable();
			return nextDet;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	// To get Applicant details
	private void getARAppInfoCaseorApp(Map historyDetails,
			String caseOrApplicationNumber,
			ManualCorrespondenceManager mcManager) {

		// Fills applicant name, age and gender only when both name parts are present. Lookup
		// failures are logged and leave historyDetails untouched.
		try {
			DcIndvCargo dcIndvObj = mcManager.getARAppInfo(caseOrApplicationNumber);

			if (dcIndvObj != null && dcIndvObj.getLastName() != null
					&& dcIndvObj.getFirstName() != null) {
				String indvName = dcIndvObj.getFirstName() + " "
						+ dcIndvObj.getLastName();

				String age = String.valueOf(dcIndvObj.getAge());

				String gender = ReferenceTableAccess.getRefDescription(
						dcIndvObj.getGenderCd(), "GENDER", "DESCRIPTION");
				
				historyDetails.put("indvName", indvName);
				historyDetails.put("age", age);
				historyDetails.put("gender", gender);
			}

		} catch (Exception ex) {
			CoDebugger
					.debugInformation("getARAppInfoCaseorApp: ----->>COVHCHistoryResultCOSessionEJBBean.java "+ex.getMessage());
		}

	}

	private Long getNextDet(Map request) {
		Long nextDet;
		// A session value of another type fails the cast and falls back to 0. A missing value
		// comes back as null, which callers replace with 0.
		try {
			nextDet = (Long) getSessionValue(request, "NEXTDET");
		} catch (Exception ne) {
			nextDet = new Long("0");
			CoDebugger.debugInformation("Error in getting NextDet:"
					+ ne.getMessage());
		}
		return nextDet;
	}

	/*
	 * Builds the row id of each result from its fields, separated by 'X'.
	 */
	private VCoRequestCollection setDocId(VCoRequestCollection resultColl) {
		// Row id layout by index after splitting on X: 0 print mode, 1 case/app number or provider
		// id, 2 T2 request seq, 3 detail seq, 4 history switch, 5 pending switch, 6 print mode
		// code, 7 T2 doc id, 8 recipient type, 9 program code, 10 report seq, 11 T2 doc id again.
		// Example: LX100X5X6XYXNXCXAB12XIXFSX3XAB12 has AB12 at index 7.
		if (resultColl != null && resultColl.getResultsSize() > 0) {
			for (VCoRequestCargo resultItem : resultColl.getResults()) {
				String caseNum = resultItem.getCaseAppNum();
				String value = null;
				if (caseNum != null) {
					value = caseNum;
				} else {
					// Rows with no case or application number use the provider id.
					value = String.valueOf(resultItem.getProviderId());
				}

				String busFunDocId = "";
				if (resultItem.getT2DocId() != null) {
					// An X in the doc id at index 7, or in the number at index 1, is swapped for Z
					// so it cannot add a separator; retrieve swaps Z back to X for the doc id. The
					// last field is not swapped.
					busFunDocId = resultItem.getT2DocId().replace('X', 'Z');
				}

				String rowId = resultItem.getPrintMode() + "X"
						+ value.replace('X', 'Z') + "X"
						+ resultItem.getT2CoReqSeq() + "X"
						+ resultItem.getCoDetSeq() + "X"
						+ resultItem.getHistorySw() + "X"
						+ resultItem.getPendingTrigSw() + "X"
						+ resultItem.getPrintModeCd() + "X" + busFunDocId + "X"
						+ resultItem.getRecipientType() + "X"
						+ resultItem.getProgramCd() + "X"
						+ resultItem.getCoRptSeq() + "X"
						+ resultItem.getT2DocId();
				// The row id is kept in the row's reasonCdList field.
				resultItem.setReasonCdList(rowId);
			}
		}
		return resultColl;
	}

	/**
	 * Lighter variant shared by preview, generate, printLater and search. It runs a pending print
	 * step, the start-page title list, or a plain search, without historyDetails, row filtering or
	 * notice processing. Unlike getResultProcessor, the pending path here does not empty the
	 * table. The preview rollback check runs only when no pending step was requested.
	 */
	private Map handleRequestP(Map aMap) throws EJBException, Exception {
		Map request = (Map) aMap.get("requestScope");
		Map session = (Map) aMap.get("sessionScope");
		Map context = (Map) aMap.get("properties");
		Map errors = new HashMap();
		CoMasterCollection masterCol = new CoMasterCollection();
		CoMasterCargo masterCargos[] = null;
		Object objParams[] = new Object[1];
		User userObj = getUserInfo(request);
		String user = userObj.getUserId();

		try {
			Long nextDet = null;
			nextDet = getNextDet(request);
			if (nextDet == null) {
				nextDet = new Long("0");
			}

			String source = (String) request.get("source");

			if (request.get("processPend") != null) {
				nextDet = getRequestFrmPreviewPending(request, nextDet);
			} else {
				if ((source != null) && (source.equals("begin"))) {
					objParams[0] = masterCol.getCargo();
					((CoMasterCargo) objParams[0])
							.setEffBeginDt(CoDateFactory.getTimestamp());
					masterCargos = (CoMasterCargo[]) masterCol.select(
							"findByAllRows", objParams);
					masterCol.setResults(masterCargos);
					request.put("Results_coll", masterCol);
					request.put("REQUESTED_PAGE_ID", "COVHC");
					putSessionValue(request, "parentPage", "COVHC");
				} else {
					// Each search rebuilds the collection from the form; this path never reuses a
					// saved collection.
					VCoRequestCollection col = (VCoRequestCollection) initialize(
							request,
							"COVHCHistoryResultCO",
							"gov.lanvotro.nextgen.common.collection.custom.VCoRequestCollection",
							user, errors, context);
					COViewHistoryManager manager = new COViewHistoryManager();
					nextDet = manager.processSearchRequest(col, request,
							session, context, nextDet);
					putSessionValue(request, "NEXTDET", nextDet);
					String confirmMsg = manager.getConfirmMsg();
					if (!("".equals(confirmMsg))) {
						List msgCode = new ArrayList();
						msgCode.add(confirmMsg);
						setMessages(msgCode, request);
					}
				}

				String tempPreview = (String) request.get("preview");
				if (tempPreview != null
						&& tempPreview.equalsIgnoreCase("true")) {
					mySessionCtx.setRollbackOnly();
				}
			}
		} catch (GenericValidationException ve) {
			SessionContext ctx = getSessionContext();
			ctx.setRollbackOnly();
			request.put("REQUESTED_PAGE_ID", "COVHC");
			List errorCodeList = ve.getExceptionCode();
			if (!errorCodeList.isEmpty()) {
				setMessageCode((HashMap) request,
						(String) errorCodeList.get(0));
				CoDebugger.debugInformation("Setting exception to "
						+ (String) errorCodeList.get(0));
			} else {
				setMessageCode((HashMap) request, "16376");
				CoDebugger
						.debugInformation("16376 exception Document Build Error - Place Holder Error for all generic exceptions");
			}
			setExceptionInfo(aMap, ve);
			throw ve;
		}
		return aMap;
	}

	/**
	 * To set Document Print/preview request from Print/Preview pages
	 * @param request
	 * @param nextDet
	 * @return nextDet
	 * @throws GenericRunTimeException
	 */
	private Long getRequestFrmPreviewPending(Map request, Long nextDet)
			throws GenericRunTimeException {
		// Same pending step as getResultProcessor: saves the new detail key and sets message 134,
		// but leaves the table as it is. Failures are wrapped in GenericRunTimeException.
		try {
			COPrintPreviewManager manager = new COPrintPreviewManager();
			nextDet = manager.preparePending(request, nextDet);

			putSessionValue(request, "NEXTDET", nextDet);
			List msgCode = new ArrayList();
			msgCode.add("134");
			setMessages(msgCode, request);

			request.put("REQUESTED_PAGE_ID", "COVHC");

			return nextDet;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * HandleTabs request from previous tab in Document history Page.
	 * 
	 * @param aMap
	 *            - an invoker, session specific information, for handling tabs
	 *            request
	 * @return Map.
	 */
	@TransactionAttribute(TransactionAttributeType.SUPPORTS)
	public Map handleTabs(Map aMap) throws EJBException, Exception {
		Map request = (Map) aMap.get("requestScope");
		CoMasterCollection masterCol = new CoMasterCollection();
		// Marks the request as a PREVIOUS call with the value YES, which handleRequest compares
		// ignoring case. COVPC stays on that page; any other page id reloads the title list and
		// returns to COVHC.
		String rpageId = (String) request.get("REQUESTED_PAGE_ID");
		request.put("PREVIOUS", "YES");
		CoMasterCargo masterCargos[] = null;
		Object objParams[] = new Object[1];
		try {
			if (rpageId.equals("COVPC")) {

				request.put("REQUESTED_PAGE_ID", "COVPC");
			} else {
				objParams[0] = masterCol.getCargo();
				((CoMasterCargo) objParams[0])
						.setEffBeginDt(CoDateFactory.getTimestamp());
				masterCargos = (CoMasterCargo[]) masterCol.select(
						"findByAllRows", objParams);
				masterCol.setResults(masterCargos);
				request.put("Results_coll", masterCol);
				request.put("REQUESTED_PAGE_ID", "COVHC");
			}
		} catch (GenericValidationException ve) {
			setExceptionInfo(aMap, ve);
			throw ve;
		}

		return aMap;
	}

	/**
	 * Wraps one code in a list for setMessages. If that fails, the transaction is marked for
	 * rollback and an EJBException carrying only the message is thrown.
	 */
	private void setMessageCode(Map request, String code) throws Exception {
		List messageCode = new ArrayList(1);
		messageCode.add(code);

		try {
			setMessages(messageCode, (HashMap) request);
			CoDebugger.debugInformation(messageCode.toString());
		} catch (Exception e) {
			mySessionCtx.setRollbackOnly();
			throw new EJBException(e.getMessage());
		}
	}

	@TransactionAttribute(TransactionAttributeType.SUPPORTS)
	public Map retrieve(Map aMap) throws EJBException, Exception {
		// Opens the detail page for the row the user picked. It reads the historyDetails summary,
		// splits selectedCOID to find the document id, and sets access flags from the
		// COVHREPRINTACCESS table and the user's authorizations. It then loads the detail through
		// COHistoryDetailManager, and for document searches fills the participant summary from the
		// chosen row.
		Map request = (Map) aMap.get("requestScope");
		Map session = (Map) aMap.get("sessionScope");
		User userObj = getUserInfo(request);
		Map history = new HashMap();
		aMap.get("sessionScope");
		history = (HashMap) getSessionValue(request, "historyDetails");
		request.put("historyDetails", history);
		COHistoryDetailManager manager = new COHistoryDetailManager();

		ReferenceTableCollection refColl = null;
		Map refTableData = null;

		ISecurityFunctions securityBO = FwServiceFactory
				.getInstance().create(ISecurityFunctions.class);
		// Reference table errors are only logged. An empty table leaves both customer flags FALSE.
		try {
			refColl = FwReferenceTableManager.getReferenceTableData(false,
					"COVHREPRINTACCESS");
		} catch (Exception e) {
			Debug.println("Error getting COVHREPRINTACCESS Reference table data. Message: "
					+ e.getMessage());
		}
		RefTableData[] refData = null;
		if (refColl != null) {
			refData = refColl.getRefTableData();
		}
		if (refData == null || refData.length == 0) {
			Debug.println("No data found in COVHREPRINTACCESS Reference table data.");
		}

		String docId = null;
		String busFunction = null;
		String formDocId = "";

		String obj = (String) request.get("X-JSON0");
		String strT2DocID = null;
		String coId = "";

		if (obj.contains("radiVal")) {
			String[] splits = obj.split(",");
			for (int i = 0; i < splits.length; i++) {
				if (splits[i].contains("radiVal")) {
					String[] tokens = splits[i].split(":");
					if (tokens.length > 0) {
						for (int j = 0; j < tokens.length; j++) {
							if (!tokens[j].contains("radiVal")) {
								coId = tokens[j];
							}
						}
					}
				}
			}
		}

		// The selected row id from the request is used from here on
		String selectedCOID = (String) request.get("selectedCOID");
		// selectedCOID is the row id built by setDocId. It is kept in the session under STR_COID
		// and echoed as originalTriggerDetail.
		session.put("STR_COID", selectedCOID);
		request.put("originalTriggerDetail", selectedCOID);
		coId = selectedCOID;

		// The form doc id is the eighth token of the row id
		StringTokenizer trigDet = new StringTokenizer(coId, "X");
		// StringTokenizer skips empty tokens, while String.split below keeps them, so the two
		// count positions the same way only when no field is empty.
		int tokenCount = 0;
		int i = 0;
		int tokenSize = trigDet.countTokens();
		while (trigDet.hasMoreElements()) {
			if (tokenCount == 7) {
				formDocId = trigDet.nextToken();
			} else {
				trigDet.nextToken();
			}
			tokenCount++;
		}
		// Reverses setDocId's X-to-Z swap to get the form document id, e.g. ABZ1 becomes ABX1.
		formDocId = (formDocId.replace('Z', 'X'));
		int rtSize = 0;
		if (refData != null) {
			rtSize = refData.length;
		}
		// CORRESPONDBFN is set from authorization for 1724 here, and again inside the 5161 block.
		boolean isCorresUser = securityBO.isUserAuthorized(1724, userObj);
		if (isCorresUser) {
			request.put("CORRESPONDBFN", Boolean.TRUE);
		} else {
			request.put("CORRESPONDBFN", Boolean.FALSE);
		}

		// Check whether the user is enabled to Preview/Print the documents.
		List busFnUniqueList = new ArrayList();
		long busfnId = 0;
		request.put("CUSTOMERBUSFN", Boolean.FALSE);
		// For the row whose code equals the form document id, CUSTOMERBUSFN is TRUE if the user
		// holds any of its comma-separated BUSFUNID ids, checking stops at the first one held. If
		// several rows match, the last one decides. Ids from every other row are gathered once
		// each, as strings, for the preview check. A non-numeric id throws NumberFormatException
		// out of the method.
		for (i = 0; i < rtSize; i++) {
			refTableData = refData[i].getRefrTableAddiData();
			docId = refData[i].getRefrTableCode();

			if (formDocId.equals(docId)) {
				busFunction = (String) refTableData.get("BUSFUNID");
				StringTokenizer strTok = new StringTokenizer(busFunction, ",");
				busfnId = 0;
				boolean isCustBusFn = false;
				while (strTok.hasMoreElements()) {
					busfnId = Integer.parseInt(strTok.nextToken().trim());
					isCustBusFn = securityBO.isUserAuthorized(busfnId, userObj);
					if (isCustBusFn) {
						break;
					}
				}
				if (isCustBusFn) {
					request.put("CUSTOMERBUSFN", Boolean.TRUE);
				} else {
					request.put("CUSTOMERBUSFN", Boolean.FALSE);
				}
			} else {
				busFunction = (String) refTableData.get("BUSFUNID");
				StringTokenizer strTok = new StringTokenizer(busFunction, ",");
				busfnId = 0;
				while (strTok.hasMoreElements()) {
					busfnId = Integer.parseInt(strTok.nextToken().trim());
					if (!busFnUniqueList.contains(Long.toString(busfnId))) {
						busFnUniqueList.add(Long.toString(busfnId));
					}
				} // End strTok while
			}
		}

		// CUSTOMERBUSFNPREVIEW is TRUE when the user holds any id gathered from the other
		// documents' rows. The matching document's own ids count only if another row also lists
		// them.
		boolean isCustBusFnForPreview = false;
		int uniqueBusFnLength = busFnUniqueList.size();
		for (i = 0; i < uniqueBusFnLength; i++) {
			busfnId = (Long.parseLong(busFnUniqueList.get(i).toString()));
			isCustBusFnForPreview = securityBO.isUserAuthorized(busfnId,
					userObj);
			if (isCustBusFnForPreview) {
				break;
			}
		}
		if (isCustBusFnForPreview) {
			request.put("CUSTOMERBUSFNPREVIEW", Boolean.TRUE);
		} else {
			request.put("CUSTOMERBUSFNPREVIEW", Boolean.FALSE);
		}

		try {
			Long nextDet = null;
			request.put("historyDetails", getSessionValue(request,
					"historyDetails"));

			// DSP access
			boolean roleContains = securityBO.isUserAuthorized(2007, userObj);
			if (roleContains) {
				request.put("DSP", Boolean.TRUE);
			} else {
				request.put("DSP", Boolean.FALSE);
			}

			// Check for the 1099 correction access and set the flag to request
			boolean irs1099Correction = securityBO.isUserAuthorized(5161,
					userObj);
			if (irs1099Correction) {
				request.put("CORRECT1099", Boolean.TRUE);
				boolean isCorresUserId = securityBO.isUserAuthorized(1724,
						userObj);
				if (isCorresUserId) {
					request.put("CORRESPONDBFN", Boolean.TRUE);
				} else {
					request.put("CORRESPONDBFN", Boolean.FALSE);
				}
			} else {
				request.put("CORRECT1099", Boolean.FALSE);
			}

			// Next det key
			nextDet = getNextDet(request);
			if (nextDet == null) {
				nextDet = new Long("0");
			}

			// Program code from the row id
			String[] dataArray = coId.split("X");
			String programCd = "";
			if (dataArray.length > 9) {
				programCd = dataArray[9];
			}

			strT2DocID = null;
			strToDocId(dataArray, strT2DocID);

			// The row id goes into originalTriggerDetails before retrieveHistoryDetails, which
			// returns the next detail key. The selected row is then read back from Results_item.
			request.put("originalTriggerDetails", coId);
			nextDet = manager.retrieveHistoryDetails(request);
			VCoRequestCargo cargo = (VCoRequestCargo) request
					.get("Results_item");

			// Populate participant details for a document search
			if ("D".equals(String.valueOf(history.get("includeIndicator")))) {
				// For a document search, the summary is rebuilt from the chosen row. C rows take
				// the case details by the row's case number, and A rows take the applicant by
				// application number. caseOrApplication holds the row's request type char.
				ManualCorrespondenceManager mcManager = new ManualCorrespondenceManager();
				if (cargo.getRequestTypeCd() == 'C') {
					VDcCaseIndvDetailsCargo vdcCaseIndvCargo = mcManager
							.getCaseDetails(cargo.getCaseNum());
					if (vdcCaseIndvCargo != null) {
						history.put("caseOrAppOrProvId", (new Long(vdcCaseIndvCargo
								.getCaseNum())).toString());
					}
					history.put("caseOrApplication", cargo.getRequestTypeCd());

					// populate the individual details
					String indvName = null;
					String age = null;
					String gender = null;
					if (vdcCaseIndvCargo != null) {
						indvName = vdcCaseIndvCargo.getFirstName() + " "
								+ vdcCaseIndvCargo.getLastName();
						age = String.valueOf(vdcCaseIndvCargo.getAge());
						gender = ReferenceTableAccess.getRefDescription(
								vdcCaseIndvCargo.getGenderCd(), "GENDER",
								"DESCRIPTION");
						history.put("indvName", indvName);
						history.put("age", age);
						history.put("gender", gender);
					}
				} else if (cargo.getRequestTypeCd() == 'A') {
					// Individual name for an application
					getDCIndvObj(history, cargo, mcManager); 					
				}
				putSessionValue(request, "historyDetails", history);
				request.put("historyDetails", history);
			}

			// Stores the new detail key and routes to the detail page COVHD. Validation errors
			// route back to COVHC with the first error code, or 16831 when there is none.
			putSessionValue(request, "NEXTDET", nextDet);
			request.put("REQUESTED_PAGE_ID", "COVHD");
			return aMap;
		} catch (GenericValidationException ve) {
			SessionContext ctx = getSessionContext();
			ctx.setRollbackOnly();
			request.put("REQUESTED_PAGE_ID", "COVHC");
			List errorCodeList = ve.getExceptionCode();

			if (!errorCodeList.isEmpty()) {
				setMessageCode((HashMap) request,
						(String) errorCodeList.get(0));
				CoDebugger.debugInformation("Setting exception to "
						+ (String) errorCodeList.get(0));
			} else {
				// Error finding recipient
				setMessageCode((HashMap) request, "16831");
				CoDebugger.debugInformation("Error finding recipients");
			}
			setExceptionInfo(aMap, ve);
			throw ve;
		}
	}

	private void getDCIndvObj(Map history, VCoRequestCargo cargo,
			ManualCorrespondenceManager mcManager) {

		// The id and request type are written even when the applicant lookup returns nothing;
		// name, age and gender are written only when both name parts exist. Failures are logged
		// and swallowed, possibly after the id was already written.
		try {
			DcIndvCargo dcIndvObj = mcManager.getARAppInfo(cargo.getAppNum());

			history.put("caseOrAppOrProvId", cargo.getAppNum());
			history.put("caseOrApplication", cargo.getRequestTypeCd());

			if (dcIndvObj != null && dcIndvObj.getLastName() != null
					&& dcIndvObj.getFirstName() != null) {
				String indvName = dcIndvObj.getFirstName() + " "
						+ dcIndvObj.getLastName();

				String age = String.valueOf(dcIndvObj.getAge());

				String gender = ReferenceTableAccess.getRefDescription(
						dcIndvObj.getGenderCd(), "GENDER", "DESCRIPTION");

				history.put("indvName", indvName);
				history.put("age", age);
				history.put("gender", gender);
			}

		} catch (Exception ex) {
			CoDebugger
					.debugInformation("getDCIndvObj: ----->>COVHCHistoryResultCOSessionEJBBean.java "+ex.getMessage());
		}

	}

	// Logs the T2 document id taken from the row id
	private void strToDocId(String[] dataArray, String strT2DocID) {
		// Only ids with at least twelve fields have an index 11; otherwise the logged value stays
		// null.
		try {
			if (dataArray.length > 11) {
				strT2DocID = dataArray[11];
			}
			log(7, "strT2DocID ::" + strT2DocID);
		} catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
		}
	}

	/**
	 * Preview request from Document history Page.
	 * 
	 * @param aMap
	 *            - an invoker, session specific information, for handling
	 *            preview request
	 * @return Map.
	 */
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public Map preview(Map aMap) throws EJBException, Exception {
		// Same body as generate, printLater and search; only the transaction attribute differs.
		return handleRequestP(aMap);
	}

	/**
	 * Generate request from Document history Page.
	 * 
	 * @param aMap
	 *            - an invoker, session specific information, for handling
	 *            handle request
	 * @return Map.
	 */
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public Map generate(Map aMap) throws EJBException, Exception {
		return handleRequestP(aMap);
	}

	/**
	 * print Later request from Document history Page.
	 * 
	 * @param aMap
	 *            - an invoker, session specific information, for handling
	 *            handle request
	 * @return Map.
	 */
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public Map printLater(Map aMap) throws EJBException, Exception {
		return handleRequestP(aMap);
	}

	/**
	 * Handle search request from Document history Page.
	 * 
	 * @param aMap
	 *            - an invoker, session specific information, for handling
	 *            handle request
	 * @return Map.
	 */
	@TransactionAttribute(TransactionAttributeType.SUPPORTS)
	public Map search(Map aMap) throws EJBException, Exception {
		// Runs under SUPPORTS, unlike the three REQUIRED variants above, so it uses the caller's
		// transaction when there is one and otherwise runs without one.
		return handleRequestP(aMap);
	}

	protected Map getArDcSessionValue(Map request, String mode)
			throws ApplicationException, FrameworkException, Exception {
		// For mode null, IL, AR or AM, returns the session map arSessionValues, creating and
		// storing an empty one on first use. Any other mode gets null.
		Map arDcMap = null;
		if (mode == null || "IL".equals(mode) || mode.equals("AR")
				|| mode.equals("AM")) {
			if (this.getSessionValue(request, "arSessionValues") == null) {
				arDcMap = new HashMap();
				putSessionValue(request, "arSessionValues", arDcMap);
				return arDcMap;
			}
			arDcMap = (HashMap) getSessionValue(request, "arSessionValues");
		}
		return arDcMap;
	}

	private String retrievWorkerId(String appNum) throws FrameworkException,
			ApplicationException {
		// Returns the employee id of the first row that findByEmpApp finds for the application
		// number, or an empty string when there is none.
		String workerId = "";
		Object[] methodArgs = new Object[1];
		methodArgs[0] = appNum;
		MoEmployeesCollection moEmpColl = new MoEmployeesCollection();
		MoEmployeesCargo[] moEmployeesCargos = (MoEmployeesCargo[]) moEmpColl
				.select("findByEmpApp", methodArgs);
		MoEmployeesCargo moEmployeesCargo = null;
		if (moEmployeesCargos != null && moEmployeesCargos.length > 0) {
			moEmployeesCargo = moEmployeesCargos[0];
			workerId = String.valueOf(moEmployeesCargo.getEmpId());
		}
		return workerId;

	}

	private void fetchWorkerList(Map aMap) {
		Map request = (Map) aMap.get("requestScope");
		Map session = (Map) aMap.get("sessionScope");
		User userInfo = null;
		Map arSessionValues = null;

		try {

			// Builds the worker list for the logged-in office and the application number from
			// arSessionValues, falling back to the session's appNum. Every failure is only logged.
			userInfo = getUserInfo(request);
			arSessionValues = getArDcSessionValue(request, null);
			Long loggedInOffice = userInfo.getLoggedInOffice();
			AppSummaryBO appSumBo = new AppSummaryBO();
			MoEmployeesCollection workerAssignmentListColl = new MoEmployeesCollection();
			String appNum = (String) arSessionValues.get("appNum");
			if (appNum == null) {
				appNum = (String) session.get("appNum");
			}

			workerAssignmentListColl = appSumBo.getWorkerAssignmentList(
					loggedInOffice, appNum);
			Debug.println("workerAssignmentListColl:"
					+ workerAssignmentListColl.size());

			// The collection is copied to an array, sorted by MoEmpNameComparator, emptied,
			// refilled with the sorted results, and then placed in the request under
			// workerAssgNameColl.
			MoEmployeesCargo[] moEmployeesCargo = new MoEmployeesCargo[workerAssignmentListColl
					.size()];
			workerAssignmentListColl.toArray(moEmployeesCargo);
			Arrays.sort(moEmployeesCargo, new MoEmpNameComparator());
			workerAssignmentListColl.removeAll(workerAssignmentListColl);
			workerAssignmentListColl.setResults(moEmployeesCargo);

			request.put("workerAssgNameColl", workerAssignmentListColl);

		} catch (Exception e) {
			log(4, "Exception Caught:" + e.getMessage());
		}

	}
	
	// Gets the next working day after the given date
	public static java.sql.Timestamp getNextWorkingDay(java.sql.Timestamp ts) {
		// Adds one day, then passes the result through adjustToWorkingDay. On any exception the
		// value reached so far is returned, possibly null, and callers keep their old date when it
		// is null.
		Timestamp nextDay = null;
		try {
			nextDay = ALSOPUtil.addDays(ts, 1);
			nextDay = ALSOPUtil.adjustToWorkingDay(nextDay, 1);
			CoDebugger.debugMessage("Next working day --- "+nextDay.toString());
		} catch (Exception e) {
			CoDebugger.debugException("Exception while getting next business day",e);
		}
		return nextDay;
	}

}
