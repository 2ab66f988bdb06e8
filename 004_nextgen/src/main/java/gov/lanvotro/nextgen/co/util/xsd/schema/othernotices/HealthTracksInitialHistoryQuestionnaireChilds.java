/*
 * Wraps a list of person entries under the XML type name childrensTable, each written as a
 * children element in list order.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "childrensTable", propOrder = "children")
public class HealthTracksInitialHistoryQuestionnaireChilds {

    @XmlElement(required = true)
    protected List<HealthTracksInitialHistoryQuestionnairePrsn> children;

    /**
     * Gets the value of the children property.
     * 
     * @return
     *     possible object is a list of
     *     {@link HealthTracksInitialHistoryQuestionnairePrsn }
     *     
     */
    public List<HealthTracksInitialHistoryQuestionnairePrsn> getChildList() {
        // Creating the list on first call means callers never get null and fill it by adding to
        // the returned live list, which is the only way in since no setter exists.
        if (children == null) {
            children = new ArrayList<HealthTracksInitialHistoryQuestionnairePrsn>();
        }
        return this.children;
    }

}
