package fdsh.gov.niem.niem.niem_core._2;

import fdsh.gov.niem.niem.structures._2.ComplexObjectType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * NIEM Association type.
 * 
 * &lt;p&gt;Java class for AssociationType complex type.
 * 
 * &lt;p&gt;The following schema fragment specifies the expected content contained within this class.
 * 
 * &lt;pre&gt;{@code
 * &lt;complexType name="AssociationType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="&lt;http://galdatro.gov/niem/structures/2.0&gt;ComplexObjectType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="AssociationBeginDate" type="{http://galdatro.gov/niem/niem-core/2.0}DateType" minOccurs="0"/&gt;
 *         &lt;element name="AssociationEndDate" type="{http://galdatro.gov/niem/niem-core/2.0}DateType" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * }&lt;/pre&gt;
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AssociationType", propOrder = {
    "associationBeginDate",
    "associationEndDate"
})
@XmlSeeAlso({
    // Registers the subtype, so a PersonEmploymentAssociationType can be carried wherever an
    // AssociationType is declared. Its two fields are inherited from this class.
    PersonEmploymentAssociationType.class
})
@Getter
@Setter
@NoArgsConstructor
public class AssociationType
    extends ComplexObjectType
{

    // Both dates are optional (minOccurs 0), so a null field leaves the element out. propOrder
    // keeps the begin date ahead of the end date.
    @XmlElement(name = "AssociationBeginDate")
    protected DateType associationBeginDate;
    @XmlElement(name = "AssociationEndDate")
    protected DateType associationEndDate;

}
