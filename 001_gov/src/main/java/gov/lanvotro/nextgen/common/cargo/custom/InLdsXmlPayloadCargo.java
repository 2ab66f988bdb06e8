/*
 * Holds one IN_LDS_XML_PAYLOAD row as a mutable bean on AuditType0Cargo: a case number, an
 * ldsSequence number, a one-character process flag and an XML body held as a TextDocument. Each
 * has a plain getter and setter.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import com.priritra.common.objects.domain.TextDocument;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_LDS_XML_PAYLOAD: a property per column, named as the column in camel case.
 */
public class InLdsXmlPayloadCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InLdsXmlPayload";

	private long caseNum;
	private long ldsSequence;
	private char processFlag;
	private TextDocument xml;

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

	public long getLdsSequence()
	{
		return ldsSequence;
	}

	public void setLdsSequence(long ldsSequence)
	{
		this.ldsSequence = ldsSequence;
	}

	public char getProcessFlag()
	{
		return processFlag;
	}

	public void setProcessFlag(char processFlag)
	{
		this.processFlag = processFlag;
	}

	/**
	 * getXml returns the stored TextDocument reference itself.
	 */
	public TextDocument getXml()
	{
		return xml;
	}

	public void setXml(TextDocument xml)
	{
		this.xml = xml;
	}
}
