/*
 * Serves the mass mailing screens: the search list page COMSO and the request page COMRO, where
 * criteria rows are added or removed and a request is previewed, saved or deleted. Every public
 * method takes and returns one map that holds request, session and properties scopes. State that
 * must last across calls is kept through putSessionValue and getSessionValue; the key one is
 * DynaMap, the working list of criteria rows. A stored program list has entries split by ';', each
 * made of comma-separated codes for program, recipient type, filter and criteria values; the list
 * views turn these codes into reference descriptions and processCOMRO turns the descriptions back
 * into codes before saving. The usual order is preprocessCOMRO or editCOMSO, then processDynaCOMRO
 * and deleteDynaCOMRO to edit the rows, then processCOMRO or previewCOMRO.
 */
package gov.lanvotro.nextgen.ejb.business.services.co;

import gov.lanvotro.nextgen.co.bo.COMassMailingManager;
import gov.lanvotro.nextgen.common.bo.CoAssembler;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.bo.ManualCorrespondenceManager;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CoMassMailingReqCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.MassMailingCustomCargo;
import gov.lanvotro.nextgen.common.collection.custom.CoMassMailingReqCollection;
import gov.lanvotro.nextgen.common.collection.custom.dynatable.MassMailingCustomCollection;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;
import gov.lanvotro.nextgen.framework.util.DynaTableResultsProcessor;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import javax.ejb.EJBException;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;

/**
 * Stateless with container-managed transactions, so no field keeps data between calls; any state a
 * later call needs goes into the session scope inside aMap.
 */
@Stateless
@LocalBean
@TransactionManagement(TransactionManagementType.CONTAINER)
public class COMMOMassMailingCOSessionEJBBean extends AbstractSessionBaseEjb3 {

	/**
	 * Runs the mass mailing search and fills table 1 of page COMSO with one display row per stored
	 * request, whose program list is shown as descriptions rather than codes.
	 */
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public java.util.Map process(java.util.Map aMap)
			throws EJBException, Exception {
		try {
			// aMap must hold the three scope maps under these keys; every method in the bean reads
			// request scope, and the ones that run a search also read the session scope and
			// properties.
			Map request = (Map) aMap.get("requestScope");
			Map session = (Map) aMap.get("sessionScope");
			Map context = (Map) aMap.get("properties");
			User userObj = getUserInfo(request);
			String user = userObj.getUserId();

			// Sets the preview marker only when it is missing, so a value that previewCOMRO
			// already put in the session is left alone.
			if (((String) session.get("MMpreview")) == null) {
				session.put("MMpreview", "preview");
			}
			// Clears the edit state that editCOMSO and processDynaCOMRO leave behind, so the next
			// visit to COMRO starts as a new request and not as an edit.
			removeSessionValue(request, "reqcol");
			removeSessionValue(request, "isEdit");
			removeSessionValue(request, "standardTextCodeArr");
			removeSessionValue(request, "attachmentSelected");
			removeSessionValue(request, "NoticeTextReq");
			removeSessionValue(request, "NoticeTitleReq");
			// col is filled by the manager's search; colFinal collects the rewritten display rows
			// that go to the table.
			CoMassMailingReqCollection col = new CoMassMailingReqCollection();
			CoMassMailingReqCollection colFinal = new CoMassMailingReqCollection();

			COMassMailingManager manager = null;
			try {
				manager = new COMassMailingManager();
				// processSearchRequest fills col in place, so col has to be created before the
				// call and is not returned.
				manager.processSearchRequest(col, request,
						session, context, user);

				String confirmMsg = manager.getConfirmMsg();
				request.put("REQUESTED_PAGE_ID", "COMSO");
				// An empty confirm message means there is nothing to show; any other message is
				// wrapped in a one-item list, the form setMessages takes.
				if (!"".equals(confirmMsg)) {
					ArrayList msgCode = new ArrayList();
					msgCode.add(confirmMsg);
					setMessages(msgCode, request);
				}
			} catch (GenericValidationException ve) {
				// The validation error is recorded in aMap before it is rethrown, so the page can
				// show it even though the call fails.
				setExceptionInfo(aMap, ve);
				throw ve;
			}

			// Copies the search result and the selected item from request scope into the session,
			// so later calls can read them after this request ends.
			putSessionValue(request, "Results_coll",
					(CoMassMailingReqCollection) request.get("Results_coll"));
			putSessionValue(request, "Results_item",
					(CoMassMailingReqCargo) request.get("Results_item"));

		
			CoMassMailingReqCollection reqcol = new CoMassMailingReqCollection(); 
			String criteriaValue = null;
			
			if (col != null && col.size() > 0) {

				// A first row whose sequence number is 0 counts as "no results"; in that case no
				// rows are built and the table is set to empty records further down.
				if (col.getResults(0).getMassMailingSeqNum() != 0) {
					for (int i = 0; i < col.size(); i++) {
						CoMassMailingReqCargo reqcargo = new CoMassMailingReqCargo();
						CoMassMailingReqCargo cargo = col.getResults(i);
						String prgList = cargo.getProgramLst();
						// Worked example: programLst "A,H,F,1,2;B,V,F,3" splits into two entries;
						// the first splits into [A,H,F,1,2], where parts 0 to 2 are program,
						// recipient type and filter and parts 3 onward are criteria values. Each
						// entry needs at least four parts, because arr[3] is read directly.
						String tokens[] = prgList.split(";");
						String prgLst = "";
						for (int z = 0; z < tokens.length; z++) 
						{
							String[] arr = null;
							arr = tokens[z].split(",");
							String progDesc = ReferenceTableAccess
									.getRefDescription(arr[0], "COMASSPROGRAM",
											"DESCRIPTION");
							
							String recpDesc = ReferenceTableAccess
									.getRefDescription(arr[1], "CORECIPIENTYPE",
											"DESCRIPTION");
							String fildesc = ReferenceTableAccess
									.getRefDescription(arr[2],
											"COFILTERCRITERIA", "DESCRIPTION");
							// The first criteria code starts the description string; the loop
							// below adds any further codes, separated by commas.
							criteriaValue = ReferenceTableAccess
									.getRefDescription(arr[3],
											"COCRITERIAVALUE", "DESCRIPTION");
							for (int x = 4; x < arr.length; x++) 
							{
								criteriaValue = criteriaValue
										+ ","
										+ ReferenceTableAccess
												.getRefDescription(arr[x],
														"COCRITERIAVALUE",
														"DESCRIPTION");
							}

							// Every part is replaced by its reference description, so the entry
							// above becomes "progDesc,recpDesc,filterDesc,crit1Desc,crit2Desc".
							String value = progDesc + "," + recpDesc + ","
									+ fildesc + "," + criteriaValue;
							 
							// The first entry goes in without a separator; each later entry is
							// joined with ';', the same separator the stored list uses.
							if ("".equals(prgLst)) {
								prgLst = value;
							} else {
								prgLst = prgLst + ";" + value;
							}
						}
						reqcargo.setProgramLst(prgLst);
						reqcargo.setNoticeTitle(cargo.getNoticeTitle());
						reqcargo.setMassMailingSeqNum(cargo
								.getMassMailingSeqNum());
						// The list view shows the creating user as author and the creation date as
						// schedule date.
						reqcargo.setAuthor(cargo.getCreateUserId());
						reqcargo.setSchdDt(cargo.getCreateDt());
						reqcol.add(reqcargo);
					}

					colFinal.addAll(reqcol);
				}
			}
			if (col != null && col.size() > 0) 
			{

				if (col.getResults(0).getMassMailingSeqNum() != 0) 
				{
					// The same COMSO table 1 receives either the rebuilt rows or empty records,
					// depending on whether the search found real rows.
					DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor(
							"COMSO", aMap, 1);

					resultsProcessor.setDataForDynaTable(colFinal);

				} 
				else 
				{
					DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor(
							"COMSO", aMap, 1);
					resultsProcessor.setEmptyRecordsForDynaTable();
				}
			} 
			else 
			{
				DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor(
						"COMSO", aMap, 1);
				resultsProcessor.setEmptyRecordsForDynaTable();
			}
			return aMap;
		} catch (EJBException ejbEx) {
			CoDebugger.debugException(ejbEx.getMessage(), ejbEx);
			throw ejbEx;
		} catch (Exception ex) {
			CoDebugger.debugException(ex.getMessage(), ex);
			throw ex;
		}
	}

	/**
	 * Joins each row's program, recipient type, filter and criteria value into one string and
	 * stores that same string as the program list of every row; the collection is changed in place
	 * and returned. Example: rows (A,H,F,1) and (B,V,F,2) both get "A,H,F,1,B,V,F,2". Unlike the
	 * stored format, rows are joined here with ',' and not ';'.
	 */
	private CoMassMailingReqCollection setProgramList(
			CoMassMailingReqCollection col, COMassMailingManager manager) {
		String program = "";
		String value = "";
		for (java.util.Iterator i = col.iterator(); i.hasNext();) {

			CoMassMailingReqCargo massCargo = (CoMassMailingReqCargo) i.next();
			String prog = massCargo.getProgram();
			String recType = massCargo.getRecipientType();
			String filter = massCargo.getFilterCriteria();
			String criteria = massCargo.getCriteriaValue();
			value = prog + "," + recType + "," + filter + "," + criteria;
			if ("".equals(program)) {
				program = value;
			} else {
				program = program + "," + value;
			}

		}
		// A second pass is needed because the full string only exists once the first loop has seen
		// every row.
		for (java.util.Iterator i = col.iterator(); i.hasNext();) {

			CoMassMailingReqCargo massCargo = (CoMassMailingReqCargo) i.next();
			massCargo.setProgramLst(program);

		}

		return col;
	}

	/**
	 * Returns the map unchanged; no data is loaded or saved here.
	 */
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public java.util.Map processCOMSO(java.util.Map aMap) throws EJBException,
			Exception {
		return aMap;
	}

	/**
	 * Opens an existing request for editing: loads it by CO_MASS_MAILING_SEQ, turns its program
	 * list into description rows for table 2 of COMRO, loads the text list into table 1, and
	 * stores the edit state that processDynaCOMRO and processCOMRO read later.
	 */
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public java.util.Map editCOMSO(java.util.Map aMap) throws EJBException,
			Exception {
		try {
			Map request = (Map) aMap.get("requestScope");
			ArrayList programDisplay = new ArrayList();
			ArrayList programValues = new ArrayList();
			ArrayList programSelected = new ArrayList();
			CoMassMailingReqCollection reqcol = new CoMassMailingReqCollection();
			CoDAOServices coDAOServices = new CoDAOServices();
			// The DAO needs its connection before findMassMailingseqNum can query.
			coDAOServices.setConnection();
			String isEdit = "Y";
			String stdTxt = null;
			ArrayList<String> standardTextCodeArr = new ArrayList<String>();
			ArrayList<String> attachmentSelected = new ArrayList<String>();
			long histseq=0;
			Timestamp archvDate=null;
			long seqnum = 0;
			// The id comes as a string from request scope; a missing or non-numeric value makes
			// parseLong throw NumberFormatException, which is logged and rethrown below.
			seqnum = Long.parseLong(((String) request
					.get("CO_MASS_MAILING_SEQ")));
			CoMassMailingReqCargo[] coMassMailingReqCargo=null;
			coMassMailingReqCargo = coDAOServices
					.findMassMailingseqNum(seqnum);
			
			// Only the first row returned for the sequence number is used; it supplies every field
			// shown on the edit page.
			String prgmLst = coMassMailingReqCargo[0].getProgramLst();
			String ntcText = coMassMailingReqCargo[0].getNoticeTxt();
			String ntcTitle = coMassMailingReqCargo[0].getNoticeTitle();
			histseq= coMassMailingReqCargo[0].getHistorySeq();
			archvDate= coMassMailingReqCargo[0].getArchiveDt();
			String attachmentEdit=coMassMailingReqCargo[0].getAttachments();
		
			// Attachments are stored comma-separated; "A1,A2" becomes the list [A1, A2], which the
			// page uses to preselect them. A null or empty value leaves the list empty.
			if ( null!=attachmentEdit && !attachmentEdit.isEmpty())
			{
				String[] attachmentSelectedArr=attachmentEdit.split(",");
				for(int i=0; i<attachmentSelectedArr.length;i++)
				{
					attachmentSelected.add(attachmentSelectedArr[i]);
				}
			}
			// Standard text codes are split the same way into standardTextCodeArr.
			stdTxt=coMassMailingReqCargo[0].getStdTextLst();
			if ( null!=stdTxt &&!stdTxt.isEmpty())
			{
				String[] standardTextCodeArray=stdTxt.split(",");
				for(int i=0; i<standardTextCodeArray.length;i++)
				{
					standardTextCodeArr.add(standardTextCodeArray[i]);
				}
				
			}
			// Rows get sequence numbers 1, 2, 3 in list order; these are row positions, not the
			// stored mailing id, and deleteDynaCOMRO matches against them.
			int count = 1;
			CoMassMailingReqCargo reqcargo;
			String progDesc;
			String recpDesc;
			String fildesc;
			String criteriaValue = null;
			String prgList = prgmLst;
			String tokens[] = prgList.split(";");
			for (int i = 0; i < tokens.length; i++) {
				reqcargo = new CoMassMailingReqCargo();
				String[] arr = null;
				arr = tokens[i].split(",");
				progDesc = ReferenceTableAccess.getRefDescription(arr[0],
						"COMASSPROGRAM", "DESCRIPTION");
				reqcargo.setProgram(progDesc);
				// SelProg and RcpType are overwritten on each pass, so after the loop they hold
				// the codes of the last entry.
				request.put("SelProg", arr[0]);
				recpDesc = ReferenceTableAccess.getRefDescription(arr[1],
						"CORECIPIENTYPE", "DESCRIPTION");
				reqcargo.setRecipientType(recpDesc);
				request.put("RcpType", arr[1]);
				fildesc = ReferenceTableAccess.getRefDescription(arr[2],
						"COFILTERCRITERIA", "DESCRIPTION");
				reqcargo.setFilterCriteria(fildesc);
				reqcargo.setMassMailingSeqNum(count);
				criteriaValue = ReferenceTableAccess.getRefDescription(arr[3],
						"COCRITERIAVALUE", "DESCRIPTION");
				// Parts from index 4 onward are extra criteria codes, added to the description
				// string with commas, as in process.
				for (int z = 4; z < arr.length; z++) {

					criteriaValue = criteriaValue
							+ ","
							+ ReferenceTableAccess.getRefDescription(arr[z],
									"COCRITERIAVALUE", "DESCRIPTION");
				}
				reqcargo.setCriteriaValue(criteriaValue);
				reqcol.add(reqcargo);
				count++;
			}

			// The MASSMAILTEXT reference entries become table 1; the six-element array is replaced
			// by whatever getRefTableData returns.
			MassMailingCustomCollection customCollection = new MassMailingCustomCollection();
			RefTableData[] refTableCustom = new RefTableData[6];
			RefTableData refDataCustom = new RefTableData();
			refTableCustom = ReferenceTableAccess
					.getRefTableData("MASSMAILTEXT");
			if (refTableCustom != null && refTableCustom.length > 0) {
				MassMailingCustomCargo customCargo;
				for (int index = 0; index < refTableCustom.length; index++) {
					customCargo = new MassMailingCustomCargo();
					refDataCustom = refTableCustom[index];
					customCargo.setRefrTableDesc(refDataCustom
							.getRefrTableDesc());
					customCollection.add(customCargo);
				}
			}

			// Table 1 of COMRO holds the text entries and table 2 holds the criteria rows of the
			// request being edited.
			DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor(
					"COMRO", aMap, 1);
			resultsProcessor.setDataForDynaTable(customCollection);

			DynaTableResultsProcessor resultsProcessor1 = new DynaTableResultsProcessor(
					"COMRO", aMap, 2);
			resultsProcessor1.setDataForDynaTable(reqcol);
			 
			// Values go into request scope for this page and into the session for later calls;
			// processDynaCOMRO reads reqcol and the notice fields, while processCOMRO reads
			// isEdit, seqnum, histseq, archvDate and the stored cargo.
			request.put("NoticeTextReq", ntcText);
			request.put("NoticeTitleReq", ntcTitle);
			request.put("programValues", programValues);
			request.put("programDisplay", programDisplay);
			request.put("programSelected", programSelected);
			request.put("reqcol", reqcol);
			request.put("isEdit", isEdit);
			request.put("seqnum", seqnum);
			request.put("standardTextCodeArr",standardTextCodeArr);
			request.put("CoMassMailingReqCargo",coMassMailingReqCargo[0]);
			request.put("archvDate",archvDate);
			request.put("histseq",histseq);
			request.put("stdTxt",stdTxt);
			request.put("attachmentSelected",attachmentSelected);
			putSessionValue(request, "seqnum", seqnum);
			putSessionValue(request, "reqcol", reqcol);
			putSessionValue(request, "NoticeTextReq", ntcText);
			putSessionValue(request, "NoticeTitleReq", ntcTitle);
			putSessionValue(request, "isEdit", isEdit);
			putSessionValue(request, "Results_coll",
					(CoMassMailingReqCollection) request.get("Results_coll"));
			putSessionValue(request, "Results_item",
					(CoMassMailingReqCargo) request.get("Results_item"));
			// DynaMap is set to the same collection as reqcol, so the row list being edited starts
			// from the stored criteria.
			putSessionValue(request, "DynaMap", reqcol);
			putSessionValue(request, "stdTxt",stdTxt);
			putSessionValue(request, "histseq",histseq);
			putSessionValue(request, "archvDate",archvDate);
			putSessionValue(request, "CoMassMailingReqCargo",coMassMailingReqCargo[0]);
			putSessionValue(request, "standardTextCodeArr",standardTextCodeArr);
			putSessionValue(request, "attachmentSelected",attachmentSelected);
			// Results_coll in the request is replaced only after its earlier value has been copied
			// to the session just above.
			request.put("Results_coll", reqcol);
			request.put("REQUESTED_PAGE_ID", "COMRO");
			aMap.put("requestScope", request);
		
			return aMap;

		} catch (EJBException ejbEx) {
			CoDebugger.debugException(ejbEx.getMessage(), ejbEx);
			throw ejbEx;
		} catch (Exception ex) {
			CoDebugger.debugException(ex.getMessage(), ex);
			throw ex;
		}
	}

	/**
	 * Deletes the selected mass mailing, runs the search again, removes the deleted id from the
	 * fresh list and rebuilds the COMSO table the same way process does.
	 */
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public java.util.Map deleteCOMSO(java.util.Map aMap) throws EJBException,
			Exception {
		try {
			Map request = (Map) aMap.get("requestScope");
			Map session = (Map) aMap.get("sessionScope");
			Map context = (Map) aMap.get("properties");
			User userObj = getUserInfo(request);
			String user = userObj.getUserId();
			String confirmMsg = null;
			CoMassMailingReqCollection col = new CoMassMailingReqCollection();

			COMassMailingManager manager = null;
			int commitFlag;
			try {
				manager = new COMassMailingManager();
				// deleteMassMailing reads its input from the request; a result of zero or less
				// adds message code 54000 ahead of any search message.
				commitFlag = manager.deleteMassMailing(col, request);
				ArrayList msgCode = new ArrayList();
				if (commitFlag <= 0) {
					confirmMsg="54000";
					msgCode.add(confirmMsg);
				}
				// The search runs whether or not the delete succeeded, so the list shows the
				// current stored state.
				manager.processSearchRequest(col, request, session,
						context, user);
				confirmMsg = manager.getConfirmMsg();
				request.put("REQUESTED_PAGE_ID", "COMSO");
				if (!"".equals(confirmMsg)) {
					 
					msgCode.add(confirmMsg);
				}
				// setMessages runs even when msgCode is empty, so both the delete message and the
				// search message reach the page in one list.
				setMessages(msgCode, request);
			} catch (GenericValidationException ve) {
				setExceptionInfo(aMap, ve);
				throw ve;
			}
			// Only after a delete that reports success, rows whose sequence number equals
			// MASS_MAILING_ID are dropped from the fresh search result.
			if (commitFlag > 0) {
				if (col != null && col.size() > 0) {
					// MASS_MAILING_ID is read as a string and parsed; a missing value throws here.
					long massMailingId = Long.valueOf(((String) request
							.get("MASS_MAILING_ID")));
					for (CoMassMailingReqCargo cargo : col.getResults()) {
						if (cargo.getMassMailingSeqNum() == massMailingId) {
							col.remove(cargo);
						}
					}
				}
			}
			CoMassMailingReqCollection colFinal = new CoMassMailingReqCollection();
			CoMassMailingReqCollection reqcol = new CoMassMailingReqCollection();
			
			// Same code-to-description rewrite as in process; see the worked example there.
			if (col != null && col.size() > 0) {

				if (col.getResults(0).getMassMailingSeqNum() != 0) {
					for (int i = 0; i < col.size(); i++) {
						CoMassMailingReqCargo reqcargo = new CoMassMailingReqCargo();
						CoMassMailingReqCargo cargo = col.getResults(i);
						String prgList = cargo.getProgramLst();
						String criteriaValue = null;
						String tokens[] = prgList.split(";");
						String prgLst = "";
						for (int z = 0; z < tokens.length; z++) {
							String[] arr = null;
							arr = tokens[z].split(",");
							String progDesc = ReferenceTableAccess
									.getRefDescription(arr[0], "COMASSPROGRAM",
											"DESCRIPTION");
							String recpDesc = ReferenceTableAccess
									.getRefDescription(arr[1], "CORECIPIENTYPE",
											"DESCRIPTION");
							String fildesc = ReferenceTableAccess
									.getRefDescription(arr[2],
											"COFILTERCRITERIA", "DESCRIPTION");
							criteriaValue = ReferenceTableAccess
									.getRefDescription(arr[3],
											"COCRITERIAVALUE", "DESCRIPTION");
							for (int x = 4; x < arr.length; x++) {
								criteriaValue = criteriaValue
										+ ","
										+ ReferenceTableAccess
												.getRefDescription(arr[x],
														"COCRITERIAVALUE",
														"DESCRIPTION");
							}
							String value = progDesc + "," + recpDesc + ","
									+ fildesc + "," + criteriaValue;
							if ("".equals(prgLst)) {
								prgLst = value;
							} else {
								prgLst = prgLst + ";" + value;
							}
						}
						
						reqcargo.setProgramLst(prgLst);
						reqcargo.setNoticeTitle(cargo.getNoticeTitle());
						reqcargo.setMassMailingSeqNum(cargo
								.getMassMailingSeqNum());
						reqcargo.setAuthor(cargo.getCreateUserId());
						reqcargo.setSchdDt(cargo.getCreateDt());
						reqcol.add(reqcargo);
					}

					colFinal.addAll(reqcol);
				}
			

			}

			putSessionValue(request, "Results_coll",
					(CoMassMailingReqCollection) request.get("Results_coll"));
			putSessionValue(request, "Results_item",
					(CoMassMailingReqCargo) request.get("Results_item"));

			
			// Here only the size of col decides; if the first row has sequence 0, colFinal stays
			// empty and that empty collection is handed to the table.
			if (col != null && col.size() > 0) 
			{

				
				DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor(
						"COMSO", aMap, 1);

				resultsProcessor.setDataForDynaTable(colFinal);

			} 
			else 
			{
				DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor(
						"COMSO", aMap, 1);
				resultsProcessor.setEmptyRecordsForDynaTable();
			}
			

			return aMap;

		} catch (EJBException ejbEx) {
			CoDebugger.debugException(ejbEx.getMessage(), ejbEx);
			throw ejbEx;
		} catch (Exception ex) {
			CoDebugger.debugException(ex.getMessage(), ex);
			throw ex;
		}
	}

	/**
	 * Prepares a blank COMRO page for a new request: clears DynaMap so the criteria list starts
	 * empty, loads the program drop-down lists, and fills table 1 with the text entries.
	 */
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public java.util.Map preprocessCOMRO(java.util.Map aMap)
			throws EJBException, Exception {
		try {
			Map request = (Map) aMap.get("requestScope");
			// With DynaMap set to null, the next processDynaCOMRO call takes the branch that
			// starts a new list.
			putSessionValue(request, "DynaMap", null);
			RefTableData[] refTable = new RefTableData[5];
			RefTableData refData = new RefTableData();
			HashSet programValues2 = new HashSet();
			ArrayList programDisplay = new ArrayList();
			ArrayList programValues = new ArrayList();
			ArrayList programSelected = new ArrayList();

			// programValues and programDisplay are parallel lists: index i holds the code and
			// description of the same EDCOVERAGEGROUP entry.
			refTable = ReferenceTableAccess.getRefTableData("EDCOVERAGEGROUP");
			if (refTable != null && refTable.length > 0) {
				for (int index = 0; index < refTable.length; index++) {
					refData = refTable[index];
					programValues.add(refData.getRefrTableCode());
					programDisplay.add(refData.getRefrTableDesc());
				}
			}

			MassMailingCustomCollection customCollection = new MassMailingCustomCollection();
			RefTableData[] refTableCustom = new RefTableData[6];
			RefTableData refDataCustom = new RefTableData();
			refTableCustom = ReferenceTableAccess
					.getRefTableData("MASSMAILTEXT");
			if (refTableCustom != null && refTableCustom.length > 0) {
				MassMailingCustomCargo customCargo;
				for (int index = 0; index < refTableCustom.length; index++) {
					customCargo = new MassMailingCustomCargo();
					refDataCustom = refTableCustom[index];
					customCargo.setRefrTableDesc(refDataCustom
							.getRefrTableDesc());
					customCollection.add(customCargo);
				}
			}

			DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor(
					"COMRO", aMap, 1);
			resultsProcessor.setDataForDynaTable(customCollection);
			
			// programSelected starts empty, so no program is preselected on a new request.
			request.put("programValues", programValues);
			request.put("programDisplay", programDisplay);
			request.put("programSelected", programSelected);
			request.put("REQUESTED_PAGE_ID", "COMRO");

			return aMap;
		} catch (EJBException ejbEx) {
			CoDebugger.debugException(ejbEx.getMessage(), ejbEx);
			throw ejbEx;
		} catch (Exception ex) {
			CoDebugger.debugException(ex.getMessage(), ex);
			throw ex;
		}

	}

	/**
	 * Saves the request built on COMRO: turns the DynaMap rows back into a coded program list,
	 * collects the notice text, attachments and standard texts, then updates the stored request in
	 * edit mode or inserts a new one, and finally shows the refreshed COMSO list.
	 */
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public java.util.Map processCOMRO(java.util.Map aMap) throws EJBException,
			Exception {
		try {
			Map request = (Map) aMap.get("requestScope");
			Map session = (Map) aMap.get("sessionScope");
			Map context = (Map) aMap.get("properties");
			HashMap errors = new HashMap();
			int commitFlag = 0;
			User userObj = getUserInfo(request);
			String user = userObj.getUserId();
			String confirmMsg = null;
			boolean status = false;
			CoDAOServices coDAOServices = new CoDAOServices();
			coDAOServices.setConnection();
			// initialize builds col from the request under the form name given; col is what
			// insertMassMailing receives on the new-request path.
			CoMassMailingReqCollection col = (CoMassMailingReqCollection) initialize(
					request, "COMROMassMailingRequestCO",
					"gov.lanvotro.nextgen.common.collection.custom.CoMassMailingReqCollection",
					user, errors, context);
			new ManualCorrespondenceManager(coDAOServices);
			CoMassMailingReqCollection colreq = new CoMassMailingReqCollection();
			COMassMailingManager manager = new COMassMailingManager();
			CoMassMailingReqCargo massCargo = new CoMassMailingReqCargo();
			// DynaMap holds the rows added by processDynaCOMRO or loaded by editCOMSO, in
			// description form.
			CoMassMailingReqCollection criteriaMap = (CoMassMailingReqCollection) getSessionValue(
					request, "DynaMap");
			long histseq=0;
			Timestamp archvDate=null;
			long seqnum = 0;
			String noticeTitle = (String) request.get("ntcTitle");
			String noticeTxt = (String) request.get("noticeText");
			String isEdit = (String) getSessionValue(request, "isEdit");
			CoMassMailingReqCollection resultcol = new CoMassMailingReqCollection();
			CoMassMailingReqCargo coMassMailingReqCargoreq = (CoMassMailingReqCargo) getSessionValue(
					request, "CoMassMailingReqCargo");
			// In edit mode these values come from editCOMSO's session entries; they carry the
			// identity of the stored request through to the update.
			if (null!=isEdit && "Y".equalsIgnoreCase(isEdit)) {
				histseq=(Long)(getSessionValue(request, "histseq"));
				archvDate=(Timestamp) (getSessionValue(request, "archvDate"));
				seqnum = (Long) (getSessionValue(request, "seqnum"));
			}
			
			String attachmentcdvalues=null;
			StringBuilder attachmentCodes=new StringBuilder(); 
			// A multi-valued parameter arrives as String[] and a single value as String; either
			// way the result is a comma list, e.g. ["A1","A2","A3"] becomes "A1,A2,A3".
			if((request.get("attachments"))!=null)
			{
				if((request.get("attachments")) instanceof String)
				{
		
					attachmentcdvalues =(String) request.get("attachments");
					attachmentCodes=attachmentCodes.append(attachmentcdvalues);
		        }
				if((request.get("attachments")) instanceof String[])
				{
					
				 String[] attachmentCodeArray=(String[])request.get("attachments");
				 attachmentCodes=attachmentCodes.append(attachmentCodeArray[0]);
				  for(int i=1;i<attachmentCodeArray.length;i++)
				  {
					  attachmentCodes=attachmentCodes.append(","+attachmentCodeArray[i]);
				  
				  }
				}
			
			}
			String proglst = "";
			// The reverse of the display rewrite: each description is looked up as a code.
			// Example: criteria "Crit One,Crit Two" splits into two descriptions, each becomes its
			// code, and the row becomes "progCd,recpCd,filterCd,c1,c2".
			if (null != criteriaMap) {
				if (!criteriaMap.isEmpty() && criteriaMap.size() > 0) {
					for (int i = 0; i < criteriaMap.size(); i++) {
						
						String progcd = ReferenceTableAccess.getCodeFromDescription("COMASSPROGRAM",criteriaMap.getResults(i).getProgram());
						String filtercd = ReferenceTableAccess.getCodeFromDescription("COFILTERCRITERIA",criteriaMap.getResults(i).getFilterCriteria());
						String recpcd = ReferenceTableAccess.getCodeFromDescription("CORECIPIENTYPE",criteriaMap.getResults(i).getRecipientType());
						 
						String crivalue = criteriaMap.getResults(i).getCriteriaValue();
						String[] criteriacdarr = crivalue.split(",");
						String criteriacd = ReferenceTableAccess.getCodeFromDescription("COCRITERIAVALUE",criteriacdarr[0]);
						for (int z = 1; z < criteriacdarr.length; z++) {

							criteriacd = criteriacd + ","
									+ ReferenceTableAccess.getCodeFromDescription("COCRITERIAVALUE",criteriacdarr[z]);
									
						}
						String value = progcd + "," + recpcd + ","
								+ filtercd + "," + criteriacd;
						
						// For a row whose program description is LIHEAP, the row's fiscal year is
						// added as one more comma part of its entry.
						if ("LIHEAP".equalsIgnoreCase(criteriaMap.getResults(i).getProgram()))
						{
							value=value+","+criteriaMap.getResults(i).getFiscalYear();
						}
						// Entries are joined with ';', matching the format editCOMSO and process
						// split on.
						if ("".equals(proglst)) {
							proglst = value;
						} else {
							proglst = proglst + ";" + value;
						}
					}
				}
			}
			massCargo.setProgramLst(proglst);
			massCargo.setNoticeTitle(noticeTitle);
			massCargo.setNoticeTxt(noticeTxt);
			massCargo.setAttachments(attachmentCodes.toString());
			
			// An edit keeps the stored sequence number, history sequence, archive date and
			// creator, sets the job processed switch back to 'N', and uses the original create
			// date as schedule date.
			if (null!=isEdit && "Y".equalsIgnoreCase(isEdit)) 
			{
				massCargo.setMassMailingSeqNum(seqnum);
                massCargo.setHistorySeq(histseq);
                massCargo.setArchiveDt(archvDate);
				massCargo.setCreateUserId(coMassMailingReqCargoreq
						.getCreateUserId());
				massCargo.setJobProcessedSw('N');
				massCargo.setSchdDt(coMassMailingReqCargoreq.getCreateDt());
				massCargo.setAuthor(coMassMailingReqCargoreq.getCreateUserId());
				
			}
			// Standard text codes are joined the same way as attachments; the joined string, empty
			// when no codes were sent, is stored as the request's standard text list.
			StringBuffer stdTxtString =  new StringBuffer();
			if ((request.get("standardTextCode")) instanceof String) {
				stdTxtString.append((String)request.get("standardTextCode")) ;
				
			}else{
				String[] stdTxtParams=(String[])request.get("standardTextCode");
				if(stdTxtParams!=null)
				{
					for(int index = 0; index < stdTxtParams.length; index++){
						stdTxtString.append(stdTxtParams[index]) ;
						if(index<stdTxtParams.length -1)
						{
							stdTxtString.append(",");
						}
					}
					
				}
				
			}
			if(null!= stdTxtString.toString() || !stdTxtString.toString().isEmpty() ){
				massCargo.setStdTextLst(stdTxtString.toString());
			}
			// The same cargo goes into both collections: resultcol for the insert path and colreq
			// for the update path.
			resultcol.setCargo(massCargo);
			colreq.setCargo(massCargo);
			boolean preview = false;
			
			// A COCorrespondence has to be present in the session under coRequest, since its doc
			// id is set straight away.
			COCorrespondence coRequest = (COCorrespondence) session
					.get("coRequest");

			coRequest.setDocId("NCH049");
			request.put("coRequest", coRequest);
			session.remove(coRequest);
			COCorrespondence coCorrespondenceRequestFromSession = null;

			coCorrespondenceRequestFromSession = new COCorrespondence();
			// copyCOCorrespondence returns a new object whether or not the session holds a source,
			// so the null check that follows never fails and the copy replaces coRequest in both
			// scopes.
			coCorrespondenceRequestFromSession = copyCOCorrespondence(request);

			if (coCorrespondenceRequestFromSession != null) {
				request.put("coRequest", coCorrespondenceRequestFromSession);
				putSessionValue(request, "coRequest",
						coCorrespondenceRequestFromSession);
			}

			// isEdit equal to "Y", ignoring case, picks update; anything else, null included,
			// inserts.
			if (null!=isEdit && "Y".equalsIgnoreCase(isEdit)) {
				commitFlag = manager.updateMassMailing(colreq, request);
			} else {
				commitFlag = manager.insertMassMailing(col, request, resultcol);
			}

			
			// A result of zero or less shows message 54000 and skips the fresh search, leaving the
			// session results as they were.
			if (commitFlag <= 0) {
				confirmMsg="54000";
				ArrayList msgCode = new ArrayList();
				msgCode.add(confirmMsg);
				setMessages(msgCode, request);
			}
			else{
				// After a successful save the list is searched again with a new manager, so COMSO
				// shows the saved request.
				col = new CoMassMailingReqCollection();
				try {
					manager = new COMassMailingManager();
					manager.processSearchRequest(col, request,
							session, context, user);

					confirmMsg = manager.getConfirmMsg();
					if (!"".equals(confirmMsg)) {
						ArrayList msgCode = new ArrayList();
						msgCode.add(confirmMsg);
						setMessages(msgCode, request);
					}
				} catch (GenericValidationException ve) {
					setExceptionInfo(aMap, ve);
					throw ve;
				}
				if (true == preview && 1 == commitFlag) {

					mySessionCtx.setRollbackOnly();
				}
				
				putSessionValue(request, "Results_coll",
						(CoMassMailingReqCollection) request.get("Results_coll"));
				putSessionValue(request, "Results_item",
						(CoMassMailingReqCargo) request.get("Results_item"));
			}
			
			request.put("REQUESTED_PAGE_ID", "COMSO");
			// colreq holds the one saved cargo; in edit mode it carries the stored sequence number
			// and this branch runs, while a new request has 0 and the COMSO table gets empty
			// records.
			if (colreq != null && colreq.size() > 0
					&& colreq.getResults(0).getMassMailingSeqNum() != 0) {
				DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor(
						"COMSO", aMap, 1);
				CoDebugger.debugMessage("DynaTableResultsProcessor"
						+ resultsProcessor);
				CoMassMailingReqCollection col1 = setProgramList(
						criteriaMap, manager);
				CoDebugger.debugMessage("Program list" + col1);
				int flag = 0;
				for (int i = 0; i < colreq.size(); i++) {
					CoMassMailingReqCargo cargo = colreq.getCargo();
					if (cargo.getMassMailingId() == 0) {
						flag = i;
					}
				}
				if (flag != 0)
					colreq.remove(flag);

			} else {
				DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor(
						"COMSO", aMap, 1);
				resultsProcessor.setEmptyRecordsForDynaTable();
			}
			// The reply names COMSO with action process as the next page and action.
			request.put("REQUESTED_PAGE_ID", "COMSO");
			request.put("REQUESTED_ACTION", "process");
			return aMap;
		} catch (EJBException ejbEx) {
			CoDebugger.debugException(ejbEx.getMessage(), ejbEx);
			throw ejbEx;
		} catch (Exception ex) {
			CoDebugger.debugException(ex.getMessage(), ex);
			throw ex;
		}
	}
	
	/**
	 * Returns the map unchanged; nothing is saved or cleared.
	 */
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public java.util.Map cancelCOMRO(java.util.Map aMap) throws EJBException,
			Exception {

		return aMap;
	}

	/**
	 * Adds one criteria row built from the program, recipientType, filterCriteria, criteriaValue
	 * and fiscalYear parameters, unless an equal row already exists, then redisplays both COMRO
	 * tables. SUPPORTS joins a caller's transaction if there is one and runs without one
	 * otherwise.
	 */
	@TransactionAttribute(TransactionAttributeType.SUPPORTS)
	public java.util.Map processDynaCOMRO(java.util.Map aMap)
			throws EJBException, Exception {
		Map request = (Map) aMap.get("requestScope");
		CoMassMailingReqCollection col = new CoMassMailingReqCollection();
		CoMassMailingReqCargo cargo = new CoMassMailingReqCargo();
		COCorrespondence cOCorrespondence = new COCorrespondence();
		String program = (String) request.get("program");
		String rcpType = (String) request.get("recipientType");
		String filter = (String) request.get("filterCriteria");
		String progDesc = ReferenceTableAccess.getRefDescription(program,
				"COMASSPROGRAM", "DESCRIPTION");
		String recpDesc = ReferenceTableAccess.getRefDescription(rcpType,
				"CORECIPIENTYPE", "DESCRIPTION");
		String filterDesc = ReferenceTableAccess.getRefDescription(filter,
				"COFILTERCRITERIA", "DESCRIPTION");
		String criteria = "";
		String[] crivalue = null;
		int criterialen = 0;
		// criteriaValue may be a String or a String[]; values are joined with commas, and a null
		// element adds nothing but keeps its comma, so [null,"2"] becomes ",2".
		Object criteriaArr = request.get("criteriaValue");

		if (criteriaArr != null
				&& !"".equals(String.valueOf(criteriaArr))) {
			int sizeCri = 0;
			if (criteriaArr instanceof String[]) {
				crivalue = (String[]) criteriaArr;
			} else {
				sizeCri = 1;
				crivalue = new String[sizeCri];
				crivalue[0] = (String) criteriaArr;
			}
			criterialen = crivalue.length;
			for (int k = 0; k < criterialen; k++) {
				if (crivalue[k] != null) {
					criteria = criteria + crivalue[k];
				}
				if (k < criterialen - 1) {
					criteria = criteria + ",";
				}
			}

		}

		String fiscalYear = (String) request.get("fiscalYear");
		String isEdit=null;
		CoMassMailingReqCollection editcol =(CoMassMailingReqCollection) getSessionValue(request,"reqcol");
		String noticetxt=(String)getSessionValue(request,"NoticeTextReq");
		String noticeTitle=(String)getSessionValue(request,"NoticeTitleReq");
		ArrayList<String> standardTextCodeArr = (ArrayList<String>) getSessionValue(request, "standardTextCodeArr");
		ArrayList<String> attachmentSelected = (ArrayList<String>) getSessionValue(request, "attachmentSelected");
		
		 
		// Splitting an empty string gives [""], so criteriaList always has an element 0.
		String[] criteriaList = criteria.split(",");
		String criteriaValue = criteriaList[0];
		isEdit=(String)getSessionValue(request,"isEdit");
		
		String isDuplicate = "N";
		int count = 1;
		DynaTableResultsProcessor resultsProcessor2 = new DynaTableResultsProcessor(
				"COMRO", aMap, 2);
		// In edit mode table 2's data is read into col through saveDynaTableData, given the cargo
		// class name.
		if (null!=isEdit && "Y".equalsIgnoreCase(isEdit)) 
		{
			resultsProcessor2
			.saveDynaTableData(col,
					"gov.lanvotro.nextgen.common.cargo.custom.CoMassMailingReqCargo");
		}
		 
		try {
			CoMassMailingReqCollection criteriaMap = (CoMassMailingReqCollection) getSessionValue(
					request, "DynaMap");
			CoMassMailingReqCollection res = new CoMassMailingReqCollection();
			// The criteria codes are turned into the same comma list of descriptions that existing
			// rows hold, so the duplicate test compares like with like.
			String criteriaDesc = ReferenceTableAccess.getRefDescription(
					criteriaList[0], "COCRITERIAVALUE", "DESCRIPTION");
			for (int i = 1; i < criteriaList.length; i++) {
				criteriaDesc = criteriaDesc
						+ ","
						+ ReferenceTableAccess.getRefDescription(
								criteriaList[i], "COCRITERIAVALUE",
								"DESCRIPTION");
			}
			// A row counts as a duplicate when program, filter, recipient type and criteria
			// descriptions all match an existing row, ignoring case.
			if (null != criteriaMap && criteriaMap.size() > 0) {
				for (int i = 0; i <= criteriaMap.size() - 1; i++) {
					
					if (progDesc.equalsIgnoreCase(criteriaMap.getResults(i).getProgram()) 
							&& filterDesc.equalsIgnoreCase(criteriaMap.getResults(i).getFilterCriteria())
							&& recpDesc.equalsIgnoreCase(criteriaMap.getResults(i).getRecipientType())
							&& criteriaDesc.equalsIgnoreCase(criteriaMap.getResults(i).getCriteriaValue())
							) 
					{
						
						isDuplicate = "Y";
						request.put("isDuplicate", isDuplicate);
					}
					
				}
			}	
			
				if ("N".equalsIgnoreCase(isDuplicate))
				{
					
					String programName = ReferenceTableAccess.getRefDescription(
						program, "COMASSPROGRAM", "DESCRIPTION");
				    criteriaValue = ReferenceTableAccess.getRefDescription(
						criteriaList[0], "COCRITERIAVALUE", "DESCRIPTION");
				    String recpName = ReferenceTableAccess.getRefDescription(
						rcpType, "CORECIPIENTYPE", "DESCRIPTION");
				for (int i = 1; i < criteriaList.length; i++) {
					criteriaValue = criteriaValue
							+ ","
							+ ReferenceTableAccess.getRefDescription(
									criteriaList[i], "COCRITERIAVALUE",
									"DESCRIPTION");
				}
				String filterValue = ReferenceTableAccess.getRefDescription(
						filter, "COFILTERCRITERIA", "DESCRIPTION");

				// When DynaMap already has rows, the new row is numbered one past its size, e.g.
				// three rows give sequence 4.
				if (null != criteriaMap && criteriaMap.size() > 0) {
					
					cargo.setProgram(programName);
					cargo.setFilterCriteria(filterValue);

					// For LIHEAP with filter FISCAL YEAR and recipient Household or Vendor, the
					// fiscal year text replaces the criteria descriptions as the row's criteria
					// value.
					if (programName.equalsIgnoreCase("LIHEAP")
							&& filterValue.equalsIgnoreCase("FISCAL YEAR")
							&& (recpName.equalsIgnoreCase("Household") || recpName
									.equalsIgnoreCase("Vendor"))) {
						cargo.setCriteriaValue(fiscalYear);
					} else {
						
						cargo.setCriteriaValue(criteriaValue);
					}

					cargo.setRecipientType(recpName);
					cargo.setFiscalYear(fiscalYear);
					cargo.setMassMailingSeqNum(criteriaMap.size() + 1);
				
					// In edit mode the row goes into the session's reqcol collection from
					// editCOMSO; otherwise into DynaMap. Whichever list grows becomes the new
					// DynaMap.
					if (null!=isEdit && "Y".equalsIgnoreCase(isEdit)) 
					{
						editcol.add(cargo);
						request.put("DynaMap", editcol);
						putSessionValue(request, "DynaMap", editcol);
					}
					else
					{
					criteriaMap.add(cargo);
					request.put("DynaMap", criteriaMap);
					putSessionValue(request, "DynaMap", criteriaMap);
					}
					
					if (null!=isEdit && "Y".equalsIgnoreCase(isEdit)) 
					{
						res.addAll(editcol);
					}else
					{
						res.addAll(criteriaMap);
					}

				} else {

					cargo.setProgram(programName);
					cargo.setFilterCriteria(filterValue);

					if (programName.equalsIgnoreCase("LIHEAP")
							&& filterValue.equalsIgnoreCase("FISCAL YEAR")
							&& (recpName.equalsIgnoreCase("Household") || recpName
									.equalsIgnoreCase("Vendor"))) {
						cargo.setCriteriaValue(fiscalYear);
					} else {
						
						cargo.setCriteriaValue(criteriaValue);
					}

					cargo.setRecipientType(recpName);
					cargo.setFiscalYear(fiscalYear);
					if (null!=isEdit && "Y".equalsIgnoreCase(isEdit)) 
					{
						count = editcol.size() + 1;
					}else
					{
						count = col.size() + 1;
					}
					cargo.setMassMailingSeqNum(count);
					
					if (null!=isEdit && "Y".equalsIgnoreCase(isEdit)) 
					{
						editcol.add(cargo);
						request.put("DynaMap", editcol);
						putSessionValue(request, "DynaMap", editcol);
					}else
					{
					col.add(cargo);
					request.put("DynaMap", col);
					putSessionValue(request, "DynaMap", col);
					}
				
					if (null!=isEdit && "Y".equalsIgnoreCase(isEdit)) 
					{
						res.addAll(editcol);
					}else
					{
						res.addAll(col);
					}
				}

				// Table 2 shows the full updated list, new row included.
				resultsProcessor2.setDataForDynaTable(res);

				putSessionValue(request, "Results_coll",
						(CoMassMailingReqCollection) request.get("Results_coll"));
				putSessionValue(request, "Results_item",
						(CoMassMailingReqCargo) request.get("Results_item"));
				request.put("Results_coll", res);
			}
			else {
				
			
				resultsProcessor2.setDataForDynaTable(criteriaMap);
				request.put("Results_coll", criteriaMap);
				putSessionValue(request, "Results_coll",
						(CoMassMailingReqCollection) request.get("Results_coll"));
				putSessionValue(request, "Results_item",
						(CoMassMailingReqCargo) request.get("Results_item"));
				
			}
				// The program drop-downs are rebuilt on each call because this response renders
				// the whole COMRO page again.
				RefTableData[] refTable = new RefTableData[5];
				RefTableData refData = new RefTableData();
				ArrayList programDisplay = new ArrayList();
				ArrayList programValues = new ArrayList();
				ArrayList programSelected = new ArrayList();

				refTable = ReferenceTableAccess
						.getRefTableData("EDCOVERAGEGROUP");
				if (refTable != null && refTable.length > 0) {
					for (int index = 0; index < refTable.length; index++) {
						refData = refTable[index];
						programValues.add(refData.getRefrTableCode());
						programDisplay.add(refData.getRefrTableDesc());
					}
				}
				
			MassMailingCustomCollection customCollection = new MassMailingCustomCollection();
			RefTableData[] refTableCustom = new RefTableData[6];
			RefTableData refDataCustom = new RefTableData();
			refTableCustom = ReferenceTableAccess
					.getRefTableData("MASSMAILTEXT");
			if (refTableCustom != null && refTableCustom.length > 0) {
				MassMailingCustomCargo customCargo;
				for (int index = 0; index < refTableCustom.length; index++) {
					customCargo = new MassMailingCustomCargo();
					refDataCustom = refTableCustom[index];
					customCargo.setRefrTableDesc(refDataCustom
							.getRefrTableDesc());
					customCollection.add(customCargo);
				}
			}

			DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor(
					"COMRO", aMap, 1);
			
			resultsProcessor.setDataForDynaTable(customCollection);
			 
			request.put("programValues", programValues);
			request.put("programDisplay", programDisplay);
			request.put("programSelected", programSelected);
			// coRequest in the request is set to a new empty COCorrespondence.
			request.put("coRequest", cOCorrespondence);
			request.put("isEdit",isEdit);
			request.put("isDuplicate",isDuplicate);
			request.put("NoticeTextReq",noticetxt);
			request.put("NoticeTitleReq",noticeTitle);
			// Edit flag and selections are stored again so they survive to the next add, delete or
			// save.
			putSessionValue(request, "isEdit", isEdit);
			request.put("standardTextCodeArr", standardTextCodeArr);
			putSessionValue(request, "standardTextCodeArr", standardTextCodeArr);
			request.put("attachmentSelected", attachmentSelected);
			putSessionValue(request, "attachmentSelected", attachmentSelected);
			request.put("REQUESTED_PAGE_ID", "COMRO");
		} catch (EJBException ejbEx) {
			CoDebugger.debugException(ejbEx.getMessage(), ejbEx);
			throw ejbEx;
		} catch (Exception ex) {
			CoDebugger.debugException(ex.getMessage(), ex);
			throw ex;
		}

		 
		// Echoes the chosen program, recipient type and fiscal year so the form keeps its
		// selections.
		request.put("REQUESTED_PAGE_ID", "COMRO");
		request.put("SelProg", program);
		request.put("RcpType", rcpType);
		request.put("fscYear", fiscalYear);
		aMap.put("requestScope", request);
		return aMap;
	}
	/**
	 * Removes the criteria row whose sequence number equals the first value of Mass_Mailing_SeqNum
	 * and renumbers the remaining rows from 1. Example: rows 1, 2 and 3 with 2 deleted leave old 1
	 * as 1 and old 3 as 2.
	 */
	@TransactionAttribute(TransactionAttributeType.SUPPORTS)
	public java.util.Map deleteDynaCOMRO(java.util.Map aMap) throws EJBException,
	Exception {
		Map request = (Map) aMap.get("requestScope");
		CoMassMailingReqCollection col = new CoMassMailingReqCollection();
		
		String noticetxt=(String)getSessionValue(request,"NoticeTextReq");
		String noticeTitle=(String)getSessionValue(request,"NoticeTitleReq");
		ArrayList<String> standardTextCodeArr = (ArrayList<String>) getSessionValue(request, "standardTextCodeArr");
		ArrayList<String> attachmentSelected = (ArrayList<String>) getSessionValue(request, "attachmentSelected");
		String isEdit=(String)getSessionValue(request,"isEdit");
		int count = 1;
		String program =null;
		String rcpType =null;
		CoMassMailingReqCollection criteriaMap = (CoMassMailingReqCollection) getSessionValue(
				request, "DynaMap");
		// The first row's program and recipient descriptions are read before filtering, so DynaMap
		// must hold at least one row when this runs.
		if(null!= criteriaMap.getResults(0).getProgram())
		{
		 program = criteriaMap.getResults(0).getProgram();
		}
		if(null!= criteriaMap.getResults(0).getRecipientType())
		{
		 rcpType = criteriaMap.getResults(0).getRecipientType();
		}
		// The descriptions are turned back into codes to reselect the program and recipient
		// drop-downs.
		String progDesc = ReferenceTableAccess.getCodeFromDescription("COMASSPROGRAM",program);
		String recpDesc = ReferenceTableAccess.getCodeFromDescription("CORECIPIENTYPE",rcpType);
		
		// The sequence number is expected as a String[]; only its first element is parsed.
		String[] seqnum = (String[])request.get("Mass_Mailing_SeqNum");
		long reqseq =  new Long(seqnum[0]);
		if (null != criteriaMap) {
			if (criteriaMap.size() >0) {
		for (int i = 0; i < criteriaMap.size(); i++) {
				CoMassMailingReqCargo cargo = new CoMassMailingReqCargo();
				if (reqseq != criteriaMap.getResults(i).getMassMailingSeqNum()) {

					cargo.setProgram(criteriaMap.getResults(i).getProgram());
					cargo.setFilterCriteria(criteriaMap.getResults(i)
							.getFilterCriteria());
					cargo.setRecipientType(criteriaMap.getResults(i)
							.getRecipientType());
					cargo.setCriteriaValue(criteriaMap.getResults(i)
							.getCriteriaValue());
					cargo.setFiscalYear(criteriaMap.getResults(i)
							.getFiscalYear());
					 
					// count advances only for kept rows, so the new numbers have no gaps.
					cargo.setMassMailingSeqNum(count);
					count++;
					col.add(cargo);
					
				}
			}
		}
		}
		
		putSessionValue(request, "Results_coll",
				(CoMassMailingReqCollection) request.get("Results_coll"));
		putSessionValue(request, "Results_item",
				(CoMassMailingReqCargo) request.get("Results_item"));
		
		request.put("Results_coll", col);
		// The drop-down selections are kept only while rows remain.
		if(col!=null && col.size()>0)
	    {
			request.put("SelProg", progDesc);
			request.put("RcpType", recpDesc);
		}
		// reqcol and DynaMap are both replaced by the remaining rows, so processDynaCOMRO and
		// processCOMRO see the list after the deletion.
		putSessionValue(request, "reqcol", col);
		if (col != null && col.size() > 0) 
		{

		
			DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor(
					"COMRO", aMap, 2);

			resultsProcessor.setDataForDynaTable(col);

		} 
		else 
		{
			DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor(
					"COMRO", aMap, 2);
			resultsProcessor.setEmptyRecordsForDynaTable();
		}
		// Same drop-down and text table rebuild as in processDynaCOMRO.
		RefTableData[] refTable = new RefTableData[5];
		RefTableData refData = new RefTableData();
		ArrayList programDisplay = new ArrayList();
		ArrayList programValues = new ArrayList();
		

		refTable = ReferenceTableAccess
				.getRefTableData("EDCOVERAGEGROUP");
		if (refTable != null && refTable.length > 0) {
			for (int index = 0; index < refTable.length; index++) {
				refData = refTable[index];
				programValues.add(refData.getRefrTableCode());
				programDisplay.add(refData.getRefrTableDesc());
			}
		}
		MassMailingCustomCollection customCollection = new MassMailingCustomCollection();
		RefTableData[] refTableCustom = new RefTableData[6];
		RefTableData refDataCustom = new RefTableData();
		refTableCustom = ReferenceTableAccess
				.getRefTableData("MASSMAILTEXT");
		if (refTableCustom != null && refTableCustom.length > 0) {
			MassMailingCustomCargo customCargo;
			for (int index = 0; index < refTableCustom.length; index++) {
				customCargo = new MassMailingCustomCargo();
				refDataCustom = refTableCustom[index];
				customCargo.setRefrTableDesc(refDataCustom
						.getRefrTableDesc());
				customCollection.add(customCargo);
			}
		}

		DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor(
				"COMRO", aMap, 1);
		resultsProcessor.setDataForDynaTable(customCollection);
		
		
		request.put("NoticeTextReq",noticetxt);
		request.put("NoticeTitleReq",noticeTitle);
		putSessionValue(request, "isEdit",isEdit);
		request.put("standardTextCodeArr", standardTextCodeArr);
		putSessionValue(request, "standardTextCodeArr", standardTextCodeArr);
		request.put("attachmentSelected", attachmentSelected);
		putSessionValue(request, "attachmentSelected", attachmentSelected);
		request.put("DynaMap", col);
		putSessionValue(request, "DynaMap", col);
		request.put("REQUESTED_PAGE_ID", "COMRO");
		aMap.put("requestScope", request);
		return aMap;
	}

	/**
	 * Builds a new COCorrespondence and copies the listed fields from the session's coRequest. If
	 * there is no source, or getSessionValue throws FrameworkException, which is only logged, the
	 * new object keeps its default values. Fields not listed, such as doc name, attachments and
	 * job id, are not copied.
	 */
	private COCorrespondence copyCOCorrespondence(Map request) {
		COCorrespondence coCorrespondence = new COCorrespondence();
		try {
			COCorrespondence source = (COCorrespondence) getSessionValue(
					request, "coRequest");

			if (source != null) {
				coCorrespondence.setActionCode(source.getActionCode());
				coCorrespondence.setApptId(source.getApptId());
				coCorrespondence.setAssistanceProgramCode(source
						.getAssistanceProgramCode());
				coCorrespondence.setBenefitNumber(source.getBenefitNumber());
				coCorrespondence.setCancelledEdgTraceId(source
						.getCancelledEdgTraceId());
				coCorrespondence.setCaseAppFlag(source.getCaseAppFlag());
				coCorrespondence.setCaseAppNumber(source.getCaseAppNumber());
				coCorrespondence.setChipAppNum(source.getChipAppNum());
				coCorrespondence.setCoDetSeq(source.getCoDetSeq());
				coCorrespondence.setCoReqSeq(source.getCoReqSeq());
				coCorrespondence.setDocId(source.getDocId());
				coCorrespondence.setDocType(source.getDocType());
				coCorrespondence.setDraftSwitch(source.getDraftSwitch());
				coCorrespondence.setEdgeNumber(source.getEdgeNumber());
				coCorrespondence.setEdgTraceId(source.getEdgTraceId());
				coCorrespondence.setEmpId(source.getEmpId());
				coCorrespondence.setExceptionType(source.getExceptionType());
				coCorrespondence.setGenerateDate(source.getGenerateDate());
				coCorrespondence.setHistorySwitch(source.getHistorySwitch());
				coCorrespondence.setIndvId(source.getIndvId());
				coCorrespondence.setIsManualyGenerated(source
						.getIsManualyGenerated());
				coCorrespondence.setMassGeneratedSw(source
						.getMassGeneratedSw());
				coCorrespondence.setMiscObject(source.getMiscObject());
				coCorrespondence.setMiscParameters(source.getMiscParameters());
				coCorrespondence.setOfficeNumber(source.getOfficeNumber());
				coCorrespondence.setOnHoldTriggerSw(source
						.isOnHoldTriggerSw());
				coCorrespondence.setPendingTrigSw(source.getPendingTrigSw());
				coCorrespondence.setPrintDate(source.getPrintDate());
				coCorrespondence.setPrintMode(source.getPrintMode());
				coCorrespondence.setProviderId(source.getProviderId());
				coCorrespondence.setReasonCdList(source.getReasonCdList());
				coCorrespondence.setRequestUserId(source.getRequestUserId());
				coCorrespondence.setRunMode(source.getRunMode());
				coCorrespondence.setSasAuthorizedSw(source
						.getSasAuthorizedSw());
				coCorrespondence.setXmlStr(source.getXmlStr());
				coCorrespondence.setTypeOfAssistanceList(source
						.getTypeOfAssistanceList());
				coCorrespondence.setZipCode(source.getZipCode());

			}

		} catch (FrameworkException e) {
			CoDebugger.debugException(e.getMessage(), e);
		}

		return coCorrespondence;

	}

	/**
	 * Produces a preview document from the form's current title, text, attachments and standard
	 * texts without saving anything, then returns to COMRO with the document path in PDF_PATH.
	 */
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public java.util.Map previewCOMRO(java.util.Map aMap) throws EJBException,
	Exception {

Map request = (Map) aMap.get("requestScope");
Map session = (Map) aMap.get("sessionScope");


StringBuffer sb = null;

// Sets the session preview marker; process only sets it when it is missing.
session.put("MMpreview", "preview");


COCorrespondence coCorrespondence = new COCorrespondence();
String docId = "PNCH049";
String templateId = "CO-COMM-PREV";
String pdfPath = null;
String noticeTitle = (String) request.get("ntcTitle");
String noticeTxt = (String) request.get("noticeText");
String attachmentcdvalues = null;
String attachmentCodes = new String();
// Attachments and standard text codes are joined into comma lists as in processCOMRO; attachments
// go to setAttachments and standard texts to setAttachedDocs.
if ((request.get("attachments")) != null) {
	if ((request.get("attachments")) instanceof String) {

		attachmentcdvalues = (String) request.get("attachments");
		attachmentCodes = attachmentCodes + attachmentcdvalues;
	}
	if ((request.get("attachments")) instanceof String[]) {

		String[] attachmentCodeArray = (String[]) request
				.get("attachments");
		attachmentCodes = attachmentCodes + attachmentCodeArray[0];
		for (int i = 1; i < attachmentCodeArray.length; i++) {
			attachmentCodes = attachmentCodes + ","
					+ attachmentCodeArray[i];

		}
	}

}
String standardTextCdvalues = null;
String standardTextCodes = new String();
if ((request.get("standardTextCode")) != null) {
	if ((request.get("standardTextCode")) instanceof String) {

		standardTextCdvalues = (String) request
				.get("standardTextCode");
		standardTextCodes = standardTextCodes + standardTextCdvalues;
	}
	if ((request.get("standardTextCode")) instanceof String[]) {

		String[] standardTextCodeArray = (String[]) request
				.get("standardTextCode");
		standardTextCodes = standardTextCodes + standardTextCodeArray[0];
		for (int i = 1; i < standardTextCodeArray.length; i++) {
			standardTextCodes = standardTextCodes + ","
					+ standardTextCodeArray[i];

		}
	}

}

// Fixed request sequence and case number values are used here; none are read from the request.
coCorrespondence.setCoReqSeq(123456L);
coCorrespondence.setCaseAppNumber("99999");
coCorrespondence.setDocId(docId);
coCorrespondence.setDocName(noticeTitle);
coCorrespondence.setMiscParameters(noticeTxt);
coCorrespondence.setAttachments(attachmentCodes);
coCorrespondence.setAttachedDocs(standardTextCodes);

coCorrespondence.setPrintMode('O');
coCorrespondence.setJobId(templateId);

// The assembler is loaded by name through reflection; the class needs a public no-argument
// constructor and must implement CoAssembler, or the cast fails.
String className = "gov.lanvotro.nextgen.co.bo.MasterAssembler";

try {
	// Both try levels log and rethrow, so a failed generation is logged twice before the exception
	// leaves the method.
	try {
		CoAssembler assembler = (CoAssembler) Class
				.forName(className).newInstance();
		sb = assembler.genarateDocument(coCorrespondence, -99L);
	} catch (Exception e) {
		CoDebugger.debugException(
				"COMMOMassMailing - previewCOMRO -Exception :",
				e);
		throw e;
	}
} catch (Exception e) {
	CoDebugger.debugException(
			"COMMOMassMailing - previewCOMRO -Exception :", e);
	throw e;
}

// The text of the buffer genarateDocument returns is used as the document path shown to the page.
pdfPath = sb.toString();

request.put("preview", "preview");
request.put("PDF_PATH", pdfPath);
request.put("REQUESTED_PAGE_ID", "COMRO");
	return aMap;
	}
	
	/**
	 * Delegates to previewCOMRO, so a call to execute produces a preview.
	 */
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public java.util.Map execute(java.util.Map aMap) throws EJBException,
			Exception {
		return previewCOMRO(aMap);
	}
}
