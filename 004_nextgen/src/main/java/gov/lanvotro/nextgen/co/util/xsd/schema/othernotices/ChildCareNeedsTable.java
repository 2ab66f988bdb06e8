/*
 * JAXB binding for one row that pairs a caretaker's name with an activity, both required string
 * elements written in that order.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "childCareNeedsTable", propOrder = {
			"caretakerName",
			"activity" })	

	
public class ChildCareNeedsTable {
	
		// Both fields start null; the plain setters store whatever they are given, null included,
		// because marking an element required does not make the setters check.
		@XmlElement(required = true)
		protected String caretakerName;
		
		@XmlElement(required = true)
		protected String activity;

		/**
		 * @return the caretakerName
		 */
		public String getCaretakerName() {
			return caretakerName;
		}

		/**
		 * @param caretakerName the caretakerName to set
		 */
		public void setCaretakerName(String caretakerName) {
			this.caretakerName = caretakerName;
		}

		/**
		 * @return the activity
		 */
		public String getActivity() {
			return activity;
		}

		/**
		 * @param activity the activity to set
		 */
		public void setActivity(String activity) {
			this.activity = activity;
		}
	
}
