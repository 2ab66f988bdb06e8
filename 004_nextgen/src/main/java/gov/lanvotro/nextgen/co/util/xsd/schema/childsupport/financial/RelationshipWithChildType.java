/*
 * Holds one string code for the relationshipWithChildType XML type, bound by JAXB through the
 * field with no check on its value.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.financial;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "relationshipWithChildType", propOrder = {"relationshipTypeCd"
})

public class RelationshipWithChildType {

    // Stays null when the element is absent; the setter accepts any string, including null.
    protected String relationshipTypeCd;

    /**
     * Gets the value of the relationshipTypeCd property.
     */
    public String getRelationshipTypeCd() {
        return relationshipTypeCd;
    }

    /**
     * Sets the value of the relationshipTypeCd property.
     */
    public void setRelationshipTypeCd(String relationshipTypeCd) {
        this.relationshipTypeCd = relationshipTypeCd;
    }

}
