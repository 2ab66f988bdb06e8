package fdsh.gov.niem.niem.niem_core._2;

import fdsh.gov.cms.dsh.vci.extension._1.NameRestrictionType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Data about a name of a person.
 * 
 * &lt;p&gt;Java class for PersonNameTextType complex type.
 * 
 * &lt;p&gt;The following schema fragment specifies the expected content contained within this class.
 * 
 * &lt;pre&gt;{@code
 * &lt;complexType name="PersonNameTextType"&gt;
 *   &lt;simpleContent&gt;
 *     &lt;extension base="&lt;http://galdatro.gov/niem/niem-core/2.0&gt;ProperNameTextType"&gt;
 *     &lt;/extension&gt;
 *   &lt;/simpleContent&gt;
 * &lt;/complexType&gt;
 * }&lt;/pre&gt;
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PersonNameTextType")
@XmlSeeAlso({
    // Registers NameRestrictionType so it can be bound in place of PersonNameTextType. The text
    // content comes from the proxy String base.
    NameRestrictionType.class
})
@Getter
@Setter
@NoArgsConstructor
public class PersonNameTextType
    extends ProperNameTextType
{

}
