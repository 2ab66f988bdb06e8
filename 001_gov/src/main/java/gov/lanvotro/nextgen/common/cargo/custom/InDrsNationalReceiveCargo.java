package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_DRS_NATIONAL_RECEIVE: a property per column, named as the column in camel case.
 */
public class InDrsNationalReceiveCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InDrsNationalReceive";

	private String dobDt;
	private int drsSeqNum;
	private String firstName;
	private char genderCd;
	/**
	 * A String here, while InDatabrokerCargo and InDlegReferralHistoryCargo hold indvId as a long,
	 * so moving a value between them needs a conversion.
	 */
	private String indvId;
	private String ipvrecordnum;
	private String keyvalue;
	private String lastName;
	private String rowid;
	/**
	 * Stored as an int, so leading zeros are not kept: the digits 012345678 are held as 12345678
	 * and their width is lost. Any nine-digit number fits, since an int reaches 2,147,483,647.
	 */
	private int ssn;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getDobDt()
	{
		return dobDt;
	}

	public void setDobDt(String dobDt)
	{
		this.dobDt = dobDt;
	}

	public int getDrsSeqNum()
	{
		return drsSeqNum;
	}

	public void setDrsSeqNum(int drsSeqNum)
	{
		this.drsSeqNum = drsSeqNum;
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

	public String getIndvId()
	{
		return indvId;
	}

	public void setIndvId(String indvId)
	{
		this.indvId = indvId;
	}

	public String getIpvrecordnum()
	{
		return ipvrecordnum;
	}

	public void setIpvrecordnum(String ipvrecordnum)
	{
		this.ipvrecordnum = ipvrecordnum;
	}

	public String getKeyvalue()
	{
		return keyvalue;
	}

	public void setKeyvalue(String keyvalue)
	{
		this.keyvalue = keyvalue;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public String getRowid()
	{
		return rowid;
	}

	public void setRowid(String rowid)
	{
		this.rowid = rowid;
	}

	public int getSsn()
	{
		return ssn;
	}

	public void setSsn(int ssn)
	{
		this.ssn = ssn;
	}
}
