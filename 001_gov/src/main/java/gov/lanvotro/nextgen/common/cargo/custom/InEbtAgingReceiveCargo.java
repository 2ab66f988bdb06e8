package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_EBT_AGING_RECEIVE: a property per column, named as the column in camel case.
 */
public class InEbtAgingReceiveCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InEbtAgingReceive";

	/**
	 * Held as a long, so it carries only whole numbers, unlike the double balances in the other
	 * EBT cargos. Its unit is not defined in this class.
	 */
	private long accountBalance;
	private char actionInd;
	private Timestamp actionIndDate;
	private String benefitAuth;
	private String caseNumber;
	/**
	 * A primitive long here but a boxed Long in InEbtControlNumberCargo, where it can be null.
	 */
	private long controlNumber;
	private String countyCd;
	private Timestamp dateLastUsed;
	private String firstName;
	private String lastName;
	private char legacySw;
	/**
	 * A single char, whereas InEbtAdmnTmTransCargo keeps midInitial as a String, so the two can't
	 * be assigned to each other directly.
	 */
	private char midInitial;
	private char processSw;
	private char programType;
	private Timestamp receivedDt;
	/**
	 * Also a String, under the same name, in InDrsNationalReceiveCargo.
	 */
	private String rowid;
	/**
	 * A count held as a String, so it is not parsed or range-checked here; a caller that needs a
	 * number must convert it.
	 */
	private String totalRecords;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getAccountBalance()
	{
		return accountBalance;
	}

	public void setAccountBalance(long accountBalance)
	{
		this.accountBalance = accountBalance;
	}

	public char getActionInd()
	{
		return actionInd;
	}

	public void setActionInd(char actionInd)
	{
		this.actionInd = actionInd;
	}

	public Timestamp getActionIndDate()
	{
		return actionIndDate;
	}

	public void setActionIndDate(Timestamp actionIndDate)
	{
		this.actionIndDate = actionIndDate;
	}

	public String getBenefitAuth()
	{
		return benefitAuth;
	}

	public void setBenefitAuth(String benefitAuth)
	{
		this.benefitAuth = benefitAuth;
	}

	public String getCaseNumber()
	{
		return caseNumber;
	}

	public void setCaseNumber(String caseNumber)
	{
		this.caseNumber = caseNumber;
	}

	public long getControlNumber()
	{
		return controlNumber;
	}

	public void setControlNumber(long controlNumber)
	{
		this.controlNumber = controlNumber;
	}

	public String getCountyCd()
	{
		return countyCd;
	}

	public void setCountyCd(String countyCd)
	{
		this.countyCd = countyCd;
	}

	public Timestamp getDateLastUsed()
	{
		return dateLastUsed;
	}

	public void setDateLastUsed(Timestamp dateLastUsed)
	{
		this.dateLastUsed = dateLastUsed;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public char getLegacySw()
	{
		return legacySw;
	}

	public void setLegacySw(char legacySw)
	{
		this.legacySw = legacySw;
	}

	public char getMidInitial()
	{
		return midInitial;
	}

	public void setMidInitial(char midInitial)
	{
		this.midInitial = midInitial;
	}

	public char getProcessSw()
	{
		return processSw;
	}

	public void setProcessSw(char processSw)
	{
		this.processSw = processSw;
	}

	public char getProgramType()
	{
		return programType;
	}

	public void setProgramType(char programType)
	{
		this.programType = programType;
	}

	public Timestamp getReceivedDt()
	{
		return receivedDt;
	}

	public void setReceivedDt(Timestamp receivedDt)
	{
		this.receivedDt = receivedDt;
	}

	public String getRowid()
	{
		return rowid;
	}

	public void setRowid(String rowid)
	{
		this.rowid = rowid;
	}

	public String getTotalRecords()
	{
		return totalRecords;
	}

	public void setTotalRecords(String totalRecords)
	{
		this.totalRecords = totalRecords;
	}
}
