package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SelfEmploymentIncome complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SelfEmploymentIncome")
public class SelfEmploymentIncome {


}
