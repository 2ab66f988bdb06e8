package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for nameTable complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "nameTable", propOrder = {
    "name"
})
public class NameTable {

    @XmlElement(required = true)
    protected List<String> name;

    /**
     * Gets the value of the name property.
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot; there is no
     * <CODE>set</CODE> method for the name property.
     * 
     */
    public List<String> getName() {
        if (name == null) {
            name = new ArrayList<String>();
        }
        return this.name;
    }

}
