/*
 * Represents one address-match record in 24 fields, each with a plain getter and setter and no
 * checks, conversion or derived values. Names appear both split (firstName, lastName) and whole
 * (name), and the class keeps them independent, so setting one never updates another. Every
 * numeric field is a primitive long or double, so none can be null and an unset one reads as 0 or
 * 0.0. getTYPE returns the same fixed string for every instance and has no setter.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_TOP_ADDRESS_MATCH: a property per column, named as the column in camel case.
 */
public class InTopAddressMatchCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InTopAddressMatch";

	private String addrLine1;
	private String agency;
	/**
	 * caseNum, debtNo and indvId are primitive longs, so 0 is both the default and a value that
	 * can be stored; a reader cannot tell an unset field from a real zero.
	 */
	private long caseNum;
	private String cityCd;
	/**
	 * The setter stores the Timestamp reference it is given, so any later change the caller makes
	 * to that object shows through getDateOfDth, and likewise for delinquentDt.
	 */
	private Timestamp dateOfDth;
	private long debtNo;
	private Timestamp delinquentDt;
	/**
	 * Held as a long, so no fixed width or leading zeros are kept.
	 */
	private long dmfProgYr;
	private String firstName;
	private String foreignAddrMiscInd;
	private long indvId;
	private String judgDebtInd;
	private String lastName;
	private long localCd;
	private String masterFileCntr;
	private String name;
	/**
	 * nameControl is not computed from name, firstName or lastName; each has to be set on its own.
	 */
	private String nameControl;
	/**
	 * A double that defaults to 0.0. No sign or range check is made, so a negative amount is
	 * stored as given.
	 */
	private double overpayAmt;
	private String recordCd;
	private String site;
	/**
	 * ssn, localCd and taskSeqNum are primitive longs with the same zero default; digit strings
	 * lose leading zeros when converted into them.
	 */
	private long ssn;
	private String stateCd;
	private long taskSeqNum;
	/**
	 * Because zipCode is a long, a code written with a leading zero loses it (01234 is stored as
	 * 1234), and text after a hyphen cannot be held at all.
	 */
	private long zipCode;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAddrLine1()
	{
		return addrLine1;
	}

	public void setAddrLine1(String addrLine1)
	{
		this.addrLine1 = addrLine1;
	}

	public String getAgency()
	{
		return agency;
	}

	public void setAgency(String agency)
	{
		this.agency = agency;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getCityCd()
	{
		return cityCd;
	}

	public void setCityCd(String cityCd)
	{
		this.cityCd = cityCd;
	}

	public Timestamp getDateOfDth()
	{
		return dateOfDth;
	}

	public void setDateOfDth(Timestamp dateOfDth)
	{
		this.dateOfDth = dateOfDth;
	}

	public long getDebtNo()
	{
		return debtNo;
	}

	public void setDebtNo(long debtNo)
	{
		this.debtNo = debtNo;
	}

	public Timestamp getDelinquentDt()
	{
		return delinquentDt;
	}

	public void setDelinquentDt(Timestamp delinquentDt)
	{
		this.delinquentDt = delinquentDt;
	}

	public long getDmfProgYr()
	{
		return dmfProgYr;
	}

	public void setDmfProgYr(long dmfProgYr)
	{
		this.dmfProgYr = dmfProgYr;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public String getForeignAddrMiscInd()
	{
		return foreignAddrMiscInd;
	}

	public void setForeignAddrMiscInd(String foreignAddrMiscInd)
	{
		this.foreignAddrMiscInd = foreignAddrMiscInd;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getJudgDebtInd()
	{
		return judgDebtInd;
	}

	public void setJudgDebtInd(String judgDebtInd)
	{
		this.judgDebtInd = judgDebtInd;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public long getLocalCd()
	{
		return localCd;
	}

	public void setLocalCd(long localCd)
	{
		this.localCd = localCd;
	}

	public String getMasterFileCntr()
	{
		return masterFileCntr;
	}

	public void setMasterFileCntr(String masterFileCntr)
	{
		this.masterFileCntr = masterFileCntr;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getNameControl()
	{
		return nameControl;
	}

	public void setNameControl(String nameControl)
	{
		this.nameControl = nameControl;
	}

	public double getOverpayAmt()
	{
		return overpayAmt;
	}

	public void setOverpayAmt(double overpayAmt)
	{
		this.overpayAmt = overpayAmt;
	}

	public String getRecordCd()
	{
		return recordCd;
	}

	public void setRecordCd(String recordCd)
	{
		this.recordCd = recordCd;
	}

	public String getSite()
	{
		return site;
	}

	public void setSite(String site)
	{
		this.site = site;
	}

	public long getSsn()
	{
		return ssn;
	}

	public void setSsn(long ssn)
	{
		this.ssn = ssn;
	}

	public String getStateCd()
	{
		return stateCd;
	}

	public void setStateCd(String stateCd)
	{
		this.stateCd = stateCd;
	}

	public long getTaskSeqNum()
	{
		return taskSeqNum;
	}

	public void setTaskSeqNum(long taskSeqNum)
	{
		this.taskSeqNum = taskSeqNum;
	}

	public long getZipCode()
	{
		return zipCode;
	}

	public void setZipCode(long zipCode)
	{
		this.zipCode = zipCode;
	}
}
