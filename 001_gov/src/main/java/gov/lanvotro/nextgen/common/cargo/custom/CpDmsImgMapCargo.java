/*
 * Carries two text identifiers and one received date for a row, on top of the AuditType0Cargo
 * state it inherits. Values pass through the setters and getters unchanged, with no validation.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.util.Date;

/**
 * One row of CP_DMS_IMG_MAP: a property per column, named as the column in camel case.
 */
public class CpDmsImgMapCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CpDmsImgMap";

	private String caseNum;
	private String imageId;
	private Date receivedDt;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(String caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getImageId()
	{
		return imageId;
	}

	public void setImageId(String imageId)
	{
		this.imageId = imageId;
	}

	public Date getReceivedDt()
	{
		return receivedDt;
	}

	/**
	 * The setter keeps the caller's own Date object, not a copy, so any later change to that
	 * object also shows through getReceivedDt.
	 */
	public void setReceivedDt(Date receivedDt)
	{
		this.receivedDt = receivedDt;
	}
}
