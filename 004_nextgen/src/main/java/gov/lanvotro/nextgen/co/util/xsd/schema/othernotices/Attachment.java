/*
 * Binds an XML type named Attachment, capitalised unlike the other types here, holding one
 * required string element, formPath, read and written through the field.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Attachment", propOrder = {
    "formPath"
})
public class Attachment {

    @XmlElement(required = true)
    protected String formPath;

    public String getFormPath() {
        return formPath;
    }

    public void setFormPath(String value) {
        this.formPath = value;
    }

}
