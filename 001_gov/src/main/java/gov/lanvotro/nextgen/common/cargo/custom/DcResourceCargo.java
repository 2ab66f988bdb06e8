/*
 * Holds one DC_RESOURCE row as a mutable JavaBean over AbstractType1Cargo, with scalar fields plus
 * three ArrayList fields, each reached only through its getter and setter. Nothing is validated or
 * converted, and no call order is needed. Unset objects stay null and unset numbers stay 0.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;

/**
 * One row of DC_RESOURCE: a property per column, named as the column in camel case.
 */
public class DcResourceCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcResource";

	/**
	 * Timestamp is mutable and the setters store the caller's object, so later changes to it show
	 * through the getters.
	 */
	private Timestamp discoveryDt;
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	/**
	 * A primitive long, so an unset value reads as 0 rather than null.
	 */
	private long indvId;
	/**
	 * The three lists are stored and returned by reference with no copy, so a caller that adds to
	 * a list it passed in or got back changes this object too; they start null, not empty.
	 */
	private ArrayList<Long> joIds;
	private ArrayList<String> joNames;
	private ArrayList<String> orgNames;
	private Timestamp reportDt;
	private String resourceCatagoryCd;
	private long sequenceNum;
	private String typeCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getDiscoveryDt()
	{
		return discoveryDt;
	}

	public void setDiscoveryDt(Timestamp discoveryDt)
	{
		this.discoveryDt = discoveryDt;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public Timestamp getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(Timestamp effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public ArrayList<Long> getJoIds()
	{
		return joIds;
	}

	public void setJoIds(ArrayList<Long> joIds)
	{
		this.joIds = joIds;
	}

	public ArrayList<String> getJoNames()
	{
		return joNames;
	}

	public void setJoNames(ArrayList<String> joNames)
	{
		this.joNames = joNames;
	}

	public ArrayList<String> getOrgNames()
	{
		return orgNames;
	}

	public void setOrgNames(ArrayList<String> orgNames)
	{
		this.orgNames = orgNames;
	}

	public Timestamp getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(Timestamp reportDt)
	{
		this.reportDt = reportDt;
	}

	public String getResourceCatagoryCd()
	{
		return resourceCatagoryCd;
	}

	public void setResourceCatagoryCd(String resourceCatagoryCd)
	{
		this.resourceCatagoryCd = resourceCatagoryCd;
	}

	public long getSequenceNum()
	{
		return sequenceNum;
	}

	public void setSequenceNum(long sequenceNum)
	{
		this.sequenceNum = sequenceNum;
	}

	public String getTypeCd()
	{
		return typeCd;
	}

	public void setTypeCd(String typeCd)
	{
		this.typeCd = typeCd;
	}
}
