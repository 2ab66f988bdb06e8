package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for benefitTable complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "benefitTable")
public class BenefitTable {


}
