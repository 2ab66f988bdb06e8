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
 * Data about a street, a smaller roadway within a city or town
 * 
 * &lt;p&gt;Java class for StreetType complex type.
 * 
 * &lt;p&gt;The following schema fragment specifies the expected content contained within this class.
 * 
 * &lt;pre&gt;{@code
 * &lt;complexType name="StreetType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="&lt;http://galdatro.gov/niem/structures/2.0&gt;ComplexObjectType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="StreetFullText" type="{http://galdatro.gov/niem/niem-core/2.0}TextType" minOccurs="0"/&gt;
 *         &lt;element name="StreetExtensionText" type="{http://galdatro.gov/niem/niem-core/2.0}TextType" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * }&lt;/pre&gt;
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StreetType", propOrder = {
    "streetFullText",
    "streetExtensionText"
})
@Getter
@Setter
@NoArgsConstructor
public class StreetType
    extends ComplexObjectType
{

    // Both street texts are optional, so null fields are left out of the output. propOrder puts
    // the full text before the extension text.
    @XmlElement(name = "StreetFullText")
    protected TextType streetFullText;
    @XmlElement(name = "StreetExtensionText")
    protected TextType streetExtensionText;

}
