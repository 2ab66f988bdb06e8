/*
 * Carries one individual's record as a bean whose setters store and getters return values as
 * given: names, birth and death dates, demographic codes, county code, SSN and several conversion
 * dates. It extends AuditType1Cargo, where most carriers in this package extend AuditType0Cargo.
 * Primitive fields start at 0 or the NUL character, and Timestamp and String fields start at null.
 * Only for the object types can an unset value be told from a real one.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of CV_DC_MCI_INDV: a property per column, named as the column in camel case.
 */
public class CvDcMciIndvCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CvDcMciIndv";

	/**
	 * Timestamps are mutable and the setters store the caller's reference without copying, so
	 * changing the passed object later also changes what this cargo returns.
	 */
	private Timestamp ccConvertDt;
	/**
	 * Single-character codes held as primitive char read back as the NUL character when never set,
	 * never as null.
	 */
	private char conversionCd;
	private String createSystemCd;
	private Timestamp deathDt;
	private String deceasedDtVrfCd;
	private Timestamp dobDt;
	private String ethnicityCd;
	private long fipsCntyCd;
	private String firstName;
	private char genderCd;
	private char inactiveInd;
	/**
	 * Primitive long: an unset id reads as 0.
	 */
	private long indvId;
	private String lastName;
	private Timestamp maConvertDt;
	private Timestamp mcConvertDt;
	private Timestamp meConvertDt;
	private String midName;
	private String prefixName;
	private String raceCd;
	private String rowid;
	/**
	 * Stored as a number, so leading zeros of the source value are not kept; 012345678 reads back
	 * as 12345678.
	 */
	private long ssn;
	private String sufxName;
	/**
	 * Unlike the other conversion dates this one is plain text; nothing here parses or validates
	 * it.
	 */
	private String twConvertDt;
	/**
	 * The only boxed switch in this class, so it can be null to mean not set, and code that
	 * unboxes it into a char throws NullPointerException on null.
	 */
	private Character voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getCcConvertDt()
	{
		return ccConvertDt;
	}

	public void setCcConvertDt(Timestamp ccConvertDt)
	{
		this.ccConvertDt = ccConvertDt;
	}

	public char getConversionCd()
	{
		return conversionCd;
	}

	public void setConversionCd(char conversionCd)
	{
		this.conversionCd = conversionCd;
	}

	public String getCreateSystemCd()
	{
		return createSystemCd;
	}

	public void setCreateSystemCd(String createSystemCd)
	{
		this.createSystemCd = createSystemCd;
	}

	public Timestamp getDeathDt()
	{
		return deathDt;
	}

	public void setDeathDt(Timestamp deathDt)
	{
		this.deathDt = deathDt;
	}

	public String getDeceasedDtVrfCd()
	{
		return deceasedDtVrfCd;
	}

	public void setDeceasedDtVrfCd(String deceasedDtVrfCd)
	{
		this.deceasedDtVrfCd = deceasedDtVrfCd;
	}

	public Timestamp getDobDt()
	{
		return dobDt;
	}

	public void setDobDt(Timestamp dobDt)
	{
		this.dobDt = dobDt;
	}

	public String getEthnicityCd()
	{
		return ethnicityCd;
	}

	public void setEthnicityCd(String ethnicityCd)
	{
		this.ethnicityCd = ethnicityCd;
	}

	public long getFipsCntyCd()
	{
		return fipsCntyCd;
	}

	public void setFipsCntyCd(long fipsCntyCd)
	{
		this.fipsCntyCd = fipsCntyCd;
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

	public char getInactiveInd()
	{
		return inactiveInd;
	}

	public void setInactiveInd(char inactiveInd)
	{
		this.inactiveInd = inactiveInd;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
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

	public Timestamp getMaConvertDt()
	{
		return maConvertDt;
	}

	public void setMaConvertDt(Timestamp maConvertDt)
	{
		this.maConvertDt = maConvertDt;
	}

	public Timestamp getMcConvertDt()
	{
		return mcConvertDt;
	}

	public void setMcConvertDt(Timestamp mcConvertDt)
	{
		this.mcConvertDt = mcConvertDt;
	}

	public Timestamp getMeConvertDt()
	{
		return meConvertDt;
	}

	public void setMeConvertDt(Timestamp meConvertDt)
	{
		this.meConvertDt = meConvertDt;
	}

	public String getMidName()
	{
		return midName;
	}

	public void setMidName(String midName)
	{
		this.midName = midName;
	}

	public String getPrefixName()
	{
		return prefixName;
	}

	public void setPrefixName(String prefixName)
	{
		this.prefixName = prefixName;
	}

	public String getRaceCd()
	{
		return raceCd;
	}

	public void setRaceCd(String raceCd)
	{
		this.raceCd = raceCd;
	}

	public String getRowid()
	{
		return rowid;
	}

	public void setRowid(String rowid)
	{
		this.rowid = rowid;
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

	public String getTwConvertDt()
	{
		return twConvertDt;
	}

	public void setTwConvertDt(String twConvertDt)
	{
		this.twConvertDt = twConvertDt;
	}

	public Character getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(Character voidSw)
	{
		this.voidSw = voidSw;
	}
}
