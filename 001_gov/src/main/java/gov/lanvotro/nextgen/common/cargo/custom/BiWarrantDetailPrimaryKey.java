/*
 * Wraps one String warrant link number, null until set, behind a plain getter and setter; the
 * detail cargo holds a separate long field of the same name.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IDataPrimaryKey;

/**
 * The key of a BI_WARRANT_DETAIL row.
 */
public class BiWarrantDetailPrimaryKey implements IDataPrimaryKey
{
	private static final long serialVersionUID = 1L;

	private String warrantLinkNum;

	public String getWarrantLinkNum()
	{
		return warrantLinkNum;
	}

	public void setWarrantLinkNum(String warrantLinkNum)
	{
		this.warrantLinkNum = warrantLinkNum;
	}
}
