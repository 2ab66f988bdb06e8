package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for selfEmploymentIncomeTable complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="selfEmploymentIncomeTable">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="selfEmploymentIncome" type="{}SelfEmploymentIncome" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "selfEmploymentIncomeTable", propOrder = {"selfEmploymentIncome"})
public class SelfEmpIncomeTable {

    // Entries are written as repeated selfEmploymentIncome elements with no wrapper. There is no
    // setter, so the list is filled only through the getter or by the unmarshaller.
    @XmlElement(required = true)
    protected List<SelfEmploymentIncome> selfEmploymentIncome;

    /**
     * Gets the value of the selfEmploymentIncome property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSelfEmploymentIncome().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list {@link SelfEmploymentIncome }
     */
    public List<SelfEmploymentIncome> getSelfEmploymentIncome() {
        // The list is created lazily so the getter never returns null and additions made through
        // it are kept.
        if (selfEmploymentIncome == null) {
            selfEmploymentIncome = new ArrayList<SelfEmploymentIncome>();
        }
        return this.selfEmploymentIncome;
    }

}
