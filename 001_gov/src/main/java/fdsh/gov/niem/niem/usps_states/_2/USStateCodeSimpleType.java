/*
 * Enumerates the allowed state code strings for JAXB, mapping each XML value to the constant of
 * the same name and back.
 */
package fdsh.gov.niem.niem.usps_states._2;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "USStateCodeSimpleType")
@XmlEnum
public enum USStateCodeSimpleType {

    AK,
    ME,
    NJ,
    WA,
    AP,
    NY,
    IA,
    MO,
    CT,
    AS,
    AA,
    WY,
    VI,
    GU,
    PR,
    FM,
    OK,
    OH,
    MN,
    FL,
    MD,
    VA,
    GA,
    CO,
    IN,
    SD,
    UT,
    MI,
    PW,
    KY,
    DE,
    CA,
    HI,
    MA,
    NM,
    RI,
    AL,
    DC,
    OR,
    TX,
    LA,
    TN,
    NE,
    NC,
    AZ,
    NH,
    WV,
    IL,
    AR,
    MT,
    VT,
    MS,
    SC,
    KS,
    NV,
    MP,
    MH,
    AE,
    ND,
    ID,
    PA,
    WI;

    public String value() {
        return name();
    }

    /**
     * valueOf matches case-sensitively, throwing IllegalArgumentException for any unlisted code
     * and NullPointerException for null.
     */
    public static USStateCodeSimpleType fromValue(String v) {
        return valueOf(v);
    }

}
