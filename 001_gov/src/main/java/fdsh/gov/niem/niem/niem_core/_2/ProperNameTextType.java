package fdsh.gov.niem.niem.niem_core._2;

import fdsh.gov.cms.dsh.vci.extension._1.LocationCityNameType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Data about a name of a person, place, or thing.
 * 
 * &lt;p&gt;Java class for ProperNameTextType complex type.
 * 
 * &lt;p&gt;The following schema fragment specifies the expected content contained within this class.
 * 
 * &lt;pre&gt;{@code
 * &lt;complexType name="ProperNameTextType"&gt;
 *   &lt;simpleContent&gt;
 *     &lt;extension base="&lt;http://galdatro.gov/niem/niem-core/2.0&gt;TextType"&gt;
 *     &lt;/extension&gt;
 *   &lt;/simpleContent&gt;
 * &lt;/complexType&gt;
 * }&lt;/pre&gt;
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProperNameTextType")
@XmlSeeAlso({
    // Both subclasses are registered so either can be bound in place of ProperNameTextType. The
    // text value is inherited from TextType.
    LocationCityNameType.class,
    PersonNameTextType.class
})
@Getter
@Setter
@NoArgsConstructor
public class ProperNameTextType
    extends TextType
{

}
