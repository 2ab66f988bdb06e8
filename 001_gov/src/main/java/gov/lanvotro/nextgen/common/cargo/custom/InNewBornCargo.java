/*
 * Holds one newborn record as properties that setters store and getters return unchanged: child
 * and mother names, dates, an individual id, a trace id, a process indicator, providerNum and
 * APhysLic. No field is validated or derived from another.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_NEW_BORN: a property per column, named as the column in camel case.
 */
public class InNewBornCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InNewBorn";

	/**
	 * Under JavaBeans naming, getAPhysLic maps to the property name APhysLic because its first two
	 * letters are capitals, so reflective mappers see it with a leading capital.
	 */
	private String APhysLic;
	/**
	 * The birth date is kept as text, not a Timestamp, and nothing here parses it or checks its
	 * format.
	 */
	private String childDob;
	private String childFirstName;
	private String childLastName;
	/**
	 * The begin date is a Timestamp while the end date below is a String, so comparing the two
	 * needs a conversion outside this class.
	 */
	private Timestamp effBeginDt;
	private String effEndDt;
	/**
	 * A boxed Long, so it is null until set, and assigning it to a long while it is null throws
	 * NullPointerException.
	 */
	private Long indvId;
	private String moFirstName;
	private String moLastName;
	private String newBornTraceId;
	private String processInd;
	private String providerNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAPhysLic()
	{
		return APhysLic;
	}

	public void setAPhysLic(String APhysLic)
	{
		this.APhysLic = APhysLic;
	}

	public String getChildDob()
	{
		return childDob;
	}

	public void setChildDob(String childDob)
	{
		this.childDob = childDob;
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

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public String getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(String effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public Long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(Long indvId)
	{
		this.indvId = indvId;
	}

	public String getMoFirstName()
	{
		return moFirstName;
	}

	public void setMoFirstName(String moFirstName)
	{
		this.moFirstName = moFirstName;
	}

	public String getMoLastName()
	{
		return moLastName;
	}

	public void setMoLastName(String moLastName)
	{
		this.moLastName = moLastName;
	}

	public String getNewBornTraceId()
	{
		return newBornTraceId;
	}

	public void setNewBornTraceId(String newBornTraceId)
	{
		this.newBornTraceId = newBornTraceId;
	}

	public String getProcessInd()
	{
		return processInd;
	}

	public void setProcessInd(String processInd)
	{
		this.processInd = processInd;
	}

	public String getProviderNum()
	{
		return providerNum;
	}

	public void setProviderNum(String providerNum)
	{
		this.providerNum = providerNum;
	}
}
