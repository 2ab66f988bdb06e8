/*
 * Holds one row's case number, error sequence number, transaction id and void switch, each with a
 * getter and setter. Unlike most cargo in this package, it extends AuditType1Cargo rather than
 * AuditType0Cargo.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;

/**
 * One row of IN_SAS_ERRORS: a property per column, named as the column in camel case.
 */
public class InSasErrorsCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InSasErrors";

	private long caseNum;
	private long errSeqNum;
	private long sasTrxnId;
	/**
	 * voidSw is a primitive char, so until setVoidSw runs it holds the NUL character (code 0), not
	 * a blank or a letter.
	 */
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

	public long getErrSeqNum()
	{
		return errSeqNum;
	}

	public void setErrSeqNum(long errSeqNum)
	{
		this.errSeqNum = errSeqNum;
	}

	public long getSasTrxnId()
	{
		return sasTrxnId;
	}

	public void setSasTrxnId(long sasTrxnId)
	{
		this.sasTrxnId = sasTrxnId;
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
