/*
 * Plain bean with no validation and no link between fields. It carries two date ranges, effBeginDt
 * to effEndDt and tmaBeginDt to tmaEndDt. It also carries two parallel sets of fields, each made
 * of EdgCreateSeq, EdgNum and Sw fields: one set prefixed ma1931 and one prefixed tanf.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of ED_TMA_DATES: a property per column, named as the column in camel case.
 */
public class EdTmaDatesCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdTmaDates";

	private long caseNum;
	/**
	 * Neither range is checked: a begin after its end, or a tmaEndDt outside effBeginDt to
	 * effEndDt, is stored as given.
	 */
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private long indvId;
	/**
	 * The ma1931 and tanf sets are independent. For example, setting ma1931EdgNum leaves the tanf
	 * fields and ma1931Sw as they were, and every long field reads 0 until set.
	 */
	private long ma1931EdgCreateSeq;
	private long ma1931EdgNum;
	private char ma1931Sw;
	private long tanfEdgCreateSeq;
	private long tanfEdgNum;
	private char tanfSw;
	private Timestamp tmaBeginDt;
	private Timestamp tmaEndDt;
	/**
	 * An int, unlike the long identifiers, so it holds values only up to 2147483647.
	 */
	private int tmaSequenceNum;
	private String tmaTypeCd;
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

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public Timestamp getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(Timestamp effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public long getMa1931EdgCreateSeq()
	{
		return ma1931EdgCreateSeq;
	}

	public void setMa1931EdgCreateSeq(long ma1931EdgCreateSeq)
	{
		this.ma1931EdgCreateSeq = ma1931EdgCreateSeq;
	}

	public long getMa1931EdgNum()
	{
		return ma1931EdgNum;
	}

	public void setMa1931EdgNum(long ma1931EdgNum)
	{
		this.ma1931EdgNum = ma1931EdgNum;
	}

	public char getMa1931Sw()
	{
		return ma1931Sw;
	}

	public void setMa1931Sw(char ma1931Sw)
	{
		this.ma1931Sw = ma1931Sw;
	}

	public long getTanfEdgCreateSeq()
	{
		return tanfEdgCreateSeq;
	}

	public void setTanfEdgCreateSeq(long tanfEdgCreateSeq)
	{
		this.tanfEdgCreateSeq = tanfEdgCreateSeq;
	}

	public long getTanfEdgNum()
	{
		return tanfEdgNum;
	}

	public void setTanfEdgNum(long tanfEdgNum)
	{
		this.tanfEdgNum = tanfEdgNum;
	}

	public char getTanfSw()
	{
		return tanfSw;
	}

	public void setTanfSw(char tanfSw)
	{
		this.tanfSw = tanfSw;
	}

	public Timestamp getTmaBeginDt()
	{
		return tmaBeginDt;
	}

	public void setTmaBeginDt(Timestamp tmaBeginDt)
	{
		this.tmaBeginDt = tmaBeginDt;
	}

	public Timestamp getTmaEndDt()
	{
		return tmaEndDt;
	}

	public void setTmaEndDt(Timestamp tmaEndDt)
	{
		this.tmaEndDt = tmaEndDt;
	}

	public int getTmaSequenceNum()
	{
		return tmaSequenceNum;
	}

	public void setTmaSequenceNum(int tmaSequenceNum)
	{
		this.tmaSequenceNum = tmaSequenceNum;
	}

	public String getTmaTypeCd()
	{
		return tmaTypeCd;
	}

	public void setTmaTypeCd(String tmaTypeCd)
	{
		this.tmaTypeCd = tmaTypeCd;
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
