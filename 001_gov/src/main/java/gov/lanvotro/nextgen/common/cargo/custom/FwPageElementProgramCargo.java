/*
 * Holds one row's values as plain fields with a getter and setter pair for each, on top of
 * AuditType0Cargo. Most of the fields are single chars, alongside a few Strings and one long. Each
 * setter only stores its argument, so calls may come in any order, and setting one field never
 * changes another.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of FW_PAGE_ELEMENT_PROGRAM: a property per column, named as the column in camel case.
 */
public class FwPageElementProgramCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * The id is fixed at 1, so a serialized instance is matched by this number and not by the
	 * field list. Adding or removing a field keeps the same id.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * getTYPE returns this constant, which is the class name without its "Cargo" suffix.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.FwPageElementProgram";

	private String atrbNam;
	private char atrbTypInd;
	private char ccReqSw;
	private char cntlTypInd;
	private String columnName;
	/**
	 * This is a primitive long, so an unset id reads as 0 rather than null.
	 */
	private long deElementId;
	private char eltMdtySw;
	private char liheapSw;
	private char maReqSw;
	/**
	 * The three missingInformation fields differ only in their last word. Each one has its own
	 * getter and setter, so setting one leaves the other two unchanged.
	 */
	private char missingInformationCashSw;
	private char missingInformationCcSw;
	private char missingInformationSnapSw;
	/**
	 * pageId and summaryPageId are independent Strings, and nothing here requires either one to be
	 * set when the other is.
	 */
	private String pageId;
	private String refTblName;
	/**
	 * This String is stored as given, with no parsing or format check.
	 */
	private String rowid;
	private char snapReqSw;
	private String summaryPageId;
	/**
	 * tableName, columnName and refTblName are plain Strings, and nothing in this class checks
	 * that they name an existing table or column.
	 */
	private String tableName;
	private char tanfReqSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAtrbNam()
	{
		return atrbNam;
	}

	public void setAtrbNam(String atrbNam)
	{
		this.atrbNam = atrbNam;
	}

	public char getAtrbTypInd()
	{
		return atrbTypInd;
	}

	public void setAtrbTypInd(char atrbTypInd)
	{
		this.atrbTypInd = atrbTypInd;
	}

	public char getCcReqSw()
	{
		return ccReqSw;
	}

	public void setCcReqSw(char ccReqSw)
	{
		this.ccReqSw = ccReqSw;
	}

	public char getCntlTypInd()
	{
		return cntlTypInd;
	}

	public void setCntlTypInd(char cntlTypInd)
	{
		this.cntlTypInd = cntlTypInd;
	}

	public String getColumnName()
	{
		return columnName;
	}

	public void setColumnName(String columnName)
	{
		this.columnName = columnName;
	}

	public long getDeElementId()
	{
		return deElementId;
	}

	public void setDeElementId(long deElementId)
	{
		this.deElementId = deElementId;
	}

	public char getEltMdtySw()
	{
		return eltMdtySw;
	}

	public void setEltMdtySw(char eltMdtySw)
	{
		this.eltMdtySw = eltMdtySw;
	}

	public char getLiheapSw()
	{
		return liheapSw;
	}

	public void setLiheapSw(char liheapSw)
	{
		this.liheapSw = liheapSw;
	}

	public char getMaReqSw()
	{
		return maReqSw;
	}

	public void setMaReqSw(char maReqSw)
	{
		this.maReqSw = maReqSw;
	}

	public char getMissingInformationCashSw()
	{
		return missingInformationCashSw;
	}

	public void setMissingInformationCashSw(char missingInformationCashSw)
	{
		this.missingInformationCashSw = missingInformationCashSw;
	}

	public char getMissingInformationCcSw()
	{
		return missingInformationCcSw;
	}

	public void setMissingInformationCcSw(char missingInformationCcSw)
	{
		this.missingInformationCcSw = missingInformationCcSw;
	}

	public char getMissingInformationSnapSw()
	{
		return missingInformationSnapSw;
	}

	public void setMissingInformationSnapSw(char missingInformationSnapSw)
	{
		this.missingInformationSnapSw = missingInformationSnapSw;
	}

	public String getPageId()
	{
		return pageId;
	}

	public void setPageId(String pageId)
	{
		this.pageId = pageId;
	}

	public String getRefTblName()
	{
		return refTblName;
	}

	public void setRefTblName(String refTblName)
	{
		this.refTblName = refTblName;
	}

	public String getRowid()
	{
		return rowid;
	}

	public void setRowid(String rowid)
	{
		this.rowid = rowid;
	}

	public char getSnapReqSw()
	{
		return snapReqSw;
	}

	public void setSnapReqSw(char snapReqSw)
	{
		this.snapReqSw = snapReqSw;
	}

	public String getSummaryPageId()
	{
		return summaryPageId;
	}

	public void setSummaryPageId(String summaryPageId)
	{
		this.summaryPageId = summaryPageId;
	}

	public String getTableName()
	{
		return tableName;
	}

	public void setTableName(String tableName)
	{
		this.tableName = tableName;
	}

	public char getTanfReqSw()
	{
		return tanfReqSw;
	}

	public void setTanfReqSw(char tanfReqSw)
	{
		this.tanfReqSw = tanfReqSw;
	}
}
