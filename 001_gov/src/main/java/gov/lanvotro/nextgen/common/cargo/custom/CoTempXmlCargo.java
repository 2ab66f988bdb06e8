/*
 * Holds one record carrying XML payloads in a mutable bean: getters return the fields as last set,
 * and setters assign with no checks.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import com.priritra.common.objects.domain.BinaryDocument;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of CO_TEMP_XML: a property per column, named as the column in camel case.
 */
public class CoTempXmlCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CoTempXml";

	private long coReqSeq;
	private long coRptSeq;
	/**
	 * A free String, with no set of allowed status codes enforced here.
	 */
	private String statusCd;
	/**
	 * Both BinaryDocument fields keep the reference handed to their setter. xmlFile and xmlString
	 * are set and read independently, and neither is derived from the other.
	 */
	private BinaryDocument xmlFile;
	private BinaryDocument xmlString;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getCoReqSeq()
	{
		return coReqSeq;
	}

	public void setCoReqSeq(long coReqSeq)
	{
		this.coReqSeq = coReqSeq;
	}

	public long getCoRptSeq()
	{
		return coRptSeq;
	}

	public void setCoRptSeq(long coRptSeq)
	{
		this.coRptSeq = coRptSeq;
	}

	public String getStatusCd()
	{
		return statusCd;
	}

	public void setStatusCd(String statusCd)
	{
		this.statusCd = statusCd;
	}

	public BinaryDocument getXmlFile()
	{
		return xmlFile;
	}

	public void setXmlFile(BinaryDocument xmlFile)
	{
		this.xmlFile = xmlFile;
	}

	public BinaryDocument getXmlString()
	{
		return xmlString;
	}

	public void setXmlString(BinaryDocument xmlString)
	{
		this.xmlString = xmlString;
	}
}
