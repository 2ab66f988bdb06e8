package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for textTable complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "textTable", propOrder = {
    "text"
})
public class TextTable {

    @XmlElement(required = true)
    protected List<String> text;

    /**
     * Gets the value of the text property.
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot; there is no
     * <CODE>set</CODE> method for the text property.
     * 
     */
    public List<String> getText() {
        if (text == null) {
            text = new ArrayList<String>();
        }
        return this.text;
    }

}
