/*
 * Holds one burial space item row as plain properties over AbstractType2Cargo, with accessors that
 * store and return values unchanged. Two identifiers sit side by side, itemSeq as a String and
 * sequenceNum as a primitive long, and nothing here keeps them in step.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType2Cargo;

import java.io.Serializable;

/**
 * One row of DC_BURIAL_SPACE_ITEMS: a property per column, named as the column in camel case.
 */
public class DcBurialSpaceItemsCargo extends AbstractType2Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcBurialSpaceItems";

	private String cemeteryName;
	private String designatedFor;
	/**
	 * designatedSw, occupiedSw, paidBeforeSw and paidInFullSw are Strings, so unlike timelySw and
	 * voidSw they can be null and longer than one character.
	 */
	private String designatedSw;
	private long indvId;
	private String itemCd;
	private String itemSeq;
	/**
	 * itemValueAmt and paidAmt are independent doubles; no check stops paidAmt from exceeding
	 * itemValueAmt or going negative.
	 */
	private double itemValueAmt;
	private String occupiedSw;
	private double paidAmt;
	private String paidBeforeSw;
	private String paidInFullSw;
	private String paidVrfCd;
	/**
	 * Reads 0 until set, which cannot be distinguished from a real 0.
	 */
	private long sequenceNum;
	private char timelySw;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getCemeteryName()
	{
		return cemeteryName;
	}

	public void setCemeteryName(String cemeteryName)
	{
		this.cemeteryName = cemeteryName;
	}

	public String getDesignatedFor()
	{
		return designatedFor;
	}

	public void setDesignatedFor(String designatedFor)
	{
		this.designatedFor = designatedFor;
	}

	public String getDesignatedSw()
	{
		return designatedSw;
	}

	public void setDesignatedSw(String designatedSw)
	{
		this.designatedSw = designatedSw;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getItemCd()
	{
		return itemCd;
	}

	public void setItemCd(String itemCd)
	{
		this.itemCd = itemCd;
	}

	public String getItemSeq()
	{
		return itemSeq;
	}

	/**
	 * Accepts any text, including null; it is not parsed as a number.
	 */
	public void setItemSeq(String itemSeq)
	{
		this.itemSeq = itemSeq;
	}

	public double getItemValueAmt()
	{
		return itemValueAmt;
	}

	public void setItemValueAmt(double itemValueAmt)
	{
		this.itemValueAmt = itemValueAmt;
	}

	public String getOccupiedSw()
	{
		return occupiedSw;
	}

	public void setOccupiedSw(String occupiedSw)
	{
		this.occupiedSw = occupiedSw;
	}

	public double getPaidAmt()
	{
		return paidAmt;
	}

	/**
	 * Stores the double unchanged, so NaN and infinities are accepted.
	 */
	public void setPaidAmt(double paidAmt)
	{
		this.paidAmt = paidAmt;
	}

	public String getPaidBeforeSw()
	{
		return paidBeforeSw;
	}

	public void setPaidBeforeSw(String paidBeforeSw)
	{
		this.paidBeforeSw = paidBeforeSw;
	}

	public String getPaidInFullSw()
	{
		return paidInFullSw;
	}

	public void setPaidInFullSw(String paidInFullSw)
	{
		this.paidInFullSw = paidInFullSw;
	}

	public String getPaidVrfCd()
	{
		return paidVrfCd;
	}

	public void setPaidVrfCd(String paidVrfCd)
	{
		this.paidVrfCd = paidVrfCd;
	}

	public long getSequenceNum()
	{
		return sequenceNum;
	}

	public void setSequenceNum(long sequenceNum)
	{
		this.sequenceNum = sequenceNum;
	}

	public char getTimelySw()
	{
		return timelySw;
	}

	public void setTimelySw(char timelySw)
	{
		this.timelySw = timelySw;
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
