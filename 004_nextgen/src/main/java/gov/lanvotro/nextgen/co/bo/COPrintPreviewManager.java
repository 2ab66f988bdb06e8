/*
 * Prepares and generates correspondence for print preview from a request map that the caller also
 * reads back. Each method splits an X-separated correspondence id into request and detail sequence
 * numbers, loads the matching request row through findByReqSeqAndDetSeq, and maps it onto a
 * COCorrespondence. Then it either undoes history (CONFIRM equal to "N", next page COCLO) or
 * generates the document through ICoOnline and records the next page, and for previews the PDF
 * path, in the map. The recipient sequence comes from RPT_SEQ, falling back to
 * coRecipientSelected. printPreviewHistory and preparePending throw GenericValidationException on
 * a nonzero result, while printPreviewPending and preparePreview return the code as a string.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COPrintPreviewHelper;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.bo.ICoOnline;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.VCoRequestCargo;
import gov.lanvotro.nextgen.common.collection.custom.VCoRequestCollection;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.CoServiceFactory;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.util.ArrayList;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Holds no fields; each method creates its own ICoOnline service, and the PDF path is read back
 * from that same instance after generation.
 */
public class COPrintPreviewManager {

	/**
	 * Returns the caller's nextDet unchanged on the undo path, otherwise the detail sequence left
	 * on the correspondence after initiation.
	 */
	public Long printPreviewHistory(String coId, Map request, Long nextDet)
	throws Exception {
		String pdfPath = "";
		String errorCode = "";
		ICoOnline cd = (ICoOnline) CoServiceFactory.getInstance().create(
				ICoOnline.class);

		VCoRequestCargo[] cargos = null;
		Object[] objParams = new Object[1];

		String saveConfirm = (String) request.get("CONFIRM");
		String preview = (String) request.get("preview");

		COCorrespondence correspondence = new COCorrespondence();
		// The id needs at least six tokens or nextToken throws NoSuchElementException; every X
		// character splits, and empty tokens between adjacent X's are skipped. For example
		// "T1XU1X100X5XNXB" gives reqSeq 100, detSeq 5, historySw 'N' and trigSw 'B'.
		StringTokenizer strTok = new StringTokenizer(coId, "X");
		strTok.nextToken(); // Trigger code
		strTok.nextToken(); // User Id
		String reqSeq = strTok.nextToken();
		String detSeq = strTok.nextToken();
		// Only the first character of each switch token is kept.
		char historySw = strTok.nextToken().charAt(0);
		char trigSw = strTok.nextToken().charAt(0);

		VCoRequestCollection col = new VCoRequestCollection();
		VCoRequestCargo cargo = col.getCargo();
		cargo.setT2CoReqSeq(new Long(reqSeq));
		cargo.setCoDetSeq(new Long(detSeq));
		objParams[0] = col.getCargo();
		cargos = (VCoRequestCargo[]) col.select(
				"findByReqSeqAndDetSeq", objParams);
		// Only the first row is used; an empty result makes this index throw
		// ArrayIndexOutOfBoundsException.
		VCoRequestCargo primaryCargo = cargos[0];

		COCorrespondence co = COPrintPreviewHelper.mapCargoToCo(
				primaryCargo, correspondence);

		// These defaults are applied after mapping, so they replace whatever the cargo carried; a
		// "true" preview flag later turns draft and security back to 'Y'.
		co.setDraftSwitch('N');
		co.setSecuritySw('N');
		co.setPrintMode('I');
		String rptSeq = (String) request.get("RPT_SEQ");
		long coRptSeq = 0;
		
		String coRecipientsFromSelection = (String) request.get("coRecipientSelected");
		
		// A literal "null" string is treated the same as a missing value.
		if("null".equals(coRecipientsFromSelection)){
			coRecipientsFromSelection = null;
		}
		
		if("null".equals(rptSeq)){
			rptSeq = null;
		}		

		// RPT_SEQ takes precedence over the selected recipient
		if ((rptSeq != null) && (rptSeq.length() > 0) && !(rptSeq.equals("0"))) {
			// RPT_SEQ is parsed untrimmed, while the selection is trimmed. With RPT_SEQ "0" and a
			// selection of " 42 ", coRptSeq becomes 42; a selection of " 0 " passes the "0" test,
			// parses to 0 and is then ignored by the check below.
			coRptSeq = Long.parseLong(rptSeq);
		} else if((coRecipientsFromSelection != null) && (coRecipientsFromSelection.trim().length() > 0) && !(coRecipientsFromSelection.equals("0"))){		
			coRptSeq = Long.parseLong(coRecipientsFromSelection.trim());
		}
				
		// Only a positive sequence overrides the one mapped from the cargo.
		if(coRptSeq > 0){
			co.setCoRptSeq(coRptSeq);
		}

		if ("true".equalsIgnoreCase(preview)) {
			co.setDraftSwitch('Y');
			co.setSecuritySw('Y');
		}

		// Only the exact value "N" selects undo; the switches come from the id and the detail
		// sequence from the caller's nextDet.
		if ((saveConfirm != null) && saveConfirm.equals("N")) {
			co.setHistorySwitch(historySw);
			co.setPendingTrigSw(trigSw);
			co.setPrintMode(trigSw);

			co.setCoDetSeq(nextDet);
			cd.undoCoHistory(co);
			request.put("REQUESTED_PAGE_ID", "COCLO");

		} else {
			int errorNum = 0;
			// An exception here is logged and rethrown, so no PDF page is requested.
			try {
				// A nonzero result is only recorded here, so the PDF path and COPDF page are still
				// written to the map before the validation exception is thrown below.
				errorNum = cd.initiateCorrespondence(co);
				if (errorNum != 0) {
					errorCode = String.valueOf(errorNum);
				}

				nextDet = new Long(co.getCoDetSeq());

			} catch (Exception e) {
				CoDebugger.debugException(
						"Exception in CoPrintPreviewManager.printPreviewHistory(), exception = "
								+ e.toString(), e);
				throw e;
			}

			// Read from the same service instance that ran initiateCorrespondence.
			pdfPath = cd.getPdfPath();
			request.put("REQUESTED_PAGE_ID", "COPDF");
			request.put("PDF_PATH", pdfPath);
		}

		// errorCode is set only on the generate path, so undo never throws here; the exception
		// carries one code and an empty places list.
		if (errorCode.length() > 0) {
			ArrayList errorList = new ArrayList();
			ArrayList places = new ArrayList();
			errorList.add(errorCode);

			throw new GenericValidationException(errorList, places);
		}

		return nextDet;
	}

	/**
	 * Unlike printPreviewHistory, error codes are returned as a string rather than thrown; an empty
	 * string means success.
	 */
	public String printPreviewPending(Map request) throws Exception {
		Object[] objParams = new Object[1];

		String pdfPath = "";
		String errorCode = "";
		ICoOnline cd = (ICoOnline) CoServiceFactory.getInstance().create(
				ICoOnline.class);

		// Only four tokens are needed here; on the undo path the switches come from the HSW and
		// TRIG entries instead of the id.
		String coId = (String) request.get("COID");

		VCoRequestCargo[] cargos = null;

		String saveConfirm = (String) request.get("CONFIRM");

		COCorrespondence correspondence = new COCorrespondence();
		StringTokenizer strTok = new StringTokenizer(coId, "X");
		strTok.nextToken(); //Trigger code
		strTok.nextToken();// User Id
		String reqSeq = strTok.nextToken();
		String detSeq = strTok.nextToken();

		VCoRequestCollection col = new VCoRequestCollection();
		VCoRequestCargo cargo = col.getCargo();
		cargo.setT2CoReqSeq(new Long(reqSeq));
		cargo.setCoDetSeq(new Long(detSeq));
		objParams[0] = col.getCargo();

		String rptSeq = (String) request.get("RPT_SEQ");
		
		// Only RPT_SEQ is normalised from "null" in this method.
		if("null".equals(rptSeq)){
			rptSeq = null;
		}					
		
		String coRecipientsFromSelection = (String) request.get("coRecipientSelected");
				
		long coRptSeq = 0;
		
		if ((rptSeq != null) && (rptSeq.length() > 0) && !(rptSeq.equals("0"))) {
			coRptSeq = Long.parseLong(rptSeq);
		} else if((coRecipientsFromSelection != null) && (coRecipientsFromSelection.trim().length() > 0) && !(coRecipientsFromSelection.equals("0"))){		
			coRptSeq = Long.parseLong(coRecipientsFromSelection.trim());
		}

		cargos = (VCoRequestCargo[]) col.select(
				"findByReqSeqAndDetSeq", objParams);		
		
		VCoRequestCargo primaryCargo = cargos[0];
		COCorrespondence co = COPrintPreviewHelper.mapCargoToCo(
				primaryCargo, correspondence);
		
		// Suppress the return name for these doc ids when no employee id is set
		// and a current user is present
		if(co.getEmpId() == 0 && request.get("CO_CURR_USER") != null && (co.getDocId().equals("TF0001") || 
			co.getDocId().equals("NCH001") || co.getDocId().equals("TF0002") || 
			co.getDocId().equals("FXX014") || co.getDocId().equals("FXX380") || co.getDocId().equals("FXX032") ||
			co.getDocId().equals("FXX069") )){
			co.setPrintReturnName(false);
		}

		if ((saveConfirm != null) && saveConfirm.equals("N")) {
			// HSW and TRIG must be present and non-empty, or this throws NullPointerException or
			// StringIndexOutOfBoundsException.
			char historySw = ((String) request.get("HSW")).charAt(0);
			char trigSw = ((String) request.get("TRIG")).charAt(0);

			co.setHistorySwitch(historySw);
			co.setPendingTrigSw(trigSw);
			co.setPrintMode(trigSw);

			cd.undoCoHistory(co);
			request.put("REQUESTED_PAGE_ID", "COCLO");

		} else {
			
			String comments = (String)request.get("COMM");
			CoDebugger.debugInformation("comments in "+
					"PrintPreviewManager (printPreviewPending)------------------------------"+
					comments);
			int errorNum = 0;
			int rtnCode = 0;
			
			//...Setting the coRptSeq value
			co.setCoRptSeq(coRptSeq);

			CoDAOServices coDAOServices = new CoDAOServices();
			try {
				// The history switch here is the one mapped from the cargo row.
				if (co.getHistorySwitch() == 'N') {
					
					// Only update the request history when comments were given
					if((comments != null) && !(comments.trim().equals("null")) 
										&& (comments.trim().length() > 0)) {
						
						comments = comments.trim();
						
						// The ids from COID and the trimmed comments travel to
						// updateRequestHistory on the correspondence itself.
						co.setCoReqSeq(new Long(reqSeq));
						co.setCoDetSeq(new Long(detSeq));
						co.setMiscParameters(comments);
						// The connection is opened only in this branch, yet closeConnection also
						// runs after the try body and in the catch whether or not it was opened.
						coDAOServices.setConnection();
						rtnCode = coDAOServices.updateRequestHistory(co);

						// A return of 1 counts as success. Any other value is copied to errorNum:
						// -1 skips printPreviewCo and is returned as "-1", while 0 leaves errorNum
						// at 0 so the preview still runs.
						if (rtnCode != 1) {
							errorNum = rtnCode;
							CoDebugger
							.debugInformation("Exception in updating Request History of Original/Reprint from PrintPreview Manager");
						}
					
						coDAOServices.closeConnection();
					}
				}

				// Print mode 'O' and the GenerateCo action are set whether or not the history
				// update ran.
				co.setPrintMode('O');
				co.setActionValue("GenerateCo");
				CoDebugger.debugMessage("printPreviewPending-->PendingTrigSw-1="+co.getPendingTrigSw());
				if (errorNum == 0) {
					CoDebugger.debugMessage("printPreviewPending-->PendingTrigSw-2="+co.getPendingTrigSw());
					errorNum = cd.printPreviewCo(co);
					CoDebugger.debugMessage("printPreviewPending-->PendingTrigSw-3="+co.getPendingTrigSw());
					CoDebugger.debugInformation("After printPreviewCo ...");
				}

				coDAOServices.closeConnection();
				if (errorNum != 0) {
					errorCode = String.valueOf(errorNum);
				}

			} catch (Exception e) {

				coDAOServices.closeConnection();

				CoDebugger.debugException(
						"Exception in COPrintPreviewManager ="
								+ e.toString(), e);
				CoDebugger.debugInformation("Exception in "
						+ "COPrintPreviewManager, Message = "
						+ e.getMessage());
				throw e;
			}

			// The PDF path and COPDF page are written even when errorCode is non-empty, so callers
			// must check the returned string.
			pdfPath = cd.getPdfPath();

			request.put("REQUESTED_PAGE_ID", "COPDF");
			request.put("PDF_PATH", pdfPath);
		}

		CoDebugger
				.debugInformation("COPrintPreviewManager returns : "
						+ errorCode);
		return (errorCode);

	}
	
	/**
	 * Follows printPreviewPending, but VIEW_YES can force view mode, draft and security are
	 * switched on just before generation, and no action value is set.
	 */
	public String preparePreview(Map request) throws Exception {
		Object[] objParams = new Object[1];

		String pdfPath = "";
		String errorCode = "";
		ICoOnline cd = (ICoOnline) CoServiceFactory.getInstance().create(
				ICoOnline.class);

		String coId = (String) request.get("COID");

		VCoRequestCargo[] cargos = null;

		String saveConfirm = (String) request.get("CONFIRM");

		COCorrespondence correspondence = new COCorrespondence();
		StringTokenizer strTok = new StringTokenizer(coId, "X");
		strTok.nextToken(); //Trigger code
		strTok.nextToken();// User Id
		String reqSeq = strTok.nextToken();
		String detSeq = strTok.nextToken();
		
		VCoRequestCollection col = new VCoRequestCollection();
		VCoRequestCargo cargo = col.getCargo();
		cargo.setT2CoReqSeq(new Long(reqSeq));
		cargo.setCoDetSeq(new Long(detSeq));
		objParams[0] = col.getCargo();
		cargos = (VCoRequestCargo[]) col.select("findByReqSeqAndDetSeq", objParams);		
		
		VCoRequestCargo primaryCargo = cargos[0];
		
		String rptSeq = (String) request.get("RPT_SEQ");
				
		String coRecipientsFromSelection = (String) request.get("coRecipientSelected");
				
		long coRptSeq = 0;
		
		if ((rptSeq != null) && (rptSeq.length() > 0) && !(rptSeq.equals("0"))) {
			coRptSeq = Long.parseLong(rptSeq);
		} else if((coRecipientsFromSelection != null) && (coRecipientsFromSelection.trim().length() > 0) && !(coRecipientsFromSelection.equals("0"))){		
			coRptSeq = Long.parseLong(coRecipientsFromSelection.trim());
		}
		
		COCorrespondence co = COPrintPreviewHelper.mapCargoToCo(primaryCargo, correspondence);
		
		String viewYes = (String)request.get("VIEW_YES");
		
		// Forcing the history switch to 'Y' here also skips the request history update further
		// down.
		if(viewYes != null && "true".equals(viewYes)){
			co.setHistorySwitch('Y');
			co.setViewSw(true);
		}
		
		// Suppress the return name for these doc ids when no employee id is set
		// and a current user is present
		if(co.getEmpId() == 0 && request.get("CO_CURR_USER") != null && (co.getDocId().equals("TF0001") || 
			co.getDocId().equals("NCH001") || co.getDocId().equals("TF0002") || 
			co.getDocId().equals("FXX014") || co.getDocId().equals("FXX380") || co.getDocId().equals("FXX032") ||
			co.getDocId().equals("FXX069") )){
			co.setPrintReturnName(false);
		}

		if ((saveConfirm != null) && saveConfirm.equals("N")) {
			char historySw = ((String) request.get("HSW")).charAt(0);
			char trigSw = ((String) request.get("TRIG")).charAt(0);

			co.setHistorySwitch(historySw);
			co.setPendingTrigSw(trigSw);
			co.setPrintMode(trigSw);

			cd.undoCoHistory(co);
			request.put("REQUESTED_PAGE_ID", "COCLO");

		} else {
			
			String comments = (String)request.get("COMM");
			CoDebugger.debugInformation("comments in "+
					"PrintPreviewManager (printPreviewPending)------------------------------"+
					comments);
			int errorNum = 0;
			int rtnCode = 0;
			
			//...Setting the coRptSeq value
			co.setCoRptSeq(coRptSeq);

			CoDAOServices coDAOServices = new CoDAOServices();
			try {
				// When VIEW_YES was "true" this test fails, so comments are never saved in view
				// mode.
				if (co.getHistorySwitch() == 'N') {
					
					// Only update the request history when comments were given
					if((comments != null) && !(comments.trim().equals("null")) 
											&& (comments.trim().length() > 0)) {
						
						comments = comments.trim();
											
						co.setCoReqSeq(new Long(reqSeq));
						co.setCoDetSeq(new Long(detSeq));
						co.setMiscParameters(comments);
						coDAOServices.setConnection();
						rtnCode = coDAOServices.updateRequestHistory(co);

						if (rtnCode != 1) {
							errorNum = rtnCode;
							CoDebugger.debugInformation("Exception in updating Request " +
								"History of Original/Reprint from PrintPreview Manager  --- "+
								"preview is true");
						}			
						
						coDAOServices.closeConnection();
					}
				}

				co.setPrintMode('O');
				
				if (errorNum == 0) {
					// Set only when generation will run, so a failed history update leaves these
					// switches as mapped.
					co.setDraftSwitch('Y');
					co.setSecuritySw('Y');
					errorNum = cd.printPreviewCo(co);
					CoDebugger.debugInformation("After printPreviewCo ...");
				}

				coDAOServices.closeConnection();
				if (errorNum != 0) {
					errorCode = String.valueOf(errorNum);
				}

			} catch (Exception e) {
				coDAOServices.closeConnection();

				CoDebugger.debugException(
						"Exception in COPrintPreviewManager ="
								+ e.toString(), e);
				CoDebugger.debugInformation("Exception in "
						+ "COPrintPreviewManager, Message = "
						+ e.getMessage());
				throw e;
			}

			pdfPath = cd.getPdfPath();


			request.put("REQUESTED_PAGE_ID", "COPDF");
			request.put("PDF_PATH", pdfPath);
		}

		CoDebugger
				.debugInformation("COPrintPreviewManager returns : "
						+ errorCode);
		return (errorCode);
	}

	/**
	 * Reads the id from originalTriggerDetail and, like printPreviewHistory, returns the detail
	 * sequence and throws validation errors.
	 */
	public java.lang.Long preparePending(java.util.Map request, java.lang.Long nextDet) throws Exception {
		Object[] objParams = new Object[1];

		String errorCode = "";
		ICoOnline cd = (ICoOnline) CoServiceFactory.getInstance().create(
				ICoOnline.class);


		VCoRequestCargo[] cargos = null;

		String coId = (String) request.get("originalTriggerDetail");

		String saveConfirm = (String) request.get("CONFIRM");

		COCorrespondence co = new COCorrespondence();
		StringTokenizer strTok = new StringTokenizer(coId, "X");
		strTok.nextToken(); //Trigger code
		strTok.nextToken();// User Id
		String reqSeq = strTok.nextToken();
		String detSeq = strTok.nextToken();
		char historySw = strTok.nextToken().charAt(0);
		char trigSw = strTok.nextToken().charAt(0);
		// A seventh token must exist or this throws NoSuchElementException; its value is
		// discarded.
		strTok.nextToken().charAt(0);

		VCoRequestCollection col = new VCoRequestCollection();
		VCoRequestCargo cargo = col.getCargo();
		cargo.setT2CoReqSeq(new Long(reqSeq));
		cargo.setCoDetSeq(new Long(detSeq));
		objParams[0] = col.getCargo();
		cargos = (VCoRequestCargo[]) col.select(
				"findByReqSeqAndDetSeq", objParams);		

		VCoRequestCargo primaryCargo = cargos[0];

		COPrintPreviewHelper.mapCargoToCo(
				primaryCargo, co);
		
		co.setDraftSwitch('N');
		co.setSecuritySw('N');
		// 'B' is the default print mode here; the undo path replaces it with the trigger switch.
		co.setPrintMode('B');
		

		String rptSeq = (String) request.get("RPT_SEQ");
		
		long coRptSeq = 0;
		
		String coRecipientsFromSelection = (String) request.get("coRecipientSelected");
				
		if ((rptSeq != null) && (rptSeq.length() > 0) && !(rptSeq.equals("0"))) {
			coRptSeq = Long.parseLong(rptSeq);
		} else if((coRecipientsFromSelection != null) && (coRecipientsFromSelection.trim().length() > 0) && !(coRecipientsFromSelection.equals("0"))){		
			coRptSeq = Long.parseLong(coRecipientsFromSelection.trim());
		}
		
		if(coRptSeq > 0){
			co.setCoRptSeq(coRptSeq);
		}
		

		if ((saveConfirm != null) && saveConfirm.equals("N")) {
			co.setHistorySwitch(historySw);
			co.setPendingTrigSw(trigSw);
			co.setPrintMode(trigSw);

			// On undo, the caller's nextDet becomes the detail sequence and is returned unchanged.
			co.setCoDetSeq(nextDet);
			cd.undoCoHistory(co);
			request.put("REQUESTED_PAGE_ID", "COCLO");

		} else {


			try {
				co.setPrintMode(co.getPrintMode());

					int errorNum = cd.initiateCorrespondence(co);
					if (errorNum != 0) {
						errorCode = String.valueOf(errorNum);
					}
				
				// nextDet is updated from the detail seq that initiateCorrespondence leaves on co;
				// if it throws, the exception is logged and rethrown.
				nextDet = new Long(co.getCoDetSeq());

			} catch (Exception e) {
				CoDebugger.debugException("Exception in "
						+ "preparePending(map, Long), exception = "
						+ e.toString(), e);
				CoDebugger
				.debugInformation("Exception in preparePending(map, Long)"
				+ ", message = "
				+ e.getMessage());
				throw e;

			}



			// Moves to COVHC rather than COPDF, and no PDF path is written on this path.
			request.put("REQUESTED_PAGE_ID", "COVHC");
		}



		// Thrown after REQUESTED_PAGE_ID is already in the map, with one code and an empty places
		// list.
		if (errorCode.length() > 0) {
			ArrayList errorList = new ArrayList();
			ArrayList places = new ArrayList();
			errorList.add(errorCode);

			throw new GenericValidationException(errorList, places);
		}
		return nextDet;


	}

}
