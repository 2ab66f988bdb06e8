/*
 * Collects the rows of a health care coverage closure notice as a list of
 * HealthCareCoverageClosureTable entries, one repeated element per entry in list order.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class defines HealthCareCoverageClosureNotice type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "healthCareCoverageClosureNotice", propOrder = {"healthCareVoverageClosureTable"})
public class HealthCareCoverageClosureNotice {
    @XmlElement(required = true)
    protected List<HealthCareCoverageClosureTable> healthCareVoverageClosureTable;

    // Creates the list on first call and hands back the stored instance, so callers fill it in
    // place; the element name follows this field name.
    public List<HealthCareCoverageClosureTable> getHealthCareVoverageClosureTable() {
        if (healthCareVoverageClosureTable == null) {
            healthCareVoverageClosureTable = new ArrayList<HealthCareCoverageClosureTable>();
        }
        return this.healthCareVoverageClosureTable;
    }

}
