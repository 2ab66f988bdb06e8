/*
 * Holds one document master record over the AuditType0Cargo audit fields: document id and name,
 * type, print-mode and request codes, and an effective begin and end date. Each accessor reads or
 * writes one field.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of CO_MASTER: a property per column, named as the column in camel case.
 */
public class CoMasterCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CoMaster";

	private String docId;
	private String docName;
	private char docTypeCd;
	/**
	 * The begin and end timestamps are not checked for order. Either may be null, and the getters
	 * return it as is.
	 */
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private char printModeCd;
	private char requestCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getDocId()
	{
		return docId;
	}

	public void setDocId(String docId)
	{
		this.docId = docId;
	}

	public String getDocName()
	{
		return docName;
	}

	public void setDocName(String docName)
	{
		this.docName = docName;
	}

	public char getDocTypeCd()
	{
		return docTypeCd;
	}

	public void setDocTypeCd(char docTypeCd)
	{
		this.docTypeCd = docTypeCd;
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

	public char getPrintModeCd()
	{
		return printModeCd;
	}

	public void setPrintModeCd(char printModeCd)
	{
		this.printModeCd = printModeCd;
	}

	public char getRequestCd()
	{
		return requestCd;
	}

	public void setRequestCd(char requestCd)
	{
		this.requestCd = requestCd;
	}
}
