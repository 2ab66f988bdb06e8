/*
 * Gathers the history details of one correspondence request for display and returns its detail
 * sequence. retrieveHistoryDetails splits the trigger id from the request map, loads the matching
 * request rows, fetches their recipients, parses each recipient's pipe-delimited data for the
 * original and copied recipients and for attached 1605 document ids, and writes the results back
 * into the same map under fixed keys. createOriginalTrigger builds a fallback controller link from
 * request parameters, getAttached1605DocName turns document ids into names, and
 * checkifDocIdIsPresent runs the same lookup only to test for a match. The class holds no fields,
 * so calls share state only through the map passed in.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COPrintPreviewHelper;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CoMasterCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestRecipientsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoRequestCargo;
import gov.lanvotro.nextgen.common.collection.custom.CoMasterCollection;
import gov.lanvotro.nextgen.common.collection.custom.VCoRequestCollection;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

public class COHistoryDetailManager {

    /**
     * Reads originalTriggerDetails, originalTriggerDetail and the link parameters from the map and
     * writes Results_coll, Results_item, originalTriggerDetail, recipientTypeCd,
     * attachedDocuments, recipientFound, originalRecipients, recipientWithCoRptSeqMap and
     * REQUESTED_PAGE_ID into it.
     */
    public Long retrieveHistoryDetails(Map request) throws CoException, GenericValidationException {
        Long nextDet = null;
        String coId;

        coId = (String)request.get("originalTriggerDetails");

        // The id is split on 'X': the first token is skipped and the next three give the case or
        // application number, request sequence and detail sequence; for example "AX123X45X6XO"
        // gives 123, 45 and 6, and the last-separator rule below gives recipient type "O".
        StringTokenizer strTok = new StringTokenizer(coId, "X");
        strTok.nextToken(); // leading token is not used
        String caseAppNum = strTok.nextToken();
        String reqSeq = strTok.nextToken();
        String detSeq = strTok.nextToken();
        String recipientTypeCd = "";

        if (coId != null) {
            int lastIndex = coId.lastIndexOf('X');

            // the recipient type code follows the last separator
            recipientTypeCd = coId.substring(lastIndex + 1);
        }

        VCoRequestCollection vCoRequestCollection = new VCoRequestCollection();
        VCoRequestCargo cargo = vCoRequestCollection.getCargo();
        cargo.setCaseAppNum(caseAppNum);

        cargo.setT2CoReqSeq(new Long(reqSeq));

        // A detail sequence written as the text null, in any case, leaves the detail sequence
        // unset on the query cargo.
        if ((detSeq != null) && !detSeq.equalsIgnoreCase("null")) {
            cargo.setCoDetSeq(new Long(detSeq));
        }

        Object[] objParams = new Object[1];
        objParams[0] = vCoRequestCollection.getCargo();
        VCoRequestCargo[] vCoRequestCargoArray = null;

        try {
            vCoRequestCargoArray = (VCoRequestCargo[]) vCoRequestCollection.select("findByReqSeqAndDetSeq",
                        objParams);
        } catch (Exception e) {
            // Any lookup failure is reported as a validation exception carrying the single error
            // code 16814 instead of the original cause.
            GenericValidationException tiersValidationException = new GenericValidationException();
            ArrayList errorList = new ArrayList();
            errorList.add("16814");
            tiersValidationException.setExceptionCode(errorList);
            throw tiersValidationException;
        }

        String originalTriggerDetail = (String) request.get("originalTriggerDetail");

        // build the original trigger when none was passed in
        if ((originalTriggerDetail == null) || ((originalTriggerDetail != null) && (originalTriggerDetail.trim()
                                                                                          .length() <= 0))) {
            // The cast requires the map to be a HashMap whenever this branch runs.
            originalTriggerDetail = createOriginalTrigger((HashMap) request);
        }

        request.put("originalTriggerDetail", originalTriggerDetail);

        // For a request of type 'A' the application number replaces the case-or-application number
        // on the first row, so later readers of Results_item see the application number.
        if ((vCoRequestCargoArray != null) && (vCoRequestCargoArray.length > 0) && (vCoRequestCargoArray[0].getRequestTypeCd() == 'A')) {
            vCoRequestCargoArray[0].setCaseAppNum(vCoRequestCargoArray[0].getAppNum());
            CoDebugger.debugInformation("***vCoRequestCargoArray[0].getAppNum()=>" + vCoRequestCargoArray[0].getAppNum());
        }

        vCoRequestCollection.setResults(vCoRequestCargoArray);
        request.put("Results_coll", vCoRequestCollection);
        request.put("Results_item", vCoRequestCargoArray[0]);
        
        String requestType = "";
        if (null != vCoRequestCargoArray) {
             // The request type is kept as a one-character string so it can be compared with
             // equalsIgnoreCase in the recipient loop.
             requestType = "" + vCoRequestCargoArray[0].getRequestTypeCd();
             CoDebugger.debugInformation("Results_item->getRequestTypeCd="+vCoRequestCargoArray[0].getRequestTypeCd()+";requestType="+requestType+ "Results_item->getCASEAppNum="+vCoRequestCargoArray[0].getCaseAppNum());
        }

        // read the reprint switch and retrieve the recipients
        CoDebugger.debugInformation("from COHistoryDetailManager*1**************");

        COCorrespondence coRequest = new COCorrespondence();
        COPrintPreviewHelper.mapCargoToCo(vCoRequestCargoArray[0], coRequest);
        CoDebugger.debugInformation("from COHistoryDetailManager*2**************" + coRequest);

        // The report sequence comes from the correspondence filled from the first request row and
        // decides which recipient lookup runs.
        long coRptSeq = coRequest.getCoRptSeq();
        vCoRequestCargoArray[0].getReprintSw();

        CoDAOServices coDaoServices = new CoDAOServices();

        CoRequestRecipientsCargo[] coRequestRecipientsCargoArray = null;

        try {
            if (coRptSeq == 0L) {

                // get all recipients because a report was never produced
                  try {
                	  coRequestRecipientsCargoArray = (coDaoServices.getCoRequestAllRecipients(
                              coRequest.getCoReqSeq()));


                  } catch(NoDataFoundException ndf) {
                      // A missing recipient is only logged, leaving the array null so
                      // recipientFound stays false and no recipient is parsed.
                      CoDebugger.debugInformation("No recipient found --- trigger could be Stage II PRODUCTION or correspondence is to an agency");
                  }
            } else {
                // a report was produced for this trigger, so only its recipient is fetched
                coRequestRecipientsCargoArray = (coDaoServices.getCoRequestRecipient(
                            coRequest.getCoReqSeq(), coRptSeq));
            }
        } catch (CoException coe) {
            // A CoException from either lookup is rethrown as a validation exception whose only
            // code is the CoException's error code.
            GenericValidationException tiersValidationException = new GenericValidationException();
            ArrayList errorList = new ArrayList();
            errorList.add(String.valueOf(coe.getErrorCode()));
            tiersValidationException.setExceptionCode(errorList);
            throw tiersValidationException;
        }

        request.put("recipientTypeCd", recipientTypeCd);

        // Collects the names of copied recipients that are not taken as the original; it is stored
        // under recipientWithCoRptSeqMap.
        List recipientWithCoRptSeqList = new ArrayList();
        // Stays null unless some recipient carries a usable attachment field, and is stored under
        // attachedDocuments as is.
        List  attachedDocNames=null;

        int length = 0;
        String rptSeq = null;
        String originalRecipient = null;
        String recipientData = null;
        boolean recipientFound = false;

        if (coRequestRecipientsCargoArray != null) {
            length = coRequestRecipientsCargoArray.length;

            if (length > 0) {
                // recipientFound is true as soon as the lookup returns at least one row, even if
                // none of them yields a name.
                recipientFound = true;
            }

            StringTokenizer tokenizer = null;
            int j = 0;
            String temp = null;

            for (int i = 0; i < length; i++) {
                rptSeq = String.valueOf(coRequestRecipientsCargoArray[i].getCoRptSeq());

                recipientData = coRequestRecipientsCargoArray[i].getRecipientData();

                char recipientTypeId = coRequestRecipientsCargoArray[i].getRecipientTypeId();

                // when the data ends with the delimiter, pad it so the empty last field is kept
                if ((recipientData != null) && (recipientData.lastIndexOf('|') == (recipientData.length() - 1))) {
                    // StringTokenizer drops empty fields, so without the space a trailing empty
                    // field would produce no token at all; with it, "A|B|" yields A, B and a
                    // single space.
                    recipientData = recipientData + " ";
                }

                CoDebugger.debugInformation(";Recipient Data=" + recipientData);
                tokenizer = new StringTokenizer(recipientData, String.valueOf('|'));

                // j counts fields within one recipient: field 0 is skipped and field 1 holds the
                // name, optionally followed by a hyphen and more text.
                j = 0;

                while (tokenizer.hasMoreTokens()) {
                    temp = tokenizer.nextToken();

                    if (j == 0) {
                        j++;
                    } else if (j == 1) {
                    	
                        // A name field without a hyphen is taken as the original only for request
                        // types S, P or V and only if no original was found yet; continue leaves j
                        // at 1, so each later field of this recipient is checked the same way.
                        if (temp.indexOf("-") == -1) {
	        				if (null == originalRecipient) {
	        					if(requestType.equalsIgnoreCase("S")||requestType.equalsIgnoreCase("P")||requestType.equalsIgnoreCase("V")){ 
	        						originalRecipient=temp;
									VCoRequestCargo vCoCargo = (VCoRequestCargo)(request.get("Results_item"));
				 			    	// Results_item gets the report sequence of the recipient
				 			    	// chosen as original, so the displayed item points at that
				 			    	// recipient's report.
				 			    	vCoCargo.setCoRptSeq(Long.parseLong(rptSeq));
				 			    	request.put("Results_item", vCoCargo);
								
									CoDebugger.debugInformation("setting temp when getting no name separator;originalRecipient="+originalRecipient);
	        					}
	    					}	

                            continue;
                        }
                        // Only the text before the first hyphen is kept, so "NAME-02" becomes
                        // "NAME".
                        temp = temp.substring(0, temp.indexOf("-"));
                        CoDebugger.debugInformation("recipientTypeId ="+recipientTypeId+";temp="+"temp="+temp);
                        /*
                         * Type 'O' is the original recipient. A copied recipient ('C') is treated as the
                         * original for these request types; other copies are collected in the list.
                         */
                        if (recipientTypeId == 'O') {
                        	// Each 'O' recipient overwrites any original set before, so with
                        	// several recipients the last one decides originalRecipient and the
                        	// report sequence on Results_item.
                        	originalRecipient = temp;
                        	CoDebugger.debugInformation("setting temp ;originalRecipient="+originalRecipient);
							VCoRequestCargo vCoCargo = (VCoRequestCargo)(request.get("Results_item"));
		 			    	vCoCargo.setCoRptSeq(Long.parseLong(rptSeq));
		 			    	request.put("Results_item", vCoCargo);
							} else if (recipientTypeId == 'C') {
								
								// A copy becomes the original for request types S, P, V or C,
								// again overwriting any earlier one; for other types the name goes
								// to the copied list.
								if(requestType.equalsIgnoreCase("S")||requestType.equalsIgnoreCase("P")||requestType.equalsIgnoreCase("V")||requestType.equalsIgnoreCase("C")){ 
									originalRecipient = temp ;
									CoDebugger.debugInformation("setting temp ;originalRecipient="+originalRecipient);
									VCoRequestCargo vCoCargo = (VCoRequestCargo)(request.get("Results_item"));
									vCoCargo.setCoRptSeq(Long.parseLong(rptSeq));
									request.put("Results_item", vCoCargo);
								 CoDebugger.debugInformation("For providers and flag as C-setting temp ;originalRecipient="+originalRecipient);
								} 
								else
									recipientWithCoRptSeqList.add(temp);        	
							}
							// Once a hyphenated name is handled, the remaining fields are not read
							// by this loop; the attachment fields are parsed separately below.
							break;
						}
            		}
					/*
					 * From the third field on, the recipient data carries the ids of attached
					 * 1605 documents; the last such field is used.
					 */
					StringTokenizer tokens = new StringTokenizer(recipientData,String.valueOf('|'));
					String attachedDocIdsFor1605 = null;
					// separatorCount numbers the fields from 1 and fields 1 and 2 are skipped, so
					// "A|NAME-1|D1,D2|D3" leaves D3 as the value.
					int separatorCount=1;
					while (tokens.hasMoreTokens()){
						if(separatorCount<3)
							tokens.nextToken();
						else 
							attachedDocIdsFor1605 = tokens.nextToken();
						separatorCount++;
					}
					String attachedDocId="";
					// Values of three characters or fewer, including the single space from
					// padding, are ignored and leave attachedDocNames unchanged.
					if(attachedDocIdsFor1605!=null && attachedDocIdsFor1605.length()>3)
					{
						// A comma at position 0 does not count, so such a value is quoted whole as
						// one id.
						if(attachedDocIdsFor1605.indexOf(",")>0)
						{
							int count=0;
							StringTokenizer docIds= new StringTokenizer(attachedDocIdsFor1605,",");
							// Each id is wrapped in single quotes and all but the last get a
							// trailing comma, so "D1,D2" becomes 'D1','D2'; ids are not trimmed
							// here.
							int tokenCount = docIds.countTokens();
							while(docIds.hasMoreTokens()){
								if(count==tokenCount-1)
									attachedDocId = attachedDocId+"'"+docIds.nextToken()+"'";
								else
									attachedDocId = attachedDocId+"'"+docIds.nextToken()+"',";
								count++;
							}
							
						}
						else
						{
							attachedDocId = "'"+attachedDocIdsFor1605+"'";
						}
						// The quoted list drives the lookup and the raw list fixes the order; each
						// recipient with a qualifying field replaces the names found for earlier
						// ones.
						attachedDocNames = getAttached1605DocName(attachedDocId,attachedDocIdsFor1605);
					}
				}
        	}
        request.put("attachedDocuments", attachedDocNames);
        request.put("recipientFound", String.valueOf(recipientFound));
		// originalRecipients holds null when no recipient produced an original.
		request.put("originalRecipients",originalRecipient);
        CoDebugger.debugInformation("(recipientFound)="+String.valueOf(recipientFound)+";originalRecipient="+originalRecipient);
        request.put("recipientWithCoRptSeqMap", recipientWithCoRptSeqList);
        request.put("REQUESTED_PAGE_ID", "COVHD");
        // The returned value is boxed from the correspondence's detail sequence, not from the
        // detail sequence parsed from the trigger id.
        nextDet = new Long (coRequest.getCoDetSeq());
        return nextDet;
    }

    /**
     * Builds a relative controller link with ten query parameters in fixed order, each read from
     * the map as a String; a missing value becomes empty and values are appended unchanged without
     * URL encoding. For example, a map holding only REQ_SEQ=5 gives
     * /ControllerServlet?caseOrApplicationNumber=&REQ_SEQ=5&DET_SEQ= followed by the remaining
     * keys with empty values.
     */
    private  String createOriginalTrigger(Map request) {
        StringBuffer stringBufferToAppend = new StringBuffer("/ControllerServlet?");

        String tempField = null;

        tempField = (String) request.get("caseOrApplicationNumber");

        if (tempField == null) {
            tempField = "";
        }

        stringBufferToAppend.append("caseOrApplicationNumber=").append(tempField);

        tempField = (String) request.get("REQ_SEQ");

        if (tempField == null) {
            tempField = "";
        }

        stringBufferToAppend.append("&REQ_SEQ=").append(tempField);

        tempField = (String) request.get("DET_SEQ");

        if (tempField == null) {
            tempField = "";
        }

        stringBufferToAppend.append("&DET_SEQ=").append(tempField);

        tempField = (String) request.get("caseApp");

        if (tempField == null) {
            tempField = "";
        }

        stringBufferToAppend.append("&caseApp=")
                            .append(tempField);

        tempField = (String) request.get("NOA");

        if (tempField == null) {
            tempField = "";
        }

        stringBufferToAppend.append("&NOA=")
                            .append(tempField);

        tempField = (String) request.get("NOAFLAG");

        if (tempField == null) {
            tempField = "";
        }

        stringBufferToAppend.append("&NOAFLAG=")
                            .append(tempField);

        tempField = (String) request.get("BOTT");

        if (tempField == null) {
            tempField = "";
        }

        stringBufferToAppend.append("&BOTT=")
                            .append(tempField);

        tempField = (String) request.get("PAGE_ID");

        if (tempField == null) {
            tempField = "";
        }

        stringBufferToAppend.append("&PAGE_ID=")
                            .append(tempField);
        tempField = (String) request.get("ACTION");

        if (tempField == null) {
            tempField = "";
        }

        stringBufferToAppend.append("&ACTION=")
                            .append(tempField);

        tempField = (String) request.get("IS_SAS_AUTHORIZED");
        if (tempField == null) {
            tempField = "";
        }
        stringBufferToAppend.append("&IS_SAS_AUTHORIZED=")
        					.append(tempField);

        return stringBufferToAppend.toString();
    }

	/**
	 * Looks up documents by a quoted, comma-joined id list and returns their names in the order of
	 * the unquoted ids in originalDocIds. Ids are trimmed and matched ignoring case; an id with no
	 * row or a null name adds nothing, and an id listed twice adds its name twice. A failed lookup
	 * is only logged, giving an empty list rather than null.
	 */
	public List getAttached1605DocName (String docIds,String originalDocIds){
		ArrayList docNames = new ArrayList();
		CoMasterCollection coMasterCollection = new CoMasterCollection();
		Object[] objParams = new Object[1];
		CoMasterCargo[] coMasterCargoArray=null;
		CoMasterCargo coMasterCargo=new CoMasterCargo();
		coMasterCargo.setDocId(docIds);
		coMasterCollection.setCargo(coMasterCargo);
		objParams[0] = coMasterCollection.getCargo();
		
		try{
			coMasterCargoArray = (CoMasterCargo[])coMasterCollection.select("findByDocIds", objParams);
		}
		catch(Exception ex){
			CoDebugger.debugException("Exception occurred duing getting doc name...",ex);
		}
		
		// keep the names in the order of the original id list
		if(coMasterCargoArray!=null && coMasterCargoArray.length>0){
			StringTokenizer orderedDocs = new StringTokenizer(originalDocIds,",");
			String doc_Id="";
			while(orderedDocs.hasMoreTokens()){
				doc_Id=orderedDocs.nextToken().trim();
				for (int i = 0; i < coMasterCargoArray.length; i++){	
					if(coMasterCargoArray[i].getDocId().equalsIgnoreCase(doc_Id)) {
						if(coMasterCargoArray[i].getDocName()!=null)
					 		docNames.add(coMasterCargoArray[i].getDocName());
		        	}
				}
			
			}
		}
		
		return docNames;
	}

	/**
	 * Runs the same findByDocIds lookup and returns true only when it yields at least one row; a
	 * failed lookup is logged and gives false.
	 */
	public boolean checkifDocIdIsPresent (String docIds){
		CoMasterCollection coMasterCollection = new CoMasterCollection();
		Object[] objParams = new Object[1];
		CoMasterCargo[] coMasterCargoArray=null;
		CoMasterCargo coMasterCargo=new CoMasterCargo();
		coMasterCargo.setDocId(docIds);
		coMasterCollection.setCargo(coMasterCargo);
		objParams[0] = coMasterCollection.getCargo();

		try{
			coMasterCargoArray = (CoMasterCargo[])coMasterCollection.select("findByDocIds", objParams);
		}
		catch(Exception ex){
			CoDebugger.debugException("Exception occurred duing getting doc name...",ex);
		}

		if(coMasterCargoArray!=null && coMasterCargoArray.length>0)
				return true;

		return false;
	}
}
