/*
 * Carries what one correspondence request needs, in one serializable, cloneable bean: document
 * identity, case or application, recipient, print and mode switches, sequence numbers and the
 * requesting user. Most members are getters and setters that store values as given.
 * setGenerateDate has a second form that takes an FwDate, and clone makes a copy so one bean can
 * serve as a template. validateRequest reads only docId, caseAppFlag, caseAppNumber and
 * providerId, so it must be called after those are set.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import com.priritra.common.objects.domain.BinaryDocument;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;

/**
 * Value object: the properties its callers read and write.
 */
public class COCorrespondence implements Serializable, Cloneable
{
	/**
	 * Fixed, so objects serialized before a field was added still deserialize, with the new field
	 * at its default.
	 */
	private static final long serialVersionUID = 1L;

	/** A field-by-field copy: callers change a few fields of the copy and keep the template. */
	public Object clone()
	{
		try
		{
			// super.clone copies each field shallowly: the ArrayList in coRptSeqList, the
			// BinaryDocument and the Timestamps are shared with the original, so changing them
			// through the copy changes the template too. Setting a new object on the copy keeps
			// the template unchanged.
			return super.clone();
		}
		catch (CloneNotSupportedException e)
		{
			// Because the class implements Cloneable, Object.clone does not throw here; the wrap
			// only satisfies the checked exception.
			throw new IllegalStateException(e);
		}
	}

	/**
	 * An unset char here and in the other switches is the char value 0, which matches no letter
	 * test such as 'C' or 'A'.
	 */
	private char actionCode;
	private String actionValue;
	private long apptId;
	/**
	 * Held as a String, unlike generateDate and printDate, so no date format is enforced here.
	 */
	private String asOfDate;
	private String assistanceProgramCode;
	/**
	 * attachedDocs and attachments are two separate strings; setting one leaves the other null.
	 */
	private String attachedDocs;
	private String attachments;
	private String benefitNumber;
	private char cancelSw;
	private long cancelledEdgTraceId;
	/**
	 * validateRequest treats only 'C' and 'A' here as needing a case number or provider; any other
	 * value, including an unset one, skips that check.
	 */
	private char caseAppFlag;
	private String caseAppNumber;
	private String chipAppNum;
	private String coBatchJobId;
	/**
	 * coDetSeq, coReqSeq and coRptSeq default to 0 when not set, so 0 cannot be told apart from an
	 * unassigned sequence.
	 */
	private long coDetSeq;
	private long coReqSeq;
	private long coRptSeq;
	/**
	 * A raw ArrayList, so its elements are untyped and readers must cast them; it is independent
	 * of coRptSeq.
	 */
	private ArrayList coRptSeqList;
	private String docId;
	private String docName;
	private char docType;
	private char draftSwitch;
	/**
	 * edgTraceId and cancelledEdgTraceId are separate longs, both 0 when unset.
	 */
	private long edgTraceId;
	private long edgeNumber;
	private long empId;
	private String exceptionType;
	private String fileLocation;
	private Timestamp generateDate;
	private char historySwitch;
	private long holdCOReqSeq;
	/**
	 * Serializing the bean needs this to be null or a serializable BinaryDocument.
	 */
	private BinaryDocument hstPrintString;
	private long indvId;
	/**
	 * The getter is getIsManualyGenerated, so JavaBeans names the property isManualyGenerated, not
	 * manualyGenerated.
	 */
	private boolean isManualyGenerated;
	/**
	 * A char, so it holds a character rather than true or false; the unset value is the char value
	 * 0.
	 */
	private char isModeLocalPrint;
	private boolean isStage3ProgramIncluded;
	private String jobId;
	private String langCd;
	private String legalAidOfficeCd;
	private String locationId;
	/**
	 * Separate from isManualyGenerated; setting one does not change the other.
	 */
	private boolean manualCorrespondence;
	private char massGeneratedSw;
	/**
	 * An int, unlike the long ids here, so a value past 2147483647 cannot be stored.
	 */
	private int massMailingId;
	private String miscObject;
	private String miscParameters;
	private long officeNumber;
	private boolean onHoldTriggerSw;
	/**
	 * overriddenEdgList, reasonCdList and typeOfAssistanceList are single Strings. This class does
	 * not split or check them, so the separator is whatever the writer and reader agree on.
	 */
	private String overriddenEdgList;
	/**
	 * payMonth, printDate and generateDate are Timestamps kept by reference; after clone, the copy
	 * and the original share the same objects until one is replaced.
	 */
	private Timestamp payMonth;
	private char pendingTrigSw;
	private Timestamp printDate;
	private char printMode;
	private boolean printReturnName;
	private String provider;
	/**
	 * validateRequest counts a provider as present only when this is non-zero; the default 0 means
	 * none.
	 */
	private long providerId;
	private char rePrintSw;
	private String reasonCdList;
	private String recipientData;
	private String recipientType;
	/**
	 * Separate from holdCOReqSeq; nothing copies one into the other.
	 */
	private long reprintHoldCoReqSeq;
	private String requestUserId;
	private String runMode;
	private char sasAuthorizedSw;
	private char securitySw;
	private String typeOfAssistanceList;
	/**
	 * False until set; nothing in this class acts on it.
	 */
	private boolean updateRequestHistoryBlob;
	private String verfClientAddress;
	private boolean viewSw;
	private String xmlStr;
	private String zipCode;

	public char getActionCode()
	{
		return actionCode;
	}

	public void setActionCode(char actionCode)
	{
		this.actionCode = actionCode;
	}

	public String getActionValue()
	{
		return actionValue;
	}

	public void setActionValue(String actionValue)
	{
		this.actionValue = actionValue;
	}

	public long getApptId()
	{
		return apptId;
	}

	public void setApptId(long apptId)
	{
		this.apptId = apptId;
	}

	public String getAsOfDate()
	{
		return asOfDate;
	}

	public void setAsOfDate(String asOfDate)
	{
		this.asOfDate = asOfDate;
	}

	public String getAssistanceProgramCode()
	{
		return assistanceProgramCode;
	}

	public void setAssistanceProgramCode(String assistanceProgramCode)
	{
		this.assistanceProgramCode = assistanceProgramCode;
	}

	public String getAttachedDocs()
	{
		return attachedDocs;
	}

	public void setAttachedDocs(String attachedDocs)
	{
		this.attachedDocs = attachedDocs;
	}

	public String getAttachments()
	{
		return attachments;
	}

	public void setAttachments(String attachments)
	{
		this.attachments = attachments;
	}

	public String getBenefitNumber()
	{
		return benefitNumber;
	}

	public void setBenefitNumber(String benefitNumber)
	{
		this.benefitNumber = benefitNumber;
	}

	public char getCancelSw()
	{
		return cancelSw;
	}

	public void setCancelSw(char cancelSw)
	{
		this.cancelSw = cancelSw;
	}

	public long getCancelledEdgTraceId()
	{
		return cancelledEdgTraceId;
	}

	public void setCancelledEdgTraceId(long cancelledEdgTraceId)
	{
		this.cancelledEdgTraceId = cancelledEdgTraceId;
	}

	public char getCaseAppFlag()
	{
		return caseAppFlag;
	}

	public void setCaseAppFlag(char caseAppFlag)
	{
		this.caseAppFlag = caseAppFlag;
	}

	public String getCaseAppNumber()
	{
		return caseAppNumber;
	}

	/**
	 * A request can be built when it names a document and, for a case or application
	 * request (flag C or A), a case/application number or a provider.
	 */
	public boolean validateRequest()
	{
		// A docId of only spaces counts as missing because it is trimmed first: "  " gives length
		// 0, and the method returns false.
		if (docId == null || docId.trim().length() == 0)
		{
			return false;
		}
		// A number of " 0 " trims to "0" and counts as missing, as do null and blank; "10" does
		// not, since only the exact text 0 matches.
		boolean noNumber = caseAppNumber == null || caseAppNumber.trim().length() == 0 || "0".equals(caseAppNumber.trim());
		// Fails only when all three hold: the flag is C or A, there is no number, and providerId
		// is 0. Example: flag C, number null, providerId 0 gives false; the same with providerId 7
		// gives true; flag X always passes this line.
		return !((caseAppFlag == 'C' || caseAppFlag == 'A') && noNumber && providerId == 0);
	}

	/**
	 * Stored untrimmed; validateRequest trims only for its own test, so surrounding spaces stay in
	 * the value callers read back.
	 */
	public void setCaseAppNumber(String caseAppNumber)
	{
		this.caseAppNumber = caseAppNumber;
	}

	public String getChipAppNum()
	{
		return chipAppNum;
	}

	public void setChipAppNum(String chipAppNum)
	{
		this.chipAppNum = chipAppNum;
	}

	public String getCoBatchJobId()
	{
		return coBatchJobId;
	}

	public void setCoBatchJobId(String coBatchJobId)
	{
		this.coBatchJobId = coBatchJobId;
	}

	public long getCoDetSeq()
	{
		return coDetSeq;
	}

	public void setCoDetSeq(long coDetSeq)
	{
		this.coDetSeq = coDetSeq;
	}

	public long getCoReqSeq()
	{
		return coReqSeq;
	}

	public void setCoReqSeq(long coReqSeq)
	{
		this.coReqSeq = coReqSeq;
	}

	public long getCoRptSeq()
	{
		return coRptSeq;
	}

	public void setCoRptSeq(long coRptSeq)
	{
		this.coRptSeq = coRptSeq;
	}

	/**
	 * Returns the list itself, so callers adding to it change this bean and every clone made from
	 * it.
	 */
	public ArrayList getCoRptSeqList()
	{
		return coRptSeqList;
	}

	public void setCoRptSeqList(ArrayList coRptSeqList)
	{
		this.coRptSeqList = coRptSeqList;
	}

	public String getDocId()
	{
		return docId;
	}

	public void setDocId(String docId)
	{
		this.docId = docId;
	}

	public String getDocName()
	{
		return docName;
	}

	public void setDocName(String docName)
	{
		this.docName = docName;
	}

	public char getDocType()
	{
		return docType;
	}

	public void setDocType(char docType)
	{
		this.docType = docType;
	}

	public char getDraftSwitch()
	{
		return draftSwitch;
	}

	public void setDraftSwitch(char draftSwitch)
	{
		this.draftSwitch = draftSwitch;
	}

	public long getEdgTraceId()
	{
		return edgTraceId;
	}

	public void setEdgTraceId(long edgTraceId)
	{
		this.edgTraceId = edgTraceId;
	}

	public long getEdgeNumber()
	{
		return edgeNumber;
	}

	public void setEdgeNumber(long edgeNumber)
	{
		this.edgeNumber = edgeNumber;
	}

	public long getEmpId()
	{
		return empId;
	}

	public void setEmpId(long empId)
	{
		this.empId = empId;
	}

	public String getExceptionType()
	{
		return exceptionType;
	}

	public void setExceptionType(String exceptionType)
	{
		this.exceptionType = exceptionType;
	}

	public String getFileLocation()
	{
		return fileLocation;
	}

	public void setFileLocation(String fileLocation)
	{
		this.fileLocation = fileLocation;
	}

	public Timestamp getGenerateDate()
	{
		return generateDate;
	}

	public void setGenerateDate(Timestamp generateDate)
	{
		this.generateDate = generateDate;
	}

	/**
	 * Takes the Timestamp from an FwDate; a null FwDate clears generateDate rather than throwing.
	 */
	public void setGenerateDate(FwDate generateDate)
	{
		this.generateDate = generateDate == null ? null : generateDate.getTimestamp();
	}

	public char getHistorySwitch()
	{
		return historySwitch;
	}

	public void setHistorySwitch(char historySwitch)
	{
		this.historySwitch = historySwitch;
	}

	public long getHoldCOReqSeq()
	{
		return holdCOReqSeq;
	}

	public void setHoldCOReqSeq(long holdCOReqSeq)
	{
		this.holdCOReqSeq = holdCOReqSeq;
	}

	public BinaryDocument getHstPrintString()
	{
		return hstPrintString;
	}

	public void setHstPrintString(BinaryDocument hstPrintString)
	{
		this.hstPrintString = hstPrintString;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public boolean getIsManualyGenerated()
	{
		return isManualyGenerated;
	}

	public void setIsManualyGenerated(boolean isManualyGenerated)
	{
		this.isManualyGenerated = isManualyGenerated;
	}

	public char getIsModeLocalPrint()
	{
		return isModeLocalPrint;
	}

	public void setIsModeLocalPrint(char isModeLocalPrint)
	{
		this.isModeLocalPrint = isModeLocalPrint;
	}

	public boolean getIsStage3ProgramIncluded()
	{
		return isStage3ProgramIncluded;
	}

	public void setIsStage3ProgramIncluded(boolean isStage3ProgramIncluded)
	{
		this.isStage3ProgramIncluded = isStage3ProgramIncluded;
	}

	public String getJobId()
	{
		return jobId;
	}

	public void setJobId(String jobId)
	{
		this.jobId = jobId;
	}

	public String getLangCd()
	{
		return langCd;
	}

	public void setLangCd(String langCd)
	{
		this.langCd = langCd;
	}

	public String getLegalAidOfficeCd()
	{
		return legalAidOfficeCd;
	}

	public void setLegalAidOfficeCd(String legalAidOfficeCd)
	{
		this.legalAidOfficeCd = legalAidOfficeCd;
	}

	public String getLocationId()
	{
		return locationId;
	}

	public void setLocationId(String locationId)
	{
		this.locationId = locationId;
	}

	public boolean isManualCorrespondence()
	{
		return manualCorrespondence;
	}

	public void setManualCorrespondence(boolean manualCorrespondence)
	{
		this.manualCorrespondence = manualCorrespondence;
	}

	public char getMassGeneratedSw()
	{
		return massGeneratedSw;
	}

	public void setMassGeneratedSw(char massGeneratedSw)
	{
		this.massGeneratedSw = massGeneratedSw;
	}

	public int getMassMailingId()
	{
		return massMailingId;
	}

	public void setMassMailingId(int massMailingId)
	{
		this.massMailingId = massMailingId;
	}

	public String getMiscObject()
	{
		return miscObject;
	}

	public void setMiscObject(String miscObject)
	{
		this.miscObject = miscObject;
	}

	public String getMiscParameters()
	{
		return miscParameters;
	}

	public void setMiscParameters(String miscParameters)
	{
		this.miscParameters = miscParameters;
	}

	public long getOfficeNumber()
	{
		return officeNumber;
	}

	public void setOfficeNumber(long officeNumber)
	{
		this.officeNumber = officeNumber;
	}

	public boolean isOnHoldTriggerSw()
	{
		return onHoldTriggerSw;
	}

	public void setOnHoldTriggerSw(boolean onHoldTriggerSw)
	{
		this.onHoldTriggerSw = onHoldTriggerSw;
	}

	public String getOverriddenEdgList()
	{
		return overriddenEdgList;
	}

	public void setOverriddenEdgList(String overriddenEdgList)
	{
		this.overriddenEdgList = overriddenEdgList;
	}

	public Timestamp getPayMonth()
	{
		return payMonth;
	}

	public void setPayMonth(Timestamp payMonth)
	{
		this.payMonth = payMonth;
	}

	public char getPendingTrigSw()
	{
		return pendingTrigSw;
	}

	public void setPendingTrigSw(char pendingTrigSw)
	{
		this.pendingTrigSw = pendingTrigSw;
	}

	public Timestamp getPrintDate()
	{
		return printDate;
	}

	public void setPrintDate(Timestamp printDate)
	{
		this.printDate = printDate;
	}

	public char getPrintMode()
	{
		return printMode;
	}

	public void setPrintMode(char printMode)
	{
		this.printMode = printMode;
	}

	public boolean getPrintReturnName()
	{
		return printReturnName;
	}

	public void setPrintReturnName(boolean printReturnName)
	{
		this.printReturnName = printReturnName;
	}

	public String getProvider()
	{
		return provider;
	}

	public void setProvider(String provider)
	{
		this.provider = provider;
	}

	public long getProviderId()
	{
		return providerId;
	}

	public void setProviderId(long providerId)
	{
		this.providerId = providerId;
	}

	public char getRePrintSw()
	{
		return rePrintSw;
	}

	public void setRePrintSw(char rePrintSw)
	{
		this.rePrintSw = rePrintSw;
	}

	public String getReasonCdList()
	{
		return reasonCdList;
	}

	public void setReasonCdList(String reasonCdList)
	{
		this.reasonCdList = reasonCdList;
	}

	public String getRecipientData()
	{
		return recipientData;
	}

	public void setRecipientData(String recipientData)
	{
		this.recipientData = recipientData;
	}

	public String getRecipientType()
	{
		return recipientType;
	}

	public void setRecipientType(String recipientType)
	{
		this.recipientType = recipientType;
	}

	public long getReprintHoldCoReqSeq()
	{
		return reprintHoldCoReqSeq;
	}

	public void setReprintHoldCoReqSeq(long reprintHoldCoReqSeq)
	{
		this.reprintHoldCoReqSeq = reprintHoldCoReqSeq;
	}

	public String getRequestUserId()
	{
		return requestUserId;
	}

	public void setRequestUserId(String requestUserId)
	{
		this.requestUserId = requestUserId;
	}

	public String getRunMode()
	{
		return runMode;
	}

	public void setRunMode(String runMode)
	{
		this.runMode = runMode;
	}

	public char getSasAuthorizedSw()
	{
		return sasAuthorizedSw;
	}

	public void setSasAuthorizedSw(char sasAuthorizedSw)
	{
		this.sasAuthorizedSw = sasAuthorizedSw;
	}

	public char getSecuritySw()
	{
		return securitySw;
	}

	public void setSecuritySw(char securitySw)
	{
		this.securitySw = securitySw;
	}

	public String getTypeOfAssistanceList()
	{
		return typeOfAssistanceList;
	}

	public void setTypeOfAssistanceList(String typeOfAssistanceList)
	{
		this.typeOfAssistanceList = typeOfAssistanceList;
	}

	public boolean getUpdateRequestHistoryBlob()
	{
		return updateRequestHistoryBlob;
	}

	public void setUpdateRequestHistoryBlob(boolean updateRequestHistoryBlob)
	{
		this.updateRequestHistoryBlob = updateRequestHistoryBlob;
	}

	public String getVerfClientAddress()
	{
		return verfClientAddress;
	}

	public void setVerfClientAddress(String verfClientAddress)
	{
		this.verfClientAddress = verfClientAddress;
	}

	public boolean getViewSw()
	{
		return viewSw;
	}

	public void setViewSw(boolean viewSw)
	{
		this.viewSw = viewSw;
	}

	public String getXmlStr()
	{
		return xmlStr;
	}

	public void setXmlStr(String xmlStr)
	{
		this.xmlStr = xmlStr;
	}

	public String getZipCode()
	{
		return zipCode;
	}

	public void setZipCode(String zipCode)
	{
		this.zipCode = zipCode;
	}
}
