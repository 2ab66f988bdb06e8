package fdsh.gov.niem.niem.niem_core._2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Data about the employment of a Person by an organization or another type of entity, including those that work as independent contractors, as volunteers or otherwise.
 * 
 * &lt;p&gt;Java class for PersonEmploymentAssociationType complex type.
 * 
 * &lt;p&gt;The following schema fragment specifies the expected content contained within this class.
 * 
 * &lt;pre&gt;{@code
 * &lt;complexType name="PersonEmploymentAssociationType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="&lt;http://galdatro.gov/niem/niem-core/2.0&gt;AssociationType"&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * }&lt;/pre&gt;
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PersonEmploymentAssociationType")
@XmlSeeAlso({
    // Fully qualified because a class of the same simple name exists in hix_core. Listing it lets
    // JAXB bind that subtype wherever this type is declared.
    fdsh.gov.cms.hix._0_1.hix_core.PersonEmploymentAssociationType.class
})
@Getter
@Setter
@NoArgsConstructor
public class PersonEmploymentAssociationType
    extends AssociationType
{

}
