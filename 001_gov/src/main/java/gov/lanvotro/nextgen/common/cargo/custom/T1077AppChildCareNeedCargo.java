/*
 * Carries one T1077_APP_CHILD_CARE_NEED row: an application number, two int sequence numbers and
 * two String indicators, with getTYPE returning a fixed type name. Setters store values as given,
 * with no checks.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of T1077_APP_CHILD_CARE_NEED: a property per column, named as the column in camel case.
 */
public class T1077AppChildCareNeedCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.T1077AppChildCareNeed";

	private String appNum;
	/**
	 * Primitive int, so an unset child or individual sequence number reads as 0, not null; code
	 * that treats 0 as a real key cannot tell it from a missing one.
	 */
	private int childSeqNum;
	private int indvSeqNum;
	private String pageInd;
	private String srcAppInd;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAppNum()
	{
		return appNum;
	}

	public void setAppNum(String appNum)
	{
		this.appNum = appNum;
	}

	public int getChildSeqNum()
	{
		return childSeqNum;
	}

	public void setChildSeqNum(int childSeqNum)
	{
		this.childSeqNum = childSeqNum;
	}

	public int getIndvSeqNum()
	{
		return indvSeqNum;
	}

	public void setIndvSeqNum(int indvSeqNum)
	{
		this.indvSeqNum = indvSeqNum;
	}

	public String getPageInd()
	{
		return pageInd;
	}

	public void setPageInd(String pageInd)
	{
		this.pageInd = pageInd;
	}

	public String getSrcAppInd()
	{
		return srcAppInd;
	}

	public void setSrcAppInd(String srcAppInd)
	{
		this.srcAppInd = srcAppInd;
	}
}
