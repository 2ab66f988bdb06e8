/*
 * JAXB binding that wraps a repeated billType string element; the getter creates the backing list
 * on first use, so it never returns null.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "billList", propOrder = {
			"billType" })	

	public class BillList {
		@XmlElement(required = true)
		protected List<String> billType;
		
		// Bill types are added through the returned list itself.
		public List<String> getBillType() {
			if (this.billType == null){
				billType = new ArrayList<String>();
			}
			return this.billType;
		}
}
