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
 * NIEM identification type.
 * 
 * &lt;p&gt;Java class for IdentificationType complex type.
 * 
 * &lt;p&gt;The following schema fragment specifies the expected content contained within this class.
 * 
 * &lt;pre&gt;{@code
 * &lt;complexType name="IdentificationType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="&lt;http://galdatro.gov/niem/structures/2.0&gt;ComplexObjectType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="IdentificationID" type="{http://galdatro.gov/niem/proxy/xsd/2.0}String"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * }&lt;/pre&gt;
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IdentificationType", propOrder = {
    "identificationID"
})
@Getter
@Setter
@NoArgsConstructor
public class IdentificationType
    extends ComplexObjectType
{

    // Fully qualified because the proxy String type would otherwise clash with java.lang.String.
    // The element is marked required, but nothing in this class stops the field from being null.
    @XmlElement(name = "IdentificationID", required = true)
    protected fdsh.gov.niem.niem.proxy.xsd._2.String identificationID;

}
