/*
 * Holds one row of the V_PM_ENRLMNTS_AUTH_COST view. Each setter stores its argument unchanged and
 * each getter returns the stored value, with no validation, conversion or rule linking one field
 * to another. Every instance field is an object type, so a column that was never set reads as null
 * rather than as zero.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of V_PM_ENRLMNTS_AUTH_COST: a property per column, named as the column in camel case.
 */
public class VPmEnrlmntsAuthCostCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * The UID is fixed, so Java serialization does not reject streams written before a field was
	 * added or removed. Fields missing from the stream are left at their defaults.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The value is this class's fully qualified name without the "Cargo" suffix.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VPmEnrlmntsAuthCost";

	/**
	 * Because the name's first two letters are uppercase, the JavaBeans Introspector keeps the
	 * property name as "CFirstName" instead of lowercasing it to "cFirstName". Anything that binds
	 * this property by name must use that exact spelling.
	 */
	private String CFirstName;
	private String CLastName;
	private Long caseNum;
	/**
	 * The Timestamp setters and getters store and return the caller's object itself. A caller that
	 * mutates it changes the value held here.
	 */
	private Timestamp dobDt;
	private Timestamp effectiveBeginDt;
	private Long enrlmntId;
	private String enrlmntStatusCd;
	private String firstName;
	private String fndgProgCd;
	private Long indvId;
	private String lastName;
	private String localityCd;
	/**
	 * The four amount fields are Double wrappers. Unboxing one that was never set into a double
	 * throws NullPointerException.
	 */
	private Double totalAuthAmt;
	private Double totalAuthCopayAmt;
	private Double totalResvdAmt;
	private Double totalResvdCopayAmt;

	public String getTYPE()
	{
		return TYPE;
	}

	/**
	 * Bean property name "CFirstName", as with the field.
	 */
	public String getCFirstName()
	{
		return CFirstName;
	}

	public void setCFirstName(String CFirstName)
	{
		this.CFirstName = CFirstName;
	}

	public String getCLastName()
	{
		return CLastName;
	}

	public void setCLastName(String CLastName)
	{
		this.CLastName = CLastName;
	}

	public Long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(Long caseNum)
	{
		this.caseNum = caseNum;
	}

	public Timestamp getDobDt()
	{
		return dobDt;
	}

	public void setDobDt(Timestamp dobDt)
	{
		this.dobDt = dobDt;
	}

	public Timestamp getEffectiveBeginDt()
	{
		return effectiveBeginDt;
	}

	public void setEffectiveBeginDt(Timestamp effectiveBeginDt)
	{
		this.effectiveBeginDt = effectiveBeginDt;
	}

	public Long getEnrlmntId()
	{
		return enrlmntId;
	}

	public void setEnrlmntId(Long enrlmntId)
	{
		this.enrlmntId = enrlmntId;
	}

	public String getEnrlmntStatusCd()
	{
		return enrlmntStatusCd;
	}

	public void setEnrlmntStatusCd(String enrlmntStatusCd)
	{
		this.enrlmntStatusCd = enrlmntStatusCd;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public String getFndgProgCd()
	{
		return fndgProgCd;
	}

	public void setFndgProgCd(String fndgProgCd)
	{
		this.fndgProgCd = fndgProgCd;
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

	public String getLocalityCd()
	{
		return localityCd;
	}

	public void setLocalityCd(String localityCd)
	{
		this.localityCd = localityCd;
	}

	public Double getTotalAuthAmt()
	{
		return totalAuthAmt;
	}

	public void setTotalAuthAmt(Double totalAuthAmt)
	{
		this.totalAuthAmt = totalAuthAmt;
	}

	public Double getTotalAuthCopayAmt()
	{
		return totalAuthCopayAmt;
	}

	public void setTotalAuthCopayAmt(Double totalAuthCopayAmt)
	{
		this.totalAuthCopayAmt = totalAuthCopayAmt;
	}

	public Double getTotalResvdAmt()
	{
		return totalResvdAmt;
	}

	public void setTotalResvdAmt(Double totalResvdAmt)
	{
		this.totalResvdAmt = totalResvdAmt;
	}

	public Double getTotalResvdCopayAmt()
	{
		return totalResvdCopayAmt;
	}

	public void setTotalResvdCopayAmt(Double totalResvdCopayAmt)
	{
		this.totalResvdCopayAmt = totalResvdCopayAmt;
	}
}
