/*
 * Describes one batch reprint request by file name, request date and status code, with accessors
 * that store and return the values unchanged.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of CO_BATCH_REPRINT_REQUEST: a property per column, named as the column in camel case.
 */
public class CoBatchReprintRequestCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CoBatchReprintRequest";

	private String fileName;
	/**
	 * The setter keeps the caller's Timestamp object rather than a copy.
	 */
	private Timestamp requestDt;
	/**
	 * A single char that reads char value 0 until set, which is not a printable character.
	 */
	private char statusCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getFileName()
	{
		return fileName;
	}

	public void setFileName(String fileName)
	{
		this.fileName = fileName;
	}

	public Timestamp getRequestDt()
	{
		return requestDt;
	}

	public void setRequestDt(Timestamp requestDt)
	{
		this.requestDt = requestDt;
	}

	public char getStatusCd()
	{
		return statusCd;
	}

	public void setStatusCd(char statusCd)
	{
		this.statusCd = statusCd;
	}
}
