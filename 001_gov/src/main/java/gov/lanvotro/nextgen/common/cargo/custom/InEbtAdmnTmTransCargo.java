package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_EBT_ADMN_TM_TRANS: a property per column, named as the column in camel case.
 */
public class InEbtAdmnTmTransCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InEbtAdmnTmTrans";

	/**
	 * The balance and amounts are doubles, so a value such as 10.10 is held as the nearest binary
	 * fraction, and repeated additions can drift by tiny amounts.
	 */
	private double accBal;
	private double amtCompl;
	private double amtReq;
	private Timestamp benefitEndDt;
	/**
	 * A String here, while InEbtActivityReceiveCargo holds caseNum as a long, so moving a value
	 * between them needs an explicit conversion.
	 */
	private String caseNum;
	private String countyCd;
	private String efundsUserId;
	private String firstName;
	private String grantId;
	private String lastName;
	private String midInitial;
	private char processSw;
	private String programCd;
	private String reasonCd;
	private String recType;
	/**
	 * A long, so any leading zeros in the source digits are not kept.
	 */
	private long socSeqNum;
	/**
	 * Date and time are two separate Timestamp fields. Nothing here keeps them consistent, so each
	 * must be set on its own.
	 */
	private Timestamp transDate;
	private Timestamp transTime;
	private String transType;

	public String getTYPE()
	{
		return TYPE;
	}

	public double getAccBal()
	{
		return accBal;
	}

	public void setAccBal(double accBal)
	{
		this.accBal = accBal;
	}

	public double getAmtCompl()
	{
		return amtCompl;
	}

	public void setAmtCompl(double amtCompl)
	{
		this.amtCompl = amtCompl;
	}

	public double getAmtReq()
	{
		return amtReq;
	}

	public void setAmtReq(double amtReq)
	{
		this.amtReq = amtReq;
	}

	public Timestamp getBenefitEndDt()
	{
		return benefitEndDt;
	}

	public void setBenefitEndDt(Timestamp benefitEndDt)
	{
		this.benefitEndDt = benefitEndDt;
	}

	public String getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(String caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getCountyCd()
	{
		return countyCd;
	}

	public void setCountyCd(String countyCd)
	{
		this.countyCd = countyCd;
	}

	public String getEfundsUserId()
	{
		return efundsUserId;
	}

	public void setEfundsUserId(String efundsUserId)
	{
		this.efundsUserId = efundsUserId;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public String getGrantId()
	{
		return grantId;
	}

	public void setGrantId(String grantId)
	{
		this.grantId = grantId;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public String getMidInitial()
	{
		return midInitial;
	}

	public void setMidInitial(String midInitial)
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

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public String getReasonCd()
	{
		return reasonCd;
	}

	public void setReasonCd(String reasonCd)
	{
		this.reasonCd = reasonCd;
	}

	public String getRecType()
	{
		return recType;
	}

	public void setRecType(String recType)
	{
		this.recType = recType;
	}

	public long getSocSeqNum()
	{
		return socSeqNum;
	}

	public void setSocSeqNum(long socSeqNum)
	{
		this.socSeqNum = socSeqNum;
	}

	public Timestamp getTransDate()
	{
		return transDate;
	}

	public void setTransDate(Timestamp transDate)
	{
		this.transDate = transDate;
	}

	public Timestamp getTransTime()
	{
		return transTime;
	}

	public void setTransTime(Timestamp transTime)
	{
		this.transTime = transTime;
	}

	public String getTransType()
	{
		return transType;
	}

	public void setTransType(String transType)
	{
		this.transType = transType;
	}
}
