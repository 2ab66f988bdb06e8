package com.ixbevia.IE.vos;

import java.io.Serializable;

/**
 * Serializable holder pairing an unearned income type code with a person id. The code is null and
 * personId is 0 until their setters run.
 */
public class UnEarnedIncomeType  implements Serializable
{

	private static final long serialVersionUID = 66386431607871974L;
	
	private String  unEarnedIncomeTypeCd;
	private long personId = 0;
	
	/**
	 * @param unEarnedIncomeTypeCd the unEarnedIncomeTypeCd to set
	 */
	public void setUnEarnedIncomeTypeCd(String unEarnedIncomeTypeCd)
	{
		this.unEarnedIncomeTypeCd = unEarnedIncomeTypeCd;
	}
	/**
	 * @return the unEarnedIncomeTypeCd
	 */
	public String getUnEarnedIncomeTypeCd()
	{
		return unEarnedIncomeTypeCd;
	}
	
	
	/**
	 * @param personId the personId to set
	 */
	public void setPersonId(long personId)
	{
		this.personId = personId;
	}
	/**
	 * @return the personId
	 */
	public long getPersonId()
	{
		return personId;
	}

	

}
