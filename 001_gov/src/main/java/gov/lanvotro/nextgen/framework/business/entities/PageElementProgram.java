/*
 * Holds one page element's program requirements as an immutable value: every field is final and
 * set once by the constructor, and only getters follow. The nine char switches and indicators and
 * the two strings are stored exactly as passed, with no checks.
 */
package gov.lanvotro.nextgen.framework.business.entities;

import java.io.Serializable;

/**
 * The program requirements of one page element (a row of FW_PAGE_ELEMENT_PROGRAM): which
 * programs require the element, whether it is mandatory, its attribute and control types, its
 * reference table and the row id.
 */
public class PageElementProgram implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Seven program or mandatory switches in all; this class gives no meaning to their char
	 * values.
	 */
	private final char tanfReqSw;
	private final char snapReqSw;
	private final char maReqSw;
	private final char ccReqSw;
	private final char eltMdtySw;
	private final char liheapSw;
	private final char otherReqSw;
	private final char atrbTypInd;
	private final char cntlTypInd;
	private final String refTblName;
	private final String rowid;

	/**
	 * Nine char parameters come in a row, so passing two of them in the wrong order still
	 * compiles. Callers must match this exact order, which ends with refTblName and rowid.
	 */
	public PageElementProgram(char tanfReqSw, char snapReqSw, char maReqSw, char ccReqSw, char eltMdtySw, char liheapSw,
			char otherReqSw, char atrbTypInd, char cntlTypInd, String refTblName, String rowid)
	{
		this.tanfReqSw = tanfReqSw;
		this.snapReqSw = snapReqSw;
		this.maReqSw = maReqSw;
		this.ccReqSw = ccReqSw;
		this.eltMdtySw = eltMdtySw;
		this.liheapSw = liheapSw;
		this.otherReqSw = otherReqSw;
		this.atrbTypInd = atrbTypInd;
		this.cntlTypInd = cntlTypInd;
		this.refTblName = refTblName;
		this.rowid = rowid;
	}

	public char getTanfReqSw()
	{
		return tanfReqSw;
	}

	public char getSnapReqSw()
	{
		return snapReqSw;
	}

	public char getMaReqSw()
	{
		return maReqSw;
	}

	public char getCcReqSw()
	{
		return ccReqSw;
	}

	public char getEltMdtySw()
	{
		return eltMdtySw;
	}

	public char getLiheapSw()
	{
		return liheapSw;
	}

	public char getOtherReqSw()
	{
		return otherReqSw;
	}

	public char getAtrbTypInd()
	{
		return atrbTypInd;
	}

	public char getCntlTypInd()
	{
		return cntlTypInd;
	}

	public String getRefTblName()
	{
		return refTblName;
	}

	public String getRowid()
	{
		return rowid;
	}
}
