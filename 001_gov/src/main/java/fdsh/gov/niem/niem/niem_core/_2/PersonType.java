package fdsh.gov.niem.niem.niem_core._2;

import fdsh.gov.niem.niem.structures._2.ComplexObjectType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * NIEM Property Type.
 * 
 * &lt;p&gt;Java class for PersonType complex type.
 * 
 * &lt;p&gt;The following schema fragment specifies the expected content contained within this class.
 * 
 * &lt;pre&gt;{@code
 * &lt;complexType name="PersonType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="&lt;http://galdatro.gov/niem/structures/2.0&gt;ComplexObjectType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="PersonBirthDate" type="{http://galdatro.gov/niem/niem-core/2.0}DateType"/&gt;
 *         &lt;element name="PersonName" type="{http://galdatro.gov/niem/niem-core/2.0}PersonNameType"/&gt;
 *         &lt;element name="PersonSSNIdentification" type="{http://www.w3.org/2001/XMLSchema}anySimpleType"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * }&lt;/pre&gt;
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PersonType", propOrder = {
    "personBirthDate",
    "personName",
    "personSSNIdentification"
})
@Getter
@Setter
@NoArgsConstructor
public class PersonType
    extends ComplexObjectType
{

    // All three elements are required and are written in propOrder sequence: birth date, name, SSN
    // identification.
    @XmlElement(name = "PersonBirthDate", required = true)
    protected DateType personBirthDate;
    @XmlElement(name = "PersonName", required = true)
    protected PersonNameType personName;
    // Declared as Object because the schema type is anySimpleType. The value set here must be one
    // that JAXB can write as simple text content.
    @XmlElement(name = "PersonSSNIdentification", required = true)
    @XmlSchemaType(name = "anySimpleType")
    protected Object personSSNIdentification;

}
