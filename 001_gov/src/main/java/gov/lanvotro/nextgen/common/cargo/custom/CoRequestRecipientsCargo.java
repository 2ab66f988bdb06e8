/*
 * Holds one request recipient record in a mutable bean: each getter returns its field as last set,
 * and each setter assigns without checks. It carries printed content in two forms, a
 * BinaryDocument in printString and a String in rptPrintString. The bean keeps the two
 * independent, so setting one never changes the other.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import com.priritra.common.objects.domain.BinaryDocument;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of CO_REQUEST_RECIPIENTS: a property per column, named as the column in camel case.
 */
public class CoRequestRecipientsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CoRequestRecipients";

	private String activate;
	private long coReqSeq;
	/**
	 * A primitive long that reads 0 when unset, whereas holdCoRptSeq beside it is a nullable Long.
	 */
	private long coRptSeq;
	/**
	 * Null means no value. Copying it into coRptSeq needs a null check, because unboxing null
	 * throws NullPointerException.
	 */
	private Long holdCoRptSeq;
	private String locationPath;
	/**
	 * Stores the BinaryDocument reference unchanged, so the caller and the bean share one object.
	 */
	private BinaryDocument printString;
	/**
	 * printSw and printType read char 0 until a setter runs.
	 */
	private char printSw;
	private char printType;
	private String recipientComments;
	private String recipientData;
	/**
	 * recipientType is a String while recipientTypeId is a char; the bean keeps them separate and
	 * never derives one from the other.
	 */
	private String recipientType;
	private char recipientTypeId;
	private String rptPrintString;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getActivate()
	{
		return activate;
	}

	public void setActivate(String activate)
	{
		this.activate = activate;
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

	public Long getHoldCoRptSeq()
	{
		return holdCoRptSeq;
	}

	public void setHoldCoRptSeq(Long holdCoRptSeq)
	{
		this.holdCoRptSeq = holdCoRptSeq;
	}

	public String getLocationPath()
	{
		return locationPath;
	}

	public void setLocationPath(String locationPath)
	{
		this.locationPath = locationPath;
	}

	public BinaryDocument getPrintString()
	{
		return printString;
	}

	public void setPrintString(BinaryDocument printString)
	{
		this.printString = printString;
	}

	public char getPrintSw()
	{
		return printSw;
	}

	public void setPrintSw(char printSw)
	{
		this.printSw = printSw;
	}

	public char getPrintType()
	{
		return printType;
	}

	public void setPrintType(char printType)
	{
		this.printType = printType;
	}

	public String getRecipientComments()
	{
		return recipientComments;
	}

	public void setRecipientComments(String recipientComments)
	{
		this.recipientComments = recipientComments;
	}

	public String getRecipientData()
	{
		return recipientData;
	}

	public void setRecipientData(String recipientData)
	{
		this.recipientData = recipientData;
	}

	public String getRecipientType()
	{
		return recipientType;
	}

	public void setRecipientType(String recipientType)
	{
		this.recipientType = recipientType;
	}

	public char getRecipientTypeId()
	{
		return recipientTypeId;
	}

	public void setRecipientTypeId(char recipientTypeId)
	{
		this.recipientTypeId = recipientTypeId;
	}

	/**
	 * Returns the String form only; the BinaryDocument form comes from getPrintString.
	 */
	public String getRptPrintString()
	{
		return rptPrintString;
	}

	public void setRptPrintString(String rptPrintString)
	{
		this.rptPrintString = rptPrintString;
	}
}
