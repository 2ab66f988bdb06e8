/*
 * Searches pending correspondence requests, puts the results into the request map for a page to
 * display, and cancels a pending request. processSearchRequest delegates to processSearchRequest1,
 * which takes one of two paths. When BOTT is "Y" it loads one request by its request and detail
 * sequence through getCollection and builds recipient lists for the detail page. Otherwise it
 * turns the cargo's search type into search fields, picks named collection queries from the type,
 * program code and request date, and sorts the rows with CO_PENDING_NOTICE. Results go back under
 * keys such as Results_coll, Results_item and REQUESTED_PAGE_ID, while confirmMsg and coRequest
 * keep state on the instance for the getters. delete finds one request by its sequences and passes
 * it to ICoOnline.initiateCorrespondence with action code 'C'.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COPrintPreviewHelper;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.bo.CoRecipientsManager;
import gov.lanvotro.nextgen.common.bo.ICoOnline;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CoRecipientsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoRequestCargo;
import gov.lanvotro.nextgen.common.collection.custom.VCoRequestCollection;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.CoServiceFactory;
import gov.lanvotro.nextgen.common.util.CorrespondenceServices;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class COViewPendingManager {
	/**
	 * Starts as "" and is set to "103" only when a list search returns no rows; nothing in this
	 * class sets it back, so a reused instance keeps the value from an earlier empty search.
	 */
	private String confirmMsg = "";
	/**
	 * Filled only by a link-detail search that returns at least one row; otherwise it keeps its
	 * earlier value, null on a new instance, and that value is still handed to the recipients
	 * manager.
	 */
	private COCorrespondence coRequest = null;

	public COViewPendingManager() {
	}

	/**
	 * The session, context and user arguments are not used; application and framework exceptions
	 * are rethrown unchanged, and any other exception passes out through the throws clause.
	 */
	public String processSearchRequest(VCoRequestCollection col, Map request, Map session, Map context, String user) throws Exception {
		try {
			return processSearchRequest1(col, request);
		} catch (ApplicationException ae) {
			throw ae;
		} catch (FrameworkException fe) {
			throw fe;
		}
	}

	// Newest request date first; same day ordered by document name; missing dates last
	static final Comparator CO_PENDING_NOTICE = new Comparator() {
		public int compare(Object o1, Object o2) {
			int cmpVal = 0;
			VCoRequestCargo r1 = (VCoRequestCargo) o1;
			VCoRequestCargo r2 = (VCoRequestCargo) o2;
			// A null request date returns 1, so rows without a date sort after every dated row,
			// and two undated rows compare equal.
			if (r1.getReqDt() == null && r2.getReqDt() != null) {
				cmpVal = 1;
			} else if (r2.getReqDt() == null && r1.getReqDt() != null) {
				cmpVal = -1;
			} else if (r2.getReqDt() == null && r1.getReqDt() == null) {
				cmpVal = 0;
			} else {
				// The first ten characters of Timestamp.toString() are its yyyy-mm-dd part, so two
				// rows on the same day order by docName ascending even when their times differ;
				// different days compare r2 against r1, which puts the later timestamp first.
				if (r2.getReqDt().toString().substring(0, 10).equals(r1.getReqDt().toString().substring(0, 10))) {
					cmpVal = r1.getDocName().compareTo(r2.getDocName());
				} else {
					cmpVal = r2.getReqDt().compareTo(r1.getReqDt());
				}
			}
			return cmpVal;
		}
	};

	/**
	 * Returns errCode, which callers receive as the result. Search fields are written onto col's
	 * cargo before each query, and each select result replaces cargos, so the last query that runs
	 * decides the rows.
	 */
	public String processSearchRequest1(VCoRequestCollection col, Map request) throws Exception {
		int pageSize = 100;
		Object[] objParams = new Object[1];
		boolean linkDetail = false;
		boolean applicationNumberInp = false;
		String caseAppFlag = "";

		String errCode = "";
		Object[] objCaseParams = new Object[2];

		// caseFlag picks the query family below; the application-number branch can replace it with
		// "A".
		String caseFlag = (String) request.get("caseFlag");
		String linkStr = (String) request.get("BOTT");
		if (linkStr != null && linkStr.equals("Y"))
			linkDetail = true;
		VCoRequestCargo cargo = col.getCargo();

		VCoRequestCargo cargos[] = new VCoRequestCargo[0];
		// Link path: getCollection loads the type and sequence numbers into the cargo, so the
		// cargo is read again after it; caseFlag "S" or "P" selects the provider form of the
		// lookup.
		if (linkDetail) {// Searching over link on List page
			getCollection(request, col);
			cargo = col.getCargo();

			objParams[0] = col.getCargo();
			if (!"S".equals(caseFlag) && !"P".equals(caseFlag))
				cargos = (VCoRequestCargo[]) col.select("findByReqSeqAndDetSeq", objParams);
			else
				cargos = (VCoRequestCargo[]) col.select("findByReqSeqAndDetSeqProvider", objParams);
		} // end IF search over link
		else { // Begin the searching from Pending Screen
			// Appending "" to the request type character gives a one-character string that is
			// never null, so only a blank character such as a space skips all the type handling
			// below.
			caseAppFlag = cargo.getRequestTypeCd() + "";
			if (caseAppFlag != null && caseAppFlag.trim().length() > 0) {
				char type = caseAppFlag.charAt(0);
				if (type == 'A') {// Searching on Application Number
					long conumber = 0;
					try {
						String caseappNum = "";
						// An applicationCaseNum value in the request takes priority over the
						// caseAppNum already on the cargo.
						if (null != request.get("applicationCaseNum"))
							caseappNum = (String) request.get("applicationCaseNum");
						else
							caseappNum = col.getCargo().getCaseAppNum();
						// An all-digit value is searched as a case: "12345" sets both request
						// codes to 'C', caseNum to 12345 and applicationNumberInp, which later
						// selects the case query. "AB12" is stored as appNum and chipAppNum, and
						// caseFlag becomes "A". A digit string too long for a long throws after
						// the codes are set but before caseNum, and is only logged.
						if (caseappNum.matches("[0-9]+")) {
							col.getCargo().setRequestCd('C');
							col.getCargo().setRequestTypeCd('C');
							conumber = Long.parseLong(caseappNum);
							col.getCargo().setCaseNum(conumber);
							applicationNumberInp = true;
						} else {
							col.getCargo().setRequestCd('A');
							col.getCargo().setAppNum(caseappNum);
							col.getCargo().setChipAppNum(col.getCargo().getCaseAppNum());
							caseFlag = "A";
						}
					} catch (NumberFormatException nfe) {
						CoDebugger.debugException("Exception occurred...", nfe);
					} catch (Exception ne) {
						CoDebugger.debugException("Exception occurred...", ne);
					}
				} else if (type == 'C') { // Searching on Case Number
					col.getCargo().setRequestCd('C');
					long conumber = 0;
					try {
						// A non-numeric case number is logged and leaves caseNum at 0.
						conumber = Long.parseLong(col.getCargo().getCaseAppNum());
					} catch (NumberFormatException nfe) {
						CoDebugger.debugException("Exception occurred...", nfe);
					} catch (Exception ne) {
						CoDebugger.debugException("Exception occurred...", ne);
					}
					col.getCargo().setCaseNum(conumber);
				} else if (type == 'S') { // Searching on Provider Id
					col.getCargo().setRequestCd('P');
					long conumber = 0;
					try {
						conumber = Long.parseLong(col.getCargo().getCaseAppNum());
					} catch (NumberFormatException nfe) {
						CoDebugger.debugException("Exception occurred...", nfe);
					} catch (Exception ne) {
						CoDebugger.debugException("Exception occurred...", ne);
					}
					col.getCargo().setProviderId(conumber);

				}
				else if (type == 'P') { // Searching on provider License Number
					col.getCargo().setRequestCd('P');
					long conumber = 0;
					try {
						// CaseAppNum is preferred over ProviderLicOrBilling; a missing or
						// non-numeric value makes Long.parseLong throw NumberFormatException,
						// which is logged, and the provider id stays 0.
						if (null != request.get("CaseAppNum")) {
							conumber = Long.parseLong((String) request.get("CaseAppNum"));
						} else {
							conumber = Long.parseLong((String) request.get("ProviderLicOrBilling"));
						}
						CoDebugger.debugMessage("COVIEWPENDINGMANAGER=>conumber-" + conumber);
					} catch (NumberFormatException nfe) {
						CoDebugger.debugException("Exception occurred...", nfe);
					} catch (Exception ne) {
						CoDebugger.debugException("Exception occurred...", ne);
					}
					col.getCargo().setProviderId(conumber);
				} else if (type == 'D') { // Searching on Document ID
					String conumber = null;
					try {
						conumber = col.getCargo().getCaseAppNum();
					} catch (NumberFormatException nfe) {
						CoDebugger.debugException("Exception occurred...", nfe);
					} catch (Exception ne) {
						CoDebugger.debugException("Exception occurred...", ne);
					}

					col.getCargo().setT1DocId(conumber);
					// The parse runs outside the try, so a non-numeric document id throws
					// NumberFormatException out of this method.
					col.getCargo().setT2CoReqSeq(Long.parseLong(conumber));
				}

				else if (type == 'V') { // Searching on Provider
					String conumber = null;
					try {
						conumber = col.getCargo().getCaseAppNum();
					} catch (NumberFormatException nfe) {
						CoDebugger.debugException("Exception occurred...", nfe);
					} catch (Exception ne) {
						CoDebugger.debugException("Exception occurred...", ne);
					}
					// As with document ids, a non-numeric provider value is not caught here and
					// propagates to the caller.
					col.getCargo().setProviderId(Long.parseLong(conumber));
				}
				else if (type == 'E') { // Searching on Employee Id
					Long conumber = null;
					try {
						conumber = col.getCargo().getEmpId();

					} catch (NumberFormatException nfe) {
						CoDebugger.debugException("Exception occurred...", nfe);
					} catch (Exception ne) {
						CoDebugger.debugException("Exception occurred...", ne);
					}
					col.getCargo().setEmpId(conumber);
				}
				else if (type == 'B') { // Searching on Billing Number
					// A billing number is stored in the caseNum field, and it stays 0 when
					// ProviderLicOrBilling is missing or not numeric.
					col.getCargo().setRequestCd('B');
					long conumber = 0;
					try {
						conumber = Long.parseLong((String) request.get("ProviderLicOrBilling"));
					} catch (NumberFormatException nfe) {
						CoDebugger.debugException("Exception occurred...", nfe);
					} catch (Exception ne) {
						CoDebugger.debugException("Exception occurred...", ne);
					}
					col.getCargo().setCaseNum(conumber);
				} else {
				}
			} // end if length>0
			// Only the case queries take a second parameter, today's timestamp, through
			// objCaseParams.
			Timestamp today = CoDateFactory.getTimestamp();
			objParams[0] = col.getCargo();
			objCaseParams[0] = col.getCargo();
			objCaseParams[1] = today;
			CoDebugger.debugInformation("COBegin");
			// The later date and program checks can replace what this chain selected: for example
			// caseFlag "V" with a program code and no date first runs findByCaseAppAndType, then
			// findByCaseAppAndTypeAndProgram overwrites the rows.
			if ("V".equals(caseFlag)) {
				cargos = (VCoRequestCargo[]) col.select("findByCaseAppAndType", objParams); // Provider Search
			} else if ("P".equals(caseFlag)) {
				cargos = (VCoRequestCargo[]) col.select("findByProviderIdDoc", objParams);
			} else if ("B".equals(caseFlag)) // Provider SearchByBillingNumber
			{
				cargos = (VCoRequestCargo[]) col.select("findByBillingNumPend", objParams);
			} else if (col.getCargo().getReqDt() == null && col.getCargo().getProgramCd() == null) // Checking
																									// Date and
																									// Program
																									// Code
			{
				if ("C".equals(caseFlag) || applicationNumberInp)
				{
					cargos = (VCoRequestCargo[]) col.select("findByCaseTypeRecipientType", objCaseParams);
				} else if (col.getCargo().getEmpId() != 0)
				{
					if ("E".equals(caseFlag))
						cargos = (VCoRequestCargo[]) col.select("findPendingTriggersByEmpId", objParams);
				} else {
					if ("S".equals(caseFlag) || "P".equals(caseFlag)) // Provider Search by id or provider document Id
						cargos = (VCoRequestCargo[]) col.select("findByProviderIdDoc", objParams);
					else {
						if ("D".equals(caseFlag)) {
							cargos = (VCoRequestCargo[]) col.select("findByCaseAppAndTypeDocId", objParams);
						} else {
							cargos = (VCoRequestCargo[]) col.select("findByCaseAppAndType", objParams);
						}
					}
				}

			}
			CoDebugger.debugInformation("COBegin" + cargos);
			// Program code set, no date: "C" and "A" use the case query with today's timestamp,
			// and "E" uses the employee query.
			if (col.getCargo().getReqDt() == null && col.getCargo().getProgramCd() != null) {
				if ("C".equals(caseFlag) || "A".equals(caseFlag))
				{
					cargos = (VCoRequestCargo[]) col.select("findByCaseTypeProgramType", objCaseParams);
				} else if ("E".equals(caseFlag))
				{
					cargos = (VCoRequestCargo[]) col.select("findPendingTriggersByEmpIdProgramCd", objParams);
				} else
					cargos = (VCoRequestCargo[]) col.select("findByCaseAppAndTypeAndProgram", objParams);
			}
			// Any request date selects a date query regardless of caseFlag.
			if (col.getCargo().getReqDt() != null && col.getCargo().getProgramCd() == null)
				cargos = (VCoRequestCargo[]) col.select("findByCaseAppAndTypeAndDate", objParams);
			if (col.getCargo().getReqDt() != null && col.getCargo().getProgramCd() != null)
				cargos = (VCoRequestCargo[]) col.select("findByCaseAppAndTypeAndDateAndProgram", objParams);

			int cargoLength = 0;
			CorrespondenceServices.giveCaseAppNum(cargo);
			if (cargos != null) {
				cargoLength = cargos.length;
			}
			if (cargoLength == 0)
				confirmMsg = "103";
			// Display the case number and a shortened document name
			for (int c = 0; c < cargos.length; c++) {
				String docName = null;
				if (cargos[c].getDocName().contains("/")) {
					docName = cargos[c].getDocName().replace("/", "&&&");
					cargos[c].setDocName(docName);
				} else {
					docName = cargos[c].getDocName();
				}
				if (docName != null && docName.length() > 80) {
					docName = docName.substring(0, 80);
				}
				cargos[c].setCaseAppNum((Long.valueOf(cargos[c].getCaseNum())).toString());
				cargos[c].setMiscParms(docName);
			}
		} // end ELSE search over link NOT.

		CoDebugger.debugInformation("11111COBegin" + cargos);
		if (linkDetail) {
			String originalTriggerDetail = (String) request.get("originalTriggerDetail");

			// A non-blank originalTriggerDetail from the request is reused; otherwise the refresh
			// link is built, which needs the request map to be a HashMap because of the cast.
			if ((originalTriggerDetail == null) || (originalTriggerDetail != null && originalTriggerDetail.trim().length() <= 0)) {
				originalTriggerDetail = createOriginalTrigger((HashMap) request);
			}

			request.put("originalTriggerDetail", originalTriggerDetail);
			col.setResults(cargos);
			request.put("Results_coll", col);
			// Only the first row is exposed as Results_item and copied into coRequest for
			// recipient configuration.
			if (null != cargos && cargos.length > 0) {
				request.put("Results_item", cargos[0]);
				CoDebugger.debugInformation("from COVIewPendingManager*1**************");
				coRequest = new COCorrespondence();
				COPrintPreviewHelper.mapCargoToCo(cargos[0], coRequest);				
				CoDebugger.debugInformation("from COVIewPendingManager*2**************"+ coRequest);
			}
			CoDAOServices coDaoServices = new CoDAOServices();
			CoRecipientsManager coRecipientsManager = new CoRecipientsManager(coDaoServices);			
			List coRecipientsCargoList = new ArrayList();
			CoRecipientsCargo coRecipientsCargo = null;
			List recipientWithCoRptSeqList = null;
			String originalRecipient = null;
			coRecipientsManager.configureRecipientsWithRecipientsCheck(coRequest);	
			
			// The list is read only after configureRecipientsWithRecipientsCheck has run on
			// coRequest.
			coRecipientsCargoList = coRecipientsManager.getRecipientsList();
			int gdCsCount = 0;
			if (coRecipientsCargoList != null && coRecipientsCargoList.size() > 0) {
				Debug.println("coRecipientsCargoList === " + coRecipientsCargoList.toString()); 
			    recipientWithCoRptSeqList = new ArrayList();
				String tempStr = null;
				for (int count = 0; count < coRecipientsCargoList.size(); count++) {
					coRecipientsCargo = (CoRecipientsCargo) coRecipientsCargoList.get(count);
					char recipientTypeId = coRecipientsCargo.getRecipientTypeId();
					tempStr = coRecipientsCargo.getRecipientData();
					// Only recipient data containing '-' is used, cut before the first '-':
					// "123-X" becomes "123". Each 'O' entry replaces originalRecipient, so the
					// last one wins.
					if (tempStr != null && tempStr.indexOf("-") != -1) {
						tempStr = tempStr.substring(0, tempStr.indexOf("-"));
					if (recipientTypeId == 'O') // O
						originalRecipient = tempStr;
					else if (recipientTypeId == 'C')// C
					{
						// Only the first GD or CS recipient is added
						if ("GD".equalsIgnoreCase(coRecipientsCargo.getRecipientType())
								|| "CS".equalsIgnoreCase(coRecipientsCargo.getRecipientType())) {
							// One counter covers both GD and CS, so after a GD entry any later CS
							// entry is dropped too.
							if (gdCsCount == 0) {
								recipientWithCoRptSeqList.add(tempStr);
								gdCsCount++;
							}
						} else {
							recipientWithCoRptSeqList.add(tempStr);
						}
					} // else if recipientTypeId
				}
				}
			} // coRecipientsCargoList.size() > 0

			// recipientWithCoRptSeqList stays null when the manager returns no recipients, and
			// originalRecipients stays null when no 'O' entry has a '-'.
			request.put("originalRecipients", originalRecipient);
			request.put("recipientWithCoRptSeqList", recipientWithCoRptSeqList);
			request.put("coRecipientsCargoList", coRecipientsCargoList);

			request.put("REQUESTED_PAGE_ID", "COVPD");
		} // If search over link
		else {
			List<VCoRequestCargo> cargoList = new ArrayList<VCoRequestCargo>();
			cargoList.addAll(Arrays.asList(cargos));
			cargos = cargoList.toArray(cargos);
			// The sort works on the array in place, and that array is then stored as the
			// collection's results.
			Arrays.sort(cargos, CO_PENDING_NOTICE);
			col.setResults(cargos);
			request.put("Results_coll", col);
			// Puts back the type character read at the start, because the application-number
			// branch changes the cargo's type to 'C'; caseAppFlag always has one character, so
			// charAt(0) cannot fail.
			cargo.setRequestTypeCd(caseAppFlag.charAt(0)); // calling from view pending list
			request.put("Results_item", cargo);
			request.put("REQUESTED_PAGE_ID", "COVPR");
			// Both PREVIOUS and REQUESTED_ACTION are read as strings; a "yes" PREVIOUS with a
			// Search action sends the result to COVPC instead of COVPR.
			if (request.get("PREVIOUS") != null && ((String) request.get("PREVIOUS")).equalsIgnoreCase("yes") && ((String) request.get("REQUESTED_ACTION")).equalsIgnoreCase("Search")) {
				request.put("REQUESTED_PAGE_ID", "COVPC");
			}
			CoDebugger.debugInformation("COININ");
		}
		if (errCode.length() > 0) {
			ArrayList errorList = new ArrayList();
			ArrayList places = new ArrayList();
			errorList.add(errCode);
			throw new GenericValidationException(errorList, places);
		}
		CoDebugger.debugInformation("COBegin" + cargos + errCode);
		return errCode;
	}

	/**
	 * caseApp, REQ_SEQ and DET_SEQ must be present as strings: a missing caseApp fails at charAt,
	 * and a missing or non-numeric sequence makes the Long constructor throw
	 * NumberFormatException.
	 */
	public void getCollection(Map request, VCoRequestCollection col) {
		String idType = (String) request.get("caseApp");
		col.getCargo().setRequestTypeCd(idType.charAt(0));
		String reqSeq = (String) request.get("REQ_SEQ");
		String detSeq = (String) request.get("DET_SEQ");
		col.getCargo().setT2CoReqSeq(new Long(reqSeq).longValue());
		col.getCargo().setCoDetSeq(new Long(detSeq).longValue());
	} // end getCollection meth

	public String getConfirmMsg() {
		return confirmMsg;
	}

	/**
	 * Returns null until a link-detail search finds a row, and afterwards the last row mapped.
	 */
	public COCorrespondence getCoRequest() {
		return coRequest;
	}

	public final static List chipAppList = new ArrayList();
	static {
		chipAppList.add("FXX074");
		chipAppList.add("FXX075");
	}

	/**
	 * The collection argument is not used; after a cancel that does not throw, the page goes back
	 * to COVPR and the result is an empty string.
	 */
	public String delete(VCoRequestCollection col, Map request, String user) throws Exception {
		try {
			delete(request, user);
			request.put("REQUESTED_PAGE_ID", "COVPR");
			return "";
		} catch (ApplicationException ae) {
			throw ae;
		} catch (FrameworkException fe) {
			throw fe;
		}

	}

	/**
	 * Unlike the search path, REQ_SEQ, DET_SEQ and REQ_dT are read as String arrays, and only
	 * their first elements are used.
	 */
	public void delete(Map request, String user) throws Exception {
		CoDebugger.debugInformation("Delete$$$$");
		ICoOnline cd = (ICoOnline) CoServiceFactory.getInstance().create(ICoOnline.class);

		VCoRequestCargo[] cargos = new VCoRequestCargo[0];
		VCoRequestCollection col = new VCoRequestCollection();
		Object[] objParams = new Object[1];
		COCorrespondence co = new COCorrespondence();
		CoDebugger.debugInformation("Delete!!!!!");
		String[] reqSeq = (String[]) request.get("REQ_SEQ");
		String[] detSeq = (String[]) request.get("DET_SEQ");
		String[] reqDt = (String[]) request.get("REQ_dT");
		// REQ_dT is parsed as MM/dd/yyyy into a midnight timestamp; with no REQ_dT the current
		// timestamp is used, and an unparseable value throws ParseException.
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
		if (null != reqDt) {
			Date utilDate = sdf.parse(reqDt[0]);
			long timeP = utilDate.getTime();
			Timestamp timestamp = null;
			timestamp = new Timestamp(timeP);
			col.getCargo().setReqDt(timestamp);
		} else {
			col.getCargo().setReqDt(CoDateFactory.getTimestamp());
		}
		col.getCargo().setT2CoReqSeq(new Long(reqSeq[0]).longValue());
		col.getCargo().setCoDetSeq(new Long(detSeq[0]).longValue());

		objParams[0] = col.getCargo();
		cargos = (VCoRequestCargo[]) col.select("findByReqSeqAndDetSeq", objParams);
		CoDebugger.debugInformation(reqSeq + "XX" + detSeq + "CARGOS" + cargos);
		// When no row matches the sequences, nothing is sent and the method returns without error.
		if (cargos.length > 0) {
			COPrintPreviewHelper.mapCargoToCo(cargos[0], co);
			// Action code 'C' and the requesting user are set on the mapped correspondence before
			// it is passed to initiateCorrespondence.
			co.setActionCode('C');
			CoDebugger.debugInformation("Delete%%%%%%");
			co.setRequestUserId(user);
			cd.initiateCorrespondence(co);
			CoDebugger.debugInformation("Delete##End");
		}
	} // end delete

	/*
	 * Builds the link that refreshes the pending trigger detail page.
	 */
	private String createOriginalTrigger(Map request) {
		// Builds a relative ControllerServlet query string from request values, writing each
		// missing value as an empty string; the values are appended as they are, with no URL
		// encoding.
		StringBuffer stringBufferToAppend = new StringBuffer("/ControllerServlet?");
		String tempField = null;

		tempField = (String) request.get("caseOrApplicationNumber");
		tempField = tempField == null ? "" : tempField;
		stringBufferToAppend.append("caseOrApplicationNumber=").append(tempField);

		tempField = (String) request.get("REQ_SEQ");
		tempField = tempField == null ? "" : tempField;
		stringBufferToAppend.append("&REQ_SEQ=").append(tempField);

		tempField = (String) request.get("DET_SEQ");
		tempField = tempField == null ? "" : tempField;
		stringBufferToAppend.append("&DET_SEQ=").append(tempField);

		tempField = (String) request.get("caseApp");
		tempField = tempField == null ? "" : tempField;
		stringBufferToAppend.append("&caseApp=").append(tempField);

		tempField = (String) request.get("NOA");
		tempField = tempField == null ? "" : tempField;
		stringBufferToAppend.append("&NOA=").append(tempField);

		tempField = (String) request.get("NOAFLAG");
		tempField = tempField == null ? "" : tempField;
		stringBufferToAppend.append("&NOAFLAG=").append(tempField);

		tempField = (String) request.get("BOTT");
		tempField = tempField == null ? "" : tempField;
		stringBufferToAppend.append("&BOTT=").append(tempField);

		tempField = (String) request.get("PAGE_ID");
		tempField = tempField == null ? "" : tempField;
		stringBufferToAppend.append("&PAGE_ID=").append(tempField);

		tempField = (String) request.get("ACTION");
		tempField = tempField == null ? "" : tempField;
		// The link always carries ACTION=REFRESH, whatever ACTION the request held.
		stringBufferToAppend.append("&ACTION=").append("REFRESH");

		tempField = (String) request.get("IS_SAS_AUTHORIZED");
		tempField = tempField == null ? "" : tempField;
		stringBufferToAppend.append("&IS_SAS_AUTHORIZED=").append(tempField);

		return stringBufferToAppend.toString();
	}
	/* end of the method */

	public boolean checkForInvoceDocIds(String docId) {

		// Matches docId, ignoring case, against these four fixed ids; a null docId throws
		// NullPointerException at equalsIgnoreCase.
		String temp[] = { "FXX203", "FXX238", "FXX330", "FXX331" };
		for (int i = 0; i < temp.length; i++) {
			if (docId.equalsIgnoreCase(temp[i])) {
				return true;

			}
		}
		return false;
	}

} // END COViewPendingManager
