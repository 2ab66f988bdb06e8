/*
 * Carries one record of name, birth date, address, phone and rep fields as plain mutable
 * properties. Each getter hands back exactly what its setter last stored, with no checks, trimming
 * or conversion. It extends AuditType0Cargo and implements Serializable, so a filled instance can
 * travel in serialized form. getTYPE reports a fixed type string rather than anything taken from
 * the fields. No field depends on another, so callers may set them in any order and leave any of
 * them unset.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_MMIS_SEND_REP: a property per column, named as the column in camel case.
 */
public class InMmisSendRepCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Stays at 1 as fields change, so Java serialization still accepts older streams. A field
	 * missing from a stream comes back as null, 0 or the char value 0.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Returned by getTYPE. It is the package name plus the class name without its Cargo suffix, so
	 * it differs from getClass().getName().
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InMmisSendRep";

	private String addrCity;
	private String addrLine1;
	private String addrLine2;
	private String addrStateCd;
	private String addrTypeCd;
	private String addrZip4;
	private String addrZip5;
	/**
	 * The setter keeps the Timestamp reference it is given. If a caller later changes that object,
	 * the change shows up in what getDobDt returns.
	 */
	private Timestamp dobDt;
	private String firstName;
	private char genderCd;
	/**
	 * A Long, unlike the primitive ssn, so it can be null. Unboxing a null getIndvId() into a long
	 * throws NullPointerException.
	 */
	private Long indvId;
	private String lastName;
	private String midName;
	private String phnNum;
	private String phnTypeCd;
	private Timestamp repEffBeginDt;
	private Timestamp repEffEndDt;
	private String repTypeCd;
	private Long requestId;
	/**
	 * A primitive long, so 0 means either never set or stored as 0. A nine-digit value starting
	 * with 0 prints as eight digits.
	 */
	private long ssn;
	private String sufxName;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAddrCity()
	{
		return addrCity;
	}

	public void setAddrCity(String addrCity)
	{
		this.addrCity = addrCity;
	}

	public String getAddrLine1()
	{
		return addrLine1;
	}

	public void setAddrLine1(String addrLine1)
	{
		this.addrLine1 = addrLine1;
	}

	public String getAddrLine2()
	{
		return addrLine2;
	}

	public void setAddrLine2(String addrLine2)
	{
		this.addrLine2 = addrLine2;
	}

	public String getAddrStateCd()
	{
		return addrStateCd;
	}

	public void setAddrStateCd(String addrStateCd)
	{
		this.addrStateCd = addrStateCd;
	}

	public String getAddrTypeCd()
	{
		return addrTypeCd;
	}

	public void setAddrTypeCd(String addrTypeCd)
	{
		this.addrTypeCd = addrTypeCd;
	}

	public String getAddrZip4()
	{
		return addrZip4;
	}

	public void setAddrZip4(String addrZip4)
	{
		this.addrZip4 = addrZip4;
	}

	public String getAddrZip5()
	{
		return addrZip5;
	}

	public void setAddrZip5(String addrZip5)
	{
		this.addrZip5 = addrZip5;
	}

	public Timestamp getDobDt()
	{
		return dobDt;
	}

	public void setDobDt(Timestamp dobDt)
	{
		this.dobDt = dobDt;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public char getGenderCd()
	{
		return genderCd;
	}

	public void setGenderCd(char genderCd)
	{
		this.genderCd = genderCd;
	}

	public Long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(Long indvId)
	{
		this.indvId = indvId;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public String getMidName()
	{
		return midName;
	}

	public void setMidName(String midName)
	{
		this.midName = midName;
	}

	public String getPhnNum()
	{
		return phnNum;
	}

	public void setPhnNum(String phnNum)
	{
		this.phnNum = phnNum;
	}

	public String getPhnTypeCd()
	{
		return phnTypeCd;
	}

	public void setPhnTypeCd(String phnTypeCd)
	{
		this.phnTypeCd = phnTypeCd;
	}

	public Timestamp getRepEffBeginDt()
	{
		return repEffBeginDt;
	}

	public void setRepEffBeginDt(Timestamp repEffBeginDt)
	{
		this.repEffBeginDt = repEffBeginDt;
	}

	public Timestamp getRepEffEndDt()
	{
		return repEffEndDt;
	}

	public void setRepEffEndDt(Timestamp repEffEndDt)
	{
		this.repEffEndDt = repEffEndDt;
	}

	public String getRepTypeCd()
	{
		return repTypeCd;
	}

	public void setRepTypeCd(String repTypeCd)
	{
		this.repTypeCd = repTypeCd;
	}

	public Long getRequestId()
	{
		return requestId;
	}

	public void setRequestId(Long requestId)
	{
		this.requestId = requestId;
	}

	public long getSsn()
	{
		return ssn;
	}

	public void setSsn(long ssn)
	{
		this.ssn = ssn;
	}

	public String getSufxName()
	{
		return sufxName;
	}

	public void setSufxName(String sufxName)
	{
		this.sufxName = sufxName;
	}
}
