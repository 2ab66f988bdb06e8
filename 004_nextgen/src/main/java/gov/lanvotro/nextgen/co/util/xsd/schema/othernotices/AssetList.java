/*
 * Binds a list of asset names, each written as its own assetName string element.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "assetList", propOrder = {
    "assetName"
})
public class AssetList {

    // The getter creates this list lazily and returns it live, so callers add names to it
    // directly; an empty list writes no assetName element.
    @XmlElement(required = true)
    protected List<String> assetName;

    public List<String> getAssetName() {
        if (assetName == null) {
            assetName = new ArrayList<String>();
        }
        return this.assetName;
    }

}
