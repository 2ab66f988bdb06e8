package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
* <p>Java class for mdtryCsAppmtSchldTable complex type.
* 
* <p>The following schema fragment specifies the expected content contained within this class.
* 
* <pre>
* &lt;complexType name="mdtryCsAppmtSchldTable">
*   &lt;complexContent>
*     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
*       &lt;sequence>
*         &lt;element ref="{}mdtryCsAppmtSchld" maxOccurs="unbounded"/>
*       &lt;/sequence>
*     &lt;/restriction>
*   &lt;/complexContent>
* &lt;/complexType>
* </pre>
* 
* 
*/
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mdtryCsAppmtSchldTable", propOrder = {
"mdtryCsAppmtSchld"
})
public class MdtryCsAppmtSchldTable {

// The schema requires at least one mdtryCsAppmtSchld element. An empty list writes none, so a
// caller must add at least one entry for the output to match.
@XmlElement(required = true)
protected List<MdtryCsAppmtSchld> mdtryCsAppmtSchld;

/**
 * Gets the value of the mdtryCsAppmtSchld property.
 * 
 * <p>
 * This accessor method returns a reference to the live list,
 * not a snapshot. Therefore any modification you make to the
 * returned list will be present inside the JAXB object.
 * This is why there is not a <CODE>set</CODE> method for the mdtryCsAppmtSchld property.
 * 
 * <p>
 * For example, to add a new item, do as follows:
 * <pre>
 *    getMdtryCsAppmtSchld().add(newItem);
 * </pre>
 * 
 * 
 * <p>
 * Objects of the following type(s) are allowed in the list
 * {@link MdtryCsAppmtSchld }
 * 
 * 
 */
public List<MdtryCsAppmtSchld> getMdtryCsAppmtSchld() {
  // Lazy creation keeps the getter from returning null. With no setter, adding to the returned
  // live list is the only way to fill it.
  if (mdtryCsAppmtSchld == null) {
      mdtryCsAppmtSchld = new ArrayList<MdtryCsAppmtSchld>();
  }
  return this.mdtryCsAppmtSchld;
}

}
