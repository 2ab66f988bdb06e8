/*
 * Pairs a case number with an array of RMIndvQuestions, which declares no properties of its own.
 * The setter stores the array reference it is given without copying it.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class RMQuestions implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String caseNum;
	/**
	 * Starts as null until set, so callers should check for null before reading the array.
	 */
	private RMIndvQuestions[] rmIndvQuestions;

	public String getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(String caseNum)
	{
		this.caseNum = caseNum;
	}

	public RMIndvQuestions[] getRmIndvQuestions()
	{
		return rmIndvQuestions;
	}

	public void setRmIndvQuestions(RMIndvQuestions[] rmIndvQuestions)
	{
		this.rmIndvQuestions = rmIndvQuestions;
	}
}
