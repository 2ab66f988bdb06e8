package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of V_CO_REQUEST: a property per column, named as the column in camel case.
 */
public class VCoRequestCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The package-qualified name without the Cargo suffix, returned unchanged by getTYPE.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VCoRequest";

	private char actionCd;
	private String appNum;
	private long apptId;
	/**
	 * assistanceList and reasonCdList hold whole lists as single Strings; no splitting or joining
	 * happens here, so the separator is whatever the source used.
	 */
	private String assistanceList;
	private String benefitNum;
	private String benefitPeriod;
	private String caseAppNum;
	private long caseNum;
	private String chipAppNum;
	/**
	 * coDetSeq is the only boxed Long in this class, so it alone can be null to mark an absent
	 * value, while coRptSeq and the other sequences read 0 when unset. Unboxing a null coDetSeq
	 * into a long throws a NullPointerException.
	 */
	private Long coDetSeq;
	private long coRptSeq;
	private String docName;
	/**
	 * draftSw, historySw, pendingTrigSw and reprintSw are chars stored as given; no value is
	 * checked against a set of allowed letters.
	 */
	private char draftSw;
	private long edgNum;
	private long edgTraceId;
	private long empId;
	/**
	 * generateDt, origPrintDt, printDt and reqDt are separate Timestamps, and nothing here orders
	 * them or checks that one follows another.
	 */
	private Timestamp generateDt;
	/**
	 * generateManuallySw and manuallyGeneratedSw are separate fields; setting one does not touch
	 * the other.
	 */
	private char generateManuallySw;
	private char historySw;
	private long indvId;
	private String languageCd;
	private long logId;
	private char manuallyGeneratedSw;
	private char massGeneratedSw;
	/**
	 * massMailingId is an int, unlike the long ids around it, so values above 2147483647 cannot be
	 * held.
	 */
	private int massMailingId;
	private String miscParms;
	private String noticeAttachments;
	private long officeNum;
	private Timestamp origPrintDt;
	private char pendingTrigSw;
	private Timestamp printDt;
	/**
	 * printMode is a char and printModeCd a String; both are kept, and neither is derived from the
	 * other.
	 */
	private char printMode;
	private String printModeCd;
	private String programCd;
	private String provider;
	/**
	 * provider is a String and providerId a long, each set on its own.
	 */
	private long providerId;
	private String reasonCdList;
	private String recipientData;
	private String recipientName;
	private String recipientType;
	private char reprintSw;
	private Timestamp reqDt;
	private char requestCd;
	private char requestTypeCd;
	private String t1DocId;
	/**
	 * t2CoReqSeq is a long while t3CoReqSeq is an int, so copying one into the other needs a cast
	 * that drops the high bits: 4294967297 becomes 1.
	 */
	private long t2CoReqSeq;
	private String t2DocId;
	/**
	 * t2DocTypeCd is a single char while t1DocId and t2DocId are Strings.
	 */
	private char t2DocTypeCd;
	private int t3CoReqSeq;
	private String t3CreateUserId;

	public String getTYPE()
	{
		return TYPE;
	}

	public char getActionCd()
	{
		return actionCd;
	}

	public void setActionCd(char actionCd)
	{
		this.actionCd = actionCd;
	}

	public String getAppNum()
	{
		return appNum;
	}

	public void setAppNum(String appNum)
	{
		this.appNum = appNum;
	}

	public long getApptId()
	{
		return apptId;
	}

	public void setApptId(long apptId)
	{
		this.apptId = apptId;
	}

	public String getAssistanceList()
	{
		return assistanceList;
	}

	public void setAssistanceList(String assistanceList)
	{
		this.assistanceList = assistanceList;
	}

	public String getBenefitNum()
	{
		return benefitNum;
	}

	public void setBenefitNum(String benefitNum)
	{
		this.benefitNum = benefitNum;
	}

	public String getBenefitPeriod()
	{
		return benefitPeriod;
	}

	public void setBenefitPeriod(String benefitPeriod)
	{
		this.benefitPeriod = benefitPeriod;
	}

	public String getCaseAppNum()
	{
		return caseAppNum;
	}

	public void setCaseAppNum(String caseAppNum)
	{
		this.caseAppNum = caseAppNum;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getChipAppNum()
	{
		return chipAppNum;
	}

	public void setChipAppNum(String chipAppNum)
	{
		this.chipAppNum = chipAppNum;
	}

	public Long getCoDetSeq()
	{
		return coDetSeq;
	}

	/**
	 * Accepts null and stores it; getCoDetSeq then returns null, not 0.
	 */
	public void setCoDetSeq(Long coDetSeq)
	{
		this.coDetSeq = coDetSeq;
	}

	public long getCoRptSeq()
	{
		return coRptSeq;
	}

	public void setCoRptSeq(long coRptSeq)
	{
		this.coRptSeq = coRptSeq;
	}

	public String getDocName()
	{
		return docName;
	}

	public void setDocName(String docName)
	{
		this.docName = docName;
	}

	public char getDraftSw()
	{
		return draftSw;
	}

	public void setDraftSw(char draftSw)
	{
		this.draftSw = draftSw;
	}

	public long getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(long edgNum)
	{
		this.edgNum = edgNum;
	}

	public long getEdgTraceId()
	{
		return edgTraceId;
	}

	public void setEdgTraceId(long edgTraceId)
	{
		this.edgTraceId = edgTraceId;
	}

	public long getEmpId()
	{
		return empId;
	}

	public void setEmpId(long empId)
	{
		this.empId = empId;
	}

	public Timestamp getGenerateDt()
	{
		return generateDt;
	}

	public void setGenerateDt(Timestamp generateDt)
	{
		this.generateDt = generateDt;
	}

	public char getGenerateManuallySw()
	{
		return generateManuallySw;
	}

	public void setGenerateManuallySw(char generateManuallySw)
	{
		this.generateManuallySw = generateManuallySw;
	}

	public char getHistorySw()
	{
		return historySw;
	}

	public void setHistorySw(char historySw)
	{
		this.historySw = historySw;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getLanguageCd()
	{
		return languageCd;
	}

	public void setLanguageCd(String languageCd)
	{
		this.languageCd = languageCd;
	}

	public long getLogId()
	{
		return logId;
	}

	public void setLogId(long logId)
	{
		this.logId = logId;
	}

	public char getManuallyGeneratedSw()
	{
		return manuallyGeneratedSw;
	}

	public void setManuallyGeneratedSw(char manuallyGeneratedSw)
	{
		this.manuallyGeneratedSw = manuallyGeneratedSw;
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

	public String getMiscParms()
	{
		return miscParms;
	}

	public void setMiscParms(String miscParms)
	{
		this.miscParms = miscParms;
	}

	public String getNoticeAttachments()
	{
		return noticeAttachments;
	}

	public void setNoticeAttachments(String noticeAttachments)
	{
		this.noticeAttachments = noticeAttachments;
	}

	public long getOfficeNum()
	{
		return officeNum;
	}

	public void setOfficeNum(long officeNum)
	{
		this.officeNum = officeNum;
	}

	public Timestamp getOrigPrintDt()
	{
		return origPrintDt;
	}

	/**
	 * Stores the caller's Timestamp object as is, so mutating it later also changes what
	 * getOrigPrintDt returns.
	 */
	public void setOrigPrintDt(Timestamp origPrintDt)
	{
		this.origPrintDt = origPrintDt;
	}

	public char getPendingTrigSw()
	{
		return pendingTrigSw;
	}

	public void setPendingTrigSw(char pendingTrigSw)
	{
		this.pendingTrigSw = pendingTrigSw;
	}

	public Timestamp getPrintDt()
	{
		return printDt;
	}

	public void setPrintDt(Timestamp printDt)
	{
		this.printDt = printDt;
	}

	public char getPrintMode()
	{
		return printMode;
	}

	public void setPrintMode(char printMode)
	{
		this.printMode = printMode;
	}

	public String getPrintModeCd()
	{
		return printModeCd;
	}

	public void setPrintModeCd(String printModeCd)
	{
		this.printModeCd = printModeCd;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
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

	public String getRecipientName()
	{
		return recipientName;
	}

	public void setRecipientName(String recipientName)
	{
		this.recipientName = recipientName;
	}

	public String getRecipientType()
	{
		return recipientType;
	}

	public void setRecipientType(String recipientType)
	{
		this.recipientType = recipientType;
	}

	public char getReprintSw()
	{
		return reprintSw;
	}

	public void setReprintSw(char reprintSw)
	{
		this.reprintSw = reprintSw;
	}

	public Timestamp getReqDt()
	{
		return reqDt;
	}

	public void setReqDt(Timestamp reqDt)
	{
		this.reqDt = reqDt;
	}

	public char getRequestCd()
	{
		return requestCd;
	}

	public void setRequestCd(char requestCd)
	{
		this.requestCd = requestCd;
	}

	public char getRequestTypeCd()
	{
		return requestTypeCd;
	}

	public void setRequestTypeCd(char requestTypeCd)
	{
		this.requestTypeCd = requestTypeCd;
	}

	public String getT1DocId()
	{
		return t1DocId;
	}

	public void setT1DocId(String t1DocId)
	{
		this.t1DocId = t1DocId;
	}

	public long getT2CoReqSeq()
	{
		return t2CoReqSeq;
	}

	public void setT2CoReqSeq(long t2CoReqSeq)
	{
		this.t2CoReqSeq = t2CoReqSeq;
	}

	public String getT2DocId()
	{
		return t2DocId;
	}

	public void setT2DocId(String t2DocId)
	{
		this.t2DocId = t2DocId;
	}

	public char getT2DocTypeCd()
	{
		return t2DocTypeCd;
	}

	public void setT2DocTypeCd(char t2DocTypeCd)
	{
		this.t2DocTypeCd = t2DocTypeCd;
	}

	public int getT3CoReqSeq()
	{
		return t3CoReqSeq;
	}

	/**
	 * Takes an int, so a sequence taken from the long t2CoReqSeq must be cast first and keeps only
	 * its low 32 bits.
	 */
	public void setT3CoReqSeq(int t3CoReqSeq)
	{
		this.t3CoReqSeq = t3CoReqSeq;
	}

	public String getT3CreateUserId()
	{
		return t3CreateUserId;
	}

	public void setT3CreateUserId(String t3CreateUserId)
	{
		this.t3CreateUserId = t3CreateUserId;
	}
}
