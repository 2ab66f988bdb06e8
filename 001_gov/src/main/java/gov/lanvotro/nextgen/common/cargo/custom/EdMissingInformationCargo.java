/*
 * Plain bean with no logic: each setter stores its argument and each getter returns it. Only
 * indvId is a Long, so it alone can be null, while caseNum and elementId read 0 when never set.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of ED_MISSING_INFORMATION: a property per column, named as the column in camel case.
 */
public class EdMissingInformationCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdMissingInformation";

	private long caseNum;
	private long elementId;
	/**
	 * Unboxing this into a long, as in long id = cargo.getIndvId(), throws NullPointerException
	 * while it is null, so check for null first.
	 */
	private Long indvId;
	private String pageId;
	private String programCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public long getElementId()
	{
		return elementId;
	}

	public void setElementId(long elementId)
	{
		this.elementId = elementId;
	}

	public Long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(Long indvId)
	{
		this.indvId = indvId;
	}

	public String getPageId()
	{
		return pageId;
	}

	public void setPageId(String pageId)
	{
		this.pageId = pageId;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}
}
