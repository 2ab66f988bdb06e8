package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A wrapper whose only content is repeated programReqdVerf elements, written in list order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "programReqdVerfTable", propOrder = {
    "programReqdVerf"
})
public class ProgramReqdVerfTable {

    @XmlElement(required = true)
    protected List<ProgramReqdVerf> programReqdVerf;

    /**
     * Gets the value of the programReqdVerf property.
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the programReqdVerf property.
     * For example, to add a new item, do as follows:
     * <pre>
     *    getProgramReqdVerf().add(newItem);
     * </pre>
     * Objects of the following type(s) are allowed in the list {@link ProgramReqdVerf }
     */
    public List<ProgramReqdVerf> getProgramReqdVerf() {
        // Created on first call, so this getter never returns null. An empty list marshals no
        // entries even though the element is marked required.
        if (programReqdVerf == null) {
            programReqdVerf = new ArrayList<ProgramReqdVerf>();
        }
        return this.programReqdVerf;
    }
}
