/*
 * Builds a correspondence document from a correspondence request. genarateDocument tags the
 * metadata with the template id, stores the request in the superclass, loads the document cargo
 * and fills defaults for manually generated requests, then fills form data. getNoticeOfActionForm
 * copies the request's case or application number and flag into fields. It then fills these
 * sections in order: applicant info, office hours and phone, a document-specific section, mailing
 * address and physical address. The document-specific builders are chosen by the numeric tail of
 * the docId. They read fields set in earlier steps (case number, individual id, application
 * received date, request sequence), so they depend on that order.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COChildCareUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.childcare.AppInfoType;
import gov.lanvotro.nextgen.co.util.xsd.schema.childcare.CaseWorkerInfoType;
import gov.lanvotro.nextgen.co.util.xsd.schema.childcare.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.childcare.DocSpecificContentType;
import gov.lanvotro.nextgen.co.util.xsd.schema.childcare.FormData;
import gov.lanvotro.nextgen.co.util.xsd.schema.childcare.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.childcare.OfficeHrsAndPhoneType;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DCCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmEnrlmntStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.CoFormNoService;
import gov.lanvotro.nextgen.common.util.CorrespondenceServices;
import gov.lanvotro.nextgen.common.util.PrintDate;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * documentCargo, physicalAddress and coDAOServices are not declared in this class; they come from
 * its supertypes, as do the case, address and name lookup helpers called through super.
 */
public class FXXNOAAssembler extends DCAssembler  implements CoBaseAssembler {
	
	
    /**
     * Copied into the metadata of every generated document; an instance made with the no-argument
     * constructor puts a null template id into that metadata unless this field is assigned first.
     */
    public String templateId;
	
	public FXXNOAAssembler(){
		
	}

	/**
	 * 
	 * 
	 * Creates a new instance of FXXNOAAssembler
	 */
	public FXXNOAAssembler(String templateId) {
	  this.templateId = templateId;
	}

	
	/**
	 * Set in the applicant-info step from the case or application record and read later by the
	 * pending and approval builders; it is not reset per call, so when no received date is found
	 * it keeps whatever an earlier call on this instance stored.
	 */
	PrintDate appRecvdDt = null;
	/**
	 * Numeric case number, left at 0 for application requests (flag 'A') or when the request has
	 * no number; the builders treat 0 as a reason to skip their case lookups.
	 */
	long caseNum = 0L;
	String caseAppNum = "";
	/**
	 * Copied from the request: 'C' selects case tables and the numeric caseNum, 'A' selects
	 * application tables and the string caseAppNum; any other value skips the lookups that test
	 * either flag.
	 */
	char caseAppFlag;
	/**
	 * Chosen in the applicant-info step: the request's own id when it is positive, otherwise the
	 * id of the first head-of-household row; the suspend builder uses it as a lookup key.
	 */
	Long indvId = 0L;
	long vendorId = 0L;
	/**
	 * Captured in genarateDocument and used by getCommentsData as the key for the manually entered
	 * values of this request.
	 */
	long coReqSeq = 0L;
	
	//Switch to identify DocId of CoCorrespondence
	public static final int approvalAppDate = 412;
	/**
	 * Each constant is compared with the docId after its first three characters are dropped; 412
	 * and 422 share one builder and differ only in the wording put before the effective date.
	 */
	public static final int approvalTrigDate = 422;
	public static final int suspend = 414;
	public static final int denialAppScreen = 415;
	public static final int denialElig = 425;
	public static final int closure = 416;
	public static final int reinstateAuth = 417;
	public static final int reinstateElig = 427;
	public static final int pending = 418;
	public static final int waitList = 419;
	public static final int communicationForm = 411;
	
	/**
	 * This method should return the Chimes Correspondence for the request.
	 * 
	 * @param coCorrespondence
	 * @return ChimesCorrespondence
	 */
	@Override
	public ChimesCorrespondence getChimesCorrespondence(
			COCorrespondence coCorrespondence) throws CoException {
		// Always asks for template sequence 1, the only value for which genarateDocument builds
		// form data.
		return genarateDocument(coCorrespondence, 1L);
	}
	
	public ChimesCorrespondence genarateDocument(COCorrespondence coCorrespondence, long templateSeqNo) 
	throws CoException{
	
	ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
	
	// Build the Meta data
	MetaData metaData = COChildCareUtility.getMetaData(coCorrespondence);
	metaData.setTemplateId(templateId);
	chimesCorrespondence.setMetaData(metaData);
	
	// Any other sequence number returns a document that holds only the metadata.
	if (templateSeqNo == 1L) {
		// Initialize the document CARGO
		documentCargo = new DCCargo();
		coReqSeq = coCorrespondence.getCoReqSeq();
		/**
		 * Set the CoCorrespondence object to super. If the document is
		 * manually generated then set the default data else do the regular
		 * processing.
		 */
		super.setCoCorrespondence(coCorrespondence);
		documentCargo = super.buildCargo();
		if (super.getCoCorrespondence().getIsManualyGenerated()) {
			try {
				// A failure while applying defaults is only logged; form data is still built from
				// whatever the cargo holds.
				documentCargo.setDefault();
			} catch (Exception e) {
				CoDebugger.debugException(
						"Exception in FXX400Assembler:setDefault()", e);
			}
		}
			FormData licensedVendorFormData =  getNoticeOfActionForm(new FormData(), templateSeqNo);
        chimesCorrespondence.setFormData(licensedVendorFormData);
		}
		return chimesCorrespondence;
	}
	
    private AppInfoType appInfoType = new AppInfoType();
	
	/**
	 * This method should return the formData
	 * 
	 * @param formData
	 * @param templateSeqNumber
	 * @return FormData
	 */
  	public FormData getNoticeOfActionForm(FormData formData, long templateSeqNumber) {
      // The iterator is only tested with hasNext() and never advanced, so all five sections below
      // run when the content list is non-empty and none runs when it is empty.
      List bodyList = CoFormNoService.getDocContentList();
      Iterator bodyIterator = bodyList.listIterator();
      
      appInfoType = new AppInfoType();
      caseAppFlag = super.getCoCorrespondence().getCaseAppFlag();
      caseNum = 0L;
      // Application requests keep caseNum at 0. For any other flag, a non-numeric number throws
      // NumberFormatException here, before the try block, so the exception escapes to the caller
      // instead of being logged.
      if(super.getCoCorrespondence().getCaseAppNumber()!=null && caseAppFlag!='A'){
      caseNum = Long.parseLong(super.getCoCorrespondence().getCaseAppNumber());
      }
      caseAppNum = super.getCoCorrespondence().getCaseAppNumber();
      vendorId = super.getCoCorrespondence().getProviderId();
      
      CaseWorkerInfoType caseWorkerDetails = new CaseWorkerInfoType();
      // Also outside the try block: the worker name comes from the default worker info of the
      // cargo built in genarateDocument.
      caseWorkerDetails.setWorkerName(super.getDocumentCargo().getDefaultCaseWorkerInfo().getWorkerName());
      formData.setWorkerDetails(caseWorkerDetails);
      // Any exception inside this block is logged and the partly filled formData is returned, so a
      // failure in one section also skips every section after it.
      try {
      if (templateSeqNumber == 1L) {
    		CoDAOServices coDAOServices = new CoDAOServices();
    		Long officeNumber = Long.valueOf(super.getCoCorrespondence().getOfficeNumber());
				DcCasesCargo[] dcCasesCargo = null;
				ArApplicationForAidCargo[] arApplicationForAidCargo = null;
				DcCaseAddressesCargo[] dcCaseAddressesCargo = null;
				DcIndvCargo[] dcIndvCargo = null;	
				MoOfficesCargo[] moOfficesCargo = null;
				DcCaseAddressesCargo[] dCaseAddressesCargo = null;
				String addrTypeCd = "MA";
    		
    		/** Getting the main data Holder **/
        if (bodyIterator.hasNext()){
       		
          DcIndvCargo[] cargo = null;
          
          // The head-of-household name is looked up by the application number for 'A' requests and
          // by the numeric case number for every other flag.
          if(caseAppFlag == 'A'){
 			 cargo = super.getCaseHOHNameAndFirstName(caseAppNum);
              }
          else
              {
 			 cargo = super.getCaseHOHNameAndFirstName(caseNum);
              }
				String caseName =  "";
				String firstName =  "";
				String lastName =  "";
				
				if (cargo != null && cargo.length > 0) {				    
					caseName = CorrespondenceServices.getName("",
						cargo[0].getFirstName(),
						cargo[0].getMidName(),
						cargo[0].getLastName(),
						cargo[0].getSufxName());
						firstName = cargo[0].getFirstName();
						lastName = cargo[0].getLastName();
					// A positive individual id on the request takes priority over the head of
					// household's id.
					if(super.getCoCorrespondence().getIndvId()>0)
					 	indvId = super.getCoCorrespondence().getIndvId();
					else
						indvId = cargo[0].getIndvId();
				}
				if (caseName != null){
					appInfoType.setCaseName(caseName);
				}					
				else {
				    appInfoType.setCaseName("");
				}
				// get the Application Received Date
				try {
					// The received date comes from the case record for a 'C' request with a
					// nonzero number and from the application record for an 'A' request; with any
					// other flag both arrays stay null and no receive date is set.
					if (caseNum != 0L && caseAppFlag =='C') {
						dcCasesCargo =	coDAOServices.getDateApplicationReceived(caseNum);
					}
					else if(caseAppNum != null  && caseAppFlag =='A'){
						arApplicationForAidCargo =	coDAOServices.getDateApplicationReceived(caseAppNum);
					}
				} catch (CoException e) {
					CoDebugger.debugException("exception getting Application recieved date", e);
				}
				
			      appInfoType.setDocDate((documentCargo.getDate() !=null)?documentCargo.getDate():""); 
			      // When a record is found but its date is null, the receive date becomes an empty
			      // string, while appRecvdDt keeps its earlier value for the builders that print
			      // it.
			      if (dcCasesCargo !=null  && dcCasesCargo.length > 0) {
			      if (dcCasesCargo[0].getAppRecvdDt() != null) {
			    	    appRecvdDt = new PrintDate(dcCasesCargo[0].getAppRecvdDt());
				      	appInfoType.setAppReceiveDate(CorrespondenceServices.getDateToPrint(2,appRecvdDt));
					  } else {
				      	appInfoType.setAppReceiveDate("");
					  }
			      }else if ( arApplicationForAidCargo !=null  && arApplicationForAidCargo.length > 0) {
			    	  if (arApplicationForAidCargo[0].getAppRecvdDt() != null) {
			    	    appRecvdDt = new PrintDate(arApplicationForAidCargo[0].getAppRecvdDt());
				      	appInfoType.setAppReceiveDate(CorrespondenceServices.getDateToPrint(2, appRecvdDt));
					  } else {
				      	appInfoType.setAppReceiveDate("");
					  }
				  }
					 
				// get the Provider Name
				try {
					if (indvId.longValue() != 0L) {
						dcIndvCargo = coDAOServices.getDcIndividual(indvId);
					}
				} catch (CoException e) {
					CoDebugger.debugException("exception getting Provider Name", e);
				}
				// Built from the first and last name only. With no head-of-household row both are
				// empty, giving " ,", and a null name part is concatenated as the text null.
				appInfoType.setIndvName(firstName + " " + lastName + ",");
				appInfoType.setCaseAppNum(caseAppNum);
			    
				formData.setAppInfo(appInfoType);					
        }
        
        
        if (bodyIterator.hasNext()) {

            formData.setOfficeHrsAndPhone(getOfficeHoursAndPhone());
        }      
      
        if (bodyIterator.hasNext()) {

            // Runs after the applicant-info step because the pending and approval builders read
            // appRecvdDt and the suspend builder reads indvId, both set there; an unparseable
            // docId throws here and, through the outer catch, skips both address steps.
            formData.setDocSpecificContent(getDocSpecificContent());
        }
        
        if (bodyIterator.hasNext()) {
        	try {
        		if (caseNum != 0L && caseAppFlag =='C') {
            		// When checkMailingAddress is true the stored mailing ("MA") address is used;
            		// otherwise the physical ("PA") address fills both the physical and the
            		// mailing fields. Both request types pass caseAppNum to the check.
            		if(COChildCareUtility.checkMailingAddress(caseAppNum)){
            			formData.setMailingAddress(COChildCareUtility.getFormattedAddress(super.getDcCaseAddressByIDAddrCd(caseAppNum,"MA")));
            		}
            		else
            		{
            			formData.setPhysicalAddress(COChildCareUtility.getFormattedAddress(super.getDcCaseAddressByIDAddrCd(caseAppNum,"PA")));
            			formData.setMailingAddress(COChildCareUtility.getFormattedAddress(super.getDcCaseAddressByIDAddrCd(caseAppNum,"PA")));
        			}
				}
        		else if(caseAppNum != null  && caseAppFlag =='A') {
        			if(COChildCareUtility.checkMailingAddress(caseAppNum)){
            			formData.setMailingAddress(COChildCareUtility.getFormattedAddress(super.getArAppAddressByIDAddrCd(caseAppNum,"MA")));
            		}
            		else
            		{
            			formData.setPhysicalAddress(COChildCareUtility.getFormattedAddress(super.getArAppAddressByIDAddrCd(caseAppNum,"PA")));
            			formData.setMailingAddress(COChildCareUtility.getFormattedAddress(super.getArAppAddressByIDAddrCd(caseAppNum,"PA")));
        			}
        		}
			} catch (CoException e) {
				CoDebugger.debugException("exception getting Case Address", e);
			}
        }
        
        if (bodyIterator.hasNext()) {
        	try {
        		// Overwrites the physical address set in the previous step. For a 'C' request the
        		// inherited physicalAddress is used when present, and the case's "PA" address
        		// otherwise. An 'A' request is set from the application's "PA" address only when
        		// physicalAddress is null; otherwise the previous step's value stays.
        		if (caseNum != 0L && caseAppFlag =='C') {
        			if(physicalAddress !=null)
        			{
        				formData.setPhysicalAddress(COChildCareUtility.getFormattedAddress(physicalAddress));
        			}
            		else
            		{
            			formData.setPhysicalAddress(COChildCareUtility.getFormattedAddress(super.getDcCaseAddressByIDAddrCd(caseAppNum,"PA")));
            		}
				}
        		else if(caseAppNum != null  && caseAppFlag =='A' && physicalAddress ==null) {
        				formData.setPhysicalAddress(COChildCareUtility.getFormattedAddress(super.getArAppAddressByIDAddrCd(caseAppNum,"PA")));
        		}
			} catch (CoException e) {
				CoDebugger.debugException("exception getting Case Address", e);
			}
        }
        
      }
	  }catch (Exception e) {
			CoDebugger.debugException(
					"Exception in FXX004Assembler:getPrintString()", e);
		}
		return formData;
	}
  	
  	/**
  	 * Reads the first office row for the request's office number and prints its opening and
  	 * closing times with print format 11, joined by " - ". The separator is always appended, so a
  	 * row with neither time gives " - ". If the lookup fails or returns no rows, the returned
  	 * object has neither hours nor phone set.
  	 */
  	private OfficeHrsAndPhoneType getOfficeHoursAndPhone() throws CoException {
  		OfficeHrsAndPhoneType officeHrsAndPhoneType = new OfficeHrsAndPhoneType();
  		StringBuffer officeHours = new StringBuffer();
  		String phoneNum = "";
  		PrintDate printDate = null;
  		long officeNum = super.getCoCorrespondence().getOfficeNumber();

  		MoOfficesCargo[] result = null;
  		try {
  			result = coDAOServices.getOfficeInfo(officeNum);
  		} catch (CoException e) {
  			CoDebugger.debugException("exception getting Office Details", e);
  		}

  		if (result != null && result.length != 0) {
  			MoOfficesCargo cargo = result[0];
  			phoneNum = cargo.getPhNum();
  			if (cargo != null && cargo.getHoursFrom() != null) {
  				printDate = new PrintDate(cargo.getHoursFrom());
  				officeHours.append(CorrespondenceServices.getDateToPrint(
  						11, printDate));

  			}
				/*Appending ' - ' between the opening and closing hours */
				officeHours.append(" - ");
  			if (cargo != null && cargo.getHoursTo() != null) {
  				printDate = new PrintDate(cargo.getHoursTo());
  				officeHours.append(CorrespondenceServices.getDateToPrint(
  						11, printDate));
  			}
  			officeHrsAndPhoneType.setOfficeHrs(officeHours.toString());
  			// A null phone number becomes an empty string; the number is stored as read, without
  			// passing through getPhoneFormatted.
  			if (phoneNum != null) {
  				officeHrsAndPhoneType.setOfficePhone(phoneNum);
  			} else {
  				officeHrsAndPhoneType.setOfficePhone("");
  			}
  		}

  		return officeHrsAndPhoneType;
  	}
  	
    /**
     * Returns a formatted phone number string
     * 
     * @param phNum
     *            The unformatted telephone
     * @return formatted telephone string
     */
    public  String getPhoneFormatted(String phNum) {
      String formattedPhone = null;
        if (phNum != null && phNum.length() == 10) {
            formattedPhone =
                    "("
                            + phNum.substring(0, 3)
                            + ")" + " "
                            + phNum.substring(3, 6) + "-"
                            + phNum.substring(6);
        }
        return formattedPhone == null ? (phNum == null ? ""
                : phNum)
                : formattedPhone;
    }
	
    private DocSpecificContentType getDocSpecificContent() throws CoException {

        DocSpecificContentType docSpecificContentType = new DocSpecificContentType();
        int docId;
        // Drops the first three characters and parses the rest, so a six-character docId ending in
        // 419 selects the wait-list builder; a tail that is not an integer throws
        // NumberFormatException.
        docId=Integer.valueOf(super.getCoCorrespondence().getDocId().substring(3));

        switch (docId) {

            case approvalAppDate: {
            	getNOAContentApprovalAppDate(true,docSpecificContentType);
                break;
            }

            case approvalTrigDate: {
            	getNOAContentApprovalAppDate(false,docSpecificContentType);
                break;
            }

            case waitList: {
            	getNOAContentWaitList(docSpecificContentType);
                break;
            }
            case pending: {
            	getNOAContentPending(docSpecificContentType);
                break;
            }
            
            case denialAppScreen: {
            	getNOAContentDenialAppScreen(docSpecificContentType);
                break;
            }
            
            case denialElig: {
            	getNOAContentDenialElig(docSpecificContentType);
                break;
            }
            
            case reinstateElig: {
            	getNOAContentReinstateElig(docSpecificContentType);
                break;
            }
            
            case reinstateAuth: {
            	getNOAContentReinstateAuth(docSpecificContentType);
                break;
            }
            case closure: {
            	getNOAContentClosure(docSpecificContentType);
                break;
            }
            case suspend: {
            	getNOAContentSuspend(docSpecificContentType);
                break;
            }
            case communicationForm: {
            	getNOAContentCommForm(docSpecificContentType);
                break;
            }
            
            // An unlisted number leaves every field of the content object unset.
            default: {
            	// doing nothing
            }
        }
        return docSpecificContentType;
    }
    
    /**
     * Effective text, copay and reason are all empty strings; only the comments can carry data.
     */
    private DocSpecificContentType getNOAContentCommForm(DocSpecificContentType docSpecificContentType) {
    	docSpecificContentType.setEffectiveText("");
    	docSpecificContentType.setCoPayAmount("");
    	
    	docSpecificContentType.setReasonCode("");
    	
    	String contentIns = getCommentsData();
		// An absent or empty comment becomes an empty string; every builder below ends with this
		// same step.
		if (contentIns != null && contentIns.length() > 0) {
			docSpecificContentType.setComments(contentIns);
		} else {
			docSpecificContentType.setComments("");
		}
		return docSpecificContentType;
	}
    
	/**
	 * Returns the manually entered "Comments" field of this request, or null.
	 */
	private String getCommentsData() {
		String contentIns = null;
		Object[] vCommentsData = null;
		try {
			// A lookup failure of any kind is only logged and leaves the result null.
			vCommentsData = coDAOServices.getVCoManualDataValues(coReqSeq);
		} catch (Exception e1) {
			CoDebugger.debugException("NoDataFoundException", e1);
		}
		VCoManualDataValuesCargo vComments = null;
		if (null != vCommentsData && vCommentsData.length > 0) {
			vComments = new VCoManualDataValuesCargo();
			// Scans every manual value row; if several are named "Comments", the last one wins.
			for (int i = 0; i < vCommentsData.length; i++) {
				vComments = (VCoManualDataValuesCargo) vCommentsData[i];
				if ("Comments".equals(vComments.getFieldName())) {
					contentIns = vComments.getFieldContent();
				} 
			}
		}
		return contentIns;
	}
    
	/**
	 * Same shape as the communication-form builder: only the comments can carry data.
	 */
	private DocSpecificContentType getNOAContentWaitList(DocSpecificContentType docSpecificContentType) {
		docSpecificContentType.setEffectiveText("");
    	docSpecificContentType.setCoPayAmount("");
    	
    	docSpecificContentType.setReasonCode("");
    	
    	String contentIns = getCommentsData();
		if (contentIns != null && contentIns.length() > 0) {
			docSpecificContentType.setComments(contentIns);
		} else {
			docSpecificContentType.setComments("");
		}
		return docSpecificContentType;
	}
	
	private DocSpecificContentType getNOAContentPending(DocSpecificContentType docSpecificContentType) {
		// The effective text is the application received date stored by the applicant-info step,
		// printed with format 2.
		docSpecificContentType.setEffectiveText(CorrespondenceServices.getDateToPrint(
				2, appRecvdDt));
    	docSpecificContentType.setCoPayAmount("");
    	
    	docSpecificContentType.setReasonCode("");
    	
    	String contentIns = getCommentsData();
		if (contentIns != null && contentIns.length() > 0) {
			docSpecificContentType.setComments(contentIns);
		} else {
			docSpecificContentType.setComments("");
		}
		return docSpecificContentType;
	}

	private DocSpecificContentType getNOAContentReinstateElig(DocSpecificContentType docSpecificContentType) {
		// The effective date is the request's generate date; the reason comes from the request's
		// reason code list, read from the reinstate column of the reference table.
		PrintDate generateDate = new PrintDate(super.getCoCorrespondence().getGenerateDate());
		docSpecificContentType.setEffectiveText(CorrespondenceServices.getDateToPrint(
                2, generateDate));
    	docSpecificContentType.setCoPayAmount("");
    	
    	if (super.getCoCorrespondence().getReasonCdList() != null) {
            String reasonDescription = retrieveReinstateReason(super
                    .getCoCorrespondence().getReasonCdList());
            String because = "because";
            String reason = "";
            // A description that starts with "because" loses that word and the one character after
            // it, so "because income changed" becomes "income changed".
            if (reasonDescription.startsWith(because)) {
                reason = reasonDescription
                        .substring(because.length() + 1);
            } else {
                reason = reasonDescription;
            }
            docSpecificContentType.setReasonCode(reason);
        } else {
            docSpecificContentType.setReasonCode("");
        }
    	
    	String contentIns = getCommentsData();
		if (contentIns != null && contentIns.length() > 0) {
			docSpecificContentType.setComments(contentIns);
		} else {
			docSpecificContentType.setComments("");
		}
		return docSpecificContentType;
	}
	
	private DocSpecificContentType getNOAContentReinstateAuth(DocSpecificContentType docSpecificContentType) {
		DcCaseProgramCargo[] dcCaseProgramcargo = null;
		 
		try {
			// Program rows are fetched only for a case request; for an application, caseNum is 0,
			// the array stays null and the reason is left empty.
			if (caseNum != 0L) {
				dcCaseProgramcargo = coDAOServices.getDcCaseProgramByCaseOnly(caseNum);
			}
		} catch (CoException e) {
			CoDebugger.debugException("exception getting Dc Case Program", e);
		}
		PrintDate generateDate = new PrintDate(super.getCoCorrespondence().getGenerateDate());
		docSpecificContentType.setEffectiveText(CorrespondenceServices.getDateToPrint(
                    2, generateDate));
    	docSpecificContentType.setCoPayAmount("");
    	
    	// Uses the denial reason code of the first program row, read from the denial-notice column
    	// and stripped of a leading "because" in the same way as the reinstate-eligibility
    	// builder.
    	if (dcCaseProgramcargo != null
    			&& dcCaseProgramcargo.length > 0
                && dcCaseProgramcargo[0].getDenialReasonCd() != null) {
            String reasonDescription = retrieveDenialReason(dcCaseProgramcargo[0]
                    .getDenialReasonCd());
            
            String because = "because";
            String reason = "";
            if (reasonDescription.startsWith(because)) {
                reason = reasonDescription
                        .substring(because.length() + 1);
            } else {
                reason = reasonDescription;
            }
            docSpecificContentType.setReasonCode(reason);
        } else {
            docSpecificContentType.setReasonCode("");
        }
    	
    	String contentIns = getCommentsData();
		if (contentIns != null && contentIns.length() > 0) {
			docSpecificContentType.setComments(contentIns);
		} else {
			docSpecificContentType.setComments("");
		}
		return docSpecificContentType;
	}
	
	private DocSpecificContentType getNOAContentClosure(DocSpecificContentType docSpecificContentType) {
		DcCaseProgramCargo[] dcCaseProgramcargo = null;
		 
		try {
			if (caseNum != 0L) {
				dcCaseProgramcargo =  coDAOServices.getDcCaseProgramByCaseOnly(caseNum);
			}
		} catch (CoException e) {
			CoDebugger.debugException("exception getting Dc Case Program", e);
		}
		// The effective text is the first program row's status date, or an empty string when no
		// row or no date is found.
		if (dcCaseProgramcargo != null && dcCaseProgramcargo.length > 0 &&
				dcCaseProgramcargo[0].getProgStatusDt() != null) {
			PrintDate closureDate = new PrintDate(dcCaseProgramcargo[0].getProgStatusDt());
			docSpecificContentType.setEffectiveText(CorrespondenceServices.getDateToPrint(
	                2, closureDate));
		} else {
			docSpecificContentType.setEffectiveText("");
		}
    	
    	docSpecificContentType.setCoPayAmount("");
    	
    	if (dcCaseProgramcargo != null && dcCaseProgramcargo.length > 0) {
            String reasonDescription = "Hard Coded";
            String because = "because";
            String reason = "";
            if (reasonDescription.startsWith(because)) {
                reason = reasonDescription
                        .substring(because.length() + 1);
            } else {
                reason = reasonDescription;
            }
            docSpecificContentType.setReasonCode(reason);
        } else {
            docSpecificContentType.setReasonCode("");
        }
    	String contentIns = getCommentsData();
		if (contentIns != null && contentIns.length() > 0) {
			docSpecificContentType.setComments(contentIns);
		} else {
			docSpecificContentType.setComments("");
		}
		return docSpecificContentType;
	}
	
	private DocSpecificContentType getNOAContentDenialElig(DocSpecificContentType docSpecificContentType) {
		DcCaseProgramCargo[] dcCaseProgramcargo = null;
		 
		try {
			if (caseNum != 0L) {
				dcCaseProgramcargo =  coDAOServices.getDcCaseProgramByCaseOnly(caseNum);
			}
		} catch (CoException e) {
			CoDebugger.debugException("exception getting Dc Case Program", e);
		}
		// The effective date is the generate date whatever the program lookup returns; that lookup
		// only decides whether the reason field gets a value.
		PrintDate generateDate = new PrintDate(super.getCoCorrespondence().getGenerateDate());
		docSpecificContentType.setEffectiveText(CorrespondenceServices.getDateToPrint(
                    2, generateDate));
    	docSpecificContentType.setCoPayAmount("");
    	
    	if (dcCaseProgramcargo != null && dcCaseProgramcargo.length > 0) {
            String reasonDescription = "Hard Coded";
            String because = "because";
            String reason = "";
            if (reasonDescription.startsWith(because)) {
                reason = reasonDescription
                        .substring(because.length() + 1);
            } else {
                reason = reasonDescription;
            }
            docSpecificContentType.setReasonCode(reason);
        } else {
            docSpecificContentType.setReasonCode("");
        }
    	String contentIns = getCommentsData();
		if (contentIns != null && contentIns.length() > 0) {
			docSpecificContentType.setComments(contentIns);
		} else {
			docSpecificContentType.setComments("");
		}
		return docSpecificContentType;
	}
	
	private DocSpecificContentType getNOAContentSuspend(DocSpecificContentType docSpecificContentType) {
		PmEnrlmntStatusCargo[] pmEnrlmntStatusCargo = null;
		 
		try {
			// Keyed by individual and vendor ids but run only for case requests; the first row's
			// begin date becomes the effective text.
			if (caseNum != 0L) {
				pmEnrlmntStatusCargo = coDAOServices.getSuspendedPmEnrlmntStat(indvId, vendorId);
			}
		} catch (CoException e) {
			CoDebugger.debugException("exception getting Dc Case Program", e);
		}
		if (pmEnrlmntStatusCargo != null && pmEnrlmntStatusCargo.length > 0 &&
				pmEnrlmntStatusCargo[0].getEffBeginDt() != null) {
			PrintDate effectiveDate = new PrintDate(pmEnrlmntStatusCargo[0].getEffBeginDt());
			docSpecificContentType.setEffectiveText(CorrespondenceServices.getDateToPrint(
	                2, effectiveDate));
		} else {
			docSpecificContentType.setEffectiveText("");
		}
    	
    	docSpecificContentType.setCoPayAmount("");
    	
    	docSpecificContentType.setReasonCode("");
    	String contentIns = getCommentsData();
		if (contentIns != null && contentIns.length() > 0) {
			docSpecificContentType.setComments(contentIns);
		} else {
			docSpecificContentType.setComments("");
		}
		return docSpecificContentType;
	}
	
	private DocSpecificContentType getNOAContentDenialAppScreen(DocSpecificContentType docSpecificContentType) {
		ArApplicationForAidCargo[] arApplicationForAidCargo = null;
		 
		try {
			// Only an application request fetches the application row; a case request gets an
			// empty reason.
			if (caseAppNum != null && caseAppFlag =='A') {
				arApplicationForAidCargo =  coDAOServices.getArApplicationForAidByAppOnly(caseAppNum);
			}
		} catch (CoException e) {
			CoDebugger.debugException("exception getting Dc Case Program", e);
		}
		PrintDate generateDate = new PrintDate(super.getCoCorrespondence().getGenerateDate());
		docSpecificContentType.setEffectiveText(CorrespondenceServices.getDateToPrint(
                    2, generateDate));
    	docSpecificContentType.setCoPayAmount("");
    	
    	if (arApplicationForAidCargo != null && arApplicationForAidCargo.length > 0) {
            String reasonDescription = "Hard Coded";
            String because = "because";
            String reason = "";
            if (reasonDescription.startsWith(because)) {
                reason = reasonDescription
                        .substring(because.length() + 1);
            } else {
                reason = reasonDescription;
            }
            docSpecificContentType.setReasonCode(reason);
        } else {
            docSpecificContentType.setReasonCode("");
        }
    	String contentIns = getCommentsData();
		if (contentIns != null && contentIns.length() > 0) {
			docSpecificContentType.setComments(contentIns);
		} else {
			docSpecificContentType.setComments("");
		}
		return docSpecificContentType;
	}
	
	private StringBuffer getNOAContentApprovalTrigDate() {

		return null;
	}
	
	private DocSpecificContentType getNOAContentApprovalAppDate(boolean appTrigSwitch, DocSpecificContentType docSpecificContentType) {
		// Copies the caseNum field into a local that shadows it. It is 0 for an application
		// request.
		Long caseNum = Long.valueOf(this.caseNum);
		EdEligibilityCargo[] edEligCargo = null;
		 
		try {
			if (caseNum.longValue() != 0L) {
				edEligCargo = coDAOServices.getEdEligibilityByCaseOnly(caseNum);
			}
		} catch (CoException e) {
			CoDebugger.debugException("exception getting EdEligibility Case Number", e);
		}
		 
		// For an application, both the eligibility lookup and the effective text are skipped.
		if(caseNum.longValue() != 0L)
		{
			// appTrigSwitch sets the wording: true (document 412) puts "effective " and false
			// (document 422) puts "on " before the printed received date.
			if(appTrigSwitch)
				docSpecificContentType.setEffectiveText("effective "+CorrespondenceServices.getDateToPrint(
                        2, appRecvdDt));
			else
				docSpecificContentType.setEffectiveText("on "+CorrespondenceServices.getDateToPrint(
                        2, appRecvdDt));
				
		}
	    	else
	    	{
	    		docSpecificContentType.setEffectiveText("");
	    	}
    	if (edEligCargo != null && edEligCargo.length > 0) {
			// The first eligibility row's copay is printed with two decimals, so 12.5 becomes
			// "12.50".
			NumberFormat formatter = new DecimalFormat("0.00");
       docSpecificContentType.setCoPayAmount(formatter.format(edEligCargo[0].getCopayAmt()));
    	} else {
    		docSpecificContentType.setCoPayAmount("");
    	}
    	
    	docSpecificContentType.setReasonCode("");
    	
    	
    	String contentIns =getCommentsData();
		if (contentIns != null && contentIns.length() > 0) {
			docSpecificContentType.setComments(contentIns);
		} else {
			docSpecificContentType.setComments("");
		}
		return docSpecificContentType;
	}
	
	/**
	 * Looks up the closure notice text for a denial reason code.
	 * 
	 * @param reasonCode
	 * @return the closure notice text, or an empty string
	 */
	private String retrieveClosureReason(String reasonCode) {
		String denialReason = "";
		Map map = ReferenceTableManager.getInstance().getRowForCode(
				"DENIALREASON", reasonCode);
		if (map != null) {
			denialReason = map.get("CLOSURENOTICEOFACTION").toString();
		}
		return denialReason;
	}
    
    /**
     * Reads the DENIALREASON reference row for the code and returns its denial-notice column, or
     * an empty string when no row exists.
     */
    private String retrieveDenialReason(String reasonCode) {
		String denialReason = "";
		Map map = ReferenceTableManager.getInstance().getRowForCode(
				"DENIALREASON", reasonCode);
		if (map != null) {
			denialReason = map.get("DENIALNOTICEOFACTION").toString();
		}
		return denialReason;
	}
    
	/**
	 * Uses the same table and code as retrieveDenialReason but returns the reinstate column, or an
	 * empty string when no row exists.
	 */
	private String retrieveReinstateReason(String reasonCode) {
		String denialReason = "";
		Map map = ReferenceTableManager.getInstance().getRowForCode(
				"DENIALREASON", reasonCode);
		if (map != null) {
			denialReason = map.get("APPRPENDREINSTATEACTION").toString();
		}
		return denialReason;
	}
}
