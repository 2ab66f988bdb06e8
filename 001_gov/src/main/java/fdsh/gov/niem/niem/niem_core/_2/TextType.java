package fdsh.gov.niem.niem.niem_core._2;

import fdsh.gov.cms.dsh.vci.extension._1.OrganizationNameType;
import fdsh.gov.cms.dsh.vci.extension._1.StreetTextType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Data about a collection of words, possibly including symbols, used as a base type for data to be formatted.
 * 
 * &lt;p&gt;Java class for TextType complex type.
 * 
 * &lt;p&gt;The following schema fragment specifies the expected content contained within this class.
 * 
 * &lt;pre&gt;{@code
 * &lt;complexType name="TextType"&gt;
 *   &lt;simpleContent&gt;
 *     &lt;extension base="&lt;http://galdatro.gov/niem/proxy/xsd/2.0&gt;String"&gt;
 *     &lt;/extension&gt;
 *   &lt;/simpleContent&gt;
 * &lt;/complexType&gt;
 * }&lt;/pre&gt;
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TextType")
@XmlSeeAlso({
    // Registers three subclasses for binding in place of TextType. The base is written fully
    // qualified because it is the proxy String, not java.lang.String.
    OrganizationNameType.class,
    StreetTextType.class,
    ProperNameTextType.class
})
@Getter
@Setter
@NoArgsConstructor
public class TextType
    extends fdsh.gov.niem.niem.proxy.xsd._2.String
{

}
