package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import gov.lanvotro.nextgen.co.util.xsd.schema.FormData;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="metaData" type="{}MetaData"/>
 *         &lt;element name="noticeData" type="{}NoticeData"/>
 *         &lt;element name="formData" type="{}FormData" minOccurs="0"/>
 *         &lt;element name="eformAttachment" type="{}EformAttachment" minOccurs="0" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "metaData", "noticeData", "formData", "eformAttachment" })
@XmlRootElement(name = "chimesCorrespondence")
public class ChimesCorrespondence {

	// This is the only root element among these types, so it is the object passed to the
	// marshaller; the others appear only nested inside it. metaData and noticeData are required,
	// yet a null value is simply left out of the output rather than rejected.
	@XmlElement(required = true)
	protected MetaData metaData;
	@XmlElement(required = true)
	protected NoticeData noticeData;
	// formData and the attachments may be absent, matching minOccurs zero in the schema.
	@XmlElement(required = false)
	protected FormData formData;
	// Attachment order in the list is the order written to the document, after formData.
	@XmlElement(required = false)
	protected List<EformAttachment> eformAttachment;

	/**
	 * Gets the value of the metaData property.
	 * 
	 * @return possible object is {@link MetaData }
	 * 
	 */
	public MetaData getMetaData() {
		return metaData;
	}

	/**
	 * Sets the value of the metaData property.
	 * 
	 * @param value
	 *            allowed object is {@link MetaData }
	 * 
	 */
	public void setMetaData(MetaData value) {
		this.metaData = value;
	}

	/**
	 * Gets the value of the noticeData property.
	 * 
	 * @return possible object is {@link NoticeData }
	 * 
	 */
	public NoticeData getNoticeData() {
		return noticeData;
	}

	/**
	 * Sets the value of the noticeData property.
	 * 
	 * @param value
	 *            allowed object is {@link NoticeData }
	 * 
	 */
	public void setNoticeData(NoticeData value) {
		this.noticeData = value;
	}

	/**
	 * Gets the value of the formData property.
	 * 
	 * @return possible object is {@link FormData }
	 * 
	 */
	public FormData getFormData() {
		return formData;
	}

	/**
	 * Sets the value of the formData property.
	 * 
	 * @param value
	 *            allowed object is {@link FormData }
	 * 
	 */
	public void setFormData(FormData value) {
		this.formData = value;
	}

	/**
	 * Gets the value of the eformAttachment property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the eformAttachment property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getEformAttachment().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link EformAttachment }
	 * 
	 * 
	 */
	public List<EformAttachment> getEformAttachment() {
		// A null field and an empty list both produce no attachment elements, so callers may
		// append to the returned list without checking.
		if (eformAttachment == null) {
			eformAttachment = new ArrayList<EformAttachment>();
		}
		return this.eformAttachment;
	}

}
