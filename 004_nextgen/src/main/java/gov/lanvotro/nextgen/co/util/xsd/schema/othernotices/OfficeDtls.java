/*
 * Carries one office's name, two street-address lines, a combined city/state/zip line and a phone
 * number as plain text for JAXB binding. With field access, JAXB reads and writes these fields
 * directly, so the accessors below serve Java callers only and change nothing in the XML.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The XML order follows propOrder, and each entry must name an existing field exactly, or JAXB
 * fails when it builds its context.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "officeDtls", propOrder = {
    "offcNm",
    "offcStrtAddLn1",
    "offcStrtAddLn2",
    "offcCtyStZpCd",
    "offcPhNo",
})
public class OfficeDtls {

    @XmlElement(required = true)
    protected String offcNm;
    
    @XmlElement(required = true)
    protected String offcStrtAddLn1;
    
    @XmlElement(required = true)
    protected String offcStrtAddLn2;
    
    @XmlElement(required = true)
    protected String offcCtyStZpCd;
    
    @XmlElement(required = true)
    protected String offcPhNo;

	public String getOffcNm() {
		return offcNm;
	}

	public void setOffcNm(String offcNm) {
		this.offcNm = offcNm;
	}

	public String getOffcStrtAddLn1() {
		return offcStrtAddLn1;
	}

	public void setOffcStrtAddLn1(String offcStrtAddLn1) {
		this.offcStrtAddLn1 = offcStrtAddLn1;
	}

	public String getOffcStrtAddLn2() {
		return offcStrtAddLn2;
	}

	public void setOffcStrtAddLn2(String offcStrtAddLn2) {
		this.offcStrtAddLn2 = offcStrtAddLn2;
	}

	public String getOffcCtyStZpCd() {
		return offcCtyStZpCd;
	}

	public void setOffcCtyStZpCd(String offcCtyStZpCd) {
		this.offcCtyStZpCd = offcCtyStZpCd;
	}

	public String getOffcPhNo() {
		return offcPhNo;
	}

	public void setOffcPhNo(String offcPhNo) {
		this.offcPhNo = offcPhNo;
	}

    
}
