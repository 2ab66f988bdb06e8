/*
 * Holds one corrected-copay row as mutable properties. Each property has a getter and setter that
 * store and return the value unchanged, with no checks. The amount and percentage are Strings.
 * edgNum and indvId are also Strings, while the cost-ceiling and eligibility cargos hold those two
 * as long. Code moving values between these cargos must convert them itself.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of ED_INDV_CORRECTED_COPAY: a property per column, named as the column in camel case.
 */
public class EdIndvCorrectedCopayCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize into
	 * this class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Returned as is by getTYPE. It is the class's package-qualified name without the Cargo
	 * suffix.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdIndvCorrectedCopay";

	private long caseNum;
	private Timestamp copayBeginDt;
	private Timestamp copayEndDt;
	/**
	 * Kept as text with no parsing or format check. A value such as "12.50" stays a String until a
	 * caller converts it, and null is accepted.
	 */
	private String correctedCopayAmt;
	private String correctedCopayPct;
	private long dispositionTransId;
	private String edgNum;
	private String indvId;
	private String sasStatusCd;
	private char sendToSasSw;
	private String typeOfAssistanceCd;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public Timestamp getCopayBeginDt()
	{
		return copayBeginDt;
	}

	/**
	 * Stores the caller's Timestamp reference, not a copy. Later changes to that object show up in
	 * what getCopayBeginDt returns.
	 */
	public void setCopayBeginDt(Timestamp copayBeginDt)
	{
		this.copayBeginDt = copayBeginDt;
	}

	public Timestamp getCopayEndDt()
	{
		return copayEndDt;
	}

	public void setCopayEndDt(Timestamp copayEndDt)
	{
		this.copayEndDt = copayEndDt;
	}

	public String getCorrectedCopayAmt()
	{
		return correctedCopayAmt;
	}

	public void setCorrectedCopayAmt(String correctedCopayAmt)
	{
		this.correctedCopayAmt = correctedCopayAmt;
	}

	public String getCorrectedCopayPct()
	{
		return correctedCopayPct;
	}

	public void setCorrectedCopayPct(String correctedCopayPct)
	{
		this.correctedCopayPct = correctedCopayPct;
	}

	public long getDispositionTransId()
	{
		return dispositionTransId;
	}

	public void setDispositionTransId(long dispositionTransId)
	{
		this.dispositionTransId = dispositionTransId;
	}

	public String getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(String edgNum)
	{
		this.edgNum = edgNum;
	}

	public String getIndvId()
	{
		return indvId;
	}

	public void setIndvId(String indvId)
	{
		this.indvId = indvId;
	}

	public String getSasStatusCd()
	{
		return sasStatusCd;
	}

	public void setSasStatusCd(String sasStatusCd)
	{
		this.sasStatusCd = sasStatusCd;
	}

	public char getSendToSasSw()
	{
		return sendToSasSw;
	}

	public void setSendToSasSw(char sendToSasSw)
	{
		this.sendToSasSw = sendToSasSw;
	}

	public String getTypeOfAssistanceCd()
	{
		return typeOfAssistanceCd;
	}

	public void setTypeOfAssistanceCd(String typeOfAssistanceCd)
	{
		this.typeOfAssistanceCd = typeOfAssistanceCd;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}
}
