/*
 * Holds one association record as plain mutable properties for the framework's AbstractType2Cargo
 * handling. Each setter stores its argument as given and each getter returns it, with no
 * validation, conversion or cross-field check, so values stay exactly as a caller or loader put
 * them.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType2Cargo;

import java.io.Serializable;

/**
 * One row of DC_AUTH_REP_ASSOCIATION: a property per column, named as the column in camel case.
 */
public class DcAuthRepAssociationCargo extends AbstractType2Cargo implements Serializable
{
	/**
	 * Fixed at 1, so adding a field keeps older serialized forms readable, with the new field
	 * taking its default, while changing a field's type makes them fail to load.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcAuthRepAssociation";

	private String associationTypeCd;
	/**
	 * authRepAssocSeqNum and caseNum are primitive long and read 0 until set, whereas
	 * authrepSeqNum and indvId are Long and can be null, so only the latter two can show that no
	 * value was given.
	 */
	private long authRepAssocSeqNum;
	private Long authrepSeqNum;
	private long caseNum;
	private Long indvId;
	private char maCardsSw;
	private char maFormsSw;
	private String maNoticeCd;
	private String repProgCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAssociationTypeCd()
	{
		return associationTypeCd;
	}

	public void setAssociationTypeCd(String associationTypeCd)
	{
		this.associationTypeCd = associationTypeCd;
	}

	public long getAuthRepAssocSeqNum()
	{
		return authRepAssocSeqNum;
	}

	public void setAuthRepAssocSeqNum(long authRepAssocSeqNum)
	{
		this.authRepAssocSeqNum = authRepAssocSeqNum;
	}

	public Long getAuthrepSeqNum()
	{
		return authrepSeqNum;
	}

	public void setAuthrepSeqNum(Long authrepSeqNum)
	{
		this.authrepSeqNum = authrepSeqNum;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public Long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(Long indvId)
	{
		this.indvId = indvId;
	}

	public char getMaCardsSw()
	{
		return maCardsSw;
	}

	public void setMaCardsSw(char maCardsSw)
	{
		this.maCardsSw = maCardsSw;
	}

	public char getMaFormsSw()
	{
		return maFormsSw;
	}

	public void setMaFormsSw(char maFormsSw)
	{
		this.maFormsSw = maFormsSw;
	}

	public String getMaNoticeCd()
	{
		return maNoticeCd;
	}

	public void setMaNoticeCd(String maNoticeCd)
	{
		this.maNoticeCd = maNoticeCd;
	}

	public String getRepProgCd()
	{
		return repProgCd;
	}

	public void setRepProgCd(String repProgCd)
	{
		this.repProgCd = repProgCd;
	}
}
