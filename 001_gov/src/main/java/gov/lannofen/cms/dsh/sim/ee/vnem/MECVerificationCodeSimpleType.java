/*
 * Lists three allowed verification codes; value and fromValue convert by exact constant name, so
 * unknown strings throw.
 */
package gov.lannofen.cms.dsh.sim.ee.vnem;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "MECVerificationCodeSimpleType")
@XmlEnum
public enum MECVerificationCodeSimpleType {

    Y,
    N,
    P;

    public String value() {
        return name();
    }

    public static MECVerificationCodeSimpleType fromValue(String v) {
        return valueOf(v);
    }

}
