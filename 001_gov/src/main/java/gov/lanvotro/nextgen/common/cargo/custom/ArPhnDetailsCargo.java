/*
 * Keeps the number, extension, type, verification and provider codes, comments and two switches of
 * one phnSeqNum entry under an appNum. Setters store arguments as given and getters return them,
 * and nothing is formatted or derived.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;

/**
 * One row of AR_PHN_DETAILS: a property per column, named as the column in camel case.
 */
public class ArPhnDetailsCargo extends AbstractType1Cargo implements Serializable
{
	/**
	 * Java serialization compares this value when it reads an object back. Keeping it at 1L lets
	 * streams written before a field was added still load, with the new field at its default.
	 * Changing it makes those streams fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.ArPhnDetails";

	private String appNum;
	private String cellPhnPrvdrCd;
	private String phnComments;
	private String phnExt;
	/**
	 * A String, so the text is kept exactly as passed; for example "0123" keeps the leading zero
	 * that a numeric type would drop.
	 */
	private String phnNum;
	/**
	 * A primitive int, so an entry whose sequence was never set reads 0.
	 */
	private int phnSeqNum;
	private String phnTypeCd;
	private String phnVrfCd;
	/**
	 * Both switches are Strings, unlike the char switches in the other classes here, so each may
	 * be null, empty or longer than one character.
	 */
	private String prefPhnNumSw;
	private String txtNotificationSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAppNum()
	{
		return appNum;
	}

	public void setAppNum(String appNum)
	{
		this.appNum = appNum;
	}

	public String getCellPhnPrvdrCd()
	{
		return cellPhnPrvdrCd;
	}

	public void setCellPhnPrvdrCd(String cellPhnPrvdrCd)
	{
		this.cellPhnPrvdrCd = cellPhnPrvdrCd;
	}

	public String getPhnComments()
	{
		return phnComments;
	}

	public void setPhnComments(String phnComments)
	{
		this.phnComments = phnComments;
	}

	public String getPhnExt()
	{
		return phnExt;
	}

	public void setPhnExt(String phnExt)
	{
		this.phnExt = phnExt;
	}

	public String getPhnNum()
	{
		return phnNum;
	}

	public void setPhnNum(String phnNum)
	{
		this.phnNum = phnNum;
	}

	public int getPhnSeqNum()
	{
		return phnSeqNum;
	}

	public void setPhnSeqNum(int phnSeqNum)
	{
		this.phnSeqNum = phnSeqNum;
	}

	public String getPhnTypeCd()
	{
		return phnTypeCd;
	}

	public void setPhnTypeCd(String phnTypeCd)
	{
		this.phnTypeCd = phnTypeCd;
	}

	public String getPhnVrfCd()
	{
		return phnVrfCd;
	}

	public void setPhnVrfCd(String phnVrfCd)
	{
		this.phnVrfCd = phnVrfCd;
	}

	public String getPrefPhnNumSw()
	{
		return prefPhnNumSw;
	}

	public void setPrefPhnNumSw(String prefPhnNumSw)
	{
		this.prefPhnNumSw = prefPhnNumSw;
	}

	public String getTxtNotificationSw()
	{
		return txtNotificationSw;
	}

	public void setTxtNotificationSw(String txtNotificationSw)
	{
		this.txtNotificationSw = txtNotificationSw;
	}
}
