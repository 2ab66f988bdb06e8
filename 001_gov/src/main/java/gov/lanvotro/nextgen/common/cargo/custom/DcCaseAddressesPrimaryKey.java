/*
 * Keys a row by a case number held as a String; a numeric number such as 123L must become "123",
 * for example through String.valueOf, before setCaseNum.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IDataPrimaryKey;

/**
 * The key of a DC_CASE_ADDRESSES row.
 */
public class DcCaseAddressesPrimaryKey implements IDataPrimaryKey
{
	private static final long serialVersionUID = 1L;

	private String caseNum;

	public String getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(String caseNum)
	{
		this.caseNum = caseNum;
	}
}
