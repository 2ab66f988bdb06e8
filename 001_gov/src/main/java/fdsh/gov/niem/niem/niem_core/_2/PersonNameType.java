package fdsh.gov.niem.niem.niem_core._2;

import fdsh.gov.niem.niem.structures._2.ComplexObjectType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * NIEM Property Type.
 * 
 * &lt;p&gt;Java class for PersonNameType complex type.
 * 
 * &lt;p&gt;The following schema fragment specifies the expected content contained within this class.
 * 
 * &lt;pre&gt;{@code
 * &lt;complexType name="PersonNameType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="&lt;http://galdatro.gov/niem/structures/2.0&gt;ComplexObjectType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="PersonGivenName" type="{http://galdatro.gov/niem/niem-core/2.0}PersonNameTextType"/&gt;
 *         &lt;element name="PersonMiddleName" type="{http://galdatro.gov/niem/niem-core/2.0}PersonNameTextType" minOccurs="0"/&gt;
 *         &lt;element name="PersonSurName" type="{http://galdatro.gov/niem/niem-core/2.0}PersonNameTextType"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * }&lt;/pre&gt;
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PersonNameType", propOrder = {
    "personGivenName",
    "personMiddleName",
    "personSurName"
})
@Getter
@Setter
@NoArgsConstructor
public class PersonNameType
    extends ComplexObjectType
{

    // Given name and surname are required, while the middle name is optional. propOrder writes
    // them as given, middle, surname.
    @XmlElement(name = "PersonGivenName", required = true)
    protected PersonNameTextType personGivenName;
    // Optional (minOccurs 0). A null middle name leaves the element out of the output.
    @XmlElement(name = "PersonMiddleName")
    protected PersonNameTextType personMiddleName;
    // Required like the given name, and written last by propOrder.
    @XmlElement(name = "PersonSurName", required = true)
    protected PersonNameTextType personSurName;

}
