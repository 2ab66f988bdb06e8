/*
 * Holds the values of one request history record in a mutable bean: each getter returns its field
 * as last set, and each setter assigns without checks. Numeric identifiers come in two forms.
 * Primitives read 0 when unset, while the Long fields caseNum, edgTraceId and providerId read null
 * when unset. It inherits from AbstractType1Cargo rather than the AuditType0Cargo used by several
 * sibling cargos, and implements Serializable.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import com.priritra.common.objects.domain.BinaryDocument;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of CO_REQUEST_HISTORY: a property per column, named as the column in camel case.
 */
public class CoRequestHistoryCargo extends AbstractType1Cargo implements Serializable
{
	/**
	 * Changing this value makes Java serialization reject instances written under the old value,
	 * with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Equals the package name plus the class name without the Cargo suffix, and getTYPE returns it
	 * unchanged.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistory";

	/**
	 * The char switch and code fields here start as char 0 until a setter runs, so a comparison
	 * with a letter code is false for a fresh object.
	 */
	private char actionCd;
	private String activate;
	private String appNum;
	private long apptId;
	private String assistanceList;
	private String attachments;
	private String benefitNum;
	/**
	 * Nullable, unlike the long identifiers around it; unboxing a null value into a long throws
	 * NullPointerException.
	 */
	private Long caseNum;
	private String chipAppNum;
	private long coReqSeq;
	/**
	 * Same String type as docId in CoTextCargo, so a value moves between the two without
	 * conversion.
	 */
	private String docId;
	private char docTypeCd;
	private char draftSw;
	private long edgNum;
	private Long edgTraceId;
	private long empId;
	/**
	 * Timestamp is mutable and the setter keeps the caller's instance, so later changes to that
	 * instance show through getGenerateDt.
	 */
	private Timestamp generateDt;
	private char historySw;
	/**
	 * Holds the BinaryDocument reference as passed; the bean neither reads nor copies its
	 * contents.
	 */
	private BinaryDocument hstPrintString;
	private long indvId;
	private String languageCd;
	private String locationId;
	private long logId;
	private char manuallyGeneratedSw;
	private char massGeneratedSw;
	/**
	 * An int, narrower than the long identifiers, so values above 2147483647 cannot be held.
	 */
	private int massMailingId;
	private String miscParms;
	private long officeNum;
	/**
	 * Same sharing rule as generateDt: the stored Timestamp is the caller's own object.
	 */
	private Timestamp origPrintDt;
	private char pendingTrigSw;
	private String programCd;
	/**
	 * A Long here, so a provider can be absent as null. CoRelativeDecisionCargo keeps providerId
	 * as a primitive long, so copying from this field into it needs a null check.
	 */
	private Long providerId;
	private String reasonCdList;
	private char requestTypeCd;
	private String user;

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

	public String getActivate()
	{
		return activate;
	}

	public void setActivate(String activate)
	{
		this.activate = activate;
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

	public String getAttachments()
	{
		return attachments;
	}

	public void setAttachments(String attachments)
	{
		this.attachments = attachments;
	}

	public String getBenefitNum()
	{
		return benefitNum;
	}

	public void setBenefitNum(String benefitNum)
	{
		this.benefitNum = benefitNum;
	}

	public Long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(Long caseNum)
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

	public long getCoReqSeq()
	{
		return coReqSeq;
	}

	public void setCoReqSeq(long coReqSeq)
	{
		this.coReqSeq = coReqSeq;
	}

	public String getDocId()
	{
		return docId;
	}

	public void setDocId(String docId)
	{
		this.docId = docId;
	}

	public char getDocTypeCd()
	{
		return docTypeCd;
	}

	public void setDocTypeCd(char docTypeCd)
	{
		this.docTypeCd = docTypeCd;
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

	public Long getEdgTraceId()
	{
		return edgTraceId;
	}

	public void setEdgTraceId(Long edgTraceId)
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

	/**
	 * Returns null when no setter call has supplied a value.
	 */
	public Timestamp getGenerateDt()
	{
		return generateDt;
	}

	public void setGenerateDt(Timestamp generateDt)
	{
		this.generateDt = generateDt;
	}

	public char getHistorySw()
	{
		return historySw;
	}

	public void setHistorySw(char historySw)
	{
		this.historySw = historySw;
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

	public String getLanguageCd()
	{
		return languageCd;
	}

	public void setLanguageCd(String languageCd)
	{
		this.languageCd = languageCd;
	}

	public String getLocationId()
	{
		return locationId;
	}

	public void setLocationId(String locationId)
	{
		this.locationId = locationId;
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

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public Long getProviderId()
	{
		return providerId;
	}

	/**
	 * Accepts null, which clears the provider; passing a long autoboxes it.
	 */
	public void setProviderId(Long providerId)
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

	public char getRequestTypeCd()
	{
		return requestTypeCd;
	}

	public void setRequestTypeCd(char requestTypeCd)
	{
		this.requestTypeCd = requestTypeCd;
	}

	public String getUser()
	{
		return user;
	}

	public void setUser(String user)
	{
		this.user = user;
	}
}
