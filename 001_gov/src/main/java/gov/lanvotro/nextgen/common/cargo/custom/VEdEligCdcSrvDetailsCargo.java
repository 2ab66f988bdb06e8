/*
 * Holds twelve values for one record in private fields, among them names, text codes and ids, two
 * Timestamp dates and an int count, behind getters and setters that store and return each one
 * unchanged. getTYPE returns a fixed string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of V_ED_ELIG_CDC_SRV_DETAILS: a property per column, named as the column in camel case.
 */
public class VEdEligCdcSrvDetailsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VEdEligCdcSrvDetails";

	private String childFirstName;
	private String childLastName;
	/**
	 * edgNum and edgTraceId are Strings here, while other cargo classes in this package hold
	 * edgNum as a long, so moving values between them needs Long.parseLong, which throws
	 * NumberFormatException on non-numeric text.
	 */
	private String edgNum;
	private String edgTraceId;
	/**
	 * Nothing checks that needBeginDate comes before needEndDate, because each setter takes any
	 * Timestamp, null included.
	 */
	private Timestamp needBeginDate;
	private String needBlock;
	private Timestamp needEndDate;
	/**
	 * An int, so it starts at 0 and holds at most 2147483647.
	 */
	private int needHours;
	private String parentFirstName;
	private String parentLastName;
	private String serviceName;
	private String serviceType;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getChildFirstName()
	{
		return childFirstName;
	}

	public void setChildFirstName(String childFirstName)
	{
		this.childFirstName = childFirstName;
	}

	public String getChildLastName()
	{
		return childLastName;
	}

	public void setChildLastName(String childLastName)
	{
		this.childLastName = childLastName;
	}

	public String getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(String edgNum)
	{
		this.edgNum = edgNum;
	}

	public String getEdgTraceId()
	{
		return edgTraceId;
	}

	public void setEdgTraceId(String edgTraceId)
	{
		this.edgTraceId = edgTraceId;
	}

	public Timestamp getNeedBeginDate()
	{
		return needBeginDate;
	}

	public void setNeedBeginDate(Timestamp needBeginDate)
	{
		this.needBeginDate = needBeginDate;
	}

	public String getNeedBlock()
	{
		return needBlock;
	}

	public void setNeedBlock(String needBlock)
	{
		this.needBlock = needBlock;
	}

	public Timestamp getNeedEndDate()
	{
		return needEndDate;
	}

	public void setNeedEndDate(Timestamp needEndDate)
	{
		this.needEndDate = needEndDate;
	}

	public int getNeedHours()
	{
		return needHours;
	}

	/**
	 * Accepts negative values as well, since no range is enforced.
	 */
	public void setNeedHours(int needHours)
	{
		this.needHours = needHours;
	}

	public String getParentFirstName()
	{
		return parentFirstName;
	}

	public void setParentFirstName(String parentFirstName)
	{
		this.parentFirstName = parentFirstName;
	}

	public String getParentLastName()
	{
		return parentLastName;
	}

	public void setParentLastName(String parentLastName)
	{
		this.parentLastName = parentLastName;
	}

	public String getServiceName()
	{
		return serviceName;
	}

	public void setServiceName(String serviceName)
	{
		this.serviceName = serviceName;
	}

	public String getServiceType()
	{
		return serviceType;
	}

	/**
	 * Stores the String reference as given, including null or empty text.
	 */
	public void setServiceType(String serviceType)
	{
		this.serviceType = serviceType;
	}
}
