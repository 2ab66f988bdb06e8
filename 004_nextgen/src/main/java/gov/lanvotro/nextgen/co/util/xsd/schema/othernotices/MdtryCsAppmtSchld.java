package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
* <p>Java class for mdtryCsAppmtSchld complex type.
* 
* <p>The following schema fragment specifies the expected content contained within this class.
* 
* <pre>
* &lt;complexType name="mdtryCsAppmtSchld">
*   &lt;complexContent>
*     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
*       &lt;sequence>
*         &lt;element name="fiaRqrdPrsnNm" type="{http://www.w3.org/2001/XMLSchema}string"/>
*         &lt;element name="benefitMonth" type="{http://www.w3.org/2001/XMLSchema}string"/>
*         &lt;element name="rspnsDueDt" type="{http://www.w3.org/2001/XMLSchema}string"/>
*       &lt;/sequence>
*     &lt;/restriction>
*   &lt;/complexContent>
* &lt;/complexType>
* </pre>
* 
* 
*/
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mdtryCsAppmtSchld", propOrder = {
"fiaRqrdPrsnNm",
"benefitMonth",
"rspnsDueDt"
})
public class MdtryCsAppmtSchld {

// FIELD access binds these fields directly, and propOrder fixes their output order. Each name here
// must match its propOrder entry exactly.
@XmlElement(required = true)
protected String fiaRqrdPrsnNm;
// benefitMonth is kept as text, so no month or date parsing happens here.
@XmlElement(required = true)
protected String benefitMonth;
// rspnsDueDt is also text. Its format is whatever the caller sets, and it is written unchanged.
@XmlElement(required = true)
protected String rspnsDueDt;

/**
 * Gets the value of the fiaRqrdPrsnNm property.
 * 
 * @return
 *     possible object is
 *     {@link String }
 *     
 */
public String getFiaRqrdPrsnNm() {
  return fiaRqrdPrsnNm;
}

/**
 * Sets the value of the fiaRqrdPrsnNm property.
 * 
 * @param value
 *     allowed object is
 *     {@link String }
 *     
 */
public void setFiaRqrdPrsnNm(String value) {
  this.fiaRqrdPrsnNm = value;
}

/**
 * Gets the value of the benefitMonth property.
 * 
 * @return
 *     possible object is
 *     {@link String }
 *     
 */
public String getBenefitMonth() {
  return benefitMonth;
}

/**
 * Sets the value of the benefitMonth property.
 * 
 * @param value
 *     allowed object is
 *     {@link String }
 *     
 */
public void setBenefitMonth(String value) {
  this.benefitMonth = value;
}

/**
 * Gets the value of the rspnsDueDt property.
 * 
 * @return
 *     possible object is
 *     {@link String }
 *     
 */
public String getRspnsDueDt() {
  return rspnsDueDt;
}

/**
 * Sets the value of the rspnsDueDt property.
 * 
 * @param value
 *     allowed object is
 *     {@link String }
 *     
 */
public void setRspnsDueDt(String value) {
  this.rspnsDueDt = value;
}

}
