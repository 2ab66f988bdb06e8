package gov.lannofen.cms.dsh.sim.ee.vnem;

import gov.galdatro.niem_core.ProperNameTextType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for RestrictedProperNameType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RestrictedProperNameType")
public class RestrictedProperNameType extends ProperNameTextType {

}
