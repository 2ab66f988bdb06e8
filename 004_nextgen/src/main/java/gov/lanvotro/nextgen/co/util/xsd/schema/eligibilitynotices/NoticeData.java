package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for noticeData complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="noticeData">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="page1" type="{}page1"/>
 *         &lt;element name="page2" type="{}page2"/>
 *         &lt;element name="page3" type="{}page3"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "noticeData", propOrder = {
    "page1",
    "page2",
    "page3"
})
public class NoticeData {

    // The three pages are written in the order page1, page2, page3, matching propOrder. Each is
    // required, yet a null page is dropped from the output rather than causing a failure unless a
    // schema is attached.
    @XmlElement(required = true)
    protected Page1 page1;
    @XmlElement(required = true)
    protected Page2 page2;
    @XmlElement(required = true)
    protected Page3 page3;

    /**
     * Gets the value of the page1 property.
     *
     * @return possible object is {@link Page1 }
     *
     */
    public Page1 getPage1() {
        return page1;
    }

    /**
     * Sets the value of the page1 property.
     *
     * @param value allowed object is {@link Page1 }
     *
     */
    public void setPage1(Page1 value) {
        // The reference is stored, so changes made to the page object after this call are
        // reflected when the notice is marshalled.
        this.page1 = value;
    }

    /**
     * Gets the value of the page2 property.
     *
     * @return possible object is {@link Page2 }
     *
     */
    public Page2 getPage2() {
        return page2;
    }

    /**
     * Sets the value of the page2 property.
     *
     * @param value allowed object is {@link Page2 }
     *
     */
    public void setPage2(Page2 value) {
        this.page2 = value;
    }

    /**
     * Gets the value of the page3 property.
     *
     * @return possible object is {@link Page3 }
     *
     */
    public Page3 getPage3() {
        return page3;
    }

    /**
     * Sets the value of the page3 property.
     *
     * @param value allowed object is {@link Page3 }
     *
     */
    public void setPage3(Page3 value) {
        this.page3 = value;
    }

}
