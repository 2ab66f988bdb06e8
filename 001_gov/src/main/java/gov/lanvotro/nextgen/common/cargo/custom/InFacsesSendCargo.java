/*
 * Holds one IN_FACSES_SEND row as a mutable bean: every setter stores its argument as given and
 * every getter returns it, with no validation. Fields prefixed ap hold an address, a name, a birth
 * date, a gender, a sequence number and an SSN. Fields prefixed cp hold a name, an id and two
 * address sets, prefixed cpM and cpP, and fields prefixed child hold a name and an id. Case, court
 * order and relationship codes complete the row. Nothing here checks that these groups agree or
 * are complete, and getTYPE returns a fixed name for every instance.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_FACSES_SEND: a property per column, named as the column in camel case.
 */
public class InFacsesSendCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Fixed at 1. Changing it makes instances serialized earlier fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InFacsesSend";

	/**
	 * Each address part is a separate string. The zip is split into zip5 and zip4, and each is a
	 * String, so leading zeros are kept.
	 */
	private String apAddrCity;
	private String apAddrLine1;
	private String apAddrLine2;
	private String apAddrStateCd;
	private String apAddrZip4;
	private String apAddrZip5;
	/**
	 * apDobDt and courtOrderDt are Timestamps held by reference: the setter keeps the caller's
	 * object, not a copy, so later changes to that object show here.
	 */
	private Timestamp apDobDt;
	private String apFirstName;
	private char apGenderCd;
	private String apLastName;
	private long apSeqNum;
	/**
	 * apSsn is an int, so its values range from -2147483648 to 2147483647, and it reads 0 when
	 * unset.
	 */
	private int apSsn;
	/**
	 * These three fields begin with a capital C followed by another capital. JavaBeans
	 * introspection therefore keeps the property names as written, such as CApRelationshipType,
	 * instead of lower-casing the first letter, and tools that bind by property name must use that
	 * spelling.
	 */
	private String CApRelationshipType;
	private String CCpRelationshipTypeCd;
	private String CPaternityEstablishedCd;
	/**
	 * caseNum here is a primitive long that reads 0 when unset, unlike the boxed caseNum in
	 * InEdrsSendCargo.
	 */
	private long caseNum;
	private String childFirstName;
	/**
	 * childIndvId and cpIndvId are primitive longs, so 0 stands for unset because they cannot hold
	 * null.
	 */
	private long childIndvId;
	private String childLastName;
	private Timestamp courtOrderDt;
	private char courtOrderedSw;
	private String cpFirstName;
	private long cpIndvId;
	private String cpLastName;
	/**
	 * The cpM and cpP fields form two address sets of the same shape. Each set is filled field by
	 * field, and nothing copies one set into the other.
	 */
	private String cpMAddrCity;
	private String cpMAddrLine1;
	private String cpMAddrLine2;
	private String cpMAddrStateCd;
	private String cpMAddrZip4;
	private String cpMAddrZip5;
	private String cpPAddrCity;
	private String cpPAddrLine1;
	private String cpPAddrLine2;
	private String cpPAddrStateCd;
	private String cpPAddrZip4;
	private String cpPAddrZip5;
	private char ndOrderSw;
	/**
	 * orderLocation is free text, stored as given.
	 */
	private String orderLocation;

	/**
	 * Bean introspection exposes this read-only value as the property TYPE.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public String getApAddrCity()
	{
		return apAddrCity;
	}

	public void setApAddrCity(String apAddrCity)
	{
		this.apAddrCity = apAddrCity;
	}

	public String getApAddrLine1()
	{
		return apAddrLine1;
	}

	public void setApAddrLine1(String apAddrLine1)
	{
		this.apAddrLine1 = apAddrLine1;
	}

	public String getApAddrLine2()
	{
		return apAddrLine2;
	}

	public void setApAddrLine2(String apAddrLine2)
	{
		this.apAddrLine2 = apAddrLine2;
	}

	public String getApAddrStateCd()
	{
		return apAddrStateCd;
	}

	public void setApAddrStateCd(String apAddrStateCd)
	{
		this.apAddrStateCd = apAddrStateCd;
	}

	public String getApAddrZip4()
	{
		return apAddrZip4;
	}

	public void setApAddrZip4(String apAddrZip4)
	{
		this.apAddrZip4 = apAddrZip4;
	}

	public String getApAddrZip5()
	{
		return apAddrZip5;
	}

	public void setApAddrZip5(String apAddrZip5)
	{
		this.apAddrZip5 = apAddrZip5;
	}

	public Timestamp getApDobDt()
	{
		return apDobDt;
	}

	public void setApDobDt(Timestamp apDobDt)
	{
		this.apDobDt = apDobDt;
	}

	public String getApFirstName()
	{
		return apFirstName;
	}

	public void setApFirstName(String apFirstName)
	{
		this.apFirstName = apFirstName;
	}

	public char getApGenderCd()
	{
		return apGenderCd;
	}

	public void setApGenderCd(char apGenderCd)
	{
		this.apGenderCd = apGenderCd;
	}

	public String getApLastName()
	{
		return apLastName;
	}

	public void setApLastName(String apLastName)
	{
		this.apLastName = apLastName;
	}

	public long getApSeqNum()
	{
		return apSeqNum;
	}

	public void setApSeqNum(long apSeqNum)
	{
		this.apSeqNum = apSeqNum;
	}

	/**
	 * The getter returns the int as it is, and reading it into a long widens it without loss.
	 */
	public int getApSsn()
	{
		return apSsn;
	}

	public void setApSsn(int apSsn)
	{
		this.apSsn = apSsn;
	}

	public String getCApRelationshipType()
	{
		return CApRelationshipType;
	}

	public void setCApRelationshipType(String CApRelationshipType)
	{
		this.CApRelationshipType = CApRelationshipType;
	}

	public String getCCpRelationshipTypeCd()
	{
		return CCpRelationshipTypeCd;
	}

	public void setCCpRelationshipTypeCd(String CCpRelationshipTypeCd)
	{
		this.CCpRelationshipTypeCd = CCpRelationshipTypeCd;
	}

	public String getCPaternityEstablishedCd()
	{
		return CPaternityEstablishedCd;
	}

	public void setCPaternityEstablishedCd(String CPaternityEstablishedCd)
	{
		this.CPaternityEstablishedCd = CPaternityEstablishedCd;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getChildFirstName()
	{
		return childFirstName;
	}

	public void setChildFirstName(String childFirstName)
	{
		this.childFirstName = childFirstName;
	}

	public long getChildIndvId()
	{
		return childIndvId;
	}

	public void setChildIndvId(long childIndvId)
	{
		this.childIndvId = childIndvId;
	}

	public String getChildLastName()
	{
		return childLastName;
	}

	public void setChildLastName(String childLastName)
	{
		this.childLastName = childLastName;
	}

	public Timestamp getCourtOrderDt()
	{
		return courtOrderDt;
	}

	public void setCourtOrderDt(Timestamp courtOrderDt)
	{
		this.courtOrderDt = courtOrderDt;
	}

	public char getCourtOrderedSw()
	{
		return courtOrderedSw;
	}

	public void setCourtOrderedSw(char courtOrderedSw)
	{
		this.courtOrderedSw = courtOrderedSw;
	}

	public String getCpFirstName()
	{
		return cpFirstName;
	}

	public void setCpFirstName(String cpFirstName)
	{
		this.cpFirstName = cpFirstName;
	}

	public long getCpIndvId()
	{
		return cpIndvId;
	}

	public void setCpIndvId(long cpIndvId)
	{
		this.cpIndvId = cpIndvId;
	}

	public String getCpLastName()
	{
		return cpLastName;
	}

	public void setCpLastName(String cpLastName)
	{
		this.cpLastName = cpLastName;
	}

	public String getCpMAddrCity()
	{
		return cpMAddrCity;
	}

	public void setCpMAddrCity(String cpMAddrCity)
	{
		this.cpMAddrCity = cpMAddrCity;
	}

	public String getCpMAddrLine1()
	{
		return cpMAddrLine1;
	}

	public void setCpMAddrLine1(String cpMAddrLine1)
	{
		this.cpMAddrLine1 = cpMAddrLine1;
	}

	public String getCpMAddrLine2()
	{
		return cpMAddrLine2;
	}

	public void setCpMAddrLine2(String cpMAddrLine2)
	{
		this.cpMAddrLine2 = cpMAddrLine2;
	}

	public String getCpMAddrStateCd()
	{
		return cpMAddrStateCd;
	}

	public void setCpMAddrStateCd(String cpMAddrStateCd)
	{
		this.cpMAddrStateCd = cpMAddrStateCd;
	}

	public String getCpMAddrZip4()
	{
		return cpMAddrZip4;
	}

	public void setCpMAddrZip4(String cpMAddrZip4)
	{
		this.cpMAddrZip4 = cpMAddrZip4;
	}

	public String getCpMAddrZip5()
	{
		return cpMAddrZip5;
	}

	public void setCpMAddrZip5(String cpMAddrZip5)
	{
		this.cpMAddrZip5 = cpMAddrZip5;
	}

	public String getCpPAddrCity()
	{
		return cpPAddrCity;
	}

	public void setCpPAddrCity(String cpPAddrCity)
	{
		this.cpPAddrCity = cpPAddrCity;
	}

	public String getCpPAddrLine1()
	{
		return cpPAddrLine1;
	}

	public void setCpPAddrLine1(String cpPAddrLine1)
	{
		this.cpPAddrLine1 = cpPAddrLine1;
	}

	public String getCpPAddrLine2()
	{
		return cpPAddrLine2;
	}

	public void setCpPAddrLine2(String cpPAddrLine2)
	{
		this.cpPAddrLine2 = cpPAddrLine2;
	}

	public String getCpPAddrStateCd()
	{
		return cpPAddrStateCd;
	}

	public void setCpPAddrStateCd(String cpPAddrStateCd)
	{
		this.cpPAddrStateCd = cpPAddrStateCd;
	}

	public String getCpPAddrZip4()
	{
		return cpPAddrZip4;
	}

	public void setCpPAddrZip4(String cpPAddrZip4)
	{
		this.cpPAddrZip4 = cpPAddrZip4;
	}

	public String getCpPAddrZip5()
	{
		return cpPAddrZip5;
	}

	public void setCpPAddrZip5(String cpPAddrZip5)
	{
		this.cpPAddrZip5 = cpPAddrZip5;
	}

	public char getNdOrderSw()
	{
		return ndOrderSw;
	}

	public void setNdOrderSw(char ndOrderSw)
	{
		this.ndOrderSw = ndOrderSw;
	}

	public String getOrderLocation()
	{
		return orderLocation;
	}

	public void setOrderLocation(String orderLocation)
	{
		this.orderLocation = orderLocation;
	}
}
