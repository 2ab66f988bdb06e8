/*
 * Drives online correspondence requests. initiateCorrespondence builds a stored request through
 * CoRequestGenerator and decides whether it counts as new. For print mode 'I' it looks up the
 * recipient file location and renders a preview through an assembler loaded by class name. The
 * rendered text and a formatted copy of the request are kept in instance fields, so getPdfPath and
 * getRetCargo only mean something after a preview on the same instance. Database work goes through
 * one CoDAOServices per instance. Failures come back as integer codes: 303 for missing input, 302
 * for a draft undo, -1 for a preview failure, or a CoException's own code.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.bo.CoAssembler;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.bo.ICoOnline;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestRecipientsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoRequestCargo;
import gov.lanvotro.nextgen.common.collection.custom.CoRequestRecipientsCollection;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Connection;
import java.util.List;

public class OnlineCoDriver implements ICoOnline {

	/**
	 * Filled only by the private setRetCargo after a preview; null until then.
	 */
	private VCoRequestCargo retCargo = null;
	/**
	 * Set from the assembler's generated document string during a preview; empty until one runs.
	 */
	private String pdfPath = "";
	/**
	 * Copies the generator's decision in initiateCorrespondence; isNewCorrespondence and
	 * getNewCorrespondence both read it.
	 */
	private boolean newCorrespondence = false;
	ILog log = CoDebugger.getLogger();

	/**
	 * One DAO per driver instance, so its connection state carries across calls on the same
	 * instance.
	 */
	private CoDAOServices coDAOServices = new CoDAOServices();

	@Override
	public VCoRequestCargo getRetCargo() {
		return retCargo;
	}

	/**
	 * Hands the caller's connection to the DAO first, then runs the normal flow.
	 */
	public int initiateCorrespondence(COCorrespondence aCoRequest,
			Connection conn) {
		coDAOServices.setConnection(conn);
		return initiateCorrespondence(aCoRequest);
	}

	/**
	 * Returns 0 on success and 303 for a null request. If request creation fails it returns the
	 * CoException's code. In print mode 'I' it returns printPreviewCo's result. Other exceptions
	 * are logged, and the current code, normally 0, is returned.
	 */
	@Override
	public int initiateCorrespondence(COCorrespondence aCoRequest) {
		long startTime = System.currentTimeMillis();

		log
				.log(
						"correspondence",
						6,
						"OnlineCoDriver - initiateCorrespondence - started - aCoRequest = "
								+ aCoRequest);
		boolean isLocalConnection = coDAOServices.setConnection();// If conn is
																	// not set
																	// for
																	// coDAOServices

		int rtnCode = 0;

		try {
			// String.valueOf accepts null, so the debug line runs even before the null check
			// below.
			String aCoObj = String.valueOf(aCoRequest);
			
			CoDebugger.debugInformation("REQUEST OBJ = \n " + aCoObj);

			// Check if we got a vyalid object
			if (aCoRequest == null) {
				CoDebugger
						.debugInformation("COREQUEST OBJ IS NULL: error CODE IS 303");
				return 303;
			}
			CoDebugger
					.debugInformation("u are inside initiateCorrespondence and before createRequest()");

			// Now form a request object and initialize the generator
			CoRequestGenerator coReqGen = new CoRequestGenerator(coDAOServices);

			try {
				aCoRequest = coReqGen.createRequest(aCoRequest);

				CoDebugger
						.debugInformation("u are inside initiateCorrespondence and aCoRequest --> "
								+ aCoRequest);

				// An unset ('\0') or 'Y' history switch marks the correspondence as new. A draft
				// switch of 'Y' then overrides this back to false, so a draft with history 'Y' is
				// not new.
				if ((aCoRequest.getHistorySwitch() == '\0')|| 
						(aCoRequest.getHistorySwitch() == 'Y')) {
					coReqGen.setNewCorrespondence(true);
				}
				if (aCoRequest.getDraftSwitch() == 'Y') {
					coReqGen.setNewCorrespondence(false);
				}
				setNewCorrespondence(coReqGen.getNewCorrespondence());
				CoDebugger
						.debugInformation("u are inside initiateCorrespondence and setNewCorrespondence successfull");
			} catch (CoException e) {
				CoDebugger.debugException("OnlineCoDriver - initiateCorrespondence -Exception :", e);
				return e.getErrorCode();
			}

			// When the request is not new and history is 'N', the draft trigger is updated unless
			// the request is a local print. Any failure here is logged and ignored, so preview
			// still runs.
			if(!coReqGen.getNewCorrespondence() && ('N' == aCoRequest.getHistorySwitch())){
				try{
					if('Y' != aCoRequest.getIsModeLocalPrint()){
						coDAOServices.updateDraftTrigger(aCoRequest);
						CoDebugger
						.debugInformation("u are inside initiateCorrespondence and Update Draft Trigger successfull");
					}
				}catch (Exception e) {
					CoDebugger.debugInformation("Exception in updating draft switch");
				}
				
			}
				
			CoDebugger
					.debugInformation("u are inside initiateCorrespondence and after createRequest()  succeeded ");

			// creating the online print.
			if (aCoRequest == null) {
				CoDebugger
				.debugInformation("aCoRequest is null");
				return 303;
			}
			CoDebugger
					.debugInformation("u are inside initiateCorrespondence and your print mode  = "+ aCoRequest.getPrintMode());
			// Only print mode 'I' renders a preview; any other mode returns 0 once the request has
			// been created.
			if (aCoRequest.getPrintMode() == 'I') {
				
				CoDebugger
				.debugInformation("before calling printpreview");
				// Document id "FXX014" is flagged as manually generated before rendering.
				if(aCoRequest.getDocId().equals("FXX014")){
					aCoRequest.setIsManualyGenerated(true);
				}
				
				Object []objParams = new Object[1]; 
				CoRequestRecipientsCollection coReqRecipientsCol = new CoRequestRecipientsCollection();			
				CoRequestRecipientsCargo[] coReqRptCargos = null;

				// Recipients are looked up by request sequence plus recipient sequence. Only the
				// first matching row's location path is used; with no rows, the file location is
				// left unchanged.
				coReqRecipientsCol.getCargo().setCoReqSeq(aCoRequest.getCoReqSeq());
				coReqRecipientsCol.getCargo().setCoRptSeq(aCoRequest.getCoRptSeq());
				objParams[0] = coReqRecipientsCol.getCargo();
				
				try{	
					coReqRptCargos	=  (CoRequestRecipientsCargo[])coReqRecipientsCol.select("findByReqSeqRptSeq",objParams);

					if(coReqRptCargos != null&& coReqRptCargos.length > 0)
					{
						String locationOfPDF = coReqRptCargos[0].getLocationPath();
						aCoRequest.setFileLocation(locationOfPDF);
					}
				}
				catch(Exception e)
				{
					CoDebugger.debugException("OnlineCoDriver - initiateCorrespondence -Exception :", e);
					// Lookup failures are rethrown as CoException. The outer catch logs it, so the
					// method returns 0 without a preview.
					throw new CoException("OnlineCoDriver - initiateCorrespondence -Exception "+e.getMessage());
				}
				rtnCode = printPreviewCo(aCoRequest);
			}
		} catch (Exception e) {
			CoDebugger.debugException("OnlineCoDriver - initiateCorrespondence -Exception :", e);
			}
		finally{
			coDAOServices.closeConnection();// Disconnect that db connection.
		}
		log
				.log(
						"correspondence",
						6,
						"OnlineCoDriver - initiateCorrespondence() - timeTaken : "
								+ (System.currentTimeMillis() - startTime));
		if (isLocalConnection) {
			coDAOServices.closeConnection();// Disconnect that db connection.
		}
		return rtnCode;
	}

	/**
	 * Loads the assembler class by name at run time, so it must be on the classpath; the generated
	 * document is stored through setRetCargo. Returns 0 on success and -1 if creating or running
	 * the assembler fails. In that case sb stays null, toString throws, and retCargo is not
	 * replaced.
	 */
	@Override
	public int printPreviewCo(COCorrespondence aCoRequest) {
		log
				.log("correspondence", 6,
						"OnlineCoDriver - printPreviewCo - started - "
								+ aCoRequest.toString());
		int errorCode = 0;
		try {

			StringBuffer sb = null;

			String className = "gov.lanvotro.nextgen.co.bo.MasterAssembler";
			try {
				CoAssembler assembler = (CoAssembler) Class.forName(
						className).newInstance();
				sb = assembler.genarateDocument(aCoRequest,-99L);
			} catch (Exception e) {
				errorCode = -1;
				CoDebugger
						.debugException("OnlineCoDriver - printPreviewCo -Exception :",
								e);

			}
			setRetCargo(aCoRequest, sb.toString());
		} catch (Exception e) {
			CoDebugger.debugException("OnlineCoDriver - printPreviewCo -Exception :", e);
			errorCode = -1;
		}
		return errorCode;
	}
        
	/**
	 * Package-private setter that replaces the return cargo directly, unlike the private overload
	 * that builds it from a request.
	 */
	void setRetCargo(VCoRequestCargo newRetCargo) {
		retCargo = newRetCargo;
	}

	/*
	 * This method will undo previous print of given correspondence
	 */
	@Override
	public int undoCoHistory(COCorrespondence aCoRequest) {
		long startTime = System.currentTimeMillis();
		try {
			// for draft correspondences
			if(aCoRequest.getDraftSwitch() == 'Y'){
				// Drafts return code 302, and nothing is updated.
				return 302;
			}
			// Errors from the DAO undo are only logged, so the method returns 0 whether or not the
			// undo succeeded.
			coDAOServices.undoPrintUpdate(aCoRequest);
		} catch (Exception e) {
			CoDebugger
					.debugInformation("OnlineCoDriver - undoCoHistory -Exception "
							+ e.getMessage());
			CoDebugger
					.debugException("OnlineCoDriver - undoCoHistory -Exception :", e);
		}
		log.log("correspondence", 6,
				"OnlineCoDriver - undoCoHistory - timeTaken : "
						+ (System.currentTimeMillis() - startTime));
		return 0;
	}

	@Override
	public String getPdfPath() {
		return pdfPath;
	}

	public void setPdfPath(String pdfPath) {
		this.pdfPath = pdfPath;
	}

	/**
	 * Each call builds a separate driver with its own DAO and result fields, so one caller's
	 * results are not visible through another instance.
	 */
	public static ICoOnline getInstance() {
		return new OnlineCoDriver();
	}

	/**
	 * Moves each of the five listed characters one place left by swapping it with the character
	 * before it. It makes one pass per listed character, and later passes work on the result of
	 * earlier ones. An occurrence at the very start, or right after one just handled, is copied
	 * unswapped. With X as a listed character, "aXX" becomes "XaX": the first X swaps with a, and
	 * the second sits at the updated prevLocation. A null input throws at the first indexOf.
	 */
	public String reverseCombiningChars(String printString) {
		String workString = printString;

		long startTime = System.currentTimeMillis();

		// substance of the combining characters
		char[] combiningChars = { '\u00cc',
				'\u00ec', '\u00de',
				'\u00d2', '\u00f2' };
		int location = 0;
		int prevLocation = 0;
		StringBuffer stringForPDF = null;
		// for each combining character, swap it with the character before it
		for (int vt = 0; vt < combiningChars.length; vt++) {

			location = 0;
			prevLocation = 0;
			stringForPDF = new StringBuffer();

			// The loop ends when indexOf returns -1; prevLocation then marks the start of the
			// untouched tail appended below.
			while (location != -1) {
				location = workString.indexOf(combiningChars[vt], prevLocation);
				// location > prevLocation means an ordinary character precedes this one in the
				// current segment. The text before that character is copied, then the listed
				// character, then the character it displaced.
				if (location > prevLocation) {
					stringForPDF
							.append(workString.substring(prevLocation,
									location - 1));
					stringForPDF.append(workString.charAt(location));
					stringForPDF.append(workString.charAt(location - 1));
					prevLocation = location + 1;
				} else if (location != -1) {
					stringForPDF.append(workString.charAt(location));
					prevLocation = location + 1;
				}
			}

			stringForPDF.append(workString.substring(prevLocation));
			workString = stringForPDF.toString();

		}

		log.log("correspondence", 6,
				"OnlineCoDriver - reverseCombiningChars - timeTaken : "
						+ (System.currentTimeMillis() - startTime));

		return workString;

	}

	/**
	 * Replaces retCargo with a fresh cargo on every call and stores the passed string as pdfPath
	 * before formatting the request into it. The request and detail sequences are then set
	 * explicitly on the cargo.
	 */
	private void setRetCargo(COCorrespondence aCoRequest, String pdfFilePath) {
		long startTime = System.currentTimeMillis();
		retCargo = new VCoRequestCargo();
		setPdfPath(pdfFilePath);
		CorrespondenceServices.formatCoObject(retCargo, aCoRequest);// format oData
		retCargo.setT2CoReqSeq(aCoRequest.getCoReqSeq());
		retCargo.setCoDetSeq(aCoRequest.getCoDetSeq());
		CoDebugger.debugInformation("OnlineCoDriver");
		log.log("correspondence", 6,
				"OnlineCoDriver - setRetCargo - timeTaken : "
						+ (System.currentTimeMillis() - startTime));
	}
        
    @Override
    public boolean isNewCorrespondence() {
	return newCorrespondence;
    }
    
	public boolean getNewCorrespondence() {
	    return newCorrespondence;
	}
	
    public void setNewCorrespondence(boolean newCorrespondence) {
		this.newCorrespondence = newCorrespondence;
	}
    
    /**
     * Asks the generator to update records for a case and its list. Returns 303 when caseNum is 0
     * or the list is null or empty, and a CoException's code if the update fails. Otherwise it
     * returns 0, including when other exceptions are logged.
     */
    @Override
    public int updateRecordsForSaSAuthorization(long caseNum, List edgNumList)
    {
    	long startTime = System.currentTimeMillis();
    	CoDebugger
		.debugInformation("OnlineCoDriver - updateRecordsForSaSAuthorization -SAS AUTHORIZATION REQUEST is caseNum = " + caseNum + " edgNumList = " + String.valueOf(edgNumList));

    	int rtnCode = 0;
		// True only when this call opened the connection, and only then does the finally block
		// close it.
		boolean isLocalConnection = coDAOServices.setConnection();
		
    	try
    	{
    		COCorrespondence aCoRequest = null;
    		
    		// Check if we got a vyalid object
    		if (caseNum ==0) {
    			CoDebugger
    			.debugInformation("CaseNum not set for SAS Authorization: error CODE IS 303");
    			return 303;
    		}
    		if(edgNumList == null || edgNumList.size() <= 0)
		    {
    			CoDebugger
    			.debugInformation("EdgNum not set for SAS Authorization: error CODE IS 303");
    			return 303;
		    }
    		CoDebugger
    		.debugInformation("u are inside updateRecordsForSaSAuthorization and before updateRecordsForSASAuthorization()");

    		// Now form a request object and initialize the generator
    		CoRequestGenerator coReqGen = new CoRequestGenerator(coDAOServices);
    		try
    		{
    			coReqGen.updateRecordsForSASAuthorization(caseNum, edgNumList);
    		}
    		catch (CoException e)
    		{
    			rtnCode = e.getErrorCode();
    			CoDebugger.debugException("OnlineCoDriver - updateRecordsForSaSAuthorization -Exception :", e);
    			return rtnCode;
    		}

    		if(coReqGen == null)
    		{
    			CoDebugger
				.debugInformation("updateRecordsForSaSAuthorization failed");
    			rtnCode = 303;
    			return rtnCode;
    		}

    	} catch (Exception e) {
    		CoDebugger.debugInformation("OnlineCoDriver - updateRecordsForSaSAuthorization -Exception " + e.getMessage());
    		CoDebugger.debugException("OnlineCoDriver - updateRecordsForSaSAuthorization -Exception :", e);
    	}finally{
    		if(isLocalConnection){
    			coDAOServices.closeConnection();
    		}
        }
    	log.log("correspondence", 6,
    	"OnlineCoDriver - updateRecordsForSaSAuthorization - timeTaken : "
        	+ (System.currentTimeMillis() - startTime));
        return rtnCode;
    }
}
