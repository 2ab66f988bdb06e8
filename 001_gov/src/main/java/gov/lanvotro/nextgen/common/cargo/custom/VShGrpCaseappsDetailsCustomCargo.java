package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.ICaseDataChangeCargo;

import java.io.Serializable;

/**
 * please add your custom methods/constants in this Cargo class.
 */

public class VShGrpCaseappsDetailsCustomCargo extends VShGrpCaseappsDetailsCargo implements Serializable,Cloneable,ICaseDataChangeCargo {
	
	// T1 phone number
	String	T1_phone_num;

	/**
	 * @return the t1_phone_num
	 */
	public String getT1_phone_num()
	{
	  // The field has package access, so classes in this package can read and write it without
	  // these methods.
	  return T1_phone_num;
	}

	/**
	 * @param t1_phone_num the t1_phone_num to set
	 */
	public void setT1_phone_num( String t1_phone_num )
	{
	  T1_phone_num = t1_phone_num;
	}
}
