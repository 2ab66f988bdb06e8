package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for noticeComments complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="noticeComments">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="noticeComment1" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="noticeComment2" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "noticeComments", propOrder = {"noticeComment1", "noticeComment2"})
public class NoticeComments {

    // The two comments are always written noticeComment1 first, then noticeComment2, as propOrder
    // fixes. No explicit name is given, so renaming a field renames its XML element.
    @XmlElement(required = true)
    protected String noticeComment1;
    // A null comment is left out of the output rather than written empty; required is not checked
    // when marshalling.
    @XmlElement(required = true)
    protected String noticeComment2;

    /**
     * Gets the value of the noticeComment1 property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getNoticeComment1() {
        return noticeComment1;
    }

    /**
     * Sets the value of the noticeComment1 property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setNoticeComment1(String value) {
        this.noticeComment1 = value;
    }

    /**
     * Gets the value of the noticeComment2 property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getNoticeComment2() {
        return noticeComment2;
    }

    /**
     * Sets the value of the noticeComment2 property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setNoticeComment2(String value) {
        this.noticeComment2 = value;
    }

}
