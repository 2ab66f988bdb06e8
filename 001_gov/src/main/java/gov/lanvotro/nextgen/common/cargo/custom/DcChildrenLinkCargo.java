/*
 * Carries the values of one children-link record between layers as a mutable bean: each private
 * field has a getter that returns it unchanged and a setter that overwrites it. No accessor
 * validates, derives or cross-checks anything, so the only state is these fields plus whatever
 * AuditType1Cargo adds. Calls may come in any order, and a field that is never set keeps its Java
 * default: null, 0 or the char value 0.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;

/**
 * One row of DC_CHILDREN_LINK: a property per column, named as the column in camel case.
 */
public class DcChildrenLinkCargo extends AuditType1Cargo implements Serializable
{
	/**
	 * Java serialization matches on this number, not on the field list, so adding or removing a
	 * field below still lets older serialized instances load, with any new field left at its
	 * default.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Name handed out by getTYPE: this class's package and name with the Cargo suffix dropped. As
	 * a static constant it is the same for every instance.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcChildrenLink";

	private String absenceReasonCd;
	/**
	 * absentParentSeqNum, childIndvId and custodialParentIndvId are primitive longs, so an unset
	 * value reads as 0 and cannot be told apart from a stored 0.
	 */
	private long absentParentSeqNum;
	private String birthCity;
	private String birthCountryCd;
	private String birthStateCd;
	/**
	 * bornOutOfWedlock, healthInsuranceSw and voidSw are chars that start at the char value 0, not
	 * at a letter or a blank. A test such as getVoidSw() == 'Y' is false both for an unset field
	 * and for any other letter.
	 */
	private char bornOutOfWedlock;
	private String carrierCd;
	private long childIndvId;
	private String clientId;
	/**
	 * covEndDt and covStartDt are Strings, not Timestamps. Their setters keep any text, including
	 * null or empty, so parsing and ordering the two dates is up to the caller.
	 */
	private String covEndDt;
	private String covStartDt;
	private long custodialParentIndvId;
	private String grpCertification;
	private char healthInsuranceSw;
	private String paternityEstablishedCd;
	private String policy;
	private String relationshipTypeCd;
	private String subFirstName;
	private String subLastName;
	private String subMidName;
	private char voidSw;

	/**
	 * An instance accessor for the static TYPE, so bean-style code can read the name through the
	 * object. There is no setter, so no instance can change it.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public String getAbsenceReasonCd()
	{
		return absenceReasonCd;
	}

	public void setAbsenceReasonCd(String absenceReasonCd)
	{
		this.absenceReasonCd = absenceReasonCd;
	}

	public long getAbsentParentSeqNum()
	{
		return absentParentSeqNum;
	}

	public void setAbsentParentSeqNum(long absentParentSeqNum)
	{
		this.absentParentSeqNum = absentParentSeqNum;
	}

	public String getBirthCity()
	{
		return birthCity;
	}

	public void setBirthCity(String birthCity)
	{
		this.birthCity = birthCity;
	}

	public String getBirthCountryCd()
	{
		return birthCountryCd;
	}

	public void setBirthCountryCd(String birthCountryCd)
	{
		this.birthCountryCd = birthCountryCd;
	}

	public String getBirthStateCd()
	{
		return birthStateCd;
	}

	public void setBirthStateCd(String birthStateCd)
	{
		this.birthStateCd = birthStateCd;
	}

	public char getBornOutOfWedlock()
	{
		return bornOutOfWedlock;
	}

	public void setBornOutOfWedlock(char bornOutOfWedlock)
	{
		this.bornOutOfWedlock = bornOutOfWedlock;
	}

	public String getCarrierCd()
	{
		return carrierCd;
	}

	public void setCarrierCd(String carrierCd)
	{
		this.carrierCd = carrierCd;
	}

	public long getChildIndvId()
	{
		return childIndvId;
	}

	public void setChildIndvId(long childIndvId)
	{
		this.childIndvId = childIndvId;
	}

	public String getClientId()
	{
		return clientId;
	}

	public void setClientId(String clientId)
	{
		this.clientId = clientId;
	}

	public String getCovEndDt()
	{
		return covEndDt;
	}

	public void setCovEndDt(String covEndDt)
	{
		this.covEndDt = covEndDt;
	}

	public String getCovStartDt()
	{
		return covStartDt;
	}

	public void setCovStartDt(String covStartDt)
	{
		this.covStartDt = covStartDt;
	}

	public long getCustodialParentIndvId()
	{
		return custodialParentIndvId;
	}

	public void setCustodialParentIndvId(long custodialParentIndvId)
	{
		this.custodialParentIndvId = custodialParentIndvId;
	}

	public String getGrpCertification()
	{
		return grpCertification;
	}

	public void setGrpCertification(String grpCertification)
	{
		this.grpCertification = grpCertification;
	}

	public char getHealthInsuranceSw()
	{
		return healthInsuranceSw;
	}

	public void setHealthInsuranceSw(char healthInsuranceSw)
	{
		this.healthInsuranceSw = healthInsuranceSw;
	}

	public String getPaternityEstablishedCd()
	{
		return paternityEstablishedCd;
	}

	public void setPaternityEstablishedCd(String paternityEstablishedCd)
	{
		this.paternityEstablishedCd = paternityEstablishedCd;
	}

	public String getPolicy()
	{
		return policy;
	}

	public void setPolicy(String policy)
	{
		this.policy = policy;
	}

	public String getRelationshipTypeCd()
	{
		return relationshipTypeCd;
	}

	public void setRelationshipTypeCd(String relationshipTypeCd)
	{
		this.relationshipTypeCd = relationshipTypeCd;
	}

	public String getSubFirstName()
	{
		return subFirstName;
	}

	public void setSubFirstName(String subFirstName)
	{
		this.subFirstName = subFirstName;
	}

	public String getSubLastName()
	{
		return subLastName;
	}

	public void setSubLastName(String subLastName)
	{
		this.subLastName = subLastName;
	}

	public String getSubMidName()
	{
		return subMidName;
	}

	public void setSubMidName(String subMidName)
	{
		this.subMidName = subMidName;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	/**
	 * Stores any char. Nothing here limits voidSw to particular letters or guards against the char
	 * value 0, which is also the value of a never-set field.
	 */
	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}
}
