/*
 * Drives the correspondence request history screen. Depending on the session COID, the request's
 * SOURCE and PREVIOUS values, and the cargo's request type code, it either delegates to print
 * preview, lists all master documents, or runs a history finder. The history path fills the
 * VCoRequestCargo's search keys per type and selects rows. It sorts them newest first unless
 * sorting by document was requested, then trims document names into miscParms. The results go into
 * the request map, and the cargo and rows go into a session map under "VCOCargos". A later
 * PREVIOUS request relies on that session map having been stored by an earlier non-PREVIOUS
 * search. The confirmMsg field keeps "103" after any empty search and is never reset by the shown
 * code.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.common.cargo.custom.CoMasterCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoRequestCargo;
import gov.lanvotro.nextgen.common.collection.custom.CoMasterCollection;
import gov.lanvotro.nextgen.common.collection.custom.VCoRequestCollection;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**    
* This class acts as a business method layer for History module.
*/
 
public class COViewHistoryManager  {
	private String confirmMsg = "";
	/**
	 * Delegates to processSearchRequest1, rethrowing application and framework exceptions
	 * unchanged.
	 */
	public Long processSearchRequest(VCoRequestCollection col,  Map request, Map session, Map context, Long nextDet) throws Exception { 
		try {
			return processSearchRequest1(col, request, session, context, nextDet);
		} catch (ApplicationException ae) {
			throw ae;
		} catch (FrameworkException fe) {
			throw fe;
		}
	}
	
	// Orders by request date, newest first, with missing dates last
	final static Comparator CO_REQUEST_HISTORY = new Comparator(){
		@Override
		public int compare(Object o1, Object o2){
			int cmpVal = 0;
			VCoRequestCargo r1 = (VCoRequestCargo) o1;
			VCoRequestCargo r2 = (VCoRequestCargo) o2;
			if(r1.getReqDt() == null && r2.getReqDt() != null){
				cmpVal = 1;
			}
			else if (r2.getReqDt() == null && r1.getReqDt() != null){
				cmpVal = -1;
			}
			else if(r2.getReqDt() == null && r1.getReqDt() == null){
				cmpVal = 0;
			}
			else{
				// Comparing r2 to r1 reverses natural order. If r1 is the later request, the
				// result is negative and r1 sorts first.
				cmpVal = r2.getReqDt().compareTo(r1.getReqDt());
			}
			return cmpVal;			
		}
	};

	/**
	 * Searches the correspondence request history based on the request type and puts the results in the request.
	 */ 
	public Long processSearchRequest1(VCoRequestCollection col, Map request, Map session, Map context, Long nextDet) throws Exception {
		// Returns nextDet unchanged on the history and document-list paths, and the print
		// preview's value on the preview path.
		int pageSize = 100;
		CoMasterCollection masterCol = new CoMasterCollection();
		CoMasterCargo[] masterCargos = null;
		VCoRequestCargo[] cargos = new VCoRequestCargo[0];
		Object[] objParams = new Object[1];
		String errCode = "";
		int cargoLength = 0;
		String path = (String) context.get("CO_JSPS_PATH");
		
		String sortOrder = (String)request.get("sortOrder");
		
		String coId = (String)session.get("STR_COID");
		String source = (String)request.get("SOURCE");
		Map prevButton = new HashMap();
		
		boolean providerPresent = true;
		boolean vendorPresent = true;
		String historyCorresFindBy = "findHistoryByCombinationReqDate";
		boolean applicationNumberInp = false;
		// With a COID in session on a fresh request, print preview handles the request and the
		// history search is skipped entirely.
		if (coId != null && request.get("PREVIOUS") == null) {
			COPrintPreviewManager cpm = new COPrintPreviewManager();
			nextDet = cpm.printPreviewHistory(coId, request, nextDet);
			return nextDet;
		}
		// SOURCE "C" lists master documents effective now and routes to the history JSP under the
		// configured path.
		if (source != null && source.equals("C")) {
			objParams[0] = masterCol.getCargo();
			((CoMasterCargo)objParams[0]).setEffBeginDt(CoDateFactory.getTimestamp());
			masterCargos = (CoMasterCargo[])masterCol.select("findByAllRows",objParams);
			masterCol.setResults(masterCargos);
			request.put("Results_coll", masterCol);
			request.put("NEXT_PAGE", path + "COVHCHistoryCO.jsp");
		} else {
			VCoRequestCargo cargo = null;
			// A fresh search normalizes and keeps the current cargo. A PREVIOUS request restores
			// the cargo and rows saved in the session by the last fresh search.
			if (request.get("PREVIOUS") == null) {
				updateCargo(col.getCargo(), request);
				cargo = col.getCargo();
				prevButton.put("cargo", cargo);
			} else {
				prevButton = (HashMap)session.get("VCOCargos");
				cargo = (VCoRequestCargo)prevButton.get("cargo");
				cargos = (VCoRequestCargo[])prevButton.get("cargos");
			}
			
			char type = cargo.getRequestTypeCd();
			if (type == 'A') {
				long conumber = 0l;
				try {
					String caseappNum = "";
					if( null != request.get("applicationCaseNum")) {
						caseappNum =(String) request.get("applicationCaseNum");
					}
					
					else{
						caseappNum = col.getCargo().getCaseAppNum();	
					}
					// A digits-only value turns the search into a case search: for example,
					// "12345" sets case number 12345 with codes 'C'. Any other text, such as
					// "A12", is searched as an application number.
					if(caseappNum.matches("[0-9]+")) {
						cargo.setRequestCd('C');
						cargo.setRequestTypeCd('C');
						conumber = Long.parseLong(caseappNum);
						cargo.setCaseNum(conumber);
						applicationNumberInp = true;
					}
					else{
						cargo.setRequestCd('A');
						cargo.setAppNum(caseappNum);
						cargo.setChipAppNum(col.getCargo().getCaseAppNum());
					}
					CoDebugger.debugInformation("=> caseappNum="+caseappNum);
				}catch(NumberFormatException nfe){
			        CoDebugger.debugException("Exception occurred...", nfe);
				}catch(Exception ne){
					 CoDebugger.debugException("Exception occurred...", ne);
				}
			}else if (type == 'C') {
				// If parsing fails, conumber stays 0 and is stored as the case number.
				cargo.setRequestCd('C');
				long conumber = 0l;
				try {
					if (request.get("PREVIOUS") == null) {
						conumber = Long.parseLong(col.getCargo().getCaseAppNum());
					}
					if (request.get("PREVIOUS") != null) {
						conumber = col.getCargo().getCaseNum();
					}
				}catch(NumberFormatException nfe){
			       
			        CoDebugger.debugException("", nfe);
				}catch(Exception ne){
					 CoDebugger.debugException("", ne);
				}
				cargo.setCaseNum(conumber);
			}else	if (type == 'S') {
				// The parsed number becomes the provider id on the collection's cargo; a parse
				// failure stores 0.
				cargo.setRequestCd('S');
				long conumber = 0l;
				try {
					if (request.get("PREVIOUS") == null) {
						CoDebugger.debugInformation("Coming to screen 1st time");
						conumber = Long.parseLong(col.getCargo().getCaseAppNum());
					}else{
						CoDebugger.debugInformation("Coming to screen from previous button.");
						if(null!=cargo.getCaseAppNum()){
							conumber=Long.parseLong(cargo.getCaseAppNum());
						}else{
							conumber=Long.parseLong((String)request.get("CaseAppNum"));
						}
					}
				}catch(NumberFormatException nfe){
			        CoDebugger.debugException("", nfe);
				}catch(Exception ne){
					 CoDebugger.debugException("", ne);
				}
				col.getCargo().setProviderId(conumber);
			}else	if (type == 'S') {
				historyCorresFindBy = "findByCombination1099";
				cargo.setRequestCd('S');
				if (request.get("PREVIOUS") == null) {
					col.getCargo().setChipAppNum(String.valueOf(new Long(col.getCargo().getCaseAppNum())));
				}
			}else if (type == 'D') {
				if (request.get("PREVIOUS") == null) {
					// The request sequence comes from the typed number. A non-numeric value throws
					// NumberFormatException out of this method.
					col.getCargo().setT2CoReqSeq(Long.valueOf(col.getCargo().getCaseAppNum()));
				}
			}else	if (type == 'V') {
				String conumber =null;
				try {
					conumber = col.getCargo().getCaseAppNum();
				}catch(NumberFormatException nfe){
			        
			        CoDebugger.debugException("Exception occurred...", nfe);
				}catch(Exception ne){
					 CoDebugger.debugException("Exception occurred...", ne);
				}
				if (request.get("PREVIOUS") == null) {
					// This parse is outside the try, so a non-numeric or null value throws out of
					// the method.
					col.getCargo().setProviderId(Long.parseLong(conumber));
				}
			}else if (type == 'E') {
				cargo.setRequestCd('E');
				Long conumber =null;
				try {
					conumber = cargo.getEmpId();
				}catch(NumberFormatException nfe){
			        
			        CoDebugger.debugException("Exception occurred...", nfe);
				}catch(Exception ne){
					 CoDebugger.debugException("Exception occurred...", ne);
				}
				cargo.setEmpId(conumber);
			}
			else if (type == 'P'){
				// With a number typed but no provider id chosen, providerPresent turns false, and
				// the search below returns no rows without querying.
				String conumber =col.getCargo().getCaseAppNum();
				if(conumber !=null){
					if(col.getCargo().getProviderId()==0l){
						providerPresent = false;
					}
				}
			}
			else if (type == 'B'){
				String conumber =col.getCargo().getCaseAppNum();
				if(conumber !=null){
					if(col.getCargo().getProviderId()==0l){
						vendorPresent = false;
					}
				}
			}
			if (request.get("PREVIOUS") == null) {
				objParams[0] = col.getCargo();
				
				// sort by document id when requested
				if("doc".equals(sortOrder)){
					// Document-id ordering comes from the finder, and the comparator sort is not
					// applied on this path.
					cargos = (VCoRequestCargo[])col.select("findByCombinationOrderByDocId",objParams);
				}else{
					if(providerPresent && vendorPresent){
						cargos = (VCoRequestCargo[])col.select(historyCorresFindBy,objParams);
						List<VCoRequestCargo> cargoList = new ArrayList<VCoRequestCargo>();
						cargoList.addAll(Arrays.asList(cargos));
						cargos =cargoList.toArray(cargos);
						Arrays.sort(cargos, CO_REQUEST_HISTORY);
					}else{
						cargos = new VCoRequestCargo[0];
					}
				}
				cargoLength = cargos.length;
				if (cargoLength == 0) {
					// On an empty result, neither the results collection nor a cargos entry is
					// stored. A later PREVIOUS request therefore sets null results.
					confirmMsg = "103";
				} else {
					String docName = null;
					for ( int c = 0; c < cargos.length; c++) {
						docName = cargos[c].getDocName();
						// Names over 50 characters are cut to their first 50; a 60-character name
						// keeps characters 0 to 49.
						if (docName != null && docName.length() > 50) {
							docName = docName.substring(0, 50);
						}
						cargos[c].setMiscParms(docName);
					}
					col.setResults(cargos);
					request.put("Results_coll_vco", col);
					prevButton.put("cargos", cargos);
				}
				request.put("Results_item_vco", cargo);
				session.put("VCOCargos", prevButton);
			}
			if (request.get("PREVIOUS") != null) {
				col.setResults(cargos);
				request.put("Results_coll_vco", col);
				request.put("Results_item_vco", cargo);
			}
		}
		if (errCode.length() > 0) {
			ArrayList errorList = new ArrayList();
			ArrayList places = new ArrayList();
			errorList.add(errCode);
			throw new GenericValidationException(errorList, places);
		}
		return nextDet;
	}
	
	/**
	 * Fills in default values for unset fields of the search cargo.
	 */ 
	public void updateCargo(VCoRequestCargo cargo, Map request) {
		if (cargo.getProgramCd() == null) {
			cargo.setProgramCd("");
		}
		if (cargo.getPrintMode() == '0') {
			cargo.setPrintMode(' ');
		}
		if (cargo.getT1DocId() == null) {
			cargo.setT1DocId("");
		}
		if (cargo.getReqDt() == null) {
			// A missing request date becomes the epoch start, parsed in the JVM's local time zone.
			cargo.setReqDt(Timestamp.valueOf("1970-01-01 00:00:00.000000000"));
		}
		if (cargo.getPrintDt() == null) {
			// A missing print date becomes the current time.
			cargo.setPrintDt(new Timestamp(new Date().getTime()));
		}
	}

	public String getConfirmMsg() {
		return confirmMsg;
	}

	// Returns true when the document id is one of the invoice documents
	public boolean checkForInvoceDocIds(String docId){
		String[] docs={"FXX203","FXX238","FXX330","FXX331"};
		for(int i=0;i<docs.length;i++){
			// Matching ignores case, so lowercase ids match too. A null docId throws
			// NullPointerException.
			if(docId.equalsIgnoreCase(docs[i])){
				return true;
			}
		}
		return false;
	}
}
