/*
 * Holds one application request as a serializable bean: appNum and mcAppNum, case, mode, type,
 * status indicator, processing type, receipt time and office. Accessors store and return each
 * value as given with no checks.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of T1001_APP_RQST: a property per column, named as the column in camel case.
 */
public class T1001AppRqstCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.T1001AppRqst";

	private String appMode;
	private String appNum;
	/**
	 * The only Timestamp in this bean; the setter keeps the caller's object, so later changes to
	 * that object show through.
	 */
	private Timestamp appRcvDt;
	private String appStatusInd;
	private String appTyp;
	/**
	 * The case number is text here while ofcNum is an int, so an unset case reads as null but an
	 * unset office reads as 0.
	 */
	private String caseNum;
	private String mcAppNum;
	private int ofcNum;
	private String processingType;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAppMode()
	{
		return appMode;
	}

	public void setAppMode(String appMode)
	{
		this.appMode = appMode;
	}

	public String getAppNum()
	{
		return appNum;
	}

	public void setAppNum(String appNum)
	{
		this.appNum = appNum;
	}

	public Timestamp getAppRcvDt()
	{
		return appRcvDt;
	}

	public void setAppRcvDt(Timestamp appRcvDt)
	{
		this.appRcvDt = appRcvDt;
	}

	public String getAppStatusInd()
	{
		return appStatusInd;
	}

	public void setAppStatusInd(String appStatusInd)
	{
		this.appStatusInd = appStatusInd;
	}

	public String getAppTyp()
	{
		return appTyp;
	}

	public void setAppTyp(String appTyp)
	{
		this.appTyp = appTyp;
	}

	public String getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(String caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getMcAppNum()
	{
		return mcAppNum;
	}

	public void setMcAppNum(String mcAppNum)
	{
		this.mcAppNum = mcAppNum;
	}

	public int getOfcNum()
	{
		return ofcNum;
	}

	public void setOfcNum(int ofcNum)
	{
		this.ofcNum = ofcNum;
	}

	public String getProcessingType()
	{
		return processingType;
	}

	public void setProcessingType(String processingType)
	{
		this.processingType = processingType;
	}
}
