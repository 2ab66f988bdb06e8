/*
 * JAXB binding for an XML element that holds an ordered list of BenefitRpymtReqdRow entries, read
 * and written directly through its field.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "benefitRpymtReqdTable", propOrder = {
			"benefitRpymtReqdRow" })	
	
	public class BenefitRpymtReqdTable {
		@XmlElement(required = true)
		protected List<BenefitRpymtReqdRow> benefitRpymtReqdRow;
		
		// Creates the list the first time it is asked for, so callers never get null; rows are
		// added through the returned list itself.
		public List<BenefitRpymtReqdRow> getBenefitRpymtReqdRow() {
			if (benefitRpymtReqdRow == null){
				benefitRpymtReqdRow = new ArrayList<BenefitRpymtReqdRow>();
			}
			return this.benefitRpymtReqdRow;
		}

	}
