/*
 * Holds one document-recipient record as plain properties on top of the audit fields inherited
 * from AuditType0Cargo. getTYPE returns a fixed string and reads no instance state. Each setter
 * stores its argument as given, and each getter returns that same value or reference, so the
 * recipient list is shared with whoever set it.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One row of CO_DOCUMENT_RECIPIENT: a property per column, named as the column in camel case.
 */
public class CoDocumentRecipientCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Fixed type string returned by getTYPE; it does not depend on any instance field.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CoDocumentRecipient";

	private String appNum;
	private boolean authrepFound;
	/**
	 * caseNum and coReqSeq are primitive longs, so a value never set reads as 0 rather than null.
	 */
	private long caseNum;
	private long coReqSeq;
	private String hohname;
	private boolean minor;
	/**
	 * Raw ArrayList, so element types are not checked here. The getter returns this same list
	 * object, so a change made by one caller is seen by every holder of this cargo.
	 */
	private ArrayList recipientCargosList;
	private String recipientDocument;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAppNum()
	{
		return appNum;
	}

	public void setAppNum(String appNum)
	{
		this.appNum = appNum;
	}

	public boolean isAuthrepFound()
	{
		return authrepFound;
	}

	public void setAuthrepFound(boolean authrepFound)
	{
		this.authrepFound = authrepFound;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public long getCoReqSeq()
	{
		return coReqSeq;
	}

	public void setCoReqSeq(long coReqSeq)
	{
		this.coReqSeq = coReqSeq;
	}

	public String getHohname()
	{
		return hohname;
	}

	public void setHohname(String hohname)
	{
		this.hohname = hohname;
	}

	public boolean isMinor()
	{
		return minor;
	}

	public void setMinor(boolean minor)
	{
		this.minor = minor;
	}

	public ArrayList getRecipientCargosList()
	{
		return recipientCargosList;
	}

	public void setRecipientCargosList(ArrayList recipientCargosList)
	{
		this.recipientCargosList = recipientCargosList;
	}

	public String getRecipientDocument()
	{
		return recipientDocument;
	}

	public void setRecipientDocument(String recipientDocument)
	{
		this.recipientDocument = recipientDocument;
	}
}
