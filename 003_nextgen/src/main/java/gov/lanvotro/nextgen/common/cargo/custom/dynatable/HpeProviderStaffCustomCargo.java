package gov.lanvotro.nextgen.common.cargo.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.HpeProviderStaffCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.ICaseDataChangeCargo;

import java.io.Serializable;

/**
 * Adds individual name parts to HpeProviderStaffCargo and builds a display name from them.
 */
public class HpeProviderStaffCustomCargo extends HpeProviderStaffCargo implements Serializable,ICaseDataChangeCargo {

	private static final long serialVersionUID = 3387004909576254042L;
private String name;	
private String indvfirstName;
private String indvmidName;
private String indvlastName;
private String suffix;
	
	/**
	 * @return Returns the indvfirstName.
	 */
		public String getIndvfirstName() {
			return indvfirstName;
		}
	/**
	 * @param indvfirstName The indvfirstName to set.
	 */
		public void setIndvfirstName(String indvfirstName) {
			this.indvfirstName = indvfirstName;
		}
	/**
	 * @return Returns the indvmidName.
	 */
		public String getIndvmidName() {
			return indvmidName;
		}
	/**
	 * @param indvmidName The indvmidName to set.
	 */
		public void setIndvmidName(String indvmidName) {
			this.indvmidName = indvmidName;
		}
	/**
	 * @return Returns the indvlastName.
	 */
		public String getIndvlastName() {
			return indvlastName;
		}
	/**
	 * @param indvlastName The indvlastName to set.
	 */
		public void setIndvlastName(String indvlastName) {
			this.indvlastName = indvlastName;
		}
	/**
	 * @return Returns the name.
	 */
		public String getName() {
			return name;
		}
	/**
	 * @param name The name to set.
	 */
		public void setName(String name) {
			this.name = name;
		}
	/**
	 * @return Returns the suffix.
	 */
		public String getSuffix() {
			return suffix;
		}
	/**
	 * @param suffix The suffix to set.
	 */
		public void setSuffix(String suffix) {
			this.suffix = suffix;
		}
		/**
		 *  Helper method to return the combined first name, middle initial and last name
		 */
		public String getProviderName()
		{
			// Builds "first M last " from the name parts. A space is always appended after each
			// part, so null parts still leave their spaces. For example, "Ann", "Lee", "Ray" gives
			// "Ann L Ray ", and all nulls give three spaces. suffix is never included.
			String name = new String("");
			String sufxNameValue = "";
			
			try{
				try
				{
					// build the name with first name
					if(indvfirstName != null)
					{
						// first name available
						name = name + indvfirstName.trim();
					}
					else
					{
						name = name + "";
					}
					name = name + " ";
					// middle name init field
					if(indvmidName != null && indvmidName.trim().length() > 1)
					{
						// middle name init available
						name = name + indvmidName.trim().substring(0,1);
					}
					else if (indvmidName != null)
					{
						// A middle name of length 0 or 1 is used whole after trimming. The length
						// test runs on the trimmed value, so "  A" trims to "A" and
						// yields "A".
						name = name + indvmidName.trim();
					}
					else
					{
						name = name + "";
					}
					
					name = name + " ";
					
					// last name available
					if(indvlastName != null)
					{
						// last name available
						name = name + indvlastName.trim();
					}
					else
					{
						name = name + "";
					}
					
					// The result always ends with a space.
					name = name + " ";
				}
				catch(Exception e) 
				{		
					// On an exception the trace is printed and building stops at the point
					// reached so far.
					e.printStackTrace();
				}
				// Returns whatever was built so far, including a partial name after a caught
				// exception.
				return name;

			}finally{

			}
		}
		
		/**
		 * Always returns false for any argument.
		 */
		public boolean isCaseDataChanged(ICaseDataChangeCargo obj) {
			return false;
		}
           	
	}
