/*
 * Holds return-home answer values in private fields behind getters and setters that only return
 * and assign. Every field is an object type, so each reads null until set.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of V_ITRH_ANSWERS: a property per column, named as the column in camel case.
 */
public class VItrhAnswersCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VItrhAnswers";

	/**
	 * Stored by reference; the setter makes no copy.
	 */
	private Timestamp expectedReturnHomeDt;
	private String inssApplSeq;
	/**
	 * A Long wrapper, so null can mark an absent value, whereas VInstitutionStaysCargo holds
	 * inssIdSeq as a primitive long that reads 0.
	 */
	private Long inssIdSeq;
	/**
	 * The indicators are Strings, and no method limits them to particular values.
	 */
	private String return30DayInd;
	private String returnHomeIntentInd;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getExpectedReturnHomeDt()
	{
		return expectedReturnHomeDt;
	}

	public void setExpectedReturnHomeDt(Timestamp expectedReturnHomeDt)
	{
		this.expectedReturnHomeDt = expectedReturnHomeDt;
	}

	public String getInssApplSeq()
	{
		return inssApplSeq;
	}

	public void setInssApplSeq(String inssApplSeq)
	{
		this.inssApplSeq = inssApplSeq;
	}

	public Long getInssIdSeq()
	{
		return inssIdSeq;
	}

	public void setInssIdSeq(Long inssIdSeq)
	{
		this.inssIdSeq = inssIdSeq;
	}

	public String getReturn30DayInd()
	{
		return return30DayInd;
	}

	public void setReturn30DayInd(String return30DayInd)
	{
		this.return30DayInd = return30DayInd;
	}

	public String getReturnHomeIntentInd()
	{
		return returnHomeIntentInd;
	}

	public void setReturnHomeIntentInd(String returnHomeIntentInd)
	{
		this.returnHomeIntentInd = returnHomeIntentInd;
	}
}
