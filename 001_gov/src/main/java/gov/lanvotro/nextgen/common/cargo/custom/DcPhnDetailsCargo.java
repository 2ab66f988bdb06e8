package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_PHN_DETAILS: a property per column, named as the column in camel case.
 */
public class DcPhnDetailsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcPhnDetails";

	private String cellPhnPrvdrCd;
	private String phnComments;
	private Timestamp phnEffBeginDt;
	private String phnExt;
	/**
	 * Kept as a String while voidSw is a char, so this switch can be null or longer than one
	 * character; compare it with equals.
	 */
	private String phnNotifSw;
	/**
	 * A String, so leading zeros, spaces and punctuation are kept exactly as set, with no format
	 * check.
	 */
	private String phnNum;
	/**
	 * An int here but a long in DcPhnXrefCargo. Passing this value there widens without loss,
	 * while going the other way needs a cast.
	 */
	private int phnSeqNum;
	private String phnTypeCd;
	private String phnVrfCd;
	private String prefPhnNumSw;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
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

	public Timestamp getPhnEffBeginDt()
	{
		return phnEffBeginDt;
	}

	public void setPhnEffBeginDt(Timestamp phnEffBeginDt)
	{
		this.phnEffBeginDt = phnEffBeginDt;
	}

	public String getPhnExt()
	{
		return phnExt;
	}

	public void setPhnExt(String phnExt)
	{
		this.phnExt = phnExt;
	}

	public String getPhnNotifSw()
	{
		return phnNotifSw;
	}

	public void setPhnNotifSw(String phnNotifSw)
	{
		this.phnNotifSw = phnNotifSw;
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

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}
}
