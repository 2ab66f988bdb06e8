/*
 * Holds one SSN verification record for JAXB, which with field access reads and writes the fields
 * directly, so the getters and setters only pass values through with no check or conversion. The
 * propOrder list fixes the order of the elements when a record is written, and JAXB requires it to
 * name every field, so a field that is added or renamed here has to change in that list too.
 */
package gov.lanvotro.nextgen.jaxb.solq.cargo.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The SSN verification part of a SOLQ reply.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Ssnvs", propOrder = {"t1Assist", "t1Bic", "t1CanSsn", "t1Discde", "t1Dob", "t1Errcd", "t1Evscde", "t1Mid", "t1MultData", "t1Name", "t1Rectyp", "t1RespDt", "t1Sname", "t1Ssn", "t1StAgycd", "t1StCommcd", "t1T16Sts", "t1T2Sts", "t1WelfNo"})
public class Ssnvs
{
	// Every field but t1Ssn is a String, so each value stays the text the reply carried, and is
	// null when its element is absent.
	protected String t1Assist;
	protected String t1Bic;
	protected String t1CanSsn;
	protected String t1Discde;
	protected String t1Dob;
	protected String t1Errcd;
	protected String t1Evscde;
	protected String t1Mid;
	protected String t1MultData;
	protected String t1Name;
	protected String t1Rectyp;
	protected String t1RespDt;
	protected String t1Sname;
	// A primitive long: an absent element leaves 0, which a caller cannot tell apart from a real
	// zero, and the text is read as a number, so leading zeros are not kept, e.g. 0123 becomes
	// 123.
	protected long t1Ssn;
	protected String t1StAgycd;
	protected String t1StCommcd;
	protected String t1T16Sts;
	protected String t1T2Sts;
	protected String t1WelfNo;

	public String getT1Assist()
	{
		return t1Assist;
	}

	public void setT1Assist(String value)
	{
		this.t1Assist = value;
	}

	public String getT1Bic()
	{
		return t1Bic;
	}

	public void setT1Bic(String value)
	{
		this.t1Bic = value;
	}

	public String getT1CanSsn()
	{
		return t1CanSsn;
	}

	public void setT1CanSsn(String value)
	{
		this.t1CanSsn = value;
	}

	public String getT1Discde()
	{
		return t1Discde;
	}

	public void setT1Discde(String value)
	{
		this.t1Discde = value;
	}

	public String getT1Dob()
	{
		return t1Dob;
	}

	public void setT1Dob(String value)
	{
		this.t1Dob = value;
	}

	public String getT1Errcd()
	{
		return t1Errcd;
	}

	public void setT1Errcd(String value)
	{
		this.t1Errcd = value;
	}

	public String getT1Evscde()
	{
		return t1Evscde;
	}

	public void setT1Evscde(String value)
	{
		this.t1Evscde = value;
	}

	public String getT1Mid()
	{
		return t1Mid;
	}

	public void setT1Mid(String value)
	{
		this.t1Mid = value;
	}

	public String getT1MultData()
	{
		return t1MultData;
	}

	public void setT1MultData(String value)
	{
		this.t1MultData = value;
	}

	public String getT1Name()
	{
		return t1Name;
	}

	public void setT1Name(String value)
	{
		this.t1Name = value;
	}

	public String getT1Rectyp()
	{
		return t1Rectyp;
	}

	public void setT1Rectyp(String value)
	{
		this.t1Rectyp = value;
	}

	public String getT1RespDt()
	{
		return t1RespDt;
	}

	public void setT1RespDt(String value)
	{
		this.t1RespDt = value;
	}

	public String getT1Sname()
	{
		return t1Sname;
	}

	public void setT1Sname(String value)
	{
		this.t1Sname = value;
	}

	// Returns the stored number, or 0 when neither a setter nor the unmarshaller has set it.
	public long getT1Ssn()
	{
		return t1Ssn;
	}

	// Any long is stored as given, negative values included; no range or digit count is checked.
	public void setT1Ssn(long value)
	{
		this.t1Ssn = value;
	}

	public String getT1StAgycd()
	{
		return t1StAgycd;
	}

	public void setT1StAgycd(String value)
	{
		this.t1StAgycd = value;
	}

	public String getT1StCommcd()
	{
		return t1StCommcd;
	}

	public void setT1StCommcd(String value)
	{
		this.t1StCommcd = value;
	}

	public String getT1T16Sts()
	{
		return t1T16Sts;
	}

	public void setT1T16Sts(String value)
	{
		this.t1T16Sts = value;
	}

	public String getT1T2Sts()
	{
		return t1T2Sts;
	}

	public void setT1T2Sts(String value)
	{
		this.t1T2Sts = value;
	}

	public String getT1WelfNo()
	{
		return t1WelfNo;
	}

	public void setT1WelfNo(String value)
	{
		this.t1WelfNo = value;
	}
}
